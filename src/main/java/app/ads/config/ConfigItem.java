package app.ads.config;

import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

import java.util.HashMap;

public class ConfigItem {

    public static final int TYPE_EXTENDED = 3;
    public static final int TYPE_BASIC = 1;
    public static final int TYPE_ADVANCED = 2;
    public static final int TYPE_NONE = 0;
    private final HashMap<String, String> attributes;

    public ConfigItem(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    public String getText() {
        return getAttribute(Base64Decoder.decodeString(new byte[]{}, 215));
    }

    public String getTag() {
        return getAttribute(Base64Decoder.decodeString(new byte[]{}, 103));
    }

    public String getKind() {
        return getAttribute(Base64Decoder.decodeString(new byte[]{}, 124));
    }

    public String getDescription() {
        return getAttribute(Base64Decoder.decodeString(new byte[]{}, 251));
    }

    public String getValue() {
        return getAttribute(NativeStrings.decodeString(new byte[]{}, 17));
    }

    public int getType() {
        return getKey().indexOf(NativeStrings.decodeString(new byte[]{}, 122)) > 0 ? 3 : TYPE_NONE;
    }

    public String getKey() {
        return getAttribute(Base64Decoder.decodeString(new byte[]{}, 146));
    }

    public String getAttribute(String attribute) {
        String value = attributes.get(attribute);
        if (value == null) {
            value = "";
        }
        return value;
    }

    public HashMap<java.lang.String, java.lang.String> getAttributes() {
        return attributes;
    }

    public String getName() {
        return getAttribute(Base64Decoder.decodeString(new byte[]{}, 82));
    }

    public interface Handler2 {

        void setIcon(String tag);

        void setTitle(String tag);

        void setSubtitle(String tag);

        void setUrl(String tag);

        void setAction(String tag);

        void addParam(String name, String value);

        void addHtmlItem(String title, String html);
    }

}
