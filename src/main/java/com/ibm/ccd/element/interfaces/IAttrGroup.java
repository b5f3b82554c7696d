package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;

import java.util.Locale;
import java.util.Set;

/**
 * An attribute group with an id, name, type, description and locale set, written to the database
 * by save.
 */
public interface IAttrGroup extends IdOwner
{
  public final static String copyright =
    "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Shared value -1 under this name. Compare against the constant rather than the literal.
   */
  public static final int ALL_SPEC_NODE_IDS = -1;

  /**
   * Returns the ID of this attribute group.
   * @return the ID of this attribute group.
   */
  @Override
  public int getId();

  /**
   * This method gets the ORM AttrGroup name.
   * @return the ORM AttrGroup name.
   */
  public String getName();

  /**
   * This method gets the ORM AttrGroup version id.
   * @return the ORM AttrGroup version id.
   */
  public int getVersionId();

  /**
   * This method sets the ORM AttrGroup name.
   */
  public void setName(String nm);

  /**
   * This method saves this AttributeGroup to the database.
   */
  public void save() throws AustinException;

  /**
   * Returns the type of this AttributeGroup.
   * 
   * @return the type associated with this AttributeGroup.
   */
  public AttributeGroupTypeEnum getType();
  
  /**
   * Returns the description of this AttributeGroup.
   * 
   * @return the description associated with this AttributeGroup.
   */
  public String getDescription();
  
  /**
   * Sets the description of this AttributeGroup.
   * 
   * @param description descriptive, human readable information about this AttrGroup.
   * 
   */
  public void setDescription(String description);

  /**
   * Typed as Set<Locale>, while the setters below take a raw Set. Give them Locale elements only
   * so this typed view holds.
   */
  public java.util.Set<Locale> getLocales();

  /**
   * This method sets the list of locales for the ORM AttributeGroup.
   * It is used for overwrite and is not additive.
   * @param locales the list of locales associated to this ORM AttributeGroup.
   */
  public void setLocales(java.util.Set locales);

  /**
   * This method appends to the list of locales for the ORM AttributeGroup.
   * @param locales the list of locales associated to this ORM AttributeGroup.
   */
  public void addLocales(java.util.Set locales);

  /**
   * This method removes from the list of locales for the ORM AttributeGroup.
   * ONLY these locales are removed.
   * @param locales the list of locales associated to this ORM AttributeGroup.
   */
  public void removeLocales(java.util.Set locales);

  /**
   * This method returns whether or not this AttrGroup is considered to be system generated.
   * @return true if this is a generated AttrGroup, false otherwise.
   */
  public boolean isGeneratedAttrGroup();  
}
