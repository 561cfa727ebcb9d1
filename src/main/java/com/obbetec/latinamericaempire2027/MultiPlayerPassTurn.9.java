package com.obbetec.latinamericaempire2027;
import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerDiplomacy;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.MultiplayerPlayer;

public class MultiPlayerPassTurn extends Activity {

	/**
	 * The database handler is built from this activity, so every read and write in this method
	 * goes through the activity's context.
	 */
	private final DatabaseHandler db = new DatabaseHandler(this);

	//Multiplayer variables

	private Integer RPlayerIDX;
	private Integer RPlayerIDY;
	private Integer MoneyX;
	private Integer RelationsIDX1;
	private Integer RelationsIDX2;
	private Integer RelationsIDX3;
	private Integer RelationsIDX4;
	private Integer RelationsIDX5;
	private Integer RelationsIDX6;
	private Integer RelationsIDX7;
	private Integer RelationsIDX8;
	private Integer RelationsIDX9;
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
	private Integer MoneyY;
	private Integer RelationsIDY1;
	private Integer RelationsIDY2;
	private Integer RelationsIDY3;
	private Integer RelationsIDY4;
	private Integer RelationsIDY5;
	private Integer RelationsIDY6;
	private Integer RelationsIDY7;
	private Integer RelationsIDY8;
	private Integer RelationsIDY9;
	private Integer RelationsIDY10;
	private Integer RelationsIDY11;
	private Integer RelationsIDY12;
	private Integer RelationsIDY13;
	private Integer RelationsIDY14;
	private Integer RelationsIDY15;
	private Integer RelationsIDY16;
	private Integer RelationsIDY17;
	private Integer RelationsIDY18;
	private Integer RelationsIDY19;
	private Integer RelationsIDY20;
	private Integer RelationsIDY21;
	private Integer RelationsIDY22;
	private Integer RelationsIDY23;
	private Integer RelationsIDY24;
	private Integer RelationsIDY25;
	private Integer RelationsIDY26;
	private Integer RelationsIDY27;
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
	private Integer RelationsImprove;
	private Integer CeaseFireData;
	private Integer ThreatenData;
	private Integer RelationsOP;
	private Integer opRelationsImprove;
	private Integer opCeaseFireData;
	private Integer opThreatenData;
	private Integer checkRelationsNews;
	private Integer MoneySent;
	private Integer BlockadeCountry28;
	private Integer RelationsIDX28;
	private Integer countrySelect1;
	private Integer countrySelect2;
	private Integer countrySelect3;
	private Integer countrySelect4;
	private Integer countrySelect5;
	private Integer countrySelect6;
	private Integer countrySelect7;
	private Integer RelationsIDY28;
	private Integer updateDB;
	private Integer worldIDGet;
	private Integer relationsStatus;
	private Integer[] Data;

