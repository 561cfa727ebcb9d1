/*
 * Serves as the lookup table and rule book for the 28-country multiplayer map. It holds
 * per-country resource arrays indexed by id - 1 and exposes static helpers that turn ids into
 * names, flags, leaders and capitals, and turn world settings into labels and timers. The
 * remaining methods take one or two rows of 28 values, whether relations, border flags,
 * sea-invasion flags or border stacks, as separate arguments. Each packs them into an array whose
 * index k means country k + 1, then counts, filters or picks countries by value. Random picks all
 * go through pickRandom, and the strict-bounds count helper backs every range count.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.obbetec.latinamericaempire2027.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The 28 countries of the multiplayer map and the rules that read a country's relation row.
 * A relation row holds one value per country 1..28: 1 war, 2..9 graded relations (8 peace
 * treaty), 10 alliance, 100 the country itself, 100 + k a country held by country k, and
 * 1001..1003 a country that is out of the game. Country ids follow their names, _MULTIPL51 ..
 * _MULTIPL78 (id + 50):
 *
 *  id country              capital          land km2   land borders (ids)
 *   1 Argentina            Buenos Aires     2,780,400  4 5 6 22 27
 *   2 Barbados             Bridgetown             430  island
 *   3 Belize               Belmopan            22,966  14 19
 *   4 Bolivia              Sucre            1,098,581  1 5 6 22 23 (no coast)
 *   5 Brazil               Brasilia         8,515,767  1 4 7 13 15 22 23 25 27 28
 *   6 Chile                Santiago           756,102  1 4 23
 *   7 Colombia             Bogota           1,141,748  5 11 21 23 28
 *   8 Costa Rica           San Jose            51,100  20 21
 *   9 Cuba                 Havana             109,884  island
 *  10 Dominican Republic   Santo Domingo       48,671  16 (island of Hispaniola)
 *  11 Ecuador              Quito              283,561  7 23
 *  12 El Salvador          San Salvador        21,041  14 17
 *  13 French Guiana        Cayenne             83,534  5 25
 *  14 Guatemala            Guatemala City     108,889  3 12 17 19
 *  15 Guyana               Georgetown         214,969  5 25 28
 *  16 Haiti                Port-au-Prince      27,750  10 (island of Hispaniola)
 *  17 Honduras             Tegucigalpa        112,492  12 14 20
 *  18 Jamaica              Kingston            10,991  island
 *  19 Mexico               Mexico City      1,964,375  3 14
 *  20 Nicaragua            Managua            130,373  8 17
 *  21 Panama               Panama City         75,417  7 8
 *  22 Paraguay             Asuncion           406,752  1 4 5 (no coast)
 *  23 Peru                 Lima             1,285,216  4 5 6 7 11
 *  24 Saint Lucia          Castries               617  island
 *  25 Suriname             Paramaribo         163,820  5 13 15
 *  26 Trinidad and Tobago  Port of Spain        5,128  island
 *  27 Uruguay              Montevideo         176,215  1 5
 *  28 Venezuela            Caracas            916,445  5 7 15
 *
 * The land borders on the map come with the world's border data (BorderCountry flags); the
 * column above is the real geography that the Latin America theme uses. Map themes: 1 Islands
 * (every country on its own island, all reached by sea), 2 Latin America (the real map: every
 * country with a coast is reached by sea), 3 One continent (no sea).
 */
public class MultiplayerMap {

    /**
     * Indexed by id - 1, so slot 0 holds country 1. CAPITALS, LAND, FLAGS and LEADERS keep the
     * same order, and every public lookup checks 1..28 before indexing, so an id outside that
     * range never reaches these arrays.
     */
    private static final int[] COUNTRY_NAMES = {R.string._MULTIPL51, R.string._MULTIPL52, R.string._MULTIPL53, R.string._MULTIPL54,
            R.string._MULTIPL55, R.string._MULTIPL56, R.string._MULTIPL57, R.string._MULTIPL58, R.string._MULTIPL59, R.string._MULTIPL60,
            R.string._MULTIPL61, R.string._MULTIPL62, R.string._MULTIPL63, R.string._MULTIPL64, R.string._MULTIPL65, R.string._MULTIPL66,
            R.string._MULTIPL67, R.string._MULTIPL68, R.string._MULTIPL69, R.string._MULTIPL70, R.string._MULTIPL71, R.string._MULTIPL72,
            R.string._MULTIPL73, R.string._MULTIPL74, R.string._MULTIPL75, R.string._MULTIPL76, R.string._MULTIPL77, R.string._MULTIPL78};

