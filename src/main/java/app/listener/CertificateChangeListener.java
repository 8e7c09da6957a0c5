/*
 * One no-argument callback that carries no data and is typed as a Listener through its
 * superinterface.
 */
package app.listener;

/**
 * Told by EventManager when the platform's CertificateChange changes.
 */
public interface CertificateChangeListener extends Listener {
    void onCertificateChanged();
}
