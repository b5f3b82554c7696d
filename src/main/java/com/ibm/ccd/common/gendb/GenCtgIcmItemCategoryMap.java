/*
 * Holds seven int values, each starting at -1 until given through the seven-argument constructor
 * or a setter. Getters and setters read and write the fields one by one, toString prints them as a
 * labelled multi-line block, and clone copies the whole object.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgIcmItemCategoryMap implements Cloneable {

/**
 * Shared zero-length array, usable wherever a typed empty array of this class is needed, such as
 * the target of a list's toArray call.
 */
public static final GenCtgIcmItemCategoryMap[] EMPTY_ARRAY = new GenCtgIcmItemCategoryMap[0];
/**
 * Every field defaults to -1, so an object built with the no-argument constructor reports -1 for
 * each value until its setter is called.
 */
protected int m_companyId = -1;
protected int m_catalogId = -1;
protected int m_itemId = -1;
protected int m_catTreeId = -1;
protected int m_categoryId = -1;
protected int m_versionId = -1;
protected int m_nextVersionId = -1;
public GenCtgIcmItemCategoryMap() {}
/**
 * Arguments are taken in field order; swapping two int arguments compiles but stores the values in
 * the wrong fields.
 */
public GenCtgIcmItemCategoryMap(int companyId,int catalogId,int itemId,int catTreeId,int categoryId,int versionId,int nextVersionId) {
    m_companyId = companyId;
    m_catalogId = catalogId;
    m_itemId = itemId;
    m_catTreeId = catTreeId;
    m_categoryId = categoryId;
    m_versionId = versionId;
    m_nextVersionId = nextVersionId;
}
public int getCompanyId() { return m_companyId; }
public void setCompanyId(int companyId) {  m_companyId = companyId; }
public int getCatalogId() { return m_catalogId; }
public void setCatalogId(int catalogId) {  m_catalogId = catalogId; }
public int getItemId() { return m_itemId; }
public void setItemId(int itemId) {  m_itemId = itemId; }
public int getCatTreeId() { return m_catTreeId; }
public void setCatTreeId(int catTreeId) {  m_catTreeId = catTreeId; }
public int getCategoryId() { return m_categoryId; }
public void setCategoryId(int categoryId) {  m_categoryId = categoryId; }
public int getVersionId() { return m_versionId; }
public void setVersionId(int versionId) {  m_versionId = versionId; }
public int getNextVersionId() { return m_nextVersionId; }
public void setNextVersionId(int nextVersionId) {  m_nextVersionId = nextVersionId; }
public String toString() {
    return "<== object 'GenCtgIcmItemCategoryMap'\n" +
            "    m_companyId = '"                        + m_companyId               + "'\n" +
            "    m_catalogId = '"                        + m_catalogId               + "'\n" +
            "    m_itemId = '"                        + m_itemId               + "'\n" +
            "    m_catTreeId = '"                        + m_catTreeId               + "'\n" +
            "    m_categoryId = '"                        + m_categoryId               + "'\n" +
            "    m_versionId = '"                        + m_versionId               + "'\n" +
            "    m_nextVersionId = '"                        + m_nextVersionId               + "'\n" +
            "==>\n";
}

/**
 * Since every field is a primitive int, the shallow copy from Object.clone is fully independent of
 * the original.
 */
public Object clone() throws CloneNotSupportedException {
 return super.clone();
}

}
