/*
 * Tests the comparison table in order within one started application. It covers demo data, loading
 * .datajn record files from a temporary storage directory, hover tips, the detail shown on double
 * click, adding and removing rows, the licence-limited buttons, context menu sizing, an empty
 * table and the PC description form. Rows are the DS_Pocitac items of the TableView with id
 * tabulkaVysledku; small helpers find the table, its row names, a button by its text, and an item
 * or a drawn row by name. Later tests rely on rows and files left by earlier ones.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TableRow;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The comparison table, its .datajn files and the PC description form. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@SuppressWarnings("unchecked")
class TabulkaTest {

    /**
     * Created once in start; it holds the files written by ulozZaznam and becomes the export path
     * in test 2.
     */
    static File uloziste;

    @BeforeAll
    static void start() throws Exception {
        Program.spust();
        uloziste = Files.createTempDirectory("uloziste").toFile();
    }

    /**
     * Looked up on each call rather than kept, and null while the scene has no such node, which
     * the waits in tests 1, 2 and 9 allow for.
     */
    static TableView<DS_Pocitac> tabulka() throws Exception {
        return Program.fx(() -> (TableView<DS_Pocitac>) VelraLio.scene1.lookup("#tabulkaVysledku"));
    }

    /**
     * Names in display order, which after loading is the table's sort order.
     */
    static List<String> nazvy() throws Exception {
        return Program.fx(() -> {
            List<String> n = new ArrayList<>();
            for (DS_Pocitac p : tabulka().getItems()) n.add(p.getOznaceni_pc());
            return n;
        });
    }

    /**
     * Finds the first Button in the scene with matching text. fire is posted with runLater instead
     * of running inside Program.fx, so the caller does not wait for the handler and can go on to
     * handle any message or dialog the button opens.
     */
    static void tlacitko(String text) throws Exception {
        Button b = Program.fx(() -> {
            for (Node n : VelraLio.scene1.getRoot().lookupAll(".button")) {
                if (n instanceof Button && text.equals(((Button) n).getText())) return (Button) n;
            }
            return null;
        });
        assertNotNull(b, text);
        javafx.application.Platform.runLater(b::fire);
    }

    /**
     * Throws NoSuchElementException when no item has that name, so a missing record fails the test
     * right here.
     */
    static DS_Pocitac pocitac(String nazev) throws Exception {
        return Program.fx(() -> tabulka().getItems().stream().filter(p -> p.getOznaceni_pc().equals(nazev)).findFirst().get());
    }

    /**
     * Searches only rows drawn as .table-row-cell nodes and skips empty cells with a null item;
     * returns null if the row is not on screen.
     */
    static TableRow<DS_Pocitac> radek(String nazev) throws Exception {
        return Program.fx(() -> {
            for (Node n : tabulka().lookupAll(".table-row-cell")) {
                TableRow<DS_Pocitac> r = (TableRow<DS_Pocitac>) n;
                if (r.getItem() != null && r.getItem().getOznaceni_pc().equals(nazev)) return r;
            }
            return null;
        });
    }

    /** A record as the save for comparison writes it. */
    static void ulozZaznam(String nazev, String zaznam) throws Exception {
        // The file is named after the PC plus .datajn; its content is benchunidatafile# followed
        // by the record encrypted with Sifrator(1, VratKlucek()).
        Sifrator sifra = new Sifrator(1, ParametryAplikace.VratKlucek());
        Files.write(new File(uloziste, nazev + ".datajn").toPath(), ("benchunidatafile#" + sifra.Sifruj(zaznam)).getBytes());
    }

    @Test
    @Order(1)
    void demodataSerazenaPodleCelku() throws Exception {
        // One click switches the demo rows on; the second click, in test 9, switches them off.
        Program.klikMysi(Program.uzel("checkbox_demodata"), 1);
        Program.cekej(() -> VelraLio.scene1.lookup("#tabulkaVysledku") != null);
        List<Long> celky = Program.fx(() -> {
            List<Long> c = new ArrayList<>();
            for (DS_Pocitac p : tabulka().getItems()) c.add(p.getCelkem_test());
            return c;
        });
        // Four demo rows sorted by celkem_test, largest first: 16013, 9851, 9046, 6521.
        assertEquals(List.of(16013L, 9851L, 9046L, 6521L), celky);
    }

    @Test
    @Order(2)
    void souboryUlozisteJsouRadkyPoskozenyHlasiChybu() throws Exception {
        // Fields in order are the name, five scores (CPU, CPU multi, RAM, HDD, 2D), the total and
        // nine text fields; here the total 7800 is the sum 1000+2000+300+4000+500.
        ulozZaznam("Stolní PC", "Stolní PC#1000#2000#300#4000#500#7800#ASUS P8H61#Intel Core i5-2400"
                + "#DDR3 8 GB#Seagate 1 TB#Dell U2412M#Fedora 40#LibreOffice#tiskárna#bez poznámky");
        // A record with only two fields, which the refresh reports as an error.
        ulozZaznam("Poškozený", "Poškozený#123");
        // the last text fields are empty, as the form leaves them
        ulozZaznam("Server", "Server#100#200#30#400#50#780#MSI#Intel Atom#DDR3 2 GB#SSD 64 GB#Dell#Debian###");
        // With cesta_k_exportum pointing at the storage directory, Obnov výpis reads these three
        // files.
        Program.fx(() -> ParametryAplikace.cesta_k_exportum = uloziste.getAbsolutePath());
        tlacitko("Obnov výpis");
        // The damaged record gives one message titled chyba1, which is answered before waiting for
        // the table.
        Program.Hlaska chyba = Program.swing();
        assertEquals("chyba1", chyba.titulek);
        chyba.ok();
        // Six rows: the four demo rows plus the two readable files, with the damaged one left out.
        Program.cekej(() -> tabulka() != null && tabulka().getItems().size() == 6);
        DS_Pocitac pc = pocitac("Stolní PC");
        assertEquals(List.of(1000L, 2000L, 300L, 4000L, 500L, 7800L), List.of(pc.getCpu_test(), pc.getCpu_vice_test(),
                pc.getRam_test(), pc.getHdd_test(), pc.getGrafika_2d_test(), pc.getCelkem_test()));
        assertEquals(List.of("ASUS P8H61", "Intel Core i5-2400", "DDR3 8 GB", "Seagate 1 TB", "Dell U2412M", "Fedora 40",
                "LibreOffice", "tiskárna", "bez poznámky"), List.of(pc.getZakladni_deska(), pc.getProcesor(),
                pc.getOperacni_pamet(), pc.getPevny_disk(), pc.getMonitor(), pc.getOperacni_system(),
                pc.getSoftware_jiny(), pc.getHardware_jiny(), pc.getPoznamka()));
        // Sorted by total, largest first: Stolní PC at 7800 falls between the demo rows at 9046
        // and 6521, and Server at 780 comes last.
        assertEquals(List.of("Úsporný server", "Notebook Asus X51L", "Virtual Pracovní Stanice", "Stolní PC", "Notebook HP 630", "Server"), nazvy());
        // The three trailing empty fields are read as empty strings, so the record still loads and
        // its note is empty.
        assertEquals("", pocitac("Server").getPoznamka());
    }

    @Test
    @Order(3)
    void najetiNaRadekUkazeUdajeVTipech() throws Exception {
        // Hovering fills label_tipy with the row's fields, one per line, starting with the name
        // and then the main board.
        Program.najedMysi(radek("Stolní PC"));
        Program.cekej(() -> ((Label) Program.uzel("label_tipy")).getText().startsWith("Označení PC: Stolní PC\nZákladní deska: ASUS P8H61\n"));
    }

    @Test
    @Order(4)
    void dvojklikNaRadekUkazeDetail() throws Exception {
        // A double click on the row opens a Swing message listing its fields.
        Program.klikMysi(radek("Stolní PC"), 2);
        Program.Hlaska detail = Program.swing();
        assertTrue(detail.text.contains("Označení PC: Stolní PC"), detail.text);
        assertTrue(detail.text.contains("Operační systém: Fedora 40"), detail.text);
        detail.ok();
    }

    @Test
    @Order(5)
    void pridejNovyPridaRadekZFormulare() throws Exception {
        tlacitko("Přidej nový");
        DialogPane formular = Program.fxDialog();
        // Ten values for the form's text fields in order; positions 0, 3 and 6 are the name,
        // memory and operating system, as the checks below and test 10 read them.
        String[] hodnoty = {"Nový PC", "MSI B450", "AMD Ryzen 5", "DDR4 16 GB", "NVMe 512 GB", "LG 24", "Debian 12", "", "", "test"};
        Program.fx(() -> {
            // Fields are filled in lookup order, so the form's field order decides which value
            // lands where.
            List<Node> pole = new ArrayList<>(formular.lookupAll(".text-field"));
            for (int i = 0; i < hodnoty.length; i++) ((TextField) pole.get(i)).setText(hodnoty[i]);
            return null;
        });
        Program.potvrd(formular, null, "Uložit");
        Program.cekej(() -> nazvy().contains("Nový PC"));
        // The new row is appended last. Its total equals BenchmarkVysledky.celkem_test, so the
        // scores come from the current results, since the form has only text fields.
        DS_Pocitac novy = Program.fx(() -> tabulka().getItems().get(tabulka().getItems().size() - 1));
        assertEquals("Debian 12", novy.getOperacni_system());
        assertEquals("DDR4 16 GB", novy.getOperacni_pamet());
        assertEquals(BenchmarkVysledky.celkem_test, novy.getCelkem_test());
    }

    @Test
    @Order(6)
    void vyhodVybranyOdstraniJenZVypisu() throws Exception {
        // The selection is cleared first so that only Stolní PC is selected when the button fires.
        Program.fx(() -> {
            tabulka().getSelectionModel().clearSelection();
            tabulka().getSelectionModel().select(pocitac("Stolní PC"));
            return null;
        });
        tlacitko("Vyhoď vybraný");
        Program.cekej(() -> !nazvy().contains("Stolní PC"));
        // The file stays in storage: the button only drops the row from the listing.
        assertTrue(new File(uloziste, "Stolní PC.datajn").exists());
    }

    @Test
    @Order(7)
    void licencovanaTlacitkaUkazouOmezeni() throws Exception {
        // Row 0 is selected before each button so that a selection exists; each button still
        // answers only with the limit message.
        for (String text : new String[] {"Vymaž záznam(y)", "Exportuj řádek", "Exportuj tabulku"}) {
            Program.fx(() -> {
                tabulka().getSelectionModel().select(0);
                return null;
            });
            tlacitko(text);
            assertTrue(Program.swing().ok().contains("Tato funkce je dostupná v plné verzi."), text);
        }
        // The three files from test 2 remain, and the storage directory is still the export path,
        // so nothing was deleted or exported.
        assertEquals(3, uloziste.list().length, "nic se nesmazalo ani nevyexportovalo");
    }

    @Test
    @Order(8)
    void kontextoveMenuZvetsiAZmensiTabulku() throws Exception {
        // Context menu items 0 and 1 enlarge and shrink the table.
        MenuItem zvetsit = Program.fx(() -> tabulka().getContextMenu().getItems().get(0));
        MenuItem zmensit = Program.fx(() -> tabulka().getContextMenu().getItems().get(1));
        Program.fx(() -> {
            zvetsit.fire();
            return null;
        });
        assertFalse(Program.fx(() -> Program.uzel("label_tipy").isVisible()));
        // Enlarged, the table hides the tips and its min width is the window width less 30,
        // compared after cutting to an int with a tolerance of 1.
        assertEquals(Program.fx(() -> VelraLio.form1.getWidth() - 30), Program.fx(() -> (double) (int) tabulka().getMinWidth()), 1.0);
        Program.fx(() -> {
            zmensit.fire();
            return null;
        });
        assertTrue(Program.fx(() -> Program.uzel("label_tipy").isVisible()));
        // Shrinking restores the 430 min width and shows the tips again.
        assertEquals(430.0, Program.fx(() -> tabulka().getMinWidth()));
    }

    @Test
    @Order(9)
    void prazdnaTabulkaExportRadiKliknout() throws Exception {
        File prazdne = Files.createTempDirectory("prazdne").toFile();
        Program.fx(() -> ParametryAplikace.cesta_k_exportum = prazdne.getAbsolutePath());
        // The second click switches the demo rows off, and the new export directory is empty, so
        // the table ends up with no rows.
        Program.klikMysi(Program.uzel("checkbox_demodata"), 1);
        Program.cekej(() -> tabulka() != null && tabulka().getItems().isEmpty());
        tlacitko("Exportuj tabulku");
        // With no rows, the export asks for a click in the table and writes nothing.
        assertEquals("Prosím, klikni do tabulky a dej znovu export.", Program.swing().ok());
        assertEquals(0, prazdne.list().length);
    }

    @Test
    @Order(10)
    void formularPopisuPcUlozíZadaneAVyplniZjistene() throws Exception {
        // Field 0 of this form ends up in ParametryAplikace.oznaceni_pc and field 2 in
        // BenchmarkVysledky.procesor.
        Program.menu("Označení PC/zařízení");
        DialogPane formular = Program.fxDialog();
        Program.fx(() -> {
            List<Node> pole = new ArrayList<>(formular.lookupAll(".text-field"));
            ((TextField) pole.get(0)).setText("Moje PC");
            ((TextField) pole.get(2)).setText("Můj procesor");
            return null;
        });
        Program.potvrd(formular, null, "Uložit");
        Program.cekej(() -> "Můj procesor".equals(BenchmarkVysledky.procesor));
        assertEquals("Moje PC", ParametryAplikace.oznaceni_pc);

        Program.menu("Označení PC/zařízení");
        // Vyplnit automaticky leads to a refilled form; the 500 ms pause lets it appear before it
        // is looked up.
        Program.potvrd(Program.fxDialog(), null, "Vyplnit automaticky");
        Thread.sleep(500);
        DialogPane vyplneny = Program.fxDialog();
        // Field 6 holds the operating system, expected to start with os.name followed by a comma.
        String os = Program.fx(() -> ((TextField) new ArrayList<>(vyplneny.lookupAll(".text-field")).get(6)).getText());
        assertTrue(os.startsWith(System.getProperty("os.name") + ","), os);
        Program.potvrd(vyplneny, null, "Uložit");
        Program.cekej(() -> BenchmarkVysledky.operacni_system.equals(os));
        // Saving the refilled form keeps the name typed earlier.
        assertEquals("Moje PC", ParametryAplikace.oznaceni_pc);
    }
}
