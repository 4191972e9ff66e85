package velralio;

import java.io.File;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;

// TRIDA PRO ZISKANI SYSTEMOVYCH INFORMACI
public class SystemoveInformace 
{
  // JAVA PROSTREDI
  private static final String JAVAPROSTREDI = System.getProperty("java.runtime.name");
  /**
   * Every field here is read once at class initialization. System.getProperty returns null for a
   * key the running JVM doesn't define, and the getters return that null unchanged. In the reports
   * it then shows as the text "null".
   */
  private static final String java_cesta = System.getProperty("sun.boot.library.path");
  private static final String java_vm_verze = System.getProperty("java.vm.version");
  private static final String java_vydavatel = System.getProperty("java.vm.vendor");
  private static final String java_vm_jmeno = System.getProperty("java.vm.name");
  private static final String java_spoustec = System.getProperty("sun.java.launcher");
  private static final String java_runtime_version = System.getProperty("java.runtime.version");
  private static final String java_docasny_adresar = System.getProperty("java.io.tmpdir");
  private static final String java_cesta_k_aplikaci = System.getProperty("java.class.path");
  private static final String java_jvm_architektura = System.getProperty("sun.arch.data.model");  
  private static final String java_domovsky_adresar = System.getProperty("java.home");
  private static final String toolkit = System.getProperty("awt.toolkit");
  private static final String java_verze = System.getProperty("java.version");
  private static final String java_specification_verze = System.getProperty("java.specification.version");
  private static final String java_znakove_kodovani_chyb = System.getProperty("sun.stderr.encoding");
  private static final String java_znakove_kodovani_standardniho_vystupu = System.getProperty("sun.stdout.encoding");
  /**
   * The memory figures are taken once, when the class initializes. All the memory getters report
   * that moment, not the time of the call.
   */
  private static final long java_runtime_maximalni_pamet = Runtime.getRuntime().maxMemory();
  private static final long java_runtime_volna_pamet = Runtime.getRuntime().freeMemory();
  private static final long java_runtime_celkova_pamet = Runtime.getRuntime().totalMemory();
  /**
   * This calls totalMemory and freeMemory again instead of using the two fields above, so the
   * difference need not equal those fields' difference exactly.
   */
  private static final long java_runtime_pouzita_pamet = (Runtime.getRuntime().totalMemory()-Runtime.getRuntime().freeMemory());
  /**
   * This is the count the JVM reports as available to it. It can differ from the
   * NUMBER_OF_PROCESSORS environment value read below.
   */
  private static final String java_runtime_dostupne_threads_procesoru = String.valueOf(Runtime.getRuntime().availableProcessors());
  
  // SYSTEM
  private static final String operacni_adresar = System.getProperty("user.dir");
  private static final String java_graficke_prostredi = System.getProperty("java.awt.graphicsenv");
  private static String architektura_systemu = System.getProperty("os.arch");
  private static final String operacni_system = System.getProperty("os.name");
  private static final String systemove_kodovani_znaku = System.getProperty("sun.jnu.encoding");
  private static final String verze_operacniho_systemu = System.getProperty("os.version");
  private static final String uzivatelsky_adresar = System.getProperty("user.home");
  private static final String casova_zona = System.getProperty("user.timezone");
  private static final String kodovani_znaku = System.getProperty("file.encoding");
  private static final String uzivatel = System.getProperty("user.name");
  private static final String region = System.getProperty("user.country");
  private static final String jazyk = System.getProperty("user.language");
  private static final String desktopove_prostredi = System.getProperty("sun.desktop");
  /**
   * The root list is captured once, so roots that appear after class load are not listed by either
   * disk method.
   */
  private static final File[] filesystems = File.listRoots();     
  
  // PROCESOR especielne ZJISTENE SYSTEMOVE INFORMACE O CPU
  private static final String cpu_zpusob_ulozeni_bajtu = System.getProperty("sun.cpu.endian");
  private static final String cpu_isalist = System.getProperty("sun.cpu.isalist");
  /**
   * System.getenv returns null when the variable is unset, and String.valueOf then yields the
   * four-character text "null", not a null reference.
   */
  private static final String cpu_threads_procesoru = String.valueOf(System.getenv("NUMBER_OF_PROCESSORS"));
  /**
   * These two stay null when the variables are unset. The identification line later prints such a
   * null as "null".
   */
  private static final String cpu_identifikace = System.getenv("PROCESSOR_IDENTIFIER");
  private static final String cpu_architektura = System.getenv("PROCESSOR_ARCHITECTURE");
  
  // SITOVA ADRESA LOKALNIHO HOSTU
  private static InetAddress ip;
  
  // KONSTRUKTOR TRIDY
  private SystemoveInformace()
  {
    System.getProperties();
    
    // VRACI POCET PROCESOROVYCH JADER ZJISTENYCH PRO APLIKACI
    System.out.print("Total CPU:");
    // Each construction prints the processor count to standard output.
    System.out.println(Runtime.getRuntime().availableProcessors());
  }
  
  // =====================================================================================================================
  // STATICKE METODY - ZISKANI SYSTEMOVYCH INFORMACI - SITOVE HOST NAME
  
  // METODA RETURN SITOVE HOST NAME
  public static String VratSitHostNameInfo()
  {
    // proces nacteni systemovych informaci o lokalnim hostu
    try 
    {
        // vrati internet adresu objekt se kterym se pracuje
        ip = InetAddress.getLocalHost();
        
        // vrati hodnotu
        return ip.getHostName();
    } 
    catch(Exception e)
    {
        // The exception's text is returned in place of a host name, so callers can't tell an error
        // from a name by type.
        return String.valueOf(e);
    }
  }
  
  // METODA RETURN IP ADRESY SITOVE HOST NAME
  public static String VratSitHostAddressInfo()
  {
    // The outer try covers getLocalHost and getAllByName. If either fails, the caller gets the
    // exception's text in place of the address list. Each entry ends with "<br />" even though the
    // result also goes into the plain-text report, and VratVsechnoSystemoveTXTInfo turns those
    // breaks back into CRLF.
    try 
    {
        // vraci vsechny IP adresy k jmenu lokalniho hostu
        String vsechny_ip_adresy = "";          // promenna do ktere se budou davat IP v for cyklu
        // adresa lokalniho hostu
        ip = InetAddress.getLocalHost();
        // uloz IP adresy dane jmenem hostu
        InetAddress[] ip_adresy = InetAddress.getAllByName(ip.getHostName());
        // projdi tyto adresy
        for(InetAddress adresa : ip_adresy)
        {
          // zachytava jednotlive sitove komponenty a realizuje se operace komponent
          try
          {
            // vraci network interface typu InetAddress
            NetworkInterface network = NetworkInterface.getByInetAddress(adresa);
            // pole bajtu MAC adresy
            byte[] mac = network.getHardwareAddress();
            // getByInetAddress returns null when no interface holds the address, and
            // getHardwareAddress returns null when the interface has no hardware address or it
            // can't be read (loopback usually has none). Either null makes this loop throw, and
            // the inner catch then drops the address from the list without a trace. %02X on a byte
            // prints it as unsigned, so (byte)0xAB gives "AB" and not "FFFFFFAB". For example,
            // bytes 00 1A AB give "00-1A-AB".
            StringBuilder sb = new StringBuilder();
            // projdi bajty MAC adresy z byte[] mac a dat do sb
            for (int i = 0; i < mac.length; i++)
            {
              //%02X označuje dvouciferné číslo v šestnáctkové soustavě s případnou nulou a %s vypíše řetězec
              // bajty se oddeluji pomlckou az na posledni
              sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
            }
            // pridej jmeno, adresu a MAC adresu
            vsechny_ip_adresy = vsechny_ip_adresy + adresa.getHostName() + ": " + adresa.getHostAddress() + " (MAC adresa: " + sb.toString() + ")<br />";
          }
          // pokud nelze zjistit rozhrani nebo MAC, adresa se preskoci
          catch (Exception e)
          {
          }
        }
        // vrati RETURNEM hodnotu
        return vsechny_ip_adresy;
    } 
    catch(Exception e)
    {
        // The exception's text is returned in place of the address list.
        return String.valueOf(e);
    }
  }
  
  // =====================================================================================================================
  // STATICKE METODY - ZISKANI SYSTEMOVYCH INFORMACI - JAVA

  // METODA RETURN NAZEV JAVA PROSTREDI (RUNTIME)
  public static String VratJavaProstrediInfo() { return JAVAPROSTREDI; }
  
  // METODA RETURN JAVA CESTA (JRE)
  public static String VratJavaCestaInfo() { return java_cesta; }
  
  // METODA RETURN VERZI VIRTUALNI MASINY JAVY
  public static String VratVMVerzeInfo() { return java_vm_verze; }
  
  // METODA RETURN VYDAVATELE JAVA VIRTUALNI MASINY
  public static String VratJavaVydavatelInfo() { return java_vydavatel; }
  
  // METODA RETURN NAZEV VIRTUALNI MASINY JAVA
  public static String VratNazevVMInfo() { return java_vm_jmeno; }
  
  // METODA RETURN NAZEV OBLASTI (NALEZEJICI K OPERACNIMU SYSTEMU)
  public static String VratOblastInfo() { return region; }
  
  // METODA RETURN NAZEV SPOUSTECE JAVY
  public static String VratJavaSpoustecInfo() { return java_spoustec; }
  
  // METODA RETURN NAZEV OPERACNIHO ADRESARE ODKUD BYLA SPUSTENA APLIKACE
  public static String VratOperacniAdresarInfo() { return operacni_adresar; }
  
  // METODA RETURN JAVA VERZI RUNTIME
  public static String VratVerziJavaRuntimeInfo() { return java_runtime_version; }
  
  // METODA RETURN JAVA GRAFICKE PROSTREDI
  public static String VratJavaGrafickeProstrediInfo() { return java_graficke_prostredi; }
  
  // METODA RETURN ARCHITEKTURU SYSTEMU (tj 86x, x64 ...)
  public static String VratArchitekturuSystemuInfo() { return architektura_systemu; }
  
  // METODA RETURN DOCASNY ADRESAR JAVY
  public static String VratJavaDocasnyAdresarInfo() { return java_docasny_adresar; }
  
