package com.ibm.ccd.envexpimp.common;

public class JobsExporterImporter {
}
