package com.ibm.ccd.api.lookuptable;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.attribute.SequenceImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.job.ScheduleImpl;
import com.ibm.ccd.api.spec.LookupSpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.CatalogDelete;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.MutableLookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.Sequence;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.lookuptable.LookupTableEntry;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.LookupSpec;

import java.util.HashMap;

/**
 * Implementation of the lookuptable java api class
 */
public class LookupTableImpl extends PIMObject implements LookupTable, PIMIDResolver {
	/** The copyright notice to include in the runtime */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-0$
	
	///////////////////////////////////////////////////////////////////////////
	// Constant Definitions
	///////////////////////////////////////////////////////////////////////////
	private static final String PARAM_NAME_KEY = "key";
	
	
	private static final String OBJECT_NAME_LOOKUP_TABLE = "LookupTable";
	
	private ILookupTable m_lookuptable;		// base lookuptable object, null once the lookuptable is deleted
	private ICatalog m_ctg;					// base catalog object corresponding to the lookup table, null once the lookuptable is deleted
	private boolean isMutable;				// whether the internal base lookuptable is mutable
	
	/**
	 * Reloads the base lookup table as mutable once an entry has been created
	 */
	private void createLookupTable () {
		// Only reloads once createEntry has set isMutable, so later reads go through the mutable
		// table and can see entries created through this object. Until then the table loaded at
		// construction is kept.
		if (isMutable)
			m_lookuptable = AustinContext.getCurrentContext().getLkpMgr().getMutableById(getID());		
	}
	
	/**
	 * Constructor for an existing lookuptable
	 * @param id the lookuptable id
	 */
	public LookupTableImpl(DefaultContextImpl context, int id) {
		super(context, id);
		m_lookuptable = null;
		m_ctg = null;
		isMutable = false;
		// The catalog and the lookup table are fetched with the same id, so both fields describe
		// one object.
		m_ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(getID());
		m_lookuptable = AustinContext.getCurrentContext().getLkpMgr().getById(getID());
	}
	
	/**
	 * For internal use only.
	 * Constructor to retrieve lookup table object given a MutableLookupTable object
	 * @param context the context
	 * @param mut the corresponding MutableLookupTable object
	 */
	public LookupTableImpl(DefaultContextImpl context, MutableLookupTable mut) {		
		super(context, mut.getId());
		m_lookuptable = null;
		m_ctg = null;
		isMutable = false;
		m_lookuptable = mut;
		m_ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(getID());
	}
	
	/**
	 * For internal use only.
	 * Constructor to retrieve lookup table object given the CTG catalog object
	 * @param context the context
	 * @param ctg the corresponding CTG catalog object
	 */
	public LookupTableImpl(DefaultContextImpl context, ICatalog ctg) {
		super(context, ctg.getId());
		m_lookuptable = null;
		m_ctg = null;
		isMutable = false;
		m_ctg = ctg;
		// An id of -1 marks a catalog that has not been saved yet. Nothing can be fetched by id,
		// so the lookup table is built in memory around the catalog. Saved catalogs load the
		// lookup table at the catalog's own version.
		if (ctg.getId() != -1)
			m_lookuptable = AustinContext.getCurrentContext().getLkpMgr().getById(getID(), ctg.getVersionId());
		else 
			m_lookuptable = new com.ibm.ccd.content.common.LookupTable(m_ctg);	
	}

	// Method Interface
	
