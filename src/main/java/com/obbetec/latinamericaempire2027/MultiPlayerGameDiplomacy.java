package com.obbetec.latinamericaempire2027;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.c_2;

import b.f.d.a;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;

public class MultiPlayerGameDiplomacy extends Activity {

    /**
     * Static, so its value is shared by every instance of this screen and outlives any single one.
     */
    static boolean checkTokensStatus = false;
    private static boolean serverOnline;
    private Integer langID;
    private Integer verifyAction1, verifyAction2, verifyAction3, verifyAction4, verifyAction5, verifyAction6;
    Integer ArtilleryX, ArtilleryY;
    Integer TanksX, TanksY;
    Integer APCsX, APCsY;
    Integer HelicoptersX, HelicoptersY;
    Integer JetsX, JetsY;
    private Integer UAVsX;
    Integer UAVsY;
    private Integer RobotsX;
    Integer RobotsY;
    private Integer TechTanksX;
    Integer TechTanksY;
    private Integer TechAPCsX;
    Integer TechAPCsY;
    private Integer TechArtilleryX;
    Integer TechArtilleryY;
    private Integer TechTroopsX;
    Integer TechTroopsY;
    private Integer TechHelicoptersX;
    Integer TechHelicoptersY;
    private Integer TechJetsX;
    Integer TechJetsY;
    private Integer TechUAVsX;
    Integer TechUAVsY;
    private Integer TechRobotsX;
    Integer TechRobotsY;
    private Integer TechAircraftCarriersX;
    Integer TechAircraftCarriersY;
    private Integer TechSubmarinesX;
    Integer TechSubmarinesY;
    private Integer TechShipsX;
    Integer TechShipsY;
    private Integer TechNuclearWarHeadX;
    Integer TechNuclearWarHeadY;
    private Integer TechAntiBallisticX;
    Integer TechAntiBallisticY;
    private Integer TechBallisticX;
    Integer TechBallisticY;
    private Integer TechChemicalWarHeadX;
    Integer TechChemicalWarHeadY;
    private Integer TechBiologicalWarHeadX;
    Integer TechBiologicalWarHeadY;
    private Integer TechAntiAirX;
    Integer TechAntiAirY;
    private Integer TechEspionageX;
    Integer TechEspionageY;
    private Integer TechCounterEspionageX;
    Integer TechCounterEspionageY;
    private Integer TechSeaInvasionOptionX;
    Integer TechSeaInvasionOptionY;
    private Integer TechEducationX;
    Integer TechEducationY;
    private Integer TechBanksX;
    Integer TechBanksY;
    private Integer TechWelfareX;
    Integer TechWelfareY;
    private Integer TechIndustryX;
    Integer TechIndustryY;
    private Integer TechAgricultureX;
    Integer TechAgricultureY;
    private Integer TechEnergyX;
    Integer TechEnergyY;
    private Integer TechScienceX;
    Integer TechScienceY;
    private Integer TechRoboticsX;
    Integer TechRoboticsY;
    private Integer TechSpaceX;
    Integer TechSpaceY;
    private Integer TechInternationalRelationsX;
    Integer TechInternationalRelationsY;
    private Integer TechMilitaryIndustryX;
    Integer TechMilitaryIndustryY;
    long CiviliansX, CiviliansY;
    long RebelsX, RebelsY;
    Integer TroopsX, TroopsY;
    private Integer humanPlayer1, humanPlayer2, humanPlayer3, humanPlayer4, humanPlayer5, humanPlayer6, humanPlayer7;
    Integer PlayerIDX, RPlayerIDX;
    Integer MoneyX, RelationsWithUSAX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX, RelationsWithRussiaX;
    Integer RPlayerIDY;
    Integer ScoreX, BlockadeCountry1, RelationsIDX1, RelationsCID1, RelationsAID1;
    Integer MoneyY, RelationsWithUSAY, RelationsWithEuropeY, RelationsWithChinaY, RelationsWithJapanY, RelationsWithRussiaY,
            BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8,
            BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14;
    Integer ScoreY;
    private Integer RankX, RankY, ReservesX;
    Integer ReservesY;
    private Integer LandX, LandY;
    Integer BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25, BlockadeCountry26, BlockadeCountry27;
    Integer RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14;
    Integer RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27;
    Integer RelationsCID2, RelationsCID3, RelationsCID4, RelationsCID5, RelationsCID6, RelationsCID7, RelationsCID8, RelationsCID9, RelationsCID10, RelationsCID11, RelationsCID12, RelationsCID13, RelationsCID14;
    Integer RelationsCID15, RelationsCID16, RelationsCID17, RelationsCID18, RelationsCID19, RelationsCID20, RelationsCID21, RelationsCID22, RelationsCID23, RelationsCID24, RelationsCID25, RelationsCID26, RelationsCID27;
    Integer RelationsAID2, RelationsAID3, RelationsAID4, RelationsAID5, RelationsAID6, RelationsAID7, RelationsAID8, RelationsAID9, RelationsAID10, RelationsAID11, RelationsAID12, RelationsAID13, RelationsAID14;
    Integer RelationsAID15, RelationsAID16, RelationsAID17, RelationsAID18, RelationsAID19, RelationsAID20, RelationsAID21, RelationsAID22, RelationsAID23, RelationsAID24, RelationsAID25, RelationsAID26, RelationsAID27;
    private Integer BallisticMissilesX;
    Integer BallisticMissilesY;
    private Integer AntiAirX;
    Integer AntiAirY;
    Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
    private Integer AntiBallisticMissilesX;
    Integer AntiBallisticMissilesY;
    Integer RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14;
    Integer RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27;
    Integer RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14;
    Integer RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27;
    private Integer ShipsX;
    Integer ShipsY;
    private Integer AircraftCarriersX;
    Integer AircraftCarriersY;
    private Integer SubmarinesX;
    Integer SubmarinesY;
    Integer selectedOption, worldIDGet, SpecialBuyY, worldGetCivilians, updateDB;
    private Integer SpecialBuyX;
    private Integer PositionAndStatusX, TurnPassX, PositionAndStatusY, TurnPassY, TargetID;
    Integer playingPlayer;
    Integer relationsSelected, relationsStatus;
    private Integer gameTurnNumber;
    private Integer gameWorldID;
    Integer[] Data;
    private String[] DataBuyX, DataDBX, DataDBY, DataDBZ;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Starts at 0 so elapsed turn time can be added to before any server value arrives.
     */
    private Integer gameTurnTime = 0;
    private MediaPlayer musicFile;
    private AudioManager audio;
    private Integer sound;
    String selectedOperationName, animationImage;
    /**
     * Slot 28 of each relations and blockade series starts at 0 so it always has a value, even
     * when no loaded data fills it.
     */
    Integer RelationsIDX28 = 0, RelationsIDY28 = 0, RelationsIDZ28 = 0, RelationsCID28 = 0, RelationsAID28 = 0, BlockadeCountry28 = 0;
    Integer animationSound;
    c_2.a diplomacyMenu;
    private c_2.a gameMenu;
    private Integer selectedOptionMenu = 0;
    private Integer verifyGotData1;
    private Integer verifyGotData2;
    private Integer verifyGotData3;
    private Integer verifyGotData4;
    private Integer verifyGotData5;
    private Integer verifyGotData6;
    private Integer verifyGotData7;
    /**
     * Unlike verifyAction1 to 6, this starts at 0, so slot 7 can be compared in
     * checkIfDidGameAction even before server data is loaded; the other flags must be set first or
     * unboxing them throws.
     */
    private Integer verifyAction7 = 0;
    Integer totalPrice;
    private Integer tokensUsed;
    private Integer warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9;
    Integer warOption10;
    // Spy Menu options
    private Integer spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;
    private Integer extraOption1, extraOption2, extraOption6, extraOption7, extraOption8, extraOption9, extraOption10, extraOption11, extraOption12, extraOption13;
    Integer extraOption3, extraOption4, extraOption5;
    private Integer dimensionInDpLeader, leaderImageSize;
    private ImageView mainLeaderImage;
    private String cOpenData, playerDataX, playerDataY, relationsDataX, relationsDataY, relationsDataZ, blockadeData, relationsOPData, relationsAidData;
    Integer defenderPower;
    private Integer playerTurn, gamePlayTime, gamePlayerID1, playerStatus1, gameOptions, gamePlayerID2, gamePlayerID3, gamePlayerID4, gamePlayerID5, gamePlayerID6, gamePlayerID7;
    private Integer playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7;
    Context mContext;
    private Integer uID;
    Activity mActivity;
    private String gameData = null, BuyData = null;
    private Integer networkConnectivity, noAdsOption, playersPlaying, playingIDGet, multiplayerSpent = 0;
    private WebView GifView = null;
    Integer ScreenWidth, ScreenHeight, ScreenSize, sendAidLevel, attackerPower;
    private Integer ScreenDensity;
    /**
     * Built with this activity as its context, so the handler lives only as long as the activity.
     */
    private final DatabaseHandler db = new DatabaseHandler(this);
    Integer opRelationsImprove, sendingMoneyAmount, CountriesAtWarY = 0, opCeaseFireData, opThreatenData = 0;

