/*
 * Holds one date together with a context that formats and parses it as text, plus a type label and
 * an optional qualifier. The qualifier, stored only when non-empty, is appended to the type and
 * gives a name suffix. getName and setName convert through the context's date context, so getName
 * needs a context whenever a date is set.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.Date;

public class DateBean implements INamed
{
public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
        + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted " + "by GSA ADP Schedule Contract with IBM Corp.";

private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/austinBeans/DateBean.java#1 $";

private static final String cvsTagName = "$Name$";

AustinContext m_ctx = null;

Date m_date = null;

String whichBean;

private String m_type = AvailableBeanTypes.TYPE_DATE;

public DateBean()
{
}

public DateBean(AustinContext ctx, Date date, String whichBean)
{
    this.m_ctx = ctx;

    this.m_date = date;

    // whichBean is assigned only when checkString's result is non-empty; otherwise it stays null,
    // which getType and getWhichString treat as no qualifier.
    if (!StringUtils.checkString(whichBean, "").equals(""))
        this.whichBean = whichBean;
}

public void setType(String s)
{
    m_type = s;
}

public String getType()
{
    // For qualifier "start", the result is the type followed by " start".
    if (whichBean != null)
        return m_type + " " + whichBean;

    return m_type;
}

public String getWhichString()
{
    // For qualifier "start", this yields "_start"; without a qualifier, the empty string.
    if (whichBean != null)
        return "_" + whichBean;

    return "";
}

/**
 * Returns the date formatted as the user specified, or null if no date is set.
 */
public String getName()
{
    return m_date != null ? m_ctx.getDateContext().formatDateAsUserSpecified(m_date, true) : null;
}

/**
 * Parses the string with the context's date format; input that cannot be
 * parsed is ignored.
 */
public void setName(String date)
{
    try
    {
        // If parsing throws, the assignment is skipped and the previous date is kept.
        m_date = m_ctx.getDateContext().parseDate(date);
    }
    catch (Exception _e)
    {
    }
}

public void setDate(Date date)
{
    m_date = date;
}

public Date getDate()
{
    return m_date;
}
}
