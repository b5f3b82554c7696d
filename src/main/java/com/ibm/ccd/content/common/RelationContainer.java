package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.RelationCatalogAttributesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenCtgReaRelationAttributes;
import com.ibm.ccd.common.gendb.GenCtgReaRelationAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainer;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainerTable;
import com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMap;
import com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable;
import com.ibm.ccd.common.gendb.GenCtgRulInheritanceRuleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.Iterator;
import java.util.Set;

/**
 * A relation container links a catalog to exactly one spec and one category
 * hierarchy, together with the attribute groups used for automatic inheritance.
 */
public class RelationContainer {
	static final public String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    
	private static Logger logger = Logger.getLogger(RelationContainer.class.getName());

	private final ICatalog m_ctg;
	private final ICategoryTree m_ctr;
	private final ISpec m_spec;
	private final int m_id;
	private final int m_ruleId;
	private final int[] m_attrGroupIds;
	/**
	 * Null until loaded. Filled from the constructor's nodeIds, or by populateNodeIds on the first
	 * supportsInheritanceForNode call.
	 */
	private FastIntHashSet m_nodeIds;

	public String toString() {
		return "[RelationContainer: ctg = " + m_ctg.getName() + ", ctr = " + m_ctr.getName() + ", spec = " + m_spec.getName() + "]";
	}

	public ICatalog getCatalog() {
		return m_ctg;
	}

	public ICategoryTree getHierarchy() {
		return m_ctr;
	}

	public ISpec getSpec() {
		return m_spec;
	}

	public int getId() {
		return m_id;
	}

	public int[] getInhAttrGroupIds() {
		return m_attrGroupIds;
	}

	public int getRuleId() {
		return m_ruleId;
	}

	/**
	 * Uses the category-tree type and the hierarchy id. The key therefore matches an entry whose
	 * container is of that type with the same id.
	 */
	public String getKey() {
		return getEntryTupleRelationContainerKey(ContainerTypeEnum.CATEGORY_TREE_ENUM, getHierarchy().getId());
	}

	// the key associated with tuples in DR / outlier dictionary
	public static String getEntryTupleRelationContainerKey(ContainerTypeEnum type, int containerId) {
		// Type and container id are joined by two fixed private-use characters. Both overloads
		// build keys here, so equal type and id always give equal keys.
		return "\uf8fc" + type.db + "\uf8f4" + containerId;
	}

	public static String getEntryTupleRelationContainerKey(IEntry entry) {
		StringBuffer key = new StringBuffer();
		key.append(getEntryTupleRelationContainerKey(entry.getContainer().getContainerType(), entry.getContainerId()));
		return key.toString();
	}

	public RelationContainer(final int id, final int ruleId, final ICatalog ctg, final ICategoryTree ctr, final ISpec spec,
			final int[] attrGroupIds, final int[] nodeIds) {
		m_id = id;
		m_ruleId = ruleId;
		m_ctg = ctg;
		m_ctr = ctr;
		m_spec = spec;
		// The array is stored and returned by getInhAttrGroupIds without copying, so changes
		// through either reference show up in this instance.
		m_attrGroupIds = attrGroupIds;
		// We pass in the node ids when creating, so we don't need to read it back
		// from the database. We will still have to read in the attribute group
		// mappings before we can tell if a node is in the inheritance group.
		if (nodeIds != null) {
			m_nodeIds = new FastIntHashSet(nodeIds.length);
			for (int i = 0; i < nodeIds.length; i++) {
				m_nodeIds.add(nodeIds[i]);
			}
		}
	}

	public static RelationContainer getById(final int id) {
        AustinContext ctx = AustinContext.getCurrentContext();

        GenCtgRecRelationContainer relCtg = GenCtgRecRelationContainerTable.getById(ThreadResource.getResourceForCurrentThread().
								getDBContext(), id);
        if (relCtg != null)
            return instantiate(relCtg, ctx.getCatalogMgr().getCatalogById(relCtg.getCtgId()));
        return null;
    }

