/*
 * Encrypts a string with DESede under a freshly generated key, and returns the Base64 ciphertext
 * followed directly by the Base64 key. decryptSymmetric splits that string at a fixed 32
 * characters from the end to recover the key, then decrypts. The static key and cipher fields are
 * shared by both methods and reassigned on every call. main exposes both operations on the command
 * line.
 */
package com.ibm.ccd.common.generate.config;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * Utility class for en/decrypting setup parameters like password.
 *
 */
public class DBEncryptionUtils {

	private static String algorithm = "DESede";
	private static Key key = null;
	private static Cipher cipher = null;
	private static final String PASSWORD = "--password=";
	private static final String HELP = "--help";
	private static final String ENCRYPT = "-encrypt";
	private static final String DECRYPT = "-decrypt";

	/**
	 * A new random key is generated per call, so encrypting the same text twice gives different
	 * results. Both results stay decryptable because each carries its own key. getBytes() uses the
	 * platform default charset, and so does the String built in decryptSymmetric.
	 */
	public static String encryptSymmetric(String actual_message) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, NoSuchPaddingException, UnsupportedEncodingException {

		// Generate a secret(symmetric) key
		key = KeyGenerator.getInstance(algorithm).generateKey();
		// Get the cipher instnce
		cipher = Cipher.getInstance(algorithm);
		// Initialize the cipher for encryption
		cipher.init(Cipher.ENCRYPT_MODE, key);
		// Covert the String to bytes
		byte[] inputBytes = actual_message.getBytes();
		// Encrypt the input bytes
		byte[] encryptedBytes = cipher.doFinal(inputBytes);
		// Encode to base 64 for readability
		byte[] encoded = Base64.encodeBase64(encryptedBytes);
		// Convert the bytes to string
		String sEncryptedPassword = new String(encoded, "ASCII");
		// Encode the key to base 64 for readability
		byte[] keyEncoded = key.getEncoded();
		// A DESede key encodes to 24 bytes, and Base64 turns 24 bytes into exactly 32 characters
		// with no padding. decryptSymmetric relies on that length.
		byte[] keyEncoded2 = Base64.encodeBase64(keyEncoded);
		String sKeyEncoded = new String(keyEncoded2, "ASCII");
		// Append the Key encoded and the encrypted Password
		return	sEncryptedPassword + sKeyEncoded;
	}

	public static String decryptSymmetric(String encryptionBytes) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException, NoSuchPaddingException, UnsupportedEncodingException {
	    //Length of the key(Base64 encoded and 24 Bytes) part in the final String
		// Decrypt the "encryptionBytes" using the Key retrieved
		String encodedPasswordString = encryptionBytes.substring(0, encryptionBytes.length() - 32);
		// The last 32 characters are the key and the rest is the ciphertext. An 8-character
		// password pads to 16 encrypted bytes, giving 24 Base64 characters and a 56-character
		// input in total. Input shorter than 32 characters throws StringIndexOutOfBoundsException.
		String encodedKeyString = encryptionBytes.substring(encryptionBytes.length() - 32, encryptionBytes.length());
		byte[] encodedPassword =  encodedPasswordString.getBytes("ASCII");
		byte[] encodedKey = encodedKeyString.getBytes("ASCII");
		//Decode the Key and the Encrypted password seperately
		byte[] encryptedPassword = Base64.decodeBase64(encodedPassword);
		byte[] encryptedKey = Base64.decodeBase64(encodedKey);
		// Get the secret key from the bytes
		key = new SecretKeySpec(encryptedKey, algorithm);
		// Get the cipher instnce
		cipher = Cipher.getInstance(algorithm);
		// Initialize the cipher for decryption
		cipher.init(Cipher.DECRYPT_MODE, key);
		// Decrypy the bytes
		byte[] recoveredBytes = cipher.doFinal(encryptedPassword);
		// Convert the decrypted bytes to string
		String recovered = new String(recoveredBytes);
		return recovered;
	}

	private static void printUsage() {
		System.out
				.println("DBEncryptionUtils: Password encrypt/decrypt tool"
						+ "\n");
		System.out
				.println("usage: $JAVA_RT com.ibm.ccd.common.generate.config.DBEncryptionUtils [argument] \n");
		System.out.println("arguments:");
		System.out.println("-encrypt/-decrypt  Returns the encrypted/decrypted password");
		System.out.println("--password=<Password> Password to be encrypted or decrypted");
		System.out.println("--help    Print Help (this message) and exit\n");
	}

	/**
	 * args[0] selects the mode and args[1] carries the value. The first PASSWORD.length()
	 * characters of args[1] are dropped without being compared to "--password=". An unknown mode
	 * prints nothing, and any exception prints only its message.
	 */
	public static void main(String[] args) throws Exception {

		try {
			// Usage is shown for fewer than two arguments or when --help comes first.
			if (null == args || args.length < 2 || HELP.equals(args[0])) {
				printUsage();
			} else {
				if (ENCRYPT.equals(args[0])) {
						String password = args[1].substring(PASSWORD.length()).trim();
						System.out.println(encryptSymmetric(password));
				} else if (DECRYPT.equals(args[0])) {
							String password = args[1].substring(PASSWORD.length()).trim();
							System.out.println(decryptSymmetric(password));
				}
			}
		} catch (Exception e) {
			System.out.println(e.getMessage() +"\n");
		}
	}
}
