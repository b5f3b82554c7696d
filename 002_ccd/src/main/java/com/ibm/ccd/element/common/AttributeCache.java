package com.ibm.ccd.element.common;


public class AttributeCache
{
}
