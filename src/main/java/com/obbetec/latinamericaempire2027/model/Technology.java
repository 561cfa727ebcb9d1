/*
 * Computes the current price of each of 31 technologies from how many are already owned and how
 * much money has gone into them. A cost factor is derived first from the money spent. Each price
 * is then a base amount minus a per-technology discount, and some prices are scaled by the factor
 * while the rest are fixed. The prices go into a 31-entry array whose positions define which
 * technology each entry belongs to, and every entry is raised to at least 1 before return.
 */
package com.obbetec.latinamericaempire2027.model;

public class Technology {

    /**
     * Every price falls as totaltechs rises, and only the military, biotech, naval unit, air unit
     * and bio missile prices change with money spent. A negative totaltechs turns the discount
     * into a surcharge.
     */
    public static Integer[] GetTechnologyCosts( int totaltechs, long moneyspentontechs) {

        /* Cost factor grows with the money already spent on technology */
        double techcostfactor=.5;
        // The factor stays 0.5 up to and including 2,500,000 and is 1 from just above that to
        // below 100,000,000.
        if (moneyspentontechs > 2500000 && moneyspentontechs < 100000000) {
           techcostfactor = 1;
        } else if (moneyspentontechs >= 100000000) {
            // The long division by 1,000,000,000 truncates before the cast, so 100,000,000 to
            // 999,999,999 give 1, 2,500,000,000 gives 3, and the factor then rises by 1 per
            // billion.
            techcostfactor = (int) ((double) (moneyspentontechs / 1000000000) + 1);

        }
        // The (int) cast truncates toward zero: with factor 1 and totaltechs 10 the price is 1250
        // - 120 = 1130, and with factor 0.5 it is 625 - 120 = 505. A double above
        // Integer.MAX_VALUE casts to Integer.MAX_VALUE, so a very large factor caps the price
        // instead of wrapping.
        int militarycost =(int)(((double)(1250)*(techcostfactor))-(12*(double)totaltechs));
        int biotechcost  =(int)(((double)(725)*(techcostfactor))-(7*(double)totaltechs));
        // With whole-number inputs the float result is exact before rounding: totaltechs 10 gives
        // 25000 - 2500 = 22500.
        int tanktechcost =Math.round((float)25000-((float)250*(float)totaltechs));
        int bombtechcost =Math.round((float)1000-((float)10*(float)totaltechs));
        int landunittechcost =Math.round((float)750-((float)7*(float)totaltechs));
        int artillerytechcost  =(int)((double)1750-(17*(double)totaltechs));
        int navalunittechcost   =(int)(((double)(625)*(techcostfactor))-(6*(double)totaltechs));
        int shiptechcost =Math.round((float)7000-((float)70*(float)totaltechs));
        int airunittechcost     =(int)(((double)(275)*(techcostfactor))-(2*(double)totaltechs));
        // This uses factor + 1, so at the lowest factor the price is 7500 - 50 * totaltechs and at
        // factor 1 it is 10000 - 50 * totaltechs.
        int biomissiletechcost=(int)(((double)(5000)*(techcostfactor+1))-((double)(50)*(double)totaltechs));
        int warheadtechcost =Math.round((float)1000-((float)10*(float)totaltechs));
        int chemicalmissiletechcost =Math.round((float)5000-((float)50*(float)totaltechs));
        int atomicmissiletechcost =Math.round((float)2500-((float)25*(float)totaltechs));
        int nukefactorcost =Math.round((float)1250-((float)12*(float)totaltechs));
        int bioweaponfactorcost =Math.round((float)750-((float)7*(float)totaltechs));
        int extrawarheadtechcost =Math.round((float)1000-((float)10*(float)totaltechs));
        int submarinetechcost =Math.round((float)500-((float)5*(float)totaltechs));
        int deepseatechcost     =Math.round((float)1200-((float)12*(float)totaltechs));
        int missiledetectiontechcost =Math.round((float)1750-((float)17*(float)totaltechs));
        int biowarheadtechcost =Math.round((float)1500-((float)15*(float)totaltechs));
        int stockpiletechcost =Math.round((float)750-((float)7*(float)totaltechs));
        int navalmissiletechcost =Math.round((float)2000-((float)20*(float)totaltechs));
        int nuketechcost =Math.round((float)1250-((float)12*(float)totaltechs));
        int warheadupgradetechcost =Math.round((float)500-((float)5*(float)totaltechs));
        int bombwarheadupgradetechcost =Math.round((float)2500-((float)25*(float)totaltechs));
        int deadlyeffectstechcost =Math.round((float)3000-((float)30*(float)totaltechs));
        int nukefactortechcost  =Math.round((float)5000-((float)50*(float)totaltechs));
        int navalmissilefactortechcost =Math.round((float)2000-((float)20*(float)totaltechs));
        int lowtechcost =Math.round((float)2500-((float)25*(float)totaltechs));
        int defensetechcost =Math.round((float)350-((float)3*(float)totaltechs));
        int detectiontechcost =Math.round((float)500-((float)5*(float)totaltechs));
        // Index order differs from the order of computation above; for example, biotechcost is
        // computed second but stored at 22. A new or moved price must therefore be placed by
        // index, since the index is what identifies it.
        Integer[] TechnologyCosts = new Integer[31];
        TechnologyCosts[0] = militarycost;
        TechnologyCosts[1] = artillerytechcost;
        TechnologyCosts[2] = navalunittechcost;
        TechnologyCosts[3] = shiptechcost;
        TechnologyCosts[4] = airunittechcost;
        TechnologyCosts[5] = biomissiletechcost;
        TechnologyCosts[6] = warheadtechcost;
        TechnologyCosts[7] = atomicmissiletechcost;
        TechnologyCosts[8] = nukefactorcost;
        TechnologyCosts[9] = bioweaponfactorcost;
        TechnologyCosts[10] = extrawarheadtechcost;
        TechnologyCosts[11] = deepseatechcost;
        TechnologyCosts[12] = biowarheadtechcost;
        TechnologyCosts[13] = stockpiletechcost;
        TechnologyCosts[14] = navalmissiletechcost;
        TechnologyCosts[15] = nuketechcost;
        TechnologyCosts[16] = bombwarheadupgradetechcost;
        TechnologyCosts[17] = deadlyeffectstechcost;
        TechnologyCosts[18] = navalmissilefactortechcost;
        TechnologyCosts[19] = lowtechcost;
        TechnologyCosts[20] = defensetechcost;
        TechnologyCosts[21] = detectiontechcost;
        TechnologyCosts[22] = biotechcost;
        TechnologyCosts[23] = tanktechcost;
        TechnologyCosts[24] = bombtechcost;
        TechnologyCosts[25] = landunittechcost;
        TechnologyCosts[26] = chemicalmissiletechcost;
        TechnologyCosts[27] = submarinetechcost;
        TechnologyCosts[28] = missiledetectiontechcost;
        TechnologyCosts[29] = warheadupgradetechcost;
        TechnologyCosts[30] = nukefactortechcost;
        // With factor 0.5 a cost reaches 0 or less at high totaltechs (e.g. militarycost from 53),
        // so each cost is floored at 1 and a purchase never adds money
        for (int i = 0; i < 31; i++) { if (TechnologyCosts[i] < 1) TechnologyCosts[i] = 1; }
        return TechnologyCosts;
    }

}