    /**
     * Records one diplomacy news item for the current world, linking the acting country, the other
     * country and an icon id to the given text.
     */
    final void addDiplomacyNews(int newsYourCountryID, int newsOtherCountryID, int newsIcon, String newsText) {

        // The next news number follows the current count for this world
        int countAll = db.countMultiplayerRelationsNews(worldIDGet);

        // Numbering is one past the stored count for this world, so the first item gets 1 and a
        // world with 4 items gets 5 next. Two calls that read the same count before either insert
        // would get the same number, so calls must not run concurrently.
        int newsNumber = countAll + 1 ;

        // The item is stamped with the current gameTurnNumber and worldIDGet, so both must be set
        // before this is called; a null gameTurnNumber fails when unboxed into the constructor's
        // int turn parameter.
        TblMultiplayerRelationsNews news = new TblMultiplayerRelationsNews(worldIDGet,  newsNumber, newsYourCountryID, newsOtherCountryID, newsIcon, gameTurnNumber, newsText);
        db.addMultiplayerRelationsNews(news);

    }


    /**
     * Marks the current human player as having acted this turn, then rebuilds the encrypted status
     * payload from the current flags of all seven slots.
     */
    private void checkIfDidGameAction() {


        // Only the first human slot that matches playingPlayer and has not yet acted is marked, so
        // at most one flag changes per call. A flag already at 1 stays 1, which makes repeat calls
        // harmless. playingPlayer must be above 0, so an empty slot holding 0 can never match.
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



        // The field order is world id, then for each slot 1 to 7 the player, got-data flag and
        // action flag, then a trailing 0: 23 values in all. Whatever reads this string depends on
        // that order, so keep it fixed when adding or moving fields. A null Integer is written as
        // the text "null".
        String provideMyServer = Functions.convertArrayToString(new String[]{String.valueOf(gameWorldID), String.valueOf(humanPlayer1), String.valueOf(verifyGotData1), String.valueOf(verifyAction1), String.valueOf(humanPlayer2), String.valueOf(verifyGotData2), String.valueOf(verifyAction2), String.valueOf(humanPlayer3), String.valueOf(verifyGotData3), String.valueOf(verifyAction3), String.valueOf(humanPlayer4), String.valueOf(verifyGotData4), String.valueOf(verifyAction4), String.valueOf(humanPlayer5), String.valueOf(verifyGotData5), String.valueOf(verifyAction5), String.valueOf(humanPlayer6), String.valueOf(verifyGotData6), String.valueOf(verifyAction6), String.valueOf(humanPlayer7), String.valueOf(verifyGotData7), String.valueOf(verifyAction7), String.valueOf(0)});
        // Encrypt the verification data
        MCrypt mcrypt = new MCrypt();
        try {
            // Clearing first means a failed encryption leaves gameData null rather than holding
            // the previous turn's payload.
            gameData = null;
            gameData = MCrypt.bytesToHex(mcrypt.encrypt(provideMyServer));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checking for all possible permissions before starting the screenshot.
     *
     * @param context      Context required
     * @param screenshotId id of screenshot for view switching
     */
    private void checkPermissions(Activity activity, Context context, int screenshotId) {


        // Check if permission is granted or not
        if (a.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && a.a(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            //Screen shot option
            takeScreenshot(context, screenshotId);

        } else { // not granted

            // Permission is denied by the user
            if (androidx.core.app.a.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && androidx.core.app.a.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // Screen shot option
                takeScreenshot(context, screenshotId);
            } else {


                // The request code 1 is what the permission result callback receives, so it must
                // match the value checked there.
                androidx.core.app.a.a(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            }
        }

    }

    /**
     * Menu options.
     */
    private void diplomacyOptions(int menuShow) {
        //Language variable pass
        getTblSettingsData();
        // A null or zero language id leaves the current locale unchanged.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }


        // Copied into a final local because the anonymous Thread can only capture effectively
        // final values.
        final int menuShowFinal = menuShow;
        // Run the selected diplomacy menu in the background
        Thread diplomacyMenuThread = new Thread() {
            public void run() {
                try {

                    // Only menu 1 records a game action; any other value starts a thread that does
                    // nothing.
                    if (menuShowFinal == 1) {
                        checkIfDidGameAction();
                    }

                } catch (Exception e) {
                    // Exceptions are caught inside the thread so a failure cannot crash the app
                    // from a background thread; they are only logged.
                    e.printStackTrace();
                }

            }
        }; // end thread


        // The thread is started and not joined, so gameData and the verifyAction flags change
        // after this method returns. Code reading them must not assume the update is finished.
        diplomacyMenuThread.start();
    } //end diplomacy function


    /**
     * Hides system bars for a full-screen game view. Immersive sticky mode needs API 19, hence the
     * annotation and the version checks.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void fullScreenCall() {
        // On API 17 and 18 immersive flags do not exist, so the decor view visibility is set
        // directly as a fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            // This check is always true inside the enclosing branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                v.setSystemUiVisibility(View.GONE);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = this.getWindow().getDecorView();
            // Sticky immersive mode lets a swipe show the navigation bar for a moment, after which
            // it hides again without the app resetting the flags.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


}
