/*
 * Holds one user-setting row: two int ids and four strings. The constructor and setters pass the
 * strings through StringUtils.checkStringLength with limits of 1, 100, 100 and 3000 characters.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecUstUserSetting implements Cloneable {
		/**
		 * A shared zero-length array, usable as the type argument for toArray.
		 */
		public static final GenSecUstUserSetting[] EMPTY_ARRAY = new GenSecUstUserSetting[] {};
		
		/**
		 * Fields start at -1 and "" when the no-argument constructor is used.
		 */
		protected int    m_companyId      = -1;
		protected int    m_userId         = -1;
		protected String m_userSettable   = "";
		protected String m_setting        = "";
		protected String m_instance       = "";
		protected String m_value          = "";
		
		public GenSecUstUserSetting () {}

		public GenSecUstUserSetting (int companyId, int userId, String userSettable, String setting, String instance, String value) {
			m_companyId    = companyId;
			m_userId       = userId;
			// The constructor turns null into "" before the length check; the setters pass their
			// argument on as given.
			m_userSettable = StringUtils.checkStringLength((null == userSettable)?"":userSettable, 1);
			m_setting      = StringUtils.checkStringLength((null == setting)?"":setting, 100);
			m_instance     = StringUtils.checkStringLength((null == instance)?"":instance, 100);
			m_value        = StringUtils.checkStringLength((null == value)?"":value, 3000);
		}

		public int    getCompanyId ()    { return m_companyId;    }
		public void   setCompanyId (int companyId) { m_companyId = companyId; }

		public int    getUserId ()    { return m_userId;    }
		public void   setUserId (int userId) { m_userId = userId; }

		public String getUserSettable ()    { return m_userSettable;    }
		public void   setUserSettable (String userSettable) { m_userSettable = StringUtils.checkStringLength(userSettable, 1); }

		public String getSetting ()    { return m_setting;    }
		public void   setSetting (String setting) { m_setting = StringUtils.checkStringLength(setting, 100); }

		public String getInstance ()    { return m_instance;    }
		public void   setInstance (String instance) { m_instance = StringUtils.checkStringLength(instance, 100); }

		public String getValue ()    { return m_value;    }
		public void   setValue (String value) { m_value = StringUtils.checkStringLength(value, 3000); }

		public String toString() {
			return "<== object 'GenSecUstUserSetting'"+
				"\n    m_companyId = '"+m_companyId+"'"+
				"\n    m_userId = '"+m_userId+"'"+
				"\n    m_userSettable = '"+m_userSettable+"'"+
				"\n    m_setting = '"+m_setting+"'"+
				"\n    m_instance = '"+m_instance+"'"+
				"\n    m_value = '"+m_value+"'"+
				"\n==>\n";
		}

		/**
		 * Uses Object.clone, a field-by-field copy; the string fields are immutable, so the copy
		 * shares them without effect on the original.
		 */
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
}
