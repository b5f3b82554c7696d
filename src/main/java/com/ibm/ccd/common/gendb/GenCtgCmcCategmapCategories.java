package com.ibm.ccd.common.gendb;

/**
 * Row holder for three int columns, with -1 marking a value that was never set.
 */
public class GenCtgCmcCategmapCategories implements Cloneable { 

  /**
   * One shared zero-length array, usable as the seed for typed toArray calls. Having no elements,
   * it cannot be altered.
   */
  public static final GenCtgCmcCategmapCategories[] EMPTY_ARRAY =
    new GenCtgCmcCategmapCategories[0];

    /**
     * Fields start at -1, so an object built with the no-arg constructor reports -1 for every
     * column until a setter is called.
     */
    protected int m_companyId = -1;
    protected int m_detailId = -1;
    protected int m_categoryId = -1;

    /**
     * Public constructor for GenCtgCmcCategmapCategories.
     *
     */
    public GenCtgCmcCategmapCategories()
    {
    } 
    /**
     * Public constructor for GenCtgCmcCategmapCategories.
     *
     * @param      companyId    The values for columns in GenCtgCmcCategmapCategories.
     * @param      detailId    The values for columns in GenCtgCmcCategmapCategories.
     * @param      categoryId    The values for columns in GenCtgCmcCategmapCategories.
     */
    public GenCtgCmcCategmapCategories(int companyId, int detailId, int categoryId)
    {
        m_companyId = companyId;
        m_detailId = detailId;
        m_categoryId = categoryId;
    }
    /**
     * Gets the CompanyId field.
     *
     * @return    companyId    The value of the field in GenCtgCmcCategmapCategories.
     */
    public int getCompanyId()
    {
        return m_companyId;
    } 

    /**
     * Sets the CompanyId field.
     *
     * @param      companyId The value that has to be set.
     */
    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    } 
    /**
     * Gets the DetailId field.
     *
     * @return    detailId    The value of the field in GenCtgCmcCategmapCategories.
     */
    public int getDetailId()
    {
        return m_detailId;
    } 

    /**
     * Sets the DetailId field.
     *
     * @param      detailId The value that has to be set.
     */
    public void setDetailId(int detailId)
    {
        m_detailId = detailId;
    } 
    /**
     * Gets the CategoryId field.
     *
     * @return    categoryId    The value of the field in GenCtgCmcCategmapCategories.
     */
    public int getCategoryId()
    {
        return m_categoryId;
    } 

    /**
     * Sets the CategoryId field.
     *
     * @param      categoryId The value that has to be set.
     */
    public void setCategoryId(int categoryId)
    {
        m_categoryId = categoryId;
    } 

    /** Gets the string representation for this GenCtgCmcCategmapCategories object.
     * @return   the string value
     */
    public String toString()
    {
      // The output spans several lines, one per field, framed by "<==" and "==>" markers.
      return new StringBuffer("<== object 'GenCtgCmcCategmapCategories'\n")
                 .append("    m_companyId = '")
                                   .append(m_companyId)
                                   .append("'\n")
                 .append("    m_detailId = '")
                                   .append(m_detailId)
                                   .append("'\n")
                 .append("    m_categoryId = '")
                                   .append(m_categoryId)
                                   .append("'\n")
                 .append("==>\n")
                 .toString();
    }
  
    /** 
     * Makes a clone copy of this GenCtgCmcCategmapCategories object.
     * @return     the cloned object      
     * @throws     CloneNotSupportedException The exception that is thrown.
     */
    public Object clone() throws CloneNotSupportedException {
    // clone the instance
        return super.clone();
    }
}
