package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Converts a SerializedTree written in the Version 1 serialization format into the Version 2 format.
 * The nodes of the source tree are copied one by one into an empty EditableSerializedTree, which takes
 * care of sizing its buffer.  Jumps in directory entries are resolved while copying, and the buffer of the
 * resulting EditableSerializedTree is returned as the Version 2 form of the data.
 */
public class SerializedTreeMigratorVersionOneToVersionTwo
{
  public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private static Logger m_logger = Logger.getLogger(ModelBasedSerializedTree.class.getName());

  /**
   * Reported as the version of every MigrationResult returned here.
   */
  final static int DESTINATION_VERSION = 2;
  
  // Position of the root global model attributes section
  public final static int GLOBAL_ATTRIBUTES_SECTION_POS = 0;
  
  // Position of the root associations section
  public final static int ASSOCIATIONS_SECTION_POS = 1;

  // Position of the root location model attributes section
  public final static int LOCATION_ATTRIBUTES_SECTION_POS = 2;
  
  // Position of the meta data section
  public final static int META_DATA_SECTION_POS = 3;

  /**
   * Sections occupy positions 0 through 3.
   */
  public final static int NUMBER_GLOBAL_SECTIONS = 4; // meta data and 3 main sections

  // Node id for the meta data section
  public static final int META_DATA_SECTION_ID = -999;
  
  // Node id for the root global model attributes section
  public static final int GLOBAL_ATTRIBUTES_SECTION_ID = -1000;
  
  // Node id for the root associations section
  public static final int ASSOCIATIONS_SECTION_ID = -1001;

  // Node id for the root location model attributes section
  public static final int LOCATION_ATTRIBUTES_SECTION_ID = -1002;
  
  // directory depth of the global spec root nodes
  public final static int GLOBAL_SPEC_ROOT_NODE_ID_DIR_DEPTH = 1;

  // The top of the dir structure is actually the root node itself
  public final static int TOP_DIR_DEPTH = 0;

  // directory depth of the location category trees
  public final static int LOCATION_CATEGORY_TREE_DIR_DEPTH = 1;

  // directory depth of the location category ids
  public final static int LOCATION_CATEGORY_ID_DIR_DEPTH = 2;

  // directory depth of the location spec root nodes
  public final static int LOCATION_SPEC_ROOT_NODE_ID_DIR_DEPTH = 3;

  // -------- Meta Data Section Node and Pos Definitions ---------

  // Node ID for meta data root which holds all meta data information about this serialized tree
  private final static int META_DATA_ROOT_MODEL_NODE_ID = -998;
  
  // position of the max spec version node under the meta data root
  private final static int META_DATA_MAX_SPEC_VERSION_NODE_POS =  0;
  
  // position of the entry nodes to validate node under the meta data root
  private final static int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_POS = 1;
  
  // Node ID for node that stores the maximum version of specs included in this tree
  private final static int META_DATA_MAX_SPEC_VERSION_NODE_ID = -996;

  // The node that lists all the entry nodes that need to be validated
  final static int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID = -995;

  // Nodes to validate - node id for node id value
  final static int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID_NODE_ID = -994;

  // Nodes to validate - node id for location id value
  final static int META_DATA_ENTRY_NODES_TO_VALIDATE_LOCATION_ID_NODE_ID = -993;

  // Nodes to validate - node id for index path for single occurrence terminal nodes with no location ids
  final static int META_DATA_ENTRY_NODES_TO_VALIDATE_INDEX_PATH_NODE_ID = -993;

  // Nodes to validate - pos for node id value
  final static int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID_NODE_POS = 0;

  // Nodes to validate - pos for location id value
  final static int META_DATA_ENTRY_NODES_TO_VALIDATE_LOCATION_ID_NODE_POS = 1;

  // Nodes to validate - pos for index path for single occurrence terminal nodes with no location ids
  final static int META_DATA_ENTRY_NODES_TO_VALIDATE_INDEX_PATH_NODE_POS = 2;


