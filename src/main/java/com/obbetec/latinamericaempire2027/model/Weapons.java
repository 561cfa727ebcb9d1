/*
 * Prices weapon units from a supplier, looks up localized supplier, country and unit texts and
 * special images, and picks a weapon type for a purchase. GetSupplierCosts starts from a
 * per-supplier base value in SupplierDiscount, subtracts a reduction, and scales it by a fixed
 * multiplier per unit. It rounds each cost with a floor of 1 and then divides the available funds
 * by each cost. The text and image lookups turn numeric ids into resource ids and resolve them
 * through the given Context, returning null for ids they do not know. selectWeaponTypeToBuy rolls
 * a number and walks ordered rule chains to return a numeric type code, with 0 meaning none. All
 * methods are static and share no state.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.obbetec.latinamericaempire2027.R;

/**
 * Has no fields and only static methods, so callers use it without an instance.
 */
public class Weapons {

    /**
     * Returns a 26-element array of rounded unit costs and affordable counts for a supplier.
     * Example: country 51 gives base 113, and reductionVal 3 makes it 110. AK is then 110 × 0.08 =
     * 8.8, which rounds to 9, and with funds 100 the AK max is 100 / 9 = 11. DOG is 110 × 0.03 =
     * 3.3, which rounds to 3, and HELI is 110 × 20 = 2200.
     */
    public static Integer[] GetSupplierCosts(int country, int reductionVal, int funds){

        // Base value minus the reduction. It becomes zero or negative when reductionVal is at
        // least the base, for example 101 − 200 = −99, and every cost below is then clamped up to
        // 1.
        float _supplierDiscountPercentage = SupplierDiscount(country) - reductionVal;
        // Standard costs
        float _costForDOG = _supplierDiscountPercentage * 0.03F;
        float _costForAK = _supplierDiscountPercentage * 0.08F;
        float _costForM16 = _supplierDiscountPercentage * 0.18F;
        float _costForAPC = _supplierDiscountPercentage * 0.05F;
        float _costForM48 = _supplierDiscountPercentage * 1.35F;
        float _costForF1 = _supplierDiscountPercentage * 0.35F;
        float _costForHELI = _supplierDiscountPercentage * 20.0F;
        float _costForMiG = _supplierDiscountPercentage * 2.5F;
        float _costForAMISSILE = _supplierDiscountPercentage * 0.2F;
        float _costForBMISSILE = _supplierDiscountPercentage * 0.12F;
        float _costFor2IN1 = _supplierDiscountPercentage * 0.5F;
        float _costForCAN = _supplierDiscountPercentage * 0.75F;
        float _costForF15 = _supplierDiscountPercentage * 10.0F;

        // Rounded costs
        int _costRoundedDOG = Math.round(_costForDOG);
        // Math.round on a float rounds half up, so 0.49 gives 0 and is raised here to 1. The floor
        // of 1 keeps every cost positive, so the divisions further down never divide by zero.
        if (_costRoundedDOG < 1) _costRoundedDOG = 1;
        int _costRoundedAK = Math.round(_costForAK);
        if (_costRoundedAK < 1) _costRoundedAK = 1;
        int _costRoundedM16 = Math.round(_costForM16);
        if (_costRoundedM16 < 1) _costRoundedM16 = 1;
        int _costRoundedAPC = Math.round(_costForAPC);
        if (_costRoundedAPC < 1) _costRoundedAPC = 1;
        int _costRoundedM48 = Math.round(_costForM48);
        if (_costRoundedM48 < 1) _costRoundedM48 = 1;
        int _costRoundedF1 = Math.round(_costForF1);
        if (_costRoundedF1 < 1) _costRoundedF1 = 1;
        int _costRoundedHELI = Math.round(_costForHELI);
        if (_costRoundedHELI < 1) _costRoundedHELI = 1;
        int _costRoundedMiG = Math.round(_costForMiG);
        if (_costRoundedMiG < 1) _costRoundedMiG = 1;
        int _costRoundedAMISSILE = Math.round(_costForAMISSILE);
        if (_costRoundedAMISSILE < 1) _costRoundedAMISSILE = 1;
        int _costRoundedBMISSILE = Math.round(_costForBMISSILE);
        if (_costRoundedBMISSILE < 1) _costRoundedBMISSILE = 1;
        int _costRoundedCAN = Math.round(_costForCAN);
        if (_costRoundedCAN < 1) _costRoundedCAN = 1;
        int _costRoundedF15 = Math.round(_costForF15);
        if (_costRoundedF15 < 1) _costRoundedF15 = 1;
        int _costRounded2IN1 = Math.round(_costFor2IN1);
        if (_costRounded2IN1 < 1) _costRounded2IN1 = 1;

        // Max amount able to buy
        int _maxDOG = 0;
        // When funds is zero, negative or below the cost, the max stays 0. Otherwise integer
        // division floors the result, so funds 100 at cost 9 gives 11.
        if (funds >= _costRoundedDOG && _costRoundedDOG > 0 && funds > 0)
            _maxDOG = funds / _costRoundedDOG;
        int _maxAK = 0;
        if (funds >= _costRoundedAK && _costRoundedAK > 0 && funds > 0)
            _maxAK = funds / _costRoundedAK;
        int _maxM16 = 0;
        if (funds >= _costRoundedM16 && _costRoundedM16 > 0 && funds > 0)
            _maxM16 = funds / _costRoundedM16;
        int _maxAPC = 0;
        if (funds >= _costRoundedAPC && _costRoundedAPC > 0 && funds > 0)
            _maxAPC = funds / _costRoundedAPC;
        int _maxM48 = 0;
        if (funds >= _costRoundedM48 && _costRoundedM48 > 0 && funds > 0)
            _maxM48 = funds / _costRoundedM48;
        int _maxF1 = 0;
        if (funds >= _costRoundedF1 && _costRoundedF1 > 0 && funds > 0)
            _maxF1 = funds / _costRoundedF1;
        int _maxHELI = 0;
        if (funds >= _costRoundedHELI && _costRoundedHELI > 0 && funds > 0)
            _maxHELI = funds / _costRoundedHELI;
        int _maxMiG = 0;
        // MiG differs from every other unit here: once at least one is affordable its max is set
        // to 1, not funds divided by cost.
        if (funds >= _costRoundedMiG && _costRoundedMiG > 0 && funds > 0)
            _maxMiG = 1;
        int _maxAMISSILE = 0;
        if (funds >= _costRoundedAMISSILE && _costRoundedAMISSILE > 0 && funds > 0)
            _maxAMISSILE = funds / _costRoundedAMISSILE;
        int _maxBMISSILE = 0;
        if (funds >= _costRoundedBMISSILE && _costRoundedBMISSILE > 0 && funds > 0)
            _maxBMISSILE = funds / _costRoundedBMISSILE;
        int _max2IN1 = 0;
        if (funds >= _costRounded2IN1 && _costRounded2IN1 > 0 && funds > 0)
            _max2IN1 = funds / _costRounded2IN1;
        int _maxCAN = 0;
        if (funds >= _costRoundedCAN && _costRoundedCAN > 0 && funds > 0)
            _maxCAN = funds / _costRoundedCAN;
        int _maxF15 = 0;
        if (funds >= _costRoundedF15 && _costRoundedF15 > 0 && funds > 0)
            _maxF15 = funds / _costRoundedF15;


        // Callers read this array by position. Indices 0–7 hold the costs for AK, M16, APC, M48,
        // F1, F15, HELI and MiG. Indices 8–15 hold the maxes in the same order. Then come max/cost
        // pairs for DOG (16, 17), BMISSILE (18, 19), AMISSILE (20, 21), 2IN1 (22, 23) and CAN (24,
        // 25). Reordering these shifts every reader.
        return new Integer[] {_costRoundedAK, _costRoundedM16, _costRoundedAPC, _costRoundedM48, _costRoundedF1,
                _costRoundedF15, _costRoundedHELI, _costRoundedMiG, _maxAK, _maxM16, _maxAPC, _maxM48, _maxF1,
                _maxF15, _maxHELI, _maxMiG, _maxDOG, _costRoundedDOG, _maxBMISSILE, _costRoundedBMISSILE,
                _maxAMISSILE, _costRoundedAMISSILE, _max2IN1, _costRounded2IN1, _maxCAN, _costRoundedCAN};
    }

