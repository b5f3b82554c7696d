package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 *	CategoryRestrictionSearchCriteria carries the information for a category restriction search
 */
public class CategoryRestrictionSearchCriteria extends AbstractEntrySearchCriteria
{
    public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Example Vendor 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise " +
		"divested of its trade secrets, irrespective of what has been " +
		"deposited with the U.S. Copyright Office.";
    
	public static final int	LEVEL_ANY 			= -1;

	/**
	 * Read once when the class loads, so a later change to this configuration value does not
	 * affect criteria created afterwards.
	 */
	private static final boolean INCLUDE_UNASSIGNED = StringUtils.checkBoolean(Configuration.getValue("include_unassigned_when_search_by_category"), true );

	private int					m_ctrId;					// category tree Id
	private String				m_ctrName;					// category tree Name
	private ICategoryTree 		m_ctr;						// category tree (loaded lazily)
	private String				m_sSelectedCategoriesIds;	// selected subtree category Ids (separated by |)
	private List<String>					m_listSelectedCategoriesPaths;	// selected category paths, prefixed with the category tree name

	/**
	 * -1 means every selected path is used when building the query. Any other value selects a
	 * single path by position.
	 */
	private int							indexOfCategoryPathToGenerateQuery = -1;


	private boolean				m_bIncludeSubTree;			// if TRUE get all the entries in the selected category subtree(s) 
															// , if false, get only the entries attached to selected categories
	private int					m_iLevel;					// filter entries by position within hierarchy (LEVEL_ANY means any level)
	private boolean				m_bIncludeUnassigned;				// if TRUE include entries not linked to any category
    
	private boolean             m_bIsLocationTree = false;  // if this tree a location tree?
    
	public CategoryRestrictionSearchCriteria(IContainer container, int ctrId, String ctrName, boolean bIsLocationTree) {
		super(container, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATEGORY_RESTRICTION));
		m_ctrId = ctrId;
		m_ctrName = ctrName;
        m_bIsLocationTree = bIsLocationTree;
        
