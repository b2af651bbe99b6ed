/*
 * Contract for running one RPC directly on the calling thread.
 */
package gov.va.med.via.transaction;

import gov.va.med.via.databeans.DataBean;

import java.util.List;
import java.util.Map;

public interface RpcNonThreadedWork {

	public Map<String, List<DataBean>> runRpc();
}
