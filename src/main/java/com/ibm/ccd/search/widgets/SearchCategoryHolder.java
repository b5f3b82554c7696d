package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.EntireCategoryTreeEntrySelection;
import com.ibm.ccd.content.common.StaticCategorySelection;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;

import java.util.AbstractCollection;
import java.util.ArrayList;

public class SearchCategoryHolder extends SearchEntryHolder {
	
    public static final String copyright = "Licensed Material - Property of Acme Systems , 5724-I68. Copyright Acme Systems 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; 
    
    /**
     * Sort node path value that orders the results by category level.
     */
    public final static String SORT_BY_LEVEL = "_SortByLevel";
    
    /**
     * Sort node path value that orders the results by category path.
     */
    public final static String SORT_BY_PATH = "_SortByPath";

    private static Logger logger = Logger.getLogger(SearchCategoryHolder.class.getName());
	
	/**
	 * Constructor for SearchCategoryHolder.
	 * <p/>
	 * <b>User Scenario</b><br/>
	 * Constructs a new SearchCategoryHolder.
	 */
	public SearchCategoryHolder() {
		
	}
	
    /**
     * Saves the category search selection as a static selection. Since we can't
     * save a category search selection as a static selection  
     * this is overridden to throw an exception.
	 * <p/>
	 * <b>User Scenario</b><br/>
	 * Save the category search selection as a static selection.
     *
     * @param resultIdSource the id source from the query's result set
     */
    protected void saveAsStaticSelection(ArraySearchResultIdSource resultIdSource) {
		// This always throws, so callers must check isSaveOnSelectionSupported before saving.
		throw new RuntimeException("Save category search as static selection not supported");        
    }
	
    /**
     * Add a new selection to the container's heap of selections from the selection
     * expression of the query. We can't support saving a category search selection 
     * as a dynamic selection, just throw a runtime exception.
	 * <p/>
	 * <b>User Scenario</b><br/>
	 * Add a new selection to the container's heap of selections from the selection
     * expression of the query.
     *
     * @param sExprQuery String sExprQuery 
     */
	protected void saveAsDynamicSelection(String sExprQuery) {
		throw new RuntimeException("Save category search as dynamic selection not supported");        
	}
	
	/**
	 * Builds a new category without parents in the category tree that houses
	 * the search.
	 * @return IEntry
	 * @throws AustinException
	 */
	protected IEntry buildSearchEntry() throws AustinException {
	    
        // The container must be an ICategoryTree or this cast throws a ClassCastException. The new
        // category gets empty values for both arguments.
        ICategory category = ((ICategoryTree) getContainer()).newCategoryWithoutParents("", "");
	    
	    return category;
	    
	}
	
	/**
	 * Overridden from SearchEntryHolder to return a new instance of a
	 * CategoryWorkEntryList for the container.
	 */
	protected IWorkEntryList buildWorkList() throws AustinException {

        return new CategoryWorkEntryList(getContainer());  
        
	}
	
	/**
	 * Overridden here to use the category work entry list over the given id source.
	 * 
	 * @param idSource the id source to operate on
	 * @return the new category work entry list
	 * 
	 */
	protected IWorkEntryList buildWorkList(IEntryIdSource idSource) throws AustinException {
        return new CategoryWorkEntryList(getContainer(), idSource);  		
	}
	
	/**
	 * Builds the selection that represents the overall space we're searching on.
	 * For category searches this is always the entire category tree.
	 * 
	 * @return the base collection
	 * @throws AustinException
	 */
	protected AbstractCollection getBaseSearchSpaces() throws AustinException {

        ArrayList sels = new ArrayList();
        // The search space is always a single selection spanning the whole tree.
        sels.add(new EntireCategoryTreeEntrySelection((ICategoryTree) getContainer()));
        return sels;
	    	                
	}
	
    /**
     * Builds the search space from a work list. In the case of category searches, 
     * we convert the work list to a static selection and return that selection.
     * 
     * @param workList the work list to convert
     * @param name the name of the new entry we're building
     * @return the new static category selection
     * @throws AustinException
     */
    protected IEntrySelection buildSearchSpace(IWorkEntryList workList, String name) throws AustinException {
	    
        // The cast is only valid because the selection was just built as a
        // StaticCategorySelection, and it is needed to reach addCategoryIds.
        IEntrySelection selectionToSave = new StaticCategorySelection((ICategoryTree) getContainer(), name);
        ((StaticCategorySelection) selectionToSave).addCategoryIds(workList.getEntryIds());
        return selectionToSave;
        
	}
    
	/**
	 * Build the select clause for the parameterized query.
	 * 
	 * @return the select clause "category"
	 */
	protected String buildSelectClause() {
        return "category";
	}

	/**
	 * Builds the from clause naming the container's hierarchy.
	 */
	protected String buildFromClause() {
        // A container named Colors gives the from clause hierarchy('Colors').
        return new StringBuilder("hierarchy('")
            .append(StringUtils.escapeSqlExact(getContainer().getName()))
            .append("')").toString();        
	}

	/**
	 * Combines the inherited where clause with the clause that excludes the root node.
	 */
	protected String buildWhereClause() {
		
		String sWhereClasue = super.buildWhereClause();
		String sWhereSubclasue = buildClauseToFilterOutRootNode();
		
		// A null or empty inherited clause is replaced by the root filter, which is itself null
		// for containers that are not category trees. Otherwise the filter is appended only when
		// non-empty, so "a = 1" becomes "a = 1 and category.pk != 'R'".
		if (sWhereClasue == null || sWhereClasue.length() <= 0) {
			sWhereClasue = sWhereSubclasue;
		}else if(sWhereSubclasue != null && sWhereSubclasue.length() > 0){
			sWhereClasue = sWhereClasue + " and " + sWhereSubclasue;
		}
		return sWhereClasue;
	}

	/**
	 * Builds a clause that excludes the root category, or null if the container
	 * is not a category tree.
	 */
	protected String buildClauseToFilterOutRootNode(){

		IContainer container = getContainer();
		if(!(container instanceof ICategoryTree)){
			return null;
		}
			
		// The root is matched by its code when the container is a CategoryTree and by the
		// container name for any other category tree, and the value is escaped because it sits
		// inside a quoted literal.
		return new StringBuilder()
		.append("category.pk != '")
		.append(container instanceof CategoryTree
				? StringUtils.escapeSqlExact(((CategoryTree) container).getRootCategory(true).getCode())
						: StringUtils.escapeSqlExact(getContainer().getName())
		)
		.append("'")
		.toString();        
			
	}

	protected String buildOrderbyClause() {
			
		// getSortNodePath() is dereferenced directly, so it must not be null when the order by
		// clause is built.
		if(getSortNodePath().equals(SearchCategoryHolder.SORT_BY_LEVEL)) {
			return
			new StringBuilder()
				.append(" order by category.level")
				.append(this.getDirectionForOrderbyClause())
				.toString();
		}
		else if(getSortNodePath().equals(SearchCategoryHolder.SORT_BY_PATH)) {
				return 
				new StringBuilder()
				.append(" order by category.path")
				.append(this.getDirectionForOrderbyClause())
				.toString();
		}
		
		// Any sort path other than the two category markers falls back to the inherited ordering.
		return super.buildOrderbyClause();
	}

	/**
	 * This matches saveAsStaticSelection and saveAsDynamicSelection, which always throw.
	 */
	public boolean isSaveOnSelectionSupported() {
		return false;
	}

	public boolean isBackgroundSearchSupported() {
	
		return false;
	}
}