    /**
     * Capital name resources in country-id order, read only through CapitalText.
     */
    private static final int[] CAPITALS = {R.string._capital_1, R.string._capital_2, R.string._capital_3, R.string._capital_4,
            R.string._capital_5, R.string._capital_6, R.string._capital_7, R.string._capital_8, R.string._capital_9, R.string._capital_10,
            R.string._capital_11, R.string._capital_12, R.string._capital_13, R.string._capital_14, R.string._capital_15, R.string._capital_16,
            R.string._capital_17, R.string._capital_18, R.string._capital_19, R.string._capital_20, R.string._capital_21, R.string._capital_22,
            R.string._capital_23, R.string._capital_24, R.string._capital_25, R.string._capital_26, R.string._capital_27, R.string._capital_28};

    /**
     * Land in km2 in country-id order, matching the table above. CountryLandMass sums these in an
     * int; all 28 together come to 20,513,234, well inside int range.
     */
    private static final int[] LAND = {2780400, 430, 22966, 1098581, 8515767, 756102, 1141748, 51100, 109884, 48671,
            283561, 21041, 83534, 108889, 214969, 27750, 112492, 10991, 1964375, 130373,
            75417, 406752, 1285216, 617, 163820, 5128, 176215, 916445};

    /**
     * Read only by checkIfIsland. 10 and 16 count as islands here even though they share
     * Hispaniola and border each other.
     */
    private static final int[] ISLANDS = {2, 9, 10, 16, 18, 24, 26};
    /**
     * On theme 2, reachedBySea refuses any sea route that starts or ends at one of these two ids.
     */
    private static final int[] NO_COAST = {4, 22};

    /**
     * Read as a Drawable by CountryImage and as a raw resource id by getMultiCountryFlag and
     * getMultiCountryNameImageNumber, so all three show the same flag for an id.
     */
    private static final int[] FLAGS = {R.drawable.multi_flag_1, R.drawable.multi_flag_2, R.drawable.multi_flag_3, R.drawable.multi_flag_4,
            R.drawable.multi_flag_5, R.drawable.multi_flag_6, R.drawable.multi_flag_7, R.drawable.multi_flag_8, R.drawable.multi_flag_9,
            R.drawable.multi_flag_10, R.drawable.multi_flag_11, R.drawable.multi_flag_12, R.drawable.multi_flag_13, R.drawable.multi_flag_14,
            R.drawable.multi_flag_15, R.drawable.multi_flag_16, R.drawable.multi_flag_17, R.drawable.multi_flag_18, R.drawable.multi_flag_19,
            R.drawable.multi_flag_20, R.drawable.multi_flag_21, R.drawable.multi_flag_22, R.drawable.multi_flag_23, R.drawable.multi_flag_24,
            R.drawable.multi_flag_25, R.drawable.multi_flag_26, R.drawable.multi_flag_27, R.drawable.multi_flag_28};

    // The five powers, ids 51..55: USA, Russia, Europe, China, Japan (Weapons.CountryText 1..5)
    private static final int[] POWER_FLAGS = {R.drawable.multi_flag_51, R.drawable.multi_flag_52, R.drawable.multi_flag_53,
            R.drawable.multi_flag_54, R.drawable.multi_flag_55};

    /**
     * Leader portraits in country-id order, reached only through CountryLeaderImage.
     */
    private static final int[] LEADERS = {R.drawable.multi_leader_1, R.drawable.multi_leader_2, R.drawable.multi_leader_3,
            R.drawable.multi_leader_4, R.drawable.multi_leader_5, R.drawable.multi_leader_6, R.drawable.multi_leader_7,
            R.drawable.multi_leader_8, R.drawable.multi_leader_9, R.drawable.multi_leader_10, R.drawable.multi_leader_11,
            R.drawable.multi_leader_12, R.drawable.multi_leader_13, R.drawable.multi_leader_14, R.drawable.multi_leader_15,
            R.drawable.multi_leader_16, R.drawable.multi_leader_17, R.drawable.multi_leader_18, R.drawable.multi_leader_19,
            R.drawable.multi_leader_20, R.drawable.multi_leader_21, R.drawable.multi_leader_22, R.drawable.multi_leader_23,
            R.drawable.multi_leader_24, R.drawable.multi_leader_25, R.drawable.multi_leader_26, R.drawable.multi_leader_27,
            R.drawable.multi_leader_28};

    /**
     * Theme names and images share the index theme - 1, so a theme's label and its picture always
     * agree.
     */
    private static final int[] THEME_NAMES = {R.string._map_theme_1, R.string._map_theme_2, R.string._map_theme_3};
    private static final int[] THEME_IMAGES = {R.drawable.multi_map_theme_1, R.drawable.multi_map_theme_2, R.drawable.multi_map_theme_3};

    // Turn time codes 1..16, in the order of the create-world picker: the count shown and the
    // length in minutes.
    private static final int[] TURN_COUNT = {5, 10, 15, 20, 30, 1, 3, 6, 12, 24, 48, 3, 4, 5, 6, 7};
    /**
     * Paired with TURN_COUNT by index. For codes 1..5 the count equals the minutes. Code 6 is a
     * count of 1 for 60 minutes. For codes 7..11 the count times 60 gives the minutes (code 9: 12
     * × 60 = 720). For codes 12..16 the count times 1440 gives the minutes (code 14: 5 × 1440 =
     * 7200).
     */
    private static final int[] TURN_MINUTES = {5, 10, 15, 20, 30, 60, 180, 360, 720, 1440, 2880, 4320, 5760, 7200, 8640, 10080};

