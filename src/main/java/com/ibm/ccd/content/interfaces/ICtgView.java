/*
 * Describes a named view over one container: which attribute groups it shows and with what
 * permission, how its attributes are grouped into tabs, and how it is persisted and turned into
 * JSON. Permission checks take either an attribute group id or a node, and the isEditable and
 * isRequired checks can also take an entry. The orderAttribs methods take lists of attribute
 * holders supplied by the caller and return lists ordered by the view, filtered by a level or a
 * tab id. Tabs are written through tabsToDB and the view through toDB, and both can throw
 * AustinException.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public interface ICtgView extends INamed {

	static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. " //$NON-NLS-1$
			+ "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this " //$NON-NLS-1$
			+ "program is not published or otherwise divested of its trade " //$NON-NLS-1$
			+ "secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	/**
	 * These constants give the fixed name and the negative id of the system default view, against
	 * which getViewId and the view name can be compared.
	 */
	public static final String SYSTEM_VIEW_NAME = "[System Default]";
	public static final int SYSTEM_VIEW_ID = -2;

	/**
	 * Permission values of attribute group in a view.
	 */
	public static final char VIEWABLE = 'V';
	/**
	 * Each permission is a single char. getListofAttrGroupIds(char) and
	 * getMultiTypeListofAttrGroupIds(char) take one of these codes.
	 */
	public static final char EDITABLE = 'E';
	public static final char REQUIRED = 'R';

	/*
	 * type of node to filter
	 */
	public static final int TYPE_PRIMARY_NODE = 0x001;
	/**
	 * These are bit flags. TYPE_ALL_NODE (0x003) equals TYPE_PRIMARY_NODE | TYPE_SECONDARY_NODE
	 * (0x001 | 0x002), so a filter value can be tested with a bitwise AND against either single
	 * flag.
	 */
	public static final int TYPE_SECONDARY_NODE = 0x002;
	public static final int TYPE_ALL_NODE = 0x003;

	/*
	 * Level of a node in a view
	 */
	public static final int LEVEL_TYPE_TOP_LEVEL = 0x01;
	/**
	 * Each level has its own bit, and LEVEL_TYPE_ALL (0x07) equals 0x01 | 0x02 | 0x04. For
	 * example, a levelType of 0x03 (0x01 | 0x02) combines top-level and leaf but leaves out
	 * LEVEL_TYPE_OTHER. The levelType parameters of the orderAttribs methods take values built
	 * this way.
	 */
	public static final int LEVEL_TYPE_LEAF = 0x02;
	public static final int LEVEL_TYPE_OTHER = 0x04;
	public static final int LEVEL_TYPE_ALL = 0x07;

	public abstract boolean isUseTabs();

	public abstract int getTabsCount();

	// Tab specific methods
	public abstract CtgTab getTabById(int index);

	public abstract CtgTab getTabByName(String tabName);

	public abstract ArrayList<CtgTab> getTabs();

	public abstract void reorderTabs();

	public abstract ArrayList<CtgTab> getDeleteTabs();

	public abstract void tabsToDB() throws AustinException;

	public abstract void tabsToDB(boolean force_save) throws AustinException;

	public abstract void addCtgTab(CtgTab tab) throws AustinException;

	/**
	 * insertCtgTabAt takes a position where addCtgTab takes none. removeCtgTabAt takes an int as
	 * well, and all three can throw AustinException.
	 */
	public abstract void insertCtgTabAt(CtgTab tab, int index) throws AustinException;

	public abstract void removeCtgTabAt(int index) throws AustinException;

	public abstract boolean isTabular(INode node, int tabType) throws AustinException;

	// Permission related methods.
	public abstract boolean isPermissionAvailable(int attrGroupId);

	public abstract boolean isPermissionAvailable(INode permissibleNode);

	public abstract boolean isEditable(int attrGroupId);

	/**
	 * isEditable and isRequired each come in four forms: attribute group id or node, each with or
	 * without an entry. isPermissionAvailable has only the id and node forms.
	 */
	public abstract boolean isEditable(int attrGroupId, IEntry entry);

	public abstract boolean isEditable(INode permissibleNode, IEntry entry);

	public abstract boolean isEditable(INode permissibleNode);

	public abstract boolean isRequired(int attrGroupId);

	public abstract boolean isRequired(int attrGroupId, IEntry entry);

	public abstract boolean isRequired(INode permissibleNode, IEntry entry);

	public abstract boolean isRequired(INode permissibleNode);

	/**
	 * The orderAttribs family returns the given holders in the view's order. The level forms take
	 * a levelType made of the LEVEL_TYPE_ bits, the ForTab forms take a tab id instead, and this
	 * form and orderAttribsAsEntryNodes add a boolean flag.
	 */
	public abstract List orderAttribsAsNodeHolder(List attribHolders, int levelType, boolean viewOnly) throws AustinException;

	/**
	 * returns a List of ordered attributes as string based on CtgView order
	 */
	public abstract List orderAttribsAsString(IEntry iEntry, List attribHolders, int levelType) throws AustinException;

	public abstract List orderAttribsAsNodes(List attribHolders, int levelType) throws AustinException;

	public abstract List orderAttribsAsEntryNodes(List attribHolders, int levelType, boolean useStechio) throws AustinException;

	public abstract List orderAttribsAsNodesForTab(List attribHolders, int tabId) throws AustinException;

	public abstract List orderAttribsAsEntryNodesForTab(List attribHolders, int tabId) throws AustinException;

	/**
	 * Attribute paths come back as String arrays and attribute ids as int arrays. The tab forms
	 * take a tab id, and getLocAttribPathsForTab takes the same kind of id.
	 */
	public abstract java.lang.String[] getAttribPaths();

	public abstract String[] getAttribPathsForTab(int tabId);

	public abstract String[] getLocAttribPathsForTab(int tabId);

	public abstract int[] getAttribIds();

	/*
	 * Methods used to get Catalog Spec Attribute Paths and Ids from specs.
	 */
	public abstract String[] getCatSpecAttribPaths() throws AustinException;

	/**
	 * Unlike getAttribPaths and getAttribIds, the catalog spec forms can throw AustinException.
	 */
	public abstract int[] getCatSpecAttribIds() throws AustinException;

	/**
	 * get[All]Category Specs from a view.
	 */
	public abstract Set getCatSpecs() throws AustinException;

	/**
	 * writes DB
	 * 
	 * @return
	 * @throws AustinException
	 */
	public abstract boolean toDB(int actorID) throws AustinException;

	/**
	 * writes DB
	 * 
	 * @param actorID
	 * @param bKeepMaster
	 * @return
	 * @throws AustinException
	 */
	public abstract boolean toDB(int actorID, boolean bKeepMaster) throws AustinException;

	public abstract IContainer getContainer();

	public abstract long getInMemoryViewCreationTimestamp();

	public abstract int getViewId();

	public abstract CtgSubView getSubView();

	public abstract boolean isDefaultView() throws AustinException;

	public abstract boolean isSystemView();

	public abstract java.util.HashMap getHmHolderToValue();

	public abstract void invalidateAttributePermissions();

	public abstract HashMap getHmAttrGroupHolder();

	/**
	 * returns a list containing distinct attribute group Ids from this view
	 * 
	 * @return
	 */
	public abstract int[] getListofAttrGroupIds();

	/**
	 * Passing one of VIEWABLE, EDITABLE or REQUIRED selects by permission. The no-argument form
	 * above takes no permission, and the MultiTypeList form takes the same char.
	 */
	public abstract int[] getListofAttrGroupIds(char permission);

	public abstract MultiTypeList getMultiTypeListofAttrGroupIds(char permission);

	public abstract String getAttributeIdQuery();

	public abstract ArrayList getNodesInView();

	public abstract CtgTab getTabForNodeId(int iNodeId);

	public abstract List getTabsForNodeId(int iNodeId);

	/**
	 * check whether the node is in this view.
	 * 
	 * @param iNodeId
	 * @return
	 */
	public abstract boolean isNodeInView(int iNodeId);

	public abstract void setSpecsToView(Collection<Integer> hmSpecId2CategoryId);

	public abstract void setViewName(String ctgSubViewName);

	public abstract int getTabIndexContainingNodeId(int iNodeId);

	/**
	 * Builds an OrderedJSONObject from a collection of Integer ids. The three boolean flags
	 * control whether styling, node metadata and attribute groups are included.
	 */
	public abstract OrderedJSONObject toJSON(Collection<Integer> hmSpecId2CategoryId, boolean includeStyling, boolean nodeMetadataFlag,
			boolean includeAttrGroups) throws AustinException;

	/**
	 * includeHabitatInfo is a boxed Boolean, so unlike toJSON's flags it can be passed as null.
	 */
	public abstract OrderedJSONObject toRESTJSON(Collection<Integer> hmSpecId2CategoryId, Boolean includeHabitatInfo) throws AustinException;

}