		// This must run after m_ctrId is set, because setSelectedCategoriesIds may load the tree
		// by that id.
		setDefaultValues();
	}

	public CategoryRestrictionSearchCriteria(IContainer container, ICategoryTree ctr, boolean bIsLocationTree) {
		super(container, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATEGORY_RESTRICTION));
		m_ctr = ctr;
		if ( ctr != null )
		{
			m_ctrId = ctr.getId();
			m_ctrName = ctr.getName();
		}
        m_bIsLocationTree = bIsLocationTree;

		// This must run after m_ctr and m_ctrId are assigned, so later lazy loads use the right
		// tree.
		setDefaultValues();
	}


	/**
	 * These are the values that areAllCategoriesSelected treats as "no restriction".
	 */
	public void setDefaultValues()
	{
		setSelectedCategoriesIds("");			// any category (subtree)
		setIncludeSubTree(true);				// include subtrees
		setLevel(LEVEL_ANY);					// any level
		setIncludeUnassigned(INCLUDE_UNASSIGNED);			// include unassigned as configured
	}

	public void setSelectedCategoriesIds(String sSelectedCategoriesIds)
	{
		m_sSelectedCategoriesIds = sSelectedCategoriesIds;
		List<String>	paths = new ArrayList<String>();
		List<String>	listCatIds = StringUtils.deserialize(sSelectedCategoriesIds, "|");
		
		// The tree is fetched only when at least one id is parsed. This must happen before the
		// loop, which reads from m_ctr.
		if (listCatIds.size() > 0 && getCategoryTree() == null)
			m_ctr = CategoryTree.getById(m_ctrId);
		
		String	displayPathWithoutCtrName;
		for ( int i=0; i<listCatIds.size(); i++ )	// for each item
		{
			// Ids that are not numbers become -1.
			int		catId = StringUtils.checkInt( listCatIds.get(i) , -1 );
			List<String[]>	displayPathsForCategory = m_ctr.getDisplayPathsForCategory(catId,
																					   m_ctr.getVersionId(),
																					   "\uf8ff",
																					   "\uf8ff",
																					   "/");
		    String rawPath = displayPathsForCategory.get(0)[1];
		    /* We need to strip off the leading category tree name */
		    displayPathWithoutCtrName = rawPath.substring(rawPath.indexOf("\uf8ff") + 1);
			paths.add(displayPathWithoutCtrName);	// get paths for category Ids
		}
		
		setSelectedCategoriesPaths(paths);		// store paths for future queries
	}

	public void setIncludeSubTree(boolean bIncludeSubTree)
	{
		m_bIncludeSubTree = bIncludeSubTree;
	}

	public void setLevel(int iLevel)
	{
		m_iLevel = iLevel;
	}

	public void setIncludeUnassigned(boolean bIncludeUnassigned)
	{
		m_bIncludeUnassigned = bIncludeUnassigned;
	}

	public boolean areAllCategoriesSelected()
	{
		// True only in the default state: no ids, no paths, subtrees included, and any level.
		return ((m_listSelectedCategoriesPaths.size()==0)&&(m_sSelectedCategoriesIds.equals(""))&&(m_bIncludeSubTree)&&(m_iLevel==LEVEL_ANY));
	}

	public String getSelectedCategoriesIds()
	{
		return m_sSelectedCategoriesIds;
	}

	public boolean includeSubTree()
	{
		return m_bIncludeSubTree;
	}

	public int getLevel()
	{
		return m_iLevel;
	}

	public boolean includeUnassigned()
	{
		return m_bIncludeUnassigned;
	}

	public int getCategoryTreeId()
	{
		return m_ctrId;
	}

	public String getCategoryTreeName()
	{
		return m_ctrName;
	}

	public ICategoryTree getCategoryTree()
	{
		return m_ctr;
	}
    
    public boolean isLocationTree()
    {
    	return m_bIsLocationTree;
    }

	/***
	 * overrides isIncluded to return false if no categorizations have been selected,
	 * except for when unassigned are not to be included in a category (non-location) tree.
	 */
	@Override
	public boolean isIncluded()
	{
		// A criteria with no category restriction still counts when unassigned entries must be
		// excluded from a non-location tree, because getQuery then adds the exists clause.
		return !areAllCategoriesSelected() || ( !m_bIncludeUnassigned && !m_bIsLocationTree );
	}

	@Override
	public String getQuery() {
		String categoryObjectForQueryString = getObjectForQueryString() + (isLocationTree() ? ".location" : ".category");
		String queryForSelectedCategories = getQueryForSelectedCategories(categoryObjectForQueryString);
		StringBuffer	sb = new StringBuffer();
		// Trees given only by id are loaded here on first use.
		if (getCategoryTree() == null)
			m_ctr = CategoryTree.getById(m_ctrId);
		String ctrName = getCategoryTree().getName();
		sb.append(categoryObjectForQueryString + ".hierarchy.name = '" + (ctrName == null ? null : StringUtils.escapeSqlExact(ctrName)) + "'");
		
		// With no selected paths, only the tree name is restricted. When unassigned entries must
		// be left out, the query also requires that some category exists.
		if (!queryForSelectedCategories.trim().isEmpty())
		{
			sb.append( " and " );
			sb.append( queryForSelectedCategories );
		}
		else if ( !includeUnassigned() )		
			sb.append( " and exists " + categoryObjectForQueryString );

		buildClauseForLevelSpecification(sb);
		
		return sb.toString();
	}
	
	private void buildClauseForLevelSpecification(StringBuffer sb)
	{
		if(getLevel() != LEVEL_ANY)
		{
			sb.append(" and ");
			sb.append(getObjectForQueryString());
			// The level is compared as a quoted value, for example category.level = '2'.
			sb.append((isLocationTree() ? ".location.level = '" : ".category.level = '") + getLevel() + "'");
		}
	}

	/**
	 * This method is responsible for returning the query for the set of ternaries resulting
	 * from the selection of "subtree" type categories or "specific" type categories.
	 * for subtree only, each ternary is grouped in parenthesis like so:
	 * (item.category.path = '...' or item.category.path like '.../%')
	 * @param categoryObjectForQueryString the category or location object used in the query
	 * @return the query for the selected categories, empty if none are selected
	 */
	private String getQueryForSelectedCategories(String categoryObjectForQueryString)
	{
		StringBuffer	sb = new StringBuffer();
		List<String>				categoriesPaths	= getSelectedCategoriesPaths();
		int					numberPaths		= categoriesPaths.size();

		if ( includeSubTree() )		// get all the entries in the selected subtrees
		{
			// The parentheses keep the or-ed terms together ahead of the " and " clauses appended
			// in getQuery. When no path is selected, nothing is written.
			sb.append((numberPaths > 0) ? "(" : "");
			for (int i=0; i<numberPaths; i++)
			{				
				// When an index is set, only the path at that index produces a term. Earlier paths
				// are skipped and the loop stops after it.
				if((indexOfCategoryPathToGenerateQuery != -1))
				{
					if (indexOfCategoryPathToGenerateQuery < i)
						break;
					else if (indexOfCategoryPathToGenerateQuery > i)
						continue;
				}
				
				// With a single indexed path there is only one term, so no " or " separator is
				// written.
				if(( i>0 ) && (indexOfCategoryPathToGenerateQuery == -1))
				{
					sb.append(" or ");
				}

				String	sPath = categoriesPaths.get(i);
				boolean pathContainsNodeWithForwardSlash = sPath.indexOf("/") > -1;
				boolean pathContainsNodeWithBackslash = sPath.indexOf("\\") > -1;
				boolean pathContainsNodeWithUnderscoreOrPercentSign = (sPath.indexOf("_") > -1 || sPath.indexOf("%") > -1);
				/*
				 * Check the path for a forward slash. If one exists this means we
				 * need to convert our path to the path() function with the U+F8FF
				 * or "|" path separator; otherwise "/" is used as the separator.
				 */
				if (!pathContainsNodeWithForwardSlash)
				{
					sPath = sPath.replace('\uf8ff', "/".charAt(0));
				}
				
				/*
				 * category.path = '...'
				 */
				String	tmpPath = StringUtils.escapeSqlExact(sPath);
				tmpPath = "'" + tmpPath + "'";
				if (pathContainsNodeWithForwardSlash)
				{
					tmpPath = convertSearchStringToPathFunction(tmpPath);
				}
				
				sb.append(categoryObjectForQueryString);
				sb.append(".path = ");
				sb.append(tmpPath);
				sb.append(" or ");
				
				/*
				 * category.path like '...'
				 */
				tmpPath = StringUtils.escapeSqlLike( sPath );
				// The subtree pattern is the path plus the same separator used for matching, then
				// '%'. For example, 'Tree/A/%' matches descendants of A but not a sibling such as
				// Tree/AB. The exact match on the line before covers A itself.
				tmpPath = "'" + tmpPath + (pathContainsNodeWithForwardSlash ? "\uf8ff" : "/") + "%'";
				if (pathContainsNodeWithForwardSlash)
				{
					tmpPath = convertSearchStringToPathFunction(tmpPath);
				}
				
				sb.append(categoryObjectForQueryString);
				sb.append(".path like ");
				sb.append(tmpPath);
				/*
				 * Escape if we have a backslash or underscore/percentage
				 */
				if (pathContainsNodeWithBackslash || pathContainsNodeWithUnderscoreOrPercentSign)
					sb.append(" ESCAPE '\\'");
			}
			sb.append((numberPaths > 0) ? ")" : "");
		}
		else if(numberPaths>1)	// get all the entries matching the selected categories
		{
			List<String> tmpCategoryPaths = new LinkedList<String>();
			for ( int i=0; i<numberPaths; i++ )
			{
				if((indexOfCategoryPathToGenerateQuery != -1))
				{
					if (indexOfCategoryPathToGenerateQuery < i)
						break;
					else if (indexOfCategoryPathToGenerateQuery > i)
						continue;
				}
				String	sPath = categoriesPaths.get(i);
				boolean pathContainsNodeWithForwardSlash = sPath.indexOf("/") > -1;
				if (!pathContainsNodeWithForwardSlash)
				{
					sPath = sPath.replace('\uf8ff', "/".charAt(0));
				}
				String	tmpPath = StringUtils.escapeSqlExact(sPath);
				tmpPath = "'" + tmpPath + "'";
				if (pathContainsNodeWithForwardSlash)
				{
					tmpPath = convertSearchStringToPathFunction(tmpPath);
				}
				tmpCategoryPaths.add(tmpPath);
			}
			String	selectedCategoriesPaths = StringUtils.serialize(tmpCategoryPaths, ", ");
			sb.append(categoryObjectForQueryString);
			sb.append(".path in (");
			sb.append(selectedCategoriesPaths);
			sb.append(")");
		}
		else if(numberPaths==1) // If we're just searching with one category, we don't need the 'in' operator
		{
			String	sPath = categoriesPaths.get(0);
			boolean pathContainsNodeWithForwardSlash = sPath.indexOf("/") > -1;			
			/*
			 * Check the path for a forward slash. If one exists this means we
			 * need to convert our path to the path() function with the U+F8FF
			 * or "|" path separator; otherwise "/" is used as the separator.
			 */
			if (!pathContainsNodeWithForwardSlash)
			{
				sPath = sPath.replace('\uf8ff', "/".charAt(0));
			}
			String	tmpPath = StringUtils.escapeSqlExact(sPath);
			tmpPath = "'" + tmpPath + "'";
			if (pathContainsNodeWithForwardSlash)
			{
				tmpPath = convertSearchStringToPathFunction(tmpPath);
			}
			
			sb.append(categoryObjectForQueryString);
			sb.append(".path = ");
			sb.append(tmpPath);
		}
		
		return sb.toString();
	}

	/**
	 * This method will take a search string and convert it to use the
	 * path() function.
	 * 
	 * @param path to convert to use the path() function in SQL.
	 * @return converted path
	 */
	private static String convertSearchStringToPathFunction(String path)
	{
		/*
		 * If the path contains a "|" character, the U+F8FF separator is kept and
		 * passed into the path function. Else the U+F8FF separators are replaced
		 * by "|", which is then used as the path separator.
		 */
		boolean pathContainsNodeWithVerticalBar = path.indexOf("|") > -1;

		if(pathContainsNodeWithVerticalBar)
		{
			path = "path(" + path + ", '" + "\uf8ff" + "')";
		}
		else
		{
			path = path.replace('\uf8ff', '|');
			path = "path(" + path + ", '" + "|" + "')";
		}
		
		return path;
	}

	/***
		isSearchDataSpecified
		returns: true, the search data of this criteria is always considered specified
	**/
	@Override
	public boolean isSearchDataSpecified() {
		return true;
	}
	
	public List<String> getSelectedCategoriesPaths()
	{
		return m_listSelectedCategoriesPaths;
	}

	public void setSelectedCategoriesPaths(List<String> listSelectedCategoriesPaths)
	{
		if (listSelectedCategoriesPaths.size() > 0 && getCategoryTree() == null)
			m_ctr = CategoryTree.getById(m_ctrId);
		
		// The list is rebuilt each time, so entries from an earlier selection never remain.
		m_listSelectedCategoriesPaths = new LinkedList<String>();
		for (int i=0; i<listSelectedCategoriesPaths.size(); i++)
		{
			String	path = getCategoryTree().getName() + "\uf8ff";
			path += listSelectedCategoriesPaths.get(i);
			m_listSelectedCategoriesPaths.add( path );
		}
	}
	
	/**
	 * Sets the index of the only selected category path used for generating the query;
	 * -1 means all selected paths are used.
	 */
	public void setIndexOfCategoryPathToGenerateQuery(int indexOfCategoryPathToGenerateQuery)
	{
		this.indexOfCategoryPathToGenerateQuery = indexOfCategoryPathToGenerateQuery;
	}
	
	/**
	 *	@return true only if the restricted tree is a location tree
	 */
	@Override
	public boolean isLocationSearchCriteria() {
	    return isLocationTree(); 
	}
}
