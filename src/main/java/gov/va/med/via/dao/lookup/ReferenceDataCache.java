package gov.va.med.via.dao.lookup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class contains code to implement a temporary cache for systems or reference data
 * that must be retrieved from a VistA site.  These data would otherwise be potentially 
 * retrieved from the VistA host with every web service request from the ViaWeb application.  In
 * some cases, such as the site name or pharmacy site number, the data retrieved from the VistA host 
 * would not change frequently, if ever.  The cached data can be removed from the cache after
 * a max entry life time has passed (which may trigger retrieval of the data when it is next needed),
 * when the java process bounces, or when the cache is cleared manually. 
 * <br><br>
 * This class extends LinkedHashMap so that the data contained in it will be sorted by the order in 
 * which they were added.  When one of the elements is retrieved with get(fileNumber, code), it is
 * removed and added again, so that the accessed element is moved to the bottom of the list and the
 * list becomes ordered by last access.  The removeEldestEntry method will automatically be called
 * with each put(K key, V value) invocation, and this method will return TRUE if the listSize exceeds
 * a certain limit.  This results in the eldest entry always being the least recently 
 * accessed entry which can also be removed from the map if removeEldestEntry returns TRUE.
 * <br><br>
 * This class is implemented as a singleton, to ensure there is only one copy of the cached
 * data available.
 * <br><br>
 * Sample implementation:
 * <br><br>
 * <pre>
 * ReferenceDataCache refCache = ReferenceDataCache.getInstance();
 * refCache.setMaxEntries(500);
 * refCache.setMaxEntryAgeInSeconds(3600);
 * ...
 * 		String cachedValue = refCache.get(fileNo, iens);
 * 		if (cachedValue == null) {
 * 			[Get value from VistA]
 * 			[put the data retrieved from VistA into the cache]
 * 			refCache.put(fileNo,iens,data);
 * 		}
 * ...
 * </pre>
 *
 */

/* The get and put methods are synchronized.  Note that synchronization doesn't really
 * guarantee anything more than the contents of the cache will always be in a valid
 * state for every thread; it is possible that, for example, a cache miss may occur
 * after another thread has requested the value from a host but before its value has 
 * been cached.  
 */
 

public class ReferenceDataCache extends LinkedHashMap<ReferenceDataCacheKey, ReferenceDataCacheValue> {
 
	public static final int ONE_DAY_IN_SECONDS = 86400;
	public static final int TWELVE_HOURS_IN_SECONDS = 43200;
	public static final int ONE_HOUR_IN_SECONDS = 3600;
	public static final int TWO_HOURS_IN_SECONDS = 7200;
	public static final int FOUR_HOURS_IN_SECONDS = 14400;


	/**
	 * Cap on entries. Put and setMaxEntries trim the cache to this size, oldest first.
	 */
	public static final int DEFAULT_MAX_ENTRIES_PER_SITE = 2000;
	
	
	// Maximum number of seconds entries can exist before they are automatically removed (this is
	// only checked when a get is requested or the max age is changed, and does not force removal
	// by a background process)
	public static final long DEFAULT_MAX_ENTRY_AGE_IN_SECONDS = ONE_DAY_IN_SECONDS; 
	
	/**
	 * Counted in getWithKey. Expired entries are counted as misses.
	 */
	private long cacheHitCount = 0; 
	private long cacheMissCount = 0;
	
	private long maxEntries = DEFAULT_MAX_ENTRIES_PER_SITE;
	private long maxEntryAgeInSeconds = DEFAULT_MAX_ENTRY_AGE_IN_SECONDS;
	private static ReferenceDataCache instance = null;
	
	/**
	 * Returns the singleton instance of this cache
	 * 
	 */
	public static synchronized ReferenceDataCache getInstance() {
		if (instance == null) {
			instance = new ReferenceDataCache();
		}
		return instance;
	}
	
	private ReferenceDataCache() {
	}
	
	
	
    /**
     *  Updates the cache with the requested data.
     *  <br><br>
     * Note:  This method is synchronized so that multiple puts cannot occur at the
     * same time.
     * 
     * @param      fileNumber  The FileMan file number corresponding to the requested data
     * @param 	   code	       The code of the entry in the file
     * @param	   result	   The immediate value to be cached
     */
    public synchronized void put(String fileNumber, String code, String result) {  
     	ReferenceDataCacheKey currentKey = new ReferenceDataCacheKey(fileNumber, code);   // Create key object
    	// Replacing an existing key refreshes its timestamp but keeps its position, because the
    	// map is in insertion order. Only getWithKey moves an entry to the end. super.put already
    	// evicts one eldest entry through removeEldestEntry, and the check below trims any
    	// remaining excess.
    	super.put(currentKey, new ReferenceDataCacheValue(result));
    	if (this.size() > maxEntries) {
    		removeElementsExceedingMaxSize();
    	}
    }
     
    /**
     *  Returns the value from the cache corresponding to the input key, if there is one,
     *  and with the restriction that the cached value cannot be older than the value of
     *  the internal variable maxEntryAgeInSeconds.
     *  <br><br>
     *  Note:  This method is synchronized so that a get and put cannot occur at the same
     *  time.
     * 
     * @param      fileNumber The FileMan file number corresponding to the cached data
     * @param	   code		  The code of the entry corresponding to the cached data
     *             
     * @return     value      The value of the key, if found in the cache and within the
     *                        allowed max age; otherwise, returns null
     */
    public synchronized String get(String fileNumber, String code) {
    	ReferenceDataCacheKey currentKey = new ReferenceDataCacheKey(fileNumber, code);
    	return getWithKey(currentKey);
    }
	
