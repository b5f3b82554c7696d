/*
 * Defines a fixed set of table descriptors for building search SQL, each holding a short table
 * name and a versioned flag, and tells which column goes on each side of a join between two of
 * them. Every constant registers itself in a static name map while the class initializes, so
 * getByType can find it by name, but only the last constant built with a given name is kept. Join
 * columns come from two chains of reference comparisons, one for joining the receiver to a parent
 * and one for joining it to a child. The two answers pair up:
 * ITM.getColumnNameJoinToParent(ITA_FOR_LINK_STR) gives itm_primary_key and
 * ITA_FOR_LINK_STR.getColumnNameJoinToChild(ITM) gives ita_value_string. Private predicates group
 * the constants by the kind of id they carry, and pairs that match no rule raise an error.
 */
package com.ibm.ccd.search.sql;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.HashMap;
import java.util.Map;

public class SqlTableType {
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. " +
            "Copyright Acme Corp. 2000, 2020 All Rights Reserved. " +
            "The source code for this program is not published or otherwise divested of its trade " +
            "secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Name given at construction; it is the map key and the name used in error messages and
     * toString, and it never changes afterwards.
     */
    private String type;
    /**
     * Per-instance, per-thread override of the name that getType returns. The constants are
     * shared, so a value set here is seen by every use of that constant on the same thread until
     * it is set back to null, while other threads still see the constructor name.
     */
    private final ThreadLocal<String> threadType = new ThreadLocal<String>();

    /**
     * Taken from the constructor's second argument: true for most tables, false for those marked
     * unversioned and for ule, udl and version.
     */
    public final boolean isVersioned;
    /**
     * Column name that ULE returns when it joins to a UDL child; it pairs with udl_table_name on
     * the UDL side.
     */
    public static final String ULE_TABLE_NAME = "ule_table_name";


    // by-name lookup of the registered table types
    private static final Map<String, SqlTableType> m_map = new HashMap<String, SqlTableType>();


    // Several entries share the same table name and act as aliases; they are told apart by reference equality
    public static final SqlTableType STAR = new SqlTableType("*", true);
    public static final SqlTableType ITM = new SqlTableType("itm", true);
    public static final SqlTableType CAT = new SqlTableType("cat", true);
    public static final SqlTableType ITA = new SqlTableType("ita", true);
    public static final SqlTableType ITX = new SqlTableType("itx", true);
    public static final SqlTableType CAB = new SqlTableType("cab", true);
    public static final SqlTableType CAX = new SqlTableType("cax", true);
    public static final SqlTableType ICM_FOR_ITEM = new SqlTableType("icm", true);
    /**
     * Same name as ICM_FOR_ITEM and built later, so it replaces that map entry and
     * getByType("icm") returns this constant. The two are told apart only by identity, and each
     * join method treats them differently.
     */
    public static final SqlTableType ICM_FOR_CATEGORY = new SqlTableType("icm", true);
    public static final SqlTableType CHI_FOR_PARENT = new SqlTableType("chi", true);
    /**
     * Replaces CHI_FOR_PARENT as the map entry for "chi".
     */
    public static final SqlTableType CHI_FOR_CHILD = new SqlTableType("chi", true);
    public static final SqlTableType CSM = new SqlTableType("csm", true);
    public static final SqlTableType CCM = new SqlTableType("ccm", true);
    public static final SqlTableType CTG = new SqlTableType("ctg", false); // unversioned
    public static final SqlTableType CTR = new SqlTableType("ctr", false); // unversioned
    public static final SqlTableType SPC = new SqlTableType("spc", false); // unversioned
    public static final SqlTableType SPA = new SqlTableType("spa", true);
    public static final SqlTableType CFP = new SqlTableType("cfp", true);
    public static final SqlTableType CSA = new SqlTableType("csa", true);
    public static final SqlTableType CAE = new SqlTableType("cae", false); // unversioned
    public static final SqlTableType SPT = new SqlTableType("spt", false); // unversioned
    public static final SqlTableType CEL = new SqlTableType("cel", false); // unversioned
    public static final SqlTableType NOD = new SqlTableType("nod", true);
    public static final SqlTableType SCU = new SqlTableType("scu", false); // unversioned

