/*
 * Writes one audit row per docstore event into the docstore audit table through the current
 * thread's database context. The row holds the current company, the acting user, the document
 * path, the event type's db code and the current time.
 */
package com.ibm.ccd.docstore.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAuditTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.Date;

/**
 * Records who read, wrote or deleted a document of the docstore, and when.
 */
public class DocStoreAudit
{
    private static final Logger logger = Logger.getLogger(DocStoreAudit.class.getName());

    /**
     * Stores the audit event; false when it could not be stored, which leaves the document
     * operation itself alone.
     */
    public static boolean auditEvent(IDoc doc, DocAuditTypeEnum auditType)
    {
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            GenDocDadDocstoreAudit audit = new GenDocDadDocstoreAudit(ctx.getCompanyId(),
                ctx.getSecurityContext().getUserId(), doc.getPath(), auditType.db, new Date());
            // True only when the insert reports at least one row.
            return GenDocDadDocstoreAuditTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), audit) > 0;
        }
        catch (Exception e) {
            logger.error("Could not audit " + auditType.db + " of " + doc.getPath(), e);
            return false;
        }
    }
}
