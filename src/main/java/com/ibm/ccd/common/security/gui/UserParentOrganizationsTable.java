package com.ibm.ccd.common.security.gui;

/**
 * The part of the user screen that lists the organizations the user belongs to.
 */
public class UserParentOrganizationsTable {
}
