package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * Wraps an ISpec and passes the type, name and id through to it. Changing the type is allowed only
 * when the wrapped spec is mutable.
 */
public class SpecBean
	implements INamed
{
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	INamed bean;

	public SpecBean(ISpec bean)
	{
		this.bean = bean;
	}

	public String getType()
	{
		return bean.getType();
	}
	
	public void setType( String type )
	{
		// A null or empty type is rejected with a localized message before mutability is checked.
		if( type == null || type.length() == 0 ) {
			throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_WITH, new Object[] {type} ) );
		}
		
		// Only a spec that implements IMutableSpec can change its type. Any other spec causes an
		// IllegalArgumentException.
		if( bean instanceof IMutableSpec ) {
			((IMutableSpec)getBean()).setType( type );
		} else {
			throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_SPECBEAN_SETTYPE_CALLED_ON ) );
		}
		
		return;
	}

	public String getName()
	{
		return bean.getName();
	}

	/**
	 * @return ISpec
	 */
	public ISpec getBean()
	{
		return (ISpec)bean;
	}

	/**
	 * @param object The ISpec to set.
	 */
	public void setBean(ISpec object)
	{
		this.bean = object;
	}
	
	public int getSpecId()
	{
		// Uses the same ISpec cast as getBean, so the wrapped object must be a spec.
		return ((ISpec) bean).getId();
	}

}