  // ====================================================================================================================================
  // =======================================>> nestandardni info o HW info <<===========================================================
  
  // METODA RETURN POZNAMKU, ZDA JE APLIKACE SPUSTENA VE VIRTUALNIM STROJI
  public static String VratPoznamkaInfo() {
    // The check runs the board-name commands every time it is called. On systems other than
    // windows and linux that name is empty, so the result is always the empty string there.
    if (VratZakladniDeskaNazevInfo().toLowerCase().contains("VirtualBox".toLowerCase())) {
      return "VirtualBox (virtualizováno)";
    }
    // An empty string means no match, not an error.
    return "";
  }
  
  // METODA RETURN NAZEV ZOBRAZUJICIHO MONITORU
  public static String VratMonitorNazevInfo() {
    
    // Every Windows query launches its own process. The Windows branches take element 2 of the
    // returned list, while the Linux branches in this class take element 0 or iterate the whole
    // list.
    String hodnota = "";
    
    // WINDOWS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // NAZVY MONITORU
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic desktopmonitor get caption", "", ",").get(2); 
      // ID ZARIZENI
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic desktopmonitor get deviceid", "", ",").get(2); 
      // TYP DISPLEJE
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic desktopmonitor get displaytype", "", ",").get(2); 
      // NAZEV VYROBCE
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic desktopmonitor get monitormanufacturer", "", ",").get(2); 
      // horizontalni rozliseni monitoru (tj. PixelsPerXLogicalInch)
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic desktopmonitor get PixelsPerXLogicalInch", "", " px(x)/palec,").get(2); 
      // vertikalni rozliseni monitoru (tj. PixelsPerYLogicalInch)
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic desktopmonitor get PixelsPerYLogicalInch", "", " px(y)/palec,").get(2); 
      // VYSKA MONITORU
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic desktopmonitor get screenheight", "", " px x ").get(2); 
      // SIRKA MONITORU
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic desktopmonitor get screenwidth", "", " px,").get(2); 
    }
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      //
      // PRIKAZEM XRANDR SE ZISKAJI INFORMACE O MONITORECH A JEJICH ROZLISENI
      //
      String [] prikaz = new String [] {"xrandr"};
      
