package com.ibm.ccd.common.excel.factory;

public class ExcelFactoryConstants {
}
