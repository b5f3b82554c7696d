/*
 * Exposes entries (items and categories) to scripts: queries on the entry, attribute values by
 * path, values at a category location, and navigation and editing of entry nodes. Most operations
 * forward to IEntry or EntryNode. Arrays and sets are turned into maps keyed by position through
 * ScriptUtils. The delimiter-joined operations call the single-attribute getters in a loop.
 * getItemLocationAttrib reads each node through getEntryNodeValue, so lookup-table values come
 * back by key both there and in direct node reads.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.element.view.AttrView;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Script operations on entries (items and categories), their attributes and their entry nodes.
 */
public class ScriptOperationsEntry
{
	private static Logger logger = Logger.getLogger(ScriptOperationsEntry.class.getName());

	// #############################################################
	// Entries
	// #############################################################

	public static Object isEntryAnItem(HashMap hmContext, IEntry entry)
	{
		// Anything that is not an IItem, a category for instance, gives false.
		return Boolean.valueOf(entry instanceof IItem);
	}

	public static Object isEntryNew(HashMap hmContext, IEntry entry)
	{
		return Boolean.valueOf(entry.isNew());
	}

	public static Object isEntryCheckedOut(HashMap hmContext, IEntry entry)
	{
		// true for an entry checked out to a collaboration area
		return Boolean.valueOf(entry.isCheckedOut());
	}

	public static Object getDisplayValue(HashMap hmContext, IEntry entry, Locale locale)
	{
		// Without a locale, that of the user.
		return (locale == null) ? entry.getDisplayValueForLocale() : entry.getDisplayValueForLocale(locale);
	}

	public static Object getPipeDelimitedCSVRepresentation(HashMap hmContext, IEntry entry)
	{
		return entry.getPipeDelimitedCSVRepresentation(false);
	}

	public static Object getRootEntryNode(HashMap hmContext, IEntry entry, AustinContext ctx)
	{
		// The node the global attributes of the entry hang from.
		return entry.getMasterNode();
	}

	/**
	 * This reads the relationship the other way round from
	 * getDestinationEntrySetForRelatedEntries. The map type comes from getMapType, so a category
	 * finds only category mappings and an item only item relations. The ctx argument is not read.
	 */
	public static Object getSourceEntrySetForRelatedEntries(HashMap hmContext, IEntry entry, IContainer filterContainer,
			AustinContext ctx)
	{
		// The entries of filterContainer related to this entry, the entry being the destination.
		return entry.getRelatedEntries(RelationshipDirectionEnum.DESTINATION_ENUM, filterContainer, getMapType(entry));
	}

	public static Object getDestinationEntrySetForRelatedEntries(HashMap hmContext, IEntry entry,
			IContainer filterContainer, AustinContext ctx)
	{
		// The entries of filterContainer this entry is related to, the entry being the source.
		return entry.getRelatedEntries(RelationshipDirectionEnum.SOURCE_ENUM, filterContainer, getMapType(entry));
	}

	/**
	 * Categories are mapped to categories, items related to items.
	 */
	private static MapTypeEnum getMapType(IEntry entry)
	{
		// Any entry that is not an ICategory, items included, gets IIM_ENUM.
		return (entry instanceof ICategory) ? MapTypeEnum.CCM_ENUM : MapTypeEnum.IIM_ENUM;
	}

	/**
	 * The comparison runs in the context of the current thread, not in one supplied by the caller.
	 */
	public static Object getChangedAttributes(HashMap hmContext, IEntry firstEntry, IEntry secondEntry, ICategory location)
	{
		// The paths of the attributes whose values differ from the first entry to the second one:
		// changed, added or removed; those of the location when one is given.
		EntryChangedData ecd = new EntryChangedData(firstEntry, secondEntry, AustinContext.getCurrentContext());
		// The LinkedHashSet keeps the order modified, added, deleted and drops repeated paths. A
		// path reported both as modified and as deleted appears once, at its modified position.
		LinkedHashSet paths = new LinkedHashSet();
		paths.addAll(Arrays.asList(ecd.getModifiedAttributePathsNewEntry(location)));
		paths.addAll(Arrays.asList(ecd.getAddedAttributePathsNewEntry(location)));
		paths.addAll(Arrays.asList(ecd.getDeletedAttributePathsOldEntry(location)));
		return ScriptUtils.buildHashMapFromSet(paths);
	}

