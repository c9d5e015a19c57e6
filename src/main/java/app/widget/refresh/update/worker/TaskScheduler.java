/*
 * Singleton that schedules and cancels two delayed jobs, ListUpdateTask and AdOpenType, through
 * DelayedTaskWorker, using the job class as its key and converting delays from seconds to
 * milliseconds. scheduleInitial queues both jobs. refreshListWidgets runs scheduleInitial again,
 * but only after the widget pin request succeeds. The static Default bridges pick a delay from a
 * bit mask before delegating to the instance methods.
 */
package app.widget.refresh.update.worker;

import app.info.state.DelayedTaskWorker;
import app.widget.refresh.update.WidgetUpdater;
import app.background.io.AppContext;

import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
	public static final TaskScheduler INSTANCE = new TaskScheduler();
	
	private TaskScheduler() {
	}
	
	/**
	 * Queues the list update 5 s ahead (5000 ms); the bridge call passes mask 1, so the ad-open
	 * job gets a delay of 0 and the 0L argument is not used.
	 */
	public final void scheduleInitial() {
		scheduleListUpdate(5);
		scheduleAdOpenDefault(this, 0L, 1, null);
	}
	
	public final void refreshListWidgets() {
		if (WidgetUpdater.INSTANCE
			.requestPin(AppContext.INSTANCE.getContext())) {
			WidgetUpdater.INSTANCE.update();
			scheduleInitial();
		}
	}
	
	public final void scheduleListUpdate(long seconds) {
		// Seconds become milliseconds here, so a delay of 5 is passed on as 5000.
		DelayedTaskWorker.INSTANCE.schedule(ListUpdateTask.class,
			TimeUnit.SECONDS.toMillis(seconds));
	}
	
	public final void scheduleAdOpen(long seconds) {
		DelayedTaskWorker.INSTANCE.schedule(AdOpenType.class, TimeUnit.SECONDS.toMillis(seconds));
	}
	
	// Default-argument bridge: bit 0 of the mask means "use a delay of 0".
	public static void scheduleAdOpenDefault(TaskScheduler taskScheduler, long j, int i, Object obj) {
		// With mask 1 any j is replaced by 0; with mask 0, j = 30 passes through as 30 s.
		taskScheduler.scheduleAdOpen((i & 1) != 0 ? 0L : j);
	}
	
	// Default-argument bridge: bit 0 of the mask means "use a delay of 0".
	public static void scheduleListUpdateDefault(TaskScheduler taskScheduler, long j, int i, Object obj) {
		taskScheduler.scheduleListUpdate((i & 1) != 0 ? 0L : j);
	}
	
	public final void cancelList() {
		DelayedTaskWorker.INSTANCE.cancel(ListUpdateTask.class);
	}
	
	public final void cancelAdOpen() {
		DelayedTaskWorker.INSTANCE.cancel(AdOpenType.class);
	}
	
	/**
	 * Cancels both job classes, list first and then ad open.
	 */
	public final void cancelAll() {
		cancelList();
		cancelAdOpen();
	}
}
