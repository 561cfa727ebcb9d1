package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.view.View;

/*
 * Multiplayer technology screen. A click on a technology button or flag picks the
 * technology to buy and hands it on.
 */
public class MultiPlayerGameTechnology extends Activity {
	private Integer sound;
	private Integer technologyID;
	
	/**
	 * Called from layout clicks. The view's id alone picks the technology, and each click resets
	 * technologyID to 0 first, so an id with no case never carries over an earlier pick.
	 */
	public void technologyBuy(View view)	{
				// sound is compared unboxed below, so it must be set before any click reaches this
				// method.
				technologyID=0;
				
				// Music
				if (sound==1) releaseSound();
				
				// Define Technology to Buy
				switch ( view.getId() ) {

				// Basic Technologies
				case R.id.tAgricultureBtn:
					// The ids follow no button order: Agriculture is 2 while Education, listed
					// after it, is 1. Keep each number tied to its button, not to its position in
					// this switch.
					technologyID=2;
					technologyBuyDone(technologyID);
					break;
				case R.id.tEducationBtn:
					technologyID=1;
					technologyBuyDone(technologyID);
					break;
				case R.id.tEnergyBtn:
					technologyID=3;
					technologyBuyDone(technologyID);
					break;
				case R.id.tRoboticsBtn:
					technologyID=4;
					technologyBuyDone(technologyID);
					break;
				case R.id.tSpaceBtn:
					technologyID=5;
					technologyBuyDone(technologyID);
					break;
				case R.id.tScienceBtn:
					technologyID=6;
					technologyBuyDone(technologyID);
					break;
				case R.id.tIndustryBtn:
					technologyID=7;
					technologyBuyDone(technologyID);
					break;
				case R.id.tWelfareBtn:
					technologyID=8;
					technologyBuyDone(technologyID);
					break;
				case R.id.tBanksBtn:
					technologyID=9;
					technologyBuyDone(technologyID);
					break;
				case R.id.tMilitaryIndustryBtn:
					technologyID=10;
					technologyBuyDone(technologyID);
					break;
				case R.id.tSeaInvasionBtn:
					technologyID=11;
					technologyBuyDone(technologyID);
					break;

					
				// Military technologies
				case R.id.tArtilleryBtn:
					// Military ids run 12 to 17, but Troops, not Artillery, holds 12.
					technologyID=16;
					technologyBuyDone(technologyID);
					break;
				case R.id.tAntiAirBtn:
					technologyID=17;
					technologyBuyDone(technologyID);
					break;
				case R.id.tTroopsBtn:
					technologyID=12;
					technologyBuyDone(technologyID);
					break;
				case R.id.tAPCsBtn:
					technologyID=13;
					technologyBuyDone(technologyID);
					break;
				case R.id.tTanksBtn:
					technologyID=14;
					technologyBuyDone(technologyID);
					break;
				case R.id.tRobotsBtn:
					technologyID=15;
					technologyBuyDone(technologyID);
					break;
					
				// Air forces technologies
				case R.id.tHelicoptersBtn:
					// Jets take 20 and UAVs 19, so the order of these cases does not match the
					// order of the ids.
					technologyID=18;
					technologyBuyDone(technologyID);
					break;
				case R.id.tJetsBtn:
					technologyID=20;
					technologyBuyDone(technologyID);
					break;
				case R.id.tUAVsBtn:
					technologyID=19;
					technologyBuyDone(technologyID);
					break;
					
				// Navy technologies
				case R.id.tShipsBtn:
					technologyID=21;
					technologyBuyDone(technologyID);
					break;
				case R.id.tSubmarinesBtn:
					technologyID=22;
					technologyBuyDone(technologyID);
					break;
				case R.id.tAircraftCarriersBtn:
					technologyID=23;
					technologyBuyDone(technologyID);
					break;
					
				// Intel technologies
				case R.id.tAntiSpyBtn:
					technologyID=25;
					technologyBuyDone(technologyID);
					break;
				case R.id.tSpyBtn:
					technologyID=24;
					technologyBuyDone(technologyID);
					break;
				case R.id.tBallisticBtn:
					technologyID=26;
					technologyBuyDone(technologyID);
					break;
				case R.id.tAntiBallisticBtn:
					technologyID=27;
					technologyBuyDone(technologyID);
					break;
				case R.id.tAtomBtn:
					technologyID=28;
					technologyBuyDone(technologyID);
					break;    			

				case R.id.tBiologicalBtn:
					technologyID=29;
					technologyBuyDone(technologyID);
					break;
				case R.id.tChemicalBtn:
					technologyID=30;
					technologyBuyDone(technologyID);
					break;

				case R.id.tInternationalRelationsBtn:
					technologyID=31;
					technologyBuyDone(technologyID);
					break;

				// Enemies technology
				case R.id.tImageUSA:
					// Enemy flags use 51 to 55, apart from the 1 to 31 range above. The flags are
					// not in id order: Russia is 52 and Europe 53.
					technologyID=51;
					technologyBuyDone(technologyID);
					break;
				case R.id.tImageEurope:
					technologyID=53;
					technologyBuyDone(technologyID);
					break;    			
				case R.id.tImageRussia:
					technologyID=52;
					technologyBuyDone(technologyID);
					break;    			
				case R.id.tImageJapan:
					technologyID=55;
					technologyBuyDone(technologyID);
					break;    			
				case R.id.tImageChina:
					technologyID=54;
					technologyBuyDone(technologyID);
					break;    			
				// Exit buttons
				case R.id.imageTechTop:
					// The exit button and the default case both redraw the screen with 1 and buy
					// nothing, leaving technologyID at 0.
					showGameTechnologyScreen(1);
					break;    			

				default:
					showGameTechnologyScreen(1);
				break;
				}
	}

	// Back button is ignored on this screen
	@Override
	public void onBackPressed() {}
}
