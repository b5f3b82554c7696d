package com.ibm.ccd.search.widgets;


public class CategoryRestrictionsWidget
{
}
