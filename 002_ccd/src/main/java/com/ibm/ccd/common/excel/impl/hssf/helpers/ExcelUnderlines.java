package com.ibm.ccd.common.excel.impl.hssf.helpers;

public class ExcelUnderlines {
}
