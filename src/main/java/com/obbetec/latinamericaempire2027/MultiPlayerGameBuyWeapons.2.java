package com.obbetec.latinamericaempire2027;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.Languages;
import com.obbetec.latinamericaempire2027.model.MultiplayerBlockade;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.Weapons;

public class MultiPlayerGameBuyWeapons extends Activity {
    Integer APCCanBuy, APCCost, APCsX, AircraftCarriersX;
    Integer AntiAirCanBuy, AntiAirCost, AntiAirX;
    Integer AntiBallisticMissilesX;
    Integer ArtilleryCanBuy, ArtilleryCost, ArtilleryX;
    Integer BallisticCanBuy, BallisticCost, BallisticMissilesX;
    Integer HelicopterCanBuy, HelicopterCost, HelicoptersX;
    Integer JetCanBuy, JetCost, JetsX;
    Integer MoneyX, PlayerIDX;
    Integer RobotCanBuy, RobotCost, RobotsX;
    Integer ScreenSize, ScreenWidth;
    Integer ShipCanBuy, ShipCost, ShipsX;
    Integer SubmarineCanBuy, SubmarineCost, SubmarinesX;
    Integer TankCanBuy, TankCost, TanksX;
    Integer TechAircraftCarriersX;

    private Integer APCsY, AntiAirY, AntiBallisticMissilesY, ArtilleryY, BallisticMissilesY, HelicoptersY;
    private Integer JetsY, RobotsY, ShipsY, SubmarinesY, TanksY;
    private Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5;
    private Integer BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10;
    private Integer BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15;
    private Integer BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20;
    private Integer BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25;
    private Integer BlockadeCountry26, BlockadeCountry27;
    private Integer[] Data;
    private Integer InfoTextSize;
    private Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5;
    private Integer RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10;
    private Integer RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15;
    private Integer RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20;
    private Integer RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25;
    private Integer RelationsIDX26, RelationsIDX27;
    private Integer RelationsWithChinaX, RelationsWithEuropeX, RelationsWithJapanX, RelationsWithRussiaX, RelationsWithUSAX;
    private Integer ReservesX;
    private Integer SpecialBuyX, SpecialCanBuy, SpecialCost;
    private Integer TechAPCsX, TechAPCsY, TechAntiAirX, TechAntiAirY, TechAntiBallisticX, TechArtilleryX, TechArtilleryY;
    private Integer TechBallisticX, TechHelicoptersX, TechHelicoptersY, TechIndustryX, TechJetsX, TechJetsY;
    private Integer TechMilitaryIndustryX, TechRoboticsX, TechRobotsX, TechRobotsY, TechShipsX, TechShipsY;
    private Integer TechSubmarinesX, TechSubmarinesY, TechTanksX, TechTanksY, TechUAVsX;

