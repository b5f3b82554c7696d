package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public class Parser extends lr_parser {

    public Parser() {
        super();
    }

    public Parser(Scanner s) {
        super(s);
    }


    // table methods

    /**
     * Production table.
     */
    protected static final short _production_table[][] =
            lr_parser.unpackFromStrings(new String[]{""});

    /**
     * Access to production table.
     */
    public short[][] production_table() {
        return _production_table;
    }

    /**
     * Action table.
     */
    protected static final short[][] _action_table =
            lr_parser.unpackFromStrings(new String[]{""});

    /**
     * Access to action table.
     */
    public short[][] action_table() {
        return _action_table;
    }

    /**
     * Reduce-goto table.
     */
    protected static final short[][] _reduce_table =
            lr_parser.unpackFromStrings(new String[]{""});

    /**
     * Access to reduce_goto table.
     */
    public short[][] reduce_table() {
        return _reduce_table;
    }

    // action_object

    protected CUPParseractions action_obj;

    /**
     * Set up the action object.
     */
    protected void init_actions() {
        action_obj = new CUPParseractions(this);
    }

    /**
     * Invoke a user supplied parse action.
     */
    public Symbol do_action(int act_num, lr_parser parser, Stack stk, int top)
            throws Exception {
        return action_obj.CUPParserdo_action(
                act_num, parser, stk, top);
    }


    public ISimplePredicate m_query;

    public static class FullOp {
        boolean m_bNegated = false;
        int m_op;

        public FullOp(Integer op) {
            m_op = op.intValue();
        }
    }


    // start state and start production

    public int start_state() {
        return 0;
    }

    public int start_production() {
        return 1;
    }

    // EOF Symbol index
    public int EOF_sym() {
        return 0;
    }

    // error Symbol index
    public int error_sym() {
        return 1;
    }

    /**
     * Get the current line that we're on ...
     */
    public int getLine() {
        return ((Lexer) getScanner()).getLine() + 1;
    }

    public void report_error(String sError, Object info) {
        System.out.println(sError + getLine());
    }

}