    //------------------------------------------------------------------ names and images

    /**
     * Name of country 1..28, of the powers 51..55, of the black market (100) and of the rebels
     * (1000); "" for any other id.
     */
    public static String CountryText(Context context, int id) {
        // The ranges are tested in turn. Ids 29..50, 56..99, 101..999 and anything above 1000 fall
        // through to the empty string, as do 0 and negatives.
        if (id >= 1 && id <= 28) {
            return context.getResources().getString(COUNTRY_NAMES[id - 1]);
        } else if (id >= 51 && id <= 55) {
            // A power's id is shifted down by 50, so 53 is asked of Weapons as 3.
            return Weapons.CountryText(context, id - 50);
        } else if (id == 100) {
            return context.getResources().getString(R.string._black_market);
        } else if (id == 1000) {
            return context.getResources().getString(R.string._GAMEDETX3);
        }
        return "";
    }

    public static String CapitalText(Context context, int id) {
        // Only the 28 countries have capitals, so the powers, the black market and the rebels all
        // get "".
        if (id >= 1 && id <= 28) {
            return context.getResources().getString(CAPITALS[id - 1]);
        }
        return "";
    }

    /** Leader of country 1..28; null for any other id. */
    public static Drawable CountryLeaderImage(Context context, int id) {
        // Callers must handle null, since powers, the black market and the rebels have no leader
        // image.
        if (id >= 1 && id <= 28) {
            return ContextCompat.getDrawable(context, LEADERS[id - 1]);
        }
        return null;
    }

    /** Flag of country 1..28 or power 51..55; the black market and the rebels show their icons. */
    public static Drawable CountryImage(Context context, int id) {
        if (id >= 1 && id <= 28) {
            return ContextCompat.getDrawable(context, FLAGS[id - 1]);
        } else if (id >= 51 && id <= 55) {
            // The powers use their own array, indexed by id - 51, so 51 maps to slot 0.
            return ContextCompat.getDrawable(context, POWER_FLAGS[id - 51]);
        } else if (id == 100) {
            return ContextCompat.getDrawable(context, R.drawable.icon_buyweapons);
        } else if (id == 1000) {
            return ContextCompat.getDrawable(context, R.drawable.war_attack_rebels);
        }
        return null;
    }

    /**
     * Flag drawn on the map for country slot country, as the viewer's relation shows it: a slot
     * held by k (100 + k) carries k's flag, a country out of the game a grey flag.
     */
    public static int getMultiCountryFlag(int country, int relation) {
        // A slot marked 101..128 is drawn with its holder's flag. For example, slot 7 with
        // relation 105 shows the flag of country 5. Values above 1000 (1001..1003) short-circuit
        // to the grey flag. Any other relation, such as a graded value, 100 or exactly 1000, keeps
        // the slot's own flag.
        if (relation > 100 && relation <= 128) {
            country = relation - 100;
        } else if (relation > 1000) {
            return R.drawable.multi_flag_lost;
        }
        // Reached with either the slot id or the holder taken from the relation. A value outside
        // 1..28 here also falls back to the grey flag rather than indexing out of range.
        if (country >= 1 && country <= 28) {
            return FLAGS[country - 1];
        }
        return R.drawable.multi_flag_lost;
    }

    /** Flag resource of country 1..28 for a button's icon; 0 (no icon) for any other id. */
    public static int getMultiCountryNameImageNumber(int country) {
        // Returns 0 rather than a grey flag, so a button for a non-country id simply gets no icon.
        if (country >= 1 && country <= 28) {
            return FLAGS[country - 1];
        }
        return 0;
    }

    //------------------------------------------------------------------ world settings

    /** The map of theme 1..3; the same picture previews the theme when a world is created. */
    public static Drawable mapThemeBackground(Context context, int worldTheme) {
        // Delegates, so the in-game background and the creation preview can never drift apart.
        return mapThemeImage(context, worldTheme);
    }

    public static Drawable mapThemeImage(Context context, int theme) {
        // Null for any theme outside 1..3, so callers must handle a missing image.
        if (theme >= 1 && theme <= 3) {
            return ContextCompat.getDrawable(context, THEME_IMAGES[theme - 1]);
        }
        return null;
    }

    public static String mapThemeText(Context context, int theme) {
        // An unknown theme gets the empty string rather than a default name.
        if (theme >= 1 && theme <= 3) {
            return context.getResources().getString(THEME_NAMES[theme - 1]);
        }
        return "";
    }

