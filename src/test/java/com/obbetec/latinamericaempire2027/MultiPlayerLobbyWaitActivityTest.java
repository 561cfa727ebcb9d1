/*
 * Runs the multiplayer waiting room under Robolectric against a local game server, starting each
 * test from a world that GameFixture has created, joined and started. Each test opens the room
 * with an intent carrying worldID and multiOption and clicks its views. It then checks the next
 * started activity, the dialogs and toasts shown, the rows in the fixture's database, and what the
 * server returns to the other device. Some tests point the "game.server" system property at a port
 * with no listener to drive the failure and offline paths. The fields game, room and world are
 * rebuilt before every test, and the fixture is stopped after it.
 */
package com.obbetec.latinamericaempire2027;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorldPower;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.List;

/**
 * The waiting room of a world created, joined and started through the stand-in server
 * (GameFixture): this device is the creator, seat 1 (Brazil), on turn 1; "Beto" is seat 2 (Argentina).
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerLobbyWaitActivityTest {

    /**
     * Taken from GameFixture so the seat numbers match the world the fixture set up.
     */
    private static final int BRAZIL = GameFixture.BRAZIL, ARGENTINA = GameFixture.ARGENTINA;

    /**
     * Holds the fixture's database, ids and devices; a new one per test.
     */
    private GameFixture game;
    /**
     * The activity under test, replaced whenever a test reopens the room.
     */
    private MultiPlayerLobbyWaitActivity room;
    /**
     * The world id as text, the form that GameFixture.post parameters need.
     */
    private String world;

    @Before
    public void startedGame() throws Exception {
        // A fresh fixture per test, so every test starts from a started game on turn 1 with seat 1
        // to play.
        game = new GameFixture();
        room = game.room;
        world = String.valueOf(game.worldID);
    }

    @After
    public void stop() {
        // Stopped after every test, including failed ones, so the next test gets a new fixture.
        game.stop();
    }

    @Test
    public void opensWithTheDownloadedGameStoredAndShowsEachSeat() {
        // The room the fixture opened has already stored the downloaded game: one games row on
        // turn 1 and one country row for Brazil.
        assertEquals(1, (int) game.db.getMultiplayerGamesData(game.worldID).get(0).get_gameTurnNumber());
        assertEquals(1, game.db.getMultiplayerCountryData(game.worldID, BRAZIL).size());

        assertEquals(MultiplayerMap.CountryText(room, BRAZIL), text(R.id.countryName1));
        assertEquals(MultiplayerMap.CountryText(room, ARGENTINA), text(R.id.countryName2));
        assertTrue(text(R.id.countryData1).startsWith("Ana"));
        assertTrue(text(R.id.countryData2).startsWith("Beto"));
        // The seat on turn shows the ready label, and the other seat shows that it is waiting.
        assertEquals(room.getString(R.string._MULTIPL135), text(R.id.readyPlayer1));
        assertEquals("Waiting for turn", text(R.id.readyPlayer2));
        // The world has only two seats, so the third seat's row is hidden.
        assertEquals(View.GONE, room.findViewById(R.id.TRplayer3).getVisibility());
        // The subtitle is filled in later than the seat rows, so it is polled rather than read
        // once.
        GameFixture.waitFor(() -> text(R.id.subTitleTop).contains(room.getString(R.string._MULTIPL11) + ": "));
    }

    @Test
    public void opensFromTheDatabaseWithoutTheServer() throws Exception {
        // closedPort gives a port whose socket is already closed, so the room's request finds no
        // server.
        System.setProperty("game.server", "http://127.0.0.1:" + closedPort());
        // With multiOption 2 the seats still show, built from the rows the fixture stored.
        room = GameFixture.openRoom(roomIntent(2));
        assertEquals(MultiplayerMap.CountryText(room, BRAZIL), text(R.id.countryName1));
        assertEquals(room.getString(R.string._MULTIPL135), text(R.id.readyPlayer1));
    }

    @Test
    public void aFailedLoadShowsTheResendButtonWhichLoadsAgain() throws Exception {
        System.setProperty("game.server", "http://127.0.0.1:" + closedPort());
        // multiOption 1 with no server: the download fails and the resend button is shown.
        room = Robolectric.buildActivity(MultiPlayerLobbyWaitActivity.class, roomIntent(1)).setup().get();
        View resend = room.findViewById(R.id.multi_resend_btn);
        GameFixture.waitFor(() -> resend.getVisibility() == View.VISIBLE);

        resend.performClick();
        // Resend restarts the room itself with the same world and multiOption 1 instead of
        // retrying in place.
        Intent next = GameFixture.waitForNextActivity(room);
        assertEquals(MultiPlayerLobbyWaitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(game.worldID, next.getIntExtra("worldID", 0));
        assertEquals(1, next.getIntExtra("multiOption", 0));
    }

    @Test
    public void ownReadyButtonOpensTheMapOnTurnOneAndTheNewsLater() {
        // On turn 1 the ready button of this device's seat opens the map, passes seat 1 as
        // playingID and finishes the room.
        room.findViewById(R.id.readyPlayer1).performClick();
        Intent next = GameFixture.waitForNextActivity(room);
        assertEquals(MultiPlayerGameMap.class.getName(), next.getComponent().getClassName());
        assertEquals(game.worldID, next.getIntExtra("worldID", 0));
        assertEquals(1, next.getIntExtra("playingID", 0));
        assertTrue(room.isFinishing());

        // Bumping the stored turn to 2 changes where the same button leads.
        TblMultiplayerGames row = game.db.getMultiplayerGamesData(game.worldID).get(0);
        row.set_gameTurnNumber(2);
        game.db.updateMultiplayerGamesData(row);
        // Reopened with multiOption 2, the option the offline test shows building from stored
        // rows, so the edited turn is what the room sees.
        room = GameFixture.openRoom(roomIntent(2));
        room.findViewById(R.id.readyPlayer1).performClick();
        assertEquals(MultiPlayerGameNews.class.getName(), GameFixture.waitForNextActivity(room).getComponent().getClassName());
    }

    @Test
    public void aTurnHandedToThisDeviceStartsThePassTurnWithItsSeat() throws Exception {
        // The first timeout hands the turn to seat 2, the other device takes it, and the second
        // timeout brings it back to this device.
        game.turnTimeRunsOut();
        GameFixture.post(GameFixture.OTHER, "game_get_data", "worldID", world); // Beto takes the turn
        game.turnTimeRunsOut();
        // a device that has not stored the game yet
        game.db.getWritableDatabase().delete("multiplayer_games", null, null);

        // multiOption 1 downloads the world; with the turn on this device and no stored game, the
        // room goes straight to passing the turn.
        room = Robolectric.buildActivity(MultiPlayerLobbyWaitActivity.class, roomIntent(1)).setup().get();
        Intent next = GameFixture.waitForNextActivity(room);
        assertEquals(MultiPlayerPassTurn.class.getName(), next.getComponent().getClassName());
        assertEquals(game.worldID, next.getIntExtra("worldID", 0));
        assertEquals(1, next.getIntExtra("playingID", 0));
        // initiateTurn 1 marks a pass started from the waiting room rather than from the map.
        assertEquals(1, next.getIntExtra("initiateTurn", 0));
    }

    @Test
    public void aSkippedTurnIsSummedUpOnceAndCloseKeepsTheRoom() throws Exception {
        // One timeout that the other device then fetches leaves this device's turn skipped, which
        // the reopened room sums up in a dialog.
        game.turnTimeRunsOut();
        GameFixture.post(GameFixture.OTHER, "game_get_data", "worldID", world);
        room = GameFixture.openRoom(roomIntent(1));

        AlertDialog summary = ShadowAlertDialog.getLatestAlertDialog();
        String message = Shadows.shadowOf(summary).getMessage().toString();
        // The summary names the skipped count and Brazil, the seat that lost the turn.
        assertTrue(message.contains(room.getString(R.string._MULTIPL183) + ": 1"));
        assertTrue(message.contains(MultiplayerMap.CountryText(room, BRAZIL)));
        // The negative button only closes the summary: the room stays open, starts nothing, and
        // seat 2 shows its label.
        summary.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the click posted to the main looper before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(room.isFinishing());
        assertNull(Shadows.shadowOf(room).getNextStartedActivity());
        assertEquals(room.getString(R.string._MULTIPL132), text(R.id.readyPlayer2));
    }

    @Test
    public void aReloadReplacesTheWorldsRowsAndMarksAPlayerWhoLeftTheGameAsLost() throws Exception {
        // a later state with the world's power rows, as a passed turn uploads it
        JSONObject state = GameFixture.decrypt(GameFixture.post(GameFixture.OTHER, "game_get_data", "worldID", world).getString("user"));
        // One encrypted, hex-encoded power row per country, 28 in all. The value 3000000000
        // exceeds the int range, so reading it back checks that civilians are kept as a long.
        String[] power = new String[28];
        for (int c = 1; c <= 28; c++) {
            power[c - 1] = MCrypt.bytesToHex(new MCrypt().encrypt("[" + world + ", " + c + ", 100, 3000000000, 5, 2]"));
        }
        // Names and values alternate. The first six entries carry the world id, the power rows and
        // the extra data, and the empty values are filled from the downloaded state.
        String[] upload = {"worldID", world, "allPowerData", Functions.convertArrayToString(power),
                "extraData", MCrypt.bytesToHex(new MCrypt().encrypt("1__,__2__,__1__,__1__,__0__,__0__,__0__,__0__,__0__,__0")),
                "gameData", "", "allCountriesData", "", "allCountriesBordersData", "", "allCountriesRelationsData", "",
                "allCountriesRelationsOPData", "", "allCountriesSeaInvadeData", "", "blockadeData", "",
                "allEconomyNews", "", "allRelationsNews", "", "allSpyNews", "", "allWarNews", ""};
        // Starting at index 6 (gameData) and stepping by 2, each remaining key's value is copied
        // from the state, so only power and extra data differ from what the server held.
        for (int i = 6; i < upload.length; i += 2) {
            upload[i + 1] = state.getString(upload[i]);
        }
        // The upload and the surrender are both sent as the other device.
        GameFixture.post(GameFixture.OTHER, "game_update_data", upload);
        GameFixture.post(GameFixture.OTHER, "game_surrender", "worldID", world);
        // The room is opened twice, so the counts below show that a second load replaces the
        // world's rows rather than adding to them.
        GameFixture.openRoom(roomIntent(1));
        room = GameFixture.openRoom(roomIntent(1));

        // The power rows now match the upload, including the civilians value above the int range.
        List<TblMultiplayerWorldPower> powers = game.db.getMultiplayerWorldPowerList(game.worldID);
        assertEquals(28, powers.size());
        assertEquals(3000000000L, powers.get(0).get_civilians());
        assertEquals(2, powers.get(0).get_conquered());

        // Each table has exactly one row per key after the two loads.
        assertEquals(1, game.db.getMultiplayerGamesData(game.worldID).size());
        assertEquals(1, game.db.getMultiplayerCountryData(game.worldID, ARGENTINA).size());
        assertEquals(1, game.db.getMultiplayerBordersData(game.worldID, BRAZIL).size());
        assertEquals(1, game.db.getMultiplayerRelationsData(game.worldID, BRAZIL).size());
        assertEquals(1, game.db.getMultiplayerSeaInvadeData(game.worldID, BRAZIL).size());
        assertEquals(1, game.db.getMultiplayerBlockadeData(game.worldID).size());

        // Field 1 of the surrendered seat's country record, its civilians, is zero after the
        // reload.
        assertEquals("0", game.countryRecord(ARGENTINA)[1]);
        assertEquals("1003", GameFixture.record(game.db.getMultiplayerRelationsData(game.worldID, BRAZIL).get(0).get_relationsData())[ARGENTINA - 1]);
        // The surrendered seat shows the lost label, and its send-message button is hidden.
        assertEquals(room.getString(R.string._spy_actionnews2_9), text(R.id.readyPlayer2));
        assertEquals(View.GONE, room.findViewById(R.id.sendMessagePlayer2).getVisibility());
    }

    @Test
    public void aPlayersProfileOffersAFriendInvite() throws Exception {
        // Tapping seat 2's data text opens that player's profile dialog, which names the player.
        AlertDialog profile = profileOfSeat2();
        assertTrue(Shadows.shadowOf(profile).getMessage().toString().contains("Beto"));

        // The positive button sends a friend invite, which the other device's friend list then
        // shows coming from this device's player id.
        profile.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GameFixture.waitFor(() -> room.getString(R.string._MULTIPL204).equals(ShadowToast.getTextOfLatestToast()));
        JSONObject invite = GameFixture.post(GameFixture.OTHER, "friends_list_get", "cPage", "1")
                .getJSONArray("user").getJSONObject(0).getJSONArray("FriendsData").getJSONObject(0);
        assertEquals(String.valueOf(game.myID), invite.getString("friendIDCheck"));
        assertEquals("3", invite.getString("statusFriend"));
    }

    @Test
    public void aPlayerWhoSharesAnAddressCanBeEmailed() throws Exception {
        // The other player publishes a contact address and allows it to be shared
        // (contactAllowSelect 2); the neutral button then starts an email chooser.
        GameFixture.post(GameFixture.OTHER, "update_player_data", "enterContactData", "beto@mail.com", "contactAllowSelect", "2");
        profileOfSeat2().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();

        Intent chooser = Shadows.shadowOf(room).getNextStartedActivity();
        // The chooser carries the mail intent in EXTRA_INTENT, addressed to the shared contact.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("beto@mail.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void writesAMessageWithTextAndCountryAndSendsIt() throws Exception {
        // Seat 2's send-message button opens the composer, titled with Argentina.
        room.findViewById(R.id.sendMessagePlayer2).performClick();
        assertTrue(text(R.id.Title).endsWith(MultiplayerMap.CountryText(room, ARGENTINA)));
        room.findViewById(R.id.message_btn).performClick();
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // the 1000 message: names a country
        // Sending before a country is chosen is refused with a toast, because the chosen message
        // names a country.
        room.findViewById(R.id.sendNewMessage_btn).performClick();
        assertEquals(room.getString(R.string._MULTIPL144), ShadowToast.getTextOfLatestToast());
        room.findViewById(R.id.country_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Item 2 is the third country, id 3, whose name is then appended to the message text.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertTrue(text(R.id.messageText).endsWith(MultiplayerMap.CountryText(room, 3)));

        room.findViewById(R.id.sendNewMessage_btn).performClick();
        // After a successful send the room shows its seats again, so the ready view is polled for.
        GameFixture.waitFor(() -> room.findViewById(R.id.readyPlayer1) != null);
        // Read back as the other device; the first listed message has Brazil as sender, code 1000
        // and country 3.
        JSONObject sent = GameFixture.post(GameFixture.OTHER, "messages_get", "worldID", world, "mSenderID", "" + ARGENTINA)
                .getJSONArray("user").getJSONObject(0).getJSONArray("messagesData").getJSONObject(0);
        assertEquals("" + BRAZIL, sent.getString("mSenderID"));
        assertEquals("1000", sent.getString("mMessage"));
        assertEquals("3", sent.getString("mCountry"));
    }

    @Test
    public void theSyncFetchesAMessageWhichIsReadMarkedReadAndAnswered() throws Exception {
        // The other device sends message code 2, with no country, from Argentina to Brazil.
        GameFixture.post(GameFixture.OTHER, "message_sent", "worldID", world, "mSenderID", "" + ARGENTINA,
                "mReceiverID", "" + BRAZIL, "mMessage", "2", "mCountry", "0");
        // A reload syncs messages, which the unread count for Brazil shows once it reaches 1.
        room.findViewById(R.id.reloadLobby).performClick();
        GameFixture.waitFor(() -> game.db.getTotalNewMessages(game.worldID, BRAZIL) == 1);

        // Opening the list shows the one message and marks it read, so the unread count drops to
        // 0.
        room.findViewById(R.id.checkMessages).performClick();
        TableLayout list = room.findViewById(R.id.messages_tbl);
        assertEquals(1, list.getChildCount());
        assertEquals(0, game.db.getTotalNewMessages(game.worldID, BRAZIL));
        ((TableRow) list.getChildAt(0)).getChildAt(2).performClick();
        assertTrue(text(R.id.Title).endsWith(MultiplayerMap.CountryText(room, ARGENTINA)));
        assertEquals(View.VISIBLE, room.findViewById(R.id.sendMessage_ll).getVisibility());
    }

    @Test
    public void reloadRefreshesInPlaceThenReopensTheRoom() {
        // The first three reloads refresh the room in place and start no activity.
        for (int i = 0; i < 3; i++) {
            room.findViewById(R.id.reloadLobby).performClick();
            assertNull(Shadows.shadowOf(room).getNextStartedActivity());
        }
        // The fourth reload restarts the room itself with multiOption 1.
        room.findViewById(R.id.reloadLobby).performClick();
        Intent next = Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(MultiPlayerLobbyWaitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("multiOption", 0));
    }

    @Test
    public void backGoesToTheWorldsListAndLeaveToTheMainMenu() {
        // Back opens the worlds list with multiOption 2 and finishes the room.
        room.findViewById(R.id.back_to_lobby).performClick();
        Intent worlds = Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(MultiPlayerConnectActivity.class.getName(), worlds.getComponent().getClassName());
        assertEquals(2, worlds.getIntExtra("multiOption", 0));
        assertTrue(room.isFinishing());

        // Reopened because the previous room is finishing.
        room = GameFixture.openRoom(roomIntent(2));
        room.findViewById(R.id.leave_lobby).performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBackKeyAsksBeforeGoingToTheMainMenu() {
        // The back key asks first: the neutral button dismisses the dialog and starts nothing.
        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(room).getNextStartedActivity());

        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The positive button opens the main menu and finishes the room.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        assertTrue(room.isFinishing());
    }

    /**
     * The profile is fetched before its dialog shows, so this waits until the latest dialog is
     * showing and then returns it.
     */
    private AlertDialog profileOfSeat2() {
        room.findViewById(R.id.countryData2).performClick();
        GameFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Every room here is opened for the fixture's world; only multiOption varies.
     */
    private Intent roomIntent(int multiOption) {
        return new Intent(RuntimeEnvironment.getApplication(), MultiPlayerLobbyWaitActivity.class)
                .putExtra("worldID", game.worldID).putExtra("multiOption", multiOption);
    }

    /**
     * The view must be a TextView, or the cast fails.
     */
    private String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    /**
     * Binding port 0 picks a free port, which is closed again on return, so nothing listens there.
     */
    private static int closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
