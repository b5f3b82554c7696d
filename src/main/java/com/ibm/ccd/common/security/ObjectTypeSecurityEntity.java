/*
 * Plain holder that pairs an object action id with an object group id, with getters, setters and a
 * toString that prints both ids.
 */
package com.ibm.ccd.common.security;

public class ObjectTypeSecurityEntity
{
   public final static String  copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   /**
    * Package-private, so classes in the same package can read or write these fields directly; both
    * are 0 until set.
    */
   int objectActionId;
   int objectGroupId;

   /**
    * Returns the objectActionId.
    * @return int
    */
   public int getObjectActionId()
   {
      return objectActionId;
   }
   
   /**
    * @returns Object group id
    */
   public int getObjectGroupId()
   {
      return objectGroupId;
   }

   
   /**
    * Sets the objectActionId.
    * @param objectActionId The objectActionId to set
    */
   public void setObjectActionId(int objectActionId)
   {
      this.objectActionId = objectActionId;
   }

   public void setObjectGroupId(int oid)
   {
      this.objectGroupId = oid;
   }

   public String toString()
   {
      return "oac_id = " + objectActionId + ", obg_id = " + objectGroupId;
   }
}
