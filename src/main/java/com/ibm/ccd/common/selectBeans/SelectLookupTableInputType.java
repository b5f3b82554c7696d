/*
 * Dropdown select bean for how a new lookup table is filled: created empty or imported from a
 * file. The LookupTableBean is wrapped in a NamedBean for the superclass. getCurrent supplies the
 * two options, doSelect stores the posted option value as the table's input type, and getAfter
 * shows that stored value.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Selects a Lookup Table input type.
 */

public class SelectLookupTableInputType extends DropDownSelectBean {
   public static final String copyright = "" +
      "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - " +
      "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectLookupTableInputType.java#1 $";
   private static final String cvsTagName = "$Name$";

	public SelectLookupTableInputType(AustinContext ctx, LookupTableBean lkpBean) {
		super(ctx, new NamedBean(lkpBean, "input type", ""));
		prefix = "lookup_table_input_type";
	}

	protected LookupTableBean getLookupTableBean() {
		return ((LookupTableBean)((NamedBean)bean).getBean());
	}
	
   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// Each render preselects value "0", the create-empty option, regardless of the input type
		// already stored.
		initialValue = "0";
		// The field names listed here include sel_lookup_table_input_type, the parameter doSelect
		// reads.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"sel_lookup_table_input_type","sel_lookup_table_input_type_value"});
   	fmEdit = null;
		fmView = null;
      fmNew = null;
      String [] asValues = new String [2];
      String [] asTxts = new String [2];
      // Option values are the index as text: index 0 gives "0" for create empty table, and 1 gives
      // "1" for import from file. Adding an option means growing both arrays and adding a case.
      for (int i = 0; i < asValues.length; i++) {
         asValues[i] = "" + i;
         switch (i) {
            case 0: asTxts[i] = ctx.getMessage(ResourceList.LOOKUP_INFO_CREATE_EMPTY_TABLE).toString(); break;
            case 1: asTxts[i] = ctx.getMessage(ResourceList.LOOKUP_INFO_IMPORT_DATA_FROM_FILE).toString(); break;
         }
      }
      this.selectTxts = asTxts;
      this.selectValues = asValues;
      return(super.getCurrent(request));
   }

//-----------------------------------------------------------------------------
   public StringBuffer getAfter() {
      // The stored input type, an option value such as "0" or "1", is escaped and shown in bold.
      return(new StringBuffer("<table><tr><td>"+ ctx.getMessage(ResourceList.LOOKUP_INFO_SELECTED_INPUT_TYPE).toString()
      	+ ": <b>" + escapeHtml(getLookupTableBean().getLkpInputType()) + "</b>.</td></tr></table>\n"));
   }

//-----------------------------------------------------------------------------
   private static String escapeHtml(String s) {
      if (s == null)
         return s;
      return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&#39;");
   }

//-----------------------------------------------------------------------------
   public void doSelect(HttpServletRequest request) throws AustinException {
      setRequest(request);
      // A missing parameter stores an empty input type.
      String sInput = StringUtils.checkString(request.getParameter("sel_lookup_table_input_type"),"");
      getLookupTableBean().setLkpInputType(sInput);
   }

}
