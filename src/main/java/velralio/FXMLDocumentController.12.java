package velralio;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Optional;
import java.util.Properties;
import java.util.Scanner;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.MenuItem;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class FXMLDocumentController implements Initializable
{
    
//definice objektu  
    @FXML private MenuItem servis;
    
    public String tip_default_hlaska = "Oblast tipů... Pozorně sledujte... Právě zde... ";
    
    private void NactiNastaveni() {
        Properties properties = new Properties();
        String file_name = "config.properties";
        FileInputStream filestream = null;
        InputStream stream = null;
        try {
                String absolutni_cesta = "";
                absolutni_cesta =
                    SystemoveInformace.VratCestaKAplikaciInfo().replace(ParametryAplikace.VratNazevJaruAplikace(),
                                                                        "").replace("\\", "/");
                File f = new File(absolutni_cesta + file_name);
                if (f.exists()) {
                    filestream = new FileInputStream(f);
                    properties.load(filestream);
                    ParametryAplikace.licence = properties.getProperty("licence");
                    ParametryAplikace.oznaceni_pc = properties.getProperty("oznaceni_pc");
                    ParametryAplikace.cesta_k_exportum = properties.getProperty("cesta_k_exportum");
                    //Benchmark informace
                    BenchmarkVysledky.zakladni_deska = properties.getProperty("zakladni_deska");
                    BenchmarkVysledky.procesor = properties.getProperty("procesor");
                    BenchmarkVysledky.operacni_pamet = properties.getProperty("operacni_pamet");
                    BenchmarkVysledky.pevny_disk = properties.getProperty("pevny_disk");
                    BenchmarkVysledky.monitor = properties.getProperty("monitor");
                    BenchmarkVysledky.operacni_system = properties.getProperty("operacni_system");
                    BenchmarkVysledky.software_jiny = properties.getProperty("software_jiny");
                    BenchmarkVysledky.hardware_jiny = properties.getProperty("hardware_jiny");
                    BenchmarkVysledky.poznamka = properties.getProperty("poznamka");
                }
            } catch (Exception e) {
                stream = null;
            }
                
            // externí soubor nebyl načten, zkusí se výchozí soubor z aplikace
            if (filestream == null) {
                try {
                    stream = this.getClass().getClassLoader().getResourceAsStream(file_name);
                    if (stream != null) {
                        properties.load(stream);
                        ParametryAplikace.licence = properties.getProperty("licence");
                        ParametryAplikace.oznaceni_pc = properties.getProperty("oznaceni_pc");
                        ParametryAplikace.cesta_k_exportum = properties.getProperty("cesta_k_exportum");
                        //Benchmark informace
                        BenchmarkVysledky.zakladni_deska = properties.getProperty("zakladni_deska");
                        BenchmarkVysledky.procesor = properties.getProperty("procesor");
                        BenchmarkVysledky.operacni_pamet = properties.getProperty("operacni_pamet");
                        BenchmarkVysledky.pevny_disk = properties.getProperty("pevny_disk");
                        BenchmarkVysledky.monitor = properties.getProperty("monitor");
                        BenchmarkVysledky.operacni_system = properties.getProperty("operacni_system");
                        BenchmarkVysledky.software_jiny = properties.getProperty("software_jiny");
                        BenchmarkVysledky.hardware_jiny = properties.getProperty("hardware_jiny");
                        BenchmarkVysledky.poznamka = properties.getProperty("poznamka");
                    } else {
                        JOptionPane.showMessageDialog(null,
                            String.valueOf("Konfigurační soubor config.properties je prázdný nebo neexistuje."),
                            "Problém s načtením parametrů. ", JOptionPane.ERROR_MESSAGE);
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null,
                        String.valueOf("Konfigurační soubor config.properties nebyl nalezen."),
                        "Problém s načtením parametrů. ", JOptionPane.ERROR_MESSAGE);
                }
            }
                
            //kontrola obsahu, pokud je null tak inicializace
            if (ParametryAplikace.licence == null) {
                ParametryAplikace.licence = "";
            }
            if (ParametryAplikace.oznaceni_pc == null) {
                ParametryAplikace.oznaceni_pc = "";
            }
            if (ParametryAplikace.cesta_k_exportum == null) {
                ParametryAplikace.cesta_k_exportum = "";
            }
            
            
            if (BenchmarkVysledky.zakladni_deska == null) {
                BenchmarkVysledky.zakladni_deska = "";
            }
            if (BenchmarkVysledky.procesor == null) {
                BenchmarkVysledky.procesor = "";
            }
            if (BenchmarkVysledky.operacni_pamet == null) {
                BenchmarkVysledky.operacni_pamet = "";
            }
            if (BenchmarkVysledky.pevny_disk == null) {
                BenchmarkVysledky.pevny_disk = "";
            }
            if (BenchmarkVysledky.monitor == null) {
                BenchmarkVysledky.monitor = "";
            }
            if (BenchmarkVysledky.operacni_system == null) {
                BenchmarkVysledky.operacni_system = "";
            }
            if (BenchmarkVysledky.software_jiny == null) {
                BenchmarkVysledky.software_jiny = "";
            }
            if (BenchmarkVysledky.hardware_jiny == null) {
                BenchmarkVysledky.hardware_jiny = "";
            }
            if (BenchmarkVysledky.poznamka == null) {
                BenchmarkVysledky.poznamka = "";
            }
        }
    


    public
    void
    ZapisNastaveni() {
        String absolutni_cesta = "";
        String file_name = "config.properties";
        absolutni_cesta = SystemoveInformace.VratCestaKAplikaciInfo().replace(ParametryAplikace.VratNazevJaruAplikace(),
                                                                              "");
        Properties properties = new Properties();
        properties.setProperty("licence", ParametryAplikace.licence);
        properties.setProperty("oznaceni_pc", ParametryAplikace.oznaceni_pc);
        properties.setProperty("cesta_k_exportum", ParametryAplikace.cesta_k_exportum);
        //Benchmark informace
        properties.setProperty("zakladni_deska", BenchmarkVysledky.zakladni_deska);
        properties.setProperty("procesor", BenchmarkVysledky.procesor);
        properties.setProperty("operacni_pamet", BenchmarkVysledky.operacni_pamet);
        properties.setProperty("pevny_disk", BenchmarkVysledky.pevny_disk);
        properties.setProperty("monitor", BenchmarkVysledky.monitor);
        properties.setProperty("operacni_system", BenchmarkVysledky.operacni_system);
        properties.setProperty("software_jiny", BenchmarkVysledky.software_jiny);
        properties.setProperty("hardware_jiny", BenchmarkVysledky.hardware_jiny);
        properties.setProperty("poznamka", BenchmarkVysledky.poznamka);
        try {
            File f = new File(absolutni_cesta + file_name);
            OutputStream out = new FileOutputStream(f);
            properties.store(out, "This is an optional header comment string");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                String.valueOf("Nelze uložit nastavení do externího souboru " + "config.properties."),
                "Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);
            JOptionPane.showMessageDialog(null,
                String.valueOf("Pravděpodobně nemám práva na uložení do externího souboru: " + absolutni_cesta +
                               file_name), "Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);
            try {
                File f = new File("src/config.properties");
                OutputStream out = new FileOutputStream(f);
                properties.store(out, "This is an optional header comment string");
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null,
                    String.valueOf("Nelze uložit nastavení do výchozího souboru " + "config.properties."),
                    "Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);
            }
        }
    }


    private
    boolean
    OverLicenci() {
        Licence licence = new Licence();
        return licence.OverLicenci();
    }


    private
    void
    FunkceJeOmezenaHlaska() {
        LocalDate.now().getYear();
        String systemove_informace =
            "<html><body >" + "<table border='0' style='font: 11px Verdana,Helvetica,sans-serif;'>" + "<tr><td style='text-align:center;font: bold 13px Verdana,Helvetica,sans-serif;color:purple;'>" +
            "Tato funkce je dostupná v plné verzi." +
            "</td></tr><tr><td style='text-align:left;'>" +
            "Funkce je dostupná v plné verzi aplikace." + "</strong></td></tr>" +
            "<tr><td style='text-align:left;color:blue;'>" + "Pro plnou aktivaci této aplikace a zpřístupnění funkcí stačí uhradit" +
            "<br />směšnou částku Kč " + ParametryAplikace.licence_cena + ",- na kávu a tři pivka" +
            "<br />(po odečtení daně a bankovních poplatků). " + "</td></tr>" +
            "<tr><td style='text-align:left;'>" +
            "Napište na e-mail <strong>info@podpora.example</strong> a podpořte tak českého programátora." +
            "<br />Budu pro vás tvořit s radostí." + "</td></tr>" +
            "<tr><td style='text-align:left;'>" + "</td></tr>" +
            "<tr><td style='text-align:left;color:blue;'>" +
            "Po aktivaci vás tato zpráva nebude nikdy obtěžovat." + "</td></tr>" +
            "<tr><td style='text-align:left;'>" + "</td></tr>" +
            "<tr><td style='text-align:left;'>" + "Aplikace bude mít aktivovány všechny funkce." + "</td></tr>" +
            "<tr><td style='text-align:left;'>" + "</td></tr>" +
            "<tr><td style='text-align:left;'>" +
            "Děkuji za to, že používáte tento program, je to pro mě čest." + "<br /></td></tr>" +
            "<tr><td style='text-align:left;'>" + "Jan Novák" + "<br />programátor" + "</td></tr>" +
            "</td></tr></table>" + "</body></html>";
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
        messageLabel.setOpaque(true);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(630, 400));
        scrollPane.setAlignmentX(JScrollPane.LEFT_ALIGNMENT);
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), javax.swing.JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }


