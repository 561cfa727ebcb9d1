package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;

public class MultiPlayerConnectActivity extends Activity
{
    /////////////////////////// START: GLOBAL VARIABLES ////////////////////////////////////////////////////////

    private Activity mActivity;
    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Integer uID, sound, ScreenSize, ScreenWidth, PaddingTop, networkConnectivity, langID, titleTextSize, subTitleText, buttonsTextSize,
            dimensionInDpLeader, playersJoined, playersTotal;
    private ImageView mainLeaderImage;
    private String nickname1, nickname2, nickname3, nickname4, nickname5, nickname6, nickname7;

    private Integer playerID1, playerID2, playerID3, playerID4, playerID5, playerID6, playerID7,
            countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7,
            worldID, worldPassword, worldTheme, worldTurnTime, worldGetMoney, worldGetCivilians, worldAlliances,
            worldScore1, worldScore2, worldScore3, worldScore4, worldScore5, worldScore6, worldScore7;

    private static boolean allPlayersJoinAndReady, reloadLobby;

    /////////////////////////// END: GLOBAL VARIABLES //////////////////////////////////////////////////////////

    @SuppressLint("SetTextI18n")
    private void showLobbyScreen()
    {
        // Settings and tokens are loaded first because every Integer field used below is unboxed,
        // so each must be non-null before this method runs or a NullPointerException is thrown.
        getTblSettingsData();
        getTokensInformation();
        // The language is switched only for a stored ID of 1 or more, and it happens before
        // setContentView so the layout's strings load in that language.
        if(langID != null && langID >=1)
            Languages.updateLanguage(mContext, langID);
        // Unboxes sound, so a null value throws; only the value 1 plays the lobby sound.
        if(sound == 1) playSound(Sound.GetOthersSoundByOP(16), 1);

        // The layout is inflated again on every call, so all views below are looked up fresh and
        // lose any state they had before.
        setContentView(R.layout.game_multi_player_lobby);
        fullScreenCall();

        // On screen sizes 3 and 4 the leader image is forced to a square of dimensionInDpLeader on
        // both sides.
        mainLeaderImage = (ImageView)findViewById(R.id.back_to_lobby);
        if(ScreenSize == 3 || ScreenSize == 4)
        {mainLeaderImage.getLayoutParams().height = dimensionInDpLeader; mainLeaderImage.getLayoutParams().width = dimensionInDpLeader; mainLeaderImage.requestLayout();}


        // Check if all players joined in the World and they selected a country ////////////////////////////
        allPlayersJoinAndReady = false;

        // Ready means the joined count equals the total and every slot from 1 up to playersTotal
        // has a country above 0. A total outside 2 to 7 never counts as ready. For example, with 3
        // players, slots 1 to 3 must all have picked a country, and slots 4 to 7 are not checked.
        if(playersTotal.equals(playersJoined) &&
                ((playersTotal == 2 && countrySelect1 > 0 && countrySelect2 > 0) ||
                        (playersTotal == 3 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0) ||
                        (playersTotal == 4 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0) ||
                        (playersTotal == 5 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0) ||
                        (playersTotal == 6 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0 && countrySelect6 > 0) ||
                        (playersTotal == 7 && countrySelect1 > 0 && countrySelect2 > 0 && countrySelect3 > 0 && countrySelect4 > 0 && countrySelect5 > 0 && countrySelect6 > 0 && countrySelect7 > 0)))
        {
            // Once everyone is ready, the leave button is hidden and made unclickable, so no one
            // can leave a world that is about to start.
            allPlayersJoinAndReady = true;

            ImageView leaveLobby=(ImageView)findViewById(R.id.leave_lobby);
            leaveLobby.setVisibility(View.GONE);
            leaveLobby.setClickable(false);
        }

        // Only the first slot whose player ID equals uID and has no country yet (0) opens country
        // selection, so it is opened at most once per call.
        if(playerID1.equals(uID) && countrySelect1 == 0)
            selectCountry(1);
        else if(playerID2.equals(uID) && countrySelect2 == 0)
            selectCountry(2);
        else if(playerID3.equals(uID) && countrySelect3 == 0)
            selectCountry(3);
        else if(playerID4.equals(uID) && countrySelect4 == 0)
            selectCountry(4);
        else if(playerID5.equals(uID) && countrySelect5 == 0)
            selectCountry(5);
        else if(playerID6.equals(uID) && countrySelect6 == 0)
            selectCountry(6);
        else if(playerID7.equals(uID) && countrySelect7 == 0)
            selectCountry(7);

        TextView titleTxt = (TextView) findViewById(R.id.Title);
        titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        titleTxt.setText(getResources().getString(R.string._MULTIPL2) + " - " +
                getResources().getString(R.string._MULTIPL84));

        // The top padding comes from PaddingTop, which is set per device elsewhere.
        final TableRow rowTop = (TableRow) findViewById(R.id.rowTop);
        rowTop.setPadding(0, PaddingTop, 0, 0);

        TextView subTitleTxt = (TextView) findViewById(R.id.subTitleTop);
        subTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);

