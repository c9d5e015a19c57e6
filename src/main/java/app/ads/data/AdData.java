// Marks a source of ad data.
package app.ads.data;

public interface AdData {
}
