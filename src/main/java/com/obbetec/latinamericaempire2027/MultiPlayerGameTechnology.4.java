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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.Economy;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;

import java.io.File;
import java.io.FileOutputStream;

public class MultiPlayerGameTechnology extends Activity {

    private Context mContext;
    private Activity mActivity;
    private Integer worldIDGet;
    private ImageView mainLeaderImage;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Integer networkConnectivity;
    private Integer sound;
    private Integer langID;

    private String animationImage;
    private Integer animationSound;
    private WebView GifView;

    private Integer ScreenSize;
    private Integer ScreenDensity;
    private Integer ScreenWidth;
    private Integer ScreenHeight;
    private Integer dimensionInDpLeader;
    private Integer leaderImageSize;

    //Player Playing
    private Integer playingPlayer;
    private Integer PlayerIDX;
    private Integer MoneyX;

    //Relations
    private Integer RelationsWithUSAX;
    private Integer RelationsWithEuropeX;
    private Integer RelationsWithRussiaX;
    private Integer RelationsWithChinaX;
    private Integer RelationsWithJapanX;

    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    private void showImproveInternationalRelationsScreen(int ActionBar) {

        //Local var
        int TopMargin = 85;
        int ButtonSize = 20;
        int TopText = 16;
        int TopTitleSize = 20;
        int CountryNameSize = 12;
        int TdWidthPercet = 30;

        // A missing or non-positive langID leaves the current locale unchanged. That locale must
        // be set before setContentView so the new layout picks up its strings.
        if(langID != null && langID >= 1) {
        Languages.updateLanguage(mContext, langID); }

        //Switch layout
        setContentView(R.layout.game_multi_technology_improve_relations);
        // Full-screen mode is reapplied after each layout switch.
        fullScreenCall();

        //Set different sizes for top bar objects
        if (ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) {
            TopText = 16; ButtonSize = 20; TopMargin = 25; TopTitleSize = 20; }
        else if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {
            TopText = 16; ButtonSize = 20; TopMargin = 30; TopTitleSize = 20; }
        else if ((ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) ||
                (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2))) {
            TopText = 16; ButtonSize = 20; TopMargin = 40; TopTitleSize = 20; }
        else if ((ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2))) {
            TopText = 16; ButtonSize = 20; TopMargin = 60; TopTitleSize = 20; }
        else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8)
                && (ScreenSize == 1 || ScreenSize == 2)) {
            TopText = 16; ButtonSize = 25; TopMargin = 100; TopTitleSize = 24; CountryNameSize = 14; }
        else if ((ScreenSize == 1)) {
            TopText = 16; ButtonSize = 20; TopMargin = 35; TopTitleSize = 20; }
        else if ((ScreenSize == 2)) {
            TopText = 16; ButtonSize = 20; TopMargin = 65; TopTitleSize = 20; }
        //Special for large devices
        else if ((ScreenDensity == 1 && (ScreenSize == 3))) {
            TopText = 20; ButtonSize = 30; TopMargin = 60; TopTitleSize = 24; CountryNameSize = 16; leaderImageSize = 70; }
        else if ((ScreenDensity == 2 && (ScreenSize == 3))) {
            TopText = 20; ButtonSize = 30; TopMargin = 60; TopTitleSize = 24; CountryNameSize = 17; leaderImageSize = 75; }
        else if ((ScreenDensity == 3 && (ScreenSize == 3))) {
            TopText = 20; ButtonSize = 30; TopMargin = 60; TopTitleSize = 24; CountryNameSize = 17; leaderImageSize = 75; }
        else if ((ScreenDensity == 4 && (ScreenSize == 3))) {
            TopText = 20; ButtonSize = 30; TopMargin = 60; TopTitleSize = 28; CountryNameSize = 18; leaderImageSize = 75; }
        else if ((ScreenDensity == 5 && (ScreenSize == 3))) {
            TopText = 20; ButtonSize = 30; TopMargin = 85; TopTitleSize = 28; CountryNameSize = 18; leaderImageSize = 85; }
        else if ((ScreenSize == 3)) {
            TopText = 20; ButtonSize = 30; TopMargin = 60; TopTitleSize = 24; CountryNameSize = 17; leaderImageSize = 75; }
        //Special for xLarge devices
        else if ((ScreenSize == 4)) {
            TopText = 24; ButtonSize = 35; TopMargin = 85; TopTitleSize = 30; CountryNameSize = 20; leaderImageSize = 85; }
        else {
            // Any unmatched size or density falls back to the same values as a plain ScreenSize 1.
            TopText = 16; ButtonSize = 20; TopMargin = 35; TopTitleSize = 20; }

        //Set special Toplist images
        if (ScreenSize == 3 || ScreenSize == 4) {
            // leaderImageSize is assigned only in the ScreenSize 3 and 4 branches, so this
            // conversion must stay behind the same guard. On other sizes the field may still be
            // unset.
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
        }

        //Get Player Country type
        getCountryDataByIDX(worldIDGet, playingPlayer);

        //Player Leader top image
        mainLeaderImage = this.findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));

        //Set speciel Icons top MainLeaderImage
        if (ScreenSize == 3 || ScreenSize == 4) {
            // These resize steps rely on dimensionInDpLeader from the guarded conversion above, so
            // both blocks must keep the same ScreenSize test.
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();

            //Set speciel TechTopImage
            ImageView mainTechImage = this.findViewById(R.id.imageTechTop);
            mainTechImage.getLayoutParams().height = dimensionInDpLeader;
            mainTechImage.getLayoutParams().width = dimensionInDpLeader;
            mainTechImage.requestLayout();
        }

        //Player money
        TextView userMoney = findViewById(R.id.wMoney);
        userMoney.setText(getResources().getString(R.string._money) + ": $" + Functions.getFormatedAmount(MoneyX) + " " + getResources().getString(R.string._million));
        userMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, TopText);

        //Player name top title size
        TextView userName = findViewById(R.id.Title);
        userName.setTextSize(TypedValue.COMPLEX_UNIT_SP, TopTitleSize);

        //Set countries/player money top bar layout
        TableRow MoneyMap_Row = findViewById(R.id.rowMoneyTop);
        MoneyMap_Row.setPadding(0, TopMargin, 0, 0);

        //Set money image in top bar
        ImageView MoneyMap_Image = findViewById(R.id.imageMoneyTop);
        // TopMargin is reused here as a pixel size. The dp ButtonSize is converted for the current
        // density, so 20 dp at density 3.0 gives 60 px. The top padding has already been applied,
        // so the earlier value is no longer needed.
        TopMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ButtonSize, getResources().getDisplayMetrics());
        MoneyMap_Image.getLayoutParams().height = TopMargin;
        MoneyMap_Image.getLayoutParams().width = TopMargin;
        MoneyMap_Image.requestLayout();

        //Make Layout and Textviews improved international relations money
        TableLayout improvedRelationTable = this.findViewById(R.id.improvedRelationsTable);
        LinearLayout animationInternationalLayout = findViewById(R.id.tLinearActionShow);
        TextView improvedRelationsWith = findViewById(R.id.tImproveRelationsWith);
        improvedRelationsWith.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);

        // An ActionBar of 51 or more names a country and switches the screen to the animation
        // view. Lower values show the question text and the selectable table.
        if (ActionBar >= 51) {
            improvedRelationsWith.setText(getResources().getString(R.string._relations_news_op3) + " " +
                    MultiplayerMap.CountryText(mContext, ActionBar));
        } else {
            improvedRelationsWith.setText(getResources().getString(R.string._GAMEDETX149) + "?");
        }

        //Make Textviews improved international relations text and levels
        TextView tlevlWithUSA = findViewById(R.id.tlevlWithUSA);
        tlevlWithUSA.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tlevlWithUSA.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithUSAX));
        TextView tlevlWithRussia = findViewById(R.id.tlevlWithRussia);
        tlevlWithRussia.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tlevlWithRussia.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithRussiaX));
        TextView tlevlWithEurope = findViewById(R.id.tlevlWithEurope);
        tlevlWithEurope.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tlevlWithEurope.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithEuropeX));
        TextView tlevlWithChina = findViewById(R.id.tlevlWithChina);
        tlevlWithChina.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tlevlWithChina.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithChinaX));
        TextView tlevlWithJapan = findViewById(R.id.tlevlWithJapan);
        tlevlWithJapan.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tlevlWithJapan.setText(Economy.EconomyTradeLevelText(mContext, RelationsWithJapanX));
        TextView tTextWithUSA = findViewById(R.id.tTextUSA);
        tTextWithUSA.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        // Integer division runs before the multiply, so the width snaps down to whole hundredths
        // of the screen. For example, 1080 / 100 = 10, and 10 * 30 = 300 px rather than 324.
        tTextWithUSA.setWidth(Math.round(((ScreenWidth / 100) * TdWidthPercet)));
        TextView tTextWithRussia = findViewById(R.id.tTextRussia);
        tTextWithRussia.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tTextWithRussia.setWidth(Math.round(((ScreenWidth / 100) * TdWidthPercet)));
        TextView tTextWithEurope = findViewById(R.id.tTextEurope);
        tTextWithEurope.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tTextWithEurope.setWidth(Math.round(((ScreenWidth / 100) * TdWidthPercet)));
        TextView tTextWithChina = findViewById(R.id.tTextChina);
        tTextWithChina.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tTextWithChina.setWidth(Math.round(((ScreenWidth / 100) * TdWidthPercet)));
        TextView tTextWithJapan = findViewById(R.id.tTextJapan);
        tTextWithJapan.setTextSize(TypedValue.COMPLEX_UNIT_SP, CountryNameSize);
        tTextWithJapan.setWidth(Math.round(((ScreenWidth / 100) * TdWidthPercet)));

        //Make ImageViews improved international relations
        ImageView improvedRelationsWithUSA = findViewById(R.id.tImageUSA);
        // A relation level of 10 or more makes the image not clickable. Any level below 10 keeps
        // it selectable.
        if(RelationsWithUSAX < 10) { improvedRelationsWithUSA.setClickable(true); }
        else { improvedRelationsWithUSA.setClickable(false); }
        ImageView improvedRelationsWithRussia = findViewById(R.id.tImageRussia);
        if(RelationsWithRussiaX < 10) { improvedRelationsWithRussia.setClickable(true); }
        else { improvedRelationsWithRussia.setClickable(false); }
        ImageView improvedRelationsWithEurope = findViewById(R.id.tImageEurope);
        if(RelationsWithEuropeX < 10) { improvedRelationsWithEurope.setClickable(true); }
        else { improvedRelationsWithEurope.setClickable(false); }
        ImageView improvedRelationsWithChina = findViewById(R.id.tImageChina);
        if(RelationsWithChinaX < 10) { improvedRelationsWithChina.setClickable(true); }
        else { improvedRelationsWithChina.setClickable(false); }
        ImageView improvedRelationsWithJapan = findViewById(R.id.tImageJapan);
        if(RelationsWithJapanX < 10) { improvedRelationsWithJapan.setClickable(true); }
        else { improvedRelationsWithJapan.setClickable(false); }

        //Check if has action or no action and present international relations screen
        if (ActionBar >= 51) {
            animationInternationalLayout.setVisibility(View.VISIBLE);
            improvedRelationTable.setVisibility(View.GONE);

            //Get diplomacy sound ID
            animationSound = Sound.GetDiplomacySound(4, 11, 0);

            //Pick animation size by screen
            if ((ScreenSize != 4) &&
                    ((ScreenWidth >= 800 && ScreenWidth < 1440) ||
                    (ScreenHeight > 1000 && ScreenHeight < 1280) || (ScreenSize == 2))) {
                animationImage = Animations.GetDiplomacyOP_Medium(11, 0, 0);
            } else if ((ScreenWidth < 1440) && (ScreenSize < 3)) {
                animationImage = Animations.GetDiplomacyOP_Small(11, 0, 0);
            } else {
                animationImage = Animations.GetDiplomacyOP_Large(11, 0, 0);
            }

            //Animations
            GifView = null;
            GifView = new WebView(this);
            GifView.getSettings().setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From Android P on, the view renders in a software layer for the animated
                // content.
                GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            GifView.loadUrl(animationImage);
            int viewWidth;
            // Both sides are scaled by 160/320, which is half the screen. For example, 1080 x 1920
            // gives a 540 x 960 view.
            viewWidth = (ScreenWidth * 160) / 320;
            int viewHeight;
            viewHeight = (ScreenHeight * 160) / 320;
            animationInternationalLayout.addView(GifView, viewWidth, viewHeight);

            //Play News Diplomacy Music
            startSound(4, animationSound, 0);

            // Analytics are sent only when networkConnectivity is above zero, and it must not be
            // null here.
            if (networkConnectivity > 0) {
                mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-International Relations", null);
            }
        }

  }

    /**
     * Any sound already playing is released first. Settings are then reloaded, so the sound field
     * reflects what is saved at the moment of playing.
     */
    private void startSound(final int soundlaunch, final int sound_number, final int OPNumber) {

        String fileToUse;
        releaseSound();

        //Check if user had any settings saved
        getTblSettingsData();

        //Start correct sound by sound fx
        if ((sound == 1) && (soundlaunch > 0) && (soundlaunch <= 4)) {

            if (soundlaunch == 1) { //SPY
                fileToUse = Sound.getSpySoundByOP(sound_number);
            } else if (soundlaunch == 2) { //WAR
                fileToUse = Sound.GetWarSoundByOP(sound_number, OPNumber);
            } else if (soundlaunch == 3) { //OTHERS
                fileToUse = Sound.GetOthersSoundByOP(sound_number);
            } else if (soundlaunch == 4) { //RELATIONS
                fileToUse = Sound.GetRelationsSoundByOP(sound_number);
            } else {
                fileToUse = Sound.GetOthersSoundByOP(100);
            }

            //--START SOUND THREAD--
            if (fileToUse != null) {
                final String fileToPlay = fileToUse;
                // Playback runs on its own thread so loading the sound does not block the UI
                // thread that is building this screen.
                new Thread() {
                    @Override
                    public void run() {
                        switch (soundlaunch) {
                            case 1:
                                if (fileToPlay != null) { playSound(fileToPlay, 0); }
                                break;
                            case 2:
                                if (fileToPlay != null) { playSound(fileToPlay, 0); }
                                break;
                            case 3:
                                if (fileToPlay != null) { playSound(fileToPlay, 0); }
                                break;
                            case 4:
                                if (fileToPlay != null) { playSound(fileToPlay, 0); }
                                break;
                            default:
                                break;
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * The screenshot is saved as a JPEG at quality 100 in the root of external storage and then
     * passed to shareImage. Any failure along the way is only logged.
     */
    private void takeScreenshot(Context context, int shareChooser){

        try {
            // Generates a random number for the file name
            int fName = Functions.generateNum(1000, 1);
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + "LAEScreen" + fName + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().findViewById(android.R.id.content).getRootView();
            // The drawing cache is turned on just long enough to copy it into a new Bitmap. The
            // copy stays valid after the cache is turned off again.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            // The stream is flushed and closed before sharing so the file is complete when
            // shareImage reads it. An exception before close leaves the stream open.
            outputStream.flush();
            outputStream.close();
            Log.d("GameTechnologyActivity","takeScreenshot - imageFile: " + imageFile);
            shareImage(imageFile, context, shareChooser);

        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
        }
    }
}
