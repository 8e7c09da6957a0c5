/*
 * Contract for a media player whose operations, apart from getId and getName, return a
 * ReadyFuture, a Future that also accepts ReadyListener callbacks. Commands complete with Void,
 * while queries such as position, duration, volume and playing state carry their result in the
 * future.
 */
package media.player;

import com.amazon.whisperplay.fling.media.service.c_2;

import java.util.concurrent.Future;

public interface MediaPlayer {

	/**
	 * Callback type registered through ReadyFuture.addCallback; it is handed a Future of the same
	 * type parameter.
	 */
	public interface ReadyListener<T> {
		public void futureIsNow(Future<T> ready);
	}

	public interface ReadyFuture<T> extends Future<T> {
		public void addCallback(ReadyListener<T> callback);
	}

	public abstract ReadyFuture<c_2> getStatus();

	public abstract String getId();

	public abstract String getName();

	/**
	 * Unlike load, loadMedia also takes a media type and the autoPlay and sync flags.
	 */
	public abstract ReadyFuture<Void> loadMedia(String uri, String mediaType,
			boolean autoPlay, boolean sync);

	public abstract ReadyFuture<Void> load(String uri);

	public abstract ReadyFuture<Void> play();

	public abstract ReadyFuture<Void> stop();

	public abstract ReadyFuture<Void> pause();

	public abstract ReadyFuture<Void> seek(long position);

	public abstract ReadyFuture<Long> getPosition();

	public abstract ReadyFuture<Long> getDuration();

	public abstract ReadyFuture<Void> setUrl(String url);

	public abstract ReadyFuture<Boolean> isPlaying();

	/**
	 * registerListener also takes a timeout, while addListener and removeListener take a listener
	 * of a different type.
	 */
	public abstract ReadyFuture<Void> registerListener(
			com.amazon.whisperplay.fling.media.service.a.a_2 listener, long timeout);

	public abstract ReadyFuture<Void> addListener(
			com.amazon.whisperplay.fling.media.service.a.b_2 l);

	public abstract ReadyFuture<Void> removeListener(
			com.amazon.whisperplay.fling.media.service.a.b_2 l);

	public abstract ReadyFuture<Void> setVolume(double level);

	public abstract ReadyFuture<Double> getVolume();

	public abstract ReadyFuture<Void> setMuted(boolean muted);

	public abstract ReadyFuture<Boolean> checkCapability(String capability);

	public abstract ReadyFuture<com.amazon.whisperplay.fling.media.service.b_2> getDevice();

}
