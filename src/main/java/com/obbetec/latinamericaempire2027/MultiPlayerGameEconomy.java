/*
 * Shows one multiplayer player's trade and budget screen. For a given world and player slot it
 * reads that player's encrypted country and relations rows from the local database, works out a
 * per-turn civilian income, and fills one row per trading partner with a trade level and a profit
 * figure. onCreate measures the screen, checks connectivity, loads the user token and language,
 * then turns the slot number from the Intent extras into a country through the world row and calls
 * showGameEconomyScreen. The loaders write shared fields (PlayerIDX, CiviliansX, the tech and
 * relation values, and RelationsIDX1 to RelationsIDX28) that addEconomyCalcData and the display
 * code read later, so the loaders must run first. A menu dialog and the back key open sibling
 * screens, passing the world and slot ids to those that take them; the menu also offers sharing
 * and a screenshot.
 */
package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Economy;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.Map;
import com.obbetec.latinamericaempire2027.model.MultiplayerEconomy;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Started with int extras worldID and playingID. onCreate builds the screen only when both are
 * positive, and slot values 1 to 7 choose which countrySelect field becomes the playing country.
 * If either extra is absent or zero, it opens MainActivity and finishes.
 */
public class MultiPlayerGameEconomy extends Activity {

    /**
     * mActivity and mContext both hold this activity and are set in onCreate. The menu and toast
     * code use them as the Context for dialogs and intents and to check isFinishing.
     */
    private Activity mActivity;
    private Context mContext;
    /**
     * Builder for the game menu dialog. showGameMenu builds a new one each time it runs, and
     * onDestroy drops the reference.
     */
    private AlertDialog.Builder gameMenu;
    /**
     * Obtained in onCreate; onKeyDown uses it to change the music stream volume when a hardware
     * volume key is pressed.
     */
    private AudioManager audio;

    /**
     * Scratch arrays for decrypted rows. DataDB receives the split country payload and then the
     * relations payload, and DataDBX receives the game payload, so each loader overwrites what the
     * previous one left there.
     */
    private String[] DataDB, DataDBX;
    /**
     * Screen metrics set in onCreate. Height and width in pixels size the menu dialog.
     * ScreenDensity (1 to 8, or 10 for an unlisted dpi) and ScreenSize (1 to 4) are codes that
     * pick text and image sizes.
     */
    private Integer ScreenHeight, ScreenWidth, ScreenDensity, ScreenSize;
    private ImageView mainLeaderImage;
    /**
     * Static, so the server check result is shared by every instance of this activity. It is set
     * to false whenever onCreate finds no network.
     */
    private static boolean serverOnline;
    /**
     * TopicTextSize and leaderImageSize are assigned only for large and extra-large screens
     * (ScreenSize 3 or 4), and every use of them sits behind the same test. dimensionInDpLeader is
     * leaderImageSize converted to pixels, selectedOptionMenu holds the last menu index tapped,
     * and langID comes from the settings table.
     */
    private Integer TopicTextSize, dimensionInDpLeader, leaderImageSize, selectedOptionMenu, langID;
    /**
     * playingPlayer is the country id taken from countrySelect1..7 for the slot in playingIDGet.
     * The fields ending in X are the playing country's values parsed by getCountryDataByIDX,
     * except CountryOwnedX, which addEconomyCalcData derives. TotalMoneyNextTurn is the clamped
     * budget, and uID is the token user id, 0 when no token row exists.
     */
    private Integer playingPlayer, worldIDGet, playingIDGet, countrySelect1, countrySelect2, countrySelect3, countrySelect4,
            countrySelect5, countrySelect6, countrySelect7, PlayerIDX, TechEducationX, TechAgricultureX, TechBanksX, TroopsX,
            CountryOwnedX, RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX,
            RelationsWithJapanX, ReservesX, TurnPassX, TotalMoneyNextTurn, uID;
    /**
     * Relation values with the 28 map countries, in payload order: index 0 feeds RelationsIDX1 and
     * index 27 feeds RelationsIDX28. All are reset to 0 before each load.
     */
    private Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8,
            RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15,
            RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22,
            RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28;
    /**
     * Hold the last decrypted text and the encrypted country and relations payloads. All loaders
     * share them and overwrite them on every read.
     */
    private String cOpenData, playerDataX, relationsDataX;
    /**
     * Created in onCreate only when a network connection was found, which is why its single use
     * sits behind the same networkConnectivity check.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * 0 means offline, 1 wifi and 2 mobile, as mapped from NetworkUtil.getConnectionStatus in
     * onCreate.
     */
    private Integer networkConnectivity = 0;
    /**
     * getCivilianMoney is the civilian income produced by addEconomyCalcData and is the base
     * figure for the budget and for every trade profit. CiviliansX is the civilian count parsed
     * from the country payload.
     */
    private long getCivilianMoney, CiviliansX;
    /**
     * Unrounded civilian income; the end of addEconomyCalcData rounds it into getCivilianMoney.
     */
    private Double civiliansCalc;
    /**
     * Encrypted game payload of the last row read by getMultiplayerGameData. resetGameParameters
     * sets it to null before each read.
     */
    private String gameData = null;
    /**
     * Created with this activity as its context when the instance is constructed, before onCreate
     * runs, and closed by goOut in onDestroy. Every loader reads through it.
     */
    private final DatabaseHandler db = new DatabaseHandler(this);


