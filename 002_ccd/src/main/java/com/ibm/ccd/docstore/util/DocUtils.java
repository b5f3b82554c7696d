package com.ibm.ccd.docstore.util;

public class DocUtils {
}
