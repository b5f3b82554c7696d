/*
 * Holds one attribute-group record (id, company id, name, type and description) that can be copied
 * with clone. The full constructor turns null strings into "" and passes each through
 * StringUtils.checkStringLength with limits 420, 100 and 3000. The setters apply the same limits
 * but do not replace null.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgAtgAttrGroup
implements Cloneable
{
  public static final GenCtgAtgAttrGroup [] EMPTY_ARRAY = new GenCtgAtgAttrGroup[0];
  public GenCtgAtgAttrGroup () { }
  public GenCtgAtgAttrGroup ( int id, int companyId, String name, String type, String description )
  {
    m_id = id; 
    m_companyId = companyId; 
    m_name = StringUtils.checkStringLength( ( null == name ? "" : name ) , 420 ); 
    m_type = StringUtils.checkStringLength( ( null == type ? "" : type ) , 100 ); 
    m_description = StringUtils.checkStringLength( ( null == description ? "" : description ) , 3000 ); 
  }
  /**
   * -1 means the id is unset; the no-argument constructor keeps this value and the "" strings.
   */
  protected int m_id = -1;
  public int getId()
  {
    return m_id;
  }
  public void setId( int id )
  {
    m_id = id;
  }
  protected int m_companyId = -1;
  public int getCompanyId()
  {
    return m_companyId;
  }
  public void setCompanyId( int companyId )
  {
    m_companyId = companyId;
  }
  protected String m_name = "";
  public String getName()
  {
    return m_name;
  }
  public void setName( String name )
  {
    m_name = StringUtils.checkStringLength( name, 420 );
  }
  protected String m_type = "";
  public String getType()
  {
    return m_type;
  }
  public void setType( String type )
  {
    m_type = StringUtils.checkStringLength( type, 100 );
  }
  protected String m_description = "";
  public String getDescription()
  {
    return m_description;
  }
  public void setDescription( String description )
  {
    m_description = StringUtils.checkStringLength( description, 3000 );
  }
  public String toString()
  {
    return "<== object 'GenCtgAtgAttrGroup'\n"
    + "    m_id = '" + m_id + "'\n"
    + "    m_companyId = '" + m_companyId + "'\n"
    + "    m_name = '" + m_name + "'\n"
    + "    m_type = '" + m_type + "'\n"
    + "    m_description = '" + m_description + "'\n"
    + "==>\n";
  }
  /**
   * super.clone copies each field as it is, so copies share their String values.
   */
  public Object clone()
  throws CloneNotSupportedException
  {
    return super.clone();
  }
}
