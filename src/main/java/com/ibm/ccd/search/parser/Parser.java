/*
 * Parses search query text into a SearchAST, using the java_cup LR runtime driven by the three
 * packed tables below. The runtime pulls tokens through scan(), which records the position before
 * each token. It hands each reduction to the CUPParseractions object made in init_actions. Those
 * actions call the public helpers here to build attribute paths, function wrappers, constant
 * values, select clauses and join predicates, checking each path against QuerySchema as it grows.
 * Every failure is thrown as a SearchQueryParsingException subtype carrying the query string and a
 * line and character position. m_currObj is the only state shared across helper calls, so the
 * path-building helpers depend on their call order.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.GroupByClause;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.JoinClause;
import com.ibm.ccd.search.ast.JoinCompoundPredicate;
import com.ibm.ccd.search.ast.JoinPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SearchFunction;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.exceptions.SearchFunctionException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingGenericException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingObjectModelException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingParserException;
import com.ibm.ccd.search.sql.SqlQuery;
import com.ibm.ccd.search.sql.Version;
import com.ibm.ccd.search.util.SearchUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/**
 * LR parser whose table accessors, start and symbol numbers, and do_action dispatch are read by
 * the java_cup runtime; the remaining methods are helpers that the grammar actions call while
 * reducing.
 */
public class Parser extends java_cup.runtime.lr_parser {

	// Constructors
	public Parser() {
		// No scanner is attached here, yet scan, getLine, getChar, getQueryString and report_error
		// all cast the scanner to SearchLexer, so a SearchLexer must be installed before parsing
		// or before any of them runs.
		super();
	}

	public Parser(Scanner s) {
		// The scanner passed in must be a SearchLexer, because every position and query-string
		// accessor below casts getScanner() to that type.
		super(s);
	}

	// Production table
	protected static final short[][] _production_table = unpackFromStrings(new String[] {
    "\000\143\000\002\003\005\000\002\002\004\000\002\003" +
    "\005\000\002\003\003\000\002\002\011\000\002\004\003" +
    "\000\002\004\007\000\002\004\005\000\002\004\005\000" +
    "\002\007\004\000\002\007\002\000\002\010\006\000\002" +
    "\010\005\000\002\010\007\000\002\010\005\000\002\010" +
    "\005\000\002\010\005\000\002\010\005\000\002\010\007" +
    "\000\002\010\007\000\002\010\005\000\002\010\007\000" +
    "\002\010\010\000\002\010\010\000\002\010\006\000\002" +
    "\010\005\000\002\010\005\000\002\010\005\000\002\045" +
    "\003\000\002\045\003\000\002\045\003\000\002\045\003" +
    "\000\002\045\003\000\002\046\003\000\002\046\005\000" +
    "\002\043\003\000\002\043\003\000\002\043\003\000\002" +
    "\043\003\000\002\040\003\000\002\041\003\000\002\042" +
    "\003\000\002\042\003\000\002\042\003\000\002\042\003" +
    "\000\002\042\003\000\002\042\003\000\002\044\003\000" +
    "\002\044\002\000\002\024\003\000\002\024\005\000\002" +
    "\034\005\000\002\026\005\000\002\026\004\000\002\026" +
    "\003\000\002\027\006\000\002\027\006\000\002\025\003" +
    "\000\002\025\003\000\002\031\006\000\002\030\003\000" +
    "\002\030\003\000\002\035\006\000\002\036\005\000\002" +
    "\036\003\000\002\036\002\000\002\037\003\000\002\005" +
    "\004\000\002\006\004\000\002\006\002\000\002\013\003" +
    "\000\002\012\006\000\002\012\005\000\002\012\005\000" +
    "\002\012\005\000\002\012\010\000\002\012\005\000\002" +
    "\012\005\000\002\012\005\000\002\011\006\000\002\022" +
    "\005\000\002\023\004\000\002\023\002\000\002\016\005" +
    "\000\002\016\002\000\002\017\003\000\002\017\005\000" +
    "\002\033\006\000\002\032\003\000\002\032\003\000\002" +
    "\020\004\000\002\021\002\000\002\021\003\000\002\021" +
    "\003\000\002\014\005\000\002\014\002\000\002\015\003" +
    "\000\002\015\005\000\002\047\002"
    });

	/**
	 * Hands the runtime the one static production array on every call, so callers must never
	 * modify it; the same applies to the action and reduce tables.
	 */
	public short[][] production_table() {
		return _production_table;
	}

