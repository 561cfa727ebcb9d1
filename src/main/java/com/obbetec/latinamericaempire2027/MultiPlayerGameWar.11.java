package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.model.Animations;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.News;
import com.obbetec.latinamericaempire2027.model.Weapons;

public class MultiPlayerGameWar extends Activity {

    private static boolean disableWarButton = false;
    Integer playingPlayer;
    Integer worldIDGet;
    Integer PlayerIDX;
    private Integer targetCountryFrame;
    Integer selectedMission;
    private Integer defenderID;
    private Integer attackerID;
    private Integer langID;
    private Integer InfoTextSize;
    private Integer AntiAirLostX;
    private Integer HelicoptersLostX;
    private Integer JetsLostX;
    private Integer ArtilleryLostX;
    private Integer RobotsLostX;
    private Integer TanksLostX;
    private Integer APCsLostX;
    private Integer ShipsLostX;
    private Integer SubmarinesLostX;
    private Integer AircraftCarriersLostX;
    private Integer TroopsLostX;
    private Integer IndustryLostY;
    private Integer MilitaryIndustryLostY;
    private Integer BanksLostY;
    private Integer MoneyLostY;
    private Integer NuclearLostY;
    private Integer BiologicalLostY;
    private Integer ChemicalLostY;
    private Integer AntiAirLostY;
    private Integer HelicoptersLostY;
    private Integer BallisticMissilesLostY;
    private Integer ArtilleryLostY;
    private Integer RobotsLostY;
    private Integer TanksLostY;
    private Integer APCsLostY;
    private Integer ShipsLostY;
    private Integer SubmarinesLostY;
    private Integer AircraftCarriersLostY;
    private Integer TroopsLostY;
    private Integer WarWin;
    private Integer BlockadeX;
    private Integer BlockadeY;
    private Integer BallisticWarHead;
    private Integer HowManyBallisticMissilesLaunched;
    private Integer HowManyBallisticMissilesHit;
    private Integer HowManyAntiBallisticMissilesUsed;
    private Integer WarStatus;
    private Integer CiviliansLostY;
    private Integer networkConnectivity;

    private Integer warPeaceText;
    private Integer titleTextSize;
    private Integer PaddingTop;
    private Integer InterceptedByLasers;
    private Integer RebelsLeaving;
    private Integer AntiBallisticMissilesLostY;
    private Integer JetsLostY;
    private Integer dimensionInDpArmy;
    private Integer RebelsJoin;
    private Integer SuperPowerSelect;

    private String animationImage;
    private WebView GifView;



    Activity mActivity;
    Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;

