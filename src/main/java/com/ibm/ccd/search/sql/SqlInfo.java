/*
 * Maps one search attribute onto SQL table and column names. For attributes stored as XML, it
 * instead builds a path inside the XML content and an extra select expression. SqlInfo objects
 * form a chain: each knows its parent, and a parent may point forward to one next SqlInfo, so
 * getFinalSqlInfo walks the next links to the last one. That last SqlInfo's table type, table name
 * and column type pick the column. Callers must set these values, and the node for the XML path
 * case, before asking for a column name. The three-argument getFullColumnName can also write an
 * XQuery select fragment onto this SqlInfo or onto an enclosing link or relationship SqlInfo as a
 * side effect.
 */
package com.ibm.ccd.search.sql;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.SearchFunction;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;

import java.util.ArrayList;

public class SqlInfo
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, "
            + "2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its "
            + "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /**
     * Table type of this step; on the final SqlInfo it decides which per-table helper
     * getColumnName dispatches to.
     */
    private SqlTableType m_sqlTableType;
    private String m_sqlTableName;
    /**
     * Stays null until setTableNameCount is called; the setter boxes its int argument.
     */
    private Integer m_sqlTableNameCount;
    /**
     * Column type that each per-table helper below matches against; a type the helper does not
     * list yields null.
     */
    private SqlColumnType m_sqlColumnType;
    /**
     * Schema node from which the three-argument getFullColumnName builds an XML path; it must be
     * set, with its spec reachable, on the SqlInfo that supplies the path.
     */
    private INode m_node;

    private AtomicAttribute m_atomicAttribute;
    /**
     * Forward link written by a child's constructor when linkParent is true; a later linked child
     * replaces an earlier one.
     */
    private SqlInfo m_nextSqlInfo = null;
    private SqlInfo m_parentSqlInfo = null;
    private boolean m_isDefaultVersioned = true;
    /**
     * Each SqlInfo holds its own value, which starts at 0. getFullColumnName only takes the
     * un-indexed PATH/PK/NAME branch while the final SqlInfo's value is 0.
     */
    private int m_xqueryState = 0;
    /**
     * Extra select fragment, always starting with a comma when set, filled in as a side effect by
     * the three-argument getFullColumnName.
     */
    private String m_xqueryVariableExpr = "";

    /**
     * The parent pointer is stored even when linkParent is false, so upward walks still reach the
     * parent, but only a linked child is reachable from the parent through getNextSqlInfo and
     * getFinalSqlInfo.
     */
    public SqlInfo(SqlInfo parentSqlInfo, AtomicAttribute atomicAttribute, boolean linkParent)
    {
        m_parentSqlInfo = parentSqlInfo;
        if (linkParent && m_parentSqlInfo != null)
            m_parentSqlInfo.m_nextSqlInfo = this;

        m_atomicAttribute = atomicAttribute;
        // This instance starts with an XQuery state of 0.
        m_xqueryState = 0;
    }

    public SqlInfo getParentSqlInfo()
    {
        return m_parentSqlInfo;
    }

    public AtomicAttribute getAtomicAttribute()
    {
        return m_atomicAttribute;
    }

    public String getXQueryVariableExpr()
    {
        return m_xqueryVariableExpr;
    }

    public void setXQueryVariableExpr(String xqueryVariableExpr)
    {
        m_xqueryVariableExpr = xqueryVariableExpr;
    }

    public int getXQueryState()
    {
        return m_xqueryState;
    }

    public void setXQueryState(int xqueryState)
    {
        m_xqueryState = xqueryState;
    }

    public SqlColumnType getColumnType()
    {
        return m_sqlColumnType;
    }

    public void setColumnType(SqlColumnType columnType)
    {
        m_sqlColumnType = columnType;
    }

    public String getTableName()
    {
        return m_sqlTableName;
    }

    public Integer getTableNameCount()
    {
        return m_sqlTableNameCount;
    }

    public void setTableName(String tableName)
    {
        m_sqlTableName = tableName;
    }

    public void setTableNameCount(int tableNameCount)
    {
        m_sqlTableNameCount = tableNameCount;
    }

    public SqlTableType getTableType()
    {
        return m_sqlTableType;
    }

    public void setTableType(SqlTableType tableType)
    {
        m_sqlTableType = tableType;
    }

    public void setNode(INode node)
    {
        m_node = node;
    }

    public INode getNode()
    {
        return m_node;
    }

    /**
     * This method retrieves the column name to associate with this SqlInfo.
     */
    public String getFullColumnName(boolean forPredicate)
    {
        // Resolves the column from the last SqlInfo in the chain but takes the search function
        // from this SqlInfo's own attribute. Example: final type ITA, column type STRING, table
        // name t1, a spec-driven attribute that is not case sensitive; forPredicate true gives
        // "t1.ita_value_string_ignorecase", while forPredicate false with a function named max
        // gives "max(t1.ita_value_string)".
        SearchFunction function;
        String fullColumnName;

        SqlInfo finalSqlInfo = getFinalSqlInfo();
        SqlTableType tableType = finalSqlInfo.getTableType();
        String tableName = finalSqlInfo.getTableName();
        String columnName = finalSqlInfo.getColumnName(tableType);
        // A null column means this table type and column type are not a mapped pair, and both
        // values are reported in the message.
        if (null == columnName)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SEARCH_ERROR_INVALID_TABLE_COLUMN_COMBINATION_BETWEEN,
                    new Object[]
                    { tableType.getType(), finalSqlInfo.getColumnType().type }));

        // Case folding only matters when comparing values, so select lists keep the original
        // column.
        if (forPredicate)
            columnName = applyCaseSensitive(columnName);

        fullColumnName = tableName + "." + columnName;
        if (SqlTableType.STAR == tableType)
            fullColumnName = "*";

        // The function wraps the result after the STAR replacement, so an aggregate over a STAR
        // table gives, for example, "max(*)".
        function = m_atomicAttribute.getFunction();
        if (function != null && !forPredicate)
            fullColumnName = function.getName() + "(" + fullColumnName + ")";

        return fullColumnName;
    }

    /**
     * This method retrieves the column name to associate with this SqlInfo.
     *
     * @param applyNonIndex
     *            if Non-FNE is enabled, this value tells us to apply the xml path attribute
     *            for the column.
     */
    public String getFullColumnName(boolean forPredicate, boolean applyNonIndex, boolean hasXMLAttribs)
    {
        SearchFunction function;
        String fullColumnName;

        // Produces one of three results. The first is an XML path inside the content column. The
        // second is a fixed hierarchy or category location path for PATH, PK and NAME. The third
        // is the same table.column form as the one-argument overload.
        SqlInfo finalSqlInfo = getFinalSqlInfo();
        // Under a link or relationship, the path comes from the nearest such ancestor rather than
        // from the chain's final SqlInfo. getLinkOrRelationSqlInfo follows the same parent walk,
        // so it returns non-null whenever this test is true.
        boolean nonIndexParent = hasLinkOrRelationSqlInfo(this);
        if (nonIndexParent)
        {
            // use the enclosing link or relationship SqlInfo instead of the final one
            finalSqlInfo = getLinkOrRelationSqlInfo(this);
        }

        // Taken from whichever SqlInfo was chosen above, so in the link case this is the link or
        // relationship table type.
        SqlTableType tableType = finalSqlInfo.getTableType();

        fullColumnName = null;
        boolean isLocationSDA = false;
        // Location spec-driven attributes sit under an extra location element, so their XML path
        // gets a fixed prefix below.
        if (this.getAtomicAttribute() instanceof SpecDrivenAttribute)
        {
            SpecDrivenAttribute sda = (SpecDrivenAttribute) this.getAtomicAttribute();

            if (sda.isLocationAttr())
                isLocationSDA = true;
        }

        // apply the non index information if Non FNE Enabled (applyNonIndex == true) and if
        // this attribute is not sql based or is under a link or relationship
        if (applyNonIndex && hasXMLAttribs
                && (!this.getAtomicAttribute().isSqlBased() || (nonIndexParent)))
        {
            // The path starts with the spec id, then adds one step per node from just below the
            // root down to the chosen node. The root, whose parent is null, is left out. Example:
            // spec id 7 and node 30 whose parent is 20, whose parent 10 has no parent, collects
            // [30, 20] with i ending at 2. The reverse loop then gives "s7/n20/n30", or
            // "locationdata/location/s7/n20/n30" for a location attribute.
            String nodePrefix = "n"; // prefix signifying node
            String specPrefix = "s"; // prefix signifying spec
            String locationTag = "locationdata/location/";
            INode node = null;

            fullColumnName = (isLocationSDA ? locationTag : "") + specPrefix
                    + finalSqlInfo.getNode().getSpec().getId();
            ArrayList<INode> nodes = new ArrayList<INode>();
            node = finalSqlInfo.getNode();

            // i counts the collected nodes so the second loop can walk the list backwards from its
            // last index.
            int i = 0;
            while (node != null && node.getParent() != null)
            {
                nodes.add(node);
                node = node.getParent();
                i++;
            }
            while (--i >= 0)
            {
                fullColumnName += "/" + nodePrefix + nodes.get(i).getId();
            }

            // This test reads this SqlInfo's own table type, while varEntryId is chosen from the
            // final SqlInfo's type: ITX_FOR_LKP gives "_entry_id as ", anything else "_id as ".
            // With table name T and type string X, the fragment is , T.X_entry_id as "X_id".
            if (this.getTableType() == SqlTableType.ITX_FOR_LKP || this.getTableType() == SqlTableType.CAX_FOR_LKP)
            {
                String varEntryId = (finalSqlInfo.getTableType() == SqlTableType.ITX_FOR_LKP) ? "_entry_id as ": "_id as ";
                this.setXQueryVariableExpr(", " + finalSqlInfo.getTableName() + "."
                        + tableType.getType() + varEntryId + "\"" + tableType.getType() + "_id\"");
            }
            else if (finalSqlInfo.getTableType() == SqlTableType.ITX_FOR_LINK
                    || finalSqlInfo.getTableType() == SqlTableType.ITX_FOR_REL)
            {
                // Here the fragment is stored on the link or relationship SqlInfo rather than on
                // this one, and it is built from this SqlInfo's table name and type.
                finalSqlInfo.setXQueryVariableExpr(", " + this.getTableName() + "."
                        + this.getTableType().getType() + "_id as \"" + this.getTableType().getType() + "_id\"");
            }
        }
        else if (hasXMLAttribs && finalSqlInfo.getXQueryState() == 0 && (this.getAtomicAttribute().equals (NamedAttributeType.PATH) ||
                this.getAtomicAttribute().equals (NamedAttributeType.PK) || this.getAtomicAttribute().equals (NamedAttributeType.NAME)))
        {
            // alternate un-indexed values
            if (tableType == SqlTableType.CTR || tableType == SqlTableType.ITX)
            {
                // CTR and ITX both read the hierarchy id attribute and expose their id column
                // under the same alias "ctr_id". For any other table type, neither inner branch
                // runs, so fullColumnName stays null and null is returned.
                fullColumnName = "locationdata/@hierarchyid";
                this.setXQueryVariableExpr(", " + finalSqlInfo.getTableName() + "."
                        + tableType.getType() + "_id as \"ctr_id\"");
            }
            else if (tableType == SqlTableType.CFP || tableType == SqlTableType.CAT)
            {
                // CAT exposes its own id column while CFP exposes its category id column, both
                // under the alias "cat_id".
                fullColumnName = "locationdata/location/@catid";
                this.setXQueryVariableExpr(", " + finalSqlInfo.getTableName() + "."
                        + tableType.getType() + ((tableType == SqlTableType.CAT) ? "_id" : "_category_id") + " as \"cat_id\"");

            }
        }
        else
        {
            // Reached when neither XML case applies; it mirrors the one-argument overload except
            // for the category-to-CAB redirect below.
            String tableName = finalSqlInfo.getTableName();
            String columnName = finalSqlInfo.getColumnName(tableType);
            SqlInfo parentSqlInfo = finalSqlInfo.getParentSqlInfo();
            // For an ICM_FOR_CATEGORY step whose parent is a CAB step, the column is resolved with
            // the parent's table name and column type through the CAB mapping. A NUMBER parent
            // named p, for example, gives "p.cab_value_numeric". If that column is null, the error
            // message still reports the final SqlInfo's column type.
            if (finalSqlInfo.getTableType() == SqlTableType.ICM_FOR_CATEGORY && parentSqlInfo != null && parentSqlInfo.getTableType() == SqlTableType.CAB)
            {
                tableType = SqlTableType.CAB;
                tableName = parentSqlInfo.getTableName();
                columnName = parentSqlInfo.getColumnName(tableType);
            }
            if (null == columnName)
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.SEARCH_ERROR_INVALID_TABLE_COLUMN_COMBINATION_BETWEEN,
                        new Object[]
                        { tableType.getType(), finalSqlInfo.getColumnType().type }));
    
            if (forPredicate)
                columnName = applyCaseSensitive(columnName);
    
            fullColumnName = tableName + "." + columnName;
            if (SqlTableType.STAR == tableType)
                fullColumnName = "*";
    
            function = m_atomicAttribute.getFunction();
            if (function != null && !forPredicate)
                fullColumnName = function.getName() + "(" + fullColumnName + ")";
        }
        return fullColumnName;
    }

    /**
     * Only the two string value columns have ignore-case twins; numeric, id and XML columns pass
     * through unchanged. The match ignores case, but the returned name is always lowercase.
     */
    private String applyCaseSensitive(String columnName)
    {
        if (!isCaseSensitive()){
            if (columnName.equalsIgnoreCase("ita_value_string"))
                return "ita_value_string_ignorecase";
            else if (columnName.equalsIgnoreCase("cab_value_string"))
                return "cab_value_string_ignorecase";
        }
        return columnName;
    }

    /**
     * Only spec-driven attributes can report themselves as not case sensitive. Every other
     * attribute counts as case sensitive, so its columns are never swapped.
     */
    public boolean isCaseSensitive()
    {
        if (m_atomicAttribute instanceof SpecDrivenAttribute)
            return ((SpecDrivenAttribute) m_atomicAttribute).isCaseSensitive();

        return true;
    }

    public SqlInfo getNextSqlInfo()
    {
        return m_nextSqlInfo;
    }

    /**
     * Recurses through the next links and returns the last SqlInfo reached, or this one when
     * nothing is linked after it; recursion depth equals the remaining chain length.
     */
    public SqlInfo getFinalSqlInfo()
    {
        if (m_nextSqlInfo != null)
            return m_nextSqlInfo.getFinalSqlInfo();

        return this;
    }

    // recursively search upwards to find if we are under link or relationship
    public boolean hasLinkOrRelationSqlInfo(SqlInfo sqlInfo)
    {
        // Only the argument's ancestors are tested, not the argument itself, and no state of this
        // instance is read.
        SqlInfo parentSqlInfo = sqlInfo.getParentSqlInfo();
        if (parentSqlInfo == null)
            return false;
        else if (parentSqlInfo.getTableType() == SqlTableType.ITX_FOR_LINK
                || parentSqlInfo.getTableType() == SqlTableType.ITX_FOR_REL)
            return true;
        else
            return hasLinkOrRelationSqlInfo(parentSqlInfo);
    }

    // recursively find the link or relationship SqlInfo
    public SqlInfo getLinkOrRelationSqlInfo(SqlInfo sqlInfo)
    {
        // Returns the nearest ancestor of the argument whose table type is ITX_FOR_LINK or
        // ITX_FOR_REL, or null if the top of the parent chain is reached without one.
        SqlInfo parentSqlInfo = sqlInfo.getParentSqlInfo();
        if (null == parentSqlInfo)
            return null;
        else if (parentSqlInfo.getTableType() == SqlTableType.ITX_FOR_LINK
                || parentSqlInfo.getTableType() == SqlTableType.ITX_FOR_REL)
            return parentSqlInfo;
        else
            return getLinkOrRelationSqlInfo(parentSqlInfo);
    }

    /**
     * Dispatches on table type to a helper that reads m_sqlColumnType. Several table types share a
     * helper: the ITA variants all use getItaColumnName, and ITX, ITX_FOR_LKP and ITX_FOR_LINK use
     * getItxColumnName.
     */
    public String getColumnName(SqlTableType sqlTableType)
    {
        // VERSION and STAR map to "*" whatever the column type.
        if (sqlTableType == SqlTableType.VERSION || sqlTableType == SqlTableType.STAR)
            return "*";
        else if (sqlTableType == SqlTableType.ITM)
            return getItmColumnName();
        else if (sqlTableType == SqlTableType.CAT)
            return getCatColumnName();
        else if (sqlTableType == SqlTableType.ICM_FOR_ITEM)
            return getIcmColumnName();
        else if (sqlTableType == SqlTableType.ICM_FOR_CATEGORY)
            return getIcmColumnName();
        else if (sqlTableType == SqlTableType.ITA)
            return getItaColumnName();
        else if (sqlTableType == SqlTableType.ITX)
            return getItxColumnName();
        else if (sqlTableType == SqlTableType.ITX_FOR_LKP)
            return getItxColumnName();
        else if (sqlTableType == SqlTableType.CAB)
            return getCabColumnName();
        else if (sqlTableType == SqlTableType.CAX)
            return getCaxColumnName();
        else if (sqlTableType == SqlTableType.CAX_FOR_LKP)
            return getCaxColumnName();
        else if (sqlTableType == SqlTableType.CTG)
            return getCtgColumnName();
        else if (sqlTableType == SqlTableType.CTR)
            return getCtrColumnName();
        else if (sqlTableType == SqlTableType.CSM)
            return getCsmColumnName();
        else if (sqlTableType == SqlTableType.SPC)
            return getSpcColumnName();
        else if (sqlTableType == SqlTableType.CHI_FOR_PARENT)
            return getChiParentColumnName();
        else if (sqlTableType == SqlTableType.CHI_FOR_CHILD)
            return getChiChildColumnName();
        else if (sqlTableType == SqlTableType.CFP)
            return getCfpColumnName();
        else if (sqlTableType == SqlTableType.CSA)
            return getCsaColumnName();
        else if (sqlTableType == SqlTableType.CCM)
            return getCcmColumnName();
        else if (sqlTableType == SqlTableType.SPA)
            return getSpaColumnName();
        else if (sqlTableType == SqlTableType.CAE)
            return getCaeColumnName();
        else if (sqlTableType == SqlTableType.SPT)
            return getSptColumnName();
        else if (sqlTableType == SqlTableType.NOD)
            return getNodColumnName();
        else if (sqlTableType == SqlTableType.SCU)
            return getScuColumnName();
        else if (sqlTableType == SqlTableType.ITA_FOR_REL)
            return getItaColumnName();
        else if (sqlTableType == SqlTableType.ITX_FOR_LINK)
            return getItxColumnName();
        else if (sqlTableType == SqlTableType.ITA_FOR_LINK_STR)
            return getItaColumnName();
        else if (sqlTableType == SqlTableType.ITA_FOR_LINK_INT)
            return getItaColumnName();
        else if (sqlTableType == SqlTableType.ITA_FOR_LKP)
            return getItaColumnName();
        else if (sqlTableType == SqlTableType.CAB_FOR_LKP){
            return getCabColumnName();
        }
        else if (sqlTableType == SqlTableType.ULE)
            return getUleColumnName();
        else if (sqlTableType == SqlTableType.UDL)
            return getUdlColumnName();

        // Unlisted table types, including a null table type, fall through to null, which
        // getFullColumnName turns into an error.
        return null;
    }

    private String getUdlColumnName()
    {
        // NAME selects the name column and LOG the id column; any other column type gives null.
        if (m_sqlColumnType == SqlColumnType.NAME)
            return "udl_name";
        else if (m_sqlColumnType == SqlColumnType.LOG)
            return "udl_id";

        return null;
    }

    private String getUleColumnName()
    {
        // LOG_ENTRY, MESSAGE and TIMESTAMP select the entry id, log text and date columns;
        // anything else gives null.
        if (m_sqlColumnType == SqlColumnType.LOG_ENTRY)
            return "ule_log_entry_id";
        else if (m_sqlColumnType == SqlColumnType.MESSAGE)
            return "ule_log";
        else if (m_sqlColumnType == SqlColumnType.TIMESTAMP)
            return "ule_date";

        return null;
    }

    private String getNodColumnName()
    {
        // Only ATTRIBUTE_PATH is mapped.
        if (m_sqlColumnType == SqlColumnType.ATTRIBUTE_PATH)
            return "nod_name";

        return null;
    }

    private String getSptColumnName()
    {
        // Only PATH is mapped, to the leaf step text path column.
        if (m_sqlColumnType == SqlColumnType.PATH)
            return "spt_leaf_step_text_path";

        return null;
    }

    private String getCaeColumnName()
    {
        // ITEM and CATEGORY both map to the same entry id column, so the two cannot be told apart
        // at column level.
        if (m_sqlColumnType == SqlColumnType.ITEM)
            return "cae_entry_id";
        else if (m_sqlColumnType == SqlColumnType.CATEGORY)
            return "cae_entry_id";
        else if (m_sqlColumnType == SqlColumnType.STEP)
            return "cae_step_path_id";
        else if (m_sqlColumnType == SqlColumnType.DATE_ENTERED)
            return "cae_step_entry_date";

        return null;
    }

    private String getSpaColumnName()
    {
        // Only TYPE is mapped, and it reads the value column.
        if (m_sqlColumnType == SqlColumnType.TYPE)
            return "spa_value";

        return null;
    }

    private String getCcmColumnName()
    {
        // CATEGORY and HIERARCHY read the destination category and destination tree columns.
        if (m_sqlColumnType == SqlColumnType.CATEGORY)
            return "ccm_dst_category_id";
        else if (m_sqlColumnType == SqlColumnType.HIERARCHY)
            return "ccm_dst_cat_tree_id";

        return null;
    }

    private String getCsaColumnName()
    {
        // Only LEVEL is mapped, to the value column.
        if (m_sqlColumnType == SqlColumnType.LEVEL)
            return "csa_value";

        return null;
    }

    private String getCfpColumnName()
    {
        // Only PATH is mapped, to the full path column.
        if (m_sqlColumnType == SqlColumnType.PATH)
            return "cfp_full_path";

        return null;
    }

    private String getChiParentColumnName()
    {
        // The parent and child variants share the tree id column for HIERARCHY and differ only for
        // CATEGORY.
        if (m_sqlColumnType == SqlColumnType.CATEGORY)
            return "chi_parent_id";
        else if (m_sqlColumnType == SqlColumnType.HIERARCHY)
            return "chi_cat_tree_id";

        return null;
    }

    private String getChiChildColumnName()
    {
        if (m_sqlColumnType == SqlColumnType.CATEGORY)
            return "chi_child_id";
        else if (m_sqlColumnType == SqlColumnType.HIERARCHY)
            return "chi_cat_tree_id";

        return null;
    }

    private String getSpcColumnName()
    {
        // Only NAME is mapped.
        if (m_sqlColumnType == SqlColumnType.NAME)
            return "spc_name";

        return null;
    }

    private String getCsmColumnName()
    {
        // HIERARCHY reads the category id column here, while SPEC reads the spec id.
        if (m_sqlColumnType == SqlColumnType.HIERARCHY)
            return "csm_category_id";
        else if (m_sqlColumnType == SqlColumnType.SPEC)
            return "csm_spec_id";

        return null;
    }

    private String getCtrColumnName()
    {
        // Only NAME is mapped.
        if (m_sqlColumnType == SqlColumnType.NAME)
            return "ctr_name";

        return null;
    }

    private String getCtgColumnName()
    {
        // Only NAME is mapped.
        if (m_sqlColumnType == SqlColumnType.NAME)
            return "ctg_name";

        return null;
    }

    private String getCabColumnName()
    {
        // DATE and LOOKUP_TABLE share the numeric column with NUMBER, and BOOL shares the string
        // column with STRING. Only the string column has an ignore-case twin in
        // applyCaseSensitive.
        if (m_sqlColumnType == SqlColumnType.NUMBER || m_sqlColumnType == SqlColumnType.DATE || m_sqlColumnType == SqlColumnType.LOOKUP_TABLE)
            return "cab_value_numeric";
        else if (m_sqlColumnType == SqlColumnType.STRING || m_sqlColumnType == SqlColumnType.BOOL)
                return "cab_value_string";
        else if (m_sqlColumnType == SqlColumnType.CATEGORY)
            return "cab_category_id";

        return null;
    }

    private String getCaxColumnName()
    {
        // Every listed value type maps to the single XML column, so the value inside it is found
        // by the path that the three-argument getFullColumnName builds.
        if (m_sqlColumnType == SqlColumnType.NUMBER || m_sqlColumnType == SqlColumnType.DATE 
                || m_sqlColumnType == SqlColumnType.LOCATION || m_sqlColumnType == SqlColumnType.RELATIONSHIP || m_sqlColumnType == SqlColumnType.LOOKUP_TABLE 
                || m_sqlColumnType == SqlColumnType.LINK_INT_ITEM || m_sqlColumnType == SqlColumnType.STRING || m_sqlColumnType == SqlColumnType.BOOL 
                || m_sqlColumnType == SqlColumnType.LINK_STR_ITEM || m_sqlColumnType == SqlColumnType.PK)
            return "cax_xml";
        else if (m_sqlColumnType == SqlColumnType.HIERARCHY)
            return "cax_container_id";
        else if (m_sqlColumnType == SqlColumnType.CATEGORY)
            return "cax_entry_id";

        return null;
    }

    private String getItaColumnName()
    {
        // RELATIONSHIP, LOOKUP_TABLE and LINK_INT_ITEM use the numeric column, while BOOL and
        // LINK_STR_ITEM use the string column. PK also reads the numeric column, but it is checked
        // last.
        if (m_sqlColumnType == SqlColumnType.NUMBER || m_sqlColumnType == SqlColumnType.DATE || m_sqlColumnType == SqlColumnType.RELATIONSHIP || m_sqlColumnType == SqlColumnType.LOOKUP_TABLE || m_sqlColumnType == SqlColumnType.LINK_INT_ITEM)
            return "ita_value_numeric";
        else if (m_sqlColumnType == SqlColumnType.STRING || m_sqlColumnType == SqlColumnType.BOOL || m_sqlColumnType == SqlColumnType.LINK_STR_ITEM )
            return "ita_value_string";
        else if (m_sqlColumnType == SqlColumnType.CATALOG)
            return "ita_catalog_id";
        else if (m_sqlColumnType == SqlColumnType.ITEM)
            return "ita_item_id";
        else if (m_sqlColumnType == SqlColumnType.PK)
            return "ita_value_numeric";

        return null;
    }

    private String getItxColumnName()
    {
        // As with CAX, every listed value type maps to the single content column, and CATALOG and
        // ITEM read the container and entry ids.
        if (m_sqlColumnType == SqlColumnType.NUMBER || m_sqlColumnType == SqlColumnType.DATE 
                || m_sqlColumnType == SqlColumnType.LOCATION || m_sqlColumnType == SqlColumnType.RELATIONSHIP || m_sqlColumnType == SqlColumnType.LOOKUP_TABLE 
                || m_sqlColumnType == SqlColumnType.LINK_INT_ITEM || m_sqlColumnType == SqlColumnType.STRING || m_sqlColumnType == SqlColumnType.BOOL 
                || m_sqlColumnType == SqlColumnType.LINK_STR_ITEM || m_sqlColumnType == SqlColumnType.PK)
            return "itx_entry_content";
        else if (m_sqlColumnType == SqlColumnType.CATALOG)
            return "itx_container_id";
        else if (m_sqlColumnType == SqlColumnType.ITEM)
            return "itx_entry_id";

        return null;
    }

    private String getIcmColumnName()
    {
        // ITEM, CATEGORY, HIERARCHY and VERSION each map to their own id column.
        if (m_sqlColumnType == SqlColumnType.ITEM)
            return "icm_item_id";
        else if (m_sqlColumnType == SqlColumnType.CATEGORY)
            return "icm_category_id";
        else if (m_sqlColumnType == SqlColumnType.HIERARCHY)
            return "icm_cat_tree_id";
        else if (m_sqlColumnType == SqlColumnType.VERSION)
            return "icm_version_id";

        return null;
    }

    private String getCatColumnName()
    {
        // PK reads the primary key column, while CATEGORY, HIERARCHY and VERSION read id columns.
        if (m_sqlColumnType == SqlColumnType.CATEGORY)
            return "cat_id";
        else if (m_sqlColumnType == SqlColumnType.PK)
            return "cat_primary_key";
        else if (m_sqlColumnType == SqlColumnType.HIERARCHY)
            return "cat_container_id";
        else if (m_sqlColumnType == SqlColumnType.VERSION)
            return "cat_version_id";

        return null;
    }

    private String getItmColumnName()
    {
        // ITEM and RELATIONSHIP both give the item id. PK, LOOKUP_TABLE and both link types give
        // the primary key column, and RESERVED_BY reads the status column.
        if (m_sqlColumnType == SqlColumnType.ITEM || m_sqlColumnType == SqlColumnType.RELATIONSHIP)
            return "itm_id";
        else if (m_sqlColumnType == SqlColumnType.VERSION)
            return "itm_version_id";
        else if (m_sqlColumnType == SqlColumnType.PK || m_sqlColumnType == SqlColumnType.LOOKUP_TABLE || m_sqlColumnType == SqlColumnType.LINK_STR_ITEM || m_sqlColumnType == SqlColumnType.LINK_INT_ITEM)
            return "itm_primary_key";
        else if (m_sqlColumnType == SqlColumnType.RESERVED_BY)
            return "itm_status";
        else if (m_sqlColumnType == SqlColumnType.CATALOG)
            return "itm_container_id";

        return null;
    }

    private String getScuColumnName()
    {
        // Only USERNAME is mapped.
        if (m_sqlColumnType == SqlColumnType.USERNAME)
            return "scu_username";

        return null;
    }
}
