/*
 * Writable counterpart of INode. It adds setters for a node's order, id, owning spec, attribute
 * values and flags, and moves among siblings. It also covers editing the tree through parent and
 * child links, validation, and SQL generation through toDB. The tree links are split by type:
 * setParent takes an INode, while addChild and removeChild take ITreeNode. IMutableSpec builds and
 * adds these nodes, and INodeView hands one out through getINode.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.content.common.RelationshipCatalogMapping;
import com.ibm.ccd.serialized.interfaces.ITreeNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public interface IMutableNode
  extends INode {
	
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
 
  public void setOrder( int nSequence );

  public void setOwningSpecId( int nSpecId );

  public void moveUp();

  public void moveDown();

  public void moveBefore( INode iNode );

  public void moveAfter( INode iNode );

  public void setId( int nId );

  /**
   * Only this overload takes the replace flag; the two-argument form below has none. For both, the
   * boolean result and AustinException are how the caller learns the outcome.
   */
  public boolean addToAttributeValues(String attribute, String value, boolean replace) throws AustinException;
  
  public boolean addToAttributeValues( String attribute, String value )
      throws AustinException;

  public void resetAttribute( String attribute );

  public void deleteAttribute( String attribute );

  public void setAttributes( HashMap hmAttributes );

  /**
   * Values arrive as a HashSet, so duplicates collapse and order is not kept;
   * IMutableSpec.setAttributeValues takes an ArrayList instead.
   */
  public void setAttributeValues( String attribute, HashSet value );

  public void setAttributeValue( String attribute, String value );

  /**
   * validate reports through an AustinMessage and may throw, while validateNode returns a raw Map
   * and declares no checked exception, so callers handle the two differently.
   */
  public AustinMessage validate()
      throws AustinException;

  public Map validateNode();

  public void setEditable( boolean editable );

  public void setLink( boolean link );

  public void setLocalized( boolean localized );

  public void setUnique( boolean unique );

  public void setLocale( Locale locale );

  public void setCascade( boolean cascade );

  public void setHidden( boolean hidden );

  public void setNonPersisted( boolean nonPersisted );

  public void setIndexed( boolean indexed );

  /**
   * The caller supplies the StringBuffer, so SQL text can be appended to it rather than returned.
   * The int result is separate from that text. The rows are written at current_version, the spec's.
   */
  public int toDB( int action, StringBuffer sql, int current_version )
      throws AustinException;

  /**
   * Children are removed as ITreeNode, the same type addChild accepts, not as the INode type used
   * by setParent.
   */
  public void removeChild(ITreeNode child);

  public void removeChildren();

  public void setProcessed( boolean processed );

  public boolean isSubNode();

  /**
   * The path is relative to this node, matching getAttrValueUsingRelativePathAttr on INode;
   * besides AustinException, the boolean result is the caller's only signal of success.
   */
  public boolean setAttrValueUsingRelativePathAttr( String attributeName, String attrValue )
      throws AustinException;

  public void setParent(INode iParent);

  public void setNodeType(NodeTypeEnum nodeType);

  public void addChild(ITreeNode iNode);

  public void setSpec(ISpec iSpec);

  public void setName(String name) throws AustinException;

  public void removeDisplayNameForLocales(Set removeLocaleStrings);

  public void setAttributeType(BasicTypeEnum basicType);

  public void setRelationshipCatalogMapping( RelationshipCatalogMapping catalogMapping );
}
