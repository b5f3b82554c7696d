package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/*
 * Java-CUP LALR(1) parser for query language parser.
 */
public class Parser extends lr_parser {

	/** Constructor */
	public Parser() {
		super();
	}

	/** Constructor which sets the default scanner. */
	public Parser(Scanner s) {
		super(s);
	}

	/** Production table. */
	protected static final short _production_table[][] = unpackFromStrings(new String[] {
		""
	});
	public short[][] production_table() {return _production_table;}

	/** Access to action table. */
	protected static final short _action_table[][] = unpackFromStrings(new String[] {
		""
	});
	public short[][] action_table() {return _action_table;}

	/** <code>reduce_goto</code> table. */
	protected static final short _reduce_table[][] = unpackFromStrings(new String[] {
		""
	});
	public short[][] reduce_table() {return _reduce_table;}

	/** Instance of the action encapsulation class. */
	protected CUPParseractions action_obj;

	/** Action encapsulation object initializer. */
	protected void init_actions() {
		action_obj = new CUPParseractions(this);
	}

	/** Invoke a user supplied parse action. */
	public Symbol do_action(
		int act_num,
		lr_parser parser,
		Stack stack,
		int top)
		throws java.lang.Exception {
		return action_obj.CUPParserdo_action(
			act_num,
			parser,
			stack,
			top);
	}

	/** Indicates start state. */
	public int start_state() 									{ return 0; }

	/** Indicates start production. */
	public int start_production() 								{ return 1; }

	/** <code>EOF</code> symbol index. */
	public int EOF_sym() 										{ return 0; }

	/** <code>error</code> symbol index. */
	public int error_sym() 										{ return 1; }

	/** User code components */
    public ISimplePredicate m_query;
    static public class FullOp {
    	boolean m_bNegated=false;
    	int m_op;
    	public FullOp(Integer anOp) {
    		m_op = anOp.intValue();
    	}
    }
    public int getLine() { 
    	return ((Lexer)getScanner()).getLine() + 1; 
    } 
    // Error reporting
   	public void report_error(String sError, Object info) {
    	System.out.println(sError+getLine());
    }
}
