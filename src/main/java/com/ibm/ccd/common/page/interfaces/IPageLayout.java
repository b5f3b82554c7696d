/*
 * Contract for a saved page layout of a user: its name, id, type, page and script context, stored
 * through toDB, which takes the action and returns an int.
 */
package com.ibm.ccd.common.page.interfaces;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;

/**
 * A saved layout of a page of a user.
 */
public interface IPageLayout {
    public String getName();

    public void setName(String sName);

    public int getId();

    public String getType();

    public int getPageId();

    public ScriptContextEnum getScriptContextType();

    /** Saves the layout; the action tells whether it is inserted, updated or deleted. */
    public int toDB(int action) throws AustinException;
}
