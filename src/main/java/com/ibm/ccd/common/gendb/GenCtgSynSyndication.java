/*
 * Carries the twenty columns of a syndication row: int ids default to -1 and strings to the empty
 * string. Each string column goes through StringUtils.checkStringLength with its column limit,
 * both in the full constructor and in its setter, so the two literals for a column have to be
 * changed together when a width changes. The constructor also turns a null argument into the empty
 * string before the check, while the setters hand their argument to the check unchanged. toString
 * gives a dump for logs and clone a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * One row of the table tctg_syn_syndication: a field per column, strings checked against the column length.
 */
public class GenCtgSynSyndication implements Cloneable {
    /**
     * Shared zero-length array for callers that need an empty result without allocating one.
     */
    public static final GenCtgSynSyndication[] EMPTY_ARRAY = new GenCtgSynSyndication[0];

    protected int m_companyId = -1;
    protected int m_syndicationId = -1;
    /**
     * String columns start as the empty string rather than null, so a row from the no-argument
     * constructor returns "" from every string getter.
     */
    protected String m_type = "";
    protected int m_mktplaceSpecId = -1;
    protected String m_scriptPath = "";
    protected String m_fileType = "";
    protected int m_catalogId = -1;
    protected int m_specMapId = -1;
    protected int m_versionId = -1;
    protected int m_catTreeId = -1;
    protected int m_versionId2 = -1;
    protected String m_diffTypes = "";
    protected int m_selectionId = -1;
    protected int m_jobId = -1;
    protected String m_distributions = "";
    protected String m_distributionGroups = "";
    protected int m_requestId = -1;
    protected String m_charsetName = "";
    protected String m_paramsDocPath = "";
    protected String m_name = "";

    public GenCtgSynSyndication() {
    }

