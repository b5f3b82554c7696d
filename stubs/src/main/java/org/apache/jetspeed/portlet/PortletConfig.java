// Stand-in for the legacy portal's portlet API: a portlet's configuration, giving its context.
package org.apache.jetspeed.portlet;

public interface PortletConfig {

    PortletContext getContext();
}