	// Parse-action table
	protected static final short[][] _action_table = unpackFromStrings(new String[] {
    "\000\272\000\004\004\006\001\002\000\006\002\274\014" +
    "\061\001\002\000\012\002\ufffe\014\ufffe\015\272\056\ufffe" +
    "\001\002\000\012\005\011\007\007\010\015\070\014\001" +
    "\002\000\004\065\270\001\002\000\006\011\uffc7\063\uffc7" +
    "\001\002\000\004\065\264\001\002\000\006\011\uffd0\063" +
    "\uffd0\001\002\000\006\011\ufffc\063\255\001\002\000\014" +
    "\011\uffcb\055\257\057\uffcb\061\uffcb\063\uffcb\001\002\000" +
    "\004\065\253\001\002\000\004\011\026\001\002\000\012" +
    "\011\uffc8\057\022\061\020\063\uffc8\001\002\000\004\066" +
    "\024\001\002\000\076\002\uffcc\011\uffcc\012\uffcc\014\uffcc" +
    "\015\uffcc\017\uffcc\020\uffcc\021\uffcc\023\uffcc\024\uffcc\027" +
    "\uffcc\031\uffcc\032\uffcc\033\uffcc\034\uffcc\035\uffcc\036\uffcc" +
    "\037\uffcc\040\uffcc\041\uffcc\042\uffcc\043\uffcc\044\uffcc\045" +
    "\uffcc\046\uffcc\047\uffcc\056\uffcc\057\uffcc\061\uffcc\063\uffcc" +
    "\001\002\000\004\070\023\001\002\000\076\002\uffcd\011" +
    "\uffcd\012\uffcd\014\uffcd\015\uffcd\017\uffcd\020\uffcd\021\uffcd" +
    "\023\uffcd\024\uffcd\027\uffcd\031\uffcd\032\uffcd\033\uffcd\034" +
    "\uffcd\035\uffcd\036\uffcd\037\uffcd\040\uffcd\041\uffcd\042\uffcd" +
    "\043\uffcd\044\uffcd\045\uffcd\046\uffcd\047\uffcd\056\uffcd\057" +
    "\uffcd\061\uffcd\063\uffcd\001\002\000\004\062\025\001\002" +
    "\000\076\002\uffce\011\uffce\012\uffce\014\uffce\015\uffce\017" +
    "\uffce\020\uffce\021\uffce\023\uffce\024\uffce\027\uffce\031\uffce" +
    "\032\uffce\033\uffce\034\uffce\035\uffce\036\uffce\037\uffce\040" +
    "\uffce\041\uffce\042\uffce\043\uffce\044\uffce\045\uffce\046\uffce" +
    "\047\uffce\056\uffce\057\uffce\061\uffce\063\uffce\001\002\000" +
    "\004\070\030\001\002\000\022\002\uffbc\012\216\014\uffbc" +
    "\015\uffbc\017\uffbc\020\uffbc\021\uffbc\056\uffbc\001\002\000" +
    "\004\055\214\001\002\000\020\002\ufff7\014\ufff7\015\ufff7" +
    "\017\033\020\ufff7\021\ufff7\056\ufff7\001\002\000\016\002" +
    "\uffad\014\uffad\015\uffad\020\uffad\021\164\056\uffad\001\002" +
    "\000\022\026\uffd1\034\037\055\047\064\041\065\034\066" +
    "\043\067\036\070\045\001\002\000\046\002\uffe4\012\uffe4" +
    "\014\uffe4\015\uffe4\017\uffe4\020\uffe4\021\uffe4\030\uffe4\032" +
    "\uffe4\033\uffe4\035\uffe4\036\uffe4\037\uffe4\044\uffe4\045\uffe4" +
    "\046\uffe4\056\uffe4\063\uffe4\001\002\000\062\002\uffc4\012" +
    "\uffc4\014\uffc4\015\uffc4\017\uffc4\020\uffc4\021\uffc4\027\uffc4" +
    "\031\uffc4\032\uffc4\033\uffc4\034\uffc4\035\uffc4\036\uffc4\037" +
    "\uffc4\040\uffc4\041\uffc4\042\uffc4\043\uffc4\044\uffc4\045\uffc4" +
    "\046\uffc4\047\uffc4\056\uffc4\001\002\000\046\002\uffe5\012" +
    "\uffe5\014\uffe5\015\uffe5\017\uffe5\020\uffe5\021\uffe5\030\uffe5" +
    "\032\uffe5\033\uffe5\035\uffe5\036\uffe5\037\uffe5\044\uffe5\045" +
    "\uffe5\046\uffe5\056\uffe5\063\uffe5\001\002\000\012\025\uffd2" +
    "\026\uffd2\031\uffd2\047\uffd2\001\002\000\016\035\074\036" +
    "\101\037\073\044\077\045\076\046\075\001\002\000\046" +
    "\002\uffe3\012\uffe3\014\uffe3\015\uffe3\017\uffe3\020\uffe3\021" +
    "\uffe3\030\uffe3\032\uffe3\033\uffe3\035\uffe3\036\uffe3\037\uffe3" +
    "\044\uffe3\045\uffe3\046\uffe3\056\uffe3\063\uffe3\001\002\000" +
    "\046\002\uffe1\012\uffe1\014\uffe1\015\uffe1\017\uffe1\020\uffe1" +
    "\021\uffe1\030\uffe1\032\uffe1\033\uffe1\035\uffe1\036\uffe1\037" +
    "\uffe1\044\uffe1\045\uffe1\046\uffe1\056\uffe1\063\uffe1\001\002" +
    "\000\046\002\uffe2\012\uffe2\014\uffe2\015\uffe2\017\uffe2\020" +
    "\uffe2\021\uffe2\030\uffe2\032\uffe2\033\uffe2\035\uffe2\036\uffe2" +
    "\037\uffe2\044\uffe2\045\uffe2\046\uffe2\056\uffe2\063\uffe2\001" +
    "\002\000\036\027\125\031\uffd1\034\037\035\074\036\101" +
    "\037\073\040\117\041\120\042\123\043\121\044\077\045" +
    "\076\046\075\047\uffd1\001\002\000\064\002\uffcb\014\uffcb" +
    "\015\uffcb\020\uffcb\021\uffcb\027\uffcb\031\uffcb\032\uffcb\033" +
    "\uffcb\034\uffcb\035\uffcb\036\uffcb\037\uffcb\040\uffcb\041\uffcb" +
    "\042\uffcb\043\uffcb\044\uffcb\045\uffcb\046\uffcb\047\uffcb\055" +
    "\110\056\uffcb\057\uffcb\061\uffcb\001\002\000\022\002\ufff8" +
    "\014\ufff8\015\ufff8\020\ufff8\021\ufff8\032\065\033\067\056" +
    "\ufff8\001\002\000\024\004\006\026\uffd1\034\037\055\047" +
    "\064\041\065\034\066\043\067\036\070\045\001\002\000" +
    "\066\002\uffc5\012\uffc5\014\uffc5\015\uffc5\017\uffc5\020\uffc5" +
    "\021\uffc5\027\uffc5\031\uffc5\032\uffc5\033\uffc5\034\uffc5\035" +
    "\uffc5\036\uffc5\037\uffc5\040\uffc5\041\uffc5\042\uffc5\043\uffc5" +
    "\044\uffc5\045\uffc5\046\uffc5\047\uffc5\056\uffc5\057\022\061" +
    "\020\001\002\000\004\026\052\001\002\000\016\055\uffda" +
    "\064\uffda\065\uffda\066\uffda\067\uffda\070\uffda\001\002\000" +
    "\016\055\056\064\041\065\034\066\043\067\036\070\045" +
    "\001\002\000\022\002\ufff3\014\ufff3\015\ufff3\020\ufff3\021" +
    "\ufff3\032\ufff3\033\ufff3\056\ufff3\001\002\000\022\002\ufff5" +
    "\014\ufff5\015\ufff5\020\ufff5\021\ufff5\032\ufff5\033\ufff5\056" +
    "\ufff5\001\002\000\004\004\006\001\002\000\006\014\061" +
    "\056\060\001\002\000\022\002\ufff4\014\ufff4\015\ufff4\020" +
    "\ufff4\021\ufff4\032\ufff4\033\ufff4\056\ufff4\001\002\000\004" +
    "\004\006\001\002\000\010\002\001\014\001\056\001\001" +
    "\002\000\006\014\061\056\072\001\002\000\010\032\065" +
    "\033\067\056\066\001\002\000\022\026\uffd1\034\037\055" +
    "\047\064\041\065\034\066\043\067\036\070\045\001\002" +
    "\000\022\002\uffe8\014\uffe8\015\uffe8\020\uffe8\021\uffe8\032" +
    "\uffe8\033\uffe8\056\uffe8\001\002\000\022\026\uffd1\034\037" +
    "\055\047\064\041\065\034\066\043\067\036\070\045\001" +
    "\002\000\022\002\uffe7\014\uffe7\015\uffe7\020\uffe7\021\uffe7" +
    "\032\065\033\uffe7\056\uffe7\001\002\000\022\002\uffe6\014" +
    "\uffe6\015\uffe6\020\uffe6\021\uffe6\032\uffe6\033\uffe6\056\uffe6" +
    "\001\002\000\016\035\074\036\101\037\073\044\077\045" +
    "\076\046\075\001\002\000\016\055\uffd5\064\uffd5\065\uffd5" +
    "\066\uffd5\067\uffd5\070\uffd5\001\002\000\016\055\uffd7\064" +
    "\uffd7\065\uffd7\066\uffd7\067\uffd7\070\uffd7\001\002\000\016" +
    "\055\uffd3\064\uffd3\065\uffd3\066\uffd3\067\uffd3\070\uffd3\001" +
    "\002\000\016\055\uffd4\064\uffd4\065\uffd4\066\uffd4\067\uffd4" +
    "\070\uffd4\001\002\000\016\055\uffd6\064\uffd6\065\uffd6\066" +
    "\uffd6\067\uffd6\070\uffd6\001\002\000\004\070\103\001\002" +
    "\000\016\055\uffd8\064\uffd8\065\uffd8\066\uffd8\067\uffd8\070" +
    "\uffd8\001\002\000\022\002\uffee\014\uffee\015\uffee\020\uffee" +
    "\021\uffee\032\uffee\033\uffee\056\uffee\001\002\000\060\002" +
    "\uffcb\012\uffcb\014\uffcb\015\uffcb\017\uffcb\020\uffcb\021\uffcb" +
    "\027\uffcb\031\uffcb\032\uffcb\033\uffcb\034\uffcb\035\uffcb\036" +
    "\uffcb\037\uffcb\044\uffcb\045\uffcb\046\uffcb\047\uffcb\055\104" +
    "\056\uffcb\057\uffcb\061\uffcb\001\002\000\004\070\106\001" +
    "\002\000\010\056\107\057\022\061\020\001\002\000\020" +
    "\002\uffcb\014\uffcb\015\uffcb\056\uffcb\057\uffcb\061\uffcb\063" +
    "\uffcb\001\002\000\062\002\uffc6\012\uffc6\014\uffc6\015\uffc6" +
    "\017\uffc6\020\uffc6\021\uffc6\027\uffc6\031\uffc6\032\uffc6\033" +
    "\uffc6\034\uffc6\035\uffc6\036\uffc6\037\uffc6\040\uffc6\041\uffc6" +
    "\042\uffc6\043\uffc6\044\uffc6\045\uffc6\046\uffc6\047\uffc6\056" +
    "\uffc6\001\002\000\012\056\uffc0\063\uffc0\066\113\070\106" +
    "\001\002\000\006\056\uffc1\063\uffc1\001\002\000\006\056" +
    "\115\063\114\001\002\000\006\056\uffbf\063\uffbf\001\002" +
    "\000\004\066\113\001\002\000\046\002\uffc3\012\uffc3\014" +
    "\uffc3\015\uffc3\017\uffc3\020\uffc3\021\uffc3\030\uffc3\032\uffc3" +
    "\033\uffc3\035\uffc3\036\uffc3\037\uffc3\044\uffc3\045\uffc3\046" +
    "\uffc3\056\uffc3\063\uffc3\001\002\000\006\056\uffc2\063\uffc2" +
    "\001\002\000\004\055\uffde\001\002\000\004\055\uffdd\001" +
    "\002\000\004\055\uffdb\001\002\000\016\055\157\064\041" +
    "\065\034\066\043\067\036\070\045\001\002\000\004\055" +
    "\uffdc\001\002\000\004\055\152\001\002\000\006\025\uffd1" +
    "\034\037\001\002\000\006\031\130\047\131\001\002\000" +
    "\022\002\uffed\014\uffed\015\uffed\020\uffed\021\uffed\032\uffed" +
    "\033\uffed\056\uffed\001\002\000\016\055\137\064\041\065" +
    "\034\066\043\067\036\070\030\001\002\000\014\064\041" +
    "\065\034\066\043\067\036\070\030\001\002\000\030\002" +
    "\uffaf\012\uffaf\014\uffaf\015\uffaf\017\uffaf\020\uffaf\021\uffaf" +
    "\030\133\032\uffaf\033\uffaf\056\uffaf\001\002\000\004\066" +
    "\135\001\002\000\026\002\uffb1\012\uffb1\014\uffb1\015\uffb1" +
    "\017\uffb1\020\uffb1\021\uffb1\032\uffb1\033\uffb1\056\uffb1\001" +
    "\002\000\026\002\uffb0\012\uffb0\014\uffb0\015\uffb0\017\uffb0" +
    "\020\uffb0\021\uffb0\032\uffb0\033\uffb0\056\uffb0\001\002\000" +
    "\022\002\uffe9\014\uffe9\015\uffe9\020\uffe9\021\uffe9\032\uffe9" +
    "\033\uffe9\056\uffe9\001\002\000\016\004\006\064\041\065" +
    "\034\066\043\067\036\070\030\001\002\000\006\056\145" +
    "\063\144\001\002\000\006\056\uffe0\063\uffe0\001\002\000" +
    "\006\014\061\056\143\001\002\000\022\002\uffea\014\uffea" +
    "\015\uffea\020\uffea\021\uffea\032\uffea\033\uffea\056\uffea\001" +
    "\002\000\014\064\041\065\034\066\043\067\036\070\030" +
    "\001\002\000\022\002\uffeb\014\uffeb\015\uffeb\020\uffeb\021" +
    "\uffeb\032\uffeb\033\uffeb\056\uffeb\001\002\000\006\056\uffdf" +
    "\063\uffdf\001\002\000\004\025\150\001\002\000\026\002" +
    "\uffd9\012\uffd9\014\uffd9\015\uffd9\017\uffd9\020\uffd9\021\uffd9" +
    "\032\uffd9\033\uffd9\056\uffd9\001\002\000\022\002\ufff6\014" +
    "\ufff6\015\ufff6\020\ufff6\021\ufff6\032\ufff6\033\ufff6\056\ufff6" +
    "\001\002\000\014\064\041\065\034\066\043\067\036\070" +
    "\030\001\002\000\006\056\154\063\144\001\002\000\022" +
    "\002\uffec\014\uffec\015\uffec\020\uffec\021\uffec\032\uffec\033" +
    "\uffec\056\uffec\001\002\000\022\002\ufff1\014\ufff1\015\ufff1" +
    "\020\ufff1\021\ufff1\032\ufff1\033\ufff1\056\ufff1\001\002\000" +
    "\022\002\ufff2\014\ufff2\015\ufff2\020\ufff2\021\ufff2\032\ufff2" +
    "\033\ufff2\056\ufff2\001\002\000\004\004\006\001\002\000" +
    "\006\014\061\056\161\001\002\000\022\002\uffef\014\uffef" +
    "\015\uffef\020\uffef\021\uffef\032\uffef\033\uffef\056\uffef\001" +
    "\002\000\004\070\103\001\002\000\022\002\ufff0\014\ufff0" +
    "\015\ufff0\020\ufff0\021\ufff0\032\ufff0\033\ufff0\056\ufff0\001" +
    "\002\000\004\022\175\001\002\000\014\002\uffa2\014\uffa2" +
    "\015\uffa2\020\167\056\uffa2\001\002\000\012\002\ufffd\014" +
    "\ufffd\015\ufffd\056\ufffd\001\002\000\004\022\170\001\002" +
    "\000\004\070\106\001\002\000\014\002\uffa3\014\uffa3\015" +
    "\uffa3\056\uffa3\063\173\001\002\000\020\002\uffa1\014\uffa1" +
    "\015\uffa1\056\uffa1\057\022\061\020\063\uffa1\001\002\000" +
    "\004\070\106\001\002\000\020\002\uffa0\014\uffa0\015\uffa0" +
    "\056\uffa0\057\022\061\020\063\uffa0\001\002\000\004\070" +
    "\201\001\002\000\016\002\uffac\014\uffac\015\uffac\020\uffac" +
    "\056\uffac\063\uffac\001\002\000\026\002\uffa9\014\uffa9\015" +
    "\uffa9\020\uffa9\023\uffa9\024\uffa9\056\uffa9\057\022\061\020" +
    "\063\uffa9\001\002\000\016\002\uffae\014\uffae\015\uffae\020" +
    "\uffae\056\uffae\063\212\001\002\000\030\002\uffcb\014\uffcb" +
    "\015\uffcb\020\uffcb\023\uffcb\024\uffcb\055\207\056\uffcb\057" +
    "\uffcb\061\uffcb\063\uffcb\001\002\000\022\002\uffa6\014\uffa6" +
    "\015\uffa6\020\uffa6\023\204\024\205\056\uffa6\063\uffa6\001" +
    "\002\000\022\002\uffa8\014\uffa8\015\uffa8\020\uffa8\023\uffa8" +
    "\024\uffa8\056\uffa8\063\uffa8\001\002\000\016\002\uffa5\014" +
    "\uffa5\015\uffa5\020\uffa5\056\uffa5\063\uffa5\001\002\000\016" +
    "\002\uffa4\014\uffa4\015\uffa4\020\uffa4\056\uffa4\063\uffa4\001" +
    "\002\000\016\002\uffa7\014\uffa7\015\uffa7\020\uffa7\056\uffa7" +
    "\063\uffa7\001\002\000\004\070\106\001\002\000\010\056" +
    "\211\057\022\061\020\001\002\000\022\002\uffaa\014\uffaa" +
    "\015\uffaa\020\uffaa\023\uffaa\024\uffaa\056\uffaa\063\uffaa\001" +
    "\002\000\004\070\201\001\002\000\016\002\uffab\014\uffab" +
    "\015\uffab\020\uffab\056\uffab\063\uffab\001\002\000\010\056" +
    "\uffc0\063\uffc0\066\113\001\002\000\022\002\uffbb\012\uffbb" +
    "\014\uffbb\015\uffbb\017\uffbb\020\uffbb\021\uffbb\056\uffbb\001" +
    "\002\000\004\013\222\001\002\000\020\002\uffbe\014\uffbe" +
    "\015\uffbe\017\uffbe\020\uffbe\021\uffbe\056\uffbe\001\002\000" +
    "\022\002\uffbc\012\216\014\uffbc\015\uffbc\017\uffbc\020\uffbc" +
    "\021\uffbc\056\uffbc\001\002\000\020\002\uffbd\014\uffbd\015" +
    "\uffbd\017\uffbd\020\uffbd\021\uffbd\056\uffbd\001\002\000\004" +
    "\016\223\001\002\000\012\026\uffd1\034\037\055\226\070" +
    "\103\001\002\000\026\027\241\031\uffd1\034\037\035\074" +
    "\036\101\037\073\044\077\045\076\046\075\047\uffd1\001" +
    "\002\000\004\026\052\001\002\000\012\026\uffd1\034\037" +
    "\055\226\070\103\001\002\000\026\002\uffb2\012\uffb2\014" +
    "\uffb2\015\uffb2\017\uffb2\020\uffb2\021\uffb2\032\230\033\231" +
    "\056\uffb2\001\002\000\012\026\uffd1\034\037\055\226\070" +
    "\103\001\002\000\012\026\uffd1\034\037\055\226\070\103" +
    "\001\002\000\026\002\uffb4\012\uffb4\014\uffb4\015\uffb4\017" +
    "\uffb4\020\uffb4\021\uffb4\032\230\033\uffb4\056\uffb4\001\002" +
    "\000\026\002\uffb3\012\uffb3\014\uffb3\015\uffb3\017\uffb3\020" +
    "\uffb3\021\uffb3\032\uffb3\033\uffb3\056\uffb3\001\002\000\010" +
    "\032\230\033\231\056\235\001\002\000\026\002\uffb5\012" +
    "\uffb5\014\uffb5\015\uffb5\017\uffb5\020\uffb5\021\uffb5\032\uffb5" +
    "\033\uffb5\056\uffb5\001\002\000\004\070\103\001\002\000" +
    "\026\002\uffb9\012\uffb9\014\uffb9\015\uffb9\017\uffb9\020\uffb9" +
    "\021\uffb9\032\uffb9\033\uffb9\056\uffb9\001\002\000\014\064" +
    "\041\065\034\066\043\067\036\070\030\001\002\000\006" +
    "\025\uffd1\034\037\001\002\000\006\031\244\047\131\001" +
    "\002\000\026\002\uffb7\012\uffb7\014\uffb7\015\uffb7\017\uffb7" +
    "\020\uffb7\021\uffb7\032\uffb7\033\uffb7\056\uffb7\001\002\000" +
    "\004\055\245\001\002\000\014\064\041\065\034\066\043" +
    "\067\036\070\030\001\002\000\006\056\247\063\144\001" +
    "\002\000\026\002\uffb6\012\uffb6\014\uffb6\015\uffb6\017\uffb6" +
    "\020\uffb6\021\uffb6\032\uffb6\033\uffb6\056\uffb6\001\002\000" +
    "\004\025\150\001\002\000\026\002\uffba\012\uffba\014\uffba" +
    "\015\uffba\017\uffba\020\uffba\021\uffba\032\uffba\033\uffba\056" +
    "\uffba\001\002\000\026\002\uffb8\012\uffb8\014\uffb8\015\uffb8" +
    "\017\uffb8\020\uffb8\021\uffb8\032\uffb8\033\uffb8\056\uffb8\001" +
    "\002\000\004\070\014\001\002\000\006\011\ufff9\063\255" +
    "\001\002\000\004\070\014\001\002\000\006\011\uffcf\063" +
    "\uffcf\001\002\000\006\060\260\070\106\001\002\000\004" +
    "\056\263\001\002\000\010\056\262\057\022\061\020\001" +
    "\002\000\006\011\uffca\063\uffca\001\002\000\006\011\uffc9" +
    "\063\uffc9\001\002\000\004\006\265\001\002\000\004\065" +
    "\266\001\002\000\004\070\014\001\002\000\006\011\ufffb" +
    "\063\255\001\002\000\004\070\014\001\002\000\006\011" +
    "\ufffa\063\255\001\002\000\004\004\006\001\002\000\010" +
    "\002\uffff\014\061\056\uffff\001\002\000\004\002\000\001" +
    "\002"
    });

