/*
 * Runs the buy-weapons screens of one multiplayer turn. There are three: a summary of the playing
 * country's forces, a market of the five powers 51 to 55, and a price list for a single supplier,
 * plus an in-game menu dialog. Each screen first reloads the playing country's encrypted record
 * from the local database into the numbered X fields. Changes made here, which are the special
 * purchase and its use, are written back through updatePlayerCountryDataX, which also marks the
 * seat's action in the game record. BuyWeaponsSupplierScreen must run before any buy click,
 * because it fills the prices, the cost table, checkBlockade and weaponsSupplierID that
 * BuyWeaponsFromSupplier reads.
 */
package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerBlockade;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Weapons;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import java.util.List;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import java.io.IOException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListAdapter;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import java.util.ArrayList;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.widget.Toast;
import java.io.File;
import android.graphics.Bitmap;
import android.os.Environment;
import com.obbetec.latinamericaempire2027.model.Sound;
import java.io.FileOutputStream;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;
import android.graphics.Color;
import android.view.KeyEvent;

/**
 * All game state lives in fields instead of being passed between methods, so the order of calls
 * matters. Each screen method reloads the X fields from the database, and later handlers read
 * whatever the last load left there. Counts, costs and levels are boxed Integer fields. A field
 * that is unboxed before any loader has assigned it throws NullPointerException, so relation and
 * blockade fields must be loaded before they are compared.
 */
public class MultiPlayerGameBuyWeapons extends Activity {

    AlertDialog.Builder buyWeaponsMenu;
    Context mContext;
    Activity mActivity;
    Integer icons[];
    String items[];
    /**
     * checkBlockade is the value MultiplayerBlockade.checkBlockade returned on the last supplier
     * draw. Zero allows purchases, and any other value turns every buy button except the carrier
     * one red. Each *X field is the playing country's stock, *CanBuy is the amount the open
     * supplier offers, and *Cost is its unit price. All three are rewritten each time a supplier
     * screen is drawn.
     */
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
    /**
     * AircraftCarriersX and TechAircraftCarriersX sit at indexes 16 and 45 of the country record.
     * The carrier row appears only on the own-industry screen, and only when the tech is above
     * zero.
     */
    Integer AircraftCarriersX, TechAircraftCarriersX;
    Integer AntiBallisticMissilesX;
    Integer RobotsX, RobotCost, RobotCanBuy;
    /**
     * TroopsX is index 5 of the country record. Together with ReservesX at index 3 it is checked
     * against the 500000 cap that governs the general market's mercenary row.
     */
    Integer TroopsX;
    // DATA BEGIN
    Integer MoneyX, PlayerIDX, ScreenWidth, ScreenHeight, ScreenSize;
    /**
     * MoneyX is index 0 of the country record and is always shown followed by the million label.
     * PlayerIDX is the country ID stored on the loaded row, not the seat number. ScreenSize is 1
     * to 4 for small to extra-large layouts. The two anti-ballistic values start at zero and are
     * overwritten from indexes 25 and 24 of the cost table on each supplier draw.
     */
    Integer AntiBallisticCost = 0, AntiBallisticCanBuy = 0;
    //
    private static boolean serverOnline;
    /**
     * The *Y fields describe the supplier country loaded by getCountryDataByIDY. A country
     * supplier's unit row shows only when the country holds that unit (*Y above zero). Its can-buy
     * amount is recomputed from the player's money only when its unit tech (Tech*Y) is at least 1.
     */
    private Integer TanksY, TechTanksX, TechTanksY;
    private Integer ShipsY, TechShipsX, TechShipsY;
    private Integer JetsY, TechJetsX, TechJetsY;
    private Integer HelicoptersY, TechHelicoptersX, TechHelicoptersY;
    private Integer ArtilleryY, TechArtilleryX, TechArtilleryY;
    private Integer SubmarinesY, TechSubmarinesX, TechSubmarinesY;
    private Integer BallisticMissilesY, TechBallisticX;
    /**
     * Warhead research counters are shown on the summary screen against fixed targets. Nuclear
     * reads as completed at exactly 50, biological at 35 and chemical at 25. Any other value shows
     * as progress, for example 12 / (50).
     */
    private Integer TechNuclearWarHeadX, TechChemicalWarHeadX, TechBiologicalWarHeadX;
    private Integer APCsY, TechAPCsX, TechAPCsY;
    private Integer AntiAirY, TechAntiAirX, TechAntiAirY;
    private Integer UAVsY, TechUAVsX, TechUAVsY;
    private Integer AntiBallisticMissilesY, TechAntiBallisticX;
    /**
     * SpecialBuyX (index 55) records the special item the country holds: 0 for none, and 1 to 4
     * for an item bought from supplier 51 to 54. The special buy button needs it at 0 and the use
     * button needs it to match the open supplier, so on this screen a new item can be bought only
     * while none is held.
     */
    private Integer SpecialBuyX, SpecialCanBuy, SpecialCost;
    private Integer RobotsY, TechRobotsX, TechRobotsY;
    private Integer TechAgricultureX, TechWelfareX;
    private Integer TechTroopsX;
    private Integer TechBanksX, TechCounterEspionageX, TechEducationX, TechEnergyX, TechEspionageX, TechIndustryX;
    private Integer TechInternationalRelationsX, TechMilitaryIndustryX, TechRoboticsX, TechScienceX, TechSeaInvasionOptionX, TechSpaceX;
    /**
     * These are scratch arrays shared by every loader. DataDBX holds the last decrypted player,
     * relations, blockade or game record, and DataDBY holds the supplier record. Their contents
     * are meaningful only straight after the loader that filled them.
     */
    private String DataDBX[], DataDBY[];
    /**
     * moneyText is a text size in sp, used for the money line and the column headers. It is not an
     * amount of money.
     */
    private Integer gameTurnNumber, gamePlayTime, moneyText;
    /**
     * Player IDs and statuses are copied from the games table row and written back unchanged by
     * updateMultiplayerGameData. This screen changes only the encrypted gameData within that row.
     */
    private Integer gamePlayerID1, gamePlayerID2, gamePlayerID3, gamePlayerID4, gamePlayerID5, gamePlayerID6;
    private Integer gamePlayerID7;
    /**
     * countrySelect1 to 7 hold the country chosen for each of the seven seats, loaded from the
     * worlds table. onCreate uses them to turn the playingID extra (seat 1 to 7) into
     * playingPlayer.
     */
    private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
    /**
     * These are 28 values from the decrypted blockade record, one per country position. They are
     * passed in order, together with PlayerIDX, to MultiplayerBlockade.checkBlockade.
     * getBlockadeData zeroes all of them before loading, so a world without a record passes 28
     * zeros.
     */
    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7;
    private Integer BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14;
    private Integer BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20;
    private Integer BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25;
    private Integer BlockadeCountry26, BlockadeCountry27;
    private Integer BlockadeCountry28 = 0;
    /**
     * RelationsIDX1 to 28 are the playing country's relation levels towards countries 1 to 28,
     * from its relations record. The supplier rows require levels above 4 to 8 depending on the
     * unit. The robot row needs exactly 10, and the special-weapon target list keeps levels from 1
     * to 10.
     */
    private Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7;
    private Integer RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14;
    private Integer RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21;
    private Integer RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27;
    private Integer RelationsIDX28 = 0;
    /**
     * Relations with the five powers are stored inside the country record at indexes 50 to 54, not
     * in the relations record. The market screen makes a power clickable only for a level from 5
     * to 10.
     */
    private Integer RelationsWithRussiaX, RelationsWithUSAX, RelationsWithJapanX, RelationsWithChinaX, RelationsWithEuropeX;
    /**
     * humanPlayer1 to 7 come from the decrypted game data. They are compared with playingPlayer, a
     * country ID, to find the seat whose action flag should be set.
     */
    private Integer humanPlayer1, humanPlayer2, humanPlayer3, humanPlayer4, humanPlayer5, humanPlayer6, humanPlayer7;
    private Integer playerStatus1, playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7;
    /**
     * ScreenDensity is 1 to 8 for the known density buckets and 10 for any other. Together with
     * ScreenSize it selects the text and image sizes in onCreate. InfoTextSize is the sp size for
     * row text and buttons.
     */
    private Integer ScreenDensity, InfoTextSize;
    /**
     * Civilians and rebels are parsed with Long.parseLong at indexes 1 and 2. Every other country
     * value is an int parsed with Integer.parseInt.
     */
    private long CiviliansX, RebelsX;
    /**
     * Data is the cost table Weapons.GetSupplierCosts returns for the open supplier. Indexes 0 to
     * 7 are prices, 8 to 15 are the matching can-buy amounts, and 16 to 25 pair can-buy with price
     * for APCs, robots, UAVs, ballistic and anti-ballistic missiles. The table is replaced on
     * every supplier draw.
     */
    private Integer[] Data;
    /**
     * These hold encrypted hex strings as read from the tables, kept only until decrypted.
     * cOpenData holds the decrypted, delimited text that every loader splits with
     * Functions.convertStringToArray.
     */
    private String playerDataX;
    private String playerDataY;
    private String relationsDataX;
    private String cOpenData;
    private Integer playerTurn;
    private Integer ScoreX;
    //For the multiplayer game data
    private Integer gameWorldID;
    /**
     * worldIDGet and playingIDGet come from the intent extras, and both must be above zero or
     * onCreate sends the user to MainActivity. playingIDGet is the seat number and is passed
     * unchanged to every screen this one starts. worldIDGet also keys the games row.
     */
    private Integer worldIDGet;
    private Integer playingIDGet;
    /**
     * These are per-seat flags inside the game data. verifyAction becomes 1 once that seat has
     * saved a change, and updatePlayerCountryDataX rewrites the game record only while the flag is
     * still 0. The verifyGotData values are read and written back without change here.
     */
    private Integer verifyAction1, verifyAction2, verifyAction3, verifyAction4, verifyAction5, verifyAction6;
    private Integer verifyGotData1, verifyGotData2, verifyGotData3, verifyGotData4, verifyGotData5, verifyGotData6, verifyGotData7;
    /**
     * Used only to build the referral link when sharing; it is filled by getTokensInformation.
     */
    //for invitation friends
    private Integer uID, LandX, RankX, ReservesX, TurnPassX;
    /**
     * targetCountry is the country number 1 to 28 chosen in the special-weapon dialog. It stays 0
     * when the chosen label matches no known name, and is sent to MultiPlayerGameSpy as
     * SpecialTarget.
     */
    private Integer targetCountry;
    /**
     * blockadeData is the encrypted blockade record as stored; only its decrypted split form in
     * DataDBX is used.
     */
    private String blockadeData;
    /**
     * These are purchase scratch values, reset to zero at the start of every
     * BuyWeaponsFromSupplier call. The special purchase sets totalBuy to 1.
     */
    Integer selectedOption, totalBuy, statusBuy;
    Integer unitPrice;
    Integer totalPrice;
    Integer unitsMaxCanBuy;
    /**
     * weaponsSupplierID is the supplier of the screen last drawn, kept so that later buy and use
     * clicks know which supplier they act on. Its values are 1 to 28 for countries, 51 to 55 for
     * powers, 100 for the general market and 10000 for own industry. It falls back to 100 when
     * unset or zero.
     */
    Integer weaponsSupplierID;
    /**
     * These image sizes in dp are chosen in onCreate. unitImageSize, leaderImageSize and
     * moneyBuyImageSize are set only for large and extra-large screens, and each use of their
     * pixel forms sits inside a ScreenSize 3 or 4 check.
     */
    private Integer unitImageSize, moneyImageSize, moneyBuyImageSize, moneyPaddingTop, leaderImageSize;
    private Integer titleTextSize;
    /**
     * mFirebaseAnalytics is created in onCreate only when a network connection was found and stays
     * null otherwise. For that reason each setCurrentScreen call is guarded by networkConnectivity
     * above zero, and removing a guard would throw offline.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * These are pixel sizes converted from the dp values with TypedValue.applyDimension. For
     * example, 30 dp on a display with density 2.0 becomes 60 px.
     */
    private Integer dimensionInDpMoney, dimensionInDpLeader, dimensionInDpUnit;
    /**
     * audio is the AudioManager that onKeyDown uses to raise or lower the music stream when a
     * volume key is pressed.
     */
    private AudioManager audio;
    //-----------------
    private Integer sound;
    /**
     * musicFile is the single MediaPlayer. playSound and startSound release the previous player
     * before creating another, and onPause, onStop and goOut release it as well.
     */
    private MediaPlayer musicFile;
    private ImageView mainLeaderImage;
    /**
     * weaponType is the unit code weaponsBuy passes to BuyWeaponsFromSupplier: 1 mercenaries, 2
     * APCs, 3 tanks, 4 robots, 5 artillery, 6 anti-air, 7 helicopters, 8 UAVs, 9 jets, 10 ships,
     * 11 submarines, 12 ballistic, 13 anti-ballistic, 14 carriers, 15 the special item.
     */
    private Integer weaponType;
    /**
     * langID comes from the settings table. A value of 1 or above is applied with
     * Languages.updateLanguage, and 0 keeps the device language. playersPlaying is copied from the
     * games row and saved back unchanged.
     */
    private Integer langID, playersPlaying;
    private AlertDialog.Builder targetCountryMenu;
    // game menu
    private Integer selectedOptionMenu = 0, PositionAndStatusX = 0, relationsStatus = 0;
    /**
     * networkConnectivity is 0 offline, 1 on Wi-Fi and 2 on mobile, from
     * NetworkUtil.getConnectionStatus in onCreate. playingPlayer is the country ID of the playing
     * seat and stays 0 until onCreate maps the seat. dimensionInDpmoneyBuy sizes the market's buy
     * icons on large screens.
     */
    private Integer networkConnectivity = 0, dimensionInDpmoneyBuy = 0, playingPlayer = 0;
    private Integer verifyAction7 = 0, gameTurnTime = 0;
    /**
     * gameData holds the encrypted game record as read. After checkIfDidGameAction it holds the
     * newly encrypted version that updateMultiplayerGameData stores. selectedCountryName is the
     * label picked in the special-weapon dialog.
     */
    private String gameData = null, selectedCountryName = null;
    /**
     * One DatabaseHandler is created with the activity so every loader can use it straight away;
     * goOut closes it in onDestroy.
     */
    private final DatabaseHandler db = new DatabaseHandler(this);
	private AlertDialog.Builder gameMenu;

