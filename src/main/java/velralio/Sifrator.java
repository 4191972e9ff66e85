package velralio;

/**
 * Šifrování textu klíčem: každý znak se sečte operací xor se znakem klíče, bity se zrotují
 * o počet kroků klíče a výsledek se zapíše jako osm šestnáctkových číslic. Šifrový text je
 * tak na jednom řádku a neobsahuje oddělovač '#'. Používá se jen typ šifry 1.
 */
public class Sifrator {

    private final String klic;
    private final int kroky = ParametryAplikace.VratKlucekKrovi();

    public Sifrator(int typ, String klic) {
        this.klic = klic;
    }

    // znak klíče pro i-tou pozici textu (prázdný klíč nemění nic)
    private int znakKlice(int i) {
        return klic.isEmpty() ? 0 : klic.charAt(i % klic.length());
    }

    public String Sifruj(String text) {
        StringBuilder sifra = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            int bity = Pomucky.rotateLeft(text.charAt(i) ^ znakKlice(i), kroky);
            sifra.append(String.format("%08x", bity));
        }
        return sifra.toString();
    }

    // Text, který není šifrou (např. nešifrovaný e-mail sharewaru), se vrací beze změny.
    public String Desifruj(String sifra) {
        if (sifra.length() % 8 != 0) {
            return sifra;
        }
        StringBuilder text = new StringBuilder();
        try {
            for (int i = 0; i < sifra.length() / 8; i++) {
                int bity = Integer.parseUnsignedInt(sifra.substring(8 * i, 8 * i + 8), 16);
                text.append((char) (Pomucky.rotateRight(bity, kroky) ^ znakKlice(i)));
            }
        } catch (NumberFormatException e) {
            return sifra;
        }
        return text.toString();
    }
}
