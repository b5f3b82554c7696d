package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenDisDsaDstAttributes implements Cloneable 
{

    /**
     * Fields keep their defaults: -1 for the ids and "" for value.
     */
    public GenDisDsaDstAttributes() {}

    // Constructor to set the member variables to user defined values
    public GenDisDsaDstAttributes(int companyId, int distributionId, int nodeId, String value)   
    { 
        
    	m_companyId = companyId; 
    	m_distributionId = distributionId; 
    	m_nodeId = nodeId; 
    	// A null value is stored as "", and the text goes through checkStringLength with a limit
    	// of 3000.
    	m_value = StringUtils.checkStringLength(null==value?"": value, 3000) ; 
    } 
    
    // methods to get the data stored in column 'companyId'
    public int getCompanyId() { return m_companyId;}
    
    // methods to set the data in column 'companyId'
    public void setCompanyId(int companyId) 
    { 
        
        m_companyId =companyId;
        
    }
    
    // methods to get the data stored in column 'distributionId'
    public int getDistributionId() { return m_distributionId;}
    
    // methods to set the data in column 'distributionId'
    public void setDistributionId(int distributionId) 
    { 
        
        m_distributionId =distributionId;
        
    }
    
    // methods to get the data stored in column 'nodeId'
    public int getNodeId() { return m_nodeId;}
    
    // methods to set the data in column 'nodeId'
    public void setNodeId(int nodeId) 
    { 
        
        m_nodeId =nodeId;
        
    }
    
    // methods to get the data stored in column 'value'
    public String getValue() { return m_value;}
    
    // methods to set the data in column 'value'
    public void setValue(String value) 
    { 
    		
        // Unlike in the constructor, null is not replaced by "" before the length check.
        m_value = StringUtils.checkStringLength(value, 3000) ;
        
    }
    
    // toString method of the GenDisDsaDstAttributes class   
    public String toString()
    {
        return
            "<== object 'GenDisDsaDstAttributes'" + "\n" +
                "    m_companyId = '" + m_companyId +"'" + "\n" +   
                "    m_distributionId = '" + m_distributionId +"'" + "\n" +   
                "    m_nodeId = '" + m_nodeId +"'" + "\n" +   
                "    m_value = '" + m_value +"'" + "\n" +
                "==>" + "\n";
        
    }
    
    // Member variables
    protected int  m_companyId = -1;
    protected int  m_distributionId = -1;
    protected int  m_nodeId = -1;
    protected String  m_value = "";

    /**
     * The shallow copy made by Object.clone is independent of the original, since every field is
     * an int or an immutable String.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    /**
    *    An array of 0 elements of this type
    */
    public static final GenDisDsaDstAttributes[] EMPTY_ARRAY = new GenDisDsaDstAttributes[0];
            

}
