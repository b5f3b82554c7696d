package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.IAttributeInstance;
import com.ibm.ccd.element.interfaces.IBOFAttributePathDenotedValue;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>This class bridges between attribute oriented IAttrValueInstances and BOF's Path Denoted Value node tree.
 * It inherits the tree structure of the BOF PDV's. One can get an instance's parent, children, and can get/set
 * values. 
 * 
 */
public class BOFAttributeInstance implements IAttributeInstance
{
	/**
	 * May be null. Getters then return null, setValue does nothing and remove throws.
	 */
	private IBOFAttributePathDenotedValue m_pathDenotedValue;
	private IBaseObject m_owner;
	
	/**
	 * Wrappers are created fresh by getParent and getChildren, so compare them by their PDV, not
	 * by identity. The owner is passed down to every derived wrapper.
	 */
	public BOFAttributeInstance( IBOFAttributePathDenotedValue pdv, IBaseObject theOwner)
	{
		m_pathDenotedValue = pdv;
		m_owner = theOwner;
	}

	public INode getNode()
	{
		return ( m_pathDenotedValue == null ? null : m_pathDenotedValue.getNode() );
	}
	
	public IBaseObject getOwner()
	{
		return m_owner;
	}
	
	/**
	 * This is true if this is a child instance that is an instance of a multi-valued attribute. 
	 * 
	 */
	public boolean canRemove()
	{
		return ( m_pathDenotedValue == null || m_pathDenotedValue.getParent() == null ? false : m_pathDenotedValue.getParent().isMultiDir() );
	}
	
	/**
	 * This removes this value if it is an instance of a multi-valued attribute. 
	 */
	public void remove()
	{
		// Also throws when there is no PDV, because canRemove is then false.
		if (canRemove())
			m_pathDenotedValue.remove();
		else
			throw new IllegalStateException("Not multi-value - cannot remove");
	}
	
	public IAttributeInstance getParent()
	{
		// If the PDV has no parent this returns a wrapper around null rather than null.
		return ( m_pathDenotedValue == null ? null : new BOFAttributeInstance( m_pathDenotedValue.getParent(),m_owner ));
	}
	
	public List<? extends IAttributeInstance> getChildren()
	{
		// Returns null without a PDV and an empty list when the PDV reports no children.
		List<BOFAttributeInstance> result = null;
		if (m_pathDenotedValue != null)
		{
			result = new ArrayList<BOFAttributeInstance>();
			IBOFAttributePathDenotedValue[] children = m_pathDenotedValue.getChildren();
            if ( children != null )
            {
                for ( int i = 0, imax = children.length; i < imax; i++)
                {
                    result.add( new BOFAttributeInstance( children[i], m_owner));
                }
            }
		}
		return result;
	} 
	
	public Object getValue()
	{
		return ( m_pathDenotedValue == null ? null : m_pathDenotedValue.getValue() );
	}

	public void setValue( Object value )
	{
		if ( m_pathDenotedValue != null)
			m_pathDenotedValue.setValue( value );
	}

    public IBOFAttributePathDenotedValue getPDV()
    {
        return m_pathDenotedValue;
    }
}
