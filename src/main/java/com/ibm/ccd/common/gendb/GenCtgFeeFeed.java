/*
 * Holds one feed record as a mutable bean, with integer identifiers defaulting to -1 and text
 * fields to the empty string. The full constructor and each string setter pass text through
 * StringUtils.checkStringLength with a per-field limit: 100 for the name, 30 for type and
 * semantics, 256 for the script path, 200 for the doc store path and charset, and 4000 for extra
 * attributes. toString renders every field on its own line, and clone returns a field-by-field
 * copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgFeeFeed implements Cloneable {
	/**
	 * Shared zero-length array that can be returned wherever there are no feeds, instead of
	 * allocating a new empty array each time; a zero-length array has no elements to change.
	 */
	public static final GenCtgFeeFeed[] EMPTY_ARRAY = new GenCtgFeeFeed[0];
	protected int m_companyId;
	protected int m_feedId;
	protected String m_name;
	protected String m_feedType;
	protected String m_feedSemantics;
	protected int m_dataSourceId;
	protected int m_fileSpecId;
	protected String m_scriptPath;
	protected int m_ctgId;
	protected int m_specMapId;
	protected int m_ctrId;
	protected String m_docStorePath;
	protected int m_fetchJobId;
	protected int m_loadJobId;
	protected int m_requestId;
	protected String m_charsetName;
	protected String m_extraAttribs;
	protected int m_objectGroupId;

	/**
	 * Creates an unset record in which every int field is -1 and every String field is empty, so
	 * none of the getters on a fresh record returns null.
	 */
	public GenCtgFeeFeed() {
		this.m_companyId = -1;
		this.m_feedId = -1;
		this.m_name = "";
		this.m_feedType = "";
		this.m_feedSemantics = "";
		this.m_dataSourceId = -1;
		this.m_fileSpecId = -1;
		this.m_scriptPath = "";
		this.m_ctgId = -1;
		this.m_specMapId = -1;
		this.m_ctrId = -1;
		this.m_docStorePath = "";
		this.m_fetchJobId = -1;
		this.m_loadJobId = -1;
		this.m_requestId = -1;
		this.m_charsetName = "";
		this.m_extraAttribs = "";
		this.m_objectGroupId = -1;
	}

	/**
	 * Each field first receives the same default as in the no-argument constructor and is then
	 * overwritten by its argument. Int arguments are stored exactly as given, including -1.
	 */
	public GenCtgFeeFeed(int companyId, int feedId, String name, String feedType, String feedSemantics, int dataSourceId, int fileSpecId, String scriptPath, int ctgId, int specMapId, int ctrId, String docStorePath, int fetchJobId, int loadJobId, int requestId, String charsetName, String extraAttribs, int objectGroupId) {
		this.m_companyId = -1;
		this.m_feedId = -1;
		this.m_name = "";
		this.m_feedType = "";
		this.m_feedSemantics = "";
		this.m_dataSourceId = -1;
		this.m_fileSpecId = -1;
		this.m_scriptPath = "";
		this.m_ctgId = -1;
		this.m_specMapId = -1;
		this.m_ctrId = -1;
		this.m_docStorePath = "";
		this.m_fetchJobId = -1;
		this.m_loadJobId = -1;
		this.m_requestId = -1;
		this.m_charsetName = "";
		this.m_extraAttribs = "";
		this.m_objectGroupId = -1;
		this.m_companyId = companyId;
		this.m_feedId = feedId;
		// A null argument is turned into "" before the length check, so for a null name the check
		// receives checkStringLength("", 100) rather than null.
		this.m_name = StringUtils.checkStringLength(name == null ? "" : name, 100);
		this.m_feedType = StringUtils.checkStringLength(feedType == null ? ""
				: feedType, 30);
		this.m_feedSemantics = StringUtils.checkStringLength(
				feedSemantics == null ? "" : feedSemantics, 30);
		this.m_dataSourceId = dataSourceId;
		this.m_fileSpecId = fileSpecId;
		this.m_scriptPath = StringUtils.checkStringLength(scriptPath == null ? ""
				: scriptPath, 256);
		this.m_ctgId = ctgId;
		this.m_specMapId = specMapId;
		this.m_ctrId = ctrId;
		this.m_docStorePath = StringUtils.checkStringLength(
				docStorePath == null ? "" : docStorePath, 200);
		this.m_fetchJobId = fetchJobId;
		this.m_loadJobId = loadJobId;
		this.m_requestId = requestId;
		this.m_charsetName = StringUtils.checkStringLength(charsetName == null ? ""
				: charsetName, 200);
		// Extra attributes have by far the largest limit, 4000, compared with at most 256 for the
		// other text fields.
		this.m_extraAttribs = StringUtils.checkStringLength(extraAttribs == null ? ""
				: extraAttribs, 4000);
		this.m_objectGroupId = objectGroupId;
	}

	public int getCompanyId() {
		return this.m_companyId;
	}

	public void setCompanyId(int companyId) {
		this.m_companyId = companyId;
	}

	public int getFeedId() {
		return this.m_feedId;
	}

	public void setFeedId(int feedId) {
		this.m_feedId = feedId;
	}

	public String getName() {
		return this.m_name;
	}

	/**
	 * Unlike the constructor, the string setters pass their argument straight to the length check
	 * without first replacing null with "". Whatever that check returns for null is what the
	 * matching getter later returns.
	 */
	public void setName(String name) {
		this.m_name = StringUtils.checkStringLength(name, 100);
	}

	public String getFeedType() {
		return this.m_feedType;
	}

	public void setFeedType(String feedType) {
		this.m_feedType = StringUtils.checkStringLength(feedType, 30);
	}

	public String getFeedSemantics() {
		return this.m_feedSemantics;
	}

	public void setFeedSemantics(String feedSemantics) {
		this.m_feedSemantics = StringUtils.checkStringLength(feedSemantics, 30);
	}

	public int getDataSourceId() {
		return this.m_dataSourceId;
	}

	public void setDataSourceId(int dataSourceId) {
		this.m_dataSourceId = dataSourceId;
	}

	public int getFileSpecId() {
		return this.m_fileSpecId;
	}

	public void setFileSpecId(int fileSpecId) {
		this.m_fileSpecId = fileSpecId;
	}

	public String getScriptPath() {
		return this.m_scriptPath;
	}

	public void setScriptPath(String scriptPath) {
		// The 256 limit here matches the constructor. Each string limit appears twice, once in the
		// constructor and once in the setter, so changing one means changing both to keep them in
		// step.
		this.m_scriptPath = StringUtils.checkStringLength(scriptPath, 256);
	}

	public int getCtgId() {
		return this.m_ctgId;
	}

	public void setCtgId(int ctgId) {
		this.m_ctgId = ctgId;
	}

	public int getSpecMapId() {
		return this.m_specMapId;
	}

	public void setSpecMapId(int specMapId) {
		this.m_specMapId = specMapId;
	}

	public int getCtrId() {
		return this.m_ctrId;
	}

	public void setCtrId(int ctrId) {
		this.m_ctrId = ctrId;
	}

	public String getDocStorePath() {
		return this.m_docStorePath;
	}

	public void setDocStorePath(String docStorePath) {
		this.m_docStorePath = StringUtils.checkStringLength(docStorePath, 200);
	}

	public int getFetchJobId() {
		return this.m_fetchJobId;
	}

	public void setFetchJobId(int fetchJobId) {
		this.m_fetchJobId = fetchJobId;
	}

	public int getLoadJobId() {
		return this.m_loadJobId;
	}

	public void setLoadJobId(int loadJobId) {
		this.m_loadJobId = loadJobId;
	}

	public int getRequestId() {
		return this.m_requestId;
	}

	public void setRequestId(int requestId) {
		this.m_requestId = requestId;
	}

	public String getCharsetName() {
		return this.m_charsetName;
	}

	public void setCharsetName(String charsetName) {
		this.m_charsetName = StringUtils.checkStringLength(charsetName, 200);
	}

	public String getExtraAttribs() {
		return this.m_extraAttribs;
	}

	public void setExtraAttribs(String extraAttribs) {
		this.m_extraAttribs = StringUtils
				.checkStringLength(extraAttribs, 4000);
	}

	public int getObjectGroupId() {
		return this.m_objectGroupId;
	}

	public void setObjectGroupId(int objectGroupId) {
		this.m_objectGroupId = objectGroupId;
	}

	/**
	 * Builds a dump with one "name = 'value'" line per field between the "<==" and "==>" markers.
	 * String values are appended exactly as stored with no escaping, so quotes or newlines inside
	 * them appear verbatim.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("<== object 'GenCtgFeeFeed'\n");
		sb.append("    m_companyId = '").append(this.m_companyId).append("'\n");
		sb.append("    m_feedId = '").append(this.m_feedId).append("'\n");
		sb.append("    m_name = '").append(this.m_name).append("'\n");
		sb.append("    m_feedType = '").append(this.m_feedType).append("'\n");
		sb.append("    m_feedSemantics = '").append(this.m_feedSemantics)
				.append("'\n");
		sb.append("    m_dataSourceId = '").append(this.m_dataSourceId)
				.append("'\n");
		sb.append("    m_fileSpecId = '").append(this.m_fileSpecId).append("'\n");
		sb.append("    m_scriptPath = '").append(this.m_scriptPath).append("'\n");
		sb.append("    m_ctgId = '").append(this.m_ctgId).append("'\n");
		sb.append("    m_specMapId = '").append(this.m_specMapId).append("'\n");
		sb.append("    m_ctrId = '").append(this.m_ctrId).append("'\n");
		sb.append("    m_docStorePath = '").append(this.m_docStorePath)
				.append("'\n");
		sb.append("    m_fetchJobId = '").append(this.m_fetchJobId).append("'\n");
		sb.append("    m_loadJobId = '").append(this.m_loadJobId).append("'\n");
		sb.append("    m_requestId = '").append(this.m_requestId).append("'\n");
		sb.append("    m_charsetName = '").append(this.m_charsetName)
				.append("'\n");
		sb.append("    m_extraAttribs = '").append(this.m_extraAttribs)
				.append("'\n");
		sb.append("    m_objectGroupId = '").append(this.m_objectGroupId)
				.append("'\n");
		sb.append("==>\n");
		return sb.toString();
	}

	/**
	 * Object.clone copies each field into a new instance, and because the class implements
	 * Cloneable the call does not throw here. Every field declared here is an int or an immutable
	 * String, so a setter called on the copy does not change the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
