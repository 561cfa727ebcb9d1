package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBorders;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

/**
 * Activity for a multiplayer war screen. Its fields hold, for up to 28 bordering countries, a
 * border value followed by five unit counts: troops, tanks, artillery, APC and robots.
 */
public class MultiPlayerGameWar extends Activity {

	private Integer BTroopsCountry1;
	private Integer BTanksCountry1;
	private Integer BArtilleryCountry1;
	private Integer BAPCCountry1;
	private Integer BRobotsCountry1;
	private Integer BTroopsCountry2;
	private Integer BTanksCountry2;
	private Integer BArtilleryCountry2;
	private Integer BAPCCountry2;
	private Integer BRobotsCountry2;
	private Integer BTanksCountry3;
	private Integer BArtilleryCountry3;
	private Integer BAPCCountry3;
	private Integer BRobotsCountry3;
	private Integer BTanksCountry4;
	private Integer BArtilleryCountry4;
	private Integer BAPCCountry4;
	private Integer BRobotsCountry4;
	private Integer BTanksCountry5;
	private Integer BArtilleryCountry5;
	private Integer BAPCCountry5;
	private Integer BRobotsCountry5;
	private Integer BTanksCountry6;
	private Integer BArtilleryCountry6;
	private Integer BAPCCountry6;
	private Integer BRobotsCountry6;
	private Integer BTanksCountry7;
	private Integer BArtilleryCountry7;
	private Integer BAPCCountry7;
	private Integer BRobotsCountry7;
	private Integer BTanksCountry8;
	private Integer BArtilleryCountry8;
	private Integer BAPCCountry8;
	private Integer BRobotsCountry8;
	private Integer BTanksCountry9;
	private Integer BArtilleryCountry9;
	private Integer BAPCCountry9;
	private Integer BRobotsCountry9;
	private Integer BTroopsCountry10;
	private Integer BTanksCountry10;
	private Integer BArtilleryCountry10;
	private Integer BAPCCountry10;
	private Integer BRobotsCountry10;
	private Integer BTroopsCountry11;
	private Integer BTanksCountry11;
	private Integer BArtilleryCountry11;
	private Integer BAPCCountry11;
	private Integer BRobotsCountry11;
	private Integer BTroopsCountry12;
	private Integer BTanksCountry12;
	private Integer BArtilleryCountry12;
	private Integer BAPCCountry12;
	private Integer BRobotsCountry12;
	private Integer BTroopsCountry13;
	private Integer BTanksCountry13;
	private Integer BArtilleryCountry13;
	private Integer BAPCCountry13;
	private Integer BRobotsCountry13;
	private Integer BTroopsCountry14;
	private Integer BTanksCountry14;
	private Integer BArtilleryCountry14;
	private Integer BAPCCountry14;
	private Integer BRobotsCountry14;
	private Integer BTroopsCountry15;
	private Integer BTanksCountry15;
	private Integer BArtilleryCountry15;
	private Integer BAPCCountry15;
	private Integer BRobotsCountry15;
	private Integer BTroopsCountry16;
	private Integer BTanksCountry16;
	private Integer BArtilleryCountry16;
	private Integer BAPCCountry16;
	private Integer BRobotsCountry16;
	private Integer BTroopsCountry17;
	private Integer BTanksCountry17;
	private Integer BArtilleryCountry17;
	private Integer BAPCCountry17;
	private Integer BRobotsCountry17;
	private Integer BTroopsCountry18;
	private Integer BTanksCountry18;
	private Integer BArtilleryCountry18;
	private Integer BAPCCountry18;
	private Integer BRobotsCountry18;
	private Integer BTroopsCountry19;
	private Integer BTanksCountry19;
	private Integer BArtilleryCountry19;
	private Integer BAPCCountry19;
	private Integer BRobotsCountry19;
	private Integer BTroopsCountry20;
	private Integer BTanksCountry20;
	private Integer BArtilleryCountry20;
	private Integer BAPCCountry20;
	private Integer BRobotsCountry20;
	private Integer BTroopsCountry21;
	private Integer BTanksCountry21;
	private Integer BArtilleryCountry21;
	private Integer BAPCCountry21;
	private Integer BRobotsCountry21;
	private Integer BTroopsCountry22;
	private Integer BTanksCountry22;
	private Integer BArtilleryCountry22;
	private Integer BAPCCountry22;
	private Integer BRobotsCountry22;
	private Integer BTanksCountry23;
	private Integer BArtilleryCountry23;
	private Integer BAPCCountry23;
	private Integer BRobotsCountry23;
	private Integer BTanksCountry24;
	private Integer BArtilleryCountry24;
	private Integer BAPCCountry24;
	private Integer BRobotsCountry24;
	private Integer BTanksCountry25;
	private Integer BArtilleryCountry25;
	private Integer BAPCCountry25;
	private Integer BRobotsCountry25;
	private Integer BTanksCountry26;
	private Integer BArtilleryCountry26;
	private Integer BAPCCountry26;
	private Integer BRobotsCountry26;
	private Integer BTanksCountry27;
	private Integer BArtilleryCountry27;
	private Integer BAPCCountry27;
	private Integer BRobotsCountry27;
	private Integer BTanksCountry28;
	private Integer BArtilleryCountry28;
	private Integer BAPCCountry28;


