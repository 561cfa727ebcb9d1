package com.obbetec.latinamericaempire2027;

import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSeaInvade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyOP;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.util.List;

public class MultiPlayerPassTurn extends Activity {

	private String[] DataDBX;
	private String[] DataDBY;

	private String spyOPData;
	private String  seaInvadeDataX;
	private String  seaInvadeDataY;

	private String  cOpenData;

	private Integer sound;
	private Integer langID;
	
	private Integer login;
	private Integer review;
	private Integer like;
	private Integer googlePlus;
	private Integer buy;
	private Integer win;
	
	private String referrerID;
	private String referrerData;
	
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

	
	private Integer InvadeCountryIDX1;
	private Integer InvadeCountryIDX2;
	private Integer InvadeCountryIDX3;
	private Integer InvadeCountryIDX4;
	private Integer InvadeCountryIDX5;
	private Integer InvadeCountryIDX6;
	private Integer InvadeCountryIDX7;
	private Integer InvadeCountryIDX8;
	private Integer InvadeCountryIDX9;
	private Integer InvadeCountryIDX10;
		
	private Integer InvadeCountryIDX11;
	private Integer InvadeCountryIDX12;
	private Integer InvadeCountryIDX13;
	private Integer InvadeCountryIDX14;
	private Integer InvadeCountryIDX15;
	private Integer InvadeCountryIDX16;
	private Integer InvadeCountryIDX17;
	private Integer InvadeCountryIDX18;
	private Integer InvadeCountryIDX19;
	private Integer InvadeCountryIDX20;
	
	private Integer InvadeCountryIDX21;
	private Integer InvadeCountryIDX22;
	private Integer InvadeCountryIDX23;
	private Integer InvadeCountryIDX24;
	private Integer InvadeCountryIDX25;
	private Integer InvadeCountryIDX26;
	private Integer InvadeCountryIDX27;
	private Integer InvadeCountryIDX28;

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
	
	// Database Handler
	private final DatabaseHandler db;
	
	// sea Invade Data 28 elements [worldID, playerID, seaInvadeData]
	private void getSeaInvadeDataX( int worldID, int playerID){
		
		// Every slot is reset to 0 first, so when no sea invade record matches the world and
		// player, all 28 X slots read as 0 rather than keeping values from an earlier call.
		InvadeCountryIDX1 = 0;
		InvadeCountryIDX2 = 0;
		InvadeCountryIDX3 = 0;
		InvadeCountryIDX4 = 0;
		InvadeCountryIDX5 = 0;
		InvadeCountryIDX6 = 0;
		InvadeCountryIDX7 = 0;
		InvadeCountryIDX8 = 0;
		InvadeCountryIDX9 = 0;
		InvadeCountryIDX10 = 0;
		InvadeCountryIDX11 = 0;
		InvadeCountryIDX12 = 0;
		InvadeCountryIDX13 = 0;
		InvadeCountryIDX14 = 0;
		InvadeCountryIDX15 = 0;
		InvadeCountryIDX16 = 0;
		InvadeCountryIDX17 = 0;
		InvadeCountryIDX18 = 0;
		InvadeCountryIDX19 = 0;
		InvadeCountryIDX20 = 0;
		InvadeCountryIDX21 = 0;
		InvadeCountryIDX22 = 0;
		InvadeCountryIDX23 = 0;
		InvadeCountryIDX24 = 0;
		InvadeCountryIDX25 = 0;
		InvadeCountryIDX26 = 0;
		InvadeCountryIDX27 = 0;
		InvadeCountryIDX28 = 0;
		
		Integer _worldID;
		Integer _playerID;
		// Reading all sea invade records
		List<TblMultiplayerSeaInvade> mseainvade = db.getMultiplayerSeaInvadeData(worldID, playerID);
		// Each matching record overwrites all 28 slots, so when several records come back, the
		// last one in list order decides the result.
		for (TblMultiplayerSeaInvade mseainv : mseainvade) {
			_worldID = mseainv.get_worldID();
			_playerID = mseainv.get_playerID();
			seaInvadeDataX = mseainv.get_seaInvadeData();
			
			MCrypt mCrypt = new MCrypt();
			
			try {
				 cOpenData = null;
				 // The stored value is encrypted text. It is decrypted into the shared cOpenData
				 // buffer, which the Y and spy readers also overwrite, so its contents are only
				 // meaningful right after this line.
				 cOpenData = new String(mCrypt.decrypt(seaInvadeDataX));
			
				DataDBX = null;
				// This array field is also reused by getSpyOPData, so its contents reflect
				// whichever of the two readers ran last.
				DataDBX =  Functions.convertStringToArray(cOpenData);
	
				// Each slot is filled in order from its matching index of the decoded array. If
				// the array has fewer than 28 entries or an entry is not an integer, the exception
				// stops the copy there. Slots already written keep their new values and the rest
				// keep what they held before, which is 0 for the first record.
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
	            
	        } catch (Exception e1) {
	           
	           // A decryption or parse failure is only printed. The method carries on with the
	           // next record, if there is one, and never reports the error to its caller.
	           e1.printStackTrace();
	           
	        }
			
	    }

	}
	
