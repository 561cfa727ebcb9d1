package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerPlayersList;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;
import java.util.List;

public class MultiPlayerConnectActivity extends Activity {
	private Context mContext;
	private Activity mActivity ;
	private FirebaseAnalytics mFirebaseAnalytics;	
	/**
	 * The screen metrics and text sizes are boxed Integers that get unboxed in comparisons and
	 * arithmetic. They must be set before loadWorldPlayersScreen runs, or unboxing throws.
	 */
	private Integer ScreenWidth,ScreenHeight;    
    private Integer ScreenSize;	
    private Integer titleTextSize; 
    private Integer subTitleText; 
    private Integer buttonsTextSize; 
    private Integer PaddingTop; 
	private Integer sound;
	private Integer totalPlayers;
	//info player
    private Integer playerIDShow, areFriends,winsShow,lostsShow,worldScoreShow,contactAllow;
    private String nicknameShow, countryShow;
    private Integer returnOption;   
    private Integer networkConnectivity;
    private final DatabaseHandler db;
    private Integer dimensionInDpLeader;

    @SuppressLint("SetTextI18n")
    private void loadWorldPlayersScreen() {         
		TableRow row;
		
		ImageView statusImage, arrowImage;
		TextView idText, nicknameText, gameStatsText, worldScoreText;
		TableLayout.LayoutParams params;
		
		// The list screen is built only when at least one multiplayer player relation exists.
		// Otherwise control goes to the empty branch and leaves the activity.
		if(db.checkForMultiplayerPlayers() > 0) {//at least one relation must exist!
			// Settings are loaded before sound is checked, because the check below reads the sound
			// field.
			getTblSettingsData();
			if(sound == 1){ playSound(Sound.GetOthersSoundByOP(15), 1); }
					
	  		setContentView(R.layout.game_multi_friends_list);
	  		
	  		fullScreenCall();
			
			// Resets the return option while this list is shown.
			returnOption = 0;
			
			/*Top*/
		    ImageView logoTop = findViewById(R.id.imageViewTop); 
		    ImageView backTop = findViewById(R.id.back_to_lobby);
		    
	  		// Size classes 3 and 4 get the fixed leader dimension for the top icons. Other classes
	  		// keep the sizes from the layout.
	  		if( ScreenSize == 3 || ScreenSize == 4 ){
	  			logoTop.getLayoutParams().height = dimensionInDpLeader; logoTop.getLayoutParams().width = dimensionInDpLeader;
	  			logoTop.requestLayout();
	  			backTop.getLayoutParams().height = dimensionInDpLeader; backTop.getLayoutParams().width = dimensionInDpLeader;
	  			backTop.requestLayout();
	  		}	  		
	  		
		    TextView titleText = findViewById(R.id.Title);
			titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
		    titleText.setText(getResources().getString(R.string._MULTIPL208));
			TableRow rowtop = findViewById(R.id.rowTop);
			rowtop.setPadding(0, PaddingTop, 0, 0);				
		    TextView subTitleText1 = findViewById(R.id.subTitleTop);
		    subTitleText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.subTitleText);
			subTitleText1.setText(getResources().getString(R.string._MULTIPL214) + " " + Functions.getFormatedAmount(totalPlayers));				
		    
			TableLayout friendsList = findViewById(R.id.tbl_players_list);
			
			
			
			//playersList				
			List<TblMultiplayerPlayersList> mPlayersList = db.getMultiplayerPlayersData();		
						
		    if (!mPlayersList.isEmpty()) {
		    	for (TblMultiplayerPlayersList player : mPlayersList) {						    		
					// These fields are overwritten on every loop pass. After the loop they hold
					// the values of the last player in the list.
					playerIDShow = player.get_playerID();
					areFriends = player.get_friend();
					nicknameShow = player.get_nickname();
					countryShow = player.get_country();
					winsShow = player.get_wins();
					lostsShow = player.get_losts();	
					worldScoreShow = player.get_worldScore();	
					contactAllow = player.get_contactAllow();	

					row = new TableRow(this);

					params = new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);	
					
					//set sizes
					int leftMs, topMs, rightMs, bottomMs; 
					
					// There are three size tiers. Width above 1599 or size class 4 gets 7. Width
					// from 1180 to 1599, height from 1001 to 1280, or size class 2 gets 5.
					// Everything else gets 3. The same tier test is repeated for each view below.
					if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
						leftMs=7; topMs=7; rightMs=7; bottomMs=7;
					}else{//modern
						if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
							leftMs=5; topMs=5; rightMs=5; bottomMs=5;
						}else{//old screens
							leftMs=3; topMs=3; rightMs=3; bottomMs=3;
						
						}
					}
					// The same values serve as both the row's outer margin and its inner padding.
					params.setMargins(leftMs, topMs, rightMs, bottomMs);	
					//padding
					row.setPadding(leftMs, topMs, rightMs, bottomMs);	
					
		
					row.setLayoutParams(params);	
					row.setGravity(Gravity.CENTER_VERTICAL);
					row.setBackgroundResource(R.drawable.border_readable_text);
					
