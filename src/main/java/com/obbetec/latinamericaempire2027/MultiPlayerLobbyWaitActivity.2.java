package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lint's SetTextI18n warning is suppressed for the whole activity, so text built by concatenation
 * in setText is not flagged anywhere in this class.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {
        /**
         * The 70 slots are instance fields, so their values outlive a call. addDiplomacyNews
         * overwrites every slot from the array before it reads any of them.
         */
        private String
            cOpenData,
            dataUse,
            data1,
            data2,
            data3,
            data4,
            data5,
            data6,
            data7,
            data8,
            data9,
            data10,
            data11,
            data12,
            data13,
            data14,
            data15,
            data16,
            data17,
            data18,
            data19,
            data20,
            data21,
            data22,
            data23,
            data24,
            data25,
            data26,
            data27,
            data28,
            data29,
            data30,
            data31,
            data32,
            data33,
            data34,
            data35,
            data36,
            data37,
            data38,
            data39,
            data40,
            data41,
            data42,
            data43,
            data44,
            data45,
            data46,
            data47,
            data48,
            data49,
            data50,
        data51,
        data52,
        data53,
        data54,
        data55,
        data56,
        data57,
        data58,
        data59,
        data60,
        data61,
        data62,
        data63,
        data64,
        data65,
        data66,
        data67,
        data68,
        data69,
        data70
            ;

        /**
         * This is final, so it is assigned exactly once during construction and shared by every
         * entry saved below.
         */
        private final DatabaseHandler db;
        /**
         * This is boxed and later unboxed with intValue(). Each entry sets it to 0 before parsing,
         * so it is never null at the insert.
         */
        private Integer getGameTurnNumber;
        private String[] DataDBX;
    private String allRelationsNews;

    // Splits the stored relations text into 70 slots, takes them out one at a time
    // and saves each decrypted diplomacy news entry to the database.
    private void addDiplomacyNews() {
            resetDataParameters();
            DataDBX = null;
            // The array must hold at least 70 elements. A shorter one throws
            // ArrayIndexOutOfBoundsException in the copies below, which sit outside the try, so no
            // entry is saved and the exception leaves the method.
            DataDBX = Functions.convertStringToArray(allRelationsNews);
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


            // Each pass takes the lowest-numbered slot that is still non-null and clears it.
            // Entries are therefore handled in array order, and null slots are passed over rather
            // than using up a pass.
            for (int i = 1; i <= 70; i++) {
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
                } else if (data70 != null) {
                    cOpenData = data70;
                    data70 = null;
                }
                // Null values, the literal text "null", and anything of three characters or fewer
                // count as empty slots. They are skipped before decryption.
                if (cOpenData == null || cOpenData.isEmpty() || cOpenData.equals("null") || cOpenData.length() <= 3){
                    continue;
                }
                // A new MCrypt is created for every entry.
                MCrypt crypt = new MCrypt();
                try {
                    // new String(byte[]) decodes with the platform default charset.
                    dataUse = new String(crypt.decrypt(cOpenData));
                    String theVerySmall = dataUse;
                    // The decrypted text has the shape of a List's toString. For example, "[12, 3,
                    // 5, 7, 2, 40, 1]" has its brackets stripped and is split on ", " into seven
                    // fields. That gives province 12, sender 3/5, target 7/2, turn 40 and status
                    // "1".
                    List listOld = Arrays.asList(theVerySmall.replace("[","").replace("]","").split(", "));
                    // Arrays.asList returns a fixed-size view, and this copy is a resizable
                    // ArrayList.
                    List listX = new ArrayList<>(listOld);
                    // This is reset per entry, so a non-numeric turn field stores 0 and never the
                    // previous entry's turn.
                    getGameTurnNumber = 0;
                    int dProvince = 0;
                    int dSenderRegion = 0;
                    int dSenderFaction = 0;
                    int dTargetRegion = 0;
                    int dTargetFaction = 0;
                    String dStatusLevel = "0";
                    try {
                        // Each numeric field is parsed on its own. A non-numeric value keeps its 0
                        // default and the remaining fields are still read. Fewer than seven fields
                        // throws IndexOutOfBoundsException, which these catches do not handle, so
                        // the outer catch drops the whole entry.
                        dProvince = Integer.parseInt((String) listX.get(0));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        dSenderRegion = Integer.parseInt((String) listX.get(1));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        dSenderFaction = Integer.parseInt((String) listX.get(2));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        dTargetRegion = Integer.parseInt((String) listX.get(3));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        dTargetFaction = Integer.parseInt((String) listX.get(4));
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        getGameTurnNumber = Integer.parseInt((String) listX.get(5));
                    } catch (NumberFormatException ignored) {
                        getGameTurnNumber = 0;
                    }
                    try {
                        // The status is kept as raw text without parsing. Unlike the other fields,
                        // a non-numeric value reaches the database unchanged.
                        dStatusLevel = ((String) listX.get(6));
                    } catch (NumberFormatException ignored) {
                    }

                    // Exactly one row is inserted per non-empty slot that decrypts and holds at
                    // least seven fields.
                    db.addMultiplayerRelationsNews(new TblMultiplayerRelationsNews(
                            dProvince, dSenderRegion, dSenderFaction, dTargetRegion, dTargetFaction,
                            getGameTurnNumber.intValue(), dStatusLevel));
                } catch (Exception e) {
                    // Any failure here, whether in decryption, a short field list or the insert,
                    // skips only the current entry, and the loop moves on to the next slot.
                    e.printStackTrace();
                }
            }
    }

}
