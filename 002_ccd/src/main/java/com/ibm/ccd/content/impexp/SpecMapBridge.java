package com.ibm.ccd.content.impexp;


public class SpecMapBridge
{
}