    // Aliases of the itx and ita tables for specific purposes
    public static final SqlTableType ITX_FOR_LINK = new SqlTableType("itx", true);
    public static final SqlTableType ITA_FOR_LINK_STR = new SqlTableType("ita", true);
    public static final SqlTableType ITA_FOR_LINK_INT = new SqlTableType("ita", true);
    public static final SqlTableType ITA_FOR_REL = new SqlTableType("ita", true);
    public static final SqlTableType ITX_FOR_REL = new SqlTableType("itx", true);

    // Lookup aliases
    public static final SqlTableType ITA_FOR_LKP = new SqlTableType("ita", true);
    /**
     * This is the last constant named itx, so getByType("itx") returns this alias rather than ITX.
     * ITA_FOR_LKP above does the same for "ita".
     */
    public static final SqlTableType ITX_FOR_LKP = new SqlTableType("itx", true);
    /**
     * Replaces CAB as the map entry for "cab"; CAX_FOR_LKP below does the same for "cax".
     */
    public static final SqlTableType CAB_FOR_LKP = new SqlTableType("cab", true);
    public static final SqlTableType CAX_FOR_LKP = new SqlTableType("cax", true);

    /**
     * ULE joins only to UDL and to item or category tables; see hasUleId and hasUdlId.
     */
    public static final SqlTableType ULE = new SqlTableType("ule", false);
    public static final SqlTableType UDL = new SqlTableType("udl", false);

    /**
     * No join rule in either method mentions it, so any join that involves it throws.
     */
    public static final SqlTableType VERSION = new SqlTableType("version", false);


    /**
     * Private constructor so that clients must use reference equality.
     *
     * @param type          The name of the table
     * @param isTiedToDataNode Indicates if the table is versioned
     */
    private SqlTableType(String type, boolean isTiedToDataNode) {
        this.type = type;
        this.isVersioned = isTiedToDataNode;
        // Static initializers run in textual order, so the map must be declared before the first
        // constant or this put would find a null map. A later constant with the same name
        // overwrites the earlier entry.
        m_map.put(type, this);
    }

    /**
     * Gets a table type by its name
     *
     * @param typeName The name of the table
     * @return the requested table type, or null
     */
    public static SqlTableType getByType(String typeName) {
        // Exact, case-sensitive HashMap lookup; unknown or null names give null, and a name shared
        // by aliases gives only the last one registered.
        return m_map.get(typeName);
    }


    /**
     * This renames a shared constant for the current thread's getType only; null gives back the
     * constructor name, which error messages, toString and the map key keep, so getByType still
     * finds it only under the old name.
     */
    public void setType(String newStr) {
        threadType.set(newStr);
    }

    public String getType() {
        // A non-null override wins; otherwise the constructor name is used.
        return threadType.get() != null ? threadType.get() : type;
    }


