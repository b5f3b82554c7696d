/*
 * Contract for converting a named element between its stored form and XML. toDB produces the
 * element as an INamed, and toXML renders it as a DOM Document, optionally with a description
 * string. The ACTION_ constants name the actions: create, replace, update, delete, translate and
 * create-or-update.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.INamed;

import org.w3c.dom.Document;

public interface IBridge
{
   public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   public final String ACTION_CREATE = "Create";
   public final String ACTION_REPLACE = "Replace";
   public final String ACTION_UPDATE = "Update";
   public final String ACTION_DELETE = "Delete";
   public final String ACTION_TRANSLATE = "Translate";
   public final String ACTION_CREATE_OR_UPDATE = "Create_or_Update";

   INamed toDB( ) throws AustinException;

   Document toXML( ) throws AustinException;

   Document toXML( String strDescription ) throws AustinException;

}
