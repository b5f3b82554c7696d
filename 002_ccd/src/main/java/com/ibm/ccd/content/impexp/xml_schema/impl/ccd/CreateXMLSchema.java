package com.ibm.ccd.content.impexp.xml_schema.impl.ccd;


public class CreateXMLSchema
{
}