    /**
     * Country-and-id pairs are tested before the id-only fallbacks, so a country entry overrides
     * the generic text for that id. For example, country 6 with id 7 gives _GAMEDETX805, while
     * country 1 with id 7 falls through to _GAMEDETX661. Any id outside 2–14 that matches no
     * country pair returns null.
     */
    public static String SuperPowersUnitsText(Context con, int country, int id) {
        int _txt1;
        // COUNTRY SPECIFIC
        if (country == 1 && id == 2) {
            _txt1 = R.string._GAMEDETX810;
        }
        else if (country == 1 && id == 3) {
            _txt1 = R.string._new_weapons_a1;
        }
        else if (country == 1 && id == 5) {
            _txt1 = R.string._GAMEDETX809;
        }
        else if (country == 1 && id == 9) {
            _txt1 = R.string._GAMEDETX812;
        }
        else if (country == 1 && id == 10) {
            _txt1 = R.string._GAMEDETX811;
        }
        else if (country == 6 && id == 2) {
            _txt1 = R.string._GAMEDETX803;
        }
        else if (country == 6 && id == 5) {
            _txt1 = R.string._GAMEDETX804;
        }
        else if (country == 6 && id == 7) {
            _txt1 = R.string._GAMEDETX805;
        }
        else if (country == 6 && id == 9) {
            _txt1 = R.string._GAMEDETX808;
        }
        else if (country == 6 && id == 10) {
            _txt1 = R.string._GAMEDETX806;
        }
        else if (country == 6 && id == 11) {
            _txt1 = R.string._GAMEDETX807;
        }
        else if (country == 18 && id == 2) {
            _txt1 = R.string._GAMEDETX800;
        }
        else if (country == 18 && id == 5) {
            _txt1 = R.string._GAMEDETX801;
        }
        else if (country == 18 && id == 10) {
            _txt1 = R.string._GAMEDETX802;
        }

        else if (country == 51 && id == 2) {
            _txt1 = R.string._GAMEDETX595;
        }
        else if (country == 51 && id == 3) {
            _txt1 = R.string._GAMEDETX108;
        }
        else if (country == 51 && id == 4) {
            _txt1 = R.string._GAMEDETX578;
        }
        else if (country == 51 && id == 5) {
            _txt1 = R.string._GAMEDETX109;
        }
        else if (country == 51 && id == 6) {
            _txt1 = R.string._GAMEDETX110;
        }
        else if (country == 51 && id == 7) {
            _txt1 = R.string._GAMEDETX112;
        }
        else if (country == 51 && id == 8) {
            _txt1 = R.string._GAMEDETX596;
        }
        else if (country == 51 && id == 9) {
            _txt1 = R.string._GAMEDETX113;
        }
        else if (country == 51 && id == 10) {
            _txt1 = R.string._GAMEDETX114;
        }
        else if (country == 51 && id == 11) {
            _txt1 = R.string._GAMEDETX115;
        }
        else if (country == 51 && id == 12) {
            _txt1 = R.string._GAMEDETX116;
        }
        else if (country == 51 && id == 13) {
            _txt1 = R.string._GAMEDETX597;
        }
        else if (country == 51 && id == 14) {
            _txt1 = R.string._GAMEDETX117;
            // The id 14 entries for countries 51–54 return early with two strings joined by a
            // space, skipping the single lookup at the end.
            return con.getResources().getString(_txt1) + " " + con.getResources().getString(R.string._GAMEDETX118);
        }
        else if (country == 52 && id == 2) {
            _txt1 = R.string._GAMEDETX624;
        }
        else if (country == 52 && id == 3) {
            _txt1 = R.string._GAMEDETX129;
        }
        else if (country == 52 && id == 5) {
            _txt1 = R.string._GAMEDETX130;
        }
        else if (country == 52 && id == 6) {
            _txt1 = R.string._GAMEDETX131;
        }
        else if (country == 52 && id == 7) {
            _txt1 = R.string._GAMEDETX132;
        }
        else if (country == 52 && id == 9) {
            _txt1 = R.string._GAMEDETX133;
        }
        else if (country == 52 && id == 10) {
            _txt1 = R.string._GAMEDETX134;
        }
        else if (country == 52 && id == 11) {
            _txt1 = R.string._GAMEDETX135;
        }
        else if (country == 52 && id == 12) {
            _txt1 = R.string._GAMEDETX136;
        }
        else if (country == 52 && id == 14) {
            _txt1 = R.string._GAMEDETX137;
            return con.getResources().getString(_txt1) + " " + con.getResources().getString(R.string._GAMEDETX138);
        }
        else if (country == 53 && id == 2) {
            _txt1 = R.string._GAMEDETX611;
        }
        else if (country == 53 && id == 3) {
            _txt1 = R.string._GAMEDETX603;
        }
        else if (country == 53 && id == 5) {
            _txt1 = R.string._GAMEDETX618;
        }
        else if (country == 53 && id == 6) {
            _txt1 = R.string._GAMEDETX599;
        }
        else if (country == 53 && id == 7) {
            _txt1 = R.string._GAMEDETX123;
        }
        else if (country == 53 && id == 8) {
            _txt1 = R.string._GAMEDETX600;
        }
        else if (country == 53 && id == 9) {
            _txt1 = R.string._GAMEDETX607;
        }
        else if (country == 53 && id == 10) {
            _txt1 = R.string._GAMEDETX601;
        }
        else if (country == 53 && id == 11) {
            _txt1 = R.string._GAMEDETX602;
        }
        else if (country == 53 && id == 14) {
            _txt1 = R.string._GAMEDETX127;
            return con.getResources().getString(_txt1) + " " + con.getResources().getString(R.string._GAMEDETX128);
        }
        else if (country == 54 && id == 2) {
            _txt1 = R.string._GAMEDETX622;
        }
        else if (country == 54 && id == 3) {
            _txt1 = R.string._GAMEDETX139;
        }
        else if (country == 54 && id == 5) {
            _txt1 = R.string._GAMEDETX140;
        }
        else if (country == 54 && id == 6) {
            _txt1 = R.string._GAMEDETX141;
        }
        else if (country == 54 && id == 7) {
            _txt1 = R.string._GAMEDETX142;
        }
        else if (country == 54 && id == 8) {
            _txt1 = R.string._GAMEDETX623;
        }
        else if (country == 54 && id == 9) {
            _txt1 = R.string._GAMEDETX143;
        }
        else if (country == 54 && id == 10) {
            _txt1 = R.string._GAMEDETX144;
        }
        else if (country == 54 && id == 11) {
            _txt1 = R.string._GAMEDETX145;
        }
        else if (country == 54 && id == 12) {
            _txt1 = R.string._GAMEDETX146;
        }
        else if (country == 54 && id == 14) {
            _txt1 = R.string._GAMEDETX147;
            return con.getResources().getString(_txt1) + " " + con.getResources().getString(R.string._GAMEDETX148);
        }
        else if (country == 55 && id == 2) {
            _txt1 = R.string._GAMEDETX640;
        }
        else if (country == 55 && id == 3) {
            _txt1 = R.string._GAMEDETX639;
        }
        else if (country == 55 && id == 5) {
            _txt1 = R.string._GAMEDETX641;
        }
        else if (country == 55 && id == 10) {
            _txt1 = R.string._GAMEDETX643;
        }
        else if (country == 55 && id == 11) {
            _txt1 = R.string._GAMEDETX642;
        }
        else if (country == 100 && id == 1) {
            // This is the only branch that matches id 1. Any other country with id 1 reaches the
            // final else and gets null.
            _txt1 = R.string._GAMEDETX593;
        }
        // FALLBACK DEFAULT IF NONE OF THE ABOVE
        else if (id == 2) {
            _txt1 = R.string._GAMEDETX576;
        }
        else if (id == 3) {
            _txt1 = R.string._GAMEDETX659;
        }
        else if (id == 4) {
            _txt1 = R.string._GAMEDETX578;
        }
        else if (id == 5) {
            _txt1 = R.string._GAMEDETX57;
        }
        else if (id == 6) {
            _txt1 = R.string._GAMEDETX660;
        }
        else if (id == 7) {
            _txt1 = R.string._GAMEDETX661;
        }
        else if (id == 8) {
            _txt1 = R.string._GAMEDETX580;
        }
        else if (id == 9) {
            _txt1 = R.string._GAMEDETX662;
        }
        else if (id == 10) {
            _txt1 = R.string._GAMEDETX663;
        }
        else if (id == 11) {
            _txt1 = R.string._GAMEDETX664;
        }
        else if (id == 12) {
            _txt1 = R.string._GAMEDETX62;
        }
        else if (id == 13) {
            _txt1 = R.string._GAMEDETX63;
        }
        else if (id == 14) {
            _txt1 = R.string._GAMEDETX582;
        }
        else {
            // Callers must handle null here, since no resource lookup happens for unmatched ids.
            return null;
        }

        // Reached by every non-null path except the id 14 early returns. It resolves the chosen
        // resource id against the Context's current locale.
        return con.getResources().getString(_txt1);
    }

