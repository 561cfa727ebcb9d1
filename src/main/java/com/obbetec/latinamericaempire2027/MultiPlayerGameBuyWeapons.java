package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.ImageView;

import androidx.appcompat.app.c_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;

public class MultiPlayerGameBuyWeapons extends Activity {

    c_2.a buyWeaponsMenu;
    Context mContext;
    Activity mActivity;
    Integer icons[];
    String items[];
    Integer checkBlockade, TanksX, TankCanBuy, TankCost;
    Integer ShipsX, ShipCanBuy, ShipCost;
    Integer JetsX, JetCanBuy, JetCost;
    Integer HelicoptersX, HelicopterCanBuy, HelicopterCost;
    Integer ArtilleryX, ArtilleryCanBuy, ArtilleryCost;
    Integer SubmarinesX, SubmarineCanBuy, SubmarineCost;
    Integer BallisticMissilesX, BallisticCanBuy, BallisticCost;
    Integer APCsX, APCCanBuy, APCCost;
    Integer AntiAirX, AntiAirCanBuy, AntiAirCost;
    Integer UAVsX, UAVCanBuy, UAVCost;
    Integer AircraftCarriersX, TechAircraftCarriersX;
    Integer AntiBallisticMissilesX;
    Integer RobotsX, RobotCost, RobotCanBuy;
    Integer TroopsX;
    Integer MoneyX, PlayerIDX, ScreenWidth, ScreenHeight, ScreenSize;
    Integer AntiBallisticCost = 0, AntiBallisticCanBuy = 0;
    //
    private static boolean serverOnline;
    private Integer TanksY, TechTanksX, TechTanksY;
    private Integer ShipsY, TechShipsX, TechShipsY;
    private Integer JetsY, TechJetsX, TechJetsY;
    private Integer HelicoptersY, TechHelicoptersX, TechHelicoptersY;
    private Integer ArtilleryY, TechArtilleryX, TechArtilleryY;
    private Integer SubmarinesY, TechSubmarinesX, TechSubmarinesY;
    private Integer BallisticMissilesY, TechBallisticX;
    private Integer TechNuclearWarHeadX, TechChemicalWarHeadX, TechBiologicalWarHeadX;
    private Integer APCsY, TechAPCsX, TechAPCsY;
    private Integer AntiAirY, TechAntiAirX, TechAntiAirY;
    private Integer UAVsY, TechUAVsX, TechUAVsY;
    private Integer AntiBallisticMissilesY, TechAntiBallisticX;
    private Integer SpecialBuyX, SpecialCanBuy, SpecialCost;
    private Integer RobotsY, TechRobotsX, TechRobotsY;
    private Integer TechAgricultureX, TechWelfareX;
    private Integer TechTroopsX;
    private Integer TechBanksX, TechCounterEspionageX, TechEducationX, TechEnergyX, TechEspionageX, TechIndustryX;
    private Integer TechInternationalRelationsX, TechMilitaryIndustryX, TechRoboticsX, TechScienceX, TechSeaInvasionOptionX, TechSpaceX;
    private String DataDBX[], DataDBY[];
    private Integer gameTurnNumber, gamePlayTime, moneyText;
    private Integer gamePlayerID1, gamePlayerID2, gamePlayerID3, gamePlayerID4, gamePlayerID5, gamePlayerID6;
    private Integer gamePlayerID7;
    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7;
    private Integer BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14;
    private Integer BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20;
    private Integer BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25;
    private Integer BlockadeCountry26, BlockadeCountry27;
    private Integer BlockadeCountry28 = 0;
    private Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7;
    private Integer RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14;
    private Integer RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21;
    private Integer RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27;
    private Integer RelationsIDX28 = 0;
    private Integer RelationsWithRussiaX, RelationsWithUSAX, RelationsWithJapanX, RelationsWithChinaX, RelationsWithEuropeX;
    private Integer humanPlayer1, humanPlayer2, humanPlayer3, humanPlayer4, humanPlayer5, humanPlayer6, humanPlayer7;
    private Integer playerStatus1, playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7;
    private Integer ScreenDensity, InfoTextSize;
    private long CiviliansX, RebelsX;
    private Integer[] Data;
    private String playerDataX;
    private String playerDataY;
    private String relationsDataX;
    private String cOpenData;
    private Integer playerTurn;
    private Integer ScoreX;
    private Integer gameWorldID;
    private Integer worldIDGet;
    private Integer playingIDGet;
    private Integer verifyAction1, verifyAction2, verifyAction3, verifyAction4, verifyAction5, verifyAction6;
    private Integer verifyGotData1, verifyGotData2, verifyGotData3, verifyGotData4, verifyGotData5, verifyGotData6, verifyGotData7;
    private Integer uID, LandX, RankX, ReservesX, TurnPassX;
    private Integer targetCountry;
    private String blockadeData;
    Integer selectedOption, totalBuy, statusBuy;
    Integer unitPrice;
    Integer totalPrice;
    Integer unitsMaxCanBuy;
    Integer weaponsSupplierID;
    private Integer unitImageSize, moneyImageSize, moneyBuyImageSize, moneyPaddingTop, leaderImageSize;
    private Integer titleTextSize;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Integer dimensionInDpMoney, dimensionInDpLeader, dimensionInDpUnit;
    private AudioManager audio;
    private Integer sound;
    private MediaPlayer musicFile;
    private ImageView mainLeaderImage;
    private Integer weaponType;
    private Integer langID, playersPlaying;
    private c_2.a gameMenu;
    private c_2.a targetCountryMenu;
    private Integer selectedOptionMenu = 0, PositionAndStatusX = 0, relationsStatus = 0;
    private Integer networkConnectivity = 0, dimensionInDpmoneyBuy = 0, playingPlayer = 0;
    private Integer verifyAction7 = 0, gameTurnTime = 0;
    private String gameData = null, selectedCountryName = null;
    private final DatabaseHandler db = new DatabaseHandler(this);

