package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.SelectCtgSelection;
import com.ibm.ccd.common.selectBeans.SelectCtgVersion;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryOrdering;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.modules.common.ModuleServerException;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer
{
    protected static Logger logger = Logger.getLogger (CatalogExplorerServer.class.getName ());

    /**
     * This is read once when the class loads, so changing the setting needs a restart. Only
     * "true", in any case, disables item counts. A missing or other value leaves them enabled.
     */
    public final static boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED = Configuration.getValue ("category_item_count_disabled", "false").equalsIgnoreCase ("true");

    protected HttpServletRequest request;
    protected String m_itemNameCapitalized = "Item";
    /**
     * refreshModule clears this in its finally block, so expansion state from one refresh never
     * carries into the next call on the same instance.
     */
    protected HashMap<String, Integer> m_refreshCatsExpanded = null;

    /**
     * No equals or hashCode override, so the children sets compare by identity. Adding this to the
     * parent before its own fields are set is therefore harmless.
     */
    private static class CtrNode
    {
        CtrNode parent;
        HashSet<CtrNode> children;
        int id;

        CtrNode (CtrNode parent, int id, HashMap<Integer, CtrNode> nodeMap)
        {
            if (parent != null) parent.children.add (this);
            this.parent = parent;
            this.id = id;
            children = new HashSet<CtrNode>();
        }

        @Override
        public String toString()
        {
            StringBuffer buf = new StringBuffer();
            showTree (this, buf, 0);
            return buf.toString();
        }

        /**
         * Writes one id per line, indented two spaces per level. Root 1 with child 2 gives "1\n
         * 2\n". Sibling order follows HashSet iteration, not insertion order.
         */
        private void showTree (CtrNode root, StringBuffer buf, int depth)
        {
            String indent = "  ";
            for (int i = 0; i < depth; i++) buf.append (indent);
            buf.append (root.id);
            buf.append ('\n');
            for (CtrNode node : root.children) showTree (node, buf, depth+1);
        }
    }

    private void addCategoriesForRefresh (Writer out, ArrayList<String> catPaths, int ctgId, int ctrId, int verId) throws AustinException, IOException
    {
        int selId = StringUtils.checkInt (request.getParameter ("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        boolean onlyDisplayCategoryIfHasItemsUnderDescendants = StringUtils.checkString (request.getParameter ("fruitful"), "false").equalsIgnoreCase ("true");

        AustinContext ctx = AustinContext.getCurrentContext ();
        // The catalog is loaded only for a positive ctgId. The selection and showItems still apply
        // when ctgId is 0, and a negative ctgId turns both off.
        ICatalog ctg = ctgId > 0 ? getCatalog (ctgId, verId):null;
        ICategoryTree tree = ctx.getCatalogMgr ().getCategoryTreeByIdVersion (ctrId, verId);
        ISelection selection = (ctgId >= 0) ? getSelection (ctg, ctgId, verId, getSelIdFromRequest ()):null;
        boolean showItems = (ctgId >= 0) ? StringUtils.checkBoolean (request.getParameter ("showItems"), true):false;

        // The same category can end a path more than once, and this set keeps its items from being
        // rendered twice.
        Set<Integer> itemsAlreadyGeneratedFor = new HashSet<Integer>();
        for (String catPath : catPaths)
        {
            // The last path segment must parse as an integer. Ids of zero or below get no category
            // node, only the possible item rendering for -3.
            int catId = Integer.parseInt (leaf (catPath));
            Integer catIdInt = new Integer (catId);
            if (catId > 0)
                renderCatNodes (out, tree, catId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection);
            if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED &&
                    !itemsAlreadyGeneratedFor.contains (catIdInt))
            {
                // items are rendered once per category, and for the unassigned category only if it exists
                if (catId > 0 || (catId == -3 && hasUnassignedCategory ()))
                {
                    renderItemsForCat (out, catId, ctg, tree, verId, selection);
                    itemsAlreadyGeneratedFor.add (catIdInt);
                }
            }
        }
        // disable item search unless the user may search items
        out.write ("if(!ctgExplorer.security.searchItems){ctgExplorer.search.disableItemSearch();}");

        // The view is built once, after every category and item has been added to the model.
        out.write ("tree.rootNode = treeModel.buildView(treeModel.rootNode);\n");
        out.write ("var categoryIdsToExpand = "+makeCategoryStrIdsToExpand(catPaths)+";\n");
        out.write ("ctgExplorer.categoryIdsToExpand = categoryIdsToExpand;\n");
    }

    /**
     * The node status data must exist before the full tree is built and updated, with the root id
     * as the starting path. ctrId and verId are read only after that. A missing verId throws
     * NumberFormatException, and the finally still clears the expansion map.
     */
    protected void refreshModule (Writer out) throws IOException, AustinException
    {
        int ctgId = Checks.checkCatalogId (request.getParameter ("ctgId"));
        int ctrId = 0, version = 0;
        CtrNode root = null;

        renderConfiguration (out);

        try
        {
            makeRefreshNodeStatusData ();
            root = makeFullCategoryTree ();
            updateStatusForCategories (root, Integer.toString (root.id));
            displayTree (out);

            ctrId = Checks.checkCategoryTreeId (request.getParameter ("ctrId"));
            version = Integer.parseInt (request.getParameter ("verId"));
            // collect the category paths to render
            ArrayList<String> pathsToRender = makeCategoryIdsToRender (root);
            addCategoriesForRefresh (out, pathsToRender, ctgId, ctrId, version);
            addRefreshData (out);
        }
        finally
        {
            m_refreshCatsExpanded = null;
        }
    }

    /**
     * Case is ignored by upper-casing the names. The order follows String.compareTo char codes,
     * unlike renderTrees, which uses the locale collator.
     */
    protected List getOrderedCategoryTreeList (ICatalog ctg)
    {
        List trees = ctg.getCategoryTreeList ();
        Collections.sort (trees, new Comparator(){
            @Override
            public boolean equals(Object o){return true;}
            @Override
            public int compare (Object obj1, Object obj2){
                return ((ICategoryTree)obj1).getName().toUpperCase().compareTo (((ICategoryTree)obj2).getName().toUpperCase());
            }
            });
        return trees;
    }

    protected void renderTrees (Writer out, ICatalog ctg) throws IOException, AustinException
    {
    	out.write("var trees = [\n");
        // The comma is written only before entries that are actually emitted. Trees hidden by the
        // access check therefore leave no stray separator, as in [['A','5']\n,['B','7']\n].
        boolean first = true;
    	List trees = ctg.getCategoryTreeList();
    	final AustinContext currentContext = AustinContext.getCurrentContext();
        Collections.sort(trees,new Comparator(){
            @Override
            public boolean equals(Object o){return true;}
            @Override
            public int compare (Object obj1, Object obj2){
                return SortingHelper.getCollator(currentContext.getLocaleContext().getLocale()).compare(((ICategoryTree)obj1).getName().toUpperCase(),((ICategoryTree)obj2).getName().toUpperCase());
            }
          });


    	Iterator it = trees.iterator();

    	while(it.hasNext())
    	{
    		ICategoryTree tree = (ICategoryTree) it.next();
    		if(null != tree)
    		{
	    		// Trees the user may not list are left out of the client array.
	    		boolean canSeeTree = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, tree.getObjectGroupId());
	    		if(!canSeeTree) continue;
    		}

    		out.write((first?"":",")+"['"+StringUtils.escapeForJS(tree.getName())+"','"+tree.getId()+"']\n");
            first = false;
    	}
    	out.write("];\n");
    }

    protected void renderVersions (Writer out, ICatalog ctg) throws IOException, AustinException
    {
        out.write ("var versions = [\n");
        boolean first = true;
        // Row 0 holds display names and row 1 the matching values. Both are read with the same
        // index, so they must be the same length.
        String[][] versions = SelectCtgVersion.getCtgVersions (ctg);
        String[] versionNames = versions[0];
        String[] versionValues = versions [1];
        for (int i=0; i<versionNames.length; i++)
        {
            out.write ((first?"":",")+"['"+StringUtils.escapeForJS(versionNames[i])+"','"+versionValues[i]+"']\n");
            first = false;
        }
        out.write ("];\n");
    }

    /**
     * The versions, trees and selections variables must be written before the init call that reads
     * them.
     */
    protected void renderConfiguration (Writer out, ICatalog ctg, ICategoryTree ctr) throws IOException, AustinException
    {
        renderVersions (out, ctg);
        out.write ("ctgExplorer.conf.setVersions(versions);\n");
        renderTrees (out, ctg);
        out.write ("ctgExplorer.conf.setTrees(trees);\n");
        renderSelections (out, ctg);
        out.write ("ctgExplorer.conf.init(versions, selections, trees);\n");
        out.write ("ctgExplorer.conf.refresh();\n");
    }

    protected void renderColAreas(Writer out, IContainer ctg) throws IOException
    {
    	// With no container nothing is written, so neither colAreas nor colAreasMap is declared.
    	if(ctg==null)
    	{
    		return;
    	}
    	List<ICollaborationArea> caList = CollaborationArea.getBySrcContainerForUser(ctg);

    	// Names sort with String.compareTo, so the order is case-sensitive.
    	Collections.sort(caList, new Comparator<ICollaborationArea>()
    	{
    		public int compare (ICollaborationArea ca1, ICollaborationArea ca2)
    		{
    			return ca1.getName().compareTo(ca2.getName());
    		}
    	});

    	// Names and properties are built in separate buffers and written after the loop, so the
    	// array literal closes before the map assignments start.
    	StringBuilder colAreaNamesJSStr = new StringBuilder();
    	StringBuilder colAreaPropsJSStr = new StringBuilder();

    	/* Names array */
    	colAreaNamesJSStr.append("var colAreas = [\n");

    	/* Map of checkout-and-edit flags per collaboration area name */
    	// declare colAreasMap
    	colAreaPropsJSStr.append("var colAreasMap;");

    	//try to get the mappings from the cache
    	colAreaPropsJSStr.append("if (windowParent.g_Utils_getFromSessionCache) colAreasMap = windowParent.g_Utils_getFromSessionCache(\"colAreasMap\");\n");
    	//if that's not available, create it and put it in the cache
    	colAreaPropsJSStr.append("if(!colAreasMap){\n");
    	colAreaPropsJSStr.append("if (windowParent.g_Utils_putInSessionCache) windowParent.g_Utils_putInSessionCache(\"colAreasMap\", {}); colAreasMap = {};");
    	colAreaPropsJSStr.append("}\n");

    	for(int i=0; i<caList.size(); i++)
    	{
    		ICollaborationArea colArea = caList.get(i);

    		if(i>0)
    		{
    			colAreaNamesJSStr.append(",");
    		}

    		colAreaNamesJSStr.append("\"").append(StringUtils.escapeForJS(colArea.getName())).append("\"");

			colAreaPropsJSStr.append("colAreasMap[\"").append(StringUtils.escapeForJS(colArea.getName())).append("\"] = ");
    		colAreaPropsJSStr.append("{ checkoutAndEdit: ").append(colArea.getCheckoutAndEditFlag()).append("};\n");
    	}
    	colAreaNamesJSStr.append("];\n");
    	out.write(colAreaNamesJSStr.toString());
    	out.write(colAreaPropsJSStr.toString());
    }

    protected void renderSelections (Writer out, ICatalog ctg) throws IOException
    {
        out.write ("var selections = [\n");

        SelectCtgSelection.AccessibleCtgSelectionInfo selections[] = SelectCtgSelection.getAccessibleCtgSelections (ctg);

        AustinContext currentContext = AustinContext.getCurrentContext ();
        /* Load the entire catalog first */
        out.write ("['"+currentContext.getMessage (ResourceList.CONTENT_INFO_ENTIRE_CATALOG)+"', '" + SelectionTypeEnum.ENTIRECATALOG_ENUM.db + "|" + -1 + "|" + -1+"', false]\n");

        /* Fill in with values */
        for(int i=0;i<selections.length;i++)
        {
            int curAcgId = selections[i].selAcgId;
            // Whether a rule can be edited is checked against each selection's own access group.
            boolean canEditSelectionRule = currentContext.getSecurityContext ().hasAccess (ObjectActionInfo.Selection__edit_rule, curAcgId);
            String value = selections[i].selType.db + "|" + selections[i].selId + "|" + selections[i].selCtrId;
            out.write (",['"+StringUtils.escapeForJS (selections[i].selName)+"','"+value+"', "+canEditSelectionRule+"]\n");
        }
        out.write ("];\n");
    }

	protected static class RequiredObjects {
		/**
		 * Callers pass this for any id they don't need, and the lookup for that id is skipped,
		 * leaving the matching RequiredObjects field null. Integer.MIN_VALUE is used because no
		 * real id takes that value.
		 */
		public static int IGNORE_FIELD = Integer.MIN_VALUE;
		public ICatalog ctg;
		public ICategoryTree ctr;
		public IItem item;
		public ICategory srcCat;
		public ICategory dstCat;
		public ICategory cat;
		public ICategory parentCat;
		public ICategory newParentCat;
	}

    /**
     * The transaction opens before the try, and the finally commits only when success was reached.
     * Every other path rolls back. Only the item is resolved, because ctrId is IGNORE_FIELD, so no
     * category lookups happen.
     */
    public static void deleteItem (StringBuffer buf, int ctgId, int itemId)
    {
        String errStr = "";
        boolean success = false;
        ThreadResource.getResourceForCurrentThread ().getDBContext ().useTransaction ();
    	AustinContext currentContext = AustinContext.getCurrentContext ();
        try
        {
            StringBuffer requiredErrBuf = new StringBuffer ();
            RequiredObjects objs = new RequiredObjects ();
            if (!getRequiredObjectsForItemSave (requiredErrBuf, itemId, ctgId,
                    RequiredObjects.IGNORE_FIELD, RequiredObjects.IGNORE_FIELD,
                    RequiredObjects.IGNORE_FIELD, objs, "Item"))
            {
                throw new ModuleServerException (ModuleServerErrEnum.E_GENERIC_ENUM,requiredErrBuf.toString ());
            }
            IItem item = objs.item;
            EntryValidationErrors errors = new EntryValidationErrors();
            item.toDB(DatabaseActionEnum.DELETE_ENUM, errors, SaveEventTypeEnum.DELETE_ENUM);
            // toDB collects validation problems instead of throwing. Turning them into an
            // exception sends the call down the rollback path.
            if (errors.hasErrors()) {
            	throw new ModuleServerException(CatalogExplorerErrEnum.E_ITEM_VALIDATION_ERRORS_ENUM);
            }
            success = true;
        }
        catch (Throwable e)
        {
            logger.error (MessageUtils.getErrorMessage (ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            // Every failure, validation errors included, reaches the caller as
            // E_ITEM_DELETE_FAILED with the "may be locked" text. The original cause is only
            // logged.
            ModuleServerException mse = new ModuleServerException (CatalogExplorerErrEnum.E_ITEM_DELETE_FAILED_ENUM,"Item cann't be deleted.");
            mse.setErrXml(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED));
            throw mse;
        }
        finally
        {
            if (success)
                ThreadResource.getResourceForCurrentThread ().getDBContext ().commit ();
            else
                ThreadResource.getResourceForCurrentThread ().getDBContext ().rollback ();
        }
    }

	protected String copyItem()
	{
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");

	    String errStr;
	    AustinContext currentContext = AustinContext.getCurrentContext ();
		try
		{
            StringBuffer requiredErrBuf = new StringBuffer ();
            RequiredObjects objs = new RequiredObjects ();
            if (getRequiredObjectsForItemSave (requiredErrBuf, itemId,
                    ctgId, ctrId, RequiredObjects.IGNORE_FIELD, dstCatId, objs,
                    m_itemNameCapitalized))
			{
				ICategoryTree ctr = objs.ctr;
                ICategory dstCat = objs.dstCat;

				// Trees that allow items only on leaves refuse any destination that has children.
				// No save is attempted in that case, and only the message is returned.
				if (ctr.itemsOnlyOnLeaves () && dstCat.getChildrenIds ().size () != 0) {
					errStr = currentContext.getMessage (ResourceList.CONTENT_INFO_FAILED_TO_COPY);
				}
				else {
		            IItem item = objs.item;
		            ArrayList categories = item.getCategoriesForCategoryTreeId (ctrId);
		            // The destination is appended to the item's current categories in this tree,
		            // so every existing assignment is kept.
		            categories.add (dstCat);
		            List errors = recategorize (ctr, item, categories, SaveEventTypeEnum.LEFT_PANE_COPY_ENUM);
					errStr = StringUtils.formatErrors(errors);
				}
			}
			else
			{
				errStr = requiredErrBuf.toString ();
			}
		}
		catch (Throwable e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_ERROR_COPYING, new Object[] { m_itemNameCapitalized }), e);
			errStr = currentContext.getMessage (ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
		}
		// This is a JavaScript call for the parent window. The explorer id gets HTML escaping, and
		// the error text is escaped for a JS string.
		return	"window.parent.CatalogExplorer['"+StringUtils
				.escapeHtmlToPreventXSS(ctgExplorerId)+"'].onItemCopy("+itemId+", "+dstCatId+", "+toJSArgument(srcCtgExplorerId)+", '" + StringUtils.escapeForJS(errStr) + "');";
	}

	/**
	 * A null value becomes the bare JS literal null, and anything else becomes an escaped
	 * single-quoted string. For example, null gives null and abc gives 'abc'.
	 */
	private static String toJSArgument(String value)
	{
		if (value == null) return "null";
		return "'" + StringUtils.escapeForJS(value) + "'";
	}

	protected String moveItem()
	{
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int srcCatId = Checks.checkCategoryId(request.getParameter("srcCatId"));
		int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));

	    String errStr;
	    AustinContext currentContext = AustinContext.getCurrentContext ();
		try
		{
			// remove the item's ordering entry in the source category
            OrderingElementType ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;
            CategoryOrdering.removeEntry (ctgId, itemId, ord_type, srcCatId);

			RequiredObjects objs = new RequiredObjects ();
			StringBuffer requiredErrBuf = new StringBuffer ();
            if (getRequiredObjectsForItemSave (requiredErrBuf, itemId, ctgId, ctrId,
                                srcCatId, dstCatId, objs, m_itemNameCapitalized))
            {
                IItem item = objs.item;
				ICategory srcCat = objs.srcCat;
				ICategory dstCat = objs.dstCat;
				ICategoryTree ctr = objs.ctr;

				if (ctr.itemsOnlyOnLeaves () && dstCat.getChildrenIds ().size () != 0) {
					errStr = currentContext.getMessage (ResourceList.CONTENT_INFO_COMMON_FAILED_TO_MOVE_ITEM);
				}
				else {
		            ArrayList categories = item.getCategoriesForCategoryTreeId (ctrId);

					// Every entry with the source id is dropped, so duplicates go too.
					for (Iterator it = categories.iterator(); it.hasNext();) {
						ICategory temp = (ICategory)it.next();
						if (temp.getId() == srcCat.getId()) {
							it.remove ();
						}
					}
		            categories.add (dstCat);
		            List errors = recategorize (ctr, item, categories, SaveEventTypeEnum.RECATEGORIZE_ENUM);
					errStr = StringUtils.formatErrors(errors);
				}
			}
			else
			{
				errStr = requiredErrBuf.toString ();
			}
		}
		catch (Throwable e) {
			errStr = currentContext.getMessage (ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_MOVE_ITEM);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}
		String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");
		return	"window.parent.CatalogExplorer['"+StringUtils
				.escapeHtmlToPreventXSS(ctgExplorerId)+"'].onItemMove("+itemId+","+srcCatId+", "+dstCatId+", "+toJSArgument(srcCtgExplorerId)+", '" + StringUtils.escapeForJS(errStr) + "');";
	}

	/**
	 * Resolves the tree first, then the source and destination categories, then the catalog and
	 * the item. It stops at the first missing object, appends one localized message to errs and
	 * returns false. Fields filled before that point stay set in objs. Categories are only looked
	 * up when ctrId is given, and the item only when ctgId is given.
	 */
	protected static boolean getRequiredObjectsForItemSave (StringBuffer errs, int itemId, int ctgId, int ctrId, int srcCatId, int dstCatId, RequiredObjects objs, String itemName)
    throws AustinException
	{
	    AustinContext currentContext = AustinContext.getCurrentContext ();
		if (ctrId != RequiredObjects.IGNORE_FIELD) {
			objs.ctr = currentContext.getCatalogMgr ().getCategoryTreeById(ctrId);
			if (objs.ctr == null) { errs.append (currentContext.getMessage (ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED3)); return false;}

			// -3 is the unassigned category, which has no category object, so srcCat stays null
			// for it.
			if (srcCatId != -3 && srcCatId != RequiredObjects.IGNORE_FIELD)
			{
			    try
			    {
		            // An AustinException from the lookup counts as "not found", so the caller gets
		            // the same message as for a missing category instead of the exception.
		            objs.srcCat = objs.ctr.getCategory (srcCatId);
			    }
			    catch (AustinException e)
			    {
			        objs.srcCat = null;
			    }
	            if (objs.srcCat == null) { errs.append (currentContext.getMessage (ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED1)); return false; }
			}

			if (dstCatId != -3 && dstCatId != RequiredObjects.IGNORE_FIELD)
			{
                try
                {
                    objs.dstCat = objs.ctr.getCategory (dstCatId);
                }
                catch (AustinException e)
                {
                    objs.dstCat = null;
                }
	            if (objs.dstCat == null) { errs.append (currentContext.getMessage (ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED2)); return false; }
			}
		}
		if (ctgId != RequiredObjects.IGNORE_FIELD) {
			objs.ctg = currentContext.getCatalogMgr ().getCatalogById (ctgId);
			if (objs.ctg == null) { errs.append (currentContext.getMessage (ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED4)); return false; }

			if (itemId != RequiredObjects.IGNORE_FIELD) {
				objs.item = objs.ctg.getItemById(itemId);
    			if (objs.item == null) { errs.append (currentContext.getMessage (ResourceList.CONTENT_INFO_ERROR, new Object[]{itemName})); return false; }
			}
		}
		return true;
	}
}
