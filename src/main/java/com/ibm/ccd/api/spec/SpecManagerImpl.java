/*
 * Looks up, lists and creates specs and spec maps through the catalog manager of the current
 * context, wrapping each result with the API context given at construction. Lists fetch the latest
 * versions of specs in one bulk call and build wrappers with SpecImpl.wrap, so each spec gets the
 * subclass of its type. New specs and maps are only built here; the caller stores them with save
 * on the returned object. Failures of the program become PIMInternalException, while bad arguments
 * and name conflicts raise IllegalArgumentException.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecManager;
import com.ibm.pim.spec.SpecMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Finds and creates the specs and spec maps of the company.
 */
public class SpecManagerImpl implements SpecManager
{
    /** The version number that selects the latest version of an object. */
    private static final int LATEST_VERSION = 999999999;

    /**
     * The API context passed on to every wrapper this manager builds.
     */
    private final DefaultContextImpl m_context;

    public SpecManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    public String getManagerName()
    {
        return SpecManager.class.getName();
    }

    private static ICatalogMgr catalogMgr()
    {
        // Fetched on each call from the current context rather than stored.
        return AustinContext.getCurrentContext().getCatalogMgr();
    }

    private Collection<Spec> wrapSpecs(Collection<?> specIds)
    {
        Collection<Spec> specs = new ArrayList<Spec>();
        try
        {
            // One bulk fetch at LATEST_VERSION replaces a lookup per ID, and the wrappers keep the
            // order the fetch returns.
            for (Iterator<?> i = catalogMgr().bulkGetSpecs(specIds, LATEST_VERSION).iterator(); i.hasNext();)
                specs.add(SpecImpl.wrap(m_context, (ISpec) i.next()));
        }
        catch (AustinException ae)
        {
            throw SpecImpl.internalError(ae);
        }
        return specs;
    }

    public Collection<Spec> getSpecs()
    {
        try
        {
            // Errors from listing the IDs are wrapped here; those from the fetch are wrapped in
            // wrapSpecs.
            return wrapSpecs(catalogMgr().getAllSpecIds());
        }
        catch (AustinException ae)
        {
            throw SpecImpl.internalError(ae);
        }
    }

