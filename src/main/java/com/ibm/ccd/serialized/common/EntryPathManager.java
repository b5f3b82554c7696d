package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.interfaces.IModelNode;

import java.util.LinkedList;
import java.util.List;

/**
 * Provides methods for the retrieval of EntryPath objects for some of the most
 * common use cases.
 */
public class EntryPathManager
{
    /**
     * Entry whose specs and relation containers were used to build the serialized tree.
     */
    IEntry m_entry;

    /**
     * Built once in the constructor; every lookup in this class goes through it, so it reflects
     * the serialized form passed at construction.
     */
    private RecordingCollapsingModelBasedSerializedTree m_rcmbst;

    /**
     * Each call parses the given serialized form into a new tree; reuse the manager when resolving
     * many paths of the same entry.
     */
    public static EntryPathManager createEntryPathManager(IEntry entry, byte[] serializedForm,
            ISequenceGenerator sequenceGenerator)
    {

        return new EntryPathManager(entry, serializedForm, sequenceGenerator);
    }

    private EntryPathManager(IEntry entry, byte[] serializedForm, ISequenceGenerator sequenceGenerator)
    {
        m_entry = entry;

        // The tree reaches this manager through the entry's node manager while it is built, so the
        // manager is registered there first.
        EntryNodeManager entryNodeManager = entry.getEntryNodeManager();
        entryNodeManager.setEntryPathManager(this);
        m_rcmbst = RecordingCollapsingModelBasedSerializedTree.createRecordingCollapsingModelBasedSerializedTree(
                entry.getSpecsDefiningMyAttrs(), entry.getContainer().getRelationContainers(), serializedForm, entry,
                entry, sequenceGenerator, entryNodeManager, AustinContext.getCurrentContext().getLocaleContext().getLocale());
    }

    /**
     * Returns the EntryPath corresponding to the given global attribute path
     * (i.e. global attributes start at spec root).
     * 
     * @param attributePath
     *            the global attribute path
     * @return the EntryPath
     * @throws AustinException
     *             if the spec named in the attributePath cannot be found
     */
    public EntryPath getEntryPathFromGlobalAttrPath(String attributePath)
    {
        // Index 0 holds the spec name and index 1 the path below the spec root.
        String[] rootNameAndRelativePath = StringUtils.getRootNameAndRelativePathFromPath(attributePath,
                "/");
        String specName = rootNameAndRelativePath[0];
        if (specName.length() == 0)
        {
            // the path names no spec, so return the spec root
            return getGlobalRootEntryPath();
        }

        // Only specs known to the tree as global specs are accepted here.
        ISpec spec = getModelBasedSerializedTree().getGlobalSpecForName(specName);
        if (spec == null)
        {
            throw new AustinException("getPosPathForAttributePath called with invalid spec " + specName
                    + " in attributePath " + attributePath + ", where spec name cannot be found");
        }

        int specPosition = getModelBasedSerializedTree().getSpecPositionForGlobalSpecName(specName);
        IModelNode rootModelNode = spec.getRootNode();
        PosPath relativePosPath = rootModelNode.getContentPosPath(rootNameAndRelativePath[1]);
        // Built root to leaf: the global prefix, then one step of (spec position, root node id),
        // then the content steps below the spec root.
        PosPath absolutePosPath = ModelBasedSerializedTree.GLOBAL_POS_PATH.append(specPosition, rootModelNode.getId())
                .concatenate(relativePosPath);

        EntryPath ep = new EntryPath(attributePath, absolutePosPath);
        return ep;
    }

    /**
     * Returns an EntryPath that points to the root of the global portion of the
     * entry.
     * 
     * @return the new EntryPath
     */
    private EntryPath getGlobalRootEntryPath()
    {
        return new EntryPath("/", ModelBasedSerializedTree.GLOBAL_POS_PATH);
    }

    /**
     * Same prefix as getEntryPathFromLocationAttrPath (tree step, then category step) but with no
     * spec step, so it addresses the category itself.
     */
    private EntryPath getLocationRootEntryPath(int categoryTreeId, int categoryId)
    {
        int posCtr = getModelBasedSerializedTree().getPositionForCategoryTreeId(categoryTreeId);
        int posCat = getModelBasedSerializedTree().getPositionForCategoryId(categoryId);
        PosPath locationRootPosPath = ModelBasedSerializedTree.LOCATION_POS_PATH.append(new int[] { posCtr, posCat },
                new int[] { categoryTreeId, categoryId });
        return new EntryPath("/", locationRootPosPath);
    }

