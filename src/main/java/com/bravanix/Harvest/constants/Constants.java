/*
 * Holds mutable static values shared between classes; BaseActivity passes landscapeProgress to the
 * calculator.
 */
package com.bravanix.Harvest.constants;

public class Constants {

public static int landscapeProgress = 2;
public static String landscapeAreaText = "";
public static int Inspireitem=0;
	
}
