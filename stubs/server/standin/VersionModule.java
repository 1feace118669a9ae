/*
 * Part of the stand-in for the app's backend (see StandInServer): the app's version check and the
 * download of the newest APK the server holds (whole, or from a byte offset for a resumed
 * download). Until a release is published the server holds none and reports no update.
 */
package standin;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class VersionModule implements StandInServer.Module {
    private static final Map<StandInServer, Map<String, Object>> RELEASES = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public void install(StandInServer server) {
        server.open("product-line/productLine/appInfo/getAppSysInfo", call -> {
            Map<String, Object> release = RELEASES.get(server);
            String current = call.string("currentVersionCode");
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("appType", call.string("appType"));
            version.put("isUpdateVersion", release != null && newer((String) release.get("currentVersionCode"), current) ? 1 : 0);
            version.put("currentVersionCode", current);
            if (release != null) {
                version.putAll(release);
            }
            return Collections.singletonMap("data", version);
        });
    }

    /** Holds a new APK: versionType 1 forces the update, 0 offers it; updateDesc lines are split on ";". */
    public static void publish(StandInServer server, String versionName, int versionType, String updateDesc, byte[] apk) {
        String path = "apk/anxinxd-" + versionName + ".apk";
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("currentVersionCode", versionName);
        release.put("versionType", versionType);
        release.put("updateDesc", updateDesc);
        release.put("downloadUrl", server.baseUrl() + path);
        RELEASES.put(server, release);
        server.open(path, call -> {
            String range = call.header("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            String type = "application/vnd.android.package-archive";
            if (from >= apk.length && from > 0) {
                return new StandInServer.Raw(416, type, new byte[0]).header("Content-Range", "bytes */" + apk.length);
            }
            if (range == null) {
                return new StandInServer.Raw(type, apk);
            }
            // Only the start of the Range header is read: "bytes=0-99" still sends everything from
            // byte 0 to the end, whereas HTTP range requests send just the bytes asked for, here 0
            // to 99.
            return new StandInServer.Raw(206, type, Arrays.copyOfRange(apk, from, apk.length))
                    .header("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
        });
    }

    /** Whether dotted version a is after b ("1.10.0" after "1.9.2"). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
    }
}
