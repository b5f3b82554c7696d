package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.SpecBridge;
import com.ibm.ccd.content.impexp.SpecXSDBridge;
import com.ibm.ccd.content.impexp.XMLDBBridgeFactory;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.CreateXMLSchema;
import com.ibm.ccd.element.common.MutableNode;
import com.ibm.ccd.element.common.MutableSpec;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IUnique;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class ScriptOperationsMutablespec {

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 

	private static Logger logger = Logger.getLogger(ScriptOperationsMutablespec.class.getName());
	
	/**
	 * Builds an unsaved spec; nothing is written until saveSpec. If a spec with this name already
	 * exists, its id is reused, so a later save updates that spec rather than creating a second
	 * one.
	 */
	public static Object buildSpec(HashMap hmContext, String  sSpecName, String  sSpecType, String  sSpecFileType, AustinContext ctx) {
	//documentation
		//-----------------------------------------------------------------------------
		// Create a new spec.
		//
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		//  <param ref=sSpecName> The name of the new spec.</param>
		//  <param ref=sSpecType> The type of the new spec.</param>
		//  <param ref=sSpecFileType> MANDATORY in case of type= FILE_SPEC. The FileType of the FILE_SPEC.</param>
		//  <param ref=ctx> AustinContext.</param>
		//  <return> Mutable spec object. It is not saved until saveSpec is called. </return>
	//documentation
		//-----------------------------------------------------------------------------
		
		IMutableSpec spec;
		boolean isCreate = true;
		
		ISpec oldSpec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
		
		spec = ctx.getCatalogMgr().newSpec();
		
		if (null != oldSpec) {
			spec.setId(oldSpec.getId());
		}

		// Maps script-level type names onto stored types: CATEGORY_TREE_SPEC and CATALOG_SPEC both
		// become PRIMARY_SPEC, SECONDARY_SPEC keeps its name, and any other value passes through
		// unchanged.
		if (sSpecType.equals("SECONDARY_SPEC"))
			sSpecType = "SECONDARY_SPEC";
		else if (sSpecType.equals("CATEGORY_TREE_SPEC"))
			sSpecType = "PRIMARY_SPEC";
		else if (sSpecType.equals("CATALOG_SPEC"))
			sSpecType = "PRIMARY_SPEC";

		// Runs after the mapping above, so only a literal FILE_SPEC needs a file type. A null
		// sSpecFileType fails here, before any name or type is set.
		if (sSpecType.equals("FILE_SPEC")) {
			if (sSpecFileType == null) 
				throw new AustinException("No mandatory Spec File Type specified for FILE_SPEC.");
			spec.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db, sSpecFileType);
		}
		spec.setName(sSpecName);
		spec.setType(sSpecType);

		// Called only for its effect on the spec; the returned root node is not used.
		spec.getRootNode();
		
		spec.setCompanyId(ctx.getCompanyId());
		return spec;
	}

	/**
	 * Adds an attribute node with the defaults max occurrence 1, min occurrence 0 and max length
	 * 3000. Returns null if newNode returns null.
	 */
	public static Object buildSpecNode(HashMap hmContext, Object specObj, String  sPath, Integer  nOrder, AustinContext ctx) {
	//documentation
		//-----------------------------------------------------------------------------
		// If a MutableSpec object mspec is being populated this method creates a new node in the spec.
		// This is NOT a persistent change unless the spec is saved.
		//
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		//  <param ref=specObj> Mutablespec object. To create a mutable spec object use the buildSpec method.</param>
		//  <param ref=sPath> Path at which node is to be added. Must be "/" separated and unique within the spec. </param>
		//  <param ref=nOrder> Integer. The display order of the node. </param>
		//  <param ref=ctx> AustinContext.</param>
		//  <return> IMutableNode obj. Accepts setAttributevalue. </return>
	//documentation
		//-----------------------------------------------------------------------------
		if (!(specObj instanceof IMutableSpec)) {
			throw new AustinException("This spec is not editable");
		}

		IMutableSpec spec = (IMutableSpec) specObj;

		// The parent is everything before the last "/": "a/b/c" gives "a/b". Both "c" and "/c"
		// give "", because a slash at index 0 is treated like no slash.
		int i = (sPath.lastIndexOf("/") > 0) ? sPath.lastIndexOf("/") : 0;
		String parentPath = sPath.substring(0, i);
		IMutableNode parent = (IMutableNode)spec.getINode(parentPath);
		// If no node exists at parentPath, this check is skipped and newNode decides what happens.
		if (parent != null && !parent.isGrouping()) {
			throw new AustinException("This parent node at path "+ parentPath+ " is not of type GROUPING.");
		}
		
		// Every segment is validated before newNode is called, so a bad name leaves the spec
		// unchanged. split drops trailing empty segments, but a leading "/" yields an empty first
		// segment that is also validated.
		String[] elements = sPath.split("/");
		int imax = elements.length;

		for (int k = 0; k < imax; k++) {
			String msg = Node.isNameValid(elements[k]);
			if (msg != null) {
				throw new AustinException(msg);
			}
		}
		
		IMutableNode node = spec.newNode(sPath);
		if (node != null) {
			node.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
			node.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
			node.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
			node.addToAttributeValues(SchemaFacetEnum.MAXLENGTH_ENUM.db, "3000");
			node.setOrder(nOrder);
		}
		return node;
	}

	/**
	 * Unlike buildSpecNode, the path goes straight to newNode, with no parent-type check and no
	 * segment-name validation.
	 */
	public static Object newSpecLookupTableNode(HashMap hmContext, Object specObj, String  sPath, String lkpTableName, Integer  nOrder, AustinContext ctx) {
	//documentation
		//-----------------------------------------------------------------------------
		// If a MutableSpec object mspec is being populated this method creates a new 
		// lookup table node in the spec.
		// This is NOT a persistent change unless the spec is saved.
		//
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		//  <param ref=specObj> Mutablespec object. To create a mutable spec object use the buildSpec method.</param>
		//  <param ref=sPath> Path at which node is to be added. Must be "/" separated and unique within the spec. </param>
		//  <param ref=lkpTableName> String. The name of the lookup table. </param>
		//  <param ref=nOrder> Integer. The display order of the node. </param>
		//  <param ref=ctx> AustinContext.</param>
		//  <return> IMutableNode obj. Accepts setAttributevalue. </return>
	//documentation
		//-----------------------------------------------------------------------------
		if (!(specObj instanceof IMutableSpec)) {
			throw new AustinException("This spec is not editable");
		}

		IMutableSpec spec = (IMutableSpec) specObj;

		IMutableNode node = spec.newNode(sPath);
		
		if (node != null) {
			node.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
			// The type facet marks the node as a lookup table node. The table name is then stored
			// under an attribute keyed by the same LOOKUP_TABLE_ENUM value.
			node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
			node.addToAttributeValues(BasicTypeEnum.LOOKUP_TABLE_ENUM.db, lkpTableName);
			node.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
			node.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
			node.addToAttributeValues(SchemaFacetEnum.MAXLENGTH_ENUM.db, "3000");
			node.setOrder(nOrder);
		}
		return node;
	}

	/**
	 * Unlike buildSpec, this writes to the database before returning, and it returns the spec as
	 * reloaded by name.
	 */
	public static Object buildTestSpec(HashMap hmContext, String  sSpecName, String  sSpecType, Integer  nNbFields, AustinContext ctx) {
	//documentation
		//-----------------------------------------------------------------------------
		// [TESTING] Create a test spec. This is for testing purposes only.
		//
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		//  <param ref=sSpecName> The name of the new spec.</param>
		//  <param ref=sSpecType> The type of the new spec. Must be one at @see com.ibm.ccd.common.enums.gen.SpecTypeEnum </param>
		//  <param ref=nNbFields> The number of attribute nodes to create.</param>
		//  <param ref=ctx> AustinContext.</param>
		//  <return> Mutable spec object.</return>
	//documentation
		//-----------------------------------------------------------------------------
		ctx.getPerfLog().begin("Script::run::buildTestSpec");

		IMutableSpec spec;

		IMutableSpec oldSpec = ctx.getCatalogMgr().getMutableSpecByName(sSpecName, ctx.getCompanyId());
		
		spec = ctx.getCatalogMgr().newSpec();
		
		if (null != oldSpec) {
			spec.setId(oldSpec.getId());
		}
		
		spec.setCompanyId(ctx.getCompanyId());
		spec.setName(sSpecName);
		spec.setType(sSpecType);

		if (sSpecType.equals(SpecTypeEnum.FILE_SPEC_ENUM.db)) {
			spec.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db, SpecFileTypeEnum.CSV_ENUM.db);
		}

		// The key path is sSpecName + "/attr_0". If nNbFields is 0 or negative, no attr_0 node is
		// created, but the key path is still set.
		if (sSpecType.equals(SpecTypeEnum.PRIMARY_SPEC_ENUM.db) ||
				sSpecType.equals(SpecTypeEnum.LKP_SPEC_ENUM.db)) {
			spec.setAttributeValue(SpecAttributeEnum.PRIMARY_KEY_ENUM.db, sSpecName + "/" + "attr_0");
		}


		// A null nNbFields throws a NullPointerException here.
		for (int i=0; i<nNbFields.intValue(); i++) {
			String sNodeName = new StringBuffer().append("attr_").append(i).toString();
			IMutableNode node = spec.newNode(sNodeName);
			node.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
			node.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
			node.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
			node.addToAttributeValues(SchemaFacetEnum.MAXLENGTH_ENUM.db, "100");
			// Types cycle as follows: attr_0 is a string, nonzero multiples of 5 are dates, other
			// multiples of 3 are numbers, and the rest are strings. The multiple-of-5 test comes
			// first, so attr_15 is a date rather than a number.
			if (i==0){
				node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.STRING_ENUM.db);				
			} else if ( i % 5==0 && i!=0){
				node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.DATE_ENUM.db);				
			}else if( i%3==0){
				node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.NUMBER_ENUM.db);				
			}else{
				node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.STRING_ENUM.db);
			}
			
			// Display order is 1-based: attr_0 gets order 1.
			node.setOrder(i+1);
		}
		
		// 2 = update, 0 = create
		if (null != oldSpec) {
			spec.toDB(2);
		}
		else {
			spec.toDB(0);
		}
		
		// The spec is reloaded after the write so the returned object reflects what was stored.
		// getNodes is called for its effect only.
		spec = ctx.getCatalogMgr().getMutableSpecByName(sSpecName, ctx.getCompanyId());
		spec.getNodes();
		
		ctx.getPerfLog().end("Script::run::buildTestSpec");
		return spec;
	}

	/**
	 * The spec must be a MutableSpec; any other Spec fails the cast with a ClassCastException.
	 */
	public static Object setPrimaryKeyPath(HashMap hmContext, Spec spec, String  primaryKeyPath) {
	//documentation
		//-----------------------------------------------------------------------------
		//Accepts a fully qualified primaryKey path only.
		// param hmContext ContextMap
		// param spec spec object
		// param primaryKeyPath fully qualified primaryKey path
	//documentation
		//-----------------------------------------------------------------------------
		MutableSpec mSpec = (MutableSpec) spec;
		mSpec.setPrimaryKeyAttributePath(primaryKeyPath);
		return null;
	}

	public static Object setAttribute(HashMap hmContext, Object obj, String sAttribName, String sAttribValue, Boolean bAddToAttr, AustinContext ctx) {
	//documentation
		//-----------------------------------------------------------------------------
		// Set an attribute value on a spec or a node. 
		//
		// Node values are always added (addToAttributeValues). For a spec, set 
		// the addToAttr flag to true to add the value, or to false to set it 
		// (setAttributeValue).
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		//  <param ref=obj> IMutableNode / IMutableSpec. Object on which to set the attribute.</param>
		//  <param ref=sAttribName> String. Name of the attribute to be set.</param>
		//  <param ref=sAttribValue> String.Value to set the attribute to.</param>
		//  <param ref=bAddToAttr> Boolean. true for addTo, else false. 
		//  OPTIONAL.</param>
		//  <param ref=ctx> AustinContext.</param>
		//  <return> </return>
	//documentation
		//-----------------------------------------------------------------------------
		boolean addToAttr = ((bAddToAttr != null) ? bAddToAttr.booleanValue() : false);
		
		// A read-only node or spec is rejected here. An object that is neither is silently
		// ignored, and the method returns null.
		if (obj instanceof INode) {
			if (!(obj instanceof IMutableNode)) {
				throw new AustinException("Node is not editable");
			}
		}
		
		if (obj instanceof ISpec) {
			if (!(obj instanceof IMutableSpec)) {
				throw new AustinException("Node is not editable");
			}
		}
		
		if (obj instanceof IMutableNode) {
					
			ISpec nodeSpec =  ((INode)obj).getSpec();
			// For lookup specs, max occurrence may not exceed 1. A non-numeric value throws
			// NumberFormatException from parseInt.
			if (nodeSpec.getType().equals(SpecTypeEnum.LKP_SPEC_ENUM.db)){
				if(sAttribName.equals(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db)){
					if(Integer.parseInt(sAttribValue)>1){
						throw new AustinException("Maximum occurrence for nodes in Lookup Specs cannot be greater than 1");
						
					}
				}
			}		
			((IMutableNode)obj).addToAttributeValues(sAttribName, sAttribValue);
			
		} else if (obj instanceof IMutableSpec) {
			// A null bAddToAttr counts as false, so the value replaces rather than appends.
			if (addToAttr) {
				((IMutableSpec)obj).addToAttributeValues(sAttribName, sAttribValue);
			} else {
				((IMutableSpec)obj).setAttributeValue(sAttribName, sAttribValue);
			}
		}
		return null;
	}

	
	public static Object setAttributes(HashMap hmContext, IUnique node, String sAttributeName, HashMap sValues) {
		//documentation
			//-----------------------------------------------------------------------------
			// Set an attribute values on a spec or a node. 
			//
			// param source
			//  <param ref=hmContext>@ccd.context@</param>
			//  <param ref=node> IMutableNode / IMutableSpec. Object on which to set the attribute.</param>
			//  <param ref=sAttributeName> String. Name of attribute to be set.</param>
			//  <param ref=sValues> HashMap. Values to be set</param>
			//  <return> </return>
		//documentation
			//-----------------------------------------------------------------------------
			
			ArrayList alistValues = ScriptUtils.buildArrayListFromHashMap(sValues);
			// Both collections are built before the type checks. A node receives the HashSet, so
			// duplicate values collapse and order is not kept. A spec receives the ArrayList.
			HashSet hsetValues = ScriptUtils.buildHashSetFromHashMap(sValues);
			
			// Only INode or ISpec objects are accepted, and each must be the mutable variant.
			if (! (node instanceof INode)) {
				if (! (node instanceof ISpec)) {
					throw new AustinException("Node is of wrong type");
				}
			}
			
			if (node instanceof INode) {
				if (!(node instanceof IMutableNode)) {
					throw new AustinException("Node is not editable");
				}
			}
			
			if (node instanceof ISpec) {
				if (!(node instanceof IMutableSpec)) {
					throw new AustinException("Node is not editable");
				}
			}
			

			if (node instanceof IMutableNode) {
				((IMutableNode)node).setAttributeValues(sAttributeName, hsetValues);
			} else if (node instanceof IMutableSpec) {
				((IMutableSpec)node).setAttributeValues(sAttributeName, alistValues);
			}
			
			return null;
	}


	
	public static Object saveSpec(HashMap hmContext, Object specObj, AustinContext ctx) {
	//documentation
		//-----------------------------------------------------------------------------
		// Saves the MutableSpec object. If a spec with the same name exists 
		// already, it is updated; otherwise the spec is created.
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		//  <param ref=specObj> Mutable spec object. Object on which save 
		//  action is performed.</param>
		//  <param ref=ctx> AustinContext.</param>
		//  <return></return>
	//documentation
		//-----------------------------------------------------------------------------

		if (!(specObj instanceof IMutableSpec)) {
			throw new AustinException("This spec is not editable");
		}

		IMutableSpec spec = (IMutableSpec) specObj;
		// 2 = update, 0 = create
		int action = 2;

		boolean isCreate = true;
		
		IMutableSpec old_spec;

		// The lookup is by name, not by the spec's current id. When a spec with this name exists,
		// its id is copied onto this one and the save becomes an update.
		if (null == (old_spec = ctx.getCatalogMgr().getMutableSpecByName(spec.getName(), ctx.getCompanyId()))) {
			action = 0;
		}
		else {
			spec.setId(old_spec.getId());
		}

		spec.toDB(action);
		
		if(action==0){

			// Only direct children of the root are visited. Those still carrying owning spec id -1
			// are given spec.getId(), which is read after toDB(0). Null entries are skipped.
			ArrayList nodes = ((IMutableNode)spec.getRootNode()).getChildrenList();
			int csize;
			if(nodes!= null){
				csize=nodes.size();
				for(int i = 0; i < csize; i++){
					MutableNode node = (MutableNode)nodes.get(i);
					if(node != null){
						if(node.getOwningSpecId()==-1){
							node.setOwningSpecId(spec.getId());
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * The delete is written straight to the database.
	 */
	public static Object deleteSpec(HashMap hmContext, IMutableSpec spec) {
		//-----------------------------------------------------------------------------
		// Delete a spec using this.
		//
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		//  spec : The mutable spec to delete
		//  <return> </return>
		//-----------------------------------------------------------------------------
			// 1 = delete
			spec.toDB(1);
			return null;
	}
	
	public static Object removeNode(HashMap hmContext, IMutableSpec spec,  String path) {
	//documentation
		//-----------------------------------------------------------------------------
		// Remove the node at the given path from the spec.
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param> 
		//  <return> </return> 
	//documentation
		//-----------------------------------------------------------------------------
			spec.removeNode(path);
			return null;

	}

	/**
	 * The resulting spec is always given the XML file type.
	 */
	public static Object importXSD(HashMap hmContext, String filename, String specName, String specType, String primaryKeyPath, String maxAncestors, String topLevelNamespace, String topLevelName, String archivedFilename, AustinContext ctx) {
	//documentation
		//-----------------------------------------------------------------------------
		// Import an xsd as a spec.
		//
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		//  <param ref=filename> Path to xsd.</param>
		//  <param ref=specName> Name of the Spec that will be created.</param>
		//  <param ref=specType> Type of resulting Spec.</param>
		//  <param ref=primaryKeyPath> Path to the primary key field.</param>
		//  <param ref=maxAncestors> Maximum number of ancestors to get for each field.</param>
		//  <param ref=topLevelNamespace> Namespace that contains the top level element.</param>
		//  <param ref=topLevelName> Top Level Element.</param>
		//  <param ref=archivedFilename> Name of the archived file.</param>
		//  <param ref=ctx> AustinContext.</param>
		//  <return> The result of the import.</return>
	//documentation
		//-----------------------------------------------------------------------------
		return new SpecXSDBridge(filename, specName, specType, primaryKeyPath, maxAncestors, topLevelNamespace, topLevelName, archivedFilename, SpecFileTypeEnum.XML_ENUM.db).toDB();

		
	}
	
	
	public static Object importXML(HashMap hmContext, String filename, AustinContext ctx) {
	//documentation
		//-----------------------------------------------------------------------------
		// Import an xml Spec.
		//
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		//  <param ref=filename> Path to xml.</param>
		//  <param ref=ctx> AustinContext.</param>
		//  <return> The result of the import.</return>
	//documentation
		//-----------------------------------------------------------------------------
		return XMLDBBridgeFactory.getBridge(filename).toDB();
	}
	

	public static Object exportXSD(HashMap hmContext, IMutableSpec spc) {
	//documentation
		//-----------------------------------------------------------------------------
		// Export an XSD from a a spec
		//
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		// param spc -        The Spec Object to export.
		//  <return> The XSD File as a string.</return>
	//documentation
		//-----------------------------------------------------------------------------
		return CreateXMLSchema.createXMLSchema(spc, true);
	}
	

	public static Object exportXML(HashMap hmContext, IMutableSpec spc, AustinContext ctx) {
	//documentation
		//-----------------------------------------------------------------------------
		// Export an XML from a a spec
		//
		//
		// param source
		//  <param ref=hmContext>@ccd.context@</param>
		// param spc -        The Spec Object to export.
		//  <return> The XML document as a string.</return>
	//documentation
		//-----------------------------------------------------------------------------
		return XMLUtils.docToString(new SpecBridge(spc).toXML());
	}
	
	

	/**
	 * Checks run in this order: the node must exist, it must not be the primary key, it must be
	 * mutable, and the new name must be valid. Only the node's own name changes. The primary-key
	 * test is an exact string match against path.
	 */
	public static Object setNodeName(HashMap hmContext, IMutableSpec spec, String path, String newNodeName, AustinContext ctx) {
		INode node = spec.getINode(path);
		if (node == null) {
			throw new AustinException("No node at path '"+path+"' in spec '"+spec.getName()+"'");
		}
		if (path.equals(spec.getPrimaryKeyAttributePath())) {
			throw new AustinException("You cannot rename the primary key '"+path+"' in spec '"+spec.getName()+"'");
		}
		IMutableNode child;
		if (node instanceof IMutableNode) {
			child = (IMutableNode) node;
		} else {
			throw new AustinException("Node at path "+path+" in spec "+spec.getName()+" cannot be changed.");
		}
		String msg = Node.isNameValid(newNodeName);
		if (msg!=null) {
			throw new AustinException(msg);
		}
		child.setName(newNodeName);
		return null;
	}


	public static Object addSubSpec(HashMap hmContext, IMutableSpec spec, IMutableSpec subSpec,AustinContext ctx) {
		//-----------------------------------------------------------------------------
		// Add the subcontent of a subSpec to a Spec.
		// The subcontent is all the nodes below the root of subSpec. All locales
		// must be contained in the given spec.
		//
		// param hmContext the Austin Context
		// param spec - the spec to where we add the subcontent into.
		// param subSpec - the sub spec containing the content to be added into the given spec
		// param ctx the Austin Context
		//  <return>
		//-----------------------------------------------------------------------------
			if (!SpecTypeEnum.SUB_SPEC_ENUM.db.equals(subSpec.getType())) {
				return Boolean.FALSE;
			}
			if (SpecTypeEnum.SUB_SPEC_ENUM.db.equals(spec.getType())) {
				throw new AustinException(
						"Spec ["+spec.getName()+
						"] is sub spec. You can not attach to a sub spec."
					);					
			}
			
			// Every locale of subSpec must already be present in spec. Extra locales on spec are
			// allowed.
			if (!spec.getLocales().containsAll(subSpec.getLocales())) {
				throw new AustinException(
						"Spec ["+spec.getName()+
						"] does not have locale "+subSpec.getLocales().toString()+
						" within subSpec");					
			}
			boolean ret = true;;
			
            HashMap hmPathMap = subSpec.getPathMap(); 
            String[] aPaths = (String[])hmPathMap.keySet().toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
            // Sorting puts each parent before its children, because a path sorts before every
            // longer path that starts with it: "s" comes before "s/a", which comes before "s/a/b".
            Arrays.sort(aPaths);

            //skip the root path, which sorts first
            for (int i = 1; i < aPaths.length; i++) {
                String aPath = aPaths[i];
                IMutableNode node = (IMutableNode)hmPathMap.get(aPath);
                spec.addSubNode(node);
            }
		// Always true once this point is reached; an empty or root-only path map adds nothing.
		return new Boolean(ret);
	}
	
}
