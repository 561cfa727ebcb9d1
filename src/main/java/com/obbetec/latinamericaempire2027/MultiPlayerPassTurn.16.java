package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

/**
 * Pass-turn logic for multiplayer worlds. Per-country relations are held in the 28 numbered
 * RelationsIDX/RelationsIDZ field pairs, and army counts in the X/Y fields. The private helpers
 * fill these fields, change them in place, and write them back.
 */
public class MultiPlayerPassTurn extends Activity
{

    private Integer worldIDGet;
    private Integer TargetID;
    private Integer RelationsOP;
    private Integer RelationsImprove;
    private Integer CeaseFireData;
    private Integer ThreatenData;
    private Integer MoneySent;
    private Integer RelationsIDX1;
    private Integer RelationsIDZ1;
    private Integer RelationsIDX2;
    private Integer RelationsIDZ2;
    private Integer RelationsIDX3;
    private Integer RelationsIDZ3;
    private Integer RelationsIDX4;
    private Integer RelationsIDZ4;
    private Integer RelationsIDX5;
    private Integer RelationsIDZ5;
    private Integer RelationsIDX6;
    private Integer RelationsIDZ6;
    private Integer RelationsIDX7;
    private Integer RelationsIDZ7;
    private Integer RelationsIDX8;
    private Integer RelationsIDZ8;
    private Integer RelationsIDX9;
    private Integer RelationsIDZ9;
    private Integer RelationsIDX10;
    private Integer RelationsIDZ10;
    private Integer RelationsIDX11;
    private Integer RelationsIDZ11;
    private Integer RelationsIDX12;
    private Integer RelationsIDZ12;
    private Integer RelationsIDX13;
    private Integer RelationsIDZ13;
    private Integer RelationsIDX14;
    private Integer RelationsIDZ14;
    private Integer RelationsIDX15;
    private Integer RelationsIDZ15;
    private Integer RelationsIDX16;
    private Integer RelationsIDZ16;
    private Integer RelationsIDX17;
    private Integer RelationsIDZ17;
    private Integer RelationsIDX18;
    private Integer RelationsIDZ18;
    private Integer RelationsIDX19;
    private Integer RelationsIDZ19;
    private Integer RelationsIDX20;
    private Integer RelationsIDZ20;
    private Integer RelationsIDX21;
    private Integer RelationsIDZ21;
    private Integer RelationsIDX22;
    private Integer RelationsIDZ22;
    private Integer RelationsIDX23;
    private Integer RelationsIDZ23;
    private Integer RelationsIDX24;
    private Integer RelationsIDZ24;
    private Integer RelationsIDX25;
    private Integer RelationsIDZ25;
    private Integer RelationsIDX26;
    private Integer RelationsIDZ26;
    private Integer RelationsIDX27;
    private Integer RelationsIDZ27;
    private Integer RelationsIDX28;
    private Integer RelationsIDZ28;

    // Data
    private Integer TroopsX;
    private Integer TroopsY;
    private Integer APCsX;
    private Integer APCsY;
    private Integer TanksX;
    private Integer TanksY;
    private Integer ArtilleryX;
    private Integer ArtilleryY;
    private Integer HelicoptersX;
    private Integer HelicoptersY;
    private Integer JetsX;
    private Integer JetsY;