        TableRow rowTR3 = (TableRow) findViewById(R.id.TRplayer3);
        TableRow rowTR4 = (TableRow) findViewById(R.id.TRplayer4);
        TableRow rowTR5 = (TableRow) findViewById(R.id.TRplayer5);
        TableRow rowTR6 = (TableRow) findViewById(R.id.TRplayer6);
        TableRow rowTR7 = (TableRow) findViewById(R.id.TRplayer7);

        // Slots 3 to 7 are hidden first and then shown again based on playersTotal, so a reload
        // never keeps extra rows. Slots 1 and 2 always stay visible.
        rowTR3.setVisibility(View.GONE);
        rowTR4.setVisibility(View.GONE);
        rowTR5.setVisibility(View.GONE);
        rowTR6.setVisibility(View.GONE);
        rowTR7.setVisibility(View.GONE);

        // Each row is shown when the total is larger than its index minus one; for example,
        // playersTotal 5 shows rows 3, 4 and 5 and hides 6 and 7.
        if(playersTotal > 2) rowTR3.setVisibility(View.VISIBLE);
        if(playersTotal > 3) rowTR4.setVisibility(View.VISIBLE);
        if(playersTotal > 4) rowTR5.setVisibility(View.VISIBLE);
        if(playersTotal > 5) rowTR6.setVisibility(View.VISIBLE);
        if(playersTotal > 6) rowTR7.setVisibility(View.VISIBLE);

        // Text size for the nicknames, smaller when the longest nickname is longer
        int CharactersMedium = 11;
        // Text size 13 is used only when all seven nicknames are non-null and at most 10
        // characters long. Otherwise the smallest bound of 15, 20, 25 or 32 that fits every
        // nickname gives 12, 11, 10 or 9. For example, a longest nickname of 18 characters gives
        // 11, and one of 30 gives 9. Empty slots with a null nickname therefore always give 11.
        if(nickname1 == null || nickname1.length() > 10 || nickname2 == null || nickname2.length() > 10 || nickname3 == null || nickname3.length() > 10 ||
                nickname4 == null || nickname4.length() > 10 || nickname5 == null || nickname5.length() > 10 || nickname6 == null || nickname6.length() > 10 ||
                nickname7 == null || nickname7.length() > 10)
        {
            if(nickname1 != null && nickname1.length() <= 15 && nickname2 != null && nickname2.length() <= 15 && nickname3 != null && nickname3.length() <= 15 &&
                    nickname4 != null && nickname4.length() <= 15 && nickname5 != null && nickname5.length() <= 15 && nickname6 != null && nickname6.length() <= 15 &&
                    nickname7 != null && nickname7.length() <= 15)
                CharactersMedium = 12;
            else if(nickname1 != null && nickname1.length() <= 20 && nickname2 != null && nickname2.length() <= 20 && nickname3 != null && nickname3.length() <= 20 &&
                    nickname4 != null && nickname4.length() <= 20 && nickname5 != null && nickname5.length() <= 20 && nickname6 != null && nickname6.length() <= 20 &&
                    nickname7 != null && nickname7.length() <= 20)
                CharactersMedium = 11;
            else if(nickname1 != null && nickname1.length() <= 25 && nickname2 != null && nickname2.length() <= 25 && nickname3 != null && nickname3.length() <= 25 &&
                    nickname4 != null && nickname4.length() <= 25 && nickname5 != null && nickname5.length() <= 25 && nickname6 != null && nickname6.length() <= 25 &&
                    nickname7 != null && nickname7.length() <= 25)
                CharactersMedium = 10;
            else if(nickname1 != null && nickname1.length() <= 32 && nickname2 != null && nickname2.length() <= 32 && nickname3 != null && nickname3.length() <= 32 &&
                    nickname4 != null && nickname4.length() <= 32 && nickname5 != null && nickname5.length() <= 32 && nickname6 != null && nickname6.length() <= 32 &&
                    nickname7 != null && nickname7.length() <= 32)
                CharactersMedium = 9;
        }
        else
            CharactersMedium = 13;

