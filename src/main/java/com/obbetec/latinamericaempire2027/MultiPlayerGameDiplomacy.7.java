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

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

public class MultiPlayerGameDiplomacy extends Activity {


    /**
     * Returns true only when Play services report SUCCESS; otherwise it may show the resolution
     * dialog and returns false.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity, Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if(status != ConnectionResult.SUCCESS) {
            // The dialog is shown only for user-resolvable errors and only while the activity is
            // not finishing, since showing a dialog on a finishing activity can fail; context must
            // be an Activity or the cast throws.
            if(googleApiAvailability.isUserResolvableError(status) && !((Activity) context).isFinishing()) {
                // 2404 is the request code the dialog result comes back with.
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Resets the cached account fields to zero and BuyData to null, the state used when no account
     * is loaded.
     */
    private void loadEmptyAccount(){
        uID = 0;

        BuyData = null;
        tokensUsed = 0;
        gameOptions = 0;
        spyOption1 = 0;
        spyOption2=0;
        spyOption3=0;
        spyOption4=0;
        spyOption5=0;
        spyOption6=0;
        spyOption7=0;
        spyOption8=0;
        spyOption9=0;
        spyOption10=0;
        warOption1=0;
        warOption2=0;
        warOption3=0;
        warOption4=0;
        warOption5=0;
        warOption6=0;
        warOption7=0;
        warOption8=0;
        warOption9=0;
        warOption10=0;
       extraOption1=0;
       extraOption2=0;
       extraOption3=0;
       extraOption4=0;
       extraOption5=0;
       extraOption6=0;
        extraOption7=0;
        extraOption8=0;
        extraOption9=0;
        extraOption10=0;
        extraOption11=0;
        extraOption12=0;
        extraOption13=0;

        noAdsOption=0;
        multiplayerSpent = 0;

    }

