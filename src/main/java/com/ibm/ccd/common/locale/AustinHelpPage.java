/*
 * Represents a help page as a node in a graph of parent and child pages, with each link recorded
 * on both ends by setParent. isParent walks down through the children to find a page by id. The
 * root flag comes from a string given at construction.
 */
package com.ibm.ccd.common.locale;

import java.util.ArrayList;

public class AustinHelpPage extends AustinPage {
  public static final String copyright =
          "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
          + "The source code for this program is not published or otherwise "
          + "divested of its trade secrets, irrespective "
          + "of what has been deposited with the U.S. Copyright Office.";
  private boolean _root;
  private ArrayList _parents = new ArrayList();
  private ArrayList _children = new ArrayList();


  AustinHelpPage(int ref, String id, String url, String name, String title, String desc, String root) {
    super(ref, id, url, name, title, desc);

    // Only the exact lowercase string "yes" marks a root. root must not be null.
    this._root = root.equals("yes");
  }

  public boolean isRoot() {
    return this._root;
  }

  /**
   * Records the link on both pages. The lists are not checked, so calling this twice with the same
   * parent adds duplicate entries.
   */
  public void setParent(AustinHelpPage parent) {
    parent.addChild(this);
    this.addParent(parent);
  }

  private void addChild(AustinHelpPage c) {
    this._children.add(c);
  }

  private void addParent(AustinHelpPage p) {
    this._parents.add(p);
  }

  public ArrayList getChildren() {
    return this._children;
  }

  /**
   * A depth-first search that is true when c has this page's id or the id of any descendant. Pages
   * are compared by id, not by object identity.
   */
  public boolean isParent(AustinHelpPage c) {
    if (c == null) return false;
    if (this._id.equals(c.getId())) return true;
    if (this._children.size() > 0) {
      for (int i=0; i<this._children.size(); i++) {
        boolean ret =  ((AustinHelpPage)_children.get(i)).isParent(c);
        if (ret) return true;
      }
    }
    return false;
  }

}
