package com.ibm.ccd.serialized.common;


public class DBDrivenSequenceGenerator implements ISequenceGenerator
{
}
