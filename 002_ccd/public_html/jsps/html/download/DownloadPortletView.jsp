<%-- The download portlet's view (DownloadPortlet): its messages, the catalog and items chosen, and
     the attributes of the session's DownloadPortletBean (DPBean) to tick; the form sends the
     portlet the action GenExcel (with the ticked "tag"s) or GenCancel. --%>
<%@ page contentType="text/html;charset=UTF-8" trimDirectiveWhitespaces="true" import="com.ibm.ccd.common.util.StringUtils,com.ibm.ccd.ui.portlets.download.DownloadHeaderInfo,com.ibm.ccd.ui.portlets.download.DownloadPortletBean,com.ibm.ccd.ui.portlets.download.IDownloadAction" %>
<jsp:include page="/jsps/html/itemcatalog/messagePage.jsp"/>
<%
DownloadPortletBean bean = (DownloadPortletBean) session.getAttribute(IDownloadAction.DOWNLOAD_PORTLET_BEAN);
%>
<p>Catalog: <%= StringUtils.escapeForHTMLNoPreserve("" + session.getAttribute("Catalog")) %>, items: <%= StringUtils.escapeForHTMLNoPreserve("" + session.getAttribute("ItemIds")) %></p>
<form method="post" action="<%= StringUtils.escapeForHTMLNoPreserve(request.getRequestURI()) %>">
<% if (bean != null && bean.getDownloadPortletHeader() != null) for (Object o : bean.getDownloadPortletHeader()) { DownloadHeaderInfo header = (DownloadHeaderInfo) o; %>
<label><input type="checkbox" name="tag" value="<%= StringUtils.escapeForHTMLNoPreserve(header.getName()) %>"<%= header.isSelected() ? " checked" : "" %>> <%= StringUtils.escapeForHTMLNoPreserve(header.getHeaderName()) %></label><br>
<% } %>
<button name="action" value="<%= IDownloadAction.GENERATE_EXCEL %>">Download</button>
<button name="action" value="<%= IDownloadAction.GENERATE_CANCEL %>">Cancel</button>
</form>