    private synchronized String getWithKey(ReferenceDataCacheKey currentKey) {
    	// super.get does not reorder entries or change the counters.
    	ReferenceDataCacheValue cachedValue = super.get(currentKey);   // Get the cached value corresponding to the key
    	if (cachedValue == null) {
    		cacheMissCount ++;
    		return null;
    	}
    	if (cachedValue.exceedsMaxAge(maxEntryAgeInSeconds)) {
    		cachedValue = null;
    		// Expired entries are removed from the map and counted as a miss.
    		this.remove(currentKey);
    		cacheMissCount ++;
    		return null;
    	} else { 
    		cacheHitCount ++;
    		// Re-add the entry so it moves to the end of the access order
    		this.remove(currentKey);
    		this.put(currentKey,cachedValue);
    	}
		return cachedValue.getCachedValue();
   }
     
 	public long getCacheHitCount() {
 		return this.cacheHitCount;
 	}
 	
 	public long getCacheMissCount() {
 		return this.cacheMissCount;
 	}
 	
    @Override 
    protected synchronized boolean removeEldestEntry(Map.Entry<ReferenceDataCacheKey,ReferenceDataCacheValue> eldest) {
         // LinkedHashMap calls this after each insertion. It evicts at most the single eldest
         // entry, which is the one least recently read or stored.
         return size() > maxEntries;
    } 
	
    /**
     * Returns the maximum number of entries that can be held in the cache.
     * 
     */
    public synchronized long getMaxEntries() {
    	return this.maxEntries;
    }
    
    /**
     * Sets the maximum number of entries that can be held in the cache.
     * 
     * @param maxEntries 	the maximum number of entries that can be held in the cache.
     * 
     */
    public synchronized void setMaxEntries(long maxEntries) {
    	this.maxEntries = maxEntries;
    	// Lowering the cap trims at once. For example, 2000 entries with a new cap of 500 loses
    	// the 1500 oldest.
    	if (maxEntries < this.size()) {
    		removeElementsExceedingMaxSize();
    	}
    }
    
    /**
     * Returns the maximum lifetime of entries held in the HashMap.  All entries older
     * than this age will be removed.
     * 
     */
    public synchronized long getMaxEntryAgeInSeconds() {
    	return this.maxEntryAgeInSeconds;
    }
    
     /**
     * Sets the maximum lifetime of entries held in the HashMap.  All entries older
     * than this age will be removed.
     * 
     */
    public synchronized void setMaxEntryAgeInSeconds(long maxEntryAgeInSeconds) {
    	this.maxEntryAgeInSeconds = maxEntryAgeInSeconds;
    	// The purge runs right away with the new age. A value of zero or less disables expiry, so
    	// nothing is removed.
    	removeEntriesExceedingMaxEntryAge();
    }
  
 
    /**
     * Removes the n oldest elements in the HashMap, where n is the number of elements 
     * required until the total number of entries equals the variable maxEntries.
     */
    private synchronized void removeElementsExceedingMaxSize() {

    	int currentSize = this.size();
		// Example: 2003 entries with a cap of 2000 gives 3, so the first three keys in iteration
		// order, the least recently used, are removed. Keys are collected before removal so the
		// map is not modified while it is iterated.
		int reductionNeeded = currentSize - (int) maxEntries;
		if (reductionNeeded <= 0) {
			return;
		}
		
		ArrayList<ReferenceDataCacheKey> keysToRemove = new ArrayList<ReferenceDataCacheKey>();
		
		int counter = 0;
		for (ReferenceDataCacheKey key:this.keySet()) {
			if (counter >= reductionNeeded) {
				break;
			}
			keysToRemove.add(key);
			counter ++;
		}
		for (ReferenceDataCacheKey key : keysToRemove) {
			this.remove(key);
		}
    }
    
    /**
     * Removes all entries where the difference between the current 
     * system time and its entry time (lastUpdateTime) exceeds the
     * variable value MaxEntryAgeInSeconds.
     * 
     * @return  the number of entries removed
     */
    public synchronized int removeEntriesExceedingMaxEntryAge() {
    	
    	int count = 0;
    	
		// The keys are collected first and removed afterwards to avoid a
		// ConcurrentModificationException while iterating over the map.
    	ArrayList<ReferenceDataCacheKey> keysToRemove = new ArrayList<ReferenceDataCacheKey>();
        for (ReferenceDataCacheKey key : this.keySet()) {
            if (key == null) {
            	continue;
           } 
            // This is the map's one-argument get, so the scan neither reorders entries nor changes
            // the hit and miss counts.
            ReferenceDataCacheValue value = this.get(key);
            if (value == null) {
            	keysToRemove.add(key);
            	continue;
            }
            if (value.exceedsMaxAge(maxEntryAgeInSeconds)) {
            	keysToRemove.add(key);
            }
        }	
        
        for (ReferenceDataCacheKey key : keysToRemove) {
        	this.remove(key);
        	count ++;
        }
        return count;
    }
}
