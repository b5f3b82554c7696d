/*
 * Looks up a spec id by company and spec name on a cache miss: SpecLoader splits the string key,
 * the spec row is read through the current thread's database context, and its id is returned
 * boxed.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.cache.PimCacheEntryFactory;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;

/**
 * Supplies cache entries that map a "<companyId>:<spec name>" key to the id of the spec of that
 * name in that company.
 */
public class SpecNameToSpecIdCacheEntryFactory extends PimCacheEntryFactory
{
    @Override
    public Object pimFetchEntry(Object key)
    {
        // The parsed key holds the Integer company id at index 0 and the spec name at index 1; the
        // casts below rely on that layout.
        Object[] companyIdAndName = SpecLoader.parseSpecNameCacheKeyIntoCompanyIdAndName((String)key);
        GenCtgSpcSpecification spec = GenCtgSpcSpecificationTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
            ((Integer)companyIdAndName[0]).intValue(), (String)companyIdAndName[1]);
        // No spec of that name gives null, which the cache does not keep.
        return spec == null ? null : new Integer(spec.getId());
    }
}
