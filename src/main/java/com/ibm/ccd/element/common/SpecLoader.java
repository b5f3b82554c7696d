package com.ibm.ccd.element.common;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.cache.MdmCacheStatistics;
import com.ibm.ccd.cache.MdmVersionedCache;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.FileReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/*
 * Loader class for Specs
 */

public class SpecLoader implements ICache {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	private static Logger logger = Logger.getLogger(SpecLoader.class.getName());	
	
	private static final IRsProcessor _NodeAttribProcessor = new NodeAttribProcessor();
	private static final IRsProcessor _NodeHierarchyProcessor = new NodeHierarchyProcessor();     
	private static final IRsProcessor _NodeMappingProcessor = new NodeMappingProcessor();
	
	// cache of immutable specs, keyed by spec id and version
	private static final MdmVersionedCache ms_immutableSpecCache;
	
	static final String CACHE_NAME = "specCache"; 
	
	private static final int ms_cacheSize; 

	private static SimpleCache m_nodeIdToSpecIdCache = new SimpleCache("nodeIdToSpecIdCache");

	
	private static SimpleCache m_specNameToSpecIdCache = new SimpleCache("specNameToSpecIdCache");
	
	static {
		ms_immutableSpecCache = (MdmVersionedCache) AustinContext.getCacheManager().getCache(CACHE_NAME);
		ms_cacheSize = ms_immutableSpecCache.getMaxElementsInMemory();
	}
	
	static {
		prePopulateCache();
		// Static blocks run in source order, so ms_immutableSpecCache and ms_cacheSize are already
		// set by the block above when prePopulateCache runs here. The two name caches are also
		// ready, because their field initializers appear earlier.
		inst = new SpecLoader();
	}
	
