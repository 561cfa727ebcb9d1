package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerBorders;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MCrypt;

/**
 * Multiplayer war screen. The fields below hold one border country's forces each, grouped per
 * country number and serialized in the order updateBordersData lists them.
 */
public class MultiPlayerGameWar extends Activity {

    /**
     * Troops, tanks, artillery, APC and robot counts for each border country slot. They are boxed
     * Integer, so an unset field is null, not zero. String.valueOf on a null Integer gives the
     * text "null", not "0", and that text ends up in the stored record.
     */
    private Integer
            BTroopsCountry1,
            BTanksCountry1,
            BArtilleryCountry1,
            BAPCCountry1,
            BRobotsCountry1,
            BTroopsCountry2,
            BTanksCountry2,
            BArtilleryCountry2,
            BAPCCountry2,
            BRobotsCountry2,
            BTroopsCountry3,
            BTanksCountry3,
            BArtilleryCountry3,
            BAPCCountry3,
            BRobotsCountry3,
            BTroopsCountry4,
            BTanksCountry4,
            BArtilleryCountry4,
            BAPCCountry4,
            BRobotsCountry4,
            BTroopsCountry5,
            BTanksCountry5,
            BArtilleryCountry5,
            BAPCCountry5,
            BRobotsCountry5,
            BTroopsCountry6,
            BTanksCountry6,
            BArtilleryCountry6,
            BAPCCountry6,
            BRobotsCountry6,
            BTroopsCountry7,
            BTanksCountry7,
            BArtilleryCountry7,
            BAPCCountry7,
            BRobotsCountry7,
            BTroopsCountry8,
            BTanksCountry8,
            BArtilleryCountry8,
            BAPCCountry8,
            BRobotsCountry8,
            BTroopsCountry9,
            BTanksCountry9,
            BArtilleryCountry9,
            BAPCCountry9,
            BRobotsCountry9,
            BTroopsCountry10,
            BTanksCountry10,
            BArtilleryCountry10,
            BAPCCountry10,
            BRobotsCountry10,
            BTroopsCountry11,
            BTanksCountry11,
            BArtilleryCountry11,
            BAPCCountry11,
            BRobotsCountry11,
            BTroopsCountry12,
            BTanksCountry12,
            BArtilleryCountry12,
            BAPCCountry12,
            BRobotsCountry12,
            BTroopsCountry13,
            BTanksCountry13,
            BArtilleryCountry13,
            BAPCCountry13,
            BRobotsCountry13,
            BTroopsCountry14,
            BTanksCountry14,
            BArtilleryCountry14,
            BAPCCountry14,
            BRobotsCountry14,
            BTroopsCountry15,
            BTanksCountry15,
            BArtilleryCountry15,
            BAPCCountry15,
            BRobotsCountry15,
            BTroopsCountry16,
            BTanksCountry16,
            BArtilleryCountry16,
            BAPCCountry16,
            BRobotsCountry16,
            BTroopsCountry17,
            BTanksCountry17,
            BArtilleryCountry17,
            BAPCCountry17,
            BRobotsCountry17,
            BTroopsCountry18,
            BTanksCountry18,
            BArtilleryCountry18,
            BAPCCountry18,
            BRobotsCountry18,
            BTroopsCountry19,
            BTanksCountry19,
            BArtilleryCountry19,
            BAPCCountry19,
            BRobotsCountry19,
            BTroopsCountry20,
            BTanksCountry20,
            BArtilleryCountry20,
            BAPCCountry20,
            BRobotsCountry20,
            BTroopsCountry21,
            BTanksCountry21,
            BArtilleryCountry21,
            BAPCCountry21,
            BRobotsCountry21,
            BTroopsCountry22,
            BTanksCountry22,
            BArtilleryCountry22,
            BAPCCountry22,
            BRobotsCountry22,
            BTanksCountry23,
            BArtilleryCountry23,
            BAPCCountry23,
            BRobotsCountry23,
            BTanksCountry24,
            BArtilleryCountry24,
            BAPCCountry24,
            BRobotsCountry24,
            BTanksCountry25,
            BArtilleryCountry25,
            BAPCCountry25,
            BRobotsCountry25,
            BTanksCountry26,
            BArtilleryCountry26,
            BAPCCountry26,
            BRobotsCountry26,
            BTanksCountry27,
            BArtilleryCountry27,
            BAPCCountry27,
            BRobotsCountry27,
            BTanksCountry28,
            BArtilleryCountry28,
            BAPCCountry28;

