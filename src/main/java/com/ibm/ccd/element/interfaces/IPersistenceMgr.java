package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;

/**
 * Stores and loads IBaseObject instances. persistObject returns the object's id, and
 * processAllMetaData set to true stores all metadata for the entry. Every lookup, by id or by
 * unique name, with or without a container and version id, returns null when nothing matches, so
 * callers must check the result before use. getNewObject creates a fresh object for the given
 * element type. getCurrentVersion reports the database's current object version, and the versioned
 * lookups take a version id alongside the container.
 */
public interface IPersistenceMgr {

	/**
	 * Store an IBaseObject in the database.
	 * @param inStruct an IBaseObject to store
	 * @param action type of database action to perform
	 * @param processAllMetaData if true always stores all metadata for the entry
	 * @return integer of the id of the IBaseObject
	 */
	public int persistObject(IBaseObject inStruct, DatabaseActionEnum action, boolean processAllMetaData);

	/**
	 * Constructs an IBaseObject from the database that matches the primaryKey
	 * and type.
	 * @param objectId object id of requested element
	 * @param elementType type of structure being returned
	 * @return an IBaseObject object or null if no match found
	 */
	public IBaseObject getById( int objectId, String elementType );

	/**
	 * Constructs an IBaseObject from the database that matches the associated
	 * container id, elementType
	 * @param containerId container id that the IBaseObject belongs to
	 * @param objectId object id to lookup
	 * @param elementType type of structure being returned
	 * @param versionId version ID to lookup in
	 * @return an IBaseObject object or null if no match found
	 */
	public IBaseObject getById( int containerId, int objectId, String elementType, int versionId );

	/**
	 * Constructs an IBaseObject from the database that is associated with the
	 * IContainer and matches the unique name and type.
	 * @param iContainer container to lookup
	 * @param objectId object id to lookup
	 * @param elementType type of structure being returned
	 * @param versionId version ID to lookup in
	 * @return an IBaseObject object or null if no match found
	 */
	public IBaseObject getById( IContainer iContainer, int objectId, String elementType, int versionId );

	/**
	 * Constructs an IBaseObject from the database that is associated with the
	 * IContainer and matches the unique name and type.
	 * @param uniqueName unique name to lookup
	 * @param elementType type of structure being returned
	 * @return an IBaseObject object or null if no match found
	 */
	public IBaseObject getByName( String uniqueName, String elementType );

	/**
	 * Constructs an IBaseObject from the database that is associated with the
	 * IContainer and matches the unique name and type.
	 * @param containerId container to lookup
	 * @param uniqueName unique name to lookup
	 * @param elementType type of structure being returned
	 * @param versionId version ID to lookup in
	 * @return an IBaseObject object or null if no match found
	 */
	public IBaseObject getByName( int containerId, String uniqueName, String elementType, int versionId);
	
	/**
	 * Constructs an IBaseObject from the database that is associated with the
	 * IContainer and matches the unique name and type. (create the new object)
	 * @param elementType type of structure being returned
	 * @return an IBaseObject object or null if no match found
	 */
	public IBaseObject getNewObject( String elementType );
	
	/**
	 * Returns the current object version number in the database.
	 * @return the current object version number
	 */
	public int getCurrentVersion();
}
