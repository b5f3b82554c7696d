package com.ibm.ccd.common.util;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.error.AustinException;

import java.sql.PreparedStatement;

/** This interface defines the methods used for distributed CallServer.
*/
public interface ICallDebrisMethods
{
	/**
	 * Given a parent category ID that belongs to the source tree, and a target tree ID, returns the matching category IDs for the
	 * parent category ID, if any.
	 * Also returns the sort order and cab for each of these matching categories.
	 * Assumption: A given parent category ID can have only one matching category ID in the destination tree.
	 * @param srcCtrId ID of the source CtrTree containing the given node.
	 * @param srcCatId ID of the source parent Category.
	 * @param dstCtrId ID of the target CtrTree into which copy is to be made.
	 * @param ctrSecId ID of the CtrSec which dictates the security for this method.
	 * @param ctrMapType Type of Mapping (one-to-one, one-to-many, many-to-one and many-to-many).
	 * @param locale ID of the locale in which the category names should be returned.
	 * @param defaultLocale ID of the default locale to be used when a category name does not exist for the desired locale.
	 * @return String[][] array each of whose rows represent a single row retrieved from the database,
	 * with the matching category ID, sort order and cab.
	 */
	public String[][] getCcmByDstCtrId(int srcCtrId, int srcCatId, int dstCtrId, int ctrSecId, int ctrMapType, int locale, int defaultLocale) throws AustinException;

	/** Gets the sort order and cab for the current parent child ids.
	 *	@param parentCatId -	Specifies the parent CatId
	 *	@param childCatId - Specifies the child CatId
	 * @param ctrId -	Specifies the id of the CtrTree.
	 * @param ctrSecId - Specifies the security CtrSecId.
	 * @param catSecType - Category Security type.
	 * @param locale - Locale id
	 *	@return String[][] array each of whose rows represent a single row retrieved from the database,
	 * with the parent child relation sort order and cab.
	 */
	public String[][] chiCheckParentChild(int parentCatId, int childCatId, int ctrId, int ctrSecId, int catSecType, int locale) throws AustinException;
	
	/** Gets all the child ids and sort orders for a catId.
	 *	@param catId -	Specifies the parent CatId
	 * @param ctrId -	Specifies the id of the CtrTree.
	 * @param ctrSecId - Specifies the security CtrSecId.
	 * @param catSecType - Category Security type.
	 * @param locale - Locale id
	 * @param defaultLocales - Default Locale id
	 *	@return String[][] array each of whose rows represent a single row retrieved from the database,
	 * with the chi_id and sort order.
	 */
	public String[][] getChiBelowCatId(int catId, int ctrId, int ctrSecId, int catSecType, int locale, int defaultLocales, 
 	                                   int entityType, int entityId, int level) throws AustinException;

    /** Returns an array of dirIds representing the whole subtree with
     * attribName defined.
     * @param dirId - Specifies the parent ddsDirId.
     * @param attribName - Specifies the attribute Name to be considered.
     * @param linkId - Specifies the Link id.
     * @return String[][] array each of whose rows represent a single row
     * retrieved from the database.
     */
    public String[][] getDocStoreSubtreeWithAttrib(int dirId, String attribName, int linkId, String locales) throws AustinException;

    /** Perform a get on a ddsDir given a dirPath and linkId.
     * @param dirPath - Specifies the full path to look for.
     * @param linkId - Specifies the Link id.
     * @return String[] array each of whose rows represent a single row
     * retrieved from the database.
     */
    public String[] getDocStoreDirsInDirQ(String dirPath, int linkId, String locales) throws AustinException;
    
    /**
     * NullDate on a PreparedStatement (Implementation Method).
     * @param stmt statement on which the date has to be set.
     * @param columnNumber column position to which this date is to be set.
     */
    public PreparedStatement setNullDate(PreparedStatement stmt, int columnNumber) throws AustinException;
  
    /**
     * Sets the given date in the specified column of the given statement.
     * @param stmt statement on which the date has to be set.
     * @param columnNumber column position to which this date is to be set.
     * @param date date to be set in the statement.
     */
    public PreparedStatement setStmtDate(PreparedStatement stmt, int columnNumber, long date) throws AustinException;
    
  /** Returns a query which gets All Category-Item mappings.
   * 
   * Description - This method will return All the item ids which belong to the specified category id in the specified tree id.  
   * 
   *  The definition of this SQL query is similar to the definition as:
   * 	getAllCategoryItemMappingsQWithOrderingQ(int , int , int , String , int , int , int) except for 
   * 	the fact that this query gets only the item ids belonging to a particular category id.
   *  	
   * @param nUserId - Specifies the user id.
   * @param nCatId - Specifies the category id.
   * @param nCtrId - Specifies the tree id.
   * @param sOrderByClause - Specifies the order by clause.
   * @param nMin - Specifies the min. no. of rows required.
   * @param nMax - Specifies the max. no. of rows required.
   * @param nLocaleId - Specifies the language id.
   * @return Returns a object containing a SQL snippet and any required parameters.
   * 			The table from which name we have to select must be defined after obtaining the query
   * 			by calling setTableName(sTableName) where sTableName is the name of the temp table (eg. TMP_CCMVIEW).
   * 			If there are any parameters, the parameters must be set by calling setParams(p).
   * 	Ex. The data must be selected in the following form.
   * 			select some item id, some cat id, some ctr id, etc
   *			from temp_ccmview;
   *  where the table name replacement must be such that temp_ccmview is the name of the temp table for that view.  
   */
  public IQuery getCatalogCategoryItemIdsWithOrderingQ(int nUserId, int nCatId, int nCtrId, String sOrderByClause, int nMin, int nMax, int nLocaleId) throws AustinException;
  
