/*
 * Holds criteria for choosing specs and their attribute nodes: a spec name pattern, a node name
 * pattern, optional locale and spec-type lists, and several flags. It turns them into SQL query
 * text. The criteria come either from the two-string constructor plus setLocales and setSpecTypes,
 * or from an XML document read in one pass. getSpecsQueryStr queries spc joined to spa rows for
 * locale and type, and getNodesQueryStr queries nodes and their attributes. Both read the current
 * context's company id and the case-sensitivity setting on each call, and both can narrow results
 * to one catalog's or category tree's spec ids through a shared helper.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.search.util.SearchUtils;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * AttributeSelection - Used to define specs and attribute selections.
 */ 
public class AttributeSelection
{
	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
	"The source code for this program is not published or otherwise divested of its trade secrets, " +
	"irrespective of what has been deposited with the U.S. Copyright Office.";

	// Search strings
	private String m_specSearchStr;
	/**
	 * Only getNodesQueryStr uses this, as a LIKE pattern matched against the node name or its
	 * localized value; the XML constructor leaves it null when nodeStr is absent.
	 */
	private String m_nodeSearchStr;
	/**
	 * Null means no locale filter. In getSpecsQueryStr, a non-null but empty list still adds
	 * DISTINCT and the spa_locale table to the FROM list, but it adds no conditions.
	 */
	private List m_locales;
	/**
	 * Elements are cast to SpecTypeEnum by both query builders, and their db value is quoted into
	 * an IN list.
	 */
	private List m_specTypes;
	/**
	 * Set only by the XML constructor, from a type attribute equal to "specSearch"; isAllSpecs
	 * combines it with a "*" pattern.
	 */
	private boolean m_isSpecOnly;
	/**
	 * Passed to the SQLConstJava clause helpers; in the node locale clause, true also lets rows
	 * with a null nl.noa_value through.
	 */
	private boolean m_includeNonLocalized = true;
	/**
	 * When true, both queries add an IN clause of spec ids built from m_isCatalog and
	 * m_containerId, so those two must identify an existing container.
	 */
	private boolean m_isFilterSpecsApplicableToContainerOnly = false;
	/**
	 * Chooses which noa_type condition getNodesQueryStr uses: the indexed-attribute test or the
	 * DISPLAY_NAME/TYPE test.
	 */
	private boolean m_isFilterIndexedAttrsOnly = false;
	/**
	 * Chooses whether m_containerId is looked up as a catalog or as a category tree.
	 */
	private boolean m_isCatalog = false;
	private int m_containerId = -1;

	/**
	 * Constructor
	 * @param specSearchStr Spec search string
	 * @param nodeSearchStr Node search string
	 */
	public AttributeSelection( String specSearchStr, String nodeSearchStr )
	{
		m_specSearchStr = specSearchStr;
		m_nodeSearchStr = nodeSearchStr;
	}
	
