package com.ibm.pim.docstore;

import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.utils.CharSet;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Date;

/**
 * Content can be read as a String, copied into a given OutputStream, or read through a Reader with
 * or without a CharSet. It can be written from a String or from an InputStream. Properties are
 * reached either through the Property enum or through free String names, and the String overloads
 * of getProperty and setProperty accept names that have no enum constant. getURL declares
 * UnsupportedEncodingException even though it takes no charset, so every caller must handle it.
 * copyTo and moveTo take a target directory path and each return a Document.
 */
public interface Document {

	static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

    /**
     * Fixed property keys for the enum overloads of getProperty and setProperty. The ATTR_
     * constants come first, followed by document and feed data, the catalog-to-catalog export
     * names, the message names, and the optional container name and type. Code that relies on
     * ordinal() or on the order of values() shifts if a constant is inserted before others instead
     * of appended at the end.
     */
    public enum Property {
        /**
         * Auto gen spec
         *  */
        ATTR_AUTO_GEN_SPEC,
        /**
         * Column count
         *  */
        ATTR_COL_COUNT,
        /**
         * Input type
         *  */
        ATTR_INPUT_TYPE,
        /**
         * JSP-like
         *  */
        ATTR_JSPLIKE,
        /**
         * Lookup name
         *  */
        ATTR_LOOKUP_NAME,
        /**
         * Marketplace name
         *  */
        ATTR_MARKETPLACE_NAME,
        /**
         * PO status
         *  */
        ATTR_PO_STATUS,
        /**
         * PO status POST URL
         *  */
        ATTR_PO_STATUS_POST_URL,
        /**
         * Name of the script
         */
        ATTR_SCRIPT,
        /**
         * Name of the input spec for a script
         */
        ATTR_SCRIPT_INPUT_SPEC_NAME,
        /**
         * Name of the input spec for a search parameter script
         */
        ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME,
        /**
         * Number of parameters for a search parameter script
         */
        ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS,
        /**
         * Type of search for a search parameter script
         */
        ATTR_SEARCHPARAMETERS_SEARCH_TYPE,
        /**
         * The spec name of a spec.
         */
        ATTR_SPEC_NAME,
        /**
         * The type of entity this document represents
         */
        ATTR_TYPE,
        /**
         * The catalog name to which the item belongs.
         */
        CATALOG_NAME,
        /**
         * The category tree name this document belongs to.
         */
        CATEGORY_TREE_NAME,
        /**
         * Charset
         */
        CHARSET,
        /**
         * Compressed
         */
        COMPRESSED,
        /**
         * Content type
         */
        CONTENT_TYPE,
        /**
         * Data source name
         */
        DATA_SOURCE_NAME,
        /**
         * Uploaded date
         */
        DATE_UPLOADED,
        /**
         * Delete after distributing
         */
        DELETE_AFTER_DISTRIBUTION,
        /**
         * Delimiter
         */
        DELIMITER,
        /**
         * Document permission
         */
        DOCUMENT_PERMISSION,
        /**
         * Feed name
         */
        FEED_NAME,
        /**
         * Field separator
         */
        FIELD_SEPARATOR,
        /**
         * Date the file was last modified on the filesystem
         */
        FILESYSTEM_TIMESTAMP,
        /**
         * File name
         */
        FILE_NAME,
        /**
         * File path
         */
        FILE_PATH,
        /**
         * File semantics
         */
        FILE_SEMANTICS,
        /**
         * Date the file was generated
         */
        GENERATED,
        /**
         * Ignore header
         */
        IGNORE_HEADER,
        /**
         * Last modified date
         */
        LAST_MODIFIED_TIMESTAMP,
        /**
         * Last modified user
         */
        LAST_MODIFIED_USERNAME,
        /**
         * The timestamp that is used by the feed for the update process.
         */
        SOURCE_TIMESTAMP_FOR_FEED,
        /**
         * The spec name that is assigned to the feed
         */
        SPEC_NAME,
        /**
         * The source catalog name to which the item belongs which is read in from the Source Catalog.
         */
        CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_NAME,

        /**
         * The destination catalog name to which the item belongs which is set to the Destination Catalog.
         */
        CATALOG_CATALOG_EXPORT_DEST_CATALOG_NAME,
        /**
         * The message name
         */
        MSG_NAME,
        /**
         * The attachment name of a messaging document
         */
        MSG_ATTACHMENT_NAME,
        /**
         * An optional name of a container to store this document in
         */
        CONTAINER_NAME,
        /**
         * An optional type of a container to store this document in
         */
        CONTAINER_TYPE
    }
	
	/**
	 * @return the document content (String)
	 */
	public String getContent();
	
	/**
	 * @param output
	 * @return the document content (available in the outputstream)
	 */
	public OutputStream getContent(OutputStream output);
	
	/**
	 * @return the content reader of the document
	 */
	public Reader getContentReader();
	
	/**
	 * @param charSet
	 * @return the content reader of the document for the given character set
	 */
	public Reader getContentReader(CharSet charSet);
	
	/**
	 * @return the collection of property names that are available on this document
	 */
	public Collection<String> getPropertyNames();
	
	/**
	 * Returns the corresponding Property value for the document
	 * 
	 * @param property
	 * @return
	 */
	public String getProperty(Property property);
	
    /**
     * Returns the corresponding Property value for the document
     * 
     * @param property
     * @return
     */
    public String getProperty(String property);

	/**
	 * Returns the access control group associated with this document
	 * 
	 * @return
	 */
	public AccessControlGroup getAccessControlGroup();
	
	/**
     * @return the last modified time stamp
     */
	public Date getLastModifiedTimestamp();

	/**
	 * @return the size of document
	 */
	public long size();
	
	/**
	 * Returns the audit log associated with this document
	 * 
	 * @return
	 */
	public Collection<DocumentAuditLog> getAuditLog();
	
	/**
	 * @return path of the document
	 */
	public String getPath();
	
	/**
	 * Returns the complete URL including the hostname to access this 
	 * resource
	 */
	public String getURL() throws UnsupportedEncodingException;
	
	/**
	 * @return real path where the document is stored.
	 */
	public String getRealPath();
    
    /**
     * Sets the content to the given string
     * 
     * @param content
     */
    public void setContent(String content);
    
    /**
     * Writes out the binary content from the given input stream
     * @param content
     */
    public void setContent(InputStream content);
    
    /**
     * Sets the given property value for the document
     * 
     * @param property
     * @param value
     */
    public void setProperty(Property property, String value);
    
    /**
     * Sets the given property value for the document
     * 
     * @param propertyName
     * @param value
     */
    public void setProperty(String propertyName, String value);
	
	/**
     * Sets the access control group for the document
     * 
     * @param acg
     */
    public void setAccessControlGroup(AccessControlGroup acg);
	
	/**
	 * Deletes this document
	 */
	public void delete();
	
	/**
	 * Copies the document to the given directory path.
	 * @param targetPath
	 */
	public Document copyTo(String targetPath);
	
	/**
	 * Moves the document to the given directory path.
	 * 
	 * @param targetPath
	 */
	public Document moveTo(String targetPath);
	
	
}
