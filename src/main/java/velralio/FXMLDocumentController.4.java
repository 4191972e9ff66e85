package velralio;
import java.awt.TextField;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.Optional;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Insets;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;
import javafx.stage.DirectoryChooser;
import javax.swing.JOptionPane;

/**
 * Controller for the export actions. It also holds the dialog that collects the tested PC's
 * description and builds the system-info headers that both exports put before the test results.
 */
public class FXMLDocumentController implements Initializable {
    
    //pro potichý export datového souboru s výsledky testů - aby nevyskakoval formulář
    boolean export_potichu=false;
    
    
    @FXML
    private void udalost_export_vysledku_testu_html_Action(ActionEvent event) {
          // Without a valid licence, only the restriction message is shown and nothing is written.
          if(!ParametryAplikace.VratPlatnostLicence()){
              FunkceJeOmezenaHlaska();
          }
          else{
        // The form is shown before the file content is assembled because it rebuilds
        // BenchmarkVysledky.informace_o_systemu_html/_txt with a fresh timestamp. Building the
        // content first would export the previous header. With export_potichu set, the header is
        // not rebuilt here, so whatever was built last is used.
        if(export_potichu==false){
            formularZjisteniInformaci_k_PC(false,new DS_Pocitac(),false);
        }
        String obsah_souboru="";
        obsah_souboru+="<html><head><meta charset=\"utf-8\"></head><body>";
        // The header must be rebuilt by the form above before this line reads it.
        obsah_souboru+=BenchmarkVysledky.informace_o_systemu_html;
        obsah_souboru+=BenchmarkVysledky.komplet_test_html;
        obsah_souboru+="</body></html>";
        String path="";
        try{
           DirectoryChooser directoryChooser = new DirectoryChooser();
           String adresar="";
           // With no earlier export directory, the chooser starts in the user directory. Line 70
           // stores the chosen one, and the HTML and TXT exports share it.
           if(ParametryAplikace.cesta_k_exportum.trim().equals("")){adresar=SystemoveInformace.VratUzivatelskyAdresarInfo();}
           else{adresar=ParametryAplikace.cesta_k_exportum;}
           File file = new File(adresar);
           directoryChooser.setInitialDirectory(file);
           File selectedDirectory;
           // In applet mode the chooser is owned by VelraLio.applet instead of the main form.
           if(VelraLio.applet_boolean==false){
           selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
           }
           else
           {
               selectedDirectory= directoryChooser.showDialog(VelraLio.applet);
           }
           
    if(selectedDirectory == null){
        JOptionPane.showMessageDialog(null,"Neuloženo. Nebyl vybrán žádný adresář.","Zpráva o uložení výsledku testu",JOptionPane.ERROR_MESSAGE); 
    }else{
       // The PC label is required because it forms the file name. For example, label "PC1" gives
       // "<dir>/PC1_benchmark.html".
       if(ParametryAplikace.oznaceni_pc.trim().equals(""))
       {
           JOptionPane.showMessageDialog(null,"Neuloženo. Nebyl zadán název souboru/PC.","Zpráva o uložení výsledku testu",JOptionPane.ERROR_MESSAGE); 
       }
       else
       {
        path=selectedDirectory.getAbsolutePath();
        ParametryAplikace.cesta_k_exportum=path;
        // Files.write with no options creates the file or truncates an existing one of the same
        // name.
        Files.write(Paths.get(path+"/"+ParametryAplikace.oznaceni_pc+"_benchmark.html"), obsah_souboru.getBytes());   
        JOptionPane.showMessageDialog(null,"Export html souboru s výsledky testu úspěšně vytvořen.","Zpráva o exportu",JOptionPane.INFORMATION_MESSAGE); 
       }
    }  
        }catch(Exception exc){
          JOptionPane.showMessageDialog(null,"Nelze vytvořit export HTML. Chyba: "+String.valueOf(exc),"Zpráva o exportu",JOptionPane.ERROR_MESSAGE);   
        }
        
    }
    }

