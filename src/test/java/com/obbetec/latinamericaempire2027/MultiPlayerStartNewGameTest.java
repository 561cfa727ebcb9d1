/*
 * Tests the start screen for a new 2-player world under Robolectric, against a GameServer started
 * on a free port for each test. Setup makes two devices connect, creates the world, joins it,
 * picks Brazil and Argentina, and stores the world row locally. Each test then opens
 * MultiPlayerStartNewGame with only the world id and waits for it to hand over to the waiting
 * room. One test checks the first stored state and its copy on the server, and the other forces a
 * failed upload, then resends it.
 */
package com.obbetec.latinamericaempire2027;

import static com.obbetec.latinamericaempire2027.GameFixture.decrypt;
import static com.obbetec.latinamericaempire2027.GameFixture.post;
import static com.obbetec.latinamericaempire2027.GameFixture.record;
import static com.obbetec.latinamericaempire2027.GameFixture.waitFor;
import static com.obbetec.latinamericaempire2027.GameFixture.waitForNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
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

import java.net.ServerSocket;

/**
 * The creator starts a full 2-player world (created, joined and set up through the stand-in
 * server, its world row stored as the lobby stores it): the first state is stored and uploaded,
 * and the waiting room opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerStartNewGameTest {

    /**
     * Country ids sent with lobby_options and written into the stored world row, so both must
     * agree.
     */
    private static final int BRAZIL = 5, ARGENTINA = 1;

    /**
     * Rebuilt per test; serverAddress is kept so the failure test can switch back to it.
     */
    private GameServer server;
    private String serverAddress, me;
    private int worldID;
    private DatabaseHandler db;

    @Before
    public void fullWorld() throws Exception {
        server = new GameServer();
        // start(0) picks a free port, and the system property points the app's requests at it.
        serverAddress = "http://127.0.0.1:" + server.start(0);
        System.setProperty("game.server", serverAddress);
        Application app = RuntimeEnvironment.getApplication();
        // This device's ANDROID_ID is its identity on the server; a null is replaced so post
        // always gets a string.
        me = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (me == null) {
            me = "";
        }
        post(me, "connect", "nickname", "Ana");
        post("device-b", "connect", "nickname", "Beto");
        // 2 humans, 26 computer countries, Latin America, 1,000 million, 3 million civilians, 1 ally each
        String worldData = Functions.convertArrayToString(new String[]{"2", "26", "2", "6", "1000", "3000000", "1", ""});
        // The world settings are joined, encrypted and hex-encoded before being sent.
        JSONObject created = post(me, "world_create", "worldData", MCrypt.bytesToHex(new MCrypt().encrypt(worldData)));
        // The reply's "user" field is decrypted to read the new world's id.
        worldID = Integer.parseInt(decrypt(created.getString("user")).getString("worldID"));
        // The second device joins with an empty password field.
        post("device-b", "world_join", "worldID", String.valueOf(worldID), "worldPassword", "");
        // Each device picks its country in the lobby.
        post(me, "lobby_options", "worldID", String.valueOf(worldID), "selectedCountry", String.valueOf(BRAZIL));
        post("device-b", "lobby_options", "worldID", String.valueOf(worldID), "selectedCountry", String.valueOf(ARGENTINA));

        db = new DatabaseHandler(app);
        // The local world row, holding the world's settings and both seats, each with its country
        // id.
        db.addMultiplayerWorldsData(new TblMultiplayerWorlds(worldID, 2, 6, 1000, 3000000, 1, 0, "123456", 2, 2, 0, 0,
                1, BRAZIL, 0, 2, ARGENTINA, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    }

    @After
    public void stopServer() {
        // Clearing the property keeps this test's port from reaching later tests.
        server.stop();
        System.clearProperty("game.server");
    }

    @Test
    public void storesAndUploadsTheFirstStateAndEntersTheWaitingRoom() throws Exception {
        Activity screen = start();
        // The start screen moves on to the waiting room with multiOption 1.
        Intent next = waitForNextActivity(screen);

        assertEquals(MultiPlayerLobbyWaitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(worldID, next.getIntExtra("worldID", 0));
        assertEquals(1, next.getIntExtra("multiOption", 0));

        // Turn 1 with seat 1 to play; the two seats are active and the unused third seat is 0.
        TblMultiplayerGames game = db.getMultiplayerGamesData(worldID).get(0);
        assertEquals(1, (int) game.get_gameTurnNumber());
        assertEquals(1, (int) game.get_playerTurn());
        assertEquals(1, (int) game.get_playerStatus1());
        assertEquals(1, (int) game.get_playerStatus2());
        assertEquals(0, (int) game.get_playerStatus3());
        // Fields 1 and 4 of the game data hold the countries of seats 1 and 2.
        String[] gameData = record(game.get_gameData());
        assertEquals(String.valueOf(BRAZIL), gameData[1]);
        assertEquals(String.valueOf(ARGENTINA), gameData[4]);

        String[] brazil = record(db.getMultiplayerCountryData(worldID, BRAZIL).get(0).get_playerData());
        // A country record has 61 fields: field 0 is the world's money setting, field 1 its
        // civilians and field 4 the turn.
        assertEquals(61, brazil.length);
        assertEquals("1000", brazil[0]);
        assertEquals("3000000", brazil[1]);
        assertEquals("1", brazil[4]);

        // Brazil holds itself, has one computer ally and a land border with Argentina
        String[] relations = record(db.getMultiplayerRelationsData(worldID, BRAZIL).get(0).get_relationsData());
        assertEquals("100", relations[BRAZIL - 1]);
        assertEquals("5", relations[ARGENTINA - 1]);
        // Exactly one country has the ally value: a second match fails the check inside the loop.
        int ally = 0;
        for (int k = 1; k <= 28; k++) {
            if (relations[k - 1].equals("10")) {
                assertEquals(0, ally);
                ally = k;
            }
        }
        assertNotEquals(0, ally);
        // The alliance is mutual: the ally's row shows the same value for Brazil.
        assertEquals("10", record(db.getMultiplayerRelationsData(worldID, ally).get(0).get_relationsData())[BRAZIL - 1]);
        // Borders rows hold 6 fields per country, so Argentina's first field sits at (ARGENTINA -
        // 1) * 6.
        assertEquals("1", record(db.getMultiplayerBordersData(worldID, BRAZIL).get(0).get_bordersData())[(ARGENTINA - 1) * 6]);

        // The server hands the same state to the players
        JSONObject uploaded = decrypt(post("device-b", "game_get_data", "worldID", String.valueOf(worldID)).getString("user"));
        assertEquals("1", uploaded.getString("gameTurnNumber"));
        assertEquals("1", uploaded.getString("playerTurn"));
        String[] countries = Functions.convertStringToArray(uploaded.getString("allCountriesData"));
        assertEquals(28, countries.length);
        // The server's copy of Brazil matches the stored row exactly, and the war news of the
        // first turn is "0".
        assertEquals(db.getMultiplayerCountryData(worldID, BRAZIL).get(0).get_playerData(), countries[BRAZIL - 1]);
        assertEquals("0", uploaded.getString("allWarNews"));
    }

    @Test
    public void aFailedUploadShowsTheResendButtonWhichSendsItAgain() throws Exception {
        // The socket is closed as the try block ends, so the upload finds no server.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("game.server", "http://127.0.0.1:" + socket.getLocalPort());
        }
        Activity screen = start();
        Button resend = screen.findViewById(R.id.multi_resend_btn);
        waitFor(() -> resend.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, resend.getVisibility());
        // After the failure nothing starts; the screen waits on the resend button.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());

        System.setProperty("game.server", serverAddress);
        // Resent against the working server, the start completes and enters the waiting room.
        resend.performClick();
        assertEquals(MultiPlayerLobbyWaitActivity.class.getName(), waitForNextActivity(screen).getComponent().getClassName());
        // the second try replaced the first one's rows
        assertEquals(1, db.getMultiplayerCountryData(worldID, BRAZIL).size());
    }

    private Activity start() {
        // Only the world id is passed; everything else comes from the stored world row and the
        // server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPlayerStartNewGame.class).putExtra("worldID", worldID);
        return Robolectric.buildActivity(MultiPlayerStartNewGame.class, intent).setup().get();
    }
}
