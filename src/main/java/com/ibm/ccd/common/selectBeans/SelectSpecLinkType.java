/*
 * Shows a spec's link type as a read-only drop-down and writes a posted link type back into the
 * SpecTypeBean. The bean's numeric link type is used as an index into SpecLinkTypeEnum's display
 * strings and db names, so those two arrays must be in the same order.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.enums.gen.SpecLinkTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectSpecLinkType extends DropDownSelectBean {

   public static final String copyright =
         "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   public SelectSpecLinkType(SpecTypeBean bn) throws AustinException {

      // The label is the display string found at the bean's link-type index.
      super(new NamedBean(bn, "link type", SpecLinkTypeEnum.getStrValues()[bn.getLinkType()]));

      prefix = "specLinkType";

   }

   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
      // The current link type, mapped to its db name, preselects the matching option.
      initialValue = SpecLinkTypeEnum.getDbNames()[((SpecTypeBean) ((NamedBean) bean).getBean()).getLinkType()];
      // The control is always view-only, whatever the user's permissions.
      viewOnly = true;
      fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] { "", "sel_spec_link_type" });
      fmEdit = null;
      fmNew = null;
      selectTxts = SpecLinkTypeEnum.getStrValues();
      selectValues = SpecLinkTypeEnum.getDbNames();
      return super.getCurrent(request);

   }

   public void doSelect(HttpServletRequest request) throws AustinException {
      setRequest(request);
      // If the parameter is missing, the master link type's db name is used.
      String sSpecLinkType = StringUtils.checkString(request.getParameter("sel_spec_link_type"), SpecLinkTypeEnum.MASTER_ENUM.db);
      NamedBean namedBean = (NamedBean) bean;
      SpecLinkTypeEnum linkEnum = SpecLinkTypeEnum.getEnumFromDbName(sSpecLinkType);
      // The name and the numeric link type are both set from the same enum value, so they stay
      // consistent.
      namedBean.setName(linkEnum.toString());
      ((SpecTypeBean) namedBean.getBean()).setLinkType(linkEnum.num);
   }
}
