package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;

import java.util.List;

/**
 * Multiplayer diplomacy screen. Relations between up to 28 players are held in two sets of 28
 * fields, Y and Z. Each set is filled from the database by a get call and written back by the
 * matching update call.
 */
public class MultiPlayerGameDiplomacy extends Activity {
	private Integer uID, gameOptions, tokensUsed, spyOption1, spyOption2, spyOption3, spyOption4,
	spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10,
	warOption1, warOption2, warOption3, warOption4,
	warOption5, warOption6, warOption7, warOption8,
	warOption9, multiplayerSpent,
	extraOption1, extraOption2, extraOption6, extraOption7, extraOption8, extraOption9, extraOption10, extraOption11, extraOption12, extraOption13, noAdsOption;
	/**
	 * These four are not reset by any line in this file. extraOption4 and extraOption5 only
	 * receive a value from a 43-entry record. Otherwise they keep whatever loadEmptyAccount left
	 * in them.
	 */
	Integer warOption10, extraOption3, extraOption4, extraOption5;
	//Relations
	Integer RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7,
	RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14,
	RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19, RelationsIDY20, RelationsIDY21,
	RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28;
	Integer RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7,
	RelationsIDZ8, RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14,
	RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19, RelationsIDZ20, RelationsIDZ21,
	RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28;
	Integer worldIDGet;
	//Tokens
	private String BuyData;
	private String [] DataBuyX;
	/**
	 * Static, so the last result of the token check is shared by every instance of this class.
	 */
	static boolean checkTokensStatus;
	//Initial Database Load 
	private final DatabaseHandler db;

