package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.io.FileReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.w3c.dom.Document;

/**
 * XMLPoster : utility class used for sending HTTP POST requests with
 * XML body parameter to xml servlets.
 */
public class XMLPoster
{

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /** Log instance */
    private static Logger logger = Logger.getLogger(XMLPoster.class.getName());

    /**
     * The fields hold the results of the latest send. The response code stays -1 until a response
     * code is read.
     */
    protected String m_sURL = null;

    protected String m_sResponse = "";
    protected Document m_xmlResponse = null;
    protected int m_nResponseCode = -1;


    public XMLPoster(String sURL)
    {
        m_sURL = sURL;
    }


    //1.xml response object
    public Document getXmlResponse()
    {
        return m_xmlResponse;
    }


    //2.HTTP response code
    public int getResponseCode()
    {
        return m_nResponseCode;
    }


    //3.HTTP response string
    public String getResponse(){ return m_sResponse; }


    /**
     * Send HTTP POST request.
     * @param xmlRequest xml request Document
     * @return the HTTP response code, or -1 if no response was received
     */
    public int send(Document xmlRequest)
    throws AustinException
    {
        m_nResponseCode = -1;
        try {
            URL url = new URL(m_sURL);
            HttpURLConnection conn = (HttpURLConnection)url.openConnection();

            // Isuing a post to the URL
            conn.setDoOutput(true);
            conn.setRequestProperty("content-type", "text/xml");
            PrintStream outStream = new PrintStream(conn.getOutputStream());
            XMLUtils.write(xmlRequest, new PrintWriter(outStream));//writer encoding
            // Flush the object at the other end of the connection
            outStream.close();

            // Recorded before the body is read. For a status of 400 or above, getInputStream
            // throws, so the code is kept while the response string and document stay as they
            // were.
            m_nResponseCode = conn.getResponseCode();
            AustinReader inReader = new AustinReader(conn.getInputStream());
            String sLine = "";
            StringBuffer sbResponse = new StringBuffer("");
            // Blank lines are dropped, and each kept line ends with "\n" whatever its original
            // line ending was.
            while (null != (sLine = inReader.readLine())) {
                if (!"".equals(sLine)) {
                    sbResponse.append(sLine);
                    sbResponse.append("\n"); //reinsert line break
                }
            }
            m_sResponse = sbResponse.toString(); //may be Html or Xml
            // the connection stream has already been consumed, so parse the buffered response
            m_xmlResponse = XMLUtils.read(new StringReader(m_sResponse), false);
        }catch( Exception e )
        {
            // Any failure is only logged. The returned code is -1 if no response code was
            // obtained, or the code already read.
            logger.warn(
                MessageUtils.getWarnMessage(
                    ResourceList.COMMON_WARN_URL_CONNECTION_ERROR,
                    new Object[] {e.toString() } ));

        }

        return m_nResponseCode;
    }


    /**
     * TEST
     */
    public static void main(String[] argv)
    {
        try
        {
            // Expects the target URL first and the path of the XML request file second.
            String url = argv[0];
            Document xmlDoc = XMLUtils.read(new FileReader(argv[1]), true);
            System.out.println("url: " + url);
            XMLPoster cp = new XMLPoster(url);
            cp.send(xmlDoc);
            // Echoes the request document before printing the response.
            XMLUtils.write(xmlDoc, new PrintWriter(System.out));//writer encoding
            System.out.println("===\nResponse code:\n"+cp.getResponseCode());
            System.out.println("===\nResponse String:\n"+cp.getResponse());
            System.out.println("===\nResponse XML:\n");
            XMLUtils.write(cp.getXmlResponse(), new PrintWriter(System.out));
        }
        catch( Exception e )
        {
            e.printStackTrace(System.out);
        }//EO-catch
    }


}//eoc
