package com.ibm.ccd.common.gendb;

/**
 * This represents class GenWflStgStepAttrGroup, which is a record of table TWFL_STG_STEP_ATTR_GROUP.
 * 
*/

public class GenWflStgStepAttrGroup implements Cloneable
{

   /**
    * Shared empty array of this type, so that zero-length arrays need not be
    * allocated repeatedly.
   */
   public static final GenWflStgStepAttrGroup[] EMPTY_ARRAY = new GenWflStgStepAttrGroup[0];
   /**
    * This will be -1 if "NULL"
   */
   protected int m_cmpId = -1;
   /**
    * This will be -1 if "NULL"
   */
   protected int m_stepId = -1;
   /**
    * This will be -1 if "NULL"
   */
   protected int m_attrGroupId = -1;
   /**
    * This will be '\0' if "NULL"
   */
   protected char m_viewableFlag = 0;

  /**
   * Default constructor (nothing set)
  */
   public GenWflStgStepAttrGroup()
   {
      // The default constructor leaves every field at its "NULL" marker: -1 for ids and '\0' for
      // the flag.
      super();
   }

  /**
   * Constructor which allows user to set values of all members/fields.
  */
   public GenWflStgStepAttrGroup( int p_cmpId, int p_stepId, int p_attrGroupId, char p_viewableFlag )
   {
      // Values are stored as given, with no check. Pass -1 or '\0' to represent NULL columns.
      super();
      this.m_cmpId = p_cmpId;
      this.m_stepId = p_stepId;
      this.m_attrGroupId = p_attrGroupId;
      this.m_viewableFlag = p_viewableFlag;
   }


   
   /**
    * Get the CMP_ID column (CMP_ID column is in db table TWFL_STG_STEP_ATTR_GROUP)
    * 
    * @return int CMP_ID
    */
   public int getCmpId()
   {
      return m_cmpId;
   }

   /**
    * Set the CMP_ID column (CMP_ID column is in db table TWFL_STG_STEP_ATTR_GROUP)
    * 
    * @param cmpId - value to which CMP_ID will be set
    */
   public void setCmpId(int cmpId) 
   {
      m_cmpId = cmpId;
   }
   
   /**
    * Get the STEP_ID column (STEP_ID column is in db table TWFL_STG_STEP_ATTR_GROUP)
    * 
    * @return int STEP_ID
    */
   public int getStepId()
   {
      return m_stepId;
   }

   /**
    * Set the STEP_ID column (STEP_ID column is in db table TWFL_STG_STEP_ATTR_GROUP)
    * 
    * @param stepId - value to which STEP_ID will be set
    */
   public void setStepId(int stepId) 
   {
      m_stepId = stepId;
   }
   
   /**
    * Get the ATTR_GROUP_ID column (ATTR_GROUP_ID column is in db table TWFL_STG_STEP_ATTR_GROUP)
    * 
    * @return int ATTR_GROUP_ID
    */
   public int getAttrGroupId()
   {
      return m_attrGroupId;
   }

   /**
    * Set the ATTR_GROUP_ID column (ATTR_GROUP_ID column is in db table TWFL_STG_STEP_ATTR_GROUP)
    * 
    * @param attrGroupId - value to which ATTR_GROUP_ID will be set
    */
   public void setAttrGroupId(int attrGroupId) 
   {
      m_attrGroupId = attrGroupId;
   }
   
   /**
    * Get the VIEWABLE_FLAG column (VIEWABLE_FLAG column is in db table TWFL_STG_STEP_ATTR_GROUP)
    * 
    * @return char VIEWABLE_FLAG
    */
   public char getViewableFlag()
   {
      return m_viewableFlag;
   }

   /**
    * Set the VIEWABLE_FLAG column (VIEWABLE_FLAG column is in db table TWFL_STG_STEP_ATTR_GROUP)
    * 
    * @param viewableFlag - value to which VIEWABLE_FLAG will be set
    */
   public void setViewableFlag(char viewableFlag) 
   {
      // Any char is accepted; '\0' stands for NULL.
      m_viewableFlag = viewableFlag;
   }
   

   /**
    * The text is a multi-line block with each field value in single quotes. A NULL viewable flag
    * appears as a '\0' character.
    */
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append( "<== object 'GenWflStgStepAttrGroup'\n" );
      sb.append("    m_cmpId = '").append(m_cmpId).append("'\n" );
      sb.append("    m_stepId = '").append(m_stepId).append("'\n" );
      sb.append("    m_attrGroupId = '").append(m_attrGroupId).append("'\n" );
      sb.append("    m_viewableFlag = '").append(m_viewableFlag).append("'\n" );
      sb.append( "==>\n" );
      return sb.toString();
   }


        /**
         * The class implements Cloneable, so super.clone does not throw here. All fields are
         * primitives, so the shallow copy shares no state with the original.
         */
        public Object clone() throws CloneNotSupportedException
        {
                return super.clone();
        }

}
