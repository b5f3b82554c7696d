/*
 * Turns the program's catalogs into API catalog objects, by id, by name, or all at once as a
 * collection of ids. Every lookup goes through the catalog manager of the context, and each
 * AustinException becomes an internal error of the API. The manager hands itself to the collection
 * as its IDResolver, so the ids that getCatalogs gathers are turned back into catalogs through
 * getByID.
 */
package com.ibm.ccd.api.manager;

import com.ibm.ccd.api.object.CatalogImpl;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.managers.CatalogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * CatalogManager implementation. Only catalogs of items count; lookup tables and the other kinds
 * of catalog of the program are left out.
 */
public class CatalogManagerImpl extends AbstractManagerImpl implements CatalogManager, PIMCollectionImpl.IDResolver
{
    public CatalogManagerImpl(DefaultContextImpl context)
    {
        super(context);
    }

    public String getManagerName()
    {
        return CatalogManager.class.getName();
    }

    /** @return the catalog of the id, or null if there is none */
    public Object getByID(int id) throws PIMInternalException
    {
        try
        {
            ICatalog catalog = getCatalogMgr().getCatalogById(id);
            // Wraps the catalog of the id whatever its kind; only getCatalogs and getCatalogByName
            // test for CATALOG_ENUM.
            return (catalog == null) ? null : new CatalogImpl(getContext(), catalog);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public PIMCollection getCatalogs() throws PIMInternalException
    {
        try
        {
            ICatalog[] catalogs = getCatalogMgr().getCatalogs();
            // The ids go into a list because how many catalogs pass the filter is known only after
            // the loop; toIds then converts it for the collection.
            List ids = new ArrayList();
            for (int i = 0; i < catalogs.length; i++)
            {
                // Example: of a lookup table with id 3 and an item catalog with id 7, only 7 is
                // kept.
                if (catalogs[i].getCatalogTypeEnum() == CatalogTypeEnum.CATALOG_ENUM)
                    ids.add(Integer.valueOf(catalogs[i].getId()));
            }
            return new PIMCollectionImpl(this, PIMCollectionImpl.toIds(ids));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the catalog of the name, or null if there is none */
    public Catalog getCatalogByName(String displayName) throws PIMInternalException
    {
        try
        {
            ICatalog catalog = getCatalogMgr().getCatalogByName(displayName);
            // A catalog of that name but of another kind, such as a lookup table, gives null, just
            // as if no catalog had the name.
            return (catalog == null || catalog.getCatalogTypeEnum() != CatalogTypeEnum.CATALOG_ENUM) ? null
                    : new CatalogImpl(getContext(), catalog);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}
