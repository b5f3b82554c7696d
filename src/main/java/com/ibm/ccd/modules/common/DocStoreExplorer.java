/*
 * Serves a document store listing as XML over HTTP. GET and POST both go through doPost, which
 * reads the method parameter. For the list method it collects the directories and files under the
 * path parameter into a buffer, then prints that buffer inside a docStoreService root element. Any
 * other method, a missing path or any exception adds an error element instead. The page is
 * registered with the thread before the work and unregistered in finally, so the pair stays
 * balanced even when listing fails.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocStoreExplorerEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DocStoreExplorer extends HttpServlet
{
   private static final long serialVersionUID = -7063994169866278075L;
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * GET requests are answered exactly like POST ones.
    */
   public void doGet(HttpServletRequest request, HttpServletResponse response)
         throws IOException
   {
      doPost(request, response);
   }

   public void doPost(HttpServletRequest request, HttpServletResponse response)
         throws IOException
   {
      // The XML prolog and opening root element are written before any work, so every outcome,
      // errors included, sits inside the same root that is closed at the end.
      response.setContentType("text/xml;charset=UTF-8");
      PrintWriter out = response.getWriter();
      out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
      out.println("<docStoreService>");

      // The same name is used to register and unregister, so the two calls must keep matching.
      String sPageName = "DocStoreExplorer";

      try
      {
         // register the JSP for error reporting
         FuzaoThread.registerJSP(sPageName, request);

         // wrap request to be debuggable
         request = new FuzaoRequest(request);

         // get the type
         String mtdStr = request.getParameter("method");
         DocStoreExplorerEnum method = DocStoreExplorerEnum.getEnumFromDbName(mtdStr);

         // The listing is built in a buffer and printed only after list returns, so a failure
         // midway yields just the error element, never a partial list.
         StringBuffer buf = new StringBuffer();

         switch (method.num)
         {
         case DocStoreExplorerEnum.LIST:
            list(request, response, buf);
            out.println(buf.toString());
            break;

         default:
            reportError(request, response, "Unknown Method");
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
         // Any exception, such as the one list throws when path is absent, becomes this generic
         // error element.
         reportError(request, response, "Exception Occurred");
      }
      finally
      {
         FuzaoThread.unregisterJSP(sPageName, request);
      }
      out.println("</docStoreService>");
   }

   /**
    * Writes one self-closing error element onto the writer doPost already opened, so it lands
    * inside the root element; the message is inserted as given.
    */
   private static final void reportError(HttpServletRequest request, HttpServletResponse response, String error) throws IOException
   {
      PrintWriter out = response.getWriter();
      out.println("  <error str=\"" + error + "\"/>");
   }

   /**
    * Get subnodes for a request
    *
    * @param request
    *           request
    * @param response
    *           response
    * @param buf
    *           output buffer
    *
    * @exception AustinException
    *               if no path is given or on Austin error
    * @exception IOException
    *               on error getting the writer
    */
   private static final void list(HttpServletRequest request, HttpServletResponse response, StringBuffer buf) throws AustinException, IOException
   {
      String path = request.getParameter("path");
      // A missing path parameter aborts the listing, and doPost reports it as the generic
      // exception error.
      if (path == null)
         throw new AustinException();

      AustinContext ctx = AustinContext.getCurrentContext();
      IDocStoreMgr docStoreMgr = ctx.getDocStoreMgr();

      response.getWriter();
      buf.append("  <list>\n");
      // send directories as nodes
      String[] dirs = docStoreMgr.getDirsInDir(path);
      if (dirs != null)
      {
         for (int i = 0; i < dirs.length; i++)
         {
            String dirName = dirs[i];
            if (dirName != null)
            {
               // With path "/public", a directory "/public/images/" loses its trailing slash to
               // become "/public/images". It is compared with "/public/" and is emitted with the
               // name "images".
               if (dirName.endsWith("/"))
               {
                  dirName = dirName.substring(0, dirName.length() - 1);
               }

               String pathDir = (path.endsWith("/")) ? path : path + '/';

               // An entry whose trimmed name equals the path plus a trailing slash is skipped
               // rather than listed as a child.
               if (!dirName.trim().equals(pathDir))
               {
                  dirName = dirName.substring(dirName.lastIndexOf('/') + 1);
                  buf.append("    <entry type=\"d\" name=\"" + StringUtils.escapeForHTML(dirName) + "\"/>\n");
               }
            }
         }
      }
      // send files as nodes
      String[] files = docStoreMgr.getFilesInDir(path);
      for (int i = 0; i < files.length; i++)
      {
         // Keeps only the text after the last slash; a name ending in a slash gives an empty
         // string and is skipped at the next check.
         String fileName = files[i].substring(files[i].lastIndexOf('/') + 1);
         if (!"".equals(fileName))
         {
            IDoc doc = docStoreMgr.get(files[i]);
            // get attributes and their values
            HashMap<String, String> attributes = doc.getAttributes();
            buf.append("    <entry type=\"f\" name=\"" + StringUtils.escapeForHTMLNoPreserve(fileName) + "\">\n");
            Iterator<Map.Entry<String, String>> attribsIt = attributes.entrySet().iterator();
            while (attribsIt.hasNext())
            {
               Map.Entry<String, String> entry = attribsIt.next();
               buf.append("     <attrib name=\"" + StringUtils.escapeForHTMLNoPreserve(entry.getKey()) + "\" value=\""
                     + StringUtils.escapeForHTMLNoPreserve(entry.getValue()) + "\"/>\n");
            }
            buf.append("    </entry>\n");
         }
      }
      buf.append("  </list>\n");
   }
}
