// One ad-showing session of a page: its id and the titles its ad view shows; the session the view controllers take.
package app.net.config.model.state;

public class UiSession extends app.net.config.card.ServiceSessionHolder.UiSession {
    private final String id;
    private String titleText = "";
    private String subtitle = "";

    public UiSession(String id) {
        super(id);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getSessionId() {
        return id;
    }

    public void setTitles(String title, String subtitle) {
        this.titleText = title;
        this.subtitle = subtitle;
    }

    public String getTitleText() {
        return titleText;
    }
}