	/**
	 * Returns the packed parse-action table that the runtime indexes by parser state and lookahead
	 * symbol to choose a shift, reduce or error.
	 */
	public short[][] action_table() {
		return _action_table;
	}

	// Reduce-goto table
	protected static final short[][] _reduce_table = unpackFromStrings(new String[] {
    "\000\272\000\006\002\004\003\003\001\001\000\002\001" +
    "\001\000\002\001\001\000\014\004\015\024\012\025\011" +
    "\026\016\027\007\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\004\034\020\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001\000\006\005\030\035\026\001\001\000\010" +
    "\006\216\011\214\013\217\001\001\000\002\001\001\000" +
    "\004\007\031\001\001\000\004\016\164\001\001\000\020" +
    "\010\045\026\047\030\043\031\034\035\041\044\050\045" +
    "\037\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\004\042\161\001\001\000" +
    "\002\001\001\000\002\001\001\000\002\001\001\000\010" +
    "\042\121\043\123\044\125\001\001\000\002\001\001\000" +
    "\002\001\001\000\024\002\004\003\062\010\063\026\047" +
    "\030\043\031\034\035\041\044\050\045\037\001\001\000" +
    "\004\034\020\001\001\000\004\040\052\001\001\000\002" +
    "\001\001\000\014\026\047\030\054\031\034\035\041\045" +
    "\053\001\001\000\002\001\001\000\002\001\001\000\006" +
    "\002\004\003\056\001\001\000\002\001\001\000\002\001" +
    "\001\000\006\002\004\003\061\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\020\010\070\026" +
    "\047\030\043\031\034\035\041\044\050\045\037\001\001" +
    "\000\002\001\001\000\020\010\067\026\047\030\043\031" +
    "\034\035\041\044\050\045\037\001\001\000\002\001\001" +
    "\000\002\001\001\000\004\042\077\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\010\026\047\030\101\031\034\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\004\026\104\001\001\000\004\034\020\001\001\000" +
    "\002\001\001\000\002\001\001\000\010\026\104\036\111" +
    "\037\110\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001\000\004\037\115\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001\000\014\026\047\030\155\031\034\035\041" +
    "\045\154\001\001\000\002\001\001\000\002\001\001\000" +
    "\004\044\146\001\001\000\004\022\126\001\001\000\002" +
    "\001\001\000\006\035\041\045\135\001\001\000\006\035" +
    "\041\045\131\001\001\000\004\023\133\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\014\002\004\003\141\035\041\045\140\046\137" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\006\035\041\045\145\001\001" +
    "\000\002\001\001\000\002\001\001\000\004\041\150\001" +
    "\001\000\002\001\001\000\002\001\001\000\010\035\041" +
    "\045\140\046\152\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\006\002\004" +
    "\003\157\001\001\000\002\001\001\000\002\001\001\000" +
    "\010\026\047\030\162\031\034\001\001\000\002\001\001" +
    "\000\002\001\001\000\004\014\165\001\001\000\002\001" +
    "\001\000\002\001\001\000\006\015\170\026\171\001\001" +
    "\000\002\001\001\000\004\034\020\001\001\000\004\026" +
    "\173\001\001\000\004\034\020\001\001\000\014\017\177" +
    "\020\175\026\176\032\201\033\202\001\001\000\002\001" +
    "\001\000\004\034\020\001\001\000\002\001\001\000\002" +
    "\001\001\000\004\021\205\001\001\000\002\001\001\000" +
    "\002\001\001\000\002\001\001\000\002\001\001\000\004" +
    "\026\207\001\001\000\004\034\020\001\001\000\002\001" +
    "\001\000\012\020\212\026\176\032\201\033\202\001\001" +
    "\000\002\001\001\000\006\036\111\037\110\001\001\000" +
    "\002\001\001\000\002\001\001\000\002\001\001\000\010" +
    "\006\220\011\214\013\217\001\001\000\002\001\001\000" +
    "\002\001\001\000\014\012\226\026\047\030\223\031\034" +
    "\044\224\001\001\000\006\042\237\044\241\001\001\000" +
    "\004\040\235\001\001\000\014\012\233\026\047\030\223" +
    "\031\034\044\224\001\001\000\002\001\001\000\014\012" +
    "\232\026\047\030\223\031\034\044\224\001\001\000\014" +
    "\012\231\026\047\030\223\031\034\044\224\001\001\000" +
    "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\010\026\047\030\236\031\034\001\001\000" +
    "\002\001\001\000\006\035\041\045\251\001\001\000\004" +
    "\044\247\001\001\000\004\022\242\001\001\000\002\001" +
    "\001\000\002\001\001\000\010\035\041\045\140\046\245" +
    "\001\001\000\002\001\001\000\002\001\001\000\004\041" +
    "\250\001\001\000\002\001\001\000\002\001\001\000\012" +
    "\024\253\025\011\026\016\027\007\001\001\000\002\001" +
    "\001\000\010\025\255\026\016\027\007\001\001\000\002" +
    "\001\001\000\004\026\260\001\001\000\002\001\001\000" +
    "\004\034\020\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\012\024\266\025" +
    "\011\026\016\027\007\001\001\000\002\001\001\000\012" +
    "\024\270\025\011\026\016\027\007\001\001\000\002\001" +
    "\001\000\006\002\004\003\272\001\001\000\002\001\001" +
    "\000\002\001\001"
    });