    /**
     * Rebuilds the whole border record for the current world from the fields, encrypts it and
     * writes it under updateTag. Each call replaces the record with one full snapshot of all 28
     * slots, so every field must hold its current value first.
     */
    private void updateBordersData(int updateTag) {

        // Fixed layout with six entries per country: border, troops, tanks, artillery, APC,
        // robots. Country n's border sits at index 6*(n-1) and its troops at 6*(n-1)+1. For
        // example, country 5 has its border at 24 and troops at 25, which matches the //25 marker.
        // Country 28 ends with robots at index 167, and the final 0 sits at index 168, for 169
        // entries in all. Whatever reads this record depends on these positions. Inserting,
        // removing or reordering an entry shifts every later index, so the markers and the reading
        // side must change with it.
        String BValues = Functions.convertArrayToString(new String[]{
                String.valueOf(BorderCountry1),
                String.valueOf(BTroopsCountry1), //1
                String.valueOf(BTanksCountry1),
                String.valueOf(BArtilleryCountry1),
                String.valueOf(BAPCCountry1),
                String.valueOf(BRobotsCountry1),

                String.valueOf(BorderCountry2),
                String.valueOf(BTroopsCountry2), //7
                String.valueOf(BTanksCountry2),
                String.valueOf(BArtilleryCountry2),
                String.valueOf(BAPCCountry2),
                String.valueOf(BRobotsCountry2),

                String.valueOf(BorderCountry3),
                String.valueOf(BTroopsCountry3), //13
                String.valueOf(BTanksCountry3),
                String.valueOf(BArtilleryCountry3),
                String.valueOf(BAPCCountry3),
                String.valueOf(BRobotsCountry3),

                String.valueOf(BorderCountry4),
                String.valueOf(BTroopsCountry4), //19
                String.valueOf(BTanksCountry4),
                String.valueOf(BArtilleryCountry4),
                String.valueOf(BAPCCountry4),
                String.valueOf(BRobotsCountry4),

                String.valueOf(BorderCountry5),
                String.valueOf(BTroopsCountry5), //25
                String.valueOf(BTanksCountry5),
                String.valueOf(BArtilleryCountry5),
                String.valueOf(BAPCCountry5),
                String.valueOf(BRobotsCountry5),

                String.valueOf(BorderCountry6),
                String.valueOf(BTroopsCountry6), //31
                String.valueOf(BTanksCountry6),
                String.valueOf(BArtilleryCountry6),
                String.valueOf(BAPCCountry6),
                String.valueOf(BRobotsCountry6),

                String.valueOf(BorderCountry7),
                String.valueOf(BTroopsCountry7), //37
                String.valueOf(BTanksCountry7),
                String.valueOf(BArtilleryCountry7),
                String.valueOf(BAPCCountry7),
                String.valueOf(BRobotsCountry7),

                String.valueOf(BorderCountry8),
                String.valueOf(BTroopsCountry8), //43
                String.valueOf(BTanksCountry8),
                String.valueOf(BArtilleryCountry8),
                String.valueOf(BAPCCountry8),
                String.valueOf(BRobotsCountry8),

                String.valueOf(BorderCountry9),
                String.valueOf(BTroopsCountry9), //49
                String.valueOf(BTanksCountry9),
                String.valueOf(BArtilleryCountry9),
                String.valueOf(BAPCCountry9),
                String.valueOf(BRobotsCountry9),

                String.valueOf(BorderCountry10),
                String.valueOf(BTroopsCountry10), //55
                String.valueOf(BTanksCountry10),
                String.valueOf(BArtilleryCountry10),
                String.valueOf(BAPCCountry10),
                String.valueOf(BRobotsCountry10),

                String.valueOf(BorderCountry11),
                String.valueOf(BTroopsCountry11), //61
                String.valueOf(BTanksCountry11),
                String.valueOf(BArtilleryCountry11),
                String.valueOf(BAPCCountry11),
                String.valueOf(BRobotsCountry11),

                String.valueOf(BorderCountry12),
                String.valueOf(BTroopsCountry12), //67
                String.valueOf(BTanksCountry12),
                String.valueOf(BArtilleryCountry12),
                String.valueOf(BAPCCountry12),
                String.valueOf(BRobotsCountry12),

                String.valueOf(BorderCountry13),
                String.valueOf(BTroopsCountry13), //73
                String.valueOf(BTanksCountry13),
                String.valueOf(BArtilleryCountry13),
                String.valueOf(BAPCCountry13),
                String.valueOf(BRobotsCountry13),

                String.valueOf(BorderCountry14),
                String.valueOf(BTroopsCountry14), //79
                String.valueOf(BTanksCountry14),
                String.valueOf(BArtilleryCountry14),
                String.valueOf(BAPCCountry14),
                String.valueOf(BRobotsCountry14),

                String.valueOf(BorderCountry15),
                String.valueOf(BTroopsCountry15), //85
                String.valueOf(BTanksCountry15),
                String.valueOf(BArtilleryCountry15),
                String.valueOf(BAPCCountry15),
                String.valueOf(BRobotsCountry15),

                String.valueOf(BorderCountry16),
                String.valueOf(BTroopsCountry16), //91
                String.valueOf(BTanksCountry16),
                String.valueOf(BArtilleryCountry16),
                String.valueOf(BAPCCountry16),
                String.valueOf(BRobotsCountry16),

                String.valueOf(BorderCountry17),
                String.valueOf(BTroopsCountry17), //97
                String.valueOf(BTanksCountry17),
                String.valueOf(BArtilleryCountry17),
                String.valueOf(BAPCCountry17),
                String.valueOf(BRobotsCountry17),

                String.valueOf(BorderCountry18),
                String.valueOf(BTroopsCountry18), //103
                String.valueOf(BTanksCountry18),
                String.valueOf(BArtilleryCountry18),
                String.valueOf(BAPCCountry18),
                String.valueOf(BRobotsCountry18),

                String.valueOf(BorderCountry19),
                String.valueOf(BTroopsCountry19), //109
                String.valueOf(BTanksCountry19),
                String.valueOf(BArtilleryCountry19),
                String.valueOf(BAPCCountry19),
                String.valueOf(BRobotsCountry19),

                String.valueOf(BorderCountry20),
                String.valueOf(BTroopsCountry20), //115
                String.valueOf(BTanksCountry20),
                String.valueOf(BArtilleryCountry20),
                String.valueOf(BAPCCountry20),
                String.valueOf(BRobotsCountry20),

                String.valueOf(BorderCountry21),
                String.valueOf(BTroopsCountry21), //121
                String.valueOf(BTanksCountry21),
                String.valueOf(BArtilleryCountry21),
                String.valueOf(BAPCCountry21),
                String.valueOf(BRobotsCountry21),

                String.valueOf(BorderCountry22),
                String.valueOf(BTroopsCountry22), //127
                String.valueOf(BTanksCountry22),
                String.valueOf(BArtilleryCountry22),
                String.valueOf(BAPCCountry22),
                String.valueOf(BRobotsCountry22),

                String.valueOf(BorderCountry23),
                String.valueOf(BTroopsCountry23), //133
                String.valueOf(BTanksCountry23),
                String.valueOf(BArtilleryCountry23),
                String.valueOf(BAPCCountry23),
                String.valueOf(BRobotsCountry23),

                String.valueOf(BorderCountry24),
                String.valueOf(BTroopsCountry24), //139
                String.valueOf(BTanksCountry24),
                String.valueOf(BArtilleryCountry24),
                String.valueOf(BAPCCountry24),
                String.valueOf(BRobotsCountry24),

                String.valueOf(BorderCountry25),
                String.valueOf(BTroopsCountry25), //145
                String.valueOf(BTanksCountry25),
                String.valueOf(BArtilleryCountry25),
                String.valueOf(BAPCCountry25),
                String.valueOf(BRobotsCountry25),

                String.valueOf(BorderCountry26),
                String.valueOf(BTroopsCountry26), //151
                String.valueOf(BTanksCountry26),
                String.valueOf(BArtilleryCountry26),
                String.valueOf(BAPCCountry26),
                String.valueOf(BRobotsCountry26),

                String.valueOf(BorderCountry27),
                String.valueOf(BTroopsCountry27), //157
                String.valueOf(BTanksCountry27),
                String.valueOf(BArtilleryCountry27),
                String.valueOf(BAPCCountry27),
                String.valueOf(BRobotsCountry27),

                String.valueOf(BorderCountry28),
                String.valueOf(BTroopsCountry28), //163
                String.valueOf(BTanksCountry28),
                String.valueOf(BArtilleryCountry28),
                String.valueOf(BAPCCountry28),
                String.valueOf(BRobotsCountry28),

                String.valueOf(0)
        });

        // Encrypt border data
        MCrypt mc = new MCrypt();

        // Encryption and the database write share one try block. If either one throws, the record
        // is left as it was before this call.
        try {
            // The cipher output is bytes, so it is turned into hex text before storing. The stored
            // string is twice as many characters as the encrypted byte length.
            String b = MCrypt.bytesToHex(mc.encrypt(BValues));

            // The row is keyed by worldIDGet together with updateTag. Passing a different tag
            // writes a separate record for the same world.
            db.updateMultiplayerBordersData(new TblMultiplayerBorders(worldIDGet, updateTag, b));

        } catch (Exception e) {
            // Exceptions are only printed here, so the caller is never told that the save did not
            // happen.
            e.printStackTrace();
        }

    }
}
