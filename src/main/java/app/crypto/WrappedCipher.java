package app.crypto;

import org.bouncycastle.crypto.BlockCipher;

/**
 * A cipher engine built on an underlying block cipher.
 */
public interface WrappedCipher extends CipherEngine {

    /**
     * Returns the Bouncy Castle block cipher this engine runs on, for example to read its block
     * size.
     */
    BlockCipher getBlockCipher();
}
