/*
 * Supplies an empty visit method for every search node type of ISearchNodeVisitor, so a concrete
 * visitor overrides only the node types it acts on and ignores the rest. It also holds a static,
 * per-thread map from table-type key to counter. Because the map is static, every visitor instance
 * on the same thread shares it, while different threads never see each other's counters.
 */
package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.DynamicPredicate;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.GroupByClause;
import com.ibm.ccd.search.ast.ISearchNodeVisitor;
import com.ibm.ccd.search.ast.JoinClause;
import com.ibm.ccd.search.ast.JoinCompoundPredicate;
import com.ibm.ccd.search.ast.JoinPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.OrderByClause;
import com.ibm.ccd.search.ast.Orderable;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SimplePredicate;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.SubqueryPredicate;
import com.ibm.ccd.search.ast.WhereClause;

import java.util.HashMap;

/**
 * Abstract Search tree visitor class
 *
 */
public class AbstractSearchNodeVisitor implements ISearchNodeVisitor {
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	//single table counters for each column type.
	protected static final int TABLE_ORIGINAL_COUNTER = 1;


	// per-thread map from table type to counter
	protected static ThreadLocal<HashMap<String, Integer>> m_tableTypeToCounter = new ThreadLocal<HashMap<String,Integer>>()
	{
		// Runs the first time a thread calls get(), so each thread starts with its own empty map
		// rather than one map shared across threads.
		protected synchronized HashMap<String, Integer> initialValue() {
			return new HashMap<String,Integer>();
		}
	};

	/**
	 * Each method body is empty on purpose. A node type that a subclass does not override is
	 * passed over without effect.
	 */
	public void visit(SearchAST ast){}
	public void visit(SelectClause selectClause){}
	public void visit(FromClause fromClause){}
	public void visit(JoinClause joinClause){}

	/**
	 * WhereClause.accept sends the visitor into its predicate before calling this method. An
	 * override here therefore runs after every predicate visit in that clause has finished.
	 */
	public void visit(WhereClause whereClause){}
	public void visit(OrderByClause orderbyClause){}
	public void visit(GroupByClause groupbyClause){}
	public void visit(SearchAttribute attribute){}
	public void visit(NamedAttribute attribute){}
	public void visit(SpecDrivenAttribute attribute){}

	public void visit(SimplePredicate predicate) {}
	public void visit(DynamicPredicate predicate) {}
	public void visit(SubqueryPredicate predicate) {}
	public void visit(CompoundPredicate predicate) {}
	public void visit(JoinCompoundPredicate predicate) {}
	public void visit(JoinPredicate predicate) {}
	public void visit(ConstAttribute attribute) {}
	public void visit(Orderable orderable){}
}
