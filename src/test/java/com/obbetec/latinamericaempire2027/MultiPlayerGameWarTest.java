/*
 * Robolectric tests with native graphics that drive the war room. Each test stores forces,
 * technologies, relations or tokens in fx.db, opens MultiPlayerGameWar and picks a target and a
 * mission through the dialog, rows and pick helpers, then presses send. They then check the rows
 * the operation left behind: war news, war-op data, borders, blockade and sea-invasion records,
 * and the stored force counts. The relation and border helpers edit and read those records
 * directly; their country ids are 1-based, so each uses id - 1 as its index.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarNews;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Animations;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The war room of a started game (GameFixture: seat 1, Brazil 5, neighbour Argentina 1, turn 1).
 * Forces and technologies are stored as the buy-weapons and technology screens leave them, and a
 * war as a declaration leaves both relations rows; the operations are then chosen on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiPlayerGameWarTest {

    // country record slots
    private static final int MONEY = 0, TROOPS = 5, APCS = 6, TANKS = 7, ROBOTS = 8, ARTILLERY = 10, JETS = 11,
            SHIPS = 14, MISSILES = 17, ENERGY = 21, SEA_INVASION = 30, NUCLEAR = 31, CHEMICAL = 33, TECH_JETS = 40,
            TECH_SHIPS = 43;
    /**
     * Country id 19; the borders screen never offers it as a target, so it is reached only by a
     * sea invasion or through relations. Its record index is 18, and its border entries start at
     * 108.
     */
    private static final int MEXICO = 19;

    /**
     * A new fixture is built before each test and stopped after it, so stored records never pass
     * from one test to the next.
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
    public void opensWithTheForcesAndOffersTheCountriesAtWarAsTargets() throws Exception {
        // The forces are stored before the screen opens, so it shows them with thousands
        // separators.
        fx.storeCountry(fx.country, TROOPS, 5000, JETS, 200);
        MultiPlayerGameWar war = fx.open(MultiPlayerGameWar.class);
        assertEquals("5,000", text(war, R.id.txt_troops_quantity));
        assertEquals("200", text(war, R.id.txt_jets_quantity));
        // at peace with everybody: no target
        ShadowToast.reset();
        war.findViewById(R.id.select_target_btn).performClick();
        GameFixture.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(war.getString(R.string._spywindow7) + "\r\n" + war.getString(R.string._war_error2), ShadowToast.getTextOfLatestToast());

        // War is stored after the screen opened, yet the next dialog lists Argentina: the target
        // list is built when the dialog opens, not when the screen opens.
        relation(fx.otherCountry, 1);
        AlertDialog targets = dialog(war, R.id.select_target_btn);
        // Only countries whose relation value is 1 appear, so the list holds just Argentina.
        assertEquals(Arrays.asList("Argentina"), rows(targets));
        pick(targets, "Argentina");
        assertEquals("Argentina", text(war, R.id.select_target_btn));
    }

    @Test
    public void sendsABombingRaidAndShowsItsResults() throws Exception {
        // 500 jets with jet technology 5 raid Argentina, which has 8,000 troops and 300 tanks;
        // these starting numbers are what the loss checks subtract from.
        fx.storeCountry(fx.country, JETS, 500, TECH_JETS, 5);
        fx.storeCountry(fx.otherCountry, TROOPS, 8000, TANKS, 300);
        relation(fx.otherCountry, 1);
        MultiPlayerGameWar war = fx.open(MultiPlayerGameWar.class);
        pick(dialog(war, R.id.select_target_btn), "Argentina");
        pick(dialog(war, R.id.select_warop_btn), war.getString(R.string._GAMEDETX262));
        assertEquals(war.getString(R.string._GAMEDETX262), text(war, R.id.select_warop_btn));
        war.findViewById(R.id.send_warop_btn).performClick();

        List<TblMultiplayerWarNews> news = fx.db.getMultiplayerWarNews(fx.worldID);
        assertEquals(1, news.size());
        TblMultiplayerWarNews row = news.get(0);
        // The news row records Brazil (5) as attacker, Argentina (1) as target and 103 as the
        // bombing-raid war type.
        assertEquals(Arrays.asList(5, 1, 103), Arrays.asList(row.get_primaryWPlayerID(), row.get_targetWPlayerID(), row.get_warType()));
        // The outcome is taken from the stored row, so the text and animation checks follow
        // whatever result was recorded.
        int won = row.get_warWin();
        // the results: both sides' losses as stored, the outcome, the animation
        assertEquals("Brazil\r\n" + war.getString(R.string._attack_results2), text(war, R.id.txt_country_attacker));
        assertEquals("Argentina\r\n" + war.getString(R.string._attack_results3), text(war, R.id.txt_country_defender));
        assertTrue(text(war, R.id.titleTextAttacker).endsWith(News.AttackTextStatus(war, won)));
        // The losses shown must equal the drop in the stored record; for example, if
        // jets_lost_attacker shows "12", jets must be 488.
        assertEquals(500 - amount(war, R.id.jets_lost_attacker), value(fx.country, JETS));
        assertEquals(8000 - amount(war, R.id.troops_lost_defender), value(fx.otherCountry, TROOPS));
        assertEquals(300 - amount(war, R.id.tanks_lost_defender), value(fx.otherCountry, TANKS));
        WebView animation = (WebView) ((LinearLayout) war.findViewById(R.id.warAnimation)).getChildAt(0);
        assertEquals(Animations.GetWarGifByOP_Medium(103, won), Shadows.shadowOf(animation).getLastLoadedUrl());
        // Argentina is marked as attacked this turn: no second operation on it
        assertEquals("1", record(fx.db.getMultiplayerWarOPData(fx.worldID, fx.country).get(0).get_warOPData())[0]);
        // the results' back icon keeps the mission and target: Send again is refused
        int troops = value(fx.otherCountry, TROOPS);
        war.findViewById(R.id.imageNewsTop).performClick();
        war.findViewById(R.id.send_warop_btn).performClick();
        assertEquals("You already attacked this country this turn.", ShadowToast.getTextOfLatestToast());
        assertEquals(troops, value(fx.otherCountry, TROOPS));
        assertEquals(1, fx.db.getMultiplayerWarNews(fx.worldID).size());
        war.findViewById(R.id.borders_window_btn).performClick();
        // The toast is reset again so waitFor waits for the toast from the borders screen's target
        // button.
        ShadowToast.reset();
        war.findViewById(R.id.select_target_btn).performClick();
        GameFixture.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(war.getString(R.string._spywindow7) + "\r\n" + war.getString(R.string._war_error2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missionMenuOffersWhatTechnologiesAndPurchasesAllow() throws Exception {
        fx.storeCountry(fx.country, SHIPS, 10, TECH_SHIPS, 2);
        relation(fx.otherCountry, 1);
        MultiPlayerGameWar war = fx.open(MultiPlayerGameWar.class);
        List<String> basic = Arrays.asList(war.getString(R.string._GAMEDETX500), war.getString(R.string._GAMEDETX262),
                war.getString(R.string._GAMEDETX258), war.getString(R.string._GAMEDETX251));
        // With no extra technology or purchase, exactly these four missions are offered, in this
        // order.
        assertEquals(basic, rows(dialog(war, R.id.select_warop_btn)));
        // warheads: conventional only, until the chemical technology
        war.findViewById(R.id.ballistic_window_btn).performClick();
        assertEquals(Arrays.asList(war.getString(R.string._warhead_type1)), rows(dialog(war, R.id.select_warop_btn)));
        // The technologies are stored while the screen is open; the next dialog already offers
        // chemical and nuclear, so the warheads are also read when the dialog opens.
        fx.storeCountry(fx.country, CHEMICAL, 25, NUCLEAR, 50);
        assertEquals(Arrays.asList(war.getString(R.string._warhead_type1), war.getString(R.string._chemical),
                war.getString(R.string._warhead_type2)), rows(dialog(war, R.id.select_warop_btn)));

        // the storm at sea (warOption8) as a purchase leaves the tokens row; weather control and
        // the sea invasion by technology
        String[] tokens = new String[43];
        Arrays.fill(tokens, "0");
        tokens[2] = "500";
        tokens[21] = "1";
        fx.db.updateTokensData(new TblTokens(fx.myID, Functions.convertArrayToString(tokens)));
        // Energy 3 unlocks weather control and SEA_INVASION 1 unlocks the sea invasion; together
        // with the purchase they add three missions.
        fx.storeCountry(fx.country, ENERGY, 3, SEA_INVASION, 1);
        war.findViewById(R.id.ballistic_window_btn).performClick();
        List<String> offered = rows(dialog(war, R.id.select_warop_btn));
        assertEquals(war.getString(R.string._GAMEDETX513), offered.get(0));
        assertEquals(war.getString(R.string._GAMEDETX586) + " - $500", offered.get(2));
        assertEquals(war.getString(R.string._GAMEDETX730), offered.get(3));
        // The four basic missions plus the three unlocked ones: seven rows, with the extra ones at
        // positions 0, 2 and 3.
        assertEquals(basic.size() + 3, offered.size());

        // a storm at sea against a country without a navy destroys it: Argentina is blockaded
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        pick(dialog(war, R.id.select_target_btn), "Argentina");
        war.findViewById(R.id.send_warop_btn).performClick();
        // Blockade index 0 (Argentina) and war-news battle-data index 30 are both expected to be
        // "1".
        assertEquals("1", record(fx.db.getMultiplayerBlockadeData(fx.worldID).get(0).get_blockadeData())[0]);
        assertEquals("1", Functions.convertStringToArray(fx.db.getMultiplayerWarNews(fx.worldID).get(0).get_warBattleData())[30]);
    }

    @Test
    public void groundForcesGoToTheBorderAndComeHomeAsTheBordersScreenShows() throws Exception {
        // Even counts are chosen so that halving and then taking 10% give whole numbers.
        fx.storeCountry(fx.country, TROOPS, 1000, TANKS, 200, ARTILLERY, 100, APCS, 40, ROBOTS, 20);
        MultiPlayerGameWar war = fx.open(MultiPlayerGameWar.class);
        war.findViewById(R.id.borders_window_btn).performClick();
        assertEquals(war.getString(R.string._GAMEDETX287), text(war, R.id.Title));
        AlertDialog targets = dialog(war, R.id.select_target_btn);
        assertTrue(rows(targets).contains("Argentina") && !rows(targets).contains("Mexico"));
        pick(targets, "Argentina");
        pick(dialog(war, R.id.select_warop_btn), war.getString(R.string._GAMEDETX680));
        war.findViewById(R.id.send_warop_btn).performClick();
        // Half of each ground force goes to the border: 1,000 → 500 troops, 200 → 100 tanks, 100 →
        // 50 artillery, 40 → 20 APCs, 20 → 10 robots, with flag 1.
        assertEquals(Arrays.asList(1, 500, 100, 50, 20, 10), border(fx.country, fx.otherCountry));
        // What stays home is the other half: 500 troops and 20 APCs.
        assertEquals(500, value(fx.country, TROOPS));
        assertEquals(20, value(fx.country, APCS));

        war.findViewById(R.id.imageNewsTop).performClick();
        war.findViewById(R.id.GoBorderWindow).performClick();
        assertEquals(View.VISIBLE, war.findViewById(R.id.tableRow_countryID1).getVisibility());
        assertEquals("500", text(war, R.id.troops_txt_countryID1));
        // The UAV spy row stays hidden on one's own borders screen.
        assertEquals(View.GONE, war.findViewById(R.id.spyWithUAV1).getVisibility());

        // bring 10% home, then the back icon returns to the ground screen
        war.findViewById(R.id.imageBack).performClick();
        pick(dialog(war, R.id.select_target_btn), "Argentina");
        pick(dialog(war, R.id.select_warop_btn), war.getString(R.string._bring_forces1));
        war.findViewById(R.id.send_warop_btn).performClick();
        // 10% comes back: 500 → 450, 100 → 90, 50 → 45, 20 → 18, 10 → 9; the 50 troops make 500 +
        // 50 = 550 at home.
        assertEquals(Arrays.asList(1, 450, 90, 45, 18, 9), border(fx.country, fx.otherCountry));
        assertEquals(550, value(fx.country, TROOPS));
    }

    @Test
    public void seaInvasionShipsTheForcesAndItsStopBringsThemHome() throws Exception {
        // The invasion needs only SEA_INVASION 1 and war with Mexico; no border with it is needed.
        fx.storeCountry(fx.country, TROOPS, 1000, TANKS, 100, SEA_INVASION, 1);
        relation(MEXICO, 1);
        MultiPlayerGameWar war = fx.open(MultiPlayerGameWar.class);
        pick(dialog(war, R.id.select_target_btn), "Mexico");
        pick(dialog(war, R.id.select_warop_btn), war.getString(R.string._GAMEDETX730));
        war.findViewById(R.id.send_warop_btn).performClick();
        // Index 18 of the sea-invasion record (Mexico, id 19) is set to "1".
        assertEquals("1", record(fx.db.getMultiplayerSeaInvadeData(fx.worldID, fx.country).get(0).get_seaInvadeData())[MEXICO - 1]);
        // Unlike the border move, the whole force is shipped: all 1,000 troops and 100 tanks, and
        // the flag stays 0.
        assertEquals(Arrays.asList(0, 1000, 100, 0, 0, 0), border(fx.country, MEXICO));
        assertEquals(0, value(fx.country, TROOPS));
        war.findViewById(R.id.imageNewsTop).performClick();
        war.findViewById(R.id.GoBorderWindow).performClick();
        assertEquals(View.VISIBLE, war.findViewById(R.id.tableRow_countryID19).getVisibility());

        // next turn (the turn's war operations cleared), only the stop is offered
        fx.db.readyPassTurnMultiplayer1(fx.worldID);
        war = fx.open(MultiPlayerGameWar.class);
        AlertDialog missions = dialog(war, R.id.select_warop_btn);
        // The invasion already under way is not offered again; the stop takes its place.
        assertFalse(rows(missions).contains(war.getString(R.string._GAMEDETX730)));
        // Here the mission is picked before the target; the send works in either order.
        pick(missions, war.getString(R.string._GAMEDETX723));
        pick(dialog(war, R.id.select_target_btn), "Mexico");
        war.findViewById(R.id.send_warop_btn).performClick();
        assertEquals("0", record(fx.db.getMultiplayerSeaInvadeData(fx.worldID, fx.country).get(0).get_seaInvadeData())[MEXICO - 1]);
        // The stop clears Mexico's border entries and the invasion flag, and all 1,000 troops are
        // back home.
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0), border(fx.country, MEXICO));
        assertEquals(1000, value(fx.country, TROOPS));
    }

    @Test
    public void sendChecksTargetMissionMoneyAndNewsOncePerPair() throws Exception {
        // $400 is below the $500 weather-control price. Energy 3 offers that mission, and 50
        // missiles leave room for the 20 launched later.
        fx.storeCountry(fx.country, MONEY, 400, ENERGY, 3, MISSILES, 50);
        relation(fx.otherCountry, 1);
        MultiPlayerGameWar war = fx.open(MultiPlayerGameWar.class);
        // nothing chosen: nothing sent
        war.findViewById(R.id.send_warop_btn).performClick();
        // Sending with no target or mission must leave the screen open and working.
        assertTrue(war.findViewById(R.id.send_warop_btn) != null);
        // weather control costs $500: not sent without them
        pick(dialog(war, R.id.select_warop_btn), war.getString(R.string._GAMEDETX586) + " - $500");
        pick(dialog(war, R.id.select_target_btn), "Argentina");
        war.findViewById(R.id.send_warop_btn).performClick();
        // The refused send takes no money and writes no news.
        assertEquals(400, value(fx.country, MONEY));
        assertEquals(0, fx.db.getMultiplayerWarNews(fx.worldID).size());
        fx.storeCountry(fx.country, MONEY, 1000);
        // The target is picked again before the second send, now with $1,000.
        pick(dialog(war, R.id.select_target_btn), "Argentina");
        war.findViewById(R.id.send_warop_btn).performClick();
        // 1,000 - 500 = 500: the price is taken once.
        assertEquals(500, value(fx.country, MONEY));
        assertEquals(1, fx.db.getMultiplayerWarNews(fx.worldID).size());

        // missiles: the quantity chosen is what is launched; Argentina already has its news
        war.findViewById(R.id.imageNewsTop).performClick();
        war.findViewById(R.id.ballistic_window_btn).performClick();
        pick(dialog(war, R.id.select_warop_btn), war.getString(R.string._warhead_type1));
        // Passing the turn clears the turn's war operations, so Argentina can be targeted again.
        fx.db.readyPassTurnMultiplayer1(fx.worldID);
        pick(dialog(war, R.id.select_target_btn), "Argentina");
        war.findViewById(R.id.send_warop_btn).performClick();
        // The first press only asks for a quantity; no missiles are used yet.
        assertEquals(50, value(fx.country, MISSILES));
        AlertDialog quantity = dialog(war, R.id.select_quantity_btn);
        assertEquals(7, rows(quantity).size());
        // Position 1 of the seven quantities is 20.
        quantity.getListView().performItemClick(null, 1, 1);
        assertEquals("20", text(war, R.id.select_quantity_btn));
        war.findViewById(R.id.send_warop_btn).performClick();
        // 50 - 20 = 30: exactly the chosen quantity is used.
        assertEquals(30, value(fx.country, MISSILES));
        assertEquals(1, fx.db.getMultiplayerWarNews(fx.worldID).size());
    }

    @Test
    public void uavReportShowsTheSpiedBordersOrNothingAndGoesBackToTheSpyCenter() {
        // The UAV result code and target come in as intent extras, the way the spy center starts
        // the screen.
        MultiPlayerGameWar war = open(30, fx.otherCountry);
        assertEquals("Argentina", text(war, R.id.txt_country));
        assertEquals(News.GetSpyText1ByOP(war, 30), text(war, R.id.spyText1));
        // Argentina's borders: Brazil's row, not Mexico's
        assertEquals(View.VISIBLE, war.findViewById(R.id.tableRow_countryID5).getVisibility());
        assertEquals(View.GONE, war.findViewById(R.id.tableRow_countryID19).getVisibility());
        WebView animation = (WebView) ((LinearLayout) war.findViewById(R.id.spyAnimation)).getChildAt(0);
        assertEquals(Animations.GetSpyGifByOP_Medium(30), Shadows.shadowOf(animation).getLastLoadedUrl());

        war = open(31, fx.otherCountry);
        // With result 31 the second text is built with zero values and Brazil's border row stays
        // hidden.
        assertEquals(News.GetSpyText2ByOP(war, 31, 0, 0), text(war, R.id.spyText2));
        assertEquals(View.GONE, war.findViewById(R.id.tableRow_countryID5).getVisibility());
        war.findViewById(R.id.imageBack).performClick();
        Intent next = Shadows.shadowOf(war).getNextStartedActivity();
        assertEquals(MultiPlayerGameSpy.class.getName(), next.getComponent().getClassName());
        // The back icon reopens the spy center with SpecialUse 0 and finishes the war room.
        assertEquals(0, next.getIntExtra("SpecialUse", -1));
        assertTrue(war.isFinishing());
    }

    @Test
    public void gameMenuSharesTakesScreenshotsAndTheBackKeyGoesToTheMap() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MultiPlayerGameWar war = fx.open(MultiPlayerGameWar.class);
        AlertDialog menu = dialog(war, R.id.imageViewTop);
        // The game menu has 18 entries; 12 shares, 13 takes a screenshot and 5 opens the
        // technology screen.
        assertEquals(18, menu.getListView().getAdapter().getCount());
        menu.getListView().performItemClick(null, 12, 12);
        Intent share = Shadows.shadowOf(war).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("utm_source%3D" + fx.myID + "%26"));
        dialog(war, R.id.imageViewTop).getListView().performItemClick(null, 13, 13);
        Intent screenshot = Shadows.shadowOf(war).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(screenshot.getParcelableExtra(Intent.EXTRA_STREAM).toString().matches("file:.*/LAEScreen\\d+\\.jpg"));
        dialog(war, R.id.imageViewTop).getListView().performItemClick(null, 5, 5);
        assertEquals(MultiPlayerGameTechnology.class.getName(), Shadows.shadowOf(war).getNextStartedActivity().getComponent().getClassName());

        war = fx.open(MultiPlayerGameWar.class);
        // The back key opens the map and finishes the war room.
        war.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent next = Shadows.shadowOf(war).getNextStartedActivity();
        fx.assertScreen(MultiPlayerGameMap.class, next);
        assertTrue(war.isFinishing());
    }

    /** The war room as the spy center opens it after a UAV flight. */
    private MultiPlayerGameWar open(int uavResults, int target) {
        // The intent is built by hand instead of with fx.open, so that the UAVResults and
        // UAVTarget extras can be added next to worldID and playingID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPlayerGameWar.class).putExtra("worldID", fx.worldID)
                .putExtra("playingID", fx.playingID).putExtra("UAVResults", uavResults).putExtra("UAVTarget", target);
        // setup() takes the activity through create, start and resume, so the screen is ready to
        // read.
        return Robolectric.buildActivity(MultiPlayerGameWar.class, intent).setup().get();
    }

    private int value(int country, int slot) throws Exception {
        return Integer.parseInt(fx.countryRecord(country)[slot]);
    }

    /** Both relations rows as a declaration (or peace) leaves them. */
    private void relation(int other, int value) throws Exception {
        // Both directions are written. For example, relation(1, 1) with Brazil as country 5 sets
        // index 0 of Brazil's row and index 4 of Argentina's row to "1".
        for (int[] pair : new int[][]{{fx.country, other}, {other, fx.country}}) {
            String[] v = record(fx.db.getMultiplayerRelationsData(fx.worldID, pair[0]).get(0).get_relationsData());
            // Country ids start at 1, so the entry for id n is at index n - 1.
            v[pair[1] - 1] = "" + value;
            fx.db.updateMultiplayerRelationsData(new TblMultiplayerRelations(fx.worldID, pair[0], seal(v)));
        }
    }

    /** The slot toward target of country's borders: flag, troops, tanks, artillery, APCs, robots. */
    private List<Integer> border(int country, int target) throws Exception {
        // The borders record holds six entries for each country in id order: target 1 is at 0 to
        // 5, target 19 at 108 to 113.
        String[] v = record(fx.db.getMultiplayerBordersData(fx.worldID, country).get(0).get_bordersData());
        List<Integer> slot = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            slot.add(Integer.parseInt(v[(target - 1) * 6 + i]));
        }
        return slot;
    }

    private static int amount(Activity screen, int id) {
        // Thousands separators are removed, so "1,250" becomes 1250.
        return Integer.parseInt(text(screen, id).replace(",", ""));
    }
}
