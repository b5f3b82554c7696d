/*
 * Gives specs by id, by name within the company of the context, all together, or by type. Every
 * lookup goes through the catalog manager of the context, and each result is wrapped by
 * SpecImpl.wrap. Collections take this manager as their resolver, so their ids come back as specs
 * through getByID. An API spec type is an index into SpecTypeEnum.dbNames, and getSpecsByType
 * checks that range before any lookup.
 */
package com.ibm.ccd.api.manager;

import com.ibm.ccd.api.object.SpecImpl;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.managers.SpecManager;
import com.ibm.pim.interfaces.spec.Spec;

import java.util.Collections;

/**
 * SpecManager implementation. The spec types of the API are the numbers of the program's.
 */
public class SpecManagerImpl extends AbstractManagerImpl implements SpecManager, PIMCollectionImpl.IDResolver
{
    public SpecManagerImpl(DefaultContextImpl context)
    {
        super(context);
    }

    public String getManagerName()
    {
        return SpecManager.class.getName();
    }

    /** @return the spec of the id, or null if there is none */
    public Object getByID(int id) throws PIMInternalException
    {
        try
        {
            return SpecImpl.wrap(getContext(), getCatalogMgr().getSpecById(id));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public PIMCollection getSpecs() throws PIMInternalException
    {
        try
        {
            return new PIMCollectionImpl(this, PIMCollectionImpl.toIds(getCatalogMgr().getAllSpecIds()));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the spec of the name in the company of the context, or null if there is none */
    public Spec getSpecByName(String name) throws PIMInternalException
    {
        try
        {
            return SpecImpl.wrap(getContext(), getCatalogMgr().getSpecByName(name,
                    getContext().getBaseContext().getCompanyId()));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * @param type one of the spec types of {@link Spec}
     * @throws IllegalArgumentException for a number that is no spec type
     */
    public PIMCollection getSpecsByType(int type) throws PIMInternalException
    {
        // The range is checked first, so a bad number gives an IllegalArgumentException that names
        // it, never an index error from dbNames[type]. Example: with five names, 0 to 4 pass and
        // both -1 and 5 are refused.
        if (type < 0 || type >= SpecTypeEnum.dbNames.length)
        {
            throw new IllegalArgumentException(getContext().getBaseContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_TYPE, new Object[] { Integer.valueOf(type) }));
        }
        try
        {
            // The type number picks a db name, and the db name gives the enum. The enum goes alone
            // into a one-element set, so the query asks for exactly that one type.
            return new PIMCollectionImpl(this, PIMCollectionImpl.toIds(getCatalogMgr().getSpecIdsByType(
                    Collections.singleton(SpecTypeEnum.getEnumFromDbName(SpecTypeEnum.dbNames[type])), false)));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}
