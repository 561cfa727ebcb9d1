package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;

import java.io.IOException;
import java.util.List;

public class MultiPlayerConnectActivity extends Activity {
    //-----------------------------------------------------------------------------
    private Context mContext;
    private Activity mActivity;
    private Integer networkConnectivity, tokensNum, ScreenSize, uID;
    private Integer sound;
    private Integer ScreenWidth, ScreenHeight, returnOption;
    private Integer PaddingTop, titleTextSize, subTitleText, buttonsTextSize;
    private String worldRandom;
    //-----------------------------------------------------------------------------
    private Integer
            worldID,
            worldTheme,
            worldThemeSelect,
            worldTurnTime,
            worldGetMoney,
            worldGetCivilians,
            worldAlliances,
            worldPassword,
            playersTotal,
            playersJoined,
            worldTime,
            worldWinner,
            countrySelect1, playerID1, worldScore1,
            countrySelect2, playerID2, worldScore2,
            countrySelect3, playerID3, worldScore3,
            countrySelect4, playerID4, worldScore4,
            countrySelect5, playerID5, worldScore5,
            countrySelect6, playerID6, worldScore6,
            countrySelect7, playerID7, worldScore7;
    //-----------------------------------------------------------------------------
    private FirebaseAnalytics mFirebaseAnalytics;
    //-----------------------------------------------------------------------------
    private final DatabaseHandler db;
    //-----------------------------------------------------------------------------
    private MediaPlayer musicFile;
    //-----------------------------------------------------------------------------
    private Integer gameTurnNumber;
    private Integer dimensionInDpLeader;
    //-----------------------------------------------------------------------------