	/**
	 * Returns the reduce-goto table that the runtime consults after each reduction to find the
	 * next state for the reduced nonterminal.
	 */
	public short[][] reduce_table() {
		return _reduce_table;
	}

	// Action encapsulation object initializer
	protected void init_actions() {
		// The runtime calls this before parsing starts; action_obj must be set here because
		// do_action forwards every reduction to it, passing this parser so that actions can reach
		// the helper methods below.
		action_obj = new CUPParseractions(this);
	}

	// Action object dispatch code
	public Symbol do_action(int act_num, lr_parser parser, Stack stack, int top) throws Exception {
		/* call code in generated class */
		return action_obj.CUPParserdo_action(act_num, parser, stack, top);
	}

	// Indicates start state
	public int start_state() {
		// Parsing begins in state 0, the first row of the action and reduce tables.
		return 0;
	}

	// Indicates start production
	public int start_production() {
		// Production 1 is the one the runtime treats as the start production; its number indexes
		// into the production table.
		return 1;
	}

	// Indicates end-of-file symbol
	public int EOF_sym() {
		// The lexer must return symbol number 0 at end of input, since the runtime accepts only
		// when this symbol is the lookahead.
		return 0;
	}

	// Indicates error symbol
	public int error_sym() {
		// Symbol number 1 is the one the runtime uses for error recovery, so no ordinary token may
		// use it.
		return 1;
	}

