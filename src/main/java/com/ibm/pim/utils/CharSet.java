/*
 * Holds a character set name unchanged; both the getter and toString return exactly the string
 * given to the constructor, null included.
 */
package com.ibm.pim.utils;

/**
 * A character set, by its name as the Java platform knows it.
 */
public final class CharSet {

	private final String m_name;

	/**
	 * @param name the name of the character set, e.g. "UTF-8"
	 */
	public CharSet(String name) {
		m_name = name;
	}

	/**
	 * @return the name of the character set
	 */
	public String getName() {
		return m_name;
	}

	public String toString() {
		return m_name;
	}
}
