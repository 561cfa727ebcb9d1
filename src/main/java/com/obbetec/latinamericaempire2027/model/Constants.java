/*
 * Holds one tuning constant for the war code.
 */
package com.obbetec.latinamericaempire2027.model;

public class Constants {
    // The exponent of the distance factor by which an air defense's power is divided
    // (WarAttackByUnit): the farther the target, the weaker its air defense. The distances passed
    // are the target's land mass (km), so a square root turns the area into its radius: a country
    // of 4,000,000 km divides its air defense by 63, one of 20,000 km by about 4.5. A land under
    // 1000 km gives a factor of 0, and so an air defense no raid can beat.
    public static final double AirDefenseProtectionRadius = 0.5;
}
