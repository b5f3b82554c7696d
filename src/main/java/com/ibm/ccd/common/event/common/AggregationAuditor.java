package com.ibm.ccd.common.event.common;

/**
 * Auditor that EventXML.eventAuditor names for the event CTG_FILE_TO_DB_UPLOADED, a feed's catalog file loaded into the database: the event is audited
 * as the generic auditor audits the others.
 */
public class AggregationAuditor extends GenericAuditor {
}
