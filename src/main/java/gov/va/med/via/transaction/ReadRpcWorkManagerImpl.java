package gov.va.med.via.transaction;

import commonj.work.Work;
import commonj.work.WorkCompletedException;
import commonj.work.WorkEvent;
import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkRejectedException;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs each scheduled Work on a thread pool of daemon threads. The WorkItem of a Work answers the
 * Work itself once it has run, null while it is still running.
 */
public class ReadRpcWorkManagerImpl implements ReadRpcWorkManager {

	private final AtomicLong sequence = new AtomicLong();

	private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable, "ReadRpcWork-" + sequence.incrementAndGet());
			thread.setDaemon(true);
			return thread;
		}
	});

	@Override
	public WorkItem schedule(Work work) throws WorkException {
		try {
			return new ReadRpcWorkItem(executor.submit(work, work), sequence.incrementAndGet());
		} catch (RejectedExecutionException e) {
			throw new WorkRejectedException(e);
		}
	}

	@Override
	public boolean waitForAll(List<? extends WorkItem> workQ) throws WorkException {
		return waitForAll(workQ, false, 0);
	}

	@Override
	public boolean waitForAll(List<? extends WorkItem> workQ, long timeout) throws WorkException {
		return waitForAll(workQ, true, timeout);
	}

	/**
	 * Waits for each item in turn, within the time limit if there is one.
	 * @return true if all work completed without exception, false if otherwise (or out of time)
	 */
	private boolean waitForAll(List<? extends WorkItem> workQ, boolean limited, long timeout) throws WorkException {
		long deadline = System.currentTimeMillis() + timeout;
		boolean completed = true;
		for (WorkItem workItem : workQ) {
			Future<Work> future = ((ReadRpcWorkItem) workItem).future;
			try {
				if (limited) {
					future.get(Math.max(0, deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
				} else {
					future.get();
				}
			} catch (TimeoutException e) {
				return false;
			} catch (ExecutionException e) {
				completed = false;
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new WorkException(e);
			}
		}
		return completed;
	}

	/**
	 * A scheduled Work and its run on the pool.
	 */
	private static class ReadRpcWorkItem implements WorkItem {

		private final Future<Work> future;
		private final long order;

		ReadRpcWorkItem(Future<Work> future, long order) {
			this.future = future;
			this.order = order;
		}

		/**
		 * @return the Work once it has run, null while it runs
		 * @throws WorkCompletedException when the Work ended with an exception
		 */
		public Work getResult() throws WorkException {
			if (!future.isDone()) {
				return null;
			}
			try {
				return future.get();
			} catch (ExecutionException e) {
				throw new WorkCompletedException(e.getCause());
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new WorkException(e);
			}
		}

		public int getStatus() {
			return future.isDone() ? WorkEvent.WORK_COMPLETED : WorkEvent.WORK_ACCEPTED;
		}

		/**
		 * Orders items as they were scheduled.
		 */
		public int compareTo(Object other) {
			return Long.compare(order, ((ReadRpcWorkItem) other).order);
		}
	}
}