	/**
	 * Constructor - From XML 
	 * @param xml attribute selection XML
	 */
	public AttributeSelection( String xml ) throws Exception 
	{
		Reader stringReader = new StringReader(xml);
		Document doc = com.ibm.ccd.common.util.XMLUtils.read(stringReader, false, false);

		// Every value read here with getNodeValue must be present. A missing type,
		// filterIndexedOnly, specStr text or include/@nonLocalized makes selectSingleNode return
		// null, and the chained call throws NullPointerException.
		this.m_isSpecOnly = XPathAPI.selectSingleNode(doc.getDocumentElement(), "@type").getNodeValue().equals("specSearch");
		this.m_isFilterIndexedAttrsOnly = XPathAPI.selectSingleNode(doc.getDocumentElement(), "@filterIndexedOnly").getNodeValue().equals("true");
		this.m_specSearchStr = XPathAPI.selectSingleNode(doc.getDocumentElement(), "specStr/text()").getNodeValue();
		// nodeStr is the only optional element, and the only one checked for null.
		org.w3c.dom.Node node = XPathAPI.selectSingleNode(doc.getDocumentElement(), "nodeStr/text()");
		if (node != null)
			this.m_nodeSearchStr = node.getNodeValue();
		this.m_includeNonLocalized = StringUtils.checkBoolean(XPathAPI.selectSingleNode(doc.getDocumentElement(), "include/@nonLocalized").getNodeValue(), true);
		NodeList localesNodeList = XPathAPI.selectNodeList(doc.getDocumentElement(), "locales/locale/text()");
		int len = localesNodeList.getLength();
		// With no locale elements the list stays null, so no locale filter applies. Each string is
		// converted to a Locale, which toSqlStringLiteral later quotes in its string form.
		if (len > 0)
		{
			this.m_locales = new ArrayList(len);
			for (int i = 0; i < len; i++)
			{
				org.w3c.dom.Node n = localesNodeList.item(i);
				this.m_locales.add(com.ibm.ccd.common.util.LocaleUtils.getLocaleFromLocaleString(n.getNodeValue()));
			}
		}		

		NodeList specTypesNodeList = XPathAPI.selectNodeList(doc.getDocumentElement(), "specTypes/specType/text()");
		// The isCatalog, containerId and filterSpecsApplicableToContainer attributes are required
		// in the same way, and containerId must parse as an integer, or Integer.valueOf throws
		// NumberFormatException.
		this.m_isCatalog = XPathAPI.selectSingleNode(doc.getDocumentElement(), "specTypes/@isCatalog").getNodeValue().equals("true");
		this.m_containerId = Integer.valueOf(XPathAPI.selectSingleNode(doc.getDocumentElement(), "specTypes/@containerId").getNodeValue());
		this.m_isFilterSpecsApplicableToContainerOnly = XPathAPI.selectSingleNode(doc.getDocumentElement(), "specTypes/@filterSpecsApplicableToContainer").getNodeValue().equals("true");
		len = specTypesNodeList.getLength();
		// Spec types arrive as database names and are converted back to enums; the list stays null
		// when none are given.
		if (len > 0)
		{
			this.m_specTypes = new ArrayList(len);
			for (int i = 0; i < len; i++)
			{
				org.w3c.dom.Node n = specTypesNodeList.item(i);
				this.m_specTypes.add(SpecTypeEnum.getEnumFromDbName(n.getNodeValue()));
			}
		}					
    }	
	
	public boolean isSpecOnly()
	{ 
		return m_isSpecOnly; 
	}
	
	/**
	 * getter method for m_isFilterSpecsApplicableToContainerOnly boolean variable.
	 * 
	 * @return - value of m_isFilterSpecsApplicableToContainerOnly
	 */
	public boolean isFilterSpecsApplicableToContainerOnly() {
		return m_isFilterSpecsApplicableToContainerOnly;
	}

	
	/**
	 * Is all specs for the current/default organization?
	 *@return - boolean flag
	 */
	public boolean isAllSpecs()
	{
		// Needs an exact match. An XML search with type="specSearch" and specStr "*" gives true,
		// while "*%" or a two-string-constructed instance gives false.
		return (m_isSpecOnly && "*".equals(m_specSearchStr));
	}
	
	/**
	 * Sets the locales criteria
	 * @param locales List (either Strings or Locales)
	 */
	public void setLocales( List locales )
	{
		// Stored as given. Elements are rendered through String.valueOf, so both Strings and
		// Locales produce a quoted value, and null turns the filter off.
		this.m_locales = locales;
	}
	
	/**
	 * Sets the spec types criteria
	 * @param specTypes List of SpecTypeEnums
	 */
	public void setSpecTypes( List specTypes )
	{
		// Every element must be a SpecTypeEnum, or the query builders throw ClassCastException.
		this.m_specTypes = specTypes;
	}
	
