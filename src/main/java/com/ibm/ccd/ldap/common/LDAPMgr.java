/*
 * Fills a GenSecScuUser from its directory entry. The connection settings come from LDAPConfig,
 * with the user's own server URL taking precedence. The attribute map from LDAPConfig turns user
 * parameter names into LDAP attribute names, and setField routes each mapped attribute's first
 * value to a user setter by matching the parameter name. Naming errors are logged and swallowed,
 * so the caller always gets the same user object back, possibly only partly filled.
 */
package com.ibm.ccd.ldap.common;

import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.logger.Logger;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the data of the users kept in the LDAP directory. Which LDAP attribute gives which user
 * field comes from the user parameter mappings of the LDAP configuration.
 */
public class LDAPMgr
{
    private static final Logger logger = Logger.getLogger(LDAPMgr.class.getName());

    /**
     * Fills the name, e-mail, phone, fax, address and title of the user from the directory entry
     * of the user; the user is returned as it was when the entry cannot be read.
     */
    public GenSecScuUser populateLDAPUserData(GenSecScuUser user)
    {
        // Without a distinguished name there is nothing to look up, so the user is returned
        // untouched and no connection is opened.
        if (user == null || user.getLdapEntryDn() == null || user.getLdapEntryDn().length() == 0)
            return user;
        Hashtable env = new Hashtable();
        if (LDAPConfig.getLDAPConfig() != null)
            env.putAll(LDAPConfig.getLDAPConfig());
        // Put after the configuration is copied, so a per-user URL overrides the configured
        // provider URL.
        if (user.getLdapSvrUrl() != null && user.getLdapSvrUrl().length() > 0)
            env.put(Context.PROVIDER_URL, user.getLdapSvrUrl());
        HashMap hmMaps = LDAPConfig.getWPCLdapAttributesMap();
        DirContext dirCtx = null;
        try {
            dirCtx = new InitialDirContext(env);
            Attributes attrs = dirCtx.getAttributes(user.getLdapEntryDn());
            // hmMaps maps a user parameter name (key) to an LDAP attribute name (value); a null
            // map makes the iterator null, and the loop then does nothing.
            for (Iterator it = hmMaps == null ? null : hmMaps.entrySet().iterator(); it != null && it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                Attribute attr = entry.getValue() == null ? null : attrs.get((String) entry.getValue());
                // Only the first value of a multi-valued attribute is used; a missing attribute or
                // an empty value leaves the field as it was.
                if (attr != null && attr.get() != null)
                    setField(user, String.valueOf(entry.getKey()), attr.get().toString());
            }
        }
        catch (NamingException e) {
            logger.error("Could not read the LDAP entry " + user.getLdapEntryDn(), e);
        }
        finally {
            // The context is closed even after a failed read; a failure to close is only logged.
            try {
                if (dirCtx != null)
                    dirCtx.close();
            }
            catch (NamingException e) {
                logger.error("Could not close the LDAP connection", e);
            }
        }
        return user;
    }

    /** Sets the user field that the mapped parameter name stands for. */
    private static void setField(GenSecScuUser user, String sParam, String sValue)
    {
        // Matching ignores case, and the first test that hits wins, so the order matters:
        // firstName and lastName are caught by prefix before the substring tests, faxPhone goes to
        // fax and not phone, and names that match no test are ignored.
        String s = sParam.toLowerCase();
        if (s.startsWith("first"))
            user.setFirstName(sValue);
        else if (s.startsWith("last"))
            user.setLastName(sValue);
        else if (s.contains("mail"))
            user.setUserEmail(sValue);
        else if (s.contains("fax"))
            user.setUserFax(sValue);
        else if (s.contains("phone"))
            user.setUserPhone(sValue);
        else if (s.contains("address"))
            user.setUserAddress(sValue);
        else if (s.contains("title"))
            user.setUserTitle(sValue);
    }
}
