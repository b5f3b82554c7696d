package com.ibm.ccd.common.event.common;

/**
 * Auditor that EventXML.eventAuditor names for the event DB_TO_MKT, a syndication's export written: the event is audited
 * as the generic auditor audits the others.
 */
public class SyndicationAuditor extends GenericAuditor {
}
