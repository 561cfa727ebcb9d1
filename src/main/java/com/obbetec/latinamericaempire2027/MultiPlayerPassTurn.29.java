package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBorders;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

public class MultiPlayerPassTurn extends Activity{

	/**
	 * The B-prefixed unit fields and the Border and BTroops fields are read by updateBordersData,
	 * and the Blockade fields are read by updateBlockadeData. Each suffix from 1 to 28 is a
	 * country number.
	 */
	private Integer BAPCCountry1;
	private Integer BAPCCountry10;
	private Integer BAPCCountry11;
	private Integer BAPCCountry12;
	private Integer BAPCCountry13;
	private Integer BAPCCountry14;
	private Integer BAPCCountry15;
	private Integer BAPCCountry16;
	private Integer BAPCCountry17;
	private Integer BAPCCountry18;
	private Integer BAPCCountry19;
	private Integer BAPCCountry2;
	private Integer BAPCCountry20;
	private Integer BAPCCountry21;
	private Integer BAPCCountry22;
	private Integer BAPCCountry23;
	private Integer BAPCCountry24;
	private Integer BAPCCountry25;
	private Integer BAPCCountry26;
	private Integer BAPCCountry27;
	private Integer BAPCCountry28;
	private Integer BAPCCountry3;
	private Integer BAPCCountry4;
	private Integer BAPCCountry5;
	private Integer BAPCCountry6;
	private Integer BAPCCountry7;
	private Integer BAPCCountry8;
	private Integer BAPCCountry9;
	private Integer BArtilleryCountry1;
	private Integer BArtilleryCountry10;
	private Integer BArtilleryCountry11;
	private Integer BArtilleryCountry12;
	private Integer BArtilleryCountry13;
	private Integer BArtilleryCountry14;
	private Integer BArtilleryCountry15;
	private Integer BArtilleryCountry16;
	private Integer BArtilleryCountry17;
	private Integer BArtilleryCountry18;
	private Integer BArtilleryCountry19;
	private Integer BArtilleryCountry2;
	private Integer BArtilleryCountry20;
	private Integer BArtilleryCountry21;
	private Integer BArtilleryCountry22;
	private Integer BArtilleryCountry23;
	private Integer BArtilleryCountry24;
	private Integer BArtilleryCountry25;
	private Integer BArtilleryCountry26;
	private Integer BArtilleryCountry27;
	private Integer BArtilleryCountry28;
	private Integer BArtilleryCountry3;
	private Integer BArtilleryCountry4;
	private Integer BArtilleryCountry5;
	private Integer BArtilleryCountry6;
	private Integer BArtilleryCountry7;
	private Integer BArtilleryCountry8;
	private Integer BArtilleryCountry9;
	private Integer BRobotsCountry1;
	private Integer BRobotsCountry10;
	private Integer BRobotsCountry11;
	private Integer BRobotsCountry12;
	private Integer BRobotsCountry13;
	private Integer BRobotsCountry14;
	private Integer BRobotsCountry15;
	private Integer BRobotsCountry16;
	private Integer BRobotsCountry17;
	private Integer BRobotsCountry18;
	private Integer BRobotsCountry19;
	private Integer BRobotsCountry2;
	private Integer BRobotsCountry20;
	private Integer BRobotsCountry21;
	private Integer BRobotsCountry22;
	private Integer BRobotsCountry23;
	private Integer BRobotsCountry24;
	private Integer BRobotsCountry25;
	private Integer BRobotsCountry26;
	private Integer BRobotsCountry27;
	private Integer BRobotsCountry3;
	private Integer BRobotsCountry4;
	private Integer BRobotsCountry5;
	private Integer BRobotsCountry6;
	private Integer BRobotsCountry7;
	private Integer BRobotsCountry8;
	private Integer BRobotsCountry9;
	private Integer BTanksCountry1;
	private Integer BTanksCountry10;
	private Integer BTanksCountry11;
	private Integer BTanksCountry12;
	private Integer BTanksCountry13;
	private Integer BTanksCountry14;
	private Integer BTanksCountry15;
	private Integer BTanksCountry16;
	private Integer BTanksCountry17;
	private Integer BTanksCountry18;
	private Integer BTanksCountry19;
	private Integer BTanksCountry2;
	private Integer BlockadeCountry1;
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
	private Integer BlockadeCountry2;
	private Integer BlockadeCountry20;
	private Integer BlockadeCountry21;
	private Integer BlockadeCountry22;
	private Integer BlockadeCountry23;
	private Integer BlockadeCountry24;
	private Integer BlockadeCountry25;
	private Integer BlockadeCountry26;
	private Integer BlockadeCountry27;
	private Integer BlockadeCountry3;
	private Integer BlockadeCountry4;
	private Integer BlockadeCountry5;
	private Integer BlockadeCountry6;
	private Integer BlockadeCountry7;
	private Integer BlockadeCountry8;
	private Integer BlockadeCountry9;
	private Integer worldIDGet;
	private Integer BlockadeCountry28;
	/**
	 * This is final and used for every write in the class. All rows written are keyed by
	 * worldIDGet, so that value must be set before any update method runs.
	 */
	private final DatabaseHandler db;
	
	
	/**
	 * Starts the game-update task. The task is created and executed inside runOnUiThread, so
	 * execute() is called on the UI thread even though the request comes from a new thread.
	 */
	private void updateGameProcess() {
		
	
 		 // This thread does no work of its own. It only posts the runnable to the main thread and
 		 // then ends.
 		 Thread waiter = new Thread() {
 		   @Override
 		   public void run() {
 		     runOnUiThread(new Runnable() {
 		       @Override
 		       public void run() {
 		    	
 		    	// A new task instance is created on every call, because an AsyncTask can be
 		    	// executed only once.
 		    	new PostAsyncUpdateGame().execute();
 		         
 		       }
 		     });
 		   }
 		 };
 		 waiter.start();
		
		
	}

	
	// stores the already prepared borders text of one country
	
	
	private void updateBordersDataAfterWar(int country, String bordersDateText) {
	
		
		// Unlike updateBordersData, this writes the text exactly as given, with no encryption or
		// hex step. The caller must pass text already in the stored form.
		db.updateMultiplayerBordersData(new TblMultiplayerBorders(worldIDGet, country, bordersDateText));
			
	}
	
	
	/**
	 * Packs the blockade flags of all 28 countries into one delimited text, encrypts it, and saves
	 * it as the blockade row for the current world.
	 */
	private void updateBlockadeData() {
		
		
		
		// Entries 0 to 27 map to countries 1 to 28 in order, and the last entry is a fixed 0.
		// Country n is read at index n-1.
		Integer[] blockadeData = new Integer[]{BlockadeCountry1, 
										BlockadeCountry2, 
										BlockadeCountry3, 
										BlockadeCountry4, 
										BlockadeCountry5, 
										BlockadeCountry6, 
										BlockadeCountry7, 
										BlockadeCountry8, 
										BlockadeCountry9, 
										BlockadeCountry10, 
										BlockadeCountry11, 
										BlockadeCountry12, 
										BlockadeCountry13, 
										BlockadeCountry14, 
										BlockadeCountry15, 
										BlockadeCountry16, 
										BlockadeCountry17, 
										BlockadeCountry18, 
										BlockadeCountry19, 
										BlockadeCountry20, 
										BlockadeCountry21, 
										BlockadeCountry22, 
										BlockadeCountry23, 
										BlockadeCountry24, 
										BlockadeCountry25, 
										BlockadeCountry26, 
										BlockadeCountry27, 
										BlockadeCountry28, 
										0
										};
		
		// Exactly 29 strings are passed: blockadeData[0] to [27] hold countries 1 to 28, followed
		// by a literal "0". The array's own trailing 0 at index 28 is never read here. A null
		// field becomes the text "null" through String.valueOf(Object), not "0".
		String blockade =  Functions.convertArrayToString(new String[]{String.valueOf(blockadeData[0]),
				String.valueOf(blockadeData[1]), 
				String.valueOf(blockadeData[2]),
				String.valueOf(blockadeData[3]), 
				String.valueOf(blockadeData[4]), 
				String.valueOf(blockadeData[5]),
				String.valueOf(blockadeData[6]), 
				String.valueOf(blockadeData[7]), 
				String.valueOf(blockadeData[8]),
				String.valueOf(blockadeData[9]), 
				String.valueOf(blockadeData[10]), 
				String.valueOf(blockadeData[11]),
				String.valueOf(blockadeData[12]), 
				String.valueOf(blockadeData[13]), 
				String.valueOf(blockadeData[14]), 
				String.valueOf(blockadeData[15]), 
				String.valueOf(blockadeData[16]), 
				String.valueOf(blockadeData[17]), 
				String.valueOf(blockadeData[18]), 
				String.valueOf(blockadeData[19]), 
				String.valueOf(blockadeData[20]), 
				String.valueOf(blockadeData[21]), 
				String.valueOf(blockadeData[22]), 
				String.valueOf(blockadeData[23]), 
				String.valueOf(blockadeData[24]), 
				String.valueOf(blockadeData[25]), 
				String.valueOf(blockadeData[26]), 
				String.valueOf(blockadeData[27]), String.valueOf(0)});

	
		MCrypt mcrypt = new MCrypt();
		
		 // crypt
		
		try {
			
			 // The plain list is encrypted and then stored as hex text. If encryption or the write
			 // throws, the stack trace is printed and no blockade row is written for this world,
			 // so the stored data keeps its previous value.
			 byte[] encrypted = mcrypt.encrypt(blockade);
			 String blockadeCrypt = MCrypt.bytesToHex(encrypted);
			 
			 db.updateMultiplayerBlockadeData(new TblMultiplayerBlockade(worldIDGet, blockadeCrypt));
			
		} catch (Exception e) {

			e.printStackTrace();
		}
		
		
		
		    
	}
	
	
	/**
	 * Builds the full border and unit table of all 28 countries from the fields, encrypts it, and
	 * saves it under the given country for the current world.
	 */
	private void updateBordersData(int country) {
		
		
		
		// The array is grouped per country in a fixed order: border, troops, tanks, artillery,
		// APC, robots, for countries 1 to 28, with a trailing 0 at index 168. Reordering entries
		// here changes which value lands in which field of the stored text.
		Integer[] updateBordersData = new Integer[]{BorderCountry1, BTroopsCountry1, BTanksCountry1, BArtilleryCountry1, BAPCCountry1, BRobotsCountry1,
								BorderCountry2, BTroopsCountry2, BTanksCountry2, BArtilleryCountry2, BAPCCountry2, BRobotsCountry2,
								BorderCountry3, BTroopsCountry3, BTanksCountry3, BArtilleryCountry3, BAPCCountry3, BRobotsCountry3,
								BorderCountry4, BTroopsCountry4, BTanksCountry4, BArtilleryCountry4, BAPCCountry4, BRobotsCountry4,
								BorderCountry5, BTroopsCountry5, BTanksCountry5, BArtilleryCountry5, BAPCCountry5, BRobotsCountry5,
								BorderCountry6, BTroopsCountry6, BTanksCountry6, BArtilleryCountry6, BAPCCountry6, BRobotsCountry6,
								BorderCountry7, BTroopsCountry7, BTanksCountry7, BArtilleryCountry7, BAPCCountry7, BRobotsCountry7,
								BorderCountry8, BTroopsCountry8, BTanksCountry8, BArtilleryCountry8, BAPCCountry8, BRobotsCountry8,
								BorderCountry9, BTroopsCountry9, BTanksCountry9, BArtilleryCountry9, BAPCCountry9, BRobotsCountry9,
								BorderCountry10, BTroopsCountry10, BTanksCountry10, BArtilleryCountry10, BAPCCountry10, BRobotsCountry10,
								BorderCountry11, BTroopsCountry11, BTanksCountry11, BArtilleryCountry11, BAPCCountry11, BRobotsCountry11,
								BorderCountry12, BTroopsCountry12, BTanksCountry12, BArtilleryCountry12, BAPCCountry12, BRobotsCountry12,
								BorderCountry13, BTroopsCountry13, BTanksCountry13, BArtilleryCountry13, BAPCCountry13, BRobotsCountry13,
								BorderCountry14, BTroopsCountry14, BTanksCountry14, BArtilleryCountry14, BAPCCountry14, BRobotsCountry14,
								BorderCountry15, BTroopsCountry15, BTanksCountry15, BArtilleryCountry15, BAPCCountry15, BRobotsCountry15,
								BorderCountry16, BTroopsCountry16, BTanksCountry16, BArtilleryCountry16, BAPCCountry16, BRobotsCountry16,
								BorderCountry17, BTroopsCountry17, BTanksCountry17, BArtilleryCountry17, BAPCCountry17, BRobotsCountry17,
								BorderCountry18, BTroopsCountry18, BTanksCountry18, BArtilleryCountry18, BAPCCountry18, BRobotsCountry18,
								BorderCountry19, BTroopsCountry19, BTanksCountry19, BArtilleryCountry19, BAPCCountry19, BRobotsCountry19,
								BorderCountry20, BTroopsCountry20, BTanksCountry20, BArtilleryCountry20, BAPCCountry20, BRobotsCountry20,
								BorderCountry21, BTroopsCountry21, BTanksCountry21, BArtilleryCountry21, BAPCCountry21, BRobotsCountry21,
								BorderCountry22, BTroopsCountry22, BTanksCountry22, BArtilleryCountry22, BAPCCountry22, BRobotsCountry22,
								BorderCountry23, BTroopsCountry23, BTanksCountry23, BArtilleryCountry23, BAPCCountry23, BRobotsCountry23,
								BorderCountry24, BTroopsCountry24, BTanksCountry24, BArtilleryCountry24, BAPCCountry24, BRobotsCountry24,
								BorderCountry25, BTroopsCountry25, BTanksCountry25, BArtilleryCountry25, BAPCCountry25, BRobotsCountry25,
								BorderCountry26, BTroopsCountry26, BTanksCountry26, BArtilleryCountry26, BAPCCountry26, BRobotsCountry26,
								BorderCountry27, BTroopsCountry27, BTanksCountry27, BArtilleryCountry27, BAPCCountry27, BRobotsCountry27,
								BorderCountry28, BTroopsCountry28, BTanksCountry28, BArtilleryCountry28, BAPCCountry28, BRobotsCountry28,

								0
								};
		
		// The flat list has 28 countries times 6 values, which is indices 0 to 167, followed by a
		// literal "0", so the text always holds 169 fields. Each country's six values sit in the
		// same order as the array above, so index 6*(n-1) is BorderCountry n. For example, country
		// 3 starts at index 12 and its robots value is at index 17. Any reader of this text
		// depends on that order and count.
		String bordersDataText =  Functions.convertArrayToString(new String[]{String.valueOf(updateBordersData[0]), String.valueOf(updateBordersData[1]), 
				String.valueOf(updateBordersData[2]), String.valueOf(updateBordersData[3]), String.valueOf(updateBordersData[4]), String.valueOf(updateBordersData[5]),
				String.valueOf(updateBordersData[6]), String.valueOf(updateBordersData[7]), String.valueOf(updateBordersData[8]), String.valueOf(updateBordersData[9]),
				String.valueOf(updateBordersData[10]), String.valueOf(updateBordersData[11]), String.valueOf(updateBordersData[12]), String.valueOf(updateBordersData[13]),
				String.valueOf(updateBordersData[14]), String.valueOf(updateBordersData[15]), String.valueOf(updateBordersData[16]), String.valueOf(updateBordersData[17]),
				String.valueOf(updateBordersData[18]), String.valueOf(updateBordersData[19]), String.valueOf(updateBordersData[20]), String.valueOf(updateBordersData[21]),
				String.valueOf(updateBordersData[22]), String.valueOf(updateBordersData[23]), String.valueOf(updateBordersData[24]), String.valueOf(updateBordersData[25]),
				String.valueOf(updateBordersData[26]), String.valueOf(updateBordersData[27]), String.valueOf(updateBordersData[28]), String.valueOf(updateBordersData[29]),
				String.valueOf(updateBordersData[30]), String.valueOf(updateBordersData[31]), String.valueOf(updateBordersData[32]), String.valueOf(updateBordersData[33]),
				String.valueOf(updateBordersData[34]), String.valueOf(updateBordersData[35]), String.valueOf(updateBordersData[36]), String.valueOf(updateBordersData[37]),
				String.valueOf(updateBordersData[38]), String.valueOf(updateBordersData[39]), String.valueOf(updateBordersData[40]), String.valueOf(updateBordersData[41]),
				String.valueOf(updateBordersData[42]), String.valueOf(updateBordersData[43]), String.valueOf(updateBordersData[44]), String.valueOf(updateBordersData[45]),
				String.valueOf(updateBordersData[46]), String.valueOf(updateBordersData[47]), String.valueOf(updateBordersData[48]), String.valueOf(updateBordersData[49]),
				String.valueOf(updateBordersData[50]), String.valueOf(updateBordersData[51]), String.valueOf(updateBordersData[52]), String.valueOf(updateBordersData[53]),
				String.valueOf(updateBordersData[54]), String.valueOf(updateBordersData[55]), String.valueOf(updateBordersData[56]), String.valueOf(updateBordersData[57]),
				String.valueOf(updateBordersData[58]), String.valueOf(updateBordersData[59]), String.valueOf(updateBordersData[60]), String.valueOf(updateBordersData[61]),
				String.valueOf(updateBordersData[62]), String.valueOf(updateBordersData[63]), String.valueOf(updateBordersData[64]), String.valueOf(updateBordersData[65]),
				String.valueOf(updateBordersData[66]), String.valueOf(updateBordersData[67]), String.valueOf(updateBordersData[68]), String.valueOf(updateBordersData[69]),
				String.valueOf(updateBordersData[70]), String.valueOf(updateBordersData[71]), String.valueOf(updateBordersData[72]), String.valueOf(updateBordersData[73]),
				String.valueOf(updateBordersData[74]), String.valueOf(updateBordersData[75]), String.valueOf(updateBordersData[76]), String.valueOf(updateBordersData[77]),
				String.valueOf(updateBordersData[78]), String.valueOf(updateBordersData[79]), String.valueOf(updateBordersData[80]), String.valueOf(updateBordersData[81]),
				String.valueOf(updateBordersData[82]), String.valueOf(updateBordersData[83]), String.valueOf(updateBordersData[84]), String.valueOf(updateBordersData[85]),
				String.valueOf(updateBordersData[86]), String.valueOf(updateBordersData[87]), String.valueOf(updateBordersData[88]), String.valueOf(updateBordersData[89]),
				String.valueOf(updateBordersData[90]), String.valueOf(updateBordersData[91]), String.valueOf(updateBordersData[92]), String.valueOf(updateBordersData[93]),
				String.valueOf(updateBordersData[94]), String.valueOf(updateBordersData[95]), String.valueOf(updateBordersData[96]), String.valueOf(updateBordersData[97]),
				String.valueOf(updateBordersData[98]), String.valueOf(updateBordersData[99]), String.valueOf(updateBordersData[100]), String.valueOf(updateBordersData[101]),
				String.valueOf(updateBordersData[102]), String.valueOf(updateBordersData[103]), String.valueOf(updateBordersData[104]), String.valueOf(updateBordersData[105]),
				String.valueOf(updateBordersData[106]), String.valueOf(updateBordersData[107]), String.valueOf(updateBordersData[108]), String.valueOf(updateBordersData[109]),
				String.valueOf(updateBordersData[110]), String.valueOf(updateBordersData[111]), String.valueOf(updateBordersData[112]), String.valueOf(updateBordersData[113]),
				String.valueOf(updateBordersData[114]), String.valueOf(updateBordersData[115]), String.valueOf(updateBordersData[116]), String.valueOf(updateBordersData[117]),
				String.valueOf(updateBordersData[118]), String.valueOf(updateBordersData[119]), String.valueOf(updateBordersData[120]), String.valueOf(updateBordersData[121]),
				String.valueOf(updateBordersData[122]), String.valueOf(updateBordersData[123]), String.valueOf(updateBordersData[124]), String.valueOf(updateBordersData[125]),
				String.valueOf(updateBordersData[126]), String.valueOf(updateBordersData[127]), String.valueOf(updateBordersData[128]), String.valueOf(updateBordersData[129]),
				String.valueOf(updateBordersData[130]), String.valueOf(updateBordersData[131]), String.valueOf(updateBordersData[132]), String.valueOf(updateBordersData[133]),
				String.valueOf(updateBordersData[134]), String.valueOf(updateBordersData[135]), String.valueOf(updateBordersData[136]), String.valueOf(updateBordersData[137]),
				String.valueOf(updateBordersData[138]), String.valueOf(updateBordersData[139]), String.valueOf(updateBordersData[140]), String.valueOf(updateBordersData[141]),
				String.valueOf(updateBordersData[142]), String.valueOf(updateBordersData[143]), String.valueOf(updateBordersData[144]), String.valueOf(updateBordersData[145]),
				String.valueOf(updateBordersData[146]), String.valueOf(updateBordersData[147]), String.valueOf(updateBordersData[148]), String.valueOf(updateBordersData[149]),
				String.valueOf(updateBordersData[150]), String.valueOf(updateBordersData[151]), String.valueOf(updateBordersData[152]), String.valueOf(updateBordersData[153]),
				String.valueOf(updateBordersData[154]), String.valueOf(updateBordersData[155]), String.valueOf(updateBordersData[156]), String.valueOf(updateBordersData[157]),
				String.valueOf(updateBordersData[158]), String.valueOf(updateBordersData[159]), String.valueOf(updateBordersData[160]), String.valueOf(updateBordersData[161]),
				String.valueOf(updateBordersData[162]), String.valueOf(updateBordersData[163]), String.valueOf(updateBordersData[164]), String.valueOf(updateBordersData[165]),
				String.valueOf(updateBordersData[166]), String.valueOf(updateBordersData[167]), String.valueOf(0)});

	MCrypt mcrypt = new MCrypt();
	
	 // crypt
	
	try {
		
		// As with the blockade, the borders text is stored only in encrypted hex form. Any
		// exception skips the database write for this country and leaves its previous row
		// unchanged.
		byte[] encrypted = mcrypt.encrypt(bordersDataText);
		 String bordersDataTextCrypt = MCrypt.bytesToHex(encrypted);
		 
		 // The row is keyed by world and by the country passed in, but the content always covers
		 // all 28 countries' border values, not only that country.
		 db.updateMultiplayerBordersData(new TblMultiplayerBorders(worldIDGet, country, bordersDataTextCrypt));
		
	} catch (Exception e) {

		e.printStackTrace();
	}
	    
}

	
	/**
	 * Continues after the update task: it first marks the pass-turn step for this world in the
	 * database, then opens the lobby wait screen.
	 */
	private void runAfterPostAsyncUpdateGame() {
		
		
		// This runs before the new activity is started, so the lobby screen sees the updated
		// database state when it opens.
		db.readyPassTurnMultiplayer1(worldIDGet);
	      
        Intent i = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
		
		// Set Bundle Data
		Bundle b = new Bundle();
		
		// The lobby screen reads these keys. worldID selects the world, and multiOption is always
		// 1 from this path.
		b.putInt("worldID", worldIDGet);
		b.putInt("multiOption", 1);
		// Pass Bundle to Activity
		i.putExtras(b);
	
		startActivity(i);
		// Finishing removes this activity, so pressing back from the lobby does not return to the
		// pass-turn screen.
		finish();
	}

	
}
