/*
 * Drives MultiPlayerConnectActivity through Robolectric against a GameServer started for each
 * test, whose address goes into the game.server property, with FirebaseAuth's static current user
 * cleared so every test begins signed out. open() reaches the screen through MainActivity's menu
 * and completes sign-in; the other helpers act through views and the latest alert dialog, and
 * waitFor polls until asynchronous redraws settle. post() sends a script request under any device
 * ID, so one test can play several players and build worlds, joins and friend requests before or
 * while the screen runs. Results are read from toasts, the next started activity, the local
 * DatabaseHandler tables and the server's decrypted replies.
 */
package com.obbetec.latinamericaempire2027;

import static com.obbetec.latinamericaempire2027.GameFixture.decrypt;
import static com.obbetec.latinamericaempire2027.GameFixture.seal;
import static com.obbetec.latinamericaempire2027.GameFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.JSONParser;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.server.GameServer;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;

/**
 * The first multiplayer screen, opened from MainActivity's menu by a player not yet signed in,
 * against the game server and sign-in stand-ins. Other players post from "device-b" etc.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerConnectActivityTest {

    /**
     * A new instance for every test; stopServer stops it so nothing carries over to the next test.
     */
    private GameServer server;
    private DatabaseHandler db;
    /**
     * This device's ANDROID_ID, used with post() to act as the same player the screen signs in.
     */
    private String me;
    /**
     * Set by open() to the controller of the most recent screen, so a test can drive its
     * lifecycle, as creatorKicksReloadsInvitesAndLeaves does with pause, stop, restart and resume.
     */
    private ActivityController<MultiPlayerConnectActivity> controller;

    @Before
    public void serverAndNoSignedInUser() throws Exception {
        server = new GameServer();
        // The port returned by start(0) forms the base URL; tests that switch to another server
        // overwrite this same property.
        System.setProperty("game.server", "http://127.0.0.1:" + server.start(0));
        // currentUser is a static field, so clearing it by reflection makes each test start signed
        // out whatever earlier tests did; getDeclaredField with setAccessible reaches it even if
        // it is not public.
        Field user = FirebaseAuth.class.getDeclaredField("currentUser");
        user.setAccessible(true);
        user.set(null, null);
        // Reads the same local tables the screen writes: tokens, lobby worlds, world data and
        // friend data.
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        me = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes an empty string so it can still be sent as the AndroidID
        // parameter.
        me = me == null ? "" : me;
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so the next test's setup starts without a leftover address.
        System.clearProperty("game.server");
    }

    @Test
    public void signsInConnectsAndOpensTheMenusSection() throws Exception {
        MultiPlayerConnectActivity screen = open(1);
        assertNotNull(screen.findViewById(R.id.startMultiplayerGame_btn));
        // On a new server the signed-in user receives ID 1, and the local tokens row keeps it.
        assertEquals(1, db.getTokensData().get(0).get_UserID());
        post("device-b", "connect", "nickname", "Beto");
        // Another device reads player 1's record; the user field of the reply decrypts to JSON
        // carrying the nickname given at sign-in.
        assertEquals("Local Player", decrypt(post("device-b", "view_player_data", "checkPlayerID", 1).getString("user")).getString("nickname"));

        // signed in now: the next start connects at once
        MultiPlayerConnectActivity again = Robolectric.buildActivity(MultiPlayerConnectActivity.class, new Intent().putExtra("multiOption", 4)).setup().get();
        // Already signed in, the screen starts no request with code 9001 and shows the players
        // table without any result being fed back.
        assertNull(signInRequest(again));
        waitFor(() -> again.findViewById(R.id.tbl_players_list) != null);

        // Port 0 lets the system choose a free loopback port, and the base URL is pointed at it
        // next.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.start();                                      // online, but every script answers an error (404)
        System.setProperty("game.server", "http://127.0.0.1:" + failing.getAddress().getPort());
        Robolectric.buildActivity(MultiPlayerConnectActivity.class, new Intent().putExtra("multiOption", 1)).setup();
        // An error reply gives this generic toast rather than the sign-in failure one.
        waitFor(() -> "The request could not be completed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        failing.stop(0);

        // The try block closes the socket before the screen starts, leaving a port nobody listens
        // on, so the connection is refused and sign-in fails with its own toast.
        try (ServerSocket closed = new ServerSocket(0)) {     // offline
            System.setProperty("game.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        Robolectric.buildActivity(MultiPlayerConnectActivity.class, new Intent().putExtra("multiOption", 1)).setup();
        toast(R.string._gamehelper_sign_in_failed);
    }

    @Test
    public void createsAWorldForTwentyTokens() throws Exception {
        MultiPlayerConnectActivity screen = open(1);
        // 30 tokens; creating a world costs 20, so 10 are left at the end.
        buyTokens(30);
        pick(screen, R.id.humanPlayers_btn, 1);      // 3 humans
        // With -1 no list opens: each click moves the theme on by one, here from 2 to 3.
        pick(screen, R.id.worldTheme_btn, -1);       // theme 2 -> 3
        settings(screen);
        pick(screen, R.id.worldAlliances_btn, 1);
        // Entry 1 switches the password on, which then requires text in the password field before
        // creation goes ahead.
        pick(screen, R.id.worldPassword_btn, 1);     // with a password
        ((EditText) screen.findViewById(R.id.worldPassword)).setText("pw");
        pick(screen, R.id.startMultiplayerGame_btn, -1);
        // Creation runs asynchronously; the lobby's start button appearing marks that it has
        // finished.
        waitFor(() -> screen.findViewById(R.id.startGame_btn) != null);

        TblMultiplayerWorlds world = db.getLobbyWorldsList().get(0);
        assertEquals(3, world.get_playersTotal());
        assertEquals(3, world.get_worldTheme());
        // settings() picks turn-time entry 5, and the world stores it as 6.
        assertEquals(6, world.get_worldTurnTime());
        assertEquals(1, world.get_worldPassword());
        // The creator takes the first seat with player ID 1.
        assertEquals(1, world.get_playerID1());
        assertEquals("10", tokens());
    }

    @Test
    public void createChecksSettingsAndSendsToTheShopWithoutTokens() throws Exception {
        MultiPlayerConnectActivity screen = open(1);
        // Each missing choice is refused with its own toast and the screen stays open; only after
        // players and settings are chosen does the token check run.
        pick(screen, R.id.startMultiplayerGame_btn, -1);
        toast(R.string._MULTIPL38);
        pick(screen, R.id.worldAlliances_btn, -1);
        toast(R.string._MULTIPL90);
        pick(screen, R.id.humanPlayers_btn, 0);
        pick(screen, R.id.startMultiplayerGame_btn, -1);
        toast(R.string._MULTIPL40);
        settings(screen);
        pick(screen, R.id.startMultiplayerGame_btn, -1);
        // The local token row holds no tokens, so a dialog offers the shop; its positive button
        // starts BuyActivity and finishes this screen.
        confirm(AlertDialog.BUTTON_POSITIVE);        // get tokens
        assertEquals(BuyActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The server lists no worlds for this device, so nothing reached world_create.
        assertEquals("0", post(me, "worlds_lobby").getJSONArray("user").getJSONObject(0).getString("totalWorlds"));
    }

    @Test
    public void aPasswordSwitchedOffIsNotSent() throws Exception {
        MultiPlayerConnectActivity screen = open(1);
        buyTokens(20);
        pick(screen, R.id.humanPlayers_btn, 0);
        settings(screen);
        pick(screen, R.id.worldPassword_btn, 1);
        pick(screen, R.id.startMultiplayerGame_btn, -1);
        // A password switched on with an empty field is refused.
        toast(R.string._MULTIPL43);
        ((EditText) screen.findViewById(R.id.worldPassword)).setText("pw");
        // Entry 0 switches the password off; the typed text stays in the field, yet the stored
        // world has no password.
        pick(screen, R.id.worldPassword_btn, 0);
        pick(screen, R.id.startMultiplayerGame_btn, -1);
        waitFor(() -> screen.findViewById(R.id.startGame_btn) != null);
        assertEquals(0, db.getLobbyWorldsList().get(0).get_worldPassword());
    }

    @Test
    public void searchesWorldsByEachFilter() throws Exception {
        int two = otherPlayersWorld("2", "");
        int three = otherPlayersWorld("3", "");
        post("device-b", "game_record_history", "worldID", two, "worldWinner", 0, "winnerLand", 0, "winnerConquests", 0, "gameScore", 60);
        MultiPlayerConnectActivity screen = open(3);
        // Menu entry 3 lists the lobby worlds in ID order, read from the tag on each row's sixth
        // child.
        assertEquals(two + " " + three, worldsShown(screen));

        // Only the world created with two humans passes; the table is redrawn, so waitFor polls
        // worldsShown until it matches.
        search(screen, 2, 0);                        // by number of players: 2
        waitFor(() -> worldsShown(screen).equals("" + two));
        search(screen, 4, 0);                        // by the creator's reputation: 50+
        waitFor(() -> worldsShown(screen).equals(two + " " + three));
        // Option 0 asks for the ID in a text dialog instead of a second list, so type() fills it
        // in and confirms.
        pick(screen, R.id.searchWorld, 0);           // by world ID
        type("" + three);
        waitFor(() -> worldsShown(screen).equals("" + three));
        search(screen, 3, 5);                        // by turn time: 1 hour
        waitFor(() -> worldsShown(screen).equals(two + " " + three));
        // No world has theme 3, so after the toast the screen goes back to MainActivity.
        search(screen, 1, 2);                        // by theme: 3, none
        toast(R.string._MULTIPL87);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void joinsAFoundWorldAtTheFirstTapPicksACountryAndLeaves() throws Exception {
        int world = otherPlayersWorld("2", "");
        MultiPlayerConnectActivity screen = open(3);
        // Rows are tagged with the world ID as an Integer, so the tap lands on that exact row.
        enter(screen, world);
        // List entries count from 0 and country IDs from 1: entry 4 is stored as country 5, and
        // entry 0 as country 1 in lobbyRefusalsAreShown.
        choose(4);                                   // the lobby asks for a country at once: Brazil
        waitFor(() -> db.getMultiplayerWorldsData(world).get(0).get_countrySelect2() == 5);
        // Read from the creator's side: the player who joined sits in seat 2.
        assertEquals("2", seat("device-b", world, "playerID2"));
        assertEquals("5", seat("device-b", world, "countrySelect2"));

        pick(screen, R.id.leave_lobby, -1);
        confirm(AlertDialog.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // Leaving frees the seat, so only the creator is still counted as joined.
        assertEquals("1", seat("device-b", world, "playersJoined"));
        // No tokens were bought, and joining leaves the count at 0.
        assertEquals("0", tokens());                 // joining cost nothing
    }

    @Test
    public void joinsWithThePassword() throws Exception {
        int world = otherPlayersWorld("2", "pw");
        MultiPlayerConnectActivity screen = open(3);
        enter(screen, world);
        // A wrong password brings a toast and leaves the list shown, so the row has to be tapped
        // again.
        type("wrong");
        toast(R.string._MULTIPL23);
        enter(screen, world);
        type("pw");
        waitFor(() -> screen.findViewById(R.id.startGame_btn) != null);
        // Only with the right password does this device take seat 2.
        assertEquals(2, db.getMultiplayerWorldsData(world).get(0).get_playerID2());
    }

    @Test
    public void joinRefusalsAreShown() throws Exception {
        // Four two-human worlds by device-b, each driven into a different refusal state below.
        int gone = otherPlayersWorld("2", ""), full = otherPlayersWorld("2", ""), over = otherPlayersWorld("2", ""), kicked = otherPlayersWorld("2", "");
        post(me, "connect", "nickname", "Ana");
        // This device joins the world and is kicked from seat 2 before the screen opens.
        join(me, kicked);
        post("device-b", "lobby_kick", "worldID", kicked, "playerIDKick", 2);
        // Opened before the other three changes, so the list still shows those worlds when they
        // stop being joinable.
        MultiPlayerConnectActivity screen = open(3);
        // gone: its creator leaves it.
        post("device-b", "lobby_leave", "worldID", gone);
        post("device-c", "connect", "nickname", "Cris");
        // full: a third player takes the second of its two seats.
        join("device-c", full);
        // over: a recorded winner ends it.
        post("device-b", "game_record_history", "worldID", over, "worldWinner", 3, "winnerLand", 0, "winnerConquests", 0, "gameScore", 0);

        // Each pair holds a world ID and the string ID of the toast that tapping it must produce.
        int[][] refusals = {{gone, R.string._MULTIPL44}, {full, R.string._MULTIPL24}, {over, R.string._MULTIPL88}, {kicked, R.string._MULTIPL172}};
        for (int[] refusal : refusals) {
            enter(screen, refusal[0]);
            toast(refusal[1]);
        }
    }

    @Test
    public void creatorKicksReloadsInvitesAndLeaves() throws Exception {
        int world = myWorld("3");
        post("device-b", "connect", "nickname", "Beto");
        join("device-b", world);
        // lobby() opens menu entry 2, taps the world and waits until its lobby is shown.
        MultiPlayerConnectActivity screen = lobby(world);
        pick(screen, R.id.kick_player2, -1);
        // Kicking runs asynchronously; the local count falling to 1 shows it went through.
        waitFor(() -> db.getMultiplayerWorldsData(world).get(0).get_playersJoined() == 1);
        // A kicked player who tries to join again gets success code 7 instead of a seat.
        assertEquals(7, join("device-b", world).getInt("success"));
        pick(screen, R.id.reload_lobby, -1);
        toast(R.string._MULTIPL151);

        pick(screen, R.id.invite_img, -1);
        // The invite starts a chooser; the wrapped EXTRA_INTENT carries the share text, in which
        // the world ID is followed by CRLF.
        Intent share = next(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(": " + world + "\r\n"));
        controller.pause().stop().restart().resume();  // back from the app it was shared with (restart starts it)
        waitFor(() -> screen.findViewById(R.id.tbl_worlds_lobby) != null);  // it connects again
        // After the round trip the world list is shown again, not the lobby, so the world is
        // entered once more.
        enter(screen, world);
        waitFor(() -> screen.findViewById(R.id.leave_lobby) != null);

        pick(screen, R.id.leave_lobby, -1);
        confirm(AlertDialog.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // When the creator leaves, the world's local rows are deleted and the server answers a
        // reload of it with code 2.
        assertEquals(0, db.getMultiplayerWorldsData(world).size());
        assertEquals(2, post(me, "lobby_reload", "worldID", world).getInt("success"));
        // After the creator leaves, the local row holds 20 tokens, although this test bought none.
        assertEquals("20", tokens());
    }

    @Test
    public void lobbyRefusalsAreShown() throws Exception {
        int world = myWorld("3");
        post("device-b", "connect", "nickname", "Beto");
        join("device-b", world);
        MultiPlayerConnectActivity screen = lobby(world);
        post("device-b", "lobby_leave", "worldID", world);
        pick(screen, R.id.kick_player2, -1);         // he has gone already
        toast(R.string._MULTIPL99);

        post("device-c", "connect", "nickname", "Cris");
        join("device-c", world);
        // device-c takes country 1, the one the creator is about to pick.
        country("device-c", world, 1);
        pick(screen, R.id.countryName1, 0);          // Argentina, taken meanwhile
        toast(R.string._MULTIPL44);
        // The refused pick leaves the creator's earlier country 5 on the server.
        assertEquals("5", seat(me, world, "countrySelect1"));
    }

    @Test
    public void startsTheGame() throws Exception {
        int mine = myWorld("2");
        int theirs = otherPlayersWorld("2", "");
        // In mine device-b joins and picks country 1; in theirs this device joins and picks 5 and
        // the creator picks 1, so both lobbies have every seat set.
        join("device-b", mine);
        country("device-b", mine, 1);
        join(me, theirs);
        country(me, theirs, 5);
        country("device-b", theirs, 1);

        MultiPlayerConnectActivity creator = lobby(mine);
        // From the creator's lobby, start opens MultiPlayerStartNewGame with the world ID.
        pick(creator, R.id.startGame_btn, -1);
        Intent next = next(creator);
        assertEquals(MultiPlayerStartNewGame.class.getName(), next.getComponent().getClassName());
        assertEquals(mine, next.getIntExtra("worldID", 0));

        MultiPlayerConnectActivity screen = lobby(theirs);
        pick(screen, R.id.startGame_btn, -1);        // no game yet
        toast(R.string._MULTIPL134);
        // Once the creator posts game data for theirs, a joined player's start opens
        // MultiPlayerLobbyWaitActivity instead of showing the toast.
        String extraData = seal(new String[]{"1", "1", "1", "1", "0", "0", "0", "0", "0", "0"});
        post("device-b", "game_update_data", "worldID", theirs, "extraData", extraData);
        waitFor(() -> screen.findViewById(R.id.startGame_btn) != null);
        pick(screen, R.id.startGame_btn, -1);
        next = next(screen);
        assertEquals(MultiPlayerLobbyWaitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(theirs, next.getIntExtra("worldID", 0));
    }

    @Test
    public void ownProfileAndContactSettings() throws Exception {
        MultiPlayerConnectActivity screen = open(4);
        // Row 0, child 0 of the players table holds the profile text.
        assertTrue(((TextView) profile(screen, 0, 0)).getText().toString().contains("Local Player"));
        View edit = profile(screen, 1, 0);
        edit.performClick();
        type("ana@example.com");
        // Saving rebuilds the table, so the wait compares views by identity until the old edit
        // view has been replaced.
        waitFor(() -> profile(screen, 1, 0) != edit);
        profile(screen, 1, 2).performClick();     // who may contact me
        // Entry 0 is stored on the server as contactAllow 2, as the other device's view of player
        // 1 shows below.
        choose(0);                                   // everybody
        waitFor(() -> ((TextView) profile(screen, 0, 0)).getText().toString().contains("ana@example.com"));

        post("device-b", "connect", "nickname", "Beto");
        JSONObject seen = decrypt(post("device-b", "view_player_data", "checkPlayerID", 1).getString("user"));
        assertEquals("2", seen.getString("contactAllow"));
        assertEquals("ana@example.com", seen.getString("contactOption"));
    }

    @Test
    public void friends() throws Exception {
        sixteenOtherPlayers(true);
        MultiPlayerConnectActivity screen = open(5);
        // Sixteen requests in pages of 15: page one shows 15 rows and page two shows 1.
        assertEquals(15, rows(screen));
        // Option 1 on a request approves it; relist waits for the rebuilt table before the local
        // friend row is read.
        relist(screen, 2, 1);                        // approve player 2's request
        assertEquals(1, db.getMultiplayerFriendDataByID(2).get(0).get_status());
        relist(screen, 2, 2);                        // next page
        assertEquals(1, rows(screen));
        // On page two the single row's tag comes from arrow(), and its option 4 goes back to page
        // one.
        relist(screen, arrow(screen), 4);            // back
        relist(screen, 3, 2);                        // remove player 3's request
        // With player 3's request removed, the 15 left all fit on page one.
        assertEquals(15, rows(screen));
        assertEquals("0", friendsOf("device-3").getString("totalFriends"));
        option(screen, 4, 0);                        // view player 4
        // Viewing a player opens a dialog whose message contains the nickname P4.
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("P4"));
        dialog().dismiss();

        // device-5 withdraws after the list was drawn, so approving its row is refused.
        post("device-5", "friend_remove", "checkPlayerID", 1);
        option(screen, 5, 1);                        // approve a request taken back meanwhile
        toast(R.string._MULTIPL188);
    }

    @Test
    public void players() throws Exception {
        sixteenOtherPlayers(false);
        // Player 2 stores a contact address with contact setting 2, which the view dialog's
        // neutral button mails to below.
        post("device-2", "update_player_data", "enterContactData", "p2@example.com", "contactAllowSelect", 2);
        MultiPlayerConnectActivity screen = open(6);
        assertEquals(15, rows(screen));
        // arrow() reads the first row's tag, so paging works from whichever player heads the page;
        // here option 2 goes forward and option 3 back.
        relist(screen, arrow(screen), 2);            // next page
        assertEquals(1, rows(screen));
        relist(screen, arrow(screen), 3);            // back

        option(screen, 2, 0);                        // view player 2 and e-mail him
        confirm(AlertDialog.BUTTON_NEUTRAL);
        // The mail intent arrives wrapped in a chooser's EXTRA_INTENT.
        Intent mail = next(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("p2@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        option(screen, 3, 1);                        // invite player 3
        toast(R.string._MULTIPL204);
        // Player 3's side lists the invite with statusFriend 3.
        assertEquals("3", friendsOf("device-3").getJSONArray("FriendsData").getJSONObject(0).getString("statusFriend"));
        option(screen, 3, 1);                        // take the invite back: no friends left to list
        toast(R.string._MULTIPL212);
        assertEquals("0", friendsOf("device-3").getString("totalFriends"));
    }

    @Test
    public void goesBackToTheMainMenu() throws Exception {
        MultiPlayerConnectActivity screen = open(1);
        // The top image leaves for MainActivity and finishes this screen.
        pick(screen, R.id.imageViewTop, -1);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** MainActivity's menu entry n opens the screen; the sign-in stand-in's intent comes back as its result. */
    private MultiPlayerConnectActivity open(int n) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu views carry their entry number as a String tag; the click starts the connect
        // screen.
        main.findViewById(android.R.id.content).findViewWithTag("" + n).performClick();
        // The screen is built from the exact intent MainActivity started, and its controller is
        // kept for lifecycle steps.
        controller = Robolectric.buildActivity(MultiPlayerConnectActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MultiPlayerConnectActivity screen = controller.get();
        ShadowActivity.IntentForResult signIn = signInRequest(screen);
        if (signIn != null) {
            // The request's own intent comes back as RESULT_OK data; when already signed in there
            // is no request and this step is skipped.
            shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        }
        // Cleared so that next() later returns only activities started by the test's own actions.
        shadowOf(screen).clearNextStartedActivities();
        // Returns once the waiting view is gone, or once the screen is finishing, as when a search
        // finds no worlds.
        waitFor(() -> screen.findViewById(R.id.waitingToGameStart) == null || screen.isFinishing());
        return screen;
    }

    /**
     * Entry 2 leads to the world list; the start button appearing marks the world's lobby as
     * shown.
     */
    private MultiPlayerConnectActivity lobby(int world) throws Exception {
        MultiPlayerConnectActivity screen = open(2);
        enter(screen, world);
        waitFor(() -> screen.findViewById(R.id.startGame_btn) != null);
        return screen;
    }

    /**
     * Pops started-for-result entries until one has request code 9001, using up any others on the
     * way; returns null when none is left.
     */
    private static ShadowActivity.IntentForResult signInRequest(Activity screen) {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(screen).getNextStartedActivityForResult();
        } while (started != null && started.requestCode != 9001);
        return started;
    }

    /**
     * Peeks first so that waiting takes nothing off the queue, then pops the oldest started
     * intent.
     */
    private static Intent next(Activity screen) throws Exception {
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The token row that buying tokens would leave (only a purchase gives tokens). */
    private void buyTokens(int tokens) {
        // Rewrites entry 1 of the buy data, the count tokens() reads, keeping the user ID and
        // every other entry.
        String[] buyData = Functions.convertStringToArray(db.getTokensData().get(0).get_BuyData());
        buyData[1] = "" + tokens;
        db.updateTokensData(new TblTokens(db.getTokensData().get(0).get_UserID(), Functions.convertArrayToString(buyData)));
    }

    private String tokens() {
        return Functions.convertStringToArray(db.getTokensData().get(0).get_BuyData())[1];
    }

    /**
     * Turn-time entry 5 and entry 0 for start money and start civilians: the settings each create
     * test makes before the token check.
     */
    private void settings(Activity screen) throws Exception {
        pick(screen, R.id.turnTime_btn, 5);
        pick(screen, R.id.startMoney_btn, 0);
        pick(screen, R.id.startCivilians_btn, 0);
    }

    /** Clicks a view and picks entry i of the list dialog it opens (i < 0: no list). */
    private void pick(Activity screen, int view, int i) throws Exception {
        // Idling the main looper afterwards runs whatever the click or item posted before the
        // caller checks the result.
        screen.findViewById(view).performClick();
        if (i >= 0) {
            choose(i);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * option picks the kind of filter from the first list, and i picks its value from the second.
     */
    private void search(Activity screen, int option, int i) throws Exception {
        pick(screen, R.id.searchWorld, option);
        choose(i);
    }

    private static void enter(Activity screen, int world) {
        // findViewWithTag matches by equals, so the Integer world ID only finds rows tagged with
        // an Integer, not with a String.
        screen.findViewById(R.id.tbl_worlds_lobby).findViewWithTag(world).performClick();
    }

    private static void choose(int i) throws Exception {
        // dialog() waits until a dialog is showing, so this works even when the dialog opens
        // asynchronously.
        shadowOf(dialog()).clickOnItem(i);
    }

    /**
     * The dialog's custom view has to be an EditText; it is filled in and then the positive button
     * is pressed.
     */
    private static void type(String text) throws Exception {
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        confirm(AlertDialog.BUTTON_POSITIVE);
    }

    private static void confirm(int button) throws Exception {
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog dialog() throws Exception {
        // Polls until the most recent alert dialog is showing, so a dismissed earlier one is never
        // returned.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String worldsShown(Activity screen) {
        ViewGroup table = screen.findViewById(R.id.tbl_worlds_lobby);
        StringBuilder ids = new StringBuilder();
        // When the table is missing the result is an empty string rather than an exception, so
        // waitFor can poll before the list is drawn.
        for (int i = 0; table != null && i < table.getChildCount(); i++) {
            ids.append(i > 0 ? " " : "").append(((ViewGroup) table.getChildAt(i)).getChildAt(5).getTag());
        }
        return ids.toString();
    }

    /** Me (player 1) and players 2-17; with invites, each of them asks to be my friend. */
    private void sixteenOtherPlayers(boolean invites) throws Exception {
        // Connecting in this order gives IDs 2 to 17 that match the device names, and the tests'
        // player tags rely on this.
        post(me, "connect", "nickname", "Ana");
        for (int i = 2; i <= 17; i++) {
            post("device-" + i, "connect", "nickname", "P" + i);
            if (invites) {
                post("device-" + i, "send_player_friends_invite", "checkPlayerID", 1);
            }
        }
    }

    private static int rows(Activity screen) {
        return ((ViewGroup) screen.findViewById(R.id.tbl_players_list)).getChildCount();
    }

    private static int arrow(Activity screen) {
        // The tag on the first row's sixth child is a player ID; paging tests open that player's
        // options whichever player heads the page.
        return (Integer) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tbl_players_list)).getChildAt(0)).getChildAt(5).getTag();
    }

    private void option(Activity screen, int player, int item) throws Exception {
        // Rows are found by their Integer player-ID tag.
        screen.findViewById(R.id.tbl_players_list).findViewWithTag(player).performClick();
        choose(item);
    }

    /** An option that lists the friends or players again: waits for the new list. */
    private void relist(Activity screen, int player, int item) throws Exception {
        View list = screen.findViewById(R.id.tbl_players_list);
        option(screen, player, item);
        // Compared by identity: the wait ends once the table has been replaced by a new view.
        waitFor(() -> screen.findViewById(R.id.tbl_players_list) != list);
    }

    private static View profile(Activity screen, int row, int i) {
        return ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tbl_players_list)).getChildAt(row)).getChildAt(i);
    }

    /** A world that I created, with Brazil picked: humans, the rest AI, theme 2, 1 hour, no password. */
    private int myWorld(String humans) throws Exception {
        post(me, "connect", "nickname", "Ana");
        int world = create(me, humans, "");
        // The creator picks country 5 in its own world.
        country(me, world, 5);
        return world;
    }

    /** A world that device-b created: humans, the rest AI, theme 2, 1 hour, the password text. */
    private int otherPlayersWorld(String humans, String password) throws Exception {
        post("device-b", "connect", "nickname", "Beto");
        return create("device-b", humans, password);
    }

    private static int create(String device, String humans, String password) throws Exception {
        // Entries: humans, then 28 minus humans (so "2" gives 26), theme 2, turn time 6, fixed
        // values, and the password last.
        String worldData = Functions.convertArrayToString(new String[]{humans, "" + (28 - Integer.parseInt(humans)), "2", "6", "1000", "3000000", "0", password});
        // The joined string is encrypted with MCrypt and sent as hex.
        JSONObject created = post(device, "world_create", "worldData", MCrypt.bytesToHex(new MCrypt().encrypt(worldData)));
        // The user field of the reply decrypts to JSON holding the new worldID.
        return Integer.parseInt(decrypt(created.getString("user")).getString("worldID"));
    }

    private static String seat(String device, int world, String key) throws Exception {
        // Any device in the world can read a lobby field this way; values come back as strings.
        return decrypt(post(device, "lobby_reload", "worldID", world).getString("user")).getString(key);
    }

    private static JSONObject join(String device, int world) throws Exception {
        // Sends worldPassword 0, so it is only used for worlds created without a password.
        return post(device, "world_join", "worldID", world, "worldPassword", 0);
    }

    private static void country(String device, int world, int country) throws Exception {
        post(device, "lobby_options", "worldID", world, "selectedCountry", country);
    }

    private static JSONObject friendsOf(String device) throws Exception {
        // Reads the summary object of page 1 of the device's friend list.
        return post(device, "friends_list_get", "cPage", 1).getJSONArray("user").getJSONObject(0);
    }

    private static void toast(int text) throws Exception {
        // Polls until the latest toast equals the given string resource.
        waitFor(() -> RuntimeEnvironment.getApplication().getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * pairs alternate name and value, so names must be Strings and the count even, or a
     * ClassCastException or ArrayIndexOutOfBoundsException is thrown; values are turned into
     * strings by concatenation.
     */
    private static JSONObject post(String device, String script, Object... pairs) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        // Each request names the device it comes from, which is how one test plays several
        // players.
        params.put("AndroidID", device);
        params.put("cSecretKey", "");
        for (int i = 0; i < pairs.length; i += 2) {
            params.put((String) pairs[i], "" + pairs[i + 1]);
        }
        // The script name is appended to a fixed prefix, and the parsed JSON reply is returned.
        return new JSONParser().makeHttpRequest("https://game-server.example/latin/android_multiplayer_" + script + ".php", "POST", params);
    }
}
