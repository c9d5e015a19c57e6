package app.internal.util;

import app.shared.format.builder.helper.ErrorMessageBuilder;

import app.shared.text.codec.strings.StringDecoder;

import com.x.t.NativeStrings;

/**
 * An immutable pair of ints compared by value, where copy and copyDefault derive new pairs instead
 * of mutating. getFirst and getFirstValue return the same field, as do getSecond and
 * getSecondValue.
 */
public final class IntPair {
    private final int first;
    private final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }

    // Copy where each set bit of the mask keeps the current value instead of the given one
    public static IntPair copyDefault(IntPair intPair, int i, int i2, int i3, Object obj) {
        // For example, copyDefault((3,4), 7, 9, 1, null) keeps first 3 and takes second 9, giving
        // (3,9), while mask 3 gives (3,4) and mask 0 gives (7,9).
        if ((i3 & 1) != 0) {
            i = intPair.first;
        }
        if ((i3 & 2) != 0) {
            i2 = intPair.second;
        }
        return intPair.copy(i, i2);
    }

    public final IntPair copy(int first, int second) {
        return new IntPair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because IntPair is final, instanceof already rules out subclasses, so two pairs match
        // exactly when both fields match.
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair intPair = (IntPair) other;
        return this.first == intPair.first && this.second == intPair.second;
    }

    @Override
    public int hashCode() {
        // For example, (2,5) hashes to 2*31+5 = 67; overflow wraps silently, but equal pairs still
        // hash alike.
        return (this.first * 31) + this.second;
    }

    @Override
    public String toString() {
        // The prefix and separator are decoded from byte arrays, and the builder is then handed to
        // ErrorMessageBuilder.wrap with second and a closing parenthesis.
        StringBuilder append =
                new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 11))
                        .append(this.first).append(
                                NativeStrings.decodeString(new byte[]{}, 222));

        return ErrorMessageBuilder.wrap(append, this.second, ')');
    }

    public final int getSecondValue() {
        return this.second;
    }

    public final int getFirstValue() {
        return this.first;
    }
}
