package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Copies the content of a list of nodes from one ModelBasedSerializedTree into another.
 * Positions in the destination tree are matched to those in the source tree by comparing raw ids,
 * and locations may optionally be added to or removed from the destination tree.
 */
public class CopyAttributesHelper {

  private ModelBasedSerializedTree m_srcMbst;
  private ModelBasedSerializedTree m_destMbst;
  /** Cache of source pos paths to their matching destination pos paths. */
  private Map/*<PosPath,PosPath>*/ m_srcPosPathToDestPosPath = new HashMap();
  private FastIntHashSet m_processedNodeIds = new FastIntHashSet();
  private ICachedNodeProvider m_nodeProvider;
  static final PosPath NO_SUCH_POS_PATH = PosPath.EMPTY_POS_PATH;
  private int[] m_nodeIds;
  private boolean m_allowAddLocationInTarget;
  private boolean m_allowDeleteLocationInTarget;
  private boolean m_trimTargetSecondarySpecsToSource;

  /**
   * Node ids arrive as Integers; null stands for all the nodes of the source's specs. With a set
   * of changed entry nodes, only the given nodes that some changed entry node belongs to are
   * copied. Nodes are resolved through the source tree's node provider.
   */
  public CopyAttributesHelper(ModelBasedSerializedTree sourceModelBasedSerializedTree, ModelBasedSerializedTree destinationModelBasedSerializedTree, ArrayList alIntNodeIds,
      boolean allowAddLocationInTarget, boolean allowDeleteLocationInTarget, boolean trimTargetSecondarySpecsToSource, Set changedEntryNodes) {
    this.m_srcMbst = sourceModelBasedSerializedTree;
    this.m_destMbst = destinationModelBasedSerializedTree;
    this.m_allowAddLocationInTarget = allowAddLocationInTarget;
    this.m_allowDeleteLocationInTarget = allowDeleteLocationInTarget;
    this.m_trimTargetSecondarySpecsToSource = trimTargetSecondarySpecsToSource;
    this.m_nodeProvider = this.m_srcMbst.getNodeProvider();
    if (alIntNodeIds == null) {
      alIntNodeIds = new ArrayList();
      List specs = new ArrayList(this.m_srcMbst.getGlobalSpecs());
      int[] locationHierarchies = this.m_srcMbst.getLocationHierarchies();
      for (int i = 0; i < locationHierarchies.length; i++) {
        specs.add(this.m_srcMbst.getSpecForCategoryTreeId(locationHierarchies[i]));
      }
      for (Iterator itSpec = specs.iterator(); itSpec.hasNext();) {
        ISpec spec = (ISpec) itSpec.next();
        for (Iterator itNode = (spec == null) ? null : spec.getNodeList().iterator(); itNode != null && itNode.hasNext();) {
          alIntNodeIds.add(Integer.valueOf(((INode) itNode.next()).getId()));
        }
      }
    }
    Set changedNodeIds = null;
    if (changedEntryNodes != null) {
      changedNodeIds = new HashSet();
      for (Iterator iterator = changedEntryNodes.iterator(); iterator.hasNext();) {
        changedNodeIds.add(Integer.valueOf(((EntryNode) iterator.next()).getNode().getId()));
      }
      alIntNodeIds = new ArrayList(alIntNodeIds);
      alIntNodeIds.retainAll(changedNodeIds);
    }
    this.m_nodeIds = new int[alIntNodeIds.size()];
    int i = 0;
    for (Iterator iterator = alIntNodeIds.iterator(); iterator.hasNext();) {
      this.m_nodeIds[i++] = ((Integer) iterator.next()).intValue();
    }
  }

  /**
   * Copies the content of the given nodes from the source tree over to the destination tree.
   */
  public void copyAttributes() {
    if (this.m_trimTargetSecondarySpecsToSource)
      trimDestSecondarySpecsToSource();
    // Deletion runs before any copying, so destination positions found and cached while copying
    // refer to the already reduced tree.
    if (this.m_allowDeleteLocationInTarget)
      deleteLocationsFromDest();
    for (int i = 0; i < this.m_nodeIds.length; i++) {
      int nodeId = this.m_nodeIds[i];
      processNodeId(nodeId);
    }
  }

