/*
 * Runs the spy screen of a multiplayer game: a spy center where the playing country picks a
 * mission and a target, the mission itself, and a results screen. onCreate reads the world and
 * player ids from the intent, loads the world and game rows to find playingPlayer, then opens the
 * center or, for a nonzero SpecialUse, the results directly. Stored rows are MCrypt ciphertext of
 * joined value arrays. Loaders decrypt one row into fields and update methods rebuild it from the
 * same fields, so every change is load, edit, save. X fields hold the playing country, Y a target,
 * Z a third relation row.
 */
package com.obbetec.latinamericaempire2027;
import android.Manifest;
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
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import java.util.List;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyOP;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.util.Log;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import java.io.FileDescriptor;
import java.io.IOException;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.Toast;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import java.util.ArrayList;
import android.content.Intent;
import android.os.Bundle;
import com.obbetec.latinamericaempire2027.model.Spy;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.latinamericaempire2027.model.Languages;
import java.io.File;
import android.widget.LinearLayout;
import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.Map;
import com.obbetec.latinamericaempire2027.model.MultiplayerEconomy;
import com.obbetec.latinamericaempire2027.model.News;
import android.graphics.Bitmap;
import android.os.Environment;
import com.obbetec.latinamericaempire2027.model.Sound;
import java.io.FileOutputStream;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;

    /**
     * All state lives in instance fields shared by every method, most of them boxed Integers. A
     * field without an initialiser is null until a loader or reset assigns it, so comparing one
     * (for example targetCountry <= 0) before its loader has run throws NullPointerException on
     * unboxing. The loaders also share the scratch fields cOpenData, DataDBX, DataDBY and DataDBZ,
     * and each call overwrites them.
     */
    @SuppressWarnings("deprecation")
@SuppressLint("CommitPrefEdits")
public class MultiPlayerGameSpy  extends Activity  {
    	
    	/**
    	 * Static, so one value is shared by every instance of this activity in the process.
    	 * getTokensInformation sets it from Functions.checkTokensHack, and showSpyMissions lists
    	 * paid missions only while it is true. loadEmptyAccount leaves it unchanged.
    	 */
    	private static boolean checkTokensStatus;
    	/**
    	 * Set in onCreate: from NetworkUtil.isServerOnline when some network is up, and false
    	 * otherwise. The donations entry of the game menu opens when either this or
    	 * networkConnectivity is positive.
    	 */
    	private static boolean serverOnline;
    	
    	/**
    	 * The one MediaPlayer this screen owns. playSound releases any earlier player before
    	 * making a new one, and releaseSound releases it and sets it to null, so at most one clip
    	 * plays at a time.
    	 */
    	private MediaPlayer musicFile;
    	/**
    	 * Used by onKeyDown to move the music stream volume when a volume key is pressed.
    	 */
    	private AudioManager audio;
    	
    	//**************************************************
    	//****************** COUNTRY AND GAME VARIABLES
    	private Integer sound; private Integer gamePlayerID1; 
    	/**
    	 * gamePlayerID1 to 7 and playerStatus1 to 7 are copied from the game row by
    	 * getMultiplayerGameData and written back unchanged by updateMultiplayerGameData; this
    	 * screen only carries them through that round trip.
    	 */
    	private Integer gamePlayerID2; private Integer gamePlayerID3;
    	private Integer gamePlayerID4; private Integer gamePlayerID5;
    	private Integer gamePlayerID6; private Integer gamePlayerID7;
    	/**
    	 * countrySelect n is the country, 1 to 28, chosen by player slot n in the world row.
    	 * onCreate uses the slot in playingIDGet (1 to 7) to pick one of them as playingPlayer.
    	 */
    	private Integer countrySelect1; 
    	private Integer countrySelect2; private Integer countrySelect3;
    	private Integer countrySelect4; private Integer countrySelect5;
    	private Integer countrySelect6; private Integer countrySelect7;
    	private Integer playerStatus1; private Integer playerStatus2;
    	private Integer playerStatus3; private Integer playerStatus4;
    	private Integer playerStatus5; private Integer playerStatus6;
    	/**
    	 * worldGetCivilians is filled by getMultiplayerWorldsData and starts the world population
    	 * total of the SpyIndex 3 economy estimate in showSpyResultsScreen.
    	 */
    	private Integer playerStatus7; private Integer worldGetCivilians;
    	/**
    	 * Purchase values read from the token record. Here they only feed
    	 * Functions.checkTokensHack.
    	 */
    	private Integer gameOptions; private Integer noAdsOption;
    	
    	/**
    	 * A new WebView is built for every results screen and added to the spyAnimation layout, so
    	 * each screen holds its own instance.
    	 */
    	private WebView GifView;
    	
    	/**
    	 * targetCountry is the country picked in the target dialog, 1 to 28, or 0 for none. uID is
    	 * the token user id (0 when there is no record), and langID the settings language, which
    	 * is applied only when it is 1 or more.
    	 */
    	private Integer targetCountry; private Integer uID; private Integer langID;
    	
    	/**
    	 * Both this and mActivity are set to this activity in onCreate and stay null before it.
    	 * The dialog builders and the isFinishing checks use them.
    	 */
    	private Context mContext;
        private Activity mActivity;
        
        /**
         * Looked up again after every setContentView, because each screen inflates a new layout.
         */
        private ImageView mainLeaderImage;
        
        //Firebase
        private FirebaseAnalytics mFirebaseAnalytics;
    	
    	/**
    	 * Number of entries added to the target dialog. At 0 a toast is shown instead of the
    	 * dialog.
    	 */
    	private Integer countTargets;
    	/**
    	 * Address of the animation that showSpyResultsScreen loads into GifView, chosen by screen
    	 * size and outcome.
    	 */
    	private String animationImage;
    	/**
    	 * Set only for large and extra large screens and turned into pixels as
    	 * dimensionInDpLeader.
    	 */
    	private Integer leaderImageSize;
    	private Integer moneyImageSize;
    	/**
    	 * Pixel size of the money icon, recomputed from moneyImageSize on every screen.
    	 */
    	private Integer dimensionInDpMoney;
    	/**
    	 * Starts at 0. onCreate gives it a pixel size only for ScreenSize 3 and 4, and the screens
    	 * apply it only for those sizes.
    	 */
    	private Integer dimensionInDpLeader = 0;
    	/**
    	 * Top padding in pixels for the money row. titleTextSize below and moneyText on the next
    	 * line are text sizes in sp.
    	 */
    	private Integer moneyPaddingTop;
    	private Integer titleTextSize;
    	private Integer moneyText; 
    	
    	/**
    	 * Ciphertext of the last X country row read. playerDataY below and BuyData hold the Y row
    	 * and the plain token record.
    	 */
    	private String playerDataX; 
    	//***************************************
    	//************       DATA FOR  COUNTRIES
    	private String playerDataY; 
    	/**
    	 * Plain token record string, split by Functions.convertStringToArray without decryption.
    	 * It is null when there is no token row.
    	 */
    	private String BuyData; 
    	
    	/**
    	 * Copied from the game row and written back unchanged.
    	 */
    	private Integer playersPlaying;
    	
    	/**
    	 * Display size in pixels at creation. All dialog, text and animation sizes derive from
    	 * these two values.
    	 */
    	private Integer ScreenWidth; 
    	private Integer ScreenHeight;
    	/**
    	 * Density code: 1 to 6 for the low to xxx-high buckets, 7 for TV, 8 for 560 dpi, 10 for
    	 * any other density.
    	 */
    	private Integer ScreenDensity;
    	
    	/**
    	 * Builders for the three list dialogs. Each is made anew whenever its dialog opens and
    	 * dropped in onDestroy.
    	 */
    	private AlertDialog.Builder gameMenu;
    	private AlertDialog.Builder spyMissionsMenu;
    	private AlertDialog.Builder targetCountryMenu;
		/**
		 * Position clicked in the game menu, 0 to 17. It picks the screen to open.
		 */
		private Integer selectedOptionMenu;
		/**
		 * Country chosen by MultiplayerMap.selectRandomTargetCountry when SpyIndex is 17, or 0
		 * when none was chosen.
		 */
		private Integer targetCountryFrame;
    	/**
    	 * Game row values that updateMultiplayerGameData writes back as loaded.
    	 */
    	private Integer gameWorldID; private Integer gamePlayTime;
    	/**
    	 * Game row turn time, written back as loaded.
    	 */
    	private Integer gameTurnTime = 0;
    	/**
    	 * 0 offline, 1 wifi, 2 mobile. Analytics and the donation and achievement entries check
    	 * it.
    	 */
    	private Integer networkConnectivity = 0;
    	
    	// units
    	private Integer ReservesX; private Integer TroopsX; private Integer ArtilleryX;
    	/**
    	 * Unit counts ending in X belong to the country loaded by getCountryDataByIDX; those
    	 * ending in Y belong to the one loaded by getCountryDataByIDY.
    	 */
    	private Integer TanksX; private Integer AntiAirX; private Integer RobotsX; 
    	private Integer AircraftCarriersX; private Integer ShipsX; private Integer SubmarinesX; 
    	private Integer HelicoptersX;
    	/**
    	 * MoneyX is the money of the playing country, shown in millions. A mission is refused when
    	 * its price is above it.
    	 */
    	private Integer JetsX;private Integer UAVsX; private Integer APCsX; private Integer MoneyX;
    	private Integer BallisticMissilesX;
    	private Integer AntiBallisticMissilesX;
    	private Integer LandX; private Integer ScoreX; private Integer ScoreY; private Integer ShipsY;
    	/**
    	 * Passed to updateLosing as the new relation toward a country that has lost.
    	 * sendSpyMission sets it to 1001 for outcome 21.
    	 */
    	private Integer LostType;
    	/**
    	 * News text stored with the spy news row, built in sendSpyMission from the outcome values.
    	 */
    	private String NewsData;
        /**
         * CiviliansX, CiviliansY and RebelsX are long to match their Long.parseLong parsing; the
         * other counts are int.
         */
        private Integer selectedOption; private long CiviliansX; private long CiviliansY; private long RebelsX;
        /**
         * spyOption1 to 10 are purchase flags from the token record; 1 unlocks a paid mission in
         * showSpyMissions. warOption1 to 10 only feed Functions.checkTokensHack here.
         */
        private Integer spyOption1; private Integer spyOption2; private Integer warOption1;
        private Integer warOption2; private Integer warOption3; private Integer warOption4;
        private Integer warOption5; private Integer warOption6; private Integer warOption7; 
        private Integer warOption8; private Integer warOption9; private Integer warOption10;
        //***************************************************************
        //****************	DATA FOR MULTIPLAYER RELATIONS
        private String cOpenData;
        /**
         * Ciphertext of the last relation rows read, one field per buffer (X here, Y beside it).
         */
        private String relationsDataX; private String relationsDataY; 
        /**
         * Ciphertext of the last sea invade row read.
         */
        private String seaInvadeDataY;
        /**
         * Ciphertext of the last spy operation row read.
         */
        private String spyOPData;
        /**
         * Outcome code of a mission. Spy.SpyOP sets it, or the results mode for modes 5 to 8. It
         * picks the results text, the animation, the sound and the intelligence table.
         */
        private Integer SpyIndex;
        private Integer spyOption3; 
        private Integer spyOption4; private Integer spyOption5;
        private Integer spyOption6; private Integer spyOption7; private Integer spyOption8; 
        private Integer spyOption9; private Integer spyOption10;
        private String relationsDataZ;
        /**
         * Upper bound of the relation values that the target dialog accepts. It is set to 7 there.
         */
        private Integer relationsStatus;
        private Integer attackerID;
        /**
         * defenderID is the country the results screen reports on. sendSpyMission takes it from
         * the Spy.SpyOP result, and modes 5 to 8 take it from SpecialTarget. The field above holds
         * the acting country's id in the same way.
         */
        private Integer defenderID;
        /**
         * extraOption1 unlocks mission 16 and extraOption2 unlocks mission 17. extraOption4 to 13
         * are filled only from a 43-entry token record.
         */
        private Integer extraOption1;
        private Integer extraOption2; private Integer extraOption3; private Integer extraOption4; 
        private Integer extraOption5; private Integer extraOption6; private Integer extraOption7;
        private Integer extraOption8;
        private Integer extraOption9; private Integer extraOption10; private Integer extraOption11;
        private Integer extraOption12; private Integer extraOption13;
        
        /**
         * verifyAction n is 0 until the human player in slot n has acted. checkIfDidGameAction
         * sets it to 1, and it is stored inside gameData.
         */
        private Integer verifyAction1; private Integer verifyAction2; private Integer verifyAction3;
        private Integer verifyAction4; private Integer verifyAction5; private Integer verifyAction6;
        private Integer verifyAction7 = 0;
        
        /**
         * verifyGotData n is read from gameData and written back unchanged.
         */
        private Integer verifyGotData1;
        private Integer verifyGotData2; private Integer verifyGotData3; private Integer verifyGotData4;
        private Integer verifyGotData5; private Integer verifyGotData6; private Integer verifyGotData7;
        
        /**
         * humanPlayer n is the country played by human slot n, read from gameData. It is compared
         * with playingPlayer to find this device's slot.
         */
        private Integer humanPlayer1; private Integer humanPlayer2; private Integer humanPlayer3;
        private Integer humanPlayer4; private Integer humanPlayer5; private Integer humanPlayer6;
        private Integer humanPlayer7;
        
        /**
         * Turn number stamped on every spy news row.
         */
        private Integer gameTurnNumber;
        /**
         * Copied from the game row and written back unchanged.
         */
        private Integer playerTurn;
        /**
         * Hex ciphertext of the human slots and their flags. getMultiplayerGameData decrypts it,
         * and checkIfDidGameAction rebuilds it.
         */
        private String gameData;
        /**
         * Read from index 31 of a token record that has 32 or 43 entries; 0 otherwise.
         */
        private Integer multiplayerSpent = 0;
        
        /**
         * RelationsIDX n is the relation of the X country toward country n, read from index n-1 of
         * its row. A value from 1 to 6 lets country n be targeted, and SpyIndex 32 sets the value
         * to 10.
         */
        private Integer RelationsIDX1; private Integer RelationsIDX2; private Integer RelationsIDX3;
        private Integer RelationsIDX4; private Integer RelationsIDX5; private Integer RelationsIDX6;
        private Integer RelationsIDX7; private Integer RelationsIDX8; private Integer RelationsIDX9;
        private Integer RelationsIDX10; private Integer RelationsIDX11; private Integer RelationsIDX12;
        private Integer RelationsIDX13; private Integer RelationsIDX14; private Integer RelationsIDX15;
        private Integer RelationsIDX16; private Integer RelationsIDX17; private Integer RelationsIDX18;
        private Integer RelationsIDX19; private Integer RelationsIDX20; private Integer RelationsIDX21;
        private Integer RelationsIDX22; private Integer RelationsIDX23; private Integer RelationsIDX24;
        private Integer RelationsIDX25; private Integer RelationsIDX26; private Integer RelationsIDX27;
        
        /**
         * RelationsIDY n is the same value for the country loaded into Y, usually the target of a
         * mission.
         */
        private Integer RelationsIDY1; private Integer RelationsIDY2; private Integer RelationsIDY3;
        private Integer RelationsIDY4; private Integer RelationsIDY5; private Integer RelationsIDY6;
        private Integer RelationsIDY7; private Integer RelationsIDY8; private Integer RelationsIDY9;
        private Integer RelationsIDY10; private Integer RelationsIDY11; private Integer RelationsIDY12;
        private Integer RelationsIDY13; private Integer RelationsIDY14; private Integer RelationsIDY15;
        private Integer RelationsIDY16; private Integer RelationsIDY17; private Integer RelationsIDY18;
        private Integer RelationsIDY19; private Integer RelationsIDY20; private Integer RelationsIDY21;
        private Integer RelationsIDY22; private Integer RelationsIDY23; private Integer RelationsIDY24;
        private Integer RelationsIDY25; private Integer RelationsIDY26; private Integer RelationsIDY27;
        private Integer RelationsIDY28 = 0;
        
        /**
         * RelationsIDZ n is a third relation buffer, used for a framed country and for the
         * per-country loops of updateLosing. Values from 101 to 128 are decoded there with
         * MultiplayerMap.ReverseOwnership.
         */
        private Integer RelationsIDZ1; private Integer RelationsIDZ2; private Integer RelationsIDZ3;
        private Integer RelationsIDZ4; private Integer RelationsIDZ5; private Integer RelationsIDZ6;
        private Integer RelationsIDZ7; private Integer RelationsIDZ8; private Integer RelationsIDZ9;
        private Integer RelationsIDZ10; private Integer RelationsIDZ11; private Integer RelationsIDZ12;
        private Integer RelationsIDZ13; private Integer RelationsIDZ14; private Integer RelationsIDZ15;
        private Integer RelationsIDZ16; private Integer RelationsIDZ17; private Integer RelationsIDZ18;
        private Integer RelationsIDZ19; private Integer RelationsIDZ20; private Integer RelationsIDZ21;
        private Integer RelationsIDZ22; private Integer RelationsIDZ23; private Integer RelationsIDZ24;
        private Integer RelationsIDZ25; private Integer RelationsIDZ26; private Integer RelationsIDZ27;
        private Integer RelationsIDZ28 = 0;
        
        /**
         * Relations with the five outside powers, stored at indices 50 to 54 of a country row.
         */
        private Integer RelationsWithChinaX; private Integer RelationsWithChinaY;
        private Integer RelationsWithEuropeX; private Integer RelationsWithEuropeY;
        private Integer RelationsWithJapanX; private Integer RelationsWithJapanY;
        private Integer RelationsWithRussiaX; private Integer RelationsWithRussiaY;
        private Integer RelationsWithUSAX; private Integer RelationsWithUSAY;
        
        /**
         * Result of MultiplayerMap.CountryOwned for the target. 1 selects the short budget formula
         * in the SpyIndex 3 report.
         */
        private Integer CountryOwnedY = 0;
        private Integer RelationsIDX28 = 0;
        /**
         * Tech levels of the X country, stored at indices 19 to 49 of its row. TechSpaceX of 15 or
         * more unlocks the satellite mission.
         */
        private Integer TechAPCsX; private Integer TechTanksX; private Integer TechArtilleryX;
        private Integer TechTroopsX; private Integer TechJetsX; private Integer TechHelicoptersX;
        private Integer TechBallisticX; private Integer TechAgricultureX; private Integer TechAntiAirX;
        private Integer TechAntiBallisticX; private Integer TechBanksX; private Integer TechCounterEspionageX;
        private Integer TechEducationX; private Integer TechEnergyX; private Integer TechIndustryX;
        private Integer TechInternationalRelationsX; 
        private Integer TechRoboticsX; private Integer TechBiologicalWarHeadX;
        private Integer TechChemicalWarHeadX; private Integer TechRobotsX;
        private Integer TechEspionageX; private Integer TechMilitaryIndustryX;
        private Integer TechShipsX; private Integer TechSubmarinesX;
        private Integer TechWelfareX; private Integer TechUAVsX;
        private Integer TechNuclearWarHeadX; private Integer TechScienceX;
        private Integer TechSpaceX; private Integer TechAircraftCarriersX; private Integer TechSeaInvasionOptionX;
        /**
         * Tech levels of the Y country, in the same layout. The results screen compares several of
         * them with goals such as 25, 35 and 50.
         */
        private Integer TechAPCsY; private Integer TechTanksY; private Integer TechArtilleryY;
        private Integer TechTroopsY; private Integer TechJetsY; private Integer TechHelicoptersY;
        private Integer TechBallisticY; private Integer TechAgricultureY; private Integer TechAntiAirY;
        private Integer TechAntiBallisticY; private Integer TechBanksY; private Integer TechCounterEspionageY;
        private Integer TechEducationY; private Integer TechEnergyY; private Integer TechIndustryY;
        private Integer TechInternationalRelationsY;
        private Integer TechRoboticsY; private Integer TechBiologicalWarHeadY;
        private Integer TechChemicalWarHeadY;
        private Integer TechEspionageY; private Integer TechMilitaryIndustryY;
        private Integer TechWelfareY;
        private Integer TechNuclearWarHeadY; private Integer TechScienceY;
        private Integer TechSpaceY; private Integer TechSeaInvasionOptionY;
        /**
         * SpyCID n above 0 marks country n as already targeted by this player's spy missions. It
         * hides country n from the target dialog and makes sendSpyMission refuse it.
         */
        private Integer SpyCID1; private Integer SpyCID2; private Integer SpyCID3;
        private Integer SpyCID4; private Integer SpyCID5; private Integer SpyCID6;
        private Integer SpyCID7; private Integer SpyCID8; private Integer SpyCID9;
        private Integer SpyCID10; private Integer SpyCID11; private Integer SpyCID12;
        private Integer SpyCID13; private Integer SpyCID14; private Integer SpyCID15;
        private Integer SpyCID16; private Integer SpyCID17; private Integer SpyCID18;
        private Integer SpyCID19; private Integer SpyCID20; private Integer SpyCID21;
        private Integer SpyCID22; private Integer SpyCID23; private Integer SpyCID24;
        private Integer SpyCID25; private Integer SpyCID26; private Integer SpyCID27;
        private Integer SpyCID28 = 0;
        /**
         * BlockadeCountry n is slot n of the world's blockade row. updateLosing clears slots tied
         * to a losing country.
         */
        private Integer BlockadeCountry1; private Integer BlockadeCountry2; private Integer BlockadeCountry3;
        private Integer BlockadeCountry4; private Integer BlockadeCountry5; private Integer BlockadeCountry6;
        private Integer BlockadeCountry7; private Integer BlockadeCountry8; private Integer BlockadeCountry9;
        private Integer BlockadeCountry10; private Integer BlockadeCountry11; private Integer BlockadeCountry12;
        private Integer BlockadeCountry13; private Integer BlockadeCountry14; private Integer BlockadeCountry15;
        private Integer BlockadeCountry16; private Integer BlockadeCountry17; private Integer BlockadeCountry18;
        private Integer BlockadeCountry19; private Integer BlockadeCountry20; private Integer BlockadeCountry21;
        private Integer BlockadeCountry22; private Integer BlockadeCountry23; private Integer BlockadeCountry24;
        private Integer BlockadeCountry25; private Integer BlockadeCountry26; private Integer BlockadeCountry27;
        private Integer BlockadeCountry28 = 0;
        /**
         * InvadeCountryIDY n is slot n of a country's sea invade row. updateLosing clears a slot
         * whose value is 1.
         */
        private Integer InvadeCountryIDY1; private Integer InvadeCountryIDY2; private Integer InvadeCountryIDY3;
        private Integer InvadeCountryIDY4; private Integer InvadeCountryIDY5; private Integer InvadeCountryIDY6;
        private Integer InvadeCountryIDY7; private Integer InvadeCountryIDY8; private Integer InvadeCountryIDY9;
        private Integer InvadeCountryIDY10; private Integer InvadeCountryIDY11; private Integer InvadeCountryIDY12;
        private Integer InvadeCountryIDY13; private Integer InvadeCountryIDY14; private Integer InvadeCountryIDY15;
        private Integer InvadeCountryIDY16; private Integer InvadeCountryIDY17; private Integer InvadeCountryIDY18;
        private Integer InvadeCountryIDY19; private Integer InvadeCountryIDY20; private Integer InvadeCountryIDY21;
        private Integer InvadeCountryIDY22; private Integer InvadeCountryIDY23; private Integer InvadeCountryIDY24;
        private Integer InvadeCountryIDY25; private Integer InvadeCountryIDY26; private Integer InvadeCountryIDY27;
        private Integer InvadeCountryIDY28 = 0;
        /**
         * Text size in sp for buttons, report lines and intelligence rows, chosen in onCreate.
         */
        private Integer InfoTextSize;
        /**
         * 1 small, 2 normal, 3 large, 4 extra large; 2 for any size Android does not classify.
         */
        private Integer ScreenSize;
        /**
         * PlayerIDX and PlayerIDY come from the plain player column of the last X and Y rows read.
         * playingIDGet is the player slot from the intent.
         */
        private Integer PlayerIDX; private Integer PlayerIDY; private Integer playingIDGet;
        /**
         * World id from the intent; every query and save in this activity uses it.
         */
        private Integer worldIDGet;
        /**
         * Token record split into entries.
         */
        private String[] DataBuyX; 
        /**
         * Data holds the Spy.SpyOP result; DataDBX, DataDBY and DataDBZ are scratch arrays that
         * every loader overwrites.
         */
        private String[] Data; private String[] DataDBX; private String[] DataDBY;
        private String[] DataDBZ;
        /**
         * Label last clicked in the target dialog, matched against the country strings.
         */
        private String selectedCountryName;
        /**
         * Label last clicked in the mission dialog, matched against the mission labels.
         */
        private String selectedOperationName;
        /**
         * Price of the chosen mission. sendSpyMission sets it again before charging.
         */
        private Integer totalPrice;
        /**
         * Mission number 1 to 17 (12 has no label), or 0 for none.
         */
        private Integer selectedMission;
		/**
		 * Tech type hit by the mission, taken from the Spy.SpyOP result. It is used in the news
		 * text and the SpyIndex 9 report.
		 */
		private Integer spyHitTechType;
		/**
		 * Ciphertext of the last blockade row read.
		 */
		private String blockadeData;
		/**
		 * Index 55 of a country row, carried through load and save.
		 */
		private Integer SpecialBuyX;
		private Integer SpecialBuyY;
		/**
		 * Country this device plays, from countrySelect. It stays 0 when the player slot is not 1
		 * to 7.
		 */
		private Integer playingPlayer = 0;
		/**
		 * Index 59 of a country row, carried through load and save.
		 */
		private Integer PositionAndStatusX = 0;
		/**
		 * Results mode from the intent. 0 opens the spy center.
		 */
		private Integer SpecialUse;
		/**
		 * Country reported on in results modes 5 to 8. Mission 14 also sets it.
		 */
		private Integer SpecialTarget;
		/**
		 * Index 4 of a country row; the economy estimate multiplies births by TurnPassY.
		 */
		private Integer TurnPassX; private Integer TurnPassY;
		private Integer RobotsY; private Integer TechShipsY; private Integer TechSubmarinesY;
		private Integer TechUAVsY; private Integer TechAircraftCarriersY; private Integer TechRobotsY;
		private Integer SubmarinesY; private Integer HelicoptersY; private Integer JetsY;
		private Integer UAVsY; private Integer APCsY; private Integer MoneyY;
		private Integer BallisticMissilesY; private Integer RankY; private Integer RankX;
		private Integer AntiBallisticMissilesY;
		private Integer PositionAndStatusY = 0;
		private Integer TroopsY;
		private Integer ReservesY; private Integer ArtilleryY; private Integer TanksY;
		private Integer AntiAirY; private Integer AircraftCarriersY; private Integer LandY;
		private long RebelsY;
		/**
		 * Outcome details from Spy.SpyOP, used in the news text and on the results screen.
		 */
		private Integer DataHolder1;
        /**
         * Also an outcome detail. For SpyIndex 17 it first holds the relation loss and then the
         * framed country's id.
         */
        private Integer DataHolder2;
		/**
		 * Index 2 of the token record, passed to Functions.checkTokensHack.
		 */
		private Integer tokensUsed;
		
		
		/**
		 * The system creates activities through a public no-argument constructor. All setup is
		 * done in onCreate.
		 */
		public MultiPlayerGameSpy() {}
		