	/**
	 * This reads the same sea invade table as getSeaInvadeDataX but fills the separate Y slots,
	 * using its own DataDBY and seaInvadeDataY fields. That lets two world and player pairs be
	 * held at once.
	 */
	private void getSeaInvadeDataY( int worldID, int playerID){
		
		// The slots are reset to 0 so that an empty result leaves all 28 Y slots at 0.
		InvadeCountryIDY1 = 0;
		InvadeCountryIDY2 = 0;
		InvadeCountryIDY3 = 0;
		InvadeCountryIDY4 = 0;
		InvadeCountryIDY5 = 0;
		InvadeCountryIDY6 = 0;
		InvadeCountryIDY7 = 0;
		InvadeCountryIDY8 = 0;
		InvadeCountryIDY9 = 0;
		InvadeCountryIDY10 = 0;
		InvadeCountryIDY11 = 0;
		InvadeCountryIDY12 = 0;
		InvadeCountryIDY13 = 0;
		InvadeCountryIDY14 = 0;
		InvadeCountryIDY15 = 0;
		InvadeCountryIDY16 = 0;
		InvadeCountryIDY17 = 0;
		InvadeCountryIDY18 = 0;
		InvadeCountryIDY19 = 0;
		InvadeCountryIDY20 = 0;
		InvadeCountryIDY21 = 0;
		InvadeCountryIDY22 = 0;
		InvadeCountryIDY23 = 0;
		InvadeCountryIDY24 = 0;
		InvadeCountryIDY25 = 0;
		InvadeCountryIDY26 = 0;
		InvadeCountryIDY27 = 0;
		InvadeCountryIDY28 = 0;
		
		Integer _worldID;
		Integer _playerID;
		// Reading all sea invade records
		List<TblMultiplayerSeaInvade> mseainvade = db.getMultiplayerSeaInvadeData(worldID, playerID);
		for (TblMultiplayerSeaInvade mseainv : mseainvade) {
			_worldID = mseainv.get_worldID();
			_playerID = mseainv.get_playerID();
			seaInvadeDataY = mseainv.get_seaInvadeData();
			
			MCrypt mCrypt = new MCrypt();
			
			try {

				 cOpenData = null;
				 cOpenData = new String(mCrypt.decrypt(seaInvadeDataY));
			
				DataDBY = null;
				DataDBY =  Functions.convertStringToArray(cOpenData);

				// As in the X reader, an array shorter than 28 entries or a non-integer entry
				// stops the copy at that index. Earlier slots keep their new values and later ones
				// keep their old ones.
				InvadeCountryIDY1 = Integer.parseInt(DataDBY[0]);
				InvadeCountryIDY2 = Integer.parseInt(DataDBY[1]);
				InvadeCountryIDY3 = Integer.parseInt(DataDBY[2]);
				InvadeCountryIDY4 = Integer.parseInt(DataDBY[3]);
				InvadeCountryIDY5 = Integer.parseInt(DataDBY[4]);
				InvadeCountryIDY6 = Integer.parseInt(DataDBY[5]);
				InvadeCountryIDY7 = Integer.parseInt(DataDBY[6]);
				InvadeCountryIDY8 = Integer.parseInt(DataDBY[7]);
				InvadeCountryIDY9 = Integer.parseInt(DataDBY[8]);
				InvadeCountryIDY10 = Integer.parseInt(DataDBY[9]);
				InvadeCountryIDY11 = Integer.parseInt(DataDBY[10]);
				InvadeCountryIDY12 = Integer.parseInt(DataDBY[11]);
				InvadeCountryIDY13 = Integer.parseInt(DataDBY[12]);
				InvadeCountryIDY14 = Integer.parseInt(DataDBY[13]);
				InvadeCountryIDY15 = Integer.parseInt(DataDBY[14]);
				InvadeCountryIDY16 = Integer.parseInt(DataDBY[15]);
				InvadeCountryIDY17 = Integer.parseInt(DataDBY[16]);
				InvadeCountryIDY18 = Integer.parseInt(DataDBY[17]);
				InvadeCountryIDY19 = Integer.parseInt(DataDBY[18]);
				InvadeCountryIDY20 = Integer.parseInt(DataDBY[19]);
				InvadeCountryIDY21 = Integer.parseInt(DataDBY[20]);
				InvadeCountryIDY22 = Integer.parseInt(DataDBY[21]);
				InvadeCountryIDY23 = Integer.parseInt(DataDBY[22]);
				InvadeCountryIDY24 = Integer.parseInt(DataDBY[23]);
				InvadeCountryIDY25 = Integer.parseInt(DataDBY[24]);
				InvadeCountryIDY26 = Integer.parseInt(DataDBY[25]);
				InvadeCountryIDY27 = Integer.parseInt(DataDBY[26]);
				InvadeCountryIDY28 = Integer.parseInt(DataDBY[27]);
	            
			} catch (Exception e1) {
	           
				// Failures are only printed, and the loop goes on with any remaining records.
				e1.printStackTrace();
	           
			}
			
	      }
	    
	}
		
