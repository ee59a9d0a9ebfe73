/* Stand-in for the app's API server (see BackendServer): one decoded request. */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Request {
    public final String path;
    public final String token;
    public final boolean multipart;
    public Map<String, Object> body = new HashMap<>();
    /** The signed-in user, from the token; null without a valid token. */
    public String userId;
    private final byte[] raw;
    private final String contentType;

    Request(String path, String token, String contentType, byte[] raw) {
        this.path = path;
        this.token = token;
        this.contentType = contentType == null ? "" : contentType;
        this.multipart = this.contentType.startsWith("multipart/");
        this.raw = raw;
    }

    /** The signed-in user, or the 401 that makes the app refresh its token. */
    public String requireUser() {
        if (userId == null) {
            throw new BackendServer.ApiError(401, "token expired");
        }
        return userId;
    }

    public String string(String key) {
        Object v = body.get(key);
        if (v == null) {
            return null;
        }
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            return Long.toString(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    public String requireString(String key) {
        String v = string(key);
        if (v == null || v.isEmpty()) {
            throw new BackendServer.ApiError(400, key + " is required");
        }
        return v;
    }

    public int integer(String key, int defaultValue) {
        String v = string(key);
        if (v == null || v.isEmpty()) {
            return defaultValue;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(400, key + " must be a number");
        }
    }

    /** The parts of a multipart/form-data body: name -> (filename, bytes). */
    public Map<String, Part> parts() {
        Map<String, Part> parts = new HashMap<>();
        int b = contentType.indexOf("boundary=");
        if (!multipart || b < 0) {
            return parts;
        }
        String boundary = "--" + contentType.substring(b + "boundary=".length()).replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String section : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = section.substring(0, headerEnd);
            String content = section.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            if (name != null) {
                parts.put(name, new Part(attribute(headers, "filename"), content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        return parts;
    }

    private static String attribute(String headers, String attribute) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    public static final class Part {
        public final String filename;
        public final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }
}
