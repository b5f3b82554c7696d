/*
 * Fills a select with one option per ISO language code, each labelled with the language's name in
 * the user's locale.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;

import java.util.Locale;

/**
 * A select control of the ISO language codes, labelled with the language names in the locale of
 * the user.
 */
public class SelectLanguageCtrl extends SelectInputCtrl {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    public SelectLanguageCtrl(AustinContext ctx, String name) {
        super(name, new String[0]);
        Locale userLocale = ctx.getLocaleContext().getLocale();
        for (String code : Locale.getISOLanguages()) {
            // new Locale(code) carries only a language, so getDisplayLanguage names it in
            // userLocale, or returns the code when no name is known.
            addOption(new Locale(code).getDisplayLanguage(userLocale), code);
        }
    }
}
