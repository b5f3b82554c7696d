/*
 * Joins two predicates with an operator into a binary tree. The attribute checks, find and
 * validate recurse into both children, and the boolean checks combine their answers with OR.
 * accept visits both subtrees before this node. toString and toWQL render nested parentheses,
 * adding indentation by depth whenever a child is itself compound.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.util.SearchUtils;

import java.util.List;

public class CompoundPredicate extends AbstractPredicate
{
	
	public static final String	copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Both sides are typed ISearchPredicate, which is what keeps the casts in getLhs and getRhs
	 * valid.
	 */
	public CompoundPredicate(ISearchPredicate lhs, int op, ISearchPredicate rhs)
	{
		super(lhs, op, rhs);
	}
	
	public ISearchPredicate getLhs()
	{
		return (ISearchPredicate)m_lhs;
	}
	
	public ISearchPredicate getRhs()
	{
		return (ISearchPredicate)m_rhs;
	}
	
	/**
	 * Post-order: the left subtree, then the right, then this node, so by the time this node is
	 * visited every node below it has been visited.
	 */
	public void accept(ISearchNodeVisitor visitor)
	{
		m_lhs.accept(visitor);
		m_rhs.accept(visitor);
		visitor.visit(this);
	}
	
	public boolean hasXMLAttributes()
	{
	  // Short-circuits, so if the left side answers true the right side is never asked.
	  return(getLhs().hasXMLAttributes() || getRhs().hasXMLAttributes());
	}
	
	public boolean hasMultiOccurrenceAttributes()
	{
	  return(getLhs().hasMultiOccurrenceAttributes() || getRhs().hasMultiOccurrenceAttributes());
	}
	
	public boolean hasSpecLocationAttribute()
	{
	  return(getLhs().hasSpecLocationAttribute() || getRhs().hasSpecLocationAttribute());
	}
	
	/**
	 * Both sides append to the same results list, left side first, and nothing is removed or
	 * deduplicated.
	 */
	public void find(SearchAttribute attr, List<ConstAttribute> results)
	{
		getLhs().find(attr, results);
		getRhs().find(attr, results);
	}
	
	/**
	 * Return a text representation of this predicate
	 */
	public String toString() 
	{ 
	  return toString(0);
	}
  
	/**
	 * Return a text representation of this predicate
	 */
	public String toString(int depth) 
	{ 
	  // When neither child is compound, the result reads "(lhs op rhs)" on one line. Otherwise the
	  // operator gets its own line at this depth's offset, and the right side follows on a new
	  // line with one extra space. For example, at depth 0 with a compound left child, the output
	  // is "(" + left at depth 1 + newline + offset(0) + op + newline + " " + offset(0) + rhs +
	  // ")".
	  boolean lhsOrRhsIsCompound = m_lhs instanceof CompoundPredicate || m_rhs instanceof CompoundPredicate;
	  
	  return SearchUtils.getToStringDepthOffset(depth) + 
		      "(" + 
	         (m_lhs instanceof CompoundPredicate ? ((CompoundPredicate)m_lhs).toString(depth+1) : m_lhs.toString()) + 
	         (lhsOrRhsIsCompound ? "\n" + SearchUtils.getToStringDepthOffset(depth) : " ") + 
	         SearchUtils.convertOpToString(m_op) + 
	         (lhsOrRhsIsCompound ? "\n " + SearchUtils.getToStringDepthOffset(depth) : " ") + 
	         (m_rhs instanceof CompoundPredicate ? ((CompoundPredicate)m_rhs).toString(depth+1) : m_rhs.toString()) + 
	         ")";
	}
  
	/**
	 * Get a WQL string for this CompoundPredicate
	 */
	public String toWQL()
	{
	  return toWQL(0);
	}
  
	/**
	 * Get a WQL string for this CompoundPredicate
	 */
	public String toWQL(int depth)
	{
	  boolean lhsOrRhsIsCompound = m_lhs instanceof CompoundPredicate || m_rhs instanceof CompoundPredicate;
	  
	  return SearchUtils.getToStringDepthOffset(depth) +
	         "(" + 
	         (m_lhs instanceof CompoundPredicate ? ((CompoundPredicate)m_lhs).toWQL(depth+1) : ((AtomicPredicate)m_lhs).toWQL()) + 
	         (lhsOrRhsIsCompound ? "\n" + SearchUtils.getToStringDepthOffset(depth) : " ") + 
	         SearchUtils.convertOpToString(m_op) + 
	         (lhsOrRhsIsCompound ? "\n " + SearchUtils.getToStringDepthOffset(depth) : " ") + 
	         (m_rhs instanceof CompoundPredicate ? ((CompoundPredicate)m_rhs).toWQL(depth+1) : ((AtomicPredicate)m_rhs).toWQL()) +           
	         ")";
	}
  
	/**
	 * Validation - validates the children of this compound predicate
	 */
	public void validate()
	{
	  // Both sides are validated, left first, so any failure on the left stops before the right
	  // side is checked.
	  m_lhs.validate();
	  m_rhs.validate();
	}

  /**
   * @return true if either side of the tree contains one or more location attributes
   */
  public boolean hasLocationAttributes()
  {
    // Short-circuits on the left side, the same way as the other attribute checks.
    return(getLhs().hasLocationAttributes() || getRhs().hasLocationAttributes());
  }
}
