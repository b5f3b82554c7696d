/*
 * Holds one lock record: an object id, object type, one-character lock type, and thread, JVM and
 * transaction ids, all cloneable. The full constructor turns null strings into "" and passes each
 * through StringUtils.checkStringLength with the per-field limits 50, 1, 200, 200 and 200. The
 * setters apply the same limits but do not replace null.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public  class   GenUtlLckLock    implements  Cloneable   {

    public static final GenUtlLckLock[]    EMPTY_ARRAY = {};

    /**
     * These defaults apply only with the no-argument constructor; the full constructor overwrites
     * every field.
     */
    protected int           m_objectId =  -1 ;

    protected String        m_objectType =  "" ;

    protected String        m_type =  "" ;

    protected String        m_threadId =  "" ;

    protected String        m_jvmId =  "" ;

    protected String        m_txId =  "" ;


    public  GenUtlLckLock    ()   {
    }

    
    
    
    public  GenUtlLckLock    (
                               int  objectId
                               ,String  objectType
                               ,String  type
                               ,String  threadId
                               ,String  jvmId
                               ,String  txId
     )
    {
      m_objectId              = objectId;
      // A null objectType becomes "" before the check against 50 characters.
      m_objectType            = m_objectType = StringUtils.checkStringLength((null == objectType ? "" : objectType), 50);
      ;
      // The lock type is limited to 1 character.
      m_type                  = m_type = StringUtils.checkStringLength((null == type ? "" : type), 1);
      ;
      m_threadId              = m_threadId = StringUtils.checkStringLength((null == threadId ? "" : threadId), 200);
      ;
      m_jvmId                 = m_jvmId = StringUtils.checkStringLength((null == jvmId ? "" : jvmId), 200);
      ;
      m_txId                  = m_txId = StringUtils.checkStringLength((null == txId ? "" : txId), 200);
      ;

    }
    
    public int getObjectId(){ 
        
        return  m_objectId;
    }
    public void  setObjectId(int objectId){
        
        m_objectId  = objectId;
    }
    
    public String getObjectType(){
        
        return  m_objectType;
    }
    public void setObjectType(String objectType){
        
        // Unlike the constructor, null is passed to checkStringLength unchanged.
        m_objectType  = StringUtils.checkStringLength( objectType, 50);
        ;
    }
   
    public String getType(){
        
        return  m_type;
    }
    public void setType(String type){
        
        m_type  = StringUtils.checkStringLength( type, 1);
        ;
    }
   
    public String getThreadId(){
        
        return  m_threadId;
    }
    public void setThreadId(String threadId){
        
        m_threadId  = StringUtils.checkStringLength( threadId, 200);
        ;
    }
   
    public String getJvmId(){
        
        return  m_jvmId;
    }
    public void setJvmId(String jvmId){
        
        m_jvmId  = StringUtils.checkStringLength( jvmId, 200);
        ;
    }
   
    public String getTxId(){
        
        return  m_txId;
    }
    public void setTxId(String txId){
        
        m_txId  = StringUtils.checkStringLength( txId, 200);
        ;
    }
   


    /**
     * Multi-line dump of every field, each value in single quotes.
     */
    public String  toString()   {
        return "<== object 'GenUtlLckLock'\n"
                + "    m_objectId = '" + m_objectId + "'\n"
                 + "    m_objectType = '" + m_objectType + "'\n"
                 + "    m_type = '" + m_type + "'\n"
                 + "    m_threadId = '" + m_threadId + "'\n"
                 + "    m_jvmId = '" + m_jvmId + "'\n"
                 + "    m_txId = '" + m_txId + "'\n"
                + "==>\n";
    }

    /**
     * Object.clone makes a shallow copy, which shares no mutable state because the fields are an
     * int and immutable Strings.
     */
    public Object clone()
            throws CloneNotSupportedException {
        return  super.clone();
    }

}
