/*
 * Declares an empty class with no fields or methods.
 */
package com.ibm.ccd.common.gendb;

/**
 * Package-private, so only code in this package can reference it.
 */
class GenCtgItdItemDetailTable$1 {
}
