package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.News;
import com.obbetec.latinamericaempire2027.model.Sound;

import java.io.File;
import java.io.FileOutputStream;

/*
 * Multiplayer diplomacy screens: diplomacy results, the main diplomacy
 * screen, sound playback, screenshots and saving blockade and game data.
 */
public class MultiPlayerGameDiplomacy extends Activity{

    Integer BlockadeCountry1;
    Integer BlockadeCountry10;
    Integer BlockadeCountry11;
    Integer BlockadeCountry12;
    Integer BlockadeCountry13;
    Integer BlockadeCountry14;
    Integer BlockadeCountry15;
    Integer BlockadeCountry16;
    Integer BlockadeCountry17;
    Integer BlockadeCountry18;
    Integer BlockadeCountry19;
    Integer BlockadeCountry2;
    Integer BlockadeCountry20;
    Integer BlockadeCountry21;
    Integer BlockadeCountry22;
    Integer BlockadeCountry23;
    Integer BlockadeCountry24;
    Integer BlockadeCountry25;
    Integer BlockadeCountry26;
    Integer BlockadeCountry27;
    Integer BlockadeCountry3;
    Integer BlockadeCountry4;
    Integer BlockadeCountry5;
    Integer BlockadeCountry6;
    Integer BlockadeCountry7;
    Integer BlockadeCountry8;
    Integer BlockadeCountry9;
    Integer PlayerIDX;
    private Integer ScreenDensity;
    Integer ScreenHeight;
    Integer ScreenSize;
    Integer ScreenWidth;
    private Integer dimensionInDpLeader;
    private Integer gamePlayTime;
    private Integer gamePlayerID1;
    private Integer gamePlayerID2;
    private Integer gamePlayerID3;
    private Integer gamePlayerID4;
    private Integer gamePlayerID5;
    private Integer gamePlayerID6;
    private Integer gamePlayerID7;
    private Integer gameTurnNumber;
    private Integer gameWorldID;
    private Integer langID;
    private Integer leaderImageSize;
    Activity mActivity;
    Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ImageView mainLeaderImage;
    private Integer networkConnectivity;
    Integer opCeaseFireData;
    private Integer playerStatus1;
    private Integer playerStatus2;
    private Integer playerStatus3;
    private Integer playerStatus4;
    private Integer playerStatus5;
    private Integer playerStatus6;
    private Integer playerStatus7;
    private Integer playerTurn;
    private Integer playersPlaying;
    Integer playingPlayer;
    Integer relationsSelected;
    Integer sendingMoneyAmount;
    private Integer sound;
    Integer worldIDGet;
    Integer opThreatenData;
    Integer BlockadeCountry28;
    private Integer gameTurnTime;
    private String gameData;
    private WebView GifView;
    private final DatabaseHandler db;

    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    final void showDiplomacyResults(int operation1, int operation2, int soundOption, String GifName){

        if (langID != null && langID >= 1)
            Languages.updateLanguage(mContext, langID);

        setContentView(R.layout.game_multi_diplomacy_results);
        fullScreenCall();

        int screenTextLarge = 24, screenTextNormal = 20, screenTextSmall = 14;
        // Branch order matters: the density checks for small and normal screens must come before
        // the plain ScreenSize 1 and 2 checks, or those would catch every density first.
        if ((ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2))) {

            screenTextLarge = 18;
            screenTextNormal = 12;
            screenTextSmall = 12;

        }

