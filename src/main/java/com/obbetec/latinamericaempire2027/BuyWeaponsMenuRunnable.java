package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Functions;

/**
 * Runnable that builds and shows the buy menu for the weapon type chosen in the enclosing
 * listener, reading and writing the purchase state held on the activity.
 */
class BuyWeaponsMenuRunnable implements Runnable {
    final BuyWeaponsThread this$1;
    final BuyWeaponsThread thread;

    BuyWeaponsMenuRunnable(BuyWeaponsThread outer) {
        this.this$1 = outer;
        this.thread = outer;
    }

    @Override
    public void run() {
        // ScreenSize picks the dialog theme: 4, 3 and 2 map to the extra large, large and normal
        // themes, and any other value falls back to the small-screen theme.
        if(this.this$1.this$0.ScreenSize.intValue() == 4) {
            this.this$1.this$0.buyWeaponsMenu = new AlertDialog.Builder(this.this$1.this$0, R.style.ListDialogThemeXLargeScreens);
        } else if(this.this$1.this$0.ScreenSize.intValue() == 3) {
            this.this$1.this$0.buyWeaponsMenu = new AlertDialog.Builder(this.this$1.this$0, R.style.ListDialogThemeLargeScreens);
        } else if(this.this$1.this$0.ScreenSize.intValue() == 2) {
            this.this$1.this$0.buyWeaponsMenu = new AlertDialog.Builder(this.this$1.this$0, R.style.ListDialogThemeNormalScreens);
        } else {
            this.this$1.this$0.buyWeaponsMenu = new AlertDialog.Builder(this.this$1.this$0, R.style.ListDialogThemeSmallScreens);
        }

        int i;
        // Each branch requires enough money for at least one unit and no blockade; only then is
        // statusBuy set to 1. If no branch matches, statusBuy, unitPrice and unitsMaxCanBuy keep
        // whatever values they held before, and the menu below is still built from them.
        if(this.this$1.val$weaponTypeCheckID == 1 && this.this$1.this$0.MoneyX.intValue() >= 10 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = 10;
            // Mercenaries are sold in lots of 100 at 10 per lot, so the cap is whole lots times
            // 100; integer division drops any remainder, e.g. MoneyX 1,234 gives 123 lots, which
            // is 12,300 mercenaries.
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.MoneyX.intValue() / 10 * 100;
            // Mercenaries are capped so that troops never exceed 500,000
            i = 0;
            if(500000 > this.this$1.this$0.TroopsX.intValue()) {
                i = 500000 - this.this$1.this$0.TroopsX.intValue();
            }

            // The cap lowers unitsMaxCanBuy to the troop headroom; with TroopsX at or above
            // 500,000 the headroom is 0, so the last menu entry offers 0 mercenaries.
            if(this.this$1.this$0.unitsMaxCanBuy.intValue() >= i) {
                this.this$1.this$0.unitsMaxCanBuy = i;
            }
        } else if(this.this$1.val$weaponTypeCheckID == 2 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.APCCost.intValue() && this.this$1.this$0.APCCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.APCCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.APCCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 3 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.TankCost.intValue() && this.this$1.this$0.TankCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.TankCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.TankCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 4 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.RobotCost.intValue() && this.this$1.this$0.RobotCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.RobotCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.RobotCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 5 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.ArtilleryCost.intValue() && this.this$1.this$0.ArtilleryCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.ArtilleryCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.ArtilleryCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 6 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.AntiAirCost.intValue() && this.this$1.this$0.AntiAirCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.AntiAirCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.AntiAirCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 7 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.HelicopterCost.intValue() && this.this$1.this$0.HelicopterCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.HelicopterCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.HelicopterCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 8 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.UAVCost.intValue() && this.this$1.this$0.UAVCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.UAVCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.UAVCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 9 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.JetCost.intValue() && this.this$1.this$0.JetCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.JetCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.JetCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 10 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.ShipCost.intValue() && this.this$1.this$0.ShipCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.ShipCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.ShipCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 11 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.SubmarineCost.intValue() && this.this$1.this$0.SubmarineCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.SubmarineCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.SubmarineCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 12 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.BallisticCost.intValue() && this.this$1.this$0.BallisticCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.BallisticCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.BallisticCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 13 && this.this$1.this$0.MoneyX.intValue() >= this.this$1.this$0.AntiBallisticCost.intValue() && this.this$1.this$0.AntiBallisticCost.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = this.this$1.this$0.AntiBallisticCost;
            this.this$1.this$0.unitsMaxCanBuy = this.this$1.this$0.AntiBallisticCanBuy;
        } else if(this.this$1.val$weaponTypeCheckID == 14 && this.this$1.this$0.MoneyX.intValue() >= 3500 && this.this$1.this$0.TechAircraftCarriersX.intValue() > 0 && this.this$1.this$0.MoneyX.intValue() > 0 && this.this$1.this$0.checkBlockade.intValue() == 0) {
            this.this$1.this$0.statusBuy = 1;
            this.this$1.this$0.unitPrice = 3500;
            this.this$1.this$0.unitsMaxCanBuy = 1;
        }

        if(this.this$1.val$weaponTypeCheckID == 1) {
            // The last mercenary entry prices unitsMaxCanBuy in lots of 100, e.g. 12,300
            // mercenaries at unitPrice 10 is 123 * 10 = 1,230. The nine entries here must match
            // the nine icons below and the indexes the click listener reads.
            this.this$1.this$0.items = new String[]{"100 " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice) + " " + this.this$1.this$0.getResources().getString(R.string._million), "500 " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 5) + " " + this.this$1.this$0.getResources().getString(R.string._million), "1,000 " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 10) + " " + this.this$1.this$0.getResources().getString(R.string._million), "5,000 " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 50) + " " + this.this$1.this$0.getResources().getString(R.string._million), "10,000 " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 100) + " " + this.this$1.this$0.getResources().getString(R.string._million), "25,000 " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 250) + " " + this.this$1.this$0.getResources().getString(R.string._million), "50,000 " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 500) + " " + this.this$1.this$0.getResources().getString(R.string._million), "100,000 " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 1000) + " " + this.this$1.this$0.getResources().getString(R.string._million), Functions.getFormatedAmount(this.this$1.this$0.unitsMaxCanBuy) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitsMaxCanBuy.intValue() / 100 * this.this$1.this$0.unitPrice.intValue()) + " " + this.this$1.this$0.getResources().getString(R.string._million)};
        } else {
            // The twelve fixed quantities here, including the max entry last, must stay in step
            // with the twelve icons below and with the item indexes the click listener handles.
            // Prices are unitPrice times count in int arithmetic.
            this.this$1.this$0.items = new String[]{"1 " + this.this$1.this$0.getResources().getString(R.string._unit) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice) + " " + this.this$1.this$0.getResources().getString(R.string._million), "5 " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 5) + " " + this.this$1.this$0.getResources().getString(R.string._million), "10 " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 10) + " " + this.this$1.this$0.getResources().getString(R.string._million), "50 " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 50) + " " + this.this$1.this$0.getResources().getString(R.string._million), "100 " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 100) + " " + this.this$1.this$0.getResources().getString(R.string._million), "250 " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 250) + " " + this.this$1.this$0.getResources().getString(R.string._million), "500 " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 500) + " " + this.this$1.this$0.getResources().getString(R.string._million), "1,000 " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 1000) + " " + this.this$1.this$0.getResources().getString(R.string._million), "2,500 " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 2500) + " " + this.this$1.this$0.getResources().getString(R.string._million), "5,000 " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 5000) + " " + this.this$1.this$0.getResources().getString(R.string._million), "10,000 " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitPrice.intValue() * 10000) + " " + this.this$1.this$0.getResources().getString(R.string._million), Functions.getFormatedAmount(this.this$1.this$0.unitsMaxCanBuy) + " " + this.this$1.this$0.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.this$1.this$0.unitsMaxCanBuy.intValue() * this.this$1.this$0.unitPrice.intValue()) + " " + this.this$1.this$0.getResources().getString(R.string._million)};
        }

        if(this.this$1.val$weaponTypeCheckID == 1) {
            this.this$1.this$0.icons = new Integer[]{R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy};
        } else {
            this.this$1.this$0.icons = new Integer[]{R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy};
        }

        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(this.this$1.this$0, this.this$1.this$0.items, this.this$1.this$0.icons);
        // Each weapon type gets its own title and header icon; an ID outside 1 to 14 leaves the
        // builder with no title or icon.
        if(this.this$1.val$weaponTypeCheckID == 1) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX592));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_mercenaries);
        } else if(this.this$1.val$weaponTypeCheckID == 2) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX576));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_apcs);
        } else if(this.this$1.val$weaponTypeCheckID == 3) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX55));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_tanks);
        } else if(this.this$1.val$weaponTypeCheckID == 4) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX578));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_robots);
        } else if(this.this$1.val$weaponTypeCheckID == 5) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX57));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_artillery);
        } else if(this.this$1.val$weaponTypeCheckID == 6) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX56));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_antiair);
        } else if(this.this$1.val$weaponTypeCheckID == 7) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX59));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_helicopters);
        } else if(this.this$1.val$weaponTypeCheckID == 8) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX580));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_uavs);
        } else if(this.this$1.val$weaponTypeCheckID == 9) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX58));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_jets);
        } else if(this.this$1.val$weaponTypeCheckID == 10) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX60));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_ships);
        } else if(this.this$1.val$weaponTypeCheckID == 11) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX61));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_submarines);
        } else if(this.this$1.val$weaponTypeCheckID == 12) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX62));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_ballistic);
        } else if(this.this$1.val$weaponTypeCheckID == 13) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX63));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_antiballistic);
        } else if(this.this$1.val$weaponTypeCheckID == 14) {
            this.this$1.this$0.buyWeaponsMenu.setTitle(this.this$1.this$0.getResources().getString(R.string._GAMEDETX52) + " " + this.this$1.this$0.getResources().getString(R.string._GAMEDETX582));
            this.this$1.this$0.buyWeaponsMenu.setIcon(R.drawable.u_aircraftcarriers);
        }

        // The item click handler reads the items, unitPrice, unitsMaxCanBuy and statusBuy that
        // were just set, so it must be attached after they are computed.
        this.this$1.this$0.buyWeaponsMenu.setAdapter(adapter, new BuyWeaponsItemClickListener(this));
        // Building or showing a dialog on a finishing activity would attach it to a window that is
        // going away, so both are skipped in that case.
        if(!((Activity) this.this$1.this$0.mContext).isFinishing()) {
            final AlertDialog dialog = this.this$1.this$0.buyWeaponsMenu.create();
            // A transparent window background lets the themed list layout supply the visible
            // frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            // Integer division happens before multiplying, so the size is rounded down to whole
            // hundredths first, e.g. a width of 1,080 gives 10 * 80 = 800 rather than 864, and any
            // width under 100 gives 0.
            params.width = Math.round(this.this$1.this$0.ScreenWidth.intValue() / 100 * 80);
            params.height = Math.round(this.this$1.this$0.ScreenHeight.intValue() / 100 * 80);
            dialog.getWindow().setAttributes(params);
            if(Build.VERSION.SDK_INT >= 19) {
                // Not focusable until shown, so the system UI visibility of the activity is kept
                dialog.getWindow().setFlags(8, 8);
                // Copying the activity's system UI flags onto the dialog keeps immersive or
                // fullscreen mode from being dropped while the dialog is open.
                dialog.getWindow().getDecorView().setSystemUiVisibility(this.this$1.this$0.mActivity.getWindow().getDecorView().getSystemUiVisibility());
                // The show listener receives the dialog so it can finish setting up the window
                // once it is visible.
                dialog.setOnShowListener(new BuyWeaponsDialogShowListener(this, dialog));
            }

            dialog.show();
        }

    }
}
