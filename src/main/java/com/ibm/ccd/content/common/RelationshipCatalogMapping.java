package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.interfaces.ICatalogMgr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * This is a helper class that will resolve a list of destination roles ids/names, the default catalog id/name
 * and the default hierarchy id
 *
 */
public class RelationshipCatalogMapping {
	private static Logger logger = Logger.getLogger(RelationshipCatalogMapping.class.getName());
	
	/**
	 * Default catalog id/name literal that indicates use the source catalog of the relationship instance
	 */
	public final static String USE_SOURCE_CATALOG_AS_DEFAULT = "{SOURCE_CATALOG}";
	/**
	 * Default hierarchy id/name literal that indicates use the primary hierarchy of the default catalog
	 */
	public final static String USE_PRIMARY_HIERARCHY_AS_DEFAULT = "{PRIMARY_HIERARCHY}";
	
	/** 
	 * Default catalog id literal (negative value that cannot be the id of a real catalog) when USE_SOURCE_CATALOG_AS_DEFAULT is used
	 */
	public final static Integer USE_SOURCE_CATALOG_AS_DEFAULT_ID = Integer.valueOf(-100);
	/**
	 * Default hierarchy id literal (negative value that cannot be the id of a real hierarchy) when USE_PRIMARY_HIERARCHY_AS_DEFAULT is used
	 */
	public final static Integer USE_PRIMARY_HIERARCHY_AS_DEFAULT_ID = Integer.valueOf(-101);
	
	/**
	 * The name and id lists run in parallel, entry for entry, because every add below goes to
	 * both. They stay null only when the constructor gets a null or empty list. If every entry
	 * fails to resolve they are empty but not null.
	 */
	private List<String> m_destinationCatalogNames = null; // stores destination catalog roles names
	private String m_defaultCatalogName = null;	           // stores the default catalog role name
	private String m_defaultHierarchyName = null;	       // stores the default hierarchy role name
	
	private List<Integer> m_destinationCatalogIds = null; // stores destination catalog roles ids
	private Integer m_defaultCatalogId = null;	          // stores the default catalog role id
	private Integer m_defaultHierarchyId = null;	      // stores the default hierarchy role id
	
	/**
	 * Set when any name fails to resolve. Construction still finishes with whatever did resolve,
	 * so callers must check hadErrorResolvingName() to find out about skipped entries.
	 */
	private boolean m_hadErrorResolvingName = false;
	
