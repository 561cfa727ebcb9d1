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
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

    public class MultiPlayerGameSpy extends Activity {
    	
    	/**
    	 * Static, so this value is shared by every instance of the activity and survives the
    	 * activity being recreated while the process lives.
    	 */
    	private static boolean checkTokensStatus;
    	/**
    	 * Static like checkTokensStatus, so it is shared across instances rather than reset per
    	 * screen.
    	 */
    	private static boolean serverOnline;
    	
    	private MediaPlayer musicFile;
    	private AudioManager audio;
    	
    	private Integer sound; private Integer gamePlayerID1; 
    	private Integer gamePlayerID2; private Integer gamePlayerID3;
    	private Integer gamePlayerID4; private Integer gamePlayerID5;
    	private Integer gamePlayerID6; private Integer gamePlayerID7;
    	private Integer countrySelect1; 
    	private Integer countrySelect2; private Integer countrySelect3;
    	private Integer countrySelect4; private Integer countrySelect5;
    	private Integer countrySelect6; private Integer countrySelect7;
    	private Integer playerStatus1; private Integer playerStatus2;
    	private Integer playerStatus3; private Integer playerStatus4;
    	private Integer playerStatus5; private Integer playerStatus6;
    	private Integer playerStatus7; private Integer worldGetCivilians;
    	private Integer gameOptions; private Integer noAdsOption;
    	
    	private WebView GifView;
    	
    	private Integer targetCountry; private Integer uID; private Integer langID;
    	
    	private Context mContext;
        private Activity mActivity;
        
        private ImageView mainLeaderImage;
        
        private FirebaseAnalytics mFirebaseAnalytics;
    	
    	private Integer countTargets;
    	private String animationImage;
    	private Integer leaderImageSize;
    	private Integer moneyImageSize;
    	private Integer dimensionInDpMoney;
    	/**
    	 * Starts at 0 so the value is defined before any screen measurement assigns it.
    	 */
    	private Integer dimensionInDpLeader = 0;
    	private Integer moneyPaddingTop;
    	private Integer titleTextSize;
    	private Integer moneyText; 
    	
    	private String playerDataX; 
    	private String playerDataY; 
    	private String BuyData; 
    	
    	private Integer playersPlaying;
    	
    	private Integer ScreenWidth; 
    	private Integer ScreenHeight;
    	private Integer ScreenDensity;
    	
    	private c_2.a gameMenu;
    	private c_2.a spyMissionsMenu;
    	private c_2.a targetCountryMenu;
		private Integer selectedOptionMenu;
		private Integer targetCountryFrame;
    	private Integer gameWorldID; private Integer gamePlayTime;
    	/**
    	 * Defaults to 0 so arithmetic or comparisons on it work before a turn time is loaded.
    	 */
    	private Integer gameTurnTime = 0;
    	private Integer networkConnectivity = 0;
    	
    	private Integer ReservesX; private Integer TroopsX; private Integer ArtilleryX;
    	private Integer TanksX; private Integer AntiAirX; private Integer RobotsX; 
    	private Integer AircraftCarriersX; private Integer ShipsX; private Integer SubmarinesX; 
    	private Integer HelicoptersX;
    	private Integer JetsX;private Integer UAVsX; private Integer APCsX; private Integer MoneyX;
    	private Integer BallisticMissilesX;
    	private Integer AntiBallisticMissilesX;
    	private Integer LandX; private Integer ScoreX; private Integer ScoreY; private Integer ShipsY;
    	private Integer LostType;
    	private String NewsData;
        private Integer selectedOption; private long CiviliansX; private long CiviliansY; private long RebelsX;
        private Integer spyOption1; private Integer spyOption2; private Integer warOption1;
        private Integer warOption2; private Integer warOption3; private Integer warOption4;
        private Integer warOption5; private Integer warOption6; private Integer warOption7; 
        private Integer warOption8; private Integer warOption9; private Integer warOption10;
        private String cOpenData;
        private String relationsDataX; private String relationsDataY; 
        private String seaInvadeDataY;
        private String spyOPData;
        private Integer SpyIndex;
        private Integer spyOption3; 
        private Integer spyOption4; private Integer spyOption5;
        private Integer spyOption6; private Integer spyOption7; private Integer spyOption8; 
        private Integer spyOption9; private Integer spyOption10;
        private String relationsDataZ;
        private Integer relationsStatus;
        private Integer attackerID;
        private Integer defenderID;
        private Integer extraOption1;
        private Integer extraOption2; private Integer extraOption3; private Integer extraOption4; 
        private Integer extraOption5; private Integer extraOption6; private Integer extraOption7;
        private Integer extraOption8;
        private Integer extraOption9; private Integer extraOption10; private Integer extraOption11;
        private Integer extraOption12; private Integer extraOption13;
        
        private Integer verifyAction1; private Integer verifyAction2; private Integer verifyAction3;
        private Integer verifyAction4; private Integer verifyAction5; private Integer verifyAction6;
        /**
         * Only the seventh action flag is initialised; verifyAction1 to verifyAction6 stay null
         * until set, and the == 0 comparisons in checkIfDidGameAction unbox them, so they must be
         * assigned before that method runs.
         */
        private Integer verifyAction7 = 0;
        
        private Integer verifyGotData1;
        private Integer verifyGotData2; private Integer verifyGotData3; private Integer verifyGotData4;
        private Integer verifyGotData5; private Integer verifyGotData6; private Integer verifyGotData7;
        
        private Integer humanPlayer1; private Integer humanPlayer2; private Integer humanPlayer3;
        private Integer humanPlayer4; private Integer humanPlayer5; private Integer humanPlayer6;
        private Integer humanPlayer7;
        
        private Integer gameTurnNumber;
        private Integer playerTurn;
        private String gameData;
        /**
         * Starts at 0 so it can be added to before any value is loaded.
         */
        private Integer multiplayerSpent = 0;
        
        private Integer RelationsIDX1; private Integer RelationsIDX2; private Integer RelationsIDX3;
        private Integer RelationsIDX4; private Integer RelationsIDX5; private Integer RelationsIDX6;
        private Integer RelationsIDX7; private Integer RelationsIDX8; private Integer RelationsIDX9;
        private Integer RelationsIDX10; private Integer RelationsIDX11; private Integer RelationsIDX12;
        private Integer RelationsIDX13; private Integer RelationsIDX14; private Integer RelationsIDX15;
        private Integer RelationsIDX16; private Integer RelationsIDX17; private Integer RelationsIDX18;
        private Integer RelationsIDX19; private Integer RelationsIDX20; private Integer RelationsIDX21;
        private Integer RelationsIDX22; private Integer RelationsIDX23; private Integer RelationsIDX24;
        private Integer RelationsIDX25; private Integer RelationsIDX26; private Integer RelationsIDX27;
        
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
        
        private Integer RelationsWithChinaX; private Integer RelationsWithChinaY;
        private Integer RelationsWithEuropeX; private Integer RelationsWithEuropeY;
        private Integer RelationsWithJapanX; private Integer RelationsWithJapanY;
        private Integer RelationsWithRussiaX; private Integer RelationsWithRussiaY;
        private Integer RelationsWithUSAX; private Integer RelationsWithUSAY;
        
        private Integer CountryOwnedY = 0;
        private Integer RelationsIDX28 = 0;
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
        private Integer InfoTextSize;
        private Integer ScreenSize;
        private Integer PlayerIDX; private Integer PlayerIDY; private Integer playingIDGet;
        private Integer worldIDGet;
        private String[] DataBuyX; 
        private String[] Data; private String[] DataDBX; private String[] DataDBY;
        private String[] DataDBZ;
        private String selectedCountryName;
        private String selectedOperationName;
        private Integer totalPrice;
        private Integer selectedMission;
		private Integer spyHitTechType;
		private String blockadeData;
		private Integer SpecialBuyX;
		private Integer SpecialBuyY;
		/**
		 * 0 means no player is playing; checkIfDidGameAction ignores values that are not above 0.
		 */
		private Integer playingPlayer = 0;
		private Integer PositionAndStatusX = 0;
		private Integer SpecialUse;
		private Integer SpecialTarget;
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
		private Integer DataHolder1;
        private Integer DataHolder2;
		private Integer tokensUsed;
		
		
		public MultiPlayerGameSpy() {}
		
		/**
		 * The database handler is created while fields are initialised, before onCreate, with this
		 * activity as its context; it must not touch the context until the activity is attached.
		 */
		private final DatabaseHandler db = new DatabaseHandler(this);
		
		
		
		
		// Implementation of Multiplayer spy news
		private void addSpyNews(int type, int ID1, int ID2, int ID3, String mixedString){
	 		// The news ID is the current count for this world plus one, so with 4 stored entries
	 		// the new one gets ID 5. IDs stay consecutive only while entries are added one at a
	 		// time and never deleted out of order.
	 		db.addMultiplayerSpyNews(new TblMultiplayerSpyNews(worldIDGet, (db.countMultiplayerSpyNews(worldIDGet) + 1), type, ID1, ID2, ID3, gameTurnNumber, mixedString));
	 	}
		
		// Marks the playing human player as having acted and stores the encrypted verification state in gameData
		private void checkIfDidGameAction(){
			// Only the first human slot matching playingPlayer is marked, and only if it has not
			// acted yet; the playingPlayer > 0 check keeps a zero or negative playingPlayer from
			// matching an empty slot that also holds that value. Once a slot is 1 it is never
			// reset here, so repeated calls in one turn are harmless.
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
			// The verification string is fixed-order: world ID, then for each of the seven human
			// slots the triple (human player, verifyGotData, verifyAction), then a trailing "0".
			// Whoever decodes gameData reads fields by position, so adding, removing or reordering
			// entries here shifts every field after it.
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
  	        	// gameData is cleared before encrypting so that if encrypt or bytesToHex throws,
  	        	// gameData stays null rather than keeping the previous turn's verification state.
  	        	gameData = null;
  	     		// gameData holds the encrypted verification string as hex text, two characters per
  	     		// encrypted byte.
  	     		gameData = MCrypt.bytesToHex(m.encrypt(mixedString));
  	         } catch (Exception e) {
  	        	// A failed encryption is only printed; the method still returns normally, so
  	        	// callers must be ready for gameData to be null afterwards.
  	        	e.printStackTrace();
  	         }
		}
		
		/**
		 * Takes the screenshot only when both storage permissions are available; otherwise it asks
		 * for them with request code 1, and the screenshot is not taken in that call.
		 */
		private void checkPermissions(Activity activity, Context context, int hitPlayer){
			if ((a.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
					&& (a.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
					) {
				// Permissions already granted
				takeScreenshot(context, hitPlayer);
			}else {
				// This branch calls takeScreenshot without the permissions being granted, and it
				// runs when the rationale check returns true for both permissions.
				if (androidx.core.app.a.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
						androidx.core.app.a.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					takeScreenshot(context, hitPlayer);
				}else{
					// The permission request is asynchronous; request code 1 is how the result
					// callback can tell this request apart from others.
					androidx.core.app.a.a(activity,
							new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
							1 );
				}
			}
		} 
		
		private void fullScreenCall() {
			// On API levels from JELLY_BEAN_MR1 up to but not including KITKAT the decor view's
			// system UI visibility is set to View.GONE. The inner version check repeats the outer
			// condition and is always true here.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				View v = this.getWindow().getDecorView();
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					v.setSystemUiVisibility(View.GONE);
				}
			}else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// From KITKAT on, the navigation bar is hidden with sticky immersive mode, so a
				// swipe from the edge shows the bars only briefly before they hide again.
				getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			}
		}
		
	}