    /**
     * Returns this table's column for joining to the given parent. Rules are tried top to bottom
     * and the first match wins, so order decides when a parent fits several predicates. The parent
     * must not be null, since the rules and the error message read its members. An unmatched pair
     * throws an AustinException that names both tables.
     */
    public String getColumnNameJoinToParent(SqlTableType parentSqlTableType) {

        // Must come before the item-id rule. The link aliases also count as having an item id, so
        // without this rule ITM under ITA_FOR_LINK_STR would get itm_id instead of
        // itm_primary_key, which matches the alias's ita_value_string or ita_value_numeric.
        if (this == ITM && (parentSqlTableType == ITA_FOR_LINK_STR || parentSqlTableType == ITA_FOR_LINK_INT)) {
            return "itm_primary_key";
        }

        if (this == ITM && parentSqlTableType.hasItemId()) {
            return "itm_id";
        }

        // Can check by catalog ID too
        if (this == ITM && parentSqlTableType.hasCatalogId()) {
            // Reached only when the parent has a catalog id but no item id, which among the
            // predicates is only CTG; the result is itm_container_id.
            return "itm_container_id";
        }

        if (this == ITA && parentSqlTableType.hasItemId()) {
            return "ita_item_id";
        }

        if (this == ITX && parentSqlTableType.hasItemId()) {
            return "itx_entry_id";
        }

        // ITX self join
        if (this == ITX && parentSqlTableType == ITX) {
            return "itx_entry_id";
        }

        if (this == ITX && parentSqlTableType == ITX_FOR_LKP) {
            return "itx_entry_id";
        }

        if (this == ITX && parentSqlTableType == ITX_FOR_REL) {
            return "itx_entry_id";
        }

        if (this == ITX && parentSqlTableType == ITX_FOR_LINK) {
            return "itx_entry_id";
        }

        if (this == ITX_FOR_LKP && parentSqlTableType == ITM) {
            return "itx_entry_id";
        }

        if (this == ITX_FOR_LINK && parentSqlTableType == ITM) {
            return "itx_entry_id";
        }

        if (this == ITX_FOR_REL && parentSqlTableType == ITM) {
            return "itx_entry_id";
        }

        // ITX_FOR_LKP, ITX_FOR_LINK, ITX_FOR_REL and CAX_FOR_LKP are in none of the id predicates,
        // so each ITM pairing with them needs its own rule.
        if (this == ITM && parentSqlTableType == ITX_FOR_LKP) {
            return "itm_id";
        }

        if (this == ITM && parentSqlTableType == ITX_FOR_LINK) {
            return "itm_id";
        }

        if (this == ITM && parentSqlTableType == ITX_FOR_REL) {
            return "itm_id";
        }

        if (this == ITM && parentSqlTableType == CAX_FOR_LKP) {
            return "itm_id";
        }

        if (this == ITA && parentSqlTableType == ITX) {
            return "ita_item_id";
        }

        // The ICM aliases join each other by opposite columns. As a child of the category alias,
        // the item alias uses icm_item_id, and the reverse pairing uses icm_category_id.
        if (this == ICM_FOR_ITEM && parentSqlTableType == ICM_FOR_CATEGORY) {
            return "icm_item_id";
        }

        if (this == ICM_FOR_CATEGORY && parentSqlTableType == ICM_FOR_ITEM) {
            return "icm_category_id";
        }

        if (this == ICM_FOR_ITEM && parentSqlTableType.hasItemId()) {
            return "icm_item_id";
        }

        if (this == ICM_FOR_CATEGORY && parentSqlTableType.hasCategoryId()) {
            return "icm_category_id";
        }

        if (this == CAB && parentSqlTableType.hasCategoryId()) {
            return "cab_category_id";
        }

        if (this == CAX && parentSqlTableType.hasCategoryId()) {
            return "cax_entry_id";
        }

        // CAX_FOR_LKP is not in hasCategoryId, so it needs this explicit rule.
        if (this == CAX && parentSqlTableType == CAX_FOR_LKP) {
            return "cax_entry_id";
        }

        if (this == CAX_FOR_LKP && parentSqlTableType == CAT) {
            return "cax_entry_id";
        }

        if (this == CAT && parentSqlTableType == CAX_FOR_LKP) {
            return "cat_id";
        }

        if (this == CAT && parentSqlTableType.hasCategoryId()) {
            return "cat_id";
        }

        // Can check by category tree ID as well
        if (this == CAT && parentSqlTableType.hasCategoryTreeId()) {
            // Only CTR has a category tree id without a category id, so only CTR reaches this rule
            // and gets cat_container_id.
            return "cat_container_id";
        }

        // The names cross over: the parent alias joins upward by chi_child_id, while
        // getColumnNameJoinToChild gives it chi_parent_id toward children.
        if (this == CHI_FOR_PARENT && parentSqlTableType.hasCategoryId()) {
            return "chi_child_id";
        }

        if (this == CHI_FOR_CHILD && parentSqlTableType.hasCategoryId()) {
            return "chi_parent_id";
        }

        if (this == CSM && parentSqlTableType.hasCategoryId()) {
            return "csm_category_id";
        }

        if (this == CFP && parentSqlTableType.hasCategoryId()) {
            return "cfp_category_id";
        }

        if (this == CSA && parentSqlTableType.hasCategoryId()) {
            return "csa_category_id";
        }

        if (this == CTG && parentSqlTableType.hasCatalogId()) {
            return "ctg_id";
        }

        if (this == CTR && parentSqlTableType.hasCategoryTreeId()) {
            return "ctr_id";
        }

        if (this == CCM && parentSqlTableType.hasCategoryId()) {
            // Toward a parent the source category column is used; toward a child
            // getColumnNameJoinToChild gives ccm_dst_category_id.
            return "ccm_src_category_id";
        }

        if (this == SPC && parentSqlTableType.hasSpecId()) {
            return "spc_id";
        }

        if (this == SPA && parentSqlTableType.hasSpecId()) {
            return "spa_spec_id";
        }

        if (this == NOD && parentSqlTableType.hasSpecId()) {
            return "nod_spec_id";
        }

        // CAE joins by cae_entry_id whether the parent carries an item id or a category id.
        if (this == CAE && parentSqlTableType.hasItemId()) {
            return "cae_entry_id";
        }

        if (this == CAE && parentSqlTableType.hasCategoryId()) {
            return "cae_entry_id";
        }

        if (this == SPT && parentSqlTableType.hasStepPathId()) {
            return "spt_id";
        }

        if (this == CEL && parentSqlTableType.hasStepPathId()) {
            return "cel_step_path_id";
        }

        if (this == SCU && parentSqlTableType.hasUserId()) {
            return "scu_user_id";
        }

        if (this == ITA_FOR_LKP && parentSqlTableType.hasItemId()) {
            return "ita_item_id";
        }

        if (this == CAB_FOR_LKP && parentSqlTableType.hasCategoryId()) {
            return "cab_category_id";
        }

        if (this == ITA_FOR_LINK_STR && parentSqlTableType.hasItemId()) {
            return "ita_item_id";
        }

        if (this == ITA_FOR_LINK_INT && parentSqlTableType.hasItemId()) {
            return "ita_item_id";
        }

        if (this == ITA_FOR_REL && parentSqlTableType.hasItemId()) {
            return "ita_item_id";
        }

        // An item or a category parent both give ule_entry_id; UDL sits below ULE through
        // udl_table_name.
        if (this == ULE && (parentSqlTableType.hasItemId() || parentSqlTableType.hasCategoryId())) {
            return "ule_entry_id";
        }

        if (this == UDL && parentSqlTableType.hasUleId()) {
            return "udl_table_name";
        }

        // Uses the raw name field rather than getType, so a thread override does not appear in the
        // message.
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_JOIN_BETWEEN_PARENT, new Object[]{type, parentSqlTableType.type}));
    }

    /**
     * Mirror of getColumnNameJoinToParent: returns this table's column for joining to the given
     * child, with first match winning, the same non-null precondition and an exception for
     * unmatched pairs. For example, ITA_FOR_LKP with child ITM gives ita_value_numeric here, and
     * ITM toward parent ITA_FOR_LKP gives itm_id.
     */
    public String getColumnNameJoinToChild(SqlTableType childSqlTableType) {
        if (this == ITM && childSqlTableType.hasItemId()) {
            return "itm_id";
        }

        // Can check by catalog ID too
        if (this == ITM && childSqlTableType.hasCatalogId()) {
            return "itm_container_id";
        }

        if (this == ITM && childSqlTableType.hasPrimaryKey()) {
            return "itm_id";
        }

        if (this == ITM && childSqlTableType == ITX) {
            return "itm_id";
        }

        if (this == ITM && childSqlTableType == ITX_FOR_REL) {
            return "itm_id";
        }

        if (this == ITM && childSqlTableType == ITX_FOR_LINK) {
            return "itm_id";
        }

        if (this == ITX && childSqlTableType == ITX) {
            return "itx_entry_id";
        }

        if (this == ITX && childSqlTableType == ITA) {
            return "itx_entry_id";
        }

        if (this == ITX && childSqlTableType == CAE) {
            return "itx_entry_id";
        }

        if (this == ITX && childSqlTableType == ITM) {
            return "itx_entry_id";
        }

        if (this == ITX && childSqlTableType == ICM_FOR_ITEM) {
            return "itx_entry_id";
        }

        if (this == ITM && childSqlTableType == ITX_FOR_LKP) {
            return "itm_id";
        }

        if (this == ITX_FOR_LKP && childSqlTableType == ITM) {
            return "itx_entry_id";
        }

        if (this == ITX_FOR_LKP && childSqlTableType == ITX) {
            return "itx_entry_id";
        }

        if (this == ITX_FOR_REL && childSqlTableType == ITX) {
            return "itx_entry_id";
        }

        if (this == ITX_FOR_LINK && childSqlTableType == ITM) {
            return "itx_entry_id";
        }

        if (this == ITX_FOR_LINK && childSqlTableType == ITX) {
            return "itx_entry_id";
        }


        if (this == ITX_FOR_REL && childSqlTableType == ITM) {
            return "itx_entry_id";
        }

        if (this == ITA && childSqlTableType == ITX) {
            return "ita_item_id";
        }

        // Toward a keyed child the link aliases offer their value column, not the item id:
        // ita_value_string for the string alias and ita_value_numeric for the integer alias,
        // matched against itm_primary_key.
        if (this == ITA_FOR_LINK_STR && childSqlTableType.hasPrimaryKey()) {
            return "ita_value_string";
        }

        if (this == ITA_FOR_LINK_INT && childSqlTableType.hasPrimaryKey()) {
            return "ita_value_numeric";
        }

        if (this == ITA && childSqlTableType == ITA) {
            return "ita_item_id";
        }

        if (this == ITA && childSqlTableType == ICM_FOR_ITEM) {
            return "ita_item_id";
        }

        if (this == ITA && childSqlTableType.hasItemId()) {
            return "ita_item_id";
        }

        if (this == ITX && childSqlTableType.hasItemId()) {
            return "itx_entry_id";
        }

        // Only CTG gets here, since every other catalog-id table also has an item id; it joins on
        // ita_catalog_id.
        if (this == ITA && childSqlTableType.hasCatalogId()) {
            return "ita_catalog_id";
        }

        if (this == ICM_FOR_CATEGORY && childSqlTableType == ICM_FOR_ITEM) {
            return "icm_item_id";
        }

        if (this == ICM_FOR_ITEM && childSqlTableType == ICM_FOR_CATEGORY) {
            return "icm_category_id";
        }

        // The category rule comes before the item rule, so a child with both ids, such as CAE or
        // CEL, joins on icm_category_id.
        if (this == ICM_FOR_ITEM && childSqlTableType.hasCategoryId()) {
            return "icm_category_id";
        }

        if (this == ICM_FOR_ITEM && childSqlTableType.hasItemId()) {
            return "icm_item_id";
        }

        if (this == ICM_FOR_ITEM && childSqlTableType.hasCategoryTreeId()) {
            return "icm_cat_tree_id";
        }

        if (this == ICM_FOR_CATEGORY && childSqlTableType.hasCategoryId()) {
            return "icm_category_id";
        }

        if (this == ICM_FOR_CATEGORY && childSqlTableType.hasItemId()) {
            return "icm_item_id";
        }

        if (this == ICM_FOR_CATEGORY && childSqlTableType.hasCategoryTreeId()) {
            return "icm_cat_tree_id";
        }

        // As above, only CTG reaches this catalog rule.
        if (this == ICM_FOR_CATEGORY && childSqlTableType.hasCatalogId()) {
            return "icm_catalog_id";
        }

        if (this == CAX && childSqlTableType.hasCategoryId()) {
            return "cax_entry_id";
        }

        if (this == CAT && childSqlTableType == CAX_FOR_LKP) {
            return "cat_id";
        }

        if (this == CAX_FOR_LKP && childSqlTableType == CAT) {
            return "cax_entry_id";
        }

        // Lets the cax lookup alias act as parent of an item table through cax_entry_id.
        if (this == CAX_FOR_LKP && childSqlTableType == ITM) {
            return "cax_entry_id";
        }

        if (this == CAX_FOR_LKP && childSqlTableType == CAX) {
            return "cax_entry_id";
        }

        if (this == CAB && childSqlTableType.hasCategoryId()) {
            return "cab_category_id";
        }

        if (this == CAT && childSqlTableType.hasCategoryId()) {
            return "cat_id";
        }

        if (this == CAT && childSqlTableType == CAX) {
            return "cat_id";
        }

        // Can check by category tree ID as well
        if (this == CAT && childSqlTableType.hasCategoryTreeId()) {
            return "cat_container_id";
        }

        if (this == CHI_FOR_PARENT && childSqlTableType.hasCategoryId()) {
            return "chi_parent_id";
        }

        if (this == CHI_FOR_CHILD && childSqlTableType.hasCategoryId()) {
            return "chi_child_id";
        }

        if (this == CSM && childSqlTableType.hasCategoryId()) {
            return "csm_category_id";
        }

        if (this == CSM && childSqlTableType.hasSpecId()) {
            return "csm_spec_id";
        }

        if (this == CTG && childSqlTableType.hasCatalogId()) {
            return "ctg_id";
        }

        if (this == CTR && childSqlTableType.hasCategoryTreeId()) {
            return "ctr_id";
        }

        if (this == CCM && childSqlTableType.hasCategoryId()) {
            return "ccm_dst_category_id";
        }

        if (this == CCM && childSqlTableType.hasCategoryTreeId()) {
            return "ccm_dst_cat_tree_id";
        }

        // The children with a step path id are CAE itself, SPT and CEL.
        if (this == CAE && childSqlTableType.hasStepPathId()) {
            return "cae_step_path_id";
        }

        if (this == CEL && childSqlTableType.hasUserId()) {
            return "cel_user_id";
        }

        if (this == ITA_FOR_LKP && childSqlTableType.hasItemId()) {
            // The lookup and relation aliases offer their numeric value column toward item
            // children, unlike ITA, which offers ita_item_id.
            return "ita_value_numeric";
        }

        if (this == CAB_FOR_LKP && childSqlTableType.hasItemId()) {
            return "cab_value_numeric";
        }

        if (this == ITA_FOR_REL && childSqlTableType.hasItemId()) {
            return "ita_value_numeric";
        }

        // ULE has none of the other ids, so these rules are its only way in as a child; ITM, CAT
        // and ITA each give their own id column.
        if (this == ITM && childSqlTableType.hasUleId()) {
            return "itm_id";
        }

        if (this == CAT && childSqlTableType.hasUleId()) {
            return "cat_id";
        }

        if (this == ITA && childSqlTableType.hasUleId()) {
            return "ita_item_id";
        }

        if (this == ULE && childSqlTableType.hasUdlId()) {
            // Pairs with udl_table_name, which UDL returns toward its ULE parent.
            return ULE_TABLE_NAME;
        }

        // Same handling as the parent direction, but with the child-side message key.
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_JOIN_BETWEEN_CHILD, new Object[]{type, childSqlTableType.type}));
    }

    /**
     * Tables that can be the keyed side of a link join: ITM and the two link aliases.
     */
    private boolean hasPrimaryKey() {
        return (this == ITM ||
                this == ITA_FOR_LINK_STR ||
                this == ITA_FOR_LINK_INT);
    }


    private boolean hasStepPathId() {
        return (this == CAE ||
                this == SPT ||
                this == CEL);
    }

    /**
     * Membership is tested by identity, so each alias must be listed on its own. The itx aliases
     * are absent, which is why the join methods have explicit rules for them.
     */
    private boolean hasItemId() {
        return (this == ITM ||
                this == ITA ||
                this == ITX ||
                this == ICM_FOR_ITEM ||
                this == ICM_FOR_CATEGORY ||
                this == CAE ||
                this == CEL ||
                this == ITA_FOR_LKP ||
                this == CAB_FOR_LKP ||
                this == ITA_FOR_LINK_STR ||
                this == ITA_FOR_LINK_INT ||
                this == ITA_FOR_REL
        );
    }

    /**
     * CAE, CEL and both ICM aliases are here and in hasItemId, so rule order in the join methods
     * decides which column they get.
     */
    private boolean hasCategoryId() {
        return (this == CAT ||
                this == CAB ||
                this == CAX ||
                this == CSM ||
                this == CCM ||
                this == CFP ||
                this == CSA ||
                this == CHI_FOR_PARENT ||
                this == CHI_FOR_CHILD ||
                this == CAE ||
                this == CEL ||
                this == CAB_FOR_LKP ||
                this == ICM_FOR_ITEM ||
                this == ICM_FOR_CATEGORY
        );
    }

    private boolean hasCategoryTreeId() {
        return (this == CAT ||
                this == CAB ||
                this == CAX ||
                this == CTR ||
                this == ICM_FOR_CATEGORY ||
                this == ICM_FOR_ITEM ||
                this == CAB_FOR_LKP ||
                this == CCM
        );
    }

    /**
     * CTG is the only member without an item id, which is what lets the catalog rules be reached
     * for it.
     */
    private boolean hasCatalogId() {
        return (this == ITM ||
                this == ITA ||
                this == ITX ||
                this == CTG ||
                this == ICM_FOR_ITEM ||
                this == ICM_FOR_CATEGORY ||
                this == ITA_FOR_LKP ||
                this == ITA_FOR_LINK_STR ||
                this == ITA_FOR_LINK_INT ||
                this == ITA_FOR_REL
        );
    }

    private boolean hasSpecId() {
        return (this == SPC ||
                this == CSM ||
                this == SPA ||
                this == NOD);
    }

    /**
     * CEL joins to a user-id child by cel_user_id, and SCU joins to a user-id parent by
     * scu_user_id.
     */
    private boolean hasUserId() {
        return (this == CEL ||
                this == SCU);
    }

    /**
     * Lets both join methods recognise ULE by identity.
     */
    private boolean hasUleId() {
        return (this == ULE);
    }

    private boolean hasUdlId() {
        return (this == UDL);
    }

    /**
     * <p>compute node id column name by given specified table type.</p>
     *
     * @return the column name, or null if the table has no node id column
     */
    public String getColumnNameForNodeId() {
        // ita and cab tables have a node id column, the others do not
        if (this == ITA || this == ITA_FOR_LKP || this == ITA_FOR_LINK_STR || this == ITA_FOR_LINK_INT || this == ITA_FOR_REL) {
            // Every ita alias shares this node id column name.
            return "ita_node_id";
        } else if (this == CAB || this == CAB_FOR_LKP) {
            return "cab_node_id";
        } else {
            // Tables without a node id column give null, which callers must check for.
            return null;
        }
    }

    /**
     * Shows the constructor name, not any thread override, along with the versioned flag.
     */
    @Override
    public String toString() {
        return "SqlTableType{" +
                "type='" + type + '\'' +
                ", isVersioned=" + isVersioned +
                '}';
    }
}
