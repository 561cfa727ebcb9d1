package com.obbetec.latinamericaempire2027;
import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBorders;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerCountries;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

/**
 * Screen-side holder for one multiplayer turn. It reads a player's country and border records for
 * a world from the local database and unpacks the border record into the twenty-eight
 * BorderCountryY fields.
 */
public class MultiPlayerPassTurn extends Activity {

private String 	playerData
		     ;
    private Integer	worldID
         ;
	private String	bordersData
	     ;

	/**
	 * One slot per country, filled from every sixth value of the decrypted border record.
	 * getBordersDataY resets all of them to zero before each read, so zero is what a slot holds
	 * when no record was found.
	 */
	private Integer 	BorderCountryY1
	    , BorderCountryY2
	    , BorderCountryY3
	    , BorderCountryY4
	    , BorderCountryY5
	    , BorderCountryY6
	    , BorderCountryY7
	    , BorderCountryY8
	    , BorderCountryY9
	    , BorderCountryY10
	    , BorderCountryY11
	    , BorderCountryY12
	    , BorderCountryY13
	    , BorderCountryY14
	    , BorderCountryY15
	    , BorderCountryY16
	    , BorderCountryY17
	    , BorderCountryY18
	    , BorderCountryY19
	    , BorderCountryY20
	    , BorderCountryY21
	    , BorderCountryY22
	    , BorderCountryY23
	    , BorderCountryY24
	    , BorderCountryY25
	    , BorderCountryY26
	    , BorderCountryY27
	    , BorderCountryY28
	    ;
    private String
			BorderDataY
	;

	private final DatabaseHandler db;
																		/**
																		 * The split form of cOpenData, which is the
																		 * decrypted text of BorderDataY. Both fields keep
																		 * the values from the last row read until the next
																		 * call to getBordersDataY.
																		 */
																		private String[] BorderDBY;
																		private String cOpenData;

	/**
	 * Loads worldID and playerData from the country table. If several rows come back, the last one
	 * wins. If none come back, both fields keep whatever they held before.
	 */
	private void getCountryDataByID(int worldID, int playerID)
	{
		List<TblMultiplayerCountries> MpCountry = db.getMultiplayerCountryData(worldID, playerID );
		for (TblMultiplayerCountries l : MpCountry) {
			this.worldID    = l.get_worldID();
			this.playerData = l.get_playerData();
		}
	}

	/**
	 * Loads worldID and bordersData from the border table, with the last row winning. This also
	 * overwrites the worldID set by getCountryDataByID, and an empty result leaves both fields
	 * unchanged.
	 */
	private void getBordersDataByID(int worldID, int playerID)
	{
		List<TblMultiplayerBorders> MpBorder = db.getMultiplayerBordersData(worldID, playerID );
		for (TblMultiplayerBorders l : MpBorder) {
			this.worldID = l.get_worldID();
			Integer intPlayerID = l.get_playerID();
			this.bordersData = l.get_bordersData();
		}
	}