	/** Cup generated class to encapsulate user supplied action code. */
	protected CUPParseractions action_obj;

	/**
	 * Schema object reached so far by the attribute path being built; addNamedAttribute sets and
	 * advances it, and addSpecDriven checks it and then resets it to the object named "item".
	 */
	private QuerySchemaObject m_currObj;
	/**
	 * Line before the most recent token was scanned; the object-model errors report this position,
	 * pointing at the start of the offending token rather than past it.
	 */
	private int m_lastLine;
	/**
	 * Character column paired with m_lastLine and taken at the same moment in scan.
	 */
	private int m_lastChar;

	/**
	 * Parses the query given as the first argument and prints the resulting AST to standard error;
	 * a parse failure is printed through the simple error formatter instead of a stack trace.
	 */
	public static void main(String args[]) throws Exception {
		try {
			// With no arguments, args[0] throws ArrayIndexOutOfBoundsException, and that is not
			// caught here.
			SearchLexer lexer = SearchLexer.newSearchLexer(args[0]);
			Parser p = new Parser(lexer);

			// parse() returns the Symbol of the start production, and its value holds the AST
			// built by the grammar actions.
			SearchAST q = (SearchAST) p.parse().value;
			System.err.println(q);
		} catch (SearchQueryParsingException e) {
			SimpleSearchQueryParsingErrorFormater formater = new SimpleSearchQueryParsingErrorFormater();
			System.err.println(formater.formatError(e));
		}
	}

	/**
	 * Overrides the runtime's token fetch so that every token read, lookahead included, first
	 * records the lexer position.
	 */
	public Symbol scan() throws Exception {
		// remember the position before the next token is read
		m_lastLine = getLine();
		// Both values are read before super.scan() advances the lexer, so they mark where the next
		// token starts.
		m_lastChar = getChar();
		return super.scan();
	}

	/**
	 * Current lexer line, which is after any lookahead token already read; errorGeneric and
	 * report_error use this value rather than m_lastLine.
	 */
	public int getLine() {
		return ((SearchLexer) getScanner()).getLine();
	}

	public int getChar() {
		return ((SearchLexer) getScanner()).getChar();
	}

	public String getQueryString() {
		return ((SearchLexer) getScanner()).getQueryString();
	}

