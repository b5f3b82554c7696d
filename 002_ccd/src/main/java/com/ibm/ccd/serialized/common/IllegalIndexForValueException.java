package com.ibm.ccd.serialized.common;


public class IllegalIndexForValueException extends RuntimeException
{
}
