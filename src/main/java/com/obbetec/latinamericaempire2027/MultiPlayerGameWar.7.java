package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import java.io.IOException;

public class MultiPlayerGameWar extends Activity {

    // ===============================================================================================================
    //                                                WORLD PARAMETERS
    // ===============================================================================================================
    Integer worldIDGet;
    private Integer worldTheme;

    private Integer countrySelect1;
    private Integer countrySelect2;
    private Integer countrySelect3;
    private Integer countrySelect4;
    private Integer countrySelect5;
    private Integer countrySelect6;
    private Integer countrySelect7;

    // ===============================================================================================================
    //                                                GAME PARAMETERS
    // ===============================================================================================================
    private Integer gameWorldID;
    private Integer gamePlayerID1;
    private Integer gamePlayerID2;
    private Integer gamePlayerID3;
    private Integer gamePlayerID4;
    private Integer gamePlayerID5;
    private Integer gamePlayerID6;
    private Integer gamePlayerID7;
    private Integer playerStatus1;
    private Integer playerStatus2;
    private Integer playerStatus3;
    private Integer playerStatus4;
    private Integer playerStatus5;
    private Integer playerStatus6;
    private Integer playerStatus7;
    private Integer playerTurn;
    private Integer gameTurnNumber;
    private Integer gameTurnTime;
    private Integer gamePlayTime;
    private Integer playersPlaying;

    /**
     * Each of the seven seats has three matching values: humanPlayer, verifyGotData and
     * verifyAction. The numeric suffix is the seat number 1 to 7, the same as in gamePlayerID and
     * playerStatus.
     */
    private Integer humanPlayer1;
    private Integer verifyGotData1;
    private Integer verifyAction1;
    private Integer humanPlayer2;
    private Integer verifyGotData2;
    private Integer verifyAction2;
    private Integer humanPlayer3;
    private Integer verifyGotData3;
    private Integer verifyAction3;
    private Integer humanPlayer4;
    private Integer verifyGotData4;
    private Integer verifyAction4;
    private Integer humanPlayer5;
    private Integer verifyGotData5;
    private Integer verifyAction5;
    private Integer humanPlayer6;
    private Integer verifyGotData6;
    private Integer verifyAction6;
    private Integer humanPlayer7;
    private Integer verifyGotData7;
    private Integer verifyAction7;

    private String gameData;

    // ===============================================================================================================
    //                                                RELATIONS PARAMETERS
    // ===============================================================================================================
    private Integer RelationsIDX1;
    private Integer RelationsIDZ1;
    private Integer RelationsIDX2;
    private Integer RelationsIDZ2;
    private Integer RelationsIDX3;
    private Integer RelationsIDZ3;
    private Integer RelationsIDX4;
    private Integer RelationsIDZ4;
    private Integer RelationsIDX5;
    private Integer RelationsIDZ5;
    private Integer RelationsIDX6;
    private Integer RelationsIDZ6;
    private Integer RelationsIDX7;
    private Integer RelationsIDZ7;
    private Integer RelationsIDX8;
    private Integer RelationsIDZ8;
    private Integer RelationsIDX9;
    private Integer RelationsIDZ9;
    private Integer RelationsIDX10;
    private Integer RelationsIDZ10;
    private Integer RelationsIDX11;
    private Integer RelationsIDZ11;
    private Integer RelationsIDX12;
    private Integer RelationsIDZ12;
    private Integer RelationsIDX13;
    private Integer RelationsIDZ13;
    private Integer RelationsIDX14;
    private Integer RelationsIDZ14;
    private Integer RelationsIDX15;
    private Integer RelationsIDZ15;
    private Integer RelationsIDX16;
    private Integer RelationsIDZ16;
    private Integer RelationsIDX17;
    private Integer RelationsIDZ17;
    private Integer RelationsIDX18;
    private Integer RelationsIDZ18;
    private Integer RelationsIDX19;
    private Integer RelationsIDZ19;
    private Integer RelationsIDX20;
    private Integer RelationsIDZ20;
    private Integer RelationsIDX21;
    private Integer RelationsIDZ21;
    private Integer RelationsIDX22;
    private Integer RelationsIDZ22;
    private Integer RelationsIDX23;
    private Integer RelationsIDZ23;
    private Integer RelationsIDX24;
    private Integer RelationsIDZ24;
    private Integer RelationsIDX25;
    private Integer RelationsIDZ25;
    private Integer RelationsIDX26;
    private Integer RelationsIDZ26;
    private Integer RelationsIDX27;
    private Integer RelationsIDZ27;
    private Integer RelationsIDX28;
    private Integer RelationsIDZ28;
    private MediaPlayer musicFile;

