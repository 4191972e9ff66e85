package velralio;

import java.io.File;

public class VyhledaniSouboru {

    private VyhledaniSouboru(){
    }

    // Vrátí soubory adresáře s danou příponou (bez tečky), např. ("/data", "datajn").
    public static File[] vyhledejSoubory(String adresar, String pripona) {
        return new File(adresar).listFiles((dir, jmeno) -> jmeno.endsWith("." + pripona));
    }
}
