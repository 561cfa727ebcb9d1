package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWorlds;
import com.obbetec.latinamericaempire2027.db.TblSettings;
import com.obbetec.latinamericaempire2027.db.TblTokens;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MultiPlayerGameTechnology extends Activity {
    private String[] DataDBX;
    private String gameData, cOpenData;
    private MediaPlayer musicFile;

    private Integer uID, gameWorldID,
            sound, langID,
            gamePlayerID1, gamePlayerID2, gamePlayerID3, gamePlayerID4, gamePlayerID5, gamePlayerID6, gamePlayerID7,
            playerStatus1, playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7,
            playersPlaying, playerTurn, gameTurnNumber, gamePlayTime, gameTurnTime,
            countrySelect1, countrySelect2, countrySelect3, countrySelect4, countrySelect5, countrySelect6, countrySelect7,
            humanPlayer1, verifyGotData1, verifyAction1, humanPlayer2, verifyGotData2, verifyAction2,
            humanPlayer3, verifyGotData3, verifyAction3, humanPlayer4, verifyGotData4, verifyAction4,
            humanPlayer5, verifyGotData5, verifyAction5, humanPlayer6, verifyGotData6, verifyAction6,
            humanPlayer7, verifyGotData7, verifyAction7;


    private final DatabaseHandler db;

    private void getMultiplayerGameData(int cgameID) {
        // Reading MULTI-PLAYER GAMES data from SQLite
        Integer gID = cgameID;
        // Clearing first means an unknown game ID yields all zeros rather than values left from a
        // previously loaded game.
        resetGameParameters();
        List<TblMultiplayerGames> gg = db.getMultiplayerGamesData(gID);
        // If several rows come back, the last one wins, since every field is overwritten on each
        // pass.
        for (TblMultiplayerGames aGg : gg) {
            gameWorldID = aGg.get_worldID();
            gamePlayerID1 = aGg.get_playerID1();
            playerStatus1 = aGg.get_playerStatus1();
            gamePlayerID2 = aGg.get_playerID2();
            playerStatus2 = aGg.get_playerStatus2();
            gamePlayerID3 = aGg.get_playerID3();
            playerStatus3 = aGg.get_playerStatus3();
            gamePlayerID4 = aGg.get_playerID4();
            playerStatus4 = aGg.get_playerStatus4();
            gamePlayerID5 = aGg.get_playerID5();
            playerStatus5 = aGg.get_playerStatus5();
            gamePlayerID6 = aGg.get_playerID6();
            playerStatus6 = aGg.get_playerStatus6();
            gamePlayerID7 = aGg.get_playerID7();
            playerStatus7 = aGg.get_playerStatus7();

            playersPlaying = aGg.get_playersPlaying();
            playerTurn = aGg.get_playerTurn();
            gameTurnNumber = aGg.get_gameTurnNumber();
            gameTurnTime = aGg.get_gameTurnTime();
            gamePlayTime = aGg.get_gamePlayTime();
            gameData = aGg.get_gameData();

            MCrypt mCrypt = new MCrypt();
            // Any failure in decryption, parsing or indexing is swallowed; fields already set keep
            // their new values and the rest keep the zeros from resetGameParameters, so a short or
            // corrupt record leaves a partial mix.
            try {
                // Decrypting Data
                cOpenData = null;
                cOpenData = new String(mCrypt.decrypt(gameData));
                DataDBX = null;
                DataDBX = Functions.convertStringToArray(cOpenData);
                // The decrypted record is a flat array; index 0 is not read here, and indices
                // 1..21 hold three values per player (human flag, got-data, action) for players
                // 1..7, so player n starts at index 3n-2 (player 3 uses 7, 8, 9).
                humanPlayer1 = Integer.parseInt(DataDBX[1]);
                verifyGotData1 = Integer.parseInt(DataDBX[2]);
                verifyAction1 = Integer.parseInt(DataDBX[3]);

                humanPlayer2 = Integer.parseInt(DataDBX[4]);
                verifyGotData2 = Integer.parseInt(DataDBX[5]);
                verifyAction2 = Integer.parseInt(DataDBX[6]);

                humanPlayer3 = Integer.parseInt(DataDBX[7]);
                verifyGotData3 = Integer.parseInt(DataDBX[8]);
                verifyAction3 = Integer.parseInt(DataDBX[9]);

                humanPlayer4 = Integer.parseInt(DataDBX[10]);
                verifyGotData4 = Integer.parseInt(DataDBX[11]);
                verifyAction4 = Integer.parseInt(DataDBX[12]);

                humanPlayer5 = Integer.parseInt(DataDBX[13]);
                verifyGotData5 = Integer.parseInt(DataDBX[14]);
                verifyAction5 = Integer.parseInt(DataDBX[15]);

                humanPlayer6 = Integer.parseInt(DataDBX[16]);
                verifyGotData6 = Integer.parseInt(DataDBX[17]);
                verifyAction6 = Integer.parseInt(DataDBX[18]);

                humanPlayer7 = Integer.parseInt(DataDBX[19]);
                verifyGotData7 = Integer.parseInt(DataDBX[20]);
                verifyAction7 = Integer.parseInt(DataDBX[21]);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void getMultiplayerWorldsData(int worldID) {
        // Reading MULTI-PLAYER WORLDS from SQLite
        Integer wID;
        wID = worldID;
        // Only countrySelect1..7 are fields here; every other value read below is a local that is
        // discarded when the loop ends.
        resetWorldParameters();
        List<TblMultiplayerWorlds> gg = db.getMultiplayerWorldsData(wID);
        for (TblMultiplayerWorlds aGg : gg) {
            wID = aGg.get_worldID();
            Integer worldTheme = aGg.get_worldTheme();
            Integer worldTurnTime = aGg.get_worldTurnTime();
            Integer worldGetMoney = aGg.get_worldGetMoney();
            Integer worldGetCivilians = aGg.get_worldGetCivilians();
            Integer worldAlliances = aGg.get_worldAlliances();
            Integer worldPassword = aGg.get_worldPassword();
            // The random flag is read but its value is not kept.
            aGg.get_worldRandom();
            // -----------------
            Integer playersTotal = aGg.get_playersTotal();
            Integer playersJoined = aGg.get_playersJoined();
            Integer worldWinner = aGg.get_worldWinner();
            // -----------------
            Integer worldTime = aGg.get_worldTime();
            // -----------------
            Integer playerID1 = aGg.get_playerID1();
            countrySelect1 = aGg.get_countrySelect1();
            Integer worldScore1 = aGg.get_worldScore1();
            // -----------------
            Integer playerID2 = aGg.get_playerID2();
            countrySelect2 = aGg.get_countrySelect2();
            Integer worldScore2 = aGg.get_worldScore2();
            // -----------------
            Integer playerID3 = aGg.get_playerID3();
            countrySelect3 = aGg.get_countrySelect3();
            Integer worldScore3 = aGg.get_worldScore3();
            // -----------------
            Integer playerID4 = aGg.get_playerID4();
            countrySelect4 = aGg.get_countrySelect4();
            Integer worldScore4 = aGg.get_worldScore4();
            // -----------------
            Integer playerID5 = aGg.get_playerID5();
            countrySelect5 = aGg.get_countrySelect5();
            Integer worldScore5 = aGg.get_worldScore5();
            // -----------------
            Integer playerID6 = aGg.get_playerID6();
            countrySelect6 = aGg.get_countrySelect6();
            Integer worldScore6 = aGg.get_worldScore6();
            // -----------------
            Integer playerID7 = aGg.get_playerID7();
            countrySelect7 = aGg.get_countrySelect7();
            Integer worldScore7 = aGg.get_worldScore7();
        }
    }

    private void getTblSettingsData() {
        // Reading INFO data
        List<TblSettings> uu;
        // Defaults of zero stand when no settings row exists; with several rows the last one wins.
        langID = 0;
        sound = 0;
        // win is local and is not used after this method.
        int win = 0;
        uu = db.getSettingsID();
        for (TblSettings aUu : uu) {
            sound = aUu.get_Sound();
            langID = aUu.get_LangID();
            win = aUu.get_Win();
        }
    }

    private void getTokensInformation() {
        // Reading TOKENS data
        List<TblTokens> tk;
        // Starts as the guest account (0) so shareGame sends the plain store link when no token
        // row exists.
        loadEmptyAccount();
        tk = db.getTokensData();
        for (TblTokens aTk : tk) {
            uID = aTk.get_UserID();
        }
    }

    private void goOut() {
        // The database is closed before sound is released; nothing here may touch db after goOut.
        db.close();
        releaseSound();
    }

    private boolean isGooglePlayServicesAvailable(Activity activity, Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        // Any status other than SUCCESS returns false, whether or not a resolution dialog was
        // shown.
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                // The dialog is only shown while the activity is alive, since showing one on a
                // finishing activity fails.
                if (!((Activity) context).isFinishing()) {
                    // 2404 is the request code passed back to onActivityResult when the user
                    // leaves the resolution dialog.
                    googleApiAvailability.getErrorDialog(activity, status, 2404).show();
                }
            }
            return false;
        }
        return true;
    }

    private void loadEmptyAccount() {
        uID = 0; // Guest Account
    }

    private void playSound(final String file, final int aloop) {
        // Rejects null, the "-1" marker and names of five characters or fewer before any asset
        // lookup.
        if (file != null && !file.equals("-1") && file.length() > 5) {
            AssetFileDescriptor afd = null;
            try {
                afd = getAssets().openFd(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // openFd failure leaves afd null and no playback starts; a zero start offset is also
            // rejected.
            if (afd != null && afd.getLength() > 0 && afd.getStartOffset() > 0) {
                // Only one player is kept at a time, so the previous one is released before a new
                // one is made.
                releaseSound();
                musicFile = new MediaPlayer();
                try {
                    long startOffset = afd.getStartOffset();
                    long length = afd.getLength();
                    if (afd.getFileDescriptor().toString() != null) {
                        // AudioAttributes needs API 26 (O) here; older devices fall back to the
                        // deprecated stream type.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_GAME)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build();
                            musicFile.setAudioAttributes(audioAttributes);
                        } else {
                            musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }
                        musicFile.reset();
                        musicFile.setDataSource(afd.getFileDescriptor(), startOffset, length);
                        // The descriptor can be closed once setDataSource has taken it, as
                        // MediaPlayer holds its own reference.
                        afd.close();
                        try {
                            if (musicFile != null) {
                                musicFile.prepare();
                                // aloop of 1 means loop forever; any other value plays once.
                                if (aloop == 1) {
                                    musicFile.setLooping(true);
                                } else {
                                    musicFile.setLooping(false);
                                }
                                // A duration of zero or less is treated as unplayable and the clip
                                // is not started.
                                if (musicFile != null && musicFile.getDuration() > 0) {
                                    musicFile.start();
                                    // MediaPlayer clamps volume to 0.0..1.0, so 3.0 plays at full
                                    // volume.
                                    musicFile.setVolume(3.0f, 3.0f);
                                }
                            } else {
                                Log.d("GameTechnologyActivity", "playSound: musicFile is null");
                            }
                        } catch (IllegalStateException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.d("GameTechnologyActivity", "playSound: file is null or -1");
        }
    }

    /**
     * Safe to call repeatedly; nulling the field stops a released player being reused.
     */
    private void releaseSound() {
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    /**
     * Sets every game field to zero and gameData to null so a failed or empty load can be told
     * apart from a loaded game.
     */
    private void resetGameParameters() {
        gameWorldID = 0;
        gamePlayerID1 = 0;
        gamePlayerID2 = 0;
        gamePlayerID3 = 0;
        gamePlayerID4 = 0;
        gamePlayerID5 = 0;
        gamePlayerID6 = 0;
        gamePlayerID7 = 0;
        playerStatus1 = 0;
        playerStatus2 = 0;
        playerStatus3 = 0;
        playerStatus4 = 0;
        playerStatus5 = 0;
        playerStatus6 = 0;
        playerStatus7 = 0;
        playerTurn = 0;
        gameTurnNumber = 0;
        gamePlayTime = 0;
        playersPlaying = 0;
        gameTurnTime = 0;
        // -----------------
        humanPlayer1 = 0;
        verifyGotData1 = 0;
        verifyAction1 = 0;
        humanPlayer2 = 0;
        verifyGotData2 = 0;
        verifyAction2 = 0;
        humanPlayer3 = 0;
        verifyGotData3 = 0;
        verifyAction3 = 0;
        humanPlayer4 = 0;
        verifyGotData4 = 0;
        verifyAction4 = 0;
        humanPlayer5 = 0;
        verifyGotData5 = 0;
        verifyAction5 = 0;
        humanPlayer6 = 0;
        verifyGotData6 = 0;
        verifyAction6 = 0;
        humanPlayer7 = 0;
        verifyGotData7 = 0;
        verifyAction7 = 0;
        gameData = null;
    }

    /**
     * Apart from countrySelect1..7 these are locals that vanish when the method returns; only the
     * country fields are really reset.
     */
    private void resetWorldParameters() {
        Integer wID = 0;
        Integer worldTheme = 0;
        Integer worldTurnTime = 0;
        Integer worldGetMoney = 0;
        Integer worldGetCivilians = 0;
        Integer worldAlliances = 0;
        Integer worldPassword = 0;
        Boolean worldRandom = false;
        // -----------------
        Integer playersTotal = 0;
        Integer playersJoined = 0;
        Integer worldWinner = 0;
        // -----------------
        Integer worldTime = 0;
        // -----------------
        Integer playerID1 = 0;
        countrySelect1 = 0;
        Integer worldScore1 = 0;
        // -----------------
        Integer playerID2 = 0;
        countrySelect2 = 0;
        Integer worldScore2 = 0;
        // -----------------
        Integer playerID3 = 0;
        countrySelect3 = 0;
        Integer worldScore3 = 0;
        // -----------------
        Integer playerID4 = 0;
        countrySelect4 = 0;
        Integer worldScore4 = 0;
        // -----------------
        Integer playerID5 = 0;
        countrySelect5 = 0;
        Integer worldScore5 = 0;
        // -----------------
        Integer playerID6 = 0;
        countrySelect6 = 0;
        Integer worldScore6 = 0;
        // -----------------
        Integer playerID7 = 0;
        countrySelect7 = 0;
        Integer worldScore7 = 0;
    }

    /**
     * Refreshes uID from the tokens table first so the link carries the current user.
     */
    private void shareGame() {
        getTokensInformation();
        String sourceString;
        // A signed-in user gets a referral link with the ID in the encoded utm_source; a guest (0)
        // gets the plain store link.
        if (uID > 0) {
            sourceString = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";
        } else {
            sourceString = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String contentShare = getResources().getString(R.string._invitefriends1) + "\r\n"
                + getResources().getString(R.string._invitefriendssp) + "\r\n"
                + getResources().getString(R.string._game_link) + ": "
                + sourceString;
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(android.content.Intent.EXTRA_TEXT, contentShare);
        // Without a matching app this throws ActivityNotFoundException, which is not caught here
        // unlike in shareImage.
        startActivity(Intent.createChooser(intent, getResources().getString(R.string._invite_bonus)));
    }

    private void shareImage(File file, Context context, int userId) {
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The referral link is always built, even when userId is 0.
        String sourceString = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" + userId + "%26utm_content%3DreferralInvite";
        String contentShare = getResources().getString(R.string._invitefriends1) + "\r\n"
                + getResources().getString(R.string._invitefriendssp) + "\r\n"
                + getResources().getString(R.string._game_link) + ": "
                + sourceString;
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, contentShare);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string._send)));
        } catch (ActivityNotFoundException e) {
            // context must be an Activity; the cast fails otherwise. The toast is skipped while it
            // is finishing.
            if (!((Activity) context).isFinishing()) {
                Toast.makeText(context, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
            }
        }

    }
}
