/*
 * Declares name-keyed access to read and set a control's properties.
 */
package com.ibm.ccd.common.web.webobjects.controls;

/**
 * A web control whose state is read and written through named properties.
 */
public interface ICtrl {
    public void setProperty(String prop, Object value);

    public Object getProperty(String prop);
}
