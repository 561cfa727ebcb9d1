package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

/**
 * Screen that loads one multiplayer world's stored country, game, world and relation rows. It
 * turns each encrypted text column back into fields of this activity. Every loader resets its
 * fields first and then copies in the rows returned, so the last row read wins.
 */
public class MultiPlayerGameSpy extends Activity {
	//*************************************************************
	//************** SERVICES VARIABLES FOR SQL QUERIES ***********
	//*************************************************************
	private final DatabaseHandler db;
	 
	//***************************************
	//************       DATA FOR  COUNTRIES
	//***************************************
	private String playerDataY;
	/**
	 * The Y fields hold one country's decoded state. They are filled only by getCountryDataByIDY
	 * and are zero until a row decodes.
	 */
	private Integer PlayerIDY;
	private Integer MoneyY;
	/**
	 * Civilians and rebels are parsed as long, so their stored values may go past the int range
	 * that the other counters use.
	 */
	private long CiviliansY;
	private long RebelsY;
	private Integer ReservesY;
	private Integer TurnPassY;
	private Integer TroopsY;
	private Integer APCsY;
	private Integer TanksY;
	private Integer RobotsY;
	private Integer AntiAirY;
	private Integer ArtilleryY;
	private Integer JetsY;
	private Integer HelicoptersY;
	private Integer UAVsY;
	private Integer ShipsY;
	private Integer SubmarinesY;
	private Integer AircraftCarriersY;
	private Integer BallisticMissilesY;
	private Integer AntiBallisticMissilesY;
	private Integer TechEducationY;
	private Integer TechAgricultureY;
	private Integer TechEnergyY;
	private Integer TechRoboticsY;
	private Integer TechSpaceY;
	private Integer TechScienceY;
	private Integer TechIndustryY;
	private Integer TechInternationalRelationsY;
	private Integer TechWelfareY;
	private Integer TechBanksY;
	private Integer TechMilitaryIndustryY;
	private Integer TechSeaInvasionOptionY;
	private Integer TechNuclearWarHeadY;
	private Integer TechBiologicalWarHeadY;
	private Integer TechChemicalWarHeadY;
	private Integer TechTroopsY;
	private Integer TechAPCsY;
	private Integer TechTanksY;
	private Integer TechRobotsY;
	private Integer TechAntiAirY;
	private Integer TechArtilleryY;
	private Integer TechJetsY;
	private Integer TechHelicoptersY;
	private Integer TechUAVsY;
	private Integer TechShipsY;
	private Integer TechSubmarinesY;
	private Integer TechAircraftCarriersY;
	private Integer TechBallisticY;
	private Integer TechAntiBallisticY;
	private Integer TechEspionageY;
	private Integer TechCounterEspionageY;
	private Integer RelationsWithUSAY;
	private Integer RelationsWithRussiaY;
	private Integer RelationsWithEuropeY;
	private Integer RelationsWithChinaY;
	private Integer RelationsWithJapanY;
	private Integer SpecialBuyY;
	private Integer LandY;

	private Integer RankY;
	private Integer ScoreY;
	private Integer PositionAndStatusY;


	/**
	 * Decoded country fields. Indexes 0 to 59 map in order onto MoneyY through PositionAndStatusY.
	 */
	private String[] DataDBY;
	
	//***************************************************************
	//****************	DATA FOR MULTIPLAYER RELATIONS
	//***************************************************************
	private String cOpenData;
	/**
	 * Decoded fields shared by the game and relation loaders. Each loader overwrites it, so read
	 * it only right after the loader that filled it.
	 */
	private String[] DataDBX;

	/**
	 * RelationsIDX(n) is read from decoded relation index n-1. For example, RelationsIDX10 comes
	 * from index 9.
	 */
	private Integer RelationsIDX1;
	private Integer RelationsIDX2;
	private Integer RelationsIDX3;
	private Integer RelationsIDX4;
	private Integer RelationsIDX5;
	private Integer RelationsIDX6;
	private Integer RelationsIDX10;
	private Integer RelationsIDX11;
	private Integer RelationsIDX12;
	private Integer RelationsIDX13;
	private Integer RelationsIDX14;
	private Integer RelationsIDX15;
	private Integer RelationsIDX16;
	private Integer RelationsIDX17;
	private Integer RelationsIDX18;
	private Integer RelationsIDX19;
	private Integer RelationsIDX20;
	private Integer RelationsIDX21;
	private Integer RelationsIDX22;
	private Integer RelationsIDX23;
	private Integer RelationsIDX24;
	private Integer RelationsIDX25;
	private Integer RelationsIDX26;
	private Integer RelationsIDX27;
	

