/*
 * Starts the application once and checks its first state in a single test: the startup message
 * mentions SHAREWARE, the main window has the application name as title, the licence is invalid
 * and the Servis menu is hidden, the eight test buttons are visible, the tips label holds its
 * starting text, the results box starts with a TextArea and the comparison table is empty.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;

import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.layout.VBox;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startUkazeSharewareAPakHlavniOkno() throws Exception {
        // Program.spust returns the startup message, which also serves as the failure text so a
        // miss prints it.
        String hlaska = Program.spust();
        assertTrue(hlaska.contains("SHAREWARE"), hlaska);
        assertEquals(ParametryAplikace.VratNazevAplikace(), Program.fx(() -> VelraLio.form1.getTitle()));
        assertFalse(ParametryAplikace.VratPlatnostLicence());
        assertNotNull(Program.menuPolozka("Java"));
        assertFalse(Program.menuPolozka("Servis").isVisible(), "servis je jen pro autora");
        for (String tlacitko : new String[] {"button_test_cpu_jedno_vlakno", "button_test_cpu_vsechna_vlakna",
                "button_test_hdd", "button_test_ram_vlakno", "button_test_2d_grafiky", "button_vsechny_testy",
                "button_prohlednout_vysledek_testu", "button_ulozit_vysledek_testu_pro_porovnani"}) {
            // Each button id doubles as the failure message, so a hidden button names itself.
            assertTrue(Program.fx(() -> Program.uzel(tlacitko).isVisible()), tlacitko);
        }
        assertEquals("Oblast tipů... Pozorně sledujte... Právě zde... ", Program.fx(() -> ((Label) Program.uzel("label_tipy")).getText()));
        assertTrue(Program.fx(() -> ((VBox) Program.uzel("vbox_vysledky_testu")).getChildren().get(0) instanceof TextArea));
        // no storage directory is set by default: the comparison table is empty
        assertTrue(Program.fx(() -> ((VBox) Program.uzel("vbox_vypis_dat")).getChildren().isEmpty()));
    }
}
