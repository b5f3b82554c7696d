package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;

/**
 * This class represents the WHERE clause in the search query.
 */
public class WhereClause implements ISearchNode {
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	//predicate attached to the WHERE clause
	private ISearchPredicate m_queryPredicate;

	/**
	 * Creates a new instance of the WhereClause class.
	 *
	 * @param queryPredicate - the query predicate attached to the WHERE clause.
	 */
	public WhereClause(ISearchPredicate queryPredicate) {
		m_queryPredicate = queryPredicate;
	}

	/**
	 * Returns the search predicate associated to the WHERE clause.
	 *
	 * @return The search predicate attached to WHERE clause.
	 */
	public ISearchPredicate getSearchPredicate() {
		return m_queryPredicate;
	}

	/**
	 * Visitor-pattern based accept method. Nested calls the visitor's corresponding methods
	 * for its child objects before calling it's own visitor method.
	 *
	 * @param visitor - the visitor instance
	 */
	public void accept(ISearchNodeVisitor visitor) throws AustinException {
		// Post-order: the predicate subtree is visited before this clause, so a visitor's
		// visit(WhereClause) sees its children already processed.
		m_queryPredicate.accept(visitor);
		visitor.visit(this);
	}

	/**
	 * Returns true if any of the underlying SpecDrivenAttribute has XML attribute
	 * as its leaf
	 */
	public boolean hasXMLAttributes() {
		return m_queryPredicate.hasXMLAttributes();
	}

	/**
		* Returns true if any of the underlying SpecDrivenAttribute has a location
		* attribute. If so, a location join is needed
		*/
	public boolean hasLocationAttributes() {
		return m_queryPredicate.hasLocationAttributes();
	}

	/**
	 * Returns the text version of the Where clause.
	 *
	 * @return The text representation of the WHERE clause.
	 */
	public String toString() {
		return m_queryPredicate.toString();
	}

	/**
	 * Returns search predicate tree in WQL format.
	 *
	 * @return The search predicates in WQL format.
	 */
	public String toWQL() {
		// The predicate must be an AbstractPredicate, because any other ISearchPredicate makes
		// this cast throw ClassCastException.
		return ((AbstractPredicate) m_queryPredicate).toWQL();
	}
	/**
	 * Returns 1 when the dot-joined text of the atomic attributes contains "logentry.log.name",
	 * else 0. For example, parts whose text is item, logentry, log and name join to
	 * "item.logentry.log.name" and count 1.
	 */
	private int countLogName (SearchAttribute sa) {
		if (null == sa) return 0;
		AtomicAttribute[] aas = sa.getAtomicAttributes();
		String predicate = "";
		for(int i=0; i<aas.length-1; i++)
			predicate += aas[i].toString()+".";
		predicate += aas[aas.length-1].toString();
		if (predicate.contains("logentry.log.name")) return 1;
		else
			return 0;
	}
	/**
	 * Sums over both sides of compound predicates. Only the left side of a SimplePredicate is
	 * counted, and every other predicate type counts 0.
	 */
	private int countLogName (ISearchPredicate queryPredicate) {
		if (queryPredicate instanceof SimplePredicate) {
			SimplePredicate atomicQueryPredicate = (SimplePredicate)queryPredicate;
			return countLogName (atomicQueryPredicate.getLhs());
		}
		else
			if (queryPredicate instanceof CompoundPredicate) {
				CompoundPredicate compoundQueryPredicate = (CompoundPredicate)queryPredicate;
				return countLogName(compoundQueryPredicate.getLhs())+ countLogName(compoundQueryPredicate.getRhs());
			}
			else
				return 0;
	}
	public void validate(){
		// At most one log-name condition is allowed. This check runs before the predicate
		// validates itself.
		if ( countLogName(m_queryPredicate) > 1 )
			throw new SearchQueryGenerationException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_COUNT_LOG_NAME_FREQUENCY), "", null);
		m_queryPredicate.validate();
	}
}
