package com.ibm.ccd.serialized.interfaces;

import com.ibm.ccd.serialized.common.PosPath;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * Constants of the interface are related to how the serialized tree
 * is structured.
 *
 * The prefix tokens can be :
 *
 * D    (node directory)
 * M    (multi)
 * J    (jump)
 * V    (value)
 *
 */
public interface ISerializedTree extends IValueTree
{

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * prefix token
     */
    public static final byte PREFIX_DIR = 'D';

    /**
     * prefix token
     */
    public static final byte PREFIX_MULTI = 'M';

    /**
     * prefix token
     */
    public static final byte PREFIX_JUMP = 'J';

    /**
     * token indicating the start of a value
     */
    public static final byte PREFIX_VALUE = 'V';

    /**
     * token representing type of integer
     */
    public static final byte TYPE_INTEGER = (byte)'i';

    /**
     * token representing type of long
     */
    public static final byte TYPE_LONG = (byte)'l';

    /**
     * token representing type of double
     */
    public static final byte TYPE_DOUBLE  = (byte)'f';

    /**
     * token representing type of date
     */
    public static final byte TYPE_DATE = (byte)'c';

    /**
     * token representing type of String
     */
    public static final byte TYPE_STRING = (byte)'s';

    /**
     * token representing type of boolean
     */
    public static final byte TYPE_BOOLEAN = (byte)'b';

    /**
     * token representing an unset value of type integer
     */
    public static final byte TYPE_UNSET_INTEGER = (byte)'I';

    /**
     * token representing an unset value of type long
     */
    public static final byte TYPE_UNSET_LONG = (byte)'L';

    /**
     * token representing an unset value of type double
     */
    public static final byte TYPE_UNSET_DOUBLE  = (byte)'F';

    /**
     * token representing an unset value of type date
     */
    public static final byte TYPE_UNSET_DATE = (byte)'C';

    /**
     * token representing an unset value of type string
     */
    public static final byte TYPE_UNSET_STRING = (byte)'S';

    /**
     * token representing an unset value of type boolean
     */
    public static final byte TYPE_UNSET_BOOLEAN = (byte)'B';

    /**
     * token representing an unset value of a directory
     */
    public static final byte TYPE_UNSET_MULTI_DIRECTORY = (byte)'U';


    /**
     * Null override codes use the letter after the set code: i to j, l to m, f to g, c to d, s to
     * t. Boolean takes e because d is already the date override. These must not collide with any
     * other code here.
     */
    public static final byte TYPE_NULL_OVERRIDE_INTEGER = (byte)'j';

    public static final byte TYPE_NULL_OVERRIDE_LONG = (byte)'m';

    public static final byte TYPE_NULL_OVERRIDE_DOUBLE  = (byte)'g';

    public static final byte TYPE_NULL_OVERRIDE_DATE = (byte)'d';

    public static final byte TYPE_NULL_OVERRIDE_STRING = (byte)'t';

    public static final byte TYPE_NULL_OVERRIDE_BOOLEAN = (byte)'e';

    public static final byte TYPE_NULL_OVERRIDE_MULTI_DIRECTORY = (byte)'u';

    public void readFromStream(InputStream is) throws IOException;

    public void setId(int id);

    public int getId();

    /**
     * writes the serialized data to the provided OutputStream
     *
     * @param os
     */
    public void writeToStream(OutputStream os) throws IOException;

    /**
     * Keys that label the groups of paths when two trees are compared.
     */
    public final static String MODIFIED_PATHS_OLD = "MODIFIED_PATHS_OLD";
    public final static String PATHS_ONLY_IN_OLD = "PATHS_ONLY_IN_OLD";
    public final static String PATHS_ONLY_IN_NEW = "PATHS_ONLY_IN_NEW";
    public final static String MODIFIED_PATHS_NEW = "MODIFIED_PATHS_NEW";

    public Object get(PosPath pp);

    public Iterator iterator();


}
