<%-- The login page (Const.CUSTOM_LOGOUT_URL): checks the company, user and password with the
     security context and keeps the logged-in context in the session as "ctx", where the servlets
     and pages find it, with the password that the portlets' sign-in takes. --%>
<%@ page contentType="text/html;charset=UTF-8" import="com.ibm.ccd.common.context.AustinContext,com.ibm.ccd.common.util.FuzaoThread,com.ibm.ccd.common.util.StringUtils,com.ibm.ccd.ui.portlets.BasePortlet" %>
<%
String company = StringUtils.checkString(request.getParameter("company_code"), "");
String user = StringUtils.checkString(request.getParameter("user_name"), "");
String password = request.getParameter("password");
String error = null, who = null;
if (password != null)
{
    FuzaoThread.registerJSP("enterLogin.jsp");
    try
    {
        AustinContext ctx = AustinContext.getInitializedContext(company, user);
        if (ctx.getSecurityContext().validate(user, password, company))
        {
            session.setAttribute("ctx", ctx);
            session.setAttribute(BasePortlet.WPC_PASSWORD, password); // the portlets sign in with it (PortalServlet)
            who = ctx.getSecurityContext().getUsername() + " (" + ctx.getSecurityContext().getCompanyCode() + ")";
        }
        else
        {
            error = "Invalid company, user or password";
        }
    }
    catch (Exception e)
    {
        error = "Invalid company, user or password";
    }
    finally
    {
        FuzaoThread.unregisterThread();
    }
}
%>
<html><head><title>Login</title></head><body>
<% if (who != null) { %>
<p>Logged in: <%= StringUtils.escapeForHTMLNoPreserve(who) %></p>
<% } else { %>
<% if (error != null) { %><p style="color:red"><%= error %></p><% } %>
<form method="post" action="/utils/enterLogin.jsp">
<table>
<tr><td>Company</td><td><input name="company_code" value="<%= StringUtils.escapeForHTMLNoPreserve(company) %>"></td></tr>
<tr><td>User</td><td><input name="user_name" value="<%= StringUtils.escapeForHTMLNoPreserve(user) %>"></td></tr>
<tr><td>Password</td><td><input type="password" name="password"></td></tr>
</table>
<input type="submit" value="Login">
</form>
<% } %>
</body></html>
