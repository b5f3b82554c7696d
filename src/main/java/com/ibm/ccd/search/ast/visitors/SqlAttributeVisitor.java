package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.Orderable;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.sql.SqlTableType;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Generate a QueryAttributePathSqlInfoMap which maps query attribute paths to their corresponding sql info.
 */
public class SqlAttributeVisitor extends AbstractSearchNodeVisitor {

	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

/**
 * Here are the Path Types:
 * T_NONE = -1      <*>         - used as the transition for the * attribute
 * T_ITMINI = 0     <item>      - Represents the intial path type. A transition to this path indicates the root context is of type item
 * T_ITM1ST = 1     /item/      - Represents the state after /item/
 * T_CATITM = 2     /category/item/    - Represents the state after /category/item/
 * T_ITMITM = 3     /item/item/    - Represents the state after /item/item/
 * T_ITMREL = 4     /item/>attr/   - Represents the state after /item/>attr/
 * T_LK_STR = 5     /item/>>attr/      - Represents the state after /item/>>attr/ --> <attr> is the string based link item
 * T_LK_INT = 6     /item/>*attr/      - Represents the state after /item/>*attr/ --> <attr> is the integer based link item
 * T_CATINI = 7     <category>  - Represents the intial path type. A transition to this path indicates the root context is of type category
 * T_CAT1ST = 8     /category/    - Represents the state after /category/
 * T_ITMCAT = 9     /item/category/   - Represents the state after /item/category/
 * T_CATCAT = 10    /category/category/   - Represents the state after /category/category/
 * T_CAT_UP = 11    /category/parent/ - Represents the state after /category/parent/
 * T_CAT_DN = 12    /category/child/  - Represents the state after /category/child/
 * T_SPEC = 13      /category/spec/   - Represents the state after /category/spec/
 * T_STEP = 14      /.../step/   - Represents the state after /item/step/ or /category/step/
 * T_LOC = 15       /item/location/    - Represents the state after /item/location/
 * T_CTG = 16       /item/catalog/      - Represents the state after /item/catalog/
 * T_CTR = 17       /category/hierarchy/  - Represents the state after /category/hierarchy/
 * T_LOGENTRY = 18  /item/logentry/    - Represents the state after /item/logentry/
 * T_LOG = 19       /item/logentry/log/     - Represents the state after /item/logentry/log/
 * T_LKPITM = 20    /item/lookupattr/   - Represents the state after a lookup table attribute below /item/
 * T_LKPCAT = 21    /category/lookupattr/  - Represents the state after a lookup table attribute below /category/
 * T_TERM = 22      /.../name/     - Represents the state where <name> is the terminal attribute
 * T_NOIMPL = 23        <none>      - used as the unsupported transition to indicate an error is thrown
 * T_ERROR = 24         <none>      - used as the invalid transition to indicate an error is thrown
 * T_VERSION = 25   /.../version/  - Represents the state after a version attribute
 */
	private static final int T_NONE = -1;
	private static final int T_ITMINI = 0;
	private static final int T_ITM1ST = 1;
	private static final int T_CATITM = 2;
	private static final int T_ITMITM = 3;
	private static final int T_ITMREL = 4;
	private static final int T_LK_STR = 5;
	private static final int T_LK_INT = 6;
	private static final int T_CATINI = 7;
	private static final int T_CAT1ST = 8;
	private static final int T_ITMCAT = 9;
	private static final int T_CATCAT = 10;
	private static final int T_CAT_UP = 11;
	private static final int T_CAT_DN = 12;
	private static final int T_SPEC = 13;
	private static final int T_STEP = 14;
	private static final int T_LOC = 15;
	private static final int T_CTG = 16;
	private static final int T_CTR = 17;
	private static final int T_LOGENTRY = 18;
	private static final int T_LOG = 19;
	private static final int T_LKPITM = 20;
	private static final int T_LKPCAT = 21;
	private static final int T_TERM = 22;
	private static final int T_NOIMPL = 23;
	private static final int T_ERROR = 24;
	private static final int T_VERSION = 25;

	// Transition table mapping column types to transitions path types