    /**
     * Returns the EntryPath corresponding to the given location attribute path.
     * 
     * @param attributePath
     *            the location attribute path
     * @param categoryTreeId
     *            the category tree id that defines the entry location
     *            attribute context
     * @param categoryId
     *            the category id that defines the entry location attribute
     *            context
     * @return the EntryPath
     * @throws AustinException
     *             if the spec named in the attributePath is not the spec of
     *             the relation container
     */
    public EntryPath getEntryPathFromLocationAttrPath(String attributePath, int categoryTreeId, int categoryId)
    {
        String[] rootNameAndRelativePath = StringUtils.getRootNameAndRelativePathFromPath(attributePath,
                "/");
        String specName = rootNameAndRelativePath[0];
        if (specName.length() == 0)
        {
            // the path names no spec, so return the category root
            return getLocationRootEntryPath(categoryTreeId, categoryId);
        }

        // spec name is the spec name for the relation container to which this
        // location belongs
        RelationContainer rc = getModelBasedSerializedTree().getRelationContainerForCategoryTreeId(categoryTreeId);
        // A location attribute path must name the spec of the relation container bound to this
        // category tree; any other spec name throws.
        ISpec spec = rc.getSpec();
        if (!spec.getName().equals(specName))
        {
            throw new AustinException("getEntryPathFromLocationAttrPath called with invalid spec " + specName
                    + " in attributePath " + attributePath + ", where spec name is not the one for the "
                    + "relation container: " + spec.getName());
        }

        // The spec step under a category always uses position 0.
        int specPosition = 0;
        IModelNode rootModelNode = spec.getRootNode();
        PosPath relativePosPath = rootModelNode.getContentPosPath(rootNameAndRelativePath[1]);

        // Positions come from the serialized tree, while the ids appended below are the caller's
        // own tree and category ids.
        int categoryTreeIdPosition = getModelBasedSerializedTree().getPositionForCategoryTreeId(categoryTreeId);
        int categoryPosition = getModelBasedSerializedTree().getPositionForCategoryId(categoryId);

        // todo: the specId should come from the actual location, or
        // things will fail when moving locations between specs. The
        // code should check the location's categoryId and find the
        // spec associated to it.
        PosPath absolutePosPath = ModelBasedSerializedTree.LOCATION_POS_PATH.append(categoryTreeIdPosition,
                categoryTreeId).append(categoryPosition, categoryId).append(specPosition, rootModelNode.getId())
                .concatenate(relativePosPath);

        EntryPath ep = new EntryPath(attributePath, absolutePosPath);
        return ep;
    }

