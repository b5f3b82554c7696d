/*
 * Lists the company-wide privileges a role can hold, as a fixed set of enum constants.
 */
package com.ibm.pim.organization;

/**
 * The privileges of a role that apply to the whole company and not to an access control group.
 */
public enum SystemWideAccessPrivilege {
	ADMIN_ACCESS,
	SCHEDULER_VIEW_COMPANY_JOBS,
	SCRIPT_CREATE_MODIFY_SCRIPTS,
	SECURITY_MODIFY_ROLES_ACCESS,
	SECURITY_MODIFY_USERS,
	SPEC_MODIFY_SPEC,
	SPEC_MODIFY_SPEC_MAP
}