private
    void
    SharewareHlaska() {
        LocalDate.now().getYear();
        String systemove_informace =
            "<html><body >" + "<table border='0' style='font: 11px Verdana,Helvetica,sans-serif;'>" + "<tr><td style='text-align:center;font: bold 13px Verdana,Helvetica,sans-serif;color:purple;'>" +
            "Prosím, věnujte pozornost krátké informaci." +
            "</td></tr><tr><td style='text-align:left;'>" +
            "Aplikace je pro vás přichystána jako SHAREWARE s některými omezenými funkcemi." + "</strong></td></tr>" +
            "<tr><td style='text-align:left;color:blue;'>" + "Pro plnou aktivaci této aplikace a zpřístupnění funkcí stačí uhradit" +
            "<br />směšnou částku Kč " + ParametryAplikace.licence_cena + ",- na kávu a tři pivka" +
            "<br />(po odečtení daně a bankovních poplatků). " + "</td></tr>" +
            "<tr><td style='text-align:left;'>" +
            "Napište na e-mail info@podpora.example a podpořte tak českého programátora." +
            "<br />Budu pro vás tvořit s radostí." + "</td></tr>" +
            "<tr><td style='text-align:left;'>" + "</td></tr>" +
            "<tr><td style='text-align:left;color:blue;'>" +
            "Po aktivaci vás tato zpráva nebude nikdy obtěžovat." + "</td></tr>" +
            "<tr><td style='text-align:left;'>" + "</td></tr>" +
            "<tr><td style='text-align:left;'>" + "Aplikace bude mít aktivovány všechny funkce." + "</td></tr>" +
            "<tr><td style='text-align:left;'>" + "</td></tr>" +
            "<tr><td style='text-align:left;'>" +
            "Děkuji za to, že používáte tento program, je to pro mě čest." + "<br /></td></tr>" +
            "<tr><td style='text-align:left;'>" + "Jan Novák" + "<br />programátor" + "</td></tr>" +
            "</td></tr></table>" + "</body></html>";
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
        messageLabel.setOpaque(true);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(630, 400));
        scrollPane.setAlignmentX(JScrollPane.LEFT_ALIGNMENT);
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), javax.swing.JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }




