/*
 * Unit checks, run without opening the window, of the helpers behind the data files and the
 * benchmarks: the Sifrator round trip and its passthrough for text that is not a cipher, bit
 * rotation in Pomucky, trimming of URL parameters, the TestHDD report, the extension filter of
 * VyhledaniSouboru, and the prime and Fibonacci workers.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on: the .datajn cipher, its bit helpers, URL parameters, the disk test report, file search, primes. */
class PravidlaTest {

    @Test
    void sifraJeJednoradkovaBezMrizkyAVratiCeskyText() {
        Sifrator sifra = new Sifrator(1, ParametryAplikace.VratKlucek());
        // The text holds diacritics, '#' and CR LF, which are all things the cipher output must
        // not contain; each character becomes eight hex digits.
        String text = "Příliš žluťoučký kůň#úpěl ďábelské ódy\r\n#";
        String sifrovany = sifra.Sifruj(text);
        assertFalse(sifrovany.contains("#") || sifrovany.contains("\n") || sifrovany.contains("ů"), sifrovany);
        assertNotEquals(text, sifrovany);
        assertEquals(text, sifra.Desifruj(sifrovany));
        // A different key must give a different cipher text for the same input.
        assertNotEquals(sifrovany, new Sifrator(1, "jiný klíč").Sifruj(text));
    }

    @Test
    void desifrovaniNesifrovanehoTextuHoVratiBezeZmeny() {
        Sifrator sifra = new Sifrator(1, ParametryAplikace.VratKlucek());
        // Desifruj returns its input unchanged when the length is not a multiple of 8 or a block
        // is not hex. "uzivatel" has 8 characters but is not hex, so it takes the
        // NumberFormatException path. "" has length 0, so the loop never runs and "" comes back.
        assertEquals(ParametryAplikace.uzivatel_email, sifra.Desifruj(ParametryAplikace.uzivatel_email));
        assertEquals("uzivatel", sifra.Desifruj("uzivatel"));
        assertEquals("", sifra.Desifruj(""));
    }

    @Test
    void rotaceBituPrenasejiKrajniBityBezZnamenka() {
        // Rotating 0x80000001 left by 1 carries the top bit to the bottom, giving 3. Rotating
        // 0x80000000 right by 4 must give 0x08000000, not the sign-extended 0xF8000000.
        assertEquals(0x00000003, Pomucky.rotateLeft(0x80000001, 1));
        assertEquals(0x80000001, Pomucky.rotateRight(0x00000003, 1));
        assertEquals(0x08000000, Pomucky.rotateRight(0x80000000, 4));
        assertEquals(0x12345678, Pomucky.rotateRight(Pomucky.rotateLeft(0x12345678, 12), 12));
    }

    @Test
    void parametrUrlSeZkratiNaMaximalniDelku() {
        assertEquals("abc", Pomucky.KontrolaURLparametru("abcdef", 3));
        assertEquals("ab", Pomucky.KontrolaURLparametru("ab", 3));
    }

    @Test
    void testDiskuVypiseKoloICelekAChybnyAdresarHlasiChybu() throws Exception {
        File adresar = Files.createTempDirectory("disk").toFile();
        // Each new TestHDD sets the directory for the static testuj calls that follow. The first
        // call must report "Pevný disk nedokázal zpracovat", and the reports of round 2 must list
        // both 2 and 4 created files.
        new TestHDD(2, adresar.getAbsolutePath() + "/");
        assertTrue(TestHDD.testuj(false, 0, "txt").startsWith("Pevný disk nedokázal zpracovat"));
        TestHDD.testuj(false, 0, "txt");
        String txt = TestHDD.testuj(true, 2, "txt");
        assertTrue(txt.contains("Test 4 [Vytvoření 2 datových souborů:]"), txt);
        assertTrue(txt.contains("Test 4 [Vytvoření 4 datových souborů:]"), txt);
        assertTrue(TestHDD.testuj(true, 2, "html").contains("Podrobné výsledky z celého testu:<br />"));
        assertEquals(0, adresar.list().length);

        new TestHDD(2, adresar.getAbsolutePath() + "/neexistuje/");
        assertEquals("chyba", TestHDD.testuj(false, 0, "txt"));
        // With a directory that does not exist, a round must return "chyba" instead of a report.
        assertEquals("chyba", TestHDD.testuj(true, 1, "txt"), "chybné kolo se nevypíše jako výsledek");
    }

    @Test
    void vyhledaniSouboruVratiJenDanouPriponu() throws Exception {
        File adresar = Files.createTempDirectory("hledani").toFile();
        // Only "a.datajn" ends with ".datajn": "c.datajn.bak" ends in ".bak", and "ddatajn" lacks
        // the dot that the filter puts in front of the extension.
        for (String jmeno : new String[] {"a.datajn", "b.txt", "c.datajn.bak", "ddatajn"}) new File(adresar, jmeno).createNewFile();
        File[] nalez = VyhledaniSouboru.vyhledejSoubory(adresar.getAbsolutePath(), "datajn");
        assertEquals(1, nalez.length);
        assertEquals("a.datajn", nalez[0].getName());
    }

    @Test
    void prvociselJenOdDvou() {
        Prvocisla prv = new Prvocisla();
        // 1 must come out as not prime, because the check counts primes only from two.
        assertTrue(prv.prvocisla_hledej(1).contains("is Not Prime"));
        assertTrue(prv.prvocisla_hledej(7).contains("is Prime"));
        assertTrue(prv.prvocisla_hledej(9).contains("is Not Prime"));
    }

    @Test
    void fibonacciVratiClenPosloupnosti() {
        Fibonacci fib = new Fibonacci();
        assertEquals(0, fib.fibonacci_rekurze(0));
        assertEquals(1, fib.fibonacci_rekurze(1));
        // With F(0)=0 and F(1)=1, the recursion must give F(10)=55 and F(20)=6765.
        assertEquals(55, fib.fibonacci_rekurze(10));
        assertEquals(6765, fib.fibonacci_rekurze(20));
    }
}
