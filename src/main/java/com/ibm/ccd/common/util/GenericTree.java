/*
 * A node holding an arbitrary root value with ordered lists of parent and child nodes, so one node
 * may have several parents and the structure is a graph rather than a strict tree. addChild links
 * both directions, while addParent, setParent and setChild change only this node's own list. Index
 * accessors throw IndexOutOfBoundsException outside 0 to size minus one, and the no-argument forms
 * act on index 0.
 */
package com.ibm.ccd.common.util;

import java.util.Vector;

public class GenericTree
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, " + "5725-E59. Copyright Northwind Ltd. 2000, 2020 "
	+ "All Rights Reserved. The source code for this program is not published "
	+ "or otherwise divested of its trade secrets, irrespective of what has "
	+ "been deposited with the U.S. Copyright Office.";

	public GenericTree( Object root )
	{
		this.root = root;
	}

	public Object getRoot()
	{
		return root;
	}

	public void setRoot( Object newRoot )
	{
		this.root = newRoot;
	}

	public void addParent( GenericTree tree )
	{
		// Adds only the back link; the parent's child list is not updated.
		parents.addElement( tree );
	}

	public void setParent( GenericTree tree, int index )
	{
		if ( index < 0 || index >= parents.size() )
		{
			throw new IndexOutOfBoundsException(
				"Indicated parent does not exist." );
		}
		
		// Replaces the entry without touching the child lists of the old or new parent.
		parents.set( index, tree );
	}

	public void setParent( GenericTree tree )
	{
		setParent( tree, 0 );
	}

	public GenericTree getParent( int index )
	{
		if ( index < 0 || index >= parents.size() )
		{
			throw new IndexOutOfBoundsException(
				"Indicated parent does not exist." );
		}
		
		return ( (GenericTree)parents.get( index ) );
	}

	public GenericTree getParent()
	{
		return getParent( 0 );
	}

	public GenericTree addSubtree( GenericTree tree )
	{
		return addChild( tree );
	}

	public GenericTree addChild( GenericTree tree )
	{
		// Both directions are linked and the argument is returned for chaining; adding the same
		// node twice records it twice.
		children.addElement( tree );
		tree.addParent( this );
		return tree;
	}

	public void setChild( GenericTree tree, int index )
	{
		if ( index < 0 || index >= children.size() )
		{
			throw new IndexOutOfBoundsException(
				"Indicated child does not exist." );
		}
		
		// Replaces the entry without touching the parent lists of the old or new child.
		children.set( index, tree );
	}

	public void setChild( GenericTree tree )
	{
		setChild( tree, 0 );
	}

	public GenericTree getChild( int index )
	{
		if ( index < 0 || index >= children.size() )
		{
			throw new IndexOutOfBoundsException(
				"Indicated child " + index + " does not exist." );
		}
		
		return (GenericTree) children.get( index );
	}

	public GenericTree getChild()
	{
		return getChild( 0 );
	}

	public boolean isLeaf()
	{
		return children.isEmpty();
	}

	public GenericTree removeChild( int index )
	{
		if ( index < 0 || index >= children.size() )
		{
			throw new IndexOutOfBoundsException(
				"Indicated child does not exist." );
		}
		
		// The child leaves this list before its parents are scanned, so the reverse scan inside
		// removeParent matches only if it was added more than once.
		GenericTree removedChild = getChild( index );
		children.remove( index );
		
		// Also, remove the relationship to this parent from each
		// of the removed child's parents.
		//
		for ( int i = 0; i < removedChild.numberOfParents(); i++ )
		{
			if ( removedChild.getParent( i ) == this )
			{
				removedChild.removeParent( i );
			}
		}
		
		// Returns this node, not the removed child.
		return this;
	}

	public GenericTree removeChild()
	{
		return removeChild( 0 );
	}

	public GenericTree removeParent( int index )
	{
		if ( index < 0 || index >= parents.size() )
		{
			throw new IndexOutOfBoundsException(
				"Indicated parent does not exist." );
		}
		
		// The parent leaves this list before its children are scanned, so the reverse scan inside
		// removeChild matches only if this node was added more than once.
		GenericTree removedParent = getParent( index );
		parents.remove( index );
		
		// Also, remove the relationship to this child from each
		// of the removed parent's children.
		//
		for ( int i = 0; i < removedParent.numberOfChildren(); i++ )
		{
			if ( removedParent.getChild( i ) == this )
			{
				removedParent.removeChild( i );
			}
		}
		
		// Returns this node, not the removed parent.
		return this;
	}

	public GenericTree removeParent()
	{
		return removeParent( 0 );
	}

	public int numberOfChildren()
	{
		return children.size();
	}

	public int numberOfParents()
	{
		return parents.size();
	}

	private Object root;
	private Vector parents = new Vector();
	/**
	 * Kept in insertion order; duplicates are allowed.
	 */
	private Vector children = new Vector();

}