	/**
	 * Builds the spec search query string based on the instance attributes,
	 * optionally filtered by spec locale, spec type and container.
	 * @return String
	 */
	public String getSpecsQueryStr(){
		
		// Read on every call. When true, the column is wrapped in upper() and escapeSqlSearch is
		// called with true for the pattern.
		boolean doesSearchIgnoreCase = SearchUtils.doesSearchIgnoreCase();
		String query = "";
		if(!doesSearchIgnoreCase){
			// Spec rows must belong to the current company or to company id -2, and names
			// containing GEN_DURING_FEED_TXT are excluded.
			query = "SELECT " + ( m_locales != null ? "DISTINCT" : "" ) + " spc_name, spc_id, upper(spc_name) " +
					" FROM spc " +
					( m_locales != null ? ", spa spa_locale" : "" ) +
					( m_specTypes != null ? ", spa spa_type " : "" ) +
					" WHERE  spc_name like '" + StringUtils.escapeSqlSearch(m_specSearchStr, false) + "' escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' " +
					"  AND  spc_company_id in (" + AustinContext.getCurrentContext().getCompanyId() + "," + -2 + ") " +
					"  AND spc_name not like '%" + ExpImpConstants.GEN_DURING_FEED_TXT + "%'";
		}
		else{
			query = "SELECT " + ( m_locales != null ? "DISTINCT" : "" ) + " spc_name, spc_id, upper(spc_name) " +
					" FROM spc " +
					( m_locales != null ? ", spa spa_locale" : "" ) +
					( m_specTypes != null ? ", spa spa_type " : "" ) +
					" WHERE  upper(spc_name) like '" + StringUtils.escapeSqlSearch(m_specSearchStr, true) + "' escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' " +
					"  AND  spc_company_id in (" + AustinContext.getCurrentContext().getCompanyId() + "," + -2 + ") " +
					"  AND spc_name not like '%" + ExpImpConstants.GEN_DURING_FEED_TXT + "%'";
		}

		int len;
		
		// Each locale is quoted and passed with the column prefix to fixInStatementMaxExpression
		// to form the IN condition, joined to the current spa row named LOCALE_IDENTIFIER.
		if ( m_locales != null && ( len = m_locales.size() ) > 0)
		{
			ArrayList localesList = new ArrayList(len);
			for ( int i = 0; i < len; i++)
				localesList.add(toSqlStringLiteral(m_locales.get(i)));
			String inClause = com.ibm.ccd.common.util.DelimitedStringTools.fixInStatementMaxExpression("spa_locale.spa_value in ", localesList, false);
			
			query +=	"  AND  spa_locale.spa_spec_id = spc_id " +
					"  AND  spa_locale.spa_next_version_id = 999999999 " + 
					"  AND  spa_locale.spa_name = 'LOCALE_IDENTIFIER' " + 
					"  AND " + inClause;				
		}
		// Matches the same way on the spec's TYPE attribute. Two types with db values X and Y give
		// quoted entries 'X' and 'Y' for the IN condition.
		if ( m_specTypes != null && ( len = m_specTypes.size() ) > 0 )
		{
			ArrayList specTypeList = new ArrayList(len);
			for ( int i = 0; i < len; i++)
				specTypeList.add("'" + ((SpecTypeEnum)m_specTypes.get(i)).db + "'");
			String inClause = com.ibm.ccd.common.util.DelimitedStringTools.fixInStatementMaxExpression("spa_type.spa_value in ", specTypeList, false);
			query +=   "  AND  spa_type.spa_spec_id = spc_id " +
			           "  AND  spa_type.spa_name = 'TYPE' " +
			           "  AND  spa_type.spa_next_version_id = 999999999 " +
			           "  AND  " + inClause;				
		}

		// Appended before the ORDER BY, which has to end the statement.
		if ( m_isFilterSpecsApplicableToContainerOnly )
			query += " AND " + subClauseToFilterSpecsApplicableToContainerOnly( "spc.spc_id in ");			

		// Orders by upper(spc_name), which is also the third selected column; with SELECT
		// DISTINCT, common databases require ORDER BY expressions to appear among the selected
		// columns.
		query += " ORDER BY upper(spc_name)";
	
		return query;
	}

	/** Sub clause to help filer specs applicable to container only. 
	 * @param tableClause column prefix of the IN clause
	 * @return the IN clause with the container's spec ids
	 */
	private String subClauseToFilterSpecsApplicableToContainerOnly(String tableClause) {
		
		// A catalog contributes the first column of each getCategorySpecs row, its own spec id,
		// and, when it has relations, each related container's spec id. A category tree
		// contributes its secondary spec ids plus its own spec id. The list therefore mixes
		// Strings and Integers.
		ArrayList alList = new ArrayList();
		if(m_isCatalog){
			ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById( m_containerId );
			String strIds[][] = ctg.getCategorySpecs();
			int ids[] = new int[strIds.length];
			for( int i = 0 ; i < strIds.length ; i++)	{
				alList.add( strIds[i][0] );				
			}
			alList.add( Integer.valueOf( ctg.getSpec().getId() ) );
			if (RelationContainer.hasRelations(ctg) ){
				RelationContainer[] rels = RelationContainer.getByCtg(ctg);
				for( int i = 0 ; i < rels.length ; i++)	{
					alList.add( Integer.valueOf( rels[i].getSpec().getId() ) );				
				}
			}
		}
		else{
			IContainer ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById( m_containerId );
			// alList is replaced by the list that getSecondarySpecIds returns, and the primary
			// spec id is appended to that list.
			alList = ctr.getSecondarySpecIds();
			alList.add( Integer.valueOf( ctr.getSpec().getId() ) );
		}
		
		return DelimitedStringTools.fixInStatementMaxExpression(tableClause , alList, false);
	}
	
