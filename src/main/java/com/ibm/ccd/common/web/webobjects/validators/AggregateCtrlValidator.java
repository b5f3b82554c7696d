/*
 * Collects validators in the order they are added and writes each one's output into one shared
 * buffer, joined by a string-concatenation separator so the parts form one expression.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Takes an arbitrary number of IInputValidators and renders them as individual
 * validations. 
 */
public class AggregateCtrlValidator implements IInputValidator {
    public static final String copyright = 
    	"Licensed Material - Property of IBM , 5724-I68. " +
    	"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
    	"US Government Users Restricted Rights - Use, duplication or disclosure " +
    	"restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/web/webobjects/validators/AggregateCtrlValidator.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Insertion order is render order, and the same validator may be added more than once.
     */
    private List _validators = new ArrayList();

    public void addValidator(IInputValidator inputValidator) {
        _validators.add(inputValidator);
    }

    public void render(StringBuffer buf) {
        Iterator it = _validators.iterator();
        // The flag puts the separator only between entries, never before the first; with no
        // validators nothing is appended.
        boolean first = true;
        while(it.hasNext()) {
            if (first) {
                first = false;
            } else {
                buf.append(" + \"\" + ");
            }
            // The cast holds because addValidator is the only code that fills the list.
            IInputValidator validator = (IInputValidator)it.next();
            validator.render(buf);
        }
    }
}
