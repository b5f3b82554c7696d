package com.ibm.ccd.serialized.interfaces;

import com.ibm.ccd.serialized.common.PosPath;

/**
 * Title: An interface representing a tree node.<br>
 * Description: This interface represents a node in a tree structure.<br>
 */

public interface ITreeNode
{

  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Returns a subtree that corresponds to the posPath.
   */

  public ITreeNode getNode(PosPath posPath);


  /**
   * Returns a subtree that corresponds to the posPath starting at the offset.
   */

  public ITreeNode getNode(PosPath posPath, int offset);


  public int getChildrenCount();

  /**
   * Returns the child by the pos.
   */

  public ITreeNode getChildByPos(int pos);

  /**
   * Returns the child by the name.
   */

  public ITreeNode getChildByName(String itmName);

  /**
   * Returns the child by the item id.
   */

  public ITreeNode getChildById(int itmId);

  /**
   * Returns the position of a given item name.
   *
   * The associated name is the name of the current treeNode without the name in the context of the parent treeNode.
   * If the node does not have a parent the name returned is the directory name of the current treeNode.
   */

  public int getChildPosByName(String itmName);

  /**
   * Adds a child at the end of the node childs.
   */

  public void addChild(ITreeNode aNode);

  /**
   * Removes a directory.
   */

  public void removeChildByPos(int pos);

  /**
   * Returns the name of the current directory plus a possibly a multi item name.
   */

  public String getName();

  /**
   * Returns the id attached to the treeNode.
   */

  public int getId();

  /**
   * Returns a string representing the tree node. The node is printed
   * without recursing children.
   */

  public String toStringNoRecursion();

  /**
   * Returns a string representing the tree. The tree is printed recursively.
   */

  public String toString();

   /**
   * Returns the position of a given itm id.
   */

  public int getChildPosById(int itmId);

  /**
   * Returns the ids of the children as an array of integers
   */
  public int[] getChildrenIds();

}
