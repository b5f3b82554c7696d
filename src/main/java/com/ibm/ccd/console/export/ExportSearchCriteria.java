package com.ibm.ccd.console.export;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * This class constructs the search queries for retrieving the export ids
 */

public class ExportSearchCriteria extends AbstractSearchCriteria
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger( ExportSearchCriteria.class.getName() );

	protected int m_iVersionId = Const.MAX_VERSION;

	protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;

	// ******Please add the local variables in case of new search criterion*****
	private int m_iChosenCatalogId = -1;
	private int m_iChosenCategoryTreeId = -1;

	/**
	 * Constructor
	 * 
	 * @param enSearchType take input of ConsoleSearchCriteriaEnum type which indicates
	 *            the search criterion
	 * @param iVersionId the version id
	 */
	public ExportSearchCriteria( ConsoleSearchCriteriaEnum enSearchType, int iVersionId )
	{
		// The superclass receives the search type name wrapped in brackets, for example "[X]".
		super( "[" + enSearchType.toString() + "]" );
		m_enSearchType = enSearchType;
		m_iVersionId = iVersionId;
	}

	/**
	 * Constructor
	 * 
	 * @param enSearchType take input of ConsoleSearchCriteriaEnum type which indicates
	 *            the search criterion
	 */
	public ExportSearchCriteria( ConsoleSearchCriteriaEnum enSearchType )
	{
		// This uses the same 999999999 default as the field initializer.
		this( enSearchType, Const.MAX_VERSION );
	}

	/**
	 * Displays the contents in string format
	 * 
	 * @return String representation of the contents of this class
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder( super.toString() );
		// This prints the enum's db value, while the constructor label uses toString().
		sb.append( "SEARCH_TYPE=[" + m_enSearchType.db + "]\n" );

		return sb.toString();
	}

	/**
	 * Constructs the query to search for exports
	 * 
	 * @return the constructed search query
	 */
	public String getQuery()
	{
		String sQuery = null;
		// Only nums 0, 4 and 12 to 16 build a query. Any other search type returns null. A new
		// search method needs its own case here.
		switch( m_enSearchType.num )
		{
		case ConsoleSearchCriteriaEnum.DEFAULT_ALL: // default display
			sQuery = getSearchQueryDefaultAll();
			break;
		case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE: // display the exports based on user groups
			sQuery = getSearchQueryByUserAccessible();
			break;
		case ConsoleSearchCriteriaEnum.EXPORT_NAME: // return exports with specified name
			sQuery = getSearchQueryByExportName();
			break;
		case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATALOG_EXPORTS: // return user accessible exports for specified catalog Id
			sQuery = getSearchQueryByUserAccessibleCatalogId();
			break;
		case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS: // return user accessible exports for specified category tree Id
			sQuery = getSearchQueryByUserAccessibleCategoryTreeId();
			break;
		case ConsoleSearchCriteriaEnum.ALL_CATALOG_EXPORTS: // return exports for specified catalog Id
			sQuery = getSearchQueryByCatalogId();
			break;
		case ConsoleSearchCriteriaEnum.ALL_CATEGORY_TREE_EXPORTS: // return exports for specified category tree Id
			sQuery = getSearchQueryByCategoryTreeId();
			break;
		}
		return sQuery;
	}

	/**
	 * @return Query for exports matching the name condition
	 */
	private String getSearchQueryByExportName()
	{
		String sQuery = // 
		"\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" // 
				+ "    AND UPPER(SYN_NAME) " + getSQLForCondition();

		return sQuery;
	}

	/**
	 * @return Query for exports of the chosen category tree
	 */
	private String getSearchQueryByCategoryTreeId()
	{
		String sQuery = // 
		"\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" // 
				+ "    AND SYN_CAT_TREE_ID = " + m_iChosenCategoryTreeId;

		return sQuery;
	}

	/**
	 * @return Query for exports of the chosen catalog
	 */
	private String getSearchQueryByCatalogId()
	{
		String sQuery = // 
		"\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" // 
				+ "    AND SYN_CATALOG_ID = " + m_iChosenCatalogId;

		return sQuery;
	}

	/**
	 * @return Query for exports accessible to the user, plus lookup table exports
	 */
	private String getSearchQueryByUserAccessible()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// The first half keeps exports whose catalog object group meets the condition. The UNION
		// then adds every lookup table export of the company, whatever its group, and removes
		// duplicate ids.
		String sQuery = // 
		"\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + ctx.getCompanyId() + "\n" // 
				+ "    AND CTG_OBJECT_GROUP_ID " + getSQLForCondition() + "\n" // 
				+ "    AND SYN_CATALOG_ID = CTG_ID \n" // 
				+ "  UNION \n" // 
				+ " SELECT DISTINCT SYN_SYNDICATION_ID AS ID \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + ctx.getCompanyId() + "\n" // 
				+ "    AND SYN_CATALOG_ID = CTG_ID \n" // 
				+ "    AND CTG_TYPE = 'LOOKUP_TABLE' ";

		return sQuery;
	}

	/**
	 * @return Query for user accessible exports of the chosen category tree
	 */
	private String getSearchQueryByUserAccessibleCategoryTreeId()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// The tree filter is repeated in both halves. Without it in the lookup table half, lookup
		// table exports of every tree would be returned.
		String sQuery = // 
		"\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + ctx.getCompanyId() + "\n" // 
				+ "    AND SYN_CAT_TREE_ID = " + m_iChosenCategoryTreeId + "\n" // 
				+ "    AND CTG_OBJECT_GROUP_ID " + getSQLForCondition() + "\n" // 
				+ "    AND SYN_CATALOG_ID = CTG_ID \n" // 
				+ "  UNION \n" // 
				+ " SELECT DISTINCT SYN_SYNDICATION_ID AS ID \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + ctx.getCompanyId() + "\n" // 
				+ "    AND SYN_CAT_TREE_ID = " + m_iChosenCategoryTreeId + "\n" // 
				+ "    AND SYN_CATALOG_ID = CTG_ID \n" // 
				+ "    AND CTG_TYPE = 'LOOKUP_TABLE' ";

		return sQuery;
	}

	/**
	 * @return Query for user accessible exports of the chosen catalog
	 */
	private String getSearchQueryByUserAccessibleCatalogId()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// The catalog filter is repeated in both halves. Without it in the lookup table half,
		// lookup table exports of every catalog would be returned.
		String sQuery = // 
		"\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + ctx.getCompanyId() + "\n" // 
				+ "    AND SYN_CATALOG_ID = " + m_iChosenCatalogId + "\n" // 
				+ "    AND CTG_OBJECT_GROUP_ID " + getSQLForCondition() + "\n" // 
				+ "    AND SYN_CATALOG_ID = CTG_ID \n" // 
				+ "  UNION \n" // 
				+ " SELECT DISTINCT SYN_SYNDICATION_ID AS ID \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION, TCTG_CTG_CATALOG \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + ctx.getCompanyId() + "\n" // 
				+ "    AND SYN_CATALOG_ID = " + m_iChosenCatalogId + "\n" // 
				+ "    AND SYN_CATALOG_ID = CTG_ID \n" // 
				+ "    AND CTG_TYPE = 'LOOKUP_TABLE' ";

		return sQuery;
	}

	/**
	 * @return Query for default display
	 */
	private String getSearchQueryDefaultAll()
	{
		String sQuery = // 
		"\n SELECT DISTINCT SYN_SYNDICATION_ID AS ID \n" // 
				+ "   FROM TCTG_SYN_SYNDICATION \n" // 
				+ "  WHERE SYN_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();

		return sQuery;
	}

	// ************************************************************************************************
	// *************************New Search related methods can be added here***************************
	// *************************Need to add their cases in getQuery()**********************************
	// ************************************************************************************************
	/**
	 * This method sets the Catalog ID selected by the user in Search if any
	 * 
	 * @param chosenCatalogId the chosen catalog ID
	 */

	public void setChosenCatalogId( int chosenCatalogId )
	{
		m_iChosenCatalogId = chosenCatalogId;
	}

	/**
	 * This method sets the Category tree Id.
	 * 
	 * @param chosenCategoryTreeId the chosen tree Id
	 */
	public void setChosenCategoryTreeId( int chosenCategoryTreeId )
	{
		m_iChosenCategoryTreeId = chosenCategoryTreeId;
	}

	// ************************************************************************************************
	// *************************New Search related methods can be added here***************************
	// ************************************************************************************************
}
