/*
 * Carries out the script's arithmetic, comparison, logical and index operators, for both
 * interpreted and compiled scripts. When interpreted, _invoke evaluates the operands and hands
 * them to the static execute method. When compiled, getJava writes a call to that same execute,
 * passing the operator code, so both paths share one set of rules. AND and OR are the exception:
 * they are written as Java && and ||, so that compiled code also skips the right operand.
 * getReturnType tells the code generator which operators always yield a Boolean.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The operators of the script language. A unary operator (NOT, NEG) reads its right operand only.
 * Numbers stay Integer while both operands are Integer, and become Double otherwise; ADD joins
 * the texts when an operand is not a number.
 */
public class BinaryOperation extends COperation
{
    /**
     * These codes are written as numbers into generated Java by getJava, so a code must keep its
     * value for compiled scripts to go on working.
     */
    public static final int ADD = 0, SUB = 1, MUL = 2, DIV = 3, EQ = 4, NE = 5, LT = 6, LE = 7,
        GT = 8, GE = 9, MOD = 10, AND = 11, OR = 12, NOT = 13, NEG = 14, INDEX = 15;

    int m_nOp;
    IOperation m_iopLeft, m_iopRight;

    public BinaryOperation(int nOp, IOperation iopLeft, IOperation iopRight)
    {
        m_nOp = nOp;
        m_iopLeft = iopLeft;
        m_iopRight = iopRight;
        // A unary operator has no left operand, so its only child is the right one.
        m_alChildren = new ArrayList();
        if (iopLeft != null)
            m_alChildren.add(iopLeft);
        m_alChildren.add(iopRight);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // The left operand is evaluated before the right; a non-Boolean left operand of AND or OR
        // fails in the casts below.
        Object l = (m_iopLeft == null) ? null : m_iopLeft.invoke(hmContext);
        // && and || evaluate the right operand only when it decides the result
        if (m_nOp == AND && !((Boolean) l).booleanValue())
            return Boolean.FALSE;
        if (m_nOp == OR && ((Boolean) l).booleanValue())
            return Boolean.TRUE;
        return execute(m_nOp, l, m_iopRight.invoke(hmContext));
    }

    public static Object execute(int nOp, Object l, Object r)
    {
        // Comparisons, logic and INDEX are settled here whatever the operand types; only ADD, SUB,
        // MUL, DIV and MOD go on past this switch.
        switch (nOp)
        {
            case EQ: return Boolean.valueOf(isEqual(l, r));
            case NE: return Boolean.valueOf(!isEqual(l, r));
            case LT: return Boolean.valueOf(compare(l, r) < 0);
            case LE: return Boolean.valueOf(compare(l, r) <= 0);
            case GT: return Boolean.valueOf(compare(l, r) > 0);
            case GE: return Boolean.valueOf(compare(l, r) >= 0);
            case AND: return Boolean.valueOf(((Boolean) l).booleanValue() && ((Boolean) r).booleanValue());
            case OR: return Boolean.valueOf(((Boolean) l).booleanValue() || ((Boolean) r).booleanValue());
            case NOT: return Boolean.valueOf(!((Boolean) r).booleanValue());
            // For example, NEG of Integer 5 gives Integer -5, and NEG of 2.5 gives Double -2.5.
            case NEG: return (r instanceof Integer) ? (Object) Integer.valueOf(-((Integer) r).intValue())
                                                    : (Object) Double.valueOf(-((Number) r).doubleValue());
            case INDEX:
                // A map is read under the key's text, so hm[1] reads the key "1", just as
                // SetOperation stores it.
                if (l instanceof Map) return ((Map) l).get("" + r);
                if (l instanceof List) return ((List) l).get(((Number) r).intValue());
                // Neither a map nor a list: the left operand is taken to be a Java array.
                return Array.get(l, ((Number) r).intValue());
        }
        // For example, "a" + 1 gives "a1", and null + 1 gives "null1", by Java string
        // concatenation.
        if (nOp == ADD && !(l instanceof Number && r instanceof Number))
            return "" + l + r;
        // Integer arithmetic truncates: 7 / 2 gives 3 and 7 % 2 gives 1, and dividing by 0 throws
        // ArithmeticException. The default branch covers MOD.
        if (l instanceof Integer && r instanceof Integer)
        {
            int a = ((Integer) l).intValue(), b = ((Integer) r).intValue();
            switch (nOp)
            {
                case ADD: return Integer.valueOf(a + b);
                case SUB: return Integer.valueOf(a - b);
                case MUL: return Integer.valueOf(a * b);
                case DIV: return Integer.valueOf(a / b);
                default: return Integer.valueOf(a % b);
            }
        }
        // Any other mix of numbers is done in double: 7 / 2.0 gives 3.5, and dividing by 0 gives
        // Infinity instead of throwing.
        double a = ((Number) l).doubleValue(), b = ((Number) r).doubleValue();
        switch (nOp)
        {
            case ADD: return Double.valueOf(a + b);
            case SUB: return Double.valueOf(a - b);
            case MUL: return Double.valueOf(a * b);
            case DIV: return Double.valueOf(a / b);
            default: return Double.valueOf(a % b);
        }
    }

    /**
     * Numbers are equal by value (1 == 1.0), anything else by equals().
     */
    static boolean isEqual(Object l, Object r)
    {
        if (l instanceof Number && r instanceof Number)
            return ((Number) l).doubleValue() == ((Number) r).doubleValue();
        return (l == null) ? r == null : l.equals(r);
    }

    /**
     * Non-numbers are compared with their own compareTo, so both operands must be of comparable
     * kinds, such as two Strings.
     */
    static int compare(Object l, Object r)
    {
        if (l instanceof Number && r instanceof Number)
            return Double.compare(((Number) l).doubleValue(), ((Number) r).doubleValue());
        return ((Comparable) l).compareTo(r);
    }

    /**
     * A missing left operand is written as the literal null, matching the null that _invoke passes
     * to execute.
     */
    public String getJava()
    {
        String sLeft = (m_iopLeft == null) ? "null" : m_iopLeft.getJava();
        if (m_nOp == AND || m_nOp == OR)
            return "Boolean.valueOf(((Boolean) " + sLeft + ").booleanValue() " + (m_nOp == AND ? "&&" : "||")
                + " ((Boolean) " + m_iopRight.getJava() + ").booleanValue())";
        return "BinaryOperation.execute(" + m_nOp + ", " + sLeft + ", " + m_iopRight.getJava() + ")";
    }

    public String getReturnType()
    {
        // Codes 4 to 9 (the comparisons) and 11 to 13 (AND, OR, NOT) always yield a Boolean; the
        // arithmetic result type depends on the operands, so it is left null.
        return (m_nOp >= EQ && m_nOp <= GE) || (m_nOp >= AND && m_nOp <= NOT) ? "java.lang.Boolean" : null;
    }
}
