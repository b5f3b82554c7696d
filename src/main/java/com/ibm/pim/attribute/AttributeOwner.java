package com.ibm.pim.attribute;

import com.ibm.pim.spec.Spec;

import java.util.Collection;
import java.util.List;

/**
 * An object that can own attributes (i.e., an Item or
 * a Catalog) should implement this interface.
 * This interface provides a generic way to manage attributes for
 * these objects.
 */
public interface AttributeOwner 
{
    /**
     * Implicitly public static final, like any interface field, so every AttributeOwner
     * implementation inherits this compile-time constant.
     */
    static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Returns the Specs associated with this AttributeOwner object.
     * @return The Specs associated with this AttributeOwner object.
     */
    public Collection<Spec> getSpecs();
 
    /**
     * Returns the attribute instance for this AttributeOwner object, using
     * the attribute's path.
     * @return The associated instance for the attribute path.
     */
    public AttributeInstance getAttributeInstance(String path);

    /**
     * Returns all of the root AttributeInstances for this AttributeOwner.
     * @return AttributeInstance objects for the AttributeOwner object.
     */
    public List<AttributeInstance> getRootAttributeInstances();
    
    /**
     * Returns the root AttributeInstance for a given spec.
     * @param spec The Spec of interest.
     * @return AttributeInstance AttributeInstance for that Spec.
     */
    public AttributeInstance getRootAttributeInstance(Spec spec);

    /**
     * This tells if this AttributeOwner can be compared to 
     * the object passed in.
     * @param obj The object to compare to.
     */
    public boolean isComparable(AttributeOwner obj);
    
    /**
     * This method compares the current AttributeOwner to the one passed in.
     * @param obj The AttributeOwner to compare to.
     */
    public AttributeChanges getAttributeChangesComparedTo(AttributeOwner obj);

    /**
     * Returns the attribute changes done on this owner since the last save.
     */
    public AttributeChanges getAttributeChangesSinceLastSave(); 

    /**
     * Returns the attribute value, for the attribute path specified.
     * @param path The full attribute path to the value.
     * @return The attribute value.
     */
    public Object getAttributeValue(String path);

    /**
     * This method will set the attribute value for this owner.
     * @param path The full attribute path to the value.
     * @param value The new attribute value.
     */
    public void setAttributeValue(String path, Object value);

}
