/*
 * Translates between attribute paths, which are slash-separated strings whose first token names a
 * spec, and EntryPath values that pair such a string with a PosPath of positions and ids. Every
 * position comes from one RecordingCollapsingModelBasedSerializedTree, built when the manager is
 * constructed from the entry's specs, relation containers and serialized bytes. Global paths start
 * with GLOBAL_POS_PATH, then the spec's position and root id. Location paths start with
 * LOCATION_POS_PATH, then a category tree level and a category level, then the spec at position 0.
 * getEntryPathFromIndexPath goes the other way, walking from a tree index up to the root to
 * rebuild both the PosPath and the attribute path.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.interfaces.IModelNode;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EntryPathManager {

    IEntry m_entry;
    private RecordingCollapsingModelBasedSerializedTree m_rcmbst;
    /**
     * Filled only by getEntryPathFromGlobalAttrPath and keyed by the full path string; entries are
     * never removed, and setModelBasedSerializedTree does not clear them.
     */
    private Map m_cachedGlobalAttributePathToEntryPath = new HashMap();

    private final static EntryPath MISSING_SPEC = new EntryPath("", null);

    public static EntryPathManager createEntryPathManager(IEntry entry,
                                                          byte[] serializedForm,
                                                          ISequenceGenerator sequenceGenerator,
                                                          EntryNodeManager entryNodeManager) {
        return new EntryPathManager(entry,
                                    serializedForm,
                                    sequenceGenerator,
                                    entryNodeManager);
    }





    private EntryPathManager(IEntry entry,
                             byte[] serializedForm,
                             ISequenceGenerator sequenceGenerator,
                             EntryNodeManager entryNodeManager) {

        this.m_entry = entry;
        // The tree is built eagerly, so the entry's specs and its container's relation containers
        // are read once, here, and later lookups reuse that snapshot.
        m_rcmbst = new RecordingCollapsingModelBasedSerializedTree(entry.getSpecsDefiningMyAttrs(),
                                                                   entry.getContainer().getRelationContainers(),
                                                                   serializedForm,
                                                                   entry,
                                                                   entry,
                                                                   sequenceGenerator,
                                                                   m_entry.getEntryNodeManager());
    }




    /**
     * A root lookup and an unknown spec both return before the cache is written, so only
     * successful spec lookups are cached; an unknown spec gives null on every call.
     */
    public EntryPath getEntryPathFromGlobalAttrPath(String attributePath) {
        EntryPath cachedValue = (EntryPath)m_cachedGlobalAttributePathToEntryPath.get(attributePath);
        if (cachedValue != null)
            return cachedValue;

        // Element 0 is the root token (the spec name) and element 1 is the rest of the path,
        // relative to that spec.
        String[] specNameAndRelativePath = StringUtils.getRootNameAndRelativePathFromPath(attributePath, "/");

        String specName = specNameAndRelativePath[0];
        if (specName.length() == 0)
            return getGlobalRootEntryPath();

        ISpec spec = getModelBasedSerializedTree().getGlobalSpecForName(specName);
        if (spec == null)
            return null;

        String relativePath = specNameAndRelativePath[1];
        PosPath absolutePosPath = getGlobalAbsolutePosPathFromSpecAndAttrPath(spec, relativePath);
        
        EntryPath ep = new EntryPath(attributePath, absolutePosPath);
        m_cachedGlobalAttributePathToEntryPath.put(attributePath, ep);

        return ep;
    }

    public PosPath getGlobalAbsolutePosPathFromSpecAndAttrPath(ISpec spec, String attributePath) {
        String specName = spec.getName();
        int specPosition = getModelBasedSerializedTree().getSpecPositionForGlobalSpecName(specName);

        PosPath relativePosPath = spec.getPosPathFromAttributePath(attributePath);

        IModelNode rootModelNode = spec.getRootNode();
        // Example: a global spec at position 3 whose root node id is 17, with a relative path
        // resolving to one level (0, 42), gives GLOBAL_POS_PATH followed by (3, 17) and then (0,
        // 42).
        PosPath absolutePosPath = ModelBasedSerializedTree.GLOBAL_POS_PATH.append(specPosition, rootModelNode.getId()).concatenate(relativePosPath);
        return absolutePosPath;
    }


    /**
     * A fresh instance on every call; the root path is not cached.
     */
    private EntryPath getGlobalRootEntryPath() {
        return new EntryPath("/", ModelBasedSerializedTree.GLOBAL_POS_PATH);
    }

    private EntryPath getLocationRootEntryPath(int categoryTreeId, int categoryId) {
        int posCtr = getModelBasedSerializedTree().getPositionForCategoryTreeId(categoryTreeId);
        int posCat = getModelBasedSerializedTree().getPositionForCategoryId(categoryId);


        // Adds two levels in one call: (category tree position, category tree id) and then
        // (category position, category id), the same prefix getLocationAbsolutePosPath builds.
        PosPath locationRootPosPath = ModelBasedSerializedTree.LOCATION_POS_PATH.append(new int[]{posCtr, posCat}, new int[]{categoryTreeId, categoryId});
        return new EntryPath("/", locationRootPosPath);
    }


    /**
     * Unlike the global variant, results are not cached, and the spec named in the path must be
     * the spec of the category tree's relation container, or an AustinException is thrown.
     */
    public EntryPath getEntryPathFromLocationAttrPath(final String attributePath, final int categoryTreeId, final int categoryId) {
        String rootNameAndRelativePath[] = StringUtils.getRootNameAndRelativePathFromPath(attributePath, "/");

        String specName = rootNameAndRelativePath[0];
        if (specName.length() == 0)
            return getLocationRootEntryPath(categoryTreeId, categoryId);


        RelationContainer rc = getModelBasedSerializedTree().getRelationContainerForCategoryTreeId(categoryTreeId);
        ISpec spec = rc.getSpec();
        if (!spec.getName().equals(specName))
            throw new AustinException("getEntryPathFromLocationAttrPath called with invalid spec " + specName +
                                      " in attributePath " + attributePath +
                                      ", where spec name is not the one for the " +
                                      "relation container: " + spec.getName());

        String relativePath = rootNameAndRelativePath[1];
        PosPath absolutePosPath = getLocationAbsolutePosPath(spec, relativePath, categoryTreeId, categoryId);

        EntryPath ep = new EntryPath(attributePath, absolutePosPath);

        return ep;
    }

    public PosPath getLocationAbsolutePosPath(ISpec spec,
                                              String relativePath,
                                              int categoryTreeId,
                                              int categoryId) {
        // Inside a location the spec level always takes position 0, while global paths look up the
        // spec's position by name.
        int specPosition = 0;
        PosPath relativePosPath = spec.getPosPathFromAttributePath(relativePath);

        int categoryTreeIdPosition =
                getModelBasedSerializedTree().getPositionForCategoryTreeId(categoryTreeId);
        int categoryPosition =
                getModelBasedSerializedTree().getPositionForCategoryId(categoryId);

        // Resulting levels: location prefix, (tree position, tree id), (category position,
        // category id), (0, spec root id), then the spec-relative levels.
        PosPath absolutePosPath = ModelBasedSerializedTree.LOCATION_POS_PATH.append(categoryTreeIdPosition, categoryTreeId).append(categoryPosition, categoryId)
            .append(specPosition, spec.getRootNode().getId()).concatenate(relativePosPath);        
        return absolutePosPath;

    }


    /* returns null when not found, otherwise returns the EntryPath */
    public EntryPath getEntryPathFromIndexPath(IndexPath dirIndexPath,
                                               INode node,
                                               int locationCategoryId) {

        // Ancestor indices are ordered from the top down, so the loop below runs from the deepest
        // level upward and gathers everything in reverse; the lists are flipped at the end.
        int[] resolvedParentIndices = dirIndexPath.getResolvedParentIndices();
        FastIntArrayList positionsReverseOrder = new FastIntArrayList();
        FastIntArrayList idsReverseOrder = new FastIntArrayList();
        List namesOccurrencesReverseOrder = new LinkedList();

        INode currentNode = node;
        // -1 means no occurrence is pending; an 'M' level sets it and the next 'D' level uses it
        // and resets it.
        int occurrenceNumber = -1;
        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        if (dirIndexPath.getLastIndex() != dirIndexPath.getLastIndex())
			throw new RuntimeException("last index is not resolve: ip = " + dirIndexPath + ", mbst = " + mbst);
        // Only the deepest level can use the path's pointer to its final index; every level above
        // it is found by scanning the parent.
        boolean usePointerToFinalIndex = true;

        for (int i = resolvedParentIndices.length; i >= 1 && currentNode != null; --i) {
            // At the deepest level the child is the path's last index; above it, the child is the
            // resolved parent index of the level just below.
            int currentIndex = (i == resolvedParentIndices.length ?
                                dirIndexPath.getLastIndex() :
                                resolvedParentIndices[i]);
            int resolvedParentIndex = resolvedParentIndices[i-1];

            int position;
            byte parentPrefix = mbst.readPrefixAt(resolvedParentIndex);

            // A multi level records CHILD_MULTI_ID instead of a real id, and PosPath.idAt then
            // falls back to the id of the level above.
            idsReverseOrder.add(parentPrefix == 'M' ? PosPath.CHILD_MULTI_ID : currentNode.getId());

            switch (parentPrefix) {
            case (byte)'D':
                {
                    String nameOccurrence = currentNode.getName();
                    // The 'M' branch leaves currentNode unchanged, so this shallower level names
                    // the same node. Example: an 'M' position of 2 turns "x" into "x#2" when x is
                    // multi-occurrence or localized.
                    if (occurrenceNumber >= 0 && 
                        (currentNode.isMultiOccurrence() || currentNode.isLocalized())) {
                        nameOccurrence += "#" + occurrenceNumber;
                    }
                    namesOccurrencesReverseOrder.add(nameOccurrence);
                    position = (usePointerToFinalIndex ? SerializedTree.computePositionForPointerToFinalIndex(resolvedParentIndex,
                                                                                                              dirIndexPath.getPointerToFinalIndex()) : 
                                mbst.scanDirForIndex(resolvedParentIndex, currentIndex, currentNode));
                    currentNode = currentNode.getParent();
                    occurrenceNumber = -1;
                    break;
                }
            case (byte)'M':
                {
                    position = (usePointerToFinalIndex ? SerializedTree.computePositionForPointerToFinalIndex(resolvedParentIndex,
                                                                                                              dirIndexPath.getPointerToFinalIndex()) : 
                                mbst.scanDirForIndexPosition(resolvedParentIndex, currentIndex));
                    // A position of -1 abandons the whole lookup and returns null.
                    if (position == -1)
                        return null;

                    occurrenceNumber = position;
                    break;
                }
            default:
                throw new AustinException("Unexpected parentPrefix " + parentPrefix + " at " + currentIndex);
            }
            
            positionsReverseOrder.add(position);
            // Cleared after the first pass so that every higher level scans its parent.
            usePointerToFinalIndex = false;
        }

        int baseIndexForGlobalAttributes = mbst.getBaseIndexForGlobalAttributes();
        // With no ancestors the last index itself is compared with the global base; otherwise the
        // topmost ancestor is.
        boolean isGlobal =
            (resolvedParentIndices.length == 0 && dirIndexPath.getLastIndex() == baseIndexForGlobalAttributes) ||
            (resolvedParentIndices.length > 0 && resolvedParentIndices[0] == baseIndexForGlobalAttributes);
        if (isGlobal) {
            // Position 0 with id -1000 forms the global root level, which PosPath.isGlobal detects
            // by the id at level 0.
            positionsReverseOrder.add(0);
            // id of the global root
            idsReverseOrder.add(-1000);
        }
        else {

          // Pushed as category, then category tree, then root (position 2, id -1002), so after
          // reversal the order matches the location prefix built by getLocationAbsolutePosPath.
          positionsReverseOrder.add(mbst.getPositionForCategoryId(locationCategoryId));
          idsReverseOrder.add(locationCategoryId);

          int locationCategoryTreeId = mbst.getLocationIdToCategoryTreeId().get(locationCategoryId);
          positionsReverseOrder.add(mbst.getPositionForCategoryTreeId(locationCategoryTreeId));
          idsReverseOrder.add(locationCategoryTreeId);

          positionsReverseOrder.add(2);
          // id of the location root
          idsReverseOrder.add(-1002);
        }


        int[] positions = new int[positionsReverseOrder.size()];
        int[] ids = new int[positionsReverseOrder.size()];
        // Reverses the collected lists, e.g. collected ids [c, b, a] become [a, b, c].
        for (int i = ids.length - 1, reverseCounter = 0; i >= 0; --i, ++reverseCounter) {
            ids[i] = idsReverseOrder.get(reverseCounter);
            positions[i] = positionsReverseOrder.get(reverseCounter);
        }
        PosPath posPath = new PosPath(positions, ids);

        StringBuffer sb = new StringBuffer();
        int countTokens = namesOccurrencesReverseOrder.size();
        if (countTokens > 0) {
            // Names were gathered from the deepest node up, so they are written in reverse:
            // ["leaf", "mid#1", "Spec"] becomes "/Spec/mid#1/leaf"; with no names the path is just
            // "/".
            for (int nameIndex = countTokens - 1; nameIndex >= 0; nameIndex--) {
                sb.append("/");
                sb.append((String)namesOccurrencesReverseOrder.get(nameIndex));
            }
        }
        else {
            sb.append("/");
        }

        String attributePath = sb.toString();
        return new EntryPath(attributePath, posPath);
    }



    public RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree() {
        return this.m_rcmbst;
    }


    /**
     * Package-private; replaces the tree used by every later lookup on this manager.
     */
    void setModelBasedSerializedTree(RecordingCollapsingModelBasedSerializedTree mbst) {
        this.m_rcmbst = mbst;
    }


    /**
     * Joins a base path and a relative path with exactly one slash, except that a relative part
     * starting with '#' is an occurrence suffix attached directly: base "/S/a/" with "#2" gives
     * "/S/a#2", and with "/b" gives "/S/a/b". The joined path is then resolved as global or
     * location according to the base, reusing its category tree and location ids.
     */
    EntryPath getEntryPathByRelativePath(EntryPath entryPath, String relativePath) {
        String attrPath = entryPath.getAttrPath();
        if (attrPath.endsWith("/"))
            attrPath = attrPath.substring(0, attrPath.length()-1);
        if (relativePath.startsWith("/"))
            relativePath = relativePath.substring(1, relativePath.length());

        String absolutePath;
        if (relativePath.length() > 0 &&
            relativePath.charAt(0) == '#') {
            absolutePath = attrPath + relativePath;
        }
        else {
            absolutePath = attrPath + "/" + relativePath;
        }

        return entryPath.isGlobal() ?
            getEntryPathFromGlobalAttrPath(absolutePath) :
            getEntryPathFromLocationAttrPath(absolutePath, 
                                             entryPath.getLocationCategoryTreeId(),
                                             entryPath.getLocationId());
    }



}