    /**
     * Plays an asset file through a fresh MediaPlayer; loop 1 repeats it, any other value plays
     * once.
     */
    private void playSound(String FileName, int loop){
        AssetFileDescriptor afd = null;

        // Names that are null, "-1", or five characters or shorter are not opened; for example
        // "a.mp3" has length 5 and is rejected.
        if(!(FileName == null) && !(FileName.equals("-1")) && FileName.length()>5){
            try {
                afd = getAssets().openFd(FileName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (afd != null && (afd.getLength() > 0 )) {
                // An asset with a zero start offset is skipped without playing; only assets with a
                // positive offset into the package file reach the player.
                if (!(afd.getStartOffset() > 0)) {

                }
                else {
                    // Any earlier player is released first so only one MediaPlayer holds audio
                    // resources at a time.
                    releaseSound();

                    musicFile = new MediaPlayer();

                    try {
                        long offset = afd.getStartOffset();
                        long length = afd.getLength();
                        FileDescriptor fd = afd.getFileDescriptor();
                        String fdd = fd.toString();

                        if (!(fdd == null)) {
                            if (Build.VERSION.SDK_INT >= 26) {

                                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_GAME)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build();

                                musicFile.setAudioAttributes(audioAttributes);

                            } else {
                                //deprecated
                                musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            }
                            musicFile.reset();
                            // Offset and length limit playback to this asset's slice of the shared
                            // package file; passing only the descriptor would read from the start
                            // of that file.
                            musicFile.setDataSource(fd, offset, length);
                            // The descriptor is closed once the data source is set, before prepare
                            // runs.
                            afd.close();

                            try {
                                if (!(musicFile == null)) {
                                    // prepare is synchronous, so the duration check below sees the
                                    // loaded length.
                                    musicFile.prepare();
                                    if (loop == 1) musicFile.setLooping(true);
                                    else musicFile.setLooping(false);
                                    //verify if there is data
                                    if (musicFile.getDuration() > 0) {
                                        musicFile.start();
                                        // Values above 1.0 are passed as they stand; MediaPlayer
                                        // volume is a scalar meant for the range 0.0 to 1.0.
                                        musicFile.setVolume(3, 3);//left-right
                                    }
                                } else Log.d("GameDiplomacyActivity", "playSound: musicFile is null");
                            } catch (IllegalStateException | IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                        // Failures are only printed; musicFile may stay allocated but unstarted
                        // until the next releaseSound.
                        e.printStackTrace();
                    }
                }
            }
        }
        else Log.d("GameDiplomacyActivity", "playSound: file is null or -1");
    }

    /**
     * Sets one relation value symmetrically: loads both players' rows for worldIDGet, writes the
     * value into the slot for the other player on each side, then saves both rows.
     */
    final void quickUpdateRelations(int playerOfRelation, int playerOnRelation, int value){
        // Both loads must run before the assignments, or the writes would be overwritten by stored
        // data when loaded.
        getPlayerRelationDataZ(worldIDGet, playerOfRelation);
        getPlayerRelationDataY(worldIDGet, playerOnRelation);

        // store the same value on both sides of the relation
        if(playerOnRelation == 1) RelationsIDZ1 = value;
        else if(playerOnRelation == 2) RelationsIDZ2 = value;
        else if(playerOnRelation == 3) RelationsIDZ3 = value;
        else if(playerOnRelation == 4) RelationsIDZ4 = value;
        else if(playerOnRelation == 5) RelationsIDZ5 = value;
        else if(playerOnRelation == 6) RelationsIDZ6 = value;
        else if(playerOnRelation == 7) RelationsIDZ7 = value;
        else if(playerOnRelation == 8) RelationsIDZ8 = value;
        else if(playerOnRelation == 9) RelationsIDZ9 = value;
        else if(playerOnRelation == 10) RelationsIDZ10 = value;
        else if(playerOnRelation == 11) RelationsIDZ11 = value;
        else if(playerOnRelation == 12) RelationsIDZ12 = value;
        else if(playerOnRelation == 13) RelationsIDZ13 = value;
        else if(playerOnRelation == 14) RelationsIDZ14 = value;
        else if(playerOnRelation == 15) RelationsIDZ15 = value;
        else if(playerOnRelation == 16) RelationsIDZ16 = value;
        else if(playerOnRelation == 17) RelationsIDZ17 = value;
        else if(playerOnRelation == 18) RelationsIDZ18 = value;
        else if(playerOnRelation == 19) RelationsIDZ19 = value;
        else if(playerOnRelation == 20) RelationsIDZ20 = value;
        else if(playerOnRelation == 21) RelationsIDZ21 = value;
        else if(playerOnRelation == 22) RelationsIDZ22 = value;
        else if(playerOnRelation == 23) RelationsIDZ23 = value;
        else if(playerOnRelation == 24) RelationsIDZ24 = value;
        else if(playerOnRelation == 25) RelationsIDZ25 = value;
        else if(playerOnRelation == 26) RelationsIDZ26 = value;
        else if(playerOnRelation == 27) RelationsIDZ27 = value;
        else if(playerOnRelation == 28) RelationsIDZ28 = value;

        // The Y row is indexed by playerOfRelation, mirroring the Z row indexed by
        // playerOnRelation; for example (3, 7, v) sets RelationsIDZ7 and RelationsIDY3 to v.
        if(playerOfRelation == 1) RelationsIDY1 = value;
        else if(playerOfRelation == 2) RelationsIDY2 = value;
        else if(playerOfRelation == 3) RelationsIDY3 = value;
        else if(playerOfRelation == 4) RelationsIDY4 = value;
        else if(playerOfRelation == 5) RelationsIDY5 = value;
        else if(playerOfRelation == 6) RelationsIDY6 = value;
        else if(playerOfRelation == 7) RelationsIDY7 = value;
        else if(playerOfRelation == 8) RelationsIDY8 = value;
        else if(playerOfRelation == 9) RelationsIDY9 = value;
        else if(playerOfRelation == 10) RelationsIDY10 = value;
        else if(playerOfRelation == 11) RelationsIDY11 = value;
        else if(playerOfRelation == 12) RelationsIDY12 = value;
        else if(playerOfRelation == 13) RelationsIDY13 = value;
        else if(playerOfRelation == 14) RelationsIDY14 = value;
        else if(playerOfRelation == 15) RelationsIDY15 = value;
        else if(playerOfRelation == 16) RelationsIDY16 = value;
        else if(playerOfRelation == 17) RelationsIDY17 = value;
        else if(playerOfRelation == 18) RelationsIDY18 = value;
        else if(playerOfRelation == 19) RelationsIDY19 = value;
        else if(playerOfRelation == 20) RelationsIDY20 = value;
        else if(playerOfRelation == 21) RelationsIDY21 = value;
        else if(playerOfRelation == 22) RelationsIDY22 = value;
        else if(playerOfRelation == 23) RelationsIDY23 = value;
        else if(playerOfRelation == 24) RelationsIDY24 = value;
        else if(playerOfRelation == 25) RelationsIDY25 = value;
        else if(playerOfRelation == 26) RelationsIDY26 = value;
        else if(playerOfRelation == 27) RelationsIDY27 = value;
        else if(playerOfRelation == 28) RelationsIDY28 = value;

        // Each side is saved under its own player, matching the load order above.
        updatePlayerDiplomacyZ(playerOfRelation);
        updatePlayerDiplomacyY(playerOnRelation);
    }

    /**
     * Releasing and nulling lets later calls detect that no player exists; calling this twice is
     * harmless.
     */
    private void releaseSound(){
        if(musicFile !=null){
            musicFile.release();
            musicFile=null;
        }
    }

    /**
     * Clears every per-game field to 0 and gameData to null before a new game is loaded.
     */
    private void resetGameParameters(){
        int newGame = 0;
        gameWorldID = newGame;
        gamePlayerID1 = newGame;
        gamePlayerID2 = newGame;
        gamePlayerID3 = newGame;
        gamePlayerID4 = newGame;
        gamePlayerID5 = newGame;
        gamePlayerID6 = newGame;
        gamePlayerID7 = newGame;
        playerStatus1 = newGame;
        playerStatus2 = newGame;
        playerStatus3 = newGame;
        playerStatus4 = newGame;
        playerStatus5 = newGame;
        playerStatus6 = newGame;
        playerStatus7 = newGame;
        playerTurn = newGame;
        gameTurnNumber = newGame;
        gamePlayTime = newGame;
        playersPlaying = newGame;
        gameTurnTime = newGame;
        humanPlayer1 = newGame;
        verifyGotData1 = newGame;
        verifyAction1 = newGame;
        humanPlayer2 = newGame;
        verifyGotData2 = newGame;
        verifyAction2 = newGame;
        humanPlayer3 = newGame;
        verifyGotData3 = newGame;
        verifyAction3 = newGame;
        humanPlayer4 = newGame;
        verifyGotData4 = newGame;
        verifyAction4 = newGame;
        humanPlayer5 = newGame;
        verifyGotData5 = newGame;
        verifyAction5 = newGame;
        humanPlayer6 = newGame;
        verifyGotData6 = newGame;
        verifyAction6 = newGame;
        humanPlayer7 = newGame;
        verifyGotData7 = newGame;
        verifyAction7 = newGame;
    gameData = null;

    }

    /**
     * Clears the world-level civilian count and the seven country selections to 0.
     */
    private void resetWorldParameters(){
        int newWorld = 0;

                    worldGetCivilians = newWorld;
                    countrySelect1 = newWorld;
                    countrySelect2 = newWorld;
                    countrySelect3 = newWorld;
                    countrySelect4 = newWorld;
                    countrySelect5 = newWorld;
                    countrySelect6 = newWorld;
                    countrySelect7 = newWorld;

    }

    /**
     * Builds an invite text with a store link, adding uID as a referral parameter only when uID is
     * positive.
     */
    private void shareGame(){

        int referralIDGot = 0;
        String webLink = "";

        //call the Tokens info
        getTokensInformation();
        if(uID >0){
            referralIDGot = uID;
            // The referrer value is URL-encoded, so %3D and %26 reach the store as = and & inside
            // a single referrer parameter.
            webLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" +
                    referralIDGot + "%26utm_content%3DreferralInvite";

        }
        else{
            webLink = "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        }

        Intent intentShareGame = new Intent(Intent.ACTION_SEND);
        intentShareGame.setType("text/plain");
        String shareBody =
                  getResources().getString(R.string._invitefriends1) + "\r\n" +
                          getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) + ": " + webLink ;
        String shareSub = getResources().getString(R.string.app_name);
        intentShareGame.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        intentShareGame.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Unlike shareImage, no ActivityNotFoundException is caught here.
        startActivity(Intent.createChooser(intentShareGame, getResources().getString(R.string._invite_bonus)));

    }
    /**
     * Shares an image file with the invite text, always including the referral link built from
     * referralIDGot.
     */
    private void shareImage(File imagePath, Context context, int referralIDGot){

        Uri contentUri = Uri.fromFile(imagePath);
        Intent shareImage = new Intent();
        shareImage.setAction(Intent.ACTION_SEND);
        shareImage.setType("image/*");
        String webLink =    "https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D" +
                referralIDGot + "%26utm_content%3DreferralInvite";

            String shareBody = getResources().getString(R.string._invitefriends1) + "\r\n" + getResources().getString(R.string._invitefriendssp) + "\r\n" + getResources().getString(R.string._game_link) + ": " + webLink;

            String shareSub = getResources().getString(R.string.app_name);
            shareImage.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            shareImage.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareImage.putExtra(Intent.EXTRA_STREAM, contentUri);

            try {
                startActivity(Intent.createChooser(shareImage, getResources().getString(R.string._send)));
            } catch (ActivityNotFoundException ex) {
                // The toast is skipped while the activity is finishing; context must be an
                // Activity for the cast.
                if (!((Activity) context).isFinishing()) {
                    Toast.makeText(context, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
                }
            }
        }


    private MediaPlayer musicFile;
    /**
     * These boxed fields start as null, so reading one before loadEmptyAccount or a data load
     * throws on unboxing.
     */
    private Integer uID;
    private Integer tokensUsed;
    private String BuyData;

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
    Integer warOption10;
    private Integer extraOption1;
    private Integer extraOption2;
    Integer extraOption3;
    Integer extraOption4;
    Integer extraOption5;
    private Integer extraOption6;
    private Integer extraOption7;
    private Integer extraOption8;
    private Integer extraOption9;
    private Integer extraOption10;
    private Integer extraOption11;
    private Integer extraOption12;
    private Integer extraOption13;


    Integer countrySelect1,
    countrySelect2,
    countrySelect3,
    countrySelect4,
    countrySelect5,
    countrySelect6,
    countrySelect7;
    private Integer gameOptions;
    Integer worldIDGet, worldGetCivilians;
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
    private Integer gamePlayTime;
    private Integer playersPlaying;
    private Integer gameTurnTime;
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
    /**
     * Index n in the Y and Z groups holds the relation with player n; quickUpdateRelations writes
     * into them after loading.
     */
    Integer RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10,
            RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RelationsIDY18, RelationsIDY19,
            RelationsIDY20, RelationsIDY21, RelationsIDY22, RelationsIDY23, RelationsIDY24, RelationsIDY25, RelationsIDY26, RelationsIDY27, RelationsIDY28,
            RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4, RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8, RelationsIDZ9, RelationsIDZ10,
            RelationsIDZ11, RelationsIDZ12, RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16, RelationsIDZ17, RelationsIDZ18, RelationsIDZ19,
            RelationsIDZ20, RelationsIDZ21, RelationsIDZ22, RelationsIDZ23, RelationsIDZ24, RelationsIDZ25, RelationsIDZ26, RelationsIDZ27, RelationsIDZ28;

    private Integer verifyAction7;
    private Integer multiplayerSpent;
    private Integer noAdsOption;
    private String gameData;

}
