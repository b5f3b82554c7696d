/*
 * Provides one shared marker object per value type to stand for an unset value in a serialized
 * tree, each carrying a type byte and the number of bytes an empty entry takes. Callers get a
 * marker either from a basic attribute type, which is first mapped to a database column type, or
 * from a serialized type token, where the plain, unset and null-override tokens of one type all
 * resolve to the same marker. A parallel lookup turns the same tokens into a negative magic index.
 * In all three lookups an unknown type raises InvalidSerializationDataTypeException with a
 * localized message.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

public class UnsetObject
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * The second argument is the payload size without the type byte, so UNSET_INTEGER, built with
     * 4, reports an empty size of 5, and UNSET_BOOLEAN, built with 1, reports 2.
     */
    public static final UnsetObject UNSET_BOOLEAN = new UnsetObject((byte)66, 1);
    public static final UnsetObject UNSET_INTEGER = new UnsetObject((byte)73, 4);
    public static final UnsetObject UNSET_LONG = new UnsetObject((byte)76, 8);
    public static final UnsetObject UNSET_DOUBLE = new UnsetObject((byte)70, 8);
    public static final UnsetObject UNSET_STRING = new UnsetObject((byte)83, 4);
    public static final UnsetObject UNSET_DATE = new UnsetObject((byte)67, 8);
    public static final UnsetObject UNSET_MULTI_DIRECTORY = new UnsetObject((byte)85, 8);

    private byte m_dataType;
    private int m_emptyDataSizeIncludingTypeChar;

    /**
     * Private, and called only by the static fields above, so those seven objects are the only
     * instances and markers can be compared with ==.
     */
    private UnsetObject(final byte nullDataType, final int lengthOfDataTypeWithoutTypeChar)
    {
        m_dataType = nullDataType;
        // The added one accounts for the leading type byte, so the stored size is the whole
        // footprint of an empty entry.
        m_emptyDataSizeIncludingTypeChar = lengthOfDataTypeWithoutTypeChar+1;
    }
    public byte getDataType()
    {
        return m_dataType;
    }

    /**
     * Method getUnsetObjectForBasicType
     *
     * returns the corresponding UnsetObject for the given BasicTypeEnum
     *
     * @param type
     * @return UnsetObject
     */
    public static UnsetObject getUnsetObjectForBasicType(final BasicTypeEnum type)
    {
        // Flag types are answered before the database-type mapping, so they never reach the switch
        // below.
        if (type == BasicTypeEnum.FLAG_ENUM)
        {
            return UNSET_BOOLEAN;
        }

        // The database column type decides the marker; for example, a NUMBER column yields the
        // double marker rather than the integer one.
        final DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(type);
        // cases are the numeric codes of the db type
        switch (dbType.num)
        {
            case DbTypeEnum.NUMBER:
            {
                return UNSET_DOUBLE;
            }
            case DbTypeEnum.INTEGER:
            {
                return UNSET_INTEGER;
            }
            case DbTypeEnum.VARCHAR2:
            {
                return UNSET_STRING;
            }
            case DbTypeEnum.DATE:
            {
                return UNSET_DATE;
            }
        }
        // Reached for any database type without a case above; the message gets the DbTypeEnum
        // itself as its argument.
        throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.SERIALIZED_ERROR_INVALID_TYPE_1,
                new Object[]{dbType}));
    }

    /**
     * Method getUnsetObjectForDataType
     *
     * returns the unset object for the given datatype
     * note that the datatype does not have to be a TYPE_UNSET_*
     *
     * @param dataType
     * @return UnsetObject
     */
    public static UnsetObject getUnsetObjectForDataType(final byte dataType)
    {
        // TYPE_INTEGER, TYPE_UNSET_INTEGER and TYPE_NULL_OVERRIDE_INTEGER all give UNSET_INTEGER,
        // and likewise for the other five types; the multi-directory tokens have no case and
        // throw.
        switch (dataType)
        {
        case ISerializedTree.TYPE_UNSET_BOOLEAN:
        case ISerializedTree.TYPE_BOOLEAN:
        case ISerializedTree.TYPE_NULL_OVERRIDE_BOOLEAN:
            return UNSET_BOOLEAN;
        case ISerializedTree.TYPE_UNSET_INTEGER:
        case ISerializedTree.TYPE_INTEGER:
        case ISerializedTree.TYPE_NULL_OVERRIDE_INTEGER:
            return UNSET_INTEGER;
        case ISerializedTree.TYPE_UNSET_LONG:
        case ISerializedTree.TYPE_LONG:
        case ISerializedTree.TYPE_NULL_OVERRIDE_LONG:
            return UNSET_LONG;
        case ISerializedTree.TYPE_UNSET_DOUBLE:
        case ISerializedTree.TYPE_DOUBLE:
        case ISerializedTree.TYPE_NULL_OVERRIDE_DOUBLE:
            return UNSET_DOUBLE;
        case ISerializedTree.TYPE_UNSET_STRING:
        case ISerializedTree.TYPE_STRING:
        case ISerializedTree.TYPE_NULL_OVERRIDE_STRING:
            return UNSET_STRING;
        case ISerializedTree.TYPE_UNSET_DATE:
        case ISerializedTree.TYPE_DATE:
        case ISerializedTree.TYPE_NULL_OVERRIDE_DATE:
            return UNSET_DATE;
        default:
            throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SERIALIZED_ERROR_INVALID_DATA_TYPE,
                    new Object[]{Byte.valueOf(dataType)}));
        }

    }

    /**
     * Method getUnsetMagicIndexForDataType
     *
     * returns the unset magic index for the given datatype
     * note that the datatype does not have to be a TYPE_UNSET_*
     *
     * @param dataType
     * @return int
     */
    public static int getUnsetMagicIndexForDataType(final byte dataType)
    {
        // Groups tokens the same way as getUnsetObjectForDataType, but each of the six type groups
        // returns its own distinct negative constant; multi-directory tokens throw here too.
        switch (dataType)
        {
            case ISerializedTree.TYPE_UNSET_BOOLEAN:
            case ISerializedTree.TYPE_BOOLEAN:
            case ISerializedTree.TYPE_NULL_OVERRIDE_BOOLEAN:
                return -2147482650;
            case ISerializedTree.TYPE_UNSET_DATE:
            case ISerializedTree.TYPE_DATE:
            case ISerializedTree.TYPE_NULL_OVERRIDE_DATE:
                return -2147482653;
            case ISerializedTree.TYPE_UNSET_DOUBLE:
            case ISerializedTree.TYPE_DOUBLE:
            case ISerializedTree.TYPE_NULL_OVERRIDE_DOUBLE:
                return -2147482652;
            case ISerializedTree.TYPE_UNSET_INTEGER:
            case ISerializedTree.TYPE_INTEGER:
            case ISerializedTree.TYPE_NULL_OVERRIDE_INTEGER:
                return -2147482649;
            case ISerializedTree.TYPE_UNSET_LONG:
            case ISerializedTree.TYPE_LONG:
            case ISerializedTree.TYPE_NULL_OVERRIDE_LONG:
                return -2147482651;
            case ISerializedTree.TYPE_UNSET_STRING:
            case ISerializedTree.TYPE_STRING:
            case ISerializedTree.TYPE_NULL_OVERRIDE_STRING:
                return -2147482648;
            default:
                throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.SERIALIZED_ERROR_INVALID_DATA_TYPE,
                        new Object[]{Byte.valueOf(dataType)}));
        }
    }

    public int getEmptyDataSizeIncludingTypeChar()
    {
        return m_emptyDataSizeIncludingTypeChar;
    }

    /**
     * Returns an empty string, so an unset value concatenated into text adds nothing;
     * getDebugString shows which marker it is.
     */
    public String toString()
    {
        return "";
    }


    public String getDebugString()
    {
        // The type byte is printed as a number, not as a character.
        return "[UnsetObject: type = "+m_dataType+" ]";
    }
    
    private static final boolean DEBUG_MODE = false;
}
