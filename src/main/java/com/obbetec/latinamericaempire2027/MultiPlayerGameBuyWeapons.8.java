package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import b.f.d.a;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerGames;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Sound;
import com.obbetec.latinamericaempire2027.model.Weapons;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Multiplayer weapons market screen. It lists the five supplier rows (IDs 51 to 55), hides the
 * player's own row, and enables buying only where relations are between 5 and 10.
 */
public class MultiPlayerGameBuyWeapons extends Activity {

    private FirebaseAnalytics mFirebaseAnalytics;
    Activity mActivity;
    Context mContext;
    private Integer langID;
    private Integer worldIDGet;
    private Integer playingPlayer;
    private Integer networkConnectivity;
    Integer PlayerIDX, MoneyX;
    private Integer RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX, RelationsWithJapanX;
    private Integer titleTextSize;
    private Integer InfoTextSize;
    Integer ScreenSize, ScreenWidth;
    private Integer dimensionInDpLeader;
    private Integer dimensionInDpMoney;
    private ImageView mainLeaderImage;

    //For the multiplayer game data
    private Integer gameWorldID, gamePlayerID1, gamePlayerID2, gamePlayerID3, gamePlayerID4, gamePlayerID5, gamePlayerID6, gamePlayerID7;
    private Integer playersPlaying, playerTurn, gameTurnNumber, gameTurnTime, gamePlayTime;
    private Integer playerStatus1, playerStatus2, playerStatus3, playerStatus4, playerStatus5, playerStatus6, playerStatus7;
    private String gameData;
    /**
     * The database handler is final, so it is set once, when the object is constructed.
     */
    private final DatabaseHandler db;
    //-----------------

    private Integer sound;

    private Integer moneyText, moneyImageSize, moneyPaddingTop, dimensionInDpmoneyBuy;

