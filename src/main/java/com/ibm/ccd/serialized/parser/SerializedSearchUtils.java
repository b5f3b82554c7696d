package com.ibm.ccd.serialized.parser;

/**
 * The search helpers of the serialized form (predicates valid for a basic type, comparing and
 * merging id arrays) under the name that callers outside this package use; they are those of
 * SearchUtils.
 */
public class SerializedSearchUtils extends SearchUtils
{
}
