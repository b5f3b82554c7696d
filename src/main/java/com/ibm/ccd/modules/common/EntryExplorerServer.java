package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.content.widgets.ViewSearchWidget;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * EntryExplorerServer renders the item location tree of an item as XML
 * fragments: the tabs of the view, the entry nodes below a path and the
 * results of an attribute search.
 *
 */
public class EntryExplorerServer
{
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   private static final String ITEM_LOCATION_WIDGET_NAME = "ITEM_LOCATION_WIDGET_NAME";

   /**
    * Browse a node in the location tree
    *
    * @param buf
    *           buffer to dump in
    * @param viewId
    *           view id
    * @param tabName
    *           tabName
    * @param path
    *           path to browse
    * @param ctgId
    *           catalog id
    * @param ctrId
    *           tree to browse
    * @param catId
    *           category id to use as root
    * @param isWfl
    *           true if working with WFL
    * @param widgetMoniker
    *           widget moniker or item id
    */
   public static void browseNode(StringBuffer buf, int viewId, String tabName, String path, int ctgId, int ctrId, int catId, boolean isWfl,
         String widgetMoniker)
   {
      // The view comes first because its tab list decides whether tabs or nodes are rendered.
      ICtgView view = getView(ctrId, ctgId, viewId, isWfl);

      // if there is no path and no tab, generate the list of tabs
      if ("".equals(path) && ("").equals(tabName) && view.getTabs().size() > 0)
      {
         List<CtgTab> alCtgTabs = view.getTabs();

         buf.append("<tabs>");
         for (Iterator<CtgTab> it = alCtgTabs.iterator(); it.hasNext();)
         {
            CtgTab tab = it.next();
            buf.append("<tab>" + StringUtils.escapeForHTMLNoPreserve(tab.getTabName()) + "</tab>");
         }
         buf.append("</tabs>");
      }
      else
      {
         CtgTab tab = view.getTabByName(tabName);
         EntryNode en = getRootEntryNode(ctgId, ctrId, catId, widgetMoniker);
         AustinContext ctx = AustinContext.getCurrentContext();
         boolean bNewUI = Utils.isSimplifiedSingleEditUi();
         IItem item = null;
         // In the old UI the moniker is "name!version". In the simplified UI it is a numeric item
         // id, and a non-numeric value throws NumberFormatException.
         if (!bNewUI)
         {
            String[] widgetInfo = parseWidgetMoniker(widgetMoniker);
            item = LocationExplorerServer.getItem(widgetInfo[0], widgetInfo[1]);
         }
         else
         {
            ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
            item = ctg.getItemById(Integer.parseInt(widgetMoniker));
         }

         // find the node we are trying to browse
         if (null != path && !"".equals(path))
         {
            en = en.getEntryNode(path);

            // check if we need to expand
            INode n = en.getNode();
            // A localized or grouping node that is not multi-occurrence and has a parent is
            // stepped over to its first child, so its contents are rendered instead of the
            // wrapper. This assumes at least one child.
            if ((n.isLocalized() || n.isGrouping()) && !n.isMultiOccurrence() && n.getParent() != null)
            {
               en = en.getChildren()[0];
            }
         }
         // without a path we want to render the root's children
         else
         {
            // Without a path, rendering starts at the first child of the location root, so the
            // root must have at least one child.
            en = (EntryNode) en.getChildrenIncludingMultiOccurrenceListedOut().get(0);
         }
         // Stays -1 when the tab name is not in the view.
         int tabOrder = -1;
         if (null != tab)
         {
            tabOrder = tab.getTabOrder();
         }
         Info info = new Info(false, new HashMap<Object, Object>(), tabOrder, item, view);
         buf.append("<nodes>");
         renderEntryNode(buf, en, info, null);
         buf.append("</nodes>");
      }
   }

