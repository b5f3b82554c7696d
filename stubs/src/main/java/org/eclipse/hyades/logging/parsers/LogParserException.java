// Stand-in for the log tooling's parser exception.
package org.eclipse.hyades.logging.parsers;

public class LogParserException extends Exception {

    public LogParserException(String message) {
        super(message);
    }

    public LogParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
