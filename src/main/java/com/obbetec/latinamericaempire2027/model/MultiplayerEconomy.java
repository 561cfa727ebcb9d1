/*
 * Computes multiplayer money figures from a player's money, income level, bonus flag and a status
 * code for each territory. Territories 1 to 28 plus five extra ones (terrM, terrC, terrF, terrI,
 * terrAm) each carry a status from 1 to 10. Both methods scale by factor, which is 1% of money:
 * status 1 to 3 costs 3, 2 or 1 factors, 4 is neutral, and 5 to 10 earn 0.5 to 3 factors in half
 * steps. CalcExtraMoney returns either the player's own base budget or one territory's
 * contribution, while TotalBudget adds the base and all contributions together in one pass.
 */
package com.obbetec.latinamericaempire2027.model;

public class MultiplayerEconomy {


    /**
     * When terr equals terrA, the result is the base budget. Otherwise it is the signed
     * contribution of territory terrA alone. Here terrA uses 1 to 28 for ter1 to ter28 and 51 to
     * 55 for terrM, terrC, terrF, terrI and terrAm.
     */
    public static Integer CalcExtraMoney(long money, int income, int bonus, int terr, int terrA,
                               int terrM, int terrC, int terrF, int terrI, int terrAm, int ter1,
                               int ter2, int ter3, int ter4, int ter5, int ter6, int ter7, int ter8,
                               int ter9, int ter10, int ter11, int ter12, int ter13, int ter14,
                               int ter15, int ter16, int ter17, int ter18, int ter19, int ter20,
                               int ter21, int ter22, int ter23, int ter24, int ter25, int ter26,
                               int ter27, int ter28) {

        long rez = 0;
        int  hasTerritory = 0;
        // factor is filled by integer division before widening to float, so money 1299 gives 12,
        // not 12.99. With money at zero or below, factor stays 0 and every territory contribution
        // becomes 0.
        float factor = 0;

        // factor is 1% of the money (integer division)
        if (money > 0)
            factor = (money / 100);

        // Base budget: with money 1234, factor is 12. Income 3 gives round(1234 + 36) = 1270, and
        // bonus 1 adds 10 factors to reach 1390. Income of 0 or 1 leaves money unchanged.
        if (terr == terrA) {
        rez = income > 1 ? Math.round(money + (income * factor)) : Math.round(money);
        if (bonus == 1)
            rez = Math.round(rez + 10 * factor);
        } else {
            // A terrA outside 1 to 28 and 51 to 55 leaves hasTerritory at 0, which matches no
            // status below, so the result is 0.
            if (terrA == 1)
                hasTerritory = ter1;
            else if (terrA == 2)
                hasTerritory = ter2;
            else if (terrA == 3)
                hasTerritory = ter3;
            else if (terrA == 4)
                hasTerritory = ter4;
            else if (terrA == 5)
                hasTerritory = ter5;
            else if (terrA == 6)
                hasTerritory = ter6;
            else if (terrA == 7)
                hasTerritory = ter7;
            else if (terrA == 8)
                hasTerritory = ter8;
            else if (terrA == 9)
                hasTerritory = ter9;
            else if (terrA == 10)
                hasTerritory = ter10;
            else if (terrA == 11)
                hasTerritory = ter11;
            else if (terrA == 12)
                hasTerritory = ter12;
            else if (terrA == 13)
                hasTerritory = ter13;
            else if (terrA == 14)
                hasTerritory = ter14;
            else if (terrA == 15)
                hasTerritory = ter15;
            else if (terrA == 16)
                hasTerritory = ter16;
            else if (terrA == 17)
                hasTerritory = ter17;
            else if (terrA == 18)
                hasTerritory = ter18;
            else if (terrA == 19)
                hasTerritory = ter19;
            else if (terrA == 20)
                hasTerritory = ter20;
            else if (terrA == 21)
                hasTerritory = ter21;
            else if (terrA == 22)
                hasTerritory = ter22;
            else if (terrA == 23)
                hasTerritory = ter23;
            else if (terrA == 24)
                hasTerritory = ter24;
            else if (terrA == 25)
                hasTerritory = ter25;
            else if (terrA == 26)
                hasTerritory = ter26;
            else if (terrA == 27)
                hasTerritory = ter27;
            else if (terrA == 28)
                hasTerritory = ter28;
            else if (terrA == 51)
                hasTerritory = terrM;
            else if (terrA == 52)
                hasTerritory = terrC;
            else if (terrA == 53)
                hasTerritory = terrF;
            else if (terrA == 54)
                hasTerritory = terrI;
            else if (terrA == 55)
                hasTerritory = terrAm;

            // Converts the status into a signed amount. With factor 12, status 1 gives -36, status
            // 4 gives 0 and status 9 gives round(2.5*12) = 30. Half steps round half up, so status
            // 5 with factor 3 gives round(1.5) = 2. Status values outside 1 to 10 give 0.
            if (hasTerritory == 1) {
                rez = -Math.round(3 * factor);
            } else {
                if (hasTerritory == 2) {
                    rez = -Math.round(2 * factor);
                } else if (hasTerritory == 3) {
                    rez = -Math.round(1 * factor);
                } else if (hasTerritory == 4) {
                    rez = 0;
                } else if (hasTerritory == 5) {
                    rez = Math.round(0.5 * factor);
                } else if (hasTerritory == 6) {
                    rez = Math.round(1 * factor);
                } else if (hasTerritory == 7) {
                    rez = Math.round(1.5 * factor);
                } else if (hasTerritory == 8) {
                    rez = Math.round(2 * factor);
                } else if (hasTerritory == 9) {
                    rez = Math.round(2.5 * factor);
                } else if (hasTerritory == 10) {
                    rez = Math.round(3 * factor);
                }
            }
        }

        // Unlike TotalBudget, this result is not clamped, so negative contributions and negative
        // money pass through.
        return (int)rez;
    }

