package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.view.NewUiHelper;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.ILightCategoryTree;
import com.ibm.ccd.serialized.common.IRelationshipDataProvider;
import com.ibm.ccd.serialized.common.IndexPath;
import com.ibm.ccd.serialized.common.LightCategoryTree;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.SerializedTree;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.common.WorkflowState;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base for entries whose attribute values live in a model-based serialized tree with an entry node
 * manager. It also holds per-entry workflow state, relation type and precision, and a flag that
 * forces save-as-draft.
 */
public abstract class AbstractEntry extends BaseObject implements IEntry, IRelationshipDataProvider {

    private static Logger logger = Logger.getLogger(AbstractEntry.class.getName());

    private AttrGroupDataGatherer m_attrGroupDataGatherer;
    private boolean m_forceSaveAsDraft = false;

    @Override
    public DomainEntityInfo getDomainEntityInfo() {
        String domainEntityString = getDomainEntityAttributeValueForLocale();
        return MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForEntry(domainEntityString, getContainer());
    }

    public String getDomainEntityAttributeValueForLocale() {
        Locale locale = UtilBean.getEntryDisplayLocale();
        return getDomainEntityAttributeValueForLocale(locale);
    }

    @Override
    public String getDisplayValueForLocale(Locale loc) {

        String result = null;

        INode displayAttribute = getContainer().getDisplayAttributeForViewing();

        //  If a null was passed in for the locale, and the display attribute is localized,
        //  just say there was no value.
        //
        if (displayAttribute != null && ((null != loc) || (!displayAttribute.isLocalized()))) {

            String attributePath = displayAttribute.getPath();

            Object displayValue = getGlobalAttribute(attributePath);

            if (displayValue != null) {
                result = displayValue + "";
            }

            // The value is parsed with new Double, so a display value of this basic type must be a
            // numeric string. Otherwise a NumberFormatException is thrown and no fallback is
            // reached.
            if (result != null && !result.equals("") && displayAttribute.getBasicType().num == 12) {
                AustinContext currentContext = AustinContext.getCurrentContext();
                result = NumberGlobalizationHelper.formatNumberToLocalizedString(
                             new Double(result), displayAttribute.getPrecision(),
                             currentContext.getLocaleContext().getLocale());
            }

            if (result != null && !result.equals("") && displayAttribute.getBasicType().num == 11) {
                AustinContext currentContext = AustinContext.getCurrentContext();
                // use totalDigits & fractionDigits attrs if they exist
                if (displayAttribute.hasTotalDigits() && displayAttribute.hasFractionDigits()) {
                    result = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                 new Double(result), displayAttribute.getFractionDigits(),
                                 currentContext.getLocaleContext().getLocale());
                } else {
                    result = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                 new Double(result), displayAttribute.getPrecision(),
                                 currentContext.getLocaleContext().getLocale());
                }
            }
        }
        // Whitespace-only results count as missing. This method therefore never returns a blank
        // string, since the backup below never returns null.
        if (result == null || result.trim().length() == 0) {
            result = getBackupForDisplayValue();
        }
        return result;
    }

    public String getDomainEntityAttributeValueForLocale(Locale loc) {
        String result = null;
        INode domainEntityAttribute = getContainer().getDomainEntityAttributeForViewing();

        if (domainEntityAttribute != null && ((null != loc) || (!domainEntityAttribute.isLocalized()))) {
            String attributePath = domainEntityAttribute.getPath();
            Object displayValue = getGlobalAttribute(attributePath);
            if (displayValue != null) {
                result = displayValue + "";
            }
        }
        return result;
    }

    public String getDomainEntityAttributePath() {
        String result = null;
        INode domainEntityAttribute = getContainer().getDomainEntityAttributeForViewing();
        if (domainEntityAttribute != null) {
            result = domainEntityAttribute.getPath();
        }
        return result;
    }

    /**
     * Returns the primary key as text. If there is none, it returns a fixed message naming the
     * concrete class, so callers always get a non-null string.
     */
    private String getBackupForDisplayValue() {
        Object pkValue = getPrimaryKeyValue();
        String result;
        if (pkValue != null) {
            result = pkValue + "";
        } else {
            result = "No Display Value or Primary Key Value for " + this.getClass().getName();
        }
        return result;
    }

    @Override
    public byte[] getSerializedForm() {
        return getModelBasedSerializedTree().getSerializedForm();
    }

    @Override
    public byte[] getSerializedFormToPersist() {
        return getModelBasedSerializedTree().getSerializedFormToPersist();
    }

    /**
     * @param collabInfo the Collaboration info from the entry
     * @return an array of collaboration area names for this entry
     */
    public static String[] getColAreasForCollabInfo(String collabInfo) {

        // Returns null, not an empty array, for null or empty collab info.
        String ret[] = null;

        if (collabInfo != null && !"".equals(collabInfo)) {
            IAttributes collabAttributes = Attributes.unflatten(collabInfo);
            ret = getColAreasForCollabInfo(collabAttributes);
        }

        return ret;
    }

    /**
     * Every value in the attribute map must be a Collection of collaboration area ids. The ids
     * from all lists are merged into one set, so duplicates are queried once. Returns null when no
     * ids are found, and only areas of the current company are returned.
     */
    public static String[] getColAreasForCollabInfo(IAttributes collabAttributes) {
        String ret[] = null;
        Set collabIds = new HashSet();

        Collection collabAreaLists = collabAttributes.getAll().values();

        Iterator iterator = collabAreaLists.iterator();

        while (iterator.hasNext()) {
            Collection col = (Collection) iterator.next();
            collabIds.addAll(col);
        }

        if (collabIds.size() > 0) {
            //create sql string
            AustinContext ctx = AustinContext.getCurrentContext();
            String queryStr = "SELECT coa_name \n  FROM twfl_coa_collaboration_area \n WHERE " +
                              DelimitedStringTools.fixInStatementMaxExpression("coa_id IN", collabIds, false) +
                              "\n   AND coa_cmp_id = " + ctx.getCompanyId();

            //create query
            IQuery query =
                ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr);

            //execute query
            ret = (String[])query.execute(String1DProcessor.inst());
        }

        return ret;
    }

    public FastIntIntHashMap getAvailableLocationIdToCategoryTreeId() {
        return m_entryNodeManager.getAvailableLocationIdToCategoryTreeId();
    }

    @Override
    public EntryNode getLocationRootEntryNode(IEntry location, boolean create) {
        return getLocationRootEntryNode(location.getContainerId(), location.getId(), create);
    }

    /**
     * The category tree id is not used here. The location root is looked up by category id alone.
     */
    public EntryNode getLocationRootEntryNode(int categoryTreeId, int categoryId, boolean create) {
        return m_entryNodeManager.getLocationRootEntryNode(categoryId, create);
    }

    @Override
    public boolean addSecondarySpec(ISpec newSpec) {
        // The spec id set is cleared before the model changes, so it is not left reflecting the
        // old spec list.
        clearSpecIdSet();

        return getModelBasedSerializedTree().addGlobalSecondarySpec(newSpec);
    }

    @Override
    public boolean removeSecondarySpec(ISpec specToRemove) {
        clearSpecIdSet();

        // When this entry has an original entry, the removed spec is recorded in the original's
        // node manager as well as being removed here.
        if (this.getOriginalEntry() != null) {
            this.getOriginalEntry().getEntryNodeManager().getRemovedSecSpecList().add(specToRemove);
        }

        // Entry nodes of the spec are removed and invalidated before the spec itself leaves the
        // model.
        m_entryNodeManager.removeAndInvalidateEntryNodesBelongingToSecondarySpec(specToRemove);

        return getModelBasedSerializedTree().removeGlobalSecondarySpec(specToRemove);
    }

    @Override
    public EntryNode getLocationEntryNode(IEntry category, String attrPath, boolean create)
    throws AustinException {

        return m_entryNodeManager.getEntryNode(attrPath, category.getId(), create);
    }

    @Override
    public void setLocationAttribute(IEntry category, String attrPath, Object value)
    throws AustinException {

        EntryPath ep = getEntryPathManager().getEntryPathFromLocationAttrPath(attrPath, category.getContainerId(), category.getId());
        setLocationAttribute(ep, value);
    }

    private void setLocationAttribute(EntryPath ep, Object value) {
        getEntryNodeManager().setValue(ep, value);
    }

    @Override
    public ILightCategoryTree getLightCategoryTree(int categoryTreeId) {
        // The key is per tree id, e.g. tree 42 gives "LCTR42". While the short-term session cache
        // keeps it, the same tree instance is reused for the session.
        String key = "LCTR" + categoryTreeId;
        ILightCategoryTree l = (ILightCategoryTree) AustinContext.getCurrentContext().
                               getSessionContext().
                               getFromShortTermCache(key);

        if (l == null) {
            l = new LightCategoryTree(categoryTreeId);

            AustinContext.getCurrentContext().getSessionContext().
            putInShortTermCache(key, l);
        }
        return l;
    }

    /**
     * The order matters. The container must be set before the locale lookup, which depends on
     * whether it is a catalog. The node manager must be initialized before collabInfo is read from
     * attribute values. The cached copy is taken last, so it includes changes made by the entry
     * build script.
     */
    protected void _initFromSerializedForm(IContainer container, byte[] serializedForm,
                                           DbEntry dbEntry, boolean cache, boolean runEntryBuildScript,
                                           boolean captureChanges) {
        setContainer(container);
        setCoreAttributesFromDbEntry(dbEntry);
        initEntryNodeManager(serializedForm);
        // initialize the list of valid locales by permission, for this category tree

        Set validLocalesForUserForCatalog = null;

        AustinContext currentContext = AustinContext.getCurrentContext();

        // Catalogs and category trees take their permitted locales from different security
        // lookups, both keyed by the container id.
        if (container instanceof ICatalog) {
            validLocalesForUserForCatalog =
                currentContext.getSecurityContext().getValidLocalesForUserForCatalog(container.getId());
        } else {
            validLocalesForUserForCatalog =
                currentContext.getSecurityContext().getValidLocalesForUserForCategoryTree(container.getId());
        }

        setValidLocaleSet(validLocalesForUserForCatalog);

        setColAreaInfoString((String) getAttributeValue(BaseObject.AttributeNameSpace.Core.toString(),
                                                        "collabInfo", null));

        if (runEntryBuildScript) {
            //continue on if the entry build scripts throw an exception
            runEntryBuildScriptCatchingExceptions(captureChanges);
        }

        if (cache) {
            setMemberVariableEntryInDBToMatchCurrentEntry();
        }
    }

    @Override
    public IAttrGroupDataGatherer getAttrGroupDataGatherer() {
        return m_attrGroupDataGatherer;
    }

    @Override
    public String getPipeDelimitedCSVRepresentationPrefix() throws AustinException {
        return "";
    }

    public String getXMLRepresentationPrefix() throws AustinException {
        logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_ENTRYNODE_GETXMLREPRESENTATIONPREFIX_NOT_IMPLEMENTED));
        return "";
    }

    @Override
    public String getPipeDelimitedCSVRepresentation(boolean emptyValue) throws AustinException {


        String prefix = getPipeDelimitedCSVRepresentationPrefix();
        String associationsRepresentation = getAssociationsPipeDelimitedCSVRepresentation();
        // Lookup-table values are written as their key. Relationship values are written as
        // "RELATIONSHIP_INFO|" followed by entries "0" and "1" of the related item info, or ""
        // when there is none.
        String entryNodesRepresentation =
            getModelBasedSerializedTree().getGlobalAttributesPipeDelimitedCSVRepresentation(new ModelBasedSerializedTree.TransformValue() {
            @Override
            public Object execute(INode node, Object value) {
                if (node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
                    return LookupTable.getKeyFromIdIfLookupTable(node, value);
                }
                if (node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM) {
                    HashMap hm = getRelatedItemInfo(value);
                    if (hm != null) {
                        return "RELATIONSHIP_INFO|"+hm.get("0")+"|"+hm.get("1");
                    } else {
                        return "";
                    }
                }
                return value;
            }

        }, emptyValue);
        // The parts are always comma-joined. With the default empty prefix, the result therefore
        // starts with a comma.
        return prefix + "," + associationsRepresentation + "," + entryNodesRepresentation;
    }

    public void saveRunTimeSearchableAttributes(int versionId, int nextVersionId) {
        this.saveRunTimeSearchableAttributes(versionId, nextVersionId, true);
    }

    protected void saveRunTimeSearchableAttributes(int versionId, int nextVersionId,
                                                   boolean saveEemRecords) {
        RecordingCollapsingModelBasedSerializedTree modelBasedSerializedTree =
            getModelBasedSerializedTree();
        // Only global attributes are walked here, starting at their base index in the tree.
        // Location attributes are handled in the second loop.
        Iterator iter = modelBasedSerializedTree.iterator(modelBasedSerializedTree.getBaseIndexForGlobalAttributes());

        for (; iter.hasNext(); ) {
            SerializedTree.PathValue pathValue = (SerializedTree.PathValue) iter.next();
            PosPath path = pathValue.getPosPath();


            Object value = pathValue.getValue();
            int nodeId = path.lastId();
            INode node = getNode(nodeId);

            if (node.isIndexed()) {
                // Global attribute paths get a leading step (id 0, position -1000) before the
                // occurrence lookup. Location entry paths below are used as they stand.
                PosPath fullPath = path.prepend(new int[] { 0 }, new int[] { -1000 });
                int occurrenceId = modelBasedSerializedTree.getLowestMultiOccurenceId(fullPath);

                // If rich text conversion fails, the error is logged and the unconverted value is
                // still saved.
                if (node.getBasicType() == BasicTypeEnum.RICH_TEXT_ENUM) {
                    try {
                        value = NewUiHelper.getRTEValue(node, value);
                    } catch (Exception e) {
                        logger.error("Message COMMON_ERROR_RTE_IMPL_CLASS_NOT_FOUND removed!!!", e);
                    }
                }

                // Only this global pass honours saveEemRecords. Location attributes and the
                // by-nodes variant always pass false.
                saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId, nextVersionId,
                                               saveEemRecords);
            }
        }

        //index the locations
        TreeSet ts = getEntryNodeManager().getAllLocationEntryNodeSet();

        for (Iterator i = ts.iterator(); i.hasNext(); ) {
            EntryNode en = (EntryNode) i.next();
            INode node = en.getNode();

            // Only value nodes with a node definition and an actual value are indexed.
            if (node != null && en.isValue() && en.hasValue()) {
                Object value = en.getValue();
                PosPath path = en.getEntryPath().getPosPath();

                if (node.isIndexed()) {
                    int occurrenceId = modelBasedSerializedTree.getLowestMultiOccurenceId(path);
                    saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId,
                                                   nextVersionId, false);
                }
            }
        }
    }

    /**
     * Saves every occurrence of each listed node that is indexed; non-indexed nodes are skipped.
     * The saveEemRecords flag is always false here.
     */
    protected void saveRunTimeSearchableAttributesByNodes(int versionId, int nextVersionId,
                                                          List nodes) {
        final RecordingCollapsingModelBasedSerializedTree modelBasedSerializedTree =
            getModelBasedSerializedTree();

        for (Iterator iterator = nodes.iterator(); iterator.hasNext(); ) {
            final INode node = (INode) iterator.next();
            if (node.isIndexed()) {
                modelBasedSerializedTree.forEachTreeNodeFilteredByNodeId(node.getId(),
                                                                         new SerializedTree.PosPathProcedure() {
                    @Override
                    public boolean execute(PosPath posPath, IndexPath indexPathForPosPath) {
                        int occurrenceId =
                            modelBasedSerializedTree.getLowestMultiOccurenceId(posPath);
                        Object value =
                            modelBasedSerializedTree.getValueAtIndex(indexPathForPosPath.getLastIndex());

                        saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId,
                                                       nextVersionId, false);

                        return true;
                    }
                }, false, false);
            }
        }
    }

    /**
     * Defaults saveEemRecords to true.
     */
    protected void saveRunTimeSearchableAttribute(INode node, Object value, int occurrenceId,
                                                  int versionId, int nextVersionId) {
        this.saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId, nextVersionId,
                                            true);
    }


    /**
     * @see com.ibm.ccd.element.interfaces.IEntry#notifyUpdate(com.ibm.ccd.element.interfaces.INode)
     */
    @Override
    public void notifyUpdate(INode node) {
        // NOOP
    }

    @Override
    public String readableToString() {
        return getModelBasedSerializedTree().readableToString();
    }

    /**
     * Return an ArrayList of the child EntryNodes of the given node, with multi-occurrence
     * and localized nodes expanded.
     */
    @Override
    public ArrayList getChildrenForSpecDrivenDisplay(EntryNode en) {
        // A value node has no children to display.
        if (en.isValue()) {
            return new ArrayList();
        }

        // The cast holds because expandLocaleDirs always builds an ArrayList.
        return (ArrayList) expandLocaleDirs(en.expandMultiDirs(en.getChildren()));
    }




    private List expandLocaleDirs(List ens) {
        List res = new ArrayList();

        if (ens != null) {
            for (int i = 0; i < ens.size(); i++) {
                EntryNode en = (EntryNode) ens.get(i);
                res.addAll(expandLocaleDir(en));
            }
        }

        return res;
    }


    /**
     * Collaboration areas show every locale. Lookup tables restrict with a null locale set. Other
     * containers restrict to the user's valid locale set. Multi-occurrence dirs, nodes without a
     * definition and non-localized nodes are returned unchanged.
     */
    private List expandLocaleDir(EntryNode en) {

        IContainer container = getContainer();
        boolean restrictLocales;
        Set localeAccessSet;

        if (container.isCollaborationArea()) {
            restrictLocales = false;
            localeAccessSet = null;
        } else if (container.isLookupTable()) {
            restrictLocales = true;
            localeAccessSet = null;
        } else {
            restrictLocales = true;
            localeAccessSet = getValidLocaleSet();
        }


        List res = new ArrayList();

        if (en.isMultiDir() || (en.getNode() == null) || (!en.getNode().isLocalized())) {
            res.add(en);
        } else {
            List leaves = en.expandMultiDirs(en.getChildren());

            for (int i = 0; i < leaves.size(); i++) {
                EntryNode entryNode = (EntryNode) leaves.get(i);
                INode node = entryNode.getNode();

                if (!restrictLocales) {
                    res.add(entryNode);
                } else {
                    if (node.bDisplayNodeForLocale(localeAccessSet)) {
                        res.add(entryNode);
                    }
                }
            }
        }

        return res;
    }

    /**
     * Determines if this entry can be saved as a draft.
     *
     * @return boolean true if this entry can be saved as a draft, false if not.
     */
    @Override
    public boolean allowDraftsToBeSaved() {

        // Any setting other than "false" (case-insensitive) enables drafts. A missing setting
        // counts as "true".
        boolean saveAsDraftEnabled =
            !Configuration.getValue("save_as_draft_enabled", "true").equalsIgnoreCase("false");

        // The force flag overrides everything. Otherwise the entry must be in a collaboration area
        // and its primary key must be set.
        return m_forceSaveAsDraft ||
               (saveAsDraftEnabled && getContainer().isCollaborationArea() &&
                !((getPrimaryKeyValue()) instanceof UnsetObject));
    }


    //this method takes the spec set from getSpecsDefiningMyAttrs() - -> determines what specs should be on the entry, based on params and changes backend structure to match
    @Override
    public void syncModelForChangesInSpecsDefiningMyAttrs() {
        ModelBasedSerializedTree mbst = getEntryPathManager().getModelBasedSerializedTree();

        // A LinkedHashSet drops duplicate specs while keeping their order, so new specs are added
        // in the order returned.
        Set specDefiningMyAttrs = new LinkedHashSet();
        specDefiningMyAttrs.addAll(getSpecsDefiningMyAttrs());

        List modelGlobalSpecs = mbst.getGlobalSpecs();

        //remove specs ( that no longer belong)

        for (Iterator iterator = modelGlobalSpecs.iterator(); iterator.hasNext(); ) {
            ISpec globalSpec = (ISpec) iterator.next();
            if (!specDefiningMyAttrs.contains(globalSpec)) {
                mbst.removeGlobalSecondarySpec(globalSpec);
            }
        }


        // add specs (and populate the corresponding EntryNodes for this spec and path combo)
        EntryPopulator ep =
            new EntryPopulator(false, false, false, false, false, true);


        for (Iterator iterator = specDefiningMyAttrs.iterator(); iterator.hasNext(); ) {
            ISpec spec = (ISpec) iterator.next();
            // Specs already in the model, matched by name, are left as they are. Only newly added
            // specs get their entry nodes populated.
            if (!mbst.hasGlobalSpec(spec.getName())) {
                mbst.addGlobalSecondarySpec(spec);

                // populate entrynode for spec/path
                EntryNode specEntryNode = getEntryNode(spec.getName());
                ep.populateEntryNode(specEntryNode);
            }
        }
    }

    public static void initScriptContextForWorkflowAndLocation(HashMap hmContext,
                                                               IStepAtPath stepAtPath,
                                                               ICollaborationArea collaborationArea,
                                                               ICategoryTree locationTree,
                                                               int location) {

        // Workflow values are put in only when both the collaboration area and the step are given.
        if (null != collaborationArea && null != stepAtPath) {

            // putting the current workflow and the current index in scope for
            // script to consume.
            hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_ENUM.db,
                          collaborationArea.getWorkflow()); //the current workflow
            hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEP_ENUM.db,
                          stepAtPath.getStep()); //the current index
            hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db,
                          stepAtPath.getPathAsText()); //the current path
            hmContext.put(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db,
                          collaborationArea); //the current CA
            // The same collaboration area is stored under two keys.
            hmContext.put(ScriptContextEnum.CURRENT_COLAREA_ENUM.db,
                          collaborationArea); //the current CA

            //put exit value in context
            IEntry currentEntry =
                (IEntry) hmContext.get(ScriptContextEnum.CURRENT_ENTRY_ENUM.db);
            String exitValue = null;
            // Exit values are added only when the current entry is already in the context. The map
            // then holds only that entry's id.
            if (currentEntry != null) {
                exitValue = currentEntry.getExitValue(stepAtPath.getPathAsText());
                FastIntObjectHashMap hmEntryIdToExitValue = new FastIntObjectHashMap();
                hmEntryIdToExitValue.put(currentEntry.getId(), exitValue);
                hmContext.put(ScriptContextEnum.EXIT_VALUES_ENUM.db,
                              hmEntryIdToExitValue); //the exit values
            }
        }

        //put locations in context if necessary

        if (-1 != location && null != locationTree) {
            hmContext.put(ScriptContextEnum.CURRENT_LOCATION_TREE_ENUM.db,
                          locationTree); //the current location tree
            hmContext.put(ScriptContextEnum.CURRENT_LOCATION_ENUM.db,
                          "" + location); //the current location
        }
    }

    @Override
    public void setForceSaveAsDraft(boolean forceSaveAsDraft) {
        m_forceSaveAsDraft = forceSaveAsDraft;
    }

    /**
     * Gets an EntryChangedData object that contains information about what
     * attributes have changed since the last time this entry was saved.
     *
     * @return an EntryChangedData object
     */
    @Override
    public EntryChangedData getEntryChangedDataSinceLastSave() {
        // Builds a new object on every call.
        return new EntryChangedData(this);
    }


    private WorkflowState m_wflState;

    @Override
    public WorkflowState getWorkflowState() {
        return m_wflState;
    }

    @Override
    public void setWorkflowState(WorkflowState aWflState) {
        m_wflState = aWflState;
    }

    private EntryNodeManager m_entryNodeManager = null;
    private int relType;
    private int relPrecision;

    @Override
    public void setRelationType(int type) {
        relType = type;
    }

    @Override
    public int getRelationType() {
        return relType;
    }

    @Override
    public void setRelationPrecision(int precision) {
        relPrecision = precision;
    }

    @Override
    public int getRelationPrecsion() {
        return relPrecision;
    }

    @Override
    public String[] getRelatedItemCtgNamePK(Object itemId) {
        return getRelatedItemCtgNamePK(itemId, getContainer().getVersionId());
    }

}
