package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

public class MultiPlayerGameWar extends Activity {

    /**
     * The database handler is created together with the activity and uses it as its context. All
     * four loaders read through it.
     */
    final DatabaseHandler db = new DatabaseHandler(this);

    private String cOpenData;
    private String[] DataDBX;
    private String[] DataDBY;
    private String[] DataDBZ;

    private Integer worldTheme;
    private Integer countrySelect1,countrySelect2,countrySelect3,countrySelect4,countrySelect5,countrySelect6,countrySelect7;


    /**
     * The X, Y and Z relation fields are three separate sets of 28 values, one per loaded player.
     * They are null until the matching loader has run, and zero or parsed values after that.
     */
    private Integer RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,RelationsIDX8,RelationsIDX9,RelationsIDX10,
            RelationsIDX11,RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,RelationsIDX16,RelationsIDX17,RelationsIDX18,
            RelationsIDX19,RelationsIDX20,RelationsIDX21,RelationsIDX22,RelationsIDX23,RelationsIDX24,RelationsIDX25,RelationsIDX26,RelationsIDX27,RelationsIDX28;

    private Integer RelationsIDY1,RelationsIDY2,RelationsIDY3,RelationsIDY4,RelationsIDY5,RelationsIDY6,RelationsIDY7,RelationsIDY8,RelationsIDY9,RelationsIDY10,
            RelationsIDY11,RelationsIDY12,RelationsIDY13,RelationsIDY14,RelationsIDY15,RelationsIDY16,RelationsIDY17,RelationsIDY18,
            RelationsIDY19,RelationsIDY20,RelationsIDY21,RelationsIDY22,RelationsIDY23,RelationsIDY24,RelationsIDY25,RelationsIDY26,RelationsIDY27,RelationsIDY28;

    private Integer RelationsIDZ1,RelationsIDZ2,RelationsIDZ3,RelationsIDZ4,RelationsIDZ5,RelationsIDZ6,RelationsIDZ7,RelationsIDZ8,RelationsIDZ9,RelationsIDZ10,
            RelationsIDZ11,RelationsIDZ12,RelationsIDZ13,RelationsIDZ14,RelationsIDZ15,RelationsIDZ16,RelationsIDZ17,RelationsIDZ18,
            RelationsIDZ19,RelationsIDZ20,RelationsIDZ21,RelationsIDZ22,RelationsIDZ23,RelationsIDZ24,RelationsIDZ25,RelationsIDZ26,RelationsIDZ27,RelationsIDZ28;

    /**
     * The invasion fields share their 28 positions with the relation lists. They are null until
     * getSeaInvadeDataX has run.
     */
    Integer InvadeCountryIDX1,InvadeCountryIDX2,InvadeCountryIDX3,InvadeCountryIDX4,InvadeCountryIDX5,InvadeCountryIDX6,InvadeCountryIDX7,InvadeCountryIDX8,InvadeCountryIDX9,InvadeCountryIDX10,
            InvadeCountryIDX11,InvadeCountryIDX12,InvadeCountryIDX13,InvadeCountryIDX14,InvadeCountryIDX15,InvadeCountryIDX16,InvadeCountryIDX17,InvadeCountryIDX18,
            InvadeCountryIDX19,InvadeCountryIDX20,InvadeCountryIDX21,InvadeCountryIDX22,InvadeCountryIDX23,InvadeCountryIDX24,InvadeCountryIDX25,InvadeCountryIDX26,InvadeCountryIDX27,InvadeCountryIDX28;

    private String seaInvadeDataX;

    private String relationsDataX,relationsDataY,relationsDataZ;


