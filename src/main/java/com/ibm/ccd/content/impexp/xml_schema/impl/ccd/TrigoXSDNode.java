package com.ibm.ccd.content.impexp.xml_schema.impl.ccd;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName;
import com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDAttribute;
import com.ibm.ccd.content.impexp.xml_schema.impl.generic.SimpleXSDChildText;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDAttribute;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDChildText;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDText;
import com.ibm.ccd.element.common.MutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Schema node that is backed by a node of a mutable spec.
 */
public class TrigoXSDNode extends MutableNode implements XSDNode
{

	/**
	 * Import logger
	 */
	private static Logger logger = Logger.getLogger(XSDNode.class.getName());

	public static final String copyright = "Copyright Example Corp. All Rights Reserved.";

	/**
	 * Name of the node that holds the child text.
	 */
	public static final String CHILD_TEXT = "trigoChildText";

	protected XSDQualifiedName m_primitiveType;

	protected HashMap m_simpleFacets = new HashMap();

	protected HashMap m_arrayFacets = new HashMap();

	protected String m_defaultValue;

	protected String m_fixedValue;

	/**
	 * Holds the child text. There is at most one child text per node and we hold it in the object. Attributes are added to
	 * m_attributes.
	 */
	private XSDChildText m_childText;

	/**
	 * Holds the attribute objects added to this node.
	 */
	private List m_attributes;

	/**
	 * The list of nodes that are directly below this node
	 */
	private List m_childNodes;

	/**
	 * The namespace URI of the node
	 */
	private String m_namespace;

	/**
	 * The local-part of the name
	 */
	private String m_name;

	/**
	 * The parent of this node
	 */
	private TrigoXSDNode m_parent;

	/**
	 * The node whose presence requires this node. If this node has to be pruned, the node it is required by is severed from its parent.
	 */
	private XSDNode m_requiredBy;

	/**
	 * The maximum number of repetitions of a type along a path after which no more nodes for this type will be added.
	 */
	private int m_maxRepetitions;

	/**
	 * Holds the count of how many times a type has been expanded in the path from root to here.
	 */
	private Map m_typeMap;

	public TrigoXSDNode(int id, String path, String specNamespace, HashMap m, int specId)
	{
		super(id, path, specNamespace, m, specId);
		m_attributes = new ArrayList();
		m_childNodes = new ArrayList();
		// A node that does not yet have a parent can only prune itself.
		m_requiredBy = this; // by default, a new node must be cached
		m_typeMap = new HashMap();
	}

	/**
	 * Creates a new node attached to the given CCD spec.
	 * 
	 * @param spec
	 *            can't be null
	 */
	public TrigoXSDNode(IMutableSpec spec)
	{
		this(spec, null);
	}

	/**
	 * Creates a new node attached to the given CCD spec and given name.
	 * 
	 * @param spec
	 *            can't be null
	 */
	public TrigoXSDNode(IMutableSpec spec, String name)
	{
		this.setSpec(spec);
		if (name != null)
			this.setName(name);
		m_attributes = new ArrayList();
		m_childNodes = new ArrayList();
		m_requiredBy = this; // by default, a new node must be cached
		m_typeMap = new HashMap();

		// make the type a grouping by adding the attribute value directly
		setNodeType(NodeTypeEnum.TYPE_ENUM);
		// The TYPE attribute is written directly as GROUPING.
		addToAttributeValues(NodeTypeEnum.TYPE_ENUM.db, BasicTypeEnum.GROUPING_ENUM.db, false);
	}

	/**
	 * return the root node of the spec.
	 */
	public XSDNode createRootNode()
	{
		return (TrigoXSDNode) this.getSpec().getRootNode();
	}

	/**
	 * add a child node to the current node.
	 * 
	 * @param type
	 *            used to count how often the same type has been expanded along the path
	 * @return the new node, or null if the type has been repeated too often
	 */
	public XSDNode addChildNode(XSDQualifiedName qName, Object type, int minO, int maxO)
	{

		return _addChildNode(qName, type, minO, maxO, true);

	}

