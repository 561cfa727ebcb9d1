/*
 * Robolectric tests that open the technology screen through a fresh GameFixture, click its buttons
 * and read the stored country record back with fx.countryRecord to compare slots before and after.
 * Prices are taken from the screen by the price helper, so most checks hold whatever the cost
 * formula gives. Only the first and fourth tests call Technology.GetTechnologyCosts directly. The
 * @Before and @After pair builds and stops one fixture per test, so values stored by one test
 * never reach another.
 */
package com.obbetec.latinamericaempire2027;

import static com.obbetec.latinamericaempire2027.GameFixture.dialog;
import static com.obbetec.latinamericaempire2027.GameFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Technology;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The technology screen of a started game (GameFixture: seat 1, Brazil, 1,000 million, 3 million
 * civilians, every technology at 0): levels and costs, buying each technology, improving the
 * relations with the five powers, the cost floor, the game menu and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerGameTechnologyTest {

    // country row slots
    private static final int MONEY = 0, CIVILIANS = 1, EDUCATION = 19, ROBOTICS = 22, SCIENCE = 24, RELATIONS_FLAG = 26,
            SCORE = 58;
    // the 30 technologies bought on this screen (international relations apart) and their slots
    private static final String[] TECHS = {"Education", "Agriculture", "Energy", "Robotics", "Space", "Science", "Industry",
            "Welfare", "Banks", "MilitaryIndustry", "SeaInvasion", "Atom", "Biological", "Chemical", "Troops", "APCs", "Tanks",
            "Robots", "AntiAir", "Artillery", "Jets", "Helicopters", "UAVs", "Ships", "Submarines", "AircraftCarriers",
            "Ballistic", "AntiBallistic", "Spy", "AntiSpy"};
    /**
     * SLOTS[t] is the record slot of TECHS[t], and the buying test indexes both arrays with the
     * same t, so they must keep the same length and order; slot 26 is left out because it holds
     * RELATIONS_FLAG.
     */
    private static final int[] SLOTS = {19, 20, 21, 22, 23, 24, 25, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
            41, 42, 43, 44, 45, 46, 47, 48, 49};
    /**
     * POWERS[p] is tied by position to record slot 50 + p and to country text 51 + p in the
     * relations test, so reordering it breaks those checks.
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
    public void showsLevelsAndCostsAndEnablesWhatTheMoneyBuys() {
        MultiPlayerGameTechnology s = fx.open(MultiPlayerGameTechnology.class);
        assertEquals("Money: $1,000 million", text(s, R.id.wMoney));
        assertEquals("0/(99)", text(s, R.id.tEducationLevel));
        // science 0 and 3 million civilians: cost factor 1
        Integer[] costs = Technology.GetTechnologyCosts(0, 3000000);
        // The test expects index 0 of the cost array to be the education price shown on screen.
        assertEquals("$" + Functions.getFormatedAmount(costs[0]), text(s, R.id.tEducationPrice));
        for (String tech : TECHS) {
            // A price shown as "---" comes back as Integer.MAX_VALUE, so that button must be
            // disabled. Robots is expected disabled even when affordable; the buying test stores
            // robotics 24 before it expects Robots to be clickable.
            int price = price(s, tech);
            assertEquals(tech, price <= 1000 && !tech.equals("Robots"), button(s, tech).isClickable());
        }
    }

    @Test
    public void buysEachTechnologyRaisingItsLevelAndScoreForItsPrice() throws Exception {
        // 10,000,000 million keeps all 30 purchases affordable, and robotics 24 enables the Robots
        // button.
        fx.storeCountry(fx.country, MONEY, 10000000, ROBOTICS, 24);
        MultiPlayerGameTechnology s = fx.open(MultiPlayerGameTechnology.class);
        for (int t = 0; t < TECHS.length; t++) {
            // The record is read again on every round, because each earlier purchase has already
            // lowered money and raised the score.
            String[] before = fx.countryRecord(fx.country);
            // The price is read before the click, since it is the amount the click must deduct.
            int price = price(s, TECHS[t]);
            assertTrue(TECHS[t], button(s, TECHS[t]).isClickable());
            button(s, TECHS[t]).performClick();
            String[] after = fx.countryRecord(fx.country);
            assertEquals(TECHS[t], Integer.parseInt(before[MONEY]) - price, Integer.parseInt(after[MONEY]));
            assertEquals(TECHS[t], Integer.parseInt(before[SLOTS[t]]) + 1, Integer.parseInt(after[SLOTS[t]]));
            assertTrue(TECHS[t], Integer.parseInt(after[SCORE]) > Integer.parseInt(before[SCORE]));
            assertEquals("Money: $" + Functions.getFormatedAmount(Integer.parseInt(after[MONEY])) + " million", text(s, R.id.wMoney));
        }
        // The loop buys education once, so its level goes from 0 to 1 of 99.
        assertEquals("1/(99)", text(s, R.id.tEducationLevel));
    }

    @Test
    public void internationalRelationsImproveEachPowerOnce() throws Exception {
        MultiPlayerGameTechnology s = fx.open(MultiPlayerGameTechnology.class);
        for (int p = 0; p < POWERS.length; p++) {
            // Money is read fresh each round because the previous round already paid for
            // relations.
            int money = Integer.parseInt(fx.countryRecord(fx.country)[MONEY]);
            int price = price(s, "InternationalRelations");
            // The click charges the price and raises RELATIONS_FLAG before any power is chosen;
            // picking a power then clears the flag.
            s.findViewById(R.id.tInternationalRelationsBtn).performClick();
            assertEquals(s.getString(R.string._GAMEDETX149) + "?", text(s, R.id.tImproveRelationsWith));
            assertEquals("1", fx.countryRecord(fx.country)[RELATIONS_FLAG]);
            assertEquals(money - price, Integer.parseInt(fx.countryRecord(fx.country)[MONEY]));

            // The power's image is found by its id name, "tImage" plus the power, for example
            // tImageUSA.
            s.findViewById(s.getResources().getIdentifier("tImage" + POWERS[p], "id", s.getPackageName())).performClick();
            assertEquals(s.getString(R.string._relations_news_op3) + " " + MultiplayerMap.CountryText(s, 51 + p),
                    text(s, R.id.tImproveRelationsWith));
            // Slot 50 + p is the chosen power's relation, from USA at 50 to Japan at 54, and it is
            // expected to become 6.
            assertEquals("6", fx.countryRecord(fx.country)[50 + p]);
            assertEquals("0", fx.countryRecord(fx.country)[RELATIONS_FLAG]);
            // imageTechTop returns to the technology list, so the next round starts from the same
            // view.
            s.findViewById(R.id.imageTechTop).performClick();
            assertEquals("0/(99)", text(s, R.id.tEducationLevel));
        }
    }

    @Test
    public void costsStayPositiveSoBuyingNeverAddsMoney() throws Exception {
        // Every science level from 0 to 99, with 1 million civilians, must give costs of at least
        // 1.
        for (int science = 0; science <= 99; science++) {
            for (Integer cost : Technology.GetTechnologyCosts(science, 1000000)) {
                assertTrue(cost >= 1);
            }
        }
        // few civilians (cost factor 0.5) and science 60: education would cost 625 - 12 x 60 < 0
        fx.storeCountry(fx.country, CIVILIANS, 1000000, SCIENCE, 60, EDUCATION, 1);
        MultiPlayerGameTechnology s = fx.open(MultiPlayerGameTechnology.class);
        // The negative education cost is floored to $1.
        assertEquals("$1", text(s, R.id.tEducationPrice));
        s.findViewById(R.id.tEducationBtn).performClick();
        // 1,000 - 1 = 999: the purchase takes the floored price, never a negative one.
        assertEquals("999", fx.countryRecord(fx.country)[MONEY]);
        assertEquals("2", fx.countryRecord(fx.country)[EDUCATION]);
    }

    @Test
    public void gameMenuSharesTakesAScreenshotAndTheBackKeyLeaves() {
        // The screenshot entry is expected to give a file: URI, so storage permissions are granted
        // first.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent next = choose(1);
        fx.assertScreen(MultiPlayerGameBuyWeapons.class, next);
        // Entries 12 and 13 start chooser intents; EXTRA_INTENT holds the wrapped share or
        // screenshot intent. The share text must end with the URL-encoded referral parameters that
        // carry myID.
        Intent share = choose(12).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("utm_source%3D" + fx.myID + "%26utm_content%3DreferralInvite"));
        Intent screenshot = choose(13).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", screenshot.getType());
        assertTrue(screenshot.getParcelableExtra(Intent.EXTRA_STREAM).toString().matches("file:.*/LAEScreen\\d+\\.jpg"));

        MultiPlayerGameTechnology s = fx.open(MultiPlayerGameTechnology.class);
        // The back key must start the map for the same worldID.
        s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        next = Shadows.shadowOf(s).getNextStartedActivity();
        assertEquals(MultiPlayerGameMap.class.getName(), next.getComponent().getClassName());
        assertEquals(fx.worldID, next.getIntExtra("worldID", 0));
    }

    /** Opens the screen, its game menu, picks the entry; the screen it opens. */
    private Intent choose(int entry) {
        // Each call opens a fresh screen, so every menu entry is chosen from the same starting
        // state.
        MultiPlayerGameTechnology s = fx.open(MultiPlayerGameTechnology.class);
        // The game menu is the dialog that imageViewTop opens; the entry is passed as both
        // position and id.
        dialog(s, R.id.imageViewTop).getListView().performItemClick(null, entry, entry);
        return Shadows.shadowOf(s).getNextStartedActivity();
    }

    private static TextView button(Activity s, String tech) {
        // The id is found by name ("t" + tech + "Btn"), so TECHS entries must match the layout's
        // id names exactly. An unknown name gives id 0 and no view.
        return s.findViewById(s.getResources().getIdentifier("t" + tech + "Btn", "id", s.getPackageName()));
    }

    /** The price shown for the technology ("$1,250" → 1250; "---" → the most money there is). */
    private static int price(Activity s, String tech) {
        String shown = text(s, s.getResources().getIdentifier("t" + tech + "Price", "id", s.getPackageName()));
        // Every non-digit is stripped, so "$1,250" becomes 1250. Any text not starting with "$"
        // gives Integer.MAX_VALUE, which can never be 1,000 or less.
        return shown.startsWith("$") ? Integer.parseInt(shown.replaceAll("\\D", "")) : Integer.MAX_VALUE;
    }
}
