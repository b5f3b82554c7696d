/*
 * Declares, as abstract methods only, what a spell-check engine plugin must provide: loading
 * engine options and lexicons, serving an entry form, and answering each button of an interactive
 * check dialog by writing to the servlet response. The class holds no state and no code of its
 * own. Every behaviour, including the order in which loading and button handlers are called, is
 * left to subclasses and their callers.
 */
package com.ibm.ccd.common.plugins;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class SpellCheckPlugin
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    // workflow methods to communicate with the rest of the applications
    public abstract void loadSpellEngineOptions();
    public abstract void loadLexicons(String userDir);
    public abstract List getLexiconList();
    public abstract void returnEntryForm(HttpServletRequest req, HttpServletResponse res, ServletContext cxt) throws IOException;
    public abstract void onCheckSpellingBtn(HttpServletRequest req, HttpServletResponse res) throws IOException;
    public abstract void onSubmitBtn(HttpServletRequest req, HttpServletResponse res) throws IOException;
    public abstract void onIgnoreBtn(HttpServletRequest req, HttpServletResponse res) throws IOException;
    public abstract void onIgnoreAllBtn(HttpServletRequest req, HttpServletResponse res) throws IOException;
    public abstract void onChangeBtn(HttpServletRequest req, HttpServletResponse res) throws IOException;
    public abstract void onChangeAllBtn(HttpServletRequest req, HttpServletResponse res) throws IOException;
    public abstract void onStopCheckingBtn(HttpServletRequest req, HttpServletResponse res) throws IOException;
    public abstract void getSpellingEngineOptions(HttpServletRequest req, HttpServletResponse res) throws IOException;
    /**
     * The locale arrives as a plain String; its expected format is set by each implementation.
     */
    public abstract boolean isDictionaryAvailableForLocale(String s);
    /**
     * Takes two word strings, one to include and one to exclude; how they are stored is up to the
     * implementation.
     */
    public abstract void addWordToDictionary(String include, String exclude);

}
