/*
 * Computes money amounts for a kingdom's trade routes and budget, plus localized labels for
 * trade-level codes, all as static methods with no shared state. CalcCivilianMoney is a fixed
 * lookup by id. CalcTradeProfits and CalcExtraMoney price one route: when capital equals the
 * partner id the route stays inside the kingdom and yields the base plus bonuses, otherwise a
 * level from 1 to 10 yields a signed percentage of the base. TotalBudget starts from the same
 * in-kingdom amount and applies that level-to-percentage scale across 29 partner slots and five
 * extra slots. EconomyTradeLevelText turns the same level codes, plus codes 100 to 129, into
 * strings.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;

import com.obbetec.latinamericaempire2027.R;

public class Economy {
    /**
     * Returns a fixed rate looked up by id: ids 1 to 29 each have their own constant, and any
     * other id, including 0 and negatives, falls through the nested conditionals to 0.000500.
     */
    public static Double CalcCivilianMoney(int id){
        return (id==1?0.000231:(id==2?0.000606:(id==3?0.000384:(id==4?0.000115:(id==5?0.000112:(id==6?0.000107:(id==7?0.000148:(id==8?0.000391:(id==9?0.000265:(id==10?0.000139:(id==11?0.000086:(id==12?0.000165:(id==13?0.000077:(id==14?0.001418:(id==15?0.000106:(id==16?0.000012:(id==17?0.000040:(id==18?0.000136:(id==19?0.000052:(id==20?0.000064:(id==21?0.000203:(id==22?0.000077:(id==23?0.000045:(id==24?0.000117:(id==25?0.000279:(id==26?0.000160:(id==27?0.000473:(id==28?0.000438:(id==29?0.000207:0.000500)))))))))))))))))))))))))))));
    }

    /**
     * Amount for one trade route. When capital equals otro, the level is ignored. Otherwise only
     * lvl matters, and bases and buenavecindad are ignored: levels 1 to 3 give a loss of 3, 2 or 1
     * percent of base, 4 gives nothing, 5 to 10 give a gain of 0.5 to 3 percent in half-point
     * steps, and any other level returns 0.
     */
    public static Integer CalcTradeProfits(long base, int bases, int buenavecindad, int capital, int otro, int lvl){
        float base1p = 0;
        // base/100 is whole-number division done before the conversion to float, so the
        // one-percent unit is truncated: base 250 gives 2, not 2.5. Any base below 100 gives 0,
        // which zeroes every percentage term, and a base of 0 or less also leaves it at 0.
        if (base >0)    base1p = base/100;
        long sumamaxima = 0;
        if (capital == otro){ //Estan exportando en el mismo Reino no se aplican aranceles
            // With more than one base, each base adds one percent unit: base 1000 with bases 3
            // gives 1000 + 3*10 = 1030. One base or none keeps the base unchanged.
            sumamaxima = (bases >1? Math.round(base+(bases*base1p)): Math.round(base));
            // Only the exact value 1 adds ten percent units, so with the numbers above the result
            // becomes 1030 + 100 = 1130.
            if (buenavecindad == +1) sumamaxima = Math.round(sumamaxima+(base1p*10));
        }else { //Comercio internacional entre reinos.
            sumamaxima = 0;
            // Levels 1 to 3 are negated, so the returned int is negative: base 1000 at level 1
            // returns -30, and at level 7 it returns round(10*1.5) = 15.
            if (lvl == 1) sumamaxima = -Math.round(base1p*3);
            else if (lvl == 2) sumamaxima = -Math.round(base1p*2);
            else if (lvl == 3) sumamaxima = -Math.round(base1p*1);
            else if (lvl == 4) sumamaxima = 0;
            else if (lvl == 5) sumamaxima = Math.round(base1p * 0.5);
            else if (lvl == 6) sumamaxima = Math.round(base1p*1);
            else if (lvl == 7) sumamaxima = Math.round(base1p * 1.5);
            else if (lvl == 8) sumamaxima = Math.round(base1p*2);
            else if (lvl == 9) sumamaxima = Math.round(base1p * 2.5);
            else if (lvl == 10) sumamaxima = Math.round(base1p*3);

        }
        return (int) sumamaxima;
    }


    /**
     * Same route calculation as CalcTradeProfits, except that the level is picked from the
     * argument list by the partner id otro. Ids 1 to 29 select lvl1 to lvl29, and ids 51 to 55
     * select the five named levels in parameter order. Any other otro leaves the level at 0, which
     * on a foreign route returns 0.
     */
    public static Integer CalcExtraMoney(long base, int bases, int buenavecindad, int capital, int otro,
                                       int cancillerlv51, int embajadalv52, int comerciantes_onu53, int fuerzas_paz54, int hidro55,
                                       int lvl1,int lvl2,int lvl3,int lvl4,int lvl5,int lvl6,int lvl7,int lvl8,int lvl9,int lvl10,
                                       int lvl11,int lvl12,int lvl13,int lvl14,int lvl15,int lvl16,int lvl17,int lvl18,int lvl19,int lvl20,
                                       int lvl21,int lvl22,int lvl23,int lvl24,int lvl25,int lvl26,int lvl27,int lvl28,int lvl29 ){
        float base1p = 0;
        if (base >0)    base1p = base/100;
        long sumamaxima = 0;
            int lvlAplicando = 0;
            if (otro == 1)  lvlAplicando = lvl1;
            else if (otro == 2) lvlAplicando = lvl2;
            else if (otro == 3) lvlAplicando = lvl3;
            else if (otro == 4) lvlAplicando = lvl4;
            else if (otro == 5) lvlAplicando = lvl5;
            else if (otro == 6) lvlAplicando = lvl6;
            else if (otro == 7) lvlAplicando = lvl7;
            else if (otro == 8) lvlAplicando = lvl8;
            else if (otro == 9) lvlAplicando = lvl9;
            else if (otro == 10)    lvlAplicando = lvl10;
            else if (otro == 11)    lvlAplicando = lvl11;
            else if (otro == 12)    lvlAplicando = lvl12;
            else if (otro == 13)    lvlAplicando = lvl13;
            else if (otro == 14)    lvlAplicando = lvl14;
            else if (otro == 15)    lvlAplicando = lvl15;
            else if (otro == 16)    lvlAplicando = lvl16;
            else if (otro == 17)    lvlAplicando = lvl17;
            else if (otro == 18)    lvlAplicando = lvl18;
            else if (otro == 19)    lvlAplicando = lvl19;
            else if (otro == 20)    lvlAplicando = lvl20;
            else if (otro == 21)    lvlAplicando = lvl21;
            else if (otro == 22)    lvlAplicando = lvl22;
            else if (otro == 23)    lvlAplicando = lvl23;
            else if (otro == 24)    lvlAplicando = lvl24;
            else if (otro == 25)    lvlAplicando = lvl25;
            else if (otro == 26)    lvlAplicando = lvl26;
            else if (otro == 27)    lvlAplicando = lvl27;
            else if (otro == 28)    lvlAplicando = lvl28;
            else if (otro == 29)    lvlAplicando = lvl29;
            else if (otro == 51)    lvlAplicando = cancillerlv51;
            else if (otro == 52)    lvlAplicando = embajadalv52;
            else if (otro == 53)    lvlAplicando = comerciantes_onu53;
            else if (otro == 54)    lvlAplicando = fuerzas_paz54;
            else if (otro == 55)    lvlAplicando = hidro55;

        // This check does not use the level looked up above: when capital equals otro, including
        // ids 51 to 55, only base, bases and buenavecindad count.
        if (capital == otro){ //Estan exportando en el mismo Reino no se aplican aranceles
            sumamaxima = (bases >1? Math.round(base+(bases*base1p)): Math.round(base));
            if (buenavecindad == +1) sumamaxima = Math.round(sumamaxima+(base1p*10));
        }else { //Comercio internacional entre reinos.
            if (lvlAplicando == 1) sumamaxima = -Math.round(base1p*3);
            else if (lvlAplicando == 2) sumamaxima = -Math.round(base1p*2);
            else if (lvlAplicando == 3) sumamaxima = -Math.round(base1p*1);
            else if (lvlAplicando == 4) sumamaxima = 0;
            else if (lvlAplicando == 5){
                // Half-percent levels multiply by a double, so Math.round(double) applies and
                // rounds half up: base 1000 at level 5 gives round(5.0) = 5, and base 300 gives
                // round(1.5) = 2.
                double res = base1p * 0.5;
                sumamaxima = Math.round(res);
            }else if (lvlAplicando == 6) sumamaxima = Math.round(base1p*1);
            else if (lvlAplicando == 7){
                double res = base1p * 1.5;
                sumamaxima = Math.round(res);
            }else if (lvlAplicando == 8) sumamaxima = Math.round(base1p*2);
            else if (lvlAplicando == 9){
                double res = base1p * 2.5;
                sumamaxima = Math.round(res);
            }else if (lvlAplicando == 10) sumamaxima = Math.round(base1p*3);
        }
        return (int) sumamaxima;
    }

    /**
     * Maps a level code to a string from the app resources. Codes 1 to 10 select one string each,
     * and 100 selects a single string. Codes 101 to 129 join one shared prefix string, a space and
     * the _COUNTYID string numbered code minus 100, so 105 uses _COUNTYID5. Every other code,
     * including 0 and negatives, falls back to one default string. Each branch reads through
     * context.getResources(), so context must be non-null.
     */
    public static String EconomyTradeLevelText(Context context, int lvl){
        String tradetext;
        if (lvl == 1){
            tradetext = context.getResources().getString(R.string._GAMEDETX565);
        }else if (lvl == 2){
            tradetext = context.getResources().getString(R.string._GAMEDETX564);
        }else if (lvl == 3){
            tradetext = context.getResources().getString(R.string._GAMEDETX563);
        }else if (lvl == 4){
            tradetext = context.getResources().getString(R.string._GAMEDETX556);
        }else if (lvl == 5){
            tradetext = context.getResources().getString(R.string._GAMEDETX557);
        }else if (lvl == 6){
            tradetext = context.getResources().getString(R.string._GAMEDETX558);
        }else if (lvl == 7){
            tradetext = context.getResources().getString(R.string._GAMEDETX559);
        }else if (lvl == 8){
            tradetext = context.getResources().getString(R.string._GAMEDETX560);
        }else if (lvl == 9){
            tradetext = context.getResources().getString(R.string._GAMEDETX561);
        }else if (lvl == 10){
            tradetext = context.getResources().getString(R.string._GAMEDETX562);
        }

        else if (lvl == 100){ tradetext = context.getResources().getString(R.string._GAMEDETX65);
        }else if (lvl == 101){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID1);
        }else if (lvl == 102){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID2);
        }else if (lvl == 103){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID3);
        }else if (lvl == 104){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID4);
        }else if (lvl == 105){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID5);
        }else if (lvl == 106){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID6);
        }else if (lvl == 107){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID7);
        }else if (lvl == 108){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID8);
        }else if (lvl == 109){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID9);
        }else if (lvl == 110){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID10);
        }else if (lvl == 111){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID11);
        }else if (lvl == 112){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID12);
        }else if (lvl == 113){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID13);
        }else if (lvl == 114){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID14);
        }else if (lvl == 115){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID15);
        }else if (lvl == 116){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID16);
        }else if (lvl == 117){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID17);
        }else if (lvl == 118){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID18);
        }else if (lvl == 119){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID19);
        }else if (lvl == 120){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID20);
        }else if (lvl == 121){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID21);
        }else if (lvl == 122){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID22);
        }else if (lvl == 123){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID23);
        }else if (lvl == 124){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID24);
        }else if (lvl == 125){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID25);
        }else if (lvl == 126){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID26);
        }else if (lvl == 127){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID27);
        }else if (lvl == 128){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID28);
        }else if (lvl == 129){ tradetext = context.getResources().getString(R.string._GAMEDETX286)+" "+ context.getResources().getString(R.string._COUNTYID29);
        }

        else
            tradetext = context.getResources().getString(R.string._GAMEDETX373);

    return tradetext;
    }


    /**
     * Total for the own kingdom. It takes the in-kingdom amount (base, plus one percent unit per
     * base when there is more than one, plus ten units when buenavecindad is 1) and adjusts it by
     * every trade level. Slots 1 to 29 read lvl1 to lvl29, except the slot equal to capital, which
     * counts as level 0. Slots 30 to 34 always read the five named levels, which CalcExtraMoney
     * numbers 51 to 55 instead.
     */
    public static Integer TotalBudget(long base, int bases, int buenavecindad, int capital,
                                      int cancillerlv30, int embajadalv31, int comerciantes_onu32, int fuerzas_paz33, int hidro34,
                                      int lvl1,int lvl2,int lvl3,int lvl4,int lvl5,int lvl6,int lvl7,int lvl8,int lvl9,int lvl10,
                                      int lvl11,int lvl12,int lvl13,int lvl14,int lvl15,int lvl16,int lvl17,int lvl18,int lvl19,int lvl20,
                                      int lvl21,int lvl22,int lvl23,int lvl24,int lvl25,int lvl26,int lvl27,int lvl28,int lvl29){
        float base1p = 0;
        // Same truncating one-percent unit as the other methods, so a base under 100 makes every
        // level adjustment and bonus 0.
        if (base >0)    base1p = base/100;
        long sumamaxima = (bases >1? Math.round(base+(bases*base1p)): Math.round(base));
        int lvlAplicando;
        if (buenavecindad == +1) sumamaxima = Math.round(sumamaxima+(base1p*10)); //En Buena Vecindad.

        //Por cada acuerdo comercial de nuestro Reino. Aplicamos
        long tmp;
        int acuerdos = 0;
        for (int i=1; i <=34; i++){    //34 Incluyendo lvl ONU por parte de nuestro Reino.
            // Reset on each pass so that a slot matching no branch never reuses the previous
            // slot's level.
            lvlAplicando =0;
            // Every branch also tests i, so the own capital's slot misses its branch and fails all
            // later ones too, leaving the level at 0 and adding nothing.
            if (capital != 1 && i ==1) lvlAplicando = lvl1;
            else if (capital != 2 && i ==2) lvlAplicando = lvl2;
            else if (capital != 3 && i ==3) lvlAplicando = lvl3;
            else if (capital != 4 && i ==4) lvlAplicando = lvl4;
            else if (capital != 5 && i ==5) lvlAplicando = lvl5;
            else if (capital != 6 && i ==6) lvlAplicando = lvl6;
            else if (capital != 7 && i ==7) lvlAplicando = lvl7;
            else if (capital != 8 && i ==8) lvlAplicando = lvl8;
            else if (capital != 9 && i ==9) lvlAplicando = lvl9;
            else if (capital != 10 && i ==10)    lvlAplicando = lvl10;
            else if (capital != 11 && i ==11)    lvlAplicando = lvl11;
            else if (capital != 12 && i ==12)    lvlAplicando = lvl12;
            else if (capital != 13 && i ==13)    lvlAplicando = lvl13;
            else if (capital != 14 && i ==14)    lvlAplicando = lvl14;
            else if (capital != 15 && i ==15)    lvlAplicando = lvl15;
            else if (capital != 16 && i ==16)    lvlAplicando = lvl16;
            else if (capital != 17 && i ==17)    lvlAplicando = lvl17;
            else if (capital != 18 && i ==18)    lvlAplicando = lvl18;
            else if (capital != 19 && i ==19)    lvlAplicando = lvl19;
            else if (capital != 20 && i ==20)    lvlAplicando = lvl20;
            else if (capital != 21 && i ==21)    lvlAplicando = lvl21;
            else if (capital != 22 && i ==22)    lvlAplicando = lvl22;
            else if (capital != 23 && i ==23)    lvlAplicando = lvl23;
            else if (capital != 24 && i ==24)    lvlAplicando = lvl24;
            else if (capital != 25 && i ==25)    lvlAplicando = lvl25;
            else if (capital != 26 && i ==26)    lvlAplicando = lvl26;
            else if (capital != 27 && i ==27)    lvlAplicando = lvl27;
            else if (capital != 28 && i ==28)    lvlAplicando = lvl28;
            else if (capital != 29 && i ==29)    lvlAplicando = lvl29;
            else if (i == 30)    lvlAplicando = cancillerlv30;
            else if (i == 31)    lvlAplicando = embajadalv31;
            else if (i == 32)    lvlAplicando = comerciantes_onu32;
            else if (i == 33)    lvlAplicando = fuerzas_paz33;
            else if (i == 34)    lvlAplicando = hidro34;

            tmp =0;
            // tmp holds only the size of the change. Levels 1 and 10 both give three percent
            // units, 2 and 8 give two, and 3 and 6 give one; the sign is applied just below.
            if (lvlAplicando == 1) tmp = Math.round(base1p*3);
            else if (lvlAplicando == 2) tmp = Math.round(base1p*2);
            else if (lvlAplicando == 3) tmp = Math.round(base1p*1);
            else if (lvlAplicando == 4) tmp = 0;
            else if (lvlAplicando == 5) tmp = Math.round(base1p*0.5);
            else if (lvlAplicando == 6) tmp = Math.round(base1p*1);
            else if (lvlAplicando == 7) tmp = Math.round(base1p*1.5);
            else if (lvlAplicando == 8) tmp = Math.round(base1p*2);
            else if (lvlAplicando == 9) tmp = Math.round(base1p*2.5);
            else if (lvlAplicando == 10) tmp = Math.round(base1p*3);

            // Levels 1 to 3 subtract and all others add, so level 4 and any level outside 1 to 10
            // add 0.
            if (lvlAplicando == 1 || lvlAplicando == 2 || lvlAplicando == 3) acuerdos -= (int) tmp;
            else acuerdos += (int) tmp;
        }
        // Example with base 1000, bases 0 and capital 5: lvl2 at 1 subtracts 30, lvl3 at 10 adds
        // 30 and cancillerlv30 at 7 adds 15. acuerdos ends at 15 and the total is 1015.
        sumamaxima = Math.round(sumamaxima+acuerdos);

        //No permito que sea menor a 0.
        sumamaxima = (sumamaxima<0?0:sumamaxima);

        return (int) sumamaxima;
    }


}
