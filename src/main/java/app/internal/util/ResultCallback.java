/*
 * A BiConsumer over a String and an Integer that carries status codes 1 for OK and 2 for failed,
 * plus four decoded text constants. The nested Constants holder repeats the codes and decodes its
 * own four texts.
 */
package app.internal.util;

import com.x.t.NativeStrings;

import app.shared.text.codec.strings.StringDecoder;

import io.reactivex.rxjava3.functions.BiConsumer;

public interface ResultCallback extends BiConsumer<String, Integer> {

    static final int STATUS_FAILED = 2;
    static final int STATUS_OK = 1;
    /**
     * Reading INSTANCE runs Constants' static initializer, which decodes its texts.
     */
    static final Constants INSTANCE = Constants.INSTANCE;
    /**
     * Interface fields are implicitly public static final and are decoded when the interface is
     * initialised. They use different decoder calls than the Constants texts, so the two sets need
     * not match.
     */
    static final String TEXT_1 = StringDecoder.decodeString(new byte[]{}, 129);
    static final String TEXT_2 = NativeStrings.decodeString(new byte[]{}, 251);

    static final String TEXT_3 = NativeStrings.decodeString(new byte[]{}, 11);
    static final String TEXT_4 = NativeStrings.decodeString(new byte[]{}, 83);

    final class Constants {
        public static final int STATUS_FAILED = 2;
        public static final int STATUS_OK = 1;
        public static final Constants INSTANCE = new Constants();
        public static final String TEXT_1;
        public static final String TEXT_2;
        public static final String TEXT_3;
        public static final String TEXT_4;

        static {
            // This runs once, when Constants is first initialised.
            TEXT_1 = NativeStrings.decodeString(new byte[]{}, 160);
            TEXT_2 = StringDecoder.decodeString(new byte[]{}, 103);
            TEXT_3 = StringDecoder.decodeString(new byte[]{}, 79);
            TEXT_4 = StringDecoder.decodeString(new byte[]{}, 178);
        }

        /**
         * The private constructor keeps INSTANCE the only Constants object.
         */
        private Constants() {}
    }
}
