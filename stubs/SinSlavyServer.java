/*
 * STAND-IN for the maker's update server and hall-of-fame server, which cannot be had here.
 * Run: java stubs/SinSlavyServer.java PORT [update_razitko file]
 * The program reaches it with no change to its addresses, through the JVM's standard proxy
 * settings: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT. Each request then arrives with its
 * absolute URI, whose path decides what is served:
 *   .../download/velralio/nova_verze/update_razitko  the four lines of the update stamp file
 *                                                    (date yyyyMMdd, md5, advert text, advert URL)
 *   .../download/velralio/index.php                  stores a record sent with the row-export
 *                                                    parameters and answers with the records page
 * Records are kept in memory while the server runs.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SinSlavyServer {

    static final String[] POLE = {"oznacenipc", "cputest", "cpuvicetest", "ramtest", "hddtest", "grafika2dtest",
        "celkemtest", "zakladnideska", "procesor", "operacnipamet", "pevnydisk", "monitor", "operacnisystem",
        "softwarejiny", "hardwarejiny", "poznamka", "email"};

    static final List<Map<String, String>> zaznamy = new ArrayList<>();
    static Path razitko;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        razitko = Path.of(args.length > 1 ? args[1] : "stubs/update_razitko");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", SinSlavyServer::obsluz);
        server.start();
        System.out.println("SinSlavyServer na portu " + port);
    }

    static void obsluz(HttpExchange ex) throws IOException {
        String cesta = ex.getRequestURI().getPath();
        if (cesta.endsWith("/download/velralio/nova_verze/update_razitko")) {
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
