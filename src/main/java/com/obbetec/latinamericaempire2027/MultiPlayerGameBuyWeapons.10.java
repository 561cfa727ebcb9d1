package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obbetec.latinamericaempire2027.model.ArrayAdapterWithIcon;
import com.obbetec.latinamericaempire2027.model.Languages;

public class MultiPlayerGameBuyWeapons extends Activity {

	/**
	 * This is static, so its value is shared by every instance of this activity and stays set
	 * across recreations within the process.
	 */
	private static boolean serverOnline = false;

	private Integer worldIDGet;
	private Integer playingIDGet;
	Integer ScreenWidth;
	Integer ScreenHeight;
	Integer ScreenSize;
	private Integer uID;
	Activity mActivity;
	Context mContext;
    private Integer selectedOptionMenu; // game menu
    private Integer langID;
    private Integer networkConnectivity;
    
	private AudioManager audio;
    AlertDialog.Builder buyWeaponsMenu;
	private AlertDialog.Builder targetCountryMenu;
	private AlertDialog.Builder gameMenu;

	@Override
    protected void onDestroy() {    	
        // goOut() runs before the builders are dropped and before super.onDestroy().
        goOut();

        if (buyWeaponsMenu != null){
        	buyWeaponsMenu = null;
        }

        if (targetCountryMenu != null){
        	targetCountryMenu = null;
        }
        
        if (gameMenu != null){
        	gameMenu = null;
        }
        
		super.onDestroy();
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	switch(keyCode) {
    		// The volume keys are consumed here and always adjust the music stream, whatever
    		// stream would otherwise be active.
    		case KeyEvent.KEYCODE_VOLUME_UP:
    			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    			return true;
    		case KeyEvent.KEYCODE_VOLUME_DOWN:
    			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    			return true;
    		// Back goes to the game map with the same world and player ids instead of popping the
    		// stack. worldIDGet and playingIDGet must be non-null here, or unboxing throws.
    		case KeyEvent.KEYCODE_BACK:	
    			Intent iappStart = new Intent(getBaseContext(), MultiPlayerGameMap.class);
    			Bundle extrasApp = new Bundle();
    			extrasApp.putInt("worldID", worldIDGet);
    			extrasApp.putInt("playingID", playingIDGet);
    			iappStart.putExtras(extrasApp);
    			startActivity(iappStart);
    			finish();
        		return true;
    		default:
    			break;
    	}

    	// Returning false leaves every other key to default handling.
    	return false;
	}
    
	@Override
	protected void onPause() {
		// Sound is released in both onPause and onStop, so the release must tolerate being called
		// twice in a row.
		releaseSound();
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Set custom language if is saved
		if (langID!=null && langID>=1) Languages.updateLanguage(mContext, langID);
	}

    @Override
    protected void onStop() {
		releaseSound();
		super.onStop();
    }

