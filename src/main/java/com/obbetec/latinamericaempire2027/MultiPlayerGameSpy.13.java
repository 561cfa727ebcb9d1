package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

public class MultiPlayerGameSpy extends Activity {

	/**
	 * All of these are boxed Integers, so a field that was never loaded is written as the text
	 * "null" by String.valueOf rather than causing an error.
	 */
	private Integer ScoreX, RankX, ReservesX,
			TurnPassX, TroopsX, APCsX, TanksX, RobotsX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, UAVsX,
			ShipsX, SubmarinesX, AircraftCarriersX, BallisticMissilesX, AntiBallisticMissilesX, LandX,
			TechEducationX, TechAgricultureX, TechEnergyX, TechRoboticsX, TechSpaceX, TechScienceX, TechInternationalRelationsX,
			TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechSeaInvasionOptionX, TechNuclearWarHeadX, TechBiologicalWarHeadX,
			TechChemicalWarHeadX, TechTroopsX, TechAPCsX, TechTanksX, TechRobotsX, TechAntiAirX, TechArtilleryX,
			TechJetsX, TechHelicoptersX, TechUAVsX, TechShipsX, TechSubmarinesX, TechAircraftCarriersX, TechBallisticX,
			TechAntiBallisticX, SpecialBuyX, TechEspionageX, TechCounterEspionageX,
			RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX, RelationsWithJapanX,
			PositionAndStatusX,
			TechIndustryX;

	private Integer ScoreY, RankY, ReservesY,
			APCsY, TanksY, RobotsY, AntiAirY, ArtilleryY, JetsY, HelicoptersY,
			ShipsY, SubmarinesY, AircraftCarriersY, BallisticMissilesY, AntiBallisticMissilesY, LandY,
			TechEducationY, TechAgricultureY, TechEnergyY,
			TechBanksY, TechBiologicalWarHeadY,
			TechChemicalWarHeadY, TechAPCsY, TechRobotsY, TechAntiAirY, TechArtilleryY,
			TechJetsY, TechHelicoptersY, TechAircraftCarriersY, TechBallisticY,
			TechAntiBallisticY, SpecialBuyY, TechEspionageY, TechCounterEspionageY,
			RelationsWithUSAY, RelationsWithRussiaY, RelationsWithEuropeY, RelationsWithChinaY, RelationsWithJapanY,
			TechIndustryY;
	private Integer MoneyX, MoneyY;
	/**
	 * Civilians and rebels are long rather than Integer, so their counts can exceed the int range;
	 * String.valueOf writes them in full either way.
	 */
	private long CiviliansX, CiviliansY, RebelsX, RebelsY;
	private Integer verifyAction1, verifyAction2, verifyAction3, verifyAction4, verifyAction5, verifyAction6, verifyAction7;
	private Integer humanPlayer1, humanPlayer2, humanPlayer3, humanPlayer4, humanPlayer5, humanPlayer6, humanPlayer7;
	private String gameData;
	private final DatabaseHandler db;
	/**
	 * worldIDGet is the world used for every country, relations and sea-invade write, while
	 * gameWorldID keys the game row; both should name the same game.
	 */
	private Integer playingPlayer, gameWorldID, worldIDGet, gamePlayerID1, gamePlayerID2,
			gamePlayerID3, gamePlayerID4, gamePlayerID5, gamePlayerID6, gamePlayerID7,
			gamePlayTime, gameTurnNumber, gameTurnTime,
			playerStatus1, playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7, playersPlaying, playerTurn;

	/**
	 * Writes every game-level field held by this activity back to the game row for gameWorldID, so
	 * all of them must be loaded beforehand or the stored row gets overwritten with whatever they
	 * hold.
	 */
	private void updateMultiplayerGameData() {
		// This runs first so the game fields it touches are final before they are copied into the
		// TblMultiplayerGames row written below.
		checkIfDidGameAction();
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
	 * Stores country X's state as one encrypted hex string. The field order in sArray is the
	 * record layout, so whatever decodes the row has to read the same positions; adding, removing
	 * or reordering an entry shifts every later value. The trailing 0 is the final slot.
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
		// A fresh MCrypt is made for each write; the hex form of the cipher bytes is what the
		// table stores as text.
		MCrypt mcrypt = new MCrypt();
		String bytesEncoded;
		// If encryption or the write throws, the error is only printed and the country row keeps
		// its old value, but the method still goes on to reload and possibly update the game data.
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
		// Only a human player who is the current playingPlayer and whose matching verifyAction
		// flag is still 0 triggers a game-row write; the playingPlayer > 0 test keeps a zero or
		// negative value from matching an unset humanPlayer slot. The fields compared here are the
		// ones getMultiplayerGameData just refreshed, so this must stay after that reload.
		boolean b = playingPlayer.equals(humanPlayer1) && verifyAction1 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer2) && verifyAction2 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer3) && verifyAction3 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer4) && verifyAction4 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer5) && verifyAction5 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer6) && verifyAction6 == 0 && playingPlayer > 0
				|| playingPlayer.equals(humanPlayer7) && verifyAction7 == 0 && playingPlayer > 0;
		// When no slot matches, the country row is still saved above but the game row is left
		// untouched.
		if (b) {
			updateMultiplayerGameData();
		}
	}


	/**
	 * Same layout and order as updatePlayerCountryDataX, filled from the Y fields, so both must
	 * change together. Unlike the X version it never reloads or updates the game data.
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
		// Any failure is only printed; the stored row is left as it was and the caller gets no
		// sign of it.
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
	 * Stores country X's relations as 28 values followed by a trailing 0, encrypted and
	 * hex-encoded into the relations row for worldIDGet and the given country. The position of
	 * each value is its index in the stored record.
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
		// A failure here is only printed and the relations row keeps its previous content.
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
	 * Same 28-plus-0 relations layout as updatePlayerDiplomacyX, filled from the Y fields.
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
	 * Same 28-plus-0 relations layout as updatePlayerDiplomacyX, filled from the Z fields, so a
	 * third country's relations can be saved in the same pass.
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
	 * Stores the Y country's sea-invasion entries as 28 values and a trailing 0, encrypted into
	 * the sea-invade row for worldIDGet and the given country. The order of the entries is the
	 * stored layout.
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
		// Errors are only printed, so a failed write leaves the earlier sea-invade data in place.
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

}