		/**
		 * The database handler is created while fields are initialised, before onCreate, with this
		 * activity as its context; it must not touch the context until the activity is attached.
		 */
		//*************************************************************
		//************** SERVICES VARIABLES FOR SQL QUERIES ***********
		private final DatabaseHandler db = new DatabaseHandler(this);
		
		
		
		
		// Implementation of Multiplayer spy news
		private void addSpyNews(int type, int ID1, int ID2, int ID3, String mixedString){
	 		// The news row gets worldIDGet, a sequence number one above the count
	 		// db.countMultiplayerSpyNews returns for the world (4 stored rows give 5), the four
	 		// ints in the order given, gameTurnNumber and the text. sendSpyMission passes the two
	 		// country ids, the mission number and SpyIndex.
	 		db.addMultiplayerSpyNews(new TblMultiplayerSpyNews(worldIDGet, (db.countMultiplayerSpyNews(worldIDGet) + 1), type, ID1, ID2, ID3, gameTurnNumber, mixedString));
	 	}
		
		// Marks the playing human player as having acted and stores the encrypted verification state in gameData
		private void checkIfDidGameAction(){
			// Only the first human slot whose country equals playingPlayer and whose flag is still
			// 0 is set to 1. playingPlayer 0 matches no slot, so no flag changes, but the
			// encrypted string below is rebuilt either way.
			if(playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0){
				verifyAction1 = 1;
			}else if(playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0){
				verifyAction2 = 1;
			}else if(playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0){
				verifyAction3 = 1;
			}else if(playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0){
				verifyAction4 = 1;
			}else if(playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0){
				verifyAction5 = 1;
			}else if(playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0){
				verifyAction6 = 1;
			}else if(playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0){
				verifyAction7 = 1;
			}
			// Builds 23 entries: the world id, then the country, verifyGotData and verifyAction of
			// each of the seven human slots, then a trailing 0. getMultiplayerGameData reads
			// indices 1 to 21 and skips index 0, so this order must match that reader.
			String mixedString = Functions.convertArrayToString(new String[] {String.valueOf(gameWorldID), 
       			 String.valueOf(humanPlayer1), String.valueOf(verifyGotData1), String.valueOf(verifyAction1),
       			 String.valueOf(humanPlayer2), String.valueOf(verifyGotData2), String.valueOf(verifyAction2),
       			 String.valueOf(humanPlayer3), String.valueOf(verifyGotData3), String.valueOf(verifyAction3),
       			 String.valueOf(humanPlayer4), String.valueOf(verifyGotData4), String.valueOf(verifyAction4),
       			 String.valueOf(humanPlayer5), String.valueOf(verifyGotData5), String.valueOf(verifyAction5),
           		 String.valueOf(humanPlayer6), String.valueOf(verifyGotData6), String.valueOf(verifyAction6),
           		 String.valueOf(humanPlayer7), String.valueOf(verifyGotData7), String.valueOf(verifyAction7),
           		 String.valueOf(0)});

  	         MCrypt m = new MCrypt();

  	         try {
  	        	// gameData is cleared before encrypting. If MCrypt throws, gameData stays null and
  	        	// updateMultiplayerGameData writes null into the game row.
  	        	gameData = null;
  	     		gameData = MCrypt.bytesToHex(m.encrypt(mixedString));
  	         } catch (Exception e) {
  	        	e.printStackTrace();
  	         }
		}
		
		private void checkPermissions(Activity activity, Context context, int hitPlayer){
			// The screenshot is taken now only if both storage permissions are already granted.
			// Otherwise the permission dialog is requested with code 1 and nothing is captured in
			// this call. hitPlayer is the user id from the game menu.
			if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
					&& (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
					) {
				// Permissions already granted
				takeScreenshot(context, hitPlayer);
			}else {
				androidx.core.app.ActivityCompat.requestPermissions(activity,
						new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
						1 );
			}
		} 
		