	/**
	 * Constructs a RelationshipCatalogMapping instance 
	 * 
	 * @param destinationCatalogNames  list of catalog names/ids specifying the roles that define valid destinations for the relationship
	 *                               if null non destination is specified and no validation is done
	 * @param defaultCatalogName     specifies the default catalog to name/id use with this relationship assumed to be in destinationCatalogs otherwise runtime error will occur
	 * @param defaultHierarchyName   specifies the default hierarchy id to use with this relationship, must be a hierary id of the default catalog
	 * @param attributePath          path to the atrribute (hier/catalog/catalog-group/value) were the destination catalog or relationship definition resides.
	 * 
	 */
	public RelationshipCatalogMapping(List<String> destinationCatalogNames, String defaultCatalogName, String defaultHierarchyName, String attributePath) {
		
		// Needs a current context, because every name below is resolved through its catalog
		// manager.
		ICatalogMgr mgr =  AustinContext.getCurrentContext().getCatalogMgr();
		
		// first validate destination catalogs
		if(destinationCatalogNames != null && destinationCatalogNames.size() > 0) {
			// initialize if necessary
			m_destinationCatalogIds = new ArrayList<Integer>();
			m_destinationCatalogNames = new ArrayList<String>();
			
			// loop over all possible destination roles
			Iterator<String> ctgNameIterator = destinationCatalogNames.iterator();
			while(ctgNameIterator.hasNext()) {
				String ctgName = ctgNameIterator.next();
				int ctgId = -1;
				
				// check if destination catalog name/id is a special literal
				if(ctgName.equals(USE_SOURCE_CATALOG_AS_DEFAULT)) {
					// use both name and id, it allways exists, no need check
					m_destinationCatalogIds.add(USE_SOURCE_CATALOG_AS_DEFAULT_ID);
					// The literal goes into both lists with the marker id -100, so it is accepted
					// as a destination without a lookup.
					m_destinationCatalogNames.add(ctgName);
				}
				else {
				
					// resolve name/id of roles and validate
					ctgId = mgr.getCatalogIdByName(ctgName);
					
					// Any non-negative id counts as resolved. An unresolved entry is left out of
					// both lists, so the two lists keep the same length.
					if(ctgId >= 0) {
						 // use both name and id
						m_destinationCatalogIds.add(Integer.valueOf(ctgId));
						m_destinationCatalogNames.add(ctgName);
					}
					else {
						// log invalid declaration of role name in free text field - no exception body in warning
						logger.warn(MessageUtils.getWarnMessage(ResourceList.CONTENT_WARN_INVALID_RELATIONSHIP_DESTINATION_CATALOG_REFERENCE, new Object[] { attributePath, ctgName }));
						// Only a warning is logged and the loop goes on with the next entry.
						m_hadErrorResolvingName = true;
					}
				}
			}
		}
		
		
		// validate default catalog role
		if(defaultCatalogName != null && defaultCatalogName.length() > 0) {
		
			// check if default catalog name/id is a special literal
			if(defaultCatalogName.equals(USE_SOURCE_CATALOG_AS_DEFAULT)) {
				// Keeps the marker id -100; getResolvedDefaultCatalogId swaps in the real source
				// catalog id when it is called.
				m_defaultCatalogId = USE_SOURCE_CATALOG_AS_DEFAULT_ID;
				// in this case since we do not know the defining catalog name at runtime, we should behave as if source catalog name is the name specificed here
				m_defaultCatalogName = defaultCatalogName;
			}
			else {
				int ctgId = mgr.getCatalogIdByName(defaultCatalogName);
				// On failure the default id and name stay null, which getResolvedDefaultCatalogId
				// reports as -1. A null or empty default name also leaves them null, but logs
				// nothing.
				if(ctgId != -1) {
					// use both name and id
					m_defaultCatalogId = Integer.valueOf(ctgId);
					m_defaultCatalogName = defaultCatalogName;
				}
				else {
					// log invalid declaration of role name in free text field - no exception body in warning
					logger.warn(MessageUtils.getWarnMessage(ResourceList.CONTENT_WARN_INVALID_RELATIONSHIP_DEFAULT_CATALOG_REFERENCE, new Object[] { attributePath, defaultCatalogName }));
					m_hadErrorResolvingName = true;
				}
			}
		}
		
		
		// the default hierarchy will be found at runtime depending on the default catalog, here we check just for special literals
		// check if default hierarchy name/id is a special literal
		if(defaultHierarchyName == null || defaultHierarchyName.length() == 0 || defaultHierarchyName.equals(USE_PRIMARY_HIERARCHY_AS_DEFAULT)) {
			// A null name, an empty name and the literal all map to the marker -101, so the
			// default hierarchy fields are null only when an explicit name fails to resolve.
			m_defaultHierarchyId = USE_PRIMARY_HIERARCHY_AS_DEFAULT_ID;
			// in this case since we can not know the hierarchy name at runtime (it depends on source catalog) we just store the name/literal specified here
			m_defaultHierarchyName = USE_PRIMARY_HIERARCHY_AS_DEFAULT;
		}
		else {
			// an explicit hierarchy name was given, resolve it
			int ctrId = mgr.getCategoryTreeIdByName(defaultHierarchyName);
			// The hierarchy is looked up by name alone and is not checked against the default
			// catalog here.
			if(ctrId != -1) {
				// use both name and id
				m_defaultHierarchyId = Integer.valueOf(ctrId);
				m_defaultHierarchyName = defaultHierarchyName;
			}
			else {
				// log invalid declaration of role name in free text field - no exception body in warning
				logger.warn(MessageUtils.getWarnMessage(ResourceList.CONTENT_WARN_INVALID_RELATIONSHIP_DEFAULT_HIERARCHY_REFERENCE, new Object[] { attributePath, defaultHierarchyName }));
				m_hadErrorResolvingName = true;
			}
		}
	}
	
	
	/**
	 * Returns the list of destination catalog ids specifying the roles that are valid destinations for the relationship
	 * 
	 * @return List of Integer
	 */
	public List<Integer> getDestinationCatalogIds() {
		// Returns the internal list itself; it is null when no destinations were given.
		return m_destinationCatalogIds;
	}

