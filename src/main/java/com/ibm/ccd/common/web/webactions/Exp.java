package com.ibm.ccd.common.web.webactions;

/**
 * Immutable object representing an arbitrary expression. 
 *  
 */

public class Exp
{
	/** Copyright notice */
    public static final String copyright = 
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /** RCS Keywords */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP002/src/java/com/ibm/ccd/common/web/webactions/Exp.java#4 $";//$NON-NLS-1$ 
    private static final String cvsTagName = "$Name$"; //$NON-NLS-1$
    
	private String _exp = "";
	
	/**
	 * Subclasses built this way cannot assign the private field, so toString returns the initial
	 * value unless they override it.
	 */
	protected Exp() {
	}
	/**
	 * Construct from a string expression.
	 * @param exp The expression.
	 */
    public Exp(String exp) 
    {
        // No check is made, so a null argument is stored and toString later returns null.
        _exp = exp;
    }
    
    /**
     * @return String representation of the expression.
     */
    @Override
    public String toString() 
    {
   	
    	return _exp;
    }
    
}
