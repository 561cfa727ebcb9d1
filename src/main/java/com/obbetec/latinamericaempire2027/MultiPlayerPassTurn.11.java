package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.widget.ProgressBar;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

public class MultiPlayerPassTurn extends Activity {

    private long CiviliansX;
    private long RebelsX;
    private Integer RelationsIDX1;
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
    private Integer RelationsIDX2;
    private Integer RelationsIDX20;
    private Integer RelationsIDX21;
    private Integer RelationsIDX22;
    private Integer RelationsIDX23;
    private Integer RelationsIDX24;
    private Integer RelationsIDX25;
    private Integer RelationsIDX26;
    private Integer RelationsIDX27;
    private Integer RelationsIDX3;
    private Integer RelationsIDX4;
    private Integer RelationsIDX5;
    private Integer RelationsIDX6;
    private Integer RelationsIDX7;
    private Integer RelationsIDX8;
    private Integer RelationsIDX9;
    private Integer RelationsIDY1;
    private Integer RelationsIDY10;
    private Integer RelationsIDY11;
    private Integer RelationsIDY12;
    private Integer RelationsIDY13;
    private Integer RelationsIDY14;
    private Integer RelationsIDY15;
    private Integer RelationsIDY16;
    private Integer RelationsIDY17;
    private Integer RelationsIDY18;
    private Integer RelationsIDY19;
    private Integer RelationsIDY2;
    private Integer RelationsIDY20;
    private Integer RelationsIDY21;
    private Integer RelationsIDY22;
    private Integer RelationsIDY23;
    private Integer RelationsIDY24;
    private Integer RelationsIDY25;
    private Integer RelationsIDY26;
    private Integer RelationsIDY27;
    private Integer RelationsIDY3;
    private Integer RelationsIDY4;
    private Integer RelationsIDY5;
    private Integer RelationsIDY6;
    private Integer RelationsIDY7;
    private Integer RelationsIDY8;
    private Integer RelationsIDY9;
    private Integer RelationsIDX28;
    private Integer RelationsIDY28;

    private ProgressBar progressBar;
    private Integer turnPassStep;
    private Integer worldIDGet;


    /**
     * Walks every ordered pair of the 28 countries and compares how each side records the other,
     * calling compareCountriesRelations when the two records disagree.
     */
    private void UpdateAllRelations() {
        Integer countryRelationID;
        countryRelationID = 0;
        Integer targetCountryRelationID;
        targetCountryRelationID = 0;

        int countryID;
        int targetID;

        for (countryID = 1; countryID <= 28; countryID++) {
            // This loads the X fields once per country, and they are read for every target in the
            // inner loop. It has to run before line 89 uses them.
            getPlayerRelationDataX(worldIDGet, countryID);

            for (targetID = 1; targetID <= 28; targetID++) {
                if (countryID != targetID) {

                        // The value is taken from the X record of countryID, so it is how
                        // countryID records targetID.
                        targetCountryRelationID = MultiplayerMap.markRelationsByTargetID(targetID, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);

                    // This fills the Y fields with the record of targetID, so line 120 gives how
                    // targetID records countryID.
                    getPlayerRelationDataY(worldIDGet, targetID);
                    // Unboxing these Integer fields throws NullPointerException if the Y load left
                    // any of them null.
                    int relationY1 = RelationsIDY1;
                    int relationY2 = RelationsIDY2;
                    int relationY3 = RelationsIDY3;
                    int relationY4 = RelationsIDY4;
                    int relationY5 = RelationsIDY5;
                    int relationY6 = RelationsIDY6;
                    int relationY7 = RelationsIDY7;
                    int relationY8 = RelationsIDY8;
                    int relationY9 = RelationsIDY9;
                    int relationY10 = RelationsIDY10;
                    int relationY11 = RelationsIDY11;
                    int relationY12 = RelationsIDY12;
                    int relationY13 = RelationsIDY13;
                    int relationY14 = RelationsIDY14;
                    int relationY15 = RelationsIDY15;
                    int relationY16 = RelationsIDY16;
                    int relationY17 = RelationsIDY17;
                    int relationY18 = RelationsIDY18;
                    int relationY19 = RelationsIDY19;
                    int relationY20 = RelationsIDY20;
                    int relationY21 = RelationsIDY21;
                    int relationY22 = RelationsIDY22;
                    int relationY23 = RelationsIDY23;
                    int relationY24 = RelationsIDY24;
                    int relationY25 = RelationsIDY25;
                    int relationY26 = RelationsIDY26;
                    int relationY27 = RelationsIDY27;
                    int relationY28 = RelationsIDY28;
                    countryRelationID = MultiplayerMap.markRelationsByTargetID(countryID, relationY1, relationY2, relationY3, relationY4, relationY5, relationY6, relationY7, relationY8, relationY9, relationY10, relationY11, relationY12, relationY13, relationY14, relationY15, relationY16, relationY17, relationY18, relationY19, relationY20, relationY21, relationY22, relationY23, relationY24, relationY25, relationY26, relationY27, relationY28);
                    if (countryID != targetID) {
                        // Only reconcile relations that differ between the two sides
                        if ((!countryRelationID.equals(targetCountryRelationID)) && (countryRelationID <= 10 && targetCountryRelationID <= 10)) {
                            compareCountriesRelations(countryID, countryRelationID, targetID, targetCountryRelationID);
                        }
                    }
                }
            }

                // Progress moves one step per source country, so this loop adds 28 to
                // turnPassStep.
                turnPassStep++;
                progressBar.setProgress(turnPassStep);

        }


    }

    /**
     * Writes one power entry per country. Land mass and ownership are computed only for countries
     * that still have civilians.
     */
    private void UpdatePower() {

        int countryID;

        for (countryID = 1; countryID <= 28; countryID++) {

            Integer CountryLandMass;
            Integer CountryOwned;

                getPlayingCountryDataX(worldIDGet, countryID);

                // Land mass and ownership are computed only when civilians are above zero. A
                // country at zero or below is recorded with 0 for both.
                if(CiviliansX >0) {

                    getPlayerRelationDataX(worldIDGet, countryID);

                    CountryLandMass = MultiplayerMap.CountryLandMass(countryID, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                    CountryOwned = MultiplayerMap.CountryOwned(countryID, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RelationsIDX18, RelationsIDX19, RelationsIDX20, RelationsIDX21, RelationsIDX22, RelationsIDX23, RelationsIDX24, RelationsIDX25, RelationsIDX26, RelationsIDX27, RelationsIDX28);
                }else {

                    CountryOwned = 0;
                    CountryLandMass = 0;

                    // A negative civilian count is clamped to 0 and written back. A count of
                    // exactly zero is left as it is and not rewritten.
                    if(CiviliansX <0) {
                        CiviliansX = 0l;
                        updatePlayerCountryDataX(countryID);
                    }
                }


                // This runs for all 28 countries, including those with no civilians, so every
                // country gets a power entry each pass.
                addPowerData(countryID, CountryLandMass, CiviliansX, RebelsX, CountryOwned);

               // Set the progress once the last country is done
               if(countryID == 28){
                    // This sets a fixed value rather than adding to the current step. For example,
                    // 120 becomes 225, whatever the earlier steps added.
                    turnPassStep = 225;
                    progressBar.setProgress(turnPassStep);
                }

            }

    }


}
