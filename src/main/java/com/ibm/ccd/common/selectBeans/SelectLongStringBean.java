/*
 * Text-area select bean for a long string held in a StringBean's name. Its element name is built
 * from the bean type. doSelect writes the posted text back into the bean name, and setInitialValue
 * routes the initial text into the element value.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
* Select bean for long String input, edited in a text area.<br>
 * This class derives from SelectTextAreaBean.
*/

public class SelectLongStringBean extends SelectTextAreaBean {
   public static final String copyright = "" +
      "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - " +
      "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectLongStringBean.java#1 $";
   private static final String cvsTagName = "$Name$";

//----------------------------------------------------------------------------- 
public SelectLongStringBean(AustinContext ctx, StringBean bean) {
      // Spaces are removed from the type, so a type "long string" gives the element name
      // "stringlongstring".
      super (ctx, bean, "string" + StringUtils.removeSpaces(bean.getType()));
   }

//----------------------------------------------------------------------------- 
   public void doSelect(HttpServletRequest request) throws AustinException {
      super.doSelect(request);
      setRequest(request);
      // A missing parameter sets the name to an empty string rather than keeping the old value.
      String sName = StringUtils.checkString(request.getParameter(elementName),"");
      ((StringBean)bean).setName(sName);
   }
   
  //----------------------------------------------------------------------------- 
   public void setInitialValue(String init) {
		// The text is stored as the element value rather than in an initialValue field.
		super.setElementValue(init);
   }
   
}
