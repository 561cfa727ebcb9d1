package com.obbetec.latinamericaempire2027;

import android.app.Activity;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarOP;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

public class MultiPlayerPassTurn extends Activity {

	private final DatabaseHandler db;

	private Integer WarCID1;
	private Integer WarCID2;
	private Integer WarCID3;
	private Integer WarCID4;
	private Integer WarCID5;
	private Integer WarCID6;
	private Integer WarCID7;
	private Integer WarCID8;
	private Integer WarCID9;
	private Integer WarCID10;
	private Integer WarCID11;
	private Integer WarCID12;
	private Integer WarCID13;
	private Integer WarCID14;
	private Integer WarCID15;
	private Integer WarCID16;
	private Integer WarCID17;
	private Integer WarCID18;
	private Integer WarCID19;
	private Integer WarCID20;
	private Integer WarCID21;
	private Integer WarCID22;
	private Integer WarCID23;
	private Integer WarCID24;
	private Integer WarCID25;
	private Integer WarCID26;
	private Integer WarCID27;
	private Integer WarCID28;

	private String warOPData;
	private String [] DataDBX;
	private String cOpenData;

	private String BuyData;
	private String [] DataBuyX;
	private Integer tokensUsed;
	private Integer gameOptions;
	private Integer spyOption1;
	private Integer spyOption2;
	private Integer spyOption3;
	private Integer spyOption4;
	private Integer spyOption5;
	private Integer spyOption6;
	private Integer spyOption7;
	private Integer spyOption8;
	private Integer spyOption9;
	private Integer spyOption10;
	private Integer warOption1;
	private Integer warOption2;
	private Integer warOption3;
	private Integer warOption4;
	private Integer warOption5;
	private Integer warOption6;
	private Integer warOption7;
	private Integer warOption8;
	private Integer warOption9;
	private Integer warOption10;
	private Integer extraOption1;
	private Integer extraOption2;
	private Integer extraOption3;
	private Integer extraOption4;
	private Integer extraOption5;
	private Integer extraOption6;
	private Integer extraOption7;
	private Integer extraOption8;
	private Integer extraOption9;
	private Integer extraOption10;
	private Integer extraOption11;
	private Integer extraOption12;
	private Integer extraOption13;	
	private Integer noAdsOption;
	private Integer multiplayerSpent;
	
	
	/**
	 * Loads the purchase fields from the tokens table and passes them to the tokens check. Each
	 * row overwrites the same fields, so when there are several rows the last one decides the
	 * values that get checked.
	 */
	private void getTokensInformation()
	{
		// This call comes before the loop, so whatever it sets stays in place when getTokensData
		// returns no rows.
		loadEmptyAccount();
		for (TblTokens pn : db.getTokensData())
		{
			//tblTokens entry: _UserID, _BuyData
			Integer _UserID = pn.get_UserID();

			// BuyData is split into plain decimal strings in the order listed below, and this
			// order must match whatever wrote the row.
			BuyData = pn.get_BuyData();		
			DataBuyX = null;
			DataBuyX = Functions.convertStringToArray( BuyData );

			// Indexes 0 to 26 are parsed without a try. A row with fewer than 27 fields or a
			// non-numeric value here throws out of the method, and the check below is then
			// skipped.
			Integer stAssign_0 = Integer.parseInt(DataBuyX[0]);
			Integer stAssign_00 = Integer.parseInt(DataBuyX[1]);

			tokensUsed = Integer.parseInt(DataBuyX[2]);
			gameOptions = Integer.parseInt(DataBuyX[3]);

			spyOption1 = Integer.parseInt(DataBuyX[4]);
			spyOption2 = Integer.parseInt(DataBuyX[5]);
			spyOption3 = Integer.parseInt(DataBuyX[6]);
			spyOption4 = Integer.parseInt(DataBuyX[7]);
			spyOption5 = Integer.parseInt(DataBuyX[8]);
			spyOption6 = Integer.parseInt(DataBuyX[9]);
			spyOption7 = Integer.parseInt(DataBuyX[10]);
			spyOption8 = Integer.parseInt(DataBuyX[11]);
			spyOption9 = Integer.parseInt(DataBuyX[12]);
			spyOption10 = Integer.parseInt(DataBuyX[13]);
				
			warOption1 = Integer.parseInt(DataBuyX[14]);
			warOption2 = Integer.parseInt(DataBuyX[15]);
			warOption3 = Integer.parseInt(DataBuyX[16]);
			warOption4 = Integer.parseInt(DataBuyX[17]);
			warOption5 = Integer.parseInt(DataBuyX[18]);
			warOption6 = Integer.parseInt(DataBuyX[19]);
			warOption7 = Integer.parseInt(DataBuyX[20]);
			warOption8 = Integer.parseInt(DataBuyX[21]);
			warOption9 = Integer.parseInt(DataBuyX[22]);
			warOption10 = Integer.parseInt(DataBuyX[23]);
				
			extraOption1 = Integer.parseInt(DataBuyX[24]);
			extraOption2 = Integer.parseInt(DataBuyX[25]);
			extraOption3 = Integer.parseInt(DataBuyX[26]);	

			// A 32-field row adds only multiplayerSpent at index 31, while a 43-field row also
			// carries extraOption4 to extraOption13 and noAdsOption. Any other length reads just
			// the first 27 fields, so every later field keeps whatever value it had before this
			// row.
			if(DataBuyX.length == 32)	{
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[27]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
			    	System.out.println( "Could not parse " + e);
				}
					
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[28]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
					System.out.println( "Could not parse " + e);
				}			
					
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[29]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
					System.out.println( "Could not parse " + e);
				}									
				try {
					Integer stAssign_26 = Integer.parseInt(DataBuyX[30]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_26 = 0;
					System.out.println( "Could not parse " + e);
				}
										
				try {					
					// When the field is not a number, multiplayerSpent becomes 0 instead of
					// keeping its previous value.
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} 
				catch( NumberFormatException e) {
					multiplayerSpent = 0;
					System.out.println( "Could not parse " + e);
				}	
				
			}
			
