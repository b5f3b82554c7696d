/*
 * Closes a zip archive, registers its file as a document in the doc store and appends that
 * document to the script's special outputs list. _init takes the archive operation and an optional
 * delete-flag operation, and _invoke evaluates them and delegates to the static execute; getJava
 * emits that same execute call as source. Each call appends one document, so several archives
 * closed in one run accumulate in the same list.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinZipArchive;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

 public class GenCloseZipArchiveOperation extends COperation {

  private static Logger logger = Logger.getLogger( ( GenCloseZipArchiveOperation.classCache == null ? ( GenCloseZipArchiveOperation.classCache = classForName( "com.ibm.ccd.common.interpreter.operation.generated.GenCloseZipArchiveOperation" ) ) : GenCloseZipArchiveOperation.classCache ).getName() );

  protected IOperation m_iopAta = null;
  protected IOperation m_iopBDeleteAfterSend = null;

  protected void _init(ArrayList al) throws AustinException {
    m_iopAta = (IOperation) al.get(0);
    // The delete flag is optional: with a single argument its operation stays null and execute
    // receives null.
    if (al.size() > 1)
      m_iopBDeleteAfterSend = (IOperation) al.get(1);
  }
  protected Object _invoke(HashMap hmContext) throws AustinException {
    AustinZipArchive ata = m_iopAta != null ? (AustinZipArchive) m_iopAta.invoke(hmContext) : null;
    Boolean bDeleteAfterSend = m_iopBDeleteAfterSend != null ? (Boolean) m_iopBDeleteAfterSend.invoke(hmContext) : null;
    return execute(hmContext, ata, bDeleteAfterSend);
  }
  public static Object execute(HashMap hmContext, AustinZipArchive ata, Boolean bDeleteAfterSend) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    // The archive is closed before its document is created under its file name; a null archive
    // gives a NullPointerException here.
    ata.closeArchive(ctx);

    // For an archive file name such as out.zip, the document path becomes
    // /public_html/tmp_files/out.zip.
    IDoc doc = ctx.getDocStoreMgr().create("/public_html/tmp_files/" + ata.getArchiveFileName(), false);

    // Only an explicit false skips the attribute: a missing flag (null) and true both set
    // DELETE_AFTER_DISTRIBUTION to TRUE on the document.
    if (bDeleteAfterSend == null || bDeleteAfterSend.booleanValue())
      doc.setAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db, "TRUE");

    // Add to OUTS
    ArrayList alSpecialOuts = (ArrayList) getVariable(hmContext, ScriptContextEnum.SPECIAL_OUTS_ENUM.db);
    // On the first call no list exists yet, so a new one is placed directly in the context map
    // before it is written back through setVariable below.
    if (alSpecialOuts == null) {
      hmContext.put(ScriptContextEnum.SPECIAL_OUTS_ENUM.db, alSpecialOuts = new ArrayList());
    }
    alSpecialOuts.add(doc);
    setVariable(hmContext, ScriptContextEnum.SPECIAL_OUTS_ENUM.db, alSpecialOuts);

    return null;
  }
  public String getReturnType() {
    return null;
  }
  public String getJava() {
    String ata = m_iopAta == null ? "null" : m_iopAta.getJava();
    String bDeleteAfterSend = m_iopBDeleteAfterSend == null ? "null" : m_iopBDeleteAfterSend.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenCloseZipArchiveOperation.execute(hmContext , (AustinZipArchive) " + ata + ", (Boolean) " + bDeleteAfterSend + ")");
    return sb.toString();
  }
  public HashSet getImports() {
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.common.enums.gen.*");
    hs.add("com.ibm.ccd.common.util.*");
    hs.add("com.ibm.ccd.docstore.interfaces.*");
    hs.add("java.util.*");
    return hs;
  }
    static Class classCache;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
