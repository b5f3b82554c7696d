// Stand-in for the legacy portal's portlet API: the base class of portlets; the portal initialises it and asks for views.
package org.apache.jetspeed.portlet;

import java.io.IOException;

public abstract class PortletAdapter {
    private PortletConfig config;

    public void init(PortletConfig config) throws PortletException {
        this.config = config;
    }

    public PortletConfig getPortletConfig() {
        return config;
    }

    public void doView(PortletRequest request, PortletResponse response) throws PortletException, IOException {
    }
}
