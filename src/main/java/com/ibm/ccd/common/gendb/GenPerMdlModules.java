package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * This class is basically a value object for Modules table.
 */
public class GenPerMdlModules implements Cloneable {
	/**
	 * This is a shared zero-length array, safe to return wherever no modules are found.
	 */
	public static final GenPerMdlModules[] EMPTY_ARRAY = new GenPerMdlModules[0];

	/**
	 * Every field starts at -1 or an empty string, so a default-constructed object holds no nulls.
	 */
	protected int m_moduleId = -1;
	protected java.lang.String m_moduleName = "";
	protected java.lang.String m_width = "";
	protected java.lang.String m_customizable = "";
	protected java.lang.String m_className = "";

	/**
	 * Default constructor. Initialize a GenPerMdlModules with default values.
	 */
	public GenPerMdlModules() {
	}

	/**
	 * constructor with all fields values. initialize a GenPerMdlModules with
	 * fields values.
	 * 
	 * @param moduleId
	 *            Id of module.
	 * @param moduleName
	 *            Name of module.
	 * @param width
	 *            Width of the module window.
	 * @param customizable
	 *            If module allows customization.
	 * @param className
	 *            Module class name.
	 */
	public GenPerMdlModules(int moduleId, java.lang.String moduleName,
			java.lang.String width, java.lang.String customizable,
			java.lang.String className) {
		m_moduleId = moduleId;
		// Null becomes an empty string before the length check. The limits are 100 for the name
		// and class name and 1 for width and customizable.
		m_moduleName = StringUtils.checkStringLength(
				(null == moduleName ? "" : moduleName), 100);
		m_width = StringUtils
				.checkStringLength((null == width ? "" : width), 1);
		m_customizable = StringUtils.checkStringLength((null == customizable ? ""
				: customizable), 1);
		m_className = StringUtils.checkStringLength(
				(null == className ? "" : className), 100);
	}

	/**
	 * Get the 'moduleId' field value.
	 * 
	 * @return 'moduleId' field value.
	 */
	public int getModuleId() {
		return m_moduleId;
	}

	/**
	 * Set the 'moduleId' field value.
	 * 
	 * @param moduleId
	 *            new 'moduleId' field value.
	 */
	public void setModuleId(int moduleId) {
		m_moduleId = moduleId;
	}

	/**
	 * Get the 'moduleName' field value.
	 * 
	 * @return 'moduleName' field value.
	 */
	public java.lang.String getModuleName() {
		return m_moduleName;
	}

	/**
	 * Set the 'moduleName' field value.
	 * 
	 * @param moduleName
	 *            new 'moduleName' field value.
	 */
	public void setModuleName(java.lang.String moduleName) {
		// Unlike the constructor, the setters do not replace null with an empty string before the
		// length check.
		m_moduleName = StringUtils.checkStringLength(moduleName, 100);
	}

	/**
	 * Get the 'width' field value.
	 * 
	 * @return 'width' field value.
	 */
	public java.lang.String getWidth() {
		return m_width;
	}

	/**
	 * Set the 'width' field value.
	 * 
	 * @param width
	 *            new 'width' field value.
	 */
	public void setWidth(java.lang.String width) {
		// The limit of 1 allows a single character at most.
		m_width = StringUtils.checkStringLength(width, 1);
	}

	/**
	 * Get the 'customizable' field value.
	 * 
	 * @return 'customizable' field value.
	 */
	public java.lang.String getCustomizable() {
		return m_customizable;
	}

	/**
	 * Set the 'customizable' field value.
	 * 
	 * @param customizable
	 *            new 'customizable' field value.
	 */
	public void setCustomizable(java.lang.String customizable) {
		m_customizable = StringUtils.checkStringLength(customizable, 1);
	}

	/**
	 * Get the 'className' field value.
	 * 
	 * @return 'className' field value.
	 */
	public java.lang.String getClassName() {
		return m_className;
	}

	/**
	 * Set the 'className' field value.
	 * 
	 * @param className
	 *            new 'className' field value.
	 */
	public void setClassName(java.lang.String className) {
		m_className = StringUtils.checkStringLength(className, 100);
	}

	/**
	 * Convert this object to a String showing the field values.
	 * 
	 * @return the String corresponding to a view of this object.
	 */
	@Override
	public String toString() {
		return "<== object 'GenPerMdlModules'\n" + "    m_moduleId = '"
				+ m_moduleId + "'\n" + "    m_moduleName = '" + m_moduleName
				+ "'\n" + "    m_width = '" + m_width + "'\n"
				+ "    m_customizable = '" + m_customizable + "'\n"
				+ "    m_className = '" + m_className + "'\n" + "==>\n";
	}

	/**
	 * Clone this object (copy field values)
	 * 
	 * @return a clone of this object.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// This is a shallow copy. The fields are an int and immutable Strings, so the clone shares
		// no mutable state with the original.
		return super.clone();
	}
}
