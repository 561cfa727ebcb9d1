/*
 * Drives MultiPlayerGameBuyWeapons through Robolectric on a game that a fresh GameFixture sets up
 * for each test and stops afterwards. A test first writes values into country row slots with
 * storeCountry as slot, value pairs, opens the screen, then taps suppliers and buy buttons. It
 * reads the outcome both from the screen's text views and from the stored country record. Prices
 * are never written into the tests: they come from Weapons.GetSupplierCosts with the same supplier
 * codes the screen uses, so the checks follow any change in pricing.
 */
package com.obbetec.latinamericaempire2027;

import static com.obbetec.latinamericaempire2027.GameFixture.dialog;
import static com.obbetec.latinamericaempire2027.GameFixture.record;
import static com.obbetec.latinamericaempire2027.GameFixture.seal;
import static com.obbetec.latinamericaempire2027.GameFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Weapons;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The weapons screen of a started game (GameFixture: seat 1, Brazil, 1,000 million): the
 * suppliers and their prices, buying each unit type through the amount dialog, the limits on
 * buying, a power's special item and its use, the game menu and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerGameBuyWeaponsTest {

    // country row slots
    private static final int MONEY = 0, TROOPS = 5, TANKS = 7, SPECIAL = 55, REL_USA = 50, REL_JAPAN = 54;

    /**
     * Rebuilt before each test so stored country and game data never leak from one test into the
     * next.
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
    public void showsTheMoneyUnitsAndEachSuppliersPrices() throws Exception {
        // After the country, arguments come in slot, value pairs: slot 7 gets 12, slot 36 gets 1
        // and slot 29 gets 2.
        fx.storeCountry(fx.country, TANKS, 12, 36, 1, 29, 2); // 12 tanks, tank technology 1, military industry 2
        MultiPlayerGameBuyWeapons s = fx.open(MultiPlayerGameBuyWeapons.class);
        assertEquals("Money: $1,000 million", text(s, R.id.wMoney));
        assertEquals("12", text(s, R.id.wTanksQuantity));

        // Suppliers 51 to 55 are the buttons of the weapons market list; each one is opened from
        // that list and checked against its own tank price.
        for (int supplier = 51; supplier <= 55; supplier++) {
            s.findViewById(R.id.wWeaponsMarket).performClick();
            assertEquals(s.getString(R.string._GAMEDETX590), text(s, R.id.Title));
            // Button IDs are looked up by name, buy_weapons_btn_countryID followed by the supplier
            // code, which lets one loop cover all five.
            s.findViewById(s.getResources().getIdentifier("buy_weapons_btn_countryID" + supplier, "id", s.getPackageName())).performClick();
            assertEquals("$" + Weapons.GetSupplierCosts(supplier, 0, 1000)[0], text(s, R.id.wTanksPrice));
            s.findViewById(R.id.imageBackMainArms).performClick();
            // Going back leaves the owned quantity unchanged.
            assertEquals("12", text(s, R.id.wTanksQuantity));
        }
        s.findViewById(R.id.wBlackMarket).performClick();
        assertEquals(s.getString(R.string._GAMEDETX591), text(s, R.id.Title));
        // The black market is supplier 100 and the own industry 10000; only the black market shows
        // the mercenaries row.
        assertEquals("$" + Weapons.GetSupplierCosts(100, 0, 1000)[0], text(s, R.id.wTanksPrice));
        assertEquals(View.VISIBLE, s.findViewById(R.id.rowMercenaries).getVisibility());
        s.findViewById(R.id.imageBackMainArms).performClick();
        s.findViewById(R.id.wMilitaryIndustry).performClick();
        assertEquals(s.getString(R.string._GAMEDETX16), text(s, R.id.Title));
        assertEquals("$" + Weapons.GetSupplierCosts(10000, 0, 1000)[0], text(s, R.id.wTanksPrice));
        assertEquals(View.GONE, s.findViewById(R.id.rowMercenaries).getVisibility());
    }

    @Test
    public void buysOneOfEachUnitTypeAndStoresIt() throws Exception {
        // money, the unit technologies, robotics 25 and relations 10 with the USA
        fx.storeCountry(fx.country, MONEY, 100000, 22, 25, 29, 1, 34, 1, 35, 1, 36, 1, 37, 1, 38, 1, 39, 1, 40, 1, 41, 1, 42, 1, 43, 1, 44, 1,
                45, 1, 46, 1, 47, 1, REL_USA, 10);
        MultiPlayerGameBuyWeapons s = fx.open(MultiPlayerGameBuyWeapons.class);
        // button, price, country row slot, supplier (51 the USA, 100 black market, 10000 own industry)
        int[][] units = {{R.id.wBuyMercenariesBtn, 0, TROOPS, 100}, {R.id.wBuyAPCsBtn, R.id.wAPCsPrice, 6, 51},
                {R.id.wBuyTanksBtn, R.id.wTanksPrice, TANKS, 51}, {R.id.wBuyRobotsBtn, R.id.wRobotsPrice, 8, 10000},
                {R.id.wBuyArtilleryBtn, R.id.wArtilleryPrice, 10, 51}, {R.id.wBuyAntiAirBtn, R.id.wAntiAirPrice, 9, 51},
                {R.id.wBuyHelicoptersBtn, R.id.wHelicoptersPrice, 12, 51}, {R.id.wBuyUAVsBtn, R.id.wUAVsPrice, 13, 51},
                {R.id.wBuyJetsBtn, R.id.wJetsPrice, 11, 51}, {R.id.wBuyShipsBtn, R.id.wShipsPrice, 14, 51},
                {R.id.wBuySubmarinesBtn, R.id.wSubmarinesPrice, 15, 51}, {R.id.wBuyBallisticBtn, R.id.wBallisticPrice, 17, 51},
                {R.id.wBuyAntiBallisticBtn, R.id.wAntiBallisticPrice, 18, 51},
                {R.id.wBuyAircraftCarriersBtn, R.id.wAircraftCarriersPrice, 16, 10000}};
        // Supplier 51 is reached through the market list, while 100 and 10000 have buttons of
        // their own; a price view of 0 in the table marks mercenaries, which have none.
        for (int[] unit : units) {
            if (unit[3] == 51) {
                s.findViewById(R.id.wWeaponsMarket).performClick();
                s.findViewById(R.id.buy_weapons_btn_countryID51).performClick();
            } else {
                s.findViewById(unit[3] == 100 ? R.id.wBlackMarket : R.id.wMilitaryIndustry).performClick();
            }
            // a lot of 100 mercenaries costs 100 x $0.1
            int price = unit[1] == 0 ? 10 : Integer.parseInt(text(s, unit[1]).replaceAll("\\D", ""));
            String[] before = fx.countryRecord(fx.country);
            // Row 0 of the amount dialog buys a single unit, or a single lot for mercenaries.
            choose(s, unit[0], 0);
            String[] after = fx.countryRecord(fx.country);
            assertEquals(Integer.parseInt(before[MONEY]) - price, Integer.parseInt(after[MONEY]));
            // Troops grow by 100 for a lot and every other slot by 1.
            assertEquals(Integer.parseInt(before[unit[2]]) + (unit[2] == TROOPS ? 100 : 1), Integer.parseInt(after[unit[2]]));
            // The money label is refreshed straight away with the amount in thousands format.
            assertEquals("Money: $" + Functions.getFormatedAmount(Integer.parseInt(after[MONEY])) + " million", text(s, R.id.wMoney));
            s.findViewById(R.id.imageBackMainArms).performClick();
        }
        assertEquals("1", text(s, R.id.wAircraftCarriersQuantity));
        // buying is this turn's action of seat 1
        assertEquals("1", record(fx.db.getMultiplayerGamesData(fx.worldID).get(0).get_gameData())[3]);
    }

    @Test
    public void buyingStopsAtTheMoneyTheTroopCapAndABlockade() throws Exception {
        // 495,000 troops leave room for only 5,000 below the cap.
        fx.storeCountry(fx.country, TROOPS, 495000, 36, 1);
        MultiPlayerGameBuyWeapons s = fx.open(MultiPlayerGameBuyWeapons.class);
        s.findViewById(R.id.wBlackMarket).performClick();
        // 1,000 million would buy 10,000 mercenaries; the cap of 500,000 troops leaves 5,000
        choose(s, R.id.wBuyMercenariesBtn, 4);
        // The refusal states the most that can still be bought, and nothing is delivered.
        assertEquals(s.getString(R.string._GAMEDETX82) + "\r\n" + s.getString(R.string._GAMEDETX119) + " 5000 units",
                ShadowToast.getTextOfLatestToast());
        assertEquals("495000", fx.countryRecord(fx.country)[TROOPS]);
        // Row 8 lands exactly on the cap: 5,000 troops is 50 lots at 10 each, so money falls from
        // 1,000 to 500.
        choose(s, R.id.wBuyMercenariesBtn, 8);
        assertEquals("500000", fx.countryRecord(fx.country)[TROOPS]);
        assertEquals("500", fx.countryRecord(fx.country)[MONEY]);
        // 5,000 tanks cost more than the 500 million left
        ShadowToast.reset();
        choose(s, R.id.wBuyTanksBtn, 9);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(s.getString(R.string._GAMEDETX82)));
        assertEquals("0", fx.countryRecord(fx.country)[TANKS]);

        // under a blockade nothing is delivered
        String[] blockade = new String[29];
        Arrays.fill(blockade, "0");
        blockade[fx.country - 1] = "1";
        fx.db.updateMultiplayerBlockadeData(new TblMultiplayerBlockade(fx.worldID, seal(blockade)));
        // Going back and reopening the black market makes the screen show the stored blockade.
        s.findViewById(R.id.imageBackMainArms).performClick();
        s.findViewById(R.id.wBlackMarket).performClick();
        assertEquals(s.getString(R.string._GAMEDETX432), text(s, R.id.weaponsSupplierText));
        assertFalse(s.findViewById(R.id.wBuyTanksBtn).isClickable());
        // Tapping anyway changes neither the tank count nor the money.
        choose(s, R.id.wBuyTanksBtn, 0);
        assertEquals("0", fx.countryRecord(fx.country)[TANKS]);
        assertEquals("500", fx.countryRecord(fx.country)[MONEY]);
    }

    @Test
    public void buysAPowersSpecialItemAndUsesItOnACountry() throws Exception {
        fx.storeCountry(fx.country, REL_USA, 10, REL_JAPAN, 10);
        MultiPlayerGameBuyWeapons s = fx.open(MultiPlayerGameBuyWeapons.class);
        // Japan has no special item
        s.findViewById(R.id.wWeaponsMarket).performClick();
        s.findViewById(R.id.buy_weapons_btn_countryID55).performClick();
        assertEquals(View.GONE, s.findViewById(R.id.rowSpecial).getVisibility());

        s.findViewById(R.id.imageBackMainArms).performClick();
        s.findViewById(R.id.wWeaponsMarket).performClick();
        s.findViewById(R.id.buy_weapons_btn_countryID51).performClick();
        // Entry 7 of the USA's cost array is the price of the special item.
        int cost = Weapons.GetSupplierCosts(51, 0, 1000)[7];
        assertEquals("$" + cost, text(s, R.id.wSpecialPrice));
        s.findViewById(R.id.wBuySpecialBtn).performClick();
        assertEquals("" + (1000 - cost), fx.countryRecord(fx.country)[MONEY]);
        assertEquals("1", fx.countryRecord(fx.country)[SPECIAL]);
        // Once the item is owned, its buy button is disabled and its use button enabled.
        assertFalse(s.findViewById(R.id.wBuySpecialBtn).isClickable());
        assertTrue(s.findViewById(R.id.wSpecialOwnBtn).isClickable());

        // the AWACS report on Argentina, the first country listed
        dialog(s, R.id.wSpecialOwnBtn).getListView().performItemClick(null, 0, 0);
        // Using the item starts MultiPlayerGameSpy with SpecialUse 5 and the chosen target, and
        // the owned item is spent.
        Intent next = Shadows.shadowOf(s).getNextStartedActivity();
        fx.assertScreen(MultiPlayerGameSpy.class, next);
        assertEquals(5, next.getIntExtra("SpecialUse", 0));
        assertEquals(GameFixture.ARGENTINA, next.getIntExtra("SpecialTarget", 0));
        assertEquals("0", fx.countryRecord(fx.country)[SPECIAL]);
    }

    @Test
    public void gameMenuAndBackKeyLeaveTheScreen() {
        MultiPlayerGameBuyWeapons s = fx.open(MultiPlayerGameBuyWeapons.class);
        // Item 5 of the game menu, opened from the top image, leads to the technology screen.
        dialog(s, R.id.imageViewTop).getListView().performItemClick(null, 5, 5);
        fx.assertScreen(MultiPlayerGameTechnology.class, Shadows.shadowOf(s).getNextStartedActivity());

        // A fresh screen is opened because the first one has already left.
        s = fx.open(MultiPlayerGameBuyWeapons.class);
        // The back key opens the map and finishes this screen.
        s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        fx.assertScreen(MultiPlayerGameMap.class, Shadows.shadowOf(s).getNextStartedActivity());
        assertTrue(s.isFinishing());
    }

    /** Taps a buy button and, in the amount dialog that opens, the given row. */
    private static void choose(Activity s, int button, int amountRow) {
        // The row is passed as both the position and the id of the clicked item.
        dialog(s, button).getListView().performItemClick(null, amountRow, amountRow);
    }
}
