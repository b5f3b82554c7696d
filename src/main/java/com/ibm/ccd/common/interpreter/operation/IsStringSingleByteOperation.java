/*
 * Evaluates its single argument operation to a string and returns a Boolean telling whether a
 * string validator built around a single-byte character validator accepts it. `_init` stores the
 * argument once, and `_invoke` re-evaluates it against the script context on every call.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.common.SingleByteCharValidator;
import com.ibm.ccd.common.util.common.StringValidator;
import com.ibm.ccd.common.util.interfaces.IStringValidator;

import java.util.ArrayList;
import java.util.HashMap;

public class IsStringSingleByteOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/IsStringSingleByteOperation.java#3 $";
    private static final String cvsTagName = "$Name$";

    protected IOperation m_iopString=null;

    /**
     * Built once per operation instance and reused by every `_invoke`, so `isValid` runs each
     * character check through the wrapped `SingleByteCharValidator`.
     */
    private IStringValidator stringValidator = new StringValidator(new SingleByteCharValidator());
    
    protected void _init(ArrayList al) throws AustinException
    {
        // Only the first argument is read; further ones are ignored, and an empty list makes
        // `get(0)` throw `IndexOutOfBoundsException`.
        m_iopString=(IOperation)al.get(0);
    }


    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // The argument must yield a `String` (or null), otherwise the cast throws
        // `ClassCastException`.
        String s = (String)m_iopString.invoke(hmContext);
        return new Boolean(stringValidator.isValid(s));
    }
}
