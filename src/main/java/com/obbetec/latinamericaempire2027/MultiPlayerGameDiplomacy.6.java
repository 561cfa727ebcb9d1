package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import b.f.d.a;
import com.obbetec.latinamericaempire2027.model.Diplomacy;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

/**
 * Diplomacy screen for a multiplayer game. It lists the 28 countries as fixed table rows and
 * shows, hides or disables each row from the relation values held in
 * RelationsIDX1..RelationsIDX28.
 */
public class MultiPlayerGameDiplomacy extends Activity {

    Context mContext;
    private Integer ScreenDensity;
    Integer ScreenWidth, ScreenSize;
    private Integer dimensionInDpLeader;
    private Integer leaderImageSize;
    private ImageView mainLeaderImage;

    Integer worldIDGet, PlayerIDX;
    Integer MoneyX;
    Integer extraOption3;
    /**
     * One field per country row: RelationsIDXn feeds tableRow_countryIDn. getPlayerRelationDataX
     * fills these before they are read, and each is unboxed in a comparison, so none may be null
     * once the rows are built.
     */
    Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5,
            RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10,
            RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15,
            RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20,
            RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25,
            RelationsIDX26, RelationsIDX27, RelationsIDX28;

    /**
     * Rebuilds the diplomacy list from the point of view of hideCountryID. hideCountry picks a
     * filter: 1 hides rows valued 1..9 or above 100, 2 hides rows valued 2..10 or above 100, and
     * any other value hides only the row of hideCountryID itself. The relation buttons can only be
     * clicked when hideCountryID is the player's own country.
     */
    @SuppressLint("SetTextI18n")
    final void hideCountryInDiplomacyScreen(int hideCountryID, int hideCountry) {

        // get the relation values of the shown country
        getPlayerRelationDataX(worldIDGet, hideCountryID);

        // These starting values are overwritten in every branch below. sizeTextMoney and paddingXL
        // have no starting value, so every branch, including the final else, must assign them or
        // the method will not compile.
        Integer sizeText = 20, sizeTextBut = 12, sizeTextBut2 = 30, dimensionInDpXLeader = 20;
        Integer sizeTextMoney;
        Integer paddingXL;
        // text, icon and padding sizes by screen density and screen size
        if (ScreenDensity == 1 && (ScreenSize == 1 || ScreenSize == 2)) {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 25;
        } else if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 30;
        } else if ((ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2))
                || (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2))) {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 40;
        } else if (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 60;
        } else if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)) {
            sizeText = 24;
            sizeTextBut = 14;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 25;
            paddingXL = 100;
        } else if (ScreenSize == 1) {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 35;
        } else if (ScreenSize == 2) {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 60;
        } else if (ScreenDensity == 1 && ScreenSize == 3) {
            sizeText = 24;
            sizeTextBut = 18;
            sizeTextBut2 = 50;
            sizeTextMoney = 20;
            leaderImageSize = 70;
            dimensionInDpXLeader = 30;
            paddingXL = 60;
        } else if (ScreenDensity == 2 && ScreenSize == 3) {
            sizeText = 24;
            sizeTextBut = 19;
            sizeTextBut2 = 50;
            sizeTextMoney = 20;
            leaderImageSize = 75;
            dimensionInDpXLeader = 30;
            paddingXL = 60;
        } else if (ScreenDensity == 3 && ScreenSize == 3) {
            sizeText = 24;
            sizeTextBut = 19;
            sizeTextBut2 = 50;
            sizeTextMoney = 20;
            leaderImageSize = 75;
            dimensionInDpXLeader = 30;
            paddingXL = 60;
        } else if (ScreenDensity == 4 && ScreenSize == 3) {
            sizeText = 28;
            sizeTextBut = 20;
            sizeTextBut2 = 45;
            sizeTextMoney = 20;
            leaderImageSize = 75;
            dimensionInDpXLeader = 30;
            paddingXL = 60;
        } else if (ScreenDensity == 5 && ScreenSize == 3) {
            sizeText = 28;
            sizeTextBut = 21;
            sizeTextBut2 = 60;
            sizeTextMoney = 20;
            leaderImageSize = 85;
            dimensionInDpXLeader = 30;
            paddingXL = 85;
        } else if (ScreenSize == 3) {
            sizeText = 24;
            sizeTextBut = 19;
            sizeTextBut2 = 50;
            sizeTextMoney = 20;
            leaderImageSize = 75;
            dimensionInDpXLeader = 30;
            paddingXL = 70;
        } else if (ScreenSize == 4) {
            sizeText = 30;
            sizeTextBut = 24;
            sizeTextBut2 = 55;
            sizeTextMoney = 24;
            leaderImageSize = 85;
            dimensionInDpXLeader = 35;
            paddingXL = 85;
        } else {
            sizeText = 20;
            sizeTextBut = 12;
            sizeTextBut2 = 30;
            sizeTextMoney = 16;
            dimensionInDpXLeader = 20;
            paddingXL = 35;
        }
        // dimensionInDpLeader is converted from dp to pixels only for large screens. It is read
        // only under the same condition further down, for the top leader image, the back image and
        // every country image.
        if (ScreenSize == 3 || ScreenSize == 4) {
            /* Convert the leader image size from dp to pixels */
            dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
        }

        Resources res = getResources();

        mainLeaderImage = findViewById(R.id.imageViewTop);
        // The top leader image always shows the player's own leader, whichever country is being
        // viewed.
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));
        ImageView locationImg = findViewById(R.id.backDiplomacy);

        if (ScreenSize == 3 || ScreenSize == 4) {
            /* Change the icon inside the button to the new size */
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();
            /* Change the icon inside the button to the new size */
            locationImg.getLayoutParams().height = dimensionInDpLeader;
            locationImg.getLayoutParams().width = dimensionInDpLeader;
            locationImg.requestLayout();
        }

        TextView wMoney = findViewById(R.id.wMoney);
        wMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextMoney);
        TextView Title = findViewById(R.id.Title);
        Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeText);
        TextView CaseTypeNo = findViewById(R.id.CaseTypeNo);
        CaseTypeNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeText);
        // The notice starts hidden. It is turned on only when the current filter leaves the list
        // without a single row of the kind that filter keeps visible.
        CaseTypeNo.setVisibility(View.GONE);
        // With filter 1 the notice shows when no country has the value 10. With filter 2 it shows
        // when no country has the value 1. Unboxing makes any null RelationsIDX throw here. The &&
        // chain stops at the first match, so later fields are not checked once one of them equals
        // the sentinel.
        if ((hideCountry == 1 && RelationsIDX1 != 10 && RelationsIDX2 != 10 && RelationsIDX3 != 10 && RelationsIDX4 != 10
                && RelationsIDX5 != 10 && RelationsIDX6 != 10 && RelationsIDX7 != 10 && RelationsIDX8 != 10 && RelationsIDX9 != 10
                && RelationsIDX10 != 10 && RelationsIDX11 != 10 && RelationsIDX12 != 10 && RelationsIDX13 != 10 && RelationsIDX14 != 10
                && RelationsIDX15 != 10 && RelationsIDX16 != 10 && RelationsIDX17 != 10 && RelationsIDX18 != 10 && RelationsIDX19 != 10
                && RelationsIDX20 != 10 && RelationsIDX21 != 10 && RelationsIDX22 != 10 && RelationsIDX23 != 10 && RelationsIDX24 != 10
                && RelationsIDX25 != 10 && RelationsIDX26 != 10 && RelationsIDX27 != 10 && RelationsIDX28 != 10) || (hideCountry == 2 && RelationsIDX1 != 1
                && RelationsIDX2 != 1 && RelationsIDX3 != 1 && RelationsIDX4 != 1 && RelationsIDX5 != 1 && RelationsIDX6 != 1
                && RelationsIDX7 != 1 && RelationsIDX8 != 1 && RelationsIDX9 != 1 && RelationsIDX10 != 1
                && RelationsIDX11 != 1 && RelationsIDX12 != 1 && RelationsIDX13 != 1 && RelationsIDX14 != 1
                && RelationsIDX15 != 1 && RelationsIDX16 != 1 && RelationsIDX17 != 1 && RelationsIDX18 != 1
                && RelationsIDX19 != 1 && RelationsIDX20 != 1 && RelationsIDX21 != 1
                && RelationsIDX22 != 1 && RelationsIDX23 != 1 && RelationsIDX24 != 1
                && RelationsIDX25 != 1 && RelationsIDX26 != 1 && RelationsIDX27 != 1
                && RelationsIDX28 != 1)) {
                CaseTypeNo.setVisibility(View.VISIBLE);
                // The text is chosen by the same filter code that triggered the notice. Any other
                // hideCountry value never reaches this point.
                if (hideCountry == 1) {
                    CaseTypeNo.setText(res.getString(R.string._GAMEDETX901));
                } else if (hideCountry == 2) {
                    CaseTypeNo.setText(res.getString(R.string._GAMEDETX902));
                }
            }
        TableRow rowMoneyTop = findViewById(R.id.rowMoneyTop);
        rowMoneyTop.setPadding(0, paddingXL, 0, 0);

        //  LEADER MONEY
        ImageView imageMoneyTop = findViewById(R.id.imageMoneyTop);
        // button and money icon sizes in pixels
        int dimensionInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeTextBut2, getResources().getDisplayMetrics());
        int dimensionInDpX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensionInDpXLeader, getResources().getDisplayMetrics());
        // The money line appears only when the player views their own country. For any other
        // country it shows that country's leader and name instead.
        if (PlayerIDX == hideCountryID) {
            wMoney.setText(res.getString(R.string._money) + ": $" + Functions.getFormatedAmount(MoneyX) + " " + res.getString(R.string._million));
        } else {
            imageMoneyTop.setBackground(MultiplayerMap.CountryLeaderImage(mContext, hideCountryID));
            wMoney.setText(MultiplayerMap.CountryText(mContext, hideCountryID) + " " + res.getString(R.string._GAMEBUTTON4));
        }
        // Change the icon inside the button to the new size
        imageMoneyTop.getLayoutParams().height = dimensionInDpX;
        imageMoneyTop.getLayoutParams().width = dimensionInDpX;
        imageMoneyTop.requestLayout();

        // Each of the 28 blocks below has the same shape and differs only in its country number. A
        // change to one rule must be repeated in all of them.
        TableRow tableRow_countryID1 = findViewById(R.id.tableRow_countryID1);
        // The row is hidden for the viewed country itself. With filter 1 it is also hidden for
        // values 1..9 and above 100, so 0 and 10..100 stay visible. With filter 2 it is hidden for
        // values 2..10 and above 100, so values up to 1 and 11..100 stay visible.
        if (hideCountryID == 1 || (hideCountry == 1 && ((RelationsIDX1 > 0 && RelationsIDX1 < 10) || RelationsIDX1 > 100))
                || (hideCountry == 2 && (((RelationsIDX1 > 1 && RelationsIDX1 <= 10) || RelationsIDX1 > 100)))) {
            tableRow_countryID1.setVisibility(View.GONE);
        } else {
            // The row is set back to VISIBLE explicitly, because an earlier call of this method
            // may have hidden it.
            tableRow_countryID1.setVisibility(View.VISIBLE);
            TextView txt_countryID1 = findViewById(R.id.txt_countryID1);
            txt_countryID1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID1 = findViewById(R.id.img_countryID1);
            // The country image is clickable only for values 1..10. Values above 100 still show
            // their row under any filter other than 1 or 2, but the image cannot be tapped.
            if (RelationsIDX1 >= 1 && RelationsIDX1 <= 10) {
                img_countryID1.setClickable(true);
            } else {
                img_countryID1.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID1.getLayoutParams().height = dimensionInDpLeader;
                img_countryID1.getLayoutParams().width = dimensionInDpLeader;
                img_countryID1.requestLayout();
            }
            TextView relations_txt_countryID1 = findViewById(R.id.relations_txt_countryID1);
            relations_txt_countryID1.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX1));
            // ScreenWidth / 100 is integer division before the multiply. For a width of 1080 this
            // gives 10 * 70 = 700 pixels, not 756, so the result is always a multiple of 70.
            int DiplMargin1 = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID1.setWidth(DiplMargin1);
            relations_txt_countryID1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID1 = findViewById(R.id.relations_btn_countryID1);
            // The action button is only live on the player's own country. It is enabled for values
            // 1..10, for values above 200 when extraOption3 is 1, or for values above 100 whose
            // ReverseOwnership equals PlayerIDX. Integer.equals compares by value, so the boxed
            // PlayerIDX matches correctly.
            if (PlayerIDX == hideCountryID && (((RelationsIDX1 >= 1 && RelationsIDX1 <= 10) || (RelationsIDX1 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX1 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX1).equals(PlayerIDX)))) {
                relations_btn_countryID1.setClickable(true);
            } else {
                relations_btn_countryID1.setClickable(false);
                // The red dot replaces the button image when it is disabled. This method never
                // puts back another image, so a button turned into a red dot stays that way when
                // the rows are rebuilt later.
                relations_btn_countryID1.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            // The button is always resized to dimensionInDp, which comes from sizeTextBut2,
            // whether or not it is clickable.
            relations_btn_countryID1.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID1.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID1.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX2.
        TableRow tableRow_countryID2 = findViewById(R.id.tableRow_countryID2);
        if (hideCountryID == 2 || (hideCountry == 1 && ((RelationsIDX2 > 0 && RelationsIDX2 < 10) || RelationsIDX2 > 100))
                || (hideCountry == 2 && (((RelationsIDX2 > 1 && RelationsIDX2 <= 10) || RelationsIDX2 > 100)))) {
            tableRow_countryID2.setVisibility(View.GONE);
        } else {
            tableRow_countryID2.setVisibility(View.VISIBLE);
            TextView txt_countryID2 = findViewById(R.id.txt_countryID2);
            txt_countryID2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID2 = findViewById(R.id.img_countryID2);
            if (RelationsIDX2 >= 1 && RelationsIDX2 <= 10) {
                img_countryID2.setClickable(true);
            } else {
                img_countryID2.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID2.getLayoutParams().height = dimensionInDpLeader;
                img_countryID2.getLayoutParams().width = dimensionInDpLeader;
                img_countryID2.requestLayout();
            }
            TextView relations_txt_countryID2 = findViewById(R.id.relations_txt_countryID2);
            relations_txt_countryID2.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX2));
            // Integer division again. Only multiples of 100 pixels count, times 70.
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID2.setWidth(DiplMargin);
            relations_txt_countryID2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID2 = findViewById(R.id.relations_btn_countryID2);
            // Clickable only on the player's own view, under the same three value cases as country
            // 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX2 >= 1 && RelationsIDX2 <= 10) || (RelationsIDX2 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX2 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX2).equals(PlayerIDX)))) {
                relations_btn_countryID2.setClickable(true);
            } else {
                relations_btn_countryID2.setClickable(false);
                relations_btn_countryID2.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID2.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID2.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID2.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX3.
        TableRow tableRow_countryID3 = findViewById(R.id.tableRow_countryID3);
        if (hideCountryID == 3 || (hideCountry == 1 && ((RelationsIDX3 > 0 && RelationsIDX3 < 10) || RelationsIDX3 > 100))
                || (hideCountry == 2 && (((RelationsIDX3 > 1 && RelationsIDX3 <= 10) || RelationsIDX3 > 100)))) {
            tableRow_countryID3.setVisibility(View.GONE);
        } else {
            tableRow_countryID3.setVisibility(View.VISIBLE);
            TextView txt_countryID3 = findViewById(R.id.txt_countryID3);
            txt_countryID3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID3 = findViewById(R.id.img_countryID3);
            if (RelationsIDX3 >= 1 && RelationsIDX3 <= 10) {
                img_countryID3.setClickable(true);
            } else {
                img_countryID3.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID3.getLayoutParams().height = dimensionInDpLeader;
                img_countryID3.getLayoutParams().width = dimensionInDpLeader;
                img_countryID3.requestLayout();
            }
            TextView relations_txt_countryID3 = findViewById(R.id.relations_txt_countryID3);
            relations_txt_countryID3.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX3));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID3.setWidth(DiplMargin);
            relations_txt_countryID3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID3 = findViewById(R.id.relations_btn_countryID3);
            // Same button rule as country 1. A disabled button gets the red dot.
            if (PlayerIDX == hideCountryID && (((RelationsIDX3 >= 1 && RelationsIDX3 <= 10) || (RelationsIDX3 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX3 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX3).equals(PlayerIDX)))) {
                relations_btn_countryID3.setClickable(true);
            } else {
                relations_btn_countryID3.setClickable(false);
                relations_btn_countryID3.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID3.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID3.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID3.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX4.
        TableRow tableRow_countryID4 = findViewById(R.id.tableRow_countryID4);
        if (hideCountryID == 4 || (hideCountry == 1 && ((RelationsIDX4 > 0 && RelationsIDX4 < 10) || RelationsIDX4 > 100))
                || (hideCountry == 2 && (((RelationsIDX4 > 1 && RelationsIDX4 <= 10) || RelationsIDX4 > 100)))) {
            tableRow_countryID4.setVisibility(View.GONE);
        } else {
            tableRow_countryID4.setVisibility(View.VISIBLE);
            TextView txt_countryID4 = findViewById(R.id.txt_countryID4);
            txt_countryID4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID4 = findViewById(R.id.img_countryID4);
            if (RelationsIDX4 >= 1 && RelationsIDX4 <= 10) {
                img_countryID4.setClickable(true);
            } else {
                img_countryID4.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID4.getLayoutParams().height = dimensionInDpLeader;
                img_countryID4.getLayoutParams().width = dimensionInDpLeader;
                img_countryID4.requestLayout();
            }
            TextView relations_txt_countryID4 = findViewById(R.id.relations_txt_countryID4);
            relations_txt_countryID4.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX4));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID4.setWidth(DiplMargin);
            relations_txt_countryID4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID4 = findViewById(R.id.relations_btn_countryID4);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX4 >= 1 && RelationsIDX4 <= 10) || (RelationsIDX4 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX4 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX4).equals(PlayerIDX)))) {
                relations_btn_countryID4.setClickable(true);
            } else {
                relations_btn_countryID4.setClickable(false);
                relations_btn_countryID4.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID4.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID4.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID4.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX5.
        TableRow tableRow_countryID5 = findViewById(R.id.tableRow_countryID5);
        if (hideCountryID == 5 || (hideCountry == 1 && ((RelationsIDX5 > 0 && RelationsIDX5 < 10) || RelationsIDX5 > 100))
                || (hideCountry == 2 && (((RelationsIDX5 > 1 && RelationsIDX5 <= 10) || RelationsIDX5 > 100)))) {
            tableRow_countryID5.setVisibility(View.GONE);
        } else {
            tableRow_countryID5.setVisibility(View.VISIBLE);
            TextView txt_countryID5 = findViewById(R.id.txt_countryID5);
            txt_countryID5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID5 = findViewById(R.id.img_countryID5);
            if (RelationsIDX5 >= 1 && RelationsIDX5 <= 10) {
                img_countryID5.setClickable(true);
            } else {
                img_countryID5.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID5.getLayoutParams().height = dimensionInDpLeader;
                img_countryID5.getLayoutParams().width = dimensionInDpLeader;
                img_countryID5.requestLayout();
            }
            TextView relations_txt_countryID5 = findViewById(R.id.relations_txt_countryID5);
            relations_txt_countryID5.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX5));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID5.setWidth(DiplMargin);
            relations_txt_countryID5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID5 = findViewById(R.id.relations_btn_countryID5);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX5 >= 1 && RelationsIDX5 <= 10) || (RelationsIDX5 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX5 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX5).equals(PlayerIDX)))) {
                relations_btn_countryID5.setClickable(true);
            } else {
                relations_btn_countryID5.setClickable(false);
                relations_btn_countryID5.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID5.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID5.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID5.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX6.
        TableRow tableRow_countryID6 = findViewById(R.id.tableRow_countryID6);
        if (hideCountryID == 6 || (hideCountry == 1 && ((RelationsIDX6 > 0 && RelationsIDX6 < 10) || RelationsIDX6 > 100))
                || (hideCountry == 2 && (((RelationsIDX6 > 1 && RelationsIDX6 <= 10) || RelationsIDX6 > 100)))) {
            tableRow_countryID6.setVisibility(View.GONE);
        } else {
            tableRow_countryID6.setVisibility(View.VISIBLE);
            TextView txt_countryID6 = findViewById(R.id.txt_countryID6);
            txt_countryID6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID6 = findViewById(R.id.img_countryID6);
            if (RelationsIDX6 >= 1 && RelationsIDX6 <= 10) {
                img_countryID6.setClickable(true);
            } else {
                img_countryID6.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID6.getLayoutParams().height = dimensionInDpLeader;
                img_countryID6.getLayoutParams().width = dimensionInDpLeader;
                img_countryID6.requestLayout();
            }
            TextView relations_txt_countryID6 = findViewById(R.id.relations_txt_countryID6);
            relations_txt_countryID6.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX6));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID6.setWidth(DiplMargin);
            relations_txt_countryID6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID6 = findViewById(R.id.relations_btn_countryID6);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX6 >= 1 && RelationsIDX6 <= 10) || (RelationsIDX6 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX6 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX6).equals(PlayerIDX)))) {
                relations_btn_countryID6.setClickable(true);
            } else {
                relations_btn_countryID6.setClickable(false);
                relations_btn_countryID6.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID6.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID6.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID6.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX7.
        TableRow tableRow_countryID7 = findViewById(R.id.tableRow_countryID7);
        if (hideCountryID == 7 || (hideCountry == 1 && ((RelationsIDX7 > 0 && RelationsIDX7 < 10) || RelationsIDX7 > 100))
                || (hideCountry == 2 && (((RelationsIDX7 > 1 && RelationsIDX7 <= 10) || RelationsIDX7 > 100)))) {
            tableRow_countryID7.setVisibility(View.GONE);
        } else {
            tableRow_countryID7.setVisibility(View.VISIBLE);
            TextView txt_countryID7 = findViewById(R.id.txt_countryID7);
            txt_countryID7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID7 = findViewById(R.id.img_countryID7);
            if (RelationsIDX7 >= 1 && RelationsIDX7 <= 10) {
                img_countryID7.setClickable(true);
            } else {
                img_countryID7.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID7.getLayoutParams().height = dimensionInDpLeader;
                img_countryID7.getLayoutParams().width = dimensionInDpLeader;
                img_countryID7.requestLayout();
            }
            TextView relations_txt_countryID7 = findViewById(R.id.relations_txt_countryID7);
            relations_txt_countryID7.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX7));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID7.setWidth(DiplMargin);
            relations_txt_countryID7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID7 = findViewById(R.id.relations_btn_countryID7);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX7 >= 1 && RelationsIDX7 <= 10) || (RelationsIDX7 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX7 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX7).equals(PlayerIDX)))) {
                relations_btn_countryID7.setClickable(true);
            } else {
                relations_btn_countryID7.setClickable(false);
                relations_btn_countryID7.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID7.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID7.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID7.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX8.
        TableRow tableRow_countryID8 = findViewById(R.id.tableRow_countryID8);
        if (hideCountryID == 8 || (hideCountry == 1 && ((RelationsIDX8 > 0 && RelationsIDX8 < 10) || RelationsIDX8 > 100))
                || (hideCountry == 2 && (((RelationsIDX8 > 1 && RelationsIDX8 <= 10) || RelationsIDX8 > 100)))) {
            tableRow_countryID8.setVisibility(View.GONE);
        } else {
            tableRow_countryID8.setVisibility(View.VISIBLE);
            TextView txt_countryID8 = findViewById(R.id.txt_countryID8);
            txt_countryID8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID8 = findViewById(R.id.img_countryID8);
            if (RelationsIDX8 >= 1 && RelationsIDX8 <= 10) {
                img_countryID8.setClickable(true);
            } else {
                img_countryID8.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID8.getLayoutParams().height = dimensionInDpLeader;
                img_countryID8.getLayoutParams().width = dimensionInDpLeader;
                img_countryID8.requestLayout();
            }
            TextView relations_txt_countryID8 = findViewById(R.id.relations_txt_countryID8);
            relations_txt_countryID8.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX8));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID8.setWidth(DiplMargin);
            relations_txt_countryID8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID8 = findViewById(R.id.relations_btn_countryID8);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX8 >= 1 && RelationsIDX8 <= 10) || (RelationsIDX8 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX8 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX8).equals(PlayerIDX)))) {
                relations_btn_countryID8.setClickable(true);
            } else {
                relations_btn_countryID8.setClickable(false);
                relations_btn_countryID8.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID8.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID8.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID8.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX9.
        TableRow tableRow_countryID9 = findViewById(R.id.tableRow_countryID9);
        if (hideCountryID == 9 || (hideCountry == 1 && ((RelationsIDX9 > 0 && RelationsIDX9 < 10) || RelationsIDX9 > 100))
                || (hideCountry == 2 && (((RelationsIDX9 > 1 && RelationsIDX9 <= 10) || RelationsIDX9 > 100)))) {
            tableRow_countryID9.setVisibility(View.GONE);
        } else {
            tableRow_countryID9.setVisibility(View.VISIBLE);
            TextView txt_countryID9 = findViewById(R.id.txt_countryID9);
            txt_countryID9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID9 = findViewById(R.id.img_countryID9);
            if (RelationsIDX9 >= 1 && RelationsIDX9 <= 10) {
                img_countryID9.setClickable(true);
            } else {
                img_countryID9.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID9.getLayoutParams().height = dimensionInDpLeader;
                img_countryID9.getLayoutParams().width = dimensionInDpLeader;
                img_countryID9.requestLayout();
            }
            TextView relations_txt_countryID9 = findViewById(R.id.relations_txt_countryID9);
            relations_txt_countryID9.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX9));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID9.setWidth(DiplMargin);
            relations_txt_countryID9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID9 = findViewById(R.id.relations_btn_countryID9);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX9 >= 1 && RelationsIDX9 <= 10) || (RelationsIDX9 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX9 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX9).equals(PlayerIDX)))) {
                relations_btn_countryID9.setClickable(true);
            } else {
                relations_btn_countryID9.setClickable(false);
                relations_btn_countryID9.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID9.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID9.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID9.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX10.
        TableRow tableRow_countryID10 = findViewById(R.id.tableRow_countryID10);
        if (hideCountryID == 10 || (hideCountry == 1 && ((RelationsIDX10 > 0 && RelationsIDX10 < 10) || RelationsIDX10 > 100))
                || (hideCountry == 2 && (((RelationsIDX10 > 1 && RelationsIDX10 <= 10) || RelationsIDX10 > 100)))) {
            tableRow_countryID10.setVisibility(View.GONE);
        } else {
            tableRow_countryID10.setVisibility(View.VISIBLE);
            TextView txt_countryID10 = findViewById(R.id.txt_countryID10);
            txt_countryID10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID10 = findViewById(R.id.img_countryID10);
            if (RelationsIDX10 >= 1 && RelationsIDX10 <= 10) {
                img_countryID10.setClickable(true);
            } else {
                img_countryID10.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID10.getLayoutParams().height = dimensionInDpLeader;
                img_countryID10.getLayoutParams().width = dimensionInDpLeader;
                img_countryID10.requestLayout();
            }
            TextView relations_txt_countryID10 = findViewById(R.id.relations_txt_countryID10);
            relations_txt_countryID10.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX10));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID10.setWidth(DiplMargin);
            relations_txt_countryID10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID10 = findViewById(R.id.relations_btn_countryID10);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX10 >= 1 && RelationsIDX10 <= 10) || (RelationsIDX10 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX10 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX10).equals(PlayerIDX)))) {
                relations_btn_countryID10.setClickable(true);
            } else {
                relations_btn_countryID10.setClickable(false);
                relations_btn_countryID10.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID10.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID10.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID10.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX11.
        TableRow tableRow_countryID11 = findViewById(R.id.tableRow_countryID11);
        if (hideCountryID == 11 || (hideCountry == 1 && ((RelationsIDX11 > 0 && RelationsIDX11 < 10) || RelationsIDX11 > 100))
                || (hideCountry == 2 && (((RelationsIDX11 > 1 && RelationsIDX11 <= 10) || RelationsIDX11 > 100)))) {
            tableRow_countryID11.setVisibility(View.GONE);
        } else {
            tableRow_countryID11.setVisibility(View.VISIBLE);
            TextView txt_countryID11 = findViewById(R.id.txt_countryID11);
            txt_countryID11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID11 = findViewById(R.id.img_countryID11);
            if (RelationsIDX11 >= 1 && RelationsIDX11 <= 10) {
                img_countryID11.setClickable(true);
            } else {
                img_countryID11.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID11.getLayoutParams().height = dimensionInDpLeader;
                img_countryID11.getLayoutParams().width = dimensionInDpLeader;
                img_countryID11.requestLayout();
            }
            TextView relations_txt_countryID11 = findViewById(R.id.relations_txt_countryID11);
            relations_txt_countryID11.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX11));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID11.setWidth(DiplMargin);
            relations_txt_countryID11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID11 = findViewById(R.id.relations_btn_countryID11);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX11 >= 1 && RelationsIDX11 <= 10) || (RelationsIDX11 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX11 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX11).equals(PlayerIDX)))) {
                relations_btn_countryID11.setClickable(true);
            } else {
                relations_btn_countryID11.setClickable(false);
                relations_btn_countryID11.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID11.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID11.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID11.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX12.
        TableRow tableRow_countryID12 = findViewById(R.id.tableRow_countryID12);
        if (hideCountryID == 12 || (hideCountry == 1 && ((RelationsIDX12 > 0 && RelationsIDX12 < 10) || RelationsIDX12 > 100))
                || (hideCountry == 2 && (((RelationsIDX12 > 1 && RelationsIDX12 <= 10) || RelationsIDX12 > 100)))) {
            tableRow_countryID12.setVisibility(View.GONE);
        } else {
            tableRow_countryID12.setVisibility(View.VISIBLE);
            TextView txt_countryID12 = findViewById(R.id.txt_countryID12);
            txt_countryID12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID12 = findViewById(R.id.img_countryID12);
            if (RelationsIDX12 >= 1 && RelationsIDX12 <= 10) {
                img_countryID12.setClickable(true);
            } else {
                img_countryID12.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID12.getLayoutParams().height = dimensionInDpLeader;
                img_countryID12.getLayoutParams().width = dimensionInDpLeader;
                img_countryID12.requestLayout();
            }
            TextView relations_txt_countryID12 = findViewById(R.id.relations_txt_countryID12);
            relations_txt_countryID12.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX12));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID12.setWidth(DiplMargin);
            relations_txt_countryID12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID12 = findViewById(R.id.relations_btn_countryID12);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX12 >= 1 && RelationsIDX12 <= 10) || (RelationsIDX12 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX12 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX12).equals(PlayerIDX)))) {
                relations_btn_countryID12.setClickable(true);
            } else {
                relations_btn_countryID12.setClickable(false);
                relations_btn_countryID12.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID12.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID12.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID12.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX13.
        TableRow tableRow_countryID13 = findViewById(R.id.tableRow_countryID13);
        if (hideCountryID == 13 || (hideCountry == 1 && ((RelationsIDX13 > 0 && RelationsIDX13 < 10) || RelationsIDX13 > 100))
                || (hideCountry == 2 && (((RelationsIDX13 > 1 && RelationsIDX13 <= 10) || RelationsIDX13 > 100)))) {
            tableRow_countryID13.setVisibility(View.GONE);
        } else {
            tableRow_countryID13.setVisibility(View.VISIBLE);
            TextView txt_countryID13 = findViewById(R.id.txt_countryID13);
            txt_countryID13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID13 = findViewById(R.id.img_countryID13);
            if (RelationsIDX13 >= 1 && RelationsIDX13 <= 10) {
                img_countryID13.setClickable(true);
            } else {
                img_countryID13.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID13.getLayoutParams().height = dimensionInDpLeader;
                img_countryID13.getLayoutParams().width = dimensionInDpLeader;
                img_countryID13.requestLayout();
            }
            TextView relations_txt_countryID13 = findViewById(R.id.relations_txt_countryID13);
            relations_txt_countryID13.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX13));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID13.setWidth(DiplMargin);
            relations_txt_countryID13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID13 = findViewById(R.id.relations_btn_countryID13);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX13 >= 1 && RelationsIDX13 <= 10) || (RelationsIDX13 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX13 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX13).equals(PlayerIDX)))) {
                relations_btn_countryID13.setClickable(true);
            } else {
                relations_btn_countryID13.setClickable(false);
                relations_btn_countryID13.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID13.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID13.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID13.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX14.
        TableRow tableRow_countryID14 = findViewById(R.id.tableRow_countryID14);
        if (hideCountryID == 14 || (hideCountry == 1 && ((RelationsIDX14 > 0 && RelationsIDX14 < 10) || RelationsIDX14 > 100))
                || (hideCountry == 2 && (((RelationsIDX14 > 1 && RelationsIDX14 <= 10) || RelationsIDX14 > 100)))) {
            tableRow_countryID14.setVisibility(View.GONE);
        } else {
            tableRow_countryID14.setVisibility(View.VISIBLE);
            TextView txt_countryID14 = findViewById(R.id.txt_countryID14);
            txt_countryID14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID14 = findViewById(R.id.img_countryID14);
            if (RelationsIDX14 >= 1 && RelationsIDX14 <= 10) {
                img_countryID14.setClickable(true);
            } else {
                img_countryID14.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID14.getLayoutParams().height = dimensionInDpLeader;
                img_countryID14.getLayoutParams().width = dimensionInDpLeader;
                img_countryID14.requestLayout();
            }
            TextView relations_txt_countryID14 = findViewById(R.id.relations_txt_countryID14);
            relations_txt_countryID14.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX14));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID14.setWidth(DiplMargin);
            relations_txt_countryID14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID14 = findViewById(R.id.relations_btn_countryID14);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX14 >= 1 && RelationsIDX14 <= 10) || (RelationsIDX14 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX14 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX14).equals(PlayerIDX)))) {
                relations_btn_countryID14.setClickable(true);
            } else {
                relations_btn_countryID14.setClickable(false);
                relations_btn_countryID14.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID14.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID14.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID14.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX15.
        TableRow tableRow_countryID15 = findViewById(R.id.tableRow_countryID15);
        if (hideCountryID == 15 || (hideCountry == 1 && ((RelationsIDX15 > 0 && RelationsIDX15 < 10) || RelationsIDX15 > 100))
                || (hideCountry == 2 && (((RelationsIDX15 > 1 && RelationsIDX15 <= 10) || RelationsIDX15 > 100)))) {
            tableRow_countryID15.setVisibility(View.GONE);
        } else {
            tableRow_countryID15.setVisibility(View.VISIBLE);
            TextView txt_countryID15 = findViewById(R.id.txt_countryID15);
            txt_countryID15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID15 = findViewById(R.id.img_countryID15);
            if (RelationsIDX15 >= 1 && RelationsIDX15 <= 10) {
                img_countryID15.setClickable(true);
            } else {
                img_countryID15.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID15.getLayoutParams().height = dimensionInDpLeader;
                img_countryID15.getLayoutParams().width = dimensionInDpLeader;
                img_countryID15.requestLayout();
            }
            TextView relations_txt_countryID15 = findViewById(R.id.relations_txt_countryID15);
            relations_txt_countryID15.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX15));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID15.setWidth(DiplMargin);
            relations_txt_countryID15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID15 = findViewById(R.id.relations_btn_countryID15);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX15 >= 1 && RelationsIDX15 <= 10) || (RelationsIDX15 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX15 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX15).equals(PlayerIDX)))) {
                relations_btn_countryID15.setClickable(true);
            } else {
                relations_btn_countryID15.setClickable(false);
                relations_btn_countryID15.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID15.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID15.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID15.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX16.
        TableRow tableRow_countryID16 = findViewById(R.id.tableRow_countryID16);
        if (hideCountryID == 16 || (hideCountry == 1 && ((RelationsIDX16 > 0 && RelationsIDX16 < 10) || RelationsIDX16 > 100))
                || (hideCountry == 2 && (((RelationsIDX16 > 1 && RelationsIDX16 <= 10) || RelationsIDX16 > 100)))) {
            tableRow_countryID16.setVisibility(View.GONE);
        } else {
            tableRow_countryID16.setVisibility(View.VISIBLE);
            TextView txt_countryID16 = findViewById(R.id.txt_countryID16);
            txt_countryID16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID16 = findViewById(R.id.img_countryID16);
            if (RelationsIDX16 >= 1 && RelationsIDX16 <= 10) {
                img_countryID16.setClickable(true);
            } else {
                img_countryID16.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID16.getLayoutParams().height = dimensionInDpLeader;
                img_countryID16.getLayoutParams().width = dimensionInDpLeader;
                img_countryID16.requestLayout();
            }
            TextView relations_txt_countryID16 = findViewById(R.id.relations_txt_countryID16);
            relations_txt_countryID16.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX16));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID16.setWidth(DiplMargin);
            relations_txt_countryID16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID16 = findViewById(R.id.relations_btn_countryID16);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX16 >= 1 && RelationsIDX16 <= 10) || (RelationsIDX16 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX16 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX16).equals(PlayerIDX)))) {
                relations_btn_countryID16.setClickable(true);
            } else {
                relations_btn_countryID16.setClickable(false);
                relations_btn_countryID16.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID16.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID16.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID16.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX17.
        TableRow tableRow_countryID17 = findViewById(R.id.tableRow_countryID17);
        if (hideCountryID == 17 || (hideCountry == 1 && ((RelationsIDX17 > 0 && RelationsIDX17 < 10) || RelationsIDX17 > 100))
                || (hideCountry == 2 && (((RelationsIDX17 > 1 && RelationsIDX17 <= 10) || RelationsIDX17 > 100)))) {
            tableRow_countryID17.setVisibility(View.GONE);
        } else {
            tableRow_countryID17.setVisibility(View.VISIBLE);
            TextView txt_countryID17 = findViewById(R.id.txt_countryID17);
            txt_countryID17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID17 = findViewById(R.id.img_countryID17);
            if (RelationsIDX17 >= 1 && RelationsIDX17 <= 10) {
                img_countryID17.setClickable(true);
            } else {
                img_countryID17.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID17.getLayoutParams().height = dimensionInDpLeader;
                img_countryID17.getLayoutParams().width = dimensionInDpLeader;
                img_countryID17.requestLayout();
            }
            TextView relations_txt_countryID17 = findViewById(R.id.relations_txt_countryID17);
            relations_txt_countryID17.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX17));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID17.setWidth(DiplMargin);
            relations_txt_countryID17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID17 = findViewById(R.id.relations_btn_countryID17);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX17 >= 1 && RelationsIDX17 <= 10) || (RelationsIDX17 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX17 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX17).equals(PlayerIDX)))) {
                relations_btn_countryID17.setClickable(true);
            } else {
                relations_btn_countryID17.setClickable(false);
                relations_btn_countryID17.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID17.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID17.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID17.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX18.
        TableRow tableRow_countryID18 = findViewById(R.id.tableRow_countryID18);
        if (hideCountryID == 18 || (hideCountry == 1 && ((RelationsIDX18 > 0 && RelationsIDX18 < 10) || RelationsIDX18 > 100))
                || (hideCountry == 2 && (((RelationsIDX18 > 1 && RelationsIDX18 <= 10) || RelationsIDX18 > 100)))) {
            tableRow_countryID18.setVisibility(View.GONE);
        } else {
            tableRow_countryID18.setVisibility(View.VISIBLE);
            TextView txt_countryID18 = findViewById(R.id.txt_countryID18);
            txt_countryID18.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID18 = findViewById(R.id.img_countryID18);
            if (RelationsIDX18 >= 1 && RelationsIDX18 <= 10) {
                img_countryID18.setClickable(true);
            } else {
                img_countryID18.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID18.getLayoutParams().height = dimensionInDpLeader;
                img_countryID18.getLayoutParams().width = dimensionInDpLeader;
                img_countryID18.requestLayout();
            }
            TextView relations_txt_countryID18 = findViewById(R.id.relations_txt_countryID18);
            relations_txt_countryID18.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX18));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID18.setWidth(DiplMargin);
            relations_txt_countryID18.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID18 = findViewById(R.id.relations_btn_countryID18);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX18 >= 1 && RelationsIDX18 <= 10) || (RelationsIDX18 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX18 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX18).equals(PlayerIDX)))) {
                relations_btn_countryID18.setClickable(true);
            } else {
                relations_btn_countryID18.setClickable(false);
                relations_btn_countryID18.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID18.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID18.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID18.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX19.
        TableRow tableRow_countryID19 = findViewById(R.id.tableRow_countryID19);
        if (hideCountryID == 19 || (hideCountry == 1 && ((RelationsIDX19 > 0 && RelationsIDX19 < 10) || RelationsIDX19 > 100))
                || (hideCountry == 2 && (((RelationsIDX19 > 1 && RelationsIDX19 <= 10) || RelationsIDX19 > 100)))) {
            tableRow_countryID19.setVisibility(View.GONE);
        } else {
            tableRow_countryID19.setVisibility(View.VISIBLE);
            TextView txt_countryID19 = findViewById(R.id.txt_countryID19);
            txt_countryID19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID19 = findViewById(R.id.img_countryID19);
            if (RelationsIDX19 >= 1 && RelationsIDX19 <= 10) {
                img_countryID19.setClickable(true);
            } else {
                img_countryID19.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID19.getLayoutParams().height = dimensionInDpLeader;
                img_countryID19.getLayoutParams().width = dimensionInDpLeader;
                img_countryID19.requestLayout();
            }
            TextView relations_txt_countryID19 = findViewById(R.id.relations_txt_countryID19);
            relations_txt_countryID19.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX19));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID19.setWidth(DiplMargin);
            relations_txt_countryID19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID19 = findViewById(R.id.relations_btn_countryID19);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX19 >= 1 && RelationsIDX19 <= 10) || (RelationsIDX19 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX19 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX19).equals(PlayerIDX)))) {
                relations_btn_countryID19.setClickable(true);
            } else {
                relations_btn_countryID19.setClickable(false);
                relations_btn_countryID19.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID19.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID19.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID19.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX20.
        TableRow tableRow_countryID20 = findViewById(R.id.tableRow_countryID20);
        if (hideCountryID == 20 || (hideCountry == 1 && ((RelationsIDX20 > 0 && RelationsIDX20 < 10) || RelationsIDX20 > 100))
                || (hideCountry == 2 && (((RelationsIDX20 > 1 && RelationsIDX20 <= 10) || RelationsIDX20 > 100)))) {
            tableRow_countryID20.setVisibility(View.GONE);
        } else {
            tableRow_countryID20.setVisibility(View.VISIBLE);
            TextView txt_countryID20 = findViewById(R.id.txt_countryID20);
            txt_countryID20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID20 = findViewById(R.id.img_countryID20);
            if (RelationsIDX20 >= 1 && RelationsIDX20 <= 10) {
                img_countryID20.setClickable(true);
            } else {
                img_countryID20.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID20.getLayoutParams().height = dimensionInDpLeader;
                img_countryID20.getLayoutParams().width = dimensionInDpLeader;
                img_countryID20.requestLayout();
            }
            TextView relations_txt_countryID20 = findViewById(R.id.relations_txt_countryID20);
            relations_txt_countryID20.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX20));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID20.setWidth(DiplMargin);
            relations_txt_countryID20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID20 = findViewById(R.id.relations_btn_countryID20);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX20 >= 1 && RelationsIDX20 <= 10) || (RelationsIDX20 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX20 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX20).equals(PlayerIDX)))) {
                relations_btn_countryID20.setClickable(true);
            } else {
                relations_btn_countryID20.setClickable(false);
                relations_btn_countryID20.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID20.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID20.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID20.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX21.
        TableRow tableRow_countryID21 = findViewById(R.id.tableRow_countryID21);
        if (hideCountryID == 21 || (hideCountry == 1 && ((RelationsIDX21 > 0 && RelationsIDX21 < 10) || RelationsIDX21 > 100))
                || (hideCountry == 2 && (((RelationsIDX21 > 1 && RelationsIDX21 <= 10) || RelationsIDX21 > 100)))) {
            tableRow_countryID21.setVisibility(View.GONE);
        } else {
            tableRow_countryID21.setVisibility(View.VISIBLE);
            TextView txt_countryID21 = findViewById(R.id.txt_countryID21);
            txt_countryID21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID21 = findViewById(R.id.img_countryID21);
            if (RelationsIDX21 >= 1 && RelationsIDX21 <= 10) {
                img_countryID21.setClickable(true);
            } else {
                img_countryID21.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID21.getLayoutParams().height = dimensionInDpLeader;
                img_countryID21.getLayoutParams().width = dimensionInDpLeader;
                img_countryID21.requestLayout();
            }
            TextView relations_txt_countryID21 = findViewById(R.id.relations_txt_countryID21);
            relations_txt_countryID21.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX21));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID21.setWidth(DiplMargin);
            relations_txt_countryID21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID21 = findViewById(R.id.relations_btn_countryID21);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX21 >= 1 && RelationsIDX21 <= 10) || (RelationsIDX21 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX21 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX21).equals(PlayerIDX)))) {
                relations_btn_countryID21.setClickable(true);
            } else {
                relations_btn_countryID21.setClickable(false);
                relations_btn_countryID21.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID21.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID21.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID21.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX22.
        TableRow tableRow_countryID22 = findViewById(R.id.tableRow_countryID22);
        if (hideCountryID == 22 || (hideCountry == 1 && ((RelationsIDX22 > 0 && RelationsIDX22 < 10) || RelationsIDX22 > 100))
                || (hideCountry == 2 && (((RelationsIDX22 > 1 && RelationsIDX22 <= 10) || RelationsIDX22 > 100)))) {
            tableRow_countryID22.setVisibility(View.GONE);
        } else {
            tableRow_countryID22.setVisibility(View.VISIBLE);
            TextView txt_countryID22 = findViewById(R.id.txt_countryID22);
            txt_countryID22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID22 = findViewById(R.id.img_countryID22);
            if (RelationsIDX22 >= 1 && RelationsIDX22 <= 10) {
                img_countryID22.setClickable(true);
            } else {
                img_countryID22.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID22.getLayoutParams().height = dimensionInDpLeader;
                img_countryID22.getLayoutParams().width = dimensionInDpLeader;
                img_countryID22.requestLayout();
            }
            TextView relations_txt_countryID22 = findViewById(R.id.relations_txt_countryID22);
            relations_txt_countryID22.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX22));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID22.setWidth(DiplMargin);
            relations_txt_countryID22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID22 = findViewById(R.id.relations_btn_countryID22);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX22 >= 1 && RelationsIDX22 <= 10) || (RelationsIDX22 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX22 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX22).equals(PlayerIDX)))) {
                relations_btn_countryID22.setClickable(true);
            } else {
                relations_btn_countryID22.setClickable(false);
                relations_btn_countryID22.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID22.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID22.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID22.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX23.
        TableRow tableRow_countryID23 = findViewById(R.id.tableRow_countryID23);
        if (hideCountryID == 23 || (hideCountry == 1 && ((RelationsIDX23 > 0 && RelationsIDX23 < 10) || RelationsIDX23 > 100))
                || (hideCountry == 2 && (((RelationsIDX23 > 1 && RelationsIDX23 <= 10) || RelationsIDX23 > 100)))) {
            tableRow_countryID23.setVisibility(View.GONE);
        } else {
            tableRow_countryID23.setVisibility(View.VISIBLE);
            TextView txt_countryID23 = findViewById(R.id.txt_countryID23);
            txt_countryID23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID23 = findViewById(R.id.img_countryID23);
            if (RelationsIDX23 >= 1 && RelationsIDX23 <= 10) {
                img_countryID23.setClickable(true);
            } else {
                img_countryID23.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID23.getLayoutParams().height = dimensionInDpLeader;
                img_countryID23.getLayoutParams().width = dimensionInDpLeader;
                img_countryID23.requestLayout();
            }
            TextView relations_txt_countryID23 = findViewById(R.id.relations_txt_countryID23);
            relations_txt_countryID23.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX23));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID23.setWidth(DiplMargin);
            relations_txt_countryID23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID23 = findViewById(R.id.relations_btn_countryID23);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX23 >= 1 && RelationsIDX23 <= 10) || (RelationsIDX23 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX23 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX23).equals(PlayerIDX)))) {
                relations_btn_countryID23.setClickable(true);
            } else {
                relations_btn_countryID23.setClickable(false);
                relations_btn_countryID23.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID23.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID23.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID23.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX24.
        TableRow tableRow_countryID24 = findViewById(R.id.tableRow_countryID24);
        if (hideCountryID == 24 || (hideCountry == 1 && ((RelationsIDX24 > 0 && RelationsIDX24 < 10) || RelationsIDX24 > 100))
                || (hideCountry == 2 && (((RelationsIDX24 > 1 && RelationsIDX24 <= 10) || RelationsIDX24 > 100)))) {
            tableRow_countryID24.setVisibility(View.GONE);
        } else {
            tableRow_countryID24.setVisibility(View.VISIBLE);
            TextView txt_countryID24 = findViewById(R.id.txt_countryID24);
            txt_countryID24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID24 = findViewById(R.id.img_countryID24);
            if (RelationsIDX24 >= 1 && RelationsIDX24 <= 10) {
                img_countryID24.setClickable(true);
            } else {
                img_countryID24.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID24.getLayoutParams().height = dimensionInDpLeader;
                img_countryID24.getLayoutParams().width = dimensionInDpLeader;
                img_countryID24.requestLayout();
            }
            TextView relations_txt_countryID24 = findViewById(R.id.relations_txt_countryID24);
            relations_txt_countryID24.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX24));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID24.setWidth(DiplMargin);
            relations_txt_countryID24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID24 = findViewById(R.id.relations_btn_countryID24);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX24 >= 1 && RelationsIDX24 <= 10) || (RelationsIDX24 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX24 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX24).equals(PlayerIDX)))) {
                relations_btn_countryID24.setClickable(true);
            } else {
                relations_btn_countryID24.setClickable(false);
                relations_btn_countryID24.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID24.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID24.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID24.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX25.
        TableRow tableRow_countryID25 = findViewById(R.id.tableRow_countryID25);
        if (hideCountryID == 25 || (hideCountry == 1 && ((RelationsIDX25 > 0 && RelationsIDX25 < 10) || RelationsIDX25 > 100))
                || (hideCountry == 2 && (((RelationsIDX25 > 1 && RelationsIDX25 <= 10) || RelationsIDX25 > 100)))) {
            tableRow_countryID25.setVisibility(View.GONE);
        } else {
            tableRow_countryID25.setVisibility(View.VISIBLE);
            TextView txt_countryID25 = findViewById(R.id.txt_countryID25);
            txt_countryID25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID25 = findViewById(R.id.img_countryID25);
            if (RelationsIDX25 >= 1 && RelationsIDX25 <= 10) {
                img_countryID25.setClickable(true);
            } else {
                img_countryID25.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID25.getLayoutParams().height = dimensionInDpLeader;
                img_countryID25.getLayoutParams().width = dimensionInDpLeader;
                img_countryID25.requestLayout();
            }
            TextView relations_txt_countryID25 = findViewById(R.id.relations_txt_countryID25);
            relations_txt_countryID25.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX25));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID25.setWidth(DiplMargin);
            relations_txt_countryID25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID25 = findViewById(R.id.relations_btn_countryID25);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX25 >= 1 && RelationsIDX25 <= 10) || (RelationsIDX25 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX25 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX25).equals(PlayerIDX)))) {
                relations_btn_countryID25.setClickable(true);
            } else {
                relations_btn_countryID25.setClickable(false);
                relations_btn_countryID25.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID25.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID25.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID25.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX26.
        TableRow tableRow_countryID26 = findViewById(R.id.tableRow_countryID26);
        if (hideCountryID == 26 || (hideCountry == 1 && ((RelationsIDX26 > 0 && RelationsIDX26 < 10) || RelationsIDX26 > 100))
                || (hideCountry == 2 && (((RelationsIDX26 > 1 && RelationsIDX26 <= 10) || RelationsIDX26 > 100)))) {
            tableRow_countryID26.setVisibility(View.GONE);
        } else {
            tableRow_countryID26.setVisibility(View.VISIBLE);
            TextView txt_countryID26 = findViewById(R.id.txt_countryID26);
            txt_countryID26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID26 = findViewById(R.id.img_countryID26);
            if (RelationsIDX26 >= 1 && RelationsIDX26 <= 10) {
                img_countryID26.setClickable(true);
            } else {
                img_countryID26.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID26.getLayoutParams().height = dimensionInDpLeader;
                img_countryID26.getLayoutParams().width = dimensionInDpLeader;
                img_countryID26.requestLayout();
            }
            TextView relations_txt_countryID26 = findViewById(R.id.relations_txt_countryID26);
            relations_txt_countryID26.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX26));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID26.setWidth(DiplMargin);
            relations_txt_countryID26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID26 = findViewById(R.id.relations_btn_countryID26);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX26 >= 1 && RelationsIDX26 <= 10) || (RelationsIDX26 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX26 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX26).equals(PlayerIDX)))) {
                relations_btn_countryID26.setClickable(true);
            } else {
                relations_btn_countryID26.setClickable(false);
                relations_btn_countryID26.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID26.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID26.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID26.requestLayout();
        }
        // Same rules as country 1, applied to RelationsIDX27.
        TableRow tableRow_countryID27 = findViewById(R.id.tableRow_countryID27);
        if (hideCountryID == 27 || (hideCountry == 1 && ((RelationsIDX27 > 0 && RelationsIDX27 < 10) || RelationsIDX27 > 100))
                || (hideCountry == 2 && (((RelationsIDX27 > 1 && RelationsIDX27 <= 10) || RelationsIDX27 > 100)))) {
            tableRow_countryID27.setVisibility(View.GONE);
        } else {
            tableRow_countryID27.setVisibility(View.VISIBLE);
            TextView txt_countryID27 = findViewById(R.id.txt_countryID27);
            txt_countryID27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID27 = findViewById(R.id.img_countryID27);
            if (RelationsIDX27 >= 1 && RelationsIDX27 <= 10) {
                img_countryID27.setClickable(true);
            } else {
                img_countryID27.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID27.getLayoutParams().height = dimensionInDpLeader;
                img_countryID27.getLayoutParams().width = dimensionInDpLeader;
                img_countryID27.requestLayout();
            }
            TextView relations_txt_countryID27 = findViewById(R.id.relations_txt_countryID27);
            relations_txt_countryID27.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX27));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID27.setWidth(DiplMargin);
            relations_txt_countryID27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID27 = findViewById(R.id.relations_btn_countryID27);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX27 >= 1 && RelationsIDX27 <= 10) || (RelationsIDX27 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX27 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX27).equals(PlayerIDX)))) {
                relations_btn_countryID27.setClickable(true);
            } else {
                relations_btn_countryID27.setClickable(false);
                relations_btn_countryID27.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID27.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID27.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID27.requestLayout();
        }
        // Last row. There are exactly 28 countries, matching the 28 relation fields and layout
        // rows.
        TableRow tableRow_countryID28 = findViewById(R.id.tableRow_countryID28);
        if (hideCountryID == 28 || (hideCountry == 1 && ((RelationsIDX28 > 0 && RelationsIDX28 < 10) || RelationsIDX28 > 100))
                || (hideCountry == 2 && (((RelationsIDX28 > 1 && RelationsIDX28 <= 10) || RelationsIDX28 > 100)))) {
            tableRow_countryID28.setVisibility(View.GONE);
        } else {
            tableRow_countryID28.setVisibility(View.VISIBLE);
            TextView txt_countryID28 = findViewById(R.id.txt_countryID28);
            txt_countryID28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView img_countryID28 = findViewById(R.id.img_countryID28);
            if (RelationsIDX28 >= 1 && RelationsIDX28 <= 10) {
                img_countryID28.setClickable(true);
            } else {
                img_countryID28.setClickable(false);
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img_countryID28.getLayoutParams().height = dimensionInDpLeader;
                img_countryID28.getLayoutParams().width = dimensionInDpLeader;
                img_countryID28.requestLayout();
            }
            TextView relations_txt_countryID28 = findViewById(R.id.relations_txt_countryID28);
            relations_txt_countryID28.setText(Diplomacy.DiplomacyLevelText(mContext, RelationsIDX28));
            int DiplMargin = Math.round((ScreenWidth / 100) * 70);
            relations_txt_countryID28.setWidth(DiplMargin);
            relations_txt_countryID28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTextBut);
            ImageView relations_btn_countryID28 = findViewById(R.id.relations_btn_countryID28);
            // Same button rule as country 1.
            if (PlayerIDX == hideCountryID && (((RelationsIDX28 >= 1 && RelationsIDX28 <= 10) || (RelationsIDX28 > 200 && extraOption3 == 1)) ||
                    (RelationsIDX28 > 100 && MultiplayerMap.ReverseOwnership(RelationsIDX28).equals(PlayerIDX)))) {
                relations_btn_countryID28.setClickable(true);
            } else {
                relations_btn_countryID28.setClickable(false);
                relations_btn_countryID28.setImageDrawable(a.c(mContext, R.drawable.icon_reddot));
            }
            relations_btn_countryID28.getLayoutParams().height = dimensionInDp;
            relations_btn_countryID28.getLayoutParams().width = dimensionInDp;
            relations_btn_countryID28.requestLayout();
        }
    }
}
