/*
 * Checks that an entry's unique and primary-key values are not already used by another entry in
 * the same container, and adds ValidationError objects to a caller's list for each clash. isValid
 * picks a path by entry kind. Items and categories each get a database query built from their
 * unique leaf values and primary key. Categories also get a count query that looks for another
 * child of the same parents with the same leaf path value. getUniqueKeysQueryString must run
 * before the primary key is read, because its tree walk is what sets m_primaryKeyEntryNode.
 */
package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.SerializedTreeMissingObject;
import com.ibm.ccd.serialized.common.UnsetObject;

import com.ibm.icu.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UniqueDataValidator
{

	public static final String copyright = "Licensed Material - Property of IBM" + " , " + "5724-I68" + ". " +
			"(C) Copyright " + "IBM Corp." + " " + "2000, " + "2004" + 
			" - All Rights Reserved. US Government Users Restricted Rights - Use, " +
			"duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp." ;
	AustinContext m_ctx; 
	IEntry m_entry;
	IContainer m_container;
	/**
	 * Starts null and is set only as a side effect of getUniqueNodes, to the last primary-key leaf
	 * found in the entry's tree.
	 */
	EntryNode m_primaryKeyEntryNode;

	/**
	 * Uniqueness validates within the container. This checks the tree in
	 * the database.
	 */	
	public UniqueDataValidator(AustinContext ctx, IEntry entry)
	{
		m_ctx = ctx;
		m_entry = entry;
		m_container = entry.getContainer();
	}

	/**
	 * Returns false if any clash is found or the check fails; errors go into errs, and any added
	 * before a failure stay there.
	 */
	public boolean isValid(List errs)
	{
		try
		{
			boolean valid = true;
			int entryId = m_entry.getId();
			int entryNodeIds[][] = null;
			if( m_entry instanceof IItem)
			{
				entryNodeIds = getByUniqueKeysVersionItem(); 
			}
			else if( m_entry instanceof ICategory )
			{
				// For a category, the leaf path value must be unique among categories that share
				// its parents; an unset or missing value skips this check.
				ICategory category = ((ICategory)m_entry);
				ICategoryTree categoryTree = category.getCategoryTree();
				INode pathNode = categoryTree.getLeafPathAttribute();
				Object pathValue = category.getGlobalAttribute(pathNode.getPath());

				String searchValue = this.getStringValue(pathValue);
				if( null != searchValue )
				{
					StringBuffer queryStr = new StringBuffer(1000);
					String sCategoryColumn = null;
					// A primary-key path attribute is matched against the category table's
					// primary-key column. Any other attribute is matched in the attribute table,
					// in the column picked from its database type.
					if( pathNode.isPrimaryKey() )
					{
						String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(
								0, 
								searchValue, 
								false,
								false);
						queryStr.append("\n select count(1) " +
							"\n   from tctg_cat_category " +
							"\n  where cat_company_id = " + m_ctx.getCompanyId() +
							"\n    and cat_container_id = " + categoryTree.getId() +
							"\n    and cat_version_id <= " + Const.MAX_VERSION +
							"\n    and cat_next_version_id >= " + Const.MAX_VERSION +
							"\n    and cat_primary_key " + sSqlForCondition);
						sCategoryColumn = "cat_id";
					}
					else
					{
						BasicTypeEnum basicType = pathNode.getBasicType();
						String columnName = DBTypeUtility.getCABColumnNameForType(
							DBTypeUtility.getDbTypeForBasicType(basicType));
						boolean isNumeric = false;
						DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(basicType);
						// db types 1, 2 and 4 are compared as numbers, 3 as text
						switch(dbType.num)
						{
							case DbTypeEnum.NUMBER:
							case DbTypeEnum.INTEGER:
							case DbTypeEnum.DATE:
								isNumeric = true;
								break;
							case DbTypeEnum.VARCHAR2:
								isNumeric = false;
								break;
							default:
								throw new AustinException(
									"Invlid db type: " + dbType.num);
						}
						String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(
													9,
													searchValue, false, isNumeric);
						queryStr.append("\n select count(1) " +
							"\n   from tctg_cab_category_attributes " + 
							"\n  where cab_company_id = " + m_ctx.getCompanyId() +
							"\n    and cab_cat_tree_id = " + categoryTree.getId() + 
							"\n    and cab_node_id = " + pathNode.getId() +
							"\n    and cab_version_id <= " + Const.MAX_VERSION + 
							"\n    and cab_next_version_id >= " + Const.MAX_VERSION + 
							"\n    and " + columnName + " " + sSqlForCondition );
						sCategoryColumn = "cab_category_id";
					}
					// Limits matches to current hierarchy rows whose child is the matched
					// category. When the category has parents, the child must sit under one of
					// them, and it must not be this category, so the entry never matches itself.
					queryStr.append(
						"\n    and exists" +
						"\n        ( select 1" +
						"\n            from tctg_chi_category_hierarchy" +
						"\n           where chi_version_id <= 999999999" +
						"\n             and chi_next_version_id >= 999999999" +
						"\n             and chi_child_id = " + sCategoryColumn);

					List parentIds = category.getParentIds();
					if( parentIds.size() > 0)
					{				
						// Builds the IN condition on chi_parent_id from the category's parent id
						// list.
						String chiParents = 
							DelimitedStringTools.fixInStatementMaxExpression(
								"chi_parent_id in", parentIds, false, false );
						queryStr.append( "\n             and " + chiParents );
					}			
					queryStr.append( 
						"\n             and chi_child_id != " + category.getId() + ")");
	
					IQuery q = m_ctx.getDBContext().newQuery(queryStr.toString());
					int[] matches = (int[])q.execute(Int1DProcessor.inst());
					// The count query yields one row; any count above zero means another category
					// already uses the value. The error is attached to the entry node of the
					// tree's path attribute.
					if( (matches.length > 0) && (matches[0] > 0))
					{
						errs.add(new ValidationError( m_ctx, NodeValidationErrEnum.UNIQUENESS_ENUM,
							category.getMasterNode().getEntryNode( 
								category.getCategoryTree().getPathAttribute().getPath())));
						valid = false;
					}
				}
				entryNodeIds = getByUniqueKeysVersionCategory(); 
			}
			else
			{
				// An entry that is neither an item nor a category is checked with the category
				// query.
				entryNodeIds = getByUniqueKeysVersionCategory(); 
			}

			if( entryNodeIds == null || entryNodeIds.length == 0)
			{
				return valid;
			}

			// Each row is an entry id and a node id. Rows with this entry's own id are ignored.
			// For example, with entry id 42 and rows {42,7} and {55,7}, only the second row adds a
			// uniqueness error, for node 7.
			int size = entryNodeIds.length;
			for(int i = 0; i < size; i++)
			{
				int itemId = entryNodeIds[i][0];
				int nodeId = entryNodeIds[i][1];

				if( itemId != entryId )
				{
					INode node = m_entry.getNode(nodeId);

					errs.add(
						new ValidationError(
							m_ctx,
							NodeValidationErrEnum.UNIQUENESS_ENUM, 
							m_entry.getMasterNode().getEntryNode(node.getPath())));
					valid = false;
				}			
			}
			return valid;

		}
		catch( AustinException e)
		{
			// Any failure while building or running the queries is reported as one generic error,
			// and the entry counts as invalid.
			errs.add(
				new ValidationError(
					m_ctx,
					"Error Validating Uniqueness: " + e.getMessage()));
			return false;
		}
	}

	/**
	 * Returns null for values that mean there is nothing to compare: null, missing, unset or
	 * null-override. Dates become their millisecond count, so a date 1000 ms after the epoch gives
	 * "1000".
	 */
	private String getStringValue(Object pathValue)
	{
		if( null == pathValue || 
			pathValue instanceof SerializedTreeMissingObject ||
			pathValue instanceof UnsetObject ||
			pathValue instanceof NullOverrideObject)
		{
			return null;
		}
		else if( pathValue instanceof Date )
		{
			return new StringBuffer().append(((Date)pathValue).getTime()).append("") .toString();
		}
		else
		{
			return pathValue.toString();
		}
		
	}
	
	/**
	 * Joins the unique-key query and the primary-key query with UNION when both exist, so each row
	 * is an item id and the node id that clashed. Rows must be live at the container's version id.
	 * Returns null without querying when there is nothing to check.
	 */
	private int[][] getByUniqueKeysVersionItem() throws AustinException
	{
		StringBuffer queryStr = new StringBuffer(1000);
		String uniqueKeys = 
			getUniqueKeysQueryString( "ita", SessionBeanEnum.CTG_ENUM );
		if( null != uniqueKeys )
		{
			queryStr.append(SQLCommonConst.getUnqKeysQueryStrItem(
				m_ctx.getCompanyId(), 
				m_container.getId(),
				m_container.getVersionId(),
				uniqueKeys));
		}

		// This read depends on the tree walk in getUniqueKeysQueryString above having set
		// m_primaryKeyEntryNode.
		String searchValue = getStringValue(m_primaryKeyEntryNode.getValue());
		if( null != searchValue )
		{
			String sqlForCondition = AbstractSearchCriteria.getSQLForCondition(
												9,
												m_primaryKeyEntryNode.getValue().toString(),
												false,
												false);
			int primaryKeyNodeId = m_primaryKeyEntryNode.getNode().getId();

			// The node id is selected as a constant, so primary-key rows have the same two columns
			// as the unique-key rows and the UNION stays valid.
			queryStr.append(
				(uniqueKeys != null ? "\n UNION " : "") +
				"\n select itm_id, " + primaryKeyNodeId +
				"\n   from tctg_itm_item " +
				"\n  where itm_company_id = " + m_ctx.getCompanyId() +
				"\n    and itm_container_id = " + m_container.getId() +
				"\n    and itm_version_id <= " + m_container.getVersionId() + 
				"\n    and itm_next_version_id >= " + m_container.getVersionId() + 
				"\n    and itm_primary_key " + sqlForCondition);
		}

		if( null == uniqueKeys && null == searchValue )
		{
			return null;
		}

		IQuery query = m_ctx.getDBContext().newQuery(queryStr.toString());

		return (int [][])query.execute(Int2DProcessor.inst());
	}	

	/**
	 * Same shape as the item query, but reads the category and category attribute tables and
	 * returns category ids with node ids.
	 */
	private int[][] getByUniqueKeysVersionCategory() throws AustinException
	{
		StringBuffer sQuery = new StringBuffer(1000);
		String uniqueKeys = 
			getUniqueKeysQueryString( "cab", SessionBeanEnum.CATTREE_ENUM );
		if( null != uniqueKeys )
		{
			sQuery.append(SQLCommonConst.getUnqKeysQueryStrCategory(
				m_ctx.getCompanyId(), 
				m_container.getId(),
				m_container.getVersionId(),
				uniqueKeys));
		}

		String sSearchValue = getStringValue(m_primaryKeyEntryNode.getValue());
		if( null != sSearchValue )
		{
			String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(
				9, 
				m_primaryKeyEntryNode.getValue().toString(), false, false);
			int primaryKeyNodeId = m_primaryKeyEntryNode.getNode().getId();
			sQuery.append(
				(uniqueKeys != null ? "\n UNION " : "") +
				"\n select cat_id, " + primaryKeyNodeId +
				"\n   from tctg_cat_category " +			
				"\n  where cat_company_id = " + m_ctx.getCompanyId() + 
				"\n    and cat_container_id = " + m_container.getId() +
				"\n    and cat_version_id <= " + m_container.getVersionId() + 
				"\n    and cat_next_version_id >= " + m_container.getVersionId() + 
				"\n    and cat_primary_key " + sSqlForCondition);
		}
		// Without unique values or a primary key the buffer would be empty, so no query is run.
		if( null == uniqueKeys && null == sSearchValue )
		{
			return null;
		}
		IQuery query = m_ctx.getDBContext().newQuery(sQuery.toString());
		return (int [][])query.execute(Int2DProcessor.inst());
	}

	/**
	 * Builds one OR-joined condition per unique leaf that has a type and a set value. Each
	 * condition pairs the typed value column with that leaf's node id, for the table alias given.
	 * Returns null when no condition was added, which callers use to drop this part and the UNION.
	 */
	private String getUniqueKeysQueryString( 
		String attributeTableSyn,
		SessionBeanEnum containerType) throws AustinException
	{
		StringBuffer sb = new StringBuffer();
		ArrayList uniqueNodes = new ArrayList();
		getUniqueNodes( m_entry.getMasterNode(), uniqueNodes);	
		int num_added = 0;
		for( int i = 0; i < uniqueNodes.size(); i++ )
		{
			EntryNode itemNode = (EntryNode)uniqueNodes.get(i);
			if( null != itemNode )
			{
				INode node = itemNode.getNode();
				BasicTypeEnum type = node.getBasicType();
				if( null!= type )
				{
					DbTypeEnum db = 
						DBTypeUtility.getDbTypeForBasicType(type);
					
					Object value = itemNode.getValue();
					String strValue = getStringValue(value);
					if( (null != db ) && (null != strValue))
					{
						String valStringRepresentation;
						// Doubles are formatted without scientific notation. Double.toString would
						// give "1.0E7" for ten million, and that text would not match the stored
						// column value.
						if(value instanceof Double )
						{
							NumberFormat nf = 
								m_ctx.getDateContext().getNumberFormatDoubleNoScientific();
							Double d = (Double)value;
							valStringRepresentation = nf.format(d);
						}
						else
						{
							valStringRepresentation = value.toString();
						}
							
						// The post-increment means only the first condition gets plain spacing,
						// and every later one is prefixed with OR.
						sb.append(
							((num_added++ == 0) ? "   "  : "\n OR") +
							" ( " + DBTypeUtility.getColumnNameForType(containerType, db) +
							" = " + DBTypeUtility.stringToColumnExact(db, valStringRepresentation) +
							" AND " + attributeTableSyn + "_node_id = " + node.getId() + " ) ");
					}
				}
			}
		}
		return (num_added > 0 ? sb.toString() : null);
	}
	
	/**
	 * Walks the tree depth first and inspects only leaves, meaning nodes with no children once
	 * multi-occurrence values are listed out. So every occurrence of a repeated unique attribute
	 * is collected separately.
	 */
	private void getUniqueNodes( EntryNode entryNode, List uniqueNodes ) throws AustinException
	{
		ArrayList children = entryNode.getChildrenIncludingMultiOccurrenceListedOut();
		if( children == null || children.size() == 0)
		{
			if( entryNode.getNode().isUnique() )
				uniqueNodes.add(entryNode);
			if ( entryNode.getNode().isPrimaryKey())
				m_primaryKeyEntryNode = entryNode;
			return;
		}
		
		int size = children.size();
		for(int i = 0; i < size; i ++)
			getUniqueNodes( (EntryNode)children.get(i), uniqueNodes );		
	}

}
