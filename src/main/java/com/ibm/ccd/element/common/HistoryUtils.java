/*
 * Builds the XML fragments of a history log entry for a changed object: basic event info,
 * attribute snapshots or deltas, mapping snapshots or deltas, and parent hierarchy relationships.
 * The entry points getAttributesXMLString, getMappingsXMLString and getHierarchiesXMLString pick
 * what to write from a log level string and an event. They compare an object with the object
 * returned by its getOriginalObject to find added, removed and modified entries. Output is
 * assembled in StringBuffers: appendElementsIfNotFound makes sure a slash-separated path of nested
 * empty elements exists and returns an insertion point inside the deepest one, and the
 * add...ToString methods insert their output there. Text values go through createTextElement,
 * which drops empty values, escapes plain text and keeps CDATA-wrapped values intact.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IHistoryManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class HistoryUtils {
	public static String STAND_ALONE = "stand_alone";
	public static String SPEC_DRIVEN = "spec_driven";
	public static String LOCATION = "location";
	/**
	 * Character written in place of the internal path delimiter by replaceInternalPathDelimiter.
	 */
	public static char FORWARD_SLASH = '/';

	/**
	 * Replaces every occurrence of the internal delimiter character, so a multi-segment name is
	 * logged with '/' between its segments; path must not be null.
	 */
	public static String replaceInternalPathDelimiter(String path) {
		return path.replace('\uf8ff', FORWARD_SLASH);
	}

	/**
	 * Returns a new HashMap with the same entries, where Integer, String and Date values are new
	 * instances and any other value is shared with the source map; a null map gives null.
	 */
	public static HashMap<String, Object> getHMStringsCopy(Map<String, Object> hmStrings) {
		if (hmStrings == null)
			return null;

		HashMap<String, Object> hmCopy = new HashMap<String, Object>(hmStrings.size());

		Object oValue      = null,
			   oValue1     = null;
		String sKey        = null,
			   sKeyCopy    = null;
 
		Set keys = hmStrings.keySet();

		for (Object key : keys) {
			oValue  = hmStrings.get(key);

			try {
				// A key that is not a String abandons the whole copy and returns null, so callers
				// get no partial map.
				sKey = (String)key;
				oValue1 = getObjectCopy(oValue);
			} catch (ClassCastException e) {
				return null;
			}

			/* create a copy of key and value */
			sKeyCopy = new String(sKey);
		
			hmCopy.put(sKeyCopy, oValue1);	
		}
		return hmCopy;
	}

	/**
	 * Copies the two-level mapping structure: the outer and inner maps are new, each IdPair key is
	 * rebuilt through its copy constructor, and the namespace keys and IBaseObject targets are
	 * shared with the source.
	 */
	public static Map<BaseObject.MappingNameSpace, Map<BaseObject.IdPair, IBaseObject>> getMapsCopy(Map<BaseObject.MappingNameSpace, Map<BaseObject.IdPair, IBaseObject>> maps) {
		if (maps == null)
			return null;
		HashMap<BaseObject.MappingNameSpace, Map<BaseObject.IdPair, IBaseObject>> mapsCopy = new HashMap<BaseObject.MappingNameSpace, Map<BaseObject.IdPair, IBaseObject>>(maps.size());
		for (BaseObject.MappingNameSpace ns : maps.keySet()) {
			// A fresh inner map means entries added to or removed from the copy do not change the
			// source namespace map.
			HashMap<BaseObject.IdPair, IBaseObject> vals = new HashMap<BaseObject.IdPair, IBaseObject>(maps.get(ns).size());
			for (BaseObject.IdPair id : maps.get(ns).keySet()) 
				vals.put(new BaseObject.IdPair(id), maps.get(ns).get(id));
			mapsCopy.put(ns, vals);
		}
		return mapsCopy;
	}

	/**
	 * Copies only immutable value types (Integer, String, Date by its millisecond time); any other
	 * object is returned as the same reference, so changes to it are seen through both maps.
	 */
	public static Object getObjectCopy(Object obj) {
		if (obj == null) {
			return null;
		} 
		Object copy = null;
		if (obj instanceof Integer) 
			copy = new Integer (((Integer)obj).intValue());
		else if (obj instanceof String)
			copy = new String (obj.toString());
		else if (obj instanceof Date)
			copy = new Date (((Date) obj).getTime());
		else 
			copy = obj;

		return copy;
	}

        /**
         * Turns an attribute value into its XML text: null gives the literal "NULL", numbers and
         * booleans use toString, dates use a fixed pattern, and anything else is wrapped in CDATA,
         * e.g. the string "a<b" becomes "<![CDATA[a<b]]>".
         */
        public static String getObjectStringValue(Object obj) {
                if (obj == null)
                        return "NULL";
                String sObj = null;
                if 	((obj instanceof Integer) ||  (obj instanceof Long) || 
  			 (obj instanceof Double) || (obj instanceof Boolean))
                	sObj = obj.toString();
		else if (obj instanceof Date) {
			// Fields come out year-month-day, then hour.minute.second, all numeric and separated
			// by '-' and '.', independent of the thread's date context.
			SimpleDateFormat sdf = new SimpleDateFormat
			("yyyy-MM-dd-HH.mm.ss");
			sObj = sdf.format((Date)obj);
		} else {
                        // The CDATA wrapper tells createTextElement to leave the value unescaped;
                        // it unwraps it, splits any inner "]]>", and wraps it again.
                        sObj = "<![CDATA[" + obj.toString() + "]]>";
                } 
                return sObj;
        }

	/**
	 * Writes the <basic_event_info> block with the object's id, container id, name, API type,
	 * event, configured log level, current time and current user id; any empty value is left out
	 * by createTextElement.
	 */
	public static StringBuffer createBasicEventInfo(IBaseObject objectToLog, HistoryManager.Event historyEvent) {
		StringBuffer sbBasicEventInfo = new StringBuffer();
		sbBasicEventInfo.append("<basic_event_info>");
		sbBasicEventInfo.append(createTextElement("object_id", String.valueOf(objectToLog.getId())));
		// The cast requires objectToLog to be a BaseObject; any other IBaseObject implementation
		// throws ClassCastException here.
		sbBasicEventInfo.append(createTextElement("container_id", String.valueOf(((BaseObject)objectToLog).getContainerId())));
		sbBasicEventInfo.append(createTextElement("object_primary_key", replaceInternalPathDelimiter(String.valueOf(objectToLog.getName()))));
		sbBasicEventInfo.append(createTextElement("object_type", BaseObject.ObjectType.getAPIType(objectToLog)));
		sbBasicEventInfo.append(createTextElement("event_type", historyEvent.toString()));
		sbBasicEventInfo.append(createTextElement("log_level", HistorySubscriptions.getLoggingLevel(objectToLog, historyEvent.toString())));
		// The timestamp is the moment of the call, formatted by the date context bound to the
		// current thread.
		sbBasicEventInfo.append(createTextElement("timestamp", ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(new Date())));
		sbBasicEventInfo.append(createTextElement("user_id", String.valueOf(AustinContext.getCurrentContext().getSecurityContext().getUserId())));
		sbBasicEventInfo.append("</basic_event_info>"); 
		return sbBasicEventInfo;
        }

	/**
	 * Produces an empty element pair, e.g. "row" gives "<row></row>", into which createElements
	 * nests the next name.
	 */
	public static String createElement(String tagName) {
		return new StringBuffer().append("<").append(tagName).append("></").append(tagName).append(">").toString();
        }

	/*This method traverses the given document to check if parent nodes exist in the document 
	 *If parent node doesn't exist traverse will create  empty tags until it reaches node name in the given name path  
	 */
	public static int appendElementsIfNotFound(StringBuffer sbDocument,String path) {

		/*remove slashes at the beginning and end of the name path */
		if (path.startsWith("/"))
			path=path.substring(1,path.length());
		if (path.endsWith("/"))
			path = path.substring(0,path.length()-1);
		
		// Example, empty document and path "delta/added": "<delta>" is not found, so
		// "<delta><added></added></delta>" is inserted at 0; the second loop then moves index past
		// "<delta>" to 7 and past "<added>" to 14, which is returned as the point just inside
		// <added>.
		String tagNames[] = StringUtils.split(path, "/");
		int index = 0;
		int namesIndex = 0;
		int indexOfClosingName = 0;
		String notFoundPath = path;
		
		/*traverses needed empty elements in the given path to add to the document which doesn't exist*/
		for (String name : tagNames) {
			// Only plain tags without attributes are matched, since the search text is exactly
			// "<name>".
			int indexOfName = sbDocument.indexOf("<" + name + ">", index);
			
			
			// On the first name this holds the closing tag of that name; after each match it holds
			// the closing tag of the element just entered, so the next name must open before its
			// parent closes.
			if (indexOfClosingName == 0) {
				indexOfClosingName = sbDocument.indexOf("</" + name + ">", index);
			}

			// A child that is missing, or whose opening tag lies after its parent's closing tag,
			// is treated as absent, and the rest of the path is created from this point.
			if (-1 == indexOfName || indexOfClosingName == -1 || indexOfName > indexOfClosingName) {		
				// Inserting at index puts the new elements right after the deepest matching
				// opening tag, i.e. as the first children of that parent; with
				// "<delta><added>X</added></delta>" and path "delta/removed" the result is
				// "<delta><removed></removed><added>X</added></delta>".
				sbDocument.insert(index, createElements(notFoundPath));
				
				break;
			} else {
				// Moves past "<name>": the name plus 2 characters for '<' and '>'.
				index = indexOfName + name.length() + 2;
				// Drops the matched name and its following slash, so for "delta/removed" after
				// "delta" matches only "removed" is left to create.
				notFoundPath = StringUtils.substring(notFoundPath, name.length() + 1);
				++namesIndex;
				indexOfClosingName = sbDocument.indexOf("</" + name + ">", index);

			}
		}
		
		
		/*moves the index past the deepest tag of the path found in the document*/
		for (int i = namesIndex; i < tagNames.length; ++i) {
	        	// Walks into the freshly created (or already present) remaining tags so the
	        	// returned index ends just after the deepest opening tag of the path.
	        	int indexOfName = sbDocument.indexOf("<" + tagNames[i] + ">", index);
			if (-1 != indexOfName)
				index = indexOfName + tagNames[i].length() + 2;
		}
		
		// Callers insert their content at this index, so each later insert lands before content
		// inserted earlier into the same element.
		return index;
	}

	
	/**
	 * Builds empty elements nested in path order, e.g. "a/b" gives "<a><b></b></a>"; leading and
	 * trailing slashes are ignored.
	 */
	public static StringBuffer createElements(String path) {
		StringBuffer elements = new StringBuffer();
		if (path.startsWith("/"))
			path=path.substring(1,path.length());
		if (path.endsWith("/"))
			path = path.substring(0,path.length()-1);
		
		String tagNames[] = StringUtils.split(path, "/");
		int index = 0;

        	/*nests an empty element for each name in the path*/
			for (String name : tagNames) {
				if (0 == index) {
					elements.append(createElement(name));
					
				} else {
					// Inserting at index places the new pair inside the previous opening tag:
					// after "<a></a>" index is 3, so "<b></b>" goes between "<a>" and "</a>".
					elements.insert(index, createElement(name));
				
				}
				// Each step adds the name length plus 2, moving index just past the opening tag
				// just written.
				index = index + name.length() + 2;
			}

			return elements;
	
	}


	/**
	 * Null or empty values produce "" so callers can append unconditionally and absent values
	 * leave no element. For a CDATA value, substring(9, length - 3) removes the 9-character
	 * "<![CDATA[" prefix and the 3-character "]]>" suffix before the inner text is processed, e.g.
	 * createTextElement("id", "7") gives "<id>7</id>".
	 */
	public static String createTextElement(String tagName, String tagValue) {
		if (null == tagValue || tagValue.length() < 1)
			return "";

		// Values already wrapped in CDATA by getObjectStringValue skip escaping so that the
		// wrapper stays intact; a "]]>" inside the wrapper is split so that the text stays text.
		// All other values are escaped. The internal path delimiter is replaced with '/' in both
		// cases.
		if (!(tagValue.startsWith("<![CDATA[") && tagValue.endsWith("]]>")))
			tagValue = com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(replaceInternalPathDelimiter(tagValue));
		
		else 
			tagValue = "<![CDATA[" + com.ibm.ccd.common.util.StringUtils.handleCdataEndString(replaceInternalPathDelimiter(tagValue.substring(9, tagValue.length() - 3))) + "]]>";

		StringBuffer elementBuffer = new StringBuffer();
		elementBuffer.append("<").append(tagName).append(">");
		elementBuffer.append(tagValue);
		elementBuffer.append("</").append(tagName).append(">");
		return elementBuffer.toString();
    	}

    	/**
    	 * Writes one key/value pair under a grouping node, e.g. ("attribute", "name", "color",
    	 * "value", "red") gives "<attribute><name>color</name><value>red</value></attribute>"; an
    	 * empty key or value omits only that inner element.
    	 */
    	public static String appendAttributeString(String sGroupingNodeName, 
							String keyNodeName, 
							String keyNodeValue, 
							String valueNodeName, 
							String valueNodeValue) {
		StringBuffer attribute = new StringBuffer();
		attribute.append("<" + sGroupingNodeName + ">");
		attribute.append(HistoryUtils.createTextElement(keyNodeName, keyNodeValue));
		attribute.append(HistoryUtils.createTextElement(valueNodeName, valueNodeValue));
		attribute.append("</" + sGroupingNodeName + ">");
		return attribute.toString();
    	}

    	/**
    	 * Writes one grouping node holding the key once and one value element per list member; a
    	 * null or empty list yields "", so no grouping node is written at all.
    	 */
    	private static String formAttributesListString(String sGroupingNodeName, 
							String keyNodeName, 
							String keyNodeValue, 
              						String valueNodeName, 
							List<Object> valueNodeList) {
		StringBuffer attribute = new StringBuffer();
        
		if (null != valueNodeList && valueNodeList.size() > 0) {
	        	attribute.append("<" + sGroupingNodeName + ">");
        		attribute.append(HistoryUtils.createTextElement(keyNodeName, HistoryUtils.replaceInternalPathDelimiter(keyNodeValue)));
			String sValue   = null;

			for (Object oValue : valueNodeList) {
				try {
                			// A null member has no text and is skipped below instead of being
                			// written as "NULL".
                			sValue = (oValue == null ? null : HistoryUtils.getObjectStringValue(oValue));
                		} catch (ClassCastException e) {
                			// A ClassCastException while converting the member is rethrown as an
                			// AustinException whose message carries the offending value.
                			throw new AustinException((AustinContext.getCurrentContext()).getErrorMessage(ResourceList.ELEMENT_ERROR_NO_STRING_VALUE, new Object[] { oValue }));
                		}				
            			if (null != sValue && sValue.length() > 0)
                			attribute.append(HistoryUtils.createTextElement(valueNodeName, HistoryUtils.replaceInternalPathDelimiter(sValue)));
			}
			attribute.append("</" + sGroupingNodeName + ">");
        	}

        	return attribute.toString();
	}

	/**
	 * Returns the target ids mapped now in nameSpace minus those mapped in the original object,
	 * compared by equals; with no original object every current id counts as added, and null
	 * current ids give null.
	 */
	public static List<BaseObject.IdPair> getAddedMappedTargetIds(IBaseObject object, String nameSpace) {
		List<BaseObject.IdPair> addedMappedTargetIds = null;
		Collection<BaseObject.IdPair> newMappedTargetIds = object.getMappedTargetIds(nameSpace);
		if (null != newMappedTargetIds) {
			addedMappedTargetIds = new ArrayList<BaseObject.IdPair> ();
			addedMappedTargetIds.addAll(newMappedTargetIds);
			if (null != object.getOriginalObject()) {
				Collection<BaseObject.IdPair> oldMappedTargetIds = object.getOriginalObject().getMappedTargetIds(nameSpace);
				addedMappedTargetIds.removeAll(oldMappedTargetIds);
			} 
		} 
		return addedMappedTargetIds;
	}
	
	/**
	 * Returns the ids mapped in the original object but no longer mapped now; without an original
	 * object the result is null rather than an empty list.
	 */
	public static List<BaseObject.IdPair> getRemovedMappedTargetIds(IBaseObject object, String nameSpace) {
		List<BaseObject.IdPair> removedMappedTargetIds = null;
		if (null != object.getOriginalObject()) {
			removedMappedTargetIds = new ArrayList<BaseObject.IdPair> ();
			removedMappedTargetIds.addAll(object.getOriginalObject().getMappedTargetIds(nameSpace));
			Collection<BaseObject.IdPair> newMappedTargetIds = object.getMappedTargetIds(nameSpace);
			removedMappedTargetIds.removeAll(newMappedTargetIds);
		}
		return removedMappedTargetIds;
	}
	
	/**
	 * Same difference as getAddedMappedTargets' id variant but over target objects; old targets
	 * being null leaves all current targets counted as added.
	 */
	public static Collection<IBaseObject> getAddedMappedTargets(IBaseObject object, String nameSpace) {
		List<IBaseObject> addedMappedTargets = null;
		Collection<IBaseObject> newMappedTargets = object.getMappedTargets(nameSpace);
		if (null != newMappedTargets) {
			addedMappedTargets = new ArrayList<IBaseObject> ();
			addedMappedTargets.addAll(newMappedTargets);
			if (null != object.getOriginalObject()) {
				Collection<IBaseObject> oldMappedTargets = object.getOriginalObject().getMappedTargets(nameSpace);
				if (null != oldMappedTargets) {
					for (IBaseObject oldTarget : oldMappedTargets)
						for (IBaseObject newTarget : newMappedTargets) {
							// Targets are matched by getId rather than by equals, and a match
							// removes that new instance from the working copy.
							if (newTarget.getId() == oldTarget.getId())
								addedMappedTargets.remove(newTarget);
						}
				}
			}
		}
		return addedMappedTargets;
	}
	
	/**
	 * Returns the original object's targets in nameSpace that no current target shares an id with;
	 * null when there is no original object or it has no target collection.
	 */
	public static Collection<IBaseObject> getRemovedMappedTargets(IBaseObject object, String nameSpace) {
		List<IBaseObject> removedMappedTargets = null;
		if (null != object.getOriginalObject()) {
			Collection<IBaseObject> oldMappedTargets = object.getOriginalObject().getMappedTargets(nameSpace);
			if (null != oldMappedTargets) {
				removedMappedTargets = new ArrayList<IBaseObject> ();
				removedMappedTargets.addAll(oldMappedTargets);
				Collection<IBaseObject> newMappedTargets = object.getMappedTargets(nameSpace);
				if (null != newMappedTargets) {
					for (IBaseObject newTarget : newMappedTargets)
						for (IBaseObject oldTarget : oldMappedTargets) {
							// Matching by id here removes the old instance, so the returned
							// objects come from the original object.
							if (newTarget.getId() == oldTarget.getId())
								removedMappedTargets.remove(oldTarget);
						}
				}
			}
		}
		return removedMappedTargets;
	}
	
	/**
	 * Returns current parents in nameSpace that are not among the original object's parents,
	 * compared by equals; null when the object has no parent collection.
	 */
	public static List<IBaseObject> getAddedHierarchyParents(IBaseObject object, String nameSpace) {
		List<IBaseObject> addedParents = null;
		Collection<IBaseObject> newParents = object.getParents(nameSpace);
		if (null != newParents) {
			addedParents = new ArrayList<IBaseObject> ();
			addedParents.addAll(newParents);
			if (null != object.getOriginalObject()) {
				Collection<IBaseObject> oldParents = object.getOriginalObject().getParents(nameSpace);
				if (null != oldParents)
					addedParents.removeAll(oldParents);
					
			}
		}
		return addedParents;
	}

	/**
	 * Works on boxed parent ids; e.g. current [3, 5] and original [5] give [3]. A null or empty
	 * current array gives null, not an empty list.
	 */
	public static List<Integer> getAddedHierarchyParentIds(IBaseObject object, String nameSpace) {
		List<Integer> addedParents = null;
		int[] newParents = object.getParentIds(nameSpace);
		if (null != newParents && newParents.length > 0) { 
			addedParents = intArrayToList(newParents);
			if (null != object.getOriginalObject()) {
				List<Integer> oldParents = intArrayToList(object.getOriginalObject().getParentIds(nameSpace));
				if (null != oldParents && oldParents.size() > 0)
					addedParents.removeAll(oldParents);
					
			}
		}
		return addedParents;
	}

	/**
	 * Returns original parent ids that are no longer present; e.g. original [3, 5] and current [5,
	 * 9] give [3]. The list built from the original ids is returned directly, and null is returned
	 * when there is no original object or it had no parents.
	 */
	public static List<Integer> getRemovedHierarchyParentIds(IBaseObject object, String nameSpace) {
		List<Integer> removedParents = null;
		if (null != object.getOriginalObject()) {
			List<Integer> oldParents = intArrayToList(object.getOriginalObject().getParentIds(nameSpace));
			if (null != oldParents && oldParents.size() > 0) {
				removedParents = oldParents;
				List<Integer> newParents = intArrayToList(object.getParentIds(nameSpace));
				if (null != newParents && newParents.size() > 0)
					removedParents.removeAll(newParents);
			}
		}
		return removedParents;
	}

	/**
	 * Boxes each int in order; array must not be null.
	 */
	private static List<Integer> intArrayToList(int[] array)  {
		ArrayList<Integer> list = new ArrayList<Integer> (array.length);
		for (int i = 0; i < array.length; ++i)
			list.add(array[i]);
		return list;
	}

	public static List<IBaseObject> getAddedHierarchyChildren(IBaseObject object, String nameSpace) {
		List<IBaseObject> addedChildren = null;
		Collection<IBaseObject> newChildren = null;
		if (null != newChildren) {
			addedChildren = new ArrayList<IBaseObject> ();
			addedChildren.addAll(newChildren);
			if (null != object.getOriginalObject()) {
				Collection<IBaseObject> oldChildren = object.getOriginalObject().getChildren(nameSpace);
				if (null != oldChildren)
					addedChildren.removeAll(oldChildren);
			}

		}
		return addedChildren;
	}

	/**
	 * Returns the original object's parents that are no longer current parents, compared by
	 * equals; a null current collection leaves every original parent counted as removed.
	 */
	public static List<IBaseObject> getRemovedHierarchyParents(IBaseObject object, String nameSpace) {
		List<IBaseObject> removedParents = null;
		if (null != object.getOriginalObject()) {
			Collection<IBaseObject> oldParents = object.getOriginalObject().getParents(nameSpace);
			if (null != oldParents) {
				removedParents = new ArrayList<IBaseObject>();
				removedParents.addAll(oldParents);
				Collection<IBaseObject> newParents = object.getParents(nameSpace);
				if (null != newParents) {
					removedParents.removeAll(newParents);
				}
			}
		}
		return removedParents;
	}

	public static List<IBaseObject>  getRemovedHierarchyChildren(IBaseObject object, String nameSpace) {
		List<IBaseObject> removedChildren = null;
		if (null != object.getOriginalObject()) {
			Collection<IBaseObject> oldChildren = null;
			if (null != oldChildren) {
				removedChildren = new ArrayList<IBaseObject> ();
				removedChildren.addAll(oldChildren);
				Collection<IBaseObject> newChildren = object.getChildren(nameSpace);
				if (null != newChildren)
					removedChildren.removeAll(newChildren);
			}
		} 
		return removedChildren;
	}

	/**
	 * Writes mapping changes per namespace into sbDocument under sGroupingNodeName/added and
	 * sGroupingNodeName/removed. Added targets are resolved from the current object, removed ones
	 * from the original object, and each namespace with changes becomes a <map> with its type and
	 * <objects> list.
	 */
	public static void addMappingDifferencesToString(StringBuffer sbDocument, String sGroupingNodeName, BaseObject objectToLog) {
		Collection<String> sMappingNameSpaces = objectToLog.getSupportedMappingNameSpaces();
		int index = 0;
		StringBuffer sbAddedMaps = new StringBuffer();
		StringBuffer sbRemovedMaps = new StringBuffer();
		for (String sMappingNameSpace : sMappingNameSpaces) {
			// The CatToSpecMap namespace is never written to mapping history.
			if (sMappingNameSpace.equals(BaseObject.MappingNameSpace.CatToSpecMap.toString()))
				continue;

		    // getSelectiveMappedTargets turns the added id list back into target objects, so only
		    // those targets are listed.
		    Collection<IBaseObject> addedTargets = objectToLog.getSelectiveMappedTargets(sMappingNameSpace, getAddedMappedTargetIds(objectToLog, sMappingNameSpace));
	        if (null != addedTargets && addedTargets.size() > 0) {
	        	sbAddedMaps.append ("<map>");
	        	sbAddedMaps.append(createTextElement("type", sMappingNameSpace));
	        	sbAddedMaps.append("<objects>");
	        	sbAddedMaps.append(addMappedObjectsToString(addedTargets, true));
	        	sbAddedMaps.append("</objects>");
	        	sbAddedMaps.append("</map>");
	        }

		    if (null != objectToLog.getOriginalObject()) {
		    	BaseObject oldObject = (BaseObject) objectToLog.getOriginalObject();
			    // Removed targets no longer exist on the current object, so they are looked up on
			    // the original object.
			    Collection<IBaseObject> removedTargets = oldObject.getSelectiveMappedTargets(sMappingNameSpace, getRemovedMappedTargetIds(objectToLog, sMappingNameSpace));
		        if (null != removedTargets && removedTargets.size() > 0) {
		        	sbRemovedMaps.append ("<map>");
		        	sbRemovedMaps.append(createTextElement("type", sMappingNameSpace));
		        	sbRemovedMaps.append("<objects>");
		        	sbRemovedMaps.append(addMappedObjectsToString(removedTargets, true));
		        	sbRemovedMaps.append("</objects>");
		        	sbRemovedMaps.append("</map>");
		        }
		    }
		}
		// Any non-empty buffer starts with "<map>", so a length above 1 means at least one
		// namespace produced output.
		if (sbRemovedMaps.length() > 1) {
			index = appendElementsIfNotFound(sbDocument, (sGroupingNodeName + "/removed")); 
        	sbDocument.insert(index, sbRemovedMaps);
		}

		if (sbAddedMaps.length() > 1) {
			// Because "added" is created after "removed" and appendElementsIfNotFound inserts
			// missing children first in the parent, a document that gets both ends up as
			// "<delta><added>...</added><removed>...</removed></delta>".
			index = appendElementsIfNotFound(sbDocument, (sGroupingNodeName + "/added"));
	        sbDocument.insert(index, sbAddedMaps);
		}
	}

	/**
	 * Unlike the mapping version, this returns a new buffer of the form
	 * <top><added>hierarchy...</added><removed>hierarchy...</removed></top>, holding only parent
	 * changes per namespace, or an empty buffer when nothing changed.
	 */
	public static StringBuffer addHierarchyDifferencesToString(String sTopLevelNodeName, BaseObject objectToLog) {
		Collection<String> cHierarchyNameSpaces = objectToLog.getSupportedHierarchyNameSpaces();
		StringBuffer sbHierarchies = new StringBuffer();
		StringBuffer sbAddedHierarchies = new StringBuffer();
		StringBuffer sbRemovedHierarchies = new StringBuffer();
		for (String cHierarchyNameSpace : cHierarchyNameSpaces) {

	        // Added parent ids are resolved to parent objects through the current object; removed
	        // ids below go through the original object.
	        Collection<IBaseObject> addedParents = objectToLog.getSelectiveParents(cHierarchyNameSpace, getAddedHierarchyParentIds(objectToLog, cHierarchyNameSpace));
	        if (null != addedParents && addedParents.size() > 0)
	        	sbAddedHierarchies.append(addRelationshipsToHierarchy("hierarchy", cHierarchyNameSpace, addedParents, null));

		    if (null != objectToLog.getOriginalObject()) {
		    	BaseObject oldObject = (BaseObject) objectToLog.getOriginalObject();
	            Collection<IBaseObject> removedParents = oldObject.getSelectiveParents(cHierarchyNameSpace, getRemovedHierarchyParentIds(objectToLog, cHierarchyNameSpace));
		        if (null != removedParents && removedParents.size() > 0)
		        	sbRemovedHierarchies.append(addRelationshipsToHierarchy("hierarchy", cHierarchyNameSpace, removedParents, null));
		    }
		}

		// The added and removed wrappers are written only when there is content, and the top node
		// only when at least one of them was written.
		if (sbAddedHierarchies.length() > 0) {
			sbAddedHierarchies.insert(0, "<added>");
			sbAddedHierarchies.append("</added>");
		}

		if (sbRemovedHierarchies.length() > 0) {
			sbRemovedHierarchies.insert(0, "<removed>");
			sbRemovedHierarchies.append("</removed>");
		}

		if (sbAddedHierarchies.length() > 0 || sbRemovedHierarchies.length() > 0) {
			sbHierarchies.append("<" + sTopLevelNodeName + ">");
			sbHierarchies.append(sbAddedHierarchies);
			sbHierarchies.append(sbRemovedHierarchies);
			sbHierarchies.append("</" + sTopLevelNodeName + ">");
		}

		return sbHierarchies;
	}

	/**
	 * Writes every current mapping of objectToLog, except CatToSpecMap, as <map> elements inserted
	 * into sbDocument at the path sGroupingNode, such as "delta/added" or "pre_event_snapshot".
	 */
	public static StringBuffer addMappingsToString(StringBuffer sbDocument, String sGroupingNode, IBaseObject objectToLog) {
		Collection<String> sMappingNameSpaces = objectToLog.getSupportedMappingNameSpaces();
		int index = 0;
		StringBuffer sbMapsList = new StringBuffer();
		for (String sMappingNameSpace : sMappingNameSpaces) {
			if (sMappingNameSpace.equals(BaseObject.MappingNameSpace.CatToSpecMap.toString()))
				continue;
		        Collection<IBaseObject> targets = objectToLog.getMappedTargets(sMappingNameSpace);
		        if (null != targets && targets.size() > 0) {
		        	sbMapsList.append ("<map>");
		        	sbMapsList.append(createTextElement("type", sMappingNameSpace));
		        	sbMapsList.append("<objects>");
		        	sbMapsList.append(addMappedObjectsToString(targets, true));
		        	sbMapsList.append("</objects>");
		        	sbMapsList.append("</map>");
		    	}
		}

		// When no namespace has targets, sbDocument is left untouched and no grouping path is
		// created.
		if (sbMapsList.length() > 1) {
			index = appendElementsIfNotFound (sbDocument, sGroupingNode);
	        sbDocument.insert(index, sbMapsList);

		}

		// The returned buffer holds only the <map> elements; the wrapped output is in sbDocument,
		// which is what getMappingsXMLString uses.
		return sbMapsList;
	}

	/**
	 * Writes, for each supported hierarchy namespace with parents, a <hierarchy> element into a
	 * fresh buffer wrapped in the nested path sTopLevelNodeName, e.g. "delta/added" gives
	 * "<delta><added>...</added></delta>"; the result is empty when no namespace has parents.
	 */
	public static StringBuffer addHierarchicalRelationshipsToString(String sTopLevelNodeName, IBaseObject objectToLog) {
		Collection<String> sHierarchyNameSpaces = objectToLog.getSupportedHierarchyNameSpaces();
		StringBuffer sbHierarchies = new StringBuffer();
		for (String sHierarchyNameSpace : sHierarchyNameSpaces) {
	        Collection<IBaseObject> parents = objectToLog.getParents(sHierarchyNameSpace);
	        Collection<IBaseObject> children = null;
	        if ((null != parents && parents.size() > 0) || (null != children && children.size() > 0)) {
	        	sbHierarchies.append(addRelationshipsToHierarchy("hierarchy", sHierarchyNameSpace, parents, children));
	        }
		}

		StringBuffer sbHierarchiesWithTopNodes = new StringBuffer();
		int index = 0;
		if (sbHierarchies.length() > 1) {
			// The new buffer is empty, so this creates the whole path and returns the point inside
			// its deepest element.
			index = appendElementsIfNotFound (sbHierarchiesWithTopNodes, sTopLevelNodeName);
	        sbHierarchiesWithTopNodes.insert(index, sbHierarchies);
		}
		return sbHierarchiesWithTopNodes;
	}

	/**
	 * Wraps the listed objects in <groupName>; returns an empty buffer for a null or empty
	 * collection, or when every member is null.
	 */
	public static StringBuffer addObjectsToGroup(String groupName, Collection<IBaseObject> objects) {
		StringBuffer sbObjectsXML = new StringBuffer();
        if (null != objects && objects.size() > 0)
        {
            StringBuffer sbObjectsListXML = addMappedObjectsToString(objects, false);
            if (null != sbObjectsListXML && sbObjectsListXML.length() > 0)
            	sbObjectsXML.append("<" + groupName + ">").append(sbObjectsListXML).append("</" + groupName + ">");
        }
        return sbObjectsXML;
	}

	/**
	 * Writes <relationshipNodeName> with a <type> and the parents and children groups; when both
	 * groups are empty nothing is written, so empty hierarchies leave no trace.
	 */
	public static StringBuffer addRelationshipsToHierarchy(String relationshipNodeName, 
	        														String typeNodeValue,
	        														Collection<IBaseObject> parents, 
	        														Collection<IBaseObject> children) {
		StringBuffer sRelationshipXML = new StringBuffer();
        StringBuffer sbParentsGroup = addObjectsToGroup("parents", parents);
        StringBuffer sbChildrenGroup = addObjectsToGroup("children", children);
        
        if (sbParentsGroup.length() > 0 || sbChildrenGroup.length() > 0)
        {
        	sRelationshipXML.append("<" + relationshipNodeName + ">");
        	sRelationshipXML.append(createTextElement("type", typeNodeValue));
        	sRelationshipXML.append(sbParentsGroup);
        	sRelationshipXML.append(sbChildrenGroup);
        	sRelationshipXML.append("</" + relationshipNodeName + ">");
        }
        return sRelationshipXML;
	}

	/**
	 * Writes one <object> per non-null entry with name and id; null entries are skipped.
	 */
	private static StringBuffer addMappedObjectsToString(Collection<IBaseObject> mappedObjects, boolean logContainer) {
		StringBuffer sbObjectList = new StringBuffer();
		for (IBaseObject mappedObject : mappedObjects) {
		    if (mappedObject != null) {
			    sbObjectList.append("<object>");
			    sbObjectList.append(createTextElement("name", mappedObject.getName()));
			    sbObjectList.append(createTextElement("id", String.valueOf(mappedObject.getId())));
				IBaseObject bo = mappedObject;
				// Container name and id are added only when logContainer is set and the object's
				// type reports that it is contained, so addObjectsToGroup lists bare objects.
				if (logContainer &&  bo.getObjType().isContained()) {
					IContainer container = bo.getContainer();
			    	sbObjectList.append(createTextElement("container_name", container.getName()));
			    	sbObjectList.append(createTextElement("container_id", String.valueOf(container.getId())));				
				}
			    sbObjectList.append("</object>");
			}
		}
		return sbObjectList;
	}

    /**
     * Renders every entry of hm as attribute XML and inserts all of it at index in a single
     * insert, so entries keep the map's iteration order.
     */
    private static void addHashMapToString(StringBuffer sbDocument, int index,
			String sGroupingNodeName,
			String sKeyNodeName, String sValueNodeName, Map<String, Object> hm) {
		String sKey = null;
		String sValue   = null;
        StringBuffer attributesList = new StringBuffer();
		for ( Object key : hm.keySet()) {
		    sKey = key.toString();
		    Object oValue = hm.get(key);

		    // List values become one grouping node with several value elements; other values
		    // become one key/value pair.
		    if (oValue instanceof java.util.List)
			    attributesList.append(
				    formAttributesListString(sGroupingNodeName,
	        	        				     sKeyNodeName, sKey,
										     sValueNodeName, (java.util.List<Object>)oValue));

		    else {
			    try {
		            sValue = (oValue == null ? null : getObjectStringValue(oValue));
                    } catch (ClassCastException e) {
		            throw new AustinException((AustinContext.getCurrentContext()).getErrorMessage(ResourceList.ELEMENT_ERROR_NO_STRING_VALUE, new Object[] { oValue }));
    		    }
			
		        // A null value yields no element, since it has no text.
		        if (null != sValue && sValue.length() > 0)
			        attributesList.append(appendAttributeString(sGroupingNodeName, sKeyNodeName, sKey, sValueNodeName, sValue));
		    }
        }
        sbDocument.insert(index, attributesList);
	}
	
	/**
	 * Splits the two maps into keys only in hmNew (added) and keys only in hmOld (removed), then
	 * hands both full maps on as the modified pair; addModifiedMapToString looks only at keys
	 * present in both.
	 */
	public static void addHashMapDifferencesToString(StringBuffer sbDocument, String sGroupingNodeName, Map<String, Object> hmOld, Map<String, Object> hmNew) {
		Map<String, Object> hmAdded = getAddedKeysMap(hmOld, hmNew);
		Map<String, Object> hmRemoved = getRemovedKeysMap(hmOld, hmNew);

		addDeltasToString(sbDocument, sGroupingNodeName, hmAdded, hmRemoved, hmOld, hmNew);
	}

	/**
	 * Writes modified, then removed, then added, each under sGroupingNodeName. Since each later
	 * group is created first inside the grouping node, a document with all three reads added,
	 * removed, modified, e.g.
	 * "<stand_alone><added>...</added><removed>...</removed><modified>...</modified></stand_alone>".
	 */
	public static void addDeltasToString(StringBuffer sbDocument, String sGroupingNodeName, Map<String, Object> hmAdded, Map<String, Object> hmRemoved, Map<String, Object> hmModifiedOld, Map<String, Object> hmModifiedNew) {
	    int index = 0;
        // Both maps must be non-empty for modified values to be looked for.
        if (null != hmModifiedOld && !hmModifiedOld.isEmpty() && null != hmModifiedNew && !hmModifiedNew.isEmpty()) {
		    addModifiedMapToString(sbDocument, sGroupingNodeName + "/modified", 
					    "attribute", "name", 
					    "old_value", "new_value", 
					    hmModifiedOld, hmModifiedNew);
	    }
	    if (null != hmRemoved && !hmRemoved.isEmpty()) {
		    index = appendElementsIfNotFound(sbDocument, (sGroupingNodeName + "/removed"));
		    addHashMapToString(sbDocument, index, "attribute", "name", "value", hmRemoved);
	    }
	    if (null != hmAdded && !hmAdded.isEmpty()) {
		    index = appendElementsIfNotFound(sbDocument, (sGroupingNodeName + "/added"));
		    addHashMapToString(sbDocument, index, "attribute", "name", "value", hmAdded);
	    }
	}

	/**
	 * For each key present in both maps, writes one sSubGroupNodeName element with the key and its
	 * old and new text when the value changed, then inserts them all at the path
	 * sGroupingNodeName.
	 */
	private static void addModifiedMapToString(StringBuffer sbDocument, String sGroupingNodeName, String sSubGroupNodeName,
			String sKeyNodeName, String sOldValueNodeName, String sNewValueNodeName, Map<String, Object> hmOld, Map<String, Object> hmNew) {
		int index = 0;
        String sKey = null;
        String sValueOld = null;
        String sValueNew = null;
        
        // copy the key set so that intersecting it does not remove entries from hmOld
        Set<String> oldKeys = new HashSet<String>(hmOld.keySet());
        Set<String> newKeys = hmNew.keySet();
        // oldKeys now holds only keys present in both maps; keys in just one map are handled as
        // added or removed elsewhere.
        oldKeys.retainAll(newKeys);
        
        StringBuffer sbAttributesList = new StringBuffer();
        for (Object key : oldKeys) {
            sKey = key.toString();
            Object oValueOld = hmOld.get(key);
            Object oValueNew = hmNew.get(key);
            // If either side is a list, both sides are handled as lists; a single value on the
            // other side counts as a list of that one value.
            if ((oValueOld instanceof java.util.List) || (oValueNew instanceof java.util.List)) {
            	String sValues = formModifiedAttributesListString (
            	    (oValueOld == null || oValueOld instanceof java.util.List) ? (java.util.List)oValueOld : java.util.Collections.singletonList(oValueOld),
            	    (oValueNew == null || oValueNew instanceof java.util.List) ? (java.util.List)oValueNew : java.util.Collections.singletonList(oValueNew),
            	    sOldValueNodeName, sNewValueNodeName);
            	// An empty result means the lists were equal or one side was empty, so no entry is
            	// written for this key.
            	if (sValues.length() > 0) {
            		sbAttributesList.append("<" + sSubGroupNodeName + ">");
            		sbAttributesList.append(createTextElement(sKeyNodeName, sKey));
            		sbAttributesList.append(sValues);
            		sbAttributesList.append("</" + sSubGroupNodeName + ">");
            	}
            } else {
	            try {
	                sValueOld = (oValueOld == null ? null : getObjectStringValue(oValueOld));
	                sValueNew = (oValueNew == null ? null : getObjectStringValue(oValueNew));
	               } catch (ClassCastException e) {
	                      throw new AustinException("Could not get xml value for history:" + e);
	               }
	            // A change is logged when a value appears, disappears, or its text differs; e.g.
	            // old 5 and new 7 give
	            // <name>k</name><old_value>5</old_value><new_value>7</new_value>, and old null
	            // with new 7 gives only the new_value element.
	            if ((null == sValueOld && null != sValueNew && sValueNew.length() > 0) ||
	                (null != sValueOld && sValueOld.length() > 0 && null == sValueNew) ||
	                (null != sValueOld && null != sValueNew && !sValueOld.equals(sValueNew)))
	            {
	            	sbAttributesList.append("<" + sSubGroupNodeName + ">");
	            	sbAttributesList.append(createTextElement(sKeyNodeName, sKey));
	            	if (null != sValueOld && sValueOld.length() > 0)
	            		sbAttributesList.append(createTextElement(sOldValueNodeName, sValueOld));
	            	if (null != sValueNew && sValueNew.length() > 0)
	            		sbAttributesList.append(createTextElement(sNewValueNodeName, sValueNew));
	            	sbAttributesList.append("</" + sSubGroupNodeName + ">");
	            }
            }
        }
        // Nothing is inserted and the grouping path is not created when no key changed.
        if (sbAttributesList.length() > 1) {
	        index = appendElementsIfNotFound(sbDocument, sGroupingNodeName);
		    sbDocument.insert(index, sbAttributesList);
		}
	}

	/**
	 * Writes all old values as sOldValueNodeName elements followed by all new values as
	 * sNewValueNodeName elements, or "" when either list is null or empty or ifDifferent reports
	 * them equal.
	 */
	private static String formModifiedAttributesListString(List<Object> listOld, List<Object> listNew, String sOldValueNodeName, String sNewValueNodeName) {
		String sValue   = null;
		StringBuffer oldNewValues = new StringBuffer();
		if (null != listOld && null != listNew && listOld.size() > 0 && listNew.size() > 0 && ifDifferent(listOld, listNew)) {
			for (Object oldObject : listOld) {
				try {
	                sValue = (oldObject == null ? null : getObjectStringValue(oldObject));
		    		// A null member gives a null text, which createTextElement turns into "", so
		    		// it leaves no element.
		    		oldNewValues.append(createTextElement(sOldValueNodeName, sValue));
	            } catch (ClassCastException e)
	               {
	                      throw new AustinException("Could not get xml value for history:" + e);
	               }	    
			}
			
			for (Object newObject : listNew) {
				try {
	                sValue = (newObject == null ? null : getObjectStringValue(newObject));
		    		oldNewValues.append(createTextElement(sNewValueNodeName, sValue));
	               } catch (ClassCastException e)
	               {
	                      throw new AustinException("Could not get xml value for history:" + e);
	               }
	    	}
    	}
		return oldNewValues.toString();
	}

	/*
	* Retrieves all keys from hmNew that are not present in hmOld.
	*/
	private static Map<String, Object> getAddedKeysMap(Map<String, Object> hmOld, Map<String, Object> hmNew) {
		// With no old map every new entry counts as added, and hmNew itself is returned rather
		// than a copy; with no new map nothing is added.
		if (null == hmOld) {
			return hmNew;
		} else if (null == hmNew) {
			return null;
		}
		Set<String> addedKeys = new HashSet<String> ();
		addedKeys.addAll(hmNew.keySet());
		// E.g. old keys {a, b} and new keys {b, c} leave {c}, whose value is taken from hmNew.
		addedKeys.removeAll(hmOld.keySet());
		HashMap<String, Object> hmAdded = new HashMap<String, Object>(addedKeys.size());
		for (String addedKey : addedKeys) {
			hmAdded.put(addedKey, hmNew.get(addedKey));
		}
		return hmAdded;
	}

	/*
	* Retrieves all keys from hmOld that are not present in hmNew.
	*/
	private static Map<String, Object> getRemovedKeysMap(Map<String, Object> hmOld, Map<String, Object> hmNew) {
		// Mirrors getAddedKeysMap: with no new map hmOld itself is returned as removed; e.g. old
		// {a, b} and new {b, c} give {a} with its old value.
		if (null == hmNew) {
			return hmOld;
		} else if (null == hmOld) {
			return null;
		}
		Set<String> removedKeys = new HashSet<String> ();
		removedKeys.addAll(hmOld.keySet());
		removedKeys.removeAll(hmNew.keySet());
		HashMap<String, Object> hmRemoved = new HashMap<String, Object>(removedKeys.size());
		for (String removedKey : removedKeys) {
			hmRemoved.put(removedKey, hmOld.get(removedKey));
		}
		return hmRemoved;
	}

    /**
     * Writes every entry of the map under the path sGroupingNodeName, e.g. "stand_alone/added";
     * hm_CoreAttributes must not be null, and an empty map leaves the document unchanged.
     */
    public static void addAttributesToString(StringBuffer sbDocument, Map<String, Object> hm_CoreAttributes, String sGroupingNodeName) {
		int index = 0;

		if (!hm_CoreAttributes.isEmpty()) {
			index = appendElementsIfNotFound(sbDocument, sGroupingNodeName);
			addHashMapToString(sbDocument, index, "attribute", "name", "value", hm_CoreAttributes);
		}
    }

    /**
     * Builds the <attributes> block for the given level and event from the stand-alone and
     * spec-driven maps; levels or events not handled below give an empty buffer.
     */
    public static StringBuffer getAttributesXMLString(BaseObject baseObject, Map<String, Object> hmStandAloneOld, Map<String, Object> hmStandAloneNew, Map<String, Object> hmSpecDrivenOld, Map<String, Object> hmSpecDrivenNew, String sLogLevel, HistoryManager.Event event) {
	    StringBuffer sbAttributes = new StringBuffer();
	    StringBuffer sbStandAlone = new StringBuffer();
	    StringBuffer sbSpecDriven = new StringBuffer();

	    // BASIC_EVENT_INFO and NONE write no attribute detail, so the empty buffer is returned
	    // without the <attributes> wrapper.
	    if (sLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.BASIC_EVENT_INFO.toString()) || sLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE.toString()))
		    return sbAttributes;
	    else if (sLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.PRE_EVENT_SNAPSHOT.toString())) {
		// For UPDATE the old maps are written; for DELETE the maps passed as new are written as
		// the pre-event state. Other events write nothing.
		switch (event) {
		    case UPDATE:
			if (null != hmStandAloneOld) 
			    addAttributesToString(sbStandAlone, hmStandAloneOld, "stand_alone");
			if (null != hmSpecDrivenOld) 
 			    addAttributesToString(sbSpecDriven, hmSpecDrivenOld, "spec_driven");
		    break;
		    case DELETE:
			if (null != hmStandAloneNew) 
			    addAttributesToString(sbStandAlone, hmStandAloneNew, "stand_alone");
			if (null != hmSpecDrivenNew) 
 			    addAttributesToString(sbSpecDriven, hmSpecDrivenNew, "spec_driven");
		    break;
	        }
	
		// The snapshot wrapper is written only when at least one grouping produced content.
		if (sbStandAlone.length() > 1 || sbSpecDriven.length() > 1) {
		    sbAttributes.append("<pre_event_snapshot>");
		    sbAttributes.append(sbStandAlone);
		    sbAttributes.append(sbSpecDriven);
		    sbAttributes.append("</pre_event_snapshot>");
		} 
	    } else if (sLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.POST_EVENT_SNAPSHOT.toString())) {
		switch (event) {
		    case CREATE:
		    case UPDATE:
			if (null != hmStandAloneNew) 
			    addAttributesToString(sbStandAlone, hmStandAloneNew, "stand_alone");
			if (null != hmSpecDrivenNew) 
 			    addAttributesToString(sbSpecDriven, hmSpecDrivenNew, "spec_driven");
		    break;
	        }
		if (sbStandAlone.length() > 1 || sbSpecDriven.length() > 1) {
		    sbAttributes.append("<post_event_snapshot>");
		    sbAttributes.append(sbStandAlone);
		    sbAttributes.append(sbSpecDriven);
		    sbAttributes.append("</post_event_snapshot>");
		}
	    } else if (sLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.PRE_AND_POST_EVENT_SNAPSHOTS.toString())) {
		// Separate pre and post buffers let one entry carry both snapshots, pre first.
		StringBuffer sbStandAlonePre = new StringBuffer();
		StringBuffer sbStandAlonePost = new StringBuffer();
		StringBuffer sbSpecDrivenPre = new StringBuffer();
		StringBuffer sbSpecDrivenPost = new StringBuffer();
        
		switch (event) {
		    case CREATE: 
			if (null != hmStandAloneNew) 
			    addAttributesToString(sbStandAlonePost, hmStandAloneNew, "stand_alone");
			if (null != hmSpecDrivenNew) 
 			    addAttributesToString(sbSpecDrivenPost, hmSpecDrivenNew, "spec_driven");
		    break;
		    case UPDATE:
			// UPDATE builds fresh buffers through convertToXMLAttributes, and an empty or null map
			// keeps the empty buffer so its snapshot is skipped.
			if (null != hmStandAloneOld && hmStandAloneOld.size() > 0)
	                    sbStandAlonePre = convertToXMLAttributes (hmStandAloneOld, "stand_alone");
	
			if (null != hmStandAloneNew && hmStandAloneNew.size() > 0)
	                       sbStandAlonePost = convertToXMLAttributes (hmStandAloneNew, "stand_alone");
	
			if (null != hmSpecDrivenNew && hmSpecDrivenNew.size() > 0)
	                    sbSpecDrivenPost = convertToXMLAttributes (hmSpecDrivenNew, "spec_driven");
	
			if (null != hmSpecDrivenOld && hmSpecDrivenOld.size() > 0)
	                    sbSpecDrivenPre = convertToXMLAttributes (hmSpecDrivenOld, "spec_driven");
		    break;
	
		    case DELETE:
			if (null != hmStandAloneNew) 
			    addAttributesToString(sbStandAlonePre, hmStandAloneNew, "stand_alone");
			if (null != hmSpecDrivenNew) 
 			    addAttributesToString(sbSpecDrivenPre, hmSpecDrivenNew, "spec_driven");
		    break;
		}

		// A CREATE writes only a post snapshot and a DELETE only a pre snapshot, because the other
		// buffers stay empty.
		if (sbStandAlonePre.length() > 1 || sbSpecDrivenPre.length() > 1) {
		    sbAttributes.append("<pre_event_snapshot>");
		    sbAttributes.append(sbStandAlonePre);
		    sbAttributes.append(sbSpecDrivenPre);
		    sbAttributes.append("</pre_event_snapshot>");
		}

		if (sbStandAlonePost.length() > 1 || sbSpecDrivenPost.length() > 1) {
		    sbAttributes.append("<post_event_snapshot>");
		    sbAttributes.append(sbStandAlonePost);
		    sbAttributes.append(sbSpecDrivenPost);
		    sbAttributes.append("</post_event_snapshot>");
		}
	   } else if (sLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.DELTA.toString())) {
		// CREATE logs every new attribute as added, DELETE logs the new maps as removed, and
		// UPDATE logs differences only when both the old and new maps of that kind exist.
		switch (event) {
		    case CREATE:
			if (null != hmStandAloneNew) 
			    addAttributesToString(sbStandAlone, hmStandAloneNew, "stand_alone/added");
			if (null != hmSpecDrivenNew) 
 			    addAttributesToString(sbSpecDriven, hmSpecDrivenNew, "spec_driven/added");
		    break;
		    case UPDATE:
			if (null != hmStandAloneOld && null != hmStandAloneNew)
			    addHashMapDifferencesToString(sbStandAlone, "stand_alone", hmStandAloneOld, hmStandAloneNew);
			if (null != hmSpecDrivenOld && null != hmSpecDrivenNew)
 			    addHashMapDifferencesToString(sbSpecDriven, "spec_driven", hmSpecDrivenOld, hmSpecDrivenNew);
	            break;
		    case DELETE:
			if (null != hmStandAloneNew) 
			    addAttributesToString(sbStandAlone, hmStandAloneNew, "stand_alone/removed");
			if (null != hmSpecDrivenNew) 
 			    addAttributesToString(sbSpecDriven, hmSpecDrivenNew, "spec_driven/removed");
		    break;
	        }

		if (sbStandAlone.length() > 1 || sbSpecDriven.length() > 1) {
		    sbAttributes.append("<delta>");
		    sbAttributes.append(sbStandAlone);
		    sbAttributes.append(sbSpecDriven);
		    sbAttributes.append("</delta>");
		}
	    }

	    // The outer <attributes> wrapper is added only when some level-specific block was written.
	    if (sbAttributes.length() > 1) {
		sbAttributes.insert(0, "<attributes>");
		sbAttributes.append("</attributes>");
	    }

	    return sbAttributes;
    }

    /**
     * Builds the <mappings> block for the given level and event from the current object and its
     * original object; the result is empty when the level or event writes nothing.
     */
    public static StringBuffer getMappingsXMLString(BaseObject baseObject, String sMappingLogLevel, HistoryManager.Event event) {
	    StringBuffer sbMappings = new StringBuffer();

	    // NONE_DEFINED counts as no detail here, along with BASIC_EVENT_INFO and NONE.
	    if (sMappingLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.BASIC_EVENT_INFO.toString()) || 
	        sMappingLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE.toString()) ||
		sMappingLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE_DEFINED.toString()))
		    return sbMappings;
	    else if (sMappingLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.PRE_EVENT_SNAPSHOT.toString())) {
		switch (event) {
		    case UPDATE:
		    case DELETE:
			if (null != baseObject)
				addMappingsToString(sbMappings, "pre_event_snapshot", event == HistoryManager.Event.DELETE ? baseObject : baseObject.getOriginalObject());
	            break;
        	}
	    } else if (sMappingLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.POST_EVENT_SNAPSHOT.toString())) {
		switch (event) {
		    case CREATE:
		    case UPDATE:
			if (null != baseObject)
				addMappingsToString(sbMappings, "post_event_snapshot", baseObject);
	            break;	
		}
	    } else if (sMappingLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.PRE_AND_POST_EVENT_SNAPSHOTS.toString())) {		
		StringBuffer sbPreMaps = new StringBuffer();
	        StringBuffer sbPostMaps = new StringBuffer();
        
		switch (event) {
		    case CREATE: 
			if (null != baseObject) 
			    addMappingsToString(sbPostMaps, "post_event_snapshot", baseObject);
	            break;
		    case UPDATE:
			if (null != baseObject) 
			    addMappingsToString(sbPostMaps, "post_event_snapshot", baseObject);
	
			if (null != baseObject.getOriginalObject()) 
			    addMappingsToString(sbPreMaps, "pre_event_snapshot", baseObject.getOriginalObject());
	            break;
		    case DELETE:
			if (null != baseObject) 
			    addMappingsToString(sbPreMaps, "pre_event_snapshot", baseObject);
	            break;
		}
		// Pre mappings are appended before post mappings so the pre snapshot comes first.
		sbMappings.append(sbPreMaps);
		sbMappings.append(sbPostMaps);
	    } else if (sMappingLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.DELTA.toString())) {

		// CREATE lists all mappings as added, DELETE lists all as removed, and UPDATE writes
		// differences only when an original object exists.
		switch (event) {
		    case CREATE:
			if (null != baseObject)
				addMappingsToString(sbMappings, "delta/added", baseObject);
		    break;
		    case UPDATE:
			if (null != baseObject && null != baseObject.getOriginalObject())
				addMappingDifferencesToString(sbMappings, "delta", baseObject);
		    break;
		    case DELETE:
			if (null != baseObject)
				addMappingsToString(sbMappings, "delta/removed", baseObject);
		    break;
            }
	}

	// The <mappings> wrapper is written only when some mapping output exists.
	if (sbMappings.length() > 0){
		sbMappings.insert(0, "<mappings>");
		sbMappings.append("</mappings>");
	}
	
        return sbMappings;
    }

    /**
     * Returns the attributes of the map placed under the path sGroupingNode in a new buffer, or an
     * empty buffer for an empty map.
     */
    public static StringBuffer convertToXMLAttributes(Map<String, Object> hmAttributes, String sGroupingNode)
    {
    	StringBuffer sbAttribs = new StringBuffer();
        addAttributesToString(sbAttribs, hmAttributes, sGroupingNode);
        return sbAttribs;
    }

    /**
     * Builds the <hierarchical_structure> block for the given level and event, following the same
     * level and event rules as getMappingsXMLString but for parent relationships.
     */
    public static StringBuffer getHierarchiesXMLString(BaseObject baseObject, String sHierarchyLogLevel, HistoryManager.Event event) {
            StringBuffer sbHierarchies = new StringBuffer();

            if (sHierarchyLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.BASIC_EVENT_INFO.toString()) || 
	        sHierarchyLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE.toString()) ||
		sHierarchyLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE_DEFINED.toString()))
		    return sbHierarchies;
	    else if (sHierarchyLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.PRE_EVENT_SNAPSHOT.toString())) {
		switch (event) {
		    case UPDATE:
		    case DELETE:
	               	if (null != baseObject)
		    		sbHierarchies = addHierarchicalRelationshipsToString("pre_event_snapshot", event == HistoryManager.Event.DELETE ? baseObject : baseObject.getOriginalObject());
	            break;
		}
	    } else if (sHierarchyLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.POST_EVENT_SNAPSHOT.toString())) {
		switch (event) {
		    case CREATE:
		    case UPDATE:
			if (null != baseObject)
		    		sbHierarchies = addHierarchicalRelationshipsToString("post_event_snapshot", baseObject);
	            break;
		}
	    } else if (sHierarchyLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.PRE_AND_POST_EVENT_SNAPSHOTS.toString())) {		
		StringBuffer sbPreHierarchies = new StringBuffer();
	        StringBuffer sbPostHierarchies = new StringBuffer();
        
		switch (event) {
		    case CREATE:
			if (null != baseObject)
			    sbPostHierarchies = addHierarchicalRelationshipsToString("post_event_snapshot", baseObject);
	            break;

		    case UPDATE:
			if (null != baseObject)
			    sbPostHierarchies = addHierarchicalRelationshipsToString("post_event_snapshot", baseObject);
	
			if (null != baseObject.getOriginalObject())
			    sbPreHierarchies = addHierarchicalRelationshipsToString("pre_event_snapshot", baseObject.getOriginalObject());
	           	break;

		    case DELETE:
			if (null != baseObject)
			{
			    sbPreHierarchies = addHierarchicalRelationshipsToString("pre_event_snapshot", baseObject);
			}
	            break;
		}
		// Pre-event hierarchies come before post-event ones in the output.
		sbHierarchies.append(sbPreHierarchies);
		sbHierarchies.append(sbPostHierarchies);
	    } else if (sHierarchyLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.DELTA.toString())) {
		switch (event) {
		    case CREATE:
			if (null != baseObject)
		    		sbHierarchies = addHierarchicalRelationshipsToString("delta/added", baseObject);
		    break;
		    case UPDATE:
		        if (null != baseObject && null != baseObject.getOriginalObject())
	           	sbHierarchies = addHierarchyDifferencesToString("delta", baseObject);
		    break;
		    case DELETE:
			if (null != baseObject)
		    		sbHierarchies = addHierarchicalRelationshipsToString("delta/removed", baseObject);
		    break;
		}
	}

	// The outer wrapper is written only when some hierarchy output exists.
	if (sbHierarchies.length() > 0) {
		sbHierarchies.insert(0, "<hierarchical_structure>");
		sbHierarchies.append("</hierarchical_structure>");
	}

        return sbHierarchies;
    }

    /**
     * Asks the history manager for the level configured for the MAPPING event on this object;
     * NONE_DEFINED falls back to the event's own level.
     */
    public static String getLogLevelForMapping(IBaseObject object, String eventLogLevel) {
            IHistoryManager historyManager = AustinContext.getCurrentContext().getHistoryManager();
	    String sMappingLogLevel = historyManager.getLoggingLevel(object,  HistoryManager.Event.MAPPING.toString());
	    if (sMappingLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE_DEFINED.toString()))
		return eventLogLevel;
	   else
		return sMappingLogLevel;
    }

    /**
     * Same lookup for the HIERARCHY event, falling back to eventLogLevel when that event has no
     * level defined.
     */
    public static String getLogLevelForHierarchy(IBaseObject object, String eventLogLevel) {
            IHistoryManager historyManager = AustinContext.getCurrentContext().getHistoryManager();
	    String sMappingLogLevel = historyManager.getLoggingLevel(object,  HistoryManager.Event.HIERARCHY.toString());
	    if (sMappingLogLevel.equalsIgnoreCase(HistoryManager.LogLevel.NONE_DEFINED.toString()))
		return eventLogLevel;
	   else
		return sMappingLogLevel;
	}

    /**
     * Lists of unequal size always differ. Otherwise each non-null member of listA is looked up in
     * listB by its toString() form, the first miss makes them differ, and null members are not
     * checked; e.g. ["a", "b"] and ["b", "a"] give false, ["a"] and ["c"] give true.
     */
    public static boolean ifDifferent(List<Object> listA, List<Object> listB) {
	if (listA.size() != listB.size())
		return true;
	for (Object oMember : listA) {
		if (oMember != null && !listB.contains(oMember.toString()))
			return true; 
	}
	return false;
    }

    /**
     * Stores each list under its key as a plain Object value, so the result can be passed where
     * Map<String, Object> is expected; the lists are the same instances as in the source map.
     */
    public static  HashMap<String, Object> getPlainMap(Map<String, List<Object>> hmStringList) {
        HashMap<String, Object> hmStringObject = new HashMap<String, Object>();
	for (Map.Entry<String, List<Object>> entry : hmStringList.entrySet())
		hmStringObject.put(entry.getKey(), entry.getValue());
	return hmStringObject;
    }
}
