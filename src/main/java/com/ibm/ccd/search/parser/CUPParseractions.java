/*
 * Builds the search query syntax tree during bottom-up parsing: a java_cup lr_parser calls
 * CUPParserdo_action each time it reduces a grammar rule, passing the rule's action number, the
 * parse stack and the index of its top. Each case reads the values of the rule's symbols from the
 * stack and wraps or combines them into AST objects. Literals and attribute paths become
 * predicates, predicates become where and join clauses, the clauses become a SearchAST, and
 * queries can be combined into a CompoundAST. List rules grow a single List object in place as
 * items are reduced. Checks, error reporting and some factories go through the shared Parser
 * instance, and the accept action ends the parse by calling done_parsing.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.CompoundAST;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.DynamicPredicate;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.GroupByClause;
import com.ibm.ccd.search.ast.ISearchAST;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.JoinClause;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.OrderByClause;
import com.ibm.ccd.search.ast.Orderable;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SearchFunction;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SimplePredicate;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.SubqueryPredicate;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.exceptions.SearchFunctionException;
import com.ibm.ccd.search.javaquery.LikePredicate;
import com.ibm.ccd.search.javaquery.LikePredicateException;
import com.ibm.ccd.search.sql.SqlQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/**
 * Holds one method that maps each grammar action number to the value it builds; its only state is
 * the owning Parser.
 */
class CUPParseractions {
    /**
     * Owning parser. Instance helpers are called on it: errorGeneric, the subquery shape checks,
     * and the attribute, function and join factories. Parser.buildSelectClause and Parser.qaFromAa
     * are called statically instead.
     */
    private final Parser parser;

    /**
     * Binds the actions to one Parser; the field is final, so every action of a parse reports
     * errors and runs checks on this same instance.
     */
    CUPParseractions(Parser p) {
        parser = p;
    }

