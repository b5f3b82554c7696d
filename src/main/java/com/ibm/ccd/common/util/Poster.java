/*
 * Sends HTTP requests and hands back the response body as a BufferedReader for the caller to read
 * and close. POST bodies come from a string or a file and are both funnelled into
 * sendReaderContents, which copies the reader into the connection's output stream. File posting is
 * gated by the remote_message_delivery option, read once when the class loads. The main method is
 * a command-line driver that posts a file when a path is given and otherwise does a GET, then
 * prints the response.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Poster class opens a connection to a given <code>url</code>
 * and posts file contents in the request body
 */
public class Poster {
    /**
     * copyright notice
     */
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
     * CVS header used for tracking changes. This attribute is automatically updated by CVS.
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/util/Poster.java#1 $";
    
    /**
     * CVS tag name used for reporting (if any). This attribute is automatically updated by CVS.
     */
    private static final String cvsTagName = "$Name:  $";

    // statics
    private static Logger logger = Logger.getLogger(Poster.class.getName());
    /**
     * Read once in a static initializer, so later changes to the option are not seen by this
     * class.
     */
    private static boolean m_bRemoteMessageDelivery = com.ibm.ccd.common.util.Configuration.isOptionOn("remote_message_delivery");
     

    
    public static BufferedReader doGet(String sUrl) throws IOException{
        URL url = new URL(sUrl);

        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        conn.setDoOutput(false);
        conn.setRequestMethod("GET");

        // Reading the response code makes the connection send the request before the body stream
        // is opened.
        conn.getResponseCode();
        String sEncoding = null != conn.getContentEncoding()?conn.getContentEncoding():Const.CHARSET_VALUE;
        return new BufferedReader(new InputStreamReader(conn.getInputStream()));
    }
    
    public static BufferedReader sendString(String url, String content, String contentType)
                        throws IOException {
    	StringReader sr = new StringReader(content);
    	BufferedReader br = sendReaderContents(url, sr, contentType);
    	sr.close();
    	return br;
    }

    public static BufferedReader sendFile(String url, String fileName, String contentType) 
                        throws IOException {
        // When the option is off nothing is sent, only a warning is logged, and the caller gets
        // null rather than a reader.
        if (!m_bRemoteMessageDelivery) {
            logger.warn("Remote message delivery off: should send post (file: '" + fileName + "') to '" + url + "'");
            return null;
        }
    	InputStreamReader ir = new InputStreamReader(new FileInputStream(fileName));
    	BufferedReader br = sendReaderContents(url, ir, contentType);
    	ir.close();
    	return br;
    }
    
    public static BufferedReader sendReaderContents(String sUrl, Reader reader, String sContentType) 
                        throws IOException {
        URL url = new URL(sUrl);

        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("content-type", sContentType);

        // The output stream must be obtained and fully written before getInputStream is called,
        // since reading the response ends the request body.
        PrintWriter outWriter = new PrintWriter(conn.getOutputStream());

        // copy content of reader to output writer
        char[] buffer = new char[1024];
        int length = -1;
        // Copies in chunks of up to 1024 chars; read returns -1 at end of input, so an empty
        // reader sends an empty body.
        while ((length = reader.read(buffer)) != -1) {
        	outWriter.write(buffer, 0, length);
        }
        // Closing the writer flushes buffered text to the connection.
        outWriter.close();

        return new BufferedReader(new InputStreamReader(conn.getInputStream()));
    }
    
    /**
     * Main method for testing
     */
    public static void main(String[] argv) {
        // With no arguments or --help, printUsage exits the process with code 0.
        if (argv.length < 1  || "--help".equals(argv[0])){
            printUsage(0);
        }
        String sLine = "", sUrl = "", sFilePath = "", sContentType = "";

        HashMap hmParameters = TestUtils.parseInputParameters(argv);

        try{
            // Parameters are looked up by the names shown in the usage text: file_path, url and
            // content_type.
            sFilePath = (String)hmParameters.get("file_path");
            sUrl = (String)hmParameters.get("url");
            sContentType = (String)hmParameters.get("content_type");
            if (null == sUrl){
                printUsage(0);
            }
            BufferedReader in = null;
            // A file path selects a POST of that file; without one the url is fetched with GET.
            if (null != sFilePath){
                in = Poster.sendFile(sUrl, sFilePath, sContentType);
            }
            else{
                in = Poster.doGet(sUrl);
            }
            sLine = "";
            StringBuffer sbResponse = new StringBuffer("");
            // readLine strips line terminators, so each line is rejoined with a newline, which
            // also adds one after the last line.
            while(null != (sLine = in.readLine())){
                sbResponse.append(sLine);
                sbResponse.append("\n");
            }
            System.out.println("sbResponse is ["+sbResponse+"]");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    

    
    public static void printUsage(int nReturnCode){
        System.out.println("Usage:\n-file_path=xxx -content_type=yyy -url=zzz\n--help");
        // Terminates the JVM with the given code instead of returning to the caller.
        System.exit(nReturnCode);
    }

}
