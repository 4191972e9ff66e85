package velralio;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javax.swing.JOptionPane;

public class FXMLDocumentController implements Initializable {
    
    /**
     * In silent mode the dialogs are skipped, and the HDD test uses the directory chosen by its
     * constructor.
     */
    boolean tichy_rezim = false;
    
    /**
     * Runs the RAM test for ten seconds and stores the results. It returns the pass count as the
     * score.
     */
    @FXML
    private long udalost_button_test_ram_Action(ActionEvent event) {
        
        //Resetovani vysledku testu aby se nevalcovaly s cizimi pripadnymi
        BenchmarkVysledky.ram_test = 0;
        BenchmarkVysledky.ram_test_txt = "";
        BenchmarkVysledky.ram_test_html = "";
        TestRAM testram = new TestRAM(50); //Vytvoreni objektu TestRAM
        
        //Vypnuti "vzdy navrchu" pro umozneni uzivateli vyresit dialogy
        VelraLio.form1.setAlwaysOnTop(false);
        // Always-on-top is turned off so the modal dialog is not hidden behind the windows. It is
        // restored only when vzdy_navrchu_boolean is set.
        VelraLio.applet.setAlwaysOnTop(false);
        //Informovani uzivatele o cekajicim procesu testu RAM
        if ( tichy_rezim == false ) JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
        //Vraceni formularu po volbe uzivatele do puvodniho stavu
        if ( (VelraLio.vzdy_navrchu_boolean) == true ) {  VelraLio.form1.setAlwaysOnTop(true); VelraLio.applet.setAlwaysOnTop(true); }
        
        long t = System.currentTimeMillis();
        long end = t+10000; //milisekundy
        long kolo_lokal = 0;
        
            // The score is the number of passes started before the ten-second deadline. The count
            // rises before each pass, so a pass that begins just before the deadline still counts
            // even if it ends after it.
            while(System.currentTimeMillis() < end) { //opakuj po dobu deseti vterin
                kolo_lokal++;
                testram.Testuj();
            }
            
            
        String hodnoceni_vykonu = "";
        // The rating bands double at each step. For example, 600 passes rates "(DOBRÉ)" here, but
        // the same 600 on the HDD test rates "(DOSTATEČNÉ)".
        if (kolo_lokal < 250) hodnoceni_vykonu = "(SLABÉ)";
        else if (kolo_lokal < 500) hodnoceni_vykonu = "(DOSTATEČNÉ)";
        else if (kolo_lokal < 1000) hodnoceni_vykonu = "(DOBRÉ)";
        else if (kolo_lokal < 2000) hodnoceni_vykonu = "(SLUŠNÉ)";
        else if (kolo_lokal < 4000) hodnoceni_vykonu = "(VÝBORNÉ)";
        else hodnoceni_vykonu = "(EXCELENTNÍ)";
        
        vysledky_testu_scrollpane (String.valueOf(hodnoceni_vykonu + " Výsledky testu RAM:\n" + kolo_lokal));
        BenchmarkVysledky.ram_test = kolo_lokal;    //zapis do globalni promenny
        BenchmarkVysledky.ram_test_txt = BenchmarkVysledky.ram_test_txt + "Zaplnění operační paměti a vyprázdnění v několika cyklech.\r\n";
        // This text must match the 10000 ms deadline set on line 30.
        BenchmarkVysledky.ram_test_txt = BenchmarkVysledky.ram_test_txt + "Délka testu (milisekundy): 10000\r\n";
        BenchmarkVysledky.ram_test_txt = BenchmarkVysledky.ram_test_txt + "Počet bodů: " + String.valueOf(kolo_lokal) + "\r\n";
        BenchmarkVysledky.ram_test_html = BenchmarkVysledky.ram_test_html + "Zaplnění operační paměti a vyprázdnění v několika cyklech.<br />";
        BenchmarkVysledky.ram_test_html = BenchmarkVysledky.ram_test_html + "Délka testu (milisekundy): 10000<br />";
        BenchmarkVysledky.ram_test_html = BenchmarkVysledky.ram_test_html + "Počet bodů: " + String.valueOf(kolo_lokal) + "<br />";
        // komplet_test_html is never reset here, so each run appends another section to the
        // combined report.
        BenchmarkVysledky.komplet_test_html = BenchmarkVysledky.komplet_test_html
                + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test RAM (operační paměť***********</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"
                + BenchmarkVysledky.ram_test_html + "</td></tr>"
                + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "</table>" + "<hr />";
        
        return kolo_lokal;
        
    }
    
    /**
     * Runs the disk test for ten seconds in a chosen or default directory. It returns the pass
     * count as the score.
     */
    @FXML
    private long udalost_button_test_hdd_Action(ActionEvent event) {
        
        //Resetovani vysledku testu aby se nevalcovaly s cizimi pripadnymi
        BenchmarkVysledky.hdd_test = 0;
        BenchmarkVysledky.hdd_test_txt = "";
        BenchmarkVysledky.hdd_test_html = "";
        
        //Vypnuti "vzdy navrchu" pro umozneni uzivateli vyresit dialogy
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        TestHDD testhdd;
        
        //Testovaci adresář pro normální režim, pro tichý režim adresář zvolen v konstruktoru
        if ( tichy_rezim == false ) {
        // A "/" is appended so test file names can be joined directly to the directory.
        String adresar_k_testu = Pomucky.vyber_adresar("Zvolte disk k testu a testovací adresář s povolením k zápisu a čtení.") + "/";
        
        //Informovani uzivatele o cekajicim procesu testu HDD
        JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
        testhdd = new TestHDD(10, adresar_k_testu); //Vytvoreni objektu TestHDD
        }
        else testhdd = new TestHDD(10); //Vytvoreni objektu TestHDD tichý režim
        
        //Vraceni formularu po volbe uzivatele do puvodniho stavu
        if ( (VelraLio.vzdy_navrchu_boolean) == true ) {  VelraLio.form1.setAlwaysOnTop(true); VelraLio.applet.setAlwaysOnTop(true); }
        
        long t = System.currentTimeMillis();
        long end = t+10000; //milisekundy
        long kolo_lokal = 0;
        
            // This loop can also end early when testuj reports an error. The passes counted up to
            // that point then become the score.
            while(System.currentTimeMillis() < end) { //opakuj po dobu deseti vterin
                kolo_lokal++;
                //Manipulace s chybami pri zapisovani a cteni z disku
                if ( testhdd.testuj(false, 0, "txt") == "chyba" ) {break;}
            }
            
            
            
        String hodnoceni_vykonu = "";
        if (kolo_lokal < 500) hodnoceni_vykonu = "(SLABÉ, starší ntb.?)";
        else if (kolo_lokal < 1000) hodnoceni_vykonu = "(DOSTATEČNÉ)";
        else if (kolo_lokal < 2000) hodnoceni_vykonu = "(DOBRÉ)";
        else if (kolo_lokal < 4000) hodnoceni_vykonu = "(SLUŠNÉ, Sata III?)";
        else if (kolo_lokal < 8000) hodnoceni_vykonu = "(VÝBORNÉ)";
        else hodnoceni_vykonu = "(EXCELENTNÍ)";
        
        
        // The report text is requested from testuj three times, once for the screen and once for
        // each stored format.
        vysledky_testu_scrollpane(String.valueOf(hodnoceni_vykonu + " Výsledky testu HDD:" + kolo_lokal + "\n" + testhdd.testuj(true, kolo_lokal, "txt") ));
        BenchmarkVysledky.hdd_test = kolo_lokal;    //zapis do globalni promenny
        BenchmarkVysledky.hdd_test_txt = BenchmarkVysledky.hdd_test_txt + testhdd.testuj(true, kolo_lokal, "txt");
        BenchmarkVysledky.hdd_test_html = BenchmarkVysledky.hdd_test_html + testhdd.testuj(true, kolo_lokal, "html");
        BenchmarkVysledky.komplet_test_html = BenchmarkVysledky.komplet_test_html
                + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test HDD (pevný disk)**************</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"
                + BenchmarkVysledky.hdd_test_html + "</td></tr>"
                + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "</table>" + "<hr />";
        
        return kolo_lokal;
    }
}
