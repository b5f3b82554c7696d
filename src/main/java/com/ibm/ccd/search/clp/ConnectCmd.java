/*
 * Parses a connect command of the form "connect to <company> user <user> using <password>" and
 * then opens a context for that company and user. isTypeOf stores the three values in shared
 * fields, and execute reads them back, so isTypeOf must succeed before execute is called. On a
 * failed login, execute puts the previous current context back and throws.
 */
package com.ibm.ccd.search.clp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

import java.util.StringTokenizer;

public class ConnectCmd extends CmdMain {
    /**
     * format: "connect to <company> user <user> using <password>
     */
    public static boolean isTypeOf(String cmd) {
        // Only spaces split tokens, so runs of spaces act as one and tabs stay inside a token;
        // keywords are matched ignoring case.
        StringTokenizer tok = new StringTokenizer(cmd, " ");
        // Returns false only when the first token is not the connect keyword; once it matches, any
        // malformed remainder throws instead of returning false.
        if (tok.hasMoreTokens() && tok.nextToken().equalsIgnoreCase(CMD_CONNECT)) {
            if (tok.hasMoreTokens() && tok.nextToken().equalsIgnoreCase("to")) {
                if (tok.hasMoreTokens()) {
                    m_company = tok.nextToken();
                } else {
                    throw new AustinException("***ERROR***: \'connect to\' should follow with <identify> for company code");
                }
            } else {
                throw new AustinException("***ERROR***: \'connect\' should follow with \'to\'");
            }
        } else {
            return false;
        }

        if (tok.hasMoreTokens() && tok.nextToken().equalsIgnoreCase("user")) {
            if (tok.hasMoreTokens()) {
                m_user = tok.nextToken();
            } else {
                throw new AustinException("***ERROR***: \'connect to " + m_company + " user\' should follow with <identify> for username");
            }
        } else {
            throw new AustinException("***ERROR***: \'connect to " + m_company + "\' should follow with \'user\'");
        }

        if (tok.hasMoreTokens() && tok.nextToken().equalsIgnoreCase("using")) {
            if (tok.hasMoreTokens()) {
                m_password = tok.nextToken();
            } else {
                throw new AustinException("***ERROR***: \'connect to " + m_company + " user " + m_user + " using\' should follow with <identify> for password");
            }
        } else {
            throw new AustinException("***ERROR***: \'connect to " + m_company + " user " + m_user + "\' should follow with \'using\'");
        }
        
        // Tokens after the password are ignored, e.g. "connect to c1 user u1 using pw x" returns
        // true with password pw.
        return true;
    }

    public AustinContext execute(String cmd) {
        if ((m_company != null) && (m_user != null)) {
            // Saved so the catch block can set it back if initialization or validation fails.
            AustinContext previous = AustinContext.getCurrentContext();
            try {
                AustinContext ctx = AustinContext.getInitializedContext(m_company, m_user);
                if (!ctx.getSecurityContext().validate(m_user, m_password, m_company)) {
                    // Thrown inside the try, so a failed password check is reported with the same
                    // mismatch message as a failed initialization.
                    throw new AustinException();
                }
                return ctx;
            } catch (Exception e) {
                AustinContext.setCurrentContext(previous);
                throw new AustinException("***ERROR***: company '" + m_company + "' and/or user '" + m_user + "' are not matched");
            }
        } else {
            throw new AustinException("***ERROR***: company and/or user are not set");
        }
    }
}