    /**
     * Gives each of the 28 countries whose X-side relation equals 10 a 50/50 chance to act against
     * TargetID. WorldIDX is excluded from its own roll. Every slot draws its own random number, so
     * the number of draws is always 28 whatever the relations are.
     */
    private void alliesGoingToWar(int WorldIDX)
    {
        //Each ally may join the player against the chosen target

        // Choose who to attack
        TargetID = MultiplayerMap.selectTargetCountryByRelations(0,2,
                RelationsIDX1,
                RelationsIDX2,
                RelationsIDX3,
                RelationsIDX4,
                RelationsIDX5,
                RelationsIDX6,
                RelationsIDX7,
                RelationsIDX8,
                RelationsIDX9,
                RelationsIDX10,
                RelationsIDX11,
                RelationsIDX12,
                RelationsIDX13,
                RelationsIDX14,
                RelationsIDX15,
                RelationsIDX16,
                RelationsIDX17,
                RelationsIDX18,
                RelationsIDX19,
                RelationsIDX20,
                RelationsIDX21,
                RelationsIDX22,
                RelationsIDX23,
                RelationsIDX24,
                RelationsIDX25,
                RelationsIDX26,
                RelationsIDX27,
                RelationsIDX28
        );

        //calculating for allies one at a time

        RelationsOP = 2;
        RelationsImprove = 0;
        CeaseFireData = 0;
        ThreatenData = 0;
        MoneySent = 0;

        // This must run after TargetID is set and before any slot is checked, because it fills
        // RelationsIDZ1..28 relative to the target. If it runs out of order, the Z checks read
        // values for some other country.
        getPlayerRelationDataZ(worldIDGet, TargetID);
        // A draw of 50 or more passes. This is a 51% chance only if generateNum returns 1..100
        // inclusive.
        int num = Functions.generateNum(100, 1);
        // The WorldIDX != 1 check keeps the country whose turn is being passed from being
        // processed as its own ally. Slots 2 to 28 below repeat this pattern with their own index.
        if (RelationsIDX1 == 10 && num >= 50 && WorldIDX != 1)
        {
            // A Z-side relation from 7 to 10 inclusive with the target gives operation 9. Any
            // other value, including one above 10, falls back to operation 2.
            if (RelationsIDZ1 >= 7 && RelationsIDZ1 <= 10)
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            // RelationsOP is rewritten before every call, so no slot inherits the previous slot's
            // operation.
            RelationsUpdateSent(1, TargetID);
        }
        int num2 = Functions.generateNum(100, 1);
        if (RelationsIDX2 == 10 && num2 >= 50 && WorldIDX != 2)
        {
            if (RelationsIDZ2 >= 7 && RelationsIDZ2 <= 10)
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(2, TargetID);
        }
        int num3 = Functions.generateNum(100, 1);
        if (RelationsIDX3 == 10 && num3 >= 50 && WorldIDX != 3)
        {
            if ((RelationsIDZ3 >= 7) && (RelationsIDZ3 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(3, TargetID);
        }
        int num4 = Functions.generateNum(100, 1);
        if (RelationsIDX4 == 10 && num4 >= 50 && WorldIDX != 4)
        {
            if ((RelationsIDZ4 >= 7) && (RelationsIDZ4 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(4, TargetID);
        }
        int num5 = Functions.generateNum(100, 1);
        if (RelationsIDX5 == 10 && num5 >= 50 && WorldIDX != 5)
        {
            if ((RelationsIDZ5 >= 7) && (RelationsIDZ5 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(5, TargetID);
        }
        int num6 = Functions.generateNum(100, 1);
        if (RelationsIDX6 == 10 && num6 >= 50 && WorldIDX != 6)
        {
            if ((RelationsIDZ6 >= 7) && (RelationsIDZ6 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(6, TargetID);
        }
        int num7 = Functions.generateNum(100, 1);
        if (RelationsIDX7 == 10 && num7 >= 50 && WorldIDX != 7)
        {
            if ((RelationsIDZ7 >= 7) && (RelationsIDZ7 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(7, TargetID);
        }
        int num8 = Functions.generateNum(100, 1);
        if (RelationsIDX8 == 10 && num8 >= 50 && WorldIDX != 8)
        {
            if ((RelationsIDZ8 >= 7) && (RelationsIDZ8 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(8, TargetID);
        }
        int num9 = Functions.generateNum(100, 1);
        if (RelationsIDX9 == 10 && num9 >= 50 && WorldIDX != 9)
        {
            if ((RelationsIDZ9 >= 7) && (RelationsIDZ9 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(9, TargetID);
        }
        int num10 = Functions.generateNum(100, 1);
        if (RelationsIDX10 == 10 && num10 >= 50 && WorldIDX != 10)
        {
            if ((RelationsIDZ10 >= 7) && (RelationsIDZ10 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(10, TargetID);
        }
        int num11 = Functions.generateNum(100, 1);
        if (RelationsIDX11 == 10 && num11 >= 50 && WorldIDX != 11)
        {
            if ((RelationsIDZ11 >= 7) && (RelationsIDZ11 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(11, TargetID);
        }
        int num12 = Functions.generateNum(100, 1);
        if (RelationsIDX12 == 10 && num12 >= 50 && WorldIDX != 12)
        {
            if ((RelationsIDZ12 >= 7) && (RelationsIDZ12 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(12, TargetID);
        }
        int num13 = Functions.generateNum(100, 1);
        if (RelationsIDX13 == 10 && num13 >= 50 && WorldIDX != 13)
        {
            if ((RelationsIDZ13 >= 7) && (RelationsIDZ13 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(13, TargetID);
        }
        int num14 = Functions.generateNum(100, 1);
        if (RelationsIDX14 == 10 && num14 >= 50 && WorldIDX != 14)
        {
            if ((RelationsIDZ14 >= 7) && (RelationsIDZ14 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(14, TargetID);
        }
        int num15 = Functions.generateNum(100, 1);
        if (RelationsIDX15 == 10 && num15 >= 50 && WorldIDX != 15)
        {
            if ((RelationsIDZ15 >= 7) && (RelationsIDZ15 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(15, TargetID);
        }
        int num16 = Functions.generateNum(100, 1);
        if (RelationsIDX16 == 10 && num16 >= 50 && WorldIDX != 16)
        {
            if ((RelationsIDZ16 >= 7) && (RelationsIDZ16 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(16, TargetID);
        }
        int num17 = Functions.generateNum(100, 1);
        if (RelationsIDX17 == 10 && num17 >= 50 && WorldIDX != 17)
        {
            if ((RelationsIDZ17 >= 7) && (RelationsIDZ17 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(17, TargetID);
        }
        int num18 = Functions.generateNum(100, 1);
        if (RelationsIDX18 == 10 && num18 >= 50 && WorldIDX != 18)
        {
            if (RelationsIDZ18 >= 7 && RelationsIDZ18 <= 10)
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(18, TargetID);
        }
        int num19 = Functions.generateNum(100, 1);
        if (RelationsIDX19 == 10 && num19 >= 50 && WorldIDX != 19)
        {
            if ((RelationsIDZ19 >= 7) && (RelationsIDZ19 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(19, TargetID);
        }
        int num20 = Functions.generateNum(100, 1);
        if (RelationsIDX20 == 10 && num20 >= 50 && WorldIDX != 20)
        {
            if ((RelationsIDZ20 >= 7) && (RelationsIDZ20 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(20, TargetID);
        }
        int num21 = Functions.generateNum(100, 1);
        if (RelationsIDX21 == 10 && num21 >= 50 && WorldIDX != 21)
        {
            if ((RelationsIDZ21 >= 7) && (RelationsIDZ21 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(21, TargetID);
        }
        int num22 = Functions.generateNum(100, 1);
        if (RelationsIDX22 == 10 && num22 >= 50 && WorldIDX != 22)
        {
            if ((RelationsIDZ22 >= 7) && (RelationsIDZ22 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(22, TargetID);
        }
        int num23 = Functions.generateNum(100, 1);
        if (RelationsIDX23 == 10 && num23 >= 50 && WorldIDX != 23)
        {
            if ((RelationsIDZ23 >= 7) && (RelationsIDZ23 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(23, TargetID);
        }
        int num24 = Functions.generateNum(100, 1);
        if (RelationsIDX24 == 10 && num24 >= 50 && WorldIDX != 24)
        {
            if ((RelationsIDZ24 >= 7) && (RelationsIDZ24 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(24, TargetID);
        }
        int num25 = Functions.generateNum(100, 1);
        if (RelationsIDX25 == 10 && num25 >= 50 && WorldIDX != 25)
        {
            if ((RelationsIDZ25 >= 7) && (RelationsIDZ25 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(25, TargetID);
        }
        int num26 = Functions.generateNum(100, 1);
        if (RelationsIDX26 == 10 && num26 >= 50 && WorldIDX != 26)
        {
            if ((RelationsIDZ26 >= 7) && (RelationsIDZ26 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(26, TargetID);
        }
        int num27 = Functions.generateNum(100, 1);
        if (RelationsIDX27 == 10 && num27 >= 50 && WorldIDX != 27)
        {
            if ((RelationsIDZ27 >= 7) && (RelationsIDZ27 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(27, TargetID);
        }
        int num28 = Functions.generateNum(100, 1);
        if (RelationsIDX28 == 10 && num28 >= 50 && WorldIDX != 28)
        {
            if ((RelationsIDZ28 >= 7) && (RelationsIDZ28 <= 10))
            {
                RelationsOP = 9;
            }
            else
            {
                RelationsOP = 2;
            }
            RelationsUpdateSent(28, TargetID);
        }
    }

    /**
     * Moves a fixed batch of each unit type from WorldIDZ back to WorldIDX. When the Y side holds
     * less than a full batch, whatever is left is moved and Y drops to 0, so Y never goes negative
     * and X + Y stays the same for each type. For example, with TroopsY = 12000, X gains 12000 and
     * Y becomes 0. With TroopsY = 35000, X gains 20000 and Y keeps 15000.
     */
    private void bringBackForcesMilitaryAid(int WorldIDX, int WorldIDZ)
    {
        //get data
        getPlayingCountryDataX(worldIDGet, WorldIDX);
        getPlayingCountryDataY(worldIDGet, WorldIDZ);

        //transfer data
        // Troops
        if(TroopsY >= 20000)
        {
            // Integer +=, -= and compound assignment unbox and rebox the value. A null count from
            // the load throws NullPointerException here.
            TroopsX += 20000;
            TroopsY -= 20000;
        }
        else
        {
            TroopsX += TroopsY;
            TroopsY = 0;
        }
        // APCs
        if(APCsY >= 750)
        {
            APCsX += 750;
            APCsY -= 750;
        }
        else
        {
            APCsX += APCsY;
            APCsY = 0;
        }

        // Tanks
        if(TanksY >= 500)
        {
            TanksX += 500;
            TanksY -= 500;
        }
        else
        {
            TanksX += TanksY;
            TanksY = 0;
        }

        // Artillery
        if(ArtilleryY >= 500)
        {
            ArtilleryX += 500;
            ArtilleryY -= 500;
        }
        else
        {
            ArtilleryX += ArtilleryY;
            ArtilleryY = 0;
        }

        // Helicopters
        if(HelicoptersY >= 48)
        {
            HelicoptersX += 48;
            HelicoptersY -= 48;
        }
        else
        {
            HelicoptersX += HelicoptersY;
            HelicoptersY = 0;
        }

        // Jets
        if(JetsY >= 24)
        {
            JetsX += 24;
            JetsY -= 24;
        }
        else
        {
            JetsX += JetsY;
            JetsY = 0;
        }

        //save data
        updatePlayerCountryDataX(WorldIDX);
        updatePlayerCountryDataY(WorldIDZ);

        //send notification
        addDiplomacyNews(WorldIDX, WorldIDZ, 15,
                Functions.convertArrayToString(new String[]{String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(0)}));
    }
}
