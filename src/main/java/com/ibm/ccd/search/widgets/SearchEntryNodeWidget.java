package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.Ctrl;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.content.widgets.LinkWidget;
import com.ibm.ccd.content.widgets.LookupTableEntryInputWidget;
import com.ibm.ccd.content.widgets.SavedSearchCriteriaScreen;
import com.ibm.ccd.content.widgets.WorkEntryHolder;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.search.widgets.criteria.LocationNodeSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.NodeSearchCriteria;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * Entry node widget for search. Each leaf gets include and not checkboxes, a predicate select and,
 * in location trees, an override box. Their values are kept in one NodeSearchCriteria per node
 * path.
 */
public class SearchEntryNodeWidget extends EntryNodeWidget
{
    public final static String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020"
                    + " All Rights Reserved. The source code for this program is not published or"
                    + " otherwise divested of its trade secrets, irrespective of what has been"
                    + " deposited with the U.S. Copyright Office.";

    public static final IWidget.IPropertyName PROPERTY_CRITERIA_CLEARED = new IWidget.PropertyName("criteriaCleared");

    /**
     * Attached to each checkbox, so _onchange can reach the criteria that the checkbox edits.
     */
    private static final IWidget.IPropertyName PROPERTY_CRITERIA = new IWidget.PropertyName("criteria");

    public static final IWidget.IWidgetName WIDGET_INCLUDE = new IWidget.WidgetName("wInclude", "INC",
            "rendering/CheckBoxWidget");

    public static final IWidget.IWidgetName WIDGET_NEGATE = new IWidget.WidgetName("wNegate", "NEG",
            "rendering/CheckBoxWidget");

    public static final IWidget.IWidgetName WIDGET_OVERRIDE = new IWidget.WidgetName("wOverride", "OVR",
            "rendering/CheckBoxWidget");

    /**
     * Keyed by "ctrl_<uid>/selectedValue" property names, while the other maps here are keyed by
     * node path.
     */
    private HashMap<String, INode> m_hmPredCtrlPropNodes = new HashMap<String, INode>();

    private HashMap<String, NodeSearchCriteria> m_hmNodeCriteria = new HashMap<String, NodeSearchCriteria>();

    private HashMap<String, CheckBoxWidget> m_hmNodeOverrideCheckBoxes = new HashMap<String, CheckBoxWidget>();

    private HashMap<String, CheckBoxWidget> m_hmNodeIncludeCheckBoxes = new HashMap<String, CheckBoxWidget>();

    private HashMap<String, CheckBoxWidget> m_hmNodeNegateCheckBoxes = new HashMap<String, CheckBoxWidget>();

    private HashMap<String, Ctrl> m_hmNodePredCtrls = new HashMap<String, Ctrl>();

    private class DateInfo
    {
        public String m_startDate = "";

        public String m_endDate = "";
    }

    /**
     * Keyed by the date property prefix. It keeps the last start and end halves, so each update
     * can be stored together with its companion.
     */
    private Hashtable<String, DateInfo> htDateInfo = new Hashtable<String, DateInfo>();

    @Override
    protected void _init() throws Exception
    {
        super._init();
        // Mirrors the work entry holder's criteria-cleared property into this widget, and the
        // matching branch of _setProperty invalidates on it.
        pullPropertyFromWidget(PROPERTY_CRITERIA_CLEARED, PROPERTY_WORKENTRY_HOLDER,
                SearchEntryHolder.PROPERTY_CRITERIA_CLEARED);
    }

    @Override
    protected void pullViewPropertyFromWidget()
    {
        // The view comes from the holder's search view.
        pullPropertyFromWidget(PROPERTY_VIEW, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_SEARCH_VIEW);
    }