	/**
	 * Returns the list of destination catalog names specifying the roles that are valid destinations for the relationship
	 * 
	 * @return List of String
	 */
	public List<String> getDestinationCatalogNames() {
		return m_destinationCatalogNames;
	}
	
	
	/**
	 * Returns the default catalog id to use if none is explicitly provided and not assumed to be the source catalog.
	 * 
	 * @return Integer
	 */
	public Integer getDefaultCatalogId() {
		return m_defaultCatalogId;
	}
	
	/**
	 * Returns the default catalog id to use if none is explicitly provided but returns sourceCatalogId in case the the
	 * value USE_SOURCE_CATALOG_AS_DEFAULT has been found in attribute. Returns the actual default id defined in attribute or -1
	 * if none defined or defined is not valid with respect auto-completion or is not within the destination catalogs list
	 * otherwise correctly points to a catalog with id passed as parameter. 
	 * 
	 * @param sourceCatalogId  the id of the catalog of the source instance of the relationship
	 * @return int
	 */
	public int getResolvedDefaultCatalogId(int sourceCatalogId) {
		
		// Examples: with the source literal and sourceCatalogId 42 the result is 42, and with
		// sourceCatalogId -1 it is -1. With an explicit id 7 and destinations [-100, 7] the result
		// is 7; with [-100, 3] it is -1.
		Integer defaultCatalogIdToUse = this.getDefaultCatalogId();
	
		// if no default catalog id is provided and not assumed to be the source catalog return error
		if(defaultCatalogIdToUse == null)
			return -1;
		
	    // use default catalog id as source catalog id
		if(defaultCatalogIdToUse.intValue() == RelationshipCatalogMapping.USE_SOURCE_CATALOG_AS_DEFAULT_ID.intValue() && sourceCatalogId >= 0)
			return sourceCatalogId;
		
		// if explicitly stored default catalog id is negative then return error
		if(defaultCatalogIdToUse.intValue() < 0)
			return -1;
		
		
		// if default catalog id has been explicitly stored and is different than source then also needs to be within destination list
		// if no validation list specified then allways return it (no auto completion wanted)
		List<Integer> destCtgIds = this.getDestinationCatalogIds();
		// Null only when no destination list was given. An empty list, left after every entry
		// failed, still goes through the loop and gives -1.
		if(destCtgIds == null)
			return defaultCatalogIdToUse.intValue();
		
		// otherwise must find current id in destination list
		Iterator<Integer> catalogIdIterator = destCtgIds.iterator();
		while(catalogIdIterator.hasNext()) {
			Integer validCtgId = catalogIdIterator.next();
			// Compares int values, not Integer references, since ids outside the small Integer
			// cache would not be the same object.
			if(defaultCatalogIdToUse.intValue() == validCtgId.intValue())
				return defaultCatalogIdToUse.intValue();
		}
		
		// if we arrive here means the declaration of default catalog Id
		// was invalid and not within destination list, so complain
		return -1;
	}
	
	/**
	 * Returns the default hierarchy id to use if none is explicitly provided and not imply primary hierarchy of the default catalog.
	 * 
	 * @return Integer
	 */
	public Integer getDefaultHierarchyId() {
		// Either the marker -101, a resolved tree id, or null if an explicit name failed to
		// resolve.
		return m_defaultHierarchyId;
	}
	
	/**
	 * Returns the name of the default catalog to name/id use if none is explicitly provided and not assumed to be the source catalog.
	 * 
	 * @return String
	 */
	public String getDefaultCatalogName() {
		return m_defaultCatalogName;
	}
	
	/**
	 * Returns the name of the default hierarchy name/id to use if none is explicitly provided and not imply primary hierarchy of the default catalog.
	 * 
	 * @return String
	 */
	public String getDefaultHierarchyName() {
		return m_defaultHierarchyName;
	}
	
	/**
	 * Returns whether or not any error occured while parssing the defined catalogs or hierarchies names
	 * 
	 * @return boolean
	 */
	public boolean hadErrorResolvingName() {
		// True if any destination, default catalog or default hierarchy name failed to resolve.
		return m_hadErrorResolvingName;
	}
}
