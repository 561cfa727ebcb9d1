/*
 * Turns the numeric results of war, spy and diplomacy operations into localized text. Each method
 * maps an operation or outcome code to a string resource. Amounts are formatted with
 * Functions.getFormatedAmount and country numbers are resolved with MultiplayerMap.CountryText. A
 * code that a method does not list gives "" (or, for spy results, the shared failure text).
 * TitleTextAttacker builds the headline from MissionText, which hands warhead missions to
 * WarHeadText, and then adds optional lines; the other methods each return one separate piece. No
 * state is kept between calls, and every string is read from the Context that is passed in.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;

import com.obbetec.latinamericaempire2027.R;

/**
 * Texts of the war, spy and diplomacy results, built from the operation codes and outcomes that
 * the screens pass.
 */
public class News {

    //------------------------------------------------------------------ war

    /**
     * Headline of a war result: who attacked whom (and which capital) with which mission, then
     * the losses, the blockades that came out of it and the country the attack was blamed on.
     */
    public static String TitleTextAttacker(Context context, int mission, String attacker, String defender, String defenderCapital,
                                           String lossText, int warWin, int blockadeX, int blockadeY, int frameCountry) {
        // An empty capital leaves only the defender's name; with a capital the name becomes, for
        // example, "Brazil (Brasília)".
        String target = defenderCapital.equals("") ? defender : defender + " (" + defenderCapital + ")";
        // MissionText returns "" for a mission it does not list, so the title is still formatted,
        // just with an empty mission name.
        String title = context.getResources().getString(R.string._news_war_title, attacker, target, MissionText(context, mission));
        // Each extra part goes on its own line, joined with "\r\n", always in this order: losses,
        // the defender's blockade, the attacker's blockade, then the framed country.
        if (!lossText.equals("")) {
            title = title + "\r\n" + lossText;
        }
        // blockadeY refers to the defender and blockadeX to the attacker; when both are positive
        // the title gets two blockade lines.
        if (blockadeY > 0) {
            title = title + "\r\n" + context.getResources().getString(R.string._news_war_blockade, defender);
        }
        if (blockadeX > 0) {
            title = title + "\r\n" + context.getResources().getString(R.string._news_war_blockade, attacker);
        }
        // A frameCountry of 0 adds nothing; a positive number is turned into a country name.
        if (frameCountry > 0) {
            title = title + "\r\n" + context.getResources().getString(R.string._news_war_framed, MultiplayerMap.CountryText(context, frameCountry));
        }
        return title;
    }

    // The mission's name as the war room's mission menu shows it
    private static String MissionText(Context context, int mission) {
        int text;
        // Warhead missions 5, 6, 7 and 9 return the warhead's name directly; any code missing from
        // this chain returns "".
        if (mission == 5 || mission == 6 || mission == 7 || mission == 9) return WarHeadText(context, mission);
        else if (mission == 103) text = R.string._GAMEDETX262;
        else if (mission == 104) text = R.string._GAMEDETX258;
        else if (mission == 105) text = R.string._GAMEDETX251;
        else if (mission == 106) text = R.string._GAMEDETX267;
        else if (mission == 108) text = R.string._war_type10;
        else if (mission == 109) text = R.string._war_type11;
        else if (mission == 110) text = R.string._war_type4;
        else if (mission == 111) text = R.string._war_type6;
        else if (mission == 112) text = R.string._war_type7;
        else if (mission == 120) text = R.string._GAMEDETX500;
        else if (mission == 121) text = R.string._GAMEDETX507;
        else if (mission == 122) text = R.string._GAMEDETX513;
        else if (mission == 123) text = R.string._GAMEDETX519;
        else if (mission == 130) text = R.string._GAMEDETX586;
        else return "";
        // Reached only when one of the branches above has set text.
        return context.getResources().getString(text);
    }

    public static String AttackTextStatus(Context context, int warWin) {
        // Only warWin 1 counts as a win; 0, 2 or any other value reads as lost.
        return context.getResources().getString(warWin == 1 ? R.string._news_attack_won : R.string._news_attack_lost);
    }

    /** The warhead of missions 5 (conventional), 6 (chemical), 7 (biological) and 9 (nuclear). */
    public static String WarHeadText(Context context, int warheadType) {
        int text;
        if (warheadType == 5) text = R.string._warhead_type1;
        else if (warheadType == 6) text = R.string._chemical;
        else if (warheadType == 7) text = R.string._biological;
        else if (warheadType == 9) text = R.string._warhead_type2;
        else return "";
        return context.getResources().getString(text);
    }

