/*
 * Declares a docstore document: its path, object group id and named attributes, and its content as
 * a String, stream, reader, writer or temporary file, with its size and its last-modified time in
 * milliseconds.
 */
package com.ibm.ccd.docstore.interfaces;

import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;

/**
 * A document of the docstore: a path, its attributes and its content.
 */
public interface IDoc {

	public String getPath();

	public int getObjectGroupId();

	public String getAttribute(DocAttrsEnum attr) throws AustinException;

	/**
	 * Unlike the DocAttrsEnum form, this name-based lookup declares no checked exception.
	 */
	public String getAttribute(String sAttrName);

	/**
	 * DocDownloader treats a null result as having no attributes and writes each key and value
	 * through String.valueOf.
	 */
	public HashMap getAttributes() throws AustinException;

	public void setAttribute(String sAttrName, String sAttrValue) throws AustinException;

	/**
	 * Takes String-to-String pairs; DocLoader builds such a map from the Attribute elements of its
	 * XML.
	 */
	public void setAttributes(HashMap<String,String> hmAttrs) throws AustinException;

	public String getContent() throws AustinException;

	public void getContent(Writer writer) throws AustinException;

	public void getContent(OutputStream outstream) throws AustinException;

	public Reader getContentReader() throws AustinException;

	public Reader getContentReader(boolean bLogRead) throws AustinException;

	public long getContentSize() throws AustinException;

	public File getTmpFile() throws AustinException;

	public void setContent(String sContent) throws AustinException;

	public void setContent(InputStream instream) throws AustinException;

	public PrintWriter getWriter() throws AustinException;

	public long getLastModifiedTimeStampMs() throws AustinException;
}
