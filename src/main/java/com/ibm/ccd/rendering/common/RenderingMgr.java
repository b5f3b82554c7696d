package com.ibm.ccd.rendering.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.MonitoredCacheLRU;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IRenderingMgr;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;
import com.ibm.ccd.rendering.widgets.StandAloneWidget;

import java.util.Collection;
import java.util.Map;

/******************************************************************************
 * The Austin RenderingMgr.
 * 
 * Provides for creation of user-session specific root widgets. For rendering.
 * 
 ******************************************************************************/
public class RenderingMgr implements IRenderingMgr, ISessionCacheMgr {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code "
            + "for this program is not published or otherwise divested of its "
            + "trade secrets, irrespective of what has been deposited with the "
            + "U.S. Copyright Office.";

    /**
     * Keeps per-session root widgets keyed by type and name. The map is created with this manager
     * and a size of 100.
     */
    private static Logger logger = Logger.getLogger(RenderingMgr.class.getName());

    /**
     * Map with:
     * - key = root widget --combination key (string)
     * - value = StandAloneWidget
     */
    private Map m_hmStandAloneWidgets = new  MonitoredCacheLRU(this , 100);


    //-----------------------------------------------------------------------------------
    /**
     * Session information, used by the SessionCacheMgr.
     */
    public String getSessionCacheKey() {
        
        // Requires a current context with a security context. A missing user name is shown as
        // "None Available".
        String username = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUsername()
                , "None Available");
        // The identity hash tells apart several managers for the same user.
        int hCode = hashCode();
        
        return "RenderingMgr: " + username + "[" + hCode + "]"; 
    }

    
    //-----------------------------------------------------------------------------------
    /*
     * Returns an existing stand alone widget (using a key combination).
     */
    public IStandAloneWidget getExistingStandAloneWidget(String sRootWidgetType, String sRootWidgetName) {
        
        // The key is type + "_" + name. For example, "a_b" with "c" and "a" with "b_c" both give
        // "a_b_c".
        String sKey = sRootWidgetType + "_" + sRootWidgetName;
        
        // Returns null when nothing is stored under the key.
        return (IStandAloneWidget)m_hmStandAloneWidgets.get(sKey);
    }

    
    /******************************************************************************
     * Returns a new stand alone widget (using a key combination).
     */
    public IStandAloneWidget getNewStandAloneWidget(String sRootWidgetType, String sRootWidgetName, int subMenu) throws AustinException {

        logger.debug("getNewStandAloneWidget entry, sRootWidgetType=" + sRootWidgetType + ", sRootWidgetName=" + sRootWidgetName
                     + ", subMenu=" + subMenu);
        // create widget 
        String sKey = sRootWidgetType + "_" + sRootWidgetName;
        
        // subMenu only shapes the new renderer. It is not part of the key, so widgets that differ
        // only in subMenu share one entry.
        IRenderer rend = new SmartRenderer(sRootWidgetType, sRootWidgetName, subMenu);
        IStandAloneWidget widget = new StandAloneWidget(rend);
        logger.debug("getNewStandAloneWidget, widget=" + widget);
        // The key must be set before the put, because the put reads it back from the widget.
        widget.setKey(sKey);

        // add widget
        m_hmStandAloneWidgets.put(widget.getKey(), widget);
        
        // The put replaced any widget already stored under this key, and that widget is not freed
        // here.
        return widget;
    }

    /******************************************************************************
     * Returns a new OR EXISTING stand alone widget (using a key combination).
     * 
     *  NOTE: If you use this method, then you must be aware that the stand alone widget may already
     *  have its children and/or property values.
     * 
     */
    public IStandAloneWidget getStandAloneWidget(String sRootWidgetType, String sRootWidgetName, int subMenu ) throws AustinException {
        // An existing widget is returned even if it was created with a different subMenu.
        return getStandAloneWidget(sRootWidgetType, sRootWidgetName, subMenu, true);
    }

    /******************************************************************************
     * Returns an existing stand alone widget (using a key combination), or null if none exists.
     */
    public IStandAloneWidget getExistingStandAloneWidget(String sRootWidgetType, String sRootWidgetName, int subMenu ) throws AustinException {
        // subMenu is ignored here, since nothing is created.
        return getStandAloneWidget(sRootWidgetType, sRootWidgetName, subMenu, false);
    }
    
    
    //-----------------------------------------------------------------------------------
    public void freeStandAloneWidget(IStandAloneWidget w) {
        // Removed by key first so that lookups stop returning it. The widget is then freed and
        // marked invalid.
        m_hmStandAloneWidgets.remove(w.getKey());
        
        // free the freed widget
        w.freeWidget();
        w.setValid(false);
    }
    
    //-----------------------------------------------------------------------------------
    public IStandAloneWidget[] getWidgets() {
        
        Collection values = m_hmStandAloneWidgets.values();
        
        // Returns a copy taken now. Later map changes do not affect it.
        return (IStandAloneWidget[])values.toArray(new IStandAloneWidget[values.size()]);
    }

    
    //===================================================================================
    //-----------------------------------------------------------------------------------
    private IStandAloneWidget getStandAloneWidget(String sRootWidgetType, String sRootWidgetName, int subMenu, boolean createIfNotExist) throws AustinException {

        IStandAloneWidget widget = null;
        // 1. get widget 
        widget = getExistingStandAloneWidget(sRootWidgetType, sRootWidgetName);

        // Only a missing entry leads to creation. An existing widget is returned unchanged.
        if (null == widget && createIfNotExist) {
            widget = getNewStandAloneWidget(sRootWidgetType, sRootWidgetName, subMenu);
        }

        return widget;
    }

    public void cleanUp() {
        // Empties the map without freeing the widgets or marking them invalid.
        m_hmStandAloneWidgets.clear();
    }

}
