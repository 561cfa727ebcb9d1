/*
 * Runs the multiplayer technology screen. It reads the playing country's record and the game's
 * turn record from local SQLite tables, decrypts them into fields, and draws every technology row
 * with its level, its price and a button that is either usable or turned red with "---". onCreate
 * works out screen-size codes, settings, the world's seven country slots and the game record, then
 * picks the playing country from the slot index passed in before calling showGameTechnologyScreen.
 * A tap goes from technologyBuy to technologyBuyDone, which changes the fields, saves them through
 * updatePlayerCountryDataX, plays a sound and redraws; that save also marks the player's first
 * action of the turn in the game record. Buying the international relations technology switches to
 * a second layout where one of five powers is raised, while the menu dialog and the back key leave
 * for other screens with the same world and slot extras.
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
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import java.io.File;
import java.io.IOException;
import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.Map;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Technology;
import java.text.DecimalFormat;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.Economy;
import com.obbetec.latinamericaempire2027.model.Sound;
import java.io.FileOutputStream;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import com.obbetec.latinamericaempire2027.model.NetworkUtil;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;

/**
 * Field names follow a scheme the methods depend on. An X suffix marks a value decoded from the
 * current country's encrypted record by getCountryDataByIDX and written back by
 * updatePlayerCountryDataX. A Cost suffix marks a price refilled from
 * Technology.GetTechnologyCosts each time the main screen is drawn. A digit 1 to 7 marks one of
 * the seven player slots of the world and game records.
 */
public class MultiPlayerGameTechnology extends Activity {

	///FIREBASE Analytics
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Set to this activity in onCreate. It serves as the Context for language updates, toasts,
	 * dialogs and leader image lookups, and it is cast back to Activity wherever the code tests
	 * isFinishing before showing something.
	 */
	private Context mContext;
	/**
	 * Same object as mContext, kept typed as Activity for the analytics screen names, the Play
	 * Services check, the permission request and reading the window's system UI flags when the
	 * menu dialog is shown.
	 */
	private Activity mActivity;
	/**
	 * The only MediaPlayer this screen holds. playSound releases any previous player before it
	 * creates a new one, and releaseSound nulls the field, so at most one clip plays at a time.
	 * onPause, onStop, goOut, the menu and each startSound call all release it.
	 */
	private MediaPlayer musicFile;
	/**
	 * System audio service, fetched in onCreate; onKeyDown uses it to raise or lower the music
	 * stream when the volume keys are pressed.
	 */
	private AudioManager audio;
	//IDs
	private Integer gameWorldID;
	/**
	 * Zero here means no player is on the turn. checkIfDidGameAction relies on this.
	 */
	//Player Playing
	private Integer playingPlayer=0, gameTurnTime=0, playingIDGet=0;
	/**
	 * Copied from the game row and written back unchanged by updateMultiplayerGameData; nothing on
	 * this screen alters it.
	 */
	private Integer gamePlayTime;
	/**
	 * Per-slot game state for slot 1, and the next six lines repeat the pattern for slots 2 to 7.
	 * gamePlayerIDn and playerStatusn come from plain columns of the game row. humanPlayern,
	 * verifyGotDatan and verifyActionn come from the decrypted gameData string, where slot n sits
	 * at indices 3n-2 to 3n, e.g. slot 3 at 7, 8 and 9.
	 */
	private Integer humanPlayer1, gamePlayerID1,verifyGotData1, verifyAction1,playerStatus1; //Pos 1
	private Integer humanPlayer2, gamePlayerID2,verifyGotData2,verifyAction2,playerStatus2; //Pos 2
	private Integer humanPlayer3, gamePlayerID3,verifyGotData3,verifyAction3,playerStatus3; //Pos 3
	private Integer humanPlayer4, gamePlayerID4,verifyGotData4,verifyAction4,playerStatus4; //Pos 4
	private Integer humanPlayer5, gamePlayerID5,verifyGotData5,verifyAction5,playerStatus5; //Pos 5
	private Integer humanPlayer6, gamePlayerID6,verifyGotData6,verifyAction6,playerStatus6; //Pos 6
	/**
	 * Slot 7 is the last one: checkIfDidGameAction, getMultiplayerGameData,
	 * updatePlayerCountryDataX and the encoded game array all handle exactly seven slots.
	 */
	private Integer humanPlayer7, gamePlayerID7,verifyGotData7,verifyAction7=0,playerStatus7; //Pos 7
	/**
	 * Both are copied from the game row and only carried through to the save in
	 * updateMultiplayerGameData, never changed here.
	 */
	private Integer playersPlaying, gameTurnNumber;// number of Players Playing
	/**
	 * worldIDGet comes from the launching intent and keys every country and game lookup as well as
	 * the extras passed to other screens. uID is the token user id, with 0 meaning a guest
	 * account; it gates sharing, screenshots and the achievements option.
	 */
	private Integer worldIDGet, uID;
	/**
	 * Index of the tapped menu row. It is reset to 0 every time showGameMenu runs and then set by
	 * the dialog's click listener before that listener's branches compare it.
	 */
	private Integer selectedOptionMenu;
	/**
	 * Scratch strings. gameData holds the encrypted hex text of the game's slot data, read from
	 * the row and rebuilt by checkIfDidGameAction. cOpenData holds whichever plaintext was
	 * decrypted last, country or game.
	 */
	private String gameData;private String cOpenData;
	// calculate Resources
	private Integer PositionAndStatusX=0;
	/**
	 * Scratch shared by getCountryDataByIDX and getMultiplayerGameData. playerDataX is the
	 * encrypted country string, and DataDBX is the split plaintext of whichever record was decoded
	 * most recently, so its contents depend on call order.
	 */
	private String playerDataX; private String[] DataDBX;
	//Game Resources:
	//Relations
	private Integer PlayerIDX, MoneyX, ReservesX, TurnPassX, TroopsX, APCsX, TanksX,
			RobotsX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, UAVsX, ShipsX, SubmarinesX, AircraftCarriersX,
			BallisticMissilesX, AntiBallisticMissilesX,
			TechEducationX, TechAgricultureX, TechEnergyX, TechRoboticsX, TechSpaceX, TechScienceX,
			TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX,
			TechSeaInvasionOptionX, TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX,
			TechTroopsX,TechAPCsX, TechTanksX, TechRobotsX,
			TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX,
			TechUAVsX, TechShipsX, TechSubmarinesX, TechAircraftCarriersX, TechBallisticX, TechAntiBallisticX,
			TechEspionageX, TechCounterEspionageX,
			RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX,
			RelationsWithChinaX, RelationsWithJapanX,
			SpecialBuyX, LandX, RankX, ScoreX;
	/**
	 * Civilian and rebel counts are long, unlike the other record fields, and are parsed with
	 * Long.parseLong. Both the agriculture harvest and the welfare rebel transfer divide them as
	 * whole numbers before any other arithmetic, which drops remainders below 1000 and 100
	 * respectively.
	 */
	private long CiviliansX, RebelsX;
	// END Game Resources
	//Technology Prices/Costs
	private Integer TechEducationCost, TechAgricultureCost, TechEnergyCost,TechRoboticsCost, TechSpaceCost,
			TechScienceCost,TechIndustryCost, TechInternationalRelationsCost,TechWelfareCost, TechBanksCost,
			TechMilitaryIndustryCost, TechSeaInvasionOptionCost, TechNuclearWarHeadCost,TechBiologicalWarHeadCost,
			TechChemicalWarHeadCost, TechTroopsCost, TechAPCsCost, TechTanksCost,
			TechRobotsCost, TechAntiAirCost, TechArtilleryCost,
			TechJetsCost, TechHelicoptersCost, TechUAVsCost, TechShipsCost, TechSubmarinesCost,
			TechAircraftCarriersCost=0, TechBallisticCost,TechAntiBallisticCost, TechEspionageCost,TechCounterEspionageCost;
	/***** database *****/
	private final DatabaseHandler db = new DatabaseHandler(this);
	/**
	 * Leader portrait at the top of both layouts. It is looked up again after every
	 * setContentView, because each layout inflates new views.
	 */
	private ImageView mainLeaderImage; //Image for the Leader
	/**
	 * langID and sound come from the settings table, with sound 1 meaning effects are on.
	 * animationSound holds the diplomacy clip number for the relations animation. leaderImageSize
	 * is in dp and is only assigned on large and xlarge screens; dimensionInDpLeader is its pixel
	 * value and sizes the leader and row icons on those screens.
	 */
	private Integer langID, sound;private Integer animationSound; private Integer leaderImageSize, dimensionInDpLeader=0;
	/**
	 * Address loaded into the WebView that plays the relations animation;
	 * showImproveInternationalRelationsScreen chooses a small, medium or large variant from the
	 * screen dimensions.
	 */
	private String animationImage;
	/**
	 * Data receives the 31 prices from Technology.GetTechnologyCosts. rebelsLeaving is the number
	 * of rebels the Welfare purchase moves back into the civilian count.
	 */
	private Integer[] Data; private Integer rebelsLeaving;
	/**
	 * Amount charged by the latest technologyBuyDone call. It is reset to 0 at the start of each
	 * call, which is why the relation picks 51 to 55 charge nothing.
	 */
	private Integer totalPrice;
	/**
	 * Set in onCreate to 0 when offline, 1 on wifi or 2 on mobile. Analytics calls and several
	 * menu options only run when it is above 0.
	 */
	private Integer networkConnectivity;
	/**
	 * WebView that plays the relations animation. A new one is created on each animated visit and
	 * added to the animation layout of the freshly inflated relations screen.
	 */
	private WebView GifView=null;
	/**
	 * Builder for the game menu dialog. It is rebuilt with a theme that matches the screen size
	 * each time showGameMenu runs, and cleared in onDestroy.
	 */
	private AlertDialog.Builder gameMenu;
	/**
	 * Static, so the value found by the latest onCreate is shared by every instance of this
	 * activity. It is forced to false whenever the device is offline, and the buy option of the
	 * menu checks it.
	 */
	private static boolean serverOnline;
	/**
	 * Turn holder copied from the game row and written back unchanged by
	 * updateMultiplayerGameData.
	 */
	private Integer playerTurn;


	/**
	 * Technology code picked by technologyBuy: 1 to 31 for purchases from the main screen, and 51
	 * to 55 for the five relation picks.
	 */
	private Integer technologyID;
	// grab the height and width of dislay screen
	private Integer ScreenSize, ScreenHeight, ScreenWidth, ScreenDensity; //Grab the density of the user screen

	/**
	 * Country chosen in each of the seven world slots. onCreate turns the slot index from the
	 * intent into playingPlayer by reading one of these, so getMultiplayerWorldsData has to run
	 * before that mapping.
	 */
	private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
	/**
	 * Sets the current player's action flag and re-encrypts all slot data into gameData. The first
	 * slot whose humanPlayer equals playingPlayer and whose verifyAction is still 0 gets the 1,
	 * and no later slot is tested. Example: playingPlayer 4 with humanPlayer2 = 4 and
	 * verifyAction2 = 0 sets only verifyAction2. The encoded array has 23 entries: index 0 is the
	 * world, indices 1 to 21 hold three values per slot, and a trailing 0 ends it.
	 */
	private void checkIfDidGameAction() {
		//Check here to know if he made the action or not
		if(playingPlayer.equals(humanPlayer1)&&verifyAction1==0 && playingPlayer>0){
			verifyAction1=1;//humanPlayer made an action
		}	else if(playingPlayer.equals(humanPlayer2)&&verifyAction2==0&& playingPlayer>0){
			verifyAction2=1;
		}	else if(playingPlayer.equals(humanPlayer3)&&verifyAction3==0&& playingPlayer>0){
			verifyAction3=1;
		}  else if(playingPlayer.equals(humanPlayer4)&&verifyAction4==0 && playingPlayer>0){
			verifyAction4=1;
		}  else if(playingPlayer.equals(humanPlayer5)&&verifyAction5==0 && playingPlayer>0){
			verifyAction5=1;
		}  else if(playingPlayer.equals(humanPlayer6)&&verifyAction6==0 && playingPlayer>0){
			verifyAction6=1;
		}  else if(playingPlayer.equals(humanPlayer7)&&verifyAction7==0 && playingPlayer>0){
			verifyAction7=1;
		}
		//Start saving Data
		String[] Data = new String[]{
				String.valueOf(gameWorldID),//0 World
				String.valueOf(humanPlayer1),//1Player 1
				String.valueOf(verifyGotData1),//2
				String.valueOf(verifyAction1),//3
				String.valueOf(humanPlayer2),//4Player 2
				String.valueOf(verifyGotData2),//5
				String.valueOf(verifyAction2),//6
				String.valueOf(humanPlayer3),//7Player 3
				String.valueOf(verifyGotData3),//8
				String.valueOf(verifyAction3),//9
				String.valueOf(humanPlayer4),//10Player 4
				String.valueOf(verifyGotData4),//11
				String.valueOf(verifyAction4),//12
				String.valueOf(humanPlayer5),//13Player 5
				String.valueOf(verifyGotData5),//14
				String.valueOf(verifyAction5),//15
				String.valueOf(humanPlayer6),//16Player 6
				String.valueOf(verifyGotData6),//17
				String.valueOf(verifyAction6),//18
				String.valueOf(humanPlayer7),//19Player 7
				String.valueOf(verifyGotData7),//20
				String.valueOf(verifyAction7),//21
				String.valueOf(0),
		};
		// Flattened with Functions.convertArrayToString. Its inverse, convertStringToArray, splits
		// the text back in getMultiplayerGameData, so slot positions have to stay in step between
		// the two methods.
		String encodedMessage = Functions.convertArrayToString(Data);
		//Encrypt game Data
		MCrypt eOpenData = new MCrypt();
		try {
			// gameData is cleared before encrypting. If MCrypt throws, gameData stays null, and
			// updateMultiplayerGameData stores that null in the game row.
			gameData = null;
			// The encrypted bytes are kept as hex text, and the read side passes that same string
			// to MCrypt.decrypt.
			gameData = MCrypt.bytesToHex(eOpenData.encrypt(encodedMessage));
		} catch (Exception e) {
			e.printStackTrace();} //END
	}
	
