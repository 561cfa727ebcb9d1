/*
 * Prepares and shows the purchase dialog for one weapon type. run first picks a dialog theme by
 * ScreenSize. Then, if the player can afford the type and checkBlockade is 0, it arms the purchase
 * by setting statusBuy, unitPrice and unitsMaxCanBuy on the shared activity. Next it builds the
 * row labels, icons, title and header icon and attaches BuyWeaponsItemClickListener to act on the
 * chosen row. Finally it sizes the window from the screen dimensions and shows it. On API 19 and
 * above the window starts non-focusable, and BuyWeaponsDialogShowListener restores focus once it
 * is visible.
 */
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
    /**
     * Route to all shared state: weaponTypeCheckID sits on the thread, and thread.weapons holds
     * the money, costs, force counts, screen metrics, dialog builder and helpers. Both listeners
     * reach that state through this same field.
     */
    final BuyWeaponsThread thread;

    /**
     * Takes the thread whose weaponTypeCheckID is read throughout run, so that ID must already
     * hold the wanted type, 1 to 14, when run executes.
     */
    BuyWeaponsMenuRunnable(BuyWeaponsThread outer) {
        this.thread = outer;
    }

    /**
     * Creates views and shows a dialog, which Android allows only on the main thread. Each call
     * makes a fresh builder and dialog and overwrites buyWeaponsMenu, items and icons, so a later
     * call replaces what an earlier one built.
     */
    @Override
    public void run() {
        // ScreenSize picks the dialog theme: 4, 3 and 2 map to the extra large, large and normal
        // themes, and any other value falls back to the small-screen theme.
        if(this.thread.weapons.ScreenSize == 4) {
            // Passing the activity as context together with a style makes the title, list rows and
            // background follow that screen-size theme.
            this.thread.weapons.buyWeaponsMenu = new AlertDialog.Builder(this.thread.weapons, R.style.ListDialogThemeXLargeScreens);
        } else if(this.thread.weapons.ScreenSize == 3) {
            this.thread.weapons.buyWeaponsMenu = new AlertDialog.Builder(this.thread.weapons, R.style.ListDialogThemeLargeScreens);
        } else if(this.thread.weapons.ScreenSize == 2) {
            this.thread.weapons.buyWeaponsMenu = new AlertDialog.Builder(this.thread.weapons, R.style.ListDialogThemeNormalScreens);
        } else {
            this.thread.weapons.buyWeaponsMenu = new AlertDialog.Builder(this.thread.weapons, R.style.ListDialogThemeSmallScreens);
        }

        // Holds the troop headroom for the mercenary cap; only the type 1 branch assigns or reads
        // it.
        int i;
        // Each branch requires enough money for at least one unit and no blockade; only then is
        // statusBuy set to 1. If no branch matches, statusBuy, unitPrice and unitsMaxCanBuy keep
        // whatever values they held before, and the menu below is still built from them.
        if(this.thread.weaponTypeCheckID == 1 && this.thread.weapons.MoneyX >= 10 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            // This price is per lot of 100, matching the click listener, which multiplies the
            // count by unitPrice and then divides by 100.
            this.thread.weapons.unitPrice = 10;
            // Mercenaries are sold in lots of 100 at 10 per lot, so the cap is whole lots times
            // 100; integer division drops any remainder, e.g. MoneyX 1,234 gives 123 lots, which
            // is 12,300 mercenaries.
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.MoneyX / 10 * 100;
            // Mercenaries are capped so that troops never exceed 500,000
            i = 0;
            if(500000 > this.thread.weapons.TroopsX.intValue()) {
                // For example, TroopsX 480,000 gives headroom i = 20,000. With MoneyX 5,000 the
                // money cap is 5,000 / 10 * 100 = 50,000, so the check below lowers unitsMaxCanBuy
                // to 20,000.
                i = 500000 - this.thread.weapons.TroopsX.intValue();
            }

            // The cap lowers unitsMaxCanBuy to the troop headroom; with TroopsX at or above
            // 500,000 the headroom is 0, so the last menu entry offers 0 mercenaries.
            if(this.thread.weapons.unitsMaxCanBuy >= i) {
                // When money is the smaller limit it is kept, e.g. MoneyX 100 allows 1,000
                // mercenaries, below a headroom of 20,000.
                this.thread.weapons.unitsMaxCanBuy = i;
            }
        } else if(this.thread.weaponTypeCheckID == 2 && this.thread.weapons.MoneyX >= this.thread.weapons.APCCost.intValue() && this.thread.weapons.APCCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            // Types 2 to 13 share one pattern: the cost must be positive and no more than MoneyX,
            // and the precomputed CanBuy field for the type becomes the cap instead of one derived
            // here.
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.APCCost;
            // APCCanBuy is taken as it stands. The click listener still refuses any row whose
            // total exceeds MoneyX, so this cap and the money check work together.
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.APCCanBuy;
        } else if(this.thread.weaponTypeCheckID == 3 && this.thread.weapons.MoneyX >= this.thread.weapons.TankCost.intValue() && this.thread.weapons.TankCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.TankCost;
            // The branches for types 3 through 13 repeat the APC pattern with their own Cost and
            // CanBuy fields. Their IDs must match the listener's force counters for the same type.
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.TankCanBuy;
        } else if(this.thread.weaponTypeCheckID == 4 && this.thread.weapons.MoneyX >= this.thread.weapons.RobotCost.intValue() && this.thread.weapons.RobotCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.RobotCost;
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.RobotCanBuy;
        } else if(this.thread.weaponTypeCheckID == 5 && this.thread.weapons.MoneyX >= this.thread.weapons.ArtilleryCost.intValue() && this.thread.weapons.ArtilleryCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.ArtilleryCost;
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.ArtilleryCanBuy;
        } else if(this.thread.weaponTypeCheckID == 6 && this.thread.weapons.MoneyX >= this.thread.weapons.AntiAirCost.intValue() && this.thread.weapons.AntiAirCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.AntiAirCost;
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.AntiAirCanBuy;
        } else if(this.thread.weaponTypeCheckID == 7 && this.thread.weapons.MoneyX >= this.thread.weapons.HelicopterCost.intValue() && this.thread.weapons.HelicopterCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.HelicopterCost;
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.HelicopterCanBuy;
        } else if(this.thread.weaponTypeCheckID == 8 && this.thread.weapons.MoneyX >= this.thread.weapons.UAVCost.intValue() && this.thread.weapons.UAVCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.UAVCost;
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.UAVCanBuy;
        } else if(this.thread.weaponTypeCheckID == 9 && this.thread.weapons.MoneyX >= this.thread.weapons.JetCost.intValue() && this.thread.weapons.JetCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.JetCost;
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.JetCanBuy;
        } else if(this.thread.weaponTypeCheckID == 10 && this.thread.weapons.MoneyX >= this.thread.weapons.ShipCost.intValue() && this.thread.weapons.ShipCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.ShipCost;
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.ShipCanBuy;
        } else if(this.thread.weaponTypeCheckID == 11 && this.thread.weapons.MoneyX >= this.thread.weapons.SubmarineCost.intValue() && this.thread.weapons.SubmarineCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.SubmarineCost;
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.SubmarineCanBuy;
        } else if(this.thread.weaponTypeCheckID == 12 && this.thread.weapons.MoneyX >= this.thread.weapons.BallisticCost.intValue() && this.thread.weapons.BallisticCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.BallisticCost;
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.BallisticCanBuy;
        } else if(this.thread.weaponTypeCheckID == 13 && this.thread.weapons.MoneyX >= this.thread.weapons.AntiBallisticCost.intValue() && this.thread.weapons.AntiBallisticCost > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = this.thread.weapons.AntiBallisticCost;
            this.thread.weapons.unitsMaxCanBuy = this.thread.weapons.AntiBallisticCanBuy;
        } else if(this.thread.weaponTypeCheckID == 14 && this.thread.weapons.MoneyX >= 3500 && this.thread.weapons.TechAircraftCarriersX > 0 && this.thread.weapons.MoneyX > 0 && this.thread.weapons.checkBlockade == 0) {
            // Aircraft carriers use a fixed price of 3,500 and require TechAircraftCarriersX above
            // 0 in place of a positive cost field.
            this.thread.weapons.statusBuy = 1;
            this.thread.weapons.unitPrice = 3500;
            // Because the last row reads unitsMaxCanBuy, a cap of 1 makes both the first row and
            // the last row offer a single carrier.
            this.thread.weapons.unitsMaxCanBuy = 1;
        }

        // Troop labels show unitPrice times the number of lots. For example, the 5,000 row shows
        // unitPrice * 50, which at 10 is 500, the same as the listener's 5,000 * 10 / 100.
        if(this.thread.weaponTypeCheckID == 1) {
            // The last mercenary entry prices unitsMaxCanBuy in lots of 100, e.g. 12,300
            // mercenaries at unitPrice 10 is 123 * 10 = 1,230. The nine entries here must match
            // the nine icons below and the indexes the click listener reads.
            this.thread.weapons.items = new String[]{"100 " + this.thread.weapons.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice) + " " + this.thread.weapons.getResources().getString(R.string._million), "500 " + this.thread.weapons.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 5) + " " + this.thread.weapons.getResources().getString(R.string._million), "1,000 " + this.thread.weapons.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 10) + " " + this.thread.weapons.getResources().getString(R.string._million), "5,000 " + this.thread.weapons.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 50) + " " + this.thread.weapons.getResources().getString(R.string._million), "10,000 " + this.thread.weapons.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 100) + " " + this.thread.weapons.getResources().getString(R.string._million), "25,000 " + this.thread.weapons.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 250) + " " + this.thread.weapons.getResources().getString(R.string._million), "50,000 " + this.thread.weapons.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 500) + " " + this.thread.weapons.getResources().getString(R.string._million), "100,000 " + this.thread.weapons.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 1000) + " " + this.thread.weapons.getResources().getString(R.string._million), Functions.getFormatedAmount(this.thread.weapons.unitsMaxCanBuy) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX592) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitsMaxCanBuy / 100 * this.thread.weapons.unitPrice.intValue()) + " " + this.thread.weapons.getResources().getString(R.string._million)};
        } else {
            // The twelve fixed quantities here, including the max entry last, must stay in step
            // with the twelve icons below and with the item indexes the click listener handles.
            // Prices are unitPrice times count in int arithmetic.
            this.thread.weapons.items = new String[]{"1 " + this.thread.weapons.getResources().getString(R.string._unit) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice) + " " + this.thread.weapons.getResources().getString(R.string._million), "5 " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 5) + " " + this.thread.weapons.getResources().getString(R.string._million), "10 " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 10) + " " + this.thread.weapons.getResources().getString(R.string._million), "50 " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 50) + " " + this.thread.weapons.getResources().getString(R.string._million), "100 " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 100) + " " + this.thread.weapons.getResources().getString(R.string._million), "250 " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 250) + " " + this.thread.weapons.getResources().getString(R.string._million), "500 " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 500) + " " + this.thread.weapons.getResources().getString(R.string._million), "1,000 " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 1000) + " " + this.thread.weapons.getResources().getString(R.string._million), "2,500 " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 2500) + " " + this.thread.weapons.getResources().getString(R.string._million), "5,000 " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 5000) + " " + this.thread.weapons.getResources().getString(R.string._million), "10,000 " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitPrice * 10000) + " " + this.thread.weapons.getResources().getString(R.string._million), Functions.getFormatedAmount(this.thread.weapons.unitsMaxCanBuy) + " " + this.thread.weapons.getResources().getString(R.string._units) + " - $" + Functions.getFormatedAmount(this.thread.weapons.unitsMaxCanBuy * this.thread.weapons.unitPrice.intValue()) + " " + this.thread.weapons.getResources().getString(R.string._million)};
        }

        // Every row uses the same money_buy drawable; only the array length differs, nine entries
        // for troops and twelve otherwise.
        if(this.thread.weaponTypeCheckID == 1) {
            this.thread.weapons.icons = new Integer[]{R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy};
        } else {
            this.thread.weapons.icons = new Integer[]{R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy, R.drawable.money_buy};
        }

        // The adapter is given the label and icon arrays built just above. Through setAdapter
        // below, each row's position becomes the which value passed to the click listener.
        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(this.thread.weapons, this.thread.weapons.items, this.thread.weapons.icons);
        // Each weapon type gets its own title and header icon; an ID outside 1 to 14 leaves the
        // builder with no title or icon.
        if(this.thread.weaponTypeCheckID == 1) {
            // Each title joins one common prefix string with the name string of the type, and the
            // header icon is the unit drawable of that type.
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX592));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_mercenaries);
        } else if(this.thread.weaponTypeCheckID == 2) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX576));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_apcs);
        } else if(this.thread.weaponTypeCheckID == 3) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX55));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_tanks);
        } else if(this.thread.weaponTypeCheckID == 4) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX578));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_robots);
        } else if(this.thread.weaponTypeCheckID == 5) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX57));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_artillery);
        } else if(this.thread.weaponTypeCheckID == 6) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX56));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_antiair);
        } else if(this.thread.weaponTypeCheckID == 7) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX59));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_helicopters);
        } else if(this.thread.weaponTypeCheckID == 8) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX580));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_uavs);
        } else if(this.thread.weaponTypeCheckID == 9) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX58));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_jets);
        } else if(this.thread.weaponTypeCheckID == 10) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX60));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_ships);
        } else if(this.thread.weaponTypeCheckID == 11) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX61));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_submarines);
        } else if(this.thread.weaponTypeCheckID == 12) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX62));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_ballistic);
        } else if(this.thread.weaponTypeCheckID == 13) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX63));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_antiballistic);
        } else if(this.thread.weaponTypeCheckID == 14) {
            this.thread.weapons.buyWeaponsMenu.setTitle(this.thread.weapons.getResources().getString(R.string._GAMEDETX52) + " " + this.thread.weapons.getResources().getString(R.string._GAMEDETX582));
            this.thread.weapons.buyWeaponsMenu.setIcon(R.drawable.u_aircraftcarriers);
        }

        // The item click handler reads the items, unitPrice, unitsMaxCanBuy and statusBuy that
        // were just set, so it must be attached after they are computed.
        this.thread.weapons.buyWeaponsMenu.setAdapter(adapter, new BuyWeaponsItemClickListener(this));
        // Building or showing a dialog on a finishing activity would attach it to a window that is
        // going away, so both are skipped in that case.
        if(!((Activity) this.thread.weapons.mContext).isFinishing()) {
            // create() turns the builder's title, icon and adapter into a dialog. The builder
            // itself stays in buyWeaponsMenu until the next run replaces it.
            final AlertDialog dialog = this.thread.weapons.buyWeaponsMenu.create();
            // A transparent window background lets the themed list layout supply the visible
            // frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // A fresh LayoutParams copied from the window keeps every existing attribute, so only
            // width and height differ when it is set back.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            // Integer division happens before multiplying, so the size is rounded down to whole
            // hundredths first, e.g. a width of 1,080 gives 10 * 80 = 800 rather than 864, and any
            // width under 100 gives 0.
            params.width = Math.round(this.thread.weapons.ScreenWidth / 100 * 80);
            // Height is rounded the same way as width, e.g. a height of 1,920 gives 19 * 80 =
            // 1,520.
            params.height = Math.round(this.thread.weapons.ScreenHeight / 100 * 80);
            // The size is applied before show(), so the dialog's first layout already uses it.
            dialog.getWindow().setAttributes(params);
            // Below API 19 none of the focus or system UI handling is applied, and the dialog is
            // shown with its default window flags.
            if(Build.VERSION.SDK_INT >= 19) {
                // Not focusable until shown, so the system UI visibility of the activity is kept
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // Copying the activity's system UI flags onto the dialog keeps immersive or
                // fullscreen mode from being dropped while the dialog is open.
                dialog.getWindow().getDecorView().setSystemUiVisibility(this.thread.weapons.mActivity.getWindow().getDecorView().getSystemUiVisibility());
                // The show listener receives the dialog so it can finish setting up the window
                // once it is visible.
                dialog.setOnShowListener(new BuyWeaponsDialogShowListener(this, dialog));
            }

            // show() attaches the window. On API 19 and above, attaching it triggers
            // BuyWeaponsDialogShowListener, which makes the window focusable again.
            dialog.show();
        }

    }
}
