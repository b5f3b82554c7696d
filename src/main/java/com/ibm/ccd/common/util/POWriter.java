package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.w3c.dom.Document;

/**
 * Write po messages to local file system and austin data store
 */
public class POWriter {
    /**
     * copyright notice
     */
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
     * CVS header used for tracking changes. This attribute is automatically updated by CVS.
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/util/POWriter.java#1 $";
    
    /**
     * CVS tag name used for reporting (if any). This attribute is automatically updated by CVS.
     */
    private static final String cvsTagName = "$Name:  $";

    // statics
    private static Logger logger = Logger.getLogger(POWriter.class.getName());
    private static String austin_home = System.getProperty("TOP");

    // privates
    private AustinContext m_ctx;
    /**
     * File names are appended to poDir with no separator added.
     */
    String poDir="";
    
    public String poRequestFileName="error_request.xml";
    public String poResponseFileName="error_response.xml";
    public POWriter(AustinContext ctx) throws AustinException {
    	this.m_ctx= ctx;
    	// Needs a context with a security context. The directory depends on the effective company
    	// id.
    	poDir = FileUtils.getDirOffSupplierBase( m_ctx, m_ctx.getSecurityContext().getEffCmpId() ,DirectoriesEnum.PO_DIR_ENUM.str);
		try{
			// Request and response share one number so they pair up, e.g. 42_request.xml and
			// 42_response.xml. If getting it fails, the exception is swallowed and the default
			// names stay, shared by every such writer.
			int newNumber = FileUtils.getUniqueNumber(ctx);
			poRequestFileName=newNumber+"_request.xml";
			poResponseFileName =newNumber+"_response.xml";
		}
		catch( AustinException e)
		{
		}
    }
    
    public void writeRequest(String request) {
    	try{
        	// The local file is written first, then a doc store copy under the requests directory.
        	// Any failure is only logged, and a failure before the doc store call skips that copy.
        	PrintStream poStream= new PrintStream(new FileOutputStream(poDir +poRequestFileName));
        	poStream.print(request);
        	poStream.close();
        	m_ctx.getDocStoreMgr().create(DirectoriesEnum.PO_REQUESTS_DIR_ENUM.str + poRequestFileName).setContent(request);
		} 
		catch(Exception e) 
		{
			// The whole request body goes into the warning.
			logger.warn("Problem writing po request\n"+request);
		}
    }
    /**
     * Write the XML request to a file
     * @param xmlReq XML Doc
     */
    public void writeRequest(Document xmlReq) {
        // A null systemId means no DTD reference is written.
        writeRequest(xmlReq,null);
    }

    /**
     * Write the XML request to a file
     * @param xmlReq XML Doc
     * @param systemId system id to use for DTD reference (null for none)
     */
    public void writeRequest(Document xmlReq,String systemId) {
        try {
            // The document is serialized in memory first, then written by the string overload.
            CharArrayWriter caw = new CharArrayWriter(1000);

            // Write contents of xmlReq to 'caw'
            XMLUtils.write(xmlReq,caw,systemId);

            // Write contents of 'caw' to a string
            writeRequest(new String(caw.toCharArray()));
            caw.close();
        }
        catch(Exception e) {
            logger.warn("Problem writing po request");
        }
    }

    public void writeResponse(String response) {
       	try{
            // Same two destinations as writeRequest, using the responses directory.
            PrintStream poStream= new PrintStream(new FileOutputStream(poDir +poResponseFileName));
        	poStream.print(response);
        	poStream.close();
            m_ctx.getDocStoreMgr().create(DirectoriesEnum.PO_RESPONSES_DIR_ENUM.str + poResponseFileName).setContent(response);
		} 
		catch(Exception e) 
		{
			logger.warn("Problem writing po response\n"+response);
		}
    }
    
    /**
     * Write the XML response to a file
     * @param xmlResp XML Doc
     */
    public void writeResponse(Document xmlResp) {
        writeResponse(xmlResp,null);
    }

    /**
     * Write the XML response to a file
     * @param xmlResp XML Doc
     * @param systemId system id to use for DTD reference (null for none)
     */
    public void writeResponse(Document xmlResp,String systemId) {
        try {
            CharArrayWriter caw = new CharArrayWriter(1000);

            // Write contents of xmlResp to 'caw'
            XMLUtils.write(xmlResp,caw,systemId);

            // Write contents of 'caw' to a string
            writeResponse(new String(caw.toCharArray()));
            caw.close();
        }
        catch(Exception e) {
            logger.warn("Problem writing po response");
        }
    }

    /**
     * Manual check: writes a sample request and response, then exits.
     */
    public static void main(String [] args) {
        POWriter pow= null;
        try
        {
        	pow = new POWriter(new AustinContext());
        }
        catch( Exception e) 
        {
        	System.out.println(e);
        }
        pow.writeRequest("request try");
        pow.writeResponse("request try");
        System.exit(0);
    }
}
