package com.ibm.ccd.serialized.common;


public class IllegalEntryPathForValueException extends RuntimeException
{
}