	/**
	 * Builds an instance from the stored row: the hierarchy by id, the spec and rule id from the
	 * relation attributes, and the attribute groups mapped to that rule.
	 */
	private static RelationContainer instantiate(final GenCtgRecRelationContainer relCtg, final ICatalog ctg) {
		AustinContext ctx = AustinContext.getCurrentContext();
		int relCtgId = relCtg.getId();

		ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(relCtg.getCtrId());
		ISpec spec = null;
		GenCtgReaRelationAttributes[] attrs = GenCtgReaRelationAttributesTable.getByRelationVersion(ThreadResource.getResourceForCurrentThread().
								getDBContext(), ctx.getCompanyId(), relCtgId, Const.MAX_VERSION, Const.MAX_VERSION);
		// Stays -1 when no rule attribute is stored. The spec likewise stays null when no spec
		// attribute is stored.
		int ruleId = -1;

		// loop through the attributes associated with this relation catalog
		// and pick up the rule and spec
		for (int j = 0; j < attrs.length; j++) {
			GenCtgReaRelationAttributes attr = attrs[j];
			String name = attr.getName();
			String value = attr.getValue();
			RelationCatalogAttributesEnum e = RelationCatalogAttributesEnum.getEnumFromDbName(name);
			// Case 0 reads a spec id and case 1 a rule id. create stores both as decimal strings.
			// Any other attribute name aborts loading with an exception.
			switch (e.num) {
			case RelationCatalogAttributesEnum.SPEC_ID:
				spec = SpecLoader.getById(Integer.parseInt(value));
				break;
			case RelationCatalogAttributesEnum.RULE_ID:
				ruleId = Integer.parseInt(value);
				break;
			default:
				throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
				    ResourceList.CONTENT_ERROR_UNEXPECTED_ATTRIBUTE_NAME, new Object[] { name }));
			}
		}

		// find out what attribute groups (if any) we should use for automatic
		// inheritance
		int[] attrGroupIds = (int[]) QueryExec.getAttrGroupIdsForRgmQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
							ruleId, Const.MAX_VERSION, Const.MAX_VERSION)
				.execute(Int1DProcessor.inst());

		// Node ids are passed as null, so they are resolved lazily.
		RelationContainer rc = new RelationContainer(relCtgId, ruleId, ctg, ctr, spec, attrGroupIds, null);
		return rc;
	}

	/**
	 * Set or change the attribute groups to be used in automatic inheritance.
	 */
	public static void setInheritanceAttrGroups(final int ruleId, final int[] ids) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		int curVer = ctx.getCatalogMgr().getCurrentVersion();
		// One row object is reused for every insert. Its attribute group id of -1 is overwritten
		// before each insert, and its version is set to curVer before the first.
		GenCtgRgmRulGroupMap row = new GenCtgRgmRulGroupMap(ctx.getCompanyId(), ruleId, -1, curVer - 1, Const.MAX_VERSION);

		int[] aiParams = { curVer - 1, ruleId, curVer, Const.MAX_VERSION };
		String[] asParams = null;
		String error = "Failed to execute 'setInheritanceAttrGroups' on 'RelationContainer.java'";
		// Order matters. Existing mappings are first updated through SET_INHERITANCE_ATTR_GROUPS
		// with curVer - 1 and curVer. Next, this rule's rows with next version id 999999999 are
		// deleted, and only then are the new rows inserted.
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.SET_INHERITANCE_ATTR_GROUPS, aiParams,
				asParams, error);

		// There could have been multiple attr groups previously associated with
		// this rule, so remove
		// all of them from group map that have this as the next version id
		GenCtgRgmRulGroupMapTable.delByRuleIdNextVersionId(ThreadResource.getResourceForCurrentThread().getDBContext(),
							ruleId, Const.MAX_VERSION);
		row.setVersionId(curVer);
		// ids must not be null. An empty array leaves the rule with no attribute groups at the
		// current version.
		for (int i = 0; i < ids.length; i++) {
			row.setAttrGroupId(ids[i]);
			GenCtgRgmRulGroupMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), row);
		}
	}

	/**
	 * Go through the attribute group id array and populate the node ids mapped to
	 * those attribute groups.
	 */
	private void populateNodeIds() {
		// Always leaves a non-null set, even an empty one, so the lookup runs at most once per
		// instance.
		m_nodeIds = new FastIntHashSet();
		if (m_attrGroupIds != null && m_attrGroupIds.length > 0) {
			String ids = DelimitedStringTools.arrayToDelim(m_attrGroupIds, ",");
			Set s = AttrGroupCache.getInstance().getSpecNodeIdSet(ids);
			Iterator i = s.iterator();
			while (i.hasNext())
				m_nodeIds.add(((SpecNodeId) i.next()).getNodeId());
		}
	}

	/**
	 * The root never inherits, and a multi-occurrence node must also be grouping. A top-level node
	 * inherits when it is in the group; deeper nodes depend on their parent, which is evaluated
	 * recursively.
	 */
	public boolean supportsInheritanceForNode(final INode node) {
		if (m_nodeIds == null)
			populateNodeIds();

		// The root node is never in an inheritance group
		if (node.isRoot()) {
			return false;
		}

		// The node needs to be a grouping node (if multiple occurrence)
		if (node.isMultiOccurrence() && !node.isGrouping()) {
			return false;
		}

		// A top-level node is checked against the inheritance group directly
		INode parent = node.getParent();
		boolean isTopLevel = parent.isRoot();
		if (isTopLevel) {
			return nodeIsInInheritanceGroup(node);
		}

		// Each recursive call moves up one level and ends at a top-level node.
		if (supportsInheritanceForNode(parent)) {
			// Children of a multi-occurrence parent do not inherit
			if (parent.isMultiOccurrence()) {
				return false;
			}
			return nodeIsInInheritanceGroup(node);
		} else if (parent.getParent().isRoot()) {
			// The parent is a top-level node that does not inherit, so check
			// whether this node is in the inheritance group
			return nodeIsInInheritanceGroup(node);
		} else {
			if (nodeIsInInheritanceGroup(parent)) {
				// If the parent is in the inheritance group, this node should not
				// be allowed to be inherited.
				return false;
			} else {
				// If parent is not in inheritance group, then check if
				// this node is in inheritance group
				return nodeIsInInheritanceGroup(node);
			}
		}
	}

	private boolean nodeIsInInheritanceGroup(final INode node) {
		// inheritance only takes place on nodes in the inheritance group
		if (m_nodeIds.contains(node.getId())) {
			return true;
		}
		return false;
	}

	/**
	 * returns true if the catalog has any relation containers
	 */
	public static boolean hasRelations(final ICatalog ctg) {
		GenCtgRecRelationContainer[] relCtgs = GenCtgRecRelationContainerTable.getByCtgId(ThreadResource.getResourceForCurrentThread().
								getDBContext(), ctg.getId());
		return relCtgs.length > 0;
	}

	public static RelationContainer[] getByCtg(final ICatalog ctg) {
	    GenCtgRecRelationContainer[] relCtgs = GenCtgRecRelationContainerTable.getByCtgId(ThreadResource.getResourceForCurrentThread().
								getDBContext(), ctg.getId());
		RelationContainer[] containers = new RelationContainer[relCtgs.length];
		for (int i = 0; i < relCtgs.length; i++) {
		    GenCtgRecRelationContainer relCtg = relCtgs[i];
			containers[i] = instantiate(relCtg, ctg);
		}
		return containers;
	}

	/**
	 * Delete a relation catalog by id. Returns false if no relation catalog with
	 * this id exists.
	 */
	public static boolean delById(int relId, boolean bValidate) {
		RelationContainer rel = RelationContainer.getById(relId);
		if (rel != null) {
			rel.delete(bValidate);
			return true;
		}
		return false;
	}

	/**
	 * Delete this relation catalog. When validating, the relation catalog cannot
	 * be deleted while the catalog still contains entries.
	 */
	public void delete(boolean bValidate) {
		int relId = m_id;
		int iCmpId = AustinContext.getCurrentContext().getCompanyId();

		// first check if the content catalog is empty
		if (bValidate && !getCatalog().isEmpty()) {
			throw new AustinException(AustinContext.getCurrentContext().getInfoMessage(
			    ResourceList.COMMON_INFO_CANNOT_REMOVE_LOCATION_HIERACHY_WHILE_THERE_ARE_ITEMS_PRESENT_IN_THIS_CATALOG));
		}

	    IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
	    // Removes the container row, its attributes for this company and its inheritance rule, all
	    // through the same DB context.
	    GenCtgRecRelationContainerTable.delById(dbContext, relId);
	    GenCtgReaRelationAttributesTable.delByRelationId(dbContext, iCmpId, relId);
	    GenCtgRulInheritanceRuleTable.delByRuleId(dbContext, m_ruleId);
	}

	public static RelationContainer create(final ICatalog ctg, final ICategoryTree ctr, final ISpec spec,
			final int[] inhAttrGrps) {
		// Allocates a fresh rule id from the inheritance-rule sequence.
		return create(ctg, ctr, spec, GenCtgRulInheritanceRuleTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()),
				inhAttrGrps);
	}

	public static RelationContainer create(final ICatalog ctg, final ICategoryTree ctr, final ISpec spec, int iRuleId,
			final int[] attrGroupIds) {
		AustinContext ctx = AustinContext.getCurrentContext();

		int iRelId = GenCtgRecRelationContainerTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
		int iCmpId = ctx.getCompanyId();
		int verId = ctx.getCatalogMgr().getCurrentVersion();

		// The container row is written before its attributes, which carry iRelId.
		GenCtgRecRelationContainer container = new GenCtgRecRelationContainer(iCmpId, iRelId, ctg.getId(), ctr.getId());
		GenCtgRecRelationContainerTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), container);

		// associate spec id
		GenCtgReaRelationAttributes specAttr = new GenCtgReaRelationAttributes(iCmpId, iRelId,
		    RelationCatalogAttributesEnum.SPEC_ID_ENUM.db, "" + spec.getId(), verId, Const.MAX_VERSION);
		GenCtgReaRelationAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), specAttr);

		// -1 also asks for a fresh rule id from the same sequence as the four-argument create.
		if (-1 == iRuleId)
		    iRuleId = GenCtgRulInheritanceRuleTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
		// associate rule id
		GenCtgReaRelationAttributes ruleAttr = new GenCtgReaRelationAttributes(iCmpId, iRelId,
		    RelationCatalogAttributesEnum.RULE_ID_ENUM.db, "" + iRuleId, verId, Const.MAX_VERSION);
		GenCtgReaRelationAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ruleAttr);

		// Add the attribute groups used for automatic inheritance
		setInheritanceAttrGroups(iRuleId, attrGroupIds);

		// The returned instance keeps attrGroupIds by reference and loads node ids lazily.
		return new RelationContainer(iRelId, iRuleId, ctg, ctr, spec, attrGroupIds, null);
	}
}
