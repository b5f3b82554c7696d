/*
 * Input-form select bean for a single go button whose texts all come from one message. It builds
 * its InputBean with the fixed values "sel_go_form" and "sel_go" and an empty back link, then
 * fills in the remaining form data just before rendering.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.InputBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;

import javax.servlet.http.HttpServletRequest;

public class SelectGo extends SelectInputBean {
   public static final String copyright = "" +
      "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - " +
      "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectGo.java#1 $";
   private static final String cvsTagName = "$Name$";

//-----------------------------------------------------------------------------
   public SelectGo(AustinContext ctx, MessageBundle.Map msg) {
      super(ctx, new InputBean("", msg, msg.toString(), msg.toString(), "sel_go_form",
            "", "", "sel_go", new BackLink("")) );
   }

//-----------------------------------------------------------------------------
   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
      // SelectInputBean renders from the bean's own action URL and back links, so the current url
      // and back links are copied into the bean on every call before delegating.
      bean.setActionURL(url);
      bean.setCurrentBackLinks(currentBackLinks);
      return super.getCurrent(request);
   }
}
