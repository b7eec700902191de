/*
 * Declares the NumericUtils class, which has no fields or methods.
 */
package com.qualelia.tool.numeric;

public class NumericUtils {
}