  /**
   * Makes the secondary global specs of the destination entry those of the source. The first
   * global spec of each tree is its primary spec and is left alone.
   */
  private void trimDestSecondarySpecsToSource() {
    IEntry destEntry = this.m_destMbst.getEntryNodeManager().getEntry();
    List srcSpecs = this.m_srcMbst.getGlobalSpecs();
    List destSpecs = this.m_destMbst.getGlobalSpecs();
    for (int i = 1; i < destSpecs.size(); i++) {
      ISpec spec = (ISpec) destSpecs.get(i);
      if (!this.m_srcMbst.hasGlobalSpec(spec.getName()))
        destEntry.removeSecondarySpec(spec);
    }
    for (int i = 1; i < srcSpecs.size(); i++) {
      ISpec spec = (ISpec) srcSpecs.get(i);
      if (!this.m_destMbst.hasGlobalSpec(spec.getName()))
        destEntry.addSecondarySpec(spec);
    }
  }

  /**
   * Removes locations from the destination tree that are not available in the source tree,
   * for those location hierarchies whose spec defines any of the given nodes.
   */
  private void deleteLocationsFromDest() {
    // Only hierarchies whose spec defines at least one requested node are collected; the inner
    // loop stops at the first match.
    final FastIntHashSet locationHierarchiesContainingRelevantNodes = new FastIntHashSet();
    final int [] locationHierachies = this.m_destMbst.getLocationHierarchies();
    for (int i = 0; i < locationHierachies.length; i++) {
      int locationHierarchyId = locationHierachies[i];
      final ISpec locationHierarchySpec = this.m_destMbst.getSpecForCategoryTreeId(locationHierarchyId);
      for (int j = 0; j < this.m_nodeIds.length; j++) {
        final int nodeId = this.m_nodeIds[j];
        if (locationHierarchySpec.definesNode(nodeId)) {
          locationHierarchiesContainingRelevantNodes.add(locationHierarchyId);
          break;
        }
      }
    }
    FastIntIterator it = locationHierarchiesContainingRelevantNodes.iterator();
    while (it.hasNext()) { 
      int locationHierarchyId = it.next();
      int[] locationsInDestLocationHierarchy = this.m_destMbst.getLocationIdsForLocationHierarchyId(locationHierarchyId);
      for (int i = 0; i < locationsInDestLocationHierarchy.length; i++) {
        int locationId = locationsInDestLocationHierarchy[i];
        boolean locationAvailableInDest = this.m_destMbst.isLocationAvailable(locationId);
        boolean locationAvailableInSource = this.m_srcMbst.isLocationAvailable(locationId);
        // Removes only locations present in the destination but missing from the source; locations
        // missing from both are left alone.
        if (!locationAvailableInSource && locationAvailableInDest) {
          this.m_destMbst.removeLocation(locationHierarchyId, locationId, false);
        }
      }
    }
  }

  /**
   * Each node id is handled once. Parents go first, recursively up to the root, which is skipped,
   * so parent pos paths are resolved and cached before their children.
   */
  private void processNodeId(int nodeId) {
    if (this.m_processedNodeIds.contains(nodeId))
      return;
    INode nodeForNodeId = this.m_nodeProvider.getNode(nodeId);
    if (nodeForNodeId.isRoot())
      return;
    INode parentNode = nodeForNodeId.getParent();
    if (!this.m_processedNodeIds.contains(parentNode.getId())) {
      processNodeId(parentNode.getId());
    }
    this.m_srcMbst.forEachTreeNodeFilteredByNodeId(nodeId, new SerializedTree.PosPathProcedure() {
      public boolean execute(PosPath posPath, IndexPath indexPathForPosPath) {
        processPosPathInSource(posPath);
        return true;
      }
    }, false, true);
    
    this.m_processedNodeIds.add(nodeId);
  }

