/*
 * Declares a tree of path-denoted values per node, where remove reports success as a boolean and
 * setValue returns an int.
 */
package com.ibm.ccd.element.interfaces;

public interface IBOFAttributePathDenotedValue
{
  INode getNode();
  IBOFAttributePathDenotedValue getParent();
  IBOFAttributePathDenotedValue[] getChildren();
  Object getValue(); // append as well as single item
  boolean isMultiDir();

  boolean remove();
  IBOFAttributePathDenotedValue addOccurrence();
  int setValue(Object value);
}
