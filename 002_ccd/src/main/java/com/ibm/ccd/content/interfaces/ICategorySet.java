package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IEntrySet;

public interface ICategorySet extends IEntrySet
{
}
