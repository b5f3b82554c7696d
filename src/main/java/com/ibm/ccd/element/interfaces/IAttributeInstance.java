/*
 * Declares one attribute value tied to a node and an owning object, linked into a parent and child
 * tree, with canRemove offered alongside remove.
 */
package com.ibm.ccd.element.interfaces;

import java.util.List;

public interface IAttributeInstance
{
  INode getNode();
  IBaseObject getOwner();
  boolean canRemove();
  void remove();
  IAttributeInstance getParent();
  List<? extends IAttributeInstance> getChildren();
  Object getValue();
  void setValue(Object newValue);
  IBOFAttributePathDenotedValue getPDV();
}
