/*
 * STAND-IN for the maker's update server and hall-of-fame server, which cannot be had here.
 * Run: java stubs/SinSlavyServer.java PORT [update_razitko file] [keystore file]
 * The program reaches it with no change to its addresses, through the JVM's standard proxy
 * settings: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT for http, and
 * -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=PORT for https, whose CONNECT tunnel ends in this
 * server's own TLS endpoint. Its certificate (for aktualizace.example) is made at start in the
 * keystore file (default: SinSlavyServer.p12 in the temp directory, password "sinslavy"); the
 * program trusts it with -Djavax.net.ssl.trustStore=FILE -Djavax.net.ssl.trustStorePassword=sinslavy.
 * The request path decides what is served:
 *   .../download/velralio/nova_verze/update_razitko  over https only: the four lines of the update
 *                                                    stamp file (date yyyyMMdd, md5, advert text,
 *                                                    advert URL)
 *   .../download/velralio/index.php                  stores a record sent with the row-export
 *                                                    parameters and answers with the records page
 * Records are kept in memory while the server runs.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SinSlavyServer {

    static final String[] POLE = {"oznacenipc", "cputest", "cpuvicetest", "ramtest", "hddtest", "grafika2dtest",
        "celkemtest", "zakladnideska", "procesor", "operacnipamet", "pevnydisk", "monitor", "operacnisystem",
        "softwarejiny", "hardwarejiny", "poznamka", "email"};

    static final List<Map<String, String>> zaznamy = new ArrayList<>();
    static Path razitko;

    static final String HESLO = "sinslavy";

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        razitko = Path.of(args.length > 1 ? args[1] : "stubs/update_razitko");
        Path keystore = Path.of(args.length > 2 ? args[2] : System.getProperty("java.io.tmpdir") + "/SinSlavyServer.p12");
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", SinSlavyServer::obsluz);
        http.start();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls(keystore)));
        https.createContext("/", SinSlavyServer::obsluz);
        https.start();
        ServerSocket proxy = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("SinSlavyServer na portu " + port + ", certifikát v " + keystore);
        while (true) {
            Socket klient = proxy.accept();
            new Thread(() -> tunel(klient, http.getAddress().getPort(), https.getAddress().getPort())).start();
        }
    }

    /** A self-signed certificate for the update server's name, made with the JDK's keytool. */
    static SSLContext tls(Path keystore) throws Exception {
        Files.deleteIfExists(keystore);
        int kod = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "sinslavy",
                "-keyalg", "RSA", "-dname", "CN=aktualizace.example", "-ext", "SAN=dns:aktualizace.example",
                "-validity", "3650", "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", HESLO)
                .inheritIO().start().waitFor();
        if (kod != 0) throw new IOException("keytool skončil s kódem " + kod);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, HESLO.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, HESLO.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        return tls;
    }

    /** The proxy: a CONNECT request is tunnelled to the TLS endpoint, any other to the http one. */
    static void tunel(Socket klient, int httpPort, int httpsPort) {
        try (klient) {
            InputStream in = klient.getInputStream();
            ByteArrayOutputStream hlavicka = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                hlavicka.write(b);
                if (hlavicka.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) break;
            }
            boolean connect = hlavicka.toString(StandardCharsets.ISO_8859_1).startsWith("CONNECT ");
            try (Socket cil = new Socket("127.0.0.1", connect ? httpsPort : httpPort)) {
                if (connect) klient.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                else cil.getOutputStream().write(hlavicka.toByteArray());
                Thread zpet = new Thread(() -> prenes(cil, klient));
                zpet.start();
                prenes(klient, cil);
                zpet.join();
            }
        } catch (Exception e) {
            // the client or the endpoint closed the connection
        }
    }

    static void prenes(Socket z, Socket na) {
        try {
            z.getInputStream().transferTo(na.getOutputStream());
            na.shutdownOutput();
        } catch (IOException e) {
            // the other side closed the connection
        }
    }

    static void obsluz(HttpExchange ex) throws IOException {
        String cesta = ex.getRequestURI().getPath();
        if (cesta.endsWith("/download/velralio/nova_verze/update_razitko") && ex instanceof HttpsExchange) {
            odpovez(ex, 200, "text/plain", Files.readString(razitko));
        } else if (cesta.endsWith("/download/velralio/index.php")) {
            odpovez(ex, 200, "text/html", indexPhp(parametry(ex.getRequestURI().getRawQuery())));
        } else {
            odpovez(ex, 404, "text/plain", "nenalezeno: " + cesta);
        }
    }

    static synchronized String indexPhp(Map<String, String> p) {
        String email = p.getOrDefault("email", "");
        if (p.containsKey("oznacenipc")) {
            Map<String, String> z = new LinkedHashMap<>();
            for (String pole : POLE) z.put(pole, p.getOrDefault(pole, ""));
            z.put("cloud", "ano".equals(p.get("cloud")) ? "ano" : "ne");
            zaznamy.add(z);
        }
        // the cloud operations delete from that email's cloud records
        if (p.containsKey("zaznam_k_vymazu")) {
            zaznamy.removeIf(z -> z.get("cloud").equals("ano") && z.get("email").equals(email)
                    && z.get("oznacenipc").equals(p.get("zaznam_k_vymazu")));
        }
        if ("ano".equals(p.get("smaz_vsechny_zaznamy"))) {
            zaznamy.removeIf(z -> z.get("cloud").equals("ano") && z.get("email").equals(email));
        }
        List<Map<String, String>> vypis = new ArrayList<>();
        for (Map<String, String> z : zaznamy) {
            boolean cloud = z.get("cloud").equals("ano");
            if ("ano".equals(p.get("vypiscloud"))) {
                if (cloud && z.get("email").equals(email)) vypis.add(z);
            } else if (p.containsKey("filtrovatemail")) {
                if (!cloud && z.get("email").equals(p.get("filtrovatemail"))) vypis.add(z);
            } else if (!cloud) {
                vypis.add(z);
            }
        }
        vypis.sort((a, b) -> Long.compare(cislo(b.get("celkemtest")), cislo(a.get("celkemtest"))));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>");
        html.append("ano".equals(p.get("vypiscloud")) ? "Cloud" : "Síň slávy").append("</title></head><body><table border='1'><tr>");
        for (String pole : POLE) html.append("<th>").append(pole).append("</th>");
        html.append("</tr>\n");
        for (Map<String, String> z : vypis) {
            boolean zvyraznit = z.get("email").equals(p.get("zvyraznitemail"));
            html.append(zvyraznit ? "<tr class='zvyrazneno' style='background:yellow'>" : "<tr>");
            for (String pole : POLE) html.append("<td>").append(escape(z.get(pole))).append("</td>");
            html.append("</tr>\n");
        }
        return html.append("</table></body></html>\n").toString();
    }

    static long cislo(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, String> parametry(String dotaz) {
        Map<String, String> p = new LinkedHashMap<>();
        if (dotaz == null) return p;
        for (String dvojice : dotaz.split("&")) {
            int i = dvojice.indexOf('=');
            if (i < 0) continue;
            p.put(URLDecoder.decode(dvojice.substring(0, i), StandardCharsets.UTF_8),
                  URLDecoder.decode(dvojice.substring(i + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }

    static void odpovez(HttpExchange ex, int kod, String typ, String telo) throws IOException {
        byte[] data = telo.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", typ + "; charset=utf-8");
        ex.sendResponseHeaders(kod, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
