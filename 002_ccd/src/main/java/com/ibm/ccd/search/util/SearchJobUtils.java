package com.ibm.ccd.search.util;


public class SearchJobUtils
{
}
