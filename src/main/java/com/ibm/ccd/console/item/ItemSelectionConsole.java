/*
 * Drives the console page that lists item selections by plugging column headers, search and sort
 * column tables, search and sort criteria and per-row rendering into the AbstractConsole
 * framework. initialize runs first and caches whether the user may view access control groups.
 * When the request asks for del_sel, it also deletes one selection inside a database transaction
 * and prints the outcome. Non-admins only see selections in object groups where they hold the list
 * action. Each query row arrives as a String array, and processTrigoObject turns it into five HTML
 * cells, adding links and buttons according to per-object-group access checks.
 */
package com.ibm.ccd.console.item;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.EditSelectionItemsWA;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * The item selection console.
 *
 */
public class ItemSelectionConsole extends AbstractConsole {
    public static final String copyright = "Licensed Material - Property of IBM "+
        ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US "+
        "Government Users Restricted Rights - Use, duplication or disclosure "+
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = 
        Logger.getLogger(ItemSelectionConsole.class.getName());
    
    /**
     * Cached in initialize and read in processTrigoObject to choose between a link and plain
     * escaped text for the access control group cell, so initialize must run before rows are
     * rendered.
     */
    private boolean m_bViewObjectGroup;
    /**
     * Rebuilt on every getColumnHearders call; processTrigoObject calls that method once per row,
     * only to size the row array.
     */
    private String[] ms_aColumnHeaders = null;
    /**
     * One entry per column, shared by every row; the last entry, for the options column holding
     * the buttons, is nowrap.
     */
    private static final String[] ms_aRowArguments = { "", "", "", "", "nowrap" };
    /**
     * Entries line up by position with the five column headers: name, type, catalog and version,
     * access control group, options.
     */
    private static final int[] ms_aSearchColumnEnumInts = { 17, 0, ConsoleSearchCriteriaEnum.CATALOG_NAME, ConsoleSearchCriteriaEnum.ACG_NAME, 0 };
    /**
     * Only the first column, the selection name, has a sort criterion, and it matches the default
     * returned by getDefaultSortColumn.
     */
    private static final int[] ms_aSortingColumnEnumInts = { ConsoleSortingCriteriaEnum.SELECTION_NAME, 0, 0, 0, 0 };

