package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.CurrencyHelper;

// CurrencyInputCtrl is a currency input display control
// and wrapper of the parent class TextInputCtrl.
public class CurrencyInputCtrl extends TextInputCtrl
{
    private int precision;

    /**
     * constructor with a fixed display width of 20 characters.
     * @param name      The attribute name of this control.
     * @param value     The value to display.
     * @param precision The precision used when formatting the currency value.
     */
    public CurrencyInputCtrl(String name, String value, int precision)
    {
    	// The parent gets a fixed display width of 20 characters, whatever length the formatted
    	// amount has.
    	super(name, value, 20);
    	this.precision = precision;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        // Only the rendered text is reformatted, using the stored precision and the current
        // context locale; getValue() is passed to the helper unchanged.
        render(
            buf, CurrencyHelper.formatCurrencyForWidget( 
            	getValue(),
            	precision, 
            	AustinContext.getCurrentContext().getLocaleContext().getLocale() ) );
        return buf.toString();
    }
}