	/**
	 * Retrieves the entry with the given key
	 * @param key the key of the entry to be retrieved
	 */
	public LookupTableEntry getLookupTableEntry(String key) {		
		// Called first so a deleted table fails with IllegalStateException before the key is
		// checked.
		getBaseLookupTable(); // ensure base lookup table not null
		APIUtils.checkParameterForNullOrEmpty(key, PARAM_NAME_KEY);
		LookupTableEntry results = null;
		
		try {			
			IItem item = (IItem)m_ctg.getEntryByPrimaryKey(key);
			// Runs before the values are read so the read uses the mutable table when entries were
			// created here.
			createLookupTable();  
			// With no entry for the key, the method returns null rather than throwing.
			if (item != null) {
				ILookupTable.ILkpValues val = m_lookuptable.getValuesForKey(key);
				results = new LookupTableEntryImpl(getContext(),key, val, item);				
			}
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	
		return results;
	}
	
	/**
	 * Retrieves the sequence attribute with the given attribute definition
	 * @param sequenceAttribute the sequence attribute definition
	 */
	public Sequence getSequence(AttributeDefinition sequenceAttribute)throws PIMInternalException {
		APIUtils.checkParameterForNull(sequenceAttribute, "sequenceAttribute");
		checkAccess(Permission.CATALOG_ATTRIBUTES, m_ctg.getObjectGroupId());
		
		Sequence results = null;
		ISequence seq = null;
		try {
			// Requires the AttributeDefinitionImpl implementation; any other implementation fails
			// this cast.
			INode src = ((AttributeDefinitionImpl)sequenceAttribute).getBaseNode();
			BasicTypeEnum type = src.getBasicType();
			// Only sequence attributes have a backing sequence, so any other basic type is
			// rejected.
			if (type != BasicTypeEnum.SEQUENCE_ENUM) {
				throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_ATTRIBUTE_IS_NOT_SEQUENCE));
			}
			String pathName = src.getPath();
			String name = getBaseLookupTable().getName();
			// the sequence is looked up by the name <lookup table name>_CTG_<attribute path>
			seq = AustinContext.getCurrentContext().getCatalogMgr().getSequenceByName(name + "_CTG_" + pathName);	
			results = new SequenceImpl(getContext(), seq);									
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		return results;
		
	}
	
	
	/**
	 * Retrieves the spec of the lookuptable
	 */
	public LookupSpec getSpec() {
		getBaseLookupTable(); // ensure base lookup table not null
		LookupSpec results = null;
		try {   			
			results = new LookupSpecImpl(getContext(), getBaseLookupTable().getSpec());
		}		
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return results;
	}
	
	
	/**
	 * Retrieves the entries in this lookuptable
	 * @return the collection of entries
	 */
	public PIMCollection<LookupTableEntry> getLookupTableEntries () {
		getBaseLookupTable(); // ensure base lookup table not null  
		PIMCollectionImpl<LookupTableEntry> results = null;
		try {
			// Called before the item set is read, so entries created on this object are reflected.
			createLookupTable();  
			IItemSet itemset = m_ctg.getItemSet(true);
			IIdSource idsource = itemset.getIdSource();
			int[] iids = idsource.getIds();
			// Passes this object as the PIMIDResolver, with the item ids from the catalog's item
			// set.
			results = new PIMCollectionImpl<LookupTableEntry> (this, iids);
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}	
		return results;
	}
	
	
	/**
	 * Saves the lookuptable.
	 */
	public void save () {
		getBaseLookupTable(); // ensure base lookup table not null 
		try {
			// A new catalog gets its id only when it is first written. The id is updated after
			// toDB(0), and updateRequired is cleared so the update write below is skipped in the
			// same call.
			if (!this.persisted()) {
				
				// save new catalog
				m_ctg.toDB(DatabaseActionEnum.INSERT);
				// set ID to match the saved catalog
				updateID(m_ctg.getId());				
				updateRequired = false;
			}
			// An already persisted table is written again only when updateRequired was set.
			if (updateRequired) {
				// update catalog if needed
				m_ctg.toDB(DatabaseActionEnum.UPDATE);
				updateRequired = false;
			}		
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}		
	}
	
	
	/**
	  * Delete the lookuptable asynchronously
	  * @return Schedule object instance
	  */
	public Schedule deleteAsynchronous() {
		com.ibm.ccd.scheduler.common.Schedule sch = null;
		// Deletion runs later as a job, so this object keeps its references and stays usable until
		// the job runs.
		checkAccess(Permission.CATALOG_DELETE, m_ctg.getObjectGroupId());
		try {
			AustinContext ctx = AustinContext.getCurrentContext();
			Attributes at = new Attributes();
			at.addToValues("catalog_id", m_ctg.getId());
			Job job = new Job(ExecutableEnum.CATALOG_DELETE_ENUM, ctx.getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED, new Object[]{getName()}).toString(),
					ctx.getSecurityContext().getUserId(), ctx.getSecurityContext().getEffCmpId(), at, 'N');
			// The schedule is created with id -1 and the immediate type, and it is attached to the
			// job before the job is inserted.
			sch = new com.ibm.ccd.scheduler.common.Schedule(-1, 
					ctx.getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED, new Object[]{getName()}).toString(), ScheduleTypeEnum.IMMEDIATE_ENUM);
			job.addSchedule(sch);
			// schedule async deletion of catalog
			job.insertToDb(); 						
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return new ScheduleImpl(getContext(), sch);
	}
	
	/**
	 * Delete the lookuptable
	 * @return boolean if successfully deleted
	 */
	public boolean deleteLookuptable () {
		CatalogDelete ctgdel = null;
		checkAccess(Permission.CATALOG_DELETE, m_ctg.getObjectGroupId());
		getBaseLookupTable();
		boolean success = false;
		// A table that was never saved has nothing in the database, so only its references are
		// dropped.
		if (persisted()) {
			try {
				ctgdel = new CatalogDelete();
				HashMap args = new HashMap();
				
				args.put("catalog_id", getID() + "");
				success = ctgdel.execute(args);
				// The references are cleared only on success. Afterwards, getBaseLookupTable
				// throws IllegalStateException for every method that calls it.
				if (success) {
					m_lookuptable = null;
					m_ctg = null;
				}
			}
			catch (AustinException ae) {
				throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}
		}
		else {
			m_lookuptable = null;
			m_ctg = null;
			success = true;
		}		
		return success;
	}	
	
	/**
	 * Retrieves the entry (as a lookup table entry object) with the given ID
	 * @param id the id of this entry
	 * @return the java api object, null if object does not exist
	 */
	public PIMObject getByID(int id) throws PIMInternalException {
		// Returns null when the catalog has no entry for the key mapped to this id.
		PIMObject results = null;
		try {
			String key = m_lookuptable.getKeyForId(id);
			IItem item = (Item)m_ctg.getEntryByPrimaryKey(key);
			if (item != null) {
				ILookupTable.ILkpValues val = m_lookuptable.getValuesForKey(key);
				results = new LookupTableEntryImpl(getContext(), key, val,item);
			}
		}
		catch (com.ibm.ccd.common.error.AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return results;
	}
	
	/**
	 * Retrieves the base lookuptable object
	 * @return the lookuptable 
	 */
	public ILookupTable getBaseLookupTable() {
		// A null table means the object was deleted, so every caller that goes through here fails
		// instead of working on stale data.
		if (this.m_lookuptable == null) {
			throw new IllegalStateException (AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		}
		return this.m_lookuptable;
	}
	
	/**
	 * Retrieves the name of the lookuptable
	 * @return the name of the lookuptable
	 */
	public String getName () {
		return getBaseLookupTable().getName();
	}
	
	/**
	 * Creates a new lookuptable entry which can be persisted to the underlying data store.
	 * @return the newly created lookuptable entry
	 */
	public LookupTableEntry createEntry () {
		getBaseLookupTable();
		// Entries are created only while the table object is in a legal state.
		APIUtils.checkForIllegalObjectState(this,OBJECT_NAME_LOOKUP_TABLE);
		IItem item = null;
		try {
			item = m_ctg.newItem();
		}
		catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		// Marks the table so later entry reads reload it as mutable.
		isMutable = true;
		// The new entry has no key and no values yet. Only the catalog item exists.
		return new LookupTableEntryImpl(getContext(), null, null, item);
	}
	/**
	 * Retrieves version information for this object
	 * @return the version information object
	 */
	public VersionInfo getVersionInfo() {
		VersionInfo results = null;
		try {
			GenCtgVerVersion ver = AustinContext.getCurrentContext().getCatalogMgr().getVerByIdForObject(m_ctg, getBaseLookupTable().getVersionId());
			// Returns null when no version record exists for the table's version id.
			if (ver != null) {
				results = new VersionInfoImpl(ver);
			}
		}	
		catch (com.ibm.ccd.common.error.AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return results;
	}
}
