/*
 * Builds the text for each grammar reduction as a new Symbol. The parser passes in a rule number,
 * its symbol stack and the index of the topmost entry. CUPParserdo_action reads that rule's
 * right-hand-side symbols at fixed offsets below the index and joins their String values into a
 * new String. It wraps that String in a Symbol tagged with the left-hand-side number, spanning the
 * first symbol's left to the last symbol's right. Most rules pass their text upward as the Symbol
 * value, so nested rules build the string bottom up. Rules that reduce to symbol 10 instead write
 * their string into the shared parser.res field and return a null value, so the last such
 * reduction decides what res holds.
 */
package com.ibm.ccd.common.interpreter.util;

import java_cup.runtime.Symbol;

/**
 * Tied to one Parser: every reduction that does not return its text as a Symbol value writes it
 * into that Parser's res field.
 */
class CUPParseractions
{


/**
 * Final, so all reductions made through this object update res on the same Parser, one after
 * another in reduction order.
 */
private final Parser parser;

/** Constructor */
CUPParseractions(Parser parser) {
    // The reference is stored without a check; a null parser only shows up later, as a
    // NullPointerException, when a rule that assigns parser.res runs.
    this.parser = parser;
}

/** Method with the actual generated action code */
public final java_cup.runtime.Symbol CUPParserdo_action(
  int                        CUPParseract_num,
  java_cup.runtime.lr_parser CUPParserparser,
  java.util.Stack            CUPParserstack,
  int                        CUPParsertop)
  throws java.lang.Exception
  {
    /* Symbol object for return from actions */
    java_cup.runtime.Symbol CUPParserresult;

    /* select the action based on the action number */
    switch (CUPParseract_num)
    {
      // Two-symbol rule (entries top-1 and top) reducing to symbol 10. The first symbol's String
      // value is copied unchanged into parser.res.
      case 0:
        {
          // Rules that reduce to symbol 10 leave RESULT null, because their output goes to
          // parser.res rather than up the stack.
          String RESULT =null;
	// Offsets count down from CUPParsertop, the index of the rightmost right-hand-side symbol, so
	// top-1 is the first of the two symbols here. A value that is not a String fails the cast with
	// a ClassCastException.
	int protleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int protright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String prot = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		parser.res = prot;	
        // Left comes from the first symbol and right from the last, so the new Symbol covers the
        // whole stretch the rule matched; the same pattern holds in every case below.
        CUPParserresult = new java_cup.runtime.Symbol(10, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0-0)).right, RESULT);
        }
      return CUPParserresult;

