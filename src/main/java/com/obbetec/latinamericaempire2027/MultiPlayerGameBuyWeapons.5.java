package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import java.io.IOException;

/**
 * Activity state for buying weapons in a multiplayer game, holding up to seven player slots in
 * numbered fields and at most one MediaPlayer at a time.
 */
public class MultiPlayerGameBuyWeapons extends Activity {

    private Integer playerTurn;
    private Integer gamePlayerID1;
    private Integer gamePlayerID2;
    private Integer gamePlayerID3;
    private Integer gamePlayerID4;
    private Integer gamePlayerID5;
    private Integer gamePlayerID6;
    private Integer gamePlayerID7;
    private Integer gameTurnNumber;
    private Integer playerStatus1;
    private Integer playerStatus2;
    private Integer playerStatus3;
    private Integer playerStatus4;
    private Integer playerStatus5;
    private Integer playerStatus6;
    private Integer playerStatus7;
    private MediaPlayer musicFile;
    private String gameData;

    private Integer gamePlayTime;
    private Integer playersPlaying;
    private Integer gameTurnTime;
    private Integer gameWorldID;

    private Integer humanPlayer1;
    private Integer humanPlayer2;
    private Integer humanPlayer3;
    private Integer humanPlayer4;
    private Integer humanPlayer5;
    private Integer humanPlayer6;
    private Integer humanPlayer7;

    private Integer verifyGotData1;
    private Integer verifyGotData2;
    private Integer verifyGotData3;
    private Integer verifyGotData4;
    private Integer verifyGotData5;
    private Integer verifyGotData6;
    private Integer verifyGotData7;

    private Integer verifyAction1;
    private Integer verifyAction2;
    private Integer verifyAction3;
    private Integer verifyAction4;
    private Integer verifyAction5;
    private Integer verifyAction6;
    private Integer verifyAction7;

    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;

    // Play sound from assets
    private void playSound(final String file, final int flag) {
        // Rejects null, the "-1" marker and any name of five characters or fewer, so nothing below
        // runs without a plausible asset path.
        if (file == null || file.equals("-1")|| file.length() <= 5) {
            Log.d("GameBuyWeaponsActivity", "playSound: file is null or -1");
            return;
        }

        AssetFileDescriptor afd = null;
        try {
            // openFd throws if the asset is missing or stored compressed; afd then stays null and
            // the method returns quietly.
            afd = getAssets().openFd(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Also returns when the descriptor has no length or a start offset of zero, so no player
        // is created for these cases.
        if (afd == null || afd.getLength() <= 0 || afd.getStartOffset() <= 0)
            return;

        // The old player is released before a new one replaces it, so only one instance is held.
        releaseSound();

        musicFile = new MediaPlayer();
        try {
            long start = afd.getStartOffset();
            long end = afd.getLength();

            String myfd = afd.getFileDescriptor().toString();
            if (myfd != null) {
                // AudioAttributes is used from API 26 on; older versions fall back to the stream
                // type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioAttributes attributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                    musicFile.setAudioAttributes(attributes);
                } else {
                    musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }

                musicFile.reset();
                // The descriptor points into the whole package file, so the start offset and
                // length are needed to play only this asset's bytes.
                musicFile.setDataSource(afd.getFileDescriptor(), start, end);
                // The caller owns the asset descriptor; it can be closed once setDataSource has
                // taken it.
                afd.close();

                try {
                    if (musicFile != null) {
                        // Synchronous prepare blocks until the data is ready, so start below runs
                        // on a prepared player.
                        musicFile.prepare();
                        // Only flag 1 loops; any other value plays once.
                        if (flag == 1) { // Looping
                            musicFile.setLooping(true);
                        } else {
                            musicFile.setLooping(false);
                        }
                        // Starts playback only when a positive duration was read.
                        if (musicFile.getDuration() > 0) {
                            musicFile.start();
                            musicFile.setVolume(3, 3);
                        }
                    } else {
                        Log.d("GameBuyWeaponsActivity", "playSound: musicFile is null");
                    }
                } catch (IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    // Release sound
    private void releaseSound() {
        // Nulling after release makes repeated calls, and a later playSound, skip the already
        // released player.
        if (musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    /**
     * Zeroes the world ID, all seven player ID, status, human, data and action slots, and the turn
     * and time counters, then clears gameData to null.
     */
    private void resetGameParameters() {

        gameWorldID = 0;

        gamePlayerID1 = 0;  // Reset player IDs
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

        // Reset turn tracking
        playerTurn = 0;
        gameTurnNumber = 0;
        gamePlayTime = 0;
        playersPlaying = 0;
        gameTurnTime = 0;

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
     * Zeroes the seven countrySelect fields.
     */
    private void resetWorldParameters() {

        Integer player1 = 0;
        Integer player2 = 0;
        Integer player3 = 0;
        Integer player4 = 0;
        Integer player5 = 0;
        Integer player6 = 0;
        Integer player7 = 0;

        Integer playerPhase1 = 0;
        Integer playerPhase2 = 0;
        Integer playerPhase3 = 0;
        Integer playerPhase4 = 0;
        Integer playerPhase5 = 0;
        Integer playerPhase6 = 0;
        Integer playerPhase7 = 0;

        countrySelect1 = 0;
        Integer playerImage1 = 0;
        Integer playerName1 = 0;
        Integer playerGender1 = 0;

        countrySelect2 = 0;
        Integer playerImage2 = 0;
        Integer playerName2 = 0;
        Integer playerGender2 = 0;

        countrySelect3 = 0;
        Integer playerImage3 = 0;
        Integer playerName3 = 0;
        Integer playerGender3 = 0;

        countrySelect4 = 0;
        Integer playerImage4 = 0;
        Integer playerName4 = 0;
        Integer playerGender4 = 0;

        countrySelect5 = 0;
        Integer playerImage5 = 0;
        Integer playerName5 = 0;
        Integer playerGender5 = 0;

        countrySelect6 = 0;
        Integer playerImage6 = 0;
        Integer playerName6 = 0;
        Integer playerGender6 = 0;

        countrySelect7 = 0;
        Integer playerImage7 = 0;
        Integer playerName7 = 0;
        Integer playerGender7 = 0;

    }

}