    @FXML
    private void udalost_export_vysledku_testu_txt_Action(ActionEvent event) {
          if(!ParametryAplikace.VratPlatnostLicence()){
              FunkceJeOmezenaHlaska();
          }
          else{
              if(export_potichu==false){
                  formularZjisteniInformaci_k_PC(false,new DS_Pocitac(),false);
              }
        String obsah_souboru="";
        obsah_souboru+=BenchmarkVysledky.informace_o_systemu_txt;
        // Section order in the TXT file: single thread CPU, all thread CPU, HDD, RAM, 2D graphics,
        // total. Each heading ends with CRLF. Each result string is appended as stored, with no
        // separator added.
        obsah_souboru+="**********Test CPU - jedno vlákno************\r\n"+BenchmarkVysledky.cpu_test_txt+"**********Test CPU - všechna vlákna**********\r\n"+BenchmarkVysledky.cpu_vice_test_txt+"**********Test HDD (pevný disk)**************\r\n"+BenchmarkVysledky.hdd_test_txt+"**********Test RAM (operační paměť***********\r\n"+BenchmarkVysledky.ram_test_txt+"**********Test 2D grafika********************\r\n"+BenchmarkVysledky.grafika_2d_test_txt+"**********Celkový test***********************\r\n"+BenchmarkVysledky.celkem_test_txt;
        String path="";
        try{
           DirectoryChooser directoryChooser = new DirectoryChooser();
           String adresar="";
           if(ParametryAplikace.cesta_k_exportum.trim().equals("")){adresar=SystemoveInformace.VratUzivatelskyAdresarInfo();}
           else{adresar=ParametryAplikace.cesta_k_exportum;}
           File file = new File(adresar);
           directoryChooser.setInitialDirectory(file);
           File selectedDirectory;
           if(VelraLio.applet_boolean==false){
           selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
           }
           else
           {
               selectedDirectory= directoryChooser.showDialog(VelraLio.applet);
           }
           
    if(selectedDirectory == null){
        JOptionPane.showMessageDialog(null,"Neuloženo. Nebyl vybrán žádný adresář.","Zpráva o uložení výsledku testu",JOptionPane.ERROR_MESSAGE); 
    }else{
       if(ParametryAplikace.oznaceni_pc.trim().equals(""))
       {
           JOptionPane.showMessageDialog(null,"Neuloženo. Nebyl zadán název souboru/PC.","Zpráva o uložení výsledku testu",JOptionPane.ERROR_MESSAGE); 
       }
       else
       {
        path=selectedDirectory.getAbsolutePath();
        ParametryAplikace.cesta_k_exportum=path;
        // Same target directory rule as the HTML export, with the _benchmark.txt suffix.
        Files.write(Paths.get(path+"/"+ParametryAplikace.oznaceni_pc+"_benchmark.txt"), obsah_souboru.getBytes());   
        JOptionPane.showMessageDialog(null,"Export txt souboru s výsledky testu úspěšně vytvořen.","Zpráva o exportu",JOptionPane.INFORMATION_MESSAGE); 
       }
    }  
        }catch(Exception exc){
          JOptionPane.showMessageDialog(null,"Nelze vytvořit export HTML. Chyba: "+String.valueOf(exc),"Zpráva o exportu",JOptionPane.ERROR_MESSAGE);   
        }
          }
        
    }

