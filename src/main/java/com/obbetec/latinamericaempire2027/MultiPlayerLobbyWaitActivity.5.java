package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity whose addSpyNews unpacks a stored list of encrypted spy-news entries and writes each
 * one that decodes as a row through db.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    /**
     * Every entry that decodes and has at least eight items becomes one row through
     * addMultiplayerSpyNews.
     */
    private final DatabaseHandler db;

    private Integer getGameTurnNumber;
    /**
     * data1 to data70 hold entries 0 to 69 of the split allSpyNews, and addSpyNews consumes them
     * front to back. Inside the decode block, data1 to data7 are shadowed by locals. cOpenData
     * holds the entry taken on the current pass.
     */
    private String allSpyNews, cOpenData, data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12, data13, data14, data15, data16, data17, data18, data19, data20, data21, data22, data23, data24, data25, data26, data27, data28, data29, data30, data31, data32, data33, data34, data35,
            data36, data37, data38, data39, data40, data41, data42, data43, data44, data45, data46, data47, data48, data49, data50, data51, data52, data53, data54, data55, data56, data57, data58, data59, data60, data61, data62, data63, data64, data65, data66, data67, data68, data69, data70, dataUse;

    private String[] DataDBX;

    /**
     * Splits allSpyNews into exactly 70 slots and decrypts each usable one. Each decoded entry is
     * stored as a row; a slot that fails is skipped and the rest still run.
     */
    private void addSpyNews(){

        resetDataParameters();

        DataDBX = null;
        int index = 1;
        // The array must have at least 70 elements, or the copies below throw before anything is
        // stored. Elements past index 69 are never read.
        DataDBX = Functions.convertStringToArray(allSpyNews);

        data1 = DataDBX[0];//0
        data2 = DataDBX[1];//1
        data3 = DataDBX[2];//2
        data4 = DataDBX[3];//3
        data5 = DataDBX[4];//4
        data6 = DataDBX[5];//5
        data7 = DataDBX[6];//6
        data8 = DataDBX[7];//7
        data9 = DataDBX[8];//8
        data10 = DataDBX[9];//9
        data11 = DataDBX[10];//10
        data12 = DataDBX[11];//11
        data13 = DataDBX[12];//12
        data14 = DataDBX[13];//13
        data15 = DataDBX[14];//14
        data16 = DataDBX[15];//15
        data17 = DataDBX[16];//16
        data18 = DataDBX[17];//17
        data19 = DataDBX[18];//18
        data20 = DataDBX[19];//19
        data21 = DataDBX[20];//20
        data22 = DataDBX[21];//21
        data23 = DataDBX[22];//22
        data24 = DataDBX[23];//23
        data25 = DataDBX[24];//24
        data26 = DataDBX[25];//25
        data27 = DataDBX[26];//26
        data28 = DataDBX[27];//27
        data29 = DataDBX[28];//28
        data30 = DataDBX[29];//29
        data31 = DataDBX[30];//30
        data32 = DataDBX[31];//31
        data33 = DataDBX[32];//32
        data34 = DataDBX[33];//33
        data35 = DataDBX[34];//34
        data36 = DataDBX[35];//35
        data37 = DataDBX[36];//36
        data38 = DataDBX[37];//37
        data39 = DataDBX[38];//38
        data40 = DataDBX[39];//39
        data41 = DataDBX[40];//40
        data42 = DataDBX[41];//41
        data43 = DataDBX[42];//42
        data44 = DataDBX[43];//43
        data45 = DataDBX[44];//44
        data46 = DataDBX[45];//45
        data47 = DataDBX[46];//46
        data48 = DataDBX[47];//47
        data49 = DataDBX[48];//48
        data50 = DataDBX[49];//49
        data51 = DataDBX[50];//50
        data52 = DataDBX[51];//51
        data53 = DataDBX[52];//52
        data54 = DataDBX[53];//53
        data55 = DataDBX[54];//54
        data56 = DataDBX[55];//55
        data57 = DataDBX[56];//56
        data58 = DataDBX[57];//57
        data59 = DataDBX[58];//58
        data60 = DataDBX[59];//59
        data61 = DataDBX[60];//60
        data62 = DataDBX[61];//61
        data63 = DataDBX[62];//62
        data64 = DataDBX[63];//63
        data65 = DataDBX[64];//64
        data66 = DataDBX[65];//65
        data67 = DataDBX[66];//66
        data68 = DataDBX[67];//67
        data69 = DataDBX[68];//68
        data70 = DataDBX[69];//69
        // Each pass takes the next non-null entry and clears it
        for (int i = index; i <= 70; i++) {
            // The first non-null field wins, so entries are handled in array order. Null slots are
            // passed over, so 70 passes reach every non-null slot.
            if (data1 != null) {//0
                cOpenData = data1;
                data1 = null;
            } else if (data2 != null) {//1
                cOpenData = data2;
                data2 = null;
            } else if (data3 != null) {//2
                cOpenData = data3;
                data3 = null;
            } else if (data4 != null) {//3
                cOpenData = data4;
                data4 = null;
            } else if (data5 != null) {//4
                cOpenData = data5;
                data5 = null;
            } else if (data6 != null) {//5
                cOpenData = data6;
                data6 = null;
            } else if (data7 != null) {//6
                cOpenData = data7;
                data7 = null;
            } else if (data8 != null) {//7
                cOpenData = data8;
                data8 = null;
            } else if (data9 != null) {//8
                cOpenData = data9;
                data9 = null;
            } else if (data10 != null) {//9
                cOpenData = data10;
                data10 = null;
            } else if (data11 != null) {//10
                cOpenData = data11;
                data11 = null;
            } else if (data12 != null) {//11
                cOpenData = data12;
                data12 = null;
            } else if (data13 != null) {//12
                cOpenData = data13;
                data13 = null;
            } else if (data14 != null) {//13
                cOpenData = data14;
                data14 = null;
            } else if (data15 != null) {//14
                cOpenData = data15;
                data15 = null;
            } else if (data16 != null) {//15
                cOpenData = data16;
                data16 = null;
            } else if (data17 != null) {//16
                cOpenData = data17;
                data17 = null;
            } else if (data18 != null) {//17
                cOpenData = data18;
                data18 = null;
            } else if (data19 != null) {//18
                cOpenData = data19;
                data19 = null;
            } else if (data20 != null) {//19
                cOpenData = data20;
                data20 = null;
            } else if (data21 != null) {//20
                cOpenData = data21;
                data21 = null;
            } else if (data22 != null) {//21
                cOpenData = data22;
                data22 = null;
            } else if (data23 != null) {//22
                cOpenData = data23;
                data23 = null;
            } else if (data24 != null) {//23
                cOpenData = data24;
                data24 = null;
            } else if (data25 != null) {//24
                cOpenData = data25;
                data25 = null;
            } else if (data26 != null) {//25
                cOpenData = data26;
                data26 = null;
            } else if (data27 != null) {//26
                cOpenData = data27;
                data27 = null;
            } else if (data28 != null) {//27
                cOpenData = data28;
                data28 = null;
            } else if (data29 != null) {//28
                cOpenData = data29;
                data29 = null;
            } else if (data30 != null) {//29
                cOpenData = data30;
                data30 = null;
            } else if (data31 != null) {//30
                cOpenData = data31;
                data31 = null;
            } else if (data32 != null) {//31
                cOpenData = data32;
                data32 = null;
            } else if (data33 != null) {//32
                cOpenData = data33;
                data33 = null;
            } else if (data34 != null) {//33
                cOpenData = data34;
                data34 = null;
            } else if (data35 != null) {//34
                cOpenData = data35;
                data35 = null;
            } else if (data36 != null) {//35
                cOpenData = data36;
                data36 = null;
            } else if (data37 != null) {//36
                cOpenData = data37;
                data37 = null;
            } else if (data38 != null) {//37
                cOpenData = data38;
                data38 = null;
            } else if (data39 != null) {//38
                cOpenData = data39;
                data39 = null;
            } else if (data40 != null) {//39
                cOpenData = data40;
                data40 = null;
            } else if (data41 != null) {//40
                cOpenData = data41;
                data41 = null;
            } else if (data42 != null) {//41
                cOpenData = data42;
                data42 = null;
            } else if (data43 != null) {//42
                cOpenData = data43;
                data43 = null;
            } else if (data44 != null) {//43
                cOpenData = data44;
                data44 = null;
            } else if (data45 != null) {//44
                cOpenData = data45;
                data45 = null;
            } else if (data46 != null) {//45
                cOpenData = data46;
                data46 = null;
            } else if (data47 != null) {//46
                cOpenData = data47;
                data47 = null;
            } else if (data48 != null) {//47
                cOpenData = data48;
                data48 = null;
            } else if (data49 != null) {//48
                cOpenData = data49;
                data49 = null;
            } else if (data50 != null) {//49
                cOpenData = data50;
                data50 = null;
            } else if (data51 != null) {//50
                cOpenData = data51;
                data51 = null;
            } else if (data52 != null) {//51
                cOpenData = data52;
                data52 = null;
            } else if (data53 != null) {//52
                cOpenData = data53;
                data53 = null;
            } else if (data54 != null) {//53
                cOpenData = data54;
                data54 = null;
            } else if (data55 != null) {//54
                cOpenData = data55;
                data55 = null;
            } else if (data56 != null) {//55
                cOpenData = data56;
                data56 = null;
            } else if (data57 != null) {//56
                cOpenData = data57;
                data57 = null;
            } else if (data58 != null) {//57
                cOpenData = data58;
                data58 = null;
            } else if (data59 != null) {//58
                cOpenData = data59;
                data59 = null;
            } else if (data60 != null) {//59
                cOpenData = data60;
                data60 = null;
            } else if (data61 != null) {//60
                cOpenData = data61;
                data61 = null;
            } else if (data62 != null) {//61
                cOpenData = data62;
                data62 = null;
            } else if (data63 != null) {//62
                cOpenData = data63;
                data63 = null;
            } else if (data64 != null) {//63
                cOpenData = data64;
                data64 = null;
            } else if (data65 != null) {//64
                cOpenData = data65;
                data65 = null;
            } else if (data66 != null) {//65
                cOpenData = data66;
                data66 = null;
            } else if (data67 != null) {//66
                cOpenData = data67;
                data67 = null;
            } else if (data68 != null) {//67
                cOpenData = data68;
                data68 = null;
            } else if (data69 != null) {//68
                cOpenData = data69;
                data69 = null;
            } else if (data70 != null) {//69
                cOpenData = data70;
                data70 = null;
            }

            // Skips null, empty, the literal text "null", and anything of three characters or
            // fewer before decryption is tried.
            if (cOpenData != null) {
                if (!cOpenData.isEmpty()) {
                    if (!cOpenData.equals("null")) {
                        if(cOpenData.length() > 3) {
                            MCrypt mcrypt = new MCrypt();
                            try {
                                /* Decrypt */
                                String lll = new String(mcrypt.decrypt(cOpenData));
                                dataUse = lll;

                                String mainString = "";
                                String character1 = "[";
                                String character2 = "]";
                                // Strips every bracket in the text, including any inside the last
                                // item, not just the outer pair.
                                mainString = dataUse.replace(character1, "");
                                mainString = mainString.replace(character2, "");

                                // Expects the List.toString layout, for example "[3, 7, 0, 1, 2,
                                // 5, 12, note]" gives 8 items with turn 12 and text "note". A ", "
                                // inside the text splits it further, and only the part before it
                                // is kept.
                                final String[] items = mainString.split(", ");
                                List<String> myList = new ArrayList<>(Arrays.asList(items));
                                // Reset for each entry so a turn number that fails to parse is
                                // stored as 0 rather than the previous entry's turn.
                                getGameTurnNumber = 0;
                                // These locals shadow the data1 to data7 fields for the rest of
                                // this block only. The fields were already cleared above, so the
                                // pass order is unaffected.
                                int data1 = 0, data2 = 0, data3 = 0, data4 = 0, data5 = 0, data6 = 0;
                                String data7 = "0";
                                // A non-numeric item leaves its value at 0. A missing item throws
                                // IndexOutOfBoundsException from get instead, which the outer
                                // catch handles, so nothing is stored for that entry.
                                try{data1 = Integer.parseInt(myList.get(0));}catch (NumberFormatException ignored){}
                                try{data2 = Integer.parseInt(myList.get(1));}catch (NumberFormatException ignored){}
                                try{data3 = Integer.parseInt(myList.get(2));}catch (NumberFormatException ignored){}
                                try{data4 = Integer.parseInt(myList.get(3));}catch (NumberFormatException ignored){}
                                try{data5 = Integer.parseInt(myList.get(4));}catch (NumberFormatException ignored){}
                                try{data6 = Integer.parseInt(myList.get(5));}catch (NumberFormatException ignored){}
                                try{getGameTurnNumber = Integer.parseInt(myList.get(6));}catch (NumberFormatException ignored){}
                                // Fewer than eight items makes this get throw, and the entry is
                                // dropped by the outer catch. The eighth item is kept as text
                                // without parsing.
                                try{data7 = myList.get(7);}catch (NumberFormatException ignored){}

                                // Runs only after all eight items were read, so a partial row is
                                // never written.
                                db.addMultiplayerSpyNews(new TblMultiplayerSpyNews(data1,data2,data3,data4,data5,data6,getGameTurnNumber, data7));

                            } catch (Exception e) {
                                // A decryption or parsing failure ends only this entry, and the
                                // loop goes on to the next slot.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

}
