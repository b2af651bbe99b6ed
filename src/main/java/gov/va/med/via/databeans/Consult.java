/*
 * Extends Order with a title, a requested procedure and a service held as a string key/value pair.
 * The three fields have package access, and the accessors store and return values unchanged.
 */
package gov.va.med.via.databeans;

import gov.va.med.via.rpc.KeyValuePair;

public class Consult extends Order {
	String title;
        String requestedProcedure;
	KeyValuePair<String,String> service;
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

        public String getRequestedProcedure() {
            return requestedProcedure;
        }

        public void setRequestedProcedure(String requestedProcedure) {
            this.requestedProcedure = requestedProcedure;
        }

        public KeyValuePair<String,String> getService() {
                return service;
        }

        public void setService(KeyValuePair<String,String> service) {
                this.service = service;
        }
}