    /**
     * The data export runs the same handler as saving a result for comparison.
     */
    @FXML
    private void udalost_export_vysledku_testu_data_Action(ActionEvent event) {
         udalost_button_ulozit_vysledek_testu_pro_porovnani_Action(event);
    }

       
/**
 * With tichy_chod true the dialog is skipped, but the headers below are still rebuilt from the
 * current shared values. vyplnit_identifikaci_komponent true fills the hardware and OS fields from
 * SystemoveInformace instead of the stored values.
 */
private void formularZjisteniInformaci_k_PC(boolean tichy_chod,DS_Pocitac rowData,boolean vyplnit_identifikaci_komponent){
    if(tichy_chod==false){
    // Copies the given record into the shared result fields and the PC label first, so the dialog
    // opens showing that record.
    if(rowData.getOznaceni_pc()!="") {
        BenchmarkVysledky.celkem_test=rowData.getCelkem_test();
        BenchmarkVysledky.cpu_test=rowData.getCpu_test();
        BenchmarkVysledky.cpu_vice_test=rowData.getCpu_vice_test();
        BenchmarkVysledky.grafika_2d_test=rowData.getGrafika_2d_test();
        BenchmarkVysledky.hdd_test=rowData.getHdd_test();
        BenchmarkVysledky.ram_test=rowData.getRam_test();
       ParametryAplikace.oznaceni_pc=rowData.getOznaceni_pc();
        BenchmarkVysledky.zakladni_deska=rowData.getZakladni_deska();
        BenchmarkVysledky.procesor=rowData.getProcesor();
        BenchmarkVysledky.operacni_pamet=rowData.getOperacni_pamet();
        BenchmarkVysledky.pevny_disk=rowData.getPevny_disk();
        BenchmarkVysledky.monitor=rowData.getMonitor();
        BenchmarkVysledky.operacni_system=rowData.getOperacni_system();
        BenchmarkVysledky.software_jiny=rowData.getSoftware_jiny();
        BenchmarkVysledky.hardware_jiny=rowData.getHardware_jiny();
        BenchmarkVysledky.poznamka=rowData.getPoznamka();
        
    }
     // Create the custom dialog.
Alert dialog = new Alert(Alert.AlertType.CONFIRMATION);
dialog.setTitle("Informace o testovaném PC/zařízení");
dialog.setHeaderText("Uveďte informace k testovanému PC/zařízení");
dialog.setContentText("");
// Set the button types.
ButtonType loginButtonType = new ButtonType("Uložit", ButtonBar.ButtonData.OK_DONE);
ButtonType vyplnitButtonType = new ButtonType("Vyplnit automaticky", ButtonBar.ButtonData.HELP);
// HELP button data lets the button bar place the auto-fill button apart from Save and Cancel.
dialog.getButtonTypes().setAll(loginButtonType,vyplnitButtonType, ButtonType.CANCEL);
// Create the labels and fields.
GridPane grid = new GridPane();
grid.setHgap(10);
grid.setVgap(10);
grid.setPadding(new Insets(20, 150, 10, 10));
javafx.scene.control.TextField textField_oznaceni_pc = new javafx.scene.control.TextField();
textField_oznaceni_pc.setMinWidth(500);
// The PC label is prefilled from ParametryAplikace in both branches below. Auto-fill never
// replaces it.
textField_oznaceni_pc.setText(ParametryAplikace.oznaceni_pc);
javafx.scene.control.TextField textField_zakladni_deska = new javafx.scene.control.TextField();
textField_zakladni_deska.setMinWidth(500);
javafx.scene.control.TextField textField_procesor = new javafx.scene.control.TextField();
textField_procesor.setMinWidth(500);
javafx.scene.control.TextField textField_operacni_pamet = new javafx.scene.control.TextField();
textField_operacni_pamet.setMinWidth(500);
javafx.scene.control.TextField textField_pevny_disk = new javafx.scene.control.TextField();
textField_pevny_disk.setMinWidth(500);
javafx.scene.control.TextField textField_monitor = new javafx.scene.control.TextField();
textField_monitor.setMinWidth(500);
javafx.scene.control.TextField textField_operacni_system = new javafx.scene.control.TextField();
textField_operacni_system.setMinWidth(500);
javafx.scene.control.TextField textField_software_jiny = new javafx.scene.control.TextField();
textField_software_jiny.setMinWidth(500);
javafx.scene.control.TextField textField_hardware_jiny = new javafx.scene.control.TextField();
textField_hardware_jiny.setMinWidth(500);
javafx.scene.control.TextField textField_poznamka = new javafx.scene.control.TextField();
textField_poznamka.setMinWidth(500);
if(vyplnit_identifikaci_komponent==false){
 textField_zakladni_deska.setText(BenchmarkVysledky.zakladni_deska);
 textField_procesor.setText(BenchmarkVysledky.procesor);
 textField_operacni_pamet.setText(BenchmarkVysledky.operacni_pamet);
 textField_pevny_disk.setText(BenchmarkVysledky.pevny_disk);
 textField_monitor.setText(BenchmarkVysledky.monitor);
 textField_operacni_system.setText(BenchmarkVysledky.operacni_system);
 textField_software_jiny.setText(BenchmarkVysledky.software_jiny);
 textField_hardware_jiny.setText(BenchmarkVysledky.hardware_jiny);
 textField_poznamka.setText(BenchmarkVysledky.poznamka);
}
else{
  textField_zakladni_deska.setText(SystemoveInformace.VratZakladniDeskaNazevInfo());
  textField_procesor.setText(SystemoveInformace.VratCPUNazevInfo());
  textField_operacni_pamet.setText(SystemoveInformace.VratOperacniPametNazevInfo());
  textField_pevny_disk.setText(SystemoveInformace.VratHDDNazevInfo());
  textField_monitor.setText(SystemoveInformace.VratMonitorNazevInfo());
  textField_operacni_system.setText(SystemoveInformace.VratOperacniSystemNazevInfo());
  // Software and hardware extras are not detected, so auto-fill keeps the stored text for these
  // two fields.
  textField_software_jiny.setText(BenchmarkVysledky.software_jiny);
  textField_hardware_jiny.setText(BenchmarkVysledky.hardware_jiny);
  textField_poznamka.setText(SystemoveInformace.VratPoznamkaInfo());  
}
grid.add(new Label("Označení PC/zařízení: "), 0, 0);
grid.add(textField_oznaceni_pc, 1, 0);
grid.add(new Label("Základní deska (mainboard): "), 0, 1);
grid.add(textField_zakladni_deska, 1, 1);
grid.add(new Label("Procesor: "), 0, 2);
grid.add(textField_procesor, 1, 2);
grid.add(new Label("Operační paměť: "), 0, 3);
grid.add(textField_operacni_pamet, 1, 3);
grid.add(new Label("Pevný disk: "), 0, 4);
grid.add(textField_pevny_disk, 1, 4);
grid.add(new Label("Monitor: "), 0, 5);
grid.add(textField_monitor, 1, 5);
grid.add(new Label("Operační systém: "), 0, 6);
grid.add(textField_operacni_system, 1, 6);
grid.add(new Label("Ostatní software: "), 0, 7);
grid.add(textField_software_jiny, 1, 7);
grid.add(new Label("Ostatní hardware: "), 0, 8);
grid.add(textField_hardware_jiny, 1, 8);
grid.add(new Label("Poznámka: "), 0, 9);
grid.add(textField_poznamka, 1, 9);
dialog.getDialogPane().setContent(grid);
// Request focus on the PC name field by default.
Platform.runLater(()->textField_oznaceni_pc.requestFocus());
Optional<ButtonType> result = dialog.showAndWait();
// Only "Uložit" copies the fields back into the shared values. Cancel keeps whatever was stored
// before the dialog opened.
if(result.get()==loginButtonType){
        ParametryAplikace.oznaceni_pc=textField_oznaceni_pc.getText();
        BenchmarkVysledky.zakladni_deska=textField_zakladni_deska.getText();
        BenchmarkVysledky.procesor=textField_procesor.getText();
        BenchmarkVysledky.operacni_pamet=textField_operacni_pamet.getText();
        BenchmarkVysledky.pevny_disk=textField_pevny_disk.getText();
        BenchmarkVysledky.monitor=textField_monitor.getText();
        BenchmarkVysledky.operacni_system=textField_operacni_system.getText();
        BenchmarkVysledky.software_jiny=textField_software_jiny.getText();
        BenchmarkVysledky.hardware_jiny=textField_hardware_jiny.getText();
        BenchmarkVysledky.poznamka=textField_poznamka.getText();
}
else{
    if(result.get()==vyplnitButtonType){
       // "Vyplnit automaticky" reopens the dialog by recursion with detected values. Each press
       // adds one nested call. After the nested call returns, this call continues to the note
       // check and rebuilds the headers again with the same shared values.
       formularZjisteniInformaci_k_PC(false,new DS_Pocitac(),true);
    }
}
// An empty note is stored as a single space before the headers are built, so the note row always
// has content. This runs whichever button closed the dialog.
if(BenchmarkVysledky.poznamka.equals("")){
    BenchmarkVysledky.poznamka=" ";
}

 }   
    
// One timestamp is shared by the HTML and the TXT header, so both exports show the same time. The
// text is LocalDateTime.toString(), ISO style with a 'T' between date and time.
LocalDateTime datetime_local = LocalDateTime.now();
// This header table is what the HTML export places right after <body>, ahead of the complete test
// table.
BenchmarkVysledky.informace_o_systemu_html="<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>Datum a čas exportu: "+String.valueOf(datetime_local)+"</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>Počítač/Zařízení: "+ParametryAplikace.oznaceni_pc+"</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Základní deska************************</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.zakladni_deska+"</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Procesor******************************</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.procesor+"</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Operační paměť************************</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.operacni_pamet+"</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Pevný disk****************************</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.pevny_disk+"</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Monitor*******************************</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.monitor+"</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Operační systém***********************</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.operacni_system+"</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Software******************************</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.software_jiny+"</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Hardware******************************</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.hardware_jiny+"</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Poznámka******************************</td></tr>"
        +"<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.poznamka+"</td></tr>"
        +"</table>"
        +"<hr />"
        +"";

 // Every value line starts with a space after CRLF. The TXT export prepends this string as is.
 BenchmarkVysledky.informace_o_systemu_txt="Datum a čas exportu: "+String.valueOf(datetime_local)+"\r\n"
        +"Počítač/Zařízení: "+ParametryAplikace.oznaceni_pc+"\r\n"
        +"**********Základní deska************\r\n "+BenchmarkVysledky.zakladni_deska+"\r\n"
        +"**********Procesor************\r\n "+BenchmarkVysledky.procesor+"\r\n"
        +"**********Operační paměť************\r\n "+BenchmarkVysledky.operacni_pamet+"\r\n"
        +"**********Pevný disk************\r\n "+BenchmarkVysledky.pevny_disk+"\r\n"
        +"**********Monitor************\r\n "+BenchmarkVysledky.monitor+"\r\n"
        +"**********Operační systém************\r\n "+BenchmarkVysledky.operacni_system+"\r\n"
        +"**********Další software************\r\n "+BenchmarkVysledky.software_jiny+"\r\n"
        +"**********Další hardware************\r\n "+BenchmarkVysledky.hardware_jiny+"\r\n"
        +"**********Poznámka************\r\n "+BenchmarkVysledky.poznamka+"\r\n";

    
       
    }
    
    
}
