package com.ibm.pim.spec;

/*
 * PLEASE NOTE: THESE SPEC TYPES ARE SOMEWHAT NESTED AND INTERRELATED IN THE SENSE THAT
 * A TOP LEVEL SPEC (E.G. DESTINATION) CAN HAVE A SELECTION OF SUBSPECS. SO, IF YOU WANT TO CREATE A DESTINATION SPEC, YOU MUST ADD
 * A SUBSPEC TO ITS SET OF SUBSPECS
 */
public interface ScriptInputSpec extends Spec
{
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

}
