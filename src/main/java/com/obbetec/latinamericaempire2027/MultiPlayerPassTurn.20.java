package com.obbetec.latinamericaempire2027;
import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelations;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

public class MultiPlayerPassTurn extends Activity {

    private final DatabaseHandler db;
    /**
     * Split value arrays from the most recent decryption; DataDBX is reused by both the game data
     * loader and the X relations loader.
     */
    private String[] DataDBT,DataDBX,DataDBY;

    //World and turn data
    private Integer worldID,
                    playerTurn,
                    gameTurnNumber;

    //Multiplayer Games
    private Integer playersPlaying;

    //Save/Restore data
    private String gameData,
            relationsDataT,
            relationsDataX,
            relationsDataY;

    //Client-Server Database - Open Data string
    private String cOpenData;

    //------------------------------------------------

    //Player Verify Data 1
    private Integer verifyGotData1,
    //Player Human/IA 1
                    humanPlayer1,
    //Player Status 1
                    playerStatus1;
    //Player verify Data 2
    private Integer verifyGotData2,
    //Player Human/IA 2
                    humanPlayer2,
    //Player Status 2
                    playerStatus2;
    //Player verify Data 3
    private Integer verifyGotData3,
    //Player Human/IA 3
                    humanPlayer3,
    //Player Status 3
                    playerStatus3;
    //Player verify Data 4
    private Integer verifyGotData4,
    //Player Human/IA 4
                    humanPlayer4,
    //Player Status 4
                    playerStatus4;
    //Player verify Data 5
    private Integer verifyGotData5,
    //Player Human/IA 5
                    humanPlayer5,
    //Player Status 5
                    playerStatus5;
    //Player verify Data 6
    private Integer verifyGotData6,
    //Player Human/IA 6
                    humanPlayer6,
    //Player Status 6
                    playerStatus6;
    //Player verify Data 7
    private Integer verifyGotData7,
    //Player Human/IA 7
                    humanPlayer7,
    //Player Status 7
                    playerStatus7;

    //------------------------------------------------

    //Worlds Multiplayer Game Data
    //------------------------------------------------
    //Themes \ Get Units
    private Integer worldTheme,worldGetCivilians;
    //Countries selected
    private Integer
              countrySelect1,
              countrySelect2,
              countrySelect3,
              countrySelect4,
              countrySelect5,
              countrySelect6,
              countrySelect7;
    //------------------------------------------------
    //Relations Multiplayer Game Data
    private Integer RelationsIDT1,RelationsIDT2,RelationsIDT3,RelationsIDT4,RelationsIDT5,
            RelationsIDT6,RelationsIDT7,RelationsIDT8,RelationsIDT9,RelationsIDT10,
            RelationsIDT11,RelationsIDT12,RelationsIDT13,RelationsIDT14,RelationsIDT15,
            RelationsIDT16,RelationsIDT17,RelationsIDT18,RelationsIDT19,RelationsIDT20,
            RelationsIDT21,RelationsIDT22,RelationsIDT23,RelationsIDT24,RelationsIDT25,
            RelationsIDT26,RelationsIDT27,RelationsIDT28;

    /**
     * RPlayerIDX and RPlayerIDY hold the player id of the relations row last read into that set;
     * the T set has no such field.
     */
    private Integer RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,
            RelationsIDX6,RelationsIDX7,RelationsIDX8,RelationsIDX9,RelationsIDX10,
            RelationsIDX11,RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,
            RelationsIDX16,RelationsIDX17,RelationsIDX18,RelationsIDX19,RelationsIDX20,
            RelationsIDX21,RelationsIDX22,RelationsIDX23,RelationsIDX24,RelationsIDX25,
            RelationsIDX26,RelationsIDX27,RelationsIDX28,RPlayerIDX;

    private Integer RelationsIDY1,RelationsIDY2,RelationsIDY3,RelationsIDY4,RelationsIDY5,
            RelationsIDY6,RelationsIDY7,RelationsIDY8,RelationsIDY9,RelationsIDY10,
            RelationsIDY11,RelationsIDY12,RelationsIDY13,RelationsIDY14,RelationsIDY15,
            RelationsIDY16,RelationsIDY17,RelationsIDY18,RelationsIDY19,RelationsIDY20,
            RelationsIDY21,RelationsIDY22,RelationsIDY23,RelationsIDY24,RelationsIDY25,
            RelationsIDY26,RelationsIDY27,RelationsIDY28,RPlayerIDY;

