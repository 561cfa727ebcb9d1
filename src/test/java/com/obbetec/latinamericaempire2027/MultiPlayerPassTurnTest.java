/*
 * Tests the turn-passing screen under Robolectric against GameFixture's started game, where this
 * device holds seat 1 and also runs the computer's countries. Each test edits the stored country
 * and relations rows through the fixture. It then opens MultiPlayerPassTurn with a seat and an
 * initiateTurn flag, waits up to 60 seconds for the next activity, and checks the stored rows and
 * the server's copy of the game. The war tests first take every computer country out of play, so
 * only the two players' war decides the outcome. The screen field always holds the most recently
 * opened pass-turn activity, which waitForNext polls.
 */
package com.obbetec.latinamericaempire2027;

import static com.obbetec.latinamericaempire2027.GameFixture.ARGENTINA;
import static com.obbetec.latinamericaempire2027.GameFixture.BRAZIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.server.GameServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * Passing the turn of a started game (GameFixture: this device is seat 1, Brazil, and runs the
 * computer's countries; seat 2 is Argentina): the turn's steps, the upload and its answers, the
 * wars of the turn and the game's end.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerPassTurnTest {

    // indexes of a country record
    private static final int CIVILIANS = 1, RESERVES = 3, TURN = 4, TROOPS = 5, APCS = 6, TANKS = 7, ROBOTS = 8, ARTILLERY = 10, TECH_TROOPS = 34;

    /**
     * Fresh per test and stopped after it; holds the database, world id, seats and device ids.
     */
    private GameFixture fx;
    /**
     * Set by open and read by waitForNext and the resend checks.
     */
    private Activity screen;

    @Before
    public void game() throws Exception {
        fx = new GameFixture();
    }

    @After
    public void stop() {
        fx.stop();
    }

    @Test
    public void passingRunsEveryCountrysTurnAndTheNextTurnComesBackToTheWaitingRoom() throws Exception {
        // Brazil and Argentina see each other differently: the turn settles on the better value
        relation(BRAZIL, ARGENTINA, 3);
        relation(ARGENTINA, BRAZIL, 6);

        // Passed from seat 1 with initiateTurn 0, as the map starts it; the screen then returns to
        // the waiting room with multiOption 1.
        Intent next = passTurn(fx.playingID, 0);
        assertEquals(MultiPlayerLobbyWaitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("multiOption", 0));
        // Index TURN of every country record, the computer's countries included, now reads 2.
        for (int k = 1; k <= 28; k++) {
            assertEquals("country " + k, "2", fx.countryRecord(k)[TURN]);
        }
        assertEquals("6", relations(BRAZIL)[ARGENTINA - 1]);
        assertEquals("6", relations(ARGENTINA)[BRAZIL - 1]);
        // Each country's own slot keeps 100.
        assertEquals("100", relations(BRAZIL)[BRAZIL - 1]);
        assertEquals("100", relations(ARGENTINA)[ARGENTINA - 1]);
        assertEquals(28, fx.db.getMultiplayerWorldPowerList(fx.worldID).size());

        // the other player downloads turn 2, his turn, with the countries as this device stored them
        JSONObject game = gameOnServer();
        // Turn 2 and seat 2 to play, as the server now serves the game to the other device.
        assertEquals("2", game.getString("gameTurnNumber"));
        assertEquals("2", game.getString("playerTurn"));
        String[] countries = Functions.convertStringToArray(game.getString("allCountriesData"));
        // Each server country string equals the row stored on this device, character for
        // character.
        for (int k = 1; k <= 28; k++) {
            assertEquals(fx.db.getMultiplayerCountryData(fx.worldID, k).get(0).get_playerData(), countries[k - 1]);
        }
        assertEquals(28, Functions.convertStringToArray(game.getString("allPowerData")).length);

        // and so does this device's waiting room
        GameFixture.openRoom(next);
        TblMultiplayerGames stored = fx.db.getMultiplayerGamesData(fx.worldID).get(0);
        assertEquals(2, (int) stored.get_gameTurnNumber());
        assertEquals(2, (int) stored.get_playerTurn());
    }

    @Test
    public void aSeatThatDoesNotRunTheComputerSendsOnlyItsMovesAndResendsAFailedUpload() throws Exception {
        // seat 2 on turn, as after seat 1's turn: passing gives the turn back without a computer turn
        TblMultiplayerGames stored = fx.db.getMultiplayerGamesData(fx.worldID).get(0);
        // Puts seat 2 on turn in the stored game; the server address is saved so it can be
        // restored below.
        stored.set_playerTurn(fx.otherSeat);
        fx.db.updateMultiplayerGamesData(stored);
        String server = System.getProperty("game.server");
        // a server that does not know the world answers 2: a message, nothing to resend
        GameServer other = new GameServer();
        System.setProperty("game.server", "http://127.0.0.1:" + other.start(0));
        open(fx.otherSeat, 0);
        // That server's answer only brings a toast, and the resend button stays hidden.
        waitFor(() -> screen.getString(R.string._MULTIPL99).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.multi_resend_btn).getVisibility());
        other.stop();

        // no answer: the resend button sends it again
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("game.server", "http://127.0.0.1:" + closed.getLocalPort());
        }

        // With no answer the resend button appears, a different toast shows and no activity
        // starts.
        open(fx.otherSeat, 0);
        View resend = screen.findViewById(R.id.multi_resend_btn);
        waitFor(() -> resend.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string._MULTIPL179), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());

        // The fixture's server is restored before the resend, so the second try reaches it.
        System.setProperty("game.server", server);
        resend.performClick();
        assertEquals(MultiPlayerLobbyWaitActivity.class.getName(), waitForNext().getComponent().getClassName());
        JSONObject game = gameOnServer();
        // The server has seat 1 to play on the same turn number, and Brazil's turn field stays 1,
        // so no computer turn ran.
        assertEquals("1", game.getString("playerTurn"));
        assertEquals("1", game.getString("gameTurnNumber"));
        assertEquals("1", fx.countryRecord(BRAZIL)[TURN]);
    }

    @Test
    public void anAttackWonConquersTheDefencelessCountryWhosePlayerHasLost() throws Exception {
        // Brazil and Argentina at war, all computer countries held by Argentina, Argentina with
        // 3,000,000 troops, and Brazil with no forces at all.
        war();
        heldBy(ARGENTINA);
        fx.storeCountry(ARGENTINA, TROOPS, 3000000);
        fx.storeCountry(BRAZIL, TROOPS, 0, RESERVES, 0, APCS, 0, TANKS, 0, ROBOTS, 0, ARTILLERY, 0);

        passTurn(fx.playingID, 0);
        // The first war news row's battle data is split on its "__,__" separator, and field 18 is
        // checked.
        String[] war = fx.db.getMultiplayerWarNews(fx.worldID).get(0).get_warBattleData().split("__,__");
        assertEquals("10", war[18]);
        // Brazil's slot is rewritten to the same value in every country's relations row.
        for (int k = 1; k <= 28; k++) {
            assertEquals("row " + k, "101", relations(k)[BRAZIL - 1]);
        }
        // Brazil's civilians are gone and Argentina's grow past 3,000,000.
        assertEquals("0", fx.countryRecord(BRAZIL)[CIVILIANS]);
        assertTrue(Long.parseLong(fx.countryRecord(ARGENTINA)[CIVILIANS]) > 3000000);

        // the map ends the game, and the loss is stored with the player's record
        Activity map = fx.open(MultiPlayerGameMap.class);
        map.findViewById(R.id.passturn_button).performClick();
        assertTrue(((TextView) map.findViewById(R.id.endText1)).getText().toString().startsWith(map.getString(R.string._game_restart4)));
        waitFor(() -> losses().equals("1"));

        // when the turn falls to him, only his seat is marked as out
        passTurn(fx.playingID, 1);
        JSONObject game = gameOnServer();
        assertEquals("2", game.getString("playerStatus1"));
        assertEquals("1", game.getString("playerStatus2"));
    }

    @Test
    public void anAttackLostCostsTheAttackerItsCountryAndItsLastRivalWinsTheGame() throws Exception {
        // The reverse case: computer countries held by Brazil, Argentina left with 10,000 troops
        // and no other forces, and Brazil with 2,000,000 troops.
        war();
        heldBy(BRAZIL);
        fx.storeCountry(ARGENTINA, TROOPS, 10000, RESERVES, 0, APCS, 0, TANKS, 0, ROBOTS, 0, ARTILLERY, 0);
        fx.storeCountry(BRAZIL, TROOPS, 2000000);

        passTurn(fx.playingID, 0);
        // The stored war news records warWin 0.
        assertEquals(0, (int) fx.db.getMultiplayerWarNews(fx.worldID).get(0).get_warWin());
        // Both Brazil's view of Argentina and Argentina's own slot end with the same value.
        assertEquals("105", relations(BRAZIL)[ARGENTINA - 1]);
        assertEquals("105", relations(ARGENTINA)[ARGENTINA - 1]);

        Activity map = fx.open(MultiPlayerGameMap.class);
        map.findViewById(R.id.passturn_button).performClick();
        // The map shows the win text, and worlds_find polls until it reports Brazil as the world's
        // winner.
        assertTrue(((TextView) map.findViewById(R.id.endText1)).getText().toString().startsWith(map.getString(R.string._achievements7)));
        waitFor(() -> winner().equals("" + BRAZIL));
    }

    /** Brazil and Argentina, neighbours, at war, their troops trained. */
    private void war() throws Exception {
        relation(BRAZIL, ARGENTINA, 1);
        relation(ARGENTINA, BRAZIL, 1);
        fx.storeCountry(BRAZIL, TECH_TROOPS, 1);
        fx.storeCountry(ARGENTINA, TECH_TROOPS, 1);
    }

    /**
     * Every computer country is already held by the ruler (no civilians, slot 100+ruler in every
     * row): no computer turn runs whose random diplomacy and spies would hit the two players.
     */
    private void heldBy(int ruler) throws Exception {
        // Walks all 28 relations rows, not only the computer ones, so the players' rows also get
        // the ruler's value in every computer slot.
        for (int k = 1; k <= 28; k++) {
            String[] row = relations(k);
            for (int c = 1; c <= 28; c++) {
                if (c != ARGENTINA && c != BRAZIL) {
                    row[c - 1] = "" + (100 + ruler);
                }
            }
            // The whole row is sealed and written back, replacing the stored one.
            fx.db.updateMultiplayerRelationsData(new TblMultiplayerRelations(fx.worldID, k, GameFixture.seal(row)));
            if (k != ARGENTINA && k != BRAZIL) {
                fx.storeCountry(k, CIVILIANS, 0);
            }
        }
    }

    /** Opens the screen as the map (initiateTurn 0) or the waiting room (1) does; the screen it goes on to. */
    private Intent passTurn(int seat, int initiateTurn) {
        // Returns the intent of the activity that the pass leads to.
        open(seat, initiateTurn);
        return waitForNext();
    }

    private void open(int seat, int initiateTurn) {
        // playingID is the seat passing the turn; initiateTurn tells the screen whether the map
        // (0) or the waiting room (1) opened it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPlayerPassTurn.class)
                .putExtra("worldID", fx.worldID).putExtra("playingID", seat).putExtra("initiateTurn", initiateTurn);
        // setup runs create, start and resume, so the turn's work starts right here.
        screen = Robolectric.buildActivity(MultiPlayerPassTurn.class, intent).setup().get();
    }

    /** The turn is long: waits up to 60 s. */
    private Intent waitForNext() {
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // hands each started intent out only once.
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // At most 1200 rounds of 50 ms, the 60 s limit; each round idles the main looper so
        // results posted by background work are handled.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure rather than a silent stop.
                throw new AssertionError(e);
            }
        }
        // Checks once more after the loop, so a condition that turns true on the last round still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    private JSONObject gameOnServer() throws Exception {
        // Reads the game as the other device would, decrypting the "user" field.
        return GameFixture.decrypt(GameFixture.post(GameFixture.OTHER, "game_get_data", "worldID", "" + fx.worldID).getString("user"));
    }

    private String losses() {
        try {
            // Reads this player's own profile and returns its "losts" count.
            return GameFixture.decrypt(GameFixture.post(fx.me, "view_player_data", "checkPlayerID", "" + fx.myID)
                    .getString("user")).getString("losts");
        } catch (Exception e) {
            // Checked exceptions become AssertionError, so the method fits a BooleanSupplier for
            // waitFor.
            throw new AssertionError(e);
        }
    }

    private String winner() {
        try {
            // Searches by world id (searchOption 1) and returns worldWinner from the first world
            // listed.
            return GameFixture.post(fx.me, "worlds_find", "searchOption", "1", "searchWorldID", "" + fx.worldID)
                    .getJSONArray("user").getJSONObject(0).getJSONArray("worldsData").getJSONObject(0).getString("worldWinner");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }



    private String[] relations(int k) throws Exception {
        // Decodes the first stored relations row of country k into its fields.
        return GameFixture.record(fx.db.getMultiplayerRelationsData(fx.worldID, k).get(0).get_relationsData());
    }

    /** How country k sees country other. */
    private void relation(int k, int other, int value) throws Exception {
        // Only the slot of country other in k's row changes; the rest is kept and the row is
        // written back whole.
        String[] row = relations(k);
        row[other - 1] = "" + value;
        fx.db.updateMultiplayerRelationsData(new TblMultiplayerRelations(fx.worldID, k, GameFixture.seal(row)));
    }


}