    /**
     * Computes the playing country's civilian income into getCivilianMoney. It must run after
     * getCountryDataByIDX and getPlayerRelationDataX, because it reads PlayerIDX, CiviliansX,
     * ReservesX, TurnPassX, TechAgricultureX and the 28 relation values those methods fill. Which
     * formula applies depends on the value MultiplayerMap.CountryOwned returns for that relation
     * set.
     */
    private void addEconomyCalcData() {
        CountryOwnedX = MultiplayerMap.CountryOwned(PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5,
                RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13,
                RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20,
                RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
        // Reloads the world row, which resets countrySelect1..7 and fills them again.
        getMultiplayerWorldsData(worldIDGet);

        double BaseGrowthRate, CivGrowthRate, CiviliansGrowthRateXP;
        int CivCalcX;
        // Base birth rate from the map helper; it feeds only the second formula below.
        BaseGrowthRate = Map.CountryBaseBirthRate(10000);

        long getCivilianMoney = 0;

        // The local starts from the field value left by an earlier run of this method. On the
        // first run in an activity that value is 0, the default of the long field.
        getCivilianMoney = getCivilianMoney + this.getCivilianMoney;

        // When CountryOwned returns 1, the income is a flat 0.0005 share of civilians plus
        // reserves. For example, 1,000,000 civilians and 0 reserves give 1,000,000 * 0.0005 / 100
        // * 100 = 500.
        if (CountryOwnedX == 1) {
            CivGrowthRate = 0.0005D;

            double CalcC1 = 0.0000D;

            CalcC1 = CiviliansX + ReservesX;
            // The division and the multiplication by 100 cancel out, so the result equals the pool
            // times the rate.
            civiliansCalc = CalcC1 * CivGrowthRate / 100D * 100D;

        } else {
            CivGrowthRate = 0.0005D;

            // Per-turn growth rate: the base rate plus a tenth of the agriculture tech level,
            // divided by 12. With a base rate of 1.2 and TechAgricultureX 6 this gives (1.2 + 0.6)
            // / 12 = 0.15.
            CiviliansGrowthRateXP = BaseGrowthRate + (TechAgricultureX / 10D);
            CiviliansGrowthRateXP = CiviliansGrowthRateXP / 12D;

            // CiviliansX / 1000 is integer division on a long, so any remainder below a thousand
            // is dropped before the rate applies. For example, 2,000,000 civilians at 0.15 give
            // 2000 * 0.15 = 300, and TurnPassX 2 then makes 600.
            CivCalcX = (int) ((CiviliansX / 1000) * CiviliansGrowthRateXP);
            CivCalcX = (int) (CivCalcX * TurnPassX.doubleValue());

            long NewCivilians;
            // Pool of civilians plus reserves that the new amount is compared against.
            long SCiviliansUp = CiviliansX + ReservesX;

            // New amount = earlier income + reserves + growth. With 0 earlier income, 1000
            // reserves and growth 600 this is 1600.
            NewCivilians = getCivilianMoney + ReservesX + CivCalcX;

            long LeftCivilians;
            // The left part is how far the pool exceeds the new amount; if the new amount reaches
            // or passes the pool, the whole pool is used instead. With a pool of 2,001,000 and a
            // new amount of 1600, the left part is 1,999,400.
            if (SCiviliansUp > NewCivilians) {
                LeftCivilians = (SCiviliansUp - NewCivilians);
            } else {
                LeftCivilians = SCiviliansUp;
            }

            double CalcC3;
            // Weight for the left part: 100 minus the CountryOwned value, so a value of 3 gives
            // 97.
            CalcC3 = 100 - CountryOwnedX;

            // After the sum splits, the operators apply left to right. Example: 1600 * 0.0005 =
            // 0.8, and 1,999,400 * 0.000075 / 100 * 97 = 145.456..., for a total of 146.256...;
            // the next step rounds that to 146.
            civiliansCalc = NewCivilians * CivGrowthRate + LeftCivilians * 0.000075D / 100D * CalcC3;

        }

        // Math.round on a double returns a long with halves rounded up, so 146.256 becomes 146.
        this.getCivilianMoney = Math.round(civiliansCalc);

        // Hands the new income, the tech levels, the player id and all foreign and country
        // relation values to MultiplayerEconomy.CalcExtraMoney.
        MultiplayerEconomy.CalcExtraMoney(this.getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, PlayerIDX, RelationsWithUSAX,
                RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX, RelationsIDX1, RelationsIDX2,
                RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10,
                RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17,
                RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24,
                RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

    }

    /**
     * If storage read and write permissions are both granted, the screenshot is taken at once.
     * Otherwise it requests both with request code 1 and returns, so no screenshot is taken in
     * this call.
     */
    private void checkPermissions(Activity mActivity, Context mContext, int uID) {

        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Permission has already been granted
            takeScreenshot(mContext, uID);
        } else {
            // Permission has not been granted yet. Request it directly.
            androidx.core.app.ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Hides the system bars according to API level. On 17 and 18 it passes View.GONE as the
     * visibility flags; from 19 on it hides the navigation bar in sticky immersive mode, where a
     * swipe shows the bar only briefly. Below 17 nothing changes. showGameEconomyScreen calls it
     * right after setContentView.
     */
    private void fullScreenCall() {
        if (Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 17) {
                v.setSystemUiVisibility(View.GONE);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Loads the playing country's state for one world and player. Every field it sets is zeroed
     * first, so with no matching row the country reads as all zeros. Each row's payload is
     * decrypted, split with Functions.convertStringToArray and read by position from index 0 to
     * 59; when several rows come back, the last one wins.
     */
    private void getCountryDataByIDX(int worldID, int playerID) {
        MCrypt mcrypt;
        PlayerIDX = 0;
        CiviliansX = 0;
        TroopsX = 0;
        ReservesX = 0;
        TurnPassX = 0;
        TechEducationX = 0;
        TechAgricultureX = 0;
        TechBanksX = 0;
        RelationsWithUSAX = 0;
        RelationsWithRussiaX = 0;
        RelationsWithEuropeX = 0;
        RelationsWithChinaX = 0;
        RelationsWithJapanX = 0;

        // Reading all items
        List<TblMultiplayerCountries> tdata = db.getMultiplayerCountryData(worldID, playerID);

        for (TblMultiplayerCountries tbl_data : tdata) {

            Integer WorldID = tbl_data.get_worldID();
            // PlayerIDX comes from the row itself, not from the payload, so it is set even when
            // decryption or parsing below fails.
            PlayerIDX = tbl_data.get_playerID();
            playerDataX = tbl_data.get_playerData();

            mcrypt = new MCrypt();

            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(playerDataX));

                DataDB = null;
                DataDB = Functions.convertStringToArray(cOpenData);

                // Positions are fixed: index 1 is civilians (a long), 3 reserves, 4 turns passed,
                // 5 troops, 19, 20 and 28 education, agriculture and bank tech, and 50 to 54 the
                // five foreign relations. A short array or non-numeric text throws, and fields
                // after the failing index keep their zero or earlier value.
                Integer PlayerIDData = Integer.parseInt(DataDB[0]);
                CiviliansX = Long.parseLong(DataDB[1]);
                Long Money = Long.parseLong(DataDB[2]);
                ReservesX = Integer.parseInt(DataDB[3]);
                TurnPassX = Integer.parseInt(DataDB[4]);
                TroopsX = Integer.parseInt(DataDB[5]);
                Integer ShipsXDestroyed = Integer.parseInt(DataDB[6]);
                Integer JetsXDestroyed = Integer.parseInt(DataDB[7]);
                Integer TanksXDestroyed = Integer.parseInt(DataDB[8]);
                Integer ArtilleryXDestroyed = Integer.parseInt(DataDB[9]);
                Integer NuclearXDestroyed = Integer.parseInt(DataDB[10]);
                Integer RocketsBuilt = Integer.parseInt(DataDB[11]);
                Integer MissileDefenseBuilt = Integer.parseInt(DataDB[12]);
                Integer DefaultMilitaryBuilt = Integer.parseInt(DataDB[13]);
                Integer MissileDefense = Integer.parseInt(DataDB[14]);
                Integer DefaultMilitary = Integer.parseInt(DataDB[15]);
                Integer AntiMissileProgram = Integer.parseInt(DataDB[16]);
                Integer DefenseProgram = Integer.parseInt(DataDB[17]);
                Integer AntiArmyProgram = Integer.parseInt(DataDB[18]);
                TechEducationX = Integer.parseInt(DataDB[19]);
                TechAgricultureX = Integer.parseInt(DataDB[20]);
                Integer TechNuclearX = Integer.parseInt(DataDB[21]);
                Integer TechChemicalX = Integer.parseInt(DataDB[22]);
                Integer TechElectronicX = Integer.parseInt(DataDB[23]);
                Integer TechSpaceX = Integer.parseInt(DataDB[24]);
                Integer TechAerospaceX = Integer.parseInt(DataDB[25]);
                Integer TechIndustrialX = Integer.parseInt(DataDB[26]);
                Integer TechMilitaryX = Integer.parseInt(DataDB[27]);
                TechBanksX = Integer.parseInt(DataDB[28]);
                Integer MCoal = Integer.parseInt(DataDB[29]);
                Integer MSteel = Integer.parseInt(DataDB[30]);
                Integer MDuranium = Integer.parseInt(DataDB[31]);
                Integer MBauxite = Integer.parseInt(DataDB[32]);
                Integer MTitanium = Integer.parseInt(DataDB[33]);
                Integer MUranium = Integer.parseInt(DataDB[34]);
                Integer MChemicals = Integer.parseInt(DataDB[35]);
                Integer MGeothermal = Integer.parseInt(DataDB[36]);
                Integer MHydrogen = Integer.parseInt(DataDB[37]);
                Integer MSolar = Integer.parseInt(DataDB[38]);
                Integer MWater = Integer.parseInt(DataDB[39]);
                Integer MWind = Integer.parseInt(DataDB[40]);
                Integer MetHydro = Integer.parseInt(DataDB[41]);
                Integer MetGas = Integer.parseInt(DataDB[42]);
                Integer MetNuclear = Integer.parseInt(DataDB[43]);
                Integer MetNuclearNo = Integer.parseInt(DataDB[44]);
                Integer MetNuclearDis = Integer.parseInt(DataDB[45]);
                Integer MetNuclearDisCode = Integer.parseInt(DataDB[46]);
                Integer MetOil = Integer.parseInt(DataDB[47]);
                Integer MetSteam = Integer.parseInt(DataDB[48]);
                Integer MetThermal = Integer.parseInt(DataDB[49]);
                RelationsWithUSAX = Integer.parseInt(DataDB[50]);
                RelationsWithRussiaX = Integer.parseInt(DataDB[51]);
                RelationsWithEuropeX = Integer.parseInt(DataDB[52]);
                RelationsWithChinaX = Integer.parseInt(DataDB[53]);
                RelationsWithJapanX = Integer.parseInt(DataDB[54]);
                Integer NukesX = Integer.parseInt(DataDB[55]);
                Integer MissilesX = Integer.parseInt(DataDB[56]);
                Integer PlanesX = Integer.parseInt(DataDB[57]);
                Integer ShipsX = Integer.parseInt(DataDB[58]);
                Integer ArmyX = Integer.parseInt(DataDB[59]);

                // Logged only after a full parse, because a throw above skips this line.
                Log.d("GameEconomyActivity", "getPlayingCountryData - PlayerIDX: " + PlayerIDX + ", CiviliansX: " + CiviliansX + ", TroopsX: " + TroopsX);

            } catch (Exception e) {
                // A failed row is only logged, so the screen still builds from whatever fields
                // were already set.
                e.printStackTrace();
            }

        }

    }

    /**
     * Reads the game row for a world. resetGameParameters first clears gameData, then each row's
     * payload is decrypted and positions 1 to 21 are parsed. The parsed turn and timer values are
     * held in locals; what outlasts the call is gameData, cOpenData and DataDBX from the last row.
     */
    private void getMultiplayerGameData(int worldID) {

        resetGameParameters();

        // Reading all items
        List<TblMultiplayerGames> tdata = db.getMultiplayerGamesData(worldID);

        for (TblMultiplayerGames tbl_data : tdata) {

            Integer WorldID = tbl_data.get_worldID();
            Integer PlayerID1 = tbl_data.get_playerID1();
            Integer PlayerIdStatus1 = tbl_data.get_playerStatus1();
            Integer PlayerID2 = tbl_data.get_playerID2();
            Integer PlayerIdStatus2 = tbl_data.get_playerStatus2();
            Integer PlayerID3 = tbl_data.get_playerID3();
            Integer PlayerIdStatus3 = tbl_data.get_playerStatus3();
            Integer PlayerID4 = tbl_data.get_playerID4();
            Integer PlayerIdStatus4 = tbl_data.get_playerStatus4();
            Integer PlayerID5 = tbl_data.get_playerID5();
            Integer PlayerIdStatus5 = tbl_data.get_playerStatus5();
            Integer PlayerID6 = tbl_data.get_playerID6();
            Integer PlayerIdStatus6 = tbl_data.get_playerStatus6();
            Integer PlayerID7 = tbl_data.get_playerID7();
            Integer PlayerIdStatus7 = tbl_data.get_playerStatus7();
            Integer PlayersPlaying = tbl_data.get_playersPlaying();
            Integer PlayerTurn = tbl_data.get_playerTurn();
            Integer WorldTurnNumber = tbl_data.get_gameTurnNumber();
            Integer WorldTurnTime = tbl_data.get_gameTurnTime();
            Integer PlayTime = tbl_data.get_gamePlayTime();
            gameData = tbl_data.get_gameData();

            MCrypt mcrypt;
            mcrypt = new MCrypt();

            try {
                cOpenData = null;
                // Same decrypt-then-split path as the country loader. A parse error at any
                // position from 1 to 21 is caught and logged below.
                cOpenData = new String(mcrypt.decrypt(gameData));

                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);

                // Index 0 of the game payload is not read here; parsing starts at index 1.
                Integer WorldTurnNumberX = Integer.parseInt(DataDBX[1]);
                Integer PlayerWorldDirectionX = Integer.parseInt(DataDBX[2]);
                Integer WorldTurnTimeX = Integer.parseInt(DataDBX[3]);

                Integer WorldUN1X = Integer.parseInt(DataDBX[4]);
                Integer WorldUN2X = Integer.parseInt(DataDBX[5]);
                Integer WorldUN1XTimer = Integer.parseInt(DataDBX[6]);
                Integer WorldUN2XTimer = Integer.parseInt(DataDBX[7]);
                Integer WorldUN1XTurns = Integer.parseInt(DataDBX[8]);
                Integer WorldUN2XTurns = Integer.parseInt(DataDBX[9]);
                Integer WorldUN1XX9 = Integer.parseInt(DataDBX[10]);
                Integer WorldUN2XX9 = Integer.parseInt(DataDBX[11]);
                Integer WorldUN1XX = Integer.parseInt(DataDBX[12]);
                Integer WorldUN2XX = Integer.parseInt(DataDBX[13]);
                Integer WorldUN1Y = Integer.parseInt(DataDBX[14]);
                Integer WorldUN2Y = Integer.parseInt(DataDBX[15]);
                Integer WorldUN1XXT = Integer.parseInt(DataDBX[16]);
                Integer WorldUN2XXT = Integer.parseInt(DataDBX[17]);
                Integer WorldUN1XG2 = Integer.parseInt(DataDBX[18]);
                Integer WorldUN2XG2 = Integer.parseInt(DataDBX[19]);
                Integer WorldUN1XD2 = Integer.parseInt(DataDBX[20]);
                Integer WorldUN2XD2 = Integer.parseInt(DataDBX[21]);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Fills countrySelect1..7 from the world row. resetWorldParameters zeroes them first, so with
     * no row every slot maps to country 0, and with several rows the last one wins. onCreate calls
     * this before turning the slot number into playingPlayer, and addEconomyCalcData calls it
     * again.
     */
    private void getMultiplayerWorldsData(int worldID) {

        resetWorldParameters();

        // Reading all items
        List<TblMultiplayerWorlds> tdata = db.getMultiplayerWorldsData(worldID);

        for (TblMultiplayerWorlds tbl_data : tdata) {

            Integer WorldID = tbl_data.get_worldID();
            Integer WorldTheme = tbl_data.get_worldTheme();
            Integer WorldTurnTime = tbl_data.get_worldTurnTime();
            Integer WorldGetMoney = tbl_data.get_worldGetMoney();
            Integer WorldGetCivilians = tbl_data.get_worldGetCivilians();
            Integer WorldAlliances = tbl_data.get_worldAlliances();
            Integer WorldPassword = tbl_data.get_worldPassword();
            String WorldRandom = tbl_data.get_worldRandom();
            Integer PlayersTotal = tbl_data.get_playersTotal();
            Integer PlayersJoined = tbl_data.get_playersJoined();
            Integer WorldWinner = tbl_data.get_worldWinner();
            Integer WorldTime = tbl_data.get_worldTime();
            Integer PlayerID1 = tbl_data.get_playerID1();
            // Of this row, only the countrySelect values are stored in fields; the other columns
            // go into locals.
            countrySelect1 = tbl_data.get_countrySelect1();
            Integer PlayerScore1 = tbl_data.get_worldScore1();
            Integer PlayerID2 = tbl_data.get_playerID2();
            countrySelect2 = tbl_data.get_countrySelect2();
            Integer PlayerScore2 = tbl_data.get_worldScore2();
            Integer PlayerID3 = tbl_data.get_playerID3();
            countrySelect3 = tbl_data.get_countrySelect3();
            Integer PlayerScore3 = tbl_data.get_worldScore3();
            Integer PlayerID4 = tbl_data.get_playerID4();
            countrySelect4 = tbl_data.get_countrySelect4();
            Integer PlayerScore4 = tbl_data.get_worldScore4();
            Integer PlayerID5 = tbl_data.get_playerID5();
            countrySelect5 = tbl_data.get_countrySelect5();
            Integer PlayerScore5 = tbl_data.get_worldScore5();
            Integer PlayerID6 = tbl_data.get_playerID6();
            countrySelect6 = tbl_data.get_countrySelect6();
            Integer PlayerScore6 = tbl_data.get_worldScore6();
            Integer PlayerID7 = tbl_data.get_playerID7();
            countrySelect7 = tbl_data.get_countrySelect7();
            Integer PlayerScore7 = tbl_data.get_worldScore7();
        }

    }


    /**
     * Loads the playing country's 28 relation values for one world and player. All are zeroed
     * first, so with no row, or when a parse fails, positions not yet read stay 0. Payload index i
     * goes to RelationsIDX(i+1); for example, index 27 goes to RelationsIDX28.
     */
    private void getPlayerRelationDataX(int worldID, int playerID) {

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

        // Reading all items
        List<TblMultiplayerRelations> tdata = db.getMultiplayerRelationsData(worldID, playerID);

        for (TblMultiplayerRelations tbl_data : tdata) {

            Integer WorldID = tbl_data.get_worldID();
            Integer PlayerID = tbl_data.get_playerID();
            relationsDataX = tbl_data.get_relationsData();

            MCrypt mcrypt;
            mcrypt = new MCrypt();

            try {
                cOpenData = null;
                // Decrypting and splitting follow the same steps as getCountryDataByIDX; any
                // failure is caught and logged below.
                cOpenData = new String(mcrypt.decrypt(relationsDataX));

                DataDB = null;
                DataDB = Functions.convertStringToArray(cOpenData);

                RelationsIDX1 = Integer.parseInt(DataDB[0]);
                RelationsIDX2 = Integer.parseInt(DataDB[1]);
                RelationsIDX3 = Integer.parseInt(DataDB[2]);
                RelationsIDX4 = Integer.parseInt(DataDB[3]);
                RelationsIDX5 = Integer.parseInt(DataDB[4]);
                RelationsIDX6 = Integer.parseInt(DataDB[5]);
                RelationsIDX7 = Integer.parseInt(DataDB[6]);
                RelationsIDX8 = Integer.parseInt(DataDB[7]);
                RelationsIDX9 = Integer.parseInt(DataDB[8]);
                RelationsIDX10 = Integer.parseInt(DataDB[9]);
                RelationsIDX11 = Integer.parseInt(DataDB[10]);
                RelationsIDX12 = Integer.parseInt(DataDB[11]);
                RelationsIDX13 = Integer.parseInt(DataDB[12]);
                RelationsIDX14 = Integer.parseInt(DataDB[13]);
                RelationsIDX15 = Integer.parseInt(DataDB[14]);
                RelationsIDX16 = Integer.parseInt(DataDB[15]);
                RelationsIDX17 = Integer.parseInt(DataDB[16]);
                RelationsIDX18 = Integer.parseInt(DataDB[17]);
                RelationsIDX19 = Integer.parseInt(DataDB[18]);
                RelationsIDX20 = Integer.parseInt(DataDB[19]);
                RelationsIDX21 = Integer.parseInt(DataDB[20]);
                RelationsIDX22 = Integer.parseInt(DataDB[21]);
                RelationsIDX23 = Integer.parseInt(DataDB[22]);
                RelationsIDX24 = Integer.parseInt(DataDB[23]);
                RelationsIDX25 = Integer.parseInt(DataDB[24]);
                RelationsIDX26 = Integer.parseInt(DataDB[25]);
                RelationsIDX27 = Integer.parseInt(DataDB[26]);
                RelationsIDX28 = Integer.parseInt(DataDB[27]);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Reads the settings table and keeps only the last row's language id in langID. With no row,
     * langID becomes 0, which leaves the language unchanged because every caller requires langID
     * >= 1.
     */
    private void getTblSettingsData() {

        int Score = 0;
        int Level = 0;
        int PlayerID = 0;

        // Reading all items
        List<TblSettings> tdata = db.getSettingsID();

        for (TblSettings tbl_tokens : tdata) {

            Score = tbl_tokens.get_Sound();
            Level = tbl_tokens.get_LangID();
            PlayerID = tbl_tokens.get_Win();

        }

        langID = Level;

    }

    /**
     * Sets uID from the token table. loadEmptyAccount resets it to 0 first, then the last row's
     * user id wins. Menu actions call this again so uID reflects the current token row, and
     * callers treat uID > 0 as a signed-in user.
     */
    private void getTokensInformation() {

        loadEmptyAccount();

        // Reading all items
        List<TblTokens> tdata = db.getTokensData();

        for (TblTokens tbl_tokens : tdata) {
            uID = tbl_tokens.get_UserID();
        }

    }

    /**
     * Closes the shared database handler. Called from onDestroy; no loader may run after it.
     */
    private void goOut() {
        db.close();
    }

    /**
     * Returns true only when the status is SUCCESS; every other status returns false. For an error
     * the user can resolve, it also shows the resolution dialog with request code 2404, unless the
     * activity is finishing. The context argument is cast to Activity, so callers must pass an
     * Activity.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity, Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                // Google Play Services is not available but user can fix this
                // Show the default Google Play Services error dialog
                if (!((Activity) context).isFinishing()) {
                    googleApiAvailability.getErrorDialog(activity, status, 2404).show();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Sets uID to 0, meaning no signed-in user.
     */
    private void loadEmptyAccount() {
        uID = 0;
    }


    /**
     * Clears gameData before getMultiplayerGameData reads, so with no row it stays null. The other
     * values here are locals that end with the method.
     */
    private void resetGameParameters() {

        int WorldID = 0;
        int PlayerID1 = 0;
        int PlayerIdStatus1 = 0;
        int PlayerID2 = 0;
        int PlayerIdStatus2 = 0;
        int PlayerID3 = 0;
        int PlayerIdStatus3 = 0;
        int PlayerID4 = 0;
        int PlayerIdStatus4 = 0;
        int PlayerID5 = 0;
        int PlayerIdStatus5 = 0;
        int PlayerID6 = 0;
        int PlayerIdStatus6 = 0;
        int PlayerID7 = 0;
        int PlayerIdStatus7 = 0;
        int PlayersPlaying = 0;
        int PlayerTurn = 0;
        int WorldTurnNumber = 0;
        int WorldTurnTime = 0;
        int PlayTime = 0;
        gameData = null;

    }

    /**
     * Zeroes countrySelect1..7 before getMultiplayerWorldsData fills them again; the remaining
     * values are locals.
     */
    private void resetWorldParameters() {

        int WorldID = 0;
        int WorldTheme = 0;
        int WorldTurnTime = 0;
        int WorldGetMoney = 0;
        int WorldGetCivilians = 0;
        int WorldAlliances = 0;
        int WorldPassword = 0;
        String WorldRandom = "0";
        int PlayersTotal = 0;
        int PlayersJoined = 0;
        int WorldWinner = 0;
        int WorldTime = 0;
        int PlayerID1 = 0;
        countrySelect1 = 0;
        int PlayerScore1 = 0;
        int PlayerID2 = 0;
        countrySelect2 = 0;
        int PlayerScore2 = 0;
        int PlayerID3 = 0;
        countrySelect3 = 0;
        int PlayerScore3 = 0;
        int PlayerID4 = 0;
        countrySelect4 = 0;
        int PlayerScore4 = 0;
        int PlayerID5 = 0;
        countrySelect5 = 0;
        int PlayerScore5 = 0;
        int PlayerID6 = 0;
        countrySelect6 = 0;
        int PlayerScore6 = 0;
        int PlayerID7 = 0;
        countrySelect7 = 0;
        int PlayerScore7 = 0;

    }

    /**
     * Shares a text invite through the system chooser. It reloads uID first: a positive uID adds
     * referrer parameters carrying that id to the store link, otherwise the plain link is sent.
     * The text is the invite title line, then the description line, then the link label and link,
     * with each line ending in CR LF.
     */
    private void shareGame() {

        String referUrl, titleGame, desGame;

        getTokensInformation();

        if (uID > 0) {
            // The referrer value is URL-encoded: %3D stands for = and %26 for &, so the user id
            // and the content tag travel inside the single referrer parameter.
            referUrl = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027" + "&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";
        } else {
            referUrl = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        titleGame = getResources().getString(R.string._invitefriends1) + "\r\n";
        desGame = getResources().getString(R.string._invitefriendssp) + "\r\n";
        String textToShare = titleGame + desGame;
        textToShare = textToShare + getResources().getString(R.string._game_link) + ": " + referUrl;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        // The chooser title is the invite-bonus string.
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._invite_bonus)));

    }

    /**
     * Shares a screenshot file along with the same invite text as shareGame. It always uses the
     * referrer form of the link, because it is only reached from menu entry 13 when uID > 0.
     */
    private void shareImage(File imageFile, Context mContext, int uID) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri uri = Uri.fromFile(imageFile);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);

        String titleGame, linkGame = null, desGame, referUrl;

        share.setType("image/*");

        referUrl = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027" + "&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";

        titleGame = getResources().getString(R.string._invitefriends1) + "\r\n";
        desGame = getResources().getString(R.string._invitefriendssp) + "\r\n";
        linkGame = getResources().getString(R.string._game_link) + ": " + referUrl;
        String textToShare = titleGame + desGame + linkGame;


        share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, textToShare);
        share.putExtra(Intent.EXTRA_STREAM, uri); //Uri of image to be shared

        // If no app can handle the chooser intent, a short toast is shown instead, but only while
        // the activity is not finishing.
        try {
            startActivity(Intent.createChooser(share, getResources().getString(R.string._send)));
        } catch (ActivityNotFoundException ex) {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the whole economy screen. The order matters: the language is applied before
     * setContentView inflates the layout, country and relation data load before
     * addEconomyCalcData, and the income it produces feeds TotalBudget and every row's profit. It
     * then sizes text by screen class, fills 28 country rows and five foreign rows, and logs the
     * screen view when online.
     */
    @SuppressLint("SetTextI18n")
    private void showGameEconomyScreen() {

        getTblSettingsData();

        // Only ids of 1 or more change the language; null or 0 keeps the current one.
        if (langID != null) {
            if (langID >= 1) {
                Languages.updateLanguage(mContext, langID);
            }
        }

        // Load XML layout
        setContentView(R.layout.game_multi_economy);
        fullScreenCall();

        // playingPlayer, set in onCreate from the slot number, is the player id passed to both
        // loaders.
        getCountryDataByIDX(worldIDGet, playingPlayer);
        getPlayerRelationDataX(worldIDGet, playingPlayer);

        double T1, T2, T3, T4, T5;

        addEconomyCalcData();

        TotalMoneyNextTurn = MultiplayerEconomy.TotalBudget(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, RelationsWithUSAX,
                RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX, RelationsIDX1, RelationsIDX2,
                RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10,
                RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17,
                RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24,
                RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

        // A negative budget from TotalBudget is shown as $0.
        if (TotalMoneyNextTurn < 0) {
            TotalMoneyNextTurn = 0;
        }

        TextView tv_statusUsa = findViewById(R.id.eStatusUSA);
        TextView tv_profitsUsa = findViewById(R.id.eProfitsUSA);
        TextView tv_countryNameUsa = findViewById(R.id.eCountryNameUSA);
        TextView tv_statusRussia = findViewById(R.id.eStatusRussia);
        TextView tv_profitsRussia = findViewById(R.id.eProfitsRussia);
        TextView tv_countryNameRussia = findViewById(R.id.eCountryNameRussia);
        TextView tv_statusEurope = findViewById(R.id.eStatusEurope);
        TextView tv_profitsEurope = findViewById(R.id.eProfitsEurope);
        TextView tv_countryNameEurope = findViewById(R.id.eCountryNameEurope);
        TextView tv_statusChina = findViewById(R.id.eStatusChina);
        TextView tv_profitsChina = findViewById(R.id.eProfitsChina);
        TextView tv_countryNameChina = findViewById(R.id.eCountryNameChina);
        TextView tv_statusJapan = findViewById(R.id.eStatusJapan);
        TextView tv_profitsJapan = findViewById(R.id.eProfitsJapan);
        TextView tv_countryNameJapan = findViewById(R.id.eCountryNameJapan);
        TextView tv_statusCountry1 = findViewById(R.id.eStatusCountry1);
        TextView tv_profitsCountry1 = findViewById(R.id.eProfitsCountry1);
        TextView tv_countryName1 = findViewById(R.id.eCountryName1);
        TextView tv_statusCountry2 = findViewById(R.id.eStatusCountry2);
        TextView tv_profitsCountry2 = findViewById(R.id.eProfitsCountry2);
        TextView tv_countryName2 = findViewById(R.id.eCountryName2);
        TextView tv_statusCountry3 = findViewById(R.id.eStatusCountry3);
        TextView tv_profitsCountry3 = findViewById(R.id.eProfitsCountry3);
        TextView tv_countryName3 = findViewById(R.id.eCountryName3);
        TextView tv_statusCountry4 = findViewById(R.id.eStatusCountry4);
        TextView tv_profitsCountry4 = findViewById(R.id.eProfitsCountry4);
        TextView tv_countryName4 = findViewById(R.id.eCountryName4);
        TextView tv_statusCountry5 = findViewById(R.id.eStatusCountry5);
        TextView tv_profitsCountry5 = findViewById(R.id.eProfitsCountry5);
        TextView tv_countryName5 = findViewById(R.id.eCountryName5);
        TextView tv_statusCountry6 = findViewById(R.id.eStatusCountry6);
        TextView tv_profitsCountry6 = findViewById(R.id.eProfitsCountry6);
        TextView tv_countryName6 = findViewById(R.id.eCountryName6);
        TextView tv_statusCountry7 = findViewById(R.id.eStatusCountry7);
        TextView tv_profitsCountry7 = findViewById(R.id.eProfitsCountry7);
        TextView tv_countryName7 = findViewById(R.id.eCountryName7);
        TextView tv_statusCountry8 = findViewById(R.id.eStatusCountry8);
        TextView tv_profitsCountry8 = findViewById(R.id.eProfitsCountry8);
        TextView tv_countryName8 = findViewById(R.id.eCountryName8);
        TextView tv_statusCountry9 = findViewById(R.id.eStatusCountry9);
        TextView tv_profitsCountry9 = findViewById(R.id.eProfitsCountry9);
        TextView tv_countryName9 = findViewById(R.id.eCountryName9);
        TextView tv_statusCountry10 = findViewById(R.id.eStatusCountry10);
        TextView tv_profitsCountry10 = findViewById(R.id.eProfitsCountry10);
        TextView tv_countryName10 = findViewById(R.id.eCountryName10);
        TextView tv_statusCountry11 = findViewById(R.id.eStatusCountry11);
        TextView tv_profitsCountry11 = findViewById(R.id.eProfitsCountry11);
        TextView tv_countryName11 = findViewById(R.id.eCountryName11);
        TextView tv_statusCountry12 = findViewById(R.id.eStatusCountry12);
        TextView tv_profitsCountry12 = findViewById(R.id.eProfitsCountry12);
        TextView tv_countryName12 = findViewById(R.id.eCountryName12);
        TextView tv_statusCountry13 = findViewById(R.id.eStatusCountry13);
        TextView tv_profitsCountry13 = findViewById(R.id.eProfitsCountry13);
        TextView tv_countryName13 = findViewById(R.id.eCountryName13);
        TextView tv_statusCountry14 = findViewById(R.id.eStatusCountry14);
        TextView tv_profitsCountry14 = findViewById(R.id.eProfitsCountry14);
        TextView tv_countryName14 = findViewById(R.id.eCountryName14);
        TextView tv_statusCountry15 = findViewById(R.id.eStatusCountry15);
        TextView tv_profitsCountry15 = findViewById(R.id.eProfitsCountry15);
        TextView tv_countryName15 = findViewById(R.id.eCountryName15);
        TextView tv_statusCountry16 = findViewById(R.id.eStatusCountry16);
        TextView tv_profitsCountry16 = findViewById(R.id.eProfitsCountry16);
        TextView tv_countryName16 = findViewById(R.id.eCountryName16);
        TextView tv_statusCountry17 = findViewById(R.id.eStatusCountry17);
        TextView tv_profitsCountry17 = findViewById(R.id.eProfitsCountry17);
        TextView tv_countryName17 = findViewById(R.id.eCountryName17);
        TextView tv_statusCountry18 = findViewById(R.id.eStatusCountry18);
        TextView tv_profitsCountry18 = findViewById(R.id.eProfitsCountry18);
        TextView tv_countryName18 = findViewById(R.id.eCountryName18);
        TextView tv_statusCountry19 = findViewById(R.id.eStatusCountry19);
        TextView tv_profitsCountry19 = findViewById(R.id.eProfitsCountry19);
        TextView tv_countryName19 = findViewById(R.id.eCountryName19);
        TextView tv_statusCountry20 = findViewById(R.id.eStatusCountry20);
        TextView tv_profitsCountry20 = findViewById(R.id.eProfitsCountry20);
        TextView tv_countryName20 = findViewById(R.id.eCountryName20);
        TextView tv_statusCountry21 = findViewById(R.id.eStatusCountry21);
        TextView tv_profitsCountry21 = findViewById(R.id.eProfitsCountry21);
        TextView tv_countryName21 = findViewById(R.id.eCountryName21);
        TextView tv_statusCountry22 = findViewById(R.id.eStatusCountry22);
        TextView tv_profitsCountry22 = findViewById(R.id.eProfitsCountry22);
        TextView tv_countryName22 = findViewById(R.id.eCountryName22);
        TextView tv_statusCountry23 = findViewById(R.id.eStatusCountry23);
        TextView tv_profitsCountry23 = findViewById(R.id.eProfitsCountry23);
        TextView tv_countryName23 = findViewById(R.id.eCountryName23);
        TextView tv_statusCountry24 = findViewById(R.id.eStatusCountry24);
        TextView tv_profitsCountry24 = findViewById(R.id.eProfitsCountry24);
        TextView tv_countryName24 = findViewById(R.id.eCountryName24);
        TextView tv_statusCountry25 = findViewById(R.id.eStatusCountry25);
        TextView tv_profitsCountry25 = findViewById(R.id.eProfitsCountry25);
        TextView tv_countryName25 = findViewById(R.id.eCountryName25);
        TextView tv_statusCountry26 = findViewById(R.id.eStatusCountry26);
        TextView tv_profitsCountry26 = findViewById(R.id.eProfitsCountry26);
        TextView tv_countryName26 = findViewById(R.id.eCountryName26);
        TextView tv_statusCountry27 = findViewById(R.id.eStatusCountry27);
        TextView tv_profitsCountry27 = findViewById(R.id.eProfitsCountry27);
        TextView tv_countryName27 = findViewById(R.id.eCountryName27);
        TextView tv_statusCountry28 = findViewById(R.id.eStatusCountry28);
        TextView tv_profitsCountry28 = findViewById(R.id.eProfitsCountry28);
        TextView tv_countryName28 = findViewById(R.id.eCountryName28);

        // T21: title text size, T22: list text size
        int T21, T22;

        // Small and normal screens pick sizes by density code; for example, density 4 on a normal
        // screen gives 20 and 12, and codes 6 to 8 give 24 and 12. An unlisted density such as 420
        // dpi (code 10) falls through to the plain ScreenSize tests and gets 20 and 11 on small
        // screens or 20 and 12 on normal ones.
        if (ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) {
            T21 = 20;
            T22 = 10;
        } else if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {
            T21 = 20;
            T22 = 11;
        } else if (ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) {
            T21 = 20;
            T22 = 12;
        } else if (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2)) {
            T21 = 20;
            T22 = 12;
        } else if (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) {
            T21 = 20;
            T22 = 12;
        } else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)) {
            T21 = 24;
            T22 = 12;
        } else if (ScreenSize == 1) {
            T21 = 20;
            T22 = 11;
        } else if (ScreenSize == 2) {
            T21 = 20;
            T22 = 12;
        } else {
            // Large screens set the topic size and leader image size by density; density 5 gets
            // the largest image, 85 dp. Extra-large screens use 24 sp topics, a 30 sp title, 20 sp
            // rows and an 85 dp image whatever the density.
            if (ScreenDensity == 1 && ScreenSize == 3) {
                TopicTextSize = 18;
                leaderImageSize = 70;
                T21 = 24;
                T22 = 18;
            } else if (ScreenDensity == 2 && ScreenSize == 3) {
                TopicTextSize = 19;
                leaderImageSize = 75;
                T21 = 24;
                T22 = 18;
            } else if (ScreenDensity == 3 && ScreenSize == 3) {
                TopicTextSize = 20;
                leaderImageSize = 75;
                T21 = 24;
                T22 = 18;
            } else if (ScreenDensity == 4 && ScreenSize == 3) {
                TopicTextSize = 20;
                leaderImageSize = 75;
                T21 = 24;
                T22 = 20;
            } else if (ScreenDensity == 5 && ScreenSize == 3) {
                TopicTextSize = 20;
                leaderImageSize = 85;
                T21 = 24;
                T22 = 20;
            } else if (ScreenSize == 3) {
                TopicTextSize = 20;
                leaderImageSize = 75;
                T21 = 24;
                T22 = 18;
            } else if (ScreenSize == 4) {
                TopicTextSize = 24;
                leaderImageSize = 85;
                T21 = 30;
                T22 = 20;
            } else {
                T21 = 20;
                T22 = 12;

            }
        }

        if (ScreenSize == 3 || ScreenSize == 4) {
            // Converts the dp size to pixels with the device density and truncates to int; for
            // example, 75 dp at a density factor of 2.0 becomes 150 px.
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
        }

        mainLeaderImage = findViewById(R.id.imageViewTop);
        // The leader image is chosen by PlayerIDX, so it follows the player id of the loaded
        // country row.
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));
        ImageView imageNewsItem;

        // Only large and extra-large screens resize the leader and news images, using the pixel
        // value computed above; requestLayout makes the new size take effect.
        if (ScreenSize == 3 || ScreenSize == 4) {
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();
            imageNewsItem = findViewById(R.id.imageNewsTop);
            imageNewsItem.getLayoutParams().height = dimensionInDpLeader;
            imageNewsItem.getLayoutParams().width = dimensionInDpLeader;
            imageNewsItem.requestLayout();
        }

        TextView gameTitleX = findViewById(R.id.Title);

        // The title joins three strings with ampersands and uses the title size chosen above.
        gameTitleX.setText(getResources().getString(R.string._GAMEBUTTON7) + " & " + getResources().getString(R.string._aid) + " & " + getResources().getString(R.string._GAMEDETX70));
        gameTitleX.setTextSize(TypedValue.COMPLEX_UNIT_SP, T21);

        TextView TextMoneyTurn;
        TextMoneyTurn = findViewById(R.id.eMoneyGetPerTurnText);
        // The per-turn money line shows the clamped TotalMoneyNextTurn, formatted by
        // Functions.getFormatedAmount and followed by the million unit string.
        TextMoneyTurn.setText(getResources().getString(R.string._GAMEDETX72) + ": $" + Functions.getFormatedAmount(TotalMoneyNextTurn) + " " + getResources().getString(R.string._million));

        // Headings get the larger topic size only here, on the same screen classes where
        // TopicTextSize was assigned.
        if (ScreenSize == 3 || ScreenSize == 4) {
            TextView TextStatus = findViewById(R.id.eTradeStatus);
            TextStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, TopicTextSize);
            TextView TextBalance = findViewById(R.id.eTradeBalance);
            TextBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, TopicTextSize);
            TextMoneyTurn = findViewById(R.id.eMoneyGetPerTurnText);
            TextMoneyTurn.setTextSize(TypedValue.COMPLEX_UNIT_SP, TopicTextSize);
        }

