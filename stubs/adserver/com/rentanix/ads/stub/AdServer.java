// Stand-in for the ad server the com.rentanix.ads SDK requests its ads from: answers on 127.0.0.1 with ads
// built through the SDK's own model classes, serves their image and counts tracker hits.
package com.rentanix.ads.stub;

import com.rentanix.ads.model.AdConfig;
import com.rentanix.ads.model.AdDetails;
import com.rentanix.ads.model.AdRequest;
import com.rentanix.ads.model.AppInfo;
import com.rentanix.ads.model.TargetingSpec;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import org.json.JSONObject;

/**
 * POST /ad answers by slot key: {@link #NO_FILL} gets no ad, {@link #ERROR} an error code, any other slot
 * an ad titled {@link #TITLE}. GET /img serves its PNG image, /track/imp and /track/click count hits.
 */
public class AdServer {
    public static final String NO_FILL = "nofill";
    public static final String ERROR = "error";
    public static final String ERROR_MESSAGE = "slot disabled";
    public static final String TITLE = "Spring sale";
    public static final String DESCRIPTION = "Half price on all plans";

    private final HttpServer server;
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    public AdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/ad", this::answerAd);
        server.createContext("/img", ex -> send(ex, 200, "image/png", image()));
        server.createContext("/track/", ex -> {
            hits.merge(ex.getRequestURI().getPath(), 1, Integer::sum);
            send(ex, 200, "text/plain", new byte[0]);
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public int hits(String tracker) {
        return hits.getOrDefault("/track/" + tracker, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void answerAd(HttpExchange ex) throws IOException {
        try {
            AdRequest request = new AdRequest();
            request.readJson(new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            AppInfo answer;
            if (ERROR.equals(request.getKey())) {
                answer = new AppInfo("500", ERROR_MESSAGE, null);
            } else if (NO_FILL.equals(request.getKey())) {
                answer = new AppInfo("200", null, new TargetingSpec());
            } else {
                AdDetails image = new AdDetails();
                image.setTitle(url("/img"));
                AdConfig ad = new AdConfig();
                ad.setName(TITLE);
                ad.setTitle(DESCRIPTION);
                ad.setLink(url("/land"));
                ad.setItems(list(image));
                TargetingSpec spec = new TargetingSpec();
                spec.setProfile(ad);
                spec.setKeywords(list(url("/track/imp")));
                spec.setCategories(list(url("/track/click")));
                answer = new AppInfo("200", null, spec);
            }
            JSONObject json = new JSONObject();
            answer.writeJson(json);
            send(ex, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Vector<Object> list(Object item) {
        Vector<Object> v = new Vector<>();
        v.add(item);
        return v;
    }

    private static byte[] image() throws IOException {
        BufferedImage img = new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
