package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import b.f.d.a;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBlockade;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MCrypt;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.MultiplayerWar;
import com.obbetec.latinamericaempire2027.model.Sound;

import java.io.File;
import java.io.FileOutputStream;

public class MultiPlayerGameWar extends Activity {

    private static boolean disableWarButton;
    private FirebaseAnalytics mFirebaseAnalytics;
    Integer ScreenSize;
    private Integer dimensionInDpArmy, dimensionInDpButtons, InfoTextSize, PaddingTop, titleTextSize,
            warPeaceText, langID,
            networkConnectivity, sound;
    Integer worldIDGet, PlayerIDX, playingPlayer;
    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8,
            BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16,
            BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24,
            BlockadeCountry25, BlockadeCountry26, BlockadeCountry27, BlockadeCountry28;
    //Player army quantities
    private Integer ReservesX, TroopsX, APCsX, TanksX, RobotsX, ArtilleryX, AntiAirX, BallisticMissilesX, HelicoptersX, ShipsX, JetsX, SubmarinesX,
            AircraftCarriersX, AntiBallisticMissilesX;
    Integer selectedMission;
    private Integer targetCountry; //Country to attack

    //Shown war screen: attack = 13, ballistic = 14, ground attack = 15
    Integer screenShow;

    private Button select_warop_btn, select_target_btn, select_quantity_btn;

    final DatabaseHandler db;

    Activity mActivity;
    Context mContext;



