package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
* Java bean representation of database table 'TCTG_SEL_SELECTION'.
*/
public class GenCtgSelSelection  implements Cloneable
{
    /**
     *  This is an empty array used when converting ArrayLists to arrays.
     *  Save creating empty arrays over and over again 
     *  by saving on memory here !
     */
    public static final GenCtgSelSelection[] EMPTY_ARRAY = new GenCtgSelSelection[0];

    /**
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_COMPANY_ID'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL. 
     */
    protected int m_companyId = -1;

    /**
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_CATALOG_ID'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL. 
     */
    protected int m_catalogId = -1;

    /**
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_VERSION_ID'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL. 
     */
    protected int m_versionId = -1;

    /**
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_SELECTION_NAME'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL, VARCHAR(100). 
     */
    protected String m_selectionName = "";

    /**
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_SELECTION_ID'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL. 
     */
    protected int m_selectionId = -1;

    /**
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_SELECTION_TYPE'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL, VARCHAR(1). 
     */
    protected String m_selectionType = "";

    /**
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_CAT_TREE_ID'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL. 
     */
    protected int m_catTreeId = -1;

    /**
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_HIDDEN_FLAG'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL, VARCHAR(1). 
     */
    protected String m_hiddenFlag = "";

    /**
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_OBJECT_GROUP_ID'.
     */
    protected int m_objectGroupId = -1;


    /**
     * Simple default constructor.
     */
    public GenCtgSelSelection() { } 

    /**
     * This constructor accepts all the mandatory columns as arguments.
     */
    public GenCtgSelSelection(int companyId, int catalogId, int versionId, String selectionName, int selectionId, String selectionType, int catTreeId, String hiddenFlag, int objectGroupId) 
    {
        // The order mixes int and String parameters, so swapping two int ids still compiles. The
        // length limits of 100, 1 and 1 match the VARCHAR sizes in the field docs.
        m_companyId = companyId ;
        m_catalogId = catalogId ;
        m_versionId = versionId ;
        // null is replaced by "" before the length check, so the constructor never passes null to
        // checkStringLength.
        m_selectionName = StringUtils.checkStringLength(( null == selectionName ) ? "" : selectionName, 100) ;
        m_selectionId = selectionId ;
        m_selectionType = StringUtils.checkStringLength(( null == selectionType ) ? "" : selectionType, 1) ;
        m_catTreeId = catTreeId ;
        m_hiddenFlag = StringUtils.checkStringLength(( null == hiddenFlag ) ? "" : hiddenFlag, 1) ;
        // This is the only column without NOT NULL, but an int cannot hold null. A bean built with
        // the default constructor keeps -1 here.
        m_objectGroupId = objectGroupId ;
    }


    /**
     * Get the value of the {@link #m_companyId m_companyId} field.
     * 
     * @return The  value of the {@link #m_companyId m_companyId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_COMPANY_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public int getCompanyId()
    {
        return m_companyId; 
    }

    /**
     * Set the value of the {@link #m_companyId m_companyId} field.
     * 
     * @param companyId  The value of the {@link #m_companyId m_companyId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_COMPANY_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public void setCompanyId(int companyId )
    {
        this.m_companyId = companyId;
    }


    /**
     * Get the value of the {@link #m_catalogId m_catalogId} field.
     * 
     * @return The  value of the {@link #m_catalogId m_catalogId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_CATALOG_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public int getCatalogId()
    {
        return m_catalogId; 
    }

    /**
     * Set the value of the {@link #m_catalogId m_catalogId} field.
     * 
     * @param catalogId  The value of the {@link #m_catalogId m_catalogId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_CATALOG_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public void setCatalogId(int catalogId )
    {
        this.m_catalogId = catalogId;
    }


    /**
     * Get the value of the {@link #m_versionId m_versionId} field.
     * 
     * @return The  value of the {@link #m_versionId m_versionId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_VERSION_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public int getVersionId()
    {
        return m_versionId; 
    }

    /**
     * Set the value of the {@link #m_versionId m_versionId} field.
     * 
     * @param versionId  The value of the {@link #m_versionId m_versionId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_VERSION_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public void setVersionId(int versionId )
    {
        this.m_versionId = versionId;
    }


    /**
     * Get the value of the {@link #m_selectionName m_selectionName} field.
     * 
     * @return The  value of the {@link #m_selectionName m_selectionName} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_SELECTION_NAME'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL, VARCHAR(100).
     */
    public String getSelectionName()
    {
        return m_selectionName; 
    }

    /**
     * Set the value of the {@link #m_selectionName m_selectionName} field.
     * 
     * @param selectionName  The value of the {@link #m_selectionName m_selectionName} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_SELECTION_NAME'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL, VARCHAR(100).
     */
    public void setSelectionName(String selectionName )
    {
        // Unlike the constructor, this passes null straight to checkStringLength without first
        // turning it into "".
        this.m_selectionName = StringUtils.checkStringLength( selectionName , 100 );
    }


