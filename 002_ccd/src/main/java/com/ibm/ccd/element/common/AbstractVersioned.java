package com.ibm.ccd.element.common;


public abstract class AbstractVersioned
{
}
