package com.ibm.ccd.ldap;

public class LdapObjectclass {
}
