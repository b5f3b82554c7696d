package com.ibm.ccd.common.gendb;

/**
* Java bean representation of database table 'TCTG_SCA_SELECTED_CATEGORY'.
*/
public class GenCtgScaSelectedCategory  implements Cloneable
{
    /**
     *  This is an empty array used when converting ArrayLists to arrays.
     *  Save creating empty arrays over and over again 
     *  by saving on memory here !
     */
    public static final GenCtgScaSelectedCategory[] EMPTY_ARRAY = new GenCtgScaSelectedCategory[0];

    /**
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_COMPANY_ID'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL. 
     */
    protected int m_companyId = -1;

    /**
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_SELECTION_ID'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL. 
     */
    protected int m_selectionId = -1;

    /**
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_CATALOG_ID'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL. 
     */
    protected int m_catalogId = -1;

    /**
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_CAT_TREE_ID'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL. 
     */
    protected int m_catTreeId = -1;

    /**
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_CATEGORY_ID'.
     * 
     * Additional constraint(s) associated with this field : NOT NULL. 
     */
    protected int m_categoryId = -1;


    /**
     * Simple default constructor.
     */
    public GenCtgScaSelectedCategory() { } 

    /**
     * This constructor accepts all the mandatory columns as arguments.
     */
    public GenCtgScaSelectedCategory(int companyId, int selectionId, int catalogId, int catTreeId, int categoryId ) 
    {
        // Arguments are stored in the same order as the five table columns. processRecord passes
        // ResultSet positions 1 to 5 in this order, and insert builds its parameters in this order
        // too, so reordering the parameters silently swaps ids, since all five are int.
        m_companyId = companyId;
        m_selectionId = selectionId;
        m_catalogId = catalogId;
        m_catTreeId = catTreeId;
        m_categoryId = categoryId;
    }


    /**
     * Get the value of the {@link #m_companyId m_companyId} field.
     * 
     * @return The  value of the {@link #m_companyId m_companyId} field.
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_COMPANY_ID'. 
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
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_COMPANY_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public void setCompanyId(int companyId )
    {
        // No range check is made, so any int is accepted, including -1. A bean built with the
        // default constructor keeps -1 in every id that is never set, and the table class also
        // uses -1 when a column reads as SQL NULL.
        this.m_companyId = companyId;
    }


    /**
     * Get the value of the {@link #m_selectionId m_selectionId} field.
     * 
     * @return The  value of the {@link #m_selectionId m_selectionId} field.
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_SELECTION_ID'. 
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
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_SELECTION_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public void setSelectionId(int selectionId )
    {
        this.m_selectionId = selectionId;
    }


    /**
     * Get the value of the {@link #m_catalogId m_catalogId} field.
     * 
     * @return The  value of the {@link #m_catalogId m_catalogId} field.
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_CATALOG_ID'. 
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
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_CATALOG_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public void setCatalogId(int catalogId )
    {
        this.m_catalogId = catalogId;
    }


    /**
     * Get the value of the {@link #m_catTreeId m_catTreeId} field.
     * 
     * @return The  value of the {@link #m_catTreeId m_catTreeId} field.
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_CAT_TREE_ID'. 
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
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_CAT_TREE_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public void setCatTreeId(int catTreeId )
    {
        this.m_catTreeId = catTreeId;
    }


    /**
     * Get the value of the {@link #m_categoryId m_categoryId} field.
     * 
     * @return The  value of the {@link #m_categoryId m_categoryId} field.
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_CATEGORY_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public int getCategoryId()
    {
        return m_categoryId; 
    }

    /**
     * Set the value of the {@link #m_categoryId m_categoryId} field.
     * 
     * @param categoryId  The value of the {@link #m_categoryId m_categoryId} field.
     * 
     * This field corresponds the column 'TCTG_SCA_SELECTED_CATEGORY.SCA_CATEGORY_ID'. 
     * 
     * Additional constraint(s) associated with this field : NOT NULL.
     */
    public void setCategoryId(int categoryId )
    {
        this.m_categoryId = categoryId;
    }

    /**
     * Represent this bean as a string.
     */
    public String toString()
    {
        // The output spans several lines and wraps each value in quotes, so an unset id shows as
        // '-1'. It is meant for logs and debugging, not for parsing.
        StringBuffer sb = new StringBuffer(); 
        sb.append( "<== object 'GenCtgScaSelectedCategory'\n" ); 
        sb.append( "    m_companyId = '" + m_companyId + "'\n" ); 
        sb.append( "    m_selectionId = '" + m_selectionId + "'\n" ); 
        sb.append( "    m_catalogId = '" + m_catalogId + "'\n" ); 
        sb.append( "    m_catTreeId = '" + m_catTreeId + "'\n" ); 
        sb.append( "    m_categoryId = '" + m_categoryId + "'\n" ); 
        sb.append( "==>\n" );
        return sb.toString(); 
    }

    public Object clone()
    throws CloneNotSupportedException
    {
      // The copy is shallow, but every field is a primitive int, so the clone shares nothing with
      // the source. Because the class implements Cloneable, Object.clone does not throw here even
      // though the signature declares CloneNotSupportedException.
      return super.clone() ;
    }

}
