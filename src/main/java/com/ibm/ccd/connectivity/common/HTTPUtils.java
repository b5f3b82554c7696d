/*
 * Receives messages posted over HTTP into a named queue, stores their content in the docstore and
 * runs the queue's synchronous processing script against them. It also has helpers for the session
 * context and for logging requests. handleIncomingHTTPMessage drives the flow: it resolves the
 * queue and user context from request parameters, creates a message and saves either the raw body
 * or each multipart file (through saveMultipartData). It then builds a script context map, runs
 * the script inside a database transaction, and writes an HTML report, the script output or a
 * status word to the JSP writer. saveMultipartData opens its own per-file transaction only when
 * none is already open on the thread. The remaining methods work on the servlet session on their
 * own.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import org.w3c.dom.Document;

/**
 * Utility class containing static method for receiving HTTP message.
 */
public class HTTPUtils
{
    public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Shared class logger; outputRequestData declares a local logger of the same name that hides
     * this one.
     */
    private static Logger logger = Logger.getLogger(HTTPUtils.class.getName());

//-----------------------------------------------------------------------------
    /**
     * Sets the context stored in the request's session as the current context,
     * creating and storing a new one if the session has none.
     */
    public static void setRequestCtxToCurrent(HttpServletRequest request)
    {
        // getSession() with no argument creates a session if the request has none, so this lookup
        // never fails for lack of a session.
        AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
        if (ctx!=null)
            AustinContext.setCurrentContext(ctx);
        else
        {
            ctx = new AustinContext();
            AustinContext.setCurrentContext(ctx);
            // Storing the new context under "ctx" makes later calls for the same session reuse it
            // instead of creating another one.
            request.getSession().setAttribute("ctx", ctx);
            if (logger.isDebugEnabled())
                logger.debug("Received NULL ctx in request session. Setting to " + ctx);
        }

    }
//-----------------------------------------------------------------------------
    /**
     * Handle an incoming message sent by another system via HTTP.
     */
    public static void handleIncomingHTTPMessage(HttpServletRequest request,
                                          HttpServletResponse response,
                                          JspWriter out)
    throws IOException
    {

        // Only the exact string "true" turns on the HTML report; a missing parameter defaults to
        // "false", and any other value also leaves the report off.
        boolean bUserOutput = "true".equals(StringUtils.checkString(request.getParameter("bUserOutput"), "false"));

        // Page id used both to build the page URL registered with FuzaoThread and as the menu id
        // of every TableBean in the HTML report.
        int subMenu = 279;

        // get some of the arguments for running the script
        HashMap hmContext = new HashMap();

        // Starts from a context initialized with the fixed user and company shown; the
        // invoking_user branch below may replace it.
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "Admin");
        String pageURL = null;
        try
        {
            boolean bRunSyncProcessingScript = true;

            Script script = null;

            TableBean table = null;

            StringWriter outWriter = null;

            String contentType = request.getContentType();

            boolean bMultipart = false;

            System.out.println("content-type = " + contentType);

            // Only multipart/form-data bodies are wrapped; the prefix match ignores case and any
            // boundary parameter after the media type.
            if ((null != contentType)
                    && contentType.toLowerCase().startsWith("multipart/form-data"))
            {
                String dir = Configuration.getValue("tmp_dir");
                // The request is replaced before any parameter is read, so "queue",
                // "invoking_user" and the rest are also found when they are sent as multipart form
                // fields.
                request = new MultipartRequest(request, dir, true);
                bMultipart = true;
            }

            ctx.getSecurityContext().setCompanyId(1);


            String sUserName= ctx.getSecurityContext().getUsername();
            String sUserCompany= ctx.getSecurityContext().getCompanyCode();


            String sQueueName = StringUtils.checkString(request.getParameter("queue"), "");
            // An absent queue parameter becomes "", which is looked up like any other name and
            // normally yields null.
            GenQueMquQueue queue = GenQueMquQueueTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), sQueueName);

            // An unknown queue throws; the outer catch then prints "ERROR" and rolls back, so no
            // message is ever created for it.
            if(queue==null)
            {
                throw new AustinException(
                        AustinContext.getCurrentContext().
				                getErrorMessage(
				                        ResourceList.CONNECTIVITY_ERROR_INVALID_QUEUE_NAME,
				                        new Object[] {sQueueName}));
            }

            String sInvokingUser = StringUtils.checkString(request.getParameter("invoking_user"), "");
            // The value is expected as "user/company"; with exactly two tokens both parts replace
            // the defaults. For example "jdoe/acme" gives user "jdoe" and company "acme".
            if(null!=sInvokingUser && !sInvokingUser.equals(""))
            {
                AustinTokenizer at = new AustinTokenizer(sInvokingUser, "/");
                if (at.countTokens()==2)
                {
                   sUserName = at.nextToken();
                   sUserCompany = at.nextToken();
                }
                // The context is rebuilt even when the value does not split into exactly two
                // tokens; the default user name and company code are then used.
                ctx = AustinContext.getInitializedContext(sUserCompany, sUserName);
            }
            else
            {
            	 //set company context for company enablement
                boolean bSucc = ctx.getSecurityContext().setEffCmpUsingId(queue.getCmpId());
            	// Without an invoking user, the effective company comes from the queue's own
            	// company id, and failing to set it aborts the request.
            	if(!bSucc){
            		throw new AustinException (
                     AustinContext.getCurrentContext().
                             getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_SET_THE_EFFECTIVE));
            	}
            }

            IMessage message = null;


            // The message is created with sync-processing status before any content is saved, so
            // its id is available to tag multipart attachments below.
            message = ctx.getQueueMgr().newMessage(queue.getQueueId(),
                                                   false,
                                                   MsgStatusEnum.MSG_SYNC_PROCESSING_ENUM,
                                                   null);

           String sScriptPath = StringUtils.checkString(queue.getSyncScriptPath(), "");
           System.out.println("Script for queue is " + sScriptPath);
           // An empty or absent script path means there is no sync script: no script runs and the
           // caller gets "SUCCESS" instead of script output.
           bRunSyncProcessingScript = !("".equals(sScriptPath));

           if (bRunSyncProcessingScript)
           {
               script = Script.getScriptFromDocstore(null, sScriptPath, true);
           }

	        // add various information to the script context

	        hmContext.put("remote_addr", request.getRemoteAddr());
	        hmContext.put("remote_host", request.getRemoteAddr());
	        hmContext.put("scheme", request.getScheme());
	        hmContext.put("protocol", request.getProtocol());
	        hmContext.put("is_secure", new Boolean(request.isSecure()));

	        // add parameters to context; if a name has multiple values, make it a hashmap 
                HashMap hmRequest = new HashMap();
                Enumeration parameterNames = request.getParameterNames();
	        while (parameterNames.hasMoreElements()) 
	        {
	            String sParameterName = (String)parameterNames.nextElement();
	            String[] asValues = request.getParameterValues(sParameterName);
	            // A parameter sent once is stored as a plain string; one sent several times is
	            // stored as a map built from its value array. For example ?a=1&a=2 yields a map
	            // for "a".
	            Object oValue = (asValues.length == 1 ? (Object)asValues[0]
	                                                  : (Object)ScriptUtils.buildHashMapFromArray(asValues));
	            hmRequest.put(sParameterName, oValue);
	            // Each parameter is put both into the request map and straight into the top-level
	            // script context, so a parameter can replace an earlier context entry that has the
	            // same key.
	            hmContext.put(sParameterName, oValue);
	        }

            hmContext.put(ScriptContextEnum.HTTP_RESPONSE_ENUM.db,response);
            hmContext.put(ScriptContextEnum.REQUEST_ENUM.db,hmRequest);
            hmContext.put(ScriptContextEnum.HTTP_REQUEST_ENUM.db,request);

	        hmContext.put(ScriptContextEnum.CURRENT_MESSAGE_ENUM.db,message);

            if (bMultipart)
            {
                System.out.println("Multipart message");

                hmContext.put(ScriptContextEnum.MULTI_REQUEST_ENUM.db, request);
                // Passing null as the save directory makes the files go under a date-stamped
                // subdirectory, and the message id tags every saved document.
                Map attachments = saveMultipartData(request,
                                                  (MultipartRequest) request,
                                                  null,
                                                  StringUtils.checkString(Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE),
                                                  message.getMsgId());
                // A multipart request that carries no file parts is treated as an error.
                if (attachments.size() <=0)
                {
                    throw new AustinException(
                            AustinContext.getCurrentContext().
				                    getErrorMessage(
				                            ResourceList.CONNECTIVITY_ERROR_COULD_NOT_HANDLE_MULTIPART));
                 }
                 /*
                  * If only a single doc was saved from the multipart request,
                  * use it as the message document.
		              */
                  if (attachments.size() == 1)
		                {
                      // With exactly one file, that document becomes the message document; with
                      // several, the message keeps no document path and the script reaches them
                      // through the attachments map.
                      message.setDocPath(((IDoc[])attachments.values().toArray(new IDoc[0]))[0].getPath());
		                }
                 hmContext.put(ScriptContextEnum.MSG_ATTACHMENTS_ENUM.db, attachments);
            }
            else
            {
                System.out.println("Messasge is NOT multipart.");

                String sMsg = "";
                // getContentLength() returns -1 when the length is unknown, so such a body is not
                // read and the message is empty.
                if (request.getContentLength() > 0)
                {
                    AustinReader reader = new AustinReader(request.getInputStream());
	                StringBuffer sbFile = new StringBuffer();
	                String sLine = "";
	                while (null != (sLine = reader.readLine()))
	                {
	                    sbFile.append(sLine);
	                    // Each line returned by readLine is followed by "\n", so a non-empty body
	                    // always ends with a newline here.
	                    sbFile.append("\n");
	                }

                    sMsg = sbFile.toString();
                }

                System.out.println("Request body is " + sMsg);


	        // The script reads the body through a fresh reader over the saved string, because the
	        // request stream has already been used up.
	        hmContext.put(ScriptContextEnum.IN_ENUM.db,
	                      new BufferedReader(new StringReader(sMsg)));

                String suggestedPath = DirectoriesEnum.DOCSTORE_DIR_ENUM.str +
                                    DirectoriesEnum.INCOMING_MSG_SUBDIR_ENUM.str +
                                    "httpMessage";
                // getUniquePath is asked for a path based on the fixed "httpMessage" name, so
                // repeated posts do not reuse one path.
                String docPath = ctx.getDocStoreMgr().getUniquePath(suggestedPath);

                System.out.println("Saving message in docstore at " + docPath);
                IDoc incomingDoc = ctx.getDocStoreMgr().create(docPath, true);
                incomingDoc.setContent(sMsg);
                message.setDocPath(docPath);

                try
                {
                    // The body is parsed as XML on a best-effort basis: a parse failure is only
                    // printed and the message is still processed without an XML root in the
                    // context.
                    BufferedReader readerforXML = new BufferedReader(new StringReader(sMsg));
                    org.w3c.dom.Document doc = XMLUtils.read(readerforXML, false, true);
                    if (doc != null)
                    {
                        AustinNode root = new AustinNode(doc.getDocumentElement());
                        hmContext.put(ScriptContextEnum.XML_ROOT_ENUM.db, root);
                    }
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
            }

            // Put stuff to be filled in later in context
            outWriter = new StringWriter();
            // The script writes its output to this StringWriter; later it is either echoed raw to
            // the caller or shown in the "Script Output" table.
            hmContext.put(ScriptContextEnum.OUT_ENUM.db,outWriter);

            // Run the script, if it exists
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            if (bRunSyncProcessingScript)
            {
                System.out.println("running the script at:" + sScriptPath);
                // The script runs between useTransaction and commit, so its database work is
                // committed together; an exception skips the commit and the outer catch rolls
                // back.
                script.run(sScriptPath, hmContext);
            }

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();

            if (bRunSyncProcessingScript)
            {
                // The invoking_user value is preferred for the audit entry; the servlet remote
                // user is the fallback, then the literal "Remote User".
                String remote_user = StringUtils.checkString(sInvokingUser, request.getRemoteUser());
                remote_user = (remote_user != null) ? remote_user : "Remote User";
                String user_name = remote_user + "@" + request.getRemoteHost() + ":" + request.getRemoteAddr();
                String cur_date = (new Date()) + "";
                Object[] args = new Object[]{sScriptPath, user_name, cur_date};
                ctx.getMessage(ResourceList.COMMON_INFO_TRIGGERSCRIPTINVOKED, args);
                logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_TRIGGERSCRIPTINVOKED, args));
                Enqueue.enQueueTriggerScriptInvoked(
                    AuditLog.getFormattedXMLForMessages(
                        "COMMON_INFO_TRIGGERSCRIPTINVOKED", args), user_name, sScriptPath, cur_date, null);

                // The status change and completion time are written through
                // updateSyncCompletionWithDocPath after the commit above, and only when a script
                // ran.
                message.setStatus(MsgStatusEnum.MSG_SYNC_PROCESSING_DONE_ENUM);
                message.setSyncCompletionTime(new java.util.Date());
                GenQueMsgMessageTable.updateSyncCompletionWithDocPath(ThreadResource.getResourceForCurrentThread().getDBContext(), message.getDBObject());

                // Register this page with the Fuzao thread
                pageURL = ctx.getPageURL(subMenu);
                // The page stays registered only during the output phase below; the finally block
                // unregisters it, including after an exception.
                FuzaoThread.registerJSP(pageURL, request);
            }

        if (bUserOutput)
        {
         // Display the contents into the given JSP stream
                out.println("<html>" +
                       "    <body>" +
                       "    <table border=0 with=\"100%\">" +
                       " <tr> <td>");

         /* Client */
                table = new TableBean(null, subMenu, "Client", 2, null, null, "width=\"100%\"");
                // The report shows the raw request values again rather than the copies stored in
                // the script context.
                table.addRow(new String[] {"Remote Addr", request.getRemoteAddr()});
                table.addRow(new String[] {"Remote Host", request.getRemoteHost()});
                out.println(table.displayTable());

         /* Server */
                out.println(" </td>  " +
                      " </tr> <tr> <td>");

                table = new TableBean(null, subMenu, "Server", 2, null, null, "width=\"100%\"");
                table.addRow(new String[] {"Server Name", request.getServerName()});
                table.addRow(new String[] {"Server Port", "" + request.getServerPort()});
                out.println(table.displayTable());

         /* Protocol */
                out.println(" </td>  " +
                       " </tr> <tr> <td> ");
                table = new TableBean(null, subMenu, "Request", 2, null, null, "width=\"100%\"");
                table.addRow(new String[] {"Protocol", request.getProtocol()});
                table.addRow(new String[] {"Scheme", request.getScheme()});
                table.addRow(new String[] {"IsSecure", "" + request.isSecure()});
                out.println(table.displayTable());

         /* Parameters */
                out.println("  </td>   " +
                        " </tr>   <tr>   <td> ");
                table = new TableBean(null, subMenu, "Parameters", 2, null, null, "width=\"100%\"");

                // The parameter enumeration is fetched again because the one used earlier is
                // already exhausted.
                parameterNames = request.getParameterNames();
                while (parameterNames.hasMoreElements())
                {
                    String sParameterName = (String)parameterNames.nextElement();
                    // getParameter returns only the first value, so multi-valued parameters show
                    // one value in this table.
                    table.addRow(new String[] {sParameterName,
                                               request.getParameter(sParameterName)});
                }
                out.println(table.displayTable());

         /* Context */
                out.println("  </td>   " +
                       " </tr> ");

                if (hmContext != null)
                {
                    out.println("<tr>   <td> ");
                    table = new TableBean(null, subMenu, "Script Context", 2, null, null, "width=\"100%\"");

                    Iterator i = hmContext.keySet().iterator();

                    while (i.hasNext())
                    {
                        Object key = i.next();
                        // Values are shown through string concatenation, so the request, response
                        // and writer objects appear as their toString text.
                        table.addRow(new String[] {""+key,""+hmContext.get(key)});
                    }

                    out.println(table.displayTable());
                    out.println(" </td>   " +
                          " </tr>");
                }

         /* Out */
                hmContext.put(ScriptContextEnum.OUT_ENUM.db,outWriter);

                if (outWriter != null)
                {
                    out.println("<tr>  <td> ");
                    table = new TableBean(null, subMenu, "Script Output", 1, null, null, "width=\"100%\"");
                    table.addRow(new String[] { outWriter.toString() });
                    out.println(table.displayTable());
                    out.println(" </td> " +
                           "</tr> ");
                }
            } // end bUserOutput
            else
            if (bRunSyncProcessingScript)
            {
                // Without the HTML report, the caller receives exactly what the script wrote,
                // which lets the script form the HTTP reply body.
                out.println(outWriter.toString());
            }
            else
            {
                out.println("SUCCESS");
            }
        }
        catch (Exception e)
        {
            // Any failure, including an unknown queue or no multipart files, gives the caller the
            // single word "ERROR" and rolls back the thread's transaction.
            out.println("ERROR");
            e.printStackTrace();
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }
        finally
        {
            if(pageURL!=null)
                FuzaoThread.unregisterJSP(pageURL, request);
        }

        if (bUserOutput)
        {
            // The closing tags are written whenever the report was requested, even after an error,
            // when only "ERROR" precedes them.
            out.println("</body></html>");
        }
    }
 //-----------------------------------------------------------------------------
    //returns a Map (HashMap) composed of IDocs, one for each file saved from the multipart data
    public static Map saveMultipartData(HttpServletRequest request,
                                      MultipartRequest multi,
                                      String sSaveDir,
                                      String charset) throws IOException
    {
        // Uses -1 as the message id, so documents saved this way carry "-1" in their message-id
        // attribute.
        return (saveMultipartData(request, multi, sSaveDir, charset, -1));
    }

