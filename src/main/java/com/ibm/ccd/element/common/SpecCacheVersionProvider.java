/*
 * Supplies the versioned cache with spec lookups, keyed by Integer spec id.
 * tctg_spa_spec_attributes rows, with their version and next-version ids, give the version range
 * that each spec state covers. getStartVersionForKeyVersion and
 * getStartVersionCurrentForKeyVersionAtCurrent find the start version of the state seen at a given
 * version or at Const.MAX_VERSION; -1 marks no match or an ambiguous one. fetchEntry loads the
 * spec for a start version through SpecLoader and fills the node-to-spec cache.
 * createCombinedHashCode folds the key and version into one int.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.cache.MdmCacheVersionProvider;
import com.ibm.ccd.cache.MdmVersionedKey;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpecCacheVersionProvider implements MdmCacheVersionProvider {
    @Override
    public int getStartVersionForKeyVersion(Object key, int browsingVersion) {
        // The key must be an Integer; a null key fails when it is unboxed for the int parameter.
        Integer k = (Integer) key;
        IQuery versionQuery = getVersionAtQuery(k, browsingVersion);
        int[] version = (int[]) versionQuery.execute(Int1DProcessor.inst());
        // The result is the one distinct version whose validity range holds browsingVersion. No
        // match and several matches both give -1.
        return version.length == 1 ? version[0] : -1;
    }

    private static IQuery getVersionAtQuery(int specId, int version) throws AustinException {
        StringBuffer verStr = new StringBuffer();
        // Both bounds are inclusive: a row with version 10 and next version 20 matches browsing
        // versions 10 through 20. If another state starts at 20, browsing 20 matches both, and the
        // caller gets -1.
        verStr.append("SELECT DISTINCT spa_version_id      \n");
        verStr.append("FROM tctg_spa_spec_attributes                    \n");
        verStr.append("WHERE spa_spec_id = " + specId + "\n");
        verStr.append("  AND spa_version_id <= " + version + "\n");
        verStr.append("  AND spa_next_version_id >= " + version);

        IQuery verQ = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(verStr.toString());
        AustinContext ctx = AustinContext.getCurrentContext();
        verQ.setErrMsg(ctx.getMessage(ResourceList.ELEMENT_INFO_NODE_MAX_VERSION).toString());
        return verQ;
    }

    private static IQuery getVersionQuery(int specId, int version) throws AustinException {
        StringBuffer maxVerStr = new StringBuffer();
        maxVerStr.append("SELECT DISTINCT spa_version_id      \n");
        maxVerStr.append("FROM tctg_spa_spec_attributes                    \n");
        maxVerStr.append("WHERE spa_spec_id = " + specId + "\n");
        // Exact match on next version id, used with Const.MAX_VERSION to find the state that is
        // still open.
        maxVerStr.append("  AND spa_next_version_id = " + version);

        IQuery maxVerQ = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(maxVerStr.toString());
        AustinContext ctx = AustinContext.getCurrentContext();
        maxVerQ.setErrMsg(ctx.getMessage(ResourceList.ELEMENT_INFO_NODE_MAX_VERSION).toString());
        return maxVerQ;
    }

    @Override
    public int getStartVersionCurrentForKeyVersionAtCurrent(Object key) {
        Integer k = (Integer) key;
        IQuery maxVerQ = getVersionQuery(k, Const.MAX_VERSION);
        int[] maxVersion = (int[]) maxVerQ.execute(Int1DProcessor.inst());
        // Zero rows or more than one distinct version both fall through to -1.
        if (maxVersion.length == 1) {
            return maxVersion[0];
        }

        return -1; //error, expected exactly one max version number
    }

    @Override
    public Object fetchEntry(MdmVersionedKey versionedKey) {
        int startVersion = versionedKey.getStartVersion();
        Object key = versionedKey.getKey();

        Integer iKey = (Integer) key;
        int[] specIds = {iKey};
        // The ids to fetch go as strings, as SpecLoader's own caller passes them.
        List specIdList = Arrays.asList(new String[]{iKey + ""});

        // The same single id goes in both as an int array and as a string list; bFullSpec is
        // false.
        ArrayList specs = SpecLoader.fetchUncachedSpecsFromDB(specIds, startVersion, /*bFullSpec*/false, specIdList);
        int sizeFound = specs.size();
        if (sizeFound == 1) {
            ISpec spec = (ISpec) specs.get(0);

            // Keep the node id to spec id cache filled for the spec loaded here.
            {
                // Every node id of the loaded spec is mapped to this spec's id in SpecLoader's
                // shared cache.
                int[] nodeIds = spec.getNodes().keys();
                SimpleCache nodeIdToSpecIdCache = SpecLoader.getNodeIdToSpecIdCache();
                for (int i = 0; i < nodeIds.length; i++) {
                    nodeIdToSpecIdCache.put(nodeIds[i] /*nodeVerId*/, spec.getId() /*specId*/);
                }
            }

            return spec;
        } else if (sizeFound == 0) {
            return null; //set of specs was empty
        }

        // More than one spec for one id and start version is an error, and the message carries the
        // versioned key.
        throw new AustinException("Unexpected return of multiple rows when fetching spec for " + versionedKey);
    }

    @Override
    public int createCombinedHashCode(Object key, int version) {
        long longKey = ((Integer) key).longValue();

        // The key fills the high 32 bits and the version is added to the low bits. For key 5 and
        // version 3, combined is 5·2^32+3; XOR with its top half (5) and the int cast keep the low
        // bits, giving 3^5 = 6.
        long combined = (longKey << 32) + version;
        return (int) (combined ^ (combined >>> 32));
    }

    @Override
    public int getMagicCurrentVersionId() {
        // Const.MAX_VERSION is the id the cache treats as the current version.
        return Const.MAX_VERSION;
    }
}
