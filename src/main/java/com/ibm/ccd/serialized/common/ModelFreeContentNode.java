/*
 * Holds one node of a content tree read from a SerializedTree without a model: each node keeps its
 * id, a type byte taken from the serialized prefix, an optional value, and the offset it was read
 * from. ModelFreeContentNodeSerializer builds and writes these trees, and get resolves a PosPath
 * to a node and returns that node's value.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.serialized.interfaces.IValueTree;

public class ModelFreeContentNode extends TreeNode implements IValueTree 
{
	public static final String copyright =
			"IBM Confidential OCO Source Materials, 5725-E59. "+
			"Copyright IBM Corp. 2000, 2020 All Rights Reserved. "+
			"The source code for this program is not published or "+
			"otherwise divested of its trade secrets, irrespective of "+
			"what has been deposited with the U.S. Copyright Office.";
	
	/**
	 * Type byte given to children whose directory offset marks them as collapsed; such nodes get
	 * no value, and toStringNoRecursion leaves out their index.
	 */
	static final byte COLLAPSED = ((byte)'X');
	
	Object m_value = null;
	byte m_type;
	/**
	 * Offset in the serialized tree where this node's content was found, or the raw directory
	 * entry for children holding a magic value or marked collapsed.
	 */
	private int m_index;

	public ModelFreeContentNode(int id, int index) {
		super(id, null);
		this.m_index = index;
	}
	
	public Object getValue() {
		return m_value;
	}
	
	public void setValue(Object value) {
		m_value = value;
	}
	
	public void setType(byte type) {
		m_type = type;
	}

	@Override
	public Object get(PosPath posPath) {
		return ((ModelFreeContentNode)getNode(posPath)).getValue();
	}
	
	/** 
	 * Handy debug routine
	 */
	@Override
	public String toStringNoRecursion() {
		StringBuffer sb = new StringBuffer();
	
		
		sb.append("("+
			(m_type == (byte)'V' ? 
				"(value="+getValue()+")"
			:
			 (m_type == (byte)'D' ?
				"(directory)"
			 : 
			 ((m_type == (byte)'M') ?
				"(multi)"
			 : 
			 ((m_type == (byte)'X') ?
			   "(collapsed)"
			 : ""))))
			+
		    
		    "(id="+getId()+")"+
		    (m_type != (byte)'X' ? "(index="+SerializedTree.getIndexAsString(getIndex())+")": "")+
		    		  
		")");
		    
		if(m_type == (byte)'D' || (m_type == (byte)'M')) {
			sb.append("(");
			int count = getChildrenCount();
			for(int i = 0; i<count;i++) {
				ModelFreeContentNode node = (ModelFreeContentNode)getChildByPos(i);
				sb.append("("+node.getId() +"@"+node.getIndex()+ ")");
			}
			sb.append(")");
		}
		
		return sb.toString();
	}

	public int getIndex() {
	    return m_index;
	}
}
