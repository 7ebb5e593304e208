// Stand-in for the exit library's app-list server, the maker's server at Constant.BASE_URL, which
// can't be had. It answers POST get_app_list (form field group_id) with the apps that
// stubs/server/apps.json holds for the group, and serves their icons from stubs/server/icons over
// HTTPS with a loopback certificate, as icon addresses like "//host/path=s512". Bound to 127.0.0.1
// only; the run that starts it points Constant.BASE_URL at baseUrl() and trusts the certificate.
package com.peldaren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.net.ssl.HttpsURLConnection;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public class AppListServer {
    private static final Path DATA = Paths.get("stubs", "server");

    private final MockWebServer api = new MockWebServer();
    private final MockWebServer icons = new MockWebServer();
    private final HeldCertificate certificate =
            new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
    private final JsonObject groups;

    public AppListServer() throws IOException {
        groups = JsonParser.parseString(Files.readString(DATA.resolve("apps.json"))).getAsJsonObject();
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        };
        api.setDispatcher(dispatcher);
        icons.setDispatcher(dispatcher);
        icons.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory());
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        api.start(loopback, 0);
        icons.start(loopback, 0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + api.getPort() + "/";
    }

    /**
     * Makes this JVM's HTTPS connections trust the icon server's loopback certificate.
     */
    public void trustCertificate() {
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getUrl().encodedPath();
        try {
            if (request.getMethod().equals("POST") && path.equals("/get_app_list")) {
                return appList(formField(request.getBody().utf8(), "group_id"));
            }
            if (request.getMethod().equals("GET") && path.startsWith("/icons/")) {
                // The size suffix after '=' is ignored: every icon is served as stored.
                String name = path.substring(1).split("=")[0];
                return new MockResponse.Builder().addHeader("Content-Type", "image/png")
                        .body(new Buffer().write(Files.readAllBytes(DATA.resolve(name + ".png")))).build();
            }
        } catch (IOException e) {
            return new MockResponse.Builder().code(500).body(String.valueOf(e)).build();
        }
        return new MockResponse.Builder().code(404).build();
    }

    private MockResponse appList(String groupId) {
        JsonObject response = new JsonObject();
        JsonArray appData = new JsonArray();
        JsonElement group = groupId == null ? null : groups.get(groupId);
        response.addProperty("statusCode", group == null ? "0" : "1");
        if (group != null) {
            for (JsonElement stored : group.getAsJsonArray()) {
                JsonObject app = stored.getAsJsonObject().deepCopy();
                String icon = app.remove("icon").getAsString();
                app.addProperty("appIcon", "//127.0.0.1:" + icons.getPort() + "/" + icon + "=s512");
                appData.add(app);
            }
        }
        response.add("appData", appData);
        return new MockResponse.Builder().addHeader("Content-Type", "application/json")
                .body(response.toString()).build();
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
