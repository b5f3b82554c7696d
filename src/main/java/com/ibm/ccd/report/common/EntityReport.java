/*
 * Keeps one entity report as a flat list of key/value records. Each record carries company id,
 * report id, container id and type, entity type, a key such as REPORT_CREATED_BY or
 * CONTAINER_ENTITY_COUNT_BY_TYPE, and a string value. Setters append new records through
 * addToGenEnrEntries. Getters scan the list for the first record with a matching key, and the
 * report-wide getters cache what they find in fields. toDB inserts every record. toJSON and toText
 * render the same content as a header, a summary and per-container details. The summary's per-type
 * totals come from a database query, and container names are resolved through the current
 * context's catalog and lookup managers. Each record copies m_reportId and m_companyId when it is
 * created, so the report id must be settled before any setter runs.
 */
package com.ibm.ccd.report.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptEnrEntityReport;
import com.ibm.ccd.common.gendb.GenRptEnrEntityReportTable;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.report.interfaces.IEntityReport;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every context, database-connection and manager lookup goes through
 * AustinContext.getCurrentContext() or ThreadResource.getResourceForCurrentThread(), so these
 * methods need a context bound to the calling thread.
 */
public class EntityReport implements IEntityReport {
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(Report.class.getName());
	/**
	 * Line break used throughout toText and its helpers, taken from GenLocale rather than
	 * hard-coded.
	 */
	private static String LINE_SEP = GenLocale.newline;
	/**
	 * Two-space indentation unit; repeated two to five times in the text output to line up
	 * columns.
	 */
	private static String TAB_SEP = "  ";

	/**
	 * Backing records for the report; null after the report-id constructor until the first setter
	 * appends, or the caller's collection when built from stored records.
	 */
	protected Collection<GenRptEnrEntityReport> m_genEnrEntries;
	/**
	 * Stamped onto every record this instance creates; only the report-id constructor reads it
	 * from the context, otherwise it keeps its initial 0.
	 */
	private int m_companyId = 0;
	/**
	 * -1 means not yet known; getReportId then takes it from the first record.
	 */
	private int m_reportId = -1;
	/**
	 * -1 means not yet read; getTotalEntityCount then looks for a REPORT_ENTITY_COUNT record.
	 */
	private int m_totalEntityCount = -1;
	/**
	 * null means not yet cached; the getter then searches the records.
	 */
	private String m_creationDateTime = null;
	private String m_createdBy = null;

	/**
	 * Entity Report is constructed using the Entity Report Id used to store all the
	 * Non-Audited containers and corresponding Entities
	 */
	public EntityReport(int reportId) {
		// Starts with no records; setters create the list on first append and tag every record
		// with this id.
		m_reportId = reportId;
		m_genEnrEntries = null;
		// Requires a current AustinContext; records created later are stamped with this company.
		m_companyId = AustinContext.getCurrentContext().getCompanyId();
	}