    @SuppressLint("SetTextI18n")
    final void BuyWeaponsSupplierScreen(int SupplierID) {

        //Supplier ID
        if (SupplierID == 0 || SupplierID > 100 && SupplierID < 10000) {
            SupplierID = 100; //general
        }

        //Set Supplier ID
        if (SupplierID > 0) {
            weaponsSupplierID = SupplierID;
        }

        //Check value
        if (weaponsSupplierID == null || weaponsSupplierID == 0) {
            weaponsSupplierID = 100; //general
        }

        //Language
        getTblSettingsData();
        if(langID != null && langID >= 1){
            Languages.updateLanguage( mContext, langID );
        }

        setContentView( R.layout.game_multi_buyweapons_supplier );

        fullScreenCall();

        //Get Country Data by ID
        getCountryDataByIDX( worldIDGet, playingPlayer );

        //Relations
        getPlayerRelationDataX( worldIDGet, playingPlayer );

        // The default of 10 applies to any id without its own relation field, such as 100
        // (general) and 10000 (own industry). Rows gated on relation therefore see the highest
        // value for them.
        int supplierRelationX = 10;

        // Ids 1–28 map to per-country relation fields, and ids 51–55 map to the five outside
        // powers. Any other id keeps the default.
        if (SupplierID == 1) {
            supplierRelationX = RelationsIDX1;
        } else if (SupplierID == 2) {
            supplierRelationX = RelationsIDX2;
        } else if (SupplierID == 3) {
            supplierRelationX = RelationsIDX3;
        } else if (SupplierID == 4) {
            supplierRelationX = RelationsIDX4;
        } else if (SupplierID == 5) {
            supplierRelationX = RelationsIDX5;
        } else if (SupplierID == 6) {
            supplierRelationX = RelationsIDX6;
        } else if (SupplierID == 7) {
            supplierRelationX = RelationsIDX7;
        } else if (SupplierID == 8) {
            supplierRelationX = RelationsIDX8;
        } else if (SupplierID == 9) {
            supplierRelationX = RelationsIDX9;
        } else if (SupplierID == 10) {
            supplierRelationX = RelationsIDX10;
        } else if (SupplierID == 11) {
            supplierRelationX = RelationsIDX11;
        } else if (SupplierID == 12) {
            supplierRelationX = RelationsIDX12;
        } else if (SupplierID == 13) {
            supplierRelationX = RelationsIDX13;
        } else if (SupplierID == 14) {
            supplierRelationX = RelationsIDX14;
        } else if (SupplierID == 15) {
            supplierRelationX = RelationsIDX15;
        } else if (SupplierID == 16) {
            supplierRelationX = RelationsIDX16;
        } else if (SupplierID == 17) {
            supplierRelationX = RelationsIDX17;
        } else if (SupplierID == 18) {
            supplierRelationX = RelationsIDX18;
        } else if (SupplierID == 19) {
            supplierRelationX = RelationsIDX19;
        } else if (SupplierID == 20) {
            supplierRelationX = RelationsIDX20;
        } else if (SupplierID == 21) {
            supplierRelationX = RelationsIDX21;
        } else if (SupplierID == 22) {
            supplierRelationX = RelationsIDX22;
        } else if (SupplierID == 23) {
            supplierRelationX = RelationsIDX23;
        } else if (SupplierID == 24) {
            supplierRelationX = RelationsIDX24;
        } else if (SupplierID == 25) {
            supplierRelationX = RelationsIDX25;
        } else if (SupplierID == 26) {
            supplierRelationX = RelationsIDX26;
        } else if (SupplierID == 27) {
            supplierRelationX = RelationsIDX27;
        } else if (SupplierID == 28) {
            supplierRelationX = RelationsIDX28;
        } else if (SupplierID == 51) {
            supplierRelationX = RelationsWithUSAX;
        } else if (SupplierID == 52) {
            supplierRelationX = RelationsWithRussiaX;
        } else if (SupplierID == 53) {
            supplierRelationX = RelationsWithEuropeX;
        } else if (SupplierID == 54) {
            supplierRelationX = RelationsWithChinaX;
        } else if (SupplierID == 55) {
            supplierRelationX = RelationsWithJapanX;
        }

        //reset
        Data = null;

        //GetSupplierCosts
        Data = Weapons.GetSupplierCosts(
                SupplierID,
                TechIndustryX,
                MoneyX );

        //Prices
        TankCost = Data[0];
        AntiAirCost = Data[1];
        ArtilleryCost = Data[2];
        JetCost = Data[3];
        HelicopterCost = Data[4];
        ShipCost = Data[5];
        SubmarineCost = Data[6];
        SpecialCost = Data[7];

        //Can buy
        TankCanBuy = Data[8];
        AntiAirCanBuy = Data[9];
        ArtilleryCanBuy = Data[10];
        JetCanBuy = Data[11];
        HelicopterCanBuy = Data[12];
        ShipCanBuy = Data[13];
        SubmarineCanBuy = Data[14];
        SpecialCanBuy = Data[15];

        APCCanBuy = Data[16];
        APCCost = Data[17];
        RobotCanBuy = Data[18];
        RobotCost = Data[19];
        UAVCanBuy = Data[20];
        UAVCost = Data[21];
        BallisticCanBuy = Data[22];
        BallisticCost = Data[23];
        AntiBallisticCanBuy = Data[24];
        AntiBallisticCost = Data[25];

        //Sell Own Weapons?
        boolean allowSellOwn = false;
        // Country ids 1–50 and own industry (10000) sell from an actual stock. The general market
        // and the powers (51–55) keep the counts from Data.
        if (SupplierID >= 1 && SupplierID <= 50 || SupplierID == 10000) { //country suppliers or own industry
            allowSellOwn = true;
        }

        if (allowSellOwn) {

            //getCountryDataByIDY
            getCountryDataByIDY( worldIDGet, SupplierID );

            //Check values
            APCCanBuy = 0;
            TankCanBuy = 0;
            RobotCanBuy = 0;
            ArtilleryCanBuy = 0;
            AntiAirCanBuy = 0;
            HelicopterCanBuy = 0;
            UAVCanBuy = 0;
            JetCanBuy = 0;
            ShipCanBuy = 0;
            SubmarineCanBuy = 0;
            BallisticCanBuy = 0;
            AntiBallisticCanBuy = 0;

            // A country supplier can sell a unit only if it holds at least one and has the
            // matching tech. The count is how many the player's money covers.
            if (SupplierID >= 1 && SupplierID <= 50) {

                //APCs
                if (APCsY > 0 && TechAPCsY >= 1) {
                    // Both operands are Integer, so the division truncates before Math.round sees
                    // it. For example, MoneyX 1000 and APCCost 300 give 3.
                    APCCanBuy = Math.round(MoneyX / APCCost);
                }

                //Tanks
                if (TanksY > 0 && TechTanksY >= 1) {
                    TankCanBuy = Math.round(MoneyX / TankCost);
                }

                //Robots
                if (RobotsY > 0 && TechRobotsY >= 1) {
                    RobotCanBuy = Math.round(MoneyX / RobotCost);
                }

                //Artillery
                if (ArtilleryY > 0 && TechArtilleryY >= 1) {
                    ArtilleryCanBuy = Math.round(MoneyX / ArtilleryCost);
                }

                //AA
                if (AntiAirY > 0 && TechAntiAirY >= 1) {
                    AntiAirCanBuy = Math.round(MoneyX / AntiAirCost);
                }

                //Helicopters
                if (HelicoptersY > 0 && TechHelicoptersY >= 1) {
                    HelicopterCanBuy = Math.round(MoneyX / HelicopterCost);
                }

                //UAVs
                if (UAVsY > 0 && TechUAVsY >= 1) {
                    UAVCanBuy = Math.round(MoneyX / UAVCost);
                }

                //Jets
                if (JetsY > 0 && TechJetsY >= 1) {
                    JetCanBuy = Math.round(MoneyX / JetCost);
                }

                //Ships
                if (ShipsY > 0 && TechShipsY >= 1) {
                    ShipCanBuy = Math.round(MoneyX / ShipCost);
                }

                //Submarines
                if (SubmarinesY > 0 && TechSubmarinesY >= 1) {
                    SubmarineCanBuy = Math.round(MoneyX / SubmarineCost);
                }

                //Ballistic & Anti
                if (BallisticMissilesY > 0 && BallisticMissilesY > 0) {
                    BallisticCanBuy = Math.round(MoneyX / BallisticCost);
                }
                if (AntiBallisticMissilesY > 0 && AntiBallisticMissilesY > 0) {
                    AntiBallisticCanBuy = Math.round(MoneyX / AntiBallisticCost);
                }

            } else {
                //MY COUNTRY
                APCCanBuy = 50000;
                TankCanBuy = 50000;
                RobotCanBuy = 50000;
                ArtilleryCanBuy = 50000;
                AntiAirCanBuy = 25000;
                HelicopterCanBuy = 25000;
                UAVCanBuy = 25000;
                JetCanBuy = 25000;
                ShipCanBuy = 25000;
                SubmarineCanBuy = 25000;
                BallisticCanBuy = 0;
                AntiBallisticCanBuy = 0;
            }

        } else {

            //Other suppliers
            APCsY = 0;
            TanksY = 0;
            RobotsY = 0;
            AntiAirY = 0;
            ArtilleryY = 0;
            JetsY = 0;
            HelicoptersY = 0;
            UAVsY = 0;
            ShipsY = 0;
            SubmarinesY = 0;
            Integer SkilledSuppliersY = 0;
            BallisticMissilesY = 0;
            AntiBallisticMissilesY = 0;

        }

        //BLOCKADE DATA
        getBlockadeData( worldIDGet );

        //Reset
        checkBlockade = 0;

        //Check blockade
        checkBlockade = MultiplayerBlockade.checkBlockade( PlayerIDX, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14, BlockadeCountry15, BlockadeCountry16, BlockadeCountry17, BlockadeCountry18, BlockadeCountry19, BlockadeCountry20, BlockadeCountry21, BlockadeCountry22, BlockadeCountry23, BlockadeCountry24, BlockadeCountry25, BlockadeCountry26, BlockadeCountry27, BlockadeCountry28 );

        //MAIN LEADER
        mainLeaderImage = findViewById( R.id.imageViewTop );
        final Drawable mainLeaderDraw = MultiplayerMap.CountryLeaderImage( mContext, PlayerIDX );
        mainLeaderImage.setBackground( mainLeaderDraw );

        // reside size
        if (ScreenSize == 3 || ScreenSize == 4) {
            mainLeaderImage.getLayoutParams().height = dimensionInDpLeader;
            mainLeaderImage.getLayoutParams().width = dimensionInDpLeader;
            mainLeaderImage.requestLayout();
        }

        TextView Title = findViewById( R.id.Title );
        Title.setTextSize( TypedValue.COMPLEX_UNIT_SP, titleTextSize );

        // The title names the general market (100), own industry (10000), or a generic supplier
        // for every other id.
        if (SupplierID == 100) {
            Title.setText( getResources().getString( R.string._GAMEDETX591 ) );
        } else if (SupplierID == 10000) {
            Title.setText( getResources().getString( R.string._GAMEDETX16 ) );
        } else {
            Title.setText( getResources().getString( R.string._GAMEBUTTON6 ) );
        }

        TableRow rowMoneyTop = findViewById( R.id.rowMoneyTop );
        rowMoneyTop.setPadding( 0, moneyPaddingTop, 0, 0 );
        TextView Money = findViewById( R.id.wMoney );
        Money.setText( getResources().getString( R.string._money ) + ": $" + Functions.getFormatedAmount( MoneyX ) + " " + getResources().getString( R.string._million ) );
        Money.setTextSize( TypedValue.COMPLEX_UNIT_SP, moneyText );

        // money icon size
        ImageView imageMoneyTop = findViewById( R.id.imageMoneyTop );
        dimensionInDpMoney = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, moneyImageSize, getResources().getDisplayMetrics() );
        imageMoneyTop.getLayoutParams().height = dimensionInDpMoney;
        imageMoneyTop.getLayoutParams().width = dimensionInDpMoney;
        imageMoneyTop.requestLayout();

