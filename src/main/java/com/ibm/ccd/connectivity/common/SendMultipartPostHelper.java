/*
 * Builds and sends an HTTP request and returns the open response for the caller to read. send
 * opens the connection and copies request properties. For POST it streams a multipart/form-data
 * body: an opening boundary, one file part per doc-store document written by sendDoc, then one
 * form field per parameter written by sendParam, closed by the final boundary. The boundary lives
 * in an instance field that send sets before sendDoc reads it. The result is a map holding the
 * response reader and the response header fields.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.BitMapUtils;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public class SendMultipartPostHelper {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static Logger logger = Logger.getLogger(SendMultipartPostHelper.class.getName()); 
	
	/**
	 * Set at the start of each send and read by sendDoc when it closes a file part; multipart
	 * framing requires that it not appear inside any part's data.
	 */
	protected String boundary;
	private final String CRLF = "\r\n";
	
	/**
	 * hmRequestProperties must be non-null, while hmParameters and hmDocs may be null. Any
	 * failure, including a null properties map, reaches the caller as AustinException.
	 */
	public Object send(AustinContext ctx, 
					String sUrl, 
					HashMap hmRequestProperties,
					HashMap hmParameters,
					String  sRequestMethod,
					HashMap hmDocs) throws AustinException {
		// Boundary is sixteen dashes, then the hex form of a fixed marker string, then the hex of
		// this object's hash code plus a random int seeded from that same hash code.
		this.boundary = "----------------" + BitMapUtils.convertStringToHexString(ctx, "THIS_STRING_SEPARATES") + Integer.toHexString(hashCode() + new Random(hashCode()).nextInt());		
		
        HashMap hmHeaderFields = new HashMap();
    	BufferedReader reader = null;
    	
    	try{
    		
    		//we should pass the invoking user 
    		if(null==hmParameters) hmParameters = new HashMap();
    		// The caller's map is changed in place. Because this entry is always added, the
    		// parameter loop below always runs and always writes the closing boundary.
    		hmParameters.put("invoking_user",ctx.getSecurityContext().getUsername()+"/"+ctx.getSecurityContext().getCompanyCode());
    		
    		URL url = new URL(sUrl);
	        HttpURLConnection conn =
	            (HttpURLConnection) url.openConnection();
	
	        conn.setDoOutput(true);
	        conn.setRequestMethod(sRequestMethod);
	
	        // Keys and values are turned into strings with +"", so a null value is sent as the
	        // text null.
	        Iterator propKeys = hmRequestProperties.keySet().iterator();
	        while (propKeys.hasNext()){
	        	String sKey = propKeys.next()+"";
	        	String sValue = hmRequestProperties.get(sKey)+"";
	        	conn.setRequestProperty(sKey,sValue);
	        }

	        // Only POST gets a body; any other method sends just the properties and goes straight
	        // to reading the response.
	        if(sRequestMethod.equals("POST")){
			
				String sContentType = "multipart/form-data; boundary=" + boundary;
	            // Set after the caller's properties, so it replaces a caller-supplied property
	            // under this key.
	            conn.setRequestProperty("content-type", sContentType);
				
				DataOutputStream outStream = new DataOutputStream(conn.getOutputStream());
				// Opening delimiter; every part writer ends its part with the next delimiter, so
				// the first part needs no special case.
				outStream.writeBytes("--" + boundary + CRLF);
				/*************************************************
				 * Start sending file 
				 *************************************************/
				if(null!=hmDocs) {
					// Field names run file1, file2 and so on; the counter advances only for
					// documents found in the doc store. With three keys where the second is
					// missing, the parts are named file1 and file2.
					int fieldCnt = 1;
					Iterator docKeys = hmDocs.keySet().iterator();
					while (docKeys.hasNext()) {
						String docString = (String) docKeys.next();
						// Keys of hmDocs are the doc-store lookup keys and the values are content
						// types; a null or blank type falls back to text/plain.
						String contentType = (String) hmDocs.get(docString);
						IDoc doc = ctx.getDocStoreMgr().get(docString);
						if (null == contentType || contentType.trim().equals("")) {
							contentType = "text/plain";
						}				
						if (null != doc) {
							sendDoc(ctx, outStream, contentType, doc, "file" + (fieldCnt++));
						}
					}
				}
				/*************************************************
				 * Start sending other parameters
				 *************************************************/
				if(null!=hmParameters && hmParameters.size() >0){
					
					Iterator keysIt = hmParameters.keySet().iterator();
					while(keysIt.hasNext()){
						String name = (String)keysIt.next();
						String value = (String)hmParameters.get(name);
						sendParam(ctx, outStream, name, value);
						// The plain delimiter goes between parameters, and the closing form with
						// trailing dashes goes after the last one, ending the body.
						if(keysIt.hasNext()){
							outStream.writeBytes("--" + boundary + CRLF);
						}
						else{//last parameter => terminate
							outStream.writeBytes("--" + boundary + "--" + CRLF);
						}
					}
				}
				
				outStream.flush();
				// Closing the stream completes the request body before the response is read.
				outStream.close();
				
			}//end if POST				
            String contentEncoding =
                StringUtils.checkString("UTF-8", "");
            // The reader is returned open; the caller owns it and must close it.
            reader = new BufferedReader(
                         new InputStreamReader(
	                          conn.getInputStream(),
	                          contentEncoding));
            
            /**************************************************
             * Catch response header fields
             **************************************************/                        	            
        	boolean bDone = false;
        	int iHeader = 0;
        	// getHeaderField returns null past the last header, which ends the loop. Index 0 may
        	// be the status line with a null key, which HashMap accepts. A repeated header name
        	// keeps only its last value.
        	while(!bDone){
        		String sHeaderFieldValue = conn.getHeaderField(iHeader);
        		bDone = sHeaderFieldValue==null;
        		if(!bDone){
            		hmHeaderFields.put(conn.getHeaderFieldKey(iHeader),sHeaderFieldValue);        			
        		}
        		iHeader++;
        	}

    	}catch(Throwable t){
    		// Throwable is caught, so Errors as well as IO failures become AustinException.
    		throw new AustinException(t);
    	}
    	/******************************************************************
    	 * Return two items: header fields and reader
    	 ******************************************************************/
    	HashMap hmRet = new HashMap();
    	hmRet.put("RESPONSE_READER",reader);
    	hmRet.put("RESPONSE_HEADER_FIELDS",hmHeaderFields);
    	
		return hmRet;
	}
	
	/**
	 * Writes one form field: header line, blank line, then the value, each ended by CRLF; the
	 * caller writes the delimiter after it. A null name writes nothing, while a null value is sent
	 * as the text null. writeBytes keeps only the low byte of each char.
	 */
	private void sendParam(AustinContext ctx, DataOutputStream outStream, String name, String value) throws AustinException{
		if(null==name) return;
		try{
			outStream.writeBytes("content-disposition: form-data; name=\"" + name + "\"" + CRLF);
			outStream.writeBytes(CRLF);
			outStream.writeBytes(value + CRLF);
		}catch(Exception e){
			logger.error("Error sending file to outstream", e);
			throw new AustinException(e);
		}
	}
	
	/**
	 * Writes one file part. A document with no path writes nothing, not even the delimiter, though
	 * send has already used up a field number for it.
	 */
	private void sendDoc(AustinContext ctx, DataOutputStream outStream, String sContentType, IDoc document, String fieldName) throws AustinException {
		/*********************************************
		 * Download document from DocStore
		 *********************************************/
		if (document.getPath() != null) {
			try {
				
				String sPrefix = FileUtils.getDirOffSupplierBase(ctx, ctx.getCompanyId(), DirectoriesEnum.TMP_DIR_ENUM.str);
				String sRelativeFileName = StringUtils.getNameFromPath(document.getPath());
				// The document is first downloaded to a temporary file under the company's tmp
				// directory; the random 0 to 9999 suffix lowers the chance of two copies sharing a
				// name. For example, report.csv with 4821 gives report.csv4821.
				String sFullPathName = sPrefix+sRelativeFileName+((int)(Math.random()*10000));
				ctx.getDocStoreMgr().download(document, sFullPathName);

				
				byte[] buffer = new byte[1024];
				int length = -1;
				InputStream instream = new FileInputStream(sFullPathName);
				
				// The part header uses the file name without the random suffix.
				outStream.writeBytes("content-disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + sRelativeFileName + "\";" + CRLF);
				outStream.writeBytes("content-type: " + sContentType + CRLF);
				outStream.writeBytes(CRLF);
				
				// Copies the file in 1 KB chunks; read returns -1 at end of file.
				while ((length = instream.read(buffer)) != -1) {
					outStream.write(buffer, 0, length);
				}
				
				outStream.writeBytes(CRLF);
				// Ends the part with a delimiter, so the next file or parameter part starts right
				// after it.
				outStream.writeBytes("--" + boundary + CRLF);

				outStream.flush();
				instream.close();
				
				/***********************************************************************
				 * Delete local file copy
				 ***********************************************************************/ 
				File file = new File(sFullPathName);

				// A failed delete is only logged; the send still counts as successful.
				boolean deleteFlag = file.delete();
				if(!deleteFlag) {
					logger.error("Unable to delete file : "+ file.getName());	
				}
			
			}catch(Exception e){
				logger.error("Error sending file to outstream", e);
				throw new AustinException(e);
			}
		}
	}	
}
