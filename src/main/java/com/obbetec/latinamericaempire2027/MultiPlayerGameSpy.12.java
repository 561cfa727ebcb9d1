package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

public class MultiPlayerGameSpy extends Activity {

    private Integer worldIDGet;

    private Integer RelationsIDZ1;

    private Integer RelationsIDZ2;

    private Integer RelationsIDZ3;

    private Integer RelationsIDZ4;

    private Integer RelationsIDZ5;

    private Integer RelationsIDZ6;

    private Integer RelationsIDZ7;

    private Integer RelationsIDZ8;

    private Integer RelationsIDZ9;

    private Integer RelationsIDZ10;

    private Integer RelationsIDZ11;

    private Integer RelationsIDZ12;

    private Integer RelationsIDZ13;

    private Integer RelationsIDZ14;

    private Integer RelationsIDZ15;

    private Integer RelationsIDZ16;

    private Integer RelationsIDZ17;

    private Integer RelationsIDZ18;

    private Integer RelationsIDZ19;
    private Integer RelationsIDZ20;

    private Integer RelationsIDZ21;

    private Integer RelationsIDZ22;

    private Integer RelationsIDZ23;

    private Integer RelationsIDZ24;

    private Integer RelationsIDZ25;

    private Integer RelationsIDZ26;

    private Integer RelationsIDZ27;

    private Integer RelationsIDZ28;

    private Integer BlockadeCountry1;

    private Integer BlockadeCountry2;

    private Integer BlockadeCountry3;

    private Integer BlockadeCountry4;

    private Integer BlockadeCountry5;

    private Integer BlockadeCountry6;

    private Integer BlockadeCountry7;

    private Integer BlockadeCountry8;

    private Integer BlockadeCountry9;

    private Integer BlockadeCountry10;

    private Integer BlockadeCountry11;

    private Integer BlockadeCountry12;

    private Integer BlockadeCountry13;

    private Integer BlockadeCountry14;

    private Integer BlockadeCountry15;

    private Integer BlockadeCountry16;

    private Integer BlockadeCountry17;

    private Integer BlockadeCountry18;

    private Integer BlockadeCountry19;

    private Integer BlockadeCountry20;

    private Integer BlockadeCountry21;

    private Integer BlockadeCountry22;

    private Integer BlockadeCountry23;

    private Integer BlockadeCountry24;

    private Integer BlockadeCountry25;

    private Integer BlockadeCountry26;

    private Integer BlockadeCountry27;

    private Integer BlockadeCountry28;

    private Integer InvadeCountryIDY1;

    private Integer InvadeCountryIDY2;

    private Integer InvadeCountryIDY3;

    private Integer InvadeCountryIDY4;

    private Integer InvadeCountryIDY5;

    private Integer InvadeCountryIDY6;

    private Integer InvadeCountryIDY7;

    private Integer InvadeCountryIDY8;

    private Integer InvadeCountryIDY9;

    private Integer InvadeCountryIDY10;

    private Integer InvadeCountryIDY11;

    private Integer InvadeCountryIDY12;

    private Integer InvadeCountryIDY13;

    private Integer InvadeCountryIDY14;

    private Integer InvadeCountryIDY15;

    private Integer InvadeCountryIDY16;

    private Integer InvadeCountryIDY17;

    private Integer InvadeCountryIDY18;

    private Integer InvadeCountryIDY19;

    private Integer InvadeCountryIDY20;

    private Integer InvadeCountryIDY21;

    private Integer InvadeCountryIDY22;

    private Integer InvadeCountryIDY23;

    private Integer InvadeCountryIDY24;

    private Integer InvadeCountryIDY25;

    private Integer InvadeCountryIDY26;

    private Integer InvadeCountryIDY27;

    private Integer InvadeCountryIDY28;