    /**
     * Get the value of the {@link #m_selectionId m_selectionId} field.
     * 
     * @return The  value of the {@link #m_selectionId m_selectionId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_SELECTION_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public int getSelectionId()
    {
        return m_selectionId; 
    }

    /**
     * Set the value of the {@link #m_selectionId m_selectionId} field.
     * 
     * @param selectionId  The value of the {@link #m_selectionId m_selectionId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_SELECTION_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public void setSelectionId(int selectionId )
    {
        this.m_selectionId = selectionId;
    }


    /**
     * Get the value of the {@link #m_selectionType m_selectionType} field.
     * 
     * @return The  value of the {@link #m_selectionType m_selectionType} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_SELECTION_TYPE'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL, VARCHAR(1).
     */
    public String getSelectionType()
    {
        return m_selectionType; 
    }

    /**
     * Set the value of the {@link #m_selectionType m_selectionType} field.
     * 
     * @param selectionType  The value of the {@link #m_selectionType m_selectionType} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_SELECTION_TYPE'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL, VARCHAR(1).
     */
    public void setSelectionType(String selectionType )
    {
        // The limit is 1, matching VARCHAR(1). null is passed through as given, as in the other
        // String setters.
        this.m_selectionType = StringUtils.checkStringLength( selectionType , 1 );
    }


    /**
     * Get the value of the {@link #m_catTreeId m_catTreeId} field.
     * 
     * @return The  value of the {@link #m_catTreeId m_catTreeId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_CAT_TREE_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public int getCatTreeId()
    {
        return m_catTreeId; 
    }

    /**
     * Set the value of the {@link #m_catTreeId m_catTreeId} field.
     * 
     * @param catTreeId  The value of the {@link #m_catTreeId m_catTreeId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_CAT_TREE_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public void setCatTreeId(int catTreeId )
    {
        this.m_catTreeId = catTreeId;
    }


    /**
     * Get the value of the {@link #m_hiddenFlag m_hiddenFlag} field.
     * 
     * @return The  value of the {@link #m_hiddenFlag m_hiddenFlag} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_HIDDEN_FLAG'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL, VARCHAR(1).
     */
    public String getHiddenFlag()
    {
        return m_hiddenFlag; 
    }

    /**
     * Set the value of the {@link #m_hiddenFlag m_hiddenFlag} field.
     * 
     * @param hiddenFlag  The value of the {@link #m_hiddenFlag m_hiddenFlag} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_HIDDEN_FLAG'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL, VARCHAR(1).
     */
    public void setHiddenFlag(String hiddenFlag )
    {
        // The limit is 1, matching VARCHAR(1), and the same null handling applies as in
        // setSelectionType.
        this.m_hiddenFlag = StringUtils.checkStringLength( hiddenFlag , 1 );
    }


    /**
     * Get the value of the {@link #m_objectGroupId m_objectGroupId} field.
     * 
     * @return The value of the {@link #m_objectGroupId m_objectGroupId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_OBJECT_GROUP_ID'.
     */
    public int getObjectGroupId()
    {
        return m_objectGroupId; 
    }

    /**
     * Set the value of the {@link #m_objectGroupId m_objectGroupId} field.
     * 
     * @param objectGroupId  The value of the {@link #m_objectGroupId m_objectGroupId} field.
     * 
     * This field corresponds the column 'TCTG_SEL_SELECTION.SEL_OBJECT_GROUP_ID'.
     */
    public void setObjectGroupId(int objectGroupId )
    {
        this.m_objectGroupId = objectGroupId;
    }

    /**
     * Represent this bean as a string.
     */
    public String toString()
    {
        // Each value is quoted, so an empty String shows as '' and an unset id shows as '-1'.
        StringBuffer sb = new StringBuffer(); 
        sb.append( "<== object 'GenCtgSelSelection'\n" ); 
        sb.append( "    m_companyId = '" + m_companyId + "'\n" ); 
        sb.append( "    m_catalogId = '" + m_catalogId + "'\n" ); 
        sb.append( "    m_versionId = '" + m_versionId + "'\n" ); 
        sb.append( "    m_selectionName = '" + m_selectionName + "'\n" ); 
        sb.append( "    m_selectionId = '" + m_selectionId + "'\n" ); 
        sb.append( "    m_selectionType = '" + m_selectionType + "'\n" ); 
        sb.append( "    m_catTreeId = '" + m_catTreeId + "'\n" ); 
        sb.append( "    m_hiddenFlag = '" + m_hiddenFlag + "'\n" ); 
        sb.append( "    m_objectGroupId = '" + m_objectGroupId + "'\n" ); 
        sb.append( "==>\n" );
        return sb.toString(); 
    }

    public Object clone()
    throws CloneNotSupportedException
    {
      // The copy is shallow. The String fields are shared with the source, but they cannot be
      // changed through either copy, and the int fields are copied by value.
      return super.clone() ;
    }

}
