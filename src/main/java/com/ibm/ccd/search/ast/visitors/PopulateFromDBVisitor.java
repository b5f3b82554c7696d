package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SearchDataSource;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.exceptions.SearchException;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.sql.Version;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.List;

/**
 * This AST visitor populates the data retrieved from the data source.
 */
public class PopulateFromDBVisitor extends AbstractSearchNodeVisitor
{
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	//data source for looking up information.
	private ISearchDataSource m_dataSource;
	//the from clause of the search query(fromClause holds an instance of container
	//which needs to be populated by this visitor).
	private FromClause m_fromClause;

	/**
	 * Creates a new instance of the visitor.
	 *
	 * @param dataSource The data source to use to for looking up additional information about attributes.
	 * @param fromClause The container of the ast.
	 */
	public PopulateFromDBVisitor(ISearchDataSource dataSource, FromClause fromClause)
	{
		// Lookups go through the data source. The from clause supplies the container for version
		// and linked-catalog resolution.
		m_dataSource = dataSource;
		m_fromClause = fromClause;
	}

	/**
	 * Retrieve an instance of a container for the given FromClause instance.
	 */
	@Override
	public void visit(FromClause fromClause)
	{
		String containerName = fromClause.getContainerName();
		// Resolving the container here also caches it on the from clause for later visits.
		IContainer container = getContainer(fromClause);
		if (container == null)
			throw new SearchException("", ResourceList.SEARCH_ERROR_INVALID_CONTAINER.getIndex(),
				new Object[] {containerName}, null);
	}

	/**
	 * Get a container (catalog, category tree or the container of a collaboration area)
	 * based on name and the container type of the fromClause. An unknown container type
	 * is rejected.
	 */
	private IContainer getContainer(FromClause fromClause)
	{
		// container may be a catalog or category tree
		String containerName = fromClause.getContainerName();
		IContainer container = fromClause.getContainer();
		// A container already cached on the from clause is reused. The data source is queried
		// again only while the cached value is null.
		if (container == null)
		{
			// look up the container according to the container type
			int filterType = fromClause.getContainerType();

			// Container type 0 looks up a catalog, 1 a category tree and 2 a collaboration area.
			// Any other value is rejected.
			if (filterType == 0)
				container = m_dataSource.getCatalog(containerName);
			else if (filterType == 1)
				container = m_dataSource.getCategoryTree(containerName);
			else if (filterType == 2)
			{
				ICollaborationArea colArea = m_dataSource.getCollaborationArea(containerName);
				// This is checked before getContainer() is called on the area, so a missing area
				// gets its own error.
				if (colArea == null)
					throw new SearchException("",
						ResourceList.SEARCH_ERROR_INVALID_COLLABORATION.getIndex(),
						new Object[] {containerName}, null);
				container = colArea.getContainer();
			}
			else
				throw new SearchException("",
					ResourceList.SEARCH_ERROR_INVALID_FROM_CLAUSE_TYPE.getIndex(),
					new Object[] {}, null);

			// cache the container for future references
			fromClause.setContainer(container);
		}
		return container;
	}

	/**
	 * Retrieve an instance of a container version from the database for the given Version instance.
	 */
	@Override
	public void visit(ConstAttribute attribute) {
		// Constants of type VERSION must hold a Version value, or the cast throws.
		if (attribute.getType() == sym.VERSION)
		{
			Version version = (Version)attribute.getValue();
			// find the id which matches the version name
			IContainer container = getContainer(m_fromClause);
			// The id is written onto the Version object itself, so later stages read it from the
			// constant's value.
			int id = m_dataSource.getContainerVersion(container, version.getName()).getId();
			version.setId(id);
		}
	}


