package com.obbetec.latinamericaempire2027.model;

import android.graphics.Color;
import android.graphics.Paint;

// Paint builders that color the land, the border and each country on the map, plus the helper
// that picks a country's color from its player and color index.
public class GameMapDraw {
    /**
     * Base fill for every land area, drawn with a fixed color that does not depend on any player.
     * It uses the same width, cap and join as the country paints so that their edges line up.
     */
    public static Paint colorLand() {
        Paint gp = new Paint();
        gp.setColor(Color.parseColor("#c2c0ba"));   //land color
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        // Dithering and anti-aliasing soften the banding and jagged edges that a plain fill shows
        // on the curved outlines.
        gp.setDither(true);
        // Round caps and joins hide the sharp corners where short path segments of the coastline
        // meet.
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        // Both filled and stroked, so the 2 pixel outline widens the shape slightly and no gap
        // shows between neighbouring areas.
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * The country builders from here to the end all produce the same paint. Their only difference
     * is the color picked from c and countryColorIndex, so a change in stroke or style here should
     * be copied to every builder, or countries will render differently from one another. Each call
     * creates a new Paint, so callers can change the result without affecting any other country.
     */
    public static Paint colorBarbados(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        // parseColor accepts the "#RRGGBB" form that getCountryColor always returns, so this line
        // cannot throw for any arguments.
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        // Filling and stroking with the same color and the same width as the land lets each
        // country cover the land paint beneath it up to its outline.
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorBelize(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Outline-only paint in black. It shares the 2 pixel width and round caps and joins with the
     * fill paints, so borders drawn after the fills sit exactly on their edges.
     */
    public static Paint colorBorder() {
        Paint gp = new Paint();
        gp.setColor(Color.parseColor("#000000"));   //border color
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        // STROKE only, so drawing a country path with this paint traces its border without
        // covering the color filled in underneath.
        gp.setStyle(Paint.Style.STROKE);
        return gp;
    }

    public static Paint colorEcuador(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorPeru(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorChile(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorBolivia(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorParaguay(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorBrazil(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorArgentina(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Same body as the other builders. The blank line before the closing brace has no effect.
     */
    public static Paint colorUruguay(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;

    }

    public static Paint colorVenezuela(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorSuriname(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorGuyana(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorHaiti(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Same as the other country builders. The space before the comma does not change the
     * parameters.
     */
    public static Paint colorTrinidadAndTobago(int c , int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorGuatemala(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorElSalvador(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorHonduras(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorNicaragua(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorCostaRica(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorPanama(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorColombia(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorMexico(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorDominicanRepublic(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorCuba(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorFrenchGuiana(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    public static Paint colorSaintLucia(int c, int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Same as the other country builders, including the spacing in its parameter list.
     */
    public static Paint colorJamaica(int c , int countryColorIndex) {
        Paint gp = new Paint();
        String countryColor = getCountryColor(c, countryColorIndex);
        gp.setColor(Color.parseColor(countryColor));
        gp.setStrokeWidth(2);
        gp.setAntiAlias(true);
        gp.setDither(true);
        gp.setStrokeCap(Paint.Cap.ROUND);
        gp.setStrokeJoin(Paint.Join.ROUND);
        gp.setStyle(Paint.Style.FILL_AND_STROKE);
        return gp;
    }

    /**
     * Picks the color string for one country. A color index above 100 overrides the player number
     * c. At 100 or below, the color comes from c alone. Both paths return a string that
     * Color.parseColor accepts, so the callers never need to handle a parse failure for any input
     * pair.
     */
    private static String getCountryColor(int c, int countryColorIndex) {
        // This is the only return value shared by both branches. It is used whenever neither the
        // index nor c matches a listed value.
        final String neutral = "#54514C";   //neutral

        // The override table repeats the c table shifted by 100: index 101 gives the same string
        // as c 1, and index 129 the same as c 29. Keep the two tables in step when adding or
        // changing a color, or an override will stop matching the player color it mirrors.
        if (countryColorIndex > 100) {
            if (countryColorIndex == 101) {
                return "#c7b30e";
            } else if (countryColorIndex == 102) {
                return "#6f2c7d";
            } else if (countryColorIndex == 103) {
                return "#2bb908";
            } else if (countryColorIndex == 104) {
                return "#DA1010";
            } else if (countryColorIndex == 105){
                 return "#e3ca71";
            } else if (countryColorIndex == 106) {
                 return "#01efa7";
            } else if (countryColorIndex == 107){
                return "#706ede";
            } else if (countryColorIndex == 108) {
               return "#f46060";
             }else if (countryColorIndex == 109) {
               return "#ef3301";
            } else if (countryColorIndex == 110) {
                return "#FFF715";
            } else if (countryColorIndex == 111) {
                return "#3e00c2";
            } else if (countryColorIndex == 112) {
                return "#e7e95d";
            } else if (countryColorIndex == 113) {
                return "#d86161";
            } else if (countryColorIndex == 114) {
                return "#98BB43";
            } else if (countryColorIndex == 115) {
                return "#C5BB7E";
            } else if (countryColorIndex == 116) {
                return "#01139E";
            } else if (countryColorIndex == 117) {
                return "#B98465";
            } else if (countryColorIndex == 118) {
                return "#cb17c6";
            } else if (countryColorIndex == 119) {
                return "#6f9e4c";
            } else if (countryColorIndex == 120) {
                return "#8349CC";
            } else if (countryColorIndex == 121) {
                return "#68b7b0";
            } else if (countryColorIndex == 122) {
                return "#51a0a5";
            } else if (countryColorIndex == 123) {
                return "#DA5B9A";
            } else if (countryColorIndex == 124) {
                return "#f6f2a5";
            } else if (countryColorIndex == 125){
                return "#c825b2";
            } else if (countryColorIndex == 126) {
                return "#c7680e";
            } else if (countryColorIndex == 127){
                return "#08f7e9";
            } else if (countryColorIndex == 128){
                return "#8cd608";
            } else if (countryColorIndex == 129){
                // Indexes from 130 upward get the neutral color. They do not fall through to the c
                // table, so a large index still hides the player color.
                return "#e6ae51";
            } else
            return neutral;
        } else {
        // Only reached when countryColorIndex is 100 or less, including zero and negative values.
        // In that case the index has no effect and c alone decides the color.
        switch (c) {
            case 1:
                return "#c7b30e";
            case 2:
                return "#6f2c7d";
            case 3:
                return "#2bb908";
            case 4:
                return "#DA1010";
            case 5:
                 return "#e3ca71";
            case 6:
                 return "#01efa7";
            case 7:
                return "#706ede";
            case 8:
               return "#f46060";
            case 9:
               return "#ef3301";
            case 10:
                return "#FFF715";
            case 11:
                return "#3e00c2";
            case 12:
                return "#e7e95d";
            case 13:
                return "#d86161";
            case 14:
                return "#98BB43";
            case 15:
                return "#C5BB7E";
            case 16:
                return "#01139E";
            case 17:
                return "#B98465";
            case 18:
                return "#cb17c6";
            case 19:
                return "#6f9e4c";
            case 20:
                return "#8349CC";
            case 21:
                return "#68b7b0";
            case 22:
                return "#51a0a5";
            case 23:
                return "#DA5B9A";
            case 24:
                return "#f6f2a5";
            case 25:
                return "#c825b2";
            case 26:
                return "#c7680e";
            case 27:
                return "#08f7e9";
            case 28:
                return "#8cd608";
            case 29:
                return "#e6ae51";
            // Any c outside 1 to 29, such as zero, negative or larger values, falls back to the
            // neutral color instead of failing.
            default:
                return neutral;
            }
        }
    }
}
