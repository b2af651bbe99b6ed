package gov.va.med.via.webservices.helper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption of the DUZ timestamp token: AES with a key taken from the setting
 * encryptor.key (via.app.properties, or a system property of that name); the text is Base64 of
 * a random IV followed by the cipher text.
 */
public class Encryptor {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

	private static final int IV_LENGTH = 16;

	/**
	 * Encrypts the text.
	 * @param plainText the text to encrypt
	 * @return the Base64 cipher text
	 * @throws Exception when the cipher fails
	 */
	public static String encrypt(String plainText) throws Exception {
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
		byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
		byte[] all = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
		System.arraycopy(encrypted, 0, all, IV_LENGTH, encrypted.length);
		return Base64.getEncoder().encodeToString(all);
	}

	/**
	 * Decrypts a text made by encrypt.
	 * @param cipherText the Base64 cipher text
	 * @return the plain text
	 * @throws Exception when the text was not made with this key
	 */
	public static String decrypt(String cipherText) throws Exception {
		byte[] all = Base64.getDecoder().decode(cipherText);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(all, 0, IV_LENGTH));
		return new String(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
	}

	/**
	 * Tells whether the text is Base64 and long enough to hold an IV and one cipher block.
	 * @param text the text
	 * @return true when decrypt can take it
	 */
	public static boolean isBase64(String text) {
		try {
			return text != null && Base64.getDecoder().decode(text).length >= 2 * IV_LENGTH;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	private static SecretKeySpec getKey() throws Exception {
		String key = System.getProperty("encryptor.key");
		if (key == null) {
			Properties props = new Properties();
			try (InputStream in = Encryptor.class.getResourceAsStream("/via.app.properties")) {
				props.load(in);
			}
			key = props.getProperty("encryptor.key");
		}
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
	}
}