	/**
	 * Convenience constructor that allows to construct the object based on generated
	 * records for the entity report.
	 */
	public EntityReport(Collection<GenRptEnrEntityReport> genEnrEntries) {
		// Report id, count, creator and creation time stay at their "unknown" values, so each
		// getter derives them from these records on its first call; later setters append to this
		// same collection.
		m_genEnrEntries = genEnrEntries;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#getReportId()
	 */
	@Override
	public int getReportId() {
		// All records of one report share the same id, so the first record is enough; with an
		// empty collection the loop does nothing and -1 is returned.
		if (m_reportId == -1) {
			GenRptEnrEntityReport enr = null;
			for (Iterator iterator = m_genEnrEntries.iterator(); iterator.hasNext();) {
				enr = (GenRptEnrEntityReport) iterator.next();
				m_reportId = enr.getEntityReportId();
				break;
			}

		}
		return m_reportId;
	}

	/**
	 * Set the report id.
	 * 
	 * @param reportId
	 *                     the reportId to set
	 */
	public void setReportId(int reportId) {
		this.m_reportId = reportId;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#getCreationDateTime()
	 */
	@Override
	public String getCreationDateTime() {
		// Cached after the first hit; the value is expected to be epoch milliseconds as text,
		// because toJSON and toText pass it to DateUtils.formatLongDate.
		if (m_creationDateTime == null) {
			GenRptEnrEntityReport enr = null;
			for (Iterator iterator = m_genEnrEntries.iterator(); iterator.hasNext();) {
				enr = (GenRptEnrEntityReport) iterator.next();
				if (enr.getKey().equals("REPORT_CREATION_DATETIME")) {
					m_creationDateTime = enr.getValue();
					break;
				}
			}

		}
		return m_creationDateTime;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#setCreationDateTime(java.lang.String)
	 */
	@Override
	public void setCreationDateTime(String creationDateTime) {
		// null, as the entity report job passes, stores the current time.
		GenRptEnrEntityReport enrEntry = new GenRptEnrEntityReport(m_companyId, m_reportId, -1, "", "",
				"REPORT_CREATION_DATETIME", creationDateTime != null ? creationDateTime : String.valueOf(System.currentTimeMillis()));
		// Appends a record and does not replace an earlier one, so calling twice stores two
		// REPORT_CREATION_DATETIME records.
		addToGenEnrEntries(enrEntry);
		// The field takes the raw argument: after a null argument it stays null, and the next
		// getter call reads back the generated timestamp from the record just added.
		this.m_creationDateTime = creationDateTime;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#getCreatedBy()
	 */
	@Override
	public String getCreatedBy() {
		// Cached after the first hit; returns null when no REPORT_CREATED_BY record exists.
		if (m_createdBy == null) {
			GenRptEnrEntityReport enr = null;
			for (Iterator iterator = m_genEnrEntries.iterator(); iterator.hasNext();) {
				enr = (GenRptEnrEntityReport) iterator.next();
				if (enr.getKey().equals("REPORT_CREATED_BY")) {
					m_createdBy = enr.getValue();
					break;
				}
			}

		}
		return m_createdBy;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#setCreatedBy(java.lang.String)
	 */
	@Override
	public void setCreatedBy(String createdBy) {
		// null, as the entity report job passes, stores the session's user.
		GenRptEnrEntityReport enrEntry = new GenRptEnrEntityReport(m_companyId, m_reportId, -1, "", "",
				"REPORT_CREATED_BY",
				createdBy != null ? createdBy : AustinContext.getCurrentContext().getSecurityContext().getUsername());
		addToGenEnrEntries(enrEntry);
		// As with the creation time, a null argument leaves the field null, so getCreatedBy later
		// returns the session user name stored in the record.
		this.m_createdBy = createdBy;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#getTotalEntityCount()
	 */
	@Override
	public int getTotalEntityCount() {
		// Parses the first REPORT_ENTITY_COUNT value; stays -1 when there is none, and a
		// non-numeric value makes Integer.parseInt throw NumberFormatException.
		if (m_totalEntityCount == -1) {
			GenRptEnrEntityReport enr = null;
			for (Iterator iterator = m_genEnrEntries.iterator(); iterator.hasNext();) {
				enr = (GenRptEnrEntityReport) iterator.next();
				if (enr.getKey().equals("REPORT_ENTITY_COUNT")) {
					m_totalEntityCount = Integer.parseInt(enr.getValue());
					break;
				}
			}

		}
		return m_totalEntityCount;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#setTotalEntityCount(int)
	 */
	@Override
	public void setTotalEntityCount(int totalEntityCount) {
		// Stores the count as decimal text with container id -1 and empty container and entity
		// types, marking it as report-wide.
		GenRptEnrEntityReport enrEntry = new GenRptEnrEntityReport(m_companyId, m_reportId, -1, "", "",
				"REPORT_ENTITY_COUNT", String.valueOf(totalEntityCount));
		addToGenEnrEntries(enrEntry);
		// Updating the field means this instance returns the latest value even when earlier count
		// records exist, whereas a getter scanning the records returns the first one it meets.
		m_totalEntityCount = totalEntityCount;
	}

	/**
	 * Returns the comment associated with a container whose ID is passed in.
	 * 
	 * 
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#getContainerComment(int)
	 */
	@Override
	public String getContainerComment(int containerId) {
		// Not cached: each call scans all records and returns the first CONTAINER_COMMENT for this
		// container, or null when none exists.
		String containerComment = null;
		GenRptEnrEntityReport enr = null;
		for (Iterator iterator = m_genEnrEntries.iterator(); iterator.hasNext();) {
			enr = (GenRptEnrEntityReport) iterator.next();
			if (enr.getKey().equals("CONTAINER_COMMENT") && enr.getContainerId() == containerId) {
				containerComment = enr.getValue();
				break;
			}
		}
		return containerComment;
	}

	/**
	 * Set the comment associated with a container whose ID is passed in.
	 * 
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#setContainerComment(int, java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public void setContainerComment(int containerId, String containerType, String comment) {
		// The entity type is left empty, so getEntityTypes does not report comments as entity
		// types.
		GenRptEnrEntityReport enrEntry = new GenRptEnrEntityReport(m_companyId, m_reportId, containerId, containerType,
				"", "CONTAINER_COMMENT", comment);
		addToGenEnrEntries(enrEntry);
	}

	/**
	 * Obtain the count associated with an entity type and Container identifier.
	 * 
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#getContainerEntityCountByType(int, java.lang.String)
	 */
	@Override
	public int getContainerEntityCountByType(int containerId, String entityType) {
		// 0 is the result when no matching record exists, so a missing type adds nothing to the
		// container totals.
		int containerEntityCountByType = 0;
		GenRptEnrEntityReport enr = null;
		for (Iterator iterator = m_genEnrEntries.iterator(); iterator.hasNext();) {
			enr = (GenRptEnrEntityReport) iterator.next();
			// All three of container id, entity type and key must match; the first matching record
			// wins if several exist.
			if (enr.getContainerId() == containerId && enr.getEntityType().equals(entityType)
					&& enr.getKey().equals("CONTAINER_ENTITY_COUNT_BY_TYPE")) {
				containerEntityCountByType = Integer.parseInt(enr.getValue());
				break;
			}
		}
		return containerEntityCountByType;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#setContainerEntityCountByType(int, java.lang.String,
	 *      java.lang.String, int)
	 */
	@Override
	public void setContainerEntityCountByType(int containerId, String containerType, String entityType,
			int entityCountByType) {
		// One record per call for a (container, entity type) pair; the count is stored as text and
		// parsed back by getContainerEntityCountByType.
		GenRptEnrEntityReport enrEntry = new GenRptEnrEntityReport(m_companyId, m_reportId, containerId, containerType,
				entityType, "CONTAINER_ENTITY_COUNT_BY_TYPE", String.valueOf(entityCountByType));
		addToGenEnrEntries(enrEntry);
	}

	/**
	 * Return all entity types for the given container.
	 * 
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#getEntityTypes(int)
	 */
	@Override
	public Collection<String> getEntityTypes(int containerId) {
		// Includes the entity type of any record for this container whose type is non-empty;
		// comments and non-audited markers use an empty type and are left out. Duplicates are kept
		// in record order; for example, two count records for type Item in container 7 give Item
		// twice.
		Collection<String> entityTypes = new ArrayList<String>();
		GenRptEnrEntityReport enr = null;
		for (Iterator iterator = m_genEnrEntries.iterator(); iterator.hasNext();) {
			enr = (GenRptEnrEntityReport) iterator.next();
			if ((enr.getContainerId() == containerId) && !enr.getEntityType().isEmpty()) {
				entityTypes.add(enr.getEntityType());
			}
		}
		return entityTypes;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#getNonAuditedContainers()
	 */
	@Override
	public Map<Integer, String> getNonAuditedContainers() {
		// Keyed by container id, so a container marked more than once appears once, with the
		// container type of the last marker seen.
		Map<Integer, String> nonAuditedContainers = new HashMap<Integer, String>();
		GenRptEnrEntityReport enr = null;
		for (Iterator iterator = m_genEnrEntries.iterator(); iterator.hasNext();) {
			enr = (GenRptEnrEntityReport) iterator.next();
			if (enr.getKey().equals("NON_AUDITED_CONTAINER")) {
				nonAuditedContainers.put(enr.getContainerId(), enr.getContainerType());
			}
		}
		return nonAuditedContainers;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#setNonAuditedContainers(java.util.Collection,
	 *      java.lang.String)
	 */
	@Override
	public void setNonAuditedContainers(Collection<Integer> nonAuditContainerIds, String containerType) {
		GenRptEnrEntityReport enrEntry;
		// Each id gets its own marker record with value "True"; getApplicableContainers skips
		// exactly these records.
		for (int containerId : nonAuditContainerIds) {
			enrEntry = new GenRptEnrEntityReport(m_companyId, m_reportId, containerId, containerType, "",
					"NON_AUDITED_CONTAINER", "True");
			addToGenEnrEntries(enrEntry);
		}
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#getApplicableContainers(java.lang.String)
	 */
	@Override
	public Map<Integer, String> getApplicableContainers(String containerType) {
		// Maps container id to display name for the requested container type, using every record
		// except non-audited markers. Each id is resolved once: catalogs through getCatalogById,
		// hierarchies and organization hierarchies through getCategoryTreeById, and lookup tables
		// through the lookup manager. For example, a comment and two count records for catalog 5
		// yield the single entry 5 → that catalog's name.
		Map<Integer, String> containers = new HashMap<Integer, String>();
		ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
		ILkpMgr lkpMgr = AustinContext.getCurrentContext().getLkpMgr();
		GenRptEnrEntityReport enr = null;
		String entryContType;
		int contId;
		for (Iterator iterator = m_genEnrEntries.iterator(); iterator.hasNext();) {
			enr = (GenRptEnrEntityReport) iterator.next();
			entryContType = enr.getContainerType();
			contId = enr.getContainerId();
			// Only the marker record itself is skipped; comment or count records for the same
			// container still reach the branches below.
			if (enr.getKey().equals("NON_AUDITED_CONTAINER") && enr.getValue().equals("True")) {
				continue;
			} else if (containerType.equals("CATALOG") && entryContType.equals("CATALOG")) {
				// The containsKey check avoids a second manager lookup when several records share
				// a container.
				if (!containers.containsKey(contId))
					containers.put(contId, ctgMgr.getCatalogById(contId).getName());
			} else if (containerType.equals("HIERARCHY") && entryContType.equals("HIERARCHY")) {
				if (!containers.containsKey(contId))
					containers.put(contId, ctgMgr.getCategoryTreeById(contId).getName());
			} else if (containerType.equals("LOOKUPTABLE") && entryContType.equals("LOOKUPTABLE")) {
				if (!containers.containsKey(contId))
					containers.put(contId, lkpMgr.getById(contId).getName());
			} else if (containerType.equals("ORGANIZATIONHIERARCHY")
					&& entryContType.equals("ORGANIZATIONHIERARCHY")) {
				if (!containers.containsKey(contId))
					containers.put(contId, ctgMgr.getCategoryTreeById(contId).getName());
			}
		}
		return containers;
	}

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#toDB()
	 */
	@Override
	public int toDB() {

		int retVal = 0;
		// Inserts one row per record using the current thread's database context; the method
		// returns the result of the last insert, or 0 when there are no records.
		if ((m_genEnrEntries != null) && (m_genEnrEntries.size() > 0)) {
			GenRptEnrEntityReport enr = null;
			for (Iterator<GenRptEnrEntityReport> iterator = m_genEnrEntries.iterator(); iterator.hasNext();) {
				enr = (GenRptEnrEntityReport) iterator.next();
				retVal = GenRptEnrEntityReportTable
						.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), enr);
			}
		}
		return retVal;
	}

	private void addToGenEnrEntries(GenRptEnrEntityReport enrEntry) {
		// Creates the list on first use, which the report-id constructor relies on because it
		// starts with null.
		m_genEnrEntries = (m_genEnrEntries == null) ? new ArrayList<GenRptEnrEntityReport>() : m_genEnrEntries;
		m_genEnrEntries.add(enrEntry);
	}

	// JSON attribute names used in the report output
	public static String ENTITY_REPORT = "entityReport";
	/**
	 * JSON keys for the report-level fields and for the summary and details sections built by
	 * toJSON.
	 */
	public static String ENTITY_REPORT_ID = "entityReportId";
	public static String ENTITY_REPORT_CREATION_DATETIME = "creationDateTime";
	public static String ENTITY_REPORT_CREATED_BY = "createdBy";
	public static String COMPANY = "company";
	public static String SUMMARY = "summary";
	public static String ENTITY_REPORT_TOTAL_ENTITY_COUNT = "totalEntityCount";
	public static String ENTITY_REPORT_ENTITY_COUNT_BY_TYPE = "entityCountByType";
	public static String ENTITY_REPORT_NON_AUDITED_CONTAINERS = "nonAuditedContainers";
	public static String ENTITY_REPORT_CONTAINER_DETAILS = "containerDetails";
	public static String ENTITY_REPORT_CATALOG_DETAILS = "catalogDetails";
	public static String ENTITY_REPORT_HIERARCHY_DETAILS = "hierarchyDetails";
	public static String ENTITY_REPORT_LOOKUPTABLE_DETAILS = "lookupTableDetails";
	public static String ENTITY_REPORT_ORGHIERACHY_DETAILS = "organizationHierarchyDetails";

	/**
	 * Keys used inside the id, container and per-type count objects.
	 */
	public static String MDMPIM_ID = "_mdmpim_id";
	public static String TYPE = "type";
	public static String NAME = "name";
	public static String COUNT = "count";
	public static String COMMENT = "comment";
	public static String DETAILS = "details";

	public static String _TYPE = "_type";
	public static String _VALUE = "_value";
	public static String _TYPE_DATE = "Date";

	/**
	 * @see com.ibm.ccd.report.interfaces.IEntityReport#toJSON()
	 */
	@Override
	public OrderedJSONObject toJSON() {
		// OrderedJSONObject keeps insertion order, so the output lists _mdmpim_id, entityReportId,
		// company, createdBy, creationDateTime, summary and details in that order; the report id
		// is written under two keys.
		OrderedJSONObject jsonObj = new OrderedJSONObject();

		int entityReportId = getReportId();
		jsonObj.put(MDMPIM_ID, entityReportId);
		jsonObj.put(ENTITY_REPORT_ID, entityReportId);
		jsonObj.put(COMPANY, AustinContext.getCurrentContext().getSecurityContext().getCompanyName());
		jsonObj.put(ENTITY_REPORT_CREATED_BY, getCreatedBy());

		OrderedJSONObject jsonDateTimeObj = new OrderedJSONObject();
		jsonDateTimeObj.put(_TYPE, _TYPE_DATE);
		try {
			// Formats the stored epoch-millisecond text as a date-time without a zone; a
			// conversion failure is rethrown as an AustinException carrying the localized
			// read-failed message.
			jsonObj.put(ENTITY_REPORT_CREATION_DATETIME,
					DateUtils.formatLongDate(getCreationDateTime(), "yyyy-MM-dd'T'HH:mm:ss"));
		} catch (TypeConversionException e) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(ResourceList.REPORTS_ERROR_ENTITY_REPORT_READ_FAILED));
		}
		OrderedJSONObject summaryJSON = new OrderedJSONObject();
		// The summary object is attached before it is filled; the later puts still appear in the
		// output because jsonObj holds a reference to the same object.
		jsonObj.put(SUMMARY, summaryJSON);
		summaryJSON.put(ENTITY_REPORT_TOTAL_ENTITY_COUNT, getTotalEntityCount());

		JSONArray nonAuditedContnArray = buildNonAuditedContainersJSONArray();
		summaryJSON.put(ENTITY_REPORT_NON_AUDITED_CONTAINERS, nonAuditedContnArray);

		// Per-type totals across all containers come from QueryExec for this report id and
		// company, not from the in-memory records, so they reflect rows already stored in the
		// database.
		JSONArray entityCountByTypeArray = populateEntityCountByTypeInfo(entityReportId);
		summaryJSON.put(ENTITY_REPORT_ENTITY_COUNT_BY_TYPE, entityCountByTypeArray);

		OrderedJSONObject detailsJSON = new OrderedJSONObject();
		jsonObj.put(DETAILS, detailsJSON);
		OrderedJSONObject containerDetailsJSON = new OrderedJSONObject();
		detailsJSON.put(ENTITY_REPORT_CONTAINER_DETAILS, containerDetailsJSON);

		// Each container kind gets its own array under containerDetails, labeled with a localized
		// type name; a kind with no containers produces an empty array.
		JSONArray catalogDetailsArray = buildContainerDetailsJSONArray(getApplicableContainers("CATALOG"),
				AustinContext.getCurrentContext().getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_CATALOG,
						null));
		containerDetailsJSON.put(ENTITY_REPORT_CATALOG_DETAILS, catalogDetailsArray);
		JSONArray hierarchyDetailsArray = buildContainerDetailsJSONArray(getApplicableContainers("HIERARCHY"),
				AustinContext.getCurrentContext()
						.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_HIERARCHY, null));
		containerDetailsJSON.put(ENTITY_REPORT_HIERARCHY_DETAILS, hierarchyDetailsArray);
		JSONArray lookupTableDetailsArray = buildContainerDetailsJSONArray(getApplicableContainers("LOOKUPTABLE"),
				AustinContext.getCurrentContext()
						.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_LOOKUP_TABLE, null));
		containerDetailsJSON.put(ENTITY_REPORT_LOOKUPTABLE_DETAILS, lookupTableDetailsArray);
		JSONArray orgHierarchyDetailsArray = buildContainerDetailsJSONArray(
				getApplicableContainers("ORGANIZATIONHIERARCHY"),
				AustinContext.getCurrentContext()
						.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_ORG_HIERARCHY, null));
		containerDetailsJSON.put(ENTITY_REPORT_ORGHIERACHY_DETAILS, orgHierarchyDetailsArray);

		return jsonObj;
	}

	@Override
	public String toText() throws AustinException {
		// Produces the plain-text version with the same sections as toJSON: creator and date
		// header, summary with the total, per-type counts and non-audited containers, then details
		// for each container kind, with headings taken from localized messages.
		AustinContext ctx = AustinContext.getCurrentContext();
		StringBuffer textReport = new StringBuffer(5000);

		int reportId = getReportId();
		// Report creation user name and date
		textReport.append(ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_COUNT_REPORT, null)).append(":")
				.append(LINE_SEP).append(LINE_SEP);
		// The created-by message is filled with the creator name and the company name from the
		// security context.
		textReport.append(ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CREATED_BY,
				new Object[] { this.getCreatedBy(), ctx.getSecurityContext().getCompanyName() })).append(LINE_SEP);
		try {
			// The pattern renders the stored milliseconds in the same layout as Date.toString,
			// including the time zone.
			textReport.append(ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CREATED_ON, new Object[] {
					DateUtils.formatLongDate(getCreationDateTime(), "EEE MMM dd HH:mm:ss zzz yyyy") }))
					.append(LINE_SEP);
		} catch (TypeConversionException e) {
			throw new AustinException(ctx.getErrorMessage(ResourceList.REPORTS_ERROR_ENTITY_REPORT_READ_FAILED));
		}

		// Entity Summary
		textReport.append(
				"==============================================================================");
		textReport.append(LINE_SEP).append(ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_SUMMARY, null))
				.append(":").append(LINE_SEP);
		textReport.append(
				"==============================================================================")
				.append(LINE_SEP);
		textReport.append(ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_TOTAL_COUNT,
				new Object[] { getTotalEntityCount() })).append(LINE_SEP).append(LINE_SEP);
		// Like toJSON, the per-type lines come from the database query for this report id.
		appendEntityCountByTypeInfoText(reportId, textReport);

		textReport.append(LINE_SEP).append(
				"''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''''")
				.append(LINE_SEP); // line separator

		appendNonAuditedContainersText(reportId, textReport);

		textReport.append(LINE_SEP).append(
				"==============================================================================")
				.append(LINE_SEP);

		// Entity Details
		textReport.append(LINE_SEP).append(ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_DETAILS, null))
				.append(LINE_SEP);
		// Kinds are printed in a fixed order: catalogs, hierarchies, lookup tables, organization
		// hierarchies; a kind with no containers adds nothing.
		printContainerDetails(getApplicableContainers("CATALOG"),
				AustinContext.getCurrentContext().getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_CATALOG,
						null), textReport);
		printContainerDetails(getApplicableContainers("HIERARCHY"), AustinContext.getCurrentContext()
				.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_HIERARCHY, null), textReport);
		printContainerDetails(getApplicableContainers("LOOKUPTABLE"), AustinContext.getCurrentContext()
				.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_LOOKUP_TABLE, null), textReport);
		printContainerDetails(getApplicableContainers("ORGANIZATIONHIERARCHY"), AustinContext.getCurrentContext()
				.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_ORG_HIERARCHY, null), textReport);

		return textReport.toString();
	}

	/**
	 * Groups the non-audited containers by type and resolves each id to its name. Output lists
	 * catalogs, hierarchies, lookup tables and organization hierarchies in that order, with names
	 * inside each group in the map's key iteration order; a type other than these four is not
	 * listed.
	 */
	private JSONArray buildNonAuditedContainersJSONArray() {
		AustinContext ctx = AustinContext.getCurrentContext();
		JSONArray nonAuditedContnArray = new JSONArray();
		// The cast holds because getNonAuditedContainers builds a HashMap.
		HashMap<Integer, String> nonAuditMap = (HashMap<Integer, String>) getNonAuditedContainers();
		Set<Integer> keySet = nonAuditMap.keySet();
		ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
		ILkpMgr lkpMgr = AustinContext.getCurrentContext().getLkpMgr();
		int key;
		String type;
		Collection<String> nonAuditCtgNames = new ArrayList<String>();
		Collection<String> nonAuditHieNames = new ArrayList<String>();
		Collection<String> nonAuditLkpNames = new ArrayList<String>();
		Collection<String> nonAuditOrgHieNames = new ArrayList<String>();

		// store the non-audited container names into a list based on type
		for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
			key = (Integer) iterator.next();
			type = nonAuditMap.get(key);
			if (type.equals("CATALOG")) {
				nonAuditCtgNames.add(ctgMgr.getCatalogById(key).getName());
			} else if (type.equals("HIERARCHY")) {
				nonAuditHieNames.add(ctgMgr.getCategoryTreeById(key).getName());
			} else if (type.equals("LOOKUPTABLE")) {
				nonAuditLkpNames.add(lkpMgr.getById(key).getName());
			} else if (type.equals("ORGANIZATIONHIERARCHY")) {
				nonAuditOrgHieNames.add(ctgMgr.getCategoryTreeById(key).getName());
			}
		}

		// build JSON array for different types of container using the corresponding
		// container name list
		addNonAuditedContainerJSONArray(nonAuditCtgNames,
				ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_CATALOG, null), nonAuditedContnArray);
		addNonAuditedContainerJSONArray(nonAuditHieNames,
				ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_HIERARCHY, null),
				nonAuditedContnArray);
		addNonAuditedContainerJSONArray(nonAuditLkpNames,
				ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_LOOKUP_TABLE, null),
				nonAuditedContnArray);
		addNonAuditedContainerJSONArray(nonAuditOrgHieNames,
				ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_ORG_HIERARCHY, null),
				nonAuditedContnArray);
		return nonAuditedContnArray;
	}

	private void addNonAuditedContainerJSONArray(Collection<String> nonAuditContainNames, String containerType,
			JSONArray nonAuditedContnArray) {
		OrderedJSONObject nonAuditJsonObj;

		// Adds one {type, name} object per name; the object is added before it is filled, which
		// works because the array holds the reference.
		for (String containerName : nonAuditContainNames) {
			nonAuditJsonObj = new OrderedJSONObject();
			nonAuditedContnArray.add(nonAuditJsonObj);
			nonAuditJsonObj.put(TYPE, containerType);
			nonAuditJsonObj.put(NAME, containerName);
		}
	}

	/**
	 * The heading shows the number of distinct marked container ids, then one line per resolved
	 * name grouped by type in the same order as the JSON version.
	 */
	private void appendNonAuditedContainersText(int entityReportId, StringBuffer textReport) {
		int key;
		String type;
		AustinContext ctx = AustinContext.getCurrentContext();
		HashMap<Integer, String> nonAuditMap = (HashMap<Integer, String>) getNonAuditedContainers();

		textReport.append(LINE_SEP)
				.append(AustinContext.getCurrentContext().getMessage(
						ResourceList.REPORT_INFO_ENTITY_REPORT_NON_AUDITED_CONTAINERS,
						new Object[] { nonAuditMap.size() }))
				.append(":").append(LINE_SEP);

		Set<Integer> keySet = nonAuditMap.keySet();
		ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
		ILkpMgr lkpMgr = AustinContext.getCurrentContext().getLkpMgr();
		Collection<String> nonAuditCtgNames = new ArrayList<String>();
		Collection<String> nonAuditHieNames = new ArrayList<String>();
		Collection<String> nonAuditLkpNames = new ArrayList<String>();
		Collection<String> nonAuditOrgHieNames = new ArrayList<String>();

		// store the non-audited container names into a list based on type
		for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
			key = (Integer) iterator.next();
			type = nonAuditMap.get(key);
			if (type.equals("CATALOG")) {
				nonAuditCtgNames.add(ctgMgr.getCatalogById(key).getName());
			} else if (type.equals("HIERARCHY")) {
				nonAuditHieNames.add(ctgMgr.getCategoryTreeById(key).getName());
			} else if (type.equals("LOOKUPTABLE")) {
				nonAuditLkpNames.add(lkpMgr.getById(key).getName());
			} else if (type.equals("ORGANIZATIONHIERARCHY")) {
				nonAuditOrgHieNames.add(ctgMgr.getCategoryTreeById(key).getName());
			}
		}

		// append non-audited container names to text report based on type
		appendNonAuditedContainerText(nonAuditCtgNames,
				ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_CATALOG, null), textReport);
		appendNonAuditedContainerText(nonAuditHieNames,
				ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_HIERARCHY, null), textReport);
		appendNonAuditedContainerText(nonAuditLkpNames,
				ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_LOOKUP_TABLE, null), textReport);
		appendNonAuditedContainerText(nonAuditOrgHieNames,
				ctx.getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_CONTAINER_ORG_HIERARCHY, null), textReport);
	}

	private void appendNonAuditedContainerText(Collection<String> nonAuditContainNames, String containerType,
			StringBuffer textReport) {
		for (String containerName : nonAuditContainNames) {
			// Each line reads as indent, bracketed localized type label, then name; with the label
			// "Catalog" and the name "Products" it gives "  [Catalog]Products".
			textReport.append(TAB_SEP).append("[").append(containerType).append("]").append(containerName)
					.append(LINE_SEP);
		}
	}

	/**
	 * Sums the query's rows (column 0 entity type, column 1 count text) into one {type, count}
	 * object per run of equal types, so a type is merged only where its rows are adjacent.
	 * Example: rows (Item,5), (Item,3), (Category,2) give Item 8 and Category 2; the first Item
	 * row cannot flush because prevEntity starts empty.
	 */
	private JSONArray populateEntityCountByTypeInfo(int entityReportId) {
		JSONArray entityCountByTypeArray = new JSONArray();

		String[][] queryResults = QueryExec
				.getEntityTypesAcrossContainers(ThreadResource.getResourceForCurrentThread().getDBContext(),
						entityReportId, AustinContext.getCurrentContext().getCompanyId());
		String prevEntity = "";
		String currentEntity = "";
		int entityCount = 0;
		OrderedJSONObject entityCountByTypeJSON;

		for (int i = 0; i < queryResults.length; i++) {
			currentEntity = queryResults[i][0];

			// A row with an empty type never triggers a flush; its count joins the running total
			// and it clears prevEntity, so the next row also continues that same total.
			if (!StringUtils.isEmpty(prevEntity) && !StringUtils.isEmpty(currentEntity)
					&& !currentEntity.equals(prevEntity)) {
				entityCountByTypeJSON = new OrderedJSONObject();
				entityCountByTypeArray.add(entityCountByTypeJSON);
				entityCountByTypeJSON.put(TYPE, prevEntity);
				entityCountByTypeJSON.put(COUNT, entityCount);
				entityCount = 0;
			}
			// Integer.parseInt throws NumberFormatException if the count column is not a number.
			entityCount += Integer.parseInt(queryResults[i][1]);
			prevEntity = currentEntity;
		}

		// The loop only writes a group when the type changes, so the last group is written here;
		// with no rows nothing is added.
		if (queryResults.length > 0) {
			entityCountByTypeJSON = new OrderedJSONObject();
			entityCountByTypeArray.add(entityCountByTypeJSON);
			entityCountByTypeJSON.put(TYPE, prevEntity);
			entityCountByTypeJSON.put(COUNT, entityCount);
		}
		return entityCountByTypeArray;
	}

	/**
	 * Same grouping as populateEntityCountByTypeInfo, written as text lines of the form indent,
	 * type, colon, six spaces, count; for example the rows (Item,5) and (Item,3) give "  Item:
	 * 8".
	 */
	private void appendEntityCountByTypeInfoText(int entityReportId, StringBuffer textReport) {
		String[][] queryResults = QueryExec
				.getEntityTypesAcrossContainers(ThreadResource.getResourceForCurrentThread().getDBContext(),
						entityReportId, AustinContext.getCurrentContext().getCompanyId());
		String prevEntity = "";
		String currentEntity = "";
		int entityCount = 0;

		for (int i = 0; i < queryResults.length; i++) {
			currentEntity = queryResults[i][0];

			if (!StringUtils.isEmpty(prevEntity) && !StringUtils.isEmpty(currentEntity)
					&& !currentEntity.equals(prevEntity)) {
				textReport.append(TAB_SEP).append(prevEntity).append(":").append(TAB_SEP).append(TAB_SEP)
						.append(TAB_SEP).append(entityCount).append(LINE_SEP);
				entityCount = 0;
			}
			entityCount += Integer.parseInt(queryResults[i][1]);
			prevEntity = currentEntity;
		}

		if (queryResults.length > 0) {
			textReport.append(TAB_SEP).append(prevEntity).append(":").append(TAB_SEP).append(TAB_SEP).append(TAB_SEP)
					.append(entityCount).append(LINE_SEP);
		}
	}

	/**
	 * Builds one object per container id with comment (null if none), name, the given type label,
	 * an array of {type, count} per entity type, and their sum as totalEntityCount. Each count is
	 * the first matching record's value, or 0 if none.
	 */
	private JSONArray buildContainerDetailsJSONArray(Map<Integer, String> containers, String containerType) {
		JSONArray containerDetailsArray = new JSONArray();
		OrderedJSONObject containerDetailsJSON;
		JSONArray entityCountByContainerArray;
		Set<Integer> ids = containers.keySet();

		OrderedJSONObject ctgEntityObj;

		for (int id : ids) {
			containerDetailsJSON = new OrderedJSONObject();
			containerDetailsArray.add(containerDetailsJSON);

			String containerName = containers.get(id);
			containerDetailsJSON.put(COMMENT, getContainerComment(id));
			containerDetailsJSON.put(NAME, containerName);
			containerDetailsJSON.put(TYPE, containerType);

			// process each entity type and build JSON Array for each container
			entityCountByContainerArray = new JSONArray();
			containerDetailsJSON.put(ENTITY_REPORT_ENTITY_COUNT_BY_TYPE, entityCountByContainerArray);

			Collection<String> entityTypes = getEntityTypes(id);
			// The container total is computed here from the per-type counts, not read from a
			// stored record.
			int totalEntityCount = 0;
			int entityCount;

			for (String entity : entityTypes) {
				ctgEntityObj = new OrderedJSONObject();
				entityCountByContainerArray.add(ctgEntityObj);

				ctgEntityObj.put(TYPE, entity);
				entityCount = getContainerEntityCountByType(id, entity);
				ctgEntityObj.put(COUNT, entityCount);
				totalEntityCount += entityCount;
			}
			containerDetailsJSON.put(ENTITY_REPORT_TOTAL_ENTITY_COUNT, totalEntityCount);
		}

		return containerDetailsArray;
	}

	/**
	 * Writes each container as a bracketed label-and-name line, an optional indented comment, one
	 * line per entity type with its count, and a localized total line summing those counts.
	 */
	private void printContainerDetails(Map<Integer, String> applContainers, String containerType,
			StringBuffer textReport) {
		int containerId;
		Set<Integer> containerIds = applContainers.keySet();

		for (Iterator iterator = containerIds.iterator(); iterator.hasNext();) {
			containerId = (Integer) iterator.next();

			textReport.append(LINE_SEP).append(TAB_SEP).append("[").append(containerType).append("]")
					.append(applContainers.get(containerId)).append(LINE_SEP);

			String containerComment = getContainerComment(containerId);
			// Comments that are null or empty are left out instead of printing a blank indented
			// line.
			if (containerComment != null && !StringUtils.isEmpty(containerComment)) {
				textReport.append(TAB_SEP).append(TAB_SEP).append(containerComment).append(LINE_SEP);
			}
			Collection<String> entityTypes = getEntityTypes(containerId);
			int totalEntityCount = 0;
			int entityCount;
			// Entity types follow record order from getEntityTypes, and each count is looked up
			// again with getContainerEntityCountByType.
			for (String entity : entityTypes) {
				entityCount = getContainerEntityCountByType(containerId, entity);
				totalEntityCount += entityCount;

				textReport.append(TAB_SEP).append(TAB_SEP).append(entity).append(":").append(TAB_SEP).append(TAB_SEP);
				textReport.append(entityCount).append(LINE_SEP);
			}
			textReport.append(TAB_SEP).append(TAB_SEP)
					.append(AustinContext.getCurrentContext().getMessage(ResourceList.REPORT_INFO_ENTITY_REPORT_TOTAL,
							null))
					.append(":").append(TAB_SEP).append(TAB_SEP).append(TAB_SEP).append(TAB_SEP).append(TAB_SEP)
					.append(totalEntityCount).append(LINE_SEP);
		}
	}
}
