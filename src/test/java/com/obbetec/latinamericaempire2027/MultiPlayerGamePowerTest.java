/*
 * Opens MultiPlayerGamePower on a new GameFixture. On turn 1 the screen shows a toast and starts
 * the map. To get a ranking, the test first runs MultiPlayerPassTurn with initiateTurn 0, waits
 * for it to start its next screen and hands that intent to GameFixture.openRoom. After that the
 * table holds a header row plus 28 country rows, sorted by land from largest to smallest.
 */
package com.obbetec.latinamericaempire2027;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * World power on a started game (GameFixture: seat 1, Brazil): on turn 1 there is no ranking yet
 * and the player goes back to the map; after a turn the ranking lists the stored power rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerGamePowerTest {

    private GameFixture fx;

    @Before
    public void game() throws Exception {
        fx = new GameFixture();
    }

    @After
    public void stop() {
        fx.stop();
    }

    @Test
    public void onTurnOneGoesBackToTheMap() {
        Activity screen = fx.open(MultiPlayerGamePower.class);
        // The toast joins two strings with no separator between them.
        assertEquals(screen.getString(R.string._pass_turn12) + screen.getString(R.string._game_instructions349), ShadowToast.getTextOfLatestToast());
        fx.assertScreen(MultiPlayerGameMap.class, Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void afterATurnRanksTheWorldsCountriesAndGoesBackToTheMap() {
        // Builds the same intent as the map's pass-turn button, with initiateTurn 0.
        Intent turn = new Intent(RuntimeEnvironment.getApplication(), MultiPlayerPassTurn.class)
                .putExtra("worldID", fx.worldID).putExtra("playingID", fx.playingID).putExtra("initiateTurn", 0);
        // setup() runs the activity through creation, start and resume, so the turn begins as soon
        // as it is built.
        Activity pass = Robolectric.buildActivity(MultiPlayerPassTurn.class, turn).setup().get();
        GameFixture.openRoom(waitLong(pass));

        Activity screen = fx.open(MultiPlayerGamePower.class);
        // the 28 countries' power rows, the largest land first: Brazil
        TableLayout table = screen.findViewById(R.id.tbl_ranks_content);
        // One header row plus one row for each of the 28 countries.
        assertEquals(1 + 28, table.getChildCount());
        assertEquals("Brazil", cell(table, 1, 1));
        // Column 5 of the header reads Countries, and Brazil's row counts 1 conquered.
        assertEquals("Countries", cell(table, 0, 5));
        assertEquals("1", cell(table, 1, 5));
        // Starts at Integer.MAX_VALUE so that the first row always passes the ordering check.
        int land = Integer.MAX_VALUE;
        for (int r = 1; r <= 28; r++) {
            // Strips everything but digits, so "8,515,767 km" becomes 8515767. Each row must be
            // positive and no larger than the row above it.
            int next = Integer.parseInt(cell(table, r, 2).replaceAll("[^0-9]", ""));
            assertTrue(next > 0 && next <= land);
            land = next;
        }

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        fx.assertScreen(MultiPlayerGameMap.class, Shadows.shadowOf(screen).getNextStartedActivity());
    }

    private static Intent waitLong(Activity screen) {
        Intent next = null;
        // Up to six waits. An AssertionError from a wait that timed out is swallowed, and null is
        // returned if no screen started at all.
        for (int i = 0; i < 6 && next == null; i++) {
            try {
                next = GameFixture.waitForNextActivity(screen);
            } catch (AssertionError e) {
                // a turn takes a while
            }
        }
        return next;
    }

    /** The text of a ranking row's cell (0 leader, 1 country, 2 land, 3 civilians, 4 rebels, 5 conquered). */
    private static String cell(TableLayout table, int row, int column) {
        ViewGroup cells = (ViewGroup) table.getChildAt(row);
        android.view.View cell = cells.getChildAt(column);
        // A cell may be a layout wrapping its TextView; in that case its first child is read.
        return ((TextView) (cell instanceof ViewGroup ? ((ViewGroup) cell).getChildAt(0) : cell)).getText().toString();
    }
}
