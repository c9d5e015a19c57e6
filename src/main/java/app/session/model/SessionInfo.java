// A page session handed to the splash and animation pages: its host and page, texts, links, headers and open delay.
package app.session.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class SessionInfo implements Parcelable {
    private int count;
    private final boolean secure;
    private final String host;
    private final String pageName;
    private String title;
    private String tag;
    private String url;
    private String label;
    private String agent;
    private String extra;
    private HashMap<String, String> headers = new HashMap<>();
    private boolean visible;
    private String referer = "";
    private String origin = "";

    public SessionInfo(int count, boolean secure, String host, String pageName) {
        this.count = count;
        this.secure = secure;
        this.host = host;
        this.pageName = pageName;
    }

    protected SessionInfo(Parcel in) {
        this(in.readInt(), in.readByte() != 0, in.readString(), in.readString());
        title = in.readString();
        tag = in.readString();
        url = in.readString();
        label = in.readString();
        agent = in.readString();
        extra = in.readString();
        in.readMap(headers, String.class.getClassLoader());
        visible = in.readByte() != 0;
        referer = in.readString();
        origin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeByte((byte) (secure ? 1 : 0));
        dest.writeString(host);
        dest.writeString(pageName);
        dest.writeString(title);
        dest.writeString(tag);
        dest.writeString(url);
        dest.writeString(label);
        dest.writeString(agent);
        dest.writeString(extra);
        dest.writeMap(headers);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeString(referer);
        dest.writeString(origin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SessionInfo> CREATOR = new Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel in) {
            return new SessionInfo(in);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean getIsSecure() { return secure; }
    public String getHost() { return host; }
    public String getPageName() { return pageName; }
    public void setTitle(String title) { this.title = title; }
    public void setTag(String tag) { this.tag = tag; }
    public void setUrl(String url) { this.url = url; }
    public String getUrl() { return url; }
    public void setLabel(String label) { this.label = label; }
    public String getAgent() { return agent; }
    public void setAgent(String agent) { this.agent = agent; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public void setHeaders(Map<String, String> headers) { this.headers = new HashMap<>(headers); }
    public void setVisible(boolean visible) { this.visible = visible; }
    public String getReferer() { return referer; }
    public void setReferer(String referer) { this.referer = referer; }
    public String getOrigin() { return origin; }
    public void setOrigin(String origin) { this.origin = origin; }
}