    /**
     * Maps ids 51–54 to drawables through ContextCompat, which resolves the resource for the
     * device's API level. Any other id yields null, so callers must check before drawing.
     */
    public static Drawable SuperPowersSpecialImage(Context con, int id) {
        Drawable special_text;
        if(id == 51) {
            special_text = ContextCompat.getDrawable(con, R.drawable.special_awacs);
        }
        else if(id == 52) {
            special_text = ContextCompat.getDrawable(con, R.drawable.special_satellite);
        }
        else if(id == 53) {
            special_text = ContextCompat.getDrawable(con, R.drawable.special_militaryintelligence);
        }
        else if(id == 54) {
            special_text = ContextCompat.getDrawable(con, R.drawable.special_spy);
        }
        // FALL BACK DEFAULT IF NONE OF THE ABOVE
        else {
            special_text = null;
        }

        return special_text;
    }

    /**
     * Ids 1–4 get their own text followed by a space and the shared _GAMEDETX105 string. Ids 5–10
     * and 100 get a single string, and every other id returns null.
     */
    public static String SupplierText(Context con, int id) {
        int _txt1;
        if(id == 1) {
            _txt1 = R.string._GAMEDETX89;
            return con.getResources().getString(_txt1) + " " + con.getResources().getString(R.string._GAMEDETX105);
        }
        else if(id == 2) {
            _txt1 = R.string._GAMEDETX90;
            return con.getResources().getString(_txt1) + " " + con.getResources().getString(R.string._GAMEDETX105);
        }
        else if(id == 3) {
            _txt1 = R.string._GAMEDETX91;
            return con.getResources().getString(_txt1) + " " + con.getResources().getString(R.string._GAMEDETX105);
        }
        else if(id == 4) {
            _txt1 = R.string._GAMEDETX92;
            return con.getResources().getString(_txt1) + " " + con.getResources().getString(R.string._GAMEDETX105);
        }
        else if(id == 5) {
            _txt1 = R.string._GAMEDETX93;
        }
        else if(id == 6) {
            _txt1 = R.string._GAMEDETX94;
        }
        else if(id == 7) {
            _txt1 = R.string._GAMEDETX95;
        }
        else if(id == 8) {
            _txt1 = R.string._GAMEDETX96;
        }
        else if(id == 9) {
            _txt1 = R.string._GAMEDETX97;
        }
        else if(id == 10) {
            _txt1 = R.string._GAMEDETX98;
        }
        else if (id == 100) {
            _txt1 = R.string._GAMEDETX671;
        }
        // FALLBACK DEFAULT IF NONE OF THE ABOVE
        else {
            return null;
        }

        // Only ids 5–10 and 100 reach this line; ids 1–4 have already returned with the combined
        // text.
        return con.getResources().getString(_txt1);
    }

