/*
 * Keeps a serialized, model-based tree in which the location branches under each category tree
 * start out collapsed and are built on demand. A collapsed location is marked by -7 in its slot of
 * the category tree directory. The two path lookups detect that marker, expand the location from
 * its container's spec, and then resolve the path again. Expansion appends a new block at the
 * trailing cursor. Persisting works on a copy. That copy is either saved with its pending
 * validation entry nodes, or has its locations without data collapsed and is then garbage
 * collected.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.fastcollections.FastIntObjectProcedure;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.interfaces.IModelNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * RecordingCollapsingModelBasedSerializedTree is an implemetation of ModelBasedSerializedTree which collapses empty location nodes. (This means, it removes
 * from the serialized tree any branches corresponding to "locations" which have no data assigned to them.)  If a collapsed location is accessed
 * then it reinflates that location tree from the location Spec.
 */

public class RecordingCollapsingModelBasedSerializedTree extends ModelBasedSerializedTree {
    public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Only byte version 1 is migrated, through the one-to-two migrator. Any other version passes
     * the same bytes and cursor through, tagged with currentVersion.
     */
    protected MigrationResult checkForMigration(int currentVersion, byte[] serializedForm, int trailingCursor) {
        int byteVersion = getVersionFromVersionBytes(serializedForm);
        if (byteVersion == 1) {
            // then migrate (and return migrated result).
            MigrationResult mr = SerializedTreeMigratorVersionOneToVersionTwo.migrateVersionOneToVersionTwo(serializedForm, trailingCursor);
            return mr;
        } else { // no migration needed
            return new MigrationResult(currentVersion, serializedForm, trailingCursor);
        }
    }

    /**
     * Private, so instances come only from the static factory or from getCopy.
     */
    private RecordingCollapsingModelBasedSerializedTree(List globalSpecs, RelationContainer[] locationContainers,
            ICachedNodeProvider nodeProvider, ILightCategoryTreeFactory lightCategoryTreeFactory, ISequenceGenerator sequenceGenerator,
            EntryNodeManager entryNodeManager) {
        super(globalSpecs, locationContainers, nodeProvider, lightCategoryTreeFactory, sequenceGenerator, entryNodeManager);
    }

    private RecordingCollapsingModelBasedSerializedTree(ModelBasedSerializedTree original) {
        super(original);
    }

    /**
     * Only the -7 marker is written, so no bytes are spent on the location until a lookup reaches
     * it. The locationId and spec arguments are not used here.
     */
    void addOneLocationHelper(int categoryTreeBaseIndex, int locationId, int locationPosition, IModelNode spec) {
        // new locations start out collapsed
        writeDirIndexForChild(categoryTreeBaseIndex, locationPosition, -7);
    }

    // slightly overriden getIndexPathForTruncatedPosPath method which is aware of collapsed tree structures
    // below the location level!
    IndexPath getIndexPathForTruncatedPosPath(PosPath posPath, int startingBaseIndex, boolean followFinalMulti, int posPathDepth, boolean resolveJumps) {
        // If the first resolution stops at a collapsed location, the location is expanded and the
        // same resolution runs again. The second pass then walks the newly written directory and
        // no longer stops at the marker.
        IndexPath indexPath = super.getIndexPathForTruncatedPosPath( posPath, startingBaseIndex, followFinalMulti, posPathDepth, resolveJumps);
        if (indexPath.isCollapsed()) {
            expandLocation(posPath.getLocationCategoryTreeId(), posPath.getLocationId());
            indexPath = super.getIndexPathForTruncatedPosPath( posPath,  startingBaseIndex,  followFinalMulti,  posPathDepth, resolveJumps);
        }
        return indexPath;
    }

    int getIndexForPosPath(PosPath posPath, int startingBaseIndex, boolean followFinalMulti) {
        int index = super.getIndexForPosPath(posPath, startingBaseIndex, followFinalMulti);
        // Same pattern as the index-path lookup, but the collapsed state shows up directly as the
        // -7 return value.
        if (index == -7) {
            expandLocation(posPath.getLocationCategoryTreeId(), posPath.getLocationId());
            index = super.getIndexForPosPath(posPath, startingBaseIndex, followFinalMulti);
        }
        return index;
    }

    void expandLocation(int categoryTreeId, int locationId) {
        int locNodeBaseIndex = getCtrIdToCtrBaseIndex().get(categoryTreeId);
        int locationPosition = getCategoryIdToCategoryPostition().get(locationId);
        RelationContainer rc = (RelationContainer)getCtrIdToLocationContainer().get(categoryTreeId);
        // With no container for the tree there is no spec to build from. The location stays
        // collapsed, so the retried lookup still returns the marker.
        if (null != rc) { // else leave empty
            ISpec spec = rc.getSpec();
            IModelNode rootNode = spec.getRootNode();
            _expandLocation(locNodeBaseIndex, locationId, locationPosition, rootNode);
        }
    }

