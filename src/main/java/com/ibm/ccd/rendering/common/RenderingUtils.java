/*
 * Holds only class-level state, with no methods: one shared logger and three string constants, one
 * public and two private.
 */
package com.ibm.ccd.rendering.common;

import com.ibm.ccd.common.logger.Logger;

public class RenderingUtils
{
    //  logger
    private static Logger logger = Logger.getLogger(RenderingUtils.class.getName());
    /**
     * Public and final, so other code can read it; the concatenated literals form a single
     * compile-time constant.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , " +
            "5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsTagName = 
        "$Name:  $";
        
    private static final String cvsHeader = 
        "$Header: //depot/dev/release/5_3_2/FP011/src/java/com/ibm/ccd/rendering/common/RenderingUtils.java#1 $";

}