    /**
     * Supplies the base value that GetSupplierCosts scales by each unit's multiplier, so a larger
     * number means higher prices. Ids 100, 51–55, 6 and 18 have their own values, and every other
     * id, including 1, gets 101. For example, id 1 prices AK at 101 × 0.08 = 8.08, which rounds to
     * 8, while id 100 prices it at 300 × 0.08 = 24.
     */
    private static Integer SupplierDiscount(int id) {

        if (id == 100){
            return 300;
        } else if (id == 51) {
            return 113;
        } else if (id == 52) {
            return 109;
        } else if (id == 53) {
            return 110;
        } else if (id == 54) {
            return 111;
        } else if (id == 55) {
            return 108;
        } else if (id == 6) {
            return 107;
        } else if (id == 18) {
            return 105;
        } else {
            return 101;
        }
    }

    /**
     * Only ids 1 to 5 have a country text; any other id returns null without touching resources.
     */
    public static String CountryText(Context con, int id){
        int _txt1;
        if(id==1){
            _txt1 = R.string._GAMEDETX88;
        }
        else if(id==2){
            _txt1 = R.string._GAMEDETX99;
        }
        else if(id==3){
            _txt1 = R.string._GAMEDETX100;
        }
        else if(id==4){
            _txt1 = R.string._GAMEDETX101;
        }
        else if(id==5){
            _txt1 = R.string._GAMEDETX102B;
        // FALLBACK DEFAULT IF NONE OF THE ABOVE
        }else{
            return null;
        }

        return con.getResources().getString(_txt1);
    }

