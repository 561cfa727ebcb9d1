/*
 * Opens the economy screen of the fixture's game and compares each row's trade level and profit
 * with the stored relations. It also checks that the per-turn income line equals the sum of all 33
 * profit rows. Rows 1 to 28 are countries, and rows 29 to 33 are named by POWERS. One test
 * rewrites Brazil's relations row before the screen opens, putting Brazil at war.
 */
package com.obbetec.latinamericaempire2027;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.model.Economy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The economy screen of a started game (GameFixture: seat 1, Brazil): each country's trade level
 * and profit, and the next turn's money; back goes to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerGameEconomyTest {

    /**
     * Id suffixes for rows 29 to 33, indexed as k - 29.
     */
    private static final String[] POWERS = {"USA", "Russia", "Europe", "China", "Japan"};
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
    public void showsTradeAndIncomeAndGoesBackToTheMap() {
        Activity screen = fx.open(MultiPlayerGameEconomy.class);
        String million = " " + screen.getString(R.string._million);
        // Brazil's own trade: 0.05% of its 3,000,000 civilians
        assertEquals(screen.getString(R.string._GAMEDETX65), text(screen, "eStatusCountry5"));
        assertEquals("$1,500" + million, text(screen, "eProfitsCountry5"));
        // the others trade at their relation level (one ally at 10); the next turn brings the sum
        int allies = 0;
        for (int k = 1; k <= 33; k++) {
            String row = k <= 28 ? "Country" + k : POWERS[k - 29];
            // Counts the rows whose status text matches level 10, and only the one ally should.
            allies += text(screen, "eStatus" + row).equals(Economy.EconomyTradeLevelText(screen, 10)) ? 1 : 0;
        }
        assertEquals(1, allies);
        assertNextTurnBringsTheSum(screen);

        // Back leaves for the map screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        fx.assertScreen(MultiPlayerGameMap.class, next);
    }

    @Test
    public void countriesAtWarTakeTheirLossFromTheNextTurn() throws Exception {
        // Brazil at war (level 1) with the 27 other countries: the trade's sum is a loss
        String[] relations = GameFixture.record(fx.db.getMultiplayerRelationsData(fx.worldID, fx.country).get(0).get_relationsData());
        for (int k = 1; k <= 28; k++) {
            if (k != fx.country) relations[k - 1] = "1";
        }
        fx.db.updateMultiplayerRelationsData(new TblMultiplayerRelations(fx.worldID, fx.country, GameFixture.seal(relations)));
        Activity screen = fx.open(MultiPlayerGameEconomy.class);
        // A country at war shows a negative profit, so its text begins with $-.
        assertTrue(text(screen, "eProfitsCountry" + GameFixture.ARGENTINA).startsWith("$-"));
        assertNextTurnBringsTheSum(screen);
    }

    private static void assertNextTurnBringsTheSum(Activity screen) {
        int sum = 0;
        for (int k = 1; k <= 33; k++) {
            String row = k <= 28 ? "Country" + k : POWERS[k - 29];
            // Only digits and minus signs are kept, so "$-1,200 million" counts as -1200. The
            // expected line then formats the sum with grouping commas, as in $1,500.
            sum += Integer.parseInt(text(screen, "eProfits" + row).replaceAll("[^0-9-]", ""));
        }
        assertEquals(screen.getString(R.string._GAMEDETX72) + ": $" + String.format("%,d", sum) + " " + screen.getString(R.string._million),
                text(screen, "eMoneyGetPerTurnText"));
    }

    private static String text(Activity screen, String id) {
        return ((TextView) screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()))).getText().toString();
    }
}
