/*
 * Applies the screen-permission checkboxes submitted for a role to that role's stored object
 * actions. It compares two sets of names: the actions the role holds now and the boxes checked in
 * the request. Every known action whose name starts with "PAGE_OBJ_" goes into an insert set or a
 * remove set. It then builds the role's final screen-action list and, in one transaction, removes,
 * generates privilege messages, inserts and updates before committing. It returns the success text
 * plus any privilege messages, or an empty string if any step throws.
 */
package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoViewHandler;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * A class whose responsibilities are to interact with the View and the Business
 * Object.
 */
public class ScreenAccessViewHandler implements ISecurityAccessInfoViewHandler {

	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Here is a list of the parameters that are passed into this method
	 * 
	 * <ul>
	 * <li>[0] HttpServletRequest request
	 * <li>[1] String doit
	 * <li>[2] int roleIDField
	 * </ul>
	 * 
	 * @param data
	 *            Input Array
	 * @return A string containing the output message that should be displayed
	 *         to the users
	 */
	@Override
	public String handleSecurityAccessInfo(Object[] data) {

		AustinContext ctx = AustinContext.getCurrentContext();
		String displayMessageFromServerSide = "";

		HttpServletRequest request = (HttpServletRequest) data[0];
		String doit = (String) data[1];
		// The cast unboxes data[2], so a null or non-Integer element throws before any database
		// work starts.
		int roleIDField = (Integer) data[2];

		String sMessage = "";

		boolean anythingChanged = false;

		int company_id = ctx.getSecurityContext().getCompanyId();

		String roleNameField = StringUtils.checkString(request
				.getParameter("roleNameField"), "");

		// The empty default means that if the lookup throws, the role is treated as holding
		// nothing, and every checked screen box becomes an insertion.
		GenSecOacObjectAction[] object_actions = new GenSecOacObjectAction[0];
		try {

			object_actions = ctx.getSecurityContext()
					.getObjectTypeActionsForRole(roleIDField);
		} catch (Exception e) {
		}

		Hashtable ht = new Hashtable(1);
		Hashtable ht_insertable = new Hashtable(1);
		Hashtable ht_removable = new Hashtable(1);

		// The hashtable is used as a set of the names the role currently holds; the stored values
		// are ignored.
		ht = new Hashtable(object_actions.length);
		String oac_name = "";
		for (int j = 0; j < object_actions.length; j++) {
			oac_name = object_actions[j].getName();
			ht.put(oac_name, "");
		}

		String checkBoxName = "oacCheckBox";
		String[] oacs_in_chkboxes = request.getParameterValues(checkBoxName);

		// When no box is checked, getParameterValues returns null and this set stays empty, so
		// every held screen action becomes removable.
		Hashtable ht_oacs_in_chkboxes = new Hashtable(1);
		if (oacs_in_chkboxes != null) {
			ht_oacs_in_chkboxes = new Hashtable(oacs_in_chkboxes.length + 1);
			for (int pg = 0; pg < oacs_in_chkboxes.length; pg++) {
				ht_oacs_in_chkboxes.put(oacs_in_chkboxes[pg], "");
			}
		}
		// Removal, insertion and update share this transaction so they commit or roll back
		// together.
		ThreadResource.getResourceForCurrentThread().getDBContext()
				.useTransaction();
		try {

			int cmp_id, obt_id, oac_id;
			cmp_id = roleIDField;
			boolean successfull = true;
			GenSecOacObjectAction object_action;
			ArrayList al_object_action_ids;

			ArrayList al_object_type_ids = ObjectTypeInfo.getObjectTypeIds();

			for (int i = 0; i < al_object_type_ids.size(); i++) {
				obt_id = ((Integer) al_object_type_ids.get(i)).intValue();

				al_object_action_ids = new ArrayList();
				al_object_action_ids = ObjectTypeInfo
						.getObjectActionsForObjectType(obt_id);

				for (int actionIndex = 0; actionIndex < al_object_action_ids
						.size(); actionIndex++) {
					oac_id = ((Integer) al_object_action_ids.get(actionIndex))
							.intValue();
					object_action = ObjectActionInfo
							.getObjectAction(oac_id);
					if (null != object_action) {
						oac_name = object_action.getName();
						String oac_desc = object_action.getDesc();

						// For example, a checked "PAGE_OBJ_X" the role lacks is inserted, and a
						// held "PAGE_OBJ_X" left unchecked is removed. If it is both checked and
						// held, or neither, nothing happens to it.
						if ((0 == oac_name.indexOf("PAGE_OBJ_"))
								&& (0 != oac_name.indexOf("Screen__"))) {
							if (ht_oacs_in_chkboxes.containsKey(oac_name)
									&& !ht.containsKey(oac_name)) {
								ht_insertable.put(object_action, "");
							} else {
								if (!ht_oacs_in_chkboxes.containsKey(oac_name)
										&& ht.containsKey(oac_name)) {
									ht_removable.put(object_action, "");
									ht_oacs_in_chkboxes.remove(oac_name);
								}
							}
						}
					}
				}
			}

			Set i_keySet = ht_insertable.keySet();
			Set r_keySet = ht_removable.keySet();
			GenSecOacObjectAction oac;
			// The final list starts from the role's current screen actions. Insertions are then
			// added and removals taken out.
			GenSecOacObjectAction[] oacs = ctx.getSecurityContext()
					.getScreenObjectTypeActionsForRole(cmp_id);

			// Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow
			// add and remove.
			ArrayList al_oacs = new ArrayList(Arrays.<GenSecOacObjectAction> asList(oacs));

			al_oacs.addAll(i_keySet);
			for (Iterator r = r_keySet.iterator(); r.hasNext();) {
				oac = (GenSecOacObjectAction) r.next();
				// indexOf matches by equals; a removable action not found here gives index -1,
				// remove throws, and the whole change rolls back.
				al_oacs.remove(al_oacs.indexOf(oac));

			}

			GenSecOacObjectAction[] removable_oacs = (GenSecOacObjectAction[]) r_keySet
					.toArray(new GenSecOacObjectAction[0]);

			ctx.getSecurityContext().removeObjectActionsForRole(
					ctx.getCompanyId(), cmp_id, removable_oacs);

			// The message is computed after the removals are stored but before the insertions,
			// using the default object group and the final list.
			String curMsg = ctx.getSecurityContext()
					.generatePrivilegeMessages(cmp_id,
							ctx.getSecurityContext().getDefaultObjectGroupId(),
							al_oacs);

			GenSecOacObjectAction[] insertable_oacs = (GenSecOacObjectAction[]) i_keySet
					.toArray(new GenSecOacObjectAction[0]);

			ctx.getSecurityContext().insertObjectActionsForRole(
					ctx.getCompanyId(), cmp_id, insertable_oacs);

			oacs = (GenSecOacObjectAction[]) al_oacs
					.toArray(new GenSecOacObjectAction[0]);

			ctx.getSecurityContext().updateObjectActionsForRole(
					ctx.getCompanyId(), cmp_id, oacs);

			// Non-empty messages are joined with "<br>"; since the accumulator starts empty, the
			// first one is taken as is.
			if (!curMsg.equals("")) {
				if (!displayMessageFromServerSide.equals("")) {
					displayMessageFromServerSide += "<br>";
				}
				displayMessageFromServerSide += curMsg;
			}
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.commit();
			if (successfull) {
				sMessage = ctx
						.getMessage(ResourceList.COMMON_INFO_MODIFICATION_SUCCESSFUL);

				if (null != displayMessageFromServerSide
						&& !displayMessageFromServerSide.equals("")) {
					// The result is the localized success text, then "<p>", then the privilege
					// messages.
					sMessage += "<p>" + displayMessageFromServerSide;
				}
			}
		} catch (Exception e) {
			// On any exception sMessage is still "", so the caller receives an empty string.
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.rollback();
		} finally {
			// cleanUp runs after both commit and rollback.
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.cleanUp();
		}
		return sMessage;
	}
}
