package com.ibm.ccd.content.common;

import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.element.common.CategorySpecAttrib;

/**
 * ElementaryDynamicRuleNode class
 * <table>
 *	<tr><td>ctg_id</td><td>CATEGORY ID</td></tr>
 *	<tr><td>type</td><td>NODE TYPE (Operator, Attribute, Value)</td></tr>
 *	<tr><td>id</td><td>ELEMENT ID: OperatorId, AttributeId, ValueId</td></tr>
 *	<tr><td>node_type</td><td>DbTypeEnum of the node</td></tr>
 *	<tr><td>value</td><td>NODE VALUE (AttributeName) | OPERATOR | VALUE (String Value)</td></tr>
 *	<tr><td>order</td><td>ORDER</td></tr>
 *	<tr><td>csa</td><td>CategorySpecAttrib</td></tr>
 * </table>
 **/
public class ElementaryDynamicRuleNode
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$		

	// each rule node has assigned a type
	public static final int TYPE_ATTRIBUTE = 0;
	public static final int TYPE_OPERATOR = 1;
	/**
	 * Type codes are 0 attribute, 1 operator and 3 value; 2 is not used. A value node's data type
	 * is carried separately in node_type.
	 */
	public static final int TYPE_VALUE = 3;	// value types are specified in DbTypeEnum

	/**
	 * The -1 and null defaults are always replaced, since the only constructor assigns every
	 * field.
	 */
	private int _company_id = -1;
	private int _ctg_id = -1;
	private int _type = -1;
	private int _id = -1;
	private DbTypeEnum _node_type = null;	// DbTypeEnum
	private String _value = null;
	private int _order = -1;
	private CategorySpecAttrib _csa = null;

	public ElementaryDynamicRuleNode( 
		int company_id, int ctg_id, int type, int id, DbTypeEnum node_type, String value, int order, CategorySpecAttrib csa )
	{
		_company_id = company_id;
		_ctg_id = ctg_id;
		_type = type;
		_id = id;
		_node_type = node_type;
		_value = value;
		_order = order;
		_csa = csa;
	}

	public int getCompanyId()
	{
		return _company_id;
	}

	public int getCtgId()
	{
		return _ctg_id;
	}

	public int getType()
	{
		return _type;
	}

	public DbTypeEnum getNodeType()
	{
		return _node_type;
	}

	public String getValue()
	{
		return _value;
	}

	public int getId()
	{
		return _id;
	}

	public int getOrder()
	{
		return _order;
	}

	public CategorySpecAttrib getCsa()
	{
		return _csa;
	}

	/**
	* toString
	* string representation of this elementary node
	* @return toString
	*/
	public String toString()
	{
		// Company id and order are left out, and a missing node type prints as null. For example,
		// an operator node gives [12, 1, 40, null, =, null].
		return "\n                [" + _ctg_id + ", " + _type + ", " + _id + ", " + ( null != _node_type ? _node_type.db : "null" ) + ", " + _value + ", " + _csa + "]\n";	 //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
	}
}
