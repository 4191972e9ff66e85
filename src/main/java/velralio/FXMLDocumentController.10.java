package velralio;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.TextField;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.ChoiceDialog;
import javafx.scene.control.MenuItem;
import javafx.stage.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Třída ovladače v hlavním okně aplikace
 */
public class FXMLDocumentController implements Initializable {
    
    @FXML
    private MenuItem vzdy_navrchu;
    
    /**
     * FX zobrazení systémových informací o Javě
     * @param event Javafx událost akce - provede po kliku na řadek menu
     */
    @FXML
    private void udalost_menu_informace_o_jave_Action(ActionEvent event) {
        
        final String systemove_informace = "" +
            "<html><body><table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +
                "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + "SYSTÉMOVÉ INFORMACE: JAVA" + "</td></tr>" +
                "<tr><td style='text-align:right;'>" + "JAVA verze: " + "</td><td style='text-align:left;'>" + SystemoveInformace.VratJavaVerzeInfo() + "</td></tr>" +
                "<tr><td style='text-align:right;'>" + "JAVA verze (specifikace): " + "</td><td style='text-align:left;'>" + SystemoveInformace.VratJavaSpecificatonVerzeInfo() + "</td></tr>" +          
                "<tr><td style='text-align:right;'>" + "JAVA runtime verze: " + "</td><td style='text-align:left;'>" + SystemoveInformace.VratJavaProstrediInfo() + "</td></tr>" +
                "<tr><td style='text-align:right;'>" + "JAVA cesta (k JAVA bin): " + "</td><td style='text-align:left;'>" + SystemoveInformace.VratJavaCestaInfo() + "</td></tr>" +
                "<tr><td style='text-align:right;'>" + "JAVA cesta k aplikaci: " + "</td><td style='text-align:left;'>" + SystemoveInformace.VratCestaKAplikaciInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "Virtual Machine (název): " + "</td><td style='text-align:left'>" + SystemoveInformace.VratNazevVMInfo() + "</td></tr>" + 
                "<tr><td style='text-align:right'>" + "Virtual Machine (verze): " + "</td><td style='text-align:left'>" + SystemoveInformace.VratVMVerzeInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "Virtual Machine (architektura): " + "</td><td style='text-align:left'>" + SystemoveInformace.VratJVMarchitekturaInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "JAVA runtime (verze): " + "</td><td style='text-align:left'>" + SystemoveInformace.VratVerziJavaRuntimeInfo() + "</td></tr>" +                
                "<tr><td style='text-align:right;'>" + "Dostupná vlákna (threads) procesoru pro runtime: " + "</td><td style='text-align:left;'>" + SystemoveInformace.VratJavaDostupneVlaknaProcesoruInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "JAVA domovský adresář): " + "</td><td style='text-align:left'>" + SystemoveInformace.VratJavaDomovskyAdresarInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "JAVA dočasný adresář (temp): " + "</td><td style='text-align:left'>" + SystemoveInformace.VratJavaDocasnyAdresarInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "JAVA Vydavatel: " + "</td><td style='text-align:left'>" + SystemoveInformace.VratJavaVydavatelInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "JAVA spouštěč: " + "</td><td style='text-align:left'>" + SystemoveInformace.VratJavaSpoustecInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "Toolkit: " + "</td><td style='text-align:left'>" + SystemoveInformace.VratToolkitInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "JAVA znakové kódování chyb (stderr): " + "</td><td style='text-align:left'>" + SystemoveInformace.VratJavaZnakoveKodovaniChybInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "JAVA znakové kódování standardního výstupu (stdout): " + "</td><td style='text-align:left'>" + SystemoveInformace.VratJavaZnakoveKodovaniStandardnihoVystupuInfo() + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "JAVA celkem paměť (aktuální množství paměti, kterou disponuje runtime): " + "</td><td style='text-align:left'>" + "" + String.valueOf(SystemoveInformace.VratJavaRuntimeCelkovaPametInfo(0)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimeCelkovaPametInfo(1)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimeCelkovaPametInfo(2)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimeCelkovaPametInfo(3)) + " " + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "JAVA maximální paměť (kterou může runtime použít): " + "</td><td style='text-align:left'>" + String.valueOf(SystemoveInformace.VratJavaRuntimeMaximalniPametInfo(0)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimeMaximalniPametInfo(1)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimeMaximalniPametInfo(2)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimeMaximalniPametInfo(3)) + "</td></tr>" +
                "<tr><td style='text-align:right'>" + "JAVA volná paměť (kterou má runtime k okamžité dispozici): " + "</td><td style='text-align:left'>" + "" + String.valueOf(SystemoveInformace.VratJavaRuntimeVolnaPametInfo(0)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimeVolnaPametInfo(1)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimeVolnaPametInfo(2)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimeVolnaPametInfo(3)) + " " + "</td></tr>" +                
                "<tr><td style='text-align:right'>" + "JAVA použitá paměť (aktuální množství paměti, kterou runtime používá): " + "</td><td style='text-align:left'>" + "" + String.valueOf(SystemoveInformace.VratJavaRuntimePouzitaPametInfo(0)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimePouzitaPametInfo(1)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimePouzitaPametInfo(2)) + " | " + String.valueOf(SystemoveInformace.VratJavaRuntimePouzitaPametInfo(3)) + " " + "</td></tr>" +
                "</td></tr></table>" + "</body></html>";
        
        final JLabel messageLabel = new JLabel(systemove_informace);
        
        // Define the text alignment.
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);        
        
