package servers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * Stand-in server host: the servers that the code calls can't be had here, so one MockWebServer
 * serves every placeholder host the code names, on this machine's port 443 over TLS. The JVM
 * resolves those hosts to this machine through its hosts file ({@code -Djdk.net.hosts.file},
 * stubs/servers/hosts, set by the pom for the tests and the start host); the certificate for them
 * is made here at run time and the JVM trusts it through the trust store that {@link #start()}
 * writes and names in {@code javax.net.ssl.trustStore} before the first TLS use.
 *
 * <p>Each host is served by its own {@link Handler}, registered in {@link #HANDLERS}; a host
 * without one, or a path its handler does not answer, is served from the data files under
 * stubs/servers/data/HOST/PATH (404 where there is none).
 */
public final class StubServers {

    /** One placeholder host's server: answers a request from its path, query and body. */
    public interface Handler {
        /** The answer, or null to fall back to the host's data files. */
        MockResponse handle(RecordedRequest request, StubServers servers) throws IOException;
    }

    /** Host name -> its handler; each area adds its line. */
    private static final Map<String, Handler> HANDLERS = new HashMap<>();

    static {
        HANDLERS.put(NewsFeedHandler.HOST, new NewsFeedHandler());
        HANDLERS.put("data.sync-service.example", new SyncServer());
        HANDLERS.put("api.sync-service.example", new SyncServer());
        HANDLERS.put("track.events.example", new TrackingHandler());
        HANDLERS.put("api.sdk-backend.example", new AssistantServer());
        HANDLERS.put("tenor.googleapis.com", new GifServer());
        HANDLERS.put(ThemeFileServer.HOST, new ThemeFileServer());
        HANDLERS.put("assets.models.example", new ModelFilesHandler());
        HANDLERS.put("cdn.example", new ModelFilesHandler());
        HANDLERS.put(ContentHubHandler.HOST, new ContentHubHandler());
        HANDLERS.put(LiveScoreServer.HOST, new LiveScoreServer());
        HANDLERS.put(SuggestionsHandler.HOST, new SuggestionsHandler());
        HANDLERS.put(NimbusServer.HOST, new NimbusServer());
    }

    private static StubServers started;

    public final File data = new File(System.getProperty("stub.servers.data", "stubs/servers/data"));
    public final List<RecordedRequest> requests = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();

    private StubServers() {
    }

    /** Starts the host once per process (the start host and each test call this first). */
    public static synchronized StubServers start() throws Exception {
        if (started != null) {
            return started;
        }
        List<String> hosts = hostNames();
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).commonName("stub servers root").build();
        HeldCertificate.Builder serverCertificate = new HeldCertificate.Builder().signedBy(root).commonName(hosts.get(0));
        for (String host : hosts) {
            serverCertificate.addSubjectAlternativeName(host);
        }
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(serverCertificate.build(), root.certificate()).build();
        trust(root);
        StubServers servers = new StubServers();
        servers.server.useHttps(serverCertificates.sslSocketFactory(), false);
        servers.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return servers.answer(request);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        // the placeholder hosts resolve (through the hosts file) to the address to listen on
        servers.server.start(InetAddress.getByName(hosts.get(hosts.size() - 1)), 443);
        SntpServer.start(InetAddress.getByName(hosts.get(hosts.size() - 1)));
        started = servers;
        return servers;
    }

    private MockResponse answer(RecordedRequest request) throws IOException {
        synchronized (requests) {
            requests.add(request);
        }
        String host = host(request);
        Handler handler = HANDLERS.get(host);
        MockResponse response = handler == null ? null : handler.handle(request, this);
        response = response != null ? response : file(host, request.getRequestUrl().encodedPath());
        // what reached the servers shows in the start's and the tests' output
        System.out.println("server: " + request.getMethod() + " https://" + host + request.getPath() + " -> " + response.getStatus());
        return response;
    }

    /** The placeholder host a request was sent to (its Host or HTTP/2 authority, without a port). */
    public static String host(RecordedRequest request) {
        String host = String.valueOf(request.getHeader(request.getHeader("Host") != null ? "Host" : ":authority"));
        return host.contains(":") ? host.substring(0, host.indexOf(':')) : host;
    }

    /** The data file stubs/servers/data/HOST/PATH, or 404. */
    public MockResponse file(String host, String path) throws IOException {
        File file = new File(new File(data, host), path);
        if (!file.isFile() || !file.getCanonicalPath().startsWith(data.getCanonicalPath())) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
    }

    /** The requests that reached a host so far (a run reads what the clients sent). */
    public List<RecordedRequest> requestsTo(String host) {
        List<RecordedRequest> found = new ArrayList<>();
        synchronized (requests) {
            for (RecordedRequest request : requests) {
                if (host.equals(host(request))) {
                    found.add(request);
                }
            }
        }
        return found;
    }

    /** The names the hosts file maps to this machine (all but localhost). */
    private static List<String> hostNames() throws IOException {
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(new File(System.getProperty("jdk.net.hosts.file", "stubs/servers/hosts")).toPath())) {
            String[] words = line.trim().split("\\s+");
            for (int i = 1; i < words.length && !line.trim().startsWith("#"); i++) {
                if (!words[i].equals("localhost")) {
                    names.add(words[i]);
                }
            }
        }
        return names;
    }

    /** Writes a trust store that holds the root the server's certificate is signed by, and names it. */
    private static void trust(HeldCertificate root) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stub-servers-root", root.certificate());
        File file = File.createTempFile("stub-servers", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "stub-servers".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stub-servers");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }
}
