package gov.va.med.via.dao.lookup;

import java.util.Arrays;

/**
 * Wraps a non-null string together with its creation time in milliseconds. The timestamp never
 * changes afterwards.
 */
public class ReferenceDataCacheValue {
	private long lastUpdateTime;
	private String cachedValue;

	public ReferenceDataCacheValue(String result) {
		super();
		if (result == null) {
			throw new IllegalArgumentException("The result argument cannot be null");
		}
		cachedValue = result;
		this.lastUpdateTime = System.currentTimeMillis();  // Gets the current date & time
	}

	public long getLastUpdateTime() {
		return this.lastUpdateTime;
	}

	public String getCachedValue() {
		return cachedValue;
	}

	/**
	 * Returns true if the data of this entry are older than the maxAgeInSeconds;
	 * otherwise, returns false.  A maxAgeInSeconds of zero or less never expires.
	 * 
	 * @param maxAgeInSeconds
	 * @return true if the entry is older than the given age
	 */
	public boolean exceedsMaxAge(long maxAgeInSeconds) {
		if (maxAgeInSeconds <= 0) {
			return false;
		}
		// Example: a max age of 3600 gives 3,600,000 ms. An entry stored at time T expires once
		// the current time is strictly beyond T + 3,600,000.
		long maxAgeTime = maxAgeInSeconds * 1000;
		long currentTime = System.currentTimeMillis();
		return (currentTime - maxAgeTime > lastUpdateTime);   // true if elapsed time > maxAgeTime
	}

	/**
	 * Returns the object as a String, beginning with the class name, followed by
	 * the cached value and the last update time
	 */
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(this.getClass().getSimpleName())
				.append("::")
				.append("cachedValue=")
				.append(cachedValue)
				.append(";lastUpdateTime=")
				.append(lastUpdateTime);
		return stringBuilder.toString();
	}

	@Override
	public boolean equals(Object other) {
		// Only the cached string is compared, so values stored at different times are equal. Null
		// or another type is caught and returns false.
		try {
			return this.cachedValue.equals(((ReferenceDataCacheValue) other).cachedValue);
		} catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		Object[] hashValues= {cachedValue};
		return Arrays.hashCode(hashValues);	
	}

}