      // prověr vrácená data
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","")) {
        // system vraci jako vystup i veci, ktere se nevztahuji k danemu dotazu, retezce tedy filtrujeme
        if (s.toLowerCase().contains("+".toLowerCase())) {
          // Only lines containing "+" are kept. That matches both mode lines marked with "+" and
          // output lines whose geometry holds offsets such as "1920x1080+0+0". The "*" marker is
          // removed. The space passes go from longest run to shortest and each makes a single
          // pass, so order matters. For example, a run of 7 spaces loses 5 to the first pass,
          // leaving 3, which the third pass turns into one space. Doing the two-space pass first
          // would leave 4 spaces instead.
          hodnota = hodnota + "(" + s.replaceAll("\\*","").replaceAll("     "," ").replaceAll("    "," ").replaceAll("   "," ").replaceAll("  "," ").trim() + ")";
        } 
      }
    }
    
    // RETURNEM hodnotu
    return hodnota;
  }
  
  // METODA RETURN NAZEV OPERACNIHO SYSTEMU
  public static String VratOperacniSystemNazevInfo() { 
    
    // The os.name value always comes first, followed by a comma, even when no OS branch below
    // applies.
    String hodnota = "";
    
    // NAZEV ZE SYSTEMOVE VLASTNOSTI
    hodnota = hodnota + operacni_system + ","; // ze zjistene default hodnoty
    
    // This identity comparison works only because VratOperacniSystemTypInfo returns string
    // literals, and Java interns literals, so its "windows" is the same object as the one written
    // here. If that method ever builds its result at run time (toLowerCase, concatenation, reading
    // a file), every == test against it in this class turns false and all branches are skipped
    // silently. The same holds for every "windows" and "linux" check below.
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // KOMPLETNI DETAILNI NAZEV
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic os get caption", "", ",").get(2); 
      // NAZEV VYROBCE
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic os get manufacturer", "", ",").get(2); 
      // VERZE
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic os get version", "verze ", ",").get(2); 
    }
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      // KOMPLETNI DETAILNI NAZEV
      String [] prikaz = new String [] {"cat", "/etc/os-release"};
      
      // prověr vrácená data
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","")) {
        // system vraci jako vystup i veci, ktere se nevztahuji k danemu dotazu, retezce tedy filtrujeme
        if (s.toLowerCase().contains("PRETTY_NAME=".toLowerCase())) {
          // Only the key is removed, so the quotes around the value stay. For example,
          // PRETTY_NAME="Example OS 1.0" gives ("Example OS 1.0").
          hodnota = hodnota + "(" + s.replaceAll("PRETTY_NAME=","").trim() + ")";
        } 
      }
    }
    
    // RETURNEM hodnotu
    return hodnota;
    
  }
  
  // METODA RETURN TYP OPERACNIHO SYSTEMU
  public static String VratOperacniSystemTypInfo() { 
    // The result is one of seven fixed string literals, and callers compare it with ==, so keep it
    // returning literals only. The tests use substring matching on the lower-cased os.name, so
    // their order decides the outcome: any name containing "win" is classed as windows before the
    // later tests run. A name that matches none of them gives "unknown", and then every
    // OS-specific branch in the class is skipped.
    String s = operacni_system.toLowerCase();
    if (s.contains("win")) {
      return "windows";
    } else if (s.contains("mac")) {
      return "mac os";
    } else if (s.contains("solaris")) {
      return "solaris";
    } else if (s.contains("sunos")) {
      return "sunos";
    } else if (s.contains("linux")) {
      return "linux";
    } else if (s.contains("unix")) {
      return "unix";
    } else {
      return "unknown";
    }
  }
  
  // METODA RETURN KODOVANI ZNAKU SYSTEMU
  public static String VratSystemoveKodovaniZnakuInfo() { return systemove_kodovani_znaku; }
  
  // METODA RETURN VERZI OPERACNIHO SYSTEMU
  public static String VratVerziOperacnihoSystemuInfo() { return verze_operacniho_systemu; }
  
  // METODA RETURN UZIVATELSKY ADRESAR
  public static String VratUzivatelskyAdresarInfo() { return uzivatelsky_adresar; }
  
  // METODA RETURN UZIVATELSKOU CASOVOU ZONU
  public static String VratCasovouZonuInfo() { return casova_zona; }
  
  // METODA RETURN KODOVANI ZNAKU
  public static String VratKodovaniZnakuInfo() { return kodovani_znaku; }
  
  // METODA RETURN UZIVATELSKE JMENO
  public static String VratUzivatelInfo() { return uzivatel; }
  
  // METODA RETURN AKTUALNI CESTU K APLIKACI
  public static String VratCestaKAplikaciInfo() { return java_cesta_k_aplikaci; }
  
  // METODA RETURN ARCHITEKTURU JAVA JVM 
  public static String VratJVMarchitekturaInfo() { return java_jvm_architektura; }
  
  // METODA RETURN JAVA DOMOVSKY ADRESAR
  public static String VratJavaDomovskyAdresarInfo() { return java_domovsky_adresar; }
  
  // METODA RETURN JAZYK
  public static String VratJazykInfo() { return jazyk; }
  
  // METODA RETURN TOOLKIT
  public static String VratToolkitInfo() { return toolkit; }
  
  // METODA RETURN JAVA VERZI, POD KTEROU APLIKACE BEZI
  public static String VratJavaVerzeInfo() { return java_verze; }
  
  // METODA RETURN JAVA VERZI SPECIFIKACE
  public static String VratJavaSpecificatonVerzeInfo() { return java_specification_verze; }
  
  // METODA RETURN ZNAKOVA KODOVANI CHYB
  public static String VratJavaZnakoveKodovaniChybInfo() { return java_znakove_kodovani_chyb; }
  
  // METODA ZPUSOB ULOZENI BAJTU
  public static String VratCPUzpusobUlozeniBajtuInfo() { return cpu_zpusob_ulozeni_bajtu; }
  
  // METODA RETURN ZNAKOVE KODOVANI STANDARDNIHO VYSTUPU
  public static String VratJavaZnakoveKodovaniStandardnihoVystupuInfo() { return java_znakove_kodovani_standardniho_vystupu; }
  
  // METODA RETURN NAZEV DESKTOPOVEHO PROSTREDI
  public static String VratDesktopoveProstrediInfo() { return desktopove_prostredi; }
  
  // KOMPATIBILITA S PROCESOREM (instrukcni sady)
  public static String VratCPUisalistInfo() { return cpu_isalist; }
  
  // METODA RETURN POCET VLAKEN PROCESORU ZE SYSTEMOVE PROMENNE
  public static String VratCPUthreadsInfo() { return cpu_threads_procesoru; }
  
  // METODA RETURN INFORMACE O BIOSU
  public static String VratBIOSInfo() {
    
    // Every field is one separate wmic process, and the order of calls here is the order of lines
    // in the report.
    String bios_info = "";
    
    // WINDOWS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // Vrací kompletní název, který obvykle představuje název modelu.
      bios_info = bios_info + Pomucky.SpustExterniProces("cmd /c wmic bios get name", "Název: ", "\r\n").get(2); 
      // Číslo, které identifikuje jednotlivou instanci produktu. Obvykle bývá uváděno jako sériové číslo.
      bios_info = bios_info + Pomucky.SpustExterniProces("cmd /c wmic bios get serialnumber", "Sériové číslo: ", "\r\n").get(2); 
      // číslo verze BIOSu
      bios_info = bios_info + Pomucky.SpustExterniProces("cmd /c wmic bios get version", "Verze: ", "\r\n").get(2); 
      // vyrobce
      bios_info = bios_info + Pomucky.SpustExterniProces("cmd /c wmic bios get manufacturer", "Výrobce: ", "\r\n").get(2); 
      // zda jde o primární BIOS
      bios_info = bios_info + Pomucky.SpustExterniProces("cmd /c wmic bios get primarybios", "Primární BIOS: ", "\r\n").get(2); 
      // Datum uvedení BIOS do provozu
      bios_info = bios_info + Pomucky.SpustExterniProces("cmd /c wmic bios get releasedate", "Datum uvedení: ", "\r\n").get(2); 
      // Verze SM BIOS.
      bios_info = bios_info + Pomucky.SpustExterniProces("cmd /c wmic bios get smbiosbiosversion", "SM BIOS verze: ", "\r\n").get(2); 
    }
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      // příkaz
      for (String s : Pomucky.SpustExterniProces("/usr/sbin/dmidecode", "", "\r\n")) {
        // The Linux output is appended whole, with no filtering.
        bios_info = bios_info + s;
      }
    }
    
    // RETURNEM hodnotu
    return bios_info;
    
  }
  
  // METODA RETURN NAZEV OPERACNI PAMETI
  public static String VratOperacniPametNazevInfo() {
    
    // Each value is followed by its separator, so the pieces join into one comma-separated line.
    // Capacity is in bytes and speed in MHz.
    String operacni_pamet_nazev_local = "";
    
    // WINDOWS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // Návratová velikost není to samá s tím co je vidět v BIOSU. Vrací skutečnou velikost modulu (bez parity) v bytech
      operacni_pamet_nazev_local = operacni_pamet_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get capacity", "", " B,").get(2); 
      // Výrobce dané RAM pamětě
      operacni_pamet_nazev_local = operacni_pamet_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get manufacturer", ",", ",").get(2);
      // Model paměti.
      operacni_pamet_nazev_local = operacni_pamet_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get model", "", ",").get(2); 
      // Název paměti.
      operacni_pamet_nazev_local = operacni_pamet_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get name", "", ",").get(2);
      // Rychlost paměti.
      operacni_pamet_nazev_local = operacni_pamet_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get speed", "", " MHz").get(2);
    }
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      // příkaz
      for (String s : Pomucky.SpustExterniProces("hwinfo --memory","",",")) {
        // The filter is case-insensitive, but the label is removed by a case-sensitive replaceAll.
        if (s.toLowerCase().contains("Model:".toLowerCase())) {
          operacni_pamet_nazev_local = operacni_pamet_nazev_local + s.replaceAll("Model:","").trim();
        }
        // Same rule: only the exact-case label "Memory Size:" is removed from the line.
        if (s.toLowerCase().contains("Memory Size:".toLowerCase())) {
          operacni_pamet_nazev_local = operacni_pamet_nazev_local + s.replaceAll("Memory Size:","").trim();
        }
      }
    }
    
    // RETURNEM hodnotu
    return operacni_pamet_nazev_local;
    
  }
  
  // METODA RETURN PODROBNE INFORMACE O OPERACNI PAMETI
  public static String VratOperacniPametInfo() {
    
    // The heading is added before any query, so it appears even when every query returns nothing.
    String operacni_pamet_local = "";
    
    // WINDOWS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
    
      // povinna hlavička
      operacni_pamet_local = operacni_pamet_local + "Obsazení pozic: \r\n";
      
      // projdi jednotliva pole
      for (String s : Pomucky.SpustExterniProces("cmd /c wmic memorychip get banklabel", "", "\r\n")) { 
        // preskoc prazdne radky
        if (!s.trim().equals("") && !s.trim().equals("\r\n")) {
          // Blank lines from wmic are skipped so that only the occupied bank labels remain.
          operacni_pamet_local = operacni_pamet_local + s;
        }
      }
      
      // Návratová velikost není to samá s tím co je vidět v BIOSu. Vrací skutečnou velikost modulu (bez parity) v bytech
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get capacity", "Kapacita (v Bytech): ", "\r\n").get(2); 
      // Popisuje RAM paměťový modul.
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get caption", "Typ: ", "\r\n").get(2);
      // šířka datového kanálu v bitech
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get datawidth", "Datová šířka (bity): ", "\r\n").get(2);
      // označení slotu paměti
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get devicelocator", "Adresace zařízení: ", "\r\n").get(2);
      // Pokud je TRUE, paměť je možné vyjmout nebo vyměnit, zatímco je systém stále zapnutý. Pokud je FALSE, není to možné.
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get hotswappable", "Vyměnitelná za provozu: ", "\r\n").get(2);
      // Vrací název výrobce modulu
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get manufacturer", "Výrobce: ", "\r\n").get(2);
      // Model paměti.
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get model", "Model: ", "\r\n").get(2); 
      // Název paměti.
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get name", "Název: ", "\r\n").get(2);
      // Číslo partnumber
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get partnumber", "Part number: ", "\r\n").get(2);
      // pozice v řadě
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get positioninrow", "Pozice: ", "\r\n").get(2);
      // Vrací řetězec specifikující sériové číslo paměti.
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get serialnumber", "Sériové číslo: ", "\r\n").get(2);
      // rychlost paměti v Mhz
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get speed", "Taktovací frekvence (MHz): ", "\r\n").get(2);
      // Vrací řetězec, který označuje současný stav objektu
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get status", "Status: ", "\r\n").get(2);
      // Verze paměťového modulu.
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces("cmd /c wmic memorychip get version", "Verze: ", "\r\n").get(2);
    }  
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      
      // povinna hlavička
      operacni_pamet_local = operacni_pamet_local + "Základní informace: \r\n";
      
      // informace z hwinfo, prazdne radky se preskoci
      for (String s : Pomucky.SpustExterniProces("hwinfo --memory","","\r\n")) {
        // Same blank-line skip as in the Windows branch.
        if (!s.trim().equals("") && !s.trim().equals("\r\n")) {
            operacni_pamet_local = operacni_pamet_local + s;
        }
      }
      
      // POMOCI GREPU ZE SOUBORU /proc/meminfo
      String [] prikaz = new String [] {"grep", "MemTotal", "/proc/meminfo"};
      // grep prints every line containing the pattern, and element 0 of the result is used.
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces_pole(prikaz,"Celková paměť: ","\r\n").get(0);
      // Vloz prikaz = grep
      prikaz = new String [] {"grep", "MemFree", "/proc/meminfo"};
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces_pole(prikaz,"Volná paměť: ","\r\n").get(0);
      // Vloz prikaz = grep
      prikaz = new String [] {"grep", "Cached", "/proc/meminfo"};
      // "Cached" also matches the "SwapCached" line, because grep matches substrings.
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces_pole(prikaz,"Cache paměť: ","\r\n").get(0);
      // Vloz prikaz = grep
      prikaz = new String [] {"grep", "SwapCached", "/proc/meminfo"};
      operacni_pamet_local = operacni_pamet_local + Pomucky.SpustExterniProces_pole(prikaz,"Swap paměť: ","\r\n").get(0);
    }
    
    // RETURNEM hodnotu
    return operacni_pamet_local;
    
  }
  
  // METODA RETURN NAZEV ZAKLADNI DESKY
  public static String VratZakladniDeskaNazevInfo() {
    
    // VratPoznamkaInfo relies on this result, so a change in its contents changes the VirtualBox
    // detection.
    String mainboard_nazev_local = "";
    
    // WINDOWS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // název produktu/baseboardu
      mainboard_nazev_local = mainboard_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic csproduct get name", "", " ").get(2); 
      // produkt
      mainboard_nazev_local = mainboard_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get product", "", ",").get(2); 
      // verze
      mainboard_nazev_local = mainboard_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get version", "ver. ", ",").get(2); 
      // sn
      mainboard_nazev_local = mainboard_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get serialnumber", "s/n ", ",").get(2); 
      // výrobce
      mainboard_nazev_local = mainboard_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get manufacturer", "", "").get(2); 
    }
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      // název baseboardu
      mainboard_nazev_local = mainboard_nazev_local + Pomucky.SpustExterniProces("cat /sys/devices/virtual/dmi/id/board_name", "", ",").get(0);
      // verze
      mainboard_nazev_local = mainboard_nazev_local + Pomucky.SpustExterniProces("cat /sys/devices/virtual/dmi/id/board_version", "ver. ", ",").get(0);
      // sn
      mainboard_nazev_local = mainboard_nazev_local + Pomucky.SpustExterniProces("cat /sys/devices/virtual/dmi/id/board_serial", "s/n ", ",").get(0);
      // výrobce
      mainboard_nazev_local = mainboard_nazev_local + Pomucky.SpustExterniProces("cat /sys/devices/virtual/dmi/id/board_vendor", "", "").get(0);
    }
    
    // RETURNEM hodnotu
    return mainboard_nazev_local;
    
  }
  
  // METODA RETURN PODROBNE INFORMACE O ZAKLADNI DESCE
  public static String VratZakladniDeskaInfo() {
    
    // The Windows fields take element 2 and the Linux fields take element 0 of each result. Each
    // field ends with CRLF, which the HTML report turns into "<br />".
    String mainboard_local = "";
    
    // WINDOWS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // název produktu/baseboardu
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic csproduct get name", "Název: ", "\r\n").get(2); 
      //  jednoznačný identifikátor nebo sériové číslo produktu.
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic csproduct get identifyingnumber", "Identifikační číslo: ", "\r\n").get(2); 
      // univerzální jednoznačný identifikátor.
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic csproduct get uuid", "UUID: ", "\r\n").get(2); 
      //  Název výrobce baseboardu.
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get manufacturer", "Výrobce: ", "\r\n").get(2); 
      // Číslo produktu z baseboardu.
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get product", "Produkt: ", "\r\n").get(2); 
      // pokud TRUE, uživatel může desku z PC odstranit
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get removable", "Removable: ", "\r\n").get(2); 
      // pokud TRUE, je desku možné nahradit jinou deskou.
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get replaceable", "Přemístitelná: ", "\r\n").get(2); 
      // Pokud je TRUE, vyžaduje základní deska dceřinnou desku.
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get requiresdaughterboard", "Vyžaduje dceřinnou desku: ", "\r\n").get(2); 
      // pokud TRUE, je možné ji za chodu vyměnit za jinou desku
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get hotswappable", "Vyměnitelná za chodu: ", "\r\n").get(2); 
      // sériové číslo desky
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get serialnumber", "Sériové číslo: ", "\r\n").get(2); 
      // speciální požadavky desky
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get specialrequirements", "Speciální požadavky: ", "\r\n").get(2); 
      // Verze základní desky.
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get version", "Verze: ", "\r\n").get(2); 
      // Status řetězce informace
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cmd /c wmic baseboard get status", "Status: ", "\r\n").get(2); 
    }
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      
      // název baseboardu
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cat /sys/devices/virtual/dmi/id/board_name", "Název: ", "\r\n").get(0);
      
      // sériové číslo desky
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cat /sys/devices/virtual/dmi/id/board_serial", "Sériové číslo: ", "\r\n").get(0);
      
      // výrobce
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cat /sys/devices/virtual/dmi/id/board_vendor", "Výrobce: ", "\r\n").get(0);
      
      // verze
      mainboard_local = mainboard_local + Pomucky.SpustExterniProces("cat /sys/devices/virtual/dmi/id/board_version", "Verze: ", "\r\n").get(0);

    }
    
    // RETURNEM hodnotu
    return mainboard_local;
    
  }
  
  // METODA RETURN MODEL PROCESORU
  public static String VratCPUNazevInfo() {
    
    // vytvoř proměnnou
    String cpu_nazev_local = "";
    
    // WINDOWS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // zjisti název procesoru
      cpu_nazev_local = cpu_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get name", "", ",").get(2).replaceAll("     "," ").replaceAll("    "," ").replaceAll("   "," ").replaceAll("  "," "); 
      // taktovací frekvence CPU se systémem Windows 
      cpu_nazev_local = cpu_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get currentclockspeed", "", " MHz,").get(2); 
      // Velikost Cache L2 v kB
      cpu_nazev_local = cpu_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get l2cachesize", "Cache L2 ", " KB,").get(2); 
      // Core počet "jader"
      cpu_nazev_local = cpu_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get numberofcores", "", " core,").get(2); 
      // počet logických procesorů (threads)
      cpu_nazev_local = cpu_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get numberoflogicalprocessors", "", " threads,").get(2); 
      // ID procesoru
      cpu_nazev_local = cpu_nazev_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get ProcessorId", "ID:", "").get(2); 
    }  
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      // 
      // POMOCI GREPU SE ZISKAJI INFO ZE SOUBORU
      // 
      // Checks for "model name" in the file "/proc/cpuinfo" 
      String [] prikaz = new String [] {"grep", "model name", "/proc/cpuinfo"};
      // name
      cpu_nazev_local = cpu_nazev_local + Pomucky.SpustExterniProces_pole(prikaz,"","," ).get(0).replaceAll("model name","").replaceAll(":","").trim();
      // family
      prikaz = new String [] {"grep", "cpu family", "/proc/cpuinfo"};
      // ziskej takt
      prikaz = new String [] {"grep", "cpu MHz", "/proc/cpuinfo"};
      // Strips the key and the colon. For example, "cpu MHz : 2400.000" becomes "2400.000".
      cpu_nazev_local = cpu_nazev_local + Pomucky.SpustExterniProces_pole(prikaz,""," MHz," ).get(0).replaceAll("cpu MHz","").replaceAll(":","").trim();
      
      // pro vypocet
      int pocet_socket = 0;
      // Both counts start at 0, so a missing lscpu line yields 0 in the products computed below.
      int pocet_core_na_socket = 0;
      int pocet_thread_na_core = 0;
      
      // pocet socketu z lscpu
      for (String s : Pomucky.SpustExterniProces("lscpu","","")) {
        // The value is parsed only from a line containing this text (matched case-insensitively).
        // If lscpu prints no such line, pocet_socket stays 0. When parsing fails, a modal error
        // dialog blocks this thread until it is dismissed, and the value then falls back to 0.
        if (s.toLowerCase().contains("Socket(s):".toLowerCase())) {
          // Pouziti try a catch
          try {
            // replaceAll takes a regex, so the parentheses must be escaped. Unescaped, "(s)" would
            // be a group matching just "s" and would strip "Sockets:" rather than "Socket(s):".
            // The contains test above is a literal match, so the two need different spelling.
            // Example: "Socket(s):    2" gives 2.
            pocet_socket = Integer.parseInt(s.replaceAll("Socket\\(s\\):","").trim());
          } catch (Exception ex) {
            // vypis
            JOptionPane.showMessageDialog(null, s.replaceAll("Socket\\(s\\):","").trim() + ":" + String.valueOf(ex),"Problém se zjištěním počtu socketů v procesoru.",JOptionPane.ERROR_MESSAGE);
            // nastav hodnotu 0
            pocet_socket = 0;
          }
        }
      }
      
      // pocet jader na socket z lscpu
      for (String s : Pomucky.SpustExterniProces("lscpu","","")) {
        if (s.toLowerCase().contains("Core(s) per socket:".toLowerCase())) {
          // Pouziti try a catch
          try {
            // Same parsing as for sockets. The parentheses are escaped for the regex, and on
            // failure the dialog is shown and the value falls back to 0.
            pocet_core_na_socket = Integer.parseInt(s.replaceAll("Core\\(s\\) per socket:","").trim());
          } catch (Exception ex) {
            // vypis
            JOptionPane.showMessageDialog(null, s.replaceAll("Core\\(s\\) per socket:","").trim() + ":" + String.valueOf(ex),"Problém se zjištěním počtu jader v procesoru.",JOptionPane.ERROR_MESSAGE);
            // nastav hodnotu 0
            pocet_core_na_socket = 0;
          }
        }
      }
      
      // pocet vlaken na jadro z lscpu
      for (String s : Pomucky.SpustExterniProces("lscpu","","")) {
        // Each of these three loops runs lscpu again rather than reusing the first output. The
        // three counts multiply into the summary below. For example, 1 socket, 4 cores per socket
        // and 2 threads per core give "1 socket,4 core,8 threads,". A 0 in any of them makes the
        // core or thread total 0.
        if (s.toLowerCase().contains("Thread(s) per core:".toLowerCase())) {
          // Pouziti try a catch
          try {
            // Same parsing as for sockets, with the same dialog and fallback to 0 on a bad value.
            pocet_thread_na_core = Integer.parseInt(s.replaceAll("Thread\\(s\\) per core:","").trim());
          } catch (Exception ex) {
            // vypis
            JOptionPane.showMessageDialog(null, s.replaceAll("Thread\\(s\\) per core:","").trim() + ":" + String.valueOf(ex),"Problém se zjištěním počtu vláken v procesoru.",JOptionPane.ERROR_MESSAGE);
            // nastav hodnotu 0
            pocet_thread_na_core = 0;
          }
        }
      }
      
      // spoj data ze zjistenych dat
      cpu_nazev_local = cpu_nazev_local + String.valueOf(pocet_socket) + " socket," + String.valueOf(pocet_socket * pocet_core_na_socket) + " core," + String.valueOf((pocet_socket * pocet_core_na_socket) * pocet_thread_na_core) + " threads,";
      
      // velikosti cache z lscpu
      for (String s : Pomucky.SpustExterniProces("lscpu","",",")) {
        // Only lines containing one of these three texts (compared case-insensitively) are kept.
        // Their space runs are collapsed in the same longest-first order as the monitor lines.
        if (s.toLowerCase().contains("L1d cache".toLowerCase()) || s.toLowerCase().contains("L2 cache".toLowerCase()) || s.toLowerCase().contains("L3 cache".toLowerCase()) ) {
          // vypis L1 cache dat, L2 a L3 cache
          cpu_nazev_local = cpu_nazev_local + s.replaceAll("     "," ").replaceAll("    "," ").replaceAll("   "," ").replaceAll("  "," ");
        }
      }
      
    }
    
    // RETURNEM hodnotu
    return cpu_nazev_local;
    
  }
  
  // METODA RETURN PODROBNE INFORMACE O PROCESORU
  public static String VratCPUidentifikaceInfo() {
    
    // On systems where PROCESSOR_IDENTIFIER is unset, this line reads "Identifikace procesoru:
    // null".
    String cpu_identifikace_local = "Identifikace procesoru: " + cpu_identifikace + "\r\n";
    
    // WINDOWS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // název procesoru
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get name", "Název procesoru: ", "\r\n").get(2); 
      // šířka adresové sběrnice
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get addresswidth", "Šířka datové sběrnice: ", "\r\n").get(2); 
      // šířka datové sběrnice
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get datawidth", "Šířka datové sběrnice: ", "\r\n").get(2); 
      // Popisuje objekt.
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get caption", "Typ: ", "\r\n").get(2);
      // aktuální taktovací frekvence
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get currentclockspeed", "Aktuální taktovací rychlost (MHz): ", "\r\n").get(2);
      // maximální taktovací frekvence
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get maxclockspeed", "Maximální taktovací rychlost (MHz): ", "\r\n").get(2);
      // aktuální napětí
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get currentvoltage", "Aktuální napětí: ", "\r\n").get(2);
      // Popis a popis rodiny procesoru.
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get description", "Popis: ", "").get(2) + Pomucky.SpustExterniProces("cmd /c wmic cpu get otherfamilydescription", ", ", "\r\n").get(2);
      // logické ID procesoru
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get deviceid", "ID: ", "\r\n").get(2);
      // zda byla chyba smazána
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get errorcleared", "Smazaná chyba (errorcleared) : ", "\r\n").get(2);
      // Popis chyby.
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get errordescription", "Popis chyby: ", "\r\n").get(2);
      // Externí frekvence hodin procesoru.
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get extclock", "ExtClock: ", "\r\n").get(2);
      // Velikost Cache L2 v kB
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get l2cachesize", "Cache L2 (KB): ", "\r\n").get(2);
      // Počet jader v daném procesoru.
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get numberofcores", "Počet jader (core): ", "\r\n").get(2);
      // Počet logických threads.
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get numberoflogicalprocessors", "Počet vláken (logických procesorů): ", "\r\n").get(2);
      // podpora power managementu
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get PowerManagementSupported  ", "Power management: ", "\r\n").get(2);
      // ID procesoru
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("cmd /c wmic cpu get ProcessorId", "ID procesoru: ", "\r\n").get(2);
    }  
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      // POMOCI GREPU SE ZISKAJI INFO ZE SOUBORU
      // Checks for "model name" in the file "/proc/cpuinfo" 
      String [] prikaz = new String [] {"grep", "model name", "/proc/cpuinfo"};
      // name
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces_pole(prikaz,"Název procesoru: ","\r\n").get(0);
      // vyrobce
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("grep vendor_id /proc/cpuinfo","Výrobce: ","\r\n").get(0);
      // family
      prikaz = new String [] {"grep", "cpu family", "/proc/cpuinfo"};
      // The grep queries in this branch read /proc/cpuinfo, so each pattern can match once per
      // logical CPU. Only element 0 of the result is used.
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces_pole(prikaz,"CPU FAMILY: ","\r\n").get(0);
      // model
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces("grep model /proc/cpuinfo","Model číslo: ","\r\n").get(0);
      // ziskej takt
      prikaz = new String [] {"grep", "cpu MHz", "/proc/cpuinfo"};
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces_pole(prikaz,"Taktovací frekvence (MHz): ","\r\n").get(0);
      // cache size
      prikaz = new String [] {"grep", "cache size", "/proc/cpuinfo"};
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces_pole(prikaz,"Cache: ","\r\n").get(0);
      // cpu cores
      prikaz = new String [] {"grep", "cpu cores", "/proc/cpuinfo"};
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces_pole(prikaz,"Počet jader (core): ","\r\n").get(0);
      // flags
      prikaz = new String [] {"grep", "flags", "/proc/cpuinfo"};
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces_pole(prikaz,"Funkce: ","\r\n").get(0);
      // address bus
      prikaz = new String [] {"grep", "address sizes", "/proc/cpuinfo"};
      cpu_identifikace_local = cpu_identifikace_local + Pomucky.SpustExterniProces_pole(prikaz,"Šířka sběrnice: ","\r\n").get(0);
      // METODA LSCPU
      for (String s : Pomucky.SpustExterniProces("lscpu","","\r\n")) {
        // The full lscpu output is appended after the grep fields, so some values appear twice.
        cpu_identifikace_local = cpu_identifikace_local + s;
      }
    }
    
    // RETURNEM hodnotu
    return cpu_identifikace_local;
    
  }
  
  // METODA RETURN KOMPLETNI ARCHITEKTURU CPU
  public static String VratCPUarchitekturaInfo() { return cpu_architektura; }
  
  // METODA RETURN JAVA PRO APLIKACI DOSTUPNE THREADY
  public static String VratJavaDostupneVlaknaProcesoruInfo() { return java_runtime_dostupne_threads_procesoru; }
  
  // METODA RETURN NAZVY A VELIKOSTI DISKU
  public static String VratHDDNazevInfo() {
    
    // hodnota
    String hodnota = "";
    
    // formatovani cisla pro vypocet k desetinnemu
    DecimalFormat format_cisla = new DecimalFormat("###,###.##");
    // nastav zaokrouhlovani nahoru
    format_cisla.setRoundingMode(RoundingMode.CEILING);
    
    // WINDOWS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // typ disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get caption", "", ",").get(2); 
      // sn
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get serialnumber", "s/n ", ",").get(2); 
      // fw
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get firmwarerevision", "firmware: ", ",").get(2); 
      // conn
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get interfacetype", "", ",").get(2); 
      // velikost
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get size", "", " B,").get(2); 
    }
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      // Spust hdparm pro disk
      String [] prikaz = new String [] {"/usr/sbin/hdparm","-I","/dev/sda"};

      // Iteruj ve vstupni stringu radky
      hodnota = hodnota + "/dev/sda:";
      // Only the five fixed names /dev/sda to /dev/sde are queried with hdparm -I. Devices with
      // any other name never appear here. Only this first disk gets a "/dev/sda:" heading, and the
      // following disks are appended without one.
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","")) {
        // preskoc nedulezite znaky
        if (s.replaceAll("\n","").replaceAll("\r","").trim().equals("")) {
          // Lines made only of CR, LF or whitespace are skipped so they add no empty fields.
          continue;
        }
        
        // filtruj znak
        if (s.toLowerCase().contains("Model Number:".toLowerCase())) {
          // Filters are matched case-insensitively, but the label is removed by a case-sensitive
          // replaceAll. A line whose label differs in case passes the filter but keeps its label.
          hodnota = hodnota + s.replaceAll("Model Number:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("Serial Number:".toLowerCase())) {
          hodnota = hodnota + "s/n " + s.replaceAll("Serial Number:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("Firmware Revision:".toLowerCase())) {
          hodnota = hodnota + "firmware " + s.replaceAll("Firmware Revision:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("device size with M = 1000*1000:".toLowerCase())) {
          // The contains test above is literal, but replaceAll is a regex, hence the escaped "*".
          // Example: "device size with M = 1000*1000:   500107 MBytes (500 GB)". The first replace
          // leaves "  = 1000*1000:", the " = " is removed, then "1000*1000:" is removed, and trim
          // gives "500107 MBytes (500 GB)". The separate 1024*1024 size line doesn't match this
          // filter.
          hodnota = hodnota + "" + s.replaceAll("device size with M"," ").replaceAll(" = ","").replaceAll("1000\\*1000:","").trim() + ",";
        } 
      }
      
      // Spust hdparm pro disk
      prikaz = new String [] {"/usr/sbin/hdparm","-I","/dev/sdb"};

      // Iteruj ve vstupni stringu radky
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","\r\n")) {
        // preskoc nedulezite znaky
        if (s.replaceAll("\n","").replaceAll("\r","").trim().equals("")) {
          // Same blank-line skip and field filters as for /dev/sda.
          continue;
        }
        
        // filtruj znak
        if (s.toLowerCase().contains("Model Number:".toLowerCase())) {
          hodnota = hodnota + s.replaceAll("Model Number:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("Serial Number:".toLowerCase())) {
          hodnota = hodnota + "s/n " + s.replaceAll("Serial Number:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("Firmware Revision:".toLowerCase())) {
          hodnota = hodnota + "firmware " + s.replaceAll("Firmware Revision:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("device size with M = 1000*1000:".toLowerCase())) {
          hodnota = hodnota + "" + s.replaceAll("device size with M"," ").replaceAll(" = ","").replaceAll("1000\\*1000:","").trim() + ",";
        } 
      }
      
      // Spust hdparm pro disk
      prikaz = new String [] {"/usr/sbin/hdparm","-I","/dev/sdc"};

      // Iteruj ve vstupni stringu radky
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","\r\n")) {
        // preskoc nedulezite znaky
        if (s.replaceAll("\n","").replaceAll("\r","").trim().equals("")) {
          // Same blank-line skip and field filters as for /dev/sda.
          continue;
        }
        
        // filtruj znak
        if (s.toLowerCase().contains("Model Number:".toLowerCase())) {
          hodnota = hodnota + s.replaceAll("Model Number:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("Serial Number:".toLowerCase())) {
          hodnota = hodnota + "s/n " + s.replaceAll("Serial Number:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("Firmware Revision:".toLowerCase())) {
          hodnota = hodnota + "firmware " + s.replaceAll("Firmware Revision:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("device size with M = 1000*1000:".toLowerCase())) {
          hodnota = hodnota + "" + s.replaceAll("device size with M"," ").replaceAll(" = ","").replaceAll("1000\\*1000:","").trim() + ",";
        } 
      }
      
      // Spust hdparm pro disk
      prikaz = new String [] {"/usr/sbin/hdparm","-I","/dev/sdd"};

      // Iteruj ve vstupni stringu radky
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","\r\n")) {
        // preskoc nedulezite znaky
        if (s.replaceAll("\n","").replaceAll("\r","").trim().equals("")) {
          // Same blank-line skip and field filters as for /dev/sda.
          continue;
        }
        
        // filtruj znak
        if (s.toLowerCase().contains("Model Number:".toLowerCase())) {
          hodnota = hodnota + s.replaceAll("Model Number:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("Serial Number:".toLowerCase())) {
          hodnota = hodnota + "s/n " + s.replaceAll("Serial Number:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("Firmware Revision:".toLowerCase())) {
          hodnota = hodnota + "firmware " + s.replaceAll("Firmware Revision:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("device size with M = 1000*1000:".toLowerCase())) {
          hodnota = hodnota + "" + s.replaceAll("device size with M"," ").replaceAll(" = ","").replaceAll("1000\\*1000:","").trim() + ",";
        } 
      }
      
      // Spust hdparm pro disk
      prikaz = new String [] {"/usr/sbin/hdparm","-I","/dev/sde"};

      // Iteruj ve vstupni stringu radky
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","\r\n")) {
        // preskoc nedulezite znaky
        if (s.replaceAll("\n","").replaceAll("\r","").trim().equals("")) {
          // Same blank-line skip and field filters as for /dev/sda.
          continue;
        }
        
        // filtruj znak
        if (s.toLowerCase().contains("Model Number:".toLowerCase())) {
          hodnota = hodnota + s.replaceAll("Model Number:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("Serial Number:".toLowerCase())) {
          hodnota = hodnota + "s/n " + s.replaceAll("Serial Number:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("Firmware Revision:".toLowerCase())) {
          hodnota = hodnota + "firmware " + s.replaceAll("Firmware Revision:","").trim() + ",";
        } 
        if (s.toLowerCase().contains("device size with M = 1000*1000:".toLowerCase())) {
          hodnota = hodnota + "" + s.replaceAll("device size with M"," ").replaceAll(" = ","").replaceAll("1000\\*1000:","").trim() + ",";
        } 
      }
    }
    
    // získat výpis existujících souborových systémů
    try {
      // "UNIVERZALNI" PROVEDENI
      // iteruj a vrat seznam dostupnych filesystemu
      for( File root : filesystems ) {
        // nastav celkovou velikost filesystemu
        hodnota = hodnota + "" + root.getAbsolutePath() + ": ";
        // getTotalSpace returns 0 for a root with no partition or medium, which is shown as "0
        // GB". The GB here is 1000^3 bytes.
        hodnota = hodnota + format_cisla.format((root.getTotalSpace() / (double)1000000000)) + " GB,";
      }
    } catch (Exception e) {
      // An exception part-way through keeps the roots already listed and adds the error text after
      // them.
      hodnota = hodnota + "chyba VratFileSystemyInfo " + String.valueOf(e);
    }
    
    // RETURNEM hodnotu
    return hodnota;
    
  }
  
  // METODA RETURN PODROBNE INFORMACE O DISCICH A SOUBOROVYCH SYSTEMECH
  public static String VratFileSystemyInfo() {
    
    // string pro navrat
    String hodnota = "";
    
    // formatovani cisla pro vypocet k desetinnemu
    DecimalFormat format_cisla = new DecimalFormat("###,###.##");
    // nastav zaokrouhlovani nahoru
    format_cisla.setRoundingMode(RoundingMode.CEILING);
     
    // WINDOWS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // ziskani jednotlivych informaci o jednotlivych discich
      // typ disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get caption", "Typ disku: ", "\r\n").get(2); 
      // model disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get model", "Model: ", "\r\n").get(2); 
      // název zařízení
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get name", "Název zařízení: ", "\r\n").get(2); 
      // logické ID zařízení.
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get deviceid", "ID zařízení: ", "\r\n").get(2); 
      // ID zařízení pro zařízení Plug and Play
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get pnpdeviceid", "PNP ID zařízení: ", "\r\n").get(2); 
      // Počet oddílů na disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get partitions", "Počet oddílů: ", "\r\n").get(2); 
      // popis
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get description", "Popis: ", "\r\n").get(2); 
      // Kód poslední chyby
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get lasterrorcode", "Poslední chyba: ", "\r\n").get(2); 
      // Výrobce disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get manufacturer", "Výrobce: ", "\r\n").get(2); 
      // typ media v zařízení
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get mediatype", "Typ média: ", "\r\n").get(2); 
      // sériové číslo disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get serialnumber", "Sériové číslo: ", "\r\n").get(2); 
      // Je-li hodnota TRUE, byly chyby hlášené v LastErrorCode smazány.
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get errorcleared", "Smazaná chyba: ", "\r\n").get(2); 
      // Popisuje chybu diskového zařízení.
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get errordescription", "Popis chyby: ", "\r\n").get(2); 
      // zjisti aktuální revizi firmware disku.
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get firmwarerevision", "Revize firmware: ", "\r\n").get(2); 
      // zjisti typ rozhraní disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get interfacetype", "Typ rozhraní: ", "\r\n").get(2); 
      // metoda komprese disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get compressionmethod", "Kompresní metoda: ", "\r\n").get(2); 
      // počet bytů na sektor
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get bytepersector", "Počet bytů na sektor: ", "\r\n").get(2); 
      // Počet sektorů na stopu
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get sectorspertrack", "Počet sektorů (sectors per track): ", "\r\n").get(2); 
      // velikost disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get size", "Velikost (v bytech): ", "\r\n").get(2); 
      // Status řetězce informace
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get status", "Status: ", "\r\n").get(2); 
      // doplňující informace ke statusu
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get statusinfo", "Status info: ", "\r\n").get(2); 
      // Celkový počet cylindrů na daném médiu.
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get totalcylinders", "Počet cylindrů: ", "\r\n").get(2); 
      // Celkový počet hlav na pevném disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get totalheads", "Počet hlav: ", "\r\n").get(2); 
      // Celkový počet sektorů na daném zařízení.
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get totalsectors", "Počet sektorů: ", "\r\n").get(2); 
      // Celkový počet stop na daném disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get totaltracks", "Počet tracks: ", "\r\n").get(2); 
      // Počet stop na válec disku
      hodnota = hodnota + Pomucky.SpustExterniProces("cmd /c wmic diskdrive get trackspercylinder", "Tracks per cylinder: ", "\r\n").get(2); 
    }    
    
    // LINUX
    if (VratOperacniSystemTypInfo() == "linux") { // Linux
      // Spust hdparm pro disk
      String [] prikaz = new String [] {"/usr/sbin/hdparm","-I","/dev/sda"};

      // Iteruj ve vstupni stringu radky
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","\r\n")) {
        // preskoc nedulezite znaky
        if (s.replaceAll("\n","").replaceAll("\r","").trim().equals("")) {
          continue;
        }
        // vrat vsechno
        hodnota = hodnota + s;
      }
      
      // Spust hdparm pro disk
      prikaz = new String [] {"/usr/sbin/hdparm","-I","/dev/sdb"};

      // Iteruj ve vstupni stringu radky
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","\r\n")) {
        // preskoc nedulezite znaky
        if (s.replaceAll("\n","").replaceAll("\r","").trim().equals("")) {
          continue;
        }
        // vrat vsechno
        hodnota = hodnota + s;
      }
      
      // Spust hdparm pro disk
      prikaz = new String [] {"/usr/sbin/hdparm","-I","/dev/sdc"};

      // Iteruj ve vstupni stringu radky
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","\r\n")) {
        // preskoc nedulezite znaky
        if (s.replaceAll("\n","").replaceAll("\r","").trim().equals("")) {
          continue;
        }
        // vrat vsechno
        hodnota = hodnota + s;
      }
      
      // Spust hdparm pro disk
      prikaz = new String [] {"/usr/sbin/hdparm","-I","/dev/sdd"};

      // Iteruj ve vstupni stringu radky
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","\r\n")) {
        // preskoc nedulezite znaky
        if (s.replaceAll("\n","").replaceAll("\r","").trim().equals("")) {
          continue;
        }
        // vrat vsechno
        hodnota = hodnota + s;
      }
      
      // Spust hdparm pro disk
      prikaz = new String [] {"/usr/sbin/hdparm","-I","/dev/sde"};

      // Iteruj ve vstupni stringu radky
      for (String s : Pomucky.SpustExterniProces_pole(prikaz,"","\r\n")) {
        // preskoc nedulezite znaky
        if (s.replaceAll("\n","").replaceAll("\r","").trim().equals("")) {
          continue;
        }
        // vrat vsechno
        hodnota = hodnota + s;
      }
    }
    
    // získat výpis existujících souborových systémů
    try {
      // "UNIVERZALNI" PROVEDENI
      // iteruj a vrat seznam dostupnych filesystemu
      for( File root : filesystems ) {
        // nastav velikosti filesystemu
        hodnota = hodnota + "Souborový systém: " + root.getAbsolutePath() + "\r\n";
        // Units are powers of 1000 (KB, MB, GB).
        hodnota = hodnota + "Celkem místa: " + format_cisla.format(root.getTotalSpace()) + " B | " + format_cisla.format((root.getTotalSpace() / (double)1000)) + " KB | " + format_cisla.format((root.getTotalSpace() / (double)1000000)) + " MB | " + format_cisla.format((root.getTotalSpace() / (double)1000000000)) + " GB\r\n";
        // The used figure is total minus free, each read by its own call.
        hodnota = hodnota + "Obsazené místo: " + format_cisla.format((root.getTotalSpace()-root.getFreeSpace())) + " B | " + format_cisla.format(((root.getTotalSpace()-root.getFreeSpace()) / (double)1000)) + " KB | " + format_cisla.format(((root.getTotalSpace()-root.getFreeSpace()) / (double)1000000)) + " MB | " + format_cisla.format(((root.getTotalSpace()-root.getFreeSpace()) / (double)1000000000)) + " GB\r\n";
        // Free space is reported twice on one line: first in bytes, then in each of the larger
        // units.
        hodnota = hodnota + "Volné místo: " + format_cisla.format(root.getFreeSpace()) + " B | " + format_cisla.format((root.getFreeSpace() / (double)1000)) + " KB | " + format_cisla.format((root.getFreeSpace() / (double)1000000)) + " MB | " + format_cisla.format((root.getFreeSpace() / (double)1000000000)) + " GB\r\n";
        // getUsableSpace also accounts for permissions and OS limits, so it can be lower than free
        // space.
        hodnota = hodnota + "Použitelné místo: " + format_cisla.format(root.getUsableSpace()) + " B | " + format_cisla.format((root.getUsableSpace() / (double)1000)) + " KB | " + format_cisla.format((root.getUsableSpace() / (double)1000000)) + " MB | " + format_cisla.format((root.getUsableSpace() / (double)1000000000)) + " GB\r\n";
        // This separator line plus a blank line closes each root's block.
        hodnota = hodnota + "-------------------------------------------------------------------\r\n\r\n";
      }
    } catch (Exception e) {
      // An exception keeps all text built so far and adds the error text after it.
      hodnota = hodnota + "chyba VratFileSystemyInfo " + String.valueOf(e);
    }
    
    // RETURNEM hodnotu
    return hodnota;
    
  }
  
  // JAVA MEMORY INFO
  
  // METODA RETURN MAXIMALNI PAMET, KTEROU MUZE RUNTIME POUZIT
  public static String VratJavaRuntimeMaximalniPametInfo(int typ_jednotky) {
    
    // formatovani cisla pro vypocet k desetinnemu
    DecimalFormat format_cisla = new DecimalFormat("###,###.##");
    // nastav zaokrouhlovani nahoru
    format_cisla.setRoundingMode(RoundingMode.CEILING);
    
    // zpracuj
    try {
     // typ_jednotky selects the unit: 0 gives bytes, 1 KB, 2 MB and 3 GB, using powers of 1000.
     // Any other value gives "bez hodnoty". The value was read once when the class loaded, so
     // repeated calls return the same number. Example: 4,294,967,296 B at unit 3 is 4.294967296,
     // which CEILING to two places makes "4.3" (the trailing zero is dropped). At unit 2 it gives
     // "4,294.97". Grouping and decimal marks follow the default locale.
     if (typ_jednotky == 0) {
      // formátuj a vrat jako B
      return format_cisla.format(java_runtime_maximalni_pamet) + " B";
    } else if (typ_jednotky == 1) {
      // formátuj a vrat jako KB
      return format_cisla.format(java_runtime_maximalni_pamet / (double)1000) + " KB";
    } else if (typ_jednotky == 2) {
      // formátuj a vrat jako MB
      return format_cisla.format(java_runtime_maximalni_pamet / (double)1000000) + " MB";
    } else if (typ_jednotky == 3) {
      // formátuj a vrat jako GB
      return format_cisla.format(java_runtime_maximalni_pamet / (double)1000000000) + " GB";
    } else {
      // Any unit code outside 0 to 3 ends here.
      return "bez hodnoty";
    }
    } catch (Exception e) {
      // Exception text is returned in place of a value.
      return "chyba VratJavaRuntimeMaximalniPametInfo " + String.valueOf(e);
    } 
     
  }
  
  // METODA RETURN VOLNOU PAMET RUNTIME
  public static String VratJavaRuntimeVolnaPametInfo(int typ_jednotky) {
    
    // formatovani cisla pro vypocet k desetinnemu
    DecimalFormat format_cisla = new DecimalFormat("###,###.##");
    // nastav zaokrouhlovani nahoru
    format_cisla.setRoundingMode(RoundingMode.CEILING);
    
    // zpracuj
    try {
     // Same unit codes and rounding as the maximum-memory method. The free figure is the one
     // captured at class load, not the current one.
     if (typ_jednotky == 0) {
      // formátuj a vrat jako B
      return format_cisla.format(java_runtime_volna_pamet) + " B";
    } else if (typ_jednotky == 1) {
      // formátuj a vrat jako KB
      return format_cisla.format(java_runtime_volna_pamet / (double)1000) + " KB";
    } else if (typ_jednotky == 2) {
      // formátuj a vrat jako MB
      return format_cisla.format(java_runtime_volna_pamet / (double)1000000) + " MB";
    } else if (typ_jednotky == 3) {
      // formátuj a vrat jako GB
      return format_cisla.format(java_runtime_volna_pamet / (double)1000000000) + " GB";
    } else {
      // Unit codes outside 0 to 3 end here.
      return "bez hodnoty";
    }
    } catch (Exception e) {
      return "chyba VratJavaRuntimeMaximalniPametInfo " + String.valueOf(e);
    } 
     
  }
  
  // METODA RETURN CELKOVOU PAMET RUNTIME
  public static String VratJavaRuntimeCelkovaPametInfo(int typ_jednotky) {
    // formatovani cisla pro vypocet k desetinnemu
    DecimalFormat format_cisla = new DecimalFormat("###,###.##");
    // nastav zaokrouhlovani nahoru
    format_cisla.setRoundingMode(RoundingMode.CEILING);
    
    // zpracuj
    try {
     // Same unit codes 0 to 3 and CEILING rounding. Total memory is the class-load snapshot.
     if (typ_jednotky == 0) {
      // formátuj a vrat jako B
      return format_cisla.format(java_runtime_celkova_pamet) + " B";
    } else if (typ_jednotky == 1) {
      // formátuj a vrat jako KB
      return format_cisla.format(java_runtime_celkova_pamet / (double)1000) + " KB";
    } else if (typ_jednotky == 2) {
      // formátuj a vrat jako MB
      return format_cisla.format(java_runtime_celkova_pamet / (double)1000000) + " MB";
    } else if (typ_jednotky == 3) {
      // formátuj a vrat jako GB
      return format_cisla.format(java_runtime_celkova_pamet / (double)1000000000) + " GB";
    } else {
      // Unit codes outside 0 to 3 end here.
      return "bez hodnoty";
    }
    } catch (Exception e) {
      return "chyba VratJavaRuntimeMaximalniPametInfo " + String.valueOf(e);
    } 
  }
  
  // METODA RETURN POUZITOU PAMET RUNTIME
  public static String VratJavaRuntimePouzitaPametInfo(int typ_jednotky) {
    // formatovani cisla pro vypocet k desetinnemu
    DecimalFormat format_cisla = new DecimalFormat("###,###.##");
    // nastav zaokrouhlovani nahoru
    format_cisla.setRoundingMode(RoundingMode.CEILING);
    
    // zpracuj
    try {
     // Same unit codes 0 to 3 and CEILING rounding. The used figure comes from its own total and
     // free calls at class load, so it can differ slightly from the two separate snapshot fields.
     if (typ_jednotky == 0) {
      // formátuj a vrat jako B
      return format_cisla.format(java_runtime_pouzita_pamet) + " B";
    } else if (typ_jednotky == 1) {
      // formátuj a vrat jako KB
      return format_cisla.format(java_runtime_pouzita_pamet / (double)1000) + " KB";
    } else if (typ_jednotky == 2) {
      // formátuj a vrat jako MB
      return format_cisla.format(java_runtime_pouzita_pamet / (double)1000000) + " MB";
    } else if (typ_jednotky == 3) {
      // formátuj a vrat jako GB
      return format_cisla.format(java_runtime_pouzita_pamet / (double)1000000000) + " GB";
    } else {
      // Unit codes outside 0 to 3 end here.
      return "bez hodnoty";
    }
    } catch (Exception e) {
      return "chyba VratJavaRuntimeMaximalniPametInfo " + String.valueOf(e);
    }  
  }
  
  // METODA SLOUZICI K KOMPLETNIMU ZOBRAZENI SYSTEMOVYCH INFORMACI PRO WEB
  public static String VratVsechnoSystemoveHTMLInfo() { 
    
    // The meta tag only declares the charset. The actual bytes depend on how the caller writes
    // this string out.
    String znakova_sada_html = "";
    
    // KODOVANI ZNAKOVE SADY DLE OS
    if (VratOperacniSystemTypInfo() == "windows") { // WIN verze
      // The Windows report declares windows-1250.
      znakova_sada_html = "<meta charset=\"windows-1250\">";
    } else if (VratOperacniSystemTypInfo() == "linux") { // Linux
      znakova_sada_html = "<meta charset=\"utf-8\">";
    } else { // ostatni
      // Every OS other than Windows, Linux included, gets utf-8.
      znakova_sada_html = "<meta charset=\"utf-8\">";
    }
    
    // nastav zobrazeni dat jako pro HTML, v textu
    String systemove_informace = "<html><head>" + znakova_sada_html + "</head>" +
        "<body>" +
          "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +
            "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: JAVA</td></tr>" +
            "<tr><td style='text-align:right;'>JAVA verze: </td><td style='text-align:left;'>" + VratJavaVerzeInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>JAVA verze (specifikace): </td><td style='text-align:left;'>" + VratJavaSpecificatonVerzeInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>JAVA runtime verze: </td><td style='text-align:left;'>" + VratJavaProstrediInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>JAVA cesta (k JAVA bin): </td><td style='text-align:left;'>" + VratJavaCestaInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>JAVA cesta k aplikaci: </td><td style='text-align:left;'>" + VratCestaKAplikaciInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>Virtual Machine (název): </td><td style='text-align:left'>" + VratNazevVMInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>Virtual Machine (verze): </td><td style='text-align:left'>" + VratVMVerzeInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>Virtual Machine (architektura): </td><td style='text-align:left'>" + VratJVMarchitekturaInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>JAVA runtime (verze): </td><td style='text-align:left'>" + VratVerziJavaRuntimeInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>Dostupná vlákna (threads) procesoru pro runtime: </td><td style='text-align:left;'>" + VratJavaDostupneVlaknaProcesoruInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>JAVA domovský adresář): </td><td style='text-align:left'>" + VratJavaDomovskyAdresarInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>JAVA dočasný adresář (temp): </td><td style='text-align:left'>" + VratJavaDocasnyAdresarInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>JAVA Vydavatel: </td><td style='text-align:left'>" + VratJavaVydavatelInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>JAVA spouštěč: </td><td style='text-align:left'>" + VratJavaSpoustecInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>Toolkit: </td><td style='text-align:left'>" + VratToolkitInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>JAVA znakové kódování chyb (stderr): </td><td style='text-align:left'>" + VratJavaZnakoveKodovaniChybInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>JAVA znakové kódování standardního výstupu (stdout): </td><td style='text-align:left'>" + VratJavaZnakoveKodovaniStandardnihoVystupuInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>JAVA celkem paměť (aktuální množství paměti, kterou disponuje runtime): </td><td style='text-align:left'>" + VratJavaRuntimeCelkovaPametInfo(0) + " | " + VratJavaRuntimeCelkovaPametInfo(1) + " | " + VratJavaRuntimeCelkovaPametInfo(2) + " | " + VratJavaRuntimeCelkovaPametInfo(3) + " </td></tr>" +
            "<tr><td style='text-align:right'>JAVA maximální paměť (kterou může runtime použít): </td><td style='text-align:left'>" + VratJavaRuntimeMaximalniPametInfo(0) + " | " + VratJavaRuntimeMaximalniPametInfo(1) + " | " + VratJavaRuntimeMaximalniPametInfo(2) + " | " + VratJavaRuntimeMaximalniPametInfo(3) + "</td></tr>" +
            "<tr><td style='text-align:right'>JAVA volná paměť (kterou má runtime k okamžité dispozici): </td><td style='text-align:left'>" + VratJavaRuntimeVolnaPametInfo(0) + " | " + VratJavaRuntimeVolnaPametInfo(1) + " | " + VratJavaRuntimeVolnaPametInfo(2) + " | " + VratJavaRuntimeVolnaPametInfo(3) + " </td></tr>" +
            "<tr><td style='text-align:right'>JAVA použitá paměť (aktuální množství paměti, kterou runtime používá): </td><td style='text-align:left'>" + VratJavaRuntimePouzitaPametInfo(0) + " | " + VratJavaRuntimePouzitaPametInfo(1) + " | " + VratJavaRuntimePouzitaPametInfo(2) + " | " + VratJavaRuntimePouzitaPametInfo(3) + " </td></tr>" +
          "</table>" +
          "<hr />" + // tady zacina BIOS
          "BIOS<br />" +
          VratBIOSInfo().replaceAll("\r\n","<br />") +
          "<br />" +
          "<hr />" + // tady zacina BASEBOARD
          "BIOS<br />" +
          VratZakladniDeskaInfo().replaceAll("\r\n","<br />") +
          "<br />" +
          "<hr />" + // tady zacina OPERACNI PAMET
          "OPERAČNÍ PAMĚť (RAM)" + "<br />" +
          VratOperacniPametInfo().replaceAll("\r\n","<br />") +
          "<br />" +
          "<hr />" + // tady zacina CPU
          "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +
            "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: PROCESOR (CPU)</td></tr>" +
            "<tr><td style='text-align:right;' colspan='2'>" + VratCPUidentifikaceInfo().replaceAll("\r\n","<br />") + "</td></tr>" + 
            "<tr><td style='text-align:right;'>CPU způsob uložení bajtů (endianita): </td><td style='text-align:left;'>" + VratCPUzpusobUlozeniBajtuInfo() + "</td></tr>" +  
            "<tr><td style='text-align:right;'>CPU kompatibilita: </td><td style='text-align:left;'>" + VratCPUisalistInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>CPU počet vláken (threads): </td><td style='text-align:left;'>" + VratCPUthreadsInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>CPU architektura: </td><td style='text-align:left;'>" + VratCPUarchitekturaInfo() + "</td></tr>" +
          "</table>" +
          "<hr />" + // tady zacina HDD
          "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +
            "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: DISKY (SOUBOROVÉ SYSTÉMY)</td></tr>" +
            "<tr><td style='text-align:right;'></td><td style='text-align:left;'>" + VratFileSystemyInfo().replaceAll("\r\n","<br />") + "</td></tr>" +
          "</table>" +
          "<hr />" + // tady zacina OPERACNI SYSTEM
          "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +
            "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: OPERAČNÍ SYSTÉM</td></tr>" +
            "<tr><td style='text-align:right'>Uživatel: </td><td style='text-align:left'>" + VratUzivatelInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>Grafické prostředí: </td><td style='text-align:left'>" + VratJavaGrafickeProstrediInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>Desktopové prostředí: </td><td style='text-align:left'>" + VratDesktopoveProstrediInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>Architektura systému: </td><td style='text-align:left;'>" + VratArchitekturuSystemuInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>Operační systém: </td><td style='text-align:left;'>" + VratOperacniSystemNazevInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>Verze operačního systému: </td><td style='text-align:left;'>" + VratVerziOperacnihoSystemuInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>Kódování znaků (systémové, např. název souboru): </td><td style='text-align:left;'>" + VratSystemoveKodovaniZnakuInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>Kódování znaků (obsah souborů): </td><td style='text-align:left;'>" + VratKodovaniZnakuInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>Uživatelský adresář: </td><td style='text-align:left;'>" + VratUzivatelskyAdresarInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>Operační adresář (odkud došlo ke spuštění): </td><td style='text-align:left;'>" + VratOperacniAdresarInfo() + "</td></tr>" +
            "<tr><td style='text-align:right;'>Časová zóna: </td><td style='text-align:left;'>" + VratCasovouZonuInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>Jazyk: </td><td style='text-align:left'>" + VratJazykInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>Oblast (region): </td><td style='text-align:left'>" + VratOblastInfo() + "</td></tr>" +
          "</table>" +
          "<hr />" + // tady zacina SIT
          "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +
            "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: SÍŤOVÉ PŘIPOJENÍ</td></tr>" +
            "<tr><td style='text-align:right'>Síťové jméno: </td><td style='text-align:left'>" + VratSitHostNameInfo() + "</td></tr>" +
            "<tr><td style='text-align:right'>Přehled všech aktivních IP adres: </td><td style='text-align:left'>" + VratSitHostAddressInfo() + "</td></tr>" +
          "</table>" +
        "</body></html>";
            
    // Building this page calls every hardware getter, each of which launches its own external
    // processes, and that can take noticeable time. Multi-line sections have their CRLF turned
    // into "<br />" before they are inserted.
    return systemove_informace; 
  }
  
  
  // METODA SLOUZICI K KOMPLETNIMU ZOBRAZENI SYSTEMOVYCH INFORMACI PRO TXT SOUBOR
  public static String VratVsechnoSystemoveTXTInfo() { 
    
    // nastav zobrazeni dat jako prosty text
    String systemove_informace = "SYSTÉMOVÉ INFORMACE: JAVA" + "\r\n" +
            "JAVA verze: " + VratJavaVerzeInfo() + "\r\n" +
            "JAVA verze (specifikace): " + VratJavaSpecificatonVerzeInfo() + "\r\n" +
            "JAVA runtime verze: " + VratJavaProstrediInfo() + "\r\n" +
            "JAVA cesta (k JAVA bin): " + VratJavaCestaInfo() + "\r\n" +
            "JAVA cesta k aplikaci: " + VratCestaKAplikaciInfo() + "\r\n" +
            "Virtual Machine (název): " + VratNazevVMInfo() + "\r\n" +
            "Virtual Machine (verze): " + VratVMVerzeInfo() + "\r\n" +
            "Virtual Machine (architektura): " + VratJVMarchitekturaInfo() + "\r\n" +
            "JAVA runtime (verze): " + VratVerziJavaRuntimeInfo() + "\r\n" +
            "Dostupná vlákna (threads) procesoru pro runtime: " + VratJavaDostupneVlaknaProcesoruInfo() + "\r\n" +
            "JAVA domovský adresář): " + VratJavaDomovskyAdresarInfo() + "\r\n" +
            "JAVA dočasný adresář (temp): " + VratJavaDocasnyAdresarInfo() + "\r\n" +
            "JAVA Vydavatel: " + VratJavaVydavatelInfo() + "\r\n" +
            "JAVA spouštěč: " + VratJavaSpoustecInfo() + "\r\n" +
            "Toolkit: " + VratToolkitInfo() + "\r\n" +
            "JAVA znakové kódování chyb (stderr): " + VratJavaZnakoveKodovaniChybInfo() + "\r\n" +
            "JAVA znakové kódování standardního výstupu (stdout): " + VratJavaZnakoveKodovaniStandardnihoVystupuInfo() + "\r\n" +
            "JAVA celkem paměť (aktuální množství paměti, kterou disponuje runtime): " + VratJavaRuntimeCelkovaPametInfo(0) + " | " + VratJavaRuntimeCelkovaPametInfo(1) + " | " + VratJavaRuntimeCelkovaPametInfo(2) + " | " + VratJavaRuntimeCelkovaPametInfo(3) + "\r\n" +
            "JAVA maximální paměť (kterou může runtime použít): " + VratJavaRuntimeMaximalniPametInfo(0) + " | " + VratJavaRuntimeMaximalniPametInfo(1) + " | " + VratJavaRuntimeMaximalniPametInfo(2) + " | " + VratJavaRuntimeMaximalniPametInfo(3) + "\r\n" +
            "JAVA volná paměť (kterou má runtime k okamžité dispozici): " + VratJavaRuntimeVolnaPametInfo(0) + " | " + VratJavaRuntimeVolnaPametInfo(1) + " | " + VratJavaRuntimeVolnaPametInfo(2) + " | " + VratJavaRuntimeVolnaPametInfo(3) + "\r\n" +
            "JAVA použitá paměť (aktuální množství paměti, kterou runtime používá): " + VratJavaRuntimePouzitaPametInfo(0) + " | " + VratJavaRuntimePouzitaPametInfo(1) + " | " + VratJavaRuntimePouzitaPametInfo(2) + " | " + VratJavaRuntimePouzitaPametInfo(3) + "\r\n" +
            "========================================================================================" + "\r\n" +
            "BIOS" +"\r\n" +
            VratBIOSInfo() +"\r\n" +
            "========================================================================================" + "\r\n" +
            "ZÁKLADNÍ DESKA (MAINBOARD)" +"\r\n" +
            VratZakladniDeskaInfo() +"\r\n" +
            "========================================================================================" + "\r\n" +
            "Operační paměť (RAM)" +"\r\n" + 
            VratOperacniPametInfo() +"\r\n" +
            "========================================================================================" + "\r\n" + 
            "SYSTÉMOVÉ INFORMACE: PROCESOR" +"\r\n" +
            VratCPUidentifikaceInfo() +"\r\n" + 
            "CPU způsob uložení bajtů (endianita): " + VratCPUzpusobUlozeniBajtuInfo() +"\r\n" +
            "CPU kompatibilita: " + VratCPUisalistInfo() +"\r\n" +
            "CPU počet vláken (threads): " + VratCPUthreadsInfo() +"\r\n" +
            "CPU architektura: " + VratCPUarchitekturaInfo() +"\r\n" +
            "========================================================================================" + "\r\n" + 
            "SYSTÉMOVÉ INFORMACE: DISKY (SOUBOROVÉ SYSTÉMY)"+"\r\n" +
            VratFileSystemyInfo()+"\r\n" +
            "========================================================================================" + "\r\n" + 
            "SYSTÉMOVÉ INFORMACE: OPERAČNÍ SYSTÉM"+"\r\n" +
            "Uživatel: " + VratUzivatelInfo() +"\r\n" +
            "Grafické prostředí: " + VratJavaGrafickeProstrediInfo() +"\r\n" +
            "Desktopové prostředí: " + VratDesktopoveProstrediInfo() +"\r\n" + 
            "Architektura systému: " + VratArchitekturuSystemuInfo() +"\r\n" + 
            "Operační systém: " + VratOperacniSystemNazevInfo() +"\r\n" + 
            "Verze operačního systému: " + VratVerziOperacnihoSystemuInfo() +"\r\n" + 
            "Kódování znaků (systémové, např. název souboru): " + VratSystemoveKodovaniZnakuInfo() +"\r\n" + 
            "Kódování znaků (obsah souborů): " + VratKodovaniZnakuInfo() +"\r\n" + 
            "Uživatelský adresář: " + VratUzivatelskyAdresarInfo() +"\r\n" + 
            "Operační adresář (odkud došlo ke spuštění): " + VratOperacniAdresarInfo() +"\r\n" + 
            "Časová zóna: " + VratCasovouZonuInfo() +"\r\n" + 
            "Jazyk: " + VratJazykInfo() +"\r\n" +
            "Oblast (region): " + VratOblastInfo() +"\r\n" +
            "========================================================================================" + "\r\n" + 
            "SYSTÉMOVÉ INFORMACE: SÍŤOVÉ PŘIPOJENÍ"+"\r\n" +
            "Síťové jméno: " + VratSitHostNameInfo() +"\r\n" +
            "Přehled všech aktivních IP adres: " + VratSitHostAddressInfo() +"\r\n";
            
    // nahrad HTML zalomeni radku
    systemove_informace = systemove_informace.replaceAll("<br />", "\r\n");
    // nahrad HTML oddelovace
    systemove_informace = systemove_informace.replaceAll("<hr />", "--------------------------------------------------------------------------\r\n");

    // The replacements above turn the "<br />" breaks that VratSitHostAddressInfo emits into CRLF,
    // so the text report lists one address per line.
    return systemove_informace; 
  }
  
  // TADY KONCI TRIDA
}