	/**
	 * Takes the screenshot when both storage permissions are granted. Otherwise it asks for both
	 * with request code 1, and the screenshot is not taken in this call.
	 */
	private void checkPermissions(Activity activity, Context context, int takeScreenshot) { // take screenshot img button
		//checking permissions for storing files in the phone storage
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			// The int passed through is the user id chosen in the menu; takeScreenshot hands it to
			// shareImage as the referral id.
			takeScreenshot(context,takeScreenshot);
		}else
		{
			// Request code 1. Granting the permissions does not by itself take the screenshot
			// here, because only the granted branch above calls takeScreenshot.
			androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
					1);
		}
	}

	/**
	 * Hides the system bars. On API 17 and 18 it passes View.GONE as the visibility flags. From
	 * API 19 it hides the navigation bar in sticky immersive mode, which lets a swipe show the
	 * bars briefly before they hide again. Below API 17 nothing changes.
	 */
	private void fullScreenCall() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			View v = this.getWindow().getDecorView();
			// Always true inside this branch, since the outer test already requires API 17 or
			// higher.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				v.setSystemUiVisibility(View.GONE);
			} // END if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			//for higher api versions.
			final View decorView = getWindow().getDecorView();
			// Only the navigation bar is hidden by this flag set; the sticky flag makes it return
			// to hidden after the user reveals it.
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	/**
	 * Loads one country record into the X fields. Every field is zeroed first, so a missing row
	 * leaves the country at all zeros with PlayerIDX 0. Each returned row is decrypted, split into
	 * strings and parsed by position, and with several rows the last one wins. If decryption or a
	 * parse throws, fields parsed before the failure keep their new values, the rest stay zero,
	 * and the exception is only printed.
	 */
	private void getCountryDataByIDX(int worldID, int PlayerID){
		//Reset Records to Zero
		PlayerIDX=0;MoneyX=0;CiviliansX=0;
		RebelsX=0;ReservesX=0;TurnPassX=0;TroopsX=0;APCsX=0;TanksX=0;
		RobotsX=0;AntiAirX=0;ArtilleryX=0;JetsX=0;HelicoptersX=0;
		UAVsX=0;ShipsX=0;SubmarinesX=0;AircraftCarriersX=0; BallisticMissilesX=0;
		AntiBallisticMissilesX=0;TechEducationX=0;TechAgricultureX=0;TechEnergyX=0;
		TechRoboticsX=0;TechSpaceX=0;TechScienceX=0;TechIndustryX=0;TechInternationalRelationsX=0;
		TechWelfareX=0;TechBanksX=0;
		TechMilitaryIndustryX=0;TechSeaInvasionOptionX=0;TechNuclearWarHeadX=0;TechBiologicalWarHeadX=0;
		TechChemicalWarHeadX=0;TechTroopsX=0; TechAPCsX=0;TechTanksX=0;
		TechRobotsX=0;TechAntiAirX=0;TechArtilleryX=0;TechJetsX=0;
		TechHelicoptersX=0;TechUAVsX=0;TechShipsX=0;TechSubmarinesX=0;
		TechAircraftCarriersX=0;TechBallisticX=0;TechAntiBallisticX=0;TechEspionageX=0;TechCounterEspionageX=0;
		RelationsWithUSAX=0;RelationsWithRussiaX=0;RelationsWithEuropeX=0;
		RelationsWithChinaX=0;RelationsWithJapanX=0;SpecialBuyX=0;LandX=0;RankX=0;ScoreX=0;
		PositionAndStatusX=0;
		// Keyed by world and country id; both callers pass worldIDGet and playingPlayer, the
		// country chosen for the current slot.
		List<TblMultiplayerCountries> countries = db.getMultiplayerCountryData(worldID, PlayerID);
		for (TblMultiplayerCountries cn : countries) {
			@SuppressWarnings("unused")
			Integer countryID = cn.get_worldID();
			// PlayerIDX is the country id from the row. It later picks the leader artwork and is
			// the key the purchase code saves the record under.
			PlayerIDX = cn.get_playerID();
			playerDataX = cn.get_playerData();
				///Decrypt Data
				MCrypt pOpenData = new MCrypt();
				try {
					cOpenData=null;
					cOpenData = new String( pOpenData.decrypt(playerDataX) );
					//Save Player Data
					DataDBX=null;
					// Slot order here is the record format and has to match
					// updatePlayerCountryDataX index for index; for example slot 19 is Education
					// level and slot 58 the score. A shifted index would move values into the
					// wrong fields on the next save.
					DataDBX = Functions.convertStringToArray(cOpenData);
					//Game Resources:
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
					ArtilleryX =Integer.parseInt(DataDBX[10]);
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
					e.printStackTrace();
				}
			}

	}

    /**
     * Reloads the game row into the game fields. resetGameParameters runs first, so a missing row
     * gives all zeros and a null gameData. Plain columns are copied directly, and the encrypted
     * gameData is decrypted with its indices 1 to 21 parsed into the human player ids and the two
     * flags of each slot. Index 0 and the trailing entry are not read. A decrypt or parse failure
     * is printed and leaves the remaining slot fields at zero.
     */
    private void getMultiplayerGameData(int cgameID) {
        // Reading MULTI-PLAYER GAMES data from SQLite
        Integer gID = cgameID;
        resetGameParameters();
        // The argument is used as the game key; both callers pass worldIDGet.
        List<TblMultiplayerGames> gg = db.getMultiplayerGamesData(gID);
        for (TblMultiplayerGames aGg : gg) {
            gameWorldID = aGg.get_worldID();
            gamePlayerID1 = aGg.get_playerID1();
            playerStatus1 = aGg.get_playerStatus1();
            gamePlayerID2 = aGg.get_playerID2();
            playerStatus2 = aGg.get_playerStatus2();
            gamePlayerID3 = aGg.get_playerID3();
            playerStatus3 = aGg.get_playerStatus3();
            gamePlayerID4 = aGg.get_playerID4();
            playerStatus4 = aGg.get_playerStatus4();
            gamePlayerID5 = aGg.get_playerID5();
            playerStatus5 = aGg.get_playerStatus5();
            gamePlayerID6 = aGg.get_playerID6();
            playerStatus6 = aGg.get_playerStatus6();
            gamePlayerID7 = aGg.get_playerID7();
            playerStatus7 = aGg.get_playerStatus7();

            playersPlaying = aGg.get_playersPlaying();
            playerTurn = aGg.get_playerTurn();
            gameTurnNumber = aGg.get_gameTurnNumber();
            gameTurnTime = aGg.get_gameTurnTime();
            gamePlayTime = aGg.get_gamePlayTime();
            // Kept in its encrypted form; it is decrypted just below, and checkIfDidGameAction
            // re-encrypts it before any save.
            gameData = aGg.get_gameData();

            MCrypt mCrypt = new MCrypt();
            try {
                // Decrypting Data
                cOpenData = null;
                cOpenData = new String(mCrypt.decrypt(gameData));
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
     * Reads the world row but keeps only the seven countrySelect values in fields. Theme, timing,
     * money, alliances, password, totals, winner, time, player ids and scores go into locals and
     * are dropped when the method returns. Because resetWorldParameters zeroes the country slots
     * first, a missing world leaves every slot at 0, and onCreate then maps the slot index to
     * country 0.
     */
    private void getMultiplayerWorldsData(int worldID) {
        // Reading MULTI-PLAYER WORLDS from SQLite
        Integer wID;
        wID = worldID;
        resetWorldParameters();
        List<TblMultiplayerWorlds> gg = db.getMultiplayerWorldsData(wID);
        for (TblMultiplayerWorlds aGg : gg) {
            wID = aGg.get_worldID();
            Integer worldTheme = aGg.get_worldTheme();
            Integer worldTurnTime = aGg.get_worldTurnTime();
            Integer worldGetMoney = aGg.get_worldGetMoney();
            Integer worldGetCivilians = aGg.get_worldGetCivilians();
            Integer worldAlliances = aGg.get_worldAlliances();
            Integer worldPassword = aGg.get_worldPassword();
            // The random flag is read and its value discarded.
            aGg.get_worldRandom();
            // -----------------
            Integer playersTotal = aGg.get_playersTotal();
            Integer playersJoined = aGg.get_playersJoined();
            Integer worldWinner = aGg.get_worldWinner();
            // -----------------
            Integer worldTime = aGg.get_worldTime();
            // -----------------
            Integer playerID1 = aGg.get_playerID1();
            countrySelect1 = aGg.get_countrySelect1();
            Integer worldScore1 = aGg.get_worldScore1();
            // -----------------
            Integer playerID2 = aGg.get_playerID2();
            countrySelect2 = aGg.get_countrySelect2();
            Integer worldScore2 = aGg.get_worldScore2();
            // -----------------
            Integer playerID3 = aGg.get_playerID3();
            countrySelect3 = aGg.get_countrySelect3();
            Integer worldScore3 = aGg.get_worldScore3();
            // -----------------
            Integer playerID4 = aGg.get_playerID4();
            countrySelect4 = aGg.get_countrySelect4();
            Integer worldScore4 = aGg.get_worldScore4();
            // -----------------
            Integer playerID5 = aGg.get_playerID5();
            countrySelect5 = aGg.get_countrySelect5();
            Integer worldScore5 = aGg.get_worldScore5();
            // -----------------
            Integer playerID6 = aGg.get_playerID6();
            countrySelect6 = aGg.get_countrySelect6();
            Integer worldScore6 = aGg.get_worldScore6();
            // -----------------
            Integer playerID7 = aGg.get_playerID7();
            countrySelect7 = aGg.get_countrySelect7();
            Integer worldScore7 = aGg.get_worldScore7();
        }
    }

    /**
     * Loads the sound flag and language id from the settings table, defaulting both to 0 when
     * there is no row; with several rows the last one wins. The win value is only read into a
     * local. startSound calls this again before each clip, so the current stored sound setting
     * decides whether that clip plays.
     */
    private void getTblSettingsData() {
        // Reading INFO data
        List<TblSettings> uu;
        langID = 0;
        sound = 0;
        int win = 0;
        uu = db.getSettingsID();
        for (TblSettings aUu : uu) {
            sound = aUu.get_Sound();
            langID = aUu.get_LangID();
            win = aUu.get_Win();
        }
    }

    /**
     * Sets uID to the user id of the last token row, or leaves the guest value 0 when there are
     * none. It runs at start, before sharing and each time the menu is built, so a login made
     * elsewhere is picked up the next time one of those runs.
     */
    private void getTokensInformation() {
        // Reading TOKENS data
        List<TblTokens> tk;
        loadEmptyAccount();
        tk = db.getTokensData();
        for (TblTokens aTk : tk) {
            uID = aTk.get_UserID();
        }
    }

    /**
     * Teardown called from onDestroy: it closes the database handler this activity created and
     * frees the media player.
     */
    private void goOut() {
        db.close();
        releaseSound();
    }

    /**
     * Returns true only when Play Services report success. Any other status returns false. If the
     * user can resolve the problem and the activity is not finishing, it also shows the Play
     * Services error dialog with request code 2404. The context argument is cast to Activity only
     * for that isFinishing test.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity, Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                if (!((Activity) context).isFinishing()) {
                    googleApiAvailability.getErrorDialog(activity, status, 2404).show();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Guest marker. getTokensInformation calls this before reading tokens, so uID never carries a
     * value left from an earlier read.
     */
    private void loadEmptyAccount() {
        uID = 0; // Guest Account
    }

    /**
     * Plays one asset clip through a fresh MediaPlayer, looping only when aloop is 1. A name that
     * is null, "-1", or five characters or shorter is skipped with a log line. The asset has to
     * open as a file descriptor with positive length and positive start offset, since the player
     * is fed a slice of that descriptor; otherwise nothing plays. The previous player is released
     * first, so a new clip stops the old one.
     */
    private void playSound(final String file, final int aloop) {
        if (file != null && !file.equals("-1") && file.length() > 5) {
            AssetFileDescriptor afd = null;
            try {
                afd = getAssets().openFd(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An openFd failure leaves afd null and skips playback after the stack trace is
            // printed.
            if (afd != null && afd.getLength() > 0 && afd.getStartOffset() > 0) {
                releaseSound();
                musicFile = new MediaPlayer();
                try {
                    long startOffset = afd.getStartOffset();
                    long length = afd.getLength();
                    if (afd.getFileDescriptor().toString() != null) {
                        // From API 26 the game usage and music content type are set through
                        // AudioAttributes; earlier versions use the music stream type instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_GAME)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build();
                            musicFile.setAudioAttributes(audioAttributes);
                        } else {
                            musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }
                        musicFile.reset();
                        // Offset and length select this one asset inside the shared descriptor.
                        // The descriptor is closed right after, once the player has taken its data
                        // source.
                        musicFile.setDataSource(afd.getFileDescriptor(), startOffset, length);
                        afd.close();
                        try {
                            if (musicFile != null) {
                                // prepare runs synchronously on the calling thread, which is the
                                // background thread started by startSound, so the UI thread does
                                // not wait for decoding.
                                musicFile.prepare();
                                if (aloop == 1) {
                                    musicFile.setLooping(true);
                                } else {
                                    musicFile.setLooping(false);
                                }
                                // Playback starts only when the prepared clip reports a positive
                                // duration.
                                if (musicFile != null && musicFile.getDuration() > 0) {
                                    musicFile.start();
                                    musicFile.setVolume(3.0f, 3.0f);
                                }
                            } else {
                                Log.d("GameTechnologyActivity", "playSound: musicFile is null");
                            }
                        } catch (IllegalStateException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.d("GameTechnologyActivity", "playSound: file is null or -1");
        }
    }

    /**
     * Releases the current player and nulls the field, so repeated calls do nothing and playSound
     * can create a fresh player.
     */
    private void releaseSound() {
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    /**
     * Zeroes every game field and nulls gameData, so getMultiplayerGameData never mixes values
     * from an earlier load with a new row, and a missing row leaves a clean all-zero state.
     */
    private void resetGameParameters() {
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
        // -----------------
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
     * Only the seven countrySelect assignments change state; every other name here is a local that
     * is gone when the method returns.
     */
    private void resetWorldParameters() {
        Integer wID = 0;
        Integer worldTheme = 0;
        Integer worldTurnTime = 0;
        Integer worldGetMoney = 0;
        Integer worldGetCivilians = 0;
        Integer worldAlliances = 0;
        Integer worldPassword = 0;
        Boolean worldRandom = false;
        // -----------------
        Integer playersTotal = 0;
        Integer playersJoined = 0;
        Integer worldWinner = 0;
        // -----------------
        Integer worldTime = 0;
        // -----------------
        Integer playerID1 = 0;
        countrySelect1 = 0;
        Integer worldScore1 = 0;
        // -----------------
        Integer playerID2 = 0;
        countrySelect2 = 0;
        Integer worldScore2 = 0;
        // -----------------
        Integer playerID3 = 0;
        countrySelect3 = 0;
        Integer worldScore3 = 0;
        // -----------------
        Integer playerID4 = 0;
        countrySelect4 = 0;
        Integer worldScore4 = 0;
        // -----------------
        Integer playerID5 = 0;
        countrySelect5 = 0;
        Integer worldScore5 = 0;
        // -----------------
        Integer playerID6 = 0;
        countrySelect6 = 0;
        Integer worldScore6 = 0;
        // -----------------
        Integer playerID7 = 0;
        countrySelect7 = 0;
        Integer worldScore7 = 0;
    }

    /**
     * Opens the system share chooser with an invitation text. When a user id is known, meaning uID
     * is above 0, the store link carries that id as the referral source; for guests the plain
     * store link is used. The menu only calls this when uID is above 0, so in practice the
     * referral form is sent.
     */
    private void shareGame() {
        getTokensInformation();
        String sourceString;
        if (uID > 0) {
            sourceString = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";
        } else {
            sourceString = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String contentShare = getResources().getString(R.string._invitefriends1) + "\r\n"
                + getResources().getString(R.string._invitefriendssp) + "\r\n"
                + getResources().getString(R.string._game_link) + ": "
                + sourceString;
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(android.content.Intent.EXTRA_TEXT, contentShare);
        startActivity(Intent.createChooser(intent, getResources().getString(R.string._invite_bonus)));
    }

    private void shareImage(File file, Context context, int userId) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        String sourceString = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + userId + "%26utm_content%3DreferralInvite";
        String contentShare = getResources().getString(R.string._invitefriends1) + "\r\n"
                + getResources().getString(R.string._invitefriendssp) + "\r\n"
                + getResources().getString(R.string._game_link) + ": "
                + sourceString;
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, contentShare);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string._send)));
        } catch (ActivityNotFoundException e) {
            if (!((Activity) context).isFinishing()) {
                Toast.makeText(context, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Builds the main technology screen for the playing country. The record is reloaded first; if
     * the international relations flag is 1, the relations screen is shown instead. Otherwise the
     * layout is set, text and icon sizes are chosen from the screen codes, the 31 prices are
     * computed, and each row gets a level label, a price and a usable or red button.
     * buttonIdxToFocus uses the same numbers as the technology codes, so after a purchase the
     * bought row keeps focus; 1 focuses Education.
     */
    @SuppressLint("SetTextI18n")
    private void showGameTechnologyScreen(int buttonIdxToFocus) {

        // Reloaded on every draw, so levels and money reflect the last save rather than whatever
        // an earlier step left in the fields.
        getCountryDataByIDX(worldIDGet, playingPlayer);

        // The flag is set to 1 by buying code 31 and cleared by any relation pick 51 to 55. While
        // it is 1, every call to this method lands on the relations screen, so a relation has to
        // be raised before the main list shows again.
        if (TechInternationalRelationsX == 1) {
            showImproveInternationalRelationsScreen(0);
        } else {

            if (langID != null) {
                if (langID >= 1) {
                    // Applied before setContentView so the new layout's strings use the saved
                    // language; 0 leaves the device language in place.
                    Languages.updateLanguage(mContext, langID);
                }
            }

            setContentView(R.layout.game_multi_technology);
            fullScreenCall();

            int moneyImageSize; int tTextSizes; int sTextSize; int mTextSizes; int xlTextSize;
            int imageTopMargin;

            int imageFlagSize;

            // Text, image and margin sizes by screen density and screen size
            if (ScreenDensity == 1 && ( ScreenSize == 1 ||  ScreenSize == 2)) {

                // Small and normal screens are matched by density code first. onCreate assigns 1
                // ldpi, 2 mdpi, 3 hdpi, 4 xhdpi, 5 xxhdpi, 6 xxxhdpi, 7 tv, 8 560 dpi and 10 for
                // anything else. Only the top margin changes between most of these cases. Code 10
                // falls through to the plain size checks; for example, an unlisted density on a
                // normal screen gets a 65 margin.
                sTextSize =  12;
                tTextSizes =  14;
                mTextSizes =  16;
                xlTextSize =  20;
                moneyImageSize =  20;
                imageTopMargin =  25;

            } else {

                if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {

                    sTextSize =  12;
                    tTextSizes =  14;
                    mTextSizes =  16;
                    xlTextSize =  20;
                    moneyImageSize =  20;
                    imageTopMargin =  30;

                } else {

                    if ( (ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) ||
                            (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2)) ) {

                        sTextSize =  12;
                        tTextSizes =  14;
                        mTextSizes =  16;
                        xlTextSize =  20;
                        moneyImageSize =  20;
                        imageTopMargin =  40;

                    } else {

                        if (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) {

                            sTextSize =  12;
                            tTextSizes =  14;
                            mTextSizes =  16;
                            xlTextSize =  20;
                            moneyImageSize =  20;
                            imageTopMargin =  60;

                        } else {

                            // Density codes 6, 7 and 8 on small or normal screens get a larger
                            // title (24 sp), a larger money icon (25 dp) and a 100 px top margin.
                            if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)) {

                                sTextSize =  12;
                                tTextSizes =  14;
                                mTextSizes =  16;
                                xlTextSize =  24;
                                moneyImageSize =  25;
                                imageTopMargin =  100;

                            } else {

                                // Reached only by small screens whose density matched none of the
                                // cases above, which in practice means code 10.
                                if (ScreenSize == 1) {

                                    sTextSize =  12;
                                    tTextSizes =  14;
                                    mTextSizes =  16;
                                    xlTextSize =  20;
                                    moneyImageSize =  20;
                                    imageTopMargin =  35;

                                } else {

                                    if (ScreenSize == 2) {

                                        sTextSize =  12;
                                        tTextSizes =  14;
                                        mTextSizes =  16;
                                        xlTextSize =  20;
                                        moneyImageSize =  20;
                                        imageTopMargin =  65;

                                    } else {

                                        // Large screens, size 3, start here. These branches also
                                        // set leaderImageSize in dp, which the later resizing of
                                        // the leader and row icons needs; the small and normal
                                        // branches leave it untouched because those icons keep
                                        // their layout size. Example: hdpi large (density 3, size
                                        // 3) gives 18 sp body text, 24 sp headers and 75 dp icons.
                                        if (ScreenDensity == 1 && ScreenSize == 3) {

                                            sTextSize =  18;
                                            tTextSizes =  20;
                                            mTextSizes =  18;
                                            xlTextSize =  24;
                                            leaderImageSize =  70;
                                            moneyImageSize =  30;
                                            imageTopMargin =  60;

                                        } else {

                                            if (ScreenDensity == 2 && ScreenSize == 3) {

                                                sTextSize =  18;
                                                tTextSizes =  20;
                                                mTextSizes =  20;
                                                xlTextSize =  24;
                                                leaderImageSize =  75;
                                                moneyImageSize =  30;
                                                imageTopMargin =  60;

                                            } else {

                                                if (ScreenDensity == 3 && ScreenSize == 3) {

                                                    sTextSize =  18;
                                                    tTextSizes =  24;
                                                    mTextSizes =  20;
                                                    xlTextSize =  24;
                                                    leaderImageSize =  75;
                                                    moneyImageSize =  30;
                                                    imageTopMargin =  60;

                                                } else {

                                                    if (ScreenDensity == 4 && ScreenSize == 3) {

                                                        sTextSize =  19;
                                                        tTextSizes =  26;
                                                        mTextSizes =  20;
                                                        xlTextSize =  28;
                                                        leaderImageSize =  75;
                                                        moneyImageSize =  30;
                                                        imageTopMargin =  60;

                                                    } else {

                                                        if (ScreenDensity == 5 && ScreenSize == 3) {

                                                            sTextSize =  20;
                                                            tTextSizes =  26;
                                                            mTextSizes =  20;
                                                            xlTextSize =  28;
                                                            leaderImageSize =  85;
                                                            moneyImageSize =  30;
                                                            imageTopMargin =  85;

                                                        } else {

                                                            // Large screens with density codes 6, 7, 8 or 10
                                                            // land in this branch.
                                                            if (ScreenSize == 3) {

                                                                sTextSize =  18;
                                                                tTextSizes =  24;
                                                                mTextSizes =  20;
                                                                xlTextSize =  24;
                                                                leaderImageSize =  75;
                                                                moneyImageSize =  30;
                                                                imageTopMargin =  60;

                                                            } else {

                                                                // xlarge, size 4, uses the biggest set whatever the
                                                                // density: 20 sp body, 28 sp headers, 85 dp icons
                                                                // and an 85 px margin.
                                                                if (ScreenSize == 4) {

                                                                    sTextSize =  20;
                                                                    tTextSizes =  28;
                                                                    mTextSizes =  24;
                                                                    xlTextSize =  30;
                                                                    leaderImageSize =  85;
                                                                    moneyImageSize =  35;
                                                                    imageTopMargin =  85;

                                                                } else {

                                                                    // Any other size code. onCreate maps unknown sizes
                                                                    // to 2, so this branch is reached only if ScreenSize
                                                                    // holds a value outside 1 to 4.
                                                                    sTextSize =  12;
                                                                    tTextSizes =  14;
                                                                    mTextSizes =  16;
                                                                    xlTextSize =  20;
                                                                    moneyImageSize =  20;
                                                                    imageTopMargin =  35;

                                                                }

                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }


            // Converts dp to pixels for the current display; for example, 75 dp at a density
            // factor of 2.0 gives 150 px. Only large and xlarge screens set leaderImageSize, which
            // is why this conversion and every later icon resize are limited to sizes 3 and 4.
            if (ScreenSize == 3 || ScreenSize == 4) {
                dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
            }
            mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
            // The leader artwork is chosen from PlayerIDX, the country id just loaded.
            mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));

            if (ScreenSize == 3 || ScreenSize == 4) {
                mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
                mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
                mainLeaderImage.requestLayout();
            }

            TextView pageTitle = (TextView) findViewById(R.id.Title);
            pageTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, xlTextSize);

            TableRow tableRowMainMoney = (TableRow) findViewById(R.id.rowMoneyTop);
            // Top padding in raw pixels, not dp, taken from the size ladder above.
            tableRowMainMoney.setPadding(0,imageTopMargin,0,0);

            TextView gameMoney = (TextView) findViewById(R.id.wMoney);
            // Money is shown in millions, using the shared number formatter.
            gameMoney.setText(getResources().getString(R.string._money) +": $" + Functions.getFormatedAmount(MoneyX) + " " +
                    getResources().getString(R.string._million));
            gameMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizes);

            ImageView imageMoney = (ImageView) findViewById(R.id.imageMoneyTop);
            // The money icon is converted from dp like the leader icon, but on every screen size.
            imageFlagSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, moneyImageSize, getResources().getDisplayMetrics());
            imageMoney.getLayoutParams().height = imageFlagSize;
            imageMoney.getLayoutParams().width = imageFlagSize;
            imageMoney.requestLayout();


            TextView textInformationTitle = (TextView) findViewById(R.id.tInformationText);
            TextView textLevelTitle = (TextView) findViewById(R.id.tLevelText);
            TextView textPriceTitle = (TextView) findViewById(R.id.tPriceText);

            textInformationTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tTextSizes);
            textLevelTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tTextSizes);
            textPriceTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tTextSizes);


            Data = null;
            // Prices depend on the Science level and the civilian count, so they are recomputed on
            // every draw. The 31 results arrive in the order used below, which differs from the
            // order the fields are declared in: index 0 is Education, index 6 Military Industry
            // and index 30 Aircraft Carriers.
            Data = Technology.GetTechnologyCosts(TechScienceX, CiviliansX);
            TechEducationCost = Data[0]; TechScienceCost = Data[1];
            TechIndustryCost = Data[2]; TechInternationalRelationsCost = Data[3]; TechWelfareCost = Data[4];
            TechBanksCost = Data[5];
            TechMilitaryIndustryCost = Data[6];

            TechNuclearWarHeadCost = Data[7]; TechBiologicalWarHeadCost = Data[8]; TechChemicalWarHeadCost = Data[9]; TechTroopsCost = Data[10];
            TechTanksCost = Data[11]; TechAntiAirCost = Data[12]; TechArtilleryCost = Data[13]; TechJetsCost = Data[14];
            TechHelicoptersCost = Data[15]; TechShipsCost = Data[16]; TechSubmarinesCost = Data[17];
            TechBallisticCost = Data[18]; TechAntiBallisticCost = Data[19]; TechEspionageCost = Data[20]; TechCounterEspionageCost = Data[21];
            TechAgricultureCost = Data[22]; TechEnergyCost = Data[23]; TechRoboticsCost = Data[24]; TechSpaceCost = Data[25];
            TechSeaInvasionOptionCost = Data[26]; TechAPCsCost = Data[27]; TechRobotsCost = Data[28]; TechUAVsCost = Data[29];
            TechAircraftCarriersCost = Data[30];

            // Education
            TextView  textTechnologyType = (TextView ) findViewById(R.id.tEducationType);
            TextView  textTechnologyInfo = (TextView ) findViewById(R.id.tEducationInfo);
            TextView  textTechnologyPrice = (TextView ) findViewById(R.id.tEducationPrice);
            Button buttonTechnologyBtn = (Button) findViewById(R.id.tEducationBtn);
            ImageView imageViewTechnology = (ImageView) findViewById(R.id.tEducationImage);
            TextView  enumsTechnologyLevel = (TextView ) findViewById(R.id.tEducationLevel);

            textTechnologyType.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            // Integer arithmetic divides the width by 100 first. A 1080 px screen gives 10 * 47 =
            // 470 px for the info column and 10 * 10 = 100 px for the level column, and any
            // remainder under 100 px is dropped.
            textTechnologyInfo.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Level shown as current value over the cap of 99.
            enumsTechnologyLevel.setText( Functions.getFormatedAmount(TechEducationX) + "/(" + Functions.getFormatedAmount(99) + ")");

            // Pricing rule shared by most rows: level 0 shows the base cost, level n shows n times
            // the cost, matching what technologyBuyDone charges. Example: Education level 3 with a
            // cost of 40 shows $120, and buying moves it to 4. At the cap the price shows ---.
            if (TechEducationX < 99) {
                if (TechEducationX <= 0) {
                    textTechnologyPrice.setText("$" + Functions.getFormatedAmount(TechEducationCost));
                } else {
                    textTechnologyPrice.setText("$" + Functions.getFormatedAmount(TechEducationX * TechEducationCost));
                }
            } else {
                textTechnologyPrice.setText("---");
            }

            // The button stays usable only when the shown price is affordable, money is above zero
            // and the level is under the cap. Otherwise it turns red, reads --- and
            // setClickable(false) blocks the tap. technologyBuyDone does no money or cap check of
            // its own, so this gating is what keeps purchases within both.
            if ((TechEducationX == 0 && MoneyX >= TechEducationCost) ||
                    (TechEducationX > 0 && MoneyX >= (TechEducationX * TechEducationCost)) ) {

                if ( (MoneyX > 0) && TechEducationX < 99 ) {
                    buttonTechnologyBtn.setClickable(true);
                } else {
                    buttonTechnologyBtn.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn.setText("---");
                    buttonTechnologyBtn.setClickable(false);
                }

            } else {
                buttonTechnologyBtn.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn.setText("---");
                buttonTechnologyBtn.setClickable(false);
            }

            // Focus index 1 is Education, matching technology code 1; each later row tests its own
            // code in the same way.
            if (buttonIdxToFocus == 1) {
                buttonTechnologyBtn.setFocusable(true);
                buttonTechnologyBtn.requestFocusFromTouch();
            }

            // On large and xlarge screens the row icons reuse the leader's pixel size.
            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology.requestLayout();
            }

            // Agriculture
            TextView  textTechnologyType2 = (TextView ) findViewById(R.id.tAgricultureType);
            TextView  textTechnologyInfo2 = (TextView ) findViewById(R.id.tAgricultureInfo);
            Button buttonTechnologyBtn2 = (Button) findViewById(R.id.tAgricultureBtn);
            ImageView imageViewTechnology2 = (ImageView) findViewById(R.id.tAgricultureImage);
            TextView  enumsTechnologyLevel2 = (TextView ) findViewById(R.id.tAgricultureLevel);
            TextView  enumsTechnologyPrice2 = (TextView ) findViewById(R.id.tAgriculturePrice);

            textTechnologyType2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo2.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel2.setWidth(Math.round(ScreenWidth / 100 * 10));

            // This row's level column shows a growth rate instead of a level: the base rate from
            // Map.CountryBaseBirthRate(10000) plus one tenth of a point per Agriculture level,
            // printed with at most one decimal. For example, level 5 adds 0.5 to the base rate.
            Double worldGrowthRate = Map.CountryBaseBirthRate(10000);
            worldGrowthRate += TechAgricultureX / (double)10;
            DecimalFormat df = new DecimalFormat("#.#");
            // CiviliansX / 1000 is whole-number division on a long, so leftover civilians are
            // dropped before the rate applies; 2,345,678 civilians give 2345 times (rate / 12).
            // intValue then drops the fraction for display.
            Double Harvest = ((CiviliansX / 1000) * (worldGrowthRate / 12));

            enumsTechnologyLevel2.setText(getResources().getString(R.string._GAMEDETX702) +"\r\n" + df.format(worldGrowthRate) + "%");
            textTechnologyInfo2.setText(getResources().getString(R.string._GAMEDETX567) + "\r\n" + getResources().getString(R.string._GAMEDETX703) +
                    ": " + Functions.getFormatedAmount(Harvest.intValue()));

            // Same capped and scaled pricing as Education, with a cap of 99; each purchase adds 3
            // to the score.
            if (TechAgricultureX < 99) {
                if (TechAgricultureX <= 0) {
                    enumsTechnologyPrice2.setText("$" + Functions.getFormatedAmount(TechAgricultureCost));
                } else {
                    enumsTechnologyPrice2.setText("$" + Functions.getFormatedAmount(TechAgricultureX * TechAgricultureCost));
                }
            } else {
                enumsTechnologyPrice2.setText("---");
            }

            if ((TechAgricultureX == 0 && MoneyX >= TechAgricultureCost) ||
                    (TechAgricultureX > 0 && MoneyX >= (TechAgricultureX * TechAgricultureCost)) ) {

                if ( MoneyX > 0 && TechAgricultureX < 99 ) {
                    buttonTechnologyBtn2.setClickable(true);
                } else {
                    buttonTechnologyBtn2.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn2.setText("---");
                    buttonTechnologyBtn2.setClickable(false);
                }

            } else {
                buttonTechnologyBtn2.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn2.setText("---");
                buttonTechnologyBtn2.setClickable(false);
            }

            // Focus index 2 matches Agriculture's code 2.
            if (buttonIdxToFocus == 2) {
                buttonTechnologyBtn2.setFocusable(true);
                buttonTechnologyBtn2.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology2.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology2.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology2.requestLayout();
            }

            // Energy
            TextView  textTechnologyType3 = (TextView ) findViewById(R.id.tEnergyType);
            TextView  textTechnologyInfo3 = (TextView ) findViewById(R.id.tEnergyInfo);
            Button buttonTechnologyBtn3 = (Button) findViewById(R.id.tEnergyBtn);
            ImageView imageViewTechnology3 = (ImageView) findViewById(R.id.tEnergyImage);
            TextView  enumsTechnologyLevel3 = (TextView ) findViewById(R.id.tEnergyLevel);
            TextView  enumsTechnologyPrice3 = (TextView ) findViewById(R.id.tEnergyPrice);

            textTechnologyType3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo3.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel3.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Energy has three named levels. At level 0 no text is set, so the label keeps
            // whatever the layout defines.
            if (TechEnergyX == 1) {
                enumsTechnologyLevel3.setText("L1");
            } else {
                if (TechEnergyX == 2) {
                    enumsTechnologyLevel3.setText("L2");
                } else {
                    if (TechEnergyX == 3) {
                        enumsTechnologyLevel3.setText("L3");
                    }
                }
            }

            // Levels 1 and 2 show level times cost; level 3, the cap, shows ---.
            if (TechEnergyX <= 0) {
                enumsTechnologyPrice3.setText("$" + Functions.getFormatedAmount(TechEnergyCost));
            } else {
                if ((TechEnergyX > 0) && (TechEnergyX < 3)) {
                    enumsTechnologyPrice3.setText("$" + Functions.getFormatedAmount(TechEnergyX * TechEnergyCost));
                } else {
                    enumsTechnologyPrice3.setText("---");
                }
            }

            if ((TechEnergyX == 0 && MoneyX >= TechEnergyCost) ||
                    (TechEnergyX > 0 && MoneyX >= (TechEnergyX * TechEnergyCost))) {

                // The cap here is 3 instead of 99. Each Energy purchase adds 500 to the score, the
                // largest increment of any code.
                if ( (MoneyX > 0) && (TechEnergyX < 3) ) {
                    buttonTechnologyBtn3.setClickable(true);
                } else {
                    buttonTechnologyBtn3.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn3.setText("---");
                    buttonTechnologyBtn3.setClickable(false);
                }

            } else {
                buttonTechnologyBtn3.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn3.setText("---");
                buttonTechnologyBtn3.setClickable(false);
            }

            if (buttonIdxToFocus == 3) {
                buttonTechnologyBtn3.setFocusable(true);
                buttonTechnologyBtn3.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology3.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology3.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology3.requestLayout();
            }

            // Robotics
            TextView  textTechnologyType4 = (TextView ) findViewById(R.id.tRoboticsType);
            TextView  textTechnologyInfo4 = (TextView ) findViewById(R.id.tRoboticsInfo);
            Button buttonTechnologyBtn4 = (Button) findViewById(R.id.tRoboticsBtn);
            ImageView imageViewTechnology4 = (ImageView) findViewById(R.id.tRoboticsImage);
            TextView  enumsTechnologyLevel4 = (TextView ) findViewById(R.id.tRoboticsLevel);
            TextView  enumsTechnologyPrice4 = (TextView ) findViewById(R.id.tRoboticsPrice);

            textTechnologyType4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo4.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel4.setWidth(Math.round(ScreenWidth / 100 * 10));

            // From level 25 the info text switches to another string; below it, the layout's text
            // stays.
            if (TechRoboticsX >= 25) {
                textTechnologyInfo4.setText(getResources().getString(R.string._GAMEDETX587));
            }

            if (TechRoboticsX < 25) {
                enumsTechnologyLevel4.setText( Functions.getFormatedAmount(TechRoboticsX) +
                        "/(" + Functions.getFormatedAmount(25) + ")");
            } else {
                enumsTechnologyLevel4.setText("---");
            }
            // Robotics is flat-priced: the shown and charged cost is the same at every level,
            // unlike Education's scaled price.
            if (TechRoboticsX < 25) {
                enumsTechnologyPrice4.setText("$" + Functions.getFormatedAmount(TechRoboticsCost));
            } else {
                enumsTechnologyPrice4.setText("---");
            }

            // The first clause covers level 0 and the second covers any level under 25; both need
            // the flat cost to be affordable.
            if ((TechRoboticsX == 0 && MoneyX >= TechRoboticsCost) ||
                    (MoneyX > 0 && MoneyX >= TechRoboticsCost && TechRoboticsX < 25)) {
                buttonTechnologyBtn4.setClickable(true);
            } else {
                buttonTechnologyBtn4.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn4.setText("---");
                buttonTechnologyBtn4.setClickable(false);
            }
            if (buttonIdxToFocus == 4) {
                buttonTechnologyBtn4.setFocusable(true);
                buttonTechnologyBtn4.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology4.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology4.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology4.requestLayout();
            }

            // Space
            TextView  textTechnologyType5 = (TextView ) findViewById(R.id.tSpaceType);
            TextView  textTechnologyInfo5 = (TextView ) findViewById(R.id.tSpaceInfo);
            Button buttonTechnologyBtn5 = (Button) findViewById(R.id.tSpaceBtn);
            ImageView imageViewTechnology5 = (ImageView) findViewById(R.id.tSpaceImage);
            TextView  enumsTechnologyLevel5 = (TextView ) findViewById(R.id.tSpaceLevel);
            TextView  enumsTechnologyPrice5 = (TextView ) findViewById(R.id.tSpacePrice);

            textTechnologyType5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo5.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel5.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Space follows the Robotics pattern with a cap of 15: the info text changes at 15,
            // the price stays flat, and each purchase adds 100 to the score.
            if (TechSpaceX >= 15) {
                textTechnologyInfo5.setText(getResources().getString(R.string._GAMEDETX588));
            }

            if (TechSpaceX < 15) {
                enumsTechnologyLevel5.setText( Functions.getFormatedAmount(TechSpaceX) + "/(" +
                        Functions.getFormatedAmount(15) + ")");
            } else {
                enumsTechnologyLevel5.setText("---");
            }
            if (TechSpaceX < 15) {
                enumsTechnologyPrice5.setText("$" + Functions.getFormatedAmount(TechSpaceCost));
            } else {
                enumsTechnologyPrice5.setText("---");
            }

            if ((TechSpaceX == 0 && MoneyX >= TechSpaceCost) ||
                    (MoneyX > 0 && MoneyX >= TechSpaceCost && TechSpaceX < 15)) {
                buttonTechnologyBtn5.setClickable(true);
            } else {
                buttonTechnologyBtn5.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn5.setText("---");
                buttonTechnologyBtn5.setClickable(false);
            }

            if (buttonIdxToFocus == 5) {
                buttonTechnologyBtn5.setFocusable(true);
                buttonTechnologyBtn5.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology5.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology5.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology5.requestLayout();
            }

            // Science
            TextView  textTechnologyType6 = (TextView ) findViewById(R.id.tScienceType);
            TextView  textTechnologyInfo6 = (TextView ) findViewById(R.id.tScienceInfo);
            Button buttonTechnologyBtn6 = (Button) findViewById(R.id.tScienceBtn);
            ImageView imageViewTechnology6 = (ImageView) findViewById(R.id.tScienceImage);
            TextView  enumsTechnologyLevel6 = (TextView ) findViewById(R.id.tScienceLevel);
            TextView  enumsTechnologyPrice6 = (TextView ) findViewById(R.id.tSciencePrice);

            textTechnologyType6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo6.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel6.setWidth(Math.round(ScreenWidth / 100 * 10));

            // The Science level is an input to GetTechnologyCosts above, so after each Science
            // purchase the redraw recomputes every price from the new level.
            enumsTechnologyLevel6.setText(Functions.getFormatedAmount(TechScienceX) + "/(" + Functions.getFormatedAmount(99) + ")");

            if (TechScienceX < 99) {
                if (TechScienceX <= 0) {
                    enumsTechnologyPrice6.setText("$" + Functions.getFormatedAmount(TechScienceCost));
                } else {
                    enumsTechnologyPrice6.setText("$" + Functions.getFormatedAmount(TechScienceX * TechScienceCost));
                }
            } else {
                enumsTechnologyPrice6.setText("---");
            }

            if ((TechScienceX == 0 && MoneyX >= TechScienceCost) ||
                    (TechScienceX > 0 && MoneyX >= (TechScienceX * TechScienceCost))) {

                if ( (MoneyX > 0) && TechScienceX < 99 ) {
                    buttonTechnologyBtn6.setClickable(true);
                } else {
                    buttonTechnologyBtn6.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn6.setText("---");
                    buttonTechnologyBtn6.setClickable(false);
                }

            } else {
                buttonTechnologyBtn6.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn6.setText("---");
                buttonTechnologyBtn6.setClickable(false);
            }

            if (buttonIdxToFocus == 6) {
                buttonTechnologyBtn6.setFocusable(true);
                buttonTechnologyBtn6.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology6.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology6.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology6.requestLayout();
            }

            // Industry
            TextView  textTechnologyType7 = (TextView ) findViewById(R.id.tIndustryType);
            TextView  textTechnologyInfo7 = (TextView ) findViewById(R.id.tIndustryInfo);
            Button buttonTechnologyBtn7 = (Button) findViewById(R.id.tIndustryBtn);
            ImageView imageViewTechnology7 = (ImageView) findViewById(R.id.tIndustryImage);
            TextView  enumsTechnologyLevel7 = (TextView ) findViewById(R.id.tIndustryLevel);
            TextView  enumsTechnologyPrice7 = (TextView ) findViewById(R.id.tIndustryPrice);

            textTechnologyType7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo7.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel7.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Cap 99 with the scaled price, as for Education; each purchase adds 6 to the score.
            enumsTechnologyLevel7.setText( Functions.getFormatedAmount(TechIndustryX) +
                    "/(" + Functions.getFormatedAmount(99) + ")");

            if (TechIndustryX < 99) {
                if (TechIndustryX <= 0) {
                    enumsTechnologyPrice7.setText("$" + Functions.getFormatedAmount(TechIndustryCost));
                } else {
                    enumsTechnologyPrice7.setText("$" + Functions.getFormatedAmount(TechIndustryX * TechIndustryCost));
                }
            } else {
                enumsTechnologyPrice7.setText("---");
            }

            if ((TechIndustryX == 0 && MoneyX >= TechIndustryCost) ||
                    (TechIndustryX > 0 && MoneyX >= (TechIndustryX * TechIndustryCost) )) {

                if ( (MoneyX > 0) && TechIndustryX < 99 ) {
                    buttonTechnologyBtn7.setClickable(true);
                } else {
                    buttonTechnologyBtn7.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn7.setText("---");
                    buttonTechnologyBtn7.setClickable(false);
                }

            } else {
                buttonTechnologyBtn7.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn7.setText("---");
                buttonTechnologyBtn7.setClickable(false);
            }

            if (buttonIdxToFocus == 7) {
                buttonTechnologyBtn7.setFocusable(true);
                buttonTechnologyBtn7.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology7.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology7.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology7.requestLayout();
            }
            // International relations
            TextView  textTechnologyType8 = (TextView ) findViewById(R.id.tInternationalRelationsType);
            TextView  textTechnologyInfo8 = (TextView ) findViewById(R.id.tInternationalRelationsInfo);
            Button buttonTechnologyBtn8 = (Button) findViewById(R.id.tInternationalRelationsBtn);
            ImageView imageViewTechnology8 = (ImageView) findViewById(R.id.tInternationalRelationsImage);
            TextView  enumsTechnologyPrice8 = (TextView ) findViewById(R.id.tInternationalRelationsPrice);

            textTechnologyType8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo8.setWidth(Math.round(ScreenWidth / 100 * 47));

            // This row has no level label. Its price is hidden only when all five relations have
            // reached 10.
            if (RelationsWithUSAX >= 10 &&
                    RelationsWithRussiaX >= 10 &&
                    RelationsWithJapanX >= 10 &&
                    RelationsWithChinaX >= 10 &&
                    RelationsWithEuropeX >= 10) {

                enumsTechnologyPrice8.setText("---");

            } else {
                enumsTechnologyPrice8.setText("$" + Functions.getFormatedAmount(TechInternationalRelationsCost));
            }

            // Buyable when affordable and at least one relation is still under 10. No focus check
            // follows, because a purchase moves straight to the relations screen through the flag.
            if ( MoneyX >= TechInternationalRelationsCost && MoneyX > 0 &&
                    (RelationsWithUSAX < 10 ||
                            RelationsWithRussiaX < 10 ||
                            RelationsWithJapanX < 10 ||
                            RelationsWithChinaX < 10 ||
                            RelationsWithEuropeX < 10)) {

                buttonTechnologyBtn8.setClickable(true);

            } else {
                buttonTechnologyBtn8.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn8.setText("---");
                buttonTechnologyBtn8.setClickable(false);
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology8.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology8.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology8.requestLayout();
            }
            // Welfare
            TextView  textTechnologyType9 = (TextView ) findViewById(R.id.tWelfareType);
            TextView  textTechnologyInfo9 = (TextView ) findViewById(R.id.tWelfareInfo);
            Button buttonTechnologyBtn9 = (Button) findViewById(R.id.tWelfareBtn);
            ImageView imageViewTechnology9 = (ImageView) findViewById(R.id.tWelfareImage);
            TextView  enumsTechnologyLevel9 = (TextView ) findViewById(R.id.tWelfareLevel);
            TextView  enumsTechnologyPrice9 = (TextView ) findViewById(R.id.tWelfarePrice);

            textTechnologyType9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo9.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel9.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Cap 99 with the scaled price. Buying it also moves 5% of rebels, counted in whole
            // hundreds, back to civilians in technologyBuyDone.
            enumsTechnologyLevel9.setText(Functions.getFormatedAmount(TechWelfareX) +
                    "/(" + Functions.getFormatedAmount(99) + ")");

            if (TechWelfareX < 99) {
                if (TechWelfareX <= 0) {
                    enumsTechnologyPrice9.setText("$" + Functions.getFormatedAmount(TechWelfareCost));
                } else {
                    enumsTechnologyPrice9.setText("$" + Functions.getFormatedAmount(TechWelfareX * TechWelfareCost));
                }
            } else {
                enumsTechnologyPrice9.setText("---");
            }

            if ((TechWelfareX == 0 && MoneyX >= TechWelfareCost) ||
                    (TechWelfareX > 0 && MoneyX >= (TechWelfareX * TechWelfareCost) )) {

                if ( (MoneyX > 0) && TechWelfareX < 99 ) {
                    buttonTechnologyBtn9.setClickable(true);
                } else {
                    buttonTechnologyBtn9.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn9.setText("---");
                    buttonTechnologyBtn9.setClickable(false);
                }

            } else {
                buttonTechnologyBtn9.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn9.setText("---");
                buttonTechnologyBtn9.setClickable(false);
            }

            // Welfare is technology code 8, so focus index 8 belongs to this ninth row, not the
            // eighth.
            if (buttonIdxToFocus == 8) {
                buttonTechnologyBtn9.setFocusable(true);
                buttonTechnologyBtn9.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology9.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology9.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology9.requestLayout();
            }

            // Banks
            TextView  textTechnologyType10 = (TextView ) findViewById(R.id.tBanksType);
            TextView  textTechnologyInfo10 = (TextView ) findViewById(R.id.tBanksInfo);
            Button buttonTechnologyBtn10 = (Button) findViewById(R.id.tBanksBtn);
            ImageView imageViewTechnology10 = (ImageView) findViewById(R.id.tBanksImage);
            TextView  enumsTechnologyPrice10 = (TextView ) findViewById(R.id.tBanksPrice);

            textTechnologyType10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo10.setWidth(Math.round(ScreenWidth / 100 * 47));

            // One-time purchase: a level of 1 or more hides the price and disables the button for
            // good.
            if (TechBanksX < 1) {
                enumsTechnologyPrice10.setText("$" + Functions.getFormatedAmount(TechBanksCost));
            } else {
                enumsTechnologyPrice10.setText("---");
            }
            if ( MoneyX >= TechBanksCost && MoneyX > 0 && TechBanksX < 1) {
                buttonTechnologyBtn10.setClickable(true);
            } else {
                buttonTechnologyBtn10.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn10.setText("---");
                buttonTechnologyBtn10.setClickable(false);
            }

            // Focus index 9 matches Banks' code 9.
            if (buttonIdxToFocus == 9) {
                buttonTechnologyBtn10.setFocusable(true);
                buttonTechnologyBtn10.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology10.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology10.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology10.requestLayout();
            }

            // Each plan value starts at 1 and is replaced by the level divided by 3, 5, 15, 30, 50
            // or 75 once the level passes that divisor. The division is on whole numbers, so
            // Math.round receives an already truncated value. Example: level 10 gives plans 3, 2,
            // 1, 1, 1 and 1.
            int militaryPlan1 = 1; int militaryPlan2 = 1; int militaryPlan3 = 1; int militaryPlan4 = 1;
            int militaryPlan5 = 1; int militaryPlan6 = 1;
            String tmpTech1; String tmpTech2; String tmpTech3; String tmpTech4;
            String tmpTech5; String tmpTech6; String tmpTech7; String tmpTech8; String tmpTech9;

            if (TechMilitaryIndustryX > 3) {
                militaryPlan1 = Math.round(TechMilitaryIndustryX / 3);
            }
            if (TechMilitaryIndustryX > 5) {
                militaryPlan2 = Math.round(TechMilitaryIndustryX / 5);
            }
            if (TechMilitaryIndustryX > 15) {
                militaryPlan3 = Math.round(TechMilitaryIndustryX / 15);
            }
            if (TechMilitaryIndustryX > 30) {
                militaryPlan4 = Math.round(TechMilitaryIndustryX / 30);
            }
            if (TechMilitaryIndustryX > 50) {
                militaryPlan5 = Math.round(TechMilitaryIndustryX / 50);
            }
            if (TechMilitaryIndustryX > 75) {
                militaryPlan6 = Math.round(TechMilitaryIndustryX / 75);
            }

            tmpTech1 = ""; tmpTech2 = ""; tmpTech3 = ""; tmpTech4 = "";
            tmpTech5 = ""; tmpTech6 = ""; tmpTech7 = ""; tmpTech8 = ""; tmpTech9 = "";

            // Info lines accumulate as the level reaches 1, 2, 3, 5, 10, 15, 30, 50 and 75. The
            // first line is the level times 1000, and the level-2 and level-3 lines both show
            // militaryPlan1. Example: level 10 shows five lines with 10,000, 3, 3, 2 and 2.
            if (TechMilitaryIndustryX >= 1) {
                tmpTech1 = "\r\n" + getResources().getString(R.string._GAMEDETX54) +": " + Functions.getFormatedAmount(TechMilitaryIndustryX * 1000);
            }
            if (TechMilitaryIndustryX >= 2) {
                tmpTech2 = "\r\n" + getResources().getString(R.string._GAMEDETX576) +": " + Functions.getFormatedAmount(militaryPlan1);
            }
            if (TechMilitaryIndustryX >= 3) {
                tmpTech3 = "\r\n" + getResources().getString(R.string._GAMEDETX57) +": " + Functions.getFormatedAmount(militaryPlan1);
            }
            if (TechMilitaryIndustryX >= 5) {
                tmpTech4 = "\r\n" + getResources().getString(R.string._GAMEDETX55) +": " + Functions.getFormatedAmount(militaryPlan2);
            }
            if (TechMilitaryIndustryX >= 10) {
                tmpTech5 = "\r\n" + getResources().getString(R.string._GAMEDETX56) +": " + Functions.getFormatedAmount(militaryPlan2);
            }
            if (TechMilitaryIndustryX >= 15) {
                tmpTech6 = "\r\n" + getResources().getString(R.string._GAMEDETX59) +": " + Functions.getFormatedAmount(militaryPlan3);
            }
            if (TechMilitaryIndustryX >= 30) {
                tmpTech7 = "\r\n" + getResources().getString(R.string._GAMEDETX58) +": " + Functions.getFormatedAmount(militaryPlan4);
            }

            if (TechMilitaryIndustryX >= 50) {
                tmpTech8 = "\r\n" + getResources().getString(R.string._GAMEDETX60) +": " + Functions.getFormatedAmount(militaryPlan5);
            }
            if (TechMilitaryIndustryX >= 75) {
                tmpTech9 = "\r\n" + getResources().getString(R.string._GAMEDETX61) +": " + Functions.getFormatedAmount(militaryPlan6);
            }

            // Military industry
            TextView  textTechnologyType11 = (TextView ) findViewById(R.id.tMilitaryIndustryType);
            TextView  textTechnologyInfo11 = (TextView ) findViewById(R.id.tMilitaryIndustryInfo);
            Button buttonTechnologyBtn11 = (Button) findViewById(R.id.tMilitaryIndustryBtn);
            ImageView imageViewTechnology11 = (ImageView) findViewById(R.id.tMilitaryIndustryImage);
            TextView  enumsTechnologyLevel11 = (TextView ) findViewById(R.id.tMilitaryIndustryLevel);
            TextView  enumsTechnologyPrice11 = (TextView ) findViewById(R.id.tMilitaryIndustryPrice);

            textTechnologyType11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo11.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel11.setWidth(Math.round(ScreenWidth / 100 * 10));

            textTechnologyInfo11.setText(getResources().getString(R.string._GAMEDETX17) + "\r\n" + getResources().getString(R.string._GAMEDETX672) +
                    tmpTech1 + tmpTech2 + tmpTech3 + tmpTech4 + tmpTech5 + tmpTech6 + tmpTech7 + tmpTech8 + tmpTech9);

            // Cap 999, far above every other row; each purchase adds 10 to the score.
            enumsTechnologyLevel11.setText( Functions.getFormatedAmount(TechMilitaryIndustryX) + "/(" + Functions.getFormatedAmount(999) + ")");

            if (TechMilitaryIndustryX == 0) {
                enumsTechnologyPrice11.setText("$" + Functions.getFormatedAmount(TechMilitaryIndustryCost));
            } else {
                if (TechMilitaryIndustryX > 0 && TechMilitaryIndustryX < 999) {
                    enumsTechnologyPrice11.setText("$" + Functions.getFormatedAmount(TechMilitaryIndustryX * TechMilitaryIndustryCost));
                } else {
                    enumsTechnologyPrice11.setText("---");
                }
            }

            if ((TechMilitaryIndustryX == 0 && MoneyX >= TechMilitaryIndustryCost) ||
                    (TechMilitaryIndustryX > 0 && MoneyX >= (TechMilitaryIndustryX * TechMilitaryIndustryCost)) ) {

                if ( (MoneyX > 0) && TechMilitaryIndustryX < 999 ) {
                    buttonTechnologyBtn11.setClickable(true);
                } else {
                    buttonTechnologyBtn11.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn11.setText("---");
                    buttonTechnologyBtn11.setClickable(false);
                }

            } else {
                buttonTechnologyBtn11.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn11.setText("---");
                buttonTechnologyBtn11.setClickable(false);
            }

            // Focus index 10 matches Military Industry's code 10.
            if (buttonIdxToFocus == 10) {
                buttonTechnologyBtn11.setFocusable(true);
                buttonTechnologyBtn11.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology11.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology11.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology11.requestLayout();
            }

            int SeaInvasionOptionPlan1;
            int SeaInvasionOptionPlan2;
            int SeaInvasionOptionPlan3;
            int SeaInvasionOptionPlan4;

            String tmpSeaInvasionOption1;
            String tmpSeaInvasionOption2;
            String tmpSeaInvasionOption3;
            String tmpSeaInvasionOption4;

            tmpSeaInvasionOption1 = ""; tmpSeaInvasionOption2 = "";
            tmpSeaInvasionOption3 = ""; tmpSeaInvasionOption4 = "";

            // Bonuses grow linearly with the level, at 10000, 100, 75 and 50 per level; level 2
            // lists 20,000, 200, 150 and 100. At level 0 the info text keeps the layout default,
            // because the setText below is skipped.
            if (TechSeaInvasionOptionX >= 1) {

                SeaInvasionOptionPlan1 = 10000 * TechSeaInvasionOptionX;
                SeaInvasionOptionPlan2 = 100 * TechSeaInvasionOptionX;
                SeaInvasionOptionPlan3 = 75 * TechSeaInvasionOptionX;
                SeaInvasionOptionPlan4 = 50 * TechSeaInvasionOptionX;

                tmpSeaInvasionOption1 = "\r\n" + getResources().getString(R.string._GAMEDETX54) +": " + Functions.getFormatedAmount(SeaInvasionOptionPlan1);
                tmpSeaInvasionOption2 = "\r\n" + getResources().getString(R.string._GAMEDETX576) +": " + Functions.getFormatedAmount(SeaInvasionOptionPlan2);
                tmpSeaInvasionOption3 = "\r\n" + getResources().getString(R.string._GAMEDETX57) +": " + Functions.getFormatedAmount(SeaInvasionOptionPlan3);
                tmpSeaInvasionOption4 = "\r\n" + getResources().getString(R.string._GAMEDETX55) +": " + Functions.getFormatedAmount(SeaInvasionOptionPlan4);
            }
            // Sea invasion
            TextView  textTechnologyType12 = (TextView ) findViewById(R.id.tSeaInvasionType);
            TextView  textTechnologyInfo12 = (TextView ) findViewById(R.id.tSeaInvasionInfo);
            Button buttonTechnologyBtn12 = (Button) findViewById(R.id.tSeaInvasionBtn);
            ImageView imageViewTechnology12 = (ImageView) findViewById(R.id.tSeaInvasionImage);
            TextView  enumsTechnologyLevel12 = (TextView ) findViewById(R.id.tSeaInvasionLevel);
            TextView  enumsTechnologyPrice12 = (TextView ) findViewById(R.id.tSeaInvasionPrice);

            textTechnologyType12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo12.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel12.setWidth(Math.round(ScreenWidth / 100 * 10));

            if (TechSeaInvasionOptionX > 0) {
                textTechnologyInfo12.setText(getResources().getString(R.string._GAMEDETX575) + "\r\n" + getResources().getString(R.string._GAMEDETX589) +
                        tmpSeaInvasionOption1 + tmpSeaInvasionOption2 + tmpSeaInvasionOption3 + tmpSeaInvasionOption4);
            }
            // Cap 99. The level label becomes --- at the cap, while the price uses the same scaled
            // rule as Education; each purchase adds 15 to the score.
            if (TechSeaInvasionOptionX < 99) {
                enumsTechnologyLevel12.setText(Functions.getFormatedAmount(TechSeaInvasionOptionX) + "/(" +
                        Functions.getFormatedAmount(99) + ")");
            } else {
                enumsTechnologyLevel12.setText("---");
            }

            if (TechSeaInvasionOptionX == 0) {
                enumsTechnologyPrice12.setText("$" + Functions.getFormatedAmount(TechSeaInvasionOptionCost));
            } else {
                if (TechSeaInvasionOptionX > 0 && TechSeaInvasionOptionX < 99) {
                    enumsTechnologyPrice12.setText("$" + Functions.getFormatedAmount(TechSeaInvasionOptionX * TechSeaInvasionOptionCost));
                } else {
                    enumsTechnologyPrice12.setText("---");
                }
            }

            if ((TechSeaInvasionOptionX == 0 && MoneyX >= TechSeaInvasionOptionCost) ||
                    (TechSeaInvasionOptionX > 0 && MoneyX >= (TechSeaInvasionOptionX * TechSeaInvasionOptionCost) )) {

                if ( (MoneyX > 0) && TechSeaInvasionOptionX < 99 ) {
                    buttonTechnologyBtn12.setClickable(true);
                } else {
                    buttonTechnologyBtn12.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn12.setText("---");
                    buttonTechnologyBtn12.setClickable(false);
                }

            } else {
                buttonTechnologyBtn12.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn12.setText("---");
                buttonTechnologyBtn12.setClickable(false);
            }

            if (buttonIdxToFocus == 11) {
                buttonTechnologyBtn12.setFocusable(true);
                buttonTechnologyBtn12.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology12.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology12.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology12.requestLayout();
            }

            // Troops
            TextView  textTechnologyType13 = (TextView ) findViewById(R.id.tTroopsType);
            TextView  textTechnologyInfo13 = (TextView ) findViewById(R.id.tTroopsInfo);
            Button buttonTechnologyBtn13 = (Button) findViewById(R.id.tTroopsBtn);
            ImageView imageViewTechnology13 = (ImageView) findViewById(R.id.tTroopsImage);
            TextView  enumsTechnologyLevel13 = (TextView ) findViewById(R.id.tTroopsLevel);
            TextView  enumsTechnologyPrice13 = (TextView ) findViewById(R.id.tTroopsPrice);

            textTechnologyType13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo13.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel13.setWidth(Math.round(ScreenWidth / 100 * 10));

            // The ground, air, naval and intelligence rows from here on use a cap of 100 with the
            // scaled price rule, and each row's focus index equals its technology code; Troops is
            // 12 and adds 1 to the score per purchase.
            enumsTechnologyLevel13.setText( Functions.getFormatedAmount(TechTroopsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechTroopsX < 100) {
                if (TechTroopsX <= 0) {
                    enumsTechnologyPrice13.setText("$" + Functions.getFormatedAmount(TechTroopsCost));
                } else {
                    enumsTechnologyPrice13.setText("$" + Functions.getFormatedAmount(TechTroopsX * TechTroopsCost));
                }
            } else {
                enumsTechnologyPrice13.setText("---");
            }

            if ((TechTroopsX == 0 && MoneyX >= TechTroopsCost) ||
                    (TechTroopsX > 0 && MoneyX >= (TechTroopsX * TechTroopsCost) )) {

                if ( (MoneyX > 0) && TechTroopsX < 100 ) {
                    buttonTechnologyBtn13.setClickable(true);
                } else {
                    buttonTechnologyBtn13.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn13.setText("---");
                    buttonTechnologyBtn13.setClickable(false);
                }

            } else {
                buttonTechnologyBtn13.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn13.setText("---");
                buttonTechnologyBtn13.setClickable(false);
            }

            if (buttonIdxToFocus == 12) {
                buttonTechnologyBtn13.setFocusable(true);
                buttonTechnologyBtn13.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology13.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology13.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology13.requestLayout();
            }

            // APCs
            TextView  textTechnologyType50 = (TextView ) findViewById(R.id.tAPCsType);
            TextView  textTechnologyInfo50 = (TextView ) findViewById(R.id.tAPCsInfo);
            Button buttonTechnologyBtn50 = (Button) findViewById(R.id.tAPCsBtn);
            ImageView imageViewTechnology50 = (ImageView) findViewById(R.id.tAPCsImage);
            TextView  enumsTechnologyLevel50 = (TextView ) findViewById(R.id.tAPCsLevel);
            TextView  enumsTechnologyPrice50 = (TextView ) findViewById(R.id.tAPCsPrice);

            textTechnologyType50.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo50.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn50.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel50.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice50.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo50.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel50.setWidth(Math.round(ScreenWidth / 100 * 10));

            // APCs are code 13 with the same cap of 100 and scaled price; each purchase adds 2 to
            // the score.
            enumsTechnologyLevel50.setText( Functions.getFormatedAmount(TechAPCsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechAPCsX < 100) {
                if (TechAPCsX <= 0) {
                    enumsTechnologyPrice50.setText("$" + Functions.getFormatedAmount(TechAPCsCost));
                } else {
                    enumsTechnologyPrice50.setText("$" + Functions.getFormatedAmount(TechAPCsX * TechAPCsCost));
                }
            } else {
                enumsTechnologyPrice50.setText("---");
            }

            if ((TechAPCsX == 0 && MoneyX >= TechAPCsCost) ||
                    (TechAPCsX > 0 && MoneyX >= (TechAPCsX * TechAPCsCost) )) {

                if ( (MoneyX > 0) && TechAPCsX < 100 ) {
                    buttonTechnologyBtn50.setClickable(true);
                } else {
                    buttonTechnologyBtn50.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn50.setText("---");
                    buttonTechnologyBtn50.setClickable(false);
                }

            } else {
                buttonTechnologyBtn50.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn50.setText("---");
                buttonTechnologyBtn50.setClickable(false);
            }

            if (buttonIdxToFocus == 13) {
                buttonTechnologyBtn50.setFocusable(true);
                buttonTechnologyBtn50.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology50.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology50.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology50.requestLayout();
            }

            // Tanks
            TextView  textTechnologyType14 = (TextView ) findViewById(R.id.tTanksType);
            TextView  textTechnologyInfo14 = (TextView ) findViewById(R.id.tTanksInfo);
            Button buttonTechnologyBtn14 = (Button) findViewById(R.id.tTanksBtn);
            ImageView imageViewTechnology14 = (ImageView) findViewById(R.id.tTanksImage);
            TextView  enumsTechnologyLevel14 = (TextView ) findViewById(R.id.tTanksLevel);
            TextView  enumsTechnologyPrice14 = (TextView ) findViewById(R.id.tTanksPrice);

            textTechnologyType14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo14.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel14.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Tanks are code 14, cap 100, scaled price; each purchase adds 4 to the score.
            enumsTechnologyLevel14.setText( Functions.getFormatedAmount(TechTanksX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechTanksX < 100) {
                if (TechTanksX <= 0) {
                    enumsTechnologyPrice14.setText("$" + Functions.getFormatedAmount(TechTanksCost));
                } else {
                    enumsTechnologyPrice14.setText("$" + Functions.getFormatedAmount(TechTanksX * TechTanksCost));
                }
            } else {
                enumsTechnologyPrice14.setText("---");
            }

            if ((TechTanksX == 0 && MoneyX >= TechTanksCost) ||
                    (TechTanksX > 0 && MoneyX >= (TechTanksX * TechTanksCost) )) {

                if ( (MoneyX > 0) && TechTanksX < 100 ) {
                    buttonTechnologyBtn14.setClickable(true);
                } else {
                    buttonTechnologyBtn14.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn14.setText("---");
                    buttonTechnologyBtn14.setClickable(false);
                }

            } else {
                buttonTechnologyBtn14.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn14.setText("---");
                buttonTechnologyBtn14.setClickable(false);
            }

            if (buttonIdxToFocus == 14) {
                buttonTechnologyBtn14.setFocusable(true);
                buttonTechnologyBtn14.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology14.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology14.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology14.requestLayout();
            }

            // Robots
            TextView  textTechnologyType45 = (TextView ) findViewById(R.id.tRobotsType);
            TextView  textTechnologyInfo45 = (TextView ) findViewById(R.id.tRobotsInfo);
            Button buttonTechnologyBtn45 = (Button) findViewById(R.id.tRobotsBtn);
            ImageView imageViewTechnology45 = (ImageView) findViewById(R.id.tRobotsImage);
            TextView  enumsTechnologyLevel45 = (TextView ) findViewById(R.id.tRobotsLevel);
            TextView  enumsTechnologyPrice45 = (TextView ) findViewById(R.id.tRobotsPrice);

            textTechnologyType45.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo45.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn45.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel45.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice45.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo45.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel45.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Robots depend on Robotics. Below Robotics 25 a different info text is shown, and the
            // price and button stay closed whatever the money. technologyBuyDone grants Robots one
            // level when Robotics reaches 25, so the first paid Robots step is already priced at
            // level 1 times cost.
            if (TechRoboticsX < 25) {
                textTechnologyInfo45.setText(getResources().getString(R.string._GAMEDETX687));
            } else {
                textTechnologyInfo45.setText(getResources().getString(R.string._GAMEDETX579));
            }

            enumsTechnologyLevel45.setText( Functions.getFormatedAmount(TechRobotsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            // Both the price and the button test Robotics 25 as well as the Robots cap of 100.
            if (TechRobotsX < 100 && TechRoboticsX >= 25) {
                if (TechRobotsX <= 0) {
                    enumsTechnologyPrice45.setText("$" + Functions.getFormatedAmount(TechRobotsCost));
                } else {
                    enumsTechnologyPrice45.setText("$" + Functions.getFormatedAmount(TechRobotsX * TechRobotsCost));
                }
            } else {
                enumsTechnologyPrice45.setText("---");
            }

            if ((TechRobotsX == 0 && MoneyX >= TechRobotsCost) ||
                    (TechRobotsX > 0 && MoneyX >= (TechRobotsX * TechRobotsCost) )) {

                if ( (MoneyX > 0) && (TechRobotsX < 100 && TechRoboticsX >= 25) ) {
                    buttonTechnologyBtn45.setClickable(true);
                } else {
                    buttonTechnologyBtn45.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn45.setText("---");
                    buttonTechnologyBtn45.setClickable(false);
                }

            } else {
                buttonTechnologyBtn45.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn45.setText("---");
                buttonTechnologyBtn45.setClickable(false);
            }

            if (buttonIdxToFocus == 15) {
                buttonTechnologyBtn45.setFocusable(true);
                buttonTechnologyBtn45.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology45.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology45.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology45.requestLayout();
            }

            // Artillery
            TextView  textTechnologyType15 = (TextView ) findViewById(R.id.tArtilleryType);
            TextView  textTechnologyInfo15 = (TextView ) findViewById(R.id.tArtilleryInfo);
            Button buttonTechnologyBtn15 = (Button) findViewById(R.id.tArtilleryBtn);
            ImageView imageViewTechnology15 = (ImageView) findViewById(R.id.tArtilleryImage);
            TextView  enumsTechnologyLevel15 = (TextView ) findViewById(R.id.tArtilleryLevel);
            TextView  enumsTechnologyPrice15 = (TextView ) findViewById(R.id.tArtilleryPrice);

            textTechnologyType15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo15.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel15.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Artillery is code 16 with the cap-100 scaled rule; each purchase adds 3 to the
            // score.
            enumsTechnologyLevel15.setText( Functions.getFormatedAmount(TechArtilleryX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechArtilleryX < 100) {
                if (TechArtilleryX <= 0) {
                    enumsTechnologyPrice15.setText("$" + Functions.getFormatedAmount(TechArtilleryCost));
                } else {
                    enumsTechnologyPrice15.setText("$" + Functions.getFormatedAmount(TechArtilleryX * TechArtilleryCost));
                }
            } else {
                enumsTechnologyPrice15.setText("---");
            }

            if ((TechArtilleryX == 0 && MoneyX >= TechArtilleryCost) ||
                    (TechArtilleryX > 0 && MoneyX >= (TechArtilleryX * TechArtilleryCost) )) {

                if ( (MoneyX > 0) && TechArtilleryX < 100 ) {
                    buttonTechnologyBtn15.setClickable(true);
                } else {
                    buttonTechnologyBtn15.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn15.setText("---");
                    buttonTechnologyBtn15.setClickable(false);
                }

            } else {
                buttonTechnologyBtn15.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn15.setText("---");
                buttonTechnologyBtn15.setClickable(false);
            }

            if (buttonIdxToFocus == 16) {
                buttonTechnologyBtn15.setFocusable(true);
                buttonTechnologyBtn15.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology15.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology15.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology15.requestLayout();
            }

            // Anti-air
            TextView  textTechnologyType16 = (TextView ) findViewById(R.id.tAntiAirType);
            TextView  textTechnologyInfo16 = (TextView ) findViewById(R.id.tAntiAirInfo);
            Button buttonTechnologyBtn16 = (Button) findViewById(R.id.tAntiAirBtn);
            ImageView imageViewTechnology16 = (ImageView) findViewById(R.id.tAntiAirImage);
            TextView  enumsTechnologyLevel16 = (TextView ) findViewById(R.id.tAntiAirLevel);
            TextView  enumsTechnologyPrice16 = (TextView ) findViewById(R.id.tAntiAirPrice);

            textTechnologyType16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo16.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel16.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Anti-air is code 17, drawn after Artillery; each purchase adds 7 to the score.
            enumsTechnologyLevel16.setText( Functions.getFormatedAmount(TechAntiAirX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechAntiAirX < 100) {
                if (TechAntiAirX <= 0) {
                    enumsTechnologyPrice16.setText("$" + Functions.getFormatedAmount(TechAntiAirCost));
                } else {
                    enumsTechnologyPrice16.setText("$" + Functions.getFormatedAmount(TechAntiAirX * TechAntiAirCost));
                }
            } else {
                enumsTechnologyPrice16.setText("---");
            }

            if ((TechAntiAirX == 0 && MoneyX >= TechAntiAirCost) ||
                    (TechAntiAirX > 0 && MoneyX >= (TechAntiAirX * TechAntiAirCost) )) {

                if ( (MoneyX > 0) && TechAntiAirX < 100 ) {
                    buttonTechnologyBtn16.setClickable(true);
                } else {
                    buttonTechnologyBtn16.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn16.setText("---");
                    buttonTechnologyBtn16.setClickable(false);
                }

            } else {
                buttonTechnologyBtn16.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn16.setText("---");
                buttonTechnologyBtn16.setClickable(false);
            }

            if (buttonIdxToFocus == 17) {
                buttonTechnologyBtn16.setFocusable(true);
                buttonTechnologyBtn16.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology16.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology16.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology16.requestLayout();
            }

            // Helicopters
            TextView  textTechnologyType17 = (TextView ) findViewById(R.id.tHelicoptersType);
            TextView  textTechnologyInfo17 = (TextView ) findViewById(R.id.tHelicoptersInfo);
            Button buttonTechnologyBtn17 = (Button) findViewById(R.id.tHelicoptersBtn);
            ImageView imageViewTechnology17 = (ImageView) findViewById(R.id.tHelicoptersImage);
            TextView  enumsTechnologyLevel17 = (TextView ) findViewById(R.id.tHelicoptersLevel);
            TextView  enumsTechnologyPrice17 = (TextView ) findViewById(R.id.tHelicoptersPrice);

            textTechnologyType17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo17.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel17.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Helicopters are code 18, cap 100, scaled price; each purchase adds 5 to the score.
            enumsTechnologyLevel17.setText( Functions.getFormatedAmount(TechHelicoptersX) +
                    "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechHelicoptersX < 100) {
                if (TechHelicoptersX <= 0) {
                    enumsTechnologyPrice17.setText("$" + Functions.getFormatedAmount(TechHelicoptersCost));
                } else {
                    enumsTechnologyPrice17.setText("$" + Functions.getFormatedAmount(TechHelicoptersX * TechHelicoptersCost));
                }
            } else {
                enumsTechnologyPrice17.setText("---");
            }

            if ((TechHelicoptersX == 0 && MoneyX >= TechHelicoptersCost) ||
                    (TechHelicoptersX > 0 && MoneyX >= (TechHelicoptersX * TechHelicoptersCost) )) {

                if ( (MoneyX > 0) && TechHelicoptersX < 100 ) {
                    buttonTechnologyBtn17.setClickable(true);
                } else {
                    buttonTechnologyBtn17.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn17.setText("---");
                    buttonTechnologyBtn17.setClickable(false);
                }

            } else {
                buttonTechnologyBtn17.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn17.setText("---");
                buttonTechnologyBtn17.setClickable(false);
            }

            if (buttonIdxToFocus == 18) {
                buttonTechnologyBtn17.setFocusable(true);
                buttonTechnologyBtn17.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology17.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology17.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology17.requestLayout();
            }

            // UAVs
            TextView  textTechnologyType47 = (TextView ) findViewById(R.id.tUAVsType);
            TextView  textTechnologyInfo47 = (TextView ) findViewById(R.id.tUAVsInfo);
            Button buttonTechnologyBtn47 = (Button) findViewById(R.id.tUAVsBtn);
            ImageView imageViewTechnology47 = (ImageView) findViewById(R.id.tUAVsImage);
            TextView  enumsTechnologyLevel47 = (TextView ) findViewById(R.id.tUAVsLevel);
            TextView  enumsTechnologyPrice47 = (TextView ) findViewById(R.id.tUAVsPrice);

            textTechnologyType47.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo47.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn47.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel47.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice47.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo47.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel47.setWidth(Math.round(ScreenWidth / 100 * 10));

            // UAVs are code 19 and are drawn before Jets, code 20, so focus indices here do not
            // follow the air rows' screen order.
            enumsTechnologyLevel47.setText( Functions.getFormatedAmount(TechUAVsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechUAVsX < 100) {
                if (TechUAVsX <= 0) {
                    enumsTechnologyPrice47.setText("$" + Functions.getFormatedAmount(TechUAVsCost));
                } else {
                    enumsTechnologyPrice47.setText("$" + Functions.getFormatedAmount(TechUAVsX * TechUAVsCost));
                }
            } else {
                enumsTechnologyPrice47.setText("---");
            }

            if ((TechUAVsX == 0 && MoneyX >= TechUAVsCost) ||
                    (TechUAVsX > 0 && MoneyX >= (TechUAVsX * TechUAVsCost))) {

                if ((MoneyX > 0) && TechUAVsX < 100) {
                    buttonTechnologyBtn47.setClickable(true);
                } else {
                    buttonTechnologyBtn47.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn47.setText("---");
                    buttonTechnologyBtn47.setClickable(false);
                }

            } else {
                buttonTechnologyBtn47.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn47.setText("---");
                buttonTechnologyBtn47.setClickable(false);
            }

            if (buttonIdxToFocus == 19) {
                buttonTechnologyBtn47.setFocusable(true);
                buttonTechnologyBtn47.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology47.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology47.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology47.requestLayout();
            }

            // Jets
            TextView  textTechnologyType19 = (TextView ) findViewById(R.id.tJetsType);
            TextView  textTechnologyInfo19 = (TextView ) findViewById(R.id.tJetsInfo);
            Button buttonTechnologyBtn19 = (Button) findViewById(R.id.tJetsBtn);
            ImageView imageViewTechnology19 = (ImageView) findViewById(R.id.tJetsImage);
            TextView  enumsTechnologyLevel19 = (TextView ) findViewById(R.id.tJetsLevel);
            TextView  enumsTechnologyPrice19 = (TextView ) findViewById(R.id.tJetsPrice);

            textTechnologyType19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo19.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel19.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Jets are code 20, cap 100, scaled price; each purchase adds 8 to the score.
            enumsTechnologyLevel19.setText( Functions.getFormatedAmount(TechJetsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechJetsX < 100) {
                if (TechJetsX <= 0) {
                    enumsTechnologyPrice19.setText("$" + Functions.getFormatedAmount(TechJetsCost));
                } else {
                    enumsTechnologyPrice19.setText("$" + Functions.getFormatedAmount(TechJetsX * TechJetsCost));
                }
            } else {
                enumsTechnologyPrice19.setText("---");
            }

            if ((TechJetsX == 0 && MoneyX >= TechJetsCost) ||
                    (TechJetsX > 0 && MoneyX >= (TechJetsX * TechJetsCost) )) {

                if ( (MoneyX > 0) && TechJetsX < 100 ) {
                    buttonTechnologyBtn19.setClickable(true);
                } else {
                    buttonTechnologyBtn19.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn19.setText("---");
                    buttonTechnologyBtn19.setClickable(false);
                }

            } else {
                buttonTechnologyBtn19.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn19.setText("---");
                buttonTechnologyBtn19.setClickable(false);
            }

            if (buttonIdxToFocus == 20) {
                buttonTechnologyBtn19.setFocusable(true);
                buttonTechnologyBtn19.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology19.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology19.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology19.requestLayout();
            }

            // Ships
            TextView  textTechnologyType20 = (TextView ) findViewById(R.id.tShipsType);
            TextView  textTechnologyInfo20 = (TextView ) findViewById(R.id.tShipsInfo);
            Button buttonTechnologyBtn20 = (Button) findViewById(R.id.tShipsBtn);
            ImageView imageViewTechnology20 = (ImageView) findViewById(R.id.tShipsImage);
            TextView  enumsTechnologyLevel20 = (TextView ) findViewById(R.id.tShipsLevel);
            TextView  enumsTechnologyPrice20 = (TextView ) findViewById(R.id.tShipsPrice);

            textTechnologyType20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo20.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel20.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Ships are code 21, cap 100, scaled price; each purchase adds 10 to the score.
            enumsTechnologyLevel20.setText( Functions.getFormatedAmount(TechShipsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechShipsX < 100) {
                if (TechShipsX <= 0) {
                    enumsTechnologyPrice20.setText("$" + Functions.getFormatedAmount(TechShipsCost));
                } else {
                    enumsTechnologyPrice20.setText("$" + Functions.getFormatedAmount(TechShipsX * TechShipsCost));
                }
            } else {
                enumsTechnologyPrice20.setText("---");
            }

            if ((TechShipsX == 0 && MoneyX >= TechShipsCost) ||
                    (TechShipsX > 0 && MoneyX >= (TechShipsX * TechShipsCost) )) {

                if ( (MoneyX > 0) && TechShipsX < 100 ) {
                    buttonTechnologyBtn20.setClickable(true);
                } else {
                    buttonTechnologyBtn20.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn20.setText("---");
                    buttonTechnologyBtn20.setClickable(false);
                }

            } else {
                buttonTechnologyBtn20.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn20.setText("---");
                buttonTechnologyBtn20.setClickable(false);
            }

            if (buttonIdxToFocus == 21) {
                buttonTechnologyBtn20.setFocusable(true);
                buttonTechnologyBtn20.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology20.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology20.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology20.requestLayout();
            }

            // Submarines
            TextView  textTechnologyType21 = (TextView ) findViewById(R.id.tSubmarinesType);
            TextView  textTechnologyInfo21 = (TextView ) findViewById(R.id.tSubmarinesInfo);
            Button buttonTechnologyBtn21 = (Button) findViewById(R.id.tSubmarinesBtn);
            ImageView imageViewTechnology21 = (ImageView) findViewById(R.id.tSubmarinesImage);
            TextView  enumsTechnologyLevel21 = (TextView ) findViewById(R.id.tSubmarinesLevel);
            TextView  enumsTechnologyPrice21 = (TextView ) findViewById(R.id.tSubmarinesPrice);

            textTechnologyType21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo21.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel21.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Submarines are code 22, cap 100, scaled price; each purchase adds 12 to the score.
            enumsTechnologyLevel21.setText( Functions.getFormatedAmount(TechSubmarinesX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechSubmarinesX < 100) {
                if (TechSubmarinesX <= 0) {
                    enumsTechnologyPrice21.setText("$" + Functions.getFormatedAmount(TechSubmarinesCost));
                } else {
                    enumsTechnologyPrice21.setText("$" + Functions.getFormatedAmount(TechSubmarinesX * TechSubmarinesCost));
                }
            } else {
                enumsTechnologyPrice21.setText("---");
            }

            if ((TechSubmarinesX == 0 && MoneyX >= TechSubmarinesCost) ||
                    (TechSubmarinesX > 0 && MoneyX >= (TechSubmarinesX * TechSubmarinesCost) )) {

                if ( (MoneyX > 0) && TechSubmarinesX < 100 ) {
                    buttonTechnologyBtn21.setClickable(true);
                } else {
                    buttonTechnologyBtn21.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn21.setText("---");
                    buttonTechnologyBtn21.setClickable(false);
                }

            } else {
                buttonTechnologyBtn21.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn21.setText("---");
                buttonTechnologyBtn21.setClickable(false);
            }

            if (buttonIdxToFocus == 22) {
                buttonTechnologyBtn21.setFocusable(true);
                buttonTechnologyBtn21.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology21.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology21.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology21.requestLayout();
            }

            // Aircraft carriers
            TextView  textTechnologyType51 = (TextView ) findViewById(R.id.tAircraftCarriersType);
            TextView  textTechnologyInfo51 = (TextView ) findViewById(R.id.tAircraftCarriersInfo);
            Button buttonTechnologyBtn51 = (Button) findViewById(R.id.tAircraftCarriersBtn);
            ImageView imageViewTechnology51 = (ImageView) findViewById(R.id.tAircraftCarriersImage);
            TextView  enumsTechnologyLevel51 = (TextView ) findViewById(R.id.tAircraftCarriersLevel);
            TextView  enumsTechnologyPrice51 = (TextView ) findViewById(R.id.tAircraftCarriersPrice);

            textTechnologyType51.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo51.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn51.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel51.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice51.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo51.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel51.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Aircraft carriers are code 23 and also gain one level from the first Energy
            // purchase, so that level counts in the scaled price shown here; each purchase adds 25
            // to the score.
            enumsTechnologyLevel51.setText( Functions.getFormatedAmount(TechAircraftCarriersX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechAircraftCarriersX < 100) {
                if (TechAircraftCarriersX <= 0) {
                    enumsTechnologyPrice51.setText("$" + Functions.getFormatedAmount(TechAircraftCarriersCost));
                } else {
                    enumsTechnologyPrice51.setText("$" + Functions.getFormatedAmount(TechAircraftCarriersX * TechAircraftCarriersCost));
                }
            } else {
                enumsTechnologyPrice51.setText("---");
            }

            if ((TechAircraftCarriersX == 0 && MoneyX >= TechAircraftCarriersCost) ||
                    (TechAircraftCarriersX > 0 && MoneyX >= (TechAircraftCarriersX * TechAircraftCarriersCost) )) {

                if ( (MoneyX > 0) && TechAircraftCarriersX < 100 ) {
                    buttonTechnologyBtn51.setClickable(true);
                } else {
                    buttonTechnologyBtn51.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn51.setText("---");
                    buttonTechnologyBtn51.setClickable(false);
                }

            } else {
                buttonTechnologyBtn51.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn51.setText("---");
                buttonTechnologyBtn51.setClickable(false);
            }

            if (buttonIdxToFocus == 23) {
                buttonTechnologyBtn51.setFocusable(true);
                buttonTechnologyBtn51.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology51.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology51.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology51.requestLayout();
            }

            // Espionage
            TextView  textTechnologyType22 = (TextView ) findViewById(R.id.tSpyType);
            TextView  textTechnologyInfo22 = (TextView ) findViewById(R.id.tSpyInfo);
            Button buttonTechnologyBtn22 = (Button) findViewById(R.id.tSpyBtn);
            ImageView imageViewTechnology22 = (ImageView) findViewById(R.id.tSpyImage);
            TextView  enumsTechnologyLevel22 = (TextView ) findViewById(R.id.tSpyLevel);
            TextView  enumsTechnologyPrice22 = (TextView ) findViewById(R.id.tSpyPrice);

            textTechnologyType22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo22.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel22.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Espionage is code 24, cap 100, scaled price; each purchase adds 10 to the score.
            enumsTechnologyLevel22.setText( Functions.getFormatedAmount(TechEspionageX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechEspionageX < 100) {
                if (TechEspionageX <= 0) {
                    enumsTechnologyPrice22.setText("$" + Functions.getFormatedAmount(TechEspionageCost));
                } else {
                    enumsTechnologyPrice22.setText("$" + Functions.getFormatedAmount(TechEspionageX * TechEspionageCost));
                }
            } else {
                enumsTechnologyPrice22.setText("---");
            }

            if ((TechEspionageX == 0 && MoneyX >= TechEspionageCost) ||
                    (TechEspionageX > 0 && MoneyX >= (TechEspionageX * TechEspionageCost) )) {

                if ( (MoneyX > 0) && TechEspionageX < 100 ) {
                    buttonTechnologyBtn22.setClickable(true);
                } else {
                    buttonTechnologyBtn22.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn22.setText("---");
                    buttonTechnologyBtn22.setClickable(false);
                }

            } else {
                buttonTechnologyBtn22.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn22.setText("---");
                buttonTechnologyBtn22.setClickable(false);
            }

            if (buttonIdxToFocus == 24) {
                buttonTechnologyBtn22.setFocusable(true);
                buttonTechnologyBtn22.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology22.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology22.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology22.requestLayout();
            }

            // Counter-espionage
            TextView  textTechnologyType23 = (TextView ) findViewById(R.id.tAntiSpyType);
            TextView  textTechnologyInfo23 = (TextView ) findViewById(R.id.tAntiSpyInfo);
            Button buttonTechnologyBtn23 = (Button) findViewById(R.id.tAntiSpyBtn);
            ImageView imageViewTechnology23 = (ImageView) findViewById(R.id.tAntiSpyImage);
            TextView  enumsTechnologyLevel23 = (TextView ) findViewById(R.id.tAntiSpyLevel);
            TextView  enumsTechnologyPrice23 = (TextView ) findViewById(R.id.tAntiSpyPrice);

            textTechnologyType23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo23.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel23.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Counter-espionage is code 25, cap 100, scaled price; each purchase adds 15 to the
            // score.
            enumsTechnologyLevel23.setText( Functions.getFormatedAmount(TechCounterEspionageX) +
                    "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechCounterEspionageX < 100) {
                if (TechCounterEspionageX <= 0) {
                    enumsTechnologyPrice23.setText("$" + Functions.getFormatedAmount(TechCounterEspionageCost));
                } else {
                    enumsTechnologyPrice23.setText("$" + Functions.getFormatedAmount(TechCounterEspionageX * TechCounterEspionageCost));
                }
            } else {
                enumsTechnologyPrice23.setText("---");
            }

            if ((TechCounterEspionageX == 0 && MoneyX >= TechCounterEspionageCost) ||
                    (TechCounterEspionageX > 0 && MoneyX >= (TechCounterEspionageX * TechCounterEspionageCost) )) {

                if ( (MoneyX > 0) && TechCounterEspionageX < 100 ) {
                    buttonTechnologyBtn23.setClickable(true);
                } else {
                    buttonTechnologyBtn23.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn23.setText("---");
                    buttonTechnologyBtn23.setClickable(false);
                }

            } else {
                buttonTechnologyBtn23.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn23.setText("---");
                buttonTechnologyBtn23.setClickable(false);
            }

            if (buttonIdxToFocus == 25) {
                buttonTechnologyBtn23.setFocusable(true);
                buttonTechnologyBtn23.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology23.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology23.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology23.requestLayout();
            }

            // Ballistic missiles
            TextView  textTechnologyType24 = (TextView ) findViewById(R.id.tBallisticType);
            TextView  textTechnologyInfo24 = (TextView ) findViewById(R.id.tBallisticInfo);
            Button buttonTechnologyBtn24 = (Button) findViewById(R.id.tBallisticBtn);
            ImageView imageViewTechnology24 = (ImageView) findViewById(R.id.tBallisticImage);
            TextView  enumsTechnologyLevel24 = (TextView ) findViewById(R.id.tBallisticLevel);
            TextView  enumsTechnologyPrice24 = (TextView ) findViewById(R.id.tBallisticPrice);

            textTechnologyType24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo24.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel24.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Once at least one has been bought, the info text adds the current count between two
            // fixed strings.
            if (TechBallisticX > 0) {
                textTechnologyInfo24.setText(getResources().getString(R.string._GAMEDETX41) + "\r\n" + getResources().getString(R.string._GAMEDETX64) +
                        " " +  TechBallisticX + " " + getResources().getString(R.string._GAMEDETX62));
            } else {
                textTechnologyInfo24.setText(getResources().getString(R.string._GAMEDETX41));
            }

            enumsTechnologyLevel24.setText( Functions.getFormatedAmount(TechBallisticX) + "/(" + Functions.getFormatedAmount(100) + ")");

            // Flat price up to 100, matching technologyBuyDone, which charges the base cost and
            // adds one each time.
            if (TechBallisticX < 100) {
                enumsTechnologyPrice24.setText("$" + Functions.getFormatedAmount(TechBallisticCost));
            } else {
                enumsTechnologyPrice24.setText("---");
            }

            if ( (MoneyX >= TechBallisticCost && MoneyX > 0 && TechBallisticX < 100)) {
                buttonTechnologyBtn24.setClickable(true);
            } else {
                buttonTechnologyBtn24.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn24.setText("---");
                buttonTechnologyBtn24.setClickable(false);
            }

            if (buttonIdxToFocus == 26) {
                buttonTechnologyBtn24.setFocusable(true);
                buttonTechnologyBtn24.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology24.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology24.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology24.requestLayout();
            }

            // Anti-ballistic missiles
            TextView  textTechnologyType25 = (TextView ) findViewById(R.id.tAntiBallisticType);
            TextView  textTechnologyInfo25 = (TextView ) findViewById(R.id.tAntiBallisticInfo);
            Button buttonTechnologyBtn25 = (Button) findViewById(R.id.tAntiBallisticBtn);
            ImageView imageViewTechnology25 = (ImageView) findViewById(R.id.tAntiBallisticImage);
            TextView  enumsTechnologyLevel25 = (TextView ) findViewById(R.id.tAntiBallisticLevel);
            TextView  enumsTechnologyPrice25 = (TextView ) findViewById(R.id.tAntiBallisticPrice);

            textTechnologyType25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo25.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel25.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Same layout as the ballistic row: the count is appended to the info text once it is
            // above 0.
            if (TechAntiBallisticX > 0) {
                textTechnologyInfo25.setText(getResources().getString(R.string._GAMEDETX43) + "\r\n" + getResources().getString(R.string._GAMEDETX64) +
                        " " +  TechAntiBallisticX + " " + getResources().getString(R.string._GAMEDETX63));
            } else {
                textTechnologyInfo25.setText(getResources().getString(R.string._GAMEDETX43));
            }

            enumsTechnologyLevel25.setText( Functions.getFormatedAmount(TechAntiBallisticX) + "/(" + Functions.getFormatedAmount(100) + ")");

            // Flat price with a cap of 100; each purchase adds 15 to the score.
            if (TechAntiBallisticX < 100) {
                enumsTechnologyPrice25.setText("$" + Functions.getFormatedAmount(TechAntiBallisticCost));
            } else {
                enumsTechnologyPrice25.setText("---");
            }

            if ( (MoneyX >= TechAntiBallisticCost && MoneyX > 0 && TechAntiBallisticX < 100)) {
                buttonTechnologyBtn25.setClickable(true);
            } else {
                buttonTechnologyBtn25.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn25.setText("---");
                buttonTechnologyBtn25.setClickable(false);
            }

            if (buttonIdxToFocus == 27) {
                buttonTechnologyBtn25.setFocusable(true);
                buttonTechnologyBtn25.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology25.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology25.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology25.requestLayout();
            }

            // Nuclear warhead
            TextView  textTechnologyType26 = (TextView ) findViewById(R.id.tAtomType);
            TextView  textTechnologyInfo26 = (TextView ) findViewById(R.id.tAtomInfo);
            Button buttonTechnologyBtn26 = (Button) findViewById(R.id.tAtomBtn);
            ImageView imageViewTechnology26 = (ImageView) findViewById(R.id.tAtomImage);
            TextView  enumsTechnologyLevel26 = (TextView ) findViewById(R.id.tAtomLevel);
            TextView  enumsTechnologyPrice26 = (TextView ) findViewById(R.id.tAtomPrice);

            textTechnologyType26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo26.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel26.setWidth(Math.round(ScreenWidth / 100 * 10));


            // Cap 50. At the cap the level label shows the completed string instead of a count,
            // and the flat price is replaced by ---; each purchase adds 250 to the score.
            if (TechNuclearWarHeadX < 50) {
                enumsTechnologyLevel26.setText( Functions.getFormatedAmount(TechNuclearWarHeadX) + "/(" + Functions.getFormatedAmount(50) + ")");
            } else {
                enumsTechnologyLevel26.setText(getResources().getString(R.string._completed));
            }

            if (TechNuclearWarHeadX < 50) {
                enumsTechnologyPrice26.setText("$" + Functions.getFormatedAmount(TechNuclearWarHeadCost));
            } else {
                enumsTechnologyPrice26.setText("---");
            }

            if ((TechNuclearWarHeadX == 0 && MoneyX >= TechNuclearWarHeadCost) ||
                    (MoneyX > 0 && MoneyX >= TechNuclearWarHeadCost && TechNuclearWarHeadX < 50)) {
                buttonTechnologyBtn26.setClickable(true);
            } else {
                buttonTechnologyBtn26.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn26.setText("---");
                buttonTechnologyBtn26.setClickable(false);
            }
            if (buttonIdxToFocus == 28) {
                buttonTechnologyBtn26.setFocusable(true);
                buttonTechnologyBtn26.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology26.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology26.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology26.requestLayout();
            }

            // Biological warhead
            TextView  textTechnologyType27 = (TextView ) findViewById(R.id.tBiologicalType);
            TextView  textTechnologyInfo27 = (TextView ) findViewById(R.id.tBiologicalInfo);
            Button buttonTechnologyBtn27 = (Button) findViewById(R.id.tBiologicalBtn);
            ImageView imageViewTechnology27 = (ImageView) findViewById(R.id.tBiologicalImage);
            TextView  enumsTechnologyLevel27 = (TextView ) findViewById(R.id.tBiologicalLevel);
            TextView  enumsTechnologyPrice27 = (TextView ) findViewById(R.id.tBiologicalPrice);

            textTechnologyType27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo27.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel27.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Cap 35 with the same completed-string label and flat price; each purchase adds 75 to
            // the score.
            if (TechBiologicalWarHeadX < 35) {
                enumsTechnologyLevel27.setText( Functions.getFormatedAmount(TechBiologicalWarHeadX) + "/(" + Functions.getFormatedAmount(35) + ")");
            } else {
                enumsTechnologyLevel27.setText(getResources().getString(R.string._completed));
            }

            if (TechBiologicalWarHeadX < 35) {
                enumsTechnologyPrice27.setText("$" + Functions.getFormatedAmount(TechBiologicalWarHeadCost));
            } else {
                enumsTechnologyPrice27.setText("---");
            }

            if ((TechBiologicalWarHeadX == 0 && MoneyX >= TechBiologicalWarHeadCost) ||
                    (MoneyX > 0 && MoneyX >= TechBiologicalWarHeadCost && TechBiologicalWarHeadX < 35)) {
                buttonTechnologyBtn27.setClickable(true);
            } else {
                buttonTechnologyBtn27.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn27.setText("---");
                buttonTechnologyBtn27.setClickable(false);
            }
            if (buttonIdxToFocus == 29) {
                buttonTechnologyBtn27.setFocusable(true);
                buttonTechnologyBtn27.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology27.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology27.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology27.requestLayout();
            }

            // Chemical warhead
            TextView  textTechnologyType28 = (TextView ) findViewById(R.id.tChemicalType);
            TextView  textTechnologyInfo28 = (TextView ) findViewById(R.id.tChemicalInfo);
            Button buttonTechnologyBtn28 = (Button) findViewById(R.id.tChemicalBtn);
            ImageView imageViewTechnology28 = (ImageView) findViewById(R.id.tChemicalImage);
            TextView  enumsTechnologyLevel28 = (TextView ) findViewById(R.id.tChemicalLevel);
            TextView  enumsTechnologyPrice28 = (TextView ) findViewById(R.id.tChemicalPrice);

            textTechnologyType28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo28.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel28.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Cap 25 with the same completed-string label and flat price; each purchase adds 50 to
            // the score.
            if (TechChemicalWarHeadX < 25) {
                enumsTechnologyLevel28.setText( Functions.getFormatedAmount(TechChemicalWarHeadX) + "/(" + Functions.getFormatedAmount(25) + ")");
            } else {
                enumsTechnologyLevel28.setText(getResources().getString(R.string._completed));
            }

            if (TechChemicalWarHeadX < 25) {
                enumsTechnologyPrice28.setText("$" + Functions.getFormatedAmount(TechChemicalWarHeadCost));
            } else {
                enumsTechnologyPrice28.setText("---");
            }

            if ((TechChemicalWarHeadX == 0 && MoneyX >= TechChemicalWarHeadCost) ||
                    (MoneyX > 0 && MoneyX >= TechChemicalWarHeadCost && TechChemicalWarHeadX < 25)) {
                buttonTechnologyBtn28.setClickable(true);
            } else {
                buttonTechnologyBtn28.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn28.setText("---");
                buttonTechnologyBtn28.setClickable(false);
            }
            if (buttonIdxToFocus == 30) {
                buttonTechnologyBtn28.setFocusable(true);
                buttonTechnologyBtn28.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology28.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology28.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology28.requestLayout();
            }

            // Analytics is only created in onCreate when a network was found, so the screen name
            // is reported under that same condition.
            if (networkConnectivity > 0) {
                mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Technology Main", null);
            }
        }
    }

    /**
     * Shows the international relations layout. ActionBar is the code that led here: 51 to 55 mean
     * a relation was just raised and bring the news text, animation and sound. Lower values, such
     * as 31 right after buying the technology or 0 from the main screen's redirect, show the table
     * of five powers. Only powers still under level 10 take a tap, and a tap returns through
     * technologyBuy as code 51 to 55.
     */
    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    private void showImproveInternationalRelationsScreen(int ActionBar) {

        //Local var
        int TopMargin = 85;
        int ButtonSize = 20;
        int TopText = 16;
        int TopTitleSize = 20;
        int CountryNameSize = 12;
        int TdWidthPercet = 30;

        // Applied before setContentView so the relations layout uses the saved language.
        if(langID != null && langID >= 1) {
        Languages.updateLanguage(mContext, langID); }

        //Switch layout
        setContentView(R.layout.game_multi_technology_improve_relations);
        fullScreenCall();

        //Set different sizes for top bar objects
        if (ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) {
            // Same screen-code ladder as the main screen, reduced to top-bar sizes. Large and
            // xlarge also set the country-name size and leaderImageSize; densities 6 to 8 on small
            // or normal screens bump the button and title sizes.
            TopText = 16; ButtonSize = 20; TopMargin = 25; TopTitleSize = 20; }
        else if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {
            TopText = 16; ButtonSize = 20; TopMargin = 30; TopTitleSize = 20; }
        else if ((ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) ||
                (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2))) {
            TopText = 16; ButtonSize = 20; TopMargin = 40; TopTitleSize = 20; }
        else if ((ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2))) {
            TopText = 16; ButtonSize = 20; TopMargin = 60; TopTitleSize = 20; }
        else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8)
                && (ScreenSize == 1 || ScreenSize == 2)) {
            TopText = 16; ButtonSize = 25; TopMargin = 100; TopTitleSize = 24; CountryNameSize = 14; }
        else if ((ScreenSize == 1)) {
            TopText = 16; ButtonSize = 20; TopMargin = 35; TopTitleSize = 20; }
        else if ((ScreenSize == 2)) {
            TopText = 16; ButtonSize = 20; TopMargin = 65; TopTitleSize = 20; }
        //Special for large devices
        else if ((ScreenDensity == 1 && (ScreenSize == 3))) {
            TopText = 20; ButtonSize = 30; TopMargin = 60; TopTitleSize = 24; CountryNameSize = 16; leaderImageSize = 70; }
        else if ((ScreenDensity == 2 && (ScreenSize == 3))) {
            TopText = 20; ButtonSize = 30; TopMargin = 60; TopTitleSize = 24; CountryNameSize = 17; leaderImageSize = 75; }
        else if ((ScreenDensity == 3 && (ScreenSize == 3))) {
            TopText = 20; ButtonSize = 30; TopMargin = 60; TopTitleSize = 24; CountryNameSize = 17; leaderImageSize = 75; }
        else if ((ScreenDensity == 4 && (ScreenSize == 3))) {
            TopText = 20; ButtonSize = 30; TopMargin = 60; TopTitleSize = 28; CountryNameSize = 18; leaderImageSize = 75; }
        else if ((ScreenDensity == 5 && (ScreenSize == 3))) {
            TopText = 20; ButtonSize = 30; TopMargin = 85; TopTitleSize = 28; CountryNameSize = 18; leaderImageSize = 85; }
        else if ((ScreenSize == 3)) {
            TopText = 20; ButtonSize = 30; TopMargin = 60; TopTitleSize = 24; CountryNameSize = 17; leaderImageSize = 75; }
        //Special for xLarge devices
        else if ((ScreenSize == 4)) {
            TopText = 24; ButtonSize = 35; TopMargin = 85; TopTitleSize = 30; CountryNameSize = 20; leaderImageSize = 85; }
        else {
            TopText = 16; ButtonSize = 20; TopMargin = 35; TopTitleSize = 20; }

        //Set special Toplist images
        if (ScreenSize == 3 || ScreenSize == 4) {
            // dp to pixels for the leader and top technology icons, done only where
            // leaderImageSize was set.
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
        }

        //Get Player Country type
        getCountryDataByIDX(worldIDGet, playingPlayer);

        //Player Leader top image
        mainLeaderImage = this.findViewById(R.id.imageViewTop);
        // The record was reloaded just before this, so PlayerIDX and the five relation levels are
        // current on both entry paths.
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));

        //Set speciel Icons top MainLeaderImage
        if (ScreenSize == 3 || ScreenSize == 4) {
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();

            //Set speciel TechTopImage
            ImageView mainTechImage = this.findViewById(R.id.imageTechTop);
            // Tapping imageTechTop reaches technologyBuy, which redraws the main screen; while the
            // relations flag is still 1 that redraw lands back here.
            mainTechImage.getLayoutParams().height = dimensionInDpLeader;
            mainTechImage.getLayoutParams().width = dimensionInDpLeader;
            mainTechImage.requestLayout();
        }

        //Player money
        TextView userMoney = findViewById(R.id.wMoney);
        userMoney.setText(getResources().getString(R.string._money) + ": $" + Functions.getFormatedAmount(MoneyX) + " " + getResources().getString(R.string._million));
        userMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, TopText);

        //Player name top title size
        TextView userName = findViewById(R.id.Title);
        userName.setTextSize(TypedValue.COMPLEX_UNIT_SP, TopTitleSize);

        //Set countries/player money top bar layout
        TableRow MoneyMap_Row = findViewById(R.id.rowMoneyTop);
        // Top padding in raw pixels from the ladder, before the variable is reused below.
        MoneyMap_Row.setPadding(0, TopMargin, 0, 0);

        //Set money image in top bar
        ImageView MoneyMap_Image = findViewById(R.id.imageMoneyTop);
        // TopMargin is reused: after setting the padding it becomes the pixel size of the money
        // icon. For example, ButtonSize 30 dp at a density factor of 2.0 gives 60 px.
        TopMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ButtonSize, getResources().getDisplayMetrics());
        MoneyMap_Image.getLayoutParams().height = TopMargin;
        MoneyMap_Image.getLayoutParams().width = TopMargin;
        MoneyMap_Image.requestLayout();

        //Make Layout and Textviews improved international relations money
        TableLayout improvedRelationTable = this.findViewById(R.id.improvedRelationsTable);
        LinearLayout animationInternationalLayout = findViewById(R.id.tLinearActionShow);
        TextView improvedRelationsWith = findViewById(R.id.tImproveRelationsWith);
        improvedRelationsWith.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);

        // Codes 51 and up name the power just improved through MultiplayerMap.CountryText; any
        // lower code shows the question string instead.
        if (ActionBar >= 51) {
            improvedRelationsWith.setText(getResources().getString(R.string._relations_news_op3) + " " +
                    MultiplayerMap.CountryText(mContext, ActionBar));
        } else {
            improvedRelationsWith.setText(getResources().getString(R.string._GAMEDETX149) + "?");
        }

        //Make Textviews improved international relations text and levels
        TextView tlevlWithUSA = findViewById(R.id.tlevlWithUSA);
        tlevlWithUSA.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        // Each level label is the text that Economy.EconomyTradeLevelText gives for the current
        // relation value.
        tlevlWithUSA.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithUSAX));
        TextView tlevlWithRussia = findViewById(R.id.tlevlWithRussia);
        tlevlWithRussia.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tlevlWithRussia.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithRussiaX));
        TextView tlevlWithEurope = findViewById(R.id.tlevlWithEurope);
        tlevlWithEurope.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tlevlWithEurope.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithEuropeX));
        TextView tlevlWithChina = findViewById(R.id.tlevlWithChina);
        tlevlWithChina.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tlevlWithChina.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithChinaX));
        TextView tlevlWithJapan = findViewById(R.id.tlevlWithJapan);
        tlevlWithJapan.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tlevlWithJapan.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithJapanX));
        TextView tTextWithUSA = findViewById(R.id.tTextUSA);
        tTextWithUSA.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        // Same whole-number width rule as the main screen: a 1080 px screen gives 10 * 30 = 300 px
        // per name column.
        tTextWithUSA.setWidth(Math.round(((ScreenWidth / 100) * TdWidthPercet)));
        TextView tTextWithRussia = findViewById(R.id.tTextRussia);
        tTextWithRussia.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tTextWithRussia.setWidth(Math.round(((ScreenWidth / 100) * TdWidthPercet)));
        TextView tTextWithEurope = findViewById(R.id.tTextEurope);
        tTextWithEurope.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tTextWithEurope.setWidth(Math.round(((ScreenWidth / 100) * TdWidthPercet)));
        TextView tTextWithChina = findViewById(R.id.tTextChina);
        tTextWithChina.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tTextWithChina.setWidth(Math.round(((ScreenWidth / 100) * TdWidthPercet)));
        TextView tTextWithJapan = findViewById(R.id.tTextJapan);
        tTextWithJapan.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tTextWithJapan.setWidth(Math.round(((ScreenWidth / 100) * TdWidthPercet)));

        //Make ImageViews improved international relations
        ImageView improvedRelationsWithUSA = findViewById(R.id.tImageUSA);
        // Level 10 is the top for each power. The image stops taking taps at 10, so no further
        // pick for that power reaches technologyBuyDone through this screen.
        if(RelationsWithUSAX < 10) { improvedRelationsWithUSA.setClickable(true); }
        else { improvedRelationsWithUSA.setClickable(false); }
        ImageView improvedRelationsWithRussia = findViewById(R.id.tImageRussia);
        if(RelationsWithRussiaX < 10) { improvedRelationsWithRussia.setClickable(true); }
        else { improvedRelationsWithRussia.setClickable(false); }
        ImageView improvedRelationsWithEurope = findViewById(R.id.tImageEurope);
        if(RelationsWithEuropeX < 10) { improvedRelationsWithEurope.setClickable(true); }
        else { improvedRelationsWithEurope.setClickable(false); }
        ImageView improvedRelationsWithChina = findViewById(R.id.tImageChina);
        if(RelationsWithChinaX < 10) { improvedRelationsWithChina.setClickable(true); }
        else { improvedRelationsWithChina.setClickable(false); }
        ImageView improvedRelationsWithJapan = findViewById(R.id.tImageJapan);
        if(RelationsWithJapanX < 10) { improvedRelationsWithJapan.setClickable(true); }
        else { improvedRelationsWithJapan.setClickable(false); }

        //Check if has action or no action and present international relations screen
        if (ActionBar >= 51) {
            // After a pick, the animation area replaces the table.
            animationInternationalLayout.setVisibility(View.VISIBLE);
            improvedRelationTable.setVisibility(View.GONE);

            //Get diplomacy sound ID
            animationSound = Sound.GetDiplomacySound(4, 11, 0);

            //Pick animation size by screen
            if ((ScreenSize != 4) &&
                    ((ScreenWidth >= 800 && ScreenWidth < 1440) ||
                    (ScreenHeight > 1000 && ScreenHeight < 1280) || (ScreenSize == 2))) {
                // The medium animation is used when the screen is not xlarge and is 800 to 1439 px
                // wide, 1001 to 1279 px tall, or a normal-size screen. Otherwise, narrower than
                // 1440 px on a small or normal screen picks small, and anything else picks large.
                // Example: 1920x1080 on a normal screen gets medium through the size test.
                animationImage = Animations.GetDiplomacyOP_Medium(11, 0, 0);
            } else if ((ScreenWidth < 1440) && (ScreenSize < 3)) {
                animationImage = Animations.GetDiplomacyOP_Small(11, 0, 0);
            } else {
                animationImage = Animations.GetDiplomacyOP_Large(11, 0, 0);
            }

            //Animations
            GifView = null;
            GifView = new WebView(this);
            // JavaScript is turned on for the animation page, and from API 28 the view renders in
            // software.
            GifView.getSettings().setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            GifView.loadUrl(animationImage);
            int viewWidth;
            // Half the screen each way, as (W * 160) / 320; a 1920x1080 screen gives 960x540 px.
            viewWidth = (ScreenWidth * 160) / 320;
            int viewHeight;
            viewHeight = (ScreenHeight * 160) / 320;
            animationInternationalLayout.addView(GifView, viewWidth, viewHeight);

            //Play News Diplomacy Music
            startSound(4, animationSound, 0);

            // Guarded like the main screen, because the analytics instance only exists when a
            // network was found at start.
            if (networkConnectivity > 0) {
                mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-International Relations", null);
            }
        }

  }

    /**
     * Plays a short effect chosen by category: 1 spy, 2 war, 3 others and 4 relations, each looked
     * up in Sound by clip number, with war also using the operation number. Any current clip is
     * released first and settings are re-read, so nothing plays unless the sound flag is 1 and the
     * category is 1 to 4. Playback runs on a new thread calling playSound without looping; every
     * purchase uses startSound(3, 8, 0).
     */
    private void startSound(final int soundlaunch, final int sound_number, final int OPNumber) {

        String fileToUse;
        releaseSound();

        //Check if user had any settings saved
        getTblSettingsData();

        //Start correct sound by sound fx
        if ((sound == 1) && (soundlaunch > 0) && (soundlaunch <= 4)) {

            if (soundlaunch == 1) { //SPY
                fileToUse = Sound.getSpySoundByOP(sound_number);
            } else if (soundlaunch == 2) { //WAR
                fileToUse = Sound.GetWarSoundByOP(sound_number, OPNumber);
            } else if (soundlaunch == 3) { //OTHERS
                fileToUse = Sound.GetOthersSoundByOP(sound_number);
            } else if (soundlaunch == 4) { //RELATIONS
                fileToUse = Sound.GetRelationsSoundByOP(sound_number);
            } else {
                fileToUse = Sound.GetOthersSoundByOP(100);
            }

            //--START SOUND THREAD--
            if (fileToUse != null) {
                final String fileToPlay = fileToUse;
                new Thread() {
                    @Override
                    public void run() {
                        switch (soundlaunch) {
                            case 1:
                                if (fileToPlay != null) { playSound(fileToPlay, 0); }
                                break;
                            case 2:
                                if (fileToPlay != null) { playSound(fileToPlay, 0); }
                                break;
                            case 3:
                                if (fileToPlay != null) { playSound(fileToPlay, 0); }
                                break;
                            case 4:
                                if (fileToPlay != null) { playSound(fileToPlay, 0); }
                                break;
                            default:
                                break;
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * Saves the current window as a JPEG under the external storage root, named with a number from
     * Functions.generateNum(1000, 1), and then shares it. The drawing cache is copied with
     * Bitmap.createBitmap before caching is switched off, since switching it off discards the
     * cached bitmap. Any failure, from file access to an empty cache, is caught and printed, and
     * the share does not start.
     */
    private void takeScreenshot(Context context, int shareChooser){

        try {
            // Generates a random number for the file name
            int fName = Functions.generateNum(1000, 1);
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + "LAEScreen" + fName + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().findViewById(android.R.id.content).getRootView();
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // 100 is the highest JPEG quality, so the image is compressed as little as possible.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            Log.d("GameTechnologyActivity","takeScreenshot - imageFile: " + imageFile);
            shareImage(imageFile, context, shareChooser);

        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
        }
    }

    /**
     * GAME TECHNOLOGY
     */
    // When Robotics reaches level 25, the Robots tech goes up one level
    private void technologyBuyDone(int techId) {
        // Applies one purchase to the X fields, charges for it, saves and redraws. For scaled
        // technologies a level of 0 becomes 1 at the base cost, and a level n above 0 costs n
        // times the cost and becomes n + 1, matching the prices the screen showed. Flat-priced
        // ones charge the base cost each time. Every paid code adds points to ScoreX. No money or
        // cap check happens here; the button states are the only gate.
        totalPrice = 0;
        rebelsLeaving = 0;
        // Example for code 1: Education 0 with a cost of 40 charges 40 and ends at level 1;
        // Education 3 charges 120 and ends at 4.
        if (techId==1) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechEducationX <= 0) {
                TechEducationX= 1;
                first=true;
            }
            totalPrice = TechEducationCost * TechEducationX;
            if (!first) { TechEducationX = TechEducationX + 1; }
            ScoreX = ScoreX + 5;
        } else if (techId==2) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechAgricultureX <= 0) {
                TechAgricultureX= 1;
                first=true;
            }
            totalPrice = TechAgricultureCost * TechAgricultureX;
            if (!first) { TechAgricultureX = TechAgricultureX + 1; }
            ScoreX = ScoreX + 3;
        } else if (techId==3) {
            boolean first=false;
            if (TechEnergyX <= 0) {
                TechEnergyX = 1;
                // The first Energy purchase also gives Aircraft Carriers one level; later Energy
                // levels do not.
                if (TechEnergyX==1) {
                    TechAircraftCarriersX = TechAircraftCarriersX + 1;
                }
                first=true;
            }
            totalPrice = TechEnergyCost * TechEnergyX;
            if (!first) { TechEnergyX = TechEnergyX + 1; }
            // 500 points per Energy purchase, the largest score increment of any code.
            ScoreX = ScoreX + 500;
        } else if (techId==4) {
            boolean first=false;
            if (TechRoboticsX <= 0) {
                TechRoboticsX = 1;
                first=true;
            }
            // Robotics is charged the flat base cost at any level.
            totalPrice = TechRoboticsCost;
            if (!first) { TechRoboticsX = TechRoboticsX + 1; }
            ScoreX = ScoreX + 200;
            // Only the step that lands exactly on 25 grants the Robots level, and the screen
            // blocks Robotics at 25, so the grant happens once.
            if(TechRoboticsX==25) {
                TechRobotsX = TechRobotsX + 1;
            }
        } else if (techId==5) {
            boolean first=false;
            if (TechSpaceX <= 0) {
                TechSpaceX = 1;
                first=true;
            }
            totalPrice = TechSpaceCost;
            if (!first) { TechSpaceX = TechSpaceX + 1; }
            ScoreX = ScoreX + 100;
        } else if (techId==6) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechScienceX <= 0) {
                TechScienceX  = 1;
                first=true;
            }
            totalPrice = TechScienceCost * TechScienceX;
            if (!first) { TechScienceX = TechScienceX + 1; }
            ScoreX = ScoreX + 7;
        } else if (techId==7) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechIndustryX <= 0) {
                TechIndustryX = 1;
                first=true;
            }
            totalPrice = TechIndustryCost * TechIndustryX;
            if (!first) { TechIndustryX = TechIndustryX + 1; }
            ScoreX = ScoreX + 6;
        } else if (techId==8) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechWelfareX <= 0) {
                TechWelfareX = 1;
                first=true;
            }
            totalPrice = TechWelfareCost * TechWelfareX;
            if (!first) { TechWelfareX = TechWelfareX + 1; }
            ScoreX = ScoreX + 3;

            // RebelsX / 100 is whole-number division on a long before the factor of 5, so 12,345
            // rebels move 123 * 5 = 615 people to civilians, and fewer than 100 rebels move none.
            rebelsLeaving = Math.round( ( (RebelsX/100) * 5) );
            if (rebelsLeaving > 0) {
                RebelsX = RebelsX - rebelsLeaving;
                CiviliansX = CiviliansX + rebelsLeaving;
            }
            // Keeps the rebel count from going below zero.
            if (RebelsX <=0) { RebelsX=0; }

        } else if (techId==9) {
            //always, only 1 time, so no multiplier...
            totalPrice = TechBanksCost;
            // The level is assigned rather than incremented, so Banks stays at 1.
            TechBanksX  = 1;
            ScoreX = ScoreX + 50;
        } else if (techId==10) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechMilitaryIndustryX <= 0) {
                TechMilitaryIndustryX = 1;
                first=true;
            }
            totalPrice = TechMilitaryIndustryCost * TechMilitaryIndustryX;
            if (!first) { TechMilitaryIndustryX = TechMilitaryIndustryX + 1; }
            ScoreX = ScoreX + 10;
        } else if (techId==11) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechSeaInvasionOptionX <= 0) {
                TechSeaInvasionOptionX = 1;
                first=true;
            }
            totalPrice = TechSeaInvasionOptionCost * TechSeaInvasionOptionX;
            if (!first) { TechSeaInvasionOptionX = TechSeaInvasionOptionX + 1; }
            ScoreX = ScoreX + 15;
        } else if (techId==12) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechTroopsX <= 0) {
                TechTroopsX = 1;
                first=true;
            }
            totalPrice = TechTroopsCost * TechTroopsX;
            if (!first) { TechTroopsX = TechTroopsX + 1; }
            ScoreX = ScoreX + 1;
        } else if (techId==13) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechAPCsX <= 0) {
                TechAPCsX = 1;
                first=true;
            }
            totalPrice = TechAPCsCost * TechAPCsX;
            if (!first) { TechAPCsX = TechAPCsX + 1; }
            ScoreX = ScoreX + 2;
        } else if (techId==14) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechTanksX <= 0) {
                TechTanksX = 1;
                first=true;
            }
            totalPrice = TechTanksCost * TechTanksX;
            if (!first) { TechTanksX = TechTanksX + 1; }
            ScoreX = ScoreX + 4;
        } else if (techId==15) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechRobotsX <= 0) {
                TechRobotsX = 1;
                first=true;
            }
            totalPrice = TechRobotsCost * TechRobotsX;
            if (!first) { TechRobotsX = TechRobotsX + 1; }
            ScoreX = ScoreX + 5;
        } else if (techId==16) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechArtilleryX <= 0) {
                TechArtilleryX = 1;
                first=true;
            }
            totalPrice = TechArtilleryCost * TechArtilleryX;
            if (!first) { TechArtilleryX = TechArtilleryX + 1; }
            ScoreX = ScoreX + 3;
        } else if (techId==17) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechAntiAirX <= 0) {
                TechAntiAirX = 1;
                first=true;
            }
            totalPrice = TechAntiAirCost * TechAntiAirX;
            if (!first) { TechAntiAirX = TechAntiAirX + 1; }
            ScoreX = ScoreX + 7;
        } else if (techId==18) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechHelicoptersX <= 0) {
                TechHelicoptersX = 1;
                first=true;
            }
            totalPrice = TechHelicoptersCost * TechHelicoptersX;
            if (!first) { TechHelicoptersX = TechHelicoptersX + 1; }
            ScoreX = ScoreX + 5;
        } else if (techId==19) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechUAVsX <= 0) {
                TechUAVsX = 1;
                first=true;
            }
            totalPrice = TechUAVsCost * TechUAVsX;
            if (!first) { TechUAVsX = TechUAVsX + 1; }
            ScoreX = ScoreX + 4;
        } else if (techId==20) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechJetsX <= 0) {
                TechJetsX = 1;
                first=true;
            }
            totalPrice = TechJetsCost * TechJetsX;
            if (!first) { TechJetsX = TechJetsX + 1; }
            ScoreX = ScoreX + 8;
        } else if (techId==21) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechShipsX <= 0) {
                TechShipsX = 1;
                first=true;
            }
            totalPrice = TechShipsCost * TechShipsX;
            if (!first) { TechShipsX = TechShipsX + 1; }
            ScoreX = ScoreX + 10;
        } else if (techId==22) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechSubmarinesX <= 0) {
                TechSubmarinesX = 1;
                first=true;
            }
            totalPrice = TechSubmarinesCost * TechSubmarinesX;
            if (!first) { TechSubmarinesX= TechSubmarinesX + 1; }
            ScoreX = ScoreX + 12;
        } else if (techId==23) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechAircraftCarriersX <= 0) {
                TechAircraftCarriersX = 1;
                first=true;
            }
            totalPrice = TechAircraftCarriersCost * TechAircraftCarriersX;
            if (!first) { TechAircraftCarriersX = TechAircraftCarriersX + 1; }
            ScoreX = ScoreX + 25;
        } else if (techId==24) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechEspionageX <= 0) {
                TechEspionageX = 1;
                first=true;
            }
            totalPrice = TechEspionageCost * TechEspionageX;
            if (!first) { TechEspionageX= TechEspionageX + 1; }
            ScoreX = ScoreX + 10;
        } else if (techId==25) {
            //x has to be = 1 minimum
            boolean first=false;
            if (TechCounterEspionageX <= 0) {
                TechCounterEspionageX = 1;
                first=true;
            }
            totalPrice = TechCounterEspionageCost * TechCounterEspionageX;
            if (!first){ TechCounterEspionageX = TechCounterEspionageX + 1; }
            ScoreX = ScoreX + 15;
        } else if (techId==26) {
            //Flat price. No escalation.
            totalPrice = TechBallisticCost;
            TechBallisticX = TechBallisticX + 1;
            ScoreX = ScoreX + 10;
        } else if (techId==27) {
            //Flat price. No escalation.
            totalPrice = TechAntiBallisticCost;
            TechAntiBallisticX = TechAntiBallisticX + 1;
            ScoreX = ScoreX + 15;
        } else if (techId==28) {
            //Flat price. No escalation.
            totalPrice = TechNuclearWarHeadCost;
            TechNuclearWarHeadX = TechNuclearWarHeadX + 1;
            ScoreX = ScoreX + 250;
        } else if (techId==29) {
            //Flat price. No escalation.
            totalPrice = TechBiologicalWarHeadCost;
            TechBiologicalWarHeadX = TechBiologicalWarHeadX + 1;
            ScoreX = ScoreX + 75;
        } else if (techId==30) {
            //Flat price. No escalation.
            totalPrice = TechChemicalWarHeadCost;
            TechChemicalWarHeadX = TechChemicalWarHeadX + 1;
            ScoreX = ScoreX + 50;
        } else if (techId==31) {
            //INTERNATIONAL RELATIONS
            totalPrice = TechInternationalRelationsCost;
            // Setting the flag to 1 sends both this method's redraw and every later
            // showGameTechnologyScreen call to the relations screen until a pick clears it.
            TechInternationalRelationsX = 1;
            ScoreX = ScoreX + 70;
        } else if (techId==51) {
            //RELATIONS: USA + 1
            RelationsWithUSAX = RelationsWithUSAX + 1;
            // Relation picks cost nothing here: totalPrice stays 0 and the money step below only
            // runs for codes up to 31. Clearing the flag reopens the main screen.
            TechInternationalRelationsX = 0;
        } else if (techId==52) {
            //RELATIONS: Russia + 1
            RelationsWithRussiaX = RelationsWithRussiaX + 1;
            TechInternationalRelationsX = 0;
        } else if (techId==53) {
            //RELATIONS: Europe + 1
            RelationsWithEuropeX = RelationsWithEuropeX + 1;
            TechInternationalRelationsX = 0;
        } else if (techId==54) {
            //RELATIONS: China + 1
            RelationsWithChinaX = RelationsWithChinaX + 1;
            TechInternationalRelationsX = 0;
        } else if (techId==55) {
            //RELATIONS: Japan + 1
            RelationsWithJapanX = RelationsWithJapanX + 1;
            TechInternationalRelationsX = 0;
        }

        //Action: Remove USD from wallet.
        if (techId <= 31) { MoneyX = MoneyX - totalPrice; }

        //Save player data:
        updatePlayerCountryDataX(PlayerIDX);

        //make bought sound
        if (techId <= 100) {
            // Every code this method receives is at most 55, so each purchase and each relation
            // pick plays effect 8 of the others category.
            startSound(3, 8, 0);
        }

        // Relation picks show the relations screen with their own code, so the animation plays.
        // Code 31 reaches it through the flag and shows the table. Every other code redraws the
        // main screen with that code as the focus index.
        if (TechInternationalRelationsX==1 || techId==51 || techId==52 || techId==53 || techId==54 || techId==55) {
            showImproveInternationalRelationsScreen(techId);
        } else {
            showGameTechnologyScreen(techId);
        }

    } //sub technologyBuyDone

    /**
     * Writes the whole game row back. checkIfDidGameAction runs first, so gameData holds the
     * re-encrypted slot data with the current player's action flag set; the other columns are the
     * values getMultiplayerGameData loaded, unchanged.
     */
    private void updateMultiplayerGameData() {
        checkIfDidGameAction();
        db.updateMultiplayerGamesData(new TblMultiplayerGames(gameWorldID, gamePlayerID1, playerStatus1, gamePlayerID2, playerStatus2,
                gamePlayerID3, playerStatus3, gamePlayerID4, playerStatus4, gamePlayerID5, playerStatus5,
                gamePlayerID6, playerStatus6, gamePlayerID7, playerStatus7, playersPlaying, playerTurn,
                gameTurnNumber, gameTurnTime, gamePlayTime, gameData));
    }

    /**
     * Turns the X fields into the 61-slot record, encrypts it as hex and saves it under worldIDGet
     * and countryID. Slots 0 to 59 follow the parse order of getCountryDataByIDX. After saving,
     * the game row is reloaded, and if the current slot has not yet been marked as acting this
     * turn, the game row is updated so the flag becomes 1. If encryption throws, the country is
     * not saved, but the game-row check still runs.
     */
    private void updatePlayerCountryDataX(int countryID) {
        String arrayData[] = new String[61];
        arrayData[0] = String.valueOf(MoneyX);
        arrayData[1] = String.valueOf(CiviliansX);
        arrayData[2] = String.valueOf(RebelsX);
        arrayData[3] = String.valueOf(ReservesX);
        arrayData[4] = String.valueOf(TurnPassX);
        arrayData[5] = String.valueOf(TroopsX);
        arrayData[6] = String.valueOf(APCsX);
        arrayData[7] = String.valueOf(TanksX);
        arrayData[8] = String.valueOf(RobotsX);
        arrayData[9] = String.valueOf(AntiAirX);
        arrayData[10] = String.valueOf(ArtilleryX);
        arrayData[11] = String.valueOf(JetsX);
        arrayData[12] = String.valueOf(HelicoptersX);
        arrayData[13] = String.valueOf(UAVsX);
        arrayData[14] = String.valueOf(ShipsX);
        arrayData[15] = String.valueOf(SubmarinesX);
        arrayData[16] = String.valueOf(AircraftCarriersX);
        arrayData[17] = String.valueOf(BallisticMissilesX);
        arrayData[18] = String.valueOf(AntiBallisticMissilesX);
        arrayData[19] = String.valueOf(TechEducationX);
        arrayData[20] = String.valueOf(TechAgricultureX);
        arrayData[21] = String.valueOf(TechEnergyX);
        arrayData[22] = String.valueOf(TechRoboticsX);
        arrayData[23] = String.valueOf(TechSpaceX);
        arrayData[24] = String.valueOf(TechScienceX);
        arrayData[25] = String.valueOf(TechIndustryX);
        arrayData[26] = String.valueOf(TechInternationalRelationsX);
        arrayData[27] = String.valueOf(TechWelfareX);
        arrayData[28] = String.valueOf(TechBanksX);
        arrayData[29] = String.valueOf(TechMilitaryIndustryX);
        arrayData[30] = String.valueOf(TechSeaInvasionOptionX);
        arrayData[31] = String.valueOf(TechNuclearWarHeadX);
        arrayData[32] = String.valueOf(TechBiologicalWarHeadX);
        arrayData[33] = String.valueOf(TechChemicalWarHeadX);
        arrayData[34] = String.valueOf(TechTroopsX);
        arrayData[35] = String.valueOf(TechAPCsX);
        arrayData[36] = String.valueOf(TechTanksX);
        arrayData[37] = String.valueOf(TechRobotsX);
        arrayData[38] = String.valueOf(TechAntiAirX);
        arrayData[39] = String.valueOf(TechArtilleryX);
        arrayData[40] = String.valueOf(TechJetsX);
        arrayData[41] = String.valueOf(TechHelicoptersX);
        arrayData[42] = String.valueOf(TechUAVsX);
        arrayData[43] = String.valueOf(TechShipsX);
        arrayData[44] = String.valueOf(TechSubmarinesX);
        arrayData[45] = String.valueOf(TechAircraftCarriersX);
        arrayData[46] = String.valueOf(TechBallisticX);
        arrayData[47] = String.valueOf(TechAntiBallisticX);
        arrayData[48] = String.valueOf(TechEspionageX);
        arrayData[49] = String.valueOf(TechCounterEspionageX);
        arrayData[50] = String.valueOf(RelationsWithUSAX);
        arrayData[51] = String.valueOf(RelationsWithRussiaX);
        arrayData[52] = String.valueOf(RelationsWithEuropeX);
        arrayData[53] = String.valueOf(RelationsWithChinaX);
        arrayData[54] = String.valueOf(RelationsWithJapanX);
        arrayData[55] = String.valueOf(SpecialBuyX);
        arrayData[56] = String.valueOf(LandX);
        arrayData[57] = String.valueOf(RankX);
        arrayData[58] = String.valueOf(ScoreX);
        arrayData[59] = String.valueOf(PositionAndStatusX);
        // Extra trailing slot that getCountryDataByIDX never parses; it is always written as 0.
        arrayData[60] = String.valueOf(0);

        String data = Functions.convertArrayToString(arrayData);
        String finalText = null;
        MCrypt mcrypt = new MCrypt();
        try {
            finalText = MCrypt.bytesToHex(mcrypt.encrypt(data));
            db.updateMultiplayerCountryData(new TblMultiplayerCountries(worldIDGet, countryID, finalText));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reloading replaces the slot flags held in memory with the stored ones before they are
        // tested below.
        getMultiplayerGameData(worldIDGet);

        boolean didAction = false;
        // Same first-match slot test as checkIfDidGameAction. Here didAction means an action still
        // needs recording, so the game row is written only on the first purchase of a turn for
        // that slot.
        if (playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0) {
            didAction = true;
        } else if (playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0) {
            didAction = true;
        }

        if (didAction)
            updateMultiplayerGameData();

    }

    //--------------------------------------------------------MENU----------------------------------------------------------------------------------------------------
    public void getGameMenu(View v) {
        // Stops any playing clip when sound is on, then builds and opens the menu dialog.
        if (sound == 1)
            releaseSound();
        showGameMenu();
    }
    //-------------------------------------------------------END OF MENU----------------------------------------------------------------------------------------------------

    //----------------------------------------------------------------ON CREATE----------------------------------------------------------------------------------------------------
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the screen codes, network state, settings and loaded records, then shows the
        // main technology screen. It returns to MainActivity instead when the intent lacks a
        // positive world id and slot index.
        super.onCreate(savedInstanceState);
        // Landscape is locked on every API level except 26, where the orientation is left as the
        // manifest and system decide.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // A permit-all thread policy lets the database reads and the server check below run on the
        // main thread without StrictMode objections.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        //screen width and height reference
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Raw pixel size of the default display. The width feeds the column widths, and both width
        // and height feed the animation and menu dialog sizes.
        ScreenHeight = displayMetrics.heightPixels;
        ScreenWidth = displayMetrics.widthPixels;

        ScreenDensity = 0;
        // Density buckets become the codes the size ladders test: ldpi 1, mdpi 2, hdpi 3, xhdpi 4,
        // xxhdpi 5, xxxhdpi 6, tv 7 and 560 dpi 8. Any other dpi, such as 420, becomes 10, which
        // no density-specific branch matches.
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("GameTechnologyActivity", "Check Screen Density - LDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("GameTechnologyActivity", "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_TV:
                ScreenDensity = 7;
                Log.d("GameTechnologyActivity", "Check Screen Density - TV");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("GameTechnologyActivity", "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_560:
                ScreenDensity = 8;
                Log.d("GameTechnologyActivity", "Check Screen Density - 560DPI");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("GameTechnologyActivity", "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                ScreenDensity = 6;
                Log.d("GameTechnologyActivity", "Check Screen Density - XXXHIGH");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("GameTechnologyActivity", "Check Screen Density - XHDPI");
                break;
            default:
                ScreenDensity = 10;
                Log.d("GameTechnologyActivity", "Check Screen Density - Not specify");
        } //--end switch

        ScreenSize = 0;
        // The size class becomes 1 small, 2 normal, 3 large or 4 xlarge, and an undefined size is
        // treated as normal.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("GameTechnologyActivity", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("GameTechnologyActivity", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("GameTechnologyActivity", "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4;
                Log.d("GameTechnologyActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 2;
                Log.d("GameTechnologyActivity", "Check Screen Size - Screen size is neither large, normal or small");
        } //--end switch

        //-------------------------------------------------------------------------------

        mContext = this;
        mActivity = MultiPlayerGameTechnology.this;
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //check connection: 2 = mobile, 1 = wifi
        int connectivityStatus = NetworkUtil.getConnectionStatus(mContext);
        if (connectivityStatus == 2) {
            networkConnectivity = 2;
            Log.d("GameTechnologyActivity", "Network connected mobile - online");
        } else if (connectivityStatus == 1) {
            networkConnectivity = 1;
            Log.d("GameTechnologyActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("GameTechnologyActivity", "Network not connected - offline");
        }

        // Analytics and the server check only happen when a connection exists. Offline,
        // serverOnline is forced to false and mFirebaseAnalytics stays null, which is why every
        // analytics call is guarded by networkConnectivity > 0.
        if (networkConnectivity > 0) {
            serverOnline = NetworkUtil.isServerOnline();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else
            serverOnline = false;

        // Tokens and settings load before any screen is built, so uID, langID and the sound flag
        // are already set.
        getTokensInformation();
        getTblSettingsData();

        //GET additional variables IF ARE PASSED TO THIS CLASS
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 for a missing key, so absent extras and missing keys both end in the
        // MainActivity branch below.
        if (extras != null) {
            worldIDGet = extras.getInt("worldID");
            playingIDGet = extras.getInt("playingID");
        } else {
            worldIDGet = 0;
            playingIDGet = 0;
        }

        // World data loads before the slot index is mapped, because the mapping reads
        // countrySelect1 to countrySelect7. A slot index above 7 leaves playingPlayer at its
        // initial 0.
        if (worldIDGet > 0 && playingIDGet > 0) {
            getMultiplayerWorldsData(worldIDGet);
            getMultiplayerGameData(worldIDGet);
            if (playingIDGet == 1) playingPlayer = countrySelect1;
            else if (playingIDGet == 2) playingPlayer = countrySelect2;
            else if (playingIDGet == 3) playingPlayer = countrySelect3;
            else if (playingIDGet == 4) playingPlayer = countrySelect4;
            else if (playingIDGet == 5) playingPlayer = countrySelect5;
            else if (playingIDGet == 6) playingPlayer = countrySelect6;
            else if (playingIDGet == 7) playingPlayer = countrySelect7;

            // Focus index 1 starts the screen on the Education button.
            showGameTechnologyScreen(1);
        } else {
            Intent nextScreen = new Intent(mContext, MainActivity.class);
            startActivity(nextScreen);
            finish();
        }

    } //onCreate closed function
    //---------------------------------------------------------------- END OF ON CREATE CLASS----------------------------------------------------------------------------------------------------

    //on destroy
    protected void onDestroy() {
        // Drops the menu builder reference, then closes the database and frees the player before
        // the framework teardown.
        if (gameMenu != null) {
            gameMenu = null;
        }
        goOut();
        super.onDestroy();
    }   //--onDestroy();

    /**
     * The volume keys adjust the music stream and show the system volume slider. The back key
     * opens the multiplayer map with the same world and slot extras, finishes this screen and
     * reports the key as handled. Any other key returns false for default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK: //BACK
                Intent nextScreen = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                Bundle g = new Bundle();
                g.putInt("worldID", worldIDGet);
                g.putInt("playingID", playingIDGet);
                nextScreen.putExtras(g);
                startActivity(nextScreen);
                finish();
                return true;
            default:
                return false;
        } //--end of switch keyCode
    } //--end of onKeyDown method

    @Override
    protected void onStart() {
        // Re-applies the saved language whenever the activity becomes visible again.
        super.onStart();
        if (langID != null && langID >= 1)
            Languages.updateLanguage(mContext, langID);
    }

    protected void onStop() {
        // Audio stops when the screen is no longer visible.
        releaseSound();
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Audio also stops as soon as the screen loses the foreground, before onStop.
        releaseSound();
        super.onPause();
    }


    /**
     * Builds and shows the in-game menu dialog. The work is posted from a new thread straight back
     * to the UI thread, so the dialog is built and shown there. The 18 labels and 18 icons are
     * parallel arrays, and the click listener branches on the same positions, so an entry that is
     * added or moved has to change all three together. Each navigation choice starts its screen
     * with this world and slot and finishes this activity.
     */
    public  void showGameMenu() {
        selectedOptionMenu=0;

        if (langID>=1){
            Languages.updateLanguage(mContext,langID);

        }



        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {


                                      // Tokens are re-read so a login made elsewhere enables the
                                      // share, screenshot and achievements options.
                                      getTokensInformation();

                                      // The theme follows the size code; any code other than 2, 3
                                      // or 4 uses the small-screen theme.
                                      if (ScreenSize == 4) {
                                          gameMenu = new AlertDialog.Builder(mContext,
                                                  R.style.ListDialogThemeXLargeScreens);
                                      } else if (ScreenSize == 3) {
                                          gameMenu = new AlertDialog.Builder(mContext,
                                                  R.style.ListDialogThemeLargeScreens);
                                      } else if (ScreenSize == 2) {
                                          gameMenu = new AlertDialog.Builder(mContext,
                                                  R.style.ListDialogThemeNormalScreens);

                                      } else {
                                          gameMenu = new AlertDialog.Builder(mContext,
                                                  R.style.ListDialogThemeSmallScreens);

                                      }


                                      String model[] = {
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


                                      Integer imageId[] = {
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


                                      // The adapter pairs each label with the icon at the same
                                      // index.
                                      ArrayAdapterWithIcon adapter =
                                              new ArrayAdapterWithIcon(mContext, model, imageId);


                                      gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
                                          @SuppressLint("SetJavaScriptEnabled")
                                          @Override
                                          public void onClick(
                                                  DialogInterface di,
                                                  int i) {

                                              selectedOptionMenu = i;

                                              // Position 0 returns to the multiplayer map with the
                                              // same world and slot.
                                              if (selectedOptionMenu.equals(0)) {


                                                  Intent i3 = new Intent(getBaseContext(), MultiPlayerGameMap.class);
                                                  Bundle b3 = new Bundle();
                                                  b3.putInt("worldID", worldIDGet);
                                                  b3.putInt("playingID", playingIDGet);
                                                  i3.putExtras(b3);
                                                  startActivity(i3);

                                                  finish();
                                              } else if (selectedOptionMenu.equals(1)) {

                                                  Intent i41 = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
                                                  Bundle b41 = new Bundle();
                                                  b41.putInt("worldID", worldIDGet);
                                                  b41.putInt("playingID", playingIDGet);

                                                  i41.putExtras(b41);
                                                  startActivity(i41);
                                                  finish();


                                              } else if (selectedOptionMenu.equals(2)) {

                                                  // The spy screen also receives SpecialUse and
                                                  // SpecialTarget, both 0 here.
                                                  Intent i33 = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
                                                  Bundle b33 = new Bundle();
                                                  b33.putInt("worldID", worldIDGet);
                                                  b33.putInt("playingID", playingIDGet);
                                                  b33.putInt("SpecialUse", 0);
                                                  b33.putInt("SpecialTarget", 0);
                                                  i33.putExtras(b33);
                                                  startActivity(i33);
                                                  finish();

                                              } else if (selectedOptionMenu.equals(3)) {
                                                  Intent i141 = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
                                                  Bundle b141 = new Bundle();
                                                  b141.putInt("worldID", worldIDGet);
                                                  b141.putInt("playingID", playingIDGet);

                                                  i141.putExtras(b141);
                                                  startActivity(i141);
                                                  finish();

                                              } else if (selectedOptionMenu.equals(4)) {


                                                  Intent i51 = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
                                                  Bundle b51 = new Bundle();
                                                  b51.putInt("worldID", worldIDGet);
                                                  b51.putInt("playingID", playingIDGet);
                                                  i51.putExtras(b51);
                                                  startActivity(i51);
                                                  finish();


                                              } else if (selectedOptionMenu.equals(5)) {
                                                  // Position 5 starts this same screen again, which
                                                  // reloads every record from scratch.
                                                  Intent i61 = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
                                                  Bundle b61 = new Bundle();
                                                  b61.putInt("worldID", worldIDGet);
                                                  b61.putInt("playingID", playingIDGet);

                                                  i61.putExtras(b61);
                                                  startActivity(i61);
                                                  finish();


                                              } else if (selectedOptionMenu.equals(6)) {
                                                  Intent i712 = new Intent(getBaseContext(), MultiPlayerGameWar.class);
                                                  Bundle b712 = new Bundle();
                                                  b712.putInt("worldID", worldIDGet);
                                                  b712.putInt("playingID", playingIDGet);

                                                  i712.putExtras(b712);
                                                  startActivity(i712);
                                                  finish();


                                              } else if (selectedOptionMenu.equals(7)) {
                                                  Intent i812 = new Intent(getBaseContext(), MultiPlayerGameNews.class);
                                                  Bundle b812 = new Bundle();
                                                  b812.putInt("worldID", worldIDGet);
                                                  b812.putInt("playingID", playingIDGet);
                                                  i812.putExtras(b812);
                                                  startActivity(i812);
                                                  finish();

                                              } else if (selectedOptionMenu.equals(8)) {

                                                  Intent i4 = new Intent(getBaseContext(), MultiPlayerGamePower.class);
                                                  Bundle b4 = new Bundle();
                                                  b4.putInt("worldID", worldIDGet);
                                                  b4.putInt("playingID", playingIDGet);
                                                  i4.putExtras(b4);
                                                  startActivity(i4);
                                                  finish();

                                              } else if (selectedOptionMenu.equals(9)) {

                                                  // Blocked only when there is no network and the
                                                  // server is not online; with either one, the buy
                                                  // screen opens.
                                                  if (networkConnectivity <= 0 && !serverOnline) {
                                                      if (!((Activity) mContext).isFinishing()) {

                                                          Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed),
                                                                  Toast.LENGTH_LONG).show();


                                                      }

                                                  } else {
                                                      Intent extraWeapons = new Intent(mContext, BuyActivity.class);
                                                      startActivity(extraWeapons);
                                                      finish();
                                                  }
                                              } else if (selectedOptionMenu.equals(10)) {
                                                  // Achievements need a connection, a logged-in user
                                                  // and available Play Services, checked in that
                                                  // order. Each failure shows its own toast and keeps
                                                  // this screen open.
                                                  if (networkConnectivity > 0) {
                                                      if (uID > 0) {

                                                          if (isGooglePlayServicesAvailable(mActivity, mContext)) {

                                                              Intent i4 = new Intent(getBaseContext(), GServicesActivity.class);
                                                              Bundle b4 = new Bundle();
                                                              b4.putInt("worldID", worldIDGet);
                                                              b4.putInt("playingID", playingIDGet);
                                                              i4.putExtras(b4);
                                                              startActivity(i4);
                                                              finish();
                                                          } else {
                                                              if (!((Activity) mContext).isFinishing()) {

                                                                  Toast.makeText(mContext, "Please download Google Play Services and after try again!",
                                                                          Toast.LENGTH_LONG).show();


                                                              }
                                                          }


                                                      } else {
                                                          if (!((Activity) mContext).isFinishing()) {

                                                              Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80),
                                                                      Toast.LENGTH_LONG).show();


                                                          }
                                                      }

                                                  } else {
                                                      if (!((Activity) mContext).isFinishing()) {

                                                          Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed),
                                                                  Toast.LENGTH_LONG).show();


                                                      }
                                                  }

                                              } else if (selectedOptionMenu.equals(11)) {
                                                  Intent i511 = new Intent(mContext, MainActivity.class);
                                                  startActivity(i511);
                                                  finish();
                                              } else if (selectedOptionMenu.equals(12)) {

                                                  if (uID > 0) {
                                                      shareGame();
                                                  } else {
                                                      if (!((Activity) mContext).isFinishing()) {

                                                          Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80),
                                                                  Toast.LENGTH_LONG).show();


                                                      }
                                                  }
                                              } else if (selectedOptionMenu.equals(13)) {

                                                  if (uID > 0) {
                                                      // uID is passed as the screenshot argument and ends
                                                      // up as the referral id in the shared image's link.
                                                      // The shot is taken only if storage permissions were
                                                      // already granted.
                                                      checkPermissions(mActivity, mContext, uID);
                                                  } else {
                                                      if (!((Activity) mContext).isFinishing()) {

                                                          Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80),
                                                                  Toast.LENGTH_LONG).show();


                                                      }
                                                  }
                                              } else if (selectedOptionMenu.equals(14)) {

                                                  Intent intentGameTut = new Intent(mContext, GameToturialActivity.class);
                                                  startActivity(intentGameTut);
                                                  finish();
                                              } else if (selectedOptionMenu.equals(15)) {
                                                  Intent i0913 = new Intent(getBaseContext(), GameInformationActivity.class);
                                                  Bundle b0913 = new Bundle();
                                                  b0913.putInt("worldID", worldIDGet);
                                                  b0913.putInt("playingID", playingIDGet);
                                                  i0913.putExtras(b0913);
                                                  startActivity(i0913);
                                                  finish();

                                              } else if (selectedOptionMenu.equals(16)) {
                                                  // The lobby receives the world and a multiOption of
                                                  // 2, but no slot index.
                                                  Intent i813 = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
                                                  Bundle b813 = new Bundle();
                                                  b813.putInt("worldID", worldIDGet);
                                                  b813.putInt("multiOption", 2);
                                                  i813.putExtras(b813);
                                                  startActivity(i813);
                                                  finish();
                                              } else if (selectedOptionMenu.equals(17)) {

                                                  // initiateTurn 0 is passed to the pass-turn screen
                                                  // along with the world and slot.
                                                  Intent i812 = new Intent(getBaseContext(), MultiPlayerPassTurn.class);

                                                  Bundle b812 = new Bundle();
                                                  b812.putInt("worldID", worldIDGet);
                                                  b812.putInt("playingID", playingIDGet);
                                                  b812.putInt("initiateTurn", 0);

                                                  i812.putExtras(b812);

                                                  startActivity(i812);
                                                  finish();

                                              }
                                          }

                                      });
                                      // The dialog is neither created nor shown if the activity is
                                      // already finishing.
                                      if (!((Activity) mContext).isFinishing()) {
                                          final AlertDialog alert = gameMenu.create();

                                          // A transparent window background lets only the list's
                                          // own styling show.
                                          alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


                                          WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                          wmlp.copyFrom(alert.getWindow().getAttributes());
                                          // 80% of each screen dimension, with whole-number
                                          // division first: 1920x1080 gives 19 * 80 = 1520 by 10 *
                                          // 80 = 800 px.
                                          wmlp.width = Math.round(ScreenWidth / 100 * 80);
                                          wmlp.height = Math.round(ScreenHeight / 100 * 80);

                                          alert.getWindow().setAttributes(wmlp);
                                          // API 19 is KitKat, the first level where fullScreenCall
                                          // sets the immersive flags that this block carries into
                                          // the dialog.
                                          if (Build.VERSION.SDK_INT >= 19) {
                                              // Show the dialog without focus first so the immersive system UI flags carry over
                                              alert.getWindow().setFlags(8, 8);
                                              // The dialog window copies the activity's current
                                              // system UI flags, so the bars stay hidden while it
                                              // is up.
                                              alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                              alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                                  @Override
                                                  public void onShow(DialogInterface dialog) {
                                                      // Once the dialog is shown, the focus flag is
                                                      // cleared and the window layout is pushed to the
                                                      // window manager so the change takes effect.
                                                      alert.getWindow().clearFlags(8);
                                                      WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                                      wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                                  }
                                              });
                                          }


                                          alert.show();


                                      }

                                  }
                              }

                );
            }

        }.

                start();


    }
	
	/*
	 * Multiplayer technology screen. A click on a technology button or flag picks the
	 * technology to buy and hands it on.
	 */
	public void technologyBuy(View view)	{
				// Maps the tapped view to a technology code and applies it with technologyBuyDone.
				// The codes do not follow button order: Jets is 20 and UAVs 19, and the relation
				// images map USA 51, Russia 52, Europe 53, China 54 and Japan 55. The top
				// technology icon and any unknown view just redraw the main screen with Education
				// focused. When sound is on, any playing clip is stopped first.
				technologyID=0;
				
				// Music
				if (sound==1) releaseSound();
				
				// Define Technology to Buy
				switch ( view.getId() ) {

				// Basic Technologies
				case R.id.tAgricultureBtn:
					technologyID=2;
					technologyBuyDone(technologyID);
					break;
				case R.id.tEducationBtn:
					technologyID=1;
					technologyBuyDone(technologyID);
					break;
				case R.id.tEnergyBtn:
					technologyID=3;
					technologyBuyDone(technologyID);
					break;
				case R.id.tRoboticsBtn:
					technologyID=4;
					technologyBuyDone(technologyID);
					break;
				case R.id.tSpaceBtn:
					technologyID=5;
					technologyBuyDone(technologyID);
					break;
				case R.id.tScienceBtn:
					technologyID=6;
					technologyBuyDone(technologyID);
					break;
				case R.id.tIndustryBtn:
					technologyID=7;
					technologyBuyDone(technologyID);
					break;
				case R.id.tWelfareBtn:
					technologyID=8;
					technologyBuyDone(technologyID);
					break;
				case R.id.tBanksBtn:
					technologyID=9;
					technologyBuyDone(technologyID);
					break;
				case R.id.tMilitaryIndustryBtn:
					technologyID=10;
					technologyBuyDone(technologyID);
					break;
				case R.id.tSeaInvasionBtn:
					technologyID=11;
					technologyBuyDone(technologyID);
					break;

					
				// Military technologies
				case R.id.tArtilleryBtn:
					// Artillery is 16 and Anti-air 17; these are also their focus indices on the
					// main screen.
					technologyID=16;
					technologyBuyDone(technologyID);
					break;
				case R.id.tAntiAirBtn:
					technologyID=17;
					technologyBuyDone(technologyID);
					break;
				case R.id.tTroopsBtn:
					technologyID=12;
					technologyBuyDone(technologyID);
					break;
				case R.id.tAPCsBtn:
					technologyID=13;
					technologyBuyDone(technologyID);
					break;
				case R.id.tTanksBtn:
					technologyID=14;
					technologyBuyDone(technologyID);
					break;
				case R.id.tRobotsBtn:
					technologyID=15;
					technologyBuyDone(technologyID);
					break;
					
				// Air forces technologies
				case R.id.tHelicoptersBtn:
					technologyID=18;
					technologyBuyDone(technologyID);
					break;
				case R.id.tJetsBtn:
					technologyID=20;
					technologyBuyDone(technologyID);
					break;
				case R.id.tUAVsBtn:
					technologyID=19;
					technologyBuyDone(technologyID);
					break;
					
				// Navy technologies
				case R.id.tShipsBtn:
					technologyID=21;
					technologyBuyDone(technologyID);
					break;
				case R.id.tSubmarinesBtn:
					technologyID=22;
					technologyBuyDone(technologyID);
					break;
				case R.id.tAircraftCarriersBtn:
					technologyID=23;
					technologyBuyDone(technologyID);
					break;
					
				// Intel technologies
				case R.id.tAntiSpyBtn:
					technologyID=25;
					technologyBuyDone(technologyID);
					break;
				case R.id.tSpyBtn:
					technologyID=24;
					technologyBuyDone(technologyID);
					break;
				case R.id.tBallisticBtn:
					technologyID=26;
					technologyBuyDone(technologyID);
					break;
				case R.id.tAntiBallisticBtn:
					technologyID=27;
					technologyBuyDone(technologyID);
					break;
				case R.id.tAtomBtn:
					technologyID=28;
					technologyBuyDone(technologyID);
					break;    			

				case R.id.tBiologicalBtn:
					technologyID=29;
					technologyBuyDone(technologyID);
					break;
				case R.id.tChemicalBtn:
					technologyID=30;
					technologyBuyDone(technologyID);
					break;

				case R.id.tInternationalRelationsBtn:
					technologyID=31;
					technologyBuyDone(technologyID);
					break;

				// Enemies technology
				case R.id.tImageUSA:
					// The relation images only take taps while that relation is under 10, as set
					// on the relations screen.
					technologyID=51;
					technologyBuyDone(technologyID);
					break;
				case R.id.tImageEurope:
					technologyID=53;
					technologyBuyDone(technologyID);
					break;    			
				case R.id.tImageRussia:
					technologyID=52;
					technologyBuyDone(technologyID);
					break;    			
				case R.id.tImageJapan:
					technologyID=55;
					technologyBuyDone(technologyID);
					break;    			
				case R.id.tImageChina:
					technologyID=54;
					technologyBuyDone(technologyID);
					break;    			
				// Exit buttons
				case R.id.imageTechTop:
					// While the relations flag is 1 this redraw goes straight back to the
					// relations screen.
					showGameTechnologyScreen(1);
					break;    			

				default:
					showGameTechnologyScreen(1);
				break;
				}
	}

	// Back button is ignored on this screen
	@Override
	public void onBackPressed() {}

}
