/*
 * Builds the interpreter's operation tree during an LR parse of a script: the java_cup lr_parser
 * calls CUPParserdo_action with the number of the production being reduced and its symbol stack,
 * and the matching case reads the right-hand values off the stack, builds an IOperation through
 * the helpers at, call, get, set, bin, incDec, seq and stmt, and returns a Symbol holding that
 * value and its text span. Every action shares the one Parser, which supplies the script, the
 * current line and the stack of variable scopes. A scope opens when a '{' or a function header is
 * reduced and closes when its block or function is.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.BinaryOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.operation.ChooseOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantBooleanOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantMapOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantNumberOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantObjectOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantStringOperation;
import com.ibm.ccd.common.interpreter.operation.ForOperation;
import com.ibm.ccd.common.interpreter.operation.FunctionOperation;
import com.ibm.ccd.common.interpreter.operation.GetOperation;
import com.ibm.ccd.common.interpreter.operation.IfOperation;
import com.ibm.ccd.common.interpreter.operation.JumpOperation;
import com.ibm.ccd.common.interpreter.operation.ReturnOperation;
import com.ibm.ccd.common.interpreter.operation.SequenceOperation;
import com.ibm.ccd.common.interpreter.operation.SetOperation;
import com.ibm.ccd.common.interpreter.operation.WhileOperation;
import com.ibm.ccd.common.interpreter.operation.WriteOperation;
import com.ibm.ccd.common.interpreter.operation.AutoIncDecOperation;
import java.util.ArrayList;
import java.util.HashMap;

/** Cup generated class to encapsulate user supplied action code.*/
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
class CUPParseractions {


    /** Gives the operation this script and the place of its text, and returns it. */
    IOperation at(IOperation iop, int left, int right) {
        ((COperation) iop).setScript(parser.getScript());
        ((COperation) iop).setOffset(parser.getLine(), left, right);
        // Returns its argument, so every builder can wrap a new node in at(...) inline; the cast
        // means only COperation subclasses may pass through, and calling it again on the same node
        // replaces its script and offset. The line is whatever parser.getLine() gives at the
        // moment of the reduction.
        return iop;
    }

    /** A call of a script function or of an operation with the given arguments. */
    IOperation call(String sAlias, ArrayList al, int left, int right) {
        // The alias lookup yields the COperation to use, a script function or an operation; which
        // one, and what happens for an unknown alias, is decided by
        // getOperationOrFunctionFromAlias.
        COperation cop = parser.getOperationOrFunctionFromAlias(sAlias);
        // The argument list is handed to init as the same list object the args rules built,
        // including a block or receiver that the block-call or method-call rules added to it.
        cop.init(al);
        return at(cop, left, right);
    }

    IOperation get(String sName, int left, int right) {
        // The name is validated against the scopes open at this reduction before the variable
        // object is fetched; the GetOperation receives that object, not the name.
        parser.checkVariable(sName);
        return at(new GetOperation(parser.getVariable(sName)), left, right);
    }

    IOperation set(String sName, boolean bDeclare, IOperation iopValue, int left, int right) {
        // A declaration calls createVariable and a plain assignment only checkVariable; both then
        // fetch the same variable object for the SetOperation. bDeclare is passed on, and iopValue
        // is null for a declaration without an initializer.
        if (bDeclare)
            parser.createVariable(sName);
        else
            parser.checkVariable(sName);
        return at(new SetOperation(parser.getVariable(sName), bDeclare, iopValue), left, right);
    }

    IOperation bin(int nOp, IOperation l, IOperation r, int left, int right) {
        // Serves binary and unary operators alike: unary NOT and NEG pass null as the left
        // operand, and INDEX uses it for m[k] with m on the left and k on the right.
        return at(new BinaryOperation(nOp, l, r), left, right);
    }

    IOperation incDec(String sName, boolean bInc, boolean bPre, int left, int right) {
        // bInc picks increment over decrement and bPre prefix over postfix: '++x' is (true, true)
        // and 'x--' is (false, false). The target is always a plain variable name checked like any
        // read.
        parser.checkVariable(sName);
        return at(new AutoIncDecOperation(parser.getVariable(sName), bInc, bPre), left, right);
    }

    SequenceOperation seq(int left, int right) {
        // at returns its argument unchanged, so the cast back to SequenceOperation cannot fail.
        return (SequenceOperation) at(new SequenceOperation(), left, right);
    }

