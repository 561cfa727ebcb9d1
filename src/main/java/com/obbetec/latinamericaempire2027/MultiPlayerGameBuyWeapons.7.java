package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

import java.io.File;

/**
 * Multiplayer screen that shows the playing country's money, unit counts and warhead research
 * progress, with entry buttons to the military industry, weapons market and black market.
 */
public class MultiPlayerGameBuyWeapons extends Activity {

    private FirebaseAnalytics mFirebaseAnalytics;

    Context mContext;
    Activity mActivity;

    /**
     * Builds the invite text with a store link and opens the system share chooser.
     */
    private void shareGame(){

        // Refreshes uID before it is read. The comparison below unboxes it, so it must be non-null
        // once this call returns.
        getTokensInformation();

        String url="https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027";
        // A positive uID gets a referral link; 0 or less shares the plain store link.
        if(uID > 0){
            // %3D and %26 are the encoded '=' and '&'. This keeps the whole
            // "utm_source=<uID>&utm_content=referralInvite" string inside the single referrer
            // parameter instead of splitting it into separate URL parameters. With uID 42 the
            // value decodes to utm_source=42&utm_content=referralInvite.
            url="https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D"+String.valueOf(uID)+"%26utm_content%3DreferralInvite";
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        //sharing of text
        String shareBody = getResources().getString(R.string._invitefriends1) + "\r\n" +
                getResources().getString(R.string._invitefriendssp) + "\r\n" +
                getResources().getString(R.string._game_link) +": "+ url;
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);

        // The chooser lets the user pick the target app. Unlike shareImage, this call is not
        // wrapped in a try block.
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string._invite_bonus)));

    }

    /**
     * Shares an image file together with the same invite text. The referral link is always built
     * from puuID, with no check on its value.
     */
    private void shareImage(File file, Context context, int puuID){

        Uri uri = Uri.fromFile(file);
        Intent sharingIntent = new Intent();

        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");

        // The same encoded referrer format as in shareGame, but built from the puuID parameter
        // rather than the uID field.
        String url="https://play.google.com/store/apps/details?id=com.obbetec.latinamericaempire2027&referrer=utm_source%3D"+String.valueOf(puuID)+"%26utm_content%3DreferralInvite";

        //sharing of text
        String shareBody = getResources().getString(R.string._invitefriends1) + "\r\n" +
                getResources().getString(R.string._invitefriendssp) + "\r\n" +
                getResources().getString(R.string._game_link) +": "+ url;

        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);

        // The image travels as EXTRA_STREAM next to the subject and text, so the target app
        // receives both.
        sharingIntent.putExtra(Intent.EXTRA_STREAM,uri);
        try {
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string._send)));
        } catch (ActivityNotFoundException exception) {
            // context must be an Activity, because it is cast here. The toast is skipped while
            // that activity is finishing, so nothing is shown over a screen that is closing.
            if (!((Activity) context).isFinishing()) {
                Toast.makeText(context, getResources().getString(R.string._license3), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Used only to build the referral link when sharing; it is filled by getTokensInformation.
     */
    private Integer uID; //for invitation friends
    private Integer langID;
    Integer PlayerIDX;
    Integer MoneyX;
    Integer ScreenSize;
    private Integer networkConnectivity;

    private ImageView mainLeaderImage;

    Integer TroopsX;
    Integer APCsX;
    Integer TanksX;
    Integer RobotsX;
    Integer AntiAirX;
    Integer ArtilleryX;
    Integer JetsX;
    Integer HelicoptersX;
    Integer UAVsX;
    Integer AircraftCarriersX;
    Integer ShipsX;
    Integer SubmarinesX;
    Integer BallisticMissilesX;
    Integer AntiBallisticMissilesX;
    private Integer ReservesX;
    private Integer TechNuclearWarHeadX;
    private Integer TechBiologicalWarHeadX;
    private Integer TechChemicalWarHeadX;

    private Integer playingPlayer;
    private Integer worldIDGet;

    private Integer dimensionInDpLeader;
    private Integer dimensionInDpUnit;

    private Integer moneyPaddingTop;
    private Integer titleTextSize;
    private Integer moneyText;
    private Integer dimensionInDpMoney;
    private Integer InfoTextSize;

    /**
     * Lint suppression for the concatenated text set in setText calls below.
     */
    @SuppressLint("SetTextI18n")
    private void showGameBuyWeaponsScreen() {

        // Must run first: the language check and every size field read below (ScreenSize,
        // InfoTextSize, the dimensionInDp values and so on) are used right after this call.
        getTblSettingsData();

        //reset Language if needed
        if (langID != null) {
            // Only an ID of 1 or more switches the locale; a null or lower ID keeps the current
            // one.
            if(langID >= 1){
                // The locale is applied before setContentView so that the strings in the inflated
                // layout come out in the chosen language. Switching it after inflation would leave
                // the screen in the old language.
                Languages.updateLanguage(mContext, langID);
            }
        }

        // Inflation has to happen before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.game_multi_buyweapons);
        fullScreenCall();

        // Loads PlayerIDX, MoneyX, the unit counts and the warhead progress for this world and
        // player. It has to come before any of those fields are read below. The Integer fields are
        // unboxed when formatted or compared, so they must be non-null by then.
        getCountryDataByIDX(worldIDGet, playingPlayer);


        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));
        // Only ScreenSize 3 or 4 overrides the leader image size; other sizes keep the dimensions
        // from the layout. The same rule applies to every unit icon below.
        if (ScreenSize == 3 || ScreenSize == 4){
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            // requestLayout is needed because changing the LayoutParams fields directly does not
            // trigger a new measure pass.
            mainLeaderImage.requestLayout();
        }

        TextView title = findViewById(R.id.Title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);

        TableRow rowMoneyTop = findViewById(R.id.rowMoneyTop);
        rowMoneyTop.setPadding(0,moneyPaddingTop,0,0);
        TextView mon = findViewById(R.id.wMoney);
        // The amount is shown in millions. With MoneyX 1500, the text reads "<money>: $<formatted
        // 1500> <million>".
        mon.setText(getResources().getString(R.string._money) + ": " + "$" + Functions.getFormatedAmount(MoneyX) + " " + getResources().getString(R.string._million));
        mon.setTextSize(TypedValue.COMPLEX_UNIT_SP, moneyText);
        ImageView img_mone = findViewById(R.id.imageMoneyTop);
        // The money icon is always resized, on every screen size, unlike the leader and unit
        // images.
        img_mone.getLayoutParams().height = dimensionInDpMoney;
        img_mone.getLayoutParams().width = dimensionInDpMoney;
        img_mone.requestLayout();

        Button bInfo = findViewById(R.id.wMilitaryIndustry);
        bInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

        Button bInfo1 = findViewById(R.id.wWeaponsMarket);
        bInfo1.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

        Button bInfo2 = findViewById(R.id.wBlackMarket);
        bInfo2.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);

        TextView txtTroops = findViewById(R.id.wTroopsText);
        txtTroops.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView troops = findViewById(R.id.wTroopsQuantity);
        troops.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        // The value goes through Functions.getFormatedAmount before display; every quantity row
        // below does the same.
        troops.setText(String.valueOf(Functions.getFormatedAmount(TroopsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_troops = findViewById(R.id.img_Troops);
            img_troops.getLayoutParams().height = dimensionInDpUnit;
            img_troops.getLayoutParams().width = dimensionInDpUnit;
            img_troops.requestLayout();
        }
        TextView txtAPC = findViewById(R.id.wAPCsText);
        txtAPC.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView apcs = findViewById(R.id.wAPCsQuantity);
        apcs.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        apcs.setText(String.valueOf(Functions.getFormatedAmount(APCsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_apcs = findViewById(R.id.img_APCs);
            img_apcs.getLayoutParams().height = dimensionInDpUnit;
            img_apcs.getLayoutParams().width = dimensionInDpUnit;
            img_apcs.requestLayout();
        }

        TextView txtTank = findViewById(R.id.wTanksText);
        txtTank.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView tanks = findViewById(R.id.wTanksQuantity);
        tanks.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        tanks.setText(String.valueOf(Functions.getFormatedAmount(TanksX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_tanks = findViewById(R.id.img_Tanks);
            img_tanks.getLayoutParams().height = dimensionInDpUnit;
            img_tanks.getLayoutParams().width = dimensionInDpUnit;
            img_tanks.requestLayout();
        }

        TextView txtRobots = findViewById(R.id.wRobotsText);
        txtRobots.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView robots = findViewById(R.id.wRobotsQuantity);
        robots.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        robots.setText(String.valueOf(Functions.getFormatedAmount(RobotsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_robots = findViewById(R.id.img_Robots);
            img_robots.getLayoutParams().height = dimensionInDpUnit;
            img_robots.getLayoutParams().width = dimensionInDpUnit;
            img_robots.requestLayout();
        }

        TextView txtAntiAir = findViewById(R.id.wAntiAirText);
        txtAntiAir.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView antiairs = findViewById(R.id.wAntiAirQuantity);
        antiairs.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        antiairs.setText(String.valueOf(Functions.getFormatedAmount(AntiAirX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_anitair = findViewById(R.id.img_AntiAir);
            img_anitair.getLayoutParams().height = dimensionInDpUnit;
            img_anitair.getLayoutParams().width = dimensionInDpUnit;
            img_anitair.requestLayout();
        }

        TextView txtArtillery = findViewById(R.id.wArtilleryText);
        txtArtillery.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView artillerys = findViewById(R.id.wArtilleryQuantity);
        artillerys.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        artillerys.setText(String.valueOf(Functions.getFormatedAmount(ArtilleryX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_artillery = findViewById(R.id.img_Artillery);
            img_artillery.getLayoutParams().height = dimensionInDpUnit;
            img_artillery.getLayoutParams().width = dimensionInDpUnit;
            img_artillery.requestLayout();
        }

        TextView txtJets = findViewById(R.id.wJetsText);
        txtJets.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView jets = findViewById(R.id.wJetsQuantity);
        jets.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        jets.setText(String.valueOf(Functions.getFormatedAmount(JetsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_jets = findViewById(R.id.img_Jets);
            img_jets.getLayoutParams().height = dimensionInDpUnit;
            img_jets.getLayoutParams().width = dimensionInDpUnit;
            img_jets.requestLayout();
        }

        TextView txtHelicopters = findViewById(R.id.wHelicoptersText);
        txtHelicopters.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView helicopters = findViewById(R.id.wHelicoptersQuantity);
        helicopters.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        helicopters.setText(String.valueOf(Functions.getFormatedAmount(HelicoptersX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_helicopters = findViewById(R.id.img_Helicopters);
            img_helicopters.getLayoutParams().height = dimensionInDpUnit;
            img_helicopters.getLayoutParams().width = dimensionInDpUnit;
            img_helicopters.requestLayout();
        }

        TextView txtUAVs = findViewById(R.id.wUAVsText);
        txtUAVs.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView uavs = findViewById(R.id.wUAVsQuantity);
        uavs.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        uavs.setText(String.valueOf(Functions.getFormatedAmount(UAVsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_uavs = findViewById(R.id.img_UAVs);
            img_uavs.getLayoutParams().height = dimensionInDpUnit;
            img_uavs.getLayoutParams().width = dimensionInDpUnit;
            img_uavs.requestLayout();
        }

        TextView txtAircraftCarriers = findViewById(R.id.wAircraftCarriersText);
        txtAircraftCarriers.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView aircraftcarriers = findViewById(R.id.wAircraftCarriersQuantity);
        aircraftcarriers.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        aircraftcarriers.setText(String.valueOf(Functions.getFormatedAmount(AircraftCarriersX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_aircraftcarriers = findViewById(R.id.img_AircraftCarriers);
            img_aircraftcarriers.getLayoutParams().height = dimensionInDpUnit;
            img_aircraftcarriers.getLayoutParams().width = dimensionInDpUnit;
            img_aircraftcarriers.requestLayout();
        }

        TextView txtShips = findViewById(R.id.wShipsText);
        txtShips.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView ships = findViewById(R.id.wShipsQuantity);
        ships.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        ships.setText(String.valueOf(Functions.getFormatedAmount(ShipsX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_ships = findViewById(R.id.img_Ships);
            img_ships.getLayoutParams().height = dimensionInDpUnit;
            img_ships.getLayoutParams().width = dimensionInDpUnit;
            img_ships.requestLayout();
        }

        TextView txtSubmarines = findViewById(R.id.wSubmarinesText);
        txtSubmarines.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView submarines = findViewById(R.id.wSubmarinesQuantity);
        submarines.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        submarines.setText(String.valueOf(Functions.getFormatedAmount(SubmarinesX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_submarines = findViewById(R.id.img_Submarines);
            img_submarines.getLayoutParams().height = dimensionInDpUnit;
            img_submarines.getLayoutParams().width = dimensionInDpUnit;
            img_submarines.requestLayout();
        }

        TextView txtBallistic = findViewById(R.id.wBallisticText);
        txtBallistic.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView ballistic = findViewById(R.id.wBallisticQuantity);
        ballistic.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        ballistic.setText(String.valueOf(Functions.getFormatedAmount(BallisticMissilesX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_ballistic = findViewById(R.id.img_Ballistic);
            img_ballistic.getLayoutParams().height = dimensionInDpUnit;
            img_ballistic.getLayoutParams().width = dimensionInDpUnit;
            img_ballistic.requestLayout();
        }

        TextView txtAntiBallistic = findViewById(R.id.wAntiBallisticText);
        txtAntiBallistic.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView antiballistic = findViewById(R.id.wAntiBallisticQuantity);
        antiballistic.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        antiballistic.setText(String.valueOf(Functions.getFormatedAmount(AntiBallisticMissilesX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_antiballistic = findViewById(R.id.img_AntiBallistic);
            img_antiballistic.getLayoutParams().height = dimensionInDpUnit;
            img_antiballistic.getLayoutParams().width = dimensionInDpUnit;
            img_antiballistic.requestLayout();
        }

        TextView txtReserves = findViewById(R.id.wReservesText);
        txtReserves.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView reserves = findViewById(R.id.wReservesQuantity);
        reserves.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        reserves.setText(String.valueOf(Functions.getFormatedAmount(ReservesX)));
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_reserves = findViewById(R.id.img_Reserves);
            img_reserves.getLayoutParams().height = dimensionInDpUnit;
            img_reserves.getLayoutParams().width = dimensionInDpUnit;
            img_reserves.requestLayout();
        }

        // Warhead rows show research progress toward a fixed target instead of a unit count.
        TextView txtNuclear = findViewById(R.id.wAtomText);
        txtNuclear.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView nuclear = findViewById(R.id.wAtomQuantity);
        nuclear.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            // The text switches to "completed" only at exactly 50, the nuclear target. The Integer
            // is unboxed, so this compares values, not references. For example, 20 shows as
            // "<label>: 20 / (50)".
            if (TechNuclearWarHeadX == 50){
                nuclear.setText(getResources().getString(R.string._completed));
            }else{
                nuclear.setText(getResources().getString(R.string._game_instructions515) + ": " + TechNuclearWarHeadX + " / (50)");
            }
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_nuclear = findViewById(R.id.img_Atom);
            img_nuclear.getLayoutParams().height = dimensionInDpUnit;
            img_nuclear.getLayoutParams().width = dimensionInDpUnit;
            img_nuclear.requestLayout();
        }

        TextView txtBiological = findViewById(R.id.wBiologicalText);
        txtBiological.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView biological = findViewById(R.id.wBiologicalQuantity);
        biological.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
            // The biological target is 35, shown the same way as the nuclear line, for example
            // "<label>: 12 / (35)".
            if (TechBiologicalWarHeadX == 35){
                biological.setText(getResources().getString(R.string._completed));
            }else{
                biological.setText(getResources().getString(R.string._game_instructions515) + ": " + TechBiologicalWarHeadX + " / (35)");
            }
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_biological = findViewById(R.id.img_Biological);
            img_biological.getLayoutParams().height = dimensionInDpUnit;
            img_biological.getLayoutParams().width = dimensionInDpUnit;
            img_biological.requestLayout();
        }

        TextView txtChemical = findViewById(R.id.wCheminalText);
        txtChemical.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        TextView chemical = findViewById(R.id.wCheminalQuantity);
        chemical.setTextSize(TypedValue.COMPLEX_UNIT_SP, InfoTextSize);
        // The chemical target is 25. Each warhead line has its own cap, and the number in the text
        // must match its check.
        if (TechChemicalWarHeadX == 25){
            chemical.setText(getResources().getString(R.string._completed));
        }else{
            chemical.setText(getResources().getString(R.string._game_instructions515) + ": " + TechChemicalWarHeadX + " / (25)");
        }
        if (ScreenSize == 3 || ScreenSize == 4){
            ImageView img_chemical = findViewById(R.id.img_Chemical);
            img_chemical.getLayoutParams().height = dimensionInDpUnit;
            img_chemical.getLayoutParams().width = dimensionInDpUnit;
            img_chemical.requestLayout();
        }

        //Analysis
        if (networkConnectivity > 0){
            mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Buy Weapons Main", null);
        }
    }

}
