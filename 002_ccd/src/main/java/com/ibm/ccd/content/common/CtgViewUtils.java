package com.ibm.ccd.content.common;


public class CtgViewUtils
{
}