    /**
     * This method loads the 28 relation values for one player in one world into the RelationsIDX
     * fields. It reads the encrypted text stored for that player, decrypts it, and splits it into
     * a list. Index n of the list fills field n+1; for example, DataDBX[0] fills RelationsIDX1 and
     * DataDBX[27] fills RelationsIDX28.
     */
    private void getPlayerRelationDataX(int worldID,int playerID){

        Integer getPlayerID,getWorldID;
        Integer relationsID1=0,relationsID2=0,relationsID3=0,relationsID4=0,relationsID5=0,relationsID6=0,relationsID7=0,relationsID8=0,relationsID9=0,relationsID10=0,relationsID11=0,relationsID12=0,relationsID13=0,relationsID14=0,
                relationsID15=0,relationsID16=0,relationsID17=0,relationsID18=0,relationsID19=0,relationsID20=0,relationsID21=0,relationsID22=0,relationsID23=0,relationsID24=0,relationsID25=0,relationsID26=0,relationsID27=0,relationsID28=0;


        // The 28 X relation fields are reset to zero before the query. Without this, a world or
        // player with no stored row would keep values from an earlier call.
        RelationsIDX1 = relationsID1;
        RelationsIDX2 = relationsID2;
        RelationsIDX3 = relationsID3;
        RelationsIDX4 = relationsID4;
        RelationsIDX5 = relationsID5;
        RelationsIDX6 = relationsID6;
        RelationsIDX7 = relationsID7;
        RelationsIDX8 = relationsID8;
        RelationsIDX9 = relationsID9;
        RelationsIDX10 = relationsID10;
        RelationsIDX11 = relationsID11;
        RelationsIDX12 = relationsID12;
        RelationsIDX13 = relationsID13;
        RelationsIDX14 = relationsID14;
        RelationsIDX15 = relationsID15;
        RelationsIDX16 = relationsID16;
        RelationsIDX17 = relationsID17;
        RelationsIDX18 = relationsID18;
        RelationsIDX19 = relationsID19;
        RelationsIDX20 = relationsID20;
        RelationsIDX21 = relationsID21;
        RelationsIDX22 = relationsID22;
        RelationsIDX23 = relationsID23;
        RelationsIDX24 = relationsID24;
        RelationsIDX25 = relationsID25;
        RelationsIDX26 = relationsID26;
        RelationsIDX27 = relationsID27;
        RelationsIDX28 = relationsID28;

        // Every row returned for this world and player is decoded in turn, so with several rows
        // the last one that parses wins. With no rows the fields keep the zeros set above.
        for (TblMultiplayerRelations cn : db.getMultiplayerRelationsData(worldID,playerID)) {
            getWorldID = cn.get_worldID();
            getPlayerID = cn.get_playerID();
            relationsDataX = cn.get_relationsData();

            // A new MCrypt is created for each row, so no decryption state carries from one row to
            // the next.
            MCrypt mcrypt = new MCrypt();

            try {
                cOpenData = null;
                // The decrypted bytes become text in the platform default charset. The decoded
                // text must be a list of at least 28 integer entries. Entries past the 28th are
                // ignored.
                cOpenData = new String(mcrypt.decrypt(relationsDataX));
                DataDBX = null;
                // DataDBX is shared with getSeaInvadeDataX, so after either call it holds the list
                // from whichever method ran last. cOpenData is shared by all four loaders in the
                // same way.
                DataDBX = Functions.convertStringToArray(cOpenData);
                // The fields are set one by one. If an entry fails to parse, or the list is
                // shorter than 28, the exception stops the sequence there. Fields already set from
                // this row keep the new values, and the rest keep what they held before: zero, or
                // values from an earlier row.
                RelationsIDX1 = Integer.parseInt(DataDBX[0]);
                RelationsIDX2 = Integer.parseInt(DataDBX[1]);
                RelationsIDX3 = Integer.parseInt(DataDBX[2]);
                RelationsIDX4 = Integer.parseInt(DataDBX[3]);
                RelationsIDX5 = Integer.parseInt(DataDBX[4]);
                RelationsIDX6 = Integer.parseInt(DataDBX[5]);
                RelationsIDX7 = Integer.parseInt(DataDBX[6]);
                RelationsIDX8 = Integer.parseInt(DataDBX[7]);
                RelationsIDX9 = Integer.parseInt(DataDBX[8]);
                RelationsIDX10 = Integer.parseInt(DataDBX[9]);
                RelationsIDX11 = Integer.parseInt(DataDBX[10]);
                RelationsIDX12 = Integer.parseInt(DataDBX[11]);
                RelationsIDX13 = Integer.parseInt(DataDBX[12]);
                RelationsIDX14 = Integer.parseInt(DataDBX[13]);
                RelationsIDX15 = Integer.parseInt(DataDBX[14]);
                RelationsIDX16 = Integer.parseInt(DataDBX[15]);
                RelationsIDX17 = Integer.parseInt(DataDBX[16]);
                RelationsIDX18 = Integer.parseInt(DataDBX[17]);
                RelationsIDX19 = Integer.parseInt(DataDBX[18]);
                RelationsIDX20 = Integer.parseInt(DataDBX[19]);
                RelationsIDX21 = Integer.parseInt(DataDBX[20]);
                RelationsIDX22 = Integer.parseInt(DataDBX[21]);
                RelationsIDX23 = Integer.parseInt(DataDBX[22]);
                RelationsIDX24 = Integer.parseInt(DataDBX[23]);
                RelationsIDX25 = Integer.parseInt(DataDBX[24]);
                RelationsIDX26 = Integer.parseInt(DataDBX[25]);
                RelationsIDX27 = Integer.parseInt(DataDBX[26]);
                RelationsIDX28 = Integer.parseInt(DataDBX[27]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * This method works the same way as getPlayerRelationDataX but fills the RelationsIDY fields.
     * It can therefore hold a second player's relations at the same time as the X set.
     */
    private void getPlayerRelationDataY(int worldID,int playerID){

        Integer getPlayerID,getWorldID;
        Integer relationsID1=0,relationsID2=0,relationsID3=0,relationsID4=0,relationsID5=0,relationsID6=0,relationsID7=0,relationsID8=0,relationsID9=0,relationsID10=0,relationsID11=0,relationsID12=0,relationsID13=0,relationsID14=0,
                relationsID15=0,relationsID16=0,relationsID17=0,relationsID18=0,relationsID19=0,relationsID20=0,relationsID21=0,relationsID22=0,relationsID23=0,relationsID24=0,relationsID25=0,relationsID26=0,relationsID27=0,relationsID28=0;


        // The Y fields are reset to zero first, so a missing row reads as all zeros rather than
        // stale data.
        RelationsIDY1 = relationsID1;
        RelationsIDY2 = relationsID2;
        RelationsIDY3 = relationsID3;
        RelationsIDY4 = relationsID4;
        RelationsIDY5 = relationsID5;
        RelationsIDY6 = relationsID6;
        RelationsIDY7 = relationsID7;
        RelationsIDY8 = relationsID8;
        RelationsIDY9 = relationsID9;
        RelationsIDY10 = relationsID10;
        RelationsIDY11 = relationsID11;
        RelationsIDY12 = relationsID12;
        RelationsIDY13 = relationsID13;
        RelationsIDY14 = relationsID14;
        RelationsIDY15 = relationsID15;
        RelationsIDY16 = relationsID16;
        RelationsIDY17 = relationsID17;
        RelationsIDY18 = relationsID18;
        RelationsIDY19 = relationsID19;
        RelationsIDY20 = relationsID20;
        RelationsIDY21 = relationsID21;
        RelationsIDY22 = relationsID22;
        RelationsIDY23 = relationsID23;
        RelationsIDY24 = relationsID24;
        RelationsIDY25 = relationsID25;
        RelationsIDY26 = relationsID26;
        RelationsIDY27 = relationsID27;
        RelationsIDY28 = relationsID28;

        // This loop follows the same rules as the X loader: the last row that parses wins, and a
        // failure leaves some fields partly updated. Only the Y fields and the DataDBY list are
        // written here.
        for (TblMultiplayerRelations cn : db.getMultiplayerRelationsData(worldID,playerID)) {
            getWorldID = cn.get_worldID();
            getPlayerID = cn.get_playerID();
            relationsDataY = cn.get_relationsData();

            MCrypt mcrypt = new MCrypt();

            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(relationsDataY));
                DataDBY = null;
                // The decoded list needs at least 28 entries. A shorter list throws at the first
                // missing index and is caught below.
                DataDBY = Functions.convertStringToArray(cOpenData);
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
    /**
     * This method works the same way as getPlayerRelationDataX but fills the RelationsIDZ fields,
     * giving a third independent slot.
     */
    private void getPlayerRelationDataZ(int worldID,int playerID){

        Integer getPlayerID,getWorldID;
        Integer relationsID1=0,relationsID2=0,relationsID3=0,relationsID4=0,relationsID5=0,relationsID6=0,relationsID7=0,relationsID8=0,relationsID9=0,relationsID10=0,relationsID11=0,relationsID12=0,relationsID13=0,relationsID14=0,
                relationsID15=0,relationsID16=0,relationsID17=0,relationsID18=0,relationsID19=0,relationsID20=0,relationsID21=0,relationsID22=0,relationsID23=0,relationsID24=0,relationsID25=0,relationsID26=0,relationsID27=0,relationsID28=0;


        // The Z fields are reset to zero first, so a missing row reads as all zeros.
        RelationsIDZ1 = relationsID1;
        RelationsIDZ2 = relationsID2;
        RelationsIDZ3 = relationsID3;
        RelationsIDZ4 = relationsID4;
        RelationsIDZ5 = relationsID5;
        RelationsIDZ6 = relationsID6;
        RelationsIDZ7 = relationsID7;
        RelationsIDZ8 = relationsID8;
        RelationsIDZ9 = relationsID9;
        RelationsIDZ10 = relationsID10;
        RelationsIDZ11 = relationsID11;
        RelationsIDZ12 = relationsID12;
        RelationsIDZ13 = relationsID13;
        RelationsIDZ14 = relationsID14;
        RelationsIDZ15 = relationsID15;
        RelationsIDZ16 = relationsID16;
        RelationsIDZ17 = relationsID17;
        RelationsIDZ18 = relationsID18;
        RelationsIDZ19 = relationsID19;
        RelationsIDZ20 = relationsID20;
        RelationsIDZ21 = relationsID21;
        RelationsIDZ22 = relationsID22;
        RelationsIDZ23 = relationsID23;
        RelationsIDZ24 = relationsID24;
        RelationsIDZ25 = relationsID25;
        RelationsIDZ26 = relationsID26;
        RelationsIDZ27 = relationsID27;
        RelationsIDZ28 = relationsID28;

        // This loop follows the same rules again and writes only the Z fields and DataDBZ.
        for (TblMultiplayerRelations cn : db.getMultiplayerRelationsData(worldID,playerID)) {
            getWorldID = cn.get_worldID();
            getPlayerID = cn.get_playerID();
            relationsDataZ = cn.get_relationsData();

            MCrypt mcrypt = new MCrypt();

            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(relationsDataZ));
                DataDBZ = null;
                // At least 28 integer entries are needed. Index 0 fills RelationsIDZ1, and so on
                // up to index 27 for RelationsIDZ28.
                DataDBZ = Functions.convertStringToArray(cOpenData);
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

    /**
     * This method copies the world's theme and the seven country selections into fields. The other
     * values read here stay local and are dropped when the method returns. resetWorldParameters
     * runs before the query, and if several rows come back, the last row's values remain.
     */
    private void getMultiplayerWorldsData(int worldID){

        Integer getWorldPassword,getPlayersTotal,getPlayersJoined,getWorldWinner,getWorldTime;
        Integer getWorldID,getWorldTurnTime,getWorldGetMoney,getWorldGetCivilians,getWorldAlliances,getPlayerID1,getWorldScore1,getPlayerID2,getWorldScore2,getPlayerID3,getWorldScore3,getPlayerID4,getWorldScore4,getPlayerID5,getWorldScore5,getPlayerID6,getWorldScore6,getPlayerID7,getWorldScore7;
        resetWorldParameters();
        for (TblMultiplayerWorlds cn : db.getMultiplayerWorldsData(worldID)) {
            getWorldID = cn.get_worldID();
            worldTheme = cn.get_worldTheme();
            getWorldTurnTime = cn.get_worldTurnTime();
            getWorldGetMoney = cn.get_worldGetMoney();
            getWorldGetCivilians = cn.get_worldGetCivilians();
            getWorldAlliances = cn.get_worldAlliances();
            getWorldPassword = cn.get_worldPassword();
            // The result of this call is not kept.
            cn.get_worldRandom();
            getPlayersTotal = cn.get_playersTotal();
            getPlayersJoined = cn.get_playersJoined();
            getWorldWinner = cn.get_worldWinner();
            getWorldTime = cn.get_worldTime();

            getPlayerID1 = cn.get_playerID1();
            countrySelect1 = cn.get_countrySelect1();
            getWorldScore1 = cn.get_worldScore1();

            getPlayerID2 = cn.get_playerID2();
            countrySelect2 = cn.get_countrySelect2();
            getWorldScore2 = cn.get_worldScore2();

            getPlayerID3 = cn.get_playerID3();
            countrySelect3 = cn.get_countrySelect3();
            getWorldScore3 = cn.get_worldScore3();

            getPlayerID4 = cn.get_playerID4();
            countrySelect4 = cn.get_countrySelect4();
            getWorldScore4 = cn.get_worldScore4();

            getPlayerID5 = cn.get_playerID5();
            countrySelect5 = cn.get_countrySelect5();
            getWorldScore5 = cn.get_worldScore5();

            getPlayerID6 = cn.get_playerID6();
            countrySelect6 = cn.get_countrySelect6();
            getWorldScore6 = cn.get_worldScore6();

            getPlayerID7 = cn.get_playerID7();
            countrySelect7 = cn.get_countrySelect7();
            getWorldScore7 = cn.get_worldScore7();
        }
    }

    /**
     * This method loads the 28 sea invasion values for one player in one world into the
     * InvadeCountryIDX fields. It uses the same decrypt, split and parse steps as the relation
     * loaders. It is package-private and final, unlike the private relation loaders.
     */
    final void getSeaInvadeDataX(int worldID,int playerID){

        Integer getPlayerID,getWorldID;

        Integer InvadeCountryID1=0,InvadeCountryID2=0,InvadeCountryID3=0,InvadeCountryID4=0,InvadeCountryID5=0,InvadeCountryID6=0,InvadeCountryID7=0,InvadeCountryID8=0,
                InvadeCountryID9=0,InvadeCountryID10=0,InvadeCountryID11=0,InvadeCountryID12=0,InvadeCountryID13=0,InvadeCountryID14=0,InvadeCountryID15=0,InvadeCountryID16=0,
                InvadeCountryID17=0,InvadeCountryID18=0,InvadeCountryID19=0,InvadeCountryID20=0,InvadeCountryID21=0,InvadeCountryID22=0,InvadeCountryID23=0,InvadeCountryID24=0,
                InvadeCountryID25=0,InvadeCountryID26=0,InvadeCountryID27=0,InvadeCountryID28=0;

        // The 28 invasion fields are reset to zero first, so a player with no stored row reads as
        // all zeros.
        InvadeCountryIDX1 = InvadeCountryID1;
        InvadeCountryIDX2 = InvadeCountryID2;
        InvadeCountryIDX3 = InvadeCountryID3;
        InvadeCountryIDX4 = InvadeCountryID4;
        InvadeCountryIDX5 = InvadeCountryID5;
        InvadeCountryIDX6 = InvadeCountryID6;
        InvadeCountryIDX7 = InvadeCountryID7;
        InvadeCountryIDX8 = InvadeCountryID8;
        InvadeCountryIDX9 = InvadeCountryID9;
        InvadeCountryIDX10 = InvadeCountryID10;
        InvadeCountryIDX11 = InvadeCountryID11;
        InvadeCountryIDX12 = InvadeCountryID12;
        InvadeCountryIDX13 = InvadeCountryID13;
        InvadeCountryIDX14 = InvadeCountryID14;
        InvadeCountryIDX15 = InvadeCountryID15;
        InvadeCountryIDX16 = InvadeCountryID16;
        InvadeCountryIDX17 = InvadeCountryID17;
        InvadeCountryIDX18 = InvadeCountryID18;
        InvadeCountryIDX19 = InvadeCountryID19;
        InvadeCountryIDX20 = InvadeCountryID20;
        InvadeCountryIDX21 = InvadeCountryID21;
        InvadeCountryIDX22 = InvadeCountryID22;
        InvadeCountryIDX23 = InvadeCountryID23;
        InvadeCountryIDX24 = InvadeCountryID24;
        InvadeCountryIDX25 = InvadeCountryID25;
        InvadeCountryIDX26 = InvadeCountryID26;
        InvadeCountryIDX27 = InvadeCountryID27;
        InvadeCountryIDX28 = InvadeCountryID28;

        // The last row that parses fully wins. A parse failure leaves the earlier fields set from
        // this row and the later ones unchanged.
        for (TblMultiplayerSeaInvade cn : db.getMultiplayerSeaInvadeData(worldID,playerID)) {
            getWorldID = cn.get_worldID();
            getPlayerID = cn.get_playerID();
            seaInvadeDataX = cn.get_seaInvadeData();

            MCrypt mcrypt = new MCrypt();

            try {
                cOpenData = null;
                cOpenData = new String(mcrypt.decrypt(seaInvadeDataX));
                DataDBX = null;
                // This overwrites the DataDBX list that getPlayerRelationDataX also writes.
                DataDBX = Functions.convertStringToArray(cOpenData);
                // Index 0 fills InvadeCountryIDX1, and so on up to index 27 for
                // InvadeCountryIDX28. A list shorter than 28 entries throws and is caught below.
                InvadeCountryIDX1 = Integer.parseInt(DataDBX[0]);
                InvadeCountryIDX2 = Integer.parseInt(DataDBX[1]);
                InvadeCountryIDX3 = Integer.parseInt(DataDBX[2]);
                InvadeCountryIDX4 = Integer.parseInt(DataDBX[3]);
                InvadeCountryIDX5 = Integer.parseInt(DataDBX[4]);
                InvadeCountryIDX6 = Integer.parseInt(DataDBX[5]);
                InvadeCountryIDX7 = Integer.parseInt(DataDBX[6]);
                InvadeCountryIDX8 = Integer.parseInt(DataDBX[7]);
                InvadeCountryIDX9 = Integer.parseInt(DataDBX[8]);
                InvadeCountryIDX10 = Integer.parseInt(DataDBX[9]);
                InvadeCountryIDX11 = Integer.parseInt(DataDBX[10]);
                InvadeCountryIDX12 = Integer.parseInt(DataDBX[11]);
                InvadeCountryIDX13 = Integer.parseInt(DataDBX[12]);
                InvadeCountryIDX14 = Integer.parseInt(DataDBX[13]);
                InvadeCountryIDX15 = Integer.parseInt(DataDBX[14]);
                InvadeCountryIDX16 = Integer.parseInt(DataDBX[15]);
                InvadeCountryIDX17 = Integer.parseInt(DataDBX[16]);
                InvadeCountryIDX18 = Integer.parseInt(DataDBX[17]);
                InvadeCountryIDX19 = Integer.parseInt(DataDBX[18]);
                InvadeCountryIDX20 = Integer.parseInt(DataDBX[19]);
                InvadeCountryIDX21 = Integer.parseInt(DataDBX[20]);
                InvadeCountryIDX22 = Integer.parseInt(DataDBX[21]);
                InvadeCountryIDX23 = Integer.parseInt(DataDBX[22]);
                InvadeCountryIDX24 = Integer.parseInt(DataDBX[23]);
                InvadeCountryIDX25 = Integer.parseInt(DataDBX[24]);
                InvadeCountryIDX26 = Integer.parseInt(DataDBX[25]);
                InvadeCountryIDX27 = Integer.parseInt(DataDBX[26]);
                InvadeCountryIDX28 = Integer.parseInt(DataDBX[27]);

            } catch (Exception e) {
                // The failure is logged and the row is skipped, with no signal to the caller.
                e.printStackTrace();
            }
        }
    }


}
