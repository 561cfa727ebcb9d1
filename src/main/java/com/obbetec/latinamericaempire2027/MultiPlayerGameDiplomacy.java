/*
 * Runs the multiplayer diplomacy screen of an Android game. It shows the stored relation levels
 * between up to 28 countries in one world, lets the playing country start actions against them,
 * and leads to the other game screens through a menu. onCreate measures the screen, reads
 * settings, purchase data and the worldID and playingID extras, loads the world and game rows, and
 * picks playingPlayer before the first draw. Each stored record is an MCrypt-encrypted hex string
 * that decrypts into a fixed-position list. Each get method zeroes a set of fields and parses the
 * list into them; the matching update method writes the same fields back in the same order with a
 * trailing 0. The X, Y and Z field sets and the scratch fields cOpenData, DataDBX, DataDBY and
 * DataDBZ are plain instance state shared by all loaders, so a get for a player must run before
 * its update, or the row is written with zeros or with another player's values.
 */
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

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import java.util.List;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsActions;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.latinamericaempire2027.model.Diplomacy;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.LinearLayout;
import com.obbetec.latinamericaempire2027.model.News;
import com.obbetec.latinamericaempire2027.model.Sound;
import java.io.FileOutputStream;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;

public class MultiPlayerGameDiplomacy extends Activity {

    /**
     * Static, so the value is shared by every instance of this activity. getTokensInformation
     * first sets it to true, then replaces it with the result of Functions.checkTokensHack over
     * the purchase values it has just parsed.
     */
    static boolean checkTokensStatus = false;
    /**
     * Static and set once per onCreate. It holds the result of NetworkUtil.isServerOnline when a
     * network connection exists and false otherwise. Menu option 9 accepts this flag as an
     * alternative to networkConnectivity.
     */
    private static boolean serverOnline;
    /**
     * Set by getTblSettingsData from the last settings row, or 0 when no row exists. Every caller
     * here applies Languages.updateLanguage only when the value is 1 or more, so 0 keeps the
     * current locale.
     */
    private Integer langID;
    /**
     * One action flag per human seat, read from the decrypted game record: 0 means the seat has
     * not acted yet and 1 means it has. checkIfDidGameAction flips at most one of them from 0 to 1
     * on each call.
     */
    private Integer verifyAction1, verifyAction2, verifyAction3, verifyAction4, verifyAction5, verifyAction6;
    /**
     * Fields ending in X hold the country loaded by getCountryDataByIDX, which is the playing
     * country on the main screen. Fields ending in Y hold the country loaded by
     * getCountryDataByIDY. Both loaders read the same 60-entry layout, so ArtilleryX and
     * ArtilleryY both come from position 10, TanksX and TanksY from position 7, and JetsX and
     * JetsY from position 11.
     */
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
    /**
     * Civilians and rebels are parsed as long because they are the only counts read with
     * Long.parseLong. An int field would overflow on large populations.
     */
    // Character Variables
    long CiviliansX, CiviliansY;
    long RebelsX, RebelsY;
    /**
     * Troop counts come from position 5 of the country record. Both the attacker and defender
     * power sums weight each troop as 1, the same weight as one reserve.
     */
    Integer TroopsX, TroopsY;
    // Players Parameters of Game
    private Integer humanPlayer1, humanPlayer2, humanPlayer3, humanPlayer4, humanPlayer5, humanPlayer6, humanPlayer7;
    /**
     * PlayerIDX is the player id on the country row read by getCountryDataByIDX. It is taken from
     * the row itself, so it is set even when decryption of that row fails, and it is 0 when no row
     * exists. RPlayerIDX is the same for the relations row read by getPlayerRelationDataX.
     */
    Integer PlayerIDX, RPlayerIDX;
    /**
     * MoneyX comes from position 0 of the country record. The five relation scores come from
     * positions 50 to 54 in the order USA, Russia, Europe, China, Japan, which differs from the
     * order they are declared in here.
     */
    Integer MoneyX, RelationsWithUSAX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX, RelationsWithRussiaX;
    Integer RPlayerIDY;
    /**
     * First slot of four separate 28-slot sets: blockade values, the relations shown on screen,
     * relation operation values and relation action values. Each set is loaded and saved by its
     * own get and update pair.
     */
    Integer ScoreX, BlockadeCountry1, RelationsIDX1, RelationsCID1, RelationsAID1;
    /**
     * The Y money and relation scores mirror the X ones at the same record positions.
     * BlockadeCountry2 to 14 continue the blockade set, whose slot n is read from position n-1 of
     * the decrypted blockade record.
     */
    Integer MoneyY, RelationsWithUSAY, RelationsWithEuropeY, RelationsWithChinaY, RelationsWithJapanY, RelationsWithRussiaY,
            BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8,
            BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14;
    Integer ScoreY;
    /**
     * RankX and RankY come from position 57 and ReservesX from position 3. Reserves count with
     * weight 1 in both power sums.
     */
    private Integer RankX, RankY, ReservesX;
    Integer ReservesY;
    /**
     * Land sits at position 56 of the country record. It is only carried through from load to save
     * here.
     */
    private Integer LandX, LandY;
    /**
     * Blockade slots 15 to 27. Slot 28 is declared separately with an initial value of 0, so it is
     * not null before getBlockadeData runs.
     */
    Integer BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25, BlockadeCountry26, BlockadeCountry27;
    /**
     * Slot n belongs to country n. hideCountryInDiplomacyScreen shows slot n on the table row for
     * country n. It treats values 1 to 10 as relation levels the player can act on, values above
     * 200 as a case unlocked by extraOption3, and values above 100 as a code passed to
     * MultiplayerMap.ReverseOwnership and compared with the playing country.
     */
    Integer RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14;
    Integer RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27;
    /**
     * Operation values per country. They are filled by getPlayerRelationsOP from the relations OP
     * table and saved by updatePlayerOpData under the player id passed to it.
     */
    Integer RelationsCID2, RelationsCID3, RelationsCID4, RelationsCID5, RelationsCID6, RelationsCID7, RelationsCID8, RelationsCID9, RelationsCID10, RelationsCID11, RelationsCID12, RelationsCID13, RelationsCID14;
    Integer RelationsCID15, RelationsCID16, RelationsCID17, RelationsCID18, RelationsCID19, RelationsCID20, RelationsCID21, RelationsCID22, RelationsCID23, RelationsCID24, RelationsCID25, RelationsCID26, RelationsCID27;
    /**
     * Action values per country. They are filled by getPlayerRelationsActions from the relations
     * actions table and saved by updatePlayerRelationsActionsData.
     */
    Integer RelationsAID2, RelationsAID3, RelationsAID4, RelationsAID5, RelationsAID6, RelationsAID7, RelationsAID8, RelationsAID9, RelationsAID10, RelationsAID11, RelationsAID12, RelationsAID13, RelationsAID14;
    Integer RelationsAID15, RelationsAID16, RelationsAID17, RelationsAID18, RelationsAID19, RelationsAID20, RelationsAID21, RelationsAID22, RelationsAID23, RelationsAID24, RelationsAID25, RelationsAID26, RelationsAID27;
    private Integer BallisticMissilesX;
    Integer BallisticMissilesY;
    private Integer AntiAirX;
    Integer AntiAirY;
    /**
     * The country picked by each of the seven world seats, read from the world row by
     * getMultiplayerWorldsData. onCreate copies seat playingIDGet into playingPlayer, so seat 3
     * with countrySelect3 = 14 makes the player act as country 14.
     */
    Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
    private Integer AntiBallisticMissilesX;
    Integer AntiBallisticMissilesY;
    //variables decrypt
    //Relations
    Integer RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14;
    /**
     * Second relation set, filled by getPlayerRelationDataY and written by updatePlayerDiplomacyY.
     * giveIndependence and quickUpdateRelations load the second player of a pair here while the
     * first sits in the Z set.
     */
    Integer RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27;
    /**
     * Third relation set, filled by getPlayerRelationDataZ and written by updatePlayerDiplomacyZ.
     * Keeping it apart from Y lets two players' rows be edited at the same time without one load
     * overwriting the other.
     */
    Integer RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14;
    Integer RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27;
    private Integer ShipsX;
    Integer ShipsY;
    private Integer AircraftCarriersX;
    Integer AircraftCarriersY;
    private Integer SubmarinesX;
    Integer SubmarinesY;
    /**
     * worldIDGet comes from the worldID extra and is the world key for every table read and write
     * in this class. worldGetCivilians is copied from the world row and reset to 0 by
     * resetWorldParameters.
     */
    Integer selectedOption, worldIDGet, SpecialBuyY, worldGetCivilians, updateDB;
    private Integer SpecialBuyX;
    /**
     * TurnPass and PositionAndStatus sit at positions 4 and 59 of the country record. TargetID is
     * the country picked with a relations button; diplomacyButton sets it back to 0 on every click
     * before the switch.
     */
    private Integer PositionAndStatusX, TurnPassX, PositionAndStatusY, TurnPassY, TargetID;
    /**
     * The country the local player controls, taken from countrySelect1 to 7. It stays null when
     * the playingID extra is not 1 to 7, and checkIfDidGameAction and updatePlayerCountryDataX
     * call equals on it, so it must be set before they run.
     */
    Integer playingPlayer;
    /**
     * relationsSelected picks the verb texts News.RelationsNewsText1 and RelationsNewsText2 in
     * showDiplomacyResults. relationsStatus is reset to 0 on every diplomacyButton click.
     */
    Integer relationsSelected, relationsStatus;
    /**
     * Copied from the game row and stored on each news entry by addDiplomacyNews, so
     * getMultiplayerGameData must have run before news is added.
     */
    private Integer gameTurnNumber;
    // World Parameters of Game
    private Integer gameWorldID;
    Integer[] Data;
    /**
     * Shared between both loaders, so after either call it holds the field list of the last row
     * that decrypted.
     */
    // opened data
    private String[] DataBuyX, DataDBX, DataDBY, DataDBZ;
    /**
     * Created only in onCreate when networkConnectivity is above 0. Every use here is guarded by
     * the same test, so the null case offline is never reached.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Copied from the game row and written back unchanged by updateMultiplayerGameData.
     */
    private Integer gameTurnTime = 0;
    /**
     * The only MediaPlayer this activity owns. playSound and startSound release the previous
     * player first, and onPause, onStop and goOut release it, so at most one track exists at a
     * time.
     */
    private MediaPlayer musicFile;
    /**
     * Used by onKeyDown to change the music stream volume when the volume keys are pressed.
     */
    private AudioManager audio;
    /**
     * Sound setting from the settings row. Only the value 1 enables startSound and the extra
     * releaseSound calls in the button handlers.
     */
    private Integer sound;
    String selectedOperationName, animationImage;
    /**
     * Slot 28 of every 28-slot set is declared here with 0, so these slots are never null even
     * before their loader runs. The other slots of each set start as null.
     */
    Integer RelationsIDX28 = 0, RelationsIDY28 = 0, RelationsIDZ28 = 0, RelationsCID28 = 0, RelationsAID28 = 0, BlockadeCountry28 = 0;
    Integer animationSound;
    /**
     * Cleared in onDestroy. The shown code never assigns it.
     */
    AlertDialog.Builder diplomacyMenu;
    /**
     * Index of the last item picked in the game menu. showGameMenu sets it back to 0 each time the
     * menu opens.
     */
    private Integer selectedOptionMenu = 0;
    /**
     * Got-data flags of the seven human seats. They are read from the game record and written back
     * unchanged by checkIfDidGameAction, so they survive each save.
     */
    private Integer verifyGotData1;
    private Integer verifyGotData2;
    private Integer verifyGotData3;
    private Integer verifyGotData4;
    private Integer verifyGotData5;
    private Integer verifyGotData6;
    private Integer verifyGotData7;
    /**
     * Starts at 0 like slot 28 of the relation sets. It is overwritten from position 21 of the
     * game record whenever getMultiplayerGameData decrypts a row.
     */
    private Integer verifyAction7 = 0;
    Integer totalPrice;
    /**
     * Parsed from position 2 of the purchase data. It is only passed to Functions.checkTokensHack
     * together with the other purchase values.
     */
    private Integer tokensUsed;
    /**
     * Purchase flags from positions 14 to 23 of the purchase data, after the ten spy options at
     * positions 4 to 13.
     */
    private Integer warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9;
    Integer warOption10;
    // Spy Menu options
    private Integer spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;
    /**
     * Purchase flags. extraOption1 to 3 are always parsed from positions 24 to 26. extraOption4 to
     * 13 are read only from the 43-entry format. extraOption3 equal to 1 makes relation values
     * above 200 actionable on the diplomacy screen.
     */
    private Integer extraOption1, extraOption2, extraOption6, extraOption7, extraOption8, extraOption9, extraOption10, extraOption11, extraOption12, extraOption13;
    Integer extraOption3, extraOption4, extraOption5;
    /**
     * leaderImageSize is a size in dp, set only by the large and extra-large screen branches.
     * dimensionInDpLeader is that size converted to pixels. Both are used only when ScreenSize is
     * 3 or 4, because smaller screens never set leaderImageSize.
     */
    private Integer dimensionInDpLeader, leaderImageSize;
    /**
     * Top image of the current layout. It is looked up again after each setContentView, since a
     * view from an earlier layout is no longer shown.
     */
    private ImageView mainLeaderImage;
    // to get data
    private String cOpenData, playerDataX, playerDataY, relationsDataX, relationsDataY, relationsDataZ, blockadeData, relationsOPData, relationsAidData;
    /**
     * Weighted sum of the Y country's forces, computed by getCountryDataByIDY with the same
     * weights as attackerPower. It is reset and recomputed only when a Y row decrypts and parses.
     */
    Integer defenderPower;
    /**
     * Game-row values such as the turn, playing time and the seven seat ids with statuses. They
     * are copied from the row and written back unchanged by updateMultiplayerGameData.
     */
    private Integer playerTurn, gamePlayTime, gamePlayerID1, playerStatus1, gameOptions, gamePlayerID2, gamePlayerID3, gamePlayerID4, gamePlayerID5, gamePlayerID6, gamePlayerID7;
    private Integer playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7;
    /**
     * mContext and mActivity both point to this activity. They are set in onCreate and used by
     * inner classes, dialogs and toasts.
     */
    Context mContext;
    /**
     * User id from the purchase row; 0 means no logged-in account. The menu options for
     * achievements, sharing and screenshots require a value above 0, and the id travels into the
     * share link as the referral value.
     */
    private Integer uID;
    Activity mActivity;
    /**
     * gameData holds the encrypted game record. It is hex text after a load and is rebuilt by
     * checkIfDidGameAction before a save. BuyData is the raw purchase string, which is split
     * without decryption.
     */
    private String gameData = null, BuyData = null;
    /**
     * networkConnectivity is 2 for mobile data, 1 for wifi and 0 offline. noAdsOption and
     * multiplayerSpent come from the purchase data and stay 0 unless the record has the matching
     * length.
     */
    private Integer networkConnectivity, noAdsOption, playersPlaying, playingIDGet, multiplayerSpent = 0;
    /**
     * WebView created for each results screen to show the animation. The reference is replaced
     * each time showDiplomacyResults runs.
     */
    private WebView GifView = null;
    /**
     * Screen size in raw pixels from onCreate. ScreenSize is 1 to 4, from small to extra-large,
     * and is picked from the configuration; the table lookups in the drawing methods key on it.
     */
    Integer ScreenWidth, ScreenHeight, ScreenSize, sendAidLevel, attackerPower;
    /**
     * Density code from onCreate: 120 dpi gives 1, 160 gives 2, 240 gives 3, 320 gives 4, 480
     * gives 5, 640 gives 6, 213 gives 7, 560 gives 8, and any other density gives 10.
     */
    private Integer ScreenDensity;
    /**
     * A single database handler serves every loader in this class. All the row reads go through
     * it.
     */
    //Initial Database Load 
    private final DatabaseHandler db = new DatabaseHandler(this);
    /**
     * Values placed into the result text by News.RelationsNewsText2, together with
     * relationsSelected. CountriesAtWarY and opThreatenData start at 0.
     */
    Integer opRelationsImprove, sendingMoneyAmount, CountriesAtWarY = 0, opCeaseFireData, opThreatenData = 0;
    /**
     * Builder for the game menu. It is rebuilt on each showGameMenu call and cleared in onDestroy.
     */
    private AlertDialog.Builder gameMenu;

    /**
     * Appends one diplomacy news row for worldIDGet at the current gameTurnNumber. The number is
     * one past the row count for the world, so a world with 4 news rows gets number 5. Two calls
     * with no row inserted between them would get the same number.
     */
    final void addDiplomacyNews(int newsYourCountryID, int newsOtherCountryID, int newsIcon, String newsText) {

        // The next news number follows the current count for this world
        int countAll = db.countMultiplayerRelationsNews(worldIDGet);

        int newsNumber = countAll + 1 ;

        // The row pairs the two countries with an icon id and text. gameTurnNumber is whatever the
        // last getMultiplayerGameData call loaded.
        TblMultiplayerRelationsNews news = new TblMultiplayerRelationsNews(worldIDGet,  newsNumber, newsYourCountryID, newsOtherCountryID, newsIcon, gameTurnNumber, newsText);
        db.addMultiplayerRelationsNews(news);

    }


