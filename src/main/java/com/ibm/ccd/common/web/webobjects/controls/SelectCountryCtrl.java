/*
 * Fills a select with one option per ISO country code, each labelled with the country's name in
 * the user's locale.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;

import java.util.Locale;

/**
 * A select control of the ISO country codes, labelled with the country names in the locale of the
 * user.
 */
public class SelectCountryCtrl extends SelectInputCtrl {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    public SelectCountryCtrl(AustinContext ctx, String name) {
        super(name, new String[0]);
        Locale userLocale = ctx.getLocaleContext().getLocale();
        for (String code : Locale.getISOCountries()) {
            // new Locale("", code) carries only a country, so getDisplayCountry gives its name in
            // userLocale, or the code itself when no name is known.
            addOption(new Locale("", code).getDisplayCountry(userLocale), code);
        }
    }
}
