/*
 * Works through the menu jobs in a fixed order, using one application started in @BeforeAll. It
 * covers the system reports, shown either as Swing messages or as JavaFX dialogs, the HTML and TXT
 * exports into a temporary directory and a rejected licence code. It also covers the licence and
 * about texts, the licence-limited items, always-on-top, applet mode and minimising. The order
 * matters because state carries over between tests: the rejected code stays in
 * ParametryAplikace.licence, and test 5 replaces the cesta_k_exportum that test 2 had checked.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TextArea;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The menu jobs that need no class of their own: system information, licence, about, windows. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SystemTest {

    /**
     * The text each licence-limited job shows while the licence is invalid; test 5 expects it in
     * every such message.
     */
    static final String OMEZENI = "Tato funkce je dostupná v plné verzi.";

    @BeforeAll
    static void start() throws Exception {
        Program.spust();
    }

    @Test
    @Order(1)
    void informaceOSystemu() throws Exception {
        // Each row holds a menu label, a heading the Swing message must contain and a value it
        // must also contain; for the network row only a fixed label text is checked.
        String[][] swing = {{"Java", "SYSTÉMOVÉ INFORMACE: JAVA", System.getProperty("java.version")},
            {"Operační systém", "SYSTÉMOVÉ INFORMACE: OPERAČNÍ SYSTÉM", System.getProperty("os.name")},
            {"Síťové připojení", "SYSTÉMOVÉ INFORMACE: SÍŤOVÉ PŘIPOJENÍ", "Síťové jméno: "}};
        for (String[] s : swing) {
            Program.menu(s[0]);
            // ok() returns the message text, used both in the check and as the failure message.
            String text = Program.swing().ok();
            assertTrue(text.contains(s[1]) && text.contains(s[2]), text);
        }
        // These five reports open JavaFX dialogs instead: the header must match exactly, and the
        // report sits in a TextArea inside the expandable content, found by its .text-area style
        // class.
        String[][] fx = {{"BIOS", "Podrobné informace o BIOSu:"}, {"Disky", "Podrobné informace o discích:"},
            {"Operační paměť (RAM)", "Podrobné informace o RAM:"}, {"Základní deska", "Podrobné informace o základní desce:"},
            {"CPU", "Podrobné informace o CPU:"}};
        for (String[] s : fx) {
            Program.menu(s[0]);
            DialogPane pane = Program.fxDialog();
            assertEquals(s[1], Program.fx(pane::getHeaderText));
            String vypis = Program.fx(() -> ((TextArea) pane.getExpandableContent().lookup(".text-area")).getText());
            assertNotNull(vypis);
            // Only the CPU report gets a content check; for the others a non-null text is enough.
            if (s[0].equals("CPU")) assertTrue(vypis.contains("CPU počet vláken (threads): "), vypis);
            // The dialog is confirmed and then awaited until it closes, so only one report dialog
            // is open when the next menu item is clicked.
            Program.potvrd(pane, null, null);
            Program.cekejNaZavreni(pane);
        }
    }

    @Test
    @Order(2)
    void exportInformaciOSystemuHtmlATxt() throws Exception {
        // Both exports go to the same fresh directory, which Program.adresar picks after each menu
        // click; each then answers with its own success message.
        File adresar = Files.createTempDirectory("export").toFile();
        Program.menu("HTML");
        Program.adresar(adresar);
        assertEquals("Export HTML úspěšně vytvořen.", Program.swing().ok());
        Program.menu("TXT");
        Program.adresar(adresar);
        assertEquals("Export TXT úspěšně vytvořen.", Program.swing().ok());
        // The files have fixed names. The HTML must hold an <html tag and the TXT must hold the
        // Java version but no <td cell, which tells the two formats apart.
        String html = Files.readString(new File(adresar, "systemove_informace.html").toPath());
        String txt = Files.readString(new File(adresar, "systemove_informace.txt").toPath());
        assertTrue(html.contains("<html") && html.contains(System.getProperty("java.version")), html);
        assertTrue(txt.contains(System.getProperty("java.version")) && !txt.contains("<td"), txt);
        // Picking the directory also stores it as cesta_k_exportum.
        assertEquals(adresar.getAbsolutePath(), ParametryAplikace.cesta_k_exportum);
    }

    @Test
    @Order(3)
    void licencniKodJeOdmitnut() throws Exception {
        Program.menu("Licence");
        Program.Hlaska zadani = Program.swing();
        assertEquals("Zadejte licenční kód:", zadani.titulek);
        // The code is typed into the input message. Two messages follow in this order: a
        // rejection, then a shareware notice.
        zadani.zadej("ABCD-1234-EFGH");
        assertTrue(Program.swing().ok().contains("Vaše licence NEBYLA přijata."));
        assertTrue(Program.swing().ok().contains("SHAREWARE"));
        // The rejected code is still kept, yet the licence stays invalid and the Servis menu stays
        // hidden.
        assertEquals("ABCD-1234-EFGH", ParametryAplikace.licence);
        assertFalse(ParametryAplikace.VratPlatnostLicence());
        assertFalse(Program.menuPolozka("Servis").isVisible());
    }

    @Test
    @Order(4)
    void licencniPodminkyAOAplikaci() throws Exception {
        Program.menu("Licenční podmínky");
        Program.Hlaska podminky = Program.swing();
        assertEquals(ParametryAplikace.VratNazevAplikace(), podminky.titulek);
        assertTrue(podminky.ok().contains("LICENČNÍ PODMÍNKY"));
        Program.menu("O aplikaci");
        String o = Program.swing().ok();
        assertTrue(o.contains("O APLIKACI") && o.contains("Licence není aktivovaná."), o);
        assertTrue(o.contains("(Aplikace je shareware. Některé funkce jsou omezeny.)"), o);
    }

    @Test
    @Order(5)
    void licencovaneFunkceUkazouOmezeniANicNezapisou() throws Exception {
        File adresar = Files.createTempDirectory("nic").toFile();
        // The export path points at an empty directory, so the final checks can show that nothing
        // was written there.
        Program.fx(() -> ParametryAplikace.cesta_k_exportum = adresar.getAbsolutePath());
        Program.klikni("button_ulozit_vysledek_testu_pro_porovnani");
        assertTrue(Program.swing().ok().contains(OMEZENI));
        // Seven menu items, each expected to answer with the limit message.
        for (String polozka : new String[] {"Export výsledků testu HTML", "Export výsledků testu TXT",
                "Export výsledků testu (data)", "Úložiště", "Můj záznam", "Otevřít cloud", "Operace na cloudu"}) {
            Program.menu(polozka);
            assertTrue(Program.swing().ok().contains(OMEZENI), polozka);
        }
        // An empty directory and an unchanged path show the limited jobs stopped before any
        // output.
        assertEquals(0, adresar.list().length);
        assertEquals(adresar.getAbsolutePath(), ParametryAplikace.cesta_k_exportum);
    }

    @Test
    @Order(6)
    void vzdyNavrchuZapinaAVypina() throws Exception {
        // The item label shows the current state, so clicking VYPNUTO turns it on and the label
        // then reads ZAPNUTO. Both form1 and the applet window follow, and the new state is
        // awaited through cekej rather than asserted at once.
        Program.menu("Vždy navrchu VYPNUTO");
        Program.cekej(() -> VelraLio.form1.isAlwaysOnTop() && VelraLio.applet.isAlwaysOnTop());
        assertTrue(VelraLio.vzdy_navrchu_boolean);
        Program.menu("Vždy navrchu ZAPNUTO");
        Program.cekej(() -> !VelraLio.form1.isAlwaysOnTop() && !VelraLio.applet.isAlwaysOnTop());
        assertNotNull(Program.menuPolozka("Vždy navrchu VYPNUTO"));
    }

    @Test
    @Order(7)
    void appletModPresuneScenuDoMalehoOknaAZpet() throws Exception {
        // The same item toggles: the first click moves scene1 into the applet window and hides
        // form1, the second moves it back.
        Program.menu("Applet mód");
        Program.cekej(() -> VelraLio.scene1.getWindow() == VelraLio.applet && VelraLio.applet.isShowing() && !VelraLio.form1.isShowing());
        assertTrue(VelraLio.applet_boolean);
        Program.menu("Applet mód");
        Program.cekej(() -> VelraLio.scene1.getWindow() == VelraLio.form1 && VelraLio.form1.isShowing() && !VelraLio.applet.isShowing());
        assertFalse(VelraLio.applet_boolean);
    }

    @Test
    @Order(8)
    void minimalizovat() throws Exception {
        Program.menu("Minimalizovat");
        Program.cekej(() -> VelraLio.form1.isIconified());
        // The window is restored afterwards so it is not left iconified.
        Program.fx(() -> {
            VelraLio.form1.setIconified(false);
            return null;
        });
    }
}