	//Inactive Territories
	final void giveIndependence(int attack, int mod){
		//Other Players Relationships to Splinter
		for( int i = 1 ; i <=28 ; i++){
			// Players matching attack or mod are skipped. Only third parties are loaded and
			// rewritten, so attack and mod each take one of the values 1 to 28 for this skip to
			// apply.
			if( ((attack == i) || (mod == i)) == true ){
				//Not interested in relationships of current player
			} else { 
				//Check Current Relationships
				getPlayerRelationDataZ(worldIDGet,i);
				// The value taken below is slot i of the Z set just loaded for player i. It is not
				// slot mod, so the check that follows looks at the relation stored at position i.
				// Because these fields are Integer, a slot left null by the load would throw on
				// unboxing here.
				int test1;
				if ( i == 1) { 
					test1 = RelationsIDZ1; }
				else if( i == 2){ 
					test1 = RelationsIDZ2; }
				else if( i == 3 ){ 
					test1 = RelationsIDZ3; }
				else if( i == 4) { 
					test1 = RelationsIDZ4; }
				else if( i == 5) {
					test1 = RelationsIDZ5; }
				else if( i == 6) {
					test1 = RelationsIDZ6; }
				else if( i == 7){ 
					test1 = RelationsIDZ7; }
				else if ( i == 8){
					test1 = RelationsIDZ8; }
				else if( i == 9){
					test1 = RelationsIDZ9; }
				else if( i == 10){
					test1 = RelationsIDZ10; }
				else if( i == 11){
					test1 = RelationsIDZ11; }
				else if ( i == 12){
					test1 = RelationsIDZ12; }
				else if( i == 13){
					test1 = RelationsIDZ13; }
				else if( i == 14){
					test1 = RelationsIDZ14; }
				else if( i == 15){
					test1 = RelationsIDZ15; }
				else if( i == 16){
					test1 = RelationsIDZ16; }
				else if ( i == 17){
					test1 = RelationsIDZ17; }
				else if( i == 18){
					test1 = RelationsIDZ18; }
				else if( i == 19){
					test1 = RelationsIDZ19; }
				else if( i == 20){
					test1 = RelationsIDZ20; }
				else if( i == 21){
					test1 = RelationsIDZ21; }
				else if( i == 22){
					test1 = RelationsIDZ22; }
				else if( i == 23){
					test1 = RelationsIDZ23; }
				else if( i == 24){
					test1 = RelationsIDZ24; }
				else if( i == 25){
					test1 = RelationsIDZ25; }
				else if( i == 26){
					test1 = RelationsIDZ26; }
				else if( i == 27){
					test1 = RelationsIDZ27; }
				else if( i == 28){
					test1 = RelationsIDZ28; }
				else { test1 = 0; }
				//Reset relation towards the new player
				if( (mod == 1) && (test1 == 100) ) { 
					// When that value is exactly 100, slot mod is lowered to 7. Values other than
					// 100 leave every slot as loaded. The update below still runs for every third
					// party, whether or not a slot changed.
					RelationsIDZ1 = 7; }
				else if( (mod == 2) && (test1 == 100) ){ 
					RelationsIDZ2 = 7; }
				else if( (mod == 3) && (test1 == 100) ){
					RelationsIDZ3 = 7; }
				else if( (mod == 4) && (test1 == 100) ){
					RelationsIDZ4 = 7; }
				else if( (mod == 5) && (test1 == 100) ){
					RelationsIDZ5 = 7; }
				else if( (mod == 6) && (test1 == 100) ){
					RelationsIDZ6 = 7; }
				else if ( (mod == 7) && (test1 == 100) ){
					RelationsIDZ7 = 7; }
				else if ( (mod == 8) && (test1 == 100) ){
					RelationsIDZ8 = 7; }
				else if( (mod == 9) && (test1 == 100) ){
					RelationsIDZ9 = 7; }
				else if ( (mod == 10) && (test1 == 100) ){
					RelationsIDZ10 = 7; }
				else if ( (mod == 11) && (test1 == 100) ){
					RelationsIDZ11 = 7; }
				else if( (mod == 12) && (test1 == 100) ){
					RelationsIDZ12 = 7; }
				else if ( (mod == 13) && (test1 == 100) ){
					RelationsIDZ13 = 7; }
				else if ( (mod == 14) && (test1 == 100) ){
					RelationsIDZ14 = 7; }
				else if ( (mod == 15) && (test1 == 100) ){
					RelationsIDZ15 = 7; }
				else if( (mod == 16) && (test1 == 100) ){
					RelationsIDZ16 = 7; }
				else if ( (mod == 17) && (test1 == 100) ){
					RelationsIDZ17 = 7; }
				else if ( (mod == 18) && (test1 == 100) ){
					RelationsIDZ18 = 7; }
				else if ( (mod == 19) && (test1 == 100) ){
					RelationsIDZ19 = 7; }
				else if ( (mod == 20) && (test1 == 100) ){
					RelationsIDZ20 = 7; }
				else if( (mod == 21) && (test1 == 100) ){
					RelationsIDZ21 = 7; }
				else if ( (mod == 22) && (test1 == 100) ){
					RelationsIDZ22 = 7; }
				else if ( (mod == 23) && (test1 == 100) ){
					RelationsIDZ23 = 7; }
				else if ( (mod == 24) && (test1 == 100) ){
					RelationsIDZ24 = 7; }
				else if( (mod == 25) && (test1 == 100) ){
					RelationsIDZ25 = 7; }
				else if ( (mod == 26) && (test1 == 100) ){
					RelationsIDZ26 = 7; }
				else if( (mod == 27) && (test1 == 100)  ){
					RelationsIDZ27 = 7; }
				else if ( (mod == 28) && (test1 == 100) ){
					RelationsIDZ28 = 7; }

				//Update
				updatePlayerDiplomacyZ(i);
			}
		}

		//Current Player Relationship
		getPlayerRelationDataY(worldIDGet,mod);

		//Successful Splinterism Bid
		if( (mod != 1) && (attack != 1) ){ if( RelationsIDY1 <= 10 ) { RelationsIDY1 = 7; } }
		// After the loop, player mod's own Y relations are loaded once. Every slot other than mod
		// and attack that is at or below 10 is set to 7. For example, a slot at 3 becomes 7, one
		// at 10 becomes 7, and one at 11 stays 11. The mod and attack slots are never touched.
		if( (mod != 2) && (attack != 2) ){ if( RelationsIDY2 <= 10 ) { RelationsIDY2 = 7; }} 
		if( (mod != 3) && (attack != 3) ){ if( RelationsIDY3 <= 10 ) { RelationsIDY3 = 7; }} 
		if( (mod != 4) && (attack != 4) ){ if( RelationsIDY4 <= 10 ) { RelationsIDY4 = 7; }} 
		if( (mod != 5) && (attack != 5) ){ if( RelationsIDY5 <= 10 ) { RelationsIDY5 = 7; }} 
		if( (mod != 6) && (attack != 6) ){ if( RelationsIDY6 <= 10 ) { RelationsIDY6 = 7; }} 
		if( (mod != 7) && (attack != 7) ){ if( RelationsIDY7 <= 10 ) { RelationsIDY7 = 7; }} 
		if( (mod != 8) && (attack != 8) ){ if( RelationsIDY8 <= 10 ) { RelationsIDY8 = 7; }} 
		if( (mod != 9) && (attack != 9) ){ if( RelationsIDY9 <= 10 ) { RelationsIDY9 = 7; }} 
		if( (mod != 10) && (attack != 10) ){ if( RelationsIDY10 <= 10 ) { RelationsIDY10 = 7; }	} 
		if( (mod != 11) && (attack != 11) ){ if( RelationsIDY11 <= 10 ) { RelationsIDY11 = 7; }} 
		if( (mod != 12) && (attack != 12) ){ if( RelationsIDY12 <= 10 ) { RelationsIDY12 = 7; }} 
		if( (mod != 13) && (attack != 13) ){ if( RelationsIDY13 <= 10 ) { RelationsIDY13 = 7; }} 
		if( (mod != 14) && (attack != 14) ){ if( RelationsIDY14 <= 10 ) { RelationsIDY14 = 7; }} 
		if( (mod != 15) && (attack != 15) ){ if( RelationsIDY15 <= 10 ) { RelationsIDY15 = 7; }} 
		if( (mod != 16) && (attack != 16) ){ if( RelationsIDY16 <= 10 ) { RelationsIDY16 = 7; }} 
		if( (mod != 17) && (attack != 17) ){ if( RelationsIDY17 <= 10 ) { RelationsIDY17 = 7; }} 
		if( (mod != 18) && (attack != 18) ){ if( RelationsIDY18 <= 10 ) { RelationsIDY18 = 7; }}
		if( (mod != 19) && (attack != 19) ){ if( RelationsIDY19 <= 10 ) { RelationsIDY19 = 7; }} 
		if( (mod != 20) && (attack != 20) ){ if( RelationsIDY20 <= 10 ) { RelationsIDY20 = 7; }} 
		if( (mod != 21) && (attack != 21) ){ if( RelationsIDY21 <= 10 ) { RelationsIDY21 = 7; }}
		if( (mod != 22) && (attack != 22) ){ if( RelationsIDY22 <= 10 ) { RelationsIDY22 = 7; }}
		if( (mod != 23) && (attack != 23) ){ if( RelationsIDY23 <= 10 ) { RelationsIDY23 = 7; }}
		if( (mod != 24) && (attack != 24) ){ if( RelationsIDY24 <= 10 ) { RelationsIDY24 = 7; }}
		if( (mod != 25) && (attack != 25) ){ if( RelationsIDY25 <= 10 ) { RelationsIDY25 = 7; }} 
		if( (mod != 26) && (attack != 26) ){ if( RelationsIDY26 <= 10 ) { RelationsIDY26 = 7; }}
		if( (mod != 27) && (attack != 27) ){ if( RelationsIDY27 <= 10 ) { RelationsIDY27 = 7; }}
		if( (mod != 28) && (attack != 28) ){ if( RelationsIDY28 <= 10 ) { RelationsIDY28 = 7; }} 

		//Update
		updatePlayerDiplomacyY(mod);
	}