// skryje servisní menu a zobrazí shareware hlášku
    private
    void
    OmezeniFunkci() {
        servis.setVisible(false);
        SharewareHlaska();
    }


// servisní menu je viditelné jen pro autora programu
    private
    void
    ZprovozneniFunkci() {
            if (ParametryAplikace.uzivatel_funkce == "autor programu") {
                servis.setVisible(true);
            } else {
                servis.setVisible(false);
            }
    }


    private
    void
    OvereniLicenceGlobal(boolean za_behu_aplikace) {
        ParametryAplikace.licence_platnost = OverLicenci();
        if (ParametryAplikace.licence_platnost == false) {
            if (za_behu_aplikace) {
                JDialog dialog = new JDialog();
                dialog.setAlwaysOnTop(true);
                JOptionPane.showMessageDialog(dialog,
                    "Vaše licence NEBYLA přijata. Není platná pro tuto verzi aplikace. Kontaktujte podporu na info@podpora.example.",
                    "Ověření licence", javax.swing.JOptionPane.INFORMATION_MESSAGE);
            }
            OmezeniFunkci();
        } else {
            ZprovozneniFunkci();
            if (za_behu_aplikace) {
                JDialog dialog = new JDialog();
                dialog.setAlwaysOnTop(true);
                JOptionPane.showMessageDialog(dialog,
                    "Vaše licence je přijata. Aplikace je aktivována v PLNÉ verzi.",
                    "Ověření licence", javax.swing.JOptionPane.INFORMATION_MESSAGE);
                ZapisNastaveni();
            }
        }
    }


    public
    boolean
    UpdateKontroler() {
        SimpleDateFormat formatData = new SimpleDateFormat("yyyyMMdd");
        try {
            Calendar casoverazitko_local = Calendar.getInstance();
            Calendar casoverazitko_net = Calendar.getInstance();
            casoverazitko_local.setTime(formatData.parse("20160110"));
            try {
                URL url = new URL("http://aktualizace.example/download/velralio/nova_verze/update_razitko");
                Scanner s = new Scanner(url.openStream(), "UTF-8");
                String netdatum = "20000101";
                String md5_kontrola = "";
                netdatum = s.nextLine();
                md5_kontrola = s.nextLine();
                ParametryAplikace.reklamni_sdeleni_text = s.nextLine();
                ParametryAplikace.reklamni_sdeleni_url = s.nextLine();
                tip_default_hlaska = ParametryAplikace.reklamni_sdeleni_text;
                casoverazitko_net.setTime(formatData.parse(String.valueOf(netdatum)));
                if (casoverazitko_local.compareTo(casoverazitko_net) == -1) {
                    Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
                    alert.setTitle("Chcete nyní aktualizovat aplikaci?");
                    alert.setHeaderText("");
                    alert.setContentText("K dispozici je nová aktualizace programu" +
                                         ParametryAplikace.VratNazevAplikace());
                    Optional<ButtonType> result = alert.showAndWait();
                    if (result.get() == ButtonType.OK) {
                        // spuštění aktualizace
                        String absolutni_cesta =
                            SystemoveInformace.VratCestaKAplikaciInfo().replace(ParametryAplikace.VratNazevJaruAplikace(),
                                                                                "");
                        try {
                            Runtime.getRuntime()
                                   .exec(new String[] {
                                         "java", "-jar", absolutni_cesta + "Updater.jar",
                                         "http://aktualizace.example/download/velralio/nova_verze/update_razitko",
                                         "http://aktualizace.example/download/velralio/nova_verze/VelraLio",
                                         "VelraLio_update.jar", "VelraLio.jar",
                                         md5_kontrola, ParametryAplikace.licence });
                            System.exit(0);
                        } catch (Exception e) {
                            JOptionPane.showMessageDialog(null,
                                                          "Během zahájení aktualizace došlo k chybě: " + String.valueOf(e),
                                                          "Chyba zahájení aktualizace",
                                                          JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            } catch (UnknownHostException e) {
                // bez připojení se kontrola aktualizací přeskočí
            } catch (Exception e) {
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,
                                          "Nemohu zkontrolovat aktualizace (problém s internetem nebo chybí zdroj pro příjem dat aktualizace).",
                                          "Kontrola update/aktualizace",
                                          JOptionPane.ERROR_MESSAGE);
        }
        return false;
    }
   
}
