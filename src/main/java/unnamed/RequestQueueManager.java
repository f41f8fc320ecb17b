/*
 * Implements IRequestQueue by passing requests and tasks to RequestDispatcher.instance. The add
 * overloads call enqueue and the addDownload overloads call enqueueDownload, and each drops a null
 * argument. The class also keeps a static ThreadPoolConfig2, built on first need with fixed pool
 * sizes, keep-alive and timeouts, and a static enabled flag that setEnabled copies into that
 * config once it exists.
 */
package unnamed;

import com.bytedance.frameworks.baselib.network.dispatcher.IRequestQueue;

public class RequestQueueManager implements IRequestQueue
{
	public volatile static RequestQueueManager instance;

	public RequestQueueManager()
	{
		this(8, 8);
	}

	// The sizes are not used; the shared config is always built with the same values.
	@Deprecated
	public RequestQueueManager(int coreSize, int queueSize)
	{
		// The config is built only if neither a constructor nor getSharedConfig has built it yet.
		// The values match getSharedConfig's exactly, so whichever runs first produces the same
		// settings.
		if (sharedConfig == null)
		{
			ThreadPoolConfig2.Builder builder = ThreadPoolConfig2.newBuilder();
			builder.setRequestPoolSize(8, 8);
			builder.setDownloadPoolSize(8, 8);
			builder.setKeepAliveSeconds(30L);
			builder.setRequestTimeout(10L);
			builder.setDownloadTimeout(10L);
			builder.setEnabled(true);
			sharedConfig = builder.build();
		}
	}

	@Deprecated
	public static RequestQueueManager getInstance()
	{
		// Double-checked locking: the volatile instance field makes the constructed manager
		// visible to other threads once it is assigned.
		if (instance == null)
		{
			synchronized (RequestQueueManager.class)
			{
				if (instance == null)
				{
					instance = new RequestQueueManager();
				}
			}
		}
		return instance;
	}

	public static synchronized ThreadPoolConfig2 getSharedConfig()
	{
		// The config is built under the class lock, and later calls return the same object,
		// including one built by a constructor.
		if (sharedConfig == null)
		{
			ThreadPoolConfig2.Builder builder = ThreadPoolConfig2.newBuilder();
			builder.setRequestPoolSize(8, 8);
			builder.setDownloadPoolSize(8, 8);
			builder.setKeepAliveSeconds(30L);
			builder.setRequestTimeout(10L);
			builder.setDownloadTimeout(10L);
			builder.setEnabled(true);
			sharedConfig = builder.build();
		}
		return sharedConfig;
	}

	public static synchronized void setEnabled(boolean enable)
	{
		// Only a config that already exists is updated; a config built later is created with
		// setEnabled(true).
		enabled = enable;
		if (sharedConfig != null)
		{
			sharedConfig.setEnabled(enabled);
		}
	}

	@Override
	public synchronized void add(BaseRequest request)
	{
		// Null requests are dropped without notice, and the dispatcher call runs while this
		// manager's lock is held.
		if (request == null)
			return;
		RequestDispatcher.instance.enqueue(request);
	}

	@Override
	public synchronized void add(RequestTask task)
	{
		if (task == null)
			return;
		RequestDispatcher.instance.enqueue(task);
	}

	@Override
	public synchronized void addDownload(BaseRequest request)
	{
		if (request == null)
			return;
		// Download requests and tasks go to enqueueDownload rather than enqueue.
		RequestDispatcher.instance.enqueueDownload(request);
	}

	@Override
	public synchronized void addDownload(RequestTask task)
	{
		if (task == null)
			return;
		RequestDispatcher.instance.enqueueDownload(task);
	}

	/**
	 * Static and volatile, so reads outside the synchronized methods see the latest value.
	 */
	public static volatile boolean enabled = true;

	public static volatile ThreadPoolConfig2 sharedConfig;
}