	/**
	 * Builds the node search query string including localized nodes.
	 * @param selectStr This is the attribute select fields
	 * @return String
	 */
	public String getNodesQueryStr( String selectStr )
	{
		// Passing true adds no condition on noa_localized, so both localized and non-localized
		// nodes qualify.
		return getNodesQueryStr(selectStr, true);
	}
	
	/**
	 * Builds the node search query string based on the instance attributes,
	 * optionally filtered by indexed attributes, spec type, container and locale.
	 * @param selectStr This is the attribute select fields
	 * @param getLocalizedNodes Just a flag to include all nodes that are localized OR are not localized (if set true)
	 * @return String
	 */
	public String getNodesQueryStr( String selectStr, boolean getLocalizedNodes )
	{
		boolean doesSearchIgnoreCase = SearchUtils.doesSearchIgnoreCase();
		String query = "";
		String indexedOrNotSearchArg;
		// A noa_type row passes either if it is INDEXED=yes itself, or if it is a
		// LOCALE_IDENTIFIER row whose parent node is returned by the subquery of current-version
		// INDEXED=yes nodes of the current company.
		if(m_isFilterIndexedAttrsOnly){
			indexedOrNotSearchArg = "   AND ( " +
					"(noa_type.noa_name = 'INDEXED' AND noa_type.noa_value = 'yes' ) " +
					"  OR (noa_type.noa_name = 'LOCALE_IDENTIFIER'" +
					" AND noh_parent_node_id IN ( \n" +
					"   SELECT nod_id " +
					" FROM nod, noa" +
					"  WHERE nod_id = noa_node_id ";
			
			// Inside the subquery the spec id column is nod_spec_id, so the container filter is
			// built with that prefix instead of spc.spc_id.
			if( m_isFilterSpecsApplicableToContainerOnly ){			
				indexedOrNotSearchArg += " AND " + subClauseToFilterSpecsApplicableToContainerOnly("nod_spec_id in ");			
			}				
			indexedOrNotSearchArg += " AND NOD_NEXT_VERSION_ID = " +  Const.MAX_VERSION +
					" \n AND NOA_NEXT_VERSION_ID = " + Const.MAX_VERSION + " \n AND NOA_NAME = 'INDEXED'" +
					" \n AND NOA_VALUE = 'yes' \n AND NOD_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + " \n))) \n";
		}else{
			// Without the indexed filter, only DISPLAY_NAME or TYPE attribute rows are joined, and
			// GROUPING types are dropped further down.
			indexedOrNotSearchArg = "   AND (noa_type.noa_name = 'DISPLAY_NAME' OR noa_type.noa_name = 'TYPE')\n";
		}

		// Both branches build the same statement except for the upper() wrapping and the escape
		// mode. The node pattern may match either nod_name or the localized value, and
		// getLocalizedNodes false keeps only rows whose localized value is null or 'no'.
		if(!doesSearchIgnoreCase){			
			query = "SELECT DISTINCT " + selectStr + "\n" +			
					  SQLConstJava.attributeSelectionGetNodesQueryStrGetFromSubClause( m_locales, m_specTypes, m_includeNonLocalized, false ) +			
					  " WHERE spc_name like '" + StringUtils.escapeSqlSearch(m_specSearchStr, false) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' \n" +			
					  "   AND spc_company_id in (" + AustinContext.getCurrentContext().getCompanyId() + "," + -2 + ") \n" +			
					  "   AND spc_name not like '%" + ExpImpConstants.GEN_DURING_FEED_TXT + "%' \n" +			
					  "   AND (nod_name like '" + StringUtils.escapeSqlSearch(m_nodeSearchStr, false) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' \n" +			
					  "    OR  noa_localized.noa_value like '" + StringUtils.escapeSqlSearch(m_nodeSearchStr, false) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "') \n" +			
					  "   AND nod_next_version_id = " + Const.MAX_VERSION + " \n" +
					  "   AND noh_child_node_id = nod_id and noh_next_version_id = " + Const.MAX_VERSION + " \n"+
					  "   AND noa_type.noa_node_id = nod_id \n" +
					  indexedOrNotSearchArg + 	
					  "   AND noa_type.noa_next_version_id = " + Const.MAX_VERSION + " \n" +
					  SQLConstJava.attributeSelectionGetNodesQueryStrGetWhereClauseJoins1() +			
					  (getLocalizedNodes ? "" : "  AND (noa_localized.noa_value is null or noa_localized.noa_value = 'no')" ) +
					  " \n   AND noa_type.noa_value != 'GROUPING' \n" +						
					  "   AND noh_spec_id = spc_id  \n   AND nod_spec_id = spc_id  \n   AND noa_type.noa_spec_id = spc_id  \n";
		}
		else{
			query = "SELECT DISTINCT " + selectStr + "\n" +			
					  SQLConstJava.attributeSelectionGetNodesQueryStrGetFromSubClause( m_locales, m_specTypes, m_includeNonLocalized, false ) +			
					  " WHERE upper(spc_name) like '" + StringUtils.escapeSqlSearch(m_specSearchStr, true) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' \n" +			
					  "   AND spc_company_id in (" + AustinContext.getCurrentContext().getCompanyId() + "," + -2 + ") \n" +			
					  "   AND spc_name not like '%" + ExpImpConstants.GEN_DURING_FEED_TXT + "%' \n" +			
					  "   AND (upper(nod_name) like '" + StringUtils.escapeSqlSearch(m_nodeSearchStr, true) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' \n" +			
					  "    OR upper(noa_localized.noa_value) like '" + StringUtils.escapeSqlSearch(m_nodeSearchStr, true) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "') \n" +			
					  "   AND nod_next_version_id = " + Const.MAX_VERSION + " \n" +
					  "   AND noh_child_node_id = nod_id and noh_next_version_id = " +  Const.MAX_VERSION + " \n"+
					  "   AND noa_type.noa_node_id = nod_id \n" +
					  indexedOrNotSearchArg + 	
					  "   AND noa_type.noa_next_version_id = " + Const.MAX_VERSION + " \n" +
					  SQLConstJava.attributeSelectionGetNodesQueryStrGetWhereClauseJoins1() +			
					  (getLocalizedNodes ? "" : "  AND (noa_localized.noa_value is null or noa_localized.noa_value = 'no')" ) +
					  " \n   AND noa_type.noa_value != 'GROUPING' \n" +						
					  "   AND noh_spec_id = spc_id  \n   AND nod_spec_id = spc_id  \n   AND noa_type.noa_spec_id = spc_id  \n";
		}

		int len;
		// The type list is joined inline with commas. Types with db values X and Y give "AND
		// spa_value in ('X','Y')" followed by the TYPE and version joins.
		if ( m_specTypes != null && ( len = m_specTypes.size() ) > 0 )
		{
			StringBuffer specsClause = new StringBuffer( "   AND spa_value  in (" );
			for ( int i = 0; i < len; i++ )
			{
				if ( i > 0 )
					specsClause.append(",");
				specsClause.append("'" + ((SpecTypeEnum)m_specTypes.get(i)).db + "'");
			}
			specsClause.append(") \n");
			
			specsClause.append("   AND spa_spec_id = spc_id \n");
			specsClause.append("   AND spa_name = 'TYPE'\n");
			specsClause.append("   AND spa_next_version_id = " + Const.MAX_VERSION + " \n");
			query += specsClause.toString();
		}

		// At the outer level the container filter is applied to spc.spc_id.
		if ( m_isFilterSpecsApplicableToContainerOnly ){			
			query += " AND " + subClauseToFilterSpecsApplicableToContainerOnly("spc.spc_id in ");			
		}		

		// With m_includeNonLocalized true and one en_US locale, the clause reads "AND (
		// nl.noa_value is null or  nl.noa_value in ('en_US'))", followed by the joins from
		// attributeSelectionGetNodesQueryStrGetWhereClauseJoins2.
		if ( m_locales != null && ( len = m_locales.size() ) > 0 )
		{
			StringBuffer localeClause = new StringBuffer (
					"   AND ( " + (m_includeNonLocalized ? "nl.noa_value is null or " : "") +
					" nl.noa_value in (" );
			for ( int i = 0; i < len; i++ )
			{
				if ( i > 0 )
					localeClause.append(",");
				localeClause.append(toSqlStringLiteral(m_locales.get(i)));
			}
			localeClause.append("))");
			localeClause.append( SQLConstJava.attributeSelectionGetNodesQueryStrGetWhereClauseJoins2( m_includeNonLocalized ));
			query += localeClause.toString();
		}

		// Unlike the spec query, no ORDER BY is added, and the selected columns are whatever the
		// caller passed in selectStr.
		return query;
	}

	/**
	 * Renders a value as a quoted SQL string literal, doubling embedded quotes.
	 * @param value the value to quote
	 * @return the quoted literal
	 */
	private static String toSqlStringLiteral( Object value )
	{
		// Embedded single quotes are doubled, so O'Brien becomes 'O''Brien'; a null value becomes
		// the literal 'null', because String.valueOf returns "null".
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
	
}
