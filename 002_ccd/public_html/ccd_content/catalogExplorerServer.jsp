<%-- The server side of the catalog explorer (js/catalogExplorer.jsp's module_url): the explorer
     server of the catalogType answers the request's doit. --%>
<%@ page contentType="text/html;charset=UTF-8" import="com.ibm.ccd.common.context.AustinContext,com.ibm.ccd.common.util.FuzaoThread,com.ibm.ccd.connectivity.common.HTTPUtils,com.ibm.ccd.content.view.CatalogExplorerServerFactory" %>
<%
HTTPUtils.setRequestCtxToCurrent(request);
FuzaoThread.registerJSP("catalogExplorerServer.jsp", request);
try
{
    CatalogExplorerServerFactory.getCatalogExplorerServerForCatalogType(request.getParameter("catalogType"),
        AustinContext.getCurrentContext(), request).genJavaScript(out);
}
finally
{
    FuzaoThread.unregisterJSP("catalogExplorerServer.jsp", request);
}
%>
