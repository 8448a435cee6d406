package servers;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the SDK's sync service (sync/api/SyncService on data.sync-service.example/data/,
 * and the object downloads that SyncDataApi fetches from api.sync-service.example). Each synced
 * data set is a folder of versions under data.sync-service.example/sync/PATH/ID/ (PATH as the
 * client asks for it, e.g. "brands", ID the campaign id of the client config), one JSON array of
 * rows a version, named 1.json, 2.json, ...; the highest number is the head. A version's ref is
 * the SHA-1 of its path and content. The service answers:
 * <ul>
 * <li>refs/PATH/ID/control: the head's ref ({key, previous, created, updated}); refs/REF: that ref;</li>
 * <li>objects/REF: the ref with the URL of its content (api.sync-service.example/objects/REF);</li>
 * <li>next_hash/FROM/TO: the rows that change from version FROM to the next version towards TO
 * (from a ref the data set does not hold, such as the config's start ref, straight to TO), each
 * row with its "diffOperation" (insert, update, or delete with its uid only), and "currentHash",
 * the ref they bring the table to. maxRecords is not applied: a step is sent whole.</li>
 * </ul>
 * Rows are told apart by "uid" (or "id" where a row has no uid).
 */
final class SyncServer implements StubServers.Handler {
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    /** One version of a data set. */
    private static final class Version {
        String key;
        String previous;
        File file;
        List<Version> set;
    }

    @Override
    public MockResponse handle(RecordedRequest request, StubServers servers) throws IOException {
        String path = request.getRequestUrl().encodedPath();
        Map<String, Version> versions = versions(new File(servers.data, "data.sync-service.example/sync"));
        if (path.startsWith("/objects/")) {
            Version version = versions.get(path.substring("/objects/".length()));
            return version == null ? null : new MockResponse().setBody(new String(Files.readAllBytes(version.file.toPath()), StandardCharsets.UTF_8));
        }
        if (path.startsWith("/data/refs/")) {
            String ref = path.substring("/data/refs/".length());
            Version version = versions.get(ref);
            if (ref.endsWith("/control")) {
                File set = new File(servers.data, "data.sync-service.example/sync/" + ref.substring(0, ref.length() - "/control".length()));
                List<Version> all = set(set);
                version = all.isEmpty() ? null : all.get(all.size() - 1);
            }
            return version == null ? new MockResponse().setResponseCode(404) : reply(ref(version, null));
        }
        if (path.startsWith("/data/objects/")) {
            Version version = versions.get(path.substring("/data/objects/".length()));
            return version == null ? new MockResponse().setResponseCode(404)
                    : reply(ref(version, "https://api.sync-service.example/objects/" + version.key));
        }
        if (path.startsWith("/data/next_hash/")) {
            String[] refs = path.substring("/data/next_hash/".length()).split("/");
            Version to = refs.length == 2 ? versions.get(refs[1]) : null;
            if (to == null) {
                return new MockResponse().setResponseCode(404);
            }
            Version from = versions.get(refs[0]);
            List<Object> before = new ArrayList<>();
            Version next = to;
            if (from != null && from.set == to.set) {
                before = rows(from);
                next = to.set.get(Math.min(to.set.indexOf(from) + 1, to.set.indexOf(to)));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("diff", diff(before, rows(next)));
            answer.put("currentHash", next.key);
            return reply(answer);
        }
        return null;
    }

    /** Every version of every data set, by ref. */
    private Map<String, Version> versions(File root) throws IOException {
        Map<String, Version> found = new LinkedHashMap<>();
        File[] paths = root.listFiles();
        for (File path : paths == null ? new File[0] : paths) {
            File[] ids = path.listFiles();
            for (File id : ids == null ? new File[0] : ids) {
                for (Version version : set(id)) {
                    found.put(version.key, version);
                }
            }
        }
        return found;
    }

    /** One data set's versions, oldest first. */
    private List<Version> set(File folder) throws IOException {
        List<Version> set = new ArrayList<>();
        for (int n = 1; new File(folder, n + ".json").isFile(); n++) {
            Version version = new Version();
            version.file = new File(folder, n + ".json");
            version.key = sha1(folder.getParentFile().getName() + "/" + folder.getName() + "/" + n + "\n"
                    + new String(Files.readAllBytes(version.file.toPath()), StandardCharsets.UTF_8));
            version.previous = set.isEmpty() ? null : set.get(set.size() - 1).key;
            version.set = set;
            set.add(version);
        }
        return set;
    }

    /** The inserts, updates and deletes that turn the rows before into the rows after. */
    private static List<Object> diff(List<Object> before, List<Object> after) {
        Map<Object, Map<String, Object>> old = new LinkedHashMap<>();
        for (Object row : before) {
            old.put(uid(row), (Map<String, Object>) row);
        }
        List<Object> diff = new ArrayList<>();
        for (Object row : after) {
            Map<String, Object> was = old.remove(uid(row));
            if (was == null || !was.equals(row)) {
                Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) row);
                item.put("diffOperation", was == null ? "insert" : "update");
                diff.add(item);
            }
        }
        for (Map<String, Object> row : old.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(row.containsKey("uid") ? "uid" : "id", uid(row));
            item.put("diffOperation", "delete");
            diff.add(item);
        }
        return diff;
    }

    private static Object uid(Object row) {
        Map<?, ?> map = (Map<?, ?>) row;
        return map.containsKey("uid") ? map.get("uid") : map.get("id");
    }

    private List<Object> rows(Version version) throws IOException {
        return (List<Object>) json.fromJson(new String(Files.readAllBytes(version.file.toPath()), StandardCharsets.UTF_8));
    }

    private static Map<String, Object> ref(Version version, String url) {
        Map<String, Object> ref = new LinkedHashMap<>();
        ref.put("key", version.key);
        ref.put("previous", version.previous);
        ref.put("created", version.file.lastModified());
        ref.put("updated", version.file.lastModified());
        if (url != null) {
            ref.put("url", url);
        }
        return ref;
    }

    private MockResponse reply(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(integral(body)));
    }

    /** JSON numbers read back as doubles; whole ones are written as whole numbers again. */
    private static Object integral(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value) && Math.abs((Double) value) < 1e15) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> map.put(k, integral(v)));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            ((List<?>) value).forEach(v -> list.add(integral(v)));
            return list;
        }
        return value;
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
