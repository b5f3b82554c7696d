/*
 * Dispatches XML-over-HTTP calls to static module methods. init reads the rpc configuration once
 * and resolves each configured method by reflection: a static method taking a StringBuffer
 * followed by the declared argument types, stored under module.method. Each GET or POST looks that
 * method up from the request parameters and converts the arguments through XmlHttpMethod. It then
 * runs the call in a database transaction and writes either the method's buffer or an error
 * element inside the response element.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.HTTPUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet behind the rpc stubs (Const.RPC_SERVLET_URL). It calls the module server method named by
 * the __moduleName and __methodName parameters, as configured in rpc.conf.xml, and answers with one
 * XML document rooted at response: what the method wrote into its buffer, or else
 * <error id="ColAreaExplorerErrEnum.E_NO_SUCH_COL_AREA" desc="...">error xml</error>, where the id
 * is spelled as the generated JS error enums spell it.
 */
public class XmlHttpServlet extends HttpServlet
{
   private static final long serialVersionUID = 1L;
   private static Logger logger = Logger.getLogger(XmlHttpServlet.class.getName());

   /**
    * The only argument type names the configuration may use; any other name fails init. int and
    * boolean map to the primitive classes, so the target method must declare int and boolean, not
    * Integer and Boolean.
    */
   private static final Map<String, Class> TYPES = Map.of("String", String.class, "int", int.class, "boolean", boolean.class);

   /** module name + "." + method name to method */
   private final Map<String, XmlHttpMethod> methods = new HashMap<String, XmlHttpMethod>();

   public void init() throws ServletException
   {
      try
      {
         RpcConfFileHandler.Module[] modules = RpcConfFileHandler.parseFile();
         for (int i = 0; i < modules.length; i++)
         {
            Class clazz = Class.forName(modules[i].className);
            RpcConfFileHandler.Module.Method[] mtds = modules[i].methods;
            for (int j = 0; j < mtds.length; j++)
            {
               RpcConfFileHandler.Module.Method.Arg[] args = mtds[j].args;
               String[] names = new String[args.length];
               Class[] types = new Class[args.length];
               // Slot 0 is the StringBuffer that every rpc method writes its XML answer into, and
               // the configured arguments follow from slot 1, so args (String a, int b) give the
               // signature (StringBuffer, String, int).
               Class[] mtdTypes = new Class[args.length + 1];
               mtdTypes[0] = StringBuffer.class;
               for (int k = 0; k < args.length; k++)
               {
                  names[k] = args[k].name;
                  types[k] = mtdTypes[k + 1] = TYPES.get(args[k].type);
                  if (types[k] == null)
                     throw new ServletException("invalid type " + args[k].type + " of arg " + names[k]);
               }
               // getMethod finds only public methods; a missing one throws NoSuchMethodException,
               // which fails init.
               Method mtd = clazz.getMethod(mtds[j].name, mtdTypes);
               // invoke later passes null as the target, which works only for static methods, so
               // instance methods are rejected here.
               if (!Modifier.isStatic(mtd.getModifiers()))
                  throw new ServletException("method is not static: " + mtd);
               // A later configuration entry with the same module and method name replaces the
               // earlier one.
               methods.put(modules[i].name + "." + mtds[j].name, new XmlHttpMethod(mtd, names, types));
            }
         }
      }
      catch (ReflectiveOperationException | IOException e)
      {
         // A bad class name, a missing method or an unreadable configuration fails the whole
         // servlet init.
         throw new ServletException(e);
      }
   }

   public void doGet(HttpServletRequest request, HttpServletResponse response)
         throws IOException
   {
      // GET and POST are handled the same way, so the parameters may come from the query string or
      // from a form body.
      doPost(request, response);
   }

   public void doPost(HttpServletRequest request, HttpServletResponse response)
         throws IOException
   {
      response.setContentType("text/xml;charset=UTF-8");
      PrintWriter out = response.getWriter();
      out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
      // The opening tag is written before the call and the closing tag after it, so whatever
      // invoke returns sits between them.
      out.print("<response>");

      // registerJSP locks the session's context, so make sure there is one
      HTTPUtils.setRequestCtxToCurrent(request);
      String contextOwner = "XmlHttpServlet";
      try
      {
         // The thread is registered under this owner name for the length of the call and
         // unregistered in the finally, even when the call fails.
         FuzaoThread.registerJSP(contextOwner, request);
         out.print(invoke(request));
      }
      finally
      {
         FuzaoThread.unregisterJSP(contextOwner, request);
      }
      out.println("</response>");
   }

   /**
    * Runs the requested method in a transaction and returns its buffer, or the error element.
    */
   private String invoke(HttpServletRequest request)
   {
      try
      {
         // A missing parameter concatenates as "null", which matches no key and ends in the
         // generic error.
         XmlHttpMethod mtd = methods.get(request.getParameter("__moduleName") + "." + request.getParameter("__methodName"));
         if (mtd == null)
            throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM, "unknown module or method");
         Object[] params = mtd.getParams(request);
         Object[] args = new Object[params.length + 1];
         StringBuffer buf = new StringBuffer();
         args[0] = buf;
         // Builds the full argument list: the fresh buffer first, then the converted request
         // parameters, matching the signature resolved in init.
         System.arraycopy(params, 0, args, 1, params.length);

         // The method runs inside a transaction that is committed only after it returns normally.
         // Any throwable, including a failed commit, leads to the rollback below, and whatever the
         // buffer already holds is discarded.
         ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
         mtd.getMethod().invoke(null, args);
         ThreadResource.getResourceForCurrentThread().getDBContext().commit();
         return buf.toString();
      }
      catch (Throwable e)
      {
         try
         {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         }
         catch (Exception ee)
         {
            logger.error(MessageUtils.getErrorMessage(ResourceList.MODULES_ERROR_FAILED_TO_ROLLBACK));
         }
         // Reflection wraps the target method's exception in InvocationTargetException, so it is
         // unwrapped to recognise a ModuleServerException thrown by the method.
         if (e instanceof InvocationTargetException)
            e = e.getCause();
         ModuleServerException mse;
         if (e instanceof ModuleServerException)
            mse = (ModuleServerException) e;
         else
         {
            // Any other failure is logged in full but reported to the client only as the generic
            // error.
            logger.error(e.toString(), e);
            mse = new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
         }
         // The id is the simple class name of the error enum, a dot, and the enum's db field. The
         // description is escaped for XML, while getErrXml is inserted as markup.
         return "<error id=\"" + mse.getErrEnum().getClass().getSimpleName() + "." + mse.getErrEnum().db
               + "\" desc=\"" + StringUtils.escapeForXML(mse.getErrDesc()) + "\">" + mse.getErrXml() + "</error>";
      }
   }
}
