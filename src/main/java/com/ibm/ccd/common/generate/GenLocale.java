/*
 * Turns a fixed prefix and a free-form name into the upper-case, underscore-separated keys used to
 * look up localized texts; every getter supplies its own prefix and delegates to formatName, so
 * all keys follow one normalization rule.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;

/**
 * Naming rules of the generated resource names: each helper gives the ResourceList name of a
 * message, page or layout, for example getParamNameMsg("RoleName") is "PARAM_INFO_ROLENAME" and
 * formatName("page_obj", "adm_alg_main") is "PAGE_OBJ_ADM_ALG_MAIN".
 */
public class GenLocale {

	/** Directory the generated pages are written under. */
	public static final String PUBLIC_HTML = Const.WEB_ROOT_DIR;

	/** Line separator of generated text. */
	public static final String newline = "\n";

	/**
	 * Joins prefix and name with '_' and upper-cases the result; each run of characters other than
	 * letters and digits becomes one '_', and leading or trailing runs are dropped.
	 */
	public static String formatName(String prefix, String name) {
		// Example: ("PARAM_INFO", "Role name!") becomes "PARAM_INFO_ROLE NAME!", which splits into
		// PARAM, INFO, ROLE, NAME and joins to "PARAM_INFO_ROLE_NAME"; a null name is concatenated
		// as the text null, giving "PARAM_INFO_NULL". Letters outside A-Z after upper-casing also
		// count as separators.
		String[] parts = (prefix + "_" + name).toUpperCase().split("[^A-Z0-9]+");
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < parts.length; i++) {
			// split leaves an empty first element when the text starts with a separator, so empty
			// parts are skipped; trailing empty parts are already dropped by split.
			if (parts[i].length() > 0) {
				// The '_' goes only before parts after the first, so the result never starts or
				// ends with '_'.
				sb.append(sb.length() > 0 ? "_" : "").append(parts[i]);
			}
		}
		return sb.toString();
	}

	public static String getParamNameMsg(String paramName) {
		// Names that differ only in case or punctuation, such as "role-name" and "Role Name", map
		// to the same key "PARAM_INFO_ROLE_NAME".
		return formatName("PARAM_INFO", paramName);
	}

	public static String getScriptOperationDescMsg(String operationName) {
		return formatName("SCRIPT_OPERATION_DESC", operationName);
	}

	public static String getWebActionAltMsg(String webActionName) {
		return formatName("WEBACTION_ALT_INFO", webActionName);
	}

	public static String getWebActionBtnStrMsg(String webActionName) {
		return formatName("WEBACTION_BTNSTR_INFO", webActionName);
	}

	public static String getSelBeanSelectMsg(String beanType) {
		return formatName("SELECTBEANS_SELECT", beanType);
	}

	public static String getSelBeanSelectAfterMsg(String beanType) {
		return formatName("SELECTBEANS_SELECTED", beanType);
	}

	public static String getSelBeanTextTypeSelectMsg(String beanType) {
		return formatName("SELECTBEANS_INFO", beanType);
	}

	public static String getSelBeanAltCreateMsg(String beanType) {
		return formatName("SELECTBEANS_ALTNEW", beanType);
	}

	public static String getSelBeanAltEditMsg(String beanType) {
		return formatName("SELECTBEANS_ALTEDIT", beanType);
	}

	public static String getSelBeanAltViewMsg(String beanType) {
		return formatName("SELECTBEANS_ALTVIEW", beanType);
	}

	public static String getSelBeanCreateEditScriptMsg(String beanType) {
		return formatName("SELECTBEANS_CREATEEDIT", beanType);
	}

	public static String getSelBeanNoBeanAvailableMsg(String beanType) {
		return formatName("SELECTBEANS_NOBEAN", beanType);
	}

	public static String getSelBeanAvailableBeanMsg(String beanType) {
		return formatName("SELECTBEANS_AVAILABLE", beanType);
	}
}
