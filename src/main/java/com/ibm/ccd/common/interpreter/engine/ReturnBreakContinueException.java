package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Only used internally to implement return, break, continue
 * 
 */
public class ReturnBreakContinueException extends AustinException {

    public static final String copyright =
            "Licensed Material - Property of Example Corp. All Rights Reserved.";
    private static final String cvsHeader =
            "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/interpreter/engine/ReturnBreakContinueException.java#1 $";
    private static final String cvsTagName =
            "$Name$";
    /** type code for 'return'. */
    public static final int RETURN =
            0;
    /** type code for 'break'. */
    public static final int BREAK =
            1;
    /** type code for 'continue'. */
    public static final int CONTINUE =
            2;
    /** internal variables. */
    Object m_returnValue =
            null;

    /** internal variables. */
    int m_nType;

    /** A constructor. */
    public ReturnBreakContinueException(int nType) {
        // Break and continue carry no value, so the return value stays null.
        this(null, nType);
    }

    /** A constructor. */
    public ReturnBreakContinueException(Object returnValue) {
        // A value-only construction always means 'return', even when the value is null.
        this(returnValue, RETURN);
    }

    /** A constructor. */
    protected ReturnBreakContinueException(Object returnValue, int nType) {
        // No message or cause is passed on; the type code and return value hold all the state.
        super(null, null, false);

        m_returnValue =
                returnValue;
        m_nType =
                nType;
    }

    /** returns the return value.  */
    public Object getReturnValue() {
        return m_returnValue;
    }

    /** @return true if the type is 'return'.  */
    public boolean isReturn() {
        return m_nType == RETURN;
    }

    /** @return true if the type is 'break'.  */
    public boolean isBreak() {
        return m_nType == BREAK;
    }

    /** @return true if the type is 'continue'.  */
    public boolean isContinue() {
        return m_nType == CONTINUE;
    }

    @Override
    public String toString() {
        String sRet =
                null;

        switch (m_nType) {
            case RETURN:
                sRet =
                        "ReturnBreakContinueException around [" + StringUtils.checkString(m_returnValue, "null")
                                + "]";
                break;
            case BREAK:
                sRet =
                        "ReturnBreakContinueException around [break]";
                break;
            case CONTINUE:
                sRet =
                        "ReturnBreakContinueException around [continue]";
                break;
            // Unknown type codes fall through and leave sRet null.
            default:
                break;
        }

        return sRet;
    }
}
