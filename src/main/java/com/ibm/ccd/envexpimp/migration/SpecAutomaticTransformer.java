/*
 * Renames elements of a DOM tree to match a map read from a definition file. The context
 * constructor parses the from and to attributes of every Rename element into that map once.
 * tranform then walks the tree, handling child elements before it renames the node itself. Any
 * context passed to tranform must be a SpecAutomaticTransformerContext, because it is cast without
 * a check.
 */
package com.ibm.ccd.envexpimp.migration;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Brings exported spec XML up to the current format by renaming its elements as a definition
 * file says, e.g. {@code <Transformations><Rename from="OldName" to="NewName"/></Transformations>}.
 */
class SpecAutomaticTransformer implements IAutomaticTransformer
{
   /**
    * The renames read from the definition file.
    */
   static class SpecAutomaticTransformerContext implements IAutomaticTransformer.IAutomaticTransformerContext
   {
      /**
       * Maps old element names to new ones. If two Rename entries share a from value, the later
       * one wins, because put overwrites.
       */
      final Map<String, String> m_hmRenames = new HashMap<String, String>();

      SpecAutomaticTransformerContext(String sDefinitionFileName) throws AustinException
      {
         try
         {
            AustinNode root = new AustinNode(XMLUtils.read(new AustinReader(sDefinitionFileName, Const.CHARSET_VALUE), false)
                                             .getDocumentElement());
            AustinNode[] anRenames = root.getNodes("Rename", false);
            // A null result means the file has no Rename entries, and the guard then leaves the
            // map empty.
            for (int i = 0; anRenames != null && i < anRenames.length; i++)
               m_hmRenames.put(anRenames[i].getValue("@from"), anRenames[i].getValue("@to"));
         }
         catch (IOException e)
         {
            // A failure to read the definition file reaches callers only as an AustinException
            // wrapping the IOException.
            throw new AustinException(e);
         }
      }
   }

   /**
    * Renames the node and every element below it whose name the definitions rename.
    */
   public void tranform(IAutomaticTransformerContext ctx, Node node) throws AustinException
   {
      // Throws ClassCastException if the caller passes any other context implementation.
      Map<String, String> hmRenames = ((SpecAutomaticTransformerContext) ctx).m_hmRenames;
      NodeList children = node.getChildNodes();
      // Post-order walk: descendants are renamed before this node, and only element children are
      // followed.
      for (int i = 0; i < children.getLength(); i++)
         if (children.item(i).getNodeType() == Node.ELEMENT_NODE)
            tranform(ctx, children.item(i));
      // The lookup uses getNodeName, which includes any prefix. For example, with from="OldName"
      // to="NewName", an element named OldName becomes NewName and keeps its namespace URI.
      String sNewName = hmRenames.get(node.getNodeName());
      // A name match on a non-element node, such as a document passed in as the root, is ignored.
      if (node.getNodeType() == Node.ELEMENT_NODE && sNewName != null)
         node.getOwnerDocument().renameNode(node, node.getNamespaceURI(), sNewName);
   }
}
