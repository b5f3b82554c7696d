package com.ibm.ccd.ui.portlets;

public class BasePortlet extends org.apache.jetspeed.portlet.PortletAdapter {
}
