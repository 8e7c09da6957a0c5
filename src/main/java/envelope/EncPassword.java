/*
 * The public fields are written directly and serialised by Gson under password and seq.
 */
package envelope;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A password sent encrypted with the recorder's transfer key: the cipher text and the sequence
 * number of the key it was made with.
 */
public class EncPassword {
    @SerializedName("password")
    public String password;
    @SerializedName("seq")
    public int seq;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EncPassword)) return false;
        EncPassword that = (EncPassword) o;
        // Equal only when both the seq and the cipher text match; Objects.equals treats two null
        // passwords as equal.
        return seq == that.seq && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so the two stay consistent in hash sets and
        // maps.
        return Objects.hash(password, seq);
    }
}
