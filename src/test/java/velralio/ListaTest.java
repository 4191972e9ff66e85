/*
 * Checks hiding the main window to the system tray on one display in two steps, in order: first
 * with no tray present, then after starting the external trayer panel. The trayer process is kept
 * in a static field, so konec can stop it when the class ends even if the second test fails part
 * way through.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.SystemTray;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Hide to the system tray: without a tray a message, with one (trayer) hidden and brought back by a click. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ListaTest {

    static Process lista;

    @BeforeAll
    static void start() throws Exception {
        Program.spust();
    }

    @AfterAll
    static void konec() {
        if (lista != null) lista.destroy();
    }

    @Test
    @Order(1)
    void bezListyHlaskaAOknoZustane() throws Exception {
        // This test requires that no tray exists yet; test 2 starts one, so the two cannot swap
        // order.
        assertFalse(SystemTray.isSupported());
        Program.menu("Schovat do systémové lišty");
        assertEquals("Systémová lišta není v tomto prostředí dostupná.", Program.swing().ok());
        assertTrue(Program.fx(() -> VelraLio.form1.isShowing()));
    }

    @Test
    @Order(2)
    void sListouSchovaOknoAKlikNaIkonuHoVrati() throws Exception {
        lista = new ProcessBuilder("trayer", "--edge", "bottom", "--align", "right", "--widthtype", "request", "--height", "24")
                .redirectErrorStream(true).start();
        // Polls every 200 ms for up to 20 s until AWT reports that a tray is present.
        long konec = System.currentTimeMillis() + 20000;
        while (!SystemTray.isSupported()) {
            assertTrue(System.currentTimeMillis() < konec, "lišta trayer se nespustila");
            Thread.sleep(200);
        }
        Program.menu("Schovat do systémové lišty");
        Program.cekej(() -> !VelraLio.form1.isShowing());
        // Exactly one tray icon must exist while the window is hidden, and none once it has been
        // brought back.
        assertEquals(1, SystemTray.getSystemTray().getTrayIcons().length);
        Thread.sleep(1000);
        String panel = Program.xdotool("search", "--onlyvisible", "--class", "trayer").trim().split("\\s+")[0];
        String geometrie = Program.xdotool("getwindowgeometry", panel);
        // Takes width and height from xdotool's "Geometry: WxH" line, so "Geometry: 48x24" becomes
        // "48 24" and the click lands at 24,12 inside the panel.
        String[] rozmer = geometrie.replaceAll("(?s).*Geometry: (\\d+)x(\\d+).*", "$1 $2").trim().split(" ");
        Program.xdotool("mousemove", "--window", panel, String.valueOf(Integer.parseInt(rozmer[0]) / 2),
                String.valueOf(Integer.parseInt(rozmer[1]) / 2), "click", "1");
        Program.cekej(() -> VelraLio.form1.isShowing());
        assertEquals(0, SystemTray.getSystemTray().getTrayIcons().length);
    }
}