			// Indexes 27 to 31 sit at the same positions as in the 32-field layout, so a parse
			// failure there is handled the same way. Extra fields start at index 32. For example,
			// index 42 is noAdsOption, the 43rd field.
			if(DataBuyX.length == 43) 
			{
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[27]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
			    	System.out.println( "Could not parse " + e);
				}
					
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[28]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
					System.out.println( "Could not parse " + e);
				}			
					
				try {
					Integer stAssign_1 = Integer.parseInt(DataBuyX[29]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_1 = 0;
					System.out.println( "Could not parse " + e);
				}									
				try {
					Integer stAssign_26 = Integer.parseInt(DataBuyX[30]);										
				} 
				catch( NumberFormatException e) {
					Integer stAssign_26 = 0;
					System.out.println( "Could not parse " + e);
				}
										
				
				try {					
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} 
				catch( NumberFormatException e) {
					multiplayerSpent = 0;
					System.out.println( "Could not parse " + e);
				}	

				
				// In the 43-field layout each optional field falls back to 0 on its own. One bad
				// value does not stop the fields after it from being read.
				try {					
					extraOption4 = Integer.parseInt(DataBuyX[32]);
				} 
				catch( NumberFormatException e) {
					extraOption4 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption5 = Integer.parseInt(DataBuyX[33]);
				} 
				catch( NumberFormatException e) {
					extraOption5 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption6 = Integer.parseInt(DataBuyX[34]);
				} 
				catch( NumberFormatException e) {
					extraOption6 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption7 = Integer.parseInt(DataBuyX[35]);
				} 
				catch( NumberFormatException e) {
					extraOption7 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption8 = Integer.parseInt(DataBuyX[36]);
				} 
				catch( NumberFormatException e) {
					extraOption8 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption9 = Integer.parseInt(DataBuyX[37]);
				} 
				catch( NumberFormatException e) {
					extraOption9 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption10 = Integer.parseInt(DataBuyX[38]);
				} 
				catch( NumberFormatException e) {
					extraOption10 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption11 = Integer.parseInt(DataBuyX[39]);
				} 
				catch( NumberFormatException e) {
					extraOption11 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption12 = Integer.parseInt(DataBuyX[40]);
				} 
				catch( NumberFormatException e) {
					extraOption12 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					extraOption13 = Integer.parseInt(DataBuyX[41]);
				} 
				catch( NumberFormatException e) {
					extraOption13 = 0;
					System.out.println( "Could not parse " + e);
				}	
				try {					
					noAdsOption = Integer.parseInt(DataBuyX[42]);
				} 
				catch( NumberFormatException e) {
					noAdsOption = 0;
					System.out.println( "Could not parse " + e);
				}	
				}
			
			}
		
		// Check Hack
		boolean tokensHack = Functions.checkTokensHack(tokensUsed, gameOptions,
		spyOption1, spyOption2, spyOption3,	spyOption4, spyOption5,	spyOption6,	spyOption7,
		spyOption8,	spyOption9,	spyOption10, warOption1, warOption2,	warOption3,	
		warOption4,	warOption5,	warOption6,	warOption7,	warOption8,	warOption9,
		warOption10, extraOption1, extraOption2, extraOption3, extraOption4, extraOption5, 
		extraOption6, extraOption7, extraOption8, extraOption9, extraOption10, extraOption11,
		extraOption12, extraOption13, noAdsOption, multiplayerSpent);
	}	
	
	/**
	 * Fills WarCID1 to WarCID28 from the rows stored for this source and destination pair. Each
	 * value comes from the decrypted record, one per position from index 0 to 27.
	 */
	private void getWarOPData(int sourcePN, int destinationPN)
	{
		// All 28 values are reset first, so no matching rows leaves them all at 0 rather than at
		// the values from an earlier pair.
		WarCID1 = 0;
		WarCID2 = 0;
		WarCID3 = 0;
		WarCID4 = 0;
		WarCID5 = 0;
		WarCID6 = 0;
		WarCID7 = 0;
		WarCID8 = 0;
		WarCID9 = 0;
		WarCID10 = 0;
		WarCID11 = 0;
		WarCID12 = 0;
		WarCID13 = 0;
		WarCID14 = 0;
		WarCID15 = 0;
		WarCID16 = 0;
		WarCID17 = 0;
		WarCID18 = 0;
		WarCID19 = 0;
		WarCID20 = 0;
		WarCID21 = 0;
		WarCID22 = 0;
		WarCID23 = 0;
		WarCID24 = 0;
		WarCID25 = 0;
		WarCID26 = 0;
		WarCID27 = 0;
		WarCID28 = 0;		
		
		// Every matching row is decrypted and parsed into the same fields, so with several rows
		// the last one that parses wins.
		for (TblMultiplayerWarOP pn : db.getMultiplayerWarOPData(sourcePN, destinationPN)) {
			Integer _Player1Number = pn.get_worldID();
			Integer _Player2Number = pn.get_playerID();
			warOPData = pn.get_warOPData();
			MCrypt mcrypt = new MCrypt();
			
			// A failed decrypt, a record with fewer than 28 entries or a non-number is caught
			// here. Fields assigned before the failure keep their new values and later ones keep
			// their earlier values, so one row can leave a mix of both.
			try {
				cOpenData = null;
				// new String(byte[]) decodes with the platform default charset. The encrypting
				// side has to produce text that charset reads back unchanged.
				cOpenData = new String( mcrypt.decrypt(warOPData));

				DataDBX = null;
				DataDBX = Functions.convertStringToArray( cOpenData );
				// The (int) cast only restates the int that parseInt already returns. Autoboxing
				// then stores it as Integer.
				WarCID1 = (int) Integer.parseInt(DataDBX[0]);
				WarCID2 = (int) Integer.parseInt(DataDBX[1]);
				WarCID3 = (int) Integer.parseInt(DataDBX[2]);
				WarCID4 = (int) Integer.parseInt(DataDBX[3]);
				WarCID5 = (int) Integer.parseInt(DataDBX[4]);
				WarCID6 = (int) Integer.parseInt(DataDBX[5]);
				WarCID7 = (int) Integer.parseInt(DataDBX[6]);
				WarCID8 = (int) Integer.parseInt(DataDBX[7]);
				WarCID9 = (int) Integer.parseInt(DataDBX[8]);
				WarCID10 = (int) Integer.parseInt(DataDBX[9]);
				WarCID11 = (int) Integer.parseInt(DataDBX[10]);
				WarCID12 = (int) Integer.parseInt(DataDBX[11]);
				WarCID13 = (int) Integer.parseInt(DataDBX[12]);
				WarCID14 = (int) Integer.parseInt(DataDBX[13]);
				WarCID15 = (int) Integer.parseInt(DataDBX[14]);
				WarCID16 = (int) Integer.parseInt(DataDBX[15]);
				WarCID17 = (int) Integer.parseInt(DataDBX[16]);
				WarCID18 = (int) Integer.parseInt(DataDBX[17]);
				WarCID19 = (int) Integer.parseInt(DataDBX[18]);
				WarCID20 = (int) Integer.parseInt(DataDBX[19]);
				WarCID21 = (int) Integer.parseInt(DataDBX[20]);
				WarCID22 = (int) Integer.parseInt(DataDBX[21]);
				WarCID23 = (int) Integer.parseInt(DataDBX[22]);
				WarCID24 = (int) Integer.parseInt(DataDBX[23]);
				WarCID25 = (int) Integer.parseInt(DataDBX[24]);
				WarCID26 = (int) Integer.parseInt(DataDBX[25]);
				WarCID27 = (int) Integer.parseInt(DataDBX[26]);
				WarCID28 = (int) Integer.parseInt(DataDBX[27]);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		
	}	


}
