/*
 * Runs an interactive console that reads one statement per line from standard input and passes it
 * to the connect, search or spec-creation command. A connect statement stores a context in a
 * static field, and every other command is refused until that context is set. ConnectCmd,
 * SearchCmd and SpecCmd extend this class, so they share the static company, user and password
 * fields and the keyword constants.
 */
package com.ibm.ccd.search.clp;

import com.ibm.ccd.common.context.AustinContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CmdMain {
    protected static final String CMD_PROMPT  = ">";
    protected static final String CMD_CONNECT = "connect";
    protected static final String CMD_BYE     = "bye";
    protected static final String CMD_QUIT    = "quit";
    protected static final String CMD_EXIT    = "exit";
    protected static final String CMD_END     = ";";

    /**
     * These fields are shared by all subclasses; main fills company and user from the startup
     * arguments, and a later connect statement overwrites them.
     */
    protected static String       m_user      = null;
    protected static String       m_company   = null;
    protected static String       m_password  = null;

    private static AustinContext  m_ctx       = null;

    public static void main(String[] args) {
    	CmdArgs cmdargs = new CmdArgs(args);
        m_company = cmdargs.getArg("company");
        m_user = cmdargs.getArg("user");
        CmdMain pimCmd = new CmdMain();
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        try {
            String line = null;
            System.out.print(CMD_PROMPT);
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Everything from the last ';' onward is dropped, so "exit;" matches the exit
                // keywords and "select a from b;" reaches execute without its terminator.
                int lastIndexOf = line.lastIndexOf(CMD_END);
                if (lastIndexOf >= 0) {
                    line = line.substring(0, lastIndexOf);
                }
                if (line.equalsIgnoreCase(CMD_EXIT) || line.equalsIgnoreCase(CMD_QUIT) || line.equalsIgnoreCase(CMD_BYE)) {
                    System.out.println("***INFO***: WPC is terminated");
                    return;
                }
                if (line.length() > 0) {
                    try {
                        pimCmd.execute(line);
                    } catch (Throwable t) {
                        System.out.println(t.getMessage());
                    }
                }
                System.out.print(CMD_PROMPT);
            }
        } catch (IOException e) {
            // do nothing
        }
    }

    private void execute(String cmd) {
        // Connect is checked first so it can run before any context exists; if connecting throws,
        // the assignment never happens and the previous context stays in place.
        if (ConnectCmd.isTypeOf(cmd)) {
            ConnectCmd connectCmd = new ConnectCmd();
            m_ctx = connectCmd.execute(cmd);
            if (m_ctx != null) {
                System.out.println("***INFO***: WPC is connected");
            }
            return;
        }

        if (m_ctx == null) {
            System.out.println("***ERROR***: WPC is not connected");
            return;
        }

        if (SearchCmd.isTypeOf(cmd)) {
            SearchCmd searchCmd = new SearchCmd();
            searchCmd.execute(cmd, m_ctx);
        } else if (SpecCmd.isTypeOf(cmd)) {
            SpecCmd specCmd = new SpecCmd();
            specCmd.execute(cmd, m_ctx);
        } else {
            System.out.println("invalid command: " + cmd);
        }
    }

    protected void execute(String cmd, AustinContext ctx) {
    }
}
