/*
 * Base class for text-valued schema nodes, built on TrigoXSDNode. Its constructor binds the node
 * to an owner spec and parent namespace, then tags it with a node type.
 */
package com.ibm.ccd.content.impexp.xml_schema.impl.generic;

import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.TrigoXSDNode;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDText;
import com.ibm.ccd.element.interfaces.IMutableSpec;

public class SimpleXSDText extends TrigoXSDNode implements XSDText
{
  public static final String copyright = "Vendorco Confidential OCO Source Materials, 5725-E59. Copyright Vendorco Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  private static Logger logger = Logger.getLogger(SimpleXSDText.class.getName());
  
  public SimpleXSDText(IMutableSpec ownerSpec, String parentNamespace)
  {
    super(ownerSpec, parentNamespace);
    
    // Set after super() so it overrides any type the superclass assigned. Both text subclasses
    // above inherit this same attribute type, including child text.
    setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
  }
}