    /** Levels of industry, military industry and banks lost; "" when nothing was lost. */
    public static String industryTypeDestroyedText(Context context, int industryLost, int militaryIndustryLost, int banksLost) {
        // Only the all-zero case is blank; once any count is non-zero, all three are shown, zeros
        // included.
        if (industryLost == 0 && militaryIndustryLost == 0 && banksLost == 0) return "";
        return context.getResources().getString(R.string._news_industry_destroyed, Functions.getFormatedAmount(industryLost),
                Functions.getFormatedAmount(militaryIndustryLost), Functions.getFormatedAmount(banksLost));
    }

    /** Weapons facilities lost; "" when nothing was lost. */
    public static String facilityTypeDestroyedText(Context context, int nuclearLost, int biologicalLost, int chemicalLost) {
        // As above: one non-zero count shows all three, for example 0, 2, 0.
        if (nuclearLost == 0 && biologicalLost == 0 && chemicalLost == 0) return "";
        return context.getResources().getString(R.string._news_facilities_destroyed, Functions.getFormatedAmount(nuclearLost),
                Functions.getFormatedAmount(biologicalLost), Functions.getFormatedAmount(chemicalLost));
    }

    public static String MoneyDestroyedText(Context context, int moneyLost) {
        // A negative amount also gives "", while the two methods above test only for zero.
        if (moneyLost <= 0) return "";
        return context.getResources().getString(R.string._news_money_destroyed, Functions.getFormatedAmount(moneyLost));
    }

    /**
     * How the super powers take the civilians lost, in the same steps by which the war room
     * lowers everyone's relations with the attacker (50,000, 500,000 and 2,500,000).
     */
    public static String SuperPowersNewsText(Context context, int civiliansLost) {
        int text;
        // Each bound is exclusive: 49,999 civilians gives text 0, exactly 50,000 gives text 1, and
        // 2,500,000 or more gives text 3.
        if (civiliansLost < 50000) text = R.string._news_superpowers_0;
        else if (civiliansLost < 500000) text = R.string._news_superpowers_1;
        else if (civiliansLost < 2500000) text = R.string._news_superpowers_2;
        else text = R.string._news_superpowers_3;
        return context.getResources().getString(text);
    }

    //------------------------------------------------------------------ spies

    /** What happened, by outcome code; every failure has the same text. */
    public static String GetSpyText1ByOP(Context context, int op) {
        int text;
        // Codes 1, 3 and 5 share one text; any code not listed, including 0, falls to the failure
        // text at the end.
        if (op == 1 || op == 3 || op == 5) text = R.string._news_spy_1;
        else if (op == 7) text = R.string._news_spy_7;
        else if (op == 9) text = R.string._news_spy_9;
        else if (op == 11) text = R.string._news_spy_11;
        else if (op == 13) text = R.string._news_spy_13;
        else if (op == 15) text = R.string._news_spy_15;
        else if (op == 17) text = R.string._news_spy_17;
        else if (op == 18) text = R.string._news_spy_18;
        else if (op == 19) text = R.string._news_spy_19;
        else if (op == 21) text = R.string._news_spy_21;
        else if (op == 23) text = R.string._news_spy_23;
        else if (op == 26) text = R.string._news_spy_26;
        else if (op == 30) text = R.string._news_spy_30;
        else if (op == 31) text = R.string._news_spy_31;
        else if (op == 32) text = R.string._news_spy_32;
        else if (op == 34) text = R.string._news_spy_34;
        else text = R.string._news_spy_failed;
        return context.getResources().getString(text);
    }

    /**
     * The detail of an outcome: for 17 the two countries set against each other (a the target,
     * b the other country), for 9 the amount b, for the other actions that hit something the
     * amount a; "" otherwise.
     */
    public static String GetSpyText2ByOP(Context context, int op, int a, int b) {
        // Code 17 is checked first because a and b are country numbers there, not amounts.
        if (op == 17) {
            return context.getResources().getString(R.string._news_spy_framed, MultiplayerMap.CountryText(context, a),
                    MultiplayerMap.CountryText(context, b));
        }
        // Example: op 9 with a = 4 and b = 120 shows 120; op 13 with a = 250 shows 250; op 21 maps
        // to 0 and so gives "".
        int amount = op == 9 ? b : (op == 7 || op == 11 || op == 13 || op == 15 || op == 19 || op == 26 || op == 34) ? a : 0;
        // A zero or negative amount gives no detail line at all.
        if (amount <= 0) return "";
        return context.getResources().getString(R.string._news_spy_amount, Functions.getFormatedAmount(amount));
    }