    public void showGameMenu() {
    	// This resets the selection before the menu is built. It is overwritten by the tapped
    	// index in onClick.
    	selectedOptionMenu = 0;
    	
    	// Set custom language if is saved
		if (langID>=1) Languages.updateLanguage(mContext, langID);

    	Thread newTh = new Thread(){
    	    @Override
    	    public void run(){
    	        // All dialog work is posted back to the UI thread, so the background thread does
    	        // nothing but schedule it. Builders, adapters and dialogs must be created and
    	        // shown on the UI thread.
    	        runOnUiThread(new Runnable(){
    	            @Override
    	            public void run(){
    	        		// Token information is read first, before the dialog is built, on every
    	        		// opening of the menu.
    	        		getTokensInformation();
    	        		
  				    	// ScreenSize picks the dialog theme: 4 is extra large, 3 large, 2 normal,
  				    	// and any other value falls back to the small-screen theme.
  				    	if (ScreenSize == 4){
  							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeXLargeScreens);
  				    	} else if (ScreenSize == 3){
  							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeLargeScreens);
  				    	} else if (ScreenSize == 2){
  							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeNormalScreens);
  				    	} else {
  							gameMenu = new AlertDialog.Builder(mContext, R.style.ListDialogThemeSmallScreens);
  				    	}
    				   
  				        String[] values = new String[] { 	getResources().getString(R.string._MULTIPL152), // Game Map
		        				getResources().getString(R.string._GAMEBUTTON6),	// Buy Weapons
		        				getResources().getString(R.string._spy_center),		// Spy
		        				getResources().getString(R.string._relations), 		// Diplomacy
		        				getResources().getString(R.string._GAMEBUTTON7),	// Economy
		        				getResources().getString(R.string._technology), 	// Technology
		        				getResources().getString(R.string._war_room),		// War Room
		        				getResources().getString(R.string._news), 			// News
  								getResources().getString(R.string._game_instructions49),	// Country Capabilities
  								getResources().getString(R.string._game_instructions80),	// Country Selection
  								getResources().getString(R.string._achievements1),	// Achievements
  								getResources().getString(R.string._game_settings), 	// Setting
		        				getResources().getString(R.string._allies2), 		// Get Allies
		        				getResources().getString(R.string._takescreenshot),	// Take screenshot
		        				getResources().getString(R.string._tutorial), 		// How to play
		        				getResources().getString(R.string._instructions), 	// Instructions
		        				getResources().getString(R.string._MULTIPL6), 		// Multiplayer game options
		        				getResources().getString(R.string._GAMEBUTTON8)}; 	// Pass Turn
  				        
  				        // This array must stay the same length and order as values. The adapter
  				        // pairs each label with the icon at the same index, and onClick picks the
  				        // action by that index.
  				        final Integer[] iconsIDs = new Integer[] {  		R.drawable.icon_main,			// Game Map
		        				R.drawable.icon_buyweapons,			// Buy Weapons
		        				R.drawable.icon_spy,				// Spy
		        				R.drawable.icon_diplomacy,			// Diplomacy
		        				R.drawable.icon_economy,			// Economy
		        				R.drawable.icon_technology,			// Technology
		        				R.drawable.icon_war,				// War Room
		        				R.drawable.icon_news,				// News
  								R.drawable.icon_power,				// Country Capabilities
  								R.drawable.icon_extra,				// Your country
  								R.drawable.icon_achievements,		// Achievements
  								R.drawable.icon_settings,			// Setting
		        				R.drawable.icon_share,				// Get Allies
		        				R.drawable.icon_screenshot,			// Take screenshot
		        				R.drawable.icon_tutorial,			// How to play
		        				R.drawable.icon_information,    	// Instructions
		        				R.drawable.icon_multiplayer_continue,	// Multiplayer game options
		        				R.drawable.icon_passturn};  		// Pass Turn
  				      
		    			ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(mContext, values, iconsIDs);
  				        gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
  					@SuppressLint("SetJavaScriptEnabled")
  					public void onClick(DialogInterface dialog, int item) {
  				        // The item index maps to actions in the order of the values array, from 0
  				        // for Game Map to 17 for Pass Turn. Reordering either array means
  				        // renumbering these branches.
  				        selectedOptionMenu = item;
  				        
  				        if (selectedOptionMenu.equals(0)){	
  				        	// Game Map
  			    			Intent i = new Intent(getBaseContext(), MultiPlayerGameMap.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(1)){
  				        	// Buy Weapons Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameBuyWeapons.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(2)){
  				        	// Spy Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameSpy.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			// The spy screen always expects SpecialUse and SpecialTarget, and 0 is
  			    			// passed for both when it is opened from this menu.
  			    			extras.putInt("SpecialUse", 0);
  			    			extras.putInt("SpecialTarget", 0);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(3)){
  				        	// Diplomacy Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameDiplomacy.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(4)){
  				        	// Economy Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameEconomy.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(5)){
  				        	// Technology Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameTechnology.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(6)){
  				        	// War Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameWar.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(7)){
  				        	// News Menu
  							Intent i = new Intent(getBaseContext(), MultiPlayerGameNews.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        }  else if (selectedOptionMenu.equals(8)){
  				        	// Power
  							Intent i = new Intent(getBaseContext(), MultiPlayerGamePower.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
  			    			finish();
  				        } else if (selectedOptionMenu.equals(9)){
  				        	// Your Country
  				        	if (networkConnectivity<=0 && serverOnline==false){
  								if (!((Activity) mContext).isFinishing())
  								{
  									Toast.makeText(mContext, 
  										getResources().getString(R.string._gamehelper_sign_in_failed),
  										Toast.LENGTH_LONG).show();
  								}
  				        	} else {
  								Intent i = new Intent(mContext, BuyActivity.class);
  								startActivity(i);
  								finish();
  				        	}
  				        } else if (selectedOptionMenu.equals(10)){
  				        	// Achievements
  				        	if (networkConnectivity<=0){
  								if (!((Activity) mContext).isFinishing())
  								{
  									Toast.makeText(mContext, 
  										getResources().getString(R.string._gamehelper_sign_in_failed),
  										Toast.LENGTH_LONG).show();
  								}
  				        	} else {
  				        		// UserID
		        				if (uID>0){
		        					if (isGooglePlayServicesAvailable(mActivity, mContext)){
										Intent i = new Intent(getBaseContext(), GServicesActivity.class);
										Bundle extras = new Bundle();
										extras.putInt("worldID", worldIDGet);
										extras.putInt("playingID", playingIDGet);
										i.putExtras(extras);
										startActivity(i);
										finish();
		        					} else {
	  									if (!((Activity) mContext).isFinishing())
	  									{
	  										Toast.makeText(mContext, 
	  											"Please download Google Play Services and after try again!",
	  											Toast.LENGTH_LONG).show();
	  									}		        			   					
		        					}
							   	} else {
									if (!((Activity) mContext).isFinishing())
									{
										Toast.makeText(mContext, 
											getResources().getString(R.string._please_enter) + 
											"\r\n" + getResources().getString(R.string._game_instructions80),
											Toast.LENGTH_LONG).show();
									}
							   	}
  				        	}
  				        } else if (selectedOptionMenu.equals(11)){
  				        	// Settings
							Intent i = new Intent(mContext, MainActivity.class);
							startActivity(i);	
							finish();
  				        } else if (selectedOptionMenu.equals(12)){
  				        	// Get Allies
  		    		    	if (uID>0){
  		    		    		shareGame();
  						   	} else {
								if (!((Activity) mContext).isFinishing())
								{
									Toast.makeText(mContext, 
										getResources().getString(R.string._please_enter) + 
										"\r\n" + getResources().getString(R.string._game_instructions80),
										Toast.LENGTH_LONG).show();
								}
						   	}
  				        } else if (selectedOptionMenu.equals(13)){
  				        	// Take screenshot
  				        	if (uID>0){
								checkPermissions(mActivity, mContext, uID);
				        	} else {
								if (!((Activity) mContext).isFinishing())
								{
			  						Toast.makeText(mContext, 
			  							getResources().getString(R.string._please_enter) + 
			  							"\r\n" + getResources().getString(R.string._game_instructions80),
			  							Toast.LENGTH_LONG).show();
								}		      
				        	}
  				        } else if (selectedOptionMenu.equals(14)) {  
  							Intent i = new Intent(mContext, GameToturialActivity.class);
  							startActivity(i);
		        			finish();
  				        } else if (selectedOptionMenu.equals(15)) {  	
  							Intent i = new Intent(getBaseContext(), GameInformationActivity.class);
  			    			Bundle extras = new Bundle();
  			    			extras.putInt("worldID", worldIDGet);
  			    			extras.putInt("playingID", playingIDGet);
  			    			i.putExtras(extras);
  			    			startActivity(i);
		        			finish();
  				        } else if (selectedOptionMenu.equals(16)) {
  				        	// Multiplayer Game Options
				        	Intent i = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
				        	Bundle extras = new Bundle();
				        	extras.putInt("worldID", worldIDGet);  
				        	extras.putInt("multiOption", 2);
				        	i.putExtras(extras);
				        	startActivity(i);				        	
				        	finish();	
  				        } else if (selectedOptionMenu.equals(17)) {
  				        	// Pass Turn
    		    			Intent i = new Intent(getBaseContext(), MultiPlayerPassTurn.class);
    		    			Bundle extras = new Bundle();
    		    			extras.putInt("worldID", worldIDGet);
    		    			extras.putInt("playingID", playingIDGet);
    		    			// initiateTurn 0 is passed to the pass-turn screen. Every navigation
    		    			// branch starts the target and then finishes this activity, so it is
    		    			// never left on the back stack.
    		    			extras.putInt("initiateTurn", 0);
    		    			i.putExtras(extras);
    		    			startActivity(i);
    		    			finish();
  				        }   
  				    }
  				});
  			
				// Showing a dialog on an activity that is finishing would fail to attach its
				// window. A menu choice can call finish() before this runnable runs.
				if (!((Activity) mContext).isFinishing())
				{
					AlertDialog alert = gameMenu.create();
	  			    
  				    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  				                   
                    // Size the dialog to 80% of the screen
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(alert.getWindow().getAttributes());                   
                    // Integer division runs before the multiply, so the width is rounded down to
                    // whole hundredths of the screen first. For example, a ScreenWidth of 1080
                    // gives 1080/100 = 10, times 80 = 800, not 864. Math.round then gets a whole
                    // number and changes nothing.
                    wmlp.width = Math.round((ScreenWidth/100)*80);
                    wmlp.height = Math.round((ScreenHeight/100)*80); 
                    alert.getWindow().setAttributes(wmlp);
                        	
                    // The dialog window starts out not focusable, so showing it does not bring
                    // back the system bars the activity has hidden. It copies the activity's
                    // system UI visibility, and the flag is cleared once the dialog is showing so
                    // the list can still be tapped.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)  {
                        alert.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE ,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE 
                        );
                        alert.getWindow().getDecorView().setSystemUiVisibility(
                        		mActivity.getWindow().getDecorView().getSystemUiVisibility());
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                // This clears the not-focusable flag only after show().
                                // updateViewLayout then pushes the changed attributes to the
                                // window that is already attached, because changing the flag alone
                                // would not re-layout it.
                                alert.getWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE );
                                WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                ((WindowManager) wm).updateViewLayout(alert.getWindow().getDecorView(),
                                        alert.getWindow().getAttributes());
                            }
                        });
                    }
  				    
  					alert.show();  
				}
    	            }
    	        });
    	    }
    	};
    	newTh.start();
    }

}
