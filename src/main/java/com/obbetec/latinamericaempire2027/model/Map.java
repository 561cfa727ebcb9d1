package com.obbetec.latinamericaempire2027.model;

public class Map {

    // Births per 100 people a year of countries 1..28 (the ids of MultiplayerMap)
    private static final double[] BIRTH_RATE = {1.4, 1.1, 1.9, 2.1, 1.3, 1.2, 1.4, 1.3, 1.0, 1.9, 1.7, 1.8, 2.3, 2.3,
            2.0, 2.3, 2.1, 1.3, 1.6, 2.0, 1.8, 2.0, 1.7, 1.2, 1.7, 1.2, 1.0, 1.7};

    /**
     * Yearly birth rate in percent of a country. Any other id, such as the 10000 that the screens
     * and the turn pass for every country, gets the base rate of 1.2.
     */
    public static double CountryBaseBirthRate(int id) {
        if (id >= 1 && id <= 28) {
            return BIRTH_RATE[id - 1];
        }
        return 1.2;
    }
}
