// Stand-in for the legacy portal's portlet API: an action sent to a portlet.
package org.apache.jetspeed.portlet.event;

import org.apache.jetspeed.portlet.PortletRequest;

public interface ActionEvent {

    PortletRequest getRequest();

    String getActionString();
}