    /** Theme 3 (one continent) has no sea. */
    public static boolean checkIfNoSea(int worldTheme) {
        // Themes 1, 2 and any unknown value report that sea exists. reachedBySea separately
        // refuses sea routes for themes other than 1 and 2.
        return worldTheme == 3;
    }

    /** A player's rank title for a world score, in the score bands of the game's rank texts. */
    public static String getWorldScoreText(Context context, int worldScore) {
        return MultiplayerPlayer.GameScoreText(context, worldScore, 1, 0);
    }

    /** Label of turn time code 1..16, as the create-world picker shows it; "" for other codes. */
    public static String turnTimeText(Context context, int turnTimeCode) {
        // Codes outside 1..16 return early, so the two arrays below are never indexed out of
        // range.
        if (turnTimeCode < 1 || turnTimeCode > 16) return "";
        int unit;
        // The unit string is chosen by band: codes 1..5, code 6 alone, codes 7..11 and codes
        // 12..16. These bands line up with the multipliers that link TURN_COUNT to TURN_MINUTES.
        // Code 9, for example, yields "12" plus a space plus the 7..11 band's unit text.
        if (turnTimeCode <= 5) unit = R.string._MULTIPL29;
        else if (turnTimeCode == 6) unit = R.string._MULTIPL30;
        else if (turnTimeCode <= 11) unit = R.string._MULTIPL31;
        else unit = R.string._MULTIPL33;
        return TURN_COUNT[turnTimeCode - 1] + " " + context.getResources().getString(unit);
    }

    /**
     * Milliseconds left in the current turn. gamePlayTime is the turn's start (Unix time in
     * seconds, as the server sends it) and worldTurnTime the world's turn time code; 0 once the
     * turn is over or for an unknown code.
     */
    public static long getTurnTimeLeft(int gamePlayTime, int worldTurnTime) {
        // An unknown code returns 0, so the turn shows as already over rather than raising an
        // index error.
        if (worldTurnTime < 1 || worldTurnTime > 16) return 0;
        // The 60L makes the addition long before the multiply by 1000, so a large seconds value
        // cannot overflow int. For example, code 6 (60 minutes) with gamePlayTime 1,000,000 puts
        // the end at 1,003,600 s, or 1,003,600,000 ms, and the current wall-clock millis is
        // subtracted from that.
        long left = (gamePlayTime + TURN_MINUTES[worldTurnTime - 1] * 60L) * 1000L - System.currentTimeMillis();
        // Clamped so an expired turn reads 0 rather than a negative span, which keeps
        // setTurnTimeText's output free of minus signs.
        return left > 0 ? left : 0;
    }

    /** "HH:MM:SS" for a time in milliseconds; hours go past 24 for turns of days. */
    public static String setTurnTimeText(long ms) {
        // Integer division drops the leftover milliseconds, so 1,999 ms shows as one second.
        long seconds = ms / 1000;
        // Hours are not reduced modulo 24. For example, 90,061,000 ms is 90,061 s, which gives
        // 25:01:01. Locale.US keeps plain ASCII digits whatever the device locale.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    public static String allianceText(Context context, int worldAlliances) {
        // Zero alliances picks a separate text. Any other value, including a negative one, is
        // printed as a count followed by the plural label.
        if (worldAlliances == 0) {
            return context.getResources().getString(R.string._MULTIPL34);
        }
        return worldAlliances + " " + context.getResources().getString(R.string._MULTIPL35);
    }

    public static String worldPasswordText(Context context, int worldPassword) {
        // Only the value 1 selects the first text. Zero and every other value select the second.
        if (worldPassword == 1) {
            return context.getResources().getString(R.string._MULTIPL36);
        }
        return context.getResources().getString(R.string._MULTIPL37);
    }

    //------------------------------------------------------------------ ownership

    /** Relation value that marks a country as held by country. */
    public static int ConquerCountry(int country) {
        // For example, country 5 becomes 105. ReverseOwnership and getMultiCountryFlag read that
        // value back as holder 5.
        return 100 + country;
    }

    /** The holder of a country marked 101..128; 0 for any other value. */
    public static Integer ReverseOwnership(int relation) {
        // The range stops at 128 to match the 28 ids, so 100 itself (a country holding itself) and
        // the lost values 1001..1003 give 0 rather than a holder. The result is boxed as Integer
        // and is never null.
        if (relation > 100 && relation <= 128) {
            return relation - 100;
        }
        return 0;
    }

    /** Countries that player holds in its own row: itself (100) and every slot marked 100 + player. */
    public static int CountryOwned(int player, int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        // The 28 arguments are packed so that index k is country k + 1. Every row method in this
        // class uses the same layout, so argument order must follow country ids.
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        int owned = 0;
        for (int k = 0; k < 28; k++) {
            // The 100 test picks up the player's own slot, and the second test picks up slots it
            // holds. For player 3 with its own slot at 100 and slots 7 and 11 at 103, the result
            // is 3. Slots held by other countries (100 + k, k ≠ player) are not counted.
            if (r[k] == 100 || r[k] == 100 + player) owned++;
        }
        return owned;
    }