  private void processPosPathInSource(PosPath posPathSrc) {
    int srcIndex = this.m_srcMbst.getIndexForPosPath(posPathSrc, 4, false);
    // A local pos path needs its location in the destination. If it is missing and adding is not
    // allowed, the path is skipped.
    if (!posPathSrc.isGlobal()) {
      int srcLocationId = posPathSrc.getLocationId();

      if (this.m_destMbst.isLocationAvailable(srcLocationId)) {
        // The source location is already in the destination.
      } else {
        if (this.m_allowAddLocationInTarget) {
          // Target didn't have it but add it.
          int srcLocationCategoryTreeId = posPathSrc.getLocationCategoryTreeId();
          this.m_destMbst.addLocation(srcLocationCategoryTreeId, srcLocationId, false);
        } else {
          return;
        }
      }
    }

    final PosPath posPathDest = getCorrespondingDestPosPath(posPathSrc, true);
    if (posPathDest != NO_SUCH_POS_PATH) {
      // Multi nodes are matched per occurrence. Unmatched source occurrences are appended to the
      // destination, and destination occurrences that no source occurrence matched are deleted.
      if (this.m_srcMbst.isMulti(srcIndex)) {
        int nChildrenSrc = this.m_srcMbst.readDirCount(srcIndex, true);
        int destIndex = this.m_destMbst.getIndexForPosPath(posPathDest, 4, false);
        int nChildrenDest = this.m_destMbst.readDirCount(destIndex, true);
        // Sized before appending, so occurrences appended in the loop fall outside this array and
        // are never deleted below.
        boolean [] positionsToKeep = new boolean [nChildrenDest];

        for ( int i = 0; i < nChildrenSrc; i++ ) {
          // Path to the i-th occurrence in the source.
          PosPath occurrencePosPathSrc = posPathSrc.append(i, PosPath.CHILD_MULTI_ID);
          PosPath occurrencePosPathDest = getCorrespondingDestPosPath(occurrencePosPathSrc, false);
          if ( occurrencePosPathDest == NO_SUCH_POS_PATH ) {
            copySubtreeFromSrcToDestKeepingSameRawIds(occurrencePosPathSrc, posPathDest);
          } else {
            int matchingDestChildPos = occurrencePosPathDest.lastPos();
            positionsToKeep[matchingDestChildPos] = true;
          }
        }

        // Delete in reverse order so that lower positions do not shift.
        for (int i = positionsToKeep.length - 1; i >= 0; i--) {
          if (! positionsToKeep[i]) {
            PosPath posPathForDeletion = posPathDest.append(i, PosPath.CHILD_MULTI_ID);
            m_destMbst.delete(posPathForDeletion, 4);
          }
        }
      }
      else if (this.m_srcMbst.isValue(srcIndex)) {
        Object value = this.m_srcMbst.get(posPathSrc);
        this.m_destMbst.set(posPathDest, value);
      }
      else if (this.m_srcMbst.isDirectory(srcIndex)) {
        // Nothing is copied for a plain directory itself.
        return;
      }
      else {
        // Any entry kind other than multi, value or directory is an error.
        throw new AustinException("Unexpected situation in tree " + this.m_srcMbst 
            + " at pos path " + posPathSrc
            + " at srcIndex " + srcIndex);
      }
    }
  }

  /**
   * Finds the pos path in the destination tree that matches the given source pos path,
   * or NO_SUCH_POS_PATH if there is none.
   * 
   * @param srcPosPath
   * @param cache whether or not the result is stored in m_srcPosPathToDestPosPath
   */
  PosPath getCorrespondingDestPosPath(final PosPath srcPosPath, boolean cache) {
    // Callers must make a local path's location available in the destination first, or this
    // throws.
    if (! srcPosPath.isGlobal()) {
      if (! this.m_destMbst.isLocationAvailable(srcPosPath.getLocationId())) {
        throw new AustinException(
            "Called getCorrespondingDestPosPath() with invalid location id "
                + srcPosPath.getLocationId() + ", posPath = " + srcPosPath);
      }
    }
    PosPath correspondingDestPosPath = (PosPath) this.m_srcPosPathToDestPosPath.get(srcPosPath);
    if (correspondingDestPosPath == null) {
      // A spec root node maps to the same pos path in the destination.
      if (srcPosPath.isSpecRootNode()) {
        correspondingDestPosPath = srcPosPath;
      } else {
        // The parent is resolved first; once a parent has no match, all its descendants have none.
        PosPath correspondingDestParentPosPath = getCorrespondingDestPosPath(srcPosPath.getParentPosPath(), cache);        
        if (correspondingDestParentPosPath == NO_SUCH_POS_PATH) {
          correspondingDestPosPath = NO_SUCH_POS_PATH;
        } else {
          // Tries the same position as in the source, then checks it by raw id. Example: source
          // child at position 2 with raw id 17; if destination position 2 holds id 20, the
          // destination directory is scanned for 17, and finding it at position 0 gives a path
          // ending in position 0.
          int lastPosInDest = srcPosPath.lastPos();
          int lastIdInSrcPosPath = srcPosPath.lastRawId();
          correspondingDestPosPath = correspondingDestParentPosPath.append(lastPosInDest, lastIdInSrcPosPath);
          
          int srcRawId = this.m_srcMbst.getRawIdForPosPath(srcPosPath);
          int destRawId = this.m_destMbst.getRawIdForPosPath(correspondingDestPosPath);

          // The ids differ: look up the child with the source raw id in the destination directory.
          if (srcRawId != destRawId) {
            int destParentIndex = this.m_destMbst.getIndexForPosPath(correspondingDestParentPosPath, 4, false);
            lastPosInDest = this.m_destMbst.scanDirForIdPosition(destParentIndex, srcRawId);
            if (lastPosInDest == -1) {
              correspondingDestPosPath = NO_SUCH_POS_PATH;
            } else {
              correspondingDestPosPath = correspondingDestParentPosPath.append(lastPosInDest, lastIdInSrcPosPath);
            }
          }
        }
      }
      // The occurrence lookups pass false, because destination occurrence positions shift as
      // occurrences are appended and deleted.
      if (cache) {
        this.m_srcPosPathToDestPosPath.put(srcPosPath, correspondingDestPosPath);
      }
    }
    return correspondingDestPosPath;
  }


