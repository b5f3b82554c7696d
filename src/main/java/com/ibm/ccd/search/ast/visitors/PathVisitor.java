/*
 * Rewrites, in place, the constant operands of category and category-path predicates in a WHERE
 * clause. Each '/'-separated path is replaced with the internal path form returned by
 * SearchUtils.internalPathFromPath. The only hook is visit(WhereClause), which walks the predicate
 * tree recursively from its root. Because ConstAttribute values are overwritten directly, visiting
 * the same tree twice would convert paths that are already converted.
 */
package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.ISearchNode;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.javaquery.LikePredicate;
import com.ibm.ccd.search.util.SearchUtils;

/**
 * This is visitor class to normalize the category paths in SearchQuery that use "/"
 */
public class PathVisitor extends AbstractSearchNodeVisitor {
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	@Override
	public void visit(WhereClause whereClause){
		ISearchPredicate searchPredicate = whereClause.getSearchPredicate();
		normalizePathInSearchPredicate(searchPredicate);

	}

	/**
	 * Normalize the path values of category and category path predicates, which use '/'
	 * as separator, into the internal path form.
	 */
	private void normalizePathInSearchPredicate(ISearchPredicate searchPredicate){

			// Compound predicates are descended on both sides, so nested AND/OR trees of any depth
			// are reached. Predicates that are neither compound nor atomic are left untouched.
			if (searchPredicate instanceof CompoundPredicate)
			{
				normalizePathInSearchPredicate(((CompoundPredicate) searchPredicate).getLhs());
				normalizePathInSearchPredicate(((CompoundPredicate) searchPredicate).getRhs());
			}
			else
				//	predicate is an atomic predicate
				if (searchPredicate instanceof AtomicPredicate)
				{
					AtomicPredicate atomicPredicate = (AtomicPredicate) searchPredicate;
					// A non-null left side that is not a SearchAttribute makes this cast throw
					// ClassCastException.
					SearchAttribute lhs = (SearchAttribute) atomicPredicate.getLhs();
					// Only category and category-path attributes are rewritten. Predicates on any
					// other attribute keep their values unchanged.
					if ( lhs != null && (lhs.isCategory() || lhs.isCategoryPath())) {
						ISearchNode rhs = atomicPredicate.getRhs();

						// replace the constant value with the internal path
						if (rhs instanceof ConstAttribute)
						{
							ConstAttribute constAttr = (ConstAttribute) rhs;
							String path ;
							Object constObj = constAttr.getValue();
							// For a LIKE operand the pattern string is converted. After setValue
							// below, the constant holds that converted String in place of the
							// LikePredicate object.
							if ( constObj instanceof LikePredicate ) {
								LikePredicate lp = (LikePredicate)constObj;
								path = lp.getPattern();
							}
							else {
								// Any value other than a LikePredicate must be a String, or this
								// cast throws ClassCastException.
								path = (String) constAttr.getValue();
							}
                             // The '/' argument is the separator used in the query text, which is
                             // split to build the internal path.
                             String wpcPath = SearchUtils.internalPathFromPath(path, '/');
							constAttr.setValue(wpcPath);
						}
					}
				}
	}

}