    /** Land (km2) of the countries that player holds, counted as CountryOwned counts them. */
    public static int CountryLandMass(int player, int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        int land = 0;
        for (int k = 0; k < 28; k++) {
            // Uses the same test as CountryOwned, so the count and the land always describe the
            // same set. For example, player 4 holding slot 22 gets 1,098,581 + 406,752 =
            // 1,505,333.
            if (r[k] == 100 || r[k] == 100 + player) land += LAND[k];
        }
        return land;
    }

    /** 1 while player still holds itself (its own slot is 100), else 0. */
    public static int CheckActivePlayer(int player, int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        // A player id outside 1..28 yields 0 without indexing. A country whose own slot shows a
        // holder (101..128) or a lost value also counts as inactive.
        return (player >= 1 && player <= 28 && r[player - 1] == 100) ? 1 : 0;
    }

    /** The value in slot target of the row; 0 for a target outside 1..28. */
    public static int markRelationsByTargetID(int target, int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        // The range guard keeps a bad target from indexing the array. An in-range target returns
        // the raw slot value, whatever it is.
        return (target >= 1 && target <= 28) ? r[target - 1] : 0;
    }

    /** The first country marked 1003 (lost to rebels), or 0. */
    public static int selectLostCountry(int u1, int u2, int u3, int u4, int u5, int u6, int u7, int u8, int u9, int u10, int u11, int u12, int u13, int u14, int u15, int u16, int u17, int u18, int u19, int u20, int u21, int u22, int u23, int u24, int u25, int u26, int u27, int u28) {
        int[] u = {u1, u2, u3, u4, u5, u6, u7, u8, u9, u10, u11, u12, u13, u14, u15, u16, u17, u18, u19, u20, u21, u22, u23, u24, u25, u26, u27, u28};
        for (int k = 0; k < 28; k++) {
            // Scans in id order and stops at the first hit, so the lowest id wins when several are
            // lost. The values 1001 and 1002 do not match.
            if (u[k] == 1003) return k + 1;
        }
        return 0;
    }

    //------------------------------------------------------------------ counting

    public static int CountriesAtWar(int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        // count uses strict bounds, so (0, 2) matches only the value 1, which is war.
        return count(r, 0, 2);
    }

    public static int CountriesAllies(int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        // Strict bounds (9, 11) match only 10, which is alliance.
        return count(r, 9, 11);
    }

    /** Countries that may be struck: the conventional strike targets, relations 2 and 3. */
    public static int CountriesCanBomb(int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        // The strict lower bound leaves out war (1) itself, so countries already at war are not
        // part of this count.
        return count(r, 1, 4);
    }

    /** Countries that may be spied on: relations 1..6, the spy targets. */
    public static int CountriesCanSpy(int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        // Unlike the strike count, this range includes war (1) as well as graded relations up to
        // 6.
        return count(r, 0, 7);
    }

    /** Countries with a land border (flag 1). */
    public static int CountriesWithBorder(int b1, int b2, int b3, int b4, int b5, int b6, int b7, int b8, int b9, int b10, int b11, int b12, int b13, int b14, int b15, int b16, int b17, int b18, int b19, int b20, int b21, int b22, int b23, int b24, int b25, int b26, int b27, int b28) {
        int[] b = {b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18, b19, b20, b21, b22, b23, b24, b25, b26, b27, b28};
        // Matches only a flag of exactly 1. Any other flag value is ignored by both border counts.
        return count(b, 0, 2);
    }

    /** Countries with no land border (flag 0). */
    public static int CountriesWithNoBorder(int b1, int b2, int b3, int b4, int b5, int b6, int b7, int b8, int b9, int b10, int b11, int b12, int b13, int b14, int b15, int b16, int b17, int b18, int b19, int b20, int b21, int b22, int b23, int b24, int b25, int b26, int b27, int b28) {
        int[] b = {b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18, b19, b20, b21, b22, b23, b24, b25, b26, b27, b28};
        // Matches only a flag of exactly 0. When every flag is 0 or 1, this count and
        // CountriesWithBorder add up to 28.
        return count(b, -1, 1);
    }

    public static int CountriesAtWarWithBorder(int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28, int b1, int b2, int b3, int b4, int b5, int b6, int b7, int b8, int b9, int b10, int b11, int b12, int b13, int b14, int b15, int b16, int b17, int b18, int b19, int b20, int b21, int b22, int b23, int b24, int b25, int b26, int b27, int b28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        int[] b = {b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18, b19, b20, b21, b22, b23, b24, b25, b26, b27, b28};
        int found = 0;
        for (int k = 0; k < 28; k++) {
            // The two rows are compared slot by slot, so both must be in country-id order for the
            // same index to mean the same country.
            if (r[k] == 1 && b[k] == 1) found++;
        }
        return found;
    }

