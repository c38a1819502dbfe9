// Stand-in for the app's backend HTTP server (the API behind stub.api.RetrofitApi and
// RefreshMQToken.GiftCompatApi) and, on the same port, for the Aliyun OSS storage server. Runs the
// JDK's HttpServer on a free localhost port: POST api/v1/<method> answers {code, desc, data} (and
// apk_url while ApiState holds a newer build) from the in-memory ApiState; PUT/GET/HEAD/DELETE
// /<object key> store and serve the bucket's objects; GET h5/... serves the few web pages the app
// links to on its API host.
package com.dornebex.mua.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    /** One API call as the handlers see it. */
    public static final class Request {
        public final String method;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        public final Headers headers;
        /** The calling user, from the token the app sends; null when none or unknown. */
        public final ApiState.Account caller;

        Request(String method, Map<String, String> params, Map<String, byte[]> files, Headers headers, ApiState.Account caller) {
            this.method = method;
            this.params = params;
            this.files = files;
            this.headers = headers;
            this.caller = caller;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** The answer body: ResponseModel {code, desc, data}. */
    public static final class Reply {
        public final int code;
        public final String desc;
        public final Object data;

        public Reply(int code, String desc, Object data) {
            this.code = code;
            this.desc = desc;
            this.data = data;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final ApiState state;
    private final ApiHandlers handlers;
    private final OssStore oss;

    ApiServer(ApiState state, OssStore oss, ApiHandlers handlers) throws IOException {
        this.state = state;
        this.oss = oss;
        this.handlers = handlers;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-api");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base address with a trailing slash, e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String trimmed = path.startsWith("/") ? path.substring(1) : path;
            if (trimmed.startsWith("api/")) {
                if ("POST".equals(ex.getRequestMethod())) {
                    handleApi(ex, trimmed.substring(trimmed.lastIndexOf('/') + 1));
                } else {
                    send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                }
            } else if (state.webPages.containsKey(trimmed)) {
                String title = state.webPages.get(trimmed);
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                // The OSS SDK sends a non-IP endpoint (our http://localhost:PORT) the object key as
                // the whole path (its custom-domain form); a path-style "/<bucket>/<key>" is read too.
                String key = decode(trimmed);
                String bucketPrefix = state.bucket() + "/";
                // The query string is never read here, so OSS sub-resource requests such as ?acl
                // or ?uploads act on the plain object key, unlike OSS, which routes them to their
                // own operations.
                handleOss(ex, state.bucket(), key.startsWith(bucketPrefix) ? key.substring(bucketPrefix.length()) : key);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // ------------------------------------------------------------------------------------ API

    private void handleApi(HttpExchange ex, String method) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, params);
        }
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType, params, files);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Reply reply;
        synchronized (state) {
            ApiState.Account caller = state.accountByToken(callerToken(ex.getRequestHeaders()));
            reply = handlers.handle(new Request(method.toLowerCase(Locale.ROOT), params, files, ex.getRequestHeaders(), caller));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("code", reply.code);
        json.put("desc", reply.desc);
        json.put("data", reply.data);
        if (state.newerBuild != null) {
            json.put("apk_url", state.objectUrl(state.newerBuild));
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** The user token the app's HttpHelper sends with every call. */
    static String callerToken(Headers h) {
        String t = h.getFirst(ApiState.TOKEN_HEADER);
        return t == null || t.isEmpty() ? null : t;
    }

    static void parseForm(String s, Map<String, String> out) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.put(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Minimal multipart/form-data reader: text parts go to params, file parts to files. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                boundary = part.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) {
                break;
            }
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, data);
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String attr) {
        String needle = attr + "=\"";
        int i = headers.indexOf("; " + needle);
        if (i < 0) {
            return null;
        }
        i += 2 + needle.length();
        int end = headers.indexOf('"', i);
        return end < 0 ? null : headers.substring(i, end);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------------------------ OSS

    private void handleOss(HttpExchange ex, String bucket, String key) throws IOException {
        String m = ex.getRequestMethod();
        Headers out = ex.getResponseHeaders();
        out.set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
        out.set("Server", "AliyunOSS");
        out.set("Date", httpDate(System.currentTimeMillis()));
        if ("PUT".equals(m)) {
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            // Only the x-oss-security-token header is checked, through state.ossTokenValid; the
            // Authorization signature is never verified, unlike OSS, which rejects a PUT whose
            // signature does not match.
            if (!state.ossTokenValid(token)) {
                ossError(ex, 403, "InvalidAccessKeyId", "The security token you provided is invalid.", bucket, key);
                return;
            }
            byte[] bytes = readAll(ex.getRequestBody());
            OssStore.StoredObject o = oss.put(bucket, key, bytes, ex.getRequestHeaders().getFirst("Content-Type"));
            out.set("ETag", "\"" + o.etag + "\"");
            ex.sendResponseHeaders(200, -1);
        } else if ("GET".equals(m) || "HEAD".equals(m)) {
            // Range and conditional headers such as If-None-Match and If-Modified-Since are
            // ignored, so a found object always comes back whole with 200, unlike OSS, which
            // answers 206 for a range and 304 when a condition matches.
            OssStore.StoredObject o = oss.get(bucket, key);
            if (o == null) {
                ossError(ex, 404, "NoSuchKey", "The specified key does not exist.", bucket, key);
                return;
            }
            out.set("ETag", "\"" + o.etag + "\"");
            out.set("Last-Modified", httpDate(o.lastModified));
            out.set("Content-Type", o.contentType);
            if ("HEAD".equals(m)) {
                out.set("Content-Length", String.valueOf(o.bytes.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                ex.sendResponseHeaders(200, o.bytes.length == 0 ? -1 : o.bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(o.bytes);
                }
            }
        } else if ("DELETE".equals(m)) {
            // DELETE checks no token or signature, unlike OSS, which needs an authorized request
            // unless the bucket allows public writes; as in OSS, the answer is 204 whether or not
            // the key existed.
            oss.delete(bucket, key);
            ex.sendResponseHeaders(204, -1);
        } else {
            // POST is refused with 405, including the multipart-upload calls and form PostObject
            // uploads that OSS accepts.
            ossError(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", bucket, key);
        }
    }

    private static void ossError(HttpExchange ex, int status, String code, String message, String bucket, String key) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + message
                + "</Message>\n  <RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id") + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n  <BucketName>"
                + bucket + "</BucketName>\n  <Key>" + key + "</Key>\n</Error>\n";
        send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String httpDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    // ------------------------------------------------------------------------------------ io

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