	/**
	 * Replaces the runtime's default report, which would only print a message, with a thrown
	 * exception, so parsing stops at the first syntax error; sError is not used, and info is cast
	 * to the offending Symbol.
	 */
	public void report_error(String sError, Object info) {
		throw new SearchQueryParsingParserException(getQueryString(), getLine(), getChar(), (Symbol) info);
	}

	/**
	 * Turns a path list built by addNamedAttribute or addSpecDriven into one SearchAttribute; each
	 * element must be an AtomicAttribute, or toArray fails with ArrayStoreException.
	 */
	public static SearchAttribute qaFromAa(List atomicAttributes) {
		int size = atomicAttributes.size();
		AtomicAttribute[] aa = new AtomicAttribute[size];
		// Because aa already has exactly size slots, toArray fills and returns that same array;
		// for example a two-segment path yields a two-element array in list order.
		aa = (AtomicAttribute[]) atomicAttributes.toArray(aa);
		return new SearchAttribute(aa);
	}

	/**
	 * Rejects a set-valued subquery whose select clause uses a function but has no group-by
	 * clause, raising generic error 9; any other combination passes.
	 */
	public void checkExpectSetInSubQuerySelectClause(SelectClause selectClause, GroupByClause groupByClause) {
		if (selectClause.hasFunction()) {
			if (groupByClause == null) {
				errorGeneric(9, null);
			}
		}

	}

	/**
	 * Raises error 9 whenever validate(true, false) returns true for the subquery SQL;
	 * errorGeneric always throws, so nothing follows a failing check.
	 */
	public void checkExpectSetInSubQuerySQL(SqlQuery subQuerySql) {
		if (subQuerySql.validate(true, false)) {

			errorGeneric(9, null);
		}

	}

	/**
	 * A single-tuple subquery passes only when its select clause has a function and there is no
	 * group-by; both failing cases raise the same error 10.
	 */
	public void checkExpectSingleTupleInSubQuerySelectClause(SelectClause select, GroupByClause groupByClause) {

		if (!select.hasFunction()) {
			errorGeneric(10, null);
		} else {
			if (groupByClause != null) {
				errorGeneric(10, null);
			}
		}

	}

	/**
	 * Raises error 10 if validate(false, false) is true; only when it is false is validate(true,
	 * true) tried, and a true result from that also raises error 10.
	 */
	public void checkExpectSingleTupleInSubQuerySQL(SqlQuery subQuerySql) {

		if (subQuerySql.validate(false, false)) {

			errorGeneric(10, null);
		} else {
			if (subQuerySql.validate(true, true))
				errorGeneric(10, null);

		}

	}

	/**
	 * Reports object-model error type 1 for the given schema object, at the position saved before
	 * the last token; like the three methods below, it always throws.
	 */
	public void errorNotSpecDriven(QuerySchemaObject obj) {
		int type = 1;
		throw new SearchQueryParsingObjectModelException(getQueryString(), m_lastLine, m_lastChar, type, obj, null);
	}

	public void errorInvalidObject(String ident) {
		int type = 3;
		throw new SearchQueryParsingObjectModelException(getQueryString(), m_lastLine, m_lastChar, type, null, ident);
	}

	public void errorNotAnObject(String ident) {
		int type = 2;
		throw new SearchQueryParsingObjectModelException(getQueryString(), m_lastLine, m_lastChar, type, null, ident);
	}

	public void errorInvalidProperty(QuerySchemaObject obj, String ident) {
		int type = 0;
		throw new SearchQueryParsingObjectModelException(getQueryString(), m_lastLine, m_lastChar, type, obj, ident);
	}

	/**
	 * Always throws a generic parsing exception with the given type code and optional cause,
	 * located at the lexer's current position; because it never returns normally, callers can
	 * treat the call as ending their method.
	 */
	public void errorGeneric(int type, Throwable rootCause) {
		throw new SearchQueryParsingGenericException(getQueryString(), getLine(), getChar(), type, rootCause);
	}

	/**
	 * Appends a spec-driven path segment; the schema object reached so far must be spec-driven,
	 * and afterwards later named segments are resolved against the "item" object.
	 */
	public List addSpecDriven(List l, Object sd) {
		if (!m_currObj.isSpecDriven()) {
			errorNotSpecDriven(m_currObj);
		}
		// The segment is added only after the check above, since errorNotSpecDriven throws and
		// leaves the list unchanged.
		l.add(sd);
		// The lookup result is not checked here; if it were null, the next addNamedAttribute call
		// would report errorNotAnObject.
		m_currObj = QuerySchema.getInstance().getObject("item");
		return l;
	}

	/**
	 * Builds an attribute path one identifier at a time: a null list starts a new path whose first
	 * identifier must name a schema object, and each later identifier must be a property of the
	 * object reached so far.
	 */
	public List addNamedAttribute(List l, String ident) {
		// Example for a path a.b.c: the call for a creates the list and looks up object a; the
		// call for b finds property b on a and moves m_currObj to b's schema object.
		if (l == null) {
			l = new ArrayList<>();
			m_currObj = QuerySchema.getInstance().getObject(ident);
			if (m_currObj == null) {
				errorInvalidObject(ident);
			}
		} else {
			// If the previous property had no schema object, m_currObj is null, so in the a.b.c
			// example the call for c fails as not-an-object instead of looking up a property.
			if (m_currObj == null) {
				errorNotAnObject(ident);
			} else {
				QuerySchemaProperty property = m_currObj.getProperty(ident);
				if (property != null) {
					// The property's schema object may be null, for example for a plain value
					// property; that only fails if the path continues past it.
					m_currObj = property.getSchemaObject();
				} else {
					errorInvalidProperty(m_currObj, ident);
				}
			}
		}
		// Every accepted identifier becomes a NamedAttribute appended to the list; the method
		// returns the same list it was given, or the new one for the first segment.
		l.add(NamedAttribute.newNamedAttribute(ident));
		return l;
	}

