package com.ibm.ccd.common.migration.to52;

public class EnvImportExportHelper {
}
