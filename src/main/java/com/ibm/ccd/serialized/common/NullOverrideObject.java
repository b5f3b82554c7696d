/*
 * Defines a fixed set of marker objects, one per data type byte, each recording that type and the
 * size an empty value of it takes, counting its type character. The two lookups map a basic type
 * or a serialized data type byte to the matching marker and throw
 * InvalidSerializationDataTypeException for anything else. The constructor is private and called
 * only in the static block, so these seven instances are the only ones and can be compared by
 * identity.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.DBTypeUtility;

public class NullOverrideObject {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. "+
            "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "+
            "The source code for this program is not published or "+
            "otherwise divested of its trade secrets, irrespective of "+
            "what has been deposited with the U.S. Copyright Office.";

    public static final NullOverrideObject NULL_OVERRIDE_BOOLEAN;
    public static final NullOverrideObject NULL_OVERRIDE_INTEGER;
    public static final NullOverrideObject NULL_OVERRIDE_LONG; 
    public static final NullOverrideObject NULL_OVERRIDE_DOUBLE;
    public static final NullOverrideObject NULL_OVERRIDE_STRING;
    public static final NullOverrideObject NULL_OVERRIDE_DATE;
    public static final NullOverrideObject NULL_OVERRIDE_MULTI_DIRECTORY;

    static {
        // The second argument is the size without the type character; the constructor adds one, so
        // NULL_OVERRIDE_INTEGER reports 5 and NULL_OVERRIDE_DATE reports 9.
        NULL_OVERRIDE_BOOLEAN = new NullOverrideObject((byte) 101 , 1);
        NULL_OVERRIDE_INTEGER = new NullOverrideObject((byte) 106 , 4);
        NULL_OVERRIDE_LONG = new NullOverrideObject((byte) 109 , 8);
        NULL_OVERRIDE_DOUBLE = new NullOverrideObject((byte) 103 , 8);
        NULL_OVERRIDE_STRING = new NullOverrideObject((byte) 116 , 4);
        NULL_OVERRIDE_DATE = new NullOverrideObject((byte) 100 , 8);
        NULL_OVERRIDE_MULTI_DIRECTORY = new NullOverrideObject((byte) 117 , 4);
    }

    private byte m_dataType;
    private int m_emptyDataSizeIncludingTypeChar;

    private static final boolean DEBUG_MODE = false;

    private NullOverrideObject (byte nullDataType, int lengthOfDataTypeWithoutTypeChar) {
        m_dataType = nullDataType;
        m_emptyDataSizeIncludingTypeChar = lengthOfDataTypeWithoutTypeChar + 1 ;
    }

    public byte getDataType() {
        return m_dataType;
    }

    public static NullOverrideObject getNullObjectForBasicType(BasicTypeEnum type) {
        // Flags are checked before the database type mapping, so they get the boolean marker even
        // though no case below returns it.
        if (type==BasicTypeEnum.FLAG_ENUM) {
            return NULL_OVERRIDE_BOOLEAN;
        }
        
        DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(type);
        switch (dbType.num) {
            case DbTypeEnum.NUMBER : return NULL_OVERRIDE_DOUBLE;
            case DbTypeEnum.INTEGER : return NULL_OVERRIDE_INTEGER;
            case DbTypeEnum.VARCHAR2 : return NULL_OVERRIDE_STRING;
            case DbTypeEnum.DATE : return NULL_OVERRIDE_DATE;
        };            
        // Any database type other than the four handled above ends here.
        throw new InvalidSerializationDataTypeException (
            AustinContext.getCurrentContext().getMessage(
                ResourceList.SERIALIZED_ERROR_INVALID_TYPE_1, 
                new Object[]{dbType}));
    }
    
    static NullOverrideObject getNullOverrideObjectForDataType(byte dataType) throws InvalidSerializationDataTypeException {
        // Each pair of codes shares one marker, whose own type is the first code of the pair; for
        // example 105 and 106 both return NULL_OVERRIDE_INTEGER, which reports type 106.
        // NULL_OVERRIDE_MULTI_DIRECTORY cannot be reached through this lookup.
        switch(dataType) {
        case 116 : 
        case 115 :
            return NULL_OVERRIDE_STRING;

        case 106 : 
        case 105 : 
            return NULL_OVERRIDE_INTEGER;

        case 109 : 
        case 108 : 
            return NULL_OVERRIDE_LONG;

        case 100 : 
        case 99 : 
            return NULL_OVERRIDE_DATE;

        case 103 : 
        case 102 : 
            return NULL_OVERRIDE_DOUBLE;
            
        case 101 : 
        case 98 : 
            return NULL_OVERRIDE_BOOLEAN;
        default : {
            throw new InvalidSerializationDataTypeException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.SERIALIZED_ERROR_INVALID_DATA_TYPE, 
                    new Object[]{Byte.valueOf(dataType)}));
        }
        }    	
    }

    int getEmptyDataSizeIncludingTypeChar() {
        return m_emptyDataSizeIncludingTypeChar; 
    }

    @Override
    public String toString(){
        // Returns an empty string, so the marker adds no text when it is concatenated or printed
        // as a value; getDebugString identifies it for diagnostics.
        return "";
    }

    public String getDebugString() {
        return "[" + "NullOverrideObject" + ": " + "type = " + m_dataType + " ]";
    }
}
