// Stand-in for the font download server: serves the files of a folder over HTTP, as the font list downloads them.
package fontserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers GET /path with the file path under the folder (200, its length and its bytes in 4 KB chunks),
 * or 404 when there is no such file.
 * Usage: {@code java stubs/fontserver/fontserver/FontServer.java --dir folder [--host 127.0.0.1] [--port 8080]
 * [--delay-ms 0] [--break-after N]} (--delay-ms: a pause before each chunk, for a slow download;
 * --break-after: the connection breaks after the first N bytes of a file, a read error midway).
 */
public class FontServer {
    private static final String USAGE = "usage: FontServer --dir folder [--host 127.0.0.1] [--port 8080] [--delay-ms 0] [--break-after N]";

    private File dir;
    private long delayMillis;
    private int breakAfter = -1;
    private HttpServer server;
    private ExecutorService executor;

    public static void main(String[] args) throws Exception {
        try {
            FontServer fonts = start(args);
            System.out.println("serving " + fonts.dir + " at " + fonts.getUrl());
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.exit(2);
        }
    }

    /** Starts a server with the command line's options and returns it running (--port 0: any free port). */
    public static FontServer start(String... args) throws IOException {
        FontServer fonts = new FontServer();
        String host = "127.0.0.1";
        int port = 8080;
        for (int i = 0; i < args.length; i += 2) {
            if (i + 1 >= args.length) throw new IllegalArgumentException("missing value for " + args[i] + "\n" + USAGE);
            switch (args[i]) {
                case "--dir": fonts.dir = new File(args[i + 1]).getAbsoluteFile(); break;
                case "--host": host = args[i + 1]; break;
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--delay-ms": fonts.delayMillis = Long.parseLong(args[i + 1]); break;
                case "--break-after": fonts.breakAfter = Integer.parseInt(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i] + "\n" + USAGE);
            }
        }
        if (fonts.dir == null) throw new IllegalArgumentException("--dir is needed\n" + USAGE);
        fonts.server = HttpServer.create(new InetSocketAddress(host, port), 0);
        fonts.server.createContext("/", fonts::serve);
        fonts.executor = Executors.newCachedThreadPool();
        fonts.server.setExecutor(fonts.executor);
        fonts.server.start();
        return fonts;
    }

    /** The address the app's downloads are pointed at, e.g. http://127.0.0.1:8080 (no trailing '/'). */
    public String getUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = new File(dir, exchange.getRequestURI().getPath()).getCanonicalFile();
        if (!file.isFile() || !file.toPath().startsWith(dir.getCanonicalFile().toPath())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (breakAfter >= 0) {
            // Sent without a length (in chunks), and the server drops the connection on the exception,
            // before the last chunk: the client's read fails midway.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(Files.readAllBytes(file.toPath()), 0, (int) Math.min(breakAfter, file.length()));
            exchange.getResponseBody().flush();
            throw new IOException("connection broken after " + breakAfter + " bytes");
        }
        exchange.sendResponseHeaders(200, file.length());
        try (InputStream in = Files.newInputStream(file.toPath()); OutputStream out = exchange.getResponseBody()) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                if (delayMillis > 0) Thread.sleep(delayMillis);
                out.write(chunk, 0, n);
                out.flush();
            }
        } catch (InterruptedException e) {
            // stopped
        } finally {
            exchange.close();
        }
    }
}
