// Stand-in for the application server's base class of compiled JSP pages: the servlet container's own base class.
package com.ibm.ws.webcontainer.jsp.runtime;

public abstract class HttpJspBase extends org.apache.jasper.runtime.HttpJspBase {
}
