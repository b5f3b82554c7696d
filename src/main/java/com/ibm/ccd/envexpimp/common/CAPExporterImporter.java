/*
 * Exports and imports the access privileges of catalogs and hierarchies, one entity per container
 * name. getNames takes the distinct container names of all CtgAccessPrv rows, and exists wants the
 * container plus at least one role-object map row for it. writeFields writes one Privileges group
 * per map row, holding its role (none for all roles) and the collections it may edit or view.
 * build resolves the container, every role and every collection before it writes anything, then
 * inserts one CtgAccessPrv per group.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Exports and imports the access privileges of the catalogs and hierarchies, named after their
 * container: for each role (or for all roles) the attribute collections it may view or edit. The
 * privileges wait for their container, roles and attribute collections.
 */
public class CAPExporterImporter extends AbstractNamedExporterImporter
{
    /**
     * Element names; Catalog or Hierarchy names the container, and Edit and View name attribute
     * collections.
     */
    private static final String XML_CATALOG = "Catalog";
    private static final String XML_HIERARCHY = "Hierarchy";
    private static final String XML_PRIVILEGES = "Privileges";
    private static final String XML_ROLE = "Role";
    private static final String XML_EDIT = "Edit";
    private static final String XML_VIEW = "View";

    protected String getExportImportType()
    {
        return "ContainerAccessPrivileges";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.CONTAINERACCESSPRV_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_CAP;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_CAP;
    }

    protected String[][] getDependencies()
    {
        return new String[][] {{XML_CATALOG, ExportTypeEnum.CATALOG_ENUM.db}, {XML_HIERARCHY, ExportTypeEnum.HIERARCHY_ENUM.db},
                               {XML_ROLE, ExportTypeEnum.ROLES_ENUM.db}, {XML_EDIT, ExportTypeEnum.ATTR_COLS_ENUM.db},
                               {XML_VIEW, ExportTypeEnum.ATTR_COLS_ENUM.db}};
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        for (Iterator it = CtgAccessPrv.getAll().iterator(); it.hasNext(); ) {
            String sName = ((CtgAccessPrv) it.next()).getContainer().getName();
            // A container with rows for several roles is listed once.
            if (!names.contains(sName))
                names.add(sName);
        }
        return names;
    }

    /** The catalog, else the hierarchy, of the name; null when there is none. */
    private static IContainer container(String sName)
    {
        // Catalogs are searched first, so a name used by both a catalog and a hierarchy resolves
        // to the catalog.
        IContainer cnt = catalogMgr().getCatalogByName(sName);
        return cnt != null ? cnt : catalogMgr().getCategoryTreeByName(sName);
    }

    private static GenSecCmaCapRoleObjectMap[] maps(IContainer cnt)
    {
        // The role-object map rows of the container, looked up by its id and the db name of its
        // type.
        return GenSecCmaCapRoleObjectMapTable.getByObject(ThreadResource.getResourceForCurrentThread().getDBContext(), cnt.getId(),
            cnt.getTypeEnum().db);
    }

    protected boolean exists(String sName)
    {
        IContainer cnt = container(sName);
        // A container with no map rows counts as absent, as nothing would be exported for it.
        return cnt != null && maps(cnt).length > 0;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        IContainer cnt = container(sName);
        // Only the CTG_ENUM type is written as Catalog; every other container type is written as
        // Hierarchy.
        writeEntityAttribute(writer, cnt.getTypeEnum() == SessionBeanEnum.CTG_ENUM ? XML_CATALOG : XML_HIERARCHY, sName);
        GenSecCmaCapRoleObjectMap[] cmas = maps(cnt);
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        for (int i = 0; i < cmas.length; i++) {
            writeGroupHeader(writer, XML_PRIVILEGES);
            // Role id -1 stands for all roles and is written without a Role element; build reads a
            // missing Role back as -1.
            if (cmas[i].getRoleId() != -1)
                writeEntityAttribute(writer, XML_ROLE, GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    cmas[i].getRoleId()).getRoleName());
            for (Iterator it = CtgAccessPrv.getByCtgRole(cnt, cmas[i].getRoleId()).getHmAttrGroupHolder().values().iterator(); it.hasNext(); ) {
                AttrGroupHolder holder = (AttrGroupHolder) it.next();
                // A holder marked 'E' is written as Edit, any other mark as View.
                writeAttrColAttribute(writer, holder.getViewable() == 'E' ? XML_EDIT : XML_VIEW, gatherer.getNameById(holder.getAttrGroupId()));
            }
            writeGroupFooter(writer, XML_PRIVILEGES);
        }
    }

    /** Sets the privileges of each role of the entity; those of the other roles stay. */
    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        String sCatalog = an.getValue(XML_CATALOG, false);
        // The Catalog element wins when both are present.
        IContainer cnt = sCatalog != null ? catalogMgr().getCatalogByName(sCatalog)
            : catalogMgr().getCategoryTreeByName(an.getValue(XML_HIERARCHY));
        if (cnt == null)
            return false;
        AustinNode[] anPrvs = an.getNodes(XML_PRIVILEGES, false);
        int[] roleIds = new int[anPrvs.length];
        List<HashMap> holders = new ArrayList<HashMap>();
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        for (int i = 0; i < anPrvs.length; i++) {
            String sRole = anPrvs[i].getValue(XML_ROLE, false);
            GenSecRolRole role = sRole == null ? null : GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), sRole, AustinContext.getCurrentContext().getCompanyId());
            // A named role that does not exist fails the import; no Role element means all roles
            // (-1).
            if (sRole != null && role == null)
                return false;
            roleIds[i] = role == null ? -1 : role.getRoleId();
            HashMap hm = new HashMap();
            // Pass 0 reads Edit as 'E', pass 1 reads View as 'V'. The map is keyed by collection
            // id, so a collection listed under both ends as View.
            for (int e = 0; e < 2; e++) {
                AustinNode[] anAcs = anPrvs[i].getNodes(e == 0 ? XML_EDIT : XML_VIEW, false);
                for (int j = 0; j < anAcs.length; j++) {
                    IAttrGroup ag = gatherer.getByName(readAttrColAttribute(anAcs[j]));
                    if (ag == null)
                        return false;
                    hm.put(ag.getId() + "", new AttrGroupHolder(ag.getId(), e == 0 ? 'E' : 'V'));
                }
            }
            holders.add(hm);
        }
        // Rows are inserted only after every group resolved, so a missing role or collection
        // changes nothing.
        for (int i = 0; i < anPrvs.length; i++)
            new CtgAccessPrv(cnt, roleIds[i], holders.get(i), false).toDB(DatabaseActionEnum.INSERT);
        return true;
    }
}