    public Spec getSpec(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            // The name is looked up within the company of the base context, and no match gives
            // null through wrap.
            return SpecImpl.wrap(m_context, catalogMgr().getSpecByName(name, m_context.getBaseContext().getCompanyId()));
        }
        catch (AustinException ae)
        {
            throw SpecImpl.internalError(ae);
        }
    }

    public Collection<Spec> getSpecs(Spec.Type type)
    {
        APIUtils.checkParameterForNull(type, "type");
        try
        {
            // The API type name must equal the db name of a SpecTypeEnum constant; the set holds
            // only that one type.
            return wrapSpecs(catalogMgr().getSpecIdsByType(
                    Collections.singleton(SpecTypeEnum.getEnumFromDbName(type.name())), false));
        }
        catch (AustinException ae)
        {
            throw SpecImpl.internalError(ae);
        }
    }

    private IMutableSpec newSpec(String name, SpecTypeEnum type)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        // An existing spec of that name, of any type, blocks creation.
        if (getSpec(name) != null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SPEC_ALREADY_EXISTS, new Object[] { name }));
        }
        // Nothing is saved here; the spec exists only in memory until its wrapper's save runs.
        return SpecImpl.newSpec(name, type);
    }

    /** Creates a new, unsaved spec; file specs are made with {@link #createFileSpec}. */
    public Spec createSpec(String name, Spec.Type type)
    {
        APIUtils.checkParameterForNull(type, "type");
        // A FILE_SPEC request is refused before the name is looked at.
        if (type == Spec.Type.FILE_SPEC)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_FILE_SPEC_CANNOT_BE_CREATED_USING_CREATESPEC_OPERATION));
        }
        // wrap picks the subclass from the type set on the new spec, so PRIMARY_SPEC yields a
        // PrimarySpecImpl.
        return SpecImpl.wrap(m_context, newSpec(name, SpecTypeEnum.getEnumFromDbName(type.name())));
    }

    public FileSpec createFileSpec(String name, FileSpec.FileType type)
    {
        APIUtils.checkParameterForNull(type, "type");
        IMutableSpec spec = newSpec(name, SpecTypeEnum.FILE_SPEC_ENUM);
        // The constant name is stored as the file type, and FileSpecImpl.getFileType matches it
        // back by name.
        spec.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db, type.name());
        // Built directly, since the type is known, without going through wrap.
        return new FileSpecImpl(m_context, spec);
    }

    public SpecMap getSpecMap(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            ISpecMap map = catalogMgr().getSpecMapByName(name);
            // No map of that name gives null.
            return map == null ? null : new SpecMapImpl(m_context, map);
        }
        catch (AustinException ae)
        {
            throw SpecImpl.internalError(ae);
        }
    }

    public Collection<SpecMap> getSpecMaps()
    {
        Collection<SpecMap> maps = new ArrayList<SpecMap>();
        try
        {
            for (Iterator<?> i = catalogMgr().getAllSpecMapIds().iterator(); i.hasNext();)
                maps.add(new SpecMapImpl(m_context, catalogMgr().getSpecMapById(Integer.parseInt((String) i.next()))));
        }
        catch (AustinException ae)
        {
            throw SpecImpl.internalError(ae);
        }
        return maps;
    }

    /** The spec or the catalog of the given name, as the given side of a spec map wants it. */
    private static ISpecDriven getMapObject(String name, boolean catalog) throws AustinException
    {
        ISpecDriven object = catalog ? catalogMgr().getCatalogByName(name)
                : catalogMgr().getSpecByName(name, AustinContext.getCurrentContext().getCompanyId());
        // A missing object raises IllegalArgumentException, which is unchecked and so passes
        // through the AustinException handler in createSpecMap.
        if (object == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_CONTAINER_WITH_NAME_NOT_FOUND, new Object[] { name }));
        }
        return object;
    }

    /** Creates a new, unsaved spec map between the named specs or catalogs. */
    public SpecMap createSpecMap(String name, SpecMap.Type type, String sourceobjectname, String destinationobjectname)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(type, "type");
        APIUtils.checkParameterForNullOrEmpty(sourceobjectname, "sourceobjectname");
        APIUtils.checkParameterForNullOrEmpty(destinationobjectname, "destinationobjectname");
        // The ordinal of the API type indexes dbNames, so SpecMap.Type must list its constants in
        // dbNames order: the type with ordinal k maps to dbNames[k].
        SpecMapType mapType = SpecMapType.getEnumFromDbName(SpecMapType.dbNames[type.ordinal()]);
        // Only __CATALOG_MARKET_SPEC_MAP and __CATALOG_CATALOG_MAP maps take a catalog as source;
        // every other type looks up a spec.
        boolean catalogSource = mapType.num == SpecMapType.__CATALOG_MARKET_SPEC_MAP
                || mapType.num == SpecMapType.__CATALOG_CATALOG_MAP;
        // The destination is a catalog for __FILE_SPEC_CATALOG_MAP and __CATALOG_CATALOG_MAP, so a
        // __CATALOG_CATALOG_MAP looks up both names as catalogs.
        boolean catalogDestination = mapType.num == SpecMapType.__FILE_SPEC_CATALOG_MAP
                || mapType.num == SpecMapType.__CATALOG_CATALOG_MAP;
        try
        {
            // The source is looked up before the destination, so when both are missing the error
            // names the source.
            ISpecMap map = catalogMgr().newSpecMap(mapType.db, getMapObject(sourceobjectname, catalogSource),
                    getMapObject(destinationobjectname, catalogDestination));
            // The name is set on the new map before it is wrapped.
            map.setName(name);
            return new SpecMapImpl(m_context, map);
        }
        catch (AustinException ae)
        {
            throw new com.ibm.pim.common.exceptions.PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SPECMAP_CREATION_FAILED, new Object[] { name }), ae);
        }
    }
}
