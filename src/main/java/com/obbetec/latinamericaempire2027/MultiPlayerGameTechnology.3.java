package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.Map;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Technology;
import java.text.DecimalFormat;

public class MultiPlayerGameTechnology extends Activity {

    private Context mContext;
    private Activity mActivity;

    private ImageView mainLeaderImage;

    private Integer worldIDGet;
    private Integer playingPlayer;

    private Integer langID;

    private Integer ScreenDensity;
    private Integer ScreenSize;
    private Integer ScreenWidth;
    private Integer leaderImageSize;
    private Integer dimensionInDpLeader;

    private Integer TechScienceX;
    private Integer TechEducationX;
    private Integer TechIndustryX;
    private Integer TechInternationalRelationsX;
    private Integer TechBanksX;
    private Integer TechWelfareX;
    private Integer TechMilitaryIndustryX;
    private Integer TechNuclearWarHeadX;
    private Integer TechBiologicalWarHeadX;
    private Integer TechChemicalWarHeadX;
    private Integer TechTroopsX;
    private Integer TechTanksX;
    private Integer TechAntiAirX;
    private Integer TechArtilleryX;
    private Integer TechJetsX;
    private Integer TechHelicoptersX;
    private Integer TechShipsX;
    private Integer TechSubmarinesX;
    private Integer TechBallisticX;
    private Integer TechAntiBallisticX;
    private Integer TechEspionageX;
    private Integer TechCounterEspionageX;
    private Integer TechAgricultureX;
    private Integer TechEnergyX;
    private Integer TechSeaInvasionOptionX;
    private Integer TechRobotsX;
    private Integer TechAPCsX;
    private Integer TechUAVsX;
    private Integer TechRoboticsX;
    private Integer TechSpaceX;
    private Integer TechAircraftCarriersX;

    private Integer TechEducationCost;
    private Integer TechScienceCost;
    private Integer TechIndustryCost;
    private Integer TechInternationalRelationsCost;
    private Integer TechWelfareCost;
    private Integer TechBanksCost;
    private Integer TechMilitaryIndustryCost;
    private Integer TechNuclearWarHeadCost;
    private Integer TechBiologicalWarHeadCost;
    private Integer TechChemicalWarHeadCost;
    private Integer TechTroopsCost;
    private Integer TechTanksCost;
    private Integer TechAntiAirCost;
    private Integer TechArtilleryCost;
    private Integer TechJetsCost;
    private Integer TechHelicoptersCost;
    private Integer TechShipsCost;
    private Integer TechSubmarinesCost;
    private Integer TechBallisticCost;
    private Integer TechAntiBallisticCost;
    private Integer TechEspionageCost;
    private Integer TechCounterEspionageCost;
    private Integer TechAgricultureCost;
    private Integer TechEnergyCost;
    private Integer TechRoboticsCost;
    private Integer TechSpaceCost;
    private Integer TechSeaInvasionOptionCost;
    private Integer TechAPCsCost;
    private Integer TechRobotsCost;
    private Integer TechUAVsCost;
    private Integer TechAircraftCarriersCost;

    private Integer[] Data;

    private Integer PlayerIDX;

    private Integer RelationsWithJapanX;
    private Integer RelationsWithChinaX;
    private Integer RelationsWithRussiaX;
    private Integer RelationsWithUSAX;
    private Integer RelationsWithEuropeX;

    private long CiviliansX;
    private Integer MoneyX;

    private FirebaseAnalytics mFirebaseAnalytics;
    private Integer networkConnectivity;


