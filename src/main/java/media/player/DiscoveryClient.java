package media.player;

import android.content.Context;

import com.amazon.whisperplay.fling.media.controller.impl.e_2;

/**
 * Every call goes to static methods of e_2, with the context given at construction.
 */
public class DiscoveryClient {
	private Context context;

	public interface DiscoveryListener {
		/**
		 * Called when a player is discovered.
		 * 
		 * @param device
		 *            the discovered player
		 */
		void playerDiscovered(MediaPlayer device);

		/**
		 * Called when a player is lost.
		 * 
		 * @param device
		 *            the lost player
		 */
		void playerLost(MediaPlayer device);

		/**
		 * Called if the discovery fails.
		 */
		void discoveryFailure();
	}

	public DiscoveryClient(Context context) {
		this.context = context;
	}

	/**
	 * Starts discovery for the given id.
	 * 
	 * @param id
	 *            the discovery id
	 * @param listener
	 *            a listener that will be notified when players are discovered
	 */
	public void startDiscovery(String id, DiscoveryListener listener) {
		e_2.q(context, id, listener);
	}

	/**
	 * Stops discovery for the specified listener.
	 * 
	 * @param listener
	 *            the listener passed to startDiscovery
	 */
	public void stopDiscovery(DiscoveryListener listener) {
		// The listener must be the same instance passed to startDiscovery.
		e_2.r(context, listener);
	}

	/**
	 * Shuts down discovery.
	 */
	public void shutdown() {
		// Unlike the other calls, this one passes neither the context nor a listener.
		e_2.x();
	}

}
