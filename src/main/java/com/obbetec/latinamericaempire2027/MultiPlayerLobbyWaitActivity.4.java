package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorldPower;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {
    private final DatabaseHandler db;

    private String cOpenData;
    private String allPowerData;
    private Integer worldIDGet;

    private String[] DataDBX;

    /**
     * Each field holds one encrypted entry and is set to null once it has been read.
     */
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String data6;
    private String data7;
    private String data8;
    private String data9;
    private String data10;
    private String data11;
    private String data12;
    private String data13;
    private String data14;
    private String data15;
    private String data16;
    private String data17;
    private String data18;
    private String data19;
    private String data20;
    private String data21;
    private String data22;
    private String data23;
    private String data24;
    private String data25;
    private String data26;
    private String data27;
    private String data28;

    /**
     * Holds the decrypted text of the entry most recently processed.
     */
    private String dataUse;

    /**
     * Decrypts up to 28 packed entries from allPowerData and adds one TblMultiplayerWorldPower row
     * for each entry that parses.
     */
    private void addPowerData() {

        // This runs before any entry is parsed, so it happens even when every entry is later
        // skipped.
        db.readyPassTurnMultiplayer3(worldIDGet);

        resetDataParameters();

        DataDBX = null;
        // The array needs at least 28 elements. A shorter one throws outside the try, so none of
        // the entries are stored.
        DataDBX = Functions.convertStringToArray(allPowerData);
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

        // Each pass takes the first remaining entry and clears it
        for (int iChecker = 1; iChecker <= 28; iChecker++) {

            // The fields are drained in order from data1 to data28, so rows are added in the
            // array's order.
            if (this.data1 != null) {
                cOpenData = this.data1;
                this.data1 = null;
            } else if (this.data2 != null) {
                cOpenData = this.data2;
                this.data2 = null;
            } else if (this.data3 != null) {
                cOpenData = this.data3;
                this.data3 = null;
            } else if (this.data4 != null) {
                cOpenData = this.data4;
                this.data4 = null;
            } else if (this.data5 != null) {
                cOpenData = this.data5;
                this.data5 = null;
            } else if (this.data6 != null) {
                cOpenData = this.data6;
                this.data6 = null;
            } else if (this.data7 != null) {
                cOpenData = this.data7;
                this.data7 = null;
            } else if (this.data8 != null) {
                cOpenData = this.data8;
                this.data8 = null;
            } else if (this.data9 != null) {
                cOpenData = this.data9;
                this.data9 = null;
            } else if (this.data10 != null) {
                cOpenData = this.data10;
                this.data10 = null;
            } else if (this.data11 != null) {
                cOpenData = this.data11;
                this.data11 = null;
            } else if (this.data12 != null) {
                cOpenData = this.data12;
                this.data12 = null;
            } else if (this.data13 != null) {
                cOpenData = this.data13;
                this.data13 = null;
            } else if (this.data14 != null) {
                cOpenData = this.data14;
                this.data14 = null;
            } else if (this.data15 != null) {
                cOpenData = this.data15;
                this.data15 = null;
            } else if (this.data16 != null) {
                cOpenData = this.data16;
                this.data16 = null;
            } else if (this.data17 != null) {
                cOpenData = this.data17;
                this.data17 = null;
            } else if (this.data18 != null) {
                cOpenData = this.data18;
                this.data18 = null;
            } else if (this.data19 != null) {
                cOpenData = this.data19;
                this.data19 = null;
            } else if (this.data20 != null) {
                cOpenData = this.data20;
                this.data20 = null;
            } else if (this.data21 != null) {
                cOpenData = this.data21;
                this.data21 = null;
            } else if (this.data22 != null) {
                cOpenData = this.data22;
                this.data22 = null;
            } else if (this.data23 != null) {
                cOpenData = this.data23;
                this.data23 = null;
            } else if (this.data24 != null) {
                cOpenData = this.data24;
                this.data24 = null;
            } else if (this.data25 != null) {
                cOpenData = this.data25;
                this.data25 = null;
            } else if (this.data26 != null) {
                cOpenData = this.data26;
                this.data26 = null;
            } else if (this.data27 != null) {
                cOpenData = this.data27;
                this.data27 = null;
            } else if (this.data28 != null) {
                cOpenData = this.data28;
                this.data28 = null;
            }

            // Entries that are null, empty, the literal text "null" or at most three characters
            // long are skipped without decrypting.
            if (cOpenData != null && !cOpenData.isEmpty() && !cOpenData.equals("null") && cOpenData.length() > 3) {

                MCrypt mcrypt = new MCrypt();

                try {
                    // new String(byte[]) decodes with the platform default charset.
                    dataUse = new String(mcrypt.decrypt(cOpenData));

                    String dataClean = dataUse.replace("[", "");
                    dataClean = dataClean.replace("]", "");
                    // The decrypted text is expected in list form, e.g. "[3, 12, 0, 5, 1, 7]".
                    // Stripping every bracket and splitting on ", " yields the six values 3, 12,
                    // 0, 5, 1 and 7.
                    String[] dataSplit = dataClean.split(", ");
                    List<String> dataRaw = Arrays.asList(dataSplit);
                    ArrayList<String> strList = new ArrayList<String>(dataRaw);

                    int tblID1, tblID2, tblID3, tblID4, tblID5, tblID6;

                    // A value that is not an integer is stored as 0. Fewer than six values makes
                    // get() throw, and the outer catch then skips the whole entry.
                    try {
                        tblID1 = Integer.parseInt(strList.get(0));
                    } catch (NumberFormatException e) {
                        tblID1 = 0;
                    }

                    try {
                        tblID2 = Integer.parseInt(strList.get(1));
                    } catch (NumberFormatException e) {
                        tblID2 = 0;
                    }

                    try {
                        tblID3 = Integer.parseInt(strList.get(2));
                    } catch (NumberFormatException e) {
                        tblID3 = 0;
                    }

                    try {
                        tblID4 = Integer.parseInt(strList.get(3));
                    } catch (NumberFormatException e) {
                        tblID4 = 0;
                    }

                    try {
                        tblID5 = Integer.parseInt(strList.get(4));
                    } catch (NumberFormatException e) {
                        tblID5 = 0;
                    }

                    try {
                        tblID6 = Integer.parseInt(strList.get(5));
                    } catch (NumberFormatException e) {
                        tblID6 = 0;
                    }

                    db.addMultiplayerWorldPower(new TblMultiplayerWorldPower(tblID1, tblID2, tblID3, tblID4, tblID5, tblID6));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
