/*
 * The minimal entry contract: a primary key string, the root EntryNode of the attribute values,
 * and the context the entry belongs to.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.serialized.common.EntryNode;

/**
 * The simplest view of an entry: its primary key and its attribute values.
 */
public interface ISimpleEntry
{
	public static final String copyright = IConstants.copyright;

	public String getPrimaryKey();

	/** the root entry node of the attribute values */
	public EntryNode getMasterNode();

	public AustinContext getContext();
}
