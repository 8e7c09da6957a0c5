/*
 * Declares the operations of a Bouncy Castle-style cipher engine: init selects encryption or
 * decryption with CipherParameters, byte and array methods write into a caller's output array at
 * an offset, and doFinal completes the operation, alongside output-size queries, IV access and
 * additional authenticated data.
 */
package app.crypto;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;

public interface CipherEngine {
    // cipher and algorithm details
    String getAlgorithmName();

    void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException;

    int getUpdateOutputSize(int len);

    int getOutputSize(int len);

    void processByte(byte in);

    int processByteInto(byte in, byte[] outArray, int outOff) throws DataLengthException;

    int processBytes(byte[] in, int inOff, int len, byte[] outArray, int outOff) throws DataLengthException;

    int doFinal(byte[] outArray, int outOff) throws IllegalStateException, InvalidCipherTextException;

    byte[] getIV();

    void updateAAD(byte[] src, int offset, int len);

    void reset();

}