    /**
     * Loads the game row for world kWorld: player statuses, turn counters and the encrypted game
     * data, then decrypts and splits that data into the per-player human and verify fields.
     */
    private void getMultiplayerGameData(int kWorld) {
        resetGameParameters();
        List<TblMultiplayerGames> mpGames = db.getMultiplayerGamesData(kWorld);
        // With several rows, each pass overwrites the same fields, so the last row wins; with no
        // rows, the fields keep the values set by resetGameParameters.
        for (TblMultiplayerGames cn : mpGames) {
            playerStatus1 = cn.get_playerStatus1();
            playerStatus2 = cn.get_playerStatus2();
            playerStatus3 = cn.get_playerStatus3();
            playerStatus4 = cn.get_playerStatus4();
            playerStatus5 = cn.get_playerStatus5();
            playerStatus6 = cn.get_playerStatus6();
            playerStatus7 = cn.get_playerStatus7();
            playersPlaying = cn.get_playersPlaying();
            playerTurn = cn.get_playerTurn();
            gameTurnNumber = cn.get_gameTurnNumber();
            gameData = cn.get_gameData();
            //Decrypt data received
            MCrypt mCrypt = new MCrypt();
            try {
                // Clearing first means that if decryption throws, cOpenData is left null instead
                // of holding text from an earlier row or call.
                cOpenData = null;
                // Decryption, string conversion and every parse share one try block, so any
                // failure stops assignment at that point; fields already set in this pass keep the
                // new values and the rest keep whatever they held before.
                cOpenData = new String(mCrypt.decrypt(gameData));
                //Data array
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                // The third value of each player block is parsed but not kept
                humanPlayer1 = Integer.parseInt(DataDBX[1]);
                verifyGotData1 = Integer.parseInt(DataDBX[2]);
                // The parse result is discarded, but a non-numeric third value still throws and
                // ends the whole block, leaving later players' fields at their earlier values.
                Integer.parseInt(DataDBX[3]);
                humanPlayer2 = Integer.parseInt(DataDBX[4]);
                verifyGotData2 = Integer.parseInt(DataDBX[5]);
                Integer.parseInt(DataDBX[6]);
                humanPlayer3 = Integer.parseInt(DataDBX[7]);
                verifyGotData3 = Integer.parseInt(DataDBX[8]);
                Integer.parseInt(DataDBX[9]);
                humanPlayer4 = Integer.parseInt(DataDBX[10]);
                verifyGotData4 = Integer.parseInt(DataDBX[11]);
                Integer.parseInt(DataDBX[12]);
                humanPlayer5 = Integer.parseInt(DataDBX[13]);
                verifyGotData5 = Integer.parseInt(DataDBX[14]);
                Integer.parseInt(DataDBX[15]);
                humanPlayer6 = Integer.parseInt(DataDBX[16]);
                verifyGotData6 = Integer.parseInt(DataDBX[17]);
                Integer.parseInt(DataDBX[18]);
                humanPlayer7 = Integer.parseInt(DataDBX[19]);
                verifyGotData7 = Integer.parseInt(DataDBX[20]);
                Integer.parseInt(DataDBX[21]);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads the world row for kWorld into the theme, civilian and country selection fields; with
     * several rows the last one wins, and with none the values from resetWorldParameters stay.
     */
    private void getMultiplayerWorldsData(int kWorld){
        resetWorldParameters();
        List<TblMultiplayerWorlds> mpWorlds = db.getMultiplayerWorldsData(kWorld);
        for (TblMultiplayerWorlds pn : mpWorlds) {
            worldID = pn.get_worldID();
            worldTheme = pn.get_worldTheme();
            worldGetCivilians = pn.get_worldGetCivilians();
            //Countries
            countrySelect1 = pn.get_countrySelect1();
            countrySelect2 = pn.get_countrySelect2();
            countrySelect3 = pn.get_countrySelect3();
            countrySelect4 = pn.get_countrySelect4();
            countrySelect5 = pn.get_countrySelect5();
            countrySelect6 = pn.get_countrySelect6();
            countrySelect7 = pn.get_countrySelect7();
        }
    }

    /**
     * Loads the decrypted relations row of player kPlayer in world kWorld into the T fields. All
     * 28 values are set to 0 first, so a player with no row, or a row that fails to decrypt before
     * parsing, reads as all zeros.
     */
    private void getPlayerRelationDataT(int kWorld,int kPlayer){
        Integer kDataInitial = 0;
        RelationsIDT1 = kDataInitial;
        RelationsIDT2 = kDataInitial;
        RelationsIDT3 = kDataInitial;
        RelationsIDT4 = kDataInitial;
        RelationsIDT5 = kDataInitial;
        RelationsIDT6 = kDataInitial;
        RelationsIDT7 = kDataInitial;
        RelationsIDT8 = kDataInitial;
        RelationsIDT9 = kDataInitial;
        RelationsIDT10 = kDataInitial;
        RelationsIDT11 = kDataInitial;
        RelationsIDT12 = kDataInitial;
        RelationsIDT13 = kDataInitial;
        RelationsIDT14 = kDataInitial;
        RelationsIDT15 = kDataInitial;
        RelationsIDT16 = kDataInitial;
        RelationsIDT17 = kDataInitial;
        RelationsIDT18 = kDataInitial;
        RelationsIDT19 = kDataInitial;
        RelationsIDT20 = kDataInitial;
        RelationsIDT21 = kDataInitial;
        RelationsIDT22 = kDataInitial;
        RelationsIDT23 = kDataInitial;
        RelationsIDT24 = kDataInitial;
        RelationsIDT25 = kDataInitial;
        RelationsIDT26 = kDataInitial;
        RelationsIDT27 = kDataInitial;
        RelationsIDT28 = kDataInitial;

        // Each row overwrites the same 28 fields, so when several rows match, the last one decides
        // the values.
        List<TblMultiplayerRelations> mpRelations = db.getMultiplayerRelationsData(kWorld,kPlayer);
        for (TblMultiplayerRelations cn : mpRelations) {
            relationsDataT = cn.get_relationsData();
            //Decrypt data received
            MCrypt mCrypt = new MCrypt();
            try {
                cOpenData = null;
                // A failure partway through parsing leaves the earlier fields with new values and
                // the later ones at 0, or at the previous row's values when several rows match.
                cOpenData = new String(mCrypt.decrypt(relationsDataT));
                //Data array
                DataDBT = null;
                DataDBT = Functions.convertStringToArray(cOpenData);
                // Indexes 0 to 27 map to fields 1 to 28; an array shorter than 28 entries throws
                // at the first missing index, and extra entries are ignored.
                RelationsIDT1 = Integer.parseInt(DataDBT[0]);
                RelationsIDT2 = Integer.parseInt(DataDBT[1]);
                RelationsIDT3 = Integer.parseInt(DataDBT[2]);
                RelationsIDT4 = Integer.parseInt(DataDBT[3]);
                RelationsIDT5 = Integer.parseInt(DataDBT[4]);
                RelationsIDT6 = Integer.parseInt(DataDBT[5]);
                RelationsIDT7 = Integer.parseInt(DataDBT[6]);
                RelationsIDT8 = Integer.parseInt(DataDBT[7]);
                RelationsIDT9 = Integer.parseInt(DataDBT[8]);
                RelationsIDT10 = Integer.parseInt(DataDBT[9]);
                RelationsIDT11 = Integer.parseInt(DataDBT[10]);
                RelationsIDT12 = Integer.parseInt(DataDBT[11]);
                RelationsIDT13 = Integer.parseInt(DataDBT[12]);
                RelationsIDT14 = Integer.parseInt(DataDBT[13]);
                RelationsIDT15 = Integer.parseInt(DataDBT[14]);
                RelationsIDT16 = Integer.parseInt(DataDBT[15]);
                RelationsIDT17 = Integer.parseInt(DataDBT[16]);
                RelationsIDT18 = Integer.parseInt(DataDBT[17]);
                RelationsIDT19 = Integer.parseInt(DataDBT[18]);
                RelationsIDT20 = Integer.parseInt(DataDBT[19]);
                RelationsIDT21 = Integer.parseInt(DataDBT[20]);
                RelationsIDT22 = Integer.parseInt(DataDBT[21]);
                RelationsIDT23 = Integer.parseInt(DataDBT[22]);
                RelationsIDT24 = Integer.parseInt(DataDBT[23]);
                RelationsIDT25 = Integer.parseInt(DataDBT[24]);
                RelationsIDT26 = Integer.parseInt(DataDBT[25]);
                RelationsIDT27 = Integer.parseInt(DataDBT[26]);
                RelationsIDT28 = Integer.parseInt(DataDBT[27]);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Same as the T loader, but it also keeps the row's player id in RPlayerIDX, which stays 0
     * when no row matches.
     */
    private void getPlayerRelationDataX(int kWorld,int kPlayer){
        Integer kDataInitial = 0;
        RPlayerIDX = kDataInitial;
        RelationsIDX1 = kDataInitial;
        RelationsIDX2 = kDataInitial;
        RelationsIDX3 = kDataInitial;
        RelationsIDX4 = kDataInitial;
        RelationsIDX5 = kDataInitial;
        RelationsIDX6 = kDataInitial;
        RelationsIDX7 = kDataInitial;
        RelationsIDX8 = kDataInitial;
        RelationsIDX9 = kDataInitial;
        RelationsIDX10 = kDataInitial;
        RelationsIDX11 = kDataInitial;
        RelationsIDX12 = kDataInitial;
        RelationsIDX13 = kDataInitial;
        RelationsIDX14 = kDataInitial;
        RelationsIDX15 = kDataInitial;
        RelationsIDX16 = kDataInitial;
        RelationsIDX17 = kDataInitial;
        RelationsIDX18 = kDataInitial;
        RelationsIDX19 = kDataInitial;
        RelationsIDX20 = kDataInitial;
        RelationsIDX21 = kDataInitial;
        RelationsIDX22 = kDataInitial;
        RelationsIDX23 = kDataInitial;
        RelationsIDX24 = kDataInitial;
        RelationsIDX25 = kDataInitial;
        RelationsIDX26 = kDataInitial;
        RelationsIDX27 = kDataInitial;
        RelationsIDX28 = kDataInitial;

        List<TblMultiplayerRelations> mpRelations = db.getMultiplayerRelationsData(kWorld,kPlayer);
        for (TblMultiplayerRelations cn : mpRelations) {
            // The id is stored before decryption, so it is kept even when parsing the relations
            // data fails.
            RPlayerIDX = cn.get_playerID();
            relationsDataX = cn.get_relationsData();
            //Decrypt data received
            MCrypt mCrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mCrypt.decrypt(relationsDataX));
                //Data array
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Same as the X loader, writing to the Y fields and keeping the row's player id in RPlayerIDY,
     * which stays 0 when no row matches.
     */
    private void getPlayerRelationDataY(int kWorld,int kPlayer){
        Integer kDataInitial = 0;
        RPlayerIDY = kDataInitial;
        RelationsIDY1 = kDataInitial;
        RelationsIDY2 = kDataInitial;
        RelationsIDY3 = kDataInitial;
        RelationsIDY4 = kDataInitial;
        RelationsIDY5 = kDataInitial;
        RelationsIDY6 = kDataInitial;
        RelationsIDY7 = kDataInitial;
        RelationsIDY8 = kDataInitial;
        RelationsIDY9 = kDataInitial;
        RelationsIDY10 = kDataInitial;
        RelationsIDY11 = kDataInitial;
        RelationsIDY12 = kDataInitial;
        RelationsIDY13 = kDataInitial;
        RelationsIDY14 = kDataInitial;
        RelationsIDY15 = kDataInitial;
        RelationsIDY16 = kDataInitial;
        RelationsIDY17 = kDataInitial;
        RelationsIDY18 = kDataInitial;
        RelationsIDY19 = kDataInitial;
        RelationsIDY20 = kDataInitial;
        RelationsIDY21 = kDataInitial;
        RelationsIDY22 = kDataInitial;
        RelationsIDY23 = kDataInitial;
        RelationsIDY24 = kDataInitial;
        RelationsIDY25 = kDataInitial;
        RelationsIDY26 = kDataInitial;
        RelationsIDY27 = kDataInitial;
        RelationsIDY28 = kDataInitial;

        List<TblMultiplayerRelations> mpRelations = db.getMultiplayerRelationsData(kWorld,kPlayer);
        for (TblMultiplayerRelations cn : mpRelations) {
            // Set before the try block, so it holds the row's id even if decryption or parsing
            // fails.
            RPlayerIDY = cn.get_playerID();
            relationsDataY = cn.get_relationsData();
            //Decrypt data received
            MCrypt mCrypt = new MCrypt();
            try {
                cOpenData = null;
                cOpenData = new String(mCrypt.decrypt(relationsDataY));
                //Data array
                DataDBY = null;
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
