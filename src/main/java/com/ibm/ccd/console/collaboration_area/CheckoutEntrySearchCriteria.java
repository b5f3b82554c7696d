package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * this class will hold the search criteria for entries,
 * this search criteria is intended to use by the collaboration console when user is available to search for checked 
 * out entries from within the category
 * 
 *         - Search by value for entry attribute
 *         - Search by value for reserved by
 */
public class CheckoutEntrySearchCriteria extends AbstractSearchCriteria
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020"
			+ " All Rights Reserved. The source code for this program is not published or otherwise divested of "
			+ "its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger( com.ibm.ccd.console.collaboration_area.CollaborationAreaSearchCriteria.class.getName() );

	protected boolean m_bCatalogContainer = true;

	protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
	protected String m_sEntryNodePath = null;
	protected ICollaborationArea m_sCollabArea = null;
	protected IWorkflowStep m_sWflStep = null;

	public CheckoutEntrySearchCriteria( ConsoleSearchCriteriaEnum enSearchType, boolean bCatalogContainer,
			String sEntryNodePath, ICollaborationArea collabArea, IWorkflowStep wflStep )
	{
		super( "[" + enSearchType.toString() + "]" );

		m_enSearchType = enSearchType;
		m_bCatalogContainer = bCatalogContainer;
		m_sCollabArea = collabArea;
		m_sWflStep = wflStep;
		m_sEntryNodePath = sEntryNodePath;
	}

	@Override
	public String toString()
	{
		return super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";
	}

	/**
	 * formulate the actual query/queries needed to obtain the requested entries
	 */
	@Override
	public String getQuery()
	{
		String sQuery = null;
		// Only the two search types below build a query; any other type leaves the query null.
		switch (m_enSearchType.num)
		{
			// reserved by
			case ConsoleSearchCriteriaEnum.RESERVED_BY :
			{
				sQuery = getSearchQueryByReservedBy();
				break;
			}
			// entry attribute value
			case ConsoleSearchCriteriaEnum.ENTRY_ATTRIB_VALUE :
			{
				sQuery = getSearchQueryByEntryAttribValue();
				break;
			}
			default :
			{
			}

		}

		return sQuery;
	}

	/**
	 * determine the search query for entry attribute value
	 * 
	 * @return the query, or null if the attribute type is not searchable
	 */
	private String getSearchQueryByEntryAttribValue()
	{
		String sQuery = null;

		// The spec name is the part of the entry node path before the first '/'. For example,
		// "Spec1/Attr" gives "Spec1".
		String specName = getSpecName();

		System.out.println( specName );

		AustinContext context = AustinContext.getCurrentContext();
		IMutableSpec tempSpec = context.getCatalogMgr().getMutableSpecByName( specName, context.getCompanyId() );

		INode node = tempSpec.getINode( m_sEntryNodePath );

		int nNodeId = node.getId();


		// The attribute's basic type decides which value column and literal form the query uses.
		DbTypeEnum dbtype = DBTypeUtility.getDbTypeForBasicType( node.getBasicType() );


		System.out.println( ">>> node object> >> " + node + m_sEntryNodePath );
		System.out.println( ">> dbtype >> " + dbtype.num + " nodeId >> " + nNodeId + " node.getBasicType() "
				+ node.getBasicType() );

		// Only date, numeric and string types get a query; any other type returns null, as
		// documented above.
		switch (dbtype.num)
		{
			// date
			case DbTypeEnum.DATE :
			{
				// The search text goes inside a quoted literal, so its single quotes are doubled
				// first. The catalog id limits matches to the collaboration area's container.
				sQuery = "\n  SELECT DISTINCT ITA_ITEM_ID AS ITM_ID\n" + "          FROM TCTG_ITA_ITEM_ATTRIBUTES\n"
						+ "      WHERE ITA_NODE_ID = " + nNodeId + "\n      AND ITA_VALUE_DATE= '" + escapeSqlLiteral( m_sSearchData ) + "'\n"
						+ "          AND ITA_NEXT_VERSION_ID >= 999999999\n"
						+ "      AND ITA_VERSION_ID <= 999999999      \n" + "      AND ITA_CATALOG_ID = "
						+ m_sCollabArea.getContainer().getId() + "\n      AND ITA_COMPANY_ID= "
						+ context.getCompanyId();
				break;
			}
			// numeric
			case DbTypeEnum.NUMBER :
			case DbTypeEnum.INTEGER :
			{
				// The value is parsed as a BigDecimal and written back out, so only text that
				// parses as a number reaches the SQL. Other text throws NumberFormatException
				// before any query is returned.
				sQuery = "\n  SELECT DISTINCT ITA_ITEM_ID AS ITM_ID\n" + "          FROM TCTG_ITA_ITEM_ATTRIBUTES\n"
						+ "      WHERE ITA_NODE_ID = " + nNodeId + "\n      AND ITA_VALUE_NUMERIC= " + toNumericLiteral( m_sSearchData )
						+ "\n" + "          AND ITA_NEXT_VERSION_ID >= 999999999\n"
						+ "      AND ITA_VERSION_ID <= 999999999      \n" + "      AND ITA_CATALOG_ID = "
						+ m_sCollabArea.getContainer().getId() + "\n      AND ITA_COMPANY_ID= "
						+ context.getCompanyId();
				break;
			}
			// string
			case DbTypeEnum.VARCHAR2 :
			{
				// Compares against ITA_VALUE_STRING_IGNORECASE; the search text itself is not
				// case-converted here, only quote-escaped.
				sQuery = "\n\tSELECT DISTINCT ITA_ITEM_ID AS ITM_ID\n       \t"
						+ "FROM TCTG_ITA_ITEM_ATTRIBUTES\n\t\tWHERE ITA_NODE_ID = " + nNodeId + "\n\t\tAND "
						+ "ITA_VALUE_STRING_IGNORECASE = '" + escapeSqlLiteral( m_sSearchData ) + "'\n       \t"
						+ "AND ITA_NEXT_VERSION_ID >= 999999999\n\t\tAND ITA_VERSION_ID <= 999999999      \n\t    "
						+ "AND ITA_CATALOG_ID = " + m_sCollabArea.getContainer().getId() + "\n\t\tAND "
						+ "ITA_COMPANY_ID= " + context.getCompanyId();

				break;
			}
			default :
			{
			}
		}

		return sQuery;
	}

	/**
	 * returns the spec name from entry node path
	 * 
	 * @return the spec name, or null if the path has no spec part
	 */
	private String getSpecName()
	{
		String sSpecName = null;
		// A '/' at index 0, or no '/' at all, yields null, so a spec name needs at least one
		// character. For example, "Sp/name" gives "Sp".
		if( m_sEntryNodePath.indexOf( "/" ) > 0 )
		{
			sSpecName = m_sEntryNodePath.substring( 0, m_sEntryNodePath.indexOf( "/" ) );
		}
		return sSpecName;
	}

	/**
	 * determine the search query ( grab the entry id and user name of the user who reserved it)
	 * 
	 * @return the query
	 */
	private String getSearchQueryByReservedBy()
	{		
		// The step is looked up by its name as a text path within the collaboration area's
		// workflow.
		IStepAtPath stepAtPath =  StepAtPath.getByTextPath( m_sCollabArea.getWorkflow().getId(),m_sWflStep.getName());
		
		AustinContext context = AustinContext.getCurrentContext();
		
		// Keeps only entries reserved by the user whose name equals the search text. Both tables
		// are restricted to the current company.
		String sQuery =  "\n SELECT CEL.CEL_ENTRY_ID AS ITM_ID, SCU_USERNAME AS VALUE\n" +
				   " FROM CEL, SCU\n" +
				   " WHERE CEL_STEP_PATH_ID = "+ stepAtPath.getId() +"\n" +
				   " AND CEL_CONTAINER_ID = " + m_sCollabArea.getId() +"\n" +
				   " AND CEL_CONTAINER_TYPE = 'COLLABORATION_AREA'\n" +
				   " AND CEL_USER_ID = SCU_USER_ID\n" +
				   " AND SCU_USERNAME = '" + escapeSqlLiteral( m_sSearchData ) + "'\n" +
				   " AND SCU_COMPANY_ID = " + context.getCompanyId() +"\n" +
				   " AND CEL_CMP_ID = " + context.getCompanyId();
		
		return sQuery;
	}

	/**
	 * doubles single quotes so the value can be placed inside a quoted SQL literal
	 */
	private static String escapeSqlLiteral( String value )
	{
		// Null passes through as null. For example, O'Neil becomes O''Neil.
		return value == null ? null : value.replace( "'", "''" );
	}

	/**
	 * parses the value as a number and returns it in a form usable as a numeric SQL literal
	 */
	private static String toNumericLiteral( String value )
	{
		// Null passes through, and surrounding blanks are trimmed before parsing. For example, "
		// 1.50 " gives "1.50".
		return value == null ? null : new java.math.BigDecimal( value.trim() ).toString();
	}

}
