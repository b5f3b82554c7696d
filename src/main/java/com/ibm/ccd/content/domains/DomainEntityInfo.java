/*
 * Holds the id, type, six label variants and two icon paths for one multi-domain entity. The two
 * shorter constructors derive any label variants they are not given from the lower-case names and
 * pass everything to the full constructor. The full constructor rebuilds any variant it receives
 * empty. normalizeIcons rewrites both icon paths through StringUtils.checkString, using defaults
 * chosen by container type, so icon getters only reflect those defaults after it has run. getName
 * maps a LabelType to one stored label, and getContainerType maps the type string to a container
 * enum.
 */
package com.ibm.ccd.content.domains;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The DomainEntityInfo class is used to store information about multi-domain
 * entities.
 * 
 */
public class DomainEntityInfo
{
	/**
	 * Picks which of the six stored label variants getName returns.
	 */
	public static enum LabelType
	{
		// Labels describing the domain
		SINGULAR_ALL_LOWER, PLURAL_ALL_LOWER, SINGULAR_UPPER_FIRST_LETTER, PLURAL_UPPER_FIRST_LETTER,
		SINGULAR_ALL_UPPER, PLURAL_ALL_UPPER
	};

	public static final String TYPE_CATALOG = "catalog";
	public static final String TYPE_HIERARCHY = "hierarchy";
	public static final String TYPE_ITEM = "item";
	public static final String TYPE_CATEGORY = "category";
	/**
	 * Passed to StringUtils.replaceSpaces by getNormalizedId along with the id.
	 */
	public static final String delimForSpacesInId = "___";
	/**
	 * normalizeIcons uses the item defaults for a CATALOG container and the folder defaults for
	 * any other container type.
	 */
	protected static final String defaultItemIconPath = "/images/vienna/item.gif";
	protected static final String defaultEmptyDisplayValueItemIconPath = "/images/vienna/item_null.gif";
	protected static final String defaultCategoryIconPath = "/images/vienna/folder.gif";
	protected static final String defaultEmptyDisplayValueCategoryIconPath = "/images/vienna/folder_null.gif";
		
	
	private String m_sId = null;
	private String m_sType = null;
	private String m_sSingularNameAllLower = null;
	private String m_sPluralNameAllLower = null;
	private String m_sSingularNameWithUpperFirstLetter = null;
	private String m_sPluralNameWithUpperFirstLetter = null;
	private String m_sSingularNameAllUpper = null;
	private String m_sPluralNameAllUpper = null;
	private String m_sIconPath = null;
	private String m_sEmptyDisplayValueIconPath = null;
  
	public DomainEntityInfo(String sId, String sType, String sSingularNameAllLower,
			String sPluralNameAllLower, String sIconPath, String sEmptyDisplayValueIconPath)
	{
		// Builds the first-letter-upper variants with replaceFirst, so "item" becomes "Item" and
		// "categories" becomes "Categories". Both names must be non-null and non-empty, because
		// charAt(0) throws on an empty string.
		this(sId, sType, sSingularNameAllLower, sPluralNameAllLower,
				sSingularNameAllLower.replaceFirst(sSingularNameAllLower.charAt(0) + "", Character.toUpperCase(sSingularNameAllLower.charAt(0)) + ""),
				sPluralNameAllLower.replaceFirst(sPluralNameAllLower.charAt(0) + "", Character.toUpperCase(sPluralNameAllLower.charAt(0)) + ""),
				sSingularNameAllLower.toUpperCase(),
				sPluralNameAllLower.toUpperCase(),
				sIconPath,
				sEmptyDisplayValueIconPath);
	}

	public DomainEntityInfo(String sId, String sType, String sSingularNameAllLower,
			String sPluralNameAllLower, String sSingularNameWithUpperFirstLetter,
			String sPluralNameWithUpperFirstLetter, String sIconPath, String sEmptyDisplayValueIconPath)
	{
		// The all-upper variants come from String.toUpperCase with the default locale, so "item"
		// becomes "ITEM".
		this(sId, sType, sSingularNameAllLower, sPluralNameAllLower, sSingularNameWithUpperFirstLetter,
				sPluralNameWithUpperFirstLetter, sSingularNameAllLower.toUpperCase(),
				sPluralNameAllLower.toUpperCase(), sIconPath, sEmptyDisplayValueIconPath);
	}

	public DomainEntityInfo(String sId, String sType, String sSingularNameAllLower,
			String sPluralNameAllLower, String sSingularNameWithUpperFirstLetter,
			String sPluralNameWithUpperFirstLetter, String sSingularNameAllUpper,
			String sPluralNameAllUpper, String sIconPath, String sEmptyDisplayValueIconPath)
	{
		m_sId = sId;
		m_sType = sType;
		m_sSingularNameAllLower = sSingularNameAllLower;
		m_sPluralNameAllLower = sPluralNameAllLower;
		m_sSingularNameWithUpperFirstLetter = sSingularNameWithUpperFirstLetter;
		// When StringUtils.isEmpty reports a supplied variant empty, it is rebuilt from the
		// lower-case name. Callers can pass empty values to get the derived form, but the
		// lower-case names must then be non-empty.
		if (StringUtils.isEmpty(m_sSingularNameWithUpperFirstLetter))
		{
			m_sSingularNameWithUpperFirstLetter = sSingularNameAllLower.replaceFirst(sSingularNameAllLower.charAt(0)
					+ "", Character.toUpperCase(sSingularNameAllLower.charAt(0)) + "");
		}
		m_sPluralNameWithUpperFirstLetter = sPluralNameWithUpperFirstLetter;
		if (StringUtils.isEmpty(m_sPluralNameWithUpperFirstLetter))
		{
			m_sPluralNameWithUpperFirstLetter = sPluralNameAllLower.replaceFirst(sPluralNameAllLower.charAt(0) + "",
					Character.toUpperCase(sPluralNameAllLower.charAt(0)) + "");
		}
		m_sSingularNameAllUpper = sSingularNameAllUpper;
		if (StringUtils.isEmpty(m_sSingularNameAllUpper))
		{
			m_sSingularNameAllUpper = sSingularNameAllLower.toUpperCase();
		}
		m_sPluralNameAllUpper = sPluralNameAllUpper;
		if (StringUtils.isEmpty(m_sPluralNameAllUpper))
		{
			m_sPluralNameAllUpper = sPluralNameAllLower.toUpperCase();
		}
		// Icon paths are stored exactly as given, possibly null, until normalizeIcons replaces
		// them.
		m_sIconPath = sIconPath;
		m_sEmptyDisplayValueIconPath = sEmptyDisplayValueIconPath;
	}

