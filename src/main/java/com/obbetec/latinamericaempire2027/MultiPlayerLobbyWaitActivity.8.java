package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

/**
 * Lint's SetTextI18n check is turned off for the whole class, so concatenated strings passed to
 * setText are not flagged.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

	private final DatabaseHandler db;

	/**
	 * This holds the encrypted game payload as read from the games table. Its decoded form goes
	 * into cOpenData.
	 */
	private String 		gameData;
	/**
	 * Every loader overwrites cOpenData, so it holds the decrypted text of whichever loader ran
	 * last.
	 */
	private String 		cOpenData;

	/**
	 * This is filled from DataDBX[3] of the decoded game data.
	 */
	private Integer  	verifyAction1;
	
	private Integer  	worldID;
	private Integer  	worldTheme;
	private Integer  	worldTurnTime;
	private Integer  	worldGetMoney;
	private Integer  	worldGetCivilians;
	private Integer  	worldAlliances;
	private Integer  	worldPassword;
	private String		worldRandom;
	private Integer  	playersTotal;
	private Integer  	playersJoined;
	private Integer  	worldWinner;
	private Integer  	worldTime;
	/**
	 * Player slots 1 to 7 are each filled as a triple of id, country and score from a single
	 * worlds row.
	 */
	private Integer  	playerID1;
	private Integer  	countrySelect1;
	private Integer  	worldScore1;
	private Integer  	playerID2;
	private Integer  	countrySelect2;
	private Integer  	worldScore2;
	private Integer  	playerID3;
	private Integer  	countrySelect3;
	private Integer  	worldScore3;
	private Integer  	playerID4;
	private Integer  	countrySelect4;
	private Integer  	worldScore4;
	private Integer  	playerID5;
	private Integer  	countrySelect5;
	private Integer  	worldScore5;
	private Integer  	playerID6;
	private Integer  	countrySelect6;
	private Integer  	worldScore6;
	private Integer  	playerID7;
	private Integer  	countrySelect7;
	private Integer  	worldScore7;

	/**
	 * Status, turn and play time fields come from the games table. Player ids with the same slot
	 * numbers come from the worlds table.
	 */
	private Integer  	playerStatus1;
	private Integer  	playerStatus2;
	private Integer  	playerStatus3;
	private Integer  	playerStatus4;
	private Integer  	playerStatus5;
	private Integer  	playerStatus6;
	private Integer  	playerStatus7;
	private Integer  	playerTurn;
	private Integer  	gameTurnNumber;
	private Integer  	gamePlayTime;
	private Integer  	humanPlayer1;
	/**
	 * These hold the encrypted relation strings of the last row each loader read.
	 */
	private String 		relationsDataT;
	private String 		relationsDataX;
	private String 		relationsDataZ;
	/**
	 * DataDBT and DataDBZ are each written by one loader only, while DataDBX is shared by the game
	 * data loader and the X relations loader.
	 */
	private String[] 	DataDBT;
	private String[] 	DataDBX;
	private String[] 	DataDBZ;
	
	/**
	 * Each relation set has 28 slots numbered from 1, filled from decoded array indices 0 to 27.
	 */
	private Integer		RelationsIDT1;
	private Integer		RelationsIDT2;
	private Integer		RelationsIDT3;
	private Integer		RelationsIDT4;
	private Integer		RelationsIDT5;
	private Integer		RelationsIDT6;
	private Integer		RelationsIDT7;
	private Integer		RelationsIDT8;
	private Integer		RelationsIDT9;
	private Integer		RelationsIDT10;
	private Integer		RelationsIDT11;
	private Integer		RelationsIDT12;
	private Integer		RelationsIDT13;
	private Integer		RelationsIDT14;
	private Integer		RelationsIDT15;
	private Integer		RelationsIDT16;
	private Integer		RelationsIDT17;
	private Integer		RelationsIDT18;
	private Integer		RelationsIDT19;
	private Integer		RelationsIDT20;
	private Integer		RelationsIDT21;
	private Integer		RelationsIDT22;
	private Integer		RelationsIDT23;
	private Integer		RelationsIDT24;
	private Integer		RelationsIDT25;
	private Integer		RelationsIDT26;
	private Integer		RelationsIDT27;
	private Integer		RelationsIDT28;
	
	private Integer		RelationsIDX1;
	private Integer		RelationsIDX2;
	private Integer		RelationsIDX3;
	private Integer		RelationsIDX4;
	private Integer		RelationsIDX5;
	private Integer		RelationsIDX6;
	private Integer		RelationsIDX7;
	private Integer		RelationsIDX8;
	private Integer		RelationsIDX9;
	private Integer		RelationsIDX10;
	private Integer		RelationsIDX11;
	private Integer		RelationsIDX12;
	private Integer		RelationsIDX13;
	private Integer		RelationsIDX14;
	private Integer		RelationsIDX15;
	private Integer		RelationsIDX16;
	private Integer		RelationsIDX17;
	private Integer		RelationsIDX18;
	private Integer		RelationsIDX19;
	private Integer		RelationsIDX20;
	private Integer		RelationsIDX21;
	private Integer		RelationsIDX22;
	private Integer		RelationsIDX23;
	private Integer		RelationsIDX24;
	private Integer		RelationsIDX25;
	private Integer		RelationsIDX26;
	private Integer		RelationsIDX27;
	private Integer		RelationsIDX28;

	private Integer		RelationsIDZ1;
	private Integer		RelationsIDZ2;
	private Integer		RelationsIDZ3;
	private Integer		RelationsIDZ4;
	private Integer		RelationsIDZ5;
	private Integer		RelationsIDZ6;
	private Integer		RelationsIDZ7;
	private Integer		RelationsIDZ8;
	private Integer		RelationsIDZ9;
	private Integer		RelationsIDZ10;
	private Integer		RelationsIDZ11;
	private Integer		RelationsIDZ12;
	private Integer		RelationsIDZ13;
	private Integer		RelationsIDZ14;
	private Integer		RelationsIDZ15;
	private Integer		RelationsIDZ16;
	private Integer		RelationsIDZ17;
	private Integer		RelationsIDZ18;
	private Integer		RelationsIDZ19;
	private Integer		RelationsIDZ20;
	private Integer		RelationsIDZ21;
	private Integer		RelationsIDZ22;
	private Integer		RelationsIDZ23;
	private Integer		RelationsIDZ24;
	private Integer		RelationsIDZ25;
	private Integer		RelationsIDZ26;
	private Integer		RelationsIDZ27;
	private Integer		RelationsIDZ28;
	
	// ***************************************************************************************************************************
	// ********************************************* GET GAME OPTIONS DATA *******************************************************
	// ***************************************************************************************************************************
	
	private void getMultiplayerGameData (int worldID) {
		// reset all 
		resetGameParameters();
		
		// Game fields are reset first, then every returned row is copied in turn. With several
		// rows the last one wins, and with none the fields keep the reset values.
		final List<TblMultiplayerGames> tblmultiplayerdata = db.getMultiplayerGamesData(worldID);
		
		for (TblMultiplayerGames tblmultiplayergames: tblmultiplayerdata)
		{
			@SuppressWarnings("unused")
			Integer _gamesID = tblmultiplayergames.get_worldID();
			@SuppressWarnings("unused")
			Integer _playerID1 = tblmultiplayergames.get_playerID1();
			playerStatus1 = tblmultiplayergames.get_playerStatus1();
			@SuppressWarnings("unused")
			Integer _playerID2 = tblmultiplayergames.get_playerID2();
			playerStatus2 = tblmultiplayergames.get_playerStatus2();
			@SuppressWarnings("unused")
			Integer _playerID3 = tblmultiplayergames.get_playerID3();
			playerStatus3 = tblmultiplayergames.get_playerStatus3();
			@SuppressWarnings("unused")
			Integer _playerID4 = tblmultiplayergames.get_playerID4();
			playerStatus4 = tblmultiplayergames.get_playerStatus4();
			@SuppressWarnings("unused")
			Integer _playerID5 = tblmultiplayergames.get_playerID5();
			playerStatus5 = tblmultiplayergames.get_playerStatus5();
			@SuppressWarnings("unused")
			Integer _playerID6 = tblmultiplayergames.get_playerID6();
			playerStatus6 = tblmultiplayergames.get_playerStatus6();
			@SuppressWarnings("unused")
			Integer _playerID7 = tblmultiplayergames.get_playerID7();
			playerStatus7 = tblmultiplayergames.get_playerStatus7();
			@SuppressWarnings("unused")
			Integer _playersPlaying = tblmultiplayergames.get_playersPlaying();
			playerTurn = tblmultiplayergames.get_playerTurn();
			gameTurnNumber = tblmultiplayergames.get_gameTurnNumber();
			@SuppressWarnings("unused")
			Integer _gameTurnTime = tblmultiplayergames.get_gameTurnTime();
			gamePlayTime = tblmultiplayergames.get_gamePlayTime();
			gameData = tblmultiplayergames.get_gameData();

			// Decrypt game data
			MCrypt 		mcrypt 		= new MCrypt();

			try 
			{
				// This is cleared first so that, if decryption throws, cOpenData is left null
				// instead of holding text from an earlier call.
				cOpenData = null;	
				// Any failure from here to the last parse, whether in decryption, a short array or
				// a non-numeric entry, goes to the catch below. Fields already assigned keep their
				// new values and the rest keep what they held before, so a row can be half
				// applied.
				cOpenData = (new String (mcrypt.decrypt(gameData)));
				DataDBX = null;
				// DataDBX is also written by getPlayerRelationDataX, so its contents belong to
				// whichever of the two methods ran last.
				DataDBX = (Functions.convertStringToArray(cOpenData));	

				// Index 0 is never read. The kept values come from fixed positions: humanPlayer1
				// from DataDBX[1] and verifyAction1 from DataDBX[3].
				humanPlayer1 = (Integer.parseInt(DataDBX[1]));
				// Parsing runs in index order. A bad entry at index 2 stops the block before
				// verifyAction1 is set. A bad entry from index 4 to 21 is only logged, because
				// humanPlayer1 and verifyAction1 are already assigned by then.
				@SuppressWarnings("unused")
				Integer collective1 = (Integer.parseInt(DataDBX[2]));
				verifyAction1 = (Integer.parseInt(DataDBX[3]));
				@SuppressWarnings("unused")
				Integer verifyEcon1 = (Integer.parseInt(DataDBX[4]));
				@SuppressWarnings("unused")
				Integer verifyBish1 = (Integer.parseInt(DataDBX[5]));
				@SuppressWarnings("unused")
				Integer verifyWats1 = (Integer.parseInt(DataDBX[6]));
				@SuppressWarnings("unused")
				Integer verifyCult1 = (Integer.parseInt(DataDBX[7]));
				@SuppressWarnings("unused")
				Integer verifyDipl1 = (Integer.parseInt(DataDBX[8]));
				@SuppressWarnings("unused")
				Integer verifyMilt1 = (Integer.parseInt(DataDBX[9]));
				@SuppressWarnings("unused")
				Integer verifyGova1 = (Integer.parseInt(DataDBX[10]));
				@SuppressWarnings("unused")
				Integer verifyReps1 = (Integer.parseInt(DataDBX[11]));
				@SuppressWarnings("unused")
				Integer verifyMils1 = (Integer.parseInt(DataDBX[12]));
				@SuppressWarnings("unused")
				Integer verifyCapo1 = (Integer.parseInt(DataDBX[13]));
				@SuppressWarnings("unused")
				Integer cwarNum1 = (Integer.parseInt(DataDBX[14]));
				@SuppressWarnings("unused")
				Integer verifyIraq = (Integer.parseInt(DataDBX[15]));
				@SuppressWarnings("unused")
				Integer verifyVene = (Integer.parseInt(DataDBX[16]));
				@SuppressWarnings("unused")
				Integer verifyWost = (Integer.parseInt(DataDBX[17]));
				@SuppressWarnings("unused")
				Integer verifyAfri = (Integer.parseInt(DataDBX[18]));
				@SuppressWarnings("unused")
				Integer verifySkor = (Integer.parseInt(DataDBX[19]));
				@SuppressWarnings("unused")
				Integer verifyUlti = (Integer.parseInt(DataDBX[20]));
				@SuppressWarnings("unused")
				Integer verifyIshu = (Integer.parseInt(DataDBX[21]));
			} 
			catch (Exception e) 
			{
				// The failure is only printed. The caller gets no signal, and the loop moves on to
				// the next row, if any.
				e.printStackTrace();
			}  

		}    			

	}

	// ***************************************************************************************************************************
	// ************************************** GET WORLDS DATA ********************************************************************
	// ***************************************************************************************************************************
	
	private void getMultiplayerWorldsData (int worldID) {
		// reset all 
		resetWorldParameters();
		
		// This follows the same pattern: reset, then the last matching row overwrites every world
		// field. An empty result leaves whatever resetWorldParameters set.
		final List<TblMultiplayerWorlds> tblmultiplayerworldsdata = db.getMultiplayerWorldsData(worldID);
		
		for (TblMultiplayerWorlds tblmultiplayerworlds: tblmultiplayerworldsdata)
		{
			// The this. prefix is required here because the parameter worldID shadows the field of
			// the same name.
			this.worldID = tblmultiplayerworlds.get_worldID();
			worldTheme = tblmultiplayerworlds.get_worldTheme();
			worldTurnTime = tblmultiplayerworlds.get_worldTurnTime();
			worldGetMoney = tblmultiplayerworlds.get_worldGetMoney();
			worldGetCivilians = tblmultiplayerworlds.get_worldGetCivilians();
			worldAlliances = tblmultiplayerworlds.get_worldAlliances();
			worldPassword = tblmultiplayerworlds.get_worldPassword();
			worldRandom = tblmultiplayerworlds.get_worldRandom();
			playersTotal = tblmultiplayerworlds.get_playersTotal();
			playersJoined = tblmultiplayerworlds.get_playersJoined();
			worldWinner = tblmultiplayerworlds.get_worldWinner();
			worldTime = tblmultiplayerworlds.get_worldTime();
			playerID1 = tblmultiplayerworlds.get_playerID1();
			countrySelect1 = tblmultiplayerworlds.get_countrySelect1();
			worldScore1 = tblmultiplayerworlds.get_worldScore1();
			playerID2 = tblmultiplayerworlds.get_playerID2();
			countrySelect2 = tblmultiplayerworlds.get_countrySelect2();
			worldScore2 = tblmultiplayerworlds.get_worldScore2();
			playerID3 = tblmultiplayerworlds.get_playerID3();
			countrySelect3 = tblmultiplayerworlds.get_countrySelect3();
			worldScore3 = tblmultiplayerworlds.get_worldScore3();
			playerID4 = tblmultiplayerworlds.get_playerID4();
			countrySelect4 = tblmultiplayerworlds.get_countrySelect4();
			worldScore4 = tblmultiplayerworlds.get_worldScore4();
			playerID5 = tblmultiplayerworlds.get_playerID5();
			countrySelect5 = tblmultiplayerworlds.get_countrySelect5();
			worldScore5 = tblmultiplayerworlds.get_worldScore5();
			playerID6 = tblmultiplayerworlds.get_playerID6();
			countrySelect6 = tblmultiplayerworlds.get_countrySelect6();
			worldScore6 = tblmultiplayerworlds.get_worldScore6();
			playerID7 = tblmultiplayerworlds.get_playerID7();
			countrySelect7 = tblmultiplayerworlds.get_countrySelect7();
			worldScore7 = tblmultiplayerworlds.get_worldScore7();
		}
	}


	// ***************************************************************************************************************************
	// ******************************************** GET RELATIONS TABLE DATA - T *************************************************
	// ***************************************************************************************************************************
	
	private void getPlayerRelationDataT (int worldID, int playerID)
	{
		// reset all 
		RelationsIDT1 = 0;
		RelationsIDT2 = 0;
		RelationsIDT3 = 0;
		RelationsIDT4 = 0;
		RelationsIDT5 = 0;
		RelationsIDT6 = 0;
		RelationsIDT7 = 0;
		RelationsIDT8 = 0;
		RelationsIDT9 = 0;
		RelationsIDT10 = 0;
		RelationsIDT11 = 0;
		RelationsIDT12 = 0;
		RelationsIDT13 = 0;
		RelationsIDT14 = 0;
		RelationsIDT15 = 0;
		RelationsIDT16 = 0;
		RelationsIDT17 = 0;
		RelationsIDT18 = 0;
		RelationsIDT19 = 0;
		RelationsIDT20 = 0;
		RelationsIDT21 = 0;
		RelationsIDT22 = 0;
		RelationsIDT23 = 0;
		RelationsIDT24 = 0;
		RelationsIDT25 = 0;
		RelationsIDT26 = 0;
		RelationsIDT27 = 0;
		RelationsIDT28 = 0;
		
		// All 28 fields are zeroed before the query. With no row, or with a row that fails to
		// decode, the untouched slots read 0.
		final List<TblMultiplayerRelations> tblmultiplayerrelations = db.getMultiplayerRelationsData(worldID, playerID);
		
		for (TblMultiplayerRelations tblmultiplayerrelationsdata: tblmultiplayerrelations)
		{
			@SuppressWarnings("unused")
			Integer _worldID = tblmultiplayerrelationsdata.get_worldID();
			@SuppressWarnings("unused")
			Integer _playerID = tblmultiplayerrelationsdata.get_playerID();
			// relationsDataT keeps the encrypted text of the last row read, even when decoding
			// that row fails.
			relationsDataT = tblmultiplayerrelationsdata.get_relationsData();
			
			// Decrypt 
			MCrypt 		mcrypt 		= new MCrypt();

			try 
			{
				// This is cleared first so that a failed decryption leaves null here, not the
				// plaintext from a previous loader.
				cOpenData = null;	
				cOpenData = (new String (mcrypt.decrypt(relationsDataT)));
				// DataDBT is cleared so that, if conversion throws, no array from an earlier call
				// survives.
				DataDBT = null;
				DataDBT = (Functions.convertStringToArray(cOpenData));	

				// Slot n takes array index n-1, so RelationsIDT1 comes from DataDBT[0] and
				// RelationsIDT28 from DataDBT[27]. The array needs at least 28 numeric entries, or
				// the catch leaves the later slots at 0.
				RelationsIDT1 = (Integer.parseInt(DataDBT[0]));
				RelationsIDT2 = (Integer.parseInt(DataDBT[1]));
				RelationsIDT3 = (Integer.parseInt(DataDBT[2]));
				RelationsIDT4 = (Integer.parseInt(DataDBT[3]));
				RelationsIDT5 = (Integer.parseInt(DataDBT[4]));
				RelationsIDT6 = (Integer.parseInt(DataDBT[5]));
				RelationsIDT7 = (Integer.parseInt(DataDBT[6]));
				RelationsIDT8 = (Integer.parseInt(DataDBT[7]));
				RelationsIDT9 = (Integer.parseInt(DataDBT[8]));
				RelationsIDT10 = (Integer.parseInt(DataDBT[9]));
				RelationsIDT11 = (Integer.parseInt(DataDBT[10]));
				RelationsIDT12 = (Integer.parseInt(DataDBT[11]));
				RelationsIDT13 = (Integer.parseInt(DataDBT[12]));
				RelationsIDT14 = (Integer.parseInt(DataDBT[13]));
				RelationsIDT15 = (Integer.parseInt(DataDBT[14]));
				RelationsIDT16 = (Integer.parseInt(DataDBT[15]));
				RelationsIDT17 = (Integer.parseInt(DataDBT[16]));
				RelationsIDT18 = (Integer.parseInt(DataDBT[17]));
				RelationsIDT19 = (Integer.parseInt(DataDBT[18]));
				RelationsIDT20 = (Integer.parseInt(DataDBT[19]));
				RelationsIDT21 = (Integer.parseInt(DataDBT[20]));
				RelationsIDT22 = (Integer.parseInt(DataDBT[21]));
				RelationsIDT23 = (Integer.parseInt(DataDBT[22]));
				RelationsIDT24 = (Integer.parseInt(DataDBT[23]));
				RelationsIDT25 = (Integer.parseInt(DataDBT[24]));
				RelationsIDT26 = (Integer.parseInt(DataDBT[25]));
				RelationsIDT27 = (Integer.parseInt(DataDBT[26]));
				RelationsIDT28 = (Integer.parseInt(DataDBT[27]));
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			} 
		}    			
		
	}

	// ***************************************************************************************************************************
	// ******************************************** GET RELATIONS TABLE DATA - X *************************************************
	// ***************************************************************************************************************************
	
	private void getPlayerRelationDataX (int worldID, int playerID)
	{
		// reset all 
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

		// This is the same query, with the same arguments, as in getPlayerRelationDataT. Only the
		// fields written and the array used differ.
		final List<TblMultiplayerRelations> tblmultiplayerrelations = db.getMultiplayerRelationsData(worldID, playerID);

		for (TblMultiplayerRelations tblmultiplayerrelationsdata: tblmultiplayerrelations)
		{
			@SuppressWarnings("unused")
			Integer _worldID = tblmultiplayerrelationsdata.get_worldID();
			@SuppressWarnings("unused")
			Integer _playerID = tblmultiplayerrelationsdata.get_playerID();
			relationsDataX = tblmultiplayerrelationsdata.get_relationsData();
			
			// Decrypt 
			MCrypt 		mcrypt 		= new MCrypt();

			try 
			{
				cOpenData = null;	
				cOpenData = (new String (mcrypt.decrypt(relationsDataX)));
				// This reuses DataDBX, the array getMultiplayerGameData fills, so after this call
				// it holds relation values instead of game data.
				DataDBX = null;
				DataDBX = (Functions.convertStringToArray(cOpenData));	

				// The same mapping applies: RelationsIDX1 comes from DataDBX[0] through
				// RelationsIDX28 from DataDBX[27].
				RelationsIDX1 = (Integer.parseInt(DataDBX[0]));
				RelationsIDX2 = (Integer.parseInt(DataDBX[1]));
				RelationsIDX3 = (Integer.parseInt(DataDBX[2]));
				RelationsIDX4 = (Integer.parseInt(DataDBX[3]));
				RelationsIDX5 = (Integer.parseInt(DataDBX[4]));
				RelationsIDX6 = (Integer.parseInt(DataDBX[5]));
				RelationsIDX7 = (Integer.parseInt(DataDBX[6]));
				RelationsIDX8 = (Integer.parseInt(DataDBX[7]));
				RelationsIDX9 = (Integer.parseInt(DataDBX[8]));
				RelationsIDX10 = (Integer.parseInt(DataDBX[9]));
				RelationsIDX11 = (Integer.parseInt(DataDBX[10]));
				RelationsIDX12 = (Integer.parseInt(DataDBX[11]));
				RelationsIDX13 = (Integer.parseInt(DataDBX[12]));
				RelationsIDX14 = (Integer.parseInt(DataDBX[13]));
				RelationsIDX15 = (Integer.parseInt(DataDBX[14]));
				RelationsIDX16 = (Integer.parseInt(DataDBX[15]));
				RelationsIDX17 = (Integer.parseInt(DataDBX[16]));
				RelationsIDX18 = (Integer.parseInt(DataDBX[17]));
				RelationsIDX19 = (Integer.parseInt(DataDBX[18]));
				RelationsIDX20 = (Integer.parseInt(DataDBX[19]));
				RelationsIDX21 = (Integer.parseInt(DataDBX[20]));
				RelationsIDX22 = (Integer.parseInt(DataDBX[21]));
				RelationsIDX23 = (Integer.parseInt(DataDBX[22]));
				RelationsIDX24 = (Integer.parseInt(DataDBX[23]));
				RelationsIDX25 = (Integer.parseInt(DataDBX[24]));
				RelationsIDX26 = (Integer.parseInt(DataDBX[25]));
				RelationsIDX27 = (Integer.parseInt(DataDBX[26]));
				RelationsIDX28 = (Integer.parseInt(DataDBX[27]));
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}   			
		}

	}
	
	// ***************************************************************************************************************************
	// ******************************************** GET RELATIONS TABLE DATA - Z *************************************************
	// ***************************************************************************************************************************
	
	private void getPlayerRelationDataZ (int worldID, int playerID)
	{
		// reset all 
		RelationsIDZ1 = 0;
		RelationsIDZ2 = 0;
		RelationsIDZ3 = 0;
		RelationsIDZ4 = 0;
		RelationsIDZ5 = 0;
		RelationsIDZ6 = 0;
		RelationsIDZ7 = 0;
		RelationsIDZ8 = 0;
		RelationsIDZ9 = 0;
		RelationsIDZ10 = 0;
		RelationsIDZ11 = 0;
		RelationsIDZ12 = 0;
		RelationsIDZ13 = 0;
		RelationsIDZ14 = 0;
		RelationsIDZ15 = 0;
		RelationsIDZ16 = 0;
		RelationsIDZ17 = 0;
		RelationsIDZ18 = 0;
		RelationsIDZ19 = 0;
		RelationsIDZ20 = 0;
		RelationsIDZ21 = 0;
		RelationsIDZ22 = 0;
		RelationsIDZ23 = 0;
		RelationsIDZ24 = 0;
		RelationsIDZ25 = 0;
		RelationsIDZ26 = 0;
		RelationsIDZ27 = 0;
		RelationsIDZ28 = 0;
		
		// This runs the same query again with the same arguments. Each call fills only the Z
		// fields and DataDBZ.
		final List<TblMultiplayerRelations> tblmultiplayerrelations = db.getMultiplayerRelationsData(worldID, playerID);
		
		for (TblMultiplayerRelations tblmultiplayerrelationsdata: tblmultiplayerrelations)
		{
			@SuppressWarnings("unused")
			Integer _worldID = tblmultiplayerrelationsdata.get_worldID();
			@SuppressWarnings("unused")
			Integer _playerID = tblmultiplayerrelationsdata.get_playerID();
			relationsDataZ = tblmultiplayerrelationsdata.get_relationsData();
			
			// Decrypt 
			MCrypt 		mcrypt 		= new MCrypt();

			try 
			{
				// This is cleared so that a failed decryption leaves null behind rather than text
				// decoded by another loader.
				cOpenData = null;	
				cOpenData = (new String (mcrypt.decrypt(relationsDataZ)));
				DataDBZ = null;
				DataDBZ = (Functions.convertStringToArray(cOpenData));	

				// RelationsIDZ1 comes from DataDBZ[0] through RelationsIDZ28 from DataDBZ[27]. A
				// short or non-numeric array leaves the remaining slots at 0.
				RelationsIDZ1 = (Integer.parseInt(DataDBZ[0]));
				RelationsIDZ2 = (Integer.parseInt(DataDBZ[1]));
				RelationsIDZ3 = (Integer.parseInt(DataDBZ[2]));
				RelationsIDZ4 = (Integer.parseInt(DataDBZ[3]));
				RelationsIDZ5 = (Integer.parseInt(DataDBZ[4]));
				RelationsIDZ6 = (Integer.parseInt(DataDBZ[5]));
				RelationsIDZ7 = (Integer.parseInt(DataDBZ[6]));
				RelationsIDZ8 = (Integer.parseInt(DataDBZ[7]));
				RelationsIDZ9 = (Integer.parseInt(DataDBZ[8]));
				RelationsIDZ10 = (Integer.parseInt(DataDBZ[9]));
				RelationsIDZ11 = (Integer.parseInt(DataDBZ[10]));
				RelationsIDZ12 = (Integer.parseInt(DataDBZ[11]));
				RelationsIDZ13 = (Integer.parseInt(DataDBZ[12]));
				RelationsIDZ14 = (Integer.parseInt(DataDBZ[13]));
				RelationsIDZ15 = (Integer.parseInt(DataDBZ[14]));
				RelationsIDZ16 = (Integer.parseInt(DataDBZ[15]));
				RelationsIDZ17 = (Integer.parseInt(DataDBZ[16]));
				RelationsIDZ18 = (Integer.parseInt(DataDBZ[17]));
				RelationsIDZ19 = (Integer.parseInt(DataDBZ[18]));
				RelationsIDZ20 = (Integer.parseInt(DataDBZ[19]));
				RelationsIDZ21 = (Integer.parseInt(DataDBZ[20]));
				RelationsIDZ22 = (Integer.parseInt(DataDBZ[21]));
				RelationsIDZ23 = (Integer.parseInt(DataDBZ[22]));
				RelationsIDZ24 = (Integer.parseInt(DataDBZ[23]));
				RelationsIDZ25 = (Integer.parseInt(DataDBZ[24]));
				RelationsIDZ26 = (Integer.parseInt(DataDBZ[25]));
				RelationsIDZ27 = (Integer.parseInt(DataDBZ[26]));
				RelationsIDZ28 = (Integer.parseInt(DataDBZ[27]));
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			} 
		}   	

	}

}
