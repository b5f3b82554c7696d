package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.cache.MdmVersioned;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.serialized.common.PosPath;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 * Specs interface
 * 
 */
public interface ISpec extends ISpecDriven, IVersioned, ICacheable,
		MdmVersioned
{
	/**
	 * Both delimiter constants must hold the same single character, so code that splits on the
	 * char and code that joins with the string produce matching paths.
	 */
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * MDMi spec delimiter
	 */
	public static final char SPEC_DELIMITER_CHAR = '/';
	public static final String SPEC_DELIMITER = "/";

	/**
	 * This is a null Boolean used as a third "not set" state. Test it with == null, because
	 * unboxing it to boolean throws NullPointerException.
	 */
	public static final Boolean UNSET_VALUE = null;

	/**
	 * Message key paired with GENERATED_GROUP_NAME below; change both together.
	 */
	public static final String GENERATED_GROUP_NAME_MSG_ID = "ELEMENT_INFO_GENERATED_GROUP_NAME";
	/**
	 * "[*]" contains regular-expression metacharacters, so quote it before using it in split,
	 * matches or replaceAll.
	 */
	public static final String GENERATED_GROUP_NAME = "[*]";

	public int getId();

	public String getName();

	public String getType();

	public SpecTypeEnum getSpecType();

	public int getCompanyId();

	/**
	 * Unlike getLastModificationVersionId, this may throw, so callers must handle AustinException.
	 */
	public int getCurrentVersion() throws AustinException;

	public int getLastModificationVersionId();

	public boolean isAdvanced() throws AustinException;

	public boolean isLocalized();

	public boolean isLocalizeable();

	public boolean isLinkable();

	public boolean allowsUniqueness();

	public boolean allowsEditability();

	public boolean allowsNonPersisted();

	public boolean allowsHidden();

	public boolean allowsIndexed();

	public String[] getAttributeNames() throws AustinException;

	public String getAttributeValue(String name) throws AustinException;

	public ArrayList getAttributeValues(String name);

	public int getPrimaryKeyNodeId();

	public INode getPrimaryKeyNode() throws AustinException;

	public String getPrimaryKeyAttributePath() throws AustinException;

	public HashMap getPathMap() throws AustinException;

	public int getNodeCount() throws AustinException;

	public ArrayList getUniqueNodes() throws AustinException;

	public ArrayList getMultiOcurringNodes() throws AustinException;

	public Set getLocales() throws AustinException;

	public boolean isUsingLocale(Locale locale) throws AustinException;

	public Locale getDefaultLocale() throws AustinException;

	/**
	 * @return a FastIntObjectHashMap of nodes - with IntegerKey/Value of INode
	 *         objects
	 * @throws AustinException
	 */
	public FastIntObjectHashMap getNodes() throws AustinException;

	/**
	 * @return a list of node objects
	 * @throws AustinException
	 */
	public ArrayList getNodeList() throws AustinException;

	/**
	 * Return the list of nodes sorted from shallow to deep. All children are
	 * included in the list in the order they appear.
	 * 
	 * @throws AustinException
	 */
	public ArrayList<INode> getOrderedNodeList() throws AustinException;

	/**
	 * Get a list of all the sequence nodes.
	 * 
	 * @throws AustinException
	 */
	public ArrayList getSequenceNodes() throws AustinException;

	/**
	 * Get an INode by id.
	 * 
	 * @throws AustinException
	 */
	public INode getINode(int id) throws AustinException;

	/**
	 * Get an INode using its path
	 * 
	 * @param path
	 * @return an INode
	 * @throws AustinException
	 */
	public INode getINode(String path) throws AustinException;

	/**
	 * @return the root node
	 * @throws AustinException
	 */
	public INode getRootNode() throws AustinException;

	/**
	 * Get a HashMap of attribute names with node identifiers as values.
	 * 
	 * @throws AustinException
	 */
	public HashMap getAttributeNodeNames() throws AustinException;

	/**
	 * Then the last item in the path must be an attribute
	 * 
	 * @param path
	 * @return
	 * @throws AustinException
	 */
	public int getNodeIdFromPath(String path) throws AustinException;

	/**
	 * Returns the node itself, where getNodeIdFromPath returns only its id.
	 */
	public INode getNodeFromPath(String path) throws AustinException;

	/**
	 * Get node ids using an identifier path
	 * path contains an array representing the identifier path. eg: Address >
	 * Street > Address Primary is represented as [numberOfPathElements, address
	 * group, street group, addressPrimary] eg: and we're after the id of
	 * street's last child: ref [3, group, group, 12345] where 12345 is the
	 * attribute id of the last child - which has path = Address > Street >
	 * Address Line 3
	 * 
	 * @param path
	 * @return the node ids
	 * @throws AustinException
	 */
	public int[] getNodeIdFromPath(String[] path) throws AustinException;

	/**
	 * Single-value form; use getAttrValuesUsingPathAttr when the path can yield several values.
	 */
	public String getAttrValueUsingPathAttr(String pathAttr)
			throws AustinException;

	public Set getAttrValuesUsingPathAttr(String pathAttr)
			throws AustinException;

	/**
	 * return an ordered list of attribute paths
	 */
	public ArrayList getOrderedAttributePathList() throws AustinException;

	/**
	 * returns the ordered list associated with the 'readwrite' spec
	 */
	public ArrayList getOrderedAttributePathList(boolean includeAttributeNode)
			throws AustinException;

	/**
	 * @throws AustinException
	 */
	public ArrayList getOrderedAttributeNodeList() throws AustinException;

	/**
	 * @throws AustinException
	 */
	public ArrayList getOrderedAttributeNodeList(boolean readWrite)
			throws AustinException;

	/**
	 * The no-argument overloads leave the read-write choice to the implementation; pass the flag
	 * to fix it.
	 */
	public ArrayList getOrderedAttributeList() throws AustinException;

	public ArrayList getOrderedAttributeList(boolean readWrite)
			throws AustinException;

	/**
	 * Overloads take either a node id or a path, so both ways of naming a node answer the same
	 * question.
	 */
	public boolean definesNode(int nodeId) throws AustinException;

	public boolean definesNode(String path) throws AustinException;

	/**
	 * Find any node in this spec with a attributes which have a certain value
	 * 
	 * @param facetName
	 * @param facetValue
	 * @return
	 * @throws AustinException
	 */
	public ArrayList getNodesWithAttributeValue(SchemaFacetEnum facetName,
			String facetValue) throws AustinException;

	/**
	 * The edit flag selects which set of required nodes is returned.
	 */
	public ArrayList getRequiredNodes(boolean edit) throws AustinException;

	public boolean isGenerated();

	/**
	 * Get an ArrayList of AttributePaths for the nodes that are single valued
	 * attributes of type String
	 * 
	 * @param includeAttributeInPaths
	 * @param localized
	 * @param unique
	 * @return all attributePaths found
	 * @throws AustinException
	 */
	public ArrayList getOrderedSingleValueStringAttributeList(
			boolean includeAttributeInPaths, boolean localized, boolean unique)
			throws AustinException;

	/**
	 * Get the ID of the version that was used to instantiate the spec.
	 */
	public int getInstantiationTimeVerId();

	/**
	 * Get a set of ancestor IDs for RTS nodes.
	 */
	public FastIntHashSet getAncestorIdsForRTSNodes();

	/**
	 * Create pospath based on the attributePath passed. attributevalues of the
	 * nodes specified in the key attributePath is used to create the pospaths.
	 * Also note, for the nodes, this method reads only direct values of those
	 * nodes.
	 * 
	 * @return
	 */
	public PosPath getPosPathFromAttributePath(String atrPath);

	public Date getLastModifiedDate(); 
	
    /**
     * Unlike getNodeCount and the node lists, this reports attributes and may throw
     * AustinException.
     */
    public int getAttributeCount() throws AustinException;
}