	/**
	 * Retrieve an instance of INode for a corresponding spec/attribute pair.
	 */
	@Override
	public void visit(SpecDrivenAttribute attribute) {
		String specName = attribute.getSpecName();
		String attrPath = attribute.getAttributePath();
		INode node = m_dataSource.getNode(specName, attrPath);
		// The node is stored before the link check and must be non-null, since isLink() is called
		// on it.
		attribute.setNode(node);

		// get the linked catalog id for this node
		if (node.isLink())
		{
			String containerName = m_fromClause.getContainerName();
			// Linked catalogs resolve only when the from clause names a catalog. Any other
			// container name gives an invalid-container error.
			ICatalog catalog = m_dataSource.getCatalog(containerName);
			// since this is a spec driven attribute, the container should be a catalog
			if (catalog == null)
				throw new SearchException("",
					ResourceList.SEARCH_ERROR_INVALID_CONTAINER.getIndex(),
					new Object[] {containerName}, null);

			// find the linked catalog id corresponding to this node
			ICatalog linkedCatalog = catalog.getLinkedCatalogForNode(node.getId());
			// When there is no linked catalog, the linked container id is left unset.
			if (linkedCatalog != null)
			{
				int linkedCtgId = linkedCatalog.getId();
				attribute.setLinkedContainerId(linkedCtgId);
			}
		}
	}

	/**
	 * Retrieves user defined log for the given user defined log name specified in log entry predicates.
	 * @param ast - Search AST containing user-defined log name in query.
	 */
	@Override
	public void visit(SearchAST ast) {
		WhereClause whereClause = ast.getWhereClause();
		// A query without a WHERE clause needs no user-defined log.
		if (whereClause != null)
		{
			//checks whether user-defined log name is specified in query.
			FromClause fromClause = ast.getFromClause();
			// This is the log-name path for item queries. The category variant below is used
			// otherwise, as chosen by isItemClause().
			SearchAttribute ITEM_LOGENTRY_LOG_NAME = new SearchAttribute(
				new NamedAttribute[] {
					new NamedAttribute(NamedAttributeType.ITEM),
					new NamedAttribute(NamedAttributeType.LOG_ENTRY),
					new NamedAttribute(NamedAttributeType.LOG),
					new NamedAttribute(NamedAttributeType.NAME)
				});
			SearchAttribute CATEGORY_LOGENTRY_LOG_NAME = new SearchAttribute(
				new NamedAttribute[] {
					new NamedAttribute(NamedAttributeType.CATEGORY),
					new NamedAttribute(NamedAttributeType.LOG_ENTRY),
					new NamedAttribute(NamedAttributeType.LOG),
					new NamedAttribute(NamedAttributeType.NAME)
				});
			ISearchPredicate searchPredicate = whereClause.getSearchPredicate();
			List<ConstAttribute> results = new ArrayList<ConstAttribute>();
			if (fromClause.isItemClause()) {
				searchPredicate.find(ITEM_LOGENTRY_LOG_NAME, results);
			} else {
				searchPredicate.find(CATEGORY_LOGENTRY_LOG_NAME, results);
			}

			// Only the first matching constant is used.
			if (results.size() > 0)
			{
				//retrieves the user defined log record from DB.
				ConstAttribute constAttribute = results.get(0);
				Object udlName = constAttribute.getValue();
				// A log name that is not a String is rejected, with the value included in the
				// message.
				if(!(udlName instanceof String)){
					throw new SearchQueryGenerationException("invalid user defined log name: " + udlName, null, null);
				}
				// This needs the from clause container to be resolved and cached already, since
				// getContainer() is dereferenced here.
				UserDefinedLog userDefinedLog = m_dataSource.getUserDefinedLog(udlName.toString(), fromClause.getContainerName(), fromClause.getContainer().getContainerType());
				if (userDefinedLog == null) {
					throw new SearchQueryGenerationException("invalid user defined log name: " + udlName, null, null);
				}
				fromClause.setUserDefinedLog(userDefinedLog);

				//sets the UDL column index in data source
				int udlColumnIndex = ast.getSelectClause().getUdlIndex();

				// A value of 0 means the select clause has no UDL column. The cast requires the
				// data source to be a SearchDataSource.
				if (udlColumnIndex != 0)			{
					((SearchDataSource)m_dataSource).setUdlColumnIndex(udlColumnIndex);
				}

			}
		}
	}
}
