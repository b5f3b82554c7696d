package com.ibm.ccd.envexpimp.migration;

public class SpecAutomaticTransformer {
}
