/*
 * Carries one row of the catalog-to-catalog export table as plain fields. It holds ids for the
 * company, the export, the source catalog, the selection, two source versions, the destination
 * catalog, the spec map, the job and the request, plus a name, type, diff types, script path and
 * parameter document path. A row is built empty and filled by setters, or built in one step by the
 * fifteen-argument constructor. Every string write passes through StringUtils.checkStringLength
 * with the width of its column: 100 for name, type and diff types, 256 for the script path and
 * 3000 for the parameter document path.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * One row of the table tctg_cce_ctlg_ctlg_export: a field per column, strings checked against the column length.
 */
public class GenCtgCceCtlgCtlgExport implements Cloneable {
    /**
     * One shared zero-length array; it has no elements, so no holder can change it.
     */
    public static final GenCtgCceCtlgCtlgExport[] EMPTY_ARRAY = new GenCtgCceCtlgCtlgExport[0];

    /**
     * -1 stands for an unset id in every int field, starting from the no-argument constructor.
     */
    protected int m_companyId = -1;
    protected int m_id = -1;
    /**
     * The string fields start as empty strings, so the getters of a fresh row return no null.
     */
    protected String m_name = "";
    protected String m_type = "";
    protected int m_srcCatalogId = -1;
    protected int m_srcSelectionId = -1;
    protected int m_srcVersionId = -1;
    protected int m_srcVersionId2 = -1;
    protected int m_destCatalogId = -1;
    protected int m_specMapId = -1;
    protected String m_diffTypes = "";
    protected int m_jobId = -1;
    protected int m_requestId = -1;
    protected String m_scriptPath = "";
    protected String m_paramsDocPath = "";

    public GenCtgCceCtlgCtlgExport() {
    }

    /**
     * Takes fifteen positional arguments in column order. Ten of them are ints, so two ids passed
     * in swapped places compile and run without complaint.
     */
    public GenCtgCceCtlgCtlgExport(int companyId, int id, String name, String type, int srcCatalogId, int srcSelectionId, int srcVersionId, int srcVersionId2, int destCatalogId, int specMapId, String diffTypes, int jobId, int requestId, String scriptPath, String paramsDocPath) {
        m_companyId = companyId;
        m_id = id;
        // Each string argument has null turned into an empty string before its length check, which
        // here is against 100.
        m_name = StringUtils.checkStringLength((null == name ? "" : name), 100);
        m_type = StringUtils.checkStringLength((null == type ? "" : type), 100);
        m_srcCatalogId = srcCatalogId;
        m_srcSelectionId = srcSelectionId;
        m_srcVersionId = srcVersionId;
        m_srcVersionId2 = srcVersionId2;
        m_destCatalogId = destCatalogId;
        m_specMapId = specMapId;
        m_diffTypes = StringUtils.checkStringLength((null == diffTypes ? "" : diffTypes), 100);
        m_jobId = jobId;
        m_requestId = requestId;
        // The paths get wider limits than the names: 256 here and 3000 for the parameter document
        // path.
        m_scriptPath = StringUtils.checkStringLength((null == scriptPath ? "" : scriptPath), 256);
        m_paramsDocPath = StringUtils.checkStringLength((null == paramsDocPath ? "" : paramsDocPath), 3000);
    }

    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    public int getId() { return m_id; }
    public void setId(int id) { m_id = id; }
    public String getName() { return m_name; }
    /**
     * The setters check the length but do not replace null with an empty string as the constructor
     * does.
     */
    public void setName(String name) { m_name = StringUtils.checkStringLength(name, 100); }
    public String getType() { return m_type; }
    public void setType(String type) { m_type = StringUtils.checkStringLength(type, 100); }
    public int getSrcCatalogId() { return m_srcCatalogId; }
    public void setSrcCatalogId(int srcCatalogId) { m_srcCatalogId = srcCatalogId; }
    public int getSrcSelectionId() { return m_srcSelectionId; }
    public void setSrcSelectionId(int srcSelectionId) { m_srcSelectionId = srcSelectionId; }
    public int getSrcVersionId() { return m_srcVersionId; }
    public void setSrcVersionId(int srcVersionId) { m_srcVersionId = srcVersionId; }
    public int getSrcVersionId2() { return m_srcVersionId2; }
    public void setSrcVersionId2(int srcVersionId2) { m_srcVersionId2 = srcVersionId2; }
    public int getDestCatalogId() { return m_destCatalogId; }
    public void setDestCatalogId(int destCatalogId) { m_destCatalogId = destCatalogId; }
    public int getSpecMapId() { return m_specMapId; }
    public void setSpecMapId(int specMapId) { m_specMapId = specMapId; }
    public String getDiffTypes() { return m_diffTypes; }
    public void setDiffTypes(String diffTypes) { m_diffTypes = StringUtils.checkStringLength(diffTypes, 100); }
    public int getJobId() { return m_jobId; }
    public void setJobId(int jobId) { m_jobId = jobId; }
    public int getRequestId() { return m_requestId; }
    public void setRequestId(int requestId) { m_requestId = requestId; }
    public String getScriptPath() { return m_scriptPath; }
    public void setScriptPath(String scriptPath) { m_scriptPath = StringUtils.checkStringLength(scriptPath, 256); }
    public String getParamsDocPath() { return m_paramsDocPath; }
    public void setParamsDocPath(String paramsDocPath) { m_paramsDocPath = StringUtils.checkStringLength(paramsDocPath, 3000); }

    /**
     * Prints one quoted line per field in declaration order, so a new column needs a line here
     * too.
     */
    public String toString() {
        // 100 is only the starting size; the buffer grows as the fifteen lines are appended.
        StringBuffer strRes = new StringBuffer(100);
        strRes.append("<== object 'GenCtgCceCtlgCtlgExport'\n");
        strRes.append("    m_companyId = '").append(m_companyId).append("'\n");
        strRes.append("    m_id = '").append(m_id).append("'\n");
        strRes.append("    m_name = '").append(m_name).append("'\n");
        strRes.append("    m_type = '").append(m_type).append("'\n");
        strRes.append("    m_srcCatalogId = '").append(m_srcCatalogId).append("'\n");
        strRes.append("    m_srcSelectionId = '").append(m_srcSelectionId).append("'\n");
        strRes.append("    m_srcVersionId = '").append(m_srcVersionId).append("'\n");
        strRes.append("    m_srcVersionId2 = '").append(m_srcVersionId2).append("'\n");
        strRes.append("    m_destCatalogId = '").append(m_destCatalogId).append("'\n");
        strRes.append("    m_specMapId = '").append(m_specMapId).append("'\n");
        strRes.append("    m_diffTypes = '").append(m_diffTypes).append("'\n");
        strRes.append("    m_jobId = '").append(m_jobId).append("'\n");
        strRes.append("    m_requestId = '").append(m_requestId).append("'\n");
        strRes.append("    m_scriptPath = '").append(m_scriptPath).append("'\n");
        strRes.append("    m_paramsDocPath = '").append(m_paramsDocPath).append("'\n");
        strRes.append("==>\n");
        return strRes.toString();
    }

    /**
     * Object.clone gives a field-by-field copy; with only ints and immutable Strings, changing the
     * copy leaves this row untouched.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