    /**
     * Adds the base budget to the contribution of every territory except the player's own terrA,
     * then clamps the sum at zero. The per-territory rules match CalcExtraMoney's, but the five
     * extra territories are always counted here, because terrA is compared only with 1 to 28.
     */
    public static Integer TotalBudget(long money, int income, int bonus, int terrA,
                            int terrM, int terrC, int terrF, int terrI, int terrAm, int ter1,
                            int ter2, int ter3, int ter4, int ter5, int ter6, int ter7, int ter8,
                            int ter9, int ter10, int ter11, int ter12, int ter13, int ter14,
                            int ter15, int ter16, int ter17, int ter18, int ter19, int ter20,
                            int ter21, int ter22, int ter23, int ter24, int ter25, int ter26,
                            int ter27, int ter28) {

        long total = 0;
        int extra = 0;
        int returno=0;
        int noskip=0;
        float factor = 0;

        // factor is 1% of the money (integer division)
        if (money > 0)
            factor = (money/100);

        // Same base as CalcExtraMoney's own-territory case: income above 1 adds income factors,
        // and the bonus below adds 10 more.
        total = income > 1 ? Math.round(money+(income*factor)) : Math.round(money);

        if (bonus==1)
            total = Math.round(total+(10*factor));


        // Index i selects a territory: 1 to 28 map to ter1 to ter28, and 29 to 33 map to terrM,
        // terrC, terrF, terrI and terrAm. When i equals terrA, its own condition fails and no
        // later branch matches, so the chain falls to the else branch and that territory counts as
        // 0. i = 34 also falls through and contributes nothing.
        for (int i=1;i<=34;i++) {
            if (terrA != 1 && i==1)
                noskip = ter1;
            else if (terrA != 2 && i==2)
                noskip = ter2;
            else if (terrA != 3 && i==3)
                noskip = ter3;
            else if (terrA != 4 && i==4)
                noskip = ter4;
            else if (terrA != 5 && i==5)
                noskip = ter5;
            else if (terrA != 6 && i==6)
                noskip = ter6;
            else if (terrA != 7 && i==7)
                noskip = ter7;
            else if (terrA != 8 && i==8)
                noskip = ter8;
            else if (terrA != 9 && i==9)
                noskip = ter9;

            else if (terrA != 10 && i==10)
                noskip = ter10;
            else if (terrA != 11 && i==11)
                noskip = ter11;
            else if (terrA != 12 && i==12)
                noskip = ter12;
            else if (terrA != 13 && i==13)
                noskip = ter13;
            else if (terrA != 14 && i==14)
                noskip = ter14;
            else if (terrA != 15 && i==15)
                noskip = ter15;
            else if (terrA != 16 && i==16)
                noskip = ter16;
            else if (terrA != 17 && i==17)
                noskip = ter17;
            else if (terrA != 18 && i==18)
                noskip = ter18;
            else if (terrA != 19 && i==19)
                noskip = ter19;

            else if (terrA != 20 && i==20)
                noskip = ter20;
            else if (terrA != 21 && i==21)
                noskip = ter21;
            else if (terrA != 22 && i==22)
                noskip = ter22;
            else if (terrA != 23 && i==23)
                noskip = ter23;
            else if (terrA != 24 && i==24)
                noskip = ter24;
            else if (terrA != 25 && i==25)
                noskip = ter25;
            else if (terrA != 26 && i==26)
                noskip = ter26;
            else if (terrA != 27 && i==27)
                noskip = ter27;
            else if (terrA != 28 && i==28)
                noskip = ter28;
            else if (i==29)
                noskip = terrM;
            else if (i==30)
                noskip = terrC;
            else if (i==31)
                noskip = terrF;
            else if (i==32)
                noskip = terrI;
            else if (i==33)
                noskip = terrAm;
            else
                noskip = 0;


            // adaugare money pentru fiecare territorio
            if (noskip == 4) {
                // Gains and losses are checked as two separate chains on the same noskip value.
                // Statuses 1 to 3 only hit the second chain, statuses 4 to 10 only hit the first,
                // and 0 hits neither.
                extra += 0;
            } else if (noskip == 5)
                extra += Math.round(0.5*factor);
            else if (noskip == 6)
                extra += Math.round(1*factor);
            else if (noskip == 7)
                extra += Math.round(1.5*factor);
            else if (noskip == 8)
                extra += Math.round(2*factor);
            else if (noskip == 9)
                extra += Math.round(2.5*factor);
            else if (noskip == 10)
                extra += Math.round(3*factor);

            // scadere money pentru fiecare territorio
            if (noskip == 1)
                extra -= Math.round(3*factor);
            else if (noskip == 2)
                extra -= Math.round(2*factor);
            else if (noskip == 3)
                extra -= Math.round(1*factor);
        }
        // Example with money 1000 (factor 10), income 2 and bonus 1: base is 1120. If ter1 has
        // status 10 (+30), ter2 has status 1 (-30) and terrM has status 7 (+15), then extra is 15
        // and the total is 1135.
        total = Math.round(total + extra);

        // A negative sum, for example from many status 1 territories when the base is small, is
        // reported as 0, never as a debt.
        if (total<0)
            total=0;

        returno=(int)total;

        return returno;
    }

}
