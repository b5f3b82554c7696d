/*
 * Describes one property of a query object: its name, the object that declares it, and its type
 * text. The type text is either a literal type or the name of another schema object.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

public class QuerySchemaProperty
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    private final String m_name; 
    private final QuerySchemaObject m_owner;
    private final String m_type;

    /**
     * All three arguments are required, and a null one is rejected with a localized message.
     */
    QuerySchemaProperty( String name, QuerySchemaObject owner, String type )
    {
        if (name == null)
        {
            throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_NAME_BE_NULL ) );
        }
        if (owner == null)
        {
            throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_OWNER_BE_NULL) );

        }
        if (type == null)
        {
            throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_TYPE_BE_NULL ) );
        }

        m_name = name;
        m_owner = owner;
        m_type = type;
    }

    
    public String getName()
    {
        return m_name;
    }

    public QuerySchemaObject getOwner()
    {
        return m_owner;
    }

    /**
     * Resolves the type name through the shared schema, which loads on first use. Returns null
     * when no object is registered under that name, as with a literal type like int unless an
     * object shares that name.
     */
    public QuerySchemaObject getSchemaObject()
    {
        return QuerySchema.getInstance().getObject(getType());
    }
    
    public String getType()
    {
        return m_type;
    }
}