        // Define the scroll pane which will display the Swing label.
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        
        // Define its size.
        scrollPane.setPreferredSize(new Dimension(900,400));
        // Align this scroller on the left (0.0) side.
        scrollPane.setAlignmentX(0);
        
        JDialog dialog = new JDialog();
           dialog.setAlwaysOnTop(true);
           JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE );
           dialog.dispose();
           
    }
    
    @FXML
    private void udalost_schovat_do_systemove_listy_Action(ActionEvent event) {
        
    }

/**
 * FX minimalizace hlavního okna aplikace
 * @param event Javafx událost akce - provede po kliku na řadek menu
*/
@FXML
private void udalost_minimalizovat_Action(ActionEvent event) {        
        VelraLio.applet_boolean = false;
        VelraLio.form1.setScene(VelraLio.scene1);
        VelraLio.form1.setOnCloseRequest(
                (WindowEvent we) -> {
                    System.exit(0);
                }
        );
        
        VelraLio.applet.hide();
        VelraLio.form1.show();
        VelraLio.form1.setIconified(true);
            
    }

/**
 * FX přepnutí mezi hlavním oknem a malým oknem (applet)
 * @param event Javafx událost akce - provede po kliku na řadek menu
*/
    @FXML
    private void udalost_applet_mod_Action(ActionEvent event) {        
        
        if (VelraLio.applet_boolean == false){
            VelraLio.applet_boolean = true;
            VelraLio.applet.setScene(VelraLio.scene1);
            VelraLio.applet.setOnCloseRequest(
                    (WindowEvent we) -> {
                        System.exit(0);
                    }
            );
            
            
            VelraLio.form1.hide();
            VelraLio.applet.show();
            
        
        } else {
            VelraLio.applet_boolean = false;
            VelraLio.form1.setScene(VelraLio.scene1);
            VelraLio.form1.setOnCloseRequest(
                    (WindowEvent we) -> {
                        System.exit(0);
                    }
            );
            
            VelraLio.applet.hide();
            VelraLio.form1.show();        
            
        
        }               
            
    }    
    
    /**
 * FX nastavení zda mají být okna vždy navrchu
 * @param event Javafx událost akce - provede po kliku na řadek menu
*/
    @FXML
    private void udalost_vzdy_navrchu_Action(ActionEvent event) {        
        if (VelraLio.vzdy_navrchu_boolean == false){
            VelraLio.vzdy_navrchu_boolean = true;
            VelraLio.form1.setAlwaysOnTop(VelraLio.vzdy_navrchu_boolean);
            VelraLio.applet.setAlwaysOnTop(VelraLio.vzdy_navrchu_boolean);
            vzdy_navrchu.setText("Vždy navrchu ZAPNUTO");

        
        } else {
            VelraLio.vzdy_navrchu_boolean = false;
            VelraLio.form1.setAlwaysOnTop(VelraLio.vzdy_navrchu_boolean);
            VelraLio.applet.setAlwaysOnTop(VelraLio.vzdy_navrchu_boolean);
            vzdy_navrchu.setText("Vždy navrchu VYPNUTO");
            
        }               
            
    }    
    
    
