package com.obbetec.latinamericaempire2027;

import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsActions;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

/**
 * This class loads the encrypted per-player relation rows for a world from the local database and
 * unpacks each row into 28 integer fields. There are three sets: Z (relations), AID (relations
 * actions) and CID (relations OP).
 */
public class MultiPlayerPassTurn extends Activity {

	//DATABASE
	private final DatabaseHandler db;

	//RELATIONS
	private Integer RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6,
	RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14,
	RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22,
	RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28;
	
	private Integer RelationsAID1, RelationsAID2, RelationsAID3, RelationsAID4, RelationsAID5, RelationsAID6,
	RelationsAID7, RelationsAID8, RelationsAID9, RelationsAID10, RelationsAID11, RelationsAID12, RelationsAID13, RelationsAID14,
	RelationsAID15, RelationsAID16, RelationsAID17, RelationsAID18, RelationsAID19, RelationsAID20, RelationsAID21, RelationsAID22,
	RelationsAID23, RelationsAID24, RelationsAID25, RelationsAID26, RelationsAID27, RelationsAID28;

	private Integer RelationsCID1, RelationsCID2, RelationsCID3, RelationsCID4, RelationsCID5, RelationsCID6,
	RelationsCID7, RelationsCID8, RelationsCID9, RelationsCID10, RelationsCID11, RelationsCID12, RelationsCID13, RelationsCID14,
	RelationsCID15, RelationsCID16, RelationsCID17, RelationsCID18, RelationsCID19, RelationsCID20, RelationsCID21, RelationsCID22,
	RelationsCID23, RelationsCID24, RelationsCID25, RelationsCID26, RelationsCID27, RelationsCID28;

	/**
	 * DataDBZ stores the split relations row. DataDBX is written by both the actions loader and
	 * the OP loader.
	 */
	private String[] DataDBZ, DataDBX;

	//RELATIONS STRINGS
	private String relationsDataZ, relationsAidData, relationsOPData;
	/**
	 * This field holds the most recent decrypted plaintext from any of the three loaders. Each
	 * loader clears it before decrypting, so after a failed decrypt it is null.
	 */
	private String cOpenData;

