/*
 * Declares the single step of an automatic migration transform: tranform receives a context object
 * and a DOM node and may throw AustinException.
 */
package com.ibm.ccd.envexpimp.migration;

import com.ibm.ccd.common.error.AustinException;

import org.w3c.dom.Node;

interface IAutomaticTransformer
{
   public static final String             copyright         = "Licensed Material - Property of Sample Vendor , 5724-I68. (C) Copyright Sample Vendor Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";
   /**
    * Empty marker; implementations carry their own state.
    */
   interface IAutomaticTransformerContext
   {
      
   }
   void tranform(IAutomaticTransformerContext ctx, Node node) throws AustinException;
   
}
