/*
 * Base class for callback objects: it implements the callback interface and leaves the callBack
 * action abstract, so each concrete subclass supplies the work to run.
 */
package com.ibm.ccd.common.util.common;

import com.ibm.ccd.common.util.interfaces.ICallBack;

/**
 * Being abstract, this class cannot be instantiated; only a subclass that implements callBack can
 * be created.
 */
public abstract class ACallBack implements ICallBack
{

    private static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
            "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
            "by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader =
            "$" + "Header: //depot/dev/wpc/releases/6_0_0/FP004/src/java/com/ibm" +
            "/ccd/common/util/common/ACallBack.java#1 $";
    private static final String cvsTagName = "$" + "Name$";

    /**
     * Takes no arguments and returns nothing, so any outcome must come from the subclass's side
     * effects or state.
     */
    public abstract void callBack();
}
