/*
 * Combines the named and object-set contracts and adds access to an IContainer, so any entry set
 * can report its container.
 */
package com.ibm.ccd.element.interfaces;

public interface IEntrySet extends INamed, ITrigoObjectSet {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public IContainer getContainer();
	
}
