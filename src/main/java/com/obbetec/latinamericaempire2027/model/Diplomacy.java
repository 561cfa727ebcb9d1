/*
 * Turns a stored relation value into the localized text the screens show. Levels are looked up in
 * a fixed table of string resources, and ownership text is built with MultiplayerMap.CountryText.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;

import com.obbetec.latinamericaempire2027.R;

public class Diplomacy {

    /**
     * Index 0 holds level 1 (war) and index 9 holds level 10, so relation r reads LEVELS[r - 1].
     * The range check below keeps that index within 0..9.
     */
    private static final int[] LEVELS = {R.string._relation_level_1, R.string._relation_level_2, R.string._relation_level_3,
            R.string._relation_level_4, R.string._relation_level_5, R.string._relation_level_6, R.string._relation_level_7,
            R.string._relation_level_8, R.string._relation_level_9, R.string._relation_level_10};

    /**
     * Text of a relation value: 1 (war) to 10 (alliance), 100 the country itself, 101..128 held
     * by country value - 100, 1001..1003 out of the game; _none for anything else.
     */
    public static String DiplomacyLevelText(Context context, int relation) {
        if (relation >= 1 && relation <= 10) {
            return context.getResources().getString(LEVELS[relation - 1]);
        } else if (relation == 100) {
            return context.getResources().getString(R.string._relation_own);
        } else if (relation > 100 && relation <= 128) {
            // For example, relation 105 gives the _GAMEDETX286 text, a space, and the text
            // CountryText returns for 5.
            return context.getResources().getString(R.string._GAMEDETX286) + " " + MultiplayerMap.CountryText(context, relation - 100);
        } else if (relation > 1000 && relation <= 1003) {
            return context.getResources().getString(R.string._relation_lost);
        }
        return context.getResources().getString(R.string._none);
    }
}