	// Spy OP Data 28 elements [worldID, playerID, spyOPData]
	private void getSpyOPData( int worldID, int playerID){
		
		// All 28 spy slots start at 0, so a world and player with no spy operation record reads as
		// all zeros.
		SpyCID1 = 0;
		SpyCID2 = 0;
		SpyCID3 = 0;
		SpyCID4 = 0;
		SpyCID5 = 0;
		SpyCID6 = 0;
		SpyCID7 = 0;
		SpyCID8 = 0;
		SpyCID9 = 0;
		SpyCID10 = 0;
		SpyCID11 = 0;
		SpyCID12 = 0;
		SpyCID13 = 0;
		SpyCID14 = 0;
		SpyCID15 = 0;
		SpyCID16 = 0;
		SpyCID17 = 0;
		SpyCID18 = 0;
		SpyCID19 = 0;
		SpyCID20 = 0;
		SpyCID21 = 0;
		SpyCID22 = 0;
		SpyCID23 = 0;
		SpyCID24 = 0;
		SpyCID25 = 0;
		SpyCID26 = 0;
		SpyCID27 = 0;
		SpyCID28 = 0;
		
		Integer _worldID;
		Integer _playerID;
		// Reading all spy operation records
		List<TblMultiplayerSpyOP> mspyop = db.getMultiplayerSpyOPData(worldID, playerID);
		// Later records overwrite earlier ones, so only the last record in the list is reflected
		// in the slots.
		for (TblMultiplayerSpyOP mspy : mspyop) {
			_worldID = mspy.get_worldID();
			_playerID = mspy.get_playerID();
			spyOPData = mspy.get_spyOPData();
			
			MCrypt mCrypt = new MCrypt();
			
			try {

				 cOpenData = null;
				 cOpenData = new String(mCrypt.decrypt(spyOPData));
			
				// The spy data is parsed into DataDBX, the same field the X sea invade reader
				// uses, so calling one reader replaces the array left by the other.
				DataDBX = null;
				DataDBX =  Functions.convertStringToArray(cOpenData);
	
				// Index 0 of the decoded array goes to SpyCID1, and so on up to index 27 for
				// SpyCID28. A shorter array or a bad number ends the copy at the failing index.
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
	            
	        } catch (Exception e1) {
	           
	           e1.printStackTrace();
	           
	        }
			
	    }

	}
	
	/**
	 * This loads the settings into fields. The defaults set first stay in place when the settings
	 * table returns no rows.
	 */
	private void getTblSettingsData(){
		
		sound = 0;
		langID = 0;
		
		login = 0;
		review = 0;
		like = 0;
		googlePlus = 0;
		buy = 0;
		win = 0;

		// The referrer fields default to "0" and "Empire2027" when no settings row exists.
		referrerID = "0";
		referrerData = "Empire2027";
		
		// Reading all settings rows
		List<TblSettings> settings = db.getSettingsID();
		// Every row overwrites all fields, so with more than one row the last one wins. The getter
		// values are assigned as returned, so a null from a getter replaces the default.
		for (TblSettings stId : settings) {
			
			sound = stId.get_Sound();
			langID = stId.get_LangID();
			
			login = stId.get_Login();
			review = stId.get_Review();
			like = stId.get_Like();
			googlePlus = stId.get_GooglePlus();
			buy = stId.get_Buy();
			win = stId.get_Win();
			
			referrerID = stId.get_ReferrerID();
			referrerData = stId.get_ReferrerData();
			
		}
		
	}
	
}
