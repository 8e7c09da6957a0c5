/*
 * Connects Google Cast state to a lifecycle owner and tells a CastStateCallback whether a cast
 * control should be shown and whether a session is connected. onCreate gets the shared CastContext
 * and, if the owner is already started, registers a cast state listener and a session listener.
 * onPause removes both listeners and onResume adds them back, with the listening flag keeping each
 * step from running twice. onCreate also watches each repository device's connection LiveData to
 * recompute hasCastSupport, which refreshCastState combines with the CastContext state. The
 * session callbacks track the current CastSession that getRemoteMediaClient reads.
 */
package com.dallatia.camviewplus.live.cast;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import logging.Logger;


public class GoogleCastWithLifeObserver implements DefaultLifecycleObserver {

    private static final String LOG_TAG = "CastObserver";

    private CastContext castContext;
    private CastStateCallback callback;
    /**
     * Starts false and is only recomputed when some device reports a connection; while false,
     * refreshCastState hides the control whatever the cast state is.
     */
    private boolean hasCastSupport = false;


    private final CastStateListener castStateListener =
            new CastStateListener() {
                @Override
                public void onCastStateChanged(int newState) {
                    // Only CONNECTED counts as connected; every other state, including CONNECTING,
                    // is reported as not connected before visibility is refreshed.
                    callback.onCastConnected(newState == CastState.CONNECTED);
                    refreshCastState();
                    Logger.info(LOG_TAG, "onCastStateChanged: "+ CastState.toString(newState));
                }
            };
    private final CastSessionListener sessionListener = new CastSessionListener();
    private CastSession castSession;
    /**
     * Session seen in onSessionSuspended, kept so its playback can be stopped once a session
     * connects again.
     */
    private CastSession suspendedSession;
    /**
     * True while both listeners are registered, so onPause and onResume each add or remove them
     * only once.
     */
    private boolean listening = false;


    private void refreshCastState() {
        if (hasCastSupport) {
            // without a cast context yet, the current visibility is left unchanged
            if (castContext != null) {
                // Any state other than NO_DEVICES_AVAILABLE shows the control, so NOT_CONNECTED,
                // CONNECTING and CONNECTED all pass true.
                callback.onNeedShow(castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
            }
        }else {
            callback.onNeedShow(false);
        }
    }

    /**
     * Returns null when no session has connected or after one ended, so callers must check before
     * sending commands.
     */
    public RemoteMediaClient getRemoteMediaClient(){
        if (castSession == null) {
            return null;
        }

        return castSession.getRemoteMediaClient();
    }


    public interface CastStateCallback {
        void onNeedShow(boolean need);
        void onCastConnected(boolean isConnected);
    }

    public GoogleCastWithLifeObserver(@NonNull CastStateCallback callback){
        this.callback = callback;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        try {
            // getSharedInstance can throw, for example when Play services are missing. The catch
            // below then leaves castContext null, and onPause and onResume do nothing.
            com.google.android.gms.tasks.Tasks.forResult(CastContext.getSharedInstance(Utils.getApp()))
                    .addOnSuccessListener(
                            castContext -> {
                                this.castContext = castContext;
                                // Registers here only if the owner is already started. If this
                                // runs before that, onResume registers instead, so registration is
                                // not missed either way.
                                if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                    this.castContext.addCastStateListener(castStateListener);
                                    this.castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
                                    refreshCastState();
                                    listening = true;
                                }
                            }
                    );
        } catch (Exception e) {
            Logger.error(LOG_TAG, "error: get CastContext with Exception maybe google service unable");
        }

        // Only devices in the repository when onCreate runs are observed. The observers are tied
        // to owner and end with its lifecycle.
        for (RSDevice device:DeviceRepostiory.INSTANCE.getList()){
            device.isConnectedLiveData.observe(owner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Only a connect event recomputes support; a disconnect leaves hasCastSupport
                    // and the visibility unchanged.
                    if (aBoolean){
                        hasCastSupport = false;
                        if (device.isSupportCast()){
                            hasCastSupport = true;
                        }else {
                            // Support is true if any listed device supports cast, connected or
                            // not. For example, the connected device lacks cast but another listed
                            // device has it, so the flag is true.
                            for (RSDevice rsDevice:DeviceRepostiory.INSTANCE.getList()){
                                if (rsDevice.isSupportCast()){
                                    hasCastSupport = true;
                                    break;
                                }
                            }

                        }

                        refreshCastState();
                    }
                }
            });
        }
    }


    /**
     * Stops listening while paused; onResume registers again and refreshes, because cast state may
     * have changed in the meantime.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (castContext != null && listening) {
            listening = false;
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (castContext != null && !listening) {
            listening = true;
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
            refreshCastState();
        }
    }


    /**
     * Maps session events to the callback: started and resumed mean connected, ended and failed
     * mean disconnected, and the starting, ending and resuming steps are ignored.
     */
    private class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(CastSession session, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            onApplicationConnected(session);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            onApplicationConnected(session);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionStarting(CastSession session) {}

        @Override
        public void onSessionEnding(CastSession session) {}

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {}

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            // castSession is not cleared here, so getRemoteMediaClient can still return this
            // suspended session's client until it ends or another connects.
            suspendedSession = session;
            callback.onCastConnected(false);
            Logger.debug(LOG_TAG, "onSessionSuspended: >>>>>>>>>>>>>" + reason);
        }

        private void onApplicationConnected(CastSession castSession) {
            GoogleCastWithLifeObserver.this.castSession = castSession;
            // When a session connects after a suspension, playback on the suspended session is
            // stopped and the saved session is dropped.
            if (suspendedSession != null) {
                RemoteMediaClient remoteMediaClient = suspendedSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    remoteMediaClient.stop();
                }

                suspendedSession = null;
            }

            callback.onCastConnected(true);
           Logger.debug(LOG_TAG, "onApplicationConnected");
        }

        private void onApplicationDisconnected() {
            castSession = null;
            callback.onCastConnected(false);
            Logger.debug(LOG_TAG, "onApplicationDisconnected");
        }
    }

    /**
     * These hooks do nothing; listener removal happens only in onPause.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }
}
