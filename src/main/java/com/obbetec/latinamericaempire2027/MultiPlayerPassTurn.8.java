package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.widget.ProgressBar;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

/**
 * Multiplayer turn-pass screen. Per-country data for the side being processed is held in numbered
 * fields (1 to 28), one per possible counterpart country, and is refilled for each country in
 * turn.
 */
public class MultiPlayerPassTurn extends Activity
//==========================================================================================
{

    private ProgressBar progressBar;

    /**
     * Civilian count of the country currently being processed. A value of 0 or less makes that
     * country skip its war step.
     */
    private long CiviliansX;

    /**
     * Relation code of the current country towards counterpart N. Throughout the war step a code
     * of 1 is the one treated as "at war" with that counterpart.
     */
    private Integer RelationsIDX1;
    private Integer RelationsIDX2;
    private Integer RelationsIDX3;
    private Integer RelationsIDX4;
    private Integer RelationsIDX5;
    private Integer RelationsIDX6;
    private Integer RelationsIDX7;
    private Integer RelationsIDX8;
    private Integer RelationsIDX9;
    private Integer RelationsIDX10;
    private Integer RelationsIDX11;
    private Integer RelationsIDX12;
    private Integer RelationsIDX13;
    private Integer RelationsIDX14;
    private Integer RelationsIDX15;
    private Integer RelationsIDX16;
    private Integer RelationsIDX17;
    private Integer RelationsIDX18;
    private Integer RelationsIDX19;
    private Integer RelationsIDX20;
    private Integer RelationsIDX21;
    private Integer RelationsIDX22;
    private Integer RelationsIDX23;
    private Integer RelationsIDX24;
    private Integer RelationsIDX25;
    private Integer RelationsIDX26;
    private Integer RelationsIDX27;
    private Integer RelationsIDX28;


    /**
     * Troop figure checked for each counterpart N. A target is only sent forces when this is above
     * 0.
     */
    private Integer BTroopsCountry1;
    private Integer BTroopsCountry2;
    private Integer BTroopsCountry3;
    private Integer BTroopsCountry4;
    private Integer BTroopsCountry5;
    private Integer BTroopsCountry6;
    private Integer BTroopsCountry7;
    private Integer BTroopsCountry8;
    private Integer BTroopsCountry9;
    private Integer BTroopsCountry10;
    private Integer BTroopsCountry11;
    private Integer BTroopsCountry12;
    private Integer BTroopsCountry13;
    private Integer BTroopsCountry14;
    private Integer BTroopsCountry15;
    private Integer BTroopsCountry16;
    private Integer BTroopsCountry17;
    private Integer BTroopsCountry18;
    private Integer BTroopsCountry19;
    private Integer BTroopsCountry20;
    private Integer BTroopsCountry21;
    private Integer BTroopsCountry22;
    private Integer BTroopsCountry23;
    private Integer BTroopsCountry24;
    private Integer BTroopsCountry25;
    private Integer BTroopsCountry26;
    private Integer BTroopsCountry27;
    private Integer BTroopsCountry28;

    /**
     * Border flag towards counterpart N. A value of 1 makes that counterpart reachable by land.
     */
    private Integer BorderCountry1;
    private Integer BorderCountry2;
    private Integer BorderCountry3;
    private Integer BorderCountry4;
    private Integer BorderCountry5;
    private Integer BorderCountry6;
    private Integer BorderCountry7;
    private Integer BorderCountry8;
    private Integer BorderCountry9;
    private Integer BorderCountry10;
    private Integer BorderCountry11;
    private Integer BorderCountry12;
    private Integer BorderCountry13;
    private Integer BorderCountry14;
    private Integer BorderCountry15;
    private Integer BorderCountry16;
    private Integer BorderCountry17;
    private Integer BorderCountry18;
    private Integer BorderCountry19;
    private Integer BorderCountry20;
    private Integer BorderCountry21;
    private Integer BorderCountry22;
    private Integer BorderCountry23;
    private Integer BorderCountry24;
    private Integer BorderCountry25;
    private Integer BorderCountry26;
    private Integer BorderCountry27;
    private Integer BorderCountry28;

    /**
     * Sea-invasion flag towards counterpart N. A value of 1 makes that counterpart reachable by
     * sea. It is also passed on to TotalWarSent so the move can tell sea from land.
     */
    private Integer InvadeCountryIDX1;
    private Integer InvadeCountryIDX2;
    private Integer InvadeCountryIDX3;
    private Integer InvadeCountryIDX4;
    private Integer InvadeCountryIDX5;
    private Integer InvadeCountryIDX6;
    private Integer InvadeCountryIDX7;
    private Integer InvadeCountryIDX8;
    private Integer InvadeCountryIDX9;
    private Integer InvadeCountryIDX10;
    private Integer InvadeCountryIDX11;
    private Integer InvadeCountryIDX12;
    private Integer InvadeCountryIDX13;
    private Integer InvadeCountryIDX14;
    private Integer InvadeCountryIDX15;
    private Integer InvadeCountryIDX16;
    private Integer InvadeCountryIDX17;
    private Integer InvadeCountryIDX18;
    private Integer InvadeCountryIDX19;
    private Integer InvadeCountryIDX20;
    private Integer InvadeCountryIDX21;
    private Integer InvadeCountryIDX22;
    private Integer InvadeCountryIDX23;
    private Integer InvadeCountryIDX24;
    private Integer InvadeCountryIDX25;
    private Integer InvadeCountryIDX26;
    private Integer InvadeCountryIDX27;
    private Integer InvadeCountryIDX28;

    private Integer worldIDGet;

    /**
     * Last target handed to TotalWarSent. It is reset to 0 for each attacking country and ends up
     * holding the highest matching index.
     */
    private Integer TargetID;

    /**
     * Running progress count. It grows by one per country on every pass, so a full call advances
     * it by 28.
     */
    private Integer turnPassStep;


    /**
     * Runs the war step for every country 1 to 28. For each country at war, forces are sent to
     * every warring counterpart it can reach by border or by sea. The getters fill the shared
     * fields as a side effect, so each country's reads must finish before its checks. Nothing here
     * may run between the reads and the checks, or it could overwrite those fields.
     */
    private void PassTurnWarsStart2() { //ALL BORDER CHECKS IN ONE FUNCTION

        // Country ids are 1-based and the loop bound matches the 28 numbered field sets. Adding a
        // country means adding a field in every group as well as raising this bound.
        for (int p = 1; p <= 28; p++) {

            // These three loads must come before the activity and war checks below, because those
            // checks read only the fields they fill. Skipping one would make the checks use the
            // previous country's values.
            getPlayingCountryDataX(worldIDGet, p);

            getPlayerRelationDataX(worldIDGet, p);

            getSeaInvadeDataX(worldIDGet, p);


            // All of these conditions must hold: the country still has civilians, it is an active
            // player, and it is at war with at least one counterpart. The && operators
            // short-circuit, so CheckActivePlayer is not called when CiviliansX is 0 or less.
            // Every Integer argument is unboxed here, so a null relation field throws a
            // NullPointerException.
            if (CiviliansX > 0 && MultiplayerMap.CheckActivePlayer(p, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28) == 1 && MultiplayerMap.CountriesAtWar(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28) > 0) {

                // Border data is loaded only for countries that passed the war check, since only
                // they use it.
                getBordersData(worldIDGet, p);

                Integer AtWarWithBorderX = MultiplayerMap.CountriesAtWarWithBorder(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28, BorderCountry1, BorderCountry2, BorderCountry3, BorderCountry4, BorderCountry5, BorderCountry6, BorderCountry7, BorderCountry8, BorderCountry9, BorderCountry10, BorderCountry11, BorderCountry12, BorderCountry13, BorderCountry14, BorderCountry15, BorderCountry16, BorderCountry17, BorderCountry18, BorderCountry19, BorderCountry20, BorderCountry21, BorderCountry22, BorderCountry23, BorderCountry24, BorderCountry25, BorderCountry26, BorderCountry27, BorderCountry28);
                Integer AtWarWithInvadeX = MultiplayerMap.CountriesAtWarWithSeaInvasion(RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28, InvadeCountryIDX1, InvadeCountryIDX2, InvadeCountryIDX3, InvadeCountryIDX4, InvadeCountryIDX5, InvadeCountryIDX6, InvadeCountryIDX7, InvadeCountryIDX8, InvadeCountryIDX9, InvadeCountryIDX10, InvadeCountryIDX11, InvadeCountryIDX12, InvadeCountryIDX13, InvadeCountryIDX14, InvadeCountryIDX15, InvadeCountryIDX16, InvadeCountryIDX17, InvadeCountryIDX18, InvadeCountryIDX19, InvadeCountryIDX20, InvadeCountryIDX21, InvadeCountryIDX22, InvadeCountryIDX23, InvadeCountryIDX24, InvadeCountryIDX25, InvadeCountryIDX26, InvadeCountryIDX27, InvadeCountryIDX28);

                // Java binds && tighter than ||, so this reads as: border > 0, or (invade > 0 and
                // border == 0 and invade == 1). In effect the branch runs when any warring
                // counterpart shares a border. It also runs when there is no such border and the
                // sea-invasion count is exactly 1. For example, border 0 with invade 2 skips the
                // branch entirely.
                if (AtWarWithBorderX > 0 || AtWarWithInvadeX > 0 && AtWarWithBorderX == 0 && AtWarWithInvadeX == 1) {  //at war and borders send all forces

                    // Each counterpart that matches below gets its own TotalWarSent call, so one
                    // country can attack several targets in the same turn. The calls run in
                    // ascending id order.
                    TargetID = 0;
                    // A target needs three things: relation 1, reachability by land or sea, and a
                    // troop figure above 0. The same pattern repeats for ids 2 to 28, and a change
                    // to one block has to be copied to all of them.
                    if (RelationsIDX1 == 1 && (BorderCountry1 == 1 || InvadeCountryIDX1 == 1) && BTroopsCountry1 > 0) {
                        TargetID = 1;
                        TotalWarSent(p, TargetID, InvadeCountryIDX1);    //move forces
                    }
                    if (RelationsIDX2 == 1 && (BorderCountry2 == 1 || InvadeCountryIDX2 == 1) && BTroopsCountry2 > 0) {
                        TargetID = 2;
                        TotalWarSent(p, TargetID, InvadeCountryIDX2);    //move forces
                    }
                    if (RelationsIDX3 == 1 && (BorderCountry3 == 1 || InvadeCountryIDX3 == 1) && BTroopsCountry3 > 0) {
                        TargetID = 3;
                        TotalWarSent(p, TargetID, InvadeCountryIDX3);    //move forces
                    }
                    if (RelationsIDX4 == 1 && (BorderCountry4 == 1 || InvadeCountryIDX4 == 1) && BTroopsCountry4 > 0) {
                        TargetID = 4;
                        TotalWarSent(p, TargetID, InvadeCountryIDX4);    //move forces
                    }
                    if (RelationsIDX5 == 1 && (BorderCountry5 == 1 || InvadeCountryIDX5 == 1) && BTroopsCountry5 > 0) {
                        TargetID = 5;
                        TotalWarSent(p, TargetID, InvadeCountryIDX5);    //move forces
                    }
                    if (RelationsIDX6 == 1 && (BorderCountry6 == 1 || InvadeCountryIDX6 == 1) && BTroopsCountry6 > 0) {
                        TargetID = 6;
                        TotalWarSent(p, TargetID, InvadeCountryIDX6);    //move forces
                    }
                    if (RelationsIDX7 == 1 && (BorderCountry7 == 1 || InvadeCountryIDX7 == 1) && BTroopsCountry7 > 0) {
                        TargetID = 7;
                        TotalWarSent(p, TargetID, InvadeCountryIDX7);    //move forces
                    }
                    if (RelationsIDX8 == 1 && (BorderCountry8 == 1 || InvadeCountryIDX8 == 1) && BTroopsCountry8 > 0) {
                        TargetID = 8;
                        TotalWarSent(p, TargetID, InvadeCountryIDX8);    //move forces
                    }
                    if (RelationsIDX9 == 1 && (BorderCountry9 == 1 || InvadeCountryIDX9 == 1) && BTroopsCountry9 > 0) {
                        TargetID = 9;
                        TotalWarSent(p, TargetID, InvadeCountryIDX9);    //move forces
                    }
                    if (RelationsIDX10 == 1 && (BorderCountry10 == 1 || InvadeCountryIDX10 == 1) && BTroopsCountry10 > 0) {
                        TargetID = 10;
                        TotalWarSent(p, TargetID, InvadeCountryIDX10);    //move forces
                    }
                    if (RelationsIDX11 == 1 && (BorderCountry11 == 1 || InvadeCountryIDX11 == 1) && BTroopsCountry11 > 0) {
                        TargetID = 11;
                        TotalWarSent(p, TargetID, InvadeCountryIDX11);    //move forces
                    }
                    if (RelationsIDX12 == 1 && (BorderCountry12 == 1 || InvadeCountryIDX12 == 1) && BTroopsCountry12 > 0) {
                        TargetID = 12;
                        TotalWarSent(p, TargetID, InvadeCountryIDX12);    //move forces
                    }
                    if (RelationsIDX13 == 1 && (BorderCountry13 == 1 || InvadeCountryIDX13 == 1) && BTroopsCountry13 > 0) {
                        TargetID = 13;
                        TotalWarSent(p, TargetID, InvadeCountryIDX13);    //move forces
                    }
                    if (RelationsIDX14 == 1 && (BorderCountry14 == 1 || InvadeCountryIDX14 == 1) && BTroopsCountry14 > 0) {
                        TargetID = 14;
                        TotalWarSent(p, TargetID, InvadeCountryIDX14);    //move forces
                    }
                    if (RelationsIDX15 == 1 && (BorderCountry15 == 1 || InvadeCountryIDX15 == 1) && BTroopsCountry15 > 0) {
                        TargetID = 15;
                        TotalWarSent(p, TargetID, InvadeCountryIDX15);    //move forces
                    }
                    if (RelationsIDX16 == 1 && (BorderCountry16 == 1 || InvadeCountryIDX16 == 1) && BTroopsCountry16 > 0) {
                        TargetID = 16;
                        TotalWarSent(p, TargetID, InvadeCountryIDX16);    //move forces
                    }
                    if (RelationsIDX17 == 1 && (BorderCountry17 == 1 || InvadeCountryIDX17 == 1) && BTroopsCountry17 > 0) {
                        TargetID = 17;
                        TotalWarSent(p, TargetID, InvadeCountryIDX17);    //move forces
                    }
                    if (RelationsIDX18 == 1 && (BorderCountry18 == 1 || InvadeCountryIDX18 == 1) && BTroopsCountry18 > 0) {
                        TargetID = 18;
                        TotalWarSent(p, TargetID, InvadeCountryIDX18);    //move forces
                    }
                    if (RelationsIDX19 == 1 && (BorderCountry19 == 1 || InvadeCountryIDX19 == 1) && BTroopsCountry19 > 0) {
                        TargetID = 19;
                        TotalWarSent(p, TargetID, InvadeCountryIDX19);    //move forces
                    }
                    if (RelationsIDX20 == 1 && (BorderCountry20 == 1 || InvadeCountryIDX20 == 1) && BTroopsCountry20 > 0) {
                        TargetID = 20;
                        TotalWarSent(p, TargetID, InvadeCountryIDX20);    //move forces
                    }
                    if (RelationsIDX21 == 1 && (BorderCountry21 == 1 || InvadeCountryIDX21 == 1) && BTroopsCountry21 > 0) {
                        TargetID = 21;
                        TotalWarSent(p, TargetID, InvadeCountryIDX21);    //move forces
                    }
                    if (RelationsIDX22 == 1 && (BorderCountry22 == 1 || InvadeCountryIDX22 == 1) && BTroopsCountry22 > 0) {
                        TargetID = 22;
                        TotalWarSent(p, TargetID, InvadeCountryIDX22);    //move forces
                    }
                    if (RelationsIDX23 == 1 && (BorderCountry23 == 1 || InvadeCountryIDX23 == 1) && BTroopsCountry23 > 0) {
                        TargetID = 23;
                        TotalWarSent(p, TargetID, InvadeCountryIDX23);    //move forces
                    }
                    if (RelationsIDX24 == 1 && (BorderCountry24 == 1 || InvadeCountryIDX24 == 1) && BTroopsCountry24 > 0) {
                        TargetID = 24;
                        TotalWarSent(p, TargetID, InvadeCountryIDX24);    //move forces
                    }
                    if (RelationsIDX25 == 1 && (BorderCountry25 == 1 || InvadeCountryIDX25 == 1) && BTroopsCountry25 > 0) {
                        TargetID = 25;
                        TotalWarSent(p, TargetID, InvadeCountryIDX25);    //move forces
                    }
                    if (RelationsIDX26 == 1 && (BorderCountry26 == 1 || InvadeCountryIDX26 == 1) && BTroopsCountry26 > 0) {
                        TargetID = 26;
                        TotalWarSent(p, TargetID, InvadeCountryIDX26);    //move forces
                    }
                    if (RelationsIDX27 == 1 && (BorderCountry27 == 1 || InvadeCountryIDX27 == 1) && BTroopsCountry27 > 0) {
                        TargetID = 27;
                        TotalWarSent(p, TargetID, InvadeCountryIDX27);    //move forces
                    }
                    if (RelationsIDX28 == 1 && (BorderCountry28 == 1 || InvadeCountryIDX28 == 1) && BTroopsCountry28 > 0) {
                        TargetID = 28;
                        TotalWarSent(p, TargetID, InvadeCountryIDX28);    //move forces
                    }

                }

            }

            // This runs for every country, including those that skipped the war step. That keeps
            // the progress count tied to the loop index and not to how many wars took place.
            turnPassStep = turnPassStep + 1;
            progressBar.setProgress(turnPassStep);
        }

    }


}
