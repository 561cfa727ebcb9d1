package com.obbetec.latinamericaempire2027.model;

public class Constants {
    // The exponent of the distance factor by which an air defense's power is divided
    // (WarAttackByUnit): the farther the target, the weaker its air defense.
    public static final double AirDefenseProtectionRadius = 2;
}
