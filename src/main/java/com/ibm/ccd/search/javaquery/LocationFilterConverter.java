/*
 * Rewrites an item search into a category search over the location category tree. convert takes
 * the tree name from a tree-name predicate in the where clause, or from the catalog's single
 * relation container. It then walks the where clause recursively, keeping only predicates whose
 * lhs starts with ITEM_LOCATION and replacing their first two attributes with CATEGORY. Finally it
 * resolves the tree through the data source. Compound predicates are rebuilt from whichever sides
 * survive, with checks that reject some mixes under operator code 25.
 */
package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SimplePredicate;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.exceptions.SearchException;

import java.util.LinkedList;
import java.util.List;

public class LocationFilterConverter
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Shared by every converted AST; it selects only the CATEGORY named attribute.
     */
    final static SelectClause SELECT_CATEGORY_CLAUSE          = new SelectClause(new SearchAttribute[] {new SearchAttribute(new AtomicAttribute[] {new NamedAttribute(NamedAttributeType.CATEGORY)})});

    public SearchAST convert(SearchAST searchAST, ISearchDataSource searchDataSource)
    {
        // Select clause: we just select NamedAttributeType.CATEGORY
        //
        // Where clause: built from the location filter predicates in the old where clause.
        // In each location filter predicate the leading ITEM|LOCATION of the lhs is replaced
        // by CATEGORY; op and value are preserved.
        //
        // From clause: the location category tree
        //
        String categoryTreeName = getLocationCategoryTreeName(searchAST);
        // The tree name is read from the original AST before the where clause is rebuilt; the
        // category tree itself is looked up by name only after the new AST exists, and is then
        // attached to the from clause.
        FromClause     fromClause  = new FromClause(1, categoryTreeName, null);
        WhereClause    whereClause = computeWhereClause(searchAST);
        SearchAST categorySearchAST = new SearchAST(SELECT_CATEGORY_CLAUSE, fromClause, whereClause);

        ICategoryTree ctr = searchDataSource.getCategoryTree(fromClause.getContainerName());

        fromClause.setContainer(ctr);
        return categorySearchAST;
    }

    private WhereClause computeWhereClause(SearchAST searchAST)
    {
        // A missing old where clause, or one with no convertible location predicates, gives a null
        // where clause in the result.
        WhereClause wcOld = searchAST.getWhereClause();
        if (wcOld == null)
            return null;

        ISearchPredicate spOld  = wcOld.getSearchPredicate();
        ISearchPredicate spNew  = getWhereClauseWorker(spOld);
        WhereClause wcNew = null;
        if (spNew != null)
            wcNew = new WhereClause(spNew);
        return wcNew;
    }

    private ISearchPredicate getWhereClauseWorker(ISearchPredicate spOld)
    {
        ISearchPredicate spNew = null;
        ISearchPredicate spLhs = null;
        ISearchPredicate spRhs = null;

        // Only CompoundPredicate and SimplePredicate are handled; any other predicate type fails
        // the cast in the else branch.
        if (spOld instanceof CompoundPredicate)
        {
            CompoundPredicate compoundPredicateOld = (CompoundPredicate)spOld;
            ISearchPredicate oldLhs                = compoundPredicateOld.getLhs();
            ISearchPredicate oldRhs                = compoundPredicateOld.getRhs();
            spLhs = getWhereClauseWorker(oldLhs);
            spRhs = getWhereClauseWorker(oldRhs);

            // preserve operator
            int oldOp = compoundPredicateOld.getOp();
            // When both sides convert, the compound keeps its operator. Under operator code 25,
            // each original side must consist only of predicates whose lhs starts with
            // ITEM_LOCATION, or the clause is rejected.
            if ( (spLhs != null) && (spRhs != null) )
            {
                if (oldOp == 25)
                {
                    // OR. left and right need to contain all  location filter predicates or not location filter predicates at all.
                    boolean oldLhsContainsAllLocationFilterPredicates = containsAllLocationFilterPredicates(oldLhs);
                    boolean oldLRsContainsAllLocationFilterPredicates = containsAllLocationFilterPredicates(oldRhs);

                    if (!((oldLhsContainsAllLocationFilterPredicates && oldLRsContainsAllLocationFilterPredicates)))
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_MAY_NOT_HAVE_CLAUSE,new Object[] { compoundPredicateOld }));
                }
                spNew = new CompoundPredicate(spLhs, oldOp, spRhs);
            }
            else
            if (oldOp == 25 && !samePaths(oldLhs, oldRhs)
                    && (oldLhs.hasSpecLocationAttribute() || oldRhs.hasSpecLocationAttribute()))
            {
                // An OR where only one side was converted to a category predicate while
                // a side has predicates on spec based location attributes cannot be searched.
                throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_YOU_MAY_NOT_HAVE_AN,new Object[] { compoundPredicateOld }),
                                             ResourceList.SEARCH_INFO_NO_OR_CLAUSE_WHEN_BOTH_SIDES_NOT_LOCATION_FILTERS);
            }
            else
            if (spLhs != null)
            {
                // Reached with one side converted when the operator is not 25, or when the sides
                // share a path, or when neither side has a spec location attribute. The surviving
                // side replaces the compound, and if neither side survives, the subtree becomes
                // null.
                spNew = spLhs;
            }
            else
            if (spRhs != null)
            {
                spNew = spRhs;
            }
            else
                spNew = null;
        }
        else
        {
            SimplePredicate  atomicPredicateOld = (SimplePredicate)spOld;
            SearchAttribute saOld               = atomicPredicateOld.getLhs();
            // The tree-name predicate is used only by getLocationCategoryTreeName to choose the
            // tree, so here it is dropped like any non-location predicate.
            if (saOld.startsWith(SearchAttribute.ITEM_LOCATION) && !saOld.equals(SearchAttribute.ITEM_LOCATION_CATEGORY_TREE_NAME))
            {
                AtomicAttribute[]  atomicAttributesOld = saOld.getAtomicAttributes();

                // build new atomic predicate.
                AtomicAttribute[] atomicAttributeNew = new AtomicAttribute[atomicAttributesOld.length-1];
                // The new lhs is one element shorter: CATEGORY replaces the first two atomic
                // attributes and the rest follow it. Example: [a0, a1, x, y] becomes [CATEGORY, x,
                // y]; op, rhs and the NOT flag are copied unchanged.
                atomicAttributeNew[0] = new NamedAttribute(NamedAttributeType.CATEGORY);
                for (int i = 2; i < atomicAttributesOld.length; i++)
                    atomicAttributeNew[i-1] = atomicAttributesOld[i];

                SearchAttribute lhsNew = new SearchAttribute(atomicAttributeNew);

                SimplePredicate apNew = new SimplePredicate(lhsNew, atomicPredicateOld.getOp(), atomicPredicateOld.getRhs(), atomicPredicateOld.isNot());

                spNew = apNew;
            }
            else
                spNew = null;
        }

        return spNew;
    }

    // True if both are simple predicates whose left-hand attributes have the same path.
    private boolean samePaths (ISearchPredicate lhs, ISearchPredicate rhs)
    {
        // A NullPointerException from a missing lhs or path counts as different paths, as does
        // either side being compound.
        boolean result;
        if (lhs instanceof SimplePredicate && rhs instanceof SimplePredicate)
        {
            try
            {
                result = ((SimplePredicate)lhs).getLhs().getPath().equals(((SimplePredicate)rhs).getLhs().getPath());
            }
            catch (NullPointerException e)
            {
                result = false;
            }
        }
        else
            result = false;

        return result;
    }

    /**
     * True only if every simple predicate in the subtree has an lhs starting with ITEM_LOCATION;
     * unlike getWhereClauseWorker, this also counts the tree-name predicate.
     */
    private boolean containsAllLocationFilterPredicates(ISearchPredicate spOld)
    {
        boolean contains;

        if (spOld instanceof CompoundPredicate)
        {
            CompoundPredicate compoundPredicateOld = (CompoundPredicate)spOld;
            ISearchPredicate oldLhs                = compoundPredicateOld.getLhs();
            ISearchPredicate oldRhs                = compoundPredicateOld.getRhs();
            contains =  containsAllLocationFilterPredicates(oldLhs) && containsAllLocationFilterPredicates(oldRhs);
        }
        else
        {
            SimplePredicate  atomicPredicateOld = (SimplePredicate)spOld;
            SearchAttribute saOld               = atomicPredicateOld.getLhs();
            contains =  saOld.startsWith(SearchAttribute.ITEM_LOCATION);
        }

        return contains;
    }

    public static String getLocationCategoryTreeName(SearchAST searchAST)
    {
        // The category tree name is taken from the where clause if given there,
        // otherwise from the hierarchy of the catalog's only relation container.

        WhereClause wc = searchAST.getWhereClause();

        // The first tree-name constant found anywhere in the predicate tree is used; the where
        // clause must exist, since its predicate is read directly.
        ISearchPredicate sp      = wc.getSearchPredicate();
        List<ConstAttribute>     matches = new LinkedList<ConstAttribute>();

        sp.find(SearchAttribute.ITEM_LOCATION_CATEGORY_TREE_NAME, matches);
        if (matches.size() >= 1)
            return (String)matches.get(0).getValue();

        FromClause fc = searchAST.getFromClause();
        // Otherwise the from container is cast to ICatalog and must have exactly one relation
        // container, whose hierarchy name is returned; more than one, or none, throws a
        // SearchException carrying the catalog name.
        ICatalog catalog = (ICatalog)fc.getContainer();
        RelationContainer rcs[] = catalog.getRelationContainers();
        if (rcs.length == 1)
        {
            RelationContainer rc = rcs[0];
            return  rc.getHierarchy().getName();
        }
        else
        if (rcs.length>1)
        {
            throw new SearchException("", ResourceList.SEARCH_ERROR_CATALOG_HAS_MORE_THAN_RELATION_CONTAINER.getIndex(), new Object[] { catalog.getName() }, null);
        }
        else
            throw new SearchException("", ResourceList.SEARCH_ERROR_CATALOG_HAS_NO_RELATION_CONTAINER.getIndex(), new Object[] { catalog.getName() }, null);
    }
}