    //-----------------------------------------------------------------------------
    @SuppressLint("SetTextI18n")
    private void loadWorldsLobby(int lobbyType){
        // The lobby is only built when at least one multiplayer world is stored. Otherwise the
        // else branch shows a message and returns to the main screen.
        if(db.checkForMultiplayerWorlds() > 0){
            // Settings and tokens are loaded before any view is built, because sound, screen
            // sizes, text sizes and tokensNum are read below.
            getTblSettingsData();
            getTokensInformation();

            //-----------------------------------------------------------------------------
            //Music
            if(sound == 1){
                @SuppressLint("ObsoleteSdkInt") String _soundFile = Sound.GetOthersSoundByOP(15);
                playSound(_soundFile, 1);
            }
            //-----------------------------------------------------------------------------

            //-----------------------------------------------------------------------------
            //Link/connect the content to activity
            setContentView(R.layout.game_multi_worlds_lobby);

            //-----------------------------------------------------------------------------
            //Full screen mode
            fullScreenCall();

            // returnOption records which lobby is open: 1 for lobby type 1, 0 for any other type.
            returnOption = 0;
            ImageView ImageView_searchWorld = findViewById(R.id.searchWorld);
            if(lobbyType == 1) {
                returnOption = 1;
                ImageView_searchWorld.setBackgroundResource(R.drawable.icon_multiplayer);
            }
            ImageView ImageView_return = findViewById(R.id.back_to_lobby);

            //-----------------------------------------------------------------------------
            if((ScreenSize == 3) || (ScreenSize == 4)) {
                ImageView_searchWorld.getLayoutParams().height =  dimensionInDpLeader;
                ImageView_searchWorld.getLayoutParams().width =  dimensionInDpLeader;
                ImageView_searchWorld.requestLayout();

                ImageView_return.getLayoutParams().height =  dimensionInDpLeader;
                ImageView_return.getLayoutParams().width =  dimensionInDpLeader;
                ImageView_return.requestLayout();
            }

            //-----------------------------------------------------------------------------
            //Texts
            TextView textView_Title = findViewById(R.id.Title);
            textView_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            textView_Title.setText(
                   getResources().getString(R.string._MULTIPL2) + " - "
                            + getResources().getString(R.string._MULTIPL79)
            );

            TableRow row00 = findViewById(R.id.rowTop);
            row00.setPadding(0, PaddingTop, 0, 0);
            TextView textView_SubTitle = findViewById(R.id.subTitleTop);
            textView_SubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleText);
            if(lobbyType == 2)
                textView_SubTitle.setText(
                        getResources().getString(R.string._extra_package2)
                                + " "
                                + Functions.getFormatedAmount(tokensNum)
                                + " - ID: "
                                + uID
                                + "\r\n"
                                + getResources().getString(R.string._MULTIPL18));
            else
                textView_SubTitle.setText(
                        getResources().getString(R.string._MULTIPL80));
            //-----------------------------------------------------------------------------
            //Table
            TableLayout table = findViewById(R.id.tbl_worlds_lobby);
            //Worlds list
            List<TblMultiplayerWorlds> tblMultiplayerWorldsList = db.getLobbyWorldsList();
            for (TblMultiplayerWorlds _WorldInfo : tblMultiplayerWorldsList) {
                // Each world's values are copied into activity fields, so after the loop these
                // fields hold the last world in the list.
                worldID = _WorldInfo.get_worldID();
                worldTheme = _WorldInfo.get_worldTheme();
                worldTurnTime = _WorldInfo.get_worldTurnTime();
                worldGetMoney = _WorldInfo.get_worldGetMoney();
                worldGetCivilians = _WorldInfo.get_worldGetCivilians();
                worldAlliances = _WorldInfo.get_worldAlliances();
                worldPassword = _WorldInfo.get_worldPassword();
                worldRandom = _WorldInfo.get_worldRandom();
                playersTotal = _WorldInfo.get_playersTotal();
                playersJoined = _WorldInfo.get_playersJoined();
                worldWinner = _WorldInfo.get_worldWinner();
                worldTime = _WorldInfo.get_worldTime();
                playerID1 = _WorldInfo.get_playerID1();
                countrySelect1 = _WorldInfo.get_countrySelect1();
                worldScore1 = _WorldInfo.get_worldScore1();
                playerID2 = _WorldInfo.get_playerID2();
                countrySelect2 = _WorldInfo.get_countrySelect2();
                worldScore2 = _WorldInfo.get_worldScore2();
                playerID3 = _WorldInfo.get_playerID3();
                countrySelect3 = _WorldInfo.get_countrySelect3();
                worldScore3 = _WorldInfo.get_worldScore3();
                playerID4 = _WorldInfo.get_playerID4();
                countrySelect4 = _WorldInfo.get_countrySelect4();
                worldScore4 = _WorldInfo.get_worldScore4();
                playerID5 = _WorldInfo.get_playerID5();
                countrySelect5 = _WorldInfo.get_countrySelect5();
                worldScore5 = _WorldInfo.get_worldScore5();
                playerID6 = _WorldInfo.get_playerID6();
                countrySelect6 = _WorldInfo.get_countrySelect6();
                worldScore6 = _WorldInfo.get_worldScore6();
                playerID7 = _WorldInfo.get_playerID7();
                countrySelect7 = _WorldInfo.get_countrySelect7();
                worldScore7 = _WorldInfo.get_worldScore7();

                // Inner table...
                TableRow row0 = new TableRow(MultiPlayerConnectActivity.this);
                //Layout params of our row
                TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT
                );
                //Set margins
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2)) {
                        tableRowParams.setMargins(7, 7, 7, 7);
                        row0.setPadding(7, 7, 7, 7);
                    } else {
                        tableRowParams.setMargins(3, 3, 3, 3);
                        row0.setPadding(3, 3, 3, 3);
                    }
                } else {
                    tableRowParams.setMargins(10, 10, 10, 10);
                    row0.setPadding(10, 10, 10, 10);
                }
                row0.setLayoutParams(tableRowParams);
                row0.setGravity(Gravity.CENTER_VERTICAL);
                row0.setBackgroundResource(R.drawable.border_readable_text);

                // ImageView
                ImageView dot = new ImageView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        dot.setPadding(4, 4, 4, 4);
                    else
                        dot.setPadding(2, 2, 2, 2);
                } else {
                    dot.setPadding(6, 6, 6, 6);
                }
                dot.setScaleType(ImageView.ScaleType.FIT_XY);
                dot.setAdjustViewBounds(true);
                // A green dot marks a world whose seats are all taken, and an orange dot marks one
                // still waiting for players. equals compares the Integer values, not the
                // references.
                if(playersTotal.equals(playersJoined)) {
                    dot.setBackgroundResource(R.drawable.icon_greendot);
                } else {
                    dot.setBackgroundResource(R.drawable.icon_orangedot);
                }

                // TextView
                TextView label_idTextView = new TextView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        label_idTextView.setPadding(7, 7, 7, 7);
                    else {
                        // For the text views, wide but short screens (width at least 200 and
                        // height at most 450) get a tighter 2 px padding than the 3 px default.
                        if ((ScreenWidth >= 200) && (ScreenHeight <= 450))
                            label_idTextView.setPadding(2, 2, 2, 2);
                        else
                            label_idTextView.setPadding(3, 3, 3, 3);
                    }
                } else {
                    label_idTextView.setPadding(10, 10, 10, 10);
                }
                // The ID label text is 2 sp smaller than the other cells, so the two-line ID fits
                // the narrower 10% column.
                label_idTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (buttonsTextSize-2));
                // Widths are whole pixels from integer division, so ScreenWidth/100 drops the
                // remainder before the multiply. For example, a width of 1280 gives 12 * 10 = 120,
                // and a width of 1599 gives 15 * 10 = 150. Math.round gets an int here and has
                // nothing to round.
                label_idTextView.setWidth(Math.round((ScreenWidth/100)*10));
                label_idTextView.setText("ID" + " \r\n" + worldID);
                label_idTextView.setGravity(Gravity.CENTER_VERTICAL);
                label_idTextView.setTextColor(Color.BLACK);
                label_idTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                // TextView
                TextView mapThemeTextView = new TextView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        mapThemeTextView.setPadding(7, 7, 7, 7);
                    else {
                        if((ScreenWidth >= 200) && (ScreenHeight <= 450))
                            mapThemeTextView.setPadding(2, 2, 2, 2);
                        else
                            mapThemeTextView.setPadding(3, 3, 3, 3);
                    }
                } else {
                    mapThemeTextView.setPadding(10, 10, 10, 10);
                }
                mapThemeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                mapThemeTextView.setWidth(Math.round((ScreenWidth/100)*20));
                mapThemeTextView.setText(MultiplayerMap.mapThemeText(mContext, worldTheme));
                mapThemeTextView.setGravity(Gravity.CENTER_VERTICAL);
                mapThemeTextView.setTextColor(Color.BLACK);
                mapThemeTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                // TextView
                TextView label_joinedTextView = new TextView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        label_joinedTextView.setPadding(7, 7, 7, 7);
                    else {
                        if ((ScreenWidth >= 200) && (ScreenHeight <= 450))
                            label_joinedTextView.setPadding(2, 2, 2, 2);
                        else
                            label_joinedTextView.setPadding(3, 3, 3, 3);
                    }
                } else {
                    label_joinedTextView.setPadding(10, 10, 10, 10);
                }
                label_joinedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                label_joinedTextView.setWidth(Math.round((ScreenWidth/100)*15));
                // The text reads total, then joined, separated by a slash.
                label_joinedTextView.setText(
                        mContext.getResources().getString(R.string._MULTIPL85)
                                + "\r\n"
                                + playersTotal + "/" + playersJoined
                );
                label_joinedTextView.setGravity(Gravity.CENTER_VERTICAL);
                label_joinedTextView.setTextColor(Color.BLACK);
                label_joinedTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                //turn time
                TextView label_turnTimeTextView = new TextView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        label_turnTimeTextView.setPadding(7, 7, 7, 7);
                    else {
                        if ((ScreenWidth >= 200) && (ScreenHeight <= 450))
                            label_turnTimeTextView.setPadding(2, 2, 2, 2);
                        else
                            label_turnTimeTextView.setPadding(3, 3, 3, 3);
                    }
                } else {
                    label_turnTimeTextView.setPadding(10, 10, 10, 10);
                }
                label_turnTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                label_turnTimeTextView.setWidth(Math.round((ScreenWidth/100)*17));
                label_turnTimeTextView.setText(
                        mContext.getResources().getString(R.string._MULTIPL11)
                                + "\r\n"
                                + (MultiplayerMap.turnTimeText(mContext, worldTurnTime))
                );
                label_turnTimeTextView.setGravity(Gravity.CENTER_VERTICAL);
                label_turnTimeTextView.setTextColor(Color.BLACK);
                label_turnTimeTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

                // Button
                Button playWorldBtn = new Button(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        playWorldBtn.setPadding(7, 7, 7, 7);
                    else {
                        if ((ScreenWidth >= 200) && (ScreenHeight <= 450))
                            playWorldBtn.setPadding(2, 2, 2, 2);
                        else
                            playWorldBtn.setPadding(3, 3, 3, 3);
                    }
                } else {
                    playWorldBtn.setPadding(10, 10, 10, 10);
                }
                playWorldBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSize);
                playWorldBtn.setWidth(Math.round((ScreenWidth/100)*25));
                playWorldBtn.setGravity(Gravity.CENTER);
                playWorldBtn.setTextColor(Color.WHITE);
                playWorldBtn.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                playWorldBtn.setBackgroundResource(R.drawable.button_green);
                if(lobbyType == 1) {
                    // Rows where every seat is filled (total equals joined) get the play label. If
                    // the game already has a local record, the label also shows the turn number
                    // read by getMultiplayerGameData. Rows with open seats get the waiting label
                    // instead.
                    if (playersTotal.equals(playersJoined)) {
                            // getMultiplayerGameData fills gameTurnNumber as a field, so it must
                            // run before the label text is built on the next lines.
                            if(db.checkIfGameAdded(worldID) > 0){
                                getMultiplayerGameData(worldID);

                                playWorldBtn.setText(
                                        mContext.getResources().getString(R.string._MULTIPL81)
                                                + "\r\n"
                                                + mContext.getResources().getString(R.string._MULTIPL137)
                                                + ": "
                                                + gameTurnNumber
                                );
                            } else {
                                playWorldBtn.setText(mContext.getResources().getString(R.string._MULTIPL81));
                            }
                    }
                    else {
                        playWorldBtn.setText(mContext.getResources().getString(R.string._MULTIPL82));
                    }
                }
                else {
                        playWorldBtn.setText(mContext.getResources().getString(R.string._MULTIPL19));
                }
                // The world ID is stored on the view itself. The listener reads the tag back on
                // click instead of the loop field worldID, which by then holds the ID of the last
                // row built.
                playWorldBtn.setTag(worldID);  // Set the tag to the worldID
                playWorldBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag was set from an Integer, so this cast matches what setTag stored
                        // for this row.
                        Integer _tag = (Integer) view.getTag();
                        enterWorldID(_tag);  // Pass the worldID when the button is clicked
                    }
                });

                //-----------------------------------------------------------------------------
                // ImageView
                ImageView arrow = new ImageView(MultiPlayerConnectActivity.this);
                if(((ScreenWidth <= 1599) && (ScreenSize != 4))) {
                    if(((ScreenWidth >= 1180) && (ScreenWidth <= 1599)) || ((ScreenHeight > 1000) && (ScreenHeight <= 1280)) || (ScreenSize == 2))
                        arrow.setPadding(4, 4, 4, 4);
                    else
                        arrow.setPadding(2, 2, 2, 2);
                } else {
                    arrow.setPadding(6, 6, 6, 6);
                }
                arrow.setScaleType(ImageView.ScaleType.FIT_XY);
                arrow.setAdjustViewBounds(true);
                // The password icon only replaces the arrow in lobby type 2 when worldPassword is
                // 1.
                if((lobbyType == 2) && (worldPassword == 1))
                    arrow.setBackgroundResource(R.drawable.icon_multiplayer_password);
                else
                    arrow.setBackgroundResource(R.drawable.icon_arrow);
                //-----------------------------------------------------------------------------
                arrow.setTag(worldID);  // Set the tag to the worldID
                arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // As with the button, the tag carries this row's world ID, because the
                        // worldID field is overwritten on every pass of the loop.
                        Integer _tag = (Integer) view.getTag();
                        enterWorldID(_tag);  // Pass the worldID when the image is clicked
                    }
                });
                //-----------------------------------------------------------------------------
                //Add views to the row
                row0.addView(dot);
                row0.addView(label_idTextView);
                row0.addView(mapThemeTextView);
                row0.addView(label_joinedTextView);
                row0.addView(label_turnTimeTextView);
                row0.addView(playWorldBtn);
                row0.addView(arrow);

                //Add row to table
                table.addView(row0);

                //Height and width
                if((ScreenSize == 3) || (ScreenSize == 4)) {
                    //Status dot
                    dot.getLayoutParams().height = dimensionInDpLeader;
                    dot.getLayoutParams().width = dimensionInDpLeader;
                    dot.requestLayout();
                    //Arrow button
                    arrow.getLayoutParams().height =  dimensionInDpLeader;
                    arrow.getLayoutParams().width =  dimensionInDpLeader;
                    arrow.requestLayout();
                }
            }

            // Reports the current screen to analytics
            if(networkConnectivity > 0) {
                mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Worlds Lobby", null);
            }
            //-----------------------------------------------------------------------------
        } else {
            // The toast is skipped while the activity is finishing, so no message is shown for a
            // screen that is going away.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._MULTIPL83), Toast.LENGTH_SHORT).show();
            }
            // These flags clear the existing task and keep this screen out of history, and
            // finish() ends this activity as well.
            final Intent startActivity = new Intent(mContext, MainActivity.class);
            startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(startActivity);
            finish();
        }
    }
    //-----------------------------------------------------------------------------
    private void loadWorldsLobbyListProcess() {
        // The worlds list is loaded through the LoadWorldsLobbyList task rather than directly in
        // this method.
        new LoadWorldsLobbyList().execute();
    }
    //-----------------------------------------------------------------------------
    private void openWorldThemeSelection() {
        // Cycles the selected theme 1 → 2 → 3 → 1. Any other value is left unchanged, but the
        // image and text are still refreshed for it.
        if(worldThemeSelect == 1) {
            worldThemeSelect = 2;
        } else if(worldThemeSelect == 2) {
            worldThemeSelect = 3;
        } else if(worldThemeSelect == 3) {
            worldThemeSelect = 1;
        }
        ImageView mapThemeImage = findViewById(R.id.worldTheme_img);
        mapThemeImage.setBackground(MultiplayerMap.mapThemeImage(mContext, worldThemeSelect));
        TextView mapThemeTextView = findViewById(R.id.worldTheme_txt);
        mapThemeTextView.setText(MultiplayerMap.mapThemeText(mContext, worldThemeSelect));
    }
    //-----------------------------------------------------------------------------
    @SuppressLint("ObsoleteSdkInt")
    private void playSound(String fileToPlay, int loop){

        AudioAttributes audioAttributes;
        AssetFileDescriptor soundFile;
        long fileLength;
        long fileOffset;
        //-----------------------------------------------------------------------------
        //Open the file as assets
        if (fileToPlay != null) {
            // If the asset cannot be opened, soundFile is null and the method returns without
            // playing anything.
            try {
                soundFile = getAssets().openFd(fileToPlay);
            } catch (IOException e) {
                soundFile = null;
                e.printStackTrace();
            }
            //-----------------------------------------------------------------------------
            if(soundFile != null) {
            // Sound only plays when the descriptor reports both a positive length and a positive
            // start offset. A descriptor with offset 0 is skipped silently and no player is
            // created.
            if ((soundFile.getLength() > 0) && (soundFile.getStartOffset() > 0)) {
                // Any earlier player is released before a new one is built, so looping music from
                // a previous call does not keep playing alongside this one.
                releaseSound();
                musicFile = new MediaPlayer();
                try {
                    fileOffset = soundFile.getStartOffset();
                    fileLength = soundFile.getLength();
                    //MediaPlayer set everything and play the sound
                    if (soundFile.getFileDescriptor().toString() != null) {
                        // Android O and newer use AudioAttributes marked as game music. Older
                        // versions fall back to the music stream type.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            audioAttributes = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_GAME)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build();
                            musicFile.setAudioAttributes(audioAttributes);
                        } else {
                            musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }
                        // The player is reset after the audio attributes are set and before the
                        // data source is given. setDataSource is only accepted in the idle state.
                        musicFile.reset();
                        // The offset and length limit playback to this asset's slice of the shared
                        // file descriptor. Without them the player would read from the start of
                        // the package file.
                        musicFile.setDataSource(soundFile.getFileDescriptor(), fileOffset, fileLength);
                        // The asset descriptor is closed as soon as the data source is set, so it
                        // is not held open while the sound plays.
                        soundFile.close();
                        try {
                            musicFile.prepare();
                            // A loop argument of 1 repeats the sound, and any other value plays it
                            // once.
                            if (loop == 1) musicFile.setLooping(true);
                            else musicFile.setLooping(false);
                            // Playback only starts when prepare reports a positive duration. An
                            // empty or unreadable clip is prepared but never started.
                            if (musicFile.getDuration() > 0) {
                                musicFile.start();
                                // Volume is set right after start, with the same value for the
                                // left and right channels.
                                musicFile.setVolume(3,3);
                            }
                        } catch (IllegalStateException | IOException e) {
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
    //-----------------------------------------------------------------------------
}
//-----------------------------------------------------------------------------
