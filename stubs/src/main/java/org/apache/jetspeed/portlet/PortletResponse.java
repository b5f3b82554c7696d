// Stand-in for the legacy portal's portlet API: a portlet's response, a servlet response.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServletResponse;

public interface PortletResponse extends HttpServletResponse {
}
