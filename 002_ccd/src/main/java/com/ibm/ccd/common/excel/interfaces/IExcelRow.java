package com.ibm.ccd.common.excel.interfaces;

public interface IExcelRow {
}
