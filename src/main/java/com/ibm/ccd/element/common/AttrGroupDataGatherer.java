/*
 * Reads and changes attribute groups stored across four tables: the group rows (atg), their
 * locales (agl), group-to-node membership rows (agn) carrying an included marker, and dynamic node
 * rows (agd) for spec roots or grouping nodes whose descendants are included. Rows are versioned
 * by a version id and a next version id; a row counts for version v when version_id <= v <=
 * next_version_id, and open rows carry Const.MAX_VERSION as next version. Reads build AttrGroup
 * objects, SpecNodeId collections and IdName maps, and go through AttrGroupCache for the latest
 * version when allowed. Every change writes the tables and then calls cleanCacheForAttrGroup on
 * the view manager, so later reads see the new membership; removals also purge the rows marked 'N'
 * and rebuild them with populateAgn.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocaleTable;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNode;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AttrGroupDataGatherer implements IAttrGroupDataGatherer {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. "
    + "The source code for this program is not published or otherwise divested of its trade "
    + "secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Uses the AttrGroup class name as its category, so messages from this class are logged under
	 * that name.
	 */
	static Logger logger = Logger.getLogger(AttrGroup.class.getName());
    /**
     * Values stored in agn_included: 'R' is written for a spec root by addDynamicSpec, 'G' for a
     * grouping node by addDynamicGroupingNode, 'L' for a single attribute by the add methods, and
     * 'N' by updateAttrGroupForDynamicSpec, with 'N' also passed to populateAgn and purgeAgn.
     */
    public static final String AGN_INCLUDED_ROOT = "R";
    public static final String AGN_INCLUDED_GROUPING = "G";
    public static final String AGN_INCLUDED_LEAF = "L";
    public static final String AGN_INCLUDED_NONE = "N";

    /**
     * Validates the name and builds a GENERAL attribute group object for the company of the given
     * context. A null or empty name throws first; a name that fails StringUtils.checkValidChars
     * throws a message listing the forbidden characters.
     */
    public AttrGroup createAttrGroup(String name, String desc, AustinContext ctx) {
        if (name == null || name.length() == 0) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_BE));
        } else if ((name != null) && (!StringUtils.checkValidChars(name))) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_CONTAIN, new Object[] { "[]{}:\\/\"'#@<>,*|" }));
        }
        AttributeGroupTypeEnum agTypeEnum = AttributeGroupTypeEnum.GENERAL_ENUM;
        // A null description is stored as an empty string, so the AttrGroup constructor never
        // receives null.
        if (desc == null)
            desc = "";
        AttrGroup attrGroup = new AttrGroup(ctx.getCompanyId(), name, agTypeEnum, desc);
        return attrGroup;
    }

	/**
	 * Passes version_id as both the lower and upper version bound, so only locale rows valid at
	 * exactly that version are read. A null result from the table gives an empty set, never null.
	 */
	@Override
    public Set getLocalesFromDb(int agId, int version_id) {
        GenCtgAglAttrGroupLocale[] genAgl = GenCtgAglAttrGroupLocaleTable.getByAttrGroupVersion(
                                ThreadResource.getResourceForCurrentThread().getDBContext(), agId, version_id, version_id);
        Set locales = new HashSet();
        if(genAgl != null) {
            for(int i=0; i<genAgl.length; i++) {
                locales.add (LocaleUtils.getLocaleFromLocaleString(genAgl[i].getLocale()));
            }
        }
        return locales;
    }
    
    /**
     * A null or empty id array yields an empty map without touching the database; otherwise the
     * ids are joined into a comma separated list for the String overload.
     */
    @Override
    public Map bulkGetLocalesByIds(int[] agIds) {
        if (agIds != null && agIds.length > 0) {
            String strAttrGroupIds = StringUtils.getCommaSeperatedList(agIds);
            return bulkGetLocalesByIds(strAttrGroupIds);
        } else {
        	return new HashMap();
        }  
    }

    /**
     * Returns a map from the group id, as a decimal string, to the set of Locale objects of that
     * group at the latest version. Groups with no locale rows get no key, so callers see null for
     * them.
     */
    @Override
    public Map bulkGetLocalesByIds(String strAttrGroupIds) {
        String this_function = "AttrGroup::bulkGetLocalesByIds";
        AustinContext.getCurrentContext();
        // The matching endIteration sits in the finally block, so the perf log stays paired on the
        // early returns as well.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        try {
            if (strAttrGroupIds.length() <= 0)
          		return new HashMap();
         
			// fixInStatementMaxExpression turns the id list into the IN condition; the two version
			// conditions with Const.MAX_VERSION keep only rows still open in the latest version.
			String query = new StringBuilder()
				.append("\n SELECT * ")
				.append("\n   FROM tctg_agl_attr_group_locale ")
				.append("\n  WHERE ")
				.append(DelimitedStringTools.fixInStatementMaxExpression("agl_attr_group_id in", strAttrGroupIds, false))
				.append("\n    AND agl_version_id <= ").append(Const.MAX_VERSION)
				.append("\n    AND agl_next_version_id >= ").append(Const.MAX_VERSION)
				.toString();
	        
			GenCtgAglAttrGroupLocale [] res = null;
			try {
	            IQuery q = new Query(query);
	            res = (GenCtgAglAttrGroupLocale[]) q.execute(GenCtgAglAttrGroupLocaleTable.inst());
	        } catch (AustinException e) {
	            // A failed query is logged and reported as an empty map, so callers cannot tell a
	            // failure from groups that have no locales.
	            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
	            return new HashMap();
	        }
		
			Set localesSet = null;
			Map hmLocalesSetForAttrId = new HashMap();
			// Keys are built with id + "" so that lookups such as locales.get(ag.getId()+"") in
			// bulkGetByIds match; for ids 4, 4 and 9 the map ends with two keys, "4" holding both
			// locales of group 4.
			for (int i=0; i<res.length; i++) {
				localesSet = (Set) hmLocalesSetForAttrId.get(res[i].getAttrGroupId()+"");
				if (localesSet == null) {
					localesSet = new HashSet();
					hmLocalesSetForAttrId.put(res[i].getAttrGroupId()+"", localesSet);
				}                     
				localesSet.add(LocaleUtils.getLocaleFromLocaleString(res[i].getLocale()));
			}
			return hmLocalesSetForAttrId;
		}
		finally {
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		}
    }
    
    /**
     * Check if the attribute group exists, which should be unique.
     *
     * @param name Name of the attribute group to lookup.
     * @return true if found, false if not exist.
     */ 
    @Override 
    public boolean exists(String name) throws AustinException {
        // The lookup is scoped to the company of the current context, so the same name in another
        // company does not count.
        return (GenCtgAtgAttrGroupTable.getByName (
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), name) != null);
    } 

	/**
	 * The int[] and ArrayList overloads both return an empty set for null or empty input and
	 * otherwise delegate with a comma separated id list.
	 */
	@Override
	public Set bulkGetByIds(int[] ids) {
		if (ids != null && ids.length > 0) {
			String strAttrGroupIds = StringUtils.getCommaSeperatedList(ids);
			return bulkGetByIds(strAttrGroupIds);
		} else {
			return new HashSet();
		}  
	}
	
	@Override
	public Set bulkGetByIds(ArrayList ids) {
		if (ids != null && ids.size() > 0) {
			String strAttrGroupIds = StringUtils.getCommaSeperatedList(ids);
			return bulkGetByIds(strAttrGroupIds);
		} else {
			return new HashSet();
		}  
	}

	/**
	 * Loads the group rows for the given ids, then attaches locales from a second bulk query, so
	 * building N groups costs two queries instead of N locale lookups.
	 */
	@Override
	public Set bulkGetByIds(String strAttrGroupIds) {
		if (strAttrGroupIds.length() <= 0)
	  		return new HashSet();   
		
		String this_function = "AttrGroup::bulkGetByIds";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );
		String query = new StringBuilder()
			.append("\n SELECT * ")
			.append("\n   FROM tctg_atg_attr_group ")
			.append("\n  WHERE ")
			.append(DelimitedStringTools.fixInStatementMaxExpression("atg_id in", strAttrGroupIds, false))                   
			.toString();
		
		GenCtgAtgAttrGroup[] res = null;
		try {
	        IQuery query_obj = new Query(query);
	        res = (GenCtgAtgAttrGroup[]) query_obj.execute(GenCtgAtgAttrGroupTable.inst());
	    } catch (AustinException e) {
	        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
	    }
	    // The locale map comes from bulkGetLocalesByIds with the same id string, so both queries
	    // cover the same set of groups.
	    Map locales = bulkGetLocalesByIds(strAttrGroupIds);
	    AttrGroup ag;
	    
	    Set alAttrGroup = new HashSet(res.length);
		for (int i=0; i<res.length ;i++) {
			ag = new AttrGroup(res[i], null);
			// Groups without locale rows receive null from the map, and setLocales is called with
			// that null.
			ag.setLocales((Set) locales.get(ag.getId()+""));
			alAttrGroup.add(ag);
		}  
	    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
	    return alAttrGroup;
	}

    /**
     * Return attribute group 
     *
     * @param id Id of the attribute group to lookup.
     * @return Attribute group instance if found, null if not exist.
     */    
	@Override
    public IAttrGroup getById(int id) {
        // Reads the group row and its latest-version locales; a lookup error is logged and
        // returned as null, the same value used for a group that does not exist.
        try {
        	GenCtgAtgAttrGroup agr = GenCtgAtgAttrGroupTable.getById(ThreadResource
    	                .getResourceForCurrentThread().getDBContext(), id);
    	        return initLocalesHelper(agr);
        }
        catch (AustinException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RETRIEVING_ATTRGROUP), e);
			return null;
		}
    }

	@Override
	public IAttrGroup getByName(String name) {
	    try {
        	GenCtgAtgAttrGroup agr =GenCtgAtgAttrGroupTable.getByName(ThreadResource.
                    getResourceForCurrentThread().getDBContext(), 
                    AustinContext.getCurrentContext().getCompanyId(), name);
            return  initLocalesHelper(agr);
	    } catch (AustinException e) {
	        logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RETRIEVING_ATTRGROUP), e);
            return null;
	    }
	}
	
    /**
     * Loads the locale rows at Const.MAX_VERSION only, so the returned group always carries its
     * current locales whatever version is being viewed; a null row gives null without a locale
     * query.
     */
    private IAttrGroup initLocalesHelper(GenCtgAtgAttrGroup agr) {
	    if (agr == null)
	        return null;
	    GenCtgAglAttrGroupLocale[] agl = GenCtgAglAttrGroupLocaleTable.getByAttrGroupVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext(), 
                agr.getId(),Const.MAX_VERSION,  Const.MAX_VERSION);
	    return new AttrGroup(agr, agl);	    
	}

    /**
     * Return the attribute group id, a shortcut for getByName(name).getId().
     *
     * @param name Name of the attribute group to lookup.
     * @return Id of the attribute group by specified name. Checks.ATTR_GROUP_ID_DEFAULT_VALUE if not exist.
     */   
	@Override
    public int getIdByName (String name) { 
          IAttrGroup atg = this.getByName (name);
          if (atg == null)
              return Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
          else
              return atg.getId ();
    }

    /**
     * Return the attribute group name, a shortcut for getById(id).getName().
     *
     * @param id Id of the attribute group to lookup.
     * @return Name of the attribute group by specified id. null if not exist.
     */ 
	@Override
    public String getNameById(int id) {
          IAttrGroup atg = this.getById (id);
          if (atg == null)
              return null;
          else
              return atg.getName ();
    } 

	@Override
	public List<IdName> getNamesByIds(List ids) {
		// The result keeps the order and length of the input list: each id is looked up as
		// String.valueOf(id), so ids 4 and 9 with only 4 stored give a list of the IdName for 4
		// followed by null.
		String strAttrGroupIds = StringUtils.getCommaSeperatedList(ids);
		Map<String,IdName> namesByIds = getNamesByIds(strAttrGroupIds);
		List<IdName> al_namesByIds = new ArrayList<IdName>();
		if (namesByIds != null) {
			for (Object id : ids) {
				al_namesByIds.add(namesByIds.get(String.valueOf(id)));
			}
		} 
		return al_namesByIds;
	}
	
	@Override
	public List<IdName> getNamesByIds(int[] ids) {
		// Same as the List overload, keyed by ids[i]+""; every missing id leaves a null entry at
		// its position.
		String strAttrGroupIds = StringUtils.getCommaSeperatedList(ids);
		Map<String,IdName> namesByIds = getNamesByIds(strAttrGroupIds);
		List<IdName> al_namesByIds = new ArrayList<IdName>();
		if (namesByIds != null) {
			for (int i=0; i<ids.length; i++) {
				al_namesByIds.add(namesByIds.get(ids[i]+""));
			}
		}
		return al_namesByIds;
	}

	/**
	 * @param strAttrGroupIds comma seperated attributegroupIds
	 * @return map of attribute group id to its id and name
	 * 
	 */
	private Map<String,IdName> getNamesByIds(String strAttrGroupIds) {
		// Fetches only id and name columns for the given ids and keys the map by the id string
		// exactly as the database returned it. An empty id string or a failed query both give an
		// empty map.
		Map<String,IdName> hmIdName = new HashMap<String,IdName>();
		if (strAttrGroupIds.length() <= 0)
			return hmIdName;

		String query = new StringBuilder()
			.append("\n SELECT atg_id, atg_name ")
			.append("\n   FROM tctg_atg_attr_group ")
			.append("\n  WHERE ")
			.append(DelimitedStringTools.fixInStatementMaxExpression("atg_id in", strAttrGroupIds, false))
			.toString();

		String[][] res =(String[][]) null;

		try {
			IQuery query_obj = new Query(query);
			res = (String[][]) query_obj.execute(String2DProcessor.inst());
		} catch (AustinException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_EXECUTING_QUERY, new Object[]{query}), e);
		}

		// res stays null only when the query threw, and that error has already been logged with
		// the SQL text.
		if (res == null) {
			return hmIdName;
		}
	

		for (int i=0; i<res.length; i++) {
			// Checks.checkAttrGroupId turns the id column into the int stored in the IdName, while
			// the raw string remains the map key.
			IdName idName = new IdName(Checks.checkAttrGroupId(res[i][0]), res[i][1]);
			hmIdName.put(res[i][0], idName);      
		}
		return hmIdName;
	}

    /**
     * Get a union of all nodes covered by all given AttributeGroups
     * 
     * @param ArrayList list of attribute groups
     * 
     * @return ArrayList of INodes <b>not</b> localized
     */
	@Override
    public ArrayList getNodes(ArrayList alAttrGroups) {
        // Returns node objects and lets the latest-version lookup use AttrGroupCache.
        return getNodes(alAttrGroups, false, true);
    }
    
    @Override
	public ArrayList<Integer> getNodeIds(ArrayList alAttrGroups) {
		// Same walk as getNodes, but the list holds Integer node ids instead of INode objects.
		return getNodes(alAttrGroups, true, true);
	}
    
    /**
     * Get a union of all nodes covered by all given AttributeGroups
     * Attr Group & Node ID version.
     * Each node would be unique and other nodes covered along same path would not result in duplicate attributes
     * 
     * @param ArrayList list of attribute groups
     * @param boolean whether you want just node ids or entire objects.
     * 
     * @return ArrayList of INodes <b>not</b> localized
     */
	
    @SuppressWarnings("unchecked")
	public ArrayList getNodes(ArrayList<IAttrGroup> alAttrGroups, boolean idsOnly, boolean useCaching) {
		// Collects the nodes of all given groups at the latest version; a node shared by several
		// groups appears once because the SpecNodeId set removes duplicates. A null list gives
		// null, while an empty list gives an empty list.
		if(alAttrGroups == null)
			return null;
		
        String strAttrGroupIds = StringUtils.getCommaSeperatedListForIdOwners(alAttrGroups);
        
        // The set comes from AttrGroupCache when useCaching is true, otherwise from the DISTINCT
        // query, which is ordered by spec id.
        Set specNodeIdsForAttrGroups = getSpecNodeIdSetForIds(strAttrGroupIds, Const.MAX_VERSION, useCaching);
		
		ArrayList alNodes = new ArrayList(alAttrGroups.size());		
		
		ISpec spc = null;
		INode nod = null;
		for (Iterator it = specNodeIdsForAttrGroups.iterator(); it.hasNext();) {
			SpecNodeId sn = (SpecNodeId)it.next();
			if (sn==null)
				continue;
			
			int specId = sn.getSpecId(); 
			
			// The spec is reloaded only when the spec id changes from the previous entry, so a run
			// of entries from one spec costs one getSpecById call.
			if (spc == null || spc.getId() != specId) {
				spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
			}
			
			int nodeId =  sn.getNodeId(); 
			// Spec root nodes are skipped and never added to the result.
			if (nodeId == spc.getRootNode().getId()) {
				// Localized root node
			}
			else {
				nod = spc.getINode(nodeId);
				
				// The catalog cache might be incorrect, so flush it and try again
				if (nod == null) {
					// When the spec does not know the node, its latest-version cache is flushed
					// and the spec is fetched again once; a node still missing after that retry is
					// logged at debug level and left out.
					SpecLoader.getInstance().forceFlushLatestVersionCacheForSpec(spc.getId());
					spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
	    			nod = spc.getINode(nodeId);				}
				
				if (nod!=null) {   
					if (!idsOnly)
						alNodes.add(nod);
					else  {
						int id = nod.getId();
						// The int is autoboxed, so the idsOnly result holds Integer objects.
						alNodes.add(id);
					}
				}
				else {
					if (logger.isDebugEnabled()) 
						logger.debug("Got back NULL for node id "+nodeId+" on spec " + spc);				
				}               
			} 
		}
		return alNodes;
    }

    /**
     * Counts the group nodes that are not grouping nodes and whose parent is not localized; for a
     * group with three attributes, one of them under a localized parent, the result is 2. Every
     * counted node's parent is read, so each non-grouping node is expected to have one.
     */
    public int getNodeCountForCompleteness(ArrayList<IAttrGroup> alAttrGroups) {
    	int result = 0;
    	List<INode> nodes = getNodes(alAttrGroups, false, true);
    	if (nodes != null) {
    		for (INode node : nodes) {
    			if (!node.isGrouping())
	    			if(!node.getParent().isLocalized()) {
	    				result++;
	    			}
    		}
    	}
    	return result;
    }

    /**
     * Return Set comprised of SpecNodeIds contained by an AttributeGroup.
     */
    @SuppressWarnings("unchecked")
	@Override
    public Set<SpecNodeId> getSpecNodeIdSet(int attrGroupId, int versionId) {    	
    	// Defaults to using AttrGroupCache, which applies only when versionId is
    	// Const.MAX_VERSION.
    	return getSpecNodeIdSet(attrGroupId, versionId, true);
    }
    
    @SuppressWarnings("unchecked")
	public Set<SpecNodeId> getSpecNodeIdSet(int attrGroupId, int versionId, boolean useCaching) {    	
    	return getSpecNodeIdSetForIds(attrGroupId + "", versionId, useCaching);
    }

    
    /**
     * Return Set comprised of unique SpecNodeIds contained by the given attribute group ids.
     * 
     * @param attrGroupIds unique Ids of attr group
     * @param versionId catalog version
     * @return Set<SpecNodeId> returns the unique identifiers for spec and node for all ids passed.
     */
	@SuppressWarnings("unchecked")
    @Override
    public Set getSpecNodeIdSetForIds(ArrayList attrGroupIds, int versionId) {
        // The ArrayList and int[] overloads join the ids into one comma separated string and go
        // through the caching String overload.
        String strAttrGroupIds = StringUtils.getCommaSeperatedList(attrGroupIds);
        return getSpecNodeIdSetForIds(strAttrGroupIds, versionId);
    }
	
	@SuppressWarnings("unchecked")
    @Override
    public Set getSpecNodeIdSetForIds(int[] attrGroupIds, int versionId) {
        String strAttrGroupIds = StringUtils.getCommaSeperatedList(attrGroupIds);
        return getSpecNodeIdSetForIds(strAttrGroupIds, versionId);
    }

	@SuppressWarnings("unchecked")
	public Set getSpecNodeIdSetForIds(String strAttrGroupIds, int versionId, boolean useCaching) {
	    
		// Null or empty input gives an empty set; for the latest version with caching on, the
		// answer comes from AttrGroupCache and no query runs.
		if (strAttrGroupIds == null || strAttrGroupIds.length() <= 0)
          		return new HashSet();   
		// Try to use caching if we can (only for the latest catalog version - for now)
		if (useCaching && versionId == Const.MAX_VERSION)
			return AttrGroupCache.getInstance().getSpecNodeIdSet(strAttrGroupIds);
		
		String this_function = "AttrGroup::getSpecNodeIdSetForIds";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );
		// DISTINCT collapses a node that several of the groups contain, and a row counts when
		// version_id <= versionId <= next_version_id; for versionId 5 a row with versions 3 to 6
		// is kept and one closed at 4 is not.
		String query = new StringBuilder()
			.append("\n SELECT DISTINCT agn_spec_id, agn_node_id ")
			.append("\n   FROM tctg_agn_attr_group_node ")
			.append("\n  WHERE ")
			.append(DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in", strAttrGroupIds, false))                   
			.append("\n    AND agn_version_id <= ").append(versionId) 
               .append("\n    AND agn_next_version_id >= ").append(versionId)
               .append(" ORDER BY agn_spec_id")
               .toString();
          
		IQuery q = new Query(query);
		q.setErrMsg("Failed to execute AGN query: " + query);
		// A LinkedHashSet keeps the spec id order of the query, which lets getNodes reuse one spec
		// object for a run of entries.
		final Set specNodeIdList = new LinkedHashSet();
		try {
			q.execute(new AbstractRsProcessor() {
					@Override
					public Object processRecord(ResultSet rs)
				throws AustinException, SQLException {
					int specId = rs.getInt(1);
					int nodeId = rs.getInt(2);
					SpecNodeId specNodeId = new SpecNodeId(specId, nodeId);
					specNodeIdList.add(specNodeId);	
					return null;
				}
			});
		} catch (Exception e) {
			// Any failure is logged and whatever entries were read before it are returned, so the
			// result may be partial.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return specNodeIdList;		
	}

	@SuppressWarnings("unchecked")
    @Override
    public Set getSpecNodeIdSetForIds(String strAttrGroupIds, int versionId) {
		// Uses caching, so latest-version requests are served by AttrGroupCache.
		return getSpecNodeIdSetForIds(strAttrGroupIds, versionId, true);
    }
	
    @Override
    public List getOrderedSpecNodeIdListForIds(final String strAttrGroupIds, final int versionId) {
		
		// Returns the nodes of the groups ordered by node name; null or empty input gives an empty
		// list, and the latest version always goes to AttrGroupCache because this method has no
		// caching switch.
		if (strAttrGroupIds == null || strAttrGroupIds.length() <= 0)
			return new ArrayList();
		
		// Try to use caching if we can (only for the latest catalog version - for now)
		if (versionId == Const.MAX_VERSION)
			return AttrGroupCache.getInstance().getOrderedSpecNodeIdList(strAttrGroupIds);
		
		String this_function = "AttrGroup::getOrderedSpecNodeIdListForIds";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );
		// Joins the node table to obtain nod_name for sorting, applying the version window to both
		// tables so that a node renamed in a later version sorts by the name valid at versionId.
		String query = new StringBuilder()
			.append("\n SELECT agn_spec_id, agn_node_id, nod_name ")
			.append("\n   FROM tctg_agn_attr_group_node, tctg_nod_node ")
			.append("\n  WHERE ")
			.append(DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in", strAttrGroupIds, false))                   
			.append("\n    AND agn_spec_id = nod_spec_id ")
			.append("\n    AND agn_node_id = nod_id ")
			.append("\n    AND agn_version_id <= ").append(versionId) 
			.append("\n    AND agn_next_version_id >= ").append(versionId)
			.append("\n    AND nod_version_id <= ").append(versionId) 
			.append("\n    AND nod_next_version_id >= ").append(versionId) 
			.append("\n ORDER BY nod_name ")
			.toString();
		
		IQuery q = new Query(query);
		q.setErrMsg("Failed to execute AGN query: " + query);
		// The query has no DISTINCT, so a node contained in two of the groups appears twice in
		// this list.
		final List specNodeIdList = new ArrayList();
		try {
		    q.execute(new AbstractRsProcessor() {
                @Override
                public Object processRecord(ResultSet rs)
	            throws AustinException, SQLException {
                    int specId = rs.getInt(1);
                    int nodeId = rs.getInt(2);
                    SpecNodeId specNodeId = new SpecNodeId(specId, nodeId);
                    specNodeIdList.add(specNodeId);     
                    return null;
                }
            });
		} catch (Exception e) {
		    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return specNodeIdList;  
    }

	@Override
    public Map<String, Set<SpecNodeId>> getSpecNodeIdHashMapForIds(final String strAttrGroupIds, 
           final int versionId, final int nodeId) {
          // Returns, per group id string, the ordered set of its spec nodes; null or empty input
          // gives an empty map and the latest version is always answered by AttrGroupCache.
          String this_function = "AttrGroup::getSpecNodeIdHashMapForIds";
          if (strAttrGroupIds == null || strAttrGroupIds.length() <= 0)
                return new HashMap<String, Set<SpecNodeId>>();
    
          // Try to use caching if we can (only for the latest catalog version - for now)
          if (versionId == Const.MAX_VERSION)
                return AttrGroupCache.getInstance().getSpecNodeIdHashMap(strAttrGroupIds,  nodeId);
          
          ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
          StringBuffer query=new StringBuffer(2000)
                .append(" SELECT agn_attr_group_id, agn_spec_id, agn_node_id ")
                .append("\n")
                .append(" FROM tctg_agn_attr_group_node ")
                .append("\n")
                .append(" WHERE ").append(DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in", strAttrGroupIds, false));
          
          // A nodeId of -1 means no node filter; any other value keeps only membership rows for
          // that node, so groups without it get no key.
          if (nodeId !=-1)
          {
                query.append("\n")
                .append(" AND agn_node_id = "+nodeId);   
          }
          
          query.append("\n")
                .append(" AND agn_version_id <= "+versionId)
                .append("\n")
                .append(" AND agn_next_version_id >= "+versionId)
                .append(" ORDER BY agn_attr_group_id, agn_spec_id")
                ;

          final HashMap<String, Set<SpecNodeId>> hmAttrGroupIdSpecNodeSet = new HashMap<String, Set<SpecNodeId>>();
          
          IQuery q = new Query(query.toString());
          q.setErrMsg("Failed to execute getSpecNodeIdHashMapForIds query: " + query);
          try {
                q.execute(new AbstractRsProcessor() {
                       @Override
                       public Object processRecord(ResultSet rs)
                                       throws AustinException, SQLException {
                             int attrGroupId = rs.getInt(1);
                             int specId = rs.getInt(2);
                             int nodeId = rs.getInt(3);
                             
                             // A group's set is created the first time one of its rows arrives;
                             // rows are ordered by group and spec id, so each LinkedHashSet fills
                             // in spec id order.
                             Set<SpecNodeId> specNodeIdSet = hmAttrGroupIdSpecNodeSet.get(attrGroupId+"");
                             if (specNodeIdSet == null)
                             {
                                    specNodeIdSet = new LinkedHashSet<SpecNodeId>();
                                    hmAttrGroupIdSpecNodeSet.put(attrGroupId+"", specNodeIdSet);
                             }                          
                             
                             SpecNodeId specNodeId = new SpecNodeId(specId, nodeId);
                             specNodeIdSet.add(specNodeId);     
                             
                             return null;
                       }
                });
          } catch (Exception e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
          }
          
          ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
          return hmAttrGroupIdSpecNodeSet;                 
    }

	/** 
	 * Return an array with all ids of attribute groups
	 * 
	 * @return int[] all IDS of all attribute groups
	 */
    public int[] getAllAttrGroupId() throws AustinException{
		// Reads id and name pairs for the company and keeps only the ids; column 0 is converted
		// with Checks.checkAttrGroupId.
		String[][] idNameStr = QueryExec.getAllAttrGroups(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			AustinContext.getCurrentContext().getCompanyId());
			
		int[] ids = new int[idNameStr.length];	
			
		for(int i=0; i<idNameStr.length; i++){
			ids[i] =  Checks.checkAttrGroupId(idNameStr[i][0]);
		}
		return ids;
	}

	/** 
	 * Return a set of all ids and names of all attribute groups
	 * 
	 * @return Set of IdName with all IDS and Names of all attribute groups
	 */
	@Override
    public Set getAllAttrGroupIdName()throws AustinException{
		// Builds one IdName per row for the whole company; the HashSet holds them in no fixed
		// order.
		String[][] idNameStr = QueryExec.getAllAttrGroups(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			AustinContext.getCurrentContext().getCompanyId());
			
		IdName idName;	
		HashSet hsIdName = new HashSet(idNameStr.length);
			
		for(int i=0; i<idNameStr.length; i++){
			idName = new IdName(Checks.checkAttrGroupId(idNameStr[i][0]),idNameStr[i][1]);
			hsIdName.add(idName);
		}

		return hsIdName;
	}

	/** 
	 * Return a set of all ids and names of all attribute groups of the given type
	 * 
	 * @return Set of IdName with all IDS and Names of all attribute groups
	 */
	@Override
    public Set getAllAttrGroupIdNameByType(AttributeGroupTypeEnum  type)
				throws AustinException{
		// Passes the type's db value to the query, so only groups of that type are returned.
		String[][] idNameStr = QueryExec.getAllAttrGroupsOfType(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			AustinContext.getCurrentContext().getCompanyId(), type.db);
			
		IdName idName;	
		HashSet hsIdName = new HashSet(idNameStr.length);
			
		for(int i=0; i<idNameStr.length; i++){
			idName = new IdName(Checks.checkAttrGroupId(idNameStr[i][0]),idNameStr[i][1]);
			hsIdName.add(idName);
		}

		return hsIdName;
	}



	/** 
	 * Return a comma separated string with the names from a set of idName objects
	 * 
	 * @param Set of IdName with all IDS and Names of all attribute groups
	 * @return String comma separated list of names
	 */
	@Override
    public String getCSVStringForIdName (Set entries) {
		// Joins names with commas in the set's iteration order; an empty set gives an empty string
		// and a set of A then B gives "A,B".
		int num = entries.size();
		Iterator itr = entries.iterator();
		IdName idName;
		StringBuffer csvString = new StringBuffer();
		for (int i =0; i<num; i++) {
			idName  = (IdName)itr.next();
			csvString.append((i==0?"":",")+idName.getName());
		}
		return (csvString.toString());	
	}

	@Override
    public void add(int attrGroupId, StaticAttributeSelection sel) throws Exception {
        
        // Each element is added without clearing the cache, and the cache is cleared once after
        // all three kinds of entries are written.
        boolean cleanCache = false;
        
        for (Iterator it = sel.getAttributes().iterator(); it.hasNext();) {
            SpecNodeId sn = (SpecNodeId)it.next();
            add(attrGroupId, sn, cleanCache);
        }
        
        // Localized entries are added as dynamic grouping nodes, so their descendants are included
        // as well as the node itself.
        SpecNodeId localized[] = sel.getLocalized();
        for (int i=0; i<localized.length; i++) {
            SpecNodeId sn = localized[i];
            addDynamicGroupingNode(attrGroupId, sn.getSpecId(), sn.getNodeId(), cleanCache);
        }
        
        // Whole specs are added last as dynamic specs, each through its root node.
        addDynamicSpecs(attrGroupId, sel.getSpecIds());
        
        AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
    }
    

	/**
	 * Ends one membership row at the current version: first the row is deleted with the current
	 * version and MAX_VERSION as bounds, and when nothing was deleted its next version is set to
	 * currentVersion-1 instead; with current version 7 the row then stays valid up to version 6.
	 * Errors are logged, not thrown.
	 */
	private void versionDeleteFromAgn (int attrGroupId, int specId, int nodeId) {
		try {
			int currentVersion =  AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion(); 
			int numOfRowsDeleted = GenCtgAgnAttrGroupNodeTable.delByAttrGroupSpecNodeId(
			        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                    attrGroupId, specId, nodeId, currentVersion, Const.MAX_VERSION);
			if (numOfRowsDeleted < 1)
				QueryExec.updateAgnNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentVersion-1, attrGroupId, specId, nodeId, currentVersion);
		} catch (AustinException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}
	}
	
	/**
	 * Same delete-or-close step for the dynamic node table, with current version 7 closing the row
	 * at 6 when the delete removed nothing.
	 */
	private void versionDeleteFromAgd (int attrGroupId, int specId, int nodeId) {
		try {
			int currentVersion =  AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion(); 
			int numOfRowsDeleted = GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupSpecNodeId(
			        ThreadResource.getResourceForCurrentThread().getDBContext(), 
					attrGroupId, specId, nodeId, currentVersion, Const.MAX_VERSION);
			if (numOfRowsDeleted < 1)
				QueryExec.updateAgdNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentVersion-1, attrGroupId, specId, nodeId, currentVersion);
		} catch (AustinException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}
	}
	
	/**
	 * Deletes open rows of the spec whose node is not in the given set and whose version is at
	 * most versionId. The statement has no group condition, so it applies to the rows of every
	 * attribute group for that spec.
	 */
	private void deleteFromAgn(int specId, Set idsNotToConsider, int versionId)throws AustinException{
         String q = new StringBuilder()
                .append("delete from agn where agn_spec_id = ").append(String.valueOf(specId))
                .append(" and ") 
                .append(DelimitedStringTools.fixInStatementMaxExpression("agn_node_id not in",idsNotToConsider,false))
                .append(" and agn_version_id <= ").append(String.valueOf(versionId))
                .append(" and agn_next_version_id = ").append(Const.MAX_VERSION)
                .toString();
         ThreadResource.getResourceForCurrentThread()
		    .getDBContext().executeUpdate(q);
	}
	
	/**
	 * Removes the group's 'N' rows for the given specs while keeping those below the group's
	 * grouping nodes. The grouping node ids come from PURGE_AGN_GROUP_NODES with the group id and
	 * 'G', and each is expanded through SQLConstJava.specExplorerServerSearchQuery.
	 */
	private void purgeAgn(int attrGroupId, Collection specIdSet) throws AustinException {
        // Find the grouping nodes of the attribute group; the nodes below them are kept,
        // the remaining 'N' entries of the given specs are deleted.
        int[] aiParams = {attrGroupId};
        String[] asParams = {AGN_INCLUDED_GROUPING};
        String error = "Failed to execute 'purgeAgn' on 'AttrGroupDataGatherer.java'.";
        IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                                QueryXML.PURGE_AGN_GROUP_NODES,
                                aiParams, asParams);    
        query.setErrMsg(error);   

	    // Only the first column of each row is used, as a grouping node id.
	    String[][] res = (String[][]) query.execute();
	    String[] groupNodeIds = new String[res.length];
        for (int i = 0; i < res.length; ++i) {
            String nodeID = res[i][0];   
            groupNodeIds[i] = nodeID;                
        }
        
        ArrayList nodesNotToConsider = new ArrayList();
        
        // Every grouping node id is searched in every given spec, so two specs and three grouping
        // nodes run six search queries, all feeding one keep list.
        for(Iterator iter = specIdSet.iterator(); iter.hasNext();) {
            Integer specID = (Integer)iter.next();
            for (int j = 0; j < groupNodeIds.length; ++j) {
                String nodeId = groupNodeIds[j];   
        		String q1 = SQLConstJava.specExplorerServerSearchQuery(specID.intValue(), Integer.parseInt(nodeId));
        		IQuery query1 = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(q1);
        		String[][] res1 = (String[][]) query1.execute();
        		for (int k = 0; k < res1.length; ++k) {
        			String nodeIdNotToConsider = res1[k][0];
        			nodesNotToConsider.add(nodeIdNotToConsider);   
                }
            }
        }
         
         // The base delete touches only 'N' rows of this group, so rows marked 'R', 'G' or 'L' are
         // never removed here.
         String q= 
                new StringBuilder()
                    .append("delete from agn ")
                    .append("where agn_attr_group_id = ").append(attrGroupId)
                    .append("  and agn_included = '").append(AGN_INCLUDED_NONE).append("'").toString();
         
         // Without spec ids the delete is not limited by spec and covers all 'N' rows of the
         // group.
         if (specIdSet != null && specIdSet.size()>0)
            q += " and " + DelimitedStringTools.fixInStatementMaxExpression("agn_spec_id in",specIdSet,false);
         
         // When no grouping node yielded a descendant, no exclusion is added and every matching
         // 'N' row is deleted.
         if (nodesNotToConsider.size() >0)
            q +=" and " + DelimitedStringTools.fixInStatementMaxExpression("agn_node_id not in",nodesNotToConsider,false);
         
         ThreadResource.getResourceForCurrentThread()
         .getDBContext().executeUpdate(q);      
	}

	/**
	 * Hands the group, the 'N' marker, MAX_VERSION and the current version to
	 * SQLConstJava.attrGroupPopulateAgn; the remove paths call it after their deletes.
	 */
	private void populateAgn (int attrGroupId, int currentVersionId) throws AustinException {
		SQLConstJava.attrGroupPopulateAgn(attrGroupId, AGN_INCLUDED_NONE , Const.MAX_VERSION, currentVersionId);
	}
	
    @Override
	public void remove(int attrGroupId, StaticAttributeSelection sel) throws Exception {
		// Don't do anything if there is nothing to remove ....
		if (sel.getAttributes().size() == 0 && sel.getLocalized().length == 0
				&& sel.getSpecIds().size() == 0)
			return;
		
		// The purge runs before the versioned deletes, over all spec ids the selection touches.
		purgeAgn (attrGroupId, sel.getAllSpecIds());
		
		final AustinContext currentContext = AustinContext.getCurrentContext();
		int currentVersionId = currentContext.getCatalogMgr().getCurrentVersion();

		// Single attributes are closed at the current version one row at a time.
		for (Iterator it = sel.getAttributes().iterator(); it.hasNext();) {
			SpecNodeId sn = (SpecNodeId)it.next();
			versionDeleteFromAgn(attrGroupId, sn.getSpecId(), sn.getNodeId());
		}

		SpecNodeId localized[] = sel.getLocalized();
		for (int i=0; i<localized.length; i++) {
			SpecNodeId sn = localized[i];
			
			// For a localized node the search returns its descendants; each descendant is closed
			// in both the membership and dynamic tables.
			String q1 = SQLConstJava.specExplorerServerSearchQuery(sn.getSpecId(), sn.getNodeId());
			IQuery query1 = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(q1);
			String[][] res1 = (String[][]) query1.execute();
			ArrayList childNodes = new ArrayList();
			for (int k = 0; k < res1.length; ++k) {
				String childNode = res1[k][0];
				childNodes.add(childNode);
				versionDeleteFromAgn(attrGroupId, sn.getSpecId(), Integer.parseInt(childNode));
				versionDeleteFromAgd(attrGroupId, sn.getSpecId(), Integer.parseInt(childNode));
			}
			// A node with no descendants is closed itself, and the dynamic spec entries of its
			// whole spec are deleted as well.
			if (res1.length == 0) {
				versionDeleteFromAgn(attrGroupId, sn.getSpecId(), sn.getNodeId());
				versionDeleteFromAgd(attrGroupId, sn.getSpecId(), sn.getNodeId());
				deleteDynamicSpec(attrGroupId, sn.getSpecId(), currentVersionId);
			}
		}
        
        // Whole specs in the selection lose their dynamic spec rows.
        List specIds = sel.getSpecIds();
        if (specIds != null) {
            for (Iterator it = specIds.iterator(); it.hasNext();) {
                deleteDynamicSpec(attrGroupId, ((Integer)it.next()).intValue(), currentVersionId);
            }
        }

        // The 'N' rows are rebuilt after every delete and before the cache is cleared, so the
        // cleared cache is reloaded from the finished state.
        populateAgn(attrGroupId, currentVersionId);

        currentContext.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
    }
    
    /*
	 * Deletes all spec nodes associated with the attribute group.
	 * @attrGroupId int attr group id
	 */
	@Override
    public void removeAll(int attrGroupId) throws AustinException {
        // Ends every membership and dynamic row of the group at the current version. For each
        // table the delete with the current version and MAX_VERSION runs first, then the remaining
        // open rows get next version currentVersionId-1, so the update acts only on what the
        // delete left.
        final AustinContext currentContext = AustinContext.getCurrentContext();

        int currentVersionId = currentContext.getCatalogMgr().getCurrentVersion();
		
		GenCtgAgnAttrGroupNodeTable.delByAttrGroupIdVerId(
		        ThreadResource.getResourceForCurrentThread().getDBContext(), 
				attrGroupId, currentVersionId, Const.MAX_VERSION);
		
	    // With current version 7 every open row of the group gets next version 6, so it stops
	    // counting from version 7 on.
	    String q = "update agn set agn_next_version_id = " + (currentVersionId -1) +" where agn_attr_group_id = " + attrGroupId + " and agn_next_version_id = " + Const.MAX_VERSION;
	    ThreadResource.getResourceForCurrentThread()
			.getDBContext().executeUpdate(q);
	   	// delete from attr group dyn node (agd) for attrgroup id
       	GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupIdVerId(
      		      ThreadResource.getResourceForCurrentThread().getDBContext(), 
      			  attrGroupId, currentVersionId, Const.MAX_VERSION);
       	// now update next_version for agd where agd_attr_group id = attrgroupId
       	q = "update agd set agd_next_version_id = " + (currentVersionId -1) +" where agd_attr_group_id = " + attrGroupId + " and agd_next_version_id = " + Const.MAX_VERSION;
       	// The agd table is closed in the same way as agn before the cache is cleared.
       	ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(q);
       	
       	currentContext.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
	}

	
	/*
	 * Adds attributes to the attribute group.
	 * @return An array of 2. First value is the specId of the first spec added. Second value is the node Id of the first node added
	 * in case of where the selection represents more than one SpecNodeId, returns the spec and node of the first row
	 * of the ordered selection.
	 */
	@Override
	public int[] add(int attrGroupId, AttributeSelection sel) throws Exception	{
		// Returns the spec and node id of the first row of the selection, or -1 and -1 when the
		// query finds none; that row is read before the insert runs.
		int firstNodeAdded = -1;
		int firstSpecAdded = -1;
		
		String nodesQueryStr = 
			sel.getNodesQueryStr("spc_id, nod_id, spc_name, noh_order",false);

		String noDups = SQLConstJava.attrGroupAddNoDupsQuery("spc_id, nod_id, upper(spc_name), noh_order", nodesQueryStr, attrGroupId);	
		
		IQuery attrQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(noDups);
		
		// The query is ordered by column positions 2 and 3 and limited to one row with
		// getRangeQuery(0, 1), so only the first row is fetched.
		attrQuery = attrQuery.getOrderByQuery(new int[] {2, 3}, true);
		attrQuery = attrQuery.getRangeQuery(0, 1);

		String[][] res = (String[][]) attrQuery.execute( String2DProcessor.inst() );
		if (res != null && res.length > 0) {
			firstSpecAdded = Integer.parseInt(res[0][0]);
			firstNodeAdded = Integer.parseInt(res[0][1]);
		}

		AustinContext currentContext = AustinContext.getCurrentContext();
		int companyId = currentContext.getCompanyId();
		int versionId = currentContext.getCatalogMgr().getCurrentVersion();

		// agn_attr_group_id , agn_company_id , agn_spec_id , agn_node_id, agn_included, agn_version_id, agn_next_version_id
		String selectStr = attrGroupId + ", " + companyId + ", spc_id, nod_id, '"+ 
				AGN_INCLUDED_LEAF + "', "+ versionId + ", " + Const.MAX_VERSION;
		// One insert-select writes an 'L' row for every selected spec node, open from the current
		// version to MAX_VERSION; the literal list follows the column order noted above.
		String queryStr = SQLConstJava.attrGroupAddNoDupsQuery( selectStr, 
				sel.getNodesQueryStr("spc_id, nod_id",false), attrGroupId);
		String insertQuery = 
			" insert into tctg_agn_attr_group_node (" + queryStr + ") ";
		
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(insertQuery);

		// The 'N' rows are rebuilt after the insert so they reflect the new leaves.
		populateAgn(attrGroupId, versionId);
		
		currentContext.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
		
		return new int[] {firstSpecAdded, firstNodeAdded};
	}

	
    /**
     * Runs the SQL from SQLConstJava.attrGroupAddChildNodesSql for the node, timed in the perf log
     * under its own name.
     */
    private void addChildNodes (int attrGroupId, int specId, int nodeId, int versionId) throws AustinException {
        String this_function = "AttrGroup::addChildNodes";        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(
            SQLConstJava.attrGroupAddChildNodesSql(attrGroupId, AustinContext.getCurrentContext().getCompanyId(),
                                         specId, versionId, Const.MAX_VERSION, nodeId));
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);        
    }

    /**
     * Calls SQLConstJava.attrGroupDeleteChildNodes for the node with the current company,
     * versionId and MAX_VERSION, timed in the perf log.
     */
    private void deleteChildNodes (int attrGroupId, int specId, int nodeId, int versionId) throws AustinException {
        String this_function = "AttrGroup::deleteChildNodes";        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        
        final AustinContext currentContext = AustinContext.getCurrentContext();  
        
        SQLConstJava.attrGroupDeleteChildNodes(attrGroupId, currentContext.getCompanyId(),
                                         specId, versionId, Const.MAX_VERSION, nodeId);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);        
    }

 
    /**
     * Runs the SQL from SQLConstJava.attrGroupAddParentNodesSql for the node; add and
     * addDynamicGroupingNode call it after inserting their own row.
     */
    private void addParentNodes (int attrGroupId, int specId, int nodeId, int versionId) throws AustinException {
        String this_function = "AttrGroup::addParentNodes";        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(
            SQLConstJava.attrGroupAddParentNodesSql(attrGroupId, AustinContext.getCurrentContext().getCompanyId(),
                                         specId, nodeId, versionId, Const.MAX_VERSION));
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);        
    }

    /**
     * Calls SQLConstJava.attrGroupRemoveParentNodesSql with the given version and MAX_VERSION,
     * timed in the perf log.
     */
    private void removeParentNodes (int attrGroupId, int specId, int nodeId, int versionId) throws AustinException {
        String this_function = "AttrGroup::removeParentNodes";        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        SQLConstJava.attrGroupRemoveParentNodesSql(attrGroupId, AustinContext.getCurrentContext().getCompanyId(),
                                         specId, nodeId, versionId, Const.MAX_VERSION);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);  
    }

    
  
    @Override
	public void add(int attrGroupId, SpecNodeId specNodeId, boolean cleanCache) throws AustinException {
		// Adds one attribute as an 'L' row open from the current version. An AustinException is
		// logged and not rethrown, so callers continue after a failed add and the cache is still
		// cleared when asked.
		final AustinContext currentContext = AustinContext.getCurrentContext();
        int companyId = currentContext.getCompanyId();
        int versionId = currentContext.getCatalogMgr().getCurrentVersion();

        int specId = specNodeId.getSpecId();
        int nodeId = specNodeId.getNodeId();
          
        try {
			// Insert the leaf entry unless it already exists, then add its parents
			GenCtgAgnAttrGroupNode value = new GenCtgAgnAttrGroupNode(attrGroupId, 
                                    companyId, specId, nodeId, AGN_INCLUDED_LEAF.charAt(0), versionId, Const.MAX_VERSION); 
			
			// The existence check uses the same group, spec, node and version window as the new
			// row, so calling add twice inserts only one row.
			GenCtgAgnAttrGroupNode n = GenCtgAgnAttrGroupNodeTable.getByAttrGroupSpecNodeVersion(
			        ThreadResource.getResourceForCurrentThread().getDBContext(), 
			        attrGroupId, specId, nodeId, versionId, Const.MAX_VERSION);
			
			if(n == null)
			    GenCtgAgnAttrGroupNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), value);
            
			// Parent nodes are added even when the leaf row already existed.
			addParentNodes (attrGroupId, specId, nodeId, versionId);			
        }
        catch (AustinException e) {
         logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_ADDING_ATTRGROUP, new Object[] {Integer.valueOf(nodeId), Integer.valueOf(specId), Integer.valueOf(attrGroupId)}));
        }
        
        if(cleanCache)
            currentContext.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
    }
	
    @Override
	public void addAll(int attrGroupId, List specNodeIdList)throws AustinException{
       // Elements may be INode or SpecNodeId; nulls and other types are skipped. Each add skips
       // cache clearing, and the cache is cleared once at the end, even for a null or empty list.
       if(null != specNodeIdList && specNodeIdList.size()>0){
           Iterator specNodeListIterator = specNodeIdList.iterator();
           while(specNodeListIterator.hasNext()){
               Object obj = specNodeListIterator.next();
               if(null != obj){
				 SpecNodeId specNodeId = null;							
				 if (obj instanceof INode)
					specNodeId = new SpecNodeId((INode) obj);
				 if (obj instanceof SpecNodeId)
					specNodeId = (SpecNodeId) obj;
				 if (null != specNodeId)
					   add(attrGroupId, specNodeId, false);						 
				}
		  }
	    }
        
        AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
    }

	/**
	 * Deletes all supplied attribute from the list
	 */
	@Override
	public void remove(int attrGroupId, AttributeSelection sel)
			throws Exception {
		// A selection covering all specs is handled by removeAll, which closes every row of the
		// group.
		if (sel.isAllSpecs()) {
			removeAll(attrGroupId);
			return;
		}
		
		final AustinContext currentContext = AustinContext.getCurrentContext();

		int currentVersion =  currentContext.getCatalogMgr().getCurrentVersion(); 
		    
		// All selected nodes are removed in one statement built by
		// SQLConstJava.deleteAgnAttrGroupName with the current version and MAX_VERSION.
		SQLConstJava.deleteAgnAttrGroupName (attrGroupId, sel.getNodesQueryStr("spc_id, nod_id"), currentVersion, Const.MAX_VERSION);
		currentContext.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
    }
    
    @Override
	public void remove(int attrGroupId, SpecNodeId specNodeId, boolean cleanCache) throws AustinException { 
        
		// Closes the node's membership and dynamic rows at the current version, then passes
		// Const.MAX_VERSION as the version to removeParentNodes.
		int specId = specNodeId.getSpecId();
		int nodeId = specNodeId.getNodeId();
    		versionDeleteFromAgn(attrGroupId,specId,nodeId);
    		versionDeleteFromAgd(attrGroupId,specId,nodeId);
    		if(cleanCache)
    		    AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
            removeParentNodes (attrGroupId, specId, nodeId, Const.MAX_VERSION);            
	}
	
	 @Override
	 public void removeAll(int attrGroupId, Set specNodeIdList)throws AustinException {
		// Accepts INode or SpecNodeId elements and skips the rest; the cache is cleared once, and
		// only when the set was non-empty.
		if(null != specNodeIdList && specNodeIdList.size()>0){
			Iterator specNodeListIterator = specNodeIdList.iterator();
			while(specNodeListIterator.hasNext()){
				Object obj = specNodeListIterator.next();
				if(null != obj){
					SpecNodeId specNodeId = null;							
					if (obj instanceof INode){
						specNodeId = new SpecNodeId((INode) obj);
					}
					if (obj instanceof SpecNodeId){
						specNodeId = (SpecNodeId) obj;
					}
					if (null != specNodeId){
						remove(attrGroupId, specNodeId, false);
					}							
				}
			}
			AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
		}
	}
    
	@Override
	public void clear(int attrGroupId)throws AustinException {
		// The node set is the group's current one, taken from AttrGroupCache, and each entry is
		// removed through removeAll.
		removeAll(attrGroupId,getSpecNodeIdSet(attrGroupId,Const.MAX_VERSION));
	}

    @Override
	public void removeAttributeFromAllAttrGroups(SpecNodeId specNodeId) throws AustinException {
        // Removes one spec node from every attribute group of the company, in three steps: dynamic
        // node rows first, then the descendants in each group that holds the node, then the
        // membership rows.
        AustinContext currentContext = AustinContext.getCurrentContext();
        int[] aiParamsDelete = {
                specNodeId.getSpecId(), specNodeId.getNodeId(), currentContext
                        .getCompanyId()};
        String[] asParamsDelete = null;
        String errorDelete = "Failed to execute attr group dyn node 'removeAttributeFromAllAttrGroups' on 'AttrGroupDataGatherer.java'";

        ThreadResource.getResourceForCurrentThread()
                .getDBContext().executeUpdate(
                        QueryXML.REMOVE_ATTRIBUTE_FROM_ALL_ATTR_GROUP_DYN_NODE,
                        aiParamsDelete, asParamsDelete, errorDelete);

        // also delete all nodes below it if there any attr groups that contain
        // this attribute node above the deleted node
        int specId = specNodeId.getSpecId();
        int nodeId = specNodeId.getNodeId();
        // When no group contains the node, the method returns here and the final membership delete
        // does not run.
        int[] attrGroupIds = getAttributeGroupIdsForSpecNode(specId, nodeId);
        if (attrGroupIds == null || attrGroupIds.length <= 0)
            return;

        for (int i = 0; i < attrGroupIds.length; i++)
        {
            // Descendants are deleted per group at MAX_VERSION, and each group's cache is cleared
            // right after.
            deleteChildNodes(attrGroupIds[i], specId, nodeId, Const.MAX_VERSION);
            AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupIds[i]);
        }

        // Remove the attribute node from all attribute groups
        int[] aiParams = { specId, nodeId,
                currentContext.getCompanyId() };
        String[] asParams = null;
        String error = "Failed to execute attr group node 'removeAttributeFromAllAttrGroups' on 'AttrGroupDataGatherer.java'";

        // The last statement removes the node's membership rows for all groups of the company.
        ThreadResource.getResourceForCurrentThread()
                .getDBContext().executeUpdate(
                        QueryXML.REMOVE_ATTRIBUTE_FROM_ALL_ATTR_GROUP_NODE,
                        aiParams, asParams, error);
    }

    @Override
	public int addDynamicSpecs(int attrGroupId, AttributeSelection sel) throws AustinException {
        // The spec id is read from column 1 of each row of the selection's specs query; the first
        // one is returned, and -1 when the query gives no rows, in which case nothing is added and
        // the cache is left alone.
        int firstSpecAdded = -1;
        
        IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sel.getSpecsQueryStr());
        String[][] res = (String[][]) query.execute( String2DProcessor.inst() );
        if (res != null && res.length > 0) {
            List specIds = new ArrayList(res.length);
            for (int i=0; i<res.length; i++) {
                Integer specId = new Integer(res[i][1]);
                specIds.add(specId);
                if (firstSpecAdded == -1)
                    firstSpecAdded = specId.intValue();
            }
            addDynamicSpecs(attrGroupId, specIds);
            AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
        }
        
        return firstSpecAdded;
    }

    @Override
	public void addDynamicSpecs(int attrGroupId, List specIds) throws AustinException {
        // Each spec is added with cache clearing off and dynamic false, so specs that already have
        // a dynamic row are skipped.
        for (Iterator it = specIds.iterator(); it.hasNext();) {
           addDynamicSpec(attrGroupId, ((Integer)it.next()).intValue(), false);
        }
    }

    @Override
	public void addDynamicSpec(int attrGroupId, int specId, boolean cleanCache) throws AustinException {
        // dynamic is false here, so an existing dynamic spec row leaves the group unchanged.
        addDynamicSpec(attrGroupId, specId, cleanCache, false);
    }

    @Override
	public void addDynamicSpec(int attrGroupId, int specId, boolean cleanCache, boolean dynamic) throws AustinException {
        // Makes a whole spec part of the group through its root node at the current version. An
        // existing dynamic row stops the call unless dynamic is true, which forces a rebuild.
        AustinContext cc =  AustinContext.getCurrentContext();
        int companyId = cc.getCompanyId();
        int versionId = cc.getCatalogMgr().getCurrentVersion();
        int nodeId = getRootNodeIdForSpec(specId, versionId);
        
        GenCtgAgdAttrGroupDynNode genAgd = GenCtgAgdAttrGroupDynNodeTable.getByAttrGroupSpecNodeVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext(), 
                attrGroupId, specId, nodeId, versionId, Const.MAX_VERSION);
        if(genAgd != null && !dynamic) {
            return;
        }
        // Old agn and agd rows for the spec are cleared first, so the spec is not listed twice
        // after the new inserts.
        deleteDynamicSpec(attrGroupId, specId, versionId);
        
        genAgd = new GenCtgAgdAttrGroupDynNode(attrGroupId, companyId, specId, nodeId, versionId, Const.MAX_VERSION);
        GenCtgAgdAttrGroupDynNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), genAgd);
        
        // The root is stored with 'R', then addChildNodes adds the spec's nodes below it.
        GenCtgAgnAttrGroupNode genAgn = new GenCtgAgnAttrGroupNode(attrGroupId, companyId, specId, nodeId, 
                AGN_INCLUDED_ROOT.charAt(0), versionId, Const.MAX_VERSION);
        GenCtgAgnAttrGroupNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), genAgn);
        
        addChildNodes(attrGroupId, specId, nodeId, versionId);
        
        if(cleanCache)
			cc.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
    }
    
    @Override
	public int getRootNodeIdForSpec(int specId, int versionId) throws AustinException {
        // The query takes company, spec id and the version twice as a window, and the node type
        // value of root nodes.
        int[] aiParams = { AustinContext.getCurrentContext().getCompanyId(), specId, versionId, versionId };
        String[] asParams = { NodeTypeEnum.ROOTNODE_ENUM.db };
        IQuery qry = null;
        qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                                         QueryXML.GET_ROOTNODE_ID_FOR_SPEC_ID, aiParams, asParams);
        qry.setErrMsg("Failed to get root node id for spec");
        int[] res = (int[])qry.execute( Int1DProcessor.inst() );
        
        // Exactly one root id is expected; no root or more than one throws an error naming the
        // spec id.
        if(res != null && res.length == 1) {
            int nodeId = res[0];
            return nodeId;
        }
        else  
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                ResourceList.ELEMENT_ERROR_ROOT_NODE_NOT_FOUND_FOR, new Object[] {Integer.valueOf(specId)}));
    }
    
    @Override
	public void updateAttrGroupForDynamicSpec(int attrGroupId, int specId, int versionId) throws AustinException {
        // Replaces the group's rows for the spec with one 'N' row per node of the spec. The rows
        // are stamped with versionId, while the nodes are chosen from the MAX_VERSION window.
        final AustinContext currentContext = AustinContext.getCurrentContext();
        int companyId = currentContext.getCompanyId();
        
        // Existing rows of the group for this spec are deleted before the insert, so a repeated
        // call does not duplicate them.
        GenCtgAgnAttrGroupNodeTable.delByAttrGroupSpecId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				attrGroupId, specId, Const.MAX_VERSION);
        
        // The literals follow the agn column order: group id, company id, spec id, the node id
        // column, the 'N' marker, versionId and MAX_VERSION.
        String selectStr = new StringBuilder()
			.append(attrGroupId)   // agn_attr_group_id , 
			.append(", ")
			.append(companyId )  // agn_company_id , 
			.append(", ")
			.append(specId)//  agn_spec_id , 
			.append(",  nod_id ,  '")
			.append(AGN_INCLUDED_NONE).append("' , ") // agn_included, 
			.append(versionId).append(", ") //  agn_version_id 
			.append(Const.MAX_VERSION)           //  agn_next_version_id
			.toString(); 
        
        // Every node of the spec valid at MAX_VERSION gets a row, the root included.
        String query = new StringBuilder()
                .append("\n INSERT INTO tctg_agn_attr_group_node ")
                .append("\n      SELECT ").append(selectStr)
                .append("\n        FROM tctg_nod_node ")
                .append("\n       WHERE nod_company_id = ").append(companyId)
                .append("\n         AND nod_spec_id = ").append(specId)
                .append("\n         AND nod_version_id <= ").append(Const.MAX_VERSION) 
				.append("\n         AND nod_next_version_id >= ").append(Const.MAX_VERSION)
				.toString();
        
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
        
        AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
    }

    @Override
	public void removeDynamicSpec(int attrGroupId, int specId) throws AustinException {
        // Closes the root's dynamic row at the current version, then deletes the group's
        // membership rows for the spec with MAX_VERSION, and clears the cache.
        int versionId = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
        int nodeId = getRootNodeIdForSpec(specId, versionId);
        
        versionDeleteFromAgd(attrGroupId, specId, nodeId);
        
        GenCtgAgnAttrGroupNodeTable.delByAttrGroupSpecId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				attrGroupId, specId, Const.MAX_VERSION);
        
        AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
    }
    
    @Override
	public void deleteDynamicGroupingNode(int attrGroupId, int specId, int nodeId) throws AustinException {
          // Deletes the node's own membership row, then runs
          // SQLConstJava.attrGroupDeleteDynamicGroupingNodeSql for the nodes beneath it, then the
          // node's dynamic row; all use the current version and MAX_VERSION.
          final AustinContext currentContext = AustinContext.getCurrentContext();
          int versionId = currentContext.getCatalogMgr().getCurrentVersion();
          GenCtgAgnAttrGroupNodeTable.delByAttrGroupSpecNodeId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                 attrGroupId, specId, nodeId, versionId, Const.MAX_VERSION);
          
          //Purge Agn
          SQLConstJava.attrGroupDeleteDynamicGroupingNodeSql(attrGroupId, currentContext.getCompanyId(), specId, nodeId, versionId, Const.MAX_VERSION);
             
          // delete the dynamic node entry
          GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupSpecNodeId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                 attrGroupId, specId, nodeId, versionId, Const.MAX_VERSION);
          AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);      
    }

	/**
	 * Removes a spec's rows from agn and agd for the group, then closes what remains: for each
	 * table a delete runs first and an update follows that sets the next version to
	 * currentVersionId - 1, so version 7 ends the rows at 6.
	 */
	@Override
	public void deleteDynamicSpec(int attrGroupId, int specId, int currentVersionId) throws AustinException {
		// delete from attr group nodes
		int[] aiParamsDeleteAGN = { attrGroupId, specId, Const.MAX_VERSION, currentVersionId };
		String[] asParamsDeleteAGN = null;
		String errorDeleteAGN = "Failed to execute delete agn 'deleteDynamicSpec' on 'AttrGroupDataGatherer.java'";
		// The array order group, spec, MAX_VERSION, current version follows the parameter order of
		// DELETE_DYNAMIC_SPEC_FROM_AGN.
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.DELETE_DYNAMIC_SPEC_FROM_AGN,
				aiParamsDeleteAGN, asParamsDeleteAGN, errorDeleteAGN);
		
		// update version
		int[] aiParamsUpdateAGN = { currentVersionId - 1, attrGroupId, specId, Const.MAX_VERSION };
		String[] asParamsUpdateAGN = null;
		String errorUpdateAGN = "Failed to execute update agn 'deleteDynamicSpec' on 'AttrGroupDataGatherer.java'";
		// The update parameters start with the new next version, currentVersionId - 1, followed by
		// group, spec and MAX_VERSION.
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.UPDATE_DYNAMIC_SPEC_FROM_AGN,
				aiParamsUpdateAGN, asParamsUpdateAGN, errorUpdateAGN);

		// delete from attr group dyn node
		int[] aiParamsDeleteAGD = { attrGroupId, specId, Const.MAX_VERSION, currentVersionId };
		String[] asParamsDeleteAGD = null;
		String errorDeleteAGD = "Failed to execute delete agd 'deleteDynamicSpec' on 'AttrGroupDataGatherer.java'";
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.DELETE_DYNAMIC_SPEC_FROM_AGD,
				aiParamsDeleteAGD, asParamsDeleteAGD, errorDeleteAGD);
		
		// update version
		int[] aiParamsUpdateAGD = { currentVersionId - 1, attrGroupId, specId, Const.MAX_VERSION };
		String[] asParamsUpdateAGD = null;
		String errorUpdateAGD = "Failed to execute update agd 'deleteDynamicSpec' on 'AttrGroupDataGatherer.java'";
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.UPDATE_DYNAMIC_SPEC_FROM_AGD,
				aiParamsUpdateAGD, asParamsUpdateAGD, errorUpdateAGD);
		
		AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
	}

	@Override
    public void addDynamicGroupingNode(int attrGroupId, int specId, int nodeId, boolean cleanCache) throws AustinException {
        // dynamic is false, so a grouping node that already has a dynamic row is left as it is.
        addDynamicGroupingNode(attrGroupId, specId, nodeId, cleanCache, false);
    }

    @Override
	public void addDynamicGroupingNode(int attrGroupId, int specId, int nodeId, boolean cleanCache, boolean dynamic) throws AustinException {
		// Adds a grouping node with its descendants and parents at the current version. An
		// existing dynamic row stops the call unless dynamic is true.
		final AustinContext currentContext = AustinContext.getCurrentContext();
		int companyId = currentContext.getCompanyId();
		int versionId = currentContext.getCatalogMgr().getCurrentVersion();

		
		GenCtgAgdAttrGroupDynNode genAgd = GenCtgAgdAttrGroupDynNodeTable
				.getByAttrGroupSpecNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
						attrGroupId, specId, nodeId, versionId, Const.MAX_VERSION);
		if (genAgd != null && !dynamic) {
			return;
		}
		
		// When the spec root is already dynamic in this group, the call returns without writing,
		// even with dynamic true.
		ISpec spec = currentContext.getCatalogMgr().getSpecById(specId);
		INode rootNode = spec.getRootNode();
		genAgd = GenCtgAgdAttrGroupDynNodeTable
				.getByAttrGroupSpecNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
						attrGroupId, specId, rootNode.getId(), versionId, Const.MAX_VERSION);
		if (genAgd != null) {
			return;
		}
			
		// Old rows for the node are cleared before the new agd row and the 'G' row are inserted.
		deleteDynamicGroupingNode(attrGroupId, specId, nodeId);

		genAgd = new GenCtgAgdAttrGroupDynNode(attrGroupId, companyId, specId, nodeId, versionId, Const.MAX_VERSION);
		GenCtgAgdAttrGroupDynNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), genAgd);

		GenCtgAgnAttrGroupNode genAgn = new GenCtgAgnAttrGroupNode(attrGroupId, companyId, specId, nodeId,
				AGN_INCLUDED_GROUPING.charAt(0), versionId, Const.MAX_VERSION);
		GenCtgAgnAttrGroupNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), genAgn);			

		// Children are added before parents, both through SQLConstJava at the current version.
		addChildNodes(attrGroupId, specId, nodeId, versionId);
		addParentNodes(attrGroupId, specId, nodeId, versionId);
		
		if(cleanCache)
			currentContext.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
	}
    
    /**
     * Returns the ids of views of the company that reference the group.
     */
    private int[] getViews(int attrGroupId) throws AustinException {
        final AustinContext currentContext = AustinContext.getCurrentContext();
    	int companyId = currentContext.getCompanyId();
    	
    	// First, get all views that reference the attr group
   	    IQuery qry = null;
		int[] aiParams = { companyId, attrGroupId };
		qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
										 QueryXML.GET_VIEWS_USING_ATTR_GROUP, aiParams, null);

		qry.setErrMsg("Failed to get views for attr group: " + attrGroupId);
		int[] res = (int[])qry.execute( Int1DProcessor.inst() );
		
		return res;
    }
    
    /**
     * Returns the ids found by GET_CAPS_USING_ATTR_GROUP for the company and group.
     */
    private int[] getCAP(int attrGroupId) throws AustinException {
        final AustinContext currentContext = AustinContext.getCurrentContext();
    	int companyId = currentContext.getCompanyId();

   	    IQuery qry = null;
		int[] aiParams = { companyId, attrGroupId };
		qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
										 QueryXML.GET_CAPS_USING_ATTR_GROUP, aiParams, null);

		qry.setErrMsg("Failed to get caps for attr group: " + attrGroupId);
		int[] res = (int[])qry.execute( Int1DProcessor.inst() );
		
		return res;
    }
    
	/**
     * Delete this Attribute Group.  
     * @throws AustinException
     * note:
     *      if there are views assigned to it or caps, an exception is thrown
     *      otherwise it is deleted
     */
    public void deleteWithExceptionOnFailure(int attrGroupId) throws AustinException {
         // Throws when any view or CAP still references the group, and deletes it otherwise;
         // delete runs the same checks but returns false instead of throwing.
         final AustinContext currentContext = AustinContext.getCurrentContext();
         currentContext.getCompanyId();
               
         // First, get all views that reference the attr group
         int[] res = getViews(attrGroupId);
         
		 if (res != null && res.length > 0) {
				// Generate an error naming the attr group used by views
				String errorMsg = getErrorMessageFromViewsResult(res, attrGroupId, false);
				throw new AustinException(errorMsg);
         }

		// Check for CAP
		res = getCAP(attrGroupId);
		
		// The CAP check runs only after the view check passed.
		if (res != null && res.length > 0) {
			// We could not delete it because it was in use by CAP ...
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.ELEMENT_ERROR_COULD_NOT_DELETE_ATTR_GROUP));
	    }	

		doAttrGroupDelete(attrGroupId);
    }

	/**
	 * Deletes locales, dynamic rows and membership rows before the group row, so no dependent rows
	 * remain once the group is gone. No version arguments are passed.
	 */
	private void doAttrGroupDelete(int attrGroupId) {
		// Delete the locales
    	GenCtgAglAttrGroupLocaleTable.delByAttrGroupId(
    	        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                attrGroupId);
       
    	// Delete the dynamic roots first
    	GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupId(
    	        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                attrGroupId);
	      
    	// Delete the attr group nodes
    	GenCtgAgnAttrGroupNodeTable.delByAttrGroupId(
    	        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                attrGroupId);
        
    	// Finally, delete attr group
    	GenCtgAtgAttrGroupTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
	}

	/**
	 * Callers pass a non-empty id array. With useIDs, ids 11 and 12 for group 5 give "Could not
	 * delete attr group  with id 5 because it is used by views 11, 12"; without it the group name
	 * from getById is used and no view ids are listed.
	 */
	private String getErrorMessageFromViewsResult(int[] res, int attrGroupId, boolean useIDs) {
		String errorMsg = "Could not delete attr group ";
		if (useIDs)
			errorMsg += " with id " + attrGroupId + " ";
		else
			errorMsg += "'" + getById(attrGroupId).getName() + "' ";
		
		errorMsg += "because it is used by views "; 
		for (int i=0; i<res.length; i++) {
			int viewId = res[i];
			if(useIDs)
				errorMsg += viewId + ", ";
		}
		// Cuts the final ", " left after the last id.
		if(useIDs)
			errorMsg = errorMsg.substring(0, errorMsg.length()-2);
		
		return errorMsg;
	}
	
	/**
     * Delete this Attribute Group.  
     * @return false is it was not deleted, otherwise true
     * @throws AustinException
     * note:
     *      if there are views assigned to it or caps, false is returned
     *      otherwise it is deleted and true is returned
     */
	@Override
	public boolean delete(int attrGroupId) throws AustinException {
         // Same checks as deleteWithExceptionOnFailure, reported as false instead of an exception;
         // the message from getErrorMessageFromViewsResult is discarded.
         final AustinContext currentContext = AustinContext.getCurrentContext();
         currentContext.getCompanyId();
               
         // First, get all views that reference the attr group
         int[] res = getViews(attrGroupId);
         
		 if (res != null && res.length > 0) {
				getErrorMessageFromViewsResult(res, attrGroupId, true);
				return false;
         }

		// Check for CAP
		res = getCAP(attrGroupId);
		
		if (res != null && res.length > 0) {
			// We could not delete it because it was in use by CAP ...
			return false;
	    }	

		doAttrGroupDelete(attrGroupId);
    	return true;
	}
    
	@Override
	public int[] getAttributeGroupIdsForSpec(int specId, AttributeGroupTypeEnum type) throws AustinException 
	{
		final AustinContext currentContext = AustinContext.getCurrentContext();
        // Asks QueryExec for groups of the given type that reference the spec, scoped to the
        // company.
        IQuery qry = QueryExec.getAttrGroupIdsForSpecQ(
				ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(),
				type.db, specId);
        qry.setErrMsg("Failed to get attr group ids for spec");
		
		return (int[])qry.execute( Int1DProcessor.inst() );
	}
	
	public int[] getAllAttributeGroupIdsReferencingSpec(int specId) throws AustinException
	{
		final AustinContext currentContext = AustinContext.getCurrentContext();
		int companyId = currentContext.getCompanyId();
        // Company and spec id are passed twice, once per placeholder pair of the query.
        IQuery qry = QueryExec.getAllAttrGroupIdsReferencingSpecQ(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				companyId, specId, companyId, specId);
		qry.setErrMsg("Failed to get attr group ids for spec");
		
		return (int[])qry.execute( Int1DProcessor.inst() );
	}
    
    @Override
	public int[] getAttributeGroupIdsForSpecNode(int specId, int nodeId) throws AustinException 
    {
        // Returns the ids of company groups whose membership includes the given spec node.
        int[] aiParams = { AustinContext.getCurrentContext().getCompanyId(), specId, nodeId };
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                                     QueryXML.GET_ATTR_GROUP_IDS_FOR_SPEC_NODE, aiParams, null);
        qry.setErrMsg("Failed to get attr group ids for spec node");
        
        return (int[])qry.execute( Int1DProcessor.inst() );
    }
    
    @Override
	public int[] getAttributeGroupIdsForDynamicSpec(int specId) throws AustinException {
        // A dynamic spec is found through its root node at MAX_VERSION.
        int nodeId = getRootNodeIdForSpec(specId, Const.MAX_VERSION);
        return getAttributeGroupIdsForDynamicSpecNode(specId, nodeId);
    }
    
    @Override
	public int[] getAttributeGroupIdsForDynamicSpecNode(int specId, int nodeId) throws AustinException {
        // Returns the ids of company groups that have a dynamic row for the spec node.
        int[] aiParams = { AustinContext.getCurrentContext().getCompanyId(), specId, nodeId };
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                                     QueryXML.GET_ATTR_GROUP_IDS_FOR_DYNAMIC_SPEC_NODE, aiParams, null);
        qry.setErrMsg("Failed to get attr group ids for dynamic spec node");
        
        return (int[])qry.execute( Int1DProcessor.inst() );
    }

    @Override
	public void updateAllAttrGroupsForDynamicSpecNodes(int specId, int versionId) throws AustinException {
        
        // Rebuilds group membership after a spec changed at versionId. With dynamic rows for the
        // spec, each one's descendants are deleted and added again, so a node added or removed in
        // the spec is reflected in each group.
        GenCtgAgdAttrGroupDynNode[] genAgd = GenCtgAgdAttrGroupDynNodeTable.getBySpecVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext(), 
                specId, versionId, versionId);
        if(genAgd != null && genAgd.length > 0) {
            for(int i=0; i<genAgd.length; i++) {
                deleteChildNodes(genAgd[i].getAttrGroupId(), genAgd[i].getSpecId(), genAgd[i].getNodeId(), versionId);
                addChildNodes(genAgd[i].getAttrGroupId(), genAgd[i].getSpecId(), genAgd[i].getNodeId(), versionId);
            }
        } else if(genAgd == null || genAgd.length == 0) {
            // No dynamic node entries in the agd table, but attr groups may still reference
            // the root node of this spec; purge those references.
            AustinContext currentContext = AustinContext.getCurrentContext();
            // Without dynamic rows, the groups that still reference the spec root are examined;
            // spc is reassigned in the loop before it is read.
            ISpec spc = currentContext.getCatalogMgr().getSpecByIdVersion(specId, versionId);
            int nodeId = getRootNodeIdForSpec(specId, versionId);
            int attrGroupIds[] = getAttributeGroupIdsForSpecNode(specId, nodeId);
            if(attrGroupIds != null && attrGroupIds.length > 0) {
                // specIdSet limits purgeAgn to this spec, and nodesIdSet collects this spec's
                // nodes from every examined group.
                Set specIdSet = new HashSet();
                specIdSet.add(new Integer(specId));
                Set nodesIdSet = new HashSet();
                // The flag is shared across groups: it turns false at the first node that is not
                // its spec's root and stays false for all later groups.
                boolean needToPurgeAGN = true ;
                for(int i=0; i< attrGroupIds.length ; i++) {
                    Collection specNodeIds = getSpecNodeIdSet(attrGroupIds[i],Const.MAX_VERSION);
                    Iterator it = specNodeIds.iterator();
                    while(it.hasNext()) {
                        SpecNodeId sn = (SpecNodeId)it.next();
                        if(sn == null)
                            continue;
                        // While the flag is true, each node's spec is loaded to compare the node
                        // with that spec's root.
                        if(needToPurgeAGN) {
                            spc = currentContext.getCatalogMgr().getSpecById(sn.getSpecId());
                            if(sn.getNodeId()!=spc.getRootNode().getId())
                                needToPurgeAGN = false;
                        }
                        if(sn.getSpecId() == specId) {
                            nodesIdSet.add(sn.getNodeId());
                        }
                    }
                    // A group whose nodes were all roots, with no non-root node seen before, is
                    // purged, its root closed, its dynamic spec deleted, its 'N' rows rebuilt and
                    // its cache cleared; for groups 3 then 8, with only group 8 holding a non-root
                    // node, only group 3 is purged.
                    if(needToPurgeAGN) {
                        purgeAgn(attrGroupIds[i], specIdSet);
                        versionDeleteFromAgn(attrGroupIds[i],specId,nodeId);
                        int currentVersionId = currentContext.getCatalogMgr().getCurrentVersion();
                        deleteDynamicSpec(attrGroupIds[i], specId, currentVersionId);
                        populateAgn(attrGroupIds[i], currentVersionId);
                        currentContext.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupIds[i]);
                    }
                }
                // Once a non-root node was seen, open rows of this spec whose node is not in
                // nodesIdSet are deleted across all groups.
                if(!needToPurgeAGN)
                    deleteFromAgn(specId,nodesIdSet,versionId);
            }
        }
    }
    
    @Override
	public void updateAllAttrGroupsForDynamicSpec(int specId, int versionId) throws AustinException {
        // Finds the groups with a dynamic row on the spec root and rebuilds each group's rows for
        // the spec; without such groups nothing changes.
        int[] attrGroupIds = getAttributeGroupIdsForDynamicSpec(specId);
        if(attrGroupIds == null || attrGroupIds.length <=0) {
            return;
        }
        
        for(int i=0; i< attrGroupIds.length ; i++)
            updateAttrGroupForDynamicSpec(attrGroupIds[i], specId, versionId);
            
    }
    
    @Override
	public int[] getDynamicSpecIdsForVersion(int attrGroupId, int versionId) throws AustinException {
        // Parameter order is group id, the version twice as a window, then company id.
        int[] aiParams = { attrGroupId, versionId, versionId, AustinContext.getCurrentContext().getCompanyId() };
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                                     QueryXML.GET_DYNAMIC_SPEC_IDS_FOR_ATTR_GROUP, aiParams, null);
        qry.setErrMsg("Failed to get dynamic spec ids for attr group: " + attrGroupId);
        int[] res = (int[])qry.execute( Int1DProcessor.inst() );
        
        return res;
    }
    
    public Collection getIncludedSpecNodeIds(int attrGroupId, int versionId) throws AustinException {
        // Each row holds a spec id and a node id in that order; no rows give an empty list.
        int[] aiParams = { attrGroupId, versionId, versionId, AustinContext.getCurrentContext().getCompanyId() };
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                                     QueryXML.GET_INCLUDED_SPEC_NODE_IDS_FOR_ATTR_GROUP, aiParams, null);
        qry.setErrMsg("Failed to get included spec node ids for attr group: " + attrGroupId);
        int[][] res = (int[][])qry.execute( Int2DProcessor.inst() );
        
        Collection specNodeIds = new ArrayList();
        if(res != null && res.length > 0) {
        
            for(int i=0; i<res.length; i++) {
                SpecNodeId sn = new SpecNodeId(res[i][0], res[i][1]); 
                specNodeIds.add(sn);   
            }
        }
        return specNodeIds;
    }
    
    /**
     * Queries and returns collections list for a company
     *  also the total number of collections for a company
     */
    
    public String[][] getAttributeCollectionsList(int start, int count, String filterName, String sortOrder, int[] totalCount) {
        
        // Returns one page of attribute collections sorted by name and writes the total count into
        // totalCount[0]. A filter limits both queries to names containing it, case-insensitively,
        // and null is returned when the generated list SQL is empty.
        final AustinContext context = AustinContext.getCurrentContext();
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        String[][] attrCollections = null;
        int companyId = context.getCompanyId();
        int[] aiParams = {companyId};
        int[] attrParams = {companyId, companyId, companyId};
        String asParams[] = new String[0];
        
        //Get Total count
        String countQry = dbContext.newQuery(QueryXML.GET_ALL_ATTR_COLLECTION_COUNT, aiParams, asParams).getSQL();
        // When the count SQL is empty, totalCount[0] keeps whatever value the caller put there.
        if(countQry != null && !countQry.isEmpty()) {
            if(filterName != null && !filterName.isEmpty()) {
            	String countFilter =  StringUtils.escapeForHTML(filterName);
            	
                // The filter is HTML-escaped and single quotes are doubled before being placed in
                // the LIKE pattern between % signs; the count query compares in lower case and the
                // list query in upper case.
                countQry = countQry.concat(" AND LOWER(ATG_NAME) LIKE LOWER('%" + countFilter.replace("'", "''") + "%')");
            }
            IQuery attrCollCountQuery = dbContext.newQuery( countQry );
            
            int[] attrCollCount = (int[])attrCollCountQuery.execute(Int1DProcessor.inst());
            
            // Only the first value of the count result is used as the total.
            totalCount[0] = attrCollCount[0];
        }
        
        //Get Attr Collection Details
        String qry = dbContext.newQuery(QueryXML.GET_ALL_ATTR_COLLECTION, attrParams, asParams).getSQL();
        
        if(qry != null && !qry.isEmpty()) {
            if(filterName != null && !filterName.isEmpty()) {
            	filterName =  StringUtils.escapeForHTML(filterName);
            	
            	// The same escaping is applied to the list filter so that the page and the total
            	// match the same names.
            	qry = qry.concat(" AND UPPER(ATG_NAME) LIKE UPPER('%" + filterName.replace("'", "''") + "%')");
            }
            // Only "DESC" in any letter case sorts descending; null, empty or any other value
            // sorts ascending.
            if(sortOrder != null && !sortOrder.isEmpty() && sortOrder.equalsIgnoreCase("DESC")) {
                qry = qry.concat(" ORDER BY UPPER(ATG_NAME) DESC ");
            } else {
                qry = qry.concat(" ORDER BY UPPER(ATG_NAME) ASC ");
            }
                
            IQuery attrCollQuery = dbContext.newQuery( qry );
            
            // Paging applies only with a non-negative start and a positive count; start 20 and
            // count 10 give getRangeQuery(20, 30), otherwise every row is returned.
            if( (start >=0) && (count > 0) ) {
                attrCollQuery = attrCollQuery.getRangeQuery(start, start + count);
            }
            
            attrCollections = (String[][])attrCollQuery.execute(String2DProcessor.inst());
        
            attrCollQuery.setErrMsg( "Failed to get attribute collections " );
        }
        
        // Each row of the result holds the columns chosen by GET_ALL_ATTR_COLLECTION, as strings.
        return attrCollections;
    }
    
}