	static void prePopulateCache() {
		synchronized (ms_immutableSpecCache) {
			try {

				// static load them 
				int BULK_FETCH_SIZE_FOR_PREFETCH  = 100;

				String filename = SvcUtils.findFileInEtc("initial_spec_load.xml");
				// Without the file nothing is prefetched and the cache fills on demand.
				if (filename != null) {				
					AustinNode rootNode = new AustinNode(XMLUtils.read(new FileReader(filename), false));


					ArrayList specNamesLst = new ArrayList();
					ArrayList specPatternLst = new ArrayList();

					// A bulkfetchsize attribute on the root overrides the batch size of 100.
					if (rootNode != null) {
						// Override Bulk Fetch size
						BULK_FETCH_SIZE_FOR_PREFETCH = StringUtils.checkInt(rootNode.getValue("@bulkfetchsize", false), BULK_FETCH_SIZE_FOR_PREFETCH);
						logger.debug(" SPEC BULK FETCH SIZE FOR PREFETCH -> "+ BULK_FETCH_SIZE_FOR_PREFETCH);
					
						// read the spec entries from "initial_spec_load.xml"
						AustinNode[] aSpcNodes = rootNode.getNodes("spec", false);
						if (null != aSpcNodes && aSpcNodes.length > 0) {
							for (int iCmp = 0; iCmp < aSpcNodes.length; iCmp++) {
								AustinNode spcNode = aSpcNodes[iCmp];
								// When an entry has both a name and a pattern, only the name is
								// used.
								String specName = spcNode.getValue("@name", false);
								String specPattern = spcNode.getValue("@pattern", false);
								// name or pattern ?
								if (!StringUtils.isEmpty(specName)) {
									// Single quotes are doubled so the name fits inside a quoted
									// SQL literal, for example a'b becomes 'a''b'.
									specNamesLst.add("'"+specName.replace("'", "''")+"'");
								} else if (!StringUtils.isEmpty(specPattern)) {
									// '*' becomes the LIKE wildcard, so "Spec*" matches like
									// "Spec%".
									specPatternLst.add(""+StringUtils.replaceString(specPattern.replace("'", "''"), "*", "%"));
								}
							}
						}
					}

					// The spec ids are read from the exact list of spec names or the
					// pattern list, and the specs are instantiated immutable
					FastIntArrayList specsToLoad = new FastIntArrayList();

					if (specNamesLst.size() > 0) {
						String query = "select spc_id from spc where " +
						DelimitedStringTools.fixInStatementMaxExpression("spc_name in", specNamesLst, false)+"\n";

						IQuery spcIdsQ = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
						int[] ids = (int[]) spcIdsQ.execute(Int1DProcessor.inst());
						if (ids != null ) {
							specsToLoad.add(ids);
						}
					}


					if (specPatternLst.size() > 0) {

						StringBuffer sbQuery = new StringBuffer(128);
						sbQuery.append("select spc_id from spc where");
						boolean first = true;
						Iterator i = specPatternLst.iterator();
						while (i.hasNext()) {
							String pattern = (String) i.next();


							if (first ) {
								first = false;
							} else {
								sbQuery.append(" OR ");
							}
							// The patterns are ORed, so a spec matching several of them is
							// selected only once by this query. It can still also appear in the
							// list built from the name query.
							sbQuery.append(" spc_name like '" + pattern + "' ");
						}
						IQuery spcIdsQ = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sbQuery.toString());
						int[] ids = (int[]) spcIdsQ.execute(Int1DProcessor.inst());
						if (ids != null ) {
							specsToLoad.add(ids);
						}
					}

					
					// now process specs that need to get loaded
					if (specsToLoad != null ) {

						int[] ids = specsToLoad.toNativeArray();
						// More ids than the cache holds is only logged, and the loop below caps
						// the load near ms_cacheSize.
						if (ids.length > ms_cacheSize) {
							logger.debug(" -- Spec Cache Warning -- \n Pre fetch spec count greater than Spec Cace size in common.properties  \n Spec Cache Size ["+ms_cacheSize+"]   Pre Fetch Spec Size ["+ids.length+"]");
						}

						AustinTimer atTotal = new AustinTimer();
						int _c = 0;
						atTotal.start();

						// Only the start of each batch is checked against ms_cacheSize, so the
						// last batch can run past it. With 250 ids, a batch size of 100 and
						// ms_cacheSize 150, two batches load 200 specs.
						while (_c < ids.length && _c < ms_cacheSize) {

							FastIntArrayList spL = new FastIntArrayList();
							for (int i = 0; i < BULK_FETCH_SIZE_FOR_PREFETCH && _c < ids.length; i++, _c++) {
								spL.add(ids[_c]);
							}

							int[] sp = spL.toNativeArray();

							// Prefetched specs are always loaded immutable at the latest version,
							// so they land in ms_immutableSpecCache and never in a session.
							bulkGetSpecs(sp, Const.MAX_VERSION, false);
						}
						atTotal.stop();
						logger.debug (" -- Spec Cache Pre Fetch Complete -- \n " + _c + " Specs Loaded, Total Load Time -> " + atTotal.getDiff() + "ms\n\n");
					}
				}
			}
			catch ( Exception e ) {
				// prePopulateCache runs during class initialization, so any failure here,
				// including a bad XML file or query, aborts loading of SpecLoader itself. Later
				// uses of the class then fail with NoClassDefFoundError rather than this message.
				throw new AustinException("exception caught during spec pre-loading = ", e);
			}	
		}
	}

	/**
	 * Short-term cache keys for node lookups by path and by id
	 */
	static final String KEY_NODE_BY_NODE_PATH_VERSIONID = "hmNodeByNodePathVersionId"; //$NON-NLS-1$

	static final String KEY_NODE_BY_NODE_ID_VERSIONID = "hmNodeByNodeIdVersionId"; //$NON-NLS-1$

	/**
	 * This must stay a declaration with no initializer. The static block above assigns inst before
	 * this line is reached in source order, and an "= null" here would run afterwards and wipe it
	 * out.
	 */
	private static SpecLoader inst;
	
	private SpecLoader() {
	}
	
    /**
     * Returns the shared instance of this class.
     */
    public static SpecLoader getInstance() {
        return inst;
    }
	
	// static getters organized by spec vs mutable spec and by spec id vs name vs node lookup

	/**
	 * Returns the node specified by path at the given version.
	 * @param path the path to the node
	 * @return the node specified by path at the given version.
	 */
	public static INode getNodeByPathVersion(String path, int versionId) {

		// Check to see if we have looked up this node already in a current thread
		ISessionContext sessionCtx = AustinContext.getCurrentContext(). getSessionContext();
		Map hmNodeByNodePathVersionId = null;
		hmNodeByNodePathVersionId = (HashMap) sessionCtx.getFromShortTermCache(KEY_NODE_BY_NODE_PATH_VERSIONID);
		if (hmNodeByNodePathVersionId == null) {
			// we haven't made it for this session yet
			hmNodeByNodePathVersionId = new HashMap();
			sessionCtx.putInShortTermCache(KEY_NODE_BY_NODE_PATH_VERSIONID, hmNodeByNodePathVersionId);
		}
		// The key joins path and version, for example "Spec1/a" at version 5 becomes "Spec1/a_5".
		// This map lives only in the session's short-term cache.
		String nodeKey = path + "_" + versionId;

		INode node = (INode) hmNodeByNodePathVersionId.get(nodeKey);
		if (null != node) {
			return node;
		}

		// not in the session cache so look up the spec
		String specName = getSpecNameFromPath(path);
		ISpec spec = getByNameVersion(specName, versionId);

		if (null == spec) {
			// don't throw an error, only log at debug level
			if (logger.isDebugEnabled())	{
				logger.debug(new RuntimeException("No spec for specName = "+specName+" at version "+versionId+" looking for node: "+path));
			}
			return null;
		}
		node = spec.getNodeFromPath(path);
		// A null node is stored too, but a later get cannot tell it from a miss, so the spec
		// lookup runs again next time.
		hmNodeByNodePathVersionId.put(nodeKey, node);

		return node;
	}

	/**
	 * Returns the latest version of the node specified by path.
	 * @param path the path to the node
	 * @return the latest version of the node specified by path.
	 */
	public static INode getNodeByPath(String path) {

		return getNodeByPathVersion(path, Const.MAX_VERSION);
	}

	/**
	 * Returns an INode object for a given node id.
	 * @param nodeId the nod_id of the node to get.
	 * @return an INode object for the given node id, or <code>null</code> if the node id is invalid.
	 * @throws AustinException
	 */
	public static INode getNodeById(int nodeId) {

		return getNodeByIdVersion(nodeId, Const.MAX_VERSION);

	}

	/**
	 * Returns a Node object for a given node id at a specific version.
	 * @param nodeId the nod_id of the node to get.
	 * @return a Node object for the given node id, or <code>null</code> if the node id is invalid.
	 * @throws AustinException
	 */
	public static INode getNodeByIdVersion(int nodeId, int versionId) {
		// Check to see if we have looked up this node already in a current thread
		ISessionContext sessionCtx = AustinContext.getCurrentContext(). getSessionContext();
		Map hmNodesByNodeIdVersionId = null;
		hmNodesByNodeIdVersionId = (HashMap) sessionCtx.getFromShortTermCache(KEY_NODE_BY_NODE_ID_VERSIONID);
		if (hmNodesByNodeIdVersionId == null) {
			// we haven't made it for this session yet
			hmNodesByNodeIdVersionId = new HashMap();
			sessionCtx.putInShortTermCache(KEY_NODE_BY_NODE_ID_VERSIONID, hmNodesByNodeIdVersionId);
		}
		String nodeKey = nodeId + "_" + versionId;
		INode node = (INode) hmNodesByNodeIdVersionId.get(nodeKey);
		if (null != node) {
			return node;
		}

		// not in the session cache, look for it in the element cache.
		Integer specId = (Integer)getNodeIdToSpecIdCache().get(nodeId);

		if (specId == null) {
			return null;
		}

		ISpec spec = getByIdVersion(specId.intValue(), versionId);
		if (spec == null) {
			return null;
		}

		node = spec.getINode(nodeId);
		hmNodesByNodeIdVersionId.put(nodeKey, node);

		return node;
	}

	/**
	 * Returns a spec object for a given spec id at the highest spec version number
	 * @param spec_id the spc_id of the spec to get
	 * @return an ISpec object for the given spec id
	 */
	public static ISpec getById(int spec_id) throws AustinException {
		return getByIdVersion(spec_id, Const.MAX_VERSION);
	}

	/**
	 * Returns a mutable (spec) object for a given spec id at the highest spec version number
	 * @param spec_id the spc_id of the spec to get
	 * @return an IMutableSpec object for the given spec id
	 */
	public static IMutableSpec getMutableById(int spec_id) throws AustinException {
		return getMutableByIdVersion(spec_id, Const.MAX_VERSION);
	}

	/**
	 * Returns a Spec object for a given spec name at the latest version.
	 * @param specName the name of the spec to get
	 * @return the latest version Spec object with that spec name
	 */
	public static ISpec getByName(String specName, int companyId) throws AustinException {
		return getByNameVersion(specName, Const.MAX_VERSION);
	}

	/**
	 * Returns a MutableSpec object for a given spec name at the latest version.
	 * @param specName the name of the spec to get
	 * @return the latest version MutableSpec object with that spec name
	 */
	public static IMutableSpec getMutableByName(String specName) throws AustinException {
		return getMutableByNameVersion(specName, Const.MAX_VERSION);
	}

	/**
	 * Returns a Spec object for a given spec name at a specified version. If the version
	 * is the high version number, it will return the latest version of the spec.
	 * @param specName the name of the spec to get
	 * @return the Spec object with that spec name
	 */
	public static ISpec getByNameVersion(String specName, int versionId) throws AustinException {
		return _getByNameVersion(specName, versionId, false);
	}

	/**
	 * Returns a MutableSpec object for a given spec name at a specified version. If the version
	 * is the high version number, it will return the latest version of the spec.
	 * @param specName the name of the spec to get
	 * @return the MutableSpec object with that spec name
	 */
	public static IMutableSpec getMutableByNameVersion(String specName, int versionId) throws AustinException {
		return (IMutableSpec) _getByNameVersion(specName, versionId, true);
	}

	private static ISpec _getByNameVersion(String specName, int versionId, boolean mutable) throws AustinException {
		ISpec result;
		Integer specId = getSpecIdForName(specName);

		if (specId == null) {
			result = null;
		}
		else {
			if (mutable) {
				result = getMutableByIdVersion(specId.intValue(), versionId);
			}
			else {
				result = getByIdVersion(specId.intValue(), versionId);
			}
		}
		return result;
	}

	/**
	 * Returns a Spec object for a given id at a specified version. If the version
	 * is the high version number, it will return the latest version of the spec.  This
	 * will NOT return a mutated version of the Spec
	 * @param specId the spc_id of the spec to get
	 * @return the Spec object with that spec id
	 */
	public static ISpec getByIdVersion(int specId, int versionId) throws AustinException {

		return _getByIdVersion(specId, versionId, false);
	}

	/**
	 * Returns a Spec object for a given id at a specified version. If the version
	 * is the high version number, it will return the latest version of the spec.  This
	 * will return a mutated version of the Spec
	 * @param specId the spc_id of the spec to get
	 * @return the Spec object with that spec id
	 */
	public static IMutableSpec getMutableByIdVersion(int specId, int versionId) throws AustinException {
		return (IMutableSpec) _getByIdVersion(specId, versionId, true);
	}

	/**
	 * Returns a [mutable] Spec object for a given spec id at a specified
	 * version number
	 */
	private static ISpec _getByIdVersion(int spec_id, int version_id, boolean mutable) throws AustinException {

		// invalid spec ids return null
		if (!Checks.isSpecIdValid(spec_id)) {
			return null;
		}

		// A single id goes through the bulk path, so cache lookup and database load behave the
		// same as for a batch.
		ArrayList al = bulkGetSpecs(new int[] { spec_id }, version_id, mutable);
		if ((al != null) && (al.size() == 0)) {
			return null;
		}

		return (ISpec) al.get(0);
	}

	private static ArrayList bulkInstantiateSpecs(
			int version_id, 
			GenCtgSpcSpecification[] spc,
			Map specIdToSpecAttribs, 
			Map specToCurrentVersions,             
			Map specIdToVersion, 
			Map specIdToNextVersion, 
			Map specIdToNode, 
			Map specIdToNodeHierarchy, 
			Map nodeToOwningSpec,
			boolean mutable) 
			throws AustinException 
			{
		AustinContext ctx = AustinContext.getCurrentContext();

		ArrayList spcList = new ArrayList();
		String specIdStr;

		GenCtgSpcSpecification spcEntry;
		int specNextVersionId;
		int specVersionId;
		int maxVer;

		HashMap specAttribs = null;
		HashMap nodes = null;
		HashMap nodeHierarchy = null;

		// The maximum version is read once per call and shared by every spec instantiated in this
		// batch.
		maxVer = ((int[]) QueryExec.getMaxVersionQ(ThreadResource.getResourceForCurrentThread().getDBContext()).execute(Int1DProcessor.inst()))[0];
		for (int i = 0; i < spc.length; i++) {
			spcEntry = spc[i];
			specIdStr = spcEntry.getId() + "";

			// get the attribute value map based on the spec id
			specAttribs = (HashMap) specIdToSpecAttribs.get(specIdStr);
			nodes = (HashMap) specIdToNode.get(specIdStr);
			nodeHierarchy = (HashMap) specIdToNodeHierarchy.get(specIdStr);

			specVersionId = -1;
			// When the spec has no attribute rows, the map lookup yields null, which concatenates
			// to "null". checkInt then falls back to -1, so the spec is built with version -1.
			specVersionId = StringUtils.checkInt("" + specIdToVersion.get("" + specIdStr), -1);
			specNextVersionId = StringUtils.checkInt("" + specIdToNextVersion.get("" + specIdStr), -1);

			// instantiate the spec and set the next version after
			// instantiating the spec.
			// now that it is instantiated, set its attributes.
			Spec newspec = (Spec) instantiateSpec(spcEntry, specNextVersionId, specVersionId, specAttribs, mutable, maxVer);
			processNodes(newspec, nodes, nodeHierarchy, nodeToOwningSpec);

			if (mutable) {
				// put this in the session cache
				String hashKey = getMutableSpecHashKey(spcEntry.getId(), specVersionId);
				ctx.getSessionContext().saveIntoSession(hashKey,newspec);
			}
			else {
				ms_immutableSpecCache.put(newspec.getId(), newspec);
			}

			spcList.add(newspec);
		}
		return spcList;
			}

	private static ISpec instantiateSpec(GenCtgSpcSpecification spc,
			int nextVersionId, int startVersionId, HashMap specAttr, boolean mutable, int maxVer)
			throws AustinException {

		Spec spec;

		if (mutable) {
			spec = new MutableSpec(spc.getId(), spc.getCompanyId(),
					spc.getName(), startVersionId, specAttr, maxVer);
		}
		else {
			spec = new Spec(spc.getId(), spc.getCompanyId(), spc.getName(),
					startVersionId, specAttr, maxVer);
		}
		spec.setNextVersionId(nextVersionId);
		spec.setHmAttributeValuesByAttributeNames(specAttr);
		return spec;
	}


	private static void processNodes(Spec spec, Map nodes,
			Map nodeHierarchy, Map nodeToOwningSpec) throws AustinException {
		// now connect the nodes together
		Node parentNode = null;
		Node childNode = null;

		// A spec with no hierarchy rows or no node rows is returned with no nodes at all.
		if (nodeHierarchy == null || nodes == null) {
			return;
		}

		Iterator i = nodeHierarchy.keySet().iterator();
		String parentIdStr;
		while (i.hasNext()) {
			parentIdStr = (String) i.next();

			// get the parent and if it is not null add it to the
			// nodes in the spec
			parentNode = (Node) nodes.get(parentIdStr);

			if (parentNode != null) {
				spec._addNode(parentNode);
			}
			else {
				System.out
				.println("Error Parent Node ID in NOH not present in NOD/NOA ["
						+ parentIdStr + "]");
				// A parent missing from the node map is reported, and its children are skipped
				// along with it.
				continue;
			}

			// Now get the children of this particular node.
			ArrayList childrenLst = (ArrayList) nodeHierarchy.get(parentIdStr);
			if (childrenLst != null) {

				int noOfChildren = childrenLst.size();
				for (int x = 0; x < noOfChildren; x++) {

					ChildIdOrder childEntry = (ChildIdOrder) childrenLst
					.get(x);

					childNode = (Node) nodes.get(childEntry.id + "");
					if (null != childNode) {
						// The order is set before the child is attached, so the parent receives an
						// already ordered node. A child id missing from the node map is only
						// reported.
						childNode._setOrder(childEntry.order);
						spec._addNode(childNode);
						parentNode._addChild(childNode);
					}
					else {
						System.out
						.println("Error Child Node ID in NOH not present in NOD/NOA ["
								+ childEntry.id + "]");
					}
				}
			}
		}
	}

	/**
	 * Returns an ArrayList of matching (Mutable) Specs.
	 *
	 * <p>
	 * Used to get one or more Specs at a given version. Specs that are already
	 * cached are taken from the cache; the others are loaded from the database.
	 * </p>
	 * 
	 * @param spec_ids
	 *            The int array of spec_ids to get.
	 * @param version_id
	 *            The version number of the specs (or 999999999 for the latest version).
	 * @param mutable
	 *            Whether to get mutable specs or not.
	 * @return An ArrayList of the ISpecs/MutableSpecs requested.
	 * @throws AustinException
	 */
	public static ArrayList bulkGetSpecs(int[] spec_ids, int version_id, boolean mutable) throws AustinException {
		String this_function = "SpecLoader::bulkGetSpecs";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		
		ArrayList specIdsToFetchFromDB = new ArrayList();
		ArrayList specListToReturn = new ArrayList();
		
		
		// Cache hits go into the result first and database loads are appended after them, so the
		// result is not in the order of spec_ids. Ids with no spc row produce no entry, so the
		// list can be shorter than the input.
		determineWhichSpecsWeGetFromDBAndWhichFromCache(spec_ids, version_id, mutable, specIdsToFetchFromDB, specListToReturn);
		
		if (specIdsToFetchFromDB.size() > 0) {
			// The load runs only when something missed the cache. Mutable specs are saved into the
			// session inside bulkInstantiateSpecs, so only immutable ones go to the shared cache
			// here.
			ArrayList specsFetchedFromDB = fetchUncachedSpecsFromDB(spec_ids, version_id, mutable, specIdsToFetchFromDB);
			
			specListToReturn.addAll(specsFetchedFromDB);
			
			if (!mutable) {
				addToImmutableSpecCache(specsFetchedFromDB);
			}

		}

		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return specListToReturn;
	}


	private static void addToImmutableSpecCache(ArrayList<ISpec> specsFetchedFromDB) {
		for (ISpec spec:specsFetchedFromDB) {
			// Entries are put under the spec id alone. The version comes from the spec object held
			// in the versioned cache.
			ms_immutableSpecCache.put(spec.getId(), spec);
		}
	}


	private static void determineWhichSpecsWeGetFromDBAndWhichFromCache(int[] spec_ids,
			int version_id, boolean mutable, ArrayList specIdsToFetchFromDB,
			ArrayList specListToReturn) {
		for (int i = 0; i < spec_ids.length; i++) {
			ISpec spec = getSpecFromCache(spec_ids[i], version_id, mutable);
			if (spec != null) {
				specListToReturn.add(spec);
			}
			else {
				// Ids are kept as strings because the IN-list builder and every per-spec map in
				// the load path use string keys.
				specIdsToFetchFromDB.add(spec_ids[i] + "");
			}
		}
	}

	/**
	 * @param spec_ids
	 * @param version_id
	 * @param mutable
	 * @param specIdsToFetchFromDB
	 * @return An ArrayList of Specs (not yet added to cache by this method)
	 */
	static ArrayList fetchUncachedSpecsFromDB(int[] spec_ids, int version_id,
			boolean mutable, List specIdsToFetchFromDB) {
		GenCtgSpcSpecification[] spc = getSpecs(specIdsToFetchFromDB);
		HashMap hmSpecIdToNextVersionIdMap = new HashMap();
		HashMap hmSpecIdToVersionIdMap  = new HashMap();
		HashMap specAttribs = getSpecsAttributes(version_id, specIdsToFetchFromDB, hmSpecIdToNextVersionIdMap, hmSpecIdToVersionIdMap);
		HashMap nodeAttribs = getSpecsAttributesNodes(version_id, specIdsToFetchFromDB);
		HashMap nodeMapping = getNodeMappings(version_id, specIdsToFetchFromDB);
		HashMap nodes = getNodes(version_id, mutable, specIdsToFetchFromDB, nodeAttribs, nodeMapping);
		HashMap nodeHierarchy = getNodeHierarchy(version_id, specIdsToFetchFromDB);
		List specIdList = Arrays.asList( new int[][] {spec_ids} );
		Map specLatestVersionMap = ms_immutableSpecCache.getLatestVersionMap(specIdList);
		ArrayList newSpecsFromDB = bulkInstantiateSpecs(version_id, spc, specAttribs, specLatestVersionMap, hmSpecIdToVersionIdMap, hmSpecIdToNextVersionIdMap, nodes, nodeHierarchy, nodeMapping, mutable);
		return newSpecsFromDB;
	}

	private static HashMap getNodeHierarchy(int version_id,
			List specIdsToFetchFromDB) {
		StringBuffer sql;
		IQuery q;
		HashMap nodeHierarchy;
		sql = new StringBuffer(128);
		sql.append("SELECT noh_spec_id, noh_parent_node_id, noh_child_node_id, noh_order  \n");
		sql.append("FROM tctg_noh_node_hierarchy   \n");
		sql.append("WHERE " + DelimitedStringTools.fixInStatementMaxExpression("noh_spec_id in", specIdsToFetchFromDB, false)+"\n");
		// A row is valid at version v when version_id <= v <= next_version_id. With 999999999 this
		// selects the rows whose next version is that marker, the current ones.
		sql.append("AND noh_version_id <=  " + version_id + " \n");
		sql.append("AND noh_next_version_id >=  " + version_id + " \n");
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
		q.setErrMsg("(NOH) Error getting BULK node hierarchy"); //$NON-NLS-1$
		nodeHierarchy = (HashMap) q.execute(_NodeHierarchyProcessor);
		return nodeHierarchy;
	}

	private static HashMap getNodes(int version_id, boolean mutable,
			List specIdsToFetchFromDB, HashMap nodeAttribs, HashMap nodeMapping) {
		StringBuffer sql;
		IQuery q;
		HashMap nodes;
		sql = new StringBuffer(128);
		// A node can match several hierarchy rows, as a child in one and a parent in others.
		// distinct collapses those, and the later map put overwrites any that remain.
		sql.append("SELECT distinct nod_id, noh_spec_id, nod_spec_id, nod_name, nod_type        \n");
		sql.append("FROM tctg_nod_node, tctg_noh_node_hierarchy        \n");
		sql.append("WHERE (noh_child_node_id = nod_id OR noh_parent_node_id = nod_id) \n");
		// make sure these nodes are assigned to the spec of the hierarchy row
		sql.append("AND nod_spec_id = noh_spec_id \n");
		sql.append("AND " + DelimitedStringTools.fixInStatementMaxExpression("noh_spec_id in", specIdsToFetchFromDB, false)+"\n");
		sql.append("AND noh_version_id <= " + version_id + " \n");
		sql.append("AND noh_next_version_id >= " + version_id + " \n");
		sql.append("AND nod_version_id <= " + version_id + " \n");
		sql.append("AND nod_next_version_id >= " + version_id + " \n");
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
		q.setErrMsg("(NOD) Error BULK getting nodes"); //$NON-NLS-1$
		nodes = (HashMap) q.execute(new NodeProcessor(nodeAttribs, nodeMapping, mutable));
		return nodes;
	}

	private static HashMap getNodeMappings(int version_id, List specIdsToFetchFromDB) {
		StringBuffer sql;
		IQuery q;
		HashMap nodeMapping;
		sql = new StringBuffer(128);
		sql.append("SELECT nom_master_spec_id, nom_master_spec_node_id, nom_sub_spec_id, nom_sub_spec_node_id \n");
		sql.append("  FROM tctg_nom_node_mapping \n");
		sql.append(" WHERE " + DelimitedStringTools.fixInStatementMaxExpression("nom_master_spec_id in", specIdsToFetchFromDB, false)+"\n");
		sql.append("AND nom_version_id <= " + version_id + " \n");
		sql.append("AND nom_next_version_id >= " + version_id + " \n");
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
		q.setErrMsg("(NOM) Error getting BULK node mapping"); //$NON-NLS-1$
		nodeMapping = (HashMap) q.execute(_NodeMappingProcessor);
		return nodeMapping;
	}

	private static HashMap getSpecsAttributesNodes(int version_id,
			List specIdsToFetchFromDB) {
		StringBuffer sql;
		IQuery q;
		HashMap nodeAttribs;
		sql = new StringBuffer(128);
		sql.append("SELECT noa_node_id, noa_name, noa_value                \n");
		sql.append("  FROM tctg_noa_node_attributes \n");
		sql
		.append("  WHERE noa_node_id in (SELECT noh_child_node_id FROM tctg_noh_node_hierarchy \n");
		// Only attributes of nodes that appear as a child at this version are read. A node that
		// only ever appears as a parent gets no attributes here.
		sql.append("                         WHERE " + DelimitedStringTools.fixInStatementMaxExpression("noh_spec_id in", specIdsToFetchFromDB, false)+"\n");
		sql.append("                           AND noh_version_id <= " + version_id + " \n");
		sql.append("                           AND noh_next_version_id >= " + version_id + ") \n");
		sql.append("    AND " + DelimitedStringTools.fixInStatementMaxExpression("noa_spec_id in", specIdsToFetchFromDB, false)+" \n");
		sql.append("    AND noa_version_id <= " + version_id + " \n");
		sql.append("    AND noa_next_version_id >= " + version_id + " \n");
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
		q.setErrMsg("(NOA) Error getting BULK node attribs"); //$NON-NLS-1$
		nodeAttribs = (HashMap) q.execute(_NodeAttribProcessor);
		return nodeAttribs;
	}

	private static HashMap getSpecsAttributes(int version_id, List specIdsToFetchFromDB, Map hmSpecIdToNextVersionIdMap, Map hmSpecIdToVersionIdMap) {
		IRsProcessor _sap;
		StringBuffer sql;
		IQuery q;
		HashMap specAttribs;
		sql = new StringBuffer(128);
		sql.append("SELECT *                      \n");
		sql.append("FROM tctg_spa_spec_attributes \n");
		sql.append("WHERE " + DelimitedStringTools.fixInStatementMaxExpression("spa_spec_id in", specIdsToFetchFromDB, false)+"\n");
		sql.append("AND spa_version_id <= " + version_id + "     \n");
		sql.append("AND spa_next_version_id >= " + version_id + "  \n");
		q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
		q.setErrMsg("Error getting BULK Spec attribs"); //$NON-NLS-1$

		_sap = new SpecAttribProcessor(hmSpecIdToNextVersionIdMap, hmSpecIdToVersionIdMap);
		specAttribs = (HashMap) q.execute(_sap);
		return specAttribs;
	}

	private static GenCtgSpcSpecification[] getSpecs(List specIdsToFetchFromDB) {
		StringBuffer sql;
		sql = new StringBuffer(128);
		sql.append("SELECT *                    \n");
		sql.append("FROM tctg_spc_specification \n");
		sql.append("WHERE " + DelimitedStringTools.fixInStatementMaxExpression("spc_id in", specIdsToFetchFromDB, false)+"\n");
		GenCtgSpcSpecification[] spc = GenCtgSpcSpecificationTable.execDynQuery(ThreadResource.getResourceForCurrentThread().getDBContext(), sql.toString());
		return spc;
	}

	/**
	 * Get the specId at requestedVersionId from the cache
	 * @param specId
	 * @param requestedVersionId
	 * @param mutable
	 * @return the cached spec, or null if it is not cached
	 * @throws AustinException
	 */
	private static ISpec getSpecFromCache(int specId, int requestedVersionId, boolean mutable)
	throws AustinException {

		ISpec result;

		if (mutable) {
			// The mutable session key needs a concrete version, and getMutableSpecHashKey throws
			// on 999999999. So the latest-version marker is first turned into the start version
			// the immutable cache holds for this spec. A negative result means it has no current
			// version there.
			if (requestedVersionId == Const.MAX_VERSION) {
				// resolve the latest version to the start version of the current spec
				requestedVersionId = ms_immutableSpecCache.getStartVersionForKeyAtCurrentVersion(specId);
				if (requestedVersionId < 0) {
					throw new AustinException("No version available for spec with id = "+specId);
				}
			}		
			String hashKey = getMutableSpecHashKey(specId, requestedVersionId);
			result = (ISpec) AustinContext.getCurrentContext().getSessionContext().getFromSession(hashKey);

			// if the result is not null, we found the spec, otherwise we did not, and we'll return null
		}
		else {
			result = (ISpec) ms_immutableSpecCache.get(specId, requestedVersionId);

		}
		return result;
	}

	private static Long getImmutableSpecHashKey(int specId, int versionId) throws AustinException {
		
		// The latest-version marker is rejected because a key must name a concrete version.
		// Callers resolve 999999999 to a real start version first.
		if (versionId == Const.MAX_VERSION) {
			throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID,
							new Object[] { versionId })); 
		}
		
		// The spec id fills the upper 32 bits and the version the lower ones. Spec 5 at version 7
		// gives 5 * 2^32 + 7 = 21474836487. The version must be non-negative, or the addition
		// borrows from the spec id half.
		long hashKeyValue = (((long) specId) << 32) + versionId;
		return new Long(hashKeyValue);
	}

	private static String getMutableSpecHashKey(int specId, int versionId) throws AustinException {

		// A key built from 999999999 would never match one saved under the spec's real start
		// version, so it is refused.
		if (versionId == Const.MAX_VERSION) {
			throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID,
							new Object[] { versionId })); 
		}
		// For spec 12 at version 3 the session key is "Spec::12::Version::3". bulkInstantiateSpecs
		// saves mutable specs under this same format.
		String hashKey = "Spec::" + specId + "::Version::" + versionId;
		return hashKey;
	}

	// helper static methods
	static String getSpecNameFromPath(String nodePath) {
		// For "/Spec1/a/b" this returns "Spec1", and for a path with no slash the whole path. Only
		// one leading slash is removed.
		String normalizedPath = normalizeNodePath(nodePath);
		int firstSlashPos = normalizedPath.indexOf("/"); //$NON-NLS-1$
		if (firstSlashPos < 0) {
			return normalizedPath;
		}
		return normalizedPath.substring(0, firstSlashPos);
	}

	/*
	 * Helper static method -- if the path starts with a leading '/', it is
	 * stripped off and the modified string is returned.
	 */
	static String normalizeNodePath(String nodePath) {
		// The path must be non-empty, because charAt(0) throws on an empty string.
		if (nodePath.charAt(0) == '/') {
			return nodePath.substring(1);
		}
		return nodePath;
	}

	public static SimpleCache getNodeIdToSpecIdCache() {
		return m_nodeIdToSpecIdCache;
	}

	public static Integer getSpecIdForNodeId(int nodeId) {
		return (Integer) m_nodeIdToSpecIdCache.get(nodeId);
	}

	/*
	 * @param specName
	 * @return the spec ID for the name in the current company
	 */
	public static Integer getSpecIdForName(String specName) {
		String cacheKey = getSpecIdForNameCacheKey(specName);
		return (Integer) getSpecNameToSpecIdCache().get(cacheKey);
	}

	static String getSpecIdForNameCacheKey(String specName) {
		// The key is the current company id, the delimiter and the name, for example company 7 and
		// "Parts" give "7:Parts". The same name in another company is a different key.
		return AustinContext.getCurrentContext().getCompanyId() + SPEC_NAME_CACHE_DELIM + specName;
	}

	/*
	 * Splits a spec name cache key into its company id and spec name
	 */
	static Object[] parseSpecNameCacheKeyIntoCompanyIdAndName(String cacheKey) {
		// Splitting happens at the first ':' only, so "7:a:b" parses to 7 and "a:b". A non-numeric
		// prefix throws NumberFormatException.
		int slashPos = cacheKey.indexOf(SPEC_NAME_CACHE_DELIM);
		if (slashPos < 0) {
			throw new IllegalArgumentException(
					"Invalid key passed to parseSpecNameCacheKeyIntoCompanyIdAndName. Missing '" + SPEC_NAME_CACHE_DELIM + "': " + cacheKey);
		}
		String sCompanyId = cacheKey.substring(0, slashPos);
		int companyId = Integer.parseInt(sCompanyId);
		String specName = cacheKey.substring(slashPos + 1);
		return new Object[] { companyId, specName };
	}

	public static SimpleCache getSpecNameToSpecIdCache() {
		return m_specNameToSpecIdCache;
	}
	public static final String SPEC_NAME_CACHE_DELIM = ":"; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.element.interfaces.ICache#getCachedObjectCount()
	 */
	@Override
	public int getCachedObjectCount() {
		if (ms_immutableSpecCache != null) {
			return ms_immutableSpecCache.size();
		}
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.element.interfaces.ICache#getCacheSize()
	 */
	@Override
	public int getCacheSize() {
		return ms_immutableSpecCache.getMaxElementsInMemory();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.element.interfaces.ICache#getCachedKeyValues()
	 */
	@Override
	public Collection<Object[]> getCachedKeyValues() throws AustinException {
		return ms_immutableSpecCache.getCacheKeyValues();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.element.interfaces.ICache#flushCache()
	 */
	@Override
	public void flushCache() {
		ms_immutableSpecCache.clear();
		ms_immutableSpecCache.clearStatistics();
	}

	public void forceFlushLatestVersionCacheForSpec(int specId) {
		// The spec cache is told about the new version, and then the attribute group cache drops
		// its entries for this spec.
		ms_immutableSpecCache.notifyOfNewVersion(specId);
		AttrGroupCache.getInstance().flushCacheForSpec(specId);
	}

	@Override
	public long getCacheHits() {
		return ms_immutableSpecCache.getStatistics().getCacheHits();
	}

	@Override
	public long getCacheRequests() {
		MdmCacheStatistics mdmCacheStatistics = ms_immutableSpecCache.getStatistics();
		// The request count is taken as hits plus misses from the same statistics object.
		return mdmCacheStatistics.getCacheHits() + mdmCacheStatistics.getCacheMisses();
	}

	public static void removeNodeIdsForSpec(MutableSpec mutableSpec) {
		ArrayList nodeList = mutableSpec.getNodeList();
		for (Object node : nodeList) {
			int nodeId = ((INode) node).getId();
			// Each node of the mutable spec is removed from the node-to-spec cache, so
			// getNodeByIdVersion returns null for those ids until the cache is filled again.
			m_nodeIdToSpecIdCache.remove(nodeId);
		}
	}

	private static class SpecAttribProcessor implements IRsProcessor {

		Map m_hmSpecIdToNextVersionIdMap;
		Map m_hmSpecIdToVersionIdMap;

		public SpecAttribProcessor(Map hmSpecIdToNextVersionIdMap, Map hmSpecIdToVersionIdMap) {
			m_hmSpecIdToNextVersionIdMap = hmSpecIdToNextVersionIdMap;
			m_hmSpecIdToVersionIdMap = hmSpecIdToVersionIdMap;
		}

		/*
		 * <PRE> NOTE: Map returned is map of Maps! Map -- key is spec_id;
		 * Contents is map containing spec_attributes Map -- key is spa_name;
		 * Contents is list of spa_values; </PRE>
		 */
		@Override
		public Object process(ResultSet rs) throws AustinException, SQLException {
			String this_function = "AbstractRsProcessor::SpecAttribProcessor";
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
			
			HashMap specIdToAttrsMap = new HashMap();
			HashMap attrs = null;
			while (rs.next()) {
				int spec_id  = rs.getInt("spa_spec_id");
				// getInt returns 0 for SQL NULL. wasNull separates that case from a real id 0 and
				// maps it to -1, so the two never share a map key.
				if (spec_id == 0 && rs.wasNull()) {
					spec_id = -1;
				}
				int next_version_id = rs.getInt("spa_next_version_id");

				// Only the first row seen for each spec sets its next version, and the same
				// applies to the version map below. Later rows for the same spec are ignored, and
				// with no ORDER BY the row that counts is whichever the database returns first.
				Integer nverid = (Integer)m_hmSpecIdToNextVersionIdMap.get(spec_id+"");
				if (nverid == null) {
					m_hmSpecIdToNextVersionIdMap.put(spec_id+"", new Integer(next_version_id));
				}

				int version_id = rs.getInt("spa_version_id");
				Integer verid = (Integer)m_hmSpecIdToVersionIdMap.get(spec_id+"");
				if (verid == null) {
					m_hmSpecIdToVersionIdMap.put(spec_id+"", new Integer(version_id));
				}

				attrs = (HashMap) specIdToAttrsMap.get(spec_id + "");
				if (attrs == null) {
					attrs = new HashMap();
					specIdToAttrsMap.put(spec_id + "", attrs);
				}

				String name = rs.getString("spa_name");
				String value = rs.getString("spa_value");

				// Attribute values stay in row order in a list, so repeated names keep every
				// value, including duplicates.
				if (attrs.containsKey(name)) {
					ArrayList al = (ArrayList) attrs.get(name);
					al.add(value);
				}
				else {
					ArrayList al = new ArrayList();
					al.add(value);
					attrs.put(name, al);
				}
			}

			
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
			return specIdToAttrsMap;
		}
	}

	// Result Set Processors & Class
	private static class NodeAttribProcessor implements IRsProcessor {

		/*
		 * NOTE: Map returned is 3 levels deep! 1st level Map -- key is node_id;
		 * Contents is map containing node_attributes 2nd level Map -- key is
		 * noa_name; Contents is set of values for that name; 3rd level Set -- Contents
		 * are noa_value's
		 *
		 * This structure is necessary in order to use it repeatedly with the bulk
		 * loading of specs.
		 */
		@Override
		public Object process(ResultSet rs) throws AustinException, SQLException {
			String this_function = "AbstractRsProcessor::NodeAttribProcessor";
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
			
			HashMap nodeIdToAttrsMap = new HashMap();
			HashMap attrs = null;
			while (rs.next()) {
				int node_id  = rs.getInt("noa_node_id");
				if (node_id == 0 && rs.wasNull()) {
					node_id = -1;
				}

				attrs = (HashMap) nodeIdToAttrsMap.get(node_id + "");
				if (attrs == null) {
					attrs = new HashMap();
					nodeIdToAttrsMap.put(node_id + "", attrs);
				}

				String name = rs.getString("noa_name");
				String value = rs.getString("noa_value");

				if (attrs.containsKey(name)) {
					HashSet set = (HashSet) attrs.get(name);
					set.add(value);
				}
				else {
					// A LinkedHashSet keeps values in first-seen order and drops repeats. The cast
					// to HashSet above still works because LinkedHashSet extends HashSet.
					HashSet set = new LinkedHashSet();
					set.add(value);
					attrs.put(name, set);
				}
			}

			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);			
			
			return nodeIdToAttrsMap;
		}
	}

// nom_master_spec_id, nom_master_spec_node_id, nom_sub_spec_id, nom_sub_spec_node_id
	private static class NodeMappingProcessor implements IRsProcessor {

		@Override
		public Object process(ResultSet rs) throws AustinException, SQLException {
			// the map we are gonna return
			String this_function = "AbstractRsProcessor::NodeMappingProcessor";
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
			HashMap nodeIdToOwningSpecMap = new HashMap();
			HashMap attrs = null;
			while (rs.next()) {
				int master_node_id  = rs.getInt("nom_master_spec_node_id");
				// Each NULL id becomes -1. A mapping with a NULL sub spec therefore stores -1 as
				// the owning spec, not null.
				if (master_node_id == 0 && rs.wasNull()) {
					master_node_id = -1;
				}
				int master_spec_id  = rs.getInt("nom_master_spec_id");
				if (master_spec_id == 0 && rs.wasNull()) {
					master_spec_id = -1;
				}
				int sub_node_id  = rs.getInt("nom_sub_spec_node_id");
				if (sub_node_id == 0 && rs.wasNull()) {
					sub_node_id = -1;
				}
				int sub_spec_id  = rs.getInt("nom_sub_spec_id");
				if (sub_spec_id == 0 && rs.wasNull()) {
					sub_spec_id = -1;
				}
				
				// key is "<master spec id> <master node id>", value is the owning sub spec id
				nodeIdToOwningSpecMap.put(master_spec_id + " "+master_node_id, new Integer(sub_spec_id));
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);			
			return nodeIdToOwningSpecMap;
		}
	}

	private static class ChildIdOrder {
		public int id;
		public int order;

		public ChildIdOrder(int c, int o) {
			id = c;
			order = o;
		}
	}

	private static class NodeHierarchyProcessor implements IRsProcessor {

		/**
		 * Returns a nested map. Outer map is keyed on spec_id. Inner map is keyed
		 * on parent node_id and returns a list of the child node ids with their order.
		 */
		@Override
		public Object process(ResultSet rs) throws AustinException, SQLException {

			String this_function = "AbstractRsProcessor::NodeHierarchyProcessor";
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
			
			HashMap specIdToHierarchyMap = new HashMap();
			HashMap parentToChildMap = null;
			ChildIdOrder child_id_order_entry = null;

			while (rs.next()) {
				int spec_id  = rs.getInt("noh_spec_id");
				if (spec_id == 0 && rs.wasNull()) {
					spec_id = -1;
				}

				parentToChildMap = (HashMap) specIdToHierarchyMap.get(spec_id + "");
				if (parentToChildMap == null) {
					parentToChildMap = new HashMap();
					specIdToHierarchyMap.put(spec_id + "", parentToChildMap);
				}

				// The parent id is kept as a string because processNodes compares these keys
				// against the string node ids that NodeProcessor puts in the node map.
				String parent_node_id = rs.getString("noh_parent_node_id");
				int cid = rs.getInt("noh_child_node_id");
				int corder = rs.getInt("noh_order");

				child_id_order_entry = new ChildIdOrder(cid, corder);
				// Children are listed in result-set order. The noh_order value is carried along
				// with each child and applied later through _setOrder.
				if (parentToChildMap.containsKey(parent_node_id)) {
					// multiple children with this parent
					ArrayList al = (ArrayList) parentToChildMap.get(parent_node_id);
					al.add(child_id_order_entry);

				}
				else {
					// first child w/ this parent
					ArrayList al = new ArrayList();
					al.add(child_id_order_entry);
					parentToChildMap.put(parent_node_id, al);
				}
			}

			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);			
			
			return specIdToHierarchyMap;
		}
	}

	public ICache getSpecKeyToStartVersionCache() {
		final SpecLoader parent = this;
		return new ICache() {
			// Element 1 of the backing cache array is read as this MdmCache. The version-key view
			// below uses element 2.
			MdmCache specKeyToStartVersionCache = (MdmCache) ((Object[]) ms_immutableSpecCache
					.getBackingCache())[1];

			@Override
			public int getCachedObjectCount() {

				return specKeyToStartVersionCache.size();
			}

			@Override
			public int getCacheSize() {
				return specKeyToStartVersionCache.getMaxElementsInMemory();
			}

			@Override
			public Collection<Object[]> getCachedKeyValues() throws AustinException {
				return specKeyToStartVersionCache.getCacheKeyValues();
			}

			@Override
			public void flushCache() {
				// Flushing here clears the whole immutable spec cache, not just the sub-cache
				// these counts come from.
				parent.ms_immutableSpecCache.clear();
			}

			@Override
			public long getCacheHits() {
				return specKeyToStartVersionCache.getStatistics().getCacheHits();
			}

			@Override
			public long getCacheRequests() {
				return specKeyToStartVersionCache.getStatistics().getCacheHits()
				+ specKeyToStartVersionCache.getStatistics().getCacheMisses();
			}

		};
	}

	public ICache getSpecKeyVersionToStartVersionCache() {
		final SpecLoader parent = this;
		return new ICache() {

			MdmCache specKeyUsedVersionToStartVersionCache = (MdmCache) ((Object[]) ms_immutableSpecCache
					.getBackingCache())[2];

			@Override
			public int getCachedObjectCount() {

				return specKeyUsedVersionToStartVersionCache.size();
			}

			@Override
			public int getCacheSize() {
				return specKeyUsedVersionToStartVersionCache.getMaxElementsInMemory();
			}

			@Override
			public Collection<Object[]> getCachedKeyValues() throws AustinException {
				return specKeyUsedVersionToStartVersionCache.getCacheKeyValues();
			}

			@Override
			public void flushCache() {
				parent.ms_immutableSpecCache.clear();
			}

			@Override
			public long getCacheHits() {
				return specKeyUsedVersionToStartVersionCache.getStatistics()
				.getCacheHits();
			}

			@Override
			public long getCacheRequests() {
				return specKeyUsedVersionToStartVersionCache.getStatistics()
				.getCacheHits()
				+ specKeyUsedVersionToStartVersionCache.getStatistics()
				.getCacheMisses();
			}
		};
	}

	private static class NodeProcessor implements IRsProcessor {

		private boolean m_mutable;

		private HashMap m_allNodeAttributes;
		private HashMap m_nodeMappings;

		public NodeProcessor(HashMap nodeAttributes, HashMap nodeMapping, boolean mutable) {
			m_allNodeAttributes = nodeAttributes;
			m_nodeMappings = nodeMapping;
			m_mutable = mutable;
		}

		@Override
		public Object process(ResultSet rs) throws AustinException, SQLException {
			String this_function = "AbstractRsProcessor::NodeProcessor";
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
			
			HashMap specIdToINodesMap = new HashMap();
			while (rs.next()) {
				int spec_id  = rs.getInt("noh_spec_id");
				if (spec_id == 0 && rs.wasNull()) {
					spec_id = -1;
				}

				HashMap nodeIdToINodeMap = (HashMap) specIdToINodesMap.get(spec_id + "");
				if (nodeIdToINodeMap == null) {
					nodeIdToINodeMap = new HashMap();
					specIdToINodesMap.put(spec_id + "", nodeIdToINodeMap);
				}

				// A NULL name becomes an empty path segment instead of null.
				String relative_node_path = StringUtils.checkString(rs.getString("nod_name"), "");
				int node_id = rs.getInt("nod_id");
				String node_type = rs.getString("nod_type");
				int real_spec_id = rs.getInt("nod_spec_id");

				HashMap nodeAttributes = (HashMap) m_allNodeAttributes.get(node_id + "");
				// A mapping hit means the node belongs to another (sub) spec. Otherwise the spec
				// whose hierarchy produced the row owns it.
				Integer owningSpec = (Integer) m_nodeMappings.get(spec_id+" "+node_id);
				int owningSpecId;
				if (owningSpec == null) {
					owningSpecId = spec_id;
				}
				else {
					owningSpecId = owningSpec.intValue();
				}
				INode node;
				if (m_mutable) {
					node = new MutableNode(node_id, relative_node_path, node_type, nodeAttributes, owningSpecId);
					// Nodes owned by a mapped sub spec are loaded read-only in a mutable spec, so
					// edits can only target the spec's own nodes.
					if (owningSpecId != spec_id) {
						((MutableNode)node).setEditable(false);
					}
				}
				else {
					node = new Node(node_id, relative_node_path, node_type, nodeAttributes, owningSpecId);
				}

				nodeIdToINodeMap.put(node_id + "", node);
			}

			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);			
			return specIdToINodesMap;
		}
	}

	public static void getMem() {
		// Several collection requests are made before memory is read. The printed figures are
		// bytes divided by 1000.
		System.gc(); System.gc(); System.gc(); System.gc(); System.gc();
		System.gc(); System.gc(); System.gc(); System.gc(); System.gc();
		System.gc(); System.gc(); 

		String str = (" used: " + (int)((Runtime.getRuntime().totalMemory() -
				Runtime.getRuntime().freeMemory())/1000L) + ", free: " + (int)
				(Runtime.getRuntime().freeMemory()/1000L) + ", total: " + (int)
				(Runtime.getRuntime().totalMemory()/1000L));
		System.out.println(" -> "+str);	
	}

	/**
	 * @throws AustinException  
	 */
	public static void main(String[] args) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		ctx.getSecurityContext().setEffCmpId(70001);

		AustinTimer at = new AustinTimer();

		ArrayList spcs = null;

		int LOADCOUNT = 0;

		// With LOADCOUNT at 0, all specs of the company are loaded in batches of 100 and the
		// timing loop below runs zero times.
		if (LOADCOUNT == 0) {

			System.out.println(" -- 1 -- [SpecLoader.java]  ");

			// this will bulk load all the specs in the company

			GenCtgSpcSpecification[] spc = GenCtgSpcSpecificationTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
			if (spc != null) {
				AustinTimer atTotal = new AustinTimer();
				int BULK_FETCH_SIZE_FOR_PREFETCH = 100;
				int _c = 0;
				spcs = new ArrayList();

				System.out.println(" 5 [SpecLoader.java] BULK_FETCH_SIZE_FOR_PREFETCH -> "+BULK_FETCH_SIZE_FOR_PREFETCH);

				atTotal.start();
				while (_c < spc.length) {

					FastIntArrayList spL = new FastIntArrayList();
					for (int i = 0; i < BULK_FETCH_SIZE_FOR_PREFETCH && _c < spc.length; i++, _c++) {
						spL.add(spc[_c].getId());
					}

					int [] sp = spL.toNativeArray();

					// sample service execution
					at.start();
					spcs.addAll(SpecLoader.bulkGetSpecs(sp, Const.MAX_VERSION, false));
					SpecLoader.getMem();
					at.stop();

					System.out.println("\n Load Time("+sp.length+") -> "+at.getDiff());
					System.out.println(" -- TOTAL LOADED -- ["+spcs.size()+" ]  ");
					SpecLoader.getMem();

				}
				atTotal.stop();
				System.out.println("\n Total Load Time("+spcs.size()+") -> "+atTotal.getDiff());
			}

		}

		for (int i = 0; i < LOADCOUNT; i++) {
			// sample service execution

			ctx.getSessionContext().cleanUpSession();
			ctx.getSessionContext().flushShortTermCache();
			at.start();
			spcs = SpecLoader.bulkGetSpecs(new int[] {52}, Const.MAX_VERSION, false);
			at.stop(); 

			System.out.println(" Load Time("+i+") -> "+at.getDiff());
		}

		if (spcs != null) {
			for (int i = 0; i < spcs.size(); i++) {
				ISpec spc = (ISpec) spcs.get(i);
				System.out.println(i+" -> "+spc.getName());
			}
		}

		AustinContext.shutdown();
		System.exit(1);
	}
	
}
