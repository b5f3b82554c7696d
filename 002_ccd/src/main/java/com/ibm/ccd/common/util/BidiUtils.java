package com.ibm.ccd.common.util;

/**
 * Helpers for bidirectional text in import and export scripts.
 */
public class BidiUtils
{
    /**
     * True when any bidi facet of an attribute is set, so that its values must be transformed.
     */
    public static boolean needBidiSupport(String sNumShapes, String sOrientation, String sSwap,
            String sTextShapes, String sTypeOfText)
    {
        return !StringUtils.isEmpty(sNumShapes) || !StringUtils.isEmpty(sOrientation) || !StringUtils.isEmpty(sSwap)
                || !StringUtils.isEmpty(sTextShapes) || !StringUtils.isEmpty(sTypeOfText);
    }
}
