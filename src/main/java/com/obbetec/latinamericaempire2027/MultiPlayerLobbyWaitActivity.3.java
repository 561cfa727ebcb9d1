package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerEconomyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerMessages;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Waiting screen of a multiplayer lobby that copies game state, messages and economy news from
 * field values into the local database.
 */
@SuppressLint(value = "SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {
    /**
     * Built with this activity as its context when the instance is created, before onCreate runs.
     */
    private final DatabaseHandler db = new DatabaseHandler(this);

    private Integer worldIDGet;
    private Integer playerID1, playerID2, playerID3, playerID4, playerID5, playerID6, playerID7;
    private Integer playerStatus1, playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7;
    private Integer mID, mSenderID, mReceiverID, mMessage, mCountry;
    private String allEconomyNews;
    private String cOpenData, dataUse;
    private String data1, data2, data3, data4, data5, data6, data7, data8, data9, data10;
    private String data11, data12, data13, data14, data15, data16, data17, data18, data19, data20;
    private String data21, data22, data23, data24, data25, data26, data27, data28, data29, data30;
    private String data31, data32, data33, data34, data35, data36, data37, data38, data39, data40;
    private String data41, data42, data43, data44, data45, data46, data47, data48, data49, data50;
    private String data51, data52, data53, data54, data55, data56, data57, data58, data59, data60;
    private String data61, data62, data63, data64, data65, data66, data67, data68, data69, data70;

    private String[] DataDBX;
    private Integer playersJoined, playerTurn;
    private Integer worldID, economyNewsWorldID, economyPlayerID, economyNewsID, gameTurnNumber, worldTurnTime, gamePlayTime;
    private String gameDataArray, economyNewsData;
    private Integer getGameTurnNumber;

    /**
     * Writes one game row from the current field values; all of them must be set before the call,
     * since whatever they hold, null included, is passed on unchanged.
     */
    private void addMultiplayerGameData() {
        db.addMultiplayerGamesData(new TblMultiplayerGames(worldID,
                playerID1, playerStatus1, playerID2, playerStatus2, playerID3, playerStatus3, playerID4,
                playerStatus4, playerID5, playerStatus5, playerID6, playerStatus6, playerID7, playerStatus7,
                playersJoined, playerTurn, gameTurnNumber, worldTurnTime, gamePlayTime, gameDataArray));
    }

    /**
     * Writes one message row under worldIDGet rather than worldID; the last value is always 0
     * here.
     */
    private void addMultiplayerMessageData() {
        db.addMultiplayerMessageData(new TblMultiplayerMessages(mID, worldIDGet, mSenderID, mReceiverID, mMessage, mCountry, 0));
    }

    /**
     * Splits allEconomyNews into 70 encrypted slots, decrypts each usable one and stores it as a
     * separate economy news row.
     */
    private void addEconomyNews() {
        //reset data parameters
        resetDataParameters();
        DataDBX = null;
        DataDBX = Functions.convertStringToArray(allEconomyNews);
        // The split array must hold at least 70 entries, because each slot from index 0 to 69 is
        // read directly and a shorter array throws before any news is stored.
        data1 = DataDBX[0];
        data2 = DataDBX[1];
        data3 = DataDBX[2];
        data4 = DataDBX[3];
        data5 = DataDBX[4];
        data6 = DataDBX[5];
        data7 = DataDBX[6];
        data8 = DataDBX[7];
        data9 = DataDBX[8];
        data10 = DataDBX[9];
        data11 = DataDBX[10];
        data12 = DataDBX[11];
        data13 = DataDBX[12];
        data14 = DataDBX[13];
        data15 = DataDBX[14];
        data16 = DataDBX[15];
        data17 = DataDBX[16];
        data18 = DataDBX[17];
        data19 = DataDBX[18];
        data20 = DataDBX[19];
        data21 = DataDBX[20];
        data22 = DataDBX[21];
        data23 = DataDBX[22];
        data24 = DataDBX[23];
        data25 = DataDBX[24];
        data26 = DataDBX[25];
        data27 = DataDBX[26];
        data28 = DataDBX[27];
        data29 = DataDBX[28];
        data30 = DataDBX[29];
        data31 = DataDBX[30];
        data32 = DataDBX[31];
        data33 = DataDBX[32];
        data34 = DataDBX[33];
        data35 = DataDBX[34];
        data36 = DataDBX[35];
        data37 = DataDBX[36];
        data38 = DataDBX[37];
        data39 = DataDBX[38];
        data40 = DataDBX[39];
        data41 = DataDBX[40];
        data42 = DataDBX[41];
        data43 = DataDBX[42];
        data44 = DataDBX[43];
        data45 = DataDBX[44];
        data46 = DataDBX[45];
        data47 = DataDBX[46];
        data48 = DataDBX[47];
        data49 = DataDBX[48];
        data50 = DataDBX[49];
        data51 = DataDBX[50];
        data52 = DataDBX[51];
        data53 = DataDBX[52];
        data54 = DataDBX[53];
        data55 = DataDBX[54];
        data56 = DataDBX[55];
        data57 = DataDBX[56];
        data58 = DataDBX[57];
        data59 = DataDBX[58];
        data60 = DataDBX[59];
        data61 = DataDBX[60];
        data62 = DataDBX[61];
        data63 = DataDBX[62];
        data64 = DataDBX[63];
        data65 = DataDBX[64];
        data66 = DataDBX[65];
        data67 = DataDBX[66];
        data68 = DataDBX[67];
        data69 = DataDBX[68];
        data70 = DataDBX[69];
        // Each pass takes the first still-filled slot and clears it, so entries are handled in
        // order from data1 to data70, each at most once; 70 passes are enough to visit every slot.
        for (int i = 1; i <= 70; i++) {
            // The cleared slot is what keeps the next pass from picking the same entry again.
            if (data1 != null) {
                cOpenData = data1;
                data1 = null;
            } else if (data2 != null) {
                cOpenData = data2;
                data2 = null;
            } else if (data3 != null) {
                cOpenData = data3;
                data3 = null;
            } else if (data4 != null) {
                cOpenData = data4;
                data4 = null;
            } else if (data5 != null) {
                cOpenData = data5;
                data5 = null;
            } else if (data6 != null) {
                cOpenData = data6;
                data6 = null;
            } else if (data7 != null) {
                cOpenData = data7;
                data7 = null;
            } else if (data8 != null) {
                cOpenData = data8;
                data8 = null;
            } else if (data9 != null) {
                cOpenData = data9;
                data9 = null;
            } else if (data10 != null) {
                cOpenData = data10;
                data10 = null;
            } else if (data11 != null) {
                cOpenData = data11;
                data11 = null;
            } else if (data12 != null) {
                cOpenData = data12;
                data12 = null;
            } else if (data13 != null) {
                cOpenData = data13;
                data13 = null;
            } else if (data14 != null) {
                cOpenData = data14;
                data14 = null;
            } else if (data15 != null) {
                cOpenData = data15;
                data15 = null;
            } else if (data16 != null) {
                cOpenData = data16;
                data16 = null;
            } else if (data17 != null) {
                cOpenData = data17;
                data17 = null;
            } else if (data18 != null) {
                cOpenData = data18;
                data18 = null;
            } else if (data19 != null) {
                cOpenData = data19;
                data19 = null;
            } else if (data20 != null) {
                cOpenData = data20;
                data20 = null;
            } else if (data21 != null) {
                cOpenData = data21;
                data21 = null;
            } else if (data22 != null) {
                cOpenData = data22;
                data22 = null;
            } else if (data23 != null) {
                cOpenData = data23;
                data23 = null;
            } else if (data24 != null) {
                cOpenData = data24;
                data24 = null;
            } else if (data25 != null) {
                cOpenData = data25;
                data25 = null;
            } else if (data26 != null) {
                cOpenData = data26;
                data26 = null;
            } else if (data27 != null) {
                cOpenData = data27;
                data27 = null;
            } else if (data28 != null) {
                cOpenData = data28;
                data28 = null;
            } else if (data29 != null) {
                cOpenData = data29;
                data29 = null;
            } else if (data30 != null) {
                cOpenData = data30;
                data30 = null;
            } else if (data31 != null) {
                cOpenData = data31;
                data31 = null;
            } else if (data32 != null) {
                cOpenData = data32;
                data32 = null;
            } else if (data33 != null) {
                cOpenData = data33;
                data33 = null;
            } else if (data34 != null) {
                cOpenData = data34;
                data34 = null;
            } else if (data35 != null) {
                cOpenData = data35;
                data35 = null;
            } else if (data36 != null) {
                cOpenData = data36;
                data36 = null;
            } else if (data37 != null) {
                cOpenData = data37;
                data37 = null;
            } else if (data38 != null) {
                cOpenData = data38;
                data38 = null;
            } else if (data39 != null) {
                cOpenData = data39;
                data39 = null;
            } else if (data40 != null) {
                cOpenData = data40;
                data40 = null;
            } else if (data41 != null) {
                cOpenData = data41;
                data41 = null;
            } else if (data42 != null) {
                cOpenData = data42;
                data42 = null;
            } else if (data43 != null) {
                cOpenData = data43;
                data43 = null;
            } else if (data44 != null) {
                cOpenData = data44;
                data44 = null;
            } else if (data45 != null) {
                cOpenData = data45;
                data45 = null;
            } else if (data46 != null) {
                cOpenData = data46;
                data46 = null;
            } else if (data47 != null) {
                cOpenData = data47;
                data47 = null;
            } else if (data48 != null) {
                cOpenData = data48;
                data48 = null;
            } else if (data49 != null) {
                cOpenData = data49;
                data49 = null;
            } else if (data50 != null) {
                cOpenData = data50;
                data50 = null;
            } else if (data51 != null) {
                cOpenData = data51;
                data51 = null;
            } else if (data52 != null) {
                cOpenData = data52;
                data52 = null;
            } else if (data53 != null) {
                cOpenData = data53;
                data53 = null;
            } else if (data54 != null) {
                cOpenData = data54;
                data54 = null;
            } else if (data55 != null) {
                cOpenData = data55;
                data55 = null;
            } else if (data56 != null) {
                cOpenData = data56;
                data56 = null;
            } else if (data57 != null) {
                cOpenData = data57;
                data57 = null;
            } else if (data58 != null) {
                cOpenData = data58;
                data58 = null;
            } else if (data59 != null) {
                cOpenData = data59;
                data59 = null;
            } else if (data60 != null) {
                cOpenData = data60;
                data60 = null;
            } else if (data61 != null) {
                cOpenData = data61;
                data61 = null;
            } else if (data62 != null) {
                cOpenData = data62;
                data62 = null;
            } else if (data63 != null) {
                cOpenData = data63;
                data63 = null;
            } else if (data64 != null) {
                cOpenData = data64;
                data64 = null;
            } else if (data65 != null) {
                cOpenData = data65;
                data65 = null;
            } else if (data66 != null) {
                cOpenData = data66;
                data66 = null;
            } else if (data67 != null) {
                cOpenData = data67;
                data67 = null;
            } else if (data68 != null) {
                cOpenData = data68;
                data68 = null;
            } else if (data69 != null) {
                cOpenData = data69;
                data69 = null;
            } else {
                if (data70 != null) {
                    cOpenData = data70;
                    data70 = null;
                }
            }
            // Entries that are empty, the literal text "null", or three characters or shorter are
            // not decrypted or stored.
            if (cOpenData != null && !cOpenData.isEmpty() && !cOpenData.equals("null") && cOpenData.length() > 3) {
                MCrypt mc = new MCrypt();
                /* Decrypt */
                try {
                    // The decrypted bytes are turned into text with the platform default charset.
                    dataUse = new String(mc.decrypt(cOpenData));
                    // The decrypted text is read as a bracketed list such as "[3, 12, 5, 8,
                    // text]", giving world 3, news 12, player 5, turn 8 and data "text". Brackets
                    // are removed anywhere in the text and ", " always splits, so the news text
                    // field cannot carry either without being altered or cut.
                    List<String> dataX = Arrays.asList(dataUse
                            .replace("[", "")
                            .replace("]", "")
                            .split(", "));
                    // This local list hides the DataDBX array field, so reads below use the
                    // decrypted fields, not the 70 encrypted slots.
                    ArrayList<String> DataDBX = new ArrayList<>(dataX);
                    try {
                        // A field that is not a whole number is stored as 0 instead of dropping
                        // the entry.
                        economyNewsWorldID = Integer.parseInt(DataDBX.get(0));
                    } catch (NumberFormatException nfe) {
                        economyNewsWorldID = 0;
                    }
                    try {
                        economyNewsID = Integer.parseInt(DataDBX.get(1));
                    } catch (NumberFormatException nfe) {
                        economyNewsID = 0;
                    }
                    try {
                        economyPlayerID = Integer.parseInt(DataDBX.get(2));
                    } catch (NumberFormatException nfe) {
                        economyPlayerID = 0;
                    }
                    try {
                        getGameTurnNumber = Integer.parseInt(DataDBX.get(3));
                    } catch (NumberFormatException nfe) {
                        getGameTurnNumber = 0;
                    }
                    // With fewer than five fields, this get throws an index error instead, which
                    // only the outer catch handles, so that entry is skipped without a row.
                    try {
                        economyNewsData = DataDBX.get(4);
                    } catch (NumberFormatException nfe) {
                        economyNewsData = "0";
                    }
                    // One row is added for each entry that decrypts and parses; the world id
                    // stored is the one inside the entry, not worldID or worldIDGet.
                    db.addMultiplayerEconomyNewsData(new TblMultiplayerEconomyNews(economyNewsWorldID, economyNewsID, economyPlayerID, getGameTurnNumber, economyNewsData));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