    /**
     * Marks the playing country's human seat as having acted and re-encrypts the whole game record
     * into gameData. The else-if chain stops at the first seat that matches and still has flag 0,
     * so one call sets at most one flag. The test playingPlayer > 0 keeps an unset country 0 from
     * matching an empty seat that also holds 0. For example, with playingPlayer 12 held by
     * humanPlayer2 and verifyAction2 at 0, only verifyAction2 becomes 1.
     */
    private void checkIfDidGameAction() {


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



        // The list is worldID followed by seven triples of humanPlayer, verifyGotData and
        // verifyAction, with a trailing 0: 23 entries in all. getMultiplayerGameData reads the
        // triples back from positions 1 to 21 and ignores position 0. Changing this order breaks
        // that reader.
        String provideMyServer = Functions.convertArrayToString(new String[]{String.valueOf(gameWorldID), String.valueOf(humanPlayer1), String.valueOf(verifyGotData1), String.valueOf(verifyAction1), String.valueOf(humanPlayer2), String.valueOf(verifyGotData2), String.valueOf(verifyAction2), String.valueOf(humanPlayer3), String.valueOf(verifyGotData3), String.valueOf(verifyAction3), String.valueOf(humanPlayer4), String.valueOf(verifyGotData4), String.valueOf(verifyAction4), String.valueOf(humanPlayer5), String.valueOf(verifyGotData5), String.valueOf(verifyAction5), String.valueOf(humanPlayer6), String.valueOf(verifyGotData6), String.valueOf(verifyAction6), String.valueOf(humanPlayer7), String.valueOf(verifyGotData7), String.valueOf(verifyAction7), String.valueOf(0)});
        // Encrypt the verification data
        MCrypt mcrypt = new MCrypt();
        // gameData is cleared first, so if encryption throws it stays null and
        // updateMultiplayerGameData saves null instead of the old record.
        try {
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
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            //Screen shot option
            takeScreenshot(context, screenshotId);

        } else { // not granted

            // Without both storage permissions this path only asks for them, with request code 1,
            // and takes no screenshot on this call.
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

    }

    /**
     * Menu options.
     */
    private void diplomacyOptions(int menuShow) {
        //Language variable pass
        getTblSettingsData();
        // getTblSettingsData just reloaded langID. A value of 0, meaning no settings row, skips
        // the language switch.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }


        // Copied into a final local so the anonymous thread body can read it.
        final int menuShowFinal = menuShow;
        // Run the selected diplomacy menu in the background
        Thread diplomacyMenuThread = new Thread() {
            public void run() {
                try {

                    if (menuShowFinal == 1) {
                        checkIfDidGameAction();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }; // end thread
        // That thread is not started: menuShow is the chosen country, not a menu number, and the
        // menu for it runs through DiplomacyThread
        diplomacyMenuThread = new DiplomacyThread(this, menuShow);


        // The DiplomacyThread built with the chosen country runs off the UI thread. Any screen
        // changes it makes must be posted back to the UI thread.
        diplomacyMenuThread.start();
    } //end diplomacy function


    /**
     * For API 17 and 18 it sets the View.GONE constant as the system UI flags. From KitKat on it
     * hides the navigation bar in sticky immersive mode, so a swipe shows the bar only briefly.
     * Below API 17 nothing changes.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void fullScreenCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                v.setSystemUiVisibility(View.GONE);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, which is why the branch
            // tests KITKAT and the method carries the TargetApi annotation.
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Loads the world's 28 blockade slots. Every slot is zeroed first, so a world with no blockade
     * row reads as all zeros. When decryption or parsing fails part-way, the slots already parsed
     * keep their new values and the rest stay 0. When several rows match, the last one wins.
     */
    final void getBlockadeData(int worldID) {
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
        List<TblMultiplayerBlockade> blockadeTemp = db.getMultiplayerBlockadeData(worldID);
        for (TblMultiplayerBlockade cn : blockadeTemp) {
            int worldID2 = cn.get_worldID();

            // The stored text is hex from MCrypt.bytesToHex. decrypt turns it back into bytes,
            // which become a string in the platform default charset.
            blockadeData = cn.get_blockadeData();

            MCrypt mcrypt = new MCrypt();

            //Decrypt the blockade data from the database!
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(blockadeData));
                DataDBX = null;

                // updateBlockadeData writes 29 entries, the 28 slots plus a trailing 0. This
                // loader reads positions 0 to 27, so the extra entry is ignored.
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
                // A record shorter than 28 entries throws ArrayIndexOutOfBoundsException here or
                // earlier. The catch only prints it, leaving the remaining slots at 0.
                BlockadeCountry28 = Integer.parseInt(DataDBX[27]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads one country into the X fields and computes attackerPower from it. The 60 fields are
     * zeroed first, so a missing row reads as an empty country with PlayerIDX 0. attackerPower is
     * not reset, so without a row that parses it keeps the value from the previous call.
     */
    final void getCountryDataByIDX(int worldID, int playerID) {
        //initialize variables to zero;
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

        List<TblMultiplayerCountries> countriesTemp = db.getMultiplayerCountryData(worldID, playerID);
        for (TblMultiplayerCountries cn : countriesTemp) {
            int worldID2 = cn.get_worldID();
            // Taken from the row before decryption, so PlayerIDX names the country even when its
            // data fails to decrypt.
            PlayerIDX = cn.get_playerID();

            playerDataX = cn.get_playerData();

            MCrypt mcrypt = new MCrypt();

            //Decrypt the player data from the database!
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(playerDataX));
                DataDBX = null;

                DataDBX = Functions.convertStringToArray(cOpenData);

                // Positions 0 to 59 must match the array in updatePlayerCountryDataX. Civilians
                // and rebels at 1 and 2 use Long.parseLong, and every other count uses
                // Integer.parseInt, so a count beyond int range fails here and stops the remaining
                // fields from loading.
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
                // Positions 19 to 33 hold the civil and warhead technology levels, and positions
                // 34 to 49 the per-unit military technology levels, ending with espionage and
                // counter-espionage.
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
                // Position 59 is the last value read. The trailing 0 written at position 60 is
                // never parsed.
                PositionAndStatusX = Integer.parseInt(DataDBX[59]);

                // set attackerPower
                attackerPower =
                        (ReservesX > 0 ? ReservesX * 1 : 0) +
                                (TroopsX > 0 ? TroopsX * 1 : 0) +
                                (APCsX > 0 ? APCsX * 4 : 0) +
                                (TanksX > 0 ? TanksX * 10 : 0) +
                                (RobotsX > 0 ? RobotsX * 20 : 0) +
                                (AntiAirX > 0 ? AntiAirX * 15 : 0) +
                                (ArtilleryX > 0 ? ArtilleryX * 7 : 0) +
                                (JetsX > 0 ? JetsX * 100 : 0) +
                                (HelicoptersX > 0 ? HelicoptersX * 50 : 0) +
                                (ShipsX > 0 ? ShipsX * 500 : 0) +
                                (SubmarinesX > 0 ? SubmarinesX * 500 : 0) +
                                (AircraftCarriersX > 0 ? AircraftCarriersX * 3000 : 0) +
                                (BallisticMissilesX > 0 ? BallisticMissilesX * 15 : 0) +
                                (AntiBallisticMissilesX > 0 ? AntiBallisticMissilesX * 30 : 0)
                ;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads one country into the Y fields with the same 60-entry layout as the X loader, then
     * computes defenderPower. The player id of the row is not kept, so the caller must remember
     * which country it loaded.
     */
    final void getCountryDataByIDY(int cWorldID, int cPlayerID) {
        MoneyY = 0; CiviliansY = 0; RebelsY = 0;
        ReservesY = 0; TurnPassY = 0;
        TroopsY = 0; APCsY = 0; TanksY = 0; RobotsY = 0; AntiAirY = 0; ArtilleryY = 0;
        JetsY = 0; HelicoptersY = 0; UAVsY = 0; ShipsY = 0; SubmarinesY = 0; AircraftCarriersY = 0;
        BallisticMissilesY = 0; AntiBallisticMissilesY = 0;
        TechEducationY = 0; TechAgricultureY = 0; TechEnergyY = 0; TechRoboticsY = 0; TechSpaceY = 0;
        TechScienceY = 0; TechIndustryY = 0; TechInternationalRelationsY = 0; TechWelfareY = 0;
        TechBanksY = 0; TechMilitaryIndustryY = 0; TechSeaInvasionOptionY = 0; TechNuclearWarHeadY = 0;
        TechBiologicalWarHeadY = 0; TechChemicalWarHeadY = 0;
        TechTroopsY = 0;
        TechAPCsY = 0; TechTanksY = 0; TechRobotsY = 0; TechAntiAirY = 0; TechArtilleryY = 0;
        TechJetsY = 0; TechHelicoptersY = 0; TechUAVsY = 0; TechShipsY = 0;
        TechSubmarinesY = 0; TechAircraftCarriersY = 0;
        TechBallisticY = 0; TechAntiBallisticY = 0; TechEspionageY = 0; TechCounterEspionageY = 0;
        // Alliance Relations variables
        RelationsWithUSAY = 0; RelationsWithRussiaY = 0;
        RelationsWithEuropeY = 0; RelationsWithChinaY = 0;
        RelationsWithJapanY = 0;
        SpecialBuyY = 0; LandY = 0;
        RankY = 0; ScoreY = 0; PositionAndStatusY = 0;

        // When several rows match, the last parsed row wins. With no row, all Y fields stay 0 and
        // defenderPower keeps its earlier value.
        List<TblMultiplayerCountries> cWorlds = db.getMultiplayerCountryData(cWorldID,cPlayerID);
        for (TblMultiplayerCountries cn : cWorlds) {
            final Integer cWorldIDY = cn.get_worldID();
            final Integer cPlayerIDY = cn.get_playerID();
            playerDataY = cn.get_playerData();
            MCrypt mcRX = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcRX.decrypt(playerDataY));
                DataDBY = null;
                DataDBY = Functions.convertStringToArray(cOpenData);
                // The Y fields use the same positions as the X fields, so a change to the record
                // layout must be made in both loaders and both update methods.
                MoneyY = Integer.parseInt(DataDBY[0]);
                CiviliansY = Long.parseLong(DataDBY[1]);
                RebelsY = Long.parseLong(DataDBY[2]);
                ReservesY = Integer.parseInt(DataDBY[3]);
                TurnPassY = Integer.parseInt(DataDBY[4]);
                TroopsY = Integer.parseInt(DataDBY[5]);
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
                AircraftCarriersY = Integer.parseInt(DataDBY[16]);
                BallisticMissilesY = Integer.parseInt(DataDBY[17]);
                AntiBallisticMissilesY = Integer.parseInt(DataDBY[18]);
                TechEducationY = Integer.parseInt(DataDBY[19]);
                TechAgricultureY = Integer.parseInt(DataDBY[20]);
                TechEnergyY = Integer.parseInt(DataDBY[21]);
                TechRoboticsY = Integer.parseInt(DataDBY[22]);
                TechSpaceY = Integer.parseInt(DataDBY[23]);
                TechScienceY = Integer.parseInt(DataDBY[24]);
                TechIndustryY = Integer.parseInt(DataDBY[25]);
                TechInternationalRelationsY = Integer.parseInt(DataDBY[26]);
                TechWelfareY = Integer.parseInt(DataDBY[27]);
                TechBanksY = Integer.parseInt(DataDBY[28]);
                TechMilitaryIndustryY = Integer.parseInt(DataDBY[29]);
                TechSeaInvasionOptionY = Integer.parseInt(DataDBY[30]);
                TechNuclearWarHeadY = Integer.parseInt(DataDBY[31]);
                TechBiologicalWarHeadY = Integer.parseInt(DataDBY[32]);
                TechChemicalWarHeadY = Integer.parseInt(DataDBY[33]);
                TechTroopsY = Integer.parseInt(DataDBY[34]);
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
                TechAircraftCarriersY = Integer.parseInt(DataDBY[45]);
                TechBallisticY = Integer.parseInt(DataDBY[46]);
                TechAntiBallisticY = Integer.parseInt(DataDBY[47]);
                TechEspionageY = Integer.parseInt(DataDBY[48]);
                TechCounterEspionageY = Integer.parseInt(DataDBY[49]);
                // Alliance Relations variables
                RelationsWithUSAY = Integer.parseInt(DataDBY[50]);
                RelationsWithRussiaY = Integer.parseInt(DataDBY[51]);
                RelationsWithEuropeY = Integer.parseInt(DataDBY[52]);
                RelationsWithChinaY = Integer.parseInt(DataDBY[53]);
                RelationsWithJapanY = Integer.parseInt(DataDBY[54]);
                SpecialBuyY = Integer.parseInt(DataDBY[55]);
                LandY = Integer.parseInt(DataDBY[56]);
                RankY = Integer.parseInt(DataDBY[57]);
                ScoreY = Integer.parseInt(DataDBY[58]);
                PositionAndStatusY = Integer.parseInt(DataDBY[59]);

                //  Calculate Defense Unit Parameter
                defenderPower = 0;
                // Each positive count adds count times weight, with the same weights as
                // attackerPower. For example, 10 reserves, 3 ships and 4 anti-ballistic missiles
                // give 10 + 1500 + 120 = 1630.
                if (ReservesY > 0) {
                    int afDefenderPower = ReservesY * 1;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (TroopsY > 0) {
                    int afDefenderPower = TroopsY * 1;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (APCsY > 0) {
                    int afDefenderPower = APCsY * 4;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (TanksY > 0) {
                    int afDefenderPower = TanksY * 10;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (RobotsY > 0) {
                    int afDefenderPower = RobotsY * 20;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (AntiAirY > 0) {
                    int afDefenderPower = AntiAirY * 15;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (ArtilleryY > 0) {
                    int afDefenderPower = ArtilleryY * 7;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (JetsY > 0) {
                    int afDefenderPower = JetsY * 100;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (HelicoptersY > 0) {
                    int afDefenderPower = HelicoptersY * 50;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (ShipsY > 0) {
                    int afDefenderPower = ShipsY * 500;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (SubmarinesY > 0) {
                    int afDefenderPower = SubmarinesY * 500;
                    defenderPower = defenderPower + afDefenderPower;
                }
                // Aircraft carriers carry the largest weight, 3000, so one carrier outweighs 3000
                // troops.
                if (AircraftCarriersY > 0) {
                    int afDefenderPower = AircraftCarriersY * 3000;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (BallisticMissilesY > 0) {
                    int afDefenderPower = BallisticMissilesY * 15;
                    defenderPower = defenderPower + afDefenderPower;
                }
                if (AntiBallisticMissilesY > 0) {
                    int afDefenderPower = AntiBallisticMissilesY * 30;
                    defenderPower = defenderPower + afDefenderPower;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads the game row for a world. resetGameParameters runs first, so a missing row leaves
     * every seat, flag and turn value at 0 and gameData null. After the loop, gameData still holds
     * the encrypted record as read from the database.
     */
    final void getMultiplayerGameData(int wID) {
        resetGameParameters();
        List<TblMultiplayerGames> cWorlds = db.getMultiplayerGamesData(wID);
        for (TblMultiplayerGames cn : cWorlds) {
            gameWorldID = cn.get_worldID();

            gamePlayerID1 = cn.get_playerID1(); playerStatus1 = cn.get_playerStatus1();
            gamePlayerID2 = cn.get_playerID2(); playerStatus2 = cn.get_playerStatus2();
            gamePlayerID3 = cn.get_playerID3(); playerStatus3 = cn.get_playerStatus3();
            gamePlayerID4 = cn.get_playerID4(); playerStatus4 = cn.get_playerStatus4();
            gamePlayerID5 = cn.get_playerID5(); playerStatus5 = cn.get_playerStatus5();
            gamePlayerID6 = cn.get_playerID6(); playerStatus6 = cn.get_playerStatus6();
            gamePlayerID7 = cn.get_playerID7(); playerStatus7 = cn.get_playerStatus7();

            playersPlaying = cn.get_playersPlaying(); playerTurn = cn.get_playerTurn();
            gameTurnNumber = cn.get_gameTurnNumber();
            gameTurnTime = cn.get_gameTurnTime();
            gamePlayTime = cn.get_gamePlayTime();

            // The encrypted record is kept in gameData. It is decrypted here only to fill the
            // human seats and their flags.
            gameData = cn.get_gameData();

            final MCrypt mcRX = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcRX.decrypt(gameData));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);

                // Position 0, the world id written by checkIfDidGameAction, is skipped. Each seat
                // then takes three positions: seat n has its player at 3n-2, its got-data flag at
                // 3n-1 and its action flag at 3n.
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
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads the world row. Of its many columns, only worldGetCivilians and the seven countrySelect
     * values are kept in fields after the loop. resetWorldParameters zeroes them first, so a
     * missing world leaves every seat at country 0.
     */
    final void getMultiplayerWorldsData(int wID) {
        resetWorldParameters();
        List<TblMultiplayerWorlds> cWorlds = db.getMultiplayerWorldsData(wID);
        for (TblMultiplayerWorlds cn : cWorlds) {
            final Integer worldID = cn.get_worldID();
            final Integer worldTheme = cn.get_worldTheme();
            final Integer worldTurnTime = cn.get_worldTurnTime();
            final Integer worldGetMoney = cn.get_worldGetMoney();
            worldGetCivilians = cn.get_worldGetCivilians();
            final Integer worldAlliances = cn.get_worldAlliances();
            final Integer worldPassword = cn.get_worldPassword();
            final String worldRandom = cn.get_worldRandom();

            final Integer playersTotal = cn.get_playersTotal();
            final Integer playersJoined = cn.get_playersJoined();
            final Integer worldWinner = cn.get_worldWinner();
            final Integer worldTime = cn.get_worldTime();

            final Integer playerID1 = cn.get_playerID1(); countrySelect1 = cn.get_countrySelect1(); final Integer worldScore1 = cn.get_worldScore1();
            final Integer playerID2 = cn.get_playerID2(); countrySelect2 = cn.get_countrySelect2(); final Integer worldScore2 = cn.get_worldScore2();
            final Integer playerID3 = cn.get_playerID3(); countrySelect3 = cn.get_countrySelect3(); final Integer worldScore3 = cn.get_worldScore3();
            final Integer playerID4 = cn.get_playerID4(); countrySelect4 = cn.get_countrySelect4(); final Integer worldScore4 = cn.get_worldScore4();
            final Integer playerID5 = cn.get_playerID5(); countrySelect5 = cn.get_countrySelect5(); final Integer worldScore5 = cn.get_worldScore5();
            final Integer playerID6 = cn.get_playerID6(); countrySelect6 = cn.get_countrySelect6(); final Integer worldScore6 = cn.get_worldScore6();
            final Integer playerID7 = cn.get_playerID7(); countrySelect7 = cn.get_countrySelect7(); final Integer worldScore7 = cn.get_worldScore7();
        }
    }

    /**
     * Loads the relations of one player into RelationsIDX1 to 28, which
     * hideCountryInDiplomacyScreen then draws. Slot n sits at position n-1 of the decrypted
     * record. RPlayerIDX records whose row was read, and stays 0 when none exists.
     */
    final void getPlayerRelationDataX(int cWorldID, int cPlayerID) {
        RPlayerIDX = 0;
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
        // When several rows match, the last one wins. A record with fewer than 28 entries stops at
        // the first missing index and keeps zeros from there on.
        List<TblMultiplayerRelations> cRelationsIDX = db.getMultiplayerRelationsData(cWorldID,cPlayerID);
        for (TblMultiplayerRelations cn : cRelationsIDX) {
            final Integer relationsWorldID = cn.get_worldID();
            RPlayerIDX = cn.get_playerID();
            relationsDataX = cn.get_relationsData();

            MCrypt mcRX = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcRX.decrypt(relationsDataX));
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
                // Slot 28 is read from position 27. The trailing 0 that the update methods write
                // as a 29th entry is ignored.
                RelationsIDX28 = Integer.parseInt(DataDBX[27]);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

// Loads diplomacy relation data, relation actions and settings from the database,
// decrypts the stored payloads and copies their values into the activity's fields.
//////////////////////////////////////////////////////////////////////////////////////

    final void getPlayerRelationDataY(int _worldID, int _playerID) {

        //playerID
        RPlayerIDY = 0;

        //variables
        RelationsIDY1 = RelationsIDY2 = RelationsIDY3 = RelationsIDY4 = RelationsIDY5 = RelationsIDY6 = RelationsIDY7 = RelationsIDY8 = RelationsIDY9 = RelationsIDY10 = 0;
        // All Y slots and RPlayerIDY start at 0, so a player with no relations row reads as having
        // 0 towards everyone. updatePlayerDiplomacyY would then save those zeros.
        RelationsIDY11 = RelationsIDY12 = RelationsIDY13 = RelationsIDY14 = RelationsIDY15 = RelationsIDY16 = RelationsIDY17 = RelationsIDY18 = RelationsIDY19 = RelationsIDY20 = 0;
        RelationsIDY21 = RelationsIDY22 = RelationsIDY23 = RelationsIDY24 = RelationsIDY25 = RelationsIDY26 = RelationsIDY27 = RelationsIDY28 = 0;


        //read from DB
        for (com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations empiresData : db.getMultiplayerRelationsData(_worldID, _playerID)) {

            //worldID
            Integer Wid = empiresData.get_worldID();

            //get playerID
            RPlayerIDY = empiresData.get_playerID(); //playerID

            //relations
            relationsDataY = empiresData.get_relationsData();

            // start MCrypt decrypt data
            MCrypt mcrypt = new MCrypt();

            // Decrypt and parse share one try block, so any failure leaves the slots not yet
            // reached at 0 and earlier slots with their parsed values.
            try {

                //reset data
                cOpenData = null;

                //get relations decrypted
                cOpenData = new String(mcrypt.decrypt(relationsDataY));

                //reset data
                DataDBY = null;

                //get decrypted string and convert it to arrays
                DataDBY = Functions.convertStringToArray(cOpenData);

                //get all data and convert it to integers
                RelationsIDY1 = Integer.parseInt(DataDBY[0]);
                // The same slot-to-position mapping as the X loader: slot n comes from position
                // n-1.
                RelationsIDY2 = Integer.parseInt(DataDBY[1]);
                RelationsIDY3 = Integer.parseInt(DataDBY[2]);
                RelationsIDY4 = Integer.parseInt(DataDBY[3]);
                RelationsIDY5 = Integer.parseInt(DataDBY[4]);
                RelationsIDY6 = Integer.parseInt(DataDBY[5]);
                RelationsIDY7 = Integer.parseInt(DataDBY[6]);
                RelationsIDY8 = Integer.parseInt(DataDBY[7]);
                RelationsIDY9 = Integer.parseInt(DataDBY[8]);
                RelationsIDY10 = Integer.parseInt(DataDBY[9]);
                RelationsIDY11 = Integer.parseInt(DataDBY[10]);
                RelationsIDY12 = Integer.parseInt(DataDBY[11]);
                RelationsIDY13 = Integer.parseInt(DataDBY[12]);
                RelationsIDY14 = Integer.parseInt(DataDBY[13]);
                RelationsIDY15 = Integer.parseInt(DataDBY[14]);
                RelationsIDY16 = Integer.parseInt(DataDBY[15]);
                RelationsIDY17 = Integer.parseInt(DataDBY[16]);
                RelationsIDY18 = Integer.parseInt(DataDBY[17]);
                RelationsIDY19 = Integer.parseInt(DataDBY[18]);
                RelationsIDY20 = Integer.parseInt(DataDBY[19]);
                RelationsIDY21 = Integer.parseInt(DataDBY[20]);
                RelationsIDY22 = Integer.parseInt(DataDBY[21]);
                RelationsIDY23 = Integer.parseInt(DataDBY[22]);
                RelationsIDY24 = Integer.parseInt(DataDBY[23]);
                RelationsIDY25 = Integer.parseInt(DataDBY[24]);
                RelationsIDY26 = Integer.parseInt(DataDBY[25]);
                RelationsIDY27 = Integer.parseInt(DataDBY[26]);
                RelationsIDY28 = Integer.parseInt(DataDBY[27]);

                //catch Errors
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fills the Z slots for a player from the same relations table the X and Y loaders read.
     * Unlike them, it does not store the player id, so the id passed to updatePlayerDiplomacyZ
     * must be the one used here.
     */
    final void getPlayerRelationDataZ(int _worldID, int _playerID) {

        //variables
        RelationsIDZ1 = RelationsIDZ2 = RelationsIDZ3 = RelationsIDZ4 = RelationsIDZ5 = RelationsIDZ6 = RelationsIDZ7 = RelationsIDZ8 = RelationsIDZ9 = RelationsIDZ10 = 0;
        RelationsIDZ11 = RelationsIDZ12 = RelationsIDZ13 = RelationsIDZ14 = RelationsIDZ15 = RelationsIDZ16 = RelationsIDZ17 = RelationsIDZ18 = RelationsIDZ19 = RelationsIDZ20 = 0;
        RelationsIDZ21 = RelationsIDZ22 = RelationsIDZ23 = RelationsIDZ24 = RelationsIDZ25 = RelationsIDZ26 = RelationsIDZ27 = RelationsIDZ28 = 0;


        //read from DB
        for (com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations empiresData : db.getMultiplayerRelationsData(_worldID, _playerID)) {

            //where worldID/player ID
            Integer Wid = empiresData.get_worldID();
            Integer Pid = empiresData.get_playerID(); //playerID

            //relations
            relationsDataZ = empiresData.get_relationsData();

            // start MCrypt decrypt data
            MCrypt mcrypt = new MCrypt();

            // The parse goes into DataDBZ rather than DataDBX, so a Z load leaves the array last
            // used by the X-side loaders untouched.
            try {

                //reset data
                cOpenData = null;

                //get relations decrypted
                cOpenData = new String(mcrypt.decrypt(relationsDataZ));

                //reset data
                DataDBZ = null;

                //get decrypted string and convert it to arrays
                DataDBZ = Functions.convertStringToArray(cOpenData);

                //get all data and convert it to integers
                RelationsIDZ1 = Integer.parseInt(DataDBZ[0]);
                RelationsIDZ2 = Integer.parseInt(DataDBZ[1]);
                RelationsIDZ3 = Integer.parseInt(DataDBZ[2]);
                RelationsIDZ4 = Integer.parseInt(DataDBZ[3]);
                RelationsIDZ5 = Integer.parseInt(DataDBZ[4]);
                RelationsIDZ6 = Integer.parseInt(DataDBZ[5]);
                RelationsIDZ7 = Integer.parseInt(DataDBZ[6]);
                RelationsIDZ8 = Integer.parseInt(DataDBZ[7]);
                RelationsIDZ9 = Integer.parseInt(DataDBZ[8]);
                RelationsIDZ10 = Integer.parseInt(DataDBZ[9]);
                RelationsIDZ11 = Integer.parseInt(DataDBZ[10]);
                RelationsIDZ12 = Integer.parseInt(DataDBZ[11]);
                RelationsIDZ13 = Integer.parseInt(DataDBZ[12]);
                RelationsIDZ14 = Integer.parseInt(DataDBZ[13]);
                RelationsIDZ15 = Integer.parseInt(DataDBZ[14]);
                RelationsIDZ16 = Integer.parseInt(DataDBZ[15]);
                RelationsIDZ17 = Integer.parseInt(DataDBZ[16]);
                RelationsIDZ18 = Integer.parseInt(DataDBZ[17]);
                RelationsIDZ19 = Integer.parseInt(DataDBZ[18]);
                RelationsIDZ20 = Integer.parseInt(DataDBZ[19]);
                RelationsIDZ21 = Integer.parseInt(DataDBZ[20]);
                RelationsIDZ22 = Integer.parseInt(DataDBZ[21]);
                RelationsIDZ23 = Integer.parseInt(DataDBZ[22]);
                RelationsIDZ24 = Integer.parseInt(DataDBZ[23]);
                RelationsIDZ25 = Integer.parseInt(DataDBZ[24]);
                RelationsIDZ26 = Integer.parseInt(DataDBZ[25]);
                RelationsIDZ27 = Integer.parseInt(DataDBZ[26]);
                RelationsIDZ28 = Integer.parseInt(DataDBZ[27]);

                //catch Errors
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads the relation action values of a player into RelationsAID1 to 28 from the relations
     * actions table. All slots are set to 0 first through the local PRelationsActionID, so a
     * missing row reads as no actions.
     */
    final void getPlayerRelationsActions(int _worldID, int _pid) {
        Integer PRelationsActionID = 0;

        //set to zero
        RelationsAID1 = RelationsAID2 = RelationsAID3 = RelationsAID4 = RelationsAID5 = RelationsAID6 = RelationsAID7 = RelationsAID8 = RelationsAID9 = RelationsAID10 = PRelationsActionID;
        RelationsAID11 = RelationsAID12 = RelationsAID13 = RelationsAID14 = RelationsAID15 = RelationsAID16 = RelationsAID17 = RelationsAID18 = RelationsAID19 = RelationsAID20 = PRelationsActionID;
        RelationsAID21 = RelationsAID22 = RelationsAID23 = RelationsAID24 = RelationsAID25 = RelationsAID26 = RelationsAID27 = RelationsAID28 = PRelationsActionID;

        for (com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsActions empires : db.getMultiplayerRelationsActionsData(_worldID, _pid)) {

            Integer WaID = empires.get_worldID();                         //worldID
            Integer PaID = empires.get_playerID();                        //playerID

            relationsAidData = empires.get_relationsActionsData();        //actions

            // start MCrypt decrypt data
            MCrypt mcrypt = new MCrypt();

            try { //reset var
                cOpenData = null;

                //get actions decrypted
                cOpenData = new String(mcrypt.decrypt(relationsAidData));

                //reset data
                DataDBX = null;

                //get decrypted string and convert it to arrays
                DataDBX = Functions.convertStringToArray(cOpenData);

                // Slot n comes from position n-1. updatePlayerRelationsActionsData writes the same
                // 28 values plus a trailing 0.
                RelationsAID1 = Integer.parseInt(DataDBX[0]);
                RelationsAID2 = Integer.parseInt(DataDBX[1]);
                RelationsAID3 = Integer.parseInt(DataDBX[2]);
                RelationsAID4 = Integer.parseInt(DataDBX[3]);
                RelationsAID5 = Integer.parseInt(DataDBX[4]);
                RelationsAID6 = Integer.parseInt(DataDBX[5]);
                RelationsAID7 = Integer.parseInt(DataDBX[6]);
                RelationsAID8 = Integer.parseInt(DataDBX[7]);
                RelationsAID9 = Integer.parseInt(DataDBX[8]);
                RelationsAID10 = Integer.parseInt(DataDBX[9]);
                RelationsAID11 = Integer.parseInt(DataDBX[10]);
                RelationsAID12 = Integer.parseInt(DataDBX[11]);
                RelationsAID13 = Integer.parseInt(DataDBX[12]);
                RelationsAID14 = Integer.parseInt(DataDBX[13]);
                RelationsAID15 = Integer.parseInt(DataDBX[14]);
                RelationsAID16 = Integer.parseInt(DataDBX[15]);
                RelationsAID17 = Integer.parseInt(DataDBX[16]);
                RelationsAID18 = Integer.parseInt(DataDBX[17]);
                RelationsAID19 = Integer.parseInt(DataDBX[18]);
                RelationsAID20 = Integer.parseInt(DataDBX[19]);
                RelationsAID21 = Integer.parseInt(DataDBX[20]);
                RelationsAID22 = Integer.parseInt(DataDBX[21]);
                RelationsAID23 = Integer.parseInt(DataDBX[22]);
                RelationsAID24 = Integer.parseInt(DataDBX[23]);
                RelationsAID25 = Integer.parseInt(DataDBX[24]);
                RelationsAID26 = Integer.parseInt(DataDBX[25]);
                RelationsAID27 = Integer.parseInt(DataDBX[26]);
                RelationsAID28 = Integer.parseInt(DataDBX[27]);

                //catch Errors
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the relation operation values of a player into RelationsCID1 to 28 from the relations
     * OP table, zeroing them first. Slot n comes from position n-1, matching updatePlayerOpData.
     */
    final void getPlayerRelationsOP(int _worldID, int _pid) {


        //set to zero
        RelationsCID1 = RelationsCID2 = RelationsCID3 = RelationsCID4 = RelationsCID5 = RelationsCID6 = RelationsCID7 = RelationsCID8 = RelationsCID9 = RelationsCID10 = 0;
        RelationsCID11 = RelationsCID12 = RelationsCID13 = RelationsCID14 = RelationsCID15 = RelationsCID16 = RelationsCID17 = RelationsCID18 = RelationsCID19 = RelationsCID20 = 0;
        RelationsCID21 = RelationsCID22 = RelationsCID23 = RelationsCID24 = RelationsCID25 = RelationsCID26 = RelationsCID27 = RelationsCID28 = 0;

        for (com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP empires : db.getMultiplayerRelationsOPData(_worldID, _pid)) {

            Integer WaID = empires.get_worldID();                         //worldID
            Integer PaID = empires.get_playerID();                        //playerID

            relationsOPData = empires.get_relationsOPData();        //OP

            // start MCrypt decrypt data
            MCrypt mcrypt = new MCrypt();

            try { //reset var
                cOpenData = null;

                //get OP data decrypted
                cOpenData = new String(mcrypt.decrypt(relationsOPData));

                //reset data
                DataDBX = null;

                //get decrypted string and convert it to arrays
                DataDBX = Functions.convertStringToArray(cOpenData);

                // When several rows match, the last parsed row wins. A failed decryption leaves
                // all slots at 0.
                RelationsCID1 = Integer.parseInt(DataDBX[0]);
                RelationsCID2 = Integer.parseInt(DataDBX[1]);
                RelationsCID3 = Integer.parseInt(DataDBX[2]);
                RelationsCID4 = Integer.parseInt(DataDBX[3]);
                RelationsCID5 = Integer.parseInt(DataDBX[4]);
                RelationsCID6 = Integer.parseInt(DataDBX[5]);
                RelationsCID7 = Integer.parseInt(DataDBX[6]);
                RelationsCID8 = Integer.parseInt(DataDBX[7]);
                RelationsCID9 = Integer.parseInt(DataDBX[8]);
                RelationsCID10 = Integer.parseInt(DataDBX[9]);
                RelationsCID11 = Integer.parseInt(DataDBX[10]);
                RelationsCID12 = Integer.parseInt(DataDBX[11]);
                RelationsCID13 = Integer.parseInt(DataDBX[12]);
                RelationsCID14 = Integer.parseInt(DataDBX[13]);
                RelationsCID15 = Integer.parseInt(DataDBX[14]);
                RelationsCID16 = Integer.parseInt(DataDBX[15]);
                RelationsCID17 = Integer.parseInt(DataDBX[16]);
                RelationsCID18 = Integer.parseInt(DataDBX[17]);
                RelationsCID19 = Integer.parseInt(DataDBX[18]);
                RelationsCID20 = Integer.parseInt(DataDBX[19]);
                RelationsCID21 = Integer.parseInt(DataDBX[20]);
                RelationsCID22 = Integer.parseInt(DataDBX[21]);
                RelationsCID23 = Integer.parseInt(DataDBX[22]);
                RelationsCID24 = Integer.parseInt(DataDBX[23]);
                RelationsCID25 = Integer.parseInt(DataDBX[24]);
                RelationsCID26 = Integer.parseInt(DataDBX[25]);
                RelationsCID27 = Integer.parseInt(DataDBX[26]);
                RelationsCID28 = Integer.parseInt(DataDBX[27]);

                //catch Errors
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the settings rows. sound and langID are zeroed first, and when several rows exist the
     * last one wins. With no row, sound 0 keeps startSound silent and langID 0 skips every
     * language switch.
     */
    private void getTblSettingsData() {
        sound = langID = 0;
        for (TblSettings tblsettings : db.getSettingsID()) {
            sound = tblsettings.get_Sound();
            langID = tblsettings.get_LangID();
            Integer winS = tblsettings.get_Win();
        }
    }

	/**
	 * Multiplayer diplomacy screen. Relations between up to 28 players are held in two sets of 28
	 * fields, Y and Z. Each set is filled from the database by a get call and written back by the
	 * matching update call.
	 */
	//Inactive Territories
	final void giveIndependence(int attack, int mod){
		//Other Players Relationships to Splinter
		for( int i = 1 ; i <=28 ; i++){
			// Runs the splinter step for a country pair named attack and mod. For every other
			// player i from 1 to 28, it loads i's Z row, and if i's own slot i holds 100 it sets
			// i's slot for mod to 7, then saves the row. Each of those players costs one read and
			// one write, even when nothing changes. For example, with attack 3 and mod 5, player 1
			// with RelationsIDZ1 = 100 gets RelationsIDZ5 = 7.
			if( ((attack == i) || (mod == i)) == true ){
				//Not interested in relationships of current player
			} else { 
				//Check Current Relationships
				getPlayerRelationDataZ(worldIDGet,i);
				// test1 is player i's value in its own slot i, taken from the row just loaded into
				// the Z set.
				int test1;
				// i always lies between 1 and 28 in this loop. The final else only gives test1 a
				// definite value for the compiler.
				if ( i == 1) { 
					test1 = RelationsIDZ1; }
				else if( i == 2){ 
					test1 = RelationsIDZ2; }
				else if( i == 3 ){ 
					test1 = RelationsIDZ3; }
				else if( i == 4) { 
					test1 = RelationsIDZ4; }
				else if( i == 5) {
					test1 = RelationsIDZ5; }
				else if( i == 6) {
					test1 = RelationsIDZ6; }
				else if( i == 7){ 
					test1 = RelationsIDZ7; }
				else if ( i == 8){
					test1 = RelationsIDZ8; }
				else if( i == 9){
					test1 = RelationsIDZ9; }
				else if( i == 10){
					test1 = RelationsIDZ10; }
				else if( i == 11){
					test1 = RelationsIDZ11; }
				else if ( i == 12){
					test1 = RelationsIDZ12; }
				else if( i == 13){
					test1 = RelationsIDZ13; }
				else if( i == 14){
					test1 = RelationsIDZ14; }
				else if( i == 15){
					test1 = RelationsIDZ15; }
				else if( i == 16){
					test1 = RelationsIDZ16; }
				else if ( i == 17){
					test1 = RelationsIDZ17; }
				else if( i == 18){
					test1 = RelationsIDZ18; }
				else if( i == 19){
					test1 = RelationsIDZ19; }
				else if( i == 20){
					test1 = RelationsIDZ20; }
				else if( i == 21){
					test1 = RelationsIDZ21; }
				else if( i == 22){
					test1 = RelationsIDZ22; }
				else if( i == 23){
					test1 = RelationsIDZ23; }
				else if( i == 24){
					test1 = RelationsIDZ24; }
				else if( i == 25){
					test1 = RelationsIDZ25; }
				else if( i == 26){
					test1 = RelationsIDZ26; }
				else if( i == 27){
					test1 = RelationsIDZ27; }
				else if( i == 28){
					test1 = RelationsIDZ28; }
				else { test1 = 0; }
				//Reset relation towards the new player
				if( (mod == 1) && (test1 == 100) ) { 
					// Only the slot named by mod changes, and only when test1 is exactly 100. A
					// player whose own slot holds 99 or 101 keeps its relation towards mod.
					RelationsIDZ1 = 7; }
				else if( (mod == 2) && (test1 == 100) ){ 
					RelationsIDZ2 = 7; }
				else if( (mod == 3) && (test1 == 100) ){
					RelationsIDZ3 = 7; }
				else if( (mod == 4) && (test1 == 100) ){
					RelationsIDZ4 = 7; }
				else if( (mod == 5) && (test1 == 100) ){
					RelationsIDZ5 = 7; }
				else if( (mod == 6) && (test1 == 100) ){
					RelationsIDZ6 = 7; }
				else if ( (mod == 7) && (test1 == 100) ){
					RelationsIDZ7 = 7; }
				else if ( (mod == 8) && (test1 == 100) ){
					RelationsIDZ8 = 7; }
				else if( (mod == 9) && (test1 == 100) ){
					RelationsIDZ9 = 7; }
				else if ( (mod == 10) && (test1 == 100) ){
					RelationsIDZ10 = 7; }
				else if ( (mod == 11) && (test1 == 100) ){
					RelationsIDZ11 = 7; }
				else if( (mod == 12) && (test1 == 100) ){
					RelationsIDZ12 = 7; }
				else if ( (mod == 13) && (test1 == 100) ){
					RelationsIDZ13 = 7; }
				else if ( (mod == 14) && (test1 == 100) ){
					RelationsIDZ14 = 7; }
				else if ( (mod == 15) && (test1 == 100) ){
					RelationsIDZ15 = 7; }
				else if( (mod == 16) && (test1 == 100) ){
					RelationsIDZ16 = 7; }
				else if ( (mod == 17) && (test1 == 100) ){
					RelationsIDZ17 = 7; }
				else if ( (mod == 18) && (test1 == 100) ){
					RelationsIDZ18 = 7; }
				else if ( (mod == 19) && (test1 == 100) ){
					RelationsIDZ19 = 7; }
				else if ( (mod == 20) && (test1 == 100) ){
					RelationsIDZ20 = 7; }
				else if( (mod == 21) && (test1 == 100) ){
					RelationsIDZ21 = 7; }
				else if ( (mod == 22) && (test1 == 100) ){
					RelationsIDZ22 = 7; }
				else if ( (mod == 23) && (test1 == 100) ){
					RelationsIDZ23 = 7; }
				else if ( (mod == 24) && (test1 == 100) ){
					RelationsIDZ24 = 7; }
				else if( (mod == 25) && (test1 == 100) ){
					RelationsIDZ25 = 7; }
				else if ( (mod == 26) && (test1 == 100) ){
					RelationsIDZ26 = 7; }
				else if( (mod == 27) && (test1 == 100)  ){
					RelationsIDZ27 = 7; }
				else if ( (mod == 28) && (test1 == 100) ){
					RelationsIDZ28 = 7; }

				//Update
				updatePlayerDiplomacyZ(i);
			}
		}

		//Current Player Relationship
		getPlayerRelationDataY(worldIDGet,mod);

		//Successful Splinterism Bid
		if( (mod != 1) && (attack != 1) ){ if( RelationsIDY1 <= 10 ) { RelationsIDY1 = 7; } }
		// After the loop, mod's own row is loaded into the Y set. Every slot other than mod and
		// attack that holds 10 or less becomes 7, which includes slots at 0. For example, slot 2
		// at 4 becomes 7, while slot 8 at 150 stays. The row is then saved under mod.
		if( (mod != 2) && (attack != 2) ){ if( RelationsIDY2 <= 10 ) { RelationsIDY2 = 7; }} 
		if( (mod != 3) && (attack != 3) ){ if( RelationsIDY3 <= 10 ) { RelationsIDY3 = 7; }} 
		if( (mod != 4) && (attack != 4) ){ if( RelationsIDY4 <= 10 ) { RelationsIDY4 = 7; }} 
		if( (mod != 5) && (attack != 5) ){ if( RelationsIDY5 <= 10 ) { RelationsIDY5 = 7; }} 
		if( (mod != 6) && (attack != 6) ){ if( RelationsIDY6 <= 10 ) { RelationsIDY6 = 7; }} 
		if( (mod != 7) && (attack != 7) ){ if( RelationsIDY7 <= 10 ) { RelationsIDY7 = 7; }} 
		if( (mod != 8) && (attack != 8) ){ if( RelationsIDY8 <= 10 ) { RelationsIDY8 = 7; }} 
		if( (mod != 9) && (attack != 9) ){ if( RelationsIDY9 <= 10 ) { RelationsIDY9 = 7; }} 
		if( (mod != 10) && (attack != 10) ){ if( RelationsIDY10 <= 10 ) { RelationsIDY10 = 7; }	} 
		if( (mod != 11) && (attack != 11) ){ if( RelationsIDY11 <= 10 ) { RelationsIDY11 = 7; }} 
		if( (mod != 12) && (attack != 12) ){ if( RelationsIDY12 <= 10 ) { RelationsIDY12 = 7; }} 
		if( (mod != 13) && (attack != 13) ){ if( RelationsIDY13 <= 10 ) { RelationsIDY13 = 7; }} 
		if( (mod != 14) && (attack != 14) ){ if( RelationsIDY14 <= 10 ) { RelationsIDY14 = 7; }} 
		if( (mod != 15) && (attack != 15) ){ if( RelationsIDY15 <= 10 ) { RelationsIDY15 = 7; }} 
		if( (mod != 16) && (attack != 16) ){ if( RelationsIDY16 <= 10 ) { RelationsIDY16 = 7; }} 
		if( (mod != 17) && (attack != 17) ){ if( RelationsIDY17 <= 10 ) { RelationsIDY17 = 7; }} 
		if( (mod != 18) && (attack != 18) ){ if( RelationsIDY18 <= 10 ) { RelationsIDY18 = 7; }}
		if( (mod != 19) && (attack != 19) ){ if( RelationsIDY19 <= 10 ) { RelationsIDY19 = 7; }} 
		if( (mod != 20) && (attack != 20) ){ if( RelationsIDY20 <= 10 ) { RelationsIDY20 = 7; }} 
		if( (mod != 21) && (attack != 21) ){ if( RelationsIDY21 <= 10 ) { RelationsIDY21 = 7; }}
		if( (mod != 22) && (attack != 22) ){ if( RelationsIDY22 <= 10 ) { RelationsIDY22 = 7; }}
		if( (mod != 23) && (attack != 23) ){ if( RelationsIDY23 <= 10 ) { RelationsIDY23 = 7; }}
		if( (mod != 24) && (attack != 24) ){ if( RelationsIDY24 <= 10 ) { RelationsIDY24 = 7; }}
		if( (mod != 25) && (attack != 25) ){ if( RelationsIDY25 <= 10 ) { RelationsIDY25 = 7; }} 
		if( (mod != 26) && (attack != 26) ){ if( RelationsIDY26 <= 10 ) { RelationsIDY26 = 7; }}
		if( (mod != 27) && (attack != 27) ){ if( RelationsIDY27 <= 10 ) { RelationsIDY27 = 7; }}
		// Slot 28 follows the same rule, so the Y row for mod ends with no slot below 7 except
		// those of mod and attack, and no slot at or under 10 other than 7.
		if( (mod != 28) && (attack != 28) ){ if( RelationsIDY28 <= 10 ) { RelationsIDY28 = 7; }} 

		//Update
		updatePlayerDiplomacyY(mod);
	}

	/**
	 * Called from onDestroy. It closes the shared database handler and releases the music player,
	 * so no read or write may follow it in this instance.
	 */
	private void goOut() {
		//Close Database
		db.close();
		//Release SFX
		releaseSound();	
	}

	//Tokens
	final void getTokensInformation(){
		//Reset
		loadEmptyAccount();
		//Get Tokens DB Information
		List<TblTokens> tkx = db.getTokensData();       
		// Loads the purchase rows after loadEmptyAccount zeroes every field. Unlike the game
		// tables, BuyData is split without decryption. Positions 0 to 26 are parsed with no catch,
		// so a non-numeric entry there throws out of this method. After the loop checkTokensStatus
		// is set from Functions.checkTokensHack over all the parsed values. When several rows
		// exist, the last one wins, although extra fields parsed from an earlier long-format row
		// stay set.
		for (TblTokens trx : tkx) {

			//Basic Information Regarding Content Stored
			uID = trx.get_UserID();
			//Information Related to Actual Tokens Data
			BuyData = trx.get_BuyData();
			//Null
			DataBuyX = null;
			//Transfer Data
			DataBuyX = Functions.convertStringToArray(BuyData);

			//Individual values from array
			Integer.valueOf( Integer.parseInt(DataBuyX[0]) );
			// Positions 0 and 1 are parsed but the results are discarded. The parse still throws
			// NumberFormatException on a non-numeric entry.
			Integer.valueOf( Integer.parseInt(DataBuyX[1]) );

			//Transfer Data to Variables
			tokensUsed = Integer.parseInt(DataBuyX[2]);
			// gameOptions sits at position 3, the ten spy options at 4 to 13, the ten war options
			// at 14 to 23 and extraOption1 to 3 at 24 to 26.
			gameOptions = Integer.parseInt(DataBuyX[3]);
			spyOption1 = Integer.parseInt(DataBuyX[4]);
			spyOption2 = Integer.parseInt(DataBuyX[5]);
			spyOption3 = Integer.parseInt(DataBuyX[6]);
			spyOption4 = Integer.parseInt(DataBuyX[7]);
			spyOption5 = Integer.parseInt(DataBuyX[8]);
			spyOption6 = Integer.parseInt(DataBuyX[9]);
			spyOption7 = Integer.parseInt(DataBuyX[10]);
			spyOption8 = Integer.parseInt(DataBuyX[11]);
			spyOption9 = Integer.parseInt(DataBuyX[12]);
			spyOption10 = Integer.parseInt(DataBuyX[13]);		
			warOption1 = Integer.parseInt(DataBuyX[14]);
			warOption2 = Integer.parseInt(DataBuyX[15]);
			warOption3 = Integer.parseInt(DataBuyX[16]);
			warOption4 = Integer.parseInt(DataBuyX[17]);
			warOption5 = Integer.parseInt(DataBuyX[18]);
			warOption6 = Integer.parseInt(DataBuyX[19]);
			warOption7 = Integer.parseInt(DataBuyX[20]);
			warOption8 = Integer.parseInt(DataBuyX[21]);
			warOption9 = Integer.parseInt(DataBuyX[22]);
			warOption10 = Integer.parseInt(DataBuyX[23]);
			extraOption1 = Integer.parseInt(DataBuyX[24]);
			extraOption2 = Integer.parseInt(DataBuyX[25]);
			extraOption3 = Integer.parseInt(DataBuyX[26]);
			
			//Short format: 32 entries
			if(DataBuyX.length == 32){  
				// The 32-entry format. Positions 27 to 30 are parsed and discarded, and
				// multiplayerSpent is read from position 31. extraOption4 to 13 and noAdsOption
				// keep their zeros from loadEmptyAccount. Each entry has its own catch, so one bad
				// entry does not stop the next.
				try{ 
					Integer.valueOf(Integer.parseInt(DataBuyX[27]) );
				} catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[28])  );
				} catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[29])  );
			    } catch(NumberFormatException nfe) {
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[30])  );
			    } catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					// A non-numeric entry at position 31 falls back to 0 instead of failing the
					// whole load.
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch(NumberFormatException nfe) { 
					multiplayerSpent = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }			
			} else if(DataBuyX.length == 43){  
				//Long format: 43 entries
				try{ 
					// The 43-entry format repeats the 32-entry steps for positions 27 to 31. It
					// then reads extraOption4 to 13 from positions 32 to 41 and noAdsOption from
					// 42. A list of any other length leaves everything past position 26 at its
					// reset value.
					Integer.valueOf(Integer.parseInt(DataBuyX[27]) );
				} catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[28])  );
				} catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[29])  );
			    } catch(NumberFormatException nfe) {
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[30])  );
			    } catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch(NumberFormatException nfe) { 
					multiplayerSpent = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }		

				try{
					// Each of these reads falls back to 0 on a non-numeric entry, so one damaged
					// value does not zero the others.
					extraOption4 = Integer.parseInt(DataBuyX[32]);
				} catch(NumberFormatException nfe) { 
					extraOption4 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption5 = Integer.parseInt(DataBuyX[33]);
				} catch(NumberFormatException nfe) { 
					extraOption5 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption6 = Integer.parseInt(DataBuyX[34]);
				} catch(NumberFormatException nfe) { 
					extraOption6 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption7 = Integer.parseInt(DataBuyX[35]);
				} catch(NumberFormatException nfe) { 
					extraOption7 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption8 = Integer.parseInt(DataBuyX[36]);
				} catch(NumberFormatException nfe) { 
					extraOption8 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption9 = Integer.parseInt(DataBuyX[37]);
				} catch(NumberFormatException nfe) { 
					extraOption9 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption10 = Integer.parseInt(DataBuyX[38]);
				} catch(NumberFormatException nfe) { 
					extraOption10 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption11 = Integer.parseInt(DataBuyX[39]);
				} catch(NumberFormatException nfe) { 
					extraOption11 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption12 = Integer.parseInt(DataBuyX[40]);
				} catch(NumberFormatException nfe) { 
					extraOption12 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption13 = Integer.parseInt(DataBuyX[41]);
				} catch(NumberFormatException nfe) { 
					extraOption13 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }					

				try{
					// noAdsOption is the last entry of the 43-entry format, at index 42.
					noAdsOption = Integer.parseInt(DataBuyX[42]);
				} catch(NumberFormatException nfe) { 
					noAdsOption = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }			
			}
		}

		//Status
		checkTokensStatus = true;

		//Check Tokens for Hacks and Price Changes
		checkTokensStatus = Functions.checkTokensHack( tokensUsed, gameOptions, spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10,
				warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9, warOption10,
				extraOption1, extraOption2, extraOption3,  extraOption4, extraOption5, extraOption6, extraOption7,  extraOption8, extraOption9, extraOption10,
				extraOption11, extraOption12, extraOption13, noAdsOption,
				multiplayerSpent);

	}

    /**
     * Draws the relations table for country hideCountryID into the current layout. It reloads that
     * country's relations into the X set, sizes the text and icons by screen class, and then, for
     * each of the 28 rows, decides visibility, clickability and the shown level. hideCountry 0
     * hides only the shown country's own row; 1 and 2 also hide rows by relation value. The action
     * buttons work only when the shown country is the playing one, recorded in PlayerIDX by the
     * last getCountryDataByIDX call.
     */
    @SuppressLint("SetTextI18n")
    final void hideCountryInDiplomacyScreen(int hideCountryID, int hideCountry) {

        // get the relation values of the shown country
        getPlayerRelationDataX(worldIDGet, hideCountryID);

        Integer sizeText = 20, sizeTextBut = 12, sizeTextBut2 = 30, dimensionInDpXLeader = 20;
        // sizeTextMoney and paddingXL have no start value. Every branch below, including the final
        // else, assigns them, which the compiler needs for definite assignment.
        Integer sizeTextMoney;
        Integer paddingXL;
        // text, icon and padding sizes by screen density and screen size
        if (ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) {
            // Branches are tested in order, and the first five need a small or normal screen. For
            // example, density code 4 on a normal screen reaches the third branch: title text
            // 20sp, row text 12sp, 30dp buttons and 40px top padding.
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 25;
        } else if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 30;
        } else if ((ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2))
                || (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2))) {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 40;
        } else if (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 60;
        } else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)) {
            // Density codes 6, 7 and 8 on small or normal screens get larger text, 24sp and 14sp,
            // and the widest top padding of the small-screen group, 100px.
            sizeText = 24;
            sizeTextBut = 14;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 25;
            paddingXL = 100;
        } else if (ScreenSize == 1) {
            // A small screen with an unlisted density, such as code 10 for 420 dpi, lands here.
            // Unlike the large-screen branches, it sets no leaderImageSize.
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 35;
        } else if (ScreenSize == 2) {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 60;
        } else if (ScreenDensity == 1 && ScreenSize == 3) {
            // Large-screen branches also set leaderImageSize, which the conversion below turns
            // into pixels. The leader image grows from 70dp at the lowest density to 85dp at code
            // 5.
            sizeText = 24;
            sizeTextBut = 18;
            sizeTextBut2 = 50;
            sizeTextMoney = 20;
            leaderImageSize = 70;
            dimensionInDpXLeader = 30;
            paddingXL = 60;
        } else if (ScreenDensity == 2 && ScreenSize == 3) {
            sizeText = 24;
            sizeTextBut = 19;
            sizeTextBut2 = 50;
            sizeTextMoney = 20;
            leaderImageSize = 75;
            dimensionInDpXLeader = 30;
            paddingXL = 60;
        } else if (ScreenDensity == 3 && ScreenSize == 3) {
            sizeText = 24;
            sizeTextBut = 19;
            sizeTextBut2 = 50;
            sizeTextMoney = 20;
            leaderImageSize = 75;
            dimensionInDpXLeader = 30;
            paddingXL = 60;
        } else if (ScreenDensity == 4 && ScreenSize == 3) {
            sizeText = 28;
            sizeTextBut = 20;
            sizeTextBut2 = 45;
            sizeTextMoney = 20;
            leaderImageSize = 75;
            dimensionInDpXLeader = 30;
            paddingXL = 60;
        } else if (ScreenDensity == 5 && ScreenSize == 3) {
            sizeText = 28;
            sizeTextBut = 21;
            sizeTextBut2 = 60;
            sizeTextMoney = 20;
            leaderImageSize = 85;
            dimensionInDpXLeader = 30;
            paddingXL = 85;
        } else if (ScreenSize == 3) {
            sizeText = 24;
            sizeTextBut = 19;
            sizeTextBut2 = 50;
            sizeTextMoney = 20;
            leaderImageSize = 75;
            dimensionInDpXLeader = 30;
            paddingXL = 70;
        } else if (ScreenSize == 4) {
            // Extra-large screens get the biggest text, 30sp for the title and 24sp for rows, with
            // 85dp leader images.
            sizeText = 30;
            sizeTextBut = 24;
            sizeTextBut2 = 55;
            sizeTextMoney = 24;
            leaderImageSize = 85;
            dimensionInDpXLeader = 35;
            paddingXL = 85;
        } else {
            // Reached only for a ScreenSize outside 1 to 4; onCreate never sets such a value.
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 35;
        }
        // For example, 75dp on a 2.0 density display becomes 150px. dimensionInDpLeader keeps its
        // previous value on small and normal screens, where it is not used.
        if (ScreenSize == 3 || ScreenSize == 4) {
            /* Convert the leader image size from dp to pixels */
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
        }

        Resources res = getResources();

        // PlayerIDX is the playing country, not hideCountryID, so the top image always shows the
        // player's own leader.
        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));
        // The back image is resized together with the leader image on large screens, so the two
        // top icons stay the same size.
        ImageView locationImg = findViewById(R.id.backDiplomacy);

        if (ScreenSize == 3 || ScreenSize == 4) {
            /* Change the icon inside the button to the new size */
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();
            /* Change the icon inside the button to the new size */
            locationImg.getLayoutParams().height = dimensionInDpLeader;
            locationImg.getLayoutParams().width = dimensionInDpLeader;
            locationImg.requestLayout();
        }

        // Text sizes are set in sp, so the user's font scale still applies on top of the chosen
        // size.
        TextView wMoney = findViewById(R.id.wMoney);
        wMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextMoney);
        TextView Title = findViewById(R.id.Title);
        Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeText);
        TextView CaseTypeNo = findViewById(R.id.CaseTypeNo);
        CaseTypeNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeText);
        // The no-match message is hidden by default and shown only by the test below.
        CaseTypeNo.setVisibility(View.GONE);
        // With hideCountry 1, the message appears when no slot of the shown country equals 10;
        // with hideCountry 2, when no slot equals 1. With hideCountry 0 neither side can be true,
        // so the message stays hidden.
        if ((hideCountry == 1 && RelationsIDX1 != 10 && RelationsIDX2 != 10 && RelationsIDX3 != 10 && RelationsIDX4 != 10
                && RelationsIDX5 != 10 && RelationsIDX6 != 10 && RelationsIDX7 != 10 && RelationsIDX8 != 10 && RelationsIDX9 != 10
                && RelationsIDX10 != 10 && RelationsIDX11 != 10 && RelationsIDX12 != 10 && RelationsIDX13 != 10 && RelationsIDX14 != 10
                && RelationsIDX15 != 10 && RelationsIDX16 != 10 && RelationsIDX17 != 10 && RelationsIDX18 != 10 && RelationsIDX19 != 10
                && RelationsIDX20 != 10 && RelationsIDX21 != 10 && RelationsIDX22 != 10 && RelationsIDX23 != 10 && RelationsIDX24 != 10
                && RelationsIDX25 != 10 && RelationsIDX26 != 10 && RelationsIDX27 != 10 && RelationsIDX28 != 10) || (hideCountry == 2 && RelationsIDX1 != 1
                && RelationsIDX2 != 1 && RelationsIDX3 != 1 && RelationsIDX4 != 1 && RelationsIDX5 != 1 && RelationsIDX6 != 1
                && RelationsIDX7 != 1 && RelationsIDX8 != 1 && RelationsIDX9 != 1 && RelationsIDX10 != 1
                && RelationsIDX11 != 1 && RelationsIDX12 != 1 && RelationsIDX13 != 1 && RelationsIDX14 != 1
                && RelationsIDX15 != 1 && RelationsIDX16 != 1 && RelationsIDX17 != 1 && RelationsIDX18 != 1
                && RelationsIDX19 != 1 && RelationsIDX20 != 1 && RelationsIDX21 != 1
                && RelationsIDX22 != 1 && RelationsIDX23 != 1 && RelationsIDX24 != 1
                && RelationsIDX25 != 1 && RelationsIDX26 != 1 && RelationsIDX27 != 1
                && RelationsIDX28 != 1)) {
                CaseTypeNo.setVisibility(View.VISIBLE);
                if (hideCountry == 1) {
                    CaseTypeNo.setText(res.getString(R.string._GAMEDETX901));
                } else if (hideCountry == 2) {
                    CaseTypeNo.setText(res.getString(R.string._GAMEDETX902));
                }
            }
        // Top padding in raw pixels from the size table, for example 60 on a normal screen with
        // density code 5.
        TableRow rowMoneyTop = findViewById(R.id.rowMoneyTop);
        rowMoneyTop.setPadding(0, paddingXL, 0, 0);

        //  LEADER MONEY
        ImageView imageMoneyTop = findViewById(R.id.imageMoneyTop);
        // button and money icon sizes in pixels
        int dimensionInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeTextBut2, getResources().getDisplayMetrics());
        // Both sizes convert from dp to pixels. For example, 30dp becomes 90px and 20dp becomes
        // 60px at density 3.0.
        int dimensionInDpX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensionInDpXLeader, getResources().getDisplayMetrics());
        // PlayerIDX is an Integer compared with an int, so the value is unboxed and compared by
        // number. On the player's own view the money line shows MoneyX; on another country's view
        // it shows that country's leader and name.
        if (PlayerIDX == hideCountryID) {
            wMoney.setText(res.getString(R.string._money) + ": $" + Functions.getFormatedAmount(MoneyX) + " " + res.getString(R.string._million));
        } else {
            imageMoneyTop.setBackground(MultiplayerMap.CountryLeaderImage(mContext, hideCountryID));
            wMoney.setText(MultiplayerMap.CountryText(mContext, hideCountryID) + " " + res.getString(R.string._GAMEBUTTON4));
        }
        // Change the icon inside the button to the new size
        imageMoneyTop.getLayoutParams().height = dimensionInDpX;
        imageMoneyTop.getLayoutParams().width = dimensionInDpX;
        imageMoneyTop.requestLayout();

        // Row for country 1, driven by slot RelationsIDX1. The same steps repeat for rows 2 to 28,
        // each with its own slot and view ids.
        TableRow tableRow_countryID1 = findViewById(R.id.tableRow_countryID1);
        // The row hides when it is the shown country's own row. It also hides when hideCountry is
        // 1 and the value is 1 to 9 or above 100, or when hideCountry is 2 and the value is 2 to
        // 10 or above 100. With hideCountry 0 only the own row hides.
        if (hideCountryID == 1 || (hideCountry == 1 && ((RelationsIDX1 > 0 && RelationsIDX1 < 10) || RelationsIDX1 > 100))
                || (hideCountry == 2 && (((RelationsIDX1 > 1 && RelationsIDX1 <= 10) || RelationsIDX1 > 100)))) {
            tableRow_countryID1.setVisibility(View.GONE);
        } else {
            tableRow_countryID1.setVisibility(View.VISIBLE);
            TextView txt_countryID1 = findViewById(R.id.txt_countryID1);
            txt_countryID1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID1 = findViewById(R.id.img_countryID1);
            // The flag image is clickable only for levels 1 to 10. A click goes to
            // diplomacyButton, which opens that country's table, so a country at 0 or above 100
            // cannot be opened from here.
            if (RelationsIDX1 >= 1 && RelationsIDX1 <= 10) {
                img_countryID1.setClickable(true);
            } else {
                img_countryID1.setClickable(false);
            }
            // Large screens give every flag the leader image size. Smaller screens keep the size
            // from the layout.
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID1.getLayoutParams().height = dimensionInDpLeader;
                img_countryID1.getLayoutParams().width = dimensionInDpLeader;
                img_countryID1.requestLayout();
            }
            TextView relations_txt_countryID1 = findViewById(R.id.relations_txt_countryID1);
            relations_txt_countryID1.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX1));
            // ScreenWidth is divided by 100 before the multiply, so integer division drops the
            // remainder. A 1080px screen gives 10 × 70 = 700px rather than 756px, and Math.round
            // has nothing left to round.
            int DiplMargin1 = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID1.setWidth(DiplMargin1);
            relations_txt_countryID1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID1 = findViewById(R.id.relations_btn_countryID1);
            // The relations button works only on the player's own view and for one of three cases:
            // a level of 1 to 10; a value above 200 with extraOption3 equal to 1; or a value above
            // 100 that MultiplayerMap.ReverseOwnership maps to the playing country.
            if (PlayerIDX == hideCountryID && (((RelationsIDX1 >= 1 && RelationsIDX1 <= 10) || (RelationsIDX1 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX1 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX1).equals(PlayerIDX)))) {
                relations_btn_countryID1.setClickable(true);
            } else {
                relations_btn_countryID1.setClickable(false);
                // A disabled button also switches to the red dot icon. The enabled branch does not
                // set an icon back, so the icon from the layout shows there.
                relations_btn_countryID1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            // Buttons use the size from the table, 30 to 60dp, on every screen class, unlike the
            // flags.
            relations_btn_countryID1.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID1.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID1.requestLayout();
        }
        // Row for country 2. For example, with hideCountry 1 and RelationsIDX2 at 10, the row
        // stays visible, because 10 is neither in 1 to 9 nor above 100.
        TableRow tableRow_countryID2 = findViewById(R.id.tableRow_countryID2);
        // Same rule as row 1, applied to slot 2 and country id 2.
        if (hideCountryID == 2 || (hideCountry == 1 && ((RelationsIDX2 > 0 && RelationsIDX2 < 10) || RelationsIDX2 > 100))
                || (hideCountry == 2 && (((RelationsIDX2 > 1 && RelationsIDX2 <= 10) || RelationsIDX2 > 100)))) {
            tableRow_countryID2.setVisibility(View.GONE);
        } else {
            tableRow_countryID2.setVisibility(View.VISIBLE);
            TextView txt_countryID2 = findViewById(R.id.txt_countryID2);
            txt_countryID2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID2 = findViewById(R.id.img_countryID2);
            if (RelationsIDX2 >= 1 && RelationsIDX2 <= 10) {
                img_countryID2.setClickable(true);
            } else {
                img_countryID2.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID2.getLayoutParams().height = dimensionInDpLeader;
                img_countryID2.getLayoutParams().width = dimensionInDpLeader;
                img_countryID2.requestLayout();
            }
            TextView relations_txt_countryID2 = findViewById(R.id.relations_txt_countryID2);
            relations_txt_countryID2.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX2));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID2.setWidth(DiplMargin);
            relations_txt_countryID2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID2 = findViewById(R.id.relations_btn_countryID2);
            // On the player's own view, a value of 5 in slot 2 makes this button clickable and a
            // value of 0 does not.
            if (PlayerIDX == hideCountryID && (((RelationsIDX2 >= 1 && RelationsIDX2 <= 10) || (RelationsIDX2 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX2 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX2).equals(PlayerIDX)))) {
                relations_btn_countryID2.setClickable(true);
            } else {
                relations_btn_countryID2.setClickable(false);
                relations_btn_countryID2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID2.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID2.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID2.requestLayout();
        }
        // Row for country 3. With hideCountry 2, RelationsIDX3 at 1 keeps the row visible, while 2
        // hides it.
        TableRow tableRow_countryID3 = findViewById(R.id.tableRow_countryID3);
        if (hideCountryID == 3 || (hideCountry == 1 && ((RelationsIDX3 > 0 && RelationsIDX3 < 10) || RelationsIDX3 > 100))
                || (hideCountry == 2 && (((RelationsIDX3 > 1 && RelationsIDX3 <= 10) || RelationsIDX3 > 100)))) {
            tableRow_countryID3.setVisibility(View.GONE);
        } else {
            tableRow_countryID3.setVisibility(View.VISIBLE);
            TextView txt_countryID3 = findViewById(R.id.txt_countryID3);
            txt_countryID3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID3 = findViewById(R.id.img_countryID3);
            if (RelationsIDX3 >= 1 && RelationsIDX3 <= 10) {
                img_countryID3.setClickable(true);
            } else {
                img_countryID3.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID3.getLayoutParams().height = dimensionInDpLeader;
                img_countryID3.getLayoutParams().width = dimensionInDpLeader;
                img_countryID3.requestLayout();
            }
            TextView relations_txt_countryID3 = findViewById(R.id.relations_txt_countryID3);
            relations_txt_countryID3.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX3));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID3.setWidth(DiplMargin);
            relations_txt_countryID3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID3 = findViewById(R.id.relations_btn_countryID3);
            if (PlayerIDX == hideCountryID && (((RelationsIDX3 >= 1 && RelationsIDX3 <= 10) || (RelationsIDX3 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX3 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX3).equals(PlayerIDX)))) {
                relations_btn_countryID3.setClickable(true);
            } else {
                relations_btn_countryID3.setClickable(false);
                relations_btn_countryID3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID3.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID3.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID3.requestLayout();
        }
        // Row for country 4. A value of 0 keeps the row visible under every hideCountry, but
        // neither its flag nor its button can be clicked.
        TableRow tableRow_countryID4 = findViewById(R.id.tableRow_countryID4);
        if (hideCountryID == 4 || (hideCountry == 1 && ((RelationsIDX4 > 0 && RelationsIDX4 < 10) || RelationsIDX4 > 100))
                || (hideCountry == 2 && (((RelationsIDX4 > 1 && RelationsIDX4 <= 10) || RelationsIDX4 > 100)))) {
            tableRow_countryID4.setVisibility(View.GONE);
        } else {
            tableRow_countryID4.setVisibility(View.VISIBLE);
            TextView txt_countryID4 = findViewById(R.id.txt_countryID4);
            txt_countryID4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID4 = findViewById(R.id.img_countryID4);
            if (RelationsIDX4 >= 1 && RelationsIDX4 <= 10) {
                img_countryID4.setClickable(true);
            } else {
                img_countryID4.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID4.getLayoutParams().height = dimensionInDpLeader;
                img_countryID4.getLayoutParams().width = dimensionInDpLeader;
                img_countryID4.requestLayout();
            }
            TextView relations_txt_countryID4 = findViewById(R.id.relations_txt_countryID4);
            relations_txt_countryID4.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX4));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID4.setWidth(DiplMargin);
            relations_txt_countryID4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID4 = findViewById(R.id.relations_btn_countryID4);
            // A value of 0 in slot 4 fails all three button tests, so this button gets the red dot
            // even on the player's own view.
            if (PlayerIDX == hideCountryID && (((RelationsIDX4 >= 1 && RelationsIDX4 <= 10) || (RelationsIDX4 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX4 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX4).equals(PlayerIDX)))) {
                relations_btn_countryID4.setClickable(true);
            } else {
                relations_btn_countryID4.setClickable(false);
                relations_btn_countryID4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID4.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID4.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID4.requestLayout();
        }
        // Row for country 5. With hideCountry 0 and RelationsIDX5 at 150, the row shows, and the
        // button's state depends only on what ReverseOwnership returns for 150.
        TableRow tableRow_countryID5 = findViewById(R.id.tableRow_countryID5);
        if (hideCountryID == 5 || (hideCountry == 1 && ((RelationsIDX5 > 0 && RelationsIDX5 < 10) || RelationsIDX5 > 100))
                || (hideCountry == 2 && (((RelationsIDX5 > 1 && RelationsIDX5 <= 10) || RelationsIDX5 > 100)))) {
            tableRow_countryID5.setVisibility(View.GONE);
        } else {
            tableRow_countryID5.setVisibility(View.VISIBLE);
            TextView txt_countryID5 = findViewById(R.id.txt_countryID5);
            txt_countryID5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID5 = findViewById(R.id.img_countryID5);
            if (RelationsIDX5 >= 1 && RelationsIDX5 <= 10) {
                img_countryID5.setClickable(true);
            } else {
                img_countryID5.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID5.getLayoutParams().height = dimensionInDpLeader;
                img_countryID5.getLayoutParams().width = dimensionInDpLeader;
                img_countryID5.requestLayout();
            }
            TextView relations_txt_countryID5 = findViewById(R.id.relations_txt_countryID5);
            relations_txt_countryID5.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX5));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID5.setWidth(DiplMargin);
            relations_txt_countryID5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID5 = findViewById(R.id.relations_btn_countryID5);
            if (PlayerIDX == hideCountryID && (((RelationsIDX5 >= 1 && RelationsIDX5 <= 10) || (RelationsIDX5 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX5 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX5).equals(PlayerIDX)))) {
                relations_btn_countryID5.setClickable(true);
            } else {
                relations_btn_countryID5.setClickable(false);
                relations_btn_countryID5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID5.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID5.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID5.requestLayout();
        }
        // Row for country 6. RelationsIDX6 at 250 with extraOption3 equal to 1 enables the button
        // directly. With extraOption3 at 0, the value still reaches the ownership test, because
        // 250 is above 100.
        TableRow tableRow_countryID6 = findViewById(R.id.tableRow_countryID6);
        if (hideCountryID == 6 || (hideCountry == 1 && ((RelationsIDX6 > 0 && RelationsIDX6 < 10) || RelationsIDX6 > 100))
                || (hideCountry == 2 && (((RelationsIDX6 > 1 && RelationsIDX6 <= 10) || RelationsIDX6 > 100)))) {
            tableRow_countryID6.setVisibility(View.GONE);
        } else {
            tableRow_countryID6.setVisibility(View.VISIBLE);
            TextView txt_countryID6 = findViewById(R.id.txt_countryID6);
            txt_countryID6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID6 = findViewById(R.id.img_countryID6);
            if (RelationsIDX6 >= 1 && RelationsIDX6 <= 10) {
                img_countryID6.setClickable(true);
            } else {
                img_countryID6.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID6.getLayoutParams().height = dimensionInDpLeader;
                img_countryID6.getLayoutParams().width = dimensionInDpLeader;
                img_countryID6.requestLayout();
            }
            TextView relations_txt_countryID6 = findViewById(R.id.relations_txt_countryID6);
            relations_txt_countryID6.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX6));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID6.setWidth(DiplMargin);
            relations_txt_countryID6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID6 = findViewById(R.id.relations_btn_countryID6);
            if (PlayerIDX == hideCountryID && (((RelationsIDX6 >= 1 && RelationsIDX6 <= 10) || (RelationsIDX6 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX6 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX6).equals(PlayerIDX)))) {
                relations_btn_countryID6.setClickable(true);
            } else {
                relations_btn_countryID6.setClickable(false);
                relations_btn_countryID6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID6.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID6.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID6.requestLayout();
        }
        // Row for country 7. When hideCountryID is not the playing country, the PlayerIDX test
        // fails for every row, so all 28 buttons are disabled and show the red dot.
        TableRow tableRow_countryID7 = findViewById(R.id.tableRow_countryID7);
        if (hideCountryID == 7 || (hideCountry == 1 && ((RelationsIDX7 > 0 && RelationsIDX7 < 10) || RelationsIDX7 > 100))
                || (hideCountry == 2 && (((RelationsIDX7 > 1 && RelationsIDX7 <= 10) || RelationsIDX7 > 100)))) {
            tableRow_countryID7.setVisibility(View.GONE);
        } else {
            tableRow_countryID7.setVisibility(View.VISIBLE);
            TextView txt_countryID7 = findViewById(R.id.txt_countryID7);
            txt_countryID7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID7 = findViewById(R.id.img_countryID7);
            if (RelationsIDX7 >= 1 && RelationsIDX7 <= 10) {
                img_countryID7.setClickable(true);
            } else {
                img_countryID7.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID7.getLayoutParams().height = dimensionInDpLeader;
                img_countryID7.getLayoutParams().width = dimensionInDpLeader;
                img_countryID7.requestLayout();
            }
            TextView relations_txt_countryID7 = findViewById(R.id.relations_txt_countryID7);
            relations_txt_countryID7.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX7));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID7.setWidth(DiplMargin);
            relations_txt_countryID7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID7 = findViewById(R.id.relations_btn_countryID7);
            if (PlayerIDX == hideCountryID && (((RelationsIDX7 >= 1 && RelationsIDX7 <= 10) || (RelationsIDX7 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX7 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX7).equals(PlayerIDX)))) {
                relations_btn_countryID7.setClickable(true);
            } else {
                relations_btn_countryID7.setClickable(false);
                relations_btn_countryID7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID7.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID7.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID7.requestLayout();
        }
        // Row for country 8. Viewing country 8 hides this row, whatever the value in slot 8.
        TableRow tableRow_countryID8 = findViewById(R.id.tableRow_countryID8);
        if (hideCountryID == 8 || (hideCountry == 1 && ((RelationsIDX8 > 0 && RelationsIDX8 < 10) || RelationsIDX8 > 100))
                || (hideCountry == 2 && (((RelationsIDX8 > 1 && RelationsIDX8 <= 10) || RelationsIDX8 > 100)))) {
            tableRow_countryID8.setVisibility(View.GONE);
        } else {
            tableRow_countryID8.setVisibility(View.VISIBLE);
            TextView txt_countryID8 = findViewById(R.id.txt_countryID8);
            txt_countryID8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID8 = findViewById(R.id.img_countryID8);
            if (RelationsIDX8 >= 1 && RelationsIDX8 <= 10) {
                img_countryID8.setClickable(true);
            } else {
                img_countryID8.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID8.getLayoutParams().height = dimensionInDpLeader;
                img_countryID8.getLayoutParams().width = dimensionInDpLeader;
                img_countryID8.requestLayout();
            }
            TextView relations_txt_countryID8 = findViewById(R.id.relations_txt_countryID8);
            relations_txt_countryID8.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX8));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID8.setWidth(DiplMargin);
            relations_txt_countryID8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID8 = findViewById(R.id.relations_btn_countryID8);
            if (PlayerIDX == hideCountryID && (((RelationsIDX8 >= 1 && RelationsIDX8 <= 10) || (RelationsIDX8 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX8 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX8).equals(PlayerIDX)))) {
                relations_btn_countryID8.setClickable(true);
            } else {
                relations_btn_countryID8.setClickable(false);
                relations_btn_countryID8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID8.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID8.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID8.requestLayout();
        }
        // Row for country 9. On a 720px wide screen the relations text gets 7 × 70 = 490px.
        TableRow tableRow_countryID9 = findViewById(R.id.tableRow_countryID9);
        if (hideCountryID == 9 || (hideCountry == 1 && ((RelationsIDX9 > 0 && RelationsIDX9 < 10) || RelationsIDX9 > 100))
                || (hideCountry == 2 && (((RelationsIDX9 > 1 && RelationsIDX9 <= 10) || RelationsIDX9 > 100)))) {
            tableRow_countryID9.setVisibility(View.GONE);
        } else {
            tableRow_countryID9.setVisibility(View.VISIBLE);
            TextView txt_countryID9 = findViewById(R.id.txt_countryID9);
            txt_countryID9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID9 = findViewById(R.id.img_countryID9);
            if (RelationsIDX9 >= 1 && RelationsIDX9 <= 10) {
                img_countryID9.setClickable(true);
            } else {
                img_countryID9.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID9.getLayoutParams().height = dimensionInDpLeader;
                img_countryID9.getLayoutParams().width = dimensionInDpLeader;
                img_countryID9.requestLayout();
            }
            TextView relations_txt_countryID9 = findViewById(R.id.relations_txt_countryID9);
            relations_txt_countryID9.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX9));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID9.setWidth(DiplMargin);
            relations_txt_countryID9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID9 = findViewById(R.id.relations_btn_countryID9);
            if (PlayerIDX == hideCountryID && (((RelationsIDX9 >= 1 && RelationsIDX9 <= 10) || (RelationsIDX9 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX9 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX9).equals(PlayerIDX)))) {
                relations_btn_countryID9.setClickable(true);
            } else {
                relations_btn_countryID9.setClickable(false);
                relations_btn_countryID9.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID9.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID9.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID9.requestLayout();
        }
        // Row for country 10. With hideCountry 2, RelationsIDX10 at 101 hides the row through the
        // test for values above 100.
        TableRow tableRow_countryID10 = findViewById(R.id.tableRow_countryID10);
        if (hideCountryID == 10 || (hideCountry == 1 && ((RelationsIDX10 > 0 && RelationsIDX10 < 10) || RelationsIDX10 > 100))
                || (hideCountry == 2 && (((RelationsIDX10 > 1 && RelationsIDX10 <= 10) || RelationsIDX10 > 100)))) {
            tableRow_countryID10.setVisibility(View.GONE);
        } else {
            tableRow_countryID10.setVisibility(View.VISIBLE);
            TextView txt_countryID10 = findViewById(R.id.txt_countryID10);
            txt_countryID10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID10 = findViewById(R.id.img_countryID10);
            if (RelationsIDX10 >= 1 && RelationsIDX10 <= 10) {
                img_countryID10.setClickable(true);
            } else {
                img_countryID10.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID10.getLayoutParams().height = dimensionInDpLeader;
                img_countryID10.getLayoutParams().width = dimensionInDpLeader;
                img_countryID10.requestLayout();
            }
            TextView relations_txt_countryID10 = findViewById(R.id.relations_txt_countryID10);
            relations_txt_countryID10.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX10));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID10.setWidth(DiplMargin);
            relations_txt_countryID10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID10 = findViewById(R.id.relations_btn_countryID10);
            if (PlayerIDX == hideCountryID && (((RelationsIDX10 >= 1 && RelationsIDX10 <= 10) || (RelationsIDX10 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX10 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX10).equals(PlayerIDX)))) {
                relations_btn_countryID10.setClickable(true);
            } else {
                relations_btn_countryID10.setClickable(false);
                relations_btn_countryID10.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID10.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID10.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID10.requestLayout();
        }
        // Row for country 11. RelationsIDX11 at 10 is the highest level whose flag is still
        // clickable.
        TableRow tableRow_countryID11 = findViewById(R.id.tableRow_countryID11);
        if (hideCountryID == 11 || (hideCountry == 1 && ((RelationsIDX11 > 0 && RelationsIDX11 < 10) || RelationsIDX11 > 100))
                || (hideCountry == 2 && (((RelationsIDX11 > 1 && RelationsIDX11 <= 10) || RelationsIDX11 > 100)))) {
            tableRow_countryID11.setVisibility(View.GONE);
        } else {
            tableRow_countryID11.setVisibility(View.VISIBLE);
            TextView txt_countryID11 = findViewById(R.id.txt_countryID11);
            txt_countryID11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID11 = findViewById(R.id.img_countryID11);
            if (RelationsIDX11 >= 1 && RelationsIDX11 <= 10) {
                img_countryID11.setClickable(true);
            } else {
                img_countryID11.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID11.getLayoutParams().height = dimensionInDpLeader;
                img_countryID11.getLayoutParams().width = dimensionInDpLeader;
                img_countryID11.requestLayout();
            }
            TextView relations_txt_countryID11 = findViewById(R.id.relations_txt_countryID11);
            relations_txt_countryID11.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX11));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID11.setWidth(DiplMargin);
            relations_txt_countryID11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID11 = findViewById(R.id.relations_btn_countryID11);
            if (PlayerIDX == hideCountryID && (((RelationsIDX11 >= 1 && RelationsIDX11 <= 10) || (RelationsIDX11 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX11 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX11).equals(PlayerIDX)))) {
                relations_btn_countryID11.setClickable(true);
            } else {
                relations_btn_countryID11.setClickable(false);
                relations_btn_countryID11.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID11.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID11.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID11.requestLayout();
        }
        // Row for country 12. With hideCountry 1, RelationsIDX12 at 9 hides the row and 10 shows
        // it.
        TableRow tableRow_countryID12 = findViewById(R.id.tableRow_countryID12);
        if (hideCountryID == 12 || (hideCountry == 1 && ((RelationsIDX12 > 0 && RelationsIDX12 < 10) || RelationsIDX12 > 100))
                || (hideCountry == 2 && (((RelationsIDX12 > 1 && RelationsIDX12 <= 10) || RelationsIDX12 > 100)))) {
            tableRow_countryID12.setVisibility(View.GONE);
        } else {
            tableRow_countryID12.setVisibility(View.VISIBLE);
            TextView txt_countryID12 = findViewById(R.id.txt_countryID12);
            txt_countryID12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID12 = findViewById(R.id.img_countryID12);
            if (RelationsIDX12 >= 1 && RelationsIDX12 <= 10) {
                img_countryID12.setClickable(true);
            } else {
                img_countryID12.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID12.getLayoutParams().height = dimensionInDpLeader;
                img_countryID12.getLayoutParams().width = dimensionInDpLeader;
                img_countryID12.requestLayout();
            }
            TextView relations_txt_countryID12 = findViewById(R.id.relations_txt_countryID12);
            relations_txt_countryID12.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX12));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID12.setWidth(DiplMargin);
            relations_txt_countryID12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID12 = findViewById(R.id.relations_btn_countryID12);
            if (PlayerIDX == hideCountryID && (((RelationsIDX12 >= 1 && RelationsIDX12 <= 10) || (RelationsIDX12 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX12 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX12).equals(PlayerIDX)))) {
                relations_btn_countryID12.setClickable(true);
            } else {
                relations_btn_countryID12.setClickable(false);
                relations_btn_countryID12.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID12.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID12.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID12.requestLayout();
        }
        // Row for country 13. The relation label comes from Diplomacy.DiplomacyLevelText for the
        // raw slot value, values above 100 included.
        TableRow tableRow_countryID13 = findViewById(R.id.tableRow_countryID13);
        if (hideCountryID == 13 || (hideCountry == 1 && ((RelationsIDX13 > 0 && RelationsIDX13 < 10) || RelationsIDX13 > 100))
                || (hideCountry == 2 && (((RelationsIDX13 > 1 && RelationsIDX13 <= 10) || RelationsIDX13 > 100)))) {
            tableRow_countryID13.setVisibility(View.GONE);
        } else {
            tableRow_countryID13.setVisibility(View.VISIBLE);
            TextView txt_countryID13 = findViewById(R.id.txt_countryID13);
            txt_countryID13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID13 = findViewById(R.id.img_countryID13);
            if (RelationsIDX13 >= 1 && RelationsIDX13 <= 10) {
                img_countryID13.setClickable(true);
            } else {
                img_countryID13.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID13.getLayoutParams().height = dimensionInDpLeader;
                img_countryID13.getLayoutParams().width = dimensionInDpLeader;
                img_countryID13.requestLayout();
            }
            TextView relations_txt_countryID13 = findViewById(R.id.relations_txt_countryID13);
            relations_txt_countryID13.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX13));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID13.setWidth(DiplMargin);
            relations_txt_countryID13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID13 = findViewById(R.id.relations_btn_countryID13);
            if (PlayerIDX == hideCountryID && (((RelationsIDX13 >= 1 && RelationsIDX13 <= 10) || (RelationsIDX13 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX13 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX13).equals(PlayerIDX)))) {
                relations_btn_countryID13.setClickable(true);
            } else {
                relations_btn_countryID13.setClickable(false);
                relations_btn_countryID13.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID13.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID13.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID13.requestLayout();
        }
        // Row for country 14. The row itself is hidden and shown; its views are always looked up
        // by their own fixed ids.
        TableRow tableRow_countryID14 = findViewById(R.id.tableRow_countryID14);
        if (hideCountryID == 14 || (hideCountry == 1 && ((RelationsIDX14 > 0 && RelationsIDX14 < 10) || RelationsIDX14 > 100))
                || (hideCountry == 2 && (((RelationsIDX14 > 1 && RelationsIDX14 <= 10) || RelationsIDX14 > 100)))) {
            tableRow_countryID14.setVisibility(View.GONE);
        } else {
            tableRow_countryID14.setVisibility(View.VISIBLE);
            TextView txt_countryID14 = findViewById(R.id.txt_countryID14);
            txt_countryID14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID14 = findViewById(R.id.img_countryID14);
            if (RelationsIDX14 >= 1 && RelationsIDX14 <= 10) {
                img_countryID14.setClickable(true);
            } else {
                img_countryID14.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID14.getLayoutParams().height = dimensionInDpLeader;
                img_countryID14.getLayoutParams().width = dimensionInDpLeader;
                img_countryID14.requestLayout();
            }
            TextView relations_txt_countryID14 = findViewById(R.id.relations_txt_countryID14);
            relations_txt_countryID14.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX14));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID14.setWidth(DiplMargin);
            relations_txt_countryID14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID14 = findViewById(R.id.relations_btn_countryID14);
            if (PlayerIDX == hideCountryID && (((RelationsIDX14 >= 1 && RelationsIDX14 <= 10) || (RelationsIDX14 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX14 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX14).equals(PlayerIDX)))) {
                relations_btn_countryID14.setClickable(true);
            } else {
                relations_btn_countryID14.setClickable(false);
                relations_btn_countryID14.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID14.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID14.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID14.requestLayout();
        }
        // Row for country 15. Visibility is set in both branches, so a row hidden by an earlier
        // call shows again when the rules allow.
        TableRow tableRow_countryID15 = findViewById(R.id.tableRow_countryID15);
        if (hideCountryID == 15 || (hideCountry == 1 && ((RelationsIDX15 > 0 && RelationsIDX15 < 10) || RelationsIDX15 > 100))
                || (hideCountry == 2 && (((RelationsIDX15 > 1 && RelationsIDX15 <= 10) || RelationsIDX15 > 100)))) {
            tableRow_countryID15.setVisibility(View.GONE);
        } else {
            tableRow_countryID15.setVisibility(View.VISIBLE);
            TextView txt_countryID15 = findViewById(R.id.txt_countryID15);
            txt_countryID15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID15 = findViewById(R.id.img_countryID15);
            if (RelationsIDX15 >= 1 && RelationsIDX15 <= 10) {
                img_countryID15.setClickable(true);
            } else {
                img_countryID15.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID15.getLayoutParams().height = dimensionInDpLeader;
                img_countryID15.getLayoutParams().width = dimensionInDpLeader;
                img_countryID15.requestLayout();
            }
            TextView relations_txt_countryID15 = findViewById(R.id.relations_txt_countryID15);
            relations_txt_countryID15.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX15));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID15.setWidth(DiplMargin);
            relations_txt_countryID15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID15 = findViewById(R.id.relations_btn_countryID15);
            if (PlayerIDX == hideCountryID && (((RelationsIDX15 >= 1 && RelationsIDX15 <= 10) || (RelationsIDX15 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX15 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX15).equals(PlayerIDX)))) {
                relations_btn_countryID15.setClickable(true);
            } else {
                relations_btn_countryID15.setClickable(false);
                relations_btn_countryID15.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID15.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID15.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID15.requestLayout();
        }
        // Row for country 16. Only the visible branch resizes views and sets click flags; a hidden
        // row keeps its earlier state.
        TableRow tableRow_countryID16 = findViewById(R.id.tableRow_countryID16);
        if (hideCountryID == 16 || (hideCountry == 1 && ((RelationsIDX16 > 0 && RelationsIDX16 < 10) || RelationsIDX16 > 100))
                || (hideCountry == 2 && (((RelationsIDX16 > 1 && RelationsIDX16 <= 10) || RelationsIDX16 > 100)))) {
            tableRow_countryID16.setVisibility(View.GONE);
        } else {
            tableRow_countryID16.setVisibility(View.VISIBLE);
            TextView txt_countryID16 = findViewById(R.id.txt_countryID16);
            txt_countryID16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID16 = findViewById(R.id.img_countryID16);
            if (RelationsIDX16 >= 1 && RelationsIDX16 <= 10) {
                img_countryID16.setClickable(true);
            } else {
                img_countryID16.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID16.getLayoutParams().height = dimensionInDpLeader;
                img_countryID16.getLayoutParams().width = dimensionInDpLeader;
                img_countryID16.requestLayout();
            }
            TextView relations_txt_countryID16 = findViewById(R.id.relations_txt_countryID16);
            relations_txt_countryID16.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX16));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID16.setWidth(DiplMargin);
            relations_txt_countryID16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID16 = findViewById(R.id.relations_btn_countryID16);
            if (PlayerIDX == hideCountryID && (((RelationsIDX16 >= 1 && RelationsIDX16 <= 10) || (RelationsIDX16 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX16 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX16).equals(PlayerIDX)))) {
                relations_btn_countryID16.setClickable(true);
            } else {
                relations_btn_countryID16.setClickable(false);
                relations_btn_countryID16.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID16.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID16.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID16.requestLayout();
        }
        // Row for country 17. A negative value fails every range test, so the row shows with its
        // flag and button disabled.
        TableRow tableRow_countryID17 = findViewById(R.id.tableRow_countryID17);
        if (hideCountryID == 17 || (hideCountry == 1 && ((RelationsIDX17 > 0 && RelationsIDX17 < 10) || RelationsIDX17 > 100))
                || (hideCountry == 2 && (((RelationsIDX17 > 1 && RelationsIDX17 <= 10) || RelationsIDX17 > 100)))) {
            tableRow_countryID17.setVisibility(View.GONE);
        } else {
            tableRow_countryID17.setVisibility(View.VISIBLE);
            TextView txt_countryID17 = findViewById(R.id.txt_countryID17);
            txt_countryID17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID17 = findViewById(R.id.img_countryID17);
            if (RelationsIDX17 >= 1 && RelationsIDX17 <= 10) {
                img_countryID17.setClickable(true);
            } else {
                img_countryID17.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID17.getLayoutParams().height = dimensionInDpLeader;
                img_countryID17.getLayoutParams().width = dimensionInDpLeader;
                img_countryID17.requestLayout();
            }
            TextView relations_txt_countryID17 = findViewById(R.id.relations_txt_countryID17);
            relations_txt_countryID17.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX17));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID17.setWidth(DiplMargin);
            relations_txt_countryID17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID17 = findViewById(R.id.relations_btn_countryID17);
            if (PlayerIDX == hideCountryID && (((RelationsIDX17 >= 1 && RelationsIDX17 <= 10) || (RelationsIDX17 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX17 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX17).equals(PlayerIDX)))) {
                relations_btn_countryID17.setClickable(true);
            } else {
                relations_btn_countryID17.setClickable(false);
                relations_btn_countryID17.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID17.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID17.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID17.requestLayout();
        }
        // Row for country 18. With hideCountry 1, values 1 to 9 hide the row and 10 keeps it; with
        // hideCountry 2 it is the other way round for values 2 to 10.
        TableRow tableRow_countryID18 = findViewById(R.id.tableRow_countryID18);
        if (hideCountryID == 18 || (hideCountry == 1 && ((RelationsIDX18 > 0 && RelationsIDX18 < 10) || RelationsIDX18 > 100))
                || (hideCountry == 2 && (((RelationsIDX18 > 1 && RelationsIDX18 <= 10) || RelationsIDX18 > 100)))) {
            tableRow_countryID18.setVisibility(View.GONE);
        } else {
            tableRow_countryID18.setVisibility(View.VISIBLE);
            TextView txt_countryID18 = findViewById(R.id.txt_countryID18);
            txt_countryID18.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID18 = findViewById(R.id.img_countryID18);
            if (RelationsIDX18 >= 1 && RelationsIDX18 <= 10) {
                img_countryID18.setClickable(true);
            } else {
                img_countryID18.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID18.getLayoutParams().height = dimensionInDpLeader;
                img_countryID18.getLayoutParams().width = dimensionInDpLeader;
                img_countryID18.requestLayout();
            }
            TextView relations_txt_countryID18 = findViewById(R.id.relations_txt_countryID18);
            relations_txt_countryID18.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX18));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID18.setWidth(DiplMargin);
            relations_txt_countryID18.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID18 = findViewById(R.id.relations_btn_countryID18);
            if (PlayerIDX == hideCountryID && (((RelationsIDX18 >= 1 && RelationsIDX18 <= 10) || (RelationsIDX18 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX18 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX18).equals(PlayerIDX)))) {
                relations_btn_countryID18.setClickable(true);
            } else {
                relations_btn_countryID18.setClickable(false);
                relations_btn_countryID18.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID18.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID18.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID18.requestLayout();
        }
        // Row for country 19. The ownership test calls MultiplayerMap.ReverseOwnership only after
        // the value is known to be above 100.
        TableRow tableRow_countryID19 = findViewById(R.id.tableRow_countryID19);
        if (hideCountryID == 19 || (hideCountry == 1 && ((RelationsIDX19 > 0 && RelationsIDX19 < 10) || RelationsIDX19 > 100))
                || (hideCountry == 2 && (((RelationsIDX19 > 1 && RelationsIDX19 <= 10) || RelationsIDX19 > 100)))) {
            tableRow_countryID19.setVisibility(View.GONE);
        } else {
            tableRow_countryID19.setVisibility(View.VISIBLE);
            TextView txt_countryID19 = findViewById(R.id.txt_countryID19);
            txt_countryID19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID19 = findViewById(R.id.img_countryID19);
            if (RelationsIDX19 >= 1 && RelationsIDX19 <= 10) {
                img_countryID19.setClickable(true);
            } else {
                img_countryID19.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID19.getLayoutParams().height = dimensionInDpLeader;
                img_countryID19.getLayoutParams().width = dimensionInDpLeader;
                img_countryID19.requestLayout();
            }
            TextView relations_txt_countryID19 = findViewById(R.id.relations_txt_countryID19);
            relations_txt_countryID19.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX19));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID19.setWidth(DiplMargin);
            relations_txt_countryID19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID19 = findViewById(R.id.relations_btn_countryID19);
            if (PlayerIDX == hideCountryID && (((RelationsIDX19 >= 1 && RelationsIDX19 <= 10) || (RelationsIDX19 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX19 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX19).equals(PlayerIDX)))) {
                relations_btn_countryID19.setClickable(true);
            } else {
                relations_btn_countryID19.setClickable(false);
                relations_btn_countryID19.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID19.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID19.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID19.requestLayout();
        }
        // Row for country 20. Slot 20 of the shown country drives this row; the rest of the table
        // is not read here.
        TableRow tableRow_countryID20 = findViewById(R.id.tableRow_countryID20);
        if (hideCountryID == 20 || (hideCountry == 1 && ((RelationsIDX20 > 0 && RelationsIDX20 < 10) || RelationsIDX20 > 100))
                || (hideCountry == 2 && (((RelationsIDX20 > 1 && RelationsIDX20 <= 10) || RelationsIDX20 > 100)))) {
            tableRow_countryID20.setVisibility(View.GONE);
        } else {
            tableRow_countryID20.setVisibility(View.VISIBLE);
            TextView txt_countryID20 = findViewById(R.id.txt_countryID20);
            txt_countryID20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID20 = findViewById(R.id.img_countryID20);
            if (RelationsIDX20 >= 1 && RelationsIDX20 <= 10) {
                img_countryID20.setClickable(true);
            } else {
                img_countryID20.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID20.getLayoutParams().height = dimensionInDpLeader;
                img_countryID20.getLayoutParams().width = dimensionInDpLeader;
                img_countryID20.requestLayout();
            }
            TextView relations_txt_countryID20 = findViewById(R.id.relations_txt_countryID20);
            relations_txt_countryID20.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX20));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID20.setWidth(DiplMargin);
            relations_txt_countryID20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID20 = findViewById(R.id.relations_btn_countryID20);
            if (PlayerIDX == hideCountryID && (((RelationsIDX20 >= 1 && RelationsIDX20 <= 10) || (RelationsIDX20 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX20 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX20).equals(PlayerIDX)))) {
                relations_btn_countryID20.setClickable(true);
            } else {
                relations_btn_countryID20.setClickable(false);
                relations_btn_countryID20.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID20.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID20.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID20.requestLayout();
        }
        // Row for country 21. With value 205 and extraOption3 at 0, the button is enabled only if
        // ReverseOwnership(205) equals PlayerIDX.
        TableRow tableRow_countryID21 = findViewById(R.id.tableRow_countryID21);
        if (hideCountryID == 21 || (hideCountry == 1 && ((RelationsIDX21 > 0 && RelationsIDX21 < 10) || RelationsIDX21 > 100))
                || (hideCountry == 2 && (((RelationsIDX21 > 1 && RelationsIDX21 <= 10) || RelationsIDX21 > 100)))) {
            tableRow_countryID21.setVisibility(View.GONE);
        } else {
            tableRow_countryID21.setVisibility(View.VISIBLE);
            TextView txt_countryID21 = findViewById(R.id.txt_countryID21);
            txt_countryID21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID21 = findViewById(R.id.img_countryID21);
            if (RelationsIDX21 >= 1 && RelationsIDX21 <= 10) {
                img_countryID21.setClickable(true);
            } else {
                img_countryID21.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID21.getLayoutParams().height = dimensionInDpLeader;
                img_countryID21.getLayoutParams().width = dimensionInDpLeader;
                img_countryID21.requestLayout();
            }
            TextView relations_txt_countryID21 = findViewById(R.id.relations_txt_countryID21);
            relations_txt_countryID21.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX21));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID21.setWidth(DiplMargin);
            relations_txt_countryID21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID21 = findViewById(R.id.relations_btn_countryID21);
            if (PlayerIDX == hideCountryID && (((RelationsIDX21 >= 1 && RelationsIDX21 <= 10) || (RelationsIDX21 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX21 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX21).equals(PlayerIDX)))) {
                relations_btn_countryID21.setClickable(true);
            } else {
                relations_btn_countryID21.setClickable(false);
                relations_btn_countryID21.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID21.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID21.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID21.requestLayout();
        }
        // Row for country 22. The flag takes the leader image size only on screen sizes 3 and 4,
        // where dimensionInDpLeader was just computed.
        TableRow tableRow_countryID22 = findViewById(R.id.tableRow_countryID22);
        if (hideCountryID == 22 || (hideCountry == 1 && ((RelationsIDX22 > 0 && RelationsIDX22 < 10) || RelationsIDX22 > 100))
                || (hideCountry == 2 && (((RelationsIDX22 > 1 && RelationsIDX22 <= 10) || RelationsIDX22 > 100)))) {
            tableRow_countryID22.setVisibility(View.GONE);
        } else {
            tableRow_countryID22.setVisibility(View.VISIBLE);
            TextView txt_countryID22 = findViewById(R.id.txt_countryID22);
            txt_countryID22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID22 = findViewById(R.id.img_countryID22);
            if (RelationsIDX22 >= 1 && RelationsIDX22 <= 10) {
                img_countryID22.setClickable(true);
            } else {
                img_countryID22.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID22.getLayoutParams().height = dimensionInDpLeader;
                img_countryID22.getLayoutParams().width = dimensionInDpLeader;
                img_countryID22.requestLayout();
            }
            TextView relations_txt_countryID22 = findViewById(R.id.relations_txt_countryID22);
            relations_txt_countryID22.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX22));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID22.setWidth(DiplMargin);
            relations_txt_countryID22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID22 = findViewById(R.id.relations_btn_countryID22);
            if (PlayerIDX == hideCountryID && (((RelationsIDX22 >= 1 && RelationsIDX22 <= 10) || (RelationsIDX22 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX22 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX22).equals(PlayerIDX)))) {
                relations_btn_countryID22.setClickable(true);
            } else {
                relations_btn_countryID22.setClickable(false);
                relations_btn_countryID22.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID22.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID22.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID22.requestLayout();
        }
        // Row for country 23. Text sizes are set on every visible row, so a layout reused after a
        // size change still gets the current values.
        TableRow tableRow_countryID23 = findViewById(R.id.tableRow_countryID23);
        if (hideCountryID == 23 || (hideCountry == 1 && ((RelationsIDX23 > 0 && RelationsIDX23 < 10) || RelationsIDX23 > 100))
                || (hideCountry == 2 && (((RelationsIDX23 > 1 && RelationsIDX23 <= 10) || RelationsIDX23 > 100)))) {
            tableRow_countryID23.setVisibility(View.GONE);
        } else {
            tableRow_countryID23.setVisibility(View.VISIBLE);
            TextView txt_countryID23 = findViewById(R.id.txt_countryID23);
            txt_countryID23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID23 = findViewById(R.id.img_countryID23);
            if (RelationsIDX23 >= 1 && RelationsIDX23 <= 10) {
                img_countryID23.setClickable(true);
            } else {
                img_countryID23.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID23.getLayoutParams().height = dimensionInDpLeader;
                img_countryID23.getLayoutParams().width = dimensionInDpLeader;
                img_countryID23.requestLayout();
            }
            TextView relations_txt_countryID23 = findViewById(R.id.relations_txt_countryID23);
            relations_txt_countryID23.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX23));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID23.setWidth(DiplMargin);
            relations_txt_countryID23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID23 = findViewById(R.id.relations_btn_countryID23);
            if (PlayerIDX == hideCountryID && (((RelationsIDX23 >= 1 && RelationsIDX23 <= 10) || (RelationsIDX23 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX23 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX23).equals(PlayerIDX)))) {
                relations_btn_countryID23.setClickable(true);
            } else {
                relations_btn_countryID23.setClickable(false);
                relations_btn_countryID23.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID23.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID23.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID23.requestLayout();
        }
        // Row for country 24. The same width limit of about 70 percent of the screen applies to
        // every relation text.
        TableRow tableRow_countryID24 = findViewById(R.id.tableRow_countryID24);
        if (hideCountryID == 24 || (hideCountry == 1 && ((RelationsIDX24 > 0 && RelationsIDX24 < 10) || RelationsIDX24 > 100))
                || (hideCountry == 2 && (((RelationsIDX24 > 1 && RelationsIDX24 <= 10) || RelationsIDX24 > 100)))) {
            tableRow_countryID24.setVisibility(View.GONE);
        } else {
            tableRow_countryID24.setVisibility(View.VISIBLE);
            TextView txt_countryID24 = findViewById(R.id.txt_countryID24);
            txt_countryID24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID24 = findViewById(R.id.img_countryID24);
            if (RelationsIDX24 >= 1 && RelationsIDX24 <= 10) {
                img_countryID24.setClickable(true);
            } else {
                img_countryID24.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID24.getLayoutParams().height = dimensionInDpLeader;
                img_countryID24.getLayoutParams().width = dimensionInDpLeader;
                img_countryID24.requestLayout();
            }
            TextView relations_txt_countryID24 = findViewById(R.id.relations_txt_countryID24);
            relations_txt_countryID24.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX24));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID24.setWidth(DiplMargin);
            relations_txt_countryID24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID24 = findViewById(R.id.relations_btn_countryID24);
            if (PlayerIDX == hideCountryID && (((RelationsIDX24 >= 1 && RelationsIDX24 <= 10) || (RelationsIDX24 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX24 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX24).equals(PlayerIDX)))) {
                relations_btn_countryID24.setClickable(true);
            } else {
                relations_btn_countryID24.setClickable(false);
                relations_btn_countryID24.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID24.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID24.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID24.requestLayout();
        }
        // Row for country 25. A value of 100 sits in none of the hiding ranges, so the row shows
        // with disabled controls unless ReverseOwnership maps it to the player.
        TableRow tableRow_countryID25 = findViewById(R.id.tableRow_countryID25);
        if (hideCountryID == 25 || (hideCountry == 1 && ((RelationsIDX25 > 0 && RelationsIDX25 < 10) || RelationsIDX25 > 100))
                || (hideCountry == 2 && (((RelationsIDX25 > 1 && RelationsIDX25 <= 10) || RelationsIDX25 > 100)))) {
            tableRow_countryID25.setVisibility(View.GONE);
        } else {
            tableRow_countryID25.setVisibility(View.VISIBLE);
            TextView txt_countryID25 = findViewById(R.id.txt_countryID25);
            txt_countryID25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID25 = findViewById(R.id.img_countryID25);
            if (RelationsIDX25 >= 1 && RelationsIDX25 <= 10) {
                img_countryID25.setClickable(true);
            } else {
                img_countryID25.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID25.getLayoutParams().height = dimensionInDpLeader;
                img_countryID25.getLayoutParams().width = dimensionInDpLeader;
                img_countryID25.requestLayout();
            }
            TextView relations_txt_countryID25 = findViewById(R.id.relations_txt_countryID25);
            relations_txt_countryID25.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX25));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID25.setWidth(DiplMargin);
            relations_txt_countryID25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID25 = findViewById(R.id.relations_btn_countryID25);
            if (PlayerIDX == hideCountryID && (((RelationsIDX25 >= 1 && RelationsIDX25 <= 10) || (RelationsIDX25 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX25 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX25).equals(PlayerIDX)))) {
                relations_btn_countryID25.setClickable(true);
            } else {
                relations_btn_countryID25.setClickable(false);
                relations_btn_countryID25.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID25.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID25.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID25.requestLayout();
        }
        // Row for country 26. Same rules as row 1 for slot 26.
        TableRow tableRow_countryID26 = findViewById(R.id.tableRow_countryID26);
        if (hideCountryID == 26 || (hideCountry == 1 && ((RelationsIDX26 > 0 && RelationsIDX26 < 10) || RelationsIDX26 > 100))
                || (hideCountry == 2 && (((RelationsIDX26 > 1 && RelationsIDX26 <= 10) || RelationsIDX26 > 100)))) {
            tableRow_countryID26.setVisibility(View.GONE);
        } else {
            tableRow_countryID26.setVisibility(View.VISIBLE);
            TextView txt_countryID26 = findViewById(R.id.txt_countryID26);
            txt_countryID26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID26 = findViewById(R.id.img_countryID26);
            if (RelationsIDX26 >= 1 && RelationsIDX26 <= 10) {
                img_countryID26.setClickable(true);
            } else {
                img_countryID26.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID26.getLayoutParams().height = dimensionInDpLeader;
                img_countryID26.getLayoutParams().width = dimensionInDpLeader;
                img_countryID26.requestLayout();
            }
            TextView relations_txt_countryID26 = findViewById(R.id.relations_txt_countryID26);
            relations_txt_countryID26.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX26));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID26.setWidth(DiplMargin);
            relations_txt_countryID26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID26 = findViewById(R.id.relations_btn_countryID26);
            if (PlayerIDX == hideCountryID && (((RelationsIDX26 >= 1 && RelationsIDX26 <= 10) || (RelationsIDX26 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX26 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX26).equals(PlayerIDX)))) {
                relations_btn_countryID26.setClickable(true);
            } else {
                relations_btn_countryID26.setClickable(false);
                relations_btn_countryID26.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID26.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID26.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID26.requestLayout();
        }
        // Row for country 27. Same rules as row 1 for slot 27.
        TableRow tableRow_countryID27 = findViewById(R.id.tableRow_countryID27);
        if (hideCountryID == 27 || (hideCountry == 1 && ((RelationsIDX27 > 0 && RelationsIDX27 < 10) || RelationsIDX27 > 100))
                || (hideCountry == 2 && (((RelationsIDX27 > 1 && RelationsIDX27 <= 10) || RelationsIDX27 > 100)))) {
            tableRow_countryID27.setVisibility(View.GONE);
        } else {
            tableRow_countryID27.setVisibility(View.VISIBLE);
            TextView txt_countryID27 = findViewById(R.id.txt_countryID27);
            txt_countryID27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID27 = findViewById(R.id.img_countryID27);
            if (RelationsIDX27 >= 1 && RelationsIDX27 <= 10) {
                img_countryID27.setClickable(true);
            } else {
                img_countryID27.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID27.getLayoutParams().height = dimensionInDpLeader;
                img_countryID27.getLayoutParams().width = dimensionInDpLeader;
                img_countryID27.requestLayout();
            }
            TextView relations_txt_countryID27 = findViewById(R.id.relations_txt_countryID27);
            relations_txt_countryID27.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX27));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID27.setWidth(DiplMargin);
            relations_txt_countryID27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID27 = findViewById(R.id.relations_btn_countryID27);
            if (PlayerIDX == hideCountryID && (((RelationsIDX27 >= 1 && RelationsIDX27 <= 10) || (RelationsIDX27 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX27 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX27).equals(PlayerIDX)))) {
                relations_btn_countryID27.setClickable(true);
            } else {
                relations_btn_countryID27.setClickable(false);
                relations_btn_countryID27.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID27.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID27.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID27.requestLayout();
        }
        // Row for country 28. Slot 28 starts at 0 rather than null, so this row can be drawn even
        // before any relations load.
        TableRow tableRow_countryID28 = findViewById(R.id.tableRow_countryID28);
        if (hideCountryID == 28 || (hideCountry == 1 && ((RelationsIDX28 > 0 && RelationsIDX28 < 10) || RelationsIDX28 > 100))
                || (hideCountry == 2 && (((RelationsIDX28 > 1 && RelationsIDX28 <= 10) || RelationsIDX28 > 100)))) {
            tableRow_countryID28.setVisibility(View.GONE);
        } else {
            tableRow_countryID28.setVisibility(View.VISIBLE);
            TextView txt_countryID28 = findViewById(R.id.txt_countryID28);
            txt_countryID28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID28 = findViewById(R.id.img_countryID28);
            if (RelationsIDX28 >= 1 && RelationsIDX28 <= 10) {
                img_countryID28.setClickable(true);
            } else {
                img_countryID28.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID28.getLayoutParams().height = dimensionInDpLeader;
                img_countryID28.getLayoutParams().width = dimensionInDpLeader;
                img_countryID28.requestLayout();
            }
            TextView relations_txt_countryID28 = findViewById(R.id.relations_txt_countryID28);
            relations_txt_countryID28.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX28));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID28.setWidth(DiplMargin);
            relations_txt_countryID28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID28 = findViewById(R.id.relations_btn_countryID28);
            if (PlayerIDX == hideCountryID && (((RelationsIDX28 >= 1 && RelationsIDX28 <= 10) || (RelationsIDX28 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX28 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX28).equals(PlayerIDX)))) {
                relations_btn_countryID28.setClickable(true);
            } else {
                relations_btn_countryID28.setClickable(false);
                relations_btn_countryID28.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID28.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID28.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID28.requestLayout();
        }
    }


    /**
     * Returns true only when Google Play services report SUCCESS. Otherwise it shows the library's
     * error dialog, with request code 2404, for errors the user can resolve, but only while the
     * activity is not finishing, and returns false. The context argument is cast to Activity for
     * that check.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity, Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if(status != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(status) && !((Activity) context).isFinishing()) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Puts every purchase field back to its empty value before a load, so a missing purchase row
     * means uID 0 and all options 0. Entries that a shorter purchase record lacks keep these
     * values.
     */
    private void loadEmptyAccount(){
        uID = 0;

        BuyData = null;
        tokensUsed = 0;
        gameOptions = 0;
        spyOption1 = 0;
        spyOption2=0;
        spyOption3=0;
        spyOption4=0;
        spyOption5=0;
        spyOption6=0;
        spyOption7=0;
        spyOption8=0;
        spyOption9=0;
        spyOption10=0;
        warOption1=0;
        warOption2=0;
        warOption3=0;
        warOption4=0;
        warOption5=0;
        warOption6=0;
        warOption7=0;
        warOption8=0;
        warOption9=0;
        warOption10=0;
       extraOption1=0;
       extraOption2=0;
       extraOption3=0;
       extraOption4=0;
       extraOption5=0;
       extraOption6=0;
        extraOption7=0;
        extraOption8=0;
        extraOption9=0;
        extraOption10=0;
        extraOption11=0;
        extraOption12=0;
        extraOption13=0;

        noAdsOption=0;
        multiplayerSpent = 0;

    }

    /**
     * Plays one asset file through a new MediaPlayer. The name must be non-null, not "-1" and
     * longer than five characters, so "a.mp3" at five characters is refused while "war1.mp3"
     * passes. Failures are printed and leave the player silent.
     */
    private void playSound(String FileName, int loop){
        AssetFileDescriptor afd = null;

        if(!(FileName == null) && !(FileName.equals("-1")) && FileName.length()>5){
            try {
                // openFd throws IOException when the asset is missing or cannot be mapped, for
                // example when it is stored compressed. afd then stays null and nothing plays.
                afd = getAssets().openFd(FileName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An asset descriptor with no length is skipped.
            if (afd != null && (afd.getLength() > 0 )) {
                // Only an asset with a start offset above 0 is played. At offset 0 the empty
                // branch does nothing.
                if (!(afd.getStartOffset() > 0)) {

                }
                else {
                    // The previous player is released before a new one is created, so two tracks
                    // never play at once from this activity.
                    releaseSound();

                    musicFile = new MediaPlayer();

                    try {
                        long offset = afd.getStartOffset();
                        long length = afd.getLength();
                        FileDescriptor fd = afd.getFileDescriptor();
                        String fdd = fd.toString();

                        if (!(fdd == null)) {
                            // From API 26 the usage and content type go through AudioAttributes.
                            // Older versions use the stream type setter, which is deprecated from
                            // API 26.
                            if (Build.VERSION.SDK_INT >= 26) {

                                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_GAME)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build();

                                musicFile.setAudioAttributes(audioAttributes);

                            } else {
                                //deprecated
                                musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            }
                            // reset puts the new player in the idle state that setDataSource
                            // requires. The offset and length pick the asset's bytes out of the
                            // package file.
                            musicFile.reset();
                            musicFile.setDataSource(fd, offset, length);
                            // The descriptor is closed once the player holds the data source.
                            afd.close();

                            try {
                                if (!(musicFile == null)) {
                                    // prepare blocks until the player is ready. startSound calls
                                    // playSound on a background thread, so this does not stall the
                                    // UI.
                                    musicFile.prepare();
                                    if (loop == 1) musicFile.setLooping(true);
                                    else musicFile.setLooping(false);
                                    //verify if there is data
                                    if (musicFile.getDuration() > 0) {
                                        // Playback starts only when prepare reported a duration
                                        // above 0, so an empty track is not started.
                                        musicFile.start();
                                        musicFile.setVolume(3, 3);//left-right
                                    }
                                } else Log.d("GameDiplomacyActivity", "playSound: musicFile is null");
                            } catch (IllegalStateException | IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        else Log.d("GameDiplomacyActivity", "playSound: file is null or -1");
    }

    /**
     * Sets one relation value on both sides of a pair. playerOfRelation's row is loaded into Z and
     * playerOnRelation's row into Y; each gets value in the other's slot, and both rows are saved.
     * For example, quickUpdateRelations(3, 8, 1) sets slot 8 of player 3 and slot 3 of player 8 to
     * 1.
     */
    final void quickUpdateRelations(int playerOfRelation, int playerOnRelation, int value){
        // Both rows are loaded before any change, so the two saves below write fresh data instead
        // of values left over from an earlier call.
        getPlayerRelationDataZ(worldIDGet, playerOfRelation);
        getPlayerRelationDataY(worldIDGet, playerOnRelation);

        // store the same value on both sides of the relation
        if(playerOnRelation == 1) RelationsIDZ1 = value;
        else if(playerOnRelation == 2) RelationsIDZ2 = value;
        else if(playerOnRelation == 3) RelationsIDZ3 = value;
        else if(playerOnRelation == 4) RelationsIDZ4 = value;
        else if(playerOnRelation == 5) RelationsIDZ5 = value;
        else if(playerOnRelation == 6) RelationsIDZ6 = value;
        else if(playerOnRelation == 7) RelationsIDZ7 = value;
        else if(playerOnRelation == 8) RelationsIDZ8 = value;
        else if(playerOnRelation == 9) RelationsIDZ9 = value;
        else if(playerOnRelation == 10) RelationsIDZ10 = value;
        else if(playerOnRelation == 11) RelationsIDZ11 = value;
        else if(playerOnRelation == 12) RelationsIDZ12 = value;
        else if(playerOnRelation == 13) RelationsIDZ13 = value;
        else if(playerOnRelation == 14) RelationsIDZ14 = value;
        else if(playerOnRelation == 15) RelationsIDZ15 = value;
        else if(playerOnRelation == 16) RelationsIDZ16 = value;
        else if(playerOnRelation == 17) RelationsIDZ17 = value;
        else if(playerOnRelation == 18) RelationsIDZ18 = value;
        else if(playerOnRelation == 19) RelationsIDZ19 = value;
        else if(playerOnRelation == 20) RelationsIDZ20 = value;
        else if(playerOnRelation == 21) RelationsIDZ21 = value;
        else if(playerOnRelation == 22) RelationsIDZ22 = value;
        else if(playerOnRelation == 23) RelationsIDZ23 = value;
        else if(playerOnRelation == 24) RelationsIDZ24 = value;
        else if(playerOnRelation == 25) RelationsIDZ25 = value;
        else if(playerOnRelation == 26) RelationsIDZ26 = value;
        else if(playerOnRelation == 27) RelationsIDZ27 = value;
        else if(playerOnRelation == 28) RelationsIDZ28 = value;

        // An id outside 1 to 28 matches no slot, but both rows are still rewritten with their
        // loaded values. When both ids are the same, the same slot of the same row gets value
        // twice.
        if(playerOfRelation == 1) RelationsIDY1 = value;
        else if(playerOfRelation == 2) RelationsIDY2 = value;
        else if(playerOfRelation == 3) RelationsIDY3 = value;
        else if(playerOfRelation == 4) RelationsIDY4 = value;
        else if(playerOfRelation == 5) RelationsIDY5 = value;
        else if(playerOfRelation == 6) RelationsIDY6 = value;
        else if(playerOfRelation == 7) RelationsIDY7 = value;
        else if(playerOfRelation == 8) RelationsIDY8 = value;
        else if(playerOfRelation == 9) RelationsIDY9 = value;
        else if(playerOfRelation == 10) RelationsIDY10 = value;
        else if(playerOfRelation == 11) RelationsIDY11 = value;
        else if(playerOfRelation == 12) RelationsIDY12 = value;
        else if(playerOfRelation == 13) RelationsIDY13 = value;
        else if(playerOfRelation == 14) RelationsIDY14 = value;
        else if(playerOfRelation == 15) RelationsIDY15 = value;
        else if(playerOfRelation == 16) RelationsIDY16 = value;
        else if(playerOfRelation == 17) RelationsIDY17 = value;
        else if(playerOfRelation == 18) RelationsIDY18 = value;
        else if(playerOfRelation == 19) RelationsIDY19 = value;
        else if(playerOfRelation == 20) RelationsIDY20 = value;
        else if(playerOfRelation == 21) RelationsIDY21 = value;
        else if(playerOfRelation == 22) RelationsIDY22 = value;
        else if(playerOfRelation == 23) RelationsIDY23 = value;
        else if(playerOfRelation == 24) RelationsIDY24 = value;
        else if(playerOfRelation == 25) RelationsIDY25 = value;
        else if(playerOfRelation == 26) RelationsIDY26 = value;
        else if(playerOfRelation == 27) RelationsIDY27 = value;
        else if(playerOfRelation == 28) RelationsIDY28 = value;

        // Each row is saved under the id it was loaded with: Z under playerOfRelation and Y under
        // playerOnRelation.
        updatePlayerDiplomacyZ(playerOfRelation);
        updatePlayerDiplomacyY(playerOnRelation);
    }

    /**
     * Releases the player and clears the field, so later calls do nothing until a new track is
     * created.
     */
    private void releaseSound(){
        if(musicFile !=null){
            musicFile.release();
            musicFile=null;
        }
    }

    /**
     * Zeroes every game-row field and the seven seats with their flags, so a failed or missing
     * load leaves no data from an earlier world.
     */
    private void resetGameParameters(){
        int newGame = 0;
        gameWorldID = newGame;
        gamePlayerID1 = newGame;
        gamePlayerID2 = newGame;
        gamePlayerID3 = newGame;
        gamePlayerID4 = newGame;
        gamePlayerID5 = newGame;
        gamePlayerID6 = newGame;
        gamePlayerID7 = newGame;
        playerStatus1 = newGame;
        playerStatus2 = newGame;
        playerStatus3 = newGame;
        playerStatus4 = newGame;
        playerStatus5 = newGame;
        playerStatus6 = newGame;
        playerStatus7 = newGame;
        playerTurn = newGame;
        gameTurnNumber = newGame;
        gamePlayTime = newGame;
        playersPlaying = newGame;
        gameTurnTime = newGame;
        humanPlayer1 = newGame;
        verifyGotData1 = newGame;
        verifyAction1 = newGame;
        humanPlayer2 = newGame;
        verifyGotData2 = newGame;
        verifyAction2 = newGame;
        humanPlayer3 = newGame;
        verifyGotData3 = newGame;
        verifyAction3 = newGame;
        humanPlayer4 = newGame;
        verifyGotData4 = newGame;
        verifyAction4 = newGame;
        humanPlayer5 = newGame;
        verifyGotData5 = newGame;
        verifyAction5 = newGame;
        humanPlayer6 = newGame;
        verifyGotData6 = newGame;
        verifyAction6 = newGame;
        humanPlayer7 = newGame;
        verifyGotData7 = newGame;
        verifyAction7 = newGame;
    // gameData becomes null, so a save after a failed load writes null, not a stale record.
    gameData = null;

    }

    /**
     * Zeroes the world fields kept by getMultiplayerWorldsData, so a missing world row leaves
     * every seat at country 0.
     */
    private void resetWorldParameters(){
        int newWorld = 0;

                    worldGetCivilians = newWorld;
                    countrySelect1 = newWorld;
                    countrySelect2 = newWorld;
                    countrySelect3 = newWorld;
                    countrySelect4 = newWorld;
                    countrySelect5 = newWorld;
                    countrySelect6 = newWorld;
                    countrySelect7 = newWorld;

    }

    /**
     * Opens the system share chooser with an invite text. getTokensInformation runs first so uID
     * is current. With uID above 0 the store link carries uID as its referral value; otherwise the
     * plain store link is used.
     */
    private void shareGame(){

        int referralIDGot = 0;
        String webLink = "";

        //call the Tokens info
        getTokensInformation();
        // uID 0 means no account, so the link carries no referral value.
        if(uID >0){
            referralIDGot = uID;
            webLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" +
                    referralIDGot + "%26utm_content%3DreferralInvite";

        }
        else{
            webLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }

        // Plain-text share: the subject is the app name and the body holds the invite lines and
        // the link.
        Intent intentShareGame = new Intent(Intent.ACTION_SEND);
        intentShareGame.setType("text/plain");
        String shareBody =
                  getResources().getString(R.string._invitefriends1) + "\r\n" +
                          getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) + ": " + webLink ;
        String shareSub = getResources().getString(R.string.app_name);
        intentShareGame.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        intentShareGame.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser always shows the picker, with the invite bonus text as its title.
        startActivity(Intent.createChooser(intentShareGame, getResources().getString(R.string._invite_bonus)));

    }
    /**
     * Shares the saved screenshot file with the invite text. referralIDGot is the uID passed in
     * from the menu through checkPermissions and takeScreenshot.
     */
    private void shareImage(File imagePath, Context context, int referralIDGot){

        // Replacing the VM policy with an empty one turns off the file URI exposure check. Without
        // this, sending a file Uri from Uri.fromFile throws FileUriExposedException from API 24
        // on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // A file Uri to the image in external storage, readable by the receiving app only with its
        // own storage access.
        Uri contentUri = Uri.fromFile(imagePath);
        Intent shareImage = new Intent();
        shareImage.setAction(Intent.ACTION_SEND);
        shareImage.setType("image/*");
        // The screenshot share always adds the referral value, because the menu calls this path
        // only with uID above 0.
        String webLink =    "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" +
                referralIDGot + "%26utm_content%3DreferralInvite";

            String shareBody = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) + ": " + webLink;

            String shareSub = getResources().getString(R.string.app_name);
            shareImage.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            shareImage.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareImage.putExtra(Intent.EXTRA_STREAM, contentUri);

            // With no app able to receive the share, the user gets a toast instead of a crash, but
            // only while the activity is not finishing.
            try {
                startActivity(Intent.createChooser(shareImage, getResources().getString(R.string._send)));
            } catch (ActivityNotFoundException ex) {
                if (!((Activity) context).isFinishing()) {
                    Toast.makeText(context, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
                }
            }
        }

    /*
     * Multiplayer diplomacy screens: diplomacy results, the main diplomacy
     * screen, sound playback, screenshots and saving blockade and game data.
     */
    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    final void showDiplomacyResults(int operation1, int operation2, int soundOption, String GifName){

        // Switches to the results layout and fills it: the sender's and target's leaders and
        // names, a sentence built from the news texts, an animation in a WebView, and the
        // relations sound. operation1 and operation2 are the two country ids, and GifName is
        // loaded as a URL.
        if (langID != null && langID >= 1)
            Languages.updateLanguage(mContext, langID);

        // fullScreenCall runs again after each setContentView, so the new layout also hides the
        // navigation bar.
        setContentView(R.layout.game_multi_diplomacy_results);
        fullScreenCall();

        // Start values that the branches below override only in part. For example, density code 1
        // on a large screen keeps 24sp and 20sp and changes only the small text to 20sp and the
        // leader image to 70dp.
        int screenTextLarge = 24, screenTextNormal = 20, screenTextSmall = 14;
        // Density code 1 on a small or normal screen uses the smallest text, 18, 12 and 12sp.
        if ((ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2))) {

            screenTextLarge = 18;
            screenTextNormal = 12;
            screenTextSmall = 12;

        }

        else if((ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) ||

                (ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) ||
                (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2)) ||
                (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2))){

            screenTextLarge = 20;
            screenTextNormal = 14;
            screenTextSmall = 14;

        }
        else if((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)){

            screenTextLarge = 24;
            screenTextNormal = 16;
            screenTextSmall = 16;

        }
        else if(ScreenSize == 1){

            screenTextLarge = 18;
            screenTextNormal = 12;
            screenTextSmall = 12;

        }
        else if (ScreenSize == 2){

            // A normal screen with an unlisted density keeps the small text at its start value of
            // 14sp.
            screenTextLarge = 20;
            screenTextNormal = 14;

        }
        else if (ScreenDensity == 1 && ScreenSize == 3){

            // The large-screen branches set leaderImageSize, which the conversion below needs.
            screenTextSmall = 20;
            leaderImageSize = 70;

        }
        else if (ScreenDensity == 2 && ScreenSize == 3){

            screenTextSmall = 22;
            leaderImageSize = 75;

        }
        else if (ScreenDensity == 3 && ScreenSize == 3){

            screenTextSmall = 22;
            leaderImageSize = 75;

        }
        else if (ScreenDensity == 4 && ScreenSize == 3){

            screenTextLarge = 28;
            screenTextSmall = 24;
            leaderImageSize = 75;
        }
        else if (ScreenDensity == 5 && ScreenSize == 3){

            screenTextLarge = 28;
            screenTextSmall = 24;
            leaderImageSize = 85;
        }
        else if (ScreenSize == 3){

            screenTextSmall = 22;
            leaderImageSize = 75;

        }
        else if (ScreenSize == 4){

            // Extra-large screens get the biggest results text: 30, 22 and 26sp, with an 85dp
            // leader image.
            screenTextLarge = 30;
            screenTextSmall = 26;
            screenTextNormal = 22;
            leaderImageSize = 85;
        }
        else {

            // Reached only for a ScreenSize outside 1 to 4.
            screenTextLarge = 20;
            screenTextNormal = 14;
        }

        //Fixed leader image size on large screens...
        if (ScreenSize == 3 || ScreenSize == 4) {
            // Converts the leader size to pixels just for the results layout, for example 85dp at
            // density 3.0 to 255px.
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize,
                    getResources().getDisplayMetrics());
        }

        // Loads the playing country so PlayerIDX names it for the title and sender text below.
        getCountryDataByIDX(worldIDGet, playingPlayer);

        mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
        // The top image shows operation1's leader, while the title text shows the playing country
        // from PlayerIDX.
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, operation1));
        //Fixed leader image size on large screens...
        if (ScreenSize == 3 || ScreenSize == 4) {
            mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();
            // The back icon on this layout is sized like the leader image on large screens.
            ImageView mainLeaderImage1 = (ImageView) findViewById(R.id.goBackDiplomacy);
            mainLeaderImage1.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage1.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage1.requestLayout();
        }

        TextView titleTxt = (TextView) findViewById(R.id.Title);
        titleTxt.setText(MultiplayerMap.CountryText(mContext, PlayerIDX));
        titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, screenTextLarge);

        ImageView imgSenderID = (ImageView) findViewById(R.id.img_senderID);
        imgSenderID.setBackground(MultiplayerMap.CountryLeaderImage(mContext, operation1));
        TextView txtSenderID = (TextView) findViewById(R.id.txt_senderID);
        // The sender name gets (ScreenWidth / 100) × 15 pixels; a 1920px screen gives 285px.
        txtSenderID.setWidth(Math.round(ScreenWidth /100 * 15));
        txtSenderID.setText(MultiplayerMap.CountryText(mContext, PlayerIDX));
        txtSenderID.setTextSize(TypedValue.COMPLEX_UNIT_SP, screenTextNormal);

        ImageView imgTargetID = (ImageView) findViewById(R.id.img_targetID);
        imgTargetID.setBackground(MultiplayerMap.CountryLeaderImage(mContext, operation2));
        TextView txtTargetID = (TextView) findViewById(R.id.txt_targetID);
        txtTargetID.setWidth(Math.round(ScreenWidth /100 * 15));
        txtTargetID.setText(MultiplayerMap.CountryText(mContext, operation2));
        txtTargetID.setTextSize(TypedValue.COMPLEX_UNIT_SP, screenTextNormal);

        TextView contactTxt = (TextView) findViewById(R.id.contactText);
        // The sentence reads: country of operation1, the action text for relationsSelected,
        // country of operation2, then a detail text built from the cease-fire, threat and money
        // values.
        String contactString = MultiplayerMap.CountryText(mContext, operation1) + " " +
                News.RelationsNewsText1(mContext, relationsSelected) + " " +
                MultiplayerMap.CountryText(mContext, operation2) +
                " " + News.RelationsNewsText2(mContext, relationsSelected, opCeaseFireData, opThreatenData, sendingMoneyAmount);

        contactTxt.setText(contactString);
        contactTxt.setWidth(Math.round(ScreenWidth /100 * 50));
        contactTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, screenTextSmall);

        GifView = null;

        // A new WebView is created for each results screen and attached to the animation layout
        // below.
        GifView = new WebView(this);
        // JavaScript is enabled because the animation is loaded as a web page.
        GifView.getSettings().setJavaScriptEnabled(true);
        //Software layer for the animation on API 28 and above...
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        final String pathToGif = GifName;
        // GifName is passed to loadUrl unchanged, so it must be a URL the WebView can load.
        GifView.loadUrl(pathToGif);

        // Width and height are 200/320 of the screen, about 62 percent. A 1920 × 1080 screen gives
        // 1200 × 675px.
        int gifWidth = ScreenWidth * 200 / 320, gifHeight = ScreenHeight * 200 / 320;

        LinearLayout diplomacyAnimation = (LinearLayout) findViewById(R.id.diplomacyAnimation);
        diplomacyAnimation.setBackgroundResource(R.drawable.border_image_black);
        diplomacyAnimation.addView(GifView, gifWidth, gifHeight);

        // Screens narrower than 1199px and at most 1000px tall get 5px padding around the
        // animation; others get 10px.
        if (ScreenWidth < 1199 && ScreenHeight <= 1000) { //De dispositivos pequenos...
        diplomacyAnimation.setPadding(5, 5, 5, 5);
        }
        else{
            diplomacyAnimation.setPadding(10, 10, 10, 10);
        }

        //Play the relations sound for this result...
        startSound(4, soundOption, 0);

        // Report the screen to analytics...
        if (networkConnectivity > 0){

            // After startSound plays the relations sound for soundOption, the screen name is
            // reported to analytics when online. The same test keeps offline runs away from the
            // analytics object, which is null then.
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Diplomacy Results", null);
        }
    }

    /**
     * Draws the player's own relations table. Settings reload first so the language is right
     * before inflation. The playing country loads into the X fields next, because
     * hideCountryInDiplomacyScreen reads PlayerIDX and MoneyX. The table is then drawn with
     * hideCountry 0, which hides only the player's own row.
     */
    private void showGameDiplomacyScreen(){

        // Get Selected Settings Options...
        getTblSettingsData();

        //Get / Set the right Language Id...
        if (langID != null && langID >= 1)
            Languages.updateLanguage(mContext, langID);

        // A fresh layout resets every row, icon and click flag left by earlier calls.
        setContentView(R.layout.game_multi_diplomacy);
        fullScreenCall();

        // Without a country row for playingPlayer, PlayerIDX is 0. The table then treats the
        // screen as another country's view: no money line and every button disabled.
        getCountryDataByIDX(worldIDGet, playingPlayer);
        // Report the screen to analytics...
        if (networkConnectivity > 0){

            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Diplomacy Main", null);
        }

        // hideCountryID is the playing country, so the own-view rules apply and the buttons can be
        // enabled.
        hideCountryInDiplomacyScreen(playingPlayer, 0);
    }

    /**
     * Picks a sound for an operation group and plays it on a new thread. Only sound setting 1 and
     * operation 1 to 4 play anything: 1 is spy, 2 is war, 3 is other and 4 is relations.
     * playerRelations matters only for war sounds.
     */
    private void startSound(int operation, int optionSelected, int playerRelations){

        //Release Other soundtrack object before load new one...
        releaseSound();

        // Get Selected Options...
        getTblSettingsData();

        // The setting is re-read on each call, so a change on another screen takes effect without
        // a restart.
        if (sound == 1 && operation > 0 && operation <= 4){

            final int soundType = operation;
            String fileToUse = null;

            // operation is 1 to 4 here because of the test above, so the default branch only gives
            // fileToUse a value for the compiler.
            switch (operation){

                case 1:
                    fileToUse = Sound.getSpySoundByOP(optionSelected);
                    break;

                case 2:
                    fileToUse = Sound.GetWarSoundByOP(optionSelected, playerRelations);
                    break;

                case 3:
                    fileToUse = Sound.GetOthersSoundByOP(optionSelected);
                    break;

                case 4:
                    fileToUse = Sound.GetRelationsSoundByOP(optionSelected);
                    break;
                default:

                    fileToUse = Sound.GetOthersSoundByOP(100);
                    break;
            }

            // A null file name from the Sound helpers means no sound for that option, and no
            // thread is started.
            if (fileToUse != null) {

                final String finalFileToUse = fileToUse;

                // playSound prepares the player synchronously, so it runs off the UI thread. All
                // four cases play once, without looping.
                Thread t = new Thread() {

                    public void run() {

                        switch (soundType) {

                            case 1:   //from SpyNet Screen...

                                playSound(finalFileToUse, 0);
                                break;

                            case 2:  //from War Screen
                                playSound(finalFileToUse, 0);
                                break;

                            case 3:  //Others
                                playSound(finalFileToUse, 0);
                                break;

                            case 4:  //from Relations Screen
                                playSound(finalFileToUse, 0);
                                break;
                        }


                    }
                };
                t.start();

            }
        }
    }

    //Saves a screenshot of the screen and shares it...
    private void takeScreenshot(Context context, int option) {

        // Saves the whole window as a JPEG in the external storage root and shares it. The name
        // ends with a number from Functions.generateNum. Any error, including a missing storage
        // permission, is caught as Throwable and printed, so nothing is shared.
        try {
            String titleDate = String.valueOf(Functions.generateNum(1000, 1)), pathToFile;

            // The file goes into the external storage root. Writing there needs the storage
            // permission that checkPermissions checks first.
            pathToFile = Environment.getExternalStorageDirectory().toString() + "/LAEScreen" + titleDate + ".jpg";
            Bitmap bitmap;
            View v1 = findViewById(android.R.id.content).getRootView();
            // The drawing cache is turned on just long enough to copy the root view into a new
            // Bitmap. It is turned off again so it does not stay in memory.
            v1.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            File imageFile = new File(pathToFile);
            FileOutputStream outputStream = new FileOutputStream(imageFile);

            // Quality 100 keeps the JPEG at the highest setting and the largest size.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

            outputStream.flush();
            outputStream.close();
            Log.d("GameDiplomacyActivity", "takeScreenshot - imageFile: " + imageFile);

            // option carries the uID from the menu and becomes the referral value in the shared
            // text.
            shareImage(imageFile, context, option);

        } catch (Throwable e) {


            e.printStackTrace();
        }
    }

    //Saves the encrypted blockade data of the world...
    final void updateBlockadeData() {

        // Saves the world's 28 blockade slots as a 29-entry list with a trailing 0.
        // getBlockadeData must run first: slots 1 to 27 start as null, and String.valueOf writes a
        // null Integer as the text null, which the next load fails to parse.
        String[] blockadeDataArray = {String.valueOf(BlockadeCountry1),
                String.valueOf(BlockadeCountry2),
                String.valueOf(BlockadeCountry3),
                String.valueOf(BlockadeCountry4),
                String.valueOf(BlockadeCountry5),
                String.valueOf(BlockadeCountry6),
                String.valueOf(BlockadeCountry7),
                String.valueOf(BlockadeCountry8),
                String.valueOf(BlockadeCountry9),
                String.valueOf(BlockadeCountry10),
                String.valueOf(BlockadeCountry11),
                String.valueOf(BlockadeCountry12),
                String.valueOf(BlockadeCountry13),
                String.valueOf(BlockadeCountry14),
                String.valueOf(BlockadeCountry15),
                String.valueOf(BlockadeCountry16),
                String.valueOf(BlockadeCountry17),
                String.valueOf(BlockadeCountry18),
                String.valueOf(BlockadeCountry19),
                String.valueOf(BlockadeCountry20),
                String.valueOf(BlockadeCountry21),
                String.valueOf(BlockadeCountry22),
                String.valueOf(BlockadeCountry23),
                String.valueOf(BlockadeCountry24),
                String.valueOf(BlockadeCountry25),
                String.valueOf(BlockadeCountry26),
                String.valueOf(BlockadeCountry27),
                String.valueOf(BlockadeCountry28),
                String.valueOf(0)//Dummy Field
        };

        // Same list format as the one getBlockadeData splits with Functions.convertStringToArray.
        String blockadeDataString = Functions.convertArrayToString(blockadeDataArray);

        MCrypt mcrypt = new MCrypt();
        try {
            String blockadeDataEncrypted = MCrypt.bytesToHex(mcrypt.encrypt(blockadeDataString));

            // The row is keyed by worldIDGet alone. One blockade record exists per world, and this
            // write replaces it.
            db.updateMultiplayerBlockadeData(new TblMultiplayerBlockade(worldIDGet, blockadeDataEncrypted));

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Saves the game row with the playing seat marked as having acted. checkIfDidGameAction
     * rebuilds gameData first, and every other column is written back as last loaded, so
     * getMultiplayerGameData must have run before.
     */
    private void updateMultiplayerGameData(){

        // Without this call, gameData would still hold the record as loaded, and the action flag
        // would not be saved.
        checkIfDidGameAction();

        // Update Data...
        db.updateMultiplayerGamesData(new TblMultiplayerGames(gameWorldID, gamePlayerID1, playerStatus1, gamePlayerID2, playerStatus2,
                gamePlayerID3, playerStatus3, gamePlayerID4, playerStatus4, gamePlayerID5, playerStatus5, gamePlayerID6, playerStatus6,
                gamePlayerID7, playerStatus7, playersPlaying, playerTurn, gameTurnNumber, gameTurnTime, gamePlayTime, gameData));
    }


    /**
     * Saves the X fields as player i's country row, then marks the playing seat as having acted if
     * it has not yet. The 60 values plus a trailing 0 must stay in the order getCountryDataByIDX
     * reads. For example, MoneyX goes first and PositionAndStatusX sits at position 59.
     */
    final void updatePlayerCountryDataX(int i) {
        String[] info = {String.valueOf(MoneyX),
                String.valueOf(CiviliansX),
                String.valueOf(RebelsX),
                String.valueOf(ReservesX),
                String.valueOf(TurnPassX),
                String.valueOf(TroopsX),
                String.valueOf(APCsX),
                String.valueOf(TanksX),
                String.valueOf(RobotsX),
                String.valueOf(AntiAirX),
                String.valueOf(ArtilleryX),
                String.valueOf(JetsX),
                String.valueOf(HelicoptersX),
                String.valueOf(UAVsX),
                String.valueOf(ShipsX),
                String.valueOf(SubmarinesX),
                String.valueOf(AircraftCarriersX),
                String.valueOf(BallisticMissilesX),
                String.valueOf(AntiBallisticMissilesX),
                String.valueOf(TechEducationX),
                String.valueOf(TechAgricultureX),
                String.valueOf(TechEnergyX),
                String.valueOf(TechRoboticsX),
                String.valueOf(TechSpaceX),
                String.valueOf(TechScienceX),
                String.valueOf(TechIndustryX),
                String.valueOf(TechInternationalRelationsX),
                String.valueOf(TechWelfareX),
                String.valueOf(TechBanksX),
                String.valueOf(TechMilitaryIndustryX),
                String.valueOf(TechSeaInvasionOptionX),/*30*/
                String.valueOf(TechNuclearWarHeadX),
                String.valueOf(TechBiologicalWarHeadX),
                String.valueOf(TechChemicalWarHeadX),
                String.valueOf(TechTroopsX),
                String.valueOf(TechAPCsX),
                String.valueOf(TechTanksX),
                String.valueOf(TechRobotsX),
                String.valueOf(TechAntiAirX),
                String.valueOf(TechArtilleryX),
                String.valueOf(TechJetsX),/* 40 */
                String.valueOf(TechHelicoptersX),
                String.valueOf(TechUAVsX),
                String.valueOf(TechShipsX),
                String.valueOf(TechSubmarinesX),
                String.valueOf(TechAircraftCarriersX),
                String.valueOf(TechBallisticX),
                String.valueOf(TechAntiBallisticX),
                String.valueOf(TechEspionageX),
                String.valueOf(TechCounterEspionageX),
                String.valueOf(RelationsWithUSAX),/* 50 */
                String.valueOf(RelationsWithRussiaX),
                String.valueOf(RelationsWithEuropeX),
                String.valueOf(RelationsWithChinaX),
                String.valueOf(RelationsWithJapanX),
                String.valueOf(SpecialBuyX),
                String.valueOf(LandX),
                String.valueOf(RankX),
                String.valueOf(ScoreX),
                String.valueOf(PositionAndStatusX),
                String.valueOf(0)}; /*60*/
        // Civilians and rebels are long values and are written in full; the readers parse them
        // back with Long.parseLong.
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            // The row key is worldIDGet and i. Passing an id other than the one loaded into the X
            // fields copies that country's data onto player i.
            db.updateMultiplayerCountryData
                    (new TblMultiplayerCountries(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reloading the game row gets the current seat flags from the database before deciding
        // whether a save is needed.
        getMultiplayerGameData(worldIDGet);
        // The same seat test as in checkIfDidGameAction. The game row is written only when a flag
        // will actually change from 0 to 1, so later country saves in the same turn skip that
        // write. For example, once verifyAction2 is 1, the game row is left alone.
        if ((playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0) ||
                (playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0)) {
            updateMultiplayerGameData();
        }
    }

    /**
     * Saves the Y fields as player i's country row, in the same 61-entry order as the X save.
     * Unlike updatePlayerCountryDataX, it does not touch the action flags.
     */
    final void updatePlayerCountryDataY(int i) {
        String[] info = {String.valueOf(MoneyY), String.valueOf(CiviliansY), String.valueOf(RebelsY), String.valueOf(ReservesY), String.valueOf(TurnPassY), String.valueOf(TroopsY), String.valueOf(APCsY), String.valueOf(TanksY), String.valueOf(RobotsY), String.valueOf(AntiAirY), String.valueOf(ArtilleryY), String.valueOf(JetsY), String.valueOf(HelicoptersY), String.valueOf(UAVsY), String.valueOf(ShipsY), String.valueOf(SubmarinesY), String.valueOf(AircraftCarriersY), String.valueOf(BallisticMissilesY), String.valueOf(AntiBallisticMissilesY), String.valueOf(TechEducationY), String.valueOf(TechAgricultureY), String.valueOf(TechEnergyY), String.valueOf(TechRoboticsY), String.valueOf(TechSpaceY), String.valueOf(TechScienceY), String.valueOf(TechIndustryY), String.valueOf(TechInternationalRelationsY), String.valueOf(TechWelfareY), String.valueOf(TechBanksY), String.valueOf(TechMilitaryIndustryY), String.valueOf(TechSeaInvasionOptionY), String.valueOf(TechNuclearWarHeadY), String.valueOf(TechBiologicalWarHeadY), String.valueOf(TechChemicalWarHeadY), String.valueOf(TechTroopsY), String.valueOf(TechAPCsY), String.valueOf(TechTanksY), String.valueOf(TechRobotsY), String.valueOf(TechAntiAirY), String.valueOf(TechArtilleryY), String.valueOf(TechJetsY), String.valueOf(TechHelicoptersY), String.valueOf(TechUAVsY), String.valueOf(TechShipsY), String.valueOf(TechSubmarinesY), String.valueOf(TechAircraftCarriersY), String.valueOf(TechBallisticY), String.valueOf(TechAntiBallisticY), String.valueOf(TechEspionageY), String.valueOf(TechCounterEspionageY), String.valueOf(RelationsWithUSAY), String.valueOf(RelationsWithRussiaY), String.valueOf(RelationsWithEuropeY), String.valueOf(RelationsWithChinaY), String.valueOf(RelationsWithJapanY), String.valueOf(SpecialBuyY), String.valueOf(LandY), String.valueOf(RankY), String.valueOf(ScoreY), String.valueOf(PositionAndStatusY),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            // A failure in encryption or in the database write is only printed, and the row keeps
            // its old content.
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves RelationsIDX1 to 28 plus a trailing 0 as player i's relations row. The row is chosen
     * by i, not by RPlayerIDX, so i must be the player getPlayerRelationDataX loaded.
     */
    final void updatePlayerDiplomacyX(int i) {
        String[] info = {String.valueOf(RelationsIDX1), String.valueOf(RelationsIDX2), String.valueOf(RelationsIDX3), String.valueOf(RelationsIDX4), String.valueOf(RelationsIDX5), String.valueOf(RelationsIDX6), String.valueOf(RelationsIDX7), String.valueOf(RelationsIDX8), String.valueOf(RelationsIDX9), String.valueOf(RelationsIDX10), String.valueOf(RelationsIDX11), String.valueOf(RelationsIDX12), String.valueOf(RelationsIDX13), String.valueOf(RelationsIDX14), String.valueOf(RelationsIDX15), String.valueOf(RelationsIDX16), String.valueOf(RelationsIDX17), String.valueOf(RelationsIDX18), String.valueOf(RelationsIDX19), String.valueOf(RelationsIDX20), String.valueOf(RelationsIDX21), String.valueOf(RelationsIDX22), String.valueOf(RelationsIDX23), String.valueOf(RelationsIDX24), String.valueOf(RelationsIDX25), String.valueOf(RelationsIDX26), String.valueOf(RelationsIDX27), String.valueOf(RelationsIDX28),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the Y relation set as player i's relations row. The Y and Z sets write to the same
     * table as the X set, so saving a set loaded for another player replaces player i's relations
     * completely.
     */
    final void updatePlayerDiplomacyY(int i) {
        String[] info = {String.valueOf(RelationsIDY1), String.valueOf(RelationsIDY2), String.valueOf(RelationsIDY3), String.valueOf(RelationsIDY4), String.valueOf(RelationsIDY5), String.valueOf(RelationsIDY6), String.valueOf(RelationsIDY7), String.valueOf(RelationsIDY8), String.valueOf(RelationsIDY9), String.valueOf(RelationsIDY10), String.valueOf(RelationsIDY11), String.valueOf(RelationsIDY12), String.valueOf(RelationsIDY13), String.valueOf(RelationsIDY14), String.valueOf(RelationsIDY15), String.valueOf(RelationsIDY16), String.valueOf(RelationsIDY17), String.valueOf(RelationsIDY18), String.valueOf(RelationsIDY19), String.valueOf(RelationsIDY20), String.valueOf(RelationsIDY21), String.valueOf(RelationsIDY22), String.valueOf(RelationsIDY23), String.valueOf(RelationsIDY24), String.valueOf(RelationsIDY25), String.valueOf(RelationsIDY26), String.valueOf(RelationsIDY27), String.valueOf(RelationsIDY28),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the Z relation set as player i's row. giveIndependence and quickUpdateRelations always
     * pass the id they loaded, which keeps each row's values with its own player.
     */
    final void updatePlayerDiplomacyZ(int i) {
        String[] info = {String.valueOf(RelationsIDZ1), String.valueOf(RelationsIDZ2), String.valueOf(RelationsIDZ3), String.valueOf(RelationsIDZ4), String.valueOf(RelationsIDZ5), String.valueOf(RelationsIDZ6), String.valueOf(RelationsIDZ7), String.valueOf(RelationsIDZ8), String.valueOf(RelationsIDZ9), String.valueOf(RelationsIDZ10), String.valueOf(RelationsIDZ11), String.valueOf(RelationsIDZ12), String.valueOf(RelationsIDZ13), String.valueOf(RelationsIDZ14), String.valueOf(RelationsIDZ15), String.valueOf(RelationsIDZ16), String.valueOf(RelationsIDZ17), String.valueOf(RelationsIDZ18), String.valueOf(RelationsIDZ19), String.valueOf(RelationsIDZ20), String.valueOf(RelationsIDZ21), String.valueOf(RelationsIDZ22), String.valueOf(RelationsIDZ23), String.valueOf(RelationsIDZ24), String.valueOf(RelationsIDZ25), String.valueOf(RelationsIDZ26), String.valueOf(RelationsIDZ27), String.valueOf(RelationsIDZ28),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerRelationsData(new TblMultiplayerRelations(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves RelationsCID1 to 28 plus a trailing 0 to the relations OP table for player i. Slot n
     * goes to position n-1, as getPlayerRelationsOP reads it.
     */
    final void updatePlayerOpData(int i) {
        String[] info = {String.valueOf(RelationsCID1), String.valueOf(RelationsCID2), String.valueOf(RelationsCID3), String.valueOf(RelationsCID4), String.valueOf(RelationsCID5), String.valueOf(RelationsCID6), String.valueOf(RelationsCID7), String.valueOf(RelationsCID8), String.valueOf(RelationsCID9), String.valueOf(RelationsCID10), String.valueOf(RelationsCID11), String.valueOf(RelationsCID12), String.valueOf(RelationsCID13), String.valueOf(RelationsCID14), String.valueOf(RelationsCID15), String.valueOf(RelationsCID16), String.valueOf(RelationsCID17), String.valueOf(RelationsCID18), String.valueOf(RelationsCID19), String.valueOf(RelationsCID20), String.valueOf(RelationsCID21), String.valueOf(RelationsCID22), String.valueOf(RelationsCID23), String.valueOf(RelationsCID24), String.valueOf(RelationsCID25), String.valueOf(RelationsCID26), String.valueOf(RelationsCID27), String.valueOf(RelationsCID28),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerRelationsOPData(new TblMultiplayerRelationsOP(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves RelationsAID1 to 28 plus a trailing 0 to the relations actions table for player i, in
     * the order getPlayerRelationsActions reads.
     */
    final void updatePlayerRelationsActionsData(int i) {
        String[] info = {String.valueOf(RelationsAID1), String.valueOf(RelationsAID2), String.valueOf(RelationsAID3), String.valueOf(RelationsAID4), String.valueOf(RelationsAID5), String.valueOf(RelationsAID6), String.valueOf(RelationsAID7), String.valueOf(RelationsAID8), String.valueOf(RelationsAID9), String.valueOf(RelationsAID10), String.valueOf(RelationsAID11), String.valueOf(RelationsAID12), String.valueOf(RelationsAID13), String.valueOf(RelationsAID14), String.valueOf(RelationsAID15), String.valueOf(RelationsAID16), String.valueOf(RelationsAID17), String.valueOf(RelationsAID18), String.valueOf(RelationsAID19), String.valueOf(RelationsAID20), String.valueOf(RelationsAID21), String.valueOf(RelationsAID22), String.valueOf(RelationsAID23), String.valueOf(RelationsAID24), String.valueOf(RelationsAID25), String.valueOf(RelationsAID26), String.valueOf(RelationsAID27), String.valueOf(RelationsAID28),String.valueOf(0)};
        String str = Functions.convertArrayToString(info);
        MCrypt mcrypt = new MCrypt();
        String encrypted_data = null;
        try {
            encrypted_data = MCrypt.bytesToHex(mcrypt.encrypt(str));
            db.updateMultiplayerRelationsActionsData(new TblMultiplayerRelationsActions(worldIDGet, i, encrypted_data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler shared by the back image, the 28 flag images and the 28 relations buttons of
     * the diplomacy layout. A flag opens that country's relations table, or the player's own table
     * when the flag is the player's country. A relations button records the target and opens the
     * diplomacy options for it.
     */
    public void diplomacyButton(View view) {
        // Both values are cleared on every click, so nothing picked earlier carries over to a new
        // choice.
        this.relationsStatus = 0;
        this.TargetID = 0;
        // Stops any sound still playing from a results screen before the next screen, but only
        // when sound is on.
        if (this.sound == 1) {
            releaseSound();
        }
        switch (view.getId()) {
            // The back image always returns to the player's own table with a fresh layout.
            case com.obbetec.latinamericaempire2027.R.id.backDiplomacy:
                showGameDiplomacyScreen();
                return;
            // Only flags with a level of 1 to 10 are clickable, so only those countries reach
            // here. The player's own flag rebuilds the own table, because PlayerIDX is the playing
            // country.
            case com.obbetec.latinamericaempire2027.R.id.img_countryID1:
                if (this.PlayerIDX == 1) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    // Opens country 1's relations on the current layout. hideCountry 0 hides only
                    // country 1's own row, and every button is disabled because PlayerIDX differs.
                    hideCountryInDiplomacyScreen(1, 0);
                    return;
                }
            // Cases are listed in text order of the id names, for example 1, 10, 11, and so on.
            // The switch compares values, so the order has no effect.
            case com.obbetec.latinamericaempire2027.R.id.img_countryID10:
                if (this.PlayerIDX == 10) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(10, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID11:
                if (this.PlayerIDX == 11) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(11, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID12:
                if (this.PlayerIDX == 12) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(12, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID13:
                if (this.PlayerIDX == 13) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(13, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID14:
                if (this.PlayerIDX == 14) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(14, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID15:
                if (this.PlayerIDX == 15) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(15, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID16:
                if (this.PlayerIDX == 16) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(16, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID17:
                if (this.PlayerIDX == 17) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(17, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID18:
                if (this.PlayerIDX == 18) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(18, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID19:
                if (this.PlayerIDX == 19) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(19, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID2:
                if (this.PlayerIDX == 2) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(2, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID20:
                if (this.PlayerIDX == 20) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(20, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID21:
                if (this.PlayerIDX == 21) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(21, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID22:
                if (this.PlayerIDX == 22) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(22, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID23:
                if (this.PlayerIDX == 23) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(23, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID24:
                if (this.PlayerIDX == 24) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(24, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID25:
                if (this.PlayerIDX == 25) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(25, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID26:
                if (this.PlayerIDX == 26) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(26, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID27:
                if (this.PlayerIDX == 27) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(27, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID28:
                if (this.PlayerIDX == 28) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(28, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID3:
                if (this.PlayerIDX == 3) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(3, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID4:
                if (this.PlayerIDX == 4) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(4, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID5:
                if (this.PlayerIDX == 5) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(5, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID6:
                if (this.PlayerIDX == 6) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(6, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID7:
                if (this.PlayerIDX == 7) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(7, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID8:
                if (this.PlayerIDX == 8) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(8, 0);
                    return;
                }
            case com.obbetec.latinamericaempire2027.R.id.img_countryID9:
                if (this.PlayerIDX == 9) {
                    showGameDiplomacyScreen();
                    return;
                } else {
                    hideCountryInDiplomacyScreen(9, 0);
                    return;
                }
            // Only enabled buttons reach here, that is, the ones that passed the three tests in
            // hideCountryInDiplomacyScreen on the player's own view.
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID1:
                this.TargetID = 1;
                // TargetID is set first so the field holds the chosen country while
                // diplomacyOptions and its thread run.
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID10:
                this.TargetID = 10;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID11:
                this.TargetID = 11;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID12:
                this.TargetID = 12;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID13:
                this.TargetID = 13;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID14:
                this.TargetID = 14;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID15:
                this.TargetID = 15;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID16:
                this.TargetID = 16;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID17:
                this.TargetID = 17;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID18:
                this.TargetID = 18;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID19:
                this.TargetID = 19;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID2:
                this.TargetID = 2;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID20:
                this.TargetID = 20;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID21:
                this.TargetID = 21;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID22:
                this.TargetID = 22;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID23:
                this.TargetID = 23;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID24:
                this.TargetID = 24;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID25:
                this.TargetID = 25;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID26:
                this.TargetID = 26;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID27:
                this.TargetID = 27;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID28:
                this.TargetID = 28;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID3:
                this.TargetID = 3;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID4:
                this.TargetID = 4;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID5:
                this.TargetID = 5;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID6:
                this.TargetID = 6;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID7:
                this.TargetID = 7;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID8:
                this.TargetID = 8;
                diplomacyOptions(this.TargetID.intValue());
                return;
            case com.obbetec.latinamericaempire2027.R.id.relations_btn_countryID9:
                this.TargetID = 9;
                diplomacyOptions(this.TargetID.intValue());
                return;
            // Any other view id falls back to the player's own table.
            default:
                showGameDiplomacyScreen();
                return;
        }
    }

    /**
     * Public and taking a View, the signature a layout onClick attribute needs. It stops the
     * current sound when sound is on, then opens the game menu.
     */
    public void getGameMenu(View view) {
        if (this.sound == 1) {
            releaseSound();
        }
        showGameMenu();
    }

    /**
     * Returns to the player's own table, which reloads the country data and redraws the layout.
     */
    public void goBack_btn(View view) {
        showGameDiplomacyScreen();
    }

    /**
     * Sets the orientation and the screen and network values, loads settings, purchases, the world
     * and the game, and then shows the player's table. Without positive worldID and playingID
     * extras, it opens MainActivity and finishes instead.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Value 0 is SCREEN_ORIENTATION_LANDSCAPE. On API 26 the orientation request is skipped.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(0);
        }
        // Lets the main thread do disk and network work. The database reads in this activity run
        // on the main thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.ScreenHeight = Integer.valueOf(displayMetrics.heightPixels);
        this.ScreenWidth = Integer.valueOf(displayMetrics.widthPixels);
        this.ScreenDensity = 0;
        // The default case sits in the middle of the switch, but a switch matches by value, so any
        // unlisted density, such as 420 dpi, gets code 10.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case 120:
                this.ScreenDensity = 1;
                Log.d("GameDiplomacyActivity", "Check Screen Density - LDPI");
                break;
            default:
                this.ScreenDensity = 10;
                Log.d("GameDiplomacyActivity", "Check Screen Density - Not specify");
                break;
            case 160:
                this.ScreenDensity = 2;
                Log.d("GameDiplomacyActivity", "Check Screen Density - MDPI");
                break;
            case 213:
                this.ScreenDensity = 7;
                Log.d("GameDiplomacyActivity", "Check Screen Density - TV");
                break;
            case 240:
                this.ScreenDensity = 3;
                Log.d("GameDiplomacyActivity", "Check Screen Density - HDPI");
                break;
            case 320:
                this.ScreenDensity = 4;
                Log.d("GameDiplomacyActivity", "Check Screen Density - XHDPI");
                break;
            case 480:
                this.ScreenDensity = 5;
                Log.d("GameDiplomacyActivity", "Check Screen Density - XXHDPI");
                break;
            case 560:
                this.ScreenDensity = 8;
                Log.d("GameDiplomacyActivity", "Check Screen Density - 560DPI");
                break;
            case 640:
                this.ScreenDensity = 6;
                Log.d("GameDiplomacyActivity", "Check Screen Density - XXXHIGH");
                break;
        }
        this.ScreenSize = 0;
        // The value 15 is Configuration.SCREENLAYOUT_SIZE_MASK. Sizes 1 to 4 are kept, and an
        // undefined size counts as normal, 2.
        switch (getResources().getConfiguration().screenLayout & 15) {
            case 1:
                this.ScreenSize = 1;
                Log.d("GameDiplomacyActivity", "Check Screen Size - Small screen");
                break;
            case 2:
                this.ScreenSize = 2;
                Log.d("GameDiplomacyActivity", "Check Screen Size - Normal screen");
                break;
            case 3:
                this.ScreenSize = 3;
                Log.d("GameDiplomacyActivity", "Check Screen Size - Large screen");
                break;
            case 4:
                this.ScreenSize = 4;
                Log.d("GameDiplomacyActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                this.ScreenSize = 2;
                Log.d("GameDiplomacyActivity", "Check Screen Size - Screen size is neither large, normal or small");
                break;
        }
        this.mContext = this;
        this.mActivity = this;
        this.audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A status of 2 is logged as mobile data and 1 as wifi. Anything else counts as offline.
        int connectionStatus = NetworkUtil.getConnectionStatus(this.mContext);
        if (connectionStatus == 2) {
            this.networkConnectivity = 2;
            Log.d("GameDiplomacyActivity", "Network connected mobile - online");
        } else if (connectionStatus == 1) {
            this.networkConnectivity = 1;
            Log.d("GameDiplomacyActivity", "Network connected wifi - online");
        } else {
            this.networkConnectivity = 0;
            Log.d("GameDiplomacyActivity", "Network not connected - offline");
        }
        // Analytics is created only when online, which is why every use of mFirebaseAnalytics is
        // guarded by networkConnectivity.
        if (this.networkConnectivity.intValue() > 0) {
            serverOnline = NetworkUtil.isServerOnline();
            this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else {
            serverOnline = false;
        }
        // Settings and purchases load before any screen, so the sound setting, langID, uID and
        // extraOption3 are ready when the first table is drawn.
        getTblSettingsData();
        getTokensInformation();
        // Missing extras count as world 0 and seat 0, which sends the user to MainActivity below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.worldIDGet = Integer.valueOf(extras.getInt("worldID"));
            this.playingIDGet = Integer.valueOf(extras.getInt("playingID"));
        } else {
            this.worldIDGet = 0;
            this.playingIDGet = 0;
        }
        if (this.worldIDGet.intValue() > 0 && this.playingIDGet.intValue() > 0) {
            // The world row must load before the seat lookup below, because it fills
            // countrySelect1 to 7. The game row fills the human seats that later action checks
            // compare against.
            getMultiplayerWorldsData(this.worldIDGet);
            getMultiplayerGameData(this.worldIDGet);
            // Seat numbers 1 to 7 map to countrySelect1 to 7. Any other seat leaves playingPlayer
            // null.
            if (this.playingIDGet.intValue() == 1) {
                this.playingPlayer = this.countrySelect1;
            } else if (this.playingIDGet.intValue() == 2) {
                this.playingPlayer = this.countrySelect2;
            } else if (this.playingIDGet.intValue() == 3) {
                this.playingPlayer = this.countrySelect3;
            } else if (this.playingIDGet.intValue() == 4) {
                this.playingPlayer = this.countrySelect4;
            } else if (this.playingIDGet.intValue() == 5) {
                this.playingPlayer = this.countrySelect5;
            } else if (this.playingIDGet.intValue() == 6) {
                this.playingPlayer = this.countrySelect6;
            } else if (this.playingIDGet.intValue() == 7) {
                this.playingPlayer = this.countrySelect7;
            }
            showGameDiplomacyScreen();
            return;
        }
        startActivity(new Intent(this.mContext, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The builders are dropped before goOut closes the database.
        if (this.diplomacyMenu != null) {
            this.diplomacyMenu = null;
        }
        if (this.gameMenu != null) {
            this.gameMenu = null;
        }
        goOut();
        super.onDestroy();
    }

    // Back returns to the game map; volume keys adjust the music stream.
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is BACK, 24 is VOLUME_UP and 25 is VOLUME_DOWN. Other keys return false, so
        // they are not consumed.
        if (i != 4) {
            if (i != 24) {
                if (i != 25) {
                    return false;
                }
                // Stream 3 is STREAM_MUSIC; -1 lowers and 1 raises the volume, and flag 1 shows
                // the volume panel.
                this.audio.adjustStreamVolume(3, -1, 1);
                return true;
            }
            this.audio.adjustStreamVolume(3, 1, 1);
            return true;
        }
        // BACK opens the multiplayer map for the same world and seat and finishes this screen.
        Intent intent = new Intent(getBaseContext(), MultiPlayerGameMap.class);
        Bundle bundle = new Bundle();
        bundle.putInt("worldID", this.worldIDGet.intValue());
        bundle.putInt("playingID", this.playingIDGet.intValue());
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
        return true;
    }

    /**
     * Releasing the player when the activity leaves the foreground stops playback, and the next
     * sound builds a new one.
     */
    @Override
    protected void onPause() {
        releaseSound();
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-applies the saved language each time the activity starts, as long as a language was
        // set.
        Integer num = this.langID;
        if (num != null && num.intValue() >= 1) {
            Languages.updateLanguage(this.mContext, this.langID);
        }
    }

    /**
     * Releases the player on stop as well, covering the case where onPause left a new player
     * created after it.
     */
    @Override
    protected void onStop() {
        releaseSound();
        super.onStop();
    }
    /**
     * Opens the game menu as a list dialog with one entry per screen. The new thread only posts
     * the work back to the UI thread, so the purchase reload and the dialog setup both run on the
     * UI thread.
     */
    public void showGameMenu() {
        // Starts from option 0 each time the menu opens.
        selectedOptionMenu = 0;

        // langID is unboxed here. onCreate always sets it through getTblSettingsData before the
        // menu can open.
        if (this.langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        new Thread(){
            public void run(){
                runOnUiThread(new Runnable() {
                    public void run(){
                        // The purchase data is reloaded so the uID checks below use the current
                        // account.
                        getTokensInformation();

                        // This defines the AlertDialog layout and style when it is shown in screen
                        if (ScreenSize == 4) {
                            //Extra Large Screen
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            //Large Screen
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            //Normal Screen
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeNormalScreens);
                        } else {
                            //1 or =< Small Screen
                            gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeSmallScreens);
                        }

                        // The 18 labels and the 18 icons below must stay in the same order,
                        // because the click index selects the action. Index 0 is the map and index
                        // 17 is pass turn.
                        final String[] options;

                        options = new String[] {
                                getResources().getString(R.string._MULTIPL152),
                                getResources().getString(R.string._GAMEBUTTON6),
                                getResources().getString(R.string._spy_center),
                                getResources().getString(R.string._relations),
                                getResources().getString(R.string._GAMEBUTTON7),
                                getResources().getString(R.string._technology),
                                getResources().getString(R.string._war_room),
                                getResources().getString(R.string._news),
                                getResources().getString(R.string._game_instructions49),
                                getResources().getString(R.string._game_instructions80),
                                getResources().getString(R.string._achievements1),
                                getResources().getString(R.string._game_settings),
                                getResources().getString(R.string._allies2),
                                getResources().getString(R.string._takescreenshot),
                                getResources().getString(R.string._tutorial),
                                getResources().getString(R.string._instructions),
                                getResources().getString(R.string._MULTIPL6),
                                getResources().getString(R.string._GAMEBUTTON8)

                        };

                        // Icon n is drawn next to label n by ArrayAdapterWithIcon.
                        final Integer[] pictureIds = {
                                R.drawable.icon_main,
                                R.drawable.icon_buyweapons,
                                R.drawable.icon_spy,
                                R.drawable.icon_diplomacy,
                                R.drawable.icon_economy,
                                R.drawable.icon_technology,
                                R.drawable.icon_war,
                                R.drawable.icon_news,
                                R.drawable.icon_power,
                                R.drawable.icon_extra,
                                R.drawable.icon_achievements,
                                R.drawable.icon_settings,
                                R.drawable.icon_share,
                                R.drawable.icon_screenshot,
                                R.drawable.icon_tutorial,
                                R.drawable.icon_information,
                                R.drawable.icon_multiplayer_continue,
                                R.drawable.icon_passturn
                        };
                        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(MultiPlayerGameDiplomacy.this.mContext, options, pictureIds);

                        // Each choice opens the matching screen with the same worldID and
                        // playingID extras and finishes this one. Some choices first check for a
                        // network connection or a logged-in account.
                        gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @SuppressLint("SetJavaScriptEnabled")
                            public void onClick(DialogInterface dialog, int which) {
                                // The index in the list matches the position in the options and
                                // icon arrays.
                                selectedOptionMenu = which;
                                // Main (Main)
                                if (selectedOptionMenu.equals(0)) {
                                    // Index 0 returns to the multiplayer map for this world and
                                    // seat.
                                    Intent gameMap3 = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                                    Bundle dataBundle3 = new Bundle();
                                    dataBundle3.putInt("worldID", worldIDGet);
                                    dataBundle3.putInt("playingID", playingIDGet);
                                    gameMap3.putExtras(dataBundle3);
                                    startActivity(gameMap3);
                                    //Leave current page
                                    finish();
                                }
                                // War Machine (Buy Weapons)
                                else if (selectedOptionMenu.equals(1)) {
                                    Intent buyWeapons = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
                                    Bundle dataBundle3 = new Bundle();
                                    dataBundle3.putInt("worldID", worldIDGet);
                                    dataBundle3.putInt("playingID", playingIDGet);
                                    buyWeapons.putExtras(dataBundle3);
                                    startActivity(buyWeapons);
                                    //Leave current page
                                    finish();
                                }
                                // Spy Center
                                else if (selectedOptionMenu.equals(2)) {
                                    // The spy screen also receives SpecialUse 0 and SpecialTarget
                                    // 0.
                                    Intent intelligence = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
                                    Bundle dataBundle7 = new Bundle();
                                    dataBundle7.putInt("worldID", worldIDGet);
                                    dataBundle7.putInt("playingID", playingIDGet);
                                    dataBundle7.putInt("SpecialUse", 0);
                                    dataBundle7.putInt("SpecialTarget", 0);
                                    intelligence.putExtras(dataBundle7);
                                    startActivity(intelligence);
                                    //Leave current page
                                    finish();
                                }
                                // Relations (Diplomacy)
                                else if (selectedOptionMenu.equals(3)) {
                                    // Index 3 restarts this same screen with the same extras, so
                                    // every value is loaded from the database again.
                                    Intent diplomacy = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
                                    Bundle dataBundle6 = new Bundle();
                                    dataBundle6.putInt("worldID", worldIDGet);
                                    dataBundle6.putInt("playingID", playingIDGet);
                                    diplomacy.putExtras(dataBundle6);
                                    startActivity(diplomacy);
                                    //Leave current page
                                    finish();
                                }
                                // Economy (Economy)
                                else if (selectedOptionMenu.equals(4)) {
                                    Intent economy = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
                                    Bundle dataBundle5 = new Bundle();
                                    dataBundle5.putInt("worldID", worldIDGet);
                                    dataBundle5.putInt("playingID", playingIDGet);
                                    economy.putExtras(dataBundle5);
                                    startActivity(economy);
                                    //Leave current page
                                    finish();
                                }
                                // Technology (Technology)
                                else if (selectedOptionMenu.equals(5)) {
                                    Intent technology = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
                                    Bundle dataBundle14 = new Bundle();
                                    dataBundle14.putInt("worldID", worldIDGet);
                                    dataBundle14.putInt("playingID", playingIDGet);
                                    technology.putExtras(dataBundle14);
                                    startActivity(technology);
                                    //Leave current page
                                    finish();
                                }
                                // War Room (War Room)
                                else if (selectedOptionMenu.equals(6)) {
                                    Intent war = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                                    Bundle dataBundle15 = new Bundle();
                                    dataBundle15.putInt("worldID", worldIDGet);
                                    dataBundle15.putInt("playingID", playingIDGet);
                                    war.putExtras(dataBundle15);
                                    startActivity(war);
                                    //Leave current page
                                    finish();
                                }
                                // News (News)
                                else if (selectedOptionMenu.equals(7)) {
                                    Intent news = new Intent(getBaseContext(), MultiPlayerGameNews.class);
                                    Bundle dataBundle16 = new Bundle();
                                    dataBundle16.putInt("worldID", worldIDGet);
                                    dataBundle16.putInt("playingID", playingIDGet);
                                    news.putExtras(dataBundle16);
                                    startActivity(news);
                                    //Leave current page
                                    finish();
                                }
                                // Buy Power (Buy Power)
                                else if (selectedOptionMenu.equals(8)) {
                                    Intent power = new Intent(getBaseContext(), MultiPlayerGamePower.class);
                                    Bundle dataBundle18 = new Bundle();
                                    dataBundle18.putInt("worldID", worldIDGet);
                                    dataBundle18.putInt("playingID", playingIDGet);
                                    power.putExtras(dataBundle18);
                                    startActivity(power);
                                    //Leave current page
                                    finish();
                                }
                                // Extra (Buy Extra Items)
                                else if (selectedOptionMenu.equals(9)) {
                                    // Check for internet connectivity
                                    if (networkConnectivity > 0 || serverOnline) {
                                        // Index 9 needs a network connection or a server reported
                                        // online; otherwise the user gets a toast. BuyActivity
                                        // gets no world extras.
                                        Intent extraItems = new Intent(mContext, com.obbetec.latinamericaempire2027.BuyActivity.class);
                                        startActivity(extraItems);
                                        //Leave current page
                                        finish();
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            //Show toast in case there is no connection
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                // Achievements (Achievements)
                                else if (selectedOptionMenu.equals(10)) {
                                    // Check for internet connectivity
                                    if (networkConnectivity > 0) {
                                        // Achievements need a network connection, a logged-in
                                        // account and Google Play services. Each missing piece
                                        // shows its own toast.
                                        if (uID > 0) {
                                            //Google Play Services Are Available (Achievements & Leaderboards)
                                            if (isGooglePlayServicesAvailable(mActivity, mContext)) {
                                                Intent achievements = new Intent(getBaseContext(), GServicesActivity.class);
                                                Bundle dataBundle9 = new Bundle();
                                                dataBundle9.putInt("worldID", worldIDGet);
                                                dataBundle9.putInt("playingID", playingIDGet);
                                                achievements.putExtras(dataBundle9);
                                                startActivity(achievements);
                                                //Leave current page
                                                finish();
                                            } else {
                                                //Google Play Services Are not Available (Achievements & Leaderboards)
                                                if (!((Activity) mContext).isFinishing()) {
                                                    Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else {
                                            //User not logged in (Anonymous)
                                            if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else {
                                        if (!((Activity) mContext).isFinishing()) {
                                            //Show toast in case there is no connection
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                // Settings (Settings)
                                else if (selectedOptionMenu.equals(11)) {
                                    // Index 11 opens MainActivity for the settings and finishes
                                    // this screen.
                                    Intent settings = new Intent(mContext, com.obbetec.latinamericaempire2027.MainActivity.class);
                                    startActivity(settings);
                                    //Leave current page
                                    finish();
                                }
                                // Share game (Share game)
                                else if (selectedOptionMenu.equals(12)) {
                                    // Sharing requires a logged-in account so the link can carry a
                                    // referral value.
                                    if (uID > 0) {
                                        shareGame();
                                    } else {
                                        //User not logged in (Anonymous)
                                        if(!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                // Take a screenshot (Take a screenshot)
                                else if (selectedOptionMenu.equals(13)) {
                                    // uID is passed as the screenshot id and ends up as the
                                    // referral value in the shared text.
                                    if (uID > 0) {
                                        checkPermissions(mActivity, mContext, uID);
                                    } else {
                                        //User not logged in (Anonymous)
                                        if(!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                // Tutorial (Tutorial)
                                else if (selectedOptionMenu.equals(14)) {
                                    // The tutorial opens without world extras.
                                    Intent gametutorial = new Intent(mContext, com.obbetec.latinamericaempire2027.GameToturialActivity.class);
                                    startActivity(gametutorial);

                                    //Leave current page
                                    finish();
                                }
                                // Information (Information)
                                if (selectedOptionMenu.equals(15)) {
                                    // This test and the next one use if instead of else if. Each
                                    // index matches only one value, so the outcome is the same as
                                    // a single chain.
                                    Intent gameInformation = new Intent(getBaseContext(), GameInformationActivity.class);
                                    Bundle dataBundle14 = new Bundle();
                                    dataBundle14.putInt("worldID", worldIDGet);
                                    dataBundle14.putInt("playingID", playingIDGet);
                                    gameInformation.putExtras(dataBundle14);
                                    startActivity(gameInformation);
                                    //Leave current page
                                    finish();
                                }
                                // Online (Online)
                                if (selectedOptionMenu.equals(16)) {
                                    // Index 16 opens the lobby for the world with multiOption 2
                                    // and no playingID extra.
                                    Intent onlineView = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                                    Bundle dataBundle15 = new Bundle();
                                    dataBundle15.putInt("worldID", worldIDGet);
                                    dataBundle15.putInt("multiOption", 2);
                                    onlineView.putExtras(dataBundle15);
                                    startActivity(onlineView);
                                    //Leave current page
                                    finish();
                                }
                                // Pass Turn (Pass Turn)
                                else if (selectedOptionMenu.equals(17)) {
                                    // Pass turn opens with initiateTurn 0.
                                    Intent multiPassTurn = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
                                    Bundle dataBundle15 = new Bundle();
                                    dataBundle15.putInt("worldID", worldIDGet);
                                    dataBundle15.putInt("playingID", playingIDGet);
                                    dataBundle15.putInt("initiateTurn", 0);
                                    multiPassTurn.putExtras(dataBundle15);
                                    startActivity(multiPassTurn);
                                    //Leave current page
                                    finish();
                                }
                            }
                        });

                        // A dialog is created only while the activity is not finishing, so a late
                        // post after the screen closes shows nothing.
                        if (!((Activity) mContext).isFinishing()) {
                            // The transparent window background lets the list theme for the screen
                            // class show alone, without the default dialog frame.
                            final AlertDialog alert = gameMenu.create();
                            // remove background of dialog
                            alert.getWindow().setBackgroundDrawable
                                    (new ColorDrawable(android.graphics.Color.TRANSPARENT));

                            // The below code will change the size of the dialog
                            WindowManager.LayoutParams Params = new WindowManager.LayoutParams();
                            // Copies the current window attributes before changing the size, so
                            // other attributes are kept.
                            Params.copyFrom(alert.getWindow().getAttributes());
                            // Width and height are 80 percent of the screen, with the division
                            // first. A 1920 × 1080 screen gives 19 × 80 = 1520 by 10 × 80 = 800px.
                            Params.width = Math.round((ScreenWidth / 100) * 80);
                            Params.height = Math.round((ScreenHeight / 100) * 80);
                            alert.getWindow().setAttributes(Params);
                            //The below code will hide the navigation bar and status bar and allow to go back to ful screen after clicking inside the popup
                            if (Build.VERSION.SDK_INT >= 19) {
                                // The dialog starts not focusable and copies the activity's system
                                // UI flags. Showing it therefore does not bring back the
                                // navigation bar that fullScreenCall hid.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView()
                                        .getSystemUiVisibility());
                                // Once shown, the not-focusable flag is cleared and the layout is
                                // updated, so the list can take touches while the immersive flags
                                // stay set.
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(
                                                alert.getWindow().getDecorView(),
                                                alert.getWindow().getAttributes());
                                    }
                                });
                            }

                            // show runs after the listener is attached, so the focus change
                            // happens on this showing.
                            alert.show();
                        }

                    }
                });
            }

        }.start();
    }

    /**
     * BACK is handled in onKeyDown, which returns true for it. This empty override keeps the
     * default finish from running on any path that still reaches it.
     */
    @Override
    public void onBackPressed() {
        //can't go back here
    }


}
//End Class
