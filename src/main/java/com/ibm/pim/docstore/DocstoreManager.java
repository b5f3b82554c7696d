package com.ibm.pim.docstore;

import com.ibm.pim.common.Manager;

/**
 * Gives access to the documents of the document store.
 */
public interface DocstoreManager extends Manager {

	/**
	 * @param path the path of the document in the document store
	 * @return the document at that path, or null if there is none
	 */
	public Document getDocument(String path);

	/**
	 * Creates an empty document at the given path and stores it.
	 * @param path the path of the new document
	 * @return the new document
	 */
	public Document createAndPersistDocument(String path);
}