        TextView infoTXT = (TextView) findViewById(R.id.invite_txt);
        infoTXT.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        TextView playerNum1 = (TextView) findViewById(R.id.playerNum1);
        playerNum1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName1 = (Button)findViewById(R.id.countryName1); countryName1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        // Nickname buttons use the computed nickname size, while the country and ready buttons
        // keep buttonsTextSize.
        Button playerData1 = (Button)findViewById(R.id.playerData1); playerData1.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer1 = (Button)findViewById(R.id.readyPlayer1);
        TextView playerNum2 = (TextView) findViewById(R.id.playerNum2); playerNum2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName2 = (Button)findViewById(R.id.countryName2); countryName2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData2 = (Button)findViewById(R.id.playerData2); playerData2.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer2 = (Button)findViewById(R.id.readyPlayer2);
        TextView playerNum3 = (TextView) findViewById(R.id.playerNum3); playerNum3.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName3 = (Button)findViewById(R.id.countryName3); countryName3.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData3 = (Button)findViewById(R.id.playerData3); playerData3.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer3 = (Button)findViewById(R.id.readyPlayer3);
        TextView playerNum4 = (TextView) findViewById(R.id.playerNum4); playerNum4.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName4 = (Button)findViewById(R.id.countryName4); countryName4.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData4 = (Button)findViewById(R.id.playerData4); playerData4.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer4 = (Button)findViewById(R.id.readyPlayer4);
        TextView playerNum5 = (TextView) findViewById(R.id.playerNum5); playerNum5.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName5 = (Button)findViewById(R.id.countryName5); countryName5.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData5 = (Button)findViewById(R.id.playerData5); playerData5.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer5 = (Button)findViewById(R.id.readyPlayer5);
        TextView playerNum6 = (TextView) findViewById(R.id.playerNum6); playerNum6.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName6 = (Button)findViewById(R.id.countryName6); countryName6.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData6 = (Button)findViewById(R.id.playerData6); playerData6.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer6 = (Button)findViewById(R.id.readyPlayer6);
        TextView playerNum7 = (TextView) findViewById(R.id.playerNum7); playerNum7.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button countryName7 = (Button)findViewById(R.id.countryName7); countryName7.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        Button playerData7 = (Button)findViewById(R.id.playerData7); playerData7.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharactersMedium);
        Button readyPlayer7 = (Button)findViewById(R.id.readyPlayer7);


        // Each slot builds its country text into its own builder. The builders are replaced
        // further down before the ready buttons reuse them.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        SpannableStringBuilder builder3 = new SpannableStringBuilder();
        SpannableStringBuilder builder4 = new SpannableStringBuilder();
        SpannableStringBuilder builder5 = new SpannableStringBuilder();
        SpannableStringBuilder builder6 = new SpannableStringBuilder();
        SpannableStringBuilder builder7 = new SpannableStringBuilder();

        // Each slot is in one of four states. The local player with no country gets a green
        // "select" button. The local player with a country, while the world is still filling,
        // keeps the button clickable so the choice can change. Any other slot with a country shows
        // it but cannot be clicked. An empty slot is shown red and cannot be clicked.
        boolean getCountrySelect1=false;
        if(playerID1.equals(uID) && countrySelect1 == 0)
        {
            countryName1.setClickable(true); countryName1.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName1.setBackgroundResource(R.drawable.button_green);
            playerData1.setClickable(true);
        }
        else if(playerID1.equals(uID) && countrySelect1 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect1=true; countryName1.setClickable(true); playerData1.setClickable(true);}
        else if(countrySelect1 > 0) {getCountrySelect1=true; countryName1.setClickable(false); playerData1.setClickable(true);}
        else
        {
            countryName1.setClickable(false); countryName1.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName1.setBackgroundResource(R.drawable.button_red);
            playerData1.setBackgroundResource(R.drawable.button_red);
            playerData1.setClickable(false);
        }
        // This block runs for every slot that has a country, whoever owns it. It puts the country
        // flag, name and score into the country button and wires the nickname button.
        if(getCountrySelect1)
        {
            countryName1.setBackgroundResource(R.drawable.button_green);
            countryName1.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect1), 0, 0, 0);

            // The country name uses the buttons size and the score line below uses the nickname
            // size; the true flag makes AbsoluteSizeSpan read the sizes as dip.
            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect1));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore1) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder.append(LevelTxt);
            countryName1.setText(builder, TextView.BufferType.SPANNABLE);

            playerData1.setText(nickname1);
            // The width uses integer division before multiplying. For example, ScreenWidth 1080
            // gives 1080/100 = 10, then 10 * 15 = 150 pixels, about 15% of the width rounded down
            // to a whole percent. Long nicknames wrap to at most 3 lines.
            playerData1.setWidth(Math.round(ScreenWidth/100*15)); playerData1.setMaxLines(3);
            // The player ID is stored as the tag, so the shared click handler knows which player
            // to look up without needing its own slot index.
            playerData1.setTag(playerID1);
            playerData1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    // The tag always holds the Integer set just above, so this cast matches.
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect2=false;
        if(playerID2.equals(uID) && countrySelect2 == 0)
        {
            countryName2.setClickable(true); countryName2.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName2.setBackgroundResource(R.drawable.button_green);
            playerData2.setClickable(true);
        }
        else if(playerID2.equals(uID) && countrySelect2 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect2=true; countryName2.setClickable(true); playerData2.setClickable(true);}
        else if(countrySelect2 > 0) {getCountrySelect2=true; countryName2.setClickable(false); playerData2.setClickable(true);}
        else
        {
            countryName2.setClickable(false); countryName2.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName2.setBackgroundResource(R.drawable.button_red);
            playerData2.setBackgroundResource(R.drawable.button_red);
            playerData2.setClickable(false);
        }
        if(getCountrySelect2)
        {
            countryName2.setBackgroundResource(R.drawable.button_green);
            countryName2.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect2), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect2));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder2.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore2) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder2.append(LevelTxt);
            countryName2.setText(builder2, TextView.BufferType.SPANNABLE);

            playerData2.setText(nickname2);
            playerData2.setWidth(Math.round(ScreenWidth/100*15)); playerData2.setMaxLines(3);
            playerData2.setTag(playerID2);
            playerData2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect3=false;
        if(playerID3.equals(uID) && countrySelect3 == 0)
        {
            countryName3.setClickable(true); countryName3.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName3.setBackgroundResource(R.drawable.button_green);
            playerData3.setClickable(true);
        }
        else if(playerID3.equals(uID) && countrySelect3 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect3=true; countryName3.setClickable(true); playerData3.setClickable(true);}
        else if(countrySelect3 > 0) {getCountrySelect3=true; countryName3.setClickable(false); playerData3.setClickable(true);}
        else
        {
            countryName3.setClickable(false); countryName3.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName3.setBackgroundResource(R.drawable.button_red);
            playerData3.setBackgroundResource(R.drawable.button_red);
            playerData3.setClickable(false);
        }
        if(getCountrySelect3)
        {
            countryName3.setBackgroundResource(R.drawable.button_green);
            countryName3.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect3), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect3));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder3.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore3) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder3.append(LevelTxt);
            countryName3.setText(builder3, TextView.BufferType.SPANNABLE);

            playerData3.setText(nickname3);
            playerData3.setWidth(Math.round(ScreenWidth/100*15)); playerData3.setMaxLines(3);
            playerData3.setTag(playerID3);
            playerData3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect4=false;
        if(playerID4.equals(uID) && countrySelect4 == 0)
        {
            countryName4.setClickable(true); countryName4.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName4.setBackgroundResource(R.drawable.button_green);
            playerData4.setClickable(true);
        }
        else if(playerID4.equals(uID) && countrySelect4 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect4=true; countryName4.setClickable(true); playerData4.setClickable(true);}
        else if(countrySelect4 > 0) {getCountrySelect4=true; countryName4.setClickable(false); playerData4.setClickable(true);}
        else
        {
            countryName4.setClickable(false); countryName4.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName4.setBackgroundResource(R.drawable.button_red);
            playerData4.setBackgroundResource(R.drawable.button_red);
            playerData4.setClickable(false);
        }
        if(getCountrySelect4)
        {
            countryName4.setBackgroundResource(R.drawable.button_green);
            countryName4.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect4), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect4));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder4.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore4) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder4.append(LevelTxt);
            countryName4.setText(builder4, TextView.BufferType.SPANNABLE);

            playerData4.setText(nickname4);
            playerData4.setWidth(Math.round(ScreenWidth/100*15)); playerData4.setMaxLines(3);
            playerData4.setTag(playerID4);
            playerData4.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect5=false;
        if(playerID5.equals(uID) && countrySelect5 == 0)
        {
            countryName5.setClickable(true); countryName5.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName5.setBackgroundResource(R.drawable.button_green);
            playerData5.setClickable(true);
        }
        else if(playerID5.equals(uID) && countrySelect5 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect5=true; countryName5.setClickable(true); playerData5.setClickable(true);}
        else if(countrySelect5 > 0) {getCountrySelect5=true; countryName5.setClickable(false); playerData5.setClickable(true);}
        else
        {
            countryName5.setClickable(false); countryName5.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName5.setBackgroundResource(R.drawable.button_red);
            playerData5.setBackgroundResource(R.drawable.button_red);
            playerData5.setClickable(false);
        }
        if(getCountrySelect5)
        {
            countryName5.setBackgroundResource(R.drawable.button_green);
            countryName5.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect5), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect5));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder5.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore5) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder5.append(LevelTxt);
            countryName5.setText(builder5, TextView.BufferType.SPANNABLE);

            playerData5.setText(nickname5);
            playerData5.setWidth(Math.round(ScreenWidth/100*15)); playerData5.setMaxLines(3);
            playerData5.setTag(playerID5);
            playerData5.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect6=false;
        if(playerID6.equals(uID) && countrySelect6 == 0)
        {
            countryName6.setClickable(true); countryName6.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName6.setBackgroundResource(R.drawable.button_green);
            playerData6.setClickable(true);
        }
        else if(playerID6.equals(uID) && countrySelect6 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect6=true; countryName6.setClickable(true); playerData6.setClickable(true);}
        else if(countrySelect6 > 0) {getCountrySelect6=true; countryName6.setClickable(false); playerData6.setClickable(true);}
        else
        {
            countryName6.setClickable(false); countryName6.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName6.setBackgroundResource(R.drawable.button_red);
            playerData6.setBackgroundResource(R.drawable.button_red);
            playerData6.setClickable(false);
        }
        if(getCountrySelect6)
        {
            countryName6.setBackgroundResource(R.drawable.button_green);
            countryName6.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect6), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect6));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder6.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore6) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder6.append(LevelTxt);
            countryName6.setText(builder6, TextView.BufferType.SPANNABLE);

            playerData6.setText(nickname6);
            playerData6.setWidth(Math.round(ScreenWidth/100*15)); playerData6.setMaxLines(3);
            playerData6.setTag(playerID6);
            playerData6.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        boolean getCountrySelect7=false;
        if(playerID7.equals(uID) && countrySelect7 == 0)
        {
            countryName7.setClickable(true); countryName7.setText(mContext.getResources().getString(R.string._MULTIPL47));
            countryName7.setBackgroundResource(R.drawable.button_green);
            playerData7.setClickable(true);
        }
        else if(playerID7.equals(uID) && countrySelect7 > 0 && !playersTotal.equals(playersJoined)) {getCountrySelect7=true; countryName7.setClickable(true); playerData7.setClickable(true);}
        else if(countrySelect7 > 0) {getCountrySelect7=true; countryName7.setClickable(false); playerData7.setClickable(true);}
        else
        {
            countryName7.setClickable(false); countryName7.setText(mContext.getResources().getString(R.string._MULTIPL86));
            countryName7.setBackgroundResource(R.drawable.button_red);
            playerData7.setBackgroundResource(R.drawable.button_red);
            playerData7.setClickable(false);
        }
        if(getCountrySelect7)
        {
            countryName7.setBackgroundResource(R.drawable.button_green);
            countryName7.setCompoundDrawablesWithIntrinsicBounds(MultiplayerMap.getMultiCountryNameImageNumber(countrySelect7), 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(MultiplayerMap.CountryText(mContext, countrySelect7));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder7.append(LevelTxt);

            LevelTxt = new SpannableString("\r\n" + MultiplayerMap.getWorldScoreText(mContext, worldScore7) + "\n");
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder7.append(LevelTxt);
            countryName7.setText(builder7, TextView.BufferType.SPANNABLE);

            playerData7.setText(nickname7);
            playerData7.setWidth(Math.round(ScreenWidth/100*15)); playerData7.setMaxLines(3);
            playerData7.setTag(playerID7);
            playerData7.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Button btn = (Button)v;
                    Integer tagID = (Integer)btn.getTag();

                    checkPlayerData(tagID);

                }
            });
        }

        // Fresh builders are needed here because the old ones still hold the country text.
        // Appending to them would put the country and score in front of the ready label.
        builder = new SpannableStringBuilder();
        builder2 = new SpannableStringBuilder();
        builder3 = new SpannableStringBuilder();
        builder4 = new SpannableStringBuilder();
        builder5 = new SpannableStringBuilder();
        builder6 = new SpannableStringBuilder();
        builder7 = new SpannableStringBuilder();

        // The ready button turns green with the green dot and the _MULTIPL48 label once a country
        // is picked (value above 0). Otherwise it is red with the red dot and the _MULTIPL49
        // label.
        if(countrySelect1 > 0)
        {
            readyPlayer1.setBackgroundResource(R.drawable.button_green);
            readyPlayer1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder.append(LevelTxt);
        }
        else
        {
            readyPlayer1.setBackgroundResource(R.drawable.button_red);
            readyPlayer1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder.append(LevelTxt);
        }
        // The score line is added only for slots with a country, so empty slots show just the
        // not-ready label.
        if(countrySelect1 > 0)
        {
            // The score line uses the smaller nickname size so it fits under the larger label.
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore1));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder.append(LevelTxt);
        }
        readyPlayer1.setText(builder, TextView.BufferType.SPANNABLE);

        if(countrySelect2 > 0)
        {
            readyPlayer2.setBackgroundResource(R.drawable.button_green);
            readyPlayer2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder2.append(LevelTxt);
        }
        else
        {
            readyPlayer2.setBackgroundResource(R.drawable.button_red);
            readyPlayer2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder2.append(LevelTxt);
        }
        if(countrySelect2 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore2));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder2.append(LevelTxt);
        }
        readyPlayer2.setText(builder2, TextView.BufferType.SPANNABLE);

        if(countrySelect3 > 0)
        {
            readyPlayer3.setBackgroundResource(R.drawable.button_green);
            readyPlayer3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder3.append(LevelTxt);
        }
        else
        {
            readyPlayer3.setBackgroundResource(R.drawable.button_red);
            readyPlayer3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder3.append(LevelTxt);
        }
        if(countrySelect3 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore3));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder3.append(LevelTxt);
        }
        readyPlayer3.setText(builder3, TextView.BufferType.SPANNABLE);

        if(countrySelect4 > 0)
        {
            readyPlayer4.setBackgroundResource(R.drawable.button_green);
            readyPlayer4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder4.append(LevelTxt);
        }
        else
        {
            readyPlayer4.setBackgroundResource(R.drawable.button_red);
            readyPlayer4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder4.append(LevelTxt);
        }
        if(countrySelect4 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore4));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder4.append(LevelTxt);
        }
        readyPlayer4.setText(builder4, TextView.BufferType.SPANNABLE);

        if(countrySelect5 > 0)
        {
            readyPlayer5.setBackgroundResource(R.drawable.button_green);
            readyPlayer5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder5.append(LevelTxt);
        }
        else
        {
            readyPlayer5.setBackgroundResource(R.drawable.button_red);
            readyPlayer5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder5.append(LevelTxt);
        }
        if(countrySelect5 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore5));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder5.append(LevelTxt);
        }
        readyPlayer5.setText(builder5, TextView.BufferType.SPANNABLE);

        if(countrySelect6 > 0)
        {
            readyPlayer6.setBackgroundResource(R.drawable.button_green);
            readyPlayer6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder6.append(LevelTxt);
        }
        else
        {
            readyPlayer6.setBackgroundResource(R.drawable.button_red);
            readyPlayer6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder6.append(LevelTxt);
        }
        if(countrySelect6 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185) + "\r\n" + Functions.getFormatedAmount(worldScore6));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder6.append(LevelTxt);
        }
        readyPlayer6.setText(builder6, TextView.BufferType.SPANNABLE);

        if(countrySelect7 > 0)
        {
            readyPlayer7.setBackgroundResource(R.drawable.button_green);
            readyPlayer7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_greendot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL48));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder7.append(LevelTxt);
        }
        else
        {
            readyPlayer7.setBackgroundResource(R.drawable.button_red);
            readyPlayer7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reddot_btn, 0, 0, 0);

            SpannableString LevelTxt = new SpannableString(mContext.getResources().getString(R.string._MULTIPL49));
            LevelTxt.setSpan(new AbsoluteSizeSpan(buttonsTextSize, true), 0, LevelTxt.length(), 0);
            builder7.append(LevelTxt);
        }
        if(countrySelect7 > 0)
        {
            SpannableString LevelTxt = new SpannableString("\r\n" + mContext.getResources().getString(R.string._MULTIPL185)
                    + "\r\n" + Functions.getFormatedAmount(worldScore7));
            LevelTxt.setSpan(new AbsoluteSizeSpan(CharactersMedium, true), 0, LevelTxt.length(), 0);
            builder7.append(LevelTxt);
        }
        readyPlayer7.setText(builder7, TextView.BufferType.SPANNABLE);


        // All kick icons start hidden. Slot 1 has no kick icon because that player is the only one
        // who can kick.
        ImageView kick_p2=(ImageView)findViewById(R.id.kick_player2);
        ImageView kick_p3=(ImageView)findViewById(R.id.kick_player3);
        ImageView kick_p4=(ImageView)findViewById(R.id.kick_player4);
        ImageView kick_p5=(ImageView)findViewById(R.id.kick_player5);
        ImageView kick_p6=(ImageView)findViewById(R.id.kick_player6);
        ImageView kick_p7=(ImageView)findViewById(R.id.kick_player7);
        kick_p2.setVisibility(View.GONE); kick_p3.setVisibility(View.GONE); kick_p4.setVisibility(View.GONE);
        kick_p5.setVisibility(View.GONE); kick_p6.setVisibility(View.GONE); kick_p7.setVisibility(View.GONE);

        // Kick icons appear only for the player in slot 1, and only for the other slots whose
        // player ID is above 0.
        if(playerID1.equals(uID))
        {
            if(playerID2 > 0)
                kick_p2.setVisibility(View.VISIBLE);
            if(playerID3 > 0)
                kick_p3.setVisibility(View.VISIBLE);
            if(playerID4 > 0)
                kick_p4.setVisibility(View.VISIBLE);
            if(playerID5 > 0)
                kick_p5.setVisibility(View.VISIBLE);
            if(playerID6 > 0)
                kick_p6.setVisibility(View.VISIBLE);
            if(playerID7 > 0)
                kick_p7.setVisibility(View.VISIBLE);

            // For the slot 1 player, all kick icons are made clickable, including hidden ones. A
            // hidden (GONE) view is not drawn, so it cannot receive taps anyway.
            kick_p2.setClickable(true); kick_p3.setClickable(true); kick_p4.setClickable(true); kick_p5.setClickable(true);
            kick_p6.setClickable(true); kick_p7.setClickable(true);
        }
        else
        {
            kick_p2.setClickable(false); kick_p3.setClickable(false); kick_p4.setClickable(false); kick_p5.setClickable(false);
            kick_p6.setClickable(false); kick_p7.setClickable(false);
        }


        Button startGame = (Button) findViewById(R.id.startGame_btn);
        startGame.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        // Start is clickable only when every slot is joined and has a country, following the check
        // above.
        if(allPlayersJoinAndReady)
            startGame.setClickable(true);
        else
            startGame.setClickable(false);



        TextView worldInfo = (TextView)findViewById(R.id.worldInformation_txt);
        // The world details use one size smaller than the subtitle.
        worldInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText - 1);

        // Both texts list the same world settings. Only the not-ready one adds the _MULTIPL92 note
        // at the end.
        if(allPlayersJoinAndReady)
            worldInfo.setText("ID: " + worldID + "\r\n" +
                    getResources().getString(R.string._MULTIPL8) + ": " + playersTotal + "\r\n" +
                    getResources().getString(R.string._MULTIPL9) + ": " + (28 - playersTotal) + "\r\n" +
                    getResources().getString(R.string._MULTIPL10) + ": " + MultiplayerMap.mapThemeText(mContext, worldTheme) + "\r\n" +
                    getResources().getString(R.string._MULTIPL11) + ": " + MultiplayerMap.turnTimeText(mContext, worldTurnTime) + "\r\n" +
                    getResources().getString(R.string._MULTIPL12) + ": " + Functions.getFormatedAmount(worldGetMoney) + " " + getResources().getString(R.string._million) + "\r\n" +
                    getResources().getString(R.string._MULTIPL13) + ": " + Functions.getFormatedAmount(worldGetCivilians) + "\r\n" +
                    getResources().getString(R.string._MULTIPL16) + ": " + MultiplayerMap.allianceText(mContext, worldAlliances) + "\r\n" +
                    getResources().getString(R.string._MULTIPL14) + ": " + MultiplayerMap.worldPasswordText(mContext, worldPassword));
        else
            worldInfo.setText("ID: " + worldID + "\r\n" +
                    getResources().getString(R.string._MULTIPL8) + ": " + playersTotal + "\r\n" +
                    getResources().getString(R.string._MULTIPL9) + ": " + (28 - playersTotal) + "\r\n" +
                    getResources().getString(R.string._MULTIPL10) + ": " + MultiplayerMap.mapThemeText(mContext, worldTheme) + "\r\n" +
                    getResources().getString(R.string._MULTIPL11) + ": " + MultiplayerMap.turnTimeText(mContext, worldTurnTime) + "\r\n" +
                    getResources().getString(R.string._MULTIPL12) + ": " + Functions.getFormatedAmount(worldGetMoney) + " " + getResources().getString(R.string._million) + "\r\n" +
                    getResources().getString(R.string._MULTIPL13) + ": " + Functions.getFormatedAmount(worldGetCivilians) + "\r\n" +
                    getResources().getString(R.string._MULTIPL16) + ": " + MultiplayerMap.allianceText(mContext, worldAlliances) + "\r\n" +
                    getResources().getString(R.string._MULTIPL14) + ": " + MultiplayerMap.worldPasswordText(mContext, worldPassword) +
                    "\r\n\n" +
                    getResources().getString(R.string._MULTIPL92));


        // reloadLobby is static and acts as a one-shot flag: the toast shows on the first lobby
        // build after it is set, and the flag is then cleared.
        if(reloadLobby)
        {
            // The cast assumes mContext is this activity. The finishing check avoids showing a
            // toast while the activity is closing.
            if(!((Activity)mContext).isFinishing())
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL151), 1).show();
            reloadLobby=false;
        }

        // The screen is reported to Firebase Analytics only when networkConnectivity is above 0.
        // This unboxes the field, so it must not be null.
        if(networkConnectivity > 0)
        {
            String screenName = "Multiplayer-Join World Lobby";
            mFirebaseAnalytics.setCurrentScreen(mActivity, screenName, null);
        }



    }

}
