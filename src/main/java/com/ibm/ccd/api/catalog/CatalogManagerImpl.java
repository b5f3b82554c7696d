/*
 * Looks up, lists and creates catalogs by asking the catalog manager of the current AustinContext,
 * and wraps each backend catalog it finds as a CatalogImpl bound to the API context given at
 * construction. Name, version and view lookups pass results through onlyCatalog, which drops
 * containers whose type is not the catalog type, so those methods return only true catalogs.
 * Catalog creation validates its arguments, rejects a duplicate catalog name, fills a new backend
 * catalog and inserts it before wrapping it. Version lookups first resolve the catalog by name,
 * then read its versions from the manager. A backend AustinException always surfaces as the
 * unchecked error built by CatalogImpl.internalError.
 */
package com.ibm.ccd.api.catalog;

import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.api.view.ViewImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.CatalogManager;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Finds and creates the catalogs of the company.
 */
public class CatalogManagerImpl implements CatalogManager, PIMIDResolver
{
    /**
     * The API context passed on to every CatalogImpl this manager creates; the backend manager is
     * not stored here.
     */
    private final DefaultContextImpl m_context;

    public CatalogManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    /**
     * Read from the current AustinContext on every call, so each operation uses the manager of
     * whatever context is current at that moment.
     */
    private static ICatalogMgr catalogMgr()
    {
        return AustinContext.getCurrentContext().getCatalogMgr();
    }

    public String getManagerName()
    {
        // Returns the name of the CatalogManager interface, not of this implementation class.
        return CatalogManager.class.getName();
    }

    /** @return the catalog of the id */
    public PIMObject getByID(int id)
    {
        try
        {
            // Unlike the name, version and view lookups, this one does not filter through
            // onlyCatalog, so any container the manager returns for the id is wrapped.
            ICatalog catalog = catalogMgr().getCatalogById(id);
            return catalog == null ? null : new CatalogImpl(m_context, catalog);
        }
        catch (AustinException ae)
        {
            // internalError returns the exception and it is thrown here, which lets the compiler
            // see that this branch ends the method.
            throw CatalogImpl.internalError(ae);
        }
    }

    public Catalog createCatalog(PrimarySpec primarySpec, String catalogName, Hierarchy primaryUserHierarchy)
    {
        return createCatalog(primarySpec, catalogName, primaryUserHierarchy, null);
    }

