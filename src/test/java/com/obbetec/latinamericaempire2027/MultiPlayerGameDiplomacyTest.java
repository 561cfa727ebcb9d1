/*
 * Drives the diplomacy screen of a started multiplayer game through its UI under Robolectric, and
 * checks the database rows each action leaves. setUp reads the stored relations to find Brazil's
 * ally and two countries, a and c, that stand at 5 with both humans. Before or during a test, the
 * helpers change money, forces, token purchases and relation slots through the fixture's database.
 * Most checks go through act: choose opens a country's menu and clicks an entry by its label, and
 * act then checks the charge and the one news row added. It also checks the results screen via
 * shown, returns to the list, and reads back the stored relation, which must match in both
 * directions.
 */
package com.obbetec.latinamericaempire2027;

import static com.obbetec.latinamericaempire2027.GameFixture.dialog;
import static com.obbetec.latinamericaempire2027.GameFixture.record;
import static com.obbetec.latinamericaempire2027.GameFixture.rows;
import static com.obbetec.latinamericaempire2027.GameFixture.seal;
import static com.obbetec.latinamericaempire2027.GameFixture.ARGENTINA;
import static com.obbetec.latinamericaempire2027.GameFixture.BRAZIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsNews;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.Diplomacy;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The diplomacy screen on a game made by GameFixture: Brazil (this player, seat 1) and Argentina
 * (the other human) among 26 computer countries, all at relation 5 but for each human's one ally
 * (10). Actions are chosen in the country's menu as a player does.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerGameDiplomacyTest {

    /**
     * Indexes into a country's stored record, as read by countryRecord and as given in the
     * index/value pairs passed to storeCountry. Index 0 is money and 1 is civilians, as money()
     * and the independence test use them.
     */
    private static final int TROOPS = 5, APCS = 6, TANKS = 7, ARTILLERY = 10, JETS = 11, HELICOPTERS = 12;
    /** The forces that military aid sends (and needs). */
    private static final long[] AID = {TROOPS, 20000, APCS, 750, TANKS, 500, ARTILLERY, 500, JETS, 24, HELICOPTERS, 48};

    private GameFixture game;
    /**
     * Set by setUp: ally is Brazil's one country at 10, and a and c are the two lowest-numbered
     * countries at 5 with both Brazil and Argentina.
     */
    private int ally, a, c;

    @Before
    public void setUp() throws Exception {
        game = new GameFixture();
        int[] r = relations(BRAZIL);
        // The scan runs from 28 down to 2, and each new match shifts the previous a into c, so a
        // ends as the lowest match and c as the next; country 1 is never considered.
        for (int k = 28; k >= 2; k--) {
            if (r[k] == 10) ally = k;
            else if (r[k] == 5 && relations(ARGENTINA)[k] == 5) {
                c = a;
                a = k;
            }
        }
    }

    @After
    public void tearDown() {
        game.stop();
    }

    @Test
    public void showsTheRelationsAndAnotherCountrysRelationsAlliesAndWars() throws Exception {
        MultiPlayerGameDiplomacy screen = game.open(MultiPlayerGameDiplomacy.class);
        // Relation levels are shown as the text that DiplomacyLevelText gives for 5 and 10, and
        // Brazil's own row is hidden in its own view.
        assertEquals(Diplomacy.DiplomacyLevelText(screen, 5), text(screen, "relations_txt_countryID", ARGENTINA));
        assertEquals(Diplomacy.DiplomacyLevelText(screen, 10), text(screen, "relations_txt_countryID", ally));
        assertEquals(View.GONE, view(screen, "tableRow_countryID", BRAZIL).getVisibility());

        // Clicking a flag switches the list to that country's view: the header names it, its own
        // row hides and Brazil's row appears. Back restores Brazil's view, showing its $1,000.
        view(screen, "img_countryID", ARGENTINA).performClick();
        assertEquals(MultiplayerMap.CountryText(screen, ARGENTINA) + " " + screen.getString(R.string._GAMEBUTTON4),
                ((TextView) screen.findViewById(R.id.wMoney)).getText().toString());
        assertEquals(View.GONE, view(screen, "tableRow_countryID", ARGENTINA).getVisibility());
        assertEquals(View.VISIBLE, view(screen, "tableRow_countryID", BRAZIL).getVisibility());
        screen.findViewById(R.id.backDiplomacy).performClick();
        assertTrue(((TextView) screen.findViewById(R.id.wMoney)).getText().toString().contains("$1,000"));

        // Argentina's allies: only its one ally is listed; its wars: none
        choose(screen, ARGENTINA, R.string._GAMEDETX898);
        // Every visible row must be a country Argentina holds at 10, and exactly one appears,
        // since Argentina has a single ally.
        int shown = 0;
        for (int k = 1; k <= 28; k++) {
            if (view(screen, "tableRow_countryID", k).getVisibility() == View.VISIBLE) {
                shown++;
                assertEquals(10, relations(ARGENTINA)[k]);
            }
        }
        assertEquals(1, shown);
        screen.findViewById(R.id.backDiplomacy).performClick();
        // An empty war list shows GAMEDETX902 in CaseTypeNo, and neither listing writes news.
        choose(screen, ARGENTINA, R.string._GAMEDETX899);
        assertEquals(screen.getString(R.string._GAMEDETX902), ((TextView) screen.findViewById(R.id.CaseTypeNo)).getText().toString());
        assertEquals(0, game.db.getMultiplayerRelationsNews(game.worldID).size());
    }

    @Test
    public void relationsActionsAreChargedStoredAndShown() throws Exception {
        // 100,000 covers every charge below, 28,500 in all, which leaves 71,500 for the money
        // shares.
        game.storeCountry(BRAZIL, 0, 100000);
        MultiPlayerGameDiplomacy screen = game.open(MultiPlayerGameDiplomacy.class);
        // GAMEDETX169 raises the relation one level for 3,000 and GAMEDETX167 raises it one level
        // for 5,000. GAMEDETX173 lowers it one level for free, and GAMEDETX170 takes it from 9 to
        // 10 for 7,000.
        assertEquals(6, act(screen, a, R.string._GAMEDETX169, 4, 3000));
        assertEquals(7, act(screen, a, R.string._GAMEDETX169, 4, 3000));
        assertEquals(8, act(screen, a, R.string._GAMEDETX167, 5, 5000));
        assertEquals(7, act(screen, a, R.string._GAMEDETX173, 8, 0));
        act(screen, a, R.string._GAMEDETX169, 4, 3000);
        assertEquals(9, act(screen, a, R.string._GAMEDETX169, 4, 3000));
        assertEquals(10, act(screen, a, R.string._GAMEDETX170, 6, 7000));
        // Against the ally at 10, _relations_option7 and GAMEDETX171 each lower the stored
        // relation by one at no charge.
        assertEquals(9, act(screen, ally, R.string._relations_option7, 7, 0));
        assertEquals(8, act(screen, ally, R.string._GAMEDETX171, 9, 0));
        // an offer to a human country is paid and changes nothing until answered
        assertEquals(5, act(screen, ARGENTINA, R.string._GAMEDETX169, 4, 3000));
        // The news row still records the offer, with 3 in its second data slot.
        assertEquals("3", news()[1]);

        // c drops from 5 to 4. The threat's result is random, so the expected relation is read
        // from the news row: a 1 in slot 2 leaves 5, anything else gives 3.
        assertEquals(4, act(screen, c, R.string._GAMEDETX171, 9, 0));
        int threatened = act(screen, c, R.string._GAMEDETX164, 3, 500);
        assertEquals(news()[2].equals("1") ? 5 : 3, threatened);
        // War sets the relation to 1, and whether a cease-fire then reaches 2 depends on slot 1 of
        // its news row.
        assertEquals(1, act(screen, c, R.string._GAMEDETX163, 2, 0));
        int ceaseFire = act(screen, c, R.string._GAMEDETX176, 1, 1000);
        assertEquals(news()[1].equals("1") ? 2 : 1, ceaseFire);

        int[] shares = {R.string._GAMEDETX706, R.string._GAMEDETX707, R.string._GAMEDETX708, R.string._GAMEDETX709,
                R.string._GAMEDETX710, R.string._GAMEDETX711, R.string._GAMEDETX489};
        int[] percent = {5, 10, 20, 35, 50, 75, 100};
        for (int i = 0; i < shares.length; i++) {
            int money = money(BRAZIL), received = money(a);
            // The share comes from the current money, divided by 100 before multiplying: 71,500
            // gives 715 × 5 = 3,575 at 5%. At 100% the whole balance goes, so Brazil ends at 0.
            int sent = percent[i] == 100 ? money : money / 100 * percent[i];
            // A share leaves the relation at 10, credits a with exactly the amount sent, and
            // records that amount in news slot 3.
            assertEquals(10, act(screen, a, shares[i], 10, sent));
            assertEquals(received + sent, money(a));
            assertEquals(String.valueOf(sent), news()[3]);
        }
        assertEquals(0, money(BRAZIL));
    }

    @Test
    public void militaryAidAndHelpFromAHumanAndAComputerAlly() throws Exception {
        // Index 23 unlocks military aid, and AID supplies exactly the forces it needs. Money is
        // not part of AID, so it stays at the fixture's 1,000.
        buy(23); // warOption10, the military aid
        game.storeCountry(BRAZIL, AID);
        setRelation(BRAZIL, c, 1);
        setRelation(BRAZIL, ARGENTINA, 10);
        MultiPlayerGameDiplomacy screen = game.open(MultiPlayerGameDiplomacy.class);

        // Aid is free: Brazil's troops drop to 0, the ally's record shows 20,000 troops and 24
        // jets, and the ally's slot in Brazil's operations row becomes 5.
        assertEquals(10, act(screen, ally, R.string._GAMEDETX532, 14, 0));
        assertEquals("0", game.countryRecord(BRAZIL)[TROOPS]);
        assertEquals("20000", game.countryRecord(ally)[TROOPS]);
        assertEquals("24", game.countryRecord(ally)[JETS]);
        assertEquals(5, slots(game.db.getMultiplayerRelationsOPData(game.worldID, BRAZIL).get(0).get_relationsOPData())[ally]);

        // Asking Argentina for help costs nothing. The ally call passes -1 because the computer
        // ally may send money, so the balance is checked on its own below.
        act(screen, ARGENTINA, R.string._GAMEDETX741, 16, 0);
        act(screen, ally, R.string._GAMEDETX741, 16, -1);
        String[] help = news(); // the computer ally may send money (aid type 1)
        // For example, a news row with 1 in slot 2 and 400 in slot 3 means Brazil now holds 1,400.
        assertEquals(1000 + (help[2].equals("1") ? Integer.parseInt(help[3]) : 0), money(BRAZIL));
        // Each request puts 1 at the asked country's slot in Brazil's actions row, and a second
        // request to either country is then refused.
        int[] asked = slots(game.db.getMultiplayerRelationsActionsData(game.worldID, BRAZIL).get(0).get_relationsActionsData());
        assertEquals(1, asked[ARGENTINA]);
        assertEquals(1, asked[ally]);

        // neither may be repeated for the same country
        choose(screen, ARGENTINA, R.string._GAMEDETX741);
        assertEquals(screen.getString(R.string._GAMEDETX751), ShadowToast.getTextOfLatestToast());
        // The forces are restocked first so the refusal cannot come from a shortage. Troops
        // staying at 20,000 shows that nothing was sent.
        game.storeCountry(BRAZIL, AID);
        screen.findViewById(R.id.backDiplomacy).performClick();
        choose(screen, ally, R.string._GAMEDETX532);
        assertEquals(screen.getString(R.string._GAMEDETX539), ShadowToast.getTextOfLatestToast());
        assertEquals("20000", game.countryRecord(BRAZIL)[TROOPS]);
    }

    @Test
    public void independenceForAHeldCountryAndRebuildingALostOne() throws Exception {
        // Index 26 unlocks rebuilding. Every relations row then marks a as conquered by Brazil and
        // puts 1003 in c's slot.
        buy(26); // extraOption3, the rebuilding
        for (int k = 1; k <= 28; k++) {
            setSlot(k, a, MultiplayerMap.ConquerCountry(BRAZIL));
            setSlot(k, c, 1003);
        }
        // After the two actions below, a has 20,000 troops and Brazil has none left.
        game.storeCountry(BRAZIL, 0, 30000, TROOPS, 40000, APCS, 750, TANKS, 250, ARTILLERY, 250);
        MultiPlayerGameDiplomacy screen = game.open(MultiPlayerGameDiplomacy.class);

        // Independence costs 750, and a receives that 750 as its money. a's own slot becomes 100,
        // it stands at 10 with Brazil and at 7 both ways with Argentina, and index 58 of Brazil's
        // record holds 750.
        assertEquals(10, act(screen, a, R.string._GAMEDETX745, 17, 750));
        assertEquals(100, relations(a)[a]);
        assertEquals(7, relations(ARGENTINA)[a]);
        assertEquals(7, relations(a)[ARGENTINA]);
        assertEquals("20000", game.countryRecord(a)[TROOPS]);
        assertEquals("750", game.countryRecord(a)[0]);
        assertEquals("750", game.countryRecord(BRAZIL)[58]);

        // Rebuilding c costs 25,000 and gives c 1,000 money and 100 in its own slot.
        assertEquals(10, act(screen, c, R.string._GAMEDETX903, 18, 25000));
        assertEquals(100, relations(c)[c]);
        assertEquals("1000", game.countryRecord(c)[0]);
        assertEquals("0", game.countryRecord(BRAZIL)[TROOPS]);
        // 100,000 civilians go with the independence (3 million is not above the world's figure), 1 million rebuild
        assertEquals("1900000", game.countryRecord(BRAZIL)[1]);
    }

    @Test
    public void tradeEmbargoDemandToDeclareWarAndToStopAttacking() throws Exception {
        // Indexes 32 and 33 unlock the embargo, the call to war and the demand to stop. a is put
        // at war with Argentina for the last of these.
        buy(32, 33); // extraOption4 and 5
        game.storeCountry(BRAZIL, 0, 100000, TROOPS, 100000);
        setRelation(a, ARGENTINA, 1);
        MultiPlayerGameDiplomacy screen = game.open(MultiPlayerGameDiplomacy.class);
        // Raising a to 6 gives a known start, and the embargo then lands Brazil and a at 4 both
        // ways.
        act(screen, a, R.string._GAMEDETX169, 4, 3000);

        // Brazil and its ally (at 5 with the target) put the target under embargo
        int count = game.db.getMultiplayerRelationsNews(game.worldID).size();
        choose(screen, a, R.string._new_option_1);
        shown(screen, a, 31);
        assertEquals(4, relations(BRAZIL)[a]);
        assertEquals(4, relations(a)[BRAZIL]);
        assertEquals(4, relations(ally)[a]);
        // The embargo adds two news rows rather than one, which is why it is driven through choose
        // and shown instead of act.
        assertEquals(count + 2, game.db.getMultiplayerRelationsNews(game.worldID).size());
        screen.findViewById(R.id.goBackDiplomacy).performClick();

        // at war with c, Brazil asks its ally to join: it does, or turns on Brazil
        act(screen, c, R.string._GAMEDETX163, 2, 0);
        choose(screen, c, R.string._new_option_9);
        shown(screen, c, 32);
        // The ally either goes to war with c in both directions or drops to 9 with Brazil.
        assertTrue(relations(ally)[c] == 1 && relations(c)[ally] == 1 || relations(ally)[BRAZIL] == 9);
        screen.findViewById(R.id.goBackDiplomacy).performClick();

        // a is at war with Argentina: Brazil pays for the demand, which may bring a cease-fire
        int money = money(BRAZIL);
        // The demand costs 1,000. The screen's opCeaseFireData tells which result came up, and the
        // relation must read the same both ways.
        choose(screen, a, R.string._new_option_8);
        shown(screen, a, 33);
        assertEquals(money - 1000, money(BRAZIL));
        assertEquals(screen.opCeaseFireData == 1 ? 2 : 1, relations(a)[ARGENTINA]);
        assertEquals(relations(a)[ARGENTINA], relations(ARGENTINA)[a]);
    }

    @Test
    public void gameMenuAndBackKeyLeadToTheOtherScreens() {
        MultiPlayerGameDiplomacy screen = game.open(MultiPlayerGameDiplomacy.class);
        // Item 6 of the game menu, opened from the top image, starts the war screen and finishes
        // this one.
        dialog(screen, R.id.imageViewTop).getListView().performItemClick(null, 6, 6);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        game.assertScreen(MultiPlayerGameWar.class, next);
        assertTrue(screen.isFinishing());

        screen = game.open(MultiPlayerGameDiplomacy.class);
        // Back is consumed (it returns true) and goes to the map with the same worldID extra.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiPlayerGameMap.class.getName(), next.getComponent().getClassName());
        assertEquals(game.worldID, next.getIntExtra("worldID", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theMenuOffersWhatTheRelationPurchasesAndForcesAllow() throws Exception {
        MultiPlayerGameDiplomacy screen = game.open(MultiPlayerGameDiplomacy.class);
        // With nothing bought, a at 5 is offered the following, in this order: war, the 3,000
        // improvement with its price on a second line, GAMEDETX171, and the three listings.
        assertEquals(Arrays.asList(screen.getString(R.string._GAMEDETX163), screen.getString(R.string._GAMEDETX169)
                        + "\r\n" + screen.getString(R.string._GAMEDETX49) + " - $3,000 " + screen.getString(R.string._million),
                screen.getString(R.string._GAMEDETX171), screen.getString(R.string._GAMEDETX898),
                screen.getString(R.string._GAMEDETX899), screen.getString(R.string._GAMEDETX900)), menu(screen, a));
        List<String> allyMenu = names(menu(screen, ally));
        assertTrue(allyMenu.contains(screen.getString(R.string._GAMEDETX706)) && allyMenu.contains(screen.getString(R.string._relations_option7)));
        // Help and military aid stay out of the menu until they are bought.
        assertFalse(allyMenu.contains(screen.getString(R.string._GAMEDETX741)) || allyMenu.contains(screen.getString(R.string._GAMEDETX532)));

        buy(23, 32, 33);
        game.storeCountry(BRAZIL, AID);
        // One helicopter short of AID keeps military aid out of the ally's menu while help is
        // offered. The 48th brings it back without leaving the screen, since menu reopens the
        // dialog each time.
        game.storeCountry(BRAZIL, HELICOPTERS, 47);
        setRelation(BRAZIL, c, 1);
        setRelation(BRAZIL, a, 7);
        screen.findViewById(R.id.backDiplomacy).performClick();
        // While at war, c is offered a cease-fire and the call to war instead of war. At 7, a
        // gains GAMEDETX167 and the embargo and no longer offers war.
        assertEquals(strings(screen, R.string._GAMEDETX176, R.string._new_option_9, R.string._GAMEDETX898, R.string._GAMEDETX899,
                R.string._GAMEDETX900), names(menu(screen, c)));
        assertEquals(strings(screen, R.string._GAMEDETX169, R.string._GAMEDETX167, R.string._GAMEDETX171,
                R.string._new_option_1, R.string._GAMEDETX898, R.string._GAMEDETX899, R.string._GAMEDETX900), names(menu(screen, a)));
        allyMenu = names(menu(screen, ally));
        assertTrue(allyMenu.contains(screen.getString(R.string._GAMEDETX741)));
        assertFalse(allyMenu.contains(screen.getString(R.string._GAMEDETX532)));
        game.storeCountry(BRAZIL, HELICOPTERS, 48);
        assertTrue(names(menu(screen, ally)).contains(screen.getString(R.string._GAMEDETX532)));
    }

    @Test
    public void anActionIsRefusedWithoutItsMoneyOrForces() throws Exception {
        buy(26);
        for (int k = 1; k <= 28; k++) {
            // c is marked 1003 as in the independence test, but the forces stored below fall short
            // of that test's stock. Rebuilding is refused with GAMEDETX906 and nothing is charged.
            setSlot(k, c, 1003);
        }
        setRelation(a, ARGENTINA, 1);
        game.storeCountry(BRAZIL, 0, 30000, TROOPS, 20000, APCS, 500, TANKS, 250, ARTILLERY, 249);
        MultiPlayerGameDiplomacy screen = game.open(MultiPlayerGameDiplomacy.class);
        choose(screen, c, R.string._GAMEDETX903);
        assertEquals(screen.getString(R.string._GAMEDETX906), ShadowToast.getTextOfLatestToast());
        assertEquals(30000, money(BRAZIL));

        // 999 is one short of the demand's 1,000 price, so the demand is refused with GAMEDETX81.
        game.storeCountry(BRAZIL, 0, 999);
        choose(screen, a, R.string._new_option_8);
        assertEquals(screen.getString(R.string._GAMEDETX81), ShadowToast.getTextOfLatestToast());
        assertEquals(999, money(BRAZIL));

        // no money at all: even a free action is refused
        game.storeCountry(BRAZIL, 0, 0);
        // The previous toast had the same text, so clearing the history makes the check below pass
        // only if a new toast appears.
        ShadowToast.reset();
        choose(screen, a, R.string._GAMEDETX163);
        assertEquals(screen.getString(R.string._GAMEDETX81), ShadowToast.getTextOfLatestToast());
        // The refusal leaves the relation at 5, writes no news and keeps the list on screen.
        assertEquals(5, relations(BRAZIL)[a]);
        assertEquals(0, game.db.getMultiplayerRelationsNews(game.worldID).size());
        assertTrue(screen.findViewById(R.id.tableRow_countryID1) != null);
    }

    /** Chooses the label in country's menu and checks the price (unless -1), news and results; returns the relation stored. */
    private int act(MultiPlayerGameDiplomacy screen, int country, int label, int op, int price) throws Exception {
        // Money and the news count are read first so the charge and the single added row can be
        // measured. A price of -1 skips the charge check.
        int money = money(BRAZIL), count = game.db.getMultiplayerRelationsNews(game.worldID).size();
        choose(screen, country, label);
        if (price >= 0) {
            assertEquals(money - price, money(BRAZIL));
        }
        List<TblMultiplayerRelationsNews> news = game.db.getMultiplayerRelationsNews(game.worldID);
        assertEquals(count + 1, news.size());
        // The new row sits at the old count's index and names the op, Brazil as actor and the
        // country as target.
        TblMultiplayerRelationsNews last = news.get(count);
        assertEquals(op, last.get_relationsOP());
        assertEquals(BRAZIL, last.get_primaryRPlayerID());
        assertEquals(country, last.get_targetRPlayerID());
        shown(screen, country, op);
        // Going back to the list lets the next call open a menu again. The relation must then read
        // the same from both countries' rows.
        screen.findViewById(R.id.goBackDiplomacy).performClick();
        assertEquals(relations(BRAZIL)[country], relations(country)[BRAZIL]);
        return relations(BRAZIL)[country];
    }

    /** The results screen: the target, and the animation and sound of the operation's result. */
    private void shown(MultiPlayerGameDiplomacy screen, int country, int op) {
        assertEquals(MultiplayerMap.CountryText(screen, country), ((TextView) screen.findViewById(R.id.txt_targetID)).getText().toString());
        // Sound and animation depend on the op and on the cease-fire and threat results the screen
        // stored, so the expected values are computed from those same fields.
        int sound = Sound.GetDiplomacySound(op, screen.opCeaseFireData, screen.opThreatenData);
        assertEquals(sound, (int) screen.animationSound);
        // The animation is the first child of diplomacyAnimation, a WebView whose last loaded URL
        // is compared.
        WebView gif = (WebView) ((LinearLayout) screen.findViewById(R.id.diplomacyAnimation)).getChildAt(0);
        assertEquals(Animations.GetDiplomacyOP_Medium(op, screen.opCeaseFireData, screen.opThreatenData),
                Shadows.shadowOf(gif).getLastLoadedUrl());
    }

    private List<String> menu(MultiPlayerGameDiplomacy screen, int country) {
        // Opens the dialog of the country's relations button and returns its row texts, so each
        // call reflects the stored state at that moment.
        return rows(dialog(screen, view(screen, "relations_btn_countryID", country).getId()));
    }

    private void choose(MultiPlayerGameDiplomacy screen, int country, int label) {
        List<String> labels = menu(screen, country);
        for (int i = 0; i < labels.size(); i++) {
            // startsWith lets a label match entries that carry a price line after it, and the
            // click goes to the dialog that menu just opened.
            if (labels.get(i).startsWith(screen.getString(label))) {
                ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, i, i);
                return;
            }
        }
        // A missing entry fails with the label and the full menu in the message.
        throw new AssertionError(screen.getString(label) + " not in " + labels);
    }

    /** The menu's entries by their first line, without a price or an amount. */
    private static List<String> names(List<String> labels) {
        List<String> names = new ArrayList<>();
        for (String label : labels) {
            // Splitting on CRLF or on " - (" keeps the first part, so "X\r\nY - $3,000 million"
            // gives "X".
            names.add(label.split("\r\n| - \\(")[0]);
        }
        return names;
    }

    private static List<String> strings(MultiPlayerGameDiplomacy screen, int... ids) {
        List<String> strings = new ArrayList<>();
        for (int id : ids) {
            strings.add(screen.getString(id));
        }
        return strings;
    }

    private static View view(MultiPlayerGameDiplomacy screen, String id, int n) {
        // Ids such as tableRow_countryID7 are looked up by resource name at run time, giving the
        // view for country 7.
        return screen.findViewById(screen.getResources().getIdentifier(id + n, "id", screen.getPackageName()));
    }

    private static String text(MultiPlayerGameDiplomacy screen, String id, int n) {
        return ((TextView) view(screen, id, n)).getText().toString();
    }

    /** The last news row's data: levels improved, cease-fire result, threat result, money sent. */
    private String[] news() {
        List<TblMultiplayerRelationsNews> news = game.db.getMultiplayerRelationsNews(game.worldID);
        return Functions.convertStringToArray(news.get(news.size() - 1).get_relationsNewsData());
    }

    private int[] relations(int country) throws Exception {
        // Reads the first relations row stored for the country in this world and decodes it with
        // slots.
        return slots(game.db.getMultiplayerRelationsData(game.worldID, country).get(0).get_relationsData());
    }

    /** The 28 slots of a stored relations, operations or actions row, at their country's index. */
    private static int[] slots(String hex) throws Exception {
        String[] v = record(hex);
        // Index 0 is unused so that r[k] is country k's slot, while the stored values sit at k -
        // 1.
        int[] r = new int[29];
        for (int k = 1; k <= 28; k++) {
            r[k] = Integer.parseInt(v[k - 1]);
        }
        return r;
    }

    /** Stores slot of country's relations row, as a turn leaves it. */
    private void setSlot(int country, int slot, int value) throws Exception {
        int[] r = relations(country);
        r[slot] = value;
        String[] v = new String[29];
        for (int k = 1; k <= 28; k++) {
            v[k - 1] = String.valueOf(r[k]);
        }
        // The 29th stored value is always written as 0, whatever it held before.
        v[28] = "0";
        game.db.updateMultiplayerRelationsData(new TblMultiplayerRelations(game.worldID, country, seal(v)));
    }

    private void setRelation(int x, int y, int value) throws Exception {
        setSlot(x, y, value);
        // Both directions are written so that act's symmetry check holds.
        setSlot(y, x, value);
    }

    /** The tokens row that a purchase of these options leaves: each index set to 1, 3,000 tokens spent. */
    private void buy(int... options) {
        String[] v = new String[43];
        Arrays.fill(v, "0");
        // Index 2 holds the 3,000 tokens spent, and every index not listed stays 0, so each call
        // replaces any earlier purchase.
        v[2] = "3000";
        for (int i : options) {
            v[i] = "1";
        }
        game.db.updateTokensData(new TblTokens(game.myID, Functions.convertArrayToString(v)));
    }

    private int money(int country) throws Exception {
        // Money is index 0 of the country's record, parsed as a whole number.
        return Integer.parseInt(game.countryRecord(country)[0]);
    }
}
