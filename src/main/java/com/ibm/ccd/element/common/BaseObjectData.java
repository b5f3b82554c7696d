/*
 * Holds the state of a base object as plain maps: core attributes by key, free-form attribute
 * value lists, mapped sources and targets per mapping namespace, multi-maps, and hierarchy parent
 * and child lists, plus an owning container and a cached flag. getDeepCopy makes an instance
 * through getEmptyObject and fills it with deepCopyValuesFrom. deepCopyValuesFrom never copies the
 * cached flag, so a copy starts with it false. CatalogDefinitionCacheEntryFactory sets the flag,
 * and CachingBaseObject reads it to decide whether the data must be copied before local use.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.element.common.BaseObject.HierarchyNameSpace;
import com.ibm.ccd.element.common.BaseObject.IdNameBaseObjectList;
import com.ibm.ccd.element.common.BaseObject.IdPair;
import com.ibm.ccd.element.common.BaseObject.MappingNameSpace;
import com.ibm.ccd.element.common.BaseObject.MultiMappingNameSpace;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseObjectData implements ICacheable{
	
	/**
	 * True when this instance is the one handed out by a cache; set by
	 * CatalogDefinitionCacheEntryFactory.fetchEntry and left false on every copy.
	 */
	private boolean m_isCached = false;
	/**
	 * Starts as an empty map so getType and getName work on a default-constructed object; the
	 * package constructor replaces it, and a null argument there would make both methods throw.
	 */
	private Map<String, Object> m_hmCoreAttributes = new HashMap<String, Object>();
	/**
	 * Stays null until set; deepCopyValuesFrom copies it only when non-null.
	 */
	private Map<String, List<Object>> m_hmFreeformAttributes = null;
	private Map<MappingNameSpace, Map<IdPair, IBaseObject>> m_hmMappedTargets;
	private Map<MappingNameSpace, Map<IdPair, IBaseObject>> m_hmMappedSources;
	private Map<MultiMappingNameSpace, Set<List<IBaseObject>>> m_hmMultiMaps;
	private Map<HierarchyNameSpace, IdNameBaseObjectList> m_hmHierarchyParentsMap;
	private Map<HierarchyNameSpace, IdNameBaseObjectList> m_hmHierarchyChildrenMap;
	/**
	 * deepCopyValuesFrom passes this reference to the copy as is, so an original and its copy
	 * point to the same container.
	 */
	private IContainer m_container = null;
	
	
	
	public BaseObjectData() {
	}

	/**
	 * Stores each given map by reference without copying; multi-maps and the container stay null
	 * and the cached flag stays false.
	 */
	BaseObjectData(HashMap<String, Object> hmCoreAttributes, Map<String, List<Object>> hmFreeFormAttributes,
			Map<MappingNameSpace, Map<IdPair, IBaseObject>> hmMappedSources,
			Map<MappingNameSpace, Map<IdPair, IBaseObject>> hmMappedTargets,
			Map<HierarchyNameSpace, IdNameBaseObjectList> hmHierarchyChildrenMap,
			Map<HierarchyNameSpace, IdNameBaseObjectList> hmHierarchyParentsMap) {
		
		m_hmCoreAttributes = hmCoreAttributes;
		m_hmFreeformAttributes = hmFreeFormAttributes;
		m_hmMappedSources = hmMappedSources;
		m_hmMappedTargets = hmMappedTargets;
		m_hmHierarchyChildrenMap = hmHierarchyChildrenMap;
		m_hmHierarchyParentsMap = hmHierarchyParentsMap;
	}
	
	/**
	 * getDeepCopy gets its target here, so a subclass that overrides this gets copies of its own
	 * type.
	 */
	BaseObjectData getEmptyObject() {
		return new BaseObjectData();
	}
	
	BaseObjectData getDeepCopy() {
		BaseObjectData bo = getEmptyObject();
				
		bo.deepCopyValuesFrom(this);
		
		return bo;
	}
	
	/**
	 * Fills this instance from another. Core attributes and both mapping maps go through
	 * HistoryUtils, each hierarchy list is replaced by its own getDeepCopy inside a new HashMap,
	 * and each free-form value goes through HistoryUtils.getObjectCopy into a new ArrayList. The
	 * multi-maps and the cached flag are not touched.
	 */
	void deepCopyValuesFrom(BaseObjectData from) {
		BaseObjectData to = this;
		
		to.setContainer(from.getContainer());
		to.setHmCoreAttributes(HistoryUtils.getHMStringsCopy(from.getHmCoreAttributes()));
		to.setHmMappedSources(HistoryUtils.getMapsCopy(from.getHmMappedSources()));
		to.setHmMappedTargets(HistoryUtils.getMapsCopy(from.getHmMappedTargets()));
		
		// A null source map leaves this field as it was, which for a fresh object from
		// getEmptyObject is null.
		if (from.getHmHierarchyChildrenMap() != null) {
			Map<HierarchyNameSpace, IdNameBaseObjectList> hmHierarchyChildrenMap = new HashMap<BaseObject.HierarchyNameSpace, BaseObject.IdNameBaseObjectList>();
			for (HierarchyNameSpace ns : from.getHmHierarchyChildrenMap().keySet()) {
				hmHierarchyChildrenMap.put(ns, from.getHmHierarchyChildrenMap().get(ns).getDeepCopy());
			}
			to.setHmHierarchyChildrenMap(hmHierarchyChildrenMap );
		}
		
		
		if (from.getHmHierarchyParentsMap() != null) {
			Map<HierarchyNameSpace, IdNameBaseObjectList> hmHierarchyParentsMap = new HashMap<BaseObject.HierarchyNameSpace, BaseObject.IdNameBaseObjectList>();
			for (HierarchyNameSpace ns : from.getHmHierarchyParentsMap().keySet()) {
				hmHierarchyParentsMap.put(ns, from.getHmHierarchyParentsMap().get(ns).getDeepCopy());
			}
			to.setHmHierarchyParentsMap(hmHierarchyParentsMap);
		}
		
		if (from.getHmFreeformAttributes() != null) {
			Map<String, List<Object>> hmFreeFormAttributes = new HashMap<String, List<Object>>();
			
			for (String attrName : from.getHmFreeformAttributes().keySet()) {
				List<Object> ffValues = new ArrayList<Object>();
				// A key whose value list is null throws NullPointerException in this loop.
				for (Object objValue : from.getHmFreeformAttributes().get(attrName)) {
					ffValues.add(HistoryUtils.getObjectCopy(objValue));
				}
				hmFreeFormAttributes.put(attrName, ffValues);
			}
			to.setHmFreeformAttributes(hmFreeFormAttributes);
		}
	}
	
	protected Map<String, Object> getHmCoreAttributes() {
		return m_hmCoreAttributes;
	}

	protected void setHmCoreAttributes(Map<String, Object> hmCoreAttributes) {
		m_hmCoreAttributes = hmCoreAttributes;

	}

	public Map<String, List<Object>> getHmFreeformAttributes() {
		return m_hmFreeformAttributes;
	}

	public void setHmFreeformAttributes(Map<String, List<Object>> hmFreeformAttributes) {
		m_hmFreeformAttributes = hmFreeformAttributes;
	}

	protected Map<MappingNameSpace, Map<IdPair, IBaseObject>> getHmMappedTargets() {
		return m_hmMappedTargets;
	}

	protected void setHmMappedTargets(Map<MappingNameSpace, Map<IdPair, IBaseObject>> hmMappedTargets) {
		m_hmMappedTargets = hmMappedTargets;
	}

	protected Map<MappingNameSpace, Map<IdPair, IBaseObject>> getHmMappedSources() {
		return m_hmMappedSources;
	}

	protected void setHmMappedSources(Map<MappingNameSpace, Map<IdPair, IBaseObject>> hmMappedSources) {
		m_hmMappedSources = hmMappedSources;
	}

	protected Map<MultiMappingNameSpace, Set<List<IBaseObject>>> getHmMultiMaps() {
		return m_hmMultiMaps;
	}

	protected void setHmMultiMaps(Map<MultiMappingNameSpace, Set<List<IBaseObject>>> hmMultiMaps) {
		m_hmMultiMaps = hmMultiMaps;
	}

	protected Map<HierarchyNameSpace, IdNameBaseObjectList> getHmHierarchyParentsMap() {
		return m_hmHierarchyParentsMap;
	}

	protected void setHmHierarchyParentsMap(Map<HierarchyNameSpace, IdNameBaseObjectList> hmHierarchyParentsMap) {
		m_hmHierarchyParentsMap = hmHierarchyParentsMap;
	}

	protected Map<HierarchyNameSpace, IdNameBaseObjectList> getHmHierarchyChildrenMap() {
		return m_hmHierarchyChildrenMap;
	}

	protected void setHmHierarchyChildrenMap(Map<HierarchyNameSpace, IdNameBaseObjectList> hmHierarchyChildrenMap) {
		m_hmHierarchyChildrenMap = hmHierarchyChildrenMap;
	}
	
	boolean isCached() {
		return m_isCached;
	}

	void setCached(boolean cached) {
		this.m_isCached = cached;
	}


	public IContainer getContainer() {
		return m_container;
	}

	public void setContainer(IContainer container) {
		this.m_container = container;
	}

	/**
	 * Example: core attributes {type=7} give "7"; with no "type" key the result is
	 * "BaseObjectData: " followed by the map's text, such as "BaseObjectData: {name=x}".
	 */
	@Override
	public String getType() {
		Object type = getHmCoreAttributes().get("type");
		return type != null ? type+"" : "BaseObjectData: " + getHmCoreAttributes();
	}

	/**
	 * Same fallback as getType, keyed on "name".
	 */
	@Override
	public String getName() {
		Object name = getHmCoreAttributes().get("name");
		return name != null ? name+"" : "BaseObjectData: " + getHmCoreAttributes();
	}
	
	/**
	 * The body is empty here, so calling it on this class does nothing.
	 */
	public void extendData(IBaseObject bo) {
	}
}
