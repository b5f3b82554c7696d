package com.ibm.ccd.common.security.gui;

public class UserParentOrganizationsTable {
}