    /**
     * Returns the EntryPath corresponding to the given IndexPath and the given
     * location category id.
     * 
     * @param dirIndexPath
     *            the IndexPath
     * @param node
     *            the content node that this index maps to
     * @param locationCategoryId
     *            the location category id, or zero if the indexPath is a global
     *            one
     * @return the EntryPath
     * @throws AustinException
     *             if the indexPath is invalid
     */
    public EntryPath getEntryPathFromIndexPath(IndexPath dirIndexPath, INode node, int locationCategoryId)
    {
        // Walks the indices from leaf to base, so positions, ids and names are collected in
        // reverse and flipped at the end.
        int[] indices = dirIndexPath.getDirIndices();

        FastIntArrayList positionsReverseOrder = new FastIntArrayList();
        FastIntArrayList idsReverseOrder = new FastIntArrayList();

        List namesOccurrencesReverseOrder = new LinkedList();

        INode currentNode = node;
        // A value of -1 means no occurrence is pending. An 'M' step sets it, and the next 'D' step
        // reads it and resets it.
        int occurrenceNumber = -1;

        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();

        // Stops at 1 because each step reads its parent at i - 1; indices[0] is the global or
        // location base, handled after the loop.
        for (int i = indices.length - 1; i >= 1; i--)
        {
            if (currentNode == null)
            {
                // we have run out of info in the spec
                break;
            }

            int currentIndex = indices[i];
            // The parent slot may hold a jump, so it is resolved before its prefix is read.
            int resolvedParentIndex = mbst.resolveJumps(indices[i - 1]);

            int position;
            byte prefix = mbst.readPrefixAt(resolvedParentIndex);
            // A step under a multi-occurrence block gets -69 instead of a node id, because the
            // block and its occurrences share the same node.
            idsReverseOrder.add(prefix == 'M' ? PosPath.CHILD_MULTI_ID : currentNode.getId());

            switch (prefix)
            {
                case 'D':
                    String nameOccurrence = currentNode.getName();
                    // The suffix is added only when the step just below was an occurrence of a
                    // multi-occurrence node, e.g. "color" at occurrence 2 becomes "color#2".
                    if (occurrenceNumber >= 0 && currentNode.isMultiOccurrence())
                    {
                        nameOccurrence = nameOccurrence + "#" + occurrenceNumber;
                    }
                    namesOccurrencesReverseOrder.add(nameOccurrence);

                    // Only directory steps move up to the parent node; an 'M' step keeps
                    // currentNode so the following 'D' step names the same node.
                    position = mbst.scanDirForIndex(resolvedParentIndex, currentIndex, currentNode);
                    currentNode = currentNode.getParent();
                    occurrenceNumber = -1;
                    break;

                case 'M':
                    // The position inside the multi block is the occurrence number used as the
                    // name suffix by the next step.
                    position = mbst.scanDirForIndexPosition(resolvedParentIndex, currentIndex);
                    occurrenceNumber = position;
                    break;

                default:
                    throw new AustinException("Unexpected prefix " + (char) prefix + " at " + currentIndex);
            }

            positionsReverseOrder.add(position);
        }

        // The base index alone decides whether this is a global or a location path.
        boolean isGlobal = indices[0] == mbst.getBaseIndexForGlobalAttributes();
        if (isGlobal)
        {
            // this corresponds to GLOBAL_POS_PATH
            positionsReverseOrder.add(ModelBasedSerializedTree.GLOBAL_ATTRIBUTES_SECTION_POS);
            idsReverseOrder.add(ModelBasedSerializedTree.GLOBAL_ATTRIBUTES_SECTION_ID);
        }
        else
        {
            // this corresponds to LOCATION_POS_PATH
            positionsReverseOrder.add(mbst.getPositionForCategoryId(locationCategoryId));
            // Pushed as category, then tree, then the location prefix step, so after reversal the
            // order is prefix, tree, category, as in getLocationRootEntryPath.
            idsReverseOrder.add(locationCategoryId);

            int locationCategoryTreeId = mbst.getLocationIdToCategoryTreeId().get(locationCategoryId);

            positionsReverseOrder.add(mbst.getPositionForCategoryTreeId(locationCategoryTreeId));
            idsReverseOrder.add(locationCategoryTreeId);

            positionsReverseOrder.add(ModelBasedSerializedTree.LOCATION_ATTRIBUTES_SECTION_POS); // position of last item
                                          // in
                                          // LOCATION_POS_PATH
            idsReverseOrder.add(ModelBasedSerializedTree.LOCATION_ATTRIBUTES_SECTION_ID);
        }

        // we get positions and ids in reverse
        // order, so we need to reverse them to end up with a
        // root-to-leaf PosPath
        int[] positions = new int[positionsReverseOrder.size()];
        // Both lists always grow together, one entry each per step, so one size serves both
        // arrays.
        int[] ids = new int[positionsReverseOrder.size()];
        int reverseCounter = 0;
        // Reverses both lists, e.g. collected [leaf, mid, base] becomes [base, mid, leaf].
        for (int i = ids.length - 1; i >= 0; i--)
        {
            ids[i] = idsReverseOrder.get(reverseCounter);
            positions[i] = positionsReverseOrder.get(reverseCounter);
            reverseCounter++;
        }

        PosPath posPath = new PosPath(positions, ids);

        // we get names in reverse order,
        // so we need to reverse them to get
        // our /name1/name2/name3 string format
        StringBuffer sb = new StringBuffer();
        int countTokens = namesOccurrencesReverseOrder.size();
        // When no directory step was seen the path is just "/", the same as the root EntryPaths.
        if (countTokens > 0)
        {
            for (int i = countTokens - 1; i >= 0; i--)
            {
                sb.append("/");
                sb.append((String) namesOccurrencesReverseOrder.get(i));
            }
        }
        else
        {
            sb.append("/");
        }
        String attributePath = sb.toString();

        return new EntryPath(attributePath, posPath);
    }

    /**
     * @return the RecordingCollapsingModelBasedSerializedTree
     */
    public RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree()
    {
        return m_rcmbst;
    }

    void setModelBasedSerializedTree(RecordingCollapsingModelBasedSerializedTree mbst) {
        this.m_rcmbst = mbst;
    }

    /**
     * Joins a relative path onto an existing EntryPath and resolves it again, so the position path
     * is recomputed rather than extended.
     */
    EntryPath getEntryPathByRelativePath(EntryPath entryPath, String relativePath)
    {
        String attrPath = entryPath.getAttrPath();
        // Trailing and leading slashes are trimmed so the join gives exactly one slash, e.g.
        // "/s/a/" + "/b" gives "/s/a/b".
        if (attrPath.endsWith("/"))
        {
            attrPath = attrPath.substring(0, attrPath.length() - 1);
        }
        if (relativePath.startsWith("/"))
        {
            relativePath = relativePath.substring(1, relativePath.length());
        }
        String absolutePath;
        // A relative path starting with '#' picks an occurrence of the last name, so it is
        // appended with no slash: "/s/a" + "#1" gives "/s/a#1".
        if (relativePath.length() > 0 && relativePath.charAt(0) == '#')
        {
            absolutePath = attrPath + relativePath;
        }
        else
        {
            absolutePath = attrPath + "/" + relativePath;
        }

        return entryPath.isGlobal()
                ? getEntryPathFromGlobalAttrPath(absolutePath)
                : getEntryPathFromLocationAttrPath(absolutePath, entryPath.getLocationCategoryTreeId(), entryPath
                        .getLocationId());
    }
}
