package com.ibm.ccd.common.event.common;

/**
 * Auditor that EventXML.eventAuditor names for the event ITEM_MODIFIED: the event is audited
 * as the generic auditor audits the others.
 */
public class SkuModifiedAuditor extends GenericAuditor {
}