    @SuppressLint("SetTextI18n")
    private void showWeaponsMarketScreen() {
        /* First get any possible settings */
        getTblSettingsData();
        if (langID != null) {
            if (langID >= 1) {
                Languages.updateLanguage(mContext, langID);    //Update Content Language
            }
        }
        setContentView(R.layout.game_multi_buyweapons_market);
        fullScreenCall();

        // Both loaders must run after setContentView and before any row is built, because the rows
        // below read PlayerIDX, MoneyX and the five relation fields they fill in.
        getCountryDataByIDX(worldIDGet, playingPlayer);
        getPlayerRelationDataX(worldIDGet, playingPlayer);

        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));
        // Only ScreenSize 3 and 4 resize. Other sizes keep the dimensions from the layout, and
        // dimensionInDpLeader is used only inside this branch.
        if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();
        }
        ImageView iv29 = findViewById(R.id.imageBackMainArms);
        if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
            iv29.getLayoutParams().height = dimensionInDpLeader;
            iv29.getLayoutParams().width = dimensionInDpLeader;
            iv29.requestLayout();
        }
        TextView tv29 = findViewById(R.id.Title);
        tv29.setText(getResources().getString(R.string._GAMEDETX590));
        tv29.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        //---
        TableRow trMoneyTop = findViewById(R.id.rowMoneyTop);//Money Row
        trMoneyTop.setPadding(0, moneyPaddingTop, 0, 0);
        TextView tvMoneyTop = findViewById(R.id.wMoney);
        tvMoneyTop.setText(getResources().getString(R.string._money) + ": $" + Functions.getFormatedAmount(MoneyX) + " " + getResources().getString(R.string._million));
        tvMoneyTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, moneyText);

        ImageView ivMoneyTop = findViewById(R.id.imageMoneyTop);//Top Money Small Dollar Icon
        // Converts the dp value to pixels for this display. For example, 20 dp on a 3.0 density
        // screen becomes 60 px.
        dimensionInDpMoney = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, moneyImageSize, this.getResources().getDisplayMetrics());
        ivMoneyTop.getLayoutParams().height = dimensionInDpMoney;//Enlarge the image
        ivMoneyTop.getLayoutParams().width = dimensionInDpMoney;
        ivMoneyTop.requestLayout();
        //---------------
        //Country #51 USA Row
        TableRow trCountry51 = findViewById(R.id.tableRow_countryID51);
        // The player's own supplier row is hidden so a country can't buy from itself. PlayerIDX
        // must be set by getCountryDataByIDX first; a null would throw on unboxing.
        if (PlayerIDX == 51) {
            trCountry51.setVisibility(View.GONE);
        } else {
            trCountry51.setVisibility(View.VISIBLE);
            TextView tvCountry51 = findViewById(R.id.txt_countryID51);
            tvCountry51.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            //Country Image
            ImageView imgCountry51 = findViewById(R.id.img_countryID51);
            // Relations must already be loaded by getPlayerRelationDataX above. These are Integer
            // fields, so a null would throw when unboxed for the comparison. Only values 5 to 10
            // enable the supplier; 4 and below, and anything above 10, leave it disabled.
            if ((RelationsWithUSAX > 4) && (RelationsWithUSAX <= 10)) {//Only suppliers with relations above 4
                imgCountry51.setClickable(true);
            } else {
                imgCountry51.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
                imgCountry51.getLayoutParams().height = dimensionInDpLeader;
                imgCountry51.getLayoutParams().width = dimensionInDpLeader;
                imgCountry51.requestLayout();

                ImageView imgCountry51buy = findViewById(R.id.buy_weapons_btn_countryID51);
                imgCountry51buy.getLayoutParams().height = dimensionInDpmoneyBuy;
                imgCountry51buy.getLayoutParams().width = dimensionInDpmoneyBuy;
                imgCountry51buy.requestLayout();
            }
            TextView tvRelations51 = findViewById(R.id.relations_txt_countryID51);
            tvRelations51.setText(Weapons.SupplierText(mContext, RelationsWithUSAX));
            // Integer division runs before the multiply, so the width moves in whole hundreds of
            // pixels: a ScreenWidth of 1080 gives 1080 / 100 = 10, then 10 * 60 = 600, not 648.
            // Math.round receives an int here, so it changes nothing.
            tvRelations51.setWidth(Math.round(ScreenWidth / 100 * 60));
            tvRelations51.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            ImageView imgCountryBuy51 = findViewById(R.id.buy_weapons_btn_countryID51);
            // This is the same 5 to 10 range as the flag image, so the flag and the buy button are
            // enabled or disabled together. A disabled button also gets its icon replaced, so a
            // change to one range should be made in both checks.
            if ((RelationsWithUSAX > 4) && (RelationsWithUSAX <= 10)) {//Only suppliers with relations above 4
                imgCountryBuy51.setClickable(true);
            } else {
                imgCountryBuy51.setClickable(false);
                // The icon is swapped only when the button is disabled. Nothing here restores the
                // original icon, so the layout is relied on to provide the enabled look.
                imgCountryBuy51.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
        }
        //---------------
        //Country #52 Russia Row
        TableRow trCountry52 = findViewById(R.id.tableRow_countryID52);
        if (PlayerIDX == 52) {
            trCountry52.setVisibility(View.GONE);
        } else {
            trCountry52.setVisibility(View.VISIBLE);
            TextView tvCountry52 = findViewById(R.id.txt_countryID52);
            tvCountry52.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            //Country Image
            ImageView imgCountry52 = findViewById(R.id.img_countryID52);
            if ((RelationsWithRussiaX > 4) && (RelationsWithRussiaX <= 10)) {
                imgCountry52.setClickable(true);
            } else {
                imgCountry52.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
                imgCountry52.getLayoutParams().height = dimensionInDpLeader;
                imgCountry52.getLayoutParams().width = dimensionInDpLeader;
                imgCountry52.requestLayout();

                ImageView imgCountry52buy = findViewById(R.id.buy_weapons_btn_countryID52);
                imgCountry52buy.getLayoutParams().height = dimensionInDpmoneyBuy;
                imgCountry52buy.getLayoutParams().width = dimensionInDpmoneyBuy;
                imgCountry52buy.requestLayout();
            }
            TextView tvRelations52 = findViewById(R.id.relations_txt_countryID52);
            tvRelations52.setText(Weapons.SupplierText(mContext, RelationsWithRussiaX));
            tvRelations52.setWidth(Math.round(ScreenWidth / 100 * 60));
            tvRelations52.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            ImageView imgCountryBuy52 = findViewById(R.id.buy_weapons_btn_countryID52);
            if ((RelationsWithRussiaX > 4) && (RelationsWithRussiaX <= 10)) {//Only suppliers with relations above 4
                imgCountryBuy52.setClickable(true);
            } else {
                imgCountryBuy52.setClickable(false);
                imgCountryBuy52.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
        }
        //---------------
        //Country #53 Europe Row
        TableRow trCountry53 = findViewById(R.id.tableRow_countryID53);
        if (PlayerIDX == 53) {
            trCountry53.setVisibility(View.GONE);
        } else {
            trCountry53.setVisibility(View.VISIBLE);
            TextView tvCountry53 = findViewById(R.id.txt_countryID53);
            tvCountry53.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            //Country Image
            ImageView imgCountry53 = findViewById(R.id.img_countryID53);
            if ((RelationsWithEuropeX > 4) && (RelationsWithEuropeX <= 10)) {
                imgCountry53.setClickable(true);
            } else {
                imgCountry53.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
                imgCountry53.getLayoutParams().height = dimensionInDpLeader;
                imgCountry53.getLayoutParams().width = dimensionInDpLeader;
                imgCountry53.requestLayout();

                ImageView imgCountry53buy = findViewById(R.id.buy_weapons_btn_countryID53);
                imgCountry53buy.getLayoutParams().height = dimensionInDpmoneyBuy;
                imgCountry53buy.getLayoutParams().width = dimensionInDpmoneyBuy;
                imgCountry53buy.requestLayout();
            }
            TextView tvRelations53 = findViewById(R.id.relations_txt_countryID53);
            tvRelations53.setText(Weapons.SupplierText(mContext, RelationsWithEuropeX));
            tvRelations53.setWidth(Math.round(ScreenWidth / 100 * 60));
            tvRelations53.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            ImageView imgCountryBuy53 = findViewById(R.id.buy_weapons_btn_countryID53);
            if ((RelationsWithEuropeX > 4) && (RelationsWithEuropeX <= 10)) {//Only suppliers with relations above 4
                imgCountryBuy53.setClickable(true);
            } else {
                imgCountryBuy53.setClickable(false);
                imgCountryBuy53.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
        }
        //---------------
        //Country #54 China Row
        TableRow trCountry54 = findViewById(R.id.tableRow_countryID54);
        if (PlayerIDX == 54) {
            trCountry54.setVisibility(View.GONE);
        } else {
            trCountry54.setVisibility(View.VISIBLE);
            TextView tvCountry54 = findViewById(R.id.txt_countryID54);
            tvCountry54.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            //Country Image
            ImageView imgCountry54 = findViewById(R.id.img_countryID54);
            if ((RelationsWithChinaX > 4) && (RelationsWithChinaX <= 10)) {
                imgCountry54.setClickable(true);
            } else {
                imgCountry54.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
                imgCountry54.getLayoutParams().height = dimensionInDpLeader;
                imgCountry54.getLayoutParams().width = dimensionInDpLeader;
                imgCountry54.requestLayout();

                ImageView imgCountry54buy = findViewById(R.id.buy_weapons_btn_countryID54);
                imgCountry54buy.getLayoutParams().height = dimensionInDpmoneyBuy;
                imgCountry54buy.getLayoutParams().width = dimensionInDpmoneyBuy;
                imgCountry54buy.requestLayout();
            }
            TextView tvRelations54 = findViewById(R.id.relations_txt_countryID54);
            tvRelations54.setText(Weapons.SupplierText(mContext, RelationsWithChinaX));
            tvRelations54.setWidth(Math.round(ScreenWidth / 100 * 60));
            tvRelations54.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            ImageView imgCountryBuy54 = findViewById(R.id.buy_weapons_btn_countryID54);
            if ((RelationsWithChinaX > 4) && (RelationsWithChinaX <= 10)) {//Only suppliers with relations above 4
                imgCountryBuy54.setClickable(true);
            } else {
                imgCountryBuy54.setClickable(false);
                imgCountryBuy54.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
        }
        //---------------
        //Country #55 Japan Row
        TableRow trCountry55 = findViewById(R.id.tableRow_countryID55);
        if (PlayerIDX == 55) {
            trCountry55.setVisibility(View.GONE);
        } else {
            trCountry55.setVisibility(View.VISIBLE);
            TextView tvCountry55 = findViewById(R.id.txt_countryID55);
            tvCountry55.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            //Country Image
            ImageView imgCountry55 = findViewById(R.id.img_countryID55);
            if ((RelationsWithJapanX > 4) && (RelationsWithJapanX <= 10)) {
                imgCountry55.setClickable(true);
            } else {
                imgCountry55.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {//enlarge flags according to device w
                imgCountry55.getLayoutParams().height = dimensionInDpLeader;
                imgCountry55.getLayoutParams().width = dimensionInDpLeader;
                imgCountry55.requestLayout();

                ImageView imgCountry55buy = findViewById(R.id.buy_weapons_btn_countryID55);
                imgCountry55buy.getLayoutParams().height = dimensionInDpmoneyBuy;
                imgCountry55buy.getLayoutParams().width = dimensionInDpmoneyBuy;
                imgCountry55buy.requestLayout();
            }
            TextView tvRelations55 = findViewById(R.id.relations_txt_countryID55);
            tvRelations55.setText(Weapons.SupplierText(mContext, RelationsWithJapanX));
            tvRelations55.setWidth(Math.round(ScreenWidth / 100 * 60));
            tvRelations55.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            ImageView imgCountryBuy55 = findViewById(R.id.buy_weapons_btn_countryID55);
            if ((RelationsWithJapanX > 4) && (RelationsWithJapanX <= 10)) {//Only suppliers with relations above 4
                imgCountryBuy55.setClickable(true);
            } else {
                imgCountryBuy55.setClickable(false);
                imgCountryBuy55.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
        }

        //Analytics
        if (networkConnectivity > 0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Buy Weapons Market", null);
        }

    }

    //Match & play a sound
    final void startSound(final int OP, final int player1, final int player2) {
        // Any previous sound is released before a new one is chosen, so repeated calls don't stack
        // players.
        releaseSound();//free resources to avoid memory leaks
        final String fileToUse;
        /*First get any possible settings */
        getTblSettingsData();
        if ((sound == 1) && ((OP > 0) && (OP <= 4))) {//Sound per Operation
            switch (OP) {
                case 1://Spy
                    fileToUse = Sound.getSpySoundByOP(player1);
                    break;
                case 2://War
                    fileToUse = Sound.GetWarSoundByOP(player1, player2);
                    break;
                case 3://Others
                    fileToUse = Sound.GetOthersSoundByOP(player1);
                    break;
                case 4://Relations
                    fileToUse = Sound.GetRelationsSoundByOP(player1);
                    break;
                default://Select some others in case of mistake
                    fileToUse = Sound.GetOthersSoundByOP(100);
                    break;
            }
            // A null file name from the Sound lookup means there is no clip for this operation,
            // and nothing is started.
            if (fileToUse != null) {
                @SuppressLint("StaticFieldLeak")
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        // Every listed OP plays the chosen file the same way. OP values outside 1
                        // to 4 never get this far because of the check above.
                        switch (OP) {
                            case 1://Spy
                                playSound(fileToUse, 0);
                                break;
                            case 2://War
                                playSound(fileToUse, 0);
                                break;
                            case 3://Others
                                playSound(fileToUse, 0);
                                break;
                            case 4://Relations
                                playSound(fileToUse, 0);
                                break;
                        }
                    }
                };
                thread.start();
            }
        }
    }
    //------------------------------

    /*Take Screenshot */
    // Method to take screenshot Activity
    private void takeScreenshot(Context context, int type) {
        try {
            // image naming and path on external storage
            String mPath = Environment.getExternalStorageDirectory().toString() + "/LAEScreen" + Functions.generateNum(1000, 1) + ".jpg";

            // create bitmap screen capture
            View v1 = findViewById(android.R.id.content).getRootView();
            // The drawing cache is turned on only long enough to copy it. The bitmap is created as
            // a copy before the cache is disabled, so the copy stays valid afterwards.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            // The stream is flushed and closed before sharing so the shared file is complete.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // JPEG quality 100 means the least compression and the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            Log.d("GameBuyWeaponsActivity", "takeScreenshot - imageFile: " + imageFile);
            // Sharing happens only after a successful write. Any failure along the way skips
            // sharing and is only printed.
            shareImage(imageFile, context, type);
        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
        }
    }

    /**
     * Writes the whole multiplayer game record back in one row, built from the current field
     * values.
     */
    private void updateMultiplayerGameData() {
        //Game Data
        /* Update a multiplayer Game Data */
        checkIfDidGameAction();

        // checkIfDidGameAction runs first so that any changes it makes to the fields are included
        // in the saved row. The constructor takes each player ID followed by that player's status,
        // in player order 1 to 7, then the turn and time values and the game data string. Keep
        // this order in step with the constructor.
        db.updateMultiplayerGamesData(new TblMultiplayerGames(
                gameWorldID, gamePlayerID1, playerStatus1, gamePlayerID2, playerStatus2,
                gamePlayerID3, playerStatus3, gamePlayerID4, playerStatus4,
                gamePlayerID5, playerStatus5, gamePlayerID6, playerStatus6,
                gamePlayerID7, playerStatus7,
                playersPlaying, playerTurn, gameTurnNumber, gameTurnTime, gamePlayTime, gameData));

    }

}