	//**********************************************************
	//************** GET MULTIPLAYER COUNTRY DATA BY ID
	//**********************************************************
	private void getCountryDataByIDY(int id,int wID){
		
		// Reset variables
		PlayerIDY = 0;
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

		// If several rows match, each one overwrites the fields, so only the last row's values
		// remain.
		for (TblMultiplayerCountries cnt : countryMultiByIDY) {
			Integer countryID = cnt.get_worldID();
			PlayerIDY = cnt.get_playerID();
			playerDataY = cnt.get_playerData();
			
			////////////////////////////////////////////////////////
			////////////// READ COUNTRY ENCRYPTED DATA /////////////
			////////////////////////////////////////////////////////

			// Create Decryptor
			MCrypt mCrypt = new MCrypt();
			// A failed decrypt, a short array or a non-numeric value jumps to the catch. Fields
			// parsed before the failing index keep their new values, and the rest keep what they
			// held before. With a single row, that means 0 from the reset.
			try {
				//Decrypt and save
				cOpenData = null;
				// new String(byte[]) decodes with the platform default charset.
				cOpenData = new String(mCrypt.decrypt(playerDataY));
				DataDBY = null;
				DataDBY = Functions.convertStringToArray(cOpenData);
				// The field order is fixed by position. Inserting or removing a value in the
				// stored string shifts every later field, so the writer of this data must use the
				// same order.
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
				// Index 59 is the last field read. Longer arrays are accepted and any extra values
				// are ignored.
				PositionAndStatusY = Integer.parseInt(DataDBY[59]);

			} catch (Exception e) {

				// Errors are only printed. The method returns normally, and callers cannot tell a
				// failed decode from a country whose values are zero.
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

		// Only the last matching row's values remain.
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
			gameData = g.get_gameData();

			// Create Decryptor
			MCrypt mCrypt = new MCrypt();
			try {
				//Decrypt and save
				cOpenData = null;
				// gameData is a field, so it keeps the last row's encrypted text after the loop.
				cOpenData = new String(mCrypt.decrypt(gameData));
				DataDBX = null;
				// Index 0 of the decoded game array is not read here.
				DataDBX = Functions.convertStringToArray(cOpenData);

				// Each of the seven player slots takes three consecutive indexes: human flag,
				// got-data flag, action flag. Slot n starts at index 3n-2, so slot 3 reads indexes
				// 7, 8 and 9, and slot 7 reads indexes 19, 20 and 21.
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
				// A failure stops partway through the slots. Earlier slots keep the new values and
				// later slots keep their previous ones.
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

		// An empty result leaves the values set by resetWorldParameters.
		for (TblMultiplayerWorlds cworlds : multiplayerWorlds) {
			Integer worldID = cworlds.get_worldID();
			Integer worldTheme = cworlds.get_worldTheme();
			Integer worldTurnTime = cworlds.get_worldTurnTime();
			Integer worldGetMoney = cworlds.get_worldGetMoney();
			worldGetCivilians = cworlds.get_worldGetCivilians();
			Integer worldAlliances = cworlds.get_worldAlliances();
			Integer worldPassword = cworlds.get_worldPassword();
			// The return value is not kept.
			cworlds.get_worldRandom();
			Integer playersTotal = cworlds.get_playersTotal();
			Integer playersJoined = cworlds.get_playersJoined();
			Integer worldWinner = cworlds.get_worldWinner();
			Integer worldTime = cworlds.get_worldTime();
			Integer playerID1 = cworlds.get_playerID1();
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
		// Only the last matching row's values remain.
		for (TblMultiplayerRelations relations : relationsDataByID) {
			Integer worldID = relations.get_worldID();
			Integer playerID = relations.get_playerID();
			relationsDataX = relations.get_relationsData();
			
			// Create Decryptor
			MCrypt mCrypt = new MCrypt();
			try {
				//Decrypt and save
				cOpenData = null;
				// Decodes the same way as the country loader. A failure leaves the text null and
				// skips all assignments below.
				cOpenData = new String(mCrypt.decrypt(relationsDataX));
				DataDBX = null;
				// The relation array is expected to hold at least 28 values, indexes 0 to 27. A
				// shorter array stops at the first missing index, and the earlier assignments stay
				// in place.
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
				// Errors are only printed. Relations that failed to decode read as 0 from the
				// reset, or as the previous row's values when several rows were returned.
				e.printStackTrace();
			}
		}
	}
	
	
	
	
	//**************************************************
	//****************** COUNTRY AND GAME VARIABLES
	//**************************************************
	private Integer gamePlayerID1;
	private Integer gamePlayerID2;
	private Integer gamePlayerID3;
	private Integer gamePlayerID4;
	private Integer gamePlayerID5;
	private Integer gamePlayerID6;
	private Integer gamePlayerID7;
	private Integer playerStatus1;
	private Integer playerStatus2;
	private Integer playerStatus3;
	private Integer playerStatus4;
	private Integer playerStatus5;
	private Integer playerStatus6;
	private Integer playerStatus7;
	private Integer playersPlaying;
	private Integer playerTurn;
	private Integer gameTurnNumber;
	private Integer gameTurnTime;
	private Integer gamePlayTime;
	private String gameData;
	private Integer gameWorldID;
	private Integer worldGetCivilians;
	
	/**
	 * Country chosen by each of the seven player slots, copied from the world row.
	 */
	private Integer countrySelect1;
	private Integer countrySelect2;
	private Integer countrySelect3;
	private Integer countrySelect4;
	private Integer countrySelect5;
	private Integer countrySelect6;
	private Integer countrySelect7;
	
	private Integer verifyGotData1;
	private Integer verifyGotData2;
	private Integer verifyGotData3;
	private Integer verifyGotData4;
	private Integer verifyGotData5;
	private Integer verifyGotData6;
	private Integer verifyGotData7;
	private Integer verifyAction1;
	private Integer verifyAction2;
	private Integer verifyAction3;
	private Integer verifyAction4;
	private Integer verifyAction5;
	private Integer verifyAction6;
	private Integer verifyAction7;
	
	
	/**
	 * Filled from the decoded game array. These keep their previous values if decoding fails
	 * before their index is reached.
	 */
	private Integer humanPlayer1;
	private Integer humanPlayer2;
	private Integer humanPlayer3;
	private Integer humanPlayer4;
	private Integer humanPlayer5;
	private Integer humanPlayer6;
	private Integer humanPlayer7;
}
