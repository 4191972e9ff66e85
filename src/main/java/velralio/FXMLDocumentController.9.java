package velralio;
import java.awt.Dimension;
import java.awt.TextField;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Alert;
import javafx.scene.control.ChoiceDialog;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Controller for the main FXML window. It runs the single-thread CPU benchmark, opens the
 * encryption and licence dialogs, and shows the system information windows. Results are written to
 * the static fields of BenchmarkVysledky.
 */
public class FXMLDocumentController implements Initializable {
        
    /**
     * When true, the CPU test shows no test-type choice and no warning, and always runs the
     * Fibonacci variant.
     */
    boolean tichy_rezim = false;  
    
    @FXML
    private long udalost_button_test_cpu_jedno_vlakno_Action(ActionEvent event) {
                
        String typ_testu = "fibonacci";
        // The per-run result fields are cleared first because the text and HTML lines below are
        // appended with +=. komplet_test_html is not cleared, so every run appends one more table
        // to it.
        BenchmarkVysledky.cpu_test = 0;
        BenchmarkVysledky.cpu_test_txt = "";
        BenchmarkVysledky.cpu_test_html = "";
                
        // Always-on-top is switched off so that the choice dialog and the warning are not hidden
        // behind the application windows. It is switched back on after them only if
        // vzdy_navrchu_boolean is set.
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
                     
        //Dialog výběru typu testu. Při zrušení výběru: test Fibonacciho posloupnosti.
        if (tichy_rezim==false) {
            String[] arrayData_cpu_test = {"Hlavní test (Fibonacciho posloupnost)", "Hledání prvočísel"};
            List<String> dialogData_cpu_test = Arrays.asList(arrayData_cpu_test);
            ChoiceDialog dialog_cpu_test = new ChoiceDialog(dialogData_cpu_test.get(0), dialogData_cpu_test);
            dialog_cpu_test.setTitle("Zvolit typ testu CPU");
            dialog_cpu_test.setHeaderText(""); 
            Optional<String> result_cpu_test = dialog_cpu_test.showAndWait();
            // This placeholder remains when the dialog is cancelled or closed. That case falls
            // through to Fibonacci, like any unrecognised choice.
            String selected_cpu_test = "cancelled.";
            if (result_cpu_test.isPresent()){
                selected_cpu_test = result_cpu_test.get();
            }
            
            // The selection is matched against the array entries themselves, so renaming a menu
            // label does not break the mapping.
            if (selected_cpu_test.equals(arrayData_cpu_test[0])) {
                typ_testu = "fibonacci";
            }
            else {
                if (selected_cpu_test.equals(arrayData_cpu_test[1])) {
                        typ_testu = "prvocisla";  
                }
                else {
                    if (selected_cpu_test.equals("cancelled.")) {
                        typ_testu = "fibonacci";
                    }
                    else {
                        typ_testu = "fibonacci";
                    }
                }
            }            
            
            JOptionPane.showMessageDialog(null,"Nehýbejte myší, nezatěžujte počítač.",
                  "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);                    
         }
     
        if (VelraLio.vzdy_navrchu_boolean==true) {
            VelraLio.form1.setAlwaysOnTop(true);
            VelraLio.applet.setAlwaysOnTop(true);
        }
        

        long kolo_lokal = 0;
        long celkovy_pocet_bodu = 0;                

        // typ_testu only ever holds one of these two literals, so the reference comparison matches
        // them. If it held any other value, both branches would be skipped, the score would stay
        // 0, and the rating would be "(SLABÉ)".
        if (typ_testu=="fibonacci") {
        
            //CPU test 
            Fibonacci fib  = new Fibonacci();

            // The run time is fixed at 10000 ms. The value is repeated below in the text and HTML
            // reports and in the score divisor, so all of them must change together.
            long t   = System.currentTimeMillis();
            long end = t + 10000;

            // The clock is checked once per round, so the last round can finish slightly after the
            // deadline. A change to the system clock during the run shifts the measured window.
            while (System.currentTimeMillis() < end) {

                kolo_lokal++;
                // One round is one call with the argument 10. Changing the argument changes the
                // cost of a round and makes scores incomparable with the rating thresholds below.
                fib.fibonacci_rekurze(10L);
            }

            //Uložit výsledek celkového počtu bodů.
            celkovy_pocet_bodu = kolo_lokal / 10000;
        }
        else {
            if (typ_testu=="prvocisla") {                

                //CPU test 
                Prvocisla prv  = new Prvocisla();

                long t   = System.currentTimeMillis();
                long end = t + 10000;

                while (System.currentTimeMillis() < end) {

                    kolo_lokal++;
                    // One round is one call with the argument 50. The same rounds-per-millisecond
                    // score and the same thresholds are used as for the Fibonacci test.
                    prv.prvocisla_hledej(50L);
                }

                //Uložit výsledek celkového počtu bodů.
                celkovy_pocet_bodu = kolo_lokal / 10000;
            }
        }
        
        String hodnoceni_vykonu = "";
        // Rating bands: below 500, 500–999, 1000–1999, 2000–3999, 4000–7999, and 8000 or more.
        // Each lower bound is inclusive.
        if (celkovy_pocet_bodu < 500) {
            hodnoceni_vykonu = "(SLABÉ)";
        }
        else {
            if (celkovy_pocet_bodu < 1000) {
                hodnoceni_vykonu = "(DOSTATEČNÉ)";
            }
            else {
                if (celkovy_pocet_bodu < 2000) {
                    hodnoceni_vykonu = "(DOBRÉ)";
                }
                else {
                    if (celkovy_pocet_bodu < 4000) {
                        hodnoceni_vykonu = "(SLUŠNÉ)";
                    }
                    else {
                        if (celkovy_pocet_bodu < 8000) {
                            hodnoceni_vykonu = "(VÝBORNÉ)";
                        }  
                        else {
                            hodnoceni_vykonu = "(EXCELENTNÍ)";
                        }  
                    }
                }
            }
        }

        //Výpis výsledku celkového počtu bodů.
        vysledky_testu_scrollpane(String.valueOf(hodnoceni_vykonu + " Výkon procesoru (jedno vlákno):\n" + celkovy_pocet_bodu + " bodů (" + typ_testu + ")."));
                        
        //Uložení do globální vrchní proměnné.
        BenchmarkVysledky.cpu_test = celkovy_pocet_bodu;
                        
                        
        //Uložení do globálních podrobných proměnných.
        
        //tab otestuj CPU
        
        //Metoda testu
        BenchmarkVysledky.cpu_test_txt = BenchmarkVysledky.cpu_test_txt + "Metoda testu: " + typ_testu + "\r\n";
        
        //Počet kol
        BenchmarkVysledky.cpu_test_txt = BenchmarkVysledky.cpu_test_txt + "Počet kol: " + kolo_lokal + "\r\n";
              
        //Délka testu
        BenchmarkVysledky.cpu_test_txt = BenchmarkVysledky.cpu_test_txt + "Délka testu (milisekundy): " + "10000" + "\r\n";
                 
        //Počet bodů.
        BenchmarkVysledky.cpu_test_txt = BenchmarkVysledky.cpu_test_txt + "Počet bodů: " + String.valueOf(celkovy_pocet_bodu) + "\r\n";

        
        //Uložení do globálních podrobných proměnných pro HTML export.

        //tab otestuj CPU
        
        //Metoda testu
        BenchmarkVysledky.cpu_test_html = BenchmarkVysledky.cpu_test_html + "Metoda testu: " + "neoptimalizovaný Fibonacci" + "<br />";
 
        //Počet kol
        BenchmarkVysledky.cpu_test_html = BenchmarkVysledky.cpu_test_html + "Počet kol: " + kolo_lokal + "<br />";
              
        //Délka testu
        BenchmarkVysledky.cpu_test_html = BenchmarkVysledky.cpu_test_html + "Délka testu (milisekundy): " + "10000" + "<br />";
                 
        //Počet bodů.
        BenchmarkVysledky.cpu_test_html = BenchmarkVysledky.cpu_test_html + "Počet bodů: " + String.valueOf(celkovy_pocet_bodu) + "<br />";
        
        
        //Připojení výsledku testu do kompletního HTML výpisu.
        BenchmarkVysledky.komplet_test_html =
                  BenchmarkVysledky.komplet_test_html +
                          
                  "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +
                  
                  //Hlavní.
                  "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test CPU - jedno vlákno************</td></tr>"
                 
                 +"<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.cpu_test_html+"</td></tr>"
                 
                 +"<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                  
                  "</table>" +
        
                  //Oddělovač mezi testy.
                  "<hr />";                               
        // The score is returned so a direct caller can use it. When the method runs as an FXML
        // handler, the returned value is ignored.
        return celkovy_pocet_bodu;
    }
    
    @FXML
    private void udalost_servis_Action(ActionEvent event) {
             
        // One Sifrator instance is used for both steps, so the text is decrypted with the same
        // parameters it was encrypted with.
        Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek()); 
        
        //Šifrování zde:
        
        final TextField textField_nesifrovany_text = new TextField();
        textField_nesifrovany_text.setText("");
            
        JDialog dialoga = new JDialog();
        dialoga.setAlwaysOnTop(true);        
        // The message dialog blocks until it is closed. The field therefore holds the user's input
        // when it is read on the next line. Closing the dialog in any way passes the current text,
        // which may be empty.
        JOptionPane.showMessageDialog(dialoga, textField_nesifrovany_text, "Zašifrovat text", JOptionPane.INFORMATION_MESSAGE); 
        
        // The same field is reused to show the result. The user can copy the output from the
        // second dialog.
        textField_nesifrovany_text.setText(sifrovani.Sifruj(textField_nesifrovany_text.getText()));
        
        JOptionPane.showMessageDialog(dialoga, textField_nesifrovany_text, "Zašifrovat text", JOptionPane.INFORMATION_MESSAGE); 
        
        //Dešifrování zde:
        
        final TextField textField_sifrovany_text = new TextField();
        textField_sifrovany_text.setText("");
            
        // The always-on-top parent keeps the message dialog above the application windows when
        // those are set always on top.
        JDialog dialogb = new JDialog();
        dialogb.setAlwaysOnTop(true);        
        JOptionPane.showMessageDialog(dialogb, textField_sifrovany_text, "Dešifrovat text", JOptionPane.INFORMATION_MESSAGE); 
        
        textField_sifrovany_text.setText(sifrovani.Desifruj(textField_sifrovany_text.getText()));
        
        JOptionPane.showMessageDialog(dialogb, textField_sifrovany_text, "Dešifrovat text", JOptionPane.INFORMATION_MESSAGE); 
                    
    }
        
