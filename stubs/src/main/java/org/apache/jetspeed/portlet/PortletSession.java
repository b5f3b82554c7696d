// Stand-in for the legacy portal's portlet API: a portlet's session, a servlet session.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpSession;

public interface PortletSession extends HttpSession {
}
