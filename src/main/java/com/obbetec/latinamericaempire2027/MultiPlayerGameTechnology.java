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

import androidx.appcompat.app.c_2;

import b.f.d.a;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

public class MultiPlayerGameTechnology extends Activity {

	///FIREBASE Analytics
	private FirebaseAnalytics mFirebaseAnalytics;
	private Context mContext;
	private Activity mActivity;
	private MediaPlayer musicFile;
	private AudioManager audio;
	//IDs
	private Integer gameWorldID;
	/**
	 * Zero here means no player is on the turn. checkIfDidGameAction relies on this.
	 */
	private Integer playingPlayer=0, gameTurnTime=0, playingIDGet=0;
	private Integer gamePlayTime;
	private Integer humanPlayer1, gamePlayerID1,verifyGotData1, verifyAction1,playerStatus1; //Pos 1
	private Integer humanPlayer2, gamePlayerID2,verifyGotData2,verifyAction2,playerStatus2; //Pos 2
	private Integer humanPlayer3, gamePlayerID3,verifyGotData3,verifyAction3,playerStatus3; //Pos 3
	private Integer humanPlayer4, gamePlayerID4,verifyGotData4,verifyAction4,playerStatus4; //Pos 4
	private Integer humanPlayer5, gamePlayerID5,verifyGotData5,verifyAction5,playerStatus5; //Pos 5
	private Integer humanPlayer6, gamePlayerID6,verifyGotData6,verifyAction6,playerStatus6; //Pos 6
	/**
	 * Only verifyAction7 starts at 0. The other verifyAction fields start null and must be set
	 * before checkIfDidGameAction runs.
	 */
	private Integer humanPlayer7, gamePlayerID7,verifyGotData7,verifyAction7=0,playerStatus7; //Pos 7
	private Integer playersPlaying, gameTurnNumber;// number of Players Playing
	private Integer worldIDGet, uID;
	private Integer selectedOptionMenu;
	private String gameData;private String cOpenData;
	// calculate Resources
	private Integer PositionAndStatusX=0;
	private String playerDataX; private String[] DataDBX;
	//Game Resources:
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
	private ImageView mainLeaderImage; //Image for the Leader
	private Integer langID, sound;private Integer animationSound; private Integer leaderImageSize, dimensionInDpLeader=0;
	private String animationImage;
	private Integer[] Data; private Integer rebelsLeaving;
	private Integer totalPrice;
	private Integer networkConnectivity;
	private WebView GifView=null;
	private c_2.a gameMenu;
	private static boolean serverOnline;
	private Integer playerTurn;


	private Integer technologyID;
	// grab the height and width of dislay screen
	private Integer ScreenSize, ScreenHeight, ScreenWidth, ScreenDensity; //Grab the density of the user screen

	private Integer countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7;
	/**
	 * Marks the current player's slot as having acted, then re-encodes the seven slots into
	 * gameData. The else-if chain flips only the first slot whose human player matches, and only
	 * if that slot's flag is still 0. Requiring playingPlayer above 0 keeps an unset turn of 0
	 * from matching a slot whose player ID is also 0. A verifyAction field still null when its
	 * branch is tested throws on unboxing, except verifyAction7, which starts at 0.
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
		String encodedMessage = Functions.convertArrayToString(Data);
		//Encrypt game Data
		MCrypt eOpenData = new MCrypt();
		try {
			// Cleared first so that if encryption throws, gameData stays null rather than holding
			// the previous turn's data.
			gameData = null;
			gameData = MCrypt.bytesToHex(eOpenData.encrypt(encodedMessage));
		} catch (Exception e) {
			e.printStackTrace();} //END
	}
	
	/**
	 * Takes the screenshot when both storage permissions are granted. It also takes it when a
	 * rationale would be shown for both, without requesting again. Otherwise it asks for both with
	 * request code 1, and the screenshot is not taken in this call.
	 */
	private void checkPermissions(Activity activity, Context context, int takeScreenshot) { // take screenshot img button
		//checking permissions for storing files in the phone storage
		if (a.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& a.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			takeScreenshot(context,takeScreenshot);
		}else
		{
			if (androidx.core.app.a.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
					&& androidx.core.app.a.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				takeScreenshot(context,takeScreenshot);
			}
			else {
				androidx.core.app.a.a(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
						1);
			}
		}
	}

	/**
	 * Hides system bars. On API 17 and 18 it passes View.GONE as the visibility flags. From API 19
	 * it uses immersive sticky mode, so bars swiped into view hide again by themselves.
	 */
	private void fullScreenCall() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			View v = this.getWindow().getDecorView();
			// Always true here, since the outer condition already requires API 17 or higher.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				v.setSystemUiVisibility(View.GONE);
			} // END if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			//for higher api versions.
			final View decorView = getWindow().getDecorView();
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	/**
	 * Loads one player's decrypted country record into the X fields. Everything is zeroed first,
	 * so no matching rows leaves every field at 0. If decryption or parsing fails, the exception
	 * is only printed. Fields parsed before the failure keep their new values, and the rest stay
	 * 0.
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
		// Each row overwrites all fields, so with several rows the last one wins.
		List<TblMultiplayerCountries> countries = db.getMultiplayerCountryData(worldID, PlayerID);
		for (TblMultiplayerCountries cn : countries) {
			@SuppressWarnings("unused")
			Integer countryID = cn.get_worldID();
			PlayerIDX = cn.get_playerID();
			playerDataX = cn.get_playerData();
				///Decrypt Data
				MCrypt pOpenData = new MCrypt();
				try {
					cOpenData=null;
					// The stored player data is decrypted, then split into positional fields.
					cOpenData = new String( pOpenData.decrypt(playerDataX) );
					//Save Player Data
					DataDBX=null;
					// Needs at least 60 fields, indices 0 to 59. A shorter record throws at the
					// first missing index, which the catch below absorbs.
					DataDBX = Functions.convertStringToArray(cOpenData);
					//Game Resources:
					MoneyX = Integer.parseInt(DataDBX[0]);
					// Civilians and rebels are parsed as long because they may exceed the int
					// range. All other fields use Integer.parseInt and throw on values outside it.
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
					// Index 59 is the last field read. Any extra fields are ignored.
					PositionAndStatusX = Integer.parseInt(DataDBX[59]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

	}

}
