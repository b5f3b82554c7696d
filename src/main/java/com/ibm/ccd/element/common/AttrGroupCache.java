/*
 * Caches, per attribute group id, the set of spec and node id pairs that belong to that group,
 * with each node's name kept for ordering. One shared instance wraps a named MdmCache taken from
 * the current context. Every public lookup splits or receives group ids and goes through the
 * synchronized fetchAttrGroup, which serves fresh entries from the cache and loads missing or
 * expired ones with a single database query. Ids the database does not return are cached as empty
 * entries. Entries expire after a configured number of minutes and can also be dropped one at a
 * time, by spec, or all at once.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IAttrGroupCache;
import com.ibm.ccd.element.interfaces.ICacheable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AttrGroupCache implements IAttrGroupCache{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private int m_sqlInListSize = 20;
    
    protected MdmCache m_hmCache;
	public static final String CACHE_NAME = "attrGroupCache";
    /**
     * Read once at class load; with the default of "10" minutes, MAX_TIMEOUT is 60*1000*10 =
     * 600000 ms, and 10 is also the fallback passed to StringUtils.checkInt.
     */
    final static String max_attrgroup_timeout = Configuration.getValue("max_attrgroup_timeout" , "10");  // minutes
    final static long MAX_TIMEOUT = 60*1000 * StringUtils.checkInt(max_attrgroup_timeout , 10);
    private static Logger logger = Logger.getLogger(AttrGroupCache.class.getName());

    //
    // constructor
    //

    private AttrGroupCache() {
        // Runs when the class initializes the static instance, so the cache is looked up from
        // whichever context is current at that moment.
        m_hmCache = AustinContext.getCurrentContext().getCacheManager().getCache(CACHE_NAME);
        
    }

    //=========================================================================
    // Service methods
    //=========================================================================

    private static IAttrGroupCache _inst = new AttrGroupCache();
    
    public static IAttrGroupCache getInstance() {
        return _inst;
    }

    @Override
	public Set<SpecNodeId> getSpecNodeIdSet(String strAttrGroupIds) {
    	
    	// A set, so pairs shared by several groups, or repeated group ids, appear once in the
    	// result.
    	Set<SpecNodeId> ret = new HashSet<SpecNodeId>();
    	
        // Ids are split on commas and trimmed later in fetchAttrGroup, so "4530, 4531" and
        // "4530,4531" give the same lookup.
        ArrayList<AttrGroupCacheEntry> al = fetchAttrGroup(DelimitedStringTools.delimStringToStringArrayList(strAttrGroupIds, ","));

        if (al!=null && al.size()>0) {
	        for (int i = 0; i<al.size(); i++) {
	        	AttrGroupCacheEntry e = al.get(i);
	        	ret.addAll(e.getSpecNodeIdSet());
	        }
        }
    	
		return ret;
	}

    @Override
	public ArrayList getSpecNodeIdSetArrayList(ArrayList attrGroupIds) {
        ArrayList al = fetchAttrGroup(attrGroupIds);

        // rejig so the return types are HashSet not AttrGroupCacheEntry
        ArrayList ret = new ArrayList();
        if (al!=null && al.size()>0) {
	        for (int i = 0; i<al.size(); i++) {
	        	AttrGroupCacheEntry e = (AttrGroupCacheEntry)al.get(i);
	        	// The cast holds because add creates a HashSet and getSpecNodeIdSet returns a new
	        	// HashSet when the entry is empty.
	        	ret.add((HashSet)e.getSpecNodeIdSet()); 
	        }
        }
		return ret;
	}

    @Override
	public List<SpecNodeId> getOrderedSpecNodeIdList(String strAttrGroupIds){

    	ArrayList<AttrGroupCacheEntry> al = fetchAttrGroup(DelimitedStringTools.delimStringToStringArrayList(strAttrGroupIds, ","));

    	ArrayList<SpecNodeName> mergedSpecNodeIdNameList = new ArrayList<SpecNodeName>();
    	Iterator<SpecNodeName> it;

        if (al != null && al.size() > 0) {
	        for (int i = 0; i < al.size(); i++) {
	        	AttrGroupCacheEntry e = al.get(i);
	            // Entry sets are hash sets, so the name order from the query is lost here and
	            // restored by the sort below.
	            mergedSpecNodeIdNameList.addAll(e.getSpecNodeName());
	        }
        }

        // Sorts by node name through SpecNodeName.compareTo, so the result lists spec and node
        // pairs in node-name order across all requested groups.
        Collections.sort(mergedSpecNodeIdNameList);

        ArrayList<SpecNodeId> ret = new ArrayList<SpecNodeId>();
        it = mergedSpecNodeIdNameList.iterator();
        while (it.hasNext()) {
        	SpecNodeName s = it.next();
        	ret.add(s.getSpecNodeId());
        }
    	
		return ret;
	}

    @Override
	public Map<String, Set<SpecNodeId>> getSpecNodeIdHashMap(String strAttrGroupIds, int nodeId) {
    	HashMap<String,Set<SpecNodeId>> ret = new HashMap<String, Set<SpecNodeId>>();
        ArrayList<AttrGroupCacheEntry> al = fetchAttrGroup(DelimitedStringTools.delimStringToStringArrayList(strAttrGroupIds, ","));
        if(al!=null && al.size()>0) {
			for (int i = 0; i<al.size(); i++) {
				AttrGroupCacheEntry cacheEntry = al.get(i);
				// -1 means no filter: every group maps to its full set, which is the same set
				// object held in the cached entry.
				if (nodeId != -1) {
					Set<SpecNodeId> fullNodeIdSet = cacheEntry.getSpecNodeIdSet();
					Set<SpecNodeId> filteredSpecnodeIdSet = null;
					for (SpecNodeId specNodeId : fullNodeIdSet) {
						if (specNodeId.getNodeId() == nodeId) {
							if (filteredSpecnodeIdSet == null) {
								filteredSpecnodeIdSet = new HashSet<SpecNodeId>();
							}
							filteredSpecnodeIdSet.add(specNodeId);
							// Stops at the first pair with this node id, so each group contributes
							// at most one pair even when several specs share the node.
							break;
						}
					}
					// Groups without a pair for the node are left out of the map rather than
					// mapped to an empty set.
					if (filteredSpecnodeIdSet != null && !filteredSpecnodeIdSet.isEmpty())
					ret.put(cacheEntry.getId(), filteredSpecnodeIdSet);
				} else {
					ret.put(cacheEntry.getId(), cacheEntry.getSpecNodeIdSet());
				}
			}
        }
		
		
		return ret;
	}

    //=========================================================================
    // Implementation methods
    //=========================================================================

    private AttrGroupCacheEntry getEntry(String attrGroupId){
        return  (AttrGroupCacheEntry)m_hmCache.get(attrGroupId);
    }

    /** Returns the cache entries for the given ids, loading missing or
        expired ones from the database.
     */
    @Override
    public synchronized ArrayList<AttrGroupCacheEntry> fetchAttrGroup(ArrayList<String> attrGroupIds) {

    	// Holds entries found fresh in the cache plus entries created from query rows; dummy
    	// entries for ids the query did not return are cached but not added here.
    	ArrayList<AttrGroupCacheEntry> ret = new ArrayList<AttrGroupCacheEntry>();

        List<String> entriesToFetch = new ArrayList<String>();

        if (attrGroupIds!=null && attrGroupIds.size()>0) {

            for (int i = 0; i<attrGroupIds.size(); i++) {
                // Trimming lets ids come from comma-and-space lists; a repeated id that is already
                // cached adds the same entry to the result twice.
                String agn_id = attrGroupIds.get(i).trim();

                AttrGroupCacheEntry e = getEntry(agn_id);
                if (e==null) {
                    entriesToFetch.add("" + agn_id);
                } else {
                	if (e.hasExpired()) {
                    	// The stale entry is removed first so the row processor below finds no
                    	// entry and builds a new one from the query.
                    	removeAttrGroup(StringUtils.checkInt(agn_id, -1));
        				entriesToFetch.add("" + agn_id);
            		} else {
                    	ret.add(e);
                    }
                }
            }
        }

        if (entriesToFetch != null && entriesToFetch.size() > 0) {

            String this_function = "AttrGroupCache::fetchAttrGroup";
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        	String query = "";
            query += "\n SELECT agn_attr_group_id, agn_spec_id, agn_node_id, nod_name \n";
            query += "   FROM tctg_agn_attr_group_node, tctg_nod_node \n";
            // One IN condition covers every id that needs loading, so a single round trip
            // refreshes all of them.
            query += "  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in",entriesToFetch,false);

            query += "\n    AND agn_node_id = nod_id \n";
            // Both version bounds on both tables keep only rows valid at Const.MAX_VERSION, the
            // version each entry reports as its own.
            query += "    AND agn_version_id <= " + Const.MAX_VERSION +"\n";
            query += "    AND agn_next_version_id >= " + Const.MAX_VERSION +"\n";
            query += "    AND nod_version_id <= " + Const.MAX_VERSION +"\n";
            query += "    AND nod_next_version_id >= " + Const.MAX_VERSION +"\n";
            query += "  ORDER BY nod_name";

            if (logger.isDebugEnabled()) {
        		logger.debug(" [AttrGroupCache.java] query -> " + query);
        	}

            IQuery q = new Query(query);
            q.setErrMsg("Failed to execute fetch AGN query: " + query);
            try {
                q.execute(new AbstractRsProcessor() {

                    @Override
                    public Object processRecord(ResultSet rs) throws AustinException, SQLException {
                        int attrGroupId = rs.getInt(1);
                        int specId = rs.getInt(2);
                        int nodeId = rs.getInt(3);
                        String nodName = rs.getString(4);

                        
                        // Several rows share a group id, so the first row creates and caches the
                        // entry and later rows add to it.
                        AttrGroupCacheEntry e = getEntry("" + attrGroupId);
                        if (e==null) {
                            e = new AttrGroupCacheEntry("" + attrGroupId);
                            m_hmCache.put("" + attrGroupId, e);
                            // Added only on creation, so a group id repeated in the input still
                            // yields one entry per query result.
                            ret.add(e);
                        }
                        e.add(specId, nodeId, nodName);
                        return null;
                    }
                });
            } catch (Exception e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),e);
                // leave nothing cached for this load so the next call queries the database again
                for (String attrGroupId : entriesToFetch) {
                    // Entries built from rows processed before the failure are still returned in
                    // ret, but are no longer in the cache.
                    m_hmCache.remove(attrGroupId);
                }
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
                return ret;
            }

            // add "empty" entries onto our cache if they've di'nt come back from db
            for (int k = 0; k<entriesToFetch.size(); k++) {
               String attrGroupId = entriesToFetch.get(k);
               AttrGroupCacheEntry e = getEntry(attrGroupId);
               if (e==null) {
                   // not found - put a dummy in our cache for this so we don't keep hitting it
                   e = new AttrGroupCacheEntry(attrGroupId);
                   // The dummy gets a timestamp, so a missing group is queried again only after it
                   // expires, and its sets read as empty.
                   m_hmCache.put(attrGroupId, e);
               }
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        }
        return ret;
    }

    @Override
	public Collection<Object[]> getCachedKeyValues() throws AustinException {
        return m_hmCache.getCacheKeyValues();
    }

    @Override
	public int getCachedObjectCount() {
        return m_hmCache.size();
    }

    @Override
	public int getCacheSize() {
        return m_hmCache.getMaxElementsInMemory();
    }

    @Override
	public void flushCache() {
        m_hmCache.clear();
    }

    @Override
	public long getCacheHits() {
		return m_hmCache.getStatistics().getCacheHits();
	}

    @Override
	public long getCacheRequests() {
    	// Requests are counted as hits plus misses from the cache statistics.
    	return m_hmCache.getStatistics().getCacheHits() + m_hmCache.getStatistics().getCacheMisses();
    }
    @Override
	public void removeAttrGroup(int attrGroupId) {
    	// Keys are the decimal string of the id, matching the keys written by fetchAttrGroup.
    	m_hmCache.remove(""+attrGroupId);
    }

    @Override
	public void flushCacheForSpec(int specId) {
        AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
        // Each group that references the spec is evicted, so the next fetch reloads its pairs from
        // the database.
        int[] idsReferencingSpec = attrGroupDataGatherer.getAllAttributeGroupIdsReferencingSpec(specId);
        for (int i = 0; i < idsReferencingSpec.length; i++)  {
            removeAttrGroup(idsReferencingSpec [i]);
        }
    }

    //=========================================================================
    // Inner classes
    //=========================================================================

    public class AttrGroupCacheEntry implements ICacheable {
        /**
         * Created lazily by add; an entry that got no rows keeps both sets null.
         */
        private Set<SpecNodeName> m_specNodeName;
        private Set<SpecNodeId> m_specNodeId;
        private String m_id;
        /**
         * Set at construction and reset by hasExpired when it reports expiry.
         */
        private long m_timeStamp;

        /**
         * @see com.ibm.ccd.element.interfaces.ICacheable#getType()
         */
        @Override
        public String getType() {
            return "Attribute Collection Cache Entry";
        }

        /**
         * @see com.ibm.ccd.element.interfaces.ICacheable#getName()
         */
        @Override
        public String getName() {
            return "Attribute Collection :" + m_id;
        }

        public int getVersionId() {
            return Const.MAX_VERSION;
        }

        public int getCurrentVersion() throws AustinException {
            return Const.MAX_VERSION;
        }

        public boolean isLatest() {
            return true;
        }

        public AttrGroupCacheEntry(String agn_id){
            m_id = agn_id;
            m_timeStamp = System.currentTimeMillis();
        }

        public boolean hasExpired(){
            long timeStamp = m_timeStamp;
            long currentTime = System.currentTimeMillis();
            // With a timestamp of 1000000 and a timeout of 600000, a check at 1599999 is fresh and
            // a check at 1600000 is expired.
            if ((timeStamp + MAX_TIMEOUT) > currentTime ) {
                return false;
            } else {
            	if (logger.isDebugEnabled()) {
                	logger.debug("AttrGroupCache.hasExpired for e="+getName()+
                			", timeStamp="+timeStamp+
                			", MAX_TIMEOUT=" +MAX_TIMEOUT+
                			", currentTime="+currentTime);
            	}
            	// Restarts the timer, so a second call right after an expiry reports the entry as
            	// fresh.
            	m_timeStamp = currentTime;
            	return true;
            }
        }


        public void add(int specId, int nodeId, String name){
            // Both sets get the same SpecNodeId object, so the id set and the name set describe
            // the same pairs.
            SpecNodeId s = new SpecNodeId(specId,nodeId);
            
            if (m_specNodeId==null)
                m_specNodeId = new HashSet<SpecNodeId>();
            m_specNodeId.add(s);

            if (m_specNodeName==null)
                m_specNodeName = new HashSet<SpecNodeName>();
            m_specNodeName.add(new SpecNodeName(s, name));
        }

        public String getId(){
            return m_id;
        }
        public Set<SpecNodeId> getSpecNodeIdSet(){
            if (m_specNodeId==null)
                return new HashSet<SpecNodeId>();
            return m_specNodeId;
        }
        public Set<SpecNodeName> getSpecNodeName() {
            if (m_specNodeName==null)
                return new HashSet<SpecNodeName>();
            return m_specNodeName;
        }
    }

    // Comparable object for sorting SpecNodeId in node name order
    public class SpecNodeName implements Comparable<Object> {

        private SpecNodeId specNodeId;
        private String name;

        public SpecNodeName(SpecNodeId s, String n) {
            specNodeId = s;
            name = n;
        }

        public SpecNodeId getSpecNodeId() {
            return specNodeId;
        }

        /* 
         * @see java.lang.Comparable#compareTo(java.lang.Object)
         */
        @Override
        public int compareTo(Object o) {
            String thisName = this.name;
            // Assumes the other object is a SpecNodeName; any other type causes a
            // ClassCastException.
            String thatName = ((SpecNodeName) o).name;
            
            if (thisName == null || thatName == null) {
                // A null name on either side makes this object compare as smaller.
                return -1;  //Won't sort null objects
            } else {
                return thisName.compareTo(thatName);
            }
        }
    }

	/**
	 * Main routine for AttrGroupCache.java
	 */ 
	public static void main(String args[]) {
		try {
			// A context must exist before getInstance, because the instance's constructor reads
			// the cache from the current context.
			AustinContext.getInitializedContext("thd", "Admin");
		} catch (Exception e) {
			System.out.println("getInitializedContext failed: " + e);
			System.exit(0);
		}

		Set<SpecNodeId> s;
		System.out.println(" -- 2 -- [AttrGroupCache.java]  ");
		// Repeated and overlapping ids check that later calls are served from the cache and that
		// repeats do not duplicate pairs.
		s = AttrGroupCache.getInstance().getSpecNodeIdSet("4530, 4531, 4531, 4532, 4534");
		System.out.println(" 4 [AttrGroupCache.java] s -> " + s);

		System.out.println(" -- 4 -- [AttrGroupCache.java]  ");
		s = AttrGroupCache.getInstance().getSpecNodeIdSet("4530, 4531, 4531");
		System.out.println(" 5 [AttrGroupCache.java] s -> " + s);

		System.out.println(" -- 5 -- [AttrGroupCache.java]  ");
		s = AttrGroupCache.getInstance().getSpecNodeIdSet("4530, 4534");
		System.out.println(" -- 15 -- [AttrGroupCache.java]  ");

		s = AttrGroupCache.getInstance().getSpecNodeIdSet("4530, 4531, 4531");
		System.out.println(" 5 [AttrGroupCache.java] s -> " + s);

		// Evicts some groups, including one that was never requested, so the next call reloads
		// only those.
		AttrGroupCache.getInstance().removeAttrGroup(4530);
		AttrGroupCache.getInstance().removeAttrGroup(4531);
		AttrGroupCache.getInstance().removeAttrGroup(4532);
		AttrGroupCache.getInstance().removeAttrGroup(4533);

		System.out.println(" -- 6 -- [AttrGroupCache.java]  ");

		s = AttrGroupCache.getInstance().getSpecNodeIdSet("4530, 4531, 4531, 4532, 4534");
		
		System.out.println(" -- 17 -- [AttrGroupCache.java]  ");

		System.exit(1);
	}

}
