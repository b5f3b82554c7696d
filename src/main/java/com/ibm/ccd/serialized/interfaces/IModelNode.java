/*
 * Describes a data-model node that adds to tree navigation the lookups from string paths to model
 * or content position paths and back, occurrence bounds, multiplicity, a node-type byte and a
 * maximum length.
 */
package com.ibm.ccd.serialized.interfaces;

import com.ibm.ccd.serialized.common.PosPath;

public interface IModelNode extends ITreeNode
{
    public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public PosPath getModelPosPath(String posPathAsString);

    public PosPath getContentPosPath(String posPathAsString);

    public String getPathForContentPosPath(PosPath pp);

    public IModelNode getNode(String path);

    public int getMinOccurrence();

    public int getMaxOccurrence();

    public boolean isMulti();

    public byte getModelNodeType();

    public int getMaxLength();

    /**
     * Node-type bytes as returned by getModelNodeType. Value types reuse the characters of
     * ISerializedTree's value tokens, but TYPE_GROUP 'g' equals
     * ISerializedTree.TYPE_NULL_OVERRIDE_DOUBLE, so read a byte against the interface it came
     * from.
     */
    public static final byte TYPE_GROUP =  (byte)'g';
    public static final byte TYPE_INTEGER = (byte)'i';
    public static final byte TYPE_LONG = (byte)'l';
    public static final byte TYPE_DOUBLE  = (byte)'f';
    public static final byte TYPE_DATE = (byte)'c';
    public static final byte TYPE_STRING = (byte)'s';
    public static final byte TYPE_BOOLEAN = (byte)'b';
    public static final byte TYPE_NULL = (byte)'n';
}
