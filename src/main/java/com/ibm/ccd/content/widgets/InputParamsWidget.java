/*
 * Collects input parameters for a script through a form. Setting PROPERTY_SCRIPTPATH looks up the
 * script document and reads its input spec id. If that id is not valid, an empty parameter map is
 * published and the done counter is bumped at once. If it is valid, an in-memory item is built
 * from that spec, and a form for its master node is shown with a Run button. Clicking Run walks
 * every node of the item and publishes a map from spec-relative path to value as
 * PROPERTY_INPUTPARAMS. PROPERTY_DONE is then bumped so listeners know the map is final. A click
 * is handled correctly only after a script path with a valid spec has been set, because that step
 * creates the item.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.TextButtonWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Widget which is used with certain script portlets which gets input parameters for the scripts.
 */
public class InputParamsWidget extends AbstractWidget
{
    public final static String copyright = "IBM Confidential OCO Source Materials, "
                                                   + "5725-E59. "
                                                   + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                                                   + "The source code for this program is not published or otherwise "
                                                   + "divested of its trade secrets, irrespective of what has been "
                                                   + "deposited with the U.S. Copyright Office.";


    private static Logger logger = Logger.getLogger(InputParamsWidget.class.getName());

    public static final IWidget.IPropertyName PROPERTY_SCRIPTPATH    = new PropertyName("scriptPath");
    public static final IWidget.IPropertyName PROPERTY_INPUTPARAMS   = new PropertyName("inputParams");
    public static final IWidget.IPropertyName PROPERTY_ENTRIES_IN_JSON   = new PropertyName("$fromRequest$entries_in_json");
    
    // set to a new counter value after we are done with our work
    // parent should register to it as the final trigger for him to work
    public static final IWidget.IPropertyName PROPERTY_DONE  = new PropertyName("done");

    /**
     * Child widget descriptors, each given as a field name, a short code and a widget type path,
     * which buildWidget turns into instances.
     */
    public static final IWidget.IWidgetName WIDGET_WWORKENTRYHOLDER = 
            new WidgetName("wWorkEntryHolder", 
                           "WEH", 
                           "content/WorkEntryHolder");
    public static final IWidget.IWidgetName WIDGET_WRUN = 
            new WidgetName("wRun", 
                           "RUN", 
                           "rendering/TextButtonWidget");
    public static final IWidget.IWidgetName WIDGET_WPARAMS = 
            new WidgetName("wParams", 
                           "PRM", 
                           "content/EntryNodeWidget");

    private TextButtonWidget wRun = null;
    private EntryNodeWidget wParams = null;
    /**
     * Item built from the input spec. It holds the values typed into the form and is read again
     * when Run is clicked.
     */
    private IItem m_dummyItem = null;
    /**
     * Name of the input spec, which is also the name of the item's root entry node. It is stripped
     * from the front of each model path to form the parameter keys.
     */
    private String m_sSpecName;
    private boolean m_bNeedParams = false;
    /**
     * Counter that increases with each completed parameter collection. Its new value is published
     * as a string so that PROPERTY_DONE changes every time.
     */
    private int m_nDone = 0;


