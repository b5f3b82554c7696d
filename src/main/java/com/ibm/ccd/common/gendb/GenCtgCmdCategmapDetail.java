/*
 * Holds one record of six fields: three integer ids that default to -1 and three strings that
 * default to empty. The constructor replaces a null string with "" and then passes each string
 * through StringUtils.checkStringLength with limits of 300, 5 and 300. The setters pass their
 * argument to the same check without the null replacement. clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCmdCategmapDetail implements Cloneable
{
   
	/**
	 * A shared zero-length array, usable as a toArray template when producing typed arrays of this
	 * class.
	 */
	public static final GenCtgCmdCategmapDetail [] EMPTY_ARRAY = new GenCtgCmdCategmapDetail[0];
    /**
     *_companyId integer
     */             
    protected int m_companyId = -1;

    /**
     *_categmapId integer
     */             
    protected int m_categmapId = -1;

    /**
     *_detailId integer
     */             
    protected int m_detailId = -1;

    /**
     *_fileAttr varchar
     */             
    protected String m_fileAttr = "";

    /**
     *_isregexp varchar
     */             
    protected String m_isregexp = "";

    /**
     *_expression varchar
     */             
    protected String m_expression = "";

    public GenCtgCmdCategmapDetail()
    {
    }

    public GenCtgCmdCategmapDetail(int companyId, int categmapId, int detailId, String fileAttr, String isregexp, String expression)
    {
	    
        m_companyId = companyId;
	    
        m_categmapId = categmapId;
	    
        m_detailId = detailId;
	    
        // Limit 300, the same one setFileAttr applies.
        m_fileAttr =  StringUtils.checkStringLength((null==fileAttr?"":fileAttr), 300);
	    
        // Limit 5, the same one setIsregexp applies.
        m_isregexp =  StringUtils.checkStringLength((null==isregexp?"":isregexp), 5);
	    
        m_expression =  StringUtils.checkStringLength((null==expression?"":expression), 300);
 
    }

    // accessors
    public int getCompanyId() { return m_companyId;  }
    public void setCompanyId(int companyId) { m_companyId = companyId;  }

    public int getCategmapId() { return m_categmapId;  }
    public void setCategmapId(int categmapId) { m_categmapId = categmapId;  }

    public int getDetailId() { return m_detailId;  }
    public void setDetailId(int detailId) { m_detailId = detailId;  }

    public String getFileAttr() { return m_fileAttr;  }
    /**
     * Unlike the constructor, a null argument is passed to checkStringLength as is.
     */
    public void setFileAttr(String fileAttr) { m_fileAttr =  StringUtils.checkStringLength(fileAttr, 300);  }

    public String getIsregexp() { return m_isregexp;  }
    public void setIsregexp(String isregexp) { m_isregexp =  StringUtils.checkStringLength(isregexp, 5);  }

    public String getExpression() { return m_expression;  }
    public void setExpression(String expression) { m_expression =  StringUtils.checkStringLength(expression, 300);  }


     
    public String toString()
    {
        // Renders every field on its own line, with each value wrapped in single quotes.
        return "<== object 'GenCtgCmdCategmapDetail'\n    m_companyId = '" + m_companyId + "'\n    m_categmapId = '" + m_categmapId + "'\n    m_detailId = '" + m_detailId + "'\n    m_fileAttr = '" + m_fileAttr + "'\n    m_isregexp = '" + m_isregexp + "'\n    m_expression = '" + m_expression + "'\n==>\n";
    }
    public Object clone() throws CloneNotSupportedException 
    { 
        // Object.clone copies each field; since the fields are ints and immutable Strings, the
        // copy shares no mutable state with the original.
        return  super.clone(); 
    } 

}
