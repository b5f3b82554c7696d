package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Static helpers, one per named statement in QueryXML, with no state of their own. Each splits its
 * arguments into an int array and a String array and hands both to the DB context. Array position
 * is what the statement receives, so reordering elements silently rebinds values even when the
 * Java signature is unchanged.
 */
public class QueryExec {

	public static int genCtgTmtTestMultiRowDelbyitemnode(AustinContext austinContext, int itemId, int nodeId, int version)
			throws AustinException {
		int[] intParams = new int[] {
				itemId,
				nodeId,
				version
		};
		
		// The int returned is whatever executeUpdate returns for this statement. The third
		// argument is null because no text values are bound.
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODE, intParams, null);

	}

	/**
	 * Same leading keys as genCtgTmtTestMultiRowDelbyitemnode, with value and value1 appended as
	 * the fourth and fifth ints.
	 */
	public static int genCtgTmtTestMultiRowDelbyitemnodeversion(AustinContext austinContext, int itemId, int nodeId, int version, int value,
			int value1) throws AustinException {
		int[] intParams = new int[] {
				itemId,
				nodeId,
				version,
				value,
				value1
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODEVERSION, intParams, null);

	}

	public static int genCtgTmtTestMultiRowDelbycatalogid(AustinContext austinContext, int catalogId, int value)
			throws AustinException {
		int[] intParams = new int[] {
				catalogId,
				value
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYCATALOGID, intParams, null);

	}

	/**
	 * Runs the statement built by the matching Q method at once. The cast requires execute() to
	 * return a String[][]; any other runtime type throws ClassCastException here, not at the
	 * caller.
	 */
	public static String[][] genCtgTmtTestMultiRowGetbyitemversion(AustinContext austinContext, int itemId, int version, int value,
			int value1) throws AustinException {
		IQuery query = genCtgTmtTestMultiRowGetbyitemversionQ(austinContext, itemId, version, value, value1);
		return (String[][]) query.execute();
	}

	/**
	 * Builds the query without running it, so callers can hold or run the IQuery themselves. The
	 * plain method above is this plus execute().
	 */
	public static IQuery genCtgTmtTestMultiRowGetbyitemversionQ(AustinContext austinContext, int itemId, int version, int value,
			int value1) {
		int[] intParams = new int[] {
				itemId,
				version,
				value,
				value1
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMVERSION, intParams, null);
	}

	/**
	 * The ints bind in signature order: itemId, nodeId, version, value, value1.
	 */
	public static String[][] genCtgTmtTestMultiRowGetbyitemnodeversion(AustinContext austinContext, int itemId, int nodeId, int version,
			int value, int value1) throws AustinException {
		IQuery query = genCtgTmtTestMultiRowGetbyitemnodeversionQ(austinContext, itemId, nodeId, version, value, value1);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgTmtTestMultiRowGetbyitemnodeversionQ(AustinContext austinContext, int itemId, int nodeId, int version,
			int value, int value1) {
		int[] intParams = new int[] {
				itemId,
				nodeId,
				version,
				value,
				value1
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMNODEVERSION, intParams, null);
	}

	/**
	 * Ints and Strings go into separate arrays, so argument order in the signature does not carry
	 * over. For (ctx, 10, 20, 3, "n", 5, "i", 7), intParams is {10, 20, 3, 5, 7} and strParams is
	 * {"n", "i"}.
	 */
	public static int genCtgEtpEntryTabbedPaneInsert(AustinContext austinContext, int pageViewId, int parentId,
        int type, String name, int value, String instructions, int seqno) throws AustinException {
		
		// name stays ahead of instructions here. Swapping them swaps the two text values without
		// any compile error.
		String[] strParams = new String[] {
				name,
				instructions
		};
		int[] intParams = new int[] {
				pageViewId,
				parentId,
				type,
				value,
				seqno
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERT, intParams, strParams);
	
	}

	/**
	 * The statement takes no bound values, hence null for both arrays in the Q method.
	 */
	public static String[][] genCtgEtpEntryTabbedPaneGetsequence(AustinContext austinContext) throws AustinException {
		IQuery query = genCtgEtpEntryTabbedPaneGetsequenceQ(austinContext);
		return (String[][]) query.execute();
	
	}

	public static IQuery genCtgEtpEntryTabbedPaneGetsequenceQ(AustinContext austinContext) {
		// Both arrays are null, not empty; whatever newQuery does with null is what a
		// parameterless statement relies on.
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETSEQUENCE, null, null);
	}

	/**
	 * Unlike the insert above, the caller supplies id, and seqno moves to fourth among the ints.
	 * For (ctx, 1, 10, 20, 7, "n", 3, "i", 5), intParams is {1, 10, 20, 7, 3, 5}.
	 */
	public static int genCtgEtpEntryTabbedPaneInsertall(AustinContext austinContext, int id, int pageViewId, int parentId,
        int seqno, String name, int type, String instructions, int value) throws AustinException {
		
		String[] strParams = new String[] {
				name,
				instructions
		};
		int[] intParams = new int[] {
				id,
				pageViewId,
				parentId,
				seqno,
				type,
				value
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERTALL, intParams, strParams);
	
	}

	public static String[][] genCtgEtpEntryTabbedPaneGetbyviewidcontainertypeid(AustinContext austinContext, int pageViewId, int parentId,
        int type, String name, int value) throws AustinException {
		IQuery query = genCtgEtpEntryTabbedPaneGetbyviewidcontainertypeidQ(austinContext, pageViewId, parentId, type, name, value);
		return (String[][]) query.execute();
	
	}

	/**
	 * Only name is text; pageViewId, parentId, type and value keep their relative order in
	 * intParams.
	 */
	public static IQuery genCtgEtpEntryTabbedPaneGetbyviewidcontainertypeidQ(AustinContext austinContext, int pageViewId, int parentId,
        int type, String name, int value) {
		String[] strParams = new String[] {
				name
		};
		int[] intParams = new int[] {
				pageViewId,
				parentId,
				type,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWIDCONTAINERTYPEID, intParams, strParams);
	}

	/**
	 * Same binding as the lookup with the same key, so a row listed by
	 * genCtgEtpEntryTabbedPaneGetbyviewidcontainertypeid is what this statement gets for identical
	 * arguments.
	 */
	public static int genCtgEtpEntryTabbedPaneDelbyviewidcontainertypeid(AustinContext austinContext, int pageViewId, int parentId,
        int type, String name, int value) throws AustinException {
		
		String[] strParams = new String[] {
				name
		};
		int[] intParams = new int[] {
				pageViewId,
				parentId,
				type,
				value
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWIDCONTAINERTYPEID, intParams, strParams);
	
	}

	public static String[][] genCtgEtpEntryTabbedPaneGetbyviewid(AustinContext austinContext, int pageViewId, int value)
			throws AustinException {
		IQuery query = genCtgEtpEntryTabbedPaneGetbyviewidQ(austinContext, pageViewId, value);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgEtpEntryTabbedPaneGetbyviewidQ(AustinContext austinContext, int pageViewId, int value) {
		int[] intParams = new int[] {
				pageViewId,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWID, intParams, null);
	}

	public static String[][] genCtgEtpEntryTabbedPaneGetbyid(AustinContext austinContext, int id, int value) throws AustinException {
		IQuery query = genCtgEtpEntryTabbedPaneGetbyidQ(austinContext, id, value);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgEtpEntryTabbedPaneGetbyidQ(AustinContext austinContext, int id, int value) {
		int[] intParams = new int[] {
				id,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYID, intParams, null);
	}

	public static int genCtgEtpEntryTabbedPaneDelbyid(AustinContext austinContext, int id, int value) throws AustinException {
		int[] intParams = new int[] {
				id,
				value
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYID, intParams, null);
	}

	/**
	 * All four values are ints in signature order, so no String array is built.
	 */
	public static int genCtgTpaTabbedPaneAttrInsert(AustinContext austinContext, int tabbedPaneId, int attrId, int value,
			int value1) throws AustinException {
		int[] intParams = new int[] {
				tabbedPaneId,
				attrId,
				value,
				value1
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_INSERT, intParams, null);

	}

	public static String[][] genCtgTpaTabbedPaneAttrGetbytabid(AustinContext austinContext, int tabbedPaneId, int value)
			throws AustinException {
		IQuery query = genCtgTpaTabbedPaneAttrGetbytabidQ(austinContext, tabbedPaneId, value);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgTpaTabbedPaneAttrGetbytabidQ(AustinContext austinContext, int tabbedPaneId, int value) {
		int[] intParams = new int[] {
				tabbedPaneId,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_GETBYTABID, intParams, null);
	}

	public static int genCtgTpaTabbedPaneAttrDelbytabid(AustinContext austinContext, int tabbedPaneId, int value) throws AustinException {
		int[] intParams = new int[] {
				tabbedPaneId,
				value
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABID, intParams, null);
	}

	/**
	 * catalogId, type and version bind as ints in that order; name is the only String.
	 */
	public static int genCtgOrdOrderingInsert(AustinContext austinContext, int catalogId, String name, int type, int version)
			throws AustinException {
		
		String[] strParams = new String[] {
				name
		};
		int[] intParams = new int[] {
				catalogId,
				type,
				version
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_INSERT, intParams, strParams);
	
	}

	public static String[][] genCtgOrdOrderingGetsequence(AustinContext austinContext) throws AustinException {
		IQuery query = genCtgOrdOrderingGetsequenceQ(austinContext);
		return (String[][]) query.execute();
	
	}

	public static IQuery genCtgOrdOrderingGetsequenceQ(AustinContext austinContext) {
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETSEQUENCE, null, null);
	}

	/**
	 * Same as the insert above with the caller-supplied id prepended to the ints.
	 */
	public static int genCtgOrdOrderingInsertall(AustinContext austinContext, int id, int catalogId, String name, int type,
        int version) throws AustinException {
		
		String[] strParams = new String[] {
				name
		};
		int[] intParams = new int[] {
				id,
				catalogId,
				type,
				version
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_INSERTALL, intParams, strParams);
	
	}

	public static int genCtgOrdOrderingDelbyid(AustinContext austinContext, int id, int value) throws AustinException {
		int[] intParams = new int[] {
				id,
				value
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_DELBYID, intParams, null);
	}

	public static int genCtgOrdOrderingDelbycatalog(AustinContext austinContext, int catalogId, int value) throws AustinException {
		int[] intParams = new int[] {
				catalogId,
				value
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_DELBYCATALOG, intParams, null);
	}

	public static int genCtgOrdOrderingDelbycategorytree(AustinContext austinContext, int categoryTreeId, int value)
			throws AustinException {
		int[] intParams = new int[] {
				categoryTreeId,
				value
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_DELBYCATEGORYTREE, intParams, null);
	}

	public static String[][] genCtgOrdOrderingGetbyid(AustinContext austinContext, int id, int value) throws AustinException {
		IQuery query = genCtgOrdOrderingGetbyidQ(austinContext, id, value);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgOrdOrderingGetbyidQ(AustinContext austinContext, int id, int value) {
		int[] intParams = new int[] {
				id,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYID, intParams, null);
	}

	/**
	 * Unlike most lookups here, no trailing int follows the key. intParams holds only catalogId
	 * and strParams only name.
	 */
	public static String[][] genCtgOrdOrderingGetbyname(AustinContext austinContext, int catalogId, String name) throws AustinException {
		IQuery query = genCtgOrdOrderingGetbynameQ(austinContext, catalogId, name);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgOrdOrderingGetbynameQ(AustinContext austinContext, int catalogId, String name) {
		String[] strParams = new String[] {
				name
		};
		int[] intParams = new int[] {
				catalogId
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYNAME, intParams, strParams);
	}

	public static String[][] genCtgOrdOrderingGetbycatalog(AustinContext austinContext, int catalogId, int value) throws AustinException {
		IQuery query = genCtgOrdOrderingGetbycatalogQ(austinContext, catalogId, value);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgOrdOrderingGetbycatalogQ(AustinContext austinContext, int catalogId, int value) {
		int[] intParams = new int[] {
				catalogId,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYCATALOG, intParams, null);
	}

	public static String[][] genCtgOrdOrderingGetbycategorytree(AustinContext austinContext, int categoryTreeId, int value)
			throws AustinException {
		IQuery query = genCtgOrdOrderingGetbycategorytreeQ(austinContext, categoryTreeId, value);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgOrdOrderingGetbycategorytreeQ(AustinContext austinContext, int categoryTreeId, int value) {
		int[] intParams = new int[] {
				categoryTreeId,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYCATEGORYTREE, intParams, null);
	}

	public static String[][] genCtgOrdOrderingGetbycatalogandcategorytree(AustinContext austinContext, int categoryTreeId,
        int catalogId, int value) throws AustinException {
		IQuery query = genCtgOrdOrderingGetbycatalogandcategorytreeQ(austinContext, categoryTreeId, catalogId, value);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgOrdOrderingGetbycatalogandcategorytreeQ(AustinContext austinContext, int categoryTreeId,
        int catalogId, int value) {
		int[] intParams = new int[] {
				categoryTreeId,
				catalogId,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYCATALOGANDCATEGORYTREE, intParams, null);
	}

	/**
	 * Nine ints and one String. name is bound separately, and the ints keep signature order: id,
	 * parentId, seqno, type, attrId, attrValId, version, value, value1.
	 */
	public static int genCtgOddOrdDetailInsert(AustinContext austinContext, int id, int parentId, int seqno, int type,
        int attrId, int attrValId, String name, int version, int value,
        int value1) throws AustinException {
		
		String[] strParams = new String[] {
				name
		};
		int[] intParams = new int[] {
				id,
				parentId,
				seqno,
				type,
				attrId,
				attrValId,
				version,
				value,
				value1
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_INSERT, intParams, strParams);
	
	}

	public static int genCtgOddOrdDetailDelbyordering(AustinContext austinContext, int id, int value) throws AustinException {
		int[] intParams = new int[] {
				id,
				value
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYORDERING, intParams, null);
	}

	public static int genCtgOddOrdDetailDelbycatalog(AustinContext austinContext, int catalogId, int value) throws AustinException {
		int[] intParams = new int[] {
				catalogId,
				value
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYCATALOG, intParams, null);
	}

	public static int genCtgOddOrdDetailDelbycategorytree(AustinContext austinContext, int categoryTreeId, int value)
			throws AustinException {
		int[] intParams = new int[] {
				categoryTreeId,
				value
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYCATEGORYTREE, intParams, null);
	}

	/**
	 * name sits in the middle of the signature but is bound on its own in strParams. The int order
	 * is id, version, type, parentId, value, which differs from the signature order of name and
	 * type.
	 */
	public static int genCtgOddOrdDetailDelbyorderingversionandtypeandparentid(AustinContext austinContext, int id,
        int version, String name, int type, int parentId,
        int value) throws AustinException {
		
		String[] strParams = new String[] {
				name
		};
		int[] intParams = new int[] {
				id,
				version,
				type,
				parentId,
				value
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYORDERINGVERSIONANDTYPEANDPARENTID, intParams, strParams);
	
	}

	public static String[][] genCtgOddOrdDetailGetbyordering(AustinContext austinContext, int id, int value) throws AustinException {
		IQuery query = genCtgOddOrdDetailGetbyorderingQ(austinContext, id, value);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgOddOrdDetailGetbyorderingQ(AustinContext austinContext, int id, int value) {
		int[] intParams = new int[] {
				id,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ODD_ORD_DETAIL_GETBYORDERING, intParams, null);
	}

	/**
	 * id, parentId and type bind as ints and name as the only String, with no trailing value.
	 */
	public static String[][] genCtgOddOrdDetailGetbyparentorderingandtype(AustinContext austinContext, int id, int parentId,
        int type, String name) throws AustinException {
		IQuery query = genCtgOddOrdDetailGetbyparentorderingandtypeQ(austinContext, id, parentId, type, name);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgOddOrdDetailGetbyparentorderingandtypeQ(AustinContext austinContext, int id, int parentId,
        int type, String name) {
		String[] strParams = new String[] {
				name
		};
		int[] intParams = new int[] {
				id,
				parentId,
				type
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ODD_ORD_DETAIL_GETBYPARENTORDERINGANDTYPE, intParams, strParams);
	}

	/**
	 * Only companyId is an int. name, label and description bind in that order as Strings, so
	 * reordering the array swaps stored text.
	 */
	public static int genCtgAtgAttrGroupInsert(AustinContext austinContext, int companyId, String name, String label,
        String description) throws AustinException {
		
		String[] strParams = new String[] {
				name,
				label,
				description
		};
		int[] intParams = new int[] {
				companyId
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_INSERT, intParams, strParams);
	
	}

	public static String[][] genCtgAtgAttrGroupGetsequence(AustinContext austinContext) throws AustinException {
		IQuery query = genCtgAtgAttrGroupGetsequenceQ(austinContext);
		return (String[][]) query.execute();
	
	}

	public static IQuery genCtgAtgAttrGroupGetsequenceQ(AustinContext austinContext) {
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETSEQUENCE, null, null);
	}

	/**
	 * id comes before companyId in intParams; the String order matches the insert above.
	 */
	public static int genCtgAtgAttrGroupInsertall(AustinContext austinContext, int id, int companyId, String name, String label,
        String description) throws AustinException {
		
		String[] strParams = new String[] {
				name,
				label,
				description
		};
		int[] intParams = new int[] {
				id,
				companyId
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_INSERTALL, intParams, strParams);
	
	}

	public static String[][] genCtgAtgAttrGroupGetbyid(AustinContext austinContext, int id) throws AustinException {
		IQuery query = genCtgAtgAttrGroupGetbyidQ(austinContext, id);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgAtgAttrGroupGetbyidQ(AustinContext austinContext, int id) {
		int[] intParams = new int[] {
				id
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETBYID, intParams, null);
	}

	/**
	 * The int argument here is named id and bound alone in intParams, with attrGroupName as the
	 * only String.
	 */
	public static String[][] genCtgAtgAttrGroupGetbyname(AustinContext austinContext, int id, String attrGroupName)
			throws AustinException {
		IQuery query = genCtgAtgAttrGroupGetbynameQ(austinContext, id, attrGroupName);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgAtgAttrGroupGetbynameQ(AustinContext austinContext, int id, String attrGroupName) {
		String[] strParams = new String[] {
				attrGroupName
		};
		int[] intParams = new int[] {
				id
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETBYNAME, intParams, strParams);
	}

	public static int genCtgAtgAttrGroupDelbyid(AustinContext austinContext, int id) throws AustinException {
		int[] intParams = new int[] {
				id
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_DELBYID, intParams, null);
	}

	public static String[][] genCtgAtgAttrGroupGetbycompany(AustinContext austinContext, int companyId) throws AustinException {
		IQuery query = genCtgAtgAttrGroupGetbycompanyQ(austinContext, companyId);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgAtgAttrGroupGetbycompanyQ(AustinContext austinContext, int companyId) {
		int[] intParams = new int[] {
				companyId
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETBYCOMPANY, intParams, null);
	}

	/**
	 * id comes last in the signature but is the only int, so it is intParams[0]. name and label
	 * are the two Strings.
	 */
	public static int genCtgAtgAttrGroupUpdate(AustinContext austinContext, String name, String label, int id)
			throws AustinException {
		
		String[] strParams = new String[] {
				name,
				label
		};
		int[] intParams = new int[] {
				id
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_UPDATE, intParams, strParams);
	
	}

	/**
	 * flag is a char but is bound as a one-character String, the only String this statement takes.
	 * Passing 'A' gives strParams {"A"}.
	 */
	public static int genCtgAgnAttrGroupNodeInsert(AustinContext austinContext, int attrGroupId, int version, int nodeId,
        int specId, char flag, int value, int value1) throws AustinException {
		
		// String.valueOf(char) never returns null, so this slot is always filled.
		String[] strParams = new String[] {
				String.valueOf(flag)
		};
		int[] intParams = new int[] {
				attrGroupId,
				version,
				nodeId,
				specId,
				value,
				value1
		};
		
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_INSERT, intParams, strParams);
	
	}

	/**
	 * id is the second int, between attrGroupId and value.
	 */
	public static String[][] genCtgAgnAttrGroupNodeGetbyattrgroupversion(AustinContext austinContext, int attrGroupId, int id,
        int value) throws AustinException {
		IQuery query = genCtgAgnAttrGroupNodeGetbyattrgroupversionQ(austinContext, attrGroupId, id, value);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgAgnAttrGroupNodeGetbyattrgroupversionQ(AustinContext austinContext, int attrGroupId, int id,
        int value) {
		int[] intParams = new int[] {
				attrGroupId,
				id,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPVERSION, intParams, null);
	}

	/**
	 * id and id1 are bound second and third, in that order, ahead of version and value.
	 */
	public static String[][] genCtgAgnAttrGroupNodeGetbyattrgroupspecnodeversion(AustinContext austinContext, int attrGroupId, int id,
        int id1, int version, int value) throws AustinException {
		IQuery query = genCtgAgnAttrGroupNodeGetbyattrgroupspecnodeversionQ(austinContext, attrGroupId, id, id1, version, value);
		return (String[][]) query.execute();
	}

	public static IQuery genCtgAgnAttrGroupNodeGetbyattrgroupspecnodeversionQ(AustinContext austinContext, int attrGroupId, int id,
        int id1, int version, int value) {
		int[] intParams = new int[] {
				attrGroupId,
				id,
				id1,
				version,
				value
		};
		return austinContext.getDBContext().newQuery(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPSPECNODEVERSION, intParams, null);
	}

	public static int genCtgAgnAttrGroupNodeDelbyattrgroupid(AustinContext austinContext, int attrGroupId) throws AustinException {
		int[] intParams = new int[] {
				attrGroupId
		};
		return austinContext.getDBContext().executeUpdate(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPID, intParams, null);
	}
}
