/*
 * Tests the update check and the web page menu items against a local server process run from
 * stubs/SinSlavyServer.java. @BeforeAll writes the update stamp file, starts the server on a free
 * port and waits until it accepts connections. It then points the JVM's http and https proxy at
 * that port and trusts the server's keystore, all before the application starts, so the update
 * check at startup already goes through the server. The tests run in order because test 2 rewrites
 * the stamp.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Desktop;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The update check (https) against the stand-in server (through the JVM's proxy settings), and the browser pages. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WebTest {

    /**
     * The server process, destroyed after all tests.
     */
    static Process server;
    static File razitko;

    static void napisRazitko(String datum, String reklama) throws Exception {
        // Four lines: a yyyyMMdd date, a fixed hex value, the advert text and the advert URL.
        Files.writeString(razitko.toPath(), datum + "\n0123456789abcdef0123456789abcdef\n" + reklama + "\nhttp://benchweb.example/akce\n");
    }

    @BeforeAll
    static void start() throws Exception {
        razitko = File.createTempFile("update_razitko", "");
        // The server creates its keystore at this path, next to the stamp file.
        File keystore = new File(razitko.getPath() + ".p12");
        napisRazitko("20160110", "Reklama ze serveru aktualizací");
        int port;
        // Binding port 0 and closing the socket yields a free port number to pass to the server.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/SinSlavyServer.java",
                String.valueOf(port), razitko.getAbsolutePath(), keystore.getAbsolutePath()).inheritIO().start();
        // Connections are retried every 200 ms for up to 60 seconds; the server runs keytool for
        // its certificate before it starts listening.
        long konec = System.currentTimeMillis() + 60000;
        while (true) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                assertTrue(System.currentTimeMillis() < konec, "server se nespustil");
                Thread.sleep(200);
            }
        }
        // Plain http uses the same port, and the server passes any non-CONNECT request to its http
        // endpoint.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // the update check goes over https, to the stand-in's own certificate
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
        // The trust store lets the https check accept the server's self-signed certificate; the
        // password matches the one the server uses for the keystore.
        System.setProperty("javax.net.ssl.trustStore", keystore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "sinslavy");
        Program.spust();
    }

    @AfterAll
    static void konec() {
        server.destroy();
    }

    @Test
    @Order(1)
    void kontrolaPriStartuDaReklamuDoTipu() throws Exception {
        // the tips line takes the advert text once the mouse leaves a button
        Program.opustMysi("button_test_hdd");
        // The text is the third line of the stamp written in start, and the URL is the fourth.
        assertEquals("Reklama ze serveru aktualizací", Program.fx(() -> ((Label) Program.uzel("label_tipy")).getText()));
        assertEquals("http://benchweb.example/akce", ParametryAplikace.reklamni_sdeleni_url);
    }

    @Test
    @Order(2)
    void novejsiRazitkoNabidneAktualizaci() throws Exception {
        // A date later than the first stamp's makes the manual check offer an update.
        napisRazitko("20991231", "Nová verze je tu");
        Program.menu("Aktualizovat");
        DialogPane dotaz = Program.fxDialog();
        assertTrue(Program.fx(dotaz::getContentText).startsWith("K dispozici je nová aktualizace programu"));
        // Cancelling closes the dialog while the main window stays open, and the new advert text
        // is still taken over.
        Program.potvrd(dotaz, null, "CANCEL_CLOSE");
        Program.cekejNaZavreni(dotaz);
        assertEquals("Nová verze je tu", ParametryAplikace.reklamni_sdeleni_text);
        assertTrue(Program.fx(() -> VelraLio.form1.isShowing()));
    }

    @Test
    @Order(3)
    void strankyBezProhlizeceUkazouPrimyOdkaz() throws Exception {
        // Runs only where a desktop exists but cannot browse; there each page item ends its
        // message with the page address instead.
        assumeTrue(Desktop.isDesktopSupported() && !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE),
                "na tomto stroji je prohlížeč");
        Program.menu("Nápověda");
        assertTrue(Program.swing().ok().endsWith("http://benchweb.example/benchmark-universal-navod-k-pouziti-manual-201512292153.php"));
        Program.menu("Verzovník");
        assertTrue(Program.swing().ok().endsWith("http://downloads.example/benchmark-universal-verzovnik-201512301234.php"));
        Program.menu("Všechny záznamy");
        assertTrue(Program.swing().ok().endsWith("http://benchweb.example/download/velralio/index.php"));
    }
}