		private void fullScreenCall() {
			// On API 17 and 18 the decor view gets View.GONE as its system UI value. From API 19
			// the navigation bar is hidden in sticky immersive mode, so a swipe shows it only
			// briefly. Below API 17 nothing changes. Every screen calls this after setContentView.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				View v = this.getWindow().getDecorView();
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					v.setSystemUiVisibility(View.GONE);
				}
			}else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			}
		}

	// Loads blockade and per-country game data for multiplayer play from the database,
	// decrypts it and stores the values in the activity's fields.
	private void getBlockadeData(int iWorldId) {
		
		// All 28 slots are zeroed first. A world with no blockade row, or one whose row fails
		// before its first entry, reads as no blockade for any country.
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

		// Each returned row overwrites the fields, so when there are several rows the last one
		// wins.
		List<TblMultiplayerBlockade> lB = db.getMultiplayerBlockadeData(iWorldId);

		for (TblMultiplayerBlockade bl : lB) {

			blockadeData = bl.get_blockadeData();  

			MCrypt mcrypt = new MCrypt();
			try {
				cOpenData = null;
				// decrypt takes the stored hex text. The result becomes a String in the platform
				// default charset before Functions.convertStringToArray splits it.
				cOpenData = new String(mcrypt.decrypt(blockadeData));

				DataDBX = null;
				DataDBX = Functions.convertStringToArray(cOpenData);

				// Entries 0 to 27 fill BlockadeCountry1 to 28 in order. updateBlockadeData writes
				// them back in the same order with a 29th entry of 0 that is never read here.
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
				// A decrypt or parse failure is only logged. Slots parsed before the failing entry
				// keep their new values and the rest stay 0; for example, a row of 10 entries
				// leaves BlockadeCountry11 to 28 at 0.
				e.printStackTrace();
			}
		}
	}

	private void getCountryDataByIDX(int iWorldId, int iPlayerAuto) {
		
		// Every X country field is zeroed first, including PlayerIDX. When the world has no row
		// for that player, callers see an empty country with PlayerIDX 0.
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
		
		
		// The world id and the player's country number go to the query. In this activity the X
		// fields always describe the playing country.
		List<TblMultiplayerCountries> lC = db.getMultiplayerCountryData(iWorldId, iPlayerAuto);

		for (TblMultiplayerCountries c : lC) {

			// PlayerIDX comes from the plain column, so it is set even when the encrypted data
			// below cannot be read.
			PlayerIDX = c.get_playerID();
			playerDataX = c.get_playerData();  

			MCrypt mcrypt = new MCrypt();
			try {
				cOpenData = null;
				cOpenData = new String(mcrypt.decrypt(playerDataX));

				DataDBX = null;
				DataDBX = Functions.convertStringToArray(cOpenData);

				// Row layout, shared with updatePlayerCountryDataX and getCountryDataByIDY: 0
				// money, 1 civilians, 2 rebels, 3 reserves, 4 turn pass, 5 to 18 unit counts, 19
				// to 33 civil and warhead techs, 34 to 47 unit techs, 48 and 49 espionage techs,
				// 50 to 54 the five outside powers, then special buy, land, rank, score and
				// position at 59.
				MoneyX = Integer.parseInt(DataDBX[0]);
				// Civilians and rebels are parsed as long, so counts above the int range are kept.
				// Every other entry must fit in an int, or parsing stops at that entry.
				CiviliansX = Long.parseLong(DataDBX[1]);
				RebelsX =  Long.parseLong(DataDBX[2]);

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

				// Index 59 is the last one read. The writer appends a 61st entry of 0 that the
				// loaders ignore.
				PositionAndStatusX = Integer.parseInt(DataDBX[59]);

			} catch (Exception e) {
				// On failure, fields parsed before the bad entry keep their values and the rest
				// stay at the zeros set above.
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Screen that loads one multiplayer world's stored country, game, world and relation rows. It
	 * turns each encrypted text column back into fields of this activity. Every loader resets its
	 * fields first and then copies in the rows returned, so the last row read wins.
	 */
	//**********************************************************
	//************** GET MULTIPLAYER COUNTRY DATA BY ID
	//**********************************************************
	private void getCountryDataByIDY(int id,int wID){
		
		// Reset variables
		PlayerIDY = 0;
		// Same reset as the X loader, so a country with no row reads as empty with PlayerIDY 0.
		MoneyY = 0;
		CiviliansY = 0;
		RebelsY = 0;
		ReservesY = 0;
		TurnPassY = 0;
		TroopsY = 0;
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
		AircraftCarriersY = 0;
		BallisticMissilesY = 0;
		AntiBallisticMissilesY = 0;
		TechEducationY = 0;
		TechAgricultureY = 0;
		TechEnergyY = 0;
		TechRoboticsY = 0;
		TechSpaceY = 0;
		TechScienceY = 0;
		TechIndustryY = 0;
		TechInternationalRelationsY = 0;
		TechWelfareY = 0;
		TechBanksY = 0;
		TechMilitaryIndustryY = 0;
		TechSeaInvasionOptionY = 0;
		TechNuclearWarHeadY = 0;
		TechBiologicalWarHeadY = 0;
		TechChemicalWarHeadY = 0;
		TechTroopsY = 0;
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
		TechAircraftCarriersY = 0;
		TechBallisticY = 0;
		TechAntiBallisticY = 0;
		TechEspionageY = 0;
		TechCounterEspionageY = 0;
		RelationsWithUSAY = 0;
		RelationsWithRussiaY = 0;
		RelationsWithEuropeY = 0;
		RelationsWithChinaY = 0;
		RelationsWithJapanY = 0;
		SpecialBuyY = 0;
		LandY = 0;
		RankY = 0;
		ScoreY = 0;
		PositionAndStatusY = 0;
		
		// Start query
		List<TblMultiplayerCountries> countryMultiByIDY = db.getMultiplayerCountryData(id, wID);

		// Both arguments go to the query in the order received; callers pass the world id first
		// and the country second, as for X. When there are several rows the last one wins.
		for (TblMultiplayerCountries cnt : countryMultiByIDY) {
			Integer countryID = cnt.get_worldID();
			// The SpyIndex 3 report uses PlayerIDY for the ownership and extra-money calculations.
			PlayerIDY = cnt.get_playerID();
			playerDataY = cnt.get_playerData();
			
			////////////////////////////////////////////////////////
			////////////// READ COUNTRY ENCRYPTED DATA /////////////
			////////////////////////////////////////////////////////

			// Create Decryptor
			MCrypt mCrypt = new MCrypt();
			try {
				//Decrypt and save
				cOpenData = null;
				// Parses into DataDBY, so an array held in DataDBX stays intact. Indices 0 to 59
				// follow the X layout exactly.
				cOpenData = new String(mCrypt.decrypt(playerDataY));
				DataDBY = null;
				DataDBY = Functions.convertStringToArray(cOpenData);
				MoneyY= Integer.parseInt(DataDBY[0]);
				CiviliansY = Long.parseLong(DataDBY[1]);
				RebelsY = Long.parseLong(DataDBY[2]);
				ReservesY= Integer.parseInt(DataDBY[3]);
				TurnPassY= Integer.parseInt(DataDBY[4]);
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
				BallisticMissilesY= Integer.parseInt(DataDBY[17]);
				AntiBallisticMissilesY = Integer.parseInt(DataDBY[18]);
				TechEducationY = Integer.parseInt(DataDBY[19]);
				TechAgricultureY = Integer.parseInt(DataDBY[20]);
				TechEnergyY= Integer.parseInt(DataDBY[21]);
				TechRoboticsY= Integer.parseInt(DataDBY[22]);
				TechSpaceY = Integer.parseInt(DataDBY[23]);
				TechScienceY = Integer.parseInt(DataDBY[24]);
				TechIndustryY = Integer.parseInt(DataDBY[25]);
				TechInternationalRelationsY = Integer.parseInt(DataDBY[26]);
				TechWelfareY = Integer.parseInt(DataDBY[27]);
				TechBanksY= Integer.parseInt(DataDBY[28]);
				TechMilitaryIndustryY = Integer.parseInt(DataDBY[29]);
				TechSeaInvasionOptionY = Integer.parseInt(DataDBY[30]);
				TechNuclearWarHeadY = Integer.parseInt(DataDBY[31]);
				TechBiologicalWarHeadY = Integer.parseInt(DataDBY[32]);
				TechChemicalWarHeadY = Integer.parseInt(DataDBY[33]);
				TechTroopsY = Integer.parseInt(DataDBY[34]);
				TechAPCsY= Integer.parseInt(DataDBY[35]);
				TechTanksY= Integer.parseInt(DataDBY[36]);
				TechRobotsY= Integer.parseInt(DataDBY[37]);
				TechAntiAirY = Integer.parseInt(DataDBY[38]);
				TechArtilleryY = Integer.parseInt(DataDBY[39]);
				TechJetsY = Integer.parseInt(DataDBY[40]);
				TechHelicoptersY = Integer.parseInt(DataDBY[41]);
				TechUAVsY= Integer.parseInt(DataDBY[42]);
				TechShipsY= Integer.parseInt(DataDBY[43]);
				TechSubmarinesY = Integer.parseInt(DataDBY[44]);
				TechAircraftCarriersY = Integer.parseInt(DataDBY[45]);
				TechBallisticY = Integer.parseInt(DataDBY[46]);
				TechAntiBallisticY = Integer.parseInt(DataDBY[47]);
				TechEspionageY = Integer.parseInt(DataDBY[48]);
				TechCounterEspionageY = Integer.parseInt(DataDBY[49]);
				RelationsWithUSAY= Integer.parseInt(DataDBY[50]);
				RelationsWithRussiaY= Integer.parseInt(DataDBY[51]);
				RelationsWithEuropeY = Integer.parseInt(DataDBY[52]);
				RelationsWithChinaY = Integer.parseInt(DataDBY[53]);
				RelationsWithJapanY = Integer.parseInt(DataDBY[54]);
				SpecialBuyY= Integer.parseInt(DataDBY[55]);
				LandY= Integer.parseInt(DataDBY[56]);
				RankY = Integer.parseInt(DataDBY[57]);
				ScoreY = Integer.parseInt(DataDBY[58]);
				PositionAndStatusY = Integer.parseInt(DataDBY[59]);

			} catch (Exception e) {

				e.printStackTrace();
			}

		}
	}
	
	
	

	//**********************************************************************
	//************************* GET MULTIPLAYER GAME DATA
	//**********************************************************************
	private void getMultiplayerGameData(int wID){
		// Reset variables
		resetGameParameters();

		// Start query
		List<TblMultiplayerGames> multiplayerGames = db.getMultiplayerGamesData(wID);

		// resetGameParameters has already zeroed every field. With no game row, playingPlayer
		// matches no human slot and gameData stays null.
		for (TblMultiplayerGames g : multiplayerGames) {
			gameWorldID = g.get_worldID();
			gamePlayerID1 = g.get_playerID1();
			playerStatus1 = g.get_playerStatus1();
			gamePlayerID2 = g.get_playerID2();
			playerStatus2 = g.get_playerStatus2();
			gamePlayerID3 = g.get_playerID3();
			playerStatus3 = g.get_playerStatus3();
			gamePlayerID4 = g.get_playerID4();
			playerStatus4 = g.get_playerStatus4();
			gamePlayerID5 = g.get_playerID5();
			playerStatus5 = g.get_playerStatus5();
			gamePlayerID6 = g.get_playerID6();
			playerStatus6 = g.get_playerStatus6();
			gamePlayerID7 = g.get_playerID7();
			playerStatus7 = g.get_playerStatus7();
			playersPlaying = g.get_playersPlaying();
			playerTurn = g.get_playerTurn();
			gameTurnNumber = g.get_gameTurnNumber();
			gameTurnTime = g.get_gameTurnTime();
			gamePlayTime = g.get_gamePlayTime();
			// gameData keeps the ciphertext; only its decrypted values go into the human and
			// verify fields.
			gameData = g.get_gameData();

			// Create Decryptor
			MCrypt mCrypt = new MCrypt();
			try {
				//Decrypt and save
				cOpenData = null;
				// If decryption fails, the plain columns above are already set, but the human and
				// verify fields stay at their reset value 0.
				cOpenData = new String(mCrypt.decrypt(gameData));
				DataDBX = null;
				DataDBX = Functions.convertStringToArray(cOpenData);

				// Index 0 holds the world id written by checkIfDidGameAction and is skipped. Each
				// slot then takes three entries: country, got-data flag and action flag.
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



	//**********************************************************************
	//************************* GET MULTIPLAYER WORLD DATA
	//**********************************************************************
	private void getMultiplayerWorldsData(int wID){
		// Reset variables
		resetWorldParameters();

		// Start query
		List<TblMultiplayerWorlds> multiplayerWorlds = db.getMultiplayerWorldsData(wID);

		// Most values are read into locals that are not kept. Only worldGetCivilians and the seven
		// countrySelect fields outlive the loop, and when there are several rows the last one
		// wins.
		for (TblMultiplayerWorlds cworlds : multiplayerWorlds) {
			Integer worldID = cworlds.get_worldID();
			Integer worldTheme = cworlds.get_worldTheme();
			Integer worldTurnTime = cworlds.get_worldTurnTime();
			Integer worldGetMoney = cworlds.get_worldGetMoney();
			worldGetCivilians = cworlds.get_worldGetCivilians();
			Integer worldAlliances = cworlds.get_worldAlliances();
			Integer worldPassword = cworlds.get_worldPassword();
			cworlds.get_worldRandom();
			Integer playersTotal = cworlds.get_playersTotal();
			Integer playersJoined = cworlds.get_playersJoined();
			Integer worldWinner = cworlds.get_worldWinner();
			Integer worldTime = cworlds.get_worldTime();
			Integer playerID1 = cworlds.get_playerID1();
			// countrySelect n is the country chosen by player slot n. onCreate maps playingIDGet
			// onto one of these.
			countrySelect1 = cworlds.get_countrySelect1();
			Integer worldScore1 = cworlds.get_worldScore1();
			Integer playerID2 = cworlds.get_playerID2();
			countrySelect2 = cworlds.get_countrySelect2();
			Integer worldScore2 = cworlds.get_worldScore2();
			Integer playerID3 = cworlds.get_playerID3();
			countrySelect3 = cworlds.get_countrySelect3();
			Integer worldScore3 = cworlds.get_worldScore3();
			Integer playerID4 = cworlds.get_playerID4();
			countrySelect4 = cworlds.get_countrySelect4();
			Integer worldScore4 = cworlds.get_worldScore4();
			Integer playerID5 = cworlds.get_playerID5();
			countrySelect5 = cworlds.get_countrySelect5();
			Integer worldScore5 = cworlds.get_worldScore5();
			Integer playerID6 = cworlds.get_playerID6();
			countrySelect6 = cworlds.get_countrySelect6();
			Integer worldScore6 = cworlds.get_worldScore6();
			Integer playerID7 = cworlds.get_playerID7();
			countrySelect7 = cworlds.get_countrySelect7();
			Integer worldScore7 = cworlds.get_worldScore7();
		}
	}

	//**********************************************************************************
	//************************* GET MULTIPLAYER RELATION DATA
	//**********************************************************************************
	private void getPlayerRelationDataX(int x,int wID){
		// Reset variables
		RelationsIDX1 = 0;
		// Callers pass the world id first and the country second, and both go to the query in that
		// order. With no stored row all 28 slots stay 0, and the target dialog offers no country,
		// since it needs a slot above 0.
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


		// Start query
		List<TblMultiplayerRelations> relationsDataByID = db.getMultiplayerRelationsData(x, wID);
		// The last row wins; relationsDataX keeps its ciphertext.
		for (TblMultiplayerRelations relations : relationsDataByID) {
			Integer worldID = relations.get_worldID();
			Integer playerID = relations.get_playerID();
			relationsDataX = relations.get_relationsData();
			
			// Create Decryptor
			MCrypt mCrypt = new MCrypt();
			try {
				//Decrypt and save
				cOpenData = null;
				cOpenData = new String(mCrypt.decrypt(relationsDataX));
				DataDBX = null;
				DataDBX = Functions.convertStringToArray(cOpenData);
				// Index n-1 is the relation toward country n. updatePlayerDiplomacyX writes the
				// same order plus a trailing 0.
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

    // loads and decrypts the Y relations data of a player

    private void getPlayerRelationDataY(int worldID, int playerID) {

        // The chained assignment sets all 28 slots to 0 before loading, so a country with no row
        // reads as 0 toward everyone.
        RelationsIDY1 = RelationsIDY2 = RelationsIDY3 = RelationsIDY4 = RelationsIDY5 = RelationsIDY6 = RelationsIDY7 = RelationsIDY8 = RelationsIDY9 = RelationsIDY10 = RelationsIDY11 = RelationsIDY12 = RelationsIDY13 = RelationsIDY14 = RelationsIDY15 = RelationsIDY16 = RelationsIDY17 = RelationsIDY18 = RelationsIDY19 = RelationsIDY20 = RelationsIDY21 = RelationsIDY22 = RelationsIDY23 = RelationsIDY24 = RelationsIDY25 = RelationsIDY26 = RelationsIDY27 = RelationsIDY28 = 0;

        // Y holds the target's row in sendSpyMission and showSpyResultsScreen.
        // updatePlayerDiplomacyY saves it under whatever country id it is given, so that id must
        // match the one loaded here.
        for (TblMultiplayerRelations cn : db.getMultiplayerRelationsData(worldID, playerID)) {
            relationsDataY = cn.get_relationsData();
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(relationsDataY));
                DataDBY = null;
                DataDBY = Functions.convertStringToArray(cOpenData);
                // Parses into DataDBY, leaving any X array in DataDBX intact.
                RelationsIDY1 = Integer.parseInt(DataDBY[0]);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
        }


    // loads and decrypts the Z relations data of a player

    private void getPlayerRelationDataZ(int worldID, int playerID) {

        // Z holds the framed country in sendSpyMission and each country in turn in updateLosing.
        RelationsIDZ1 = RelationsIDZ2 = RelationsIDZ3 = RelationsIDZ4 = RelationsIDZ5 = RelationsIDZ6 = RelationsIDZ7 = RelationsIDZ8 = RelationsIDZ9 = RelationsIDZ10 = RelationsIDZ11 = RelationsIDZ12 = RelationsIDZ13 = RelationsIDZ14 = RelationsIDZ15 = RelationsIDZ16 = RelationsIDZ17 = RelationsIDZ18 = RelationsIDZ19 = RelationsIDZ20 = RelationsIDZ21 = RelationsIDZ22 = RelationsIDZ23 = RelationsIDZ24 = RelationsIDZ25 = RelationsIDZ26 = RelationsIDZ27 = RelationsIDZ28 = 0;

        // Each call replaces every Z field. Edits must therefore be saved with
        // updatePlayerDiplomacyZ before the next call, which matters inside the loops of
        // updateLosing.
        for (TblMultiplayerRelations cn : db.getMultiplayerRelationsData(worldID, playerID)) {
            relationsDataZ = cn.get_relationsData();
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(relationsDataZ));
                DataDBZ = null;
                DataDBZ = Functions.convertStringToArray(cOpenData);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    // loads and decrypts the sea invade data of a player

    private void getSeaInvadeDataY(int worldID, int playerID) {

        // Every flag is zeroed before loading, so a country with no sea invade row reads as having
        // no invasions.
        InvadeCountryIDY1 = InvadeCountryIDY2 = InvadeCountryIDY3 = InvadeCountryIDY4 = InvadeCountryIDY5 = InvadeCountryIDY6 = InvadeCountryIDY7 = InvadeCountryIDY8 = InvadeCountryIDY9 = InvadeCountryIDY10 = InvadeCountryIDY11 = InvadeCountryIDY12 = InvadeCountryIDY13 = InvadeCountryIDY14 = InvadeCountryIDY15 = InvadeCountryIDY16 = InvadeCountryIDY17 = InvadeCountryIDY18 = InvadeCountryIDY19 = InvadeCountryIDY20 = InvadeCountryIDY21 = InvadeCountryIDY22 = InvadeCountryIDY23 = InvadeCountryIDY24 = InvadeCountryIDY25 = InvadeCountryIDY26 = InvadeCountryIDY27 = InvadeCountryIDY28 = 0;

        for (TblMultiplayerSeaInvade cn : db.getMultiplayerSeaInvadeData(worldID, playerID)) {
            seaInvadeDataY = cn.get_seaInvadeData();
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(seaInvadeDataY));
                DataDBX = null;
                // Parses into DataDBX as the X loaders do, so an X array parsed earlier is
                // replaced.
                DataDBX = Functions.convertStringToArray(cOpenData);
                InvadeCountryIDY1 = Integer.parseInt(DataDBX[0]);
                InvadeCountryIDY2 = Integer.parseInt(DataDBX[1]);
                InvadeCountryIDY3 = Integer.parseInt(DataDBX[2]);
                InvadeCountryIDY4 = Integer.parseInt(DataDBX[3]);
                InvadeCountryIDY5 = Integer.parseInt(DataDBX[4]);
                InvadeCountryIDY6 = Integer.parseInt(DataDBX[5]);
                InvadeCountryIDY7 = Integer.parseInt(DataDBX[6]);
                InvadeCountryIDY8 = Integer.parseInt(DataDBX[7]);
                InvadeCountryIDY9 = Integer.parseInt(DataDBX[8]);
                InvadeCountryIDY10 = Integer.parseInt(DataDBX[9]);
                InvadeCountryIDY11 = Integer.parseInt(DataDBX[10]);
                InvadeCountryIDY12 = Integer.parseInt(DataDBX[11]);
                InvadeCountryIDY13 = Integer.parseInt(DataDBX[12]);
                InvadeCountryIDY14 = Integer.parseInt(DataDBX[13]);
                InvadeCountryIDY15 = Integer.parseInt(DataDBX[14]);
                InvadeCountryIDY16 = Integer.parseInt(DataDBX[15]);
                InvadeCountryIDY17 = Integer.parseInt(DataDBX[16]);
                InvadeCountryIDY18 = Integer.parseInt(DataDBX[17]);
                InvadeCountryIDY19 = Integer.parseInt(DataDBX[18]);
                InvadeCountryIDY20 = Integer.parseInt(DataDBX[19]);
                InvadeCountryIDY21 = Integer.parseInt(DataDBX[20]);
                InvadeCountryIDY22 = Integer.parseInt(DataDBX[21]);
                InvadeCountryIDY23 = Integer.parseInt(DataDBX[22]);
                InvadeCountryIDY24 = Integer.parseInt(DataDBX[23]);
                InvadeCountryIDY25 = Integer.parseInt(DataDBX[24]);
                InvadeCountryIDY26 = Integer.parseInt(DataDBX[25]);
                InvadeCountryIDY27 = Integer.parseInt(DataDBX[26]);
                InvadeCountryIDY28 = Integer.parseInt(DataDBX[27]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    // loads and decrypts the spy operations data of a player

    private void getSpyOPData(int worldID, int playerID) {

        // Zeroing first means a player with no spy row may target any country.
        SpyCID1 = SpyCID2 = SpyCID3 = SpyCID4 = SpyCID5 = SpyCID6 = SpyCID7 = SpyCID8 = SpyCID9 = SpyCID10 = SpyCID11 = SpyCID12 = SpyCID13 = SpyCID14 = SpyCID15 = SpyCID16 = SpyCID17 = SpyCID18 = SpyCID19 = SpyCID20 = SpyCID21 = SpyCID22 = SpyCID23 = SpyCID24 = SpyCID25 = SpyCID26 = SpyCID27 = SpyCID28 = 0;

        for (TblMultiplayerSpyOP cn : db.getMultiplayerSpyOPData(worldID, playerID)) {
            spyOPData = cn.get_spyOPData();
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(spyOPData));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                // Index n-1 maps to SpyCID n. updateSpyOPData writes the same order with a
                // trailing 0.
                SpyCID1 = Integer.parseInt(DataDBX[0]);
                SpyCID2 = Integer.parseInt(DataDBX[1]);
                SpyCID3 = Integer.parseInt(DataDBX[2]);
                SpyCID4 = Integer.parseInt(DataDBX[3]);
                SpyCID5 = Integer.parseInt(DataDBX[4]);
                SpyCID6 = Integer.parseInt(DataDBX[5]);
                SpyCID7 = Integer.parseInt(DataDBX[6]);
                SpyCID8 = Integer.parseInt(DataDBX[7]);
                SpyCID9 = Integer.parseInt(DataDBX[8]);
                SpyCID10 = Integer.parseInt(DataDBX[9]);
                SpyCID11 = Integer.parseInt(DataDBX[10]);
                SpyCID12 = Integer.parseInt(DataDBX[11]);
                SpyCID13 = Integer.parseInt(DataDBX[12]);
                SpyCID14 = Integer.parseInt(DataDBX[13]);
                SpyCID15 = Integer.parseInt(DataDBX[14]);
                SpyCID16 = Integer.parseInt(DataDBX[15]);
                SpyCID17 = Integer.parseInt(DataDBX[16]);
                SpyCID18 = Integer.parseInt(DataDBX[17]);
                SpyCID19 = Integer.parseInt(DataDBX[18]);
                SpyCID20 = Integer.parseInt(DataDBX[19]);
                SpyCID21 = Integer.parseInt(DataDBX[20]);
                SpyCID22 = Integer.parseInt(DataDBX[21]);
                SpyCID23 = Integer.parseInt(DataDBX[22]);
                SpyCID24 = Integer.parseInt(DataDBX[23]);
                SpyCID25 = Integer.parseInt(DataDBX[24]);
                SpyCID26 = Integer.parseInt(DataDBX[25]);
                SpyCID27 = Integer.parseInt(DataDBX[26]);
                SpyCID28 = Integer.parseInt(DataDBX[27]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    private void getTblSettingsData() {
        // Both start at 0. With no settings row, sound stays off (startSound plays only when sound
        // is 1) and the language is not applied (only langID 1 or more triggers
        // Languages.updateLanguage).
        langID = sound = 0;
        Integer win = 0;
        // The last settings row wins. The win value is read, but only sound and language are kept
        // in fields.
        for (TblSettings cn : db.getSettingsID()) {
            sound = cn.get_Sound();
            langID = cn.get_LangID();
            win = cn.get_Win();
        }
    }

	private void getTokensInformation() {

		// Resets the user id and every purchase flag. With no token row the account reads as
		// empty: uID 0, no paid missions, BuyData null.
		uID = 0;
		BuyData = null;
		tokensUsed = 0;

		gameOptions = 0;
		spyOption1 = 0;
		spyOption2 = 0;
		spyOption3 = 0;
		spyOption4 = 0;
		spyOption5 = 0;
		spyOption6 = 0;
		spyOption7 = 0;
		spyOption8 = 0;
		spyOption9 = 0;
		spyOption10 = 0;
		warOption1 = 0;
		warOption2 = 0;
		warOption3 = 0;
		warOption4 = 0;
		warOption5 = 0;
		warOption6 = 0;
		warOption7 = 0;
		warOption8 = 0;
		warOption9 = 0;
		warOption10 = 0;
		extraOption1 = 0;
		extraOption2 = 0;
		extraOption3 = 0;
		extraOption4 = 0;
		extraOption5 = 0;
		extraOption6 = 0;
		extraOption7 = 0;
		extraOption8 = 0;
		extraOption9 = 0;
		extraOption10 = 0;
		extraOption11 = 0;
		extraOption12 = 0;
		extraOption13 = 0;
		noAdsOption = 0;
		multiplayerSpent = 0;

		// get tokens data
		List<TblTokens> userData = db.getTokensData();

		// The token record is read as plain text, not decrypted; the last row wins.
		for (TblTokens userx : userData) {

			uID = userx.get_UserID();
			BuyData = userx.get_BuyData();

			DataBuyX = null;

			DataBuyX = Functions.convertStringToArray(BuyData);

			// the first two values are only validated as numbers
			Integer.parseInt(DataBuyX[0]);
			// Entries 0 to 26 are parsed outside any try. A non-numeric entry, or a record shorter
			// than 27 entries, throws NumberFormatException or ArrayIndexOutOfBoundsException to
			// the caller, and checkTokensStatus is then not recomputed.
			Integer.parseInt(DataBuyX[1]);
			// Index 2 is tokensUsed, 3 gameOptions, 4 to 13 spyOption1 to 10, 14 to 23 warOption1
			// to 10, and 24 to 26 extraOption1 to 3.
			tokensUsed = Integer.parseInt(DataBuyX[2]);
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

			// In a 32-entry record, entries 27 to 30 are only checked as numbers and entry 31 is
			// multiplayerSpent. Each entry is parsed in its own try, so one bad entry does not
			// stop the others.
			if (DataBuyX.length == 32) {

				try {
					Integer.parseInt(DataBuyX[27]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[28]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[29]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[30]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch (NumberFormatException nfe) {
					multiplayerSpent = 0;
					System.out.println("Could not parse " + nfe);
				}
			}

			// A 43-entry record repeats the 32-entry layout and adds extraOption4 to 13 at indices
			// 32 to 41 and noAdsOption at 42. A bad entry sets its field to 0. Records of any
			// other length keep only the first 27 entries.
			if (DataBuyX.length == 43) {
				try {
					Integer.parseInt(DataBuyX[27]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[28]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[29]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					Integer.parseInt(DataBuyX[30]);
				} catch (NumberFormatException nfe) {
					System.out.println("Could not parse " + nfe);
				}

				try {
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch (NumberFormatException nfe) {
					multiplayerSpent = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption4 = Integer.parseInt(DataBuyX[32]);
				} catch (NumberFormatException nfe) {
					extraOption4 = 0;
					System.out.println("Could not parse " + nfe);
				}
				try {
					extraOption5 = Integer.parseInt(DataBuyX[33]);
				} catch (NumberFormatException nfe) {
					extraOption5 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption6 = Integer.parseInt(DataBuyX[34]);
				} catch (NumberFormatException nfe) {
					extraOption6 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption7 = Integer.parseInt(DataBuyX[35]);
				} catch (NumberFormatException nfe) {
					extraOption7 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption8 = Integer.parseInt(DataBuyX[36]);
				} catch (NumberFormatException nfe) {
					extraOption8 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption9 = Integer.parseInt(DataBuyX[37]);
				} catch (NumberFormatException nfe) {
					extraOption9 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption10 = Integer.parseInt(DataBuyX[38]);
				} catch (NumberFormatException nfe) {
					extraOption10 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption11 = Integer.parseInt(DataBuyX[39]);
				} catch (NumberFormatException nfe) {
					extraOption11 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption12 = Integer.parseInt(DataBuyX[40]);
				} catch (NumberFormatException nfe) {
					extraOption12 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					extraOption13 = Integer.parseInt(DataBuyX[41]);
				} catch (NumberFormatException nfe) {
					extraOption13 = 0;
					System.out.println("Could not parse " + nfe);
				}

				try {
					noAdsOption = Integer.parseInt(DataBuyX[42]);
				} catch (NumberFormatException nfe) {
					noAdsOption = 0;
					System.out.println("Could not parse " + nfe);
				}
			}
		}


		// Check Tokens Values
		checkTokensStatus = true;
		// Replaced at once by Functions.checkTokensHack over all purchase values. showSpyMissions
		// offers paid missions only while the result is true.
		checkTokensStatus = Functions.checkTokensHack(tokensUsed, gameOptions, spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10, warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9, warOption10, extraOption1, extraOption2, extraOption3, extraOption4, extraOption5, extraOption6, extraOption7, extraOption8, extraOption9, extraOption10, extraOption11, extraOption12, extraOption13, noAdsOption, multiplayerSpent);
	}

	/**
	 * Closes the database handler and releases the player. onDestroy calls it, so no loader or
	 * update may run on this instance afterwards.
	 */
	private void goOut() {
		// release resources
		db.close();

		releaseSound();
	}

	@SuppressWarnings({ "WeakerAccess", "SameParameterValue" })
	private boolean isGooglePlayServicesAvailable(Activity gameSpyActivity, Context gameSpyContext) {
		// Returns true only when Play Services reports SUCCESS.
		GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
		int status = googleApiAvailability.isGooglePlayServicesAvailable(gameSpyActivity);
		if (status != ConnectionResult.SUCCESS) {
			// A problem the user can resolve shows the library's error dialog with request code
			// 2404, unless the activity is finishing. Every other non-success status returns false
			// without a dialog.
			if (googleApiAvailability.isUserResolvableError(status)) {
				// ask user to update google play services and manage the error.
				if(!((Activity)gameSpyContext).isFinishing()) {
					googleApiAvailability.getErrorDialog(gameSpyActivity, status, 2404).show();
				}
			} else {
				//noinspection UnnecessaryReturnStatement
				return false;
			}
			return false;
		} else {
			// google play services is updated and fine
			return true;
		}
	}

	@SuppressWarnings("WeakerAccess")
	private void loadEmptyAccount() {
		// Zeroes the user id and every purchase flag, as getTokensInformation does at its start,
		// but leaves BuyData and checkTokensStatus as they were. With every flag 0, no paid
		// mission is listed whatever checkTokensStatus holds.
		uID = 0;
		tokensUsed = 0;
		gameOptions = 0;
		spyOption1 = 0;
		spyOption2 = 0;
		spyOption3 = 0;
		spyOption4 = 0;
		spyOption5 = 0;
		spyOption6 = 0;
		spyOption7 = 0;
		spyOption8 = 0;
		spyOption9 = 0;
		spyOption10 = 0;
		warOption1 = 0;
		warOption2 = 0;
		warOption3 = 0;
		warOption4 = 0;
		warOption5 = 0;
		warOption6 = 0;
		warOption7 = 0;
		warOption8 = 0;
		warOption9 = 0;
		warOption10 = 0;
		extraOption1 = 0;
		extraOption2 = 0;
		extraOption3 = 0;
		extraOption4 = 0;
		extraOption5 = 0;
		extraOption6 = 0;
		extraOption7 = 0;
		extraOption8 = 0;
		extraOption9 = 0;
		extraOption10 = 0;
		extraOption11 = 0;
		extraOption12 = 0;
		extraOption13 = 0;
		noAdsOption = 0;
		multiplayerSpent = 0;
	}

	/**
	 * Plays one asset clip through musicFile. startSound calls it from a background thread.
	 */
	@SuppressWarnings("AndroidUnresolvedRawResource")
	private void playSound(String file, int loop) {

		// The name must be non-null, not "-1" and longer than 5 characters before the assets are
		// opened. Otherwise afd stays null and nothing plays.
		AssetFileDescriptor afd = null;
		if (file != null) {
			if (!file.equals("-1") && (file.length() > 5)) {
				try {
					// An IOException, for example for an unknown asset name, is logged and leaves
					// afd null.
					afd = getAssets().openFd(file);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			} else {
				Log.d("GameSpyActivity", "playSound: file is null or -1");
			}
		} else {
			Log.d("GameSpyActivity", "playSound: file is null or -1");
		}

		if (afd != null) {
			// Plays only when the descriptor reports a positive length and a positive start
			// offset.
			if ((afd.getLength() > 0) && (afd.getStartOffset() > 0)) {
				// The earlier player is released before the new one is made, so two clips never
				// overlap.
				releaseSound();
				musicFile = new MediaPlayer();


				try {
					// The offset and length select the clip's bytes inside the descriptor that
					// getAssets().openFd returned.
					final long mStartOffset = afd.getStartOffset();
					final long mLength = afd.getLength();
					FileDescriptor fd = afd.getFileDescriptor();
					if (fd.toString() != null) {
						// API 26 and above get game usage and music content attributes. Lower
						// levels use the music stream type, which is also the stream the volume
						// keys in onKeyDown adjust.
						if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
							AudioAttributes aa = new AudioAttributes.Builder()
									.setUsage(AudioAttributes.USAGE_GAME)
									.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
									.build();

							musicFile.setAudioAttributes(aa);
						} else {
							//noinspection deprecation
							musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
						}

						musicFile.reset();
						musicFile.setDataSource(fd, mStartOffset, mLength);
						// setDataSource has already taken the descriptor, so the asset descriptor
						// is closed before prepare.
						afd.close();

						try {
							if (musicFile != null) {
								// prepare() is synchronous, so the calling thread waits until the
								// clip is ready.
								musicFile.prepare();

								// loop 1 repeats the clip; every call in this activity passes 0.
								if (loop == 1) {
									musicFile.setLooping(true);
								} else {
									musicFile.setLooping(false);
								}

								// Starts only when the player reports a positive duration.
								if (musicFile.getDuration() > 0) {
									musicFile.start();
									musicFile.setVolume(3.0f, 3.0f);
								}
							} else {
								Log.d("GameSpyActivity", "playSound: musicFile is null");
							}
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

				} catch (IllegalStateException ex) {
					ex.printStackTrace();
				} catch (IllegalArgumentException ex) {
					ex.printStackTrace();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	private void releaseSound() {
		// Releasing and then setting the field to null makes repeated calls do nothing. onPause,
		// onStop, goOut, startSound and the button handlers all call it.
		if (musicFile != null) {
			musicFile.release();
			musicFile = null;
		}
	}

	private void resetGameParameters() {
		// Zeroes the game row fields and all seven human slots and sets gameData to null, so
		// getMultiplayerGameData starts from a known state.
		gameWorldID = 0;
		gamePlayerID1 = 0;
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

	private void resetWorldParameters() {

		// reset world selection variables
		worldGetCivilians = 0;
		// With no world row every countrySelect is 0, so onCreate leaves playingPlayer at 0.
		countrySelect1 = 0;
		countrySelect2 = 0;
		countrySelect3 = 0;
		countrySelect4 = 0;
		countrySelect5 = 0;
		countrySelect6 = 0;
		countrySelect7 = 0;
	}

    /**
     * Builds and shows the list of countries the player may spy on, then maps the chosen label
     * back to targetCountry.
     */
    private void selectTargetCountrySpy(){

        // The new thread only posts a runnable to the UI thread. List building, database reads and
        // the dialog all run on the UI thread.
        Thread T=new Thread(){
            public void run(){
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {

                        final List<String> items = new ArrayList<>();
                        final List<Integer> icons = new ArrayList<>();

                        // Clears the previous target. targetCountry stays 0 if the dialog is
                        // closed without a choice.
                        selectedOption = 0;
                        targetCountry = 0;
                        relationsStatus = 0;
                        countTargets = 0;

                        // Fresh country, spy and relation data for the playing country; the
                        // PlayerIDX set by the first call is the id used by the next two.
                        getCountryDataByIDX(worldIDGet, playingPlayer);
                        getSpyOPData(worldIDGet, PlayerIDX);
                        getPlayerRelationDataX(worldIDGet, PlayerIDX);

                        // A country is offered only when its relation slot lies from 1 to 6.
                        relationsStatus = 7;

                        // Country n is listed when SpyCID n is 0, it is not the player's own
                        // country, and 0 < RelationsIDX n < 7. For example, relation 3 with SpyCID
                        // 0 is listed, while relation 0 or 7 is not. The same test repeats for all
                        // 28 countries, each with its own leader icon.
                        if(SpyCID1 == 0 && PlayerIDX != 1 && RelationsIDX1 > 0 && RelationsIDX1 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 1);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_1);
                            countTargets++;
                        }
                        if(SpyCID2 == 0 && PlayerIDX != 2 && RelationsIDX2 > 0 && RelationsIDX2 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 2);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_2);
                            countTargets++;
                        }
                        if(SpyCID3 == 0 && PlayerIDX != 3 && RelationsIDX3 > 0 && RelationsIDX3 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 3);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_3);
                            countTargets++;
                        }
                        if(SpyCID4 == 0 && PlayerIDX != 4 && RelationsIDX4 > 0 && RelationsIDX4 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 4);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_4);
                            countTargets++;
                        }
                        if(SpyCID5 == 0 && PlayerIDX != 5 && RelationsIDX5 > 0 && RelationsIDX5 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 5);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_5);
                            countTargets++;
                        }
                        if(SpyCID6 == 0 && PlayerIDX != 6 && RelationsIDX6 > 0 && RelationsIDX6 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 6);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_6);
                            countTargets++;
                        }
                        if(SpyCID7 == 0 && PlayerIDX != 7 && RelationsIDX7 > 0 && RelationsIDX7 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 7);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_7);
                            countTargets++;
                        }
                        if(SpyCID8 == 0 && PlayerIDX != 8 && RelationsIDX8 > 0 && RelationsIDX8 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 8);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_8);
                            countTargets++;
                        }
                        if(SpyCID9 == 0 && PlayerIDX != 9 && RelationsIDX9 > 0 && RelationsIDX9 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 9);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_9);
                            countTargets++;
                        }
                        if(SpyCID10 == 0 && PlayerIDX != 10 && RelationsIDX10 > 0 && RelationsIDX10 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 10);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_10);
                            countTargets++;
                        }
                        if(SpyCID11 == 0 && PlayerIDX != 11 && RelationsIDX11 > 0 && RelationsIDX11 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 11);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_11);
                            countTargets++;
                        }
                        if(SpyCID12 == 0 && PlayerIDX != 12 && RelationsIDX12 > 0 && RelationsIDX12 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 12);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_12);
                            countTargets++;
                        }
                        if(SpyCID13 == 0 && PlayerIDX != 13 && RelationsIDX13 > 0 && RelationsIDX13 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 13);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_13);
                            countTargets++;
                        }
                        if(SpyCID14 == 0 && PlayerIDX != 14 && RelationsIDX14 > 0 && RelationsIDX14 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 14);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_14);
                            countTargets++;
                        }
                        if(SpyCID15 == 0 && PlayerIDX != 15 && RelationsIDX15 > 0 && RelationsIDX15 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 15);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_15);
                            countTargets++;
                        }
                        if(SpyCID16 == 0 && PlayerIDX != 16 && RelationsIDX16 > 0 && RelationsIDX16 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 16);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_16);
                            countTargets++;
                        }
                        if(SpyCID17 == 0 && PlayerIDX != 17 && RelationsIDX17 > 0 && RelationsIDX17 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 17);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_17);
                            countTargets++;
                        }
                        if(SpyCID18 == 0 && PlayerIDX != 18 && RelationsIDX18 > 0 && RelationsIDX18 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 18);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_18);
                            countTargets++;
                        }
                        if(SpyCID19 == 0 && PlayerIDX != 19 && RelationsIDX19 > 0 && RelationsIDX19 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 19);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_19);
                            countTargets++;
                        }
                        if(SpyCID20 == 0 && PlayerIDX != 20 && RelationsIDX20 > 0 && RelationsIDX20 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 20);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_20);
                            countTargets++;
                        }
                        if(SpyCID21 == 0 && PlayerIDX != 21 && RelationsIDX21 > 0 && RelationsIDX21 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 21);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_21);
                            countTargets++;
                        }
                        if(SpyCID22 == 0 && PlayerIDX != 22 && RelationsIDX22 > 0 && RelationsIDX22 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 22);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_22);
                            countTargets++;
                        }
                        if(SpyCID23 == 0 && PlayerIDX != 23 && RelationsIDX23 > 0 && RelationsIDX23 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 23);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_23);
                            countTargets++;
                        }
                        if(SpyCID24 == 0 && PlayerIDX != 24 && RelationsIDX24 > 0 && RelationsIDX24 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 24);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_24);
                            countTargets++;
                        }
                        if(SpyCID25 == 0 && PlayerIDX != 25 && RelationsIDX25 > 0 && RelationsIDX25 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 25);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_25);
                            countTargets++;
                        }
                        if(SpyCID26 == 0 && PlayerIDX != 26 && RelationsIDX26 > 0 && RelationsIDX26 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 26);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_26);
                            countTargets++;
                        }
                        if(SpyCID27 == 0 && PlayerIDX != 27 && RelationsIDX27 > 0 && RelationsIDX27 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 27);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_27);
                            countTargets++;
                        }
                        if(SpyCID28 == 0 && PlayerIDX != 28 && RelationsIDX28 > 0 && RelationsIDX28 < relationsStatus){
                            String country = MultiplayerMap.CountryText(mContext, 28);
                            items.add(country);
                            icons.add(R.drawable.multi_leader_28);
                            countTargets++;
                        }

                        // With no eligible country, a toast joining two messages is shown instead
                        // of an empty dialog.
                        if(countTargets == 0){
                            if (!((Activity) mContext).isFinishing()) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string._spywindow7) + "\r\n" +  getResources().getString(R.string._war_error2), Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // The dialog theme follows ScreenSize: 4 extra large, 3 large, 2
                            // normal, anything else small.
                            if (ScreenSize == 4) {
                                targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameSpy.this, R.style.ListDialogThemeXLargeScreens);
                            }else if (ScreenSize == 3) {
                                targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameSpy.this, R.style.ListDialogThemeLargeScreens);
                            }else if (ScreenSize == 2) {
                                targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameSpy.this, R.style.ListDialogThemeNormalScreens);
                            }else{
                                targetCountryMenu = new AlertDialog.Builder(MultiPlayerGameSpy.this, R.style.ListDialogThemeSmallScreens);
                            }
                            ListAdapter adapter11 = new ArrayAdapterWithIcon(MultiPlayerGameSpy.this, items, icons);
                            targetCountryMenu.setTitle(getResources().getString(R.string._GAMEDETX208));
                            targetCountryMenu.setIcon(R.drawable.spy_target);
                            // The clicked label is matched against the strings _MULTIPL51 to
                            // _MULTIPL78 (countries 1 to 28), and the target button shows it.
                            // findViewById needs the spy center layout to be current. A label that
                            // matches none leaves targetCountry at 0.
                            targetCountryMenu.setAdapter(adapter11, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int item) {
                                    Button b =(Button)findViewById(R.id.select_target_btn);
                                    Object o = adapter11.getItem(item);
                                    selectedCountryName = o.toString();

                                    if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL51))){
                                        targetCountry = 1;
                                        b.setText(getResources().getString(R.string._MULTIPL51));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL52))){
                                        targetCountry = 2;
                                        b.setText(getResources().getString(R.string._MULTIPL52));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL53))){
                                        targetCountry = 3;
                                        b.setText(getResources().getString(R.string._MULTIPL53));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL54))){
                                        targetCountry = 4;
                                        b.setText(getResources().getString(R.string._MULTIPL54));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL55))){
                                        targetCountry = 5;
                                        b.setText(getResources().getString(R.string._MULTIPL55));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL56))){
                                        targetCountry = 6;
                                        b.setText(getResources().getString(R.string._MULTIPL56));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL57))){
                                        targetCountry = 7;
                                        b.setText(getResources().getString(R.string._MULTIPL57));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL58))){
                                        targetCountry = 8;
                                        b.setText(getResources().getString(R.string._MULTIPL58));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL59))){
                                        targetCountry = 9;
                                        b.setText(getResources().getString(R.string._MULTIPL59));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL60))){
                                        targetCountry = 10;
                                        b.setText(getResources().getString(R.string._MULTIPL60));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL61))){
                                        targetCountry = 11;
                                        b.setText(getResources().getString(R.string._MULTIPL61));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL62))){
                                        targetCountry = 12;
                                        b.setText(getResources().getString(R.string._MULTIPL62));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL63))){
                                        targetCountry = 13;
                                        b.setText(getResources().getString(R.string._MULTIPL63));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL64))){
                                        targetCountry = 14;
                                        b.setText(getResources().getString(R.string._MULTIPL64));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL65))){
                                        targetCountry = 15;
                                        b.setText(getResources().getString(R.string._MULTIPL65));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL66))){
                                        targetCountry = 16;
                                        b.setText(getResources().getString(R.string._MULTIPL66));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL67))){
                                        targetCountry = 17;
                                        b.setText(getResources().getString(R.string._MULTIPL67));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL68))){
                                        targetCountry = 18;
                                        b.setText(getResources().getString(R.string._MULTIPL68));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL69))){
                                        targetCountry = 19;
                                        b.setText(getResources().getString(R.string._MULTIPL69));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL70))){
                                        targetCountry = 20;
                                        b.setText(getResources().getString(R.string._MULTIPL70));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL71))){
                                        targetCountry = 21;
                                        b.setText(getResources().getString(R.string._MULTIPL71));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL72))){
                                        targetCountry = 22;
                                        b.setText(getResources().getString(R.string._MULTIPL72));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL73))){
                                        targetCountry = 23;
                                        b.setText(getResources().getString(R.string._MULTIPL73));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL74))){
                                        targetCountry = 24;
                                        b.setText(getResources().getString(R.string._MULTIPL74));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL75))){
                                        targetCountry = 25;
                                        b.setText(getResources().getString(R.string._MULTIPL75));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL76))){
                                        targetCountry = 26;
                                        b.setText(getResources().getString(R.string._MULTIPL76));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL77))){
                                        targetCountry = 27;
                                        b.setText(getResources().getString(R.string._MULTIPL77));
                                    }else if (selectedCountryName.equals(getResources().getString(R.string._MULTIPL78))){
                                        targetCountry = 28;
                                        b.setText(getResources().getString(R.string._MULTIPL78));
                                    }

                                }
                            });
                            // The dialog is built and shown only while the activity is not
                            // finishing.
                            if (!((Activity) mContext).isFinishing()) {
                                final AlertDialog alert = targetCountryMenu.create();
                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                lp.copyFrom(alert.getWindow().getAttributes());
                                // Integer division comes first: width 1080 gives 1080 / 100 = 10,
                                // times 80 = 800 pixels, and height 720 gives 560.
                                lp.width = Math.round(ScreenWidth / 100 * 80);
                                lp.height = Math.round(ScreenHeight / 100 * 80);
                                alert.getWindow().setAttributes(lp);
                                if (Build.VERSION.SDK_INT >= 19) {
                                    // On API 19 and above the window starts non-focusable and
                                    // takes the activity's system UI flags, so showing it keeps
                                    // the navigation bar hidden. onShow then clears the flag so
                                    // the list can take input.
                                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                        @Override
                                        public void onShow(DialogInterface dialog) {
                                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                            //Clear the not focusable flag from the window
                                            ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE))
                                                    .updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                        }
                                    });
                                }
                                alert.show();
                            }
                        }
                    }
                });

            }
        };
        // Starts the posting thread; this method returns before the dialog appears.
        T.start();
    }

        /**
         * Handler of the send button. It checks the choice, charges the price and applies the
         * mission. Missions 14 and 15 are handled here directly, and all others through Spy.SpyOP;
         * the player, the target, the spy marks, relations and a news row are then saved and the
         * results screen opens.
         */
        private void sendSpyMission() {
            // Load the player's country and spy data
            getCountryDataByIDX(worldIDGet, playingPlayer);
            // Reloads the player's country and spy marks, so the checks below use stored values.
            getSpyOPData(worldIDGet, PlayerIDX);

            // Price of the selected mission
            totalPrice = 0;
            // Prices are set again here rather than taken from the dialog. A mission number with
            // no entry, such as 12, leaves the price at 0 and fails the money check below.
            if (selectedMission == 1) {
                totalPrice = 25;
            } else if (selectedMission == 2) {
                totalPrice = 10;
            } else if (selectedMission == 3) {
                totalPrice = 35;
            } else if (selectedMission == 4) {
                totalPrice = 75;
            } else if (selectedMission == 5) {
                totalPrice = 100;
            } else if (selectedMission == 6) {
                totalPrice = 250;
            } else if (selectedMission == 7) {
               totalPrice = 100;
            } else if (selectedMission == 8) {
               totalPrice = 300;
            } else if (selectedMission == 9) {
               totalPrice = 700;
            } else if (selectedMission == 10) {
                totalPrice = 175;
            } else if (selectedMission == 11) {
                totalPrice = 500;
            } else if (selectedMission == 13) {
                totalPrice = 50;
            } else if (selectedMission == 14) {
                totalPrice = 100;
            } else if (selectedMission == 15) { // UAV spying
                totalPrice = 1;
            } else if (selectedMission == 16) {
                totalPrice = 950;
            } else if (selectedMission == 17) {
                totalPrice = 200;
            }

            // First check what mission is selected
            if (selectedMission <= 0) {
                // Checks run in order: no mission, then no target (mission 17 needs none), then a
                // price above MoneyX or not positive, then a country already spied on. Only the
                // first failing check shows a toast, and nothing is saved.
                if (!((Activity) mContext).isFinishing()) {
                    Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string._spywindow3), Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            // Then Check if the target country is selected
            else if (targetCountry <= 0 && selectedMission != 17) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string._spywindow4), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else if (totalPrice > MoneyX || totalPrice <= 0) {
                // For example, mission 6 at 250 with MoneyX 200 is refused here.
                if (!((Activity) mContext).isFinishing()) {
                    Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string._GAMEDETX82), Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
            // Duplicate mission for the same country
            else if ((SpyCID1 > 0 && targetCountry == 1) || (SpyCID2 > 0 && targetCountry == 2) || (SpyCID3 > 0 && targetCountry == 3) || (SpyCID4 > 0 && targetCountry == 4)
                  || (SpyCID5 > 0 && targetCountry == 5) || (SpyCID6 > 0 && targetCountry == 6) || (SpyCID7 > 0 && targetCountry == 7) || (SpyCID8 > 0 && targetCountry == 8)
                  || (SpyCID9 > 0 && targetCountry == 9) || (SpyCID10 > 0 && targetCountry == 10) || (SpyCID11 > 0 && targetCountry == 11) || (SpyCID12 > 0 && targetCountry == 12)
                  || (SpyCID13 > 0 && targetCountry == 13) || (SpyCID14 > 0 && targetCountry == 14) || (SpyCID15 > 0 && targetCountry == 15) || (SpyCID16 > 0 && targetCountry == 16)
                  || (SpyCID17 > 0 && targetCountry == 17) || (SpyCID18 > 0 && targetCountry == 18) || (SpyCID19 > 0 && targetCountry == 19) || (SpyCID20 > 0 && targetCountry == 20)
                  || (SpyCID21 > 0 && targetCountry == 21) || (SpyCID22 > 0 && targetCountry == 22) || (SpyCID23 > 0 && targetCountry == 23) || (SpyCID24 > 0 && targetCountry == 24)
                  || (SpyCID25 > 0 && targetCountry == 25) || (SpyCID26 > 0 && targetCountry == 26) || (SpyCID27 > 0 && targetCountry == 27) || (SpyCID28 > 0 && targetCountry == 28)
                 ) {
                // A positive SpyCID slot for the chosen country blocks a second mission against
                // it.
                if (!((Activity) mContext).isFinishing()) {
                    Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string._GAMEDETX232), Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            else if (selectedMission == 14) {
                //Deduct Money and Reset
                ScoreX = ScoreX + 5;
                // Mission 14 (satellite, 100) adds 5 to the score, pays the price, saves the
                // player and opens results mode 5. That mode shows the military report for
                // SpecialTarget without calling Spy.SpyOP or marking the country.
                MoneyX = MoneyX - totalPrice;
                SpecialTarget = targetCountry;
                // Update Users
                updatePlayerCountryDataX(PlayerIDX);
                // Back to playing
                showSpyResultsScreen(5);
            }
            // Call the FrameWork for Air Spy Mission
            else if (selectedMission == 15) {
                //Deduct Money and Reset
                ScoreX = ScoreX + 1;
                // Mission 15 (UAV) adds 1 to the score and pays 1. It does not set SpyCID, so the
                // same country can be flown over again.
                MoneyX = MoneyX - totalPrice;
                SpecialTarget = targetCountry;
                int airRoll;
                // Load the target country's data
                getCountryDataByIDY(worldIDGet, targetCountry);
                // The chance grows by 10 for each level the player's UAV tech leads the target's
                // anti-air tech, starting from 20 and capped at 100. For example, UAV tech 5
                // against anti-air 2 gives (5 − 2) × 10 + 20 = 50.
                if (TechUAVsX > TechAntiAirY) {
                    airRoll = ((TechUAVsX - TechAntiAirY) * 10) + 20;
                    if (airRoll > 100) {
                        airRoll = 100;
                    }
                } else if (TechUAVsX < TechAntiAirY) {
                    // When the anti-air tech leads, each level takes 10 from a base of 20,
                    // floored at 0. For example, anti-air tech 2 against UAV tech 1 gives 20 −
                    // 1 × 10 = 10. A lead of 2 or more levels gives 0.
                    airRoll = 20 - ((TechAntiAirY - TechUAVsX) * 10);
                    if (airRoll < 0) {
                        airRoll = 0;
                    }
                } else {
                    // Equal tech levels give the base 20.
                    airRoll = 20;
                }
                int airResults;
                // A target with no anti-air units sets the chance to 100, whatever the tech levels
                // are.
                if (AntiAirY == 0) {
                    airRoll = 100;  // No Anti Air
                }

                // The UAV is reported lost (31) when airRoll is below the number from
                // Functions.generateNum(100, 1); otherwise it succeeds (30).
                if (airRoll < Functions.generateNum(100, 1)) {
                    airResults = 31; // Lost UAV
                    // A loss removes one UAV only if the target has both anti-air units and
                    // anti-air tech. Otherwise 31 is reported and UAVsX is unchanged.
                    if (AntiAirY > 0 && TechAntiAirY > 0) {
                        UAVsX = UAVsX - 1;
                    }
                } else {
                    airResults = 30; // Success
                }

                // Save Players
                updatePlayerCountryDataX(PlayerIDX);
                // Start Dialog to show user results
                Intent UAVSpyScreen = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                // The war activity gets the world, the player slot, the result code and the
                // target. This screen then finishes.
                Bundle b2 = new Bundle();
                b2.putInt("worldID", worldIDGet);
                b2.putInt("playingID", playingIDGet);
                b2.putInt("UAVResults", airResults);
                b2.putInt("UAVTarget", targetCountry); // Target
                UAVSpyScreen.putExtras(b2);
                startActivity(UAVSpyScreen);
                finish();
            }else {
                // The actual Spy operation Set the operation id and target id
                if (selectedMission == 17) {
                    // Mission 17 acts on the player's own country, so the target becomes PlayerIDX
                    // once the target checks have been passed.
                    targetCountry = PlayerIDX;
                }
                // Loads the target's current row into the Y fields just before Spy.SpyOP reads
                // them.
                getCountryDataByIDY(worldIDGet, targetCountry);
                // The actual Spy operation
                Data = null;
                // Spy.SpyOP returns a String array. Indices 0 to 8 describe the outcome, 9 to 45
                // are the player's new values and 46 to 82 the target's, in the order the
                // arguments were passed. Fields not passed, such as APCs, robots and UAVs, keep
                // their loaded values when saved.
                Data = Spy.SpyOP(PlayerIDX, targetCountry, selectedMission,totalPrice,MoneyX,CiviliansX,RebelsX,ReservesX,TroopsX,TanksX,AntiAirX,
                        ArtilleryX,JetsX,HelicoptersX,ShipsX,SubmarinesX,BallisticMissilesX,AntiBallisticMissilesX,TechEducationX,TechScienceX,TechIndustryX,TechInternationalRelationsX,
                        TechWelfareX,TechBanksX,TechMilitaryIndustryX,TechNuclearWarHeadX,TechBiologicalWarHeadX,TechChemicalWarHeadX,
                        TechTroopsX,TechTanksX,TechAntiAirX,TechArtilleryX,TechJetsX,TechHelicoptersX,TechShipsX,TechSubmarinesX,
                        TechBallisticX,TechAntiBallisticX,TechEspionageX,TechCounterEspionageX,ScoreX,MoneyY,CiviliansY,RebelsY,ReservesY,TroopsY,TanksY,AntiAirY,
                        ArtilleryY,JetsY,HelicoptersY,ShipsY,SubmarinesY,BallisticMissilesY,AntiBallisticMissilesY,TechEducationY,TechScienceY,TechIndustryY,TechInternationalRelationsY,
                        TechWelfareY,TechBanksY,TechMilitaryIndustryY,TechNuclearWarHeadY,TechBiologicalWarHeadY,TechChemicalWarHeadY,
                        TechTroopsY,TechTanksY,TechAntiAirY,TechArtilleryY,TechJetsY,TechHelicoptersY,TechShipsY,TechSubmarinesY,
                        TechBallisticY,TechAntiBallisticY,TechEspionageY,TechCounterEspionageY,ScoreY);

                // Unpack returning data
                attackerID = Integer.parseInt(Data[0]);
                // Data[0] and Data[1] become the two country ids stored in the news row. TheTarget
                // and Amount go only into the news text.
                defenderID = Integer.parseInt(Data[1]);
                Integer TheTarget = Integer.parseInt(Data[2]);
                Integer Amount = Integer.parseInt(Data[3]);
                // DataHolder1 and DataHolder2 carry outcome details into the news and the results
                // screen.
                DataHolder1 = Integer.parseInt(Data[4]);
                DataHolder2 = Integer.parseInt(Data[5]);
                // SpyIndex picks the results text, animation and sound. The values 17, 21 and 32
                // also trigger the extra steps below.
                SpyIndex = Integer.parseInt(Data[6]);
                spyHitTechType = Integer.parseInt(Data[7]);
                LostType = Integer.parseInt(Data[8]);

                // Attacker
                MoneyX = Integer.parseInt(Data[9]);
                // From index 9 on, the player's fields are overwritten with their values after the
                // operation.
                CiviliansX = Long.parseLong(Data[10]);
                RebelsX = Long.parseLong(Data[11]);
                ReservesX = Integer.parseInt(Data[12]);
                TroopsX = Integer.parseInt(Data[13]);
                TanksX = Integer.parseInt(Data[14]);
                AntiAirX = Integer.parseInt(Data[15]);
                ArtilleryX = Integer.parseInt(Data[16]);
                JetsX = Integer.parseInt(Data[17]);
                HelicoptersX = Integer.parseInt(Data[18]);
                ShipsX = Integer.parseInt(Data[19]);
                SubmarinesX = Integer.parseInt(Data[20]);
                BallisticMissilesX = Integer.parseInt(Data[21]);
                AntiBallisticMissilesX = Integer.parseInt(Data[22]);

                TechEducationX = Integer.parseInt(Data[23]);
                TechScienceX = Integer.parseInt(Data[24]);
                TechIndustryX = Integer.parseInt(Data[25]);
                TechInternationalRelationsX = Integer.parseInt(Data[26]);
                TechWelfareX = Integer.parseInt(Data[27]);
                TechBanksX = Integer.parseInt(Data[28]);
                TechMilitaryIndustryX = Integer.parseInt(Data[29]);
                TechNuclearWarHeadX = Integer.parseInt(Data[30]);
                TechBiologicalWarHeadX = Integer.parseInt(Data[31]);
                TechChemicalWarHeadX = Integer.parseInt(Data[32]);

                // Military Techs
                TechTroopsX = Integer.parseInt(Data[33]);
                TechTanksX = Integer.parseInt(Data[34]);
                TechAntiAirX = Integer.parseInt(Data[35]);
                TechArtilleryX = Integer.parseInt(Data[36]);
                TechJetsX = Integer.parseInt(Data[37]);
                TechHelicoptersX = Integer.parseInt(Data[38]);
                TechShipsX = Integer.parseInt(Data[39]);
                TechSubmarinesX = Integer.parseInt(Data[40]);
                TechBallisticX = Integer.parseInt(Data[41]);
                TechAntiBallisticX = Integer.parseInt(Data[42]);

                // Espionage Techs
                TechEspionageX = Integer.parseInt(Data[43]);
                TechCounterEspionageX = Integer.parseInt(Data[44]);
                ScoreX = Integer.parseInt(Data[45]);

                // Defender
                MoneyY = Integer.parseInt(Data[46]);
                // From index 46 on, the same is done for the target's fields.
                CiviliansY = Long.parseLong(Data[47]);
                RebelsY = Long.parseLong(Data[48]);
                ReservesY = Integer.parseInt(Data[49]);
                TroopsY = Integer.parseInt(Data[50]);
                TanksY = Integer.parseInt(Data[51]);
                AntiAirY = Integer.parseInt(Data[52]);
                ArtilleryY = Integer.parseInt(Data[53]);
                JetsY = Integer.parseInt(Data[54]);
                HelicoptersY = Integer.parseInt(Data[55]);
                ShipsY = Integer.parseInt(Data[56]);
                SubmarinesY = Integer.parseInt(Data[57]);
                BallisticMissilesY = Integer.parseInt(Data[58]);
                AntiBallisticMissilesY = Integer.parseInt(Data[59]);

                TechEducationY = Integer.parseInt(Data[60]);
                TechScienceY = Integer.parseInt(Data[61]);
                TechIndustryY = Integer.parseInt(Data[62]);
                TechInternationalRelationsY = Integer.parseInt(Data[63]);
                TechWelfareY = Integer.parseInt(Data[64]);
                TechBanksY = Integer.parseInt(Data[65]);
                TechMilitaryIndustryY = Integer.parseInt(Data[66]);
                TechNuclearWarHeadY = Integer.parseInt(Data[67]);
                TechBiologicalWarHeadY = Integer.parseInt(Data[68]);
                TechChemicalWarHeadY = Integer.parseInt(Data[69]);

                // Military Techs
                TechTroopsY = Integer.parseInt(Data[70]);
                TechTanksY = Integer.parseInt(Data[71]);
                TechAntiAirY = Integer.parseInt(Data[72]);
                TechArtilleryY = Integer.parseInt(Data[73]);
                TechJetsY = Integer.parseInt(Data[74]);
                TechHelicoptersY = Integer.parseInt(Data[75]);
                TechShipsY = Integer.parseInt(Data[76]);
                TechSubmarinesY = Integer.parseInt(Data[77]);
                TechBallisticY = Integer.parseInt(Data[78]);
                TechAntiBallisticY = Integer.parseInt(Data[79]);

                // Espionage Techs
                TechEspionageY = Integer.parseInt(Data[80]);
                TechCounterEspionageY = Integer.parseInt(Data[81]);
                ScoreY = Integer.parseInt(Data[82]);
                // Reset so that a framed country from an earlier mission is not reused.
                targetCountryFrame = 0;

                // Save Players
                updatePlayerCountryDataX(PlayerIDX);
                // The player's row is saved first, which may also update the game row. The
                // target's row is saved only for missions other than 17, where both field sets
                // describe the same country and the X save has already stored it.
                if (selectedMission != 17) {
                    updatePlayerCountryDataY(targetCountry);
                }

                // Update Spy Targets
                if (selectedMission != 17) {
                    // Marks the target in the player's spy row so it cannot be chosen again while
                    // that row is stored. Mission 17, aimed at the player's own country, leaves
                    // the row as it is.
                    if (targetCountry == 1) {
                        SpyCID1 = 1;
                    } else if (targetCountry == 2) {
                        SpyCID2 = 1;
                    } else if (targetCountry == 3) {
                        SpyCID3 = 1;
                    } else if (targetCountry == 4) {
                        SpyCID4 = 1;
                    } else if (targetCountry == 5) {
                        SpyCID5 = 1;
                    } else if (targetCountry == 6) {
                        SpyCID6 = 1;
                    } else if (targetCountry == 7) {
                        SpyCID7 = 1;
                    } else if (targetCountry == 8) {
                        SpyCID8 = 1;
                    } else if (targetCountry == 9) {
                        SpyCID9 = 1;
                    } else if (targetCountry == 10) {
                        SpyCID10 = 1;
                    } else if (targetCountry == 11) {
                        SpyCID11 = 1;
                    } else if (targetCountry == 12) {
                        SpyCID12 = 1;
                    } else if (targetCountry == 13) {
                        SpyCID13 = 1;
                    } else if (targetCountry == 14) {
                        SpyCID14 = 1;
                    } else if (targetCountry == 15) {
                        SpyCID15 = 1;
                    } else if (targetCountry == 16) {
                        SpyCID16 = 1;
                    } else if (targetCountry == 17) {
                        SpyCID17 = 1;
                    } else if (targetCountry == 18) {
                        SpyCID18 = 1;
                    } else if (targetCountry == 19) {
                        SpyCID19 = 1;
                    } else if (targetCountry == 20) {
                        SpyCID20 = 1;
                    } else if (targetCountry == 21) {
                        SpyCID21 = 1;
                    } else if (targetCountry == 22) {
                        SpyCID22 = 1;
                    } else if (targetCountry == 23) {
                        SpyCID23 = 1;
                    } else if (targetCountry == 24) {
                        SpyCID24 = 1;
                    } else if (targetCountry == 25) {
                        SpyCID25 = 1;
                    } else if (targetCountry == 26) {
                        SpyCID26 = 1;
                    } else if (targetCountry == 27) {
                        SpyCID27 = 1;
                    } else if (targetCountry == 28) {
                        SpyCID28 = 1;
                    }
                    // The spy row is saved under the player's country id, PlayerIDX.
                    updateSpyOPData(PlayerIDX);
                }
                // Pick another country and lower its relations with the target
                if (SpyIndex == 17) {
                    // Framing: the target's relation row goes into Y, and
                    // MultiplayerMap.selectRandomTargetCountry picks another country from it. A
                    // result of 0 means no country could be picked.
                    getPlayerRelationDataY(worldIDGet, targetCountry); // Target Country
                    targetCountryFrame = MultiplayerMap.selectRandomTargetCountry(attackerID, 3, 11, PlayerIDX,
                            RelationsIDY1,RelationsIDY2,RelationsIDY3,RelationsIDY4,RelationsIDY5,RelationsIDY6,RelationsIDY7,RelationsIDY8,RelationsIDY9,RelationsIDY10
                            ,RelationsIDY11,RelationsIDY12,RelationsIDY13,RelationsIDY14,RelationsIDY15,RelationsIDY16,RelationsIDY17,RelationsIDY18,RelationsIDY19,RelationsIDY20
                            ,RelationsIDY21,RelationsIDY22,RelationsIDY23,RelationsIDY24,RelationsIDY25,RelationsIDY26,RelationsIDY27,RelationsIDY28);

                    // Both sides lose DataHolder2: the target's relation toward the framed country
                    // (Y) and the framed country's relation toward the target (Z). For example,
                    // DataHolder2 15 turns a relation of 40 into 25 on each side.
                    if (targetCountryFrame > 0) {
                        // Get another Country
                        getPlayerRelationDataZ(worldIDGet, targetCountryFrame);
                        if (targetCountryFrame == 1) {
                            RelationsIDY1 = RelationsIDY1 - DataHolder2;
                        } else if (targetCountryFrame == 2) {
                            RelationsIDY2 = RelationsIDY2 - DataHolder2;
                        } else if (targetCountryFrame == 3) {
                            RelationsIDY3 = RelationsIDY3 - DataHolder2;
                        } else if (targetCountryFrame == 4) {
                            RelationsIDY4 = RelationsIDY4 - DataHolder2;
                        } else if (targetCountryFrame == 5) {
                            RelationsIDY5 = RelationsIDY5 - DataHolder2;
                        } else if (targetCountryFrame == 6) {
                            RelationsIDY6 = RelationsIDY6 - DataHolder2;
                        } else if (targetCountryFrame == 7) {
                            RelationsIDY7 = RelationsIDY7 - DataHolder2;
                        } else if (targetCountryFrame == 8) {
                            RelationsIDY8 = RelationsIDY8 - DataHolder2;
                        } else if (targetCountryFrame == 9) {
                            RelationsIDY9 = RelationsIDY9 - DataHolder2;
                        } else if (targetCountryFrame == 10) {
                            RelationsIDY10 = RelationsIDY10 - DataHolder2;
                        } else if (targetCountryFrame == 11) {
                            RelationsIDY11 = RelationsIDY11 - DataHolder2;
                        } else if (targetCountryFrame == 12) {
                            RelationsIDY12 = RelationsIDY12 - DataHolder2;
                        } else if (targetCountryFrame == 13) {
                            RelationsIDY13 = RelationsIDY13 - DataHolder2;
                        } else if (targetCountryFrame == 14) {
                            RelationsIDY14 = RelationsIDY14 - DataHolder2;
                        } else if (targetCountryFrame == 15) {
                            RelationsIDY15 = RelationsIDY15 - DataHolder2;
                        } else if (targetCountryFrame == 16) {
                            RelationsIDY16 = RelationsIDY16 - DataHolder2;
                        } else if (targetCountryFrame == 17) {
                            RelationsIDY17 = RelationsIDY17 - DataHolder2;
                        } else if (targetCountryFrame == 18) {
                            RelationsIDY18 = RelationsIDY18 - DataHolder2;
                        } else if (targetCountryFrame == 19) {
                            RelationsIDY19 = RelationsIDY19 - DataHolder2;
                        } else if (targetCountryFrame == 20) {
                            RelationsIDY20 = RelationsIDY20 - DataHolder2;
                        } else if (targetCountryFrame == 21) {
                            RelationsIDY21 = RelationsIDY21 - DataHolder2;
                        } else if (targetCountryFrame == 22) {
                            RelationsIDY22 = RelationsIDY22 - DataHolder2;
                        } else if (targetCountryFrame == 23) {
                            RelationsIDY23 = RelationsIDY23 - DataHolder2;
                        } else if (targetCountryFrame == 24) {
                            RelationsIDY24 = RelationsIDY24 - DataHolder2;
                        } else if (targetCountryFrame == 25) {
                            RelationsIDY25 = RelationsIDY25 - DataHolder2;
                        } else if (targetCountryFrame == 26) {
                            RelationsIDY26 = RelationsIDY26 - DataHolder2;
                        } else if (targetCountryFrame == 27) {
                            RelationsIDY27 = RelationsIDY27 - DataHolder2;
                        } else if (targetCountryFrame == 28) {
                            RelationsIDY28 = RelationsIDY28 - DataHolder2;
                        }

                        if (targetCountry == 1) {
                            RelationsIDZ1 = RelationsIDZ1 - DataHolder2;
                        } else if (targetCountry == 2) {
                            RelationsIDZ2 = RelationsIDZ2 - DataHolder2;
                        } else if (targetCountry == 3) {
                            RelationsIDZ3 = RelationsIDZ3 - DataHolder2;
                        } else if (targetCountry == 4) {
                            RelationsIDZ4 = RelationsIDZ4 - DataHolder2;
                        } else if (targetCountry == 5) {
                            RelationsIDZ5 = RelationsIDZ5 - DataHolder2;
                        } else if (targetCountry == 6) {
                            RelationsIDZ6 = RelationsIDZ6 - DataHolder2;
                        } else if (targetCountry == 7) {
                            RelationsIDZ7 = RelationsIDZ7 - DataHolder2;
                        } else if (targetCountry == 8) {
                            RelationsIDZ8 = RelationsIDZ8 - DataHolder2;
                        } else if (targetCountry == 9) {
                            RelationsIDZ9 = RelationsIDZ9 - DataHolder2;
                        } else if (targetCountry == 10) {
                            RelationsIDZ10 = RelationsIDZ10 - DataHolder2;
                        } else if (targetCountry == 11) {
                            RelationsIDZ11 = RelationsIDZ11 - DataHolder2;
                        } else if (targetCountry == 12) {
                            RelationsIDZ12 = RelationsIDZ12 - DataHolder2;
                        } else if (targetCountry == 13) {
                            RelationsIDZ13 = RelationsIDZ13 - DataHolder2;
                        } else if (targetCountry == 14) {
                            RelationsIDZ14 = RelationsIDZ14 - DataHolder2;
                        } else if (targetCountry == 15) {
                            RelationsIDZ15 = RelationsIDZ15 - DataHolder2;
                        } else if (targetCountry == 16) {
                            RelationsIDZ16 = RelationsIDZ16 - DataHolder2;
                        } else if (targetCountry == 17) {
                            RelationsIDZ17 = RelationsIDZ17 - DataHolder2;
                        } else if (targetCountry == 18) {
                            RelationsIDZ18 = RelationsIDZ18 - DataHolder2;
                        } else if (targetCountry == 19) {
                            RelationsIDZ19 = RelationsIDZ19 - DataHolder2;
                        } else if (targetCountry == 20) {
                            RelationsIDZ20 = RelationsIDZ20 - DataHolder2;
                        } else if (targetCountry == 21) {
                            RelationsIDZ21 = RelationsIDZ21 - DataHolder2;
                        } else if (targetCountry == 22) {
                            RelationsIDZ22 = RelationsIDZ22 - DataHolder2;
                        } else if (targetCountry == 23) {
                            RelationsIDZ23 = RelationsIDZ23 - DataHolder2;
                        } else if (targetCountry == 24) {
                            RelationsIDZ24 = RelationsIDZ24 - DataHolder2;
                        } else if (targetCountry == 25) {
                            RelationsIDZ25 = RelationsIDZ25 - DataHolder2;
                        } else if (targetCountry == 26) {
                            RelationsIDZ26 = RelationsIDZ26 - DataHolder2;
                        } else if (targetCountry == 27) {
                            RelationsIDZ27 = RelationsIDZ27 - DataHolder2;
                        } else if (targetCountry == 28) {
                            RelationsIDZ28 = RelationsIDZ28 - DataHolder2;
                        }

                        // Save Country Relations
                        updatePlayerDiplomacyY(targetCountry);
                        // Each row is saved under the country it was loaded for: Y under the
                        // target and Z under the framed country.
                        updatePlayerDiplomacyZ(targetCountryFrame);
                        // Keep the other country in DataHolder2 for the news
                        DataHolder2 = targetCountryFrame;
                    } else {
                        // 18 is the outcome shown when no country was available to frame; the news
                        // then carries the unchanged DataHolder2.
                        SpyIndex = 18; // No other country could be picked
                    }
                }
                // Relations between the player and the target drop to 10
                if (SpyIndex == 32) {
                    // Loads both relation rows fresh, sets the target's slot for the player and
                    // the player's slot for the target, and saves both.
                    getPlayerRelationDataX(worldIDGet, PlayerIDX); // Attacker
                    getPlayerRelationDataY(worldIDGet, targetCountry); // Target Country

                    if (PlayerIDX == 1) {
                        RelationsIDY1 = 10;
                    } else if (PlayerIDX == 2) {
                        RelationsIDY2 = 10;
                    } else if (PlayerIDX == 3) {
                        RelationsIDY3 = 10;
                    } else if (PlayerIDX == 4) {
                        RelationsIDY4 = 10;
                    } else if (PlayerIDX == 5) {
                        RelationsIDY5 = 10;
                    } else if (PlayerIDX == 6) {
                        RelationsIDY6 = 10;
                    } else if (PlayerIDX == 7) {
                        RelationsIDY7 = 10;
                    } else if (PlayerIDX == 8) {
                        RelationsIDY8 = 10;
                    } else if (PlayerIDX == 9) {
                        RelationsIDY9 = 10;
                    } else if (PlayerIDX == 10) {
                        RelationsIDY10 = 10;
                    } else if (PlayerIDX == 11) {
                        RelationsIDY11 = 10;
                    } else if (PlayerIDX == 12) {
                        RelationsIDY12 = 10;
                    } else if (PlayerIDX == 13) {
                        RelationsIDY13 = 10;
                    } else if (PlayerIDX == 14) {
                        RelationsIDY14 = 10;
                    } else if (PlayerIDX == 15) {
                        RelationsIDY15 = 10;
                    } else if (PlayerIDX == 16) {
                        RelationsIDY16 = 10;
                    } else if (PlayerIDX == 17) {
                        RelationsIDY17 = 10;
                    } else if (PlayerIDX == 18) {
                        RelationsIDY18 = 10;
                    } else if (PlayerIDX == 19) {
                        RelationsIDY19 = 10;
                    } else if (PlayerIDX == 20) {
                        RelationsIDY20 = 10;
                    } else if (PlayerIDX == 21) {
                        RelationsIDY21 = 10;
                    } else if (PlayerIDX == 22) {
                        RelationsIDY22 = 10;
                    } else if (PlayerIDX == 23) {
                        RelationsIDY23 = 10;
                    } else if (PlayerIDX == 24) {
                        RelationsIDY24 = 10;
                    } else if (PlayerIDX == 25) {
                        RelationsIDY25 = 10;
                    } else if (PlayerIDX == 26) {
                        RelationsIDY26 = 10;
                    } else if (PlayerIDX == 27) {
                        RelationsIDY27 = 10;
                    } else if (PlayerIDX == 28) {
                        RelationsIDY28 = 10;
                    }
                    if (targetCountry == 1) {
                        RelationsIDX1 = 10;
                    } else if (targetCountry == 2) {
                        RelationsIDX2 = 10;
                    } else if (targetCountry == 3) {
                        RelationsIDX3 = 10;
                    } else if (targetCountry == 4) {
                        RelationsIDX4 = 10;
                    } else if (targetCountry == 5) {
                        RelationsIDX5 = 10;
                    } else if (targetCountry == 6) {
                        RelationsIDX6 = 10;
                    } else if (targetCountry == 7) {
                        RelationsIDX7 = 10;
                    } else if (targetCountry == 8) {
                        RelationsIDX8 = 10;
                    } else if (targetCountry == 9) {
                        RelationsIDX9 = 10;
                    } else if (targetCountry == 10) {
                        RelationsIDX10 = 10;
                    } else if (targetCountry == 11) {
                        RelationsIDX11 = 10;
                    } else if (targetCountry == 12) {
                        RelationsIDX12 = 10;
                    } else if (targetCountry == 13) {
                        RelationsIDX13 = 10;
                    } else if (targetCountry == 14) {
                        RelationsIDX14 = 10;
                    } else if (targetCountry == 15) {
                        RelationsIDX15 = 10;
                    } else if (targetCountry == 16) {
                        RelationsIDX16 = 10;
                    } else if (targetCountry == 17) {
                        RelationsIDX17 = 10;
                    } else if (targetCountry == 18) {
                        RelationsIDX18 = 10;
                    } else if (targetCountry == 19) {
                        RelationsIDX19 = 10;
                    } else if (targetCountry == 20) {
                        RelationsIDX20 = 10;
                    } else if (targetCountry == 21) {
                        RelationsIDX21 = 10;
                    } else if (targetCountry == 22) {
                        RelationsIDX22 = 10;
                    } else if (targetCountry == 23) {
                        RelationsIDX23 = 10;
                    } else if (targetCountry == 24) {
                        RelationsIDX24 = 10;
                    } else if (targetCountry == 25) {
                        RelationsIDX25 = 10;
                    } else if (targetCountry == 26) {
                        RelationsIDX26 = 10;
                    } else if (targetCountry == 27) {
                        RelationsIDX27 = 10;
                    } else if (targetCountry == 28) {
                        RelationsIDX28 = 10;
                    }

                    updatePlayerDiplomacyX(PlayerIDX);
                    updatePlayerDiplomacyY(targetCountry);
                }

                // Choose a message for Defending Player
                NewsData = null;
                // Outcomes 1, 3, 5 and 9 store an 8-entry news text: the two data holders, the
                // target entry twice, the amount, the hit tech type, the player's espionage tech
                // and the target's counter-espionage tech. Every other outcome stores DataHolder2
                // alone.
                if (SpyIndex == 1 || SpyIndex == 3 || SpyIndex == 5 || SpyIndex == 9) {
                    String[] DataX = new String[8];
                    DataX[0] = String.valueOf(DataHolder1);
                    DataX[1] = String.valueOf(DataHolder2);
                    DataX[2] = String.valueOf(TheTarget);
                    DataX[3] = String.valueOf(TheTarget);
                    DataX[4] = String.valueOf(Amount);
                    DataX[5] = String.valueOf(spyHitTechType);
                    DataX[6] = String.valueOf(TechEspionageX);
                    DataX[7] = String.valueOf(TechCounterEspionageY);
                    NewsData = Functions.convertArrayToString(DataX);
                } else {
                    NewsData = DataHolder2.toString();
                }

                // Save The News Data
                getMultiplayerGameData(worldIDGet);
                // The game row has just been reloaded, so the news row carries the stored turn
                // number. That reload also resets the human and verify fields from storage.
                addSpyNews(attackerID, defenderID, selectedMission, SpyIndex, NewsData);

                // Outcome 21 ends the target's game: its civilians are stored as 0.
                if (SpyIndex == 21) {
                    // Target country loses the game
                    LostType = 1001;
                    // The value 1001 becomes the relation every country records toward the loser.
                    // Because it is 1000 or more, updateLosing also hands over the loser's
                    // territories.
                    CiviliansY = 0;
                    updatePlayerCountryDataY(targetCountry);
                    updateLosing(targetCountry, LostType);
                }
                // Go Back
                showSpyResultsScreen(0);
            }
        }
    /**
     * This file is an excerpt of the MultiPlayerGameSpy activity. It covers the sharing
     * helpers and the setup of the spy center screen, with its labels, images and sounds.
     * Members used here but declared elsewhere in the class:
     *
     * private void fullScreenCall()
     * private void getCountryDataByIDX(int i, int i1)
     * private void getPlayerRelationDataX(int i, int i1)
     * private void getSpyOPData(int i, int i1)
     * private void getTokensInformation()
     * private void startSound(int soundType, int i1, int i2)
     */
    private void shareGame() {
        // Reloads the token record only to get the user id for the referral part of the link.
        getTokensInformation();
        String referalCode;
        String refLink;
        // A user id above 0 adds a referrer carrying that id to the store page link; otherwise the
        // plain store link is shared.
        if (uID>0) {
            referalCode = uID.toString();
            refLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + referalCode + "%26utm_content%3DreferralInvite";
        }else{
            refLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }
        // Plain text share: the subject is the app name, and the text is two invite lines plus the
        // link. The chooser title is the invite bonus string.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String message = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" +  getResources().getString(R.string._game_link) + ": " + refLink;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._invite_bonus)));
    }
    /**
     * Shares a saved screenshot together with the invite text and a referral link built from UID.
     */
    private void shareImage(File imagePath, Context mContext, int UID) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri imageUri = Uri.fromFile(imagePath);

        // Share
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("image/*");

        // get Current application link
        String refLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + UID + "%26utm_content%3DreferralInvite";
        // 1. compose a message
        String messageX = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) +": "
                + refLink;

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, messageX);
        // 2. add the image to the messages body
        sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        // If no activity can take the share, ActivityNotFoundException is caught and a toast is
        // shown instead, unless the activity is finishing.
        try {
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string._send)));
        } catch (ActivityNotFoundException ex) {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Inflates the spy center: the leader image, the money line and the three buttons, sized for
     * the screen.
     */
    @SuppressLint("SetTextI18n")
    private void showSpyCenterScreen() {
        // The language is applied before setContentView, so the inflated layout picks up that
        // locale's strings.
        if (langID != null) {
            if (langID >= 1) {
                Languages.updateLanguage(mContext, langID);
            }
        }
        // Replaces whatever screen was showing, so every view must be looked up again after this
        // call.
        setContentView(R.layout.game_multi_spy_center);
        fullScreenCall();
        // Loads the playing country first: the leader image uses PlayerIDX and the money line uses
        // MoneyX.
        getCountryDataByIDX(worldIDGet,playingPlayer);
        mainLeaderImage = (ImageView)findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext,PlayerIDX));

        // Only large and extra large screens resize the leader image, since dimensionInDpLeader is
        // computed only for those sizes.
        if (ScreenSize==3||ScreenSize==4){ mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;mainLeaderImage.requestLayout();}

        TextView Title2 = (TextView) findViewById(R.id.Title);Title2.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        TableRow rowMoneyTop = (TableRow)findViewById(R.id.rowMoneyTop);rowMoneyTop.setPadding(0,moneyPaddingTop,0,0);

        TextView wMoney = (TextView) findViewById(R.id.wMoney);wMoney.setText(getResources().getString(R.string._money) + ": $" + Functions.getFormatedAmount(MoneyX) +" "+ getResources().getString(R.string._million));wMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP,moneyText);
        // The money icon's dp size becomes pixels for this display; for example, 25 dp at density
        // 2.0 is 50 px.
        ImageView imageMoneyTop = (ImageView)findViewById(R.id.imageMoneyTop);dimensionInDpMoney = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,moneyImageSize,getResources().getDisplayMetrics());imageMoneyTop.getLayoutParams().height = dimensionInDpMoney;imageMoneyTop.getLayoutParams().width = dimensionInDpMoney;imageMoneyTop.requestLayout();

        Button select_mission_btn = (Button)findViewById(R.id.select_mission_btn);select_mission_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        Button select_target_btn = (Button)findViewById(R.id.select_target_btn);select_target_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        Button send_mission_btn = (Button)findViewById(R.id.send_mission_btn);send_mission_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView spy_commit_text = (TextView)findViewById(R.id.spy_commit_text);spy_commit_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        // A fresh spy center starts with no mission and no target.
        selectedMission=0;targetCountry=0;
        getSpyOPData(worldIDGet,PlayerIDX);
        getPlayerRelationDataX(worldIDGet,PlayerIDX);

        // Plays "others" sound 14 through startSound, which does nothing unless the sound setting
        // is 1.
        startSound(3,14,0);
        // The screen name is sent only when onCreate found a network; offline, mFirebaseAnalytics
        // is null.
        if (networkConnectivity>0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Game Spy", null);}

    }

	/**
	 * Builds the mission list from the free missions, the purchases, the player's space tech and
	 * the player's UAVs.
	 */
	private void showSpyMissions() {
		// As with the target dialog, the thread only hands the work to the UI thread.
		Thread t = new Thread() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						final List<String> listItems = new ArrayList<String>();
						List<Integer> icons = new ArrayList<Integer>();
						// Clears the previous choice. Closing the dialog without a pick leaves
						// selectedMission at 0, which sendSpyMission refuses.
						selectedOperationName = null;
						selectedOption = 0;
						selectedMission = 0;
						totalPrice = 0;

						if (ScreenSize == 4) {
							spyMissionsMenu = new AlertDialog.Builder(mContext,
									R.style.ListDialogThemeXLargeScreens);
						} else if (ScreenSize == 3) {
							spyMissionsMenu = new AlertDialog.Builder(mContext,
									R.style.ListDialogThemeLargeScreens);
						} else if (ScreenSize == 2) {
							spyMissionsMenu = new AlertDialog.Builder(mContext,
									R.style.ListDialogThemeNormalScreens);
						} else {
							spyMissionsMenu = new AlertDialog.Builder(mContext,
									R.style.ListDialogThemeSmallScreens);
						}

						// With an empty token table the account is treated as empty. Otherwise the
						// record is read again, so the flags match what is stored at this moment.
						if (db.checkTokensTable() == 0) {
							loadEmptyAccount();
						} else {
							getTokensInformation();
						}

						// Missions 1 to 3 are always offered. Each label is the mission name, " -
						// $" and the formatted price. The click handler matches this exact text,
						// so the label and price must stay the same in both places.
						listItems.add(getResources().getString(R.string._spy_mission1) + " - $" + Functions.getFormatedAmount(25));
						icons.add(R.drawable.spy1);

						listItems.add(getResources().getString(R.string._spy_mission2) + " - $" + Functions.getFormatedAmount(10));
						icons.add(R.drawable.spy2);


						listItems.add(getResources().getString(R.string._spy_mission3) + " - $" + Functions.getFormatedAmount(35));
						icons.add(R.drawable.spy3);


						// A paid mission needs its flag at 1 and checkTokensStatus true. Flags map
						// to missions as follows: spyOption1 to 4, 2 to 5, 3 to 6, 4 to 10, 5 to
						// 13, 6 to 11, 7 to 7, 8 to 8, 9 to 9; extraOption1 to 16 and extraOption2
						// to 17.
						if (spyOption1 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._spy_mission4) + " - $" + Functions.getFormatedAmount(75));
							icons.add(R.drawable.spy4);
						}
						if (spyOption2 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._spy_mission5) + " - $" + Functions.getFormatedAmount(100));
							icons.add(R.drawable.spy5);
						}
						if (spyOption3 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._spy_mission6) + " - $" + Functions.getFormatedAmount(250));
							icons.add(R.drawable.spy6);
						}
						if (spyOption4 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._spy_mission10) + " - $" + Functions.getFormatedAmount(175));
							icons.add(R.drawable.spy10);
						}
						if (spyOption5 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._GAMEDETX194) + " - $" + Functions.getFormatedAmount(50));
							icons.add(R.drawable.spy13);
						}
						if (spyOption6 == 1 && checkTokensStatus) {
							listItems.add(getResources().getString(R.string._spy_mission11) + " - $" + Functions.getFormatedAmount(500));
							icons.add(R.drawable.spy11);
						}

						if (spyOption7 == 1 && checkTokensStatus) {

							listItems.add(getResources().getString(R.string._spy_mission7) + " - $" + Functions.getFormatedAmount(100));
							icons.add(R.drawable.spy_steal_money);
						}
						if (spyOption8 == 1 && checkTokensStatus) {

							listItems.add(getResources().getString(R.string._spy_mission8) + " - $" + Functions.getFormatedAmount(300));
							icons.add(R.drawable.spy_cause_dissension);
						}
						if (spyOption9 == 1 && checkTokensStatus) {

							listItems.add(getResources().getString(R.string._GAMEDETX528) + " - $" + Functions.getFormatedAmount(700));
							icons.add(R.drawable.spy_frame_other_country);
						}

						if (extraOption1 == 1 && checkTokensStatus) {

							listItems.add(getResources().getString(R.string._GAMEDETX881) + " - $" + Functions.getFormatedAmount(950));
							icons.add(R.drawable.spy_rig_elections);
						}

						if (extraOption2 == 1 && checkTokensStatus) {

							listItems.add(getResources().getString(R.string._GAMEDETX889) + " - $" + Functions.getFormatedAmount(200));
							icons.add(R.drawable.spy_infiltrate_rebels);
						}

						// TECH-UPGRADES
						if (TechSpaceX >= 15) {

							// Mission 14 (satellite, 100) appears once the player's space tech
							// from the last X load is 15 or more.
							listItems.add(getResources().getString(R.string._GAMEDETX673) + " - $" + Functions.getFormatedAmount(100));
							icons.add(R.drawable.spy_satellite);

						}

						// Mission 15 (UAV, 1) needs at least 2 UAVs, so a player with exactly 1
						// does not see it.
						if (UAVsX > 1) {

							listItems.add(getResources().getString(R.string._GAMEDETX674) + " - $" + Functions.getFormatedAmount(1));
							icons.add(R.drawable.spy_uav);

						}

						// The adapter pairs each label with the icon added at the same position,
						// so both lists must grow together.
						final ListAdapter adapter = new ArrayAdapterWithIcon(MultiPlayerGameSpy.this, listItems, icons);

						spyMissionsMenu
								.setTitle(getResources().getString(R.string._choose_mission));

						spyMissionsMenu.setIcon(R.drawable.spyicon);

						spyMissionsMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int item) {
								Button buttonPerform = findViewById(R.id.select_mission_btn);

								Object o = adapter.getItem(item);
								selectedOperationName = o.toString();

								// These are plain ifs, not else-ifs: the label is compared with
								// every entry, and a match sets selectedMission, totalPrice and
								// the mission button text.
								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission1) + " - $" + Functions.getFormatedAmount(25))) {
									selectedMission = 1;
									totalPrice = 25;

									buttonPerform.setText(getResources().getString(R.string._spy_mission1));
								}
								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission2) + " - $" + Functions.getFormatedAmount(10))) {
									selectedMission = 2;
									totalPrice = 10;

									buttonPerform.setText(getResources().getString(R.string._spy_mission2));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission3) + " - $" + Functions.getFormatedAmount(35))) {
									selectedMission = 3;
									totalPrice = 35;

									buttonPerform.setText(getResources().getString(R.string._spy_mission3));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission4) + " - $" + Functions.getFormatedAmount(75))) {
									selectedMission = 4;
									totalPrice = 75;

									buttonPerform.setText(getResources().getString(R.string._spy_mission4));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission5) + " - $" + Functions.getFormatedAmount(100))) {
									selectedMission = 5;
									totalPrice = 100;

									buttonPerform.setText(getResources().getString(R.string._spy_mission5));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission6) + " - $" + Functions.getFormatedAmount(250))) {
									selectedMission = 6;
									totalPrice = 250;

									buttonPerform.setText(getResources().getString(R.string._spy_mission6));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission7) + " - $" + Functions.getFormatedAmount(100))) {
									selectedMission = 7;
									totalPrice = 100;

									buttonPerform.setText(getResources().getString(R.string._spy_mission7));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission8) + " - $" + Functions.getFormatedAmount(300))) {
									selectedMission = 8;
									totalPrice = 300;

									buttonPerform.setText(getResources().getString(R.string._spy_mission8));

								}
								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX528) + " - $" + Functions.getFormatedAmount(700))) {
									selectedMission = 9;
									totalPrice = 700;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX528));

								}
								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission10) + " - $" + Functions.getFormatedAmount(175))) {
									selectedMission = 10;
									totalPrice = 175;

									buttonPerform.setText(getResources().getString(R.string._spy_mission10));

								}
								if (selectedOperationName
										.equals(getResources().getString(R.string._spy_mission11) + " - $" + Functions.getFormatedAmount(500))) {
									selectedMission = 11;
									totalPrice = 500;

									buttonPerform.setText(getResources().getString(R.string._spy_mission11));

								}
								// The _GAMEDETX194 entry is mission 13; no label maps to 12.
								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX194) + " - $" + Functions.getFormatedAmount(50))) {
									selectedMission = 13;
									totalPrice = 50;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX194));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX673) + " - $" + Functions.getFormatedAmount(100))) {
									selectedMission = 14;
									totalPrice = 100;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX673));

								}
								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX674) + " - $" + Functions.getFormatedAmount(1))) {
									selectedMission = 15;
									totalPrice = 1;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX674));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX881) + " - $" + Functions.getFormatedAmount(950))) {
									selectedMission = 16;
									totalPrice = 950;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX881));

								}

								if (selectedOperationName
										.equals(getResources().getString(R.string._GAMEDETX889) + " - $" + Functions.getFormatedAmount(200))) {
									selectedMission = 17;
									totalPrice = 200;

									buttonPerform.setText(getResources().getString(R.string._GAMEDETX889));

								}

								// do money checks
								if (totalPrice > MoneyX || totalPrice <= 0) {
									// The money check only warns. The selection stays set, and
									// sendSpyMission checks the price again before charging.
									if (!((Activity) mContext).isFinishing())
									{
										Toast.makeText(getApplicationContext(),
												getResources().getString(R.string._GAMEDETX82),
												Toast.LENGTH_SHORT).show();
									}
								}
							}

						});

						if (!((Activity) mContext).isFinishing())
						// show AlertDialog.Builder
						{

							final AlertDialog alert = spyMissionsMenu.create();

							alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));

							WindowManager.LayoutParams params = new WindowManager.LayoutParams();
							params.copyFrom(alert.getWindow().getAttributes());
							// Each side is 80 percent of the screen after integer division; for
							// example, 1920 becomes 19 × 80 = 1520 pixels.
							params.width = Math.round(ScreenWidth / 100 * 80);
							params.height = Math.round(ScreenHeight / 100 * 80);
							alert.getWindow().setAttributes(params);

							if (Build.VERSION.SDK_INT >= 19) {
								// Keep the activity's system UI visibility while the dialog is shown
								alert.getWindow().setFlags(
										WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
										WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
								alert.getWindow().getDecorView()
										.setSystemUiVisibility(mActivity.getWindow()
												.getDecorView().getSystemUiVisibility());

								// Make the dialog focusable again once it is shown.
								alert.setOnShowListener(new DialogInterface.OnShowListener() {

													@Override
													public void onShow(DialogInterface dialog) {
														alert.getWindow().clearFlags(
																WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
														((WindowManager) mActivity
																.getSystemService(Context.WINDOW_SERVICE))
																.updateViewLayout(
																		alert.getWindow().getDecorView(),
																		alert.getWindow().getAttributes());
													}
												}
								);
							}

							alert.show();

						}

					}

				});

			}
		};
		t.start();
	}

	/**
	 * Shows the outcome of a mission, or, when showPlayScreen is 5 to 8, a report on
	 * SpecialTarget.
	 */
	@SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
	private void showSpyResultsScreen(int showPlayScreen) {
		// Applied before setContentView, so the results layout inflates in the chosen language.
		if(langID!=null && langID>=1){
			//Languages

			Languages.updateLanguage(mContext, langID);

		}



		setContentView(R.layout.game_multi_spy_center_results);
		fullScreenCall();
		// The screen name is logged only when onCreate found a network.
		if(networkConnectivity>0)mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Game Spy Results", null /* class override */);
		// Modes 5 to 8 set the reported country to SpecialTarget and the acting country to
		// PlayerIDX, and choose SpyIndex from the mode: 5 gives 1 (military), 6 gives 5 (military
		// techs), 7 gives 3 (economy) and 8 gives 50 (civil techs). Other modes keep the values
		// sendSpyMission set.
		if(showPlayScreen ==5||showPlayScreen ==6||showPlayScreen ==7||showPlayScreen ==8) {
			defenderID = SpecialTarget;
			attackerID = PlayerIDX;
			if(showPlayScreen ==5) SpyIndex = 1;
			else if(showPlayScreen ==6) SpyIndex = 5;
			else if(showPlayScreen ==7) SpyIndex = 3;
			else SpyIndex = 50;
		}
		// The report reads the target's stored row, so after a mission it shows the values
		// sendSpyMission has just saved.
		getCountryDataByIDX(worldIDGet, playingPlayer);
		getCountryDataByIDY(worldIDGet, defenderID);
		mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
		mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));

		// Large screens resize the leader and back images to dimensionInDpLeader, which onCreate
		// computes only for sizes 3 and 4.
		if (ScreenSize == 3 || ScreenSize == 4) {

			mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
			mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
			mainLeaderImage.requestLayout();

			ImageView gobackSpyCenter = (ImageView) findViewById(R.id.gobackSpyCenter);
			gobackSpyCenter.getLayoutParams().height = dimensionInDpLeader;
			gobackSpyCenter.getLayoutParams().width = dimensionInDpLeader;
			gobackSpyCenter.requestLayout();


		}

		TextView topTitle = (TextView) findViewById(R.id.Title);
		topTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);


		TableRow titleRow = (TableRow) findViewById(R.id.rowMoneyTop);
		titleRow.setPadding(0,moneyPaddingTop,0,0);

		TextView countryMoney = (TextView) findViewById(R.id.wMoney);
		countryMoney.setText(getResources().getString(R.string._money)+": $"+ Functions.getFormatedAmount(MoneyX)+" "+getResources().getString(R.string._million));
		countryMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, moneyText);

		ImageView moneyImage = (ImageView) findViewById(R.id.imageMoneyTop);
		dimensionInDpMoney = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, moneyImageSize, getResources().getDisplayMetrics());
		moneyImage.getLayoutParams().height = dimensionInDpMoney;
		moneyImage.getLayoutParams().width = dimensionInDpMoney;
		moneyImage.requestLayout();

		ImageView imageSelectedCountry = (ImageView) findViewById(R.id.img_country);
		// The country image and name come from defenderID, so it must be set before this screen
		// opens; modes 5 to 8 set it above.
		imageSelectedCountry.setImageDrawable(MultiplayerMap.CountryImage(mContext, defenderID));

		TextView countryName = (TextView) findViewById(R.id.txt_country);
		countryName.setText(MultiplayerMap.CountryText(mContext, defenderID));
		countryName.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

		TextView spytext1 = (TextView) findViewById(R.id.spyText1);
		TextView spytext2 = (TextView) findViewById(R.id.spyText2);

		//country spied report


		if(showPlayScreen ==5||showPlayScreen ==6||showPlayScreen ==7||showPlayScreen ==8) {
			// Modes 5 to 8 show only the intelligence table, without the two outcome texts.
			spytext1.setVisibility(View.GONE);
			spytext2.setVisibility(View.GONE);
		}
		else{
			// The second text gets different details by outcome: the hit tech type for 9, the
			// target id for 17 (with DataHolder2 holding the framed country), and DataHolder2
			// alone otherwise.
			spytext1.setText(News.GetSpyText1ByOP(mContext, SpyIndex));
			spytext1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			// The width is 60 percent of the screen after integer division; for example, 1280 /
			// 100 = 12, × 60 = 720 px.
			spytext1.setWidth(Math.round((ScreenWidth / 100) * 60));

			spytext2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			if(SpyIndex ==9) spytext2.setText(News.GetSpyText2ByOP(mContext, SpyIndex, spyHitTechType, DataHolder2));
			else if (SpyIndex ==17) spytext2.setText(News.GetSpyText2ByOP(mContext, SpyIndex, defenderID, DataHolder2));
			else spytext2.setText(News.GetSpyText2ByOP(mContext, SpyIndex, DataHolder2,0));
			spytext2.setWidth(Math.round((ScreenWidth / 100) * 60));
		}



		//init animation
		if(showPlayScreen ==5||showPlayScreen ==6||showPlayScreen ==7||showPlayScreen ==8) {
			// The medium animation is used when the screen is not extra large and either the width
			// is 800 to 1439, the height 1001 to 1279, or the size normal. Small is used when the
			// width is below 1440 and the size below large, and large otherwise. A small 720 × 480
			// screen gets small.
			if (ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280) || ScreenSize == 2)) {
				animationImage = Animations.GetSpyGifByOP_Medium(23);
			} else if (ScreenWidth < 1440 && ScreenSize < 3) {
				animationImage = Animations.GetSpyGifByOP_Small(23);
			} else {
				animationImage = Animations.GetSpyGifByOP_Large(23);
			}
		}
		else {
			if (ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280) || ScreenSize == 2)) {
				animationImage = Animations.GetSpyGifByOP_Medium(SpyIndex);
			} else if (ScreenWidth < 1440 && ScreenSize < 3) {
				animationImage = Animations.GetSpyGifByOP_Small(SpyIndex);
			} else {
				animationImage = Animations.GetSpyGifByOP_Large(SpyIndex);
			}
		}



		// A new WebView is built for each results screen. JavaScript is on for the animation page,
		// and from API 28 the view draws in software.
		GifView = null;
		GifView = new WebView(this);
		GifView.getSettings().setJavaScriptEnabled(true);
		if (Build.VERSION.SDK_INT >= 28) {
			GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		GifView.loadUrl(animationImage);

		LinearLayout laywebview = (LinearLayout) findViewById(R.id.spyAnimation);
		laywebview.setBackgroundResource(R.drawable.border_image_black);

		// The animation box is half the screen width. Its height is 200/320 of the screen on
		// screens narrower than 1199 and no higher than 1000, and half otherwise. A 1024 × 600
		// screen gives 512 × 375 with 5 px padding.
		if(ScreenWidth < 1199 && ScreenHeight <=1000){
			laywebview.addView(GifView,(ScreenWidth * 160)/320, (ScreenHeight * 200)/320);
			laywebview.setPadding(5,5,5,5);
		}
		else{
			laywebview.addView(GifView,(ScreenWidth * 160)/320, (ScreenHeight * 160)/320);
			laywebview.setPadding(10,10,10,10);
		}

		//play sound for target
		if(showPlayScreen ==5||showPlayScreen ==6||showPlayScreen ==7||showPlayScreen ==8) {
			// Modes 5 to 8 play spy sound 23; other results play the sound for SpyIndex.
			startSound(1, 23, 0);
		}
		else {
			startSound(1, SpyIndex, 0);
		}

		TableRow intelligenceLayout = (TableRow) findViewById(R.id.spyIntelligence);



		// Only outcomes 1, 3, 5, 30 and 50 show the intelligence table; every other outcome hides
		// it.
		boolean validOP = false;
		if(SpyIndex ==1 || SpyIndex ==3 || SpyIndex ==5 || SpyIndex ==30 || SpyIndex ==50) validOP = true;
		if(validOP){
			intelligenceLayout.setVisibility(View.VISIBLE);



			TableRow spyIRow1 = (TableRow) findViewById(R.id.spyIRow1);
			TableRow spyIRow2 = (TableRow) findViewById(R.id.spyIRow2);
			TableRow spyIRow3 = (TableRow) findViewById(R.id.spyIRow3);
			TableRow spyIRow4 = (TableRow) findViewById(R.id.spyIRow4);
			TableRow spyIRow5 = (TableRow) findViewById(R.id.spyIRow5);
			TableRow spyIRow6 = (TableRow) findViewById(R.id.spyIRow6);

			TableRow spyIRow7 = (TableRow) findViewById(R.id.spyIRow7);
			TableRow spyIRow8 = (TableRow) findViewById(R.id.spyIRow8);
			TableRow spyIRow9 = (TableRow) findViewById(R.id.spyIRow9);
			TableRow spyIRow10 = (TableRow) findViewById(R.id.spyIRow10);
			TableRow spyIRow11 = (TableRow) findViewById(R.id.spyIRow11);
			TableRow spyIRow12 = (TableRow) findViewById(R.id.spyIRow12);

			TableRow spyIRow13 = (TableRow) findViewById(R.id.spyIRow13);
			TableRow spyIRow14 = (TableRow) findViewById(R.id.spyIRow14);
			TableRow spyIRow15 = (TableRow) findViewById(R.id.spyIRow15);
			TableRow spyIRow16 = (TableRow) findViewById(R.id.spyIRow16);
			TableRow spyIRow17 = (TableRow) findViewById(R.id.spyIRow17);
			TableRow spyIRow18 = (TableRow) findViewById(R.id.spyIRow18);


			// All 18 rows are shown first, and each branch below hides the rows its report does
			// not use.
			spyIRow1.setVisibility(View.VISIBLE);
			spyIRow2.setVisibility(View.VISIBLE);
			spyIRow3.setVisibility(View.VISIBLE);
			spyIRow4.setVisibility(View.VISIBLE);
			spyIRow5.setVisibility(View.VISIBLE);
			spyIRow6.setVisibility(View.VISIBLE);
			spyIRow7.setVisibility(View.VISIBLE);
			spyIRow8.setVisibility(View.VISIBLE);
			spyIRow9.setVisibility(View.VISIBLE);
			spyIRow10.setVisibility(View.VISIBLE);
			spyIRow11.setVisibility(View.VISIBLE);
			spyIRow12.setVisibility(View.VISIBLE);
			spyIRow13.setVisibility(View.VISIBLE);
			spyIRow14.setVisibility(View.VISIBLE);
			spyIRow15.setVisibility(View.VISIBLE);
			spyIRow16.setVisibility(View.VISIBLE);
			spyIRow17.setVisibility(View.VISIBLE);
			spyIRow18.setVisibility(View.VISIBLE);

			ImageView intelligenceI1 = (ImageView) findViewById(R.id.img_spyI1);
			ImageView intelligenceI2 = (ImageView) findViewById(R.id.img_spyI2);
			ImageView intelligenceI3 = (ImageView) findViewById(R.id.img_spyI3);
			ImageView intelligenceI4 = (ImageView) findViewById(R.id.img_spyI4);
			ImageView intelligenceI5 = (ImageView) findViewById(R.id.img_spyI5);
			ImageView intelligenceI6 = (ImageView) findViewById(R.id.img_spyI6);
			ImageView intelligenceI7 = (ImageView) findViewById(R.id.img_spyI7);
			ImageView intelligenceI8 = (ImageView) findViewById(R.id.img_spyI8);
			ImageView intelligenceI9 = (ImageView) findViewById(R.id.img_spyI9);
			ImageView intelligenceI10 = (ImageView) findViewById(R.id.img_spyI10);
			ImageView intelligenceI11 = (ImageView) findViewById(R.id.img_spyI11);
			ImageView intelligenceI12 = (ImageView) findViewById(R.id.img_spyI12);
			ImageView intelligenceI13 = (ImageView) findViewById(R.id.img_spyI13);
			ImageView intelligenceI14 = (ImageView) findViewById(R.id.img_spyI14);
			ImageView intelligenceI15 = (ImageView) findViewById(R.id.img_spyI15);
			ImageView intelligenceI16 = (ImageView) findViewById(R.id.img_spyI16);
			ImageView intelligenceI17 = (ImageView) findViewById(R.id.img_spyI17);
			ImageView intelligenceI18 = (ImageView) findViewById(R.id.img_spyI18);

			// On large screens all 18 icons get the leader image size.
			if (ScreenSize == 3 || ScreenSize == 4) {
				intelligenceI1.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI1.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI1.requestLayout();
				intelligenceI2.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI2.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI2.requestLayout();
				intelligenceI3.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI3.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI3.requestLayout();
				intelligenceI4.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI4.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI4.requestLayout();
				intelligenceI5.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI5.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI5.requestLayout();
				intelligenceI6.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI6.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI6.requestLayout();
				intelligenceI7.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI7.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI7.requestLayout();
				intelligenceI8.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI8.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI8.requestLayout();
				intelligenceI9.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI9.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI9.requestLayout();
				intelligenceI10.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI10.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI10.requestLayout();
				intelligenceI11.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI11.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI11.requestLayout();
				intelligenceI12.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI12.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI12.requestLayout();
				intelligenceI13.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI13.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI13.requestLayout();
				intelligenceI14.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI14.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI14.requestLayout();
				intelligenceI15.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI15.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI15.requestLayout();
				intelligenceI16.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI16.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI16.requestLayout();
				intelligenceI17.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI17.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI17.requestLayout();
				intelligenceI18.getLayoutParams().height = dimensionInDpLeader;
				intelligenceI18.getLayoutParams().width = dimensionInDpLeader;
				intelligenceI18.requestLayout();
			}

			TextView spyI0 = (TextView) findViewById(R.id.txt_spyI0);
			spyI0.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

			TextView spyI1 = (TextView) findViewById(R.id.txt_spyI1);
			spyI1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI2 = (TextView) findViewById(R.id.txt_spyI2);
			spyI2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI3 = (TextView) findViewById(R.id.txt_spyI3);
			spyI3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI4 = (TextView) findViewById(R.id.txt_spyI4);
			spyI4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI5 = (TextView) findViewById(R.id.txt_spyI5);
			spyI5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI6 = (TextView) findViewById(R.id.txt_spyI6);
			spyI6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

			TextView spyI7 = (TextView) findViewById(R.id.txt_spyI7);
			spyI7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI8 = (TextView) findViewById(R.id.txt_spyI8);
			spyI8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI9 = (TextView) findViewById(R.id.txt_spyI9);
			spyI9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI10 = (TextView) findViewById(R.id.txt_spyI10);
			spyI10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI11 = (TextView) findViewById(R.id.txt_spyI11);
			spyI11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI12 = (TextView) findViewById(R.id.txt_spyI12);
			spyI12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

			TextView spyI13 = (TextView) findViewById(R.id.txt_spyI13);
			spyI13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI14 = (TextView) findViewById(R.id.txt_spyI14);
			spyI14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI15 = (TextView) findViewById(R.id.txt_spyI15);
			spyI15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI16 = (TextView) findViewById(R.id.txt_spyI16);
			spyI16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI17 = (TextView) findViewById(R.id.txt_spyI17);
			spyI17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
			TextView spyI18 = (TextView) findViewById(R.id.txt_spyI18);
			spyI18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

			// Outcome 1 lists the target's unit counts and its three warhead tech levels, each
			// followed by the goal 25, 35 or 50.
			if(SpyIndex ==1){

				spyI0.setText(getResources().getString(R.string._spy_mission1));
				spyI1.setText(getResources().getString(R.string._troops) + ": " + Functions.getFormatedAmount(TroopsY));
				spyI2.setText(getResources().getString(R.string._apcs) + ": " + Functions.getFormatedAmount(APCsY));
				spyI3.setText(getResources().getString(R.string._tanks) + ": " + Functions.getFormatedAmount(TanksY));
				spyI4.setText(getResources().getString(R.string._GAMEDETX578) + ": " + Functions.getFormatedAmount(RobotsY));
				spyI5.setText(getResources().getString(R.string._artillery) + ": " + Functions.getFormatedAmount(ArtilleryY));
				spyI6.setText(getResources().getString(R.string._antiair) + ": " + Functions.getFormatedAmount(AntiAirY));
				spyI7.setText(getResources().getString(R.string._helicopter) + ": " + Functions.getFormatedAmount(HelicoptersY));
				spyI8.setText(getResources().getString(R.string._uavs) + ": " + Functions.getFormatedAmount(UAVsY));
				spyI9.setText(getResources().getString(R.string._jets) + ": " +  Functions.getFormatedAmount(JetsY));
				spyI10.setText(getResources().getString(R.string._ships) + ": " + Functions.getFormatedAmount(ShipsY));
				spyI11.setText(getResources().getString(R.string._submarine) + ": " + Functions.getFormatedAmount(SubmarinesY));
				spyI12.setText(getResources().getString(R.string._GAMEDETX582) + ": " +  Functions.getFormatedAmount(AircraftCarriersY));

				spyI13.setText(getResources().getString(R.string._ballistic) + ": " + Functions.getFormatedAmount(BallisticMissilesY));
				spyI14.setText(getResources().getString(R.string._antiballistic) + ": " + Functions.getFormatedAmount(AntiBallisticMissilesY));
				spyI15.setText(getResources().getString(R.string._GAMEDETX218) + ": " + Functions.getFormatedAmount(ReservesY));
				spyI16.setText(getResources().getString(R.string._chemical)+" "+getResources().getString(R.string._technology)+" "+getResources().getString(R.string._level)+" -> " + Functions.getFormatedAmount(TechChemicalWarHeadY) + "("+Functions.getFormatedAmount(25)+")");
				spyI17.setText(getResources().getString(R.string._biological)+" "+getResources().getString(R.string._technology)+" "+getResources().getString(R.string._level)+" -> " + Functions.getFormatedAmount(TechBiologicalWarHeadY) + "("+Functions.getFormatedAmount(35)+")");
				spyI18.setText(getResources().getString(R.string._atombomb)+" "+getResources().getString(R.string._technology)+" "+getResources().getString(R.string._level)+" -> " + Functions.getFormatedAmount(TechNuclearWarHeadY) + "("+Functions.getFormatedAmount(50)+")");

				intelligenceI1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_troops));
				intelligenceI2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_apcs));
				intelligenceI3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_tanks));
				intelligenceI4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_robots));
				intelligenceI5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_artillery));
				intelligenceI6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_antiair));
				intelligenceI7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_helicopters));
				intelligenceI8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_uavs));
				intelligenceI9.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_jets));
				intelligenceI10.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_ships));
				intelligenceI11.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_submarines));
				intelligenceI12.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_aircraftcarriers));
				intelligenceI13.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_ballistic));
				intelligenceI14.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_antiballistic));
				intelligenceI15.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.u_reserves));
				intelligenceI16.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_chemical));
				intelligenceI17.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_biological));
				intelligenceI18.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_atom));
			}
			else if(SpyIndex ==3){

				// Outcome 3 is an economy report that uses only the first three rows.
				spyIRow4.setVisibility(View.GONE);
				spyIRow5.setVisibility(View.GONE);
				spyIRow6.setVisibility(View.GONE);
				spyIRow7.setVisibility(View.GONE);
				spyIRow8.setVisibility(View.GONE);
				spyIRow9.setVisibility(View.GONE);
				spyIRow10.setVisibility(View.GONE);
				spyIRow11.setVisibility(View.GONE);
				spyIRow12.setVisibility(View.GONE);
				spyIRow13.setVisibility(View.GONE);
				spyIRow14.setVisibility(View.GONE);
				spyIRow15.setVisibility(View.GONE);
				spyIRow16.setVisibility(View.GONE);
				spyIRow17.setVisibility(View.GONE);
				spyIRow18.setVisibility(View.GONE);

				//Get Player relation data
				getPlayerRelationDataY(worldIDGet, defenderID);
				// The target's ownership is computed from its own relation row; a result of 1
				// selects the short budget formula below.
				CountryOwnedY = MultiplayerMap.CountryOwned(PlayerIDY, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9,
						RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19,
						RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);

				// Loads worldGetCivilians for the world population term.
				getMultiplayerWorldsData(worldIDGet);

				double newBudget = 0, getBirthRate = Map.CountryBaseBirthRate(10000);
				long TotalWorldPeople = worldGetCivilians;

				if (CountryOwnedY == 1) {
					// For example, 20,000,000 civilians give a base of 0.0005 × 20,000,000 =
					// 10,000.
					double calValue = 0.0005 * CiviliansY / 100 *100;
					newBudget = calValue;
				} else {
					// Monthly birth rate: the base rate for 10000 plus a tenth of the agriculture
					// tech, divided by 12.
					double countryBirthRate = (getBirthRate + TechAgricultureY / 10.0) / 12;

					// CiviliansY / 1000 is long division, so 1,999 civilians count as 1, and the
					// product is truncated to an int.
					double calcResult = (int) (countryBirthRate * (CiviliansY / 1000));

					Double countryBirthRate2 = calcResult * TurnPassY;
					// countryLeft is the share the target does not own, 100 minus CountryOwnedY.
					int countryLeft = (100 - CountryOwnedY);

					TotalWorldPeople = TotalWorldPeople + countryBirthRate2.intValue();
					long countryPeople = CiviliansY;
					// Only the people above the world total count as the country's own; when
					// CiviliansY is not larger, it is used whole.
					if(countryPeople > TotalWorldPeople) countryPeople = countryPeople - TotalWorldPeople;

					// By precedence this is 0.0005 × world + (0.000075 × people) / 100 ×
					// countryLeft. With world 10,000,000, people 2,000,000 and countryLeft 40:
					// 5,000 + 150 / 100 × 40 = 5,060.
					double calValue = (0.0005 * TotalWorldPeople) + (0.000075 * countryPeople) / 100 * countryLeft;
					newBudget = calValue;
				}

				// The rounded base, the target's education and banks techs, the five powers and
				// its 28 relations go to MultiplayerEconomy. The tax line shown is the total
				// budget minus the extra money.
				Integer extraMoney = MultiplayerEconomy.CalcExtraMoney(Math.round(newBudget), TechEducationY, TechBanksY, PlayerIDY, PlayerIDY, RelationsWithUSAY, RelationsWithRussiaY, RelationsWithEuropeY, RelationsWithChinaY, RelationsWithJapanY,
						RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9,
						RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18,
						RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);
				Integer totalBudget = MultiplayerEconomy.TotalBudget(extraMoney, TechEducationY, TechBanksY, PlayerIDY, RelationsWithUSAY, RelationsWithRussiaY, RelationsWithEuropeY, RelationsWithChinaY, RelationsWithJapanY,
						RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9,
						RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18,
						RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);
				Integer getWorldAvgPopulationTax = (totalBudget - extraMoney);

				spyI0.setText(getResources().getString(R.string._spy_mission2));

				spyI1.setText(getResources().getString(R.string._GAMEDETX65)+": $"+Functions.getFormatedAmount(extraMoney)+" " + getResources().getString(R.string._million));
				spyI2.setText(getResources().getString(R.string._GAMEDETX70)+": $"+Functions.getFormatedAmount(getWorldAvgPopulationTax)+" " + getResources().getString(R.string._million));
				spyI3.setText(getResources().getString(R.string._GAMEDETX72)+": $"+Functions.getFormatedAmount(totalBudget)+" " + getResources().getString(R.string._million));

				intelligenceI1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_economy));
				intelligenceI2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.moneyicon));
				intelligenceI3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.m_money));

			}
			else if(SpyIndex ==5){

				// Outcome 5 lists military tech levels in rows 1 to 14 and the three warhead techs
				// in rows 15 to 17, each marked completed at 25, 35 and 50.
				spyIRow18.setVisibility(View.GONE);

				String resultChem = getResources().getString(R.string._none);
				if(TechChemicalWarHeadY>=25) resultChem = getResources().getString(R.string._completed);

				String resultBio = getResources().getString(R.string._none);
				if(TechBiologicalWarHeadY>=35) resultBio = getResources().getString(R.string._completed);

				String resultAtom = getResources().getString(R.string._none);
				if(TechNuclearWarHeadY>=50) resultAtom = getResources().getString(R.string._completed);

				spyI0.setText(getResources().getString(R.string._spy_mission3));

				spyI1.setText(getResources().getString(R.string._spy_find3)+" " + Functions.getFormatedAmount(TechTroopsY));
				spyI2.setText(getResources().getString(R.string._GAMEDETX667)+": " + Functions.getFormatedAmount(TechAPCsY));
				spyI3.setText(getResources().getString(R.string._spy_find4)+" " + Functions.getFormatedAmount(TechTanksY));
				spyI4.setText(getResources().getString(R.string._GAMEDETX669)+": " + Functions.getFormatedAmount(TechRobotsY));
				spyI5.setText(getResources().getString(R.string._spy_find13)+" " + Functions.getFormatedAmount(TechArtilleryY));
				spyI6.setText(getResources().getString(R.string._spy_find6)+" " + Functions.getFormatedAmount(TechAntiAirY));
				spyI7.setText(getResources().getString(R.string._spy_find14)+" " + Functions.getFormatedAmount(TechHelicoptersY));
				spyI8.setText(getResources().getString(R.string._GAMEDETX668)+": " + Functions.getFormatedAmount(TechUAVsY));
				spyI9.setText(getResources().getString(R.string._spy_find5)+" " + Functions.getFormatedAmount(TechJetsY));
				spyI10.setText(getResources().getString(R.string._spy_find11)+" " + Functions.getFormatedAmount(TechShipsY));
				spyI11.setText(getResources().getString(R.string._spy_find12)+" " + Functions.getFormatedAmount(TechSubmarinesY));
				spyI12.setText(getResources().getString(R.string._GAMEDETX670)+": " + Functions.getFormatedAmount(TechAircraftCarriersY));

				spyI13.setText(getResources().getString(R.string._spy_find8)+" " + Functions.getFormatedAmount(TechBallisticY));
				spyI14.setText(getResources().getString(R.string._spy_find9)+" " + Functions.getFormatedAmount(TechAntiBallisticY));
				spyI15.setText(getResources().getString(R.string._chemical)+" "+getResources().getString(R.string._technology)+" "+resultChem+" -> " + Functions.getFormatedAmount(TechChemicalWarHeadY) + " ("+Functions.getFormatedAmount(25)+")");
				spyI16.setText(getResources().getString(R.string._biological)+" "+getResources().getString(R.string._technology)+" "+resultBio+" -> " + Functions.getFormatedAmount(TechBiologicalWarHeadY) + " ("+Functions.getFormatedAmount(35)+")");
				spyI17.setText(getResources().getString(R.string._atombomb)+" "+getResources().getString(R.string._technology)+" "+resultAtom+" -> " + Functions.getFormatedAmount(TechNuclearWarHeadY) + " ("+Functions.getFormatedAmount(50)+")");

				intelligenceI1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_troops));
				intelligenceI2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_apcs));
				intelligenceI3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_tanks));
				intelligenceI4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_robots));
				intelligenceI5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_artillery));
				intelligenceI6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_antiair));
				intelligenceI7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_helicopters));
				intelligenceI8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_uavs));
				intelligenceI9.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_jets));
				intelligenceI10.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_ships));
				intelligenceI11.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_submarines));
				intelligenceI12.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_aircraftcarriers));
				intelligenceI13.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_ballistic));
				intelligenceI14.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_antiballistic));
				intelligenceI15.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_chemical));
				intelligenceI16.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_biological));
				intelligenceI17.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_atom));

			}
			else if(SpyIndex ==50){
				// Outcome 50 lists 13 civil and espionage techs and hides rows 14 to 18.
				spyIRow14.setVisibility(View.GONE);
				spyIRow15.setVisibility(View.GONE);
				spyIRow16.setVisibility(View.GONE);
				spyIRow17.setVisibility(View.GONE);
				spyIRow18.setVisibility(View.GONE);

				String resultBanks = getResources().getString(R.string._none);
				if(TechBanksY>=1) resultBanks = getResources().getString(R.string._completed);

				spyI0.setText(getResources().getString(R.string._spy_mission3));

				spyI1.setText(getResources().getString(R.string._GAMEDETX4)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechEducationY));
				spyI2.setText(getResources().getString(R.string._GAMEDETX566)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechAgricultureY));
				// Energy tech 1 to 3 lists that many named stages and 0 prints 0. Any other value
				// leaves row 3 as the layout set it.
				if(TechEnergyY==1) spyI3.setText(getResources().getString(R.string._GAMEDETX568)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+getResources().getString(R.string._GAMEDETX584));
				else if(TechEnergyY==2) spyI3.setText(getResources().getString(R.string._GAMEDETX568)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+getResources().getString(R.string._GAMEDETX584)+", "+getResources().getString(R.string._GAMEDETX585));
				else if(TechEnergyY==3) spyI3.setText(getResources().getString(R.string._GAMEDETX568)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+getResources().getString(R.string._GAMEDETX584)+", "+getResources().getString(R.string._GAMEDETX585)+", "+getResources().getString(R.string._GAMEDETX586));
				else if(TechEnergyY==0) spyI3.setText(getResources().getString(R.string._GAMEDETX568)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": 0");
				// Robotics at 25 and space at 15 show a finished label; below those goals the row
				// shows level/(goal).
				if(TechRoboticsY>=25) spyI4.setText(getResources().getString(R.string._GAMEDETX570)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+getResources().getString(R.string._GAMEDETX587));
				else spyI4.setText(getResources().getString(R.string._GAMEDETX570)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+Functions.getFormatedAmount(TechRoboticsY)+"/("+Functions.getFormatedAmount(25)+")");
				if(TechSpaceY>=15) spyI5.setText(getResources().getString(R.string._GAMEDETX572)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+getResources().getString(R.string._GAMEDETX588));
				else spyI5.setText(getResources().getString(R.string._GAMEDETX572)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+Functions.getFormatedAmount(TechSpaceY)+"/("+Functions.getFormatedAmount(15)+")");

				spyI6.setText(getResources().getString(R.string._GAMEDETX6)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechScienceY));
				spyI7.setText(getResources().getString(R.string._GAMEDETX8)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechIndustryY));
				spyI8.setText(getResources().getString(R.string._GAMEDETX16)+" "+getResources().getString(R.string._technology)+": " + Functions.getFormatedAmount(TechMilitaryIndustryY));
				spyI9.setText(getResources().getString(R.string._GAMEDETX574)+" "+getResources().getString(R.string._technology)+": " + Functions.getFormatedAmount(TechSeaInvasionOptionY));
				spyI10.setText(getResources().getString(R.string._GAMEDETX12)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechWelfareY));

				// Banks show as completed from level 1 and as none at 0.
				spyI11.setText(getResources().getString(R.string._GAMEDETX14)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": "+resultBanks);

				//spy
				spyI12.setText(getResources().getString(R.string._GAMEDETX44)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechEspionageY));
				spyI13.setText(getResources().getString(R.string._GAMEDETX46)+" "+getResources().getString(R.string._technology)+getResources().getString(R.string._level)+": " + Functions.getFormatedAmount(TechCounterEspionageY));

				intelligenceI1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_education));
				intelligenceI2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_agriculture));
				intelligenceI3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_energy));
				intelligenceI4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t__robotics));
				intelligenceI5.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t__space));
				intelligenceI6.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_science));
				intelligenceI7.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_industry));
				intelligenceI8.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_militaryindustry));
				intelligenceI9.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t__sea_invasion));
				intelligenceI10.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_welfare));
				intelligenceI11.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_banks));
				intelligenceI12.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_spy));
				intelligenceI13.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.t_antispy));
			}



		}
		else {
			intelligenceLayout.setVisibility(View.GONE);
		}
	}//end show play screen

    private void startSound(final int op, final int sel, final int gameOverMsgResult) {

        // Any playing clip is stopped before the settings are read, even when the new sound will
        // not play.
        releaseSound();

        // Settings are read again, so a sound change saved since the last read takes effect.
        getTblSettingsData();

        String fileToUse;

        // Plays only when the sound setting is 1 and op is 1 to 4: 1 spy, 2 war (with the
        // game-over result), 3 other and 4 relations sounds, each looked up by sel.
        if (sound == 1 && op > 0 && op <= 4) { //check sound settings and prevent array invalid exception

            if (op == 1) {
                fileToUse = Sound.getSpySoundByOP(sel);
            } else if (op == 2) {
                fileToUse = Sound.GetWarSoundByOP(sel, gameOverMsgResult);
            } else if (op == 3) {
                fileToUse = Sound.GetOthersSoundByOP(sel);
            } else if (op == 4) {
                fileToUse = Sound.GetRelationsSoundByOP(sel);
            } else {
                fileToUse = Sound.GetOthersSoundByOP(100);// use default sound
            }

            if (fileToUse != null) {
                // Preparing and starting run on a new thread; playSound releases any player
                // started in the meantime.
                Thread t = new Thread() {


                    @Override
                    public void run() {
                        switch (op) {
                            case 1:
                                playSound(fileToUse,  0);
                                break;
                            case 2:
                                playSound(fileToUse, 0);
                                break;
                            case 3:
                                playSound(fileToUse, 0);
                                break;
                            case 4:
                                playSound(fileToUse,  0);
                                break;
                            default:
                                break;
                        }
                    }
                };

                t.start();
            }

        }

    }

    /**
     * Captures the current screen as a JPEG and hands it to shareImage.
     */
    private void takeScreenshot(Context context, int shareOrsave) {
        try {
            // The file goes to the external storage root with a number from
            // Functions.generateNum(1000, 1) in its name. A repeated number overwrites the earlier
            // file.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/LAEScreen" + Functions.generateNum(1000,1) + ".jpg";

            // create bitmap screen capture
            View v1 = findViewById(android.R.id.content).getRootView();
            // The root view's drawing cache is enabled only long enough to copy it into a new
            // bitmap.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // JPEG at quality 100; the stream is flushed and closed before sharing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            Log.d("GameSpyActivity", "takeScreenshot - imageFile: " + imageFile);
            // shareOrsave carries the user id from the game menu, which shareImage puts into the
            // referral link. Any failure, including running out of memory, is caught and logged,
            // and nothing is shared.
            shareImage(imageFile, context, shareOrsave);
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }
    }

    /**
     * Encrypts the 28 blockade flags, in the order getBlockadeData reads them, and writes them for
     * the world.
     */
    private void updateBlockadeData() {

        String[] str = {String.valueOf(BlockadeCountry1), String.valueOf(BlockadeCountry2),
                String.valueOf(BlockadeCountry3), String.valueOf(BlockadeCountry4), String.valueOf(BlockadeCountry5),
                String.valueOf(BlockadeCountry6), String.valueOf(BlockadeCountry7), String.valueOf(BlockadeCountry8),
                String.valueOf(BlockadeCountry9), String.valueOf(BlockadeCountry10), String.valueOf(BlockadeCountry11),
                String.valueOf(BlockadeCountry12), String.valueOf(BlockadeCountry13), String.valueOf(BlockadeCountry14),
                String.valueOf(BlockadeCountry15), String.valueOf(BlockadeCountry16), String.valueOf(BlockadeCountry17),
                String.valueOf(BlockadeCountry18), String.valueOf(BlockadeCountry19), String.valueOf(BlockadeCountry20),
                String.valueOf(BlockadeCountry21), String.valueOf(BlockadeCountry22), String.valueOf(BlockadeCountry23),
                String.valueOf(BlockadeCountry24), String.valueOf(BlockadeCountry25), String.valueOf(BlockadeCountry26),
                String.valueOf(BlockadeCountry27), String.valueOf(BlockadeCountry28), String.valueOf(0)}; //the last slot is always 0


        String stringtoEncrypt = Functions.convertArrayToString(str);
        MCrypt mcrypt = new MCrypt();
        try {
            // The row is keyed only by worldIDGet. An encryption failure is logged and nothing is
            // written.
            String encryptedData = MCrypt.bytesToHex(mcrypt.encrypt(stringtoEncrypt));

            db.updateMultiplayerBlockadeData(new TblMultiplayerBlockade(worldIDGet, encryptedData));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Lifts the blockades and sea invasions tied to the losing country and stores the
    // new relation value for it with every player.
    private void updateLosing(int losingCountry, int newRelation) {
        Integer zero = 0;
        // The blockade row and the loser's relation row are loaded before either is edited.
        getBlockadeData(worldIDGet);
        getPlayerRelationDataZ(worldIDGet,losingCountry);

        // Each country toward which the loser's relation slot is exactly 1 has its blockade flag
        // cleared; for example, RelationsIDZ4 == 1 clears BlockadeCountry4.
        if(RelationsIDZ1==1) BlockadeCountry1=zero;
        if(RelationsIDZ2==1) BlockadeCountry2 =zero;
        if(RelationsIDZ3==1) BlockadeCountry3 =zero;
        if(RelationsIDZ4==1) BlockadeCountry4 =zero;
        if(RelationsIDZ5==1) BlockadeCountry5 =zero;
        if(RelationsIDZ6==1) BlockadeCountry6 =zero;
        if(RelationsIDZ7==1) BlockadeCountry7 =zero;
        if(RelationsIDZ8==1) BlockadeCountry8 =zero;
        if(RelationsIDZ9==1) BlockadeCountry9 =zero;
        if(RelationsIDZ10==1) BlockadeCountry10 =zero;
        if(RelationsIDZ11==1) BlockadeCountry11 =zero;
        if(RelationsIDZ12==1) BlockadeCountry12 =zero;
        if(RelationsIDZ13==1) BlockadeCountry13 =zero;
        if(RelationsIDZ14==1) BlockadeCountry14 =zero;
        if(RelationsIDZ15==1) BlockadeCountry15 =zero;
        if(RelationsIDZ16==1) BlockadeCountry16 =zero;
        if(RelationsIDZ17==1) BlockadeCountry17 =zero;
        if(RelationsIDZ18==1) BlockadeCountry18 =zero;
        if(RelationsIDZ19==1) BlockadeCountry19 =zero;
        if(RelationsIDZ20==1) BlockadeCountry20 =zero;
        if(RelationsIDZ21==1) BlockadeCountry21 =zero;
        if(RelationsIDZ22==1) BlockadeCountry22 =zero;
        if(RelationsIDZ23==1) BlockadeCountry23 =zero;
        if(RelationsIDZ24==1) BlockadeCountry24 =zero;
        if(RelationsIDZ25==1) BlockadeCountry25 =zero;
        if(RelationsIDZ26==1) BlockadeCountry26 =zero;
        if(RelationsIDZ27==1) BlockadeCountry27 =zero;
        if(RelationsIDZ28==1) BlockadeCountry28 =zero;

        // The blockade row is saved before the Z fields are reused in the loop.
        updateBlockadeData();

        // The player loop runs over the 28 countries, as the relation slots do.
        for(int player=1;player<=28;player++) {
            // For each of the 28 countries: load its relation row, set its slot for the loser to
            // newRelation, save it, then go through its sea invasions.
            Integer none = 0;

            RelationsIDZ1 = none;
            RelationsIDZ2 = none;
            RelationsIDZ3 = none;
            RelationsIDZ4 = none;
            RelationsIDZ5 = none;
            RelationsIDZ6 = none;
            RelationsIDZ7 = none;
            RelationsIDZ8 = none;
            RelationsIDZ9 = none;
            RelationsIDZ10 = none;
            RelationsIDZ11 = none;
            RelationsIDZ12 = none;
            RelationsIDZ13 = none;
            RelationsIDZ14 = none;
            RelationsIDZ15 = none;
            RelationsIDZ16 = none;
            RelationsIDZ17 = none;
            RelationsIDZ18 = none;
            RelationsIDZ19 = none;
            RelationsIDZ20 = none;
            RelationsIDZ21 = none;
            RelationsIDZ22 = none;
            RelationsIDZ23 = none;
            RelationsIDZ24 = none;
            RelationsIDZ25 = none;
            RelationsIDZ26 = none;
            RelationsIDZ27 = none;
            RelationsIDZ28 = none;


            // This loader also zeroes every slot before reading, so a country with no row is saved
            // as 27 zeros plus newRelation.
            getPlayerRelationDataZ(worldIDGet, player);

           // Only the loser's slot changes; the other slots are written back as loaded.
           if (losingCountry == 1) {
               RelationsIDZ1 = newRelation;
           } else if (losingCountry == 2) {
               RelationsIDZ2 = newRelation;
           } else if (losingCountry == 3) {
               RelationsIDZ3 = newRelation;
           } else if (losingCountry == 4) {
               RelationsIDZ4 = newRelation;
           } else if (losingCountry == 5) {
               RelationsIDZ5 = newRelation;
           } else if (losingCountry == 6) {
               RelationsIDZ6 = newRelation;
           } else if (losingCountry == 7) {
               RelationsIDZ7 = newRelation;
           } else if (losingCountry == 8) {
               RelationsIDZ8 = newRelation;
           } else if (losingCountry == 9) {
               RelationsIDZ9 = newRelation;
           } else if (losingCountry == 10) {
               RelationsIDZ10 = newRelation;
           } else if (losingCountry == 11) {
               RelationsIDZ11 = newRelation;
           } else if (losingCountry == 12) {
               RelationsIDZ12 = newRelation;
           } else if (losingCountry == 13) {
               RelationsIDZ13 = newRelation;
           } else if (losingCountry == 14) {
               RelationsIDZ14 = newRelation;
           } else if (losingCountry == 15) {
               RelationsIDZ15 = newRelation;
           } else if (losingCountry == 16) {
               RelationsIDZ16 = newRelation;
           } else if (losingCountry == 17) {
               RelationsIDZ17 = newRelation;
           } else if (losingCountry == 18) {
               RelationsIDZ18 = newRelation;
           } else if (losingCountry == 19) {
               RelationsIDZ19 = newRelation;
           } else if (losingCountry == 20) {
               RelationsIDZ20 = newRelation;
           } else if (losingCountry == 21) {
               RelationsIDZ21 = newRelation;
           } else if (losingCountry == 22) {
               RelationsIDZ22 = newRelation;
           } else if (losingCountry == 23) {
               RelationsIDZ23 = newRelation;
           } else if (losingCountry == 24) {
               RelationsIDZ24 = newRelation;
           } else if (losingCountry == 25) {
               RelationsIDZ25 = newRelation;
           } else if (losingCountry == 26) {
               RelationsIDZ26 = newRelation;
           } else if (losingCountry == 27) {
               RelationsIDZ27 = newRelation;
           } else if (losingCountry == 28) {
               RelationsIDZ28 = newRelation;
           }

            updatePlayerDiplomacyZ(player);
            // The same country's sea invade row is loaded after its relations are saved, while the
            // Z fields still hold that row.
            getSeaInvadeDataY(worldIDGet, player);


            // An else-if chain: for each country, only the first slot n whose relation is above 1
            // and whose invasion flag n is 1 is cleared. If slots 2 and 5 both qualify, only 2 is
            // cleared.
            if(RelationsIDZ1>1 && InvadeCountryIDY1==1) InvadeCountryIDY1=zero;
            else if(RelationsIDZ2>1 && InvadeCountryIDY2==1) InvadeCountryIDY2=zero;
            else if(RelationsIDZ3>1 && InvadeCountryIDY3==1) InvadeCountryIDY3=zero;
            else if(RelationsIDZ4>1 && InvadeCountryIDY4==1) InvadeCountryIDY4=zero;
            else if(RelationsIDZ5>1 && InvadeCountryIDY5==1) InvadeCountryIDY5=zero;
            else if(RelationsIDZ6>1 && InvadeCountryIDY6==1) InvadeCountryIDY6=zero;
            else if(RelationsIDZ7>1 && InvadeCountryIDY7==1) InvadeCountryIDY7=zero;
            else if(RelationsIDZ8>1 && InvadeCountryIDY8==1) InvadeCountryIDY8=zero;
            else if(RelationsIDZ9>1 && InvadeCountryIDY9==1) InvadeCountryIDY9=zero;
            else if(RelationsIDZ10>1 && InvadeCountryIDY10==1) InvadeCountryIDY10=zero;
            else if(RelationsIDZ11>1 && InvadeCountryIDY11==1) InvadeCountryIDY11=zero;
            else if(RelationsIDZ12>1 && InvadeCountryIDY12==1) InvadeCountryIDY12=zero;
            else if(RelationsIDZ13>1 && InvadeCountryIDY13==1) InvadeCountryIDY13=zero;
            else if(RelationsIDZ14>1 && InvadeCountryIDY14==1) InvadeCountryIDY14=zero;
            else if(RelationsIDZ15>1 && InvadeCountryIDY15==1) InvadeCountryIDY15=zero;
            else if(RelationsIDZ16>1 && InvadeCountryIDY16==1) InvadeCountryIDY16=zero;
            else if(RelationsIDZ17>1 && InvadeCountryIDY17==1) InvadeCountryIDY17=zero;
            else if(RelationsIDZ18>1 && InvadeCountryIDY18==1) InvadeCountryIDY18=zero;
            else if(RelationsIDZ19>1 && InvadeCountryIDY19==1) InvadeCountryIDY19=zero;
            else if(RelationsIDZ20>1 && InvadeCountryIDY20==1) InvadeCountryIDY20=zero;
            else if(RelationsIDZ21>1 && InvadeCountryIDY21==1) InvadeCountryIDY21=zero;
            else if(RelationsIDZ22>1 && InvadeCountryIDY22==1) InvadeCountryIDY22=zero;
            else if(RelationsIDZ23>1 && InvadeCountryIDY23==1) InvadeCountryIDY23=zero;
            else if(RelationsIDZ24>1 && InvadeCountryIDY24==1) InvadeCountryIDY24=zero;
            else if(RelationsIDZ25>1 && InvadeCountryIDY25==1) InvadeCountryIDY25=zero;
            else if(RelationsIDZ26>1 && InvadeCountryIDY26==1) InvadeCountryIDY26=zero;
            else if(RelationsIDZ27>1 && InvadeCountryIDY27==1) InvadeCountryIDY27=zero;
            else if(RelationsIDZ28>1 && InvadeCountryIDY28==1) InvadeCountryIDY28=zero;


            // The sea invade row is saved for every country, changed or not.
            updateSeaInvadeDataY(player);

        }

        // Relations of 1000 or more also hand over territory. The 1001 used by sendSpyMission
        // qualifies, so a second pass runs over all 28 countries.
        if (newRelation >= 1000) {
            for (int player = 1; player <= 28; player++) {
                Integer none = 0;

                RelationsIDZ1 = none;
                RelationsIDZ2 = none;
                RelationsIDZ3 = none;
                RelationsIDZ4 = none;
                RelationsIDZ5 = none;
                RelationsIDZ6 = none;
                RelationsIDZ7 = none;
                RelationsIDZ8 = none;
                RelationsIDZ9 = none;
                RelationsIDZ10 = none;
                RelationsIDZ11 = none;
                RelationsIDZ12 = none;
                RelationsIDZ13 = none;
                RelationsIDZ14 = none;
                RelationsIDZ15 = none;
                RelationsIDZ16 = none;
                RelationsIDZ17 = none;
                RelationsIDZ18 = none;
                RelationsIDZ19 = none;
                RelationsIDZ20 = none;
                RelationsIDZ21 = none;
                RelationsIDZ22 = none;
                RelationsIDZ23 = none;
                RelationsIDZ24 = none;
                RelationsIDZ25 = none;
                RelationsIDZ26 = none;
                RelationsIDZ27 = none;
                RelationsIDZ28 = none;


                // Each pass reloads the country's row, whose loser slot already holds newRelation
                // from the first loop.
                getPlayerRelationDataZ(worldIDGet, player);

                Integer p1 = RelationsIDZ1;
                Integer p2 = RelationsIDZ2;
                Integer p3 = RelationsIDZ3;
                Integer p4 = RelationsIDZ4;
                Integer p5 = RelationsIDZ5;
                Integer p6 = RelationsIDZ6;
                Integer p7 = RelationsIDZ7;
                Integer p8 = RelationsIDZ8;
                Integer p9 = RelationsIDZ9;
                Integer p10 = RelationsIDZ10;
                Integer p11 = RelationsIDZ11;
                Integer p12 = RelationsIDZ12;
                Integer p13 = RelationsIDZ13;
                Integer p14 = RelationsIDZ14;
                Integer p15 = RelationsIDZ15;
                Integer p16 = RelationsIDZ16;
                Integer p17 = RelationsIDZ17;
                Integer p18 = RelationsIDZ18;
                Integer p19 = RelationsIDZ19;
                Integer p20 = RelationsIDZ20;
                Integer p21 = RelationsIDZ21;
                Integer p22 = RelationsIDZ22;
                Integer p23 = RelationsIDZ23;
                Integer p24 = RelationsIDZ24;
                Integer p25 = RelationsIDZ25;
                Integer p26 = RelationsIDZ26;
                Integer p27 = RelationsIDZ27;
                Integer p28 = RelationsIDZ28;


                // The copies p1 to p28 pass the slots to MultiplayerMap.CountryOwned before any
                // change below. A country takes part only when the result is above 0.
                Integer CountryOwned = MultiplayerMap.CountryOwned(player, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28);

                if (CountryOwned > 0) {

                    // Territories held by the losing country pass to the new owner
                    if (RelationsIDZ1 > 100 && RelationsIDZ1 <=128) {
                        // Slots 101 to 128 are decoded by MultiplayerMap.ReverseOwnership, and a
                        // slot whose decoded owner is the loser becomes newRelation. Comparing
                        // with the int parameter unboxes owner, so values are compared.
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ1);
                        if (owner == losingCountry) RelationsIDZ1 = newRelation;
                    }
                    if (RelationsIDZ2 > 100 && RelationsIDZ2 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ2);
                        if (owner == losingCountry) RelationsIDZ2 = newRelation;
                    }
                    if (RelationsIDZ3 > 100 && RelationsIDZ3 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ3);
                        if (owner == losingCountry) RelationsIDZ3 = newRelation;
                    }
                    if (RelationsIDZ4 > 100 && RelationsIDZ4 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ4);
                        if (owner == losingCountry) RelationsIDZ4 = newRelation;
                    }
                    if (RelationsIDZ5 > 100 && RelationsIDZ5 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ5);
                        if (owner == losingCountry) RelationsIDZ5 = newRelation;
                    }
                    if (RelationsIDZ6 > 100 && RelationsIDZ6 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ6);
                        if (owner == losingCountry) RelationsIDZ6 = newRelation;
                    }
                    if (RelationsIDZ7 > 100 && RelationsIDZ7 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ7);
                        if (owner == losingCountry) RelationsIDZ7 = newRelation;
                    }
                    if (RelationsIDZ8 > 100 && RelationsIDZ8 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ8);
                        if (owner == losingCountry) RelationsIDZ8 = newRelation;
                    }
                    if (RelationsIDZ9 > 100 && RelationsIDZ9 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ9);
                        if (owner == losingCountry) RelationsIDZ9 = newRelation;
                    }
                    if (RelationsIDZ10 > 100 && RelationsIDZ10 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ10);
                        if (owner == losingCountry) RelationsIDZ10 = newRelation;
                    }
                    if (RelationsIDZ11 > 100 && RelationsIDZ11 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ11);
                        if (owner == losingCountry) RelationsIDZ11 = newRelation;
                    }
                    if (RelationsIDZ12 > 100 && RelationsIDZ12 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ12);
                        if (owner == losingCountry) RelationsIDZ12 = newRelation;
                    }

                    if (RelationsIDZ13 > 100 && RelationsIDZ13 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ13);
                        if (owner == losingCountry) RelationsIDZ13 = newRelation;
                    }
                    if (RelationsIDZ14 > 100 && RelationsIDZ14 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ14);
                        if (owner == losingCountry) RelationsIDZ14 = newRelation;
                    }
                    if (RelationsIDZ15 > 100 && RelationsIDZ15 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ15);
                        if (owner == losingCountry) RelationsIDZ15 = newRelation;
                    }
                    if (RelationsIDZ16 > 100 && RelationsIDZ16 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ16);
                        if (owner == losingCountry) RelationsIDZ16 = newRelation;
                    }
                    if (RelationsIDZ17 > 100 && RelationsIDZ17 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ17);
                        if (owner == losingCountry) RelationsIDZ17 = newRelation;
                    }
                    if (RelationsIDZ18 > 100 && RelationsIDZ18 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ18);
                        if (owner == losingCountry) RelationsIDZ18 = newRelation;
                    }
                    if (RelationsIDZ19 > 100 && RelationsIDZ19 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ19);
                        if (owner == losingCountry) RelationsIDZ19 = newRelation;
                    }
                    if (RelationsIDZ20 > 100 && RelationsIDZ20 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ20);
                        if (owner == losingCountry) RelationsIDZ20 = newRelation;
                    }

                    if (RelationsIDZ21 > 100 && RelationsIDZ21 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ21);
                        if (owner == losingCountry) RelationsIDZ21 = newRelation;
                    }
                    if (RelationsIDZ22 > 100 && RelationsIDZ22 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ22);
                        if (owner == losingCountry) RelationsIDZ22 = newRelation;
                    }
                    if (RelationsIDZ23 > 100 && RelationsIDZ23 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ23);
                        if (owner == losingCountry) RelationsIDZ23 = newRelation;
                    }
                    if (RelationsIDZ24 > 100 && RelationsIDZ24 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ24);
                        if (owner == losingCountry) RelationsIDZ24 = newRelation;
                    }
                    if (RelationsIDZ25 > 100 && RelationsIDZ25 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ25);
                        if (owner == losingCountry) RelationsIDZ25 = newRelation;
                    }
                    if (RelationsIDZ26 > 100 && RelationsIDZ26 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ26);
                        if (owner == losingCountry) RelationsIDZ26 = newRelation;
                    }
                    if (RelationsIDZ27 > 100 && RelationsIDZ27 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ27);
                        if (owner == losingCountry) RelationsIDZ27 = newRelation;
                    }
                    if (RelationsIDZ28 > 100 && RelationsIDZ28 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ28);
                        if (owner == losingCountry) RelationsIDZ28 = newRelation;
                    }



                    // Saved only for countries that passed the ownership check.
                    updatePlayerDiplomacyZ(player);

                }

            }


        }


    }

	private void updateMultiplayerGameData() {
		// checkIfDidGameAction runs first, so gameData holds the freshly encrypted flags before
		// the row is built.
		checkIfDidGameAction();
		// Writes back every game field as currently held, so getMultiplayerGameData must have
		// loaded them; otherwise the reset zeros would be stored.
		db.updateMultiplayerGamesData(new TblMultiplayerGames(this.gameWorldID,
				this.gamePlayerID1, this.playerStatus1,
				this.gamePlayerID2, this.playerStatus2,
				this.gamePlayerID3, this.playerStatus3,
				this.gamePlayerID4, this.playerStatus4,
				this.gamePlayerID5, this.playerStatus5,
				this.gamePlayerID6, this.playerStatus6,
				this.gamePlayerID7, this.playerStatus7,
				this.playersPlaying, this.playerTurn,
				this.gameTurnNumber, this.gameTurnTime, this.gamePlayTime, this.gameData));
	}

	/**
	 * Saves the X fields under the given country id, then may record the player's action in the
	 * game row.
	 */
	private void updatePlayerCountryDataX(int country) {
		/*
		 * Encrypt String array and place in database
		 */
		String[] sArray = {String.valueOf(MoneyX),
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
				String.valueOf(TechSeaInvasionOptionX),
				String.valueOf(TechNuclearWarHeadX),
				String.valueOf(TechBiologicalWarHeadX),
				String.valueOf(TechChemicalWarHeadX),
				String.valueOf(TechTroopsX),
				String.valueOf(TechAPCsX),
				String.valueOf(TechTanksX),
				String.valueOf(TechRobotsX),
				String.valueOf(TechAntiAirX),
				String.valueOf(TechArtilleryX),
				String.valueOf(TechJetsX),
				String.valueOf(TechHelicoptersX),
				String.valueOf(TechUAVsX),
				String.valueOf(TechShipsX),
				String.valueOf(TechSubmarinesX),
				String.valueOf(TechAircraftCarriersX),
				String.valueOf(TechBallisticX),
				String.valueOf(TechAntiBallisticX),
				String.valueOf(TechEspionageX),
				String.valueOf(TechCounterEspionageX),
				String.valueOf(RelationsWithUSAX),
				String.valueOf(RelationsWithRussiaX),
				String.valueOf(RelationsWithEuropeX),
				String.valueOf(RelationsWithChinaX),
				String.valueOf(RelationsWithJapanX),
				String.valueOf(SpecialBuyX),
				String.valueOf(LandX),
				String.valueOf(RankX),
				String.valueOf(ScoreX),
				String.valueOf(PositionAndStatusX),
				String.valueOf(0)};
		/*Encrypted Data*/
		String inStr = Functions.convertArrayToString(sArray);
		MCrypt mcrypt = new MCrypt();
		String bytesEncoded;
		// The 61-entry array follows the order getCountryDataByIDX reads, plus a trailing 0. An
		// encryption or database failure is logged and the row is not saved, but the game-row step
		// below still runs.
		try {
			byte[] bt = mcrypt.encrypt(inStr);
			bytesEncoded = MCrypt.bytesToHex(bt);
			db.updateMultiplayerCountryData(new TblMultiplayerCountries(
					this.worldIDGet,
					country,
					bytesEncoded));

		} catch (Exception e) {
			e.printStackTrace();
		}
		/*
		 * Reload the game data, then update it if the playing human player has not acted yet
		 */
		getMultiplayerGameData(this.worldIDGet);
		// Reloads the game row and writes it again only while the playing human slot's action flag
		// is still 0, so only the first such save sets the flag. The test mirrors the chain in
		// checkIfDidGameAction.
		boolean b = playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0;
		if (b) {
			updateMultiplayerGameData();
		}
	}


	/**
	 * Saves the Y fields under the given id in the same 61-entry layout; unlike the X save, it
	 * never touches the game row.
	 */
	private void updatePlayerCountryDataY(int country) {
		String[] sArray = {String.valueOf(MoneyY),
				String.valueOf(CiviliansY),
				String.valueOf(RebelsY),
				String.valueOf(ReservesY),
				String.valueOf(TurnPassY),
				String.valueOf(TroopsY),
				String.valueOf(APCsY),
				String.valueOf(TanksY),
				String.valueOf(RobotsY),
				String.valueOf(AntiAirY),
				String.valueOf(ArtilleryY),
				String.valueOf(JetsY),
				String.valueOf(HelicoptersY),
				String.valueOf(UAVsY),
				String.valueOf(ShipsY),
				String.valueOf(SubmarinesY),
				String.valueOf(AircraftCarriersY),
				String.valueOf(BallisticMissilesY),
				String.valueOf(AntiBallisticMissilesY),
				String.valueOf(TechEducationY),
				String.valueOf(TechAgricultureY),
				String.valueOf(TechEnergyY),
				String.valueOf(TechRoboticsY),
				String.valueOf(TechSpaceY),
				String.valueOf(TechScienceY),
				String.valueOf(TechIndustryY),
				String.valueOf(TechInternationalRelationsY),
				String.valueOf(TechWelfareY),
				String.valueOf(TechBanksY),
				String.valueOf(TechMilitaryIndustryY),
				String.valueOf(TechSeaInvasionOptionY),
				String.valueOf(TechNuclearWarHeadY),
				String.valueOf(TechBiologicalWarHeadY),
				String.valueOf(TechChemicalWarHeadY),
				String.valueOf(TechTroopsY),
				String.valueOf(TechAPCsY),
				String.valueOf(TechTanksY),
				String.valueOf(TechRobotsY),
				String.valueOf(TechAntiAirY),
				String.valueOf(TechArtilleryY),
				String.valueOf(TechJetsY),
				String.valueOf(TechHelicoptersY),
				String.valueOf(TechUAVsY),
				String.valueOf(TechShipsY),
				String.valueOf(TechSubmarinesY),
				String.valueOf(TechAircraftCarriersY),
				String.valueOf(TechBallisticY),
				String.valueOf(TechAntiBallisticY),
				String.valueOf(TechEspionageY),
				String.valueOf(TechCounterEspionageY),
				String.valueOf(RelationsWithUSAY),
				String.valueOf(RelationsWithRussiaY),
				String.valueOf(RelationsWithEuropeY),
				String.valueOf(RelationsWithChinaY),
				String.valueOf(RelationsWithJapanY),
				String.valueOf(SpecialBuyY),
				String.valueOf(LandY),
				String.valueOf(RankY),
				String.valueOf(ScoreY),
				String.valueOf(PositionAndStatusY),
				String.valueOf(0)};

		/*Encrypted Data*/
		String inStr = Functions.convertArrayToString(sArray);
		MCrypt mcrypt = new MCrypt();
		String bytesEncoded;
		try {
			byte[] bt = mcrypt.encrypt(inStr);
			bytesEncoded = MCrypt.bytesToHex(bt);
			db.updateMultiplayerCountryData(new TblMultiplayerCountries(
					this.worldIDGet,
					country,
					bytesEncoded));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves RelationsIDX1 to 28 and a trailing 0 under the given country, which must be the
	 * country the X row was loaded for.
	 */
	private void updatePlayerDiplomacyX(int country) {
		/**DiplomacyDATA*/
		String[] sArray = {String.valueOf(RelationsIDX1),
				String.valueOf(RelationsIDX2),
				String.valueOf(RelationsIDX3),
				String.valueOf(RelationsIDX4),
				String.valueOf(RelationsIDX5),
				String.valueOf(RelationsIDX6),
				String.valueOf(RelationsIDX7),
				String.valueOf(RelationsIDX8),
				String.valueOf(RelationsIDX9),
				String.valueOf(RelationsIDX10),
				String.valueOf(RelationsIDX11),
				String.valueOf(RelationsIDX12),
				String.valueOf(RelationsIDX13),
				String.valueOf(RelationsIDX14),
				String.valueOf(RelationsIDX15),
				String.valueOf(RelationsIDX16),
				String.valueOf(RelationsIDX17),
				String.valueOf(RelationsIDX18),
				String.valueOf(RelationsIDX19),
				String.valueOf(RelationsIDX20),
				String.valueOf(RelationsIDX21),
				String.valueOf(RelationsIDX22),
				String.valueOf(RelationsIDX23),
				String.valueOf(RelationsIDX24),
				String.valueOf(RelationsIDX25),
				String.valueOf(RelationsIDX26),
				String.valueOf(RelationsIDX27),
				String.valueOf(RelationsIDX28),
				String.valueOf(0)};
		/* Encrypted Data */
		String inStr = Functions.convertArrayToString(sArray);
		MCrypt mcrypt = new MCrypt();
		String bytesEncoded;
		try {
			byte[] bt = mcrypt.encrypt(inStr);
			bytesEncoded = MCrypt.bytesToHex(bt);
			db.updateMultiplayerRelationsData(new TblMultiplayerRelations(
					this.worldIDGet,
					country,
					bytesEncoded));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves the Y buffer in the same 29-entry layout under the given country. sendSpyMission
	 * passes the target it loaded into Y.
	 */
	private void updatePlayerDiplomacyY(int country) {
		/**DiplomacyDATA*/
		String[] sArray = {String.valueOf(RelationsIDY1),
				String.valueOf(RelationsIDY2),
				String.valueOf(RelationsIDY3),
				String.valueOf(RelationsIDY4),
				String.valueOf(RelationsIDY5),
				String.valueOf(RelationsIDY6),
				String.valueOf(RelationsIDY7),
				String.valueOf(RelationsIDY8),
				String.valueOf(RelationsIDY9),
				String.valueOf(RelationsIDY10),
				String.valueOf(RelationsIDY11),
				String.valueOf(RelationsIDY12),
				String.valueOf(RelationsIDY13),
				String.valueOf(RelationsIDY14),
				String.valueOf(RelationsIDY15),
				String.valueOf(RelationsIDY16),
				String.valueOf(RelationsIDY17),
				String.valueOf(RelationsIDY18),
				String.valueOf(RelationsIDY19),
				String.valueOf(RelationsIDY20),
				String.valueOf(RelationsIDY21),
				String.valueOf(RelationsIDY22),
				String.valueOf(RelationsIDY23),
				String.valueOf(RelationsIDY24),
				String.valueOf(RelationsIDY25),
				String.valueOf(RelationsIDY26),
				String.valueOf(RelationsIDY27),
				String.valueOf(RelationsIDY28),
				String.valueOf(0)};
		/*
		 * Encrypted Data
		 */
		String inStr = Functions.convertArrayToString(sArray);
		MCrypt mcrypt = new MCrypt();
		String bytesEncoded;
		try {
			byte[] bt = mcrypt.encrypt(inStr);
			bytesEncoded = MCrypt.bytesToHex(bt);
			db.updateMultiplayerRelationsData(new TblMultiplayerRelations(
					this.worldIDGet,
					country,
					bytesEncoded));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves the Z buffer under the given country. updateLosing calls it inside its loops right
	 * after changing one slot.
	 */
	private void updatePlayerDiplomacyZ(int country) {
		/**DiplomacyDATA*/
		String[] sArray = {String.valueOf(RelationsIDZ1),
				String.valueOf(RelationsIDZ2),
				String.valueOf(RelationsIDZ3),
				String.valueOf(RelationsIDZ4),
				String.valueOf(RelationsIDZ5),
				String.valueOf(RelationsIDZ6),
				String.valueOf(RelationsIDZ7),
				String.valueOf(RelationsIDZ8),
				String.valueOf(RelationsIDZ9),
				String.valueOf(RelationsIDZ10),
				String.valueOf(RelationsIDZ11),
				String.valueOf(RelationsIDZ12),
				String.valueOf(RelationsIDZ13),
				String.valueOf(RelationsIDZ14),
				String.valueOf(RelationsIDZ15),
				String.valueOf(RelationsIDZ16),
				String.valueOf(RelationsIDZ17),
				String.valueOf(RelationsIDZ18),
				String.valueOf(RelationsIDZ19),
				String.valueOf(RelationsIDZ20),
				String.valueOf(RelationsIDZ21),
				String.valueOf(RelationsIDZ22),
				String.valueOf(RelationsIDZ23),
				String.valueOf(RelationsIDZ24),
				String.valueOf(RelationsIDZ25),
				String.valueOf(RelationsIDZ26),
				String.valueOf(RelationsIDZ27),
				String.valueOf(RelationsIDZ28),
				String.valueOf(0)};
		/*
		 * Encrypted Data
		 */
		String inStr = Functions.convertArrayToString(sArray);
		MCrypt mcrypt = new MCrypt();
		String bytesEncoded;
		try {
			byte[] bt = mcrypt.encrypt(inStr);
			bytesEncoded = MCrypt.bytesToHex(bt);
			db.updateMultiplayerRelationsData(new TblMultiplayerRelations(
					this.worldIDGet,
					country,
					bytesEncoded));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the 28 invasion flags plus a trailing 0 for the given country. updateLosing calls it
	 * once per country.
	 */
	private void updateSeaInvadeDataY(int country) {

		String[] sArray = {String.valueOf(InvadeCountryIDY1),
				String.valueOf(InvadeCountryIDY2),
				String.valueOf(InvadeCountryIDY3),
				String.valueOf(InvadeCountryIDY4),
				String.valueOf(InvadeCountryIDY5),
				String.valueOf(InvadeCountryIDY6),
				String.valueOf(InvadeCountryIDY7),
				String.valueOf(InvadeCountryIDY8),
				String.valueOf(InvadeCountryIDY9),
				String.valueOf(InvadeCountryIDY10),
				String.valueOf(InvadeCountryIDY11),
				String.valueOf(InvadeCountryIDY12),
				String.valueOf(InvadeCountryIDY13),
				String.valueOf(InvadeCountryIDY14),
				String.valueOf(InvadeCountryIDY15),
				String.valueOf(InvadeCountryIDY16),
				String.valueOf(InvadeCountryIDY17),
				String.valueOf(InvadeCountryIDY18),
				String.valueOf(InvadeCountryIDY19),
				String.valueOf(InvadeCountryIDY20),
				String.valueOf(InvadeCountryIDY21),
				String.valueOf(InvadeCountryIDY22),
				String.valueOf(InvadeCountryIDY23),
				String.valueOf(InvadeCountryIDY24),
				String.valueOf(InvadeCountryIDY25),
				String.valueOf(InvadeCountryIDY26),
				String.valueOf(InvadeCountryIDY27),
				String.valueOf(InvadeCountryIDY28),
				String.valueOf(0)};
		/*
		 * Encrypted Data
		 */
		String inStr = Functions.convertArrayToString(sArray);
		MCrypt mcrypt = new MCrypt();
		String bytesEncoded;
		try {
			byte[] bt = mcrypt.encrypt(inStr);
			bytesEncoded = MCrypt.bytesToHex(bt);
			db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(
					this.worldIDGet,
					country,
					bytesEncoded));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Activity for the spy screen of multiplayer games.
     */
    /**
     * Encrypt the spy operation values and store them for the given player
     */
    private void updateSpyOPData(int playingID) {
        // The order matches getSpyOPData: slot n holds SpyCID n, followed by a 0.
        String[] SpyOP = {
                String.valueOf(SpyCID1),
                String.valueOf(SpyCID2), 
                String.valueOf(SpyCID3), 
                String.valueOf(SpyCID4),
                String.valueOf(SpyCID5), 
                String.valueOf(SpyCID6), 
                String.valueOf(SpyCID7),
                String.valueOf(SpyCID8), 
                String.valueOf(SpyCID9), 
                String.valueOf(SpyCID10),
                String.valueOf(SpyCID11), 
                String.valueOf(SpyCID12), 
                String.valueOf(SpyCID13),
                String.valueOf(SpyCID14), 
                String.valueOf(SpyCID15), 
                String.valueOf(SpyCID16),
                String.valueOf(SpyCID17), 
                String.valueOf(SpyCID18), 
                String.valueOf(SpyCID19),
                String.valueOf(SpyCID20), 
                String.valueOf(SpyCID21), 
                String.valueOf(SpyCID22),
                String.valueOf(SpyCID23), 
                String.valueOf(SpyCID24), 
                String.valueOf(SpyCID25),
                String.valueOf(SpyCID26), 
                String.valueOf(SpyCID27), 
                String.valueOf(SpyCID28), 
                String.valueOf(0)
        };
        
        String SpyOPSQL = Functions.convertArrayToString(SpyOP);
        MCrypt mcrypt = new MCrypt();
        try {

            String SpyOPSQL_encrypt = MCrypt.bytesToHex(mcrypt.encrypt(SpyOPSQL));

            // Stored under the given country; sendSpyMission passes PlayerIDX. A failure is logged
            // and the marks are not saved.
            db.updateMultiplayerSpyOPData(new TblMultiplayerSpyOP(worldIDGet, playingID, SpyOPSQL_encrypt));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Return to the spy center screen from the back button
     */
    public void goBack_btn(View v) {
        // Only the results screen's back image is handled. It rebuilds the spy center, which
        // clears the mission and target choice.
        switch (v.getId()) {
            case R.id.gobackSpyCenter:
                showSpyCenterScreen();
                break;
        }
    }

    /**
     * Release the sound if it is on and show the game menu
     */
    public void getGameMenu(View v) {
        // Releases the clip only when the sound setting is 1, then opens the menu.
        if (sound == 1) {
            releaseSound();
        }
        showGameMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int android_version = Build.VERSION.SDK_INT;
        // Landscape is forced on every API level except 26.
        if (android_version != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // A permit-all thread policy lets the database and network calls below run on the main
        // thread without StrictMode flagging them.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        DisplayMetrics metrics = new DisplayMetrics();

        // Pixel size of the default display at creation, used for all later dialog and animation
        // sizes.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenHeight = metrics.heightPixels;
        ScreenWidth = metrics.widthPixels;

        //check screen's density
        ScreenDensity = 0;
        // Density buckets map to 1 (low) through 6 (xxx-high), 7 for TV and 8 for 560 dpi. Any
        // other dpi gives 10, which only the size-only branches below handle.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("GameSpyActivity", "Check Screen Density - LDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("GameSpyActivity", "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("GameSpyActivity", "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("GameSpyActivity", "Check Screen Density - XHDPI");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("GameSpyActivity", "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                ScreenDensity = 6;
                Log.d("GameSpyActivity", "Check Screen Density - XXXHIGH");
                break;
            case DisplayMetrics.DENSITY_TV:
                ScreenDensity = 7;
                Log.d("GameSpyActivity", "Check Screen Density - TV");
                break;
            case DisplayMetrics.DENSITY_560:
                ScreenDensity = 8;
                Log.d("GameSpyActivity", "Check Screen Density - 560DPI");
                break;
            default:
                ScreenDensity = 10;
                Log.d("GameSpyActivity", "Check Screen Density - Not specify");
                break;
        }

        //check screen's size
        ScreenSize = 0;
        // Sizes map to 1 to 4 for small to extra large; any other value counts as normal (2).
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("GameSpyActivity", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("GameSpyActivity", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("GameSpyActivity", "Check Screen Size - Large screen");
                break;
            case 4: //Configuration.SCREENLAYOUT_SIZE_XLARGE
                ScreenSize = 4;
                Log.d("GameSpyActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 2;
                Log.d("GameSpyActivity", "Check Screen Size - Screen size is neither large, normal or small");
        }

        mContext = this;
        mActivity = this;

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // NetworkUtil status 2 is mobile, 1 is wifi, and anything else is offline.
        int status = NetworkUtil.getConnectionStatus(mContext);
        if (status == 2) {
            networkConnectivity = 2; //gsm connectivity
            Log.d("GameSpyActivity", "Network connected mobile - online");
        } else if (status == 1) {
            networkConnectivity = 1; //wifi's connectivity
            Log.d("GameSpyActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0; //no network connectivity
            Log.d("GameSpyActivity", "Network not connected - offline");
        }

        if (networkConnectivity > 0) {
            // The server check and the analytics instance are made only with a network. Offline,
            // mFirebaseAnalytics stays null, and every use of it is guarded by networkConnectivity
            // > 0.
            serverOnline = NetworkUtil.isServerOnline();

            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else {
            serverOnline = false;
        }

        // Tokens and settings are read before any screen opens, giving checkTokensStatus, uID,
        // sound and langID their first values.
        getTokensInformation();
        getTblSettingsData();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, world and player are 0, which sends the user to MainActivity below.
            // SpecialUse picks the results mode and SpecialTarget its country.
            worldIDGet = extras.getInt("worldID");
            playingIDGet = extras.getInt("playingID");
            SpecialUse = extras.getInt("SpecialUse");
            SpecialTarget = extras.getInt("SpecialTarget");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
            SpecialUse = 0;
            SpecialTarget = 0;
        }

        //1. Small Screen
        if ((ScreenDensity == 1) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            // Sizes are chosen by density first for small and normal screens, then by size alone.
            // For example, density 5 on a normal screen gives a 20 sp title, 14 sp info text and
            // 60 px money padding.
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 25;
        } else if ((ScreenDensity == 2) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 30;
        } else if ((ScreenDensity == 3) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 40;
        } else if ((ScreenDensity == 4) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 40;
        } else if ((ScreenDensity == 5) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 60;
        } else if (((ScreenDensity == 6) || (ScreenDensity == 7) || (ScreenDensity == 8)) && ((ScreenSize == 1) || (ScreenSize == 2))) {
            // Densities 6, 7 and 8 on small or normal screens share the largest small-screen
            // sizes.
            titleTextSize = 24;
            moneyText = 16;
            moneyImageSize = 25;
            InfoTextSize = 16;
            moneyPaddingTop = 100;
        } else if (ScreenSize == 1) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 35;

        } else if (ScreenSize == 2) {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 60;

            // Large Screen
        } else if ((ScreenDensity == 1) && (ScreenSize == 3)) {
            // Large and extra large screens also set leaderImageSize, which is used only for these
            // sizes.
            titleTextSize = 24;
            moneyText = 18;
            moneyImageSize = 30;
            InfoTextSize = 18;
            leaderImageSize = 70;
            moneyPaddingTop = 60;
        } else if ((ScreenDensity == 2) && (ScreenSize == 3)) {
            titleTextSize = 24;
            moneyText = 20;
            moneyImageSize = 25;
            InfoTextSize = 18;
            leaderImageSize = 75;
            moneyPaddingTop = 60;
        } else if ((ScreenDensity == 3) && (ScreenSize == 3)) {
            titleTextSize = 24;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 20;
            leaderImageSize = 75;
            moneyPaddingTop = 60;
        } else if ((ScreenDensity == 4) && (ScreenSize == 3)) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 27;
            InfoTextSize = 20;
            leaderImageSize = 75;
            moneyPaddingTop = 60;
        } else if ((ScreenDensity == 5) && (ScreenSize == 3)) {
            titleTextSize = 28;
            moneyText = 20;
            moneyImageSize = 25;
            InfoTextSize = 22;
            leaderImageSize = 85;
            moneyPaddingTop = 85;
        } else if (ScreenSize == 3) {
            titleTextSize = 24;
            moneyText = 20;
            moneyImageSize = 30;
            InfoTextSize = 20;
            leaderImageSize = 75;
            moneyPaddingTop = 65;
          
        } else if (ScreenSize == 4) {
            titleTextSize = 30;
            moneyText = 24;
            moneyImageSize = 35;
            InfoTextSize = 28;
            leaderImageSize = 85;
            moneyPaddingTop = 85;
        } else {
            titleTextSize = 20;
            moneyText = 16;
            moneyImageSize = 20;
            InfoTextSize = 14;
            moneyPaddingTop = 35;
        }

        if ((ScreenSize == 3) || (ScreenSize == 4)) {
            // For example, 75 dp at density 2.0 gives 150 px. Smaller screens keep
            // dimensionInDpLeader at 0 and never apply it.
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
        }

        if ((worldIDGet > 0) && (playingIDGet > 0)) {

            // The world row is loaded first for countrySelect, then the game row for the human
            // slots and the turn number.
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet);

            // playingIDGet 1 to 7 picks the matching countrySelect; any other value leaves
            // playingPlayer at 0.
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

            // SpecialUse 0 opens the spy center; any other value opens the results screen in that
            // mode.
            if (SpecialUse == 0) {
                showSpyCenterScreen();
            } else {
                showSpyResultsScreen(SpecialUse);
            }
        } else {
            // Without a positive world id and player slot, the main screen opens and this activity
            // finishes.
            Intent i = new Intent(mContext, MainActivity.class);
            startActivity(i);
            finish();
        }

    }

    @Override
    protected void onDestroy() {

        // The builders are dropped, then goOut closes the database and releases the player before
        // the superclass call.
        if (spyMissionsMenu != null) {
            spyMissionsMenu = null;
        } if (targetCountryMenu != null) {
        targetCountryMenu = null;
    }
         if (gameMenu != null) {
            gameMenu = null;
        }
        goOut();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back opens the map activity for the same world and player slot and finishes this
                // one.
                Intent i = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                Bundle b = new Bundle();
                b.putInt("worldID", worldIDGet);
                b.putInt("playingID", playingIDGet);
                i.putExtras(b);
                startActivity(i);
                finish();
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // The volume keys move the music stream, which playSound uses below API 26, and
                // show the system volume UI. Returning true consumes the key.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;

            default:
                break;
        }

        // Other keys go to the system.
        return false;

    }

    @Override
    protected void onPause() {
        // The clip stops whenever the screen leaves the foreground.
        releaseSound();
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applies the saved language again when the activity becomes visible.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }
    }

    @Override
    protected void onStop() {
        // The player is also released on stop, so nothing keeps playing once the screen is hidden.
        releaseSound();
        super.onStop();
    }

	public void showGameMenu() {
		selectedOptionMenu = 0;
		// langID is unboxed here, so getTblSettingsData must have run; onCreate calls it.
		if (langID >= 1) {
			Languages.updateLanguage(mContext, langID);
		}
		// The same posting pattern as the spy dialogs. getTokensInformation below reloads uID for
		// the share, screenshot and achievements entries.
		final Thread threadShowProducerRequestMenu = new Thread() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {
						getTokensInformation();
						if (ScreenSize == 4) {
							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeXLargeScreens);
						} else if (ScreenSize == 3) {
							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeLargeScreens);
						} else if (ScreenSize == 2) {
							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeNormalScreens);
						} else {
							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeSmallScreens);
						}

						// dialog items with icons
						String[] GameInfo_list = {getResources().getString(R.string._MULTIPL152),
								getResources().getString(R.string._GAMEBUTTON6), getResources().getString(R.string._spy_center),
								getResources().getString(R.string._relations), getResources().getString(R.string._GAMEBUTTON7), 
								getResources().getString(R.string._technology), getResources().getString(R.string._war_room), 
								getResources().getString(R.string._news), getResources().getString(R.string._game_instructions49),
								getResources().getString(R.string._game_instructions80),  getResources().getString(R.string._achievements1),
								getResources().getString(R.string._game_settings), getResources().getString(R.string._allies2),
                                getResources().getString(R.string._takescreenshot), getResources().getString(R.string._tutorial),
                                getResources().getString(R.string._instructions), getResources().getString(R.string._MULTIPL6),
								getResources().getString(R.string._GAMEBUTTON8)};
						// Icons pair with labels by position, and the click handler uses that
						// position (0 map through 17 pass turn), so a new entry must be added in
						// all three places.
						Integer[] imgs = {R.drawable.icon_main, R.drawable.icon_buyweapons,
								R.drawable.icon_spy, R.drawable.icon_diplomacy, 
								R.drawable.icon_economy, R.drawable.icon_technology, R.drawable.icon_war,
								R.drawable.icon_news, R.drawable.icon_power, R.drawable.icon_extra,
								R.drawable.icon_achievements, R.drawable.icon_settings, R.drawable.icon_share,
								R.drawable.icon_screenshot, R.drawable.icon_tutorial,
                                R.drawable.icon_information, R.drawable.icon_multiplayer_continue,
                                R.drawable.icon_passturn};

						// custom dialog adapter
						ArrayAdapterWithIcon gameInfoOptionsListAdapter = new ArrayAdapterWithIcon(mContext, GameInfo_list, imgs);

						//adapter,
						gameMenu.setAdapter(gameInfoOptionsListAdapter,
								new DialogInterface.OnClickListener() {

							@Override
							@SuppressLint("SetJavaScriptEnabled")
                            public void onClick(DialogInterface dialog, int position) {

								selectedOptionMenu = position;
								// Each navigation entry opens another activity with the world and
								// player slot and finishes this one.
								if (selectedOptionMenu.equals(0)) { //Map
									Intent intentInfo = new Intent(getBaseContext(), MultiPlayerGameMap.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();

								} else if (selectedOptionMenu.equals(1)) { //Buy Weapons
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameBuyWeapons.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(2)) { //Spy Center
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameSpy.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									Integer sUse = 0;
									bMediainfo.putInt("SpecialUse", sUse);
									Integer sTarget = 0;
									bMediainfo.putInt("SpecialTarget", sTarget);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(3)) { //Relations
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameDiplomacy.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();                              
								} else if (selectedOptionMenu.equals(4)) { //Economy
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameEconomy.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(5)) { //Technology				
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameTechnology.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(6)) { //War room
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameWar.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(7)) { //News
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGameNews.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(8)) { //Other Powers!
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerGamePower.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(9)) { //Donations
									// Donations open when there is a network or a reachable
									// server; otherwise a toast is shown.
									if (networkConnectivity >0 || serverOnline) {
										Intent intentInfo = new Intent(mContext,BuyActivity.class);
										startActivity(intentInfo);
										finish();
									} else {
										if (!((Activity) mContext).isFinishing()) {
											Toast.makeText(mContext,getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
										}
									}
								} else if (selectedOptionMenu.equals(10)) { //Achievements
									// Achievements need a network, a user id above 0 and Play
									// Services, and each failure shows its own toast.
									if (networkConnectivity > 0) {
										if (uID > 0) {
											if (isGooglePlayServicesAvailable(mActivity, mContext)) {
												Intent intentInfo = new Intent(
														getBaseContext(),
														GServicesActivity.class);
												Bundle bMediainfo = new Bundle();
												bMediainfo.putInt("worldID", worldIDGet);
												bMediainfo.putInt("playingID", playingIDGet);
												intentInfo.putExtras(bMediainfo);
												startActivity(intentInfo);
												finish();
											} else {
												//Google Play Services Not Available, Update Google Play Services!
												if (!((Activity) mContext).isFinishing()) {
													Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
												}
											}
										} else {
											//No user login
											if (!((Activity) mContext).isFinishing()) {
												Toast.makeText(mContext,getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
											}
										}
									} else {
										//No network connection
										if (!((Activity) mContext).isFinishing()) {
											Toast.makeText(mContext,getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
										}
									}
								} else if (selectedOptionMenu.equals(11)) { //settings & sound
									Intent intentInfo = new Intent(
											mContext, MainActivity.class);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(12)) {
									// Sharing the game link needs a user id above 0.
									if (uID > 0) {
										shareGame();
									} else {
										//No user login
										if (!((Activity) mContext).isFinishing()) {
											Toast.makeText(mContext,getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
										}
									}
								} else if (selectedOptionMenu.equals(13)) {
									// Screenshots need a user id, which becomes the referrer in
									// the shared link.
									if (uID > 0) {
										checkPermissions(mActivity, mContext, uID);
									} else {
										//No user login
										if (!((Activity) mContext).isFinishing()) {
											Toast.makeText(mContext,getResources().getString(R.string._please_enter)
													+ "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
										}
									}
								} else if (selectedOptionMenu.equals(14)) { //Tutorial
									Intent intentInfo = new Intent(
											mContext, GameToturialActivity.class);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(15)) { //Instructions
									Intent intentInfo = new Intent(
											getBaseContext(), GameInformationActivity.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(16)) { //Continue MMO
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerLobbyWaitActivity.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									// The lobby gets the world and multiOption 2, but no player
									// slot.
									Integer multiOption = 2;
									bMediainfo.putInt("multiOption", multiOption);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								} else if (selectedOptionMenu.equals(17)) { //Pass turn
									Intent intentInfo = new Intent(
											getBaseContext(), MultiPlayerPassTurn.class);
									Bundle bMediainfo = new Bundle();
									bMediainfo.putInt("worldID", worldIDGet);
									bMediainfo.putInt("playingID", playingIDGet);
                                    // The pass-turn activity gets initiateTurn 0 together with the
                                    // world and slot.
                                    bMediainfo.putInt("initiateTurn", 0);
									intentInfo.putExtras(bMediainfo);
									startActivity(intentInfo);
									finish();
								}
							}
						});

						if (!((Activity) mContext).isFinishing()) {
							//show dialog
							final AlertDialog alert = gameMenu.create();
							alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
							WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
							wmlp.copyFrom(alert.getWindow().getAttributes());
							wmlp.width = Math.round(ScreenWidth / 100 * 80);;
							wmlp.height = Math.round(ScreenHeight / 100 * 80);
							alert.getWindow().setAttributes(wmlp);
							if (Build.VERSION.SDK_INT >= 19) {  
								// 8 is the value of FLAG_NOT_FOCUSABLE, set and cleared on show as
								// in the spy dialogs.
								alert.getWindow().setFlags(8, 8); 
								alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
								alert.setOnShowListener(new DialogInterface.OnShowListener() {
									@Override
									public void onShow(DialogInterface dialog) {
										alert.getWindow().clearFlags(8);
										((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
									}
								});
							}
							alert.show();
						}
					}
				});
			}
		};threadShowProducerRequestMenu.start();

	}


	public void spyButtonsClicked(View view){
		// Any playing clip stops when the sound setting is 1. The button id then opens the mission
		// list or the target list, or sends the mission.
		if (sound == 1){releaseSound();}
		switch( view.getId() ){
		case R.id.select_mission_btn:
			showSpyMissions();
			break;
		case R.id.select_target_btn:
			selectTargetCountrySpy();
			break;
		case R.id.send_mission_btn:
			sendSpyMission();
			break;
		}
	}

    /**
     * Left empty so the default back handling does nothing; onKeyDown already handles the back
     * key.
     */
    @Override
    public void onBackPressed(){
    }
		
	}