					// status
					statusImage = new ImageView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							statusImage.setPadding(6, 6, 6, 6);
						}else {//modern
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								statusImage.setPadding(4, 4, 4, 4);	
							}else{//old screens										
								statusImage.setPadding(2, 2, 2, 2);
							}
						}
					
					statusImage.setScaleType(ScaleType.FIT_XY);
					statusImage.setAdjustViewBounds(true);

										
					//isFriend	
					if(areFriends ==1) {//friend
						statusImage.setBackgroundResource(R.drawable.icon_greendot);
					}
					else {//Not friend
						statusImage.setBackgroundResource(R.drawable.icon_orangedot);
					}
					
					//ID
					idText = new TextView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							idText.setPadding(10, 10, 10, 10);
						}else {//modern											
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								idText.setPadding(7, 7, 7, 7);	
							}else{//old screens	
								// The tiny-screen case applies only inside the old-screens tier:
								// width of at least 200 and height of at most 450.
								if(ScreenWidth >= 200 && ScreenHeight <= 450){//tiny screen
									idText.setPadding(2, 2, 2, 2);
								}else{//nook modern and old screens
									idText.setPadding(3, 3, 3, 3);
								}
							}
						}
						
					// Every text column uses a font one sp smaller than the button text size.
					idText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (buttonsTextSize - 1));						    
					// ScreenWidth is an int, so dividing by 100 truncates before the multiply and
					// Math.round has nothing to round. For example, 1080/100 gives 10, times 13
					// gives 130 pixels, not 140.4. The other columns do the same at 25, 20 and 30
					// percent.
					idText.setWidth(Math.round((ScreenWidth/100)*13));
					idText.setText("ID \r\n" +playerIDShow);
					idText.setGravity(Gravity.CENTER_VERTICAL);
					idText.setTextColor(Color.BLACK);
					idText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
					
					//nickname
					nicknameText = new TextView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							nicknameText.setPadding(10, 10, 10, 10);
						}else {//modern											
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								nicknameText.setPadding(7, 7, 7, 7);	
							}else{//old screens	
								if(ScreenWidth >= 200 && ScreenHeight <= 450){//tiny screen
									nicknameText.setPadding(2, 2, 2, 2);
								}else{//nook modern and old screens
									nicknameText.setPadding(3, 3, 3, 3);
								}
							}
						}
					
					nicknameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (buttonsTextSize - 1));
					nicknameText.setWidth(Math.round((ScreenWidth/100)*25));
					nicknameText.setText(nicknameShow);
					// The nickname is capped at three lines so a long name cannot make its row too
					// tall.
					nicknameText.setMaxLines(3);
					nicknameText.setGravity(Gravity.CENTER_VERTICAL);
					nicknameText.setTextColor(Color.BLACK);
					nicknameText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);														 			

					//wins and losts
					gameStatsText = new TextView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							gameStatsText.setPadding(10, 10, 10, 10);
						}else {//modern											
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								gameStatsText.setPadding(7, 7, 7, 7);	
							}else{//old screens	
								if(ScreenWidth >= 200 && ScreenHeight <= 450){//tiny screen
									gameStatsText.setPadding(2, 2, 2, 2);
								}else{//nook modern and old screens
									gameStatsText.setPadding(3, 3, 3, 3);
								}
							}
						}
					
					gameStatsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (buttonsTextSize - 1));
					gameStatsText.setWidth(Math.round((ScreenWidth/100)*20));
					gameStatsText.setText(mContext.getResources().getString(R.string._MULTIPL215) + ": " + Functions.getFormatedAmountLong(winsShow) +"\r\n"+ mContext.getResources().getString(R.string._MULTIPL216) + ": " + Functions.getFormatedAmountLong(lostsShow));
					gameStatsText.setGravity(Gravity.CENTER_VERTICAL);
					gameStatsText.setTextColor(Color.BLACK);
					gameStatsText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);														 			

					//world score
					worldScoreText = new TextView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							worldScoreText.setPadding(10, 10, 10, 10);
						}else {//modern											
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								worldScoreText.setPadding(7, 7, 7, 7);	
							}else{//old screens	
								if(ScreenWidth >= 200 && ScreenHeight <= 450){//tiny screen
									worldScoreText.setPadding(2, 2, 2, 2);
								}else{//nook modern and old screens
									worldScoreText.setPadding(3, 3, 3, 3);
								}
							}
						}
					
					worldScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (buttonsTextSize - 1));
					worldScoreText.setWidth(Math.round((ScreenWidth/100)*30));
					worldScoreText.setText(mContext.getResources().getString(R.string._MULTIPL185) + ": " + Functions.getFormatedAmountLong(worldScoreShow) +"\r\n"+ MultiplayerMap.getWorldScoreText(mContext, worldScoreShow) );
					worldScoreText.setGravity(Gravity.CENTER_VERTICAL);
					worldScoreText.setTextColor(Color.BLACK);
					worldScoreText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);														 			

					
					//arrow option
					arrowImage = new ImageView(this);
					
						if( (ScreenWidth > 1599) || (ScreenSize == 4) ){
							arrowImage.setPadding(6, 6, 6, 6);
						}else {//modern
							if((ScreenWidth >= 1180 && ScreenWidth <= 1599)||(ScreenHeight > 1000 && ScreenHeight <= 1280)||(ScreenSize == 2)){
								arrowImage.setPadding(4, 4, 4, 4);	
							}else{//old screens										
								arrowImage.setPadding(2, 2, 2, 2);
							}
						}
					
					arrowImage.setScaleType(ScaleType.FIT_XY);
					arrowImage.setAdjustViewBounds(true);

					//set id to button
					arrowImage.setBackgroundResource(R.drawable.icon_arrow);
					// The player ID is stored as the view's tag so the shared click handler knows
					// which row was tapped. The tag must stay an Integer, because onClick casts it
					// straight back.
					arrowImage.setTag(playerIDShow);
					arrowImage.setOnClickListener(new OnClickListener() {
			        
			            @SuppressWarnings({ "cast"})
						@Override			            
			            
			            public void onClick(View view) {			                	
			                
			                // This cast relies on the Integer tag set above. Any other tag type
			                // would make it throw.
			                Integer buttonTag =  (Integer)view.getTag();	                
			                popupPlayersOptions(buttonTag);				                    	
			                
			            }
			        });		
					
					
					// Views are added in column order: status, ID, nickname, stats, score, arrow.
					// This order must match the header columns in the layout.
					row.addView(statusImage);//status
					row.addView(idText);//id
					row.addView(nicknameText);//nick
					row.addView(gameStatsText);//wins and losts
					row.addView(worldScoreText);//world score
					row.addView(arrowImage);//popup options
					//add full row						
					friendsList.addView(row);	
					
					
					// This must come after row.addView. A freshly created ImageView has no layout
					// params until the row gives it TableRow params, so getLayoutParams would
					// return null before that point.
					if( (ScreenSize == 3) || (ScreenSize == 4) ){
						statusImage.getLayoutParams().height = dimensionInDpLeader; statusImage.getLayoutParams().width = dimensionInDpLeader;
						statusImage.requestLayout();
						arrowImage.getLayoutParams().height = dimensionInDpLeader; arrowImage.getLayoutParams().width = dimensionInDpLeader;
						arrowImage.requestLayout();
					}	
					
							    		
                   
		    	}				
		    }
		    
			// The screen is reported to Firebase only when the network connectivity flag is
			// positive.
			if(networkConnectivity > 0){
			    mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-World Players List", null);
			}
						

		    
		}else{//empty	
						
			// mContext is cast to Activity here, so it must hold an Activity and not an
			// application context. The toast is skipped if the activity is already finishing.
			if( !((Activity) mContext).isFinishing() ){
				Toast.makeText(mContext, getResources().getString(R.string._MULTIPL188), Toast.LENGTH_SHORT).show();	
			}
			
			// With no player relations there is nothing to show, so this returns to MainActivity.
			// CLEAR_TASK together with NEW_TASK-style clearing drops the back stack, and finish()
			// removes this screen as well.
			Intent intent = new Intent(mContext, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();					
			
		}	  
		
    }

}
