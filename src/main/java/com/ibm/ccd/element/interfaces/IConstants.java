package com.ibm.ccd.element.interfaces;

/**
 * Constants shared by the element interfaces.
 */
public interface IConstants
{
	/**
	 * As an interface field it is implicitly static and final.
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