  /** Gets all the category children which have some items pertaining to them.
   * 
   * @param nUserId - Specifies the user id.
   * @param nCatId - Specifies the category id.
   * @param nCtrId - Specifies the tree id.
   * @param nOrderByType - Specifies the order by type.
   * @param nMin - Specifies the min. no. of rows required.
   * @param nMax - Specifies the max no. of rows required.	
   * @param sOrderByClause - Specifies the order by clause.
   * @return Returns the SQL snippet needed.
   */
  public IQuery getCatalogCategoryFruitfulChildrenWithOrderingQ(int nUserId, int nCatId, int nCtrId, int nOrderByType, int nMin, int nMax, String sOrderByClause);
  
  /**
   * Description - This method will return All the child category ids which belong to the specified category id in the specified tree id.
   *  This SQL snippet needs to be executed on the temp table called temp_ccmview.
   * 
   *  The definition of this SQL query is similar to the definition as:
   *  	getAllCategoryChildrenWithOrderingQ(int , int , int ,int , String ,int , int , int) except for 
   * 	the fact that this query gets only the category children belonging to a particular category id.
   *
   * @param nUserId - Specifies the user id.
   * @param nCatId - Specifies the category id.
   * @param nCtrId - Specifies the tree id.
   * @param sOrderByClause - Specifies the order by clause.
   * @param nMin - Specifies the min. no. of rows required.
   * @param nMax - Specifies the max no. of rows required.	
   * @param nLocale - Specifies the locale id.
   * @return Returns the SQL snippet.
   * 
   */
  public IQuery getCatalogCategoryChildrenWithOrderingQ(int nUserId, int nCatId, int nCtrId, String sOrderByClause, int nMin, int nMax, int nLocale);
  
  /**
  * Description - This method will return all the first level item pks which belong to the specified category id in the specified tree id.
  * This SQL snippet needs to be executed on the temp table called temp_ccmview.
  * 
  * The definition of this SQL query is similar to the definition as 
  * 			getAllCategoryItemPksWithOrderingQ(String query, int ctrId, int locale, String alias, int max,
  *			int min, String obc) except for the fact that this query gets only the first level item pks belonging
  * 			to a particular category id
  *
  * @param nUserId - Specifies the user id.
  * @param nCatId - Specifies the category id.
  * @param nCtrId - Specifies the tree id.
  * @param sOrderByClause - Specifies the order by clause.
  * @param nMin - Specifies the min. no. of rows required.
  * @param nMax - Specifies the max no. of rows required.	
  * @param nLocaleId - Specifies the language id.
  * @param fFilterFlags - Flags that specify if we want item with no entry flags.
  * @return Returns the query object.
  * 
  */
 public IQuery getCatalogCategoryItemPksWithOrderingQ(int nUserId, int nCatId, int nCtrId, String sOrderByClause, int nMin, int nMax, int nLocaleId, int fFilterFlags);
  
  /**
   * Returns the ids of the descendent categories of the given category.
   */
  public int[] getDescendentCatIds(int catId, int ctrId, int secType, int orderBy, int cab, int obType, int type, int fFlags,  int locale)  throws AustinException;
  
  
  /**
   * Query form of the lookup: it returns an IQuery for the caller to run rather than the ids
   * themselves. Its arguments match getDescendentCatIds except that there is no fFlags argument.
   * Like getCatalogCategoryItemIdsWithOrderingQ, and unlike the other IQuery builders here, it
   * declares AustinException.
   */
  public IQuery getSelfAndParentCategoryIdsQ(int catId, int ctrId, int secType, int orderBy, int cab, int obType, int type,  int locale)  throws AustinException;
  
  /** Return Query that performs the operation of the equivalent stored proc: getParentCategories.
   */
  public IQuery getParentCategoriesWithLevelQ(int catId, int ctrId, int secType);
  
  /**
   * @param catId Category id to find the descendents of
   * @param ctrId Tree id to which given category belongs
   * @param nOrderBy Order by to order the query by (optional)
   * @param nObType Optional order by keyword.  One of (0 - No order by clause, 1 - ORDER BY, 2 - ORDER BY FIRST, 3 - ORDER BY LAST)
   * @return Returns a query object which has all the ids of descendents.  The temp table needs to be created from this query as follows:
   * 				 create temp table {tableName} as ...query...;
   * 			Without creating the temp table, it will not give you information about descendents.
   * 
   */
  public IQuery getDescendentCatIdsQ(int catId, int ctrId, int nOrderBy, int nObType);
  
  /**
   * Cursor function returning the position of the entry.
   */
  public String[][] getOddEntryPosition(int catId, int ctrId, int nOrderBy, String sOrderByClause, int itemId, int nAncestor) ;
  
  /**
   *  Cursor function returning the row of the maximum level.
   */
  public String[][] getOddMaxLevelRow(int catId, int ctrId, int nCtrSecId, String sOrderByClause, int locale) ;

}