    /**
     * Entry point for one purchase from a weapons supplier. IDs 1 to 14 are unit types, bought
     * through the amount dialog that BuyWeaponsThread opens; ID 15 is the one-off special
     * purchase, handled on the calling thread.
     */
    private void BuyWeaponsFromSupplier(int ID) {
        // All purchase scratch values start at zero on each call, so nothing from an earlier
        // purchase carries into this one.
        selectedOption = 0;
        totalBuy = 0;
        statusBuy = 0;
        unitPrice = 0;
        totalPrice = 0;
        unitsMaxCanBuy = 0;

        // The codes come from weaponsBuy, so this range covers every unit button and keeps the
        // special item (15) for the branch below.
        if (ID > 0 && ID <= 14) {
            // An earlier purchase check, left unstarted (see below)
            Thread t = new Thread() {
                @Override
                public void run() {
                    try {
                        selectedOption = 0;
                        statusBuy = 0;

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
                        if ((ID == 10) && ((AntiBallisticMissilesX + Data[0]) <= unitsMaxCanBuy) && (MoneyX >= (unitPrice * Data[0]))) {
                            statusBuy = 1;
                            totalBuy = 1 * Data[0];
                        }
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
            // t is not started: its checks use reset prices and another type numbering, so the
            // amount dialog chain does the purchase
            new BuyWeaponsThread(this, ID).start();
        } // End ID for 1 and 14

        // Special purchase: allowed once, only when affordable and not under blockade
        if (ID == 15
                && (MoneyX >= SpecialCost) && (SpecialCost > 0) && (MoneyX > 0)
                && (checkBlockade == 0) && (SpecialBuyX == 0)) {
            // The open supplier decides which item is recorded. The special row is visible only
            // for 51 to 54, so only those IDs reach this chain.
            MoneyX = MoneyX - SpecialCost;
            if (weaponsSupplierID == 51) {
                SpecialBuyX = 1;
            } else if (weaponsSupplierID == 52) {
                SpecialBuyX = 2;
            } else if (weaponsSupplierID == 53) {
                SpecialBuyX = 3;
            } else if (weaponsSupplierID == 54) {
                SpecialBuyX = 4;
            }
            totalBuy = 1;

            // Saving must come before the redraw. BuyWeaponsSupplierScreen reloads every X field
            // from the database, so an unsaved MoneyX or SpecialBuyX would be lost.
            updatePlayerCountryDataX(PlayerIDX);
            // Plays sound 8 of group 3 (others). startSound plays nothing unless sound is switched
            // on in the settings.
            startSound(3, 8, 0);

            // After the redraw with the same supplier, the buy button is red and the use button is
            // active, because SpecialBuyX now matches this supplier.
            BuyWeaponsSupplierScreen(weaponsSupplierID);
        }
    }

    /**
     * Draws the price list of one supplier and leaves its prices, cost table, blockade result and
     * ID in fields for the buy handlers. A unit row appears when the player has the unit tech and
     * the supplier passes that unit's test. Those tests depend on the supplier group: general
     * market 100, own industry 10000 by military industry tech, powers 30 to 99 by relation, or
     * countries 29 and below by relation plus stock. A row's button works only with enough money,
     * a positive cost and can-buy amount, and no blockade.
     */
    @SuppressLint("SetTextI18n")
    final void BuyWeaponsSupplierScreen(int SupplierID) {

        //Supplier ID
        if (SupplierID == 0 || SupplierID > 100 && SupplierID < 10000) {
            SupplierID = 100; //general
        }

        //Set Supplier ID
        if (SupplierID > 0) {
            weaponsSupplierID = SupplierID;
        }

        //Check value
        if (weaponsSupplierID == null || weaponsSupplierID == 0) {
            weaponsSupplierID = 100; //general
        }

        //Language
        getTblSettingsData();
        if(langID != null && langID >= 1){
            Languages.updateLanguage( mContext, langID );
        }

        // Inflating the layout again discards the previous screen's views and their red button
        // styling. The player's country and relations are then reloaded from the database, which
        // drops any change not yet saved.
        setContentView( R.layout.game_multi_buyweapons_supplier );

        fullScreenCall();

        //Get Country Data by ID
        getCountryDataByIDX( worldIDGet, playingPlayer );

        //Relations
        getPlayerRelationDataX( worldIDGet, playingPlayer );

        // 10 is the highest relation level. It stays for suppliers without a branch below (100,
        // 10000, and 29 to 50), so those pass every relation test.
        int supplierRelationX = 10;

        // Countries 1 to 28 take their level from the relations record, and the powers 51 to 55
        // take it from the country record fields.
        if (SupplierID == 1) {
            supplierRelationX = RelationsIDX1;
        } else if (SupplierID == 2) {
            supplierRelationX = RelationsIDX2;
        } else if (SupplierID == 3) {
            supplierRelationX = RelationsIDX3;
        } else if (SupplierID == 4) {
            supplierRelationX = RelationsIDX4;
        } else if (SupplierID == 5) {
            supplierRelationX = RelationsIDX5;
        } else if (SupplierID == 6) {
            supplierRelationX = RelationsIDX6;
        } else if (SupplierID == 7) {
            supplierRelationX = RelationsIDX7;
        } else if (SupplierID == 8) {
            supplierRelationX = RelationsIDX8;
        } else if (SupplierID == 9) {
            supplierRelationX = RelationsIDX9;
        } else if (SupplierID == 10) {
            supplierRelationX = RelationsIDX10;
        } else if (SupplierID == 11) {
            supplierRelationX = RelationsIDX11;
        } else if (SupplierID == 12) {
            supplierRelationX = RelationsIDX12;
        } else if (SupplierID == 13) {
            supplierRelationX = RelationsIDX13;
        } else if (SupplierID == 14) {
            supplierRelationX = RelationsIDX14;
        } else if (SupplierID == 15) {
            supplierRelationX = RelationsIDX15;
        } else if (SupplierID == 16) {
            supplierRelationX = RelationsIDX16;
        } else if (SupplierID == 17) {
            supplierRelationX = RelationsIDX17;
        } else if (SupplierID == 18) {
            supplierRelationX = RelationsIDX18;
        } else if (SupplierID == 19) {
            supplierRelationX = RelationsIDX19;
        } else if (SupplierID == 20) {
            supplierRelationX = RelationsIDX20;
        } else if (SupplierID == 21) {
            supplierRelationX = RelationsIDX21;
        } else if (SupplierID == 22) {
            supplierRelationX = RelationsIDX22;
        } else if (SupplierID == 23) {
            supplierRelationX = RelationsIDX23;
        } else if (SupplierID == 24) {
            supplierRelationX = RelationsIDX24;
        } else if (SupplierID == 25) {
            supplierRelationX = RelationsIDX25;
        } else if (SupplierID == 26) {
            supplierRelationX = RelationsIDX26;
        } else if (SupplierID == 27) {
            supplierRelationX = RelationsIDX27;
        } else if (SupplierID == 28) {
            supplierRelationX = RelationsIDX28;
        } else if (SupplierID == 51) {
            supplierRelationX = RelationsWithUSAX;
        } else if (SupplierID == 52) {
            supplierRelationX = RelationsWithRussiaX;
        } else if (SupplierID == 53) {
            supplierRelationX = RelationsWithEuropeX;
        } else if (SupplierID == 54) {
            supplierRelationX = RelationsWithChinaX;
        } else if (SupplierID == 55) {
            supplierRelationX = RelationsWithJapanX;
        }

        //reset
        Data = null;

        //GetSupplierCosts
        Data = Weapons.GetSupplierCosts(
                SupplierID,
                TechIndustryX,
                MoneyX );

        //Prices
        TankCost = Data[0];
        // GetSupplierCosts works from the supplier, the player's industry tech and money, and must
        // return at least 26 entries. Indexes 0 to 7 are prices for tanks, anti-air, artillery,
        // jets, helicopters, ships, submarines and the special item, in that order.
        AntiAirCost = Data[1];
        ArtilleryCost = Data[2];
        JetCost = Data[3];
        HelicopterCost = Data[4];
        ShipCost = Data[5];
        SubmarineCost = Data[6];
        SpecialCost = Data[7];

        //Can buy
        TankCanBuy = Data[8];
        // Indexes 8 to 15 are the can-buy amounts for those same eight units, in the same order as
        // the prices.
        AntiAirCanBuy = Data[9];
        ArtilleryCanBuy = Data[10];
        JetCanBuy = Data[11];
        HelicopterCanBuy = Data[12];
        ShipCanBuy = Data[13];
        SubmarineCanBuy = Data[14];
        SpecialCanBuy = Data[15];

        // Indexes 16 to 25 alternate can-buy amount and price for APCs, robots, UAVs, ballistic
        // and anti-ballistic missiles.
        APCCanBuy = Data[16];
        APCCost = Data[17];
        RobotCanBuy = Data[18];
        RobotCost = Data[19];
        UAVCanBuy = Data[20];
        UAVCost = Data[21];
        BallisticCanBuy = Data[22];
        BallisticCost = Data[23];
        AntiBallisticCanBuy = Data[24];
        AntiBallisticCost = Data[25];

        //Sell Own Weapons?
        boolean allowSellOwn = false;
        // && binds before ||, so this is true for 1 to 50 and for 10000, and false for the powers,
        // 100 and every other ID.
        if (SupplierID >= 1 && SupplierID <= 50 || SupplierID == 10000) { //country suppliers or own industry
            allowSellOwn = true;
        }

        // For countries and own industry, the supplier's record is read into the Y fields and
        // every can-buy amount is zeroed. A unit the supplier lacks therefore stays unbuyable,
        // whatever GetSupplierCosts returned. For own industry the record is read with 10000 as
        // its ID, and the fixed amounts below replace the zeros.
        if (allowSellOwn) {

            //getCountryDataByIDY
            getCountryDataByIDY( worldIDGet, SupplierID );

            //Check values
            APCCanBuy = 0;
            TankCanBuy = 0;
            RobotCanBuy = 0;
            ArtilleryCanBuy = 0;
            AntiAirCanBuy = 0;
            HelicopterCanBuy = 0;
            UAVCanBuy = 0;
            JetCanBuy = 0;
            ShipCanBuy = 0;
            SubmarineCanBuy = 0;
            BallisticCanBuy = 0;
            AntiBallisticCanBuy = 0;

            // A country offers a unit only if it holds some and its tech for that unit is at least
            // 1. The amount offered is whatever the player's money buys at the table price.
            if (SupplierID >= 1 && SupplierID <= 50) {

                //APCs
                if (APCsY > 0 && TechAPCsY >= 1) {
                    // Integer division runs before Math.round, so the result is already truncated:
                    // money 250 at cost 100 gives 2. The cost must be above zero here, since
                    // integer division by zero throws ArithmeticException.
                    APCCanBuy = Math.round(MoneyX / APCCost);
                }

                //Tanks
                if (TanksY > 0 && TechTanksY >= 1) {
                    TankCanBuy = Math.round(MoneyX / TankCost);
                }

                //Robots
                if (RobotsY > 0 && TechRobotsY >= 1) {
                    RobotCanBuy = Math.round(MoneyX / RobotCost);
                }

                //Artillery
                if (ArtilleryY > 0 && TechArtilleryY >= 1) {
                    ArtilleryCanBuy = Math.round(MoneyX / ArtilleryCost);
                }

                //AA
                if (AntiAirY > 0 && TechAntiAirY >= 1) {
                    AntiAirCanBuy = Math.round(MoneyX / AntiAirCost);
                }

                //Helicopters
                if (HelicoptersY > 0 && TechHelicoptersY >= 1) {
                    HelicopterCanBuy = Math.round(MoneyX / HelicopterCost);
                }

                //UAVs
                if (UAVsY > 0 && TechUAVsY >= 1) {
                    UAVCanBuy = Math.round(MoneyX / UAVCost);
                }

                //Jets
                if (JetsY > 0 && TechJetsY >= 1) {
                    JetCanBuy = Math.round(MoneyX / JetCost);
                }

                //Ships
                if (ShipsY > 0 && TechShipsY >= 1) {
                    ShipCanBuy = Math.round(MoneyX / ShipCost);
                }

                //Submarines
                if (SubmarinesY > 0 && TechSubmarinesY >= 1) {
                    SubmarineCanBuy = Math.round(MoneyX / SubmarineCost);
                }

                //Ballistic & Anti
                if (BallisticMissilesY > 0 && BallisticMissilesY > 0) {
                    BallisticCanBuy = Math.round(MoneyX / BallisticCost);
                }
                if (AntiBallisticMissilesY > 0 && AntiBallisticMissilesY > 0) {
                    AntiBallisticCanBuy = Math.round(MoneyX / AntiBallisticCost);
                }

            } else {
                //MY COUNTRY
                APCCanBuy = 50000;
                // Own industry gets fixed ceilings: 50000 for APCs, tanks, robots and artillery,
                // and 25000 for the other six units. Missiles get no amount; their rows also
                // exclude own industry.
                TankCanBuy = 50000;
                RobotCanBuy = 50000;
                ArtilleryCanBuy = 50000;
                AntiAirCanBuy = 25000;
                HelicopterCanBuy = 25000;
                UAVCanBuy = 25000;
                JetCanBuy = 25000;
                ShipCanBuy = 25000;
                SubmarineCanBuy = 25000;
                BallisticCanBuy = 0;
                AntiBallisticCanBuy = 0;
            }

        } else {

            //Other suppliers
            APCsY = 0;
            // Powers and the general market have no stock record, so the Y fields are zeroed.
            // Their rows do not test stock, and their can-buy amounts stay as GetSupplierCosts
            // returned them.
            TanksY = 0;
            RobotsY = 0;
            AntiAirY = 0;
            ArtilleryY = 0;
            JetsY = 0;
            HelicoptersY = 0;
            UAVsY = 0;
            ShipsY = 0;
            SubmarinesY = 0;
            Integer SkilledSuppliersY = 0;
            BallisticMissilesY = 0;
            AntiBallisticMissilesY = 0;

        }

        //BLOCKADE DATA
        getBlockadeData( worldIDGet );

        //Reset
        checkBlockade = 0;

        //Check blockade
        checkBlockade = MultiplayerBlockade.checkBlockade( PlayerIDX, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25, BlockadeCountry26, BlockadeCountry27, BlockadeCountry28 );

        //MAIN LEADER
        mainLeaderImage = findViewById( R.id.imageViewTop );
        final Drawable mainLeaderDraw = MultiplayerMap.CountryLeaderImage( mContext, PlayerIDX );
        mainLeaderImage.setBackground( mainLeaderDraw );

        // reside size
        if (ScreenSize == 3 || ScreenSize == 4) {
            // Only large (3) and extra-large (4) screens resize images, because onCreate converts
            // the leader and unit sizes only for those layouts.
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();
        }

        TextView Title = findViewById( R.id.Title );
        Title.setTextSize( TypedValue.COMPLEX_UNIT_SP, titleTextSize );

        // The title names the general market for 100, the military industry for 10000, and the
        // plain buy-weapons label for any other supplier.
        if (SupplierID == 100) {
            Title.setText( getResources().getString( R.string._GAMEDETX591 ) );
        } else if (SupplierID == 10000) {
            Title.setText( getResources().getString( R.string._GAMEDETX16 ) );
        } else {
            Title.setText( getResources().getString( R.string._GAMEBUTTON6 ) );
        }

        TableRow rowMoneyTop = findViewById( R.id.rowMoneyTop );
        rowMoneyTop.setPadding( 0, moneyPaddingTop, 0, 0 );
        TextView Money = findViewById( R.id.wMoney );
        // This shows MoneyX from this draw's reload, so it reflects the last saved amount.
        Money.setText( getResources().getString( R.string._money ) + ": $" + Functions.getFormatedAmount( MoneyX ) + " " + getResources().getString( R.string._million ) );
        Money.setTextSize( TypedValue.COMPLEX_UNIT_SP, moneyText );

        // money icon size
        ImageView imageMoneyTop = findViewById( R.id.imageMoneyTop );
        // The money icon size is recomputed from moneyImageSize on every draw, giving the same
        // pixel value onCreate produced.
        dimensionInDpMoney = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, moneyImageSize, getResources().getDisplayMetrics() );
        imageMoneyTop.getLayoutParams().height = dimensionInDpMoney;
        imageMoneyTop.getLayoutParams().width = dimensionInDpMoney;
        imageMoneyTop.requestLayout();

        //Params
        ImageView weaponsSupplierImage = findViewById( R.id.weaponsSupplierImage );
        // Countries and powers up to 100 have their own image. Own industry (10000) shows the
        // player's country instead.
        if (SupplierID <= 100) {
            weaponsSupplierImage.setImageDrawable( MultiplayerMap.CountryImage( mContext, SupplierID ) );
        } else { //my own image
            weaponsSupplierImage.setImageDrawable( MultiplayerMap.CountryImage( mContext, PlayerIDX ) );
        }
        ImageView imageBackMainArms = findViewById( R.id.imageBackMainArms );
        if (ScreenSize == 3 || ScreenSize == 4) {             // reside size
            imageBackMainArms.getLayoutParams().height = dimensionInDpLeader;
            imageBackMainArms.getLayoutParams().width = dimensionInDpLeader;
            imageBackMainArms.requestLayout();
        }

        //Text
        TextView weaponsSupplierText = findViewById( R.id.weaponsSupplierText );
        // In integer arithmetic the width is divided by 100 first, so 1080 px gives 10 × 65 = 650
        // px rather than 702.
        Integer maxWidthText = Math.round( (ScreenWidth / 100) * 65 );
        weaponsSupplierText.setWidth( maxWidthText );
        // A non-zero blockade result replaces the description of every outside supplier. Own
        // industry and a supplier ID equal to the player's own are exempt and keep their normal
        // text.
        if (checkBlockade > 0 && SupplierID < 10000 && SupplierID != PlayerIDX) {

            weaponsSupplierText.setText( getResources().getString( R.string._GAMEDETX432 ) );
            weaponsSupplierText.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );

        } else if (SupplierID < 10000) {

            // The supplier name is followed by the text Weapons.SupplierText returns for the
            // relation level chosen above.
            weaponsSupplierText.setText( MultiplayerMap.CountryText( mContext, SupplierID ) + " " + Weapons.SupplierText( mContext, supplierRelationX ) );
            weaponsSupplierText.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );

        } else if (SupplierID == 10000) {

            //Levels derived from military industry tech
            Integer blueprintTech3 = 1;
            Integer blueprintTech5 = 1;
            Integer blueprintTech15 = 1;
            Integer blueprintTech30 = 1;
            Integer blueprintTech50 = 1;
            Integer blueprintTech75 = 1;

            // Each blueprint level is military industry tech divided by its step and truncated,
            // with 1 as the floor. Tech 40 gives 13 for step 3, 8 for 5 and 2 for 15. Steps 30, 50
            // and 75 give 1: 40/30 truncates to 1, and the tech is not above 50 or 75.
            if (TechMilitaryIndustryX > 3) {
                blueprintTech3 = Math.round( TechMilitaryIndustryX / 3 );
            }
            if (TechMilitaryIndustryX > 5) {
                blueprintTech5 = Math.round( TechMilitaryIndustryX / 5 );
            }
            if (TechMilitaryIndustryX > 15) {
                blueprintTech15 = Math.round( TechMilitaryIndustryX / 15 );
            }
            if (TechMilitaryIndustryX > 30) {
                blueprintTech30 = Math.round( TechMilitaryIndustryX / 30 );
            }
            if (TechMilitaryIndustryX > 50) {
                blueprintTech50 = Math.round( TechMilitaryIndustryX / 50 );
            }
            if (TechMilitaryIndustryX > 75) {
                blueprintTech75 = Math.round( TechMilitaryIndustryX / 75 );
            }

            //Text
            String Text20Cost = "";
            String TextUAV = "";
            String TextAir = "";
            String TextShipWings = "";
            String TextSub = "";
            String TextRobot20 = "";
            String TextAPC15 = "";
            String TextHeli5 = "";
            String TextTanks3 = "";
            String TextArty1 = "";
            String TextAntiAir1 = "";

            // A line is added only once the tech reaches its unlock level, so the text grows with
            // the tech. Tech 12 adds the first five lines, and the first of them shows 12 × 1000 =
            // 12000.
            if (TechMilitaryIndustryX >= 1) {
                Text20Cost = "\r\n" + getResources().getString( R.string._GAMEDETX54 ) + ":" + " " + Functions.getFormatedAmount( TechMilitaryIndustryX * 1000 );
            }
            if (TechMilitaryIndustryX >= 2) {
                TextUAV = "\r\n" + getResources().getString( R.string._GAMEDETX576 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech3 );
            }
            if (TechMilitaryIndustryX >= 3) {
                TextAir = "\r\n" + getResources().getString( R.string._GAMEDETX57 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech3 );
            }
            if (TechMilitaryIndustryX >= 5) {
                TextShipWings = "\r\n" + getResources().getString( R.string._GAMEDETX55 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech5 );
            }
            if (TechMilitaryIndustryX >= 10) {
                TextSub = "\r\n" + getResources().getString( R.string._GAMEDETX56 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech5 );
            }
            if (TechMilitaryIndustryX >= 15) {
                TextRobot20 = "\r\n" + getResources().getString( R.string._GAMEDETX59 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech15 );
            }
            if (TechMilitaryIndustryX >= 30) {
                TextAPC15 = "\r\n" + getResources().getString( R.string._GAMEDETX58 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech30 );
            }
            if (TechMilitaryIndustryX >= 50) {
                TextHeli5 = "\r\n" + getResources().getString( R.string._GAMEDETX60 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech50 );
            }
            if (TechMilitaryIndustryX >= 75) {
                TextTanks3 = "\r\n" + getResources().getString( R.string._GAMEDETX61 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech75 );
            }
            //Research
            if (TechBallisticX > 0) {
                // The last two lines report ballistic and anti-ballistic research whenever that
                // level is above zero, independent of military industry tech.
                TextArty1 = "\r\n" + getResources().getString( R.string._GAMEDETX62 ) + ":" + " " + Functions.getFormatedAmount( TechBallisticX );
            }
            if (TechAntiBallisticX > 0) {
                TextAntiAir1 = "\r\n" + getResources().getString( R.string._GAMEDETX63 ) + ":" + " " + Functions.getFormatedAmount( TechAntiBallisticX );
            }

            weaponsSupplierText.setTextSize( TypedValue.COMPLEX_UNIT_SP, (InfoTextSize - 1) );
            weaponsSupplierText.setText( getResources().getString( R.string._GAMEDETX671 ) + "\r\n\n" + getResources().getString( R.string._GAMEDETX672 ) + Text20Cost + TextUAV + TextAir + TextShipWings + TextSub + TextRobot20 + TextAPC15 + TextHeli5 + TextTanks3 + TextArty1 + TextAntiAir1 );

        }

        TextView weaponsTypeText = findViewById( R.id.weaponsTypeText );
        weaponsTypeText.setTextSize( TypedValue.COMPLEX_UNIT_SP, moneyText );
        TextView weaponsOwnText = findViewById( R.id.weaponsOwnText );
        weaponsOwnText.setTextSize( TypedValue.COMPLEX_UNIT_SP, moneyText );
        TextView weaponsPriceText = findViewById( R.id.weaponsPriceText );
        weaponsPriceText.setTextSize( TypedValue.COMPLEX_UNIT_SP, moneyText );

        //rowMercenaries
        final TableRow rowMercenaries = findViewById( R.id.rowMercenaries );
        // Mercenaries are sold only by the general market; every other supplier hides this row.
        if (SupplierID == 100) { //general

            rowMercenaries.setVisibility( View.VISIBLE );
            //Mercenaries Type
            TextView wMercenariesType = findViewById( R.id.wMercenariesType );
            wMercenariesType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wMercenariesType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            // The type label is rewritten only when troops plus reserves reach 500000. Below that
            // the layout's own label stays.
            if (TroopsX + ReservesX >= 500000) {
                wMercenariesType.setText( getResources().getString( R.string._GAMEDETX593 ) + "\r\n" + getResources().getString( R.string._max ) + ": " + Functions.getFormatedAmount( 500000 ) );
            }

            TextView wMercenariesOwn = findViewById( R.id.wMercenariesOwn );
            wMercenariesOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wMercenariesOwn.setText( String.valueOf( Functions.getFormatedAmount( TroopsX ) ) );
            TextView wMercenariesPrice = findViewById( R.id.wMercenariesPrice );
            wMercenariesPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // The mercenary price is a fixed text; no cost from the table is used for it.
            wMercenariesPrice.setText( "$0.1" );

            Button BuyMercenariesBtn = findViewById( R.id.wBuyMercenariesBtn );
            BuyMercenariesBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // The button needs no blockade, at least 10 money, and troops plus reserves of at most
            // 500000. Money 50 with 400000 troops and reserves enables it, while 500001 disables
            // it.
            if (checkBlockade == 0 && MoneyX >= 10 && MoneyX > 0 && (TroopsX + ReservesX <= 500000)) {
                BuyMercenariesBtn.setClickable( true );
            } else {
                BuyMercenariesBtn.setBackgroundResource( R.drawable.button_red );
                BuyMercenariesBtn.setText( "---" );
                BuyMercenariesBtn.setClickable( false );
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wMercenariesImage = findViewById( R.id.wMercenariesImage );
                wMercenariesImage.getLayoutParams().height = dimensionInDpUnit;
                wMercenariesImage.getLayoutParams().width = dimensionInDpUnit;
                wMercenariesImage.requestLayout();
            }

        } else {
            rowMercenaries.setVisibility( View.GONE );
        }

        //rowAPC
        final TableRow rowAPC = findViewById( R.id.rowAPCs );
        // APCs: the general market always qualifies, and own industry from military industry tech
        // 1. Powers (30 to 99) need relation above 4, and countries (29 and below) need above 6
        // and must hold APCs with a positive can-buy amount. A power at relation 5 qualifies, and
        // a country at 5 does not.
        if (TechAPCsX > 0 && (SupplierID == 100 ||
                (SupplierID == 10000 && TechMilitaryIndustryX >= 1) ||
                (supplierRelationX > 4 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 6 && SupplierID <= 29 && APCsY > 0 && APCCanBuy > 0))) {
            rowAPC.setVisibility( View.VISIBLE );

            //APC
            TextView wAPCsType = findViewById( R.id.wAPCsType );
            wAPCsType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wAPCsType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // Own industry names the unit after the player's country, and other suppliers after
            // themselves. The last argument selects the unit kind.
            if (SupplierID == 10000) {
                wAPCsType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 2 ) );
            } else {
                wAPCsType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 2 ) );
            }

            TextView wAPCsOwn = findViewById( R.id.wAPCsOwn );
            wAPCsOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAPCsOwn.setText( String.valueOf( Functions.getFormatedAmount( APCsX ) ) );
            TextView wAPCsPrice = findViewById( R.id.wAPCsPrice );
            wAPCsPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAPCsPrice.setText( "$" + Functions.getFormatedAmount( APCCost ) );
            Button BuyAPCsBtn = findViewById( R.id.wBuyAPCsBtn );
            BuyAPCsBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // A disabled button gets a red background and a --- label. The layout is inflated
            // fresh at the next draw, so this styling is not carried over.
            if (MoneyX >= APCCost && APCCost > 0 && MoneyX > 0 && checkBlockade == 0 && APCCanBuy > 0) {
                BuyAPCsBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyAPCsBtn.setBackgroundResource( R.drawable.button_red );
                BuyAPCsBtn.setText( "---" );
                BuyAPCsBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wAPCsImage = findViewById( R.id.wAPCsImage );
                wAPCsImage.getLayoutParams().height = dimensionInDpUnit;
                wAPCsImage.getLayoutParams().width = dimensionInDpUnit;
                wAPCsImage.requestLayout();
            }

        } else {
            rowAPC.setVisibility( View.GONE );
        }

        //rowTank
        final TableRow rowTank = findViewById( R.id.rowTanks );
        // Tanks: own industry from tech 2, powers from relation 5, and countries from relation 8
        // when they hold tanks and offer a positive amount.
        if (TechTanksX > 0 && (SupplierID == 100 ||
                (SupplierID == 10000 && TechMilitaryIndustryX >= 2) ||
                (supplierRelationX > 4 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 7 && SupplierID <= 29 && TanksY > 0 && TankCanBuy > 0))) {
            rowTank.setVisibility( View.VISIBLE );

            //Tank
            TextView wTanksType = findViewById( R.id.wTanksType );
            wTanksType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wTanksType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wTanksType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 3 ) );
            } else {
                wTanksType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 3 ) );
            }

            TextView wTanksOwn = findViewById( R.id.wTanksOwn );
            wTanksOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wTanksOwn.setText( String.valueOf( Functions.getFormatedAmount( TanksX ) ) );
            TextView wTanksPrice = findViewById( R.id.wTanksPrice );
            wTanksPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wTanksPrice.setText( "$" + Functions.getFormatedAmount( TankCost ) );
            Button BuyTanksBtn = findViewById( R.id.wBuyTanksBtn );
            BuyTanksBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= TankCost && TankCost > 0 && MoneyX > 0 && checkBlockade == 0 && TankCanBuy > 0) {
                BuyTanksBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyTanksBtn.setBackgroundResource( R.drawable.button_red );
                BuyTanksBtn.setText( "---" );
                BuyTanksBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wTanksImage = findViewById( R.id.wTanksImage );
                wTanksImage.getLayoutParams().height = dimensionInDpUnit;
                wTanksImage.getLayoutParams().width = dimensionInDpUnit;
                wTanksImage.requestLayout();
            }
        } else {
            rowTank.setVisibility( View.GONE );
        }

        //rowRobots
        final TableRow rowRobot = findViewById( R.id.rowRobots );
        // Robots also need robotics tech 25. They come only from own industry, or from a country
        // at relation exactly 10 that holds robots; the general market and the powers never show
        // this row.
        if (TechRobotsX > 0 && TechRoboticsX >= 25 && (SupplierID == 10000 || (supplierRelationX == 10 && SupplierID <= 29 && RobotsY > 0 && RobotCanBuy > 0))) {
            rowRobot.setVisibility( View.VISIBLE );

            //Robot
            TextView wRobotsType = findViewById( R.id.wRobotsType );
            wRobotsType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wRobotsType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wRobotsType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 4 ) );

            TextView wRobotsOwn = findViewById( R.id.wRobotsOwn );
            wRobotsOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wRobotsOwn.setText( String.valueOf( Functions.getFormatedAmount( RobotsX ) ) );
            TextView wRobotsPrice = findViewById( R.id.wRobotsPrice );
            wRobotsPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wRobotsPrice.setText( "$" + Functions.getFormatedAmount( RobotCost ) );
            Button BuyRobotsBtn = findViewById( R.id.wBuyRobotsBtn );
            BuyRobotsBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= RobotCost && RobotCost > 0 && MoneyX > 0 && checkBlockade == 0 && RobotCanBuy > 0) {
                BuyRobotsBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyRobotsBtn.setBackgroundResource( R.drawable.button_red );
                BuyRobotsBtn.setText( "---" );
                BuyRobotsBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wRobotsImage = findViewById( R.id.wRobotsImage );
                wRobotsImage.getLayoutParams().height = dimensionInDpUnit;
                wRobotsImage.getLayoutParams().width = dimensionInDpUnit;
                wRobotsImage.requestLayout();
            }
        } else {
            rowRobot.setVisibility( View.GONE );
        }

        //rowArtillery
        final TableRow rowArtillery = findViewById( R.id.rowArtillery );
        // Artillery: general market always, own industry from tech 2, powers from relation 6, and
        // countries from relation 8 with stock.
        if (TechArtilleryX > 0 && (SupplierID == 100 ||
                (SupplierID == 10000 && TechMilitaryIndustryX >= 2) ||
                (supplierRelationX > 5 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 7 && SupplierID <= 29 && ArtilleryY > 0 && ArtilleryCanBuy > 0))) {
            rowArtillery.setVisibility( View.VISIBLE );

            //Artillery
            TextView wArtilleryType = findViewById( R.id.wArtilleryType );
            wArtilleryType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wArtilleryType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wArtilleryType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 5 ) );
            } else {
                wArtilleryType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 5 ) );
            }

            TextView wArtilleryOwn = findViewById( R.id.wArtilleryOwn );
            wArtilleryOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wArtilleryOwn.setText( String.valueOf( Functions.getFormatedAmount( ArtilleryX ) ) );
            TextView wArtilleryPrice = findViewById( R.id.wArtilleryPrice );
            wArtilleryPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wArtilleryPrice.setText( "$" + Functions.getFormatedAmount( ArtilleryCost ) );
            Button BuyArtilleryBtn = findViewById( R.id.wBuyArtilleryBtn );
            BuyArtilleryBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= ArtilleryCost && ArtilleryCost > 0 && MoneyX > 0 && checkBlockade == 0 && ArtilleryCanBuy > 0) {
                BuyArtilleryBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyArtilleryBtn.setBackgroundResource( R.drawable.button_red );
                BuyArtilleryBtn.setText( "---" );
                BuyArtilleryBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wArtilleryImage = findViewById( R.id.wArtilleryImage );
                wArtilleryImage.getLayoutParams().height = dimensionInDpUnit;
                wArtilleryImage.getLayoutParams().width = dimensionInDpUnit;
                wArtilleryImage.requestLayout();
            }
        } else {
            rowArtillery.setVisibility( View.GONE );
        }

        //rowAntiAir
        final TableRow rowAntiAir = findViewById( R.id.rowAntiAir );
        // Anti-air: general market always, own industry from tech 3, powers from relation 7, and
        // countries from relation 9 with stock.
        if (TechAntiAirX > 0 && (SupplierID == 100 ||
                (SupplierID == 10000 && TechMilitaryIndustryX >= 3) ||
                (supplierRelationX > 6 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && AntiAirY > 0 && AntiAirCanBuy > 0))) {
            rowAntiAir.setVisibility( View.VISIBLE );

            //AA
            TextView wAntiAirType = findViewById( R.id.wAntiAirType );
            wAntiAirType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wAntiAirType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wAntiAirType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 6 ) );
            } else {
                wAntiAirType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 6 ) );
            }

            TextView wAntiAirOwn = findViewById( R.id.wAntiAirOwn );
            wAntiAirOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAntiAirOwn.setText( String.valueOf( Functions.getFormatedAmount( AntiAirX ) ) );
            TextView wAntiAirPrice = findViewById( R.id.wAntiAirPrice );
            wAntiAirPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAntiAirPrice.setText( "$" + Functions.getFormatedAmount( AntiAirCost ) );
            Button BuyAntiAirBtn = findViewById( R.id.wBuyAntiAirBtn );
            BuyAntiAirBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= AntiAirCost && AntiAirCost > 0 && MoneyX > 0 && checkBlockade == 0 && AntiAirCanBuy > 0) {
                BuyAntiAirBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyAntiAirBtn.setBackgroundResource( R.drawable.button_red );
                BuyAntiAirBtn.setText( "---" );
                BuyAntiAirBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wAntiAirImage = findViewById( R.id.wAntiAirImage );
                wAntiAirImage.getLayoutParams().height = dimensionInDpUnit;
                wAntiAirImage.getLayoutParams().width = dimensionInDpUnit;
                wAntiAirImage.requestLayout();
            }
        } else {
            rowAntiAir.setVisibility( View.GONE );
        }

        //rowHelicopter
        final TableRow rowHelicopter = findViewById( R.id.rowHelicopters );
        // Helicopters: general market always, own industry from tech 3, powers from relation 8,
        // and countries from relation 9 with stock.
        if (TechHelicoptersX > 0 && (SupplierID == 100 ||
                (SupplierID == 10000 && TechMilitaryIndustryX >= 3) ||
                (supplierRelationX > 7 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && HelicoptersY > 0 && HelicopterCanBuy > 0))) {
            rowHelicopter.setVisibility( View.VISIBLE );

            //Helicopter
            TextView wHelicoptersType = findViewById( R.id.wHelicoptersType );
            wHelicoptersType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wHelicoptersType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wHelicoptersType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 7 ) );
            } else {
                wHelicoptersType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 7 ) );
            }

            TextView wHelicoptersOwn = findViewById( R.id.wHelicoptersOwn );
            wHelicoptersOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wHelicoptersOwn.setText( String.valueOf( Functions.getFormatedAmount( HelicoptersX ) ) );
            TextView wHelicoptersPrice = findViewById( R.id.wHelicoptersPrice );
            wHelicoptersPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wHelicoptersPrice.setText( "$" + Functions.getFormatedAmount( HelicopterCost ) );
            Button BuyHelicoptersBtn = findViewById( R.id.wBuyHelicoptersBtn );
            BuyHelicoptersBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= HelicopterCost && HelicopterCost > 0 && MoneyX > 0 && checkBlockade == 0 && HelicopterCanBuy > 0) {
                BuyHelicoptersBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyHelicoptersBtn.setBackgroundResource( R.drawable.button_red );
                BuyHelicoptersBtn.setText( "---" );
                BuyHelicoptersBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wHelicoptersImage = findViewById( R.id.wHelicoptersImage );
                wHelicoptersImage.getLayoutParams().height = dimensionInDpUnit;
                wHelicoptersImage.getLayoutParams().width = dimensionInDpUnit;
                wHelicoptersImage.requestLayout();
            }
        } else {
            rowHelicopter.setVisibility( View.GONE );
        }

        //rowUAV
        final TableRow rowUAV = findViewById( R.id.rowUAVs );
        // UAVs are not in the general market. Own industry qualifies from tech 3, powers from
        // relation 8, and countries from relation 9 with stock.
        if (TechUAVsX > 0 && ((SupplierID == 10000 && TechMilitaryIndustryX >= 3) ||
                (supplierRelationX > 7 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && UAVsY > 0 && UAVCanBuy > 0))) {
            rowUAV.setVisibility( View.VISIBLE );

            //UAV
            TextView wUAVsType = findViewById( R.id.wUAVsType );
            wUAVsType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wUAVsType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wUAVsType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 8 ) );
            } else {
                wUAVsType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 8 ) );
            }

            TextView wUAVsOwn = findViewById( R.id.wUAVsOwn );
            wUAVsOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wUAVsOwn.setText( String.valueOf( Functions.getFormatedAmount( UAVsX ) ) );
            TextView wUAVsPrice = findViewById( R.id.wUAVsPrice );
            wUAVsPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wUAVsPrice.setText( "$" + Functions.getFormatedAmount( UAVCost ) );
            Button BuyUAVsBtn = findViewById( R.id.wBuyUAVsBtn );
            BuyUAVsBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= UAVCost && UAVCost > 0 && MoneyX > 0 && checkBlockade == 0 && UAVCanBuy > 0) {
                BuyUAVsBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyUAVsBtn.setBackgroundResource( R.drawable.button_red );
                BuyUAVsBtn.setText( "---" );
                BuyUAVsBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wUAVsImage = findViewById( R.id.wUAVsImage );
                wUAVsImage.getLayoutParams().height = dimensionInDpUnit;
                wUAVsImage.getLayoutParams().width = dimensionInDpUnit;
                wUAVsImage.requestLayout();
            }
        } else {
            rowUAV.setVisibility( View.GONE );
        }

        //rowJet
        final TableRow rowJet = findViewById( R.id.rowJets );
        // Jets follow the UAV rules: no general market, own industry from tech 3, powers from
        // relation 8, and countries from relation 9 with stock.
        if (TechJetsX > 0 && ((SupplierID == 10000 && TechMilitaryIndustryX >= 3) ||
                (supplierRelationX > 7 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && JetsY > 0 && JetCanBuy > 0))) {
            rowJet.setVisibility( View.VISIBLE );

            //Jets
            TextView wJetsType = findViewById( R.id.wJetsType );
            wJetsType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wJetsType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wJetsType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 9 ) );
            } else {
                wJetsType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 9 ) );
            }

            TextView wJetsOwn = findViewById( R.id.wJetsOwn );
            wJetsOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wJetsOwn.setText( String.valueOf( Functions.getFormatedAmount( JetsX ) ) );
            TextView wJetsPrice = findViewById( R.id.wJetsPrice );
            wJetsPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wJetsPrice.setText( "$" + Functions.getFormatedAmount( JetCost ) );
            Button BuyJetsBtn = findViewById( R.id.wBuyJetsBtn );
            BuyJetsBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= JetCost && JetCost > 0 && MoneyX > 0 && checkBlockade == 0 && JetCanBuy > 0) {
                BuyJetsBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyJetsBtn.setBackgroundResource( R.drawable.button_red );
                BuyJetsBtn.setText( "---" );
                BuyJetsBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wJetsImage = findViewById( R.id.wJetsImage );
                wJetsImage.getLayoutParams().height = dimensionInDpUnit;
                wJetsImage.getLayoutParams().width = dimensionInDpUnit;
                wJetsImage.requestLayout();
            }
        } else {
            rowJet.setVisibility( View.GONE );
        }

        //rowShip
        final TableRow rowShip = findViewById( R.id.rowShips );
        // Ships: own industry from tech 4, and both powers and countries from relation 9, with
        // countries also needing stock and a positive amount. The first && group binds before ||.
        if (TechShipsX > 0 && (SupplierID == 10000 && TechMilitaryIndustryX >= 4 ||
                (supplierRelationX > 8 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && ShipsY > 0 && ShipCanBuy > 0))) {
            rowShip.setVisibility( View.VISIBLE );

            //Ship
            TextView wShipsType = findViewById( R.id.wShipsType );
            wShipsType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wShipsType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wShipsType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 10 ) );
            } else {
                wShipsType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 10 ) );
            }

            TextView wShipsOwn = findViewById( R.id.wShipsOwn );
            wShipsOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wShipsOwn.setText( String.valueOf( Functions.getFormatedAmount( ShipsX ) ) );
            TextView wShipsPrice = findViewById( R.id.wShipsPrice );
            wShipsPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wShipsPrice.setText( "$" + Functions.getFormatedAmount( ShipCost ) );
            Button BuyShipsBtn = findViewById( R.id.wBuyShipsBtn );
            BuyShipsBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= ShipCost && ShipCost > 0 && MoneyX > 0 && checkBlockade == 0 && ShipCanBuy > 0) {
                BuyShipsBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyShipsBtn.setBackgroundResource( R.drawable.button_red );
                BuyShipsBtn.setText( "---" );
                BuyShipsBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wShipsImage = findViewById( R.id.wShipsImage );
                wShipsImage.getLayoutParams().height = dimensionInDpUnit;
                wShipsImage.getLayoutParams().width = dimensionInDpUnit;
                wShipsImage.requestLayout();
            }
        } else {
            rowShip.setVisibility( View.GONE );
        }

        //rowSubmarine
        final TableRow rowSubmarine = findViewById( R.id.rowSubmarines );
        // Submarines: own industry from tech 5, and powers and countries from relation 9, with
        // countries needing stock. The general market does not sell them.
        if (TechSubmarinesX > 0 && (SupplierID == 10000 && TechMilitaryIndustryX >= 5 ||
                (supplierRelationX > 8 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && SubmarinesY > 0 && SubmarineCanBuy > 0))) {
            rowSubmarine.setVisibility( View.VISIBLE );

            //Submarine
            TextView wSubmarinesType = findViewById( R.id.wSubmarinesType );
            wSubmarinesType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wSubmarinesType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wSubmarinesType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 11 ) );
            } else {
                wSubmarinesType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 11 ) );
            }

            TextView wSubmarinesOwn = findViewById( R.id.wSubmarinesOwn );
            wSubmarinesOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wSubmarinesOwn.setText( String.valueOf( Functions.getFormatedAmount( SubmarinesX ) ) );
            TextView wSubmarinesPrice = findViewById( R.id.wSubmarinesPrice );
            wSubmarinesPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wSubmarinesPrice.setText( "$" + Functions.getFormatedAmount( SubmarineCost ) );
            Button BuySubmarinesBtn = findViewById( R.id.wBuySubmarinesBtn );
            BuySubmarinesBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= SubmarineCost && SubmarineCost > 0 && MoneyX > 0 && checkBlockade == 0 && SubmarineCanBuy > 0) {
                BuySubmarinesBtn.setClickable( true );
            } else {
                // disabledBtn
                BuySubmarinesBtn.setBackgroundResource( R.drawable.button_red );
                BuySubmarinesBtn.setText( "---" );
                BuySubmarinesBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wSubmarinesImage = findViewById( R.id.wSubmarinesImage );
                wSubmarinesImage.getLayoutParams().height = dimensionInDpUnit;
                wSubmarinesImage.getLayoutParams().width = dimensionInDpUnit;
                wSubmarinesImage.requestLayout();
            }
        } else {
            rowSubmarine.setVisibility( View.GONE );
        }

        //rowAircraftCarrier
        final TableRow rowAircraftCarrier = findViewById( R.id.rowAircraftCarriers );
        // Carriers come only from own industry. The price is a fixed 3500, and the button tests
        // money alone, without blockade or can-buy checks.
        if (SupplierID == 10000 && TechAircraftCarriersX > 0) {
            rowAircraftCarrier.setVisibility( View.VISIBLE );

            //Aircraft Carrier
            TextView wAircraftCarriersType = findViewById( R.id.wAircraftCarriersType );
            wAircraftCarriersType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wAircraftCarriersType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );

            TextView wAircraftCarriersOwn = findViewById( R.id.wAircraftCarriersOwn );
            wAircraftCarriersOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAircraftCarriersOwn.setText( String.valueOf( Functions.getFormatedAmount( AircraftCarriersX ) ) );
            TextView wAircraftCarriersPrice = findViewById( R.id.wAircraftCarriersPrice );
            wAircraftCarriersPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAircraftCarriersPrice.setText( "$" + Functions.getFormatedAmount( 3500 ) );
            Button BuyAircraftCarrierBtn = findViewById( R.id.wBuyAircraftCarriersBtn );
            BuyAircraftCarrierBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= 3500 && MoneyX > 0) {
                BuyAircraftCarrierBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyAircraftCarrierBtn.setBackgroundResource( R.drawable.button_red );
                BuyAircraftCarrierBtn.setText( "---" );
                BuyAircraftCarrierBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wAircraftCarriersImage = findViewById( R.id.wAircraftCarriersImage );
                wAircraftCarriersImage.getLayoutParams().height = dimensionInDpUnit;
                wAircraftCarriersImage.getLayoutParams().width = dimensionInDpUnit;
                wAircraftCarriersImage.requestLayout();
            }
        } else {
            rowAircraftCarrier.setVisibility( View.GONE );
        }

        //rowBallistic
        final TableRow rowBallistic = findViewById( R.id.rowBallistic );
        // The final can-buy test applies to the whole group. The row needs ballistic research, the
        // general market or relation above 9 with power 51, 52 or 54, and a positive
        // BallisticCanBuy.
        if (TechBallisticX > 0 && (SupplierID == 100 ||
                (supplierRelationX > 9 && SupplierID == 51) ||
                (supplierRelationX > 9 && SupplierID == 52) ||
                (supplierRelationX > 9 && SupplierID == 54)) &&
                BallisticCanBuy > 0) {
            rowBallistic.setVisibility( View.VISIBLE );

            //Ballistic
            TextView wBallisticType = findViewById( R.id.wBallisticType );
            wBallisticType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wBallisticType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wBallisticType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 12 ) );

            TextView wBallisticOwn = findViewById( R.id.wBallisticOwn );
            wBallisticOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wBallisticOwn.setText( String.valueOf( Functions.getFormatedAmount( BallisticMissilesX ) ) );
            TextView wBallisticPrice = findViewById( R.id.wBallisticPrice );
            wBallisticPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wBallisticPrice.setText( "$" + Functions.getFormatedAmount( BallisticCost ) );
            Button BuyBallisticBtn = findViewById( R.id.wBuyBallisticBtn );
            BuyBallisticBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= BallisticCost && BallisticCost > 0 && MoneyX > 0 && checkBlockade == 0 && BallisticCanBuy > 0) {
                BuyBallisticBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyBallisticBtn.setBackgroundResource( R.drawable.button_red );
                BuyBallisticBtn.setText( "---" );
                BuyBallisticBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wBallisticImage = findViewById( R.id.wBallisticImage );
                wBallisticImage.getLayoutParams().height = dimensionInDpUnit;
                wBallisticImage.getLayoutParams().width = dimensionInDpUnit;
                wBallisticImage.requestLayout();
            }
        } else {
            rowBallistic.setVisibility( View.GONE );
        }

        //rowAntiBallistic
        final TableRow rowAntiBallistic = findViewById( R.id.rowAntiBallistic );
        // Anti-ballistic missiles use the same powers and relation as ballistic ones, but the
        // general market does not offer them.
        if (TechAntiBallisticX > 0 && (

                (supplierRelationX > 9 && SupplierID == 51) ||
                        (supplierRelationX > 9 && SupplierID == 52) ||
                        (supplierRelationX > 9 && SupplierID == 54)) &&
                AntiBallisticCanBuy > 0) {
            rowAntiBallistic.setVisibility( View.VISIBLE );

            //Anti-Ballistic
            TextView wAntiBallisticType = findViewById( R.id.wAntiBallisticType );
            wAntiBallisticType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wAntiBallisticType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAntiBallisticType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 13 ) );

            TextView wAntiBallisticOwn = findViewById( R.id.wAntiBallisticOwn );
            wAntiBallisticOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAntiBallisticOwn.setText( String.valueOf( Functions.getFormatedAmount( AntiBallisticMissilesX ) ) );
            TextView wAntiBallisticPrice = findViewById( R.id.wAntiBallisticPrice );
            wAntiBallisticPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAntiBallisticPrice.setText( "$" + Functions.getFormatedAmount( AntiBallisticCost ) );
            Button BuyAntiBallisticBtn = findViewById( R.id.wBuyAntiBallisticBtn );
            BuyAntiBallisticBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= AntiBallisticCost && AntiBallisticCost > 0 && MoneyX > 0 && checkBlockade == 0 && AntiBallisticCanBuy > 0) {
                BuyAntiBallisticBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyAntiBallisticBtn.setBackgroundResource( R.drawable.button_red );
                BuyAntiBallisticBtn.setText( "---" );
                BuyAntiBallisticBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wAntiBallisticImage = findViewById( R.id.wAntiBallisticImage );
                wAntiBallisticImage.getLayoutParams().height = dimensionInDpUnit;
                wAntiBallisticImage.getLayoutParams().width = dimensionInDpUnit;
                wAntiBallisticImage.requestLayout();
            }
        } else {
            rowAntiBallistic.setVisibility( View.GONE );
        }

        Log.d( "GameBuyWeaponsActivity", "BuyWeaponsSupplierScreen - SpecialBuyX: " + SpecialBuyX + ", SupplierID: " + SupplierID );

        //rowSpecial
        final TableRow rowSpecial = findViewById( R.id.rowSpecial );
        // The special unit row exists only for the powers 51–54 at relation above 9 (55 has no
        // special item to record or use).
        if (supplierRelationX > 9 && SupplierID > 50 && SupplierID <= 54) {
            rowSpecial.setVisibility( View.VISIBLE );

            ImageView wBuySpecialImage = findViewById( R.id.wBuySpecialImage );
            // The row image is the special item of the open power, so the picture changes with
            // each of 51 to 54.
            Drawable specialImage = Weapons.SuperPowersSpecialImage( mContext, SupplierID );
            wBuySpecialImage.setBackground( specialImage );

            if (ScreenSize == 3 || ScreenSize == 4) { // reside size of imageView
                wBuySpecialImage.getLayoutParams().height = dimensionInDpUnit;
                wBuySpecialImage.getLayoutParams().width = dimensionInDpUnit;
                wBuySpecialImage.requestLayout();
            }

            //Special Type
            TextView wSpecialType = findViewById( R.id.wSpecialType );
            wSpecialType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wSpecialType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wSpecialType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 14 ) );

            Button wSpecialOwnBtn = findViewById( R.id.wSpecialOwnBtn );
            wSpecialOwnBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // The use button works only when the held item came from this supplier: 1 with 51, 2
            // with 52, 3 with 53, 4 with 54. Holding 2 while viewing 51 leaves it red.
            if ((SpecialBuyX == 1 && SupplierID == 51) ||
                    (SpecialBuyX == 2 && SupplierID == 52) ||
                    (SpecialBuyX == 3 && SupplierID == 53) ||
                    (SpecialBuyX == 4 && SupplierID == 54)) {
                wSpecialOwnBtn.setClickable( true );
            } else {
                wSpecialOwnBtn.setBackgroundResource( R.drawable.button_red );
                wSpecialOwnBtn.setText( "---" );
                wSpecialOwnBtn.setClickable( false );
            }

            //Price and buy button
            TextView wSpecialPrice = findViewById( R.id.wSpecialPrice );
            wSpecialPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wSpecialPrice.setText( "$" + Functions.getFormatedAmount( SpecialCost ) );
            Button BuySpecialBtn = findViewById( R.id.wBuySpecialBtn );
            BuySpecialBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // Buying requires SpecialBuyX 0, so a held item must be used before any power's
            // special item can be bought again.
            if (MoneyX >= SpecialCost && SpecialCost > 0 && MoneyX > 0 &&
                    checkBlockade == 0 && SpecialBuyX == 0 && SpecialCanBuy > 0) {
                BuySpecialBtn.setClickable( true );
            } else {
                // disabledBtn
                BuySpecialBtn.setBackgroundResource( R.drawable.button_red );
                BuySpecialBtn.setText( "---" );
                BuySpecialBtn.setClickable( false );
            }

        } else {
            rowSpecial.setVisibility( View.GONE );
        }

        //Firebase log
        if(networkConnectivity > 0){
            // The screen is reported to analytics only when onCreate found a network, since the
            // analytics field is created only then.
            mFirebaseAnalytics.setCurrentScreen( mActivity, "Multiplayer-Buy Weapons Supplier", null );
        }

    } // BuyWeaponsSupplierScreen

    /**
     * Maps suppliers 51 to 54 onto the special operation codes 5 to 8 that the target dialog
     * forwards to the spy screen; any other ID does nothing.
     */
    private void ClickedUseSpecialWeapon(int idzz) {
        if (idzz == 51) {
            selectTargetCountrySpecialWeapon(5);
        } else if (idzz == 52) {
            selectTargetCountrySpecialWeapon(6);
        } else if (idzz == 53) {
            selectTargetCountrySpecialWeapon(7);
        } else if (idzz == 54) {
            selectTargetCountrySpecialWeapon(8);
        }
    }

    /**
     * Sets this seat's action flag and re-encrypts the game data into gameData; it writes nothing
     * to the database, which updateMultiplayerGameData does. The else-if chain stops at the first
     * seat whose humanPlayer equals playingPlayer. The playingPlayer > 0 test keeps an unmapped
     * seat (0) from matching empty slots, which hold 0 after a reset.
     */
    private void checkIfDidGameAction() {
        // mark the action of the playing human player as done
        if (playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0) {
            verifyAction1 = 1;
        } else if (playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0) {
            verifyAction2 = 1;
        } else if (playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0) {
            verifyAction3 = 1;
        } else if (playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0) {
            verifyAction4 = 1;
        } else if (playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0) {
            verifyAction5 = 1;
        } else if (playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0) {
            verifyAction6 = 1;
        } else if (playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0) {
            verifyAction7 = 1;
        }

        // add data to array
        String[] TempStringData = new String[]{String.valueOf(gameWorldID),
                String.valueOf(humanPlayer1),
                String.valueOf(verifyGotData1),
                String.valueOf(verifyAction1),
                String.valueOf(humanPlayer2),
                String.valueOf(verifyGotData2),
                String.valueOf(verifyAction2),
                String.valueOf(humanPlayer3),
                String.valueOf(verifyGotData3),
                String.valueOf(verifyAction3),
                String.valueOf(humanPlayer4),
                String.valueOf(verifyGotData4),
                String.valueOf(verifyAction4),
                String.valueOf(humanPlayer5),
                String.valueOf(verifyGotData5),
                String.valueOf(verifyAction5),
                String.valueOf(humanPlayer6),
                String.valueOf(verifyGotData6),
                String.valueOf(verifyAction6),
                String.valueOf(humanPlayer7),
                String.valueOf(verifyGotData7),
                String.valueOf(verifyAction7),
                String.valueOf(0)
        };

        // The 23 entries keep the layout getMultiplayerGameData parses. Index 0 is the world ID,
        // indexes 1 to 21 hold the human player, got-data flag and action flag for each of the
        // seven seats, and a trailing 0 comes last.
        String convertedData = Functions.convertArrayToString(TempStringData);

        // Encrypt the data
        MCrypt mcrypt = new MCrypt();
        // gameData is cleared first, so if encryption throws it stays null and
        // updateMultiplayerGameData stores that null.
        try {
            gameData = null;
            // The encrypted bytes are stored as hex text, the same form the loaders pass to
            // MCrypt.decrypt.
            gameData = MCrypt.bytesToHex(mcrypt.encrypt(convertedData));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * softBombingID is passed unchanged to takeScreenshot, which uses it as the referral ID in the
     * shared link. The menu passes uID here.
     */
    private void checkPermissions(Activity activity, Context context, int softBombingID) {
        // Check if we have permission to do the action
        int PermissionCheck1 = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int PermissionCheck2 = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The screenshot runs when both storage permissions are granted. In every other case
        // permissions are requested with request code 1, and no screenshot is taken on that call.
        if (PermissionCheck1 == PackageManager.PERMISSION_GRANTED
                && PermissionCheck2 == PackageManager.PERMISSION_GRANTED) {
            // run screenshot
            takeScreenshot(context, softBombingID);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Hides the system bars of the current decor view. It has to run again after each
     * setContentView, which is why every screen method calls it.
     */
    private void fullScreenCall() {

        // API 17 and 18 use the older visibility call and API 19 and above use immersive mode;
        // below 17 nothing changes.
        if (Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 17) {
                v.setSystemUiVisibility(View.GONE);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Sticky immersive mode with a hidden navigation bar lets a swipe show the bars
            // briefly without leaving full screen.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Loads the world's blockade record into the 28 BlockadeCountry fields. All 28 are zeroed
     * first, so a world without a record means no blockade for anyone. With several rows the last
     * one wins.
     */
    private void getBlockadeData(int blockadeWorldID) {
        BlockadeCountry1 = 0;
        BlockadeCountry2 = 0;
        BlockadeCountry3 = 0;
        BlockadeCountry4 = 0;
        BlockadeCountry5 = 0;
        BlockadeCountry6 = 0;
        BlockadeCountry7 = 0;
        BlockadeCountry8 = 0;
        BlockadeCountry9 = 0;
        BlockadeCountry10 = 0;
        BlockadeCountry11 = 0;
        BlockadeCountry12 = 0;
        BlockadeCountry13 = 0;
        BlockadeCountry14 = 0;
        BlockadeCountry15 = 0;
        BlockadeCountry16 = 0;
        BlockadeCountry17 = 0;
        BlockadeCountry18 = 0;
        BlockadeCountry19 = 0;
        BlockadeCountry20 = 0;
        BlockadeCountry21 = 0;
        BlockadeCountry22 = 0;
        BlockadeCountry23 = 0;
        BlockadeCountry24 = 0;
        BlockadeCountry25 = 0;
        BlockadeCountry26 = 0;
        BlockadeCountry27 = 0;
        BlockadeCountry28 = 0;
        // Each row is decrypted with a fresh MCrypt and split into DataDBX; entry n-1 becomes
        // BlockadeCountry n.
        for (TblMultiplayerBlockade tb : db.getMultiplayerBlockadeData(blockadeWorldID)) {
            Integer worldID = tb.get_worldID();
            blockadeData = tb.get_blockadeData();
            // Decrypt the encrypted data from the db
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                // A decrypt or parse failure is only logged. Values parsed before the failure stay
                // set and the rest stay zero, for example when the record has fewer than 28
                // entries.
                cOpenData = new String(mcrypt.decrypt(blockadeData));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                BlockadeCountry1 = Integer.parseInt(DataDBX[0]);
                BlockadeCountry2 = Integer.parseInt(DataDBX[1]);
                BlockadeCountry3 = Integer.parseInt(DataDBX[2]);
                BlockadeCountry4 = Integer.parseInt(DataDBX[3]);
                BlockadeCountry5 = Integer.parseInt(DataDBX[4]);
                BlockadeCountry6 = Integer.parseInt(DataDBX[5]);
                BlockadeCountry7 = Integer.parseInt(DataDBX[6]);
                BlockadeCountry8 = Integer.parseInt(DataDBX[7]);
                BlockadeCountry9 = Integer.parseInt(DataDBX[8]);
                BlockadeCountry10 = Integer.parseInt(DataDBX[9]);
                BlockadeCountry11 = Integer.parseInt(DataDBX[10]);
                BlockadeCountry12 = Integer.parseInt(DataDBX[11]);
                BlockadeCountry13 = Integer.parseInt(DataDBX[12]);
                BlockadeCountry14 = Integer.parseInt(DataDBX[13]);
                BlockadeCountry15 = Integer.parseInt(DataDBX[14]);
                BlockadeCountry16 = Integer.parseInt(DataDBX[15]);
                BlockadeCountry17 = Integer.parseInt(DataDBX[16]);
                BlockadeCountry18 = Integer.parseInt(DataDBX[17]);
                BlockadeCountry19 = Integer.parseInt(DataDBX[18]);
                BlockadeCountry20 = Integer.parseInt(DataDBX[19]);
                BlockadeCountry21 = Integer.parseInt(DataDBX[20]);
                BlockadeCountry22 = Integer.parseInt(DataDBX[21]);
                BlockadeCountry23 = Integer.parseInt(DataDBX[22]);
                BlockadeCountry24 = Integer.parseInt(DataDBX[23]);
                BlockadeCountry25 = Integer.parseInt(DataDBX[24]);
                BlockadeCountry26 = Integer.parseInt(DataDBX[25]);
                BlockadeCountry27 = Integer.parseInt(DataDBX[26]);
                BlockadeCountry28 = Integer.parseInt(DataDBX[27]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads one country record of a world into the X fields; the arguments are the world ID and
     * the playing country's ID. Every field is zeroed first, so with no matching row the screens
     * show an empty country with PlayerIDX 0 and no money.
     */
    private void getCountryDataByIDX(int worldVMockID, int playerVMockID) {

        PlayerIDX = 0;
        MoneyX = 0;
        CiviliansX = 0;
        RebelsX = 0;
        ReservesX = 0;
        TurnPassX = 0;
        TroopsX = 0;
        APCsX = 0;
        TanksX = 0;
        RobotsX = 0;
        AntiAirX = 0;
        ArtilleryX = 0;
        JetsX = 0;
        HelicoptersX = 0;
        UAVsX = 0;
        ShipsX = 0;
        SubmarinesX = 0;
        AircraftCarriersX = 0;
        BallisticMissilesX = 0;
        AntiBallisticMissilesX = 0;
        TechEducationX = 0;
        TechAgricultureX = 0;
        TechEnergyX = 0;
        TechRoboticsX = 0;
        TechSpaceX = 0;
        TechScienceX = 0;
        TechIndustryX = 0;
        TechInternationalRelationsX = 0;
        TechWelfareX = 0;
        TechBanksX = 0;
        TechMilitaryIndustryX = 0;
        TechSeaInvasionOptionX = 0;
        TechNuclearWarHeadX = 0;
        TechBiologicalWarHeadX = 0;
        TechChemicalWarHeadX = 0;
        TechTroopsX = 0;
        TechAPCsX = 0;
        TechTanksX = 0;
        TechRobotsX = 0;
        TechAntiAirX = 0;
        TechArtilleryX = 0;
        TechJetsX = 0;
        TechHelicoptersX = 0;
        TechUAVsX = 0;
        TechShipsX = 0;
        TechSubmarinesX = 0;
        TechAircraftCarriersX = 0;
        TechBallisticX = 0;
        TechAntiBallisticX = 0;
        TechEspionageX = 0;
        TechCounterEspionageX = 0;
        RelationsWithUSAX = 0;
        RelationsWithRussiaX = 0;
        RelationsWithEuropeX = 0;
        RelationsWithChinaX = 0;
        RelationsWithJapanX = 0;
        SpecialBuyX = 0;
        LandX = 0;
        RankX = 0;
        ScoreX = 0;
        PositionAndStatusX = 0;

        // Each matching row overwrites the fields, so with duplicates the last row wins.
        for (TblMultiplayerCountries tb : db.getMultiplayerCountryData(worldVMockID, playerVMockID)) {
            Integer worldID = tb.get_worldID();
            PlayerIDX = tb.get_playerID();
            playerDataX = tb.get_playerData();
            // Decrypt the encrypted data from the db
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(playerDataX));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                // Indexes 0 to 59 must match the order updatePlayerCountryDataX writes. Moving one
                // entry in either method shifts every later value for both.
                MoneyX = Integer.parseInt(DataDBX[0]);
                CiviliansX = Long.parseLong(DataDBX[1]);
                RebelsX = Long.parseLong(DataDBX[2]);
                ReservesX = Integer.parseInt(DataDBX[3]);
                TurnPassX = Integer.parseInt(DataDBX[4]);
                TroopsX = Integer.parseInt(DataDBX[5]);
                APCsX = Integer.parseInt(DataDBX[6]);
                TanksX = Integer.parseInt(DataDBX[7]);
                RobotsX = Integer.parseInt(DataDBX[8]);
                AntiAirX = Integer.parseInt(DataDBX[9]);
                ArtilleryX = Integer.parseInt(DataDBX[10]);
                JetsX = Integer.parseInt(DataDBX[11]);
                HelicoptersX = Integer.parseInt(DataDBX[12]);
                UAVsX = Integer.parseInt(DataDBX[13]);
                ShipsX = Integer.parseInt(DataDBX[14]);
                SubmarinesX = Integer.parseInt(DataDBX[15]);
                AircraftCarriersX = Integer.parseInt(DataDBX[16]);
                BallisticMissilesX = Integer.parseInt(DataDBX[17]);
                AntiBallisticMissilesX = Integer.parseInt(DataDBX[18]);
                TechEducationX = Integer.parseInt(DataDBX[19]);
                TechAgricultureX = Integer.parseInt(DataDBX[20]);
                TechEnergyX = Integer.parseInt(DataDBX[21]);
                TechRoboticsX = Integer.parseInt(DataDBX[22]);
                TechSpaceX = Integer.parseInt(DataDBX[23]);
                TechScienceX = Integer.parseInt(DataDBX[24]);
                TechIndustryX = Integer.parseInt(DataDBX[25]);
                TechInternationalRelationsX = Integer.parseInt(DataDBX[26]);
                TechWelfareX = Integer.parseInt(DataDBX[27]);
                TechBanksX = Integer.parseInt(DataDBX[28]);
                TechMilitaryIndustryX = Integer.parseInt(DataDBX[29]);
                TechSeaInvasionOptionX = Integer.parseInt(DataDBX[30]);
                TechNuclearWarHeadX = Integer.parseInt(DataDBX[31]);
                TechBiologicalWarHeadX = Integer.parseInt(DataDBX[32]);
                TechChemicalWarHeadX = Integer.parseInt(DataDBX[33]);
                TechTroopsX = Integer.parseInt(DataDBX[34]);
                TechAPCsX = Integer.parseInt(DataDBX[35]);
                TechTanksX = Integer.parseInt(DataDBX[36]);
                TechRobotsX = Integer.parseInt(DataDBX[37]);
                TechAntiAirX = Integer.parseInt(DataDBX[38]);
                TechArtilleryX = Integer.parseInt(DataDBX[39]);
                TechJetsX = Integer.parseInt(DataDBX[40]);
                TechHelicoptersX = Integer.parseInt(DataDBX[41]);
                TechUAVsX = Integer.parseInt(DataDBX[42]);
                TechShipsX = Integer.parseInt(DataDBX[43]);
                TechSubmarinesX = Integer.parseInt(DataDBX[44]);
                TechAircraftCarriersX = Integer.parseInt(DataDBX[45]);
                TechBallisticX = Integer.parseInt(DataDBX[46]);
                TechAntiBallisticX = Integer.parseInt(DataDBX[47]);
                TechEspionageX = Integer.parseInt(DataDBX[48]);
                TechCounterEspionageX = Integer.parseInt(DataDBX[49]);
                RelationsWithUSAX = Integer.parseInt(DataDBX[50]);
                RelationsWithRussiaX = Integer.parseInt(DataDBX[51]);
                RelationsWithEuropeX = Integer.parseInt(DataDBX[52]);
                RelationsWithChinaX = Integer.parseInt(DataDBX[53]);
                RelationsWithJapanX = Integer.parseInt(DataDBX[54]);
                SpecialBuyX = Integer.parseInt(DataDBX[55]);
                LandX = Integer.parseInt(DataDBX[56]);
                RankX = Integer.parseInt(DataDBX[57]);
                ScoreX = Integer.parseInt(DataDBX[58]);
                PositionAndStatusX = Integer.parseInt(DataDBX[59]);
            } catch (Exception e) {
                // A failed decrypt or parse is only logged. The fields parsed so far keep their
                // values and the rest stay at zero.
                e.printStackTrace();
            }
        }
    }

    // DATA END


    private void getCountryDataByIDY(int countryID, int countryIDX) {
        // Loads a supplier country's record for the world. Many positions are read into locals,
        // but only the unit counts at 6 to 18 and the unit techs at 35 to 44 reach fields. Those
        // indexes match the X layout. The Y fields are zeroed first, so a supplier without a
        // record offers nothing.
        Integer countryIDY = 0;
        Integer countryIDXY = 0;
        Long countryDemocraciesY = 0L;
        Long countryBudgetY = 0L;
        Integer countryStatusY = 0;
        Integer countryTotalPopulationY = 0;
        Integer countryTotalSoldiersY = 0;
        Integer countryDrugLevelY = 0;
        Integer countryCorruptionLevelY = 0;
        Integer countryElectionsMonth;
        Integer countryElectionsDay;
        Integer countryPresidentDays;
        Integer countryPoliticalPartyWinner;
        Integer countryPresidentialDesignate;
        Integer electionProcessActiveY = 0;
        APCsY = 0;
        TanksY = 0;
        RobotsY = 0;
        AntiAirY = 0;
        ArtilleryY = 0;
        JetsY = 0;
        HelicoptersY = 0;
        UAVsY = 0;
        ShipsY = 0;
        SubmarinesY = 0;
        Integer MissilesY = 0;
        BallisticMissilesY = 0;
        AntiBallisticMissilesY = 0;
        Integer TechSoldiersY = 0;
        Integer TechEngineersY = 0;
        Integer TechPilotsY = 0;
        Integer TechSailorsY = 0;
        Integer TechCaptainsY = 0;
        Integer TechMilitarSciencesY = 0;
        Integer TechEconomicSciencesY = 0;
        Integer TechSocialSciencesY = 0;
        Integer TechPoliticalSciencesY = 0;
        Integer TechChemistryY = 0;
        Integer TechBiologyY = 0;
        Integer TechGroundAttackY = 0;
        Integer TechAttackGunsY = 0;
        Integer TechAttackBallisticMissilesY = 0;
        Integer TechAttackAntiBallisticMissilesY = 0;
        Integer TechDefenseLandY = 0;
        Integer TechDefenseAirY = 0;
        Integer TechDefenseNavalY = 0;
        Integer TechSpeedGroundY = 0;
        Integer TechSpeedAirY = 0;
        Integer TechSpeedNavalY = 0;
        Integer membersJoinedY = 0;
        Integer membersTotalY = 0;
        TechAPCsY = 0;
        TechTanksY = 0;
        TechRobotsY = 0;
        TechAntiAirY = 0;
        TechArtilleryY = 0;
        TechJetsY = 0;
        TechHelicoptersY = 0;
        TechUAVsY = 0;
        TechShipsY = 0;
        TechSubmarinesY = 0;

        // The first argument is the world ID and the second the supplier's country ID, the same
        // lookup getCountryDataByIDX uses for the player.
        List<TblMultiplayerCountries> countriesY = db.getMultiplayerCountryData(countryID, countryIDX);
        for (TblMultiplayerCountries cnY : countriesY) {
            countryIDY = cnY.get_worldID();
            countryIDXY = cnY.get_playerID();
            playerDataY = cnY.get_playerData();


            MCrypt mcX = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcX.decrypt(playerDataY));
                DataDBY = null;
                DataDBY = Functions.convertStringToArray(cOpenData);

                // The world ID read from the row is overwritten by entry 0 here. Only the field
                // assignments below matter to the supplier screen.
                countryIDY = Integer.parseInt(DataDBY[0]);
                countryDemocraciesY = Long.parseLong(DataDBY[1]);
                countryBudgetY = Long.parseLong(DataDBY[2]);
                countryStatusY = Integer.parseInt(DataDBY[3]);
                countryTotalPopulationY = Integer.parseInt(DataDBY[4]);
                countryTotalSoldiersY = Integer.parseInt(DataDBY[5]);
                APCsY = Integer.parseInt(DataDBY[6]);
                TanksY = Integer.parseInt(DataDBY[7]);
                RobotsY = Integer.parseInt(DataDBY[8]);
                AntiAirY = Integer.parseInt(DataDBY[9]);
                ArtilleryY = Integer.parseInt(DataDBY[10]);
                JetsY = Integer.parseInt(DataDBY[11]);
                HelicoptersY = Integer.parseInt(DataDBY[12]);
                UAVsY = Integer.parseInt(DataDBY[13]);
                ShipsY = Integer.parseInt(DataDBY[14]);
                SubmarinesY = Integer.parseInt(DataDBY[15]);
                MissilesY = Integer.parseInt(DataDBY[16]);
                BallisticMissilesY = Integer.parseInt(DataDBY[17]);
                AntiBallisticMissilesY = Integer.parseInt(DataDBY[18]);
                countryDrugLevelY = Integer.parseInt(DataDBY[19]);
                countryCorruptionLevelY = Integer.parseInt(DataDBY[20]);
                countryElectionsMonth = Integer.parseInt(DataDBY[21]);
                countryElectionsDay = Integer.parseInt(DataDBY[22]);
                countryPresidentDays = Integer.parseInt(DataDBY[23]);
                electionProcessActiveY = Integer.parseInt(DataDBY[24]);
                countryPoliticalPartyWinner = Integer.parseInt(DataDBY[25]);
                countryPresidentialDesignate = Integer.parseInt(DataDBY[26]);
                TechSoldiersY = Integer.parseInt(DataDBY[27]);
                TechEngineersY = Integer.parseInt(DataDBY[28]);
                TechPilotsY = Integer.parseInt(DataDBY[29]);
                TechSailorsY = Integer.parseInt(DataDBY[30]);
                TechCaptainsY = Integer.parseInt(DataDBY[31]);
                TechMilitarSciencesY = Integer.parseInt(DataDBY[32]);
                TechEconomicSciencesY = Integer.parseInt(DataDBY[33]);
                TechSocialSciencesY = Integer.parseInt(DataDBY[34]);
                TechAPCsY = Integer.parseInt(DataDBY[35]);
                TechTanksY = Integer.parseInt(DataDBY[36]);
                TechRobotsY = Integer.parseInt(DataDBY[37]);
                TechAntiAirY = Integer.parseInt(DataDBY[38]);
                TechArtilleryY = Integer.parseInt(DataDBY[39]);
                TechJetsY = Integer.parseInt(DataDBY[40]);
                TechHelicoptersY = Integer.parseInt(DataDBY[41]);
                TechUAVsY = Integer.parseInt(DataDBY[42]);
                TechShipsY = Integer.parseInt(DataDBY[43]);
                TechSubmarinesY = Integer.parseInt(DataDBY[44]);
                TechAttackGunsY = Integer.parseInt(DataDBY[45]);
                TechAttackBallisticMissilesY = Integer.parseInt(DataDBY[46]);
                TechAttackAntiBallisticMissilesY = Integer.parseInt(DataDBY[47]);
                TechGroundAttackY = Integer.parseInt(DataDBY[48]);
                TechDefenseLandY = Integer.parseInt(DataDBY[49]);
                TechDefenseAirY = Integer.parseInt(DataDBY[50]);
                TechDefenseNavalY = Integer.parseInt(DataDBY[51]);
                TechSpeedGroundY = Integer.parseInt(DataDBY[52]);
                TechSpeedAirY = Integer.parseInt(DataDBY[53]);
                TechSpeedNavalY = Integer.parseInt(DataDBY[54]);
                TechChemistryY = Integer.parseInt(DataDBY[55]);
                TechBiologyY = Integer.parseInt(DataDBY[56]);
                TechPoliticalSciencesY = Integer.parseInt(DataDBY[57]);
                membersJoinedY = Integer.parseInt(DataDBY[58]);
                membersTotalY = Integer.parseInt(DataDBY[59]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the game row for the world and decrypts its data into the seven seat triples.
     * Resetting first means a missing row leaves every seat at 0 and gameData null. Entry 0 of the
     * decrypted array, the world ID, is not read back.
     */
    private void getMultiplayerGameData(int gameID) {
        resetGameParameters();
        List<TblMultiplayerGames> mGames = db.getMultiplayerGamesData(gameID);
        for (TblMultiplayerGames mgp : mGames) {
            gameWorldID = mgp.get_worldID();
            gamePlayerID1 = mgp.get_playerID1();
            playerStatus1 = mgp.get_playerStatus1();
            gamePlayerID2 = mgp.get_playerID2();
            playerStatus2 = mgp.get_playerStatus2();
            gamePlayerID3 = mgp.get_playerID3();
            playerStatus3 = mgp.get_playerStatus3();
            gamePlayerID4 = mgp.get_playerID4();
            playerStatus4 = mgp.get_playerStatus4();
            gamePlayerID5 = mgp.get_playerID5();
            playerStatus5 = mgp.get_playerStatus5();
            gamePlayerID6 = mgp.get_playerID6();
            playerStatus6 = mgp.get_playerStatus6();
            gamePlayerID7 = mgp.get_playerID7();
            playerStatus7 = mgp.get_playerStatus7();
            playersPlaying = mgp.get_playersPlaying();
            playerTurn = mgp.get_playerTurn();
            gameTurnNumber = mgp.get_gameTurnNumber();
            gameTurnTime = mgp.get_gameTurnTime();
            gamePlayTime = mgp.get_gamePlayTime();
            // gameData keeps the encrypted text as stored until checkIfDidGameAction replaces it
            // with a fresh encryption.
            gameData = mgp.get_gameData();

            MCrypt mcX = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcX.decrypt(gameData));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                humanPlayer1 = Integer.parseInt(DataDBX[1]);
                verifyGotData1 = Integer.parseInt(DataDBX[2]);
                verifyAction1 = Integer.parseInt(DataDBX[3]);
                humanPlayer2 = Integer.parseInt(DataDBX[4]);
                verifyGotData2 = Integer.parseInt(DataDBX[5]);
                verifyAction2 = Integer.parseInt(DataDBX[6]);
                humanPlayer3 = Integer.parseInt(DataDBX[7]);
                verifyGotData3 = Integer.parseInt(DataDBX[8]);
                verifyAction3 = Integer.parseInt(DataDBX[9]);
                humanPlayer4 = Integer.parseInt(DataDBX[10]);
                verifyGotData4 = Integer.parseInt(DataDBX[11]);
                verifyAction4 = Integer.parseInt(DataDBX[12]);
                humanPlayer5 = Integer.parseInt(DataDBX[13]);
                verifyGotData5 = Integer.parseInt(DataDBX[14]);
                verifyAction5 = Integer.parseInt(DataDBX[15]);
                humanPlayer6 = Integer.parseInt(DataDBX[16]);
                verifyGotData6 = Integer.parseInt(DataDBX[17]);
                verifyAction6 = Integer.parseInt(DataDBX[18]);
                humanPlayer7 = Integer.parseInt(DataDBX[19]);
                verifyGotData7 = Integer.parseInt(DataDBX[20]);
                verifyAction7 = Integer.parseInt(DataDBX[21]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the world row. Only countrySelect1 to 7 are kept in fields, and onCreate uses them to
     * turn the seat number into playingPlayer.
     */
    private void getMultiplayerWorldsData(int worldID) {
        resetWorldParameters();
        List<TblMultiplayerWorlds> mWorld = db.getMultiplayerWorldsData(worldID);
        for (TblMultiplayerWorlds mwp : mWorld) {
            Integer worldIDX = mwp.get_worldID();
            Integer worldTheme = mwp.get_worldTheme();
            Integer worldTurnTime = mwp.get_worldTurnTime();
            Integer worldGetMoney = mwp.get_worldGetMoney();
            Integer worldGetCivilians = mwp.get_worldGetCivilians();
            Integer worldAlliances = mwp.get_worldAlliances();
            Integer worldPassword = mwp.get_worldPassword();
            mwp.get_worldRandom();
            Integer playersTotal = mwp.get_playersTotal();
            Integer playersJoined = mwp.get_playersJoined();
            Integer worldWinner = mwp.get_worldWinner();
            Integer worldTime = mwp.get_worldTime();
            Integer playerID1 = mwp.get_playerID1();
            countrySelect1 = mwp.get_countrySelect1();
            Integer worldScore1 = mwp.get_worldScore1();
            Integer playerID2 = mwp.get_playerID2();
            countrySelect2 = mwp.get_countrySelect2();
            Integer worldScore2 = mwp.get_worldScore2();
            Integer playerID3 = mwp.get_playerID3();
            countrySelect3 = mwp.get_countrySelect3();
            Integer worldScore3 = mwp.get_worldScore3();
            Integer playerID4 = mwp.get_playerID4();
            countrySelect4 = mwp.get_countrySelect4();
            Integer worldScore4 = mwp.get_worldScore4();
            Integer playerID5 = mwp.get_playerID5();
            countrySelect5 = mwp.get_countrySelect5();
            Integer worldScore5 = mwp.get_worldScore5();
            Integer playerID6 = mwp.get_playerID6();
            countrySelect6 = mwp.get_countrySelect6();
            Integer worldScore6 = mwp.get_worldScore6();
            Integer playerID7 = mwp.get_playerID7();
            countrySelect7 = mwp.get_countrySelect7();
            Integer worldScore7 = mwp.get_worldScore7();
        }
    }

    /**
     * Loads the relations record of a country in a world. Entry n-1 of the decrypted array becomes
     * RelationsIDX n for countries 1 to 28. Every level starts at 0, which none of the relation
     * tests on these screens accept.
     */
    private void getPlayerRelationDataX(int countryID, int countryIDX) {
        Integer countryIDY = 0;
        Integer countryIDXY = 0;
        RelationsIDX1 = 0;
        RelationsIDX2 = 0;
        RelationsIDX3 = 0;
        RelationsIDX4 = 0;
        RelationsIDX5 = 0;
        RelationsIDX6 = 0;
        RelationsIDX7 = 0;
        RelationsIDX8 = 0;
        RelationsIDX9 = 0;
        RelationsIDX10 = 0;
        RelationsIDX11 = 0;
        RelationsIDX12 = 0;
        RelationsIDX13 = 0;
        RelationsIDX14 = 0;
        RelationsIDX15 = 0;
        RelationsIDX16 = 0;
        RelationsIDX17 = 0;
        RelationsIDX18 = 0;
        RelationsIDX19 = 0;
        RelationsIDX20 = 0;
        RelationsIDX21 = 0;
        RelationsIDX22 = 0;
        RelationsIDX23 = 0;
        RelationsIDX24 = 0;
        RelationsIDX25 = 0;
        RelationsIDX26 = 0;
        RelationsIDX27 = 0;
        RelationsIDX28 = 0;


        // With several rows the last one wins; a decrypt or parse failure is only logged and
        // leaves later countries at 0.
        List<TblMultiplayerRelations> relationsX = db.getMultiplayerRelationsData(countryID, countryIDX);
        for (TblMultiplayerRelations rhX : relationsX) {
            countryIDY = rhX.get_worldID();
            countryIDXY = rhX.get_playerID();
            relationsDataX = rhX.get_relationsData();

            MCrypt mcX = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcX.decrypt(relationsDataX));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                RelationsIDX1 = Integer.parseInt(DataDBX[0]);
                RelationsIDX2 = Integer.parseInt(DataDBX[1]);
                RelationsIDX3 = Integer.parseInt(DataDBX[2]);
                RelationsIDX4 = Integer.parseInt(DataDBX[3]);
                RelationsIDX5 = Integer.parseInt(DataDBX[4]);
                RelationsIDX6 = Integer.parseInt(DataDBX[5]);
                RelationsIDX7 = Integer.parseInt(DataDBX[6]);
                RelationsIDX8 = Integer.parseInt(DataDBX[7]);
                RelationsIDX9 = Integer.parseInt(DataDBX[8]);
                RelationsIDX10 = Integer.parseInt(DataDBX[9]);
                RelationsIDX11 = Integer.parseInt(DataDBX[10]);
                RelationsIDX12 = Integer.parseInt(DataDBX[11]);
                RelationsIDX13 = Integer.parseInt(DataDBX[12]);
                RelationsIDX14 = Integer.parseInt(DataDBX[13]);
                RelationsIDX15 = Integer.parseInt(DataDBX[14]);
                RelationsIDX16 = Integer.parseInt(DataDBX[15]);
                RelationsIDX17 = Integer.parseInt(DataDBX[16]);
                RelationsIDX18 = Integer.parseInt(DataDBX[17]);
                RelationsIDX19 = Integer.parseInt(DataDBX[18]);
                RelationsIDX20 = Integer.parseInt(DataDBX[19]);
                RelationsIDX21 = Integer.parseInt(DataDBX[20]);
                RelationsIDX22 = Integer.parseInt(DataDBX[21]);
                RelationsIDX23 = Integer.parseInt(DataDBX[22]);
                RelationsIDX24 = Integer.parseInt(DataDBX[23]);
                RelationsIDX25 = Integer.parseInt(DataDBX[24]);
                RelationsIDX26 = Integer.parseInt(DataDBX[25]);
                RelationsIDX27 = Integer.parseInt(DataDBX[26]);
                RelationsIDX28 = Integer.parseInt(DataDBX[27]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the sound switch and language from the settings table. Both fall back to 0 when the
     * table is empty, and with several rows the last wins. Screens and startSound call this again,
     * so a change saved elsewhere takes effect.
     */
    private void getTblSettingsData() {
        sound = 0;
        langID = 0;
        Integer Win = 0;
        List<TblSettings> tblSD = db.getSettingsID();
        for (TblSettings cn : tblSD) {
            sound = cn.get_Sound();
            langID = cn.get_LangID();
            Win = cn.get_Win();
        }
    }

    /**
     * Sets uID to the stored user ID, or 0 when no token row exists. uID above zero gates the
     * share, screenshot and achievements menu items, and it is the referral ID in shared links.
     */
    private void getTokensInformation() {
        loadEmptyAccount();
        List<TblTokens> tblTD = db.getTokensData();
        for (TblTokens cn : tblTD) {
            uID = cn.get_UserID();
        }
    }

    /**
     * Called from onDestroy; the database handler must not be used after this.
     */
    private void goOut() {
        db.close();
        releaseSound();
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Otherwise it shows the resolution dialog
     * (request code 2404) when the error is user-resolvable and the activity is not finishing,
     * then returns false.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity, Context mainActivity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status) && !((Activity) mainActivity).isFinishing()) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * uID 0 means no stored user, which the menu treats as not registered.
     */
    private void loadEmptyAccount() {
        uID = 0;
    }

    /**
     * Activity state for buying weapons in a multiplayer game, holding up to seven player slots in
     * numbered fields and at most one MediaPlayer at a time.
     */
    // Play sound from assets
    private void playSound(final String file, final int flag) {
        // Rejects null, -1 and any name of 5 characters or fewer. For example, a.mp3 is rejected
        // while ab.mp3 is tried.
        if (file == null || file.equals("-1")|| file.length() <= 5) {
            Log.d("GameBuyWeaponsActivity", "playSound: file is null or -1");
            return;
        }

        AssetFileDescriptor afd = null;
        try {
            // openFd works only for assets stored uncompressed. A failure leaves afd null, and the
            // check below returns.
            afd = getAssets().openFd(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returns when the asset could not be opened, or when it reports no length or a start
        // offset of zero.
        if (afd == null || afd.getLength() <= 0 || afd.getStartOffset() <= 0)
            return;

        // Releasing the old player before creating a new one keeps at most one MediaPlayer alive.
        releaseSound();

        musicFile = new MediaPlayer();
        try {
            long start = afd.getStartOffset();
            long end = afd.getLength();

            String myfd = afd.getFileDescriptor().toString();
            if (myfd != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioAttributes attributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                    musicFile.setAudioAttributes(attributes);
                } else {
                    musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }

                musicFile.reset();
                // The asset is read as a slice of the package file: the start offset and length
                // select its bytes.
                musicFile.setDataSource(afd.getFileDescriptor(), start, end);
                afd.close();

                try {
                    if (musicFile != null) {
                        // prepare blocks the calling thread until the file is ready. startSound
                        // calls this method from its own thread, so the UI thread does not wait.
                        musicFile.prepare();
                        if (flag == 1) { // Looping
                            musicFile.setLooping(true);
                        } else {
                            musicFile.setLooping(false);
                        }
                        // Playback starts only for a positive duration. Flag 1 loops, and any
                        // other value plays once.
                        if (musicFile.getDuration() > 0) {
                            musicFile.start();
                            musicFile.setVolume(3, 3);
                        }
                    } else {
                        Log.d("GameBuyWeaponsActivity", "playSound: musicFile is null");
                    }
                } catch (IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    // Release sound
    private void releaseSound() {
        // Does nothing when no player exists, so every caller can call it before starting or
        // leaving a sound.
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    /**
     * Zeroes every game field before a load, so values from a previous load or a missing row
     * cannot reach the saved game record.
     */
    private void resetGameParameters() {

        gameWorldID = 0;

        gamePlayerID1 = 0;  // Reset player IDs
        gamePlayerID2 = 0;
        gamePlayerID3 = 0;
        gamePlayerID4 = 0;
        gamePlayerID5 = 0;
        gamePlayerID6 = 0;
        gamePlayerID7 = 0;

        playerStatus1 = 0;
        playerStatus2 = 0;
        playerStatus3 = 0;
        playerStatus4 = 0;
        playerStatus5 = 0;
        playerStatus6 = 0;
        playerStatus7 = 0;

        // Reset turn tracking
        playerTurn = 0;
        gameTurnNumber = 0;
        gamePlayTime = 0;
        playersPlaying = 0;
        gameTurnTime = 0;

        humanPlayer1 = 0;
        verifyGotData1 = 0;
        verifyAction1 = 0;

        humanPlayer2 = 0;
        verifyGotData2 = 0;
        verifyAction2 = 0;

        humanPlayer3 = 0;
        verifyGotData3 = 0;
        verifyAction3 = 0;

        humanPlayer4 = 0;
        verifyGotData4 = 0;
        verifyAction4 = 0;

        humanPlayer5 = 0;
        verifyGotData5 = 0;
        verifyAction5 = 0;

        humanPlayer6 = 0;
        verifyGotData6 = 0;
        verifyAction6 = 0;

        humanPlayer7 = 0;
        verifyGotData7 = 0;
        verifyAction7 = 0;

        gameData = null;

    }

    /**
     * Resets the seven countrySelect fields, so a seat whose world row is missing maps to country
     * 0.
     */
    private void resetWorldParameters() {

        Integer player1 = 0;
        Integer player2 = 0;
        Integer player3 = 0;
        Integer player4 = 0;
        Integer player5 = 0;
        Integer player6 = 0;
        Integer player7 = 0;

        Integer playerPhase1 = 0;
        Integer playerPhase2 = 0;
        Integer playerPhase3 = 0;
        Integer playerPhase4 = 0;
        Integer playerPhase5 = 0;
        Integer playerPhase6 = 0;
        Integer playerPhase7 = 0;

        countrySelect1 = 0;
        Integer playerImage1 = 0;
        Integer playerName1 = 0;
        Integer playerGender1 = 0;

        countrySelect2 = 0;
        Integer playerImage2 = 0;
        Integer playerName2 = 0;
        Integer playerGender2 = 0;

        countrySelect3 = 0;
        Integer playerImage3 = 0;
        Integer playerName3 = 0;
        Integer playerGender3 = 0;

        countrySelect4 = 0;
        Integer playerImage4 = 0;
        Integer playerName4 = 0;
        Integer playerGender4 = 0;

        countrySelect5 = 0;
        Integer playerImage5 = 0;
        Integer playerName5 = 0;
        Integer playerGender5 = 0;

        countrySelect6 = 0;
        Integer playerImage6 = 0;
        Integer playerName6 = 0;
        Integer playerGender6 = 0;

        countrySelect7 = 0;
        Integer playerImage7 = 0;
        Integer playerName7 = 0;
        Integer playerGender7 = 0;

    }

    /**
     * Builds and shows the target list for a held special item. On a choice it consumes the item
     * and opens the spy screen with the operation code (5 to 8) and the chosen country. Everything
     * runs on the UI thread because it creates a dialog and reads views.
     */
    private void selectTargetCountrySpecialWeapon(final int opsw){
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog theme follows ScreenSize; sizes other than 2 to 4 use the
                        // small-screen theme.
                        if (ScreenSize == 4) {
                            targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameBuyWeapons.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameBuyWeapons.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameBuyWeapons.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameBuyWeapons.this, R.style.ListDialogThemeSmallScreens);
                        }

                        final List<String> countryListItem = new ArrayList<>();
                        final List<Integer> iconList = new ArrayList<>();
                        selectedOption = 0;
                        targetCountry = 0;
                        // only countries whose relation value is below this are listed
                        relationsStatus = 11;

                        // The player and relations are reloaded here, so both the list and the
                        // save after a choice use current data.
                        getCountryDataByIDX(worldIDGet, playingPlayer);
                        getPlayerRelationDataX(worldIDGet, playingPlayer);

                        // Each of the 28 countries is listed when it is not the player's own and
                        // its relation is from 1 to 10. A level of 0, or the player's own ID,
                        // leaves it out. An empty list still shows the dialog with only its title
                        // and icon.
                        if (PlayerIDX != 1) {   //1st Player
                            if ((RelationsIDX1 > 0) && (RelationsIDX1 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 1));
                                iconList.add(R.drawable.multi_leader_1);
                            }
                        }
                        if (PlayerIDX != 2) {
                            if ((RelationsIDX2 > 0) && (RelationsIDX2 < relationsStatus)) {   //2nd Player
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 2));
                                iconList.add(R.drawable.multi_leader_2);
                            }
                        }
                        if (PlayerIDX != 3) {  //3rd Player
                            if ((RelationsIDX3 > 0) && (RelationsIDX3 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 3));
                                iconList.add(R.drawable.multi_leader_3);
                            }
                        }
                        if (PlayerIDX != 4) {   //4th Player
                            if ((RelationsIDX4 > 0) && (RelationsIDX4 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 4));
                                iconList.add(R.drawable.multi_leader_4);
                            }
                        }
                        if (PlayerIDX != 5) {    //5th Player
                            if ((RelationsIDX5 > 0) && (RelationsIDX5 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 5));
                                iconList.add(R.drawable.multi_leader_5);
                            }
                        }
                        if (PlayerIDX != 6) {    //6th Player
                            if ((RelationsIDX6 > 0) && (RelationsIDX6 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 6));
                                iconList.add(R.drawable.multi_leader_6);
                            }
                        }
                        if (PlayerIDX != 7) {    //7th Player
                            if ((RelationsIDX7 > 0) && (RelationsIDX7 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 7));
                                iconList.add(R.drawable.multi_leader_7);
                            }
                        }
                        if (PlayerIDX != 8) {    //8th Player
                            if ((RelationsIDX8 > 0) && (RelationsIDX8 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 8));
                                iconList.add(R.drawable.multi_leader_8);
                            }
                        }
                        if (PlayerIDX != 9) {    //9th Player
                            if ((RelationsIDX9 > 0) && (RelationsIDX9 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 9));
                                iconList.add(R.drawable.multi_leader_9);
                            }
                        }
                        if (PlayerIDX != 10) {    //10th Player
                            if ((RelationsIDX10 > 0) && (RelationsIDX10 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 10));
                                iconList.add(R.drawable.multi_leader_10);
                            }
                        }
                        if (PlayerIDX != 11) {    //11th Player
                            if ((RelationsIDX11 > 0) && (RelationsIDX11 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 11));
                                iconList.add(R.drawable.multi_leader_11);
                            }
                        }
                        if (PlayerIDX != 12) {    //12th Player
                            if ((RelationsIDX12 > 0) && (RelationsIDX12 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 12));
                                iconList.add(R.drawable.multi_leader_12);
                            }
                        }
                        if (PlayerIDX != 13) {    //13th Player
                            if ((RelationsIDX13 > 0) && (RelationsIDX13 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 13));
                                iconList.add(R.drawable.multi_leader_13);
                            }
                        }
                        if (PlayerIDX != 14) {    //14th Player
                            if ((RelationsIDX14 > 0) && (RelationsIDX14 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 14));
                                iconList.add(R.drawable.multi_leader_14);
                            }
                        }
                        if (PlayerIDX != 15) {    //15th Player
                            if ((RelationsIDX15 > 0) && (RelationsIDX15 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 15));
                                iconList.add(R.drawable.multi_leader_15);
                            }
                        }
                        if (PlayerIDX != 16) {    //16th Player
                            if ((RelationsIDX16 > 0) && (RelationsIDX16 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 16));
                                iconList.add(R.drawable.multi_leader_16);
                            }
                        }
                        if (PlayerIDX != 17) {    //17th Player
                            if ((RelationsIDX17 > 0) && (RelationsIDX17 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 17));
                                iconList.add(R.drawable.multi_leader_17);
                            }
                        }
                        if (PlayerIDX != 18) {    //18th Player
                            if ((RelationsIDX18 > 0) && (RelationsIDX18 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 18));
                                iconList.add(R.drawable.multi_leader_18);
                            }
                        }
                        if (PlayerIDX != 19) {    //19th Player
                            if ((RelationsIDX19 > 0) && (RelationsIDX19 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 19));
                                iconList.add(R.drawable.multi_leader_19);
                            }
                        }
                        if (PlayerIDX != 20) {    //20th Player
                            if ((RelationsIDX20 > 0) && (RelationsIDX20 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 20));
                                iconList.add(R.drawable.multi_leader_20);
                            }
                        }
                        if (PlayerIDX != 21) {    //21th Player
                            if ((RelationsIDX21 > 0) && (RelationsIDX21 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 21));
                                iconList.add(R.drawable.multi_leader_21);
                            }
                        }
                        if (PlayerIDX != 22) {    //22th Player
                            if ((RelationsIDX22 > 0) && (RelationsIDX22 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 22));
                                iconList.add(R.drawable.multi_leader_22);
                            }
                        }
                        if (PlayerIDX != 23) {    //23th Player
                            if ((RelationsIDX23 > 0) && (RelationsIDX23 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 23));
                                iconList.add(R.drawable.multi_leader_23);
                            }
                        }
                        if (PlayerIDX != 24) {    //24th Player
                            if ((RelationsIDX24 > 0) && (RelationsIDX24 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 24));
                                iconList.add(R.drawable.multi_leader_24);
                            }
                        }
                        if (PlayerIDX != 25) {    //25th Player
                            if ((RelationsIDX25 > 0) && (RelationsIDX25 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 25));
                                iconList.add(R.drawable.multi_leader_25);
                            }
                        }
                        if (PlayerIDX != 26) {    //26th Player
                            if ((RelationsIDX26 > 0) && (RelationsIDX26 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 26));
                                iconList.add(R.drawable.multi_leader_26);
                            }
                        }
                        if (PlayerIDX != 27) {    //27th Player
                            if ((RelationsIDX27 > 0) && (RelationsIDX27 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 27));
                                iconList.add(R.drawable.multi_leader_27);
                            }
                        }
                        if (PlayerIDX != 28) {    //28th Player
                            if ((RelationsIDX28 > 0) && (RelationsIDX28 < relationsStatus)) {
                                countryListItem.add(MultiplayerMap.CountryText(mContext, 28));
                                iconList.add(R.drawable.multi_leader_28);
                            }
                        }

                        // Labels and icons are added in pairs, so the two lists stay aligned by
                        // position for the adapter.
                        final ListAdapter adapter = new ArrayAdapterWithIcon(MultiPlayerGameBuyWeapons.this, countryListItem, iconList);

                        // The icon below shows which of the four special operations is being
                        // aimed; the title is the same for all.
                        targetCountryMenu.setTitle(getResources().getString(R.string._GAMEDETX208));
                        //select the correct image according to the weapon use
                        if (opsw == 5) {  //AWACS
                            targetCountryMenu.setIcon(R.drawable.special_awacs);
                        }else if (opsw == 6) {  //Satellites
                            targetCountryMenu.setIcon(R.drawable.special_satellite);
                        }else if (opsw == 7) { //Military Intelligence
                            targetCountryMenu.setIcon(R.drawable.special_militaryintelligence);
                        }else if (opsw == 8) {  //Spy!
                            targetCountryMenu.setIcon(R.drawable.special_spy);
                        }

                        targetCountryMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The chosen label is mapped back to a country number by comparing
                                // it with the _MULTIPL51 to _MULTIPL78 resources in order. A label
                                // matching none leaves targetCountry at 0.
                                Object o = adapter.getItem(which);
                                selectedCountryName = o.toString();
                                if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL51))) {
                                    targetCountry = 1;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL52))) {
                                    targetCountry = 2;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL53))) {
                                    targetCountry = 3;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL54))) {
                                    targetCountry = 4;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL55))) {
                                    targetCountry = 5;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL56))) {
                                    targetCountry = 6;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL57))) {
                                    targetCountry = 7;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL58))) {
                                    targetCountry = 8;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL59))) {
                                    targetCountry = 9;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL60))) {
                                    targetCountry = 10;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL61))) {
                                    targetCountry = 11;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL62))) {
                                    targetCountry = 12;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL63))) {
                                    targetCountry = 13;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL64))) {
                                    targetCountry = 14;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL65))) {
                                    targetCountry = 15;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL66))) {
                                    targetCountry = 16;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL67))) {
                                    targetCountry = 17;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL68))) {
                                    targetCountry = 18;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL69))) {
                                    targetCountry = 19;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL70))) {
                                    targetCountry = 20;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL71))) {
                                    targetCountry = 21;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL72))) {
                                    targetCountry = 22;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL73))) {
                                    targetCountry = 23;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL74))) {
                                    targetCountry = 24;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL75))) {
                                    targetCountry = 25;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL76))) {
                                    targetCountry = 26;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL77))) {
                                    targetCountry = 27;
                                } else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL78))) {
                                    targetCountry = 28;
                                }

                                if (opsw == 5 || opsw == 6 || opsw == 7 || opsw == 8) {
                                    // The item is cleared and saved before the spy screen starts,
                                    // so it is already gone from the record when
                                    // MultiPlayerGameSpy opens.
                                    SpecialBuyX = 0;
                                    updatePlayerCountryDataX(PlayerIDX);
                                    final Intent i = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
                                    Bundle b = new Bundle();
                                    b.putInt("worldID", worldIDGet);
                                    b.putInt("playingID", playingIDGet);
                                    b.putInt("SpecialUse", opsw);
                                    b.putInt("SpecialTarget", targetCountry);
                                    i.putExtras(b);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        });
                        // The dialog is created only while the activity is not finishing, because
                        // a window needs a live activity.
                        if (!((Activity) mContext).isFinishing()) {
                            final AlertDialog alert = targetCountryMenu.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                            wmlp.copyFrom(alert.getWindow().getAttributes());
                            // Integer arithmetic gives 80 percent of the screen: 1920 / 100 is 19,
                            // times 80 gives 1520 px.
                            wmlp.width = Math.round(ScreenWidth/100*80);
                            wmlp.height = Math.round(ScreenHeight/100*80);
                            alert.getWindow().setAttributes(wmlp);
                            //Start - ENHANCED SCREEN SIZE ANDROID KITKAT 4.4 - API 19
                            if (Build.VERSION.SDK_INT >= 19) {
                                // The window starts non-focusable so that showing it does not
                                // bring back the system bars. It copies the activity's bar flags,
                                // then on show clears the flag and updates the layout so the list
                                // can take input.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            //End - ENHANCED SCREEN SIZE ANDROID KITKAT 4.4 - API 19
                            alert.show();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Shares an invite text with the store link. When uID is above zero the link's referrer
     * carries uID as utm_source with referralInvite as content; otherwise the plain link is used.
     */
    private void shareGame(){

        getTokensInformation();

        String url="https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        if(uID > 0){
            url="https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D"+String.valueOf(uID)+"%26utm_content%3DreferralInvite";
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        //sharing of text
        String shareBody = getResources().getString(R.string._invitefriends1) + "\r\n" +
                getResources().getString(R.string._invitefriendssp) + "\r\n" +
                getResources().getString(R.string._game_link) +": "+ url;
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);

        // A chooser lets the user pick the app; this method ends without waiting for the result.
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string._invite_bonus)));

    }

    /**
     * Shares a screenshot file together with the invite text. puuID becomes utm_source in the
     * link's referrer. A missing share target shows a toast instead of throwing.
     */
    private void shareImage(File file, Context context, int puuID){

        // Replacing the VM policy with an empty one drops StrictMode's file URI exposure check.
        // That check would otherwise stop the file URI below from being sent to another app on
        // newer Android versions.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri uri = Uri.fromFile(file);
        Intent sharingIntent = new Intent();

        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");

        String url="https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D"+String.valueOf(puuID)+"%26utm_content%3DreferralInvite";

        //sharing of text
        String shareBody = getResources().getString(R.string._invitefriends1) + "\r\n" +
                getResources().getString(R.string._invitefriendssp) + "\r\n" +
                getResources().getString(R.string._game_link) +": "+ url;

        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);

        // The image travels as a stream extra beside the text. Receivers that accept only text get
        // just the invite.
        sharingIntent.putExtra(Intent.EXTRA_STREAM,uri);
        try {
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string._send)));
        } catch (ActivityNotFoundException exception) {
            if (!((Activity) context).isFinishing()) {
                Toast.makeText(context, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Draws the summary screen. It shows the playing country's money and unit counts, warhead
     * research progress, and three buttons (own industry, weapons market, general market) whose
     * clicks go to weaponsBuy.
     */
    @SuppressLint("SetTextI18n")
    private void showGameBuyWeaponsScreen() {

        getTblSettingsData();

        //reset Language if needed
        if (langID != null) {
            if(langID >= 1){
                Languages.updateLanguage(mContext, langID);
            }
        }

        setContentView(R.layout.game_multi_buyweapons);
        fullScreenCall();

        // Reloads the playing country, so the counts shown are those last saved.
        getCountryDataByIDX(worldIDGet, playingPlayer);


        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));
        if (ScreenSize == 3 || ScreenSize == 4){
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();
        }

        TextView title = findViewById(R.id.Title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);

        TableRow rowMoneyTop = findViewById(R.id.rowMoneyTop);
        rowMoneyTop.setPadding(0,moneyPaddingTop,0,0);
        TextView mon = findViewById(R.id.wMoney);
        mon.setText(getResources().getString(R.string._money) + ": " + "$" + Functions.getFormatedAmount(MoneyX) + " " + getResources().getString(R.string._million));
        mon.setTextSize(TypedValue.COMPLEX_UNIT_SP, moneyText);
        ImageView img_mone = findViewById(R.id.imageMoneyTop);
        // Uses dimensionInDpMoney as last computed, in onCreate or by a supplier or market draw.
        // All of them derive it from the same moneyImageSize.
        img_mone.getLayoutParams().height = dimensionInDpMoney;
        img_mone.getLayoutParams().width = dimensionInDpMoney;
        img_mone.requestLayout();

        Button bInfo = findViewById(R.id.wMilitaryIndustry);
        bInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

        Button bInfo1 = findViewById(R.id.wWeaponsMarket);
        bInfo1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

        Button bInfo2 = findViewById(R.id.wBlackMarket);
        bInfo2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

        TextView txtTroops = findViewById(R.id.wTroopsText);
        txtTroops.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView troops = findViewById(R.id.wTroopsQuantity);
        troops.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        troops.setText(String.valueOf(Functions.getFormatedAmount(TroopsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_troops = findViewById(R.id.img_Troops);
            img_troops.getLayoutParams().height = dimensionInDpUnit;
            img_troops.getLayoutParams().width = dimensionInDpUnit;
            img_troops.requestLayout();
        }
        TextView txtAPC = findViewById(R.id.wAPCsText);
        txtAPC.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView apcs = findViewById(R.id.wAPCsQuantity);
        apcs.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        apcs.setText(String.valueOf(Functions.getFormatedAmount(APCsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_apcs = findViewById(R.id.img_APCs);
            img_apcs.getLayoutParams().height = dimensionInDpUnit;
            img_apcs.getLayoutParams().width = dimensionInDpUnit;
            img_apcs.requestLayout();
        }

        TextView txtTank = findViewById(R.id.wTanksText);
        txtTank.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView tanks = findViewById(R.id.wTanksQuantity);
        tanks.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        tanks.setText(String.valueOf(Functions.getFormatedAmount(TanksX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_tanks = findViewById(R.id.img_Tanks);
            img_tanks.getLayoutParams().height = dimensionInDpUnit;
            img_tanks.getLayoutParams().width = dimensionInDpUnit;
            img_tanks.requestLayout();
        }

        TextView txtRobots = findViewById(R.id.wRobotsText);
        txtRobots.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView robots = findViewById(R.id.wRobotsQuantity);
        robots.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        robots.setText(String.valueOf(Functions.getFormatedAmount(RobotsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_robots = findViewById(R.id.img_Robots);
            img_robots.getLayoutParams().height = dimensionInDpUnit;
            img_robots.getLayoutParams().width = dimensionInDpUnit;
            img_robots.requestLayout();
        }

        TextView txtAntiAir = findViewById(R.id.wAntiAirText);
        txtAntiAir.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView antiairs = findViewById(R.id.wAntiAirQuantity);
        antiairs.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        antiairs.setText(String.valueOf(Functions.getFormatedAmount(AntiAirX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_anitair = findViewById(R.id.img_AntiAir);
            img_anitair.getLayoutParams().height = dimensionInDpUnit;
            img_anitair.getLayoutParams().width = dimensionInDpUnit;
            img_anitair.requestLayout();
        }

        TextView txtArtillery = findViewById(R.id.wArtilleryText);
        txtArtillery.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView artillerys = findViewById(R.id.wArtilleryQuantity);
        artillerys.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        artillerys.setText(String.valueOf(Functions.getFormatedAmount(ArtilleryX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_artillery = findViewById(R.id.img_Artillery);
            img_artillery.getLayoutParams().height = dimensionInDpUnit;
            img_artillery.getLayoutParams().width = dimensionInDpUnit;
            img_artillery.requestLayout();
        }

        TextView txtJets = findViewById(R.id.wJetsText);
        txtJets.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView jets = findViewById(R.id.wJetsQuantity);
        jets.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        jets.setText(String.valueOf(Functions.getFormatedAmount(JetsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_jets = findViewById(R.id.img_Jets);
            img_jets.getLayoutParams().height = dimensionInDpUnit;
            img_jets.getLayoutParams().width = dimensionInDpUnit;
            img_jets.requestLayout();
        }

        TextView txtHelicopters = findViewById(R.id.wHelicoptersText);
        txtHelicopters.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView helicopters = findViewById(R.id.wHelicoptersQuantity);
        helicopters.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        helicopters.setText(String.valueOf(Functions.getFormatedAmount(HelicoptersX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_helicopters = findViewById(R.id.img_Helicopters);
            img_helicopters.getLayoutParams().height = dimensionInDpUnit;
            img_helicopters.getLayoutParams().width = dimensionInDpUnit;
            img_helicopters.requestLayout();
        }

        TextView txtUAVs = findViewById(R.id.wUAVsText);
        txtUAVs.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView uavs = findViewById(R.id.wUAVsQuantity);
        uavs.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        uavs.setText(String.valueOf(Functions.getFormatedAmount(UAVsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_uavs = findViewById(R.id.img_UAVs);
            img_uavs.getLayoutParams().height = dimensionInDpUnit;
            img_uavs.getLayoutParams().width = dimensionInDpUnit;
            img_uavs.requestLayout();
        }

        TextView txtAircraftCarriers = findViewById(R.id.wAircraftCarriersText);
        txtAircraftCarriers.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView aircraftcarriers = findViewById(R.id.wAircraftCarriersQuantity);
        aircraftcarriers.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        aircraftcarriers.setText(String.valueOf(Functions.getFormatedAmount(AircraftCarriersX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_aircraftcarriers = findViewById(R.id.img_AircraftCarriers);
            img_aircraftcarriers.getLayoutParams().height = dimensionInDpUnit;
            img_aircraftcarriers.getLayoutParams().width = dimensionInDpUnit;
            img_aircraftcarriers.requestLayout();
        }

        TextView txtShips = findViewById(R.id.wShipsText);
        txtShips.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView ships = findViewById(R.id.wShipsQuantity);
        ships.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        ships.setText(String.valueOf(Functions.getFormatedAmount(ShipsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_ships = findViewById(R.id.img_Ships);
            img_ships.getLayoutParams().height = dimensionInDpUnit;
            img_ships.getLayoutParams().width = dimensionInDpUnit;
            img_ships.requestLayout();
        }

        TextView txtSubmarines = findViewById(R.id.wSubmarinesText);
        txtSubmarines.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView submarines = findViewById(R.id.wSubmarinesQuantity);
        submarines.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        submarines.setText(String.valueOf(Functions.getFormatedAmount(SubmarinesX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_submarines = findViewById(R.id.img_Submarines);
            img_submarines.getLayoutParams().height = dimensionInDpUnit;
            img_submarines.getLayoutParams().width = dimensionInDpUnit;
            img_submarines.requestLayout();
        }

        TextView txtBallistic = findViewById(R.id.wBallisticText);
        txtBallistic.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView ballistic = findViewById(R.id.wBallisticQuantity);
        ballistic.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        ballistic.setText(String.valueOf(Functions.getFormatedAmount(BallisticMissilesX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_ballistic = findViewById(R.id.img_Ballistic);
            img_ballistic.getLayoutParams().height = dimensionInDpUnit;
            img_ballistic.getLayoutParams().width = dimensionInDpUnit;
            img_ballistic.requestLayout();
        }

        TextView txtAntiBallistic = findViewById(R.id.wAntiBallisticText);
        txtAntiBallistic.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView antiballistic = findViewById(R.id.wAntiBallisticQuantity);
        antiballistic.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        antiballistic.setText(String.valueOf(Functions.getFormatedAmount(AntiBallisticMissilesX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_antiballistic = findViewById(R.id.img_AntiBallistic);
            img_antiballistic.getLayoutParams().height = dimensionInDpUnit;
            img_antiballistic.getLayoutParams().width = dimensionInDpUnit;
            img_antiballistic.requestLayout();
        }

        TextView txtReserves = findViewById(R.id.wReservesText);
        txtReserves.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView reserves = findViewById(R.id.wReservesQuantity);
        reserves.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        reserves.setText(String.valueOf(Functions.getFormatedAmount(ReservesX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_reserves = findViewById(R.id.img_Reserves);
            img_reserves.getLayoutParams().height = dimensionInDpUnit;
            img_reserves.getLayoutParams().width = dimensionInDpUnit;
            img_reserves.requestLayout();
        }

        TextView txtNuclear = findViewById(R.id.wAtomText);
        txtNuclear.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView nuclear = findViewById(R.id.wAtomQuantity);
        nuclear.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            // Shows completed only at exactly the target. Otherwise it shows progress such as 12 /
            // (50).
            if (TechNuclearWarHeadX == 50){
                nuclear.setText(getResources().getString(R.string._completed));
            }else{
                nuclear.setText(getResources().getString(R.string._game_instructions515) + ": " + TechNuclearWarHeadX + " / (50)");
            }
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_nuclear = findViewById(R.id.img_Atom);
            img_nuclear.getLayoutParams().height = dimensionInDpUnit;
            img_nuclear.getLayoutParams().width = dimensionInDpUnit;
            img_nuclear.requestLayout();
        }

        TextView txtBiological = findViewById(R.id.wBiologicalText);
        txtBiological.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView biological = findViewById(R.id.wBiologicalQuantity);
        biological.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            if (TechBiologicalWarHeadX == 35){
                biological.setText(getResources().getString(R.string._completed));
            }else{
                biological.setText(getResources().getString(R.string._game_instructions515) + ": " + TechBiologicalWarHeadX + " / (35)");
            }
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_biological = findViewById(R.id.img_Biological);
            img_biological.getLayoutParams().height = dimensionInDpUnit;
            img_biological.getLayoutParams().width = dimensionInDpUnit;
            img_biological.requestLayout();
        }

        TextView txtChemical = findViewById(R.id.wCheminalText);
        txtChemical.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView chemical = findViewById(R.id.wCheminalQuantity);
        chemical.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        if (TechChemicalWarHeadX == 25){
            chemical.setText(getResources().getString(R.string._completed));
        }else{
            chemical.setText(getResources().getString(R.string._game_instructions515) + ": " + TechChemicalWarHeadX + " / (25)");
        }
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_chemical = findViewById(R.id.img_Chemical);
            img_chemical.getLayoutParams().height = dimensionInDpUnit;
            img_chemical.getLayoutParams().width = dimensionInDpUnit;
            img_chemical.requestLayout();
        }

        //Analysis
        if (networkConnectivity > 0){
            // Reported only when onCreate found a network, since the analytics field is created
            // only then.
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Buy Weapons Main", null);
        }
    }

    /**
     * Lists the five powers 51 to 55 as suppliers. A power's flag and buy icon are clickable only
     * for a relation from 5 to 10, and a lower level also swaps the buy icon for a red dot. Clicks
     * go to weaponsBuy, which opens BuyWeaponsSupplierScreen for that power.
     */
    @SuppressLint("SetTextI18n")
    private void showWeaponsMarketScreen() {
        /* First get any possible settings */
        getTblSettingsData();
        if (langID != null) {
            if (langID >= 1) {
                Languages.updateLanguage(mContext, langID);    //Update Content Language
            }
        }
        setContentView(R.layout.game_multi_buyweapons_market);
        fullScreenCall();

        // The player and relations are reloaded, although this screen reads only the power
        // relations kept inside the country record.
        getCountryDataByIDX(worldIDGet, playingPlayer);
        getPlayerRelationDataX(worldIDGet, playingPlayer);

        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));
        if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();
        }
        ImageView iv29 = findViewById(R.id.imageBackMainArms);
        if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
            iv29.getLayoutParams().height = dimensionInDpLeader;
            iv29.getLayoutParams().width = dimensionInDpLeader;
            iv29.requestLayout();
        }
        TextView tv29 = findViewById(R.id.Title);
        tv29.setText(getResources().getString(R.string._GAMEDETX590));
        tv29.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        //---
        TableRow trMoneyTop = findViewById(R.id.rowMoneyTop);//Money Row
        trMoneyTop.setPadding(0, moneyPaddingTop, 0, 0);
        TextView tvMoneyTop = findViewById(R.id.wMoney);
        tvMoneyTop.setText(getResources().getString(R.string._money) + ": $" + Functions.getFormatedAmount(MoneyX) + " " + getResources().getString(R.string._million));
        tvMoneyTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, moneyText);

        ImageView ivMoneyTop = findViewById(R.id.imageMoneyTop);//Top Money Small Dollar Icon
        // Recomputed from moneyImageSize, giving the same pixel size onCreate produced.
        dimensionInDpMoney = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, moneyImageSize, this.getResources().getDisplayMetrics());
        ivMoneyTop.getLayoutParams().height = dimensionInDpMoney;//Enlarge the image
        ivMoneyTop.getLayoutParams().width = dimensionInDpMoney;
        ivMoneyTop.requestLayout();
        //---------------
        //Country #51 USA Row
        TableRow trCountry51 = findViewById(R.id.tableRow_countryID51);
        // A player who is one of the powers does not see its own row, so 51 can never buy from
        // itself.
        if (PlayerIDX == 51) {
            trCountry51.setVisibility(View.GONE);
        } else {
            trCountry51.setVisibility(View.VISIBLE);
            TextView tvCountry51 = findViewById(R.id.txt_countryID51);
            tvCountry51.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            //Country Image
            ImageView imgCountry51 = findViewById(R.id.img_countryID51);
            // Levels 5 to 10 make the flag clickable. A level of 4 leaves it inert, as does any
            // value above 10.
            if ((RelationsWithUSAX > 4) && (RelationsWithUSAX <= 10)) {//Only suppliers with relations above 4
                imgCountry51.setClickable(true);
            } else {
                imgCountry51.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
                imgCountry51.getLayoutParams().height = dimensionInDpLeader;
                imgCountry51.getLayoutParams().width = dimensionInDpLeader;
                imgCountry51.requestLayout();

                ImageView imgCountry51buy = findViewById(R.id.buy_weapons_btn_countryID51);
                imgCountry51buy.getLayoutParams().height = dimensionInDpmoneyBuy;
                imgCountry51buy.getLayoutParams().width = dimensionInDpmoneyBuy;
                imgCountry51buy.requestLayout();
            }
            TextView tvRelations51 = findViewById(R.id.relations_txt_countryID51);
            tvRelations51.setText(Weapons.SupplierText(mContext, RelationsWithUSAX));
            // 60 percent of the width in integer arithmetic: 1080 px gives 10 × 60 = 600 px.
            tvRelations51.setWidth(Math.round(ScreenWidth / 100 * 60));
            tvRelations51.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            ImageView imgCountryBuy51 = findViewById(R.id.buy_weapons_btn_countryID51);
            if ((RelationsWithUSAX > 4) && (RelationsWithUSAX <= 10)) {//Only suppliers with relations above 4
                imgCountryBuy51.setClickable(true);
            } else {
                imgCountryBuy51.setClickable(false);
                imgCountryBuy51.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
        }
        //---------------
        //Country #52 Russia Row
        TableRow trCountry52 = findViewById(R.id.tableRow_countryID52);
        if (PlayerIDX == 52) {
            trCountry52.setVisibility(View.GONE);
        } else {
            trCountry52.setVisibility(View.VISIBLE);
            TextView tvCountry52 = findViewById(R.id.txt_countryID52);
            tvCountry52.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            //Country Image
            ImageView imgCountry52 = findViewById(R.id.img_countryID52);
            if ((RelationsWithRussiaX > 4) && (RelationsWithRussiaX <= 10)) {
                imgCountry52.setClickable(true);
            } else {
                imgCountry52.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
                imgCountry52.getLayoutParams().height = dimensionInDpLeader;
                imgCountry52.getLayoutParams().width = dimensionInDpLeader;
                imgCountry52.requestLayout();

                ImageView imgCountry52buy = findViewById(R.id.buy_weapons_btn_countryID52);
                imgCountry52buy.getLayoutParams().height = dimensionInDpmoneyBuy;
                imgCountry52buy.getLayoutParams().width = dimensionInDpmoneyBuy;
                imgCountry52buy.requestLayout();
            }
            TextView tvRelations52 = findViewById(R.id.relations_txt_countryID52);
            tvRelations52.setText(Weapons.SupplierText(mContext, RelationsWithRussiaX));
            tvRelations52.setWidth(Math.round(ScreenWidth / 100 * 60));
            tvRelations52.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            ImageView imgCountryBuy52 = findViewById(R.id.buy_weapons_btn_countryID52);
            if ((RelationsWithRussiaX > 4) && (RelationsWithRussiaX <= 10)) {//Only suppliers with relations above 4
                imgCountryBuy52.setClickable(true);
            } else {
                imgCountryBuy52.setClickable(false);
                imgCountryBuy52.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
        }
        //---------------
        //Country #53 Europe Row
        TableRow trCountry53 = findViewById(R.id.tableRow_countryID53);
        if (PlayerIDX == 53) {
            trCountry53.setVisibility(View.GONE);
        } else {
            trCountry53.setVisibility(View.VISIBLE);
            TextView tvCountry53 = findViewById(R.id.txt_countryID53);
            tvCountry53.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            //Country Image
            ImageView imgCountry53 = findViewById(R.id.img_countryID53);
            if ((RelationsWithEuropeX > 4) && (RelationsWithEuropeX <= 10)) {
                imgCountry53.setClickable(true);
            } else {
                imgCountry53.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
                imgCountry53.getLayoutParams().height = dimensionInDpLeader;
                imgCountry53.getLayoutParams().width = dimensionInDpLeader;
                imgCountry53.requestLayout();

                ImageView imgCountry53buy = findViewById(R.id.buy_weapons_btn_countryID53);
                imgCountry53buy.getLayoutParams().height = dimensionInDpmoneyBuy;
                imgCountry53buy.getLayoutParams().width = dimensionInDpmoneyBuy;
                imgCountry53buy.requestLayout();
            }
            TextView tvRelations53 = findViewById(R.id.relations_txt_countryID53);
            tvRelations53.setText(Weapons.SupplierText(mContext, RelationsWithEuropeX));
            tvRelations53.setWidth(Math.round(ScreenWidth / 100 * 60));
            tvRelations53.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            ImageView imgCountryBuy53 = findViewById(R.id.buy_weapons_btn_countryID53);
            if ((RelationsWithEuropeX > 4) && (RelationsWithEuropeX <= 10)) {//Only suppliers with relations above 4
                imgCountryBuy53.setClickable(true);
            } else {
                imgCountryBuy53.setClickable(false);
                imgCountryBuy53.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
        }
        //---------------
        //Country #54 China Row
        TableRow trCountry54 = findViewById(R.id.tableRow_countryID54);
        if (PlayerIDX == 54) {
            trCountry54.setVisibility(View.GONE);
        } else {
            trCountry54.setVisibility(View.VISIBLE);
            TextView tvCountry54 = findViewById(R.id.txt_countryID54);
            tvCountry54.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            //Country Image
            ImageView imgCountry54 = findViewById(R.id.img_countryID54);
            if ((RelationsWithChinaX > 4) && (RelationsWithChinaX <= 10)) {
                imgCountry54.setClickable(true);
            } else {
                imgCountry54.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
                imgCountry54.getLayoutParams().height = dimensionInDpLeader;
                imgCountry54.getLayoutParams().width = dimensionInDpLeader;
                imgCountry54.requestLayout();

                ImageView imgCountry54buy = findViewById(R.id.buy_weapons_btn_countryID54);
                imgCountry54buy.getLayoutParams().height = dimensionInDpmoneyBuy;
                imgCountry54buy.getLayoutParams().width = dimensionInDpmoneyBuy;
                imgCountry54buy.requestLayout();
            }
            TextView tvRelations54 = findViewById(R.id.relations_txt_countryID54);
            tvRelations54.setText(Weapons.SupplierText(mContext, RelationsWithChinaX));
            tvRelations54.setWidth(Math.round(ScreenWidth / 100 * 60));
            tvRelations54.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            ImageView imgCountryBuy54 = findViewById(R.id.buy_weapons_btn_countryID54);
            if ((RelationsWithChinaX > 4) && (RelationsWithChinaX <= 10)) {//Only suppliers with relations above 4
                imgCountryBuy54.setClickable(true);
            } else {
                imgCountryBuy54.setClickable(false);
                imgCountryBuy54.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
        }
        //---------------
        //Country #55 Japan Row
        TableRow trCountry55 = findViewById(R.id.tableRow_countryID55);
        if (PlayerIDX == 55) {
            trCountry55.setVisibility(View.GONE);
        } else {
            trCountry55.setVisibility(View.VISIBLE);
            TextView tvCountry55 = findViewById(R.id.txt_countryID55);
            tvCountry55.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            //Country Image
            ImageView imgCountry55 = findViewById(R.id.img_countryID55);
            if ((RelationsWithJapanX > 4) && (RelationsWithJapanX <= 10)) {
                imgCountry55.setClickable(true);
            } else {
                imgCountry55.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
                imgCountry55.getLayoutParams().height = dimensionInDpLeader;
                imgCountry55.getLayoutParams().width = dimensionInDpLeader;
                imgCountry55.requestLayout();

                ImageView imgCountry55buy = findViewById(R.id.buy_weapons_btn_countryID55);
                imgCountry55buy.getLayoutParams().height = dimensionInDpmoneyBuy;
                imgCountry55buy.getLayoutParams().width = dimensionInDpmoneyBuy;
                imgCountry55buy.requestLayout();
            }
            TextView tvRelations55 = findViewById(R.id.relations_txt_countryID55);
            tvRelations55.setText(Weapons.SupplierText(mContext, RelationsWithJapanX));
            tvRelations55.setWidth(Math.round(ScreenWidth / 100 * 60));
            tvRelations55.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            ImageView imgCountryBuy55 = findViewById(R.id.buy_weapons_btn_countryID55);
            if ((RelationsWithJapanX > 4) && (RelationsWithJapanX <= 10)) {//Only suppliers with relations above 4
                imgCountryBuy55.setClickable(true);
            } else {
                imgCountryBuy55.setClickable(false);
                imgCountryBuy55.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
        }

        //Analytics
        if (networkConnectivity > 0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Buy Weapons Market", null);
        }

    }

    //Match & play a sound
    final void startSound(final int OP, final int player1, final int player2) {
        // Plays a sound chosen by group and value once, on a new thread. Group codes are 1 spy, 2
        // war, 3 others and 4 relations, and nothing plays unless sound is 1 and the group is 1 to
        // 4. The previous player is released first, even when no new sound starts.
        releaseSound();//free resources to avoid memory leaks
        final String fileToUse;
        /*First get any possible settings */
        getTblSettingsData();
        // Settings are reread first, so switching sound off elsewhere stops new sounds here.
        if ((sound == 1) && ((OP > 0) && (OP <= 4))) {//Sound per Operation
            switch (OP) {
                case 1://Spy
                    fileToUse = Sound.getSpySoundByOP(player1);
                    break;
                case 2://War
                    fileToUse = Sound.GetWarSoundByOP(player1, player2);
                    break;
                case 3://Others
                    fileToUse = Sound.GetOthersSoundByOP(player1);
                    break;
                case 4://Relations
                    fileToUse = Sound.GetRelationsSoundByOP(player1);
                    break;
                default://Select some others in case of mistake
                    fileToUse = Sound.GetOthersSoundByOP(100);
                    break;
            }
            // When the Sound helper returns null, no thread is started.
            if (fileToUse != null) {
                @SuppressLint("StaticFieldLeak")
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        switch (OP) {
                            case 1://Spy
                                playSound(fileToUse, 0);
                                break;
                            case 2://War
                                playSound(fileToUse, 0);
                                break;
                            case 3://Others
                                playSound(fileToUse, 0);
                                break;
                            case 4://Relations
                                playSound(fileToUse, 0);
                                break;
                        }
                    }
                };
                thread.start();
            }
        }
    }
    //------------------------------

    /*Take Screenshot */
    // Method to take screenshot Activity
    private void takeScreenshot(Context context, int type) {
        // Captures the whole window into a JPEG in external storage and passes it to shareImage,
        // with type as the referral ID. Any failure, such as a missing storage permission or a
        // write error, is only logged and nothing is shared.
        try {
            // image naming and path on external storage
            String mPath = Environment.getExternalStorageDirectory().toString() + "/LAEScreen" + Functions.generateNum(1000, 1) + ".jpg";

            // create bitmap screen capture
            View v1 = findViewById(android.R.id.content).getRootView();
            // The drawing cache is enabled only long enough to copy the bitmap out of it.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // Quality 100 keeps the JPEG at its highest quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            Log.d("GameBuyWeaponsActivity", "takeScreenshot - imageFile: " + imageFile);
            shareImage(imageFile, context, type);
        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
        }
    }

    /**
     * Sets this seat's action flag through checkIfDidGameAction, then writes the whole game row
     * back. It uses the values from the last getMultiplayerGameData and the new encrypted
     * gameData, so it must follow that load in the same flow, as updatePlayerCountryDataX does.
     */
    private void updateMultiplayerGameData() {
        //Game Data
        /* Update a multiplayer Game Data */
        checkIfDidGameAction();

        db.updateMultiplayerGamesData(new TblMultiplayerGames(
                gameWorldID, gamePlayerID1, playerStatus1, gamePlayerID2, playerStatus2,
                gamePlayerID3, playerStatus3, gamePlayerID4, playerStatus4,
                gamePlayerID5, playerStatus5, gamePlayerID6, playerStatus6,
                gamePlayerID7, playerStatus7,
                playersPlaying, playerTurn, gameTurnNumber, gameTurnTime, gamePlayTime, gameData));

    }

    /**
     * Saves the X fields as the country record of the current world under countryID. It then
     * updates the game record if this seat has not acted yet. Callers change fields first and call
     * this before any redraw, because every screen reloads from the database.
     */
    final void updatePlayerCountryDataX(int countryID) {
        // There are 61 slots: 0 to 59 in the order getCountryDataByIDX reads them, plus a trailing
        // 0 at 60.
        String[] countryData = new String[61];
        countryData[0] = String.valueOf(MoneyX);
        countryData[1] = String.valueOf(CiviliansX);
        countryData[2] = String.valueOf(RebelsX);
        countryData[3] = String.valueOf(ReservesX);
        countryData[4] = String.valueOf(TurnPassX);
        countryData[5] = String.valueOf(TroopsX);
        countryData[6] = String.valueOf(APCsX);
        countryData[7] = String.valueOf(TanksX);
        countryData[8] = String.valueOf(RobotsX);
        countryData[9] = String.valueOf((AntiAirX));
        countryData[10] = String.valueOf(ArtilleryX);
        countryData[11] = String.valueOf(JetsX);
        countryData[12] = String.valueOf(HelicoptersX);
        countryData[13] = String.valueOf(UAVsX);
        countryData[14] = String.valueOf(ShipsX);
        countryData[15] = String.valueOf(SubmarinesX);
        countryData[16] = String.valueOf(AircraftCarriersX);
        countryData[17] = String.valueOf(BallisticMissilesX);
        countryData[18] = String.valueOf(AntiBallisticMissilesX);
        countryData[19] = String.valueOf(TechEducationX);
        countryData[20] = String.valueOf(TechAgricultureX);
        countryData[21] = String.valueOf(TechEnergyX);
        countryData[22] = String.valueOf(TechRoboticsX);
        countryData[23] = String.valueOf(TechSpaceX);
        countryData[24] = String.valueOf(TechScienceX);
        countryData[25] = String.valueOf(TechIndustryX);
        countryData[26] = String.valueOf(TechInternationalRelationsX);
        countryData[27] = String.valueOf(TechWelfareX);
        countryData[28] = String.valueOf(TechBanksX);
        countryData[29] = String.valueOf(TechMilitaryIndustryX);
        countryData[30] = String.valueOf(TechSeaInvasionOptionX);
        countryData[31] = String.valueOf(TechNuclearWarHeadX);
        countryData[32] = String.valueOf(TechBiologicalWarHeadX);
        countryData[33] = String.valueOf(TechChemicalWarHeadX);
        countryData[34] = String.valueOf(TechTroopsX);
        countryData[35] = String.valueOf(TechAPCsX);
        countryData[36] = String.valueOf(TechTanksX);
        countryData[37] = String.valueOf(TechRobotsX);
        countryData[38] = String.valueOf(TechAntiAirX);
        countryData[39] = String.valueOf(TechArtilleryX);
        countryData[40] = String.valueOf(TechJetsX);
        countryData[41] = String.valueOf(TechHelicoptersX);
        countryData[42] = String.valueOf(TechUAVsX);
        countryData[43] = String.valueOf(TechShipsX);
        countryData[44] = String.valueOf(TechSubmarinesX);
        countryData[45] = String.valueOf(TechAircraftCarriersX);
        countryData[46] = String.valueOf(TechBallisticX);
        countryData[47] = String.valueOf(TechAntiBallisticX);
        countryData[48] = String.valueOf(TechEspionageX);
        countryData[49] = String.valueOf((TechCounterEspionageX));
        countryData[50] = String.valueOf((RelationsWithUSAX));
        countryData[51] = String.valueOf((RelationsWithRussiaX));
        countryData[52] = String.valueOf((RelationsWithEuropeX));
        countryData[53] = String.valueOf(RelationsWithChinaX);
        countryData[54] = String.valueOf(RelationsWithJapanX);
        countryData[55] = String.valueOf(SpecialBuyX);
        countryData[56] = String.valueOf(LandX);
        countryData[57] = String.valueOf(RankX);
        countryData[58] = String.valueOf(ScoreX);
        countryData[59] = String.valueOf(PositionAndStatusX);
        countryData[60] = String.valueOf(0);

        // The array is joined into one delimited string, encrypted, and stored as hex, the form
        // the loaders decrypt.
        String newPlayerData = Functions.convertArrayToString(countryData);
        MCrypt mCrypt = new MCrypt();

        try {
            // If encryption fails, nothing is saved for the country, yet the game-record step
            // below still runs.
            newPlayerData = MCrypt.bytesToHex(mCrypt.encrypt(newPlayerData));
            db.updateMultiplayerCountryData(new TblMultiplayerCountries((worldIDGet), countryID, newPlayerData)) ;

        } catch (Exception e) {

            e.printStackTrace();
        }

        // The game row is reloaded before the test, so a flag already set by another screen is
        // respected.
        getMultiplayerGameData(worldIDGet) ;

        // Only the first change of a turn rewrites the game record. Once this seat's verifyAction
        // is 1, later saves touch only the country record.
        if ((playingPlayer.equals(humanPlayer1)&& verifyAction1 == 0 && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer2) && verifyAction2 == 0  && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer3) && verifyAction3 == 0  && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer6) && verifyAction6 == 0  && playingPlayer > 0)
                || (playingPlayer.equals(humanPlayer7) && verifyAction7 == 0  && playingPlayer > 0) ) {
            updateMultiplayerGameData();
        }
    }

    /**
     * This is the back arrow of the supplier and market screens; other views routed here do
     * nothing.
     */
    public void backArms(View view){

        if(view.getId() == R.id.imageBackMainArms) {
            showGameBuyWeaponsScreen();
        }
    }

    /**
     * Any running sound is stopped before the menu dialog opens.
     */
    public void getGameMenu(View view){

        if(sound == 1) {
            releaseSound();
        }
        showGameMenu();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is forced on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) { setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); }
        // permitAll lifts StrictMode's thread checks, so the database reads this activity does on
        // the main thread raise no StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build(); StrictMode.setThreadPolicy(policy);

        //This will show the resolution of screen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The display size in pixels is later used for text widths and dialog sizes, as integer
        // percentages.
        ScreenHeight = displayMetrics.heightPixels;
        ScreenWidth = displayMetrics.widthPixels;
        ScreenDensity = 0;

        //This will get screen density of the screen

        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        // Known density buckets map to codes 1 to 8, and any other density to 10. The size table
        // below then falls back to per-size defaults.
        switch (densityDpi)
        {
            case DisplayMetrics.DENSITY_LOW: //120
                ScreenDensity = 1; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - LDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM: //160
                ScreenDensity = 2; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_HIGH: //240
                ScreenDensity = 3; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_XHIGH: //320
                ScreenDensity = 4; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - XHDPI");
                break;
            case DisplayMetrics.DENSITY_XXHIGH: //480
                ScreenDensity = 5; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH: //640
                ScreenDensity = 6; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - XXXHIGH");
                break;

            case DisplayMetrics.DENSITY_TV: //213
                ScreenDensity = 7; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - TV");
                break;

            case DisplayMetrics.DENSITY_560: //560
                ScreenDensity = 8; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - 560DPI");
                break;

            default:
                ScreenDensity = 10; Log.d("GameBuyWeaponsActivity",  "Check Screen Density - Not specify");
        }

        //This will get screen sizes of the screen
        ScreenSize = 0;
        // Small to extra-large layouts map to 1 to 4. Anything else is treated as normal (2).
        switch (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1; Log.d("GameBuyWeaponsActivity",  "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2; Log.d("GameBuyWeaponsActivity",  "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3; Log.d("GameBuyWeaponsActivity",  "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4; Log.d("GameBuyWeaponsActivity",  "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 2; Log.d("GameBuyWeaponsActivity",  "Check Screen Size - Screen size is neither large, normal or small");
        }

        // The same instance serves as context and activity. Dialog code casts mContext to
        // Activity, which relies on this assignment.
        mContext = this;
        mActivity = this;

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Status 2 is mobile and 1 is Wi-Fi; any other value counts as offline.
        int status = NetworkUtil.getConnectionStatus(mContext);
        if (status == 2) {
            networkConnectivity = 2; Log.d("GameBuyWeaponsActivity",  "Network connected mobile - online");
        } else if (status == 1) {
            networkConnectivity = 1;  Log.d("GameBuyWeaponsActivity",  "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("GameBuyWeaponsActivity", "Network not connected - offline");
        }

        // The analytics instance and the server check exist only when online. Offline,
        // serverOnline is false, so menu item 9 can tell the two states apart.
        if (networkConnectivity > 0) {
            serverOnline = NetworkUtil.isServerOnline();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else { serverOnline = false; }

        //SETTINGS
        getTokensInformation();
        //SETTINGS LOAD
        getTblSettingsData();

        //This will set text and image sizes for the screen
        if(ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) {
            // Sizes depend on density and screen size together. Small and normal screens take the
            // first branch matching their density, or the per-size default. Large and extra-large
            // screens also set the unit, leader and buy-icon sizes. For example, XHDPI (4) on a
            // large screen gives info text 19 sp and unit images 85 dp.
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 11;
            moneyPaddingTop = 20;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 1");
        } else if(ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 30;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 2");
        } else if(ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 40;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 3");
        } else if(ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 40;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 4");
        } else if(ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 60;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 5");
        }else if((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)) {
            titleTextSize = 24;
            moneyText = 16;
            moneyImageSize = 25;
            InfoTextSize = 12;
            moneyPaddingTop = 100;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 6");
        }else if(ScreenSize == 1) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 35;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 7");
        }else if(ScreenSize == 2) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 60;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 8");
        } else if(ScreenDensity == 1 && ScreenSize == 3) {
            titleTextSize = 24;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 16;
            moneyPaddingTop = 60;
            unitImageSize = 70;
            leaderImageSize = 70;
            moneyBuyImageSize = 50;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 9");
        }else if(ScreenDensity == 2 && ScreenSize == 3) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 17;
            moneyPaddingTop = 60;
            unitImageSize = 75;
            leaderImageSize = 75;
            moneyBuyImageSize = 50;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 10");
        }else if(ScreenDensity == 3 && ScreenSize == 3) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 18;
            moneyPaddingTop = 60;
            unitImageSize = 75;
            leaderImageSize = 75;
            moneyBuyImageSize = 50;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 11");
        }else if(ScreenDensity == 4  && ScreenSize == 3) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 19;
            moneyPaddingTop = 75;
            unitImageSize = 85;
            leaderImageSize = 85;
            moneyBuyImageSize = 55;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 12");
        }else if(ScreenDensity == 5 && ScreenSize == 3) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 20;
            moneyPaddingTop = 85;
            unitImageSize = 90;
            leaderImageSize = 85;
            moneyBuyImageSize = 55;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 13");
        }else if(ScreenSize == 3) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 18;
            moneyPaddingTop = 65;
            unitImageSize = 85;
            leaderImageSize = 85;
            moneyBuyImageSize = 50;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 14");
        }else if(ScreenSize == 4) {
            titleTextSize = 30;
            moneyText = 24;
            moneyImageSize = 35;
            InfoTextSize = 20;
            moneyPaddingTop = 70;
            unitImageSize = 85;
            leaderImageSize = 85;
            moneyBuyImageSize = 55;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 15");
        } else {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 12;
            moneyPaddingTop = 35;
            Log.d("GameBuyWeaponsActivity", "showGameBuyWeaponsScreen: 16");
        }

        // converting image sizes from dips to pixels
        dimensionInDpMoney = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, moneyImageSize, getResources().getDisplayMetrics());

        // The other three conversions run only on large and extra-large screens. Elsewhere those
        // fields stay null and are never read, because every use sits behind the same size check.
        if(ScreenSize == 3 || ScreenSize == 4){
            dimensionInDpUnit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, unitImageSize,
                    getResources().getDisplayMetrics());
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize,
                    getResources().getDisplayMetrics());
            dimensionInDpmoneyBuy = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, moneyBuyImageSize,
                    getResources().getDisplayMetrics());
        }

        //Process Variables
        Bundle extras = getIntent().getExtras();
        // Without extras both IDs become 0, which sends the user back to MainActivity below.
        if (extras != null) {
            worldIDGet = extras.getInt("worldID");
            playingIDGet = extras.getInt("playingID");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
        }

        // Both IDs must be positive. Otherwise the user is sent to MainActivity and this activity
        // closes.
        if(worldIDGet > 0 && playingIDGet > 0) {
            // The world row must be loaded before the seat mapping, because it fills the
            // countrySelect fields the mapping reads.
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet) ;

            // Seat 1 to 7 selects that seat's country. A seat above 7 leaves playingPlayer at 0,
            // so no human-player slot matches it.
            if(playingIDGet == 1) {
                playingPlayer = countrySelect1;
            }else if(playingIDGet == 2) {
                playingPlayer = countrySelect2;
            }else if(playingIDGet == 3) {
                playingPlayer = countrySelect3;
            }else if(playingIDGet == 4) {
                playingPlayer = countrySelect4;
            }else if(playingIDGet == 5) {
                playingPlayer = countrySelect5;
            }else if(playingIDGet == 6) {
                playingPlayer = countrySelect6;
            }else if(playingIDGet == 7) {
                playingPlayer = countrySelect7;
            }

            showGameBuyWeaponsScreen();
        } else {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

	@Override
    protected void onDestroy() {    	
        // Closes the database and frees the player before the dialog builders are dropped.
        goOut();

        if (buyWeaponsMenu != null){
        	buyWeaponsMenu = null;
        }

        if (targetCountryMenu != null){
        	targetCountryMenu = null;
        }
        
        if (gameMenu != null){
        	gameMenu = null;
        }
        
		super.onDestroy();
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Volume keys move the music stream and show the system volume panel. Back returns to the
    	// map with the same world and seat. Returning true marks these keys as handled, and other
    	// keys return false.
    	switch(keyCode) {
    		case KeyEvent.KEYCODE_VOLUME_UP:
    			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    			return true;
    		case KeyEvent.KEYCODE_VOLUME_DOWN:
    			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    			return true;
    		case KeyEvent.KEYCODE_BACK:	
    			// The map is started with the current world and seat, and this activity closes.
    			Intent iappStart = new Intent(getBaseContext(), MultiPlayerGameMap.class);
    			Bundle extrasApp = new Bundle();
    			extrasApp.putInt("worldID", worldIDGet);
    			extrasApp.putInt("playingID", playingIDGet);
    			iappStart.putExtras(extrasApp);
    			startActivity(iappStart);
    			finish();
        		return true;
    		default:
    			break;
    	}

    	return false;
	}
    
	@Override
	protected void onPause() {
		// Sound stops whenever the activity leaves the foreground.
		releaseSound();
		super.onPause();
	}

	@Override
	protected void onStart() {
		// The saved language is reapplied when the activity becomes visible again, provided
		// onCreate has already loaded langID.
		super.onStart();

		// Set custom language if is saved
		if (langID!=null && langID>=1) Languages.updateLanguage(mContext, langID);
	}

    @Override
    protected void onStop() {
		// Releasing again here covers a stop that follows without a pause having freed the player.
		releaseSound();
		super.onStop();
    }

    public void showGameMenu() {
    	// The chosen index is reset before the dialog is built, so no earlier choice is acted on.
    	selectedOptionMenu = 0;
    	
    	// Set custom language if is saved
		if (langID>=1) Languages.updateLanguage(mContext, langID);

    	// The thread only posts to the UI thread, where the dialog is built and shown.
    	Thread newTh = new Thread(){
    	    @Override
    	    public void run(){
    	        runOnUiThread(new Runnable(){
    	            @Override
    	            public void run(){
    	        		// uID is refreshed so the share, screenshot and achievements checks see
    	        		// the current token row.
    	        		getTokensInformation();
    	        		
  				    	if (ScreenSize == 4){
  							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeXLargeScreens);
  				    	} else if (ScreenSize == 3){
  							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeLargeScreens);
  				    	} else if (ScreenSize == 2){
  							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeNormalScreens);
  				    	} else {
  							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeSmallScreens);
  				    	}
    				   
  				        // values and iconsIDs must keep the same order. The adapter pairs them by
  				        // position, and onClick switches on that position.
  				        String[] values = new String[] { 	getResources().getString(R.string._MULTIPL152), // Game Map
		        				getResources().getString(R.string._GAMEBUTTON6),	// Buy Weapons
		        				getResources().getString(R.string._spy_center),		// Spy
		        				getResources().getString(R.string._relations), 		// Diplomacy
		        				getResources().getString(R.string._GAMEBUTTON7),	// Economy
		        				getResources().getString(R.string._technology), 	// Technology
		        				getResources().getString(R.string._war_room),		// War Room
		        				getResources().getString(R.string._news), 			// News
  								getResources().getString(R.string._game_instructions49),	// Country Capabilities
  								getResources().getString(R.string._game_instructions80),	// Country Selection
  								getResources().getString(R.string._achievements1),	// Achievements
  								getResources().getString(R.string._game_settings), 	// Setting
		        				getResources().getString(R.string._allies2), 		// Get Allies
		        				getResources().getString(R.string._takescreenshot),	// Take screenshot
		        				getResources().getString(R.string._tutorial), 		// How to play
		        				getResources().getString(R.string._instructions), 	// Instructions
		        				getResources().getString(R.string._MULTIPL6), 		// Multiplayer game options
		        				getResources().getString(R.string._GAMEBUTTON8)}; 	// Pass Turn
  				        
  				        final Integer[] iconsIDs = new Integer[] {  		R.drawable.icon_main,			// Game Map
		        				R.drawable.icon_buyweapons,			// Buy Weapons
		        				R.drawable.icon_spy,				// Spy
		        				R.drawable.icon_diplomacy,			// Diplomacy
		        				R.drawable.icon_economy,			// Economy
		        				R.drawable.icon_technology,			// Technology
		        				R.drawable.icon_war,				// War Room
		        				R.drawable.icon_news,				// News
  								R.drawable.icon_power,				// Country Capabilities
  								R.drawable.icon_extra,				// Your country
  								R.drawable.icon_achievements,		// Achievements
  								R.drawable.icon_settings,			// Setting
		        				R.drawable.icon_share,				// Get Allies
		        				R.drawable.icon_screenshot,			// Take screenshot
		        				R.drawable.icon_tutorial,			// How to play
		        				R.drawable.icon_information,    	// Instructions
		        				R.drawable.icon_multiplayer_continue,	// Multiplayer game options
		        				R.drawable.icon_passturn};  		// Pass Turn
  				      
		    			ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(mContext, values, iconsIDs);
  				        gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
  					@SuppressLint("SetJavaScriptEnabled")
  					public void onClick(DialogInterface dialog, int item) {
  				        selectedOptionMenu = item;
  				        
  				        // Each branch starts its screen with the world and seat, then finishes
  				        // this activity, except where a toast or chooser keeps the user here.
  				        if (selectedOptionMenu.equals(0)){	
  				        	// Game Map
  			    			Intent i = new Intent(getBaseContext(), MultiPlayerGameMap.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(1)){
  				        	// Buy Weapons Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
  			    			// Choosing buy weapons restarts this activity, which reloads
  			    			// everything from the intent.
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(2)){
  				        	// Spy Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			// The spy screen gets SpecialUse and SpecialTarget 0. The
  			    			// special-weapon flow instead sends 5 to 8 and a country number.
  			    			extras.putInt("SpecialUse", 0);
  			    			extras.putInt("SpecialTarget", 0);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(3)){
  				        	// Diplomacy Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(4)){
  				        	// Economy Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(5)){
  				        	// Technology Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(6)){
  				        	// War Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameWar.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(7)){
  				        	// News Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameNews.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        }  else if (selectedOptionMenu.equals(8)){
  				        	// Power
  							Intent i = new Intent(getBaseContext(), MultiPlayerGamePower.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(9)){
  				        	// Your Country
  				        	if (networkConnectivity<=0 && serverOnline==false){
  								if (!((Activity) mContext).isFinishing())
  								{
  									Toast.makeText(mContext, 
  										getResources().getString(R.string._gamehelper_sign_in_failed),
  										Toast.LENGTH_LONG).show();
  								}
  				        	} else {
  								// Reached whenever networkConnectivity is above zero, because
  								// serverOnline is false whenever onCreate found no network.
  								// Offline users get the sign-in toast instead.
  								Intent i = new Intent(mContext, BuyActivity.class);
  								startActivity(i);
  								finish();
  				        	}
  				        } else if (selectedOptionMenu.equals(10)){
  				        	// Achievements
  				        	if (networkConnectivity<=0){
  								if (!((Activity) mContext).isFinishing())
  								{
  									Toast.makeText(mContext, 
  										getResources().getString(R.string._gamehelper_sign_in_failed),
  										Toast.LENGTH_LONG).show();
  								}
  				        	} else {
  				        		// UserID
		        				if (uID>0){
		        					// Achievements need a network, a stored user (uID above zero)
		        					// and available Play services. Each missing condition shows
		        					// its own toast.
		        					if (isGooglePlayServicesAvailable(mActivity, mContext)){
										Intent i = new Intent(getBaseContext(), GServicesActivity.class);
										Bundle extras = new Bundle();
										extras.putInt("worldID", worldIDGet);
										extras.putInt("playingID", playingIDGet);
										i.putExtras(extras);
										startActivity(i);
										finish();
		        					} else {
	  									if (!((Activity) mContext).isFinishing())
	  									{
	  										Toast.makeText(mContext, 
	  											"Please download Google Play Services and after try again!",
	  											Toast.LENGTH_LONG).show();
	  									}		        			   					
		        					}
							   	} else {
									if (!((Activity) mContext).isFinishing())
									{
										Toast.makeText(mContext, 
											getResources().getString(R.string._please_enter) + 
											"\r\n" + getResources().getString(R.string._game_instructions80),
											Toast.LENGTH_LONG).show();
									}
							   	}
  				        	}
  				        } else if (selectedOptionMenu.equals(11)){
  				        	// Settings
							Intent i = new Intent(mContext, MainActivity.class);
							// The settings entry opens MainActivity without any world or seat
							// extras.
							startActivity(i);	
							finish();
  				        } else if (selectedOptionMenu.equals(12)){
  				        	// Get Allies
  		    		    	if (uID>0){
  		    		    		// Sharing needs a stored user so the link can carry the referral
  		    		    		// ID; without one a toast asks the user to register.
  		    		    		shareGame();
  						   	} else {
								if (!((Activity) mContext).isFinishing())
								{
									Toast.makeText(mContext, 
										getResources().getString(R.string._please_enter) + 
										"\r\n" + getResources().getString(R.string._game_instructions80),
										Toast.LENGTH_LONG).show();
								}
						   	}
  				        } else if (selectedOptionMenu.equals(13)){
  				        	// Take screenshot
  				        	if (uID>0){
								// uID becomes the referral ID of the shared screenshot. Without
								// storage permission only the request is made.
								checkPermissions(mActivity, mContext, uID);
				        	} else {
								if (!((Activity) mContext).isFinishing())
								{
			  						Toast.makeText(mContext, 
			  							getResources().getString(R.string._please_enter) + 
			  							"\r\n" + getResources().getString(R.string._game_instructions80),
			  							Toast.LENGTH_LONG).show();
								}		      
				        	}
  				        } else if (selectedOptionMenu.equals(14)) {  
  							// The tutorial and MainActivity entries open without extras, while the
  							// instructions entry below gets world and seat.
  							Intent i = new Intent(mContext, GameToturialActivity.class);
  							startActivity(i);
		        			finish();
  				        } else if (selectedOptionMenu.equals(15)) {  	
  							Intent i = new Intent(getBaseContext(), GameInformationActivity.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
		        			finish();
  				        } else if (selectedOptionMenu.equals(16)) {
  				        	// Multiplayer Game Options
				        	Intent i = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
				        	Bundle extras = new Bundle();
				        	extras.putInt("worldID", worldIDGet);  
				        	// The lobby receives the world ID and option 2, but not the seat.
				        	extras.putInt("multiOption", 2);
				        	i.putExtras(extras);
				        	startActivity(i);				        	
				        	finish();	
  				        } else if (selectedOptionMenu.equals(17)) {
  				        	// Pass Turn
    		    			Intent i = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
    		    			Bundle extras = new Bundle();
    		    			extras.putInt("worldID", worldIDGet);
    		    			extras.putInt("playingID", playingIDGet);
    		    			// Pass turn gets world, seat and initiateTurn 0.
    		    			extras.putInt("initiateTurn", 0);
    		    			i.putExtras(extras);
    		    			startActivity(i);
    		    			finish();
  				        }   
  				    }
  				});
  			
				// The dialog is created only while the activity is not finishing, because a window
				// needs a live activity.
				if (!((Activity) mContext).isFinishing())
				{
					AlertDialog alert = gameMenu.create();
	  			    
  				    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  				                   
                    // Size the dialog to 80% of the screen
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(alert.getWindow().getAttributes());                   
                    // 80 percent in integer arithmetic: width 1920 gives 19 × 80 = 1520 px.
                    wmlp.width = Math.round((ScreenWidth/100)*80);
                    wmlp.height = Math.round((ScreenHeight/100)*80); 
                    alert.getWindow().setAttributes(wmlp);
                        	
                    // The dialog opens non-focusable and copies the activity's bar flags, so the
                    // system bars stay hidden while it appears. The flag is then cleared on show
                    // so the list can take input.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)  {
                        alert.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE ,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE 
                        );
                        alert.getWindow().getDecorView().setSystemUiVisibility(
                        		mActivity.getWindow().getDecorView().getSystemUiVisibility());
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                alert.getWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE );
                                WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                wm.updateViewLayout(alert.getWindow().getDecorView(),
                                        alert.getWindow().getAttributes());
                            }
                        });
                    }
  				    
  					alert.show();  
				}
    	            }
    	        });
    	    }
    	};
    	newTh.start();
    }

    /*
     * Handles the click events for the weapons purchase buttons, routing each click to the
     * matching supplier screen, weapon purchase, special weapon use, or market screen.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    /**
     * Routes every click of the three buy screens. Supplier icons open BuyWeaponsSupplierScreen
     * with 51 to 55, 10000 or 100. Unit buttons pass their code to BuyWeaponsFromSupplier. Any
     * other view redraws the summary screen.
     */
    public void weaponsBuy(View v) {
        // Running sound is released first, but only when sound is switched on.
        if (sound == 1) releaseSound();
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
                BuyWeaponsSupplierScreen(10000);
                break;

            case R.id.wSpecialOwnBtn:
                // Uses the supplier of the open screen, the only one for which the use button was
                // enabled.
                ClickedUseSpecialWeapon(weaponsSupplierID);
                break;

            case R.id.wBlackMarket:
                BuyWeaponsSupplierScreen(100);
                break;

            case R.id.wBuyMercenariesBtn:
                // The code is stored in weaponType before the call, and the value stays in the
                // field after it.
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
                // Unknown views fall back to the summary screen, which reloads the country from
                // the database.
                showGameBuyWeaponsScreen();
        }
    }
}
