package com.ibm.ccd.element.common;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CommonAttributesEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.serialized.common.PosPath;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps a spec's database row, its attribute values (each a list) keyed by name, and two node
 * indexes, by full path and by id, that _addNode fills together. The root, primary key node,
 * localized flags, required nodes, ancestor ids and pos paths are cached, and nothing here resets
 * them.
 */
public class Spec implements ISpec {
	public static final String	copyright	= "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  public static final String CLASSNAME = Spec.class.getName();
  private static Logger logger = Logger.getLogger(Spec.CLASSNAME);
  
	protected com.ibm.ccd.common.gendb.GenCtgSpcSpecification		m_dbSpec;
  protected int _order;
  
  HashMap m_hmAttributeValuesByAttributeNames = null;
  
    protected HashMap m_hmNodeObjectByNodeFullPath = null; // key: node.getPath(), value: node
    protected FastIntObjectHashMap m_hmNodeObjectByNodeId = null; // key: node id, value: node
    protected INode m_rootNode = null;
  /**
   * getVersionId and getEndVersion return this value, and isLatest treats 999999999 as the latest
   * version.
   */
  public int m_nextVersionId = Const.MAX_VERSION;
  private int m_instantiationTimeVerId = -1;//set in constructor and never changed
    protected int m_lastModificationVersionId = Const.MAX_VERSION;  // version of last change to this spec
    protected Boolean m_cachedLocalized = ISpec.UNSET_VALUE;
  protected Boolean m_cachedLocalizeable = INode.UNSET_LOCALIZEABLE;
    
    /**
     * Lazily computed set of ancestor ids of the indexed nodes of this spec.
     */
  boolean m_computedRTSNodeIds = false;
  FastIntHashSet m_ancestorIdsForRTSNodes = null;

  protected INode m_cachedPrimaryKeyNode = null;
  
  private ArrayList m_requiredNodes;
  private ArrayList m_requiredNodesWithGroupings;

    // Local cache of longtext pos paths (i.e. paths of shared contents within the list of attribute values) keyed by attribute path 
    private Map m_posPathCache = new ConcurrentHashMap();
    
  public static final int DEFAULT_SPEC_NODE_CACHE_SIZE = 32;
    
  /**
   * Creates an empty spec.
   */
  public Spec () throws AustinException {
    // An empty spec has id, company id and both version ids set to -1, an empty name, and no
    // attribute map.
    this(-1, -1, "", -1, null, -1);
  }
  
    /**
     * Creates an instance of Spec with the given parameters.
     * 
     * @param id Id.
     * @param cmpId Company id.
     * @param name Name.
     * @param cache_version Cache version.
     * @param attributeValueByAttributeNames Attribute values by attribute names.
     * @param instTimeVerId Instantiation time version Id.
     */
  public Spec(int id, int cmpId, String name, int cache_version, HashMap attributeValueByAttributeNames, int instTimeVerId) throws AustinException {
      super();
      // Both node indexes must exist before any _addNode, including the lazy root creation.
      m_hmNodeObjectByNodeId = new FastIntObjectHashMap(Spec.DEFAULT_SPEC_NODE_CACHE_SIZE);
      m_hmNodeObjectByNodeFullPath = new HashMap(Spec.DEFAULT_SPEC_NODE_CACHE_SIZE);

    m_lastModificationVersionId = cache_version;
    m_instantiationTimeVerId = instTimeVerId;
    // The map is stored as passed, not copied. Null is allowed and is replaced by an empty map on
    // first use.
    m_hmAttributeValuesByAttributeNames = attributeValueByAttributeNames;

    setSpecDBObject(new GenCtgSpcSpecification(cmpId, id, name, ""));
    MemoryMonitor.getAustinCounter().increment(Spec.CLASSNAME);
  }
  
  public int getInstantiationTimeVerId(){
    return m_instantiationTimeVerId;
  }
  
  /**
   * @return The type of spec to which this spec belongs.
   */
  public String getType() {
		String value = "";
    try {
			// Only an AustinException maps to the empty string. An absent TYPE attribute returns
			// null from getAttributeValue, and that null is returned as is.
			value = getAttributeValue("TYPE");
    } catch (AustinException e) {
			value = "";
    }
    return value;
  }
  	
