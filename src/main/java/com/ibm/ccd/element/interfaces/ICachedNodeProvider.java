/*
 * A single-method lookup from an int node id to its INode.
 */
package com.ibm.ccd.element.interfaces;

/**
 * Gives the spec node of an id from its cache.
 */
public interface ICachedNodeProvider
{
	public INode getNode(int nodeId);
}