  /**
   * Returns true if this domain entity is the default one.
   * 
   * @return  true if this domain entity is the default one.
   */
  public boolean isDefault()
  {
      // Whether this entity is the default depends only on its id, as judged by
      // MultiDomainEntityUtils.
      return MultiDomainEntityUtils.isDefaultDomainEntityId(m_sId);
  }
  
  /**
   * Sets default icons if ones not defined.
   * 
   * @param containerType Container type representing entity
   */
  public void normalizeIcons(ContainerTypeEnum containerType)
  {
      // Only a container whose num equals CATALOG selects the item icons. A CATEGORY_TREE or any
      // other container gets the folder icons. checkString receives the current path and the
      // chosen default.
      String iconPath = StringUtils.checkString(getIconPath(), 
              containerType.num == ContainerTypeEnum.CATALOG
              ? defaultItemIconPath : defaultCategoryIconPath);
      String emptyValueDisplayIconPath = StringUtils.checkString(getEmptyDisplayValueIconPath(), 
              containerType.num == ContainerTypeEnum.CATALOG
              ? defaultEmptyDisplayValueItemIconPath : defaultEmptyDisplayValueCategoryIconPath);
      // Both fields are assigned only after both values have been computed.
      m_sIconPath = iconPath;
      m_sEmptyDisplayValueIconPath = emptyValueDisplayIconPath;
  }

	public String getId()
	{
		return m_sId;
	}
	
	public String getNormalizedId()
	{
		return StringUtils.replaceSpaces(m_sId, delimForSpacesInId);
	}
	
	public ContainerTypeEnum getContainerType()
	{
  	// Only the exact string "item" maps to CATALOG_ENUM. "catalog", "hierarchy", "category" or any
  	// other value maps to CATEGORY_TREE_ENUM, and a null type throws NullPointerException.
  	ContainerTypeEnum containerType = getType().equals(DomainEntityInfo.TYPE_ITEM)
  	    ? ContainerTypeEnum.CATALOG_ENUM
  	    : ContainerTypeEnum.CATEGORY_TREE_ENUM;
  	return containerType;
	}

	public String getType()
	{
		return m_sType;
	}

	public String getSingularNameAllLower()
	{
		return m_sSingularNameAllLower;
	}

	public String getPluralNameAllLower()
	{
		return m_sPluralNameAllLower;
	}

	public String getSingularNameWithUpperFirstLetter()
	{
		return m_sSingularNameWithUpperFirstLetter;
	}

	public String getPluralNameWithUpperFirstLetter()
	{
		return m_sPluralNameWithUpperFirstLetter;
	}

	public String getSingularNameAllUpper()
	{
		return m_sSingularNameAllUpper;
	}

	public String getPluralNameAllUpper()
	{
		return m_sPluralNameAllUpper;
	}

	public String getName(LabelType nameType)
	{
		// The empty initial value is returned only if no case matches. A null nameType throws
		// NullPointerException at the switch.
		String name = "";
		switch (nameType)
		{
			case SINGULAR_ALL_LOWER:
				name = getSingularNameAllLower();
				break;
			case PLURAL_ALL_LOWER:
				name = getPluralNameAllLower();
				break;
			case SINGULAR_UPPER_FIRST_LETTER:
				name = getSingularNameWithUpperFirstLetter();
				break;
			case PLURAL_UPPER_FIRST_LETTER:
				name = getPluralNameWithUpperFirstLetter();
				break;
			case SINGULAR_ALL_UPPER:
				name = getSingularNameAllUpper();
				break;
			case PLURAL_ALL_UPPER:
				name = getPluralNameAllUpper();
				break;
		}
		return name;
	}

	public String getIconPath()
	{
		return m_sIconPath;
	}

	public String getEmptyDisplayValueIconPath()
	{
		return m_sEmptyDisplayValueIconPath;
	}
	
	@Override
	public String toString()
	{
		// Lists all ten fields in constructor-argument order, with unset icon paths printed as
		// "null".
		return "DomainEntityInfo (" + m_sId + ", " + m_sType + ", " + m_sSingularNameAllLower
				+ ", " + m_sPluralNameAllLower + ", " + m_sSingularNameWithUpperFirstLetter
				+ ", " + m_sPluralNameWithUpperFirstLetter + ", " + m_sSingularNameAllUpper
				+ ", " + m_sPluralNameAllUpper + ", " + m_sIconPath + ", "
				+ m_sEmptyDisplayValueIconPath + ")";
	}
}
