/*
 * Drives MultiPlayerGameMap under Robolectric with native graphics, each test on a new GameFixture
 * built in game() and stopped in stop(). The static popupShow flag is reset by reflection before
 * each fixture, so every test opens the map with the welcome popup still to come. Flags are
 * checked by comparing a pixel of the map's drawn bitmap with the centre pixel of a flag drawable.
 * Menu entries are chosen by index through choose(), which opens a new map and returns the intent
 * it started. The gates are simulated by emptying the tokens table and by clearing the active
 * network.
 */
package com.obbetec.latinamericaempire2027;

import static com.obbetec.latinamericaempire2027.GameFixture.dialog;
import static com.obbetec.latinamericaempire2027.GameFixture.seal;
import static com.obbetec.latinamericaempire2027.GameFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.Functions;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * The world map of a started game (GameFixture: seat 1, Brazil, turn 1): the seat's country data,
 * the flags, the welcome popup, the country panel, the game menu's entries, passing the turn,
 * surrendering, the back key and the game-end screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiPlayerGameMapTest {

    /**
     * Replaced before every test, so no game state is shared between tests.
     */
    private GameFixture fx;

    @Before
    public void game() throws Exception {
        // a fresh process: the welcome popup has not been shown yet
        Field shown = MultiPlayerGameMap.class.getDeclaredField("popupShow");
        // The field is private, so it must be made accessible before it can be written.
        shown.setAccessible(true);
        // The target is null because the field is static and needs no instance.
        shown.set(null, false);
        fx = new GameFixture();
    }

    @After
    public void stop() {
        // Runs after every test, including failed ones, so each fixture is always stopped.
        fx.stop();
    }

    @Test
    public void showsTheSeatsCountryTheFlagsTheWelcomeAndItsButtons() {
        Activity map = fx.open(MultiPlayerGameMap.class);
        assertEquals("Brazil", text(map, R.id.mLeaderText));
        // The money line reads $1,000 million, the fixture's starting money, with the digits
        // grouped by commas.
        assertEquals(map.getString(R.string._money) + ": $1,000 " + map.getString(R.string._million), text(map, R.id.mMoneyText));
        assertEquals(map.getString(R.string._GAMEDETX2) + ": 3,000,000", text(map, R.id.mCiviliansText));
        assertEquals(map.getString(R.string._GAMEDETX3) + ": 0", text(map, R.id.mRebelsText));
        assertEquals(map.getString(R.string._rpland) + ": 8,515,767 km", text(map, R.id.mLandText));
        // The turn line is formatted by Functions.showGameDate for turn 1, so the test follows
        // that function instead of fixing a date string.
        assertEquals(map.getString(R.string._GAMEDETX345) + ": " + Functions.showGameDate(1), text(map, R.id.mTurnsText));
        // theme 2: Argentina's flag at (70, 22), Brazil's at (160, 196)
        assertEquals(flagColour(map, 1), mapPixel(map, 70, 22));
        // The ids 1 and 5 pick the drawables multi_flag_1 and multi_flag_5 through flagColour.
        assertEquals(flagColour(map, 5), mapPixel(map, 160, 196));

        // Opening the map raised the welcome popup, so it is the latest dialog at this point.
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(map.getString(R.string._MAINPAGE100), Shadows.shadowOf(welcome).getTitle().toString());
        welcome.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the main looper's pending work so that the dismissal takes effect before isShowing
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(!welcome.isShowing());

        // the leader hides the country panel, the exit image brings it back
        map.findViewById(R.id.mLeaderImage).performClick();
        assertEquals(View.GONE, map.findViewById(R.id.countryData).getVisibility());
        map.findViewById(R.id.mExitImage).performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.countryData).getVisibility());

        // back asks, then leaves for the waiting room; the button passes the turn
        map.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key raised a new dialog, so the latest one is now the leave confirmation, not
        // the welcome popup.
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(map.getString(R.string._MULTIPL129), Shadows.shadowOf(leave).getTitle().toString());
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so the later read after the
        // pass-turn click sees only that click's intent.
        Intent next = Shadows.shadowOf(map).getNextStartedActivity();
        assertEquals(MultiPlayerLobbyWaitActivity.class.getName(), next.getComponent().getClassName());
        // Leaving by the back key passes 2; surrender passes 1, as the surrender test checks.
        assertEquals(2, next.getIntExtra("multiOption", 0));
        map.findViewById(R.id.passturn_button).performClick();
        next = Shadows.shadowOf(map).getNextStartedActivity();
        fx.assertScreen(MultiPlayerPassTurn.class, next);
        // The default of -1 makes the assertion fail if the extra is missing, rather than matching
        // 0 by chance.
        assertEquals(0, next.getIntExtra("initiateTurn", -1));
    }

    @Test
    public void eachMenuEntryOpensItsScreenOrShares() {
        // Storage permissions are granted before any entry is chosen; the screenshot entry's
        // result is checked below as a file URI.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The index is the menu position. null marks the entries that the loop skips: 12 (share)
        // and 13 (screenshot), checked after the loop, and 17 (surrender), which has its own test.
        Class<?>[] screens = {MultiPlayerGameMap.class, MultiPlayerGameBuyWeapons.class, MultiPlayerGameSpy.class,
                MultiPlayerGameDiplomacy.class, MultiPlayerGameEconomy.class, MultiPlayerGameTechnology.class,
                MultiPlayerGameWar.class, MultiPlayerGameNews.class, MultiPlayerGamePower.class, BuyActivity.class,
                GServicesActivity.class, MainActivity.class, null, null, GameToturialActivity.class,
                GameInformationActivity.class, MultiPlayerLobbyWaitActivity.class, null, MultiPlayerPassTurn.class};
        for (int entry = 0; entry < screens.length; entry++) {
            if (screens[entry] == null) {
                continue;
            }
            Intent next = choose(entry);
            // The message names the entry index, so a failure shows which menu position opened the
            // wrong screen.
            assertEquals("entry " + entry, screens[entry].getName(), next.getComponent().getClassName());
            // Entry 16 opens the waiting room with multiOption 2, the same as leaving by the back
            // key.
            if (entry == 16) {
                assertEquals(2, next.getIntExtra("multiOption", 0));
            } else if (entry != 9 && entry != 11 && entry != 14) {
                fx.assertScreen(screens[entry], next);
            }
        }
        // The share entry starts a chooser, and the chooser carries the real share intent in
        // EXTRA_INTENT.
        Intent share = choose(12).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + fx.myID + "%26utm_content%3DreferralInvite"));
        Intent screenshot = choose(13).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", screenshot.getType());
        // Expects a file: URI whose path ends in LAEScreen, then digits, then .jpg.
        assertTrue(screenshot.getParcelableExtra(Intent.EXTRA_STREAM).toString().matches("file:.*/LAEScreen\\d+\\.jpg"));
    }

    @Test
    public void gatedEntriesSayWhyTheyDoNotOpen() {
        // With every tokens row deleted, the entries 10, 12 and 13 must refuse and show the same
        // two-line toast.
        fx.db.getWritableDatabase().delete("tokens", null, null);
        for (int entry : new int[]{10, 12, 13}) {
            // The started intent is ignored here; only the toast is checked.
            choose(entry);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string._please_enter) + "\r\n"
                    + RuntimeEnvironment.getApplication().getString(R.string._game_instructions80), ShadowToast.getTextOfLatestToast());
        }
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for having no connection.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        for (int entry : new int[]{9, 10}) {
            // Reset on each pass so that a toast left by the previous entry cannot satisfy the
            // check.
            ShadowToast.reset();
            // With no network, the entries start nothing and the latest toast is the sign-in
            // failure. For entry 10 this holds even though the tokens table is still empty.
            assertEquals(null, choose(entry));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string._gamehelper_sign_in_failed), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void surrenderLosesTheGameWhoseEndScreenTellsWhy() throws Exception {
        Activity map = fx.open(MultiPlayerGameMap.class);
        // Both the position and the id are 17, the surrender entry.
        dialog(map, R.id.gameMap).getListView().performItemClick(null, 17, 17);
        AlertDialog surrender = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(map.getString(R.string._DIPLOMACYMESSAGE59), Shadows.shadowOf(surrender).getTitle().toString());
        surrender.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the started activity instead of reading the queue at once.
        Intent next = GameFixture.waitForNextActivity(map);
        assertEquals(MultiPlayerLobbyWaitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("multiOption", 0));
        // Slot 1 of the country record is the civilians count, now 0.
        assertEquals("0", fx.countryRecord(fx.country)[1]);
        // Reads the game back from the server as the other player. The user field is decrypted
        // into JSON, and seat 1's status must be 2.
        JSONObject game = GameFixture.decrypt(GameFixture.post(GameFixture.OTHER, "game_get_data", "worldID", "" + fx.worldID).getString("user"));
        assertEquals("2", game.getString("playerStatus1"));

        // back on the map, 0 civilians while still holding Brazil: lost by population
        map = fx.open(MultiPlayerGameMap.class);
        // With 0 civilians, the pass-turn button shows the end screen instead of starting the
        // pass-turn screen.
        map.findViewById(R.id.passturn_button).performClick();
        assertEquals(map.getString(R.string._game_restart4) + "\r\nYour country has no civilians left.", text(map, R.id.endText1));
        // The end animation is the first child of the endAnimation layout, and it is a WebView.
        WebView animation = (WebView) ((LinearLayout) map.findViewById(R.id.endAnimation)).getChildAt(0);
        assertEquals(Animations.GetEndGameAnim_Medium(1), Shadows.shadowOf(animation).getLastLoadedUrl());

        map.findViewById(R.id.start_new_game_button).performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(map).getNextStartedActivity().getComponent().getClassName());
        map.findViewById(R.id.africa_empire).performClick();
        next = Shadows.shadowOf(map).getNextStartedActivity();
        assertEquals(SocialiGindisGamesActivity.class.getName(), next.getComponent().getClassName());
        // The other game's button passes gameID 5 to SocialiGindisGamesActivity.
        assertEquals(5, next.getIntExtra("gameID", 0));
    }

    @Test
    public void holdingEveryCountryWinsAndRecordsTheWinner() throws Exception {
        // There are 29 relation slots: the countries 1 to 28 at index country - 1, and a last slot
        // set to "0". With Brazil (5), every other country's slot becomes "105" and Brazil's own
        // slot becomes "100".
        String[] relations = new String[29];
        Arrays.fill(relations, "" + (100 + fx.country));
        relations[fx.country - 1] = "100";
        relations[28] = "0";
        // seal turns the array into its stored form before it is written as Brazil's relations
        // row.
        fx.db.updateMultiplayerRelationsData(new TblMultiplayerRelations(fx.worldID, fx.country, seal(relations)));

        Activity map = fx.open(MultiPlayerGameMap.class);
        // Argentina's position on the map is now drawn with Brazil's flag.
        assertEquals(flagColour(map, 5), mapPixel(map, 70, 22));
        // the menu of an ended game: map, screenshot, end screen
        assertEquals(3, dialog(map, R.id.gameMap).getListView().getAdapter().getCount());
        // Position 2 of the three-entry menu opens the end screen.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 2);
        // The end text counts 28 countries held.
        assertTrue(text(map, R.id.endText1).startsWith(map.getString(R.string._achievements7) + "\r\n"
                + map.getString(R.string._GAMEDETX453) + ": 28\r\n"));
        // the end screen records the win: the server names Brazil the world's winner
        GameFixture.waitFor(() -> {
            // The lambda cannot throw checked exceptions, so any failure is rethrown as an
            // AssertionError.
            try {
                // Searches for this world, then compares the worldWinner of the first world record
                // with Brazil's id.
                return GameFixture.post(fx.me, "worlds_find", "searchOption", "1", "searchWorldID", "" + fx.worldID).getJSONArray("user")
                        .getJSONObject(0).getJSONArray("worldsData").getJSONObject(0).getString("worldWinner").equals("" + fx.country);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Opens the map, its game menu, picks the entry; the screen it opens (null if none). */
    private Intent choose(int entry) {
        // Each call opens a new map, so the dialog and the started-intent queue belong to this
        // call alone. The result is null when the entry starts nothing.
        Activity map = fx.open(MultiPlayerGameMap.class);
        dialog(map, R.id.gameMap).getListView().performItemClick(null, entry, entry);
        return Shadows.shadowOf(map).getNextStartedActivity();
    }

    private static int mapPixel(Activity map, int x, int y) {
        Bitmap drawn = ((BitmapDrawable) ((android.widget.ImageView) map.findViewById(R.id.gameMap)).getDrawable()).getBitmap();
        // The requested point is shifted by (16, 10) before sampling, so (70, 22) reads the pixel
        // at (86, 32).
        return drawn.getPixel(x + 16, y + 10);
    }

    private static int flagColour(Context context, int country) {
        // Builds the drawable name from the country id; for example, country 5 gives multi_flag_5.
        Bitmap flag = BitmapFactory.decodeResource(context.getResources(), context.getResources()
                .getIdentifier("multi_flag_" + country, "drawable", context.getPackageName()));
        // Samples the flag's centre pixel; for a 40×30 flag that is (20, 15).
        return flag.getPixel(flag.getWidth() / 2, flag.getHeight() / 2);
    }
}
