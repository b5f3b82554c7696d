package com.ibm.ccd.rendering.interfaces;

import com.ibm.ccd.common.context.interfaces.IManager;
import com.ibm.ccd.common.error.AustinException;

/**
 * A rendering manager interface
 *
 */
public interface IRenderingMgr extends IManager {

    /**
     * Get the instance of a stand alone widget from the cache
     *
     * @param path The widget path
     * @param type The type of widget expected
     * @param key The key to separate widgets on the same path/type
     *
     * @return The widget
     */
    public IStandAloneWidget getStandAloneWidget (String path, String type, int key) throws AustinException;

    /**
     * Create an instance of a stand alone widget.
     *
     * @param path The widget path
     * @param type The type of widget expected
     * @param key The key to separate widgets on the same path/type
     *
     * @return The widget
     */
    public IStandAloneWidget getNewStandAloneWidget (String path, String type, int key) throws AustinException;

    /**
     * Get the instance of a stand alone widget from the cache if it already exists.
     *
     * @param path The widget path
     * @param type The type of widget expected
     * @param key The key to separate widgets on the same path/type
     *
     * @return The widget
     */
    public IStandAloneWidget getExistingStandAloneWidget (String path, String type, int key) throws AustinException;

    /**
     * Call to free the widget.
     */
    public void freeStandAloneWidget (IStandAloneWidget widget);
    
    /**
     * Returns the stand alone widgets managed here. Lookups above take an int key, while
     * IStandAloneWidget stores its key as a String.
     */
    public IStandAloneWidget [] getWidgets();

    /**
     * Takes no arguments and returns nothing, so any release of managed widgets happens inside the
     * implementation.
     */
    public void cleanUp();

    /**
     * Interface fields are implicitly public, static and final.
     */
    static String copyright="Acme Software Confidential OCO Source Materials, 5725-E59. Copyright Acme Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
}