	/**
	 * Loads the stored border record for one world and player and spreads it into the per-country
	 * fields. Every field is reset first, so with no matching rows all counts read as zero and
	 * BorderDataX stays null.
	 */
	private void getBordersData(int intWorldID,int intPlayerID) {

		Integer iPlayerID = 0;
		Integer iWorldID = 0;
		List<TblMultiplayerBorders> mbList;

		// The reset runs before the query, so values from an earlier call never survive into this
		// one, even when the list comes back empty.
		BorderDataX = null;
		BorderCountry1 = 0;
		BTroopsCountry1 = 0;
		BTanksCountry1 = 0;
		BArtilleryCountry1 = 0;
		BAPCCountry1 = 0;
		BRobotsCountry1 = 0;
		BorderCountry2 = 0;
		BTroopsCountry2 = 0;
		BTanksCountry2 = 0;
		BArtilleryCountry2 = 0;
		BAPCCountry2 = 0;
		BRobotsCountry2 = 0;
		BorderCountry3 = 0;
		BTroopsCountry3 = 0;
		BTanksCountry3 = 0;
		BArtilleryCountry3 = 0;
		BAPCCountry3 = 0;
		BRobotsCountry3 = 0;
		BorderCountry4 = 0;
		BTroopsCountry4 = 0;
		BTanksCountry4 = 0;
		BArtilleryCountry4 = 0;
		BAPCCountry4 = 0;
		BRobotsCountry4 = 0;
		BorderCountry5 = 0;
		BTroopsCountry5 = 0;
		BTanksCountry5 = 0;
		BArtilleryCountry5 = 0;
		BAPCCountry5 = 0;
		BRobotsCountry5 = 0;
		BorderCountry6 = 0;
		BTroopsCountry6 = 0;
		BTanksCountry6 = 0;
		BArtilleryCountry6 = 0;
		BAPCCountry6 = 0;
		BRobotsCountry6 = 0;
		BorderCountry7 = 0;
		BTroopsCountry7 = 0;
		BTanksCountry7 = 0;
		BArtilleryCountry7 = 0;
		BAPCCountry7 = 0;
		BRobotsCountry7 = 0;
		BorderCountry8 = 0;
		BTroopsCountry8 = 0;
		BTanksCountry8 = 0;
		BArtilleryCountry8 = 0;
		BAPCCountry8 = 0;
		BRobotsCountry8 = 0;
		BorderCountry9 = 0;
		BTroopsCountry9 = 0;
		BTanksCountry9 = 0;
		BArtilleryCountry9 = 0;
		BAPCCountry9 = 0;
		BRobotsCountry9 = 0;
		BorderCountry10 = 0;
		BTroopsCountry10 = 0;
		BTanksCountry10 = 0;
		BArtilleryCountry10 = 0;
		BAPCCountry10 = 0;
		BRobotsCountry10 = 0;
		BorderCountry11 = 0;
		BTroopsCountry11 = 0;
		BTanksCountry11 = 0;
		BArtilleryCountry11 = 0;
		BAPCCountry11 = 0;
		BRobotsCountry11 = 0;
		BorderCountry12 = 0;
		BTroopsCountry12 = 0;
		BTanksCountry12 = 0;
		BArtilleryCountry12 = 0;
		BAPCCountry12 = 0;
		BRobotsCountry12 = 0;
		BorderCountry13 = 0;
		BTroopsCountry13 = 0;
		BTanksCountry13 = 0;
		BArtilleryCountry13 = 0;
		BAPCCountry13 = 0;
		BRobotsCountry13 = 0;
		BorderCountry14 = 0;
		BTroopsCountry14 = 0;
		BTanksCountry14 = 0;
		BArtilleryCountry14 = 0;
		BAPCCountry14 = 0;
		BRobotsCountry14 = 0;
		BorderCountry15 = 0;
		BTroopsCountry15 = 0;
		BTanksCountry15 = 0;
		BArtilleryCountry15 = 0;
		BAPCCountry15 = 0;
		BRobotsCountry15 = 0;
		BorderCountry16 = 0;
		BTroopsCountry16 = 0;
		BTanksCountry16 = 0;
		BArtilleryCountry16 = 0;
		BAPCCountry16 = 0;
		BRobotsCountry16 = 0;
		BorderCountry17 = 0;
		BTroopsCountry17 = 0;
		BTanksCountry17 = 0;
		BArtilleryCountry17 = 0;
		BAPCCountry17 = 0;
		BRobotsCountry17 = 0;
		BorderCountry18 = 0;
		BTroopsCountry18 = 0;
		BTanksCountry18 = 0;
		BArtilleryCountry18 = 0;
		BAPCCountry18 = 0;
		BRobotsCountry18 = 0;
		BorderCountry19 = 0;
		BTroopsCountry19 = 0;
		BTanksCountry19 = 0;
		BArtilleryCountry19 = 0;
		BAPCCountry19 = 0;
		BRobotsCountry19 = 0;
		BorderCountry20 = 0;
		BTroopsCountry20 = 0;
		BTanksCountry20 = 0;
		BArtilleryCountry20 = 0;
		BAPCCountry20 = 0;
		BRobotsCountry20 = 0;
		BorderCountry21 = 0;
		BTroopsCountry21 = 0;
		BTanksCountry21 = 0;
		BArtilleryCountry21 = 0;
		BAPCCountry21 = 0;
		BRobotsCountry21 = 0;
		BorderCountry22 = 0;
		BTroopsCountry22 = 0;
		BTanksCountry22 = 0;
		BArtilleryCountry22 = 0;
		BAPCCountry22 = 0;
		BRobotsCountry22 = 0;
		BorderCountry23 = 0;
		BTroopsCountry23 = 0;
		BTanksCountry23 = 0;
		BArtilleryCountry23 = 0;
		BAPCCountry23 = 0;
		BRobotsCountry23 = 0;
		BorderCountry24 = 0;
		BTroopsCountry24 = 0;
		BTanksCountry24 = 0;
		BArtilleryCountry24 = 0;
		BAPCCountry24 = 0;
		BRobotsCountry24 = 0;
		BorderCountry25 = 0;
		BTroopsCountry25 = 0;
		BTanksCountry25 = 0;
		BArtilleryCountry25 = 0;
		BAPCCountry25 = 0;
		BRobotsCountry25 = 0;
		BorderCountry26 = 0;
		BTroopsCountry26 = 0;
		BTanksCountry26 = 0;
		BArtilleryCountry26 = 0;
		BAPCCountry26 = 0;
		BRobotsCountry26 = 0;
		BorderCountry27 = 0;
		BTroopsCountry27 = 0;
		BTanksCountry27 = 0;
		BArtilleryCountry27 = 0;
		BAPCCountry27 = 0;
		BRobotsCountry27 = 0;
		BorderCountry28 = 0;
		BTroopsCountry28 = 0;
		BTanksCountry28 = 0;
		BArtilleryCountry28 = 0;
		BAPCCountry28 = 0;
		BRobotsCountry28 = 0;

		// Each row returned is handled in turn, and each row overwrites the same fields. With
		// several rows, the last row processed decides the final values.
		mbList = db.getMultiplayerBordersData(intWorldID,intPlayerID);

		/* loop circle to get the dataset */
		for (TblMultiplayerBorders item :  mbList) {

			// These copies of the row's world and player ids are local and are not read again in
			// this method.
			iWorldID = item.get_worldID();
			iPlayerID = item.get_playerID();
			BorderDataX = item.get_bordersData();

			// A new MCrypt instance is made for every row rather than shared across the loop.
			MCrypt mcrypt = new MCrypt();

			// Decrypting, splitting and parsing all share one try block. Any failure ends the work
			// for this row only, and the loop goes on with the next row.
			try {
					// Clearing cOpenData and BorderDBX before they are rebuilt means a failed
					// decrypt or split never leaves them holding the text of a previous row.
					cOpenData = null;
					// The decrypted bytes are turned into text with the platform default charset,
					// and that text is then split into the flat field list.
					cOpenData = new String(mcrypt.decrypt(BorderDataX));
					BorderDBX = null;
					BorderDBX = Functions.convertStringToArray(cOpenData);

					// The decoded list is read as 28 blocks of six entries, in the order border,
					// troops, tanks, artillery, APC, robots. Country n starts at index (n - 1) *
					// 6. For example, country 10 starts at 54 and its robots sit at 59. Country 28
					// ends at 167, so a full record needs at least 168 entries. Extra entries are
					// ignored.
					BorderCountry1 = Integer.parseInt(BorderDBX[0]);
					BTroopsCountry1 = Integer.parseInt(BorderDBX[1]);
					BTanksCountry1 = Integer.parseInt(BorderDBX[2]);
					BArtilleryCountry1 = Integer.parseInt(BorderDBX[3]);
					BAPCCountry1 = Integer.parseInt(BorderDBX[4]);
					BRobotsCountry1 = Integer.parseInt(BorderDBX[5]);
					// Country 2 begins six entries after country 1, at index 6. Any change to the
					// per-country block size has to shift every index below by the same step.
					BorderCountry2 = Integer.parseInt(BorderDBX[6]);					
					BTroopsCountry2 = Integer.parseInt(BorderDBX[7]);
					BTanksCountry2 = Integer.parseInt(BorderDBX[8]);
					BArtilleryCountry2 = Integer.parseInt(BorderDBX[9]);
					BAPCCountry2 = Integer.parseInt(BorderDBX[10]);
					BRobotsCountry2 = Integer.parseInt(BorderDBX[11]);
					BorderCountry3 = Integer.parseInt(BorderDBX[12]);
					BTroopsCountry3 = Integer.parseInt(BorderDBX[13]);
					BTanksCountry3 = Integer.parseInt(BorderDBX[14]);
					BArtilleryCountry3 = Integer.parseInt(BorderDBX[15]);
					BAPCCountry3 = Integer.parseInt(BorderDBX[16]);
					BRobotsCountry3 = Integer.parseInt(BorderDBX[17]);
					BorderCountry4 = Integer.parseInt(BorderDBX[18]);					
					BTroopsCountry4 = Integer.parseInt(BorderDBX[19]);
					BTanksCountry4 = Integer.parseInt(BorderDBX[20]);
					BArtilleryCountry4 = Integer.parseInt(BorderDBX[21]);
					BAPCCountry4 = Integer.parseInt(BorderDBX[22]);
					BRobotsCountry4 = Integer.parseInt(BorderDBX[23]);
					BorderCountry5 = Integer.parseInt(BorderDBX[24]);					
					BTroopsCountry5 = Integer.parseInt(BorderDBX[25]);
					BTanksCountry5 = Integer.parseInt(BorderDBX[26]);
					BArtilleryCountry5 = Integer.parseInt(BorderDBX[27]);
					BAPCCountry5 = Integer.parseInt(BorderDBX[28]);
					BRobotsCountry5 = Integer.parseInt(BorderDBX[29]);
					BorderCountry6 = Integer.parseInt(BorderDBX[30]);					
					BTroopsCountry6 = Integer.parseInt(BorderDBX[31]);
					BTanksCountry6 = Integer.parseInt(BorderDBX[32]);
					BArtilleryCountry6 = Integer.parseInt(BorderDBX[33]);
					BAPCCountry6 = Integer.parseInt(BorderDBX[34]);
					BRobotsCountry6 = Integer.parseInt(BorderDBX[35]);
					BorderCountry7 = Integer.parseInt(BorderDBX[36]);					
					BTroopsCountry7 = Integer.parseInt(BorderDBX[37]);
					BTanksCountry7 = Integer.parseInt(BorderDBX[38]);
					BArtilleryCountry7 = Integer.parseInt(BorderDBX[39]);
					BAPCCountry7 = Integer.parseInt(BorderDBX[40]);
					BRobotsCountry7 = Integer.parseInt(BorderDBX[41]);
					BorderCountry8 = Integer.parseInt(BorderDBX[42]);					
					BTroopsCountry8 = Integer.parseInt(BorderDBX[43]);
					BTanksCountry8 = Integer.parseInt(BorderDBX[44]);
					BArtilleryCountry8 = Integer.parseInt(BorderDBX[45]);
					BAPCCountry8 = Integer.parseInt(BorderDBX[46]);
					BRobotsCountry8 = Integer.parseInt(BorderDBX[47]);
					BorderCountry9 = Integer.parseInt(BorderDBX[48]);					
					BTroopsCountry9 = Integer.parseInt(BorderDBX[49]);
					BTanksCountry9 = Integer.parseInt(BorderDBX[50]);
					BArtilleryCountry9 = Integer.parseInt(BorderDBX[51]);
					BAPCCountry9 = Integer.parseInt(BorderDBX[52]);
					BRobotsCountry9 = Integer.parseInt(BorderDBX[53]);
					// Index 54 is (10 - 1) * 6. This is the first block whose border value needs a
					// two-digit country number.
					BorderCountry10 = Integer.parseInt(BorderDBX[54]);				
					BTroopsCountry10 = Integer.parseInt(BorderDBX[55]);
					BTanksCountry10 = Integer.parseInt(BorderDBX[56]);
					BArtilleryCountry10 = Integer.parseInt(BorderDBX[57]);
					BAPCCountry10 = Integer.parseInt(BorderDBX[58]);
					BRobotsCountry10 = Integer.parseInt(BorderDBX[59]);
					BorderCountry11 = Integer.parseInt(BorderDBX[60]);					
					BTroopsCountry11 = Integer.parseInt(BorderDBX[61]);
					BTanksCountry11 = Integer.parseInt(BorderDBX[62]);
					BArtilleryCountry11 = Integer.parseInt(BorderDBX[63]);
					BAPCCountry11 = Integer.parseInt(BorderDBX[64]);
					BRobotsCountry11 = Integer.parseInt(BorderDBX[65]);
					BorderCountry12 = Integer.parseInt(BorderDBX[66]);					
					BTroopsCountry12 = Integer.parseInt(BorderDBX[67]);
					BTanksCountry12 = Integer.parseInt(BorderDBX[68]);
					BArtilleryCountry12 = Integer.parseInt(BorderDBX[69]);
					BAPCCountry12 = Integer.parseInt(BorderDBX[70]);
					BRobotsCountry12 = Integer.parseInt(BorderDBX[71]);
					BorderCountry13 = Integer.parseInt(BorderDBX[72]);					
					BTroopsCountry13 = Integer.parseInt(BorderDBX[73]);
					BTanksCountry13 = Integer.parseInt(BorderDBX[74]);
					BArtilleryCountry13 = Integer.parseInt(BorderDBX[75]);
					BAPCCountry13 = Integer.parseInt(BorderDBX[76]);
					BRobotsCountry13 = Integer.parseInt(BorderDBX[77]);
					BorderCountry14 = Integer.parseInt(BorderDBX[78]);					
					BTroopsCountry14 = Integer.parseInt(BorderDBX[79]);
					BTanksCountry14 = Integer.parseInt(BorderDBX[80]);
					BArtilleryCountry14 = Integer.parseInt(BorderDBX[81]);
					BAPCCountry14 = Integer.parseInt(BorderDBX[82]);
					BRobotsCountry14 = Integer.parseInt(BorderDBX[83]);
					// Country 15 starts at 84, that is (15 - 1) * 6.
					BorderCountry15 = Integer.parseInt(BorderDBX[84]);				
					BTroopsCountry15 = Integer.parseInt(BorderDBX[85]);
					BTanksCountry15 = Integer.parseInt(BorderDBX[86]);
					BArtilleryCountry15 = Integer.parseInt(BorderDBX[87]);
					BAPCCountry15 = Integer.parseInt(BorderDBX[88]);
					BRobotsCountry15 = Integer.parseInt(BorderDBX[89]);
					BorderCountry16 = Integer.parseInt(BorderDBX[90]);				
					BTroopsCountry16 = Integer.parseInt(BorderDBX[91]);
					BTanksCountry16 = Integer.parseInt(BorderDBX[92]);
					BArtilleryCountry16 = Integer.parseInt(BorderDBX[93]);
					BAPCCountry16 = Integer.parseInt(BorderDBX[94]);
					BRobotsCountry16 = Integer.parseInt(BorderDBX[95]);
					BorderCountry17 = Integer.parseInt(BorderDBX[96]);					
					BTroopsCountry17 = Integer.parseInt(BorderDBX[97]);
					BTanksCountry17 = Integer.parseInt(BorderDBX[98]);
					BArtilleryCountry17 = Integer.parseInt(BorderDBX[99]);
					BAPCCountry17 = Integer.parseInt(BorderDBX[100]);
					BRobotsCountry17 = Integer.parseInt(BorderDBX[101]);
					BorderCountry18 = Integer.parseInt(BorderDBX[102]);					
					BTroopsCountry18 = Integer.parseInt(BorderDBX[103]);
					BTanksCountry18 = Integer.parseInt(BorderDBX[104]);
					BArtilleryCountry18 = Integer.parseInt(BorderDBX[105]);
					BAPCCountry18 = Integer.parseInt(BorderDBX[106]);
					BRobotsCountry18 = Integer.parseInt(BorderDBX[107]);
					BorderCountry19 = Integer.parseInt(BorderDBX[108]);					
					BTroopsCountry19 = Integer.parseInt(BorderDBX[109]);
					BTanksCountry19 = Integer.parseInt(BorderDBX[110]);
					BArtilleryCountry19 = Integer.parseInt(BorderDBX[111]);
					BAPCCountry19 = Integer.parseInt(BorderDBX[112]);
					BRobotsCountry19 = Integer.parseInt(BorderDBX[113]);
					// Country 20 starts at 114. Its five unit counts follow at 115 to 119 in the
					// same fixed order.
					BorderCountry20 = Integer.parseInt(BorderDBX[114]);				
					BTroopsCountry20 = Integer.parseInt(BorderDBX[115]);
					BTanksCountry20 = Integer.parseInt(BorderDBX[116]);
					BArtilleryCountry20 = Integer.parseInt(BorderDBX[117]);
					BAPCCountry20 = Integer.parseInt(BorderDBX[118]);
					BRobotsCountry20 = Integer.parseInt(BorderDBX[119]);
					BorderCountry21 = Integer.parseInt(BorderDBX[120]);					
					BTroopsCountry21 = Integer.parseInt(BorderDBX[121]);
					BTanksCountry21 = Integer.parseInt(BorderDBX[122]);
					BArtilleryCountry21 = Integer.parseInt(BorderDBX[123]);
					BAPCCountry21 = Integer.parseInt(BorderDBX[124]);
					BRobotsCountry21 = Integer.parseInt(BorderDBX[125]);
					BorderCountry22 = Integer.parseInt(BorderDBX[126]);					
					BTroopsCountry22 = Integer.parseInt(BorderDBX[127]);
					BTanksCountry22 = Integer.parseInt(BorderDBX[128]);
					BArtilleryCountry22 = Integer.parseInt(BorderDBX[129]);
					BAPCCountry22 = Integer.parseInt(BorderDBX[130]);
					BRobotsCountry22 = Integer.parseInt(BorderDBX[131]);
					BorderCountry23 = Integer.parseInt(BorderDBX[132]);					
					BTroopsCountry23 = Integer.parseInt(BorderDBX[133]);
					BTanksCountry23 = Integer.parseInt(BorderDBX[134]);
					BArtilleryCountry23 = Integer.parseInt(BorderDBX[135]);
					BAPCCountry23 = Integer.parseInt(BorderDBX[136]);
					BRobotsCountry23 = Integer.parseInt(BorderDBX[137]);
					BorderCountry24 = Integer.parseInt(BorderDBX[138]);					
					BTroopsCountry24 = Integer.parseInt(BorderDBX[139]);
					BTanksCountry24 = Integer.parseInt(BorderDBX[140]);
					BArtilleryCountry24 = Integer.parseInt(BorderDBX[141]);
					BAPCCountry24 = Integer.parseInt(BorderDBX[142]);
					BRobotsCountry24 = Integer.parseInt(BorderDBX[143]);
					BorderCountry25 = Integer.parseInt(BorderDBX[144]);					
					BTroopsCountry25 = Integer.parseInt(BorderDBX[145]);
					BTanksCountry25 = Integer.parseInt(BorderDBX[146]);
					BArtilleryCountry25 = Integer.parseInt(BorderDBX[147]);
					BAPCCountry25 = Integer.parseInt(BorderDBX[148]);
					BRobotsCountry25 = Integer.parseInt(BorderDBX[149]);
					BorderCountry26 = Integer.parseInt(BorderDBX[150]);					
					BTroopsCountry26 = Integer.parseInt(BorderDBX[151]);
					BTanksCountry26 = Integer.parseInt(BorderDBX[152]);
					BArtilleryCountry26 = Integer.parseInt(BorderDBX[153]);
					BAPCCountry26 = Integer.parseInt(BorderDBX[154]);
					BRobotsCountry26 = Integer.parseInt(BorderDBX[155]);
					BorderCountry27 = Integer.parseInt(BorderDBX[156]);					
					BTroopsCountry27 = Integer.parseInt(BorderDBX[157]);
					BTanksCountry27 = Integer.parseInt(BorderDBX[158]);
					BArtilleryCountry27 = Integer.parseInt(BorderDBX[159]);
					BAPCCountry27 = Integer.parseInt(BorderDBX[160]);
					BRobotsCountry27 = Integer.parseInt(BorderDBX[161]);
					// This is the last block: country 28 uses indexes 162 to 167. The split text
					// must reach this far for every field to be refreshed from the row.
					BorderCountry28 = Integer.parseInt(BorderDBX[162]);					
					BTroopsCountry28 = Integer.parseInt(BorderDBX[163]);
					BTanksCountry28 = Integer.parseInt(BorderDBX[164]);
					BArtilleryCountry28 = Integer.parseInt(BorderDBX[165]);
					BAPCCountry28 = Integer.parseInt(BorderDBX[166]);
					BRobotsCountry28 = Integer.parseInt(BorderDBX[167]);
				} catch (Exception e) {
					// The failure is only printed. Nothing is rethrown, and fields not yet reached
					// keep their earlier values, so callers cannot tell a bad record from a good
					// one by the fields alone.
					e.printStackTrace();
			}
		}
	}
}
