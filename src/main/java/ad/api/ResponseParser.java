// One ad source's config as the mediation hands it to the source (BaseAdSource.loadAdSource).
package ad.api;

public class ResponseParser {
}
