/*
 * Script operation that posts documents to a URL, or sends a plain GET when there are none. _init
 * takes the sub-operations for URL, documents and content type from the argument list. _invoke
 * evaluates them against the script context and passes the values to the static execute, and
 * getJava emits source text making the same execute call. execute adds the invoking user to the
 * URL, then sends the GET or posts each document through sendPost, returning the response reader.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.Poster;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class SendPostOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger.getLogger(SendPostOperation.class.getName()); 

	/**
	 * Sub-operations set by _init; the documents and content-type ones stay null when their
	 * arguments are absent, and _invoke and getJava then pass null.
	 */
	IOperation m_iopPostURL = null;
	IOperation m_iopPostContentType = null;
	IOperation m_iopPostIDocs = null;

	@Override
	protected void _init(ArrayList args) throws AustinException {
		m_iopPostURL = (IOperation) args.get(0);
		// One argument gives the URL only, two add the documents, and three add the content type;
		// with more than three, both optional fields stay null.
		if (args.size() == 2)
			m_iopPostIDocs = (IOperation) args.get(1);
		if (args.size() == 3){
			m_iopPostIDocs = (IOperation) args.get(1);
			m_iopPostContentType = (IOperation)args.get(2);
		}		
	}


	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		return execute(hmContext, 
					   (String)m_iopPostURL.invoke(hmContext), 
					   (m_iopPostIDocs==null? null : m_iopPostIDocs.invoke(hmContext)),
					   (m_iopPostContentType==null? null : (String)m_iopPostContentType.invoke(hmContext)));
	}

	public static Object execute(HashMap hmContext, 
			String sUrl, 
			Object postDocs, 
			String sContentType) 
				throws AustinException {

		Object oRet = null;
		// The AustinContext is read from the script variables under the CTX key; it supplies the
		// user, the company and the doc store.
		AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		
		
		
		/**************************************************************
		 * Add invoking user
		 **************************************************************/
		ctx.getSecurityContext().getUsername();
		String sExtra = sUrl.indexOf("?")>=0?"&":"?";		
		
		sUrl = sUrl + sExtra+"invoking_user="+ctx.getSecurityContext().getUsername()+"/"+ctx.getSecurityContext().getCompanyCode(); //append who's making this call
		
		if (null == postDocs) {
			try{
				// With no documents the request is a GET, and its result is returned as is.
				oRet = Poster.doGet(sUrl);
			}catch(IOException e){
				logger.error("Error posting file to ["+sUrl+"]", e);
				throw new AustinException(e);
			}
		}
		else {
			Object obj = postDocs;
			// StringUtils.checkString is given text/plain as the fallback content type.
			sContentType = StringUtils.checkString(sContentType, "text/plain");
			if (postDocs instanceof HashMap){
				HashMap hmIDocs = (HashMap)postDocs;
				// Documents are looked up under the string keys "0" up to size-1, and each is
				// posted in its own request; only the last reader is returned. A map with keys 0,
				// 1 and 2 sends three posts and returns the reply to 2, while a key outside that
				// run, such as 5 in a three-entry map, is never sent.
				for (int i = 0; i < hmIDocs.size(); i++) {
					IDoc doc = (IDoc)hmIDocs.get(i+"");
					if (null != doc){
						oRet = sendPost(ctx, sUrl, sContentType, doc);
					}
				}
			}				
			else {
				if (postDocs instanceof IDoc){
					IDoc doc = (IDoc)postDocs;
					oRet = sendPost(ctx, sUrl, sContentType, doc);
				}
				else 
					throw new AustinException("Argument "+postDocs+" is of wrong type:"+postDocs.getClass());
			}
		}
		return oRet;
	}

	/**
	 * Returns null without sending anything when the document has no path.
	 */
	private static BufferedReader sendPost(AustinContext ctx, String sUrl, String sContentType, IDoc document) throws AustinException {
		/*********************************************
		 * Download document from DocStore
		 *********************************************/
		BufferedReader reader = null;
		if (document.getPath() != null) {
			try {
				
				String sPrefix = FileUtils.getDirOffSupplierBase(ctx, ctx.getCompanyId(), DirectoriesEnum.TMP_DIR_ENUM.str);
				String sRelativeFileName = StringUtils.getNameFromPath(document.getPath());
				String sFullPathName = sPrefix+sRelativeFileName+((int)(Math.random()*10000));
				ctx.getDocStoreMgr().download(document, sFullPathName);

		        /**********************************************
		         * Send file
		         **********************************************/
				reader = Poster.sendFile(sUrl, sFullPathName, sContentType);
				
				/***********************************************************************
				 * Delete local file copy
				 ***********************************************************************/ 
				File file = new File(sFullPathName);

				boolean deleteFlag = file.delete();
				
				if(!deleteFlag) {
					logger.error("Unable to delete file : "+ file.getName());	
				}
			
			}catch(Exception e){
				logger.error("Error posting file to ["+sUrl+"]", e);
				throw new AustinException(e);
			}
		}
		return reader;
	}
	
	/**
	 * Posts a string body instead of a file. AustinException is thrown here without a throws
	 * clause, so it is unchecked.
	 */
	public static BufferedReader sendPostString(AustinContext ctx, String sUrl, String sContentType, String str) {
		BufferedReader reader = null;
		try {
		 reader = Poster.sendString(sUrl, str, sContentType);
		}
		catch (Exception e) {
			
			logger.error("Error posting string to ["+sUrl+"]", e);
			e.printStackTrace();
			throw new AustinException(e);
		}
		return reader;
	}


	@Override
	public String getJava() {
		// Produces source text for the same call, writing null for absent sub-operations and
		// adding the String casts that _invoke applies.
		return "SendPostOperation.execute(hmContext, (String) "+m_iopPostURL.getJava() + ", " + (m_iopPostIDocs==null? "null" : m_iopPostIDocs.getJava()) + ", " + (m_iopPostContentType==null? "null" : "(String) "+m_iopPostContentType.getJava())+")"; 
	}

	@Override
	public HashSet getImports() {
		 // Packages the emitted source needs for the IDoc types and for SendPostOperation itself.
		 HashSet hs = new HashSet();
		 hs.add("com.ibm.ccd.docstore.interfaces.*");
		 hs.add("com.ibm.ccd.connectivity.common.*");
		 return hs;
	}

}