    /**
     * Method with the rule actions used during the reduction step of
     * the parser
     */
    public final Symbol CUPParserdo_action(int             actionNumber,
                                 lr_parser       lrParser,
                                 Stack            stack,
                                 int             top
                                 ) throws Exception {

        // Dispatches on the action number the LR driver chose for the rule being reduced. In every
        // case, stack.elementAt(top-k) is the symbol k places back from the rightmost symbol of
        // the rule, so top-0 is the last symbol and the rule's length fixes the deepest offset
        // used. Each case returns a new Symbol built from the nonterminal id, the left position of
        // the leftmost rule symbol, the right position of the rightmost one, and RESULT as the
        // value. Some rule symbols, such as keywords and delimiters, only bound the span and their
        // values are never read.
        switch(actionNumber)
        {
            // Combines the two queries at top-2 and top-0 into a CompoundAST with code 10; the
            // separator at top-1 is not read. The left operand is cast only to ISearchAST, so a
            // CompoundAST from an earlier reduction is accepted there as well as a plain
            // SearchAST.
            case 0:
                { Object RESULT =null; int q1left = ((Symbol)stack.elementAt(top-2)).left; int q1right = ((Symbol)stack.elementAt(top-2)).right; Object q1 = (Object)((Symbol) stack.elementAt(top-2)).value; int q2left = ((Symbol)stack.elementAt(top-0)).left; int q2right = ((Symbol)stack.elementAt(top-0)).right; Object q2 = (Object)((Symbol) stack.elementAt(top-0)).value; 
     RESULT = new CompoundAST((ISearchAST)q1,(ISearchAST)q2,10);
    Symbol start_val = new Symbol(2,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return start_val;
                }
            // Accept action: the finished start value at top-1 becomes the value of symbol 0. The
            // symbol at top-0 only supplies the right position. done_parsing makes the driver
            // stop, so this Symbol is what the parse returns.
            case 1:
                {  Object RESULT =null; int start_valleft = ((Symbol)stack.elementAt(top-1)).left; int start_valright = ((Symbol)stack.elementAt(top-1)).right; Object start_val = (Object)((Symbol) stack.elementAt(top-1)).value; RESULT = start_val; 
      Symbol parser_result = new Symbol(0, ((Symbol)stack.elementAt(top-1)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
      lrParser.done_parsing();
      return parser_result;
                }
            // Same shape as case 0 but with code 11, and the left operand is cast to SearchAST. A
            // CompoundAST on the left would fail this cast with ClassCastException.
            case 2:
                { Object RESULT =null; int q1left = ((Symbol)stack.elementAt(top-2)).left; int q1right = ((Symbol)stack.elementAt(top-2)).right; Object q1 = (Object)((Symbol) stack.elementAt(top-2)).value; int q2left = ((Symbol)stack.elementAt(top-0)).left; int q2right = ((Symbol)stack.elementAt(top-0)).right; Object q2 = (Object)((Symbol) stack.elementAt(top-0)).value; 
     RESULT = new CompoundAST((SearchAST)q1,(ISearchAST)q2,11);
    Symbol start_val = new Symbol(2,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return start_val;
                }
            // A single query reduces to symbol 2 unchanged, so symbol 2 can carry either a plain
            // SearchAST or a CompoundAST built by case 0 or 2.
            case 3:
                { Object RESULT =null; int qleft = ((Symbol)stack.elementAt(top-0)).left; int qright = ((Symbol)stack.elementAt(top-0)).right; Object q = (Object)((Symbol) stack.elementAt(top-0)).value; 
     RESULT = q;
    Symbol start_val = new Symbol(2,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return start_val;
                }
            // Full query rule of seven symbols. The select clause is read at top-5, from at top-3,
            // where at top-2, order-by at top-1 and group-by at top-0, while the span starts at
            // top-6, whose value is not read. A null clause value passes the casts unchanged, so
            // an empty optional clause reaches the SearchAST constructor as null.
            case 4:
                { Object RESULT =null; int scleft = ((Symbol)stack.elementAt(top-5)).left; int scright = ((Symbol)stack.elementAt(top-5)).right; Object sc = (Object)((Symbol) stack.elementAt(top-5)).value; int fcleft = ((Symbol)stack.elementAt(top-3)).left; int fcright = ((Symbol)stack.elementAt(top-3)).right; Object fc = (Object)((Symbol) stack.elementAt(top-3)).value; int wcleft = ((Symbol)stack.elementAt(top-2)).left; int wcright = ((Symbol)stack.elementAt(top-2)).right; Object wc = (Object)((Symbol) stack.elementAt(top-2)).value; int ocleft = ((Symbol)stack.elementAt(top-1)).left; int ocright = ((Symbol)stack.elementAt(top-1)).right; Object oc = (Object)((Symbol) stack.elementAt(top-1)).value; int gcleft = ((Symbol)stack.elementAt(top-0)).left; int gcright = ((Symbol)stack.elementAt(top-0)).right; Object gc = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = new SearchAST((SelectClause)sc, (FromClause)fc, (WhereClause)wc, (OrderByClause)oc, (GroupByClause)gc);
    Symbol RESULTsym = new Symbol(1,((Symbol)stack.elementAt(top-6)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Select list without a range: only the list goes to the one-argument
            // Parser.buildSelectClause.
            case 5:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
     RESULT = Parser.buildSelectClause((List)s);
    Symbol RESULTsym = new Symbol(3,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Range form of the select: the start number is at top-3, the end number at top-1 and
            // the select list at top-0. The span reaches back to top-4.
            case 6:
                { Object RESULT =null; int startleft = ((Symbol)stack.elementAt(top-3)).left; int startright = ((Symbol)stack.elementAt(top-3)).right; Object start = (Object)((Symbol) stack.elementAt(top-3)).value; int endleft = ((Symbol)stack.elementAt(top-1)).left; int endright = ((Symbol)stack.elementAt(top-1)).right; Object end = (Object)((Symbol) stack.elementAt(top-1)).value; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
      int startPosition = ((Integer) start).intValue();
      int endPosition = ((Integer) end).intValue();
      int count = 0;
      // an end position of -1 means an open-ended range
      if (endPosition == -1)
        count = Integer.MAX_VALUE;
      else
        count = endPosition - startPosition + 1;
      // Converts the inclusive range into a count. For example, start 5 and end 14 give 14 - 5 + 1
      // = 10, and end -1 gives Integer.MAX_VALUE. An end below the start gives a count of zero or
      // less, which is passed on as is. The start itself is passed unchanged, and the flag is
      // false.
      RESULT = Parser.buildSelectClause((List)s, (Integer)start, new Integer(count), false);
    Symbol RESULTsym = new Symbol(3,((Symbol)stack.elementAt(top-4)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Count-only form: the count is at top-1, and the start is fixed at 1 with the flag
            // false.
            case 7:
                { Object RESULT =null; int countleft = ((Symbol)stack.elementAt(top-1)).left; int countright = ((Symbol)stack.elementAt(top-1)).right; Object count = (Object)((Symbol) stack.elementAt(top-1)).value; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
     RESULT = Parser.buildSelectClause((List)s, new Integer(1), (Integer)count, false);
    Symbol RESULTsym = new Symbol(3,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Same as case 7 except that the start is fixed at 0 and the flag is true, so the two
            // count forms differ only in these two arguments.
            case 8:
                { Object RESULT =null; int countleft = ((Symbol)stack.elementAt(top-1)).left; int countright = ((Symbol)stack.elementAt(top-1)).right; Object count = (Object)((Symbol) stack.elementAt(top-1)).value; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
     RESULT = Parser.buildSelectClause((List)s, new Integer(0), (Integer)count, true);
    Symbol RESULTsym = new Symbol(3,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Wraps the predicate at top-0 in a WhereClause; the span starts one symbol earlier,
            // at top-1.
            case 9:
                { Object RESULT =null; int queryPredicateleft = ((Symbol)stack.elementAt(top-0)).left; int queryPredicateright = ((Symbol)stack.elementAt(top-0)).right; Object queryPredicate = (Object)((Symbol) stack.elementAt(top-0)).value; 
     RESULT = new WhereClause((ISearchPredicate)queryPredicate);
    Symbol RESULTsym = new Symbol(6,((Symbol)stack.elementAt(top-1)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Empty where clause: the value stays null, and since the rule has no symbols both
            // positions come from whatever symbol is on top of the stack.
            case 10:
                { Object RESULT =null; 
    Symbol RESULTsym = new Symbol(6,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Postfix unary test: the attribute path is at top-3, the negation flag at top-1 and
            // the operator code at top-0. The constant side is left null.
            case 11:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-3)).left; int sright = ((Symbol)stack.elementAt(top-3)).right; Object s = (Object)((Symbol) stack.elementAt(top-3)).value; int notOpleft = ((Symbol)stack.elementAt(top-1)).left; int notOpright = ((Symbol)stack.elementAt(top-1)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-1)).value; int unaryOpleft = ((Symbol)stack.elementAt(top-0)).left; int unaryOpright = ((Symbol)stack.elementAt(top-0)).right; Object unaryOp = (Object)((Symbol) stack.elementAt(top-0)).value; 
    // Parser.qaFromAa turns the attribute path list built by the attribute rules into the single
    // SearchAttribute used as the left operand. Every attribute-based where predicate below uses
    // the same conversion.
    SearchAttribute lhs = Parser.qaFromAa((List)s);
    ConstAttribute    rhs = null; 
    int               op = ((Integer) unaryOp).intValue();
    boolean           not = ((Boolean) notOp).booleanValue();
    RESULT = new SimplePredicate(lhs, op, rhs, not);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-3)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Same predicate as case 11, but here the negation flag and operator come before the
            // attribute path. Both spellings produce an identical SimplePredicate.
            case 12:
                { Object RESULT =null; int notOpleft = ((Symbol)stack.elementAt(top-2)).left; int notOpright = ((Symbol)stack.elementAt(top-2)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-2)).value; int unaryOpleft = ((Symbol)stack.elementAt(top-1)).left; int unaryOpright = ((Symbol)stack.elementAt(top-1)).right; Object unaryOp = (Object)((Symbol) stack.elementAt(top-1)).value; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
    SearchAttribute lhs = Parser.qaFromAa((List)s);
    ConstAttribute    rhs = null; 
    int               op = ((Integer) unaryOp).intValue();
    boolean           not = ((Boolean) notOp).booleanValue();
    RESULT = new SimplePredicate(lhs, op, rhs, not);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Unary operator applied to a parenthesised subquery read at top-1, with the span
            // running from top-4 to top-0. No attribute is involved, so null takes the left
            // operand's place in both branches.
            case 13:
                { Object RESULT =null; int notOpleft = ((Symbol)stack.elementAt(top-4)).left; int notOpright = ((Symbol)stack.elementAt(top-4)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-4)).value; int unaryOpleft = ((Symbol)stack.elementAt(top-3)).left; int unaryOpright = ((Symbol)stack.elementAt(top-3)).right; Object unaryOp = (Object)((Symbol) stack.elementAt(top-3)).value; int qleft = ((Symbol)stack.elementAt(top-1)).left; int qright = ((Symbol)stack.elementAt(top-1)).right; Object q = (Object)((Symbol) stack.elementAt(top-1)).value; 
	      // Only a plain SearchAST has its select and group-by clauses passed to
	      // checkExpectSetInSubQuerySelectClause. Any other value is cast to CompoundAST and goes
	      // into the predicate without that check.
	      if (q instanceof SearchAST) {
			SearchAST rhs = (SearchAST)q;
                        int op = ((Integer)unaryOp).intValue();

                parser.checkExpectSetInSubQuerySelectClause(rhs.getSelectClause(),rhs.getGroupByClause());

            	boolean           not = ((Boolean) notOp).booleanValue();
            	RESULT = new SubqueryPredicate(null, op, rhs, not) ;
              
		 } else {
			 CompoundAST rhs = (CompoundAST)q;
	                 int op = ((Integer)unaryOp).intValue();

	                 boolean not = ((Boolean) notOp).booleanValue();
	                 RESULT = new SubqueryPredicate(null, op, rhs, not) ;
	                 
	          }
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-4)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Unary operator applied to a constant at top-0 that must hold an SqlQuery. Any other
            // constant is reported through errorGeneric with code 1.
            case 14:
                { Object RESULT =null; int notOpleft = ((Symbol)stack.elementAt(top-2)).left; int notOpright = ((Symbol)stack.elementAt(top-2)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-2)).value; int unaryOpleft = ((Symbol)stack.elementAt(top-1)).left; int unaryOpright = ((Symbol)stack.elementAt(top-1)).right; Object unaryOp = (Object)((Symbol) stack.elementAt(top-1)).value; int sqlleft = ((Symbol)stack.elementAt(top-0)).left; int sqlright = ((Symbol)stack.elementAt(top-0)).right; Object sql = (Object)((Symbol) stack.elementAt(top-0)).value; 
    ConstAttribute    rhs = (ConstAttribute)sql; 
    if (!(rhs.getValue() instanceof SqlQuery))
      parser.errorGeneric(1, null);
    int               op = ((Integer) unaryOp).intValue();
       
    // The cast here needs the constant's value to be an SqlQuery, which is what the test above
    // guards; checkExpectSetInSubQuerySQL then checks the query.
    parser.checkExpectSetInSubQuerySQL((SqlQuery) rhs.getValue());
    
    boolean           not = ((Boolean) notOp).booleanValue();
    RESULT = new SimplePredicate(null, op, rhs, not);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Attribute compared with attribute: both sides go through qaFromAa, and the result is
            // a DynamicPredicate rather than a SimplePredicate, with negation fixed to false.
            case 15:
                { Object RESULT =null; int s1left = ((Symbol)stack.elementAt(top-2)).left; int s1right = ((Symbol)stack.elementAt(top-2)).right; Object s1 = (Object)((Symbol) stack.elementAt(top-2)).value; int binOpleft = ((Symbol)stack.elementAt(top-1)).left; int binOpright = ((Symbol)stack.elementAt(top-1)).right; Object binOp = (Object)((Symbol) stack.elementAt(top-1)).value; int s2left = ((Symbol)stack.elementAt(top-0)).left; int s2right = ((Symbol)stack.elementAt(top-0)).right; Object s2 = (Object)((Symbol) stack.elementAt(top-0)).value; 
    SearchAttribute lhs = Parser.qaFromAa((List)s1);
    SearchAttribute rhs = Parser.qaFromAa((List)s2);
    int op = ((Integer) binOp).intValue();
    boolean not = false;
    RESULT = new DynamicPredicate(lhs, op, rhs, not);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Attribute, operator and any constant. Only when the constant wraps an SqlQuery does
            // checkExpectSingleTupleInSubQuerySQL run; other constants pass straight into the
            // predicate.
            case 16:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-2)).left; int sright = ((Symbol)stack.elementAt(top-2)).right; Object s = (Object)((Symbol) stack.elementAt(top-2)).value; int binOpleft = ((Symbol)stack.elementAt(top-1)).left; int binOpright = ((Symbol)stack.elementAt(top-1)).right; Object binOp = (Object)((Symbol) stack.elementAt(top-1)).value; int eleft = ((Symbol)stack.elementAt(top-0)).left; int eright = ((Symbol)stack.elementAt(top-0)).right; Object e = (Object)((Symbol) stack.elementAt(top-0)).value; 
    SearchAttribute lhs = Parser.qaFromAa((List)s);
    ConstAttribute    rhs = (ConstAttribute)e;
    int               op = ((Integer) binOp).intValue();
    if (rhs.getValue() instanceof SqlQuery)
       parser.checkExpectSingleTupleInSubQuerySQL((SqlQuery) rhs.getValue());
    boolean          not = false;
    RESULT = new SimplePredicate(lhs, op, rhs, not);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Constant first, attribute last: the attribute from top-0 still becomes lhs and the
            // constant rhs, and the operator code is passed unchanged. Unlike case 16, the
            // constant here must be an SqlQuery, and anything else goes to errorGeneric with code
            // 1.
            case 17:
                { Object RESULT =null; int eleft = ((Symbol)stack.elementAt(top-2)).left; int eright = ((Symbol)stack.elementAt(top-2)).right; Object e = (Object)((Symbol) stack.elementAt(top-2)).value; int binOpleft = ((Symbol)stack.elementAt(top-1)).left; int binOpright = ((Symbol)stack.elementAt(top-1)).right; Object binOp = (Object)((Symbol) stack.elementAt(top-1)).value; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
    SearchAttribute lhs = Parser.qaFromAa((List)s);
    ConstAttribute    rhs = (ConstAttribute)e;
    int               op = ((Integer) binOp).intValue();
    if (!(rhs.getValue() instanceof SqlQuery))
      parser.errorGeneric(1, null);
    parser.checkExpectSingleTupleInSubQuerySQL((SqlQuery) rhs.getValue());
    boolean          not = false;
    RESULT = new SimplePredicate(lhs, op, rhs, not);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Attribute, operator and parenthesised subquery, with the subquery at top-1 and the
            // span from top-4 to top-0. The subquery is cast to SearchAST only, and its select and
            // group-by clauses go through checkExpectSingleTupleInSubQuerySelectClause.
            case 18:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-4)).left; int sright = ((Symbol)stack.elementAt(top-4)).right; Object s = (Object)((Symbol) stack.elementAt(top-4)).value; int binOpleft = ((Symbol)stack.elementAt(top-3)).left; int binOpright = ((Symbol)stack.elementAt(top-3)).right; Object binOp = (Object)((Symbol) stack.elementAt(top-3)).value; int qleft = ((Symbol)stack.elementAt(top-1)).left; int qright = ((Symbol)stack.elementAt(top-1)).right; Object q = (Object)((Symbol) stack.elementAt(top-1)).value; 
	    SearchAttribute lhs = Parser.qaFromAa((List)s);
	    SearchAST rhs = (SearchAST)q;
	    int op = ((Integer) binOp).intValue();

	    parser.checkExpectSingleTupleInSubQuerySelectClause(rhs.getSelectClause(),rhs.getGroupByClause());

	    boolean not = false;
	    RESULT = new SubqueryPredicate(lhs, op, (SearchAST)rhs, not);

	    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-4)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
	    return RESULTsym ;
                }
            // Mirror of case 18 with the subquery at top-3 and the attribute at top-0. The
            // attribute still becomes lhs, the operator is passed unchanged, and the span also
            // starts at top-4.
            case 19:
                { Object RESULT =null; int qleft = ((Symbol)stack.elementAt(top-3)).left; int qright = ((Symbol)stack.elementAt(top-3)).right; Object q = (Object)((Symbol) stack.elementAt(top-3)).value; int binOpleft = ((Symbol)stack.elementAt(top-1)).left; int binOpright = ((Symbol)stack.elementAt(top-1)).right; Object binOp = (Object)((Symbol) stack.elementAt(top-1)).value; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
	    SearchAttribute lhs = Parser.qaFromAa((List)s);
	    SearchAST rhs = (SearchAST)q;
	    int op = ((Integer) binOp).intValue();

	    parser.checkExpectSingleTupleInSubQuerySelectClause(rhs.getSelectClause(),rhs.getGroupByClause());

	    boolean not = false;
	    RESULT = new SubqueryPredicate(lhs, op, (SearchAST)rhs, not);

	    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-4)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
	    return RESULTsym ;
                }
            // Attribute, negation flag and a constant right side, with the fixed operator code 37.
            // The constant arrives already built by its own reduction and is only cast here.
            case 20:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-2)).left; int sright = ((Symbol)stack.elementAt(top-2)).right; Object s = (Object)((Symbol) stack.elementAt(top-2)).value; int notOpleft = ((Symbol)stack.elementAt(top-1)).left; int notOpright = ((Symbol)stack.elementAt(top-1)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-1)).value; int rhsleft = ((Symbol)stack.elementAt(top-0)).left; int rhsright = ((Symbol)stack.elementAt(top-0)).right; Object rhs = (Object)((Symbol) stack.elementAt(top-0)).value; 
      SearchAttribute lhs = Parser.qaFromAa((List)s);
      int               op = 37;
      boolean          not = ((Boolean) notOp).booleanValue();
      RESULT = new SimplePredicate(lhs, op, (ConstAttribute)rhs, not);
      Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Attribute, operator code at top-3 and a delimited list at top-1. The whole list is
            // wrapped in one ConstAttribute, and negation is false.
            case 21:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-4)).left; int sright = ((Symbol)stack.elementAt(top-4)).right; Object s = (Object)((Symbol) stack.elementAt(top-4)).value; int mvOpleft = ((Symbol)stack.elementAt(top-3)).left; int mvOpright = ((Symbol)stack.elementAt(top-3)).right; Object mvOp = (Object)((Symbol) stack.elementAt(top-3)).value; int elleft = ((Symbol)stack.elementAt(top-1)).left; int elright = ((Symbol)stack.elementAt(top-1)).right; Object el = (Object)((Symbol) stack.elementAt(top-1)).value; 
    SearchAttribute lhs = Parser.qaFromAa((List)s);
    ConstAttribute rhs = new ConstAttribute((List)el);
    int op = ((Integer)mvOp).intValue();
    RESULT = new SimplePredicate(lhs, op, rhs, false);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-4)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Attribute, negation flag and a bracketed constant list read at top-1, using the
            // fixed operator code 23. Cases 23 and 24 use the same code for subquery and SQL right
            // sides.
            case 22:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-5)).left; int sright = ((Symbol)stack.elementAt(top-5)).right; Object s = (Object)((Symbol) stack.elementAt(top-5)).value; int notOpleft = ((Symbol)stack.elementAt(top-4)).left; int notOpright = ((Symbol)stack.elementAt(top-4)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-4)).value; int elleft = ((Symbol)stack.elementAt(top-1)).left; int elright = ((Symbol)stack.elementAt(top-1)).right; Object el = (Object)((Symbol) stack.elementAt(top-1)).value; 
    SearchAttribute lhs = Parser.qaFromAa((List)s);
    ConstAttribute    rhs = new ConstAttribute((List)el);
    boolean           not = ((Boolean) notOp).booleanValue();
    RESULT = new SimplePredicate(lhs, 23, rhs, not);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-5)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Code 23 with a parenthesised subquery at top-1. As in case 13, only a plain
            // SearchAST goes through checkExpectSetInSubQuerySelectClause, and any other value is
            // taken as a CompoundAST.
            case 23:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-5)).left; int sright = ((Symbol)stack.elementAt(top-5)).right; Object s = (Object)((Symbol) stack.elementAt(top-5)).value; int notOpleft = ((Symbol)stack.elementAt(top-4)).left; int notOpright = ((Symbol)stack.elementAt(top-4)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-4)).value; int qleft = ((Symbol)stack.elementAt(top-1)).left; int qright = ((Symbol)stack.elementAt(top-1)).right; Object q = (Object)((Symbol) stack.elementAt(top-1)).value; 
    if (q instanceof SearchAST) { 	
 
           SearchAttribute lhs = Parser.qaFromAa((List)s);
	   SearchAST rhs = (SearchAST)q;
           parser.checkExpectSetInSubQuerySelectClause(rhs.getSelectClause(),rhs.getGroupByClause());

           boolean not = ((Boolean) notOp).booleanValue();
	   RESULT = new SubqueryPredicate(lhs, 23, rhs, not);
     } else {
	   SearchAttribute lhs = Parser.qaFromAa((List)s);
	   CompoundAST rhs = (CompoundAST)q; 
	   boolean not = ((Boolean) notOp).booleanValue();
	   RESULT = new SubqueryPredicate(lhs, 23, rhs, not);
    }    
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-5)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Code 23 with an SQL constant at top-0; the symbol at top-1 is not read. A constant
            // that is not an SqlQuery is reported with errorGeneric code 1, and
            // checkExpectSetInSubQuerySQL then checks the query.
            case 24:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-3)).left; int sright = ((Symbol)stack.elementAt(top-3)).right; Object s = (Object)((Symbol) stack.elementAt(top-3)).value; int notOpleft = ((Symbol)stack.elementAt(top-2)).left; int notOpright = ((Symbol)stack.elementAt(top-2)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-2)).value; int sqlleft = ((Symbol)stack.elementAt(top-0)).left; int sqlright = ((Symbol)stack.elementAt(top-0)).right; Object sql = (Object)((Symbol) stack.elementAt(top-0)).value; 
    SearchAttribute lhs = Parser.qaFromAa((List)s);

    ConstAttribute    rhs = (ConstAttribute)sql; 

    if (!(rhs.getValue() instanceof SqlQuery))
      parser.errorGeneric(1, null);
    parser.checkExpectSetInSubQuerySQL((SqlQuery) rhs.getValue());
    boolean          not = ((Boolean) notOp).booleanValue();
    RESULT = new SimplePredicate(lhs, 23, rhs, not);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-3)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Parentheses: the inner predicate at top-1 passes through unchanged, and only the
            // span widens to cover both delimiters.
            case 25:
                { Object RESULT =null; int wleft = ((Symbol)stack.elementAt(top-1)).left; int wright = ((Symbol)stack.elementAt(top-1)).right; Object w = (Object)((Symbol) stack.elementAt(top-1)).value; 
    RESULT = w;
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Joins two predicates with code 25. Both sides are already finished predicates, so
            // how they nest follows the order in which the driver reduces them.
            case 26:
                { Object RESULT =null; int leftleft = ((Symbol)stack.elementAt(top-2)).left; int leftright = ((Symbol)stack.elementAt(top-2)).right; Object left = (Object)((Symbol) stack.elementAt(top-2)).value; int rightleft = ((Symbol)stack.elementAt(top-0)).left; int rightright = ((Symbol)stack.elementAt(top-0)).right; Object right = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = new CompoundPredicate((ISearchPredicate)left,25,(ISearchPredicate)right);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Same as case 26 with code 24. Cases 77 and 78 use the same two codes for join
            // conditions.
            case 27:
                { Object RESULT =null; int leftleft = ((Symbol)stack.elementAt(top-2)).left; int leftright = ((Symbol)stack.elementAt(top-2)).right; Object left = (Object)((Symbol) stack.elementAt(top-2)).value; int rightleft = ((Symbol)stack.elementAt(top-0)).left; int rightright = ((Symbol)stack.elementAt(top-0)).right; Object right = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = new CompoundPredicate((ISearchPredicate)left,24,(ISearchPredicate)right);
    Symbol RESULTsym = new Symbol(7,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Boolean literal. The token value is already a Boolean, so it is cast while being
            // read and then wrapped in a ConstAttribute under symbol 36.
            case 28:
                { Object RESULT =null; int literalleft = ((Symbol)stack.elementAt(top-0)).left; int literalright = ((Symbol)stack.elementAt(top-0)).right; Boolean literal = (Boolean)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = new ConstAttribute(literal);
    Symbol RESULTsym = new Symbol(36,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Integer literal. The token value must be an Integer, or the cast throws
            // ClassCastException.
            case 29:
                { Object RESULT =null; int literalleft = ((Symbol)stack.elementAt(top-0)).left; int literalright = ((Symbol)stack.elementAt(top-0)).right; Object literal = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = new ConstAttribute((Integer)literal);
    Symbol RESULTsym = new Symbol(36,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Double literal, wrapped like the other literals.
            case 30:
                { Object RESULT =null; int literalleft = ((Symbol)stack.elementAt(top-0)).left; int literalright = ((Symbol)stack.elementAt(top-0)).right; Object literal = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = new ConstAttribute((Double)literal);
    Symbol RESULTsym = new Symbol(36,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // String literal, wrapped like the other literals.
            case 31:
                { Object RESULT =null; int literalleft = ((Symbol)stack.elementAt(top-0)).left; int literalright = ((Symbol)stack.elementAt(top-0)).right; String literal = (String)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = new ConstAttribute(literal);
    Symbol RESULTsym = new Symbol(36,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // A function used as a constant: parser.makeConstAttribute converts the SearchFunction
            // instead of the function being wrapped directly.
            case 32:
                { Object RESULT =null; int fleft = ((Symbol)stack.elementAt(top-0)).left; int fright = ((Symbol)stack.elementAt(top-0)).right; Object f = (Object)((Symbol) stack.elementAt(top-0)).value; 
    SearchFunction fc = (SearchFunction)f;
    RESULT = parser.makeConstAttribute(fc);
    Symbol RESULTsym = new Symbol(36,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Starts a constant list with its first element in a fresh ArrayList.
            case 33:
                { Object RESULT =null; int eleft = ((Symbol)stack.elementAt(top-0)).left; int eright = ((Symbol)stack.elementAt(top-0)).right; Object e = (Object)((Symbol) stack.elementAt(top-0)).value; 
    List list = new ArrayList();
    list.add(e);
    RESULT = list;
    Symbol RESULTsym = new Symbol(37,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Appends to the list from top-2 in place and passes the same List object up; the
            // separator at top-1 is not read. A list of n items is therefore one ArrayList that
            // received n-1 appends.
            case 34:
                { Object RESULT =null; int listleft = ((Symbol)stack.elementAt(top-2)).left; int listright = ((Symbol)stack.elementAt(top-2)).right; Object list = (Object)((Symbol) stack.elementAt(top-2)).value; int eleft = ((Symbol)stack.elementAt(top-0)).left; int eright = ((Symbol)stack.elementAt(top-0)).right; Object e = (Object)((Symbol) stack.elementAt(top-0)).value; 
    ((List)list).add(e);
    RESULT = list;
    Symbol RESULTsym = new Symbol(37,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Operator keywords reduce to boxed Integer codes, which the predicate and join
            // actions later unbox with intValue, so these values must stay Integers. Cases 35 to
            // 38 all produce symbol 34, with codes 30 to 33 in order.
            case 35:
                { Object RESULT =null; 
    RESULT = new Integer(30);
    Symbol RESULTsym = new Symbol(34,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            case 36:
                { Object RESULT =null; 
    RESULT = new Integer(31);
    Symbol RESULTsym = new Symbol(34,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            case 37:
                { Object RESULT =null; 
    RESULT = new Integer(32);
    Symbol RESULTsym = new Symbol(34,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            case 38:
                { Object RESULT =null; 
    RESULT = new Integer(33);
    Symbol RESULTsym = new Symbol(34,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Symbol 31 has this one form, code 20.
            case 39:
                { Object RESULT =null; 
    RESULT = new Integer(20);
    Symbol RESULTsym = new Symbol(31,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Symbol 32 has this one form, code 19.
            case 40:
                { Object RESULT =null; 
    RESULT = new Integer(19);
    Symbol RESULTsym = new Symbol(32,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Cases 41 to 46 all produce symbol 33, with the codes 28, 27, 34, 29, 35 and 36 in
            // that order.
            case 41:
                { Object RESULT =null; 
    RESULT = new Integer(28);
    Symbol RESULTsym = new Symbol(33,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            case 42:
                { Object RESULT =null; 
    RESULT = new Integer(27);
    Symbol RESULTsym = new Symbol(33,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            case 43:
                { Object RESULT =null; 
    RESULT = new Integer(34);
    Symbol RESULTsym = new Symbol(33,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            case 44:
                { Object RESULT =null; 
    RESULT = new Integer(29);
    Symbol RESULTsym = new Symbol(33,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            case 45:
                { Object RESULT =null; 
    RESULT = new Integer(35);
    Symbol RESULTsym = new Symbol(33,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            case 46:
                { Object RESULT =null; 
    RESULT = new Integer(36);
    Symbol RESULTsym = new Symbol(33,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT); 
    return RESULTsym ;
                }
            // Symbol 35 carries a Boolean: TRUE here and FALSE in case 48. The negation flags read
            // by the predicate and join actions are unboxed with booleanValue.
            case 47:
                { Object RESULT =null; 
    RESULT = Boolean.TRUE;
    Symbol RESULTsym = new Symbol(35,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            case 48:
                { Object RESULT =null; 
    RESULT = Boolean.FALSE;
    Symbol RESULTsym = new Symbol(35,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Starts the selectable list. Each entry is converted by qaFromAa before it is stored,
            // so the list holds SearchAttribute objects rather than raw path lists.
            case 49:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
    List selectables = new ArrayList();
    selectables.add(Parser.qaFromAa((List)s));
    RESULT = selectables;
    Symbol RESULTsym = new Symbol(19,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Converts one more selectable and appends it to the same list object at top-2, as
            // case 34 does for constants.
            case 50:
                { Object RESULT =null; int listleft = ((Symbol)stack.elementAt(top-2)).left; int listright = ((Symbol)stack.elementAt(top-2)).right; Object list = (Object)((Symbol) stack.elementAt(top-2)).value; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
    ((List)list).add(Parser.qaFromAa((List)s));
    RESULT = list;
    Symbol RESULTsym = new Symbol(19,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Wraps the path string at top-1 in a SpecDrivenAttribute; the symbols on either side
            // only bound the span.
            case 51:
                { Object RESULT =null; int pathleft = ((Symbol)stack.elementAt(top-1)).left; int pathright = ((Symbol)stack.elementAt(top-1)).right; Object path = (Object)((Symbol) stack.elementAt(top-1)).value; 
     AtomicAttribute aa = new SpecDrivenAttribute((String)path);
    RESULT = aa;
    Symbol RESULTsym = new Symbol(27,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Extends an attribute path: parser.addNamedAttribute gets the path built so far at
            // top-2 and the identifier at top-0, and whatever it returns becomes the path value.
            case 52:
                { Object RESULT =null; int lleft = ((Symbol)stack.elementAt(top-2)).left; int lright = ((Symbol)stack.elementAt(top-2)).right; Object l = (Object)((Symbol) stack.elementAt(top-2)).value; int identleft = ((Symbol)stack.elementAt(top-0)).left; int identright = ((Symbol)stack.elementAt(top-0)).right; String ident = (String)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = parser.addNamedAttribute((List)l, ident);
    Symbol RESULTsym = new Symbol(21,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Appends a spec-driven attribute from top-0 directly after the path at top-1, with no
            // separator symbol between them, using parser.addSpecDriven.
            case 53:
                { Object RESULT =null; int lleft = ((Symbol)stack.elementAt(top-1)).left; int lright = ((Symbol)stack.elementAt(top-1)).right; Object l = (Object)((Symbol) stack.elementAt(top-1)).value; int sdleft = ((Symbol)stack.elementAt(top-0)).left; int sdright = ((Symbol)stack.elementAt(top-0)).right; Object sd = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = parser.addSpecDriven((List)l, sd);
    Symbol RESULTsym = new Symbol(21,((Symbol)stack.elementAt(top-1)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Starts a path: passing null instead of a list makes parser.addNamedAttribute begin a
            // new one from this identifier.
            case 54:
                { Object RESULT =null; int identleft = ((Symbol)stack.elementAt(top-0)).left; int identright = ((Symbol)stack.elementAt(top-0)).right; String ident = (String)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = parser.addNamedAttribute(null, ident);
    Symbol RESULTsym = new Symbol(21,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Function call in a selectable position: parser.makeSelectableFunction builds it from
            // the name at top-3 and the argument list at top-1.
            case 55:
                { Object RESULT =null; int identleft = ((Symbol)stack.elementAt(top-3)).left; int identright = ((Symbol)stack.elementAt(top-3)).right; String ident = (String)((Symbol) stack.elementAt(top-3)).value; int lleft = ((Symbol)stack.elementAt(top-1)).left; int lright = ((Symbol)stack.elementAt(top-1)).right; Object l = (Object)((Symbol) stack.elementAt(top-1)).value; 
    RESULT = parser.makeSelectableFunction((List)l, ident);
    Symbol RESULTsym = new Symbol(22,((Symbol)stack.elementAt(top-3)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Function over a star: a one-item list holds a NamedAttribute of type STAR whose
            // function is a SearchFunction with that same attribute as its only argument, so the
            // attribute and the function refer to each other. The star symbol's value is not read.
            case 56:
                { Object RESULT =null; int identleft = ((Symbol)stack.elementAt(top-3)).left; int identright = ((Symbol)stack.elementAt(top-3)).right; String ident = (String)((Symbol) stack.elementAt(top-3)).value; int starleft = ((Symbol)stack.elementAt(top-1)).left; int starright = ((Symbol)stack.elementAt(top-1)).right; Object star = (Object)((Symbol) stack.elementAt(top-1)).value; 
     List<AtomicAttribute> l = new ArrayList<AtomicAttribute>();
    NamedAttribute na = new NamedAttribute(NamedAttributeType.STAR);
    na.setFunction(new SearchFunction(ident, new Object[] { na }));
    l.add(na);
    RESULT = l;
    Symbol RESULTsym = new Symbol(22,((Symbol)stack.elementAt(top-3)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Symbol 20 has two alternatives; both here and in case 58 the value passes up
            // unchanged.
            case 57:
                { Object RESULT =null; int lleft = ((Symbol)stack.elementAt(top-0)).left; int lright = ((Symbol)stack.elementAt(top-0)).right; Object l = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = l;
    Symbol RESULTsym = new Symbol(20,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            case 58:
                { Object RESULT =null; int lleft = ((Symbol)stack.elementAt(top-0)).left; int lright = ((Symbol)stack.elementAt(top-0)).right; Object l = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = l;
    Symbol RESULTsym = new Symbol(20,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Same pattern as case 55 for searchable positions, built with
            // parser.makeSearchableFunction.
            case 59:
                { Object RESULT =null; int identleft = ((Symbol)stack.elementAt(top-3)).left; int identright = ((Symbol)stack.elementAt(top-3)).right; String ident = (String)((Symbol) stack.elementAt(top-3)).value; int lleft = ((Symbol)stack.elementAt(top-1)).left; int lright = ((Symbol)stack.elementAt(top-1)).right; Object l = (Object)((Symbol) stack.elementAt(top-1)).value; 
     RESULT = parser.makeSearchableFunction((List)l, ident);
    Symbol RESULTsym = new Symbol(24,((Symbol)stack.elementAt(top-3)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Symbol 23 has two alternatives; both here and in case 61 the value passes up
            // unchanged.
            case 60:
                { Object RESULT =null; int lleft = ((Symbol)stack.elementAt(top-0)).left; int lright = ((Symbol)stack.elementAt(top-0)).right; Object l = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = l;
    Symbol RESULTsym = new Symbol(23,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT); 
    return RESULTsym ;
                }
            case 61:
                { Object RESULT =null; int lleft = ((Symbol)stack.elementAt(top-0)).left; int lright = ((Symbol)stack.elementAt(top-0)).right; Object l = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = l;
    Symbol RESULTsym = new Symbol(23,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Builds a SearchFunction from the name and the argument list turned into an array. A
            // SearchFunctionException goes to errorGeneric with code 5, and on that path RESULT
            // keeps its initial null.
            case 62:
                { Object RESULT =null; int identleft = ((Symbol)stack.elementAt(top-3)).left; int identright = ((Symbol)stack.elementAt(top-3)).right; String ident = (String)((Symbol) stack.elementAt(top-3)).value; int argsleft = ((Symbol)stack.elementAt(top-1)).left; int argsright = ((Symbol)stack.elementAt(top-1)).right; Object args = (Object)((Symbol) stack.elementAt(top-1)).value; 
    try {
	RESULT = new SearchFunction(ident, ((List)args).toArray());
    }
    catch (SearchFunctionException e) {
	parser.errorGeneric(5, e);
    }
    Symbol RESULTsym = new Symbol(28,((Symbol)stack.elementAt(top-3)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Appends a string argument in place to the list at top-2.
            case 63:
                { Object RESULT =null; int lleft = ((Symbol)stack.elementAt(top-2)).left; int lright = ((Symbol)stack.elementAt(top-2)).right; Object l = (Object)((Symbol) stack.elementAt(top-2)).value; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; String s = (String)((Symbol) stack.elementAt(top-0)).value; 
    ((List)l).add(s);
    RESULT = l;
    Symbol RESULTsym = new Symbol(29,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Starts an argument list holding a single string.
            case 64:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; String s = (String)((Symbol) stack.elementAt(top-0)).value; 
    List l = new ArrayList();
    l.add(s);
    RESULT = l;
    Symbol RESULTsym = new Symbol(29,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Empty argument list: a new empty ArrayList rather than null, so a later toArray on
            // it yields a zero-length array.
            case 65:
                { Object RESULT =null; 
    RESULT = new ArrayList();
    Symbol RESULTsym = new Symbol(29,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Passes the string at top-0 up as symbol 30.
            case 66:
                { Object RESULT =null; int lsleft = ((Symbol)stack.elementAt(top-0)).left; int lsright = ((Symbol)stack.elementAt(top-0)).right; String ls = (String)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = ls;
    Symbol RESULTsym = new Symbol(30,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // FromClause.newFromClause receives the function at top-1 and the join clause at top-0
            // as produced; a null join value reaches it unchanged.
            case 67:
                { Object RESULT =null; int fcleft = ((Symbol)stack.elementAt(top-1)).left; int fcright = ((Symbol)stack.elementAt(top-1)).right; Object fc = (Object)((Symbol) stack.elementAt(top-1)).value; int jcleft = ((Symbol)stack.elementAt(top-0)).left; int jcright = ((Symbol)stack.elementAt(top-0)).right; Object jc = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = FromClause.newFromClause((SearchFunction)fc, (JoinClause)jc);
    Symbol RESULTsym = new Symbol(4,((Symbol)stack.elementAt(top-1)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Merges the join clause at top-1 with the one at top-0; whatever
            // parser.getCombinedJoinClause returns replaces both.
            case 68:
                { Object RESULT =null; int leftleft = ((Symbol)stack.elementAt(top-1)).left; int leftright = ((Symbol)stack.elementAt(top-1)).right; Object left = (Object)((Symbol) stack.elementAt(top-1)).value; int rightleft = ((Symbol)stack.elementAt(top-0)).left; int rightright = ((Symbol)stack.elementAt(top-0)).right; Object right = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = parser.getCombinedJoinClause((JoinClause)left, (JoinClause)right);
    Symbol RESULTsym = new Symbol(5,((Symbol)stack.elementAt(top-1)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Empty form of symbol 5: a null join value spanning the top stack symbol.
            case 69:
                { Object RESULT =null; 
    Symbol RESULTsym = new Symbol(5,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Passes a join clause up as symbol 10, cast to JoinClause while being stored.
            case 70:
                { Object RESULT =null; int leftleft = ((Symbol)stack.elementAt(top-0)).left; int leftright = ((Symbol)stack.elementAt(top-0)).right; Object left = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = (JoinClause)left;
    Symbol RESULTsym = new Symbol(10,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Join conditions correspond to the where predicates of cases 11 to 27, but each one
            // is built by a parser helper and tagged JoinClauseTypeEnum.INNER_JOIN_ENUM. This form
            // takes the attribute first, then the negation flag and the unary operator.
            case 71:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-3)).left; int sright = ((Symbol)stack.elementAt(top-3)).right; Object s = (Object)((Symbol) stack.elementAt(top-3)).value; int notOpleft = ((Symbol)stack.elementAt(top-1)).left; int notOpright = ((Symbol)stack.elementAt(top-1)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-1)).value; int unaryOpleft = ((Symbol)stack.elementAt(top-0)).left; int unaryOpright = ((Symbol)stack.elementAt(top-0)).right; Object unaryOp = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = parser.getJoinClauseInnerPart_isNotOp((List)s,((Boolean)notOp).booleanValue(),((Integer)unaryOp).intValue(), JoinClauseTypeEnum.INNER_JOIN_ENUM);
    Symbol RESULTsym = new Symbol(9,((Symbol)stack.elementAt(top-3)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Negation flag and operator before the attribute. The arguments go to
            // getJoinClauseInnerPart_notOp in the same order as case 71, but that case calls a
            // different helper.
            case 72:
                { Object RESULT =null; int notOpleft = ((Symbol)stack.elementAt(top-2)).left; int notOpright = ((Symbol)stack.elementAt(top-2)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-2)).value; int unaryOpleft = ((Symbol)stack.elementAt(top-1)).left; int unaryOpright = ((Symbol)stack.elementAt(top-1)).right; Object unaryOp = (Object)((Symbol) stack.elementAt(top-1)).value; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = parser.getJoinClauseInnerPart_notOp((List)s,((Boolean)notOp).booleanValue(),((Integer)unaryOp).intValue(), JoinClauseTypeEnum.INNER_JOIN_ENUM);
    Symbol RESULTsym = new Symbol(9,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Attribute, operator and constant, the join counterpart of case 16. Here the constant
            // goes to the helper without any SqlQuery test in this action.
            case 73:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-2)).left; int sright = ((Symbol)stack.elementAt(top-2)).right; Object s = (Object)((Symbol) stack.elementAt(top-2)).value; int binOpleft = ((Symbol)stack.elementAt(top-1)).left; int binOpright = ((Symbol)stack.elementAt(top-1)).right; Object binOp = (Object)((Symbol) stack.elementAt(top-1)).value; int eleft = ((Symbol)stack.elementAt(top-0)).left; int eright = ((Symbol)stack.elementAt(top-0)).right; Object e = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = parser.getJoinClauseInnerPart_binOp((List)s,((Integer)binOp).intValue(),(ConstAttribute)e, JoinClauseTypeEnum.INNER_JOIN_ENUM);
    Symbol RESULTsym = new Symbol(9,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Negatable match of an attribute against a constant, the join counterpart of case 20.
            case 74:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-2)).left; int sright = ((Symbol)stack.elementAt(top-2)).right; Object s = (Object)((Symbol) stack.elementAt(top-2)).value; int notOpleft = ((Symbol)stack.elementAt(top-1)).left; int notOpright = ((Symbol)stack.elementAt(top-1)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-1)).value; int rhsleft = ((Symbol)stack.elementAt(top-0)).left; int rhsright = ((Symbol)stack.elementAt(top-0)).right; Object rhs = (Object)((Symbol) stack.elementAt(top-0)).value; 
   
    RESULT = parser.getJoinClauseInnerPart_likeOp((List)s,((Boolean)notOp).booleanValue(),(ConstAttribute)rhs, JoinClauseTypeEnum.INNER_JOIN_ENUM);
     Symbol RESULTsym = new Symbol(9,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Negatable constant list, the join counterpart of case 22. The raw list at top-1 is
            // passed instead of being wrapped in a ConstAttribute.
            case 75:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-5)).left; int sright = ((Symbol)stack.elementAt(top-5)).right; Object s = (Object)((Symbol) stack.elementAt(top-5)).value; int notOpleft = ((Symbol)stack.elementAt(top-4)).left; int notOpright = ((Symbol)stack.elementAt(top-4)).right; Object notOp = (Object)((Symbol) stack.elementAt(top-4)).value; int elleft = ((Symbol)stack.elementAt(top-1)).left; int elright = ((Symbol)stack.elementAt(top-1)).right; Object el = (Object)((Symbol) stack.elementAt(top-1)).value; 
    RESULT = parser.getJoinClauseInnerPart_inOp((List)s,((Boolean)notOp).booleanValue(),(List)el, JoinClauseTypeEnum.INNER_JOIN_ENUM); 
   Symbol RESULTsym = new Symbol(9,((Symbol)stack.elementAt(top-5)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Parentheses around a join condition: the inner value at top-1 passes up unchanged
            // with the span widened.
            case 76:
                { Object RESULT =null; int wleft = ((Symbol)stack.elementAt(top-1)).left; int wright = ((Symbol)stack.elementAt(top-1)).right; Object w = (Object)((Symbol) stack.elementAt(top-1)).value; 
    RESULT = w;
    Symbol RESULTsym = new Symbol(9,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Combines two join conditions with code 25 through getJoinClauseCombinedInnerPart;
            // case 78 does the same with code 24.
            case 77:
                { Object RESULT =null; int leftleft = ((Symbol)stack.elementAt(top-2)).left; int leftright = ((Symbol)stack.elementAt(top-2)).right; Object left = (Object)((Symbol) stack.elementAt(top-2)).value; int rightleft = ((Symbol)stack.elementAt(top-0)).left; int rightright = ((Symbol)stack.elementAt(top-0)).right; Object right = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = parser.getJoinClauseCombinedInnerPart((ISearchPredicate)left, 25, (ISearchPredicate)right, JoinClauseTypeEnum.INNER_JOIN_ENUM);
    Symbol RESULTsym = new Symbol(9,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            case 78:
                { Object RESULT =null; int leftleft = ((Symbol)stack.elementAt(top-2)).left; int leftright = ((Symbol)stack.elementAt(top-2)).right; Object left = (Object)((Symbol) stack.elementAt(top-2)).value; int rightleft = ((Symbol)stack.elementAt(top-0)).left; int rightright = ((Symbol)stack.elementAt(top-0)).right; Object right = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = parser.getJoinClauseCombinedInnerPart((ISearchPredicate)left, 24, (ISearchPredicate)right, JoinClauseTypeEnum.INNER_JOIN_ENUM);
    Symbol RESULTsym = new Symbol(9,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Turns the join condition at top-0 into a join clause part. The span starts at top-3,
            // so three symbols come before the condition without their values being read.
            case 79:
                { Object RESULT =null; int queryPredicateleft = ((Symbol)stack.elementAt(top-0)).left; int queryPredicateright = ((Symbol)stack.elementAt(top-0)).right; Object queryPredicate = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = parser.getJoinClausePart((ISearchPredicate)queryPredicate, JoinClauseTypeEnum.INNER_JOIN_ENUM);
    Symbol RESULTsym = new Symbol(8,((Symbol)stack.elementAt(top-3)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Builds a pattern constant from the constant at top-1 and the optional escape string
            // at top-0.
            case 80:
                { Object RESULT =null; int eleft = ((Symbol)stack.elementAt(top-1)).left; int eright = ((Symbol)stack.elementAt(top-1)).right; Object e = (Object)((Symbol) stack.elementAt(top-1)).value; int escapeCharleft = ((Symbol)stack.elementAt(top-0)).left; int escapeCharright = ((Symbol)stack.elementAt(top-0)).right; Object escapeChar = (Object)((Symbol) stack.elementAt(top-0)).value; 
    ConstAttribute ca = (ConstAttribute)e;
    // Only a constant whose getType() is 52 becomes a pattern. Any other constant goes to
    // errorGeneric with code 2, and RESULT stays null.
    if (ca.getType() == 52) {
	Character escape = null;
	// A null escape value means no escape character. A single character becomes the escape, so an
	// escape of "!" gives '!'. A zero-length string also leaves escape null, and two or more
	// characters are reported with errorGeneric code 4 wrapping LikePredicateException(2), with
	// escape still null on that path.
	if (escapeChar != null) {
	    if (((String)escapeChar).length() == 1)
		escape = new Character(((String)escapeChar).charAt(0));
	    else if(((String)escapeChar).length() == 0) {
		escape = null;
	    }
	    else
		parser.errorGeneric(4, new LikePredicateException(2));
	}
	LikePredicate lp = null;
	// LikePredicate.newLikePredicate builds the pattern from the constant's string value and the
	// chosen escape. Its exception is reported with code 4, which leaves lp null, and the
	// ConstAttribute below is then built around that null.
	try {
	    lp = LikePredicate.newLikePredicate((String)ca.getValue(), escape);
	}
	catch (LikePredicateException ee) {
	    parser.errorGeneric(4, ee);
	}
	RESULT = new ConstAttribute(lp);
    }
    else parser.errorGeneric(2, null);
    Symbol RESULTsym = new Symbol(17,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Escape clause: the string at top-0 is the value, and the span includes the symbol
            // before it.
            case 81:
                { Object RESULT =null; int escapeCharleft = ((Symbol)stack.elementAt(top-0)).left; int escapeCharright = ((Symbol)stack.elementAt(top-0)).right; String escapeChar = (String)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = escapeChar;
    Symbol RESULTsym = new Symbol(18,((Symbol)stack.elementAt(top-1)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // No escape clause: a null value, which the action in case 80 accepts as meaning no
            // escape character.
            case 82:
                { Object RESULT =null; 
    Symbol RESULTsym = new Symbol(18,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Turns the orderable list into an array for OrderByClause. The span starts at top-2,
            // two symbols ahead of the list.
            case 83:
                { Object RESULT =null; int listleft = ((Symbol)stack.elementAt(top-0)).left; int listright = ((Symbol)stack.elementAt(top-0)).right; Object list = (Object)((Symbol) stack.elementAt(top-0)).value; 
    Orderable[] orderables = (Orderable[])((List)list).toArray(new Orderable[0]);
    RESULT = new OrderByClause(orderables);
    Symbol RESULTsym = new Symbol(13,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Empty order-by: a null value spanning the top stack symbol.
            case 84:
                { Object RESULT =null; 
    Symbol RESULTsym = new Symbol(13,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Starts the orderable list with its first element.
            case 85:
                { Object RESULT =null; int eleleft = ((Symbol)stack.elementAt(top-0)).left; int eleright = ((Symbol)stack.elementAt(top-0)).right; Object ele = (Object)((Symbol) stack.elementAt(top-0)).value; 
    List list = new ArrayList();
    list.add(ele);
    RESULT = list;
    Symbol RESULTsym = new Symbol(14,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Appends an orderable in place to the list at top-2, skipping the separator at top-1.
            case 86:
                { Object RESULT =null; int listleft = ((Symbol)stack.elementAt(top-2)).left; int listright = ((Symbol)stack.elementAt(top-2)).right; Object list = (Object)((Symbol) stack.elementAt(top-2)).value; int eleleft = ((Symbol)stack.elementAt(top-0)).left; int eleright = ((Symbol)stack.elementAt(top-0)).right; Object ele = (Object)((Symbol) stack.elementAt(top-0)).value; 
    ((List)list).add(ele);
    RESULT = list;
    Symbol RESULTsym = new Symbol(14,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Function in an order-by position, built by parser.makeOrderableFunction from the
            // name at top-3 and the arguments at top-1.
            case 87:
                { Object RESULT =null; int identleft = ((Symbol)stack.elementAt(top-3)).left; int identright = ((Symbol)stack.elementAt(top-3)).right; String ident = (String)((Symbol) stack.elementAt(top-3)).value; int lleft = ((Symbol)stack.elementAt(top-1)).left; int lright = ((Symbol)stack.elementAt(top-1)).right; Object l = (Object)((Symbol) stack.elementAt(top-1)).value; 
     RESULT = parser.makeOrderableFunction((List)l, ident);
    Symbol RESULTsym = new Symbol(26,((Symbol)stack.elementAt(top-3)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Symbol 25 has two alternatives; both here and in case 89 the value passes up
            // unchanged.
            case 88:
                { Object RESULT =null; int lleft = ((Symbol)stack.elementAt(top-0)).left; int lright = ((Symbol)stack.elementAt(top-0)).right; Object l = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = l;
    Symbol RESULTsym = new Symbol(25,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            case 89:
                { Object RESULT =null; int lleft = ((Symbol)stack.elementAt(top-0)).left; int lright = ((Symbol)stack.elementAt(top-0)).right; Object l = (Object)((Symbol) stack.elementAt(top-0)).value; 
    RESULT = l;
    Symbol RESULTsym = new Symbol(25,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Builds an Orderable from the attribute path list at top-1 and the direction at
            // top-0. A null direction defaults to Orderable.ASCENDING, so an omitted direction and
            // an explicit ascending one give the same order.
            case 90:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-1)).left; int sright = ((Symbol)stack.elementAt(top-1)).right; Object s = (Object)((Symbol) stack.elementAt(top-1)).value; int dleft = ((Symbol)stack.elementAt(top-0)).left; int dright = ((Symbol)stack.elementAt(top-0)).right; Object d = (Object)((Symbol) stack.elementAt(top-0)).value; 
    AtomicAttribute[] aa = (AtomicAttribute[])((List)s).toArray(new AtomicAttribute[0]);
    boolean order = (d == null) ? Orderable.ASCENDING : ((Boolean)d).booleanValue();
    RESULT = new Orderable(aa, order);
    Symbol RESULTsym = new Symbol(15,((Symbol)stack.elementAt(top-1)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Direction omitted: the value is null, which case 90 replaces with
            // Orderable.ASCENDING.
            case 91:
                { Object RESULT =null; 
    Symbol RESULTsym = new Symbol(16,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT); 
    return RESULTsym ;
                }
            // Explicit ascending direction, boxed so that case 90 can unbox it with booleanValue.
            case 92:
                { Object RESULT =null; 
    RESULT = new Boolean(Orderable.ASCENDING);
    Symbol RESULTsym = new Symbol(16,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Explicit descending direction, boxed the same way.
            case 93:
                { Object RESULT =null; 
    RESULT = new Boolean(Orderable.DESCENDING);
    Symbol RESULTsym = new Symbol(16,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
    return RESULTsym ;
                }
            // Copies the list of SearchAttribute into an array for GroupByClause. The span starts
            // at top-2, ahead of the list.
            case 94:
                { Object RESULT =null; int listleft = ((Symbol)stack.elementAt(top-0)).left; int listright = ((Symbol)stack.elementAt(top-0)).right; Object list = (Object)((Symbol) stack.elementAt(top-0)).value; 
	SearchAttribute[] selectables = (SearchAttribute[])((List)list).toArray(new SearchAttribute[0]);
	RESULT = new GroupByClause(selectables);
    Symbol RESULTsym = new Symbol(11,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Empty group-by: a null value spanning the top stack symbol.
            case 95:
                { Object RESULT =null; 
    Symbol RESULTsym = new Symbol(11,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Starts the group-by list. The path list is copied into an AtomicAttribute array and
            // wrapped directly in a SearchAttribute, without going through qaFromAa as the select
            // list does.
            case 96:
                { Object RESULT =null; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
    List list = new ArrayList();
   		AtomicAttribute[] aa = (AtomicAttribute[])((List)s).toArray(new AtomicAttribute[0]);
    		list.add(new SearchAttribute(aa));
    		
    RESULT = list;
    Symbol RESULTsym = new Symbol(12,((Symbol)stack.elementAt(top-0)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Wraps the next path the same way as case 96 and appends it in place to the list at
            // top-2.
            case 97:
                { Object RESULT =null; int listleft = ((Symbol)stack.elementAt(top-2)).left; int listright = ((Symbol)stack.elementAt(top-2)).right; Object list = (Object)((Symbol) stack.elementAt(top-2)).value; int sleft = ((Symbol)stack.elementAt(top-0)).left; int sright = ((Symbol)stack.elementAt(top-0)).right; Object s = (Object)((Symbol) stack.elementAt(top-0)).value; 
    AtomicAttribute[] aa = (AtomicAttribute[])((List)s).toArray(new AtomicAttribute[0]);
    ((List)list).add(new SearchAttribute(aa));
    RESULT = list;
    Symbol RESULTsym = new Symbol(12,((Symbol)stack.elementAt(top-2)).left,((Symbol)stack.elementAt(top-0)).right,RESULT);
     return RESULTsym;
                }
            // Empty form of symbol 38: a null value whose left and right positions are both the
            // right position of the top stack symbol.
            case 98:
                { Object RESULT =null;
                Symbol parser_result = new Symbol(38,((Symbol)stack.elementAt(top-0)).right, ((Symbol)stack.elementAt(top-0)).right, RESULT);
                return parser_result;
                }
            // An action number with no case here stops the parse with a plain Exception instead of
            // returning a Symbol.
            default:
                throw new Exception(
                        "Invalid action number found in internal parse table");

        }
    }
}