    /**
     * Handles updates to our search predicate control properties. Optional search predicate controls are created for
     * each of our leaves and gather search criteria from the user. This code stores those criteria for later use by the
     * search strategies.
     */
    @Override
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
    {
        // These suffixes must match the names built in renderDateEditCtrl, which appends
        // "WPC_RESERVED_FULLDATE_SUFFIX" to "..._startDate" and "..._endDate". If either side is
        // renamed, date values never reach the date branch below.
        String startDateSuffix = "_startDateWPC_RESERVED_FULLDATE_SUFFIX";
        String endDateSuffix = "_endDateWPC_RESERVED_FULLDATE_SUFFIX";

        // Highlight changes skip both the entry node write and super._setProperty.
        if (!pn.equals(PROPERTY_HIGHLIGHTED))
        {
            if (m_hmCtrlPropEntryNodes.containsKey(pn.getName()))
            {
                EntryNode entryNode = m_hmCtrlPropEntryNodes.get(pn.getName());
                if (null != entryNode && null != m_wWorkEntryHolder)
                {
                    // basic type 3 is a date
                    if (entryNode.getNode().getBasicType().num == BasicTypeEnum.DATE)
                    {
                        // process our start and end search criteria separately
                        // and keep companion values together
                        String prefix;
                        // Any date property that does not end in the end suffix is handled as a
                        // start date, so its name must contain the start suffix for the prefix to
                        // be cut.
                        if (pn.getName().endsWith(endDateSuffix))
                        {
                            prefix = pn.getName().substring(0, pn.getName().indexOf(endDateSuffix));
                            String startDatePropertyName = prefix + startDateSuffix;
                            // The companion half is re-read from this widget's current property
                            // and overwrites the cached one. When a prefix is first seen, the
                            // companion is left empty instead.
                            String startDate = getPropertyAsString(new IWidget.PropertyName(startDatePropertyName));
                            if (htDateInfo.containsKey(prefix))
                            {
                                SearchEntryNodeWidget.DateInfo dateInfo = htDateInfo
                                        .get(prefix);
                                dateInfo.m_endDate = oValue.toString();
                                dateInfo.m_startDate = startDate;
                            } else
                            {
                                SearchEntryNodeWidget.DateInfo dateInfo = new SearchEntryNodeWidget.DateInfo();
                                dateInfo.m_startDate = "";
                                dateInfo.m_endDate = oValue.toString();
                                htDateInfo.put(prefix, dateInfo);
                            }
                        } else
                        {
                            prefix = pn.getName().substring(0, pn.getName().indexOf(startDateSuffix));
                            String endDatePropertyName = prefix + endDateSuffix;
                            String endDate = getPropertyAsString(new IWidget.PropertyName(endDatePropertyName));
                            if (htDateInfo.containsKey(prefix))
                            {
                                SearchEntryNodeWidget.DateInfo dateInfo = htDateInfo
                                        .get(prefix);
                                dateInfo.m_startDate = oValue.toString();
                                dateInfo.m_endDate = endDate;
                            } else
                            {
                                SearchEntryNodeWidget.DateInfo dateInfo = new SearchEntryNodeWidget.DateInfo();
                                dateInfo.m_startDate = oValue.toString();
                                dateInfo.m_endDate = "";
                                htDateInfo.put(prefix, dateInfo);
                            }
                        }
                        DateInfo dateInfo = htDateInfo.get(prefix);
                        // The value is stored as "start|end", the layout renderDateEditCtrl splits
                        // at the first "|". With only a start set, the value is "start|".
                        String concatDate = dateInfo.m_startDate + "|" + dateInfo.m_endDate;
                        String value = StringUtils.checkString(concatDate, "", !TRIM_ENTRY_ATTRIBUTE_VALUES);
                        // if this is typed search, mark this ENTRY node as
                        // being used
                        // in search, so it wont get deleted after the search is
                        // run and so that it will be displayed
                        entryNode.setUsedInSearch(true);
                        m_wWorkEntryHolder.setEntryNodeValue(entryNode, value);
                        // The flag is reset right after the write, so it only covers this one
                        // setEntryNodeValue call.
                        entryNode.setUsedInSearch(false);
                    } else
                    {
                        String value = StringUtils.checkString(oValue.toString(), "", !TRIM_ENTRY_ATTRIBUTE_VALUES);
                        // if this is typed search, mark this ENTRY node as
                        // being used
                        // in search, so it wont get deleted after the search is
                        // run and so that it will be displayed
                        entryNode.setUsedInSearch(true);
                        m_wWorkEntryHolder.setEntryNodeValue(entryNode, value);
                        entryNode.setUsedInSearch(false);
                    }
                }
            } else
            {
                super._setProperty(pn, oValue, f);
            }
        }

        // This block runs for every property, PROPERTY_HIGHLIGHTED included, and even when no work
        // entry holder exists. The criteria therefore stay current independently of the entry node
        // value.
        if (m_hmCtrlPropEntryNodes.containsKey(pn.getName()))
        {
            EntryNode entryNode = m_hmCtrlPropEntryNodes.get(pn.getName());
            INode node = entryNode.getNode();
            NodeSearchCriteria criteria = getCriteria(node);
            String value = StringUtils.checkString(oValue.toString(), "", !TRIM_ENTRY_ATTRIBUTE_VALUES);
            if (entryNode.getNode().getBasicType().num == BasicTypeEnum.DATE)
            {
                if (pn.getName().endsWith(startDateSuffix))
                {
                    // Index 0 holds the start date and index 1 the end date. The value here is
                    // only the half just received, not the "start|end" pair.
                    criteria.setSearchData(value, 0, true);
                } else
                {
                    criteria.setSearchData(value, 1, true);
                }
            } else if (entryNode.getNode().getBasicType().num == BasicTypeEnum.RELATIONSHIP)
            {
                // relationship value in the form "catalog/key"
                int reldelimindex = value.indexOf("/");
                String sKey = "";
                String sCtgName = "";
                // The value is split only at a "/" after the first character. "cat/K1" gives
                // catalog "cat" and key "K1", and "a/b/c" gives "a" and "b/c". "K1" or "/K1"
                // leaves both empty.
                if (reldelimindex > 0)
                {
                    sKey = value.substring(reldelimindex + 1);
                    sCtgName = value.substring(0, reldelimindex);
                }
                criteria.setRelationshipSearchData(sCtgName, sKey);
            } else
            {
                criteria.setSearchData(value);
            }

        } else if (m_hmPredCtrlPropNodes.containsKey(pn.getName()))
        {
            // Store off the selected predicate value
            INode node = m_hmPredCtrlPropNodes.get(pn.getName());
            // renderSearchPredCtrl registered this control under the node path at the same time it
            // registered this property name.
            Ctrl predCtrl = m_hmNodePredCtrls.get(node.getPath());
            SearchPredicateEnum enPredicate = SearchPredicateEnum.getEnumFromStrValue(
                    extractString(oValue));
            NodeSearchCriteria criteria = getCriteria(node);
            criteria.setPredicate(enPredicate);
            predCtrl.setProperty("selectedValue", extractString(oValue));
        } else if (pn.equals(PROPERTY_CRITERIA_CLEARED))
        {
            m_entryNodeInvalidated = null;
            invalidate();
        }
    }

