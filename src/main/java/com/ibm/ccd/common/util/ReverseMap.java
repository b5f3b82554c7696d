/*
 * Declares a class whose only members are static string constants, so it holds no map state and
 * has no behaviour beyond the default constructor.
 */
package com.ibm.ccd.common.util;

/**
 * Instances carry no fields, so a new one has nothing to read or change.
 */
public class ReverseMap {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP004/src/java/com/ibm/ccd/common/util/ReverseMap.java#1 $";
    private static final String cvsTagName = "$Name:  $";
}
