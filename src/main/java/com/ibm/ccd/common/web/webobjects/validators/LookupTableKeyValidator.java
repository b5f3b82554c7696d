/*
 * Form-level validator built from a start control, an end control and a lookup table type. Its
 * render writes nothing to the buffer, so it adds no script to the output wherever form validators
 * are rendered.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.enums.gen.LookupTableEnum;
import com.ibm.ccd.common.web.webobjects.IFormValidator;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/**
 * Form validator for lookup table keys; currently renders no script.
 */
public class LookupTableKeyValidator implements IFormValidator
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this "
		+ "program is not published or otherwise divested of its trade secrets, "
		+ "irrespective of what has been deposited with the U.S. Copyright Office.";

	
	private LookupTableEnum _type;
	private InputCtrl _start;
	private InputCtrl _end;
	
	/**
	 * Stores the arguments exactly as given, with no checks on null or on the relation between
	 * start and end.
	 */
	public LookupTableKeyValidator(InputCtrl start, InputCtrl end, LookupTableEnum type) 
	{
		_start = start;
		_end = end;
		_type = type;
	}

	/**
	 * The buffer is left unchanged; none of the fields set in the constructor are read.
	 */
	public void render(StringBuffer buf) 
	{
		// Key level validation is not rendered
	}

}