      // Accepting rule: the start value at top-1 becomes the value of Symbol 0.
      case 1:
        {
          Object RESULT =null;
	int start_valleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int start_valright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String start_val = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		RESULT = start_val;
        // The Symbol is built before done_parsing is called, so the value is in place when the
        // lr_parser leaves its parse loop after this reduction.
        CUPParserresult = new java_cup.runtime.Symbol(0, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0-0)).right, RESULT);
        }
        /* ACCEPT */
        CUPParserparser.done_parsing();
      return CUPParserresult;

      // Three-symbol rule (left comes from top-2); only the middle symbol's value is used.
      case 2:
        {
          String RESULT =null;
	int varleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int varright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String var = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		 // For example, var "x" gives res "return X". A null var would throw a
		 // NullPointerException from toUpperCase.
		 parser.res="return " + var.toUpperCase(); 
        CUPParserresult = new java_cup.runtime.Symbol(10, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0-0)).right, RESULT);
        }
      return CUPParserresult;

      // Six-symbol rule that reads no values; res gets the same fixed text whatever was matched.
      case 3:
        {
          String RESULT =null;

		 parser.res="[break|continue]";

        // top-5 is the first of the six symbols, so the span starts there.
        CUPParserresult = new java_cup.runtime.Symbol(10, (((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0-0)).right, RESULT);
        }
      return CUPParserresult;

      // Ten-symbol rule (top-9 to top). Only the fifth symbol (top-5) and the ninth (top-1) supply
      // text; the rest only fix the span.
      case 4:
        {
          String RESULT =null;
	int argleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left);
	int argright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).right);
	String arg = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-5)).value);
	int stmtsleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int stmtsright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String stmts = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		 // For example, arg "i<n" and stmts "{BODY}" give
		 // "for(INIT-STATEMENT;i<n;EACH-STATEMENT){BODY}". A null arg or stmts is joined as the
		 // text "null".
		 parser.res="for(INIT-STATEMENT;"+arg+";EACH-STATEMENT)"+stmts; 
        CUPParserresult = new java_cup.runtime.Symbol(10, (((Symbol)CUPParserstack.elementAt(CUPParsertop-9)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0-0)).right, RESULT);
        }
      return CUPParserresult;

      // Three-symbol rule to symbol 10. As in rule 0, only the middle value (top-1) reaches res,
      // while the first symbol (top-2) anchors the start position.
      case 5:
        {
          String RESULT =null;
	int depleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left);
	int depright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right);
	String dep = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).value);
	int protleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int protright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String prot = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		parser.res = prot;	
        CUPParserresult = new java_cup.runtime.Symbol(10, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0-0)).right, RESULT);
        }
      return CUPParserresult;

      // Four-symbol rule: the first (top-3) and third (top-1) values are joined with a bar. For
      // example, "a" and "b" give res "a|b".
      case 6:
        {
          String RESULT =null;
	int prot1left = (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left);
	int prot1right = (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right);
	String prot1 = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).value);
	int prot2left = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int prot2right = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String prot2 = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		 parser.res=prot1+"|"+prot2; 
        CUPParserresult = new java_cup.runtime.Symbol(10, (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0-0)).right, RESULT);
        }
      return CUPParserresult;

      // One-symbol rule to symbol 8 that passes its String through unchanged; left and right both
      // come from the same entry.
      case 7:
        {
          String RESULT =null;
	int sigleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int sigright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String sig = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		 RESULT = sig; 
        CUPParserresult = new java_cup.runtime.Symbol(8, (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Three-symbol rule: obj (top-2) only fixes where the span starts, and the value is the last
      // symbol's sig.
      case 8:
        {
          String RESULT =null;
	int objleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left);
	int objright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right);
	String obj = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).value);
	int sigleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int sigright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String sig = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		 RESULT = sig; 
        CUPParserresult = new java_cup.runtime.Symbol(8, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Two-symbol rule: the leading rettype is read but dropped, so the value is the sig alone.
      case 9:
        {
          String RESULT =null;
	int rettypeleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int rettyperight = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String rettype = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
	int sigleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int sigright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String sig = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		 RESULT = sig; 
        CUPParserresult = new java_cup.runtime.Symbol(8, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Four-symbol rule (top-3 to top): rettype and obj are dropped, and only sig at the top
      // becomes the value.
      case 10:
        {
          String RESULT =null;
	int rettypeleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left);
	int rettyperight = (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right);
	String rettype = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).value);
	int objleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left);
	int objright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right);
	String obj = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).value);
	int sigleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int sigright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String sig = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		 RESULT = sig; 
        CUPParserresult = new java_cup.runtime.Symbol(8, (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Two-symbol rule: the first symbol's value is never read and only sets the left position;
      // sig at the top is passed on.
      case 11:
        {
          String RESULT =null;
	int sigleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int sigright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String sig = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		 RESULT = sig; 
        CUPParserresult = new java_cup.runtime.Symbol(8, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Joins two adjacent values with no separator. For example, prot "f(a)" and stmts "{X}" give
      // "f(a){X}".
      case 12:
        {
          String RESULT =null;
	int protleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int protright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String prot = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
	int stmtsleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int stmtsright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String stmts = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		 RESULT = prot+stmts; 
        CUPParserresult = new java_cup.runtime.Symbol(8, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Same joining as rule 12, with opname as the leading part; "g()" and "{Y}" give "g(){Y}".
      case 13:
        {
          String RESULT =null;
	int opnameleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int opnameright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String opname = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
	int stmtsleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int stmtsright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String stmts = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		 RESULT = opname+stmts; 
        CUPParserresult = new java_cup.runtime.Symbol(8, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Four-symbol rule: prot at top-3 and follow at top-1 are joined as prot[follow]. For
      // example, "f()" and "g()" give "f()[g()]"; the symbols at top-2 and top only fix positions.
      case 14:
        {
          String RESULT =null;
	int protleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left);
	int protright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right);
	String prot = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).value);
	int followleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int followright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String follow = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		 RESULT = prot+"["+follow+"]"; 
        CUPParserresult = new java_cup.runtime.Symbol(8, (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Four-symbol rule to symbol 6: name (top-3) and args (top-1) form the call text, while
      // start (top-2) is read but left out of it.
      case 15:
        {
          String RESULT =null;
	int nameleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left);
	int nameright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right);
	String name = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).value);
	int startleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left);
	int startright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right);
	String start = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).value);
	int argsleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int argsright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String args = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		 // For example, name "f" and args "a, b" give "f(a, b)".
		 RESULT = name+"("+args+")" ; 
        CUPParserresult = new java_cup.runtime.Symbol(6, (((Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Three-symbol rule with no argument list: name "f" gives "f()". The last two symbols only
      // extend the span.
      case 16:
        {
          String RESULT =null;
	int nameleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left);
	int nameright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right);
	String name = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).value);
		 RESULT = name+"()" ; 
        CUPParserresult = new java_cup.runtime.Symbol(6, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // One-symbol rule to symbol 4 whose value is always the empty string, whatever was matched.
      case 17:
        {
          String RESULT =null;

		RESULT = "";

        CUPParserresult = new java_cup.runtime.Symbol(4, (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Two-symbol rule to symbol 4: start is read but the value is still "", so text matched here
      // never reaches the output.
      case 18:
        {
          String RESULT =null;
	int startleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int startright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String start = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		RESULT = "";  

        CUPParserresult = new java_cup.runtime.Symbol(4, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Same as rule 18: two symbols, and the value is the empty string.
      case 19:
        {
          String RESULT =null;
	int startleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int startright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String start = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		RESULT = "";  
        CUPParserresult = new java_cup.runtime.Symbol(4, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);
        }
      return CUPParserresult;

      // One-symbol rule to symbol 3 that passes arg through unchanged.
      case 20:
        {
          String RESULT =null;
	int argleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int argright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String arg = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		 RESULT = arg; 
        CUPParserresult = new java_cup.runtime.Symbol(3, (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Three-symbol rule that keeps all three values in order. For example, start "a", sep ", "
      // and arg "b" give "a, b". Repeated reductions of this rule lengthen the list one item at a
      // time.
      case 21:
        {
          String RESULT =null;
	int startleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left);
	int startright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right);
	String start = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).value);
	int sepleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int sepright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String sep = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
	int argleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int argright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String arg = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		RESULT = start + sep + arg;  
        CUPParserresult = new java_cup.runtime.Symbol(3, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Three-symbol rule that ignores the middle symbol and puts a slash between the outer
      // values: "a" and "b" give "a/b".
      case 22:
        {
          String RESULT =null;
	int startleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left);
	int startright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right);
	String start = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).value);
	int argleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int argright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String arg = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		RESULT = start + "/" + arg;  
        CUPParserresult = new java_cup.runtime.Symbol(3, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // One-symbol rule to symbol 5 with the fixed text ", ".
      case 23:
        {
          String RESULT =null;

		 RESULT = ", ";

        CUPParserresult = new java_cup.runtime.Symbol(5, (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left), (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right), RESULT);
        }
      return CUPParserresult;

      // Two-symbol rule: sep is read, but the value is still the fixed ", ", so the matched text
      // is replaced by the normal separator.
      case 24:
        {
          String RESULT =null;
	int sepleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int sepright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String sep = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		RESULT = ", ";

        CUPParserresult = new java_cup.runtime.Symbol(5, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Same as rule 24: the two matched symbols become ", ".
      case 25:
        {
          String RESULT =null;
	int sepleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int sepright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String sep = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		RESULT = ", ";

        CUPParserresult = new java_cup.runtime.Symbol(5, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Two-symbol rule with fixed text ", ..., ", so in a list joined as in rule 21, "a" and "b"
      // become "a, ..., b".
      case 26:
        {
          String RESULT =null;

		RESULT = ", ..., ";

        CUPParserresult = new java_cup.runtime.Symbol(5, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // One-symbol rule with fixed text " | "; both positions come from the top entry.
      case 27:
        {
          String RESULT =null;

		RESULT = " | ";

        CUPParserresult = new java_cup.runtime.Symbol(5, (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Two-symbol rule to symbol 2: obj is dropped and var is upper-cased, so "count" gives
      // "COUNT". A null var throws a NullPointerException.
      case 28:
        {
          String RESULT =null;
	int objleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int objright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String obj = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
	int varleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int varright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String var = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		RESULT = var.toUpperCase() ;

        CUPParserresult = new java_cup.runtime.Symbol(2, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Identical action to rule 28: the value is the upper-cased var.
      case 29:
        {
          String RESULT =null;
	int objleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int objright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String obj = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
	int varleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int varright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String var = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		RESULT = var.toUpperCase() ;

        CUPParserresult = new java_cup.runtime.Symbol(2, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // One-symbol rule whose value is the fixed text "ELEMENTS", whatever was matched.
      case 30:
        {
          String RESULT =null;

		RESULT = "ELEMENTS" ;

        CUPParserresult = new java_cup.runtime.Symbol(2, (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Two-symbol rule: the value comes from the first symbol (top-1), and the second only
      // extends the right position.
      case 31:
        {
          String RESULT =null;
	int argleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int argright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String arg = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		 RESULT = arg; 

        CUPParserresult = new java_cup.runtime.Symbol(2, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Same action as rule 31: the first symbol's value is passed on.
      case 32:
        {
          String RESULT =null;
	int argleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int argright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String arg = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		 RESULT = arg; 

        CUPParserresult = new java_cup.runtime.Symbol(2, (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // One-symbol rule with fixed text "...".
      case 33:
        {
          String RESULT =null;
 RESULT="..."; 

        CUPParserresult = new java_cup.runtime.Symbol(2, (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // One-symbol rule to symbol 1 that passes type through.
      case 34:
        {
          String RESULT =null;
	int typeleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int typeright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String type = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		RESULT = type; 

        CUPParserresult = new java_cup.runtime.Symbol(1, (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Three-symbol rule: "[]" is appended to the first value, so "int" gives "int[]". The other
      // two symbols only set the span.
      case 35:
        {
          String RESULT =null;
	int typeleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left);
	int typeright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right);
	String type = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).value);
		RESULT = type + "[]"; 

        CUPParserresult = new java_cup.runtime.Symbol(1, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Three-symbol rule that ignores the middle symbol and joins the outer types with a slash:
      // "A" and "B" give "A/B".
      case 36:
        {
          String RESULT =null;
	int type1left = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left);
	int type1right = (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right);
	String type1 = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).value);
	int type2left = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).left);
	int type2right = (((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right);
	String type2 = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).value);
		RESULT = type1 + "/" + type2; 

        CUPParserresult = new java_cup.runtime.Symbol(1, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Three-symbol rule to symbol 7: the middle value is upper-cased and wrapped in braces, so
      // "x" gives "{X}". A null stmts throws a NullPointerException.
      case 37:
        {
          String RESULT =null;
	int stmtsleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int stmtsright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String stmts = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		 RESULT = "{"+stmts.toUpperCase()+"}"; 

        CUPParserresult = new java_cup.runtime.Symbol(7, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Same action as rule 37: the middle value is upper-cased and braced.
      case 38:
        {
          String RESULT =null;
	int stmtsleft = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left);
	int stmtsright = (((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right);
	String stmts = (String)(((Symbol)CUPParserstack.elementAt(CUPParsertop-1)).value);
		 RESULT = "{"+stmts.toUpperCase()+"}"; 

        CUPParserresult = new java_cup.runtime.Symbol(7, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Three-symbol rule to symbol 9 with the fixed text "(deprecated)"; no values are read.
      case 39:
        {
          String RESULT =null;

		 RESULT = "(deprecated)"; 

        CUPParserresult = new java_cup.runtime.Symbol(9, (((Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left), ((Symbol)CUPParserstack.elementAt(CUPParsertop-0)).right, RESULT);

        }
      return CUPParserresult;

      // Any number outside 0 to 39, including a negative one, reaches here. The checked Exception
      // is passed to the caller through the method's throws clause.
      default:
        throw new Exception(
          "Invalid action number found in internal parse table");

    }
  }
}
