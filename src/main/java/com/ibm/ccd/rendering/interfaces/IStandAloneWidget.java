package com.ibm.ccd.rendering.interfaces;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;

/**
 * Interface to reference stand alone widgets.
 */
public interface IStandAloneWidget {
    /**
     * Plug the stand alone widget into a request, using the given writer.
     */
    public void plug (HttpServletRequest request, Writer writer);

    /**
     * Find the top level widget.
     *
     * @return The widget
     */
    public IWidget getTopWidget ();

    /**
     * Find the renderer owned by this stand alone widget
     */
    public IRenderer getRenderer ();

    /**
     * Returns the key associated with the stand alone widget.
     */
    public String getKey ();
    /**
     * The key is a String here, while IRenderingMgr lookups take an int key.
     */
    public void setKey (String key);

    /**
     * Increment the reference counter for this widget.
     *
     * @return The new reference count
     */
    public int addRef ();

    /**
     * Decrement the reference counter for this widget.
     *
     * @return The new reference count
     */
    public int release ();

    /**
     * Free the widget.
     */
    public void freeWidget ();

    /**
     * The flag is set to false to prevent the widget from being used.
     */
    public void setValid (boolean b);
    /**
     * When false, the widget must not be used. setValid(false) is how it is withdrawn.
     */
    public boolean isValid ();

    /**
     * Get a property
     *
     * @param sPropertyName The property to get. The name is package dependent.
     *
     * @return The property value
     */
    public Object get (String sPropertyName);

    /**
     * Set a property
     *
     * @param sPropertyName The property to set. The name is package dependent.
     * @param oValue The oValue
     */
    public void put (String sPropertyName, Object oValue);

    /**
     * Interface fields are implicitly public, static and final, so this string is visible through
     * every implementing class.
     */
    static String copyright="Acme Software Confidential OCO Source Materials, 5725-E59. Copyright Acme Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
}
