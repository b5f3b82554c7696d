<%-- The message page of the portlets (included by the portlet, e.g. DownloadPortlet): the info and
     error messages of the request's message map (MESSAGE_KEY), as texts of the portlets' bundle
     where it has them, and the TRANSACTION_DESCRIPTION of a failed request. --%>
<%@ page contentType="text/html;charset=UTF-8" trimDirectiveWhitespaces="true" import="com.ibm.ccd.common.util.StringUtils,com.ibm.ccd.ui.exception.MessageMap,com.ibm.ccd.ui.portlets.BasePortlet,java.util.ResourceBundle" %>
<%
MessageMap messages = (MessageMap) request.getAttribute(BasePortlet.MESSAGE_KEY);
ResourceBundle texts = ResourceBundle.getBundle(BasePortlet.MESSAGES_BUNDLE, request.getLocale());
String description = (String) request.getAttribute("TRANSACTION_DESCRIPTION");
%>
<% if (description != null) { %><p><%= StringUtils.escapeForHTMLNoPreserve(description) %></p><% } %>
<% for (Object code : messages == null ? java.util.List.of() : messages.getErrorMessages()) { %>
<p class="error"><%= StringUtils.escapeForHTMLNoPreserve(texts.containsKey("" + code) ? texts.getString("" + code) : "" + code) %></p>
<% } %>
<% for (Object code : messages == null ? java.util.List.of() : messages.getInfoMessages()) { %>
<p class="info"><%= StringUtils.escapeForHTMLNoPreserve(texts.containsKey("" + code) ? texts.getString("" + code) : "" + code) %></p>
<% } %>
