/*
 * Select bean that lets the user pick a category spec attribute through an AttributeSelectionCtrl
 * built from the catalog bean. getCurrent seeds the selection from the ObjectBean's flattened
 * attribute. Depending on a user setting, it then renders either the superclass dropdown filled
 * with the control's options or its own form with a client-side check. doSelect unflattens the
 * posted value back into the ObjectBean, and getAfter shows the chosen attribute's name.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.ObjectBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.controls.AttributeSelectionCtrl;
import com.ibm.ccd.element.common.CategorySpecAttrib;

import javax.servlet.http.HttpServletRequest;

/**
 * Creates a select bean for choosing an iNode.
 */

public class SelectINode extends DropDownSelectBean {
   public static final String copyright = ""
   		+ "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - "
   		+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or "
   		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectINode.java#1 $";
   private static final String cvsTagName = "$Name:  $";

   CatalogBean m_ctgBean;
   CategoryTreeBean m_ctrBean;
   SpecBean m_specBean;
   ObjectBean m_objBean;
   boolean m_getCtr = false;
   boolean m_getCtg = false;
   boolean m_getSpec = false;
   /**
    * Passed unchanged to the control on each getCurrent call; setSelectAttributeGroupType changes
    * it for later renders.
    */
   int m_selectAttributeGroupType = 2;
   /**
    * Serves both as the control's label text and as the second argument of the client-side
    * checkText call; it defaults to a localized message set in the constructor.
    */
   String m_display_text = "";

	public SelectINode(AustinContext ctx, ObjectBean obj, SpecBean specBean, CatalogBean ctgBean, CategoryTreeBean ctrBean) {
	   super(ctx, obj);
	   m_objBean = obj;
	   m_specBean = specBean;
	   m_ctrBean = ctrBean;
	   m_ctgBean = ctgBean;

	   prefix = "inode";
	   m_display_text = ctx.getMessage(ResourceList.CATALOG_INFO_SELECT_AN_SPEC_NODE).toString();
	}

   //get the value to initialize with from the Bean
   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
      // Only a held CategorySpecAttrib seeds the initial value; otherwise initialValue keeps
      // whatever it held before.
      if (m_objBean != null
            && (m_objBean.getBean() != null)
            && (m_objBean.getBean() instanceof CategorySpecAttrib))
         initialValue = ((CategorySpecAttrib)m_objBean.getBean()).flatten();

      fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"",""});

      //unused so far
      fmEdit = null;
      fmView = null;
      fmNew = null;

      // The setting falls back to "Dropdown" when absent, so only a stored value other than
      // "Dropdown" switches to the hand-built form.
      boolean _bDropDown = (StringUtils.checkString(ctx.getSecurityContext()
           .getUserSettingValue(UserSettingEnum.SPEC_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE"), "Dropdown")
          .equals("Dropdown"));

      Form f = new Form(ctx, prefix + "_sel_form");
      // m_ctgBean must be non-null here, because its wrapped bean is read to build the control.
      AttributeSelectionCtrl ctrl = new AttributeSelectionCtrl(ctx,
         "dd_sel", m_ctgBean.getBean(), f, m_display_text,
         DynamicRuleTypeEnum.EXPRESSION_ENUM, false, true, true);
      ctrl.setSelectAttributeGroupType(this.m_selectAttributeGroupType);
      ctrl.setShowButton(false);
      if (_bDropDown) {
         // The dropdown path uses the control only for its option labels and values and lets
         // DropDownSelectBean render the select.
         this.selectTxts = ((SelectInputCtrl) ctrl.getCtrl()).getOptionLabels();
         this.selectValues = ((SelectInputCtrl)ctrl.getCtrl()).getOptionValues();
         return super.getCurrent(request);
      }
      else {
         StringBuffer sbForm = new StringBuffer(1000);
         // The hand-built form carries the same url, doit value and sequence as the fmSelect
         // mapping set above, so both layouts post alike.
         sbForm.append("<form method=post name=\""+f.getName()+"\" action=\"" + url + "\" onSubmit=\"return true;\">\n");
         sbForm.append("<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n");
         sbForm.append("<input type=hidden name=\"sequence\" value=\"" + nextSequence + "\">\n");
         sbForm.append(currentBackLinks.getIntoForm() + "\n");
         sbForm.append("<table border=0>\n<tr>\n<td>\n");
         sbForm.append("<td nowrap valign='middle'>");
         sbForm.append(ctrl.toString());
         // The button's onclick runs submitFormSelect and returns false, so a click submits the
         // form only through that script once its check passes.
         sbForm.append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.SELECTBEANS_IMAGE_SELECT_BUTTON),
            "onclick='submitFormSelect(); return false;'",
            true,
            ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_SELECT).toString()));
         sbForm.append("</td>");
         sbForm.append("</td>\n</tr>\n</table>\n\n");
         sbForm.append("</form>\n");
         sbForm.append("<script>\n");
         // submitFormSelect checks the dd_sel_name field against the display text; a non-empty
         // result from checkText is shown as an error and stops the submit.
         sbForm.append( ""
            + "\nfunction submitFormSelect()"
            + "\n{"
            + "\n   var f = document." + f.getName() + ";"
            + "\n   var s = checkText(f.dd_sel_name, '" + m_display_text + "');"
            + "\n   if (s != \"\")"
            + "\n   {"
            + "\n      showError(s);"
            + "\n      return;"
            + "\n   }"
            + "\n   f.submit();"
            + "\n   return false;"
            + "\n}"
         );
         sbForm.append("</script>\n");
         return sbForm;
      }
   }

   //set up our bean from post data
   public void doSelect(HttpServletRequest request) throws AustinException {
      setRequest(request);
      // A missing dd_sel or the value "-1" leaves the ObjectBean unchanged; any other value is
      // treated as a flattened CategorySpecAttrib, the inverse of the flatten used in getCurrent.
      if (request.getParameter("dd_sel") != null
            && !request.getParameter("dd_sel").equals("-1")) {
         String flattenedCSA = request.getParameter("dd_sel");
         m_objBean.setBean(CategorySpecAttrib.unflatten(flattenedCSA));
      }
   }

   //get the text we're currently set to (used on view page)
   public StringBuffer getAfter() {
      if (m_objBean != null
            && m_objBean.getBean() != null
            && m_objBean.getBean() instanceof CategorySpecAttrib) {
         StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
         // The attribute name is escaped before being placed in the table cell.
         table.append("<td>" + getAfterMsg(bean.getType(), escapeHtml(((CategorySpecAttrib)m_objBean.getBean()).getName())) + "</td>\n");
         table.append("</tr></table>\n");
         return table;
      }
      // When no attribute is held, the superclass text is shown instead.
      return super.getAfter();
   }

   public void setGetSpecAttrs(boolean b) {
      m_getSpec = b;
   }

   public void setGetCtgAttrs(boolean b) {
      m_getCtg = b;
   }

   public void setGetCtrAttrs(boolean b) {
      m_getCtr = b;
   }

   public void setDisplayString(String s) {
      m_display_text = s;
   }

   public void setSelectAttributeGroupType(int i) {
      m_selectAttributeGroupType = i;
   }

   /**
    * The & is replaced first so later entities are not escaped twice. For example, "<" becomes
    * "&lt;", not "&amp;lt;". A null input is returned as null.
    */
   private static String escapeHtml(String s) {
      if (s == null)
         return s;
      return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&#39;");
   }
}
