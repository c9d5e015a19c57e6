package app.asset.crypto;

/** Joins a host and a path into one URL, with one slash between them. */
final class StringDecoder {
    private StringDecoder() {
    }

    static String buildUrl(String host, String path) {
        if (host.isEmpty()) {
            return path;
        }
        if (path.isEmpty()) {
            return host;
        }
        boolean hostSlash = host.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (hostSlash && pathSlash) {
            return host + path.substring(1);
        }
        return hostSlash || pathSlash ? host + path : host + "/" + path;
    }
}
