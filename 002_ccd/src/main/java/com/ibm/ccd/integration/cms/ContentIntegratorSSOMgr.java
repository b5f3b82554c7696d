package com.ibm.ccd.integration.cms;

public class ContentIntegratorSSOMgr {
}
