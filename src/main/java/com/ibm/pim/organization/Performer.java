package com.ibm.pim.organization;

/**
 * A performer interface defines objects who can do work in the system.
 * Implementers include {@link Role}.
 *
 * 
 */
public interface Performer {

	/**
	 * This is the only member. Performer declares no methods, so it acts as a marker type that
	 * Role extends.
	 */
	String copyright = "Licensed Material - Property of Example Software Ltd , 5724-I68. Copyright Example Software Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	
	
}
