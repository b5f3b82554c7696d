/*
 * Holds one heartbeat record: an id, a timestamp and a type. The two strings pass through
 * StringUtils.checkStringLength with a limit of 200.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

	public class GenUtlJhbJvmHeartbeat implements Cloneable {
		public static final GenUtlJhbJvmHeartbeat[] EMPTY_ARRAY = new GenUtlJhbJvmHeartbeat[0];
	protected String m_jvmId = "";
	protected Date m_heartbeat ;
	protected String m_jvmType = "";

		public GenUtlJhbJvmHeartbeat() { }

		public GenUtlJhbJvmHeartbeat(String jvmId, Date heartbeat, String jvmType) {
			// The constructor turns null strings into "" before the length check, but the setters
			// pass values through without that substitution.
			m_jvmId = StringUtils.checkStringLength(null == jvmId ? "" : jvmId, 200);
			m_heartbeat = heartbeat;
			m_jvmType = StringUtils.checkStringLength(null == jvmType ? "" : jvmType, 200);
		}

		public String getJvmId() { return m_jvmId; }

		public void setJvmId(String jvmId) { m_jvmId = StringUtils.checkStringLength(jvmId, 200); }


		public Date getHeartbeat() { return m_heartbeat; }

		public void setHeartbeat(Date heartbeat)
		{ m_heartbeat = heartbeat; }


		public String getJvmType() { return m_jvmType; }

		public void setJvmType(String jvmType) { m_jvmType = StringUtils.checkStringLength(jvmType, 200); }


		@Override
		public String toString() {
			return "<== object 'GenUtlJhbJvmHeartbeat'\n" + 
				"    m_jvmId = '" + m_jvmId + "'\n" + 
				"    m_heartbeat = '" + m_heartbeat + "'\n" + 
				"    m_jvmType = '" + m_jvmType + "'\n" + 
				"==>\n";
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			// The copy is shallow, so a clone shares the same Date object as the original.
			return super.clone();
		}

	}
