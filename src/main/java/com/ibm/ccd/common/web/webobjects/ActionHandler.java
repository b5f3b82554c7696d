/*
 * Declares the single callback a control runs when its value changes.
 */
package com.ibm.ccd.common.web.webobjects;

/**
 * An action run on the server when a control sees a change of its value.
 */
public interface ActionHandler {
    public void run();
}
