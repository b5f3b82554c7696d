package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemSecurity;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemProcessor;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer {
    protected static Logger logger = Logger.getLogger(CatalogExplorerServer.class.getName());
    /**
     * Read once when the class loads, so a changed setting takes effect only after a restart.
     */
    public static final boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED = Configuration.getValue("category_item_count_disabled",
            "false").equalsIgnoreCase("true");
    protected HttpServletRequest request;

    /**
     * Returns null both for an invalid id and for a failed lookup. Only the failure case writes an
     * error and unlock/refresh script.
     */
    private ISelection getValidSelection(ICatalog ctg, int selId, Writer out) throws IOException {
        ISelection selection = null;
        AustinContext currentContext = AustinContext.getCurrentContext();
        try {
            selection = Checks.isSelectionIdValid(selId) ? 
                    currentContext.getCatalogMgr().getSelectionById(ctg, selId) : null;
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            reportError(out, currentContext.getMessage(ResourceList.CONTENT_ERROR_ERROR_RETREIVING_SELECTION));
            // The emitted return stops the rest of the generated script, so anything written after
            // it does not run.
            out.write("ctgExplorer.unlock();ctgExplorer.refreshModule();return;\n");
            return null;
        }
        return selection;
    }

    protected void browseCategory(Writer out) throws AustinException, IOException {

        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
        int catId = Checks.checkCategoryId(request.getParameter("catId"));
        // verId has no default, so a missing or non-numeric value throws NumberFormatException.
        int verId = Integer.parseInt(request.getParameter("verId"));
        StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        //TODO: see if we still need the nid
        int nId = StringUtils.checkInt(request.getParameter("nid"), -1);
        
        boolean onlyDisplayCategoryIfHasItemsUnderDescendants = StringUtils.checkString(request.getParameter("fruitful"), "false").equalsIgnoreCase("true");

        out.write("var nId = '" + nId + "';\n");
        out.write("var tree = ctgExplorer.tree;\n");
        out.write("var treeModel = ctgExplorer.treeModel;\n");

        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog ctg = getCatalog(ctgId, verId);

        // A null catalog covers both id -1 and a failed lookup. Both lead to the explorer being
        // destroyed.
        if (ctg == null) {
            reportDeletedCatalog(out);
            return;
        }

        ICategoryTree tree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
        
        ISelection selection = getSelection(ctg, ctgId, verId, getSelIdFromRequest());
        // Categories are rendered before items, and the repaint comes last, after all nodes exist.
        renderCatNodes(out, tree, catId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection);
        
        boolean showItems = StringUtils.checkBoolean(request.getParameter("showItems"), true);
        // When the item-count feature is disabled, items are never rendered, whatever showItems
        // says.
        if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED){
        	renderItemsForCat(out, catId, ctg, tree, verId, selection);
        }
        out.write("tree.repaintChildren(nId);\n");
    }

    protected void renderItemsForCat(Writer out, int catId, ICatalog ctg, ICategoryTree ctr, int verId, ISelection sel) throws AustinException, IOException {
        // A null tree falls back to the default tree id.
        int ctrId = null == ctr ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getId();
        out.write("var parentCat = treeModel.getCategory(" + catId + ");\n");
        IItemProcessor processor = new ItemProcessor(out);
        int startIdx = 0;
        // One row more than the display limit is requested so the processor can tell a full page
        // from a truncated one. For example, a limit of 100 queries 101 rows: 100 are rendered and
        // the 101st only flags overflow.
        int count = EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT+1;
        boolean getCount = true;
        TrigoTreeView.queryAndProcessItemData(ctg,
                                  sel,
                                  ctrId,
                                  catId,
                                  verId,
                                  processor,
                                  startIdx,
                                  count,
                                  getCount);

    }

    /** 
     * Reports that the catalog was deleted or does not exist.
     * @param out the output
     * @throws IOException if io exception
     */
    protected void reportDeletedCatalog(Writer out) throws IOException {
        // Passing null selects the default deleted-or-missing catalog message.
        reportDeletedCatalog(out, null);
    }
    
    private void reportDeletedCatalog(Writer out, String msg) throws IOException {
        String message = msg != null ? msg : 
            AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST);
        reportError(out, message);
        // The explorer is torn down and the script returns, so nothing written later in this
        // response runs on the client.
        out.write("ctgExplorer.destroy();\n" + "return;\n");
    }

    protected void reportError(Writer out, String message) throws IOException {
        out.write("ctgExplorer.showError(\"" + message + "\");\n");
    }
    
    protected ICatalog getCatalog(int ctgId, int verId) {
        // -1 stands for no catalog and skips the lookup.
        if (ctgId == -1)
            return null;

        try {
            return AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(ctgId, verId);
        } catch (AustinException e) {
            // A lookup failure is treated the same as a missing catalog.
            return null;
        }
    }    
    
    protected static class RequiredObjects {
        public static int IGNORE_FIELD=Integer.MIN_VALUE;
        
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
     * One instance is used per query. m_processed counts only the rows actually rendered.
     */
    private static class ItemProcessor implements IItemProcessor {
        private final Writer m_out;
        private int          m_processed     = 0;

        //Need to get the domain entity info for Catalog and Catetory tree type to determine whether they have any overrides
        // for their items
        private DomainEntityInfo m_ctgDomainEntity=null;
        private DomainEntityInfo m_ctrDomainEntity=null;

        public ItemProcessor(Writer out) {
            m_out = out;
        }

        @Override
        public void preProcess(int count) throws IOException {
        }

        @Override
        public void postProcess() throws IOException { 
        }

        @Override
        public void processItem(ICatalog catalog,
        							int id, 
        							String pk, 
        							String displayValue, 
        							String domainEntityAttributeValue, 
                                    ItemSecurity itmSec, 
                                    boolean isCheckedOut) throws IOException {
            try {
                // This is reached at most once per query, because the query is capped at the limit
                // plus one. The extra row is never added to the tree; it only marks the parent
                // category as having more items than shown.
                if (m_processed == EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT) {
                    m_out.write("parentCat.overflow = true;\n");
                } else {
                    pk = EntryDataGatherer.escapeForDisplay(pk);
                    displayValue = EntryDataGatherer.escapeForDisplay(displayValue);
                    pk = StringUtils.escapeForScriptTag(pk);
                    displayValue = StringUtils.escapeForScriptTag(displayValue);
                    String tmpDomainEntityAttrValue = domainEntityAttributeValue;
                    // A null attribute value is left unescaped and is concatenated as the bare
                    // literal null in the generated call.
                    if (null != tmpDomainEntityAttrValue) {
                    	tmpDomainEntityAttrValue = EntryDataGatherer.escapeForDisplay(tmpDomainEntityAttrValue);
                    	tmpDomainEntityAttrValue = StringUtils.escapeForScriptTag(tmpDomainEntityAttrValue);
                    }
                    m_out.write("var newItem = treeModel.newItem(" + id + ", " + displayValue + ", " + pk
                                + ",\"\", null, " + tmpDomainEntityAttrValue + ");\n");
                    m_out.write("newItem.security.modifyItems = " + itmSec.edit + ";\n");
                    m_out.write("newItem.security.deleteItems = " + itmSec.delete + ";\n");
                    m_out.write("newItem.security.recategorizeItems = " + itmSec.recategorize + ";\n");
                    m_out.write("newItem.isCheckedOut = " + isCheckedOut + ";\n");
                    
                    //determine whether this item belongs to a domain entity which has icons for its active nodeof CTR or roots
                    m_out.write("newItem.domainEntity = {};\n");
                    m_out.write("newItem.domainEntity.exists = false;\n");
                    m_out.write("newItem.domainEntity.hasIcon = false;\n");
                    m_out.write("newItem.domainEntity.hasEmptyDisplayValueIcon = false;\n");
                    DomainEntityInfo ctgDomainEntity = 
                    	MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForEntry(domainEntityAttributeValue, catalog);
                    // This field is overwritten for every item, so it only holds the entity info
                    // of the last item processed.
                    m_ctgDomainEntity = ctgDomainEntity;
                    if(null != ctgDomainEntity) {
                    	m_out.write("\n newItem.domainEntity.exists = true; \n" +
                    				" var deTypes = parent.ibm.ccd.util.DomainEntityUtils.entityAttrTypes; \n " +
                    				" var itemDomainEntity = newItem.domainEntity; \n ");
                    	
                    	//Process icon info
                    	String iconPath = ctgDomainEntity.getIconPath();
                    	if(null != iconPath) { 
                    		m_out.write("\n itemDomainEntity.hasIcon = true; \n ");
                    		m_out.write("\n itemDomainEntity[deTypes.iconPath] = '"+iconPath+"';\n ");
                    	}
                    	
                    	String emptyDisplayValueIconPath = ctgDomainEntity.getEmptyDisplayValueIconPath();
                    	if(null != emptyDisplayValueIconPath) {
                    		m_out.write("\n itemDomainEntity.hasEmptyDisplayValueIcon = true; \n ");
                    		m_out.write("\n itemDomainEntity[deTypes.emptyDisplayValueIconPath] = '"+emptyDisplayValueIconPath+"';\n ");
                    	}
                    	
                    	// Only label types with a non-null value are emitted. A type missing from
                    	// the switch leaves labelName empty.
                    	for(DomainEntityInfo.LabelType nameType:DomainEntityInfo.LabelType.values()) {
                    		String labelValue = ctgDomainEntity.getName(nameType);
                    		if(null != labelValue) {
                    			String labelName = "";
                    			switch(nameType) {
                        			case SINGULAR_ALL_LOWER : labelName="singularNameAllLower"; break;
                        			case SINGULAR_ALL_UPPER : labelName="singularNameAllUpper"; break;
                        			case SINGULAR_UPPER_FIRST_LETTER : labelName="singularNameWithUpperFirstLetter"; break;
                        			case PLURAL_ALL_LOWER : labelName="pluralNameAllLower"; break;
                        			case PLURAL_ALL_UPPER : labelName="pluralNameAllUpper"; break;
                        			case PLURAL_UPPER_FIRST_LETTER : labelName="pluralNameWithUpperFirstLetter" ; break;
                        			default : break;
                    			}
                    			m_out.write("\n itemDomainEntity[deTypes."+labelName+"] = '"+labelValue+"';\n ");
                    		}
                    	}
                    }
                    
                    // end domain entity stuff

                    m_out.write("parentCat.addItem(newItem);\n");
                    m_processed++;
                }
            } catch (IOException e) {
                throw new AustinException(e);
            }
        }

    }
    /**
     * Emits script for each child category and attaches it to the category with id m_parentCatId.
     */
    public static class CategoryProcessor implements TrigoTreeView.ICategoryProcessor
    {
      protected final Writer m_out; 
      protected final int m_parentCatId;
      //domain entity stuff for ctr to determine tb icons and active root icons
      protected DomainEntityInfo m_ctrDomainEntity = null;

      public CategoryProcessor(Writer out, int parentCatId)
      {
        m_out = out;
        m_parentCatId=parentCatId;
      }

      /**
       * Always false here. Subclasses can override it to change the isOrg flag written for every
       * category.
       */
      public boolean isOrg()
      {
        return false;
      }

      @Override
	public void preProcess(int resCnt) throws IOException
      {
      }


      @Override
	public void postProcess()throws IOException
      {
      }

      @Override
	public void process(ICategoryTree categoryTree, int catId, String catPkValue, String catPathValue, String catDisplayValue, String catDomainEntityAttributeValue, boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut) throws IOException {
        Writer out = m_out;
          
          // The parent is bound to "ab" before the new category is built, so the overflow flag
          // written below lands on the parent, not on the child.
          out.write("var ab = treeModel.getCategory(" + m_parentCatId + ");\n");
          // Each value is JS-escaped first and then escaped for the script tag, because it is
          // emitted inside a single-quoted literal within a script block. The same order is used
          // for item values.
          catDisplayValue = StringUtils.escapeForJSKeepLineFeedsAsIs(catDisplayValue);
          catDomainEntityAttributeValue = StringUtils.escapeForJSKeepLineFeedsAsIs(catDomainEntityAttributeValue);
          catPkValue = StringUtils.escapeForJSKeepLineFeedsAsIs(catPkValue);
          catPathValue = StringUtils.escapeForJSKeepLineFeedsAsIs(catPathValue);
          catDisplayValue = StringUtils.escapeForScriptTag(catDisplayValue);
          catDomainEntityAttributeValue = StringUtils.escapeForScriptTag(catDomainEntityAttributeValue);
          catPkValue = StringUtils.escapeForScriptTag(catPkValue);
          catPathValue = StringUtils.escapeForScriptTag(catPathValue);
          out.write("var category = treeModel.newCategory(" + catId + ", '" + catDisplayValue + "', '"
                    + catPkValue + "', '" + catPathValue + "', " + (Integer.parseInt(countCats) > 0)+", '"+catDomainEntityAttributeValue+"');\n");
          
          out.write("category.isOrg = " + isOrg() + ";\n");
          // A privilege missing from the map yields null, which is written to the script as the
          // literal null.
          out.write("category.security.modifyItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items)) + ";\n");
          out.write("category.security.deleteItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items)) + ";\n");
          out.write("category.security.recategorizeItems      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items)) + ";\n");
          out.write("category.security.addItems               = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items)) + ";\n");
          out.write("category.security.copyItems              = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items)) + ";\n");
          out.write("category.security.addCategories          = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes)) + ";\n");
          out.write("category.security.copyCategories         = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)) + ";\n");
          out.write("category.security.modifyCategoryAttributes       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)) + ";\n");
          out.write("category.security.deleteCategories       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes)) + ";\n");
          out.write("category.security.recategorizeCategories = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes)) + ";\n");
          out.write("category.security.specmapCategories      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes)) + ";\n");
          
          //determine whether this category belongs to a domain entity which has icons for its active nodeof CTR
          DomainEntityInfo ctrDomainEntity = 
            MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForEntry(catDomainEntityAttributeValue, categoryTree);
          out.write("category.domainEntity                            = {};\n");
          out.write("category.domainEntity.exists                     = false;\n");
          out.write("category.domainEntity.hasIcon                    = false;\n");
          out.write("category.domainEntity.hasEmptyDisplayValieIcon   = false;\n");
          if(null != ctrDomainEntity) {
            out.write("\n var deTypes = parent.ibm.ccd.util.DomainEntityUtils.entityAttrTypes; \n " +
            		  "var catDomainEntity = category.domainEntity; \n " +
            		  "catDomainEntity.exists = true; \n ");
            
            //Process icon info
            String iconPath = ctrDomainEntity.getIconPath();
            if(null != iconPath) { 
              out.write("\n catDomainEntity.hasIcon = true; \n ");
              out.write("\n catDomainEntity[deTypes.iconPath] = '"+iconPath+"';\n ");
            }
            
            String emptyDisplayValueIconPath = ctrDomainEntity.getEmptyDisplayValueIconPath();
            if(null != emptyDisplayValueIconPath) {
              out.write("\n catDomainEntity.hasEmptyDisplayValueIcon = true; \n ");
              out.write("\n catDomainEntity[deTypes.emptyDisplayValueIconPath] = '"+emptyDisplayValueIconPath+"';\n ");
            }
            
            for(DomainEntityInfo.LabelType nameType:DomainEntityInfo.LabelType.values()) {
              String labelValue = ctrDomainEntity.getName(nameType);
              if(null != labelValue) {
                String labelName = "";
                switch(nameType) {
                  case SINGULAR_ALL_LOWER : labelName="singularNameAllLower"; break;
                  case SINGULAR_ALL_UPPER : labelName="singularNameAllUpper"; break;
                  case SINGULAR_UPPER_FIRST_LETTER : labelName="singularNameWithUpperFirstLetter"; break;
                  case PLURAL_ALL_LOWER : labelName="pluralNameAllLower"; break;
                  case PLURAL_ALL_UPPER : labelName="pluralNameAllUpper"; break;
                  case PLURAL_UPPER_FIRST_LETTER : labelName="pluralNameWithUpperFirstLetter" ; break;
                  default : break;
                }
                out.write("\n catDomainEntity[deTypes."+labelName+"] = '"+labelValue+"';\n ");
              }
            }
          }
          //an item count of -1 means the count is not available, so nbItems is only written when known
          if (itmCnt != -1)
          {
            out.write("category.nbItems = " + itmCnt + ";\n");
          }
          out.write("category.nbCats = " + countCats + ";\n");
          // The query for child categories is also capped at the limit plus one, so a match count
          // equal to rowLimit means the limit was exceeded. For example, a limit of 50 gives
          // rowLimit 51. A limit of 0 or less gives rowLimit 0, which turns the overflow check
          // off.
          int rowLimit = EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT>0?(EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT+1):0;
          // The privs map carries the match count under this String key, alongside the Integer
          // action keys. It must hold an Integer here, or the cast or unboxing throws.
          int mc =((Integer)privs.get("entryMatches.length")).intValue();
          if(mc==rowLimit && rowLimit!=0){
           out.write("ab.overflowcat = true;\n");
          } 
          out.write("category.isCheckedOut = " + isCheckedOut + ";\n");
          // The category is attached only after all of its properties are set.
          out.write("treeModel.getCategory(" + m_parentCatId + ").addCategory(category);\n");
      }
    }

}
