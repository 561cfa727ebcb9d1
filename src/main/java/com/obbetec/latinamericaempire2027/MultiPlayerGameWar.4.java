package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

public class MultiPlayerGameWar extends Activity {


	private String [] DataDBX, DataDBY;
	private String cOpenData, playerDataX, playerDataY;
	final DatabaseHandler db;

    private String gameData;

	private Integer MoneyX, ReservesX, 
	TroopsX, APCsX, TanksX, RobotsX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, UAVsX, ShipsX, SubmarinesX, AircraftCarriersX, BallisticMissilesX, AntiBallisticMissilesX
	, TechEducationX, TechAgricultureX, TechRoboticsX, TechSpaceX, TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX
	, TechTroopsX, TechAPCsX, TechTanksX, TechRobotsX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechUAVsX, TechShipsX, TechSubmarinesX, TechAircraftCarriersX, TechBallisticX, TechAntiBallisticX
	, TechEspionageX, TechCounterEspionageX, RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX
	, SpecialBuyX, LandX, RankX, ScoreX, PositionAndStatusX, PlayerIDY, MoneyY, ReservesY, 
	TroopsY, APCsY, TanksY, RobotsY, AntiAirY, ArtilleryY, JetsY, HelicoptersY, UAVsY, ShipsY, SubmarinesY, AircraftCarriersY, BallisticMissilesY, AntiBallisticMissilesY
	, TechEducationY, TechAgricultureY, TechEnergyY, TechRoboticsY, TechSpaceY, TechScienceY, TechIndustryY, TechInternationalRelationsY, TechWelfareY, TechBanksY, TechMilitaryIndustryY, TechSeaInvasionOptionY
	, TechNuclearWarHeadY, TechBiologicalWarHeadY, TechChemicalWarHeadY
	, TechTroopsY, TechAPCsY, TechTanksY, TechRobotsY, TechAntiAirY, TechArtilleryY, TechJetsY, TechHelicoptersY, TechUAVsY, TechShipsY, TechSubmarinesY, TechAircraftCarriersY, TechBallisticY, TechAntiBallisticY
	, TechEspionageY, TechCounterEspionageY, RelationsWithUSAY, RelationsWithRussiaY, RelationsWithEuropeY, RelationsWithChinaY, RelationsWithJapanY
	, SpecialBuyY, LandY, RankY, ScoreY, PositionAndStatusY, TurnPassX, TurnPassY;
	Integer PlayerIDX, TechEnergyX, TechSeaInvasionOptionX, TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX;
	private long CiviliansX, RebelsX, CiviliansY, RebelsY;
	
	private Integer gameWorldID, gamePlayerID1, gamePlayerID2, gamePlayerID3, gamePlayerID4
	, gamePlayerID5, gamePlayerID6, gamePlayerID7, gameTurnNumber, 
	gamePlayTime;
	
	
	
