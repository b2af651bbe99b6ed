package gov.va.med.via.common.validator;

import java.util.HashMap;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <b>Utility class for webMethods </b>
 * 
 * <li>Gets parameters in a webmethod and puts them in a hashmap
 */
public class WMParamHelper {

	private static Log log = LogFactory.getLog(WMParamHelper.class);

	/**
	 * 
	 * @param params
	 *            - parameter objects of the webMethod
	 * @return - the property names and values of the parameters in a hashmap
	 */
	public HashMap<Object, Object> getHashMap(final Object... params) {

		final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		// A null array yields an empty map.
		if (params == null) {
			return hashMap;
		}
		for (int index = 0; index < params.length; index++) {
			try {
				// Properties from later parameters overwrite same-named properties from earlier
				// ones. The map also includes each bean's "class" property.
				hashMap.putAll(PropertyUtils.describe(params[index]));
			} catch (final Exception e) {
				log.error("Error while creating hashmap from parameters");
			}

		}

		return hashMap;

	}

	/**
	 * 
	 * @param hashMap
	 *            - the hashmap containing all the parameters of the webMethod
	 */
	public void logHashMap(final HashMap<Object, Object> hashMap) {

		final Set<Object> keys = hashMap.keySet();
		for (final Object key : keys) {
			// Every key and value is logged at info level.
			log.info("key: " + key + " value: " + hashMap.get(key));
		}

	}

}
