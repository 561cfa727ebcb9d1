package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;

/**
 * Waiting lobby for one multiplayer world. It has seven fixed player slots, and field suffix N
 * always refers to slot N across ids, statuses, skips, nicknames, countries and scores. Texts are
 * built by concatenation, hence the suppressed lint warning.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    private Integer worldIDGet;

    private Integer playerID1;
    private Integer playerID2;
    private Integer playerID3;
    private Integer playerID4;
    private Integer playerID5;
    private Integer playerID6;
    private Integer playerID7;
    private Integer playerStatus1;
    private Integer playerStatus2;
    private Integer playerStatus3;
    private Integer playerStatus4;
    private Integer playerStatus5;
    private Integer playerStatus6;
    private Integer playerStatus7;
    private Integer playerTurn;
    private Integer playerSkips1;
    private Integer playerSkips2;
    private Integer playerSkips3;
    private Integer playerSkips4;
    private Integer playerSkips5;
    private Integer playerSkips6;
    private Integer playerSkips7;
    private Integer playerSkipCheck1;
    private Integer playerSkipCheck2;
    private Integer playerSkipCheck3;
    private Integer playerSkipCheck4;
    private Integer playerSkipCheck5;
    private Integer playerSkipCheck6;
    private Integer playerSkipCheck7;
    private Integer totalSkips;

    private String nickname1;
    private String nickname2;
    private String nickname3;
    private String nickname4;
    private String nickname5;
    private String nickname6;
    private String nickname7;

    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;

    private Integer worldID;
    private Integer gameTurnNumber;
    private Integer playersTotal;
    private Integer worldTheme;
    private Integer worldAlliances;
    private Integer gamePlayTime;
    private Integer worldTurnTime;
    private Integer worldGetMoney;
    private Integer worldGetCivilians;
    private Integer langID;

    private Context mContext;
    private Activity mActivity;
    /**
     * This holds pixels, converted from leaderImageSize in dp. It is set only for ScreenSize 3 or
     * 4.
     */
    private Integer dimensionInDpLeader;
    private Integer uID;
    /**
     * Above 0 enables analytics reporting at the end of the screen load.
     */
    private Integer networkConnectivity;
    /**
     * The local player's country from countrySelectN, used as the key for the new-message count.
     */
    private Integer mSenderID;
    private Integer sound;
    private Integer ScreenSize;
    private Integer ScreenHeight;
    private Integer ScreenWidth;
    private Integer worldScore1;
    private Integer worldScore2;
    private Integer worldScore3;
    private Integer worldScore4;
    private Integer worldScore5;
    private Integer worldScore6;
    private Integer worldScore7;
    /**
     * Used as a text size in sp for the subtitle and the game information text.
     */
    private Integer subTitleText;
    private Integer titleTextSize;
    /**
     * Passed to setPadding, so it is in pixels.
     */
    private Integer PaddingTop;
    private c_2.a PopMessage;

    private final DatabaseHandler db;
    private final DialogInterface.OnClickListener CloseWelcomePage;

    private Integer leaderImageSize;
    private Integer buttonsTextSize;
    /**
     * This is unboxed when the screen loads and must be non-null by then. It is cleared once the
     * countdown starts.
     */
    private Boolean loadTimer;
    private Boolean reloadLobbyOption;
    /**
     * Stays true after the first skip popup so later reloads of the screen do not repeat it.
     */
    private Boolean popupSkipMessage;
    private TextView subTitleTop;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Rebuilds the whole lobby screen from stored data. Settings load first because the language,
     * sound and screen sizes they provide are read before the layout exists. The world and game
     * data must load before any player field is read below.
     */
    private void loadGameLobbyWaitScreen() {

        getTblSettingsData();

        // The language update runs before setContentView, so the layout is inflated after the
        // language has changed. It is skipped when langID is null or below 1.
        if (langID != null && langID >= 1) Languages.updateLanguage(mContext, langID);

        // sound is unboxed here, so settings must have set it.
        if(sound == 1) playSound(Sound.GetOthersSoundByOP(15), 1);

        setContentView(R.layout.game_multi_game_lobby);
        fullScreenCall();

        //Get Multiplayer details
        getMultiplayerWorldsData(worldIDGet);
        // worldIDGet is the key for both loads. worldID is the value shown in the information
        // text.
        getMultiplayerGameData(worldIDGet);

        // Runs before the skip check, since totalSkips is only defaulted after every load above.
        getTokensInformation();

        // totalSkips and popupSkipMessage are compared as primitives just below, so a null would
        // throw on unboxing. Both default here after all data loads have run.
        if(totalSkips == null) totalSkips = 0;
        if(popupSkipMessage == null) popupSkipMessage = false;

        // The flag is set before the dialog is built, so the skip summary appears at most once per
        // activity instance, even when this method runs again. Nothing is shown while totalSkips
        // is 0.
        if(!popupSkipMessage && totalSkips > 0){

            popupSkipMessage = true;

            StringBuilder stringMessage = new StringBuilder(" "+getResources().getString(R.string._MULTIPL183)+": " + totalSkips);
            // Each playerSkipCheckN is unboxed, so all seven must be non-null whenever totalSkips
            // > 0. Only slots with a positive check add a line, in slot order 1 to 7.
            if(playerSkipCheck1 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect1)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips1);
            }
            if(playerSkipCheck2 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect2)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips2);
            }
            if(playerSkipCheck3 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect3)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips3);
            }
            if(playerSkipCheck4 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect4)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips4);
            }
            if(playerSkipCheck5 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect5)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips5);
            }
            if(playerSkipCheck6 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect6)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips6);
            }
            if(playerSkipCheck7 > 0) {
                stringMessage.append("\r\n ");
                stringMessage.append(getResources().getString(R.string._thecountry)+": "+MultiplayerMap.CountryText(mContext, countrySelect7)+" - "+getResources().getString(R.string._MULTIPL184)+": ").append(playerSkips7);
            }

            // Only 4, 3 and 2 pick their own theme. Every other value, including 1, uses the
            // small-screen theme.
            if(ScreenSize == 4) {
                PopMessage = new c_2.a(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeXLargeScreens);
            }else if(ScreenSize == 3) {
                PopMessage = new c_2.a(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeLargeScreens);
            }else if(ScreenSize == 2) {
                PopMessage = new c_2.a(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeNormalScreens);
            }else {
                PopMessage = new c_2.a(MultiPlayerLobbyWaitActivity.this, R.style.WelcomeDialogThemeSmallScreens);
            }
            PopMessage.b(getResources().getString(R.string._MULTIPL182));
            PopMessage.a(R.drawable.icon_start_multi);
            PopMessage.a(stringMessage);
            PopMessage.c("", CloseWelcomePage);
            PopMessage.a(getResources().getString(R.string._close), CloseWelcomePage);

            // Showing a dialog for an activity that is finishing fails because its window is gone,
            // so the whole dialog setup is skipped then.
            if (!((Activity) mContext).isFinishing()) {
                final c_2 alert = PopMessage.a();
                // The window background is cleared so only the theme's own drawing shows.
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(alert.getWindow().getAttributes());
                //Dialog takes 80% of the screen width and height
                lp.width = (int)(Math.round(ScreenWidth / 100 * 80));
                // Same truncation for height: a 1920 px screen gives 19*80 = 1520 px rather than
                // 1536.
                lp.height = (int)(Math.round(ScreenHeight / 100 * 80));
                alert.getWindow().setAttributes(lp);
                TextView tv = (TextView) alert.findViewById(android.R.id.message);
                if(tv != null) {
                    tv.setTextColor(Color.WHITE);
                    // The smaller 15 sp text is used only when both width and height are small. A
                    // small width with a tall screen still gets 22 sp.
                    if(ScreenWidth <= 1199  && ScreenHeight <= 1000){
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }else{
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    }
                    // A long skip list can exceed the fixed-height dialog, so the message text
                    // scrolls.
                    tv.setScroller(new Scroller(this));
                    tv.setVerticalScrollBarEnabled(true);
                    tv.setMovementMethod(new ScrollingMovementMethod());
                }
                // The dialog is created non-focusable and copies the activity's system UI flags,
                // so showing it does not pull the bars back over a full-screen activity. Once it
                // is on screen, the flag is cleared so the dialog can take taps again.
                if (Build.VERSION.SDK_INT >= 19) {
                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                    alert.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                            // Clearing the flag alone does not reach a window that is already
                            // attached. Re-applying the layout through the WindowManager makes the
                            // change take effect.
                            wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                        }
                    });
                }
                alert.show();
            }
        }

        //Set sender ID
            if (playerID1.equals(uID)) {
                mSenderID = countrySelect1;
            } else if (playerID2.equals(uID)) {
                mSenderID = countrySelect2;
            } else if (playerID3.equals(uID)) {
                mSenderID = countrySelect3;
            } else if (playerID4.equals(uID)) {
                mSenderID = countrySelect4;
            } else if (playerID5.equals(uID)) {
                mSenderID = countrySelect5;
            } else if (playerID6.equals(uID)) {
                mSenderID = countrySelect6;
            } else if (playerID7.equals(uID)) {
                mSenderID = countrySelect7;
            }
        //Tablet version changes
        //Larger dimension for Tablet
        if(ScreenSize == 3 || ScreenSize == 4) {
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, this.getResources().getDisplayMetrics());
        }
        ImageView leave_lobby = findViewById(R.id.leave_lobby);
        ImageView back_to_lobby = findViewById(R.id.back_to_lobby);
        if(ScreenSize == 3 || ScreenSize == 4) {
            leave_lobby.getLayoutParams().height = dimensionInDpLeader;
            leave_lobby.getLayoutParams().width = dimensionInDpLeader;
            leave_lobby.requestLayout();
            back_to_lobby.getLayoutParams().height = dimensionInDpLeader;
            back_to_lobby.getLayoutParams().width = dimensionInDpLeader;
            back_to_lobby.requestLayout();
        }
        TextView Title = findViewById(R.id.Title);
        Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        Title.setText(getResources().getString(R.string._MULTIPL2)+" - "+getResources().getString(R.string._MULTIPL129));

        //Update title Margin top
        TableRow rowTop = findViewById(R.id.rowTop);
        // Only the top padding is changed. The other sides are forced to 0.
        rowTop.setPadding(0, PaddingTop, 0, 0);
        subTitleTop = findViewById(R.id.subTitleTop);
        subTitleTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
        subTitleTop.setText(getResources().getString(R.string._MULTIPL130));
        // The flag is cleared before the timer starts, so a second run of this method does not
        // stack a second countdown on the same subtitle. It also means only the first run ever
        // sets a turn countdown.
        if(loadTimer) {
            loadTimer = false;
            // The thread only hops back to the UI thread. The CountDownTimer is therefore created
            // there, and its callbacks run on the UI thread, where they may touch subTitleTop.
            new Thread() {
                @Override
                public void run() {
                    MultiPlayerLobbyWaitActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            //Load countdown timer for current turn
                            new CountDownTimer(MultiplayerMap.getTurnTimeLeft(gamePlayTime, worldTurnTime), 1000) {
                                public void onTick(long millisUntilFinished) {
                                    // The text is recomputed from the game clock on each tick, not
                                    // from millisUntilFinished. During the last 2 s the previous
                                    // text stays until onFinish writes zeros.
                                    if (millisUntilFinished > 2000)
                                        subTitleTop.setText(getResources().getString(R.string._MULTIPL130) + "\r\n" + getResources().getString(R.string._MULTIPL11) + ": " + MultiplayerMap.setTurnTimeText(MultiplayerMap.getTurnTimeLeft(gamePlayTime, worldTurnTime)));
                                }

                                public void onFinish() {
                                    //Mark the lobby for reload after countdown reaches zero
                                    if (MultiplayerMap.getTurnTimeLeft(gamePlayTime, worldTurnTime) == 0)
                                        reloadLobbyOption = true;
                                    // This is written on every finish, even when the reload was
                                    // not marked.
                                    subTitleTop.setText(getResources().getString(R.string._MULTIPL130) + "\r\n" + getResources().getString(R.string._MULTIPL11) + ": 00:00:00");
                                }
                            }.start();
                        }
                    });
                }
            }.start();

        }

        //Update Player rows
        TableRow TRplayer3 = findViewById(R.id.TRplayer3);
        TableRow TRplayer4 = findViewById(R.id.TRplayer4);
        TableRow TRplayer5 = findViewById(R.id.TRplayer5);
        TableRow TRplayer6 = findViewById(R.id.TRplayer6);
        TableRow TRplayer7 = findViewById(R.id.TRplayer7);

        //Set all player rows as invisible
        TRplayer3.setVisibility(View.GONE);
        TRplayer4.setVisibility(View.GONE);
        TRplayer5.setVisibility(View.GONE);
        TRplayer6.setVisibility(View.GONE);
        TRplayer7.setVisibility(View.GONE);

        //Update players total in this game
        if(playersTotal > 2) TRplayer3.setVisibility(View.VISIBLE);
        if(playersTotal > 3) TRplayer4.setVisibility(View.VISIBLE);
        if(playersTotal > 4) TRplayer5.setVisibility(View.VISIBLE);
        if(playersTotal > 5) TRplayer6.setVisibility(View.VISIBLE);
        if(playersTotal > 6) TRplayer7.setVisibility(View.VISIBLE);

        // This is a text size in sp for the countryData buttons, not a length. Each tier needs all
        // seven nicknames to be non-null. A null in any slot, even a hidden one, or any name
        // longer than 32 chars keeps the default 12. For example, a longest name of 14 chars gives
        // 12, and 22 chars gives 10.
        int lengthOfNickname = 12;
        //Text size of country data buttons by the longest nickname
        if(nickname1 != null && nickname1.length() <= 10 && nickname2 != null && nickname2.length() <= 10 && nickname3 != null && nickname3.length() <= 10 && nickname4 != null && nickname4.length() <= 10 && nickname5 != null && nickname5.length() <= 10 && nickname6 != null && nickname6.length() <= 10 && nickname7 != null && nickname7.length() <= 10){
            //10 or less
            lengthOfNickname = 13;
        }else if(nickname1 != null && nickname1.length() <= 15 && nickname2 != null && nickname2.length() <= 15 && nickname3 != null && nickname3.length() <= 15 && nickname4 != null && nickname4.length() <= 15 && nickname5 != null && nickname5.length() <= 15 && nickname6 != null && nickname6.length() <= 15 && nickname7 != null && nickname7.length() <= 15){
            //15 or less
            lengthOfNickname = 12;
        }else if(nickname1 != null && nickname1.length() <= 20 && nickname2 != null && nickname2.length() <= 20 && nickname3 != null && nickname3.length() <= 20 && nickname4 != null && nickname4.length() <= 20 && nickname5 != null && nickname5.length() <= 20 && nickname6 != null && nickname6.length() <= 20 && nickname7 != null && nickname7.length() <= 20){
            //20 or less
            lengthOfNickname = 11;
        }else if(nickname1 != null && nickname1.length() <= 25 && nickname2 != null && nickname2.length() <= 25 && nickname3 != null && nickname3.length() <= 25 && nickname4 != null && nickname4.length() <= 25 && nickname5 != null && nickname5.length() <= 25 && nickname6 != null && nickname6.length() <= 25 && nickname7 != null && nickname7.length() <= 25){
            //25 or less
            lengthOfNickname = 10;
        }else if(nickname1 != null && nickname1.length() <= 32 && nickname2 != null && nickname2.length() <= 32 && nickname3 != null && nickname3.length() <= 32 && nickname4 != null && nickname4.length() <= 32 && nickname5 != null && nickname5.length() <= 32 && nickname6 != null && nickname6.length() <= 32 && nickname7 != null && nickname7.length() <= 32){
            //32 or less
            lengthOfNickname = 9;
        }

        int totalPlayerMessages = 0;
        //check new messages
        ImageView emailIcon = findViewById(R.id.checkMessages);

        //Player 1
        TextView playerNum1 = findViewById(R.id.playerNum1);
        // Player labels, country names and ready buttons use one sp below buttonsTextSize. The
        // country data buttons use the nickname-based size instead.
        playerNum1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName1 = findViewById(R.id.countryName1);
        countryName1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName1.setText(MultiplayerMap.CountryText(mContext, countrySelect1));
        Button countryData1 = findViewById(R.id.countryData1);
        countryData1.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer1 = findViewById(R.id.readyPlayer1);
        readyPlayer1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag1 = findViewById(R.id.countryFlag1);
        countryFlag1.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect1));
        ImageView sendMessagePlayer1 = findViewById(R.id.sendMessagePlayer1);



        //Player 2
        TextView playerNum2 = findViewById(R.id.playerNum2);
        playerNum2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName2 = findViewById(R.id.countryName2);
        countryName2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName2.setText(MultiplayerMap.CountryText(mContext, countrySelect2));
        Button countryData2 = findViewById(R.id.countryData2);
        countryData2.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer2 = findViewById(R.id.readyPlayer2);
        readyPlayer2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag2 = findViewById(R.id.countryFlag2);
        countryFlag2.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect2));
        ImageView sendMessagePlayer2 = findViewById(R.id.sendMessagePlayer2);



        //Player 3
        TextView playerNum3 = findViewById(R.id.playerNum3);
        playerNum3.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName3 = findViewById(R.id.countryName3);
        countryName3.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName3.setText(MultiplayerMap.CountryText(mContext, countrySelect3));
        Button countryData3 = findViewById(R.id.countryData3);
        countryData3.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer3 = findViewById(R.id.readyPlayer3);
        readyPlayer3.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag3 = findViewById(R.id.countryFlag3);
        countryFlag3.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect3));
        ImageView sendMessagePlayer3 = findViewById(R.id.sendMessagePlayer3);



        //Player 4
        TextView playerNum4 = findViewById(R.id.playerNum4);
        playerNum4.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName4 = findViewById(R.id.countryName4);
        countryName4.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName4.setText(MultiplayerMap.CountryText(mContext, countrySelect4));
        Button countryData4 = findViewById(R.id.countryData4);
        countryData4.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer4 = findViewById(R.id.readyPlayer4);
        readyPlayer4.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag4 = findViewById(R.id.countryFlag4);
        countryFlag4.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect4));
        ImageView sendMessagePlayer4 = findViewById(R.id.sendMessagePlayer4);



        //Player 5
        TextView playerNum5 = findViewById(R.id.playerNum5);
        playerNum5.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName5 = findViewById(R.id.countryName5);
        countryName5.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName5.setText(MultiplayerMap.CountryText(mContext, countrySelect5));
        Button countryData5 = findViewById(R.id.countryData5);
        countryData5.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer5 = findViewById(R.id.readyPlayer5);
        readyPlayer5.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag5 = findViewById(R.id.countryFlag5);
        countryFlag5.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect5));
        ImageView sendMessagePlayer5 = findViewById(R.id.sendMessagePlayer5);



        //Player 6
        TextView playerNum6 = findViewById(R.id.playerNum6);
        playerNum6.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName6 = findViewById(R.id.countryName6);
        countryName6.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName6.setText(MultiplayerMap.CountryText(mContext, countrySelect6));
        Button countryData6 = findViewById(R.id.countryData6);
        countryData6.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer6 = findViewById(R.id.readyPlayer6);
        readyPlayer6.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag6 = findViewById(R.id.countryFlag6);
        countryFlag6.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect6));
        ImageView sendMessagePlayer6 = findViewById(R.id.sendMessagePlayer6);



        //Player 7
        TextView playerNum7 = findViewById(R.id.playerNum7);
        playerNum7.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        TextView countryName7 = findViewById(R.id.countryName7);
        countryName7.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        countryName7.setText(MultiplayerMap.CountryText(mContext, countrySelect7));
        Button countryData7 = findViewById(R.id.countryData7);
        countryData7.setTextSize(TypedValue.COMPLEX_UNIT_SP, lengthOfNickname);
        Button readyPlayer7 = findViewById(R.id.readyPlayer7);
        readyPlayer7.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize-1);
        ImageView countryFlag7 = findViewById(R.id.countryFlag7);
        countryFlag7.setBackground(MultiplayerMap.CountryLeaderImage(mContext, countrySelect7));
        ImageView sendMessagePlayer7 = findViewById(R.id.sendMessagePlayer7);

        //Set all country data buttons with data
        countryData1.setText(nickname1+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore1));
        // The same integer division applies here: 1080 px gives 10*20 = 200 px per button. The
        // width is written once per slot and must stay the same across all seven for the columns
        // to line up.
        countryData1.setWidth((int)(Math.round(ScreenWidth / 100 * 20)));
        // Nickname and score share a button. The cap of five lines keeps long names from growing
        // the row without limit.
        countryData1.setMaxLines(5);
        countryData2.setText(nickname2+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore2));
        countryData2.setWidth((int)(Math.round(ScreenWidth / 100 * 20)));
        countryData2.setMaxLines(5);
        countryData3.setText(nickname3+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore3));
        countryData3.setWidth((int)(Math.round(ScreenWidth / 100 * 20)));
        countryData3.setMaxLines(5);
        countryData4.setText(nickname4+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore4));
        countryData4.setWidth((int)(Math.round(ScreenWidth / 100 * 20)));
        countryData4.setMaxLines(5);
        countryData5.setText(nickname5+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore5));
        countryData5.setWidth((int)(Math.round(ScreenWidth / 100 * 20)));
        countryData5.setMaxLines(5);
        countryData6.setText(nickname6+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore6));
        countryData6.setWidth((int)(Math.round(ScreenWidth / 100 * 20)));
        countryData6.setMaxLines(5);
        countryData7.setText(nickname7+"\r\n"+MultiplayerMap.getWorldScoreText(mContext, worldScore7));
        countryData7.setWidth((int)(Math.round(ScreenWidth / 100 * 20)));
        countryData7.setMaxLines(5);

        //Set country data button clickable
        if(playerID1.equals(uID)) {
            countryData1.setClickable(false);
        }else{
            countryData1.setClickable(true);
        }
        if(playerID2.equals(uID)) {
            countryData2.setClickable(false);
        }else{
            countryData2.setClickable(true);
        }
        if(playerID3.equals(uID)) {
            countryData3.setClickable(false);
        }else{
            countryData3.setClickable(true);
        }
        if(playerID4.equals(uID)) {
            countryData4.setClickable(false);
        }else{
            countryData4.setClickable(true);
        }
        if(playerID5.equals(uID)) {
            countryData5.setClickable(false);
        }else{
            countryData5.setClickable(true);
        }
        if(playerID6.equals(uID)) {
            countryData6.setClickable(false);
        }else{
            countryData6.setClickable(true);
        }
        if(playerID7.equals(uID)) {
            countryData7.setClickable(false);
        }else{
            countryData7.setClickable(true);
        }
        //Set clickable for ready buttons
        if(playerTurn == 1 && playerStatus1 == 1){
            readyPlayer1.setBackgroundResource(R.drawable.button_green);
            readyPlayer1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID1.equals(uID)) {
                readyPlayer1.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer1.setClickable(true);
            }else{
                readyPlayer1.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer1.setClickable(false);
                sendMessagePlayer1.setClickable(true);
            }
        }else{
            readyPlayer1.setBackgroundResource(R.drawable.button_red);
            readyPlayer1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus1 == 1) {
                readyPlayer1.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer1.setClickable(true);
            }else{
                readyPlayer1.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer1.setClickable(false);
            }
            readyPlayer1.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID1.equals(uID) || playerStatus1 == 2)sendMessagePlayer1.setVisibility(View.GONE);


        if(playerTurn == 2 && playerStatus2 == 1){
            readyPlayer2.setBackgroundResource(R.drawable.button_green);
            readyPlayer2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID2.equals(uID)) {
                readyPlayer2.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer2.setClickable(true);
            }else{
                readyPlayer2.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer2.setClickable(false);
                sendMessagePlayer2.setClickable(true);
            }
        }else{
            readyPlayer2.setBackgroundResource(R.drawable.button_red);
            readyPlayer2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus2 == 1) {
                readyPlayer2.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer2.setClickable(true);
            }else{
                readyPlayer2.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer2.setClickable(false);
            }
            readyPlayer2.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID2.equals(uID) || playerStatus2 == 2)sendMessagePlayer2.setVisibility(View.GONE);



        if(playerTurn == 3 && playerStatus3 == 1){
            readyPlayer3.setBackgroundResource(R.drawable.button_green);
            readyPlayer3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID3.equals(uID)) {
                readyPlayer3.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer3.setClickable(true);
            }else{
                readyPlayer3.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer3.setClickable(false);
                sendMessagePlayer3.setClickable(true);
            }
        }else{
            readyPlayer3.setBackgroundResource(R.drawable.button_red);
            readyPlayer3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus3 == 1) {
                readyPlayer3.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer3.setClickable(true);
            }else{
                readyPlayer3.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer3.setClickable(false);
            }
            readyPlayer3.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID3.equals(uID) || playerStatus3 == 2)sendMessagePlayer3.setVisibility(View.GONE);



        if(playerTurn == 4 && playerStatus4 == 1){
            readyPlayer4.setBackgroundResource(R.drawable.button_green);
            readyPlayer4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID4.equals(uID)) {
                readyPlayer4.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer4.setClickable(true);
            }else{
                readyPlayer4.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer4.setClickable(false);
                sendMessagePlayer4.setClickable(true);
            }
        }else{
            readyPlayer4.setBackgroundResource(R.drawable.button_red);
            readyPlayer4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus4 == 1) {
                readyPlayer4.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer4.setClickable(true);
            }else{
                readyPlayer4.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer4.setClickable(false);
            }
            readyPlayer4.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID4.equals(uID) || playerStatus4 == 2) sendMessagePlayer4.setVisibility(View.GONE);



        if(playerTurn == 5 && playerStatus5 == 1){
            readyPlayer5.setBackgroundResource(R.drawable.button_green);
            readyPlayer5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID5.equals(uID)) {
                readyPlayer5.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer5.setClickable(true);
            }else{
                readyPlayer5.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer5.setClickable(false);
                sendMessagePlayer5.setClickable(true);
            }
        }else{
            readyPlayer5.setBackgroundResource(R.drawable.button_red);
            readyPlayer5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus5 == 1) {
                readyPlayer5.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer5.setClickable(true);
            }else{
                readyPlayer5.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer5.setClickable(false);
            }
            readyPlayer5.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID5.equals(uID) || playerStatus5 == 2)sendMessagePlayer5.setVisibility(View.GONE);



        if(playerTurn == 6 && playerStatus6 == 1){
            readyPlayer6.setBackgroundResource(R.drawable.button_green);
            readyPlayer6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID6.equals(uID)) {
                readyPlayer6.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer6.setClickable(true);
            }else{
                readyPlayer6.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer6.setClickable(false);
                sendMessagePlayer6.setClickable(true);
            }
        }else{
            readyPlayer6.setBackgroundResource(R.drawable.button_red);
            readyPlayer6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus6 == 1) {
                readyPlayer6.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer6.setClickable(true);
            }else{
                readyPlayer6.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer6.setClickable(false);
            }
            readyPlayer6.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID6.equals(uID) || playerStatus6 == 2)sendMessagePlayer6.setVisibility(View.GONE);



        if(playerTurn == 7 && playerStatus7 == 1){
            readyPlayer7.setBackgroundResource(R.drawable.button_green);
            readyPlayer7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot, 0, 0, 0);
            if(playerID7.equals(uID)) {
                readyPlayer7.setText(mContext.getResources().getString(R.string._MULTIPL135));
                readyPlayer7.setClickable(true);
            }else{
                readyPlayer7.setText(mContext.getResources().getString(R.string._MULTIPL132));
                readyPlayer7.setClickable(false);
                sendMessagePlayer7.setClickable(true);
            }
        }else{
            readyPlayer7.setBackgroundResource(R.drawable.button_red);
            readyPlayer7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot, 0, 0, 0);
            if(playerStatus7 == 1) {
                readyPlayer7.setText(mContext.getResources().getString(R.string._MULTIPL133));
                sendMessagePlayer7.setClickable(true);
            }else{
                readyPlayer7.setText(mContext.getResources().getString(R.string._spy_actionnews2_9));
                sendMessagePlayer7.setClickable(false);
            }
            readyPlayer7.setClickable(false);
        }

        //Hide send message button if it's you or the user eliminated
        if(playerID7.equals(uID) || playerStatus7 == 2)sendMessagePlayer7.setVisibility(View.GONE);

        // Flags, message icons and the mail icon are resized only on ScreenSize 3 or 4, the same
        // case in which dimensionInDpLeader was set.
        if(ScreenSize == 3 || ScreenSize == 4) {
            //Player 1
            countryFlag1.getLayoutParams().height = dimensionInDpLeader;
            countryFlag1.getLayoutParams().width = dimensionInDpLeader;
            countryFlag1.requestLayout();
            sendMessagePlayer1.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer1.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer1.requestLayout();

            //Player 2
            countryFlag2.getLayoutParams().height = dimensionInDpLeader;
            countryFlag2.getLayoutParams().width = dimensionInDpLeader;
            countryFlag2.requestLayout();
            sendMessagePlayer2.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer2.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer2.requestLayout();

            //Player 3
            countryFlag3.getLayoutParams().height = dimensionInDpLeader;
            countryFlag3.getLayoutParams().width = dimensionInDpLeader;
            countryFlag3.requestLayout();
            sendMessagePlayer3.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer3.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer3.requestLayout();

            //Player 4
            countryFlag4.getLayoutParams().height = dimensionInDpLeader;
            countryFlag4.getLayoutParams().width = dimensionInDpLeader;
            countryFlag4.requestLayout();
            sendMessagePlayer4.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer4.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer4.requestLayout();

            //Player 5
            countryFlag5.getLayoutParams().height = dimensionInDpLeader;
            countryFlag5.getLayoutParams().width = dimensionInDpLeader;
            countryFlag5.requestLayout();
            sendMessagePlayer5.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer5.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer5.requestLayout();

            //Player 6
            countryFlag6.getLayoutParams().height = dimensionInDpLeader;
            countryFlag6.getLayoutParams().width = dimensionInDpLeader;
            countryFlag6.requestLayout();
            sendMessagePlayer6.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer6.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer6.requestLayout();

            //Player 7
            countryFlag7.getLayoutParams().height = dimensionInDpLeader;
            countryFlag7.getLayoutParams().width = dimensionInDpLeader;
            countryFlag7.requestLayout();
            sendMessagePlayer7.getLayoutParams().height = dimensionInDpLeader;
            sendMessagePlayer7.getLayoutParams().width = dimensionInDpLeader;
            sendMessagePlayer7.requestLayout();

            emailIcon.getLayoutParams().height = dimensionInDpLeader;
            emailIcon.getLayoutParams().width = dimensionInDpLeader;
            emailIcon.requestLayout();
        }
        //Get new messages
        if(mSenderID != null && worldIDGet != null && db.getTotalNewMessages(worldIDGet, mSenderID) > 0)totalPlayerMessages = db.getTotalNewMessages(worldIDGet, mSenderID);

        TextView gameInformation_txt = findViewById(R.id.gameInformation_txt);
        gameInformation_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
        gameInformation_txt.setText(
                        "ID: "+worldID+"\r\n"+
                         getResources().getString(R.string._MULTIPL137)+": "+Functions.getFormatedAmount(gameTurnNumber)+"\r\n"+
                        getResources().getString(R.string._MULTIPL8)+": "+Functions.getFormatedAmount(playersTotal)+"\r\n"+
                         getResources().getString(R.string._MULTIPL9)+": "+Functions.getFormatedAmount((28 - playersTotal))+"\r\n"+
                         getResources().getString(R.string._MULTIPL10)+": "+MultiplayerMap.mapThemeText(mContext, worldTheme)+"\r\n"+
                         getResources().getString(R.string._MULTIPL11)+": "+MultiplayerMap.turnTimeText(mContext, worldTurnTime)+"\r\n"+
                         getResources().getString(R.string._MULTIPL12)+": "+Functions.getFormatedAmount(worldGetMoney)+" "+getResources().getString(R.string._million)+"\r\n"+
                         getResources().getString(R.string._MULTIPL13)+": "+Functions.getFormatedAmount(worldGetCivilians)+"\r\n"+
                         getResources().getString(R.string._MULTIPL16)+": "+MultiplayerMap.allianceText(mContext, worldAlliances)+"\r\n\n"+
                         getResources().getString(R.string._MULTIPL143)+": "+Functions.getFormatedAmount(totalPlayerMessages) //Messages
        );

        //Tracking- Multiplayer Turn Lobby
        if (networkConnectivity > 0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Game Lobby", null);
        }
    }

}