	private static final Map<NamedAttributeType, int[]> NAMED_ATTRIBUTE_TRANSITION_TABLE = new HashMap<NamedAttributeType, int[]>();
	private static final Map<SqlColumnType, int[]> SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE;

	static {
		// Each row is indexed by the current path type and gives the next one. Rows hold 21
		// entries, covering states T_ITMINI (0) through T_LKPITM (20), so adding a state means
		// widening every row. Example: in an item query, ITEM moves T_ITMINI to T_ITM1ST. In a
		// category query, CATEGORY moves T_CATINI (7) to T_CAT1ST (8), and a following ITEM moves
		// T_CAT1ST to T_CATITM.
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.ITEM,
				new int[] { T_ITM1ST, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_CATITM, T_CATITM, T_CATITM, T_CATITM, T_CATITM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.CATEGORY,
				new int[] { T_ERROR, T_ITMCAT, T_ITMCAT, T_ITMCAT, T_ITMCAT, T_ITMCAT, T_ITMCAT, T_CAT1ST, T_CATCAT, T_CATCAT, T_CATCAT, T_CATCAT, T_CATCAT, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.LOCATION,
				new int[] { T_ERROR, T_LOC, T_LOC, T_LOC, T_LOC, T_LOC, T_LOC, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.CATALOG,
				new int[] { T_ERROR, T_CTG, T_CTG, T_CTG, T_CTG, T_CTG, T_CTG, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.PK,
				new int[] { T_ERROR, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.PATH,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_TERM, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.LEVEL,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.HIERARCHY,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_CTR, T_CTR, T_CTR, T_CTR, T_CTR, T_ERROR, T_ERROR, T_CTR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.PARENT,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_CAT_UP, T_CAT_UP, T_CAT_UP, T_CAT_UP, T_CAT_UP, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.CHILD,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_CAT_DN, T_CAT_DN, T_CAT_DN, T_CAT_DN, T_CAT_DN, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.SPEC,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_SPEC, T_SPEC, T_SPEC, T_SPEC, T_SPEC, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.STEP,
				new int[] { T_ERROR, T_STEP, T_STEP, T_STEP, T_STEP, T_STEP, T_STEP, T_ERROR, T_STEP, T_STEP, T_STEP, T_STEP, T_STEP, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.NAME,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_TERM, T_TERM, T_ERROR, T_TERM, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.TYPE,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.ATTRIBUTE_PATH,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.RESERVED_BY,
				new int[] { T_ERROR, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.DATE_ENTERED,
				new int[] { T_ERROR, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_TERM, T_TERM, T_TERM, T_TERM, T_TERM, T_ERROR, T_TERM, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.LOG_ENTRY,
				new int[] { T_ERROR, T_LOGENTRY, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_LOGENTRY, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.LOG,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_LOG, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.TIMESTAMP,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM, T_ERROR, T_ERROR });
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.MESSAGE,
				new int[] { T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_TERM, T_ERROR, T_ERROR });
		// As the first step of an item query, VERSION behaves like /item/ (T_ITM1ST). From any
		// other state it moves to T_VERSION, whose translation entry is null, so it reuses the
		// parent's table and alias.
		NAMED_ATTRIBUTE_TRANSITION_TABLE.put(NamedAttributeType.VERSION,
				new int[] { T_ITM1ST, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION, T_VERSION });
	}

	static {
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE = new HashMap<SqlColumnType, int[]>();
		// Spec-driven rows are indexed the same way but hold 18 entries, T_ITMINI through T_CTR
		// (17). Indexes 0 and 7 are always T_ERROR, so a spec attribute can never be the first
		// step. Scalar types end the path below item, category and location states. Lookup tables
		// go to T_LKPITM on the item side and T_LKPCAT on the category side.
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.UNKNOWN,    new int[] { T_ERROR        , T_ERROR  , T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR    , T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.NUMBER,     new int[] { T_ERROR        , T_TERM   , T_TERM , T_TERM , T_TERM , T_TERM , T_TERM , T_ERROR    , T_TERM , T_TERM , T_TERM , T_TERM , T_TERM , T_ERROR, T_ERROR, T_TERM , T_ERROR, T_ERROR });
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.DATE,       new int[] { T_ERROR        , T_TERM   , T_TERM , T_TERM , T_TERM , T_TERM , T_TERM , T_ERROR    , T_TERM , T_TERM , T_TERM , T_TERM , T_TERM , T_ERROR, T_ERROR, T_TERM , T_ERROR, T_ERROR });
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.STRING,     new int[] { T_ERROR        , T_TERM   , T_TERM , T_TERM , T_TERM , T_TERM , T_TERM , T_ERROR    , T_TERM , T_TERM , T_TERM , T_TERM , T_TERM , T_ERROR, T_ERROR, T_TERM , T_ERROR, T_ERROR });
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.BOOL,       new int[] { T_ERROR        , T_TERM   , T_TERM , T_TERM , T_TERM , T_TERM , T_TERM , T_ERROR    , T_TERM , T_TERM , T_TERM , T_TERM , T_TERM , T_ERROR, T_ERROR, T_TERM , T_ERROR, T_ERROR });
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.LOOKUP_TABLE,new int[] { T_ERROR        , T_LKPITM , T_LKPITM , T_LKPITM , T_LKPITM , T_LKPITM , T_LKPITM , T_ERROR    , T_LKPCAT , T_LKPCAT , T_LKPCAT , T_LKPCAT , T_LKPCAT, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.ITEM,       new int[] { T_ERROR        , T_ITMITM , T_ITMITM , T_ITMITM , T_ITMITM , T_ITMITM , T_ITMITM , T_ERROR    , T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
        SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.LINK_STR_ITEM,
				new int[] { T_ERROR        , T_LK_STR , T_LK_STR, T_LK_STR, T_LK_STR, T_LK_STR, T_LK_STR, T_ERROR    , T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.LINK_INT_ITEM,
				new int[] { T_ERROR        , T_LK_INT , T_LK_INT, T_LK_INT, T_LK_INT, T_LK_INT, T_LK_INT, T_ERROR    , T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		// Relationship attributes below a category state give T_NOIMPL, which raises the
		// unsupported exception rather than the invalid-attribute one.
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.RELATIONSHIP,new int[] { T_ERROR        , T_ITMREL , T_ITMREL , T_ITMREL , T_ITMREL , T_ITMREL , T_ITMREL , T_ERROR    , T_NOIMPL, T_NOIMPL, T_NOIMPL, T_NOIMPL, T_NOIMPL, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
		SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.put(SqlColumnType.CATEGORY,    new int[] { T_ERROR        , T_ERROR  , T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR    , T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR, T_ERROR });
	}
	
	// Translation table to turn path types into sql table names

	private final static SqlTableType SQL_TABLE_TRANSLATION_LIST[] = {
			null, 
			SqlTableType.ITM, //T_ITM1ST             
			SqlTableType.ICM_FOR_CATEGORY, //T_CATITM 
			SqlTableType.ITA, //T_ITMITM             
			SqlTableType.ITA_FOR_REL, //T_ITMREL        
			SqlTableType.ITA_FOR_LINK_STR, //T_LK_STR        
			SqlTableType.ITA_FOR_LINK_INT, //T_LK_INT        
			null, 
			SqlTableType.CAT, //T_CAT1ST             
			SqlTableType.ICM_FOR_ITEM, //T_ITMCAT 
			SqlTableType.CCM, //T_CATCAT             
			SqlTableType.CHI_FOR_PARENT, //T_CAT_UP        
			SqlTableType.CHI_FOR_CHILD, //T_CAT_DN        
			SqlTableType.CSM, //T_SPEC 
			SqlTableType.CAE, //T_STEP
			SqlTableType.ITX, //T_LOC
			null, 
			null, 
			SqlTableType.ULE, //T_LOGENTRY
			SqlTableType.UDL, //T_LOG
			null, 
			null, 
			null, 
			null, 
			null, 
			null, 
			SqlTableType.ITX,
			SqlTableType.CAX };

	/**
	 * Indexed by path type. Spec-driven terminals use the current (container) state as the index,
	 * and lookup attributes use the new state (T_LKPITM or T_LKPCAT). A null entry makes the
	 * attribute reuse the parent's table and alias. Example: a STRING attribute after /item/ reads
	 * ITA at index T_ITM1ST, or ITX when the attribute is not SQL based.
	 */
	private final static SqlTableType SQL_TABLE_TRANSLATION_LIST_FOR_TERM_SPEC_ATTR[] = {
			null,                      //T_ITMINI
			SqlTableType.ITA,          //T_ITM1ST
			SqlTableType.ITA,          //T_CATITM
			null,                      //T_ITMITM
			SqlTableType.ITA,          //T_ITMREL
			SqlTableType.ITA,          //T_LK_STR
			SqlTableType.ITA,          //T_LK_INT
			null,                      //T_CATINI

			SqlTableType.CAB,          //T_CAT1ST
			SqlTableType.CAB,          //T_ITMCAT
			SqlTableType.CAB,          //T_CATCAT
			SqlTableType.CAB,          //T_CAT_UP
			SqlTableType.CAB,          //T_CAT_DN
			null,                      //T_SPEC
			null,                      //T_STEP
			SqlTableType.ITX,          //T_LOC
			null,                      //T_CTG
			null,                      //T_CTR
			null,                      //T_LOGENTRY
			null,                      //T_LOG
			SqlTableType.ITA_FOR_LKP,  //T_LKPITM
			SqlTableType.CAB_FOR_LKP,  //T_LKPCAT
			null,                      //T_TERM
			null,                      //T_NOIMPL
			null,                      //T_ERROR
			null,                      //T_VERSION
			null,
			null,
	};

	/**
	 * Resets the counters read by getNextTableVar, so each table type's next alias ends in 1
	 * again.
	 */
	public static void clearTableNumberCounter() {
		m_tableTypeToCounter.set( new HashMap<String,Integer>() );
	}

	/**
	 * Passing true keeps numbering from where earlier visitors left off, so aliases from both do
	 * not repeat.
	 */
	public SqlAttributeVisitor(FromClause fromClause, boolean keepTableNumberCounter) {
		if(!keepTableNumberCounter)
			clearTableNumberCounter();
		m_initialPathType = fromClause.isItemClause() ? T_ITMINI : T_CATINI;
		m_pathToSqlInfo.setItemQuery(fromClause.isItemClause());
		UserDefinedLog userDefinedLog = fromClause.getUserDefinedLog();
		if(null!=userDefinedLog)
		{
			// setType is called on the shared SqlTableType.ULE object, so this log table name
			// stays in effect for this thread's later uses of ULE, until the next visitor.
			SqlTableType.ULE.setType(userDefinedLog.getContainerLogTableName());
		}
		else
			SqlTableType.ULE.setType(null);
	}

	/**
	 * Precondition: every Orderable passed here must also be a SearchAttribute, or the cast fails.
	 */
	@Override
	public void visit(Orderable orderable) {
		visit((SearchAttribute) orderable);
	}

	// For each query attribute path this method will generate one SqlInfo object.
	@Override
	public void visit(SearchAttribute attribute) {
		AtomicAttribute[] attrs = attribute.getAtomicAttributes();
		QueryAttributePath path = new QueryAttributePath("");
		SqlInfo sqlInfo = null;
		// Each atomic attribute moves currentPathType through the transition tables, and each new
		// prefix gets one SqlInfo.
		int currentPathType = m_initialPathType;
		for (int i = 0; i < attrs.length; i++) {
			AtomicAttribute attr = attrs[i];
			path.append(attr);
			// Only the last step is marked special, so shorter prefixes are still looked up and
			// shared as usual.
			if(i == (attrs.length-1) && attribute.useInnerQuery() )
				path.makeSpecial();
			// A prefix seen before, in this or an earlier attribute, reuses its stored path type
			// and SqlInfo, so a shared prefix is joined only once.
			if (m_pathToSqlInfo.containsKey(path)) {
				currentPathType = m_pathToPathType.get(path.toString()).intValue();
				sqlInfo = m_pathToSqlInfo.getSqlInfo(path).getFinalSqlInfo();
				// This only ever clears case sensitivity on the stored attribute, because the
				// condition requires the new attribute to be case-insensitive. Once any use of a
				// path is case-insensitive, every query sharing that SqlInfo is too.
				if (attr instanceof SpecDrivenAttribute && 
						!((SpecDrivenAttribute) attr).isCaseSensitive()) {
					// The path is already known; make its stored attribute case-insensitive as well.
					AtomicAttribute sqlAttr = sqlInfo.getAtomicAttribute();
					if (sqlAttr instanceof SpecDrivenAttribute) {
						((SpecDrivenAttribute)sqlAttr)
							.setCaseSensitive(((SpecDrivenAttribute)attr).isCaseSensitive());
					}
				}
			} else {
				int newPathType;
				SqlColumnType columnType;
				INode node = null;
				if (attr instanceof NamedAttribute) {
					NamedAttribute namedAttr = (NamedAttribute) attr;
					columnType = namedAttr.getType().toColumnType();
					// STAR bypasses the table because T_NONE (-1) is not a row index. It yields a
					// STAR table type with no alias.
					if( namedAttr.getType() == NamedAttributeType.STAR )
						newPathType = T_NONE;
					else
						newPathType = NAMED_ATTRIBUTE_TRANSITION_TABLE.get(namedAttr.getType())[currentPathType];
				} else {
					SpecDrivenAttribute specAttr = (SpecDrivenAttribute) attr;
					node = specAttr.getNode();
					columnType = SearchUtils.getSqlColumnTypeForNode(node);
					newPathType = SPEC_DRIVEN_ATTRIBUTE_TRANSITION_TABLE.get(columnType)[currentPathType];
				}
				// The pre step runs before the lookup, so after a relationship or link state the
				// new attribute hangs off an item join rather than off the reference column.
				sqlInfo = getPreSqlInfo(sqlInfo, currentPathType);
				sqlInfo = getSqlInfoForAttributePath(attr, path, currentPathType, newPathType,
						sqlInfo,columnType);
				if (sqlInfo != null) {
					sqlInfo.setNode(node);
					m_pathToSqlInfo.putSqlInfo(path, sqlInfo);
					// The path type is stored under the same path as the SqlInfo, so the lookup on
					// 257 succeeds whenever containsKey is true.
					m_pathToPathType.put(path.toString(), new Integer(newPathType));
					// The map keeps the SqlInfo from before the post step. On reuse, line 258
					// takes getFinalSqlInfo of it.
					sqlInfo = getPostSqlInfo(sqlInfo,newPathType,attr,node,attribute);
				// set current path type for next attribute
				currentPathType = newPathType;
				}
			}
		}
	}

	/**
	 * Adds joins after a newly resolved step. Lookup attributes fetch ITM's primary key unless the
	 * search is an empty-op. Qualifying CAB terminals add a category join, and RESERVED_BY adds a
	 * SCU join for the user name.
	 */
	private SqlInfo getPostSqlInfo(SqlInfo sqlInfo, int newPathType, AtomicAttribute attr, INode node,SearchAttribute searchAttribute) {
		// This is the case where the attribute is a lookup table but not an empty
		// or non-empty attribute. We need to fetch the primary key value.
		if ((newPathType == T_LKPITM || newPathType == T_LKPCAT)
				&& !searchAttribute.isEmptyOp()) {
			
			// fetch pk column from the item table
			sqlInfo = new SqlInfo(sqlInfo, attr, true);
			sqlInfo.setColumnType(SqlColumnType.PK);
			sqlInfo.setTableType(SqlTableType.ITM);
			sqlInfo.setTableName(getNextTableVar(SqlTableType.ITM));
			sqlInfo.setNode(node);
		}
		
		// The test is a substring check on the alias built by getNextTableVar. The first CAB alias
		// (type string plus 1) skips this step, and so does any later alias whose counter contains
		// the digit 1, such as 10 or 21. In every other case, a CAB terminal whose parent is an
		// item-to-category join gets an extra ICM_FOR_CATEGORY join chained after it.
		if (newPathType==T_TERM && sqlInfo.getTableType()==SqlTableType.CAB && !sqlInfo.getTableName().contains("1")) {
			SqlInfo parentSqlInfo = sqlInfo.getParentSqlInfo();
			if (parentSqlInfo.getTableType() == SqlTableType.ICM_FOR_ITEM) {
				sqlInfo = new SqlInfo(sqlInfo, attr, true);
				sqlInfo.setColumnType(SqlColumnType.CATEGORY);
				sqlInfo.setTableType(SqlTableType.ICM_FOR_CATEGORY);
				sqlInfo.setTableName(getNextTableVar(SqlTableType.ICM_FOR_CATEGORY));
				sqlInfo.setNode(node);
			}
			
		} // if the named attribute is an audit attribute, perform necessary table joins
		else if( attr instanceof NamedAttribute ){
			NamedAttribute namedAttr = (NamedAttribute) attr;
			NamedAttributeType namedAttrType = namedAttr.getType();
			if( namedAttrType == NamedAttributeType.RESERVED_BY ) {
				sqlInfo = new SqlInfo(sqlInfo, attr, true);
				sqlInfo.setColumnType(SqlColumnType.USERNAME);
				sqlInfo.setTableType(SqlTableType.SCU);
				sqlInfo.setTableName(getNextTableVar(SqlTableType.SCU));
				sqlInfo.setNode(node);
			}
		}
		
		return sqlInfo;
	}

	/**
	 * In states after a relationship or link, an ITM join is inserted unless the last SqlInfo, or
	 * the one after it, is already ITM. This gives reference -> item -> attribute joins without
	 * duplicating the item join. sqlInfo is non-null here because these states are only reached
	 * after an earlier step.
	 */
	private SqlInfo getPreSqlInfo(SqlInfo sqlInfo, int currentPathType) {
		// When the attribute is a reference attribute and the next query attribute path
		// has another attribute in it, we need to access the item table for the next
		// joins (reference attribute -> item -> attribute).
		if ((currentPathType == T_ITMREL || currentPathType == T_LK_STR || currentPathType == T_LK_INT )) {
			SqlInfo nextSqlInfo = sqlInfo.getNextSqlInfo();
			if ( (nextSqlInfo == null && sqlInfo.getTableType() != SqlTableType.ITM) || 
				 (nextSqlInfo != null && nextSqlInfo.getTableType() != SqlTableType.ITM)) {
				
				INode parentNode = sqlInfo.getNode();
				AtomicAttribute parentAttr = sqlInfo.getAtomicAttribute();
				sqlInfo = new SqlInfo(sqlInfo, parentAttr, true);
				sqlInfo.setColumnType(SqlColumnType.ITEM);
				sqlInfo.setTableType(SqlTableType.ITM);
				sqlInfo.setTableName(getNextTableVar(SqlTableType.ITM));
				sqlInfo.setNode(parentNode);
			}
		}
		
		return sqlInfo;
	}

	private SqlInfo getSqlInfoForAttributePath(AtomicAttribute attr, QueryAttributePath path,
			int currentPathType, int newPathType,SqlInfo parentSqlInfo, SqlColumnType columnType) {
		SqlTableType tableType = null;
		String tableName = null;
		// A target of T_ITMINI or T_CATINI counts as invalid, just like T_ERROR. Both error
		// messages show the display path.
		if (newPathType == T_ITMINI || newPathType == T_CATINI
				|| newPathType == T_ERROR)
			// Invalid transition for this attribute
			throw new SearchQueryGenerationException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_INVALID_ATTRIBUTE_IN, 
								new Object[] { path.getDisplayPath() }),
										null, null);
		else if (newPathType == T_NOIMPL)
			// Throw exception for not implemented path types
			throw new SearchQueryUnsupportedException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED_IN, 
								new Object[] { path.getDisplayPath() }),
										null, null);
		else if (newPathType == T_LKPITM || newPathType == T_LKPCAT) {
			// Lookup table attribute, use the lookup variant of the attribute table
			tableType = getSQL_TABLE_TRANSLATION_LIST_FOR_TERM_SPEC_ATTR(newPathType, attr);
		} else if (newPathType == T_NONE) { // <*>
			tableType = SqlTableType.STAR;
		} else if (newPathType == T_TERM) {
			if (attr instanceof NamedAttribute) {
				NamedAttribute namedAttr = (NamedAttribute) attr;
				if (namedAttr.isObjectType())
					// Throw exception for unsupported term attributes
					throw new SearchQueryUnsupportedException(
							AustinContext.getCurrentContext().getMessage(
									ResourceList.SEARCH_ERROR_TERMINAL_NAMED_ATTRIBUTE_NOT_SUPPORTED, 
										new Object[] { path.getDisplayPath() }),
												null, null);
				// NAME and DATE_ENTERED change only the column type and keep the table chosen from
				// the parent.
				NamedAttributeType namedAttrType = namedAttr.getType();
				if (parentSqlInfo != null) {
					// The parent's alias is reused only when the parent sits in the top-level
					// table for its column type, e.g. an ITEM column in ITM. Otherwise a new alias
					// is made on 450, or, when tableType is null, the parent's is inherited on
					// 453.
					tableType = getTopLevelType(parentSqlInfo.getColumnType());
					if (tableType == parentSqlInfo.getTableType())
						tableName = parentSqlInfo.getTableName();
				}
				
				// Primary key outside an item or category context is read from the category table
				if (namedAttrType == NamedAttributeType.PK && 
					(tableType == null ||
						(tableType != null &&
							(!tableType.equals(SqlTableType.CAT) &&
							 !tableType.equals(SqlTableType.ITM))))) {
					columnType = SqlColumnType.PK;
					tableType = SqlTableType.CAT;
					tableName = null;
				} else if (namedAttrType == NamedAttributeType.NAME)
					columnType = SqlColumnType.NAME;
				else if (namedAttrType == NamedAttributeType.DATE_ENTERED)
					columnType = SqlColumnType.DATE_ENTERED;
				else if (namedAttrType == NamedAttributeType.TYPE) {
					columnType = SqlColumnType.TYPE;
					tableType = SqlTableType.SPA;
					tableName = null;
				} else if (namedAttrType == NamedAttributeType.PATH) {
					// A path under /step/ comes from SPT. Every other path comes from CFP.
					if (currentPathType == T_STEP)
						tableType = SqlTableType.SPT;
					else
						tableType = SqlTableType.CFP;
					columnType = SqlColumnType.PATH;
					tableName = null;
				} else if (namedAttrType == NamedAttributeType.LEVEL) {
					columnType = SqlColumnType.LEVEL;
					tableType = SqlTableType.CSA;
					tableName = null;
				} else if (namedAttrType == NamedAttributeType.ATTRIBUTE_PATH) {
					columnType = SqlColumnType.ATTRIBUTE_PATH;
					tableType = SqlTableType.NOD;
					tableName = null;
				} else if ( namedAttrType == NamedAttributeType.RESERVED_BY ) {
					// The CEL join chosen here is followed by the SCU join added in
					// getPostSqlInfo.
					columnType = SqlColumnType.RESERVED_BY;
					tableType = SqlTableType.CEL;
					tableName = null;
				}
			} else
				tableType = getSQL_TABLE_TRANSLATION_LIST_FOR_TERM_SPEC_ATTR(currentPathType, attr);
		} else {
			// Non-terminal moves translate the new state through SQL_TABLE_TRANSLATION_LIST, whose
			// null entries fall back to the parent's table.
			tableType = getSQL_TABLE_TRANSLATION_LIST(newPathType, attr);
		}
		
		// If table type was not assigned, use the parent's table type.
		if (tableType == SqlTableType.STAR)
			tableName = null;
		else if (tableType != null) {
			if (tableName == null)
				tableName = getNextTableVar(tableType);
		} else {
			// Precondition: parentSqlInfo must be non-null whenever no table type was chosen.
			tableType = parentSqlInfo.getTableType();
			tableName = parentSqlInfo.getTableName();
		}
		SqlInfo sqlInfo = new SqlInfo(parentSqlInfo, attr, false);
		sqlInfo.setColumnType(columnType);
		sqlInfo.setTableType(tableType);
		sqlInfo.setTableName(tableName);
		return sqlInfo;
	}

	private SqlTableType getSQL_TABLE_TRANSLATION_LIST_FOR_TERM_SPEC_ATTR(int pathType, AtomicAttribute attr) {
		SqlTableType tableType = SQL_TABLE_TRANSLATION_LIST_FOR_TERM_SPEC_ATTR[pathType];
		// Non-SQL-based attributes switch to the X variants. Any other table type is returned
		// unchanged.
		if (!attr.isSqlBased()) {
			if (tableType == SqlTableType.ITA)
				tableType = SqlTableType.ITX;
			else if (tableType == SqlTableType.CAB)
				tableType = SqlTableType.CAX;
			else if (tableType == SqlTableType.ITA_FOR_LKP)
				tableType = SqlTableType.ITX_FOR_LKP;
			else if (tableType == SqlTableType.CAB_FOR_LKP)
				tableType = SqlTableType.CAX_FOR_LKP;
		}
		return tableType;
	}

	private SqlTableType getSQL_TABLE_TRANSLATION_LIST(int pathType, AtomicAttribute attr) {
		SqlTableType tableType = SQL_TABLE_TRANSLATION_LIST[pathType];
		if (!attr.isSqlBased()) {
			// When not SQL based, both link kinds share ITX_FOR_LINK.
			if (tableType == SqlTableType.ITA_FOR_LINK_STR||tableType == SqlTableType.ITA_FOR_LINK_INT )
				tableType = SqlTableType.ITX_FOR_LINK;
			else if (tableType == SqlTableType.ITA_FOR_REL)
				tableType = SqlTableType.ITX_FOR_REL;
		}
		return tableType;
	}
	
	/**
	 * Maps the column type of a container step to the table holding it. Returns null for any other
	 * column type, which makes the caller fall back to the parent's table.
	 */
	private SqlTableType getTopLevelType(SqlColumnType sqlColumnType) {
		if (sqlColumnType == SqlColumnType.ITEM)
			return SqlTableType.ITM;
		if (sqlColumnType == SqlColumnType.CATEGORY)
			return SqlTableType.CAT;
		if (sqlColumnType == SqlColumnType.SPEC)
			return SqlTableType.SPC;
		if (sqlColumnType == SqlColumnType.CATALOG)
			return SqlTableType.CTG;
		if (sqlColumnType == SqlColumnType.HIERARCHY)
			return SqlTableType.CTR;
		if (sqlColumnType == SqlColumnType.STEP)
			return SqlTableType.CAE;
		return null;
	}

	public QueryAttributePathSqlInfoMap getPathToSqlInfo() {
		return m_pathToSqlInfo;
	}

	/**
	 * An alias is the table type's string plus a per-type counter: the first ITM alias ends in 1,
	 * the next in 2. Counters are keyed by the type string, so types with the same string share
	 * numbering.
	 */
	public String getNextTableVar(SqlTableType tableType) {
		HashMap<String,Integer> tableTypeCounterMap = m_tableTypeToCounter.get();
		Integer i = tableTypeCounterMap.get(tableType.getType());
		i = i == null ? 1 : i + 1;
		tableTypeCounterMap.put(tableType.getType(), new Integer(i));
		return tableType.getType() + i;
	}

	private QueryAttributePathSqlInfoMap m_pathToSqlInfo = new QueryAttributePathSqlInfoMap();
	/**
	 * Kept in step with m_pathToSqlInfo and keyed by path.toString().
	 */
	private Map<String,Integer> m_pathToPathType = new HashMap<String,Integer>();
	private int m_initialPathType = T_ITMINI;
	/**
	 * Per-thread alias counters keyed by table type string, read by getNextTableVar.
	 */
	private static final ThreadLocal<HashMap<String,Integer>> m_tableTypeToCounter = new ThreadLocal<HashMap<String,Integer>>() {
		@Override
		protected HashMap<String,Integer> initialValue() {
			return new HashMap<String,Integer>();
		}
	};
}
