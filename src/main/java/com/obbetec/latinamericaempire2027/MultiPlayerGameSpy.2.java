package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.List;

// Loads blockade and per-country game data for multiplayer play from the database,
// decrypts it and stores the values in the activity's fields.
public class MultiPlayerGameSpy extends Activity {

	
	private Integer PlayerIDX;
	private Integer MoneyX;
	private long CiviliansX;
	private long RebelsX;
	private Integer ReservesX;

	
	private Integer TurnPassX;

	// units
	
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
	
	private Integer BallisticMissilesX;
	private Integer AntiBallisticMissilesX;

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
	
	private Integer TechBallisticX;
	private Integer TechAntiBallisticX;

	private Integer TechEspionageX;
	private Integer TechCounterEspionageX;

	private Integer RelationsWithJapanX;
	private Integer RelationsWithUSAX;
	private Integer RelationsWithRussiaX;
	private Integer RelationsWithEuropeX;
	private Integer RelationsWithChinaX;
	
	private Integer SpecialBuyX;
	
	private Integer RankX;
	private Integer ScoreX;
	
	private Integer PositionAndStatusX;
	private Integer LandX;

	private Integer BlockadeCountry1;
	private Integer BlockadeCountry2;
	private Integer BlockadeCountry3;
	private Integer BlockadeCountry4;
	private Integer BlockadeCountry5;
	private Integer BlockadeCountry6;
	private Integer BlockadeCountry7;
	private Integer BlockadeCountry8;
	private Integer BlockadeCountry9;
	private Integer BlockadeCountry10;
	private Integer BlockadeCountry11;
	private Integer BlockadeCountry12;
	private Integer BlockadeCountry13;
	private Integer BlockadeCountry14;
	private Integer BlockadeCountry15;
	private Integer BlockadeCountry16;
	private Integer BlockadeCountry17;
	private Integer BlockadeCountry18;
	private Integer BlockadeCountry19;
	private Integer BlockadeCountry20;
	private Integer BlockadeCountry21;
	private Integer BlockadeCountry22;
	private Integer BlockadeCountry23;
	private Integer BlockadeCountry24;
	private Integer BlockadeCountry25;
	private Integer BlockadeCountry26;
	private Integer BlockadeCountry27;
	private Integer BlockadeCountry28;

	

	private String playerDataX;
	private String cOpenData;
	private String[] DataDBX;

	private String blockadeData;
	
	private final DatabaseHandler db;

	/**
	 * Resets all 28 blockade slots to 0 and then fills them from the stored rows of the given
	 * world. If the query returns no rows, every slot stays 0.
	 */
	private void getBlockadeData(int iWorldId) {
		
		// The reset has to come before the loop. Without it, a world with no rows, or a row that
		// fails to decode, would keep the values left by an earlier call.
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

		List<TblMultiplayerBlockade> lB = db.getMultiplayerBlockadeData(iWorldId);

		// Each row overwrites every slot, so when several rows are returned only the last one that
		// decodes in full decides the result.
		for (TblMultiplayerBlockade bl : lB) {

			blockadeData = bl.get_blockadeData();  

			// A new MCrypt is created for each row, so no decryption state carries over from one
			// row to the next.
			MCrypt mcrypt = new MCrypt();
			try {
				cOpenData = null;
				// The decrypted bytes are turned into text with the platform default charset.
				cOpenData = new String(mcrypt.decrypt(blockadeData));

				DataDBX = null;
				DataDBX = Functions.convertStringToArray(cOpenData);

				// Array positions 0 to 27 map in order to BlockadeCountry1 to BlockadeCountry28.
				// The decoded data must hold at least 28 entries, or an
				// ArrayIndexOutOfBoundsException is thrown.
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
				e.printStackTrace();
			}
		}
	}

	/**
	 * Resets every country field to 0 and then loads the data stored for one player of the given
	 * world. With no matching row, all fields stay 0.
	 */
	private void getCountryDataByIDX(int iWorldId, int iPlayerAuto) {
		
		// As with the blockade slots, these resets must run first so that stale values from an
		// earlier call cannot remain when no row is found.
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
		
		
		List<TblMultiplayerCountries> lC = db.getMultiplayerCountryData(iWorldId, iPlayerAuto);

		// Each matching row overwrites the fields, so the last row wins.
		for (TblMultiplayerCountries c : lC) {

			// PlayerIDX is assigned outside the try block. It therefore keeps the row's ID even
			// when decryption or parsing of that row's data fails.
			PlayerIDX = c.get_playerID();
			playerDataX = c.get_playerData();  

			MCrypt mcrypt = new MCrypt();
			try {
				cOpenData = null;
				cOpenData = new String(mcrypt.decrypt(playerDataX));

				DataDBX = null;
				DataDBX = Functions.convertStringToArray(cOpenData);

				// The decoded record needs at least 60 entries, in a fixed order. Reordering these
				// assignments would misread every stored record.
				MoneyX = Integer.parseInt(DataDBX[0]);
				// Civilians and rebels are parsed as long, so they may exceed the int range. Every
				// other entry must fit in an int, or a NumberFormatException is thrown.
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

				// The relations entries are read in the order USA, Russia, Europe, China, Japan
				// (indices 50 to 54). This differs from the order in which the fields are
				// declared, so the indices must be kept as they are here.
				RelationsWithUSAX = Integer.parseInt(DataDBX[50]);
				RelationsWithRussiaX = Integer.parseInt(DataDBX[51]);
				RelationsWithEuropeX = Integer.parseInt(DataDBX[52]);
				RelationsWithChinaX = Integer.parseInt(DataDBX[53]);
				RelationsWithJapanX = Integer.parseInt(DataDBX[54]);
				SpecialBuyX = Integer.parseInt(DataDBX[55]);
				LandX = Integer.parseInt(DataDBX[56]);
				RankX = Integer.parseInt(DataDBX[57]);
				ScoreX = Integer.parseInt(DataDBX[58]);

				// PositionAndStatusX is the last entry read (index 59). Any entries beyond that
				// are ignored.
				PositionAndStatusX = Integer.parseInt(DataDBX[59]);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
