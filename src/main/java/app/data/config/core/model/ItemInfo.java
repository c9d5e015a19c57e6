/** A download item that the H5 page hands to the download manager. */
package app.data.config.core.model;

public class ItemInfo {
    public int category;
    public int status;
    public int mode;
    public int threadNum;
    public String gameAwakened;
    public String awakenPending;
}