    /**
     * Builds the multiplayer technology screen. buttonIdxToFocus picks which upgrade button gets
     * focus: 1 Education, 2 Agriculture, 3 Energy, 4 Robotics, 5 Space, 6 Science, 7 Industry, 8
     * Welfare, 9 Banks, 10 Military industry, 11 Sea invasion, 12 Troops, 13 APCs, 14 Tanks, 15
     * Robots, 16 Artillery, 17 Anti-air, 18 Helicopters, 19 UAVs, 20 Jets, 21 Ships, 22
     * Submarines, 23 Aircraft carriers, 24 Espionage, 25 Counter-espionage, 26 Ballistic, 27
     * Anti-ballistic, 28 Nuclear, 29 Biological, 30 Chemical. International relations has no
     * index. Any other value focuses nothing.
     */
    @SuppressLint("SetTextI18n")
    private void showGameTechnologyScreen(int buttonIdxToFocus) {

        // Reloads the country's levels, money, civilians and relations before drawing, so every
        // label and button below reflects the current stored state.
        getCountryDataByIDX(worldIDGet, playingPlayer);

        // When the international-relations level is exactly 1, the relations screen is shown
        // instead of this one and nothing below runs.
        if (TechInternationalRelationsX == 1) {
            showImproveInternationalRelationsScreen(0);
        } else {

            // The language is applied before setContentView so the inflated layout picks up the
            // chosen locale. A null or non-positive langID keeps the current one.
            if (langID != null) {
                if (langID >= 1) {
                    Languages.updateLanguage(mContext, langID);
                }
            }

            // The layout must be inflated before any findViewById call below, or those lookups
            // return null.
            setContentView(R.layout.game_multi_technology);
            fullScreenCall();

            int moneyImageSize; int tTextSizes; int sTextSize; int mTextSizes; int xlTextSize;
            int imageTopMargin;

            int imageFlagSize;

            // Text, image and margin sizes by screen density and screen size
            if (ScreenDensity == 1 && ( ScreenSize == 1 ||  ScreenSize == 2)) {

                sTextSize =  12;
                tTextSizes =  14;
                mTextSizes =  16;
                xlTextSize =  20;
                moneyImageSize =  20;
                imageTopMargin =  25;

            } else {

                if (ScreenDensity == 2 && (ScreenSize == 1 || ScreenSize == 2)) {

                    sTextSize =  12;
                    tTextSizes =  14;
                    mTextSizes =  16;
                    xlTextSize =  20;
                    moneyImageSize =  20;
                    imageTopMargin =  30;

                } else {

                    if ( (ScreenDensity == 3 && (ScreenSize == 1 || ScreenSize == 2)) ||
                            (ScreenDensity == 4 && (ScreenSize == 1 || ScreenSize == 2)) ) {

                        sTextSize =  12;
                        tTextSizes =  14;
                        mTextSizes =  16;
                        xlTextSize =  20;
                        moneyImageSize =  20;
                        imageTopMargin =  40;

                    } else {

                        if (ScreenDensity == 5 && (ScreenSize == 1 || ScreenSize == 2)) {

                            sTextSize =  12;
                            tTextSizes =  14;
                            mTextSizes =  16;
                            xlTextSize =  20;
                            moneyImageSize =  20;
                            imageTopMargin =  60;

                        } else {

                            if ((ScreenDensity == 6 || ScreenDensity == 7 || ScreenDensity == 8) && (ScreenSize == 1 || ScreenSize == 2)) {

                                sTextSize =  12;
                                tTextSizes =  14;
                                mTextSizes =  16;
                                xlTextSize =  24;
                                moneyImageSize =  25;
                                imageTopMargin =  100;

                            } else {

                                if (ScreenSize == 1) {

                                    sTextSize =  12;
                                    tTextSizes =  14;
                                    mTextSizes =  16;
                                    xlTextSize =  20;
                                    moneyImageSize =  20;
                                    imageTopMargin =  35;

                                } else {

                                    if (ScreenSize == 2) {

                                        sTextSize =  12;
                                        tTextSizes =  14;
                                        mTextSizes =  16;
                                        xlTextSize =  20;
                                        moneyImageSize =  20;
                                        imageTopMargin =  65;

                                    } else {

                                        if (ScreenDensity == 1 && ScreenSize == 3) {

                                            sTextSize =  18;
                                            tTextSizes =  20;
                                            mTextSizes =  18;
                                            xlTextSize =  24;
                                            // leaderImageSize is set only in the ScreenSize 3 and
                                            // 4 branches. It is read only under the same
                                            // ScreenSize check, so the smaller-screen branches can
                                            // leave it unset.
                                            leaderImageSize =  70;
                                            moneyImageSize =  30;
                                            imageTopMargin =  60;

                                        } else {

                                            if (ScreenDensity == 2 && ScreenSize == 3) {

                                                sTextSize =  18;
                                                tTextSizes =  20;
                                                mTextSizes =  20;
                                                xlTextSize =  24;
                                                leaderImageSize =  75;
                                                moneyImageSize =  30;
                                                imageTopMargin =  60;

                                            } else {

                                                if (ScreenDensity == 3 && ScreenSize == 3) {

                                                    sTextSize =  18;
                                                    tTextSizes =  24;
                                                    mTextSizes =  20;
                                                    xlTextSize =  24;
                                                    leaderImageSize =  75;
                                                    moneyImageSize =  30;
                                                    imageTopMargin =  60;

                                                } else {

                                                    if (ScreenDensity == 4 && ScreenSize == 3) {

                                                        sTextSize =  19;
                                                        tTextSizes =  26;
                                                        mTextSizes =  20;
                                                        xlTextSize =  28;
                                                        leaderImageSize =  75;
                                                        moneyImageSize =  30;
                                                        imageTopMargin =  60;

                                                    } else {

                                                        if (ScreenDensity == 5 && ScreenSize == 3) {

                                                            sTextSize =  20;
                                                            tTextSizes =  26;
                                                            mTextSizes =  20;
                                                            xlTextSize =  28;
                                                            leaderImageSize =  85;
                                                            moneyImageSize =  30;
                                                            imageTopMargin =  85;

                                                        } else {

                                                            if (ScreenSize == 3) {

                                                                sTextSize =  18;
                                                                tTextSizes =  24;
                                                                mTextSizes =  20;
                                                                xlTextSize =  24;
                                                                leaderImageSize =  75;
                                                                moneyImageSize =  30;
                                                                imageTopMargin =  60;

                                                            } else {

                                                                if (ScreenSize == 4) {

                                                                    sTextSize =  20;
                                                                    tTextSizes =  28;
                                                                    mTextSizes =  24;
                                                                    xlTextSize =  30;
                                                                    leaderImageSize =  85;
                                                                    moneyImageSize =  35;
                                                                    imageTopMargin =  85;

                                                                } else {

                                                                    // Fallback for any unlisted density and size pair.
                                                                    // It leaves leaderImageSize unset, which is harmless
                                                                    // only because the leader-image resize below is
                                                                    // skipped for these sizes.
                                                                    sTextSize =  12;
                                                                    tTextSizes =  14;
                                                                    mTextSizes =  16;
                                                                    xlTextSize =  20;
                                                                    moneyImageSize =  20;
                                                                    imageTopMargin =  35;

                                                                }

                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }


            // Converts dp to pixels for the current display, e.g. 75 dp at a 3.0 density factor
            // gives 225 px. The same size is reused for every technology icon further down.
            if (ScreenSize == 3 || ScreenSize == 4) {
                dimensionInDpLeader = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leaderImageSize, getResources().getDisplayMetrics());
            }
            mainLeaderImage = (ImageView) findViewById(R.id.imageViewTop);
            mainLeaderImage.setBackground(MultiplayerMap.CountryLeaderImage(mContext, PlayerIDX));

            // The leader image and all technology icons are resized only on ScreenSize 3 and 4.
            // Smaller screens keep the sizes given in the layout.
            if (ScreenSize == 3 || ScreenSize == 4) {
                mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
                mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
                mainLeaderImage.requestLayout();
            }

            TextView pageTitle = (TextView) findViewById(R.id.Title);
            pageTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, xlTextSize);

            TableRow tableRowMainMoney = (TableRow) findViewById(R.id.rowMoneyTop);
            tableRowMainMoney.setPadding(0,imageTopMargin,0,0);

            TextView gameMoney = (TextView) findViewById(R.id.wMoney);
            // Money is shown in millions. The suffix string is appended after the formatted
            // amount.
            gameMoney.setText(getResources().getString(R.string._money) +": $" + Functions.getFormatedAmount(MoneyX) + " " +
                    getResources().getString(R.string._million));
            gameMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizes);

            ImageView imageMoney = (ImageView) findViewById(R.id.imageMoneyTop);
            // The money icon is always resized from dp, on every screen size. For example, 20 dp
            // at density factor 2.0 gives 40 px.
            imageFlagSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, moneyImageSize, getResources().getDisplayMetrics());
            imageMoney.getLayoutParams().height = imageFlagSize;
            imageMoney.getLayoutParams().width = imageFlagSize;
            imageMoney.requestLayout();


            TextView textInformationTitle = (TextView) findViewById(R.id.tInformationText);
            TextView textLevelTitle = (TextView) findViewById(R.id.tLevelText);
            TextView textPriceTitle = (TextView) findViewById(R.id.tPriceText);

            textInformationTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tTextSizes);
            textLevelTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tTextSizes);
            textPriceTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, tTextSizes);


            // Costs depend on the science level and the civilian count, so they are recomputed on
            // every redraw.
            Data = null;
            Data = Technology.GetTechnologyCosts(TechScienceX, CiviliansX);
            // Index order is fixed by Technology.GetTechnologyCosts: 0 Education, 1 Science, 2
            // Industry, 3 International relations, 4 Welfare, 5 Banks, 6 Military industry, 7
            // Nuclear, 8 Biological, 9 Chemical, 10 Troops, 11 Tanks, 12 Anti-air, 13 Artillery,
            // 14 Jets, 15 Helicopters, 16 Ships, 17 Submarines, 18 Ballistic, 19 Anti-ballistic,
            // 20 Espionage, 21 Counter-espionage, 22 Agriculture, 23 Energy, 24 Robotics, 25
            // Space, 26 Sea invasion, 27 APCs, 28 Robots, 29 UAVs, 30 Aircraft carriers. The array
            // must hold at least 31 entries.
            TechEducationCost = Data[0]; TechScienceCost = Data[1];
            TechIndustryCost = Data[2]; TechInternationalRelationsCost = Data[3]; TechWelfareCost = Data[4];
            TechBanksCost = Data[5];
            TechMilitaryIndustryCost = Data[6];

            TechNuclearWarHeadCost = Data[7]; TechBiologicalWarHeadCost = Data[8]; TechChemicalWarHeadCost = Data[9]; TechTroopsCost = Data[10];
            TechTanksCost = Data[11]; TechAntiAirCost = Data[12]; TechArtilleryCost = Data[13]; TechJetsCost = Data[14];
            TechHelicoptersCost = Data[15]; TechShipsCost = Data[16]; TechSubmarinesCost = Data[17];
            TechBallisticCost = Data[18]; TechAntiBallisticCost = Data[19]; TechEspionageCost = Data[20]; TechCounterEspionageCost = Data[21];
            TechAgricultureCost = Data[22]; TechEnergyCost = Data[23]; TechRoboticsCost = Data[24]; TechSpaceCost = Data[25];
            TechSeaInvasionOptionCost = Data[26]; TechAPCsCost = Data[27]; TechRobotsCost = Data[28]; TechUAVsCost = Data[29];
            TechAircraftCarriersCost = Data[30];

            // Education
            TextView  textTechnologyType = (TextView ) findViewById(R.id.tEducationType);
            TextView  textTechnologyInfo = (TextView ) findViewById(R.id.tEducationInfo);
            TextView  textTechnologyPrice = (TextView ) findViewById(R.id.tEducationPrice);
            Button buttonTechnologyBtn = (Button) findViewById(R.id.tEducationBtn);
            ImageView imageViewTechnology = (ImageView) findViewById(R.id.tEducationImage);
            TextView  enumsTechnologyLevel = (TextView ) findViewById(R.id.tEducationLevel);

            textTechnologyType.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            // ScreenWidth / 100 is integer division before the multiply, so the remainder is
            // dropped. For example, 1080 gives 10 * 47 = 470 px for the info column and 10 * 10 =
            // 100 px for the level column. Math.round receives an int here.
            textTechnologyInfo.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel.setText( Functions.getFormatedAmount(TechEducationX) + "/(" + Functions.getFormatedAmount(99) + ")");

            // Price rule shared by the leveled techs: level 0 costs the base cost, and level n
            // costs n times the base. For example, level 4 at a base of 50 costs 200. The maximum
            // level shows "---".
            if (TechEducationX < 99) {
                if (TechEducationX <= 0) {
                    textTechnologyPrice.setText("$" + Functions.getFormatedAmount(TechEducationCost));
                } else {
                    textTechnologyPrice.setText("$" + Functions.getFormatedAmount(TechEducationX * TechEducationCost));
                }
            } else {
                textTechnologyPrice.setText("---");
            }

            // The button stays clickable only when money covers the same price that is shown,
            // money is positive and the level is below the cap. Otherwise it turns red, shows
            // "---" and ignores clicks.
            if ((TechEducationX == 0 && MoneyX >= TechEducationCost) ||
                    (TechEducationX > 0 && MoneyX >= (TechEducationX * TechEducationCost)) ) {

                if ( (MoneyX > 0) && TechEducationX < 99 ) {
                    buttonTechnologyBtn.setClickable(true);
                } else {
                    buttonTechnologyBtn.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn.setText("---");
                    buttonTechnologyBtn.setClickable(false);
                }

            } else {
                buttonTechnologyBtn.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn.setText("---");
                buttonTechnologyBtn.setClickable(false);
            }

            if (buttonIdxToFocus == 1) {
                buttonTechnologyBtn.setFocusable(true);
                buttonTechnologyBtn.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology.requestLayout();
            }

            // Agriculture
            TextView  textTechnologyType2 = (TextView ) findViewById(R.id.tAgricultureType);
            TextView  textTechnologyInfo2 = (TextView ) findViewById(R.id.tAgricultureInfo);
            Button buttonTechnologyBtn2 = (Button) findViewById(R.id.tAgricultureBtn);
            ImageView imageViewTechnology2 = (ImageView) findViewById(R.id.tAgricultureImage);
            TextView  enumsTechnologyLevel2 = (TextView ) findViewById(R.id.tAgricultureLevel);
            TextView  enumsTechnologyPrice2 = (TextView ) findViewById(R.id.tAgriculturePrice);

            textTechnologyType2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo2.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel2.setWidth(Math.round(ScreenWidth / 100 * 10));

            // The growth rate starts from the base birth rate for id 10000 and gains 0.1
            // percentage point per agriculture level. For example, a base of 2 plus level 5 gives
            // 2.5%.
            Double worldGrowthRate = (double) Map.CountryBaseBirthRate(10000);
            worldGrowthRate += TechAgricultureX / (double)10;
            DecimalFormat df = new DecimalFormat("#.#");
            // CiviliansX / 1000 is long integer division and is then scaled by a twelfth of the
            // rate. For example, 5,000,000 civilians at 2.4% gives 5000 * 0.2 = 1000. The result
            // is truncated by intValue when shown.
            Double Harvest = ((CiviliansX / 1000) * (worldGrowthRate / 12));

            enumsTechnologyLevel2.setText(getResources().getString(R.string._GAMEDETX702) +"\r\n" + df.format(worldGrowthRate) + "%");
            textTechnologyInfo2.setText(getResources().getString(R.string._GAMEDETX567) + "\r\n" + getResources().getString(R.string._GAMEDETX703) +
                    ": " + Functions.getFormatedAmount(Harvest.intValue()));

            if (TechAgricultureX < 99) {
                if (TechAgricultureX <= 0) {
                    enumsTechnologyPrice2.setText("$" + Functions.getFormatedAmount(TechAgricultureCost));
                } else {
                    enumsTechnologyPrice2.setText("$" + Functions.getFormatedAmount(TechAgricultureX * TechAgricultureCost));
                }
            } else {
                enumsTechnologyPrice2.setText("---");
            }

            if ((TechAgricultureX == 0 && MoneyX >= TechAgricultureCost) ||
                    (TechAgricultureX > 0 && MoneyX >= (TechAgricultureX * TechAgricultureCost)) ) {

                if ( MoneyX > 0 && TechAgricultureX < 99 ) {
                    buttonTechnologyBtn2.setClickable(true);
                } else {
                    buttonTechnologyBtn2.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn2.setText("---");
                    buttonTechnologyBtn2.setClickable(false);
                }

            } else {
                buttonTechnologyBtn2.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn2.setText("---");
                buttonTechnologyBtn2.setClickable(false);
            }

            if (buttonIdxToFocus == 2) {
                buttonTechnologyBtn2.setFocusable(true);
                buttonTechnologyBtn2.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology2.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology2.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology2.requestLayout();
            }

            // Energy
            TextView  textTechnologyType3 = (TextView ) findViewById(R.id.tEnergyType);
            TextView  textTechnologyInfo3 = (TextView ) findViewById(R.id.tEnergyInfo);
            Button buttonTechnologyBtn3 = (Button) findViewById(R.id.tEnergyBtn);
            ImageView imageViewTechnology3 = (ImageView) findViewById(R.id.tEnergyImage);
            TextView  enumsTechnologyLevel3 = (TextView ) findViewById(R.id.tEnergyLevel);
            TextView  enumsTechnologyPrice3 = (TextView ) findViewById(R.id.tEnergyPrice);

            textTechnologyType3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice3.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo3.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel3.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Energy has only three levels, L1 to L3. Level 0 leaves the layout's default text in
            // place.
            if (TechEnergyX == 1) {
                enumsTechnologyLevel3.setText("L1");
            } else {
                if (TechEnergyX == 2) {
                    enumsTechnologyLevel3.setText("L2");
                } else {
                    if (TechEnergyX == 3) {
                        enumsTechnologyLevel3.setText("L3");
                    }
                }
            }

            if (TechEnergyX <= 0) {
                enumsTechnologyPrice3.setText("$" + Functions.getFormatedAmount(TechEnergyCost));
            } else {
                // From level 3 upward the price shows "---", and the button below also refuses
                // levels of 3 or more.
                if ((TechEnergyX > 0) && (TechEnergyX < 3)) {
                    enumsTechnologyPrice3.setText("$" + Functions.getFormatedAmount(TechEnergyX * TechEnergyCost));
                } else {
                    enumsTechnologyPrice3.setText("---");
                }
            }

            if ((TechEnergyX == 0 && MoneyX >= TechEnergyCost) ||
                    (TechEnergyX > 0 && MoneyX >= (TechEnergyX * TechEnergyCost))) {

                if ( (MoneyX > 0) && (TechEnergyX < 3) ) {
                    buttonTechnologyBtn3.setClickable(true);
                } else {
                    buttonTechnologyBtn3.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn3.setText("---");
                    buttonTechnologyBtn3.setClickable(false);
                }

            } else {
                buttonTechnologyBtn3.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn3.setText("---");
                buttonTechnologyBtn3.setClickable(false);
            }

            if (buttonIdxToFocus == 3) {
                buttonTechnologyBtn3.setFocusable(true);
                buttonTechnologyBtn3.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology3.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology3.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology3.requestLayout();
            }

            // Robotics
            TextView  textTechnologyType4 = (TextView ) findViewById(R.id.tRoboticsType);
            TextView  textTechnologyInfo4 = (TextView ) findViewById(R.id.tRoboticsInfo);
            Button buttonTechnologyBtn4 = (Button) findViewById(R.id.tRoboticsBtn);
            ImageView imageViewTechnology4 = (ImageView) findViewById(R.id.tRoboticsImage);
            TextView  enumsTechnologyLevel4 = (TextView ) findViewById(R.id.tRoboticsLevel);
            TextView  enumsTechnologyPrice4 = (TextView ) findViewById(R.id.tRoboticsPrice);

            textTechnologyType4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice4.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo4.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel4.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Robotics is a one-off chain up to 25 at a flat cost per step, not scaled by level.
            // Reaching 25 swaps in the completed description.
            if (TechRoboticsX >= 25) {
                textTechnologyInfo4.setText(getResources().getString(R.string._GAMEDETX587));
            }

            if (TechRoboticsX < 25) {
                enumsTechnologyLevel4.setText( Functions.getFormatedAmount(TechRoboticsX) +
                        "/(" + Functions.getFormatedAmount(25) + ")");
            } else {
                enumsTechnologyLevel4.setText("---");
            }
            if (TechRoboticsX < 25) {
                enumsTechnologyPrice4.setText("$" + Functions.getFormatedAmount(TechRoboticsCost));
            } else {
                enumsTechnologyPrice4.setText("---");
            }

            // The first branch does not check the cap. It only matters at level 0, where the cap
            // cannot be reached.
            if ((TechRoboticsX == 0 && MoneyX >= TechRoboticsCost) ||
                    (MoneyX > 0 && MoneyX >= TechRoboticsCost && TechRoboticsX < 25)) {
                buttonTechnologyBtn4.setClickable(true);
            } else {
                buttonTechnologyBtn4.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn4.setText("---");
                buttonTechnologyBtn4.setClickable(false);
            }
            if (buttonIdxToFocus == 4) {
                buttonTechnologyBtn4.setFocusable(true);
                buttonTechnologyBtn4.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology4.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology4.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology4.requestLayout();
            }

            // Space
            TextView  textTechnologyType5 = (TextView ) findViewById(R.id.tSpaceType);
            TextView  textTechnologyInfo5 = (TextView ) findViewById(R.id.tSpaceInfo);
            Button buttonTechnologyBtn5 = (Button) findViewById(R.id.tSpaceBtn);
            ImageView imageViewTechnology5 = (ImageView) findViewById(R.id.tSpaceImage);
            TextView  enumsTechnologyLevel5 = (TextView ) findViewById(R.id.tSpaceLevel);
            TextView  enumsTechnologyPrice5 = (TextView ) findViewById(R.id.tSpacePrice);

            textTechnologyType5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice5.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo5.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel5.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Space follows the same flat-cost rule as robotics, with a cap of 15.
            if (TechSpaceX >= 15) {
                textTechnologyInfo5.setText(getResources().getString(R.string._GAMEDETX588));
            }

            if (TechSpaceX < 15) {
                enumsTechnologyLevel5.setText( Functions.getFormatedAmount(TechSpaceX) + "/(" +
                        Functions.getFormatedAmount(15) + ")");
            } else {
                enumsTechnologyLevel5.setText("---");
            }
            if (TechSpaceX < 15) {
                enumsTechnologyPrice5.setText("$" + Functions.getFormatedAmount(TechSpaceCost));
            } else {
                enumsTechnologyPrice5.setText("---");
            }

            if ((TechSpaceX == 0 && MoneyX >= TechSpaceCost) ||
                    (MoneyX > 0 && MoneyX >= TechSpaceCost && TechSpaceX < 15)) {
                buttonTechnologyBtn5.setClickable(true);
            } else {
                buttonTechnologyBtn5.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn5.setText("---");
                buttonTechnologyBtn5.setClickable(false);
            }

            if (buttonIdxToFocus == 5) {
                buttonTechnologyBtn5.setFocusable(true);
                buttonTechnologyBtn5.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology5.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology5.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology5.requestLayout();
            }

            // Science
            TextView  textTechnologyType6 = (TextView ) findViewById(R.id.tScienceType);
            TextView  textTechnologyInfo6 = (TextView ) findViewById(R.id.tScienceInfo);
            Button buttonTechnologyBtn6 = (Button) findViewById(R.id.tScienceBtn);
            ImageView imageViewTechnology6 = (ImageView) findViewById(R.id.tScienceImage);
            TextView  enumsTechnologyLevel6 = (TextView ) findViewById(R.id.tScienceLevel);
            TextView  enumsTechnologyPrice6 = (TextView ) findViewById(R.id.tSciencePrice);

            textTechnologyType6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice6.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo6.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel6.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel6.setText(Functions.getFormatedAmount(TechScienceX) + "/(" + Functions.getFormatedAmount(99) + ")");

            if (TechScienceX < 99) {
                if (TechScienceX <= 0) {
                    enumsTechnologyPrice6.setText("$" + Functions.getFormatedAmount(TechScienceCost));
                } else {
                    enumsTechnologyPrice6.setText("$" + Functions.getFormatedAmount(TechScienceX * TechScienceCost));
                }
            } else {
                enumsTechnologyPrice6.setText("---");
            }

            if ((TechScienceX == 0 && MoneyX >= TechScienceCost) ||
                    (TechScienceX > 0 && MoneyX >= (TechScienceX * TechScienceCost))) {

                if ( (MoneyX > 0) && TechScienceX < 99 ) {
                    buttonTechnologyBtn6.setClickable(true);
                } else {
                    buttonTechnologyBtn6.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn6.setText("---");
                    buttonTechnologyBtn6.setClickable(false);
                }

            } else {
                buttonTechnologyBtn6.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn6.setText("---");
                buttonTechnologyBtn6.setClickable(false);
            }

            if (buttonIdxToFocus == 6) {
                buttonTechnologyBtn6.setFocusable(true);
                buttonTechnologyBtn6.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology6.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology6.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology6.requestLayout();
            }

            // Industry
            TextView  textTechnologyType7 = (TextView ) findViewById(R.id.tIndustryType);
            TextView  textTechnologyInfo7 = (TextView ) findViewById(R.id.tIndustryInfo);
            Button buttonTechnologyBtn7 = (Button) findViewById(R.id.tIndustryBtn);
            ImageView imageViewTechnology7 = (ImageView) findViewById(R.id.tIndustryImage);
            TextView  enumsTechnologyLevel7 = (TextView ) findViewById(R.id.tIndustryLevel);
            TextView  enumsTechnologyPrice7 = (TextView ) findViewById(R.id.tIndustryPrice);

            textTechnologyType7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice7.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo7.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel7.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel7.setText( Functions.getFormatedAmount(TechIndustryX) +
                    "/(" + Functions.getFormatedAmount(99) + ")");

            if (TechIndustryX < 99) {
                if (TechIndustryX <= 0) {
                    enumsTechnologyPrice7.setText("$" + Functions.getFormatedAmount(TechIndustryCost));
                } else {
                    enumsTechnologyPrice7.setText("$" + Functions.getFormatedAmount(TechIndustryX * TechIndustryCost));
                }
            } else {
                enumsTechnologyPrice7.setText("---");
            }

            if ((TechIndustryX == 0 && MoneyX >= TechIndustryCost) ||
                    (TechIndustryX > 0 && MoneyX >= (TechIndustryX * TechIndustryCost) )) {

                if ( (MoneyX > 0) && TechIndustryX < 99 ) {
                    buttonTechnologyBtn7.setClickable(true);
                } else {
                    buttonTechnologyBtn7.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn7.setText("---");
                    buttonTechnologyBtn7.setClickable(false);
                }

            } else {
                buttonTechnologyBtn7.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn7.setText("---");
                buttonTechnologyBtn7.setClickable(false);
            }

            if (buttonIdxToFocus == 7) {
                buttonTechnologyBtn7.setFocusable(true);
                buttonTechnologyBtn7.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology7.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology7.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology7.requestLayout();
            }
            // International relations
            TextView  textTechnologyType8 = (TextView ) findViewById(R.id.tInternationalRelationsType);
            TextView  textTechnologyInfo8 = (TextView ) findViewById(R.id.tInternationalRelationsInfo);
            Button buttonTechnologyBtn8 = (Button) findViewById(R.id.tInternationalRelationsBtn);
            ImageView imageViewTechnology8 = (ImageView) findViewById(R.id.tInternationalRelationsImage);
            TextView  enumsTechnologyPrice8 = (TextView ) findViewById(R.id.tInternationalRelationsPrice);

            textTechnologyType8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice8.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo8.setWidth(Math.round(ScreenWidth / 100 * 47));

            // Relations are maxed when all five partners are at 10 or more. Only then is the price
            // hidden.
            if (RelationsWithUSAX >= 10 &&
                    RelationsWithRussiaX >= 10 &&
                    RelationsWithJapanX >= 10 &&
                    RelationsWithChinaX >= 10 &&
                    RelationsWithEuropeX >= 10) {

                enumsTechnologyPrice8.setText("---");

            } else {
                enumsTechnologyPrice8.setText("$" + Functions.getFormatedAmount(TechInternationalRelationsCost));
            }

            // The button is enabled while any single partner is below 10 and money covers the flat
            // cost. This section has no focus index.
            if ( MoneyX >= TechInternationalRelationsCost && MoneyX > 0 &&
                    (RelationsWithUSAX < 10 ||
                            RelationsWithRussiaX < 10 ||
                            RelationsWithJapanX < 10 ||
                            RelationsWithChinaX < 10 ||
                            RelationsWithEuropeX < 10)) {

                buttonTechnologyBtn8.setClickable(true);

            } else {
                buttonTechnologyBtn8.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn8.setText("---");
                buttonTechnologyBtn8.setClickable(false);
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology8.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology8.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology8.requestLayout();
            }
            // Welfare
            TextView  textTechnologyType9 = (TextView ) findViewById(R.id.tWelfareType);
            TextView  textTechnologyInfo9 = (TextView ) findViewById(R.id.tWelfareInfo);
            Button buttonTechnologyBtn9 = (Button) findViewById(R.id.tWelfareBtn);
            ImageView imageViewTechnology9 = (ImageView) findViewById(R.id.tWelfareImage);
            TextView  enumsTechnologyLevel9 = (TextView ) findViewById(R.id.tWelfareLevel);
            TextView  enumsTechnologyPrice9 = (TextView ) findViewById(R.id.tWelfarePrice);

            textTechnologyType9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice9.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo9.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel9.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel9.setText(Functions.getFormatedAmount(TechWelfareX) +
                    "/(" + Functions.getFormatedAmount(99) + ")");

            if (TechWelfareX < 99) {
                if (TechWelfareX <= 0) {
                    enumsTechnologyPrice9.setText("$" + Functions.getFormatedAmount(TechWelfareCost));
                } else {
                    enumsTechnologyPrice9.setText("$" + Functions.getFormatedAmount(TechWelfareX * TechWelfareCost));
                }
            } else {
                enumsTechnologyPrice9.setText("---");
            }

            if ((TechWelfareX == 0 && MoneyX >= TechWelfareCost) ||
                    (TechWelfareX > 0 && MoneyX >= (TechWelfareX * TechWelfareCost) )) {

                if ( (MoneyX > 0) && TechWelfareX < 99 ) {
                    buttonTechnologyBtn9.setClickable(true);
                } else {
                    buttonTechnologyBtn9.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn9.setText("---");
                    buttonTechnologyBtn9.setClickable(false);
                }

            } else {
                buttonTechnologyBtn9.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn9.setText("---");
                buttonTechnologyBtn9.setClickable(false);
            }

            if (buttonIdxToFocus == 8) {
                buttonTechnologyBtn9.setFocusable(true);
                buttonTechnologyBtn9.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology9.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology9.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology9.requestLayout();
            }

            // Banks
            TextView  textTechnologyType10 = (TextView ) findViewById(R.id.tBanksType);
            TextView  textTechnologyInfo10 = (TextView ) findViewById(R.id.tBanksInfo);
            Button buttonTechnologyBtn10 = (Button) findViewById(R.id.tBanksBtn);
            ImageView imageViewTechnology10 = (ImageView) findViewById(R.id.tBanksImage);
            TextView  enumsTechnologyPrice10 = (TextView ) findViewById(R.id.tBanksPrice);

            textTechnologyType10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice10.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo10.setWidth(Math.round(ScreenWidth / 100 * 47));

            // Banks is a single purchase. Any level of 1 or more shows "---" and disables the
            // button.
            if (TechBanksX < 1) {
                enumsTechnologyPrice10.setText("$" + Functions.getFormatedAmount(TechBanksCost));
            } else {
                enumsTechnologyPrice10.setText("---");
            }
            if ( MoneyX >= TechBanksCost && MoneyX > 0 && TechBanksX < 1) {
                buttonTechnologyBtn10.setClickable(true);
            } else {
                buttonTechnologyBtn10.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn10.setText("---");
                buttonTechnologyBtn10.setClickable(false);
            }

            if (buttonIdxToFocus == 9) {
                buttonTechnologyBtn10.setFocusable(true);
                buttonTechnologyBtn10.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology10.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology10.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology10.requestLayout();
            }

            int militaryPlan1 = 1; int militaryPlan2 = 1; int militaryPlan3 = 1; int militaryPlan4 = 1;
            int militaryPlan5 = 1; int militaryPlan6 = 1;
            String tmpTech1; String tmpTech2; String tmpTech3; String tmpTech4;
            String tmpTech5; String tmpTech6; String tmpTech7; String tmpTech8; String tmpTech9;

            // Each plan count is the level divided by a divisor, using integer division, with a
            // minimum of 1. For example, level 40 gives 13, 8, 2, 1, 1, 1 for the divisors 3, 5,
            // 15, 30, 50, 75. Math.round receives an already-truncated int.
            if (TechMilitaryIndustryX > 3) {
                militaryPlan1 = Math.round(TechMilitaryIndustryX / 3);
            }
            if (TechMilitaryIndustryX > 5) {
                militaryPlan2 = Math.round(TechMilitaryIndustryX / 5);
            }
            if (TechMilitaryIndustryX > 15) {
                militaryPlan3 = Math.round(TechMilitaryIndustryX / 15);
            }
            if (TechMilitaryIndustryX > 30) {
                militaryPlan4 = Math.round(TechMilitaryIndustryX / 30);
            }
            if (TechMilitaryIndustryX > 50) {
                militaryPlan5 = Math.round(TechMilitaryIndustryX / 50);
            }
            if (TechMilitaryIndustryX > 75) {
                militaryPlan6 = Math.round(TechMilitaryIndustryX / 75);
            }

            tmpTech1 = ""; tmpTech2 = ""; tmpTech3 = ""; tmpTech4 = "";
            tmpTech5 = ""; tmpTech6 = ""; tmpTech7 = ""; tmpTech8 = ""; tmpTech9 = "";

            // Each extra info line appears only once the level reaches its threshold: 1, 2, 3, 5,
            // 10, 15, 30, 50, 75. The 1000-per-level line needs only level 1.
            if (TechMilitaryIndustryX >= 1) {
                tmpTech1 = "\r\n" + getResources().getString(R.string._GAMEDETX54) +": " + Functions.getFormatedAmount(TechMilitaryIndustryX * 1000);
            }
            if (TechMilitaryIndustryX >= 2) {
                tmpTech2 = "\r\n" + getResources().getString(R.string._GAMEDETX576) +": " + Functions.getFormatedAmount(militaryPlan1);
            }
            if (TechMilitaryIndustryX >= 3) {
                tmpTech3 = "\r\n" + getResources().getString(R.string._GAMEDETX57) +": " + Functions.getFormatedAmount(militaryPlan1);
            }
            if (TechMilitaryIndustryX >= 5) {
                tmpTech4 = "\r\n" + getResources().getString(R.string._GAMEDETX55) +": " + Functions.getFormatedAmount(militaryPlan2);
            }
            if (TechMilitaryIndustryX >= 10) {
                tmpTech5 = "\r\n" + getResources().getString(R.string._GAMEDETX56) +": " + Functions.getFormatedAmount(militaryPlan2);
            }
            if (TechMilitaryIndustryX >= 15) {
                tmpTech6 = "\r\n" + getResources().getString(R.string._GAMEDETX59) +": " + Functions.getFormatedAmount(militaryPlan3);
            }
            if (TechMilitaryIndustryX >= 30) {
                tmpTech7 = "\r\n" + getResources().getString(R.string._GAMEDETX58) +": " + Functions.getFormatedAmount(militaryPlan4);
            }

            if (TechMilitaryIndustryX >= 50) {
                tmpTech8 = "\r\n" + getResources().getString(R.string._GAMEDETX60) +": " + Functions.getFormatedAmount(militaryPlan5);
            }
            if (TechMilitaryIndustryX >= 75) {
                tmpTech9 = "\r\n" + getResources().getString(R.string._GAMEDETX61) +": " + Functions.getFormatedAmount(militaryPlan6);
            }

            // Military industry
            TextView  textTechnologyType11 = (TextView ) findViewById(R.id.tMilitaryIndustryType);
            TextView  textTechnologyInfo11 = (TextView ) findViewById(R.id.tMilitaryIndustryInfo);
            Button buttonTechnologyBtn11 = (Button) findViewById(R.id.tMilitaryIndustryBtn);
            ImageView imageViewTechnology11 = (ImageView) findViewById(R.id.tMilitaryIndustryImage);
            TextView  enumsTechnologyLevel11 = (TextView ) findViewById(R.id.tMilitaryIndustryLevel);
            TextView  enumsTechnologyPrice11 = (TextView ) findViewById(R.id.tMilitaryIndustryPrice);

            textTechnologyType11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice11.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo11.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel11.setWidth(Math.round(ScreenWidth / 100 * 10));

            textTechnologyInfo11.setText(getResources().getString(R.string._GAMEDETX17) + "\r\n" + getResources().getString(R.string._GAMEDETX672) +
                    tmpTech1 + tmpTech2 + tmpTech3 + tmpTech4 + tmpTech5 + tmpTech6 + tmpTech7 + tmpTech8 + tmpTech9);

            // Military industry is capped at 999 rather than 99 or 100.
            enumsTechnologyLevel11.setText( Functions.getFormatedAmount(TechMilitaryIndustryX) + "/(" + Functions.getFormatedAmount(999) + ")");

            if (TechMilitaryIndustryX == 0) {
                enumsTechnologyPrice11.setText("$" + Functions.getFormatedAmount(TechMilitaryIndustryCost));
            } else {
                if (TechMilitaryIndustryX > 0 && TechMilitaryIndustryX < 999) {
                    enumsTechnologyPrice11.setText("$" + Functions.getFormatedAmount(TechMilitaryIndustryX * TechMilitaryIndustryCost));
                } else {
                    enumsTechnologyPrice11.setText("---");
                }
            }

            if ((TechMilitaryIndustryX == 0 && MoneyX >= TechMilitaryIndustryCost) ||
                    (TechMilitaryIndustryX > 0 && MoneyX >= (TechMilitaryIndustryX * TechMilitaryIndustryCost)) ) {

                if ( (MoneyX > 0) && TechMilitaryIndustryX < 999 ) {
                    buttonTechnologyBtn11.setClickable(true);
                } else {
                    buttonTechnologyBtn11.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn11.setText("---");
                    buttonTechnologyBtn11.setClickable(false);
                }

            } else {
                buttonTechnologyBtn11.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn11.setText("---");
                buttonTechnologyBtn11.setClickable(false);
            }

            if (buttonIdxToFocus == 10) {
                buttonTechnologyBtn11.setFocusable(true);
                buttonTechnologyBtn11.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology11.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology11.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology11.requestLayout();
            }

            int SeaInvasionOptionPlan1;
            int SeaInvasionOptionPlan2;
            int SeaInvasionOptionPlan3;
            int SeaInvasionOptionPlan4;

            String tmpSeaInvasionOption1;
            String tmpSeaInvasionOption2;
            String tmpSeaInvasionOption3;
            String tmpSeaInvasionOption4;

            tmpSeaInvasionOption1 = ""; tmpSeaInvasionOption2 = "";
            tmpSeaInvasionOption3 = ""; tmpSeaInvasionOption4 = "";

            // Sea-invasion figures scale linearly with level. For example, level 2 gives 20,000,
            // 200, 150 and 100. At level 0 the strings stay empty and the info text is left as in
            // the layout.
            if (TechSeaInvasionOptionX >= 1) {

                SeaInvasionOptionPlan1 = 10000 * TechSeaInvasionOptionX;
                SeaInvasionOptionPlan2 = 100 * TechSeaInvasionOptionX;
                SeaInvasionOptionPlan3 = 75 * TechSeaInvasionOptionX;
                SeaInvasionOptionPlan4 = 50 * TechSeaInvasionOptionX;

                tmpSeaInvasionOption1 = "\r\n" + getResources().getString(R.string._GAMEDETX54) +": " + Functions.getFormatedAmount(SeaInvasionOptionPlan1);
                tmpSeaInvasionOption2 = "\r\n" + getResources().getString(R.string._GAMEDETX576) +": " + Functions.getFormatedAmount(SeaInvasionOptionPlan2);
                tmpSeaInvasionOption3 = "\r\n" + getResources().getString(R.string._GAMEDETX57) +": " + Functions.getFormatedAmount(SeaInvasionOptionPlan3);
                tmpSeaInvasionOption4 = "\r\n" + getResources().getString(R.string._GAMEDETX55) +": " + Functions.getFormatedAmount(SeaInvasionOptionPlan4);
            }
            // Sea invasion
            TextView  textTechnologyType12 = (TextView ) findViewById(R.id.tSeaInvasionType);
            TextView  textTechnologyInfo12 = (TextView ) findViewById(R.id.tSeaInvasionInfo);
            Button buttonTechnologyBtn12 = (Button) findViewById(R.id.tSeaInvasionBtn);
            ImageView imageViewTechnology12 = (ImageView) findViewById(R.id.tSeaInvasionImage);
            TextView  enumsTechnologyLevel12 = (TextView ) findViewById(R.id.tSeaInvasionLevel);
            TextView  enumsTechnologyPrice12 = (TextView ) findViewById(R.id.tSeaInvasionPrice);

            textTechnologyType12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice12.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo12.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel12.setWidth(Math.round(ScreenWidth / 100 * 10));

            if (TechSeaInvasionOptionX > 0) {
                textTechnologyInfo12.setText(getResources().getString(R.string._GAMEDETX575) + "\r\n" + getResources().getString(R.string._GAMEDETX589) +
                        tmpSeaInvasionOption1 + tmpSeaInvasionOption2 + tmpSeaInvasionOption3 + tmpSeaInvasionOption4);
            }
            if (TechSeaInvasionOptionX < 99) {
                enumsTechnologyLevel12.setText(Functions.getFormatedAmount(TechSeaInvasionOptionX) + "/(" +
                        Functions.getFormatedAmount(99) + ")");
            } else {
                enumsTechnologyLevel12.setText("---");
            }

            if (TechSeaInvasionOptionX == 0) {
                enumsTechnologyPrice12.setText("$" + Functions.getFormatedAmount(TechSeaInvasionOptionCost));
            } else {
                if (TechSeaInvasionOptionX > 0 && TechSeaInvasionOptionX < 99) {
                    enumsTechnologyPrice12.setText("$" + Functions.getFormatedAmount(TechSeaInvasionOptionX * TechSeaInvasionOptionCost));
                } else {
                    enumsTechnologyPrice12.setText("---");
                }
            }

            if ((TechSeaInvasionOptionX == 0 && MoneyX >= TechSeaInvasionOptionCost) ||
                    (TechSeaInvasionOptionX > 0 && MoneyX >= (TechSeaInvasionOptionX * TechSeaInvasionOptionCost) )) {

                if ( (MoneyX > 0) && TechSeaInvasionOptionX < 99 ) {
                    buttonTechnologyBtn12.setClickable(true);
                } else {
                    buttonTechnologyBtn12.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn12.setText("---");
                    buttonTechnologyBtn12.setClickable(false);
                }

            } else {
                buttonTechnologyBtn12.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn12.setText("---");
                buttonTechnologyBtn12.setClickable(false);
            }

            if (buttonIdxToFocus == 11) {
                buttonTechnologyBtn12.setFocusable(true);
                buttonTechnologyBtn12.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology12.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology12.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology12.requestLayout();
            }

            // Troops
            TextView  textTechnologyType13 = (TextView ) findViewById(R.id.tTroopsType);
            TextView  textTechnologyInfo13 = (TextView ) findViewById(R.id.tTroopsInfo);
            Button buttonTechnologyBtn13 = (Button) findViewById(R.id.tTroopsBtn);
            ImageView imageViewTechnology13 = (ImageView) findViewById(R.id.tTroopsImage);
            TextView  enumsTechnologyLevel13 = (TextView ) findViewById(R.id.tTroopsLevel);
            TextView  enumsTechnologyPrice13 = (TextView ) findViewById(R.id.tTroopsPrice);

            textTechnologyType13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice13.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo13.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel13.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Troops and the other unit techs below share a cap of 100 with the level-times-cost
            // price rule.
            enumsTechnologyLevel13.setText( Functions.getFormatedAmount(TechTroopsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechTroopsX < 100) {
                if (TechTroopsX <= 0) {
                    enumsTechnologyPrice13.setText("$" + Functions.getFormatedAmount(TechTroopsCost));
                } else {
                    enumsTechnologyPrice13.setText("$" + Functions.getFormatedAmount(TechTroopsX * TechTroopsCost));
                }
            } else {
                enumsTechnologyPrice13.setText("---");
            }

            if ((TechTroopsX == 0 && MoneyX >= TechTroopsCost) ||
                    (TechTroopsX > 0 && MoneyX >= (TechTroopsX * TechTroopsCost) )) {

                if ( (MoneyX > 0) && TechTroopsX < 100 ) {
                    buttonTechnologyBtn13.setClickable(true);
                } else {
                    buttonTechnologyBtn13.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn13.setText("---");
                    buttonTechnologyBtn13.setClickable(false);
                }

            } else {
                buttonTechnologyBtn13.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn13.setText("---");
                buttonTechnologyBtn13.setClickable(false);
            }

            if (buttonIdxToFocus == 12) {
                buttonTechnologyBtn13.setFocusable(true);
                buttonTechnologyBtn13.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology13.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology13.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology13.requestLayout();
            }

            // APCs
            TextView  textTechnologyType50 = (TextView ) findViewById(R.id.tAPCsType);
            TextView  textTechnologyInfo50 = (TextView ) findViewById(R.id.tAPCsInfo);
            Button buttonTechnologyBtn50 = (Button) findViewById(R.id.tAPCsBtn);
            ImageView imageViewTechnology50 = (ImageView) findViewById(R.id.tAPCsImage);
            TextView  enumsTechnologyLevel50 = (TextView ) findViewById(R.id.tAPCsLevel);
            TextView  enumsTechnologyPrice50 = (TextView ) findViewById(R.id.tAPCsPrice);

            textTechnologyType50.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo50.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn50.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel50.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice50.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo50.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel50.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel50.setText( Functions.getFormatedAmount(TechAPCsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechAPCsX < 100) {
                if (TechAPCsX <= 0) {
                    enumsTechnologyPrice50.setText("$" + Functions.getFormatedAmount(TechAPCsCost));
                } else {
                    enumsTechnologyPrice50.setText("$" + Functions.getFormatedAmount(TechAPCsX * TechAPCsCost));
                }
            } else {
                enumsTechnologyPrice50.setText("---");
            }

            if ((TechAPCsX == 0 && MoneyX >= TechAPCsCost) ||
                    (TechAPCsX > 0 && MoneyX >= (TechAPCsX * TechAPCsCost) )) {

                if ( (MoneyX > 0) && TechAPCsX < 100 ) {
                    buttonTechnologyBtn50.setClickable(true);
                } else {
                    buttonTechnologyBtn50.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn50.setText("---");
                    buttonTechnologyBtn50.setClickable(false);
                }

            } else {
                buttonTechnologyBtn50.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn50.setText("---");
                buttonTechnologyBtn50.setClickable(false);
            }

            if (buttonIdxToFocus == 13) {
                buttonTechnologyBtn50.setFocusable(true);
                buttonTechnologyBtn50.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology50.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology50.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology50.requestLayout();
            }

            // Tanks
            TextView  textTechnologyType14 = (TextView ) findViewById(R.id.tTanksType);
            TextView  textTechnologyInfo14 = (TextView ) findViewById(R.id.tTanksInfo);
            Button buttonTechnologyBtn14 = (Button) findViewById(R.id.tTanksBtn);
            ImageView imageViewTechnology14 = (ImageView) findViewById(R.id.tTanksImage);
            TextView  enumsTechnologyLevel14 = (TextView ) findViewById(R.id.tTanksLevel);
            TextView  enumsTechnologyPrice14 = (TextView ) findViewById(R.id.tTanksPrice);

            textTechnologyType14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice14.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo14.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel14.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel14.setText( Functions.getFormatedAmount(TechTanksX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechTanksX < 100) {
                if (TechTanksX <= 0) {
                    enumsTechnologyPrice14.setText("$" + Functions.getFormatedAmount(TechTanksCost));
                } else {
                    enumsTechnologyPrice14.setText("$" + Functions.getFormatedAmount(TechTanksX * TechTanksCost));
                }
            } else {
                enumsTechnologyPrice14.setText("---");
            }

            if ((TechTanksX == 0 && MoneyX >= TechTanksCost) ||
                    (TechTanksX > 0 && MoneyX >= (TechTanksX * TechTanksCost) )) {

                if ( (MoneyX > 0) && TechTanksX < 100 ) {
                    buttonTechnologyBtn14.setClickable(true);
                } else {
                    buttonTechnologyBtn14.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn14.setText("---");
                    buttonTechnologyBtn14.setClickable(false);
                }

            } else {
                buttonTechnologyBtn14.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn14.setText("---");
                buttonTechnologyBtn14.setClickable(false);
            }

            if (buttonIdxToFocus == 14) {
                buttonTechnologyBtn14.setFocusable(true);
                buttonTechnologyBtn14.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology14.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology14.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology14.requestLayout();
            }

            // Robots
            TextView  textTechnologyType45 = (TextView ) findViewById(R.id.tRobotsType);
            TextView  textTechnologyInfo45 = (TextView ) findViewById(R.id.tRobotsInfo);
            Button buttonTechnologyBtn45 = (Button) findViewById(R.id.tRobotsBtn);
            ImageView imageViewTechnology45 = (ImageView) findViewById(R.id.tRobotsImage);
            TextView  enumsTechnologyLevel45 = (TextView ) findViewById(R.id.tRobotsLevel);
            TextView  enumsTechnologyPrice45 = (TextView ) findViewById(R.id.tRobotsPrice);

            textTechnologyType45.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo45.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn45.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel45.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice45.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo45.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel45.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Robots stays locked until Robotics reaches 25. The description, price and button all
            // check this.
            if (TechRoboticsX < 25) {
                textTechnologyInfo45.setText(getResources().getString(R.string._GAMEDETX687));
            } else {
                textTechnologyInfo45.setText(getResources().getString(R.string._GAMEDETX579));
            }

            enumsTechnologyLevel45.setText( Functions.getFormatedAmount(TechRobotsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechRobotsX < 100 && TechRoboticsX >= 25) {
                if (TechRobotsX <= 0) {
                    enumsTechnologyPrice45.setText("$" + Functions.getFormatedAmount(TechRobotsCost));
                } else {
                    enumsTechnologyPrice45.setText("$" + Functions.getFormatedAmount(TechRobotsX * TechRobotsCost));
                }
            } else {
                enumsTechnologyPrice45.setText("---");
            }

            // A level-based money check alone is not enough here. The inner check also requires
            // Robotics at 25 or more, otherwise the button is shown red.
            if ((TechRobotsX == 0 && MoneyX >= TechRobotsCost) ||
                    (TechRobotsX > 0 && MoneyX >= (TechRobotsX * TechRobotsCost) )) {

                if ( (MoneyX > 0) && (TechRobotsX < 100 && TechRoboticsX >= 25) ) {
                    buttonTechnologyBtn45.setClickable(true);
                } else {
                    buttonTechnologyBtn45.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn45.setText("---");
                    buttonTechnologyBtn45.setClickable(false);
                }

            } else {
                buttonTechnologyBtn45.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn45.setText("---");
                buttonTechnologyBtn45.setClickable(false);
            }

            if (buttonIdxToFocus == 15) {
                buttonTechnologyBtn45.setFocusable(true);
                buttonTechnologyBtn45.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology45.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology45.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology45.requestLayout();
            }

            // Artillery
            TextView  textTechnologyType15 = (TextView ) findViewById(R.id.tArtilleryType);
            TextView  textTechnologyInfo15 = (TextView ) findViewById(R.id.tArtilleryInfo);
            Button buttonTechnologyBtn15 = (Button) findViewById(R.id.tArtilleryBtn);
            ImageView imageViewTechnology15 = (ImageView) findViewById(R.id.tArtilleryImage);
            TextView  enumsTechnologyLevel15 = (TextView ) findViewById(R.id.tArtilleryLevel);
            TextView  enumsTechnologyPrice15 = (TextView ) findViewById(R.id.tArtilleryPrice);

            textTechnologyType15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice15.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo15.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel15.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel15.setText( Functions.getFormatedAmount(TechArtilleryX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechArtilleryX < 100) {
                if (TechArtilleryX <= 0) {
                    enumsTechnologyPrice15.setText("$" + Functions.getFormatedAmount(TechArtilleryCost));
                } else {
                    enumsTechnologyPrice15.setText("$" + Functions.getFormatedAmount(TechArtilleryX * TechArtilleryCost));
                }
            } else {
                enumsTechnologyPrice15.setText("---");
            }

            if ((TechArtilleryX == 0 && MoneyX >= TechArtilleryCost) ||
                    (TechArtilleryX > 0 && MoneyX >= (TechArtilleryX * TechArtilleryCost) )) {

                if ( (MoneyX > 0) && TechArtilleryX < 100 ) {
                    buttonTechnologyBtn15.setClickable(true);
                } else {
                    buttonTechnologyBtn15.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn15.setText("---");
                    buttonTechnologyBtn15.setClickable(false);
                }

            } else {
                buttonTechnologyBtn15.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn15.setText("---");
                buttonTechnologyBtn15.setClickable(false);
            }

            if (buttonIdxToFocus == 16) {
                buttonTechnologyBtn15.setFocusable(true);
                buttonTechnologyBtn15.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology15.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology15.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology15.requestLayout();
            }

            // Anti-air
            TextView  textTechnologyType16 = (TextView ) findViewById(R.id.tAntiAirType);
            TextView  textTechnologyInfo16 = (TextView ) findViewById(R.id.tAntiAirInfo);
            Button buttonTechnologyBtn16 = (Button) findViewById(R.id.tAntiAirBtn);
            ImageView imageViewTechnology16 = (ImageView) findViewById(R.id.tAntiAirImage);
            TextView  enumsTechnologyLevel16 = (TextView ) findViewById(R.id.tAntiAirLevel);
            TextView  enumsTechnologyPrice16 = (TextView ) findViewById(R.id.tAntiAirPrice);

            textTechnologyType16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice16.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo16.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel16.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel16.setText( Functions.getFormatedAmount(TechAntiAirX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechAntiAirX < 100) {
                if (TechAntiAirX <= 0) {
                    enumsTechnologyPrice16.setText("$" + Functions.getFormatedAmount(TechAntiAirCost));
                } else {
                    enumsTechnologyPrice16.setText("$" + Functions.getFormatedAmount(TechAntiAirX * TechAntiAirCost));
                }
            } else {
                enumsTechnologyPrice16.setText("---");
            }

            if ((TechAntiAirX == 0 && MoneyX >= TechAntiAirCost) ||
                    (TechAntiAirX > 0 && MoneyX >= (TechAntiAirX * TechAntiAirCost) )) {

                if ( (MoneyX > 0) && TechAntiAirX < 100 ) {
                    buttonTechnologyBtn16.setClickable(true);
                } else {
                    buttonTechnologyBtn16.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn16.setText("---");
                    buttonTechnologyBtn16.setClickable(false);
                }

            } else {
                buttonTechnologyBtn16.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn16.setText("---");
                buttonTechnologyBtn16.setClickable(false);
            }

            if (buttonIdxToFocus == 17) {
                buttonTechnologyBtn16.setFocusable(true);
                buttonTechnologyBtn16.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology16.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology16.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology16.requestLayout();
            }

            // Helicopters
            TextView  textTechnologyType17 = (TextView ) findViewById(R.id.tHelicoptersType);
            TextView  textTechnologyInfo17 = (TextView ) findViewById(R.id.tHelicoptersInfo);
            Button buttonTechnologyBtn17 = (Button) findViewById(R.id.tHelicoptersBtn);
            ImageView imageViewTechnology17 = (ImageView) findViewById(R.id.tHelicoptersImage);
            TextView  enumsTechnologyLevel17 = (TextView ) findViewById(R.id.tHelicoptersLevel);
            TextView  enumsTechnologyPrice17 = (TextView ) findViewById(R.id.tHelicoptersPrice);

            textTechnologyType17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice17.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo17.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel17.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel17.setText( Functions.getFormatedAmount(TechHelicoptersX) +
                    "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechHelicoptersX < 100) {
                if (TechHelicoptersX <= 0) {
                    enumsTechnologyPrice17.setText("$" + Functions.getFormatedAmount(TechHelicoptersCost));
                } else {
                    enumsTechnologyPrice17.setText("$" + Functions.getFormatedAmount(TechHelicoptersX * TechHelicoptersCost));
                }
            } else {
                enumsTechnologyPrice17.setText("---");
            }

            if ((TechHelicoptersX == 0 && MoneyX >= TechHelicoptersCost) ||
                    (TechHelicoptersX > 0 && MoneyX >= (TechHelicoptersX * TechHelicoptersCost) )) {

                if ( (MoneyX > 0) && TechHelicoptersX < 100 ) {
                    buttonTechnologyBtn17.setClickable(true);
                } else {
                    buttonTechnologyBtn17.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn17.setText("---");
                    buttonTechnologyBtn17.setClickable(false);
                }

            } else {
                buttonTechnologyBtn17.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn17.setText("---");
                buttonTechnologyBtn17.setClickable(false);
            }

            if (buttonIdxToFocus == 18) {
                buttonTechnologyBtn17.setFocusable(true);
                buttonTechnologyBtn17.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology17.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology17.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology17.requestLayout();
            }

            // UAVs
            TextView  textTechnologyType47 = (TextView ) findViewById(R.id.tUAVsType);
            TextView  textTechnologyInfo47 = (TextView ) findViewById(R.id.tUAVsInfo);
            Button buttonTechnologyBtn47 = (Button) findViewById(R.id.tUAVsBtn);
            ImageView imageViewTechnology47 = (ImageView) findViewById(R.id.tUAVsImage);
            TextView  enumsTechnologyLevel47 = (TextView ) findViewById(R.id.tUAVsLevel);
            TextView  enumsTechnologyPrice47 = (TextView ) findViewById(R.id.tUAVsPrice);

            textTechnologyType47.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo47.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn47.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel47.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice47.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo47.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel47.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel47.setText( Functions.getFormatedAmount(TechUAVsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechUAVsX < 100) {
                if (TechUAVsX <= 0) {
                    enumsTechnologyPrice47.setText("$" + Functions.getFormatedAmount(TechUAVsCost));
                } else {
                    enumsTechnologyPrice47.setText("$" + Functions.getFormatedAmount(TechUAVsX * TechUAVsCost));
                }
            } else {
                enumsTechnologyPrice47.setText("---");
            }

            if ((TechUAVsX == 0 && MoneyX >= TechUAVsCost) ||
                    (TechUAVsX > 0 && MoneyX >= (TechUAVsX * TechUAVsCost))) {

                if ((MoneyX > 0) && TechUAVsX < 100) {
                    buttonTechnologyBtn47.setClickable(true);
                } else {
                    buttonTechnologyBtn47.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn47.setText("---");
                    buttonTechnologyBtn47.setClickable(false);
                }

            } else {
                buttonTechnologyBtn47.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn47.setText("---");
                buttonTechnologyBtn47.setClickable(false);
            }

            if (buttonIdxToFocus == 19) {
                buttonTechnologyBtn47.setFocusable(true);
                buttonTechnologyBtn47.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology47.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology47.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology47.requestLayout();
            }

            // Jets
            TextView  textTechnologyType19 = (TextView ) findViewById(R.id.tJetsType);
            TextView  textTechnologyInfo19 = (TextView ) findViewById(R.id.tJetsInfo);
            Button buttonTechnologyBtn19 = (Button) findViewById(R.id.tJetsBtn);
            ImageView imageViewTechnology19 = (ImageView) findViewById(R.id.tJetsImage);
            TextView  enumsTechnologyLevel19 = (TextView ) findViewById(R.id.tJetsLevel);
            TextView  enumsTechnologyPrice19 = (TextView ) findViewById(R.id.tJetsPrice);

            textTechnologyType19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice19.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo19.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel19.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel19.setText( Functions.getFormatedAmount(TechJetsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechJetsX < 100) {
                if (TechJetsX <= 0) {
                    enumsTechnologyPrice19.setText("$" + Functions.getFormatedAmount(TechJetsCost));
                } else {
                    enumsTechnologyPrice19.setText("$" + Functions.getFormatedAmount(TechJetsX * TechJetsCost));
                }
            } else {
                enumsTechnologyPrice19.setText("---");
            }

            if ((TechJetsX == 0 && MoneyX >= TechJetsCost) ||
                    (TechJetsX > 0 && MoneyX >= (TechJetsX * TechJetsCost) )) {

                if ( (MoneyX > 0) && TechJetsX < 100 ) {
                    buttonTechnologyBtn19.setClickable(true);
                } else {
                    buttonTechnologyBtn19.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn19.setText("---");
                    buttonTechnologyBtn19.setClickable(false);
                }

            } else {
                buttonTechnologyBtn19.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn19.setText("---");
                buttonTechnologyBtn19.setClickable(false);
            }

            if (buttonIdxToFocus == 20) {
                buttonTechnologyBtn19.setFocusable(true);
                buttonTechnologyBtn19.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology19.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology19.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology19.requestLayout();
            }

            // Ships
            TextView  textTechnologyType20 = (TextView ) findViewById(R.id.tShipsType);
            TextView  textTechnologyInfo20 = (TextView ) findViewById(R.id.tShipsInfo);
            Button buttonTechnologyBtn20 = (Button) findViewById(R.id.tShipsBtn);
            ImageView imageViewTechnology20 = (ImageView) findViewById(R.id.tShipsImage);
            TextView  enumsTechnologyLevel20 = (TextView ) findViewById(R.id.tShipsLevel);
            TextView  enumsTechnologyPrice20 = (TextView ) findViewById(R.id.tShipsPrice);

            textTechnologyType20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice20.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo20.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel20.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel20.setText( Functions.getFormatedAmount(TechShipsX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechShipsX < 100) {
                if (TechShipsX <= 0) {
                    enumsTechnologyPrice20.setText("$" + Functions.getFormatedAmount(TechShipsCost));
                } else {
                    enumsTechnologyPrice20.setText("$" + Functions.getFormatedAmount(TechShipsX * TechShipsCost));
                }
            } else {
                enumsTechnologyPrice20.setText("---");
            }

            if ((TechShipsX == 0 && MoneyX >= TechShipsCost) ||
                    (TechShipsX > 0 && MoneyX >= (TechShipsX * TechShipsCost) )) {

                if ( (MoneyX > 0) && TechShipsX < 100 ) {
                    buttonTechnologyBtn20.setClickable(true);
                } else {
                    buttonTechnologyBtn20.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn20.setText("---");
                    buttonTechnologyBtn20.setClickable(false);
                }

            } else {
                buttonTechnologyBtn20.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn20.setText("---");
                buttonTechnologyBtn20.setClickable(false);
            }

            if (buttonIdxToFocus == 21) {
                buttonTechnologyBtn20.setFocusable(true);
                buttonTechnologyBtn20.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology20.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology20.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology20.requestLayout();
            }

            // Submarines
            TextView  textTechnologyType21 = (TextView ) findViewById(R.id.tSubmarinesType);
            TextView  textTechnologyInfo21 = (TextView ) findViewById(R.id.tSubmarinesInfo);
            Button buttonTechnologyBtn21 = (Button) findViewById(R.id.tSubmarinesBtn);
            ImageView imageViewTechnology21 = (ImageView) findViewById(R.id.tSubmarinesImage);
            TextView  enumsTechnologyLevel21 = (TextView ) findViewById(R.id.tSubmarinesLevel);
            TextView  enumsTechnologyPrice21 = (TextView ) findViewById(R.id.tSubmarinesPrice);

            textTechnologyType21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice21.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo21.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel21.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel21.setText( Functions.getFormatedAmount(TechSubmarinesX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechSubmarinesX < 100) {
                if (TechSubmarinesX <= 0) {
                    enumsTechnologyPrice21.setText("$" + Functions.getFormatedAmount(TechSubmarinesCost));
                } else {
                    enumsTechnologyPrice21.setText("$" + Functions.getFormatedAmount(TechSubmarinesX * TechSubmarinesCost));
                }
            } else {
                enumsTechnologyPrice21.setText("---");
            }

            if ((TechSubmarinesX == 0 && MoneyX >= TechSubmarinesCost) ||
                    (TechSubmarinesX > 0 && MoneyX >= (TechSubmarinesX * TechSubmarinesCost) )) {

                if ( (MoneyX > 0) && TechSubmarinesX < 100 ) {
                    buttonTechnologyBtn21.setClickable(true);
                } else {
                    buttonTechnologyBtn21.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn21.setText("---");
                    buttonTechnologyBtn21.setClickable(false);
                }

            } else {
                buttonTechnologyBtn21.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn21.setText("---");
                buttonTechnologyBtn21.setClickable(false);
            }

            if (buttonIdxToFocus == 22) {
                buttonTechnologyBtn21.setFocusable(true);
                buttonTechnologyBtn21.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology21.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology21.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology21.requestLayout();
            }

            // Aircraft carriers
            TextView  textTechnologyType51 = (TextView ) findViewById(R.id.tAircraftCarriersType);
            TextView  textTechnologyInfo51 = (TextView ) findViewById(R.id.tAircraftCarriersInfo);
            Button buttonTechnologyBtn51 = (Button) findViewById(R.id.tAircraftCarriersBtn);
            ImageView imageViewTechnology51 = (ImageView) findViewById(R.id.tAircraftCarriersImage);
            TextView  enumsTechnologyLevel51 = (TextView ) findViewById(R.id.tAircraftCarriersLevel);
            TextView  enumsTechnologyPrice51 = (TextView ) findViewById(R.id.tAircraftCarriersPrice);

            textTechnologyType51.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo51.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn51.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel51.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice51.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo51.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel51.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel51.setText( Functions.getFormatedAmount(TechAircraftCarriersX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechAircraftCarriersX < 100) {
                if (TechAircraftCarriersX <= 0) {
                    enumsTechnologyPrice51.setText("$" + Functions.getFormatedAmount(TechAircraftCarriersCost));
                } else {
                    enumsTechnologyPrice51.setText("$" + Functions.getFormatedAmount(TechAircraftCarriersX * TechAircraftCarriersCost));
                }
            } else {
                enumsTechnologyPrice51.setText("---");
            }

            if ((TechAircraftCarriersX == 0 && MoneyX >= TechAircraftCarriersCost) ||
                    (TechAircraftCarriersX > 0 && MoneyX >= (TechAircraftCarriersX * TechAircraftCarriersCost) )) {

                if ( (MoneyX > 0) && TechAircraftCarriersX < 100 ) {
                    buttonTechnologyBtn51.setClickable(true);
                } else {
                    buttonTechnologyBtn51.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn51.setText("---");
                    buttonTechnologyBtn51.setClickable(false);
                }

            } else {
                buttonTechnologyBtn51.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn51.setText("---");
                buttonTechnologyBtn51.setClickable(false);
            }

            if (buttonIdxToFocus == 23) {
                buttonTechnologyBtn51.setFocusable(true);
                buttonTechnologyBtn51.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology51.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology51.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology51.requestLayout();
            }

            // Espionage
            TextView  textTechnologyType22 = (TextView ) findViewById(R.id.tSpyType);
            TextView  textTechnologyInfo22 = (TextView ) findViewById(R.id.tSpyInfo);
            Button buttonTechnologyBtn22 = (Button) findViewById(R.id.tSpyBtn);
            ImageView imageViewTechnology22 = (ImageView) findViewById(R.id.tSpyImage);
            TextView  enumsTechnologyLevel22 = (TextView ) findViewById(R.id.tSpyLevel);
            TextView  enumsTechnologyPrice22 = (TextView ) findViewById(R.id.tSpyPrice);

            textTechnologyType22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice22.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo22.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel22.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel22.setText( Functions.getFormatedAmount(TechEspionageX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechEspionageX < 100) {
                if (TechEspionageX <= 0) {
                    enumsTechnologyPrice22.setText("$" + Functions.getFormatedAmount(TechEspionageCost));
                } else {
                    enumsTechnologyPrice22.setText("$" + Functions.getFormatedAmount(TechEspionageX * TechEspionageCost));
                }
            } else {
                enumsTechnologyPrice22.setText("---");
            }

            if ((TechEspionageX == 0 && MoneyX >= TechEspionageCost) ||
                    (TechEspionageX > 0 && MoneyX >= (TechEspionageX * TechEspionageCost) )) {

                if ( (MoneyX > 0) && TechEspionageX < 100 ) {
                    buttonTechnologyBtn22.setClickable(true);
                } else {
                    buttonTechnologyBtn22.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn22.setText("---");
                    buttonTechnologyBtn22.setClickable(false);
                }

            } else {
                buttonTechnologyBtn22.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn22.setText("---");
                buttonTechnologyBtn22.setClickable(false);
            }

            if (buttonIdxToFocus == 24) {
                buttonTechnologyBtn22.setFocusable(true);
                buttonTechnologyBtn22.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology22.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology22.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology22.requestLayout();
            }

            // Counter-espionage
            TextView  textTechnologyType23 = (TextView ) findViewById(R.id.tAntiSpyType);
            TextView  textTechnologyInfo23 = (TextView ) findViewById(R.id.tAntiSpyInfo);
            Button buttonTechnologyBtn23 = (Button) findViewById(R.id.tAntiSpyBtn);
            ImageView imageViewTechnology23 = (ImageView) findViewById(R.id.tAntiSpyImage);
            TextView  enumsTechnologyLevel23 = (TextView ) findViewById(R.id.tAntiSpyLevel);
            TextView  enumsTechnologyPrice23 = (TextView ) findViewById(R.id.tAntiSpyPrice);

            textTechnologyType23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice23.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo23.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel23.setWidth(Math.round(ScreenWidth / 100 * 10));

            enumsTechnologyLevel23.setText( Functions.getFormatedAmount(TechCounterEspionageX) +
                    "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechCounterEspionageX < 100) {
                if (TechCounterEspionageX <= 0) {
                    enumsTechnologyPrice23.setText("$" + Functions.getFormatedAmount(TechCounterEspionageCost));
                } else {
                    enumsTechnologyPrice23.setText("$" + Functions.getFormatedAmount(TechCounterEspionageX * TechCounterEspionageCost));
                }
            } else {
                enumsTechnologyPrice23.setText("---");
            }

            if ((TechCounterEspionageX == 0 && MoneyX >= TechCounterEspionageCost) ||
                    (TechCounterEspionageX > 0 && MoneyX >= (TechCounterEspionageX * TechCounterEspionageCost) )) {

                if ( (MoneyX > 0) && TechCounterEspionageX < 100 ) {
                    buttonTechnologyBtn23.setClickable(true);
                } else {
                    buttonTechnologyBtn23.setBackgroundResource(R.drawable.button_red);
                    buttonTechnologyBtn23.setText("---");
                    buttonTechnologyBtn23.setClickable(false);
                }

            } else {
                buttonTechnologyBtn23.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn23.setText("---");
                buttonTechnologyBtn23.setClickable(false);
            }

            if (buttonIdxToFocus == 25) {
                buttonTechnologyBtn23.setFocusable(true);
                buttonTechnologyBtn23.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology23.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology23.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology23.requestLayout();
            }

            // Ballistic missiles
            TextView  textTechnologyType24 = (TextView ) findViewById(R.id.tBallisticType);
            TextView  textTechnologyInfo24 = (TextView ) findViewById(R.id.tBallisticInfo);
            Button buttonTechnologyBtn24 = (Button) findViewById(R.id.tBallisticBtn);
            ImageView imageViewTechnology24 = (ImageView) findViewById(R.id.tBallisticImage);
            TextView  enumsTechnologyLevel24 = (TextView ) findViewById(R.id.tBallisticLevel);
            TextView  enumsTechnologyPrice24 = (TextView ) findViewById(R.id.tBallisticPrice);

            textTechnologyType24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice24.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo24.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel24.setWidth(Math.round(ScreenWidth / 100 * 10));

            // Ballistic and anti-ballistic show the current count in the description. Each
            // purchase costs the same flat cost regardless of level.
            if (TechBallisticX > 0) {
                textTechnologyInfo24.setText(getResources().getString(R.string._GAMEDETX41) + "\r\n" + getResources().getString(R.string._GAMEDETX64) +
                        " " +  TechBallisticX + " " + getResources().getString(R.string._GAMEDETX62));
            } else {
                textTechnologyInfo24.setText(getResources().getString(R.string._GAMEDETX41));
            }

            enumsTechnologyLevel24.setText( Functions.getFormatedAmount(TechBallisticX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechBallisticX < 100) {
                enumsTechnologyPrice24.setText("$" + Functions.getFormatedAmount(TechBallisticCost));
            } else {
                enumsTechnologyPrice24.setText("---");
            }

            if ( (MoneyX >= TechBallisticCost && MoneyX > 0 && TechBallisticX < 100)) {
                buttonTechnologyBtn24.setClickable(true);
            } else {
                buttonTechnologyBtn24.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn24.setText("---");
                buttonTechnologyBtn24.setClickable(false);
            }

            if (buttonIdxToFocus == 26) {
                buttonTechnologyBtn24.setFocusable(true);
                buttonTechnologyBtn24.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology24.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology24.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology24.requestLayout();
            }

            // Anti-ballistic missiles
            TextView  textTechnologyType25 = (TextView ) findViewById(R.id.tAntiBallisticType);
            TextView  textTechnologyInfo25 = (TextView ) findViewById(R.id.tAntiBallisticInfo);
            Button buttonTechnologyBtn25 = (Button) findViewById(R.id.tAntiBallisticBtn);
            ImageView imageViewTechnology25 = (ImageView) findViewById(R.id.tAntiBallisticImage);
            TextView  enumsTechnologyLevel25 = (TextView ) findViewById(R.id.tAntiBallisticLevel);
            TextView  enumsTechnologyPrice25 = (TextView ) findViewById(R.id.tAntiBallisticPrice);

            textTechnologyType25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice25.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo25.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel25.setWidth(Math.round(ScreenWidth / 100 * 10));

            if (TechAntiBallisticX > 0) {
                textTechnologyInfo25.setText(getResources().getString(R.string._GAMEDETX43) + "\r\n" + getResources().getString(R.string._GAMEDETX64) +
                        " " +  TechAntiBallisticX + " " + getResources().getString(R.string._GAMEDETX63));
            } else {
                textTechnologyInfo25.setText(getResources().getString(R.string._GAMEDETX43));
            }

            enumsTechnologyLevel25.setText( Functions.getFormatedAmount(TechAntiBallisticX) + "/(" + Functions.getFormatedAmount(100) + ")");

            if (TechAntiBallisticX < 100) {
                enumsTechnologyPrice25.setText("$" + Functions.getFormatedAmount(TechAntiBallisticCost));
            } else {
                enumsTechnologyPrice25.setText("---");
            }

            if ( (MoneyX >= TechAntiBallisticCost && MoneyX > 0 && TechAntiBallisticX < 100)) {
                buttonTechnologyBtn25.setClickable(true);
            } else {
                buttonTechnologyBtn25.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn25.setText("---");
                buttonTechnologyBtn25.setClickable(false);
            }

            if (buttonIdxToFocus == 27) {
                buttonTechnologyBtn25.setFocusable(true);
                buttonTechnologyBtn25.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology25.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology25.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology25.requestLayout();
            }

            // Nuclear warhead
            TextView  textTechnologyType26 = (TextView ) findViewById(R.id.tAtomType);
            TextView  textTechnologyInfo26 = (TextView ) findViewById(R.id.tAtomInfo);
            Button buttonTechnologyBtn26 = (Button) findViewById(R.id.tAtomBtn);
            ImageView imageViewTechnology26 = (ImageView) findViewById(R.id.tAtomImage);
            TextView  enumsTechnologyLevel26 = (TextView ) findViewById(R.id.tAtomLevel);
            TextView  enumsTechnologyPrice26 = (TextView ) findViewById(R.id.tAtomPrice);

            textTechnologyType26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice26.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo26.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel26.setWidth(Math.round(ScreenWidth / 100 * 10));


            // Warhead techs have their own caps: nuclear 50, biological 35, chemical 25. At the
            // cap the level label shows the completed text instead of a count.
            if (TechNuclearWarHeadX < 50) {
                enumsTechnologyLevel26.setText( Functions.getFormatedAmount(TechNuclearWarHeadX) + "/(" + Functions.getFormatedAmount(50) + ")");
            } else {
                enumsTechnologyLevel26.setText(getResources().getString(R.string._completed));
            }

            if (TechNuclearWarHeadX < 50) {
                enumsTechnologyPrice26.setText("$" + Functions.getFormatedAmount(TechNuclearWarHeadCost));
            } else {
                enumsTechnologyPrice26.setText("---");
            }

            // Warhead purchases use the flat base cost, not level times cost.
            if ((TechNuclearWarHeadX == 0 && MoneyX >= TechNuclearWarHeadCost) ||
                    (MoneyX > 0 && MoneyX >= TechNuclearWarHeadCost && TechNuclearWarHeadX < 50)) {
                buttonTechnologyBtn26.setClickable(true);
            } else {
                buttonTechnologyBtn26.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn26.setText("---");
                buttonTechnologyBtn26.setClickable(false);
            }
            if (buttonIdxToFocus == 28) {
                buttonTechnologyBtn26.setFocusable(true);
                buttonTechnologyBtn26.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology26.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology26.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology26.requestLayout();
            }

            // Biological warhead
            TextView  textTechnologyType27 = (TextView ) findViewById(R.id.tBiologicalType);
            TextView  textTechnologyInfo27 = (TextView ) findViewById(R.id.tBiologicalInfo);
            Button buttonTechnologyBtn27 = (Button) findViewById(R.id.tBiologicalBtn);
            ImageView imageViewTechnology27 = (ImageView) findViewById(R.id.tBiologicalImage);
            TextView  enumsTechnologyLevel27 = (TextView ) findViewById(R.id.tBiologicalLevel);
            TextView  enumsTechnologyPrice27 = (TextView ) findViewById(R.id.tBiologicalPrice);

            textTechnologyType27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice27.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo27.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel27.setWidth(Math.round(ScreenWidth / 100 * 10));

            if (TechBiologicalWarHeadX < 35) {
                enumsTechnologyLevel27.setText( Functions.getFormatedAmount(TechBiologicalWarHeadX) + "/(" + Functions.getFormatedAmount(35) + ")");
            } else {
                enumsTechnologyLevel27.setText(getResources().getString(R.string._completed));
            }

            if (TechBiologicalWarHeadX < 35) {
                enumsTechnologyPrice27.setText("$" + Functions.getFormatedAmount(TechBiologicalWarHeadCost));
            } else {
                enumsTechnologyPrice27.setText("---");
            }

            if ((TechBiologicalWarHeadX == 0 && MoneyX >= TechBiologicalWarHeadCost) ||
                    (MoneyX > 0 && MoneyX >= TechBiologicalWarHeadCost && TechBiologicalWarHeadX < 35)) {
                buttonTechnologyBtn27.setClickable(true);
            } else {
                buttonTechnologyBtn27.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn27.setText("---");
                buttonTechnologyBtn27.setClickable(false);
            }
            if (buttonIdxToFocus == 29) {
                buttonTechnologyBtn27.setFocusable(true);
                buttonTechnologyBtn27.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology27.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology27.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology27.requestLayout();
            }

            // Chemical warhead
            TextView  textTechnologyType28 = (TextView ) findViewById(R.id.tChemicalType);
            TextView  textTechnologyInfo28 = (TextView ) findViewById(R.id.tChemicalInfo);
            Button buttonTechnologyBtn28 = (Button) findViewById(R.id.tChemicalBtn);
            ImageView imageViewTechnology28 = (ImageView) findViewById(R.id.tChemicalImage);
            TextView  enumsTechnologyLevel28 = (TextView ) findViewById(R.id.tChemicalLevel);
            TextView  enumsTechnologyPrice28 = (TextView ) findViewById(R.id.tChemicalPrice);

            textTechnologyType28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            textTechnologyInfo28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            buttonTechnologyBtn28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyLevel28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);
            enumsTechnologyPrice28.setTextSize(TypedValue.COMPLEX_UNIT_SP, sTextSize);

            textTechnologyInfo28.setWidth(Math.round(ScreenWidth / 100 * 47));
            enumsTechnologyLevel28.setWidth(Math.round(ScreenWidth / 100 * 10));

            if (TechChemicalWarHeadX < 25) {
                enumsTechnologyLevel28.setText( Functions.getFormatedAmount(TechChemicalWarHeadX) + "/(" + Functions.getFormatedAmount(25) + ")");
            } else {
                enumsTechnologyLevel28.setText(getResources().getString(R.string._completed));
            }

            if (TechChemicalWarHeadX < 25) {
                enumsTechnologyPrice28.setText("$" + Functions.getFormatedAmount(TechChemicalWarHeadCost));
            } else {
                enumsTechnologyPrice28.setText("---");
            }

            if ((TechChemicalWarHeadX == 0 && MoneyX >= TechChemicalWarHeadCost) ||
                    (MoneyX > 0 && MoneyX >= TechChemicalWarHeadCost && TechChemicalWarHeadX < 25)) {
                buttonTechnologyBtn28.setClickable(true);
            } else {
                buttonTechnologyBtn28.setBackgroundResource(R.drawable.button_red);
                buttonTechnologyBtn28.setText("---");
                buttonTechnologyBtn28.setClickable(false);
            }
            if (buttonIdxToFocus == 30) {
                buttonTechnologyBtn28.setFocusable(true);
                buttonTechnologyBtn28.requestFocusFromTouch();
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                imageViewTechnology28.getLayoutParams().height = dimensionInDpLeader;
                imageViewTechnology28.getLayoutParams().width = dimensionInDpLeader;
                imageViewTechnology28.requestLayout();
            }

            // The screen view is logged only when connectivity is marked positive.
            if (networkConnectivity > 0) {
                mFirebaseAnalytics.setCurrentScreen(mActivity, "Multiplayer-Technology Main", null);
            }
        }
    }


}
