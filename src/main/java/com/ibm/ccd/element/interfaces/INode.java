/*
 * Read-side view of one node in a spec tree. It covers the node's identity, its position among
 * siblings and under its parent, its attribute map, and its type and schema facets. It also covers
 * locale variants, display settings, and rendering as HTML and JSON. A node reaches its spec
 * through getSpec and its neighbours through getParent and getChildren, while IMutableNode extends
 * this type with setters and persistence. The schema and rule getters throw AustinException; most
 * structural and flag queries do not. The constants give paired UNSET_ and INVALID_ sentinels for
 * many properties: null against empty for strings, and -2 against -1 for ints.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.RelationshipCatalogMapping;
import com.ibm.ccd.serialized.interfaces.IModelNode;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public interface INode
  extends IUnique, IModelNode {
  
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * One shared zero-length array; it can be handed out to every caller because a zero-length array
   * has no element that could be changed.
   */
  public static final INode[] EMPTY_ARRAY = new INode[0];

  public static final String DISPLAY_NAME_POSTFIX = "_display_name";
  public static final String DISPLAY_NAME = "DISPLAY_NAME";
  /**
   * Boolean flags in string form use these two words; compare with equals, since no other spelling
   * is covered by these constants.
   */
  public static final String BOOLEAN_DB_STRING_TRUE = "yes";
  public static final String BOOLEAN_DB_STRING_FALSE = "no";
  public static final String START_DATE_FIELD_NAME = "START_DATE";
  public static final String END_DATE_FIELD_NAME = "END_DATE";

  /**
   * In this block each object-typed UNSET_ constant is null, so a null test detects any of them
   * but cannot tell which was meant; the two int entries use -2 instead.
   */
  public static final BasicTypeEnum UNSET_ATTR_TYPE = null;
  public static final Boolean UNSET_EDITABLE = null;
  public static final Boolean UNSET_LINK = null;
  public static final Boolean UNSET_LOCALIZED = null;
  public static final Boolean UNSET_LOCALIZEABLE = null;
  public static final Boolean UNSET_UNIQUE = null;
  public static final Boolean UNSET_CANDIDATE_FOR_DISPLAY = null;
  public static final Boolean UNSET_CASCADE = null;
  public static final Locale UNSET_LOCALE = null;
  public static final String UNSET_COUNTRY_CODE = null;
  public static final String UNSET_DEFAULT_VALUE = null;
  public static final String UNSET_DISPLAY_NAME = null;
  public static final String UNSET_HELP_URL = null;
  public static final String UNSET_LANGUAGE_CODE = null;
  public static final String UNSET_PATTERN = null;
  public static final String UNSET_VALIDATION_RULE = null;
  public static final String UNSET_VALUE_RULE = null;
  public static final String UNSET_VARIANT_CODE = null;
  public static final String UNSET_DEFAULT_VALUE_RULE = null;
  public static final String UNSET_NON_PERSISTED_ATTRIBUTE_RULE = null;
  public static final String UNSET_STRING_ENUMERATION_RULE = null;
  /**
   * Length and occurrence use -2 here and -1 in INVALID_LENGTH and INVALID_OCCURENCE, so a reader
   * must rule out both before treating the value as a real count.
   */
  public static final int UNSET_LENGTH = -2;
  public static final int UNSET_OCCURENCE = -2;
  public static final Boolean UNSET_HIDDEN = null;
  public static final Boolean UNSET_NON_PERSISTED = null;
  public static final Boolean UNSET_INDEXED = null;
  public static final Boolean UNSET_DATEONLY = null;
  public static final Boolean UNSET_EXCLUDED_FROM_FREETEXTSEARCH = null;
  public static final Boolean UNSET_SINGLE_LINE_STRING = null;

  /**
   * INVALID_ATTR_TYPE is null just like UNSET_ATTR_TYPE, so the two cannot be told apart by value.
   */
  public static final BasicTypeEnum INVALID_ATTR_TYPE = null;
  /**
   * Built from empty language and country; Locale.equals compares those fields, so any locale
   * constructed the same way equals this one, not only this instance.
   */
  public static final Locale INVALID_LOCALE = new Locale( "", "" );
  /**
   * Invalid strings are empty rather than null, which keeps each distinct from its null UNSET_
   * partner above; test them with equals, not with ==.
   */
  public static final String INVALID_COUNTRY_CODE = "";
  public static final String INVALID_DEFAULT_VALUE = "";
  public static final String INVALID_DISPLAY_NAME = "";
  public static final String INVALID_HELP_URL = "";
  public static final String INVALID_LANGUAGE_CODE = "";
  public static final String INVALID_PATTERN = "";
  public static final String INVALID_VALIDATION_RULE = "";
  public static final String INVALID_VALUE_RULE = "";
  public static final String INVALID_VARIANT_CODE = "";
  public static final int INVALID_LENGTH = -1;
  public static final int INVALID_OCCURENCE = -1;

  /**
   * Currency symbol follows the same split: null for unset, empty for invalid.
   */
  public static final String UNSET_CURRENCYSYMBOL = null;
  public static final String INVALID_CURRENCYSYMBOL = "";

  /**
   * Precision uses the same -2 and -1 split as length and occurrence.
   */
  public static final int INVALID_PRECISION = -1;
  public static final int UNSET_PRECISION = -2;
  /**
   * These bound sentinels are large values of opposite sign; a real bound exactly equal to either
   * would be indistinguishable from the sentinel, since the bound getters return primitive
   * doubles.
   */
  public static final double INVALID_MINMAXEXINCLUSIVE = 999999999.0;
  public static final double UNSET_MINMAXEXINCLUSIVE = -999999999.0;

  /**
   * Unlike the null UNSET_ strings above, these display-format and label sentinels are non-null,
   * so a null check misses them; the display attribute id uses -1.
   */
  public static final String UNSET_LOOKUP_TABLE_VALUE_DISPLAY_FORMAT = "";
  public static final int UNSET_LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE = -1;
  public static final String UNSET_LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE_NAME = "";
  public static final String UNSET_RELATIONSHIP_VALUE_DISPLAY_FORMAT = "";
  public static final String UNSET_MULTI_OCCURRENCE_GROUP_LABEL = "";

  /**
   * Layout and dropdown flags return to the null-means-unset pattern of the Boolean constants
   * above.
   */
  public static final Boolean UNSET_NEW_LINE_BEFORE = null;
  public static final Boolean UNSET_NEW_LINE_AFTER = null;
  
  public static final Boolean UNSET_SHOW_AS_DROPDOWN = null;

  public static final String UNSET_LOOKUP_TABLE_SEARCH_OPTIONS = null;

  public ISpec getSpec();

  /**
   * getOrder, getPosition and getOrderInSiblings are three separate position queries, and this
   * type fixes no relation between their results.
   */
  public abstract int getOrder();

  public abstract int getPosition();

  public int getId();

  public String getFullId( IUnique iUnique );

  public String getPath();

  public String getRelativePath();

  public int getCompanyId();

  public int getCurrentVersion()
      throws AustinException;

  public int getOrderInSiblings();

  public HashMap getAttributes();

  /**
   * Single-value read that may throw; getAttributeValues below returns all values of the attribute
   * as an ArrayList and declares no checked exception.
   */
  public String getAttributeValue( String sAttribute )
      throws AustinException;
  
  public String getAttributeValueForSpecView( String sAttribute )
      throws AustinException;

  public ArrayList getAttributeValues( String sAttribute );

  public boolean isRoot();

  public boolean isLeaf();

  /**
   * isSequence, isPrimaryKey, isRequired and the rule queries throw AustinException, whereas
   * isUnique, isLink and isEditable just above do not.
   */
  public boolean isSequence()
      throws AustinException;

  public boolean isPrimaryKey()
      throws AustinException;

  public boolean isUnique();

  public boolean isLink();

  public boolean isEditable();

  public boolean isRequired()
      throws AustinException;

  public boolean isModifiable()
      throws AustinException;

  public boolean isGrouping()
      throws AustinException;

  public boolean isCalculated()
      throws AustinException;

  public boolean isValidated()
      throws AustinException;

  public boolean isLocalized();

  public boolean isLocalizeable();

  public boolean isLocaleNode();

  /**
   * Each has* query here shares its stem with a getter further down, such as hasValueRule with
   * getValueRule or hasPattern with getPattern, and both sides throw AustinException.
   */
  public boolean hasValueRule()
      throws AustinException;

  public boolean hasDefaultValueRule()
      throws AustinException;
  
  public boolean hasNonPersistedAttributeRule()
      throws AustinException;
  
  public boolean hasStringEnumerationRule()
      throws AustinException;
  
  public boolean hasTotalDigits()
      throws AustinException;

   public boolean hasFractionDigits()
      throws AustinException;

  public boolean hasMinExclusive()
      throws AustinException;

  public boolean hasMinInclusive()
      throws AustinException;

  public boolean hasMaxExclusive()
      throws AustinException;

  public boolean hasMaxInclusive()
      throws AustinException;

  public boolean hasPattern()
      throws AustinException;

  /**
   * The allows* queries share stems with is* flags below, such as allowsHidden with isHidden;
   * neither group declares a checked exception.
   */
  public boolean isLinkable();

  public boolean allowsUniqueness();

  public boolean allowsEditability();

  public boolean allowsCascade();

  public boolean allowsHidden();

  public boolean allowsNonPersisted();

  public boolean allowsIndexed();

  public boolean isHidden();

  public boolean isNonPersisted();

  public boolean isCascade();

  public boolean isIndexed();

  public boolean isSharedNode();

  public NodeTypeEnum getNodeType();

  public String getType();

  /**
   * The int and double getters from here on return primitives, which cannot hold null; the -2 and
   * -1 int constants above are the sentinels this type defines for them.
   */
  public BasicTypeEnum getBasicType()
      throws AustinException;

  public int getLength()
      throws AustinException;

  public int getMinLength()
      throws AustinException;

  public int getMaxLength()
      throws AustinException;

  public int getTotalDigits()
      throws AustinException;

   public int getFractionDigits()
      throws AustinException;

  public double getMinExclusive()
      throws AustinException;

  public double getMinInclusive()
      throws AustinException;

  public double getMaxExclusive()
      throws AustinException;

  public double getMaxInclusive()
      throws AustinException;

  public int getMinOccurrence()
      throws AustinException;

  public int getMaxOccurrence()
      throws AustinException;

  public int getOccurrencesToDisplay()
      throws AustinException;

  public String getCurrencySymbol()
      throws AustinException;

  public int getPrecision()
      throws AustinException;

   public boolean isDateOnly()
      throws AustinException;

   public boolean isExcludedFromFreeTextSearch()
      throws AustinException;

    public boolean isSingleLineString()
      throws AustinException;

  public String getPattern()
      throws AustinException;

  public String getValueRule()
      throws AustinException;

  public String getDefaultValueRule()
      throws AustinException;
  
  public String getNonPersistedAttributeRule()
      throws AustinException;
  
  public String getStringEnumerationRule()
      throws AustinException;
  
  public String getValidationRule()
      throws AustinException;

  public String getLanguageCode()
      throws AustinException;

  public String getCountryCode()
      throws AustinException;

  /**
   * getLocale declares no exception, unlike getLanguageCode and getCountryCode above;
   * getLocaleNode returns an INode for the locale passed in.
   */
  public Locale getLocale();

  public INode getLocaleNode( Locale iLocale );

  public String getDisplayName()
      throws AustinException;

  public String getHelpURL()
      throws AustinException;

  public String getEntryNodeDisplayName()
      throws AustinException;

  /**
   * Locale-specific form of getDisplayName; both may throw AustinException.
   */
  public String getDisplayNameForLocale( Locale iLocale )
      throws AustinException;

  public String getDefaultValue()
      throws AustinException;

  public Set getLocales()
      throws AustinException;

  public String getHTMLForAttributes()
      throws AustinException;
  
  /**
   * This overload takes a forSpecView flag, in parallel with getAttributeValueForSpecView beside
   * getAttributeValue.
   */
  public String getHTMLForAttributes(boolean forSpecView)
      throws AustinException;

  /**
   * Relative paths start from this node; this form returns one String, while the next returns a
   * Set of values.
   */
  public String getAttrValueUsingRelativePathAttr( String relativePath )
      throws AustinException;

  public Set getAttrValuesUsingRelativePathAttr( String relativePath )
      throws AustinException;

   public boolean isPrimaryKeyCandidate();

  public INode getParent();

  public boolean isAncestor( INode iNode );

  public INode getParentForSpecDrivenDisplay();

  /**
   * Children come as an array or as an ArrayList; the spec-driven display variants take the set of
   * displayed locales and, in two overloads, a hiddenOnly flag as well.
   */
  public INode[] getChildren();
  
  public ArrayList getChildrenList();

  public INode[] getChildrenForSpecDrivenDisplay( Set sLocalesDisplayed );

  public INode[] getChildrenForSpecDrivenDisplay( Set sLocalesDisplayed, boolean hiddenOnly );

  public ArrayList getChildrenListForSpecDrivenDisplay( Set sLocalesDisplayed );
  
  public ArrayList getChildrenListForSpecDrivenDisplay( Set sLocalesDisplayed, boolean hiddenOnly );

  /**
   * Read side of the flag set by IMutableNode.setProcessed.
   */
  public boolean getProcessed();

  public String getLocalizedPath()
      throws AustinException;

  /**
   * This overload takes the locale as a String rather than a Locale; getFullLocalizedPath
   * additionally needs an IContainer.
   */
  public String getLocalizedPath(String sLocale)
      throws AustinException;
  
  public String getFullLocalizedPath( IContainer iContainer )
      throws AustinException;

  /**
   * Takes a Set of locales and may throw; the boolean tells whether the node is to be displayed
   * for them.
   */
  public boolean bDisplayNodeForLocale( Set sLocales )
      throws AustinException;

  public int getOwningSpecId();

  public boolean canContainChildren()
      throws AustinException;

  public boolean isFirstLevel();
  
  public boolean isMultiOccurrence();
  
  public boolean isMultiOccurrencePath();

  /**
   * Ancestor ids come back as a raw Set, while isAncestor tests a single node directly.
   */
  public Set getAncestorIds();

  public boolean isUsedAsPath()
      throws AustinException;

  /**
   * JSON is built against an IContainer and returned as an OrderedJSONObject, whose keys keep the
   * order they were inserted in.
   */
  public OrderedJSONObject toJSON(IContainer iContainer);

  public RelationshipCatalogMapping getRelationshipCatalogMapping();

  public String getLookupTableValueDisplayFormat();

  public int getLookupTableValueDisplayAttribute();

  public String getLookupTableValueDisplayAttributeName();

  public String getRelationshipValueDisplayFormat();

  public String getMultiOccurrenceGroupLabel();

  /**
   * Takes no argument, so the answer about LIKE-query support depends only on this node.
   */
  public boolean doesTypeSupportLIKEQuery();

  public boolean isNewLineBefore();

  public boolean isNewLineAfter();

  public boolean isShowAsDropdown();

  /**
   * Unlike the display-format getters just above, this one throws AustinException.
   */
  public String getLookupTableSearchOptions()
      throws AustinException;

}