    public static int CountriesAtWarWithSeaInvasion(int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17, int i18, int i19, int i20, int i21, int i22, int i23, int i24, int i25, int i26, int i27, int i28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        int[] i = {i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, i17, i18, i19, i20, i21, i22, i23, i24, i25, i26, i27, i28};
        int found = 0;
        for (int k = 0; k < 28; k++) {
            // Same pairing as the border version: a slot counts only when it is at war and its
            // invasion flag is exactly 1.
            if (r[k] == 1 && i[k] == 1) found++;
        }
        return found;
    }

    /** Sea invasions under way (flags set); 0 when none. */
    public static int CheckSeaInvasionStatus(int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17, int i18, int i19, int i20, int i21, int i22, int i23, int i24, int i25, int i26, int i27, int i28) {
        int[] i = {i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, i17, i18, i19, i20, i21, i22, i23, i24, i25, i26, i27, i28};
        // Counts flags equal to 1 exactly. The result is a count, not 0/1, so callers that only
        // need to know whether any invasion is under way should test it against 0.
        return count(i, 0, 2);
    }

    /**
     * 0 when the target (row Y) has no sea invasion under way. The rows carry no country ids, so
     * any invasion of the target's is taken as one that may be coming back.
     */
    public static int PreventCounterSeaInvasion(int iy1, int iy2, int iy3, int iy4, int iy5, int iy6, int iy7, int iy8, int iy9, int iy10, int iy11, int iy12, int iy13, int iy14, int iy15, int iy16, int iy17, int iy18, int iy19, int iy20, int iy21, int iy22, int iy23, int iy24, int iy25, int iy26, int iy27, int iy28, int ix1, int ix2, int ix3, int ix4, int ix5, int ix6, int ix7, int ix8, int ix9, int ix10, int ix11, int ix12, int ix13, int ix14, int ix15, int ix16, int ix17, int ix18, int ix19, int ix20, int ix21, int ix22, int ix23, int ix24, int ix25, int ix26, int ix27, int ix28) {
        int[] y = {iy1, iy2, iy3, iy4, iy5, iy6, iy7, iy8, iy9, iy10, iy11, iy12, iy13, iy14, iy15, iy16, iy17, iy18, iy19, iy20, iy21, iy22, iy23, iy24, iy25, iy26, iy27, iy28};
        // Counts the target row's flags equal to 1. Any nonzero result means some invasion of the
        // target's is under way.
        return count(y, 0, 2);
    }

    /** Border stacks that come home: forces stationed toward a country no longer at war. */
    public static int ForcesBackFromBorder(int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28, int bt1, int bt2, int bt3, int bt4, int bt5, int bt6, int bt7, int bt8, int bt9, int bt10, int bt11, int bt12, int bt13, int bt14, int bt15, int bt16, int bt17, int bt18, int bt19, int bt20, int bt21, int bt22, int bt23, int bt24, int bt25, int bt26, int bt27, int bt28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        int[] bt = {bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9, bt10, bt11, bt12, bt13, bt14, bt15, bt16, bt17, bt18, bt19, bt20, bt21, bt22, bt23, bt24, bt25, bt26, bt27, bt28};
        int found = 0;
        for (int k = 0; k < 28; k++) {
            // r > 1 takes in every value except war, including graded relations, alliance, 100,
            // held slots and lost values. Any positive stack counts. For example, r = 8 with bt =
            // 2 counts as one stack coming home.
            if (r[k] > 1 && bt[k] > 0) found++;
        }
        return found;
    }

    //------------------------------------------------------------------ geography

    public static boolean checkIfIsland(int country) {
        // A linear scan over the seven island ids. Ids outside 1..28 are simply not found and give
        // false.
        for (int island : ISLANDS) {
            if (island == country) return true;
        }
        return false;
    }

    /** A ground target: target itself when it borders (flag 1), else 0. */
    public static int filterAttacks(int target, int b1, int b2, int b3, int b4, int b5, int b6, int b7, int b8, int b9, int b10, int b11, int b12, int b13, int b14, int b15, int b16, int b17, int b18, int b19, int b20, int b21, int b22, int b23, int b24, int b25, int b26, int b27, int b28) {
        int[] b = {b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18, b19, b20, b21, b22, b23, b24, b25, b26, b27, b28};
        // Returns the target itself rather than true, so callers can pass the result straight on
        // as an id, with 0 meaning no ground attack.
        return (target >= 1 && target <= 28 && b[target - 1] == 1) ? target : 0;
    }

