/*
 * Radio-button select bean for choosing how a file name and path are treated: upper case, lower
 * case or neither. The constructor gives the superclass a map from each option's localized label
 * to its stored code, and doSelect copies the posted code back into the wrapped StringBean's name.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.FileActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class SelectFileAction extends SelectRadioBean {
   public static final String copyright = "" +
      "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - " +
      "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectFileAction.java#1 $";
   private static final String cvsTagName = "$Name$";


	public SelectFileAction(AustinContext ctx, StringBean bean) {
		super(ctx, bean, "fileaction");
		bean.setType(AvailableBeanTypes.TYPE_ACTION_ON_FILE_NAME_AND_PATH);
		// Preselects the code already held in the bean's name, with the neither code as the
		// fallback, so a bean with no name starts on that option.
		initialValue = StringUtils.checkString(bean.getName(), FileActionEnum.NEITHER_ENUM.db);
		HashMap hmTextValueMap = new HashMap();
		hmTextValueMap.put(FileActionEnum.UPPERCASE_ENUM.toString(ctx), FileActionEnum.UPPERCASE_ENUM.db);
		hmTextValueMap.put(FileActionEnum.LOWERCASE_ENUM.toString(ctx), FileActionEnum.LOWERCASE_ENUM.db);
		hmTextValueMap.put(FileActionEnum.NEITHER_ENUM.toString(ctx), FileActionEnum.NEITHER_ENUM.db);
		super.setTextValueMap(hmTextValueMap);
	}

	public void doSelect(HttpServletRequest request) throws AustinException  {
		super.doSelect(request);
		setRequest(request);
		// The posted value is the stored code of the chosen option; a missing parameter becomes an
		// empty name.
		String sName = StringUtils.checkString(request.getParameter(elementName), "");
		((StringBean)bean).setName(sName);
	}

}
