package com.ibm.ccd.search.ast;

/**
 * Interface for all classes wanting visitor parsing access to an AST
 */
public interface ISearchNodeVisitor
{
	/**
	 * Each AST node class has its own visit overload, so a new node type needs a method here and
	 * in every implementation. Whether children are visited before or after their parent is
	 * decided by each node's accept method, not by the visitor.
	 */
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Visit an instance of the SearchAST class
     * @param node SearchAST class instance to visit
     */
    public void visit(SearchAST node);

    /**
     * Visit an instance of the SelectClause class
     * @param node SelectClause class instance to visit
     */
    public void visit(SelectClause node);

    /**
     * Visit an instance of the FromClause class
     * @param node FromClause class instance to visit
     */
    public void visit(FromClause node);

    /**
     * Visit an instance of the JoinClause class
     * @param node JoinClause class instance to visit
     */
    public void visit(JoinClause node);

    /**
     * Visit an instance of the WhereClause class
     * @param node WhereClause class instance to visit
     */
    public void visit(WhereClause node);

    /**
     * Visit an instance of the OrderByClause class
     * @param node OrderByClause class instance to visit
     */
    public void visit(OrderByClause node);

    /**
     * Visit an instance of the GroupByClause class
     * @param node GroupByClause class instance to visit
     */
    public void visit(GroupByClause node);

    /**
     * Visit an instance of the SearchAttribute class
     * @param node SearchAttribute class instance to visit
     */
    public void visit(SearchAttribute node);

    /**
     * Visit an instance of the NamedAttribute class
     * @param node NamedAttribute class instance to visit
     */
    public void visit(NamedAttribute node);
    
    /**
     * Visit an instance of the SpecDrivenAttribute class
     * @param node SpecDrivenAttribute class instance to visit
     */
    public void visit(SpecDrivenAttribute node);

    /**
     * Visit an instance of the SimplePredicate class
     * @param node SimplePredicate class instance to visit
     */
    public void visit(SimplePredicate node);
    
    /**
     * Visit an instance of the DynamicPredicate class
     * @param node DynamicPredicate class instance to visit
     */
    public void visit(DynamicPredicate node);
    
    /**
     * Visit an instance of the SubqueryPredicate class
     * @param node SubqueryPredicate class instance to visit
     */
    public void visit(SubqueryPredicate node);

    /**
     * Visit an instance of the CompoundPredicate class
     * @param node CompoundPredicate class instance to visit
     */
    public void visit(CompoundPredicate node);
    
    /**
    * Visit an instance of the JoinCompoundPredicate class
    * @param node JoinCompoundPredicate class instance to visit
    */
    public void visit(JoinCompoundPredicate node);


    /**
     * Visit an instance of the JoinPredicate class
     * @param node JoinPredicate class instance to visit
     */
    public void visit(JoinPredicate node);

    /**
     * Visit an instance of the ConstAttribute class
     * @param node ConstAttribute class instance to visit
     */
    public void visit(ConstAttribute node);

    /**
     * Visit an instance of the Orderable class
     * @param node Orderable class instance to visit
     */
	public void visit(Orderable node);
}
