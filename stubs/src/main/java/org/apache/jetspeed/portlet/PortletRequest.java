// Stand-in for the legacy portal's portlet API: a request to a portlet, a servlet request with the portlet's session.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServletRequest;

public interface PortletRequest extends HttpServletRequest {

    PortletSession getPortletSession();
}
