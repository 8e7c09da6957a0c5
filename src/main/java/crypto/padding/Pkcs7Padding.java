/*
 * PKCS7 padding for BlockPadding, where every pad byte holds the pad length and countPadding reads
 * that length from the last byte and checks it; init ignores the random source.
 */
package crypto.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public class Pkcs7Padding implements BlockPadding {
    @Override
    public void init(SecureRandom secureRandom) throws IllegalArgumentException {
    }

    @Override
    public String getPaddingName() {
        return "PKCS7";
    }

    @Override
    public int addPadding(byte[] block, int offset) {
        // For a 16-byte block with data up to offset 10, length is 6, so six bytes of value 6 are
        // written and 6 is returned; an offset equal to the length writes nothing and returns 0.
        byte length = (byte) (block.length - offset);
        while (offset < block.length) {
            block[offset] = length;
            offset++;
        }
        return length;
    }

    @Override
    public int countPadding(byte[] block) throws InvalidCipherTextException {
        // & 255 reads the last byte as unsigned, so 0x80 counts as 128 rather than -128; for a
        // last byte of 4 in a 16-byte block, indices 12 to 15 must all equal 4, and 4 is returned.
        int count = block[block.length - 1] & 255;
        byte padValue = (byte) count;
        // Every byte is checked, not only the padding ones, and failures are collected without branching
        int failed = (count == 0 ? 1 : 0) | (count > block.length ? 1 : 0);
        for (int i = 0; i < block.length; i++) {
            failed |= ((block.length - i) <= count ? 1 : 0) & (block[i] != padValue ? 1 : 0);
        }
        if (failed == 0) {
            return count;
        }
        throw new InvalidCipherTextException("pad block corrupted");
    }
}
