package velralio;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceDialog;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javax.swing.JOptionPane;

/**
 * Controller for the FXML view. It builds the benchmark comparison table with its buttons into
 * vbox_vypis_dat and exports the table rows to HTML or TXT.
 */
public class FXMLDocumentController implements Initializable {

// deklarace komponent
@FXML private CheckBox checkbox_demodata;
/**
 * Hint line. Hovering over a button sets its text, and it is hidden while the table is enlarged.
 */
@FXML private Label label_tipy;

/**
 * Container that ZobrazDataGrid clears and refills on every call.
 */
@FXML VBox vbox_vypis_dat;

    /**
     * Builds the table only when demodata is true or the export path is not blank. Otherwise the
     * container is just emptied.
     */
    private void ZobrazDataGrid(boolean demodata) {  
          
      if (demodata || !ParametryAplikace.cesta_k_exportum.trim().equals("")) {                    
          
           File file = new File(ParametryAplikace.cesta_k_exportum);                                 
           
           List<DS_Pocitac> list = new ArrayList<>();
           
           // Demo rows follow the checkbox state at call time, not the demodata parameter. In
           // every demo row the sixth number is the sum of the first five, e.g.
           // 1372+2273+910+8627+2831 = 16013.
           if (checkbox_demodata.isSelected()) {
               // přidej ručně kolekci testovacích dat             
                 
            list.add(new DS_Pocitac(
            "Úsporný server", Long.parseLong("1372"), Long.parseLong("2273"), Long.parseLong("910"), Long.parseLong("8627"), Long.parseLong("2831"), Long.parseLong("16013"),
            "GIGABITE C1007UN", "Intel Dual-Core Celeron 1007U",
            "DDR3 1333MHz 8 GB", "WD Blue 500 GB 16 MB, SATA III 6G, 7200rmp", "Acer AL1716",                 
            "OpenSuse 13.1", "", "", "Spotřeba 20 - 25 W"));                                        
               
            list.add(new DS_Pocitac(
            "Notebook Asus X51L", Long.parseLong("546"), Long.parseLong("1064"), Long.parseLong("62"), Long.parseLong("5357"), Long.parseLong("2822"), Long.parseLong("9851"),
            "Mobile Intel GL960 Express+ICH8M", "Intel Core 2 Duo T2330",
            "DDR2 667MHz SDRAM 1 GB","SATA, 5400rpm", "integrovaný",                
            "OpenSuse 13.1", "", "", ""));
            
            list.add(new DS_Pocitac(
            "Virtual Pracovní Stanice", Long.parseLong("204"), Long.parseLong("331"), Long.parseLong("495"), Long.parseLong("5212"), Long.parseLong("2804"), Long.parseLong("9046"),
            "GIGABITE C1007UN", "Intel Dual-Core Celeron 1007U",
            "DDR3 1333MHz 8 GB", "WD Blue 500 GB 16 MB, SATA III 6G, 7200rmp", "Acer AL1716",                 
            "OpenSuse 13.1", "", "", ""));                          
             
            list.add(new DS_Pocitac(
            "Notebook HP 630", Long.parseLong("915"), Long.parseLong("2161"), Long.parseLong("480"), Long.parseLong("214"), Long.parseLong("2751"), Long.parseLong("6521"),
            "Hewlett-Packard 3674, Intel HM55", "Intel Core i3-370M (Arrandale SV)",
            "DDR3/PC3 SO-DIMM, 667MHz, 4 GB", "Seagate ST320LT020, SATA II, 5400rpm", "integrovaný",                
            "Windows 7 Professional 64bit", "", "", "Disk je na konci životnosti, skřípe."));                                            
            
           }                                  
           
           // Any exception from the file search or the loop is swallowed here. The table is still
           // built from whatever rows the list holds at that point.
           try {
              // Each returned file is read from the export directory by its name only, not by the
              // File's own path.
              File[] nalezene_soubory = VyhledaniSouboru.vyhledejSoubory(ParametryAplikace.cesta_k_exportum, "datajn");
              

           for (File files : nalezene_soubory) {      
               
            // A failure while reading or decrypting one file shows a "Chyba2" dialog and the loop
            // goes on with the next file.
            try{

            String absolutni_cesta = "";
            // Backslashes become forward slashes so the path joins cleanly with the "/" added on
            // the next line.
            absolutni_cesta = ParametryAplikace.cesta_k_exportum.replace("\\","/");

            InputStream in = new FileInputStream(new File(absolutni_cesta + "/" + files.getName()));  

            // InputStreamReader without a charset decodes with the platform default.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder out = new StringBuilder();
            String line;
            // readLine strips line terminators and lines are joined with nothing between them, so
            // "ab" + newline + "cd" becomes "abcd". The stored text must not depend on line
            // breaks.
            while ((line = reader.readLine()) != null) {
                out.append(line);
            }                                                                                                                 
            String obsah_datsouboru = out.toString();

            // The whole file is decrypted as one string with the key from
            // ParametryAplikace.VratKlucek().
            Sifrator desifr = new Sifrator(1, ParametryAplikace.VratKlucek());
            obsah_datsouboru = desifr.Desifruj(String.valueOf(obsah_datsouboru));                                                                           
            
           Pomucky.PocetVyskytuZnakuVeStringu(obsah_datsouboru, ',');                                 

           // A record is '#'-separated and needs 16 fields: name, six numeric scores, then nine
           // text fields. String.split drops trailing empty strings, so "x#1#...#note##" gives
           // fewer than 16 elements when the last fields are empty.
           String[] obsah_datsouboru_pole = obsah_datsouboru.split("#");               
               
            // Too few fields or a non-numeric score raises here. A "chyba1" dialog is shown and
            // only this file's row is skipped.
            try {
             list.add(new DS_Pocitac(
                VratNeNull(obsah_datsouboru_pole[0], "retezec"), 
                Long.parseLong(VratNeNull(obsah_datsouboru_pole[1], "cislo")), 
                Long.parseLong(VratNeNull(obsah_datsouboru_pole[2], "cislo")), 
                Long.parseLong(VratNeNull(obsah_datsouboru_pole[3], "cislo")), 
                Long.parseLong(VratNeNull(obsah_datsouboru_pole[4], "cislo")), 
                Long.parseLong(VratNeNull(obsah_datsouboru_pole[5], "cislo")), 
                Long.parseLong(VratNeNull(obsah_datsouboru_pole[6], "cislo")), 
                VratNeNull(obsah_datsouboru_pole[7], "retezec"),
                VratNeNull(obsah_datsouboru_pole[8], "retezec"),
                VratNeNull(obsah_datsouboru_pole[9], "retezec"),
                VratNeNull(obsah_datsouboru_pole[10], "retezec"),
                VratNeNull(obsah_datsouboru_pole[11], "retezec"),
                VratNeNull(obsah_datsouboru_pole[12], "retezec"),
                VratNeNull(obsah_datsouboru_pole[13], "retezec"), 
                VratNeNull(obsah_datsouboru_pole[14], "retezec"), 
                VratNeNull(obsah_datsouboru_pole[15], "retezec")));
             
            } catch (Exception e) { 
             JOptionPane.showMessageDialog(null, String.valueOf(e),"chyba1",JOptionPane.ERROR_MESSAGE);             
            }
             
            }
            catch (Exception e) {
               JOptionPane.showMessageDialog(null, String.valueOf(e),"Chyba2",JOptionPane.ERROR_MESSAGE);                          
            }
            
           }
           
           }
           catch (Exception e) {
              
           }                      
           
           // The observable list is backed by list, so the add and remove handlers act on the same
           // rows.
           ObservableList<DS_Pocitac> data = FXCollections.observableList(list);                                                     
          
           TableView<DS_Pocitac> table = new TableView<>();

           table.setId("tabulkaVysledku");
           table.setItems(data);                                                                                                                  
        
           TableColumn oznaceni_pcCol = new TableColumn("PC/Zařízení");
           // PropertyValueFactory finds the value through a matching property or getter on
           // DS_Pocitac, e.g. "Cpu_test" resolves to getCpu_test(). If a getter is renamed, the
           // cells stay empty with no error.
           oznaceni_pcCol.setCellValueFactory(new PropertyValueFactory("Oznaceni_pc"));
           oznaceni_pcCol.setMinWidth(100);
           oznaceni_pcCol.setStyle("-fx-alignment: CENTER-LEFT;");
       
        
           TableColumn cpu_testCol = new TableColumn("CPU");
           cpu_testCol.setCellValueFactory(new PropertyValueFactory("Cpu_test"));
           cpu_testCol.setMinWidth(25);
        
           TableColumn cpu_vice_testCol = new TableColumn("CPU komplet");
           cpu_vice_testCol.setCellValueFactory(new PropertyValueFactory("Cpu_vice_test"));
           cpu_vice_testCol.setMinWidth(25);
                        
           TableColumn ram_testCol = new TableColumn("RAM");
           ram_testCol.setCellValueFactory(new PropertyValueFactory("Ram_test"));
           ram_testCol.setMinWidth(25);
       
           TableColumn hdd_testCol = new TableColumn("HDD");
           hdd_testCol.setCellValueFactory(new PropertyValueFactory("Hdd_test"));
           hdd_testCol.setMinWidth(25);
        
           TableColumn grafika_2d_testCol = new TableColumn("Grafika 2D");
           grafika_2d_testCol.setCellValueFactory(new PropertyValueFactory("Grafika_2d_test"));
           grafika_2d_testCol.setMinWidth(25);
        
           TableColumn celkem_testCol = new TableColumn("Celkem");
           celkem_testCol.setCellValueFactory(new PropertyValueFactory("Celkem_test"));
           celkem_testCol.setMinWidth(25);

        
           TableColumn zakladni_deskaCol = new TableColumn("Základní deska");
           zakladni_deskaCol.setCellValueFactory(new PropertyValueFactory("Zakladni_deska"));
        
           TableColumn procesorCol = new TableColumn("Procesor");
           procesorCol.setCellValueFactory(new PropertyValueFactory("Procesor"));                
                
           TableColumn operacni_pametCol = new TableColumn("Operační paměť");
           operacni_pametCol.setCellValueFactory(new PropertyValueFactory("Operacni_pamet"));
        
           TableColumn pevny_diskCol = new TableColumn("Pevný disk");
           pevny_diskCol.setCellValueFactory(new PropertyValueFactory("Pevny_disk"));                        
    
           TableColumn monitorCol = new TableColumn("Monitor");
           monitorCol.setCellValueFactory(new PropertyValueFactory("Monitor"));

           TableColumn operacni_systemCol = new TableColumn("Operační systém");
           operacni_systemCol.setCellValueFactory(new PropertyValueFactory("Operacni_system"));
       
           TableColumn software_jinyCol = new TableColumn("Software");
           software_jinyCol.setCellValueFactory(new PropertyValueFactory("Software_jiny"));                    

           TableColumn hardware_jinyCol = new TableColumn("Hardware");
           hardware_jinyCol.setCellValueFactory(new PropertyValueFactory("Hardware_jiny"));

           TableColumn poznamkaCol = new TableColumn("Poznámka");
           poznamkaCol.setCellValueFactory(new PropertyValueFactory("Poznamka"));
           
           table.setPrefWidth(450);
           table.setPrefHeight(300);
            
           // Columns share the table width. The minimum widths set above still apply.
           table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);                                                             
            
           // Only these seven columns are displayed.
           table.getColumns().setAll(oznaceni_pcCol,cpu_testCol,
                cpu_vice_testCol,ram_testCol,hdd_testCol,grafika_2d_testCol,celkem_testCol);                                        
                   
            // With the comparator reversed, the default ascending sort puts the highest total
            // first. The demo rows then appear as 16013, 9851, 9046, 6521.
            celkem_testCol.setComparator(celkem_testCol.getComparator().reversed());
            // Adding the column to the sort order makes the table sorted by the total from the
            // start.
            table.getSortOrder().add(celkem_testCol);     
            
            Button addButton = new Button("Přidej nový");                        
            addButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Přidá nový záznam s aktuálně provedeným testem do porovnávací tabulky.");}});            
            addButton.setOnAction((event) -> _lambda$ZobrazDataGrid$1(data, event)); 
            
            Button removeButton = new Button("Vyhoď vybraný");
            removeButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Odstraní záznam z porovnávací tabulky. Lokální záznam ani demozáznam nebude odstraněn z disku.");}});
            removeButton.setOnAction((event) -> _lambda$ZobrazDataGrid$2(table, data, event));

            Button reloadButton = new Button("Obnov výpis");
            reloadButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Obnoví porovnávací tabulku lokálními daty (z disku). Demodata lze přidat zaškrtnutím políčka Nahrát demodata.");}});
            reloadButton.setOnAction((event) -> _lambda$ZobrazDataGrid$3(event));
            
            // kontextové menu k tabulce
            final ContextMenu menu_tablecontext = new ContextMenu();
            MenuItem item_zvetsittabulku = new MenuItem("Zvětšit tabulku");
            MenuItem item_zmensittabulku = new MenuItem("Zmenšit tabulku");
            
            item_zvetsittabulku.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                int sirka_formulare = 0;
                // The width comes from the window or the applet, depending on how the program
                // runs. 30 px is kept for margin, so a 1000 px window gives a 970 px minimum
                // width.
                if (VelraLio.applet_boolean == false) {
                sirka_formulare = (int) VelraLio.form1.getWidth() - 30;
                }
                else{           
                sirka_formulare = (int) VelraLio.applet.getWidth() - 30;
                }   
          
            // The hint line is hidden to leave room for the enlarged table. Shrinking shows it
            // again.
            label_tipy.setVisible(false);
          
            table.setMinWidth(sirka_formulare);
            table.setMinHeight(220);
            }
            });
        
            item_zmensittabulku.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {        
            label_tipy.setVisible(true);     
          
            // Back to the small size, just under the preferred width of 450.
            table.setMinWidth(430);
            table.setMinHeight(160);
            }
            });
        
            menu_tablecontext.getItems().add(item_zvetsittabulku);
            menu_tablecontext.getItems().add(item_zmensittabulku);
                       
            table.setContextMenu(menu_tablecontext);
            // kontextové menu k tabulce - konec
           
            Button export_tabulkaButton = new Button("Exportuj tabulku");                        
            export_tabulkaButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Export dat z porovnávací tabulky do jiného formátu (HTML, TXT...)");}});            
            export_tabulkaButton.setOnAction((event) -> _lambda$ZobrazDataGrid$4(table, event));
                                
            Button export_radekButton = new Button("Exportuj řádek");                        
            export_radekButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Export řádku tabulky do jiného formátu (Síň slávy, CLOUD, HTML, TXT...)");}});            
            export_radekButton.setOnAction((event) -> _lambda$ZobrazDataGrid$5(table, event));  
                    
            Button vymaz_zaznamButton = new Button("Vymaž záznam(y)");            
            vymaz_zaznamButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Definitivní výmaz záznamu z lokálního úložiště (disku).");}});
            vymaz_zaznamButton.setOnAction((event) -> _lambda$ZobrazDataGrid$6(table, event));      

            table.setOnMouseClicked(new EventHandler<MouseEvent>() {
               @Override public void handle(MouseEvent event) {
                   // Multiple selection is enabled only after the first click on the table. Until
                   // then the default single selection applies.
                   table.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);   
               }
            });
                                 
            table.setRowFactory(tv -> _lambda$ZobrazDataGrid$9(tv));

            vbox_vypis_dat.setSpacing(5);
        
            Label label = new Label("Books");
            label.setTextFill(Color.DARKBLUE);
            label.setFont(Font.font("Calibri", FontWeight.BOLD, 36));
                                        
           HBox hbox_vypis_dat = new HBox();
           hbox_vypis_dat.setAlignment(Pos.CENTER);
           hbox_vypis_dat.getChildren().addAll(addButton, removeButton, reloadButton, vymaz_zaznamButton);
        
           HBox hbox_vypis_dat_2 = new HBox();
           hbox_vypis_dat_2.setAlignment(Pos.CENTER);
           hbox_vypis_dat_2.getChildren().addAll(export_tabulkaButton, export_radekButton);
                   
           // Clearing first keeps repeated calls from stacking extra tables and button rows.
           vbox_vypis_dat.getChildren().clear();
           vbox_vypis_dat.getChildren().addAll(table, hbox_vypis_dat, hbox_vypis_dat_2);                        
           
        }
        else {
           vbox_vypis_dat.getChildren().clear();
        }
        
        // Runs in both branches, so the hint line is visible again even if the table had been
        // enlarged.
        label_tipy.setVisible(true);

    }    
    
    /**
     * Asks for HTML or TXT and writes every row of tabulecka to benchmark_table.<ext> in the
     * export directory.
     */
    private void ExportTabulkaHtmlTxt(ArrayList<DS_Pocitac> tabulecka) {
       
            String export_html = "";
            String export_txt = "";   
          
            String[] arrayData = {"HTML", "TXT"};    
            List<String> dialogData = Arrays.asList(arrayData);            
              
            // HTML is preselected.
            ChoiceDialog dialog = new ChoiceDialog(dialogData.get(0), dialogData);
            dialog.setTitle("Vyberte typ exportu");
            dialog.setHeaderText("Zvolit export:");
            
            Optional<String> result = dialog.showAndWait();
             // If the dialog is cancelled, this marker stays and nothing is exported.
             String selected = "cancelled.";
             if (result.isPresent()){
                selected = result.get();
             }          
          
           if (selected != null && selected != "cancelled.") {
           if (selected.equals("HTML")) {                   
           }
           else if (selected.equals("TXT")) {

           }              
                                  
           String pripona = "";
          
           if (selected.equals("HTML")) {
              
            pripona = "html";    
            // zaznamy
            export_html = export_html + "<html><head><meta charset=\"utf-8\"></head><body>";
            export_html = export_html + "<table border='1' style='font: 10px Verdana,Helvetica,sans-serif;'>";
            export_html = export_html + "<tr><td>Označení PC</td><td>Test CPU</td><td>Test CPU vše</td><td>Test HDD</td><td>Test RAM</td><td>Test Grafika 2D</td><td>Test celkem body</td><td>Základní deska</td><td>Procesor</td><td>Pevný disk</td><td>RAM</td><td>Monitor</td><td>Ostatní hardware</td><td>Ostatní software</td><td>Poznámka</td></tr>";                       
            for (DS_Pocitac clen2: tabulecka) {
            export_html = export_html + "<tr><td>" + clen2.getOznaceni_pc() + "</td><td>" + clen2.getCpu_test() + "</td><td>" + clen2.getCpu_vice_test() + "</td><td>" + clen2.getPevny_disk() + "</td><td>" + clen2.getOperacni_pamet() + "</td><td>" + clen2.getGrafika_2d_test() + "</td><td>" + clen2.getCelkem_test() + "</td><td>" + clen2.getZakladni_deska() + "</td><td>" + clen2.getProcesor() + "</td><td>" + clen2.getPevny_disk() + "</td><td>" + clen2.getOperacni_pamet() + "</td><td>" + clen2.getMonitor() + "</td><td>" + clen2.getHardware_jiny() + "</td><td>" + clen2.getSoftware_jiny() + "</td><td>" + clen2.getPoznamka() + "</td></tr>";
            }
            export_html = export_html + "</table>";
            // zaznamy - konec
            export_html = export_html + "</body></html>";
           }
           else if (selected.equals("TXT")) {

            pripona = "txt";    

            export_txt = export_txt + "Označení PC | Test CPU | Test CPU vše | Test HDD | Test RAM | Test Grafika 2D | Test celkem body | Základní deska | Procesor | Pevný disk | RAM | Monitor | Ostatní hardware | Ostatní software | Poznámka\r\n";    
            for (DS_Pocitac clen2: tabulecka) {
            export_txt = export_txt + clen2.getOznaceni_pc() + "|" + clen2.getCpu_test() + "|" + clen2.getCpu_vice_test() + "|" + clen2.getPevny_disk() + "|" + clen2.getOperacni_pamet() + "|" + clen2.getGrafika_2d_test() + "|" + clen2.getCelkem_test() + "|" + clen2.getZakladni_deska() + "|" + clen2.getProcesor() + "|" + clen2.getPevny_disk() + "|" + clen2.getOperacni_pamet() + "|" + clen2.getMonitor() + "|" + clen2.getHardware_jiny() + "|" + clen2.getSoftware_jiny() + "|" + clen2.getPoznamka() + "\r\n";
            }

           }             
          
            // Only the chosen format's string is non-empty, so the concatenation yields just that
            // content.
            export_html = export_html + export_txt;            
                   
            String path = "";                               
            try {
                 
            String adresar = "";               
               
            // If the export path is blank, the file goes to the user directory from
            // SystemoveInformace.
            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
               adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
            }
            else {
               adresar = ParametryAplikace.cesta_k_exportum;     
            }

                path = adresar;
                // Files.write with no options creates the file or truncates an existing one, so
                // each export replaces the previous file of the same type.
                Files.write(Paths.get(path + "/benchmark_table." + pripona), export_html.getBytes());              
                JOptionPane.showMessageDialog(null, "Export souboru s tabulkou výsledků úspěšně vytvořen.","Zpráva o exportu",JOptionPane.INFORMATION_MESSAGE);              
            } catch (Exception e) {
                 
                // A failed write is only reported in a dialog. No partial file handling follows.
                JOptionPane.showMessageDialog(null, "Nelze vytvořit export tabulky výsledků. Chyba: " + String.valueOf(e),"Zpráva o exportu",JOptionPane.ERROR_MESSAGE);              
            }       
          }       
    }
      
}