//-----------------------------------------------------------------------------
    //returns a Map (HashMap) composed of IDocs, one for each file saved from the multipart data
    public static Map saveMultipartData(HttpServletRequest request,
                                      MultipartRequest multi,
                                      String sSaveDir,
                                      String charset,
                                      int messageID) throws IOException
    {
        // Uses the thread's current context, so the caller must have set it before calling.
        AustinContext ctx = AustinContext.getCurrentContext();
        Date currentDate = new Date();
        // Builds an HTML audit entry whose links submit a docstore file-selection form with the
        // clicked path; it is queued once after all files are saved.
        String sMsg = "<script language='JavaScript'>\n" + 
                      "function submit_sel_file_form_by_path(sPath)\n{" +
                      "\n    var f = document.sel_file_form;" +
                      "\n    f.docstore_selected_path.value = sPath;" +
                      "\n    f.submit();\n}\n</script>\n";
        sMsg += "The following files were saved through multipart request at " + currentDate + " :\n";
        sMsg += "<table border=1 cellpadding=1>";
        // Date stamp used in the directory and file names
        String currentDateStamp = ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(currentDate);
        HashMap docProps = new HashMap();
        String docStorePath = "" +
            DirectoriesEnum.DOCSTORE_DIR_ENUM.str +
            DirectoriesEnum.MULTIPART_DATA_SUBDIR_ENUM.str;

        // Put this part of the docstore path together using the custom
         // directory if defined - otherwise, use the current date stamp
         // as a subdirectory
        if (null != sSaveDir)
              docStorePath += sSaveDir + "/";
        else
              docStorePath += currentDateStamp + "/";

        Enumeration files = multi.getFileNames();
        Map docMap = new HashMap();

        String name = "";
        // A null enumeration is handled as no files, which returns an empty map and still queues
        // the audit entry.
        while ((null != files)
                &&
                files.hasMoreElements())
        {
            name = (String)files.nextElement();
            String displayFileName = multi.getDisplayFileName(name);
            String tmpDocStorePath = docStorePath;
            // The file part is first held in a temporary upload file; its contents are copied into
            // the docstore below and the temp file is deleted in finally.
            String filePath = multi.getFile(name).getPath();
            long fileSize = multi.getFile(name).length();

            /*
             * The stored document is named after the file name sent by the
             * client, not after the temporary upload file.
             */

             String sJustFileName = currentDateStamp + baseFileName(displayFileName);

            tmpDocStorePath += sJustFileName;

            // The transaction is opened and finished here only when none is already active; inside
            // a caller's transaction, as in handleIncomingHTTPMessage, the caller commits or rolls
            // back.
            boolean bTransactionOwnedHere = !ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
            String txToken = null;
            if (bTransactionOwnedHere) {
              txToken = ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction("HTTPUtils.saveMultipartData");
            }

            try
            {
	            IDoc doc = null;
		        // The upload is stored with the given charset, and that charset is also recorded
		        // as a document attribute.
		        doc = ctx.getDocStoreMgr().upload(filePath, tmpDocStorePath, charset);
		        docProps.put(DocAttrsEnum.CHARSET_ENUM.db, charset);
		        doc.setAttributes(docProps);

		        // The path is entity-escaped and then JavaScript-escaped because it is embedded in
		        // a quoted string inside an onclick attribute.
		        String sEscapedPath = StringUtils.escapeForJS(StringUtils.escapeWithEntities(tmpDocStorePath));

		        sMsg += "<tr>" +
		                "<td>" +
		                "<a href='' onclick='submit_sel_file_form_by_path(\"" +
		                sEscapedPath +
		                "\"); return false;'>" + tmpDocStorePath +
		                "</a></td>" +
		                "<td align=right>" + fileSize + "</td></tr><br>";

		        doc.setAttribute(DocAttrsEnum.MSG_ID_ENUM.db, (messageID + ""));
                doc.setAttribute(DocAttrsEnum.MSG_ATTACHMENT_NAME_ENUM.db, name);

                System.out.println("Saving attachment ID = " + messageID);
                System.out.println("               name  = " + name);

                // The map is keyed by the multipart field name, not the file name; if a key comes
                // up twice, the later document replaces the earlier one.
                docMap.put(name, doc);

		        /*
                 * Reset the properties and path for the params document
                 */
                docProps = new HashMap();
                // The base path is rebuilt exactly as before the loop, so every iteration starts
                // from the same directory.
                docStorePath = "" + DirectoriesEnum.DOCSTORE_DIR_ENUM.str
                                  + DirectoriesEnum.MULTIPART_DATA_SUBDIR_ENUM.str;


                // Put this part of the docstore path together using the custom
                 // directory if defined - otherwise, use the current date stamp
                 // as a subdirectory
                if (null != sSaveDir)
                {
                      docStorePath += sSaveDir + "/";
                }
                else
                {
                      docStorePath += currentDateStamp + "/";
                }

                /*
                 * Save the request params to a separate IDOC.
                 * This is done inside the loop, once per incoming file.
                 */
                sJustFileName = currentDateStamp + "http-params.txt";
                // The parameters document path does not depend on the file, so every iteration
                // writes it to the same path.
                String sParamsDocPath = docStorePath + sJustFileName;
                String sParamsString = "";

                Enumeration paramNames = multi.getParameterNames();

                while ((null != paramNames)
                          &&
                         paramNames.hasMoreElements())
                {
                      String paramName = (String)paramNames.nextElement();
                      String value = multi.getParameter(paramName);

                      // Each form parameter becomes one line such as "param = queue, value =
                      // inbox"; only the first value of a multi-valued parameter is recorded.
                      String line = "param = " + paramName + ", value = " + value + "\n";
                      sParamsString += line;
                }

                doc = null;
                doc = ctx.getDocStoreMgr().create(sParamsDocPath);
                docProps.put(DocAttrsEnum.CHARSET_ENUM.db, charset);
                doc.setAttributes(docProps);

                doc.setContent(sParamsString);

                if (bTransactionOwnedHere) {
                    // Commits the upload, both attributes and the parameters document together, so
                    // each file is saved with its parameters document or not at all.
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
                }

            }
            catch (Exception e)
            {
                if (bTransactionOwnedHere) {
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
                }
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_SAVING_MULTIPART_DATA),e);
                // Any failure, after rollback and logging, is rethrown wrapped, so the remaining
                // files are not processed.
                throw new AustinException(e);
            }
            finally
            {
                if (bTransactionOwnedHere) {
                    // cleanUp runs only for a transaction opened here, after either commit or
                    // rollback.
                    ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
                }
                if (null != filePath)
                {
                    // delete the temporary upload file
		            File f = new File(filePath);
		            // The temporary upload file is deleted whether or not the save succeeded; the
		            // result of delete is not checked.
		            f.delete();
                }
            }
        }

        sMsg += "</table>";
        // Only the files saved successfully are listed, because an exception above leaves the loop
        // before this point.
        Enqueue.enQueueMultipartDataSaved(AuditLog.getFormattedXMLForMessagesNoConvert(sMsg));

        return docMap;
    }

    // returns the last path component of a file name, without any directory part
    private static String baseFileName(String fileName)
    {
        if (null == fileName)
            return null;
        int idx = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return fileName.substring(idx + 1);
    }

 //-----------------------------------------------------------------------------
    public static void outputRequestData(HttpServletRequest request)
    {
        // Does nothing in a production run, so request parameters are only logged elsewhere.
        if (Configuration.isProductionRun()) return;

        Logger logger = Logger.getLogger("jsp_request");

         StringBuffer sb = new StringBuffer(1000);

        /* Save parameters */
	sb.append("request parameters for: "+request.getRequestURI()+"\n");
        Enumeration params = request.getParameterNames();
        while (params.hasMoreElements())
        {
            String sName = (String)params.nextElement();
            String[] aValues = request.getParameterValues(sName);
            // A single value is logged as [value]; several values, or a null array, go through
            // Debug.toStr as an array.
            if (aValues != null && aValues.length == 1)
		sb.append("\t"+Debug.toStr(sName)+" ["+Debug.toStr(aValues[0])+"]\n");
            else
		sb.append("\t"+Debug.toStr(sName)+" ["+Debug.toStr(aValues)+"]\n");
        }

	// Written at debug level, so the text only appears when the "jsp_request" logger has debug
	// enabled.
	logger.debug(sb.toString());
    }

    /**
     * Invalidate the current session and refresh it in the request, carrying
     * over the old session's attributes and timeout.
     *
     * @param request  - HttpServlet
     */
    public static void refreshSessionInRequest(HttpServletRequest request)
    {
      // A null request or a request with no session is left untouched; getSession(false) avoids
      // creating a session just to refresh it.
      if (null != request)
      {
        HttpSession currentSession = request.getSession(false);

        if (null != currentSession)
        {
          // 1. First, get all of the current session's data and save it locally
          Map<String, Object> hmSessionObjects = new HashMap<String, Object>();

          // The attributes must be copied before invalidation, because an invalidated session no
          // longer allows its attributes to be read.
          for (Enumeration enAttrNames = currentSession.getAttributeNames(); enAttrNames.hasMoreElements() ;)
  				{
  					String oCurrSessionAttrName = (String) enAttrNames.nextElement();
  					Object oCurrSessionAttrValue = currentSession.getAttribute(oCurrSessionAttrName);
            hmSessionObjects.put(oCurrSessionAttrName, oCurrSessionAttrValue);
  				}

          // we will need to write pass this value to the new session so we can keep the timeout of the old session
          int maxInactiveInterval = currentSession.getMaxInactiveInterval();

          // 2. Second: invalidate the current session:
          try {
            // An already invalidated session throws IllegalStateException; this is only printed
            // and a new session is still created below.
            currentSession.invalidate();
          } catch (IllegalStateException ilex) {
            System.out.println("ERROR! Current session could not be invalidated");
          }

          // 3. Third: create a new session
          HttpSession newSession = request.getSession(true);

          // getSession(true) returns a new session with a new id, and the copied attributes and
          // the old timeout are moved onto it.
          if (null != newSession)
          {
            // Transfer the old session's max inactive interval to the new session
            newSession.setMaxInactiveInterval(maxInactiveInterval);

            // 4. Forth: restore the values from the old session to the new session
            if (!hmSessionObjects.isEmpty())
            {
              for (Map.Entry<String, Object> entry : hmSessionObjects.entrySet())
              {
                String key = entry.getKey();
                Object value = entry.getValue();

                // The same attribute objects are put into the new session, not copies of them.
                newSession.setAttribute(key, value);
              }
            }

            // 5. Set the user status attribute to be already logged in:
            newSession.setAttribute("UserStatus", "ValidUserSession");
          }
        }
      }
    }

 //-----------------------------------------------------------------------------
}
