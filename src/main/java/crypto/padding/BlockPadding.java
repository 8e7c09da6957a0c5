/*
 * Contract for a block-cipher padding scheme: it adds padding to a block from an offset, and
 * counts it back, throwing InvalidCipherTextException on bad padding.
 */
package crypto.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface BlockPadding {
    void init(SecureRandom secureRandom) throws IllegalArgumentException;

    String getPaddingName();

    int addPadding(byte[] block, int offset);

    int countPadding(byte[] block) throws InvalidCipherTextException;
}