    /**
     * The first enemy (relation 1) with no land border that self can reach by sea on the world's
     * theme; 0 when there is none.
     */
    public static int CountriesAtWarWithNoBorderSeaInvade(int self, int worldTheme, int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28, int b1, int b2, int b3, int b4, int b5, int b6, int b7, int b8, int b9, int b10, int b11, int b12, int b13, int b14, int b15, int b16, int b17, int b18, int b19, int b20, int b21, int b22, int b23, int b24, int b25, int b26, int b27, int b28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        int[] b = {b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18, b19, b20, b21, b22, b23, b24, b25, b26, b27, b28};
        for (int k = 0; k < 28; k++) {
            // The first match in id order wins. b[k] == 0 restricts this to countries with no land
            // border, and reachedBySea then decides whether a sea route exists on this theme.
            if (r[k] == 1 && b[k] == 0 && reachedBySea(self, k + 1, worldTheme)) return k + 1;
        }
        return 0;
    }

    private static boolean reachedBySea(int from, int to, int worldTheme) {
        // Theme 1 lets every pair reach by sea. Theme 3 and any unknown theme allow none. On theme
        // 2 a route fails if either end is landlocked: for example, self 22 against target 9 gives
        // false, while self 28 against target 9 gives true.
        if (worldTheme == 1) return true;
        if (worldTheme != 2) return false;
        for (int inland : NO_COAST) {
            if (inland == from || inland == to) return false;
        }
        return true;
    }

    //------------------------------------------------------------------ relations

    /**
     * How much of amount may be taken from a relation: graded relations (2..10) go down to 2 at
     * most, so no one is put at war; war, ownership and lost values do not change.
     */
    public static int checkIfCanDecreaseRelations(int current, int amount) {
        // War (1), 100, held slots, lost values and non-positive amounts all give 0. For example,
        // current 5 with amount 10 gives min(10, 3) = 3, which leaves the relation at 2. A current
        // value of 2 always gives 0.
        if (current < 2 || current > 10 || amount <= 0) return 0;
        return Math.min(amount, current - 2);
    }

    /**
     * A random country other than self and exclude whose relation lies strictly between low and
     * high; 0 when none does.
     */
    public static int selectRandomTargetCountry(int self, int low, int high, int exclude, int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        List<Integer> found = new ArrayList<>();
        for (int k = 0; k < 28; k++) {
            // The bounds are strict, so low 1 and high 10 pick only graded relations 2..9. An
            // exclude of 0 excludes nothing, since ids start at 1.
            if (k + 1 != self && k + 1 != exclude && r[k] > low && r[k] < high) found.add(k + 1);
        }
        return pickRandom(found);
    }

    /** The first country whose relation lies strictly between low and high; 0 when none does. */
    public static int selectTargetCountryByRelations(int low, int high, int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        for (int k = 0; k < 28; k++) {
            // Unlike the random pick, this does not skip self. With high above 100, self's own
            // slot (100) can match, and it is returned if it comes first in id order.
            if (r[k] > low && r[k] < high) return k + 1;
        }
        return 0;
    }

    /** A random country held by self (100 + self), to set free; 0 when self holds none. */
    public static int selectRandomTargetCountryGiveIndependence(int self, int r1, int r2, int r3, int r4, int r5, int r6, int r7, int r8, int r9, int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22, int r23, int r24, int r25, int r26, int r27, int r28) {
        int[] r = {r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28};
        List<Integer> found = new ArrayList<>();
        for (int k = 0; k < 28; k++) {
            // Matches exactly 100 + self, so self's own slot (100) and countries held by others
            // are never chosen.
            if (r[k] == 100 + self) found.add(k + 1);
        }
        return pickRandom(found);
    }

    /**
     * The first enemy of self (its row X at war, 1) that helper (row Y) can go to war with:
     * helper's relation to it is 2..9, neither war already nor alliance. 0 when there is none.
     */
    public static int selectTargetCountryJoinWar(int self, int helper, int rx1, int rx2, int rx3, int rx4, int rx5, int rx6, int rx7, int rx8, int rx9, int rx10, int rx11, int rx12, int rx13, int rx14, int rx15, int rx16, int rx17, int rx18, int rx19, int rx20, int rx21, int rx22, int rx23, int rx24, int rx25, int rx26, int rx27, int rx28, int ry1, int ry2, int ry3, int ry4, int ry5, int ry6, int ry7, int ry8, int ry9, int ry10, int ry11, int ry12, int ry13, int ry14, int ry15, int ry16, int ry17, int ry18, int ry19, int ry20, int ry21, int ry22, int ry23, int ry24, int ry25, int ry26, int ry27, int ry28) {
        int[] x = {rx1, rx2, rx3, rx4, rx5, rx6, rx7, rx8, rx9, rx10, rx11, rx12, rx13, rx14, rx15, rx16, rx17, rx18, rx19, rx20, rx21, rx22, rx23, rx24, rx25, rx26, rx27, rx28};
        int[] y = {ry1, ry2, ry3, ry4, ry5, ry6, ry7, ry8, ry9, ry10, ry11, ry12, ry13, ry14, ry15, ry16, ry17, ry18, ry19, ry20, ry21, ry22, ry23, ry24, ry25, ry26, ry27, ry28};
        for (int k = 0; k < 28; k++) {
            // Skips self and helper. A slot qualifies only when self is at war with it and
            // helper's relation to it is 2..9, so helper is neither already at war with it nor
            // allied to it.
            if (k + 1 != self && k + 1 != helper && x[k] == 1 && y[k] > 1 && y[k] < 10) return k + 1;
        }
        return 0;
    }