        else if((ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) ||

                (ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) ||
                (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2)) ||
                (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2))){

            screenTextLarge = 20;
            screenTextNormal = 14;
            screenTextSmall = 14;

        }
        else if((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)){

            screenTextLarge = 24;
            screenTextNormal = 16;
            screenTextSmall = 16;

        }
        else if(ScreenSize == 1){

            screenTextLarge = 18;
            screenTextNormal = 12;
            screenTextSmall = 12;

        }
        else if (ScreenSize == 2){

            screenTextLarge = 20;
            // screenTextSmall keeps its default of 14 here, as it does in the fallback branch
            // below.
            screenTextNormal = 14;

        }
        else if (ScreenDensity == 1 && ScreenSize == 3){

            // On large screens only the small text and the leader image change; the large and
            // normal text keep their defaults of 24 and 20.
            screenTextSmall = 20;
            leaderImageSize = 70;

        }
        else if (ScreenDensity == 2 && ScreenSize == 3){

            screenTextSmall = 22;
            leaderImageSize = 75;

        }
        else if (ScreenDensity == 3 && ScreenSize == 3){

            screenTextSmall = 22;
            leaderImageSize = 75;

        }
        else if (ScreenDensity == 4 && ScreenSize == 3){

            screenTextLarge = 28;
            screenTextSmall = 24;
            leaderImageSize = 75;
        }
        else if (ScreenDensity == 5 && ScreenSize == 3){

            screenTextLarge = 28;
            screenTextSmall = 24;
            leaderImageSize = 85;
        }
        else if (ScreenSize == 3){

            screenTextSmall = 22;
            leaderImageSize = 75;

        }
        else if (ScreenSize == 4){

            screenTextLarge = 30;
            screenTextSmall = 26;
            screenTextNormal = 22;
            leaderImageSize = 85;
        }
        else {

            screenTextLarge = 20;
            screenTextNormal = 14;
        }

        //Fixed leader image size on large screens...
        if (ScreenSize == 3 || ScreenSize == 4) {
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize,
                    getResources().getDisplayMetrics());
        }

        // Loads the data of the playing player's country before the views are filled, since the
        // title and sender text below read PlayerIDX.
        getCountryDataByIDX(worldIDGet, playingPlayer);

        mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
        // The top leader image shows the sender's leader (operation1), while the title beside it
        // uses PlayerIDX.
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, operation1));
        //Fixed leader image size on large screens...
        if (ScreenSize == 3 || ScreenSize == 4) {
            mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();
            ImageView mainLeaderImage1 = (ImageView) findViewById(R.id.goBackDiplomacy);
            mainLeaderImage1.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage1.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage1.requestLayout();
        }

        TextView titleTxt = (TextView) findViewById(R.id.Title);
        titleTxt.setText(MultiplayerMap.CountryText(mContext, PlayerIDX));
        titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, screenTextLarge);

        ImageView imgSenderID = (ImageView) findViewById(R.id.img_senderID);
        imgSenderID.setBackground(MultiplayerMap.CountryLeaderImage(mContext, operation1));
        TextView txtSenderID = (TextView) findViewById(R.id.txt_senderID);
        // ScreenWidth / 100 is integer division before the multiply, so widths round down in steps
        // of 100 pixels; for a width of 1080 this gives 10 * 15 = 150, not 162, and Math.round has
        // nothing left to round.
        txtSenderID.setWidth(Math.round(ScreenWidth /100 * 15));
        txtSenderID.setText(MultiplayerMap.CountryText(mContext, PlayerIDX));
        txtSenderID.setTextSize(TypedValue.COMPLEX_UNIT_SP, screenTextNormal);

        ImageView imgTargetID = (ImageView) findViewById(R.id.img_targetID);
        imgTargetID.setBackground(MultiplayerMap.CountryLeaderImage(mContext, operation2));
        TextView txtTargetID = (TextView) findViewById(R.id.txt_targetID);
        txtTargetID.setWidth(Math.round(ScreenWidth /100 * 15));
        txtTargetID.setText(MultiplayerMap.CountryText(mContext, operation2));
        txtTargetID.setTextSize(TypedValue.COMPLEX_UNIT_SP, screenTextNormal);

        TextView contactTxt = (TextView) findViewById(R.id.contactText);
        // The result line reads sender, relation action, target, then action details; the details
        // use the ceasefire, threaten and money amounts set for the chosen relation.
        String contactString = MultiplayerMap.CountryText(mContext, operation1) + " " +
                News.RelationsNewsText1(mContext, relationsSelected) + " " +
                MultiplayerMap.CountryText(mContext, operation2) +
                " " + News.RelationsNewsText2(mContext, relationsSelected, opCeaseFireData, opThreatenData, sendingMoneyAmount);

        contactTxt.setText(contactString);
        contactTxt.setWidth(Math.round(ScreenWidth /100 * 50));
        contactTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, screenTextSmall);

        GifView = null;

        // A new WebView is created each time this screen is shown and added to the freshly
        // inflated layout, with JavaScript on so the animated file can play.
        GifView = new WebView(this);
        GifView.getSettings().setJavaScriptEnabled(true);
        //Software layer for the animation on API 28 and above...
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        final String pathToGif = GifName;
        GifView.loadUrl(pathToGif);

        // The animation box takes 200/320 of each screen dimension, multiplied first so integer
        // division only drops the final fraction; a 1080 x 1920 screen gives 675 x 1200.
        int gifWidth = ScreenWidth * 200 / 320, gifHeight = ScreenHeight * 200 / 320;

        LinearLayout diplomacyAnimation = (LinearLayout) findViewById(R.id.diplomacyAnimation);
        diplomacyAnimation.setBackgroundResource(R.drawable.border_image_black);
        diplomacyAnimation.addView(GifView, gifWidth, gifHeight);

        // Screens narrower than 1199 and no taller than 1000 pixels get a thinner 5 pixel frame
        // around the animation.
        if (ScreenWidth < 1199 && ScreenHeight <= 1000) { //De dispositivos pequenos...
        diplomacyAnimation.setPadding(5, 5, 5, 5);
        }
        else{
            diplomacyAnimation.setPadding(10, 10, 10, 10);
        }

        //Play the relations sound for this result...
        startSound(4, soundOption, 0);

        // Report the screen to analytics...
        if (networkConnectivity > 0){

            // The screen is reported only when networkConnectivity is above zero; a null value
            // would throw here when it is unboxed.
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Diplomacy Results", null);
        }
    }

    private void showGameDiplomacyScreen(){

        // Get Selected Settings Options...
        getTblSettingsData();

        //Get / Set the right Language Id...
        if (langID != null && langID >= 1)
            Languages.updateLanguage(mContext, langID);

        // setContentView replaces the whole view tree, so views from an earlier results screen are
        // gone after this.
        setContentView(R.layout.game_multi_diplomacy);
        fullScreenCall();

        getCountryDataByIDX(worldIDGet, playingPlayer);
        // Report the screen to analytics...
        if (networkConnectivity > 0){

            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Diplomacy Main", null);
        }

        // Passing the playing player hides that player's own country from the list of diplomacy
        // targets.
        hideCountryInDiplomacyScreen(playingPlayer, 0);
    }

    private void startSound(int operation, int optionSelected, int playerRelations){

        //Release Other soundtrack object before load new one...
        releaseSound();

        // Get Selected Options...
        getTblSettingsData();

        // Sound plays only when enabled in settings and the operation is 1 to 4; the default
        // branch of the switch can never run under this check.
        if (sound == 1 && operation > 0 && operation <= 4){

            final int soundType = operation;
            String fileToUse = null;

            switch (operation){

                case 1:
                    fileToUse = Sound.getSpySoundByOP(optionSelected);
                    break;

                case 2:
                    fileToUse = Sound.GetWarSoundByOP(optionSelected, playerRelations);
                    break;

                case 3:
                    fileToUse = Sound.GetOthersSoundByOP(optionSelected);
                    break;

                case 4:
                    fileToUse = Sound.GetRelationsSoundByOP(optionSelected);
                    break;
                default:

                    fileToUse = Sound.GetOthersSoundByOP(100);
                    break;
            }

            // A null file name means there is no sound for this option, so nothing is played.
            if (fileToUse != null) {

                final String finalFileToUse = fileToUse;

                // Playback starts on its own thread so that loading the file does not block the UI
                // thread.
                Thread t = new Thread() {

                    public void run() {

                        switch (soundType) {

                            case 1:   //from SpyNet Screen...

                                playSound(finalFileToUse, 0);
                                break;

                            case 2:  //from War Screen
                                playSound(finalFileToUse, 0);
                                break;

                            case 3:  //Others
                                playSound(finalFileToUse, 0);
                                break;

                            case 4:  //from Relations Screen
                                playSound(finalFileToUse, 0);
                                break;
                        }


                    }
                };
                t.start();

            }
        }
    }

    //Saves a screenshot of the screen and shares it...
    private void takeScreenshot(Context context, int option) {

        try {
            // The file name ends in a random number from generateNum(1000, 1), so a later
            // screenshot can overwrite an earlier one with the same number.
            String titleDate = String.valueOf(Functions.generateNum(1000, 1)), pathToFile;

            pathToFile = Environment.getExternalStorageDirectory().toString() + "/LAEScreen" + titleDate + ".jpg";
            Bitmap bitmap;
            View v1 = findViewById(android.R.id.content).getRootView();
            // The drawing cache has to be on for getDrawingCache to return the view's pixels; the
            // bitmap is copied before the cache is turned off again.
            v1.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            File imageFile = new File(pathToFile);
            FileOutputStream outputStream = new FileOutputStream(imageFile);

            int quality = 100;
            // Quality 100 gives the largest JPEG with the least loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

            outputStream.flush();
            outputStream.close();
            Log.d("GameDiplomacyActivity", "takeScreenshot - imageFile: " + imageFile);

            // Sharing happens only after the stream is flushed and closed, so the shared file is
            // complete.
            shareImage(imageFile, context, option);

        } catch (Throwable e) {


            e.printStackTrace();
        }
    }

    //Saves the encrypted blockade data of the world...
    final void updateBlockadeData() {

        // The order of the entries is country 1 to 28 followed by one fixed 0, and it fixes each
        // country's position in the stored string, so new entries must keep this order. A null
        // field is stored as the text "null".
        String[] blockadeDataArray = {String.valueOf(BlockadeCountry1),
                String.valueOf(BlockadeCountry2),
                String.valueOf(BlockadeCountry3),
                String.valueOf(BlockadeCountry4),
                String.valueOf(BlockadeCountry5),
                String.valueOf(BlockadeCountry6),
                String.valueOf(BlockadeCountry7),
                String.valueOf(BlockadeCountry8),
                String.valueOf(BlockadeCountry9),
                String.valueOf(BlockadeCountry10),
                String.valueOf(BlockadeCountry11),
                String.valueOf(BlockadeCountry12),
                String.valueOf(BlockadeCountry13),
                String.valueOf(BlockadeCountry14),
                String.valueOf(BlockadeCountry15),
                String.valueOf(BlockadeCountry16),
                String.valueOf(BlockadeCountry17),
                String.valueOf(BlockadeCountry18),
                String.valueOf(BlockadeCountry19),
                String.valueOf(BlockadeCountry20),
                String.valueOf(BlockadeCountry21),
                String.valueOf(BlockadeCountry22),
                String.valueOf(BlockadeCountry23),
                String.valueOf(BlockadeCountry24),
                String.valueOf(BlockadeCountry25),
                String.valueOf(BlockadeCountry26),
                String.valueOf(BlockadeCountry27),
                String.valueOf(BlockadeCountry28),
                String.valueOf(0)//Dummy Field
        };

        String blockadeDataString = Functions.convertArrayToString(blockadeDataArray);

        MCrypt mcrypt = new MCrypt();
        try {
            // The joined string is encrypted and saved as hex text; if encryption fails the stored
            // row is left as it was.
            String blockadeDataEncrypted = MCrypt.bytesToHex(mcrypt.encrypt(blockadeDataString));

            db.updateMultiplayerBlockadeData(new TblMultiplayerBlockade(worldIDGet, blockadeDataEncrypted));

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void updateMultiplayerGameData(){

        // The action check runs before saving, so the stored row includes any status changes it
        // makes.
        checkIfDidGameAction();

        // Update Data...
        db.updateMultiplayerGamesData(new TblMultiplayerGames(gameWorldID, gamePlayerID1, playerStatus1, gamePlayerID2, playerStatus2,
                gamePlayerID3, playerStatus3, gamePlayerID4, playerStatus4, gamePlayerID5, playerStatus5, gamePlayerID6, playerStatus6,
                gamePlayerID7, playerStatus7, playersPlaying, playerTurn, gameTurnNumber, gameTurnTime, gamePlayTime, gameData));
    }
}
