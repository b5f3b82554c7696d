/*
 * Plain data holder for one sequence record: company id, object id, object type, name, an
 * increment and a current value, each with a getter and setter. The full constructor replaces null
 * strings with "" and passes object type and name through StringUtils.checkStringLength with
 * limits 100 and 900. Those limits match the widths GenCtgSeqSequenceTable declares for
 * seq_object_type and seq_name. That table class builds these objects from result rows and reads
 * them back for inserts and updates.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class  GenCtgSeqSequence
        implements Cloneable {

    public static final GenCtgSeqSequence[] EMPTY_ARRAY = new GenCtgSeqSequence[0];

    public GenCtgSeqSequence() {
    }

    /**
     * Numbers are stored as given. Only the two strings get the null-to-"" replacement before the
     * length check, which the setters below do not repeat.
     */
    public GenCtgSeqSequence(int companyId, int objectId, String objectType, String name, long increment, long value) {
        m_companyId = companyId;
        m_objectId = objectId;
        m_objectType = StringUtils.checkStringLength((null==objectType)?"":objectType,100);
        m_name = StringUtils.checkStringLength((null==name)?"":name,900);
        m_increment = increment;
        m_value = value;
    }

    public int getCompanyId() {
        return m_companyId;
    }
    public void setCompanyId(int companyId) {  m_companyId = companyId; }

    public int getObjectId() {
        return m_objectId;
    }
    public void setObjectId(int objectId) {  m_objectId = objectId; }

    public String getObjectType() {
        return m_objectType;
    }
    public void setObjectType(String objectType) {  m_objectType = StringUtils.checkStringLength(objectType,100); }

    public String getName() {
        return m_name;
    }
    public void setName(String name) {  m_name = StringUtils.checkStringLength(name,900); }

    public long getIncrement() {
        return m_increment;
    }
    public void setIncrement(long increment) {  m_increment = increment; }

    public long getValue() {
        return m_value;
    }
    public void setValue(long value) {  m_value = value; }

    @Override
    public String toString() {
        return "<== object 'GenCtgSeqSequence'\n" +
               "    m_companyId = '" + m_companyId + "'\n" +
               "    m_objectId = '" + m_objectId + "'\n" +
               "    m_objectType = '" + m_objectType + "'\n" +
               "    m_name = '" + m_name + "'\n" +
               "    m_increment = '" + m_increment + "'\n" +
               "    m_value = '" + m_value + "'\n" +
               "==>\n";
    }

    /**
     * super.clone copies field by field; every field is a primitive or an immutable String, so the
     * copy and the original change independently.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Defaults for the no-argument constructor: -1 for the numbers and "" for the strings. These
     * equal the *_DEFAULT_VALUE constants the table class substitutes for SQL NULL.
     */
    protected int  m_companyId = -1;
    protected int  m_objectId = -1;
    protected String  m_objectType = "";
    protected String  m_name = "";
    protected long  m_increment = -1;
    protected long  m_value = -1;

}