        // Country Name 1
        tv_statusCountry1.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX1));
        tv_statusCountry1.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        // Each country row calls CalcTradeProfits with the shared income, the education and bank
        // tech levels, the player id, the row's country number (1 to 28) and that country's
        // relation value. The (int) cast drops fractions, so 12.9 shows as $12 million.
        T1 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 1, RelationsIDX1);
        tv_profitsCountry1.setText("$" + Functions.getFormatedAmount((int) (T1)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry1.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName1.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 2
        tv_statusCountry2.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX2));
        tv_statusCountry2.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T2 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 2, RelationsIDX2);
        tv_profitsCountry2.setText("$" + Functions.getFormatedAmount((int) (T2)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry2.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName2.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 3
        tv_statusCountry3.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX3));
        tv_statusCountry3.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T3 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 3, RelationsIDX3);
        tv_profitsCountry3.setText("$" + Functions.getFormatedAmount((int) (T3)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry3.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName3.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 4
        tv_statusCountry4.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX4));
        tv_statusCountry4.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T4 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 4, RelationsIDX4);
        tv_profitsCountry4.setText("$" + Functions.getFormatedAmount((int) (T4)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry4.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName4.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 5
        tv_statusCountry5.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX5));
        tv_statusCountry5.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 5, RelationsIDX5);
        tv_profitsCountry5.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry5.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName5.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 6
        tv_statusCountry6.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX6));
        tv_statusCountry6.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        // From this row on, T5 serves as the scratch value for every row, since each result is
        // shown right away.
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 6, RelationsIDX6);
        tv_profitsCountry6.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry6.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName6.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 7
        tv_statusCountry7.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX7));
        tv_statusCountry7.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 7, RelationsIDX7);
        tv_profitsCountry7.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry7.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName7.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 8
        tv_statusCountry8.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX8));
        tv_statusCountry8.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 8, RelationsIDX8);
        tv_profitsCountry8.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry8.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName8.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 9
        tv_statusCountry9.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX9));
        tv_statusCountry9.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 9, RelationsIDX9);
        tv_profitsCountry9.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry9.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName9.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 10
        tv_statusCountry10.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX10));
        tv_statusCountry10.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 10, RelationsIDX10);
        tv_profitsCountry10.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry10.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName10.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 11
        tv_statusCountry11.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX11));
        tv_statusCountry11.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 11, RelationsIDX11);
        tv_profitsCountry11.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry11.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName11.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 12
        tv_statusCountry12.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX12));
        tv_statusCountry12.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 12, RelationsIDX12);
        tv_profitsCountry12.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry12.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName12.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 13
        tv_statusCountry13.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX13));
        tv_statusCountry13.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 13, RelationsIDX13);
        tv_profitsCountry13.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry13.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName13.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 14
        tv_statusCountry14.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX14));
        tv_statusCountry14.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 14, RelationsIDX14);
        tv_profitsCountry14.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry14.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName14.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 15
        tv_statusCountry15.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX15));
        tv_statusCountry15.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 15, RelationsIDX15);
        tv_profitsCountry15.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry15.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName15.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 16
        tv_statusCountry16.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX16));
        tv_statusCountry16.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 16, RelationsIDX16);
        tv_profitsCountry16.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry16.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName16.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 17
        tv_statusCountry17.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX17));
        tv_statusCountry17.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 17, RelationsIDX17);
        tv_profitsCountry17.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry17.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName17.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 18
        tv_statusCountry18.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX18));
        tv_statusCountry18.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 18, RelationsIDX18);
        tv_profitsCountry18.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry18.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName18.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 19
        tv_statusCountry19.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX19));
        tv_statusCountry19.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 19, RelationsIDX19);
        tv_profitsCountry19.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry19.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName19.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 20
        tv_statusCountry20.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX20));
        tv_statusCountry20.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 20, RelationsIDX20);
        tv_profitsCountry20.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry20.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName20.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 21
        tv_statusCountry21.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX21));
        tv_statusCountry21.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 21, RelationsIDX21);
        tv_profitsCountry21.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry21.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName21.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 22
        tv_statusCountry22.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX22));
        tv_statusCountry22.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 22, RelationsIDX22);
        tv_profitsCountry22.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry22.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName22.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 23
        tv_statusCountry23.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX23));
        tv_statusCountry23.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 23, RelationsIDX23);
        tv_profitsCountry23.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry23.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName23.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 24
        tv_statusCountry24.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX24));
        tv_statusCountry24.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 24, RelationsIDX24);
        tv_profitsCountry24.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry24.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName24.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 25
        tv_statusCountry25.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX25));
        tv_statusCountry25.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 25, RelationsIDX25);
        tv_profitsCountry25.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry25.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName25.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 26
        tv_statusCountry26.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX26));
        tv_statusCountry26.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 26, RelationsIDX26);
        tv_profitsCountry26.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry26.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName26.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 27
        tv_statusCountry27.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX27));
        tv_statusCountry27.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 27, RelationsIDX27);
        tv_profitsCountry27.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry27.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName27.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Country Name 28
        tv_statusCountry28.setText(Economy.EconomyTradeLevelText(mContext, RelationsIDX28));
        tv_statusCountry28.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        // Row 28 is the last map country; the five foreign rows after it use country numbers 51 to
        // 55.
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 28, RelationsIDX28);
        tv_profitsCountry28.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsCountry28.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryName28.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        //USA
        tv_statusUsa.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithUSAX));
        tv_statusUsa.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        // The foreign blocs take their relation values from the country payload (indexes 50 to
        // 54), not from the relations payload.
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 51, RelationsWithUSAX);
        tv_profitsUsa.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsUsa.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryNameUsa.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Russia
        tv_statusRussia.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithRussiaX));
        tv_statusRussia.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 52, RelationsWithRussiaX);
        tv_profitsRussia.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsRussia.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryNameRussia.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Europe
        tv_statusEurope.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithEuropeX));
        tv_statusEurope.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 53, RelationsWithEuropeX);
        tv_profitsEurope.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsEurope.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryNameEurope.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // China
        tv_statusChina.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithChinaX));
        tv_statusChina.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 54, RelationsWithChinaX);
        tv_profitsChina.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsChina.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryNameChina.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // Japan
        tv_statusJapan.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithJapanX));
        tv_statusJapan.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        T5 = Economy.CalcTradeProfits(getCivilianMoney, TechEducationX, TechBanksX, PlayerIDX, 55, RelationsWithJapanX);
        tv_profitsJapan.setText("$" + Functions.getFormatedAmount((int) (T5)) + " " + getResources().getString(R.string._million));
        tv_profitsJapan.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);
        tv_countryNameJapan.setTextSize(TypedValue.COMPLEX_UNIT_SP, T22);

        // mFirebaseAnalytics is non-null only when onCreate found a connection, so the screen name
        // is logged under the same test.
        if (networkConnectivity > 0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Game Economy", null);
        }

    }


    /**
     * Captures the root view to a JPEG in the external storage root, named with a number from
     * Functions.generateNum, and passes the file to shareImage. Any Throwable is caught and
     * logged, so a failure simply shares nothing.
     */
    private void takeScreenshot(Context mContext, int uID) {
        try {
            // image naming and path to external storage
            String mPath = Environment.getExternalStorageDirectory().toString() + "/LAEScreen" + Functions.generateNum(1000, 1) + ".jpg";
            // create bitmap screen capture
            View v1 = findViewById(android.R.id.content).getRootView();
            // The drawing cache is on only long enough to copy it into a new Bitmap, then switched
            // off again.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // Quality 100 is the highest JPEG setting. The stream is flushed and closed before
            // sharing so the file is complete when another app reads it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            Log.d("GameEconomyActivity", "takeScreenshot - imageFile: " + imageFile);

            shareImage(imageFile, mContext, uID);

        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }
    }

    /**
     * Public with a single View parameter, the form Android requires for a method named in a
     * layout's onClick attribute; it only opens the menu.
     */
    public void getGameMenu(View view) {
        showGameMenu();
    }

    /**
     * Setup runs in this order: orientation and thread policy, screen classes, context fields,
     * network state, token and settings, then the extras. Both ids must be positive to build the
     * screen; otherwise MainActivity opens and this activity finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Landscape is forced on every API level except exactly 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // permitAll turns off StrictMode's checks for the main thread, where this activity's
        // database reads and server check run.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenHeight = metrics.heightPixels;
        ScreenWidth = metrics.widthPixels;

        // Check Density
        ScreenDensity = 0;
        // Maps exact densityDpi constants to codes; any other value, such as 400 or 420 dpi,
        // becomes 10. The codes do not follow dpi order: TV (213 dpi) is 7 and 560 dpi is 8.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("GameEconomyActivity", "Check Screen Density - LDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("GameEconomyActivity", "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_TV:
                ScreenDensity = 7;
                Log.d("GameEconomyActivity", "Check Screen Density - TV");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("GameEconomyActivity", "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("GameEconomyActivity", "Check Screen Density - XHDPI");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("GameEconomyActivity", "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                ScreenDensity = 6;
                Log.d("GameEconomyActivity", "Check Screen Density - XXXHIGH");
                break;
            case DisplayMetrics.DENSITY_560:
                ScreenDensity = 8;
                Log.d("GameEconomyActivity", "Check Screen Density - 560DPI");
                break;

            default:
                ScreenDensity = 10;
                Log.d("GameEconomyActivity", "Check Screen Density - Not specify");
                break;
        }

        // Check Screen size
        ScreenSize = 0;
        // Masks out the size bits of screenLayout. An undefined size counts as normal (2), so
        // ScreenSize is always 1 to 4 after this switch.
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("GameEconomyActivity", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("GameEconomyActivity", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("GameEconomyActivity", "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4;
                Log.d("GameEconomyActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 2;
                Log.d("GameEconomyActivity", "Check Screen Size - Screen size is neither large, normal or small");
        }

        // Must be set before NetworkUtil, the loaders and the screen code use mContext.
        mContext = this;
        mActivity = this;


        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        networkConnectivity = 0; // offline
        // Status 2 counts as mobile and 1 as wifi; any other status counts as offline.
        int cStatus = NetworkUtil.getConnectionStatus(mContext);
        if (cStatus == 2) {
            networkConnectivity = 2;
            Log.d("GameEconomyActivity", "Network connected mobile - online");
        } else if (cStatus == 1) {
            networkConnectivity = 1;
            Log.d("GameEconomyActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("GameEconomyActivity", "Network not connected - offline");
        }

        // The server check and the analytics instance happen only when a connection exists. When
        // offline, serverOnline is forced to false and mFirebaseAnalytics stays null.
        if (networkConnectivity > 0) {

            serverOnline = NetworkUtil.isServerOnline();

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        } else {
            serverOnline = false;
        }

        // uID and langID are loaded before the screen is built; showGameEconomyScreen reads the
        // settings again itself.
        getTokensInformation();
        getTblSettingsData();

        Bundle extras = getIntent().getExtras();

        // getInt returns 0 for an absent key, so an absent id takes the same path as having no
        // extras at all.
        if (extras != null) {
            worldIDGet = extras.getInt("worldID");
            playingIDGet = extras.getInt("playingID");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
        }

        if (worldIDGet > 0 && playingIDGet > 0) {

            // The world row must be read before the slot lookup below, because it fills
            // countrySelect1..7; the game row is read after it.
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet);

            // The slot number picks the country; for example, slot 3 uses countrySelect3. Values
            // outside 1 to 7 leave playingPlayer unchanged.
            if (playingIDGet == 1) {
                playingPlayer = countrySelect1;
            } else if (playingIDGet == 2) {
                playingPlayer = countrySelect2;
            } else if (playingIDGet == 3) {
                playingPlayer = countrySelect3;
            } else if (playingIDGet == 4) {
                playingPlayer = countrySelect4;
            } else if (playingIDGet == 5) {
                playingPlayer = countrySelect5;
            } else if (playingIDGet == 6) {
                playingPlayer = countrySelect6;
            } else if (playingIDGet == 7) {
                playingPlayer = countrySelect7;
            }

            showGameEconomyScreen();

        } else {

            // No valid world or slot: open MainActivity and finish, so this screen does not stay
            // on the back stack.
            Intent i = new Intent(mContext, MainActivity.class);
            startActivity(i); //call
            finish();

        }

    }

    /**
     * Drops the menu builder and closes the database before the base class tears down.
     */
    @Override
    protected void onDestroy() {

        if (gameMenu != null) {
            gameMenu = null;
        }
        goOut();
        super.onDestroy();
    }

    /**
     * Volume keys change the music stream and show the system volume UI. Back opens the map screen
     * for the same world and slot and finishes this one. These keys return true to mark the event
     * as consumed; every other key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:

                Intent i = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                Bundle bundle = new Bundle();
                bundle.putInt("worldID", worldIDGet);
                bundle.putInt("playingID", playingIDGet);
                i.putExtras(bundle);
                startActivity(i); //call
                finish();
                return true;

        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // back key is handled in onKeyDown
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Reapplies the stored language each time the activity becomes visible, using the langID
     * loaded in onCreate; null or values below 1 keep the current language.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (langID != null) {
            if (langID >= 1) {
                Languages.updateLanguage(mContext, langID);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds and shows the main game menu. A new thread posts the work back to the UI thread, so
     * it runs after the current call returns; it refreshes uID, themes the dialog by ScreenSize
     * and maps each list index to a destination. langID is set in onCreate, so it is non-null
     * here.
     */
    public void showGameMenu() {

        selectedOptionMenu = 0;

        if (langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        Thread timer = new Thread() {
            @Override
            public void run() {
                MultiPlayerGameEconomy.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        getTokensInformation();

                        // The dialog theme follows the screen class; ScreenSize 1, or any other
                        // value, gets the small-screen theme.
                        if (ScreenSize == 4) {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeNormalScreens);
                        } else {
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeSmallScreens);
                        }

                        // Labels and icons share indexes, and onClick below branches on the same
                        // index, so adding or reordering an entry means changing all three
                        // together.
                        final String[] items = new String[18];
                        final Integer[] icons = new Integer[18];

                        items[0] = getResources().getString(R.string._MULTIPL152);
                        icons[0] = R.drawable.icon_main;
                        items[1] = getResources().getString(R.string._GAMEBUTTON6);
                        icons[1] = R.drawable.icon_buyweapons;
                        items[2] = getResources().getString(R.string._spy_center);
                        icons[2] = R.drawable.icon_spy;
                        items[3] = getResources().getString(R.string._relations);
                        icons[3] = R.drawable.icon_diplomacy;
                        items[4] = getResources().getString(R.string._GAMEBUTTON7);
                        icons[4] = R.drawable.icon_economy;
                        items[5] = getResources().getString(R.string._technology);
                        icons[5] = R.drawable.icon_technology;
                        items[6] = getResources().getString(R.string._war_room);
                        icons[6] = R.drawable.icon_war;
                        items[7] = getResources().getString(R.string._news);
                        icons[7] = R.drawable.icon_news;
                        items[8] = getResources().getString(R.string._game_instructions49);
                        icons[8] = R.drawable.icon_power;
                        items[9] = getResources().getString(R.string._game_instructions80);
                        icons[9] = R.drawable.icon_extra;
                        items[10] = getResources().getString(R.string._achievements1);
                        icons[10] = R.drawable.icon_achievements;
                        items[11] = getResources().getString(R.string._game_settings);
                        icons[11] = R.drawable.icon_settings;
                        items[12] = getResources().getString(R.string._allies2);
                        icons[12] = R.drawable.icon_share;
                        items[13] = getResources().getString(R.string._takescreenshot);
                        icons[13] = R.drawable.icon_screenshot;
                        items[14] = getResources().getString(R.string._tutorial);
                        icons[14] = R.drawable.icon_tutorial;
                        items[15] = getResources().getString(R.string._instructions);
                        icons[15] = R.drawable.icon_information;
                        items[16] = getResources().getString(R.string._MULTIPL6);
                        icons[16] = R.drawable.icon_multiplayer_continue;
                        items[17] = getResources().getString(R.string._GAMEBUTTON8);
                        icons[17] = R.drawable.icon_passturn;

                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(mContext, items, icons);

                        gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {

                            @Override
                            @SuppressLint("SetJavaScriptEnabled")
                            public void onClick(DialogInterface dialog, int item) {

                                // Index of the tapped entry; every branch below compares against
                                // it.
                                selectedOptionMenu = item;

                                // Each navigation branch passes the world id and slot to the
                                // screens that take them, starts the target and finishes this
                                // activity.
                                if (selectedOptionMenu.equals(0)) {

                                    Intent i = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(1)) {

                                    Intent i = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(2)) {

                                    Intent i = new Intent(getBaseContext(), MultiPlayerGameSpy.class);

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    // The spy screen also receives SpecialUse and SpecialTarget,
                                    // both set to 0.
                                    bundle.putInt("SpecialUse", 0);
                                    bundle.putInt("SpecialTarget", 0);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(3)) {

                                    Intent i = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(4)) {

                                    // Opening this same class with the same ids rebuilds the
                                    // economy screen with freshly loaded data.
                                    Intent i = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(5)) {

                                    Intent i = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(6)) {

                                    Intent i = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(7)) {

                                    Intent i = new Intent(getBaseContext(), MultiPlayerGameNews.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(8)) {

                                    Intent i = new Intent(getBaseContext(), MultiPlayerGamePower.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(9)) {

                                    // BuyActivity opens when any connection exists or the static
                                    // server flag is true; otherwise a sign-in failure toast
                                    // appears.
                                    if (networkConnectivity > 0 || serverOnline) {
                                        Intent i = new Intent(mContext, BuyActivity.class);
                                        startActivity(i);
                                        finish();
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    }

                                } else if (selectedOptionMenu.equals(10)) {

                                    // Entry 10 opens GServicesActivity only after three checks in
                                    // order: a connection, a signed-in user (uID > 0), then Google
                                    // Play Services. Each failed check shows its own toast.
                                    if (networkConnectivity > 0) {

                                        if (uID > 0) {

                                            if (isGooglePlayServicesAvailable(mActivity, mContext)) {

                                                Intent i = new Intent(getBaseContext(), GServicesActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("worldID", worldIDGet);
                                                bundle.putInt("playingID", playingIDGet);
                                                i.putExtras(bundle);
                                                startActivity(i); //call
                                                finish();

                                            } else {
                                                if (!((Activity) mContext).isFinishing()) {
                                                    Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
                                                }
                                            }

                                        } else {
                                            if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                            }
                                        }

                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    }

                                } else if (selectedOptionMenu.equals(11)) {

                                    // Entry 11 returns to MainActivity without any ids.
                                    Intent i = new Intent(mContext, MainActivity.class);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(12)) {

                                    // Sharing needs a signed-in user; otherwise a toast asks the
                                    // user to enter, naming entry 9's label string.
                                    if (uID > 0) {

                                        shareGame();

                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }


                                } else if (selectedOptionMenu.equals(13)) {

                                    if (uID > 0) {

                                        // The screenshot goes through the permission check and is
                                        // shared only when storage access is already granted.
                                        checkPermissions(mActivity, mContext, uID);

                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }

                                } else if (selectedOptionMenu.equals(14)) {

                                    Intent i = new Intent(mContext, GameToturialActivity.class);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(15)) {

                                    Intent i = new Intent(getBaseContext(), GameInformationActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("playingID", playingIDGet);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(16)) {

                                    // The lobby receives the world id and multiOption 2, but no
                                    // slot.
                                    Intent i = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("worldID", worldIDGet);
                                    bundle.putInt("multiOption", 2);
                                    i.putExtras(bundle);
                                    startActivity(i); //call
                                    finish();

                                } else if (selectedOptionMenu.equals(17)) {

                                    // The pass-turn screen receives initiateTurn 0 along with the
                                    // world and slot ids.
                                    Intent i = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putInt("worldID", worldIDGet);
                                    bundle2.putInt("playingID", playingIDGet);
                                    bundle2.putInt("initiateTurn", 0);
                                    i.putExtras(bundle2);
                                    startActivity(i); //call
                                    finish();


                                }

                            }

                        });

                        // The dialog is created only while the activity is not finishing, since
                        // showing a window for a finishing activity can fail.
                        if (!((Activity) mContext).isFinishing()) {

                            final AlertDialog dialog = gameMenu.create();
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            // The dialog takes 80% of the screen in each direction using integer
                            // math; for example, a width of 1080 px gives 1080 / 100 = 10, times
                            // 80 = 800 px.
                            layoutParams.width = Math.round(ScreenWidth / 100 * 80);
                            layoutParams.height = Math.round(ScreenHeight / 100 * 80);

                            dialog.getWindow().setAttributes(layoutParams);

                            if (Build.VERSION.SDK_INT >= 19) {
                                // keep the dialog unfocusable until shown so the system UI stays hidden
                                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                // Copies the activity's system UI flags to the dialog, so showing
                                // it does not bring back the hidden bars.
                                dialog.getWindow().getDecorView().setSystemUiVisibility(
                                        mActivity.getWindow().getDecorView().getSystemUiVisibility()
                                );
                                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialogInterface) {
                                        // Once shown, the dialog becomes focusable again so it can
                                        // take key input, and the window manager is told to apply
                                        // the changed flags.
                                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        WindowManager wm = (WindowManager) mActivity.getSystemService(WINDOW_SERVICE);
                                        wm.updateViewLayout(dialog.getWindow().getDecorView(), dialog.getWindow().getAttributes());
                                    }
                                });
                            }

                            dialog.show();

                        }

                    }
                });


            }

        };
        // The thread only posts the menu work to the UI thread and then ends.
        timer.start();

    }

}
