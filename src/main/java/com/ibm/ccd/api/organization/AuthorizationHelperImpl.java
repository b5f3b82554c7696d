/*
 * Holds one shared instance whose on/off switch for permission checks is kept separately for each
 * thread.
 */
package com.ibm.ccd.api.organization;

/**
 * The authorization helper, with the switch of the checks for the current thread. The script
 * engine reaches it by reflection to run unsecured extension points.
 */
public class AuthorizationHelperImpl extends AuthorizationHelper
{
    private static final AuthorizationHelperImpl s_instance = new AuthorizationHelperImpl();

    /**
     * Every thread starts with checks on; a thread that turns them off keeps them off until it
     * calls setSecure(true).
     */
    private final ThreadLocal<Boolean> m_secure = new ThreadLocal<Boolean>()
    {
        protected Boolean initialValue()
        {
            return Boolean.TRUE;
        }
    };

    public static AuthorizationHelperImpl getInstance()
    {
        return s_instance;
    }

    public boolean isSecure()
    {
        return m_secure.get();
    }

    /** Switches the permission checks of the current thread on or off. */
    public void setSecure(boolean secure)
    {
        // Only the calling thread is affected; other threads keep their own values.
        m_secure.set(secure);
    }
}
