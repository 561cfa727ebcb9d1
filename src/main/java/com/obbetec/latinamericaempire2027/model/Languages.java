/*
 * Switches the app's UI language and reports a language's display name, both keyed by the same
 * integer codes 1 to 28. getLanguageText only reads a string resource through the given Context,
 * while updateLanguage changes the process-wide default Locale and rewrites that Context's
 * Resources configuration. Callers that want text in a newly chosen language should call
 * updateLanguage first, because strings are resolved against whatever configuration the Resources
 * hold at the time of the call. Codes 24 and 26 are handled unevenly between the two methods.
 */
package com.obbetec.latinamericaempire2027.model;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.obbetec.latinamericaempire2027.R;

import java.util.Locale;

public class Languages {
    /**
     * Returns the display text for a language code by fixed lookup against R.string._TEXT_LANG_n.
     * Codes 24 and 26, zero, negatives and anything above 28 fall through to the final else and
     * get the _TEXT_LANG_1 text, so the method never returns the initial empty string.
     */
    public static String getLanguageText(Context context, int pos) {
        String lst="";

        if ( pos == 1)
            lst = context.getResources().getString(R.string._TEXT_LANG_1);
        else if ( pos == 2 )
            lst = context.getResources().getString(R.string._TEXT_LANG_2);
        else if ( pos == 3 )
            lst = context.getResources().getString(R.string._TEXT_LANG_3);
        else if ( pos == 4 )
            lst = context.getResources().getString(R.string._TEXT_LANG_4);
        else if ( pos == 5 )
            lst = context.getResources().getString(R.string._TEXT_LANG_5);
        else if ( pos == 6 )
            lst = context.getResources().getString(R.string._TEXT_LANG_6);
        else if ( pos == 7 )
            lst = context.getResources().getString(R.string._TEXT_LANG_7);
        else if ( pos == 8 )
            lst = context.getResources().getString(R.string._TEXT_LANG_8);
        else if ( pos == 9 )
            lst = context.getResources().getString(R.string._TEXT_LANG_9);
        else if ( pos == 10 )
            lst = context.getResources().getString(R.string._TEXT_LANG_10);
        else if ( pos == 11 )
            lst = context.getResources().getString(R.string._TEXT_LANG_11);

        else if ( pos == 12 )
            lst = context.getResources().getString(R.string._TEXT_LANG_12);
        else if ( pos == 13 )
            lst = context.getResources().getString(R.string._TEXT_LANG_13);
        else if ( pos == 14 )
            lst = context.getResources().getString(R.string._TEXT_LANG_14);
        else if ( pos == 15 )
            lst = context.getResources().getString(R.string._TEXT_LANG_15);
        else if ( pos == 16 )
            lst = context.getResources().getString(R.string._TEXT_LANG_16);
        else if ( pos == 17 )
            lst = context.getResources().getString(R.string._TEXT_LANG_17);
        else if ( pos == 18 )
            lst = context.getResources().getString(R.string._TEXT_LANG_18);
        else if ( pos == 19 )
            lst = context.getResources().getString(R.string._TEXT_LANG_19);
        else if ( pos == 20 )
            lst = context.getResources().getString(R.string._TEXT_LANG_20);
        else if ( pos == 21 )
            lst = context.getResources().getString(R.string._TEXT_LANG_21);
        else if ( pos == 22 )
            lst = context.getResources().getString(R.string._TEXT_LANG_22);
        else if ( pos == 23 )
            lst = context.getResources().getString(R.string._TEXT_LANG_23);

        else if ( pos == 25 )
            lst = context.getResources().getString(R.string._TEXT_LANG_25);

        else if ( pos == 27 )
            lst = context.getResources().getString(R.string._TEXT_LANG_27);
        else if ( pos == 28 )
            lst = context.getResources().getString(R.string._TEXT_LANG_28);
        else
            lst = context.getResources().getString(R.string._TEXT_LANG_1);

        // The text is resolved in the Context's current locale, so after updateLanguage switches
        // language the same code may return a different spelling.
        return lst;
    }
    /**
     * Maps a language code to an ISO language and country pair, installs it as the default Locale,
     * and pushes it into ctx's Resources together with a matching layout direction. For example,
     * 21 gives zh with TW, and 2 gives ar with right-to-left layout.
     */
    public static void updateLanguage(Context ctx, int lang) {
        // Any code with no branch below, such as 0, 26 or 29, keeps these defaults and ends as
        // plain English with no country.
        String lang_code = "en";
        // Only code 21 sets a country; every other code builds a language-only Locale.
        String country_code = "";
        if (lang==1){
            lang_code = "en";
        } else if (lang==2){
            lang_code = "ar";
        } else if (lang==3){
            //Hebrew
            if (Locale.getDefault().getLanguage().equals("he") )
                lang_code = "he";

            lang_code = "iw";
        } else if (lang==4){
            lang_code = "es";
        } else if (lang==5){
            lang_code = "tr";
        } else if (lang==6){
            lang_code = "vi";
        } else if (lang==7){
            lang_code = "ru";
        } else if (lang==8){
            lang_code = "in";
        } else if (lang==9){
            lang_code = "ro";

        } else if (lang==10){
            lang_code = "fr";
        } else if (lang==11){
            lang_code = "de";
        } else if (lang==12){
            lang_code = "nl";
        } else if (lang==13){
            lang_code = "it";
        } else if (lang==14){
            lang_code = "pt";
        } else if (lang==15){
            // Chinese simplified
            if ( Locale.getDefault().getLanguage().equals("zh_CN") ) {
                // Chinese Simplified
            } else if ( Locale.getDefault().getLanguage().equals("zh_rCN") ) {
                // Chinese Simplified
            }
            lang_code = "zh";
        } else if (lang==16){
            // Bengali
            if ( Locale.getDefault().getLanguage().equals("bn_rBD") ) {
                // Bengali
            } else if ( Locale.getDefault().getLanguage().equals("bn_BD") ) {
                // Bengali
            }
            lang_code = "bn";
        } else if (lang==17){
            lang_code = "sk";
        } else if (lang==18){
            lang_code = "fa";
        } else if (lang==19){
            lang_code = "el";
        } else if (lang==20){
            lang_code = "pl";
        } else if (lang==21){
            // Chinese traditional
            if ( Locale.getDefault().getLanguage().equals("zh_TW") ) {
                // Chinese Traditional
            } else if ( Locale.getDefault().getLanguage().equals("zh_rTW") ) {
                // Chinese Traditional
            }
            lang_code = "zh";
            // The country part is what tells this locale apart from code 15, which also uses zh.
            country_code = "TW";
        } else if (lang==22){
            lang_code = "ur";
        } else if (lang==23){
            lang_code = "ka";
        } else if (lang==24){
            lang_code = "bs";
        } else if (lang==25){
            lang_code = "sr";
        } else if (lang==27){
            lang_code = "hu";
        } else if (lang==28){
            lang_code = "cs";
        }


        // Locale.setDefault changes the default for the whole process, not only for ctx, so other
        // code that formats with the default Locale picks up this language too.
        Locale new_locale = new Locale(lang_code, country_code);
        Locale.setDefault(new_locale);
        Resources resources = ctx.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // conf is the Configuration object owned by resources and is changed in place; nothing
        // takes effect until updateConfiguration below.
        Configuration conf = resources.getConfiguration();

        // From API 24 the setter is used; older releases only offer the public locale field.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            conf.setLocale(new_locale);
        } else {
            conf.locale = new_locale;
        }
        // Configuration.setLayoutDirection exists only from API 17, so on older releases the
        // layout direction is left as it was.
        if (android.os.Build.VERSION.SDK_INT >= 17) {

            // Every language code in this list gets the layout direction of English, which is
            // left-to-right.
            if (lang_code.equals("es") ||
                    lang_code.equals("tr") ||
                    lang_code.equals("vi") ||
                    lang_code.equals("cs") ||
                    lang_code.equals("ru") ||
                    lang_code.equals("in") ||
                    lang_code.equals("ro") ||
                    lang_code.equals("hu") ||
                    lang_code.equals("fr") ||
                    lang_code.equals("de") ||
                    lang_code.equals("nl") ||
                    lang_code.equals("bs") ||
                    lang_code.equals("it") ||
                    lang_code.equals("pt") ||
                    lang_code.equals("zh-CN") ||
                    lang_code.equals("sr") ||
                    lang_code.equals("en") ||
                    lang_code.equals("zh") ||
                    lang_code.equals("zh-rCN") ||
                    lang_code.equals("zh-TW") ||
                    lang_code.equals("zh-rTW") ||
                    lang_code.equals("ka") ||
                    lang_code.equals("sk") ||
                    lang_code.equals("el") ||
                    lang_code.equals("pl") ||
                    lang_code.equals("bn_rBD") ||
                    lang_code.equals("bn") ||
                    lang_code.equals("bn-BD") )  {

                conf.setLayoutDirection(new Locale("en"));

            } else if (lang_code.equals("ur")) {
                conf.setLayoutDirection(new Locale("ur"));
            } else if (lang_code.equals("ar")) {
                conf.setLayoutDirection(new Locale("ar"));
            } else if (lang_code.equals("fa")) {
                conf.setLayoutDirection(new Locale("fa"));
            } else if (lang_code.equals("iw")) {
                conf.setLayoutDirection(new Locale("iw"));
            } else if (lang_code.equals("he")) {
                conf.setLayoutDirection(new Locale("iw"));
            } else {
                // Codes not named above fall back to English direction, so an unlisted language
                // still ends up left-to-right.
                conf.setLayoutDirection(new Locale("en"));
            }
        }


        // Applies the edited configuration and the current display metrics to this Resources
        // instance. After this, getString on ctx returns strings for new_locale, and resources
        // loaded later follow the chosen direction.
        if (android.os.Build.VERSION.SDK_INT >= 25) {
            resources.updateConfiguration(conf, dm);
        } else {
            resources.updateConfiguration(conf, dm);
        }

    }
}
