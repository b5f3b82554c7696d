/*
 * Loads collaboration area records for a fixed list of ids, a slice at a time, and offers a lookup
 * by name against those ids. The constructors turn the ids into an ArrayIdSource. On each fetch,
 * fetchTrigoObjects takes a range of ids, joins them with commas and runs one query limited to the
 * current company. GetGenCoaByIdProcessor returns the rows as a map keyed by id text, and the
 * records are copied back in id order. The main method is a command-line check that builds a
 * sorted, filtered id list and prints the resulting set.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.console.common.SortedQueryIdSource;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.element.common.AbstractQueryIdSource;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CollaborationAreaSet extends AbstractTrigoObjectSet {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(CollaborationAreaSet.class
			.getName());

	/**
	 * Holds every id in the source as decimal text. It is built on the first containsByName call
	 * and then reused.
	 */
	private Set m_colAreaIdSet = null;
	
	/**
	 * Creates a set over the given collaboration area ids.
	 * @param aColAreaIds
	 * @param bReadOnly
	 * @throws AustinException
	 */
	public CollaborationAreaSet(int[] aColAreaIds, boolean bReadOnly) throws AustinException {
		// Read-only mode is set before the id source exists; the int array is handed to
		// ArrayIdSource as given.
		setReadOnly(bReadOnly);
		m_idSource = new ArrayIdSource(aColAreaIds);
	}

	public CollaborationAreaSet(String[] aColAreaIds, boolean bReadOnly) throws AustinException {
		setReadOnly(bReadOnly);
		int[] aIds = new int[aColAreaIds.length];
		for (int i = 0; i < aIds.length; i++) {
			// Each entry must be a plain decimal integer; Integer.parseInt throws
			// NumberFormatException otherwise, so one bad id fails the whole constructor.
			aIds[i] = Integer.parseInt(aColAreaIds[i]);
		}
		m_idSource = new ArrayIdSource(aIds);
	}
	
	
	public CollaborationAreaSet(ArrayList aColAreaIds, boolean bReadOnly) throws AustinException {
		setReadOnly(bReadOnly);
		int[] aIds = new int[aColAreaIds.size()];
		for (int i = 0; i < aIds.length; i++) {
			// Elements must be Strings holding decimal integers; any other element type fails the
			// cast with ClassCastException.
			aIds[i] = Integer.parseInt((String)aColAreaIds.get(i));
		}
		m_idSource = new ArrayIdSource(aIds);
	}
	
	/**
	 * Returns a map of GenWflCoaCollaborationArea objects keyed by coa_id.
	 * @param sDelimitedColAreaIds
	 * @throws AustinException
	 */
	private Map populateGenCOAMap(String sDelimitedColAreaIds) throws AustinException {
		// DelimitedStringTools.fixInStatementMaxExpression turns the comma list into the IN
		// condition. The company filter keeps rows of other companies out, even when their ids are
		// in the list.
		String sQuery = "\n SELECT * " +
		                "\n   FROM twfl_coa_collaboration_area " +
		                "\n  WHERE " +  DelimitedStringTools.fixInStatementMaxExpression("coa_id in", sDelimitedColAreaIds, false) +
		                "\n    AND coa_cmp_id = " + AustinContext.getCurrentContext().getCompanyId();
		IQuery query = new Query(sQuery);
		return (Map) query.execute(new GetGenCoaByIdProcessor());		
	}
	
	/**
	 * Fills the TrigoObject data array in this object
	 * @param iStart
	 * @param iEnd
	 * @throws AustinException
	 */
	@Override
	protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {
				
		// Only the ids in the requested range are loaded, so one query covers one page of the set.
		int[] aIds = m_idSource.getIds(iStart, iEnd);
		
		String sDelimitedColAreaIds = DelimitedStringTools.arrayToDelim(aIds, ",");
		Map colAreaIdToCoaMap = populateGenCOAMap(sDelimitedColAreaIds);
		// The previous page's array is dropped; the new array has one slot per requested id, in
		// the id source's order.
		m_trigoObjectArray=null;
		m_trigoObjectArray = new GenWflCoaCollaborationArea[aIds.length];
		String sId;
		GenWflCoaCollaborationArea genCatalog;
						
		for (int i = 0; i < aIds.length; i++) {
			// The key is the id as decimal text, matching the key the processor builds from
			// getId(), e.g. id 42 gives "42".
			sId = aIds[i] + "";			
			genCatalog = (GenWflCoaCollaborationArea)colAreaIdToCoaMap.get(sId);
			if (null != genCatalog) {
				m_trigoObjectArray[i] = genCatalog;
			} else {
				// An id with no row for the current company is an error rather than an empty slot.
				// The message carries that id and the whole map that was found.
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.CONSOLE_ERROR_COULD_NOT_FIND_COLLABORATION_AREA, new Object[] { sId, colAreaIdToCoaMap }));
			}
		}
		colAreaIdToCoaMap = null;
	}
	
	public boolean containsByName(String sName) throws AustinException {
		boolean bIsContained = false;
		// The name is resolved through Catalog.getIdByName, and that id is the one tested for
		// membership. An invalid id gives false without touching the set.
		int nId = Catalog.getIdByName(sName);
		
		if(null == m_colAreaIdSet) {
			m_colAreaIdSet = new HashSet();
			int[] aIds = m_idSource.getIds();
			for(int i = 0; i< aIds.length; i++) {
				m_colAreaIdSet.add(aIds[i] + "");
			}
		}
		if(Checks.isCatalogIdValid(nId) && null != m_colAreaIdSet) {
			bIsContained = m_colAreaIdSet.contains(""+nId);
		}		
		return bIsContained;
	}	

	@Override
	public String toString() {
		StringBuffer sbBuffer = new StringBuffer("");
		try {
			// The output is "CollaborationAreaSet: size[" plus the size, then one line per record,
			// then "]".
			sbBuffer.append("CollaborationAreaSet: size["+getSize());
			Iterator it = getIterator();
			while(it.hasNext()) {
				GenWflCoaCollaborationArea colArea = (GenWflCoaCollaborationArea)it.next();
				sbBuffer.append("\n"+colArea);
			}
			sbBuffer.append("]");
		} catch(Exception e) {
			e.printStackTrace();
		}
		return sbBuffer.toString();
	}
	
	public void sortColAreaIds() {
		// Delegates to the base class sort of the object ids.
		sortTrigoObjectIds();
	}
	
	public static void printUsage(int nReturnCode) {
		System.out
				.println("Usage:\n"
						+ "--company_code=cmp\n"
						+ "--help");
		// Ends the JVM with the given code, so callers never get control back.
		System.exit(nReturnCode);
	}
	
	public static void main(String[] argv) {
		
		// With no arguments, or with --help first, it prints usage and exits with code 0.
		if (argv.length < 1 || "--help".equals(argv[0])) {
			printUsage(0);
		}
		Map parametersMap = TestUtils.parseInputParameters(argv);
		// StringUtils.checkString is given a fixed fallback company code; a null result exits with
		// code 1.
		String sCompanyCode = StringUtils.checkString(
				(String) parametersMap.get("company_code"), "trigo");
		if (null == sCompanyCode) {
			printUsage(1);
		}
		
		AustinContext ctx = AustinContext.getCurrentContext();
		// Opens a transaction on the thread's database context; the catch rolls it back.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try {
			// Logs in a fixed company and admin user, then switches the effective company by code;
			// the company id is printed before and after the switch.
			ctx = AustinContext.getInitializedContext("trigo", "Admin"); 
			System.out.println("ctx.getCompanyId() is [" + ctx.getCompanyId() + "]");
			ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			System.out.println("ctx.getCompanyId() is [" + ctx.getCompanyId() + "]");
			ArrayList alSearchCriteria = new ArrayList();											  
			CollaborationAreaSearchCriteria criterion = 
				new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ACG_NAME_ENUM,true);
			criterion.setPredicate(SearchPredicateEnum.CONTAINS_ENUM);
			criterion.setSearchData("Default", true);
			alSearchCriteria.add(criterion);
			criterion =  new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.CATALOG_NAME_ENUM,true);
			criterion.setPredicate(SearchPredicateEnum.CONTAINS_ENUM);
			criterion.setSearchData("my", true);
			alSearchCriteria.add(criterion);
			ISortCriteria sortCriteria = new CollaborationAreaSortCriteria(
				true, ConsoleSortingCriteriaEnum.CATALOG_NAME_ENUM, SortingOrderEnum.ASCENDING_ENUM);
			IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);
			System.out.println("Final query: \n" + ((AbstractQueryIdSource)idSource).getQuery().toString());
			System.out.println("Final size query: \n" +	((AbstractQueryIdSource)idSource).getCountQuery().toString());
			System.out.println("Total ids = " + idSource.size());
			int[] aIdList = idSource.getIds();
			System.out.println("idList is [" + DelimitedStringTools.arrayToDelim(aIdList, ",") + "]");
			System.out.println("Total ids = " + idSource.size());
			CollaborationAreaSet collaborationAreaSet = new CollaborationAreaSet(aIdList, false);	
			System.out.println(collaborationAreaSet);
			// System.exit halts the JVM, so on success the finally block never runs. After an
			// exception the rollback runs, then cleanUp, then exit code 0.
			System.exit(0);
			
		} catch (Exception e) {
			e.printStackTrace();
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			return;			
		} finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			System.exit(0);			
		}
	}
}