    @SuppressLint("SetTextI18n")
    final void showWarScreen(final int warScreenType) {
        // Settings are reloaded first because the language, text sizes, padding and sound flags
        // used below all come from them.
        getTblSettingsData();
        //1) DEFAULT LOCALE TO VALUES folder
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext, langID);
        }

        // This fills the army quantity fields (ReservesX and the rest) that the size check and the
        // counters below read, so it must run before them.
        getCountryDataByIDX(worldIDGet, playingPlayer);

        // Any other type leaves screenShow at its previous value.
        if (warScreenType == 1) {
            //It's atk
            screenShow = 13;
        } else if (warScreenType == 2) {
            //It's ballistic war op
            screenShow = 14;
        } else if (warScreenType == 3) {
            //It's ground attack
            screenShow = 15;
        }
        // The layout must be set before any findViewById call, and fullScreenCall runs after it so
        // it applies to the new content view.
        setContentView(R.layout.game_multi_war_room);
        fullScreenCall();
        ImageView imgView = (ImageView) findViewById(R.id.imageViewTop);
        imgView.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));
        // The leader and border images are resized only for screen sizes 3 and 4; other sizes keep
        // the layout's own dimensions.
        if (ScreenSize == 3 || ScreenSize == 4) {
            imgView.getLayoutParams().height = dimensionInDpArmy;
            imgView.getLayoutParams().width = dimensionInDpArmy;
            imgView.requestLayout();

            ImageView imgStuff = (ImageView) findViewById(R.id.GoBorderWindow);
            imgStuff.getLayoutParams().height = dimensionInDpArmy;
            imgStuff.getLayoutParams().width =  dimensionInDpArmy;
            imgStuff.requestLayout();
        }
        TextView myTitleText = findViewById(R.id.Title);
        myTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        TableRow trTop = (TableRow) findViewById(R.id.rowTop);
        trTop.setPadding(0, PaddingTop, 0, 0);
        TableRow trTop2 = (TableRow) findViewById(R.id.rowCommit);
        // The commit row's top padding grows with the screen size index, e.g. size 3 gives 4
        // pixels.
        trTop2.setPadding(0, ScreenSize + 1, 0, 0);
        TextView myText = findViewById(R.id.warPeace);
        myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, warPeaceText);
        myText = findViewById(R.id.warCommitText);
        myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, warPeaceText);


        TableRow secondaryOption = findViewById(R.id.secondaryOption);
        ScrollView scrollView = findViewById(R.id.army_status);

        // The ballistic screen shows the secondary option row in place of the army list; every
        // other type shows the army list.
        if(warScreenType==2){
            secondaryOption.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }else{
            secondaryOption.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }

        //multiWar Section
        ImageView responseTrop = findViewById(R.id.select_warop_img);
        responseTrop.getLayoutParams().height = dimensionInDpButtons;
        responseTrop.getLayoutParams().width = dimensionInDpButtons;
        responseTrop.requestLayout();
        ImageView responseTrop2 = findViewById(R.id.ballistic_img);
        responseTrop2.getLayoutParams().height = dimensionInDpButtons;
        responseTrop2.getLayoutParams().width = dimensionInDpButtons;
        responseTrop2.requestLayout();

        ImageView target_warop_img = findViewById(R.id.target_warop_img);
        target_warop_img.getLayoutParams().height = dimensionInDpButtons;
        target_warop_img.getLayoutParams().width = dimensionInDpButtons;
        target_warop_img.requestLayout();

        ImageView borders_window_btn = findViewById(R.id.borders_window_btn);
        borders_window_btn.getLayoutParams().height = dimensionInDpButtons;
        borders_window_btn.getLayoutParams().width = dimensionInDpButtons;
        borders_window_btn.requestLayout();

        ImageView ballistic_window_btn = findViewById(R.id.ballistic_window_btn);
        ballistic_window_btn.getLayoutParams().height = dimensionInDpButtons;
        ballistic_window_btn.getLayoutParams().width = dimensionInDpButtons;
        ballistic_window_btn.requestLayout();


        //SELECT WARHEADTYPE
        TextView myText1 = findViewById(R.id.select_warop_txt);
        myText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_warop_btn = findViewById(R.id.select_warop_btn);
        select_warop_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_warop_btn.setMinimumHeight(0);
        select_warop_btn.setMinHeight(0);

        // disableWarButton is static, so its state is shared by every instance of this screen and
        // outlives a single activity.
        if (!disableWarButton) {
            select_warop_btn.setClickable(true);
        } else {
            select_warop_btn.setClickable(false);
        }
        // A positive mission ID shows that mission's name; 0 or less shows the generic select
        // prompt. A null value would throw on unboxing.
        if (selectedMission > 0) {
            select_warop_btn.setText(MultiplayerWar.warOperationType(mContext, selectedMission));
        } else {
            select_warop_btn.setText(getResources().getString(R.string._select));
        }

        //SELECT TARGET
        TextView myText2 = findViewById(R.id.select_target_txt);
        myText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_target_btn = findViewById(R.id.select_target_btn);
        select_target_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_target_btn.setMinimumHeight(0);
        select_target_btn.setMinHeight(0);
        if (!disableWarButton) {
            select_target_btn.setClickable(true);
        } else {
            select_target_btn.setClickable(false);
        }
        // A positive target shows the country name; 0 or less shows the placeholder text.
        if (targetCountry > 0) {
            select_target_btn.setText(MultiplayerMap.CountryText(mContext, targetCountry));
        } else {
            select_target_btn.setText(getResources().getString(R.string._GAMEDETX209));
        }


        //Select QTY
        TextView myText3 = findViewById(R.id.select_quantity_txt);
        myText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_quantity_btn = findViewById(R.id.select_quantity_btn);
        select_quantity_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        select_quantity_btn.setMinimumHeight(0);
        select_quantity_btn.setMinHeight(0);
        if (!disableWarButton) {
            select_quantity_btn.setClickable(true);
        } else {
            select_quantity_btn.setClickable(false);
        }

        //ATTACK BUTTON
        Button attackBtn = findViewById(R.id.send_warop_btn);
        attackBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        attackBtn.setMinimumHeight(0);
        attackBtn.setMinHeight(0);
        if (!disableWarButton) {
            attackBtn.setClickable(true);
        } else {
            attackBtn.setClickable(false);
        }

        TextView bordersWindowTxt = findViewById(R.id.borders_window_txt);
        bordersWindowTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

        TextView ballisticWindowTxt = findViewById(R.id.ballistic_window_txt);
        ballisticWindowTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

        ImageView myQtyImage = (ImageView)findViewById(R.id.image_reserves);
        myQtyImage.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage.requestLayout();

        ImageView myQtyImage1 = (ImageView)findViewById(R.id.image_troops);
        myQtyImage1.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage1.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage1.requestLayout();

        ImageView myQtyImage2 = (ImageView)findViewById(R.id.image_apcs);
        myQtyImage2.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage2.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage2.requestLayout();

        ImageView myQtyImage3 = (ImageView)findViewById(R.id.image_tanks);
        myQtyImage3.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage3.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage3.requestLayout();

        ImageView myQtyImage4 = (ImageView)findViewById(R.id.image_robots);
        myQtyImage4.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage4.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage4.requestLayout();

        ImageView myQtyImage5 = (ImageView)findViewById(R.id.image_artillery);
        myQtyImage5.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage5.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage5.requestLayout();

        ImageView myQtyImage6 = (ImageView)findViewById(R.id.image_antiair);
        myQtyImage6.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage6.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage6.requestLayout();

        ImageView myQtyImage7 = (ImageView)findViewById(R.id.image_ballistic);
        myQtyImage7.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage7.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage7.requestLayout();

        ImageView myQtyImage8 = (ImageView)findViewById(R.id.image_helicopters);
        myQtyImage8.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage8.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage8.requestLayout();

        ImageView myQtyImage9 = (ImageView)findViewById(R.id.image_jets);
        myQtyImage9.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage9.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage9.requestLayout();

        ImageView myQtyImage10 = (ImageView)findViewById(R.id.image_ships);
        myQtyImage10.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage10.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage10.requestLayout();

        ImageView myQtyImage11 = (ImageView)findViewById(R.id.image_submarines);
        myQtyImage11.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage11.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage11.requestLayout();

        ImageView myQtyImage12 = (ImageView)findViewById(R.id.image_aircraftcarriers);
        myQtyImage12.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage12.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage12.requestLayout();

        ImageView myQtyImage13 = (ImageView)findViewById(R.id.image_antiballistic);
        myQtyImage13.getLayoutParams().height = dimensionInDpArmy;
        myQtyImage13.getLayoutParams().width =  dimensionInDpArmy;
        myQtyImage13.requestLayout();



        //Set text size depending of number of digits
        Integer textSizeIndex = 3;
        // The three checks must stay in this order: each smaller limit overrides the index set by
        // the one before. Only reserves, troops, tanks, APCs and artillery are checked, so other
        // large counts do not shrink the text.
        if(ReservesX < 100000000 &&
                TroopsX < 100000000 &&
                TanksX < 100000000 &&
                APCsX < 100000000 &&
                ArtilleryX < 100000000 ){

            textSizeIndex = 2;
        }
        if(ReservesX < 10000000 &&
                TroopsX < 10000000 &&
                TanksX < 10000000 &&
                APCsX < 10000000 &&
                ArtilleryX < 10000000 ){

            textSizeIndex = 1;
        }
        // For example, if the largest checked count is 5,000,000, the first two checks pass and
        // this one fails, so the index stays at 1.
        if(ReservesX < 1000000 &&
                TroopsX < 1000000 &&
                TanksX < 1000000 &&
                APCsX < 1000000 &&
                ArtilleryX < 1000000 ){

            textSizeIndex = 0;
        }
        Integer textResult = 0;
        // Index 0 keeps the base size; otherwise the size drops by one sp per index. With
        // InfoTextSize 14, index 1 gives 13 and index 3 gives 11.
        if(textSizeIndex == 0){
            textResult = InfoTextSize;
        }else {
            textResult = (InfoTextSize - textSizeIndex);
        }

        TextView myRes1 = (TextView)findViewById(R.id.txt_reserves_quantity);
        myRes1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes1.setText(String.valueOf(Functions.getFormatedAmount(ReservesX)));

        TextView myRes2 = (TextView)findViewById(R.id.txt_troops_quantity);
        myRes2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes2.setText(String.valueOf(Functions.getFormatedAmount(TroopsX)));

        TextView myRes3= (TextView)findViewById(R.id.txt_apcs_quantity);
        myRes3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes3.setText(String.valueOf(Functions.getFormatedAmount(APCsX)));

        TextView myRes4 = (TextView)findViewById(R.id.txt_tanks_quantity);
        myRes4.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes4.setText(String.valueOf(Functions.getFormatedAmount(TanksX)));

        TextView myRes5 = (TextView)findViewById(R.id.txt_robots_quantity);
        myRes5.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult);     //CURRENT DATA
        myRes5.setText(String.valueOf(Functions.getFormatedAmount(RobotsX)));

        TextView myRes6 = (TextView)findViewById(R.id.txt_artillery_quantity);
        myRes6.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes6.setText(String.valueOf(Functions.getFormatedAmount(ArtilleryX)));

        TextView myRes7 = (TextView)findViewById(R.id.txt_antiair_quantity);
        myRes7.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes7.setText(String.valueOf(Functions.getFormatedAmount(AntiAirX)));

        TextView myRes8 = (TextView)findViewById(R.id.txt_ballistic_quantity);
        myRes8.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes8.setText(String.valueOf(Functions.getFormatedAmount(BallisticMissilesX)));

        TextView myRes9 = (TextView)findViewById(R.id.txt_helicopters_quantity);
        myRes9.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes9.setText(String.valueOf(Functions.getFormatedAmount(HelicoptersX)));

        TextView myRes10 = (TextView)findViewById(R.id.txt_jets_quantity);
        myRes10.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes10.setText(String.valueOf(Functions.getFormatedAmount(JetsX)));

        TextView myRes11 = (TextView)findViewById(R.id.txt_ships_quantity);
        myRes11.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes11.setText(String.valueOf(Functions.getFormatedAmount(ShipsX)));

        TextView myRes12= (TextView)findViewById(R.id.txt_submarines_quantity);
        myRes12.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes12.setText(String.valueOf(Functions.getFormatedAmount(SubmarinesX)));

        TextView myRes13 = (TextView)findViewById(R.id.txt_aircraftcarriers_quantity);
        myRes13.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult );     //CURRENT DATA
        myRes13.setText(String.valueOf(Functions.getFormatedAmount(AircraftCarriersX)));

        TextView myRes14 = (TextView)findViewById(R.id.txt_antiballistic_quantity);
        myRes14.setTextSize(TypedValue.COMPLEX_UNIT_SP, textResult);     //CURRENT DATA
        myRes14.setText(String.valueOf(Functions.getFormatedAmount(AntiBallisticMissilesX)));



        // War operation, relation and border data are loaded after the layout is built, so these
        // calls can use the views set up above.
        getWarOPData(worldIDGet, PlayerIDX);
        getPlayerRelationDataX(worldIDGet, PlayerIDX);
        getBordersData(worldIDGet, PlayerIDX);



        //MULTI WAR ONLY
        if (warScreenType == 2) {
            //BALLISTIC ATTACK
            myTitleText.setText(getResources().getString(R.string._game_instructions289));
            // The ballistic screen reuses the shared layout by swapping the title, images and
            // button texts set here.
            ballistic_window_btn.setImageDrawable(a.c(mContext, R.drawable.war103));
            ballisticWindowTxt.setText(getResources().getString(R.string._attack_window));
            myText1.setText(getResources().getString(R.string._warhead_type));
            responseTrop.setImageDrawable(a.c(mContext, R.drawable.war5));
            attackBtn.setText(getResources().getString(R.string._launch_missiles));
            // Clickability is set again here, matching the same disableWarButton rule as the first
            // pass.
            if (!disableWarButton) {
                attackBtn.setClickable(true);
            } else {
                attackBtn.setClickable(false);
            }
        }else if (warScreenType == 3) {
            //GROUND ATTACK
            myTitleText.setText(getResources().getString(R.string._GAMEDETX287));
            // The ground attack screen changes the border window image and text instead of the
            // ballistic ones.
            borders_window_btn.setImageDrawable(a.c(mContext, R.drawable.war103));
            bordersWindowTxt.setText(getResources().getString(R.string._attack_window));
            myText1.setText(getResources().getString(R.string._send) + ":");
            responseTrop.setImageDrawable(a.c(mContext, R.drawable.war102));
            attackBtn.setText(getResources().getString(R.string._GAMEDETX323));
        }

        // Sound is started last, once the screen is fully set up.
        startSound(3, 10, 0);
        //GOOGLE ANALYTICS
        if(networkConnectivity > 0){
            //Setting the screen for google Analytics
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-War Room", null /* class override */);
        }
    }




    //AUDIO BONUS   ***************************
    private void startSound(final int myAudioSource, final int myAudioTypeOP, final int myExtraVariable){
        //in case any media is beaing played
        releaseSound();
        // Settings are reread so a sound toggle changed since the screen opened is respected.
        getTblSettingsData();
        // Playback needs sound set to 1 and a source from 1 to 4; anything else plays nothing.
        if(sound == 1 && (myAudioSource > 0 && myAudioSource <= 4)){
            //1) VALIDATE AUDIO FILES
            String fileToUse = null;
            if(myAudioSource == 1){
                //Spy menus
                fileToUse = Sound.getSpySoundByOP(myAudioTypeOP);
            }else if(myAudioSource == 2){
                //War sounds
                fileToUse = Sound.GetWarSoundByOP(myAudioTypeOP, myExtraVariable);
            }else if(myAudioSource == 3){
                //Buy New Items + generics + game menus
                fileToUse = Sound.GetOthersSoundByOP(myAudioTypeOP);
            }else if(myAudioSource == 4){
                //Relations states
                fileToUse = Sound.GetRelationsSoundByOP(myAudioTypeOP);
            }else{
                //If a source is wrong, get generic audio
                fileToUse = Sound.GetOthersSoundByOP(100);
            }

            // A null file name means there is no clip for that operation, so nothing is played.
            if(fileToUse != null){
                //2) START AUDIO
                final String fileReturn = fileToUse;
                // Playback runs on a new thread so loading the clip does not block the UI thread.
                // The file name is copied to a final local so the thread can use it.
                new Thread() {
                    public void run() {
                        switch (myAudioSource) {
                            case 1: //Spy menus
                                playSound(fileReturn, 0);
                                break;
                            case 2: //War sounds
                                playSound(fileReturn, 0);
                                break;
                            case 3: //Buy New Items + generics + game menus
                                playSound(fileReturn, 0);
                                break;
                            case 4: //Relations states
                                playSound(fileReturn, 0);
                                break;
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * This saves a JPEG of the whole window to external storage and then passes the file on to be
     * shared.
     */
    private void takeScreenshot(Context context, int actionRequired) {
        try {
            // image naming and path  to include sd card  appending name you choose for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/LAEScreen" + Functions.generateNum(1000, 1) + ".jpg";

            // create bitmap screen capture
            View v1 = findViewById(android.R.id.content).getRootView();
            // The drawing cache is enabled only long enough to copy it into a new bitmap, then
            // disabled so the cache can be released.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // Quality 100 keeps the most detail but makes the largest file.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            Log.d("MultiPlayerGameWar", "takeScreenshot - imageFile: " + imageFile);
            shareImage(imageFile, context, actionRequired);
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            e.printStackTrace();
        }
    }

    /**
     * This saves the 28 blockade values, in country order, as one encrypted row for the current
     * world.
     */
    private void updateBlockadeData() {
        //1) ENCRYPT DATA -> Replace into THE DB
        String[] srtVal = new String[]{
                String.valueOf(BlockadeCountry1),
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
                String.valueOf(0)};

        // The array is joined into a single string so it can be encrypted as one value.
        String	confirmList = Functions.convertArrayToString(srtVal);
        MCrypt mcrypt = new MCrypt();
        try {
            /* Encrypt */
            String encrypted = MCrypt.bytesToHex( mcrypt.encrypt(confirmList) );

            // Updating row. BLOCKADE
            db.updateMultiplayerBlockadeData(new TblMultiplayerBlockade(worldIDGet, encrypted));
        } catch (Exception e) {
            // If encryption or the update fails, the error is only logged and the stored blockade
            // row stays unchanged.
            e.printStackTrace();
        }
    }
}
