package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/**
 * A dropdown of the current company's specs of one type, with a "-1" none option.
 */
public class SpecsCtrl extends SelectInputCtrl {

	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static final boolean USE_DEFAULT_SELECT_STR = true;

	private static String getDefaultSelectString() {
		AustinContext ctx = AustinContext.getCurrentContext();
		return( ctx.getMessage( ResourceList.CONNECTIVITY_INFO_SELECT_SPECIFICATION, null ) );
	}

	/**
	 * Construct a new spec ctrl.                 <br>
	 * Note: the type enum is mandatory.
	 */
	public SpecsCtrl( String name, SpecTypeEnum type, String selectStr ) throws AustinException {
		super( name );
		if (name == null) {
			name = "specsList";
		}
		setLegacyNoneValue("-1");
		setNoneOptionIncluded(true);

		// type must not be null, because type.db is read here. Each row gives the id in column 0
		// as the value and the label in column 1.
		String[][] res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(),
																												 AustinContext.getCurrentContext().getCompanyId(), -2,
																												 SpecAttributeEnum.TYPE_ENUM.db, type.db );

		// A null select string comes from the boolean constructors when the default is not
		// requested.
		setSelectStr( selectStr );
		String[] labels= new String[res.length];
		String[] values= new String[res.length];
		for(int i=0; i<res.length; i++) {
			values[i] = res[i][0];
			labels[i] = res[i][1];
		}
		setOptions(labels, values);
	}


	/**
	 * Construct a new spec ctrl with default selectStr.
	 */
	public SpecsCtrl(String name, SpecTypeEnum type)	throws AustinException {
		// The default select string is the localized "select specification" message from the
		// current context.
		this(name, type, getDefaultSelectString());
	}

	/**
	 * Construct a new spec ctrl with a default value and a default selectStr.
	 */
	public SpecsCtrl(String name, String value, SpecTypeEnum type)	throws AustinException {
		this( name, type, getDefaultSelectString() );
		// The value is set after the options are loaded, so it can match one of them.
		setValue(value);
	}

	/**
	 * Construct a new spec ctrl with an optional default selectStr.
	 * @see #USE_DEFAULT_SELECT_STR
	 */
	public SpecsCtrl( String name, SpecTypeEnum type, boolean useDefaultSelectStr ) throws AustinException {
		// Pass USE_DEFAULT_SELECT_STR to get the localized prompt; false passes null as the select
		// string.
		this( name, type, ( useDefaultSelectStr ? getDefaultSelectString() : null ) );
	}

	/**
	 * Construct a new spec ctrl with a default value and an optional default selectStr.
	 * @see #USE_DEFAULT_SELECT_STR
	 */
	public SpecsCtrl( String name, String value, SpecTypeEnum type, boolean useDefaultSelectStr ) throws AustinException {
		this( name, type, ( useDefaultSelectStr ? getDefaultSelectString() : null ) );
		setValue( value );
	}

}
