/*
 * Signals an invalid attribute; each constructor passes its arguments unchanged to the matching
 * AustinException constructor.
 */
package com.ibm.ccd.common.error;

public class InvalidAttributeException extends AustinException {

    public static final String copyright =
    "Licensed Material - Property of Example Vendor , 5724-I68. " +
    "(C) Copyright Example Vendor 2000, 2006 - All Rights Reserved." +
    " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with Example Vendor.";

    public InvalidAttributeException( String sMsg )
    {
        super( sMsg );
    }
    
    public InvalidAttributeException( String sMsg, Throwable t )
    {
        super( sMsg, t );
    }

    /**
     * bLogging is handed on as given; the other constructors pass no flag and take whatever the
     * called superclass constructor does.
     */
    public InvalidAttributeException( String sMsg, Throwable t, boolean bLogging)
    {
        super( sMsg, t, bLogging );
    }

    public InvalidAttributeException( Throwable t )
    {
        super( t );
    }
    
}