    Integer ScreenSize;
    Integer ScreenWidth;
    Integer ScreenHeight;


    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    private void showWarResultsScreen() {

        //Apply the selected language
        if (langID != null && langID >= 1) Languages.updateLanguage(mContext, langID);

        //Set the main GUI
        setContentView(R.layout.game_multi_war_room_results);
        fullScreenCall();

        // The war button is re-enabled once the results screen is shown. The field is static, so
        // the flag is shared by every instance of this activity.
        disableWarButton = false;
        //Get this Country Data

        getCountryDataByIDX(worldIDGet, playingPlayer);


        //Set top profile image
        ImageView topImage = findViewById(R.id.imageViewTop);
        topImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));

        //Adjust text
        TextView mTitle = findViewById(R.id.Title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);

        TableRow mTableRow = findViewById(R.id.rowTop);
        mTableRow.setPadding(0, PaddingTop, 0, 0);

        TextView mWarPeace = findViewById(R.id.warPeace);
        mWarPeace.setTextSize(TypedValue.COMPLEX_UNIT_SP, warPeaceText);

        //Build the attacker title text for the selected mission
        if (selectedMission == 120) defenderID = 1000;//Rebels id
        // The title is built per mission. 104 lists the destroyed industry, banks and military
        // industry, and 106 lists destroyed facilities. The large group adds only the attack
        // status. 111, and 121 or 123 when WarWin is 1, pass targetCountryFrame and append
        // _attack_results17. 130 lists the money lost and also appends _attack_results17. Any
        // other mission gets the bare title with no status line. Missions 121 and 123 switch group
        // on WarWin, so WarWin must already be 0 or 1 for these to match a group at all.
        String AttackerTitleText = selectedMission == 104 ? News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.industryTypeDestroyedText(mContext, IndustryLostY, MilitaryIndustryLostY, BanksLostY), WarWin, BlockadeX, BlockadeY, 0) + "\r\n" + News.AttackTextStatus(mContext, WarWin) :
                selectedMission == 106 ? News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.facilityTypeDestroyedText(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY), WarWin, BlockadeX, BlockadeY, 0) + "\r\n" + News.AttackTextStatus(mContext, WarWin) :
                        selectedMission == 103 || selectedMission == 105 || selectedMission == 108 || selectedMission == 122 || (selectedMission == 123 && WarWin == 0) || (selectedMission == 121 && WarWin == 0) || selectedMission == 109 || selectedMission == 110 || selectedMission == 112
                                || selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9 ?
                                News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.facilityTypeDestroyedText(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY), WarWin, BlockadeX, BlockadeY, 0) + "\r\n" + News.AttackTextStatus(mContext, WarWin)
                                : (selectedMission == 111 || (selectedMission == 123 && WarWin == 1) || (selectedMission == 121 && WarWin == 1)) ?
                                News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.facilityTypeDestroyedText(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY), WarWin, BlockadeX, BlockadeY, targetCountryFrame) + "\r\n" + News.AttackTextStatus(mContext, WarWin) + "\r\n" + getResources().getString(R.string._attack_results17)
                                : selectedMission == 130 ? News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.MoneyDestroyedText(mContext, MoneyLostY), WarWin, BlockadeX, BlockadeY, 0) + "\r\n" + getResources().getString(R.string._attack_results17)
                                        : News.TitleTextAttacker(mContext, selectedMission, MultiplayerMap.CountryText(mContext, attackerID), MultiplayerMap.CountryText(mContext, defenderID), MultiplayerMap.CapitalText(mContext, defenderID), News.facilityTypeDestroyedText(mContext, NuclearLostY, BiologicalLostY, ChemicalLostY), WarWin, BlockadeX, BlockadeY, 0);

        //Attacker text
        TextView txtTitle = findViewById(R.id.titleTextAttacker);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        // ScreenWidth / 100 is integer division, so the width is truncated to whole hundreds of
        // pixels before scaling. For example, a width of 1080 gives 10 * 65 = 650, not 702.
        // Math.round has nothing left to round here.
        txtTitle.setWidth(Math.round((ScreenWidth / 100) * 65));
        txtTitle.setText(AttackerTitleText);

        //Attacker
        ImageView imgATK = findViewById(R.id.img_country_attacker);
        imgATK.setImageDrawable(MultiplayerMap.CountryImage(mContext, attackerID));
        TextView txtATK = findViewById(R.id.txt_country_attacker);
        txtATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        txtATK.setText(MultiplayerMap.CountryText(mContext, attackerID) + "\r\n" + getResources().getString(R.string._attack_results2));
        //Defender
        TextView txtVS = findViewById(R.id.txt_country_vs);
        txtVS.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        ImageView imgDEF = findViewById(R.id.img_country_defender);
        imgDEF.setImageDrawable(MultiplayerMap.CountryImage(mContext, defenderID));
        TextView txtDEF = findViewById(R.id.txt_country_defender);
        txtDEF.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        txtDEF.setText(MultiplayerMap.CountryText(mContext, defenderID) + "\r\n" + getResources().getString(R.string._attack_results3));


        //Load gif animation
        if ((ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280)) || (ScreenSize == 2))) {
            animationImage = Animations.GetWarGifByOP_Medium(selectedMission, WarWin);

        } else {
            if (ScreenWidth < 1440 && ScreenSize < 3) {
                animationImage = Animations.GetWarGifByOP_Small(selectedMission, WarWin);

            } else {
                animationImage = Animations.GetWarGifByOP_Large(selectedMission, WarWin);

            }
        }


        GifView = null;
        // A new WebView is created on every call and added to the container. This view is the one
        // the animation URL is loaded into.
        GifView = new WebView(this);
        GifView.getSettings().setJavaScriptEnabled(true);
        //Software rendering on API 28 and above
        if (Build.VERSION.SDK_INT >= 28) {
            GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        GifView.loadUrl(animationImage);
        LinearLayout mLayoutWar = findViewById(R.id.warAnimation);
        mLayoutWar.setBackgroundResource(R.drawable.border_image_black);
        // The WebView is half the screen wide, 160 / 320. Its height is 200 / 320 of the screen on
        // smaller screens and 160 / 320 otherwise. For example, 1080 x 1920 goes to the second
        // branch and gives 540 x 960. Multiplying before dividing keeps the integer division exact
        // to the pixel.
        if (ScreenWidth < 1199 && ScreenHeight <= 1000) {
            mLayoutWar.addView(GifView, ((ScreenWidth * 160) / 320), ((ScreenHeight * 200) / 320));
            mLayoutWar.setPadding(5, 5, 5, 5);
        } else {
            mLayoutWar.addView(GifView, ((ScreenWidth * 160) / 320), ((ScreenHeight * 160) / 320));
            mLayoutWar.setPadding(10, 10, 10, 10);
        }

        //Play war sounds
        startSound(2, selectedMission, WarWin);

        //Show forces lost
        TextView txtDATK;
        ImageView img;
        TableRow rowTROOPS = findViewById(R.id.rowTroops);
        TableRow rowAPCs = findViewById(R.id.rowAPCs);
        TableRow rowTANKS = findViewById(R.id.rowTanks);
        TableRow rowROBOTS = findViewById(R.id.rowRobots);
        TableRow rowARTILLERY = findViewById(R.id.rowArtillery);
        TableRow rowANTIAIR = findViewById(R.id.rowAntiair);
        TableRow rowHELICOPTERS = findViewById(R.id.rowHelicopters);
        TableRow rowJETS = findViewById(R.id.rowJets);
        TableRow rowSHIPS = findViewById(R.id.rowShips);
        TableRow rowSUBMARINES = findViewById(R.id.rowSubmarines);
        TableRow rowAIRCRAFTCARRIERS = findViewById(R.id.rowAircraftCarriers);
        TableRow rowBALLISTIC = findViewById(R.id.rowBallistic);
        TableRow rowCIVILIANS = findViewById(R.id.rowCivilians);
        TableRow rowlocalBallisticAttack = findViewById(R.id.rowBallisticAttack);
        TableRow rowlocalIndustryAttack = findViewById(R.id.rowIndustryAttack);

        //First hide all of them
        rowTROOPS.setVisibility(View.GONE);
        rowAPCs.setVisibility(View.GONE);
        rowTANKS.setVisibility(View.GONE);
        rowROBOTS.setVisibility(View.GONE);
        rowARTILLERY.setVisibility(View.GONE);
        rowANTIAIR.setVisibility(View.GONE);
        rowHELICOPTERS.setVisibility(View.GONE);
        rowJETS.setVisibility(View.GONE);
        rowSHIPS.setVisibility(View.GONE);
        rowSUBMARINES.setVisibility(View.GONE);
        rowAIRCRAFTCARRIERS.setVisibility(View.GONE);
        rowBALLISTIC.setVisibility(View.GONE);
        rowCIVILIANS.setVisibility(View.GONE);
        rowlocalBallisticAttack.setVisibility(View.GONE);
        rowlocalIndustryAttack.setVisibility(View.GONE);

        //Troops
        if (selectedMission == 103 || selectedMission == 108 || selectedMission == 110 || selectedMission == 111 || selectedMission == 120 || selectedMission == 123)
        {
            rowTROOPS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.troops_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            // This row label width is truncated like the title width. With a width of 1080 it is
            // 10 * 25 = 250 pixels. Every unit row below uses the same 25 percent rule, so their
            // labels line up in one column.
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.troops_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(TroopsLostX)));
            txtDATK = findViewById(R.id.troops_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(TroopsLostY)));
            //Icon/Drawable
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.troops_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //APCs
        if (selectedMission == 103 || selectedMission == 109)
        {
            rowAPCs.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.apcs_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.apcs_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(APCsLostX)));
            txtDATK = findViewById(R.id.apcs_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(APCsLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.apcs_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Tanks
        if (selectedMission == 103 || selectedMission == 109)
        {
            rowTANKS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.tanks_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.tanks_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(TanksLostX)));
            txtDATK = findViewById(R.id.tanks_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(TanksLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.tanks_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Robots
        if (selectedMission == 103 || selectedMission == 109)
        {
            rowROBOTS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.robots_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.robots_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(RobotsLostX)));
            txtDATK = findViewById(R.id.robots_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(RobotsLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.robots_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Artillery
        if (selectedMission == 108 || selectedMission == 109)
        {
            rowARTILLERY.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.artillery_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.artillery_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(ArtilleryLostX)));
            txtDATK = findViewById(R.id.artillery_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(ArtilleryLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.artillery_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Anti-air
        if (selectedMission == 103 || selectedMission == 104 || selectedMission == 105 || selectedMission == 106)
        {
            rowANTIAIR.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.antiair_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.antiair_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(AntiAirLostX)));
            txtDATK = findViewById(R.id.antiair_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(AntiAirLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.antiair_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Helicopters
        if (selectedMission == 109)
        {
            rowHELICOPTERS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.helicopters_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.helicopters_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(HelicoptersLostX)));
            txtDATK = findViewById(R.id.helicopters_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(HelicoptersLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.helicopters_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Jets
        if (selectedMission == 103 || selectedMission == 104 || selectedMission == 105 || selectedMission == 106 || selectedMission == 112)
        {
            rowJETS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.jets_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.jets_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(JetsLostX)));
            txtDATK = findViewById(R.id.jets_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(JetsLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.jets_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Ships
        if (selectedMission == 110 || selectedMission == 111 || selectedMission == 122)
        {
            rowSHIPS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.ships_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.ships_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(ShipsLostX)));
            txtDATK = findViewById(R.id.ships_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(ShipsLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.ships_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Submarines
        if (selectedMission == 121 || selectedMission == 122)
        {
            rowSUBMARINES.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.submarines_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.submarines_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(SubmarinesLostX)));
            txtDATK = findViewById(R.id.submarines_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(SubmarinesLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.submarines_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Aircraft carriers
        if (selectedMission == 122)
        {
            rowAIRCRAFTCARRIERS.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.aircraftcarriers_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.aircraftcarriers_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(AircraftCarriersLostX)));
            txtDATK = findViewById(R.id.aircraftcarriers_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setText(String.valueOf(Functions.getFormatedAmount(AircraftCarriersLostY)));
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.aircraft_carriers_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Ballistic missiles
        if (selectedMission == 112 || selectedMission == 121)
        {
            rowBALLISTIC.setVisibility(View.VISIBLE);
            txtDATK = findViewById(R.id.ballistic_text_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            if (selectedMission == 121) {
                txtDATK.setText(getResources().getString(R.string._GAMEDETX63));
            } else {
                txtDATK.setText(getResources().getString(R.string._GAMEDETX62));
            }
            txtDATK = findViewById(R.id.ballistic_txt);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtDATK = findViewById(R.id.ballistic_lost_defender);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            if (selectedMission == 121) {
                txtDATK.setText(String.valueOf(Functions.getFormatedAmount(AntiBallisticMissilesLostY)));
            } else {
                txtDATK.setText(String.valueOf(Functions.getFormatedAmount(BallisticMissilesLostY)));
            }
            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.ballistic_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }

        }

        //Civilians losses or rebels moving
        if (selectedMission == 130 || selectedMission == 105 || selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9 || selectedMission == 120)
        {
            rowCIVILIANS.setVisibility(View.VISIBLE);
            TextView TroopsDEFENSE = findViewById(R.id.Civilians_lost_defender);
            TroopsDEFENSE.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            TextView txtCiviliansLabel = findViewById(R.id.civilians_text);
            txtCiviliansLabel.setWidth(Math.round((ScreenWidth / 100) * 25));
            txtCiviliansLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            txtDATK = findViewById(R.id.Civilians_lost_attacker);
            txtDATK.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

            // For mission 120 the civilians row shows rebels moving in the opposite direction on
            // each side. Rebels leaving appear as plus on the attacker in green and minus on the
            // defender in red. Rebels joining are the reverse. Only one of the two counts may be
            // non-zero. If both or neither are, the row falls back to civilians lost on the
            // defender side only.
            if (selectedMission == 120 && RebelsLeaving > 0 && RebelsJoin == 0) {
                txtCiviliansLabel.setText(getResources().getString(R.string._GAMEDETX2));
                txtDATK.setText("+" + Functions.getFormatedAmount(RebelsLeaving));
                txtDATK.setTextColor(Color.rgb(0, 255, 0));
                TroopsDEFENSE.setText("-" + Functions.getFormatedAmount(RebelsLeaving));
                TroopsDEFENSE.setTextColor(Color.rgb(255, 0, 0));
            } else {
                if (selectedMission == 120 && RebelsLeaving == 0 && RebelsJoin > 0) {
                    txtCiviliansLabel.setText(getResources().getString(R.string._GAMEDETX3));
                    txtDATK.setText("-" + Functions.getFormatedAmount(RebelsJoin));
                    txtDATK.setTextColor(Color.rgb(255, 0, 0));
                    TroopsDEFENSE.setText("+" + Functions.getFormatedAmount(RebelsJoin));
                    TroopsDEFENSE.setTextColor(Color.rgb(0, 255, 0));
                } else {
                    TroopsDEFENSE.setText(String.valueOf(Functions.getFormatedAmount(CiviliansLostY)));
                }
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                img = findViewById(R.id.civilians_img);
                img.getLayoutParams().height = dimensionInDpArmy;
                img.getLayoutParams().width = dimensionInDpArmy;
                img.requestLayout();
            }
        }

        //Apply the selected language
        if (langID != null && langID >= 1) Languages.updateLanguage(mContext, langID);

        //Local ballistic attacks values
        if (selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9)
        {
            rowlocalBallisticAttack.setVisibility(View.VISIBLE);
            String LocalTextMsg;
            // These are the anti-ballistic missiles not credited to lasers, clamped at zero so a
            // larger laser count never shows a negative remainder. For example, 5 used with 7
            // intercepted by lasers shows 0.
            Integer RemainItems = HowManyAntiBallisticMissilesUsed - InterceptedByLasers;
            if (RemainItems <= 0) RemainItems = 0;
            // The laser line and the clamped remainder appear only when lasers intercepted
            // something. Otherwise the full anti-ballistic count is shown as the remainder.
            if (InterceptedByLasers > 0) {
                LocalTextMsg = getResources().getString(R.string._war_text7) + " " + Functions.getFormatedAmount(HowManyBallisticMissilesLaunched) + "\r\n" + getResources().getString(R.string._attack_results7) + " " + News.WarHeadText(mContext, BallisticWarHead) + "\r\n"
                        + getResources().getString(R.string._attack_results9) + " " + Functions.getFormatedAmount(HowManyBallisticMissilesHit) + "\r\n" +
                        getResources().getString(R.string._GAMEDETX698) + ":  " + Functions.getFormatedAmount(InterceptedByLasers) + "\r\n" + getResources().getString(R.string._war_text10) + " " + Functions.getFormatedAmount(RemainItems);
            } else {
                LocalTextMsg = getResources().getString(R.string._war_text7) + " " + Functions.getFormatedAmount(HowManyBallisticMissilesLaunched) + "\r\n" + getResources().getString(R.string._attack_results7) + " " + News.WarHeadText(mContext, BallisticWarHead) + "\r\n"
                        + getResources().getString(R.string._attack_results9) + " " + Functions.getFormatedAmount(HowManyBallisticMissilesHit) + "\r\n" +
                        getResources().getString(R.string._war_text10) + " " + Functions.getFormatedAmount(HowManyAntiBallisticMissilesUsed);
            }
            TextView mBallisticAttackText = findViewById(R.id.txt_BallisticAttack);
            mBallisticAttackText.setWidth(Math.round((ScreenWidth / 100) * 80));
            mBallisticAttackText.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            mBallisticAttackText.setText(LocalTextMsg);
        }


        //Industry or money losses
        if ((selectedMission == 130 && MoneyLostY > 0) || (selectedMission == 104 && (IndustryLostY > 0 || MilitaryIndustryLostY > 0 || BanksLostY > 0)))
        {
            rowlocalIndustryAttack.setVisibility(View.VISIBLE);
            String LocalTextMsg;
            TextView mtxt = findViewById(R.id.txt_IndustryAttack);
            mtxt.setWidth(Math.round((ScreenWidth / 100) * 80));
            mtxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            if (selectedMission == 130 && MoneyLostY > 0) {
                // MoneyLostY is shown as dollars in millions, so a value of 25 reads as $25
                // followed by the "million" string.
                LocalTextMsg = getResources().getString(R.string._spy_actionnews2_13) + " $" + Functions.getFormatedAmount(MoneyLostY) + " " + getResources().getString(R.string._million);
                mtxt.setText(LocalTextMsg);
            } else {
                LocalTextMsg = getResources().getString(R.string._GAMEDETX304) + " " + News.industryTypeDestroyedText(mContext, IndustryLostY, MilitaryIndustryLostY, BanksLostY);
                mtxt.setText(LocalTextMsg);
            }
        }

        //Add super powers news text
        TextView mSuperPowersNews = findViewById(R.id.txt_SuperPowers);
        String txtSP;
        // Mission 130 never shows super power news. Every other mission shows it, adding
        // _GAMEDETX249 when WarStatus is 1, except for mission 120.
        if (selectedMission != 130)
        {
            if (WarStatus == 1 && selectedMission != 120)
            {
                txtSP = News.SuperPowersNewsText(mContext, CiviliansLostY) + "\r\n" + getResources().getString(R.string._GAMEDETX249);
            } else {
                txtSP = News.SuperPowersNewsText(mContext, CiviliansLostY);
            }

            // For rebel missions with a super power selected, this text replaces the civilian
            // based news built above rather than adding to it.
            if (selectedMission == 120 && SuperPowerSelect > 0)//rebels mission with a superpower selected
            {
                txtSP = Weapons.CountryText(mContext, SuperPowerSelect) + " " + getResources().getString(R.string._GAMEDETX552);
            }
            mSuperPowersNews.setVisibility(View.VISIBLE);
            mSuperPowersNews.setWidth(Math.round((ScreenWidth / 100) * 80));
            mSuperPowersNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            mSuperPowersNews.setText(txtSP);
        } else {
            mSuperPowersNews.setVisibility(View.GONE);
        }

        //Log the screen
        if (networkConnectivity > 0) {
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-War Results", null /* class override */);
        }


    }


}