/**
 * FX otevření návodu k VelraLio v browseru, pokud je podporován
 * @param event Javafx událost akce - provede po kliku na řadek menu
*/
@FXML
    private void udalost_napoveda_Action(ActionEvent event) { // napoveda
        new Thread() {

            @Override
            public void run() {

                if (Desktop.isDesktopSupported()) {

                    if (URLOtevri.browse("http://benchweb.example/benchmark-universal-navod-k-pouziti-manual-201512292153.php") == false) {
                        JOptionPane.showMessageDialog(null, "Omlouvám se, nelze otevřít nápovědu. Odkaz na nápovědu k aplikaci je: " + "http://benchweb.example/benchmark-universal-navod-k-pouziti-manual-201512292153.php", "Problém s nápovědou", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }.start();
    }
 
/**
 * FX operace na cloudu - vymazání jednoho nebo všech záznamů uživatele
 * @param event Javafx událost akce - provede po kliku na řadek menu
 */
    @FXML
    private void udalost_cloud_operace_Action(ActionEvent event) {
        
       if (ParametryAplikace.VratPlatnostLicence()==false){
                FunkceJeOmezenaHlaska(); //hláška o omezené verzi
        } else{
                    
            String[] arrayData = {"VYMAZAT JEDEN ZÁZNAM","VYMAZAT VŠECHNY ZÁZNAMY"};

            List<String> dialogData = Arrays.asList(arrayData);
            ChoiceDialog dialog = new ChoiceDialog(dialogData.get(0), dialogData);
            dialog.setTitle("Operace na Cloudu");
            dialog.setHeaderText("");

            Optional<String> result = dialog.showAndWait();
            String selected = "cancelled.";
            if (result.isPresent()) {
                selected = result.get();
            }

          if (selected!=null){

            if (selected.equals("VYMAZAT JEDEN ZÁZNAM")) {
                JDialog dialoga = new JDialog();
                   dialoga.setAlwaysOnTop(true);                           
                TextField textField_operacni_system = new TextField("", 80);
                textField_operacni_system.setText("");
                JOptionPane.showMessageDialog(dialoga, textField_operacni_system, "Zadejte označení PC/zařízení na cloudu", JOptionPane.INFORMATION_MESSAGE );
                String zaznam_k_vymazu = textField_operacni_system.getText().trim();
                new Thread() {
                    @Override
                    public void run() {
                        String url_sin_slavy_string;
                        if (Desktop.isDesktopSupported()) {

                            try {
                                Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                                url_sin_slavy_string = "http://benchweb.example/download/velralio/index.php?vypiscloud=ano&email=" + URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8");
                                if (ParametryAplikace.licence_platnost == true) {
                                    
                                    URL url_sin_slavy = null;
                                    url_sin_slavy = new URL("http://benchweb.example/download/velralio/index.php?vypiscloud=ano&zaznam_k_vymazu=" + URLEncoder.encode(zaznam_k_vymazu, "UTF-8") + "&email=" + URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8"));
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(url_sin_slavy.openConnection().getInputStream()));

                                    String s = null;
                                    StringBuilder bldr = new StringBuilder();
                                    while ((s = reader.readLine()) != null) {
                                        bldr.append(s);
                                        if (bldr.length() > 0) {
                                        }
                                    }

                                } else {                               

                                    url_sin_slavy_string = "http://benchweb.example/download/velralio/index.php";
                                }                           
                                
                                

                                if (URLOtevri.browse(url_sin_slavy_string) == false) {
                                    JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: " + "http://benchweb.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                                }                                      
                                

                            } catch (Exception e) {

                                JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: " + "http://benchweb.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    }
                }.start();

            } else  if (selected.equals("VYMAZAT VŠECHNY ZÁZNAMY")) {
                
                new Thread() {
                    @Override
                    public void run() {
                        String url_sin_slavy_string;
                        if (Desktop.isDesktopSupported()) {

                            try {
                                Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                                url_sin_slavy_string = "http://benchweb.example/download/velralio/index.php?vypiscloud=ano&email=" + URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8");
                                if (ParametryAplikace.licence_platnost == true) {
                                    
                                    URL url_sin_slavy = null;
                                    url_sin_slavy = new URL("http://benchweb.example/download/velralio/index.php?vypiscloud=ano&smaz_vsechny_zaznamy=ano&email=" + URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8"));
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(url_sin_slavy.openConnection().getInputStream()));

                                    String s = null;
                                    StringBuilder bldr = new StringBuilder();
                                    while ((s = reader.readLine()) != null) {
                                        bldr.append(s);
                                        if (bldr.length() > 0) {
                                        }
                                    }

                                } else {                               

                                    url_sin_slavy_string = "http://benchweb.example/download/velralio/index.php";
                                }                           
                                

                                if (URLOtevri.browse(url_sin_slavy_string) == false) {
                                    JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: " + "http://benchweb.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                                }                                      
                                

                            } catch (Exception e) {

                                JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: " + "http://benchweb.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    }
                }.start();

            }
        }
        }         
    }
    
/**
 * FX otevření záznamů uživatele na cloudu v browseru
 * @param event Javafx událost akce - provede po kliku na řadek menu
 */
@FXML
    private void udalost_otevrit_cloud_Action(ActionEvent event) {
        
       if (ParametryAplikace.VratPlatnostLicence()==false){
                        FunkceJeOmezenaHlaska(); //hláška o omezené verzi
            } else{
                new Thread() {
                    @Override
                    public void run() {
                        if (Desktop.isDesktopSupported()) {
                            try {
                                String url_sin_slavy = "";
                                if (ParametryAplikace.licence_platnost == true) {

                                    Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                                    url_sin_slavy = "http://benchweb.example/download/velralio/index.php?vypiscloud=ano&email=" + URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8");
                                    
                                } else {
                                    
                                    url_sin_slavy = "http://benchweb.example/download/velralio/index.php";                                   
                                    
                                }                             
                                
                                if (URLOtevri.browse(url_sin_slavy) == false) {
                                    JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: " + "http://benchweb.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                                }       
                                
                            } catch (Exception e) {
                                JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: " + "http://benchweb.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                            }                            
                            
                        }
                    }
                }.start();

            }
    }
    
/**
 * FX otevření Síně slávy v browseru se zvýrazněním záznamů uživatele
 * @param event Javafx událost akce - provede po kliku na řadek menu
 */
@FXML
    private void udalost_sin_slavy_vsechny_zaznamy_Action(ActionEvent event) {
        
        
        new Thread() {
                    @Override
                    public void run() {
                        if (Desktop.isDesktopSupported()) {
                            try {
                                String url_sin_slavy = "";
                                if (ParametryAplikace.licence_platnost == true) {

                                    Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                                    url_sin_slavy = "http://benchweb.example/download/velralio/index.php?zvyraznitemail=" + URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8");
                                    
                                } else {
                                    
                                    url_sin_slavy = "http://benchweb.example/download/velralio/index.php";                                   
                                    
                                }                             
                                
                                if (URLOtevri.browse(url_sin_slavy) == false) {
                                    JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: " + "http://benchweb.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                                }       
                                
                            } catch (Exception e) {
                                JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: " + "http://benchweb.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                            }                            
                            
                        }
                    }
                }.start();
    }
}