  /**
   * Appends a copy of the source occurrence subtree as a new child of the given destination directory.
   *
   * @param posPathSrc includes an occurrence in its path.
   */
  private void copySubtreeFromSrcToDestKeepingSameRawIds(PosPath posPathSrc, PosPath posPathParentDest) {
    // Resolved before the destination changes, from the source tree only.
    IndexPath srcIndexPath = m_srcMbst.getIndexPathForPosPath(posPathSrc, 4, false);
    int srcId = m_srcMbst.getRawIdForPosPath(posPathSrc);

    IndexPath destParentIndexPath = m_destMbst.getIndexPathForPosPath(posPathParentDest, 4, false);
    int destParentIndex = m_destMbst.resolveJumps(destParentIndexPath.getLastIndex());
    int dirCount = m_destMbst.readDirCount(destParentIndex, true);
    // The new occurrence goes at the end; a directory with 3 children gets it at position 3.
    PosPath posPathToAddedChild = posPathParentDest.append(dirCount, PosPath.CHILD_MULTI_ID);

    // The worker then writes the occurrence's content at the destination's trailing cursor.
    m_destMbst.addByResizingDirectoryAndMovingDirectory(posPathToAddedChild, srcId, destParentIndex,
        destParentIndexPath.getPointerToFinalIndex(), -1);

    int indexOfOccurrenceInSrc = srcIndexPath.getLastIndex();
    copySubtreeFromSrcToDestKeepingSameRawIdsWorker(indexOfOccurrenceInSrc);
  }

  private void copySubtreeFromSrcToDestKeepingSameRawIdsWorker(int rawSrcIndex) {

    // Jumps are resolved so the actual directory or value entry is copied.
    int srcIndex = m_srcMbst.resolveJumps(rawSrcIndex);
    boolean isSrcValue = m_srcMbst.isValue(srcIndex,true);

    // The subtree is built at the trailing cursor. The directory's space is reserved before its
    // children are copied, so the children land after it.
    int destBaseIndex = m_destMbst.getTrailingCursor();
    if (! isSrcValue) {
      int numChildren = m_srcMbst.readDirCount(srcIndex, true);
      int byteSizeOfDirectory = EditableSerializedTree.calculateSizeOfDirectoryInBytes(numChildren);
      int newTrailingCursor = destBaseIndex + byteSizeOfDirectory;
      m_destMbst.moveTrailingCursor(newTrailingCursor);

      // Copy the directory as is; the child indexes are rewritten below.
      System.arraycopy(this.m_srcMbst.m_byteArray, srcIndex, this.m_destMbst.m_byteArray, destBaseIndex, byteSizeOfDirectory);

      for ( int childPos = 0; childPos < numChildren; childPos++ ) {
        int childSrcIndex = m_srcMbst.readDirIndexForChild(srcIndex, childPos);
        // Written before recursing, since the trailing cursor is exactly where the child's copy
        // will start.
        m_destMbst.writeDirIndexForChild(destBaseIndex, childPos, m_destMbst.getTrailingCursor());
        copySubtreeFromSrcToDestKeepingSameRawIdsWorker(childSrcIndex);
      }
    } else {
      m_destMbst.writeValueAt(destBaseIndex, m_srcMbst.getValueAtIndex(srcIndex));
    }
  }
}