	/**
	 * Loads one country's stored state for the given world and player into the X fields by
	 * decrypting its player data and splitting it into fields by position.
	 */
	final void getCountryDataByIDX(int GetWorldID, int GetPlayerID) {
    	
    	// Every X field is zeroed first so that a missing row leaves a zeroed country rather than
    	// values left over from an earlier call.
    	PlayerIDX = 0;
    	
    	MoneyX =0;            
        CiviliansX =0;  
        RebelsX = 0;
        ReservesX =0;
        TurnPassX =0; 
        TroopsX =0;
        APCsX =0; 
        TanksX =0;
        RobotsX =0; 
        AntiAirX =0; 
        ArtilleryX =0; 
        JetsX =0; 
        HelicoptersX =0; 
        UAVsX =0; 
        ShipsX =0; 
        SubmarinesX =0; 
        AircraftCarriersX =0; 
        BallisticMissilesX =0; 
        AntiBallisticMissilesX =0;
        TechEducationX =0;
        TechAgricultureX =0; 
        TechEnergyX =0; 
        TechRoboticsX =0; 
        TechSpaceX =0; 
        TechScienceX =0; 
        TechIndustryX =0; 
        TechInternationalRelationsX =0; 
        TechWelfareX =0; 
        TechBanksX =0;
        TechMilitaryIndustryX =0; 
        TechSeaInvasionOptionX =0; 
        TechNuclearWarHeadX =0; 
        TechBiologicalWarHeadX =0; 
        TechChemicalWarHeadX =0; 
        TechTroopsX =0; 
        TechAPCsX =0; 
        TechTanksX =0; 
        TechRobotsX =0; 
        TechAntiAirX =0;
        TechArtilleryX =0; 
        TechJetsX =0; 
        TechHelicoptersX =0;
        TechUAVsX =0; 
        TechShipsX =0; 
        TechSubmarinesX =0;
        TechAircraftCarriersX =0; 
        TechBallisticX =0; 
        TechAntiBallisticX =0;
        TechEspionageX =0; 
        TechCounterEspionageX =0; 
        RelationsWithUSAX =0;
        RelationsWithRussiaX =0; 
        RelationsWithEuropeX =0; 
        RelationsWithChinaX =0; 
        RelationsWithJapanX =0; 
        SpecialBuyX =0; 
		LandX =0; 
        RankX =0; 
        ScoreX =0; 
		PositionAndStatusX = 0;
    	    	
    	List<TblMultiplayerCountries> list  = db.getMultiplayerCountryData(GetWorldID, GetPlayerID);
    	
    	// If the query returns several rows, each one overwrites the same fields, so the last row
    	// wins; with no rows every field stays at the zero set above.
    	for(TblMultiplayerCountries cn : list) {	
    		this.PlayerIDX = cn.get_worldID();
    		// This overwrites the world ID stored on the line above, so PlayerIDX ends up holding
    		// the player ID.
    		PlayerIDX = cn.get_playerID();
    		this.playerDataX = cn.get_playerData();
    		
    		MCrypt mcrypt = new MCrypt();
   		 
    		try {
    			/* Decrypt */
    			this.cOpenData = null;
    			this.cOpenData = new String(mcrypt.decrypt( this.playerDataX ));
    			
    			this.DataDBX = null; 
    			this.DataDBX = Functions.convertStringToArray( this.cOpenData );    			
    		
	    		// Field order in the decrypted record is fixed: 0 Money, 1 Civilians, 2 Rebels, 3
	    		// Reserves, 4 TurnPass, 5 to 18 units, 19 to 33 civil and warhead tech, 34 to 47
	    		// unit tech, 48 and 49 espionage, 50 to 54 relations, 55 SpecialBuy, 56 Land, 57
	    		// Rank, 58 Score, 59 PositionAndStatus. Any writer of this record must use the
	    		// same 60 slots.
	    		this.MoneyX = Integer.parseInt( DataDBX[0] );
				// Civilians and Rebels are parsed as long, not int, so these two slots may hold
				// values beyond the int range; parsing them with Integer.parseInt would throw on
				// such values.
				this.CiviliansX = Long.parseLong( DataDBX[1] );
				this.RebelsX = Long.parseLong( DataDBX[2] );
				this.ReservesX = Integer.parseInt( DataDBX[3] );
				this.TurnPassX = Integer.parseInt( DataDBX[4] );
				this.TroopsX = Integer.parseInt(DataDBX[5]);
				this.APCsX = Integer.parseInt(DataDBX[6]);
				this.TanksX = Integer.parseInt(DataDBX[7]);
				this.RobotsX = Integer.parseInt(DataDBX[8]);
				this.AntiAirX = Integer.parseInt(DataDBX[9]);
				this.ArtilleryX = Integer.parseInt(DataDBX[10]);
				this.JetsX = Integer.parseInt(DataDBX[11]);
				this.HelicoptersX = Integer.parseInt(DataDBX[12]);
				this.UAVsX = Integer.parseInt(DataDBX[13]);
				this.ShipsX = Integer.parseInt(DataDBX[14]);
				this.SubmarinesX = Integer.parseInt(DataDBX[15]);
				this.AircraftCarriersX = Integer.parseInt(DataDBX[16]);
				this.BallisticMissilesX = Integer.parseInt(DataDBX[17]);
				this.AntiBallisticMissilesX = Integer.parseInt(DataDBX[18]);
				this.TechEducationX = Integer.parseInt(DataDBX[19]);
				this.TechAgricultureX = Integer.parseInt(DataDBX[20]);
				this.TechEnergyX = Integer.parseInt(DataDBX[21]);
				this.TechRoboticsX = Integer.parseInt(DataDBX[22]);
				this.TechSpaceX = Integer.parseInt(DataDBX[23]);
				this.TechScienceX = Integer.parseInt(DataDBX[24]);
				this.TechIndustryX = Integer.parseInt(DataDBX[25]);
				this.TechInternationalRelationsX = Integer.parseInt(DataDBX[26]);
				this.TechWelfareX = Integer.parseInt(DataDBX[27]);
				this.TechBanksX = Integer.parseInt(DataDBX[28]);
				this.TechMilitaryIndustryX = Integer.parseInt(DataDBX[29]);
				this.TechSeaInvasionOptionX = Integer.parseInt(DataDBX[30]);
				this.TechNuclearWarHeadX = Integer.parseInt(DataDBX[31]);
				this.TechBiologicalWarHeadX = Integer.parseInt(DataDBX[32]);
				this.TechChemicalWarHeadX = Integer.parseInt(DataDBX[33]);
				this.TechTroopsX = Integer.parseInt(DataDBX[34]);
				this.TechAPCsX = Integer.parseInt(DataDBX[35]);
				this.TechTanksX = Integer.parseInt(DataDBX[36]);
				this.TechRobotsX = Integer.parseInt(DataDBX[37]);
				this.TechAntiAirX = Integer.parseInt(DataDBX[38]);
				this.TechArtilleryX = Integer.parseInt(DataDBX[39]);
				this.TechJetsX = Integer.parseInt(DataDBX[40]);
				this.TechHelicoptersX = Integer.parseInt(DataDBX[41]);
				this.TechUAVsX = Integer.parseInt(DataDBX[42]);
				this.TechShipsX = Integer.parseInt(DataDBX[43]);
				this.TechSubmarinesX = Integer.parseInt(DataDBX[44]);
				this.TechAircraftCarriersX = Integer.parseInt(DataDBX[45]);
				this.TechBallisticX = Integer.parseInt(DataDBX[46]);
				this.TechAntiBallisticX = Integer.parseInt(DataDBX[47]);
				this.TechEspionageX = Integer.parseInt(DataDBX[48]);
				this.TechCounterEspionageX = Integer.parseInt(DataDBX[49]);
				this.RelationsWithUSAX = Integer.parseInt(DataDBX[50]);
				this.RelationsWithRussiaX = Integer.parseInt(DataDBX[51]);
				this.RelationsWithEuropeX = Integer.parseInt(DataDBX[52]);
				this.RelationsWithChinaX = Integer.parseInt(DataDBX[53]);
				this.RelationsWithJapanX = Integer.parseInt(DataDBX[54]);
				this.SpecialBuyX = Integer.parseInt(DataDBX[55]);
				this.LandX = Integer.parseInt(DataDBX[56]);
				this.RankX = Integer.parseInt(DataDBX[57]);
				this.ScoreX = Integer.parseInt(DataDBX[58]);
				this.PositionAndStatusX = Integer.parseInt(DataDBX[59]);
					
				
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
	    		
    	}
        
    	          
    }
	
	/**
	 * Same layout and behaviour as getCountryDataByIDX, but fills the Y fields, so two countries
	 * can be held side by side.
	 */
	private void getCountryDataByIDY(int GetWorldID, int GetPlayerID) {
    	
    	PlayerIDY = 0;
    	
    	MoneyY =0;            
        CiviliansY =0;  
        RebelsY = 0;
        ReservesY =0;
        TurnPassY =0; 
        TroopsY =0;
        APCsY =0; 
        TanksY =0;
        RobotsY =0; 
        AntiAirY =0; 
        ArtilleryY =0; 
        JetsY =0; 
        HelicoptersY =0; 
        UAVsY =0; 
        ShipsY =0; 
        SubmarinesY =0; 
        AircraftCarriersY =0; 
        BallisticMissilesY =0; 
        AntiBallisticMissilesY =0;
        TechEducationY =0;
        TechAgricultureY =0; 
        TechEnergyY =0; 
        TechRoboticsY =0; 
        TechSpaceY =0; 
        TechScienceY =0; 
        TechIndustryY =0; 
        TechInternationalRelationsY =0; 
        TechWelfareY =0; 
        TechBanksY =0;
        TechMilitaryIndustryY =0; 
        TechSeaInvasionOptionY =0; 
        TechNuclearWarHeadY =0; 
        TechBiologicalWarHeadY =0; 
        TechChemicalWarHeadY =0; 
        TechTroopsY =0; 
        TechAPCsY =0; 
        TechTanksY =0; 
        TechRobotsY =0; 
        TechAntiAirY =0;
        TechArtilleryY =0; 
        TechJetsY =0; 
        TechHelicoptersY =0;
        TechUAVsY =0; 
        TechShipsY =0; 
        TechSubmarinesY =0;
        TechAircraftCarriersY =0; 
        TechBallisticY =0; 
        TechAntiBallisticY =0;
        TechEspionageY =0; 
        TechCounterEspionageY =0; 
        RelationsWithUSAY =0;
        RelationsWithRussiaY =0; 
        RelationsWithEuropeY =0; 
        RelationsWithChinaY =0; 
        RelationsWithJapanY =0; 
        SpecialBuyY =0; 
		LandY =0; 
        RankY =0; 
        ScoreY =0; 
		PositionAndStatusY = 0;
    	
    	List<TblMultiplayerCountries> list  = db.getMultiplayerCountryData(GetWorldID, GetPlayerID);
    	
    	for(TblMultiplayerCountries cn : list) {	
    		this.PlayerIDY = cn.get_worldID(); 
    		// As on the X side, the world ID read on the line above is replaced, leaving the
    		// player ID in PlayerIDY.
    		this.PlayerIDY = cn.get_playerID();
    		this.playerDataY = cn.get_playerData();
    		
    		MCrypt mcrypt = new MCrypt();
   		 
    		try {
    			/* Decrypt */
    			this.cOpenData = null;
    			// cOpenData is shared with the X loader and the game loader, so after this call it
    			// holds this player's decrypted text rather than the X player's.
    			this.cOpenData = new String(mcrypt.decrypt( this.playerDataY ));
    			
    			this.DataDBY = null; 
    			this.DataDBY = Functions.convertStringToArray( this.cOpenData );    			
    		
	    		this.MoneyY = Integer.parseInt( DataDBY[0] );
				this.CiviliansY = Long.parseLong( DataDBY[1] );
				this.RebelsY = Long.parseLong( DataDBY[2] );
				this.ReservesY = Integer.parseInt( DataDBY[3] );
				this.TurnPassY = Integer.parseInt( DataDBY[4] );
				this.TroopsY = Integer.parseInt(DataDBY[5]);
				this.APCsY = Integer.parseInt(DataDBY[6]);
				this.TanksY = Integer.parseInt(DataDBY[7]);
				this.RobotsY = Integer.parseInt(DataDBY[8]);
				this.AntiAirY = Integer.parseInt(DataDBY[9]);
				this.ArtilleryY = Integer.parseInt(DataDBY[10]);
				this.JetsY = Integer.parseInt(DataDBY[11]);
				this.HelicoptersY = Integer.parseInt(DataDBY[12]);
				this.UAVsY = Integer.parseInt(DataDBY[13]);
				this.ShipsY = Integer.parseInt(DataDBY[14]);
				this.SubmarinesY = Integer.parseInt(DataDBY[15]);
				this.AircraftCarriersY = Integer.parseInt(DataDBY[16]);
				this.BallisticMissilesY = Integer.parseInt(DataDBY[17]);
				this.AntiBallisticMissilesY = Integer.parseInt(DataDBY[18]);
				this.TechEducationY = Integer.parseInt(DataDBY[19]);
				this.TechAgricultureY = Integer.parseInt(DataDBY[20]);
				this.TechEnergyY = Integer.parseInt(DataDBY[21]);
				this.TechRoboticsY = Integer.parseInt(DataDBY[22]);
				this.TechSpaceY = Integer.parseInt(DataDBY[23]);
				this.TechScienceY = Integer.parseInt(DataDBY[24]);
				this.TechIndustryY = Integer.parseInt(DataDBY[25]);
				this.TechInternationalRelationsY = Integer.parseInt(DataDBY[26]);
				this.TechWelfareY = Integer.parseInt(DataDBY[27]);
				this.TechBanksY = Integer.parseInt(DataDBY[28]);
				this.TechMilitaryIndustryY = Integer.parseInt(DataDBY[29]);
				this.TechSeaInvasionOptionY = Integer.parseInt(DataDBY[30]);
				this.TechNuclearWarHeadY = Integer.parseInt(DataDBY[31]);
				this.TechBiologicalWarHeadY = Integer.parseInt(DataDBY[32]);
				this.TechChemicalWarHeadY = Integer.parseInt(DataDBY[33]);
				this.TechTroopsY = Integer.parseInt(DataDBY[34]);
				this.TechAPCsY = Integer.parseInt(DataDBY[35]);
				this.TechTanksY = Integer.parseInt(DataDBY[36]);
				this.TechRobotsY = Integer.parseInt(DataDBY[37]);
				this.TechAntiAirY = Integer.parseInt(DataDBY[38]);
				this.TechArtilleryY = Integer.parseInt(DataDBY[39]);
				this.TechJetsY = Integer.parseInt(DataDBY[40]);
				this.TechHelicoptersY = Integer.parseInt(DataDBY[41]);
				this.TechUAVsY = Integer.parseInt(DataDBY[42]);
				this.TechShipsY = Integer.parseInt(DataDBY[43]);
				this.TechSubmarinesY = Integer.parseInt(DataDBY[44]);
				this.TechAircraftCarriersY = Integer.parseInt(DataDBY[45]);
				this.TechBallisticY = Integer.parseInt(DataDBY[46]);
				this.TechAntiBallisticY = Integer.parseInt(DataDBY[47]);
				this.TechEspionageY = Integer.parseInt(DataDBY[48]);
				this.TechCounterEspionageY = Integer.parseInt(DataDBY[49]);
				this.RelationsWithUSAY = Integer.parseInt(DataDBY[50]);
				this.RelationsWithRussiaY = Integer.parseInt(DataDBY[51]);
				this.RelationsWithEuropeY = Integer.parseInt(DataDBY[52]);
				this.RelationsWithChinaY = Integer.parseInt(DataDBY[53]);
				this.RelationsWithJapanY = Integer.parseInt(DataDBY[54]);
				this.SpecialBuyY = Integer.parseInt(DataDBY[55]);
				this.LandY = Integer.parseInt(DataDBY[56]);
				this.RankY = Integer.parseInt(DataDBY[57]);
				this.ScoreY = Integer.parseInt(DataDBY[58]);
				this.PositionAndStatusY = Integer.parseInt(DataDBY[59]);
				
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		
    	}
        
    	          
    }
	
	/**
	 * Loads the game row for a world, namely the seven player IDs and statuses, turn and time
	 * data, then decrypts gameData for the per-player flags.
	 */
	private void getMultiplayerGameData(int GetWorldID) {
		// Resetting first means a world with no row leaves the game fields at their reset values.
		resetGameParameters();
		
		List<TblMultiplayerGames> list  = db.getMultiplayerGamesData(GetWorldID);
    	// If several game rows match, the last one read sets the fields.
    	for(TblMultiplayerGames cn : list) {	
    		
    		this.gameWorldID = cn.get_worldID(); 
    		this.gamePlayerID1 = cn.get_playerID1();
    		this.playerStatus1 = cn.get_playerStatus1();
    		this.gamePlayerID2 = cn.get_playerID2();
    		this.playerStatus2 = cn.get_playerStatus2();
    		this.gamePlayerID3 = cn.get_playerID3();
    		this.playerStatus3 = cn.get_playerStatus3();
    		this.gamePlayerID4 = cn.get_playerID4();
    		this.playerStatus4 = cn.get_playerStatus4();
    		this.gamePlayerID5 = cn.get_playerID5();
    		this.playerStatus5 = cn.get_playerStatus5();
    		this.gamePlayerID6 = cn.get_playerID6();
    		this.playerStatus6 = cn.get_playerStatus6();
    		this.gamePlayerID7 = cn.get_playerID7();
    		this.playerStatus7 = cn.get_playerStatus7();
    		this.playersPlaying = cn.get_playersPlaying();
    		this.playerTurn = cn.get_playerTurn();
    		this.gameTurnNumber = cn.get_gameTurnNumber();
    		this.gameTurnTime = cn.get_gameTurnTime();
    		this.gamePlayTime = cn.get_gamePlayTime();
    		this.gameData = cn.get_gameData();
    		    
    		MCrypt mcrypt = new MCrypt();
    		 
    		try {
    			/* Decrypt */
    			this.cOpenData = null;
    			this.cOpenData = new String(mcrypt.decrypt( this.gameData ));
    			
    			this.DataDBX = null; 
    			// This reuses DataDBX, the array that holds the X country's split record, so after
    			// this call DataDBX holds game data instead.
    			this.DataDBX = Functions.convertStringToArray( this.cOpenData );

    			//Now I just add the players
    			this.humanPlayer1 = Integer.parseInt(DataDBX[1]);
    			this.verifyGotData1 = Integer.parseInt(DataDBX[2]);
    			this.verifyAction1 = Integer.parseInt(DataDBX[3]);
    			this.humanPlayer2 = Integer.parseInt(DataDBX[4]);
    			this.verifyGotData2 = Integer.parseInt(DataDBX[5]);
    			this.verifyAction2 = Integer.parseInt(DataDBX[6]);
    			this.humanPlayer3 = Integer.parseInt(DataDBX[7]);
    			this.verifyGotData3 = Integer.parseInt(DataDBX[8]);
    			this.verifyAction3 = Integer.parseInt(DataDBX[9]);
    			this.humanPlayer4 = Integer.parseInt(DataDBX[10]);
    			this.verifyGotData4 = Integer.parseInt(DataDBX[11]);
    			this.verifyAction4 = Integer.parseInt(DataDBX[12]);
    			this.humanPlayer5 = Integer.parseInt(DataDBX[13]);
    			this.verifyGotData5 = Integer.parseInt(DataDBX[14]);
    			this.verifyAction5 = Integer.parseInt(DataDBX[15]);
    			this.humanPlayer6 = Integer.parseInt(DataDBX[16]);
    			this.verifyGotData6 = Integer.parseInt(DataDBX[17]);
    			this.verifyAction6 = Integer.parseInt(DataDBX[18]);
    			this.humanPlayer7 = Integer.parseInt(DataDBX[19]);
    			this.verifyGotData7 = Integer.parseInt(DataDBX[20]);
    			this.verifyAction7 = Integer.parseInt(DataDBX[21]);
    			
    			
    		} catch (Exception e) {
    			e.printStackTrace();
    		}		
    		
		}
		
	}
	
}
