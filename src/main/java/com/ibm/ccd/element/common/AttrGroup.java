/*
 * Wraps a generated attribute-group record and its per-locale rows, reading and writing id, name,
 * description and type through that record while caching the group's locale set. Locales are
 * loaded lazily from the locale table on first access, and adding or removing them also clears the
 * catalog view cache for the group. save inserts when the id still holds the default sentinel and
 * updates otherwise; insert rejects a duplicate name first, and update closes the old locale rows
 * and writes new ones at the current catalog version. Static helpers read spec/node pairs for a
 * list of group ids and test node membership in a list.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocaleTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class AttrGroup
implements IAttrGroup {
    public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    private static final String DELIMITER = "::";
    protected GenCtgAtgAttrGroup m_genAtg = null;
    protected GenCtgAglAttrGroupLocale[] m_genAgl = null;
    /**
     * Null means the locale set has not been loaded yet; lazyInitLocales or setLocales fills it.
     */
    private Set m_locales = null;
    /**
     * Starts at Const.MAX_VERSION, and lazyInitLocales passes it as both version bounds when it
     * fetches locale rows.
     */
    private int m_versionId = Const.MAX_VERSION;
    private static Logger logger = Logger.getLogger(AttrGroup.class.getName());
    public static final String AGN_INCLUDED_ROOT = "R";
    public static final String AGN_INCLUDED_GROUPING = "G";
    public static final String AGN_INCLUDED_LEAF = "L";
    public static final String AGN_INCLUDED_NONE = "N";

    /**
     * The id starts as Checks.ATTR_GROUP_ID_DEFAULT_VALUE, so the first save() goes down the
     * insert path.
     */
    public AttrGroup(int cmpId, String sName, AttributeGroupTypeEnum type, String sDescription) {
        this(cmpId, Checks.ATTR_GROUP_ID_DEFAULT_VALUE, sName, type, sDescription);
    }

    public AttrGroup(int cmpId, int id, String sName, AttributeGroupTypeEnum type, String sDescription) {
        // The type is stored by its db name; getType maps it back through getEnumFromDbName.
        this(new GenCtgAtgAttrGroup(id, cmpId, sName, type.db, sDescription));
    }

    public AttrGroup(GenCtgAtgAttrGroup genAtgAttrGroup) {
        this(genAtgAttrGroup, null);
    }

    /**
     * The locale rows may be null; they are then fetched on first locale access.
     */
    public AttrGroup(GenCtgAtgAttrGroup genAtgAttrGroup, GenCtgAglAttrGroupLocale[] genAglAttrGroupLocale) {
        this.m_genAtg = genAtgAttrGroup;
        this.m_genAgl = genAglAttrGroupLocale;
    }

    @Override
    public AttributeGroupTypeEnum getType() {
        return AttributeGroupTypeEnum.getEnumFromDbName(this.m_genAtg.getType());
    }

    @Override
    public Set getLocales() {
        if (this.m_locales == null) {
            this.lazyInitLocales();
        }
        // Callers get a read-only view, so changes must go through setLocales, addLocales or
        // removeLocales; all of them stay in memory until save().
        return Collections.unmodifiableSet(this.m_locales);
    }

    @Override
    public void setLocales(Set aoLocales) {
        // Replaces the set with a copy, and a null argument gives an empty set; unlike add and
        // remove, this does not clear the view cache.
        this.m_locales = new HashSet();
        if (aoLocales != null) {
            this.m_locales.addAll(aoLocales);
        }
    }

    @Override
    public void removeLocales(Set aoLocales) {
        if (this.m_locales == null) {
            this.lazyInitLocales();
        }
        // The argument must not be null, since removeAll is called on it directly.
        this.m_locales.removeAll(aoLocales);
        AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(this.getId());
    }

    @Override
    public void addLocales(Set aoLocales) {
        if (this.m_locales == null) {
            this.lazyInitLocales();
        }
        this.m_locales.addAll(aoLocales);
        AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(this.getId());
    }

    private void lazyInitLocales() {
        this.m_locales = new HashSet();
        // Rows passed to the constructor are reused without a query; fetched rows are kept in
        // m_genAgl for later reloads.
        if (this.m_genAgl == null) {
            this.m_genAgl = GenCtgAglAttrGroupLocaleTable.getByAttrGroupVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), this.getId(), this.getVersionId(), this.getVersionId());
        }
        if (this.m_genAgl != null) {
            // Each row's locale string is parsed into a Locale, and rows with the same locale
            // collapse into one set entry.
            for (int ii = 0; ii < this.m_genAgl.length; ++ii) {
                this.m_locales.add(LocaleUtils.getLocaleFromLocaleString(this.m_genAgl[ii].getLocale()));
            }
        }
    }

    @Override
    public void save() throws AustinException {
        // The default sentinel id means the group has never been stored.
        if (this.getId() == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
            this.insert();
        } else {
            this.update();
        }
    }

    protected void update() throws AustinException {
        AustinContext sessionData = AustinContext.getCurrentContext();
        GenCtgAtgAttrGroupTable.update(ThreadResource.getResourceForCurrentThread().getDBContext(), this.m_genAtg);
        int ii = sessionData.getCatalogMgr().getCurrentVersion();
        // The locales are read before the delete below, so a set that was never loaded still comes
        // from the old rows.
        Set locales = this.getLocales();
        int cmpId = sessionData.getCompanyId();
        int attrGroupId = this.getId();
        IDBContext idbc = ThreadResource.getResourceForCurrentThread().getDBContext();
        // The values are positional for the named delete query: company, group id, current
        // version, then MAX_VERSION.
        int[] params = new int[]{cmpId, attrGroupId, ii, Const.MAX_VERSION};
        String[] asNulls = null;
        String deleteErr = "Failed to execute delete 'update' on 'AttrGroup.java'";
        idbc.executeUpdate(QueryXML.DELETE_AGL_ATTR_GROUP_LOCALE, params, asNulls, deleteErr);
        // The update query gets the version before the current one; with current version 5 it
        // receives 4, company, group id, MAX_VERSION, MAX_VERSION.
        int[] updateParams = new int[]{ii - 1, cmpId, attrGroupId, Const.MAX_VERSION, Const.MAX_VERSION};
        asNulls = null;
        String updateErr = "Failed to execute 'update' on 'AttrGroup.java'";
        idbc.executeUpdate(QueryXML.UPDATE_AGL_ATTR_GROUP_LOCALE, updateParams, asNulls, updateErr);
        Iterator iter = locales.iterator();
        while (iter.hasNext()) {
            Locale locale = (Locale)iter.next();
            // Concatenating with an empty string gives the Locale's toString form, such as en_US,
            // which is escaped before it goes into the SQL text.
            String lcl = locale + "";
            idbc.executeUpdate("insert into tctg_agl_attr_group_locale values(" + attrGroupId + "," + cmpId + ", '" + StringUtils.escapeSqlExact(lcl) + "', " + ii + ", " + Const.MAX_VERSION + ")");
        }
        // The view cache is cleared last, so readers see the rewritten locale rows.
        AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(this.getId());
    }

    private void insert() throws AustinException {
        AustinContext sessionData = AustinContext.getCurrentContext();
        // Any id other than the sentinel means the name is already taken, and the exception is
        // raised before anything is written.
        int agId = new AttrGroupDataGatherer().getIdByName(this.getName());
        if (agId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_ATTR_GROUP_WITH_NAME, new Object[]{this.getName()}));
        }
        // The id is set before insertAll, so the group row and its locale rows carry the new
        // sequence id, and later saves take the update path.
        this.setId(GenCtgAtgAttrGroupTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
        GenCtgAtgAttrGroupTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), this.m_genAtg);
        int attrGroupId = this.getId();
        int ii = sessionData.getCatalogMgr().getCurrentVersion();
        int cmpId = sessionData.getCompanyId();
        Iterator iter = this.getLocales().iterator();
        while (iter.hasNext()) {
            String locale = ((Locale)iter.next()).toString();
            // New locale rows get ii as their version and, like update, 999999999 as their next
            // version.
            GenCtgAglAttrGroupLocaleTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), new GenCtgAglAttrGroupLocale(attrGroupId, cmpId, locale, ii, Const.MAX_VERSION));
        }
    }

    /**
     * With getFromCache true, no query runs and an empty set is returned. Otherwise it selects
     * pairs valid at versionId, meaning version <= versionId <= next version, for the ids in the
     * delimited attrGroupIds string.
     */
    public static Set getSpecNodeIdSetForIds(String attrGroupIds, final int versionId, boolean getFromCache) {
        final Set specNodeIdList = new HashSet();
        if (!getFromCache) {
            String this_function = "AttrGroup::getSpecNodeIdSetForIds";
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
            // fixInStatementMaxExpression builds the IN condition from the delimited id string.
            String query = "\n SELECT agn_spec_id, agn_node_id \n   FROM tctg_agn_attr_group_node \n  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in", attrGroupIds, false) + "\n    AND agn_version_id <= " + versionId + "\n    AND agn_next_version_id >= " + versionId;
            IQuery q = new Query(query);
            q.setErrMsg("Failed to execute AGN query: " + query);
            try {
                q.execute(new AbstractRsProcessor(){

                    @Override
                    public Object processRecord(ResultSet aoRS) throws AustinException, SQLException {
                        // Column 1 is the spec id and column 2 is the node id, in the order of the
                        // SELECT list.
                        int specId = aoRS.getInt(1);
                        int nodeId = aoRS.getInt(2);
                        SpecNodeId specNodeId = new SpecNodeId(specId, nodeId);
                        specNodeIdList.add(specNodeId);
                        return null;
                    }
                });
            }
            catch (Exception e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            }
            // The perf iteration is ended even after a logged failure, matching the beginIteration
            // above.
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        }
        return specNodeIdList;
    }

    /**
     * A linear scan that compares node ids; a null list gives false, and an empty list also gives
     * false.
     */
    public static boolean isNodeIncluded(int iNodeId, ArrayList alNodes) {
        INode node;
        int i;
        if (alNodes == null) {
            return false;
        }
        String oldVal = "";
        for (i = 0; i < alNodes.size(); ++i) {
            node = (INode)alNodes.get(i);
            if (node.getId() == iNodeId) {
                return true;
            }
            oldVal = oldVal + (oldVal.length() > 0 ? ", " : "");
            oldVal = oldVal + node.getId();
        }
        return false;
    }

    private void setId(int id) {
        this.m_genAtg.setId(id);
    }

    @Override
    public int getId() {
        return this.m_genAtg.getId();
    }

    @Override
    public String getName() {
        return this.m_genAtg.getName();
    }

    @Override
    public void setName(String sName) {
        this.m_genAtg.setName(sName);
    }

    @Override
    public String getDescription() {
        return this.m_genAtg.getDescription();
    }

    @Override
    public void setDescription(String sDesc) {
        this.m_genAtg.setDescription(sDesc);
    }

    @Override
    public int getVersionId() {
        return this.m_versionId;
    }

    @Override
    public String toString() {
        // The text ends with a newline so several groups can be appended one per line.
        StringBuffer sb = new StringBuffer();
        sb.append("AttrGroup Id: [" + this.getId() + "] Name: [" + this.getName() + "]\n");
        return sb.toString();
    }

    @Override
    public boolean isGeneratedAttrGroup() {
        String sAttrName = this.getName();
        boolean isGenerated = false;
        // A name containing "[*]" anywhere counts as generated; a null name counts as not
        // generated.
        if (sAttrName != null && sAttrName.indexOf("[*]") != -1) {
            isGenerated = true;
        }
        return isGenerated;
    }

}
