package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.InvalidAttributeException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IBOFAttributePathDenotedValue;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

 /**
  * A node of an entry's serialized tree, addressed by a model node, an index path and a location
  * category id, where -1 means global. Once invalidated, its getters and setters throw, and a
  * fresh instance has to be obtained.
  */
 @SuppressWarnings({"unchecked", "rawtypes"})
public class EntryNode implements IBOFAttributePathDenotedValue {

	public static final String copyright = 
			  "Example Vendor Confidential OCO Source Materials, 5725-E59." +
			  " Copyright Example Vendor 2000, 2020 All Rights Reserved. " +
			  "The source code for this program is not published or " +
			  "otherwise divested of its trade secrets, irrespective of what" +
			  " has been deposited with the U.S. Copyright Office.";

	private static final String CLASSNAME = EntryNode.class.getName();
	private static Logger logger = Logger.getLogger(EntryNode.CLASSNAME);
	private INode m_node;
	private EntryNodeManager m_entryNodeManager;
	private int m_locationCategoryId;
	private IndexPath m_indexPath;
	private String m_failedTypeConversionLastSetAttempt;
	private String m_lastStartAndEndDate = null;
	private boolean m_usedInSearch = false;

	/**
	 * Has the contents of this EntryNode been invalidated? In other words, has
	 * the EntryPath been deleted from the DbEntry? It this is true then this
	 * EntryNode should not be used anymore, instead a newer instance should be
	 * obtained from getEntryNode.
	 */
	private boolean m_invalid;

	EntryNode(INode node, EntryNodeManager enm, IndexPath dirIndexPath,
			int locationCategoryId) {
		this.m_indexPath = dirIndexPath;
		this.m_node = node;
		this.m_entryNodeManager = enm;
		this.m_locationCategoryId = locationCategoryId;
	}

	/**
	 * Gets the Entry.
	 * 
	 * @return the Entry
	 */
	public IEntry getEntry() {
		return getEntryNodeManager().getEntry();
	}

	public int getModelNodeId() {
		return (m_node != null) ? m_node.getId() : -1;
	}

	public boolean isRoot() {
		return m_node == null;
	}

	public String getModelPath() {
		if (isRoot())
			return "/";

		return getNode().getPath();
	}

	public String getExactPath() {
		EntryPath ep = getEntryPath();
		if (ep != null)
			return ep.getAttrPath();
		else
			return null;
	}