    /**
     * Entry point for one purchase from a weapons supplier. IDs 1 to 14 are unit types, worked out
     * on a background thread; ID 15 is the one-off special purchase, handled on the calling
     * thread.
     */
    private void BuyWeaponsFromSupplier(int ID) {
        // Clear the result fields before any branch runs, so a call that matches no branch leaves
        // zeros rather than the previous purchase.
        selectedOption = 0;
        totalBuy = 0;
        statusBuy = 0;
        unitPrice = 0;
        totalPrice = 0;
        unitsMaxCanBuy = 0;

        // Only IDs 1 to 14 start the worker thread. Any other value, including 0 or a negative ID,
        // skips straight to the special-purchase check below.
        if (ID > 0 && ID <= 14) {
            // Work out the purchase on a background thread
            Thread t = new Thread() {
                @Override
                public void run() {
                    try {
                        // Reset again inside the thread so every run starts from "not bought",
                        // whatever ran before it.
                        selectedOption = 0;
                        statusBuy = 0;

                        // Each unit type has a pair of checks against its own cap: tanks 1000,
                        // ships 300, jets 300, helicopters 300, artillery 1000, submarines 160,
                        // ballistic missiles 100, APCs 500, anti-air 1000, UAVs 140, robots 1000
                        // and aircraft carriers 15. Data[0] is the purchase step, so one accepted
                        // step sets totalBuy to Data[0] units.
                        if ((ID == 1) && (TanksX < 1000) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 1) && (TanksX >= 1000) && ((1000 - TanksX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (1000 - TanksX) * Data[0];
                        }
                        if ((ID == 2) && (ShipsX < 300) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 2) && (ShipsX >= 300) && ((300 - ShipsX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (300 - ShipsX) * Data[0];
                        }
                        if ((ID == 3) && (JetsX < 300) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 3) && (JetsX >= 300) && ((300 - JetsX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (300 - JetsX) * Data[0];
                        }
                        if ((ID == 4) && (HelicoptersX < 300) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 4) && (HelicoptersX >= 300) && ((300 - HelicoptersX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (300 - HelicoptersX) * Data[0];
                        }
                        if ((ID == 5) && (ArtilleryX < 1000) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 5) && (ArtilleryX >= 1000) && ((1000 - ArtilleryX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (1000 - ArtilleryX) * Data[0];
                        }
                        if ((ID == 6) && (SubmarinesX < 160) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 6) && (SubmarinesX >= 160) && ((160 - SubmarinesX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (160 - SubmarinesX) * Data[0];
                        }
                        if ((ID == 7) && (BallisticMissilesX < 100) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 7) && (BallisticMissilesX >= 100) && ((100 - BallisticMissilesX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (100 - BallisticMissilesX) * Data[0];
                        }
                        if ((ID == 8) && (APCsX < 500) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 8) && (APCsX >= 500) && ((500 - APCsX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (500 - APCsX) * Data[0];
                        }
                        if ((ID == 9) && (AntiAirX < 1000) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 9) && (AntiAirX >= 1000) && ((1000 - AntiAirX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (1000 - AntiAirX) * Data[0];
                        }
                        // Anti-ballistic missiles (10) and ID 14 have no fixed cap here. They
                        // compare the owned count plus the step against unitsMaxCanBuy, which is 0
                        // at this point because it was reset above.
                        if ((ID == 10) && ((AntiBallisticMissilesX + Data[0]) <= unitsMaxCanBuy) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        // When the step would pass unitsMaxCanBuy, the money check uses the price
                        // of unitsMaxCanBuy units instead of the price of one step.
                        if ((ID == 10) && (AntiBallisticMissilesX + Data[0]) > unitsMaxCanBuy
                                && (MoneyX >= (unitPrice * unitsMaxCanBuy))) {
                            statusBuy = 1;
                            totalBuy = (unitsMaxCanBuy - AntiBallisticMissilesX) * Data[0];
                        }
                        if ((ID == 11) && (UAVsX < 140) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 11) && (UAVsX >= 140) && ((140 - UAVsX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (140 - UAVsX) * Data[0];
                        }
                        if ((ID == 12) && (RobotsX < 1000) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 12) && (RobotsX >= 1000) && ((1000 - RobotsX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (1000 - RobotsX) * Data[0];
                        }
                        if ((ID == 13) && (AircraftCarriersX < 15) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 13) && (AircraftCarriersX >= 15) && ((15 - AircraftCarriersX) > 0) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = (15 - AircraftCarriersX) * Data[0];
                        }
                        if ((ID == 14) && ((BallisticMissilesX + Data[0]) <= unitsMaxCanBuy) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
                        if ((ID == 14) && (BallisticMissilesX + Data[0]) > unitsMaxCanBuy
                                && (MoneyX >= (unitPrice * unitsMaxCanBuy))) {
                            statusBuy = 1;
                            totalBuy = (unitsMaxCanBuy - BallisticMissilesX) * Data[0];
                        }

                        // Do this only if there is enough money
                        if (statusBuy == 1 && MoneyX >= (unitPrice * totalBuy)) {
                            statusBuy = 1;
                            totalPrice = unitPrice * totalBuy;
                        }
                        // If there is not buy option to buy that amount do this
                        if (statusBuy == 0) {
                            if (ID == 1) {
                                unitsMaxCanBuy = 1000 - TanksX;
                            }
                            if (ID == 2) {
                                unitsMaxCanBuy = 300 - ShipsX;
                            }
                            if (ID == 3) {
                                unitsMaxCanBuy = 300 - JetsX;
                            }
                            if (ID == 4) {
                                unitsMaxCanBuy = 300 - HelicoptersX;
                            }
                            if (ID == 5) {
                                unitsMaxCanBuy = 1000 - ArtilleryX;
                            }
                            if (ID == 6) {
                                unitsMaxCanBuy = 160 - SubmarinesX;
                            }
                            if (ID == 7) {
                                unitsMaxCanBuy = 100 - BallisticMissilesX;
                            }
                            if (ID == 8) {
                                unitsMaxCanBuy = 500 - APCsX;
                            }
                            if (ID == 9) {
                                unitsMaxCanBuy = 1000 - AntiAirX;
                            }
                            if (ID == 11) {
                                unitsMaxCanBuy = 140 - UAVsX;
                            }
                            if (ID == 12) {
                                unitsMaxCanBuy = 1000 - RobotsX;
                            }
                            if (ID == 13) {
                                unitsMaxCanBuy = 15 - AircraftCarriersX;
                            }

                            // Verify how much can buy if the buy amount is too much using
                            // original max can buy and price
                            if (MoneyX >= unitPrice) {
                                // The loop stops when totalPrice equals MoneyX as well, so an
                                // exact fit is kept and not trimmed.
                                while (totalPrice < MoneyX && totalBuy < unitsMaxCanBuy) {
                                    if (totalBuy < unitsMaxCanBuy) {
                                        totalBuy = totalBuy + 1 * Data[0];
                                        totalPrice = unitPrice * totalBuy;
                                    }
                                }
                                // Prevent setting one more if it goes over the money available
                                if (totalPrice > MoneyX) {
                                    totalBuy = totalBuy - 1 * Data[0];
                                    totalPrice = unitPrice * totalBuy;
                                }
                            }
                            // End verify if not enough
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            t.start();
        } // End ID for 1 and 14

        // Special purchase: allowed once, only when affordable and not under blockade
        if (ID == 15
                && (MoneyX >= SpecialCost) && (SpecialCost > 0) && (MoneyX > 0)
                && (checkBlockade == 0) && (SpecialBuyX == 0)) {
            // Money is taken before the purchase is saved, so the stored country data already
            // reflects the new balance.
            MoneyX = MoneyX - SpecialCost;
            // SpecialBuyX records which supplier sold the special item: suppliers 51 to 54 map to
            // 1 to 4.
            if (weaponsSupplierID == 51) {
                SpecialBuyX = 1;
            } else if (weaponsSupplierID == 52) {
                SpecialBuyX = 2;
            } else if (weaponsSupplierID == 53) {
                SpecialBuyX = 3;
            } else if (weaponsSupplierID == 54) {
                SpecialBuyX = 4;
            }
            // The special purchase always counts as a single unit.
            totalBuy = 1;

            // Save the player's data first, then play the sound, then redraw the supplier screen,
            // so the redrawn screen reads the updated money and SpecialBuyX.
            updatePlayerCountryDataX(PlayerIDX);
            startSound(3, 8, 0);

            BuyWeaponsSupplierScreen(weaponsSupplierID);
        }
    }
}
