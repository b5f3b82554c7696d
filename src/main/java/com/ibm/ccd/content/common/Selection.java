/*
 * Wraps a stored selection row and hands most work to a concrete ISelection chosen by the row's
 * type column. Each constructor gets a row, then calls getById or getByIdForSelectionDisplay. The
 * row comes from the database for the current company or, for the catalog constructor given an
 * invalid id, is built in memory. Those two methods set m_db_sel, m_ctg and m_selection together.
 * Type, id, name and hidden flag are read from the row, while SQL, sizing, mutators and
 * persistence go to m_selection. delete and toDB clear CtgView's selection cache before
 * delegating.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.serialized.common.SearchResultSelection;

/**
 * This is a representation of a selection object.
 */
public class Selection implements ISelection
{
	public static final String copyright =
			"Examplesoft Confidential OCO Source Materials, 5725-E59. " +
			"Copyright Examplesoft Corp. 2000, 2020 " +
			"All Rights Reserved. " +
			"The source code for this program is not published or " +
			"otherwise divested of its trade secrets, irrespective of " +
			"what has been deposited with " +
			"the U.S. Copyright Office.";
	/**
	 * Catalog the selection belongs to; returned as the container and used to build item sets.
	 */
	ICatalog m_ctg;
	/**
	 * Stored row behind getType, getId, getName and getHiddenFlag; assigned before any of those is
	 * read during construction.
	 */
	GenCtgSelSelection m_db_sel;
	/**
	 * Concrete selection picked from the row's type; every delegating method calls into it.
	 */
	ISelection m_selection;