   /**
    * Browse to a node and return data from that level
    *
    * @param buf
    *           buffer to dump in
    * @param viewId
    *           view id
    * @param tabName
    *           tab name
    * @param path
    *           path to browse
    * @param ctgId
    *           catalog id
    * @param ctrId
    *           category tree id
    * @param catId
    *           root category id
    * @param isWfl
    *           true if wfl
    * @param widgetMoniker
    *           widget moniker or item id
    */
   public static void browseTo(StringBuffer buf, int viewId, String tabName, String path, int ctgId, int ctrId, int catId, boolean isWfl,
         String widgetMoniker)
   {
      // get the view object
      ICtgView view = getView(ctrId, ctgId, viewId, isWfl);

      // get tab information from view
      List<CtgTab> alCtgTabs = view.getTabs();

      // get root node
      EntryNode en = getRootEntryNode(ctgId, ctrId, catId, widgetMoniker);
      AustinContext ctx = AustinContext.getCurrentContext();
      boolean bNewUI = Utils.isSimplifiedSingleEditUi();

      IItem item = null;
      if (!bNewUI)
      {
         String[] typeName = parseWidgetMoniker(widgetMoniker);
         item = LocationExplorerServer.getItem(typeName[0], typeName[1]);
      }
      else
      {
         ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
         item = ctg.getItemById(Integer.parseInt(widgetMoniker));
      }

      // remove a leading slash
      if (path.startsWith("/"))
      {
         path = path.substring(1);
      }
      // get children to start building path
      en = (EntryNode) en.getChildrenIncludingMultiOccurrenceListedOut().get(0);

      // drop the first path element
      path = path.substring(path.indexOf('/') + 1);

      // render tabs for view if any
      if (alCtgTabs != null && alCtgTabs.size() > 0)
      {
         buf.append("<tabs>");
         for (Iterator it = alCtgTabs.iterator(); it.hasNext();)
         {
            CtgTab tab = (CtgTab) it.next();

            // render the data
            String curTabName = tab.getTabName();
            buf.append("<tab n=\"" + StringUtils.escapeForHTML(curTabName) + "\">");

            // check to see if we are processing the request tab
            if (curTabName.equals(tabName))
            {
               Info info = new Info(false, new HashMap<Object, Object>(), tab.getTabOrder(), item, view);
               // render starting from the indicated entry node in the tab
               renderEntryNode(buf, en, info, path);
            }
            buf.append("</tab>");
         }
         buf.append("</tabs>");
      }
      else
      // handle non-tabbed render
      {
         // Without tabs, -1 is passed as the tab order.
         Info info = new Info(false, new HashMap<Object, Object>(), -1, item, view);
         // render starting from the indicated entry node
         renderEntryNode(buf, en, info, path);
      }
   }

