package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerMessages;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.MultiplayerMessages;
import com.obbetec.latinamericaempire2027.model.Sound;

import java.io.IOException;
import java.util.List;

/**
 * Lobby wait screen activity. This part builds the in-game message screens, marks defeated players
 * and plays sounds. Most Integer fields are unboxed when read, so they must be loaded before the
 * methods that read them run.
 */
@SuppressLint("SetTextI18n")
public class MultiPlayerLobbyWaitActivity extends Activity {

    private Context mContext;
    private Activity mActivity;
    private Integer ScreenHeight;
    private Integer ScreenWidth;
    private Integer PaddingTop;
    private Integer ScreenSize;
    @SuppressWarnings("unused")
    private Integer langID;

    //Firebase Analytics
    private FirebaseAnalytics mFirebaseAnalytics;

    private Integer sound;
    private Integer networkConnectivity;
    private Integer dimensionInDpLeader;
    private Integer leaderImageSize;
    private Integer titleTextSize;
    private Integer subTitleText;
    private TextView subTitleTop;
    private Integer buttonsTextSize;

    @SuppressWarnings("unused")
    private Integer RelationsIDX28;
    @SuppressWarnings("unused")
    private Integer RelationsIDX27;
    @SuppressWarnings("unused")
    private Integer RelationsIDX26;
    @SuppressWarnings("unused")
    private Integer RelationsIDX25;
    @SuppressWarnings("unused")
    private Integer RelationsIDX24;
    @SuppressWarnings("unused")
    private Integer RelationsIDX23;
    @SuppressWarnings("unused")
    private Integer RelationsIDX22;
    @SuppressWarnings("unused")
    private Integer RelationsIDX21;
    @SuppressWarnings("unused")
    private Integer RelationsIDX20;
    @SuppressWarnings("unused")
    private Integer RelationsIDX19;
    @SuppressWarnings("unused")
    private Integer RelationsIDX18;
    @SuppressWarnings("unused")
    private Integer RelationsIDX17;
    @SuppressWarnings("unused")
    private Integer RelationsIDX16;
    @SuppressWarnings("unused")
    private Integer RelationsIDX15;
    @SuppressWarnings("unused")
    private Integer RelationsIDX14;
    @SuppressWarnings("unused")
    private Integer RelationsIDX13;
    @SuppressWarnings("unused")
    private Integer RelationsIDX12;
    @SuppressWarnings("unused")
    private Integer RelationsIDX11;
    @SuppressWarnings("unused")
    private Integer RelationsIDX10;
    @SuppressWarnings("unused")
    private Integer RelationsIDX9;
    @SuppressWarnings("unused")
    private Integer RelationsIDX8;
    @SuppressWarnings("unused")
    private Integer RelationsIDX7;
    @SuppressWarnings("unused")
    private Integer RelationsIDX6;
    @SuppressWarnings("unused")
    private Integer RelationsIDX5;
    @SuppressWarnings("unused")
    private Integer RelationsIDX4;
    @SuppressWarnings("unused")
    private Integer RelationsIDX3;
    @SuppressWarnings("unused")
    private Integer RelationsIDX2;
    @SuppressWarnings("unused")
    private Integer RelationsIDX1;
    /**
     * Slots 1 to 7 run in parallel: playerIDn, playerStatusn and countrySelectn all describe the
     * same seat n.
     */
    @SuppressWarnings("unused")
    private Integer playerID1;
    @SuppressWarnings("unused")
    private Integer playerID2;
    @SuppressWarnings("unused")
    private Integer playerID3;
    @SuppressWarnings("unused")
    private Integer playerID4;
    @SuppressWarnings("unused")
    private Integer playerID5;
    @SuppressWarnings("unused")
    private Integer playerID6;
    @SuppressWarnings("unused")
    private Integer playerID7;
    @SuppressWarnings("unused")
    private Integer playerStatus1;
    @SuppressWarnings("unused")
    private Integer playerStatus2;
    @SuppressWarnings("unused")
    private Integer playerStatus3;
    @SuppressWarnings("unused")
    private Integer playerStatus4;
    @SuppressWarnings("unused")
    private Integer playerStatus5;
    @SuppressWarnings("unused")
    private Integer playerStatus6;
    @SuppressWarnings("unused")
    private Integer playerStatus7;
    @SuppressWarnings("unused")
    private Integer worldIDGet;

