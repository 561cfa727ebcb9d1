package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyOP;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

@SuppressWarnings("deprecation")
public class MultiPlayerGameSpy  extends Activity  {




    private String[] DataDBX;
    private String[] DataDBY;
    private String[] DataDBZ;


    private Integer InvadeCountryIDY1;

    private Integer InvadeCountryIDY2;

    private Integer InvadeCountryIDY3;

    private Integer InvadeCountryIDY4;

    private Integer InvadeCountryIDY5;

    private Integer InvadeCountryIDY6;

    private Integer InvadeCountryIDY7;

    private Integer InvadeCountryIDY8;

    private Integer InvadeCountryIDY9;

    private Integer InvadeCountryIDY10;

    private Integer InvadeCountryIDY11;

    private Integer InvadeCountryIDY12;

    private Integer InvadeCountryIDY13;

    private Integer InvadeCountryIDY14;

    private Integer InvadeCountryIDY15;

    private Integer InvadeCountryIDY16;

    private Integer InvadeCountryIDY17;

    private Integer InvadeCountryIDY18;

    private Integer InvadeCountryIDY19;

    private Integer InvadeCountryIDY20;

    private Integer InvadeCountryIDY21;

    private Integer InvadeCountryIDY22;

    private Integer InvadeCountryIDY23;

    private Integer InvadeCountryIDY24;

    private Integer InvadeCountryIDY25;

    private Integer InvadeCountryIDY26;

    private Integer InvadeCountryIDY27;

    private Integer InvadeCountryIDY28;

    private Integer SpyCID1;

    private Integer SpyCID2;

    private Integer SpyCID3;

    private Integer SpyCID4;

    private Integer SpyCID5;

    private Integer SpyCID6;

    private Integer SpyCID7;

    private Integer SpyCID8;

    private Integer SpyCID9;

    private Integer SpyCID10;

    private Integer SpyCID11;

    private Integer SpyCID12;

    private Integer SpyCID13;

    private Integer SpyCID14;

    private Integer SpyCID15;

    private Integer SpyCID16;

    private Integer SpyCID17;

    private Integer SpyCID18;

    private Integer SpyCID19;

    private Integer SpyCID20;

    private Integer SpyCID21;

    private Integer SpyCID22;

    private Integer SpyCID23;

    private Integer SpyCID24;

    private Integer SpyCID25;

    private Integer SpyCID26;

    private Integer SpyCID27;

    private Integer SpyCID28;

    private final DatabaseHandler db;

    private Integer langID;

    private String relationsDataY;

    private String relationsDataZ;

    private String seaInvadeDataY;
    private String spyOPData;

    private String cOpenData;

    private Integer  sound;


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

    private Integer RelationsIDY28;

    private Integer RelationsIDZ1;

    private Integer RelationsIDZ2;

    private Integer RelationsIDZ3;

    private Integer RelationsIDZ4;

    private Integer RelationsIDZ5;

    private Integer RelationsIDZ6;

    private Integer RelationsIDZ7;

    private Integer RelationsIDZ8;

    private Integer RelationsIDZ9;

    private Integer RelationsIDZ10;

    private Integer RelationsIDZ11;

    private Integer RelationsIDZ12;

    private Integer RelationsIDZ13;

    private Integer RelationsIDZ14;

    private Integer RelationsIDZ15;

    private Integer RelationsIDZ16;

    private Integer RelationsIDZ17;

    private Integer RelationsIDZ18;

    private Integer RelationsIDZ19;

    private Integer RelationsIDZ20;

    private Integer RelationsIDZ21;

    private Integer RelationsIDZ22;

    private Integer RelationsIDZ23;

    private Integer RelationsIDZ24;

    private Integer RelationsIDZ25;

    private Integer RelationsIDZ26;

    private Integer RelationsIDZ27;

    private Integer RelationsIDZ28;

    // loads and decrypts the Y relations data of a player

