/*
 * Holds a PO status selection as two public strings that both default to "All", and exposes it as
 * an INamed item of the PO-status type.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class POStatusBean implements INamed
{
	public static final String copyright = "Licensed Material - Property of Northwind Labs , 5724-I68. Copyright Northwind Labs 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	/**
	 * CVS information.
	 */
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/austinBeans/POStatusBean.java#1 $";

	/**
	 * CVS information.
	 */
	private static final String cvsTagName = "$Name:  $";

	private static final String type = AvailableBeanTypes.TYPE_PO_STATUS;

	/**
	 * Class Constructor.
	 */
	public POStatusBean()
	{
	}

	public String getType()
	{
		return type;
	}

	
	/**
	 * Reads the public po_names field directly, so any assignment to it shows up here at once.
	 */
	public String getName()
	{
		return po_names;
	}

	public String po_names = "All";

	/**
	 * No method in this class reads it.
	 */
	public String po_ids = "All";
}
