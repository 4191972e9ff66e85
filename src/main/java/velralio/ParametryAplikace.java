package velralio;

/**
 * Holds application-wide static state. The private constructor prevents instances, and the public
 * fields are read and written directly from elsewhere.
 */
public class ParametryAplikace {

    // Informace o aplikaci
    private static final String NAZEVAPLIKACE = " VelraLio 0.2 | Benchmark Univerzal release ";
    public static final String UPDATERETEZEC = "20160110";
    private static final String KLUCEK = "KLUCEK_PLACEHOLDER";
    private static final int KLUCEKKROVI = 12;

    // Udržovaná data pro aplikaci
    public static boolean licence_platnost = false;
    /**
     * Stays empty and invalid until the licence is filled in. The user strings below start as
     * messages for that unlicensed state.
     */
    public static String licence = "";
    public static String uzivatel_jmeno = "Licence není aktivovaná.";
    public static String uzivatel_email = "Aplikace je shareware. Některé funkce jsou omezeny.";
    public static String uzivatel_funkce = "Oprávněný uživatel této licence:";
    private static String nazev_jaru_aplikace = "VelraLio.jar";
        
    // Pracovní proměnné
    public static String oznaceni_pc = "";
    public static String cesta_k_exportum = "";
    public static String reklamni_sdeleni_text = "";
    public static String reklamni_sdeleni_url = "";
    public static String licence_cena = "100";
   
    // zamezení vytvoření nových instancí
    private ParametryAplikace(){
    }

    // Metoda pro vrácení názvu jar archivu  (knihovny).
    public static String VratNazevJaruAplikace(){
        return nazev_jaru_aplikace;
    }
    
    // funkce pro vrácení licence aplikace
    public static String VratLicenci(){
        return licence;
    }
    
    // vrátí  "true" pokud prošla licence kontrolou nebo false, pokud aplikaci spouští nevyplněná licence.
    public static Boolean VratPlatnostLicence(){
        return  licence_platnost;
    }
    
    // funkce pouze pro navrácení klíčku
    public static String VratKlucek(){
        // Returns the constant unchanged. Callers pair it with VratKlucekKrovi, which is likewise
        // fixed at compile time.
        String klucek = KLUCEK;
        return klucek;
    }
    // funkce vrací počet krovi klíčku
    public static int VratKlucekKrovi(){
        return KLUCEKKROVI;
    }
    /* ---- Metoda pro vrácení názvu aplikace a verze ---- */
    public static String VratNazevAplikace(){
        return NAZEVAPLIKACE;
    }
}
