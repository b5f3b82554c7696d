package com.ibm.ccd.serialized.common;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;

import com.ibm.ccd.serialized.interfaces.ITreeNode;

import java.util.ArrayList;
import java.util.Map;

public abstract class TreeNode
  implements ITreeNode
{

  public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  
  protected Map m_namesToPositions = null;
  protected Map m_idsToPositions = null;

  protected ArrayList m_children = null;
  protected String m_name = null;
  protected int m_id;
  protected Map m_idsToNames;

  

  public TreeNode(int id, String name) {
    m_id = id;
    m_name = name;

    m_namesToPositions = new ConcurrentHashMap();
    m_idsToNames = new ConcurrentHashMap();
    m_idsToPositions = new ConcurrentHashMap();
    // create a default (can be overridden or expanded later)
    m_children = new ArrayList();
  }


  public ITreeNode getNode(PosPath posPath) {
    return getNode(posPath,posPath.length());
  }


  /**
   * Follows the first index steps of the path, so index 0 returns this node. A path id of -69
   * accepts whatever child sits at the position without checking its id.
   */
  public ITreeNode getNode(PosPath posPath, int index) {

    ITreeNode node = this;  // start at the top of the tree 

    // if passed in position is past the end of the path, then return null
    if (index > posPath.length()) {
      return null;
    }

    for (int i=0; i<index; i++) {
      // optimistically check if posIndex is also a match 
      ITreeNode child = node.getChildByPos(posPath.posAt(i));
      int pathId = posPath.rawIdAt(i);
      if (child != null && (pathId == PosPath.CHILD_MULTI_ID || child.getId() == pathId)) {
        node = child;
      }
      else {
        // position must have changed - search for it
        boolean bFound = false;
        int count = node.getChildrenCount(); // use node.getChildrenCount
        for (int j=0; j<count; j++) {
          child = node.getChildByPos(j);   // use node.getChildByPos()
          if (child.getId()==pathId) {
            node = child;
            bFound = true;
            break;
          }
        }
        if (!bFound) {
          return null;
        }
      }
    }
    return node;
  }


  public int[] getChildrenIds(PosPath posPath, int posPathDepth, int index) {
    ITreeNode node = getNode(posPath,index);
    // A path that cannot be followed yields an empty array, not null.
    if (node==null) {
      return new int[0];
    }
    return node.getChildrenIds();
  }


  public int[] getChildrenIds() {
    int count = getChildrenCount();
    int[] ids = new int[count];
    for (int i=0; i<ids.length; i++) {
      ids[i] = getChildByPos(i).getId();
    }
    return ids;
  }


  /**
  * @see com.ibm.ccd.serialized.interfaces.ITreeNode#getChildrenCount()
  */
  public int getChildrenCount()
  {
    return ((m_children != null) ? m_children.size() : 0);
  }

  /**
  * @see com.ibm.ccd.serialized.interfaces.ITreeNode#getChildByPos(int)
  */
  public ITreeNode getChildByPos(int i)
  {
    // Out-of-range positions, including the -1 from failed name or id lookups, return null.
    return ((i >= 0 && i < m_children.size()) ? (ITreeNode) m_children.get(i) : null);
  }

  /**
  * @see com.ibm.ccd.serialized.interfaces.ITreeNode#getChildByName(String)
  */
  public ITreeNode getChildByName(String sName)
  {
    return getChildByPos(getChildPosByName(sName));
  }

  /**
  * @see com.ibm.ccd.serialized.interfaces.ITreeNode#getChildById(int)
  */
  public ITreeNode getChildById(int id)
  {
    // An id that is not indexed gives -1, and so null.
    return getChildByPos(getChildPosById(id));
  }
  
  /**
  * Returns name for a given ID.
  * returns null if the name for the id is not found or
  * there is not one to one mapping.
  * 
  * @param id node ID
  * @return String name or null
  */
public String getNodeNameById(int id){
	// Only named children are recorded, so unnamed ones give null.
	return (String)m_idsToNames.get(new Integer(id));  
}


  /**
  * @see com.ibm.ccd.serialized.interfaces.ITreeNode#getName()
  */
  public String getName()
  {
    return m_name;
  }

  /**
  * @see com.ibm.ccd.serialized.interfaces.ITreeNode#getId()
  */
  public int getId()
  {
    return m_id;
  }

  /**
  * @see com.ibm.ccd.serialized.interfaces.ITreeNode#getChildPosByName(String)
  */
  public int getChildPosByName(String sName)
  {
    Integer pos = (Integer) m_namesToPositions.get(sName);
    return ((pos != null) ? pos.intValue() : -1);
  }

  /**
  * @see com.ibm.ccd.serialized.interfaces.ITreeNode#getChildPosById(int)
  */
  public int getChildPosById(int id)
  {
    Integer pos = (Integer) m_idsToPositions.get(new Integer(id));
    return ((pos != null) ? pos.intValue() : -1);
  }

  /**
  * @see com.ibm.ccd.serialized.interfaces.ITreeNode#addChild(ITreeNode)
  */
  public void addChild(ITreeNode node)
  {
    m_children.add(node);
    String name = node.getName();
    // Unnamed children are stored but not indexed, so they can be reached only by position. A
    // repeated name or id points at the newest child.
    if (name != null)
    {
      // After add, size - 1 is the new child's position.
      m_namesToPositions.put(name, new Integer(m_children.size() - 1));
      m_idsToNames.put(new Integer(node.getId()), name);
      m_idsToPositions.put(new Integer(node.getId()), new Integer(m_children.size() - 1));
    }
  }

  /**
  * @see com.ibm.ccd.serialized.interfaces.ITreeNode#removeChildByPos(int)
  */
  public void removeChildByPos(int i)
  {
    // Later children shift down one place, so their map positions are rewritten from i onward.
    // Removing position 1 of 4 moves children at 2 and 3 to 1 and 2.
    ITreeNode node = (ITreeNode) m_children.remove(i);
    if (node.getName() != null) {
      m_namesToPositions.remove(node.getName());
    }
    m_idsToNames.remove(new Integer(node.getId()));
    m_idsToPositions.remove(new Integer(node.getId()));
    
    // reset positions for all the other nodes in hash maps 
    // (starting at element that had been removed) 
    for (int j=i; j<m_children.size(); j++){
      ITreeNode child = getChildByPos(j);
      if (child.getName() != null) {
        m_namesToPositions.put(child.getName(), new Integer(j));
        m_idsToPositions.put(new Integer(child.getId()), new Integer(j)) ;
      }
    }  
  }

  public String toStringNoRecursion()
  {
    return "(name=" + getName() + ")(id=" + getId() + ")";
  }

  /**
  * @see java.lang.Object#toString()
  */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    toString(sb,0);
    return sb.toString();
  }

  /**
  * Internal toString for reporting on the structure of the tree
  * @param sb
  * @param length
  */
  void toString(StringBuffer sb, int length)
  {
    // Two dashes per depth level, so depth 2 prints "----".
    for (int i = 0; i < length; ++i)
    {
      sb.append("--");
    }
    sb.append("(" + toStringNoRecursion() + ")" + "\n");
    for (int i = 0; i < getChildrenCount(); ++i)
    {
      ((TreeNode) getChildByPos(i)).toString(sb, length + 1);
    }
  }
  
  
 
}
