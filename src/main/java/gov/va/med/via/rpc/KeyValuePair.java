package gov.va.med.via.rpc;

/**
 * A key with its value, such as a VistA internal entry number with its name.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public class KeyValuePair<K, V> {

	private K key;
	private V value;

	/** An empty pair; set the key and value afterwards. */
	public KeyValuePair() {
	}

	/** A pair of the given key and value. */
	public KeyValuePair(K key, V value) {
		this.key = key;
		this.value = value;
	}

	/** @return the key */
	public K getKey() {
		return key;
	}

	/** @param key the key */
	public void setKey(K key) {
		this.key = key;
	}

	/** @return the value */
	public V getValue() {
		return value;
	}

	/** @param value the value */
	public void setValue(V value) {
		this.value = value;
	}
}