    //------------------------------------------------------------------ diplomacy

    /** The action of diplomacy operation op, read between the sender's and the target's names. */
    public static String RelationsNewsText1(Context context, int op) {
        int text;
        // Codes 11 to 13, 15, 19 to 30 and anything above 33 have no text and give "".
        if (op == 1) text = R.string._news_rel_1;
        else if (op == 2) text = R.string._news_rel_2;
        else if (op == 3) text = R.string._news_rel_3;
        else if (op == 4) text = R.string._news_rel_4;
        else if (op == 5) text = R.string._news_rel_5;
        else if (op == 6) text = R.string._news_rel_6;
        else if (op == 7) text = R.string._news_rel_7;
        else if (op == 8) text = R.string._news_rel_8;
        else if (op == 9) text = R.string._news_rel_9;
        else if (op == 10) text = R.string._news_rel_10;
        else if (op == 14) text = R.string._news_rel_14;
        else if (op == 16) text = R.string._news_rel_16;
        else if (op == 17) text = R.string._news_rel_17;
        else if (op == 18) text = R.string._news_rel_18;
        else if (op == 31) text = R.string._news_rel_31;
        else if (op == 32) text = R.string._news_rel_32;
        else if (op == 33) text = R.string._news_rel_33;
        else return "";
        return context.getResources().getString(text);
    }

    /**
     * The outcome after the target's name. Cease fire (1): ceaseFire 1 accepted, 2 sent to a
     * human player, else refused; threat (3): threaten 1 worked; improve, peace and alliance
     * (4, 5, 6) sent to a human player carry ceaseFire 3, 4, 5; money (10) the amount; help (16)
     * the aid type in threaten (1 money, 2 APCs, 3 tanks, 4 artillery, of amount money; 5 joining
     * the war against country ceaseFire; 0 refused); 31..33 the count in threaten.
     */
    public static String RelationsNewsText2(Context context, int op, int ceaseFire, int threaten, int money) {
        // The branches are tested in order, so op 16 with threaten 1 is caught by the money branch
        // before the later op 16 branches are reached.
        if (op == 1) {
            return context.getResources().getString(ceaseFire == 1 ? R.string._news_rel_ceasefire_yes
                    : ceaseFire == 2 ? R.string._news_rel_waiting : R.string._news_rel_ceasefire_no);
        } else if (op == 3) {
            return context.getResources().getString(threaten == 1 ? R.string._news_rel_threat_yes : R.string._news_rel_threat_no);
        } else if ((op == 4 || op == 5 || op == 6) && ceaseFire >= 3 && ceaseFire <= 5) {
            return context.getResources().getString(R.string._news_rel_waiting);
        } else if (op == 10 || (op == 16 && threaten == 1)) {
            return context.getResources().getString(R.string._news_rel_money, Functions.getFormatedAmount(money));
        } else if (op == 16 && threaten >= 2 && threaten <= 4) {
            // Because the branch admits only threaten 2 to 4, artillery is chosen only for
            // threaten 4.
            int unit = threaten == 2 ? R.string._apcs : threaten == 3 ? R.string._tanks : R.string._artillery;
            return context.getResources().getString(R.string._news_rel_help_units, Functions.getFormatedAmount(money),
                    context.getResources().getString(unit));
        } else if (op == 16 && threaten == 5) {
            // In this case ceaseFire holds a country number, not a cease-fire state.
            return context.getResources().getString(R.string._news_rel_help_war, MultiplayerMap.CountryText(context, ceaseFire));
        } else if (op == 16) {
            return context.getResources().getString(R.string._news_rel_help_no);
        } else if (op == 31 || op == 32 || op == 33) {
            // The count comes from threaten; money is not used for these codes.
            return context.getResources().getString(R.string._news_rel_count, Functions.getFormatedAmount(threaten));
        }
        return "";
    }
}