    // Lifts the blockades and sea invasions tied to the losing country and stores the
    // new relation value for it with every player.
    private void updateLosing(int losingCountry, int newRelation) {
        Integer zero = 0;
        // Both loads must run before the checks below, which unbox every RelationsIDZ field; a
        // field left null throws a NullPointerException here.
        getBlockadeData(worldIDGet);
        getPlayerRelationDataZ(worldIDGet,losingCountry);

        // Blockade slot n is cleared only when the losing country's relation with country n is
        // exactly 1; any other value keeps that blockade.
        if(RelationsIDZ1==1) BlockadeCountry1=zero;
        if(RelationsIDZ2==1) BlockadeCountry2 =zero;
        if(RelationsIDZ3==1) BlockadeCountry3 =zero;
        if(RelationsIDZ4==1) BlockadeCountry4 =zero;
        if(RelationsIDZ5==1) BlockadeCountry5 =zero;
        if(RelationsIDZ6==1) BlockadeCountry6 =zero;
        if(RelationsIDZ7==1) BlockadeCountry7 =zero;
        if(RelationsIDZ8==1) BlockadeCountry8 =zero;
        if(RelationsIDZ9==1) BlockadeCountry9 =zero;
        if(RelationsIDZ10==1) BlockadeCountry10 =zero;
        if(RelationsIDZ11==1) BlockadeCountry11 =zero;
        if(RelationsIDZ12==1) BlockadeCountry12 =zero;
        if(RelationsIDZ13==1) BlockadeCountry13 =zero;
        if(RelationsIDZ14==1) BlockadeCountry14 =zero;
        if(RelationsIDZ15==1) BlockadeCountry15 =zero;
        if(RelationsIDZ16==1) BlockadeCountry16 =zero;
        if(RelationsIDZ17==1) BlockadeCountry17 =zero;
        if(RelationsIDZ18==1) BlockadeCountry18 =zero;
        if(RelationsIDZ19==1) BlockadeCountry19 =zero;
        if(RelationsIDZ20==1) BlockadeCountry20 =zero;
        if(RelationsIDZ21==1) BlockadeCountry21 =zero;
        if(RelationsIDZ22==1) BlockadeCountry22 =zero;
        if(RelationsIDZ23==1) BlockadeCountry23 =zero;
        if(RelationsIDZ24==1) BlockadeCountry24 =zero;
        if(RelationsIDZ25==1) BlockadeCountry25 =zero;
        if(RelationsIDZ26==1) BlockadeCountry26 =zero;
        if(RelationsIDZ27==1) BlockadeCountry27 =zero;
        if(RelationsIDZ28==1) BlockadeCountry28 =zero;

        // The blockade data is written once, after all 28 slots have been checked.
        updateBlockadeData();

        // The player loop runs from 1 to 29 inclusive, while the relation slots only go up to 28.
        for(int player=1;player<=29;player++) {
            Integer none = 0;

            // Every slot is reset before each player's load, so a field the load leaves unset
            // reads as 0 rather than as the previous player's value.
            RelationsIDZ1 = none;
            RelationsIDZ2 = none;
            RelationsIDZ3 = none;
            RelationsIDZ4 = none;
            RelationsIDZ5 = none;
            RelationsIDZ6 = none;
            RelationsIDZ7 = none;
            RelationsIDZ8 = none;
            RelationsIDZ9 = none;
            RelationsIDZ10 = none;
            RelationsIDZ11 = none;
            RelationsIDZ12 = none;
            RelationsIDZ13 = none;
            RelationsIDZ14 = none;
            RelationsIDZ15 = none;
            RelationsIDZ16 = none;
            RelationsIDZ17 = none;
            RelationsIDZ18 = none;
            RelationsIDZ19 = none;
            RelationsIDZ20 = none;
            RelationsIDZ21 = none;
            RelationsIDZ22 = none;
            RelationsIDZ23 = none;
            RelationsIDZ24 = none;
            RelationsIDZ25 = none;
            RelationsIDZ26 = none;
            RelationsIDZ27 = none;
            RelationsIDZ28 = none;


            getPlayerRelationDataZ(worldIDGet, player);

           // Only the slot matching the losing country changes. If losingCountry is outside 1 to
           // 28, no slot changes, but the row is still written back below.
           if (losingCountry == 1) {
               RelationsIDZ1 = newRelation;
           } else if (losingCountry == 2) {
               RelationsIDZ2 = newRelation;
           } else if (losingCountry == 3) {
               RelationsIDZ3 = newRelation;
           } else if (losingCountry == 4) {
               RelationsIDZ4 = newRelation;
           } else if (losingCountry == 5) {
               RelationsIDZ5 = newRelation;
           } else if (losingCountry == 6) {
               RelationsIDZ6 = newRelation;
           } else if (losingCountry == 7) {
               RelationsIDZ7 = newRelation;
           } else if (losingCountry == 8) {
               RelationsIDZ8 = newRelation;
           } else if (losingCountry == 9) {
               RelationsIDZ9 = newRelation;
           } else if (losingCountry == 10) {
               RelationsIDZ10 = newRelation;
           } else if (losingCountry == 11) {
               RelationsIDZ11 = newRelation;
           } else if (losingCountry == 12) {
               RelationsIDZ12 = newRelation;
           } else if (losingCountry == 13) {
               RelationsIDZ13 = newRelation;
           } else if (losingCountry == 14) {
               RelationsIDZ14 = newRelation;
           } else if (losingCountry == 15) {
               RelationsIDZ15 = newRelation;
           } else if (losingCountry == 16) {
               RelationsIDZ16 = newRelation;
           } else if (losingCountry == 17) {
               RelationsIDZ17 = newRelation;
           } else if (losingCountry == 18) {
               RelationsIDZ18 = newRelation;
           } else if (losingCountry == 19) {
               RelationsIDZ19 = newRelation;
           } else if (losingCountry == 20) {
               RelationsIDZ20 = newRelation;
           } else if (losingCountry == 21) {
               RelationsIDZ21 = newRelation;
           } else if (losingCountry == 22) {
               RelationsIDZ22 = newRelation;
           } else if (losingCountry == 23) {
               RelationsIDZ23 = newRelation;
           } else if (losingCountry == 24) {
               RelationsIDZ24 = newRelation;
           } else if (losingCountry == 25) {
               RelationsIDZ25 = newRelation;
           } else if (losingCountry == 26) {
               RelationsIDZ26 = newRelation;
           } else if (losingCountry == 27) {
               RelationsIDZ27 = newRelation;
           } else if (losingCountry == 28) {
               RelationsIDZ28 = newRelation;
           }

            // The relation row is saved before the sea invasion data is loaded, because the
            // invasion check below reads the updated relation values.
            updatePlayerDiplomacyZ(player);
            getSeaInvadeDataY(worldIDGet, player);


            // This is an else-if chain, so at most one invasion slot is cleared per player. It is
            // the lowest n whose relation is above 1 while the invasion flag is 1. For example, if
            // slots 3 and 7 both qualify, only slot 3 is cleared.
            if(RelationsIDZ1>1 && InvadeCountryIDY1==1) InvadeCountryIDY1=zero;
            else if(RelationsIDZ2>1 && InvadeCountryIDY2==1) InvadeCountryIDY2=zero;
            else if(RelationsIDZ3>1 && InvadeCountryIDY3==1) InvadeCountryIDY3=zero;
            else if(RelationsIDZ4>1 && InvadeCountryIDY4==1) InvadeCountryIDY4=zero;
            else if(RelationsIDZ5>1 && InvadeCountryIDY5==1) InvadeCountryIDY5=zero;
            else if(RelationsIDZ6>1 && InvadeCountryIDY6==1) InvadeCountryIDY6=zero;
            else if(RelationsIDZ7>1 && InvadeCountryIDY7==1) InvadeCountryIDY7=zero;
            else if(RelationsIDZ8>1 && InvadeCountryIDY8==1) InvadeCountryIDY8=zero;
            else if(RelationsIDZ9>1 && InvadeCountryIDY9==1) InvadeCountryIDY9=zero;
            else if(RelationsIDZ10>1 && InvadeCountryIDY10==1) InvadeCountryIDY10=zero;
            else if(RelationsIDZ11>1 && InvadeCountryIDY11==1) InvadeCountryIDY11=zero;
            else if(RelationsIDZ12>1 && InvadeCountryIDY12==1) InvadeCountryIDY12=zero;
            else if(RelationsIDZ13>1 && InvadeCountryIDY13==1) InvadeCountryIDY13=zero;
            else if(RelationsIDZ14>1 && InvadeCountryIDY14==1) InvadeCountryIDY14=zero;
            else if(RelationsIDZ15>1 && InvadeCountryIDY15==1) InvadeCountryIDY15=zero;
            else if(RelationsIDZ16>1 && InvadeCountryIDY16==1) InvadeCountryIDY16=zero;
            else if(RelationsIDZ17>1 && InvadeCountryIDY17==1) InvadeCountryIDY17=zero;
            else if(RelationsIDZ18>1 && InvadeCountryIDY18==1) InvadeCountryIDY18=zero;
            else if(RelationsIDZ19>1 && InvadeCountryIDY19==1) InvadeCountryIDY19=zero;
            else if(RelationsIDZ20>1 && InvadeCountryIDY20==1) InvadeCountryIDY20=zero;
            else if(RelationsIDZ21>1 && InvadeCountryIDY21==1) InvadeCountryIDY21=zero;
            else if(RelationsIDZ22>1 && InvadeCountryIDY22==1) InvadeCountryIDY22=zero;
            else if(RelationsIDZ23>1 && InvadeCountryIDY23==1) InvadeCountryIDY23=zero;
            else if(RelationsIDZ24>1 && InvadeCountryIDY24==1) InvadeCountryIDY24=zero;
            else if(RelationsIDZ25>1 && InvadeCountryIDY25==1) InvadeCountryIDY25=zero;
            else if(RelationsIDZ26>1 && InvadeCountryIDY26==1) InvadeCountryIDY26=zero;
            else if(RelationsIDZ27>1 && InvadeCountryIDY27==1) InvadeCountryIDY27=zero;
            else if(RelationsIDZ28>1 && InvadeCountryIDY28==1) InvadeCountryIDY28=zero;


            // The invasion row is written back even when no slot changed.
            updateSeaInvadeDataY(player);

        }

        // Ownership transfer happens only when the new relation is 1000 or more. Smaller values
        // stop after the first pass.
        if (newRelation >= 1000) {
            for (int player = 1; player <= 29; player++) {
                // The fields are cleared again because they still hold the last player's row from
                // the first pass.
                Integer none = 0;

                RelationsIDZ1 = none;
                RelationsIDZ2 = none;
                RelationsIDZ3 = none;
                RelationsIDZ4 = none;
                RelationsIDZ5 = none;
                RelationsIDZ6 = none;
                RelationsIDZ7 = none;
                RelationsIDZ8 = none;
                RelationsIDZ9 = none;
                RelationsIDZ10 = none;
                RelationsIDZ11 = none;
                RelationsIDZ12 = none;
                RelationsIDZ13 = none;
                RelationsIDZ14 = none;
                RelationsIDZ15 = none;
                RelationsIDZ16 = none;
                RelationsIDZ17 = none;
                RelationsIDZ18 = none;
                RelationsIDZ19 = none;
                RelationsIDZ20 = none;
                RelationsIDZ21 = none;
                RelationsIDZ22 = none;
                RelationsIDZ23 = none;
                RelationsIDZ24 = none;
                RelationsIDZ25 = none;
                RelationsIDZ26 = none;
                RelationsIDZ27 = none;
                RelationsIDZ28 = none;


                getPlayerRelationDataZ(worldIDGet, player);

                // This takes a copy of the 28 loaded values to pass to CountryOwned. The fields
                // themselves may be changed below, but these copies are not.
                Integer p1 = RelationsIDZ1;
                Integer p2 = RelationsIDZ2;
                Integer p3 = RelationsIDZ3;
                Integer p4 = RelationsIDZ4;
                Integer p5 = RelationsIDZ5;
                Integer p6 = RelationsIDZ6;
                Integer p7 = RelationsIDZ7;
                Integer p8 = RelationsIDZ8;
                Integer p9 = RelationsIDZ9;
                Integer p10 = RelationsIDZ10;
                Integer p11 = RelationsIDZ11;
                Integer p12 = RelationsIDZ12;
                Integer p13 = RelationsIDZ13;
                Integer p14 = RelationsIDZ14;
                Integer p15 = RelationsIDZ15;
                Integer p16 = RelationsIDZ16;
                Integer p17 = RelationsIDZ17;
                Integer p18 = RelationsIDZ18;
                Integer p19 = RelationsIDZ19;
                Integer p20 = RelationsIDZ20;
                Integer p21 = RelationsIDZ21;
                Integer p22 = RelationsIDZ22;
                Integer p23 = RelationsIDZ23;
                Integer p24 = RelationsIDZ24;
                Integer p25 = RelationsIDZ25;
                Integer p26 = RelationsIDZ26;
                Integer p27 = RelationsIDZ27;
                Integer p28 = RelationsIDZ28;


                // CountryOwned is computed from the row as loaded, before any ownership rewrite
                // for this player.
                Integer CountryOwned = MultiplayerMap.CountryOwned(player, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28);

                // Players whose CountryOwned result is 0 or less are skipped entirely and their
                // row is not written back.
                if (CountryOwned > 0) {

                    // Territories held by the losing country pass to the new owner
                    if (RelationsIDZ1 > 100 && RelationsIDZ1 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ1);
                        // Comparing the Integer with an int unboxes it, so this compares values,
                        // not references. A null from ReverseOwnership would throw here.
                        if (owner == losingCountry) RelationsIDZ1 = newRelation;
                    }
                    if (RelationsIDZ2 > 100 && RelationsIDZ2 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ2);
                        if (owner == losingCountry) RelationsIDZ2 = newRelation;
                    }
                    if (RelationsIDZ3 > 100 && RelationsIDZ3 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ3);
                        if (owner == losingCountry) RelationsIDZ3 = newRelation;
                    }
                    if (RelationsIDZ4 > 100 && RelationsIDZ4 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ4);
                        if (owner == losingCountry) RelationsIDZ4 = newRelation;
                    }
                    if (RelationsIDZ5 > 100 && RelationsIDZ5 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ5);
                        if (owner == losingCountry) RelationsIDZ5 = newRelation;
                    }
                    if (RelationsIDZ6 > 100 && RelationsIDZ6 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ6);
                        if (owner == losingCountry) RelationsIDZ6 = newRelation;
                    }
                    if (RelationsIDZ7 > 100 && RelationsIDZ7 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ7);
                        if (owner == losingCountry) RelationsIDZ7 = newRelation;
                    }
                    if (RelationsIDZ8 > 100 && RelationsIDZ8 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ8);
                        if (owner == losingCountry) RelationsIDZ8 = newRelation;
                    }
                    if (RelationsIDZ9 > 100 && RelationsIDZ9 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ9);
                        if (owner == losingCountry) RelationsIDZ9 = newRelation;
                    }
                    if (RelationsIDZ10 > 100 && RelationsIDZ10 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ10);
                        if (owner == losingCountry) RelationsIDZ10 = newRelation;
                    }
                    if (RelationsIDZ11 > 100 && RelationsIDZ11 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ11);
                        if (owner == losingCountry) RelationsIDZ11 = newRelation;
                    }
                    if (RelationsIDZ12 > 100 && RelationsIDZ12 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ12);
                        if (owner == losingCountry) RelationsIDZ12 = newRelation;
                    }

                    if (RelationsIDZ13 > 100 && RelationsIDZ13 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ13);
                        if (owner == losingCountry) RelationsIDZ13 = newRelation;
                    }
                    if (RelationsIDZ14 > 100 && RelationsIDZ14 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ14);
                        if (owner == losingCountry) RelationsIDZ14 = newRelation;
                    }
                    if (RelationsIDZ15 > 100 && RelationsIDZ15 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ15);
                        if (owner == losingCountry) RelationsIDZ15 = newRelation;
                    }
                    if (RelationsIDZ16 > 100 && RelationsIDZ16 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ16);
                        if (owner == losingCountry) RelationsIDZ16 = newRelation;
                    }
                    if (RelationsIDZ17 > 100 && RelationsIDZ17 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ17);
                        if (owner == losingCountry) RelationsIDZ17 = newRelation;
                    }
                    if (RelationsIDZ18 > 100 && RelationsIDZ18 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ18);
                        if (owner == losingCountry) RelationsIDZ18 = newRelation;
                    }
                    if (RelationsIDZ19 > 100 && RelationsIDZ19 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ19);
                        if (owner == losingCountry) RelationsIDZ19 = newRelation;
                    }
                    if (RelationsIDZ20 > 100 && RelationsIDZ20 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ20);
                        if (owner == losingCountry) RelationsIDZ20 = newRelation;
                    }

                    if (RelationsIDZ21 > 100 && RelationsIDZ21 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ21);
                        if (owner == losingCountry) RelationsIDZ21 = newRelation;
                    }
                    if (RelationsIDZ22 > 100 && RelationsIDZ22 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ22);
                        if (owner == losingCountry) RelationsIDZ22 = newRelation;
                    }
                    if (RelationsIDZ23 > 100 && RelationsIDZ23 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ23);
                        if (owner == losingCountry) RelationsIDZ23 = newRelation;
                    }
                    if (RelationsIDZ24 > 100 && RelationsIDZ24 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ24);
                        if (owner == losingCountry) RelationsIDZ24 = newRelation;
                    }
                    if (RelationsIDZ25 > 100 && RelationsIDZ25 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ25);
                        if (owner == losingCountry) RelationsIDZ25 = newRelation;
                    }
                    if (RelationsIDZ26 > 100 && RelationsIDZ26 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ26);
                        if (owner == losingCountry) RelationsIDZ26 = newRelation;
                    }
                    if (RelationsIDZ27 > 100 && RelationsIDZ27 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ27);
                        if (owner == losingCountry) RelationsIDZ27 = newRelation;
                    }
                    if (RelationsIDZ28 > 100 && RelationsIDZ28 <=128) {
                        Integer owner = MultiplayerMap.ReverseOwnership(RelationsIDZ28);
                        if (owner == losingCountry) RelationsIDZ28 = newRelation;
                    }



                    // The row is written only for players that passed the CountryOwned check, even
                    // if none of their slots changed.
                    updatePlayerDiplomacyZ(player);

                }

            }


        }


    }

}
