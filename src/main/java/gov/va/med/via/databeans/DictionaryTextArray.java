/*
 * Wraps an insertion-ordered map from string keys to lists of strings; the getter returns the same
 * map instance that was set.
 */
package gov.va.med.via.databeans;

import java.util.LinkedHashMap;
import java.util.List;

public class DictionaryTextArray extends BaseDataBean {
	LinkedHashMap<String, List<String>> dictionary;
	
	public LinkedHashMap<String, List<String>> getDictionary() {
		return dictionary;
	}

	public void setDictionary(LinkedHashMap<String, List<String>> dictionary) {
		this.dictionary = dictionary;
	}
}
