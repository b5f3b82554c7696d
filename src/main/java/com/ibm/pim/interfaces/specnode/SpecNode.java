package com.ibm.pim.interfaces.specnode;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * The <code>SpecNode</code> represents each node in the Spec definition.
 */
public interface SpecNode {
	/**
	 * Node type codes returned by getType run from 0 to 21 with no gaps. They are separate from
	 * the Spec and SpecNodeAttribute numbering, so 16 is STRING_SPECNODE here but PATTERN in
	 * SpecNodeAttribute. No method here declares a checked exception, unlike Spec.
	 * getAllDisplayNames returns null for a node that is not localized, not an empty map.
	 */
	public static final String copyright = "Licensed Material - Property of Acme "
			+ ", 5724-I68. "
			+ "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Acme Inc.";

	/** Binary spec node type */
	public static final int BINARY_SPECNODE = 0;
	/** Category spec node type */
	public static final int CATEGORY_SPECNODE = 1;
	/** Currency spec node type */
	public static final int CURRENCY_SPECNODE = 2;
	/** Date spec node type */
	public static final int DATE_SPECNODE = 3;
	/**
	 * Time zone spec node type. It fills value 4 between DATE_SPECNODE and FLAG_SPECNODE, which
	 * keeps the codes contiguous.
	 */
	public static final int TIMEZONE_SPECNODE = 4;
	/** Flag spec node type */
	public static final int FLAG_SPECNODE = 5;
	/** Grouping spec node type */
	public static final int GROUPING_SPECNODE = 6;
	/** Image spec node type */
	public static final int IMAGE_SPECNODE = 7;
	/** Image URL spec node type */
	public static final int IMAGE_URL_SPECNODE = 8;
	/** Integer spec node type */
	public static final int INTEGER_SPECNODE = 9;
	/** Lookup table spec node type */
	public static final int LOOKUP_TABLE_SPECNODE = 10;
	/** Number spec node type */
	public static final int NUMBER_SPECNODE = 11;
	/** Number enumeration spec node type */
	public static final int NUMBER_ENUMERATION_SPECNODE = 12;
	/** Password spec node type */
	public static final int PASSWORD_SPECNODE = 13;
	/** Relationship spec node type */
	public static final int RELATIONSHIP_SPECNODE = 14;
	/** Sequence spec node type */
	public static final int SEQUENCE_SPECNODE = 15;
	/** String spec node type */
	public static final int STRING_SPECNODE = 16;
	/** String enumeration spec node type */
	public static final int STRING_ENUMERATION_SPECNODE = 17;
	/** Thumbnail image spec node type */
	public static final int THUMBNAIL_IMAGE_SPECNODE = 18;
	/** Thumbnail image URL spec node type */
	public static final int THUMBNAIL_IMAGE_URL_SPECNODE = 19;
	/** URL spec node type */
	public static final int URL_SPECNODE = 20;
	/** Long text spec node type */
	public static final int LONG_TEXT_SPECNODE = 21;

	/**
	 * This method returns the specnode type
	 *
	 * @return specnode Type.
	 */
	int getType();

	/**
	 * This method returns a collection of children specnodes if any exists.
	 *
	 * @return Collection of children specNodes.
	 */
	public Collection getChildren();

	/**
	 * This method returns the parent in the case of a child's specnode.
	 *
	 * @return Parent's specnode.
	 */
	public SpecNode getParent();

	/**
	 * This method returns the specnode name.
	 *
	 * @return specnode Name.
	 */
	public String getName();

	/**
	 * This method returns the specnode display name for the default locale.
	 *
	 * @return specnode DisplayName.
	 */
	String getDisplayName();

	/**
	 * This method returns the Map containing displayNames
	 * for all the valid locales<BR><BR>
	 * For non localized spec node it will return null
	 *
	 * @return Map
	 */
	Map getAllDisplayNames();

	/**
	 * This method returns the specnode display name for the
	 * specified locale.
	 *
	 * @param locale The one for which display name is needed
	 * @return specnode DisplayName.
	 */
	String getDisplayNameForLocale(Locale locale);

	/**
	 * This method returns the parent specnode path or the
	 * specnode name if it queries root specnode
	 *
	 * @return Path.
	 */
	String getPath();

	/**
	 * This method returns attribute MaxOccurrence.
	 *
	 * @return attribute MaxOccurrence.
	 */
	int getMaxOccurrence();

	/**
	 * This method returns attribute MinOccurrence.
	 *
	 * @return attribute minOccurrence.
	 */
	int getMinOccurrence();

	/**
	 * This method returns true if the specnode is a grouping specnode
	 * or be false otherwise.
	 *
	 * @return grouping specnode.
	 */
	boolean isGrouping();
	/**
	 * Whether this node is a leaf of the tree reached through getChildren and getParent.
	 */
	public boolean isLeaf();
	/**
	 * This method returns true if the specnode is a primary key
	 * or be false otherwise.
	 *
	 * @return primary key specnode.
	 */
	boolean isPrimaryKey();

	/**
	 * Whether this node is a sub spec node.
	 */
	public boolean isSubSpecNode();

	/**
	 * This method returns all the attributes of the spec node.
	 *
	 * @return Collection of <code>SpecNodeAttribute</code>.
	 */
	Collection getSpecNodeAttributes();

	/**
	 * This method returns required attributes attached to this spec node. The
	 * required attributes will be <code>SpecNodeAttribute</code> types.
	 * @return required attributes of spec node.
	 */
	Collection getSpecNodeRequiredAttributes();

	/**
	 * This method returns optional attributes attached to this spec node. The
	 * optional attributes will be <code>SpecNodeAttribute</code> types.
	 * @return optional attributes of spec node.
	 */
	Collection getSpecNodeOptionalAttributes();
}
