package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.view.View;

/*
 * Handles the click events for the weapons purchase buttons, routing each click to the
 * matching supplier screen, weapon purchase, special weapon use, or market screen.
 */
public class MultiPlayerGameBuyWeapons extends Activity {
    /**
     * Compared with == 1 in weaponsBuy, so it must be set before any click arrives; a null here
     * throws when auto-unboxed.
     */
    private Integer sound;
    private Integer weaponType;
    Integer weaponsSupplierID;

    /**
     * Left empty so the back key cannot leave this screen.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    public void weaponsBuy(View v) {
        // Runs for every click, before the switch, so each button releases the sound first
        // whatever screen or purchase follows.
        if (sound == 1) releaseSound();
        // Each country's button and flag image share one case, so either view opens the same
        // supplier screen.
        switch (v.getId()) {
            case R.id.buy_weapons_btn_countryID51:
            case R.id.img_countryID51:
                BuyWeaponsSupplierScreen(51);
                break;

            case R.id.buy_weapons_btn_countryID52:
            case R.id.img_countryID52:
                BuyWeaponsSupplierScreen(52);
                break;

            case R.id.buy_weapons_btn_countryID53:
            case R.id.img_countryID53:
                BuyWeaponsSupplierScreen(53);
                break;

            case R.id.buy_weapons_btn_countryID54:
            case R.id.img_countryID54:
                BuyWeaponsSupplierScreen(54);
                break;

            case R.id.buy_weapons_btn_countryID55:
            case R.id.img_countryID55:
                BuyWeaponsSupplierScreen(55);
                break;



            case R.id.wMilitaryIndustry:
                // 10000 and 100 reuse the supplier screen path for the military industry and black
                // market instead of a country ID.
                BuyWeaponsSupplierScreen(10000);
                break;

            case R.id.wSpecialOwnBtn:
                // Passes the supplier last stored in weaponsSupplierID; if none has been set, the
                // value is null.
                ClickedUseSpecialWeapon(weaponsSupplierID);
                break;

            case R.id.wBlackMarket:
                BuyWeaponsSupplierScreen(100);
                break;

            case R.id.wBuyMercenariesBtn:
                // The field is set before the call so the chosen type stays on record after the
                // purchase call returns.
                weaponType = 1;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wWeaponsMarket:
                showWeaponsMarketScreen();
                break;

            case R.id.wBuyArtilleryBtn:
                weaponType = 5;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyTanksBtn:
                weaponType = 3;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyAPCsBtn:
                weaponType = 2;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyRobotsBtn:
                weaponType = 4;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyAntiAirBtn:
                weaponType = 6;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyHelicoptersBtn:
                weaponType = 7;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyUAVsBtn:
                weaponType = 8;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyJetsBtn:
                weaponType = 9;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyShipsBtn:
                weaponType = 10;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuySubmarinesBtn:
                weaponType = 11;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyBallisticBtn:
                weaponType = 12;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyAntiBallisticBtn:
                weaponType = 13;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuyAircraftCarriersBtn:
                weaponType = 14;
                BuyWeaponsFromSupplier(weaponType);
                break;

            case R.id.wBuySpecialBtn:
                weaponType = 15;
                BuyWeaponsFromSupplier(weaponType);
                break;

            default:
                // Any view ID not listed here falls back to redrawing the main weapons purchase
                // screen.
                showGameBuyWeaponsScreen();
        }
    }


}
