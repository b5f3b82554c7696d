package com.ibm.ccd.search.sql;


public class Version
{
}
