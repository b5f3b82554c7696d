package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * Class that represents the FROM clause of a search query, naming the
 * container type and container that is queried.
 */
public class FromClause implements ISearchNode
{
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * The position in this array is the container type code. The order must stay aligned with
	 * CATALOG, HIERARCHY and COLLABORATION_AREA, because getIdx, toString and toWQL index into it.
	 */
	public static final String[] CONTAINER_TYPE_NAMES = {"catalog", "hierarchy", "collaboration_area"};
	public static final int CATALOG = 0;
	public static final int HIERARCHY = 1;
	public static final int COLLABORATION_AREA = 2;
	

	private int m_type;
	private String m_containerName;
	/**
	 * Stays null until setContainer is called. isItemClause dereferences it, so call setContainer
	 * first.
	 */
	private IContainer m_container = null;
	private JoinClause m_joinClause = null;
	private UserDefinedLog m_userDefinedLog = null;

	/**
	 * Constructor
	 * @param type Container type
	 * @param containerName Container name
	 * @param jc Join clause attached to this FROM clause
	 */
	public FromClause(int type, String containerName, JoinClause jc)
	{
		this.m_type = type;
		this.m_containerName = containerName;
		this.m_joinClause = jc;
	}

	/**
	 * Factory method to create a new From Clause
	 * @param fct The FROM clause function
	 * @param jc Join clause attached to this FROM clause
	 * @return A new instance of a From Clause
	 */
	public static FromClause newFromClause(SearchFunction fct, JoinClause jc)
	{
		// The first function argument is taken as the container name. A non-String argument causes
		// a ClassCastException.
		String containerName = (String)fct.getArgs()[0];

		// The name match is exact and case-sensitive. For example, "hierarchy" gives 1, while
		// "Hierarchy" gives -1 and reaches the throw below.
		int idx = getIdx(fct.getQuerySchemaFunction().getName());

		if (idx >= 0)
			return new FromClause(idx, containerName, jc);

		throw new RuntimeException(AustinContext.getCurrentContext()
									 .getMessage(ResourceList.SEARCH_ERROR_INVALID_FUNCTION,
														   new Object[] {fct.getQuerySchemaFunction().getName()}));
	}

	/**
	 * @return the joinClause
	 */
	public JoinClause getJoinClause()
	{
		return m_joinClause;
	}

	/**
	 * Locate the String name index associated with the passed name
	 * @param name Container type name
	 * @return Index of the name in CONTAINER_TYPE_NAMES, or -1 if not found
	 */
	private static int getIdx(String name)
	{
		// Stays -1 when no entry matches, and also for a null name, since equals(null) is false.
		int idx = -1;

		for (int i=0; i < CONTAINER_TYPE_NAMES.length; i++)
		{
			String containerTypeName = CONTAINER_TYPE_NAMES[i];

			if (containerTypeName.equals(name))
			{
				idx = i;
				break;
			}
		}

		return idx;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		// m_type is used directly as an index, so a value outside 0..2 throws
		// ArrayIndexOutOfBoundsException. For example, type 0 with name "Parts" gives
		// catalog('Parts').
		return CONTAINER_TYPE_NAMES[m_type] + "('" + m_containerName + "')";
	}

	/**
	 * @return this object as a WQL string
	 */
	public String toWQL()
	{
		return CONTAINER_TYPE_NAMES[m_type] + "('" + m_containerName + "')";
	}

	/**
	 * @return The container name
	 */
	public String getContainerName()
	{
		return m_containerName;
	}

	/**
	 * @return Whether or not this query clause is an item clause or not
	 */
	public boolean isItemClause()
	{
		// Uses the container's own type, not m_type.
		return (m_container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
	}

	/**
	 * @return The type of container represented by this FROM clause
	 */
	public int getContainerType()
	{
		return m_type;
	}

	/**
	 * @param container The element container corresponding to this FROM clause
	 */
	public void setContainer(IContainer container)
	{
		this.m_container = container;
	}

	/**
	 * @return the element container corresponding to this FROM clause
	 */
	public IContainer getContainer()
	{
		return m_container;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.search.ast.ISearchNode#accept(com.ibm.ccd.search.ast.ISearchNodeVisitor)
	 */
	@Override
	public void accept(ISearchNodeVisitor visitor)
	{
		// This clause is visited before its join clause, the reverse of the predicate nodes, which
		// visit their children first.
		visitor.visit(this);

		if (null != m_joinClause)
			m_joinClause.accept(visitor);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.search.ast.ISearchNode#validate()
	 */
	@Override
	public void validate()
	{
		//Nothing to do here at this time
	}

	/**
	 * @return the userDefinedLog
	 */
	public UserDefinedLog getUserDefinedLog()
	{
		return m_userDefinedLog;
	}

	/**
	 * @param userDefinedLog the userDefinedLog to set
	 */
	public void setUserDefinedLog(UserDefinedLog userDefinedLog)
	{
		this.m_userDefinedLog = userDefinedLog;
	}
}
