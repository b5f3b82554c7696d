/*
 * Converts a catalog spec between its XML import/export form and the mutable spec object, in both
 * directions. toDB reads the Header, resolves the company and the action, and uses xmlToSpec to
 * copy spec-level attributes. It then uses xmlNodesToSpecNodes to rebuild the nodes, carrying over
 * ids from any stored spec of the same name so an update replaces rather than duplicates them.
 * toXML goes the other way: it writes the header and attributes, then one Node element per
 * non-root node in order. m_anRoot and m_spSpec are the shared state; each direction fills the one
 * the other reads.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.BridgeTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.RelationshipCatalogMapping;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SpecBridge implements IBridge {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise " + "divested of its trade secrets, irrespective of what has "
			+ "been deposited with the U.S. Copyright Office.";

	/**
	 * XML tree for the spec; toDB reads it and toXML replaces it with a freshly built document.
	 */
	private AustinNode m_anRoot;
	/**
	 * Spec being written or read; toDB replaces it with a new or looked-up spec, and toXML
	 * requires it to be set.
	 */
	private IMutableSpec m_spSpec;
	/**
	 * When true, a Header CompanyName that differs from the caller's company is accepted instead
	 * of rejected.
	 */
	private boolean m_bIgnoreCmpCheck = false;
	/**
	 * When true and a spec with the header's name exists, the action is forced to Update whatever
	 * the header says.
	 */
	private boolean m_bUpdate = false;

	private static Logger logger = Logger.getLogger(SpecBridge.class.getName());
	

	/**
	 * Import constructor: the company check stays on and the header's Action is used as given.
	 */
	public SpecBridge(AustinNode anRoot) {
		m_anRoot = anRoot;
	}

	/**
	 * Export constructor for toXML; calling toDB on this instance fails because no XML root is
	 * set.
	 */
	public SpecBridge(IMutableSpec spSpec) {
		m_spSpec = spSpec;
	}

	public SpecBridge(AustinNode anRoot, boolean bIgnoreCmpChk, boolean bUpdate) {
		m_anRoot = anRoot;
		m_bIgnoreCmpCheck = bIgnoreCmpChk;
		m_bUpdate = bUpdate;
	}

	/**
	 * Resolves the action before touching storage: with m_bUpdate set and an existing spec, a
	 * header Action of Create becomes Update, and Create_or_Update becomes Create or Update
	 * depending on whether the spec exists. Delete and Update need an existing spec, Create needs
	 * none. Translate builds the spec but never persists it. toDB(1) deletes, toDB(0) inserts and
	 * toDB(2) updates; a delete that returns 0 raises an error.
	 */
	@Override
	public INamed toDB() throws AustinException {
		String link_path = null;
		HashMap<String, ArrayList<String>> hmAttrib = null;

		AustinNode anHeader = m_anRoot.getNode("Header");
		// StringUtils.checkString is given Create as the fallback action.
		String sAction = StringUtils.checkString(anHeader.getValue("Action", false), "Create");
		sAction = StringUtils.escapeHtmlToPreventXSS(sAction);

		AustinContext currentContext = AustinContext.getCurrentContext();
		int sCmpId;

		// check if its Trigo Default Spec then search for company with id
		if ("trigo".equals(currentContext.getSecurityContext().getCompanyCode())){
			// the company name may also be given as a company code
			try {
				sCmpId = Companies.getCmpIdFromName(anHeader.getValue("CompanyName"));
			} catch (AustinException ae) {
				sCmpId = Companies.getCmpIdFromCode(anHeader.getValue("CompanyName"));
			}
		} else {
			String currentCompanyName = currentContext.getSecurityContext().getCompanyName();
			String currentCompanyCode = currentContext.getSecurityContext().getCompanyCode();
			String xmlCompanyCode = anHeader.getValue("CompanyName");
			// The header value may match either the caller's company name or its code.
			if (!currentCompanyName.equals(xmlCompanyCode) && !currentCompanyCode.equals(xmlCompanyCode) && !m_bIgnoreCmpCheck)
				throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COMPANY_CODE).toString());
			// The caller's own company id is used even when the company check is skipped.
			sCmpId = currentContext.getCompanyId();
		}
		// Modify the company in the current context
		if (currentContext.getSecurityContext().setEffCmpUsingId(sCmpId)) {
			// clean up the user context
			currentContext.cleanContextForNewUser();
		}

		// Guards that the switch really took effect, so the lookups below use the company that was
		// resolved.
		if (sCmpId != currentContext.getCompanyId())
			throw new AustinException(currentContext
					.getErrorMessage(ResourceList.COMMON_ERROR_COMPANY_DOES_NOT_MATCH_ID, new Object[] { "" + sCmpId,
							"" + currentContext.getCompanyId() })
					.toString());

		String sSpecName = anHeader.getValue("SpecName");
		sSpecName = StringUtils.escapeHtmlToPreventXSS(sSpecName);
		ISpec spec = currentContext.getCatalogMgr().getSpecByName(sSpecName, currentContext.getCompanyId());
		if (m_bUpdate && spec != null) {
			sAction = "Update";
		}
		if (spec == null) {
			if (sAction.equals("Create_or_Update")) {
				sAction = "Create";
			}
		} else {
			if (sAction.equals("Create_or_Update")) {
				sAction = "Update";
			}
		}

		// tmp is the stored spec with this name, if any; it decides the action checks and supplies
		// the ids reused for the rebuilt nodes.
		IMutableSpec tmp = currentContext.getCatalogMgr().getMutableSpecByName(sSpecName, sCmpId);
		if ("Delete".equals(sAction)) {
			if (tmp == null)
				throw new AustinException(
						currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SPEC, new Object[] { sSpecName }));

			m_spSpec = tmp;
			if (m_spSpec.toDB(1) == 0)
				throw new AustinException(currentContext
						.getInfoMessage(ResourceList.CONTENT_INFO_SPEC_COULD_NOT_DELETED, new Object[] { sSpecName }).toString());

			return null;
		} else if ("Create".equals(sAction)) {
			if (tmp != null)
				throw new AustinException(
						currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_DUPLICATE_SPEC, new Object[] { sSpecName }));

			m_spSpec = currentContext.getCatalogMgr().newSpec();
		} else if ("Translate".equals(sAction)) {

			m_spSpec = currentContext.getCatalogMgr().newSpec();
		} else {
			if (!"Update".equals(sAction))
				throw new AustinException(
						currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_UNSUPPORTED_OPERATION, new Object[] { sAction }));

			if (tmp == null)
				throw new AustinException(
						currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SPEC, new Object[] { sSpecName }));

			// Update builds a fresh spec rather than editing tmp, copying only the id and the last
			// modification version id so the save targets the stored row.
			m_spSpec = currentContext.getCatalogMgr().newSpec();
			m_spSpec.setId(tmp.getId());
			m_spSpec.setLastModificationVersionId(tmp.getLastModificationVersionId());
		}
		m_spSpec.setName(sSpecName);
		m_spSpec.setCompanyId(sCmpId);

		// link_path starts as null, so it is set only when the header carries a single
		// linked-attribute value.
		IMutableSpec theSpec = m_spSpec;
		link_path = xmlToSpec(anHeader, link_path, theSpec, null, true);

		// now reset the root node id, in case we are working with an already existing spec
		IMutableNode root = (IMutableNode) m_spSpec.getRootNode();
		if (null != tmp) {
			String path = root.getPath();
			INode old_node = tmp.getINode(path);
			if (null != old_node)
				root.setId(old_node.getId());
			else
				System.out.println("root is [" + root + "]");
		}

		// Nodes are built only after the spec has a name, because node paths are formed as spec
		// name plus slash plus node name.
		xmlNodesToSpecNodes(m_anRoot, tmp, m_spSpec, null);

		// The link-to-catalog facet is set after all nodes exist, because the linked path must
		// resolve to a node built by xmlNodesToSpecNodes.
		if (null != link_path) {
			IMutableNode linked_node = (IMutableNode) m_spSpec.getINode(link_path);
			if (null != linked_node)
				linked_node.addToAttributeValues(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db, "yes");
		}

		if ("Create".equals(sAction))
			m_spSpec.toDB(0);

		if ("Update".equals(sAction))
			m_spSpec.toDB(2);

		return (m_spSpec);
	}

	/* copies the header attributes onto theSpec, resets its root node id from an
	 * existing spec of the same name and returns the link path.
	 */
	public static String xmlToSpec(AustinNode anHeader, String linkPath, IMutableSpec theSpec, ISpec[] subspecs,
			boolean checkLocalesExistInCompany) {

		// Copies each Header/Attribs entry onto theSpec with three adjustments. A linked-attribute
		// entry with exactly one value becomes the returned link path, the master spec id is never
		// copied, and legacy type values are mapped: CAT_TREE_SPEC, CAT_SPEC and ORG_SPEC become
		// the primary spec type, and CTG_SPEC the secondary one. A null Attribs section leaves the
		// attributes untouched.
		HashMap<String, ArrayList<String>> hmAttrib;
		AustinContext ctx = AustinContext.getCurrentContext();
		if (null != (hmAttrib = XMLDBBridgeFactory.getAttribsFromXML(anHeader.getNode("Attribs")))) {
			Set cmpLocales = ctx.getCompanyLocales();
			for (Iterator<Map.Entry<String, ArrayList<String>>> it = hmAttrib.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, ArrayList<String>> entry = it.next();
				String key = entry.getKey();
				ArrayList<String> value = entry.getValue();
				if (SpecAttributeEnum.LINKED_ATTRIBUTE_ID_ENUM.db.equals(key) && (null != value) && (value.size() == 1))
					linkPath = value.get(0);

				if (SpecAttributeEnum.MASTER_SPEC_ID_ENUM.db.equals(key))
					continue;

				if (SpecAttributeEnum.TYPE_ENUM.db.equals(key)) {
					String type = value.get(0);
					if ("CAT_TREE_SPEC".equals(type) || "CAT_SPEC".equals(type) || "ORG_SPEC".equals(type)) {
						value = new ArrayList<String>();
						value.add(SpecTypeEnum.PRIMARY_SPEC_ENUM.db);
					}
					if ("CTG_SPEC".equals(type)) {
						value = new ArrayList<String>();
						value.add(SpecTypeEnum.SECONDARY_SPEC_ENUM.db);
					}
				}
				// Every listed locale must be one of the company's locales when checking is
				// requested; the first one missing aborts the import, and a null company locale
				// set skips the check.
				if (SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db.equals(key) && value != null) {
					int localeCnt = value.size();
					for (int i = 0; i < localeCnt; i++) {
						String localeStr = value.get(i);
						Locale locale = LocaleUtils.getLocaleFromLocaleString(localeStr);
						if (checkLocalesExistInCompany) {
							if (cmpLocales != null && !cmpLocales.contains(locale)) {
								throw new AustinException(
										ctx.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_IMPORT_SPEC, new Object[] { localeStr })
												.toString());
							}
						}
					}
					
				}

				theSpec.setAttributeValues(key, value);
			}
		}
		// now reset the root node id, in case we are working with an already existing spec
		ISpec subspec = null;
		// With no subspecs array the existing spec is read from storage; otherwise the array is
		// searched by name, and if names repeat the last match wins.
		if (subspecs == null)
			subspec = ctx.getCatalogMgr().getMutableSpecByName(theSpec.getName(), ctx.getCompanyId());
		else {
			for (int spec = 0; spec < subspecs.length; spec++) {
				if (subspecs[spec].getName().equals(theSpec.getName())) {
					subspec = subspecs[spec];
				}
			}
		}
		IMutableNode root = (IMutableNode) theSpec.getRootNode();
		// If the existing spec has no node at the new root's path, the root keeps its current id.
		if (null != subspec) {
			String path = root.getPath();
			INode old_node = subspec.getINode(path);
			if (null != old_node)
				root.setId(old_node.getId());
			else
				System.out.println("root is [" + root + "]");
		}

		return linkPath;
	}
	
	/**
	 * Sorts attribute nodes so that NUMBER_ENUMERATION attributes come after the others.
	 */
	private static class InterdependencyComparator implements Comparator<AustinNode> {
		/**
		 * Returns 1 when the first node's name is NUMBER_ENUMERATION, -1 when only the second's
		 * is, and 0 otherwise, so those attributes sort after all others. Only the first Name
		 * child of each node is compared.
		 */
		@Override
		public int compare(AustinNode node1, AustinNode node2) {
			int result = 0;
			AustinNode[] xmlName1 = node1.getNodes("Name");
			AustinNode[] xmlName2 = node2.getNodes("Name");
			if (!xmlName1[0].equals(xmlName2[0])) {
				if (xmlName1[0].getValue().equals(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db)) {
					result = 1;
				} else if (xmlName2[0].getValue().equals(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db)) {
					result = -1;
				}
			}
			return result;
		}
	}
	
	/**
	 * Arrays.sort on objects is stable, so attributes other than NUMBER_ENUMERATION keep their XML
	 * order; the array passed in is reordered in place.
	 */
	private static void orderAttributesForInterdependencies(AustinNode[] xmlNodeAttributes) {
		Arrays.sort(xmlNodeAttributes, new InterdependencyComparator());
	}


	/* builds the nodes of newSpec from the Nodes/Node elements of anBranch */
	public static void xmlNodesToSpecNodes(AustinNode anBranch, ISpec oldSpec, IMutableSpec newSpec, ISpec subspecs[])
			throws AustinException {
		// One counter numbers the nodes in XML order across both branches, starting at 1. For
		// example, a plain node, then a shared node, then a plain node get orders 1, 2 and 3.
		AustinContext ctx = AustinContext.getCurrentContext();
		int attributeNodeOrderCounter = 1;
		AustinNode[] aanNode = anBranch.getNodes("Nodes/Node", false);
		if (aanNode == null)
			return;
		for (int ni = 0; ni < aanNode.length; ni++) {
			AustinNode anNode = aanNode[ni];

			// decodeName turns backslashes back into slashes, so a nested node name such as
			// Dims\Width becomes the path Dims/Width.
			String sName = StringUtils.checkString(decodeName(anNode.getValue("Name", false)), "");
			if (sName == null || "".equals(sName)) {
				// A CompletePath includes the spec name first, so only that first segment is
				// removed: MySpec/Dims/Width becomes Dims/Width.
				sName = StringUtils.checkString(decodeName(anNode.getValue("CompletePath", false)), "");
				int index = sName.indexOf("/");
				if (index > 0)
					sName = sName.substring(index + 1, sName.length());
			}
			int lastIndex = sName.lastIndexOf("/");
			String nametocheck = sName;
			// Only the last segment is checked for valid characters; for Dims/Width that is Width,
			// since the slashes in the path are expected.
			if (lastIndex > 0)
				nametocheck = sName.substring(lastIndex + 1, sName.length());

			// The XML NodeId applies only when the old spec has no node at the same path; the
			// match further down replaces it.
			int sNodeId = Checks.checkNodeId(anNode.getValue("NodeId", false));

			if (!StringUtils.checkValidChars(nametocheck))
				throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NAME,
						new String[] { "node [" + nametocheck + "]", "[]{}:\\/\"'#@<>,*|" }));
			String owningSpec = anNode.getValue("SharedNodeSpec", false);
			// Without SharedNodeSpec the node is owned by this spec and fully described in the
			// XML; with it, the node is taken from the named spec.
			if (owningSpec == null) {
				String nodeTypeGiven = anNode.getValue("Type");
				nodeTypeGiven = StringUtils.escapeHtmlToPreventXSS(nodeTypeGiven);
				// The type is checked before the node is created, so an unknown type leaves no
				// partial node behind.
				if (NodeTypeEnum.getEnumFromDbName(nodeTypeGiven) == null)
					throw new AustinException(ctx != null
							? ctx.getMessage(ResourceList.CONTENT_ERROR_INVALID_NODE_TYPE, new Object[] { nodeTypeGiven }) : "");

				String nodeName = newSpec.getName() + '/' + sName;
				IMutableNode ndChild = newSpec.newNode(nodeName);
				// A null from newNode is only logged; the node is skipped and it does not use up
				// an order number.
				if (ndChild == null) {
					logger.warn(MessageUtils.getWarnMessage(ResourceList.CONTENT_WARN_NULL_XML_CHILD,
							new Object[] { nodeName, anNode, newSpec }));
				} else {

					ndChild.setId(sNodeId);
					ndChild.setOrder(attributeNodeOrderCounter++);
					ndChild.setNodeType(NodeTypeEnum.getEnumFromDbName(nodeTypeGiven));
					final String LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE = "LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE";

					AustinNode[] xmlNodeAttributes = anNode.getNodes("Attribs/Attrib");
					if ((xmlNodeAttributes != null) && (xmlNodeAttributes.length > 0)) {
						// First order attributes according to interdependencies
						orderAttributesForInterdependencies(xmlNodeAttributes);
						
						String attribName = null;
						String attribValue = null;
						for (int i = 0; i < xmlNodeAttributes.length; i++) {
							AustinNode nodeAttrib = xmlNodeAttributes[i];
							AustinNode[] xmlName = nodeAttrib.getNodes("Name");
							AustinNode[] xmlValue = nodeAttrib.getNodes("Value");
							boolean createChildLocalizationNodes = false;
							// Name and Value children are paired by index, so an Attrib needs at
							// least as many Value children as Name children.
							for (int k = 0; k < xmlName.length; k++) {
								attribName = xmlName[k].getValue();
								// The display attribute arrives as a node path inside the lookup
								// table's spec and is stored as that node's id. This relies on the
								// lookup table name already being set on the node, i.e. appearing
								// earlier in this attribute list.
								if (attribName.equals(LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE)) {
									String lkp_table_name = StringUtils.checkString(ndChild.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db), null);
									if (null != lkp_table_name) {
										try {
											ILookupTable lkp = ctx.getLkpMgr().getByName(lkp_table_name, Const.MAX_VERSION);
											if (null == lkp)
												throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
														ResourceList.CONTENT_ERROR_COULD_NOT_FIND_LOOKUP, new Object[] { lkp_table_name }));
											else {
												ISpec lkpSpec = lkp.getSpec();
												String nodePath = lkpSpec.getName() + "/" + xmlValue[k].getValue();
												int nodeId = lkpSpec.getNodeIdFromPath(nodePath);
												attribValue = "" + nodeId;
											}
										} catch (AustinException e) {
											throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
													ResourceList.CONTENT_ERROR_COULD_NOT_FIND_LOOKUP, new Object[] { lkp_table_name }));
										}
									}
								} else
									attribValue = xmlValue[k].getValue();

								ndChild.addToAttributeValues(attribName, attribValue, createChildLocalizationNodes);
							}
						}
					}

					// After all attributes are set, the lookup table name is resolved and its id
					// is stored under the schema facet; a table not found adds nothing.
					String lkp_table_name = StringUtils.checkString(ndChild.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db), null);
					if (null != lkp_table_name) {
						try {
							ILookupTable lkp = ctx.getLkpMgr().getByName(lkp_table_name, Const.MAX_VERSION);
							if (null != lkp)
								ndChild.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lkp.getId() + "");
						} catch (AustinException e) {
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
									ResourceList.CONTENT_ERROR_COULD_NOT_FIND_LOOKUP, new Object[] { lkp_table_name }));
						}
					}

					// now set the id of the new node to match that of the old in case we are modifying an existing one
					if (null != oldSpec) {
						// Reusing the stored node's id at the same path lets an update replace
						// that node instead of adding a new one.
						String path = ndChild.getPath();
						INode old_node = oldSpec.getINode(path);
						if (null != old_node)
							ndChild.setId(old_node.getId());
					}
				}
			} else {
				// this is from another existing spec
				ISpec subspec = null;
				// The owning spec is found in the same way as in xmlToSpec: from storage, or from
				// the last name match in subspecs.
				if (subspecs == null)
					subspec = ctx.getCatalogMgr().getMutableSpecByName(owningSpec, ctx.getCompanyId());
				else {
					for (int spec = 0; spec < subspecs.length; spec++) {
						if (subspecs[spec].getName().equals(owningSpec)) {
							subspec = subspecs[spec];
						}
					}
				}
				if (subspec == null)
					throw new AustinException(
							ctx.getErrorMessage(ResourceList.COMMON_ERROR_COULD_NOT_FIND_SUBSPEC, new Object[] { owningSpec }).toString());

				// The shared node is looked up by the same relative name inside the owning spec,
				// so the name must match that spec's own node path.
				IMutableNode sharedNode = (IMutableNode) subspec.getINode(subspec.getName() + '/' + sName);
				if (sharedNode == null)
					throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_COULD_NOT_FIND_NODE,
							new Object[] { sName, subspec.getName() }).toString());

				IMutableNode specNode = newSpec.addSubNode(sharedNode);

				specNode.setOrder(attributeNodeOrderCounter++);

				// now retain the id of the existing on in case we are modifying an existing one
				if (null != oldSpec) {
					// The stored node is found by path under the old spec's name, not by the path
					// of the added node.
					String oldSpecNodePath = oldSpec.getName() + '/' + sName;
					INode old_node = oldSpec.getINode(oldSpecNodePath);
					if (null != old_node)
						specNode.setId(old_node.getId());
				}
			}
		}

	}

	/**
	 * Writes one Attrib element per value, so an attribute with three values produces three Attrib
	 * entries that share a Name. The primary key value is treated as a node reference and written
	 * as that node's full path.
	 */
	public static void setSpecAttribsToXML(AustinNode anRoot, ISpec mSpec) throws AustinException {
		String[] names = mSpec.getAttributeNames();
		for (int i = 0; i < names.length; i++) {
			String sAttrName = names[i];
			ArrayList alAttrValue = mSpec.getAttributeValues(sAttrName);
			for (int j = 0; j < alAttrValue.size(); j++) {
				AustinNode anAttrib = anRoot.setValue("Attribs/Attrib#+");
				anAttrib.setValue("Name", sAttrName);
				String value = (String) alAttrValue.get(j);

				if (SpecAttributeEnum.PRIMARY_KEY_ENUM.db.equals(sAttrName)) {
					value = mSpec.getINode(value).getPath();
				}

				anAttrib.setValue("Value", value);
			}
		}
	}

	@Override
	public Document toXML() throws AustinException {
		return toXML("Create");
	}

	@Override
	public Document toXML(String sAction) throws AustinException {
		// m_anRoot is replaced by a new tree built on this document, so any XML held from an
		// earlier toDB is dropped.
		final Document doc = XMLUtils.createDocument("TrigoXML");
		m_anRoot = new AustinNode(doc);
		m_anRoot.setValue("Header/Type", BridgeTypeEnum.SPEC_ENUM.db);
		m_anRoot.setValue("Header/Action", sAction);
		m_anRoot.setValue("Header/CompanyName", Companies.getCmpNameFromId(m_spSpec.getCompanyId()));
		m_anRoot.setValue("Header/SpecName", m_spSpec.getName());
		setSpecAttribsToXML(m_anRoot.getNode("Header"), m_spSpec);

		// Nodes are copied out of the path map and sorted by their order; null map values are
		// skipped and leave null slots at the end of the array.
		final HashMap hmPathMap = m_spSpec.getPathMap();
		IMutableNode orderedNodes[] = new IMutableNode[hmPathMap.size()];
		int iIndex = 0;
		for (Iterator i = hmPathMap.keySet().iterator(); i.hasNext();) {
			String a_path = (String) i.next();
			IMutableNode a_node = (IMutableNode) hmPathMap.get(a_path);
			if (a_node != null)
				orderedNodes[iIndex++] = a_node;
		}
		Arrays.sort(orderedNodes, new Comparator() {
			public int compare(Object o1, Object o2) {
				// Ascending by order, the same numbering xmlNodesToSpecNodes assigns on import.
				return ((INode) o1).getOrder() - ((INode) o2).getOrder();
			}

			public boolean equals(Object o1, Object o2) {
				return (compare(o1, o2) == 0) ? true : false;
			}
		});

		final AustinContext currentContext = AustinContext.getCurrentContext();
		ICatalogMgr catalogMgr = currentContext.getCatalogMgr();
		for (int nodeIdx = 0; nodeIdx < orderedNodes.length; nodeIdx++) {
			IMutableNode a_node = orderedNodes[nodeIdx];
			if (a_node == null)
				continue;
			String sRelativePath = a_node.getRelativePath();
			// The root is not written as a Node element; toDB rebuilds it from the spec itself.
			if (!a_node.isRoot()) {
				AustinNode anChild = m_anRoot.setValue("Nodes/Node#+");
				anChild.setValue("Name", decodeName(sRelativePath));
				anChild.setValue("Type", a_node.getNodeType().db);
				// A shared node is written only with its owning spec's name, matching the
				// SharedNodeSpec branch of xmlNodesToSpecNodes.
				if (a_node.isSharedNode()) {
					int ownId = a_node.getOwningSpecId();
					String owningName = catalogMgr.getSpecNameById(ownId);
					anChild.setValue("SharedNodeSpec", owningName);
				} else {
					HashMap attrs = a_node.getAttributes();
					// A lookup table id of -1 means the node has no lookup table; otherwise the
					// table's name is added to the schema facet for the export.
					int lkp_table_id = StringUtils.checkInt(a_node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
					if (-1 != lkp_table_id) {
						ILookupTable lkp = currentContext.getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);
						if (null != lkp)
							a_node.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lkp.getName());
					}
					// Need to also store the destination catalogs for Relationship type nodes
					RelationshipCatalogMapping relationshipCatalogMapping = a_node.getRelationshipCatalogMapping();
					// Ids of the relationship destination catalogs, default catalog and default
					// hierarchy are replaced by names before the attributes are written. Each
					// attribute is deleted first, so repeated exports do not pile up values.
					if (relationshipCatalogMapping != null) {

						List<Integer> destinationCatalogIds = relationshipCatalogMapping.getDestinationCatalogIds();
						if (destinationCatalogIds != null) {
							a_node.deleteAttribute(SchemaFacetEnum.RELATIONSHIP_DESTINATION_CATALOGS_ENUM.db);
							for (Iterator<Integer> iterator = destinationCatalogIds.iterator(); iterator.hasNext();) {
								Integer ctgId = iterator.next();
								String ctgName = catalogMgr.getCatalogNameById(ctgId);
								a_node.addToAttributeValues(SchemaFacetEnum.RELATIONSHIP_DESTINATION_CATALOGS_ENUM.db, ctgName);
							}
						}
						Integer defaultCatalogId = relationshipCatalogMapping.getDefaultCatalogId();
						if (defaultCatalogId != null) {
							a_node.deleteAttribute(SchemaFacetEnum.RELATIONSHIP_DEFAULT_CATALOG_ENUM.db);
							// The source-catalog marker id is written as {SOURCE_CATALOG} rather
							// than a catalog name; the primary-hierarchy marker below is handled
							// the same way.
							if (defaultCatalogId == RelationshipCatalogMapping.USE_SOURCE_CATALOG_AS_DEFAULT_ID) {
								a_node.addToAttributeValues(SchemaFacetEnum.RELATIONSHIP_DEFAULT_CATALOG_ENUM.db, "{SOURCE_CATALOG}");
							} else {
								String ctgName = catalogMgr.getCatalogNameById(defaultCatalogId);
								a_node.addToAttributeValues(SchemaFacetEnum.RELATIONSHIP_DEFAULT_CATALOG_ENUM.db, ctgName);
							}
						}
						Integer defaultHierarchyId = relationshipCatalogMapping.getDefaultHierarchyId();
						if (defaultHierarchyId != null) {
							a_node.deleteAttribute(SchemaFacetEnum.RELATIONSHIP_DEFAULT_HIERARCHY_ENUM.db);
							if (defaultHierarchyId == RelationshipCatalogMapping.USE_PRIMARY_HIERARCHY_AS_DEFAULT_ID) {
								a_node.addToAttributeValues(SchemaFacetEnum.RELATIONSHIP_DEFAULT_HIERARCHY_ENUM.db, "{PRIMARY_HIERARCHY}");
							} else {
								String categoryTreeNameById = catalogMgr.getCategoryTreeNameById(defaultHierarchyId);
								a_node.addToAttributeValues(SchemaFacetEnum.RELATIONSHIP_DEFAULT_HIERARCHY_ENUM.db, categoryTreeNameById);
							}
						}
					}

					XMLDBBridgeFactory.setAttribsToXML(anChild, attrs);
					// After the attributes are written, the lookup table id is added back to the
					// schema facet.
					if (-1 != lkp_table_id)
						a_node.addToAttributeValues(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, lkp_table_id + "");
				}
			}
		}

		Element rootNode = doc.getDocumentElement();
		// Version; 12.0.1
		String version = "12.0.1 ";
		// The version attribute is the fixed string with its trailing space trimmed.
		version = version.trim();
		rootNode.setAttribute("version", version);
		return doc;
	}

	/**
	 * Returns the Node element for sPath, first creating elements for any parents not yet in the
	 * map, and records each one it creates. For A/B with the map holding only the empty path, it
	 * creates A under that entry, then A/B under A. The map must already contain the empty path,
	 * which is where recursion stops.
	 */
	public AustinNode buildXMLForPath(String sPath, HashMap hmPathToAustinNode) {
		String sFirstDir = null;
		int iIndex = sPath.lastIndexOf('/');
		if (iIndex == -1)
			sFirstDir = "";
		else
			sFirstDir = sPath.substring(0, iIndex);
		AustinNode anFirstDir = (AustinNode) hmPathToAustinNode.get(sFirstDir);
		if (anFirstDir == null)
			anFirstDir = buildXMLForPath(sFirstDir, hmPathToAustinNode);
		AustinNode anChild = anFirstDir.setValue("Nodes/Node#+");
		hmPathToAustinNode.put(sPath, anChild);
		return anChild;
	}

	/**
	 * Replaces slashes with backslashes so a nested path fits into one name; decodeName reverses
	 * it, so Dims/Width becomes Dims\Width and back.
	 */
	public String encodeName(String sName) {
		return StringUtils.replaceString(sName, "/", "\\");
	}

	public static String decodeName(String sName) {
		return StringUtils.replaceString(sName, "\\", "/");
	}

}