    // Type specific call to _expandLocation - this is where the actual work to expand location happens!
    private void _expandLocation(int locNodeBaseIndex, int locationId, int locationPosition, IModelNode rootNode) {
        // Acts only while the slot still holds -7, so expanding a location that is already
        // expanded changes nothing.
        int locBaseIndex = readDirIndexForChild(locNodeBaseIndex, locationPosition);
        if (locBaseIndex == -7) {
            // The new location block starts at the current end of data, and its slot in the parent
            // directory is repointed there.
            locBaseIndex = getTrailingCursor();
            writeDirIndexForChild(locNodeBaseIndex, locationPosition, locBaseIndex);
            writePrefixAt(locBaseIndex, (byte) 68);
            // A one-entry directory is sized and reserved first. The cursor must move past it
            // before the spec root is placed, or the root's data would overwrite the directory.
            writeDirCount(locBaseIndex, 1); // write the directory count (needed to be able to be able to read the explicit value back);
            int locationDirLength = computeDirectoryLength(1);
            moveTrailingCursor(locBaseIndex + locationDirLength);
            int specRootNodeBaseIndex = getTrailingCursor();
            // Directory entry 0 pairs the spec root's id with the offset just after the directory.
            writeDirIdForChild(locBaseIndex, 0, rootNode.getId());
            writeDirIndexForChild(locBaseIndex, 0, specRootNodeBaseIndex);
            // populate the spec nodes of the location with unset values...
            populateChildNodesWithUnsetValueBasedOnGroupModelNode(specRootNodeBaseIndex, rootNode, false, locationId);
            // remember the base index of the expanded location's spec root node...
            getCategoryIdToCategorySpecRootNodeBaseIndex().put(locationId, specRootNodeBaseIndex);
            rememberLocationHasData(locationId, -1);
        }
    }

    // loop over locations and expand those which are existing categories
    void expandEmptyLocations() {
        // Runs one expand pass per category tree that has a location container.
        LocationsSpecsExpandProcedure proc = new LocationsSpecsExpandProcedure();
        getCtrIdToLocationContainer().forEachEntry(proc);
    }

    // loop over locations tree structure and collapse the locations which have no data
    void collapseEmptyLocations() {
        // Runs one collapse pass per category tree that has a location container.
        LocationsSpecsCollapseProcedure proc = new LocationsSpecsCollapseProcedure();
        getCtrIdToLocationContainer().forEachEntry(proc);
    }


