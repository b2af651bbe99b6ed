package gov.va.med.via.transaction;

import commonj.work.Work;
import commonj.work.WorkException;
import commonj.work.WorkItem;

import java.util.List;

/**
 * Interface in place in order to provide classes the ability to perform work
 * in a clustered and in a non-clustered environment. 
 * */
public interface ReadRpcWorkManager {
	
	/**
	 * Schedules the specified work. 
	 * @param work - Work to be scheduled.
	 * @return A WorkItem instance representing the work.
	 */
	public WorkItem schedule(Work work) throws WorkException;
	
	/**
	 * Waits for the specified work items without placing a time limit.
	 * @param workQ - List of WorkItem references.
	 * @return boolean - true if all work completed without exception, false if otherwise.
	 */
	public boolean waitForAll(List<? extends WorkItem> workQ) throws WorkException;
	
	
	/**
	 * Waits for the specified work items, setting a time limit.
	 * @param workQ - List of WorkItem references. 
	 * @param timeout - The maximum time in milliseconds to wait for the work to complete.
	 * @return boolean - true if all work completed without exception, false if otherwise.
	 */
	public boolean waitForAll(List<? extends WorkItem> workQ, long timeout) throws WorkException;

}