    /**
     * Vyvolá dialog pro zadání licenčního kódu a ověří ho.
     */ 
    @FXML
    private void udalost_licence_Action(ActionEvent event) {  
        
        new Sifrator(1, ParametryAplikace.VratKlucek()); 
        
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true); 
        
        final TextField textField_sifrovany_text = new TextField();
        textField_sifrovany_text.setText("");
            
        // This dialog has no cancel. Closing it in any way stores whatever the field holds,
        // including an empty string.
        JOptionPane.showMessageDialog(dialog, textField_sifrovany_text, "Zadejte licenční kód:", JOptionPane.INFORMATION_MESSAGE); 
        
        // The entered code is stored before OvereniLicenceGlobal runs.
        ParametryAplikace.licence = textField_sifrovany_text.getText();

        OvereniLicenceGlobal(true);            
    }         
    
    @FXML
    private void udalost_menu_informace_o_sitovem_pripojeni_Action(ActionEvent event) {
        // A JLabel renders text that starts with <html> as HTML, which is how the table layout is
        // produced.
        String systemove_informace = "<html><body>"
                + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
                  //Hlavní.
                + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+"SYSTÉMOVÉ INFORMACE: SÍŤOVÉ PŘIPOJENÍ"+"</td></tr>"
                 
                +"<tr><td style='text-align:right'>"+"Síťové jméno: "+"</td><td style='text-align:left'>"+SystemoveInformace.VratSitHostNameInfo()+"</td></tr>"
                +"<tr><td style='text-align:right'>"+"Přehled všech aktivních IP adres: "+"</td><td style='text-align:left'>"+SystemoveInformace.VratSitHostAddressInfo()+"</td></tr>"
                //Konec hlavní.
                                  
                +"</td></tr></table>"           
                +"</body></html>";                     
        
        JLabel messageLabel = new JLabel(systemove_informace);
        
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
                
        JScrollPane scrollPane;
        scrollPane = new JScrollPane(messageLabel);
        // The fixed 800×400 preferred size keeps a long address list scrollable instead of
        // stretching the dialog.
        scrollPane.setPreferredSize(new Dimension(800, 400));
        scrollPane.setAlignmentX(JScrollPane.LEFT_ALIGNMENT);
        
        // A new always-on-top parent is created for each call, so the dialog appears above
        // always-on-top application windows. It is disposed after the dialog closes.
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);      
        
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE); 
        dialog.dispose();              

        } 
    @FXML
    private void udalost_menu_informace_o_biosu_Action(ActionEvent event) {
        String systemove_informace = SystemoveInformace.VratBIOSInfo();
        
        TextArea zprava = new TextArea();
        zprava.setEditable(false);
        zprava.setText(systemove_informace);                

        // The content text is left empty. The details sit in the expandable area, which is opened
        // by default on line 322.
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setTitle("Informace o systému: BIOS");
        alert.setHeaderText("Podrobné informace o BIOSu:");
        alert.setContentText("");
    
        Label label = new Label("Podrobný výpis:");
        TextArea textArea = new TextArea(systemove_informace);
        textArea.setEditable(false);
        textArea.setWrapText(true);
        
        // The unbounded maximum size and ALWAYS grow priorities let the text area fill the dialog
        // when it is resized.
        textArea.setMaxWidth(Double.MAX_VALUE);
        textArea.setMaxHeight(Double.MAX_VALUE);
        GridPane.setVgrow(textArea, Priority.ALWAYS);
        GridPane.setHgrow(textArea, Priority.ALWAYS);
        
        GridPane expContent = new GridPane();
        expContent.setMaxWidth(Double.MAX_VALUE);
        expContent.add(label, 0, 0);
        expContent.add(textArea, 0, 1);
        
        alert.getDialogPane().setExpandableContent(expContent);
        alert.getDialogPane().setExpanded(true);
        alert.showAndWait();                        
        
    }
    @FXML
    private void udalost_menu_informace_o_operacnim_systemu_Action(ActionEvent event) {
        // The same HTML table layout as the network dialog, with one row per value returned by
        // SystemoveInformace.
        String systemove_informace = "<html><body>"
                + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
                  //Hlavní.
                +"<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+"SYSTÉMOVÉ INFORMACE: OPERAČNÍ SYSTÉM"+"</td></tr>"
                 
                +"<tr><td style='text-align:right'>"+"Uživatel: "+"</td><td style='text-align:left'>"+SystemoveInformace.VratUzivatelInfo()+"</td></tr>"
                +"<tr><td style='text-align:right'>"+"Grafické prostředí: "+"</td><td style='text-align:left'>"+SystemoveInformace.VratJavaGrafickeProstrediInfo()+"</td></tr>"
                +"<tr><td style='text-align:right'>"+"Desktopové prostředí: "+"</td><td style='text-align:left'>"+SystemoveInformace.VratDesktopoveProstrediInfo()+"</td></tr>"
                +"<tr><td style='text-align:right;'>"+"Architektura systému: "+"</td><td style='text-align:left;'>"+SystemoveInformace.VratArchitekturuSystemuInfo()+"</td></tr>"
                +"<tr><td style='text-align:right;'>"+"Operační systém: "+"</td><td style='text-align:left;'>"+SystemoveInformace.VratOperacniSystemNazevInfo()+"</td></tr>"
                +"<tr><td style='text-align:right;'>"+"Verze operačního systému: "+"</td><td style='text-align:left;'>"+SystemoveInformace.VratVerziOperacnihoSystemuInfo()+"</td></tr>"
                +"<tr><td style='text-align:right;'>"+"Kódování znaků (systémové, např. název souboru): "+"</td><td style='text-align:left;'>"+SystemoveInformace.VratSystemoveKodovaniZnakuInfo()+"</td></tr>"
                +"<tr><td style='text-align:right;'>"+"Kódování znaků (obsah souborů): "+"</td><td style='text-align:left;'>"+SystemoveInformace.VratKodovaniZnakuInfo()+"</td></tr>"
                +"<tr><td style='text-align:right;'>"+"Uživatelský adresář: "+"</td><td style='text-align:left;'>"+SystemoveInformace.VratUzivatelskyAdresarInfo()+"</td></tr>"
                +"<tr><td style='text-align:right;'>"+"Operační adresář (odkud došlo ke spuštění): "+"</td><td style='text-align:left;'>"+SystemoveInformace.VratOperacniAdresarInfo()+"</td></tr>"
                +"<tr><td style='text-align:right;'>"+"Časová zóna: "+"</td><td style='text-align:left;'>"+SystemoveInformace.VratCasovouZonuInfo()+"</td></tr>"
                +"<tr><td style='text-align:right'>"+"Jazyk: "+"</td><td style='text-align:left'>"+SystemoveInformace.VratJazykInfo()+"</td></tr>"
                +"<tr><td style='text-align:right'>"+"Oblast (region): "+"</td><td style='text-align:left'>"+SystemoveInformace.VratOblastInfo()+"</td></tr>"
            
                //Konec hlavní.
                 +"</td></tr></table>" 
                +"</body></html>";                 
        
        JLabel messageLabel = new JLabel(systemove_informace);
        
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
                
        JScrollPane scrollPane;
        scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(800, 400));
        scrollPane.setAlignmentX(JScrollPane.LEFT_ALIGNMENT);
        
        // A new always-on-top parent is created for each call and disposed after the dialog
        // closes.
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);        
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE); 
        dialog.dispose();     
    }
    @FXML
    private void udalost_menu_informace_o_discich_Action(ActionEvent event) {
        String systemove_informace = SystemoveInformace.VratFileSystemyInfo();
        
        TextArea zprava = new TextArea();
        zprava.setEditable(false);
        zprava.setText(systemove_informace);
        
        // Same expandable, resizable layout as the BIOS dialog.
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setTitle("Informace o systému: Disky a souborové systémy");
        alert.setHeaderText("Podrobné informace o discích:");
        alert.setContentText("");
    
        Label label = new Label("Podrobný výpis:");
        TextArea textArea = new TextArea(systemove_informace);
        textArea.setEditable(false);
        textArea.setWrapText(true);
        
        textArea.setMaxWidth(Double.MAX_VALUE);
        textArea.setMaxHeight(Double.MAX_VALUE);
        GridPane.setVgrow(textArea, Priority.ALWAYS);
        GridPane.setHgrow(textArea, Priority.ALWAYS);
        
        GridPane expContent = new GridPane();
        expContent.setMaxWidth(Double.MAX_VALUE);
        expContent.add(label, 0, 0);
        expContent.add(textArea, 0, 1);
        
        alert.getDialogPane().setExpandableContent(expContent);
        alert.getDialogPane().setExpanded(true);
        alert.showAndWait();         
    }
    @FXML
    private void udalost_menu_informace_o_ram_Action(ActionEvent event) {
        String systemove_informace = SystemoveInformace.VratOperacniPametInfo();
        
        TextArea zprava = new TextArea();
        zprava.setEditable(false);
        zprava.setText(systemove_informace);        

        // Same expandable, resizable layout as the BIOS dialog.
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setTitle("Informace o systému: Operační paměť (RAM)");
        alert.setHeaderText("Podrobné informace o RAM:");
        alert.setContentText("");
    
        Label label = new Label("Podrobný výpis:");
        TextArea textArea = new TextArea(systemove_informace);
        textArea.setEditable(false);
        textArea.setWrapText(true);
        
        textArea.setMaxWidth(Double.MAX_VALUE);
        textArea.setMaxHeight(Double.MAX_VALUE);
        GridPane.setVgrow(textArea, Priority.ALWAYS);
        GridPane.setHgrow(textArea, Priority.ALWAYS);
        
        GridPane expContent = new GridPane();
        expContent.setMaxWidth(Double.MAX_VALUE);
        expContent.add(label, 0, 0);
        expContent.add(textArea, 0, 1);
        
        alert.getDialogPane().setExpandableContent(expContent);
        alert.getDialogPane().setExpanded(true);
        alert.showAndWait();                 
    }
    @FXML
    private void udalost_menu_informace_o_mainboard_Action(ActionEvent event) {
        
        String systemove_informace = SystemoveInformace.VratZakladniDeskaInfo();        
        
        TextArea zprava = new TextArea();
        zprava.setEditable(false);
        zprava.setText(systemove_informace);        
        
        // Same expandable, resizable layout as the BIOS dialog.
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setTitle("Informace o systému: Základní deska (mainboard");
        alert.setHeaderText("Podrobné informace o základní desce:");
        alert.setContentText("");
    
        Label label = new Label("Podrobný výpis:");
        TextArea textArea = new TextArea(systemove_informace);
        textArea.setEditable(false);
        textArea.setWrapText(true);
        
        textArea.setMaxWidth(Double.MAX_VALUE);
        textArea.setMaxHeight(Double.MAX_VALUE);
        GridPane.setVgrow(textArea, Priority.ALWAYS);
        GridPane.setHgrow(textArea, Priority.ALWAYS);
        
        GridPane expContent = new GridPane();
        expContent.setMaxWidth(Double.MAX_VALUE);
        expContent.add(label, 0, 0);
        expContent.add(textArea, 0, 1);
        
        alert.getDialogPane().setExpandableContent(expContent);
        alert.getDialogPane().setExpanded(true);
        alert.showAndWait();                 
    }
    @FXML
    private void udalost_menu_informace_o_cpu_Action(ActionEvent event) {
        // The separate CPU values are joined with CRLF line breaks. The wrapping text area shows
        // each value on its own line.
        String systemove_informace = SystemoveInformace.VratCPUidentifikaceInfo() 
                      + "Způsob uložení bajtů (endianita): " + SystemoveInformace.VratCPUzpusobUlozeniBajtuInfo() + "\r\n"
                      + "CPU kompatibilita: " + SystemoveInformace.VratCPUisalistInfo() + "\r\n"
                      + "CPU počet vláken (threads): " + SystemoveInformace.VratCPUthreadsInfo() + "\r\n"
                      + "CPU architektura: " + SystemoveInformace.VratCPUarchitekturaInfo();
        
        TextArea zprava = new TextArea();
        zprava.setEditable(false);
        zprava.setText(systemove_informace);
        
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setTitle("Informace o systému: CPU");
        alert.setHeaderText("Podrobné informace o CPU:");
        alert.setContentText("");
    
        Label label = new Label("Podrobný výpis:");
        TextArea textArea = new TextArea(systemove_informace);
        textArea.setEditable(false);
        textArea.setWrapText(true);
        
        textArea.setMaxWidth(Double.MAX_VALUE);
        textArea.setMaxHeight(Double.MAX_VALUE);
        GridPane.setVgrow(textArea, Priority.ALWAYS);
        GridPane.setHgrow(textArea, Priority.ALWAYS);
        
        GridPane expContent = new GridPane();
        expContent.setMaxWidth(Double.MAX_VALUE);
        expContent.add(label, 0, 0);
        expContent.add(textArea, 0, 1);
        
        alert.getDialogPane().setExpandableContent(expContent);
        alert.getDialogPane().setExpanded(true);
        alert.showAndWait();        
    }
}
