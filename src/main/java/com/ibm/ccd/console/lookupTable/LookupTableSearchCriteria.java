/*
 * Builds the SQL that selects lookup-table catalog ids for a console search, with one query shape
 * per search type. The types are: by lookup table name, by spec name, or, for any other type, all
 * lookup tables of the current company. Each name query ends with the comparison supplied by the
 * inherited getSQLForCondition.
 */
package com.ibm.ccd.console.lookupTable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

public class LookupTableSearchCriteria extends AbstractSearchCriteria {

	public static final String copyright = "Example Software Confidential OCO Source Materials, 5725-E59. Copyright Example Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger =
		Logger.getLogger(LookupTableSearchCriteria.class.getName());

    protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
	/**
	 * Version at which the spec-name query reads catalog attributes; it stays Const.MAX_VERSION
	 * unless changed.
	 */
	protected int m_iVersionId = Const.MAX_VERSION;

	/**
	 * The superclass receives the type's string form in square brackets, while the type itself is
	 * kept for getQuery.
	 */
	public LookupTableSearchCriteria(ConsoleSearchCriteriaEnum enSearchType) {
        super("[" + enSearchType.toString() + "]");
        m_enSearchType = enSearchType;
	}
	
    /** 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return super.toString() 
            + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n"
          ;
    }

    /**
     * Method getQuery returns the search query for the search type
     * of this <code>SearchCriteria</code>.
     *
     * @return String the search query
     *
     */
	@Override
	public String getQuery() {
		String sQuery = null;

        switch (m_enSearchType.num) {
        // lookup table name
        case ConsoleSearchCriteriaEnum.LOOKUP_TABLE_NAME:
            sQuery = getSearchQueryByLookupTableName();
            break;

        // spec name
        case ConsoleSearchCriteriaEnum.SPEC_NAME:
            sQuery = getSearchQueryBySpecName();
            break;
        // Any type other than the two above, including DEFAULT_ALL, falls back to listing all
        // lookup tables.
        default:
            sQuery = getSearchQueryDefaultAll();
            break;
        }

        return sQuery;
	}

	private String getSearchQueryBySpecName() {

		AustinContext currentContext = AustinContext.getCurrentContext();
        // Finds catalogs whose spec-id attribute row is valid at m_iVersionId, meaning its version
        // id is at most that value and its next version id at least that value. It joins the
        // attribute's value, cast to an integer, to the spec id and accepts specs of the current
        // company or of company -2. It then applies the condition to the upper-cased spec name;
        // DISTINCT drops repeats when several attribute rows match one catalog.
        String sQuery = "\n" +
				" SELECT DISTINCT CAA_CATALOG_ID AS ID \n" +
				"   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_SPC_SPECIFICATION \n" +
				"  WHERE CAA_COMPANY_ID = " + currentContext.getCompanyId() + "\n" +
				"    AND CAA_VERSION_ID <= " + m_iVersionId + "\n" +
				"    AND CAA_NEXT_VERSION_ID >= " + m_iVersionId + "\n" +
				"    AND CAA_NAME = '" + ContainerAttributeEnum.SPEC_ID_ENUM.db + "' \n" +
				"    AND (    SPC_COMPANY_ID = " + currentContext.getCompanyId() + "\n" +
				"          OR SPC_COMPANY_ID = " + -2 + " ) \n" +
				"    AND SPC_ID = " + SQLConstJava.formatIntegerCast("CAA_VALUE") + "\n" +
				"    AND UPPER(SPC_NAME) " + getSQLForCondition();
			
		return sQuery;
        
	}

	private String getSearchQueryByLookupTableName() {
		// Restricts the results to lookup-table catalogs of the current company and tests the
		// upper-cased catalog name.
		String sQuery = "\n" +
			" SELECT CTG_ID AS ID \n" +
			"   FROM TCTG_CTG_CATALOG \n" +
			"  WHERE CTG_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" +
			"    AND CTG_TYPE = '" + CatalogTypeEnum.LOOKUP_TABLE_ENUM.db + "' \n" +
			"    AND UPPER(CTG_NAME) " + getSQLForCondition();

		return sQuery;
	}

	private String getSearchQueryDefaultAll() {
		String sQuery = "\n" +
			" SELECT CTG_ID AS ID \n" +
			"   FROM TCTG_CTG_CATALOG \n" +
			"  WHERE CTG_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" +
			"    AND CTG_TYPE = '" + CatalogTypeEnum.LOOKUP_TABLE_ENUM.db + "' ";

		return sQuery;
	}
}
