package com.ibm.ccd.envexpimp.utils;

public class ExpImpConstants {
}
