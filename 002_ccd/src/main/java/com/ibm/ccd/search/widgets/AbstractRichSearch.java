package com.ibm.ccd.search.widgets;


public abstract class AbstractRichSearch
{
}