  final static PosPath ROOT_POS_PATH = PosPath.EMPTY_POS_PATH;
  final static PosPath GLOBAL_POS_PATH = new PosPath(new int[] {GLOBAL_ATTRIBUTES_SECTION_POS},new int[] {GLOBAL_ATTRIBUTES_SECTION_ID});
  final static PosPath LOCATION_POS_PATH = new PosPath(new int[] {LOCATION_ATTRIBUTES_SECTION_POS},new int[] {LOCATION_ATTRIBUTES_SECTION_ID});
  final static PosPath ASSOCIATIONS_POS_PATH = new PosPath(new int[] {ASSOCIATIONS_SECTION_POS},new int[] {ASSOCIATIONS_SECTION_ID});
  final static PosPath META_DATA_POS_PATH = new PosPath(new int[] {META_DATA_SECTION_POS},new int[] {META_DATA_SECTION_ID});
  /**
   * append adds one position and id to the meta data path. The entry-nodes path becomes positions
   * {3,1} with ids {-999,-995}.
   */
  final static PosPath META_DATA_MAX_SPEC_VERSION_POS_PATH = META_DATA_POS_PATH.append(META_DATA_MAX_SPEC_VERSION_NODE_POS, META_DATA_MAX_SPEC_VERSION_NODE_ID);
  final static PosPath META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH = META_DATA_POS_PATH.append(META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_POS,  META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID);
  final static String ROOT_ATTRIBUTE_PATH = "/";
  final static int GLOBAL_POS_PATH_INDEX = 19;

  // represents no data was found at a given spec position
  final static int NO_DATA_FOR_SURE = -1;
  
  // represents data may exist at a given spec position
  final static int DATA_POSSIBLY = 0;

  // represents data was found at a given spec position
  final static int DATA_FOR_SURE = 1;

  // -------- Meta Data Model Node Definitions

  static ModelNode m_metaDataRootModelNode = new ModelNode(META_DATA_ROOT_MODEL_NODE_ID, "root", (byte) 103);  // poses: 0
  static {
    // Child positions follow the order of the addChild calls in these static blocks, as the poses
    // comments note. Reordering them breaks the _POS constants.
    ModelNode metaDataMaxSpecVersionModelNode = new ModelNode(META_DATA_MAX_SPEC_VERSION_NODE_ID, "Serialization Version",(byte) 105);  // poses: 0,0
    m_metaDataRootModelNode.addChild(metaDataMaxSpecVersionModelNode);
  }

  static ModelNode m_metaDataEntryNodesToValidateModelNode = new ModelNode(META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID, "Pending Validation Entry Nodes",(byte) 103,0,Integer.MAX_VALUE,0);  // poses: 0,1
  static {
	  m_metaDataRootModelNode.addChild(m_metaDataEntryNodesToValidateModelNode);
  }

  static ModelNode m_metaDataEntryNodesToValidateNodeIdModelNode = new ModelNode(META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID_NODE_ID, "EntryNode Node ID",(byte) 105);  // poses: 0,1,0
  static{
	  m_metaDataEntryNodesToValidateModelNode.addChild(m_metaDataEntryNodesToValidateNodeIdModelNode);
  }

  static ModelNode m_metaDataEntryNodesToValidateLocationIdModelNode = new ModelNode(META_DATA_ENTRY_NODES_TO_VALIDATE_LOCATION_ID_NODE_ID, "EntryNode Location ID",(byte) 105);  // poses: 0,1,1
  static {
	  m_metaDataEntryNodesToValidateModelNode.addChild(m_metaDataEntryNodesToValidateLocationIdModelNode );
  }

  static ModelNode m_metaDataEntryNodesToValidateIndexPathModelNode = new ModelNode(META_DATA_ENTRY_NODES_TO_VALIDATE_INDEX_PATH_NODE_ID, "EntryNode IndexPath",(byte) 105,0,1000,0);  // poses: 0,1,2
  static {
	  m_metaDataEntryNodesToValidateModelNode.addChild(m_metaDataEntryNodesToValidateIndexPathModelNode );
  }
  /**
   * Static initializers run in textual order, so this is read after all three children are added
   * and equals 3.
   */
  static int m_entryNodeMetaDataDirectoryChildrenCount = m_metaDataEntryNodesToValidateModelNode.getChildrenCount();

  // global spec name -> spec
  Map m_globalSpecNameToSpec = new HashMap();

