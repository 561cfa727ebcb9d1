package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsActions;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

// Loads diplomacy relation data, relation actions and settings from the database,
// decrypts the stored payloads and copies their values into the activity's fields.
public class MultiPlayerGameDiplomacy extends Activity {

    private final DatabaseHandler db;

    private Integer langID;

    Integer RelationsCID1, RelationsCID2, RelationsCID3, RelationsCID4, RelationsCID5, RelationsCID6, RelationsCID7, RelationsCID8, RelationsCID9, RelationsCID10, RelationsCID11, RelationsCID12, RelationsCID13, RelationsCID14,
            RelationsCID15, RelationsCID16, RelationsCID17, RelationsCID18, RelationsCID19, RelationsCID20, RelationsCID21, RelationsCID22, RelationsCID23, RelationsCID24, RelationsCID25, RelationsCID26, RelationsCID27, RelationsCID28;

    Integer RelationsAID1, RelationsAID2, RelationsAID3, RelationsAID4, RelationsAID5, RelationsAID6, RelationsAID7, RelationsAID8, RelationsAID9, RelationsAID10, RelationsAID11, RelationsAID12, RelationsAID13, RelationsAID14,
            RelationsAID15, RelationsAID16, RelationsAID17, RelationsAID18, RelationsAID19, RelationsAID20, RelationsAID21, RelationsAID22, RelationsAID23, RelationsAID24, RelationsAID25, RelationsAID26, RelationsAID27, RelationsAID28;

    //playerID
    Integer RPlayerIDY;

    //variables decrypt
    Integer RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13,
            RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28;

    Integer RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14,
            RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28;

    private Integer sound;

    private String cOpenData, relationsAidData, relationsDataY, relationsDataZ, relationsOPData;

    private String[] DataDBY, DataDBZ, DataDBX;

//////////////////////////////////////////////////////////////////////////////////////

    final void getPlayerRelationDataY(int _worldID, int _playerID) {

        //playerID
        RPlayerIDY = 0;

        //variables
        RelationsIDY1 = RelationsIDY2 = RelationsIDY3 = RelationsIDY4 = RelationsIDY5 = RelationsIDY6 = RelationsIDY7 = RelationsIDY8 = RelationsIDY9 = RelationsIDY10 = 0;
        // All 28 values are reset before the query runs, so when no row matches they read as 0
        // instead of keeping values from an earlier call.
        RelationsIDY11 = RelationsIDY12 = RelationsIDY13 = RelationsIDY14 = RelationsIDY15 = RelationsIDY16 = RelationsIDY17 = RelationsIDY18 = RelationsIDY19 = RelationsIDY20 = 0;
        RelationsIDY21 = RelationsIDY22 = RelationsIDY23 = RelationsIDY24 = RelationsIDY25 = RelationsIDY26 = RelationsIDY27 = RelationsIDY28 = 0;


        //read from DB
        for (com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations empiresData : db.getMultiplayerRelationsData(_worldID, _playerID)) {

            //worldID
            Integer Wid = empiresData.get_worldID();

            //get playerID
            RPlayerIDY = empiresData.get_playerID(); //playerID

            //relations
            relationsDataY = empiresData.get_relationsData();

            // start MCrypt decrypt data
            MCrypt mcrypt = new MCrypt();

            // Decrypt, split and parse share one try block, so an exception in any of them skips
            // the rest of this row and the loop moves on to the next row.
            try {

                //reset data
                cOpenData = null;

                //get relations decrypted
                cOpenData = new String(mcrypt.decrypt(relationsDataY));

                //reset data
                DataDBY = null;

                //get decrypted string and convert it to arrays
                DataDBY = Functions.convertStringToArray(cOpenData);

                //get all data and convert it to integers
                RelationsIDY1 = Integer.parseInt(DataDBY[0]);
                // Each index is parsed in order, so a short array or a non-numeric entry stops the
                // run at that point: earlier fields keep the new values and later ones keep the
                // zero set above or the value from the previous row.
                RelationsIDY2 = Integer.parseInt(DataDBY[1]);
                RelationsIDY3 = Integer.parseInt(DataDBY[2]);
                RelationsIDY4 = Integer.parseInt(DataDBY[3]);
                RelationsIDY5 = Integer.parseInt(DataDBY[4]);
                RelationsIDY6 = Integer.parseInt(DataDBY[5]);
                RelationsIDY7 = Integer.parseInt(DataDBY[6]);
                RelationsIDY8 = Integer.parseInt(DataDBY[7]);
                RelationsIDY9 = Integer.parseInt(DataDBY[8]);
                RelationsIDY10 = Integer.parseInt(DataDBY[9]);
                RelationsIDY11 = Integer.parseInt(DataDBY[10]);
                RelationsIDY12 = Integer.parseInt(DataDBY[11]);
                RelationsIDY13 = Integer.parseInt(DataDBY[12]);
                RelationsIDY14 = Integer.parseInt(DataDBY[13]);
                RelationsIDY15 = Integer.parseInt(DataDBY[14]);
                RelationsIDY16 = Integer.parseInt(DataDBY[15]);
                RelationsIDY17 = Integer.parseInt(DataDBY[16]);
                RelationsIDY18 = Integer.parseInt(DataDBY[17]);
                RelationsIDY19 = Integer.parseInt(DataDBY[18]);
                RelationsIDY20 = Integer.parseInt(DataDBY[19]);
                RelationsIDY21 = Integer.parseInt(DataDBY[20]);
                RelationsIDY22 = Integer.parseInt(DataDBY[21]);
                RelationsIDY23 = Integer.parseInt(DataDBY[22]);
                RelationsIDY24 = Integer.parseInt(DataDBY[23]);
                RelationsIDY25 = Integer.parseInt(DataDBY[24]);
                RelationsIDY26 = Integer.parseInt(DataDBY[25]);
                RelationsIDY27 = Integer.parseInt(DataDBY[26]);
                RelationsIDY28 = Integer.parseInt(DataDBY[27]);

                //catch Errors
            } catch (Exception e) {
                // A failed decrypt or parse is only printed; the method still returns normally and
                // the caller cannot tell a zero that was stored from a zero left by the reset.
                e.printStackTrace();
            }

        }
    }