    /** The body of a statement as a sequence, which writes its statements' Java each ended. */
    IOperation stmt(IOperation iop, int left, int right) {
        // A sequence (a block or a var list) is used unchanged and keeps its own span; anything
        // else is wrapped in a new sequence spanning left to right.
        if (iop instanceof SequenceOperation)
            return iop;
        SequenceOperation s = seq(left, right);
        // The empty statement ';' reduces to null, so a body such as 'while (c) ;' becomes an
        // empty sequence rather than null.
        if (iop != null)
            s.add(iop);
        return s;
    }

    ArrayList list(Object o) {
        // Starts the mutable lists that the list rules later append to; the same list object is
        // passed up through every following reduction.
        ArrayList al = new ArrayList();
        al.add(o);
        return al;
    }

  // The one Parser whose script, line counter, scope stack and variable table every action reads
  // or changes.
  private final Parser parser;

  /** Constructor */
  CUPParseractions(Parser parser) {
    this.parser = parser;
  }

  /** Method 0 with the actual generated action code for actions 0 to 300. */
  public final java_cup.runtime.Symbol CUPParserdo_action_part00000000(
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
          /*. . . . . . . . . . . . . . . . . . . .*/
          case 0: // script ::= stmts 
            {
              Object RESULT =null;
		// stmts is the only symbol of this rule, so peek() gives it; its SequenceOperation holds
		// every top-level statement in source order.
		int sleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int sright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		SequenceOperation s = (SequenceOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // The root keeps the 0,0 offsets it got from seq in the empty-stmts rule, because only
		 // the block rule resets offsets. RESULT stays null: the tree is stored on the script, not
		 // passed up.
		 parser.getScript().setRootOperation(s); 
              // The first Symbol argument is the number of the left-hand nonterminal, which the
              // lr_parser uses to choose its next state; the other two are the span taken from the
              // right-hand symbols.
              CUPParserresult = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 1: // $START ::= script EOF 
            {
              Object RESULT =null;
		// elementAt(CUPParsertop - k) reads the symbol k places below the top; with 'script EOF'
		// reduced, top-1 is script and peek() is EOF.
		int start_valleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int start_valright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object start_val = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		RESULT = start_val;
              // After this reduction done_parsing stops the lr_parser loop; the value passed up is
              // the script symbol's value, which the script rule left null.
              CUPParserresult = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          /* ACCEPT */
          CUPParserparser.done_parsing();
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 2: // stmts ::= 
            {
              SequenceOperation RESULT =null;
		 // An empty stmts starts the sequence that each later statement of the same list is
		 // appended to; it is stamped with offsets 0,0 and the current line, and the block rule
		 // overwrites the offsets when the list is a block's body.
		 RESULT = seq(0, 0); 
              // An empty production has no symbols of its own, so both ends of its span are the
              // right end of whatever is on top of the stack, giving a zero-width span just after
              // the preceding token.
              CUPParserresult = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 3: // stmts ::= stmts stmt 
            {
              SequenceOperation RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int sright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		SequenceOperation s = (SequenceOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int tleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int tright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation t = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // The same SequenceOperation is extended and passed up, so a list of n statements uses
		 // one sequence and n appends. Statements that reduce to null (';', an execution-mode
		 // directive or a recovered error) are dropped: '{ a; ; b; }' holds just a and b.
		 if (t != null) s.add(t); RESULT = s; 
              // The span runs from the left end of the stmts symbol to the right end of the new
              // statement, so it widens with each append.
              CUPParserresult = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 4: // stmt ::= SEMI 
            {
              // A lone ';' yields null, which the statement-list rule then skips.
              IOperation RESULT =null;

              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 5: // stmt ::= expr SEMI 
            {
              IOperation RESULT =null;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 // An expression used as a statement is kept as its own operation with no wrapper; this
		 // rule writes its value nowhere.
		 RESULT = e; 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 6: // stmt ::= VAR var_decls SEMI 
            {
              IOperation RESULT =null;
		int dleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int dright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		SequenceOperation d = (SequenceOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 // The var list is already a SequenceOperation with one SetOperation per name, so it
		 // stands as the statement and stmt() leaves it unwrapped when it is a loop or if body.
		 // The grammar symbol spans from VAR (top-2), while the sequence keeps the span starting
		 // at the first name.
		 RESULT = d; 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 7: // stmt ::= block 
            {
              IOperation RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int bright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation b = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // A block is already a SequenceOperation whose scope was closed when the block was
		 // reduced, so it is passed up as is.
		 RESULT = b; 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 8: // stmt ::= IF LPAREN expr RPAREN stmt 
            {
              IOperation RESULT =null;
		// With five symbols on the rule, IF is at top-4, the condition at top-2 and the body on
		// top; '(' and ')' carry no value.
		int ileft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int iright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		Object i = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int cleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int cright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation c = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int tleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int tright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation t = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // The then branch is always a sequence after stmt(), even for a single statement or ';',
		 // and the else branch is null. Example: 'if (x) y = 1;' gives IfOperation(x, seq[set y],
		 // null), spanning IF to the end of the inner statement.
		 RESULT = at(new IfOperation(c, stmt(t, tleft, tright), null), ileft, tright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 9: // stmt ::= IF LPAREN expr RPAREN stmt ELSE stmt 
            {
              IOperation RESULT =null;
		// With seven symbols on the rule, IF is at top-6, the condition at top-4, the then branch
		// at top-2 and the else branch on top.
		int ileft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-6)).left;
		int iright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-6)).right;
		Object i = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-6)).value;
		int cleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int cright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		IOperation c = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int tleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int tright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation t = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int fleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int fright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation f = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Both branches go through stmt(), so 'else ;' gives an empty sequence and only the form
		 // without else passes null. The whole node spans IF to the end of the else branch.
		 RESULT = at(new IfOperation(c, stmt(t, tleft, tright), stmt(f, fleft, fright)), ileft, fright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-6)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 10: // stmt ::= WHILE LPAREN expr RPAREN stmt 
            {
              IOperation RESULT =null;
		int wleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int wright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		Object w = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int cleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int cright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation c = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int bleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int bright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation b = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // The condition is kept as parsed; the body goes through stmt(), so the loop always gets
		 // a sequence, and the node spans WHILE to the end of the body.
		 RESULT = at(new WhileOperation(c, stmt(b, bleft, bright)), wleft, bright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 11: // stmt ::= FOR LPAREN for_init SEMI opt_expr SEMI opt_expr RPAREN stmt 
            {
              IOperation RESULT =null;
		// The rule has nine symbols, so FOR sits at top-8, the init part at top-6, the condition
		// at top-4 and the step at top-2.
		int fleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-8)).left;
		int fright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-8)).right;
		Object f = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-8)).value;
		int ileft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-6)).left;
		int iright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-6)).right;
		IOperation i = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-6)).value;
		int cleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int cright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		IOperation c = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation n = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int bleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int bright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation b = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // i, c and n are null when their parts are left empty, as in 'for (;;)'. A 'var' in the
		 // init part is declared in the scope already open around the for statement, since no
		 // scope is pushed for the loop itself, so the variable stays visible after the loop until
		 // that scope closes.
		 RESULT = at(new ForOperation(i, c, n, stmt(b, bleft, bright)), fleft, bright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-8)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 12: // stmt ::= RETURN SEMI 
            {
              IOperation RESULT =null;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object r = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int sleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int sright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object s = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // A bare return gets an explicit null constant, so ReturnOperation always receives a
		 // value operation; both nodes span RETURN through ';'.
		 RESULT = at(new ReturnOperation(at(new ConstantObjectOperation(null), rleft, sright)), rleft, sright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 13: // stmt ::= RETURN expr SEMI 
            {
              IOperation RESULT =null;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object r = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 // The return node's span ends with the expression, not the ';', while the grammar
		 // symbol's span includes the ';'.
		 RESULT = at(new ReturnOperation(e), rleft, eright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 14: // stmt ::= BREAK SEMI 
            {
              IOperation RESULT =null;
		int bleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int bright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object b = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 // break becomes a JumpOperation carrying the BREAK code of ReturnBreakContinueException;
		 // nothing in this rule checks that it stands inside a loop.
		 RESULT = at(new JumpOperation(ReturnBreakContinueException.BREAK), bleft, bright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 15: // stmt ::= CONTINUE SEMI 
            {
              IOperation RESULT =null;
		int cleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int cright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object c = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 // Built like break, with the CONTINUE code and the span of the keyword alone.
		 RESULT = at(new JumpOperation(ReturnBreakContinueException.CONTINUE), cleft, cright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 16: // stmt ::= func_head block 
            {
              IOperation RESULT =null;
		int fleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int fright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		FunctionOperation f = (FunctionOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int bleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int bright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation b = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // func_head already registered the function and opened a scope holding its parameters;
		 // the block opened and closed its own inner scope, so this popScope closes the parameter
		 // scope. The FunctionOperation is returned as the statement and keeps the span from
		 // FUNCTION to the name that func_head gave it.
		 f.setBody(b); parser.popScope(); RESULT = f; 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 17: // stmt ::= IDENT LPAREN args RPAREN block 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int aleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int aright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		ArrayList a = (ArrayList)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int bleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int bright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation b = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // A block after a call's argument list is appended as the last argument: 'name(a, b) {
		 // ... }' is called with [a, b, block], and the call spans the name through the closing
		 // brace.
		 a.add(b); RESULT = call(n, a, nleft, bright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 18: // stmt ::= IDENT block 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int bleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int bright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation b = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'name { ... }' is a call whose only argument is the block, wrapped in a one-element
		 // list.
		 RESULT = call(n, list(b), nleft, bright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 19: // stmt ::= TEXT 
            {
              IOperation RESULT =null;
		int tleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int tright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		String t = (String)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Literal text is written to the variable named out, so out must pass checkVariable
		 // wherever text appears; the read of out, the string constant and the write all share the
		 // text's span.
		 RESULT = at(new WriteOperation(get("out", tleft, tright), at(new ConstantStringOperation(t), tleft, tright)), tleft, tright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 20: // stmt ::= JSP_EXPR expr SEMI 
            {
              IOperation RESULT =null;
		int jleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int jright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object j = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 // A JSP-style expression writes its value to out, as literal text does for its string;
		 // the span runs from the opening token to the end of the expression.
		 RESULT = at(new WriteOperation(get("out", jleft, eright), e), jleft, eright); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 21: // stmt ::= EXECUTION_MODE 
            {
              IOperation RESULT =null;
		int mleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int mright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		String m = (String)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // A value starting with 'java_api=' has those nine characters cut off and its double
		 // quotes turned into spaces before trimming, so 'java_api="x"' hands x to
		 // ScriptBuilder.setJavaAPI; any other value is stored whole as the execution mode. Either
		 // way RESULT stays null, so no node is added to the sequence.
		 if (m.startsWith("java_api="))
               ScriptBuilder.setJavaAPI(parser.getScript(), m.substring(9).replace('"', ' ').trim());
           else
               parser.getScript().setExecutionMode(m); 
              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 22: // stmt ::= error SEMI 
            {
              // java_cup's error symbol: the parser's error recovery can match bad text up to a
              // ';' here, and the rule yields a null statement, so the bad text leaves no node in
              // the tree.
              IOperation RESULT =null;

              CUPParserresult = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 23: // lbrace ::= LBRACE 
            {
              Object RESULT =null;
		 // Reducing the '{' on its own, before the statements inside are reduced, opens the scope
		 // early enough for declarations inside the block to land in it.
		 parser.pushScope(); 
              // Nonterminal 1 carries a null value, since this rule only opens the scope.
              CUPParserresult = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 24: // block ::= lbrace stmts RBRACE 
            {
              IOperation RESULT =null;
		// The three symbols are the lbrace at top-2, the statement list at top-1 and '}' on top;
		// only their positions and the list are needed.
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		Object l = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int sleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int sright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		SequenceOperation s = (SequenceOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object r = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // popScope closes the scope opened by the lbrace rule, so the two must stay paired. The
		 // inner sequence was stamped 0,0 when the empty stmts was reduced; its offsets are reset
		 // here to run from '{' to '}' with the current line.
		 parser.popScope(); s.setOffset(parser.getLine(), lleft, rright); RESULT = s; 
              CUPParserresult = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 25: // func_head ::= FUNCTION IDENT LPAREN params RPAREN 
            {
              FunctionOperation RESULT =null;
		// FUNCTION is at top-4, the name at top-3 and the parameter list at top-1; '(' and ')'
		// carry no value.
		int fleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int fright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		Object f = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int pleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int pright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		ArrayList p = (ArrayList)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 // The parameter scope is pushed before any parameter is declared and stays open through
		 // the body; the rule for a function statement pops it after the block.
		 parser.pushScope();
           // Each parameter name becomes a variable of that scope, in source order.
           for (int i = 0; i < p.size(); i++)
               parser.createVariable((String) p.get(i));
           // The node spans FUNCTION through the name, not the parameters or the body.
           RESULT = (FunctionOperation) at(new FunctionOperation(n, p), fleft, nright);
           // The function is registered with the script now, before its body is parsed.
           parser.getScript().setFunction(n, RESULT); 
              CUPParserresult = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 26: // params ::= 
            {
              ArrayList RESULT =null;
		 // No parameters give a new empty list, so FunctionOperation and the declaring loop always
		 // receive a list, never null.
		 RESULT = new ArrayList(); 
              CUPParserresult = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 27: // params ::= param_list 
            {
              ArrayList RESULT =null;
		int pleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int pright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		ArrayList p = (ArrayList)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = p; 
              CUPParserresult = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 28: // param_list ::= IDENT 
            {
              ArrayList RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // The first name starts the list; later names are appended to this same list by the comma
		 // rule.
		 RESULT = list(n); 
              CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 29: // param_list ::= param_list COMMA IDENT 
            {
              ArrayList RESULT =null;
		int pleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int pright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		ArrayList p = (ArrayList)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Appends in source order, so 'a, b, c' gives [a, b, c].
		 p.add(n); RESULT = p; 
              CUPParserresult = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 30: // var_decls ::= IDENT 
            {
              SequenceOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // A name without '=' declares the variable with a null value operation; the sequence
		 // created here collects every later name of the same var statement.
		 RESULT = seq(nleft, nright); RESULT.add(set(n, true, null, nleft, nright)); 
              CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 31: // var_decls ::= IDENT ASSIGN expr 
            {
              SequenceOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // The initializer is reduced before createVariable runs, so in 'var a = a;' the a on the
		 // right must already exist in an open scope.
		 RESULT = seq(nleft, eright); RESULT.add(set(n, true, e, nleft, eright)); 
              CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 32: // var_decls ::= var_decls COMMA IDENT 
            {
              SequenceOperation RESULT =null;
		int dleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int dright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		SequenceOperation d = (SequenceOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Each further name is declared at its own reduction, after the earlier ones, and
		 // appended to the same sequence.
		 d.add(set(n, true, null, nleft, nright)); RESULT = d; 
              CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 33: // var_decls ::= var_decls COMMA IDENT ASSIGN expr 
            {
              SequenceOperation RESULT =null;
		int dleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int dright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		SequenceOperation d = (SequenceOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Because earlier names are already declared, 'var a = 1, b = a;' can read a in b's
		 // initializer; each SetOperation spans its name through its initializer.
		 d.add(set(n, true, e, nleft, eright)); RESULT = d; 
              CUPParserresult = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 34: // for_init ::= 
            {
              IOperation RESULT =null;

              // An empty init part gives null, which ForOperation receives as is.
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 35: // for_init ::= expr 
            {
              IOperation RESULT =null;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // An expression init such as 'i = 0' is used directly, without a sequence around it.
		 RESULT = e; 
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 36: // for_init ::= VAR var_decls 
            {
              IOperation RESULT =null;
		int dleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int dright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		SequenceOperation d = (SequenceOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Declarations in the init part stay a sequence; the grammar symbol's span starts at VAR.
		 RESULT = d; 
              CUPParserresult = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 37: // opt_expr ::= 
            {
              IOperation RESULT =null;

              // An empty condition or step gives null, as in 'for (i = 0; ; )'.
              CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 38: // opt_expr ::= expr 
            {
              IOperation RESULT =null;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = e; 
              CUPParserresult = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 39: // expr ::= IDENT ASSIGN expr 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Plain assignment: bDeclare is false, so set() only checks that the name is already
		 // visible and creates nothing.
		 RESULT = set(n, false, e, nleft, eright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 40: // expr ::= IDENT PLUSASSIGN expr 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'x += e' becomes set(x, x + e): a new GetOperation of x spanning just the name, added
		 // to e, then stored back in x. The name is checked twice, once by get and once by set.
		 RESULT = set(n, false, bin(BinaryOperation.ADD, get(n, nleft, nright), e, nleft, eright), nleft, eright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 41: // expr ::= IDENT MINUSASSIGN expr 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'x -= e' becomes set(x, x - e), built like '+='.
		 RESULT = set(n, false, bin(BinaryOperation.SUB, get(n, nleft, nright), e, nleft, eright), nleft, eright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 42: // expr ::= IDENT TIMESASSIGN expr 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'x *= e' becomes set(x, x * e), built like '+='.
		 RESULT = set(n, false, bin(BinaryOperation.MUL, get(n, nleft, nright), e, nleft, eright), nleft, eright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 43: // expr ::= IDENT DIVASSIGN expr 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'x /= e' becomes set(x, x / e), built like '+='.
		 RESULT = set(n, false, bin(BinaryOperation.DIV, get(n, nleft, nright), e, nleft, eright), nleft, eright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 44: // expr ::= IDENT MODASSIGN expr 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'x %= e' becomes set(x, x % e), built like '+='.
		 RESULT = set(n, false, bin(BinaryOperation.MOD, get(n, nleft, nright), e, nleft, eright), nleft, eright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 45: // expr ::= postfix LBRACKET expr RBRACKET ASSIGN expr 
            {
              IOperation RESULT =null;
		// Six symbols: the container is at top-5, the key at top-3 and the value on top; '[', ']'
		// and '=' carry no value.
		int mleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left;
		int mright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).right;
		IOperation m = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-5)).value;
		int kleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int kright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		IOperation k = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'm[k] = e' uses the three-operand SetOperation with container, key and value; unlike a
		 // variable assignment, no name is checked here.
		 RESULT = at(new SetOperation(m, k, e), mleft, eright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 46: // expr ::= postfix LBRACKET expr RBRACKET PLUSASSIGN expr 
            {
              IOperation RESULT =null;
		int mleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left;
		int mright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).right;
		IOperation m = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-5)).value;
		int kleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int kright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		IOperation k = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'm[k] += e' is rewritten as m[k] = m[k] + e, where the read is an INDEX node over the
		 // same m and k operation objects the store uses, so both parts of the tree share them.
		 // The INDEX node spans m through the key; the addition and the store span m through e.
		 RESULT = at(new SetOperation(m, k, bin(BinaryOperation.ADD, bin(BinaryOperation.INDEX, m, k, mleft, kright), e, mleft, eright)), mleft, eright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 47: // expr ::= expr QUESTION expr COLON expr 
            {
              IOperation RESULT =null;
		int cleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int cright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		IOperation c = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int tleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int tright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation t = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int fleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int fright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation f = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'c ? t : f' becomes a ChooseOperation spanning from the start of the condition to the
		 // end of the false branch.
		 RESULT = at(new ChooseOperation(c, t, f), cleft, fright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 48: // expr ::= expr OR expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Each binary rule only pairs its two operands with one BinaryOperation code; how 'a - b
		 // - c' groups is settled by the parse before this action runs, not here.
		 RESULT = bin(BinaryOperation.OR, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 49: // expr ::= expr AND expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Built like OR with the AND code; the span runs from the left operand to the right one.
		 RESULT = bin(BinaryOperation.AND, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 50: // expr ::= expr EQ expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // The comparison rules differ only in the code they pass: EQ, NE, LT, LE, GT and GE.
		 RESULT = bin(BinaryOperation.EQ, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 51: // expr ::= expr NE expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = bin(BinaryOperation.NE, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 52: // expr ::= expr LT expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = bin(BinaryOperation.LT, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 53: // expr ::= expr LE expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = bin(BinaryOperation.LE, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 54: // expr ::= expr GT expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = bin(BinaryOperation.GT, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 55: // expr ::= expr GE expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = bin(BinaryOperation.GE, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 56: // expr ::= expr PLUS expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // PLUS maps to the same ADD code that '+=' uses, so both forms build the same kind of
		 // node.
		 RESULT = bin(BinaryOperation.ADD, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 57: // expr ::= expr MINUS expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Binary MINUS maps to SUB; the unary minus rule uses NEG instead.
		 RESULT = bin(BinaryOperation.SUB, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 58: // expr ::= expr TIMES expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = bin(BinaryOperation.MUL, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 59: // expr ::= expr DIVIDE expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // DIVIDE maps to DIV, the code '/=' also uses.
		 RESULT = bin(BinaryOperation.DIV, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 60: // expr ::= expr MOD expr 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		IOperation l = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // MOD is the code '%=' also uses.
		 RESULT = bin(BinaryOperation.MOD, l, r, lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 61: // expr ::= NOT expr 
            {
              IOperation RESULT =null;
		int oleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int oright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object o = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Unary NOT is a BinaryOperation with a null left operand; the span runs from the
		 // operator token to the end of the operand.
		 RESULT = bin(BinaryOperation.NOT, null, r, oleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 62: // expr ::= MINUS expr 
            {
              IOperation RESULT =null;
		int oleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int oright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object o = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation r = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Unary minus becomes NEG with a null left operand, so '-x' and '0 - x' give different
		 // nodes.
		 RESULT = bin(BinaryOperation.NEG, null, r, oleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 63: // expr ::= INC IDENT 
            {
              IOperation RESULT =null;
		int oleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int oright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object o = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // '++x': increment, prefix, spanning the operator through the name.
		 RESULT = incDec(n, true, true, oleft, nright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 64: // expr ::= DEC IDENT 
            {
              IOperation RESULT =null;
		int oleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int oright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object o = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // '--x': decrement, prefix, spanning the operator through the name.
		 RESULT = incDec(n, false, true, oleft, nright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 65: // expr ::= IDENT INC 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int oleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int oright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object o = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'x++': increment, postfix; the span starts at the name and ends at the operator.
		 RESULT = incDec(n, true, false, nleft, oright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 66: // expr ::= IDENT DEC 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int oleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int oright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object o = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'x--': decrement, postfix, spanning the name through the operator.
		 RESULT = incDec(n, false, false, nleft, oright); 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 67: // expr ::= postfix 
            {
              IOperation RESULT =null;
		int pleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int pright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation p = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = p; 
              CUPParserresult = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 68: // postfix ::= primary 
            {
              IOperation RESULT =null;
		int pleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int pright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation p = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = p; 
              CUPParserresult = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 69: // postfix ::= postfix LBRACKET expr RBRACKET 
            {
              IOperation RESULT =null;
		int mleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int mright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		IOperation m = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int kleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int kright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		IOperation k = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int bleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int bright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object b = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // m[k] reads through an INDEX node; chained indexing such as 'm[a][b]' nests, with the
		 // inner INDEX as the container of the outer one. The span ends at ']'.
		 RESULT = bin(BinaryOperation.INDEX, m, k, mleft, bright); 
              CUPParserresult = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 70: // postfix ::= postfix DOT IDENT LPAREN args RPAREN 
            {
              IOperation RESULT =null;
		int oleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left;
		int oright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).right;
		IOperation o = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-5)).value;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int aleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int aright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		ArrayList a = (ArrayList)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object r = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Method-call syntax is a call with the receiver first: 's.f(a, b)' builds the same call
		 // as 'f(s, a, b)', because the receiver is inserted at index 0 of the list built by args.
		 a.add(0, o); RESULT = call(n, a, oleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-5)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 71: // primary ::= IDENT 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // A bare name reads the variable, which must be visible in the scopes open at this point.
		 RESULT = get(n, nleft, nright); 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 72: // primary ::= IDENT LPAREN args RPAREN 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int aleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int aright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		ArrayList a = (ArrayList)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object r = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // A call by name; whether the alias means a script function or an operation is decided by
		 // getOperationOrFunctionFromAlias.
		 RESULT = call(n, a, nleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 73: // primary ::= NEW IDENT LPAREN args RPAREN 
            {
              IOperation RESULT =null;
		int wleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left;
		int wright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).right;
		Object w = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-4)).value;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-3)).right;
		String n = (String)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-3)).value;
		int aleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int aright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		ArrayList a = (ArrayList)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object r = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // 'new X(args)' is looked up as the alias 'new$X', so constructors share the alias lookup
		 // with other calls and are told apart only by that prefix; the span starts at the NEW
		 // token.
		 RESULT = call("new$" + n, a, wleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-4)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 74: // primary ::= LPAREN expr RPAREN 
            {
              IOperation RESULT =null;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		 // Parentheses add no node: the inner expression keeps its own span, while the grammar
		 // symbol's span covers the parentheses.
		 RESULT = e; 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 75: // primary ::= STRING 
            {
              IOperation RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int sright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		String s = (String)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // The STRING token's value, already a String, becomes the constant.
		 RESULT = at(new ConstantStringOperation(s), sleft, sright); 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 76: // primary ::= INTEGER 
            {
              IOperation RESULT =null;
		int ileft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int iright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Integer i = (Integer)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Integer and double literals both become ConstantNumberOperation; the token value's
		 // type, Integer here and Double below, is passed through unchanged.
		 RESULT = at(new ConstantNumberOperation(i), ileft, iright); 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 77: // primary ::= DOUBLE 
            {
              IOperation RESULT =null;
		int dleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int dright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Double d = (Double)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = at(new ConstantNumberOperation(d), dleft, dright); 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 78: // primary ::= TRUE 
            {
              IOperation RESULT =null;
		int tleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int tright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object t = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // true and false use the shared Boolean.TRUE and Boolean.FALSE objects.
		 RESULT = at(new ConstantBooleanOperation(Boolean.TRUE), tleft, tright); 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 79: // primary ::= FALSE 
            {
              IOperation RESULT =null;
		int fleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int fright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object f = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = at(new ConstantBooleanOperation(Boolean.FALSE), fleft, fright); 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 80: // primary ::= NULL 
            {
              IOperation RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object n = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // null gives a constant null operation, the same kind of node a bare 'return;' uses as
		 // its value.
		 RESULT = at(new ConstantObjectOperation(null), nleft, nright); 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 81: // primary ::= LBRACKET RBRACKET 
            {
              IOperation RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left;
		int lright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).right;
		Object l = (Object)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-1)).value;
		int rleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		Object r = (Object)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // '[]' makes a ConstantMapOperation around a HashMap created once, when this literal is
		 // parsed; that one map object is held by the node.
		 RESULT = at(new ConstantMapOperation(new HashMap()), lleft, rright); 
              CUPParserresult = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-1)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 82: // args ::= 
            {
              ArrayList RESULT =null;
		 // An empty argument list is a new mutable list, so the block-call and method-call rules
		 // can still add to it.
		 RESULT = new ArrayList(); 
              CUPParserresult = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 83: // args ::= arg_list 
            {
              ArrayList RESULT =null;
		int aleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int aright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		ArrayList a = (ArrayList)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 RESULT = a; 
              CUPParserresult = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 84: // arg_list ::= expr 
            {
              ArrayList RESULT =null;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // The first argument starts the list; the comma rule appends later ones in source order.
		 RESULT = list(e); 
              CUPParserresult = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUPParserstack.peek()).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 85: // arg_list ::= arg_list COMMA expr 
            {
              ArrayList RESULT =null;
		int aleft = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left;
		int aright = ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).right;
		ArrayList a = (ArrayList)((java_cup.runtime.Symbol) CUPParserstack.elementAt(CUPParsertop-2)).value;
		int eleft = ((java_cup.runtime.Symbol)CUPParserstack.peek()).left;
		int eright = ((java_cup.runtime.Symbol)CUPParserstack.peek()).right;
		IOperation e = (IOperation)((java_cup.runtime.Symbol) CUPParserstack.peek()).value;
		 // Appends to the same list object, so 'f(a, b, c)' reaches call as [a, b, c].
		 a.add(e); RESULT = a; 
              CUPParserresult = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUPParserstack.elementAt(CUPParsertop-2)).left, ((java_cup.runtime.Symbol)CUPParserstack.peek()).right, RESULT);
            }
          return CUPParserresult;

          /* . . . . . .*/
          default:
            // Reached only for a production number with no case above; the exception ends the
            // parse.
            throw new Exception(
               "Invalid action number "+CUPParseract_num+"found in internal parse table");

        }
    } /* end of method */

  /** Method splitting the generated action code into several parts. */
  public final java_cup.runtime.Symbol CUPParserdo_action(
    int                        CUPParseract_num,
    java_cup.runtime.lr_parser CUPParserparser,
    java.util.Stack            CUPParserstack,
    int                        CUPParsertop)
    throws java.lang.Exception
    {
              // All productions sit in one part, so the entry point the lr_parser calls simply
              // forwards to it with the same four arguments.
              return CUPParserdo_action_part00000000(
                               CUPParseract_num,
                               CUPParserparser,
                               CUPParserstack,
                               CUPParsertop);
    }
}
