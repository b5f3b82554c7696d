package com.ibm.pim.organization;

import com.ibm.pim.collection.PIMCollection;

import java.util.Collection;
import java.util.List;

/**
 * A PIM User
 * @see Performer
 */
public interface User extends Performer {
    public String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

    /**
     * A PIM user may be created from within an LDAP server
     * having an entry there.
     * @see #isLdapEnabled()
     * @see #setLdapEnabled(boolean)
     * @return distinguished name of corresponding LDAP entry
     */
    public String getLdapEntryDn();
    
    /**
     * A PIM user may be created from within an LDAP server
     * having an entry there.
     * @see #isLdapEnabled()
     * @see #setLdapEnabled(boolean)
     * @param ldapEntryDn distinguished name of corresponding LDAP entry
     */
    public void setLdapEntryDn(String ldapEntryDn);
    
    /**
     * A PIM user may be created from within an LDAP server
     * having an entry there.
     * For this case, return the URL used to find the LDAP server.
     * @see #getLdapEntryDn()
     * @see #isLdapEnabled()
     * @see #setLdapEnabled(boolean)
     * @return an LDAP URL 
     */
    public String getLdapServerUrl();
    
    /**
     * A PIM user may be created from within an LDAP server
     * having an entry there.
     * For this case, set the URL used to find the LDAP server.
     * @see #isLdapEnabled()
     * @see #setLdapEnabled(boolean)
     * @param ldapServerUrl an LDAP URL
     */
    public void setLdapServerUrl(String ldapServerUrl);
    
    /**
     * @return true if this user is associated with an LDAP entry
     * @see #getLdapEntryDn()
     * @see #getLdapServerUrl()
     */
    public boolean isLdapEnabled();
    
    /**
     * Turn on or off association between PIM User and a
     * remote LDAP entry.
     * @see #getLdapEntryDn()
     * @see #getLdapServerUrl()
     * @param ldapEnabled true if this user is associated with an LDAP entry
     */
    public void setLdapEnabled(boolean ldapEnabled);
    
    /**
     * @return user's full first name
     * @see #getUserName()
     */
    public String getFirstName();

    /**
     * Set user's full first name. 
     * @param firstName the user's first name
     * @see #setUserName(String)
     */
    public void setFirstName(String firstName);

    /**
     * @return user's full last name
     * @see #getUserName()
     */
    public String getLastName();

    /**
     * Set user's full last name.
     * @param lastName the user's last name
     * @see #setUserName(String)
     */
    public void setLastName(String lastName);

    /**
     * @return The PIM user's name
     */
    public String getUserName();

    /**
     * @param _userName The PIM user's name
     */
    public void setUserName(String _userName);

    /**
     * @return The PIM user's title
     */
    public String getTitle();

    /**
     * @param title value for the PIM User's Title
     */
    public void setTitle(String title);

    /**
     * The user's address may include multiple lines of data
     * separated by newline characters.
     * @return value for the PIM User's address
     */
    public String getAddress();

    /**
     * The user's address may include multiple lines of data
     * separated by newline characters.
     * @param address value for the PIM User's address
     */
    public void setAddress(String address);

    /**
     * @return Phone Number telephone number
     */
    public String getPhone();

    /**
     * @param phone Value of the phone number to set in the PIM User
     */
    public void setPhone(String phone);

    /**
     * @return Fax telefax number
     */
    public String getFax();

    /**
     * @param fax value of the fax number to set for the PIM User
     */
    public void setFax(String fax);

    /**
     * @return The User's preferred e-mail address
     */
    public String getEmail();

    /**
     * @param email the preferred e-mail address to set for the PIM User
     */
    public void setEmail(String email);

    /**
     * @return whether User is enabled
     */
    public boolean isEnabled();
    
    /**
     * @param enabled indicator of whether PIM User is enabled
     */
    public void setEnabled(boolean enabled);

    /**
     * @return roles of this user
     */
    public PIMCollection<Role> getRoles();
    
    /**
     * @param roles value of roles to override default Roles
     */
    public void setRoles(List<Role> roles);
    
    /**
     * @param uSetting whose raw value needed
     * @return string representation of user setting value
     */
    public String getUserSettingValue(UserSetting uSetting);

    /**
     * @param uSetting the user setting to change
     * @param value string representation of the new value
     */
    public void setUserSettingValue(UserSetting uSetting, String value);
  
    /**
     * Save the User's current state. This will save the current state of
     * the User object and store it to persistence store as a User
     * entry.
     */ 
    public void save();

    /**
     * Set a new password for this user.
     * @param _nextPassword the new password
     */
    public void setPassword(String _nextPassword);
    
    /**
     * Get the collection of the organizations to which the user has access.
     * @return <code>Collection<Organization></code> A collection of the organization objects.
     */
    public Collection<Organization> getOrganizations();
    
    /**
     * Return the company with which the user can be associated
     * @return {@link Company} that represents the user's company
     */
    public com.ibm.pim.organization.Company getCompany();
    
}