        //Params
        ImageView weaponsSupplierImage = findViewById( R.id.weaponsSupplierImage );
        // Ids up to 100 have their own flag image. Own industry (10000) shows the player's country
        // instead.
        if (SupplierID <= 100) {
            weaponsSupplierImage.setImageDrawable( MultiplayerMap.CountryImage( mContext, SupplierID ) );
        } else { //my own image
            weaponsSupplierImage.setImageDrawable( MultiplayerMap.CountryImage( mContext, PlayerIDX ) );
        }
        ImageView imageBackMainArms = findViewById( R.id.imageBackMainArms );
        if (ScreenSize == 3 || ScreenSize == 4) {             // reside size
            imageBackMainArms.getLayoutParams().height = dimensionInDpLeader;
            imageBackMainArms.getLayoutParams().width = dimensionInDpLeader;
            imageBackMainArms.requestLayout();
        }

        //Text
        TextView weaponsSupplierText = findViewById( R.id.weaponsSupplierText );
        // ScreenWidth is divided by 100 as an integer before multiplying. For example, a width of
        // 1080 gives 10 × 65 = 650, not 702.
        Integer maxWidthText = Math.round( (ScreenWidth / 100) * 65 );
        weaponsSupplierText.setWidth( maxWidthText );
        // The blockade notice replaces the supplier text only for foreign suppliers. Own industry,
        // and a supplier equal to the player, still show their normal text.
        if (checkBlockade > 0 && SupplierID < 10000 && SupplierID != PlayerIDX) {

            weaponsSupplierText.setText( getResources().getString( R.string._GAMEDETX432 ) );
            weaponsSupplierText.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );

        } else if (SupplierID < 10000) {

            weaponsSupplierText.setText( MultiplayerMap.CountryText( mContext, SupplierID ) + " " + Weapons.SupplierText( mContext, supplierRelationX ) );
            weaponsSupplierText.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );

        } else if (SupplierID == 10000) {

            //Levels derived from military industry tech
            Integer blueprintTech3 = 1;
            Integer blueprintTech5 = 1;
            Integer blueprintTech15 = 1;
            Integer blueprintTech30 = 1;
            Integer blueprintTech50 = 1;
            Integer blueprintTech75 = 1;

            if (TechMilitaryIndustryX > 3) {
                blueprintTech3 = Math.round( TechMilitaryIndustryX / 3 );
            }
            if (TechMilitaryIndustryX > 5) {
                blueprintTech5 = Math.round( TechMilitaryIndustryX / 5 );
            }
            if (TechMilitaryIndustryX > 15) {
                blueprintTech15 = Math.round( TechMilitaryIndustryX / 15 );
            }
            if (TechMilitaryIndustryX > 30) {
                blueprintTech30 = Math.round( TechMilitaryIndustryX / 30 );
            }
            if (TechMilitaryIndustryX > 50) {
                blueprintTech50 = Math.round( TechMilitaryIndustryX / 50 );
            }
            if (TechMilitaryIndustryX > 75) {
                blueprintTech75 = Math.round( TechMilitaryIndustryX / 75 );
            }

            //Text
            String Text20Cost = "";
            String TextUAV = "";
            String TextAir = "";
            String TextShipWings = "";
            String TextSub = "";
            String TextRobot20 = "";
            String TextAPC15 = "";
            String TextHeli5 = "";
            String TextTanks3 = "";
            String TextArty1 = "";
            String TextAntiAir1 = "";

            if (TechMilitaryIndustryX >= 1) {
                // This line appears from tech 1 upward, showing tech × 1000. For example, tech 4
                // shows 4,000.
                Text20Cost = "\r\n" + getResources().getString( R.string._GAMEDETX54 ) + ":" + " " + Functions.getFormatedAmount( TechMilitaryIndustryX * 1000 );
            }
            if (TechMilitaryIndustryX >= 2) {
                // This line appears from tech 2 but uses the level for divisor 3, which is still 1
                // until tech exceeds 3.
                TextUAV = "\r\n" + getResources().getString( R.string._GAMEDETX576 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech3 );
            }
            if (TechMilitaryIndustryX >= 3) {
                TextAir = "\r\n" + getResources().getString( R.string._GAMEDETX57 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech3 );
            }
            if (TechMilitaryIndustryX >= 5) {
                TextShipWings = "\r\n" + getResources().getString( R.string._GAMEDETX55 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech5 );
            }
            if (TechMilitaryIndustryX >= 10) {
                // This line appears from tech 10 and shares the level for divisor 5 with the line
                // above.
                TextSub = "\r\n" + getResources().getString( R.string._GAMEDETX56 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech5 );
            }
            if (TechMilitaryIndustryX >= 15) {
                TextRobot20 = "\r\n" + getResources().getString( R.string._GAMEDETX59 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech15 );
            }
            if (TechMilitaryIndustryX >= 30) {
                TextAPC15 = "\r\n" + getResources().getString( R.string._GAMEDETX58 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech30 );
            }
            if (TechMilitaryIndustryX >= 50) {
                TextHeli5 = "\r\n" + getResources().getString( R.string._GAMEDETX60 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech50 );
            }
            if (TechMilitaryIndustryX >= 75) {
                TextTanks3 = "\r\n" + getResources().getString( R.string._GAMEDETX61 ) + ":" + " " + Functions.getFormatedAmount( blueprintTech75 );
            }
            //Research
            if (TechBallisticX > 0) {
                TextArty1 = "\r\n" + getResources().getString( R.string._GAMEDETX62 ) + ":" + " " + Functions.getFormatedAmount( TechBallisticX );
            }
            if (TechAntiBallisticX > 0) {
                TextAntiAir1 = "\r\n" + getResources().getString( R.string._GAMEDETX63 ) + ":" + " " + Functions.getFormatedAmount( TechAntiBallisticX );
            }

            // Own-industry text is one size smaller because it lists up to eleven extra lines.
            weaponsSupplierText.setTextSize( TypedValue.COMPLEX_UNIT_SP, (InfoTextSize - 1) );
            weaponsSupplierText.setText( getResources().getString( R.string._GAMEDETX671 ) + "\r\n\n" + getResources().getString( R.string._GAMEDETX672 ) + Text20Cost + TextUAV + TextAir + TextShipWings + TextSub + TextRobot20 + TextAPC15 + TextHeli5 + TextTanks3 + TextArty1 + TextAntiAir1 );

        }

        TextView weaponsTypeText = findViewById( R.id.weaponsTypeText );
        weaponsTypeText.setTextSize( TypedValue.COMPLEX_UNIT_SP, moneyText );
        TextView weaponsOwnText = findViewById( R.id.weaponsOwnText );
        weaponsOwnText.setTextSize( TypedValue.COMPLEX_UNIT_SP, moneyText );
        TextView weaponsPriceText = findViewById( R.id.weaponsPriceText );
        weaponsPriceText.setTextSize( TypedValue.COMPLEX_UNIT_SP, moneyText );

        //rowMercenaries
        final TableRow rowMercenaries = findViewById( R.id.rowMercenaries );
        // The mercenaries row appears only in the general market.
        if (SupplierID == 100) { //general

            rowMercenaries.setVisibility( View.VISIBLE );
            //Mercenaries Type
            TextView wMercenariesType = findViewById( R.id.wMercenariesType );
            wMercenariesType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wMercenariesType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            // Troops plus reserves are capped at 500000. From that total upward, the label adds
            // the maximum.
            if (TroopsX + ReservesX >= 500000) {
                wMercenariesType.setText( getResources().getString( R.string._GAMEDETX593 ) + "\r\n" + getResources().getString( R.string._max ) + ": " + Functions.getFormatedAmount( 500000 ) );
            }

            TextView wMercenariesOwn = findViewById( R.id.wMercenariesOwn );
            wMercenariesOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wMercenariesOwn.setText( String.valueOf( Functions.getFormatedAmount( TroopsX ) ) );
            TextView wMercenariesPrice = findViewById( R.id.wMercenariesPrice );
            wMercenariesPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wMercenariesPrice.setText( "$0.1" );

            Button BuyMercenariesBtn = findViewById( R.id.wBuyMercenariesBtn );
            BuyMercenariesBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // Buying mercenaries needs at least 10 in money, no blockade, and troops plus reserves
            // no greater than 500000.
            if (checkBlockade == 0 && MoneyX >= 10 && MoneyX > 0 && (TroopsX + ReservesX <= 500000)) {
                BuyMercenariesBtn.setClickable( true );
            } else {
                BuyMercenariesBtn.setBackgroundResource( R.drawable.button_red );
                BuyMercenariesBtn.setText( "---" );
                BuyMercenariesBtn.setClickable( false );
            }

            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wMercenariesImage = findViewById( R.id.wMercenariesImage );
                wMercenariesImage.getLayoutParams().height = dimensionInDpUnit;
                wMercenariesImage.getLayoutParams().width = dimensionInDpUnit;
                wMercenariesImage.requestLayout();
            }

        } else {
            rowMercenaries.setVisibility( View.GONE );
        }

        //rowAPC
        final TableRow rowAPC = findViewById( R.id.rowAPCs );
        // A row is shown only if the player has the unit's tech and the supplier qualifies. The
        // general market always qualifies. Own industry needs a minimum industry tech. Ids 30–99
        // need relation above a threshold. Ids up to 29 need a higher relation and stock to sell.
        // The thresholds rise with unit class.
        if (TechAPCsX > 0 && (SupplierID == 100 ||
                (SupplierID == 10000 && TechMilitaryIndustryX >= 1) ||
                (supplierRelationX > 4 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 6 && SupplierID <= 29 && APCsY > 0 && APCCanBuy > 0))) {
            rowAPC.setVisibility( View.VISIBLE );

            //APC
            TextView wAPCsType = findViewById( R.id.wAPCsType );
            wAPCsType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wAPCsType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // For own industry, the unit name comes from the player's country rather than from id
            // 10000.
            if (SupplierID == 10000) {
                wAPCsType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 2 ) );
            } else {
                wAPCsType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 2 ) );
            }

            TextView wAPCsOwn = findViewById( R.id.wAPCsOwn );
            wAPCsOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAPCsOwn.setText( String.valueOf( Functions.getFormatedAmount( APCsX ) ) );
            TextView wAPCsPrice = findViewById( R.id.wAPCsPrice );
            wAPCsPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAPCsPrice.setText( "$" + Functions.getFormatedAmount( APCCost ) );
            Button BuyAPCsBtn = findViewById( R.id.wBuyAPCsBtn );
            BuyAPCsBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // A buy button is enabled only if the player can afford one unit at a positive price,
            // is not blockaded, and the supplier still has a positive can-buy count. Otherwise it
            // turns red with "---".
            if (MoneyX >= APCCost && APCCost > 0 && MoneyX > 0 && checkBlockade == 0 && APCCanBuy > 0) {
                BuyAPCsBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyAPCsBtn.setBackgroundResource( R.drawable.button_red );
                BuyAPCsBtn.setText( "---" );
                BuyAPCsBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wAPCsImage = findViewById( R.id.wAPCsImage );
                wAPCsImage.getLayoutParams().height = dimensionInDpUnit;
                wAPCsImage.getLayoutParams().width = dimensionInDpUnit;
                wAPCsImage.requestLayout();
            }

        } else {
            rowAPC.setVisibility( View.GONE );
        }

        //rowTank
        final TableRow rowTank = findViewById( R.id.rowTanks );
        if (TechTanksX > 0 && (SupplierID == 100 ||
                (SupplierID == 10000 && TechMilitaryIndustryX >= 2) ||
                (supplierRelationX > 4 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 7 && SupplierID <= 29 && TanksY > 0 && TankCanBuy > 0))) {
            rowTank.setVisibility( View.VISIBLE );

            //Tank
            TextView wTanksType = findViewById( R.id.wTanksType );
            wTanksType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wTanksType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wTanksType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 3 ) );
            } else {
                wTanksType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 3 ) );
            }

            TextView wTanksOwn = findViewById( R.id.wTanksOwn );
            wTanksOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wTanksOwn.setText( String.valueOf( Functions.getFormatedAmount( TanksX ) ) );
            TextView wTanksPrice = findViewById( R.id.wTanksPrice );
            wTanksPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wTanksPrice.setText( "$" + Functions.getFormatedAmount( TankCost ) );
            Button BuyTanksBtn = findViewById( R.id.wBuyTanksBtn );
            BuyTanksBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= TankCost && TankCost > 0 && MoneyX > 0 && checkBlockade == 0 && TankCanBuy > 0) {
                BuyTanksBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyTanksBtn.setBackgroundResource( R.drawable.button_red );
                BuyTanksBtn.setText( "---" );
                BuyTanksBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wTanksImage = findViewById( R.id.wTanksImage );
                wTanksImage.getLayoutParams().height = dimensionInDpUnit;
                wTanksImage.getLayoutParams().width = dimensionInDpUnit;
                wTanksImage.requestLayout();
            }
        } else {
            rowTank.setVisibility( View.GONE );
        }

        //rowRobots
        final TableRow rowRobot = findViewById( R.id.rowRobots );
        // Robots require robotics tech 25 or more. They are offered only by own industry or by a
        // country at relation exactly 10 with robots in stock, never by the general market or the
        // powers.
        if (TechRobotsX > 0 && TechRoboticsX >= 25 && (SupplierID == 10000 || (supplierRelationX == 10 && SupplierID <= 29 && RobotsY > 0 && RobotCanBuy > 0))) {
            rowRobot.setVisibility( View.VISIBLE );

            //Robot
            TextView wRobotsType = findViewById( R.id.wRobotsType );
            wRobotsType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wRobotsType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // Unlike the other rows, the robot name always uses SupplierID, including for 10000.
            wRobotsType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 4 ) );

            TextView wRobotsOwn = findViewById( R.id.wRobotsOwn );
            wRobotsOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wRobotsOwn.setText( String.valueOf( Functions.getFormatedAmount( RobotsX ) ) );
            TextView wRobotsPrice = findViewById( R.id.wRobotsPrice );
            wRobotsPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wRobotsPrice.setText( "$" + Functions.getFormatedAmount( RobotCost ) );
            Button BuyRobotsBtn = findViewById( R.id.wBuyRobotsBtn );
            BuyRobotsBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= RobotCost && RobotCost > 0 && MoneyX > 0 && checkBlockade == 0 && RobotCanBuy > 0) {
                BuyRobotsBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyRobotsBtn.setBackgroundResource( R.drawable.button_red );
                BuyRobotsBtn.setText( "---" );
                BuyRobotsBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wRobotsImage = findViewById( R.id.wRobotsImage );
                wRobotsImage.getLayoutParams().height = dimensionInDpUnit;
                wRobotsImage.getLayoutParams().width = dimensionInDpUnit;
                wRobotsImage.requestLayout();
            }
        } else {
            rowRobot.setVisibility( View.GONE );
        }

        //rowArtillery
        final TableRow rowArtillery = findViewById( R.id.rowArtillery );
        if (TechArtilleryX > 0 && (SupplierID == 100 ||
                (SupplierID == 10000 && TechMilitaryIndustryX >= 2) ||
                (supplierRelationX > 5 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 7 && SupplierID <= 29 && ArtilleryY > 0 && ArtilleryCanBuy > 0))) {
            rowArtillery.setVisibility( View.VISIBLE );

            //Artillery
            TextView wArtilleryType = findViewById( R.id.wArtilleryType );
            wArtilleryType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wArtilleryType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wArtilleryType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 5 ) );
            } else {
                wArtilleryType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 5 ) );
            }

            TextView wArtilleryOwn = findViewById( R.id.wArtilleryOwn );
            wArtilleryOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wArtilleryOwn.setText( String.valueOf( Functions.getFormatedAmount( ArtilleryX ) ) );
            TextView wArtilleryPrice = findViewById( R.id.wArtilleryPrice );
            wArtilleryPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wArtilleryPrice.setText( "$" + Functions.getFormatedAmount( ArtilleryCost ) );
            Button BuyArtilleryBtn = findViewById( R.id.wBuyArtilleryBtn );
            BuyArtilleryBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= ArtilleryCost && ArtilleryCost > 0 && MoneyX > 0 && checkBlockade == 0 && ArtilleryCanBuy > 0) {
                BuyArtilleryBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyArtilleryBtn.setBackgroundResource( R.drawable.button_red );
                BuyArtilleryBtn.setText( "---" );
                BuyArtilleryBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wArtilleryImage = findViewById( R.id.wArtilleryImage );
                wArtilleryImage.getLayoutParams().height = dimensionInDpUnit;
                wArtilleryImage.getLayoutParams().width = dimensionInDpUnit;
                wArtilleryImage.requestLayout();
            }
        } else {
            rowArtillery.setVisibility( View.GONE );
        }

        //rowAntiAir
        final TableRow rowAntiAir = findViewById( R.id.rowAntiAir );
        if (TechAntiAirX > 0 && (SupplierID == 100 ||
                (SupplierID == 10000 && TechMilitaryIndustryX >= 3) ||
                (supplierRelationX > 6 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && AntiAirY > 0 && AntiAirCanBuy > 0))) {
            rowAntiAir.setVisibility( View.VISIBLE );

            //AA
            TextView wAntiAirType = findViewById( R.id.wAntiAirType );
            wAntiAirType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wAntiAirType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wAntiAirType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 6 ) );
            } else {
                wAntiAirType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 6 ) );
            }

            TextView wAntiAirOwn = findViewById( R.id.wAntiAirOwn );
            wAntiAirOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAntiAirOwn.setText( String.valueOf( Functions.getFormatedAmount( AntiAirX ) ) );
            TextView wAntiAirPrice = findViewById( R.id.wAntiAirPrice );
            wAntiAirPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAntiAirPrice.setText( "$" + Functions.getFormatedAmount( AntiAirCost ) );
            Button BuyAntiAirBtn = findViewById( R.id.wBuyAntiAirBtn );
            BuyAntiAirBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= AntiAirCost && AntiAirCost > 0 && MoneyX > 0 && checkBlockade == 0 && AntiAirCanBuy > 0) {
                BuyAntiAirBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyAntiAirBtn.setBackgroundResource( R.drawable.button_red );
                BuyAntiAirBtn.setText( "---" );
                BuyAntiAirBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wAntiAirImage = findViewById( R.id.wAntiAirImage );
                wAntiAirImage.getLayoutParams().height = dimensionInDpUnit;
                wAntiAirImage.getLayoutParams().width = dimensionInDpUnit;
                wAntiAirImage.requestLayout();
            }
        } else {
            rowAntiAir.setVisibility( View.GONE );
        }

        //rowHelicopter
        final TableRow rowHelicopter = findViewById( R.id.rowHelicopters );
        if (TechHelicoptersX > 0 && (SupplierID == 100 ||
                (SupplierID == 10000 && TechMilitaryIndustryX >= 3) ||
                (supplierRelationX > 7 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && HelicoptersY > 0 && HelicopterCanBuy > 0))) {
            rowHelicopter.setVisibility( View.VISIBLE );

            //Helicopter
            TextView wHelicoptersType = findViewById( R.id.wHelicoptersType );
            wHelicoptersType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wHelicoptersType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wHelicoptersType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 7 ) );
            } else {
                wHelicoptersType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 7 ) );
            }

            TextView wHelicoptersOwn = findViewById( R.id.wHelicoptersOwn );
            wHelicoptersOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wHelicoptersOwn.setText( String.valueOf( Functions.getFormatedAmount( HelicoptersX ) ) );
            TextView wHelicoptersPrice = findViewById( R.id.wHelicoptersPrice );
            wHelicoptersPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wHelicoptersPrice.setText( "$" + Functions.getFormatedAmount( HelicopterCost ) );
            Button BuyHelicoptersBtn = findViewById( R.id.wBuyHelicoptersBtn );
            BuyHelicoptersBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= HelicopterCost && HelicopterCost > 0 && MoneyX > 0 && checkBlockade == 0 && HelicopterCanBuy > 0) {
                BuyHelicoptersBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyHelicoptersBtn.setBackgroundResource( R.drawable.button_red );
                BuyHelicoptersBtn.setText( "---" );
                BuyHelicoptersBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wHelicoptersImage = findViewById( R.id.wHelicoptersImage );
                wHelicoptersImage.getLayoutParams().height = dimensionInDpUnit;
                wHelicoptersImage.getLayoutParams().width = dimensionInDpUnit;
                wHelicoptersImage.requestLayout();
            }
        } else {
            rowHelicopter.setVisibility( View.GONE );
        }

        //rowUAV
        final TableRow rowUAV = findViewById( R.id.rowUAVs );
        // UAVs and jets are not offered by the general market. Only own industry, ids 30–99 and
        // qualifying countries are included.
        if (TechUAVsX > 0 && ((SupplierID == 10000 && TechMilitaryIndustryX >= 3) ||
                (supplierRelationX > 7 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && UAVsY > 0 && UAVCanBuy > 0))) {
            rowUAV.setVisibility( View.VISIBLE );

            //UAV
            TextView wUAVsType = findViewById( R.id.wUAVsType );
            wUAVsType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wUAVsType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wUAVsType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 8 ) );
            } else {
                wUAVsType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 8 ) );
            }

            TextView wUAVsOwn = findViewById( R.id.wUAVsOwn );
            wUAVsOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wUAVsOwn.setText( String.valueOf( Functions.getFormatedAmount( UAVsX ) ) );
            TextView wUAVsPrice = findViewById( R.id.wUAVsPrice );
            wUAVsPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wUAVsPrice.setText( "$" + Functions.getFormatedAmount( UAVCost ) );
            Button BuyUAVsBtn = findViewById( R.id.wBuyUAVsBtn );
            BuyUAVsBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= UAVCost && UAVCost > 0 && MoneyX > 0 && checkBlockade == 0 && UAVCanBuy > 0) {
                BuyUAVsBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyUAVsBtn.setBackgroundResource( R.drawable.button_red );
                BuyUAVsBtn.setText( "---" );
                BuyUAVsBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wUAVsImage = findViewById( R.id.wUAVsImage );
                wUAVsImage.getLayoutParams().height = dimensionInDpUnit;
                wUAVsImage.getLayoutParams().width = dimensionInDpUnit;
                wUAVsImage.requestLayout();
            }
        } else {
            rowUAV.setVisibility( View.GONE );
        }

        //rowJet
        final TableRow rowJet = findViewById( R.id.rowJets );
        if (TechJetsX > 0 && ((SupplierID == 10000 && TechMilitaryIndustryX >= 3) ||
                (supplierRelationX > 7 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && JetsY > 0 && JetCanBuy > 0))) {
            rowJet.setVisibility( View.VISIBLE );

            //Jets
            TextView wJetsType = findViewById( R.id.wJetsType );
            wJetsType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wJetsType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wJetsType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 9 ) );
            } else {
                wJetsType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 9 ) );
            }

            TextView wJetsOwn = findViewById( R.id.wJetsOwn );
            wJetsOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wJetsOwn.setText( String.valueOf( Functions.getFormatedAmount( JetsX ) ) );
            TextView wJetsPrice = findViewById( R.id.wJetsPrice );
            wJetsPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wJetsPrice.setText( "$" + Functions.getFormatedAmount( JetCost ) );
            Button BuyJetsBtn = findViewById( R.id.wBuyJetsBtn );
            BuyJetsBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= JetCost && JetCost > 0 && MoneyX > 0 && checkBlockade == 0 && JetCanBuy > 0) {
                BuyJetsBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyJetsBtn.setBackgroundResource( R.drawable.button_red );
                BuyJetsBtn.setText( "---" );
                BuyJetsBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wJetsImage = findViewById( R.id.wJetsImage );
                wJetsImage.getLayoutParams().height = dimensionInDpUnit;
                wJetsImage.getLayoutParams().width = dimensionInDpUnit;
                wJetsImage.requestLayout();
            }
        } else {
            rowJet.setVisibility( View.GONE );
        }

        //rowShip
        final TableRow rowShip = findViewById( R.id.rowShips );
        // Ships need industry tech 4 and submarines need tech 5 at own industry. Foreign suppliers
        // need relation above 8 for both.
        if (TechShipsX > 0 && (SupplierID == 10000 && TechMilitaryIndustryX >= 4 ||
                (supplierRelationX > 8 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && ShipsY > 0 && ShipCanBuy > 0))) {
            rowShip.setVisibility( View.VISIBLE );

            //Ship
            TextView wShipsType = findViewById( R.id.wShipsType );
            wShipsType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wShipsType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wShipsType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 10 ) );
            } else {
                wShipsType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 10 ) );
            }

            TextView wShipsOwn = findViewById( R.id.wShipsOwn );
            wShipsOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wShipsOwn.setText( String.valueOf( Functions.getFormatedAmount( ShipsX ) ) );
            TextView wShipsPrice = findViewById( R.id.wShipsPrice );
            wShipsPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wShipsPrice.setText( "$" + Functions.getFormatedAmount( ShipCost ) );
            Button BuyShipsBtn = findViewById( R.id.wBuyShipsBtn );
            BuyShipsBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= ShipCost && ShipCost > 0 && MoneyX > 0 && checkBlockade == 0 && ShipCanBuy > 0) {
                BuyShipsBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyShipsBtn.setBackgroundResource( R.drawable.button_red );
                BuyShipsBtn.setText( "---" );
                BuyShipsBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wShipsImage = findViewById( R.id.wShipsImage );
                wShipsImage.getLayoutParams().height = dimensionInDpUnit;
                wShipsImage.getLayoutParams().width = dimensionInDpUnit;
                wShipsImage.requestLayout();
            }
        } else {
            rowShip.setVisibility( View.GONE );
        }

        //rowSubmarine
        final TableRow rowSubmarine = findViewById( R.id.rowSubmarines );
        if (TechSubmarinesX > 0 && (SupplierID == 10000 && TechMilitaryIndustryX >= 5 ||
                (supplierRelationX > 8 && SupplierID > 29 && SupplierID < 100) ||
                (supplierRelationX > 8 && SupplierID <= 29 && SubmarinesY > 0 && SubmarineCanBuy > 0))) {
            rowSubmarine.setVisibility( View.VISIBLE );

            //Submarine
            TextView wSubmarinesType = findViewById( R.id.wSubmarinesType );
            wSubmarinesType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wSubmarinesType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (SupplierID == 10000) {
                wSubmarinesType.setText( Weapons.SuperPowersUnitsText( mContext, PlayerIDX, 11 ) );
            } else {
                wSubmarinesType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 11 ) );
            }

            TextView wSubmarinesOwn = findViewById( R.id.wSubmarinesOwn );
            wSubmarinesOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wSubmarinesOwn.setText( String.valueOf( Functions.getFormatedAmount( SubmarinesX ) ) );
            TextView wSubmarinesPrice = findViewById( R.id.wSubmarinesPrice );
            wSubmarinesPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wSubmarinesPrice.setText( "$" + Functions.getFormatedAmount( SubmarineCost ) );
            Button BuySubmarinesBtn = findViewById( R.id.wBuySubmarinesBtn );
            BuySubmarinesBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= SubmarineCost && SubmarineCost > 0 && MoneyX > 0 && checkBlockade == 0 && SubmarineCanBuy > 0) {
                BuySubmarinesBtn.setClickable( true );
            } else {
                // disabledBtn
                BuySubmarinesBtn.setBackgroundResource( R.drawable.button_red );
                BuySubmarinesBtn.setText( "---" );
                BuySubmarinesBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wSubmarinesImage = findViewById( R.id.wSubmarinesImage );
                wSubmarinesImage.getLayoutParams().height = dimensionInDpUnit;
                wSubmarinesImage.getLayoutParams().width = dimensionInDpUnit;
                wSubmarinesImage.requestLayout();
            }
        } else {
            rowSubmarine.setVisibility( View.GONE );
        }

        //rowAircraftCarrier
        final TableRow rowAircraftCarrier = findViewById( R.id.rowAircraftCarriers );
        // Aircraft carriers are offered only by own industry, at a fixed price of 3500. Their
        // button checks money alone.
        if (SupplierID == 10000 && TechAircraftCarriersX > 0) {
            rowAircraftCarrier.setVisibility( View.VISIBLE );

            //Aircraft Carrier
            TextView wAircraftCarriersType = findViewById( R.id.wAircraftCarriersType );
            wAircraftCarriersType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wAircraftCarriersType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );

            TextView wAircraftCarriersOwn = findViewById( R.id.wAircraftCarriersOwn );
            wAircraftCarriersOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAircraftCarriersOwn.setText( String.valueOf( Functions.getFormatedAmount( AircraftCarriersX ) ) );
            TextView wAircraftCarriersPrice = findViewById( R.id.wAircraftCarriersPrice );
            wAircraftCarriersPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAircraftCarriersPrice.setText( "$" + Functions.getFormatedAmount( 3500 ) );
            Button BuyAircraftCarrierBtn = findViewById( R.id.wBuyAircraftCarriersBtn );
            BuyAircraftCarrierBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= 3500 && MoneyX > 0) {
                BuyAircraftCarrierBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyAircraftCarrierBtn.setBackgroundResource( R.drawable.button_red );
                BuyAircraftCarrierBtn.setText( "---" );
                BuyAircraftCarrierBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wAircraftCarriersImage = findViewById( R.id.wAircraftCarriersImage );
                wAircraftCarriersImage.getLayoutParams().height = dimensionInDpUnit;
                wAircraftCarriersImage.getLayoutParams().width = dimensionInDpUnit;
                wAircraftCarriersImage.requestLayout();
            }
        } else {
            rowAircraftCarrier.setVisibility( View.GONE );
        }

        //rowBallistic
        final TableRow rowBallistic = findViewById( R.id.rowBallistic );
        // Ballistic missiles come only from the general market, or from ids 51, 52 and 54 at
        // relation above 9. In every case the can-buy count must be positive.
        if (TechBallisticX > 0 && (SupplierID == 100 ||
                (supplierRelationX > 9 && SupplierID == 51) ||
                (supplierRelationX > 9 && SupplierID == 52) ||
                (supplierRelationX > 9 && SupplierID == 54)) &&
                BallisticCanBuy > 0) {
            rowBallistic.setVisibility( View.VISIBLE );

            //Ballistic
            TextView wBallisticType = findViewById( R.id.wBallisticType );
            wBallisticType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wBallisticType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // The ballistic and anti-ballistic rows always take their names from SupplierID.
            wBallisticType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 12 ) );

            TextView wBallisticOwn = findViewById( R.id.wBallisticOwn );
            wBallisticOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wBallisticOwn.setText( String.valueOf( Functions.getFormatedAmount( BallisticMissilesX ) ) );
            TextView wBallisticPrice = findViewById( R.id.wBallisticPrice );
            wBallisticPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wBallisticPrice.setText( "$" + Functions.getFormatedAmount( BallisticCost ) );
            Button BuyBallisticBtn = findViewById( R.id.wBuyBallisticBtn );
            BuyBallisticBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= BallisticCost && BallisticCost > 0 && MoneyX > 0 && checkBlockade == 0 && BallisticCanBuy > 0) {
                BuyBallisticBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyBallisticBtn.setBackgroundResource( R.drawable.button_red );
                BuyBallisticBtn.setText( "---" );
                BuyBallisticBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wBallisticImage = findViewById( R.id.wBallisticImage );
                wBallisticImage.getLayoutParams().height = dimensionInDpUnit;
                wBallisticImage.getLayoutParams().width = dimensionInDpUnit;
                wBallisticImage.requestLayout();
            }
        } else {
            rowBallistic.setVisibility( View.GONE );
        }

        //rowAntiBallistic
        final TableRow rowAntiBallistic = findViewById( R.id.rowAntiBallistic );
        // Anti-ballistic missiles are offered only by ids 51, 52 and 54 at relation above 9, and
        // not by the general market.
        if (TechAntiBallisticX > 0 && (

                (supplierRelationX > 9 && SupplierID == 51) ||
                        (supplierRelationX > 9 && SupplierID == 52) ||
                        (supplierRelationX > 9 && SupplierID == 54)) &&
                AntiBallisticCanBuy > 0) {
            rowAntiBallistic.setVisibility( View.VISIBLE );

            //Anti-Ballistic
            TextView wAntiBallisticType = findViewById( R.id.wAntiBallisticType );
            wAntiBallisticType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wAntiBallisticType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAntiBallisticType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 13 ) );

            TextView wAntiBallisticOwn = findViewById( R.id.wAntiBallisticOwn );
            wAntiBallisticOwn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAntiBallisticOwn.setText( String.valueOf( Functions.getFormatedAmount( AntiBallisticMissilesX ) ) );
            TextView wAntiBallisticPrice = findViewById( R.id.wAntiBallisticPrice );
            wAntiBallisticPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wAntiBallisticPrice.setText( "$" + Functions.getFormatedAmount( AntiBallisticCost ) );
            Button BuyAntiBallisticBtn = findViewById( R.id.wBuyAntiBallisticBtn );
            BuyAntiBallisticBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            if (MoneyX >= AntiBallisticCost && AntiBallisticCost > 0 && MoneyX > 0 && checkBlockade == 0 && AntiBallisticCanBuy > 0) {
                BuyAntiBallisticBtn.setClickable( true );
            } else {
                // disabledBtn
                BuyAntiBallisticBtn.setBackgroundResource( R.drawable.button_red );
                BuyAntiBallisticBtn.setText( "---" );
                BuyAntiBallisticBtn.setClickable( false );
            }

            // reside size of imageView
            if (ScreenSize == 3 || ScreenSize == 4) {
                ImageView wAntiBallisticImage = findViewById( R.id.wAntiBallisticImage );
                wAntiBallisticImage.getLayoutParams().height = dimensionInDpUnit;
                wAntiBallisticImage.getLayoutParams().width = dimensionInDpUnit;
                wAntiBallisticImage.requestLayout();
            }
        } else {
            rowAntiBallistic.setVisibility( View.GONE );
        }

        Log.d( "GameBuyWeaponsActivity", "BuyWeaponsSupplierScreen - SpecialBuyX: " + SpecialBuyX + ", SupplierID: " + SupplierID );

        //rowSpecial
        final TableRow rowSpecial = findViewById( R.id.rowSpecial );
        // The special unit row exists only for the powers (51–55) at relation above 9.
        if (supplierRelationX > 9 && SupplierID > 50 && SupplierID <= 55) {
            rowSpecial.setVisibility( View.VISIBLE );

            ImageView wBuySpecialImage = findViewById( R.id.wBuySpecialImage );
            Drawable specialImage = Weapons.SuperPowersSpecialImage( mContext, SupplierID );
            wBuySpecialImage.setBackground( specialImage );

            if (ScreenSize == 3 || ScreenSize == 4) { // reside size of imageView
                wBuySpecialImage.getLayoutParams().height = dimensionInDpUnit;
                wBuySpecialImage.getLayoutParams().width = dimensionInDpUnit;
                wBuySpecialImage.requestLayout();
            }

            //Special Type
            TextView wSpecialType = findViewById( R.id.wSpecialType );
            wSpecialType.setWidth( Math.round( (ScreenWidth / 100) * 42 ) );
            wSpecialType.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wSpecialType.setText( Weapons.SuperPowersUnitsText( mContext, SupplierID, 14 ) );

            Button wSpecialOwnBtn = findViewById( R.id.wSpecialOwnBtn );
            wSpecialOwnBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // The owned marker is enabled only when SpecialBuyX matches this supplier: 1 for 51 up
            // to 4 for 54. No value matches 55.
            if ((SpecialBuyX == 1 && SupplierID == 51) ||
                    (SpecialBuyX == 2 && SupplierID == 52) ||
                    (SpecialBuyX == 3 && SupplierID == 53) ||
                    (SpecialBuyX == 4 && SupplierID == 54)) {
                wSpecialOwnBtn.setClickable( true );
            } else {
                wSpecialOwnBtn.setBackgroundResource( R.drawable.button_red );
                wSpecialOwnBtn.setText( "---" );
                wSpecialOwnBtn.setClickable( false );
            }

            //Price and buy button
            TextView wSpecialPrice = findViewById( R.id.wSpecialPrice );
            wSpecialPrice.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            wSpecialPrice.setText( "$" + Functions.getFormatedAmount( SpecialCost ) );
            Button BuySpecialBtn = findViewById( R.id.wBuySpecialBtn );
            BuySpecialBtn.setTextSize( TypedValue.COMPLEX_UNIT_SP, InfoTextSize );
            // A special can be bought only while SpecialBuyX is 0, so the player holds at most one
            // special at a time.
            if (MoneyX >= SpecialCost && SpecialCost > 0 && MoneyX > 0 &&
                    checkBlockade == 0 && SpecialBuyX == 0 && SpecialCanBuy > 0) {
                BuySpecialBtn.setClickable( true );
            } else {
                // disabledBtn
                BuySpecialBtn.setBackgroundResource( R.drawable.button_red );
                BuySpecialBtn.setText( "---" );
                BuySpecialBtn.setClickable( false );
            }

        } else {
            rowSpecial.setVisibility( View.GONE );
        }

        //Firebase log
        if(networkConnectivity > 0){
            mFirebaseAnalytics.setCurrentScreen( mActivity, "Multiplayer-Buy Weapons Supplier", null );
        }

    } // BuyWeaponsSupplierScreen


}