   /**
    * Helper to get view object based on params
    *
    * @param ctrId
    *           category tree id
    * @param ctgId
    *           catalog id
    * @param viewId
    *           view id
    * @param isWfl
    *           true if wfl
    * @return ICtgView object
    */
   private static ICtgView getView(int ctrId, int ctgId, int viewId, boolean isWfl)
   {
      // get the view object
      int subViewId = isWfl ? ctrId : 0;

      AustinContext ctx = AustinContext.getCurrentContext();
      ICtgView view = ctx.getCtgViewMgr().getById(viewId, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, subViewId));
      // An unknown view id falls back to the catalog's default item location view.
      if (null == view)
      {
         ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
         view = ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, subViewId));
      }
      return view;
   }

   /**
    * Set the default view for a catalog
    *
    * @param buf
    *           buffer to dump in
    * @param viewId
    *           view id
    * @param ctgId
    *           catalog id
    */
   public static void setView(StringBuffer buf, int viewId, int ctgId)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      ctx.getCtgViewMgr().setDefault(SessionBeanEnum.CTG_ENUM, ctgId, viewId);
   }

   /**
    * Attribute search on the location tree
    *
    * @param buf
    *           buffer to dump in
    * @param viewId
    *           view id
    * @param ctgId
    *           catalog id
    * @param ctrId
    *           category tree id
    * @param catId
    *           root category id
    * @param isWfl
    *           true if wfl
    * @param searchStr
    *           String to search for
    * @param start
    *           number to start at
    * @param cnt
    *           number of entries to include
    * @param widgetMoniker
    *           widget moniker or item id
    */
   public static void attributeSearch(StringBuffer buf, int viewId, int ctgId, int ctrId, int catId, boolean isWfl, String searchStr, int start, int cnt,
         String widgetMoniker)
   {
      // get the view object
      AustinContext ctx = AustinContext.getCurrentContext();
      ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
      CatalogViewEnum viewEnum = CatalogViewEnum.ITEM_LOCATION_ENUM;
      int subViewId = isWfl ? ctrId : 0;

      ICtgView ctgView = ctx.getCtgViewMgr().getById(ctg, viewId, new CtgSubView(viewEnum, subViewId), true);

      // find the relation container key
      ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrId);
      ICategory cat = ctr.getCategory(catId);
      String relationContainerKey = RelationContainer.getEntryTupleRelationContainerKey(cat);

      // get the spec
      ISpec spc = ctg.getRelationContainerSpec(relationContainerKey);

      // get search result
      List results = ViewSearchWidget.runSearch(ctgView, searchStr, getRootEntryNode(ctgId, ctrId, catId, widgetMoniker), true);
      // render result
      String specName = spc.getName();
      // Escaped once and reused in every result element.
      String escSpecName = StringUtils.escapeForHTML(specName);
      // The c attribute holds the full result count, not the page size.
      buf.append("<nodes c=\"" + results.size() + "\">");

      // Page bounds. For example, with 25 results, start 20 and cnt 10, end is 25 and results 20
      // to 24 are written. When start is at or past the end, no n elements are written.
      int end = Math.min(results.size(), start + cnt);

      for (int i = start; i < end; i++)
      {
         // each result holds tab name, entry node and display path
         Object[] res = (Object[]) results.get(i);
         // Each result is an Object array of tab name, entry node and display path, in that order.
         String tabName = (String) res[0];
         // The exact path keeps the occurrence indexes; its leading /<spec>/ is cut, since the spec goes in s.
         String path = ((EntryNode) res[1]).getExactPath();
         path = path.substring(path.indexOf('/', 1) + 1);
         String displayPath = (String) res[2];
         buf.append("<n t=\"" + StringUtils.escapeForHTML(tabName) + "\" s=\"" + escSpecName + "\" p=\"" + StringUtils.escapeForHTML(path) + "\" d=\""
               + StringUtils.escapeForHTML(displayPath) + "\"/>");
      }
      // close tag
      buf.append("</nodes>");
   }

   /**
    * Get the child entry nodes of the parent entry node that belong to the
    * given node
    *
    * @param parentEntryNode
    *           parent entry for multi occurrence entries
    * @param node
    *           node whose entries are wanted
    * @return List of child entries with the same node id as the given node
    */
   protected static List getChildrenForMultiValue(EntryNode parentEntryNode, INode node) throws AustinException
   {
      // Keeps the order of the parent's children. The list is empty when no child carries the
      // node's id.
      List res = new ArrayList();
      int id = node.getId();
      List children = parentEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
      for (Iterator it = children.iterator(); it.hasNext();)
      {
         EntryNode child = (EntryNode) it.next();
         if (child.getNode().getId() == id)
         {
            res.add(child);
         }
      }
      return res;
   }

   /**
    * Container object for traversing tab tree nodes
    *
    */
   private static class Info
   {
      /** if children are read only **/
      public final boolean ro;
      /** nodes with errors by path **/
      public final Map pathToError;
      /** tab number **/
      public final int iTab;
      /** set of node ids processed **/
      public final Set nodesProcessed = new HashSet();
      /** view to use **/
      public final ICtgView view;
      /** the entry **/
      public final IEntry entry;
      /** dom id counter **/
      public int domId = 1;

      /**
       * Constructs a Info object.
       *
       * @param ro
       * @param pathToError
       * @param iTab
       * @param entry
       * @param view
       */
      public Info(boolean ro, Map pathToError, int iTab, IEntry entry, ICtgView view)
      {
         // A fresh Info is built for each render call, so the error map and counters are never
         // shared between requests.
         this.ro = ro;
         this.pathToError = pathToError;
         this.iTab = iTab;
         this.entry = entry;
         this.view = view;
      }
   }

   /**
    * Render an entry from current entry node down, following the path to
    * expand the selected nodes
    *
    * @param buf
    *           main buffer
    * @param en
    *           entry node
    * @param info
    *           info to be stored in
    * @param path
    *           path to process
    * @exception AustinException
    *               on Austin errors
    */
   private static final void renderEntryNode(StringBuffer buf, EntryNode en, Info info, String path) throws AustinException
   {
      // further traversal if path not null strips the first element
      String subPath = null;
      if (path != null)
      {
         // Splits off the first path element, for example "a/b#2/c" gives subPath "a" and path
         // "b#2/c". The last element leaves path null, which ends the descent after this level.
         int idx = path.indexOf('/');
         if (idx == -1)
         {
            subPath = path;
            path = null;
         }
         else
         {
            subPath = path.substring(0, idx);
            path = path.substring(idx + 1);
         }
      }

      // pull out node name
      String curNodeName = subPath;

      // in some instances we get a node name with the #idx associated with it
      // so we need to get the node name and what index
      int strIdx = -1;
      if (null != subPath)
      {
         // A "#n" suffix selects an occurrence, for example "b#2" gives node name "b" and index 2.
         strIdx = subPath.indexOf('#');
         if (strIdx != -1)
         {
            curNodeName = subPath.substring(0, strIdx);
         }
      }

      // get next set of nodes
      List tabNodes;
      INode inode = en.getNode();
      // A localized node's children are its locale nodes, not its spec children.
      if (inode != null && inode.isLocalized())
      {
         tabNodes = EntryNodeWidget.getLocaleNodes(en.getEntry().getContainer(), info.view, en);
      }
      else
      {
         tabNodes = EntryNodeWidget.getChildrenForList(en, info.view, info.iTab, null, true, false);
      }

      // the same node may appear more than once in the list, so dedup by node id
      Set processedNodeIds = new HashSet();

      // loop
      for (Iterator tabNodesIt = tabNodes.iterator(); tabNodesIt.hasNext();)
      {
         EntryNode child = (EntryNode) tabNodesIt.next();
         INode n = child.getNode();
         String escPath = StringUtils.escapeForHTMLNoPreserve(child.getExactPath());
         String display = n.getEntryNodeDisplayName();
         String escDisplay = StringUtils.escapeForHTMLNoPreserve(display);
         String helpUrl = n.getHelpURL();
         String helpUrlAttr = "";
         if (null != helpUrl && !"".equals(helpUrl))
         {
            helpUrlAttr = " h=\"" + StringUtils.escapeForHTML(helpUrl) + "\"";
         }
         String type = n.getBasicType().toString();
         String typeAttr = " t=\"" + StringUtils.escapeForHTML(type) + "\"";
         boolean bMultiOccurrences = n.isMultiOccurrence();

         // check if current child node has already been processed
         if (!processedNodeIds.contains(new Integer(n.getId())))
         {
            // add on to processed list
            processedNodeIds.add(new Integer(n.getId()));

            String cntAttr = "";
            EntryNode[] children = null;

            if (bMultiOccurrences)
            {
               children = child.getChildren();
               // The count is 0 when the node has no occurrence array.
               int childCnt = children != null ? children.length : 0;
               cntAttr = " c=\"" + childCnt + "\"";
            }
            String name = n.getName();
            String escName = StringUtils.escapeForHTMLNoPreserve(name);
            // add on the grouping attribute here
            String grpAttr = (n.isGrouping() || n.isLocalized()) ? " g=\"t\"" : "";

            // add in the spec name if the node is a spec root
            String specAttr = "";
            // Assumes every rendered node has a parent.
            if (n.getParent().isRoot())
            {
               specAttr = " p=\"" + StringUtils.escapeForHTMLNoPreserve(n.getSpec().getName()) + "\"";
            }

            // get the node idx for actual placement of the entry node for the
            // node with index
            String idxAttr = "";
            // On the selected multi-occurrence node, the descent continues into the occurrence at
            // the given index, or 0 without "#". An index past the end sets child to null, so the
            // element is written but not expanded. A non-numeric suffix throws
            // NumberFormatException.
            if (bMultiOccurrences && null != subPath && curNodeName.equals(name))
            {
               int idx = (strIdx != -1) ? Integer.parseInt(subPath.substring(strIdx + 1)) : 0;
               if (strIdx != -1)
               {
                  idxAttr = " i=\"" + idx + "\"";
               }
               if (null != children && idx < children.length)
               {
                  child = children[idx];
               }
               else
               {
                  child = null;
               }
            }

            // if same then its a selected nodes
            boolean selected = name.equals(curNodeName);

            // if more is left to traverse we dont write the selected attribute
            buf.append("<n n=\"" + escName + "\" d=\"" + escDisplay + "\" path=\"" + escPath + "\" ");
            buf.append(typeAttr);
            buf.append(cntAttr);
            buf.append(grpAttr);
            buf.append(helpUrlAttr);
            buf.append(specAttr);
            buf.append(idxAttr);
            // While path elements remain, the selected node is opened and its children rendered
            // inside it. At the last element the node is only marked with s="true".
            if (path != null)
            {
               if (selected)
               {
                  buf.append(">");
                  if (child != null)
                  {
                     // check if nodes need to be expanded.
                     if ((n.isLocalized() || n.isGrouping()) && !n.isMultiOccurrence() && n.getParent() != null)
                     {
                        child = child.getChildren()[0];
                     }
                     // recurse down
                     renderEntryNode(buf, child, info, path);
                  }
                  buf.append("</n>");
               }
               else
               {
                  buf.append("/>");
               }
            }
            else
            {
               if (selected)
               {
                  buf.append(" s=\"" + selected + "\"/>");
               }
               else
               {
                  buf.append("/>");
               }
            }
         }

      }
   }

   /**
    * parse 'widgetName!widgetVersion' string and return String[] of
    * widgetName and widgetVersion in that order
    *
    * @param widgetMoniker
    * @return widget name and widget version
    */
   private static String[] parseWidgetMoniker(String widgetMoniker)
   {
      // Expects "name!version". A result with fewer than two parts throws
      // IndexOutOfBoundsException on get(1).
      List l = StringUtils.split(widgetMoniker, "!");
      return new String[] { (String) l.get(0), (String) l.get(1) };
   }

   /**
    * Helper method to get root entry node of item.
    *
    * @return root entry node of item
    */
   private static final EntryNode getRootEntryNode(int ctgId, int ctrId, int catId, String widgetMoniker) throws AustinException
   {
      // get the primary attribute entry node
      AustinContext ctx = AustinContext.getCurrentContext();
      ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
      ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrId);
      ICategory cat = ctr.getCategory(catId);
      // set attributes if necessary
      int[] iAttrGroupIds = new int[2];
      iAttrGroupIds[0] = ctg.getDefaultCoreAttributeGroupId();
      iAttrGroupIds[1] = ctg.getUserDefinedCoreAttributeGroupId();
      ctg.setAttributeGroupsToProcess(iAttrGroupIds);

      boolean bNewUI = Utils.isSimplifiedSingleEditUi();

      IItem item = null;
      if (!bNewUI)
      {
         String[] widgetInfo = parseWidgetMoniker(widgetMoniker);
         item = LocationExplorerServer.getItem(widgetInfo[0], widgetInfo[1]);
      }
      else if (null != ctx.getSessionContext().getFromSession(ITEM_LOCATION_WIDGET_NAME))
      {
         item = (IItem) ctx.getSessionContext().getFromSession(ITEM_LOCATION_WIDGET_NAME);
         // fall back to the catalog if the session item is of another catalog
         if (item == null || (item != null && item.getCatalogId() != ctgId))
         {
            item = ctg.getItemById(Integer.parseInt(widgetMoniker));
         }
      }
      else
      {
         item = ctg.getItemById(Integer.parseInt(widgetMoniker));
      }
      // The tree is rooted at the location entry of the given category.
      EntryNode en = item.getLocationRootEntryNode(cat, true);

      return en;
   }
}