    /** Creates and stores a catalog; without an access control group the default one is used. */
    public Catalog createCatalog(PrimarySpec primarySpec, String catalogName, Hierarchy primaryUserHierarchy,
            AccessControlGroup accessControlGroup)
    {
        // The casts require the API implementation classes; any other PrimarySpec or Hierarchy
        // implementation fails with ClassCastException.
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) primarySpec, "primarySpec");
        APIUtils.checkParameterForNullOrEmpty(catalogName, "catalogName");
        APIUtils.checkParameterForIllegalObjectState((HierarchyImpl) primaryUserHierarchy, "primaryUserHierarchy");
        // Runs after the null-or-empty check, so the naming rules only ever see a non-empty name.
        PIMStringValidator.getInstance().checkNamingString(catalogName);
        try
        {
            // The duplicate check covers only names of the catalog type, matching the type set on
            // the new catalog below.
            if (catalogMgr().doesCatalogDuplicateNameExist(catalogName, CatalogTypeEnum.CATALOG_ENUM))
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.CONTENT_ERROR_DUPLICATE_CATALOG_NAME, new Object[] { catalogName }));
            }
            ICatalog catalog = catalogMgr().newCatalog();
            catalog.setName(catalogName);
            catalog.setCatalogTypeEnum(CatalogTypeEnum.CATALOG_ENUM);
            catalog.setSpec(((SpecImpl) primarySpec).getBaseSpec());
            catalog.setPrimaryCategoryTree(((HierarchyImpl) primaryUserHierarchy).getBaseCategoryTree());
            // A null group falls back to the default object group id of the current security
            // context; otherwise the given group's id is used, which again requires
            // AccessControlGroupImpl.
            catalog.setObjectGroupId(accessControlGroup == null
                    ? AustinContext.getCurrentContext().getSecurityContext().getDefaultObjectGroupId()
                    : ((AccessControlGroupImpl) accessControlGroup).getID());
            // The catalog is wrapped and returned only after the insert succeeds; a failed insert
            // goes to the catch block instead.
            catalog.toDB(DatabaseActionEnum.INSERT);
            return new CatalogImpl(m_context, catalog);
        }
        catch (AustinException ae)
        {
            throw CatalogImpl.internalError(ae);
        }
    }

    private static ICatalog onlyCatalog(ICatalog catalog)
    {
        // A null catalog and a container of any other type both yield null; for example a name
        // that resolves to a non-catalog container makes getCatalog return null.
        return catalog != null && catalog.getCatalogTypeEnum() == CatalogTypeEnum.CATALOG_ENUM ? catalog : null;
    }

    /** @return the catalog, or null if there is none of that name */
    public Catalog getCatalog(String catalogName)
    {
        APIUtils.checkParameterForNullOrEmpty(catalogName, "catalogName");
        try
        {
            // The manager may find a container of another type under this name; onlyCatalog turns
            // that into the same null as "not found".
            ICatalog catalog = onlyCatalog(catalogMgr().getCatalogByName(catalogName));
            return catalog == null ? null : new CatalogImpl(m_context, catalog);
        }
        catch (AustinException ae)
        {
            throw CatalogImpl.internalError(ae);
        }
    }

    /** @return the catalog as it was at the version, or null if it does not exist */
    public Catalog getCatalog(String catalogName, VersionInfo versionInfo)
    {
        APIUtils.checkParameterForNullOrEmpty(catalogName, "catalogName");
        APIUtils.checkParameterForNull(versionInfo, "versionInfo");
        try
        {
            // The version id comes from VersionInfoImpl, so versionInfo must be that
            // implementation.
            ICatalog catalog = onlyCatalog(catalogMgr().getCatalogByNameVersion(catalogName, ((VersionInfoImpl) versionInfo).getId()));
            return catalog == null ? null : new CatalogImpl(m_context, catalog);
        }
        catch (AustinException ae)
        {
            throw CatalogImpl.internalError(ae);
        }
    }

    public Collection<Catalog> getCatalogs()
    {
        Collection<Catalog> catalogs = new ArrayList<Catalog>();
        try
        {
            // Casts to the concrete CatalogMgr; a current manager of another ICatalogMgr class
            // would throw ClassCastException. These results are not filtered through onlyCatalog.
            for (ICatalog catalog : ((CatalogMgr) catalogMgr()).getCatalogs())
                catalogs.add(new CatalogImpl(m_context, catalog));
        }
        catch (AustinException ae)
        {
            throw CatalogImpl.internalError(ae);
        }
        return catalogs;
    }

    /** @return the versions of the catalog, the latest first */
    public List<VersionInfo> getVersionInfo(String catalogName)
    {
        // getCatalog validates the name, so a null or empty name fails there; an unknown name
        // throws below instead of giving an empty list.
        CatalogImpl catalog = (CatalogImpl) getCatalog(catalogName);
        if (catalog == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_CATALOG_DOES_NOT_EXIST, new Object[] { catalogName }));
        }
        List<VersionInfo> versions = new ArrayList<VersionInfo>();
        try
        {
            // The list keeps the manager's descending order, which gives the latest-first order
            // promised above.
            for (GenCtgVerVersion version : catalogMgr().getDescOrderedVersionListForObject(catalog.getBaseCatalog()))
                versions.add(new VersionInfoImpl(version));
        }
        catch (AustinException ae)
        {
            throw CatalogImpl.internalError(ae);
        }
        return versions;
    }

    /** @return the versions of the catalog of that name (one, or none) */
    public List<VersionInfo> getVersionInfo(String catalogName, String version)
    {
        // Checked before the catalog is looked up. Every version is scanned and kept on an exact
        // name match; for example versions "v3", "v2", "v1" with version "v2" give a one-element
        // list, and no match gives an empty list.
        APIUtils.checkParameterForNullOrEmpty(version, "version");
        List<VersionInfo> versions = new ArrayList<VersionInfo>();
        for (VersionInfo versionInfo : getVersionInfo(catalogName))
        {
            if (version.equals(versionInfo.getVersionName()))
                versions.add(versionInfo);
        }
        return versions;
    }

    /** @return the screens whose views a catalog can have */
    public Collection<ScreenType> getApplicableScreenTypes()
    {
        // Arrays.asList builds a new fixed-size list on each call, so callers cannot add or remove
        // elements.
        return Arrays.asList(ScreenType.ITEM_EDIT, ScreenType.ITEM_LIST, ScreenType.ITEM_POPUP, ScreenType.ITEM_LOCATION,
                ScreenType.BULK_EDIT, ScreenType.ITEM_RICH_SEARCH, ScreenType.NEW_DYNAMIC_SELECTION);
    }

    /**
     * @throws IllegalArgumentException if the view is not one of a catalog
     */
    public Catalog getCatalog(View view)
    {
        APIUtils.checkParameterForNull(view, "view");
        // The view must be a ViewImpl; its backend view gives the container the view belongs to.
        IContainer container = ((ViewImpl) view).getBaseCtgView().getContainer();
        // The instanceof test runs first, so the cast inside onlyCatalog and the one below cannot
        // fail; a container that is a catalog interface but of another type is also rejected.
        if (!(container instanceof ICatalog) || onlyCatalog((ICatalog) container) == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_VIEW_IS_NOT_A_CATALOG_VIEW, new Object[] { view.getName() }));
        }
        return new CatalogImpl(m_context, (ICatalog) container);
    }
}
