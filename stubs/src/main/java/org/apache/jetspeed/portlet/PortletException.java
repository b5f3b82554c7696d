// Stand-in for the legacy portal's portlet API: the exception a portlet throws.
package org.apache.jetspeed.portlet;

public class PortletException extends Exception {

    public PortletException() {
    }

    public PortletException(String message) {
        super(message);
    }

    public PortletException(String message, Throwable cause) {
        super(message, cause);
    }
}
