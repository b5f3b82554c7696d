/*
 * Reads text from standard input with the interpreter Lexer and prints each token it returns as
 * TOKEN(...), one per line. The single argument sets the scan mode: -jsp_like switches JSP-like
 * mode on, -normal switches it off, and --help prints usage.
 */
package com.ibm.ccd.common.interpreter.test;

/**
  * Main program for testing the jlex scanner
  *
  */
public class TestScanner {
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_3/patches/src/java/com/ibm/ccd/"+
        "common/interpreter/test/TestScanner.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
        "(C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static void main(String[] argv) {
        // Any count other than one argument prints usage and exits with status 0 before the lexer
        // is created.
        if(argv.length != 1) {
			TestScanner.printUsage(0);
        }

        try {
			com.ibm.ccd.common.interpreter.engine.Lexer scanner = new com.ibm.ccd.common.interpreter.engine.Lexer(System.in);
			if((1 > argv.length) || (argv[0].equals("--help"))) {
				TestScanner.printUsage(0);
			}
			else if(argv[0].equals("-jsp_like")) {
				scanner.setMode(true);
			}
			else if(argv[0].equals("-normal")) {
				scanner.setMode(false);
			}

		    // The loop ends only when next_token returns null or throws, in which case the stack
		    // trace is printed.
		    while (true) {
			    java_cup.runtime.Symbol sym = scanner.next_token();
		    	if (null == sym) {
					break;
		    	}
		    	System.out.println("TOKEN("+sym+")");
		    }
			}
			catch(Throwable t) {
				t.printStackTrace();
			}
    }

    public static void printUsage(int nReturnCode) {
        System.out.println("Usage:\n\t-jsp_like\n\t-normal\n\t--help");
        System.exit(nReturnCode);
    }
}