    /**
     * Constructior
     * @param ctx
     * @param request
     * @param out
     * @param iSubMenu
     */
    public ItemSelectionConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int iSubMenu) {
        super(ctx, request, out, iSubMenu);
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#initialize()
     * 
     * Page specific initialization. Check if user may view access control groups 
     * and delete the requested item selection if asked to.
     */
    public void initialize() throws AustinException {
        super.initialize();
        
        m_bViewObjectGroup = m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);
        String sDoit = getStringParameter("doit", "");
        // The delete runs only when the request parameter doit is exactly del_sel; for any other
        // value, or none, initialize only sets the access flag.
        if ("del_sel".equals(sDoit)) {
            String sResutText = "";
            // The transaction starts before the lookup, so the delete, commit and rollback act on
            // one unit; the finally cleanUp runs on every path, even when writing the error fails.
            m_ctx.getDBContext().useTransaction();
            try {
                // A missing selection_id gives -1; if no selection is found, nothing is deleted,
                // and the empty result text is still committed and shown.
                int iSelectionId = getIntParameter("selection_id", -1);
                ISelection selection = m_ctx.getCatalogMgr().getSelectionById(iSelectionId);
                if (null != selection) {
                    int iUpdateResult = selection.delete(true);
                    // delete(true) reports failure through a negative result rather than an
                    // exception, so 0 or more counts as deleted.
                    if (iUpdateResult >= 0) {
                        sResutText += m_ctx.getMessage(ResourceList.CONSOLE_INFO_SELECTION_DELETED, new Object[] {StringUtils.escapeForHTML(selection.getName())}).toString();
                    } else {
                        sResutText += m_ctx.getMessage(ResourceList.CONSOLE_INFO_SELECTION_COULD_NOT_DELETED, new Object[] {StringUtils.escapeForHTML(selection.getName())}).toString();
                    }
                }
                m_ctx.getDBContext().commit();
                m_out.println(UtilBean.showResult(m_ctx, sResutText));
            } catch (Exception e) {
                m_ctx.getDBContext().rollback();
                try {
                    m_out.println(UtilBean.showError(m_ctx, m_ctx.getMessage(ResourceList.ITEM_ERROR_DELETING_SELECTION_FROM_DATABASE).toString(), e));
                } catch (IOException ioe) {
                    throw new AustinException(ioe);
                }
            } finally {
				m_ctx.getDBContext().cleanUp();
			}
        }
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#getColumnHearders()
     */
    public String[] getColumnHearders() {
        // Five localized headers; their count fixes the row length in processTrigoObject and lines
        // up with ms_aRowArguments and the search and sort arrays.
        ms_aColumnHeaders = new String[] {
            m_ctx.getMessage(ResourceList.CONSOLE_INFO_SELECTION_NAME).toString(),
            m_ctx.getMessage(ResourceList.CONSOLE_INFO_SELECTION_TYPE).toString(),
            m_ctx.getMessage(ResourceList.CONSOLE_INFO_CATALOG_VERSION).toString(),
            m_ctx.getMessage(ResourceList.CONSOLE_INFO_ACG).toString(),
            m_ctx.getMessage(ResourceList.CONSOLE_INFO_OPTIONS).toString() };
        return ms_aColumnHeaders;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#getSortColumns()
     */
    public int[] getSortColumns() {
        return ms_aSortingColumnEnumInts;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#getDefaultSortColumn()
     */
    public int getDefaultSortColumn() {
        return ConsoleSortingCriteriaEnum.SELECTION_NAME;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#getSearchColumns()
     */
    public int[] getSearchColumns() {
        return ms_aSearchColumnEnumInts;
    }
    
    /**
     * @see com.ibm.ccd.console.common.AbstractConsole#getBasicSearchCriterions()
     * 
     * Filter the item selection criterion based on the user's accessibility per item selection.
     * For admin, all item selections are displayed. 
     */
    public List getBasicSearchCriterions() {
        List basicSearchCriterionList = new ArrayList();
        // m_bIsAdmin comes from AbstractConsole; admins get one criterion that matches every
        // selection, and other users get an IN filter over object group ids.
        if (!m_bIsAdmin) {
            // Check if user has list object action access
            int iObjectActionId = ObjectActionInfo.Selection__list;
            // Collects the ids of the groups in which the user holds the list action on
            // selections.
            MultiTypeList objectGroupIdList = m_ctx.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);
            // Ids are joined with commas, e.g. groups 3 and 7 give "3,7"; the "-1" default of
            // checkString stands in when the join yields no value, so the IN filter always gets
            // search data.
            String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
            ItemSelectionSearchCriteria searchCriterion = new ItemSelectionSearchCriteria(m_ctx, ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM);
            searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
            searchCriterion.setSearchData(sDelimitedObjectGroupIds);
            basicSearchCriterionList.add(searchCriterion);
        } else {
            // Get all item selections
            ItemSelectionSearchCriteria searchCriterion = new ItemSelectionSearchCriteria(m_ctx, ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM);
            basicSearchCriterionList.add(searchCriterion);
        }
        return basicSearchCriterionList;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#getSearchCriterion(com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum, boolean, com.ibm.ccd.common.enums.gen.SearchPredicateEnum, java.lang.String)
     */
    public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction, SearchPredicateEnum enSearchPredicate, String sSearchString) {
        // Unlike the access filter, negation and predicate come from the caller, and setSearchData
        // gets the extra true flag.
        ItemSelectionSearchCriteria searchCriteria = new ItemSelectionSearchCriteria(m_ctx, enSearchType);
        searchCriteria.setNegated(bNegateSearchFunction);
        searchCriteria.setPredicate(enSearchPredicate);
        searchCriteria.setSearchData(sSearchString, true);
        return searchCriteria;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#getSortCriteria(com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum, com.ibm.ccd.common.enums.gen.SortingOrderEnum)
     */
    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        return new ItemSelectionSortCriteria(m_ctx, enSortType, enSortOrder);
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#getTrigoObjectSet(int[])
     */
    public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {
        return new ItemSelectionSet(m_ctx, aIdList, false);
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#processTrigoObjectSet(com.ibm.ccd.element.interfaces.ITrigoObjectSet)
     */
    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) {
        // no specific process for the object set
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#getRowArgumentsForTrigoObject(java.lang.Object)
     */
    public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
        // The same shared static array is returned for every row, so callers must not change it.
        return ms_aRowArguments;
    }
    
    /**
     * (non-Javadoc)
     * @see com.ibm.ccd.console.common.AbstractConsole#processTrigoObject(java.lang.Object, int)
     * 
     * Get each item selection info from the query result and prepare for display.
     * Additionally, add edit, preview and delete link button based on the user's access rights.
     */
    public String[] processTrigoObject(Object trigoObject, int iIndex) {
        String[] selection = (String[])trigoObject;
        // A null row yields an array of nulls with one slot per header; an exception while
        // building yields null for the whole row after logging.
        String[] aRowData = new String[getColumnHearders().length];
        int iColumn = 0;
        if (selection != null) {
            try {
                // INI.ITEMSELECTION.SELECTION_ID, TXT.ITEMSELECTION.NAME, LKP.ITEMSELECTION.TYPE, LKP.CATALOG.NAME, INI.ITEMSELECTION.CATALOGVERSION, INI.ITEMSELECTION.OBG_ID, INI.ITEMSELECTION.LOCATION_ID, INI.ITEMSELECTION.CATALOG_ID, catalog object group id
                int iObjectGroupId = StringUtils.checkInt(selection[5], -1);
                int iCatalogObjectGroupId = StringUtils.checkInt(selection[8], -1);
                // Selection name
                String sSelName = selection[1];
                String sTxt = StringUtils.escapeForHTML(sSelName);
                // The name becomes a link to the selection's items when the user may view items
                // through either the catalog's group or the selection's own group; otherwise it
                // stays escaped text.
                if (m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, iCatalogObjectGroupId) || 
                     m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.SelectionMembers__view_items, iObjectGroupId)) {
                    int iCtgId = StringUtils.checkInt(selection[7], -1);
                    int iSelId = StringUtils.checkInt(selection[0], -1);
                    // The link needs both the catalog id and the selection id, so a -1 in either
                    // keeps the plain text even when the user has access.
                    if ((-1 != iCtgId) && (-1 != iSelId)) {
                        EditSelectionItemsWA editSelectionWA = new EditSelectionItemsWA(m_ctx, iCtgId, iSelId);
                        sTxt = editSelectionWA.getSubmit(sSelName);
                    }
                }
                aRowData[iColumn] = sTxt;
                iColumn++;
                // Selection type
                SelectionTypeEnum selEnum = SelectionTypeEnum.getEnumFromDbName(selection[2]);
                aRowData[iColumn] = selEnum.toString(m_ctx);
                iColumn++;
                // Catalog name and version
                aRowData[iColumn] = StringUtils.escapeForHTML(selection[3]) + " (" + 
                    ((selection[4]!=null) ? selection[4] : m_ctx.getMessage(ResourceList.CONSOLE_INFO_SELECTION_LATEST_VERSION).toString()) + ")";
                iColumn++;
                // Access control group
                EditObjectGroupWA editObjectGroup = new EditObjectGroupWA(m_ctx, iObjectGroupId);
                String sObjectGroupName = null;
                // Lookup errors are swallowed, so a missing or failing group only changes this
                // cell, to the no-access-control text, instead of failing the row.
                try {
                    // The group is fetched by the id held in the edit web action built from
                    // selection[5].
                    GenSecObgObjectGroup objectGroup = GenSecObgObjectGroupTable.getById(m_ctx.getDBContext(), editObjectGroup.getObgId());
                    if (null != objectGroup) {
                        sObjectGroupName = objectGroup.getName();
                    }
                } catch (Exception e) {
                    // ignore exception and just show no object group available string
                }
                if (sObjectGroupName != null) {
                    // The flag cached in initialize decides between a link to edit the group and
                    // the escaped group name.
                    if (m_bViewObjectGroup) {
                        aRowData[iColumn] = editObjectGroup.getSubmit(sObjectGroupName);
                    } else {
                        aRowData[iColumn] = StringUtils.escapeForHTML(sObjectGroupName);
                    }
                } else {
                    aRowData[iColumn] = m_ctx.getMessage(ResourceList.CONSOLE_INFO_NO_ACCESS_CONTROL_AVAILABLE).toString();
                }
                iColumn++;
                // Options - preview, edit and delete
                String sEditButton = "";
                String sPreviewButton = "";
                String sDeleteButton = "";
                String sEditAllButton = "";
                if (m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__edit_rule, iObjectGroupId)) {
                    // The edit button passes the type, selection id, catalog id and location id,
                    // in that order, to the page script submitSelectionsForm.
                    sEditButton = UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
                        m_ctx.getMessage(ResourceList.CONSOLE_INFO_EDIT_THIS_SELECTION).toString(), 
                        "onclick=\"submitSelectionsForm('edit', '" + selection[2] + "', '" + selection[0] + "', '" + selection[7] + "', '" + selection[6] + "'); return false\"", true, null);
                } else {
                    // add a space so that the buttons are alligned
                    sEditButton = m_ctx.getImageString(ResourceList.RENDER_IMAGE_SPACER, 27, 1, 0);
                }
                // Preview uses the same two-way access check as the name link; without it the
                // preview slot is left empty, with no spacer.
                if (m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, iCatalogObjectGroupId) || 
                    m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.SelectionMembers__view_items, iObjectGroupId)) {
                    sPreviewButton = UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON),
                        m_ctx.getMessage(ResourceList.CONSOLE_INFO_PREVIEW_THIS_SELECTION).toString(), 
                        "onclick=\"catPreviewForm('" + selection[0] + "'); return false;\"", true, null);
                }
                if (m_ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__delete, iObjectGroupId)) {
                    // The name is HTML-escaped into the confirm message, and the whole message is
                    // then JS-escaped because it sits inside a single-quoted confirm() string.
                    String selectionNameEscapedForHtml = StringUtils.escapeForHTML(selection[1]);
                    sDeleteButton = UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                        m_ctx.getMessage(ResourceList.CONSOLE_INFO_DELETE_THIS_SELECTION).toString(), 
                        "onclick=\"bDelete = window.confirm('" + StringUtils.escapeForJS(m_ctx.getMessage(ResourceList.ITEM_INFO_DELETE_CONFIRM, new Object[] {selectionNameEscapedForHtml})) + "'); " +
                            "if (bDelete != false) { submitSelectionDelete('" + selection[0] + "'); return false; } else {}\"", true, null);
                }
                // The buttons are placed in the order preview, edit, delete, each in its own table
                // cell; this fills the fifth and last column.
                aRowData[iColumn] = "<table border=0 cellspacing=0 cellpading=0><tr><td>" + sPreviewButton + "</td><td>" + sEditButton + "</td><td>" + sDeleteButton + "</td></tr></table>";
            } catch (Exception e) {
                // The failing row is logged with its selection id, and null is returned instead of
                // a half-filled row.
                logger.error("Error processing item selection for selection id: " + selection[0], e);
                aRowData = null;
            }
        }
        return aRowData;
    }

}
