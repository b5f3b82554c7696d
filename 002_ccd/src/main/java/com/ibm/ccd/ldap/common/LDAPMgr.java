package com.ibm.ccd.ldap.common;

public class LDAPMgr {
}
