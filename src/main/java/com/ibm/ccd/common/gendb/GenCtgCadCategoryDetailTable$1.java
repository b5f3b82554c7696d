/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.ibm.ccd.common.gendb;

class GenCtgCadCategoryDetailTable$1 {
  
}
