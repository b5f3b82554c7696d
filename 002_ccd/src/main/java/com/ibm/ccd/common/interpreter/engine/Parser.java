package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.OperationInfo;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;

import java.util.ArrayList;

import java_cup.runtime.Symbol;

public class Parser extends java_cup.runtime.lr_parser {

    /** Default constructor. */
    public Parser() {
        super();
    }

    /** Constructor which sets the default scanner. */
    public Parser(java_cup.runtime.Scanner s) {
        super(s);
    }

    /** Production table. */
    protected static final short _production_table[][] =
            unpackFromStrings(new String[]{
            "",
            });

    /** Access to production table.  */
    public short[][] production_table() {
        return _production_table;
    }

    /** Parse-action table. */
    protected static final short[][] _action_table =
            unpackFromStrings(new String[]{
            "",
            });

    /** Access to parse-action table. */
    public short[][] action_table() {
        return _action_table;
    }

    /** <code>reduce_goto</code> table. */
    protected static final short[][] _reduce_table =
            unpackFromStrings(new String[]{
            "",
            });

    /** Access to <code>reduce_goto</code> table. */
    public short[][] reduce_table() {
        return _reduce_table;
    }

    /** Instance of action encapsulation class. */
    protected CUPParseractions action_obj;

    /** Action encapsulation object initializer. */
    protected void init_actions()
    {
        action_obj = new CUPParseractions(this);
    }

    /** Invoke a user supplied parse action. */
    public java_cup.runtime.Symbol do_action(
            int                 act_num,
            java_cup.runtime.lr_parser parser,
            java.util.Stack     stack,
            int                 top)
            throws java.lang.Exception
    {
        /* call code in generated class */
        return action_obj.CUPParserdo_action(act_num, parser, stack, top);
    }

    /** Indicates start state. */
    public int start_state() {return 0;}
    /** Indicates start production. */
    public int start_production() {return 1;}

    /** <code>EOF</code> Symbol index. */
    public int EOF_sym() {return 0;}

    /** <code>error</code> Symbol index. */
    public int error_sym() {return 1;}

    protected Script m_script = null;

    protected ArrayList m_alNonFatalErrors = new ArrayList();  //List of NonFatalErrors

    protected CompileTimeContext m_ctv = new CompileTimeContext();

    protected ScriptError m_seFatalError = null;

    public Script getScript() {
        if (null == m_script) {
            m_script = new Script(((Lexer)getScanner()).getJspMode());
        }
        return m_script;
    }
    public int getLine() {
        return ((Lexer)this.getScanner()).getLine()+1;
    }

    public void syntax_error(Symbol cur_token) {
        ScriptError err = new ScriptError("Syntax Error: ", getLine(),
            cur_token.left, cur_token.right);
        err.setMsg(
            ResourceList.EXCEPTION_INFO_SCRIPT_SYNTAX_ERROR,
            new Object[] {"" + getLine()}
        );
        m_alNonFatalErrors.add(err);
        report_error(err.toString(), cur_token);
    }
    public ArrayList getNonFatalErrors() {
        return m_alNonFatalErrors;
    }
    public ScriptError getFatalError() {
        return m_seFatalError;
    }
    public void report_fatal_error(String message, Object info) throws AustinException {
        done_parsing();
        report_error(message, info);
        m_seFatalError = new ScriptError("Fatal Parsing Error: " + message, getLine(),
            ((Symbol)info).left, ((Symbol)info).right);
        m_seFatalError.setMsg(
            ResourceList.EXCEPTION_INFO_SCRIPT_FATAL_ERROR,
            new Object[]{""+getLine()}
        );
    }

    public void pushScope() {
        m_ctv.pushScope();
    }
    public void popScope() {
        m_ctv.popScope();
    }
    public void createVariable(String sVariableName) {
        m_ctv.createVariable(sVariableName);
    }

    public void checkVariable(String sVariableName) {
        if (Const.SCRIPT_CHECK_VARIABLES && !m_ctv.checkVariable(sVariableName)) {
            ScriptError err = new ScriptError("Undeclared variable: "+sVariableName, getLine(),
                cur_token.left, cur_token.right);
            err.setMsg(
                ResourceList.EXCEPTION_INFO_SCRIPT_UNDECLARED_VARIABLE,
                new Object[] {sVariableName, "" + getLine()}
            );
            m_alNonFatalErrors.add(err);
            report_error(err.toString(), cur_token);
        }
    }
    public void setVariableType(String sVariableName, String sType) {
        m_ctv.setVariableType(sVariableName, sType);
    }
    public com.ibm.ccd.common.interpreter.engine.CompileTimeContext.Variable getVariable(String sVariableName) {
        return m_ctv.getVariable(sVariableName);
    }

    /**
     * First check to see if a function with this name exists in the script.
     * If not, then look for an operation with this name.
     * If neither exists, parsing stops with an AustinException.
     *
     * @param   sAlias  Name of operation or function
     * @return  COperation generated
     */
    public COperation getOperationOrFunctionFromAlias(String sAlias) {
        COperation cop = getScript().getFunctionFromAlias(sAlias);
        if (null == cop) {
            cop = OperationInfo.getOperationFromAlias(sAlias);
            if (cop == null) {
                done_parsing();
                throw new AustinException("Undefined operation: " + sAlias);
            }
            if (getScript().isExecutionModeCompiledOnly() && !OperationInfo.isOperationCompilable(sAlias)) {
                reportNonFatalError("Uncompilable operation: " + sAlias);
            }

        }
        cop.setScript(getScript());
        return cop;
    }
    public void reportNonFatalError(String sError) {
        ScriptError err = new ScriptError(sError, getLine(),
            cur_token.left, cur_token.right);
        m_alNonFatalErrors.add(err);

        report_error(err.toString(), cur_token);
    }
}
