// Stand-in for the log tooling's importer glue, which runs a parser for the plug-in named in currentPlugin.
package org.eclipse.hyades.logging.parsers.importer;

public class ParserWrapper {
    protected String currentPlugin;
}
