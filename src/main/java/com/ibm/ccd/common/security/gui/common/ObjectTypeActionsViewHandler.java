/*
 * Saves a role's object-type actions for each object group from checkbox parameters named
 * "obg_cb_<group>_<action>". For every group already mapped to the role, buildAccess picks the
 * checked actions, privilege messages are collected, and the stored actions and object types for
 * that group are replaced. When a role is added or edited, a new group (read from the "new"
 * checkboxes) and the default group are also updated. All writes share one transaction that is
 * committed at the end or rolled back on any exception. The result is "-1" for admin roles,
 * otherwise a localized success or failure message.
 */
package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoViewHandler;
import com.ibm.ccd.common.util.Checks;

import java.util.ArrayList;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

/**
 * Stores the object type actions of a role per object group from the
 * checkboxes submitted with the request.
 */
public class ObjectTypeActionsViewHandler implements
		ISecurityAccessInfoViewHandler {
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59." +
			" Copyright Acme Corp. 2000, 2020 All Rights Reserved." +
			" The source code for this program is not published or otherwise" +
			" divested of its trade secrets, irrespective of what has been deposited" +
			" with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(ObjectTypeActionsViewHandler.class.getName());
	int object_group_id = -1;
	final String sPREFIX = "obg_cb";
	/**
	 * Set at the start of handleSecurityAccessInfo and read by buildAccess, so it stays -1 until
	 * that method runs and must be set before any buildAccess call.
	 */
	int default_object_group_id = -1;
	
	
	/**
	 * For example, action "X" and group "12" give "obg_cb_12_X".
	 */
	String getCheckBoxName(	String oac_name, String sObgId)
	{
		return sPREFIX + "_" + sObgId + "_" + oac_name;
	}
	
	/**
	 * Keeps, in input order, each action whose checkbox parameter is exactly "on"; a missing
	 * parameter drops the action. Actions flagged "Y" for the default group always read the
	 * default group's checkbox, whatever sObgId is.
	 */
	GenSecOacObjectAction[] buildAccess(GenSecOacObjectAction[] objectActions, String sObgId, HttpServletRequest request)
	{
		ArrayList<GenSecOacObjectAction> alObjectActions = new ArrayList<GenSecOacObjectAction>(objectActions.length);
		for (int j = 0; j < objectActions.length; j++) {
			GenSecOacObjectAction oac = objectActions[j];
			String sCbName = "";
			if(oac.getDefaultObg().equals("Y"))
				sCbName = getCheckBoxName(oac.getName(), default_object_group_id + "");
			else
				sCbName = getCheckBoxName(oac.getName(), sObgId);
			if ("on".equals(request.getParameter(sCbName))) {
				//User has access
				alObjectActions.add(oac);
			}
		}	
		return 	alObjectActions.toArray(new GenSecOacObjectAction[0]);
	}

	@Override
	@SuppressWarnings("unchecked")
	public String handleSecurityAccessInfo(Object[] data) {
		String displayMessageFromServerSide="";
		AustinContext ctx = AustinContext.getCurrentContext();
		//Get all possible operations and iterate over each
		GenSecOacObjectAction[] aObjectActions = ObjectActionInfo.getObjectActions();
		
		int eff_comp_id = ctx.getCompanyId();
		
		// Expected layout is request, action string, role id and group id; wrong types fail here,
		// before the transaction starts.
		HttpServletRequest request = (HttpServletRequest)data[0];
		String doit = (String)data[1];
		int roleIDField = ((Integer)data[2]).intValue(); 
		object_group_id = ((Integer)data[3]).intValue();
		
		default_object_group_id = ctx.getSecurityContext().getDefaultObjectGroupId();
		// -1 means no group was given, so the default group is used.
		if (object_group_id == -1)
			object_group_id = default_object_group_id;
		
		// Admin roles return "-1" before any transaction is opened, so nothing is written for
		// them.
		boolean isAdminRole = ctx.getSecurityContext().hasAccessToObjectActionForRole(roleIDField, ObjectActionInfo.Admin__access); 
		if(isAdminRole)
			return "-1";
		
		// Starts as the failure message so the catch block can return it unchanged.
		String sMessage = ctx.getMessage(ResourceList.COMMON_INFO_MODIFICATION_FAILED);
		GenSecOacObjectAction[] object_actions = new GenSecOacObjectAction[0];

		// This transaction is committed in the try block, rolled back in the catch and cleaned up
		// in the finally.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try {

			if (Checks.isRoleIdValid(roleIDField)) {
				//get A list of available ORMs
				String[][] res = QueryExec.getOrmByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(), roleIDField, eff_comp_id);
				int aObgId[] = new int[res.length];
				for (int i = 0; i < res.length; i++) {
					String sObgId = res[i][0];
					
					String nextObgId = "-1";
					
					// Read before the replace below, so any carried-over PAGE_OBJ entries come
					// from the stored state.
					object_actions = ctx.getSecurityContext().getObjectTypeActionsForRole(roleIDField, Checks.checkObjectGroupId(sObgId));
								
					//We have to check if the either all visible are checked or not. 
					//We need to do this because an admin or singler user can have all or nothing checked.
					boolean bAlreadyHasAllScreens = false;
					// Screen view access already stored for this group.
					if (ctx.getSecurityContext().hasAccessToObjectActionForRole( roleIDField, ObjectActionInfo.Screen__view, Checks.checkObjectGroupId(sObgId)))
						bAlreadyHasAllScreens = true;
					
					//did he just check all?
					boolean bAllScreensChecked = false;
					ArrayList al_oacs = new ArrayList(object_actions.length);
					GenSecOacObjectAction[] current_object_actions = buildAccess(aObjectActions, sObgId, request);
					
					// Screen view is counted as checked if it is among the submitted actions.
					for (int j = 0; j <current_object_actions.length ; j++) {
						if (current_object_actions[j].getId() == ObjectActionInfo.Screen__view)
							bAllScreensChecked = true;
						al_oacs.add(current_object_actions[j]);
					}
					String curMsg = ctx.getSecurityContext().generatePrivilegeMessages(roleIDField, Checks.checkObjectGroupId(sObgId), al_oacs);
					
					// Messages from several groups are joined with "<br>".
					if (!curMsg.equals(""))
					{
						
						if(!displayMessageFromServerSide.equals(""))
							displayMessageFromServerSide += "<br>";
						displayMessageFromServerSide += curMsg;
					}
					
					
					
					// If screen view is unchanged (checked before and now, or neither), the stored
					// PAGE_OBJ actions are kept. If it was just toggled, they are dropped, because
					// only the checked actions remain in the list.
					if (bAllScreensChecked == bAlreadyHasAllScreens)
					{
						//So add the actual page objects also
						for (int j = 0; j < object_actions.length; j++) 
						{
							String oac_name = object_actions[j].getName();
							// indexOf returning 0 means the name starts with "PAGE_OBJ".
							if (oac_name.indexOf("PAGE_OBJ") == 0) 
								{
									al_oacs.add(object_actions[j]);
								}
					
						}
					}
					object_actions = (GenSecOacObjectAction[]) al_oacs.toArray(new GenSecOacObjectAction[0]);
					ctx.getSecurityContext().replaceObjectActionsForRole(eff_comp_id, roleIDField, object_actions, Checks.checkObjectGroupId(sObgId));
					
					ctx.getSecurityContext().updateObjectTypesForObjectGroup(eff_comp_id, object_actions, Checks.checkObjectGroupId(sObgId));
					
				}
			}
			if ((doit.equals("add_new_role")) || (doit.equals("ok_edit_role"))) {
				// The new group is handled only if both this id and the role id are valid.
				int iNewObgId = Checks.checkRoleId(request.getParameter("new_obg"));
				if (Checks.isObjectGroupIdValid(iNewObgId) && Checks.isRoleIdValid(roleIDField)) {
					
					object_actions = buildAccess(aObjectActions, "new", request);					
					ArrayList al_oacs = new ArrayList(Arrays.asList(object_actions));
					
					String curMsg = ctx.getSecurityContext().generatePrivilegeMessages(roleIDField, iNewObgId, al_oacs);					
					
					if (!curMsg.equals(""))
					{
						
						if(!displayMessageFromServerSide.equals(""))
							displayMessageFromServerSide += "<br>";
						displayMessageFromServerSide += curMsg;
					}
					
					ctx.getSecurityContext().updateObjectActionsForRole(eff_comp_id, roleIDField, object_actions, iNewObgId);
					
					ctx.getSecurityContext().updateObjectTypesForObjectGroup(eff_comp_id, object_actions, iNewObgId);
					//Also update the default object group
					GenSecOacObjectAction[] object_actions2 = buildAccess(aObjectActions, "" + default_object_group_id, request);
					ctx.getSecurityContext().updateObjectActionsForRole(eff_comp_id, roleIDField, object_actions2, default_object_group_id);
					ctx.getSecurityContext().updateObjectTypesForObjectGroup(eff_comp_id, object_actions2, default_object_group_id);
				}
			}
			boolean sucesssfull = true;
			// Commit happens before the success message is built.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			if (sucesssfull) {
				sMessage = ctx.getMessage(ResourceList.COMMON_INFO_MODIFICATION_SUCCESSFUL);
				// Server-side messages follow the success text after "<p>".
				if (null != displayMessageFromServerSide && !displayMessageFromServerSide.equals("")){
					sMessage+= "<p>"+displayMessageFromServerSide;
				}		
			}
		} catch (Exception e) {
			// Any exception rolls back every group written so far, including earlier loop
			// iterations, and returns the failure message.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			return sMessage;
		} finally {
			// Runs on every path once the transaction has begun, including the early return in the
			// catch block.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
		return sMessage;
	}

}
