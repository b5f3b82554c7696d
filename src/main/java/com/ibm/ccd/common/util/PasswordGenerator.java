package com.ibm.ccd.common.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Password generator
 */
public class PasswordGenerator {
    /**
     * copyright notice
     */
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
    
	/**
     * CVS header used for tracking changes. This attribute is automatically updated by CVS.
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/util/PasswordGenerator.java#1 $";
    
    /**
     * CVS tag name used for reporting (if any). This attribute is automatically updated by CVS.
     */
    private static final String cvsTagName = "$Name:  $";

    static int size=8;
    
    /**
     * Generate an alphanumeric password. <code>sz</code> indicates the
     * length of the password and becomes the default size.
     * @param key kept for compatibility, not used for the generation
     * @param sz length of the password
     * @return the generated password
     */
    public static String generate(String key, int sz) {
        // size is static and shared. Each call stores sz as the default that generate() and
        // generate(key) use afterwards.
        size = sz;
        
        // key is never read, so only the SecureRandom draws decide the characters.
        Random rnd = new SecureRandom();
        int r;
        StringBuffer sb = new StringBuffer("");
        // A size of 0 or less gives an empty string.
        for ( int i=0; i < size; i++ ) {
            // nextInt() % 128 keeps the sign, so r lies in -127..127. Draws repeat until (char) r
            // passes isAlphaNumeric.
            r= rnd.nextInt() % 128;
            while ( ! isAlphaNumeric( (char) r ) ) {
                r= rnd.nextInt() % 128;
            }
            if ( r < 0 ) {
                r= r * -1; 
            }
            sb.append( (char) r);
        }
        return sb.toString();
    }
    
    /**
     * Generate a password of the current default size (8 unless changed)
     * @param key
     * @return the generated password
     */
    public static String generate(String key) {
        return generate(key, size); 
    }
    
    /**
     * Generate a password of the given size
     * @param size length of the password
     * @return the generated password
     */
    public static String generate(int size) {
        return generate(" ",size);
    }
    public static String generate() {
        return generate(" ",size);
    }
    
    /**
     * Checks if given character is alphanumeric
     * @param c
     * @return true if c is a digit, lower or upper case letter
     */
    public static boolean isAlphaNumeric(char c) {
        // Within 0..127 this accepts only 0-9, a-z and A-Z.
        return ( Character.isDigit( c ) ||
                   Character.isLowerCase( c ) ||
                   Character.isUpperCase( c ) 
                   );
    }
    
    /**
     * Debug helper listing codes 0..127 with their characters.
     */
    static void printChars() {
        for ( int i=0; i<128; ++i ) {
            System.out.println( i + " = " + (char) i );
        }
        
    }
    
    /**
     * Debug method
     * @param args
     */
    public static void main(String[] args) {
        String pwd=PasswordGenerator.generate("va",12);
        System.out.println("pwd="+pwd);
    }
}
