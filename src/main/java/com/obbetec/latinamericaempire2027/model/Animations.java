/*
 * Maps game events to the file address of an HTML page packaged under the app's assets: diplomacy
 * outcomes, war missions, spy outcomes and the end of the game. Each private builder picks a page
 * name from its codes and puts FOLDER in front of it. The public _Small, _Medium and _Large forms
 * all call that builder, so they return the same address. A diplomacy page is named after the
 * value Sound.GetDiplomacySound returns for the same arguments, which ties each page to its sound.
 * No state is kept, so the methods can be called in any order.
 */
package com.obbetec.latinamericaempire2027.model;

/**
 * Addresses of the animations that the result screens load in a WebView. Each animation is one
 * page in assets/anim/ that fills whatever size its WebView has, so the Small, Medium and Large
 * forms that the screens pick by screen size load the same page.
 */
public class Animations {

    private static final String FOLDER = "file:///android_asset/anim/";

    //------------------------------------------------------------------ diplomacy

    /** One animation per diplomacy sound, so what is seen matches what is heard. */
    private static String GetDiplomacyOP(int op, int outcome, int num) {
        return FOLDER + "diplomacy" + Sound.GetDiplomacySound(op, outcome, num) + ".html";
    }

    public static String GetDiplomacyOP_Small(int op, int outcome, int num) {
        return GetDiplomacyOP(op, outcome, num);
    }

    public static String GetDiplomacyOP_Medium(int op, int outcome, int num) {
        return GetDiplomacyOP(op, outcome, num);
    }

    public static String GetDiplomacyOP_Large(int op, int outcome, int num) {
        return GetDiplomacyOP(op, outcome, num);
    }

    //------------------------------------------------------------------ war

    /** The mission's animation when it succeeded (warWin 1), a failed attack otherwise. */
    private static String GetWarGifByOP(int mission, int warWin) {
        String name;
        // The failure test comes first, so a failed mission of any kind shows "failed". Mission
        // 130 is left out of that test and always reaches "hurricane". Any warWin other than 0
        // counts as success: mission 6 gives war_failed.html with warWin 0 and war_chemical.html
        // with warWin 1.
        if (warWin == 0 && mission != 130) name = "failed";
        else if (mission >= 103 && mission <= 106) name = "bombing";
        else if (mission == 5) name = "missiles";
        else if (mission == 6) name = "chemical";
        else if (mission == 7) name = "biological";
        else if (mission == 9) name = "nuclear";
        else if (mission == 108) name = "artillery";
        else if (mission == 109) name = "helicopters";
        else if (mission == 110) name = "ships";
        else if (mission == 112) name = "jets";
        else if (mission == 120) name = "rebels";
        else if (mission == 121) name = "submarines";
        else if (mission == 122) name = "storm";
        else if (mission == 123) name = "commando";
        else if (mission == 130) name = "hurricane";
        else name = "troops"; // 111 and any other ground attack
        return FOLDER + "war_" + name + ".html";
    }

    public static String GetWarGifByOP_Small(int mission, int warWin) {
        return GetWarGifByOP(mission, warWin);
    }

    public static String GetWarGifByOP_Medium(int mission, int warWin) {
        return GetWarGifByOP(mission, warWin);
    }

    public static String GetWarGifByOP_Large(int mission, int warWin) {
        return GetWarGifByOP(mission, warWin);
    }

    //------------------------------------------------------------------ spies

    /** By outcome code: the successful ones have their own animation, every failure one. */
    private static String GetSpyGifByOP(int op) {
        String name;
        // Codes 1, 3 and 5 share one report page, and every code not listed gets spy_failed.html.
        // For example, op 13 gives spy_money.html and op 14 gives spy_failed.html.
        if (op == 1 || op == 3 || op == 5) name = "report";
        else if (op == 7) name = "airbase";
        else if (op == 9) name = "technology";
        else if (op == 11) name = "economy";
        else if (op == 13) name = "money";
        else if (op == 15) name = "dissension";
        else if (op == 17) name = "frame";
        else if (op == 19) name = "missiles";
        else if (op == 21) name = "leader";
        else if (op == 23) name = "satellite";
        else if (op == 26) name = "rebels";
        else if (op == 30) name = "uav";
        else if (op == 32) name = "elections";
        else if (op == 34) name = "infiltrate";
        else name = "failed";
        return FOLDER + "spy_" + name + ".html";
    }

    public static String GetSpyGifByOP_Small(int op) {
        return GetSpyGifByOP(op);
    }

    public static String GetSpyGifByOP_Medium(int op) {
        return GetSpyGifByOP(op);
    }

    public static String GetSpyGifByOP_Large(int op) {
        return GetSpyGifByOP(op);
    }

    //------------------------------------------------------------------ end of the game

    /** gameEndStatus 2 is a win, anything else a loss. */
    private static String GetEndGameAnim(int gameEndStatus) {
        // 2 gives end_won.html; 0, 1, 3 or any other value gives end_lost.html.
        return FOLDER + (gameEndStatus == 2 ? "end_won" : "end_lost") + ".html";
    }

    public static String GetEndGameAnim_Small(int gameEndStatus) {
        return GetEndGameAnim(gameEndStatus);
    }

    public static String GetEndGameAnim_Medium(int gameEndStatus) {
        return GetEndGameAnim(gameEndStatus);
    }

    public static String GetEndGameAnim_Large(int gameEndStatus) {
        return GetEndGameAnim(gameEndStatus);
    }
}
