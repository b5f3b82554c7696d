package com.ibm.ccd.search.ast.visitors;


public class QueryAttributePath
{
}