	/**
	 * add a new attribute to the XSD Node. The attribute is stored on a new attribute node and in the list of attributes.
	 */
	public void addAttribute(XSDAttribute att)
	{
		if (null == att)
			return;

		// the name is reserved for the node holding the child text
		if (CHILD_TEXT.equals(att.getName()))
		{
			logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_FOUND_ATTRIBUTE_WITH_RESERVED_NAME, new Object[] { att
					.getName() }));
		}
		// This never returns null, because non-element children bypass the repetition limit. A
		// required attribute gets minOccurs 1.
		TrigoXSDNode attributeNode = _addChildNode(new XSDQualifiedName(null, att.getName()), null, att.getRequired() ? 1 : 0,
				1, false); //$NON-NLS-1$

		attributeNode.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);

		_setTypeAndFacets(att, attributeNode);

		m_attributes.add(att);
	}

	public void setChildText(XSDChildText childText)
	{
		if (childText == null)
			return;

		childText.describe(); // optional debugging statement

		// The child text is always stored on a node named CHILD_TEXT. This is slightly dangerous in that it is possible to
		// define an attribute with this name.
		TrigoXSDNode attributeNode = _addChildNode(new XSDQualifiedName(null, CHILD_TEXT), null, 1, 1, false); //$NON-NLS-1$

		attributeNode.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM); // the child text is held as an attribute node

		_setTypeAndFacets(childText, attributeNode);

		m_childText = childText;
	}

	/**
	 * return the list of child nodes
	 */
	public XSDNode[] getChildNodeArray()
	{
		return (XSDNode[]) m_childNodes.toArray(new TrigoXSDNode[m_childNodes.size()]);
	}

	/**
	 * return the list of attributes
	 */
	public XSDAttribute[] getAttributeArray()
	{
		// Every attribute added must be a SimpleXSDAttribute; otherwise toArray throws
		// ArrayStoreException.
		return (SimpleXSDAttribute[]) m_attributes.toArray(new SimpleXSDAttribute[m_attributes.size()]);
	}

	/**
	 * get the child text
	 */
	public XSDChildText getChildText()
	{
		return m_childText;
	}

	public int getMinOccurs()
	{
		// The value is stored as a decimal string. If it is unset, new Integer(null) throws
		// NumberFormatException.
		return new Integer(getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db)).intValue();
	}

	public int getMaxOccurs()
	{
		return new Integer(getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db)).intValue();
	}

	public String toString()
	{
		return this.getPath();
	}

	/**
	 * test if the node has child text with a primitive type
	 */
	public boolean hasChildText()
	{
		// A child text without a primitive type counts as no child text.
		return (m_childText != null && m_childText.getPrimitiveType() != null) ? true : false;
	}

	/**
	 * remove child node.
	 * 
	 * @param child
	 *            a child node to remove
	 */
	public void removeChildNode(XSDNode child)
	{
		// Attribute and child-text nodes are never in m_childNodes, so this call cannot remove
		// them.
		if (!m_childNodes.contains(child))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.CONTENT_ERROR_TRIED_TO_REMOVE_NONEXISTENT_CHILD, new Object[] { child, this }));

		// definitely need to remove this from the children array
		m_childNodes.remove(child);

		// remove it from the spec tree as well
		removeChild((TrigoXSDNode) child);
	}

	public XSDAttribute createNewAttribute()
	{
		return new SimpleXSDAttribute(this.getMutableSpec(), this.getName());
	}

	public XSDChildText createNewChildText()
	{
		return new SimpleXSDChildText(this.getMutableSpec(), this.getName());
	}

	/**
	 * set the parent.
	 */
	public void setParent(XSDNode n)
	{
		m_parent = (TrigoXSDNode) n;
	}

	/**
	 * severs the node from the tree. The root node can't be severed.
	 */
	public void severFromParent()
	{
		if (this.isRootNode())
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_TRIED_TO_REMOVE_ROOT));
		}

		// send the message to the parent to remove this node
		try
		{
			// Any failure, including a missing child, comes back as an AustinException that names
			// this node and its parent.
			m_parent.removeChildNode(this);
		}
		catch (Exception e)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.CONTENT_ERROR_CAUGHT_THE_FOLLOWING_EXCEPTION_WHILE, new Object[] { this, m_parent, e.getMessage() }));
		}
	}

	/**
	 * set the maximum number of times that members of any type can be expanded along a path. Only takes effect on the root node.
	 * 
	 * @param maxRepetitions
	 */
	public void setMaxRepetitions(int maxRepetitions)
	{
		// Calls on a non-root node are ignored.
		if (this.isRootNode())
		{
			m_maxRepetitions = maxRepetitions;
		}
	}

	/**
	 * Return true if this node is the top level (non-root) node
	 */
	public boolean isTopLevelNode()
	{
		// This is true for direct children of the root only.
		return ((m_parent != null) && (m_parent.isRootNode()));
	}

	/**
	 * get the node's URI
	 */
	public String getNamespace()
	{
		return m_namespace;
	}

	/**
	 * get the node's local name; before it is set, the name of the spec node (the last part of its path).
	 */
	public String getName()
	{
		return m_name == null ? super.getName() : m_name;
	}

	/**
	 * return node's parent
	 */
	public XSDNode getParentNode()
	{
		return m_parent;
	}

	/**
	 * return the node whose presence requires this node.
	 */
	public XSDNode getRequiredBy()
	{
		return m_requiredBy;
	}

	/**
	 * return true if this node is the root node
	 */
	public boolean isRootNode()
	{
		// A node is the root only because it has no parent. Nodes built from a spec start without
		// a parent until _addChildNode sets one.
		return (m_parent == null);
	}

	/**
	 * sets the XSDNode that requires this node. It may be this, it may be an ancestor.
	 */
	public void setRequiredBy(XSDNode node)
	{
		m_requiredBy = node;
	}

	/**
	 * does nothing for this node type
	 */
	public void displayTree()
	{
	}

	/**
	 * add a child node to the current node.
	 * 
	 * @param isGenuineChildNode
	 *            true for element children, false for attribute and child text nodes
	 * 
	 * @return null if the type has been repeated too often along this path
	 */
	private TrigoXSDNode _addChildNode(XSDQualifiedName qName, Object type, int minO, int maxO, boolean isGenuineChildNode)
	{

		// see if we have had too many repetitions of this type along this path.
		Integer repetitions = (Integer) m_typeMap.get(type);
		// t is how often this type was already expanded on the path from the root to this node. A
		// type never seen counts as 0, so with a limit of 0 every element child is refused.
		int t = repetitions != null ? repetitions.intValue() : 0;

		// if we are over the limit, the child is not added, but if it is required, then
		// the node requiring it has to be pruned.
		if (isGenuineChildNode && t >= m_maxRepetitions)
		{
			if (minO > 0)
				m_requiredBy.severFromParent();

			return null;
		}

		// -1 means unbounded and is stored as Integer.MAX_VALUE, so getMaxOccurs then returns
		// 2147483647.
		if (maxO == -1)
			maxO = Integer.MAX_VALUE;

		// actually add the child node; reuse an existing node with that path
		TrigoXSDNode tn = null;
		tn = (TrigoXSDNode) this.getMutableSpec().newNode((getPath() + "/" + qName.name));
		// newNode returns null here when a node with this path already exists.
		if (tn == null)
		{
			tn = (TrigoXSDNode) this.getMutableSpec().getINode((getPath() + "/" + qName.name));
		}

		tn.setAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, minO + "");
		tn.setAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, maxO + "");

		// An optional child can be pruned on its own. A required child takes the parent's requirer
		// (line 433), so pruning climbs up to the nearest optional ancestor.
		tn.setRequiredBy(tn); // assume at first that this node just makes itself required

		if (isGenuineChildNode)
			m_childNodes.add(tn);
		// a required child is required by whatever requires this node
		if (minO > 0)
			tn.setRequiredBy(m_requiredBy);

		// typemap
		if (isGenuineChildNode)
			tn.m_typeMap = (Map) ((HashMap) m_typeMap).clone();

		// For attribute and child-text nodes the type is null, and HashMap accepts null as a key.
		tn.m_typeMap.put(type, new Integer(t + 1));

		tn.m_namespace = qName.namespace;
		tn.m_name = qName.name;
		tn.m_parent = this;

		// Maximum number of repetitions, as set at the toplevel
		tn.m_maxRepetitions = m_maxRepetitions;

		return tn;
	}

	/**
	 * Set the type information and facets for a node or attribute node.
	 * 
	 * Note that we do not handle the list and union process.
	 */
	public void _setTypeAndFacets(XSDText text, TrigoXSDNode textNode)
	{
		String trigoType;

		trigoType = Translator.w3cTypeToTrigoType(text.getPrimitiveType());
		if (trigoType != null)
		{
			textNode.addToAttributeValues(NodeTypeEnum.TYPE_ENUM.db, trigoType, false);
		}

		// copy the simple facets; totalDigits is skipped for strings and integers
		for (int i = 0; i < XSDText.SIMPLE_FACETS.length; i++)
		{
			String xercesFacet = XSDText.SIMPLE_FACETS[i];
			String trigoFacet = Translator.xercesFacetToTrigoFacet(xercesFacet);

			if (trigoFacet != null)
			{
				boolean escapeForString = xercesFacet.equals("totalDigits") && "STRING".equals(trigoType);
				if (!escapeForString)
				{
					escapeForString = xercesFacet.equals("totalDigits") && "INTEGER".equals(trigoType);
					if (!escapeForString)
						textNode.addToAttributeValues(trigoFacet, text.getSimpleFacet(xercesFacet), false);
				}
			}
		}

		// only the first pattern is used; it is turned into a 'contains' match unless anchored: ^.*str.*$
		String[] patterns = text.getFacetArray("pattern");

		if (patterns != null && patterns.length > 0)
		{
			String pattern = patterns[0]; // pick up the 1st one...
			// Example: "abc" becomes "^.*abc.*$", and "^abc" becomes "^abc.*$". Any patterns after
			// the first are ignored.
			if (!pattern.startsWith("^"))
				pattern = "^.*" + pattern;

			if (!pattern.endsWith("$"))
				pattern = pattern + ".*$";

			textNode.addToAttributeValues(SchemaFacetEnum.PATTERN_ENUM.db, pattern, false);
		}

		String[] enumeration = text.getFacetArray("enumeration");

		String enumerationType = null;
		if (enumeration != null && enumeration.length > 0)
		{

			if (BasicTypeEnum.STRING_ENUM.db.equals(trigoType))
				enumerationType = SchemaFacetEnum.STRING_ENUMERATION_ENUM.db;
			else if (BasicTypeEnum.NUMBER_ENUM.db.equals(trigoType))
				enumerationType = SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db;

			for (int i = 0; i < enumeration.length; i++)
			{
				// Enumerations are only mapped for STRING and NUMBER types. Any other type throws
				// on the first value, before any value is stored.
				if (enumerationType == null)
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.CONTENT_ERROR_COULD_NOT_FIND_ENUMERATION_TYPE, new Object[] { trigoType }));

				textNode.addToAttributeValues(enumerationType, enumeration[i], false); // multiple values allowed
			}
		}

		// defaults are done last on the attribute
		String defaultValue = text.getDefaultValue();
		if (defaultValue != null)
			textNode.addToAttributeValues(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, defaultValue, false);

		// a fixed value is stored as a default value as well
		String fixedValue = text.getFixedValue();
		// The fixed value is added after the default, under the same key.
		if (fixedValue != null)
			textNode.addToAttributeValues(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, fixedValue, false);
	}

	/**
	 * attach the primitive type to this node
	 */
	public void setPrimitiveType(XSDQualifiedName type)
	{
		m_primitiveType = type;
	}

	/**
	 * set a named simple facet --> value pair
	 */
	public void setSimpleFacet(String name, String value)
	{
		m_simpleFacets.put(name, value);
	}

	/**
	 * set a named array facet-> array value pair
	 */
	public void setFacetArray(String name, String[] values)
	{
		m_arrayFacets.put(name, values);
	}

	/**
	 * set the default value
	 */
	public void setDefaultValue(String value)
	{
		// a default can only be set if there is no fixed value
		if (m_fixedValue == null)
			m_defaultValue = value;
	}

	/**
	 * set the fixed value. Changing an already set fixed value is refused.
	 */
	public void setFixedValue(String value)
	{
		// Setting the same fixed value again is allowed. Only a different value is refused.
		if (m_fixedValue != null && !m_fixedValue.equals(value))
		{
			throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
					ResourceList.CONTENT_ERROR_TRIED_TO_CHANGE_FIXED_VALUE));
		}

		// a fixed value replaces any default value
		m_fixedValue = value;
		m_defaultValue = null;
	}

	/**
	 * get a named facet
	 */
	public String getSimpleFacet(String name)
	{
		return (String) m_simpleFacets.get(name);
	}

	/**
	 * get a named array facet. (Can return a 1-element array)
	 */
	public String[] getFacetArray(String name)
	{
		return (String[]) m_arrayFacets.get(name);
	}

	/**
	 * return the node's primitive type
	 */
	public XSDQualifiedName getPrimitiveType()
	{
		return m_primitiveType;
	}

	/**
	 * get the default value
	 */
	public String getDefaultValue()
	{
		return m_defaultValue;
	}

	/**
	 * get the fixed value
	 */
	public String getFixedValue()
	{
		return m_fixedValue;
	}

	public void describe()
	{
		logger.debug("Primitive Type = " + getPrimitiveType()); //$NON-NLS-1$
		String dv = getDefaultValue();
		String fv = getFixedValue();

		if (dv != null)
		{
			logger.debug("Default value = " + dv); //$NON-NLS-1$
		}

		if (fv != null)
		{
			logger.debug("Fixed value = " + fv); //$NON-NLS-1$
		}

		// print out the simple facets
		for (int i = 0; i < SIMPLE_FACETS.length; i++)
		{
			String value = getSimpleFacet(SIMPLE_FACETS[i]);
			if (value != null)
			{
				logger.debug(SIMPLE_FACETS[i] + " = " + value); //$NON-NLS-1$
			}
		}

		// print out the array facets
		for (int i = 0; i < ARRAY_FACETS.length; i++)
		{
			String[] arr = getFacetArray(ARRAY_FACETS[i]);
			if (arr != null)
			{
				logger.debug(ARRAY_FACETS[i] + " defined as follows:");
				for (int j = 0; j < arr.length; j++)
				{
					logger.debug((j + 1) + ": " + arr[j]);
				}
			}
		}
	}

	/**
	 * populate this node with the contents of another TrigoXSDNode.
	 */
	public void copyFrom(XSDNode origIn)
	{
		TrigoXSDNode orig = (TrigoXSDNode) origIn;

		this.m_primitiveType = orig.m_primitiveType;
		// The facet maps are shared, not copied.
		this.m_simpleFacets = orig.m_simpleFacets;
		this.m_arrayFacets = orig.m_arrayFacets;
		this.m_defaultValue = orig.m_defaultValue;
		this.m_fixedValue = orig.m_fixedValue;
		this.m_childText = orig.m_childText;
		this.m_attributes = orig.m_attributes; // the lists are shared, not copied
		this.m_childNodes = orig.m_childNodes;
		this.m_namespace = orig.m_namespace;
		this.m_name = orig.m_name;
		// The parent is copied, so this node is a root exactly when orig is.
		this.m_parent = orig.m_parent;
		this.m_requiredBy = orig.m_requiredBy;
		this.m_maxRepetitions = orig.m_maxRepetitions;
		// The type counts are shared too, so a later put through either node changes both.
		this.m_typeMap = orig.m_typeMap;
	}
}
