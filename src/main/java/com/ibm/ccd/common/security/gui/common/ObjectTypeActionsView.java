/*
 * Builds a role's privilege matrix for a security screen, with object types and their actions as
 * rows and the role's access control groups as columns, each cell an HTML checkbox that is checked
 * when the privilege is held. getView reads the caller's array and decides whether the boxes are
 * editable. It then loads the groups assigned to the role, works out the company's groups not yet
 * assigned, and writes header and checkbox rows into two caller-supplied TableBeans. One table
 * takes object types flagged with a default group and the other takes the rest. Checkbox names
 * from getCheckBoxName encode action and group, and action labels come from
 * getDisplayNameForObjectAction.
 */
package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoView;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;

import java.util.ArrayList;

/**
 * getView stores the group id and both tables in instance fields, and every call overwrites them.
 */
public class ObjectTypeActionsView implements ISecurityAccessInfoView
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(ObjectTypeActionsView.class.getName());

	/**
	 * -1 means no group was given; getView replaces it with the security context's default group
	 * id.
	 */
	int object_group_id = -1;
	TableBean table; // current form table
	TableBean table1; // tab 1 table bean [non default obts]
	TableBean table2; // tab 1 table bean [default obts]


	/**
	 * Gets the name for the check box
	 **/
	final static String sPREFIX = "obg_cb";
	/**
	 * Joins prefix, group id and action, so action "Screen__view" with group "5" gives
	 * "obg_cb_5_Screen__view"; the group part is the literal "new" for the unassigned-group
	 * column.
	 */
	static String getCheckBoxName(String oac_name, String sObgId)
	{
		return sPREFIX + "_" + sObgId + "_" + oac_name;
	}

	/**
	 * Encodes a value for use as a double-quoted string argument inside a single-quoted HTML event attribute
	 **/
	private static String escapeForScriptArgument(String value)
	{
		// A null value becomes empty. Backslashes are doubled before quotes get a backslash, or
		// the added backslash would itself be doubled. Single quotes become &#39; last so they
		// cannot close the single-quoted onclick attribute.
		String s = StringUtils.removeCarriageReturnsAndLineFeeds(null == value ? "" : value);
		s = StringUtils.replaceString(s, "\\", "\\\\");
		s = StringUtils.replaceString(s, "\"", "\\\"");
		s = StringUtils.escapeForHTML(s);
		return StringUtils.replaceString(s, "'", "&#39;");
	}

	/**
	 * Gets the display name for an object action
	 **/
	public static String getDisplayNameForObjectAction(String oac_name)
	{
		// Label and tooltip are looked up separately as OBJECT_TYPES_INFO_<NAME> and
		// OBJECT_TYPES_INFO_<NAME>_DESC; any exception from a lookup sends only that part to its
		// fallback.
		AustinContext ctx = AustinContext.getCurrentContext();
		// The stored action record is used only for its description when no translated description
		// is found.
		GenSecOacObjectAction oac = ObjectActionInfo.getObjectAction(ObjectActionInfo.getObjectActionId(oac_name));
		// The fallback label is the text after the first double underscore with underscores turned
		// to spaces, so "Screen__view_all" becomes "view all".
		int loc = oac_name.indexOf("__");
		// this is the name translated
		String displayName = "";
		try
		{
			String msgName = "OBJECT_TYPES_INFO_" + oac_name.toUpperCase();
			displayName = ctx.getMessage(ResourceList.getId(msgName));
		}
		catch (Exception e)
		{
			// no name translation found in resource list
			displayName = oac_name.substring(loc + 2, oac_name.length());
			displayName = displayName.replace('_', ' '); // replace any
			// underscores
			// with spaces
		}
		// find the description
		String desc = "";
		try
		{
			String msgName = "OBJECT_TYPES_INFO_" + oac_name.toUpperCase() + "_DESC";
			desc = ctx.getMessage(ResourceList.getId(msgName));
		}
		catch (Exception e)
		{
			// no desc translation found in resource list
			desc = oac.getDesc();
		}

		// The description becomes the map element's title, shown as a hover tooltip; a null
		// description gives an empty title.
		displayName = "<map title=\"" + (null == desc ? "" : desc) + "\">" + displayName + "</map>";

		return displayName;
	}

	//////////////////////////////////////////////////////
	// Generate and return the view
	//////////////////////////////////////////////////////
	@Override
	public String getView(Object[] data) throws AustinException
	{
		// data holds [0] the doit action string, [1] the role id, [2] a group id or -1, [3] the
		// table for non-default types and [4] the table for default types. Output goes only into
		// those tables, and the returned string is always empty.
		AustinContext ctx = AustinContext.getCurrentContext();
		// unpack
		String doit = (String) data[0];
		int roleIDField = ((Integer) data[1]).intValue();
		object_group_id = ((Integer) data[2]).intValue();
		table1 = (TableBean) data[3];
		table2 = (TableBean) data[4];
		// params are unpacked

		// check whether the role is an admin role
		boolean isAdminRole = ctx.getSecurityContext().hasAccessToObjectActionForRole(roleIDField, ObjectActionInfo.Admin__access);
		// Boxes are editable only when the current user may modify roles and the target role lacks
		// admin access, so admin roles always render disabled.
		boolean editable;
		if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access) && (!isAdminRole))
		{
			editable = true; // can edit
		}
		else
		{
			editable = false; // can't edit
		}

		// we will need this many times
		int eff_comp_id = ctx.getCompanyId();

		try
		{
			int default_obg_id;
			default_obg_id = ctx.getSecurityContext().getDefaultObjectGroupId();
			if (object_group_id == -1)
			{
				object_group_id = default_obg_id;
			}

			StringBuffer table_body_buf;
			table_body_buf = new StringBuffer("");

			// Data for the role's name, desc, and internal field
			String roleNameField = "";
			String roleDescField = "";
			// An unknown role leaves name and description empty; both still feed the header
			// tooltips and the screen-edit link.
			GenSecRolRole role = Utils.getRoleById(roleIDField);
			if (null != role)
			{
				roleNameField = role.getRoleName();
				roleDescField = role.getRoleDesc();
			}

			// fetch matrix of org_role_object for this specific org and role
			// with all acgs available to this org
			String[][] res = QueryExec.getOrmByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(), roleIDField, eff_comp_id);

			////////////////////////////////////////////////////////////////
			// Determine what ACGs aren't assigned to this role
			int iNbObgs = res.length;
			// Each res row is read as [0] group id, [1] group name, [2] access string; aObgId
			// keeps column 0 of each row in the same order as res.
			int aObgId[] = new int[iNbObgs];
			// save the obgs in the res
			for (int i = 0; i < res.length; i++)
			{
				aObgId[i] = Checks.checkObjectGroupId(res[i][0]);
			}

			// get all acgs available to the org
			GenSecObgObjectGroup aAllObgs[] = GenSecObgObjectGroupTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id);
			// now that we have all obgs of the org, we can find those that
			// aren't assigned to it
			ArrayList alNewObgs = new ArrayList(aAllObgs.length);

			// Check if there are obgs of the org that are not assigned to this
			// role.
			for (int i = 0; i < aAllObgs.length; i++)
			{
				// get the traverses obg
				GenSecObgObjectGroup obg = aAllObgs[i];
				// Linear scan of the assigned ids; a group that matches none of them counts as
				// unassigned.
				int iObgId = obg.getId();

				// check if it's not already assigned to the role
				boolean bContainsObg = false;
				for (int j = 0; j < iNbObgs; j++)
				{
					if (aObgId[j] == iObgId)
					{
						bContainsObg = true;
					}
				}

				// if obg not assigned to the role, it wasn't found in res
				if (!bContainsObg)
				{
					logger.debug("iObgId = " + iObgId);
					logger.debug("default_obg_id = " + default_obg_id);
					// add no matter the grp
					alNewObgs.add(obg);
				}
			}

			// alright, now we have:
			// obgs assigned to the role 			(aObgId)
			// alNewObgs : object groups of all obgs not assigned to the role
			// all obgs available for the org [aAllObgs]
			int iNbNewObgs = alNewObgs.size();
			// Any unassigned group adds one extra trailing column that holds the dropdown and the
			// "new" checkboxes.
			boolean bNewObgs = (0 != iNbNewObgs);
			logger.debug("bNewObgs=" + bNewObgs);

			// one column for the names, one per assigned obg and one for the new obg dropdown if any
			int iNbCols = 1 + iNbObgs + ((bNewObgs) ? 1 : 0);
			//// now prepare Array data in formatting TableBeans
			// column headers for the 2 tabs
			String[] row_2c = new String[2];
			// row buffers
			String[] row = new String[iNbCols];
			// With 3 assigned groups and at least one unassigned, iNbCols is 1 + 3 + 1 = 5: name,
			// three group columns and the dropdown column. row2 is always two wide, name and one
			// default group.
			String[] row1 = new String[iNbCols];
			String[] row2 = new String[2];
			// newObgs
			String sDropDownACGs = "";
			if (bNewObgs)
			{
				String selectTxts[] = new String[iNbNewObgs + 1]; // +1 for the empty entry
				String selectValues[] = new String[iNbNewObgs + 1];
				// add all the newobgs in a dropdown

				if (!(doit.equals("add_new_role") || doit.equals("new_role")))
				{
					// just add an additional column with the new obg dropdown
					selectTxts[0] = "";
					// When an existing role is edited, the list starts with a blank entry carrying
					// ID_DEFAULT_VALUE, which is also the initial selection, so no group is
					// preselected.
					selectValues[0] = "" + GenSecObgObjectGroupTable.ID_DEFAULT_VALUE;
					for (int i = 0; i < iNbNewObgs; i++)
					{
						// get the traverses obg
						GenSecObgObjectGroup obg = (GenSecObgObjectGroup) alNewObgs.get(i);
						selectTxts[i + 1] = obg.getName();
						selectValues[i + 1] = "" + obg.getId();
					}
				}
				else
				{
					// only ACGs and no empty entry for a new role
					selectTxts = new String[iNbNewObgs];
					selectValues = new String[iNbNewObgs];
					// add all the newobgs in a dropdown
					for (int i = 0; i < iNbNewObgs; i++)
					{
						// get the traverses obg
						GenSecObgObjectGroup obg = (GenSecObgObjectGroup) alNewObgs.get(i);
						selectTxts[i] = obg.getName();
						selectValues[i] = "" + obg.getId();
					}
				}

				// drop down default selected value value
				String initialValue = "" + GenSecObgObjectGroupTable.ID_DEFAULT_VALUE;
				if (doit.equals("add_new_role") || doit.equals("new_role"))
				{
					initialValue = "" + default_obg_id;
				}

				String sObgId = "new";
				// The dropdown is named new_obg and sits in a fixed-width span headed by the
				// translated group label.
				sDropDownACGs = "<span  class=\"acg-dropdown-column\"" + " style=\"width: 150px;display: inline-block;\" >" + ctx.getMessage(ResourceList.CONTENT_INFO_ACCESS_CONTROL_GROUP_TXT) + " " + UtilBean.dropDown("new_obg", selectValues, selectTxts, initialValue, "") + "</span >";
			}

			// install headers starting at column 1 and stop before the last
			// column is set if bNewObgs
			// set the first row [the headers]
			for (int k = 0; k < iNbObgs; k++)
			{
				// A header cell shows the escaped group name, with a tooltip message built from
				// group and role name; a null group name gives an empty title.
				row1[k + 1] = "<map title=\"" + (null == res[k][1] ? "" : StringUtils.escapeForHTML(ctx.getMessage(ResourceList.COMMON_INFO_PRIVILEGES_FOR_ACG_AND_ROLE, new Object[] { res[k][1], roleNameField }))) + "\">" + StringUtils.escapeForHTML(res[k][1]) + "</map>";
			}
			if (!sDropDownACGs.equals(""))
			{
				// The last header column holds the dropdown only when unassigned groups exist.
				row1[iNbCols - 1] = sDropDownACGs;
			}

			//set 2nd row for Default ACG (there is only one)
			for (int k = 0; k < iNbObgs && k < 1; k++)
			{
				// The default tab has one group column, so only the first res row fills its
				// header.
				row2[k + 1] = StringUtils.escapeForHTML(res[k][1]);
			}
			if (!sDropDownACGs.equals(""))
			{
				// When a dropdown exists, the default tab's group header is blanked.
				row2[1] = ""; // no default orgs to create
			}

			////////////////////////////////////////////////////////////////////
			// create checkbox matrix:
			// traverse all the ObjectTypes (except Admin and ObjectType, print obt name as first col, and obj actions as other columns (checkboxes)
			// retrieve the arrayList of object_type_ids
			ArrayList al_object_type_ids = ObjectTypeInfo.getObjectTypeIds();

			// array list of object action ids
			ArrayList al_object_action_ids;
			GenSecObtObjectType object_type;
			GenSecOacObjectAction object_action;
			boolean bDefaultObt; // default values for oats for a role are shown in a separate table, so check the value for the obt
			String obtName; // the name of a obt
			GenSecObgObjectGroup obg;  // used in the loops below
			int obt_id = 0;  // for the obt loop
			// Parse all the object types and create the rows of checkboxes
			for (int i = 0; i < al_object_type_ids.size(); i++)
			{
				// Each object type starts a fresh default-tab row, so cells from the previous type
				// don't carry over.
				row2 = new String[2]; // start a new row for those who are in the default tab
				// if it's Admin or ObjectType obt, skip it
				obt_id = ((Integer) (al_object_type_ids.get(i))).intValue();
				// Admin and ObjectType never get rows. Types whose name starts with PAGE_OBJ_ are
				// skipped a few lines below.
				if (obt_id == ObjectTypeInfo.Admin || obt_id == ObjectTypeInfo.ObjectType)
				{
					continue;
				}

				// Got the obt id, retrieve the obt
				object_type = ObjectTypeInfo.getObjectType(obt_id);

				// Now, start creating the display for each obt
				if (null == object_type)
				{
					// this object isn't defined in the hash
					continue;
				}

				// Check if the current object type has default object group: it is shown in the default table
				if (object_type.getDefaultObg().equals("Y") || object_type.getDefaultObg().equals("y"))
				{
					// Only "Y" or "y" sends a type to the default table; any other value sends it
					// to table1.
					bDefaultObt = true;
				}
				else
				{
					bDefaultObt = false;
				}
				
				// get obt name col will be the first in a row and span the title
				obtName = object_type.getName();
				
				// check if not "PAGE_OBJ_" we filter internal usage object types
				if (obtName.indexOf("PAGE_OBJ_") != 0)
				{
					// find the description
					String desc = "";
					// The description is looked up before the name. If the name lookup fails, the
					// raw name stays, and even a found translated description is replaced by the
					// stored one.
					try
					{
						String msgDesc = "OBJECT_TYPES_INFO_" + obtName.toUpperCase() + "_DESC";
						desc = ctx.getMessage(ResourceList.getId(msgDesc));

						String msgName = "OBJECT_TYPES_INFO_" + obtName.toUpperCase();
						obtName = ctx.getMessage(ResourceList.getId(msgName));

					}
					catch (Exception e)
					{
						// no desc translation found in resource list
						desc = object_type.getDesc();
					}
					// The type's label goes in column 0 of the row for whichever table it belongs
					// to.
					obtName = "<map title=\"" + (null == desc ? "" : desc) + "\">" + obtName + "</map>";
					if (bDefaultObt)
					{
						row2[0] = obtName;
					}
					else
					{
						row1[0] = obtName;
					}

					// Only the Screen type sets msg, so for every other type the header row
					// carries just the type name. The type at list index 0 never gets this label
					// pass.
					String msg = ""; // temp vars for ACG prefs
					// print a row of labels for special objects
					if (i != 0)
					{
						for (int k = 0; k < iNbObgs; k++)
						{
							int iObgId = -1;
							String obgName = "";
							String obgDesc = "";
							for (int l = 0; l < aAllObgs.length; l++)
							{
								// get the traverses obg
								obg = aAllObgs[l];
								iObgId = obg.getId();
								if (iObgId == aObgId[k])
								{
									obgName = obg.getName();
									obgDesc = obg.getDescription();
								}
							}
							if (obt_id == ObjectTypeInfo.Screen)
							{
								String sObgId, nextObgId, accessString;
								// When the next res row has the same group id, this row produces
								// no cell, so only the last of consecutive rows sharing an id
								// does.
								sObgId = res[k][0]; // id
								Checks.checkObjectGroupId(sObgId);
								nextObgId = "-1";
								accessString = res[k][2]; // lineage
								if (k < (iNbObgs - 1))
								{
									nextObgId = res[k + 1][0];
									if (sObgId.equals(nextObgId))
									{
										accessString = res[k][2] + accessString;
										continue;
									}
								}
								boolean bObgHasView = ctx.getSecurityContext().hasAccessToObjectAction(accessString, ObjectActionInfo.Screen__view);
								// The link reads the default group's Screen__view checkbox from
								// chk_role_privileges_form and passes doit, role id, name and
								// description to edit_screens. String arguments go through
								// escapeForScriptArgument, and return false stops the empty href
								// from navigating.
								msg = "<u><a href=''" + " onclick='var view_all_screens = (document." + "chk_role_privileges_form" + "." + getCheckBoxName("Screen__view", default_obg_id + "") + ".checked); edit_screens(\"" + escapeForScriptArgument(doit) + "\", \"" + roleIDField + "\", \""
								+ escapeForScriptArgument(roleNameField) + "\", \"" + escapeForScriptArgument(roleDescField) + "\", view_all_screens); return false;'>" + ctx.getMessage(ResourceList.COMMON_INFO_ACG_EDIT_SCREENS) + "</a></u>";
							}

							if (!msg.equals(""))
							{
								// The default table has one group cell, so only k = 0 is written
								// there; the row1 bound keeps k + 1 inside the array.
								if (bDefaultObt && k < 1)
								{
									row2[k + 1] = msg;
								}
								else if (!bDefaultObt && k < (row1.length - 1))
								{
									row1[k + 1] = msg;
								}
							}
						}
					}

					if (bDefaultObt)
					{
						// A type's header row is added before its action rows, so each block of
						// actions sits under its type.
						table2.addHeader(row2);
					}
					else
					{
						table1.addHeader(row1);
					}

					// Retrieve the arraylist of object action ids for the obt id
					al_object_action_ids = ObjectTypeInfo.getObjectActionsForObjectType(obt_id);
					
					// parse all the object actions and create rows from them
					boolean defaultExistsForRole = false;
					String oac_name, dispName;
					int oac_id;
					
					// Each action yields one row; actions missing from ObjectActionInfo are
					// skipped.
					for (int j = 0; j < al_object_action_ids.size(); j++)
					{
						oac_id = ((Integer) (al_object_action_ids.get(j))).intValue();
						object_action = ObjectActionInfo.getObjectAction(oac_id);
						if (null == object_action)
						{
							continue;
						}

						oac_name = object_action.getName();
						dispName = getDisplayNameForObjectAction(oac_name);
						if (bDefaultObt)
						{
							row2[0] = dispName;
						}
						else
						{
							row1[0] = dispName;
						}

						// fill the checkboxes
						for (int k = 0; k < iNbObgs; k++)
						{
							String sObgId, nextObgId, accessString;
							sObgId = res[k][0]; // id
							Checks.checkObjectGroupId(sObgId);
							nextObgId = "-1";
							accessString = res[k][2]; // lineage
							if (k < (iNbObgs - 1))
							{
								nextObgId = res[k + 1][0];
								if (sObgId.equals(nextObgId))
								{
									accessString = res[k][2] + accessString;
									continue;
								}
							}
							boolean bHasPriv;
							// For non-default types the privilege comes from this group's access
							// string and the box name uses the res group id.
							bHasPriv = ctx.getSecurityContext().hasAccessToObjectAction(accessString, oac_id);

							String sCbName;
							sCbName = getCheckBoxName(oac_name, sObgId);

							if (bDefaultObt && k < 1)
							{
								// Default types ignore the res group and check the role's
								// privilege directly, naming the box for the default group id.
								bHasPriv = ctx.getSecurityContext().hasAccessToObjectActionForRole(roleIDField, oac_id);
								sCbName = getCheckBoxName(oac_name, default_obg_id + "");
								if (editable)
								{
									// A disabled box shows the current value, but browsers don't
									// submit disabled fields, so it cannot change the role.
									row2[k + 1] = "<input type=checkbox name=" + sCbName + (bHasPriv ? " checked" : "") + ">";
								}
								else
								{
									row2[k + 1] = "<input type=checkbox name=" + sCbName + (bHasPriv ? " checked" : "") + " disabled>";
								}
							}
							else if (!bDefaultObt)
							{
								if (editable)
								{
									row1[k + 1] = "<input type=checkbox name=" + sCbName + (bHasPriv ? " checked" : "") + ">";
								}
								else
								{
									row1[k + 1] = "<input type=checkbox name=" + sCbName + (bHasPriv ? " checked" : "") + " disabled>";
								}
							}
						}

						// check in case we need to add a new object group
						if (bNewObgs)
						{
							//set name of checkbox as new[obt type name]
							String sCbName = getCheckBoxName(oac_name, "new");
							// iNbCols < 3 holds only when no group is assigned (1 + 0 + 1 = 2);
							// the default table's second cell then becomes an unchecked box named
							// for the default group.
							if (bDefaultObt && iNbCols < 3)
							{
								sCbName = getCheckBoxName(oac_name, "" + ctx.getSecurityContext().getDefaultObjectGroupId());
								row2[iNbCols - 1] = "<input type=checkbox name=" + sCbName + ">";
							}
							else if (!bDefaultObt)
							{
								// Non-default rows get an unchecked box named with group "new" in
								// the column under the new_obg dropdown.
								row1[iNbCols - 1] = "<div class=\"acg-dropdown-column\"" + " style=\"width: 150px;display: inline-block;\" ><input type=checkbox name=" + sCbName + "></div >";
							}
						}

						// Each row goes to its table and is then replaced by a fresh array, so
						// cells not written for the next action stay null.
						if (bDefaultObt)
						{
							table2.addRow(row2);
							row2 = new String[2]; // reset
						}
						else
						{
							table1.addRow(row1);
							row1 = new String[iNbCols]; // reset
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Exceptions are printed and not rethrown, so the caller keeps whatever rows were
			// already added and gets an empty result.
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * The main method used for testing only
	 **/
	public static void main(String[] args)
	{
		// get the context
		AustinContext ctx = AustinContext.getCurrentContext();
		// A session is validated first, because getView reads the current security context.
		ctx.getSecurityContext().validate("Admin", "<password>", "democo");

		// build the data obj for getView(...)
		int subMenu = 201;
		String doit = "test";
		TableBean table = new TableBean(null, subMenu, "Object Details", 2, null, null, "");
		TableBean table1 = new TableBean(null, subMenu, "Object Details", 2, null, null, "");
		TableBean table2 = new TableBean(null, subMenu, "Object Details", 2, null, null, "");

		ObjectTypeActionsView otav = new ObjectTypeActionsView();

		// Laid out as getView expects: role 1, group 1 and the two tables in slots 3 and 4.
		Object[] data = new Object[5];
		data[0] = doit;
		data[1] = new Integer(1);
		data[2] = new Integer(1);
		data[3] = table1;
		data[4] = table2;

		try{
			System.err.println(otav.getView(data));
		}catch (Exception e){
			e.printStackTrace();
		}

		// Shuts the context down, then ends the process explicitly.
		AustinContext.shutdown();
		System.exit(0);
	}
}
