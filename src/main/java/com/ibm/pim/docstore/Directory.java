package com.ibm.pim.docstore;

import com.ibm.pim.collection.PIMCollection;

import java.util.Collection;

/**
 * getDocument(name, true) creates the document when it is missing; the one-argument form has no
 * create flag. Subdirectories come back as a plain Collection, while documents come back as a
 * PIMCollection.
 */
public interface Directory {

	static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";
	
	/**
	 * @return the sub directories under this directory
	 */
	public Collection<Directory> getSubDirectories();
	
	/**
	 * @return the list of documents available under this directory
	 */
	public PIMCollection<Document> getDocuments();
	
	/**
	 * @param name
	 * @return the document with the given name in this directory
	 */
	public Document getDocument(String name);
	
	/**
	 * Returns the document with the given <code>name</code>, creates one with
	 * the given name if one doesn't exist and <code>create</code> is specified
	 * as <code>true</code>
	 * 
	 * @param name
	 * @param create
	 * @return the document with the given name in this directory
	 */
	public Document getDocument(String name, boolean create);
	
	/**
	 * @return the path for this directory
	 */
	public String getPath();

}
