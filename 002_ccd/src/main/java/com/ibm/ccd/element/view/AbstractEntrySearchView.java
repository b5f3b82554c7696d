package com.ibm.ccd.element.view;


public abstract class AbstractEntrySearchView
{
}
