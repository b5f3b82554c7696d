/*
 * Filters a result set that has already been fetched, in Java, by the XML predicates of its where
 * clause. execute first fills m_javaPredicates from the relationship conversion. It then walks
 * every row, chooses the locations to try for it, and calls evaluate once per location until one
 * succeeds. evaluate walks the predicate tree recursively and asks getJavaPredicate for each XML
 * simple predicate; getJavaPredicate builds a PosPathBinOpPredicate on first use and caches it for
 * all later rows. The source set is reset before and after the walk, and the kept rows form a new
 * SearchResultSet for the same query.
 */
package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SimplePredicate;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultRow;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Filters the rows of a search whose SQL held only the SQL based predicates by the predicates on
 * serialized (XML) attributes, evaluated in Java on the serialized tree of the entry in column 1
 * (an item or a category). Predicates on SQL based attributes were applied by the SQL and count as
 * true here. Location predicates are evaluated at one location at a time: the location of column
 * 2 for "select item, item.location", otherwise each of the given location ids (or, without them,
 * each location of the entry in the hierarchy); a row matches when one location satisfies the
 * where clause. Predicates on the attributes of a relationship node are evaluated together, as the
 * ids of the related items that match them (see RelationshipAttributeConverter).
 */
public class JavaSearch
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    // level of the category in the pos path of a location attribute (see TextPath.getPosPath)
    private static final int LOCATION_CATEGORY_LEVEL = 2;

    /**
     * Rows from a query whose SQL held only the SQL based predicates; execute reads them and
     * rewinds them afterwards.
     */
    private final SearchResultSet m_sqlOnlySearchResultSet;
    /**
     * -1 when there is no location hierarchy; locations are then never looked up from the entry.
     */
    private final int m_locationHierarchyId;
    private final int[] m_locationIds;

    // XML predicate -> PosPathBinOpPredicate; null for a predicate evaluated with another one
    private final Map m_javaPredicates = new HashMap();

    public JavaSearch(SearchResultSet sqlOnlySearchResultSet)
    {
        // Without a hierarchy or location ids, every row is evaluated once with location -1.
        this(sqlOnlySearchResultSet, -1, null);
    }

    /**
     * @param locationHierarchyId the hierarchy of the location attributes
     * @param locationIds the locations that pass the location filter, or null for all
     */
    public JavaSearch(SearchResultSet sqlOnlySearchResultSet, int locationHierarchyId, int[] locationIds)
    {
        m_sqlOnlySearchResultSet = sqlOnlySearchResultSet;
        m_locationHierarchyId = locationHierarchyId;
        m_locationIds = locationIds;
    }

    public SearchResultSet execute()
    {
        SearchQuery query = m_sqlOnlySearchResultSet.getSearchQuery();
        SearchAST searchAST = (SearchAST) query.getSearchAST();
        // Without a where clause there is nothing left to filter, so the same set is returned.
        if (searchAST.getWhereClause() == null)
        {
            return m_sqlOnlySearchResultSet;
        }
        ISearchPredicate predicate = searchAST.getWhereClause().getSearchPredicate();
        ISearchDataSource dataSource = query.getDataSource();
        // the predicates of each relationship node become one predicate on the item
        HashMap relationshipPredicates = new HashMap();
        RelationshipAttributeConverter.getSimplePredicateListForRelationshipAttrs(dataSource, predicate,
                m_locationHierarchyId, relationshipPredicates);
        // Every predicate that belongs to a relationship node maps to null, so evaluate counts it
        // as true; the node is judged through its combined predicate instead.
        Iterator it = RelationshipAttributeConverter.getRelationshipNodeToPredicates(predicate).values().iterator();
        while (it.hasNext())
        {
            for (Iterator itPredicate = ((List) it.next()).iterator(); itPredicate.hasNext();)
            {
                m_javaPredicates.put(itPredicate.next(), null);
            }
        }
        // This loop runs after the one above, so a key present in both maps ends with its combined
        // predicate rather than null.
        for (it = relationshipPredicates.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            m_javaPredicates.put(entry.getKey(), new PosPathBinOpPredicate((SimpleBinOpPredicate) entry.getValue(), dataSource));
        }
        boolean withLocationColumn = searchAST.getSelectClause().isSelectablesItemLocation();
        List rows = new ArrayList();
        // The set is rewound first, since its cursor may already have moved past some rows.
        m_sqlOnlySearchResultSet.reset();
        while (m_sqlOnlySearchResultSet.next())
        {
            IEntry entry = searchAST.getSelectClause().isSelectablesCategory() ? (IEntry) m_sqlOnlySearchResultSet
                    .getCategory(1) : m_sqlOnlySearchResultSet.getItem(1);
            ModelBasedSerializedTree tree = entry.getModelBasedSerializedTree();
            int[] locationIds = m_locationIds;
            if (withLocationColumn)
            {
                // With an item.location column, only the row's own location is tried, taken from
                // the category slot of column 2.
                locationIds = new int[] { m_sqlOnlySearchResultSet.getLocationCategoryTreeIdLocationId(2)[SearchResultRow.LOCATION_CATEGORY_INDEX] };
            }
            else if (locationIds == null && m_locationHierarchyId != -1)
            {
                // With no given ids but a hierarchy, every location the entry has in that
                // hierarchy is tried.
                locationIds = tree.getLocationIdsForCtrId(m_locationHierarchyId, false);
            }
            boolean matches = false;
            // With null ids the loop runs once, at -1. Otherwise it stops at the first location
            // that matches, so ids {5, 9} evaluate 9 only when 5 fails. An empty id array matches
            // nothing.
            for (int i = 0; !matches && i < ((locationIds == null) ? 1 : locationIds.length); i++)
            {
                matches = evaluate(predicate, tree, (locationIds == null) ? -1 : locationIds[i], dataSource);
            }
            if (matches)
            {
                rows.add(m_sqlOnlySearchResultSet.getCurrentRow());
            }
        }
        // Rewound again so the caller can still read the source set from its first row.
        m_sqlOnlySearchResultSet.reset();
        return new SearchResultSet(query, (SearchResultRow[]) rows.toArray(new SearchResultRow[rows.size()]));
    }

    /**
     * Evaluates the predicate for the tree; location attributes are read at locationId (-1: any
     * location).
     */
    private boolean evaluate(ISearchPredicate predicate, ModelBasedSerializedTree tree, int locationId,
            ISearchDataSource dataSource)
    {
        if (predicate instanceof CompoundPredicate)
        {
            CompoundPredicate compoundPredicate = (CompoundPredicate) predicate;
            boolean lhs = evaluate(compoundPredicate.getLhs(), tree, locationId, dataSource);
            // Both branches short-circuit, and any operator other than OR is taken as AND.
            if (compoundPredicate.getOp() == sym.OP_OR) // OR
            {
                return lhs || evaluate(compoundPredicate.getRhs(), tree, locationId, dataSource);
            }
            return lhs && evaluate(compoundPredicate.getRhs(), tree, locationId, dataSource);
        }
        if (!(predicate instanceof SimplePredicate) || !predicate.hasXMLAttributes())
        {
            return true; // applied by the SQL
        }
        PosPathBinOpPredicate javaPredicate = getJavaPredicate((SimplePredicate) predicate, dataSource);
        if (javaPredicate == null)
        {
            return true; // evaluated with the other predicates of its relationship node
        }
        // A predicate with nothing to process never matches a row.
        if (javaPredicate.nothingToProcess())
        {
            return false;
        }
        if (javaPredicate.getType() == PosPathBinOpPredicate.TYPE_LOCATION && locationId != -1)
        {
            // The pos path gets locationId at the category level, so the attribute is read at that
            // one location only; a null result counts as false.
            return Boolean.TRUE.equals(javaPredicate.evaluateWithNull(tree,
                    javaPredicate.m_posPath.replacePosAndId(LOCATION_CATEGORY_LEVEL, 0, locationId), 0, false));
        }
        // Predicates that are not location predicates, and location predicates evaluated with -1,
        // are evaluated over the whole tree.
        return javaPredicate.evaluate(tree);
    }

    private PosPathBinOpPredicate getJavaPredicate(SimplePredicate predicate, ISearchDataSource dataSource)
    {
        // containsKey, not get, tells a missing predicate apart from one mapped to null; with get,
        // such a predicate would be rebuilt and evaluated on its own.
        if (!m_javaPredicates.containsKey(predicate))
        {
            SearchAttribute lhs = predicate.getLhs();
            AtomicAttribute[] atomicAttributes = lhs.getAtomicAttributes();
            // The last atomic attribute names the spec attribute whose path the text path is built
            // on.
            SpecDrivenAttribute attribute = (SpecDrivenAttribute) atomicAttributes[atomicAttributes.length - 1];
            boolean isLocation = lhs.startsWith(SearchAttribute.ITEM_LOCATION) || lhs.isSpecLocationAttribute();
            // Only location attributes, on item.location or a spec location attribute, carry the
            // hierarchy id; all others get -1.
            TextPath textPath = new TextPath(attribute.getAttributePath(), isLocation ? m_locationHierarchyId : -1);
            m_javaPredicates.put(predicate, new PosPathBinOpPredicate(new SimpleBinOpPredicate(textPath, predicate
                    .isNot(), predicate.getOp(), predicate.getRhs(), attribute.isOverride()), dataSource));
        }
        return (PosPathBinOpPredicate) m_javaPredicates.get(predicate);
    }
}
