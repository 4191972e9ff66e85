/*
 * Holds one row of the comparison table as an immutable record: a PC label, six Long scores and
 * nine descriptive strings, all set once in the constructor and read only through the getters. The
 * no-argument constructor delegates to the full one with zero scores and empty strings, so an
 * empty record still answers every getter with a non-null value.
 */
package velralio;

/**
 * Jeden řádek porovnávací tabulky: označení PC, body testů a popis PC.
 */
public class DS_Pocitac {

    /**
     * Every field is final, so changing a row means building a new DS_Pocitac rather than editing
     * this one.
     */
    private final String oznaceni_pc;
    /**
     * The scores are boxed Long, so the full constructor accepts null and the getter then returns
     * null; only the no-argument constructor guarantees 0L.
     */
    private final Long cpu_test;
    private final Long cpu_vice_test;
    private final Long ram_test;
    private final Long hdd_test;
    private final Long grafika_2d_test;
    private final Long celkem_test;
    private final String zakladni_deska;
    private final String procesor;
    private final String operacni_pamet;
    private final String pevny_disk;
    private final String monitor;
    private final String operacni_system;
    private final String software_jiny;
    private final String hardware_jiny;
    private final String poznamka;

    // prázdný záznam: označení PC je literál "", podle něj formulář pozná, že nemá co převzít
    public DS_Pocitac() {
        // The L suffixes are required: a plain 0 would box to Integer, which does not match the
        // Long parameters and would not compile.
        this("", 0L, 0L, 0L, 0L, 0L, 0L, "", "", "", "", "", "", "", "", "");
    }

    /**
     * Arguments go label, six scores (cpu, cpu vice, ram, hdd, 2D graphics, total), then nine
     * strings; neighbouring parameters share a type, so swapping two of them still compiles and
     * silently moves the value into the wrong column.
     */
    public DS_Pocitac(String oznaceni_pc, Long cpu_test, Long cpu_vice_test, Long ram_test, Long hdd_test,
            Long grafika_2d_test, Long celkem_test, String zakladni_deska, String procesor, String operacni_pamet,
            String pevny_disk, String monitor, String operacni_system, String software_jiny, String hardware_jiny,
            String poznamka) {
        this.oznaceni_pc = oznaceni_pc;
        this.cpu_test = cpu_test;
        this.cpu_vice_test = cpu_vice_test;
        this.ram_test = ram_test;
        this.hdd_test = hdd_test;
        this.grafika_2d_test = grafika_2d_test;
        this.celkem_test = celkem_test;
        this.zakladni_deska = zakladni_deska;
        this.procesor = procesor;
        this.operacni_pamet = operacni_pamet;
        this.pevny_disk = pevny_disk;
        this.monitor = monitor;
        this.operacni_system = operacni_system;
        this.software_jiny = software_jiny;
        this.hardware_jiny = hardware_jiny;
        this.poznamka = poznamka;
    }

    // gettery, tabulka je hledá podle jména (PropertyValueFactory)
    public String getOznaceni_pc() { return oznaceni_pc; }
    public Long getCpu_test() { return cpu_test; }
    public Long getCpu_vice_test() { return cpu_vice_test; }
    public Long getRam_test() { return ram_test; }
    public Long getHdd_test() { return hdd_test; }
    public Long getGrafika_2d_test() { return grafika_2d_test; }
    public Long getCelkem_test() { return celkem_test; }
    public String getZakladni_deska() { return zakladni_deska; }
    public String getProcesor() { return procesor; }
    public String getOperacni_pamet() { return operacni_pamet; }
    public String getPevny_disk() { return pevny_disk; }
    public String getMonitor() { return monitor; }
    public String getOperacni_system() { return operacni_system; }
    public String getSoftware_jiny() { return software_jiny; }
    public String getHardware_jiny() { return hardware_jiny; }
    public String getPoznamka() { return poznamka; }
}