	/**
	 * Closes the database before releasing sound. Nothing may use db after this call.
	 */
	private void goOut() {
		//Close Database
		db.close();
		//Release SFX
		releaseSound();	
	}

	//Tokens
	final void getTokensInformation(){
		//Reset
		loadEmptyAccount();
		//Get Tokens DB Information
		List<TblTokens> tkx = db.getTokensData();       
		// Every stored token row is read in turn. The fields hold the values of the last row, and
		// an empty list leaves the reset values from loadEmptyAccount.
		for (TblTokens trx : tkx) {

			//Basic Information Regarding Content Stored
			uID = trx.get_UserID();
			//Information Related to Actual Tokens Data
			BuyData = trx.get_BuyData();
			//Null
			DataBuyX = null;
			//Transfer Data
			DataBuyX = Functions.convertStringToArray(BuyData);

			//Individual values from array
			Integer.valueOf( Integer.parseInt(DataBuyX[0]) );
			// Entries 0 and 1 are parsed only to check that they are numeric. Their values are
			// discarded, but a non-numeric entry still throws NumberFormatException out of this
			// method.
			Integer.valueOf( Integer.parseInt(DataBuyX[1]) );

			//Transfer Data to Variables
			tokensUsed = Integer.parseInt(DataBuyX[2]);
			// Entries 2 to 26 are read without any guard. Every record must have at least 27
			// numeric entries, or this throws ArrayIndexOutOfBoundsException or
			// NumberFormatException.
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
			
			//Short format: 32 entries
			if(DataBuyX.length == 32){  
				// In a 32-entry record, entries 27 to 30 are only parsed to check them, and a bad
				// value there is logged and ignored. Entry 31 is the only one stored.
				try{ 
					Integer.valueOf(Integer.parseInt(DataBuyX[27]) );
				} catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[28])  );
				} catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[29])  );
			    } catch(NumberFormatException nfe) {
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[30])  );
			    } catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					// A non-numeric value here falls back to 0 instead of aborting the load.
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch(NumberFormatException nfe) { 
					multiplayerSpent = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }			
			} else if(DataBuyX.length == 43){  
				//Long format: 43 entries
				try{ 
					// The 43-entry layout shares entries 0 to 31 with the 32-entry layout, so
					// these steps repeat the branch above. Any record length other than 32 or 43
					// skips both branches, and entries from 27 on are then not read at all.
					Integer.valueOf(Integer.parseInt(DataBuyX[27]) );
				} catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[28])  );
				} catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[29])  );
			    } catch(NumberFormatException nfe) {
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					Integer.valueOf( Integer.parseInt(DataBuyX[30])  );
			    } catch(NumberFormatException nfe) { 
			    	Integer.valueOf(0);
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					multiplayerSpent = Integer.parseInt(DataBuyX[31]);
				} catch(NumberFormatException nfe) { 
					multiplayerSpent = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }		

				// Entries 32 to 41 map in order to extraOption4 through extraOption13, each
				// falling back to 0 when it cannot be parsed. Inserting a value means shifting
				// every index after it.
				try{
					extraOption4 = Integer.parseInt(DataBuyX[32]);
				} catch(NumberFormatException nfe) { 
					extraOption4 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption5 = Integer.parseInt(DataBuyX[33]);
				} catch(NumberFormatException nfe) { 
					extraOption5 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption6 = Integer.parseInt(DataBuyX[34]);
				} catch(NumberFormatException nfe) { 
					extraOption6 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption7 = Integer.parseInt(DataBuyX[35]);
				} catch(NumberFormatException nfe) { 
					extraOption7 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption8 = Integer.parseInt(DataBuyX[36]);
				} catch(NumberFormatException nfe) { 
					extraOption8 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption9 = Integer.parseInt(DataBuyX[37]);
				} catch(NumberFormatException nfe) { 
					extraOption9 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption10 = Integer.parseInt(DataBuyX[38]);
				} catch(NumberFormatException nfe) { 
					extraOption10 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption11 = Integer.parseInt(DataBuyX[39]);
				} catch(NumberFormatException nfe) { 
					extraOption11 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption12 = Integer.parseInt(DataBuyX[40]);
				} catch(NumberFormatException nfe) { 
					extraOption12 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }	
				try{
					extraOption13 = Integer.parseInt(DataBuyX[41]);
				} catch(NumberFormatException nfe) { 
					extraOption13 = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }					

				// The last entry, index 42, holds noAdsOption. It also falls back to 0 on a bad
				// value.
				try{
					noAdsOption = Integer.parseInt(DataBuyX[42]);
				} catch(NumberFormatException nfe) { 
					noAdsOption = 0;
			    	System.out.println("Could not parse " + nfe); 
			    }			
			}
		}

		//Status
		checkTokensStatus = true;

		//Check Tokens for Hacks and Price Changes
		checkTokensStatus = Functions.checkTokensHack( tokensUsed, gameOptions, spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10,
				warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9, warOption10,
				extraOption1, extraOption2, extraOption3,  extraOption4, extraOption5, extraOption6, extraOption7,  extraOption8, extraOption9, extraOption10,
				extraOption11, extraOption12, extraOption13, noAdsOption,
				multiplayerSpent);

	}

}//End Class
