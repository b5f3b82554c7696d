package com.ibm.ccd.serialized.common;


public abstract class EntryIterator
{
}