	/**
	 * Decrypts the player's border record and copies the first value of each six-value group into
	 * BorderCountryY1 to BorderCountryY28. A full record therefore needs at least 168 entries,
	 * indices 0 through 167. For example, country 5 is read from index 24, which is 4 × 6.
	 */
	private void getBordersDataY(int worldID, int playerID)
	{
		// Boxed index constants, one per position in the record. Only I0 to I167 exist, so reading
		// past index 167 means adding more of them.
		final Integer I0 = 0;
		final Integer I1 = 1;
		final Integer I2 = 2;
		final Integer I3 = 3;
		final Integer I4 = 4;
		final Integer I5 = 5;
		final Integer I6 = 6;
		final Integer I7 = 7;
		final Integer I8 = 8;
		final Integer I9 = 9;
		final Integer I10= 10;
		final Integer I11= 11;
		final Integer I12= 12;
		final Integer I13= 13;
		final Integer I14= 14;
		final Integer I15= 15;
		final Integer I16= 16;
		final Integer I17= 17;
		final Integer I18= 18;
		final Integer I19= 19;
		final Integer I20= 20;
		final Integer I21= 21;
		final Integer I22= 22;
		final Integer I23= 23;
		final Integer I24= 24;
		final Integer I25= 25;
		final Integer I26= 26;
		final Integer I27= 27;
		final Integer I28= 28;
		final Integer I29= 29;
		final Integer I30= 30;
		final Integer I31= 31;
		final Integer I32= 32;
		final Integer I33= 33;
		final Integer I34= 34;
		final Integer I35= 35;
		final Integer I36= 36;
		final Integer I37= 37;
		final Integer I38= 38;
		final Integer I39= 39;
		final Integer I40= 40;
		final Integer I41= 41;
		final Integer I42= 42;
		final Integer I43= 43;
		final Integer I44= 44;
		final Integer I45= 45;
		final Integer I46= 46;
		final Integer I47= 47;
		final Integer I48= 48;
		final Integer I49= 49;
		final Integer I50= 50;
		final Integer I51= 51;
		final Integer I52= 52;
		final Integer I53= 53;
		final Integer I54= 54;
		final Integer I55= 55;
		final Integer I56= 56;
		final Integer I57= 57;
		final Integer I58= 58;
		final Integer I59= 59;
		final Integer I60= 60;
		final Integer I61= 61;
		final Integer I62= 62;
		final Integer I63= 63;
		final Integer I64= 64;
		final Integer I65= 65;
		final Integer I66= 66;
		final Integer I67= 67;
		final Integer I68= 68;
		final Integer I69= 69;
		final Integer I70= 70;
		final Integer I71= 71;
		final Integer I72= 72;
		final Integer I73= 73;
		final Integer I74= 74;
		final Integer I75= 75;
		final Integer I76= 76;
		final Integer I77= 77;
		final Integer I78= 78;
		final Integer I79= 79;
		final Integer I80= 80;
		final Integer I81= 81;
		final Integer I82= 82;
		final Integer I83= 83;
		final Integer I84= 84;
		final Integer I85= 85;
		final Integer I86= 86;
		final Integer I87= 87;
		final Integer I88= 88;
		final Integer I89= 89;
		final Integer I90= 90;
		final Integer I91= 91;
		final Integer I92= 92;
		final Integer I93= 93;
		final Integer I94= 94;
		final Integer I95= 95;
		final Integer I96= 96;
		final Integer I97= 97;
		final Integer I98= 98;
		final Integer I99= 99;
		final Integer I100=100;
		final Integer I101=101;
		final Integer I102=102;
		final Integer I103=103;
		final Integer I104=104;
		final Integer I105=105;
		final Integer I106=106;
		final Integer I107=107;
		final Integer I108=108;
		final Integer I109=109;
		final Integer I110=110;
		final Integer I111=111;
		final Integer I112=112;
		final Integer I113=113;
		final Integer I114=114;
		final Integer I115=115;
		final Integer I116=116;
		final Integer I117=117;
		final Integer I118=118;
		final Integer I119=119;
		final Integer I120=120;
		final Integer I121=121;
		final Integer I122=122;
		final Integer I123=123;
		final Integer I124=124;
		final Integer I125=125;
		final Integer I126=126;
		final Integer I127=127;
		final Integer I128=128;
		final Integer I129=129;
		final Integer I130=130;
		final Integer I131=131;
		final Integer I132=132;
		final Integer I133=133;
		final Integer I134=134;
		final Integer I135=135;
		final Integer I136=136;
		final Integer I137=137;
		final Integer I138=138;
		final Integer I139=139;
		final Integer I140=140;
		final Integer I141=141;
		final Integer I142=142;
		final Integer I143=143;
		final Integer I144=144;
		final Integer I145=145;
		final Integer I146=146;
		final Integer I147=147;
		final Integer I148=148;
		final Integer I149=149;
		final Integer I150=150;
		final Integer I151=151;
		final Integer I152=152;
		final Integer I153=153;
		final Integer I154=154;
		final Integer I155=155;
		final Integer I156=156;
		final Integer I157=157;
		final Integer I158=158;
		final Integer I159=159;
		final Integer I160=160;
		final Integer I161=161;
		final Integer I162=162;
		final Integer I163=163;
		final Integer I164=164;
		final Integer I165=165;
		final Integer I166=166;
		final Integer I167=167;

		// Every slot starts at zero on each call. A player with no border row, or a record that
		// fails before a slot is reached, leaves those slots at zero.
		BorderCountryY1  = I0;      BorderCountryY2  = I0;      BorderCountryY3  = I0;      BorderCountryY4  = I0;
	    BorderCountryY5  = I0;      BorderCountryY6  = I0;      BorderCountryY7  = I0;      BorderCountryY8  = I0;
		BorderCountryY9  = I0;      BorderCountryY10 = I0;      BorderCountryY11 = I0;      BorderCountryY12 = I0;
		BorderCountryY13 = I0;      BorderCountryY14 = I0;      BorderCountryY15 = I0;      BorderCountryY16 = I0;
		BorderCountryY17 = I0;      BorderCountryY18 = I0;      BorderCountryY19 = I0;      BorderCountryY20 = I0;
		BorderCountryY21 = I0;      BorderCountryY22 = I0;      BorderCountryY23 = I0;      BorderCountryY24 = I0;
		BorderCountryY25 = I0;      BorderCountryY26 = I0;      BorderCountryY27 = I0;      BorderCountryY28 = I0;

	    // This stays null when the query returns no rows, because the loop below then never runs.
	    BorderDataY = null;
		List<TblMultiplayerBorders> MpBorder = db.getMultiplayerBordersData(worldID, playerID );
		// Every returned row is decrypted and parsed in turn. Each row overwrites the same fields,
		// so only the last row's values remain afterwards.
		for (TblMultiplayerBorders d : MpBorder) {
			Integer intWorldID = d.get_worldID();
			Integer intPlayerID = d.get_playerID();
			BorderDataY = d.get_bordersData();

			// A new decryptor is created for each row, so no decryptor state carries over between
			// rows.
			MCrypt cDecrypt = new MCrypt();
			try {
				// Clearing cOpenData and BorderDBY first means a failure in decrypt or split
				// leaves them null rather than holding the previous row's data.
				cOpenData = null;
				// The decrypted bytes become text through the platform default charset.
				cOpenData = new String(cDecrypt.decrypt(BorderDataY));
				BorderDBY = null;
				BorderDBY = Functions.convertStringToArray(cOpenData);
				// each country takes six values; only the first is kept, the others are only parsed
				BorderCountryY1 = Integer.parseInt(BorderDBY[I0]);
				// The result is thrown away, but the call still raises NumberFormatException on a
				// non-numeric entry. That aborts the rest of this row, so every position must be a
				// valid integer, not only the kept ones.
				Integer.parseInt(BorderDBY[I1]);
				Integer.parseInt(BorderDBY[I2]);
				Integer.parseInt(BorderDBY[I3]);
				Integer.parseInt(BorderDBY[I4]);
				Integer.parseInt(BorderDBY[I5]);
				BorderCountryY2 = Integer.parseInt(BorderDBY[I6]);
				Integer.parseInt(BorderDBY[I7]);
				Integer.parseInt(BorderDBY[I8]);
				Integer.parseInt(BorderDBY[I9]);
				Integer.parseInt(BorderDBY[I10]);
				Integer.parseInt(BorderDBY[I11]);
				BorderCountryY3 = Integer.parseInt(BorderDBY[I12]);
				Integer.parseInt(BorderDBY[I13]);
				Integer.parseInt(BorderDBY[I14]);
				Integer.parseInt(BorderDBY[I15]);
				Integer.parseInt(BorderDBY[I16]);
				Integer.parseInt(BorderDBY[I17]);
				BorderCountryY4 = Integer.parseInt(BorderDBY[I18]);
				Integer.parseInt(BorderDBY[I19]);
				Integer.parseInt(BorderDBY[I20]);
				Integer.parseInt(BorderDBY[I21]);
				Integer.parseInt(BorderDBY[I22]);
				Integer.parseInt(BorderDBY[I23]);
				BorderCountryY5 = Integer.parseInt(BorderDBY[I24]);
				Integer.parseInt(BorderDBY[I25]);
				Integer.parseInt(BorderDBY[I26]);
				Integer.parseInt(BorderDBY[I27]);
				Integer.parseInt(BorderDBY[I28]);
				Integer.parseInt(BorderDBY[I29]);
				BorderCountryY6 = Integer.parseInt(BorderDBY[I30]);
				Integer.parseInt(BorderDBY[I31]);
				Integer.parseInt(BorderDBY[I32]);
				Integer.parseInt(BorderDBY[I33]);
				Integer.parseInt(BorderDBY[I34]);
				Integer.parseInt(BorderDBY[I35]);
				BorderCountryY7 = Integer.parseInt(BorderDBY[I36]);
				Integer.parseInt(BorderDBY[I37]);
				Integer.parseInt(BorderDBY[I38]);
				Integer.parseInt(BorderDBY[I39]);
				Integer.parseInt(BorderDBY[I40]);
				Integer.parseInt(BorderDBY[I41]);
				BorderCountryY8 = Integer.parseInt(BorderDBY[I42]);
				Integer.parseInt(BorderDBY[I43]);
				Integer.parseInt(BorderDBY[I44]);
				Integer.parseInt(BorderDBY[I45]);
				Integer.parseInt(BorderDBY[I46]);
				Integer.parseInt(BorderDBY[I47]);
				BorderCountryY9 = Integer.parseInt(BorderDBY[I48]);
				Integer.parseInt(BorderDBY[I49]);
				Integer.parseInt(BorderDBY[I50]);
				Integer.parseInt(BorderDBY[I51]);
				Integer.parseInt(BorderDBY[I52]);
				Integer.parseInt(BorderDBY[I53]);
				BorderCountryY10= Integer.parseInt(BorderDBY[I54]);
				Integer.parseInt(BorderDBY[I55]);
				Integer.parseInt(BorderDBY[I56]);
				Integer.parseInt(BorderDBY[I57]);
				Integer.parseInt(BorderDBY[I58]);
				Integer.parseInt(BorderDBY[I59]);
				BorderCountryY11= Integer.parseInt(BorderDBY[I60]);
				Integer.parseInt(BorderDBY[I61]);
				Integer.parseInt(BorderDBY[I62]);
				Integer.parseInt(BorderDBY[I63]);
				Integer.parseInt(BorderDBY[I64]);
				Integer.parseInt(BorderDBY[I65]);
				BorderCountryY12= Integer.parseInt(BorderDBY[I66]);
				Integer.parseInt(BorderDBY[I67]);
				Integer.parseInt(BorderDBY[I68]);
				Integer.parseInt(BorderDBY[I69]);
				Integer.parseInt(BorderDBY[I70]);
				Integer.parseInt(BorderDBY[I71]);
				BorderCountryY13= Integer.parseInt(BorderDBY[I72]);
				Integer.parseInt(BorderDBY[I73]);
				Integer.parseInt(BorderDBY[I74]);
				Integer.parseInt(BorderDBY[I75]);
				Integer.parseInt(BorderDBY[I76]);
				Integer.parseInt(BorderDBY[I77]);
				BorderCountryY14= Integer.parseInt(BorderDBY[I78]);
				Integer.parseInt(BorderDBY[I79]);
				Integer.parseInt(BorderDBY[I80]);
				Integer.parseInt(BorderDBY[I81]);
				Integer.parseInt(BorderDBY[I82]);
				Integer.parseInt(BorderDBY[I83]);
				BorderCountryY15= Integer.parseInt(BorderDBY[I84]);
				Integer.parseInt(BorderDBY[I85]);
				Integer.parseInt(BorderDBY[I86]);
				Integer.parseInt(BorderDBY[I87]);
				Integer.parseInt(BorderDBY[I88]);
				Integer.parseInt(BorderDBY[I89]);
				BorderCountryY16= Integer.parseInt(BorderDBY[I90]);
				Integer.parseInt(BorderDBY[I91]);
				Integer.parseInt(BorderDBY[I92]);
				Integer.parseInt(BorderDBY[I93]);
				Integer.parseInt(BorderDBY[I94]);
				Integer.parseInt(BorderDBY[I95]);
				BorderCountryY17= Integer.parseInt(BorderDBY[I96]);
				Integer.parseInt(BorderDBY[I97]);
				Integer.parseInt(BorderDBY[I98]);
				Integer.parseInt(BorderDBY[I99]);
				Integer.parseInt(BorderDBY[I100]);
				Integer.parseInt(BorderDBY[I101]);
				BorderCountryY18= Integer.parseInt(BorderDBY[I102]);
				Integer.parseInt(BorderDBY[I103]);
				Integer.parseInt(BorderDBY[I104]);
				Integer.parseInt(BorderDBY[I105]);
				Integer.parseInt(BorderDBY[I106]);
				Integer.parseInt(BorderDBY[I107]);
				BorderCountryY19= Integer.parseInt(BorderDBY[I108]);
				Integer.parseInt(BorderDBY[I109]);
				Integer.parseInt(BorderDBY[I110]);
				Integer.parseInt(BorderDBY[I111]);
				Integer.parseInt(BorderDBY[I112]);
				Integer.parseInt(BorderDBY[I113]);
				BorderCountryY20= Integer.parseInt(BorderDBY[I114]);
				Integer.parseInt(BorderDBY[I115]);
				Integer.parseInt(BorderDBY[I116]);
				Integer.parseInt(BorderDBY[I117]);
				Integer.parseInt(BorderDBY[I118]);
				Integer.parseInt(BorderDBY[I119]);
				BorderCountryY21= Integer.parseInt(BorderDBY[I120]);
				Integer.parseInt(BorderDBY[I121]);
				Integer.parseInt(BorderDBY[I122]);
				Integer.parseInt(BorderDBY[I123]);
				Integer.parseInt(BorderDBY[I124]);
				Integer.parseInt(BorderDBY[I125]);
				BorderCountryY22= Integer.parseInt(BorderDBY[I126]);
				Integer.parseInt(BorderDBY[I127]);
				Integer.parseInt(BorderDBY[I128]);
				Integer.parseInt(BorderDBY[I129]);
				Integer.parseInt(BorderDBY[I130]);
				Integer.parseInt(BorderDBY[I131]);
				BorderCountryY23= Integer.parseInt(BorderDBY[I132]);
				Integer.parseInt(BorderDBY[I133]);
				Integer.parseInt(BorderDBY[I134]);
				Integer.parseInt(BorderDBY[I135]);
				Integer.parseInt(BorderDBY[I136]);
				Integer.parseInt(BorderDBY[I137]);
				BorderCountryY24= Integer.parseInt(BorderDBY[I138]);
				Integer.parseInt(BorderDBY[I139]);
				Integer.parseInt(BorderDBY[I140]);
				Integer.parseInt(BorderDBY[I141]);
				Integer.parseInt(BorderDBY[I142]);
				Integer.parseInt(BorderDBY[I143]);
				BorderCountryY25= Integer.parseInt(BorderDBY[I144]);
				Integer.parseInt(BorderDBY[I145]);
				Integer.parseInt(BorderDBY[I146]);
				Integer.parseInt(BorderDBY[I147]);
				Integer.parseInt(BorderDBY[I148]);
				Integer.parseInt(BorderDBY[I149]);
				BorderCountryY26= Integer.parseInt(BorderDBY[I150]);
				Integer.parseInt(BorderDBY[I151]);
				Integer.parseInt(BorderDBY[I152]);
				Integer.parseInt(BorderDBY[I153]);
				Integer.parseInt(BorderDBY[I154]);
				Integer.parseInt(BorderDBY[I155]);
				BorderCountryY27= Integer.parseInt(BorderDBY[I156]);
				Integer.parseInt(BorderDBY[I157]);
				Integer.parseInt(BorderDBY[I158]);
				Integer.parseInt(BorderDBY[I159]);
				Integer.parseInt(BorderDBY[I160]);
				Integer.parseInt(BorderDBY[I161]);
				// Index 162 is the last value kept. Indices 163 to 167 must still exist and parse,
				// or an ArrayIndexOutOfBoundsException or NumberFormatException ends the row here.
				BorderCountryY28= Integer.parseInt(BorderDBY[I162]);
				Integer.parseInt(BorderDBY[I163]);
				Integer.parseInt(BorderDBY[I164]);
				Integer.parseInt(BorderDBY[I165]);
				Integer.parseInt(BorderDBY[I166]);
				Integer.parseInt(BorderDBY[I167]);
			} catch (Exception e) {
				// Any failure in decrypting, splitting or parsing is only printed. The method
				// returns normally, and the caller cannot tell a failed read from a record whose
				// values really are zero.
				e.printStackTrace();
			}
		}
	}

}
