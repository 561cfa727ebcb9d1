package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerMessages;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

/**
 * Lobby wait screen for one multiplayer world. It keeps the world, player, message and per-country
 * state in fields and writes them back through DatabaseHandler. SetTextI18n is suppressed because
 * text is set by concatenation.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {
	/**
	 * Every update method writes through this handler.
	 */
	private final DatabaseHandler db;

	/**
	 * The game and world rows are keyed by worldID. Messages and the country, relations and
	 * sea-invade rows use worldIDGet instead.
	 */
	private Integer worldID;
	private Integer worldTheme;
	private Integer worldAlliances;
	private Integer worldPassword;
	private String worldRandom;
	private Integer worldGetMoney;
	private Integer worldGetCivilians;
	private Integer worldScore1;
	private Integer worldScore2;
	private Integer worldScore3;
	private Integer worldScore4;
	private Integer worldScore5;
	private Integer worldScore6;
	private Integer worldScore7;
	private Integer worldWinner;
	private Integer playersTotal;
	private Integer playersJoined;
	private Integer playerID1;
	private Integer playerID2;
	private Integer playerID3;
	private Integer playerID4;
	private Integer playerID5;
	private Integer playerID6;
	private Integer playerID7;
	private Integer playerStatus1;
	private Integer playerStatus2;
	private Integer playerStatus3;
	private Integer playerStatus4;
	private Integer playerStatus5;
	private Integer playerStatus6;
	private Integer playerStatus7;
	private Integer playerTurn;
	private Integer worldTime;
	private Integer gamePlayTime;

	private Integer worldTurnTime;

	/**
	 * The reload and resend branches unbox this into the Bundle, so it must be non-null there or a
	 * NullPointerException is thrown.
	 */
	private Integer worldIDGet;
	private Integer gameTurnNumber;
	private String gameDataArray;

	private Integer countrySelect1;
	private Integer countrySelect2;
	private Integer countrySelect3;
	private Integer countrySelect4;
	private Integer countrySelect5;
	private Integer countrySelect6;
	private Integer countrySelect7;

	private Integer mID;
	private Integer mSenderID;
	private Integer mReceiverID;
	private Integer mMessage;
	private Integer mCountry;

	//for X countries data:
	private Integer MoneyX;
	/**
	 * Civilians and rebels are long, unlike the other country values, and are serialized with
	 * String.valueOf(long).
	 */
	private long CiviliansX;
	private long RebelsX;
	private Integer ReservesX;
	private Integer TurnPassX;
	private Integer TroopsX;
	private Integer APCsX;
	private Integer TanksX;
	private Integer RobotsX;
	private Integer AntiAirX;
	private Integer ArtilleryX;
	private Integer JetsX;
	private Integer HelicoptersX;
	private Integer UAVsX;
	private Integer ShipsX;
	private Integer SubmarinesX;
	private Integer AircraftCarriersX;
	private Integer BallisticMissilesX;  //nuclear missiles
	private Integer AntiBallisticMissilesX;  //nuclear shield
	private Integer TechEducationX;
	private Integer TechAgricultureX;
	private Integer TechEnergyX;
	private Integer TechRoboticsX;
	private Integer TechSpaceX;
	private Integer TechScienceX;
	private Integer TechIndustryX;
	private Integer TechInternationalRelationsX;
	private Integer TechWelfareX;
	private Integer TechBanksX;
	private Integer TechMilitaryIndustryX;
	private Integer TechSeaInvasionOptionX;
	private Integer TechNuclearWarHeadX;
	private Integer TechBiologicalWarHeadX;
	private Integer TechChemicalWarHeadX;
	private Integer TechTroopsX;
	private Integer TechAPCsX;
	private Integer TechTanksX;
	private Integer TechRobotsX;
	private Integer TechAntiAirX;
	private Integer TechArtilleryX;
	private Integer TechJetsX;
	private Integer TechHelicoptersX;
	private Integer TechUAVsX;
	private Integer TechShipsX;
	private Integer TechSubmarinesX;
	private Integer TechAircraftCarriersX;
	private Integer TechBallisticX;  //nuclear missile
	private Integer TechAntiBallisticX;  //nuclear shield
	private Integer TechEspionageX;
	private Integer TechCounterEspionageX;
	private Integer RelationsWithUSAX;
	private Integer RelationsWithRussiaX;
	private Integer RelationsWithEuropeX;
	private Integer RelationsWithChinaX;
	private Integer RelationsWithJapanX;
	private Integer SpecialBuyX;
	private Integer LandX;
	private Integer RankX;
	private Integer ScoreX;
	private Integer PositionAndStatusX;

	//for zEmpire diplomacy settings:
	private Integer RelationsIDZ1;
	private Integer RelationsIDZ2;
	private Integer RelationsIDZ3;
	private Integer RelationsIDZ4;
	private Integer RelationsIDZ5;
	private Integer RelationsIDZ6;
	private Integer RelationsIDZ7;
	private Integer RelationsIDZ8;
	private Integer RelationsIDZ9;
	private Integer RelationsIDZ10;
	private Integer RelationsIDZ11;
	private Integer RelationsIDZ12;
	private Integer RelationsIDZ13;
	private Integer RelationsIDZ14;
	private Integer RelationsIDZ15;
	private Integer RelationsIDZ16;
	private Integer RelationsIDZ17;
	private Integer RelationsIDZ18;
	private Integer RelationsIDZ19;
	private Integer RelationsIDZ20;
	private Integer RelationsIDZ21;
	private Integer RelationsIDZ22;
	private Integer RelationsIDZ23;
	private Integer RelationsIDZ24;
	private Integer RelationsIDZ25;
	private Integer RelationsIDZ26;
	private Integer RelationsIDZ27;
	private Integer RelationsIDZ28;

	//y sea invaders details:
	private Integer InvadeCountryIDY1;
	private Integer InvadeCountryIDY10;


	/**
	 * Argument order must match the TblMultiplayerGames constructor exactly: each player ID is
	 * followed by its status for slots 1 to 7, then the turn and payload fields.
	 */
	private void updateMultiplayerGameData() {
		db.updateMultiplayerGamesData(new TblMultiplayerGames(this.worldID, this.playerID1, this.playerStatus1, this.playerID2, this.playerStatus2, this.playerID3, this.playerStatus3, this.playerID4, this.playerStatus4, this.playerID5, this.playerStatus5, this.playerID6, this.playerStatus6, this.playerID7, this.playerStatus7, this.playersJoined, this.playerTurn, this.gameTurnNumber, this.worldTurnTime, this.gamePlayTime, this.gameDataArray));
	}

	private void updateMultiplayerMessageData() {
		// The trailing 1 is a fixed value stored with every message update. The row is addressed
		// by mID and worldIDGet.
		db.updateMultiplayerMessageData(new TblMultiplayerMessages(this.mID, this.worldIDGet, this.mSenderID, this.mReceiverID, this.mMessage, this.mCountry, 1));
	}

	private void updateMultiplayerWorldsData() { //worlds details
		// Players are passed as (ID, selected country, score) triples for slots 1 to 7, after the
		// world settings. Swapping two Integer arguments still compiles, so order mistakes only
		// show up as wrong data.
		db.updateMultiplayerWorldsData(new TblMultiplayerWorlds(this.worldID, this.worldTheme, this.worldTurnTime, this.worldGetMoney, this.worldGetCivilians, this.worldAlliances, this.worldPassword, this.worldRandom, this.playersTotal, this.playersJoined, this.worldWinner, this.worldTime, this.playerID1, this.countrySelect1, this.worldScore1, this.playerID2, this.countrySelect2, this.worldScore2, this.playerID3, this.countrySelect3, this.worldScore3, this.playerID4, this.countrySelect4, this.worldScore4, this.playerID5, this.countrySelect5, this.worldScore5, this.playerID6, this.countrySelect6, this.worldScore6, this.playerID7, this.countrySelect7, this.worldScore7));
	}

	/**
	 * Serializes country slot i and stores it as a hex string under (worldIDGet, i).
	 */
	private void updatePlayerCountryDataX(int i) {

		// The position in this array is the storage format: 60 values and then a trailing "0", so
		// 61 entries. Whatever parses it must use the same order. Inserting a field shifts every
		// later index. A null Integer field becomes the text "null", not 0.
		String FinalStringXchange =  Functions.convertArrayToString(new String[]{
				String.valueOf(this.MoneyX), 				String.valueOf(this.CiviliansX), 				String.valueOf(this.RebelsX), 				String.valueOf(this.ReservesX), 				String.valueOf(this.TurnPassX),
				String.valueOf(this.TroopsX), 				String.valueOf(this.APCsX), 				String.valueOf(this.TanksX), 				String.valueOf(this.RobotsX), 				String.valueOf(this.AntiAirX),
				String.valueOf(this.ArtilleryX), 				String.valueOf(this.JetsX), 				String.valueOf(this.HelicoptersX), 				String.valueOf(this.UAVsX), 				String.valueOf(this.ShipsX),
				String.valueOf(this.SubmarinesX), 				String.valueOf(this.AircraftCarriersX), 				String.valueOf(this.BallisticMissilesX), 				String.valueOf(this.AntiBallisticMissilesX), 				String.valueOf(this.TechEducationX),
				String.valueOf(this.TechAgricultureX), 				String.valueOf(this.TechEnergyX), 				String.valueOf(this.TechRoboticsX), 				String.valueOf(this.TechSpaceX), 				String.valueOf(this.TechScienceX),
				String.valueOf(this.TechIndustryX), 				String.valueOf(this.TechInternationalRelationsX), 				String.valueOf(this.TechWelfareX), 				String.valueOf(this.TechBanksX), 				String.valueOf(this.TechMilitaryIndustryX),
				String.valueOf(this.TechSeaInvasionOptionX), 				String.valueOf(this.TechNuclearWarHeadX), 				String.valueOf(this.TechBiologicalWarHeadX), 				String.valueOf(this.TechChemicalWarHeadX), 				String.valueOf(this.TechTroopsX),
				String.valueOf(this.TechAPCsX), 				String.valueOf(this.TechTanksX), 				String.valueOf(this.TechRobotsX), 				String.valueOf(this.TechAntiAirX), 				String.valueOf(this.TechArtilleryX),
				String.valueOf(this.TechJetsX), 				String.valueOf(this.TechHelicoptersX), 				String.valueOf(this.TechUAVsX), 				String.valueOf(this.TechShipsX), 				String.valueOf(this.TechSubmarinesX),
				String.valueOf(this.TechAircraftCarriersX), 				String.valueOf(this.TechBallisticX), 				String.valueOf(this.TechAntiBallisticX), 				String.valueOf(this.TechEspionageX), 				String.valueOf(this.TechCounterEspionageX),
				String.valueOf(this.RelationsWithUSAX), 				String.valueOf(this.RelationsWithRussiaX), 				String.valueOf(this.RelationsWithEuropeX), 				String.valueOf(this.RelationsWithChinaX), 				String.valueOf(this.RelationsWithJapanX),
				String.valueOf(this.SpecialBuyX), 				String.valueOf(this.LandX), 				String.valueOf(this.RankX), 				String.valueOf(this.ScoreX), 				String.valueOf(this.PositionAndStatusX),
				String.valueOf(0)
		});

		//crypt it
		MCrypt mcrypt = new MCrypt();
		// This initial value is never stored, because the database write sits inside the try.
		String stringEnc1 = "";
		try {
			byte[] encrypted = mcrypt.encrypt(FinalStringXchange);
			stringEnc1 =  MCrypt.bytesToHex(encrypted);

			// Runs only if encrypt and bytesToHex both succeed. On any exception the stack trace
			// is printed, nothing is written, and the previous row stays as it was.
			db.updateMultiplayerCountryData(new TblMultiplayerCountries(this.worldIDGet, i, stringEnc1));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Serializes the 28 relation values of slot i the same way and stores them under (worldIDGet,
	 * i).
	 */
	private void updatePlayerDiplomacyZ(int i) {

		// 28 values plus a trailing "0" gives 29 entries. Index k-1 holds RelationsIDZk, so
		// reordering breaks readers of this row.
		String FinalStringZ =  Functions.convertArrayToString(new String[]{
				String.valueOf(this.RelationsIDZ1), 		String.valueOf(this.RelationsIDZ2), 		String.valueOf(this.RelationsIDZ3), 	String.valueOf(this.RelationsIDZ4),		String.valueOf(this.RelationsIDZ5),
				String.valueOf(this.RelationsIDZ6), 		String.valueOf(this.RelationsIDZ7), 		String.valueOf(this.RelationsIDZ8), 	String.valueOf(this.RelationsIDZ9),		String.valueOf(this.RelationsIDZ10),
				String.valueOf(this.RelationsIDZ11), 		String.valueOf(this.RelationsIDZ12), 		String.valueOf(this.RelationsIDZ13), 	String.valueOf(this.RelationsIDZ14),	String.valueOf(this.RelationsIDZ15),
				String.valueOf(this.RelationsIDZ16), 		String.valueOf(this.RelationsIDZ17), 		String.valueOf(this.RelationsIDZ18), 	String.valueOf(this.RelationsIDZ19),	String.valueOf(this.RelationsIDZ20),
				String.valueOf(this.RelationsIDZ21), 		String.valueOf(this.RelationsIDZ22), 		String.valueOf(this.RelationsIDZ23), 	String.valueOf(this.RelationsIDZ24),	String.valueOf(this.RelationsIDZ25),
				String.valueOf(this.RelationsIDZ26), 		String.valueOf(this.RelationsIDZ27), 		String.valueOf(this.RelationsIDZ28), 	String.valueOf(0)
        });

		//crypt it
		MCrypt mcrypt = new MCrypt();
		String stringEnc2 = "";
		try {
			byte[] encrypted = mcrypt.encrypt(FinalStringZ);
			stringEnc2 =  MCrypt.bytesToHex(encrypted);

			// As with country data, a failure before this line skips the write silently.
			db.updateMultiplayerRelationsData(new TblMultiplayerRelations(this.worldIDGet, i, stringEnc2));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Serializes the 28 sea-invade values of slot i. The layout is 28 entries plus a trailing "0",
	 * like the diplomacy string.
	 */
	private void updateSeaInvadeDataY(int i) {

		String FinalStringY =  Functions.convertArrayToString(new String[]{
				String.valueOf(this.InvadeCountryIDY1), 					String.valueOf(this.InvadeCountryIDY2), 				String.valueOf(this.InvadeCountryIDY3), 					String.valueOf(this.InvadeCountryIDY4), 				String.valueOf(this.InvadeCountryIDY5),
				String.valueOf(this.InvadeCountryIDY6), 					String.valueOf(this.InvadeCountryIDY7), 				String.valueOf(this.InvadeCountryIDY8), 					String.valueOf(this.InvadeCountryIDY9), 				String.valueOf(this.InvadeCountryIDY10),
				String.valueOf(this.InvadeCountryIDY11), 					String.valueOf(this.InvadeCountryIDY12), 				String.valueOf(this.InvadeCountryIDY13), 					String.valueOf(this.InvadeCountryIDY14), 				String.valueOf(this.InvadeCountryIDY15),
				String.valueOf(this.InvadeCountryIDY16), 					String.valueOf(this.InvadeCountryIDY17), 				String.valueOf(this.InvadeCountryIDY18), 					String.valueOf(this.InvadeCountryIDY19), 				String.valueOf(this.InvadeCountryIDY20),
				String.valueOf(this.InvadeCountryIDY21), 					String.valueOf(this.InvadeCountryIDY22), 				String.valueOf(this.InvadeCountryIDY23), 					String.valueOf(this.InvadeCountryIDY24), 				String.valueOf(this.InvadeCountryIDY25),
				String.valueOf(this.InvadeCountryIDY26), 					String.valueOf(this.InvadeCountryIDY27), 				String.valueOf(this.InvadeCountryIDY28), 			String.valueOf(0)
		});



		//crypt it
		MCrypt mcrypt = new MCrypt();
		String stringEnc3 = "";
		try {
			byte[] encrypted = mcrypt.encrypt(FinalStringY);
			stringEnc3 =  MCrypt.bytesToHex(encrypted);

			// This write is skipped if encryption throws.
			db.updateMultiplayerSeaInvadeData(new TblMultiplayerSeaInvade(this.worldIDGet, i, stringEnc3));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	//check for google api services
	public boolean isGooglePlayServicesAvailable(Activity activity) { //check of service of google play is available in android device
		// Any status other than SUCCESS returns false, whether or not a dialog is shown.
		GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
		int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
		if (status != ConnectionResult.SUCCESS) { //service is not available
			// The error dialog appears only for user-resolvable errors, and only while the context
			// activity is not finishing.
			if (googleApiAvailability.isUserResolvableError(status) && !((Activity) mContext).isFinishing()) {
				// 2404 is the request code under which the dialog's result comes back to
				// onActivityResult.
				googleApiAvailability.getErrorDialog(activity, status, 2404).show();
			}
            return false;
		} else { //service is available
            return true;
		}
	}


	/**
	 * Single click handler for this screen's buttons, dispatched by view ID. An unmatched ID does
	 * nothing.
	 */
	public void multiOptionSelected(View v) {
		if (v.getId() == R.id.back_to_lobby) {
			// multiOption 2 tells the connect screen which mode to open in. finish() keeps this
			// screen off the back stack.
			Intent main = new Intent(getBaseContext(), MultiPlayerConnectActivity.class);
			Bundle MultiPlayerInfo = new Bundle();
			MultiPlayerInfo.putInt("multiOption", 2);
			main.putExtras(MultiPlayerInfo);
			startActivity(main);
			finish();
		}
		else if (v.getId() == R.id.leave_lobby) {
			final Intent startMain = new Intent(mContext, MainActivity.class);
			startActivity(startMain);
			finish();
		}

		else if (v.getId() == R.id.readyPlayer1) {
			// The ready buttons map to slot numbers 1 to 7. The countryData buttons pass that
			// slot's player ID instead, which may be null for an empty slot.
			startPlay(1);
		}
		else if (v.getId() == R.id.readyPlayer2) {
			startPlay(2);
		}
		else if (v.getId() == R.id.readyPlayer3) {
			startPlay(3);
		}
		else if (v.getId() == R.id.readyPlayer4) {
			startPlay(4);
		}
		else if (v.getId() == R.id.readyPlayer5) {
			startPlay(5);
		}
		else if (v.getId() == R.id.readyPlayer6) {
			startPlay(6);
		}
		else if (v.getId() == R.id.readyPlayer7) {
			startPlay(7);
		}

		//for player countries data
		else if (v.getId() == R.id.countryData1) {
			checkPlayerData(this.playerID1);
		}
		else if (v.getId() == R.id.countryData2) {
			checkPlayerData(this.playerID2);
		}
		else if (v.getId() == R.id.countryData3) {
			checkPlayerData(this.playerID3);
		}
		else if (v.getId() == R.id.countryData4) {
			checkPlayerData(this.playerID4);
		}
		else if (v.getId() == R.id.countryData5) {
			checkPlayerData(this.playerID5);
		}
		else if (v.getId() == R.id.countryData6) {
			checkPlayerData(this.playerID6);
		}
		else if (v.getId() == R.id.countryData7) {
			checkPlayerData(this.playerID7);
		}

		//for send message
		else if (v.getId() == R.id.sendMessagePlayer1) {
			// In every message branch resetMessageVars runs before the message call. Keep that
			// order so the message fields are reset first.
			resetMessageVars();
			sendMessagePlayer(1);
		}
		else if (v.getId() == R.id.sendMessagePlayer2) {
			resetMessageVars();
			sendMessagePlayer(2);
		}
		else if (v.getId() == R.id.sendMessagePlayer3) {
			resetMessageVars();
			sendMessagePlayer(3);
		}
		else if (v.getId() == R.id.sendMessagePlayer4) {
			resetMessageVars();
			sendMessagePlayer(4);
		}
		else if (v.getId() == R.id.sendMessagePlayer5) {
			resetMessageVars();
			sendMessagePlayer(5);
		}
		else if (v.getId() == R.id.sendMessagePlayer6) {
			resetMessageVars();
			sendMessagePlayer(6);
		}
		else if (v.getId() == R.id.sendMessagePlayer7) {
			resetMessageVars();
			sendMessagePlayer(7);
		}
		else if (v.getId() == R.id.checkMessages) {
			resetMessageVars();
			// mSenderID and mReceiverID are read after resetMessageVars, so they hold whatever
			// that reset leaves.
			loadGameMessagesScreen(1,this.mSenderID,this.mReceiverID);
		}
		else if (v.getId() == R.id.back_to_game_lobby) {
			loadGameLobbyWaitScreen();
		}
		else if (v.getId() == R.id.reloadLobby) {
			// A full relaunch happens when reloadLobbyOption is set or counterReload is already
			// above 2. Otherwise the press only refreshes messages in place and increments the
			// counter, so repeated soft reloads eventually force a relaunch.
			if ((reloadLobbyOption) || (counterReload > 2)) {
				//refresh all lobby & return back to current game
				final Intent startMultiPlayer = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
				final Bundle startMultiPlayer_b = new Bundle();
				startMultiPlayer_b.putInt("worldID", this.worldIDGet);
				startMultiPlayer_b.putInt("multiOption", 1);
				startMultiPlayer.putExtras(startMultiPlayer_b);
				startActivity(startMultiPlayer);
				finish();
			} else {
				//load messages
				counterReload = counterReload + 1;
				loadGameMessagesData();
				loadGameLobbyWaitScreen();
			}
		}
		else if (v.getId() == R.id.multi_resend_btn) {
			// The resend button is hidden before the same relaunch used by reloadLobby.
			multi_resend_btn.setVisibility(View.GONE);
			//refresh all lobby & return back to current game
			final Intent startMultiPlayer = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
			final Bundle startMultiPlayer_b = new Bundle();
			startMultiPlayer_b.putInt("worldID", this.worldIDGet);
			startMultiPlayer_b.putInt("multiOption", 1);
			startMultiPlayer.putExtras(startMultiPlayer_b);
			startActivity(startMultiPlayer);
			finish();
		}


		}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