  // global spec position -> spec
  FastIntObjectHashMap m_globalSpecPositionToSpec = new FastIntObjectHashMap();

  // global spec name -> global spec position
  FastObjectIntHashMap m_globalSpecNameToSpecPosition = new FastObjectIntHashMap();

  // Location ids that have values in a given tree
  FastIntIntHashMap m_locationIdsWithData = new FastIntIntHashMap();

  private FastIntObjectHashMap m_ctrIdToLocationContainer;
  private FastIntIntHashMap m_ctrIdToCtrBaseIndex;
  private FastIntIntHashMap m_ctrIdToCtrPosition;

  // category id -> category spec root node base index, category position and category tree id
  private FastIntIntHashMap m_categoryIdToCategorySpecRootNodeBaseIndex;
  private FastIntIntHashMap m_categoryIdToCategoryPostition;
  private FastIntIntHashMap m_categoryIdToCategoryTreeId;


  // global spec list
  List m_globalSpecs;

  ICachedNodeProvider m_nodeProvider;

  // count of spec nodes traversed
  int m_countSpecsTraversed;

  // location containers
  private RelationContainer[] m_locationContainers;

  
  private ILightCategoryTreeFactory m_lightCategoryTreeFactory;
  
  // location container id -> category tree
  private FastIntObjectHashMap m_ctrIdToLightCategoryTree;


  /**
   * This method takes an array of bytes that represents a Version One Serialized Tree Format and converts
   * it to a Version Two Serialized Format.  This is not done in place; every byte is copied over into a new buffer.
   * Any persisted entry nodes pending validation are removed from the result.
   * 
   * @param byteArray SerializedTree to migrate from
   * @param trailingCursor length of bytes inside array
   * @return migrated version
   */

