/*
 * Serves a file from the requesting company's catalog directory as an HTTP download. service reads
 * the file_name parameter and turns non-breaking spaces into spaces with escapeEncodedEntities.
 * Text before the first slash is treated as a catalog subdirectory, and the rest is URL-encoded to
 * form the on-disk name. The resolved path must normalize to a location under the catalog
 * directory before the file is streamed in bufferSize chunks. A missing parameter, or any failure
 * before the response is committed, leads to a redirect to the error page.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.file.Path;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This implementation serves files from the provided directory on the filesystem.
 */

public class FileDownloader extends HttpServlet {

    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has been " +
        "deposited with the U.S. Copyright Office.";

    /**
     * Buffer size.
     */
    public static int bufferSize = 1024;

    private static Logger logger = Logger.getLogger(FileDownloader.class.getName());

    //Replaces non-breaking spaces (U+00A0) with plain spaces.

    public static String escapeEncodedEntities(String s)
    {
        StringBuffer sbResult = new StringBuffer();
        // Each char is turned into its unpadded hex code, so only U+00A0 gives exactly "a0"; every
        // other char, including other whitespace, is copied unchanged. A null argument throws
        // NullPointerException at s.length().
        for (int i=0; i<s.length(); i++)
        {
            String k = Integer.toHexString(s.charAt(i));
            if (k.equals("a0"))// &nbsp ala "0&xa0"
            {
                sbResult.append(" ");
            }
            else
            {
                sbResult.append(s.charAt(i));
            }
        }
        return sbResult.toString();
    }

    public void service(HttpServletRequest req, HttpServletResponse resp) {

    	// A missing file_name skips all file handling and goes to the redirect in the else branch.
    	String requestedFile = req.getParameter("file_name");

    	if (requestedFile != null) {
    	    String newrequestedFile = escapeEncodedEntities(requestedFile);
    	    String subdir = DirectoriesEnum.CATALOG_DIR_ENUM.str;
    	    // Only the first slash counts. For "sub/x.pdf" the file is read from catalog/sub, and
    	    // any further slash in the remainder is URL-encoded to %2F rather than opening a
    	    // deeper directory.
    	    int indexOfSlash = newrequestedFile.indexOf('/');

    	    if (indexOfSlash >= 0)
    	        subdir += ("/" + newrequestedFile.substring(0, indexOfSlash));

    	    // Binds the request's context to this thread before the company id is read from it.
    	    HTTPUtils.setRequestCtxToCurrent(req);
    	    AustinContext ctx = AustinContext.getCurrentContext();
            //URL-encode the file name as UTF-8
            String realFile;

            try
            {
                if (indexOfSlash < 0)
                {
                    // Spaces become '+' and reserved characters become %XX, so the file is looked
                    // up on disk by its encoded name; for example "price list.csv" is read from
                    // "price+list.csv".
                    realFile = URLEncoder.encode(newrequestedFile, "UTF8");
                }
            else
                {
                realFile = URLEncoder.encode(newrequestedFile.substring(indexOfSlash + 1), "UTF8");
            }
            }
            catch (UnsupportedEncodingException uee)
            {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNSUPPORTED_ENCODING), uee);

                // When the encoding is rejected, the raw name after the first slash is used
                // instead.
                if (indexOfSlash < 0)
                   realFile = newrequestedFile;
                else
                    realFile = newrequestedFile.substring(indexOfSlash + 1);
            }

            // The company base dir, subdir and realFile are joined as plain strings, with no
            // separator added before realFile.
            File file    = new File(FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getCompanyId(), subdir) + realFile);
    		try
    		{
                //reject requests that resolve outside the catalog directory
                Path catalogDir = new File(FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getCompanyId(),
                        DirectoriesEnum.CATALOG_DIR_ENUM.str)).toPath().toAbsolutePath().normalize();
                // Both sides are made absolute and normalized so ".." segments cannot climb out.
                // Path.startsWith compares whole path elements, so a sibling such as catalog2 does
                // not count as inside catalog.
                if (!file.toPath().toAbsolutePath().normalize().startsWith(catalogDir))
                    throw new IOException("Requested file is outside the catalog directory");

    			FileInputStream fileinputstream = new FileInputStream(file);
    			try
    			{
    			// Running byte count, compared against the file length to end the copy loop.
    			long i = 0L;
    			byte[] buf = new byte[bufferSize];
    			resp.setContentType("application/x-msdownload");

                //after URLEncoding filename, change + -> ' ' back
                realFile = realFile.replace('+', ' ');

                //determine the response header based on the file type
                String lowerCaseFn = realFile.toLowerCase();
                String attachmentOrInline = "inline; ";
                // Only names ending in .docx, .xlsx or .pptx (in any case) are sent as
                // attachments; all others are marked inline.
                if(lowerCaseFn.endsWith(".docx") || lowerCaseFn.endsWith(".xlsx") || lowerCaseFn.endsWith(".pptx"))
                        attachmentOrInline = "attachment; ";

    			// realFile had '+' turned back into spaces above, so "price+list.csv" appears as
    			// "price list.csv" here. A literal '+' was encoded as %2B and stays encoded.
    			resp.setHeader("Content-Disposition", attachmentOrInline + "filename=" + realFile);
    			resp.setHeader("Cache-Control", "public");
    			while(i < file.length())
    			{
    				// Reads up to bufferSize bytes and writes exactly the count read. The loop
    				// ends once the total reaches the file length, which is queried again on each
    				// pass.
    				int j = fileinputstream.read(buf, 0, bufferSize);
    				i += j;
    				resp.getOutputStream().write(buf, 0, j);
    			}
    			}
    			finally
    			{
    			// Closed in finally, so the stream is released even when writing to the client
    			// fails.
    			fileinputstream.close();
    			}
    		}
    		catch(Exception e)
    		{
    			e.printStackTrace();
    			// A redirect is possible only while nothing has been flushed. Once streaming has
    			// begun, the partial response is left as it is.
    			if (!resp.isCommitted())
    			{
    				try {
    					resp.sendRedirect("/utils/error.jsp");
    				}
    				catch (IOException ioException) {
    					logger.error(ioException.getMessage(), ioException);
    				}
    			}
    		}
    	}
    	else
    	{
    		try {
    			resp.sendRedirect("/utils/error.jsp");
    		}
    		catch (IOException ioException) {

    		    logger.error(ioException.getMessage(), ioException);
    		}
    	}
    }
}