    /**
     * For each category tree, this expands every location in the tree's directory that is either
     * returned by the database query or reported to exist by a fresh copy. Locations that meet
     * neither test stay collapsed.
     */
    class LocationsSpecsExpandProcedure implements FastIntObjectProcedure {
        public boolean execute(int categoryTreeId, Object retLocSpecs) {
            RelationContainer rc = (RelationContainer) retLocSpecs;
            ISpec spec = rc.getSpec();
            IModelNode rootNode = spec.getRootNode();
            int ctrBaseIndex = getCtrIdToCtrBaseIndex().get(categoryTreeId);
            ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(categoryTreeId);
            // Parameter order is company id, tree id, two version bounds both set to MAX_VERSION,
            // and the tree's root category id.
            int[] aiParams = new int[5];
            aiParams[0] = ctr.getCompanyId();
            aiParams[1] = categoryTreeId;
            aiParams[2] = Const.MAX_VERSION;
            aiParams[3] = Const.MAX_VERSION;
            aiParams[4] = ctr.getRootCategoryId();
            String[] asParams = null;
            IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                    QueryXML.GET_CATEGORY_TREE_CATEGORY_IDS_WITHOUT_DUPLICATES_AND_ROOT_CATEGORY_TREE, aiParams,  asParams);
            int[] nIds = (int[]) qry.execute(Int1DProcessor.inst());
            // Ids are boxed into a list, so each contains check is a linear scan over all returned
            // ids.
            List categoryList = new ArrayList();
            for (int id : nIds) {
                categoryList.add(id);
            }
            // A base index of Integer.MIN_VALUE means the tree has no directory in the serialized
            // form, so its locations are skipped.
            if (ctrBaseIndex != Integer.MIN_VALUE) {
                int countCategories = readDirCount(ctrBaseIndex);
                for (int i = 0; i < countCategories; i++) {
                    int locId = readDirChildIdForChildPosition(ctrBaseIndex, i);
                    if (categoryList.contains(locId) || getCopy().categoryExists(locId)) {
                        // The loop position i is passed as the location position, so the expansion
                        // writes into the same directory slot that was just read.
                        _expandLocation(ctrBaseIndex, locId, i, rootNode);
                    }
                }
            }
            // Returning true keeps forEachEntry going through the remaining trees.
            return true;
        }
    }

    /**
     * For each category tree, this resets to -7 every expanded location slot whose location has no
     * data. The bytes of the old block stay where they are, and only the directory reference is
     * dropped.
     */
    class LocationsSpecsCollapseProcedure implements FastIntObjectProcedure {
        public boolean execute(int categoryTreeId, Object retLocSpecs) {
            int ctrBaseIndex = getCtrIdToCtrBaseIndex().get(categoryTreeId);
            if (ctrBaseIndex != Integer.MIN_VALUE) {
                int countLocations = readDirCount(ctrBaseIndex);
                for (int i = 0; i < countLocations; i++) {
                    int locId = readDirChildIdForChildPosition(ctrBaseIndex, i);
                    int locBaseIndex = readDirIndexForChild(ctrBaseIndex, i);
                    // Slots that already hold -7 are skipped, so they are never read as offsets.
                    if (locBaseIndex != -7 && !locationHasData(locId)) {
                        writeDirIndexForChild(ctrBaseIndex, i, -7);
                    }
                }
            }
            // Returning true lets every tree be processed.
            return true;
        }
    }


    /**
     * @see com.ibm.ccd.serialized.common.ModelBasedSerializedTree#getCopy()
     */
    public ModelBasedSerializedTree getCopy() {
        // Returns this subclass, which the cast in getSerializedFormToPersist relies on.
        return new RecordingCollapsingModelBasedSerializedTree(this);
    }

    /**
     * Gets the serialized form of this tree to be persisted.
     * If there are entry nodes with previous validation errors, they are persisted with the serialized form;
     * otherwise empty locations are collapsed and the tree is garbage collected.
     *
     * @return serialized form to be persisted
     */
    public byte[] getSerializedFormToPersist() {

        // All persistence changes happen on a copy, so the live tree keeps its expanded locations
        // and non-persistent attributes.
        RecordingCollapsingModelBasedSerializedTree mbst = (RecordingCollapsingModelBasedSerializedTree)getCopy();
        // Non-persistent attributes are unset on the copy by following the entry node paths of
        // this tree.
        mbst.unsetNonPersistentAttributesBasedOnEntryNodePathsFromAnotherTree(this);
        EntryNodeManager entryNodeManager = this.getEntryNodeManager();
        Set errorEntryNodes = entryNodeManager.getEntryNodesWithPreviousValidationErrors();
        int numberOfValidationErrors = (errorEntryNodes != null ? errorEntryNodes.size() : 0);
        // When earlier validation errors exist, collapsing and garbage collection are skipped. The
        // copy is saved with those entry nodes recorded instead.
        if (numberOfValidationErrors > 0) {
            mbst.persistEntryNodesToValidate(errorEntryNodes);
            return mbst.getSerializedForm();
        }
        else {
            // Collapse runs before garbageCollect, so the collected tree is built from the
            // collapsed directories. The false argument requests a collection that is not forced.
            mbst.collapseEmptyLocations();
            SerializedTree cleanMbst = mbst.garbageCollect(false);
            return cleanMbst.getSerializedForm();
        }
    }

    /**
     * utility method which garbage collects the given mbst and returns the byte array representation of it.
     */

    byte[] getGarbageCollectedSerializedForm(RecordingCollapsingModelBasedSerializedTree mbst, boolean forcedGc) {
        // Collects the tree passed in, not this one, and passes forcedGc straight through.
        byte[] b = mbst.garbageCollect(forcedGc).getSerializedForm();
        return b;
    }

    // public factory for Model based "writable" dag
    public static RecordingCollapsingModelBasedSerializedTree createRecordingCollapsingModelBasedSerializedTree(List globalSpecs,
            RelationContainer[] locationContainers, byte[] serializedTree, ICachedNodeProvider nodeProvider,
            ILightCategoryTreeFactory lightCategoryTreeFactory, ISequenceGenerator sequenceGenerator, EntryNodeManager entryNodeManager, Locale locale) {
        RecordingCollapsingModelBasedSerializedTree serializedTree1 = new RecordingCollapsingModelBasedSerializedTree(globalSpecs, locationContainers,
                nodeProvider,lightCategoryTreeFactory, sequenceGenerator, entryNodeManager);
        // The tree is registered with the entry path manager before initialization runs, so that
        // initialization from the serialized bytes already sees it there. The locale argument is
        // not used.
        entryNodeManager.getEntryPathManager().setModelBasedSerializedTree(serializedTree1);
        serializedTree1.doPostContrustionInitialization(serializedTree, globalSpecs);

        return serializedTree1;
    }

    }
