/*
 * Drives the five single benchmarks, the all-tests run and the detailed results view through the
 * real window, in the order fixed by @Order. Each test fires a button through Program, answers the
 * dialogs it raises, waits until the matching text in BenchmarkVysledky gains its final line, and
 * then checks that the results area and the static scores agree. All tests share the one program
 * started in start(), and the last test reads the report that the runs before it filled, so the
 * order cannot be changed freely.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import javafx.scene.control.Label;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The five benchmark tests, all tests and the detailed results, each from its button. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BenchmarkTest {

    @BeforeAll
    static void start() throws Exception {
        // spust starts the program only once per JVM, so this class can share the running window
        // with the other test classes.
        Program.spust();
    }

    @Test
    @Order(1)
    void cpuJednoVlaknoHledaniPrvocisel() throws Exception {
        Program.klikni("button_test_cpu_jedno_vlakno");
        // The item chosen in the first JavaFX dialog must agree with the "(prvocisla)" method name
        // that the assertions below expect.
        Program.potvrd(Program.fxDialog(), "Hledání prvočísel", null);
        Program.Hlaska priprava = Program.swing();
        assertEquals("Příprava k testu", priprava.titulek);
        priprava.ok();
        // Polls until the report contains "Počet bodů", so the score and the results area are read
        // only after the run has finished; cekej fails after two minutes.
        Program.cekej(() -> BenchmarkVysledky.cpu_test_txt.contains("Počet bodů"));
        assertTrue(Program.vysledky().contains("Výkon procesoru (jedno vlákno):\n" + BenchmarkVysledky.cpu_test + " bodů (prvocisla)."), Program.vysledky());
        assertTrue(BenchmarkVysledky.cpu_test > 0);
        assertTrue(BenchmarkVysledky.cpu_test_txt.startsWith("Metoda testu: prvocisla\r\n"));
    }

    @Test
    @Order(2)
    void cpuVsechnaVlaknaFibonacci() throws Exception {
        Program.klikni("button_test_cpu_vsechna_vlakna");
        // A null item keeps the dialog's default choice, which the assertions below expect to
        // report as fibonacci.
        Program.potvrd(Program.fxDialog(), null, null);
        Program.swing().ok();
        Program.cekej(() -> BenchmarkVysledky.cpu_vice_test_txt.contains("Počet bodů"));
        assertTrue(Program.vysledky().contains("Výkon procesoru (všechna vlákna):\n" + BenchmarkVysledky.cpu_vice_test + " bodů (fibonacci)."), Program.vysledky());
        assertTrue(BenchmarkVysledky.cpu_vice_test > 0);
        // The report must list every available processor as a tested thread, so the expected count
        // follows the machine that runs the test.
        assertTrue(BenchmarkVysledky.cpu_vice_test_txt.contains("Počet testovaných vláken: " + Runtime.getRuntime().availableProcessors()));
    }

    @Test
    @Order(3)
    void hddVeZvolenemAdresari() throws Exception {
        // A fresh temporary directory is typed into the directory chooser, and the last assertion
        // checks it is empty again once the test is over.
        File adresar = Files.createTempDirectory("hdd").toFile();
        Program.klikni("button_test_hdd");
        Program.adresar(adresar);
        assertEquals("Nehýbejte myší, nezatěžujte počítač.", Program.swing().ok());
        Program.cekej(() -> BenchmarkVysledky.hdd_test_txt.contains("Celkem milisekund"));
        assertTrue(Program.vysledky().contains("Výsledky testu HDD:" + BenchmarkVysledky.hdd_test + "\n"), Program.vysledky());
        assertTrue(BenchmarkVysledky.hdd_test > 0);
        // Test 4 of the report must create ten files per score point: a score of 3 expects
        // "Vytvoření 30 datových souborů".
        assertTrue(BenchmarkVysledky.hdd_test_txt.contains("Test 4 [Vytvoření " + 10 * BenchmarkVysledky.hdd_test + " datových souborů:]"));
        assertEquals(0, adresar.list().length, "test po sobě soubory smaže");
    }

    @Test
    @Order(4)
    void ram() throws Exception {
        Program.klikni("button_test_ram_vlakno");
        Program.swing().ok();
        Program.cekej(() -> BenchmarkVysledky.ram_test_txt.contains("Počet bodů"));
        long kola = BenchmarkVysledky.ram_test;
        assertTrue(kola > 0);
        // The rating band comes from the number of rounds: below 250, 500, 1000, 2000 and 4000,
        // and the top band above that; 600 rounds expects "(DOBRÉ)". The whole results area must
        // equal the rating plus the score, with nothing else in it.
        String hodnoceni = kola < 250 ? "(SLABÉ)" : kola < 500 ? "(DOSTATEČNÉ)" : kola < 1000 ? "(DOBRÉ)" : kola < 2000 ? "(SLUŠNÉ)" : kola < 4000 ? "(VÝBORNÉ)" : "(EXCELENTNÍ)";
        assertEquals(hodnoceni + " Výsledky testu RAM:\n" + kola, Program.vysledky());
    }

    @Test
    @Order(5)
    void grafika2dKresliVeVlastnimOkneAKlikJeZavre() throws Exception {
        Program.klikni("button_test_2d_grafiky");
        Program.Hlaska priprava = Program.swing();
        assertEquals("Příprava k testu", priprava.titulek);
        priprava.ok();
        assertTrue(Program.swing().ok().contains("Uzavřete ji klikem myši"));
        Program.cekej(() -> BenchmarkVysledky.grafika_2d_test_txt.contains("Počet bodů"));
        // The drawing window is still showing after the run, and it stays open until zavriKresbu
        // clicks it.
        assertTrue(Program.fx(() -> VelraLio.test_grafiky.isShowing()));
        assertTrue(Program.vysledky().endsWith("Výsledky testu 2D grafiky:\n" + BenchmarkVysledky.grafika_2d_test + " bodů"));
        zavriKresbu();
    }

    /**
     * Closes the drawing window with a real mouse click on its canvas and waits until it is
     * hidden, so the next graphics run starts without it.
     */
    static void zavriKresbu() throws Exception {
        Program.klikMysi(Program.fx(() -> VelraLio.test_grafiky.getScene().lookup("#canvas_grafika_test")), 1);
        Program.cekej(() -> !VelraLio.test_grafiky.isShowing());
    }

    @Test
    @Order(6)
    void vsechnyTestyDajiSoucetAHodnoceni() throws Exception {
        Program.klikni("button_vsechny_testy");
        assertEquals("Nehýbejte myší, nezatěžujte počítač.", Program.swing().ok());
        // The longer 120 s wait covers the whole chain of tests that runs before the graphics
        // notice appears.
        assertTrue(Program.swing(120000).ok().contains("Uzavřete ji klikem myši"));
        Program.cekej(() -> Program.vysledky().startsWith("CPU - jedno vlákno:"));
        long soucet = BenchmarkVysledky.cpu_test + BenchmarkVysledky.cpu_vice_test + BenchmarkVysledky.hdd_test
                + BenchmarkVysledky.ram_test + BenchmarkVysledky.grafika_2d_test;
        // The total must be exactly the sum of the five individual scores that were left by this
        // run.
        assertEquals(soucet, BenchmarkVysledky.celkem_test);
        assertTrue(Program.vysledky().endsWith("Celkem pracovní stanice: " + soucet + " bodů"));
        // the rating tip shows in the tips line once the mouse leaves the button
        Program.opustMysi("button_vsechny_testy");
        String tip = Program.fx(() -> ((Label) Program.uzel("label_tipy")).getText());
        // The expected tip follows bands of the total: a total of 12000 falls between 10000 and
        // 15000 and expects "solidní".
        String ocekavany = soucet < 2500 ? "šunka" : soucet < 5000 ? "malé dítě" : soucet < 10000 ? "slabší kus"
                : soucet < 15000 ? "solidní" : soucet < 20000 ? "Slušný" : soucet < 25000 ? "Parádní" : "Superiorní";
        assertTrue(tip.contains(ocekavany), tip);
        // The all-tests run must not leave the file f0.test behind in the working directory.
        assertFalse(new File("f0.test").exists());
        zavriKresbu();
        // a test run on its own afterwards shows its preparation warning again
        Program.klikni("button_test_2d_grafiky");
        Program.Hlaska priprava = Program.swing();
        assertEquals("Příprava k testu", priprava.titulek);
        priprava.ok();
        Program.swing().ok();
        Program.cekej(() -> BenchmarkVysledky.grafika_2d_test_txt.contains("Počet bodů"));
        zavriKresbu();
    }

    @Test
    @Order(7)
    void detailniVysledkyUkazouOddilyTestu() throws Exception {
        Program.klikni("button_prohlednout_vysledek_testu");
        Program.Hlaska h = Program.swing();
        assertEquals("Detailní výsledky testu", h.titulek);
        // "Test RAM (operační paměť" has no closing parenthesis, so it matches whatever follows
        // that prefix in the section heading.
        for (String oddil : new String[] {"Test CPU - jedno vlákno", "Test CPU - všechna vlákna", "Test HDD (pevný disk)",
                "Test RAM (operační paměť", "Test 2D grafika", "Celkový test", "Celkem pracovní stanice"}) {
            assertTrue(h.text.contains(oddil), oddil);
        }
        h.ok();
    }
}
