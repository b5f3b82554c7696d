// Stand-in for the portal that hosts the portlets, as an example servlet: the portlet of its
// init-param "portlet" is made and initialised once; a GET shows its view, a POST sends it the
// action of the request parameter "action", then shows its view. The portlet session is the HTTP
// session, with the sign-in of the user logged in at the login page (WPC_USER, WPC_COMPANY, and
// WPC_PASSWORD, which the login page keeps); the portlet's pages are included from the web
// application.
package org.apache.jetspeed.portlet;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.connectivity.common.HTTPUtils;
import com.ibm.ccd.ui.portlets.BasePortlet;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

public class PortalServlet extends HttpServlet {
    private PortletAdapter portlet;

    public void init() throws ServletException {
        PortletContext context = (path, request, response) -> {
            try {
                getServletContext().getRequestDispatcher(path).include(request, response);
            } catch (ServletException e) {
                throw new PortletException(path, e);
            }
        };
        try {
            portlet = (PortletAdapter) Class.forName(getInitParameter("portlet")).getDeclaredConstructor().newInstance();
            portlet.init(() -> context);
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        HttpSession session = req.getSession();
        if (session.getAttribute("ctx") == null) {
            resp.sendError(HttpServletResponse.SC_FORBIDDEN, "Log in first");
            return;
        }
        HTTPUtils.setRequestCtxToCurrent(req);
        ISecurityContext user = AustinContext.getCurrentContext().getSecurityContext();
        session.setAttribute(BasePortlet.WPC_USER, user.getUsername());
        session.setAttribute(BasePortlet.WPC_COMPANY, user.getCompanyCode());
        PortletSession portletSession = (PortletSession) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {PortletSession.class}, (proxy, method, args) -> {
                try {
                    return method.invoke(session, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
        Request request = new Request(req, portletSession);
        Response response = new Response(resp);
        resp.setContentType("text/html;charset=UTF-8");
        try {
            if (req.getMethod().equals("POST") && portlet instanceof ActionListener)
                ((ActionListener) portlet).actionPerformed(new ActionEvent() {
                    public PortletRequest getRequest() {
                        return request;
                    }

                    public String getActionString() {
                        // The action comes from a plain "action" request parameter, not from an
                        // action added to a portlet URI as in the portal.
                        return req.getParameter("action");
                    }
                });
            // doView is always called, so only the view mode is shown, whereas the portal
            // dispatches by portlet mode to doView, doEdit, doHelp or doConfigure.
            portlet.doView(request, response);
        } catch (PortletException e) {
            throw new ServletException(e);
        }
    }

    private static class Request extends HttpServletRequestWrapper implements PortletRequest {
        private final PortletSession session;

        Request(HttpServletRequest request, PortletSession session) {
            super(request);
            this.session = session;
        }

        public PortletSession getPortletSession() {
            return session;
        }
    }

    private static class Response extends HttpServletResponseWrapper implements PortletResponse {
        Response(HttpServletResponse response) {
            super(response);
        }
    }
}
