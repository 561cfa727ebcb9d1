package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;

public class MultiPlayerConnectActivity  extends Activity{
	
	private Integer networkConnectivity;
	private Integer selectedOption;
	private Integer uID;
	private Integer packagesBought;
	private Integer tokensNum;
	private Integer tokensUsed;
	private Integer gameOptions;
	private Integer checkPlayerIDData;
	private Integer multiOption;
	private Integer searchOption;
	private Integer searchTheme;
	private Integer searchTurnTime;
	private Integer searchReputation;
	private Integer searchNumPlayers;
	private Integer gameParametersAdded;
	private Integer worldID;
	private Integer worldTheme;
	private Integer worldTime;
	private Integer worldGetMoney;
	private String worldRandom;
	private Integer worldWinner;
	private Integer worldGetCivilians;
	private Integer worldAlliances;
	private Integer worldPassword;
	private Integer worldTurnTime;
	private Integer playersTotal;
	private Integer playersJoined;
	private Integer playerID1;
	private Integer playerID2;
	private Integer playerID3;
	private Integer playerID4;
	private Integer playerID5;
	private Integer playerID6;
	private Integer playerID7;
	private Integer countrySelect1;
	private Integer countrySelect2;
	private Integer countrySelect3;
	private Integer countrySelect4;
	private Integer countrySelect5;
	private Integer countrySelect6;
	private Integer countrySelect7;
	private Integer worldScore1;
	private Integer worldScore2;
	private Integer worldScore3;
	private Integer worldScore4;
	private Integer worldScore5;
	private Integer worldScore6;
	private Integer worldScore7;
	private Integer sound;
	private Integer langID;
	private Integer buttonsTextSize;
	private Integer titleTextSize;
	private Integer PaddingTop;
	private Integer subTitleText;
	private ImageView mainLeaderImage;
	private Integer dimensionInDpLeader;
	private Integer ScreenSize;
	private Integer ScreenWidth;
	private Integer ScreenHeight;
	private Integer humanPlayersSelect;
	private Integer AIPlayersSelect;
	private Integer worldThemeSelect;
	private Integer turnTimeSelect;
	private Integer startMoneySelect;
	private Integer startCiviliansSelect;
	private Integer worldAlliancesSelect;
	private Integer worldPasswordSelect;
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
	private String enterWorldPassword;
	private Integer gameScenario;
	private Integer gameDataAdded;
    private Integer multiplayerNotifications;
    private Integer multiplayerGet;
    private FirebaseAnalytics mFirebaseAnalytics;
	private final DatabaseHandler db;
	private c_2.a menuShow;
	private static boolean runWorldChecking;
	private static boolean reloadLobby;
	private Context mContext;
	private Activity mActivity;

	
	
/**
 * The row is built from the current world fields, with each player's id, country and score grouped
 * in order for seats 1 to 7. The caller must have filled every field first.
 */
private void addMultiplayerWorldsData()
{
	db.addMultiplayerWorldsData(new TblMultiplayerWorlds(worldID, worldTheme, worldTurnTime, worldGetMoney, worldGetCivilians, worldAlliances, worldPassword, worldRandom, playersTotal, playersJoined, worldWinner, worldTime, playerID1, countrySelect1, worldScore1, playerID2, countrySelect2, worldScore2, playerID3, countrySelect3, worldScore3, playerID4, countrySelect4, worldScore4, playerID5, countrySelect5, worldScore5, playerID6, countrySelect6, worldScore6, playerID7, countrySelect7, worldScore7));
}
	
/**
 * Creates the first tokens row for envID with every counter at zero. The values are joined in a
 * fixed order that is not their numbering: extraOption4 to 13 and noAdsOption come after the
 * multiplayer counters. Readers of this string must use the same order.
 */
private void addTokensRow(int envID)
{
	packagesBought = 0;
	tokensNum = 0; 
    tokensUsed = 0;
    gameOptions = 0;
    spyOption1 = 0;
    spyOption2 = 0;
    spyOption3 = 0;
    spyOption4 = 0;
    spyOption5 = 0;
    spyOption6 = 0;
    spyOption7 = 0;
    spyOption8 = 0;
    spyOption9 = 0;
    spyOption10 = 0;
    warOption1 = 0;
    warOption2 = 0;
    warOption3 = 0;
    warOption4 = 0;
    warOption5 = 0;
    warOption6 = 0;
    warOption7 = 0;
    warOption8 = 0;
    warOption9 = 0;
    warOption10 = 0;
    extraOption1 = 0;
    extraOption2 = 0;
    extraOption3 = 0;
    extraOption4 = 0;
    extraOption5 = 0;
    extraOption6 = 0;
    extraOption7 = 0;
    extraOption8 = 0;
    extraOption9 = 0;
    extraOption10 = 0;
    extraOption11 = 0;
    extraOption12 = 0;
    extraOption13 = 0;    
    noAdsOption = 0;
    gameParametersAdded = 0;
    gameScenario = 0;
    multiplayerNotifications = 0;
    multiplayerGet = 0;
    multiplayerSpent = 0;
    
    // The index of each value in this array is its stored position. Reordering the array changes
    // what every existing reader gets.
    String[] info = {
    		String.valueOf(packagesBought), String.valueOf(tokensNum), String.valueOf(tokensUsed), 
    		String.valueOf(gameOptions), String.valueOf(spyOption1), String.valueOf(spyOption2), String.valueOf(spyOption3), String.valueOf(spyOption4), String.valueOf(spyOption5),
    		String.valueOf(spyOption6), String.valueOf(spyOption7), String.valueOf(spyOption8), String.valueOf(spyOption9), String.valueOf(spyOption10),
    		String.valueOf(warOption1), String.valueOf(warOption2), String.valueOf(warOption3), String.valueOf(warOption4), String.valueOf(warOption5),
    		String.valueOf(warOption6), String.valueOf(warOption7), String.valueOf(warOption8), String.valueOf(warOption9), String.valueOf(warOption10),
    		String.valueOf(extraOption1), String.valueOf(extraOption2), String.valueOf(extraOption3), String.valueOf(gameParametersAdded), String.valueOf(gameScenario),    		
    		String.valueOf(multiplayerNotifications), String.valueOf(multiplayerGet), String.valueOf(multiplayerSpent), 
    		String.valueOf(extraOption4), String.valueOf(extraOption5), String.valueOf(extraOption6), String.valueOf(extraOption7), String.valueOf(extraOption8), 
    		String.valueOf(extraOption9), String.valueOf(extraOption10), String.valueOf(extraOption11), String.valueOf(extraOption12), String.valueOf(extraOption13),
    		String.valueOf(noAdsOption)
    		};
    String tokensArray = Functions.convertArrayToString(info);
	db.addTokensData(new TblTokens(envID, tokensArray));
	
}
	
private void approveFriends(int playerID)
{
	checkPlayerIDData = playerID;
	new PostAsyncApproveFriends().execute();
}
	
/**
 * multiOption picks the screen to show: 1 create, 2 lobby, 3 search, 4 player data, 5 friends, 6
 * world players. Any other value does nothing.
 */
private void callOptionsMultiplayer()
{
	if (multiOption == 1)
	{		
		// All create-world choices are reset, so the screen opens with defaults. A
		// worldThemeSelect of 0 is then shown as theme 2.
		selectedOption = 0;
		humanPlayersSelect = 0;
		AIPlayersSelect = 0;
		worldThemeSelect = 0;
		turnTimeSelect = 0;
		startMoneySelect = 0;
		startCiviliansSelect = 0;
		worldAlliancesSelect = 0;
		worldPasswordSelect = 0;
		createNewWorldMultiPlayerScreen();
	}
	else if (multiOption == 2)
	{
		loadWorldsLobbyListProcess();
	}
	else if (multiOption == 3)
	{
		// All search filters are cleared before the search runs.
		searchOption = 0;
		searchTheme = 0;
        searchNumPlayers = 0;
        searchTurnTime = 0;
        searchReputation = 0;
        searchWorldProcess();	        
	}
	else if (multiOption == 4)
	{
	   	getTokensInformation();
    	// A missing or non-positive uID means the player is not registered. The player is sent
    	// back to MainActivity with the task cleared, so there is no way back here.
    	if (uID != null)
		{
			//Update player id data
		   	if (uID > 0)
		   	{	   		
		   		checkPlayerData(uID);
		   	}
		   	else
		   	{
				Intent intent = new Intent(mContext, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
	            finish();	                
		   	}
		}
		else
		{
			Intent intent = new Intent(mContext, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
	        finish();	                
		}
	}
	else if (multiOption == 5)
	{
		showFriendsList();
	}
	else if (multiOption == 6)
	{
		showWorldPlayersList();
	}	
}
    
private void checkIfGameDataAddedProcess()
{	
	new CheckGameDataAdded().execute();		
}

private void checkPlayerData(int playerID)
{
	checkPlayerIDData = playerID;
	new PostAsyncShowPlayerData().execute();
}	
	
private void connectPlayer()
{
	new PostAsyncConnectPlayer().execute();
}
    
@SuppressLint("SetTextI18n")
private void createNewWorldMultiPlayerScreen()
{
	getTokensInformation();
	  getTblSettingsData();
	  //language update
	  if (langID != null)
	  {
		  // The language is only switched for ids of 1 or more; 0 or null keeps the current
		  // locale.
		  if (langID >= 1){		  	    		
		  Languages.updateLanguage(mContext, langID);
		  }
	  }	 
	if (sound == 1)
	{
		playSound(Sound.GetOthersSoundByOP(17), 1);
	}		
	setContentView(R.layout.game_multi_player_create_world); 
	
	fullScreenCall();	
	mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
	// The leader image is resized only on screen sizes 3 and 4; smaller screens keep the layout
	// size.
	if (ScreenSize == 3 || ScreenSize == 4)
	{
	mainLeaderImage.getLayoutParams().height =this.dimensionInDpLeader;
	mainLeaderImage.getLayoutParams().width =this.dimensionInDpLeader;	
	mainLeaderImage.requestLayout();	
	} 	
	
	TextView tvTitle = (TextView)findViewById(R.id.Title);
	tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	tvTitle.setText(getResources().getString(R.string._MULTIPL2)+" - "+getResources().getString(R.string._MULTIPL3));	
	TableRow tableRowTop  = (TableRow)findViewById(R.id.rowTop);
	tableRowTop.setPadding(0, PaddingTop, 0, 0);	
	TextView tvTitleTop = (TextView)findViewById(R.id.subTitleTop);
	tvTitleTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
	tvTitleTop.setText(getResources().getString(R.string._extra_package2)+" "+Functions.getFormatedAmount(tokensNum)+" - ID: "+uID+"\r\n"+getResources().getString(R.string._MULTIPL17));	
        
	Button human_players_btn = (Button)findViewById(R.id.humanPlayers_btn);
	human_players_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView human_players_txt = (TextView)findViewById(R.id.humanPlayers_txt);
	human_players_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	Button ai_players_btn = (Button)findViewById(R.id.aiPlayers_btn);
	ai_players_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView ai_players_txt = (TextView)findViewById(R.id.aiPlayers_txt);
	ai_players_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	Button worldtheme_btn = (Button)findViewById(R.id.worldTheme_btn);
	worldtheme_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView world_theme_txt = (TextView)findViewById(R.id.worldTheme_txt);
	world_theme_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	if (worldThemeSelect == 0)
	{
		worldThemeSelect = 2;
	}
	Integer world_theme_img = worldThemeSelect;
	ImageView world_theme_imgview = (ImageView)findViewById(R.id.worldTheme_img);
	world_theme_imgview.setBackground(MultiplayerMap.mapThemeImage(mContext, world_theme_img));
	world_theme_txt.setText(MultiplayerMap.mapThemeText(mContext, world_theme_img));
	
	Button turntime_btn = (Button)findViewById(R.id.turnTime_btn);
	turntime_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView turn_time_txt = (TextView)findViewById(R.id.turnTime_txt);
	turn_time_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	Button startmoney_btn = (Button)findViewById(R.id.startMoney_btn);
	startmoney_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView start_money_txt = (TextView)findViewById(R.id.startMoney_txt);
	start_money_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	Button startcivilians_btn = (Button)findViewById(R.id.startCivilians_btn);
	startcivilians_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView start_civilians_txt = (TextView)findViewById(R.id.startCivilians_txt);
	start_civilians_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	Button worldalliances_btn = (Button)findViewById(R.id.worldAlliances_btn);
	worldalliances_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView world_alliances_txt = (TextView)findViewById(R.id.worldAlliances_txt);
	world_alliances_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	//Visible or gone if locked 
	TableRow worldpassword_tr  = (TableRow)findViewById(R.id.worldPassword_tr);
	Button worldpassword_btn = (Button)findViewById(R.id.worldPassword_btn);
	worldpassword_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);		
	TextView world_password_txt = (TextView)findViewById(R.id.worldPassword_txt);
	world_password_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	EditText editTextView_worldPassword = (EditText)findViewById(R.id.worldPassword);
	editTextView_worldPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
	// The password row is shown only when a password option is selected.
	if (worldPasswordSelect == 0)
	{
		worldpassword_tr.setVisibility(View.GONE);
	}
	else
	{
		worldpassword_tr.setVisibility(View.VISIBLE);
	}
	Button start_multiplayer_game_btn = (Button)findViewById(R.id.startMultiplayerGame_btn);
	start_multiplayer_game_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);

  	//analytics start
	if (networkConnectivity > 0)
	{
	mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Create World", null);
	}
    //analytics end
}
	
private void enterWorldID(int worldID)
{
	getMultiplayerWorldsData(worldID);
	getTokensInformation();
	//0 = No Data added	    	
	int checkIfGameAdded = db.checkIfGameAdded(worldID);
	enterWorldPassword = "0";
	gameDataAdded = 0;
	//check if game data was already added for this world
	checkIfGameDataAddedProcess();
	// Password dialog applies only when the world has a password, no game data is stored locally
	// or reported for it, and the player holds none of the seven slots. Every playerIDn field must
	// be non-null here, because equals is called on each one.
	if (worldPassword == 1 && checkIfGameAdded == 0 && gameDataAdded == 0 && !playerID1.equals(uID) && !playerID2.equals(uID) && !playerID3.equals(uID) && !playerID4.equals(uID) && !playerID5.equals(uID) && !playerID6.equals(uID) && !playerID7.equals(uID))
	{
	enterWorldPassword();
	}
	else if (worldPassword == 1 && checkIfGameAdded == 0 && gameDataAdded == 0 && runWorldChecking)
	{			
	if (!playerID1.equals(uID) && !playerID2.equals(uID) && !playerID3.equals(uID) && !playerID4.equals(uID) && !playerID5.equals(uID) && !playerID6.equals(uID) && !playerID7.equals(uID))
	{
	joinWorldProcess();
	}
	else
	{
	reloadLobby();
	}
	}
	else if (worldPassword == 0 && checkIfGameAdded == 0 && gameDataAdded == 0 && runWorldChecking)
	{
		if (!playerID1.equals(uID) && !playerID2.equals(uID) && !playerID3.equals(uID) && !playerID4.equals(uID) && !playerID5.equals(uID) && !playerID6.equals(uID) && !playerID7.equals(uID))
		{
		joinWorldProcess();
		}
		else
		{
		reloadLobby();
		}
	}
	else if (checkIfGameAdded > 0 || gameDataAdded > 0)
	 {
         // All seats are taken. The game screen opens only when every seat up to playersTotal has
         // a country chosen, meaning countrySelect above 0; otherwise the lobby is refreshed.
         if (playersTotal.equals(playersJoined))
		 {
		 //load multiplayer game screen
         if ((playersTotal == 2 && countrySelect1 > 0 && countrySelect2 > 0) || (playersTotal == 3 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0) ||
        	 (playersTotal == 4 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0) || (playersTotal == 5 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0) ||
        	 (playersTotal == 6 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0 && countrySelect6 > 0) ||
        	 (playersTotal == 7 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0 && countrySelect6 > 0 && countrySelect7 > 0))			     	    	
		 {
		 Intent intent_gamemulti = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
		 // creates a bundle and adds the extras to it
	     Bundle bundle_gamemulti = new Bundle();
	     bundle_gamemulti.putInt("worldID", worldID);
	     bundle_gamemulti.putInt("multiOption", 1);         
	     intent_gamemulti.putExtras(bundle_gamemulti);
	     startActivity(intent_gamemulti);
         finish();
		 }
		 else
		 {
		 //Refresh lobby
		 reloadLobby();
		 }
		 }
		 else
		 {
		 // The world is not full yet. A player already seated in a world with local game data
		 // stays in the lobby, and anyone else goes to the wait screen.
		 if (checkIfGameAdded > 0 && (playerID1.equals(uID) || playerID2.equals(uID) || playerID3.equals(uID) || playerID4.equals(uID) || playerID5.equals(uID) || playerID6.equals(uID) || playerID7.equals(uID)))
		 {
		 //Refresh lobby
		 reloadLobby();
		 }
		 else
		 {
	     //load multiplayer game wait screen
		 Intent intent_gamemulti = new Intent(getBaseContext(), MultiPlayerLobbyWaitActivity.class);
		 // creates a bundle and adds the extras to it
	     Bundle bundle_gamemulti = new Bundle();
	     bundle_gamemulti.putInt("worldID", worldID);
	     bundle_gamemulti.putInt("multiOption", 1);         
	     intent_gamemulti.putExtras(bundle_gamemulti);
	     startActivity(intent_gamemulti);
         finish();
		 }
		 }
	 }
}
	
private void enterWorldPassword()
{
	// The background thread only hands the work back to the UI thread, so all dialog work runs on
	// the main thread.
	new Thread() {
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
               	    if (ScreenSize == 4)
		            {       	                   	   
	            	menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeXLargeScreens);	 
           	        }
		            else if (ScreenSize == 3)
		            {		                	   
	            	menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeLargeScreens);	                    
		            }
		            else if (ScreenSize == 2)
		            {		                	   
	            	menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeNormalScreens);	                    
		            }
		            else
		            {
	            	menuShow = new c_2.a(MultiPlayerConnectActivity.this, R.style.ListDialogThemeSmallScreens);	                     
		            }
                	menuShow.b(getResources().getString(R.string._MULTIPL20));
					menuShow.a(R.drawable.icon_multiplayer_password);                
                    menuShow.a(getResources().getString(R.string._MULTIPL14));
                    final EditText input = new EditText(mContext);
                    menuShow.b(input);
                    menuShow.c(getResources().getString(R.string._MULTIPL21),
                               new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                	// The typed text replaces the "0" placeholder set in enterWorldID before the
                	// join request is made. If the user cancels, the value stays "0" and no join
                	// happens.
                	enterWorldPassword = input.getText().toString();
          		    joinWorldProcess();
                }
            });
			menuShow.a(getResources().getString(R.string._MULTIPL22),
                        new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	//do nothing
            	}
            });
	    // The dialog is built on the UI thread, but it is shown only while the activity is still
	    // alive. This depends on mContext being this Activity.
	    if (!((Activity) mContext).isFinishing())
		    {			    
		   // show
		    final c_2 alert = menuShow.a();
		    alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		    layoutParams.copyFrom(alert.getWindow().getAttributes());
		    // The division happens before the multiplication, so the width is cut to whole
		    // hundreds first. For example, a width of 1080 gives 10*80 = 800 rather than 864, and
		    // any width below 100 gives 0.
		    Integer alert_dialog_width = ((ScreenWidth/100)*80);
		    Integer alert_dialog_height = ((ScreenHeight/100)*80);		    
		    layoutParams.width = Math.round(alert_dialog_width);
		    layoutParams.height = Math.round(alert_dialog_height);
		    alert.getWindow().setAttributes(layoutParams);
		    // The dialog is created not focusable, so showing it does not reset the immersive
		    // system UI flags copied from the activity. Focus is given back in onShow so the
		    // password field can take input.
		    if (Build.VERSION.SDK_INT >= 19) {
		        alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE); 
		        alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
		        alert.setOnShowListener(new DialogInterface.OnShowListener() {
		            @Override
		            public void onShow(DialogInterface dialog) {
		                alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		                WindowManager wm = (WindowManager)mActivity.getSystemService(Context.WINDOW_SERVICE);
		                wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
		            }
		        });
		    }
		    alert.show();
		   } 
                }
            });
        }
    }.start();  

}
}
