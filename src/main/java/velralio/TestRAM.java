package velralio;

import java.util.ArrayList;
import java.util.Arrays;

public class TestRAM {

    private static final int VELIKOST_BLOKU = 1024 * 1024; // jeden megabajt

    private final int pocet_bloku;
    private final ArrayList<byte[]> pamet = new ArrayList<byte[]>();

    // Konstruktor: počet megabajtů, které jedno kolo zaplní
    public TestRAM(int pocet_bloku) {
        this.pocet_bloku = pocet_bloku;
    }

    // Jedno kolo: zaplnění operační paměti daty a její vyprázdnění
    public void Testuj() {
        for (int i = 0; i < pocet_bloku; i++) {
            byte[] blok = new byte[VELIKOST_BLOKU];
            Arrays.fill(blok, (byte) i);
            pamet.add(blok);
        }
        pamet.clear();
    }
}
