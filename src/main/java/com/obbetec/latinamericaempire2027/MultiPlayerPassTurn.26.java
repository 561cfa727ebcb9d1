package com.obbetec.latinamericaempire2027;
import android.app.Activity;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;

public class MultiPlayerPassTurn extends Activity {

    private Integer worldIDGet;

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


    // Lowers the relations between player dataX and every other player, in both directions.
    private void lowerRelations(int dataX, int RelationsX)
    {
        // The X row is read once, before the loop, so its RelationsIDX fields carry every decrease
        // made in earlier passes. Reading it again inside the loop would throw away the work of
        // earlier passes unless updatePlayerDiplomacyX had already stored it.
        getPlayerRelationDataX(worldIDGet, dataX);

        // Player indices run from 1 to 28 and match the numbered fields. A dataX outside that
        // range still walks the loop but changes no field, because neither if-chain matches it.
        for(int dataZ = 1; dataZ <= 28; dataZ++)
        {
            // Skipping dataX leaves a player's relation with itself unchanged.
            if(dataX != dataZ)
            {
                // The Z row is read again on every pass because the same RelationsIDZ fields are
                // reused for each other player, and each pass needs that player's current row.
                getPlayerRelationDataZ(worldIDGet, dataZ);

                // In the Z row, the field picked is the one for dataX, which is how player dataZ
                // sees player dataX. The subtraction below is the dataZ-to-dataX direction.
                if(dataX == 1)
                {
                    // The amount subtracted is whatever checkIfCanDecreaseRelations returns for
                    // the current value and RelationsX, not RelationsX itself. For example, if it
                    // returns 3 for a current value of 10, the field becomes 7. Because the fields
                    // are Integer, a null field here throws a NullPointerException when it is
                    // unboxed.
                    RelationsIDZ1 = RelationsIDZ1 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ1, RelationsX);
                }
                else if(dataX == 2)
                {
                    RelationsIDZ2 = RelationsIDZ2 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ2, RelationsX);
                }
                else if(dataX == 3)
                {
                    RelationsIDZ3 = RelationsIDZ3 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ3, RelationsX);
                }
                else if(dataX == 4)
                {
                    RelationsIDZ4 = RelationsIDZ4 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ4, RelationsX);
                }
                else if(dataX == 5)
                {
                    RelationsIDZ5 = RelationsIDZ5 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ5, RelationsX);
                }
                else if(dataX == 6)
                {
                    RelationsIDZ6 = RelationsIDZ6 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ6, RelationsX);
                }
                else if(dataX == 7)
                {
                    RelationsIDZ7 = RelationsIDZ7 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ7, RelationsX);
                }
                else if(dataX == 8)
                {
                    RelationsIDZ8 = RelationsIDZ8 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ8, RelationsX);
                }
                else if(dataX == 9)
                {
                    RelationsIDZ9 = RelationsIDZ9 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ9, RelationsX);
                }
                else if(dataX == 10)
                {
                    RelationsIDZ10 = RelationsIDZ10 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ10, RelationsX);
                }

                else if(dataX == 11)
                {
                    RelationsIDZ11 = RelationsIDZ11 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ11, RelationsX);
                }
                else if(dataX == 12)
                {
                    RelationsIDZ12 = RelationsIDZ12 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ12, RelationsX);
                }
                else if(dataX == 13)
                {
                    RelationsIDZ13 = RelationsIDZ13 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ13, RelationsX);
                }
                else if(dataX == 14)
                {
                    RelationsIDZ14 = RelationsIDZ14 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ14, RelationsX);
                }
                else if(dataX == 15)
                {
                    RelationsIDZ15 = RelationsIDZ15 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ15, RelationsX);
                }
                else if(dataX == 16)
                {
                    RelationsIDZ16 = RelationsIDZ16 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ16, RelationsX);
                }
                else if(dataX == 17)
                {
                    RelationsIDZ17 = RelationsIDZ17 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ17, RelationsX);
                }
                else if(dataX == 18)
                {
                    RelationsIDZ18 = RelationsIDZ18 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ18, RelationsX);
                }
                else if(dataX == 19)
                {
                    RelationsIDZ19 = RelationsIDZ19 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ19, RelationsX);
                }
                else if(dataX == 20)
                {
                    RelationsIDZ20 = RelationsIDZ20 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ20, RelationsX);
                }

                else if(dataX == 21)
                {
                    RelationsIDZ21 = RelationsIDZ21 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ21, RelationsX);
                }
                else if(dataX == 22)
                {
                    RelationsIDZ22 = RelationsIDZ22 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ22, RelationsX);
                }
                else if(dataX == 23)
                {
                    RelationsIDZ23 = RelationsIDZ23 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ23, RelationsX);
                }
                else if(dataX == 24)
                {
                    RelationsIDZ24 = RelationsIDZ24 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ24, RelationsX);
                }
                else if(dataX == 25)
                {
                    RelationsIDZ25 = RelationsIDZ25 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ25, RelationsX);
                }
                else if(dataX == 26)
                {
                    RelationsIDZ26 = RelationsIDZ26 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ26, RelationsX);
                }
                else if(dataX == 27)
                {
                    RelationsIDZ27 = RelationsIDZ27 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ27, RelationsX);
                }
                else if(dataX == 28)
                {
                    RelationsIDZ28 = RelationsIDZ28 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDZ28, RelationsX);
                }

                // In the X row, the field picked is the one for dataZ, which is the dataX-to-dataZ
                // direction. Only the field for the current dataZ changes on each pass, so after
                // the loop every field in the X row except its own index has been lowered once.
                if(dataZ == 1)
                {
                    RelationsIDX1 = RelationsIDX1 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX1, RelationsX);
                }
                else if(dataZ == 2)
                {
                    RelationsIDX2 = RelationsIDX2 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX2, RelationsX);
                }
                else if(dataZ == 3)
                {
                    RelationsIDX3 = RelationsIDX3 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX3, RelationsX);
                }
                else if(dataZ == 4)
                {
                    RelationsIDX4 = RelationsIDX4 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX4, RelationsX);
                }
                else if(dataZ == 5)
                {
                    RelationsIDX5 = RelationsIDX5 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX5, RelationsX);
                }
                else if(dataZ == 6)
                {
                    RelationsIDX6 = RelationsIDX6 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX6, RelationsX);
                }
                else if(dataZ == 7)
                {
                    RelationsIDX7 = RelationsIDX7 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX7, RelationsX);
                }
                else if(dataZ == 8)
                {
                    RelationsIDX8 = RelationsIDX8 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX8, RelationsX);
                }
                else if(dataZ == 9)
                {
                    RelationsIDX9 = RelationsIDX9 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX9, RelationsX);
                }
                else if(dataZ == 10)
                {
                    RelationsIDX10 = RelationsIDX10 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX10, RelationsX);
                }

                else if(dataZ == 11)
                {
                    RelationsIDX11 = RelationsIDX11 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX11, RelationsX);
                }
                else if(dataZ == 12)
                {
                    RelationsIDX12 = RelationsIDX12 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX12, RelationsX);
                }
                else if(dataZ == 13)
                {
                    RelationsIDX13 = RelationsIDX13 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX13, RelationsX);
                }
                else if(dataZ == 14)
                {
                    RelationsIDX14 = RelationsIDX14 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX14, RelationsX);
                }
                else if(dataZ == 15)
                {
                    RelationsIDX15 = RelationsIDX15 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX15, RelationsX);
                }
                else if(dataZ == 16)
                {
                    RelationsIDX16 = RelationsIDX16 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX16, RelationsX);
                }
                else if(dataZ == 17)
                {
                    RelationsIDX17 = RelationsIDX17 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX17, RelationsX);
                }
                else if(dataZ == 18)
                {
                    RelationsIDX18 = RelationsIDX18 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX18, RelationsX);
                }
                else if(dataZ == 19)
                {
                    RelationsIDX19 = RelationsIDX19 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX19, RelationsX);
                }
                else if(dataZ == 20)
                {
                    RelationsIDX20 = RelationsIDX20 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX20, RelationsX);
                }

                else if(dataZ == 21)
                {
                    RelationsIDX21 = RelationsIDX21 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX21, RelationsX);
                }
                else if(dataZ == 22)
                {
                    RelationsIDX22 = RelationsIDX22 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX22, RelationsX);
                }
                else if(dataZ == 23)
                {
                    RelationsIDX23 = RelationsIDX23 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX23, RelationsX);
                }
                else if(dataZ == 24)
                {
                    RelationsIDX24 = RelationsIDX24 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX24, RelationsX);
                }
                else if(dataZ == 25)
                {
                    RelationsIDX25 = RelationsIDX25 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX25, RelationsX);
                }
                else if(dataZ == 26)
                {
                    RelationsIDX26 = RelationsIDX26 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX26, RelationsX);
                }
                else if(dataZ == 27)
                {
                    RelationsIDX27 = RelationsIDX27 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX27, RelationsX);
                }
                else if(dataZ == 28)
                {
                    RelationsIDX28 = RelationsIDX28 - MultiplayerMap.checkIfCanDecreaseRelations(RelationsIDX28, RelationsX);
                }
                // Both rows are written back on every pass, before the next getPlayerRelationDataZ
                // call overwrites the RelationsIDZ fields. Moving updatePlayerDiplomacyZ out of
                // the loop would keep only the last player's change. The X row is written 27
                // times, and each write holds the decreases made so far.
                updatePlayerDiplomacyX(dataX);
                updatePlayerDiplomacyZ(dataZ);
            }
        }
    }
}
