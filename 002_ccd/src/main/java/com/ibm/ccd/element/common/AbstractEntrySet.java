package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.IEntrySet;

public abstract class AbstractEntrySet extends AbstractTrigoObjectSet implements IEntrySet
{
}
