/*
 * Declares an empty class with no fields or methods.
 */
package com.ibm.ccd.content.common;

public class ItemToDbQueue
{

}