	/**
	 * Unlike getChangedAttributes, these operations take a prepared EntryChangedData and no
	 * context map, and return one kind of change each, keyed by position.
	 */
	public static Object getModifiedAttributePathsNewEntry(EntryChangedData ecd, ICategory location)
	{
		return ScriptUtils.buildHashMapFromArray(ecd.getModifiedAttributePathsNewEntry(location));
	}

	public static Object getModifiedAttributePathsOldEntry(EntryChangedData ecd, ICategory location)
	{
		return ScriptUtils.buildHashMapFromArray(ecd.getModifiedAttributePathsOldEntry(location));
	}

	public static Object getDeletedAttributePathsOldEntry(EntryChangedData ecd, ICategory location)
	{
		return ScriptUtils.buildHashMapFromArray(ecd.getDeletedAttributePathsOldEntry(location));
	}

	// #############################################################
	// Attributes
	// #############################################################

	public static Object getEntryAttrib(HashMap hmContext, IEntry entry, String sAttribPath, AustinContext ctx)
	{
		// null for a path the entry does not have, or one outside the attributes the container
		// processes
		return entry.getGlobalValueUsingPathForScriptOperation(sAttribPath, false);
	}

	public static String getEntryAttribsForKeys(HashMap hmContext, IEntry entry, HashMap hmAttribPaths,
			String sDelimiter, AustinContext ctx)
	{
		// The values of the attributes at the paths "0", "1", ... of the map, joined by the
		// delimiter; a missing value gives an empty field.
		Object[] aoPaths = ScriptUtils.buildArrayFromHashMap(hmAttribPaths);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < aoPaths.length; i++) {
			// Each path is read separately, so a missing value leaves its field empty but keeps
			// its delimiters. With paths a, b, c, values x and z, b missing and delimiter "|", the
			// result is "x||z".
			Object value = getEntryAttrib(hmContext, entry, (String) aoPaths[i], ctx);
			sb.append((i > 0) ? sDelimiter : "").append((value == null) ? "" : value.toString());
		}
		return sb.toString();
	}

	public static Object previewEntryAttrib(HashMap hmContext, IEntry entry, String sAttribPath, AustinContext ctx)
	{
		// The value as it is shown to a user; "" for a path the entry does not have.
		EntryNode en = entry.getEntryNode(sAttribPath);
		// Both a missing entry node and a node without a spec node return the empty string rather
		// than null, so the result can always be printed.
		if (en == null || en.getNode() == null)
			return "";
		INode node = en.getNode();
		Object value = entry.getGlobalValueUsingPathForScriptOperation(sAttribPath, false);
		// The value is read the same way as in getEntryAttrib. AttrView then formats it using the
		// node's id and basic type.
		return new AttrView(entry, node.getId(), -1, value, node.getBasicType()).toString(false);
	}

	public static Object getItemLocationAttrib(IItem item, ICategory location, String sAttribPath)
	{
		// The value at the location, or the one it inherits; the values of all the occurrences
		// for a multi-occurring attribute.
		EntryNode en = item.getLocationEntryNode(location, sAttribPath, false);
		// There is no value when the item has no node at this path for the location.
		if (en == null)
			return null;
		if (en.isMultiDir()) {
			EntryNode[] children = en.getChildren();
			List values = new ArrayList(children.length);
			for (int i = 0; i < children.length; i++)
				values.add(getEntryNodeValue(null, children[i]));
			return values;
		}
		return getEntryNodeValue(null, en);
	}

	public static Object getCtgItemLocationAttribsForKeys(IItem item, ICategory location, HashMap aAttribPath,
			String sDelimiter)
	{
		// Same joining as getEntryAttribsForKeys, but each value is read at the location. For a
		// multi-occurring attribute the List prints as "[a, b]" inside its field.
		Object[] aoPaths = ScriptUtils.buildArrayFromHashMap(aAttribPath);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < aoPaths.length; i++) {
			Object value = getItemLocationAttrib(item, location, (String) aoPaths[i]);
			sb.append((i > 0) ? sDelimiter : "").append((value == null) ? "" : value.toString());
		}
		return sb.toString();
	}

	public static Object isInheriting(IItem item, ICategory location, String sAttribPath)
	{
		// true when the item takes the value at the location from a location above it
		EntryNode en = item.getLocationEntryNode(location, sAttribPath, false);
		// A path with no node at the location gives false, as there is nothing to inherit.
		return Boolean.valueOf(en != null && en.isInheriting());
	}

	// #############################################################
	// Entry nodes
	// #############################################################

	public static Object getEntry(HashMap hmContext, EntryNode entryNode)
	{
		return entryNode.getEntry();
	}

	public static Object getEntryNode(HashMap hmContext, EntryNode entryNode, String sPath)
	{
		// The node at the path relative to this one, null when there is none.
		return entryNode.getEntryNode(sPath);
	}

	public static Object getEntryNodes(EntryNode entryNode, String sPath)
	{
		// All the nodes matching the path, as those of every occurrence of a multi-occurring group.
		return ScriptUtils.buildHashMapFromArray(entryNode.getEntryNodes(sPath));
	}

	public static Object getEntryNodeChildren(HashMap hmContext, EntryNode entryNode)
	{
		// Only the direct children are returned, keyed by position.
		return ScriptUtils.buildHashMapFromArray(entryNode.getChildren());
	}

	public static Object getEntryNodeParent(HashMap hmContext, EntryNode entryNode)
	{
		return entryNode.getParent();
	}

	public static Object getEntryNodePath(HashMap hmContext, EntryNode entryNode)
	{
		// The path of the attribute in its spec, as "Spec/Group/Name".
		return entryNode.getModelPath();
	}

	public static Object getEntryNodeExactPath(HashMap hmContext, EntryNode entryNode)
	{
		// The path with the occurrence of each multi-occurring level, as "Spec/Group#1/Name".
		return entryNode.getExactPath();
	}

	public static Object getEntryNodeType(EntryNode entryNode)
	{
		// The type of the attribute, as "STRING", "DATE" or "SEQUENCE"; null for the root.
		INode node = entryNode.getNode();
		// The type is read from the TYPE attribute of the spec node, not from getBasicType as
		// previewEntryAttrib and setEntryNodeValue do.
		return (node == null) ? null : node.getAttributeValue("TYPE");
	}

	public static Object getEntryNodeValue(HashMap hmContext, EntryNode entryNode)
	{
		// A value from a lookup table is given by its key, as it is set.
		Object value = entryNode.getValue();
		// The owning entry decides the lookup-table form, so the node must belong to an entry.
		return entryNode.getEntry().getLookupTableSafeValue(entryNode, value);
	}

	public static Object getEntryNodeInheritedValue(HashMap hmContext, EntryNode entryNode)
	{
		// null when the node inherits nothing
		InheritanceValue inherited = entryNode.getInheritedValue();
		return (inherited == null) ? null : inherited.getValue();
	}

	public static Object getPossibleEntryNodeValues(HashMap hmContext, EntryNode entryNode)
	{
		// Returns the values the validator allows for this node, keyed by position in the
		// iteration order of the returned set.
		return ScriptUtils.buildHashMapFromSet(PossibleValueValidator.getPossibleValues(entryNode.getNode(), entryNode));
	}

	public static Object setEntryNodeValue(HashMap hmContext, EntryNode entryNode, Object value, AustinContext ctx)
	{
		// A value for a lookup table is given by its key.
		INode node = entryNode.getNode();
		try {
			// A value the model cannot convert to the node's type ends the call with an
			// AustinException wrapping the TypeConversionException.
			value = AbstractEntry.convertValueUsingModel(node, value);
		} catch (TypeConversionException e) {
			throw new AustinException(e);
		}
		// When setValue returns -1, the converted value was refused. The message names the value,
		// the attribute path, the db name of the basic type and the user's locale.
		if (entryNode.setValue(value) == -1)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.ELEMENT_ERROR_TYPE_CONVERSION_THE_VALUE, new Object[] { value, node.getPath(),
							node.getBasicType().db, AustinContext.getCurrentContext().getLocaleContext().getLocale() }));
		return null;
	}

	public static Object setEntryNodeRelationshipValue(HashMap hmContext, EntryNode entryNode, ICatalog catalog,
			String sPrimaryKey, AustinContext ctx)
	{
		// The node refers to the item of the catalog with this primary key; the item id is
		// returned, -1 when the catalog has no such item and nothing is set.
		int iItmId = RelationshipCtrl.getItmId(catalog.getId(), sPrimaryKey);
		// An invalid id means the catalog has no item with this primary key, and the node is left
		// unchanged.
		if (!Checks.isItemIdValid(iItmId))
			return new Integer(-1);
		// The id is stored as its decimal string, so id 42 becomes "42".
		entryNode.setValue("" + iItmId);
		return new Integer(iItmId);
	}

	public static Object deleteEntryNode(HashMap hmContext, EntryNode entryNode)
	{
		// Removes the node from its entry and returns null, like the setters.
		entryNode.remove();
		return null;
	}
}
