/*
 * Writable form of ISpec. It sets the spec's identity, type, company and last modification
 * version, edits attribute values and locales, manages its node set, and writes itself out through
 * toDB. Nodes come in as IMutableNode, either made by newNode from a type string or built
 * elsewhere and passed to addNode or addSubNode, and leave by name through removeNode.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AustinMessage;

import java.util.ArrayList;
import java.util.Set;

public interface IMutableSpec
  extends ISpec {
	
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  public void setId( int nId );

  public void setName( String name )
      throws AustinException;
  
  public void setType( String sType );

  public void setCompanyId( int nCompanyId );

  public void setLastModificationVersionId( int lastModificationVersionId );

  /**
   * addSubNode hands back an IMutableNode while addNode below returns only a boolean, so choose by
   * the result the caller needs.
   */
  public IMutableNode addSubNode( IMutableNode iNode )
      throws AustinException;

  public void setAttributeValue( String attribute, String value );
  
  public void addToAttributeValues( String attribute, String value );

  public void setAttributeValues( String attribute, ArrayList values );

  public void deleteAttribute( String attribute );

  public void setLocalized( boolean localized );

  public boolean setAttrValueUsingPathAttr( String attributeName, String attrValue )
      throws AustinException;

  public void setLocales( ArrayList locales );

  /**
   * Unlike IMutableNode.toDB, no SQL buffer or version number is passed in, only the action code,
   * and the result is a plain int.
   */
  public int toDB( int action )
      throws AustinException;

  public boolean addNode( IMutableNode iNode )
      throws AustinException;

  public void removeNode( String sNode )
      throws AustinException;

  public IMutableNode newNode( String type )
      throws AustinException;

  public AustinMessage validate()
      throws AustinException;

  public void setPrimaryKeyAttributePath( String primaryKeyAttributePath );

  public void setXSDImport( boolean xsdImport );

  public void removeLocales( Set removeLocaleStrings );

}
