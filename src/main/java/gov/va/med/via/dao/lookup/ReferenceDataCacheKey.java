package gov.va.med.via.dao.lookup;

import java.util.Arrays;

/**
 * Both parts are non-null and unchanged after construction, which equals and hashCode rely on.
 */
public class ReferenceDataCacheKey {
	private String fileNumber;
	private String code;

	/**
	 * Creates a new key object that consists of the fileNumber value as the first portion
	 * of the key and the code as the second portion.
	 * 
	 * @param fileNumber
	 * @param code
	 */
	public ReferenceDataCacheKey(String fileNumber, String code) {
		if (fileNumber == null) {
			throw new IllegalArgumentException("fileNumber cannot be null");
		}
		if (code == null) {
			throw new IllegalArgumentException("code cannot be null");
		}
		this.fileNumber = fileNumber;
		this.code = code;
	}

	/**
	 * Returns the class name followed by the file number and the code.
	 */
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(this.getClass().getSimpleName())
				.append("::")
				.append("fileNumber:")
				.append(fileNumber)
				.append(";code=")
				.append(code);
		return stringBuilder.toString();
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// For null or an object of another type, the cast or the field access throws, and the
		// catch returns false.
		try {
			ReferenceDataCacheKey other = (ReferenceDataCacheKey) object;

			if (!this.fileNumber.equals(other.fileNumber)) {
				return false;
			}
			if (!this.code.equals(other.code)) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal keys hash alike.
		Object[] hashValues= {fileNumber,code};
		return Arrays.hashCode(hashValues);
	}
}
