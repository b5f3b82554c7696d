/*
 * Text-field select bean for a lookup table's name. Both constructors pass the element name
 * "lookup_table_name" and the same character list to the superclass, and one also passes a UI
 * string. doSelect copies the posted text into the table bean's name and into the element value.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * This class represents a select bean for a lookup table name.
 */

public class SelectLookupTableName extends SelectTextFieldBean {
   public static final String copyright = "" +
      "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - " +
      "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectLookupTableName.java#1 $";
   private static final String cvsTagName = "$Name$";

//-----------------------------------------------------------------------------
	public SelectLookupTableName(AustinContext ctx, LookupTableBean lkpBean, String uiString) {
		// In the Java literal, the doubled escape yields two backslash characters in the list,
		// alongside the brackets, braces, quotes and other symbols.
		super(ctx, lkpBean, "lookup_table_name", "[]{}:\\\\/\"\'#@<>,*|", uiString);
	}

   public SelectLookupTableName(AustinContext ctx, LookupTableBean lkpBean) {
      super(ctx, lkpBean, "lookup_table_name", "[]{}:\\\\/\"\'#@<>,*|" );
   }

//-----------------------------------------------------------------------------
   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
      // initialValue is reset to empty on every render, whatever name the bean holds.
      initialValue = "";
      return(super.getCurrent(request));
   }

   public void doSelect(HttpServletRequest request) throws AustinException {
      super.doSelect(request);
      setRequest(request);
      // A missing parameter gives an empty name on both the bean and the element value.
      String sName = StringUtils.checkString(request.getParameter(elementName),"");
      ((LookupTableBean)bean).setName(sName);
      setElementValue(sName);
   }

}
