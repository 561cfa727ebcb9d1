/*
 * Supplies the birth rate; every id, including the all-countries id 10000, gets the same value.
 */
package com.obbetec.latinamericaempire2027.model;

public class Map {

    /**
     * Yearly birth rate in percent. The screens and the turn ask it for every country at once
     * (id 10000), which gets the base rate of 1.2.
     */
    public static double CountryBaseBirthRate(int id) {
        return 1.2;
    }
}
