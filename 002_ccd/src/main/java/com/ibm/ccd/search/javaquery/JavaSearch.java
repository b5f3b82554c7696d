package com.ibm.ccd.search.javaquery;


public class JavaSearch
{
}
