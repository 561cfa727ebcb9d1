/*
 * Handles a tap on a row of the buy menu built by BuyWeaponsMenuRunnable, reading and writing only
 * fields reached through outer.thread.weapons. The click turns the row index into totalBuy and
 * derives totalPrice from unitPrice. If the price is positive, affordable and within
 * unitsMaxCanBuy, it takes the money, adds the units to the force chosen by weaponTypeCheckID,
 * saves, plays a sound and reopens the supplier screen. The runnable must have set statusBuy,
 * unitPrice and unitsMaxCanBuy before the dialog is shown, and its row order must match the tables
 * here. A refused buy changes no counts and only shows a toast.
 */
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Click handler for the buy-amount list: maps the chosen row to a unit count, charges its price
 * and adds the units to the matching force.
 */
class BuyWeaponsItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Route to the shared state: outer.thread carries weaponTypeCheckID, and outer.thread.weapons
     * holds the money, prices, force counts and helper methods used below.
     */
    final BuyWeaponsMenuRunnable outer;

    BuyWeaponsItemClickListener(BuyWeaponsMenuRunnable outer) {
        this.outer = outer;
    }

    /**
     * Called by the dialog with which set to the tapped row's adapter position, so it lines up
     * with the items array the runnable built. Nothing is returned; every result is written into
     * fields on weapons.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only acts while statusBuy is 1; any other value ignores the click entirely.
        if (outer.thread.weapons.statusBuy == 1) {
            // The row index is kept so the amount and the price below both follow from the same
            // choice.
            outer.thread.weapons.selectedOption = which;
            // Troops (type 1) offer nine rows in larger steps; every other type offers twelve rows
            // in smaller steps.
            if (outer.thread.weaponTypeCheckID == 1) {
                // Troop rows map to counts that match the runnable's nine labels in the same
                // order. For example, row 4 buys 10,000, which at unitPrice 10 costs 10,000 * 10 /
                // 100 = 1,000 below.
                if (outer.thread.weapons.selectedOption == 0) {
                    outer.thread.weapons.totalBuy = 100;
                } else if (outer.thread.weapons.selectedOption == 1) {
                    outer.thread.weapons.totalBuy = 500;
                } else if (outer.thread.weapons.selectedOption == 2) {
                    outer.thread.weapons.totalBuy = 1000;
                } else if (outer.thread.weapons.selectedOption == 3) {
                    outer.thread.weapons.totalBuy = 5000;
                } else if (outer.thread.weapons.selectedOption == 4) {
                    outer.thread.weapons.totalBuy = 10000;
                } else if (outer.thread.weapons.selectedOption == 5) {
                    outer.thread.weapons.totalBuy = 25000;
                } else if (outer.thread.weapons.selectedOption == 6) {
                    outer.thread.weapons.totalBuy = 50000;
                } else if (outer.thread.weapons.selectedOption == 7) {
                    outer.thread.weapons.totalBuy = 100000;
                } else if (outer.thread.weapons.selectedOption == 8) {
                    // The last row buys whatever unitsMaxCanBuy currently holds rather than a
                    // fixed amount.
                    outer.thread.weapons.totalBuy = outer.thread.weapons.unitsMaxCanBuy;
                }
            } else {
                // An index outside the listed rows leaves totalBuy at its previous value.
                if (outer.thread.weapons.selectedOption == 0) {
                    // Rows for all other types match the runnable's twelve labels in order: row 0
                    // buys 1, row 5 buys 250 and row 10 buys 10,000.
                    outer.thread.weapons.totalBuy = 1;
                } else if (outer.thread.weapons.selectedOption == 1) {
                    outer.thread.weapons.totalBuy = 5;
                } else if (outer.thread.weapons.selectedOption == 2) {
                    outer.thread.weapons.totalBuy = 10;
                } else if (outer.thread.weapons.selectedOption == 3) {
                    outer.thread.weapons.totalBuy = 50;
                } else if (outer.thread.weapons.selectedOption == 4) {
                    outer.thread.weapons.totalBuy = 100;
                } else if (outer.thread.weapons.selectedOption == 5) {
                    outer.thread.weapons.totalBuy = 250;
                } else if (outer.thread.weapons.selectedOption == 6) {
                    outer.thread.weapons.totalBuy = 500;
                } else if (outer.thread.weapons.selectedOption == 7) {
                    outer.thread.weapons.totalBuy = 1000;
                } else if (outer.thread.weapons.selectedOption == 8) {
                    outer.thread.weapons.totalBuy = 2500;
                } else if (outer.thread.weapons.selectedOption == 9) {
                    outer.thread.weapons.totalBuy = 5000;
                } else if (outer.thread.weapons.selectedOption == 10) {
                    outer.thread.weapons.totalBuy = 10000;
                } else if (outer.thread.weapons.selectedOption == 11) {
                    outer.thread.weapons.totalBuy = outer.thread.weapons.unitsMaxCanBuy;
                }
            }


            // troops are priced per 100 units
            if (outer.thread.weaponTypeCheckID == 1){
                // Integer division truncates: 150 troops at unitPrice 3 cost 450/100 = 4, so small
                // buys of cheap troops can cost 0.
                outer.thread.weapons.totalPrice = (outer.thread.weapons.totalBuy * outer.thread.weapons.unitPrice)/100;
            }else {
                // Every non-troop unit is charged in full, e.g. 50 units at unitPrice 12 cost 600.
                // For aircraft carriers unitPrice is 3,500 and unitsMaxCanBuy is 1. So row 0 costs
                // 3,500 and passes, while row 1 asks for 5 and fails the totalBuy check below even
                // when MoneyX covers 17,500.
                outer.thread.weapons.totalPrice = (outer.thread.weapons.totalBuy * outer.thread.weapons.unitPrice);
            }

            // A price of 0 is rejected here as well as one above MoneyX, so nothing free is ever
            // granted and money never goes negative; so is an amount above the cap.
            if (outer.thread.weapons.totalPrice <= outer.thread.weapons.MoneyX && outer.thread.weapons.totalPrice > 0 && outer.thread.weapons.totalBuy <= outer.thread.weapons.unitsMaxCanBuy) {

                // Money is deducted before the units are added; both happen in this click with no
                // rollback path.
                outer.thread.weapons.MoneyX = (outer.thread.weapons.MoneyX - outer.thread.weapons.totalPrice);
                //player forces
                if (outer.thread.weaponTypeCheckID == 1) {//ID 1 TROOPS
                    // Troops receive the full totalBuy although they were charged per hundred,
                    // e.g. 500 troops at unitPrice 10 cost 500 * 10 / 100 = 50.
                    outer.thread.weapons.TroopsX = (outer.thread.weapons.TroopsX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 2) {//ID 2 APCS
                    // From here on each type adds exactly the count that was charged, e.g. row 2
                    // adds 10 APCs for 10 * unitPrice.
                    outer.thread.weapons.APCsX = (outer.thread.weapons.APCsX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 3) {//ID 3 TANKS
                    outer.thread.weapons.TanksX = (outer.thread.weapons.TanksX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 4) {//ID 4 ROBOTS
                    outer.thread.weapons.RobotsX = (outer.thread.weapons.RobotsX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 5) {//ID 5 ARTILLERY
                    outer.thread.weapons.ArtilleryX = (outer.thread.weapons.ArtilleryX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 6) {//ID 6 ANTIAIR
                    outer.thread.weapons.AntiAirX = (outer.thread.weapons.AntiAirX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 7) {//ID 7 HELICOPTERS
                    outer.thread.weapons.HelicoptersX = (outer.thread.weapons.HelicoptersX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 8) {//ID 8 UAVS
                    outer.thread.weapons.UAVsX = (outer.thread.weapons.UAVsX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 9) {//ID 9 JETS
                    outer.thread.weapons.JetsX = (outer.thread.weapons.JetsX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 10) {//ID 10 SHIPS
                    outer.thread.weapons.ShipsX = (outer.thread.weapons.ShipsX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 11) {//ID 11 SUBMARINES
                    outer.thread.weapons.SubmarinesX = (outer.thread.weapons.SubmarinesX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 12) {//ID 12 BALISTICMISSILES
                    outer.thread.weapons.BallisticMissilesX = (outer.thread.weapons.BallisticMissilesX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 13) {//ID 13 ANTIBALLISTICMISSILES
                    outer.thread.weapons.AntiBallisticMissilesX = (outer.thread.weapons.AntiBallisticMissilesX + outer.thread.weapons.totalBuy);
                }else if (outer.thread.weaponTypeCheckID == 14) {//ID 14 AIRCRAFTCARRIERS
                    // The IDs 1 to 14 here must stay in step with the runnable's branches that set
                    // unitPrice and unitsMaxCanBuy for the same type.
                    outer.thread.weapons.AircraftCarriersX = (outer.thread.weapons.AircraftCarriersX + outer.thread.weapons.totalBuy);
                }



                // Always true inside this branch, since the outer check already required a
                // positive price.
                if (outer.thread.weapons.totalPrice > 0) {
                    // Saves the updated money and force counts for the player before the screen is
                    // rebuilt.
                    outer.thread.weapons.updatePlayerCountryDataX(outer.thread.weapons.PlayerIDX);
                    // A single unit plays a different sound from a batch.
                    if (outer.thread.weapons.totalBuy == 1) {
                        // startSound gets 7 as its second argument for a one-unit buy and 8 for
                        // larger ones, with 3 and 0 unchanged. What those numbers select is
                        // defined inside startSound.
                        outer.thread.weapons.startSound(3, 7, 0);
                    } else {
                        outer.thread.weapons.startSound(3, 8, 0);
                    }
                    // Reopens the supplier screen so the new money and counts are shown.
                    outer.thread.weapons.BuyWeaponsSupplierScreen(outer.thread.weapons.weaponsSupplierID);
                }
            } else {

                // Skips the toast once the activity is finishing, since its context is no longer
                // usable for UI.
                if (!((Activity)outer.thread.weapons.mContext).isFinishing()) {
                    // Shows the failure text together with the largest amount the player can buy.
                    Toast.makeText(outer.thread.weapons.getApplicationContext(), outer.thread.weapons.getResources().getString(R.string._GAMEDETX82)+"\r\n"+
                                    outer.thread.weapons.getResources().getString(R.string._GAMEDETX119)+" "+String.valueOf(outer.thread.weapons.unitsMaxCanBuy)+" "+outer.thread.weapons.getResources().getString(R.string._units)
                            , Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
