/*
 * Writes an indented text tree of a renderer's widgets, starting from its top widget, to the debug
 * log. dump wraps dumpWidget, which hands one shared StringBuffer to the recursive _dumpWidget.
 * Each call appends a line for its widget and, if asked, one line per property. It then recurses
 * into the direct children it finds among all the paths known to the renderer's widgets manager.
 */
package com.ibm.ccd.rendering.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IRenderingDebugger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.util.Iterator;
import java.util.Set;

public class RenderingDebugger implements IRenderingDebugger {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code "
            + "for this program is not published or otherwise divested of its "
            + "trade secrets, irrespective of what has been deposited with the "
            + "U.S. Copyright Office.";

    /**
     * Named after SmartRenderer, so these lines are logged and filtered under that renderer's
     * logger.
     */
    private static Logger logger = Logger.getLogger(SmartRenderer.class.getName());
    private IRenderer m_rend;
  
    
    //==============================================================================
    public RenderingDebugger(IRenderer rend) {
        m_rend = rend;
    }
    
    //==============================================================================
    public void dump(boolean bDumpProperties) {
        
        try {
            // The whole tree text is built before debug is called, so the walk runs at any log
            // level. Any Throwable, such as a ClassCastException from a non-String property name,
            // is logged as an error and not rethrown.
            logger.debug("\n" +
                    dumpWidget("WIDGETS ", bDumpProperties) +
                    "\n\n");

        } catch (Throwable t) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.RENDERING_ERROR_DUMP_FAILED), t);
        }
    }

    //==============================================================================
    public String dumpWidget(String sPrefix
            , boolean bDumpProperties) throws AustinException {
        StringBuffer sb = new StringBuffer();
        
        // Example: dump passes "WIDGETS ", so the top widget's line starts with "WIDGETS  ====  +
        // ".
        _dumpWidget(sb, sPrefix + " ==== ", m_rend.getTopWidget(), bDumpProperties);
        
        return sb.toString();
    }

    //==============================================================================
    private void _dumpWidget(StringBuffer sb, String sPrefix
            , IWidget widget
            , boolean bDumpProperties) {
        String sWidgetPath = widget.getWidgetPath();
        // Each level adds four spaces, so a widget's property lines and its children's lines sit
        // at the same depth.
        String sNewPrefix = sPrefix + "    ";
        sb.append(sPrefix + " + " + StringUtils.getNameFromPath(sWidgetPath) + " [ " + widget.getClass() + " ] \n");
        
        // 1. Properties
        if(bDumpProperties) {
            Set aProperties = widget.getPropertyNames();
            
            Iterator p = aProperties.iterator();
            while(p.hasNext()) {
                IWidget.IPropertyName pn = new IWidget.PropertyName((String)p.next());
                Object oValue = widget.getProperty(pn);
                // Shows the value's runtime class, not the value itself, or "null" when
                // getProperty returns null.
                sb.append(sNewPrefix + " - " + pn.getName() + " [ " + (oValue == null ? "null" : oValue.getClass() + "") + " ] \n");
            }
        }
        
        // 2. Children
        Set aWidgets = m_rend.getWidgetsManager().getWidgetsPaths();
        // Every call scans all widget paths, so the walk costs about the square of the widget
        // count; children appear in the set's iteration order.
        Iterator p = aWidgets.iterator();
        while(p.hasNext()) {
            String sPath = (String)p.next();
            
         // Ignore self, and keep direct children only
            if (!sPath.equals(sWidgetPath) && StringUtils.concatPath("/", StringUtils.getParentPath(sPath)).equals(sWidgetPath)) {
                // Skipping the widget's own path stops a path whose parent resolves to itself from
                // recursing without end.
                _dumpWidget(sb, sNewPrefix
                        , m_rend.getWidgetsManager().getExistingWidget(sPath)
                        , bDumpProperties);
            }
        }
    }

}
