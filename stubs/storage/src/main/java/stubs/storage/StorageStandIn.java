// Stand-in for the cloud storage the app uploads pictures to (Amazon S3) and for its sign-in
// (Amazon Cognito Identity, answered plainly: any caller gets the same identity and keys).
package stubs.storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * An S3-compatible store on 127.0.0.1 over HTTPS (path-style PUT and GET of objects, kept in
 * memory) that also answers Cognito Identity's GetId and GetCredentialsForIdentity.
 *
 * The AWS SDK reaches it through its own settings: {@link #regionsFile()} is a regions file for
 * the system property com.amazonaws.regions.RegionUtils.fileOverride that points the S3 and
 * Cognito Identity endpoints of every region the app names here, and {@link #trustIt()} makes the
 * process's HTTPS connections trust the stand-in's self-signed certificate.
 */
public final class StorageStandIn {
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static final String[] REGIONS = {"us-east-1"};

    private final HttpsServer server;
    private final SSLContext ssl;
    private final File regions;
    /** Objects by "bucket/key". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private StorageStandIn(int port) throws Exception {
        File dir = Files.createTempDirectory("storage-stand-in").toFile();
        File keys = new File(dir, "keys.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stand-in",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        if (keytool.waitFor() != 0) throw new IOException(new String(keytool.getInputStream().readAllBytes()));
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) { store.load(in, PASSWORD); }
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(store, PASSWORD);
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tm.init(store);
        ssl = SSLContext.getInstance("TLS");
        ssl.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
        regions = new File(dir, "regions.xml");
        StringBuilder xml = new StringBuilder("<XmlFile><Regions>");
        for (String region : REGIONS) {
            xml.append("<Region><Name>").append(region).append("</Name><Domain>amazonaws.com</Domain>");
            for (String service : new String[]{"s3", "cognito-identity"})
                xml.append("<Endpoint><ServiceName>").append(service).append("</ServiceName><Http>false</Http><Https>true</Https><Hostname>127.0.0.1:")
                        .append(port()).append("</Hostname></Endpoint>");
            xml.append("</Region>");
        }
        Files.write(regions.toPath(), xml.append("</Regions></XmlFile>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the stand-in on the port (0 for a free one). */
    public static StorageStandIn start(int port) {
        try {
            return new StorageStandIn(port);
        } catch (Exception e) {
            throw new IllegalStateException("storage stand-in did not start", e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** The regions file for com.amazonaws.regions.RegionUtils.fileOverride. */
    public String regionsFile() { return regions.getPath(); }

    /** Makes this process's HTTPS connections trust the stand-in's certificate. */
    public void trustIt() { HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory()); }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
        String path = exchange.getRequestURI().getPath().substring(1);
        String method = exchange.getRequestMethod();
        if (target != null) {
            // Cognito Identity, JSON 1.1: the same identity and session keys for every caller.
            String json = target.endsWith(".GetId") ? "{\"IdentityId\":\"stand-in:identity\"}"
                    : "{\"IdentityId\":\"stand-in:identity\",\"Credentials\":{\"AccessKeyId\":\"STANDIN\",\"SecretKey\":\"stand-in\","
                    + "\"SessionToken\":\"stand-in\",\"Expiration\":" + (System.currentTimeMillis() / 1000 + 3600) + "}}";
            reply(exchange, 200, "application/x-amz-json-1.1", json.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("PUT")) {
            if (String.valueOf(exchange.getRequestHeaders().getFirst("x-amz-content-sha256")).startsWith("STREAMING-")) body = unchunk(body);
            objects.put(path, body);
            exchange.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
            reply(exchange, 200, null, new byte[0]);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            byte[] object = objects.get(path);
            if (object == null) reply(exchange, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
            else reply(exchange, 200, "application/octet-stream", method.equals("HEAD") ? null : object);
        } else {
            reply(exchange, 405, null, new byte[0]);
        }
    }

    /** The payload of an aws-chunked body: chunks of "hex-size;chunk-signature=...\r\n" data "\r\n", up to size 0. */
    private static byte[] unchunk(byte[] body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int eol = at;
            while (body[eol] != '\r') eol++;
            String header = new String(body, at, eol - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) return out.toByteArray();
            out.write(body, eol + 2, size);
            at = eol + 2 + size + 2;
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
