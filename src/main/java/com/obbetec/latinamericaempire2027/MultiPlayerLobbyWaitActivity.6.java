package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Suppresses the lint warning for building displayed text by concatenation.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

	/**
	 * data1 to data70 each hold one encrypted war-news entry from allWarNews, in array order; a
	 * null field is one already taken by the loop in addWarNews or one that was null in the array.
	 */
	private String data1 = null;
	private String data2 = null;
	private String data3 = null;
	private String data4 = null;
	private String data5 = null;
	private String data6 = null;
	private String data7 = null;
	private String data8 = null;
	private String data9 = null;
	private String data10 = null;
	private String data11 = null;
	private String data12 = null;
	private String data13 = null;
	private String data14 = null;
	private String data15 = null;
	private String data16 = null;
	private String data17 = null;
	private String data18 = null;
	private String data19 = null;
	private String data20 = null;
	private String data21 = null;
	private String data22 = null;
	private String data23 = null;
	private String data24 = null;
	private String data25 = null;
	private String data26 = null;
	private String data27 = null;
	private String data28 = null;
	private String data29 = null;
	private String data30 = null;
	private String data31 = null;
	private String data32 = null;
	private String data33 = null;
	private String data34 = null;
	private String data35 = null;
	private String data36 = null;
	private String data37 = null;
	private String data38 = null;
	private String data39 = null;
	private String data40 = null;
	private String data41 = null;
	private String data42 = null;
	private String data43 = null;
	private String data44 = null;
	private String data45 = null;
	private String data46 = null;
	private String data47 = null;
	private String data48 = null;
	private String data49 = null;
	private String data50 = null;
	private String data51 = null;
	private String data52 = null;
	private String data53 = null;
	private String data54 = null;
	private String data55 = null;
	private String data56 = null;
	private String data57 = null;
	private String data58 = null;
	private String data59 = null;
	private String data60 = null;
	private String data61 = null;
	private String data62 = null;
	private String data63 = null;
	private String data64 = null;
	private String data65 = null;
	private String data66 = null;
	private String data67 = null;
	private String data68 = null;
	private String data69 = null;
	private String data70 = null;

	private String dataUse ;
	private String cOpenData;
	private String allWarNews;

	/**
	 * Player id kept for PostAsyncShowPlayerData, set by checkPlayerData just before that task
	 * starts.
	 */
	private Integer checkPlayerIDData;
	private Integer getGameTurnNumber;

	private final DatabaseHandler db;

	private String[] DataDBX;

	/**
	 * Splits allWarNews into 70 encrypted entries, decrypts each usable one and stores it as a
	 * TblMultiplayerWarNews row. An entry that fails to decrypt or is too short is skipped without
	 * stopping the others.
	 */
	private void addWarNews(){

		resetDataParameters(); //PRVO RESETOJ GJITHA DATA!

		DataDBX = null;
		// The array must have at least 70 elements. Reading index 69 on a shorter array throws
		// ArrayIndexOutOfBoundsException, and nothing here catches it. Elements past index 69 are
		// never read.
		DataDBX = Functions.convertStringToArray(allWarNews);

		data1 = DataDBX[0];data2 = DataDBX[1];data3 = DataDBX[2];data4 = DataDBX[3];data5 = DataDBX[4];
		data6 = DataDBX[5];data7 = DataDBX[6];data8 = DataDBX[7];data9 = DataDBX[8];data10 = DataDBX[9];
		data11 = DataDBX[10];data12 = DataDBX[11];data13 = DataDBX[12];data14 = DataDBX[13];data15 = DataDBX[14];
		data16 = DataDBX[15];data17 = DataDBX[16];data18 = DataDBX[17];data19 = DataDBX[18];data20= DataDBX[19];
		data21 = DataDBX[20];data22 = DataDBX[21];data23 = DataDBX[22];data24 = DataDBX[23];data25 = DataDBX[24];
		data26 = DataDBX[25];data27 = DataDBX[26];data28 = DataDBX[27];data29 = DataDBX[28];data30 = DataDBX[29];
		data31 = DataDBX[30];data32 = DataDBX[31];data33 = DataDBX[32];data34 = DataDBX[33];data35 = DataDBX[34];
		data36 = DataDBX[35];data37 = DataDBX[36];data38 = DataDBX[37];data39 = DataDBX[38];data40 = DataDBX[39];
		data41 = DataDBX[40];data42 = DataDBX[41];data43 = DataDBX[42];data44 = DataDBX[43];data45 = DataDBX[44];
		data46 = DataDBX[45];data47 = DataDBX[46];data48 = DataDBX[47];data49 = DataDBX[48];data50 = DataDBX[49];
		data51 = DataDBX[50];data52 = DataDBX[51];data53 = DataDBX[52];data54 = DataDBX[53];data55 = DataDBX[54];
		data56 = DataDBX[55];data57 = DataDBX[56];data58 = DataDBX[57];data59 = DataDBX[58];data60 = DataDBX[59];
		data61 = DataDBX[60];data62 = DataDBX[61];data63 = DataDBX[62];data64 = DataDBX[63];data65 = DataDBX[64];
		data66 = DataDBX[65];data67 = DataDBX[66];data68 = DataDBX[67];data69 = DataDBX[68];data70 = DataDBX[69];

		// Each pass takes the first entry still pending, clears it and stores it as war news
		Integer i = 1;
		// Always runs exactly 70 passes, however many entries are non-null.
		while (i <= 70) {

			if (data1 != null) {
				cOpenData = data1;
				data1 = null; }
			else if (data2 != null) {
				cOpenData = data2;
				data2 = null; }
			else if (data3 != null) {
				cOpenData = data3;
				data3 = null; }
			else if (data4 != null) {
				cOpenData = data4;
				data4 = null; }
			else if (data5 != null) {
				cOpenData = data5;
				data5 = null; }
			else if (data6 != null) {
				cOpenData = data6;
				data6 = null; }
			else if (data7 != null) {
				cOpenData = data7;
				data7 = null; }
			else if (data8 != null) {
				cOpenData = data8;
				data8 = null; }
			else if (data9 != null) {
				cOpenData = data9;
				data9 = null; }
			else if (data10 != null) {
				cOpenData = data10;
				data10 = null; }
			else if (data11 != null) {
				cOpenData = data11;
				data11 = null; }
			else if (data12 != null) {
				cOpenData = data12;
				data12 = null; }
			else if (data13 != null) {
				cOpenData = data13;
				data13 = null; }
			else if (data14 != null) {
				cOpenData = data14;
				data14 = null; }
			else if (data15 != null) {
				cOpenData = data15;
				data15 = null; }
			else if (data16 != null) {
				cOpenData = data16;
				data16 = null; }
			else if (data17 != null) {
				cOpenData = data17;
				data17 = null; }
			else if (data18 != null) {
				cOpenData = data18;
				data18 = null; }
			else if (data19 != null) {
				cOpenData = data19;
				data19= null; }
			else if (data20 != null) {
				cOpenData = data20;
				data20 = null; }
			else if (data21 != null) {
				cOpenData = data21;
				data21 = null; }
			else if (data22 != null) {
				cOpenData = data22;
				data22 = null; }
			else if (data23 != null) {
				cOpenData = data23;
				data23 = null; }
			else if (data24 != null) {
				cOpenData = data24;
				data24 = null; }
			else if (data25 != null) {
				cOpenData = data25;
				data25 = null; }
			else if (data26 != null) {
				cOpenData = data26;
				data26 = null; }
			else if (data27 != null) {
				cOpenData = data27;
				data27 = null; }
			else if (data28 != null) {
				cOpenData = data28;
				data28 = null; }
			else if (data29 != null) {
				cOpenData = data29;
				data29 = null; }
			else if (data30 != null) {
				cOpenData = data30;
				data30 = null; }
			else if (data31 != null) {
				cOpenData = data31;
				data31 = null; }
			else if (data32 != null) {
				cOpenData = data32;
				data32 = null; }
			else if (data33 != null) {
				cOpenData = data33;
				data33 = null; }
			else if (data34 != null) {
				cOpenData = data34;
				data34 = null; }
			else if (data35 != null) {
				cOpenData = data35;
				data35 = null; }
			else if (data36 != null) {
				cOpenData = data36;
				data36 = null; }
			else if (data37 != null) {
				cOpenData = data37;
				data37 = null; }
			else if (data38 != null) {
				cOpenData = data38;
				data38 = null; }
			else if (data39 != null) {
				cOpenData = data39;
				data39 = null; }
			else if (data40 != null) {
				cOpenData = data40;
				data40 = null; }
			else if (data41 != null) {
				cOpenData = data41;
				data41 = null; }
			else if (data42 != null) {
				cOpenData = data42;
				data42 = null; }
			else if (data43 != null) {
				cOpenData = data43;
				data43 = null; }
			else if (data44 != null) {
				cOpenData = data44;
				data44 = null; }
			else if (data45 != null) {
				cOpenData = data45;
				data45 = null; }
			else if (data46 != null) {
				cOpenData = data46;
				data46 = null; }
			else if (data47 != null) {
				cOpenData = data47;
				data47 = null; }
			else if (data48 != null) {
				cOpenData = data48;
				data48 = null; }
			else if (data49 != null) {
				cOpenData = data49;
				data49 = null; }
			else if (data50 != null) {
				cOpenData = data50;
				data50 = null; }
			else if (data51 != null) {
				cOpenData = data51;
				data51 = null; }
			else if (data52 != null) {
				cOpenData = data52;
				data52 = null; }
			else if (data53 != null) {
				cOpenData = data53;
				data53 = null; }
			else if (data54 != null) {
				cOpenData = data54;
				data54 = null; }
			else if (data55 != null) {
				cOpenData = data55;
				data55 = null; }
			else if (data56 != null) {
				cOpenData = data56;
				data56 = null; }
			else if (data57 != null) {
				cOpenData = data57;
				data57 = null; }
			else if (data58 != null) {
				cOpenData = data58;
				data58 = null; }
			else if (data59 != null) {
				cOpenData = data59;
				data59 = null; }
			else if (data60 != null) {
				cOpenData = data60;
				data60 = null; }
			else if (data61 != null) {
				cOpenData = data61;
				data61= null; }
			else if (data62 != null) {
				cOpenData = data62;
				data62 = null; }
			else if (data63 != null) {
				cOpenData = data63;
				data63 = null; }
			else if (data64 != null) {
				cOpenData = data64;
				data64 = null; }
			else if (data65 != null) {
				cOpenData = data65;
				data65 = null; }
			else if (data66 != null) {
				cOpenData = data66;
				data66 = null; }
			else if (data67 != null) {
				cOpenData = data67;
				data67 = null; }
			else if (data68 != null) {
				cOpenData = data68;
				data68 = null; }
			else if (data69 != null) {
				cOpenData = data69;
				data69 = null; }
			else if (data70 != null) {
				cOpenData = data70;
				data70 = null; }

			// Entries that are empty, the literal text "null", or 3 characters or fewer are never
			// decrypted or stored.
			if (cOpenData != null){
				//TAKE THAT STRING
				if (cOpenData.isEmpty() || cOpenData.equals("null") ||
						cOpenData.length() <= 3) {}
				else
				{
					MCrypt mcrypt = new MCrypt();
					try {
						// A decrypt failure, or any failure below it, is caught by the outer
						// catch. That entry adds no row.
						dataUse = new String(mcrypt.decrypt(cOpenData));
						// Expects the decrypted text to look like a printed list. For example "[3,
						// 5, 0, 0, 0, 0, 12, 4, attack]" becomes 9 items, "3" through "attack".
						// Every '[' and ']' is removed, including any inside a value. Items must
						// be separated by comma plus space.
						List<String> dataGetDB = Arrays.asList(dataUse.replace("[", "").replace("]", "").split(", "));

						ArrayList<String> dataDBX = new ArrayList<String>(dataGetDB);
						// Reset for each entry so a turn number from the previous entry cannot
						// carry over when this one fails to parse.
						getGameTurnNumber = 0;
						// An item that is not a valid integer leaves its value at 0 and is still
						// stored.
						Integer warner1=0;Integer warner2=0;Integer warner3=0;Integer warner4=0;Integer warner5=0;
						Integer warner6=0;Integer warnertime=0;String warnerAction = "0";
						// Fewer than 9 items makes get throw IndexOutOfBoundsException. These
						// inner catches handle only NumberFormatException, so the outer catch
						// takes it and the entry adds no row.
						try {
							warner1 = Integer.parseInt(dataDBX.get(0));} catch(NumberFormatException nfe) { }
						try {
							warner2 = Integer.parseInt(dataDBX.get(1));} catch(NumberFormatException nfe) { }
						try {
							warner3 = Integer.parseInt(dataDBX.get(2));} catch(NumberFormatException nfe) { }
						try {
							warner4 = Integer.parseInt(dataDBX.get(3));} catch(NumberFormatException nfe) { }
						try {
							warner5 = Integer.parseInt(dataDBX.get(4));} catch(NumberFormatException nfe) { }
						try {
							warner6 = Integer.parseInt(dataDBX.get(5));} catch(NumberFormatException nfe) { }
						try {
							warnertime = Integer.parseInt(dataDBX.get(6));} catch(NumberFormatException nfe) { }
						try {
							getGameTurnNumber = Integer.parseInt(dataDBX.get(7));} catch(NumberFormatException nfe) { }
						try {
							// get cannot throw NumberFormatException here. This item is stored as
							// text exactly as split, with no parsing.
							warnerAction=dataDBX.get(8);} catch(NumberFormatException nfe) { }

						// Reached only when all nine items exist. Fields 0 to 7 are stored as
						// parsed or as 0.
						db.addMultiplayerWarNews(new TblMultiplayerWarNews( warner1, warner2, warner3, warner4,
								warner5,warner6, warnertime,getGameTurnNumber,warnerAction));

					}
					catch (Exception e) {
						// Only the stack trace is logged. The loop goes on to its next pass.
						e.printStackTrace();
					}
				}
			}
			i++;
		}
	}

	/**
	 * Sets the player id before starting the task, so it is in place when the task starts. The
	 * task gets an empty argument array.
	 */
	private void checkPlayerData(int i) {
		checkPlayerIDData = i;
		new PostAsyncShowPlayerData().execute(new String[0]);
	}
}