    @Override
    protected void cleanupWidget()
    {
        super.cleanupWidget();
        // The checkbox widgets are freed before the maps are cleared, because the maps hold the
        // references used to free them. Predicate controls are plain Ctrl objects and are only
        // dropped.
        WidgetsManager.freeWidgetsInCollection(m_hmNodeOverrideCheckBoxes.values());
        WidgetsManager.freeWidgetsInCollection(m_hmNodeIncludeCheckBoxes.values());
        WidgetsManager.freeWidgetsInCollection(m_hmNodeNegateCheckBoxes.values());
        m_hmNodeOverrideCheckBoxes.clear();
        m_hmNodeIncludeCheckBoxes.clear();
        m_hmNodeNegateCheckBoxes.clear();
        m_hmNodePredCtrls.clear();
        m_hmPredCtrlPropNodes.clear();
        m_hmNodeCriteria.clear();
    }

    @Override
    protected void _onchange(String sModifiedPath) throws Exception
    {
        super._onchange(sModifiedPath);

        // The source widget is looked up by value in each map in turn, and the first map
        // containing it decides the branch.
        IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
        // determine which widget fired the notification and whether it
        // was an edit control, a checkbox or another widget
        if (m_hmNodeOverrideCheckBoxes.containsValue(wSource))
        {
            CheckBoxWidget wOverride = (CheckBoxWidget) wSource;
            // Override boxes are built only when the spec prefix is non-empty. That is the same
            // condition under which getCriteria creates LocationNodeSearchCriteria, so this cast
            // holds.
            LocationNodeSearchCriteria criteria = (LocationNodeSearchCriteria) wOverride.getProperty(PROPERTY_CRITERIA);
            criteria.setOverride(wOverride.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));
        } else if (m_hmNodeIncludeCheckBoxes.containsValue(wSource))
        {
            CheckBoxWidget wInclude = (CheckBoxWidget) wSource;
            NodeSearchCriteria criteria = (NodeSearchCriteria) wInclude.getProperty(PROPERTY_CRITERIA);
            criteria.setIncluded(wInclude.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));
        } else if (m_hmNodeNegateCheckBoxes.containsValue(wSource))
        {
            CheckBoxWidget wNegated = (CheckBoxWidget) wSource;
            NodeSearchCriteria criteria = (NodeSearchCriteria) wNegated.getProperty(PROPERTY_CRITERIA);
            criteria.setNegated(wNegated.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));
        } else if (m_hmCtrlWidgets.containsValue(wSource))
        {
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);
            INode node = entryNode.getNode();
            NodeSearchCriteria criteria = getCriteria(node);

            if (wSource instanceof LinkWidget)
            {
                // let the search criteria sort out how to get the finaly
                // linked ID
                criteria.setSearchData(wSource.getProperty(LinkWidget.PROPERTY_LINKED_PK));
            } else if (wSource instanceof LookupTableEntryInputWidget)
            {
                // user either selected from the lookup table widget or user
                // typed in a value that is not part of the lookup table.
                String lkpId = wSource.getPropertyAsString(LookupTableEntryInputWidget.PROPERTY_RELATED_ITEM_ID);
                Object lkpKey = LookupTable.getKeyFromIdIfLookupTable(node, lkpId);
                criteria.setLookupSearchData(lkpKey, lkpId);
            }
        }
    }

    @Override
    protected void _render(Writer out) throws Exception
    {
        super._render(out);
    }

    private boolean shouldNotRender(INode node)
    {
        // if this is part of the rich search functionality and if this
        // attribute is not part of the search view, dont render anything
        SavedSearchCriteriaScreen tw = getTopWidgetForRichSearch();
        boolean sysView = false;
        if (null != m_ctgView)
        {
            sysView = m_ctgView.isSystemView();
        }
        // && binds tighter than ||, so either condition alone hides the attribute. One is that the
        // rich search screen excludes it. The other is that indexed-only default views are on, the
        // view is a system view and the node is not indexed.
        if (tw != null && !tw.shouldRenderAttr(node.getId())
                || (Const.RICH_SEARCH_DEFAULT_VIEW_INDEXED_ONLY && sysView && !node.isIndexed()))
        {
            return true;
        }
        return false;
    }

    @Override
    protected String renderSingleValue(Writer out, EntryNode entryNode) throws Exception
    {
        INode node = entryNode.getNode();
        // The tab index is added only when a tab is active, with -1 meaning none. A widget path
        // "/w" with tab 2 gives "/w2/singleValue" followed by the escaped exact path.
        String id = m_sWidgetPath + ((m_iActiveViewTab != -1) ? ("" + m_iActiveViewTab) : "") + "/singleValue"
                + StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath());
        // Nothing is written for a hidden attribute, but the id is still returned.
        if (shouldNotRender(node)) return id;

        out.write("<div id='" + id + "' " + getCSSClassForEntryNode(entryNode) + ">\n");

        renderLabel(out, entryNode);

        NodeSearchCriteria criteria = m_hmNodeCriteria.get(node.getPath());
        if (null != criteria)
        {
            String data = getDataFromCriteria(criteria, node.getBasicType().num);
            if (criteria.isIncluded())
            {
                // mark ENTRY node as being used in search, so it wont get deleted after search is run
                entryNode.setUsedInSearch(true);
            }
            entryNode.setValue(data);
        }

        // The include checkbox must already exist. renderLabel above creates it through
        // renderSearchInclude, so renderLabel has to run before this lookup.
        CheckBoxWidget wInclude = m_hmNodeIncludeCheckBoxes.get(node.getPath());
        // When the user enters a non-empty value, the include box is ticked and its onchange fires
        // 200 ms later, so the server side sees the attribute as included.
        String sJSOnchange = "var wInclude = getElement('" + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED)
                + "'); if (wInclude && this.value!='') { wInclude.value = true; setTimeout('getElement(\\'"
                + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED) + "\\').onchange()',200); }";

        out.write("<div class='searchvaluediv'>");
        renderSingleValueCtrl(out, entryNode, sJSOnchange);
        out.write("</div>");
        out.write("</div>");
        return id;
    }

    @Override
    protected String renderLeafMultiValue(Writer out, EntryNode entryNode) throws Exception
    {
        INode node = entryNode.getNode();
        String id = m_sWidgetPath + ((m_iActiveViewTab != -1) ? ("" + m_iActiveViewTab) : "") + "/multiValue"
                + entryNode.getExactPath();
        if (shouldNotRender(node)) return id;

        // for search there is only one child and in fact that child is hidden
        EntryNode childEntryNode = getChildForMultiValue(entryNode);
        // getCriteria creates the criteria when missing, whereas renderSingleValue only reads
        // criteria that already exist.
        NodeSearchCriteria criteria = getCriteria(node);
        if (null != criteria)
        {
            String data = getDataFromCriteria(criteria, childEntryNode.getNode().getBasicType().num);
            if (criteria.isIncluded())
            {
                // mark ENTRY node as being used in search, so it wont get deleted after search is run
                childEntryNode.setUsedInSearch(true);
            }
            childEntryNode.setValue(data);
        }

        out.write("<div id='" + id + "' " + getCSSClassForEntryNode(entryNode) + ">\n");

        renderLabel(out, entryNode);

        CheckBoxWidget wInclude = m_hmNodeIncludeCheckBoxes.get(node.getPath());
        // Unlike the single-value case, any change ticks include and fires onchange at once, even
        // for an empty value.
        String sJSOnchange = "var wInclude = getElement('" + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED)
                + "'); if (wInclude) { wInclude.value = true; wInclude.onchange(); }";

        out.write("<div class='searchvaluediv'>");
        renderSingleValueCtrl(out, childEntryNode, sJSOnchange);
        out.write("</div>");
        out.write("</div>");
        return id;
    }

    /**
     * get data to populate a control depending its type
     * @param criteria search criteria for this control
     * @param typeNum basic type num of the control
     * @return value from criteria
     */
    private String getDataFromCriteria(NodeSearchCriteria criteria, int typeNum)
    {
        String searchData = criteria.getSearchData();
        // Produces the reverse of what _setProperty parses. Dates come out as "start|end", or just
        // the start when the end is empty, and type 14 comes out as "catalog/key".
        if (typeNum == 3)
        {
            // put together the dates if any...
            String[] dates = criteria.getValues();
            // reformat the dates from what was saved in the DB
            // from the format of
            // (Fri Dec 26 11:45:23 EST 2008, Fri Dec 26 12:45:23 EST 2008) to
            // (27.12.05, 12.02.06)
            dates[0] = reformatDate(dates[0]);
            dates[1] = reformatDate(dates[1]);
            searchData = dates[0];
            if (dates[1] != null && dates[1].length() > 0)
            {
                searchData = searchData + "|" + dates[1];
            }
        } else if (typeNum == 14)
        {
            // retrieve the USER friednly value
            String itmPk = criteria.getSearchData();
            String ctgName = criteria.getRelationshipCatalog();
            // An empty key yields "" rather than "catalog/".
            searchData = StringUtils.isEmpty(itmPk) ? "" : (ctgName + "/" + itmPk);
        } else if (typeNum == 10)
        {
            // for now we show the key value only.
            String[] values = criteria.getValues();
            // Only the first value is shown.
            searchData = values[0];
        }
        return searchData;
    }

    /**
     * reformat date in DB format system to W3C format system
     * (27.12.05 00:00:00 12 -> 27.12.05)
     * @param dateStr date string in DB format
     * @return date string in W3C format
     */
    private String reformatDate(String dateStr)
    {
        // Null or empty input gives "", as does a string that fails to convert.
        if ((dateStr == null) || (dateStr.length() == 0)) return "";
        try
        {
            AustinContext currentContext = AustinContext.getCurrentContext();
            // first get a Date instance from a DB format String
            Date date = (Date) DBTypeUtility.convertStringToValueWithBasicTypeEnum(dateStr, BasicTypeEnum.DATE_ENUM, false,
                    "EEE MMM dd HH:mm:ss zzz yyyy", currentContext.getLocaleContext().getLocale());
            // now retrieve the W3C format of this Date
            return DateInputCtrl.formatFullDate(1, date);

        } catch (TypeConversionException e)
        {
            return "";
        }
    }

    @Override
    protected String renderGroupMultiValue(Writer out, EntryNode entryNode) throws Exception
    {
        INode node = entryNode.getNode();
        EntryNode childEntryNode = getChildForMultiValue(entryNode);

        String id = m_sWidgetPath + ((m_iActiveViewTab != -1) ? ("" + m_iActiveViewTab) : "") + "/multiValue"
                + entryNode.getExactPath();
        out.write("<span id ='" + id + "'>");
        out.write("<div class='groupheader'>");
        renderExpandButton(out, entryNode);
        renderAttributeName(out, node, entryNode, false);
        out.write("</div>");

        out.write("<div id='" + getExpandableSpanId(entryNode) + "' class='groupwrapper'"
                + (isExpanded(entryNode) ? "" : "style='display:none'") + ">");
        // Children are fetched and rendered only for an expanded group. A collapsed group writes
        // an empty, hidden wrapper.
        if (isExpanded(entryNode))
        {
            // allow child group nodes to get rendered, so they
            // can apply their view-based rules to mark
            // themselves for rendering [only the selected tab]
            List lChildEntryNodes = getChildrenForList(childEntryNode, m_ctgView, m_iActiveViewTab, m_entryNodesToSkip,
                    true, false);
            for (int i = 0; i < lChildEntryNodes.size(); i++)
            {
                renderEntryNode(out, (EntryNode) lChildEntryNodes.get(i));
            }
        }
        out.write("</div>");
        out.write("</span>");
        return id;
    }

    @Override
    protected void renderGroupChildren(Writer out, EntryNode entryNode) throws Exception
    {
        // allow child group nodes to get rendered, so they can apply their view-based rules to
        // mark themselves for rendering [only the selected tab]
        List lChildEntryNodes = getChildrenForList(entryNode, m_ctgView, m_iActiveViewTab, m_entryNodesToSkip, false, false);
        for (int i = 0; i < lChildEntryNodes.size(); i++)
        {
            EntryNode childEntryNode = (EntryNode) lChildEntryNodes.get(i);
            renderEntryNode(out, childEntryNode);
        }
    }

    @Override
    protected void renderRichTextCtrl(Writer out, EntryNode entryNode, String sJSOnchange) throws Exception
    {
        // Rich text is edited as a plain string control in search. The node locale, or
        // Const.DEFAULT_LOCALE as a fallback, selects the control's locale.
        String locale = StringUtils.checkString(entryNode.getNode().getLocale().toString(), Const.DEFAULT_LOCALE);
        renderStringEditCtrl(out, entryNode, locale, sJSOnchange);
    }

    /**
     * Generate HTML for editing typed Dates.
     * @param out Output writer.
     * @param entryNode EntryNode for which the edit control should be rendered.
     * @param sJSOnchange onchange client-side event listener for the edit control.
     */
    @Override
    protected void renderDateEditCtrl(Writer out, EntryNode entryNode, String sJSOnchange) throws Exception
    {
        // use the saved-search value if configured to do so
        String betweenValue = SearchPredicateEnum.BETWEEN_ENUM.toString();
        NodeSearchCriteria criteria = m_hmNodeCriteria.get(entryNode.getNode().getPath());
        // The restored predicate is applied to the select control once. The flag is then cleared,
        // so later renders keep the user's choice.
        if (criteria != null && criteria.getUseRestoredValues())
        {
            String predicate = criteria.getPredicate().toString();
            // Expects the predicate control for this node path to be registered already by
            // renderSearchPredCtrl.
            Ctrl predCtrl = m_hmNodePredCtrls.get(entryNode.getNode().getPath());
            ((SelectInputCtrl) predCtrl).setSelectStr(predicate);
            criteria.clearUseRestoredValues();
        } else
        {
            SearchPredicateEnum.BETWEEN_ENUM.toString();
        }
        // The flag stays set after rendering, unlike the temporary flag in _setProperty.
        entryNode.setUsedInSearch(true);
        // After the suffix is added further down, the names become
        // "ctrl_<uid>/value_startDateWPC_RESERVED_FULLDATE_SUFFIX" and the matching end name.
        // _setProperty cuts both back to the shared prefix "ctrl_<uid>/value".
        String baseId = "ctrl_" + buildUID(entryNode) + "/" + "value";
        String propId = baseId + "_startDate";
        String propId2 = baseId + "_endDate";
        String fullId = getWidgetPath() + "/" + propId;
        String fullId2 = getWidgetPath() + "/" + propId2;
        // start date value
        String lastValue = entryNode.getLastStartAndEndDate();
        Object value = null;
        Object value2 = null;
        if (lastValue != null && lastValue.length() > 0)
        {
            // break out the start and end dates if___|___ format is detected
            int separatorPos = lastValue.indexOf("|");
            // "A|B" gives start "A" and end "B", and "A|" gives an empty end. Without a "|", the
            // whole value is the start.
            if (separatorPos != -1)
            {
                value = lastValue.substring(0, lastValue.indexOf("|"));
                value2 = lastValue.substring(lastValue.indexOf("|") + 1, lastValue.length());
            } else
            {
                value = lastValue;
            }
        }
        // Date-only nodes use mode 2 and others mode 1. The same mode drives parsing, both
        // controls and their display format.
        int mode = entryNode.getNode().isDateOnly() ? 2 : 1;
        if (value != null && (value instanceof String))
        {
            try
            {
                // A value that fails to parse leaves that control empty instead of stopping the
                // render.
                value = DateInputCtrl.parseDateByFormatType(mode, (String) value, 2);
            } catch (Exception e)
            {
                value = null;
            }
        }
        DateInputCtrl date = new DateInputCtrl(fullId, value, mode);
        date.setIdSuffix(fullId + "_date");
        String strValue = date.getFullDateValue();
        date.setProperty("onvaluechange", StringUtils.escapeForHTML(sJSOnchange));
        date.setProperty("onkeydown", StringUtils.escapeForHTML("onkeydown='field_onkeydown(event);'"));

        // end date value
        if (value2 != null && (value2 instanceof String))
        {
            try
            {
                value2 = DateInputCtrl.parseDateByFormatType(mode, (String) value2, 2);
            } catch (Exception e)
            {
                value2 = null;
            }
        }
        DateInputCtrl date2 = new DateInputCtrl(fullId2, value2, mode);
        date2.setIdSuffix(fullId2 + "_date");
        String strValue2 = date2.getFullDateValue();
        date2.setProperty("onvaluechange", StringUtils.escapeForHTML(sJSOnchange));
        date2.setProperty("onkeydown", StringUtils.escapeForHTML("onkeydown='field_onkeydown(event);'"));
        // the selected predicate decides whether the end date is visible
        Ctrl predCtrl = m_hmNodePredCtrls.get(entryNode.getNode().getPath());
        String selectedValue = ((SelectInputCtrl) predCtrl).getSelectedValue();

        // render the two date entry fields
        out.write(date.toString());
        out.write(DateInputCtrl.getFullDateElementHTML(date.getName(), strValue, DateInputCtrl.getFullDateFormat(mode)));

        // render the separated end date control.
        // we need to break out the end date so we can disable it unless needed
        String ctrlName = "ctrl_" + buildUID(entryNode) + "_end_date_span";
        // On the server side, the end date is visible only when the selected predicate is between.
        out.write("<span id=" + ctrlName + " style=visibility:"
                + (selectedValue.equals(betweenValue) ? "visible" : "hidden") + ">");
        out.write("&nbsp; ");
        out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_AND_FOR_BETWEEN_DATES));
        out.write(" &nbsp;");
        out.write(date2.toString());
        out.write(DateInputCtrl.getFullDateElementHTML(date2.getName(), strValue2, DateInputCtrl.getFullDateFormat(mode)));
        out.write("</span>");
        propId = propId + "WPC_RESERVED_FULLDATE_SUFFIX";
        propId2 = propId2 + "WPC_RESERVED_FULLDATE_SUFFIX";
        // register both date properties for this entry node
        m_hmCtrlPropEntryNodes.put(propId, entryNode);
        m_hmCtrlPropEntryNodes.put(propId2, entryNode);
        setProperty(new IWidget.PropertyName(propId), strValue, CANCEL);
        setProperty(new IWidget.PropertyName(propId2), strValue2, CANCEL);
    }

    /**
     * Generate HTML for rendering the checkbox for "override" flag in location trees search.
     * @param out Output writer.
     * @param node Node for which a "override" flag should be rendered if it is specifying node in inheritance hierarchy.
     */
    protected void renderOverrideFlag(Writer out, INode node) throws Exception
    {
        // Drawn only for leaves and only when the spec prefix is non-empty.
        if (node.isLeaf() && !(getPropertyAsString(PROPERTY_SPECPREFIX).equals("")))
        {
            out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_OVERRIDE) + "&nbsp;");
            CheckBoxWidget wCheckOverride = m_hmNodeOverrideCheckBoxes.get(node.getPath());
            // Built once per node path and reused, and the sync listener sends checkbox changes to
            // _onchange.
            if (null == wCheckOverride)
            {
                LocationNodeSearchCriteria criteria = (LocationNodeSearchCriteria) getCriteria(node);
                wCheckOverride = (CheckBoxWidget) buildWidget(new IWidget.WidgetName(WIDGET_OVERRIDE, buildUID(node)));
                wCheckOverride.setProperty(CheckBoxWidget.PROPERTY_TABLE, false);
                wCheckOverride.setProperty(PROPERTY_CRITERIA, criteria);
                wCheckOverride.setProperty(CheckBoxWidget.PROPERTY_CHECKED, criteria.isOverride());
                wCheckOverride.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);
                m_hmNodeOverrideCheckBoxes.put(node.getPath(), wCheckOverride);
            }
            wCheckOverride.render(out, this);
        }
    }

    /**
     * Generate HTML for rendering the "not" checkbox and the predicate select control.
     * @param out Output writer.
     * @param entryNode EntryNode for which the controls should be rendered.
     */
    protected void renderNegatePred(Writer out, EntryNode entryNode) throws Exception
    {
        INode node = entryNode.getNode();
        if (node.isLeaf())
        {
            out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NOT) + "&nbsp;");
            renderSearchNegate(out, node);
            renderSearchPredCtrl(out, entryNode);

        }
    }

    /**
     * Generate HTML for rendering the label in search mode, which contains include, node name and override flag, if configured.
     * @param out Output writer.
     * @param entryNode EntryNode for which the label should be rendered.
     */
    protected void renderLabel(Writer out, EntryNode entryNode) throws Exception
    {
        INode node = entryNode.getNode();
        boolean isInheritanceDefined = entryNode.isInheritanceDefined();
        out.write("<div class='attrnamediv' style='width=" + computeLabelWidth(node, "LABEL_WIDTH", isInheritanceDefined)
                + ";'>");
        renderSearchInclude(out, node);
        renderAttributeName(out, node, false);
        out.write("</div>");
        if (isInheritanceDefined)
        {
            renderOverrideFlag(out, node);
        }
        renderNegatePred(out, entryNode);
    }

    protected void renderSearchInclude(Writer out, INode node) throws Exception
    {
        CheckBoxWidget wCheckInclude = m_hmNodeIncludeCheckBoxes.get(node.getPath());
        // Built once per node path, and its checked state starts from the criteria.
        if (null == wCheckInclude)
        {
            wCheckInclude = (CheckBoxWidget) buildWidget(new IWidget.WidgetName(WIDGET_INCLUDE, buildUID(node)));
            wCheckInclude.setProperty(CheckBoxWidget.PROPERTY_TABLE, false);
            NodeSearchCriteria criteria = getCriteria(node);
            wCheckInclude.setProperty(PROPERTY_CRITERIA, criteria);
            wCheckInclude.setProperty(CheckBoxWidget.PROPERTY_CHECKED, criteria.isIncluded());
            wCheckInclude.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);
            m_hmNodeIncludeCheckBoxes.put(node.getPath(), wCheckInclude);
        }
        wCheckInclude.render(out, this);
    }

    protected void renderSearchNegate(Writer out, INode node) throws Exception
    {
        CheckBoxWidget wCheckNegate = m_hmNodeNegateCheckBoxes.get(node.getPath());
        // Built once per node path, and its checked state starts from the criteria.
        if (null == wCheckNegate)
        {
            NodeSearchCriteria criteria = getCriteria(node);
            wCheckNegate = (CheckBoxWidget) buildWidget(new IWidget.WidgetName(WIDGET_NEGATE, buildUID(node)));
            wCheckNegate.setProperty(CheckBoxWidget.PROPERTY_TABLE, false);
            wCheckNegate.setProperty(PROPERTY_CRITERIA, criteria);
            wCheckNegate.setProperty(CheckBoxWidget.PROPERTY_CHECKED, criteria.isNegated());
            wCheckNegate.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);
            m_hmNodeNegateCheckBoxes.put(node.getPath(), wCheckNegate);
        }
        wCheckNegate.render(out, this);
    }

    /**
     * Output the search predicate select control for the attribute.
     * @param out Output writer.
     * @param entryNode EntryNode for which the select widget should be rendered.
     */
    protected void renderSearchPredCtrl(Writer out, EntryNode entryNode) throws Exception
    {
        INode node = entryNode.getNode();
        Ctrl predCtrl = m_hmNodePredCtrls.get(node.getPath());
        if (null == predCtrl)
        {
            String sUID = "ctrl_" + buildUID(node);
            HashMap<String, String> hmStyle = new HashMap<String, String>();
            NodeSearchCriteria criteria = getCriteria(node);

            hmStyle.put("font-size", "8pt");
            // for rich search we need to set the default search predicate that contains the actual
            // search value to display.
            BasicTypeEnum attrType = node.getBasicType();
            predCtrl = HTMLWidget.getPredicateWidgetForType(attrType, "", "", true);
            predCtrl.setStyle(hmStyle);
            predCtrl.setProperty("uniqueId", StringUtils.concatPath(getWidgetPath(), sUID));

            String sSelectedValue = criteria.getPredicate().toString();
            predCtrl.setProperty("selectedValue", sSelectedValue);
            // if basic type date <between> predicate show also end date
            String sJSOnchange = "";
            // Date controls also get a script that shows or hides the end date span when the
            // predicate changes.
            if (node.getBasicType().num == BasicTypeEnum.DATE && predCtrl instanceof SelectInputCtrl)
            {
                String betweenValue = SearchPredicateEnum.BETWEEN_ENUM.toString();
                String beginsWith = SearchPredicateEnum.BEGINS_WITH_ENUM.toString();
                // dates have no "begins with"; use between instead
                if (predCtrl.getProperty("selectedValue").equals(beginsWith))
                    predCtrl.setProperty("selectedValue", betweenValue);
                // This id must equal the span id written in renderDateEditCtrl.
                // toggleEndDateWidget uses it on the client to show or hide the end date.
                String endDateCtrlName = "ctrl_" + buildUID(entryNode) + "_end_date_span";
                sJSOnchange = "toggleEndDateWidget('" + endDateCtrlName + "', this.options[this.selectedIndex].value, '"
                        + betweenValue + "');";
            }
            // turn on the search include flag for the
            // attribute when the is empty predicate is selected.
            String isEmpty = SearchPredicateEnum.EMPTY_ENUM.toString();
            // The include checkbox must exist here. renderLabel renders include before it calls
            // renderNegatePred, which leads to this method. Choosing the empty predicate ticks
            // include, because no typed value would do it.
            CheckBoxWidget wInclude = m_hmNodeIncludeCheckBoxes.get(node.getPath());
            sJSOnchange += "var wInclude = getElement('"
                    + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED)
                    + "'); if (wInclude && this.value=='" + isEmpty
                    + "') { wInclude.value = true; setTimeout('getElement(\\'"
                    + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED) + "\\').onchange()',200); }";
            predCtrl.setProperty("onchange", sJSOnchange);
            setProperty(new IWidget.PropertyName(StringUtils.concatPath(sUID, "selectedValue")), sSelectedValue, CANCEL);
            // Maps "ctrl_<uid>/selectedValue" back to the node, so _setProperty can recognise
            // updates from this select control.
            m_hmPredCtrlPropNodes.put(StringUtils.concatPath(sUID, "selectedValue"), node);
            m_hmNodePredCtrls.put(node.getPath(), predCtrl);
        }
        out.write(predCtrl.toString());
    }

    /**
     * Keep the search entries in a hashtable so we only create them once.
     * @param node The node for which we are creating the search criteria holder.
     * @return NodeSearchCriteria Instance of search criteria holder for the specified node.
     */
    protected NodeSearchCriteria getCriteria(INode node) throws AustinException
    {
        NodeSearchCriteria criteria;
        // There is one criteria object per node path. It is created on first use, and the returned
        // value is never null.
        criteria = m_hmNodeCriteria.get(node.getPath());
        if (null == criteria)
        {
            String sLocationTree = getPropertyAsString(PROPERTY_SPECPREFIX);
            boolean isLocationNode;
            if (sLocationTree.equals(""))
            {
                criteria = new NodeSearchCriteria(m_container, node);
                isLocationNode = false;
            } else
            {
                // The location criteria get the spec prefix minus its final character, so a
                // 5-character prefix passes its first 4.
                criteria = new LocationNodeSearchCriteria(m_container, node, sLocationTree.substring(0, sLocationTree.length() - 1));
                isLocationNode = true;

            }
            // if this is part of the rich search functionality and the search start
            // previously stored criteria, using it instead the blank criteria...
            SavedSearchCriteriaScreen tw = getTopWidgetIfStartRichSearch();
            // Saved criteria replace the blank ones only while a rich search is starting and is
            // not being cleared.
            if (tw != null && !tw.isInClearSearch())
            {
                GenCtgTsdTemplateSearchData rec = tw.getSavedCriteria(node.getId());
                if (rec != null)
                {
                    // renderDateEditCtrl reads this flag to apply the restored predicate once.
                    criteria.setUseRestoredValues();
                    criteria.setIncluded(rec.getIncluded() == 'Y');
                    criteria.setNegated(rec.getNegated() == 'Y');
                    criteria.setPredicate(SearchPredicateEnum.getEnumFromIntValue(rec.getOperator()));
                    // 'R' restores relationship data from both values, and 'L' restores lookup
                    // data from the first. Any other type makes value1 the main data and puts
                    // value2 at index 1.
                    if (rec.getValue1Type() == 'R')
                        criteria.restoreRelationshipSearchData(rec.getValue1(), rec.getValue2());
                    else if (rec.getValue1Type() == 'L')
                        criteria.restoreLookupSearchData(rec.getValue1());
                    else
                    {
                        criteria.setSearchData(rec.getValue1());
                        criteria.setSearchData(rec.getValue2(), 1, false);
                    }
                    if (isLocationNode)
                    {
                        ((LocationNodeSearchCriteria) criteria).setOverride(rec.getOverride() == 'Y');
                    }
                }
            }

            // This runs only when the criteria are created, so each criteria object is added to a
            // SearchEntryHolder once.
            m_hmNodeCriteria.put(node.getPath(), criteria);

            // save the criteria holder in the work entry holder
            if (m_wWorkEntryHolder instanceof SearchEntryHolder)
            {
                ((SearchEntryHolder) m_wWorkEntryHolder).addCriteria(criteria);
            }
        }
        return criteria;
    }

    /**
     * Update criteria from the lookup value
     * @param wLookup lookup widget that has the new value.
     */
    @Override
    protected void updateCriteria(LookupTableEntryInputWidget wLookup)
    {
        // for rich search this is used at the start rich search time
        if (getTopWidgetIfStartRichSearch() != null)
        {
            String value = wLookup.getUpdateCriteriaValue();
            NodeSearchCriteria criteria = getCriteria(wLookup.getNode());
            criteria.setSearchData(value);
        }

    }

    /**
     * When we render a multi-valued field in search we only render one value. Yes, this does mean if we have a parent-child edit
     * and potentially (likely) mismatched occurances for its child attributes, we will not allow the user to fill out all the
     * data in the child attributes.
     * @param entryNode multi-valued entry node
     * @return the first child, or a new occurrence if there are no children
     */
    protected EntryNode getChildForMultiValue(EntryNode entryNode)
    {
        EntryNode[] aEntryNodes = entryNode.getChildren();
        if (aEntryNodes != null)
        {
            return aEntryNodes[0];
        }
        return entryNode.addOccurrence();
    }

    /**
     * Builds an editable attribute control for search.
     */
    @Override
    protected AttrCtrl buildAttrCtrl(EntryNode entryNode) throws AustinException
    {
        INode node = entryNode.getNode();
        AttrCtrl ctrl = new AttrCtrl(new Form("dummy"), "", node, false, HTMLWidget.EDIT_VIEW,
                (node.getBasicType()), m_container, true);
        return ctrl;
    }

    /**
     * override to sync search properties to this node set pk returned from the linked widget.
     */
    @Override
    protected LinkWidget getLinkWidget(EntryNode entryNode, String sJSOnchange) throws Exception
    {
        LinkWidget widget = super.getLinkWidget(entryNode, sJSOnchange);
        // Lets PROPERTY_LINKED_PK changes reach _onchange, where the LinkWidget branch copies the
        // linked pk into the criteria.
        widget.addSyncListenerForProperty(this, LinkWidget.PROPERTY_LINKED_PK);
        return widget;
    }

    /**
     * Manage width of label based on inheritance and the user's base font size.
     * @param node - INode for which the label width should be rendered.
     */
    protected int computeLabelWidth(INode node, String targetWidth, boolean isInheritanceDefined) throws Exception
    {
        int nWidth;
        // "ATTRIB_WIDTH" gives a fixed 200. Otherwise the width follows the user's base font size,
        // falling back to the locale default. With inheritance, font 9 gives 225, and without it
        // 294. Unlisted sizes give 208 and 288. The node's width offset is then subtracted.
        if (targetWidth.equals("ATTRIB_WIDTH"))
        {
            nWidth = 200;
        } else
        {
            int fontSize = StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
                    UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE"), LocaleUtils
                    .getDefaultBaseFontSizeForLocale(AustinContext.getCurrentContext().getLocaleContext().getLocale()));
            if (isInheritanceDefined)
            {
                if (fontSize == 8)
                {
                    nWidth = 235;
                } else if (fontSize == 7)
                {
                    nWidth = 241;
                } else
                {
                    if (fontSize == 9)
                    {
                        nWidth = 225;
                    } else
                    {
                        if (fontSize == 10)
                        {
                            nWidth = 220;
                        } else
                        {
                            nWidth = 208;
                        }
                    }
                }
            } else
            {
                if (fontSize == 8)
                {
                    nWidth = 300;
                } else if (fontSize == 7)
                {
                    nWidth = 300;
                } else
                {
                    if (fontSize == 9)
                    {
                        nWidth = 294;
                    } else
                    {
                        if (fontSize == 10)
                        {
                            nWidth = 291;
                        } else
                        {
                            nWidth = 288;
                        }
                    }
                }
            }
        }
        return nWidth - computeWidthOffset(node);
    }

    @Override
    protected boolean isReadOnly(EntryNode entryNode) throws Exception
    {
        // Search inputs are always editable, whatever the node.
        return false;
    }

    private SavedSearchCriteriaScreen getTopWidgetIfStartRichSearch()
    {
        // Returns null unless the top widget is a SavedSearchCriteriaScreen that is starting a
        // rich search.
        SavedSearchCriteriaScreen result = getTopWidgetForRichSearch();
        if (result != null && !result.isInStartRichSearch()) result = null;
        return result;
    }

    private SavedSearchCriteriaScreen getTopWidgetForRichSearch()
    {
        SavedSearchCriteriaScreen result = null;
        IWidget w = getTopWidget();
        if (w != null && w instanceof SavedSearchCriteriaScreen)
            result = (SavedSearchCriteriaScreen) w;
        return result;
    }
}
