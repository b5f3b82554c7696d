package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INode;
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
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.ast.visitors.AbstractSearchNodeVisitor;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Converts predicates containing a relationship attribute into the format expected by 
 * the JavaQuery engine. 
 * 
 */
public class RelationshipAttributeConverter {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    /**
     * One shared select clause with a single item column is used by every AST that convert builds.
     */
    final static SearchAttribute[] SELECTABLES = {
        new SearchAttribute(new AtomicAttribute[]{new NamedAttribute(NamedAttributeType.ITEM)})
    };
    final static SelectClause SELECT_CLAUSE = new SelectClause(SELECTABLES);
    /**
     * This is 1 because the shared select clause has exactly one column, the item.
     */
    public static final int RESULT_SET_ITEM_COLUMN = 1;
    private INode m_relationshipNode;

    public SearchAST convert(INode relationshipNode, 
            List relationshipSearchPredicates, ISearchDataSource searchDataSource) {
        // This must be set before getCatalogName runs, because both of its error messages include
        // this node's path.
        this.m_relationshipNode = relationshipNode;
        // This has to run before computeWhereClause. It removes the catalog-name predicate from
        // the caller's list, so that predicate is not turned into a where condition. The caller's
        // list is modified as a side effect.
        String catalogName = getCatalogName(relationshipSearchPredicates);
        FromClause fromClause = new FromClause(0, catalogName, null);
        WhereClause whereClause = computeWhereClause(relationshipSearchPredicates);
        // The container is looked up by the name the from clause was built with and then attached
        // to it.
        ICatalog ctg = searchDataSource.getCatalog(fromClause.getContainerName());
        fromClause.setContainer(ctg);
        return new SearchAST(SELECT_CLAUSE, fromClause, whereClause);
    }
    /**
     * Retrieves the catalog name from the search predicate list, which needs
     * exactly one catalog name attribute. The entry is removed from the list.
     * 
     * @param relationshipSearchPredicates
     *            List of predicates to iterate over
     * @return catalog name
     * @throws AustinException
     *             in case of not exactly one catalog name attribute
     */
    String getCatalogName(List relationshipSearchPredicates) {
        String catalogName = null;
        for (Iterator iterator = relationshipSearchPredicates.iterator(); iterator.hasNext(); ) {
            SimplePredicate atomicPredicate = (SimplePredicate) iterator.next();
            SearchAttribute sa = atomicPredicate.getLhs();
            AtomicAttribute [] aas = sa.getAtomicAttributes();
            // This matches a left side of the form [ITEM, any, CATALOG, NAME]. The attribute at
            // position 1 is not checked.
            if (aas.length == 4 && aas[0] instanceof NamedAttribute && 
                    ((NamedAttribute)aas[0]).getType() == NamedAttributeType.ITEM &&
                    aas[2] instanceof NamedAttribute
                    && ((NamedAttribute)aas[2]).getType() == NamedAttributeType.CATALOG
                    && aas[3] instanceof NamedAttribute
                    && ((NamedAttribute)aas[3]).getType() == NamedAttributeType.NAME) {
                if (catalogName == null) {
                    // The right-hand value must be a String, otherwise the cast throws
                    // ClassCastException.
                    catalogName = (String) atomicPredicate.getRhs().getValue();
                    // Removing through the iterator lets the loop go on without a
                    // ConcurrentModificationException.
                    iterator.remove();
                } else {
                    // A second catalog-name predicate is an error. The message reports both names.
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.SEARCH_ERROR_CATALOG_NAME_SPECIFIED_MORE_THAN_ONCE, 
                            new Object[] {m_relationshipNode.getPath(), catalogName, 
                            atomicPredicate.getRhs().getValue() }));
                }
                
            }
        }
        if (catalogName != null) {
            return catalogName;
        }
        // No catalog-name predicate in the list is also an error.
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                ResourceList.SEARCH_ERROR_NO_CATALOG_NAME_SPECIFIED_FOR_REL_ATTR, 
                new Object[] {m_relationshipNode.getPath() }));
    }
    /**
     * Converts the old atomic predicates for the relationship node attributes
     * to new atomic predicates of the format expected by JavaQuery.
     * 
     * @param relationshipPredicates
     *            Atomic predicates belonging to the same relationship node
     * @return Where clause combining the converted predicates, or null if
     *         there are none
     */
    private WhereClause computeWhereClause(List relationshipPredicates) {
        List atomicPredicatesNew = new LinkedList();
        for (Iterator iterator = relationshipPredicates.iterator(); iterator.hasNext();) {
            SimplePredicate atomicPredicateOld = (SimplePredicate) iterator.next();
            SearchAttribute saOld = atomicPredicateOld.getLhs();
            AtomicAttribute[] atomicAttributesOld = saOld.getAtomicAttributes();
            // The new array is one shorter. Positions 0 and 1 collapse into one ITEM attribute and
            // the rest shift down by one. For example, [ITEM, rel, A, B] becomes [ITEM, A, B].
            AtomicAttribute[] atomicAttributeNew = new AtomicAttribute[atomicAttributesOld.length-1];
            atomicAttributeNew[0] = new NamedAttribute(NamedAttributeType.ITEM);
            // Replace the first two attributes by a single item attribute
            for (int i = 2; i < atomicAttributesOld.length; i++) {
                atomicAttributeNew[i-1] = atomicAttributesOld[i];
            }
            SearchAttribute lhsNew = new SearchAttribute(atomicAttributeNew);
            // Operator, right-hand side and negation are carried over unchanged. Only the left
            // side is rewritten.
            SimplePredicate apNew = new SimplePredicate(lhsNew, atomicPredicateOld.getOp(), atomicPredicateOld.getRhs(), atomicPredicateOld.isNot());
            atomicPredicatesNew .add(apNew);
        }
        // This returns null when the catalog-name predicate was the only entry.
        if (atomicPredicatesNew.size() == 0) {
            return null;
        }
        if (atomicPredicatesNew.size() == 1) {
            SimplePredicate first = (SimplePredicate) atomicPredicatesNew.get(0);
            return new WhereClause(first);
        }
        // Two or more predicates reach this point, which is what convertListToCompoundPredicate
        // requires.
        CompoundPredicate cp = convertListToCompoundPredicate(atomicPredicatesNew, 0);
        return new WhereClause(cp);
    }

    /**
     * Converts a list of simple predicates into a compound predicate. Relies on
     * recursion to go through the whole list.
     * 
     * @param atomicPredicatesNew
     *            List of atomic predicates to combine into compound predicate
     * @param index
     *            Index of the next simple predicate to use, 0-based
     * @return Compound predicate made out of the simple predicates
     */
    private CompoundPredicate convertListToCompoundPredicate(List atomicPredicatesNew, int index) {
        int size = atomicPredicatesNew.size();
        // This builds a right-nested chain joined by operator code 24. For [p0, p1, p2, p3] the
        // result is CP(p0, CP(p1, CP(p2, p3))). With exactly two entries the base case is used
        // directly.
        if (index < size-2) {
            return new CompoundPredicate((SimplePredicate)atomicPredicatesNew.get(index),
                    24,
                    convertListToCompoundPredicate(atomicPredicatesNew, ++index));
        }
        return new CompoundPredicate((SimplePredicate)atomicPredicatesNew.get(size-2),
                24,
                (SimplePredicate)atomicPredicatesNew.get(size-1)); 
    }
    /**
     * Converts the atomic predicates for the relationship node attributes into
     * simple predicates that will be embedded in a fake simple predicate for
     * the item node.
     * 
     * @param dataSource
     *            Data source used to determine the catalog and the query filters
     * @param searchPredicate
     *            Predicate that can contain attributes belonging to
     *            relationship nodes
     * @param locationCategoryTreeId
     *            Search category tree ID for the embedded location
     * @param simpleBinOpToAtomicMap 
     *            Map that is filled with the atomic predicate and the simple binary operator predicate created for each relationship node
     * @return List of simple predicates for the relationship nodes. Nodes that
     *         only contain SQL attributes are skipped.
     */
    static List getSimplePredicateListForRelationshipAttrs(
            ISearchDataSource dataSource, ISearchPredicate searchPredicate,
            int locationCategoryTreeId, HashMap simpleBinOpToAtomicMap) {
        List atomicPredicates = new LinkedList(); 
        HashMap relationshipNodeToPredicates = getRelationshipNodeToPredicates(searchPredicate);
        for (Iterator relationshipNodeIterator = relationshipNodeToPredicates.entrySet().iterator(); relationshipNodeIterator.hasNext();) {
            Map.Entry entry = (Map.Entry) relationshipNodeIterator.next();
            // Check if the predicate only contains SQL attributes 
            boolean allSql = true;
            // After the loop this holds the first predicate with XML attributes. That predicate
            // becomes the key in simpleBinOpToAtomicMap.
            SimplePredicate atomicPredicate = null;
            List atomicPredicatesForNode = (List) entry.getValue();
            for (Iterator atomicPredicatesIterator = atomicPredicatesForNode.iterator(); atomicPredicatesIterator.hasNext();) {
                atomicPredicate = (SimplePredicate) atomicPredicatesIterator.next();
                if (atomicPredicate.hasXMLAttributes()) {
                    allSql = false;
                    break;
                }
            }
            if (allSql) {
                // This drops nodes whose predicates are all SQL. Only the local map is affected,
                // and no query runs for these nodes.
                relationshipNodeIterator.remove();
            }
            else {
                INode relationshipNode = (INode)entry.getKey();
                // Convert the list of predicates for each relationship node into a fake simple predicate on the item.
                SimplePredicate apNew = getConvertedAtomicPredicateForRelationshipNode(dataSource, relationshipNode, atomicPredicatesForNode);
                SimpleBinOpPredicate sbop = convertAtomicPredicateToSimpleBinOp(apNew, locationCategoryTreeId);
                atomicPredicates.add(sbop);
                // One entry is added per converted node, keyed by the predicate found above rather
                // than by every predicate of the node.
                simpleBinOpToAtomicMap.put(atomicPredicate, sbop);
            }
        }
        return atomicPredicates;
    }
    /**
     * Converts an atomic predicate into a simple binary operator predicate.
     * 
     * @param atomicPredicate
     *            Atomic predicate to convert/wrap into simple predicate
     * @param locationCategoryTreeId
     *            Category tree ID for the search category tree above the
     *            embedded relationship node
     * @return Converted simple binary operator predicate
     */
    private static SimpleBinOpPredicate convertAtomicPredicateToSimpleBinOp(
            SimplePredicate atomicPredicate, int locationCategoryTreeId) {
        SearchAttribute qa = atomicPredicate.getLhs();
        AtomicAttribute[] atomicAttributes = qa.getAtomicAttributes();
        // The converted predicate ends with the SpecDrivenAttribute of the relationship node,
        // which was checked during grouping, so this cast holds for it.
        AtomicAttribute finalAttribute = atomicAttributes[atomicAttributes.length-1];
        SpecDrivenAttribute sda = (SpecDrivenAttribute)finalAttribute;
        String specPath = sda.getAttributePath();
        TextPath tp = new TextPath(specPath, locationCategoryTreeId);
        ConstAttribute constAttribute = atomicPredicate.getRhs();
        int simpleOp = atomicPredicate.getOp();
        SimpleBinOpPredicate simplePredicate = new SimpleBinOpPredicate(tp, atomicPredicate.isNot(), simpleOp, constAttribute, sda.isOverride());
        return simplePredicate;
    }
    /**
     * Extracts the relationship attributes from the given search predicate
     * and groups their predicates by relationship node.
     * 
     * @param searchPredicate
     *            Search predicate to iterate over to find relationship nodes.
     * @return Map between relationship nodes and the lists of predicates on
     *         the attributes of these nodes.
     */
    static HashMap getRelationshipNodeToPredicates(
            ISearchPredicate searchPredicate) {
        final HashMap relationshipNodeToPredicates = new HashMap();
        searchPredicate.accept(new AbstractSearchNodeVisitor() {
            public void visit(SimplePredicate atomicPredicate) {
                SearchAttribute qa = atomicPredicate.getLhs();
                AtomicAttribute[] atomicAttributes = qa
                        .getAtomicAttributes();
                // Only predicates with more than two attributes, and a spec-driven attribute at
                // position 1, can belong to a relationship node. All others are ignored.
                if (atomicAttributes.length <= 2
                        || !(atomicAttributes[1] instanceof SpecDrivenAttribute)) {
                    return;
                }
                SpecDrivenAttribute sda = (SpecDrivenAttribute) atomicAttributes[1];
                if (sda.getNode().getBasicType() != BasicTypeEnum.RELATIONSHIP_ENUM) {
                    return;
                }
                INode relationshipNode = sda.getNode();
                // Grouping is keyed by INode in a HashMap. The order of the groups, and therefore
                // of the returned predicate list, is not defined.
                List predicatesForNode = (List) relationshipNodeToPredicates
                        .get(relationshipNode);
                if (predicatesForNode == null) {
                    predicatesForNode = new LinkedList();
                    relationshipNodeToPredicates.put(relationshipNode,
                            predicatesForNode);
                }
                predicatesForNode.add(atomicPredicate);
            }
        });
        return relationshipNodeToPredicates;
    }

    /**
     * Converts the given list of atomic predicates associated with the given
     * node in the relationship schema into an atomic predicate that can be
     * directly used as the right-hand side for a predicate that operates on the
     * item itself.
     * 
     * @param dataSource
     * @param relationshipNode
     * @param atomicPredicatesForNode
     * @return Converted atomic predicate
     */
    static SimplePredicate getConvertedAtomicPredicateForRelationshipNode(
            ISearchDataSource dataSource, INode relationshipNode,
            List atomicPredicatesForNode) {
        RelationshipAttributeConverter relationshipAttributeConverter = new RelationshipAttributeConverter();
        SearchAST relationshipAttributeAST = relationshipAttributeConverter.convert(relationshipNode, atomicPredicatesForNode, dataSource);
        //  Execute search on item level for relationshipAttributeAST and get list of item ids from result.
        //  Use the id list as integer const attribute for the list predicate.
        SearchQuery relationshipAttributeQuery = new SearchQuery(dataSource, relationshipAttributeAST);
        // This runs the item-level search built from the node's predicates, with all of them
        // combined into one where clause.
        SearchResultSet srs = relationshipAttributeQuery.execute();
        int[] itemIds = SearchUtils.getEntryIds(srs, RESULT_SET_ITEM_COLUMN);
        // take the first two attributes of the first predicate
        SimplePredicate atomicPredicateFirst = (SimplePredicate) atomicPredicatesForNode.get(0);
        SearchAttribute searchAttributeFirst = atomicPredicateFirst.getLhs();
        AtomicAttribute[] searchAttributeFirstAA = searchAttributeFirst.getAtomicAttributes();
        AtomicAttribute[] aaNew = new AtomicAttribute[]{searchAttributeFirstAA[0], searchAttributeFirstAA[1]};
        SearchAttribute searchAttribute = new SearchAttribute(aaNew );
        ConstAttribute constAttribute = new ConstAttribute(itemIds);
        // The result is a non-negated predicate with operator OP_IN whose right side is the
        // matching item ids. Negation of the individual predicates was already applied inside the
        // sub-query.
        SimplePredicate apNew = new SimplePredicate(searchAttribute, sym.OP_IN, constAttribute, false);
        return apNew;
    }


}
