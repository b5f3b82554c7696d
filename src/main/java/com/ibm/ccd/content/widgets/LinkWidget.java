/*
 * Renders and handles one link-type attribute of an item, made up of a primary-key text box, a
 * hidden input keyed by node id and occurrence index, a browse button that calls linkEdit, and a
 * view button. setCtrlsFromEntryNode fills the text box from the entry, showing the linked display
 * attribute when the value still matches the linked entry. setEntryNodeFromCtrls reads the
 * request, can resolve typed display text to a primary key by searching the linked catalog, writes
 * the result back and clears the entry's linked-item cache. In a collaboration area the linked
 * catalog is resolved through the source container. getLinkedNodePath also refreshes
 * m_linkedCatalogId, which getCatalogId and the view-button handler read, so it must have run
 * before those are used.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.LinkedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.TextBoxEscapingQuotesWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.Iterator;

public class LinkWidget extends ViewBrowseAbstractWidget {
    public static final String copyright =
    "IBM Confidential OCO Source Materials, 5725-E59. "
    + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
    + "The source code for this program is not published or otherwise divested of its trade secrets, "
    + "irrespective of what has been deposited with the U.S. Copyright Office.";
    private static Logger logger = Logger.getLogger(LinkWidget.class.getName());

    public static final IPropertyName PROPERTY_LINKED_PK = new PropertyName("linkedPK");

    /**
     * Written only by getLinkedNodePath, as the linked catalog's id or
     * Checks.CATALOG_ID_DEFAULT_VALUE when there is none; it holds whatever the last such call
     * stored.
     */
    private int m_linkedCatalogId;

    protected int getCatalogId() {
        return m_linkedCatalogId;
    }

    protected String getViewItmBtnTooltip() {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LINKED_ITEM_TOOLTIP);
    }

    /**
     * These empty overrides suppress the base widget's catalog drop-down steps, as well as its
     * text box or text area choice at _setTextboxOrTextarea.
     */
    protected void initDropDownCtgs() { /* do nothing */ }

    protected void renderDropDownCtgs(Writer out) throws Exception { /* do nothing */ }

    protected void renderTextBoxPK(Writer out) throws Exception {
        // The text box's maximum length comes from the attribute node's length.
        int max_length =  m_entryNode.getNode().getLength();
        wTextBoxPK.setProperty(TextBoxWidget.PROPERTY_MAXLENGTH, max_length);
        wTextBoxPK.render(out, this);

        // There is a high possibility that more than one link_pk control will
        // exist on a single page (multi occurrence). An existing link on the page
        // if modified, can be used to duplicate the value for its occurrence.
        // If a link (of same spec) is added after modifying a link, then the
        // newly added link of the same spec should pick up the value of the
        // link modified.
        // So for this property note a simple index following the node id, and
        // end up with a name like link_pk_1234_<index>.
        String occurIdx = getOccurIndex();
        // For node 1234 in occurrence 2 this writes name link_pk_1234_2 and id 1234_2. The same id
        // string is passed to linkEdit by the browse button, and setEntryNodeFromCtrls reads the
        // value back by this name.
        out.write("<input type=hidden name=link_pk_" + m_entryNode.getNode().getId() + "_" + occurIdx + " id="+ m_entryNode.getNode().getId() + "_" + occurIdx + ">");
    }

    protected void _setTextboxOrTextarea() { /* do nothing */}

    /**
     * Only a click on the view-item button is handled here; any other modified path goes to the
     * superclass.
     */
    protected void _onchange(String sModifiedPath) throws Exception {
        IPropertyName name = wViewItmBtn.computeRelativePath(sModifiedPath);
        if (name.equals(ClickableImageWidget.PROPERTY_CLICKED)) {
            INode node = m_entryNode.getNode();
            ICatalog ctgLinked = getLinkedCatalogForNode(((IItem) m_entryNode.getEntry()).getCatalog(), node.getId());

            // The current value is turned into text by concatenation, so a null value is looked up
            // as the text "null". With no linked catalog the item id stays at
            // Checks.ITEM_ID_DEFAULT_VALUE.
            int iItmId = ctgLinked != null? ctgLinked.getItemIdByPrimaryKey(m_entryNode.getValue() + "") : Checks.ITEM_ID_DEFAULT_VALUE;
            boolean bIsSameSymbol = true;
            // When a linked item was found, a currency-typed primary key is checked against this
            // node's currency symbol. A missing symbol counts as empty, so two absent symbols
            // match.
            if((iItmId != -1) && (ctgLinked != null)) {
                IItem linkedToItem = ctgLinked.getItemById(iItmId);
                ICatalog linkedToCat = linkedToItem.getCatalog();
                ISpec linkedToSpec = linkedToCat.getSpec();
                INode linkedToNode = linkedToSpec.getPrimaryKeyNode();
                if((BasicTypeEnum.CURRENCY_ENUM == linkedToNode.getBasicType())
                   && (linkedToNode.getBasicType().equals(node.getBasicType())))
                {
                    String linkedToNodeCurrencySymbol = linkedToNode.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
                    if(null == linkedToNodeCurrencySymbol){ linkedToNodeCurrencySymbol = ""; }
                    String linkedCurrencySymbol = node.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
                    if(null == linkedCurrencySymbol){ linkedCurrencySymbol = ""; }
                    if(!linkedToNodeCurrencySymbol.equals(linkedCurrencySymbol)){
                        bIsSameSymbol = false;
                    }
                }
            }

            // A currency symbol mismatch falls to the else branch and shows the same "item does
            // not exist" alert as a missing item.
            if(bIsSameSymbol) {
                // The existence check uses getCatalogId, which is the field last set by
                // getLinkedNodePath and not ctgLinked directly, at the maximum version.
                boolean bExist = (ctgLinked != null) && (null != GenCtgItmItemTable.getByIdCtgVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                        AustinContext.getCurrentContext().getCompanyId(), getCatalogId(), iItmId, Const.MAX_VERSION, Const.MAX_VERSION));
                if (bExist) {
                    // The one-time script opens a popup to modify the linked item. Its name is
                    // built from the top widget path without its first character.
                    wViewItmBtn.setProperty(ClickableImageWidget.PROPERTY_ONE_TIME_JS,
                            "openTrigoWin(\""
                            +Tools.getURL(122)+"?name=popup_"+getTopWidget().getWidgetPath().substring(1)
                            +"&bStandAlone=true&doit=modify_item_in_data_entry&item_id="+iItmId
                            +"&version_id="+Const.MAX_VERSION
                            +"&catalog_id="+getCatalogId()
                            +"&"+"bCloseOnExit"+"=true"
                            +"\", 768, 1024, 0, 0);");
                } else {
                    wViewItmBtn.setProperty( ClickableImageWidget.PROPERTY_ONE_TIME_JS,
                            "alert(\""+AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_EXIST)+"\");");
                }
             } else {
                 wViewItmBtn.setProperty(ClickableImageWidget.PROPERTY_ONE_TIME_JS,
                            "alert(\""+AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_EXIST)+"\");");
             }
        } else {
            super._onchange(sModifiedPath);
        }
    }

    /**
     * The hidden link_pk input wins when it is non-empty. Otherwise the typed text box value is
     * used, and when a linked display path exists it is treated as a display value to be mapped to
     * a primary key.
     */
    protected void setEntryNodeFromCtrls() throws AustinException {
        if (m_entryNode != null) {
            String sPk = "";
             // There is a high possibility that more than one link_pk control will
            // exist on a single page (multi occurrence). An existing link on the page
            // if modified, can be used to duplicate the value for its occurrence.
            // If a link (of same spec) is added after modifying a link, then the
            // newly added link of the same spec should pick up the value of the
            // link modified.
            String[] asValues = m_rend.getRequest().getParameterValues("link_pk_"+m_entryNode.getNode().getId()+"_" + getOccurIndex());
            if (asValues != null) {
                // Only the first submitted value for this name is used.
                sPk = asValues[0];
            }
            if(StringUtils.isEmpty(sPk)) {
              sPk = wTextBoxPK.getPropertyAsString(TextBoxEscapingQuotesWidget.PROPERTY_VALUE);

              String linkedNodepath = getLinkedNodePath();
              if (!StringUtils.isEmpty(linkedNodepath)) {
                INode node = m_entryNode.getNode();
                ICatalog  ctgLinked = getLinkedCatalogForNode(((IItem)m_entryNode.getEntry()).getCatalog(),node.getId());
                IItemSet itemSet = ctgLinked.getItemSetByAttributeValue(linkedNodepath, sPk, true);
                if (itemSet != null) { // if itemSet == null --> could be an error or no item found
                  // With more than one match an error is recorded and the key becomes empty. With
                  // exactly one match the typed text is replaced by that item's primary key. With
                  // no match, or a null set, the typed text is kept as is.
                  if (itemSet.getSize() > 1) {
                    m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_MORE_THAN_ONE_MATCHING_ITEM_FOUND_FOR_LINK_ATTRIBUTE_VALUE);
                    error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_MORE_THAN_ONE_MATCHING_ITEM_FOUND_FOR_LINK_ATTRIBUTE_VALUE).toString(), null);
                    sPk = "";
                  } else if (itemSet.getSize() == 1) {
                    IItem item = null;
                    // The loop keeps the last item returned, which with a set size of one is the
                    // only item.
                    for (Iterator it = ((Iterator)itemSet.getIterator()); it.hasNext();) {
                      item  = (IItem)it.next();
                    }
                    sPk = item.getPrimaryKeyValue().toString();
                  }
                }
              }
            }
            // The work entry holder is updated only when present, but the linked-PK property and
            // the cache invalidation below happen in every case.
            if (m_wWorkEntryHolder != null) {
                m_wWorkEntryHolder.setEntryNodeValue(m_entryNode,sPk);
            }
            setProperty(PROPERTY_LINKED_PK, sPk);
            // clear the cache of linked items of this entry so the next time
            // it is accessed, its new value is used to retrieve and cache the items linked
            m_entryNode.getEntry().invalidateLinkedItemInfoCache();
        }
    }

    /**
     * Fills the controls from the entry. This also calls getLinkedNodePath, which refreshes
     * m_linkedCatalogId before the browse script below reads it.
     */
    protected void setCtrlsFromEntryNode() throws AustinException {
        if (m_entryNode != null) {
        	IEntry entry = m_entryNode.getEntry();
            INode node = m_entryNode.getNode();
            Object curVal = m_entryNode.getValue();

            String linkedNodepath = getLinkedNodePath();

            // The browse script receives the linked catalog name, the nodeId_occurrence id of the
            // hidden input, the text box DOM id and the linked display path.
            wBrowseBtn.setProperty(ClickableImageWidget.PROPERTY_JAVASCRIPT_ONCLICK, "linkEdit(\""
                    + AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(m_linkedCatalogId) + "\",\""
                    + node.getId() + "_" + getOccurIndex() + "\",\"" +  wTextBoxPK.getDomId() + "\",\"" + linkedNodepath + "\"); return false;");

            // If the current value equals the linked entry's PK value, show the
            // linked display attribute value; otherwise show the current value as is
            LinkedEntry linkedEntry = entry.getLinkedEntryInfo(m_entryNode);
            // Both values go through the same DB-to-UI conversion before comparison. If the
            // current value still equals the linked entry's key, the bound display attribute is
            // shown, otherwise the raw current value is shown.
            if(linkedEntry != null){
                String strCurValue = G11NHelper.convertDBValueToUIValue(node, curVal, true);
                String dbValue = G11NHelper.convertDBValueToUIValue(node, entry.getLinkedEntryInfo(m_entryNode).getPkValue(), true);
                if(dbValue.equals(strCurValue)) {
                    wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_VALUE, getBindingValue(m_entryNode), CANCEL);
                } else {
                    wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_VALUE, curVal, CANCEL);
                }
            } else {
                wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_VALUE, getBindingValue(m_entryNode), CANCEL);
            }
        }
    }

    /**
     * The catalog argument is not read; the lookup goes through getSourceContainer, and null is
     * returned when that container is null.
     */
    private ICatalog getLinkedCatalogForNode(ICatalog catalog, int node_id) throws AustinException {
        ICatalog ctg = getSourceContainer();
        return ctg == null ? null : ctg.getLinkedCatalogForNode(node_id);
    }

    /**
     * For a collaboration area, this requires m_wWorkEntryHolder to hold a WorkflowWorkListHolder,
     * whose collaboration area supplies the source container.
     */
    private ICatalog getSourceContainer()
    {
        // for a collaboration area the source catalog is used
        ICatalog container = ((IItem)m_entryNode.getEntry()).getCatalog();
        if (container.isCollaborationArea())
        {
            WorkflowWorkListHolder wlh = (WorkflowWorkListHolder)m_wWorkEntryHolder.getWorkListHolder();
            container = (ICatalog) wlh.getCollaborationArea().getSrcContainer();
        }
        return container;
    }

    /**
     * Returns the path of the linked display node, or an empty string when no linked catalog
     * exists. As a side effect it updates m_linkedCatalogId.
     */
    private String getLinkedNodePath() {
        String linkedNodepath = "";
        INode srcNode = m_entryNode.getNode();
        ICatalog container = getSourceContainer();
        ICatalog ctgLinked = getLinkedCatalogForNode(((IItem)m_entryNode.getEntry()).getCatalog(), srcNode.getId());
        m_linkedCatalogId = (ctgLinked != null) ? ctgLinked.getId() : Checks.CATALOG_ID_DEFAULT_VALUE;

        if(ctgLinked != null) {
            // The display node is found from the linking node that joins the source node to the
            // linked catalog in the source container.
            INode linkedDispNode = container.getLinkedDispNode(container.getLinkingNode(ctgLinked,srcNode));
            linkedNodepath = linkedDispNode.getPath();
        }
        return linkedNodepath;
    }

    /**
     * Returns "0" unless the multi-occurrence id is positive. In that case it takes the text after
     * the last '#' of the last path segment: for an exact path a/b/link#3 it gives "3", and with
     * no '#' it stays "0".
     */
    private String getOccurIndex() {
        String occurIdx = "0";
        if (m_entryNode.getMultiOccurrenceId() > 0) {
            String exactPath = m_entryNode.getExactPath();
            String attrPath = exactPath.substring(exactPath.lastIndexOf('/') + 1);
            int hashIndex = attrPath.lastIndexOf('#');
            if (hashIndex != -1) {
                occurIdx = attrPath.substring(hashIndex + 1);
            }
        }

        return occurIdx;
    }

    /**
     * Delegates to the entry for the linked attribute value to display for this entry node.
     */
    private String getBindingValue(EntryNode entryNode) throws AustinException {
        return entryNode.getEntry().getLinkedAttributeValue(entryNode);
    }

    /**
     * Stores the symbol in the inherited m_currencySymbol field.
     */
    public void setCurrencySymbol(String currencySymbol){
        m_currencySymbol=currencySymbol;
    }
    public String getCurrencySymbol(){
        return m_currencySymbol;
    }
    
}
