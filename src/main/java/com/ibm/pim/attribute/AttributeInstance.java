package com.ibm.pim.attribute;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;

import java.util.List;
import java.util.Set;

/**
 * An AttributeInstance object represents an attribute (or a grouping
 * of attributes).
 * AttributeInstance objects can be thought of as a value-based view of
 * the static AttributeDefinition object.
 * The AttributeInstance object can define a runtime value of the static 
 * attribute.
 *
 * @see AttributeDefinition
 */
public interface AttributeInstance
{
    /**
     * PATH_DELIMITER separates path segments. In "/ElectronicsSpec/Components/Cable#1/Connector"
     * the spec name comes first, then one segment per attribute level. An attribute name
     * containing "/" would be split into extra segments.
     */
    public static final String PATH_DELIMITER = "/";    
    /**
     * OCCURRENCE_DELIMITER sits between a multi-occurrence attribute name and its occurrence
     * index, as in "Cable#1". Stripping it gives back "Cable". A name that itself contains "#"
     * would be read as carrying an occurrence.
     */
    public static final String OCCURRENCE_DELIMITER = "#";
    /**
     * Implicitly public static final, so every implementation of AttributeInstance inherits it.
     */
    static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Returns the owner of this attribute instance.
     * @return The owner of this attribute instance.
     */
    AttributeOwner getOwner();
    
    /**
     * Determines if an attribute occurrence (for a multi-occurrence
     * attribute) can be added.  If this attribute
     * is already at its maximum occurrence, this method will return
     * false.
     * @return Whether or not another attribute occurrence can be added.
     */
    public boolean canAddOccurrence();
    
    /**
     * Returns the full path to this attribute, with the occurrence
     * appended (preceded by the hash symbol) if it is a multi-occurrence
     * attribute.
     */
    public String getPath();

    /**
     * The definition used for this attribute instance.
     */
    public AttributeDefinition getAttributeDefinition();
   
    /**
     * Get the value of this attribute instance.
     * @return The value of this attribute.
     */    
    public Object getValue();
    
    /**
     * Set the value of this attribute instance.
     * @param value The new value of this attribute instance.
     */
    public void setValue(Object value);
    
    /**
     * Set the value of this attribute from the text value that has the cultural-dependent format 
     * @param catalog which is used to find the correct locale
     */
	public void setValue(Catalog catalog, String textValue);
	
	/**
     * Set the value for the attribute based on the value(s) of the specified
     * item.
     * @param item The item with the desired value(s)
     */
	public void setValue(Item item);
	
	/**
	 * Set whether the value of this NonPersisted attribute should be executed or should be set to the default value.
	 * @param value boolean; set to <code>true</code> if execute rule, otherwise set to <code>false</code> to get default value
	 */
	public void setValueByExecutingNonPersistedAttributeRule(boolean value);

    /**
     * Returns the children attribute instances.
     * @return the children AttributeInstance
     */
    public List<? extends AttributeInstance> getChildren();
    
    /**
     * Returns the parent attribute instance.
     * @return this instance's parent attribute
     */
    public AttributeInstance getParent();
    
    /**
     * Adds an occurrence of the current attribute instance.
     * @return The added attribute occurrence
     */
    public AttributeInstance addOccurrence();
    
    /**
     * Removes this attribute occurrence
     */
    public void removeOccurrence();
    
    /**
     * Gets the occurrence index of this multi-occurrence AttributeInstance
     * @return The occurrence of this AttributeInstance.
     */
    public int getOccurrenceIndex();

	/** 
	 * Get the effective set of possible values. 
	 */
    public Set<String> getPossibleValues();
    
    /**
     * @return true if this AttributeInstance has a value.
     */
    public boolean isValue();
    
    /**
     * @return True if this instance represents a grouping
     */
    public boolean isGrouping();
    
    /**
     * @return True if this is an instance of a multi-occurrence attribute
     */
    public boolean isMultiOccurrence();   
    
    /**
     * @return Get the textual representation of this attributeInstance in the
     * 			cultural-dependent format
     */
    public String getDisplayValue();
}
