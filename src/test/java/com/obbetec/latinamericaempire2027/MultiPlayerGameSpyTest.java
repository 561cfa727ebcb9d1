/*
 * Drives MultiPlayerGameSpy on a new GameFixture: a mission and a target are picked from their
 * dialogs, the mission is sent, and the effects are read back from the database. The constants
 * name slots of the country record and fields of the tokens row, which tokens() writes to unlock
 * missions. Outcomes that vary between sends are handled by sendUntil, which sends again from a
 * new screen until the last spy news carries the wanted outcome code. The checks read money,
 * spy-op flags, relations and stored news, and a failed send must leave all of them unchanged.
 */
package com.obbetec.latinamericaempire2027;

import static com.obbetec.latinamericaempire2027.GameFixture.dialog;
import static com.obbetec.latinamericaempire2027.GameFixture.pick;
import static com.obbetec.latinamericaempire2027.GameFixture.record;
import static com.obbetec.latinamericaempire2027.GameFixture.rows;
import static com.obbetec.latinamericaempire2027.GameFixture.seal;
import static com.obbetec.latinamericaempire2027.GameFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyOP;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.News;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The spy center of a started game (GameFixture: seat 1, Brazil 5, Argentina 1, 1,000 million,
 * no units and no technology, relations 5 with everybody but one ally at 10, the tokens row that
 * connecting leaves).
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerGameSpyTest {

    // country record slots
    private static final int MONEY = 0, CIVILIANS = 1, REBELS = 2, TROOPS = 5, ANTI_AIR = 9, UAVS = 13, TECH_SPACE = 23,
            TECH_TROOPS = 34, TECH_ANTI_AIR = 38, TECH_UAVS = 42, ESPIONAGE = 48, SCORE = 58;
    // the tokens row's fields of spy options 1 to 9 and extra options 1 and 2
    private static final int[] OPTIONS = {4, 5, 6, 7, 8, 9, 10, 11, 12, 24, 25};

    /**
     * Replaced before every test, so stored country values and news never carry over between
     * tests.
     */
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
    public void sendsAnIntelligenceMissionAndShowsTheReportThenGoesBack() throws Exception {
        // Sets the fixture country's espionage slot to 20 before the screen is opened.
        fx.storeCountry(fx.country, ESPIONAGE, 20);
        MultiPlayerGameSpy spy = fx.open(MultiPlayerGameSpy.class);
        assertEquals("Money: $1,000 million", text(spy, R.id.wMoney));
        // pick matches the whole row text, including the price suffix.
        pick(dialog(spy, R.id.select_mission_btn), spy.getString(R.string._spy_mission1) + " - $25");
        assertEquals(spy.getString(R.string._spy_mission1), text(spy, R.id.select_mission_btn));
        pick(dialog(spy, R.id.select_target_btn), "Argentina");
        assertEquals("Argentina", text(spy, R.id.select_target_btn));
        spy.findViewById(R.id.send_mission_btn).performClick();

        // The mission costs 25, so 1000 - 25 = 975.
        assertEquals(975, value(fx.country, MONEY));
        // Argentina's flag in the spy-op row, at index otherCountry - 1, is now "1": it was spied
        // this turn.
        assertEquals("1", spyRow()[fx.otherCountry - 1]);
        TblMultiplayerSpyNews n = lastNews();
        assertEquals(1, fx.db.getMultiplayerAllSpyNews(fx.worldID).size());
        assertEquals(fx.country, n.get_primarySPlayerID());
        assertEquals(fx.otherCountry, n.get_targetSPlayerID());
        assertEquals(1, n.get_spyOP());
        // This mission ends in outcome 1 or 2, and the report text follows whichever came up.
        assertTrue(n.get_spyOPData() == 1 || n.get_spyOPData() == 2);
        assertEquals("Argentina", text(spy, R.id.txt_country));
        assertEquals(News.GetSpyText1ByOP(spy, n.get_spyOPData()), text(spy, R.id.spyText1));

        // Going back resets the mission button and refreshes the money line to the charged amount.
        spy.findViewById(R.id.gobackSpyCenter).performClick();
        assertEquals(spy.getString(R.string._choose_mission), text(spy, R.id.select_mission_btn));
        assertEquals("Money: $975 million", text(spy, R.id.wMoney));
    }

    @Test
    public void theMissionListHoldsWhatTheTokensAndTheGameAllow() throws Exception {
        MultiPlayerGameSpy spy = fx.open(MultiPlayerGameSpy.class);
        // The three missions offered with no tokens and no technology.
        List<String> basic = Arrays.asList(spy.getString(R.string._spy_mission1) + " - $25",
                spy.getString(R.string._spy_mission2) + " - $10", spy.getString(R.string._spy_mission3) + " - $35");
        assertEquals(basic, rows(dialog(spy, R.id.select_mission_btn)));
        // the options stored without the tokens that buy them: the check keeps them out
        tokens(0, OPTIONS);
        assertEquals(basic, rows(dialog(spy, R.id.select_mission_btn)));

        tokens(5500, OPTIONS);
        fx.storeCountry(fx.country, TECH_SPACE, 15, UAVS, 2);
        // Reopened after the stores, so the new values are read when the mission list is built.
        spy = fx.open(MultiPlayerGameSpy.class);
        List<String> all = rows(dialog(spy, R.id.select_mission_btn));
        // With 5500 tokens used, every option flag set, TECH_SPACE 15 and 2 UAVs, the list holds
        // 16 missions.
        assertEquals(16, all.size());
        assertTrue(all.containsAll(basic) && all.contains(spy.getString(R.string._spy_mission11) + " - $500")
                && all.contains(spy.getString(R.string._GAMEDETX889) + " - $200")
                && all.contains(spy.getString(R.string._GAMEDETX673) + " - $100")
                && all.contains(spy.getString(R.string._GAMEDETX674) + " - $1"));
    }

    @Test
    public void targetsAreTheCountriesNeitherAlliedNorSpiedThisTurn() throws Exception {
        String[] flags = new String[29];
        Arrays.fill(flags, "0");
        // Index otherCountry - 1 marks Argentina as already spied this turn.
        flags[fx.otherCountry - 1] = "1";
        fx.db.updateMultiplayerSpyOPData(new TblMultiplayerSpyOP(fx.worldID, fx.country, seal(flags)));
        MultiPlayerGameSpy spy = fx.open(MultiPlayerGameSpy.class);
        // 28 countries less Brazil itself, its ally and Argentina, spied this turn
        List<String> targets = rows(dialog(spy, R.id.select_target_btn));
        // 28 - 3 = 25 targets.
        assertEquals(25, targets.size());
        assertFalse(targets.contains("Brazil") || targets.contains("Argentina"));

        String[] r = relations(fx.country);
        for (int c = 1; c <= 28; c++) {
            // Every other country is set to 10 and the country's own slot to 100, so no country is
            // left to target.
            r[c - 1] = c == fx.country ? "100" : "10";
        }
        fx.db.updateMultiplayerRelationsData(new TblMultiplayerRelations(fx.worldID, fx.country, seal(r)));
        // Reset so that the wait below can only end on a toast raised by this click.
        ShadowToast.reset();
        spy.findViewById(R.id.select_target_btn).performClick();
        // Waits, because the toast may not be raised at once.
        GameFixture.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(spy.getString(R.string._spywindow7) + "\r\n" + spy.getString(R.string._war_error2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendingChecksTheMissionTheTargetTheMoneyAndAnEarlierMissionInThatOrder() throws Exception {
        // Money 20 is below the cheapest mission's price of 25.
        fx.storeCountry(fx.country, MONEY, 20);
        MultiPlayerGameSpy spy = fx.open(MultiPlayerGameSpy.class);
        // With no mission chosen, sending reports _spywindow3 before anything else is checked.
        assertEquals(spy.getString(R.string._spywindow3), send(spy));
        pick(dialog(spy, R.id.select_mission_btn), spy.getString(R.string._spy_mission1) + " - $25");
        // Picking a mission the player cannot afford already raises the money toast.
        assertEquals(spy.getString(R.string._GAMEDETX82), ShadowToast.getTextOfLatestToast());
        // A mission is chosen but there is no target yet, so sending reports _spywindow4.
        assertEquals(spy.getString(R.string._spywindow4), send(spy));
        pick(dialog(spy, R.id.select_target_btn), "Argentina");
        // With the target chosen, the money check fails next.
        assertEquals(spy.getString(R.string._GAMEDETX82), send(spy));
        // money enough, but a mission went to Argentina meanwhile
        fx.storeCountry(fx.country, MONEY, 1000);
        String[] flags = new String[29];
        Arrays.fill(flags, "0");
        flags[fx.otherCountry - 1] = "1";
        fx.db.updateMultiplayerSpyOPData(new TblMultiplayerSpyOP(fx.worldID, fx.country, seal(flags)));
        // With enough money, the earlier mission to Argentina is reported with _GAMEDETX232.
        assertEquals(spy.getString(R.string._GAMEDETX232), send(spy));
        // The refused send charges nothing and stores no news.
        assertEquals(1000, value(fx.country, MONEY));
        assertTrue(fx.db.getMultiplayerAllSpyNews(fx.worldID).isEmpty());
    }

    @Test
    public void satelliteImagesShowTheTargetsForcesForTheirPrice() throws Exception {
        fx.storeCountry(fx.country, TECH_SPACE, 15);
        fx.storeCountry(fx.otherCountry, TROOPS, 5000);
        MultiPlayerGameSpy spy = fx.open(MultiPlayerGameSpy.class);
        pick(dialog(spy, R.id.select_mission_btn), spy.getString(R.string._GAMEDETX673) + " - $100");
        pick(dialog(spy, R.id.select_target_btn), "Argentina");
        spy.findViewById(R.id.send_mission_btn).performClick();
        // 1000 - 100 = 900.
        assertEquals(900, value(fx.country, MONEY));
        // The score slot reads 5 after the satellite images.
        assertEquals(5, value(fx.country, SCORE));
        assertEquals("Argentina", text(spy, R.id.txt_country));
        assertEquals(spy.getString(R.string._spy_mission1), text(spy, R.id.txt_spyI0));
        assertEquals("Troops: 5,000", text(spy, R.id.txt_spyI1));
        assertEquals(View.GONE, spy.findViewById(R.id.spyText1).getVisibility());
        // Satellite images store no spy news.
        assertTrue(fx.db.getMultiplayerAllSpyNews(fx.worldID).isEmpty());
    }

    @Test
    public void aUavFlightGoesOnToTheWarRoomsReport() throws Exception {
        // Two UAVs at UAV technology 1.
        fx.storeCountry(fx.country, UAVS, 2, TECH_UAVS, 1);
        // no anti-air: the flight comes through
        Intent next = sendUav();
        fx.assertScreen(MultiPlayerGameWar.class, next);
        // 30 marks a flight that came through; 31, below, marks a UAV shot down.
        assertEquals(30, next.getIntExtra("UAVResults", 0));
        assertEquals(fx.otherCountry, next.getIntExtra("UAVTarget", 0));
        // The flight costs 1, and the UAV count stays at 2 when the flight comes through.
        assertEquals(999, value(fx.country, MONEY));
        assertEquals(2, value(fx.country, UAVS));
        // anti-air two levels ahead of the UAVs: the UAV is shot down
        fx.storeCountry(fx.otherCountry, ANTI_AIR, 10, TECH_ANTI_AIR, 3);
        assertEquals(31, sendUav().getIntExtra("UAVResults", 0));
        // The UAV that was shot down is subtracted: 2 becomes 1.
        assertEquals(1, value(fx.country, UAVS));
    }

    @Test
    public void anAssassinatedLeadersCountryIsMarkedLost() throws Exception {
        tokens(5500, OPTIONS);
        fx.storeCountry(fx.country, MONEY, 100000, ESPIONAGE, 20);
        // Outcome 21 is the assassination; it is reached by sending again until it comes up.
        MultiPlayerGameSpy spy = sendUntil(str(R.string._spy_mission11) + " - $500", true, 21);
        int lost = lastNews().get_targetSPlayerID();
        for (int c = 1; c <= 28; c++) {
            // Every country's relation slot for the lost country reads "1001".
            assertEquals("country " + c, "1001", relations(c)[lost - 1]);
        }
        assertEquals(0, value(lost, CIVILIANS));
        assertEquals(spy.getString(R.string._news_spy_21), text(spy, R.id.spyText1));
    }

    @Test
    public void framingAndRiggedElectionsChangeRelationsAndInfiltratingTheRebelsWorksAtHome() throws Exception {
        tokens(5500, OPTIONS);
        fx.storeCountry(fx.country, MONEY, 100000, ESPIONAGE, 20, REBELS, 100000);
        // Indexed by country id from 1 to 28; index 0 is unused.
        String[][] before = new String[29][];
        for (int c = 1; c <= 28; c++) {
            before[c] = relations(c);
        }
        // the target and a third country, named in the news, fall out by the same 1 to 3 levels
        sendUntil(str(R.string._GAMEDETX528) + " - $700", true, 17);
        // The third country is read from the spy news' spyArray field.
        int target = lastNews().get_targetSPlayerID(), third = Integer.parseInt(lastNews().get_spyArray());
        // For example, if the target's relation to the third country was 5 and is now 3, drop is
        // 2. The third country's relation to the target must fall by the same 2.
        int drop = Integer.parseInt(before[target][third - 1]) - Integer.parseInt(relations(target)[third - 1]);
        assertTrue(drop >= 1 && drop <= 3 && third != fx.country && third != target);
        assertEquals(Integer.parseInt(before[third][target - 1]) - drop, Integer.parseInt(relations(third)[target - 1]));

        // Outcome 32 sets the relations between the player and the target to 10 in both
        // directions.
        sendUntil(str(R.string._GAMEDETX881) + " - $950", true, 32);
        int ally = lastNews().get_targetSPlayerID();
        assertEquals("10", relations(fx.country)[ally - 1]);
        assertEquals("10", relations(ally)[fx.country - 1]);

        // No target is picked; outcome 34 names the player's own country and lowers its rebels
        // from 100000.
        sendUntil(str(R.string._GAMEDETX889) + " - $200", false, 34);
        assertEquals(fx.country, lastNews().get_targetSPlayerID());
        assertTrue(value(fx.country, REBELS) < 100000);
    }

    @Test
    public void theWeaponsScreensSpecialReportsShowTheTarget() throws Exception {
        fx.storeCountry(fx.otherCountry, TROOPS, 5000, TECH_TROOPS, 7, ESPIONAGE, 3);
        String[] titles = new String[4];
        // Uses 5 to 8 open the screen straight on a report for SpecialTarget, so no mission is
        // picked and none is sent.
        for (int use = 5; use <= 8; use++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPlayerGameSpy.class)
                    .putExtra("worldID", fx.worldID).putExtra("playingID", fx.playingID)
                    .putExtra("SpecialUse", use).putExtra("SpecialTarget", fx.otherCountry);
            MultiPlayerGameSpy spy = Robolectric.buildActivity(MultiPlayerGameSpy.class, intent).setup().get();
            assertEquals("Argentina", text(spy, R.id.txt_country));
            titles[use - 5] = text(spy, R.id.txt_spyI0);
            if (use == 5) assertEquals("Troops: 5,000", text(spy, R.id.txt_spyI1));
            if (use == 6) assertEquals(spy.getString(R.string._spy_find3) + " 7", text(spy, R.id.txt_spyI1));
            if (use == 7) assertTrue(text(spy, R.id.txt_spyI3).startsWith(spy.getString(R.string._GAMEDETX72) + ": $"));
            if (use == 8) assertTrue(text(spy, R.id.txt_spyI12).endsWith(": 3"));
        }
        // The titles for uses 5, 6, 7 and 8 in that order; uses 6 and 8 share the same title.
        assertEquals(Arrays.asList(str(R.string._spy_mission1), str(R.string._spy_mission3),
                str(R.string._spy_mission2), str(R.string._spy_mission3)), Arrays.asList(titles));
        // These reports charge nothing and store no news.
        assertEquals(1000, value(fx.country, MONEY));
        assertTrue(fx.db.getMultiplayerAllSpyNews(fx.worldID).isEmpty());
    }

    @Test
    public void gameMenuSharesTakesAScreenshotAndTheBackKeyLeaves() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Menu entry 2 reopens the spy center with SpecialUse 0.
        Intent next = choose(2);
        fx.assertScreen(MultiPlayerGameSpy.class, next);
        assertEquals(0, next.getIntExtra("SpecialUse", -1));
        Intent share = choose(12).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("utm_source%3D" + fx.myID + "%26utm_content%3DreferralInvite"));
        Intent screenshot = choose(13).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", screenshot.getType());
        assertTrue(screenshot.getParcelableExtra(Intent.EXTRA_STREAM).toString().matches("file:.*/LAEScreen\\d+\\.jpg"));

        MultiPlayerGameSpy spy = fx.open(MultiPlayerGameSpy.class);
        // The back key starts the map with this worldID and finishes the spy center.
        spy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        next = Shadows.shadowOf(spy).getNextStartedActivity();
        assertEquals(MultiPlayerGameMap.class.getName(), next.getComponent().getClassName());
        assertEquals(fx.worldID, next.getIntExtra("worldID", 0));
        assertTrue(spy.isFinishing());
    }

    /** Opens the spy center, its game menu, picks the entry; the screen it opens. */
    private Intent choose(int entry) {
        MultiPlayerGameSpy spy = fx.open(MultiPlayerGameSpy.class);
        // The spy center's game menu hangs on imageViewTop.
        dialog(spy, R.id.imageViewTop).getListView().performItemClick(null, entry, entry);
        return Shadows.shadowOf(spy).getNextStartedActivity();
    }

    private Intent sendUav() {
        MultiPlayerGameSpy spy = fx.open(MultiPlayerGameSpy.class);
        pick(dialog(spy, R.id.select_mission_btn), spy.getString(R.string._GAMEDETX674) + " - $1");
        pick(dialog(spy, R.id.select_target_btn), "Argentina");
        spy.findViewById(R.id.send_mission_btn).performClick();
        // A UAV flight finishes the spy center, and the war room intent is returned.
        assertTrue(spy.isFinishing());
        return Shadows.shadowOf(spy).getNextStartedActivity();
    }

    /** Sends the mission (at the first target offered) from a new spy center until the outcome comes up. */
    private MultiPlayerGameSpy sendUntil(String mission, boolean target, int outcome) {
        // Each try opens a new spy center. When target is set, the first row of the target list is
        // picked. The check reads the outcome of the last stored spy news, so at least one send
        // must have stored news. After 20 tries without the outcome, the test fails.
        for (int i = 0; i < 20; i++) {
            MultiPlayerGameSpy spy = fx.open(MultiPlayerGameSpy.class);
            pick(dialog(spy, R.id.select_mission_btn), mission);
            if (target) {
                AlertDialog targets = dialog(spy, R.id.select_target_btn);
                pick(targets, rows(targets).get(0));
            }
            spy.findViewById(R.id.send_mission_btn).performClick();
            if (lastNews().get_spyOPData() == outcome) {
                return spy;
            }
        }
        throw new AssertionError("outcome " + outcome + " never came up");
    }

    /** The toast that sending shows. */
    private static String send(Activity spy) {
        // Reset so that a null result means the click raised no toast.
        ShadowToast.reset();
        spy.findViewById(R.id.send_mission_btn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Stores the tokens row as a purchase leaves it: the tokens used and the options bought set to 1. */
    private void tokens(int used, int... options) {
        // 43 fields, all "0" except field 2, which holds the tokens used, and each given option
        // index, which is set to "1".
        String[] fields = new String[43];
        Arrays.fill(fields, "0");
        fields[2] = "" + used;
        for (int o : options) {
            fields[o] = "1";
        }
        fx.db.updateTokensData(new TblTokens(fx.myID, Functions.convertArrayToString(fields)));
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private TblMultiplayerSpyNews lastNews() {
        List<TblMultiplayerSpyNews> news = fx.db.getMultiplayerAllSpyNews(fx.worldID);
        return news.get(news.size() - 1);
    }

    private String[] spyRow() throws Exception {
        // record decodes the stored spy-op string into its fields, indexed by country - 1.
        return record(fx.db.getMultiplayerSpyOPData(fx.worldID, fx.country).get(0).get_spyOPData());
    }

    private String[] relations(int country) throws Exception {
        return record(fx.db.getMultiplayerRelationsData(fx.worldID, country).get(0).get_relationsData());
    }

    private long value(int country, int slot) throws Exception {
        // The slot is parsed as a long, so money values above the int range still parse.
        return Long.parseLong(fx.countryRecord(country)[slot]);
    }
}
