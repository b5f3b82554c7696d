/*
 * Exception that carries the names of the schema documents that could not be read.
 */
package com.ibm.ccd.content.impexp.xml_schema;

/**
 * Thrown when schema documents that a schema imports or includes cannot be read.
 */
public class XSDNotFoundException extends Exception
{
  private final String[] m_missingFiles;

  public XSDNotFoundException(String[] missingFiles)
  {
    // The message joins the names, so {"a.xsd", "b.xsd"} reads "a.xsd, b.xsd".
    super(String.join(", ", missingFiles));
    m_missingFiles = missingFiles;
  }

  /** the names of the schema documents that could not be read */
  public String[] getMissingFiles()
  {
    return m_missingFiles;
  }
}
