package gov.va.med.via.webservices.helper;

import java.util.Calendar;
import java.util.Date;

/**
 * This helper class creates a "time-stamped" encrypted string token that
 * contains a DUZ value. It also can decrypt and extract the DUZ string
 * and determine if the token is expired.
 *
 */
public class DuzTimestampToken {
	
	/**
	 * the encrypted string token
	 */
	private String encryptedToken;
	
	/**
	 * the DUZ string
	 */
	private String duz;
	
	/**
	 * the timestamp (since Unix base value) for when this token was encrypted
	 */
	private Long timestamp;
	
	/**
	 * a private flag to hold if this class has been either encrypted or decrypted
	 */
	private boolean initialized = false;
	
	/**
	 * default constructor
	 * @throws Exception
	 */
	public DuzTimestampToken() throws Exception {
	}
	
	/**
	 * this call is used to generate an encrypted duz value and store it in the encryptedToken field
	 * @param duz
	 * @throws Exception
	 */
	public void encrypt(String duz) throws Exception{
		
		if (duz == null || duz.trim().equals("")){
			throw new IllegalArgumentException("duz argument cannot be null or empty string; value is: " + (duz == null ? "null" : ""));	
		}

		this.duz = duz;
		this.timestamp = new Date().getTime();
		// The plain text is "duz;timestamp". decrypt requires exactly two ';'-separated parts, so
		// a DUZ that contains ';' cannot be read back.
		this.encryptedToken = Encryptor.encrypt(duz + ";" + timestamp);
		
		this.initialized = true;
	}
	
	/**
	 * this call is used to extract the duz value and convert it to a string and store it in the duz field
	 * @param encryptedToken
	 * @throws Exception
	 */
	public void decrypt(String encryptedToken) throws Exception{
		this.encryptedToken = encryptedToken;
		
		if (!Encryptor.isBase64(encryptedToken)){
			throw new IllegalArgumentException("The userId is invalid");
		}

		String decryptedToken = Encryptor.decrypt(encryptedToken);
		
		// Expects the two fields written by encrypt: the DUZ, then the creation time in
		// milliseconds.
		String[] parts = decryptedToken.split(";");
		if (parts.length != 2){
			throw new IllegalStateException("The userId is invalid");
		}
		else{
			//extract the values
			this.duz = parts[0];
			if (this.duz == null || this.duz.trim().equals("")){
				throw new IllegalStateException("The userId is invalid");
			}
			
			// A timestamp that is not a number throws NumberFormatException, so callers see it as
			// a failed decrypt.
			this.timestamp = Long.parseLong(parts[1]);
			if (this.timestamp == null){
				throw new IllegalStateException("The userId is invalid");
			}
		}
		
		this.initialized = true;
	}
	
	/**
	 * this call will determine if the token is expired
	 * @return
	 */
	public boolean isExpired(){
		if (this.initialized == false){
			throw new IllegalStateException("class must be initialized by calling encyrpt or decrypt");	
		}
		else{
			long now = Calendar.getInstance().getTimeInMillis();
			long tokenAge = now - this.timestamp;
			// A token dated in the future counts as expired.
			if (tokenAge < 0){
				return true;
			}
			else{
				// The timeout is read on every call, so a change made through ProductInfo applies
				// to the next check. A value that is not a number throws NumberFormatException.
				Long minutes = Long.parseLong( ProductInfo.getInstance().getDuzTimestampTokenTimeoutMinutes() );
				// With the default "60", the limit is 60 * 60 * 1000 = 3,600,000 ms. A token
				// exactly that old is still valid.
				Long maxTokenAge = minutes * 60 * 1000;
				if (tokenAge <= maxTokenAge){
					return false;
				}
				else{
					return true; //expired
				}
			}
		}
	}

	/**
	 * this call returns the encyrpted token.
	 * @return
	 */
	public String getEncryptedToken(){
		if (this.initialized == false){
			throw new IllegalStateException("class must be initialized by calling encyrpt or decrypt");	
		}
		else{
			return this.encryptedToken;
		}
	}
	
	/**
	 * this call returns the decrypted DUZ string.
	 * @return
	 */
	public String getDecryptedDuz(){
		if (this.initialized == false){
			throw new IllegalStateException("class must be initialized by calling encyrpt or decrypt");	
		}
		else{
			return this.duz;
		}		
	}
	
	/**
	 * this method overrides the timestamp of the token
	 * @param timestamp
	 */
	protected void setTimestamp(Long timestamp){
		this.timestamp = timestamp;
	}
}
