package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.News;

public class MultiPlayerGameWar extends Activity {

    private Integer BAPCCountry1,BAPCCountry10,BAPCCountry11,BAPCCountry12,BAPCCountry13,
            BAPCCountry14,BAPCCountry15,BAPCCountry16,BAPCCountry17,BAPCCountry18,
            BAPCCountry19,BAPCCountry2,BAPCCountry20,BAPCCountry21,BAPCCountry22,
            BAPCCountry23,BAPCCountry24,BAPCCountry25,BAPCCountry26,BAPCCountry27,
            BAPCCountry28,BAPCCountry3,BAPCCountry4,BAPCCountry5,BAPCCountry6,
            BAPCCountry7,BAPCCountry8,BAPCCountry9;

    private Integer BArtilleryCountry1,BArtilleryCountry10,BArtilleryCountry11,BArtilleryCountry12,
            BArtilleryCountry13,BArtilleryCountry14,BArtilleryCountry15,BArtilleryCountry16,
            BArtilleryCountry17,BArtilleryCountry18,BArtilleryCountry19,BArtilleryCountry2,
            BArtilleryCountry20,BArtilleryCountry21,BArtilleryCountry22,BArtilleryCountry23,
            BArtilleryCountry24,BArtilleryCountry25,BArtilleryCountry26,BArtilleryCountry27,
            BArtilleryCountry28,BArtilleryCountry3,BArtilleryCountry4,BArtilleryCountry5,
            BArtilleryCountry6,BArtilleryCountry7,BArtilleryCountry8,BArtilleryCountry9;

    private Integer BRobotsCountry1,BRobotsCountry10,BRobotsCountry11,BRobotsCountry12,
            BRobotsCountry13,BRobotsCountry14,BRobotsCountry15,BRobotsCountry16,
            BRobotsCountry17,BRobotsCountry18,BRobotsCountry19,BRobotsCountry2,
            BRobotsCountry20,BRobotsCountry21,BRobotsCountry22,BRobotsCountry23,
            BRobotsCountry24,BRobotsCountry25,BRobotsCountry26,BRobotsCountry27,
            BRobotsCountry3,BRobotsCountry4,BRobotsCountry5,BRobotsCountry6,
            BRobotsCountry7,BRobotsCountry8,BRobotsCountry9;

    private Integer BTanksCountry1,BTanksCountry10,BTanksCountry11,BTanksCountry12,
            BTanksCountry13,BTanksCountry14,BTanksCountry15,BTanksCountry16,
            BTanksCountry17,BTanksCountry18,BTanksCountry19,BTanksCountry2,
            BTanksCountry20,BTanksCountry21,BTanksCountry22,BTanksCountry23,
            BTanksCountry24,BTanksCountry25,BTanksCountry26,BTanksCountry27,
            BTanksCountry28,BTanksCountry3,BTanksCountry4,BTanksCountry5,
            BTanksCountry6,BTanksCountry7,BTanksCountry8,BTanksCountry9;

    private Integer BTroopsCountry1,BTroopsCountry10,BTroopsCountry11,BTroopsCountry12,
            BTroopsCountry13,BTroopsCountry14,BTroopsCountry15,BTroopsCountry16,
            BTroopsCountry17,BTroopsCountry18,BTroopsCountry19,BTroopsCountry2,
            BTroopsCountry20,BTroopsCountry21,BTroopsCountry22;

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    private void showBordersScreen() {

        // Settings must be read first, because langID and the screen and size fields used below
        // come from them.
        getTblSettingsData();
        // The language is applied before setContentView so that the inflated layout picks up the
        // chosen locale. A null or zero langID keeps the current language.
        if (langID != null && langID >= 1) {
            Languages.updateLanguage(mContext,langID);
        }
        // Every findViewById call below depends on this layout having been set first.
        setContentView(R.layout.game_multi_war_room_borders);

        fullScreenCall();

        // This loads the current player's data, including PlayerIDX, which the leader image and
        // the non-spy border lookup use.
        getCountryDataByIDX(worldIDGet, playingPlayer);

        ImageView countryImgTop = (ImageView) findViewById(R.id.imageViewTop);
        countryImgTop.setBackground(MultiplayerMap.CountryLeaderImage(mContext,PlayerIDX));

        // ScreenSize 3 and 4 are the large layouts. On these, icons are forced to a square of
        // dimensionInDpArmy pixels instead of the XML size.
        if (ScreenSize == 3 || ScreenSize == 4) {
            countryImgTop.getLayoutParams().height = dimensionInDpArmy;
            countryImgTop.getLayoutParams().width = dimensionInDpArmy;
            countryImgTop.requestLayout();

            ImageView imgBack = (ImageView) findViewById(R.id.imageBack);
            imgBack.getLayoutParams().height = dimensionInDpArmy;
            imgBack.getLayoutParams().width = dimensionInDpArmy;
            imgBack.requestLayout();
        }

        TextView Title = (TextView) findViewById(R.id.Title);
        Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);

        TableRow rowTop = (TableRow) findViewById(R.id.rowTop);
        rowTop.setPadding(0, PaddingTop, 0, 0);

        ImageView vwBack= findViewById(R.id.imageBack);
        // A positive UAVResults means this screen is showing a spy result, so the back icon
        // switches to the spy icon.
        if (UAVResults > 0) {
            vwBack.setImageResource(R.drawable.icon_spy);
        } else {
            vwBack.setImageResource(R.drawable.icon_war);
        }
        
        TextView txtWarPeace = (TextView) findViewById(R.id.warPeace);
        txtWarPeace.setTextSize(TypedValue.COMPLEX_UNIT_SP, warPeaceText);

        TableLayout SpyResults1 = (TableLayout) findViewById(R.id.spyWithUAV1);
        TableLayout SpyResults2 = (TableLayout) findViewById(R.id.spyWithUAV2);

