/*
 * Reads and builds the access privilege of a role on a catalog or hierarchy. A role name is
 * resolved within the context's company. The privilege keeps a map from an attribute group id,
 * held as text, to an AttrGroupHolder that carries a one-letter permission. getCtgAccessPrvByRole
 * returns null for an unknown role, while newCtgAccessPrv throws. setAccessPrv and
 * getCtgAccessPrvPermission use the same text key, so a permission that was set can be read back.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.HashMap;

/**
 * Script operations on the access privileges of a container (catalog or hierarchy) for a role.
 */
public class ScriptOperationsCtgaccprv
{
	private static Logger logger = Logger.getLogger(ScriptOperationsCtgaccprv.class.getName());

	public static Object getCtgAccessPrvByRole(HashMap hmContext, IContainer container, String sRoleName,
			AustinContext ctx)
	{
		// null for a role name the company does not have
		GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),
				sRoleName, ctx.getCompanyId());
		if (role == null)
			return null;
		return ctx.getCtgViewMgr().getCAPByCtgRole(container, role.getRoleId());
	}

	public static Object getCtgAccessPrvPermission(HashMap hmContext, ICtgAccessPrv cap, String acName, AustinContext ctx)
	{
		// The permission of the attribute collection of this name: "E" for editable, "V" for
		// viewable, null when the privilege does not cover it.
		int iAttrGroupId = new AttrGroupDataGatherer().getIdByName(acName);
		// Group ids are keys in text form, e.g. group 12 under "12", the form setAccessPrv writes.
		AttrGroupHolder holder = (AttrGroupHolder) cap.getHmAttrGroupHolder().get(iAttrGroupId + "");
		// The stored letter is turned into a one-character string for the script.
		return (holder == null) ? null : String.valueOf(holder.getViewable());
	}

	public static Object saveCtgAccessPrv(HashMap hmContext, ICtgAccessPrv cap, AustinContext ctx)
	{
		// The stored rows of the container and role are replaced by those of the privilege.
		return Boolean.valueOf(cap.toDB(DatabaseActionEnum.UPDATE));
	}

	public static Object newCtgAccessPrv(HashMap hmContext, IContainer container, String sRoleName, AustinContext ctx)
	{
		// The privilege of the role on the container with no attribute group yet; setAccessPrv adds
		// them and saveCtgAccessPrv stores it in place of the stored one.
		GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),
				sRoleName, ctx.getCompanyId());
		if (role == null)
			throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_ROLE_NOT_FOUND, new Object[] { sRoleName }));
		return new CtgAccessPrv(container, role.getRoleId(), new HashMap(), false);
	}

	public static Object setAccessPrv(HashMap hmContext, ICtgAccessPrv cap, String acName, String sPermission)
	{
		// The attribute collection of this name becomes editable ("E") or viewable ("V").
		int iAttrGroupId = new AttrGroupDataGatherer().getIdByName(acName);
		// Only the first character of sPermission is kept, so "Edit" counts as "E" and an empty
		// string throws. A holder already stored for the same group is replaced.
		cap.getHmAttrGroupHolder().put(iAttrGroupId + "", new AttrGroupHolder(iAttrGroupId, sPermission.charAt(0)));
		return null;
	}
}