    /**
     * Same steps as the Y loader, but the results go into the Z fields and the row's player ID is
     * not saved. Calling this and the Y loader with different player IDs loads two players'
     * relation rows side by side.
     */
    final void getPlayerRelationDataZ(int _worldID, int _playerID) {

        //variables
        RelationsIDZ1 = RelationsIDZ2 = RelationsIDZ3 = RelationsIDZ4 = RelationsIDZ5 = RelationsIDZ6 = RelationsIDZ7 = RelationsIDZ8 = RelationsIDZ9 = RelationsIDZ10 = 0;
        // Reset before reading so that an empty result leaves every Z field at 0.
        RelationsIDZ11 = RelationsIDZ12 = RelationsIDZ13 = RelationsIDZ14 = RelationsIDZ15 = RelationsIDZ16 = RelationsIDZ17 = RelationsIDZ18 = RelationsIDZ19 = RelationsIDZ20 = 0;
        RelationsIDZ21 = RelationsIDZ22 = RelationsIDZ23 = RelationsIDZ24 = RelationsIDZ25 = RelationsIDZ26 = RelationsIDZ27 = RelationsIDZ28 = 0;


        //read from DB
        for (com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations empiresData : db.getMultiplayerRelationsData(_worldID, _playerID)) {

            //where worldID/player ID
            Integer Wid = empiresData.get_worldID();
            // Read from the row but never used. Only the values decoded from the relations payload
            // are kept.
            Integer Pid = empiresData.get_playerID(); //playerID

            //relations
            relationsDataZ = empiresData.get_relationsData();

            // start MCrypt decrypt data
            MCrypt mcrypt = new MCrypt();

            // If the payload does not decrypt or has fewer than 28 entries, the Z fields that were
            // not reached keep their reset or earlier values, and the exception is only printed.
            try {

                //reset data
                cOpenData = null;

                //get relations decrypted
                cOpenData = new String(mcrypt.decrypt(relationsDataZ));

                //reset data
                DataDBZ = null;

                //get decrypted string and convert it to arrays
                DataDBZ = Functions.convertStringToArray(cOpenData);

                //get all data and convert it to integers
                RelationsIDZ1 = Integer.parseInt(DataDBZ[0]);
                // Positions 0 to 27 map to fields 1 to 28. A decoded string with more than 28
                // entries has the extra values ignored.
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

                //catch Errors
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fills RelationsAID1 to RelationsAID28 from the relation actions table for this world and
     * player. If several rows match, the last row that parses wins.
     */
    final void getPlayerRelationsActions(int _worldID, int _pid) {
        // One boxed zero is shared by all 28 assignments below. Integer is immutable, so sharing
        // the object is harmless.
        Integer PRelationsActionID = 0;

        //set to zero
        RelationsAID1 = RelationsAID2 = RelationsAID3 = RelationsAID4 = RelationsAID5 = RelationsAID6 = RelationsAID7 = RelationsAID8 = RelationsAID9 = RelationsAID10 = PRelationsActionID;
        RelationsAID11 = RelationsAID12 = RelationsAID13 = RelationsAID14 = RelationsAID15 = RelationsAID16 = RelationsAID17 = RelationsAID18 = RelationsAID19 = RelationsAID20 = PRelationsActionID;
        RelationsAID21 = RelationsAID22 = RelationsAID23 = RelationsAID24 = RelationsAID25 = RelationsAID26 = RelationsAID27 = RelationsAID28 = PRelationsActionID;

        // Each row overwrites every field it reaches, so the values left at the end come from the
        // last row returned by the query.
        for (com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsActions empires : db.getMultiplayerRelationsActionsData(_worldID, _pid)) {

            Integer WaID = empires.get_worldID();                         //worldID
            Integer PaID = empires.get_playerID();                        //playerID

            relationsAidData = empires.get_relationsActionsData();        //actions

            // start MCrypt decrypt data
            MCrypt mcrypt = new MCrypt();

            // cOpenData is a field shared by all four loaders. Clearing it first means a decrypt
            // failure leaves null, not text left over from another table.
            try { //reset var
                cOpenData = null;

                //get actions decrypted
                cOpenData = new String(mcrypt.decrypt(relationsAidData));

                //reset data
                DataDBX = null;

                //get decrypted string and convert it to arrays
                DataDBX = Functions.convertStringToArray(cOpenData);

                // Entry order must match the order used when the actions payload was written,
                // because fields are bound by position.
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

                //catch Errors
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills RelationsCID1 to RelationsCID28 from the relations OP table in the same way the
     * actions loader fills its fields.
     */
    final void getPlayerRelationsOP(int _worldID, int _pid) {


        //set to zero
        RelationsCID1 = RelationsCID2 = RelationsCID3 = RelationsCID4 = RelationsCID5 = RelationsCID6 = RelationsCID7 = RelationsCID8 = RelationsCID9 = RelationsCID10 = 0;
        RelationsCID11 = RelationsCID12 = RelationsCID13 = RelationsCID14 = RelationsCID15 = RelationsCID16 = RelationsCID17 = RelationsCID18 = RelationsCID19 = RelationsCID20 = 0;
        RelationsCID21 = RelationsCID22 = RelationsCID23 = RelationsCID24 = RelationsCID25 = RelationsCID26 = RelationsCID27 = RelationsCID28 = 0;

        // If the query returns no rows, all CID fields stay 0.
        for (com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsOP empires : db.getMultiplayerRelationsOPData(_worldID, _pid)) {

            Integer WaID = empires.get_worldID();                         //worldID
            Integer PaID = empires.get_playerID();                        //playerID

            relationsOPData = empires.get_relationsOPData();        //OP

            // start MCrypt decrypt data
            MCrypt mcrypt = new MCrypt();

            // DataDBX is also used by the actions loader. Calling the two loaders in turn
            // overwrites the array the other one last filled.
            try { //reset var
                cOpenData = null;

                //get OP data decrypted
                cOpenData = new String(mcrypt.decrypt(relationsOPData));

                //reset data
                DataDBX = null;

                //get decrypted string and convert it to arrays
                DataDBX = Functions.convertStringToArray(cOpenData);

                // Any NumberFormatException stops the run here, so the CID fields after the
                // failing index keep their earlier values.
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

                //catch Errors
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If the settings table has no row, sound and langID stay 0. If it has several rows, the last
     * one wins.
     */
    private void getTblSettingsData() {
        // Both are reset before the loop so that an empty table does not leave values from an
        // earlier call.
        sound = langID = 0;
        for (TblSettings tblsettings : db.getSettingsID()) {
            sound = tblsettings.get_Sound();
            langID = tblsettings.get_LangID();
            // Read but not stored anywhere.
            Integer winS = tblsettings.get_Win();
        }
    }
}