        // The spy tables, target flag, texts and animation are filled in only for a spy result.
        // Otherwise both tables are removed from the layout with GONE.
        if (UAVResults > 0) {
            SpyResults1.setVisibility(View.VISIBLE);
            SpyResults2.setVisibility(View.VISIBLE);
            ImageView vwBack2= findViewById(R.id.img_country);
            vwBack2.setImageDrawable(MultiplayerMap.CountryImage(mContext,UAVTarget));
            TextView txtSpy = (TextView) findViewById(R.id.txt_country);
            txtSpy.setText(MultiplayerMap.CountryText(mContext,UAVTarget));
            txtSpy.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView spyText1 = (TextView) findViewById(R.id.spyText1);
            spyText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            spyText1.setText(News.GetSpyText1ByOP(mContext,UAVResults));

            TextView spyText2 = (TextView) findViewById(R.id.spyText2);
            // The second spy text is shown only for result 31. For every other result it is
            // collapsed, so it takes no space.
            if (UAVResults == 31) {
                spyText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
                spyText2.setText(News.GetSpyText2ByOP(mContext,UAVResults,0,0));
            } else {
                spyText2.setVisibility(View.GONE);
            }

            // This picks the animation size from the screen metrics. ScreenSize 4 never gets the
            // medium size. For example, width 1080 with ScreenSize 1 falls in 800..1439 and gets
            // the medium size. Width 700 with height 900 and ScreenSize 1 gets the small size. Any
            // width of 1440 or more gets the large size unless ScreenSize is 2.
            if (ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280) || ScreenSize == 2)) {
                animationImage = Animations.GetSpyGifByOP_Medium(UAVResults);
            } else if (ScreenWidth < 1440 && ScreenSize < 3) {
                animationImage = Animations.GetSpyGifByOP_Small(UAVResults);
            } else {
                animationImage = Animations.GetSpyGifByOP_Large(UAVResults);
            }

            //Load Graphic
            GifView = null;
            // A new WebView is created on every call, so calling this again adds another view to
            // the spy container rather than reusing the old one.
            GifView = new WebView(this);

            GifView.getSettings().setJavaScriptEnabled(true);
            // On API 28 and above the WebView draws in a software layer for the animation.
            if (Build.VERSION.SDK_INT >= 28 )
                GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // animationImage holds the URL or path returned by Animations for this result and
            // screen size.
            GifView.loadUrl(animationImage);

            LinearLayout linearLayoutSpy = (LinearLayout) findViewById(R.id.spyAnimation);
            linearLayoutSpy.setBackgroundResource(R.drawable.border_image_black);
            // Size the animation relative to the screen. Multiplying before dividing keeps integer
            // precision. For example, with width 1080 and height 960, the first branch gives 540
            // by 600. The second branch, for width 1200 and height 1920, gives 600 by 960.
            if (ScreenWidth < 1199 && ScreenHeight <=1000) {
                linearLayoutSpy.addView(GifView, ScreenWidth * 160 / 320, ScreenHeight * 200 / 320);
                linearLayoutSpy.setPadding(5, 5, 5, 5);
            } else {
                linearLayoutSpy.addView(GifView, ScreenWidth * 160 / 320, ScreenHeight * 160 / 320);
                linearLayoutSpy.setPadding(10, 10, 10, 10);
            }
            // Plays the sound that matches this spy result.
            startSound(1,UAVResults,0);

        } else {
            SpyResults1.setVisibility(View.GONE);
            SpyResults2.setVisibility(View.GONE);
        }

        TableRow tableRow_countryID1 = (TableRow) findViewById(R.id.tableRow_countryID1);
        TableRow tableRow_countryID2 = (TableRow) findViewById(R.id.tableRow_countryID2);
        TableRow tableRow_countryID3 = (TableRow) findViewById(R.id.tableRow_countryID3);
        TableRow tableRow_countryID4 = (TableRow) findViewById(R.id.tableRow_countryID4);
        TableRow tableRow_countryID5 = (TableRow) findViewById(R.id.tableRow_countryID5);
        TableRow tableRow_countryID6 = (TableRow) findViewById(R.id.tableRow_countryID6);
        TableRow tableRow_countryID7 = (TableRow) findViewById(R.id.tableRow_countryID7);
        TableRow tableRow_countryID8 = (TableRow) findViewById(R.id.tableRow_countryID8);
        TableRow tableRow_countryID9 = (TableRow) findViewById(R.id.tableRow_countryID9);
        TableRow tableRow_countryID10 = (TableRow) findViewById(R.id.tableRow_countryID10);
        TableRow tableRow_countryID11 = (TableRow) findViewById(R.id.tableRow_countryID11);
        TableRow tableRow_countryID12 = (TableRow) findViewById(R.id.tableRow_countryID12);
        TableRow tableRow_countryID13 = (TableRow) findViewById(R.id.tableRow_countryID13);
        TableRow tableRow_countryID14 = (TableRow) findViewById(R.id.tableRow_countryID14);
        TableRow tableRow_countryID15 = (TableRow) findViewById(R.id.tableRow_countryID15);
        TableRow tableRow_countryID16 = (TableRow) findViewById(R.id.tableRow_countryID16);
        TableRow tableRow_countryID17 = (TableRow) findViewById(R.id.tableRow_countryID17);
        TableRow tableRow_countryID18 = (TableRow) findViewById(R.id.tableRow_countryID18);
        TableRow tableRow_countryID19 = (TableRow) findViewById(R.id.tableRow_countryID19);
        TableRow tableRow_countryID20 = (TableRow) findViewById(R.id.tableRow_countryID20);
        TableRow tableRow_countryID21 = (TableRow) findViewById(R.id.tableRow_countryID21);
        TableRow tableRow_countryID22 = (TableRow) findViewById(R.id.tableRow_countryID22);
        TableRow tableRow_countryID23 = (TableRow) findViewById(R.id.tableRow_countryID23);
        TableRow tableRow_countryID24 = (TableRow) findViewById(R.id.tableRow_countryID24);
        TableRow tableRow_countryID25 = (TableRow) findViewById(R.id.tableRow_countryID25);
        TableRow tableRow_countryID26 = (TableRow) findViewById(R.id.tableRow_countryID26);
        TableRow tableRow_countryID27 = (TableRow) findViewById(R.id.tableRow_countryID27);
        TableRow tableRow_countryID28 = (TableRow) findViewById(R.id.tableRow_countryID28);

        // Result 30 shows the spied target's borders, sea-invasion links and relations in place of
        // the player's own.
        if (UAVResults == 30) {
            getBordersData(worldIDGet, UAVTarget);
            getSeaInvadeDataX(worldIDGet, UAVTarget);
            getPlayerRelationDataZ(worldIDGet, UAVTarget);
        } else if (UAVResults == 31) {
                // For result 31 every border, invasion and relation flag is set to 0. This makes
                // every country row below fail its test and be hidden.
                BorderCountry1 = 0;
                BorderCountry2 = 0;
                BorderCountry3 = 0;
                BorderCountry4 = 0;
                BorderCountry5 = 0;
                BorderCountry6 = 0;
                BorderCountry7 = 0;
                BorderCountry8 = 0;
                BorderCountry9 = 0;
                BorderCountry10 = 0;
                BorderCountry11 = 0;
                BorderCountry12 = 0;
                BorderCountry13 = 0;
                BorderCountry14 = 0;
                BorderCountry15 = 0;
                BorderCountry16 = 0;
                BorderCountry17 = 0;
                BorderCountry18 = 0;
                BorderCountry19 = 0;
                BorderCountry20 = 0;
                BorderCountry21 = 0;
                BorderCountry22 = 0;
                BorderCountry23 = 0;
                BorderCountry24 = 0;
                BorderCountry25 = 0;
                BorderCountry26 = 0;
                BorderCountry27 = 0;
                BorderCountry28 = 0;

                // These are zeroed so that values from an earlier lookup cannot make a row
                // visible.
                InvadeCountryIDX1 = 0;
                InvadeCountryIDX2 = 0;
                InvadeCountryIDX3 = 0;
                InvadeCountryIDX4 = 0;
                InvadeCountryIDX5 = 0;
                InvadeCountryIDX6 = 0;
                InvadeCountryIDX7 = 0;
                InvadeCountryIDX8 = 0;
                InvadeCountryIDX9 = 0;
                InvadeCountryIDX10 = 0;
                InvadeCountryIDX11 = 0;
                InvadeCountryIDX12 = 0;
                InvadeCountryIDX13 = 0;
                InvadeCountryIDX14 = 0;
                InvadeCountryIDX15 = 0;
                InvadeCountryIDX16 = 0;
                InvadeCountryIDX17 = 0;
                InvadeCountryIDX18 = 0;
                InvadeCountryIDX19 = 0;
                InvadeCountryIDX20 = 0;
                InvadeCountryIDX21 = 0;
                InvadeCountryIDX22 = 0;
                InvadeCountryIDX23 = 0;
                InvadeCountryIDX24 = 0;
                InvadeCountryIDX25 = 0;
                InvadeCountryIDX26 = 0;
                InvadeCountryIDX27 = 0;
                InvadeCountryIDX28 = 0;

                // A relation of 0 would pass the "<= 10" test, but it has no effect here because
                // both the border and invasion flags are also 0.
                RelationsIDZ1 = 0;
                RelationsIDZ2 = 0;
                RelationsIDZ3 = 0;
                RelationsIDZ4 = 0;
                RelationsIDZ5 = 0;
                RelationsIDZ6 = 0;
                RelationsIDZ7 = 0;
                RelationsIDZ8 = 0;
                RelationsIDZ9 = 0;
                RelationsIDZ10 = 0;
                RelationsIDZ11 = 0;
                RelationsIDZ12 = 0;
                RelationsIDZ13 = 0;
                RelationsIDZ14 = 0;
                RelationsIDZ15 = 0;
                RelationsIDZ16 = 0;
                RelationsIDZ17 = 0;
                RelationsIDZ18 = 0;
                RelationsIDZ19 = 0;
                RelationsIDZ20 = 0;
                RelationsIDZ21 = 0;
                RelationsIDZ22 = 0;
                RelationsIDZ23 = 0;
                RelationsIDZ24 = 0;
                RelationsIDZ25 = 0;
                RelationsIDZ26 = 0;
                RelationsIDZ27 = 0;
                RelationsIDZ28 = 0;

        } else {
            // Without a spy result of 30 or 31, rows reflect the current player's own borders and
            // sea-invasion links.
            getBordersData(worldIDGet, PlayerIDX);
            getSeaInvadeDataX(worldIDGet, PlayerIDX);
            getPlayerRelationDataZ(worldIDGet, PlayerIDX);
        }

        // Country 1 row: shown when it borders (flag 1) or can be reached by sea invasion (flag
        // 1), and its relation value is 10 or lower. The last disjunct adds nothing beyond the
        // BorderCountry1 check. Each of the 28 blocks below follows this same pattern with its own
        // index. If any of these Integer values is null, the comparison throws when it is unboxed.
        if ((BorderCountry1 == 1 || (InvadeCountryIDX1 == 1) || (BorderCountry1 == 1 && (UAVResults == 30))) && RelationsIDZ1 <= 10) {
            tableRow_countryID1.setVisibility(View.VISIBLE);
            TextView countryID1 = (TextView) findViewById(R.id.txt_countryID1);
            countryID1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops1 = (TextView) findViewById(R.id.troops_txt_countryID1);
            troops1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            // Shows each unit count through the shared number formatter. Each row uses its own
            // B*CountryN fields.
            troops1.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry1)));
            TextView apc1 = (TextView) findViewById(R.id.apc_txt_countryID1);
            apc1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc1.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry1)));
            TextView tanks1 = (TextView) findViewById(R.id.tanks_txt_countryID1);
            tanks1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks1.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry1)));
            TextView artillery1 = (TextView) findViewById(R.id.artillery_txt_countryID1);
            artillery1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery1.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry1)));
            TextView robots1 = (TextView) findViewById(R.id.robots_txt_countryID1);
            robots1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots1.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry1)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                // Large screens get square icons. requestLayout is needed because the layout
                // params are changed after inflation.
                ImageView countryImg1 = (ImageView) findViewById(R.id.img_countryID1);
                countryImg1.getLayoutParams().height = dimensionInDpArmy;
                countryImg1.getLayoutParams().width = dimensionInDpArmy;
                countryImg1.requestLayout();
                ImageView troopsImg1 = (ImageView) findViewById(R.id.troops_img_countryID1);
                troopsImg1.getLayoutParams().height = dimensionInDpArmy;
                troopsImg1.getLayoutParams().width = dimensionInDpArmy;
                troopsImg1.requestLayout();
                ImageView apcImg1 = (ImageView) findViewById(R.id.apc_img_countryID1);
                apcImg1.getLayoutParams().height = dimensionInDpArmy;
                apcImg1.getLayoutParams().width = dimensionInDpArmy;
                apcImg1.requestLayout();
                ImageView tanksImg1 = (ImageView) findViewById(R.id.tanks_img_countryID1);
                tanksImg1.getLayoutParams().height = dimensionInDpArmy;
                tanksImg1.getLayoutParams().width = dimensionInDpArmy;
                tanksImg1.requestLayout();
                ImageView artilleryImg1 = (ImageView) findViewById(R.id.artillery_img_countryID1);
                artilleryImg1.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg1.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg1.requestLayout();
                ImageView robotsImg1 = (ImageView) findViewById(R.id.robots_img_countryID1);
                robotsImg1.getLayoutParams().height = dimensionInDpArmy;
                robotsImg1.getLayoutParams().width = dimensionInDpArmy;
                robotsImg1.requestLayout();
            }
        } else {
            // GONE rather than INVISIBLE, so that hidden countries leave no gap in the table.
            tableRow_countryID1.setVisibility(View.GONE);
        }

        // Same rule as country 1, applied to country 2.
        if ((BorderCountry2 == 1 || (InvadeCountryIDX2 == 1) || (BorderCountry2 == 1 && (UAVResults == 30))) && RelationsIDZ2 <= 10) {
            tableRow_countryID2.setVisibility(View.VISIBLE);
            TextView countryID2 = (TextView) findViewById(R.id.txt_countryID2);
            countryID2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops2 = (TextView) findViewById(R.id.troops_txt_countryID2);
            troops2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops2.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry2)));
            TextView apc2 = (TextView) findViewById(R.id.apc_txt_countryID2);
            apc2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc2.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry2)));
            TextView tanks2 = (TextView) findViewById(R.id.tanks_txt_countryID2);
            tanks2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks2.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry2)));
            TextView artillery2 = (TextView) findViewById(R.id.artillery_txt_countryID2);
            artillery2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery2.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry2)));
            TextView robots2 = (TextView) findViewById(R.id.robots_txt_countryID2);
            robots2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots2.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry2)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg2 = (ImageView) findViewById(R.id.img_countryID2);
                countryImg2.getLayoutParams().height = dimensionInDpArmy;
                countryImg2.getLayoutParams().width = dimensionInDpArmy;
                countryImg2.requestLayout();
                ImageView troopsImg2 = (ImageView) findViewById(R.id.troops_img_countryID2);
                troopsImg2.getLayoutParams().height = dimensionInDpArmy;
                troopsImg2.getLayoutParams().width = dimensionInDpArmy;
                troopsImg2.requestLayout();
                ImageView apcImg2 = (ImageView) findViewById(R.id.apc_img_countryID2);
                apcImg2.getLayoutParams().height = dimensionInDpArmy;
                apcImg2.getLayoutParams().width = dimensionInDpArmy;
                apcImg2.requestLayout();
                ImageView tanksImg2 = (ImageView) findViewById(R.id.tanks_img_countryID2);
                tanksImg2.getLayoutParams().height = dimensionInDpArmy;
                tanksImg2.getLayoutParams().width = dimensionInDpArmy;
                tanksImg2.requestLayout();
                ImageView artilleryImg2 = (ImageView) findViewById(R.id.artillery_img_countryID2);
                artilleryImg2.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg2.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg2.requestLayout();
                ImageView robotsImg2 = (ImageView) findViewById(R.id.robots_img_countryID2);
                robotsImg2.getLayoutParams().height = dimensionInDpArmy;
                robotsImg2.getLayoutParams().width = dimensionInDpArmy;
                robotsImg2.requestLayout();
            }
        } else {
            tableRow_countryID2.setVisibility(View.GONE);
        }

        if ((BorderCountry3 == 1 || (InvadeCountryIDX3 == 1) || (BorderCountry3 == 1 && (UAVResults == 30))) && RelationsIDZ3 <= 10) {
            tableRow_countryID3.setVisibility(View.VISIBLE);
            TextView countryID3 = (TextView) findViewById(R.id.txt_countryID3);
            countryID3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops3 = (TextView) findViewById(R.id.troops_txt_countryID3);
            troops3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops3.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry3)));
            TextView apc3 = (TextView) findViewById(R.id.apc_txt_countryID3);
            apc3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc3.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry3)));
            TextView tanks3 = (TextView) findViewById(R.id.tanks_txt_countryID3);
            tanks3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks3.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry3)));
            TextView artillery3 = (TextView) findViewById(R.id.artillery_txt_countryID3);
            artillery3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery3.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry3)));
            TextView robots3 = (TextView) findViewById(R.id.robots_txt_countryID3);
            robots3.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots3.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry3)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg3 = (ImageView) findViewById(R.id.img_countryID3);
                countryImg3.getLayoutParams().height = dimensionInDpArmy;
                countryImg3.getLayoutParams().width = dimensionInDpArmy;
                countryImg3.requestLayout();
                ImageView troopsImg3 = (ImageView) findViewById(R.id.troops_img_countryID3);
                troopsImg3.getLayoutParams().height = dimensionInDpArmy;
                troopsImg3.getLayoutParams().width = dimensionInDpArmy;
                troopsImg3.requestLayout();
                ImageView apcImg3 = (ImageView) findViewById(R.id.apc_img_countryID3);
                apcImg3.getLayoutParams().height = dimensionInDpArmy;
                apcImg3.getLayoutParams().width = dimensionInDpArmy;
                apcImg3.requestLayout();
                ImageView tanksImg3 = (ImageView) findViewById(R.id.tanks_img_countryID3);
                tanksImg3.getLayoutParams().height = dimensionInDpArmy;
                tanksImg3.getLayoutParams().width = dimensionInDpArmy;
                tanksImg3.requestLayout();
                ImageView artilleryImg3 = (ImageView) findViewById(R.id.artillery_img_countryID3);
                artilleryImg3.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg3.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg3.requestLayout();
                ImageView robotsImg3 = (ImageView) findViewById(R.id.robots_img_countryID3);
                robotsImg3.getLayoutParams().height = dimensionInDpArmy;
                robotsImg3.getLayoutParams().width = dimensionInDpArmy;
                robotsImg3.requestLayout();
            }
        } else {
            tableRow_countryID3.setVisibility(View.GONE);
        }

        if ((BorderCountry4 == 1 || (InvadeCountryIDX4 == 1) || (BorderCountry4 == 1 && (UAVResults == 30))) && RelationsIDZ4 <= 10) {
            tableRow_countryID4.setVisibility(View.VISIBLE);
            TextView countryID4 = (TextView) findViewById(R.id.txt_countryID4);
            countryID4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops4 = (TextView) findViewById(R.id.troops_txt_countryID4);
            troops4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops4.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry4)));
            TextView apc4 = (TextView) findViewById(R.id.apc_txt_countryID4);
            apc4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc4.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry4)));
            TextView tanks4 = (TextView) findViewById(R.id.tanks_txt_countryID4);
            tanks4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks4.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry4)));
            TextView artillery4 = (TextView) findViewById(R.id.artillery_txt_countryID4);
            artillery4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery4.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry4)));
            TextView robots4 = (TextView) findViewById(R.id.robots_txt_countryID4);
            robots4.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots4.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry4)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg4 = (ImageView) findViewById(R.id.img_countryID4);
                countryImg4.getLayoutParams().height = dimensionInDpArmy;
                countryImg4.getLayoutParams().width = dimensionInDpArmy;
                countryImg4.requestLayout();
                ImageView troopsImg4 = (ImageView) findViewById(R.id.troops_img_countryID4);
                troopsImg4.getLayoutParams().height = dimensionInDpArmy;
                troopsImg4.getLayoutParams().width = dimensionInDpArmy;
                troopsImg4.requestLayout();
                ImageView apcImg4 = (ImageView) findViewById(R.id.apc_img_countryID4);
                apcImg4.getLayoutParams().height = dimensionInDpArmy;
                apcImg4.getLayoutParams().width = dimensionInDpArmy;
                apcImg4.requestLayout();
                ImageView tanksImg4 = (ImageView) findViewById(R.id.tanks_img_countryID4);
                tanksImg4.getLayoutParams().height = dimensionInDpArmy;
                tanksImg4.getLayoutParams().width = dimensionInDpArmy;
                tanksImg4.requestLayout();
                ImageView artilleryImg4 = (ImageView) findViewById(R.id.artillery_img_countryID4);
                artilleryImg4.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg4.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg4.requestLayout();
                ImageView robotsImg4 = (ImageView) findViewById(R.id.robots_img_countryID4);
                robotsImg4.getLayoutParams().height = dimensionInDpArmy;
                robotsImg4.getLayoutParams().width = dimensionInDpArmy;
                robotsImg4.requestLayout();
            }
        } else {
            tableRow_countryID4.setVisibility(View.GONE);
        }

        if ((BorderCountry5 == 1 || (InvadeCountryIDX5 == 1) || (BorderCountry5 == 1 && (UAVResults == 30))) && RelationsIDZ5 <= 10) {
            tableRow_countryID5.setVisibility(View.VISIBLE);
            TextView countryID5 = (TextView) findViewById(R.id.txt_countryID5);
            countryID5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops5 = (TextView) findViewById(R.id.troops_txt_countryID5);
            troops5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops5.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry5)));
            TextView apc5 = (TextView) findViewById(R.id.apc_txt_countryID5);
            apc5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc5.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry5)));
            TextView tanks5 = (TextView) findViewById(R.id.tanks_txt_countryID5);
            tanks5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks5.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry5)));
            TextView artillery5 = (TextView) findViewById(R.id.artillery_txt_countryID5);
            artillery5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery5.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry5)));
            TextView robots5 = (TextView) findViewById(R.id.robots_txt_countryID5);
            robots5.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots5.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry5)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg5 = (ImageView) findViewById(R.id.img_countryID5);
                countryImg5.getLayoutParams().height = dimensionInDpArmy;
                countryImg5.getLayoutParams().width = dimensionInDpArmy;
                countryImg5.requestLayout();
                ImageView troopsImg5 = (ImageView) findViewById(R.id.troops_img_countryID5);
                troopsImg5.getLayoutParams().height = dimensionInDpArmy;
                troopsImg5.getLayoutParams().width = dimensionInDpArmy;
                troopsImg5.requestLayout();
                ImageView apcImg5 = (ImageView) findViewById(R.id.apc_img_countryID5);
                apcImg5.getLayoutParams().height = dimensionInDpArmy;
                apcImg5.getLayoutParams().width = dimensionInDpArmy;
                apcImg5.requestLayout();
                ImageView tanksImg5 = (ImageView) findViewById(R.id.tanks_img_countryID5);
                tanksImg5.getLayoutParams().height = dimensionInDpArmy;
                tanksImg5.getLayoutParams().width = dimensionInDpArmy;
                tanksImg5.requestLayout();
                ImageView artilleryImg5 = (ImageView) findViewById(R.id.artillery_img_countryID5);
                artilleryImg5.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg5.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg5.requestLayout();
                ImageView robotsImg5 = (ImageView) findViewById(R.id.robots_img_countryID5);
                robotsImg5.getLayoutParams().height = dimensionInDpArmy;
                robotsImg5.getLayoutParams().width = dimensionInDpArmy;
                robotsImg5.requestLayout();
            }
        } else {
            tableRow_countryID5.setVisibility(View.GONE);
        }

        if ((BorderCountry6 == 1 || (InvadeCountryIDX6 == 1) || (BorderCountry6 == 1 && (UAVResults == 30))) && RelationsIDZ6 <= 10) {
            tableRow_countryID6.setVisibility(View.VISIBLE);
            TextView countryID6 = (TextView) findViewById(R.id.txt_countryID6);
            countryID6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops6 = (TextView) findViewById(R.id.troops_txt_countryID6);
            troops6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops6.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry6)));
            TextView apc6 = (TextView) findViewById(R.id.apc_txt_countryID6);
            apc6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc6.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry6)));
            TextView tanks6 = (TextView) findViewById(R.id.tanks_txt_countryID6);
            tanks6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks6.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry6)));
            TextView artillery6 = (TextView) findViewById(R.id.artillery_txt_countryID6);
            artillery6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery6.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry6)));
            TextView robots6 = (TextView) findViewById(R.id.robots_txt_countryID6);
            robots6.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots6.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry6)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg6 = (ImageView) findViewById(R.id.img_countryID6);
                countryImg6.getLayoutParams().height = dimensionInDpArmy;
                countryImg6.getLayoutParams().width = dimensionInDpArmy;
                countryImg6.requestLayout();
                ImageView troopsImg6 = (ImageView) findViewById(R.id.troops_img_countryID6);
                troopsImg6.getLayoutParams().height = dimensionInDpArmy;
                troopsImg6.getLayoutParams().width = dimensionInDpArmy;
                troopsImg6.requestLayout();
                ImageView apcImg6 = (ImageView) findViewById(R.id.apc_img_countryID6);
                apcImg6.getLayoutParams().height = dimensionInDpArmy;
                apcImg6.getLayoutParams().width = dimensionInDpArmy;
                apcImg6.requestLayout();
                ImageView tanksImg6 = (ImageView) findViewById(R.id.tanks_img_countryID6);
                tanksImg6.getLayoutParams().height = dimensionInDpArmy;
                tanksImg6.getLayoutParams().width = dimensionInDpArmy;
                tanksImg6.requestLayout();
                ImageView artilleryImg6 = (ImageView) findViewById(R.id.artillery_img_countryID6);
                artilleryImg6.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg6.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg6.requestLayout();
                ImageView robotsImg6 = (ImageView) findViewById(R.id.robots_img_countryID6);
                robotsImg6.getLayoutParams().height = dimensionInDpArmy;
                robotsImg6.getLayoutParams().width = dimensionInDpArmy;
                robotsImg6.requestLayout();
            }
        } else {
            tableRow_countryID6.setVisibility(View.GONE);
        }

        if ((BorderCountry7 == 1 || (InvadeCountryIDX7 == 1) || (BorderCountry7 == 1 && (UAVResults == 30))) && RelationsIDZ7 <= 10) {
            tableRow_countryID7.setVisibility(View.VISIBLE);
            TextView countryID7 = (TextView) findViewById(R.id.txt_countryID7);
            countryID7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops7 = (TextView) findViewById(R.id.troops_txt_countryID7);
            troops7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops7.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry7)));
            TextView apc7 = (TextView) findViewById(R.id.apc_txt_countryID7);
            apc7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc7.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry7)));
            TextView tanks7 = (TextView) findViewById(R.id.tanks_txt_countryID7);
            tanks7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks7.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry7)));
            TextView artillery7 = (TextView) findViewById(R.id.artillery_txt_countryID7);
            artillery7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery7.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry7)));
            TextView robots7 = (TextView) findViewById(R.id.robots_txt_countryID7);
            robots7.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots7.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry7)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg7 = (ImageView) findViewById(R.id.img_countryID7);
                countryImg7.getLayoutParams().height = dimensionInDpArmy;
                countryImg7.getLayoutParams().width = dimensionInDpArmy;
                countryImg7.requestLayout();
                ImageView troopsImg7 = (ImageView) findViewById(R.id.troops_img_countryID7);
                troopsImg7.getLayoutParams().height = dimensionInDpArmy;
                troopsImg7.getLayoutParams().width = dimensionInDpArmy;
                troopsImg7.requestLayout();
                ImageView apcImg7 = (ImageView) findViewById(R.id.apc_img_countryID7);
                apcImg7.getLayoutParams().height = dimensionInDpArmy;
                apcImg7.getLayoutParams().width = dimensionInDpArmy;
                apcImg7.requestLayout();
                ImageView tanksImg7 = (ImageView) findViewById(R.id.tanks_img_countryID7);
                tanksImg7.getLayoutParams().height = dimensionInDpArmy;
                tanksImg7.getLayoutParams().width = dimensionInDpArmy;
                tanksImg7.requestLayout();
                ImageView artilleryImg7 = (ImageView) findViewById(R.id.artillery_img_countryID7);
                artilleryImg7.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg7.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg7.requestLayout();
                ImageView robotsImg7 = (ImageView) findViewById(R.id.robots_img_countryID7);
                robotsImg7.getLayoutParams().height = dimensionInDpArmy;
                robotsImg7.getLayoutParams().width = dimensionInDpArmy;
                robotsImg7.requestLayout();
            }
        } else {
            tableRow_countryID7.setVisibility(View.GONE);
        }

        if ((BorderCountry8 == 1 || (InvadeCountryIDX8 == 1) || (BorderCountry8 == 1 && (UAVResults == 30))) && RelationsIDZ8 <= 10) {
            tableRow_countryID8.setVisibility(View.VISIBLE);
            TextView countryID8 = (TextView) findViewById(R.id.txt_countryID8);
            countryID8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops8 = (TextView) findViewById(R.id.troops_txt_countryID8);
            troops8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops8.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry8)));
            TextView apc8 = (TextView) findViewById(R.id.apc_txt_countryID8);
            apc8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc8.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry8)));
            TextView tanks8 = (TextView) findViewById(R.id.tanks_txt_countryID8);
            tanks8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks8.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry8)));
            TextView artillery8 = (TextView) findViewById(R.id.artillery_txt_countryID8);
            artillery8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery8.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry8)));
            TextView robots8 = (TextView) findViewById(R.id.robots_txt_countryID8);
            robots8.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots8.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry8)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg8 = (ImageView) findViewById(R.id.img_countryID8);
                countryImg8.getLayoutParams().height = dimensionInDpArmy;
                countryImg8.getLayoutParams().width = dimensionInDpArmy;
                countryImg8.requestLayout();
                ImageView troopsImg8 = (ImageView) findViewById(R.id.troops_img_countryID8);
                troopsImg8.getLayoutParams().height = dimensionInDpArmy;
                troopsImg8.getLayoutParams().width = dimensionInDpArmy;
                troopsImg8.requestLayout();
                ImageView apcImg8 = (ImageView) findViewById(R.id.apc_img_countryID8);
                apcImg8.getLayoutParams().height = dimensionInDpArmy;
                apcImg8.getLayoutParams().width = dimensionInDpArmy;
                apcImg8.requestLayout();
                ImageView tanksImg8 = (ImageView) findViewById(R.id.tanks_img_countryID8);
                tanksImg8.getLayoutParams().height = dimensionInDpArmy;
                tanksImg8.getLayoutParams().width = dimensionInDpArmy;
                tanksImg8.requestLayout();
                ImageView artilleryImg8 = (ImageView) findViewById(R.id.artillery_img_countryID8);
                artilleryImg8.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg8.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg8.requestLayout();
                ImageView robotsImg8 = (ImageView) findViewById(R.id.robots_img_countryID8);
                robotsImg8.getLayoutParams().height = dimensionInDpArmy;
                robotsImg8.getLayoutParams().width = dimensionInDpArmy;
                robotsImg8.requestLayout();
            }
        } else {
            tableRow_countryID8.setVisibility(View.GONE);
        }

        if ((BorderCountry9 == 1 || (InvadeCountryIDX9 == 1) || (BorderCountry9 == 1 && (UAVResults == 30))) && RelationsIDZ9 <= 10) {
            tableRow_countryID9.setVisibility(View.VISIBLE);
            TextView countryID9 = (TextView) findViewById(R.id.txt_countryID9);
            countryID9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops9 = (TextView) findViewById(R.id.troops_txt_countryID9);
            troops9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops9.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry9)));
            TextView apc9 = (TextView) findViewById(R.id.apc_txt_countryID9);
            apc9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc9.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry9)));
            TextView tanks9 = (TextView) findViewById(R.id.tanks_txt_countryID9);
            tanks9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks9.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry9)));
            TextView artillery9 = (TextView) findViewById(R.id.artillery_txt_countryID9);
            artillery9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery9.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry9)));
            TextView robots9 = (TextView) findViewById(R.id.robots_txt_countryID9);
            robots9.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots9.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry9)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg9 = (ImageView) findViewById(R.id.img_countryID9);
                countryImg9.getLayoutParams().height = dimensionInDpArmy;
                countryImg9.getLayoutParams().width = dimensionInDpArmy;
                countryImg9.requestLayout();
                ImageView troopsImg9 = (ImageView) findViewById(R.id.troops_img_countryID9);
                troopsImg9.getLayoutParams().height = dimensionInDpArmy;
                troopsImg9.getLayoutParams().width = dimensionInDpArmy;
                troopsImg9.requestLayout();
                ImageView apcImg9 = (ImageView) findViewById(R.id.apc_img_countryID9);
                apcImg9.getLayoutParams().height = dimensionInDpArmy;
                apcImg9.getLayoutParams().width = dimensionInDpArmy;
                apcImg9.requestLayout();
                ImageView tanksImg9 = (ImageView) findViewById(R.id.tanks_img_countryID9);
                tanksImg9.getLayoutParams().height = dimensionInDpArmy;
                tanksImg9.getLayoutParams().width = dimensionInDpArmy;
                tanksImg9.requestLayout();
                ImageView artilleryImg9 = (ImageView) findViewById(R.id.artillery_img_countryID9);
                artilleryImg9.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg9.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg9.requestLayout();
                ImageView robotsImg9 = (ImageView) findViewById(R.id.robots_img_countryID9);
                robotsImg9.getLayoutParams().height = dimensionInDpArmy;
                robotsImg9.getLayoutParams().width = dimensionInDpArmy;
                robotsImg9.requestLayout();
            }
        } else {
            tableRow_countryID9.setVisibility(View.GONE);
        }

        if ((BorderCountry10 == 1 || (InvadeCountryIDX10 == 1) || (BorderCountry10 == 1 && (UAVResults == 30))) && RelationsIDZ10 <= 10) {
            tableRow_countryID10.setVisibility(View.VISIBLE);
            TextView countryID10 = (TextView) findViewById(R.id.txt_countryID10);
            countryID10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops10 = (TextView) findViewById(R.id.troops_txt_countryID10);
            troops10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops10.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry10)));
            TextView apc10 = (TextView) findViewById(R.id.apc_txt_countryID10);
            apc10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc10.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry10)));
            TextView tanks10 = (TextView) findViewById(R.id.tanks_txt_countryID10);
            tanks10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks10.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry10)));
            TextView artillery10 = (TextView) findViewById(R.id.artillery_txt_countryID10);
            artillery10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery10.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry10)));
            TextView robots10 = (TextView) findViewById(R.id.robots_txt_countryID10);
            robots10.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots10.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry10)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg10 = (ImageView) findViewById(R.id.img_countryID10);
                countryImg10.getLayoutParams().height = dimensionInDpArmy;
                countryImg10.getLayoutParams().width = dimensionInDpArmy;
                countryImg10.requestLayout();
                ImageView troopsImg10 = (ImageView) findViewById(R.id.troops_img_countryID10);
                troopsImg10.getLayoutParams().height = dimensionInDpArmy;
                troopsImg10.getLayoutParams().width = dimensionInDpArmy;
                troopsImg10.requestLayout();
                ImageView apcImg10 = (ImageView) findViewById(R.id.apc_img_countryID10);
                apcImg10.getLayoutParams().height = dimensionInDpArmy;
                apcImg10.getLayoutParams().width = dimensionInDpArmy;
                apcImg10.requestLayout();
                ImageView tanksImg10 = (ImageView) findViewById(R.id.tanks_img_countryID10);
                tanksImg10.getLayoutParams().height = dimensionInDpArmy;
                tanksImg10.getLayoutParams().width = dimensionInDpArmy;
                tanksImg10.requestLayout();
                ImageView artilleryImg10 = (ImageView) findViewById(R.id.artillery_img_countryID10);
                artilleryImg10.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg10.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg10.requestLayout();
                ImageView robotsImg10 = (ImageView) findViewById(R.id.robots_img_countryID10);
                robotsImg10.getLayoutParams().height = dimensionInDpArmy;
                robotsImg10.getLayoutParams().width = dimensionInDpArmy;
                robotsImg10.requestLayout();
            }
        } else {
            tableRow_countryID10.setVisibility(View.GONE);
        }

        if ((BorderCountry11 == 1 || (InvadeCountryIDX11 == 1) || (BorderCountry11 == 1 && (UAVResults == 30))) && RelationsIDZ11 <= 10) {
            tableRow_countryID11.setVisibility(View.VISIBLE);
            TextView countryID11 = (TextView) findViewById(R.id.txt_countryID11);
            countryID11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops11 = (TextView) findViewById(R.id.troops_txt_countryID11);
            troops11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops11.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry11)));
            TextView apc11 = (TextView) findViewById(R.id.apc_txt_countryID11);
            apc11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc11.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry11)));
            TextView tanks11 = (TextView) findViewById(R.id.tanks_txt_countryID11);
            tanks11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks11.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry11)));
            TextView artillery11 = (TextView) findViewById(R.id.artillery_txt_countryID11);
            artillery11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery11.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry11)));
            TextView robots11 = (TextView) findViewById(R.id.robots_txt_countryID11);
            robots11.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots11.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry11)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg11 = (ImageView) findViewById(R.id.img_countryID11);
                countryImg11.getLayoutParams().height = dimensionInDpArmy;
                countryImg11.getLayoutParams().width = dimensionInDpArmy;
                countryImg11.requestLayout();
                ImageView troopsImg11 = (ImageView) findViewById(R.id.troops_img_countryID11);
                troopsImg11.getLayoutParams().height = dimensionInDpArmy;
                troopsImg11.getLayoutParams().width = dimensionInDpArmy;
                troopsImg11.requestLayout();
                ImageView apcImg11 = (ImageView) findViewById(R.id.apc_img_countryID11);
                apcImg11.getLayoutParams().height = dimensionInDpArmy;
                apcImg11.getLayoutParams().width = dimensionInDpArmy;
                apcImg11.requestLayout();
                ImageView tanksImg11 = (ImageView) findViewById(R.id.tanks_img_countryID11);
                tanksImg11.getLayoutParams().height = dimensionInDpArmy;
                tanksImg11.getLayoutParams().width = dimensionInDpArmy;
                tanksImg11.requestLayout();
                ImageView artilleryImg11 = (ImageView) findViewById(R.id.artillery_img_countryID11);
                artilleryImg11.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg11.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg11.requestLayout();
                ImageView robotsImg11 = (ImageView) findViewById(R.id.robots_img_countryID11);
                robotsImg11.getLayoutParams().height = dimensionInDpArmy;
                robotsImg11.getLayoutParams().width = dimensionInDpArmy;
                robotsImg11.requestLayout();
            }
        } else {
            tableRow_countryID11.setVisibility(View.GONE);
        }

        if ((BorderCountry12 == 1 || (InvadeCountryIDX12 == 1) || (BorderCountry12 == 1 && (UAVResults == 30))) && RelationsIDZ12 <= 10) {
            tableRow_countryID12.setVisibility(View.VISIBLE);
            TextView countryID12 = (TextView) findViewById(R.id.txt_countryID12);
            countryID12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops12 = (TextView) findViewById(R.id.troops_txt_countryID12);
            troops12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops12.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry12)));
            TextView apc12 = (TextView) findViewById(R.id.apc_txt_countryID12);
            apc12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc12.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry12)));
            TextView tanks12 = (TextView) findViewById(R.id.tanks_txt_countryID12);
            tanks12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks12.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry12)));
            TextView artillery12 = (TextView) findViewById(R.id.artillery_txt_countryID12);
            artillery12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery12.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry12)));
            TextView robots12 = (TextView) findViewById(R.id.robots_txt_countryID12);
            robots12.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots12.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry12)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg12 = (ImageView) findViewById(R.id.img_countryID12);
                countryImg12.getLayoutParams().height = dimensionInDpArmy;
                countryImg12.getLayoutParams().width = dimensionInDpArmy;
                countryImg12.requestLayout();
                ImageView troopsImg12 = (ImageView) findViewById(R.id.troops_img_countryID12);
                troopsImg12.getLayoutParams().height = dimensionInDpArmy;
                troopsImg12.getLayoutParams().width = dimensionInDpArmy;
                troopsImg12.requestLayout();
                ImageView apcImg12 = (ImageView) findViewById(R.id.apc_img_countryID12);
                apcImg12.getLayoutParams().height = dimensionInDpArmy;
                apcImg12.getLayoutParams().width = dimensionInDpArmy;
                apcImg12.requestLayout();
                ImageView tanksImg12 = (ImageView) findViewById(R.id.tanks_img_countryID12);
                tanksImg12.getLayoutParams().height = dimensionInDpArmy;
                tanksImg12.getLayoutParams().width = dimensionInDpArmy;
                tanksImg12.requestLayout();
                ImageView artilleryImg12 = (ImageView) findViewById(R.id.artillery_img_countryID12);
                artilleryImg12.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg12.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg12.requestLayout();
                ImageView robotsImg12 = (ImageView) findViewById(R.id.robots_img_countryID12);
                robotsImg12.getLayoutParams().height = dimensionInDpArmy;
                robotsImg12.getLayoutParams().width = dimensionInDpArmy;
                robotsImg12.requestLayout();
            }
        } else {
            tableRow_countryID12.setVisibility(View.GONE);
        }

        if ((BorderCountry13 == 1 || (InvadeCountryIDX13 == 1) || (BorderCountry13 == 1 && (UAVResults == 30))) && RelationsIDZ13 <= 10) {
            tableRow_countryID13.setVisibility(View.VISIBLE);
            TextView countryID13 = (TextView) findViewById(R.id.txt_countryID13);
            countryID13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops13 = (TextView) findViewById(R.id.troops_txt_countryID13);
            troops13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops13.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry13)));
            TextView apc13 = (TextView) findViewById(R.id.apc_txt_countryID13);
            apc13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc13.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry13)));
            TextView tanks13 = (TextView) findViewById(R.id.tanks_txt_countryID13);
            tanks13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks13.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry13)));
            TextView artillery13 = (TextView) findViewById(R.id.artillery_txt_countryID13);
            artillery13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery13.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry13)));
            TextView robots13 = (TextView) findViewById(R.id.robots_txt_countryID13);
            robots13.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots13.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry13)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg13 = (ImageView) findViewById(R.id.img_countryID13);
                countryImg13.getLayoutParams().height = dimensionInDpArmy;
                countryImg13.getLayoutParams().width = dimensionInDpArmy;
                countryImg13.requestLayout();
                ImageView troopsImg13 = (ImageView) findViewById(R.id.troops_img_countryID13);
                troopsImg13.getLayoutParams().height = dimensionInDpArmy;
                troopsImg13.getLayoutParams().width = dimensionInDpArmy;
                troopsImg13.requestLayout();
                ImageView apcImg13 = (ImageView) findViewById(R.id.apc_img_countryID13);
                apcImg13.getLayoutParams().height = dimensionInDpArmy;
                apcImg13.getLayoutParams().width = dimensionInDpArmy;
                apcImg13.requestLayout();
                ImageView tanksImg13 = (ImageView) findViewById(R.id.tanks_img_countryID13);
                tanksImg13.getLayoutParams().height = dimensionInDpArmy;
                tanksImg13.getLayoutParams().width = dimensionInDpArmy;
                tanksImg13.requestLayout();
                ImageView artilleryImg13 = (ImageView) findViewById(R.id.artillery_img_countryID13);
                artilleryImg13.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg13.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg13.requestLayout();
                ImageView robotsImg13 = (ImageView) findViewById(R.id.robots_img_countryID13);
                robotsImg13.getLayoutParams().height = dimensionInDpArmy;
                robotsImg13.getLayoutParams().width = dimensionInDpArmy;
                robotsImg13.requestLayout();
            }
        } else {
            tableRow_countryID13.setVisibility(View.GONE);
        }

        if ((BorderCountry14 == 1 || (InvadeCountryIDX14 == 1) || (BorderCountry14 == 1 && (UAVResults == 30))) && RelationsIDZ14 <= 10) {
            tableRow_countryID14.setVisibility(View.VISIBLE);
            TextView countryID14 = (TextView) findViewById(R.id.txt_countryID14);
            countryID14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops14 = (TextView) findViewById(R.id.troops_txt_countryID14);
            troops14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops14.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry14)));
            TextView apc14 = (TextView) findViewById(R.id.apc_txt_countryID14);
            apc14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc14.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry14)));
            TextView tanks14 = (TextView) findViewById(R.id.tanks_txt_countryID14);
            tanks14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks14.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry14)));
            TextView artillery14 = (TextView) findViewById(R.id.artillery_txt_countryID14);
            artillery14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery14.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry14)));
            TextView robots14 = (TextView) findViewById(R.id.robots_txt_countryID14);
            robots14.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots14.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry14)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg14 = (ImageView) findViewById(R.id.img_countryID14);
                countryImg14.getLayoutParams().height = dimensionInDpArmy;
                countryImg14.getLayoutParams().width = dimensionInDpArmy;
                countryImg14.requestLayout();
                ImageView troopsImg14 = (ImageView) findViewById(R.id.troops_img_countryID14);
                troopsImg14.getLayoutParams().height = dimensionInDpArmy;
                troopsImg14.getLayoutParams().width = dimensionInDpArmy;
                troopsImg14.requestLayout();
                ImageView apcImg14 = (ImageView) findViewById(R.id.apc_img_countryID14);
                apcImg14.getLayoutParams().height = dimensionInDpArmy;
                apcImg14.getLayoutParams().width = dimensionInDpArmy;
                apcImg14.requestLayout();
                ImageView tanksImg14 = (ImageView) findViewById(R.id.tanks_img_countryID14);
                tanksImg14.getLayoutParams().height = dimensionInDpArmy;
                tanksImg14.getLayoutParams().width = dimensionInDpArmy;
                tanksImg14.requestLayout();
                ImageView artilleryImg14 = (ImageView) findViewById(R.id.artillery_img_countryID14);
                artilleryImg14.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg14.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg14.requestLayout();
                ImageView robotsImg14 = (ImageView) findViewById(R.id.robots_img_countryID14);
                robotsImg14.getLayoutParams().height = dimensionInDpArmy;
                robotsImg14.getLayoutParams().width = dimensionInDpArmy;
                robotsImg14.requestLayout();
            }
        } else {
            tableRow_countryID14.setVisibility(View.GONE);
        }

        if ((BorderCountry15 == 1 || (InvadeCountryIDX15 == 1) || (BorderCountry15 == 1 && (UAVResults == 30))) && RelationsIDZ15 <= 10) {
            tableRow_countryID15.setVisibility(View.VISIBLE);
            TextView countryID15 = (TextView) findViewById(R.id.txt_countryID15);
            countryID15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops15 = (TextView) findViewById(R.id.troops_txt_countryID15);
            troops15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops15.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry15)));
            TextView apc15 = (TextView) findViewById(R.id.apc_txt_countryID15);
            apc15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc15.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry15)));
            TextView tanks15 = (TextView) findViewById(R.id.tanks_txt_countryID15);
            tanks15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks15.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry15)));
            TextView artillery15 = (TextView) findViewById(R.id.artillery_txt_countryID15);
            artillery15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery15.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry15)));
            TextView robots15 = (TextView) findViewById(R.id.robots_txt_countryID15);
            robots15.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots15.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry15)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg15 = (ImageView) findViewById(R.id.img_countryID15);
                countryImg15.getLayoutParams().height = dimensionInDpArmy;
                countryImg15.getLayoutParams().width = dimensionInDpArmy;
                countryImg15.requestLayout();
                ImageView troopsImg15 = (ImageView) findViewById(R.id.troops_img_countryID15);
                troopsImg15.getLayoutParams().height = dimensionInDpArmy;
                troopsImg15.getLayoutParams().width = dimensionInDpArmy;
                troopsImg15.requestLayout();
                ImageView apcImg15 = (ImageView) findViewById(R.id.apc_img_countryID15);
                apcImg15.getLayoutParams().height = dimensionInDpArmy;
                apcImg15.getLayoutParams().width = dimensionInDpArmy;
                apcImg15.requestLayout();
                ImageView tanksImg15 = (ImageView) findViewById(R.id.tanks_img_countryID15);
                tanksImg15.getLayoutParams().height = dimensionInDpArmy;
                tanksImg15.getLayoutParams().width = dimensionInDpArmy;
                tanksImg15.requestLayout();
                ImageView artilleryImg15 = (ImageView) findViewById(R.id.artillery_img_countryID15);
                artilleryImg15.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg15.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg15.requestLayout();
                ImageView robotsImg15 = (ImageView) findViewById(R.id.robots_img_countryID15);
                robotsImg15.getLayoutParams().height = dimensionInDpArmy;
                robotsImg15.getLayoutParams().width = dimensionInDpArmy;
                robotsImg15.requestLayout();
            }
        } else {
            tableRow_countryID15.setVisibility(View.GONE);
        }

        if ((BorderCountry16 == 1 || (InvadeCountryIDX16 == 1) || (BorderCountry16 == 1 && (UAVResults == 30))) && RelationsIDZ16 <= 10) {
            tableRow_countryID16.setVisibility(View.VISIBLE);
            TextView countryID16 = (TextView) findViewById(R.id.txt_countryID16);
            countryID16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops16 = (TextView) findViewById(R.id.troops_txt_countryID16);
            troops16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops16.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry16)));
            TextView apc16 = (TextView) findViewById(R.id.apc_txt_countryID16);
            apc16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc16.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry16)));
            TextView tanks16 = (TextView) findViewById(R.id.tanks_txt_countryID16);
            tanks16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks16.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry16)));
            TextView artillery16 = (TextView) findViewById(R.id.artillery_txt_countryID16);
            artillery16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery16.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry16)));
            TextView robots16 = (TextView) findViewById(R.id.robots_txt_countryID16);
            robots16.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots16.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry16)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg16 = (ImageView) findViewById(R.id.img_countryID16);
                countryImg16.getLayoutParams().height = dimensionInDpArmy;
                countryImg16.getLayoutParams().width = dimensionInDpArmy;
                countryImg16.requestLayout();
                ImageView troopsImg16 = (ImageView) findViewById(R.id.troops_img_countryID16);
                troopsImg16.getLayoutParams().height = dimensionInDpArmy;
                troopsImg16.getLayoutParams().width = dimensionInDpArmy;
                troopsImg16.requestLayout();
                ImageView apcImg16 = (ImageView) findViewById(R.id.apc_img_countryID16);
                apcImg16.getLayoutParams().height = dimensionInDpArmy;
                apcImg16.getLayoutParams().width = dimensionInDpArmy;
                apcImg16.requestLayout();
                ImageView tanksImg16 = (ImageView) findViewById(R.id.tanks_img_countryID16);
                tanksImg16.getLayoutParams().height = dimensionInDpArmy;
                tanksImg16.getLayoutParams().width = dimensionInDpArmy;
                tanksImg16.requestLayout();
                ImageView artilleryImg16 = (ImageView) findViewById(R.id.artillery_img_countryID16);
                artilleryImg16.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg16.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg16.requestLayout();
                ImageView robotsImg16 = (ImageView) findViewById(R.id.robots_img_countryID16);
                robotsImg16.getLayoutParams().height = dimensionInDpArmy;
                robotsImg16.getLayoutParams().width = dimensionInDpArmy;
                robotsImg16.requestLayout();
            }
        } else {
            tableRow_countryID16.setVisibility(View.GONE);
        }

        if ((BorderCountry17 == 1 || (InvadeCountryIDX17 == 1) || (BorderCountry17 == 1 && (UAVResults == 30))) && RelationsIDZ17 <= 10) {
            tableRow_countryID17.setVisibility(View.VISIBLE);
            TextView countryID17 = (TextView) findViewById(R.id.txt_countryID17);
            countryID17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops17 = (TextView) findViewById(R.id.troops_txt_countryID17);
            troops17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops17.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry17)));
            TextView apc17 = (TextView) findViewById(R.id.apc_txt_countryID17);
            apc17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc17.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry17)));
            TextView tanks17 = (TextView) findViewById(R.id.tanks_txt_countryID17);
            tanks17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks17.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry17)));
            TextView artillery17 = (TextView) findViewById(R.id.artillery_txt_countryID17);
            artillery17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery17.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry17)));
            TextView robots17 = (TextView) findViewById(R.id.robots_txt_countryID17);
            robots17.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots17.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry17)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg17 = (ImageView) findViewById(R.id.img_countryID17);
                countryImg17.getLayoutParams().height = dimensionInDpArmy;
                countryImg17.getLayoutParams().width = dimensionInDpArmy;
                countryImg17.requestLayout();
                ImageView troopsImg17 = (ImageView) findViewById(R.id.troops_img_countryID17);
                troopsImg17.getLayoutParams().height = dimensionInDpArmy;
                troopsImg17.getLayoutParams().width = dimensionInDpArmy;
                troopsImg17.requestLayout();
                ImageView apcImg17 = (ImageView) findViewById(R.id.apc_img_countryID17);
                apcImg17.getLayoutParams().height = dimensionInDpArmy;
                apcImg17.getLayoutParams().width = dimensionInDpArmy;
                apcImg17.requestLayout();
                ImageView tanksImg17 = (ImageView) findViewById(R.id.tanks_img_countryID17);
                tanksImg17.getLayoutParams().height = dimensionInDpArmy;
                tanksImg17.getLayoutParams().width = dimensionInDpArmy;
                tanksImg17.requestLayout();
                ImageView artilleryImg17 = (ImageView) findViewById(R.id.artillery_img_countryID17);
                artilleryImg17.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg17.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg17.requestLayout();
                ImageView robotsImg17 = (ImageView) findViewById(R.id.robots_img_countryID17);
                robotsImg17.getLayoutParams().height = dimensionInDpArmy;
                robotsImg17.getLayoutParams().width = dimensionInDpArmy;
                robotsImg17.requestLayout();
            }
        } else {
            tableRow_countryID17.setVisibility(View.GONE);
        }

        if ((BorderCountry18 == 1 || (InvadeCountryIDX18 == 1) || (BorderCountry18 == 1 && (UAVResults == 30))) && RelationsIDZ18 <= 10) {
            tableRow_countryID18.setVisibility(View.VISIBLE);
            TextView countryID18 = (TextView) findViewById(R.id.txt_countryID18);
            countryID18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops18 = (TextView) findViewById(R.id.troops_txt_countryID18);
            troops18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops18.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry18)));
            TextView apc18 = (TextView) findViewById(R.id.apc_txt_countryID18);
            apc18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc18.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry18)));
            TextView tanks18 = (TextView) findViewById(R.id.tanks_txt_countryID18);
            tanks18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks18.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry18)));
            TextView artillery18 = (TextView) findViewById(R.id.artillery_txt_countryID18);
            artillery18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery18.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry18)));
            TextView robots18 = (TextView) findViewById(R.id.robots_txt_countryID18);
            robots18.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots18.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry18)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg18 = (ImageView) findViewById(R.id.img_countryID18);
                countryImg18.getLayoutParams().height = dimensionInDpArmy;
                countryImg18.getLayoutParams().width = dimensionInDpArmy;
                countryImg18.requestLayout();
                ImageView troopsImg18 = (ImageView) findViewById(R.id.troops_img_countryID18);
                troopsImg18.getLayoutParams().height = dimensionInDpArmy;
                troopsImg18.getLayoutParams().width = dimensionInDpArmy;
                troopsImg18.requestLayout();
                ImageView apcImg18 = (ImageView) findViewById(R.id.apc_img_countryID18);
                apcImg18.getLayoutParams().height = dimensionInDpArmy;
                apcImg18.getLayoutParams().width = dimensionInDpArmy;
                apcImg18.requestLayout();
                ImageView tanksImg18 = (ImageView) findViewById(R.id.tanks_img_countryID18);
                tanksImg18.getLayoutParams().height = dimensionInDpArmy;
                tanksImg18.getLayoutParams().width = dimensionInDpArmy;
                tanksImg18.requestLayout();
                ImageView artilleryImg18 = (ImageView) findViewById(R.id.artillery_img_countryID18);
                artilleryImg18.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg18.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg18.requestLayout();
                ImageView robotsImg18 = (ImageView) findViewById(R.id.robots_img_countryID18);
                robotsImg18.getLayoutParams().height = dimensionInDpArmy;
                robotsImg18.getLayoutParams().width = dimensionInDpArmy;
                robotsImg18.requestLayout();
            }
        } else {
            tableRow_countryID18.setVisibility(View.GONE);
        }

        if ((BorderCountry19 == 1 || (InvadeCountryIDX19 == 1) || (BorderCountry19 == 1 && (UAVResults == 30))) && RelationsIDZ19 <= 10) {
            tableRow_countryID19.setVisibility(View.VISIBLE);
            TextView countryID19 = (TextView) findViewById(R.id.txt_countryID19);
            countryID19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops19 = (TextView) findViewById(R.id.troops_txt_countryID19);
            troops19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops19.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry19)));
            TextView apc19 = (TextView) findViewById(R.id.apc_txt_countryID19);
            apc19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc19.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry19)));
            TextView tanks19 = (TextView) findViewById(R.id.tanks_txt_countryID19);
            tanks19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks19.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry19)));
            TextView artillery19 = (TextView) findViewById(R.id.artillery_txt_countryID19);
            artillery19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery19.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry19)));
            TextView robots19 = (TextView) findViewById(R.id.robots_txt_countryID19);
            robots19.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots19.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry19)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg19 = (ImageView) findViewById(R.id.img_countryID19);
                countryImg19.getLayoutParams().height = dimensionInDpArmy;
                countryImg19.getLayoutParams().width = dimensionInDpArmy;
                countryImg19.requestLayout();
                ImageView troopsImg19 = (ImageView) findViewById(R.id.troops_img_countryID19);
                troopsImg19.getLayoutParams().height = dimensionInDpArmy;
                troopsImg19.getLayoutParams().width = dimensionInDpArmy;
                troopsImg19.requestLayout();
                ImageView apcImg19 = (ImageView) findViewById(R.id.apc_img_countryID19);
                apcImg19.getLayoutParams().height = dimensionInDpArmy;
                apcImg19.getLayoutParams().width = dimensionInDpArmy;
                apcImg19.requestLayout();
                ImageView tanksImg19 = (ImageView) findViewById(R.id.tanks_img_countryID19);
                tanksImg19.getLayoutParams().height = dimensionInDpArmy;
                tanksImg19.getLayoutParams().width = dimensionInDpArmy;
                tanksImg19.requestLayout();
                ImageView artilleryImg19 = (ImageView) findViewById(R.id.artillery_img_countryID19);
                artilleryImg19.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg19.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg19.requestLayout();
                ImageView robotsImg19 = (ImageView) findViewById(R.id.robots_img_countryID19);
                robotsImg19.getLayoutParams().height = dimensionInDpArmy;
                robotsImg19.getLayoutParams().width = dimensionInDpArmy;
                robotsImg19.requestLayout();
            }
        } else {
            tableRow_countryID19.setVisibility(View.GONE);
        }

        if ((BorderCountry20 == 1 || (InvadeCountryIDX20 == 1) || (BorderCountry20 == 1 && (UAVResults == 30))) && RelationsIDZ20 <= 10) {
            tableRow_countryID20.setVisibility(View.VISIBLE);
            TextView countryID20 = (TextView) findViewById(R.id.txt_countryID20);
            countryID20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops20 = (TextView) findViewById(R.id.troops_txt_countryID20);
            troops20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops20.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry20)));
            TextView apc20 = (TextView) findViewById(R.id.apc_txt_countryID20);
            apc20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc20.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry20)));
            TextView tanks20 = (TextView) findViewById(R.id.tanks_txt_countryID20);
            tanks20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks20.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry20)));
            TextView artillery20 = (TextView) findViewById(R.id.artillery_txt_countryID20);
            artillery20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery20.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry20)));
            TextView robots20 = (TextView) findViewById(R.id.robots_txt_countryID20);
            robots20.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots20.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry20)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg20 = (ImageView) findViewById(R.id.img_countryID20);
                countryImg20.getLayoutParams().height = dimensionInDpArmy;
                countryImg20.getLayoutParams().width = dimensionInDpArmy;
                countryImg20.requestLayout();
                ImageView troopsImg20 = (ImageView) findViewById(R.id.troops_img_countryID20);
                troopsImg20.getLayoutParams().height = dimensionInDpArmy;
                troopsImg20.getLayoutParams().width = dimensionInDpArmy;
                troopsImg20.requestLayout();
                ImageView apcImg20 = (ImageView) findViewById(R.id.apc_img_countryID20);
                apcImg20.getLayoutParams().height = dimensionInDpArmy;
                apcImg20.getLayoutParams().width = dimensionInDpArmy;
                apcImg20.requestLayout();
                ImageView tanksImg20 = (ImageView) findViewById(R.id.tanks_img_countryID20);
                tanksImg20.getLayoutParams().height = dimensionInDpArmy;
                tanksImg20.getLayoutParams().width = dimensionInDpArmy;
                tanksImg20.requestLayout();
                ImageView artilleryImg20 = (ImageView) findViewById(R.id.artillery_img_countryID20);
                artilleryImg20.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg20.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg20.requestLayout();
                ImageView robotsImg20 = (ImageView) findViewById(R.id.robots_img_countryID20);
                robotsImg20.getLayoutParams().height = dimensionInDpArmy;
                robotsImg20.getLayoutParams().width = dimensionInDpArmy;
                robotsImg20.requestLayout();
            }
        } else {
            tableRow_countryID20.setVisibility(View.GONE);
        }

        if ((BorderCountry21 == 1 || (InvadeCountryIDX21 == 1) || (BorderCountry21 == 1 && (UAVResults == 30))) && RelationsIDZ21 <= 10) {
            tableRow_countryID21.setVisibility(View.VISIBLE);
            TextView countryID21 = (TextView) findViewById(R.id.txt_countryID21);
            countryID21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops21 = (TextView) findViewById(R.id.troops_txt_countryID21);
            troops21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops21.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry21)));
            TextView apc21 = (TextView) findViewById(R.id.apc_txt_countryID21);
            apc21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc21.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry21)));
            TextView tanks21 = (TextView) findViewById(R.id.tanks_txt_countryID21);
            tanks21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks21.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry21)));
            TextView artillery21 = (TextView) findViewById(R.id.artillery_txt_countryID21);
            artillery21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery21.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry21)));
            TextView robots21 = (TextView) findViewById(R.id.robots_txt_countryID21);
            robots21.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots21.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry21)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg21 = (ImageView) findViewById(R.id.img_countryID21);
                countryImg21.getLayoutParams().height = dimensionInDpArmy;
                countryImg21.getLayoutParams().width = dimensionInDpArmy;
                countryImg21.requestLayout();
                ImageView troopsImg21 = (ImageView) findViewById(R.id.troops_img_countryID21);
                troopsImg21.getLayoutParams().height = dimensionInDpArmy;
                troopsImg21.getLayoutParams().width = dimensionInDpArmy;
                troopsImg21.requestLayout();
                ImageView apcImg21 = (ImageView) findViewById(R.id.apc_img_countryID21);
                apcImg21.getLayoutParams().height = dimensionInDpArmy;
                apcImg21.getLayoutParams().width = dimensionInDpArmy;
                apcImg21.requestLayout();
                ImageView tanksImg21 = (ImageView) findViewById(R.id.tanks_img_countryID21);
                tanksImg21.getLayoutParams().height = dimensionInDpArmy;
                tanksImg21.getLayoutParams().width = dimensionInDpArmy;
                tanksImg21.requestLayout();
                ImageView artilleryImg21 = (ImageView) findViewById(R.id.artillery_img_countryID21);
                artilleryImg21.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg21.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg21.requestLayout();
                ImageView robotsImg21 = (ImageView) findViewById(R.id.robots_img_countryID21);
                robotsImg21.getLayoutParams().height = dimensionInDpArmy;
                robotsImg21.getLayoutParams().width = dimensionInDpArmy;
                robotsImg21.requestLayout();
            }
        } else {
            tableRow_countryID21.setVisibility(View.GONE);
        }

        if ((BorderCountry22 == 1 || (InvadeCountryIDX22 == 1) || (BorderCountry22 == 1 && (UAVResults == 30))) && RelationsIDZ22 <= 10) {
            tableRow_countryID22.setVisibility(View.VISIBLE);
            TextView countryID22 = (TextView) findViewById(R.id.txt_countryID22);
            countryID22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops22 = (TextView) findViewById(R.id.troops_txt_countryID22);
            troops22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops22.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry22)));
            TextView apc22 = (TextView) findViewById(R.id.apc_txt_countryID22);
            apc22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc22.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry22)));
            TextView tanks22 = (TextView) findViewById(R.id.tanks_txt_countryID22);
            tanks22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks22.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry22)));
            TextView artillery22 = (TextView) findViewById(R.id.artillery_txt_countryID22);
            artillery22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery22.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry22)));
            TextView robots22 = (TextView) findViewById(R.id.robots_txt_countryID22);
            robots22.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots22.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry22)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg22 = (ImageView) findViewById(R.id.img_countryID22);
                countryImg22.getLayoutParams().height = dimensionInDpArmy;
                countryImg22.getLayoutParams().width = dimensionInDpArmy;
                countryImg22.requestLayout();
                ImageView troopsImg22 = (ImageView) findViewById(R.id.troops_img_countryID22);
                troopsImg22.getLayoutParams().height = dimensionInDpArmy;
                troopsImg22.getLayoutParams().width = dimensionInDpArmy;
                troopsImg22.requestLayout();
                ImageView apcImg22 = (ImageView) findViewById(R.id.apc_img_countryID22);
                apcImg22.getLayoutParams().height = dimensionInDpArmy;
                apcImg22.getLayoutParams().width = dimensionInDpArmy;
                apcImg22.requestLayout();
                ImageView tanksImg22 = (ImageView) findViewById(R.id.tanks_img_countryID22);
                tanksImg22.getLayoutParams().height = dimensionInDpArmy;
                tanksImg22.getLayoutParams().width = dimensionInDpArmy;
                tanksImg22.requestLayout();
                ImageView artilleryImg22 = (ImageView) findViewById(R.id.artillery_img_countryID22);
                artilleryImg22.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg22.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg22.requestLayout();
                ImageView robotsImg22 = (ImageView) findViewById(R.id.robots_img_countryID22);
                robotsImg22.getLayoutParams().height = dimensionInDpArmy;
                robotsImg22.getLayoutParams().width = dimensionInDpArmy;
                robotsImg22.requestLayout();
            }

        } else {
            tableRow_countryID22.setVisibility(View.GONE);
        }

        if ((BorderCountry23 == 1 || (InvadeCountryIDX23 == 1) || (BorderCountry23 == 1 && (UAVResults == 30))) && RelationsIDZ23 <= 10) {
            tableRow_countryID23.setVisibility(View.VISIBLE);
            TextView countryID23 = (TextView) findViewById(R.id.txt_countryID23);
            countryID23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops23 = (TextView) findViewById(R.id.troops_txt_countryID23);
            troops23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops23.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry23)));
            TextView apc23 = (TextView) findViewById(R.id.apc_txt_countryID23);
            apc23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc23.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry23)));
            TextView tanks23 = (TextView) findViewById(R.id.tanks_txt_countryID23);
            tanks23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks23.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry23)));
            TextView artillery23 = (TextView) findViewById(R.id.artillery_txt_countryID23);
            artillery23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery23.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry23)));
            TextView robots23 = (TextView) findViewById(R.id.robots_txt_countryID23);
            robots23.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots23.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry23)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg23 = (ImageView) findViewById(R.id.img_countryID23);
                countryImg23.getLayoutParams().height = dimensionInDpArmy;
                countryImg23.getLayoutParams().width = dimensionInDpArmy;
                countryImg23.requestLayout();
                ImageView troopsImg23 = (ImageView) findViewById(R.id.troops_img_countryID23);
                troopsImg23.getLayoutParams().height = dimensionInDpArmy;
                troopsImg23.getLayoutParams().width = dimensionInDpArmy;
                troopsImg23.requestLayout();
                ImageView apcImg23 = (ImageView) findViewById(R.id.apc_img_countryID23);
                apcImg23.getLayoutParams().height = dimensionInDpArmy;
                apcImg23.getLayoutParams().width = dimensionInDpArmy;
                apcImg23.requestLayout();
                ImageView tanksImg23 = (ImageView) findViewById(R.id.tanks_img_countryID23);
                tanksImg23.getLayoutParams().height = dimensionInDpArmy;
                tanksImg23.getLayoutParams().width = dimensionInDpArmy;
                tanksImg23.requestLayout();
                ImageView artilleryImg23 = (ImageView) findViewById(R.id.artillery_img_countryID23);
                artilleryImg23.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg23.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg23.requestLayout();
                ImageView robotsImg23 = (ImageView) findViewById(R.id.robots_img_countryID23);
                robotsImg23.getLayoutParams().height = dimensionInDpArmy;
                robotsImg23.getLayoutParams().width = dimensionInDpArmy;
                robotsImg23.requestLayout();
            }
        } else {
            tableRow_countryID23.setVisibility(View.GONE);
        }

        if ((BorderCountry24 == 1 || (InvadeCountryIDX24 == 1) || (BorderCountry24 == 1 && (UAVResults == 30))) && RelationsIDZ24 <= 10) {
            tableRow_countryID24.setVisibility(View.VISIBLE);
            TextView countryID24 = (TextView) findViewById(R.id.txt_countryID24);
            countryID24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops24 = (TextView) findViewById(R.id.troops_txt_countryID24);
            troops24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops24.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry24)));
            TextView apc24 = (TextView) findViewById(R.id.apc_txt_countryID24);
            apc24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc24.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry24)));
            TextView tanks24 = (TextView) findViewById(R.id.tanks_txt_countryID24);
            tanks24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks24.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry24)));
            TextView artillery24 = (TextView) findViewById(R.id.artillery_txt_countryID24);
            artillery24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery24.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry24)));
            TextView robots24 = (TextView) findViewById(R.id.robots_txt_countryID24);
            robots24.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots24.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry24)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg24 = (ImageView) findViewById(R.id.img_countryID24);
                countryImg24.getLayoutParams().height = dimensionInDpArmy;
                countryImg24.getLayoutParams().width = dimensionInDpArmy;
                countryImg24.requestLayout();
                ImageView troopsImg24 = (ImageView) findViewById(R.id.troops_img_countryID24);
                troopsImg24.getLayoutParams().height = dimensionInDpArmy;
                troopsImg24.getLayoutParams().width = dimensionInDpArmy;
                troopsImg24.requestLayout();
                ImageView apcImg24 = (ImageView) findViewById(R.id.apc_img_countryID24);
                apcImg24.getLayoutParams().height = dimensionInDpArmy;
                apcImg24.getLayoutParams().width = dimensionInDpArmy;
                apcImg24.requestLayout();
                ImageView tanksImg24 = (ImageView) findViewById(R.id.tanks_img_countryID24);
                tanksImg24.getLayoutParams().height = dimensionInDpArmy;
                tanksImg24.getLayoutParams().width = dimensionInDpArmy;
                tanksImg24.requestLayout();
                ImageView artilleryImg24 = (ImageView) findViewById(R.id.artillery_img_countryID24);
                artilleryImg24.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg24.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg24.requestLayout();
                ImageView robotsImg24 = (ImageView) findViewById(R.id.robots_img_countryID24);
                robotsImg24.getLayoutParams().height = dimensionInDpArmy;
                robotsImg24.getLayoutParams().width = dimensionInDpArmy;
                robotsImg24.requestLayout();
            }
        } else {
            tableRow_countryID24.setVisibility(View.GONE);
        }

        if ((BorderCountry25 == 1 || (InvadeCountryIDX25 == 1) || (BorderCountry25 == 1 && (UAVResults == 30))) && RelationsIDZ25 <= 10) {
            tableRow_countryID25.setVisibility(View.VISIBLE);
            TextView countryID25 = (TextView) findViewById(R.id.txt_countryID25);
            countryID25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops25 = (TextView) findViewById(R.id.troops_txt_countryID25);
            troops25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops25.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry25)));
            TextView apc25 = (TextView) findViewById(R.id.apc_txt_countryID25);
            apc25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc25.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry25)));
            TextView tanks25 = (TextView) findViewById(R.id.tanks_txt_countryID25);
            tanks25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks25.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry25)));
            TextView artillery25 = (TextView) findViewById(R.id.artillery_txt_countryID25);
            artillery25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery25.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry25)));
            TextView robots25 = (TextView) findViewById(R.id.robots_txt_countryID25);
            robots25.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots25.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry25)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg25 = (ImageView) findViewById(R.id.img_countryID25);
                countryImg25.getLayoutParams().height = dimensionInDpArmy;
                countryImg25.getLayoutParams().width = dimensionInDpArmy;
                countryImg25.requestLayout();
                ImageView troopsImg25 = (ImageView) findViewById(R.id.troops_img_countryID25);
                troopsImg25.getLayoutParams().height = dimensionInDpArmy;
                troopsImg25.getLayoutParams().width = dimensionInDpArmy;
                troopsImg25.requestLayout();
                ImageView apcImg25 = (ImageView) findViewById(R.id.apc_img_countryID25);
                apcImg25.getLayoutParams().height = dimensionInDpArmy;
                apcImg25.getLayoutParams().width = dimensionInDpArmy;
                apcImg25.requestLayout();
                ImageView tanksImg25 = (ImageView) findViewById(R.id.tanks_img_countryID25);
                tanksImg25.getLayoutParams().height = dimensionInDpArmy;
                tanksImg25.getLayoutParams().width = dimensionInDpArmy;
                tanksImg25.requestLayout();
                ImageView artilleryImg25 = (ImageView) findViewById(R.id.artillery_img_countryID25);
                artilleryImg25.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg25.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg25.requestLayout();
                ImageView robotsImg25 = (ImageView) findViewById(R.id.robots_img_countryID25);
                robotsImg25.getLayoutParams().height = dimensionInDpArmy;
                robotsImg25.getLayoutParams().width = dimensionInDpArmy;
                robotsImg25.requestLayout();
            }
        } else {
            tableRow_countryID25.setVisibility(View.GONE);
        }

        if ((BorderCountry26 == 1 || (InvadeCountryIDX26 == 1) || (BorderCountry26 == 1 && (UAVResults == 30))) && RelationsIDZ26 <= 10) {
            tableRow_countryID26.setVisibility(View.VISIBLE);
            TextView countryID26 = (TextView) findViewById(R.id.txt_countryID26);
            countryID26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops26 = (TextView) findViewById(R.id.troops_txt_countryID26);
            troops26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops26.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry26)));
            TextView apc26 = (TextView) findViewById(R.id.apc_txt_countryID26);
            apc26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc26.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry26)));
            TextView tanks26 = (TextView) findViewById(R.id.tanks_txt_countryID26);
            tanks26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks26.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry26)));
            TextView artillery26 = (TextView) findViewById(R.id.artillery_txt_countryID26);
            artillery26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery26.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry26)));
            TextView robots26 = (TextView) findViewById(R.id.robots_txt_countryID26);
            robots26.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots26.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry26)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg26 = (ImageView) findViewById(R.id.img_countryID26);
                countryImg26.getLayoutParams().height = dimensionInDpArmy;
                countryImg26.getLayoutParams().width = dimensionInDpArmy;
                countryImg26.requestLayout();
                ImageView troopsImg26 = (ImageView) findViewById(R.id.troops_img_countryID26);
                troopsImg26.getLayoutParams().height = dimensionInDpArmy;
                troopsImg26.getLayoutParams().width = dimensionInDpArmy;
                troopsImg26.requestLayout();
                ImageView apcImg26 = (ImageView) findViewById(R.id.apc_img_countryID26);
                apcImg26.getLayoutParams().height = dimensionInDpArmy;
                apcImg26.getLayoutParams().width = dimensionInDpArmy;
                apcImg26.requestLayout();
                ImageView tanksImg26 = (ImageView) findViewById(R.id.tanks_img_countryID26);
                tanksImg26.getLayoutParams().height = dimensionInDpArmy;
                tanksImg26.getLayoutParams().width = dimensionInDpArmy;
                tanksImg26.requestLayout();
                ImageView artilleryImg26 = (ImageView) findViewById(R.id.artillery_img_countryID26);
                artilleryImg26.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg26.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg26.requestLayout();
                ImageView robotsImg26 = (ImageView) findViewById(R.id.robots_img_countryID26);
                robotsImg26.getLayoutParams().height = dimensionInDpArmy;
                robotsImg26.getLayoutParams().width = dimensionInDpArmy;
                robotsImg26.requestLayout();
            }
        } else {
            tableRow_countryID26.setVisibility(View.GONE);
        }

        if ((BorderCountry27 == 1 || (InvadeCountryIDX27 == 1) || (BorderCountry27 == 1 && (UAVResults == 30))) && RelationsIDZ27 <= 10) {
            tableRow_countryID27.setVisibility(View.VISIBLE);
            TextView countryID27 = (TextView) findViewById(R.id.txt_countryID27);
            countryID27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops27 = (TextView) findViewById(R.id.troops_txt_countryID27);
            troops27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops27.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry27)));
            TextView apc27 = (TextView) findViewById(R.id.apc_txt_countryID27);
            apc27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc27.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry27)));
            TextView tanks27 = (TextView) findViewById(R.id.tanks_txt_countryID27);
            tanks27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks27.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry27)));
            TextView artillery27 = (TextView) findViewById(R.id.artillery_txt_countryID27);
            artillery27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery27.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry27)));
            TextView robots27 = (TextView) findViewById(R.id.robots_txt_countryID27);
            robots27.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots27.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry27)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg27 = (ImageView) findViewById(R.id.img_countryID27);
                countryImg27.getLayoutParams().height = dimensionInDpArmy;
                countryImg27.getLayoutParams().width = dimensionInDpArmy;
                countryImg27.requestLayout();
                ImageView troopsImg27 = (ImageView) findViewById(R.id.troops_img_countryID27);
                troopsImg27.getLayoutParams().height = dimensionInDpArmy;
                troopsImg27.getLayoutParams().width = dimensionInDpArmy;
                troopsImg27.requestLayout();
                ImageView apcImg27 = (ImageView) findViewById(R.id.apc_img_countryID27);
                apcImg27.getLayoutParams().height = dimensionInDpArmy;
                apcImg27.getLayoutParams().width = dimensionInDpArmy;
                apcImg27.requestLayout();
                ImageView tanksImg27 = (ImageView) findViewById(R.id.tanks_img_countryID27);
                tanksImg27.getLayoutParams().height = dimensionInDpArmy;
                tanksImg27.getLayoutParams().width = dimensionInDpArmy;
                tanksImg27.requestLayout();
                ImageView artilleryImg27 = (ImageView) findViewById(R.id.artillery_img_countryID27);
                artilleryImg27.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg27.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg27.requestLayout();
                ImageView robotsImg27 = (ImageView) findViewById(R.id.robots_img_countryID27);
                robotsImg27.getLayoutParams().height = dimensionInDpArmy;
                robotsImg27.getLayoutParams().width = dimensionInDpArmy;
                robotsImg27.requestLayout();
            }
        } else {
            tableRow_countryID27.setVisibility(View.GONE);
        }

        // The last country slot. The layout has exactly 28 rows, matching the 28 flag sets filled
        // in above.
        if ((BorderCountry28 == 1 || (InvadeCountryIDX28 == 1) || (BorderCountry28 == 1 && (UAVResults == 30))) && RelationsIDZ28 <= 10) {
            tableRow_countryID28.setVisibility(View.VISIBLE);
            TextView countryID28 = (TextView) findViewById(R.id.txt_countryID28);
            countryID28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            TextView troops28 = (TextView) findViewById(R.id.troops_txt_countryID28);
            troops28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            troops28.setText(String.valueOf(Functions.getFormatedAmount(BTroopsCountry28)));
            TextView apc28 = (TextView) findViewById(R.id.apc_txt_countryID28);
            apc28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            apc28.setText(String.valueOf(Functions.getFormatedAmount(BAPCCountry28)));
            TextView tanks28 = (TextView) findViewById(R.id.tanks_txt_countryID28);
            tanks28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            tanks28.setText(String.valueOf(Functions.getFormatedAmount(BTanksCountry28)));
            TextView artillery28 = (TextView) findViewById(R.id.artillery_txt_countryID28);
            artillery28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            artillery28.setText(String.valueOf(Functions.getFormatedAmount(BArtilleryCountry28)));
            TextView robots28 = (TextView) findViewById(R.id.robots_txt_countryID28);
            robots28.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            robots28.setText(String.valueOf(Functions.getFormatedAmount(BRobotsCountry28)));

            //SCREEN SIZE: XLARGE/LARGE
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView countryImg28 = (ImageView) findViewById(R.id.img_countryID28);
                countryImg28.getLayoutParams().height = dimensionInDpArmy;
                countryImg28.getLayoutParams().width = dimensionInDpArmy;
                countryImg28.requestLayout();
                ImageView troopsImg28 = (ImageView) findViewById(R.id.troops_img_countryID28);
                troopsImg28.getLayoutParams().height = dimensionInDpArmy;
                troopsImg28.getLayoutParams().width = dimensionInDpArmy;
                troopsImg28.requestLayout();
                ImageView apcImg28 = (ImageView) findViewById(R.id.apc_img_countryID28);
                apcImg28.getLayoutParams().height = dimensionInDpArmy;
                apcImg28.getLayoutParams().width = dimensionInDpArmy;
                apcImg28.requestLayout();
                ImageView tanksImg28 = (ImageView) findViewById(R.id.tanks_img_countryID28);
                tanksImg28.getLayoutParams().height = dimensionInDpArmy;
                tanksImg28.getLayoutParams().width = dimensionInDpArmy;
                tanksImg28.requestLayout();
                ImageView artilleryImg28 = (ImageView) findViewById(R.id.artillery_img_countryID28);
                artilleryImg28.getLayoutParams().height = dimensionInDpArmy;
                artilleryImg28.getLayoutParams().width = dimensionInDpArmy;
                artilleryImg28.requestLayout();
                ImageView robotsImg28 = (ImageView) findViewById(R.id.robots_img_countryID28);
                robotsImg28.getLayoutParams().height = dimensionInDpArmy;
                robotsImg28.getLayoutParams().width = dimensionInDpArmy;
                robotsImg28.requestLayout();
            }
        } else {
            tableRow_countryID28.setVisibility(View.GONE);
        }

        //FIREBASE EVENT
        if (networkConnectivity > 0) {
            // The screen view is reported to analytics only when networkConnectivity is positive.
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-War Room Borders", null);
        }
    }
}