    protected void _init()
    throws AustinException
    {
        wRun = (TextButtonWidget) buildWidget(WIDGET_WRUN);
        wRun.setProperty(TextButtonWidget.PROPERTY_LABEL,
                         AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RUN_LABEL));
        // Asynchronous listening on the button's CLICKED property is what routes clicks to
        // _onchange.
        wRun.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);

        // Runs the script path handling for an empty path during init. The next line publishes
        // m_nDone, which by then includes any increment that handling made.
        setProperty(PROPERTY_SCRIPTPATH, "");
        setProperty(PROPERTY_INPUTPARAMS, new HashMap());
        setProperty(PROPERTY_DONE, "" + m_nDone, CANCEL);
    }

    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
    throws Exception
    {
        if (pn.equals(PROPERTY_SCRIPTPATH))
        {
            String sScriptPath = extractString(oValue);
            IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(sScriptPath, false);
            // Defaults apply when no document is found, and m_bNeedParams is reset so that a
            // previous script's state does not carry over.
            int nSpecId = Checks.SPEC_ID_DEFAULT_VALUE;
            m_bNeedParams = false;

            if (null != doc)
            {
                nSpecId = Checks.checkSpecId(doc.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db));
                // Parameters are needed only when the document's input spec id attribute passes
                // checkSpecId and is then reported valid.
                m_bNeedParams = Checks.isSpecIdValid(nSpecId);
            }

            if (!m_bNeedParams)
            {
                // With no input spec, an empty map is published and done is bumped immediately, so
                // listeners continue without a Run click.
                setProperty(PROPERTY_INPUTPARAMS, new HashMap());
                setProperty(PROPERTY_DONE, "" + ++m_nDone);
            }
            else
            {
                // The catalog gets the input spec so that newItem creates an item with that spec's
                // attribute structure.
                ICatalog dummyCatalog = AustinContext.getCurrentContext().getCatalogMgr().newCatalog();
        
                ISpec inputSpec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(nSpecId);
                m_sSpecName = inputSpec.getName();
        
                dummyCatalog.setSpec(inputSpec);
                m_dummyItem = dummyCatalog.newItem(false, false, false);
        
                EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
                entryPopulator.populateEntry(m_dummyItem, null);
        
                // Each script path that needs parameters builds a fresh work entry holder and a
                // fresh form widget around the new item.
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) buildWidget(WIDGET_WWORKENTRYHOLDER);
        
                wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_WORKENTRY, new WorkEntry(m_dummyItem, 
                                                                                                false));
        
                wParams = (EntryNodeWidget) buildWidget(WIDGET_WPARAMS);
                wParams.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, wWorkEntryHolder);
                wParams.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, m_dummyItem.getMasterNode());
            }
            // Marks the widget for re-rendering, since whether the form is shown may have changed.
            invalidate();
        }
    }
    
    /**
     * Reflects only the most recent script path that was set.
     */
    public boolean requiresParams()
    {
        return m_bNeedParams;
    }

    protected void _onchange(String sModifiedPath)
    throws AustinException
    {
        // Only a change to the Run button's CLICKED property triggers collection; other changes
        // are ignored.
        IWidget.IPropertyName name = wRun.computeRelativePath(sModifiedPath);
        if (name.equals(TextButtonWidget.PROPERTY_CLICKED))
        {
            HashMap hmInputParams = new HashMap();
            ArrayList alEntryNodes = new ArrayList();
            // Breadth-first walk. The list starts with the spec's root node, and each visited node
            // appends its children, with multi-occurrence values listed one by one. The loop bound
            // is re-read every pass, so it ends once every descendant has been visited.
            alEntryNodes.add(m_dummyItem.getMasterNode().getEntryNode(m_sSpecName));

            for (int i = 0; i < alEntryNodes.size(); i++)
            {
                alEntryNodes.addAll(((EntryNode) alEntryNodes.get(i)).getChildrenIncludingMultiOccurrenceListedOut());
            }

            // Starts at 1 to skip the root node. Each key drops the spec name and the following
            // separator, so "Params/limit" under spec "Params" becomes "limit". A later node with
            // the same relative path replaces the earlier value.
            for (int i = 1; i < alEntryNodes.size(); i++)
            {
                final EntryNode entryNode = (EntryNode) alEntryNodes.get(i);
                final String sInputPath = entryNode.getModelPath().substring(m_sSpecName.length() + 1);
                Object attrValue=entryNode.getValue();
                // For lookup table attributes the stored value is passed through
                // getKeyFromIdIfLookupTable, and its result is stored in place of the raw value.
                if ( (BasicTypeEnum.LOOKUP_TABLE_ENUM.db).equals(entryNode.getNode().getBasicType().db))
                		attrValue=LookupTable.getKeyFromIdIfLookupTable(entryNode.getNode(),attrValue);
                hmInputParams.put(sInputPath,attrValue);
            }
            
                // The parameters are published before the done counter, so a listener triggered by
                // done reads the new map.
                setProperty(PROPERTY_INPUTPARAMS, hmInputParams);
                setProperty(PROPERTY_DONE, "" + ++m_nDone);
        }
    }

    protected void _render(Writer out)
    throws Exception
    {
        // Nothing is written when no parameters are needed. wParams exists only in that case.
        if (m_bNeedParams)
        {
            out.write("<table border=0 width=\"100%\">");
            out.write("<tr>");
            out.write("<td style=\"border:1 solid #a4a4a4\">");

            wParams.render(out, this);

            out.write("</td>");
            out.write("</tr>");
            out.write("<tr>");
            out.write("<td>");

            out.write("<hr>");
            out.write("<center>");

            wRun.render(out, this);

            out.write("</center>");
            out.write("</td>");
            out.write("</tr>");
            out.write("</table>");
        }
    }

}
