/*
 * Apache Ant task that runs the script text nested in its element against a context initialised
 * for a company code. It copies two project properties into system properties, initialises the
 * context, parses the text through ScriptCache and runs it with stdout and stderr writers and the
 * project's properties as inputs. The transaction is committed only after the run returns. A
 * finally block always cleans up the DB context and releases the thread's locks. Any failure while
 * parsing or running becomes a BuildException with a fixed message.
 */
package com.ibm.ccd.common.interpreter.anttasks;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class ScriptTask extends Task {
    public final static String copyright =
        "Licensed Material - Property of Acme Systems , 5724-I68. "
            + "(C) Copyright Acme Systems 2000, 2004 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Acme Systems.";

    /**
     * Default company code, replaced by setCompanyCode.
     */
    private String m_sCompanyCode = "trigo";
    private String m_sScript = "";

    public void setCompanyCode(String sCompanyCode) {
        m_sCompanyCode = sCompanyCode;
    }

    /**
     * Ant passes the element's nested text here; each call replaces the stored script rather than
     * appending to it.
     */
    public void addText(String sScript) {
        m_sScript = sScript;
    }

    /**
     * Copies the project properties into a new map, turning both keys and values into strings.
     */
    public HashMap getAntProperties() {
        HashMap hm = new HashMap();
        Hashtable ht = getOwningTarget().getProject().getProperties();
        for (Enumeration e = ht.keys(); e.hasMoreElements();) {
            Object key = e.nextElement();
            hm.put("" + key, "" + ht.get(key));
        }
        return hm;
    }

    static int counter = 0;

    public void execute() throws BuildException {
        // Both properties must be defined in the project, since System.setProperty rejects a null
        // value with a NullPointerException before any context exists.
        System.setProperty("TOP", getOwningTarget().getProject().getProperty("TOP"));
        System.setProperty("TRIGO_ETC_DIR", getOwningTarget().getProject().getProperty("TRIGO_ETC_DIR"));
        AustinContext ctx = null;
        try {
            // Any failure during initialisation is reported as an unknown company code.
            ctx = AustinContext.getInitializedContext(m_sCompanyCode, "Admin");
        } catch (Throwable t) {
            BuildException be = new BuildException("Unknown company code [" + m_sCompanyCode + "]");
            be.fillInStackTrace();
            throw be;
        }
        try {
            // Starts the transaction before the script is built, so the script's database work is
            // committed only after run returns.
            ctx.getDBContext().useTransaction();
            ArrayList alErrors = new ArrayList();
            Script sc = ScriptCache.getInstance().buildScript(m_sScript, false, alErrors, "ScriptTask", false);
            // populate script context with necessary parameters
            HashMap hmContext = new HashMap();
            hmContext.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out));
            hmContext.put(ScriptContextEnum.ERR_ENUM.db, new PrintWriter(System.err));
            // putting Ant properties in script context
            hmContext.put(ScriptContextEnum.INPUTS_ENUM.db, getAntProperties());
            // executing script
            sc.run(hmContext);
            ctx.getDBContext().commit();
        } catch (Throwable t) {
            BuildException be = new BuildException("Script failed");
            be.fillInStackTrace();
            throw be;
        }
        finally {
            if (null != ctx) {
                // Runs after a commit or a failure alike. A failure to release locks throws from
                // the finally block, and that exception replaces any exception raised in the try.
                ctx.getDBContext().cleanUp();
                try {
                    ctx.getLockMgr().releaseLocksForThread();
                }
                catch (Throwable t) {
                    BuildException be =
                        new BuildException("Could not release locks for the current thread. "
                            + "There might be some stale locks in the system.");
                    be.fillInStackTrace();
                    throw be;
                }
            }
        }
    }
}