  public String getName() {
    return getSpecDBObject().getName();
  }
  /**
   * @return The name of the spec with the given id or null if one is not found.
   * @param spec_id
   * @throws AustinException
   */
  public static String getNameById(int spec_id) throws AustinException {
    AustinContext.getCurrentContext();
    GenCtgSpcSpecification genSpc = GenCtgSpcSpecificationTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),  spec_id);
    if (genSpc != null) {
      return genSpc.getName();
    } 
    return null;
  }
  /**
   * @return The spec id of the spec having the given name or <code> SPEC_ID_DEFAULT_VALUE </code> if one is not found.
   * @param name
   * @throws AustinException
   */ 
  public static int getIdByName(String name)  throws AustinException {
    // An unknown name maps to SPEC_ID_DEFAULT_VALUE.
    Integer specIdInteger =  SpecLoader.getSpecIdForName(name);
    if (specIdInteger == null) {
      return Checks.SPEC_ID_DEFAULT_VALUE;
    } else {
      return specIdInteger.intValue();
    }
  }

  public int getId() {
    return getSpecDBObject().getId();
  }

  	public int getSpecId() throws AustinException {
    return getId();
  }
  
	public ScriptContextEnum getScriptContextType() {
		return ScriptContextEnum.CURRENT_SPEC_ENUM;
	}

	public ISpec getSpec() throws AustinException {
		return this;
	}

  public int getCompanyId() {
    return getSpecDBObject().getCompanyId();
  }

  public int getLastModificationVersionId() {
      return m_lastModificationVersionId;
  }
    
  public int getVersionId() {
      return m_nextVersionId;
  }

    public GenCtgSpcSpecification getSpecDBObject() {
    return m_dbSpec;
  }

  public int getNodeCount () throws AustinException {
    // The count includes the root once it has been created.
    return getPathMap().size();
  }
  
  public ArrayList getUniqueNodes () throws AustinException {
    return getFilteredNodeList (new INodeFilter () {
      public void add (ArrayList al, INode node) throws AustinException {
				// Primary key nodes are listed even when they are not marked unique.
				if (node.isUnique() || node.isPrimaryKey()) {
          al.add(node);
				}
			}
    });
  }
  
  public ArrayList getMultiOcurringNodes () throws AustinException {
    return getFilteredNodeList (new INodeFilter () {
      public void add (ArrayList al, INode node) throws AustinException {
				// Only a maximum above 1 counts as multi-occurring.
				if (node.getMaxOccurrence() > 1) {
          al.add(node);
				}
			}
    });
  }
  
  public FastIntObjectHashMap getNodes() throws AustinException {
    // This is the live id map, so changes made by callers affect the spec.
    return m_hmNodeObjectByNodeId;
  }
  
  public ArrayList getNodeList() throws AustinException {
    // This is a copy in hash order, not node order.
    return new ArrayList(getPathMap().values());
  }
  
  public ArrayList getSequenceNodes () throws AustinException {
    return getFilteredNodeList (new INodeFilter () {
      public void add (ArrayList al, INode node) throws AustinException {
				if (node.isSequence()) {
          al.add(node);
				}
			}
    });
  }

  Node createNode (int id, String name, String nodeType, HashMap attributes, int owningSpecId) throws AustinException {
    return new Node(id, name, nodeType, attributes, owningSpecId);
  }
  
  /**
   * Retrieves the root node for this specification.
   * If the Spec has yet to have its root node created the Spec constructs the root Node and sets it before
   * returning the now populated root Node.
   * 
   * @return <code>INode</code> The root Node for this Spec.
   */
  public INode getRootNode() throws AustinException {
    // The root is created lazily with id -1. _addNode routes it to _setRootNode, which assigns
    // m_rootNode.
    if (m_rootNode == null) {
      Node root = createNode (-1, getName(), NodeTypeEnum.ROOTNODE_ENUM.db, null, getSpecId());
      _addNode (root);
    }
    return m_rootNode;
  }

  /**
   * Returns the INode associated with the given attribute id.
   */
  public INode getINode(int attr_id) throws AustinException {
    return (INode)getNodes().get(attr_id);
  }
  
  /**
   * Returns the INode associated with the given path or node id; the empty string yields the root node.
   */
  public INode getINode(String path_or_id) throws AustinException {
    // Lookup is by path first. Only when no node has that path, and the string is a valid node id,
    // is it parsed as an id. So a path that looks like an id still resolves as a path.
    if ("".equals(path_or_id))
      return getRootNode();
    INode node = (INode)getPathMap().get(path_or_id);
    if (null == node && Checks.isNodeIdValid(path_or_id)) {
      node = (INode)getNodes().get(Integer.parseInt(path_or_id));
    }
    return node;
  }
  
  
  /**
   * Get a set of values for a node pathAndAttribute_Name is a combination of node path and attibute name
   * separated by '@'. e.g. /my/node/path/addressInformation.addressType.code@displayText will return a set of
   * displaytext for all code under the addressType node.
   * 
   * @param pathattr
   * @return Set of values
   * @throws AustinException
   */
  public Set getAttrValuesUsingPathAttr(String pathattr) throws AustinException {
      // The string is split at the first '@'. For example, "/a/b@displayText" gives path "/a/b"
      // and attribute "displayText", and "@x" reads from the root. A missing '@' or an unknown
      // path returns null, not an empty set.
      int sep = pathattr.indexOf('@');
      if (sep == -1)
          return null;
      String path = pathattr.substring(0, sep);
      String attr_name = pathattr.substring(sep + 1, pathattr.length());
      INode node = getINode(path); // get node from path
      if (node == null)
          return null;
      // Copying into a HashSet drops duplicate values and loses their order.
      return new HashSet(node.getAttributeValues(attr_name));
  }
  
  /**
   * Get a value for a node pathAndAttribute_Name is a combination of node path and attribute name separated by
   * '@'. e.g. /my/node/path/addressInformation.addressType.code@displayText will return a displaytext value for
   * addressType.
   * 
   * @param pathattr
   * @return unique value of the attribute
   * @throws AustinException
   */
  public String getAttrValueUsingPathAttr(String pathattr) throws AustinException {
      int sep = pathattr.indexOf('@');
      if (sep == -1)
          return null;
      String path = pathattr.substring(0, sep);
      String attr_name = pathattr.substring(sep + 1, pathattr.length());
      INode node = getINode(path); // get node from path
      if (node == null)
          return null;
      return node.getAttributeValue(attr_name);
  }
  
    /**
     * Returns the attribute path associated with the primary key
     *
     * @return The attribute path
     */
  public String getPrimaryKeyAttributePath() throws AustinException {
    // The fallback is used only when the id is not valid. If the id is valid but missing from the
    // id map, null is returned without the fallback. The fallback returns the first PRIMARY_KEY
    // value as stored.
    int id = getPrimaryKeyNodeId();
    if (Checks.isNodeIdValid(id)) {
      INode n = (INode) getNodes().get(id);
      if (n != null) {
        return n.getPath();
      }
    } else {
       // Fall back mechanism: Use any attribute marked as a primary key
       ArrayList al = getAttributeValues(CommonAttributesEnum.PRIMARY_KEY_ENUM.db);
       if (al != null && al.size() > 0) {
           return (String) al.get(0);
       }
    }
    return null;
  }
  
  /**
   * Returns the INode associated with the primary key
   *
   * @return The INode for the primary key, null if no primary key defined on this catalog spec
   */
  public INode getPrimaryKeyNode() throws AustinException {
    // Only a found node is cached. A null result is recomputed on every call. Exactly one
    // PRIMARY_KEY value is needed; none or several leave the result null. The value goes through
    // getINode, so it may be a path or an id string.
    if (m_cachedPrimaryKeyNode == null) {
      ArrayList al = (ArrayList) getHmAttributeValuesByAttributeNames().get(CommonAttributesEnum.PRIMARY_KEY_ENUM.db);
      if (al != null && al.size() == 1) {
        String db_attr = (String) al.get(0);
        m_cachedPrimaryKeyNode = this.getINode(db_attr);
      }
    }
    return m_cachedPrimaryKeyNode;
  }
  
  /**
   * Returns the ID of the node associated with the primary key
   *
   * @return The node id for the primary key, the default node id if no primary key defined on this catalog spec
   */
  public int getPrimaryKeyNodeId() {
    INode node = getPrimaryKeyNode();
    return node == null ? Checks.checkNodeId(null) : node.getId();
  }
  
  /**
   * Returns all attr nodes of this Spec with their names.
   * The returned hashmap is keyed by attribute id as string, and the value is the
   * attribute name.
   */
  public HashMap getAttributeNodeNames() throws AustinException {
    HashMap attr_nodes = new HashMap();

    if (getNodes() != null) {
      Iterator i = getNodes().getIterator();
      while (i.hasNext()) {
	INode node = (INode)i.next();
	if (null != node && NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType()) {
	  // The key is the id in decimal, so id 42 becomes "42". Only attribute-type nodes in the id
	  // map are listed.
	  attr_nodes.put(node.getId() + "", node.getName());
	}
      }
    }

    return attr_nodes;
  }
  
  /**
   * Returns all INode of this Spec with given attribute, value combination.
   */
  public ArrayList getNodesWithAttributeValue(SchemaFacetEnum facet, String value) throws AustinException {
    ArrayList nodes = new ArrayList();
    if (getNodes() != null) {
        Iterator i = getPathMap().values().iterator();

      while (i.hasNext()) {
        INode node = (INode)i.next();
        // Values are compared ignoring case. A node without the facet never matches.
        if (null != node && value.equalsIgnoreCase(node.getAttributeValue(facet.db))) {
          nodes.add(node);
        }
      }
    }
    return nodes;
  }
    
	public ArrayList getRequiredNodes(boolean includeGroupings) {
    // The list is computed on the first call for each flag value, and the same instance is returned afterwards.
    if (includeGroupings) {
      if (m_requiredNodesWithGroupings == null) {
        m_requiredNodesWithGroupings = calculateRequiredNodes(true);
      }
      return m_requiredNodesWithGroupings;
    }
    if (m_requiredNodes == null) {
			m_requiredNodes = calculateRequiredNodes(includeGroupings);
    }
    return m_requiredNodes;
  }

	protected final ArrayList calculateRequiredNodes(boolean includeGroupings) {
    ArrayList nodes = new ArrayList();

    if (getNodes() != null) {
        Iterator i = getPathMap().values().iterator();

      while (i.hasNext()) {
        INode node = (INode)i.next();
        // A missing or non-numeric min occurrence parses as -1, so only a value of 1 or more makes
        // a node required.
        if (node != null && StringUtils.checkInt(node.getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), -1) > 0 &&
						(includeGroupings || !node.isGrouping())) {
          // Seeing the same node object twice in the path map throws rather than listing it twice.
          if (nodes.contains(node)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_YOU_TRIED_TO_ADD_NODE, new Object[] {node, nodes})); 
          } else {
            nodes.add(node);
          }
        }
      }
    }

    return nodes;
  }

  protected HashMap getHmAttributeValuesByAttributeNames() {
    // The empty map is created on first use, so callers never receive null.
    if (m_hmAttributeValuesByAttributeNames == null) {
      setHmAttributeValuesByAttributeNames(new HashMap());
    }
    return m_hmAttributeValuesByAttributeNames;
  }
  
	public String[] getAttributeNames() {
    if (getHmAttributeValuesByAttributeNames() == null)
			return Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		// Returns a new array in hash order.
		return (String[])getHmAttributeValuesByAttributeNames().keySet().toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
  }
    
  public String getAttributeValue(String attr_name) throws AustinException { 
    ArrayList al = (ArrayList)getHmAttributeValuesByAttributeNames().get(attr_name);
    if (al != null) {
      // Exactly one value is accepted. A list of zero or of two or more values fails the
      // assertion. An absent name returns null.
      Assertion.failIfNot(1 == al.size(), "Too many values returned when getting attributes for specification; expecting only one.");
      return (String)al.get(0); 
    }
    return null;
  }

  public ArrayList getAttributeValues(String attr_name) {
    // Returns the stored list itself, or null when the name is absent.
    return (ArrayList)getHmAttributeValuesByAttributeNames().get(attr_name);
  }

    public INode getNodeFromPath(String attr_path) throws AustinException {
      return (INode) getPathMap().get(attr_path);
    }

    public int getNodeIdFromPath(String attr_path) throws AustinException { 
      INode nod = getNodeFromPath(attr_path);
      if (nod == null) {
	// An unknown path gives NODE_ID_DEFAULT_VALUE.
	return Checks.NODE_ID_DEFAULT_VALUE;
      } else {
	return nod.getId();
      }
    }
 
    public ArrayList getOrderedAttributeNodeList() throws AustinException {
      return getOrderedAttributeNodeList(false);
    }
    
  public ArrayList getOrderedAttributeNodeList(boolean bAll) throws AustinException {
    return getOrderedFilteredNodeList(new AbstractOrderedNodeFilter() {
      public Object objectToAdd(INode node, boolean all) {
					// Attribute nodes are always kept. With all set, every node type is kept.
					if (!all && NodeTypeEnum.ATTRIBUTE_ENUM != node.getNodeType())
							return null;
          return node;
        }
      }, bAll);
    }
  
	public ArrayList getOrderedAttributeList() throws AustinException {
    return getOrderedAttributeList(false);
  }
    
  public ArrayList getOrderedAttributeList(boolean bAll) throws AustinException {
    return getOrderedFilteredNodeList(new AbstractOrderedNodeFilter() {
				public Object objectToAdd(INode node, boolean all) {
					if (!all && NodeTypeEnum.ATTRIBUTE_ENUM != node.getNodeType())
							return null;
					return node.getId() + "";
				}
			}, bAll);
	}

	public ArrayList getOrderedSingleValueNodeList(boolean bAll) throws AustinException {
		return getOrderedFilteredNodeList(new AbstractOrderedNodeFilter() {
				public Object objectToAdd(INode node, boolean all) {
					if (!all && NodeTypeEnum.ATTRIBUTE_ENUM != node.getNodeType())
							return null;
					return node.getPath();
				}
			}, bAll);
	}

  /**
   * Returns the ordered list of the single value nodes of this spec that can be displayed.
   * 
   * Starting below the root node, a node is visited if it matches checkNodeSelectionConditions.
   * Non-leaf nodes are descended into (unless they are localized and localized nodes are included);
   * other nodes are added if isValidTypeForDisplayAttr accepts them.
   * 
   * @param includeLocalizedNodes - Whether the list should contain localized values
   * 
   * @param restrictToIndexedAttributes - Whether non indexed attributes are not considered to be included in the result list
   * 
   * @param restrictToRequiredAttribute - Whether optional attributes are not considered to be included in the result list
   * 
   * @return the ordered list of nodes
   * 
   * @throws AustinException in case of an error
   */
  public ArrayList getOrderedSingleValueStringAttributeList(boolean includeLocalizedNodes, boolean restrictToIndexedAttributes, 
																														boolean restrictToRequiredAttribute) throws AustinException {
		// The node count sets the starting capacity only.
		ArrayList orderedList = new ArrayList(getNodeCount());
    INode root = getRootNode();
    ArrayList children = root.getChildrenList();
    // The root itself is never tested; selection starts at its children.
    for (Iterator childIterator = children.iterator(); childIterator.hasNext(); ) {
      INode child = (INode) childIterator.next();
      _processNode(child, orderedList, includeLocalizedNodes, restrictToIndexedAttributes, restrictToRequiredAttribute);
    }
    return orderedList;
  }

  /**
   * Checks, if the given node matches all conditions for inclusion in a list.
   * 
   * @param node             The node
   * @param bIncludeLocalizedNodes Whether localized nodes are allowed
   * @param restrictToIndexedAttribute Whether non indexed attributes are not allowed
   * @param restrictToRequiredNodes      Whether to pick only required nodes
   * 
   * @return true, if all conditions match, false otherwise
   */
  public static boolean checkNodeSelectionConditions(INode node, boolean bIncludeLocalizedNodes, boolean restrictToIndexedAttribute, 
																										 boolean restrictToRequiredNodes) {
    // Nodes that may occur more than once are always excluded, whatever the flags say.
    if (node.getMaxOccurrence() > 1) {
      return false;
    }
		if (node.getMinOccurrence() < 1 && restrictToRequiredNodes) {
      return false;
		}
    // The indexed restriction applies only to leaves and localized nodes. A non-leaf,
    // non-localized node passes it even when it is not indexed, so its children can still be
    // tested.
    if (! (node.isLeaf() || node.isLocalized()) || ! restrictToIndexedAttribute || node.isIndexed()) {
      if (! bIncludeLocalizedNodes && node.isLocalized()) {
        return false;
      }
      // Locale nodes are always excluded, even when localized nodes are included.
      if (node.isLocaleNode()) {
        return false;
      }
      return true;
    } else {
			return false;
		}
  }

	/**
	 * An node is valid if it is a string, number, integer, sequence,string enumeration or a number enumeration
	 * Groupings are not valid
	 */
	public static boolean isValidTypeForDisplayAttr(INode node) {
		// Six basic types are accepted. Every other type, groupings included, is rejected.
		if (node.getBasicType() != BasicTypeEnum.STRING_ENUM &&
				node.getBasicType() != BasicTypeEnum.NUMBER_ENUM &&
				node.getBasicType() != BasicTypeEnum.INTEGER_ENUM &&
				node.getBasicType() != BasicTypeEnum.SEQUENCE_ENUM &&
				node.getBasicType() != BasicTypeEnum.STRING_ENUMERATION_ENUM &&
				node.getBasicType() != BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
			return false;
		}
		return true;
	}
  /**
   * @see #getOrderedSingleValueStringAttributeList(boolean, boolean, boolean)
   */
  private void _processNode(INode node, ArrayList orderedList, boolean bIncludeLocalizedNodes, boolean restrictToIndexedAttribute, 
														boolean restrictToRequiredAttribute) 
			throws AustinException {
    if (!checkNodeSelectionConditions(node, bIncludeLocalizedNodes, restrictToIndexedAttribute, restrictToRequiredAttribute) ) {
      return;
    }

    // When localized nodes are included, a localized node is not descended into. It is tested as a
    // single value by isValidTypeForDisplayAttr instead.
    if (! (node.isLeaf() || bIncludeLocalizedNodes && node.isLocalized())) {
      // This is a grouping node
      ArrayList children = node.getChildrenList();
      for (Iterator childIterator = children.iterator(); childIterator.hasNext(); ) {
        INode child = (INode) childIterator.next();
				_processNode(child, orderedList, bIncludeLocalizedNodes, restrictToIndexedAttribute, restrictToRequiredAttribute);
      }
    } else if (isValidTypeForDisplayAttr(node)) {
      orderedList.add(node);
    }
  }    
  
	public ArrayList getOrderedAttributePathList() throws AustinException {
    return getOrderedAttributePathList(false);
  }
    
  public ArrayList getOrderedAttributePathList(boolean bAll) throws AustinException {
    return getOrderedFilteredNodeList(new AbstractOrderedNodeFilter() {
      public Object objectToAdd(INode node, boolean all) {
							if (!all && NodeTypeEnum.ATTRIBUTE_ENUM != node.getNodeType())
									return null;
          return node.getPath();
        }
      }, bAll);
  }    
    
  public HashMap getPathMap() throws AustinException {
    return m_hmNodeObjectByNodeFullPath;
  }
   
	protected static String getParentPath(String path) {
		// Only a slash after position 0 counts. For example, "/a/b/c" gives "/a/b", while both
		// "/abc" and "abc" give "", which getINode maps to the root.
		int index = path.lastIndexOf("/") > 0 ? path.lastIndexOf("/") : 0;
		return path.substring(0, index);
	}
  
	public SpecTypeEnum getSpecType() {
		return SpecTypeEnum.getEnumFromDbName(getType());
	}

  /**
   * Determines if this spec needs advanced input functionality to input data for it
   * Every field must have no validation rule, no value rule, no default rule, no enumerations and
   * must not be a sequence.
   * @return True if advanced input is needed.
   * @throws AustinException
   */
  public boolean isAdvanced() throws AustinException {
    // Only attribute-type nodes are checked, and the first node with any rule, or a sequence node,
    // returns true.
    Iterator it = getOrderedAttributeNodeList().iterator(); 
    while (it.hasNext()) {
      INode nod = (INode) it.next();
      if (null != nod) {
        String validationRule = nod.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db);
        if (validationRule != null) {
          return true;
        }
        String valueRule = nod.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
        if (valueRule != null) {
          return true;
        }
        String defaultValueRule = nod.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db);
        if (defaultValueRule != null) {
          return true;
        }
        String stringEnumerationRule = nod.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
        if (stringEnumerationRule != null) {
          return true;
        }
        if (nod.isSequence()) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean isUsingLocale(Locale locale) throws AustinException {
    // A null locale or a non-localized spec always gives false.
    if (null != locale && isLocalized()) {
      Collection locales = getLocales();
      if (locales != null) {
        return locales.contains(locale);
      }
    }
    return false;
  }
  
  public Locale getDefaultLocale() throws AustinException {
    return LocaleUtils.getLocaleFromLocaleString(getAttributeValue(SpecAttributeEnum.DEFAULT_LOCALE_ENUM.db));
  }
  
  /**
   * Returns the set of locales which are supported by the spec AND are listed within the company's locales 
   */
  public Set getLocales() throws AustinException {
    Set locales = new HashSet();
    Collection values = getAttributeValues(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db);
    if (values != null) {
      Iterator value_iter = values.iterator();
      while (value_iter.hasNext()) {
        String loc_str = (String) value_iter.next();
        Locale locale = LocaleUtils.getLocaleFromLocaleString(loc_str);
        if (null != locale) {
          locales.add(locale);
        }
      }
    }
    // Only locales that are also company locales are kept. Strings that do not resolve to a locale
    // are dropped earlier.
    locales.retainAll(AustinContext.getCurrentContext().getSecurityContext().getCompanyLocales());
    return locales;
  }
  
  public boolean isLocalized() {
    try {
      // The value is computed only while the field is null and is kept afterwards. A failure is
      // cached as false and not retried. Localized means localizeable and an attribute of exactly
      // lowercase "yes".
      if (m_cachedLocalized == null) {
        String value = getAttributeValue(SpecAttributeEnum.LOCALIZED_ENUM.db);
        m_cachedLocalized = new Boolean( (isLocalizeable() && value != null && "yes".equals(value)));
      }
    } catch (Exception e) {
      e.printStackTrace();
      m_cachedLocalized = new Boolean(false);
    }
    return m_cachedLocalized.booleanValue();
  }
  
	public boolean isLocalizeable() {
    try {
      if (m_cachedLocalizeable == null) {
				// Type numbers 1, 2, 4 and 6 are localizeable. Any exception while resolving the
				// type is cached as false.
				switch (getSpecType().num) {
					case SpecTypeEnum.PRIMARY_SPEC:
					case SpecTypeEnum.SECONDARY_SPEC:
					case SpecTypeEnum.LKP_SPEC:
					case SpecTypeEnum.SUB_SPEC:
						m_cachedLocalizeable = new Boolean(true);
						break;
					default:
						m_cachedLocalizeable = new Boolean(false);
						break;
				}    
      }
    } catch (Exception e) {
      m_cachedLocalizeable = new Boolean(false);
    }                                                                                      
    return m_cachedLocalizeable.booleanValue();
  }
  public boolean isLinkable() {
    try {
			// Only type number 1 is linkable, and the same holds for allowsUniqueness. An
			// exception gives false.
			switch (getSpecType().num) {
				case SpecTypeEnum.PRIMARY_SPEC:
					return true;
			}
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }	
  }
	public boolean allowsEditability() {
    try {
			// Types 1, 2, 4 and 6 allow editing, the same set as isLocalizeable and allowsIndexed.
			switch (getSpecType().num) {
				case SpecTypeEnum.PRIMARY_SPEC:
				case SpecTypeEnum.SECONDARY_SPEC:
				case SpecTypeEnum.LKP_SPEC:
				case SpecTypeEnum.SUB_SPEC:
					return true;
			}
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }	
  }
	public boolean allowsNonPersisted() {
    try {
			// Types 1, 2 and 6 allow non-persisted nodes, the same set as allowsHidden.
			switch (getSpecType().num) {
				case SpecTypeEnum.PRIMARY_SPEC:
				case SpecTypeEnum.SECONDARY_SPEC:
				case SpecTypeEnum.SUB_SPEC:
          return true;
			}
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }	
  }
	public boolean allowsHidden() {
    try {
			switch (getSpecType().num) {
				case SpecTypeEnum.PRIMARY_SPEC:
				case SpecTypeEnum.SECONDARY_SPEC:
				case SpecTypeEnum.SUB_SPEC:
					return true;
			}
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }	
  }	
	public boolean allowsIndexed() {
    try {
			switch (getSpecType().num) {
				case SpecTypeEnum.PRIMARY_SPEC:
				case SpecTypeEnum.SECONDARY_SPEC:
				case SpecTypeEnum.LKP_SPEC:
				case SpecTypeEnum.SUB_SPEC:
					return true;
			}
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }	
  }	
	public boolean allowsUniqueness() {
    try {
			switch (getSpecType().num) {
				case SpecTypeEnum.PRIMARY_SPEC:
					return true;
			}
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }	
  }	
  
	public boolean definesNode(int nodeId) throws AustinException {
    return getNodes().containsKey(nodeId);
  }
  
	public boolean definesNode(String nodePath) throws AustinException {
    return getPathMap().containsKey(nodePath);
  }
  
  public int[] getNodeIdFromPath(String[] attr_path) throws AustinException {
    // A null or empty array gives null, not an empty array. Unknown paths map to
    // NODE_ID_DEFAULT_VALUE in the same slot.
    if (null != attr_path && 0 != attr_path.length) {
      int[] nodeIds = new int[attr_path.length];
      for (int i = 0; i < attr_path.length; i ++) {
 	      Node nod = (Node) getPathMap().get(attr_path[i]);
 	      nodeIds[i] = (nod == null) ? Checks.NODE_ID_DEFAULT_VALUE : nod.getId();
      }
      return nodeIds;
    }
    return null;
  }

  public String toString() {
    String s = "Spec: name [" + getName() + "], id [" + getId() + "], start_version_id = " + getStartVersion() + 
      "], end_version_id = " +
		          getEndVersion() + "\n";
    try {
      s+= "**" + getRootNode().toString() + "\n";
    } catch (AustinException e) {
      logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_CONVERTING_SPEC_TO_STRING), e);
      s = "Error Rendering Value";
    }
    return s;
  }
  
    /**
     * Determines if the spec is generated or not, judged by the generated-during-feed marker in its name.
     * 
     * @return boolean True if the spec is generated, false otherwise.
     */
    public boolean isGenerated() {
        boolean retVal = false;
        // The marker may appear anywhere in the name.
        if (getName().indexOf(ExpImpConstants.GEN_DURING_FEED_TXT) != -1){
            retVal = true;
        }
        return retVal;
    }
  
  public static void main(String[] args) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    ISpec spc = ctx.getCatalogMgr().getSpecById(15);
    System.out.println(spc.toString());
    System.out.println("getOrderedAttributeNodeList(false) is [" + spc.getOrderedAttributeNodeList(false) + "]");
    System.out.println("getOrderedAttributeNodeList(true) is [" + spc.getOrderedAttributeNodeList(true) + "]");
    System.out.println("getOrderedAttributeList(false) is [" + spc.getOrderedAttributeList(false) + "]");
    System.out.println("getOrderedAttributeList(true) is [" + spc.getOrderedAttributeList(true) + "]");
    System.out.println("getOrderedAttributePathList(false) is [" + spc.getOrderedAttributePathList(false) + "]");
    System.out.println("getOrderedAttributePathList(true) is [" + spc.getOrderedAttributePathList(true) + "]");
    System.out.println("getUniqueNodes is [" + spc.getUniqueNodes() + "]");
    System.out.println("getSequenceNodes is [" + spc.getSequenceNodes() + "]");
    System.out.println("getNodesWithAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM, yes) is [" + spc.getNodesWithAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM, "yes") + "]");
    AustinContext.shutdown();
    System.exit(1);
  }
  public PosPath getPosPathFromAttributePath(String attributePath) {
    // This method makes a local cache of the contents positions within the XML text value of a longtext attribute
    // This cache is unique per spec
        PosPath posPath = (PosPath) m_posPathCache.get(attributePath);
    // This cache is per spec and keyed by attribute path. Concurrent callers may both compute, and
    // the later put replaces the earlier one.
    if (posPath == null) {
        posPath = getRootNode().getContentPosPath(attributePath);
        m_posPathCache.put(attributePath, posPath);
    }
    return posPath;
  }
  
  
    public int getStartVersion() {
        return getLastModificationVersionId();
    }
    
    public int getEndVersion() {
        return getVersionId();
    }


  /**
   * add stores objectToAdd's result in the slot given by node.getOrder(). A null result leaves the
   * slot empty, which drops the node from the list. This is an inner class, so each instance is
   * bound to a Spec.
   */
  public abstract class AbstractOrderedNodeFilter {
      public void add (Object[] orderer, INode node, boolean bAll) {    
        orderer[node.getOrder()] = objectToAdd(node, bAll);
      }
      
      public abstract Object objectToAdd (INode node, boolean all);
    }

	public interface INodeFilter {
      void add (ArrayList al, INode node) throws AustinException;
    }

  /**
   * Node order is used as an array index, so each node lands in the slot for its order. maxOrder
   * starts at the node count, so the array is never shorter than count + 1. For example, five
   * nodes with orders 0 to 4 give length 6, and an order of 40 gives length 41.
   */
  public ArrayList getOrderedFilteredNodeList(AbstractOrderedNodeFilter fil, boolean bAll) throws AustinException {
      // First place all nodes in a lookup array using node ordering
      int maxOrder = getNodeCount();
      // Get max order in nodes
      for (Iterator i = getPathMap().values().iterator();i.hasNext();) {
        INode node = (INode)i.next();
        if (null != node && node.getOrder() > maxOrder) {
        	maxOrder = node.getOrder();
        }
      }
      // Lookup array indexed by node order
      Object[] orderer = new Object[maxOrder + 1];

      // Now place nodes within lookup array sorted by order using the object to add
      for (Iterator i = getPathMap().values().iterator();i.hasNext();) {
        INode node = (INode)i.next();
        // Negative orders are skipped because they would index outside the array. Two nodes with
        // the same order share one slot, and the one added later overwrites the other.
        if (null != node && node.getOrder() >= 0) {
        	fil.add(orderer, node, bAll);
        }
      }
      // Place the node objects within the given order into the result list
      ArrayList al = new ArrayList();
      for (int index=0, size = orderer.length;index < size;index++) {
        Object obj = orderer[index];
        if (null != obj) {
        	al.add(obj);
        }
      }
      return al;
  }
    
  public ArrayList getFilteredNodeList(INodeFilter fil) throws AustinException {
    ArrayList ret = new ArrayList();
        for (Iterator i = getPathMap().values().iterator();i.hasNext();) {
      INode node = (INode)i.next();
      if (null != node) {
        fil.add(ret, node);
      }
    }
		return ret;
	}

    public ArrayList<INode> getOrderedNodeList() throws AustinException {
    // The array is sized to the node count, and nodes with a negative order are left out. For
    // example, with five nodes where one has order -1, iIndex ends at 4, only slots 0 to 3 are
    // sorted, and slot 4 stays null and is skipped below.
    int size = getNodeCount();
    INode[] nodeList = new INode[size];
    int iIndex = 0;

        for (Iterator i = getPathMap().values().iterator(); i.hasNext();) {
      INode node = (INode)i.next();
      if (null != node && node.getOrder() >= 0) {
        nodeList[iIndex++] = node; 
      }
    }
    // Only the filled part of the array is sorted; skipped nodes leave null slots at the end
    Arrays.sort(nodeList, 0, iIndex, new Comparator() {
				public int compare(Object o1, Object o2) {
					// Subtracting orders cannot overflow here, because only orders of zero or more
					// reach the sort.
					return ((INode)o1).getOrder() - ((INode)o2).getOrder();
				}
				public boolean equals(Object o1, Object o2) {
					return compare(o1, o2) == 0;
            }
      });
    ArrayList<INode> al = new ArrayList<INode>();
    for (int index=0;index < size;index++) {
      INode nod = nodeList[index];
      if (null != nod) {
          al.add(nod);
      }
    }
    return al;
    }
  
  protected void setHmAttributeValuesByAttributeNames(HashMap hm) {
    m_hmAttributeValuesByAttributeNames = hm;
  }

  public boolean isLatest() {
    // Only the value 999999999 counts as latest.
    return getVersionId() == Const.MAX_VERSION;
  }
  
  public void setSpecDBObject(com.ibm.ccd.common.gendb.GenCtgSpcSpecification spec_db) {
    m_dbSpec = spec_db;
  }

	/**
	 * Root nodes go only to _setRootNode, which replaces any earlier root. For other nodes the
	 * first node stored under a path wins: a later node with the same path is ignored and false is
	 * returned, though _setSpec has already been applied to it. True is returned only when the
	 * node was linked to a parent, so parents must be added before their children.
	 */
	boolean _addNode(Node node) throws AustinException {
    if (node.isRoot()) {
      _setRootNode(node);
    } else {
      node._setSpec(this);
		  String fullpath = node.getPath();
      if (getPathMap().get(fullpath) == null) {
        int nodeId = node.getId();
        // A node with id -1 is reachable by path only and never appears in getNodes().
        if (nodeId != -1) {
          m_hmNodeObjectByNodeId.put(nodeId, node);
        }
        getPathMap().put(node.getPath(), node); // put/add node to full nodes map
        String parentPath = getParentPath(node.getPath());
        // The parent is resolved through getINode, so a top-level node whose parent path is ""
        // gets the root, which is created at that moment if it does not yet exist. A missing
        // parent leaves the node in both maps without being anyone's child.
        Node parentNode = (Node)getINode(parentPath); 
        if (parentNode != null) {
          parentNode._addChild(node);
          return true;
        }
      }
    }
		return false;
  }

  /**
   * This builds a new root and replaces any existing one, including its place in both maps.
   */
  protected void _setRootNode() throws AustinException {
    Node root = createNode (-1, getName(), NodeTypeEnum.ROOTNODE_ENUM.db, null, getSpecId());
    _addNode(root);
  }

  /**
   * The root always gets a fresh empty attribute map, the spec name as relative path, and order 0.
   * It is put in the id map even with id -1, which non-root nodes never are.
   */
  private void _setRootNode(Node node) throws AustinException {
    node._setAttributes(new HashMap());
    node._setRelativePath(getName());
    node._setOrder(0);
    node._setNodeType(NodeTypeEnum.ROOTNODE_ENUM);
    node._setSpec(this);

    m_rootNode = node;
    m_hmNodeObjectByNodeId.put(node.getId(), node);
    getPathMap().put(node.getPath(), node); // put/add node to full nodes map
  }

  public int getCurrentVersion() throws AustinException {
    return m_lastModificationVersionId;
  }  
    
  void setNextVersionId(int nextVersionId) throws AustinException {
    m_nextVersionId = nextVersionId;
  }
  
  /**
   * The version id is passed as both bounds of the range. Exactly one row must come back; zero or
   * several rows throw.
   */
  public static int getRootNodeIdForSpec(int specId, int versionId) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
    int[] aiParams = new int [] {ctx.getCompanyId(),
			  specId,
			  versionId, 
			  versionId};
    String[] asParams = new String[] {NodeTypeEnum.ROOTNODE_ENUM.db};
    IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_ROOTNODE_ID_FOR_SPEC_ID, aiParams, asParams);
    qry.setErrMsg("Failed to get root node id for spec");
    int[] res = (int [])qry.execute(Int1DProcessor.inst());
    if (res != null && res.length == 1) {
      int nodeId = res[0];
      return nodeId;
    } else {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_ROOT_NODE_NOT_FOUND_FOR, new Object[] {Integer.valueOf(specId)}));
    }
  }

  /**
   * Returns the ids of all ancestors of the indexed nodes of this spec.
   * The set is computed on first use and cached afterwards.
   * @return set of ancestor node ids
   */
  public FastIntHashSet getAncestorIdsForRTSNodes() {
    if (!m_computedRTSNodeIds) {
      m_ancestorIdsForRTSNodes = computeRTSNodeIds();
      // The flag is set after the computation. An exception while computing leaves the flag unset,
      // so the next call computes again.
      this.m_computedRTSNodeIds = true;
    }
    return m_ancestorIdsForRTSNodes;
  }
  
	/** 
	 * Collects the ancestor ids of every node marked as indexed.
	 * @return ids of the ancestors of the indexed nodes
	 */
  private FastIntHashSet computeRTSNodeIds() {
    FastIntHashSet ancestorIdsForRTSNodes = new FastIntHashSet();
    // "yes" is matched ignoring case, so "YES" and "Yes" also mark a node as indexed.
    List nodes = this.getNodesWithAttributeValue(SchemaFacetEnum.INDEXED_ENUM, "yes");
    for (int i = 0; i < nodes.size(); i++) {
      INode node = (INode) nodes.get(i);
      ancestorIdsForRTSNodes.addAll(node.getAncestorIds());
    }
    return ancestorIdsForRTSNodes;
  }
  
    
    /**
     * {@inheritDoc ISpec}
     */
    public Date getLastModifiedDate() {
        
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        // Quotes in the type are doubled so the value stays a single SQL literal
        String sql = "SELECT MAX(VER_DATE) AS LAST FROM ver WHERE VER_COMPANY_ID = " + cmpId + " AND VER_OBJECT_ID = " + getId() + " AND VER_OBJECT_TYPE = '" + getType().replace("'", "''") + "'";
        String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sql);

        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern("yyyy-MM-dd HH:mm:ss");
        // Parsing with a ParsePosition returns null instead of throwing when the text does not
        // match the pattern.
        Date result = sdf.parse(res[0][0], pos);
        return result;        
    }
    
    public int getAttributeCount () throws AustinException {
      AustinContext context = AustinContext.getCurrentContext();
      int companyId = context.getCompanyId();
      // The spec id and company id are passed twice, in this order, for the query's four integer
      // parameters. Only the first result is returned.
      int[] aiParams = new int[] { getId(), companyId, getId(), companyId };
      String[] asParams = null;
      IQuery attributeCountQuery = ThreadResource.getResourceForCurrentThread().getDBContext()
          .newQuery(QueryXML.GET_ATTRIBUTE_COUNT_FOR_SPEC, aiParams, asParams);
      int[] attributeCount = (int[]) attributeCountQuery.execute(Int1DProcessor.inst());
      return attributeCount[0];
    }
}