    @SuppressWarnings("unused")
    private Integer mID;
    @SuppressWarnings("unused")
    private Integer mSenderID;
    @SuppressWarnings("unused")
    private Integer mReceiverID;
    @SuppressWarnings("unused")
    private Integer mMessage;
    @SuppressWarnings("unused")
    private Integer mCountry;
    @SuppressWarnings("unused")
    private Integer uID;

    @SuppressWarnings("unused")
    private Integer countrySelect1;
    @SuppressWarnings("unused")
    private Integer countrySelect2;
    @SuppressWarnings("unused")
    private Integer countrySelect3;
    @SuppressWarnings("unused")
    private Integer countrySelect4;
    @SuppressWarnings("unused")
    private Integer countrySelect5;
    @SuppressWarnings("unused")
    private Integer countrySelect6;
    @SuppressWarnings("unused")
    private Integer countrySelect7;

    @SuppressWarnings("unused")
    private Integer reloadMessages;
    @SuppressWarnings("unused")
    private long CiviliansX;

    private MediaPlayer musicFile;

    private final DatabaseHandler db;

    @SuppressWarnings("unused")
    private void loadGameMessagesData() {
        // Each pass raises the counter, so once it passes 2 later calls do nothing.
        if (reloadMessages <= 2) {
            reloadMessages++;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    // The task is started on the UI thread, not on the new worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new GetWorldMessagesList().execute();
                        }
                    });
                }
            };
            thread.start();
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadGameMessagesScreen(int step, int prior, int attacker) {
        @SuppressWarnings("unused")
        ImageView back;
        @SuppressWarnings("unused")
        ImageView check;
        @SuppressWarnings("unused")
        TextView title;
        @SuppressWarnings("unused")
        TableRow rowTop;
        @SuppressWarnings("unused")
        TextView subTitleTop;
        @SuppressWarnings("unused")
        ScrollView checkMessageList;
        @SuppressWarnings("unused")
        LinearLayout sendMessage_ll;
        @SuppressWarnings("unused")
        Button messageButton;
        @SuppressWarnings("unused")
        Button countryButton;
        @SuppressWarnings("unused")
        Button sendMessageButton;
        @SuppressWarnings("unused")
        TextView messageView;
        int playerCS;
        getTblSettingsData();
        // The language is only switched for a loaded id of 1 or more.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        if (sound == 1) {
            playSound(Sound.GetOthersSoundByOP(18), 1);
        }

        setContentView(R.layout.game_multi_game_messages);

        fullScreenCall();
        getMultiplayerWorldsData(worldIDGet);
        getTokensInformation();
        // Each playerIDn is compared with equals, so every slot reached must be non-null. If uID
        // matches no seat, playerCS is 0.
        if (playerID1.equals(uID)) {
            playerCS = countrySelect1;
        } else if (playerID2.equals(uID)) {
            playerCS = countrySelect2;
        } else if (playerID3.equals(uID)) {
            playerCS = countrySelect3;
        } else if (playerID4.equals(uID)) {
            playerCS = countrySelect4;
        } else if (playerID5.equals(uID)) {
            playerCS = countrySelect5;
        } else if (playerID6.equals(uID)) {
            playerCS = countrySelect6;
        } else if (playerID7.equals(uID)) {
            playerCS = countrySelect7;
        } else {
            playerCS = 0;
        }
        // The leader size is only computed for ScreenSize 3 or 4, and only those sizes read it.
        // For example, 40 dp at a density of 2.0 gives 80 px.
        if (ScreenSize == 3 || ScreenSize == 4) {
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) leaderImageSize, getResources().getDisplayMetrics());
        }
        back = findViewById(R.id.checkMessages);
        check = findViewById(R.id.back_to_game_lobby);
        if (ScreenSize == 3 || ScreenSize == 4) {
            back.getLayoutParams().height = dimensionInDpLeader;
            back.getLayoutParams().width = dimensionInDpLeader;
            back.requestLayout();

            check.getLayoutParams().height = dimensionInDpLeader;
            check.getLayoutParams().width = dimensionInDpLeader;
            check.requestLayout();
        }
        title = findViewById(R.id.Title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        if (step == 1) {
            title.setText(getResources().getString(R.string._MULTIPL2) + " - " + getResources().getString(R.string._MULTIPL149));
        } else if (step == 2 && attacker > 0) {
            title.setText(getResources().getString(R.string._MULTIPL140) + " " + getResources().getString(R.string._MULTIPL148) + " " + MultiplayerMap.CountryText(mContext, attacker));
        } else if (step == 2 && attacker == 0) {
            title.setText(getResources().getString(R.string._MULTIPL2) + " - " + getResources().getString(R.string._MULTIPL140));
        }
        rowTop = findViewById(R.id.rowTop);
        rowTop.setPadding(0, PaddingTop, 0, 0);
        subTitleTop = findViewById(R.id.subTitleTop);
        subTitleTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
        checkMessageList = findViewById(R.id.checkMessageList);
        sendMessage_ll = findViewById(R.id.sendMessage_ll);

        if (step == 1) {
            checkMessageList.setVisibility(View.VISIBLE);
            sendMessage_ll.setVisibility(View.GONE);
        } else {
            checkMessageList.setVisibility(View.GONE);
            sendMessage_ll.setVisibility(View.VISIBLE);
        }

        messageButton = findViewById(R.id.message_btn);
        messageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTextMessage();
            }
        });
        countryButton = findViewById(R.id.country_btn);
        countryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        countryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCountry();
            }
        });
        sendMessageButton = findViewById(R.id.sendNewMessage_btn);
        sendMessageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message codes above 999 need a country before sending. A code of 0 means no
                // message has been picked yet.
                if (step == 2 && mMessage > 999 && mCountry == 0) {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(mContext, getResources().getString(R.string._MULTIPL144), Toast.LENGTH_SHORT).show();
                    }
                } else if (step == 2 && mMessage == 0) {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(mContext, getResources().getString(R.string._MULTIPL139), Toast.LENGTH_SHORT).show();
                    }
                } else if (step == 2 && mMessage > 0) {
                    sendMessageToPlayerProcess();
                }
            }
        });
        messageView = findViewById(R.id.messageText);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
        // Integer division runs before the multiply, so a width of 1080 gives 10 * 75 = 750 px,
        // not 810.
        messageView.setWidth(Math.round((ScreenWidth / 100) * 75));


        // The preview adds a country name only when one is set. With no message it is blanked.
        if (mMessage > 0 && mCountry > 0) {
            messageView.setText(MultiplayerMessages.messageText(mContext, mMessage) + " " + MultiplayerMap.CountryText(mContext, mCountry));
        } else if (mMessage > 0 && mCountry == 0) {
            messageView.setText(MultiplayerMessages.messageText(mContext, mMessage));
        } else {
            messageView.setText("");
        }

        TableLayout table_layout = findViewById(R.id.messages_tbl);
        int messageNC = 0;
        if (step == 1) {
            // Messages are counted for the current player's country, so a playerCS of 0 finds only
            // rows stored under country 0.
            messageNC = db.getTotalMessages(worldIDGet, playerCS);
        }
        if (step == 1 && messageNC > 0) {
            List<TblMultiplayerMessages> messages = db.getMultiplayerMessagesData(worldIDGet, playerCS);
            for (TblMultiplayerMessages CM : messages) {
                // These fields are overwritten for each message. After the loop they hold the last
                // message's values.
                mID = CM.get_mID();
                mSenderID = CM.get_mSenderID();
                mReceiverID = CM.get_mReceiverID();
                mMessage = CM.get_mMessage();
                mCountry = CM.get_mCountry();
                int mStatus = CM.get_mStatus();
                // pCountry is the sender's seat from 1 to 7, or 0 when the sender matches no seat.
                // It is stored on the arrow button and passed to sendMessagePlayer.
                int pCountry = 0;
                if (mSenderID.equals(countrySelect1)) {
                    pCountry = 1;
                } else if (mSenderID.equals(countrySelect2)) {
                    pCountry = 2;
                } else if (mSenderID.equals(countrySelect3)) {
                    pCountry = 3;
                } else if (mSenderID.equals(countrySelect4)) {
                    pCountry = 4;
                } else if (mSenderID.equals(countrySelect5)) {
                    pCountry = 5;
                } else if (mSenderID.equals(countrySelect6)) {
                    pCountry = 6;
                } else if (mSenderID.equals(countrySelect7)) {
                    pCountry = 7;
                }

                TableRow row = new TableRow(this);
                TableLayout.LayoutParams lp_row = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
                // Size tiers: widths up to 1599 outside ScreenSize 4 use 7 px for mid screens
                // (1180 to 1599 wide, 1001 to 1280 high, or ScreenSize 2) and 3 px otherwise. All
                // other screens use 10 px.
                if (ScreenWidth <= 1599 && ScreenSize != 4) {
                    if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                        lp_row.setMargins(7, 7, 7, 7);
                        row.setPadding(7, 7, 7, 7);
                    } else {
                        lp_row.setMargins(3, 3, 3, 3);
                        row.setPadding(3, 3, 3, 3);
                    }
                } else {
                    lp_row.setMargins(10, 10, 10, 10);
                    row.setPadding(10, 10, 10, 10);
                }
                row.setLayoutParams(lp_row);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setBackgroundResource(R.drawable.border_readable_text);

                ImageView ColCountry = new ImageView(this);
                if (ScreenWidth <= 1599 && ScreenSize != 4) {
                    if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                        ColCountry.setPadding(4, 4, 4, 4);
                    } else {
                        ColCountry.setPadding(2, 2, 2, 2);
                    }
                } else {
                    ColCountry.setPadding(6, 6, 6, 6);
                }
                ColCountry.setScaleType(ImageView.ScaleType.FIT_XY);
                ColCountry.setAdjustViewBounds(true);
                ColCountry.setBackground(MultiplayerMap.CountryLeaderImage(mContext, mSenderID));

                TextView ColInfo = new TextView(this);
                if (ScreenWidth <= 1599 && ScreenSize != 4) {
                    if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                        ColInfo.setPadding(7, 7, 7, 7);
                    } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                        ColInfo.setPadding(2, 2, 2, 2);
                    } else {
                        ColInfo.setPadding(3, 3, 3, 3);
                    }
                } else {
                    ColInfo.setPadding(10, 10, 10, 10);
                }
                ColInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                // This uses the same integer division as the preview. For example, 1080 gives 10 *
                // 77 = 770 px.
                ColInfo.setWidth(Math.round((ScreenWidth / 100) * 77));
                if (mCountry > 0) {
                    ColInfo.setText(MultiplayerMessages.messageText(mContext, mMessage) + " " + MultiplayerMap.CountryText(mContext, mCountry));
                } else {
                    ColInfo.setText(MultiplayerMessages.messageText(mContext, mMessage));
                }
                ColInfo.setGravity(Gravity.CENTER_VERTICAL);
                ColInfo.setTextColor(Color.BLACK);
                ColInfo.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                ImageView btnCheckWarships = new ImageView(this);
                if (ScreenWidth <= 1599 && ScreenSize != 4) {
                    if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                        btnCheckWarships.setPadding(4, 4, 4, 4);
                    } else {
                        btnCheckWarships.setPadding(2, 2, 2, 2);
                    }
                } else {
                    btnCheckWarships.setPadding(6, 6, 6, 6);
                }
                btnCheckWarships.setScaleType(ImageView.ScaleType.FIT_XY);
                btnCheckWarships.setAdjustViewBounds(true);
                btnCheckWarships.setBackgroundResource(R.drawable.icon_arrow);

                row.addView(ColCountry);
                row.addView(ColInfo);
                row.addView(btnCheckWarships);
                // The seat is passed through the view tag, so the click handler does not read the
                // loop fields. Those fields hold the last message by the time a click happens.
                btnCheckWarships.setTag(pCountry);
                btnCheckWarships.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Integer btnCWTag = (Integer) v.getTag();
                        sendMessagePlayer(btnCWTag);
                    }
                });

                table_layout.addView(row);

                // A view made in code has no layout params until it is added to a parent. So this
                // resize must stay after the addView calls.
                if (ScreenSize == 3 || ScreenSize == 4) {
                    ColCountry.getLayoutParams().height = dimensionInDpLeader;
                    ColCountry.getLayoutParams().width = dimensionInDpLeader;
                    ColCountry.requestLayout();

                    btnCheckWarships.getLayoutParams().height = dimensionInDpLeader;
                    btnCheckWarships.getLayoutParams().width = dimensionInDpLeader;
                    btnCheckWarships.requestLayout();
                }

                // This runs while the fields above still hold this message's values, so it must
                // stay inside the loop after they are set.
                if (mStatus == 0) {
                    updateMultiplayerMessageData();
                }
            }
            // Analytics is only reported when a network connection was detected.
            if (networkConnectivity > 0) {
                mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Check Messages", null);
            }
        } else if (step == 1) {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL142), Toast.LENGTH_LONG).show();
            }
            loadGameLobbyWaitScreen();
        }
    }

    private void lostPlayersUpdate() {
        // World and game data are reloaded first so the seat statuses and countries are current.
        getMultiplayerWorldsData(worldIDGet);
        getMultiplayerGameData(worldIDGet);
        // A status of 2 marks a seat for the loss check. The seats are checked in order from 1 to
        // 7, and each is checked on its own.
        if (playerStatus1 == 2) {
            markAsLost(countrySelect1);
        }
        if (playerStatus2 == 2) {
            markAsLost(countrySelect2);
        }
        if (playerStatus3 == 2) {
            markAsLost(countrySelect3);
        }
        if (playerStatus4 == 2) {
            markAsLost(countrySelect4);
        }
        if (playerStatus5 == 2) {
            markAsLost(countrySelect5);
        }
        if (playerStatus6 == 2) {
            markAsLost(countrySelect6);
        }
        if (playerStatus7 == 2) {
            markAsLost(countrySelect7);
        }
    }

    private void markAsLost(int PlayerCountryID) {
        Integer CivCtry;
        // The relation fields are read right below, so they must be loaded for this country first.
        getPlayerRelationDataX(worldIDGet, PlayerCountryID);
        CivCtry = MultiplayerMap.CheckActivePlayer(PlayerCountryID, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
        // Only a result of 1 counts as out of play. In that case civilians are zeroed and saved
        // before the loss is recorded.
        if (CivCtry == 1) {
            getPlayingCountryDataX(worldIDGet, PlayerCountryID);
            CiviliansX = 0L;
            updatePlayerCountryDataX(PlayerCountryID);
            updateLosing(PlayerCountryID,1003); //update as total lost
        }
    }

    private void playSound(String sndName, int loop) {
        // A null name means no sound, and the call does nothing.
        if (sndName != null) {
            AssetFileDescriptor afd = null;
            try {
                afd = getAssets().openFd(sndName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (afd != null) {
                // Playback needs both a non-zero length and a non-zero start offset. Any other
                // descriptor is skipped without sound.
                if ((afd.getLength()>0L)&&(afd.getStartOffset()>0L)) {
                    // Only one player exists at a time, so the previous one is freed before a new
                    // one is made.
                    releaseSound();
                    musicFile = new MediaPlayer();
                    /* Set the Audio StreamType */
                    try {
                        long offset = afd.getStartOffset();
                        long length = afd.getLength();
                        if (afd.getFileDescriptor().toString() != null) {
                            // Audio attributes are used from API 26. Older versions fall back to a
                            // stream type.
                            if (Build.VERSION.SDK_INT >= 26)
                            {
                                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_GAME)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build();
                                musicFile.setAudioAttributes(audioAttributes);

                            } else{
                                musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            }
                            /* Preparing Media Player */
                            musicFile.reset();
                            musicFile.setDataSource(afd.getFileDescriptor(), offset, length);
                            // The descriptor is closed right after setDataSource, once the player
                            // has taken the data source.
                            afd.close();
                            try {
                                musicFile.prepare();
                                // Only a loop value of 1 repeats. Any other value plays once.
                                if (loop == 1) {
                                    musicFile.setLooping(true);
                                }else{
                                    musicFile.setLooping(false);
                                }
                                // Start is skipped when no duration could be read.
                                if (musicFile.getDuration() > 0) {
                                    musicFile.start();
                                    musicFile.setVolume(3f, 3f);
                                }
                            } catch (IllegalStateException | IOException e) {
                                // Prepare and start errors are only logged, so the activity
                                // continues without sound.
                                e.printStackTrace();
                            }
                        }
                    } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Nulling the field after release makes repeat calls do nothing and keeps a released player
     * from being reused.
     */
    private void releaseSound() {
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }
}
