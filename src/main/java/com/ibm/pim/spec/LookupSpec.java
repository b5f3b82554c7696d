package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;

/*
 * PLEASE NOTE: THESE SPEC TYPES ARE SOMEWHAT NESTED AND INTERRELATED IN THE SENSE THAT
 * A TOP LEVEL SPEC (E.G. DESTINATION) CAN HAVE A SELECTION OF SUBSPECS. SO, IF YOU WANT TO CREATE A DESTINATION SPEC, YOU MUST ADD
 * A SUBSPEC TO ITS SET OF SUBSPECS
 */
public interface LookupSpec extends Spec
{
	/**
	 * setPrimaryKey picks the key by attribute name and returns its AttributeDefinition, which
	 * getPrimaryKeyAttributeDefinition() gives back. PrimarySpec declares the same pair separately
	 * and Spec declares neither, so code holding a plain Spec must cast first.
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	  * Get the Primary Key AttributeDefinition for this spec.
	  *
	  * @return AttributeDefinition 
	  */
	AttributeDefinition getPrimaryKeyAttributeDefinition();
	
	/**
	 * Sets the primary key attribute for this spec
	 * NOTE: THIS IS NOT LOCALIZED
	 * @param attributename The PIMAttributeType that is the primary key.  It must be either a NUMBER or STRING AttributeDefinition
	 */
	AttributeDefinition setPrimaryKey(String attributename);

}
