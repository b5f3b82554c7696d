package com.ibm.ccd.common.jspTools;

public interface IFilterModule  {
}
