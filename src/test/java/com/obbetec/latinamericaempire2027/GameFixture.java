/*
 * Builds a two-player multiplayer game through the real client code for the screen tests, then
 * offers helpers to drive those screens and the server. The constructor runs in a fixed order:
 * start the server and point the game.server property at it, connect both devices, store the local
 * tokens row, create and join a world, and pick both countries. It then stores the world row from
 * the creator's last lobby answer, runs MultiPlayerStartNewGame and opens the waiting room that
 * follows. The static helpers wait on the main looper, background tasks, dialogs and started
 * screens, each for at most 30 seconds. The instance helpers read and rewrite the encrypted
 * country records in the local database. Each instance owns one running server, so stop must be
 * called when a test ends.
 */
package com.obbetec.latinamericaempire2027;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.server.GameServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * A game made the way the program makes it, for the game screens' tests: the stand-in server runs
 * on a free loopback port (system property game.server); this device ("Ana") and a second one
 * ({@link #OTHER}, "Beto") connect; this device creates a 2-human world (Latin America theme,
 * 1,000 million, 3 million civilians, one ally), the other joins, each picks a country; the world
 * row is stored as the lobby stores the server's world; MultiPlayerStartNewGame builds and
 * uploads the first state and opens the waiting room, whose load stores the game. This device is
 * the creator: seat 1 ({@link #playingID}), on turn 1. Call {@link #stop()} in @After.
 */
public class GameFixture {

    /**
     * Device id of the second player; this device uses its own ANDROID_ID, held in me.
     */
    public static final String OTHER = "device-b";
    /**
     * Country numbers sent in the two lobby_options calls.
     */
    public static final int BRAZIL = 5, ARGENTINA = 1;
    private static final String URL = "https://game-server.example/latin/android_multiplayer_";

    /**
     * One server per fixture; start(0) returns the port it actually bound.
     */
    public final GameServer server = new GameServer();
    /**
     * Built on the current Robolectric application, so each test gets the database of its own
     * application.
     */
    public final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
    /** This device's AndroidID as the server sees it, and the players' ids. */
    public final String me;
    /**
     * myID and otherID come from the connect answers, and worldID from the world_create answer.
     */
    public final int myID, otherID, worldID;
    /** This player's seat (the playingID extra of the game screens), its country and the other's. */
    public final int playingID = 1, country = BRAZIL, otherCountry = ARGENTINA, otherSeat = 2;
    /** The waiting room, with the game loaded and shown. */
    public final MultiPlayerLobbyWaitActivity room;

    public GameFixture() throws Exception {
        // Set before the first post, so that every request below is made after the server is
        // running.
        System.setProperty("game.server", "http://127.0.0.1:" + server.start(0));
        String id = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID is replaced so that me can be sent as the AndroidID of every post.
        me = id == null ? "" : id;
        // The connect answer carries user as a plain int, while the later answers read below carry
        // encrypted JSON.
        myID = post(me, "connect", "nickname", "Ana").getInt("user");
        otherID = post(OTHER, "connect", "nickname", "Beto").getInt("user");
        // the tokens row that connecting leaves: the player id and 43 zero counters
        String[] counters = new String[43];
        // The 43 counters are joined in the program's array format, the same format that record
        // splits.
        Arrays.fill(counters, "0");
        db.addTokensData(new TblTokens(myID, Functions.convertArrayToString(counters)));

        String worldData = Functions.convertArrayToString(new String[]{"2", "26", "2", "6", "1000", "3000000", "1", ""});
        // The world data is encrypted and hex-encoded as the client sends it; the answer's user
        // field decrypts to JSON whose worldID is a string, hence parseInt.
        worldID = Integer.parseInt(decrypt(post(me, "world_create", "worldData",
                MCrypt.bytesToHex(new MCrypt().encrypt(worldData))).getString("user")).getString("worldID"));
        // The second device joins, with password "0", before it picks its country.
        post(OTHER, "world_join", "worldID", "" + worldID, "worldPassword", "0");
        post(OTHER, "lobby_options", "worldID", "" + worldID, "selectedCountry", "" + otherCountry);
        // The creator picks last, so this answer already holds both players' seats and picks.
        JSONObject w = decrypt(post(me, "lobby_options", "worldID", "" + worldID, "selectedCountry", "" + country).getString("user"));
        // Every field of the answer is a string and is parsed by i, except worldRandom, which is
        // kept as text.
        db.addMultiplayerWorldsData(new TblMultiplayerWorlds(worldID, i(w, "worldTheme"), i(w, "worldTurnTime"),
                i(w, "worldGetMoney"), i(w, "worldGetCivilians"), i(w, "worldAlliances"), i(w, "worldPassword"),
                w.getString("worldRandom"), i(w, "playersTotal"), i(w, "playersJoined"), i(w, "worldWinner"), i(w, "worldTime"),
                i(w, "playerID1"), i(w, "countrySelect1"), i(w, "worldScore1"), i(w, "playerID2"), i(w, "countrySelect2"), i(w, "worldScore2"),
                i(w, "playerID3"), i(w, "countrySelect3"), i(w, "worldScore3"), i(w, "playerID4"), i(w, "countrySelect4"), i(w, "worldScore4"),
                i(w, "playerID5"), i(w, "countrySelect5"), i(w, "worldScore5"), i(w, "playerID6"), i(w, "countrySelect6"), i(w, "worldScore6"),
                i(w, "playerID7"), i(w, "countrySelect7"), i(w, "worldScore7")));

        // setup() runs the screen through create, start and resume, which starts building and
        // uploading the first state.
        Activity start = Robolectric.buildActivity(MultiPlayerStartNewGame.class,
                new Intent(RuntimeEnvironment.getApplication(), MultiPlayerStartNewGame.class).putExtra("worldID", worldID)).setup().get();
        // The constructor returns only after the waiting room has loaded and its tasks are done.
        room = openRoom(waitForNextActivity(start));
    }

    /**
     * Opens the waiting room with this Intent and waits until it shows the players (or has left),
     * and until the message sync that it then starts is done: the room's tasks share its fields.
     */
    public static MultiPlayerLobbyWaitActivity openRoom(Intent intent) {
        MultiPlayerLobbyWaitActivity room = Robolectric.buildActivity(MultiPlayerLobbyWaitActivity.class, intent).setup().get();
        // Also ends when the room finishes, so the wait does not run to its timeout on a room that
        // has closed.
        waitFor(() -> room.findViewById(R.id.readyPlayer1) != null || room.isFinishing());
        waitForTasks();
        return room;
    }

    /**
     * Waits until the AsyncTasks that a screen has started (they run one after another) are done,
     * and those that their results start: the screens start them from short threads (Thread-N)
     * that only post to the UI thread.
     */
    public static void waitForTasks() {
        // Two rounds, so tasks started by the results of the first batch are awaited too.
        for (int round = 0; round < 2; round++) {
            // Waits until no thread named "Thread-" followed by digits is alive, so everything
            // such threads post has already been queued.
            waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().matches("Thread-\\d+")));
            CountDownLatch done = new CountDownLatch(1);
            // SERIAL_EXECUTOR runs its tasks one at a time and in order, so this marker runs only
            // after every task queued before it.
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            waitFor(() -> done.getCount() == 0);
        }
    }

    /** Opens a game screen as the waiting room does: worldID and playingID (the seat). */
    public <T extends Activity> T open(Class<T> screen) {
        // The same two extras that the game screens read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("worldID", worldID).putExtra("playingID", playingID);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Checks that next opens this screen of this game for this seat. */
    public void assertScreen(Class<?> screen, Intent next) {
        // Both extras default to 0, so a missing extra fails the check.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(worldID, next.getIntExtra("worldID", 0));
        assertEquals(playingID, next.getIntExtra("playingID", 0));
    }

    /** A country's stored record, split into its slots. */
    public String[] countryRecord(int country) throws Exception {
        // Takes the first stored row; it throws if the country has no record in this world.
        return record(db.getMultiplayerCountryData(worldID, country).get(0).get_playerData());
    }

    /** Stores a country's record with these slot, value pairs changed (slot, value, slot, value, ...), as a turn leaves it. */
    public void storeCountry(int country, long... slotValues) throws Exception {
        String[] v = countryRecord(country);
        // slotValues is read in pairs, so an odd length throws at the last index.
        for (int i = 0; i < slotValues.length; i += 2) {
            v[(int) slotValues[i]] = "" + slotValues[i + 1];
        }
        // The changed values are re-encrypted with seal, and the result replaces the stored row.
        db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldID, country, seal(v)));
    }

    /** Acts as a player on the server (device = {@link #me} or {@link #OTHER}); the answer must be success 1. */
    public static JSONObject post(String device, String script, String... pairs) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        // Every request carries the device id and the hex of the encrypted cSecretKey; the extra
        // pairs follow as alternating names and values.
        params.put("AndroidID", device);
        params.put("cSecretKey", MCrypt.bytesToHex(new MCrypt().encrypt("YOUR_CONNECT_SECRET")));
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        JSONObject json = new JSONParser().makeHttpRequest(URL + script + ".php", "POST", params);
        assertNotNull(script, json);
        // Any answer other than success 1 fails the test, with the script name as the message.
        assertEquals(script, 1, json.getInt("success"));
        return json;
    }

    /** Decrypts an answer's hex `user` (or any stored record) into its JSON object. */
    public static JSONObject decrypt(String hex) throws Exception {
        return new JSONObject(new String(new MCrypt().decrypt(hex)).trim());
    }

    /** Decrypts a stored record and splits it into its values. */
    public static String[] record(String hex) throws Exception {
        // Decrypts, trims and splits in the program's array format, the inverse of seal.
        return Functions.convertStringToArray(new String(new MCrypt().decrypt(hex)).trim());
    }

    /** Joins the values and encrypts them into a record as it is stored. */
    public static String seal(String[] values) throws Exception {
        return MCrypt.bytesToHex(new MCrypt().encrypt(Functions.convertArrayToString(values)));
    }

    /** Idles the main looper until the condition holds (at most 30 s). */
    public static void waitFor(BooleanSupplier condition) {
        // 600 rounds of 50 ms give at most 30 seconds; each round first runs the pending
        // main-thread work.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            sleep(50);
        }
        // One last idle, so work posted during the final sleep is run before the last check.
        ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The next screen that this one opens (waiting at most 30 s). */
    public static Intent waitForNextActivity(Activity screen) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent it returns off the list, so the found intent is
        // kept in the one-element array and not fetched a second time.
        waitFor(() -> next[0] != null || (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Clicks the button and returns the dialog that it opens. */
    public static AlertDialog dialog(Activity screen, int button) {
        // The dialog that was shown before the click; the wait ends once a different one is the
        // latest.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        screen.findViewById(button).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The rows of a list dialog. */
    public static List<String> rows(AlertDialog dialog) {
        // Each row is the toString of an adapter item.
        ListAdapter adapter = dialog.getListView().getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i).toString());
        }
        return rows;
    }

    /** Picks the row of a list dialog (which must offer it). */
    public static void pick(AlertDialog dialog, String row) {
        // Rows are read again only to build the failure message.
        int i = rows(dialog).indexOf(row);
        assertTrue(row + " in " + rows(dialog), i >= 0);
        // Position and id are both i; no row view is passed.
        dialog.getListView().performItemClick(null, i, i);
        // Runs the click handler's work on the main thread before returning.
        ShadowLooper.idleMainLooper();
    }

    /** The text that the TextView shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets the turn of the seat on turn run out on the server, as if its turn time had passed. */
    public void turnTimeRunsOut() throws Exception {
        // Reads the server's private fields worlds, game and playTime by name; renaming any of
        // them in the server breaks this at run time.
        Field worlds = GameServer.class.getDeclaredField("worlds");
        worlds.setAccessible(true);
        for (Object world : (List<?>) worlds.get(server)) {
            Field game = world.getClass().getDeclaredField("game");
            game.setAccessible(true);
            Object started = game.get(world);
            // Worlds whose game has not started are skipped.
            if (started != null) {
                Field playTime = started.getClass().getDeclaredField("playTime");
                playTime.setAccessible(true);
                playTime.setInt(started, 0);
            }
        }
    }

    public void stop() {
        // The server stops first, then the property is cleared, so a later test does not pick up
        // this server's address.
        server.stop();
        System.clearProperty("game.server");
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interruption is turned into a test failure.
            throw new AssertionError(e);
        }
    }

    private static int i(JSONObject world, String key) throws Exception {
        // The server sends numbers as strings; a missing or non-numeric value throws.
        return Integer.parseInt(world.getString(key));
    }
}
