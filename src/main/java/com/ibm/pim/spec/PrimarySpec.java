package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;

/*
 * PLEASE NOTE: THESE SPEC TYPES ARE SOMEWHAT NESTED AND INTERRELATED IN THE SENSE THAT
 * A TOP LEVEL SPEC (E.G. DESTINATION) CAN HAVE A SELECTION OF SUBSPECS. SO, IF YOU WANT TO CREATE A DESTINATION SPEC, YOU MUST ADD
 * A SUBSPEC TO ITS SET OF SUBSPECS
 */
public interface PrimarySpec extends Spec
{
	/**
	 * The primary-key methods match LookupSpec's but share no common parent, so code serving both
	 * must branch on the subtype. hasSubSpec() is declared here and again, separately, on
	 * SecondarySpec, so neither can be reached through Spec.
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
	/**
	  * Get the Primary Key AttributeDefinition for this spec.
	  *
	  * @return AttributeDefinition 
	  */
	 AttributeDefinition getPrimaryKeyAttributeDefinition();

	/**
	 * Returns <code>true</code> if this <code>PrimarySpec</code> has any <code>SubSpec</code>s
	 *
	 * @return <code>true</code> if this <code>PrimarySpec</code> has any <code>SubSpec</code>s; otherwise returns <code>false</code>
	 */
	boolean hasSubSpec();

	/**
	 * Sets the primary key attribute for this spec NOTE: THIS IS NOT LOCALIZED
	 * 
	 * @param attributename	The PIMAttributeType that is the primary key. It must be either a NUMBER or STRING AttributeDefinition
	 */
	AttributeDefinition setPrimaryKey(String attributename);
}
