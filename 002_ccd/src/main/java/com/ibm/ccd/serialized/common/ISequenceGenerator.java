package com.ibm.ccd.serialized.common;


public interface ISequenceGenerator
{
}