    /**
     * A supplier for a computer country's purchase of weaponType (the purchase codes: 2 APCs,
     * 3 tanks, 4 robots, 5 artillery, 6 anti-air, 7 helicopters, 9 jets, 10 ships, 11 submarines,
     * 12 ballistic and 13 anti-ballistic missiles, 14 aircraft carriers), on the terms of the buy
     * weapons screen: the black market (100) sells the plain land units and ballistic missiles,
     * a power (51..55) sells once relations with it are high enough, and robots and carriers come
     * only from the country's own industry (self). The country needs the unit's technology
     * (TechEnergy plays no part in any purchase). 0 when no one sells.
     */
    public static int selectRandomWeaponSupplier(int self, int weaponType, int relUSA, int relRussia, int relEurope, int relChina,
                                                 int relJapan, int TechEnergy, int TechRobotics, int TechAPCs, int TechTanks,
                                                 int TechRobots, int TechAntiAir, int TechArtillery, int TechJets, int TechHelicopters,
                                                 int TechShips, int TechSubmarines, int TechAircraftCarriers) {
        // Index p here means power 51 + p, in the same order as POWER_FLAGS. The loop below builds
        // power ids from that index.
        int[] relations = {relUSA, relRussia, relEurope, relChina, relJapan};
        // Robots skip all relation checks and need both a nonzero robot technology and robotics of
        // at least 25. Carriers need only their technology. Both return self or 0 and never a
        // seller.
        if (weaponType == 4) {
            return (TechRobots > 0 && TechRobotics >= 25) ? self : 0;
        } else if (weaponType == 14) {
            return TechAircraftCarriers > 0 ? self : 0;
        }
        // The unit's technology (the missiles need none) and the relation a power asks for
        int tech = weaponType == 2 ? TechAPCs : weaponType == 3 ? TechTanks : weaponType == 5 ? TechArtillery
                : weaponType == 6 ? TechAntiAir : weaponType == 7 ? TechHelicopters : weaponType == 9 ? TechJets
                : weaponType == 10 ? TechShips : weaponType == 11 ? TechSubmarines : 1;
        // The relation a power asks for rises with the unit: APCs and tanks 5, artillery 6,
        // anti-air 7, helicopters and jets 8, ships and submarines 9. Every other code, including
        // both missiles, needs 10, which is alliance.
        int minRelation = weaponType == 2 || weaponType == 3 ? 5 : weaponType == 5 ? 6 : weaponType == 6 ? 7
                : weaponType == 7 || weaponType == 9 ? 8 : weaponType == 10 || weaponType == 11 ? 9 : 10;
        // Missiles and unlisted codes got tech 1 above, so this line also rejects codes below 2,
        // code 8 and codes above 13 explicitly. A tech of 0 or less means the unit is not
        // researched and nobody sells it.
        if (tech <= 0 || weaponType < 2 || weaponType == 8 || weaponType > 13) return 0;
        List<Integer> found = new ArrayList<>();
        // Robots already returned above, so the black market is added only for codes 2, 3, 5, 6, 7
        // and 12. Anti-ballistic missiles (13) never come from it.
        if (weaponType <= 7 || weaponType == 12) found.add(100);
        for (int p = 0; p < 5; p++) {
            // Missiles come only from the USA, Russia and China
            boolean sells = weaponType < 12 || p == 0 || p == 1 || p == 3;
            // For example, helicopters (7) with tech 1, relUSA 8, relRussia 3 and the rest at 5
            // give minRelation 8, so the candidates are {100, 51} and one of them is picked at
            // random.
            if (sells && relations[p] >= minRelation) found.add(51 + p);
        }
        return pickRandom(found);
    }

    //------------------------------------------------------------------ helpers

    // Slots whose value lies strictly between low and high
    private static int count(int[] values, int low, int high) {
        // Both bounds are exclusive, so count(values, 0, 2) counts exactly the 1s. Callers choose
        // bounds one step outside the values they want.
        int found = 0;
        for (int v : values) {
            if (v > low && v < high) found++;
        }
        return found;
    }

    private static int pickRandom(List<Integer> found) {
        // An empty list gives 0, which matches no country, power or black-market id. Callers
        // therefore read 0 as "none".
        if (found.isEmpty()) return 0;
        // The generator's result minus one is used as the index, so it must return a value in
        // 1..size. For example, with three candidates the index runs 0..2.
        return found.get(Functions.generateNum(found.size(), 1) - 1);
    }
}