	/**
	 * Applies one diplomacy operation, taken from RelationsOP, from CountryID to CountryIDY in the
	 * current world. It runs at most once per stored news entry, then writes both countries and
	 * adds a news record. RelationsOP, worldIDGet and the request fields must be set before the
	 * call.
	 */
	private void RelationsUpdateSent(int CountryID,int CountryIDY){

		// News already stored for this world and pair means the exchange has been handled, so
		// nothing runs. Only a count of 0 lets the update proceed.
		checkRelationsNews = db.checkMultiplayerRelationsNews(worldIDGet, CountryID, CountryIDY);

		if (checkRelationsNews == 0) { //no relations news stored yet for this pair

			getPlayerRelationDataX(worldIDGet, CountryID);

			getPlayerRelationDataY(worldIDGet, CountryIDY);

			//Get relationsID of target country
			relationsStatus = MultiplayerMap.markRelationsByTargetID(CountryID, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5,
					RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14,
					RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23,
					RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28);

			// Skip the pair when the operation is 2 and the target already holds status 1, when
			// the operation is 100, or when a country targets itself. Setting relationsStatus to 0
			// makes the next check skip all loading, updating and news.
			if (((RelationsOP == 2) && (relationsStatus == 1))||(RelationsOP == 100)||(CountryID == CountryIDY)){
				relationsStatus = 0;}

			if (relationsStatus > 0){

				// Y country data, blockades and world data are loaded only after the pair passes
				// the status check. RelationsUpdate reads MoneyY, the blockade fields and the
				// countrySelect fields from these loads.
				getPlayingCountryDataY(worldIDGet, CountryIDY);
				getBlockadeData(worldIDGet);

				int MoneySentC;
				if(RelationsOP == 10){
					MoneySentC = MoneySent;
				}else{
					MoneySentC=0;
				}

				getMultiplayerWorldsData(worldIDGet);
				boolean checkIfHuman = false;
				// The human check runs only for operations 1, 4, 5 and 6. For every other
				// operation RelationsUpdate receives false.
				if((RelationsOP==1)||(RelationsOP==4)||(RelationsOP==5)||(RelationsOP==6)){
					checkIfHuman = MultiplayerPlayer.checkIfHuman(CountryIDY, countrySelect1, countrySelect2, countrySelect3,
							countrySelect4, countrySelect5, countrySelect6, countrySelect7);
				}

				Data = null;

				Data = MultiplayerDiplomacy.RelationsUpdate(CountryID, MoneyX, CountryIDY, MoneyY, RelationsOP, RelationsImprove, CeaseFireData,
						ThreatenData, MoneySent, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6,
						RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14,
						RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22,
						RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28, RelationsIDY1, RelationsIDY2,
						RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10,
						RelationsIDY11,RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18,
						RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25,
						RelationsIDY26, RelationsIDY27, RelationsIDY28, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4,
						BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11,
						BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18,
						BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24,
						BlockadeCountry25, BlockadeCountry26, BlockadeCountry27, BlockadeCountry28, checkIfHuman);

				// Layout of the Data result, which must hold at least 92 entries: 0 is the X
				// player id, 1 is X money, 2 to 29 are X relations 1 to 28, 30 is the Y player id,
				// 31 is Y money, 32 to 59 are Y relations 1 to 28, 60 to 87 are blockades 1 to 28,
				// and 88 to 91 are the operation results and the updateDB flag. Shifting any index
				// moves every later field, so these assignments must change together with
				// RelationsUpdate.
				RPlayerIDX = Data[0];
				MoneyX = Data[1];
				RelationsIDX1 = Data[2];
				RelationsIDX2 = Data[3];
				RelationsIDX3 = Data[4];
				RelationsIDX4 = Data[5];
				RelationsIDX5 = Data[6];
				RelationsIDX6 = Data[7];
				RelationsIDX7 = Data[8];
				RelationsIDX8 = Data[9];
				RelationsIDX9 = Data[10];
				RelationsIDX10 = Data[11];
				RelationsIDX11 = Data[12];
				RelationsIDX12 = Data[13];
				RelationsIDX13 = Data[14];
				RelationsIDX14 = Data[15];
				RelationsIDX15 = Data[16];
				RelationsIDX16 = Data[17];
				RelationsIDX17 = Data[18];
				RelationsIDX18 = Data[19];
				RelationsIDX19 = Data[20];
				RelationsIDX20 = Data[21];
				RelationsIDX21 = Data[22];
				RelationsIDX22 = Data[23];
				RelationsIDX23 = Data[24];
				RelationsIDX24 = Data[25];
				RelationsIDX25 = Data[26];
				RelationsIDX26 = Data[27];
				RelationsIDX27 = Data[28];
				RelationsIDX28 = Data[29];
				RPlayerIDY = Data[30];
				MoneyY = Data[31];
				RelationsIDY1 = Data[32];
				RelationsIDY2 = Data[33];
				RelationsIDY3 = Data[34];
				RelationsIDY4 = Data[35];
				RelationsIDY5 = Data[36];
				RelationsIDY6 = Data[37];
				RelationsIDY7 = Data[38];
				RelationsIDY8 = Data[39];
				RelationsIDY9 = Data[40];
				RelationsIDY10 = Data[41];
				RelationsIDY11 = Data[42];
				RelationsIDY12 = Data[43];
				RelationsIDY13 = Data[44];
				RelationsIDY14 = Data[45];
				RelationsIDY15 = Data[46];
				RelationsIDY16 = Data[47];
				RelationsIDY17 = Data[48];
				RelationsIDY18 = Data[49];
				RelationsIDY19 = Data[50];
				RelationsIDY20 = Data[51];
				RelationsIDY21 = Data[52];
				RelationsIDY22 = Data[53];
				RelationsIDY23 = Data[54];
				RelationsIDY24 = Data[55];
				RelationsIDY25 = Data[56];
				RelationsIDY26 = Data[57];
				RelationsIDY27 = Data[58];
				RelationsIDY28 = Data[59];
				BlockadeCountry1 = Data[60];
				BlockadeCountry2 = Data[61];
				BlockadeCountry3 = Data[62];
				BlockadeCountry4 = Data[63];
				BlockadeCountry5 = Data[64];
				BlockadeCountry6 = Data[65];
				BlockadeCountry7 = Data[66];
				BlockadeCountry8 = Data[67];
				BlockadeCountry9 = Data[68];
				BlockadeCountry10 = Data[69];
				BlockadeCountry11 = Data[70];
				BlockadeCountry12 = Data[71];
				BlockadeCountry13 = Data[72];
				BlockadeCountry14 = Data[73];
				BlockadeCountry15 = Data[74];
				BlockadeCountry16 = Data[75];
				BlockadeCountry17 = Data[76];
				BlockadeCountry18 = Data[77];
				BlockadeCountry19 = Data[78];
				BlockadeCountry20 = Data[79];
				BlockadeCountry21 = Data[80];
				BlockadeCountry22 = Data[81];
				BlockadeCountry23 = Data[82];
				BlockadeCountry24 = Data[83];
				BlockadeCountry25 = Data[84];
				BlockadeCountry26 = Data[85];
				BlockadeCountry27 = Data[86];
				BlockadeCountry28 = Data[87];
				opRelationsImprove = Data[88];
				opCeaseFireData = Data[89];
				opThreatenData = Data[90];
				updateDB = Data[91];

				//Update
				updatePlayerCountryDataX(CountryID);
				updatePlayerCountryDataY(CountryIDY);

				// Country data for both sides is always written. Diplomacy rows are written only
				// when RelationsUpdate returns updateDB equal to 1.
				if (updateDB == 1){
					updatePlayerDiplomacyX(CountryID);
					updatePlayerDiplomacyY(CountryIDY);
				}

				// Blockades are saved only for operation 1, and only when it reports a cease fire
				// result of 1.
				if ((RelationsOP == 1)&&(opCeaseFireData == 1)) {
					updateBlockadeData();
				}

				//Create News
				getPlayerRelationDataX(worldIDGet, CountryID);

				// The news detail order is improve, cease fire, threaten, money. Money is 0 for
				// every operation except 10. For example, operation 10 with MoneySent 500 gives
				// the values 500 as the last entry.
				String[] arrayP = new String[] { String.valueOf(opRelationsImprove), String.valueOf(opCeaseFireData), String.valueOf(opThreatenData), String.valueOf(MoneySentC) };
				String newsDetails = Functions.convertArrayToString(arrayP);

				addDiplomacyNews(RPlayerIDX, RPlayerIDY,RelationsOP, newsDetails);

			}
		}
	}

}
