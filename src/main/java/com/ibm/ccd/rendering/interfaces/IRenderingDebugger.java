/*
 * Declares one dump method taking a boolean flag; implementations define its output.
 */
package com.ibm.ccd.rendering.interfaces;


public interface IRenderingDebugger
{
   public static final String copyright = com.ibm.ccd.common.util.StringUtils.copyright;
   
   abstract public void dump(boolean bContext);
}