	//PLAYER RELATION DATA
	private void getPlayerRelationDataZ(int worldId, int playerID) {
		// All 28 fields are reset to 0 first, so a player with no stored row, or a row that fails
		// to decode, reads as all zeros instead of keeping values from an earlier call.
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

		List<TblMultiplayerRelations> contexts = db.getMultiplayerRelationsData(worldId, playerID);

		// Each row overwrites the same 28 fields, so when the query returns more than one row,
		// only the last row that decodes successfully determines the result. An empty list leaves
		// every field at 0.
		for (TblMultiplayerRelations cn : contexts) {

			int world_ID = cn.get_worldID();
			int input_playerID = cn.get_playerID();
			relationsDataZ = cn.get_relationsData();

			MCrypt mcrypt_2 = new MCrypt();
			/* Decrypt */
			try {
				cOpenData = null;
				// Decryption, splitting and parsing share one try block. If any step throws, for
				// example because the text decrypts to fewer than 28 fields
				// (ArrayIndexOutOfBounds) or a field is not an integer (NumberFormatException),
				// the fields assigned before the failure keep their new values and the rest keep
				// their earlier ones, so the set can end up partly updated.
				cOpenData =  new String(mcrypt_2.decrypt( relationsDataZ ));
				DataDBZ = null;
				DataDBZ = Functions.convertStringToArray(cOpenData);

				// The positions are fixed: element n of the decoded list goes to field n+1, and
				// only the first 28 elements are read. Any extra elements are ignored.
				RelationsIDZ1 = Integer.parseInt(DataDBZ[0]);
				RelationsIDZ2 = Integer.parseInt(DataDBZ[1]);
				RelationsIDZ3 = Integer.parseInt(DataDBZ[2]);					
				RelationsIDZ4 = Integer.parseInt(DataDBZ[3]);
				RelationsIDZ5 = Integer.parseInt(DataDBZ[4]);
				RelationsIDZ6 = Integer.parseInt(DataDBZ[5]);
				RelationsIDZ7 = Integer.parseInt(DataDBZ[6]);
				RelationsIDZ8 = Integer.parseInt(DataDBZ[7]);
				RelationsIDZ9 = Integer.parseInt(DataDBZ[8]);					
				RelationsIDZ10 = Integer.parseInt(DataDBZ[9]);
				RelationsIDZ11 = Integer.parseInt(DataDBZ[10]);
				RelationsIDZ12 = Integer.parseInt(DataDBZ[11]);
				RelationsIDZ13 = Integer.parseInt(DataDBZ[12]);
				RelationsIDZ14 = Integer.parseInt(DataDBZ[13]);					
				RelationsIDZ15 = Integer.parseInt(DataDBZ[14]);
				RelationsIDZ16 = Integer.parseInt(DataDBZ[15]);
				RelationsIDZ17 = Integer.parseInt(DataDBZ[16]);
				RelationsIDZ18 = Integer.parseInt(DataDBZ[17]);
				RelationsIDZ19 = Integer.parseInt(DataDBZ[18]);					
				RelationsIDZ20 = Integer.parseInt(DataDBZ[19]);
				RelationsIDZ21 = Integer.parseInt(DataDBZ[20]);
				RelationsIDZ22 = Integer.parseInt(DataDBZ[21]);
				RelationsIDZ23 = Integer.parseInt(DataDBZ[22]);
				RelationsIDZ24 = Integer.parseInt(DataDBZ[23]);					
				RelationsIDZ25 = Integer.parseInt(DataDBZ[24]);
				RelationsIDZ26 = Integer.parseInt(DataDBZ[25]);
				RelationsIDZ27 = Integer.parseInt(DataDBZ[26]);
				RelationsIDZ28 = Integer.parseInt(DataDBZ[27]);

			} catch (Exception e) {
				e.printStackTrace();
			}					
		}		
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	//RELATIONS ACTIONS
	private void getPlayerRelationsActions(int worldId, int playerID) {
		// The same reset rule applies here as for the Z set. With no rows, or with rows that
		// cannot be decoded, every action field stays 0.
		RelationsAID1 = 0;
		RelationsAID2 = 0;
		RelationsAID3 = 0;
		RelationsAID4 = 0;
		RelationsAID5 = 0;
		RelationsAID6 = 0;
		RelationsAID7 = 0;
		RelationsAID8 = 0;
		RelationsAID9 = 0;
		RelationsAID10 = 0;
		RelationsAID11 = 0;
		RelationsAID12 = 0;
		RelationsAID13 = 0;
		RelationsAID14 = 0;
		RelationsAID15 = 0;
		RelationsAID16 = 0;
		RelationsAID17 = 0;
		RelationsAID18 = 0;
		RelationsAID19 = 0;
		RelationsAID20 = 0;
		RelationsAID21 = 0;
		RelationsAID22 = 0;
		RelationsAID23 = 0;
		RelationsAID24 = 0;
		RelationsAID25 = 0;
		RelationsAID26 = 0;
		RelationsAID27 = 0;
		RelationsAID28 = 0;

		List<TblMultiplayerRelationsActions > contextsx = db.getMultiplayerRelationsActionsData(worldId, playerID);

		for (TblMultiplayerRelationsActions cnx : contextsx) {

			int world_ID = cnx.get_worldID();
			int input_playerID = cnx.get_playerID();
			relationsAidData = cnx.get_relationsActionsData();

			MCrypt mcrypt_x = new MCrypt();
			/* Decrypt */
			try {
				cOpenData = null;
				// The MCrypt output is turned into a String with the platform default charset, so
				// the stored text has to decode cleanly under that charset before the list split
				// happens.
				cOpenData =  new String(mcrypt_x.decrypt( relationsAidData ));
				DataDBX = null;
				// DataDBX is shared with getPlayerRelationsOP, so after either method runs it
				// holds the array from whichever method ran most recently.
				DataDBX = Functions.convertStringToArray(cOpenData);

				RelationsAID1 = Integer.parseInt(DataDBX[0]);
				RelationsAID2 = Integer.parseInt(DataDBX[1]);
				RelationsAID3 = Integer.parseInt(DataDBX[2]);					
				RelationsAID4 = Integer.parseInt(DataDBX[3]);
				RelationsAID5 = Integer.parseInt(DataDBX[4]);
				RelationsAID6 = Integer.parseInt(DataDBX[5]);
				RelationsAID7 = Integer.parseInt(DataDBX[6]);
				RelationsAID8 = Integer.parseInt(DataDBX[7]);
				RelationsAID9 = Integer.parseInt(DataDBX[8]);					
				RelationsAID10 = Integer.parseInt(DataDBX[9]);
				RelationsAID11 = Integer.parseInt(DataDBX[10]);
				RelationsAID12 = Integer.parseInt(DataDBX[11]);
				RelationsAID13 = Integer.parseInt(DataDBX[12]);
				RelationsAID14 = Integer.parseInt(DataDBX[13]);					
				RelationsAID15 = Integer.parseInt(DataDBX[14]);
				RelationsAID16 = Integer.parseInt(DataDBX[15]);
				RelationsAID17 = Integer.parseInt(DataDBX[16]);
				RelationsAID18 = Integer.parseInt(DataDBX[17]);
				RelationsAID19 = Integer.parseInt(DataDBX[18]);					
				RelationsAID20 = Integer.parseInt(DataDBX[19]);
				RelationsAID21 = Integer.parseInt(DataDBX[20]);
				RelationsAID22 = Integer.parseInt(DataDBX[21]);
				RelationsAID23 = Integer.parseInt(DataDBX[22]);
				RelationsAID24 = Integer.parseInt(DataDBX[23]);					
				RelationsAID25 = Integer.parseInt(DataDBX[24]);
				RelationsAID26 = Integer.parseInt(DataDBX[25]);
				RelationsAID27 = Integer.parseInt(DataDBX[26]);
				RelationsAID28 = Integer.parseInt(DataDBX[27]);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}			
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	//RELATIONS OP
	private void getPlayerRelationsOP(int worldId, int playerID) {
		// The reset-to-0 rule applies to the OP set as well. Values left over from a previous
		// player or world can never carry into this call.
		RelationsCID1 = 0;
		RelationsCID2 = 0;
		RelationsCID3 = 0;
		RelationsCID4 = 0;
		RelationsCID5 = 0;
		RelationsCID6 = 0;
		RelationsCID7 = 0;
		RelationsCID8 = 0;
		RelationsCID9 = 0;
		RelationsCID10 = 0;
		RelationsCID11 = 0;
		RelationsCID12 = 0;
		RelationsCID13 = 0;
		RelationsCID14 = 0;
		RelationsCID15 = 0;
		RelationsCID16 = 0;
		RelationsCID17 = 0;
		RelationsCID18 = 0;
		RelationsCID19 = 0;
		RelationsCID20 = 0;
		RelationsCID21 = 0;
		RelationsCID22 = 0;
		RelationsCID23 = 0;
		RelationsCID24 = 0;
		RelationsCID25 = 0;
		RelationsCID26 = 0;
		RelationsCID27 = 0;
		RelationsCID28 = 0;

		List<TblMultiplayerRelationsOP > contextsCID = db.getMultiplayerRelationsOPData(worldId, playerID);

		// When there are several rows, the last one that decodes wins, the same as in the other
		// two loaders.
		for (TblMultiplayerRelationsOP cnCID : contextsCID) {

			int world_ID = cnCID.get_worldID();
			int input_playerID = cnCID.get_playerID();
			relationsOPData = cnCID.get_relationsOPData();

			MCrypt mcryptCID = new MCrypt();
			/* Decrypt */
			try {
				cOpenData = null;
				cOpenData =  new String(mcryptCID.decrypt( relationsOPData ));
				// This method reuses DataDBX, not a separate array, so code that reads DataDBX
				// after this call sees OP data rather than the actions data.
				DataDBX = null;
				DataDBX = Functions.convertStringToArray(cOpenData);

				RelationsCID1 = Integer.parseInt(DataDBX[0]);
				RelationsCID2 = Integer.parseInt(DataDBX[1]);
				RelationsCID3 = Integer.parseInt(DataDBX[2]);					
				RelationsCID4 = Integer.parseInt(DataDBX[3]);
				RelationsCID5 = Integer.parseInt(DataDBX[4]);
				RelationsCID6 = Integer.parseInt(DataDBX[5]);
				RelationsCID7 = Integer.parseInt(DataDBX[6]);
				RelationsCID8 = Integer.parseInt(DataDBX[7]);
				RelationsCID9 = Integer.parseInt(DataDBX[8]);					
				RelationsCID10 = Integer.parseInt(DataDBX[9]);
				RelationsCID11 = Integer.parseInt(DataDBX[10]);
				RelationsCID12 = Integer.parseInt(DataDBX[11]);
				RelationsCID13 = Integer.parseInt(DataDBX[12]);
				RelationsCID14 = Integer.parseInt(DataDBX[13]);					
				RelationsCID15 = Integer.parseInt(DataDBX[14]);
				RelationsCID16 = Integer.parseInt(DataDBX[15]);
				RelationsCID17 = Integer.parseInt(DataDBX[16]);
				RelationsCID18 = Integer.parseInt(DataDBX[17]);
				RelationsCID19 = Integer.parseInt(DataDBX[18]);					
				RelationsCID20 = Integer.parseInt(DataDBX[19]);
				RelationsCID21 = Integer.parseInt(DataDBX[20]);
				RelationsCID22 = Integer.parseInt(DataDBX[21]);
				RelationsCID23 = Integer.parseInt(DataDBX[22]);
				RelationsCID24 = Integer.parseInt(DataDBX[23]);					
				RelationsCID25 = Integer.parseInt(DataDBX[24]);
				RelationsCID26 = Integer.parseInt(DataDBX[25]);
				RelationsCID27 = Integer.parseInt(DataDBX[26]);
				RelationsCID28 = Integer.parseInt(DataDBX[27]);

			} catch (Exception e) {
				e.printStackTrace();
			}					
		}
    }

}
