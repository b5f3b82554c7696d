package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 *
 * This class defines the data elements and methods needed to represent a GenAudSmpSimpleObject entity
 *
 */
public class GenAudSmpSimpleObject implements Cloneable {

	/**
	 * an empty array of GenAudSmpSimpleObjects to make array creation easier
	 */
	public static final GenAudSmpSimpleObject[] EMPTY_ARRAY = new GenAudSmpSimpleObject[0];

	/**
	 *
	 * Internal data representation
	 *
	 */
	protected int m_id = -1;
	/**
	 * Int fields start at -1 and strings at "", while m_timestamp starts as null until a value is
	 * set.
	 */
	protected String m_name = "";
	protected String m_primaryKey = "";
	protected int m_userId = -1;
	protected String m_objectType = "";
	protected Date m_timestamp;
	protected String m_objData = "";
	protected int m_versionId = -1;
	protected int m_nextVersionId = -1;


	/**
	 * default constructor
	 */
	public GenAudSmpSimpleObject(){

	}

	/**
	 * Constructor all data
	 *
	 * @param id int value representing the id
	 * @param name String value representing the name
	 * @param primaryKey String value representing the primaryKey
	 * @param userId int value representing the userId
	 * @param objectType String value representing the objectType
	 * @param timestamp Date value representing the timestamp
	 * @param objData String value representing the objData
	 * @param versionId int value representing the versionId
	 * @param nextVersionId int value representing the nextVersionId
	 *
	 */
	public GenAudSmpSimpleObject (int id, String name, String primaryKey,
			int userId, String objectType, Date timestamp, String objData,
			int versionId, int nextVersionId) 
	{

		// Unlike the setters, the constructor turns null strings into "" before the length check;
		// keep the limits here and in the setters equal (name 3000, primaryKey 300, objectType
		// 100, objData 4000).
		this.m_id = id;
		this.m_name = StringUtils.checkStringLength((null == name ? "" : name) , 3000);
		this.m_primaryKey = StringUtils.checkStringLength((null == primaryKey ? "" : primaryKey) , 300);
		this.m_userId = userId;
		this.m_objectType = StringUtils.checkStringLength((null == objectType ? "" : objectType) , 100);
		this.m_timestamp = timestamp;
		this.m_objData = StringUtils.checkStringLength((null == objData ? "" : objData) , 4000);
		this.m_versionId = versionId;
		this.m_nextVersionId = nextVersionId;
	}

	public int getId() {

		return this.m_id;

	}

	public void setId(int id) {

		this.m_id = id;

	}

	public String getName() {

		return this.m_name;

	}

	/**
	 * Passes null straight to the length check, without the constructor's null-to-empty default.
	 */
	public void setName(String name) {

		this.m_name = StringUtils.checkStringLength(name, 3000);

	}

	public String getPrimaryKey() {

		return this.m_primaryKey;

	}

	public void setPrimaryKey(String primaryKey) {

		this.m_primaryKey = StringUtils.checkStringLength(primaryKey, 300);

	}

	public int getUserId() {

		return this.m_userId;

	}

	public void setUserId(int userId) {

		this.m_userId = userId;

	}

	public String getObjectType() {

		return this.m_objectType;

	}

	public void setObjectType(String objectType) {

		this.m_objectType = StringUtils.checkStringLength(objectType, 100);

	}

	public Date getTimestamp() {

		return this.m_timestamp;

	}

	/**
	 * Stores the caller's Date reference, so later changes to that Date show up here.
	 */
	public void setTimestamp(Date timestamp) {

		this.m_timestamp = timestamp;

	}

	public String getObjData() {

		return this.m_objData;

	}

	public void setObjData(String objData) {

		this.m_objData = StringUtils.checkStringLength(objData, 4000);

	}

	public int getVersionId() {

		return this.m_versionId;

	}

	public void setVersionId(int versionId) {

		this.m_versionId = versionId;

	}

	public int getNextVersionId() {

		return this.m_nextVersionId;

	}

	public void setNextVersionId(int nextVersionId) {

		this.m_nextVersionId = nextVersionId;

	}

	@Override
	public String toString() {

		// Prints every field, including up to 4000 characters of m_objData.
		return "<== object 'GenAudSmpSimpleObject'"
				+ "\n    m_id = '"+m_id+"'"
				+ "\n    m_name = '"+m_name+"'"
				+ "\n    m_primaryKey = '"+m_primaryKey+"'"
				+ "\n    m_userId = '"+m_userId+"'"
				+ "\n    m_objectType = '"+m_objectType+"'"
				+ "\n    m_timestamp = '"+m_timestamp+"'"
				+ "\n    m_objData = '"+m_objData+"'"
				+ "\n    m_versionId = '"+m_versionId+"'"
				+ "\n    m_nextVersionId = '"+m_nextVersionId+"'"
				+ "\n==>\n";

	}

	/**
	 * Object.clone makes a shallow copy, so the clone and the original share the same mutable Date
	 * in m_timestamp.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {

		return super.clone();

	}


}
