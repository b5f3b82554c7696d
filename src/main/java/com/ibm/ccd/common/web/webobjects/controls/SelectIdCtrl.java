/*
 * Keeps an integer id as the decimal text value of a select control. The constructors and setId
 * store the id through setValue, and getId parses it back, or returns a default that can be
 * changed when no valid id is selected. Integer.MIN_VALUE is the "no id" marker for the
 * constructors and the value compared against StringUtils.checkInt's result.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A select whose value is an integer id.
 * <p/>
 * <code>
 * SelectIdCtrl c = new SelectIdCtrl(ctx, "SelectName");<br>
 * c.setId(100);<br>
 * out.println(c.toString());<br>
 * </code>
 */
public class SelectIdCtrl extends SelectInputCtrl {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/web/webobjects/controls/SelectIdCtrl.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Returned by getId when no valid id is selected; setIdDefaultValue replaces it.
     */
    private int _idDefaultValue = DEFAULT_VALUE;
    public static final int DEFAULT_VALUE = Integer.MIN_VALUE;


	public SelectIdCtrl(AustinContext ctx, String name, int idValue) throws AustinException {
        // Integer.MIN_VALUE becomes an empty value, meaning no selection; any other id becomes
        // decimal text, so 100 gives "100".
        this(ctx, name, idValue == Integer.MIN_VALUE ? "" : idValue + "");
    }


    public SelectIdCtrl(AustinContext ctx, String name) throws AustinException {
        this(ctx, name, Integer.MIN_VALUE);
    }

	private SelectIdCtrl(AustinContext ctx, String name, String value) throws AustinException {
        super(ctx, name);
        setValue(value);
    }

    public boolean isValidIdSelected() {
        if ("".equals(getValue()))
            return false;
        // A value that checkInt turns into DEFAULT_VALUE counts as unselected.
        if (StringUtils.checkInt(getValue(), DEFAULT_VALUE) == DEFAULT_VALUE)
            return false;
        return true;
    }

    public void setIdDefaultValue(int value) {
        _idDefaultValue = value;
    }

    public int getId() {
        // Parsing only after the validity check keeps empty text away from Integer.parseInt.
        return isValidIdSelected() ? Integer.parseInt(getValue()) : _idDefaultValue;
    }

    public void setId(int id) {
        setValue(id + "");
    }
}