	/**
	 * Gets the rhs equivalent constant attribute from a date, timestamp, path, sql or version function expression.
	 * 
	 * @param fc
	 * @return
	 */
	public ConstAttribute makeConstAttribute(SearchFunction fc) {
		// Turns a constant-producing function call into a ConstAttribute; names are compared
		// case-sensitively, and args are cast to String by position, so the grammar must supply
		// string arguments in the expected order.
		String fcName = fc.getQuerySchemaFunction().getName();
		// date takes the date text as args[0] and a SimpleDateFormat pattern as args[1].
		if (fcName.equals("date")) {
			Object[] args = fc.getArgs();
			String sDate = (String) args[0];
			String sFormat = (String) args[1];

			// Built with the default locale; creating it first also validates the pattern, so a
			// bad pattern raises error 6 before any parse is attempted.
			SimpleDateFormat formatObj = null;

			try {
				formatObj = new SimpleDateFormat(sFormat);
			} 
			catch (IllegalArgumentException e) 
			{ 
				errorGeneric(6, null);
			}

			Date d = null;
			
			try {
				// First try to parse the date with the US locale
				SimpleDateFormat JavaToString = new SimpleDateFormat(sFormat, Locale.US);
				d = JavaToString.parse(sDate);
			} catch (Exception e) {
			}

			// d is still null only if the US-locale parse threw; the default-locale format is then
			// tried, so for example a pattern with MMM accepts an English month abbreviation first
			// and a month name in the default locale second.
			if (d == null) {

				try {
					// A ParseException here raises error 7; when the US attempt already succeeded,
					// this fallback is skipped.
					d = formatObj.parse(sDate);
				} 
				catch (java.text.ParseException e) 
				{ 
					errorGeneric(7, null);			
				}
			}

			// The Date carries the parsed instant and is the rhs value of the comparison.
			return new ConstAttribute(d);
		} else if (fcName.equals("timestamp")) {
			// timestamp uses the same argument layout as date, but parses only with the
			// default-locale format, with no US-locale attempt first.
			Object[] args = fc.getArgs(); 
			String sDate = (String) args[0];
			String sFormat = (String) args[1];

			SimpleDateFormat formatObj = null;
			Timestamp t = null;

			try {
				formatObj = new SimpleDateFormat(sFormat);
			} catch (IllegalArgumentException e) { 
				errorGeneric(6, null);
			}

			try {
				Date d = formatObj.parse(sDate);
				// The parsed Date is converted through its millisecond value, so precision finer
				// than a millisecond cannot come from this path.
				t = new Timestamp(d.getTime());
			} catch (java.text.ParseException e) { 	
				errorGeneric(7, null);
			}

			return new ConstAttribute(t);
		} else if (fcName.equals("path")) {
			// path takes the path text in args[0] and an optional one-character delimiter in
			// args[1].
			Object[] args = fc.getArgs(); 
			String path = (String) args[0];
			// Without a second argument, '/' separates the path segments.
			char pathDelim = '/';

			if (args.length > 1) {
				String delim = (String) args[1];

				// The delimiter must be exactly one character; for example ">" gives '>', while an
				// empty string or ">>" raises error 3.
				if (delim.equals("") || ((delim.length() > 1))) {
					errorGeneric(3, null); // Error: bad delimiter
				} else {
					pathDelim = delim.charAt(0);
				}
			}

			// The user's path and delimiter are turned into the internal path form by SearchUtils,
			// and that string becomes the constant.
			String wpcPath = SearchUtils.internalPathFromPath(path, pathDelim);
            return new ConstAttribute(wpcPath);
		}
		
		else if (fcName.equals("sql")) {
			Object[] args = fc.getArgs(); 
			// sql wraps the query text in SqlQuery; an invalid query raises error 8, and the
			// object is kept as the constant so the subquery checks above can inspect it.
			SqlQuery sql = new SqlQuery((String) args[0]);
			if (!sql.isValid()) {
				errorGeneric(8, null);
			}
			return  new ConstAttribute(sql);
		}
		else if (fcName.equals("version")) {
			Object[] args = fc.getArgs(); 
			// version works the same way: the text is parsed by Version and error 8 is raised if
			// the result is not valid.
			Version version = new Version((String) args[0]);
			if (!version.isValid()) {
				errorGeneric(8, null);
			}
			return  new ConstAttribute(version);
		}
		// Any other function name raises error 1.
		errorGeneric(1, null);
		// errorGeneric always throws, so this return is never reached.
		return null;
		}

	/**
	 * Applies a function to the last attribute of a search path; only upper, matched
	 * case-insensitively, is accepted, and it works by making that spec-driven attribute
	 * case-insensitive rather than by wrapping it.
	 */
	public List makeSearchableFunction(List l, String ident) {
		if (null == l) {
			
			errorGeneric(8, new SearchFunctionException(2, ident));
		} else if (ident.equalsIgnoreCase("upper")) {
			
			// The function applies only to the last path segment, for example c in a.b.c, so the
			// list must not be empty.
			int size = l.size();
			AtomicAttribute aa = (AtomicAttribute) l.get(size - 1);
			
			// Non-spec-driven attributes cannot take upper and raise error 8 with a
			// SearchFunctionException of code 2, the same code used for a null list.
			if (aa instanceof SpecDrivenAttribute) {
				SpecDrivenAttribute sda = (SpecDrivenAttribute) aa;
				sda.setCaseSensitive(false);
			} else {
				errorGeneric(8, new SearchFunctionException(2, ident));
			}
		} else {
			
			// Unknown names raise error 1 carrying a SearchFunctionException of code 0 with the
			// name.
			errorGeneric(1, new SearchFunctionException(0, ident));
		}
		
		return l;
	}

	/**
	 * Applies a select-list function to a path; unlike the search and order variants, it
	 * lowercases the name first, handles inner_join itself, and looks up every other name in the
	 * schema.
	 */
	public List makeSelectableFunction(List l, String ident) {
		ident = ident.toLowerCase();
		// A null list raises error 8 with the already lowercased name.
		if (null == l) {
			errorGeneric(8, new SearchFunctionException(2, ident));
		} else if (ident.equals("inner_join")) {
			
			// mark every attribute in l as part of an inner join
			AtomicAttribute[] aa = (AtomicAttribute[]) l.toArray(new AtomicAttribute[0]);
		
			// inner_join changes the join operation of every segment in the path, not only the
			// last one.
			for (int i = 0; i < aa.length; i++) {
				aa[i].setJoinOp(JoinClauseTypeEnum.INNER_JOIN_ENUM);
			}
		}
		else {
			
			// Any name other than inner_join must be a function known to QuerySchema.
			QuerySchemaFunction fct = QuerySchema.getInstance().getFunction(ident);
			
			if (fct == null) {
				
				errorGeneric(1, new SearchFunctionException(0, ident));
			} else {
				
				// Other functions target only the last segment of the path.
				AtomicAttribute aa = (AtomicAttribute) l.get(l.size() - 1);
				
				// A spec-driven function requires the last segment to be a SpecDrivenAttribute;
				// otherwise error 8 is thrown before the function is attached.
				if (fct.isSpecDriven() && (!(aa instanceof SpecDrivenAttribute))) {
					errorGeneric(8, new SearchFunctionException(2, ident));
				}
				// The new SearchFunction takes the attribute itself as its only argument and is
				// then set on that same attribute, so the attribute refers to a function that
				// wraps it.
				aa.setFunction(new SearchFunction(ident, new Object[] { aa }));
			}
			}
		return l;
	}

	/**
	 * Same rules as makeSearchableFunction, used for order-by paths: only upper, matched
	 * case-insensitively, on a spec-driven last segment, which is made case-insensitive.
	 */
	public List makeOrderableFunction(List l, String ident) {
		if (null == l) {
			
			errorGeneric(8, new SearchFunctionException(2, ident));
		} else if (ident.equalsIgnoreCase("upper")) {
			
			int size = l.size();
			AtomicAttribute aa = (AtomicAttribute) l.get(size - 1);
			
			if (aa instanceof SpecDrivenAttribute) {
				SpecDrivenAttribute sda = (SpecDrivenAttribute) aa;
				sda.setCaseSensitive(false);
			} else {
				
				errorGeneric(8, new SearchFunctionException(2, ident));		}
		} else {
			// Unknown names raise error 1 with a SearchFunctionException of code 0.
			errorGeneric(1, new SearchFunctionException(0, ident));
		}
		return l;
	}

	/**
	 * Builds a select clause from the selected attributes plus a boxed position, count and reverse
	 * flag; position and count are unboxed, so neither may be null.
	 */
	static SelectClause buildSelectClause(List selectables, Integer position, Integer count, boolean reverse) {
		int size = selectables.size();
		SearchAttribute[] qa = new SearchAttribute[size];
		// The elements must be SearchAttribute objects, such as those produced by qaFromAa.
		qa = (SearchAttribute[]) selectables.toArray(qa);
		int positionValue = position.intValue();
		int countValue = count.intValue();
		return new SelectClause(qa, positionValue, countValue, reverse);
	}

