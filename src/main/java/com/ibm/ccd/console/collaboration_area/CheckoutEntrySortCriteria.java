package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * This Class maintain the Sorting prameter for the Checked out entries
 * Sorting options : 
 * 1.Entry Attributes
 * 2.Reserved By
 * 3.Pending Time
 * Otherwise sorting is by primary key.
 *
 */
public class CheckoutEntrySortCriteria extends AbstractSortCriteria
{
	
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020"
			+ " All Rights Reserved. The source code for this program is not published or otherwise divested of "
			+ "its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	protected String m_sEntryNodePath = null;
	protected ICollaborationArea m_sCollabArea = null;
	protected IStepAtPath m_sStepAtPath = null;
	
	protected ISpec m_spec = null;
	protected INode m_node = null;


	public CheckoutEntrySortCriteria ( String sEntryNodePath,
									   ICollaborationArea sCollabArea,
									   IStepAtPath stepAtPath,
									   ConsoleSortingCriteriaEnum enSortType, 
									   SortingOrderEnum enSortOrder )
	{
		// The sort expression type starts as VARCHAR2 and is replaced below only for entry
		// attribute and pending time sorts.
		super ( enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM );
		
		m_sEntryNodePath = sEntryNodePath;
		m_sCollabArea = sCollabArea;
		m_sStepAtPath = stepAtPath;
		//if it's entry attribute, work out its type
		if( enSortType.num == ConsoleSortingCriteriaEnum.ENTRY_ATTRIBUTE)
		{
			String specName = getSpecName();
			AustinContext context = AustinContext.getCurrentContext();
			m_spec = context.getCatalogMgr().getMutableSpecByName( specName,context.getCompanyId() );
			m_node = m_spec.getINode(m_sEntryNodePath);
			// The attribute's basic type decides the sort expression type.
			DbTypeEnum  en =  DBTypeUtility.getDbTypeForBasicType( m_node.getBasicType());
			this.setSortExpressionType( en );
		}
		// pending time
		else if( enSortType.num == ConsoleSortingCriteriaEnum.PENDINGTIME )
		{
			// Deadlines sort as dates rather than as text.
			this.setSortExpressionType( DbTypeEnum.DATE_ENUM );
		}
	}
	
	@Override
	public String getSortQuery()
	{       
		String sQuery = null;
		switch( getSortType().num )
		{
			// in a checked out entry sorting, this means "User Name" of the reserving user
			case ConsoleSortingCriteriaEnum.RESERVED_BY :
			{				
				sQuery = getSortQueryForReserveByUser();
				break;
			}
			// entry attribute value
			case ConsoleSortingCriteriaEnum.ENTRY_ATTRIBUTE :
			{               
				sQuery = getSortQueryForEntryAttrib();
				break;
			}
			// pending time
			case ConsoleSortingCriteriaEnum.PENDINGTIME:
			{
				sQuery = getSortQueryForPendingTime();
				break;
			}
		    default :    
			{
				sQuery = getSortQueryForPK();		
				// Any other sort type falls back to the primary key and also forces ascending
				// order, overriding the order given to the constructor.
				setSortOrder( SortingOrderEnum.ASCENDING_ENUM );
				break;
			}		
		}
		return sQuery;
	}
	
	
	
	/**
	 * getSortQueryForPK
	 * @return String - the sort string for primary key sort criteria
	 */
	private String getSortQueryForPK()
	{
		IContainer container = m_sCollabArea.getContainer();
		// Limits rows to the collaboration area's container using the same version bounds as the
		// search queries.
		String sQuery = "\n SELECT ITM_ID AS ID, ITM_PRIMARY_KEY AS VALUE\n" + 
						"    FROM ITM\n" + 
						"      WHERE ITM_COMPANY_ID = "+ AustinContext.getCurrentContext().getCompanyId() +"\n" + 
						"      AND ITM_CONTAINER_ID = "+container.getId() +"\n" + 
						"      AND ITM_VERSION_ID <= 999999999\n "+
			            "\t\tAND ITM_NEXT_VERSION_ID >= 999999999";
		
		return sQuery;
	}
	
	/**
	 * returns the sort criteria for pending time
	 * @return the sort query for pending time
	 */
	private String getSortQueryForPendingTime()
	{
		// Sorts on CAE_DEADLINE for entries in this collaboration area at the step path given to
		// the constructor.
		String sQuery =  "\n SELECT CAE_ENTRY_ID AS ID, CAE_DEADLINE AS VALUE\n" + 
						 "    FROM CAE\n" + 
						 "      WHERE CAE_CMP_ID = "+ AustinContext.getCurrentContext().getCompanyId() +"\n" + 
						 "      AND CAE_CA_ID = "+m_sCollabArea.getId() +"\n" + 
						 "      AND CAE_STEP_PATH_ID = "+ m_sStepAtPath.getId(); 
		return sQuery;
	}
	
	/**
	 * returns the sort criteria for entry attributes
	 * @return an empty query; no query is built for entry attribute sorting
	 */
	private String getSortQueryForEntryAttrib()
	{
		
		m_node.getId();
		
		String sQuery = null;
		
		m_sCollabArea.getContainer();
		
		sQuery = "";
		
		return sQuery;
	}
	
	/**
	 * returns the sort criteria for sorting the entries according to reserved by user
	 * @return the sort query for reserved by user
	 */
	public String getSortQueryForReserveByUser()
	{
		AustinContext context = AustinContext.getCurrentContext();
		
		// No user name filter is applied, so each reserving user's name becomes the sort value. It
		// uses the step path given to the constructor instead of looking the step up by name.
		String sQuery = "\n SELECT CEL.CEL_ENTRY_ID AS ID, SCU_USERNAME AS VALUE\n" +
						" FROM CEL, SCU\n" +
						" WHERE CEL_STEP_PATH_ID = "+ m_sStepAtPath.getId() +"\n" +
						" AND CEL_CONTAINER_ID = " + m_sCollabArea.getId() +"\n" +
						" AND CEL_CONTAINER_TYPE = 'COLLABORATION_AREA'\n" +
						" AND CEL_USER_ID = SCU_USER_ID\n" +
						" AND SCU_COMPANY_ID = " + context.getCompanyId() +"\n" +
						" AND CEL_CMP_ID = " + context.getCompanyId();
	
		return sQuery;
	}
	
	/**
	 * returns the spec name from entry node path
	 * @return the spec name, or null if the path has no spec part
	 */
	private String getSpecName()
	{
		String sSpecName = null;
		// A '/' at index 0, or no '/' at all, yields null. For example, "Sp/name" gives "Sp".
		if( m_sEntryNodePath.indexOf("/") > 0 )
		{
			sSpecName  = m_sEntryNodePath.substring( 0,m_sEntryNodePath.indexOf( "/" ));
		}
		return sSpecName;
	}
}