    private void getPlayerRelationDataY(int worldID, int playerID) {

        // Every slot is reset to 0 before the loop, so a player with no stored row, or a row that
        // fails to decrypt or parse, leaves zeros rather than values from an earlier call.
        RelationsIDY1 = RelationsIDY2 = RelationsIDY3 = RelationsIDY4 = RelationsIDY5 = RelationsIDY6 = RelationsIDY7 = RelationsIDY8 = RelationsIDY9 = RelationsIDY10 = RelationsIDY11 = RelationsIDY12 = RelationsIDY13 = RelationsIDY14 = RelationsIDY15 = RelationsIDY16 = RelationsIDY17 = RelationsIDY18 = RelationsIDY19 = RelationsIDY20 = RelationsIDY21 = RelationsIDY22 = RelationsIDY23 = RelationsIDY24 = RelationsIDY25 = RelationsIDY26 = RelationsIDY27 = RelationsIDY28 = 0;

        // If the query returns several rows, each one overwrites the slots in turn, so only the
        // last row's values remain when the method returns.
        for (TblMultiplayerRelations cn : db.getMultiplayerRelationsData(worldID, playerID)) {
            relationsDataY = cn.get_relationsData();
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                // The stored relations text must be decrypted before it can be split; any
                // exception from decryption or parsing is caught below and only printed.
                cOpenData = new String(mcrypt.decrypt(relationsDataY));
                DataDBY = null;
                // The decrypted text is expected to hold at least 28 numeric entries; indexes 0 to
                // 27 map to slots 1 to 28, so index 0 fills RelationsIDY1 and index 27 fills
                // RelationsIDY28.
                DataDBY = Functions.convertStringToArray(cOpenData);
                // Assignment runs in order, so if parsing fails partway, for example on a
                // non-numeric entry at index 5, slots 1 to 5 hold the new values while slots 6 to
                // 28 keep the zeros set above.
                RelationsIDY1 = Integer.parseInt(DataDBY[0]);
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
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
        }


    // loads and decrypts the Z relations data of a player

    private void getPlayerRelationDataZ(int worldID, int playerID) {

        // The Z slots are zeroed first for the same reason as the Y slots: missing or unreadable
        // data must leave 0 rather than stale values.
        RelationsIDZ1 = RelationsIDZ2 = RelationsIDZ3 = RelationsIDZ4 = RelationsIDZ5 = RelationsIDZ6 = RelationsIDZ7 = RelationsIDZ8 = RelationsIDZ9 = RelationsIDZ10 = RelationsIDZ11 = RelationsIDZ12 = RelationsIDZ13 = RelationsIDZ14 = RelationsIDZ15 = RelationsIDZ16 = RelationsIDZ17 = RelationsIDZ18 = RelationsIDZ19 = RelationsIDZ20 = RelationsIDZ21 = RelationsIDZ22 = RelationsIDZ23 = RelationsIDZ24 = RelationsIDZ25 = RelationsIDZ26 = RelationsIDZ27 = RelationsIDZ28 = 0;

        // This reads the same relations table as the Y loader, so calling both with the same world
        // and player fills the Y and Z slots with identical values.
        for (TblMultiplayerRelations cn : db.getMultiplayerRelationsData(worldID, playerID)) {
            relationsDataZ = cn.get_relationsData();
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(relationsDataZ));
                DataDBZ = null;
                // The Z loader uses its own array, DataDBZ, so it does not overwrite DataDBY from
                // the Y loader.
                DataDBZ = Functions.convertStringToArray(cOpenData);
                // Slot n takes entry n minus 1, so 28 entries are required; with fewer, the slots
                // filled before the missing index keep their new values and the rest stay 0.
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




    // loads and decrypts the sea invade data of a player

    private void getSeaInvadeDataY(int worldID, int playerID) {

        // All 28 invade slots start at 0, so a player without sea invade data, or with data that
        // cannot be read, is seen as having every slot at 0.
        InvadeCountryIDY1 = InvadeCountryIDY2 = InvadeCountryIDY3 = InvadeCountryIDY4 = InvadeCountryIDY5 = InvadeCountryIDY6 = InvadeCountryIDY7 = InvadeCountryIDY8 = InvadeCountryIDY9 = InvadeCountryIDY10 = InvadeCountryIDY11 = InvadeCountryIDY12 = InvadeCountryIDY13 = InvadeCountryIDY14 = InvadeCountryIDY15 = InvadeCountryIDY16 = InvadeCountryIDY17 = InvadeCountryIDY18 = InvadeCountryIDY19 = InvadeCountryIDY20 = InvadeCountryIDY21 = InvadeCountryIDY22 = InvadeCountryIDY23 = InvadeCountryIDY24 = InvadeCountryIDY25 = InvadeCountryIDY26 = InvadeCountryIDY27 = InvadeCountryIDY28 = 0;

        // With several returned rows, the last row that parses wins; an earlier row's values
        // survive only in the slots a later, failing row did not reach.
        for (TblMultiplayerSeaInvade cn : db.getMultiplayerSeaInvadeData(worldID, playerID)) {
            seaInvadeDataY = cn.get_seaInvadeData();
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(seaInvadeDataY));
                DataDBX = null;
                // Sea invade and spy data both parse into DataDBX, so whichever of the two loaders
                // runs last decides what DataDBX holds afterwards.
                DataDBX = Functions.convertStringToArray(cOpenData);
                // Entries map by position: index 0 to InvadeCountryIDY1 through index 27 to
                // InvadeCountryIDY28, so the stored list must keep this order.
                InvadeCountryIDY1 = Integer.parseInt(DataDBX[0]);
                InvadeCountryIDY2 = Integer.parseInt(DataDBX[1]);
                InvadeCountryIDY3 = Integer.parseInt(DataDBX[2]);
                InvadeCountryIDY4 = Integer.parseInt(DataDBX[3]);
                InvadeCountryIDY5 = Integer.parseInt(DataDBX[4]);
                InvadeCountryIDY6 = Integer.parseInt(DataDBX[5]);
                InvadeCountryIDY7 = Integer.parseInt(DataDBX[6]);
                InvadeCountryIDY8 = Integer.parseInt(DataDBX[7]);
                InvadeCountryIDY9 = Integer.parseInt(DataDBX[8]);
                InvadeCountryIDY10 = Integer.parseInt(DataDBX[9]);
                InvadeCountryIDY11 = Integer.parseInt(DataDBX[10]);
                InvadeCountryIDY12 = Integer.parseInt(DataDBX[11]);
                InvadeCountryIDY13 = Integer.parseInt(DataDBX[12]);
                InvadeCountryIDY14 = Integer.parseInt(DataDBX[13]);
                InvadeCountryIDY15 = Integer.parseInt(DataDBX[14]);
                InvadeCountryIDY16 = Integer.parseInt(DataDBX[15]);
                InvadeCountryIDY17 = Integer.parseInt(DataDBX[16]);
                InvadeCountryIDY18 = Integer.parseInt(DataDBX[17]);
                InvadeCountryIDY19 = Integer.parseInt(DataDBX[18]);
                InvadeCountryIDY20 = Integer.parseInt(DataDBX[19]);
                InvadeCountryIDY21 = Integer.parseInt(DataDBX[20]);
                InvadeCountryIDY22 = Integer.parseInt(DataDBX[21]);
                InvadeCountryIDY23 = Integer.parseInt(DataDBX[22]);
                InvadeCountryIDY24 = Integer.parseInt(DataDBX[23]);
                InvadeCountryIDY25 = Integer.parseInt(DataDBX[24]);
                InvadeCountryIDY26 = Integer.parseInt(DataDBX[25]);
                InvadeCountryIDY27 = Integer.parseInt(DataDBX[26]);
                InvadeCountryIDY28 = Integer.parseInt(DataDBX[27]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    // loads and decrypts the spy operations data of a player

    private void getSpyOPData(int worldID, int playerID) {

        // Spy slots are reset before loading, so a failed or empty load leaves 0 in every slot
        // instead of a previous player's values.
        SpyCID1 = SpyCID2 = SpyCID3 = SpyCID4 = SpyCID5 = SpyCID6 = SpyCID7 = SpyCID8 = SpyCID9 = SpyCID10 = SpyCID11 = SpyCID12 = SpyCID13 = SpyCID14 = SpyCID15 = SpyCID16 = SpyCID17 = SpyCID18 = SpyCID19 = SpyCID20 = SpyCID21 = SpyCID22 = SpyCID23 = SpyCID24 = SpyCID25 = SpyCID26 = SpyCID27 = SpyCID28 = 0;

        // The loop keeps only the values from the last row that parses; fewer than 28 entries
        // leaves the later slots at 0 and ends parsing at the first missing index.
        for (TblMultiplayerSpyOP cn : db.getMultiplayerSpyOPData(worldID, playerID)) {
            spyOPData = cn.get_spyOPData();
            MCrypt mcrypt = new MCrypt();
            try {
                cOpenData = null;
                // The decrypted text is shared through cOpenData with the other loaders, so it
                // holds only the text of the most recent decryption.
                cOpenData = new String(mcrypt.decrypt(spyOPData));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                // The order matters: index 0 goes to SpyCID1 and index 27 to SpyCID28, matching
                // how the other per-slot tables are laid out.
                SpyCID1 = Integer.parseInt(DataDBX[0]);
                SpyCID2 = Integer.parseInt(DataDBX[1]);
                SpyCID3 = Integer.parseInt(DataDBX[2]);
                SpyCID4 = Integer.parseInt(DataDBX[3]);
                SpyCID5 = Integer.parseInt(DataDBX[4]);
                SpyCID6 = Integer.parseInt(DataDBX[5]);
                SpyCID7 = Integer.parseInt(DataDBX[6]);
                SpyCID8 = Integer.parseInt(DataDBX[7]);
                SpyCID9 = Integer.parseInt(DataDBX[8]);
                SpyCID10 = Integer.parseInt(DataDBX[9]);
                SpyCID11 = Integer.parseInt(DataDBX[10]);
                SpyCID12 = Integer.parseInt(DataDBX[11]);
                SpyCID13 = Integer.parseInt(DataDBX[12]);
                SpyCID14 = Integer.parseInt(DataDBX[13]);
                SpyCID15 = Integer.parseInt(DataDBX[14]);
                SpyCID16 = Integer.parseInt(DataDBX[15]);
                SpyCID17 = Integer.parseInt(DataDBX[16]);
                SpyCID18 = Integer.parseInt(DataDBX[17]);
                SpyCID19 = Integer.parseInt(DataDBX[18]);
                SpyCID20 = Integer.parseInt(DataDBX[19]);
                SpyCID21 = Integer.parseInt(DataDBX[20]);
                SpyCID22 = Integer.parseInt(DataDBX[21]);
                SpyCID23 = Integer.parseInt(DataDBX[22]);
                SpyCID24 = Integer.parseInt(DataDBX[23]);
                SpyCID25 = Integer.parseInt(DataDBX[24]);
                SpyCID26 = Integer.parseInt(DataDBX[25]);
                SpyCID27 = Integer.parseInt(DataDBX[26]);
                SpyCID28 = Integer.parseInt(DataDBX[27]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Reads the saved sound and language settings; both fall back to 0 when the settings table
     * returns no rows.
     */
    private void getTblSettingsData() {
        langID = sound = 0;
        Integer win = 0;
        // If several settings rows come back, the last one wins for sound and language.
        for (TblSettings cn : db.getSettingsID()) {
            sound = cn.get_Sound();
            langID = cn.get_LangID();
            // win is a local variable, so the value read here is dropped when the method returns.
            win = cn.get_Win();
        }
    }


}