	/**
	 * Default select clause: position 1, count Integer.MAX_VALUE (the widest an int allows), and
	 * no reversal.
	 */
	static SelectClause buildSelectClause(List selectables) {
		return buildSelectClause(selectables, new Integer(1), Integer.valueOf(Integer.MAX_VALUE), false);
	}
	
	 /**
	  * Merges two join clauses: when right is null or has no predicate, left is returned as is;
	  * otherwise a new clause joins both predicates under operator code 24.
	  */
	 public JoinClause getCombinedJoinClause(JoinClause left, JoinClause right)
	 {
			JoinClause jc = null;	
	        // A null right clause is treated the same as a right clause with no predicate.
	        ISearchPredicate ic = (null != right) ? right.getSearchPredicate() : null; 
	        if (null != ic)
	        {       
	        	// left is dereferenced here, so only a non-null left clause can be combined with a
	        	// present right predicate.
	        	JoinCompoundPredicate sp = new JoinCompoundPredicate(left.getSearchPredicate(), 24, ic);
	        	jc = new JoinClause(sp);   
	        }
	        else {       
	            jc = left;
	        }   
	        
	        return jc;
	  }

	 /**
	  * Wraps a query predicate in a join clause and tags it with the join type; sp is never
	  * assigned, so each wrapper has a null right side under operator code 24.
	  */
	 public JoinClause getJoinClausePart(ISearchPredicate queryPredicate, JoinClauseTypeEnum joinClauseType)
	 {
		 
			JoinClause jc = null;
			JoinCompoundPredicate ijcp = null;
			ISearchPredicate sp = null;

			// For a single JoinPredicate, both the predicate and its wrapper get the join type,
			// and its join operation flag is set.
			if ( queryPredicate instanceof JoinPredicate ) {

				/* wrap the JoinPredicate into a JoinCompoundPredicate object */
				JoinPredicate jcp = (JoinPredicate) queryPredicate;
				jcp.setJoinOp(true);
				jcp.setJoinClauseType(joinClauseType);
				ijcp = new JoinCompoundPredicate(queryPredicate, 24, sp);
				ijcp.setJoinClauseType(joinClauseType);

			} else if ( queryPredicate instanceof CompoundPredicate ) {

				/* - wrap the CompoundPredicate into a JoinCompoundPredicate object
				 * - set JoinOp in its lhs to true if the lhs is a JoinPredicate */
				CompoundPredicate cp = (CompoundPredicate)queryPredicate;
				// For a CompoundPredicate, only a JoinPredicate on its left side is flagged; the
				// wrapper, but not the inner predicates, receives the join type.
				ISearchPredicate lhs = cp.getLhs();
				if (lhs instanceof JoinPredicate) {
					((JoinPredicate) lhs).setJoinOp(true);
				}
				ijcp = new JoinCompoundPredicate(queryPredicate, 24, sp);
				ijcp.setJoinClauseType(joinClauseType);
			}

			// For any other predicate type, ijcp stays null, and the clause is built around that
			// null.
			jc = new JoinClause(ijcp);

		return jc;
	 }

	 /**
	  * Builds a unary join predicate such as an is-null test: the path becomes the lhs, there is
	  * no rhs, the operator code comes from unaryOp, and notOp sets the negation.
	  */
	 public JoinPredicate getJoinClauseInnerPart_isNotOp(List s, Boolean notOp, Integer unaryOp, JoinClauseTypeEnum joinClauseType)
	 {
		 JoinPredicate jp = null;
		 SearchAttribute lhs = qaFromAa(s);
		 ConstAttribute rhs = null;
		 // Both boxed arguments are unboxed, so neither may be null.
		 int op = unaryOp.intValue();
		 boolean not = notOp.booleanValue();

		 jp = new JoinPredicate(lhs, op, rhs, not);
		 jp.setJoinClauseType(joinClauseType);

		 return jp;
     }

	 /**
	  * Delegates unchanged to getJoinClauseInnerPart_isNotOp, so both grammar forms build
	  * identical predicates.
	  */
	 public JoinPredicate getJoinClauseInnerPart_notOp(List s, Boolean notOp, Integer unaryOp, JoinClauseTypeEnum joinClauseType)
	 {    
		 	return getJoinClauseInnerPart_isNotOp(s,notOp,unaryOp,joinClauseType);
    }

	 /**
	  * Builds a binary join predicate comparing the path with constant e under the operator code
	  * in binOp; this form never sets negation.
	  */
	 public JoinPredicate getJoinClauseInnerPart_binOp(List s, Integer binOp, ConstAttribute e, JoinClauseTypeEnum joinClauseType)
 	{
         JoinPredicate jp = null;
         SearchAttribute lhs = qaFromAa(s);
         ConstAttribute rhs = e;
         int op = binOp.intValue();
         boolean not = false;

         jp = new JoinPredicate(lhs, op, rhs, not);
         jp.setJoinClauseType(joinClauseType);

         return jp;
 	}
	 
	 /**
	  * Builds a like predicate: path on the left, pattern constant on the right, and negation
	  * taken from notOp.
	  */
	 public JoinPredicate getJoinClauseInnerPart_likeOp(List s, Boolean notOp, ConstAttribute rhs, JoinClauseTypeEnum joinClauseType)
	 {
         JoinPredicate jp = null;
         SearchAttribute lhs = qaFromAa(s);
         // The like operation is passed as the fixed operator code 37.
         int op = 37;
         boolean not = notOp.booleanValue();

         jp = new JoinPredicate(lhs, op, rhs, not);
         jp.setJoinClauseType(joinClauseType);

         return jp;
	 }    
	 
	 /**
	  * Builds an in-list predicate from the path and the list of values in el.
	  */
	 public JoinPredicate getJoinClauseInnerPart_inOp(List s, Boolean notOp, List el, JoinClauseTypeEnum joinClauseType)
	    {
	        JoinPredicate jp = null;
	        SearchAttribute lhs = qaFromAa(s);
	        // The whole value list becomes one ConstAttribute on the rhs rather than one predicate
	        // per value.
	        ConstAttribute rhs = new ConstAttribute(el);
	        // The in-list operation is passed as the fixed operator code 23.
	        int op = 23;
	        boolean not = notOp.booleanValue();

	        jp = new JoinPredicate(lhs, op, rhs, not);
	        jp.setJoinClauseType(joinClauseType);

	        return jp;
	    }
 
	 /**
	  * Combines two inner join predicates with the given operator into a plain CompoundPredicate;
	  * joinClauseType is not applied to the result.
	  */
	 public CompoundPredicate getJoinClauseCombinedInnerPart(ISearchPredicate left, int op, ISearchPredicate right, JoinClauseTypeEnum joinClauseType)
	    {
		    	
		        CompoundPredicate cp = null;
		            
		        // Only a JoinPredicate on the left side gets its join operation flag set; the
		        // right side is left as it is, matching the lhs-only rule in getJoinClausePart.
		        if ( left instanceof JoinPredicate ) {  	  
			        	       	
		        	/* lhs is a JoinPredicate: set its JoinOp to true */
		        	JoinPredicate lhsjp = (JoinPredicate) left;
					lhsjp.setJoinOp(true);
				}
		        
		        cp = new CompoundPredicate(left, op, right);
		            
		        return cp;
		    }
}