	/**
	 * An invalid id is taken as a request for the whole catalog. An entire-catalog row is built in
	 * memory from the catalog's id, version and primary category tree, with a localized name,
	 * instead of being read. A valid id is loaded for the current company and must belong to the
	 * given catalog, or the constructor throws.
	 */
	public Selection(ICatalog catalog, int selectionId) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		GenCtgSelSelection sel;
		if ( !Checks.isSelectionIdValid(selectionId) )
		{
			sel = new GenCtgSelSelection(ctx.getCompanyId(), catalog.getId(), catalog.getVersionId(), ctx.getMessage(ResourceList.CONTENT_INFO_ENTIRE_CATALOG, null),
				Checks.checkSelectionId(null),
				SelectionTypeEnum.ENTIRECATALOG_ENUM.db,
				catalog.getPrimaryCategoryTreeId(), SelectionTypeEnum.VISIBLESELECTION_ENUM.db, -1);
		}
		else
		{
			sel = GenCtgSelSelectionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId(), selectionId);
		}

		if ( sel == null )
		{
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_FIND_SELECTION, null));
		}
		// Applies to both branches; the in-memory row always passes because it is built from
		// catalog.getId().
		if ( catalog.getId() != sel.getCatalogId() )
		{
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_DOES_NOT_MATCH_SELECTION, null));
		}
		getById(catalog, sel);
	}

	/**
	 * Requires a valid id, as there is no catalog to fall back on; the catalog is resolved from
	 * the row's catalog and version ids.
	 */
	public Selection(int selectionId) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		if ( !Checks.isSelectionIdValid(selectionId) )
		{
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_NOT_ENOUGH_INFO, null));
		}
		GenCtgSelSelection sel = GenCtgSelSelectionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
			ctx.getCompanyId(), selectionId);

		if ( sel == null )
		{
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_FIND_SELECTION, null));
		}
		ICatalog ctg = ctx.getCatalogMgr().getCatalogByIdVersion(sel.getCatalogId(), sel.getVersionId());

		getById(ctg, sel);
	}

	/**
	 * Same lookup as the single-argument constructor, but value is handed to DynamicSelection and
	 * only dynamic and static types are accepted.
	 */
	public Selection(int selectionId, boolean value) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		if ( !Checks.isSelectionIdValid(selectionId) )
		{
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_NOT_ENOUGH_INFO, null));
		}
		GenCtgSelSelection sel = GenCtgSelSelectionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
			ctx.getCompanyId(), selectionId);

		if ( sel == null )
		{
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_FIND_SELECTION, null));
		}
		ICatalog ctg = ctx.getCatalogMgr().getCatalogByIdVersion(sel.getCatalogId(), sel.getVersionId());

		getByIdForSelectionDisplay(ctg, sel, value);
	}

	/**
	 * Returns null when no row has the name; otherwise the row is read again by id through the
	 * single-argument constructor.
	 */
	public static ISelection getByName(String selectionName) throws AustinException
	{
		GenCtgSelSelection aSel =
			GenCtgSelSelectionTable.getByName(
									ThreadResource.getResourceForCurrentThread().getDBContext(),
									AustinContext.getCurrentContext().getCompanyId(),
									selectionName);
		if ( aSel != null )
			{
				return new Selection( aSel.getSelectionId() );
			}
			return null;
	}

	/**
	 * Returns whether a selection with the given name exists.
	 */
	public static boolean hasSelectionWithName(String selectionName){
		GenCtgSelSelection aSel =
			GenCtgSelSelectionTable.getByName(
									ThreadResource.getResourceForCurrentThread().getDBContext(),
									AustinContext.getCurrentContext().getCompanyId(),
									selectionName);
		if ( aSel != null )
			{
				return true;
			}
		return false;
	}

	/**
	 * The fields are assigned first because getType and getId read m_db_sel. Static type is tested
	 * before the default-id check, so a static row keeps StaticSelection. Any other row with the
	 * default id becomes EntireCatalogSelection. For example, a dynamic-type row whose id equals
	 * SELECTION_ID_DEFAULT_VALUE matches the second branch before the dynamic test is reached.
	 * Unknown types throw.
	 */
	private void getById(ICatalog ctg, GenCtgSelSelection db_sel) throws AustinException
	{
		m_db_sel = db_sel;
		m_ctg = ctg;
		if ( SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(getType()) )
		{
			m_selection = new StaticSelection(db_sel);
		}
		else if (SelectionTypeEnum.ENTIRECATALOG_ENUM.db.equals(getType())
			|| GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE == getId())
		{
			m_selection = new EntireCatalogSelection(ctg);
		}
		else if (SelectionTypeEnum.SEARCHRESULTSELECTION_ENUM.db.equals(getType()))
		{
			m_selection = new SearchResultSelection(getId());
		}
		else if (SelectionTypeEnum.DYNAMICSELECTION_ENUM.db.equals(getType()))
		{
			m_selection = new DynamicSelection(db_sel);
		}
		else
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNKNOWN_SELECTION, null));
		}
	}

	/**
		Irrespective of selection value(hidden/visible), return selection
		This function is only for selection display purpose
		@param ctg The catalog object to which this selection belongs
		@param db_sel The selection db bean used to create this ISelection object
		@throws AustinException when error occurs
	*/
	private void getByIdForSelectionDisplay(ICatalog ctg, GenCtgSelSelection db_sel, boolean value) throws AustinException
	{
		m_db_sel = db_sel;
		m_ctg = ctg;

		// Unlike getById, entire-catalog and search-result types, and the default id, throw here.
		if (SelectionTypeEnum.DYNAMICSELECTION_ENUM.db.equals(getType()))
		{
			m_selection = new DynamicSelection(db_sel, value);
		}
		else if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(getType()))
		{
			m_selection = new StaticSelection(db_sel);
		}
		else
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNKNOWN_SELECTION, null));
		}
	}


	/**
	 * The guard lists the same cases getById accepts, so any object built through getById
	 * delegates to m_selection.
	 */
	public String  toSql() throws AustinException
	{
		if ( SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(getType())
			|| SelectionTypeEnum.ENTIRECATALOG_ENUM.db.equals(getType())
			|| SelectionTypeEnum.SEARCHRESULTSELECTION_ENUM.db.equals(getType())
			|| SelectionTypeEnum.DYNAMICSELECTION_ENUM.db.equals(getType())
			|| GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE == getId() )
		{
			return m_selection.toSql();
		}
		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNKNOWN_SELECTION));
	}


	/**
	 * Builds a new item set on each call from the catalog and the delegate's id source.
	 */
	public IItemSet getItemSet(boolean readOnly) throws AustinException
	{
		return new ItemSet(m_ctg, this.getIdSource(), readOnly);
	}


	public String getType()
	{
		return m_db_sel.getSelectionType();
	}

	public int getId()
	{
		return m_db_sel.getSelectionId();
	}

	public String getName()
	{
		return m_db_sel.getSelectionName();
	}

	public String getHiddenFlag()
	{
		return m_db_sel.getHiddenFlag();
	}

	/**
	@precondition none
	@postcondition none
	@return m_selection - Get the ISelection object
	*/
	public com.ibm.ccd.content.interfaces.ISelection getSelection()
	{
		return m_selection;
	}

	public IContainer getContainer()
	{
		return m_ctg;
	}

	public void setId(int newId)
	{
		m_selection.setId(newId);
	}

	public void setName(String name)
	{
		m_selection.setName(name);
	}

	/**
	 * -1 is treated as no group and leaves the delegate unchanged.
	 */
	public void setObjectGroupId(int obgId)
	{
		if ( -1 != obgId )
		{
			m_selection.setObjectGroupId(obgId);
		}
	}
	public int getObjectGroupId() throws AustinException
	{
		return m_selection.getObjectGroupId();
	}

	/**
	 * The selection cache is cleared before delegating, as in toDB, so it is dropped whenever a
	 * selection is removed or written.
	 */
	public int delete(boolean checkReference) throws AustinException
	{
		CtgView.clearSelectionACGCache();
		return m_selection.delete(checkReference);
	}


	public int size()
	{
		return m_selection.size();
	}


	public IIdSource getIdSource()
	{
		return m_selection.getIdSource();
	}

	/**
	 * Defaults failIfExists to false.
	 */
	public void toDB() throws AustinException
	{
		this.toDB(false);
	}

	public void toDB(boolean failIfExists) throws AustinException
	{
		CtgView.clearSelectionACGCache();
		m_selection.toDB(failIfExists);
	}

	/**
	 * Like getByName but matched on both name and type; returns null when nothing matches.
	 */
	public static ISelection getByNameType(String selectionName, String selectionType)
	{
		GenCtgSelSelection aSel =
			GenCtgSelSelectionTable.getByNameType(
									ThreadResource.getResourceForCurrentThread().getDBContext(),
									AustinContext.getCurrentContext().getCompanyId(),
									selectionName, selectionType);
		if ( aSel != null )
			{
				return new Selection( aSel.getSelectionId() );
			}
			return null;
	}

}
