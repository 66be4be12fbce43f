// Stands in for the photo server (its address and paths are not in the app): a small HTTP server on
// loopback that answers ApiService's endpoints from the folder of sample albums shipped with it
// (stubs/photoserver: albums/<album>/*.png, an optional albums/<album>/description.txt, ads.json).
//   GET /sections/{type}/{album}.json and /boards/{type}/{album}/pins.json: the album's pins,
//       for type = WallpaperConfig.repoName and album = a folder name with spaces as hyphens
//   GET /img/{album folder}/{file}: an image
//   GET /ads.json: the remote ads config
// Anything else answers 404. Use: new PhotoServer().start(0); WallpaperConfig.baseUrl = server.url().
package photoserver;

import app.config.WallpaperConfig;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PhotoServer {
    private final File dir;
    private HttpServer server;
    private ExecutorService executor;

    /** Serves the folder named by the system property photoserver.dir, else stubs/photoserver. */
    public PhotoServer() {
        this(new File(System.getProperty("photoserver.dir", "stubs/photoserver")));
    }

    public PhotoServer(File dir) {
        this.dir = dir;
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port). */
    public synchronized PhotoServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "photo-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The base URL, ending in "/". */
    public synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
            } else if (path.startsWith("/sections/") && path.endsWith(".json")) {
                sendAlbum(exchange, path.substring("/sections/".length(), path.length() - ".json".length()));
            } else if (path.startsWith("/boards/") && path.endsWith("/pins.json")) {
                sendAlbum(exchange, path.substring("/boards/".length(), path.length() - "/pins.json".length()));
            } else if (path.startsWith("/img/")) {
                File albums = new File(dir, "albums").getCanonicalFile();
                File image = new File(albums, path.substring("/img/".length())).getCanonicalFile();
                sendFile(exchange, image.toPath().startsWith(albums.toPath()) ? image : null);
            } else if (path.equals("/ads.json")) {
                sendFile(exchange, new File(dir, "ads.json"));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    /** typeAndAlbum is "{type}/{album}"; type may hold slashes itself. */
    private void sendAlbum(HttpExchange exchange, String typeAndAlbum) throws IOException {
        int slash = typeAndAlbum.lastIndexOf('/');
        File folder = slash < 0 || !typeAndAlbum.substring(0, slash).equals(WallpaperConfig.repoName)
                ? null : albumFolder(typeAndAlbum.substring(slash + 1));
        if (folder == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        File[] files = folder.listFiles((d, name) -> name.matches("(?i).+\\.(png|jpe?g|webp|gif)"));
        Arrays.sort(files);
        String album = folder.getName().replace(' ', '-');
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        List<Object> pins = new ArrayList<>();
        for (File file : files) {
            String name = file.getName();
            String url = url() + "img/" + encode(folder.getName()) + "/" + encode(name);
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("url", url);
            Map<String, Object> images = new LinkedHashMap<>();
            images.put("237x", image);
            images.put("564x", image);
            Map<String, Object> pin = new LinkedHashMap<>();
            pin.put("id", album + "-" + name.substring(0, name.lastIndexOf('.')));
            pin.put("created_at", day.format(new Date(file.lastModified())));
            pin.put("images", images);
            pins.add(pin);
        }
        File about = new File(folder, "description.txt");
        Map<String, Object> board = new LinkedHashMap<>();
        board.put("description", about.isFile()
                ? new String(Files.readAllBytes(about.toPath()), StandardCharsets.UTF_8).trim() : folder.getName());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("board", board);
        data.put("pins", pins);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The album folder whose name, spaces as hyphens, is the requested album. */
    private File albumFolder(String album) {
        File[] folders = new File(dir, "albums").listFiles(File::isDirectory);
        if (folders != null) {
            for (File folder : folders) {
                if (folder.getName().replace(' ', '-').equals(album)) {
                    return folder;
                }
            }
        }
        return null;
    }

    /** The file, or 404 when it is null or missing. */
    private void sendFile(HttpExchange exchange, File file) throws IOException {
        if (file == null || !file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String name = file.getName().toLowerCase(Locale.US);
        String type = name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".webp") ? "image/webp"
                : "image/jpeg";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static String encode(String segment) throws IOException {
        return java.net.URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
