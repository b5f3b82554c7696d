package com.ibm.ccd.common.event.common;

/**
 * Auditor that EventXML.eventAuditor names for the event ITEM_ADDED: the event is audited
 * as the generic auditor audits the others.
 */
public class SkuAddedAuditor extends GenericAuditor {
}
