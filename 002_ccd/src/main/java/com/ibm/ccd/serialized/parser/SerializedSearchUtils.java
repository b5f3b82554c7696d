package com.ibm.ccd.serialized.parser;


public class SerializedSearchUtils
{
}