    /**
     * Lowers how every other player regards playerXID, and how playerXID regards them, by up to
     * Amount each. Player ids run 1 to 28; any other playerXID changes no Z field, though the X
     * row is still lowered and saved. Every relation field read below must be non-null once the
     * loaders have run, or unboxing throws a NullPointerException.
     */
    private void lowerRelations(int playerXID, int Amount) {
        // The X row is loaded once, before the loop. Its fields therefore pile up every change
        // made in the loop, and each save of X writes the running result.
        getPlayerRelationDataX(worldIDGet,playerXID);

        for (int zy_playerID=1; zy_playerID<=28; zy_playerID++) {
            // A player never changes relations with itself, so slot X[playerXID] is left alone.
            if (playerXID == zy_playerID) continue;

            // The Z row is reloaded for each other player. This replaces the previous player's
            // values, so every Z row must be saved before the next load.
            getPlayerRelationDataZ(worldIDGet, zy_playerID);

            // downgrade relations z-y
            if (playerXID == 1) { RelationsIDZ1 = RelationsIDZ1 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ1,Amount); }
            else if (playerXID == 2) { RelationsIDZ2 = RelationsIDZ2 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ2,Amount); }
            else if (playerXID == 3) { RelationsIDZ3 = RelationsIDZ3 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ3,Amount); }
            else if (playerXID == 4) { RelationsIDZ4 = RelationsIDZ4 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ4,Amount); }
            else if (playerXID == 5) { RelationsIDZ5 = RelationsIDZ5 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ5,Amount); }
            else if (playerXID == 6) { RelationsIDZ6 = RelationsIDZ6 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ6,Amount); }
            else if (playerXID == 7) { RelationsIDZ7 = RelationsIDZ7 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ7,Amount); }
            else if (playerXID == 8) { RelationsIDZ8 = RelationsIDZ8 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ8,Amount); }
            else if (playerXID == 9) { RelationsIDZ9 = RelationsIDZ9 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ9,Amount); }
            else if (playerXID == 10) { RelationsIDZ10 = RelationsIDZ10 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ10,Amount); }
            else if (playerXID == 11) { RelationsIDZ11 = RelationsIDZ11 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ11,Amount); }
            else if (playerXID == 12) { RelationsIDZ12 = RelationsIDZ12 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ12,Amount); }
            else if (playerXID == 13) { RelationsIDZ13 = RelationsIDZ13 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ13,Amount); }
            else if (playerXID == 14) { RelationsIDZ14 = RelationsIDZ14 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ14,Amount); }
            else if (playerXID == 15) { RelationsIDZ15 = RelationsIDZ15 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ15,Amount); }
            else if (playerXID == 16) { RelationsIDZ16 = RelationsIDZ16 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ16,Amount); }
            else if (playerXID == 17) { RelationsIDZ17 = RelationsIDZ17 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ17,Amount); }
            else if (playerXID == 18) { RelationsIDZ18 = RelationsIDZ18 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ18,Amount); }
            else if (playerXID == 19) { RelationsIDZ19 = RelationsIDZ19 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ19,Amount); }
            else if (playerXID == 20) { RelationsIDZ20 = RelationsIDZ20 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ20,Amount); }
            else if (playerXID == 21) { RelationsIDZ21 = RelationsIDZ21 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ21,Amount); }
            else if (playerXID == 22) { RelationsIDZ22 = RelationsIDZ22 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ22,Amount); }
            else if (playerXID == 23) { RelationsIDZ23 = RelationsIDZ23 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ23,Amount); }
            else if (playerXID == 24) { RelationsIDZ24 = RelationsIDZ24 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ24,Amount); }
            else if (playerXID == 25) { RelationsIDZ25 = RelationsIDZ25 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ25,Amount); }
            else if (playerXID == 26) { RelationsIDZ26 = RelationsIDZ26 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ26,Amount); }
            else if (playerXID == 27) { RelationsIDZ27 = RelationsIDZ27 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ27,Amount); }
            else if (playerXID == 28) { RelationsIDZ28 = RelationsIDZ28 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ28,Amount); }

            // downgrade relations x-y
            if (zy_playerID == 1) { RelationsIDX1 = RelationsIDX1 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX1,Amount); }
            else if (zy_playerID == 2) { RelationsIDX2 = RelationsIDX2 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX2,Amount); }
            else if (zy_playerID == 3) { RelationsIDX3 = RelationsIDX3 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX3,Amount); }
            else if (zy_playerID == 4) { RelationsIDX4 = RelationsIDX4 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX4,Amount); }
            else if (zy_playerID == 5) { RelationsIDX5 = RelationsIDX5 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX5,Amount); }
            else if (zy_playerID == 6) { RelationsIDX6 = RelationsIDX6 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX6,Amount); }
            else if (zy_playerID == 7) { RelationsIDX7 = RelationsIDX7 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX7,Amount); }
            else if (zy_playerID == 8) { RelationsIDX8 = RelationsIDX8 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX8,Amount); }
            else if (zy_playerID == 9) { RelationsIDX9 = RelationsIDX9 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX9,Amount); }
            else if (zy_playerID == 10) { RelationsIDX10 = RelationsIDX10 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX10,Amount); }
            else if (zy_playerID == 11) { RelationsIDX11 = RelationsIDX11 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX11,Amount); }
            else if (zy_playerID == 12) { RelationsIDX12 = RelationsIDX12 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX12,Amount); }
            else if (zy_playerID == 13) { RelationsIDX13 = RelationsIDX13 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX13,Amount); }
            else if (zy_playerID == 14) { RelationsIDX14 = RelationsIDX14 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX14,Amount); }
            else if (zy_playerID == 15) { RelationsIDX15 = RelationsIDX15 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX15,Amount); }
            else if (zy_playerID == 16) { RelationsIDX16 = RelationsIDX16 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX16,Amount); }
            else if (zy_playerID == 17) { RelationsIDX17 = RelationsIDX17 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX17,Amount); }
            else if (zy_playerID == 18) { RelationsIDX18 = RelationsIDX18 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX18,Amount); }
            else if (zy_playerID == 19) { RelationsIDX19 = RelationsIDX19 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX19,Amount); }
            else if (zy_playerID == 20) { RelationsIDX20 = RelationsIDX20 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX20,Amount); }
            else if (zy_playerID == 21) { RelationsIDX21 = RelationsIDX21 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX21,Amount); }
            else if (zy_playerID == 22) { RelationsIDX22 = RelationsIDX22 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX22,Amount); }
            else if (zy_playerID == 23) { RelationsIDX23 = RelationsIDX23 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX23,Amount); }
            else if (zy_playerID == 24) { RelationsIDX24 = RelationsIDX24 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX24,Amount); }
            else if (zy_playerID == 25) { RelationsIDX25 = RelationsIDX25 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX25,Amount); }
            else if (zy_playerID == 26) { RelationsIDX26 = RelationsIDX26 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX26,Amount); }
            else if (zy_playerID == 27) { RelationsIDX27 = RelationsIDX27 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX27,Amount); }
            else if (zy_playerID == 28) { RelationsIDX28 = RelationsIDX28 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX28,Amount); }

            // Both rows are saved in every pass. X is saved 27 times; the last save holds all 27
            // decreases. For example, with playerXID 3, the pass for player 5 lowers Z3 in player
            // 5's row and X5 in player 3's row, then saves both.
            updatePlayerDiplomacyX(playerXID);
            updatePlayerDiplomacyZ(zy_playerID);
        }
    }

    /**
     * Plays one asset as the only active MediaPlayer. loopie == 1 loops it; any other value plays
     * it once. Errors are only logged, so a caller cannot tell whether sound started.
     */
    private void playSound(String playItSamFile, int loopie) {
        // A null name, the "-1" marker, or a name of 5 characters or fewer is treated as no sound,
        // and any playing sound is kept.
        if (playItSamFile == null || playItSamFile.equals("-1") || playItSamFile.length() <= 5) {
            Log.d("MultiPlayerGameWar", "playSound: file is null or -1");
            return;
        }

        AssetFileDescriptor afd = null;
        try {
            // On IOException afd stays null and the check below skips playback, so a missing asset
            // is silent and leaves the current sound playing.
            afd = getAssets().openFd(playItSamFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only assets with a non-zero length and a non-zero start offset are played. Any other
        // file leaves the current player as it is.
        if (afd != null && afd.getLength() > 0 && afd.getStartOffset() > 0) {
            // The old player is released before a new one is created, so two tracks never play
            // over each other and the old native player is not leaked.
            releaseSound();
            musicFile = new MediaPlayer();

            try {
                long off = afd.getStartOffset();
                long len = afd.getLength();
                String x = afd.getFileDescriptor().toString();

                if (x != null) {

                    // AudioAttributes needs API 26 (O). Older devices use the legacy stream type,
                    // with the same music routing.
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
                    // The offset and length limit playback to this asset's region of the shared
                    // file descriptor. Without them the player would read from the start of that
                    // file.
                    musicFile.setDataSource(afd.getFileDescriptor(), off, len);
                    // The descriptor can be closed here because setDataSource has already taken
                    // the source it needs.
                    afd.close();

                    try {
                        if (musicFile != null) {
                            // prepare() is synchronous and blocks the calling thread until the
                            // asset is decoded enough to play.
                            musicFile.prepare();
                            if (loopie == 1) {
                                musicFile.setLooping(true);
                            } else {
                                musicFile.setLooping(false);
                            }

                            // A prepared file that reports no duration is not started. The player
                            // stays allocated until the next playSound or releaseSound.
                            if (musicFile.getDuration() > 0) {
                                musicFile.start();
                                musicFile.setVolume(3.0f, 3.0f);
                            }
                        } else {
                            Log.d("MultiPlayerGameWar", "playSound: musicFile is null");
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

    /**
     * Can be called any number of times. Setting the field to null afterwards stops a later call
     * from releasing the same player twice.
     */
    private void releaseSound(){
        if(musicFile != null) {
            musicFile.release();
            musicFile = null;
        }
    }

    /**
     * Sets every game and per-player value to 0 rather than null, so later arithmetic and
     * comparisons on these Integer fields do not fail on unboxing. gameData is the only field
     * cleared to null.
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
     * Clears the theme and the seven country selections only. worldIDGet is left as it is, so
     * calls that take it, such as the relation loaders, still point at the same world.
     */
    private void resetWorldParameters() {
        worldTheme = 0;
        countrySelect1 = 0;
        countrySelect2 = 0;
        countrySelect3 = 0;
        countrySelect4 = 0;
        countrySelect5 = 0;
        countrySelect6 = 0;
        countrySelect7 = 0;
    }

}
