package com.ibm.ccd.ui.dataobjects.attributes;

public class Attribute  {
}
