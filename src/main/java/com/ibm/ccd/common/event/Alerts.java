/*
 * A condition string is read in two ways: displayCondition renders each part as localized HTML
 * with the name and value escaped, and isConditionMet tests each part against the event's
 * parameter value through Oper. Both split the string the same way, so a value can never hold '&',
 * since parts are split on it first.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.common.Oper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Alert conditions: parts "name|oper|value" joined by '&', as SelectEventConditions builds them,
 * where oper is a code of Oper. All parts must hold.
 */
public class Alerts {

	/**
	 * Describes the condition in HTML, one part per line; a null or empty condition reads as "no
	 * condition set".
	 */
	public static StringBuffer displayCondition(AustinContext ctx, String cond) {
		StringBuffer sb = new StringBuffer(ctx.getMessage(ResourceList.COMMON_INFO_ALERT_CONDITIONS) + ":<br>\n");
		if (cond == null || cond.trim().length() == 0)
			return sb.append(ctx.getMessage(ResourceList.COMMON_INFO_NO_CONDITION_SET));
		String[] parts = cond.split("&");
		for (int i = 0; i < parts.length; i++) {
			// The limit of 3 keeps any '|' inside the value as part of c[2]; for example,
			// "price|2|a|b" gives the name "price", the operator code 2 and the value "a|b".
			String[] c = parts[i].split("\\|", 3);
			if (i > 0)
				sb.append(" " + ctx.getMessage(ResourceList.COMMON_INFO_AND) + "<br>\n");
			// The operator code indexes Oper.MSGS, which picks the message pattern that receives
			// the escaped name and value as its two arguments.
			sb.append(ctx.getMessage(Oper.MSGS[Integer.parseInt(c[1])],
					new Object[] { StringUtils.escapeForHTML(c[0]), StringUtils.escapeForHTML(c[2]) }));
		}
		return sb;
	}

	/**
	 * True when every part of the condition holds for the event's parameters; a null or empty
	 * condition always holds, a malformed part never does.
	 */
	public static boolean isConditionMet(String cond, Event evt) {
		if (cond == null || cond.trim().length() == 0)
			return true;
		String[] parts = cond.split("&");
		for (int i = 0; i < parts.length; i++) {
			String[] c = parts[i].split("\\|", 3);
			try {
				if (!Oper.isTrue(Integer.parseInt(c[1]), evt.getParamValue(c[0]), c[2]))
					return false;
			}
			catch (RuntimeException e) {
				return false;
			}
		}
		return true;
	}
}
