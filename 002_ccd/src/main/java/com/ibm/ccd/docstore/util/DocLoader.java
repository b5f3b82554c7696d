package com.ibm.ccd.docstore.util;

public class DocLoader {
}
