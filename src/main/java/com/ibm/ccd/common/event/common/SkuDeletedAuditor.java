package com.ibm.ccd.common.event.common;

/**
 * Auditor that EventXML.eventAuditor names for the event ITEM_DELETED: the event is audited
 * as the generic auditor audits the others.
 */
public class SkuDeletedAuditor extends GenericAuditor {
}
