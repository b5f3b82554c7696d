package com.ibm.ccd.content.impexp.xml_schema;


public class XSDQualifiedName
{
}
