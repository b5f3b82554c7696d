/*
 * Holds a typed constant from a parsed search query. Each constructor sets the type code from sym
 * and stores the value twice: once as the original and once as a processing copy that later steps
 * may replace through setProcessingObject. toString renders the original with its type label.
 * toDbString produces the database form only while the processing object is still the same
 * reference as the original.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.error.AustinException;

import java.util.Date;

public class ConstExpr
{
    // type codes: 28 date, 29 relationship, 37 number, 38 string, 39 boolean
    int m_iType;
    Object m_obj;
    /**
     * Starts as the same reference as m_obj; replacing it with any other object makes toDbString
     * throw.
     */
    Object m_processingObj;

    public ConstExpr( String val )
    {
        m_iType = sym.LITERAL_STRING;
        m_obj = val;
        m_processingObj = val;
    }

    public ConstExpr( Boolean val )
    {
        m_iType = sym.LITERAL_BOOLEAN;
        m_obj = val;
        m_processingObj = val;
    }

    public ConstExpr( Number val )
    {
        m_iType = sym.LITERAL_NUMBER;
        m_obj = val;
        m_processingObj = val;
    }

    public ConstExpr( Date val )
    {
        m_iType = sym.DATE;
        m_obj = val;
        m_processingObj = val;
    }

    public ConstExpr( String sCatalog, String sElement )
    {
        m_iType = sym.RELATIONSHIP;
        // The pair is stored as catalog then element, and toString prints it in that order.
        m_obj = new String[] { sCatalog, sElement };
        m_processingObj = m_obj;
    }

    public String toString()
    {
        switch( m_iType )
        {
            case sym.LITERAL_STRING :
                return "\"" + m_obj + "\" (string)";
            case sym.LITERAL_NUMBER :
                return m_obj + " (number)";
            case sym.DATE :
                return "\"" + m_obj + "\" (date)";
            case sym.RELATIONSHIP :
                String[] sList = (String[]) m_obj;
                return "[" + sList[0] + ", " + sList[1] + "] (relationship)";
            case sym.LITERAL_BOOLEAN :
                return m_obj + " (boolean)";
            default :
                // Rejects any type code other than the five that the constructors set.
                throw new AustinException( "Invalid type." );
        }
    }

    public String toDbString()
    {
        // This is a reference comparison, so an equal but distinct replacement still counts as
        // changed, while passing the original object back restores this path.
        if( m_obj == m_processingObj )
        {
            switch( m_iType )
            {
                case sym.LITERAL_STRING :
                case sym.LITERAL_NUMBER :
                case sym.LITERAL_BOOLEAN :
                    return m_processingObj.toString();
                case sym.DATE :
                    // Dates are written as epoch milliseconds; for example, one second after the
                    // epoch gives "1000".
                    return ((Date) m_processingObj).getTime() + "";
                // Relationships fall through to here, so they have no database string and always
                // throw.
                default :
                    throw new AustinException( "Invalid type." );
            }
        }
        else
        {
            throw new AustinException( "Can not use this method if the processing data has changed." );
        }
    }

    public void setProcessingObject( Object obj )
    {
        m_processingObj = obj;
    }
}