    /**
     * Takes all twenty values in column order; each int is stored as given and each string is
     * first mapped from null to "" and then passed to StringUtils.checkStringLength with its
     * limit: 100 for type, diffTypes and name, 200 for fileType and charsetName, 256 for
     * scriptPath, and 3000 for distributions, distributionGroups and paramsDocPath.
     */
    public GenCtgSynSyndication(int companyId, int syndicationId, String type, int mktplaceSpecId, String scriptPath, String fileType, int catalogId, int specMapId, int versionId, int catTreeId, int versionId2, String diffTypes, int selectionId, int jobId, String distributions, String distributionGroups, int requestId, String charsetName, String paramsDocPath, String name) {
        // Int columns, ids included, are stored without checks, so negative values such as the -1
        // default pass straight through.
        m_companyId = companyId;
        m_syndicationId = syndicationId;
        // The null test runs before the length check, so this constructor never hands null to
        // checkStringLength; the field receives whatever that method returns.
        m_type = StringUtils.checkStringLength((null == type ? "" : type), 100);
        m_mktplaceSpecId = mktplaceSpecId;
        m_scriptPath = StringUtils.checkStringLength((null == scriptPath ? "" : scriptPath), 256);
        m_fileType = StringUtils.checkStringLength((null == fileType ? "" : fileType), 200);
        m_catalogId = catalogId;
        m_specMapId = specMapId;
        m_versionId = versionId;
        m_catTreeId = catTreeId;
        m_versionId2 = versionId2;
        m_diffTypes = StringUtils.checkStringLength((null == diffTypes ? "" : diffTypes), 100);
        m_selectionId = selectionId;
        m_jobId = jobId;
        m_distributions = StringUtils.checkStringLength((null == distributions ? "" : distributions), 3000);
        m_distributionGroups = StringUtils.checkStringLength((null == distributionGroups ? "" : distributionGroups), 3000);
        m_requestId = requestId;
        // charsetName is kept as plain text; nothing here tests that it names a charset the
        // platform knows.
        m_charsetName = StringUtils.checkStringLength((null == charsetName ? "" : charsetName), 200);
        m_paramsDocPath = StringUtils.checkStringLength((null == paramsDocPath ? "" : paramsDocPath), 3000);
        m_name = StringUtils.checkStringLength((null == name ? "" : name), 100);
    }

    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    public int getSyndicationId() { return m_syndicationId; }
    public void setSyndicationId(int syndicationId) { m_syndicationId = syndicationId; }
    public String getType() { return m_type; }
    /**
     * Unlike the constructor, the setter passes null straight to checkStringLength, so what a null
     * argument becomes depends on that method alone.
     */
    public void setType(String type) { m_type = StringUtils.checkStringLength(type, 100); }
    public int getMktplaceSpecId() { return m_mktplaceSpecId; }
    public void setMktplaceSpecId(int mktplaceSpecId) { m_mktplaceSpecId = mktplaceSpecId; }
    public String getScriptPath() { return m_scriptPath; }
    /**
     * Uses the same 256 limit as the constructor does for scriptPath; the two literals are
     * separate and stay in step only by hand.
     */
    public void setScriptPath(String scriptPath) { m_scriptPath = StringUtils.checkStringLength(scriptPath, 256); }
    public String getFileType() { return m_fileType; }
    public void setFileType(String fileType) { m_fileType = StringUtils.checkStringLength(fileType, 200); }
    public int getCatalogId() { return m_catalogId; }
    public void setCatalogId(int catalogId) { m_catalogId = catalogId; }
    public int getSpecMapId() { return m_specMapId; }
    public void setSpecMapId(int specMapId) { m_specMapId = specMapId; }
    public int getVersionId() { return m_versionId; }
    public void setVersionId(int versionId) { m_versionId = versionId; }
    public int getCatTreeId() { return m_catTreeId; }
    public void setCatTreeId(int catTreeId) { m_catTreeId = catTreeId; }
    public int getVersionId2() { return m_versionId2; }
    public void setVersionId2(int versionId2) { m_versionId2 = versionId2; }
    public String getDiffTypes() { return m_diffTypes; }
    public void setDiffTypes(String diffTypes) { m_diffTypes = StringUtils.checkStringLength(diffTypes, 100); }
    public int getSelectionId() { return m_selectionId; }
    public void setSelectionId(int selectionId) { m_selectionId = selectionId; }
    public int getJobId() { return m_jobId; }
    public void setJobId(int jobId) { m_jobId = jobId; }
    public String getDistributions() { return m_distributions; }
    /**
     * distributions and distributionGroups share the 3000 limit with paramsDocPath, the widest
     * string columns of this row.
     */
    public void setDistributions(String distributions) { m_distributions = StringUtils.checkStringLength(distributions, 3000); }
    public String getDistributionGroups() { return m_distributionGroups; }
    public void setDistributionGroups(String distributionGroups) { m_distributionGroups = StringUtils.checkStringLength(distributionGroups, 3000); }
    public int getRequestId() { return m_requestId; }
    public void setRequestId(int requestId) { m_requestId = requestId; }
    public String getCharsetName() { return m_charsetName; }
    public void setCharsetName(String charsetName) { m_charsetName = StringUtils.checkStringLength(charsetName, 200); }
    public String getParamsDocPath() { return m_paramsDocPath; }
    public void setParamsDocPath(String paramsDocPath) { m_paramsDocPath = StringUtils.checkStringLength(paramsDocPath, 3000); }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = StringUtils.checkStringLength(name, 100); }

    public String toString() {
        // Writes each field on its own line in declaration order; string values appear between
        // single quotes exactly as stored, so an empty column shows as ''.
        StringBuffer strRes = new StringBuffer(100);
        strRes.append("<== object 'GenCtgSynSyndication'\n");
        strRes.append("    m_companyId = '").append(m_companyId).append("'\n");
        strRes.append("    m_syndicationId = '").append(m_syndicationId).append("'\n");
        strRes.append("    m_type = '").append(m_type).append("'\n");
        strRes.append("    m_mktplaceSpecId = '").append(m_mktplaceSpecId).append("'\n");
        strRes.append("    m_scriptPath = '").append(m_scriptPath).append("'\n");
        strRes.append("    m_fileType = '").append(m_fileType).append("'\n");
        strRes.append("    m_catalogId = '").append(m_catalogId).append("'\n");
        strRes.append("    m_specMapId = '").append(m_specMapId).append("'\n");
        strRes.append("    m_versionId = '").append(m_versionId).append("'\n");
        strRes.append("    m_catTreeId = '").append(m_catTreeId).append("'\n");
        strRes.append("    m_versionId2 = '").append(m_versionId2).append("'\n");
        strRes.append("    m_diffTypes = '").append(m_diffTypes).append("'\n");
        strRes.append("    m_selectionId = '").append(m_selectionId).append("'\n");
        strRes.append("    m_jobId = '").append(m_jobId).append("'\n");
        strRes.append("    m_distributions = '").append(m_distributions).append("'\n");
        strRes.append("    m_distributionGroups = '").append(m_distributionGroups).append("'\n");
        strRes.append("    m_requestId = '").append(m_requestId).append("'\n");
        strRes.append("    m_charsetName = '").append(m_charsetName).append("'\n");
        strRes.append("    m_paramsDocPath = '").append(m_paramsDocPath).append("'\n");
        strRes.append("    m_name = '").append(m_name).append("'\n");
        strRes.append("==>\n");
        return strRes.toString();
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the ints and the String references; since Java strings are
        // immutable, a later setter call on either copy leaves the other unchanged.
        return super.clone();
    }
}
