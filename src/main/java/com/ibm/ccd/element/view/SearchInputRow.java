/*
 * Holds one row of a search form: a label, a basic type and four input controls for one category
 * spec attribute. The row is exposed as a fixed five-item linear data source, in the order
 * include, label, negate, predicate, search data.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.ILinearDataSource;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.common.CategorySpecAttrib;

class SearchInputRow implements ILinearDataSource
{

	String label;
	BasicTypeEnum type;
	CheckboxInputCtrl negateCtrl;
	InputCtrl searchDataCtrl;
	SelectInputCtrl predicateCtrl;
	CheckboxInputCtrl includeCtrl;
	/**
	 * The attribute this row searches on, set only by the constructor.
	 */
	CategorySpecAttrib csa;

	SearchInputRow(CategorySpecAttrib csa)
	{
		this.csa = csa;
	}

	public int size()
	{
		return toArray().length;
	}

	public Object get(int index) throws AustinException
	{
		// A negative index passes this check and then fails on the array access with
		// ArrayIndexOutOfBoundsException.
		if (index >= size())
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_OUT_OF_BOUNDS_ACCESS, new Object[] { Integer.valueOf(index) }));
		return toArray()[index];
	}

	public Object[] toArray()
	{
		// A new five-element array is built on each call, so size() is always 5.
		return new Object[] { includeCtrl, label, negateCtrl, predicateCtrl, searchDataCtrl };
	}

	/**
	 * The empty body means sort requests leave the column order unchanged.
	 */
	public void setSortProperty(String sortProperty, boolean reverse)
	{
	}

}
