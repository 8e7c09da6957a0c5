/*
 * X25519 key agreement through Bouncy Castle's RawAgreement: init keeps the private key, and
 * calculateAgreement writes the shared secret into a caller's buffer.
 */
package crypto.digest;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.RawAgreement;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

public final class Sha256Digest
        implements RawAgreement
{

    /**
     * Null until init runs, so calculateAgreement must come after init.
     */
    private X25519PrivateKeyParameters params;

    @Override
    public void calculateAgreement(CipherParameters cipherParams, byte[] out, int outOff)
    {
        // out needs 32 free bytes starting at outOff.
        this.params.generateSecret((X25519PublicKeyParameters)cipherParams, out, outOff);
    }

    @Override
    public int getAgreementSize()
    {
        // X25519 shared secrets are 32 bytes long.
        return 32;
    }
    
    @Override
    public void init(CipherParameters cipherParams)
    {
        this.params = (X25519PrivateKeyParameters) cipherParams;
    }

}
