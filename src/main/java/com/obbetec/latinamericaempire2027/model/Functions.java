/*
 * Small static helpers with no shared state. They draw bounded random numbers, format numbers with
 * US grouping, describe the device's Android build, and turn a month counter into a month/year
 * label. They also score a set of flag counters against a value x1, read total memory from
 * /proc/meminfo, and join or split string arrays with the fixed separator "__,__".
 */
package com.obbetec.latinamericaempire2027.model;

import android.os.Build;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

public class Functions {
    /**
     * Returns a value from min to max inclusive. Both bounds are first raised to at least 1, so
     * generateNum(6, 0) draws from 1 to 6 and generateNum(0, 0) always gives 1. If min still
     * exceeds max, the bound passed to nextInt is zero or negative and Random throws
     * IllegalArgumentException.
     */
    public static int generateNum(int max, int min) {
        if (max <= 0)  max = 1;
        if (min <= 0)  min = 1;
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Uses US grouping whatever the device locale, so 1234567 becomes "1,234,567".
     */
    public static String getFormatedAmount(int amount) {
        return NumberFormat.getNumberInstance(Locale.US).format(amount);
    }

    public static String getFormatedAmountLong(long amount) {
        return NumberFormat.getNumberInstance(Locale.US).format(amount);
    }

    /**
     * Builds a label of the form "Android SDK: <SDK_INT> (<RELEASE>)" from the running device's
     * build values.
     */
    public static String getAndroidVersion(){
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android SDK: " + sdkVersion + " (" + release +")";
    }

    public static String showGameDate(int mes){
        int ano = 2027;
        int diferencia=0;
        if (mes > 12) {
            // (mes - 1)/12 counts the completed years, so 13 gives 1 and yields "1/" with the next
            // year. Months up to 12 never enter this block.
            diferencia = (mes - 1)/12;
            ano = ano +diferencia;
            // An exact multiple stays on month 12: 24 gives "12/2028", and 25 gives "1/2029".
            // Values of 12 or less, including 0 and negatives, pass through unchanged.
            mes = mes -(12*diferencia);
            if (mes <=0) mes = 1; //1 Enero Primer mes de juego.
        }
        String fecha = Integer.toString(mes) + "/" + Integer.toString(ano);
        return fecha;
    }

    /**
     * Each argument above 0 adds a fixed weight once, whatever its size: 500 for most, 1000 for a
     * few and 5000 for bonus_premium_1035. multiplicador_1036 is the exception and adds its own
     * value. x1 itself adds no weight. Returns true when the sum exceeds x1 by at most 1000.
     */
    public static Boolean checkTokensHack(int x1, int countrycrack_100,int ultrabug_2001,int systemhack_1002,int playerlogout_1003,int bulkbuy_1004,int bulksell_1005,int playtime_1006,
                                          int teleport_1007,int traslade_1008,int skippresident_1009,int madup_1010,int exiledpresident_1011,int takecountry_1012,int presidentmodify_1013,
                                          int fighteconomy_1014,int ucn_1015,int useflag_1016,int lookpresidentpassword_1017,int lvlup_1018,int diplomacycreator_1019,int councilhack_1020,
                                          int axishack_1021,int nkhack_1022,int ukhack_1023,int manualdiphack_1024,int plusdiphack_1025,int lessdiphack_1026,int plusdiplomacylevel_1027,
                                          int lessdiplomacylevel_1028,int resethack_1029,int mission_1030,int ganasteeluniondiplomacy_1031,int slotextratropas_1032,int campo_concentracion_1033,
                                          int bonus_premium_1035,int multiplicador_1036){
        int limite = 1000;
        int suma = 0;
        if (countrycrack_100 >0) suma += 1000;
        if (ultrabug_2001 >0) suma += 500;
        if (systemhack_1002 >0) suma += 500;
        if (playerlogout_1003 >0) suma += 500;
        if (bulkbuy_1004 >0) suma += 500;
        if (bulksell_1005 >0) suma += 500;
        if (playtime_1006 >0) suma += 500;
        if (teleport_1007 >0) suma += 500;
        if (traslade_1008 >0) suma += 500;
        if (skippresident_1009 >0) suma += 500;
        if (madup_1010 >0) suma += 1000;
        if (exiledpresident_1011 >0) suma += 500;
        if (takecountry_1012 >0) suma += 500;
        if (presidentmodify_1013 >0) suma += 500;
        if (fighteconomy_1014 >0) suma += 500;
        if (ucn_1015 >0) suma += 500;
        if (useflag_1016 >0) suma += 500;
        if (lookpresidentpassword_1017 >0) suma += 500;
        if (lvlup_1018>0)   suma+=500;
        if (diplomacycreator_1019>0)   suma+=500;
        if (councilhack_1020>0)   suma+=1000;
        if (axishack_1021>0)   suma+=500;
        if (nkhack_1022>0)   suma+=500;
        if (ukhack_1023>0)   suma+=1000;
        if (manualdiphack_1024>0)   suma+=500;
        if (plusdiphack_1025>0)   suma+=500;
        if (lessdiphack_1026>0)   suma+=500;
        if (plusdiplomacylevel_1027>0)   suma+=500;
        if (lessdiplomacylevel_1028>0)   suma+=500;
        if (resethack_1029>0)   suma+=500;
        if (mission_1030>0)   suma+=500;
        if (ganasteeluniondiplomacy_1031>0)   suma+=500;
        if (slotextratropas_1032>0)   suma+=500;
        if (campo_concentracion_1033>0)   suma+=500;
        if (bonus_premium_1035>0)   suma+=5000;
        if (multiplicador_1036>0)   suma+=multiplicador_1036;

        // Example: with x1 of 0, two 500-weight flags sum to 1000 and return true, while a third
        // makes 1500 and returns false. With x1 of 600 the same 1500 is only 900 over and passes.
        if (suma <= x1 || (suma-x1) <= limite) return true;
        else return false;
    }

    /**
     * Returns total memory in kB from the first line of /proc/meminfo. It returns 0 if reading
     * fails, because load then stays null, and also if the line is empty.
     */
    public static Integer getTotalRAM() {
        RandomAccessFile reader = null;
        String load = null;
        int totRam = 0;
        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            load = reader.readLine();
            reader.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (load != null && !load.equals("")){
            // Removing the label, the unit and all spaces should leave only digits, e.g.
            // "MemTotal:  3882124 kB" becomes 3882124. A first line in any other format makes
            // parseInt throw NumberFormatException.
            String value = load.replace("kB", "").replace("MemTotal:", "").replace(" ","");
            totRam = Integer.parseInt(value);
        }
        return totRam;
    }

    /**
     * Puts "__,__" only between elements: ["a","b"] gives "a__,__b", and an empty array gives "".
     */
    public static String convertArrayToString(String[] array){
        String str = "";
        for (int i = 0;i<array.length; i++) {
            str = str+array[i];
            // Do not append the separator after the last element
            if(i<array.length-1){
                str = str+"__,__";
            }
        }
        return str;
    }

    /**
     * Reverses convertArrayToString with String.split, which drops trailing empty strings:
     * "a__,__" gives ["a"], so a trailing empty element is lost, while "" gives [""]. Any element
     * that itself contains the separator comes back split in two.
     */
    public static String[] convertStringToArray(String str){
        String[] arr = str.split("__,__");
        return arr;
    }
}
