// Stand-in for the legacy portal's portlet API: the portal's services to a portlet, here the page include.
package org.apache.jetspeed.portlet;

import java.io.IOException;

public interface PortletContext {

    void include(String path, PortletRequest request, PortletResponse response) throws PortletException, IOException;
}
