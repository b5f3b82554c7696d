package com.ibm.pim.attribute;

import com.ibm.pim.common.Manager;
import com.ibm.pim.spec.Spec;

import java.util.Collection;

/**
 * Manager class used to retrieve AttributeCollection objects.
<p>&nbsp;
 */
public interface AttributeCollectionManager extends Manager
{

	/**
	 * Returns a collection of all AttributeCollections.
	 */
	public Collection<AttributeCollection> getAttributeCollections();

	/**
	 * Creates a new AttributeCollection.  Note that you must call
	 * "save" on the AttributeCollection once it has been created & 
	 * initialized.
	 * @param name The name of the AttributeCollection to create.
	 */
	public AttributeCollection createAttributeCollection(String name);

	/**
	 * Returns all of the AttributeCollections that contain the
	 * specified attribute.
	 * @param attribute The attribute to search for.
	 */
	public Collection<AttributeCollection> getAttributeCollections(AttributeDefinition attribute);

	/**
	 * Returns all of the AttributeCollections that contain the
	 * specified (unqualified) attribute name.
	 * @param name The name of the attribute to search for.
	 */
	public Collection<AttributeCollection> getAttributeCollections(String name);

	/**
	 * Returns all of the AttributeCollection objects that are used by
	 * the given Spec.
	 * @param spec The Spec of interest.
	 */
	public Collection<AttributeCollection> getAttributeCollections(Spec spec);

	/**
	 * Returns the attribute collection with the given name.
	 * @param name The desired name.
	 */
	public AttributeCollection getAttributeCollection(String name);

}