	/**
	 * Sets the value at the given path of this Entry. The current value is
	 * silently replaced.
	 * 
	 * @param value
	 *            -
	 *            the value.
	 * @return 1 if the value was changed, 0 if it was not changed, -1 if the
	 *         type conversion failed
	 */
	@Override
	public int setValue(Object value) {
		ModelBasedSerializedTree mbst = m_entryNodeManager.getModelBasedSerializedTree();
		// The location check runs before the invalid check, so a missing location fails first.
		mbst.checkLocationExists(getLocationCategoryId());
		if (isInvalid()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_CALLED_SETVALUE_ON_A_INVALID));
		}

		// Keeps the value before stripping. m_lastStartAndEndDate below records this original,
		// pipes included.
		Object valueSaved = value;
		boolean valueWasSet;
		try {
			// In a search, only for nodes whose basic type num is 3, one pipe is stripped. A
			// leading pipe wins over a trailing one, so "|a|" becomes "a|" and "a|" becomes "a".
			if(this.m_usedInSearch){
				// in a search, strip a leading or trailing pipe from the value
				if(getNode() != null && getNode().getBasicType().num == BasicTypeEnum.DATE){
					
					if (value instanceof String) {

						if (((String) value).startsWith("|")) {
							value = ((String) value).substring(1, ((String) value).length());
						
						} else if (((String) value).endsWith("|")) {
							value = ((String) value).substring(0, ((String)value).length() - 1);
						}
					}
				}
			}
			valueWasSet = mbst.setValueAtIndexWithTypeConversionCheckingValueChanged(value, this);
		} catch (TypeConversionException e) {
			// The failed node is always queued for validation here.
			// setFailedTypeConversionLastSetAttempt below queues it again only if validation is
			// on.
			getEntryNodeManager().addToEntryNodesToValidate(this);
			// The "+ """ turns null into the string "null", so a failed null still leaves a
			// non-null failed attempt.
			this.setFailedTypeConversionLastSetAttempt(value + "");
			return -1;
		}

		
		if(this.m_usedInSearch){
		// calling setValue from a SearchCondition
		if ((getNode() != null) && (getNode().getBasicType().num == BasicTypeEnum.DATE)) {
			m_lastStartAndEndDate = (String) valueSaved;
		}
		}
		// A successful set clears any earlier failed attempt, even when the value did not change.
		setFailedTypeConversionLastSetAttempt(null);
		// only run the post-set processing if the value actually changed
		if (valueWasSet) {
			doAfterSetValue(value);
			return 1;
		} else {
			return 0;
		}
	}

	private void removeChildren(){
		EntryNode[] children = getChildren();
		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				EntryNode child = children[i];
				child.remove(); 
			}
		}
	}

	private int setValueUsingJSONArray( JSONArray arr ){
		int curChildCount = 0;
		int newChildCount = arr.size();
		EntryNode occurrence = null;

		// For a multi-dir, the occurrence count is first matched to the array length. Missing
		// occurrences are added, and those from newChildCount upward are removed, before the
		// elements are written to "#0", "#1" and so on.
		if(isMultiDir()){
			curChildCount = getNumOwnChildren();

			for(int i = curChildCount; i < newChildCount; i++ ){
				addOccurrence();
			}

			for(int i = newChildCount; i < curChildCount; i++ ){
				occurrence = getEntryNode("#"+i);
				occurrence.remove();
			}
		}

		for(int i = 0; i < arr.size(); i++) {
			Object value = arr.get(i);
			occurrence = getEntryNode("#"+i);
			int ret = occurrence.setValueUsingJSON(value);
			// Any status other than 1 ends the loop and is returned unchanged, so later elements
			// are not written.
			if( ret != 1 )
				return ret;
		}

		return 1;
	}

	 // Keys are model node ids as decimal strings; a non-numeric key makes Integer.parseInt throw.
	 // Entries are applied in the object's order. The result is 1 if any child changed and 0 if
	 // none did. The first negative status aborts and is returned.
	 private int setValueUsingJSONObject(OrderedJSONObject obj) {
		int retVal = 0;

		Iterator iter = obj.entrySet().iterator();
		while(iter.hasNext()) {
			Map.Entry nodeIdToValue = (Map.Entry)iter.next();

			String nodeIdStr = (String)nodeIdToValue.getKey();
			Object value = nodeIdToValue.getValue();

			EntryNode newEntryNode = createChildEntryNode(Integer.parseInt(nodeIdStr));
			int ret = newEntryNode.setValueUsingJSON(value);
			if (ret == 1)
				retVal = ret;
			// any other status is a failure; abort and pass it up
			else if (ret != 0)
				return ret;

		}

		return retVal;
	 }

	 // Maps a model node id to its name through the spec, then resolves that name relative to this
	 // node without following inheritance, creating occurrences if needed.
	 private EntryNode createChildEntryNode(int nodeId) {
		INode nod = getNode().getSpec().getINode(nodeId);
		String nodName = nod.getName();
		EntryNode newEntryNode = this.getEntryNode(nodName, false, true);

		return newEntryNode;
	 }

	 @SuppressWarnings("deprecation")
	private Object prepareSingletonValueForSetValueUsingJSON( Object value ) throws TypeConversionException  {
		INode node = getNode();
		BasicTypeEnum basicTypeEnum = node.getBasicType();

		// For a link, the second part after the separator is kept; null, an empty string or a
		// value without the separator gives null.
		if(node.isLink()) {
			if( value == null || "".equals(value) )
				return null;

			String [] values = ((String)value).split("\u00bb");
			return (values.length > 1) ? values[1] : null;

		} else if(basicTypeEnum == BasicTypeEnum.RELATIONSHIP_ENUM) {
			if( value == null || "".equals(value) )
				return null;

			String [] values = ((String)value).split("\u00bb");
			String ctgName = values[0];
			String primaryKey = values[1];

			ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(ctgName);
			if( null == ctg )
				return null;

			int iItmId = RelationshipCtrl.getItmId(ctg.getId(), primaryKey);
			String sEntryAttribValue = Checks.isItemIdValid(iItmId)? (""+iItmId): null;
			return sEntryAttribValue;

		} else if(basicTypeEnum == BasicTypeEnum.DATE_ENUM && value != null) {
			if (value instanceof java.lang.Long) {
				value = new Date((Long)value);
				return value;

			} else if (value instanceof java.lang.String) {
				Locale clientLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", clientLocale);

				try {
					value = formatter.parse((String)value);
				} catch (ParseException e) {
					throw new TypeConversionException(e);
				}

			}
			return value;  

		} else if(basicTypeEnum == BasicTypeEnum.NUMBER_ENUMERATION_ENUM && value != null) {
			value = G11NHelper.convertLocalizedDataInput(this, value);
			return value;

		} else if(basicTypeEnum == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
			if( value == null || "".equals(value) )
				return null;

			String [] values = ((String)value).split("\u00bb");
			String lkpName = values[0];
			String primaryKey = values[1];

			ILookupTable lkp = AustinContext.getCurrentContext().getLkpMgr().getByName(lkpName);
			if( null == lkp )
				return null;

			int iItmId = RelationshipCtrl.getItmId(lkp.getId(), primaryKey);
			String sEntryAttribValue = Checks.isItemIdValid(iItmId)? (""+iItmId): null;
			if( iItmId == -1 )
				sEntryAttribValue = "0";

			return sEntryAttribValue;

		} else {
			return AbstractEntry.convertValueUsingModel(getNode(), value);
		}

	}
	 
	 // Arrays and ordered objects recurse into occurrences and children. Any other value is a
	 // single value that is converted for this node's type before setValue. Returns 1, 0 or -1 as
	 // setValue does.
	 public int setValueUsingJSON(Object value) {
		int ret = 0;
		if(value instanceof JSONArray) {
			 ret = setValueUsingJSONArray((JSONArray)value);
		 } else if(value instanceof OrderedJSONObject) {
			 ret = setValueUsingJSONObject((OrderedJSONObject)value);
		 } else {
			 try{
				 ret = setValue(prepareSingletonValueForSetValueUsingJSON(value));
			 } catch( TypeConversionException e ) {
				 ret = new Integer(-1);
			 }
		 }
		 return ret;
	 }
	/**
	 * Gets the EntryNode at the given id path starting at this EntryNode.
	 * @param ids
	 *            - the node ids of the path
	 * @param positions
	 *            - the occurrence positions of the path
	 * @param bFollowInheritance
	 *            - should inheritance be followed for the lookup.
	 * @param createOccurrencesIfNeeded
	 *            - create multi-occurrences if needed.
	 * @return the EntryNode.
	 */
	public EntryNode getEntryNodeUsingIdPath(int[] ids, int[] positions,
			boolean bFollowInheritance, boolean createOccurrencesIfNeeded) {
		return getEntryNodeManager().getEntryNode(ids, positions,
				bFollowInheritance, createOccurrencesIfNeeded);
	}
	
	
    // Format is nodeId, optionally followed by # and a position, with segments separated by "/".
    // For example, "12#1/15" gives ids [12,15] and positions [1,0]. A missing position is 0. An
    // empty segment, such as from a leading "/", leaves both entries 0.
    public EntryNode getEntryNodeUsingIdPath(String relativeNodeIdPath, boolean bFollowInheritance, boolean createOccurrencesIfNeeded) {
        String[] idsWithHashes = relativeNodeIdPath.split("/");
        if(null != idsWithHashes && idsWithHashes.length != 0) {
            int size = idsWithHashes.length;
            int[] ids = new int[size] ;
            int[] positions = new int[size] ;
            for(int i=0; i < size; i++){
                int nodeId = -1 ;
                int position = 0 ;
                String idAndHash = idsWithHashes[i] ;
                if(null != idAndHash && idAndHash.length() > 0) {
                    String[] nodeIdAndPosition = idsWithHashes[i].split("#");
                    if(null != nodeIdAndPosition && nodeIdAndPosition.length > 0) {
                        nodeId = Integer.parseInt(nodeIdAndPosition[0]);
                        if(nodeIdAndPosition.length > 1){
                            position = Integer.parseInt(nodeIdAndPosition[1]);
                        }
                    }
                    ids[i] = nodeId;
                    positions[i] = position;
                }
                
            }
            return getEntryNodeUsingIdPath(ids, positions, bFollowInheritance, createOccurrencesIfNeeded);   
        }else{
            return null;
        }
        
    }

	private void doAfterSetValue(Object value) {
		boolean isNonPersistedNode = getNode().isNonPersisted();
		boolean validationOn = getEntry().getContainer().bAnyValidation();
		getEntryNodeManager().doAfterSetValue(isNonPersistedNode, this, validationOn, getNode(), value,
				getLocationCategoryId());
	}

	/**
	 * Deletes the attribute from the item. If this EntryNode is a directory or
	 * multi-direcory, then the directory and all its children are deleted. If
	 * this EntryNode is a value EntryNode, then that value is deleted.
	 * 
	 * @return true iff the EntryNode/child could be deleted.
	 */
	@Override
	public boolean remove() {
		return m_entryNodeManager.delete(getEntryPath());
	}

	@SuppressWarnings("rawtypes")
	public ArrayList getChildrenIncludingMultiOccurrenceListedOut() {
		if (isValue())
			return new ArrayList();
		return (ArrayList) expandMultiDirs(this.getChildren());
	}

	/**
	 * Returns true iff the EntryNode represents a multi-directory. In other
	 * words, iff the EntryNode represents a attribute-path which indexes into
	 * multi-occurrend parts of the Entry data.
	 */
	@Override
	public boolean isMultiDir() {
		// Multi-dir, directory and value are read from the last index of the index path.
		ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
		return mbst.isMulti(m_indexPath.getLastIndex());
	}

	/**
	 * Returns true iff the EntryNode represents a directory.
	 */
	public boolean isDirectory() {
		ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
		return mbst.isDirectory(m_indexPath.getLastIndex());
	}

	public boolean isValue() {
		ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
		return mbst.isValue(m_indexPath.getLastIndex());
	}

	private List expandMultiDir(EntryNode en) {
		if (en.isMultiDir()) {
			EntryNode[] children = en.getChildren();
			return children == null ? new ArrayList() : Arrays.asList(children);
		} else {
			List res = new ArrayList();
			res.add(en);
			return res;
		}
	}

	public List expandMultiDirs(EntryNode[] ens) {
		List res = new ArrayList();
		if (ens != null) {
			for (int i = 0; i < ens.length; i++) {
				res.addAll(expandMultiDir(ens[i]));
			}
		}
		return res;
	}

	/**
	 * @return The EntryNode's embedded Node or null if this is the root
	 *         EntryNode
	 */
	@Override
	public INode getNode() {
		return (m_node);
	}


	/**
	 * Returns this EntryNodes parent.
	 */
	@Override
	public EntryNode getParent() {
		if (isInvalid()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_CALLED_GETPARENT_ON_A_INVALID));
		}
		return m_entryNodeManager.getParentEntryNode(this);
	}

	public int getLocationCategoryTreeId() {
		if (m_locationCategoryId != -1) {
			int locationCategoryTreeId = m_entryNodeManager.getModelBasedSerializedTree()
					.getLocationIdToCategoryTreeId().get(m_locationCategoryId);
			// A MIN_VALUE from the location map is reported as -1, the same as a global node.
			if (locationCategoryTreeId == Integer.MIN_VALUE)
				return -1;
			else
				return locationCategoryTreeId;
		}
		return -1;
	}

	/**
	 * Returns the <code>EntryPath</code> designated by this EntryNode. If the
	 * returned entryPath is a dir or multiDir then the returned entryPath is
	 * the one that this EntryNode is "grafted" off of. If the returned
	 * EntryPath is a valuePath, then this is the EntryNode that was used to get
	 * the value.
	 * 
	 * @return the EntryPath.
	 */
	public EntryPath getEntryPath() {
		return getEntryNodeManager().getEntryPathManager().getEntryPathFromIndexPath(m_indexPath, getNode(),
				getLocationCategoryId());
	}

	// a global entry node has no location
	private boolean isGlobalEntryNode() {
		return m_locationCategoryId == -1;
	}

	/**
	 * Gets the EntryNode at the given relative path starting at this EntryNode.
	 * 
	 * @param relativePath
	 *            - the path
	 * @param bFollowInheritance
	 *            - should inheritance be followed for the lookup.
	 * @param createOccurrencesIfNeeded
	 *            - create multi-occurrences if needed.
	 * @return the EntryNode. Returns null if no EntryPath exists for the
	 *         relative path.
	 */
	public EntryNode getEntryNode(String relativePath, boolean bFollowInheritance, boolean createOccurrencesIfNeeded) {
		EntryPath entryPath = getEntry().getEntryPathManager().getEntryPathByRelativePath(getEntryPath(),
				relativePath);
		if (entryPath == null) {
			return null;
		}
		return m_entryNodeManager.getEntryNode(entryPath, true, bFollowInheritance, createOccurrencesIfNeeded);
	}

	/**
	 * Returns true iff a <code>EntryPath</code> designated by the specified
	 * attributePath has any own or inherited data present in the serialized form.
	 * 
	 * @param location
	 *            - the location, or null to resolve the path relative to this
	 *            EntryNode
	 * @param attributePath
	 * @return true iff data exists
	 */
	public boolean existsInSerializedForm(ICategory location, String attributePath) {
		EntryPath entryPath = null;
		EntryPathManager entryPathManager = getEntry().getEntryPathManager();
		if (location == null) {
			entryPath = entryPathManager.getEntryPathByRelativePath(getEntryPath(), attributePath);
		} else {
			int locationId = location.getId();
			if (locationId != -1) {
				int locationCategoryTreeId = getEntry().getModelBasedSerializedTree().getLocationIdToCategoryTreeId()
						.get(locationId);
				entryPath = entryPathManager.getEntryPathFromLocationAttrPath(attributePath, locationCategoryTreeId,
						locationId);
			} else {
				entryPath = entryPathManager.getEntryPathFromGlobalAttrPath(attributePath);
			}
		}
		if (entryPath == null) {
			return false;
		} else if (entryPath.getPosPath().isMulti()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_GETOWNVALUE,
					new Object[] { this, getEntry().getModelBasedSerializedTree() }));

		}

			// Own data is checked first; inherited data is consulted only when the own value is
			// void.
			ModelBasedSerializedTree mbst = m_entryNodeManager.getModelBasedSerializedTree();
			Object rawValue = mbst.get(entryPath);
			if (isValueVoid(rawValue)) {
				rawValue = mbst.getInheritedValue(entryPath);

				if (isValueVoid(rawValue)) {
					return false;
				}
			}
			return true;
	}

	// A value is void if it is null, an UnsetObject, or one of the two missing-value markers of
	// the serialized tree.
	private boolean isValueVoid(Object rawValue) {
		return rawValue == null || rawValue instanceof UnsetObject
				|| rawValue == SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND
				|| rawValue == SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE;
	}

	/**
	 * Gets the EntryNode at the given relative path starting at this EntryNode,
	 * follows inheritance, and doesnt create occurrences if needed.
	 * 
	 * @param relativePath
	 *            - the path
	 * @return the EntryNode. Returns null if the EntryNode could not be found.
	 */
	public EntryNode getEntryNode(String relativePath) {
		boolean bFollowInheritance = true;
		boolean createOccurrencesIfNeeded = false;
		// An invalid attribute path is reported as null instead of an exception.
		try {
			return getEntryNode(relativePath, bFollowInheritance, createOccurrencesIfNeeded);
		} catch (InvalidAttributeException e) {
			return null;
		}
	}

	/**
	 * Gets the EntryNode at the given relative path starting at this EntryNode,
	 * follows inheritance, and creates occurrences if needed.
	 * 
	 * @param relativePath
	 *            - the path
	 * @return the EntryNode. Returns null if the EntryNode could not be found.
	 */
	public EntryNode getEntryNodeCreateOcurrencesIfNecessary(String relativePath) {
		boolean bFollowInheritance = true;
		boolean createOccurrencesIfNeeded = true;
		try {
			return getEntryNode(relativePath, bFollowInheritance, createOccurrencesIfNeeded);
		} catch (InvalidAttributeException e) {
			return null;
		}
	}

	public String readableToString() {
		return "Index Path = " + m_indexPath + "\n" + m_entryNodeManager.readableToString();
	}

	// Each part that can fail is guarded, so toString still describes the node. Any other failure
	// returns the exception and its stack trace instead of throwing.
	@Override
	public String toString() {
		StringBuffer buffer = null;
		String result;
		try {
			buffer = new StringBuffer();
			buffer.append("{Entry Node= ");
			try {
				buffer.append("exactPath=" + getExactPath());
			} catch (Exception e) {
				// pass since we want the toString() to be of the EntryNode
				// object even when this call fails
				buffer.append("exactPath=[COULD NOT COMPUTE:{" + e.getMessage() + "}");
			}
			buffer.append(", IndexPath = " + getIndexPath());
			buffer.append(", location id =" + m_locationCategoryId);
			buffer.append(", failedTypeConversionLastSetAttempt =" + m_failedTypeConversionLastSetAttempt);
			buffer.append(", node = " + getNode());
			if (isValue()) {
				try {
					Object value = getEntryNodeManager().getValueAtIndex(m_indexPath.getLastIndex(), true);
					buffer.append(", value = " + value);
				} catch (Exception e) {
					// pass since we want the toString() to be of the EntryNode
					// object even when this call fails
					buffer.append(", value = [COULD NOT GET VALUE: {" + e.getMessage() + "}]");
				}
			} else {
				buffer.append(", entry node is a " + (isDirectory() ? "DIRECTORY" : "MULTI-DIRECTORY"));
			}

			try {
				buffer.append(", m_dbEntry = " + getEntry().getCoreAttributesDataToString());
			} catch (Exception e) {
				// pass since we want the toString() to be of the EntryNode
				// object even when this call fails
				buffer.append(", m_dbEntry = [COULD NOT GET m_dbEntry: {" + e.getMessage() + "}]");
			}
			result = buffer.toString();
		} catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			result = e + "\n" + sw.toString();
		}
		return result;
	}

	/*
	 * Populates the non-persisted attributes of this EntryNode and of its
	 * entire descendant hierarchy, including multi-dirs and directories.
	 * If nodeIdSet is not null, only nodes whose id is in the set are populated.
	 */
	public void populateNonPersisted(FastIntHashSet nodeIdSet) {
		populateNonPersistedWithFilter(this, nodeIdSet, null);
	}
	
	 /*
	  * Overload of populateNonPersisted(nodeIdSet).  `context` is a Map that 
	  * is passed to Rules that calculate Non-Persisted values and passed down to
	  * the recursive children.
	  */
	public void populateNonPersisted(FastIntHashSet nodeIdSet, Map context) {
		populateNonPersistedWithFilter(this, nodeIdSet, context);
	}

	/*
	 * Populates the given EntryNode, then recurses into its own children.
	 */
	private void populateNonPersistedWithFilter(EntryNode en, FastIntHashSet nodeIdSet, Map context) {
		if (en != null) {
			if (!en.isRoot() && ((nodeIdSet == null) || nodeIdSet.contains(en.getModelNodeId())))
				en.populateNonPersistedForEntryNode(context);
			if (!en.isValue()) {
				EntryNode[] children = en.getOwnChildren();

				if (children != null) {
					for (int index = 0; index < children.length; index++) {
						EntryNode child = children[index];
						populateNonPersistedWithFilter(child, nodeIdSet, context);
					}
				}
			}
		}
	}

	public void populateNonPersistedForEntryNode(Map context) {
		// need this check to ensure that is not a root EntryNode
		if (!isRoot()) {
			if (getNode().isNonPersisted()) {
				EntryPopulator.runNonPersistedAttributeRule(this, context);
			}
		}
	}

	/**
	 * Returns true if any own child, recursively, has its own value. For an
	 * EntryNode without own children, returns true if it is a value EntryNode
	 * with its own value.
	 **/
	public boolean hasOwnValueRecursive() {
		// Only own children are checked; inherited children never make this true.
		EntryNode[] children = getOwnChildren();

		if ((null != children) && children.length > 0) {
			for (int i = 0; i < children.length; i++) {
				if (children[i].hasOwnValueRecursive()) {
					return true;
				}
			}
			return false;
		} else {
			return isValue() && hasOwnValue();
		}
	}

	/**
	 * Indicates if the last set attempt on this EntryNode was not successful
	 * because the value did not match the type in the model. If the last set
	 * attempt was successful or if none have been attempted, then this method
	 * returns null. Otherwise it returns the string representation of the last
	 * attempted set value.
	 * 
	 * @return the string form of the last value that could not be converted,
	 *         or null.
	 */
	public String getFailedTypeConversionLastSetAttempt() {
		return m_failedTypeConversionLastSetAttempt;
	}

	public String getLastStartAndEndDate() {
		return m_lastStartAndEndDate;
	}

	public boolean getUsedInSearch() {
		return m_usedInSearch;
	}

	/**
	 * Gets the last attempted set value in this index. If the last attempt was
	 * a successful one, then that value is returned. If the last attempt was a
	 * convertion error, then the attempted value is returned.
	 * 
	 * @return the last attempted set value.
	 */
	public Object getLastSetAttemptValue() {
		// A recorded failed attempt takes precedence over the stored value.
		Object failedValue = getFailedTypeConversionLastSetAttempt();
		return failedValue == null ? getValue() : failedValue;
	}

	/**
	 * If this EntryNode is a value EntryNode, then returns the DbType of the
	 * value
	 * 
	 * @return the DbType.
	 */
	public DbTypeEnum getDbType() {
		final INode node = getNode();
		BasicTypeEnum bte = node.getBasicType();
		return DBTypeUtility.getDbTypeForBasicType(bte);
	}

	/**
	 * Sets the inheritance for this EntryNode.
	 * 
	 * @param bUseInheritance
	 *            - true if to use inheritance or false if not
	 */
	public void useInheritance(boolean bUseInheritance) {
		if (m_node == null) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_CALLED_USEINHERITANCE_WITH_NO_NODE, new Object[] { this }));
		}

		if (isDirectory()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_CALLED_ON_A_DIRECTORY));
		}

		// Returns without effect if the node already has the requested state, or if inheritance is
		// not supported at this location. This check comes after the node and directory checks, so
		// those still throw.
		if (isInheriting() == bUseInheritance) {
			return;
		}

		if (!supportsInheritance()) {
			return;
		}

		if (isValue()) {
			if (bUseInheritance) {
				unset();
			} else {
				// has UnsetObject
				if (getOwnValue(false) instanceof UnsetObject) {
					setNullOverride();

				}
			}
		} else if (isMultiDir()) {

			if (bUseInheritance) {

				unset();
			} else {

				int lastIndex = m_indexPath.getLastIndex();
				ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();

				// Integer.MIN_VALUE means the multi-dir inherits and has no saved occurrences. It
				// must be handled before the flip below, because -Integer.MIN_VALUE overflows back
				// to MIN_VALUE.
				int rawDirCount = mbst.readRawDirCount(lastIndex);
				boolean isMultiDirInheritingAndNoSavedInheritedValues = (rawDirCount == Integer.MIN_VALUE);
				if (isMultiDirInheritingAndNoSavedInheritedValues) {
					int minOccurrence = m_node.getMinOccurrence();

					// With no minimum occurrence, a zero count (null override) stops inheritance.
					// Otherwise the minimum number of empty occurrences is created, which gives a
					// positive count.
					if (minOccurrence == 0) {
						setNullOverride();
					} else {
						// create the minimum number of occurrences
						for (int i = 0; i < minOccurrence; i++) {
							addOccurrence();
						}
					}
				} else {
					// a negative count marks an inheriting multi-dir; flip it back
					mbst.writeDirCount(lastIndex, -rawDirCount);
				}
			}
		}
	}

	/**
	 * Returns if this EntryNode is inheriting. If this current EntryNode
	 * explicitly uses the inheriting value, then true is returned.
	 * 
	 * @return true if the current EntryNode has inheritance turned on.
	 */
	public boolean isInheriting() {

		
		if (isValue()) {
			return isValueInherited();
		} else if (isMultiDir()) {
			int lastIndex = m_indexPath.getLastIndex();
			ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
			int rawDirCount = mbst.readRawDirCount(lastIndex);
			// Any negative raw count, including Integer.MIN_VALUE, means the multi-dir inherits.
			return (rawDirCount < 0);
		} else {
		return getParent().isInheriting();
		}

	}

	/**
	 * Returns true iff the node represented by this EntryNode supports
	 * inheritance for the location specified by this EntryNode.
	 * 
	 * @return true iff inheritance is supported
	 */
	public boolean supportsInheritance() {
		boolean bCheckAncestors = false;
		return m_entryNodeManager.getModelBasedSerializedTree().supportsInheritance(getLocationCategoryId(),
				getNode().getId(), bCheckAncestors);
	}

	/**
	 * Returns true if this EntryNode is inheriting.
	 * 
	 * @return true if the current EntryNode has inheritance turned on.
	 */
	public boolean isValueInherited() {
		// only a value can inherit
		Object value = getOwnValue(false);
		// An unset value counts as inherited only where the node supports inheritance at this
		// location.
		return (value instanceof UnsetObject && supportsInheritance());
	}

	/**
	 * Returns true iff the current EntryNode has its own value or inherits it.
	 * 
	 * @return true iff the node has a value.
	 */
	public boolean hasValue() {
		return hasOwnValue() || hasInheritedValue();
	}

	/**
	 * Returns true iff the current EntryNode inherits and has or can inherit a
	 * value. A null override is consider to be a valid inherited value.
	 * 
	 * @return true iff the node has a inherited value.
	 */
	public boolean hasInheritedValue() {
		// A null override counts as an inherited value here;
		// hasInheritedValueOtherThanNullOverride excludes it.
		return this.getInheritedValue() != null;
	}

	public boolean hasInheritedValueOtherThanNullOverride() {
		InheritanceValue inheritedValue = this.getInheritedValue();
		if (inheritedValue == null) {
			return false;
		}
		
		Object value = inheritedValue.getValue();
		return value != null & !(value instanceof NullOverrideObject);
	}

	/**
	 * Returns true iff the current EntryNode has its on value.
	 * 
	 * @return true iff the node has its own value.
	 */
	public boolean hasOwnValue() {
		Object value = getOwnValue(false);
		// Anything other than the unset and null-override markers counts as an own value,
		// including a raw null.
		return (!(value instanceof UnsetObject) && !(value instanceof NullOverrideObject));
	}

	/**
	 * Returns a list of EntryNodes that are the "MEANINGFUL" children of this
	 * EntryNode. "meaningful" means that these EntryNodes represent fully
	 * resolved impacting EntryPaths and any multi-directories resolve to fully
	 * expanded list of occurrence parts as children.
	 * 
	 * @return the children EntryNodes or null if this EntryNode has not
	 *         children.
	 */
	@Override
	public EntryNode[] getChildren() {
		return getChildren(true);
	}

	/**
	 * Returns a list of EntryNodes that are the "MEANINGFUL" children of this
	 * EntryNode. "meaningful" means that these EntryNodes represent fully
	 * resolved impacting EntryPaths and any multi-directories resolve to fully
	 * expanded list of occurrence parts as children. This method will take into
	 * account inheritance of location specific nodes if this is a location
	 * specific EntryNode without own children.
	 * 
	 * @param getInheritedChildren
	 *            - true iff inherited children should be returned. If this is
	 *            false, then only directly parented children are returned.
	 * 
	 * @return the children EntryNodes or null if this EntryNode has not
	 *         children.
	 */
	public EntryNode[] getChildren(boolean getInheritedChildren) {
		if (isValue()) {
			return null;
		}
		if (isInvalid()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_CALLED_GETCHILDREN_ON_A_INVALID));
		}

		EntryNode[] ownChildren = getOwnChildren();
		// Inherited children are used only by a location node that has no own children. A global
		// node never inherits children.
		if (!isGlobalEntryNode() && ownChildren == null && getInheritedChildren) {
			InheritanceValue iv = getInheritedChildren();
			return iv == null ? null : (EntryNode[]) iv.getValue();
		}else{
			return ownChildren;
		}
	}

	/**
	 * Returns the children inherited from the parent CI/CIC as available at the
	 * location of this EntryNode.
	 * 
	 * @return the inherited children or null if none are supplied
	 */
	public InheritanceValue getInheritedChildren() {
		return getEntryNodeManager().getInheritedChildrenForEntryNode(this);
	}

	public EntryNode[] getOwnChildren() {
		return getEntryNodeManager().getOwnChildrenForEntryNode(this);
	}

	/**
	 * Gets the own processed value of this EntryNode, without inheritance.
	 * 
	 * @return the value. Throws if this EntryNode is not a value EntryNode.
	 */
	public Object getOwnValue() {
		return getOwnValue(true);
	}

	public Object getOwnValue(boolean processRawValue) {
		m_entryNodeManager.getModelBasedSerializedTree().checkLocationExists(getLocationCategoryId());
		if (!isValue()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_GETOWNVALUE,
					new Object[] { this, getEntry().getModelBasedSerializedTree() }));
		}

		return getEntryNodeManager().getValueAtIndex(m_indexPath.getLastIndex(), processRawValue);
	}

	/**
	 * Returns the data inherited from the parent CI/CIC as available at the
	 * location of this EntryNode.
	 * 
	 * @return the inherited data or null if no ancestor CIC supplies the data
	 *         or the node does not support inheritance
	 */
	public InheritanceValue getInheritedValue() {
		if (!this.supportsInheritance()) {
			return null;
		}

		return m_entryNodeManager.getInheritedValueForEntryPath(getEntryPath());
	}

	/**
	 * Gets the value of this EntryNode or its inherited value; if it is a value
	 * EntryNode.
	 * 
	 * @return the value. If the value is unset on a location EntryNode, the
	 *         method attempts to use inheritance.
	 */
	@Override
	public Object getValue() {

		return getValue(true);
	}

	public Object getValue(boolean processRawValues) {

		if (isInvalid()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_CALLED_GETVALUE_ON_A_INVALID, new Object[] { this }));
		}
		if (isMultiDir()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_CALLED_GETVALUE, new Object[] { this }));
		}

		// if the value is an UnsetObject, then attempt to get inherited value
		// from closest ancestor with a valid value
		Object returnValue = getOwnValue(false); // grab the value in rawValue form
		// Only location nodes fall back to inheritance, and only when the own raw value is an
		// UnsetObject. A global node returns its unset marker as is.
		if (isLocationEntryNode()) {
			if (returnValue instanceof UnsetObject) {
				InheritanceValue iv = getInheritedValue();
				if (iv != null) {
					returnValue = iv.getValue(processRawValues);
				}
			}
		}
		return processRawValues ? EntryNodeManager.processRawValue(returnValue) : returnValue;
	}

	/**
	 * Unsets the value, or marks a directory as inheriting by making its
	 * directory count negative.
	 */
	public void unset() {
		if (isValue()) {
			// Goes through setValue with the unset marker for the node's basic type, so the
			// invalid and location checks of setValue apply.
			UnsetObject unsetObject = UnsetObject
					.getUnsetObjectForBasicType(getNode().getBasicType());
			setValue(unsetObject);
		} else {
			int lastIndex = m_indexPath.getLastIndex();
			ModelBasedSerializedTree mbst = getEntryNodeManager().getModelBasedSerializedTree();
			int currentDirCount = mbst.readRawDirCount(lastIndex);

			// A positive count n is stored as -n, so the occurrences are kept and can be restored.
			// A count of 0 or a count that is already negative becomes Integer.MIN_VALUE, meaning
			// inheriting with nothing saved. For example, 3 becomes -3 and 0 becomes MIN_VALUE.
			mbst.writeDirCount(lastIndex, (currentDirCount > 0) ? -currentDirCount : Integer.MIN_VALUE);
		}

		setFailedTypeConversionLastSetAttempt(null);

	}

	/**
	 * Sets the Value to NullOverrideObject for current EntryNode. This is
	 * applicable to multiDir also
	 */
	public void setNullOverride() {
		int lastIndex = m_indexPath.getLastIndex();
		if (isValue()) {
			NullOverrideObject nullOverrideObject = NullOverrideObject.getNullObjectForBasicType(getNode()
					.getBasicType());
			setValue(nullOverrideObject);
		} else if (isMultiDir()) {
			// a multi-dir with zero occurrences is a null override
			ModelBasedSerializedTree serializedTree = getEntryNodeManager().getModelBasedSerializedTree();
			// A count of 0 is a null override. The location is recorded as having data so the
			// override is kept. For a plain directory, nothing is written.
			serializedTree.writeDirCount(lastIndex, 0);
			serializedTree.rememberLocationHasData(getLocationCategoryId(), 1);
		}

		setFailedTypeConversionLastSetAttempt(null);

	}

	/**
	 * Gets the EntryNodeManager that is managing the EntryNode data.
	 * 
	 * @return the EntryNodeManager
	 */
	public EntryNodeManager getEntryNodeManager() {
		return m_entryNodeManager;
	}

	public int getLocationCategoryId() {
		return m_locationCategoryId;
	}

	public String getPipeDelimitedCSVRepresentation() {
		throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
				ResourceList.SERIALIZED_ERROR_PIM_ENTRYNODE_GETPIPEDELIMITEDCSVREPRESENTATION));
	}

	/*
	 * Not implemented: logs a warning and returns an empty string.
	 */
	public String getXMLRepresentation() {
		logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, new Object[] { "EntryNode::getXMLRepresentation not implemented" }));
		return "";
	}

	public void setFailedTypeConversionLastSetAttempt(String failedTypeConversionLastSetAttempt) {
		m_failedTypeConversionLastSetAttempt = failedTypeConversionLastSetAttempt;

		// The manager is told about both setting and clearing, so its failed-conversion tracking
		// stays in step with this field.
		boolean entryNodeHasTypeConversionError = failedTypeConversionLastSetAttempt != null;
		getEntryNodeManager().trackFailedTypeConversion(this, entryNodeHasTypeConversionError);
		// a type conversion error needs validation, if validation is on
		if (entryNodeHasTypeConversionError) {
			// Validation is queued only when the container has validation on.
			boolean validationOn = getEntry().getContainer().bAnyValidation();
			if (validationOn) {
				getEntryNodeManager().addToEntryNodesToValidate(this);
			}
		}
	}

	public void setUsedInSearch(boolean value){
		 m_usedInSearch = value;
	}
	public boolean isUsingInheritedMultiOccurrenceGroupData() {
		return "\uf8ff".equals(getValue());
	}

	IndexPath getIndexPath() {
		return m_indexPath;
	}

	/**
	 * Called by the EntryNodeManager to invalidate the EntryNode because the
	 * Entry data has changed such that this EntryNode is no longer pointing to
	 * real data.
	 */
	public void invalidate() {
		m_invalid = true;
	}

	/**
	 * Gets if this EntryNode has been invalidated. It is invalidated when the
	 * underlying EntryPath is removed and the EntryNode is no longer pointing
	 * to real data.
	 */
	public boolean isInvalid() {
		return m_invalid;
	}

	/**
	 * Adds an occurrence to this multi-directory.
	 * 
	 * @return the EntryNode of the new occurrence
	 * @throws AustinException
	 *             if this EntryNode is not a multi-directory
	 */
	@Override
	public EntryNode addOccurrence() {
		// Only a multi-dir can take occurrences; anything else throws.
		if (!isMultiDir()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_ATTEMPTED_TO_ADD_AN_OCCURRENCE));
		}

		return m_entryNodeManager.addOccurrence(this);
	}

	/**
	 * Returns the multi-occurrence id of this EntryNode's index path.
	 */
	public int getMultiOccurrenceId() {
		IndexPath dip = this.getIndexPath();
		return getEntry().getModelBasedSerializedTree().getMultiOccurrenceId(dip, -1);
	}

	/**
	 * Returns true iff the EntryNode has inherited children.
	 * 
	 * 
	 * @return true if the EntryNode has inherited children.
	 */
	public boolean hasInheritedChildren() {
		return getInheritedChildren() != null;
	}

	/**
	 * this function returns a List of matching EntryNodes for given path,
	 * starting from this EntryNode. Each level is a node name, optionally
	 * followed by '#' and an occurrence number, e.g.
	 * /ItemAttributes/TelephoneNumbers/Type/Office#1. A leading '/' is
	 * ignored.
	 * 
	 * @param sPath
	 *            is case sesnsitive path delimited by "/"
	 * 
	 * @return List of all the entry nodes for given path.
	 * @throws AustinException
	 */
	public ArrayList getEntryNodes(String sPath) throws AustinException {
		ArrayList result = new ArrayList(50);
		getEntryNodesRecursive(sPath, result);
		return result;
	}

	// Path levels are matched by node name against children. Multi-dirs are looked through to
	// their occurrences. Without "#", every matching occurrence is collected.
	private void getEntryNodesRecursive(String pathToMatch, List result) throws AustinException {
		// peel off the first "sKey" and the rest of them recursively
		if ((null == pathToMatch) || (pathToMatch.length() == 0)) {
			result.add(this);
			return;
		}
		// skip a leading slash
		if (pathToMatch.charAt(0) == '/') {
			getEntryNodesRecursive(pathToMatch.substring(1), result);
			return;
		}

		EntryNode[] children = getChildren();
		if (null == children) {
			return;
		}

		int firstSlashIndex = pathToMatch.indexOf("/");
		String currentLevelOfPathToMatch = (firstSlashIndex < 0) ? pathToMatch : pathToMatch.substring(0,
				firstSlashIndex);

		int firstPoundBeforeSlashIndex = currentLevelOfPathToMatch.indexOf("#");
		String nodeNameOfCurrentLevelOfPathToMatch = (firstPoundBeforeSlashIndex < 0) ? currentLevelOfPathToMatch
				: currentLevelOfPathToMatch.substring(0, firstPoundBeforeSlashIndex);
		int occurrenceToMatch = firstPoundBeforeSlashIndex < 0 ? -1 : StringUtils.checkInt(
				currentLevelOfPathToMatch.substring(( firstPoundBeforeSlashIndex + 1 )), 0);

		String restOfPathToMatch = firstSlashIndex < 0 ? "" : pathToMatch.substring(firstSlashIndex + 1);
		// The occurrence count is shared across all multi-dir children at this level and counts
		// only name matches. For "/A/B#1", the second B occurrence is taken. A non-numeric "#"
		// suffix is read as 0.
		int occurrenceCount = 0;
		for (int i = 0; i < children.length; ++i) {
			EntryNode childEntryNode = children[i];
			if (childEntryNode.isMultiDir()) {
				EntryNode[] dirChildren = childEntryNode.getChildren();
				if (dirChildren != null) {
					for (int j = 0; j < dirChildren.length; ++j) {
						EntryNode dirChild = dirChildren[j];
						String childEntryNodeNodeName = dirChild.getNode().getName();
						if (nodeNameOfCurrentLevelOfPathToMatch.equals(childEntryNodeNodeName)) {
							if (occurrenceToMatch == -1) {
								dirChild.getEntryNodesRecursive(restOfPathToMatch, result);
							} else if (occurrenceCount == occurrenceToMatch) {
								dirChild.getEntryNodesRecursive(restOfPathToMatch, result);
								break;
							} else {
								occurrenceCount++;
							}
						}
					}
				}
			} else {

				// For children that are not multi-dirs, any "#" index is ignored and the name
				// alone decides.
				String childEntryNodeNodeName = childEntryNode.getNode().getName();
				if (nodeNameOfCurrentLevelOfPathToMatch.equals(childEntryNodeNodeName)) {
					childEntryNode.getEntryNodesRecursive(restOfPathToMatch, result);
				}
			}
		}
	}

	public boolean isLocationEntryNode() {
		return getLocationCategoryId() != -1;
	}

	// True if any non-null relation container supports inheritance for this node. Without an
	// INode, as for the root, the result is false.
	public boolean isInheritanceDefined() {
		boolean res = false;
		
		RelationContainer[] conts = this.getEntry().getContainer().getRelationContainers();
		
		if (null != conts) {
			for (int i = 0; i < conts.length; ++i) {
				if (null != conts[i]) {
					INode node = this.getNode();
					if (null != node) {
						 res = res || conts[i].supportsInheritanceForNode(node);
					}
				}
			}
		}

		return res;
	}

	public boolean shouldUseMultiInheritance() {
		return getOwnChildren() == null && supportsInheritance();
	}

	// Layout, two chars per int: node id, location category id, pointer to the final index, then
	// the resolved parent indices. getEntryNodeFromSerializedForm reads the same order back.
	public String getSerializedForm() {
		IndexPath ip = getIndexPath();
		int[] parentIndices = ip.getResolvedParentIndices();
		// Three fixed ints plus one per parent index. With two parents that is 5 ints, or 10
		// chars.
		int numIntegers = 3 + parentIndices.length;
		StringBuffer sb = new StringBuffer(numIntegers * CHAR_SERIALIZED_INTEGER_LENGTH);
		appendInt(sb, this.getNode().getId());
		appendInt(sb, this.getLocationCategoryId());
		appendInt(sb, ip.getPointerToFinalIndex());
		for (int i = 0; i < parentIndices.length; i++) {
			int parentIndice = parentIndices[i];
			appendInt(sb, parentIndice);
		}

		return sb.toString();
	}

	private static final int CHAR_SERIALIZED_INTEGER_LENGTH = 2;

	private static void appendInt(StringBuffer sb, int i) {
		// Each int is stored as two chars, high 16 bits first and then low 16 bits. The unsigned
		// shift keeps the high char within 0..0xFFFF for negative values such as a location id of
		// -1.
		sb.append((char) (i >>> 16));
		sb.append((char) (i & 0x0000FFFF));
	}

	private static int readIntAt(String s, int index) {
		char upperChar = s.charAt(index);
		char lowerChar = s.charAt(index + 1);
		// Rebuilds the int from its two halves; int overflow makes negatives round-trip. For -1,
		// both chars are 0xFFFF: 0xFFFF << 16 is -65536, and adding 65535 gives -1.
		return (upperChar << 16) + lowerChar;
	}

	public static EntryNode getEntryNodeFromSerializedForm(EntryNodeManager enm, String serForm) {
		int index = 0;
		int nodeId = readIntAt(serForm, index);
		INode node = enm.getEntry().getNode(nodeId);
		if (node == null) {
			if (logger.isDebugEnabled())
				logger.debug("getEntryNodeFromSerializedForm returning null for node id " + nodeId
						+ " because no node with that id found. It is likely that the spec node was deleted");
			return null; // no node with this id in the spec
		}
		index += CHAR_SERIALIZED_INTEGER_LENGTH;
		int locationId = readIntAt(serForm, index);
		index += CHAR_SERIALIZED_INTEGER_LENGTH;
		int pointerTolastIndex = readIntAt(serForm, index);

		// try the cache for efficiency
		EntryNode existing = enm.getEntryNodeForPointerToFinalIndex(pointerTolastIndex);
		if (existing != null) {
			return existing;
		}
		// Skips the three fixed ints, which take 6 chars. A 10-char form therefore yields (10 - 6)
		// / 2 = 2 parent indices.
		int offsetForFirstTwoIntegers = 3 * CHAR_SERIALIZED_INTEGER_LENGTH;
		int sizeOfParentIndices = (serForm.length() - offsetForFirstTwoIntegers) / CHAR_SERIALIZED_INTEGER_LENGTH;
		int[] parentIndices = new int[sizeOfParentIndices];
		for (int i = 0; i < parentIndices.length; i++) {
			parentIndices[i] = readIntAt(serForm, offsetForFirstTwoIntegers + (i * CHAR_SERIALIZED_INTEGER_LENGTH));
		}

		ModelBasedSerializedTree mbst = enm.getModelBasedSerializedTree();

		// When the last stored parent index resolves to a value, it must be the value the final
		// pointer points at, or the form no longer matches the tree and null is returned. When it
		// matches, it is dropped so the IndexPath is built from directory parents only.
		if (sizeOfParentIndices > 0) {
			// if the last parent index resolves to a value, drop it from the
			// index path
			int resolvedParentIndex = mbst.resolveJumps(parentIndices[sizeOfParentIndices - 1]);
			if (mbst.isValue(resolvedParentIndex)) {
				// the value must be the one the final index points to
				if (resolvedParentIndex != (mbst.readIntAt(pointerTolastIndex))) {
					return null;
				}
				int sizeOfNewParentIndices = sizeOfParentIndices - 1;
				int[] newParentIndices = new int[sizeOfNewParentIndices];
				System.arraycopy(parentIndices, 0, newParentIndices, 0, sizeOfNewParentIndices);
				parentIndices = newParentIndices;
			}
		}
		IndexPath ip = new IndexPath(parentIndices, pointerTolastIndex, mbst);
		EntryNode en = enm.createAndCacheEntryNode(node, ip, locationId);
		return en;
	}
	
	public int getNumOwnChildren() {
		// -1 signals that this is not a multi-dir. 0 is a valid count.
		if (!isMultiDir()) {
			return -1;
		}

		IndexPath dirIndexPath = getIndexPath();
		int lastIndex = dirIndexPath.getLastIndex();
		ModelBasedSerializedTree serializedTree = this.getEntryNodeManager().getModelBasedSerializedTree();
		int dirCount = serializedTree.readRawDirCount(lastIndex);
		// An inheriting multi-dir reports 0 own occurrences, not its saved count.
		if (dirCount < 0) {
			// a negative count marks an inheriting multi-dir
			return 0;
		} else {
			return dirCount;
		}
	}

	// Rebuilds the EntryPath from its position path through the serialized tree, so a path reached
	// through this node is replaced by the tree's own path for the same position.
	public EntryPath getCanonicalEntryPath() {
		EntryPath entryPath = this.getEntryPath();
		PosPath pp = entryPath.getPosPath();
		ModelBasedSerializedTree mbst = getEntryNodeManager().getEntryPathManager().getModelBasedSerializedTree();
		entryPath = ModelBasedSerializedTree.getEntryPathForPosPath(pp, mbst);
		return entryPath;
		
	}
}
