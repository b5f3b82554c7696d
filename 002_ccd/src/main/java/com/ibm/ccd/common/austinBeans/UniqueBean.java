package com.ibm.ccd.common.austinBeans;

public class UniqueBean  {
}