  public static MigrationResult migrateVersionOneToVersionTwo(byte [] byteArray, int trailingCursor) {

    EditableSerializedTree serializedTree = new EditableSerializedTree(byteArray, trailingCursor);
    EditableSerializedTree noJumpCopy = internalRewriter(serializedTree);

    if (m_logger.isDebugEnabled()) {
      m_logger.debug("Migration Version One to Version Two Done. Migrated form (no jumps, no entry nodes to validate)");
    }

    // determine if any pending entry node validation errors exist
    int countEntryNodesToValidate = getPersistedValidationErrorEntryNodeCount(noJumpCopy);

    // if we have anything to validate 
    if (countEntryNodesToValidate > 0) {
      // remove the pending entry nodes to validate
      noJumpCopy.deleteAllChildren(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH);
    }

    // Pending entry nodes were removed just above, and only when the count was positive. The
    // result carries version 2, the rewritten buffer and its used length. The buffer may be longer
    // than that length.
    return new MigrationResult(DESTINATION_VERSION, noJumpCopy.m_byteArray, noJumpCopy.m_trailingCursor);

  }
  /**
   * Copies the source tree into a new tree.  The header and the root directory are copied first; then every
   * node written to the destination is visited in order, and the children of each directory are copied after
   * it with jumps resolved, rewriting the directory entries to the new child indexes.
   *
   * @param srcTree SerializedTree to migrate from
   * @return migrated version
   *
   */
  static final EditableSerializedTree internalRewriter(EditableSerializedTree srcTree) {

    // The first 4 bytes are the header, so every node offset in this rewrite is biased by 4. The
    // destination starts sized to the source's used length, and moveTrailingCursor grows it as
    // nodes are appended.
    EditableSerializedTree destTree = new EditableSerializedTree(false, srcTree.m_trailingCursor, SimpleSequenceGenerator.getInstance());

    // this is deeply assuming here that the src tree has the same header size as the dest tree
    System.arraycopy(srcTree.m_byteArray, 0, destTree.m_byteArray, 0, 4);

    // the root directory follows the header
    int sourceRootIndex = srcTree.resolveRootIndex(4);
    // The root directory's byte size follows from its child count alone. Its child entries are
    // copied verbatim here and rewritten when the loop below visits offset 4.
    int dirNumChildren = srcTree.readDirCount(sourceRootIndex);
    int sizeOfRootDirInBytes = EditableSerializedTree.calculateSizeOfDirectoryInBytes(dirNumChildren);

    // make room for the bytes
    destTree.moveTrailingCursor(sizeOfRootDirInBytes+4);
    // The trailing cursor has just been set to header plus root directory, so this copy stays
    // inside the used length.
    System.arraycopy(srcTree.m_byteArray, sourceRootIndex, destTree.m_byteArray, 4, sizeOfRootDirInBytes);

    // walk every node written to the destination, copying the children of each directory after it
    for (int destCursor = 4; destCursor < destTree.m_trailingCursor; ) {

      // read the prefix to see whether this node is a directory
      byte prefix = destTree.readPrefixAt(destCursor);

      int sizeOfDataInBytes;

      // 68 and 77 are the directory prefixes
      if (prefix == 68 || prefix == 77) {

        // ok we have a directory.  Use size of data to advance loop
        int numChildren = destTree.readDirCount(destCursor);
        sizeOfDataInBytes = EditableSerializedTree.calculateSizeOfDirectoryInBytes(numChildren);

        // on the src tree lets get the children for this directory
        for (int i = 0; i < numChildren; i++) {

          // we need to track destChildIndex for later writing to the current directory we are visiting
          int destChildIndex;
          // A directory's entries still hold source indexes when it is visited. That holds because
          // a directory is copied verbatim and only rewritten here, and the loop visits appended
          // nodes in order, since the trailing cursor grows as children are added. Resolved
          // indexes exclude the header: a resolved 120 is read at byte 124.
          int sourceChildIndex = srcTree.resolveJumps(destTree.readDirIndexForChild(destCursor, i));

          // if this is a traversable child
          if (sourceChildIndex >= 0) {

            // ok we have a source child index that is a valid byte array location so we need to bias over the header size
            sourceChildIndex+=4;
          }

          // Negative results are markers, not offsets, and are carried into the destination
          // unchanged.
          if (sourceChildIndex < 0) {

            // ok we are not traversing through this so transfer the marker
            destChildIndex = sourceChildIndex;
          }
          else {

            // A directory's size depends on its child count. Any other node reports its own size,
            // including type and prefix.
            byte childPrefix = srcTree.readPrefixAt(sourceChildIndex);

            // get the size of the child data in the source tree
            int sizeOfChildDataInBytes = (childPrefix == 68 || childPrefix == 77) ? EditableSerializedTree.calculateSizeOfDirectoryInBytes(srcTree.readDirCount(sourceChildIndex)) : srcTree.getSizeOfDataAtIndexIncludingTypeAndPrefix(sourceChildIndex);
            // Each child is appended at the current end of the destination, and that position
            // becomes the rewritten directory entry.
            destChildIndex = destTree.m_trailingCursor;
            destTree.moveTrailingCursor(destChildIndex+sizeOfChildDataInBytes);
            System.arraycopy(srcTree.m_byteArray, sourceChildIndex, destTree.m_byteArray, destChildIndex, sizeOfChildDataInBytes);
          }

          // on the dest tree we rewrite the index
          destTree.writeDirIndexForChild(destCursor,i,destChildIndex);
        }

      }
      else {

        // otherwise skip over the data
        sizeOfDataInBytes = destTree.getSizeOfDataAtIndexIncludingTypeAndPrefix(destCursor);
      }

      // A directory's children are appended elsewhere, so the cursor skips only the directory
      // itself.
      destCursor += sizeOfDataInBytes;
    }


    // return the tree we just created
    return destTree;
  }


  /**
   * Helper method for determining if there are persisted entry nodes that
   * need to be validated later. 
   *
   * @param mbst SerializedTree
   * @return count
   */

  static int getPersistedValidationErrorEntryNodeCount(SerializedTree mbst) {

    // Looks up the pending-validation directory at positions {3,1}, starting just past the 4-byte
    // header.
    int indexForEntryNodes = mbst.getIndexForPosPath(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH, 4, false);

    // Any index that is not positive counts as no pending section and gives 0.
    if (indexForEntryNodes > 0) {
      int numberOfValidationErrors = mbst.readDirCount(indexForEntryNodes);
      return numberOfValidationErrors;
    } else {
      return 0;
    }

  }




}
