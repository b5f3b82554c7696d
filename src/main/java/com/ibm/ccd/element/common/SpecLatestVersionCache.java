/*
 * Keeps a static, process-wide map from spec id to that spec's latest version id and the time the
 * entry was read from tctg_spa_spec_attributes. getSpecCurrentVersionIds picks the ids that are
 * absent or older than MAX_SPEC_TIMEOUT, or every id when the cache is bypassed. It reads them in
 * one query on rows whose next version id is 999999999 and stores the results. All instances share
 * the map, so each access locks on the map itself. forceRefreshForSpec and flush drop entries so
 * the next call rereads them.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

public class SpecLatestVersionCache {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    private   static        Logger logger = Logger.getLogger(SpecLatestVersionCache.class.getName());
    /**
     * The config value is in minutes and is turned into milliseconds; 1 is the fallback given to
     * checkFloat. A value of "2" gives 1000·60·2 = 120000 ms.
     */
    private   static final  long   MAX_SPEC_TIMEOUT = (long) (1000f
            * 60f
            * StringUtils.checkFloat(Configuration.getValue("max_spec_timeout", "1"), 1f) );

    /**
     * Static, so entries written through any instance are seen by all of them.
     */
    private static FastIntObjectHashMap m_specCurrentVersionIdsMap = new FastIntObjectHashMap();

    /**
     * A spec that is not cached yields Const.MAX_VERSION; nothing is read from the DB here.
     */
    int getLatestVersion(int spcId) {

        SpecLatestVersionInfo sv;
        synchronized (m_specCurrentVersionIdsMap) {
            sv = (SpecLatestVersionInfo) m_specCurrentVersionIdsMap.get(spcId);
        }
        if (sv != null) {
            return sv.getVersionId();
        }

        return Const.MAX_VERSION;
    }


    public FastIntObjectHashMap getSpecCurrentVersionIds(int[] spec_ids) throws AustinException {
        // Uses the cache, so only missing or timed-out specs are reread.
        return getSpecCurrentVersionIds(spec_ids, true);
    }

    public FastIntObjectHashMap getSpecCurrentVersionIds(int[] spec_ids, boolean useCache) throws AustinException {
        String this_function = "SpecLatestVersionCache::getSpecCurrentVersionIds";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        // Always populate specsToCheckForLatestVersionList. populateSpecsToCheckForLatestVersionList() deals with cacheShouldBeUsed;
        // when it is false every spec is refreshed from the DB.
        ArrayList specsToCheckForLatestVersionList = populateSpecsToCheckForLatestVersionList(spec_ids, useCache);

        // populate from spec_ids - use getMaxVersionQuery
        if (specsToCheckForLatestVersionList.size() > 0) {
            populateSpecCurrentVersionIdsMap(specsToCheckForLatestVersionList);
        }

        // Returns the shared map itself, with entries for every spec cached so far and not just
        // the ids asked for. A spec with no matching row stays absent.
        return m_specCurrentVersionIdsMap;
    }


    private void populateSpecCurrentVersionIdsMap(ArrayList specsToCheckForLatestVersionList) {
        IQuery maxVerQ = getMaxVersionQuery(specsToCheckForLatestVersionList);
        // Each result row is [spec id, version id].
        int[][] maxVersion = (int[][]) maxVerQ.execute(Int2DProcessor.inst());

        //object synchronization is per-object, so we have to do the synchronization here ourself
        //or we'll get unwanted concurrency.
        long currentTime = System.currentTimeMillis();
        synchronized (m_specCurrentVersionIdsMap) {
            for (int i = 0; i < maxVersion.length; i++) {
                int spc_id = maxVersion[i][0];
                int ver_id = maxVersion[i][1];
                // store the spec's version together with the time it was refreshed
                m_specCurrentVersionIdsMap.put(spc_id, new SpecLatestVersionInfo(ver_id, currentTime));
            }
        }
    }


    private ArrayList populateSpecsToCheckForLatestVersionList(int[] spec_ids, boolean cacheShouldBeUsed) {
        ArrayList specsToCheckForLatestVersionList = new ArrayList();
        long currentTime = System.currentTimeMillis();

        // Duplicate ids are added once per occurrence, since the map is not updated inside this
        // loop.
        for (int i = 0; i < spec_ids.length; i++) {
            int spec_id = spec_ids[i];

            if (cacheShouldBeUsed) {
                if (specIdShouldBeAddedToList(spec_id, currentTime)) {
                    // Ids are kept as strings because that is the list form the IN-clause builder
                    // receives.
                    specsToCheckForLatestVersionList.add(spec_id + "");
                }
            } else {
                specsToCheckForLatestVersionList.add(spec_id + "");
            }
        }

        return specsToCheckForLatestVersionList;
    }

    private boolean specIdShouldBeAddedToList(int spec_id, long currentTime) {
        boolean specIdShouldBeAddedToList = false;

        SpecLatestVersionInfo specVersion;

        synchronized (m_specCurrentVersionIdsMap) {
            specVersion = (SpecLatestVersionInfo) m_specCurrentVersionIdsMap.get(spec_id);
        }

        if (specVersion == null) {
            specIdShouldBeAddedToList = true;
        } else {
            long timeStamp = specVersion.getTimeStamp();
            // The comparison is strict: with timestamp 1000 and a 60000 ms timeout, time 61000
            // keeps the entry and 61001 rereads it.
            if ((timeStamp + MAX_SPEC_TIMEOUT) < currentTime) {
                specIdShouldBeAddedToList = true;
            }
        }

        return specIdShouldBeAddedToList;
    }

    private static IQuery getMaxVersionQuery(ArrayList specIds) throws AustinException {
        StringBuffer maxVerStr = new StringBuffer();
        maxVerStr.append("SELECT DISTINCT spa_spec_id, spa_version_id      \n");
        maxVerStr.append("FROM tctg_spa_spec_attributes                    \n");

        maxVerStr.append("WHERE ");
        // Builds the spa_spec_id IN condition from the string id list, with isStringList set to
        // false.
        maxVerStr.append(DelimitedStringTools.fixInStatementMaxExpression("spa_spec_id in", specIds, /*isStringList*/false) + "\n");
        maxVerStr.append("  AND spa_next_version_id = 999999999");

        IQuery maxVerQ = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(maxVerStr.toString());
        AustinContext ctx = AustinContext.getCurrentContext();
        maxVerQ.setErrMsg(ctx.getMessage(ResourceList.ELEMENT_INFO_NODE_MAX_VERSION));
        return maxVerQ;
    }

    /**
     * Force refresh for one spec by dropping its cached latest version, if present.
     *
     * @param spec_id the spec to refresh
     */
    public void forceRefreshForSpec(int spec_id) {
        // if it's not in the cache do nothing.
        synchronized (m_specCurrentVersionIdsMap) {
            // The lookup and the removal share one lock, so no other thread can change the entry
            // between them.
            SpecLatestVersionInfo info = (SpecLatestVersionInfo) m_specCurrentVersionIdsMap.get(spec_id);
            if (null == info) {
                return;
            }
            m_specCurrentVersionIdsMap.remove(spec_id);
        }


    }

    public void flush() {
        //object synchronization is per-object, so we have to do the synchronization here ourself
        //or we'll get unwanted concurrency.
        synchronized (m_specCurrentVersionIdsMap) {
            // Clear and compact run under one lock, so readers never see the map part-way through.
            m_specCurrentVersionIdsMap.clear();
            m_specCurrentVersionIdsMap.compact();
        }
    }

    /////
    ///// inner class
    /////
    public class SpecLatestVersionInfo {
        long timestamp;
        int version;

        public SpecLatestVersionInfo(int v, long t) {
            timestamp = t;
            version = v;
        }

        public long getTimeStamp() {
            return timestamp;
        }

        public int getVersionId() {
            return version;
        }

    }
}