    // Picks the weapon type to buy, 0 when nothing fits
    public static Integer selectWeaponTypeToBuy(
            int _LEVEL,
            int user_dog, int user_apc, int user_tank, int user_bmiss, int user_2in1, int user_amiss,
            int user_can, int user_mig, int user_f15, int user_maxcash, int user_heli, int user_m48,
            int user_f1, int user_tank_level, int max_dog, int max_apc, int max_tank, int max_bmiss,
            int max_2in1, int max_amiss, int max_can, int max_mig, int max_f15, int max_f1,
            boolean restrict_round){

        // 0 stays the result when no rule below matches, and callers read it as nothing to buy.
        int _weaponselect = 0;
        // Every band below lies within 1–1000. A roll outside that span matches no band, so only
        // stock-based rules in the else branch could still pick a type.
        int _WID = Functions.generateNum(1000, 1);

        // A positive _LEVEL uses fixed roll bands with stock caps. Zero or a negative _LEVEL uses
        // rules where low stock can force a pick regardless of the roll.
        if (_LEVEL > 0) {

            // priority picks while the stock is below its cap
            if (_WID > 0 && _WID <= 400 && (user_tank < 5000) && user_tank_level >= 25 && max_tank > 0) {
                _weaponselect = 4;
            } else if (_WID > 400 && _WID <= 850 && (user_apc < 7500) && (max_apc >= 3)) {
                _weaponselect = 3;
            } else if (_WID > 850 && _WID <= 1000 && (user_amiss < 1250) && (max_amiss >= 3)) {
                _weaponselect = 9;
            }
            // otherwise any affordable type within the rolled range
            if (_weaponselect == 0) {
                if (_WID > 0 && _WID <= 175 && max_dog > 0) {
                    _weaponselect = 2;
                } else if (_WID > 175 && _WID <= 350 && max_apc > 0) {
                    _weaponselect = 3;
                } else if (_WID > 350 && _WID <= 500 && max_2in1 > 0) {
                    _weaponselect = 5;
                } else if (_WID > 500 && _WID <= 625 && max_bmiss > 0) {
                    _weaponselect = 6;
                } else if (_WID > 625 && _WID <= 750 && max_can > 0) {
                    _weaponselect = 7;
                } else if (_WID > 750 && _WID <= 900 && max_amiss > 0) {
                    _weaponselect = 9;
                } else if (_WID > 900 && _WID <= 1000 && max_mig > 0 && !restrict_round) {
                    _weaponselect = 10;
                }
            }
            // last fallback
            if (_weaponselect == 0) {
                if (_WID > 0 && _WID <= 333 && max_dog > 0) {
                    _weaponselect = 2;
                } else if (_WID > 333 && _WID <= 666 && max_apc > 0) {
                    _weaponselect = 3;
                } else if (_WID > 666 && _WID <= 1000 && max_2in1 > 0) {
                    _weaponselect = 5;
                }
            }

        } else {

            // a type is picked when rolled or when its stock is low, as long as it is below its cap and affordable
            if (((_WID > 0 && _WID <= 125) || user_dog < 2000) && user_dog < 10000 && max_dog > 0) {
                _weaponselect = 2;
            } else if (((_WID > 125 && _WID <= 250) || user_apc < 1000) && user_apc < 7500 && max_apc > 0) {
                _weaponselect = 3;
            } else if (((_WID > 250 && _WID <= 300) || user_tank < 500) && user_tank < 5000
                    && user_tank_level >= 25 && max_tank > 0) {
                _weaponselect = 4;
            } else if (((_WID > 300 && _WID <= 475) || user_2in1 < 1500) && user_2in1 < 10000 && max_2in1 > 0) {
                _weaponselect = 5;
            } else if (((_WID > 475 && _WID <= 600) || user_bmiss < 500) && user_bmiss < 15000 && max_bmiss > 0) {
                _weaponselect = 6;
            } else if (((_WID > 600 && _WID <= 650) || user_can < 48) && user_can < 2000 && max_can > 0) {
                _weaponselect = 7;
            } else if (((_WID > 650 && _WID <= 700) || user_amiss < 24) && user_amiss < 1250 && max_amiss > 0) {
                _weaponselect = 9;
            } else if (((_WID > 700 && _WID <= 750) || user_mig < 3) && user_mig < 125 && max_mig > 0
                    && !restrict_round) {
                _weaponselect = 10;
            } else if (((_WID > 750 && _WID <= 800) || user_f15 < 1) && user_f15 < 75 && max_f15 > 0
                    && !restrict_round) {
                _weaponselect = 11;
            } else if (((_WID > 800 && _WID <= 850) || user_heli < 100) && user_heli < 500) {
                _weaponselect = 12;
            } else if (((_WID > 850 && _WID <= 950) || user_m48 < 200) && user_m48 < 1000) {
                _weaponselect = 13;
            } else if (_WID > 950 && _WID <= 1000 && user_f1 > 0 && max_f1 > 0 && !restrict_round) {
                _weaponselect = 14;
            }

        }

        // The result is one of 0, 2–7 or 9–14; no rule in either branch returns 1 or 8.
        return _weaponselect;
    }
}
