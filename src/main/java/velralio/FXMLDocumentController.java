/*
 * Runs a desktop hardware benchmark and manages its results. Five tests (single-thread CPU,
 * all-thread CPU, disk, RAM and 2D canvas drawing) each return a score and also write it, with TXT
 * and HTML detail text, into static fields of BenchmarkVysledky, and the all-tests handler adds
 * the five into a total. Those static fields, together with the PC label, export directory and
 * licence held in ParametryAplikace, are the shared state that the rest of the controller reads
 * and writes. The PC description dialog fills them and rebuilds the system headers; the save
 * handlers turn them into '#'-separated records passed through Sifrator.Sifruj and stored as
 * <label>.datajn; ZobrazDataGrid reads those records back into a sortable comparison table; and
 * the export handlers write HTML or TXT files or send the values as URL parameters. initialize
 * must run before any handler, because it loads config.properties, checks the licence, builds the
 * table and wires the hover tips shown in label_tipy.
 */
package velralio;
import java.awt.AWTException;
import java.awt.Component;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.MouseAdapter;
import java.awt.image.BufferedImage;
import java.awt.Dimension;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.canvas.Canvas;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextArea;
import javafx.scene.layout.VBox;
import javafx.stage.DirectoryChooser;
import javafx.stage.Stage;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Optional;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ChoiceDialog;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import java.awt.TextField;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDateTime;
import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.layout.GridPane;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.shape.ArcType;
import javafx.scene.Group;
import javafx.scene.Scene;
import java.util.concurrent.CyclicBarrier;
import javafx.scene.layout.Priority;
import java.awt.Desktop;
import javafx.stage.WindowEvent;
import java.time.LocalDate;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;
import java.util.Scanner;
import java.util.ResourceBundle;
import javafx.scene.control.TableRow;


/**
 * Obslouží Grafické uživatelské rozhraní hlavního okna.
 * <p>
 * It builds the benchmark comparison table with its buttons into
 * vbox_vypis_dat and exports the table rows to HTML or TXT.
 * <p>
 * It also holds the dialog that collects the tested PC's
 * description and builds the system-info headers that both exports put before the test results.
 * <p>
 * It runs the single-thread CPU benchmark, opens the
 * encryption and licence dialogs, and shows the system information windows. Results are written to
 * the static fields of BenchmarkVysledky.
 * <p>
 * Its handlers open web pages, show the licence and about dialogs, and export
 * system information to a chosen directory.
 */
public class FXMLDocumentController implements Initializable {
    
    /**
     * Menu item whose caption udalost_vzdy_navrchu_Action switches between the ON and OFF wording
     * each time it flips VelraLio.vzdy_navrchu_boolean, so the caption always shows the current
     * state of the always-on-top setting.
     */
    @FXML
    private MenuItem vzdy_navrchu;
    
    @FXML
    private MenuItem export_informaci_o_systemu;
    @FXML
    private MenuItem export_informaci_o_systemu_html;
    @FXML
    private MenuItem export_informaci_o_systemu_txt;
    
    //javafx canvas pro vykreslování testu 2D grafiky
    //plátno pro test grafiky
    @FXML
    private Canvas canvas_grafika_test;
  
    /**
     * These test and result buttons get their hover behaviour in initialize. A MOUSE_ENTERED
     * handler writes a description of the button into label_tipy, and a MOUSE_EXITED handler puts
     * tip_default_hlaska back.
     */
    @FXML
    private Button button_test_cpu_jedno_vlakno;
    @FXML
    private Button button_test_cpu_vsechna_vlakna;
    @FXML
    private Button button_test_hdd;
    /**
     * The 2D test moves canvas_grafika_test out of its place in the layout into a new Group, and
     * shows that Group in the separate VelraLio.test_grafiky window.
     */
    @FXML
    private Button button_test_2d_grafiky;
    @FXML
    private Button button_test_ram_vlakno;
    @FXML
    private Button button_vsechny_testy;
    @FXML
    private Button button_prohlednout_vysledek_testu;
    @FXML
    private Button button_ulozit_vysledek_testu_pro_porovnani;
    
// deklarace komponent
    @FXML
    private CheckBox checkbox_demodata;
    
    /**
     * Tip area that many parts of the controller write to. Button hover handlers, the table rows
     * built in vytvorRadek and the label's own hover handler overwrite its text, and the
     * MOUSE_EXITED handlers restore tip_default_hlaska. The table's enlarge and shrink context
     * actions hide and show the label.
     */
    @FXML
    private Label label_tipy;
    
    @FXML
    private MenuItem export_vysledku_testu_data;
//definice objektu  
    @FXML
    private MenuItem servis;
    
    /**
     * Box that initialize fills with the zprava text area as its last step, so test results appear
     * in the main window.
     */
    @FXML
    private VBox vbox_vysledky_testu;
    
    /**
     * Read-only text area that shows the latest test result. vysledky_testu_scrollpane replaces
     * its whole text, and the BIOS, disk, RAM, mainboard and CPU info handlers also overwrite it
     * with their own listing.
     */
    private TextArea zprava= new TextArea();
    
/**
 * Each thread has its own counter. Slots above the thread count stay 0 and still appear as zeros
 * in the round list. They are volatile, so the main thread reads the workers' last counts.
 */
    private volatile long kolo1=0L;
    /**
     * Each counter has exactly one writer thread per run, so the ++ on a volatile field is never
     * shared between two threads. The all-threads test reads all eight values after its sleep and
     * then sets them all back to 0, so the next run starts from zero.
     */
    private volatile long kolo2=0L;
    private volatile long kolo3=0L;
    private volatile long kolo4=0L;
    private volatile long kolo5=0L;
    private volatile long kolo6=0L;
    private volatile long kolo7=0L;
    private volatile long kolo8=0L;
    
    /**
     * Set to true by the all-tests handler while its five tests run; when true the 2D test shows
     * only the short instruction dialog, since the all-tests handler has already shown the
     * preparation warning.
     * In silent mode the dialogs are skipped, and the HDD test uses the directory chosen by its
     * constructor.
     * When true, no dialogs are shown and the test type stays "fibonacci".
     * When true, the CPU test shows no test-type choice and no warning, and always runs the
     * Fibonacci variant.
     */
    boolean tichy_rezim=false;
    /**
     * When false, the all-tests handler runs no test and only rebuilds celkem_test_txt,
     * celkem_test_html and the report from the values already stored in BenchmarkVysledky.
     * ExportRadekTabulkyHtmlTxt sets it to false to use that path for a table row, and sets it
     * back to true at its end.
     */
    boolean delej_test=true;
    //pro potichý export datového souboru s výsledky testů - aby nevyskakoval formulář
    boolean export_potichu=false;
    
    /**
     * Box that ZobrazDataGrid clears and then fills with the comparison table and its two rows of
     * buttons. It stays empty when there is neither a stored export directory nor a demo-data
     * request.
     */
    @FXML
    VBox vbox_vypis_dat;
    
    /**
     * Overwritten with a rating message after each all-tests run.
     * Every MOUSE_EXITED handler above restores this text.
     */
    public String tip_default_hlaska="Oblast tipů... Pozorně sledujte... Právě zde... ";
    
    List seznam_datovych_souboru=new ArrayList();
    
    /**
     * Every test, and label_vysledky_testu, reports through this helper. Each call replaces the
     * text instead of appending to it, so during a run of all tests each test's line is
     * overwritten by the next one and finally by the score summary.
     */
    private void vysledky_testu_scrollpane(String text)
    {
         // Editing is turned off on every call, so the user can select and copy the shown result
         // but cannot change it.
         zprava.setEditable(false);
         zprava.setText(text);
    }
    
   
    
    /**
     * Zobrazí dialog s detailními výsledky testů.
     */
    @FXML
    private void udalost_prohlednout_vysledek_testu_Action(ActionEvent event)
    {
        // komplet_test_html grows with every test: each test appends its own section, and the
        // all-tests handler appends a combined one. Within this controller only
        // ExportRadekTabulkyHtmlTxt empties it, so this dialog shows every section added since
        // start or since the last row export. The html and body tags make the JLabel render the
        // string as HTML instead of plain text.
        String systemove_informace="<html><head></head><body>"+BenchmarkVysledky.komplet_test_html+"</body></html>";
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        // The fixed 800x400 preferred size keeps a long report inside a scrolling box, rather than
        // a message box that grows with its content.
        scrollPane.setPreferredSize(new Dimension(800, 400));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        // A throwaway always-on-top JDialog serves as the owner of the message box.
        // showMessageDialog returns only after the box is closed, so the owner is disposed right
        // after that.
        JDialog dialog=new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, "Detailní výsledky testu", JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }
    
    @FXML
    private void udalost_oznaceni_pc_Action(ActionEvent event)
    {
        // Opens the PC description dialog, not silent, with a new DS_Pocitac and with the stored
        // descriptions as starting values. Besides storing what the user saves, the call rebuilds
        // both system-info headers with a new timestamp.
        formularZjisteniInformaci_k_PC(false, (new DS_Pocitac()), false);
    }
    
    /**
     * Kliknutím na položku menu uložiště se zobrazí dialogové okno
     * pro nastavení adresáře pro ukládání exportů.
     */
    @FXML
    private void udalost_uloziste_Action(ActionEvent event) 
    {
        // With an invalid licence only the limited-version notice appears, and the stored export
        // directory is not touched.
        if(ParametryAplikace.VratPlatnostLicence()==false)
        {
            FunkceJeOmezenaHlaska();
        }
        else
        {
        String path = "";
        try 
        {
            // The chooser starts in the last export directory, or in the user directory when none
            // has been stored yet.
            DirectoryChooser directoryChooser = new DirectoryChooser();
            File file,selectedDirectory;
            String adresar="";
            // trim() makes a stored value of only spaces count as no directory, the same as an
            // empty one.
            if(ParametryAplikace.cesta_k_exportum.trim().equals(""))
                adresar=SystemoveInformace.VratUzivatelskyAdresarInfo();
            else
                adresar=ParametryAplikace.cesta_k_exportum;
            file =new File(adresar);
            directoryChooser.setInitialDirectory(file);
            
            // The chooser is owned by whichever window is in use: the main form, or the small
            // applet window when applet mode is on.
            if(VelraLio.applet_boolean==false)
                selectedDirectory=directoryChooser.showDialog(VelraLio.form1);
            else
                selectedDirectory=directoryChooser.showDialog(VelraLio.applet);
            
            // A null result means the chooser was closed without a choice, and the stored
            // directory is kept.
            if (selectedDirectory == null) 
                JOptionPane.showMessageDialog(null, "Nebyl vybrán žádný adresář.", "Zpráva o výběru úložiště", JOptionPane.YES_NO_OPTION);
            else 
            {
                path = selectedDirectory.getAbsolutePath();
                // The new directory is shared by all exports and by the data-file search, so the
                // grid is rebuilt at once to list the .datajn files found there.
                ParametryAplikace.cesta_k_exportum=path;
                JOptionPane.showMessageDialog(null, "Nové úložiště bylo nastaveno.", "Zpráva o výběru úložiště", JOptionPane.INFORMATION_MESSAGE);
                ZobrazDataGrid(false);
                
            }    
        } 
        catch ( java.lang.IllegalArgumentException e) 
        {
            // neplatný výchozí adresář: dialog se otevře bez něj
            DirectoryChooser directoryChooser = new DirectoryChooser();
            // Same steps as the try block, but without setInitialDirectory, so a stored directory
            // the chooser rejects does not stop the user from picking a new one.
            File selectedDirectory;
            String adresar="";
            
            if(VelraLio.applet_boolean==false)
                selectedDirectory=directoryChooser.showDialog(VelraLio.form1);
            else
                selectedDirectory=directoryChooser.showDialog(VelraLio.applet);
                        
            if (selectedDirectory == null) 
                JOptionPane.showMessageDialog(null, "Nebyl vybrán žádný adresář.", "Zpráva o výběru úložiště", JOptionPane.YES_NO_OPTION);
            else 
            {
                path = selectedDirectory.getAbsolutePath();
                ParametryAplikace.cesta_k_exportum=path;
                JOptionPane.showMessageDialog(null, "Nové úložiště bylo nastaveno.", "Zpráva o výběru úložiště", JOptionPane.INFORMATION_MESSAGE);
                ZobrazDataGrid(false);
                
            }    
        } 
        catch (Exception e) 
        {
            // Any other failure is reported with the exception's text in an error box.
            JOptionPane.showMessageDialog(null, "Nelze zapsat Úložiště. Chyba: " + String.valueOf(e), "Zpráva o problému", JOptionPane.ERROR_MESSAGE);
        }
        
        
        }
    }
    

    
     /**
     * Převede hodnotu null na prázdný řetězec nebo nulu podle typu hodnoty.
      * @param hodnota
      * @param typ_hodnoty
      * @return 
     */
   private String VratNeNull(String hodnota, String typ_hodnoty) {
        // Only a null input is replaced. "retezec" gives "" and "cislo" gives "0", so
        // Long.parseLong sees 0 instead of null. An unknown type leaves the null in place. A
        // non-null value comes back unchanged, so an empty numeric field still fails in
        // Long.parseLong.
        if (hodnota == null) 
        {
            if (typ_hodnoty.equals("retezec"))
                hodnota = "";
             else if (typ_hodnoty.equals("cislo"))
                 hodnota = "0";
            
        }
        return hodnota;
    }
    

    /**
     * Rebuilds the comparison table from scratch on every call. The row list starts with four demo
     * records when the checkbox is ticked and then gets one record per data file found in the
     * export directory; the table, its buttons and its context menu are then created anew and put
     * into vbox_vypis_dat. initialize, the demo checkbox, the reload button, both saves, deleting
     * and changing the export directory all call it, so rows that exist only in memory, added with
     * the add button, disappear at the next call.
     */
    private void ZobrazDataGrid(boolean demodata) {  
          
      // The table is built when demo data is requested or an export directory is stored; with
      // neither, the box is just emptied. Whether demo rows are included is decided below from the
      // checkbox state, not from this parameter.
      if (demodata || !ParametryAplikace.cesta_k_exportum.trim().equals("")) {                    
          
           File file = new File(ParametryAplikace.cesta_k_exportum);                                 
           
           // Rows go into this plain list. The observable list made from it later is what the
           // table and the add and remove buttons work on.
           List<DS_Pocitac> list = new ArrayList<>();
           
           // Each demo total equals the sum of its five scores, as a real run of all tests would
           // produce: 1372 + 2273 + 910 + 8627 + 2831 = 16013 for the first row.
           if (checkbox_demodata.isSelected()) {
               // přidej ručně kolekci testovacích dat             
                 
            list.add(new DS_Pocitac(
            "Úsporný server", Long.parseLong("1372"), Long.parseLong("2273"), Long.parseLong("910"), Long.parseLong("8627"), Long.parseLong("2831"), Long.parseLong("16013"),
            "GIGABITE C1007UN", "Intel Dual-Core Celeron 1007U",
            "DDR3 1333MHz 8 GB", "WD Blue 500 GB 16 MB, SATA III 6G, 7200rmp", "Acer AL1716",                 
            "OpenSuse 13.1", "", "", "Spotřeba 20 - 25 W"));                                        
               
            // Constructor arguments are: label; six scores in the order CPU, CPU all threads, RAM,
            // HDD, 2D and total; then mainboard, processor, memory, disk, monitor, operating
            // system, other software, other hardware and note. The data files store their fields
            // in the same order.
            list.add(new DS_Pocitac(
            "Notebook Asus X51L", Long.parseLong("546"), Long.parseLong("1064"), Long.parseLong("62"), Long.parseLong("5357"), Long.parseLong("2822"), Long.parseLong("9851"),
            "Mobile Intel GL960 Express+ICH8M", "Intel Core 2 Duo T2330",
            "DDR2 667MHz SDRAM 1 GB","SATA, 5400rpm", "integrovaný",                
            "OpenSuse 13.1", "", "", ""));
            
            // Third demo row: 204 + 331 + 495 + 5212 + 2804 = 9046.
            list.add(new DS_Pocitac(
            "Virtual Pracovní Stanice", Long.parseLong("204"), Long.parseLong("331"), Long.parseLong("495"), Long.parseLong("5212"), Long.parseLong("2804"), Long.parseLong("9046"),
            "GIGABITE C1007UN", "Intel Dual-Core Celeron 1007U",
            "DDR3 1333MHz 8 GB", "WD Blue 500 GB 16 MB, SATA III 6G, 7200rmp", "Acer AL1716",                 
            "OpenSuse 13.1", "", "", ""));                          
             
            // Fourth demo row: 915 + 2161 + 480 + 214 + 2751 = 6521. With the reversed total
            // comparator set further down, the demo rows sort as 16013, 9851, 9046, 6521.
            list.add(new DS_Pocitac(
            "Notebook HP 630", Long.parseLong("915"), Long.parseLong("2161"), Long.parseLong("480"), Long.parseLong("214"), Long.parseLong("2751"), Long.parseLong("6521"),
            "Hewlett-Packard 3674, Intel HM55", "Intel Core i3-370M (Arrandale SV)",
            "DDR3/PC3 SO-DIMM, 667MHz, 4 GB", "Seagate ST320LT020, SATA II, 5400rpm", "integrovaný",                
            "Windows 7 Professional 64bit", "", "", "Disk je na konci životnosti, skřípe."));                                            
            
           }                                  
           
           // Any exception from the file search, or one that escapes the loop, ends the reading
           // silently in the empty catch below. The table is then still built from the rows
           // gathered so far.
           try {
              // vyhledejSoubory receives the stored export directory and the text "datajn". The
              // loop then opens each result by its name inside that same directory.
              File[] nalezene_soubory = VyhledaniSouboru.vyhledejSoubory(ParametryAplikace.cesta_k_exportum, "datajn");
              

           // One file holds one record. A failure in one file is reported, and the loop moves on
           // to the next file.
           for (File files : nalezene_soubory) {      
               
            try{

            String absolutni_cesta = "";
            // The path is rebuilt from the stored export directory with backslashes turned into
            // slashes. Only the file's name is taken from the search result.
            absolutni_cesta = ParametryAplikace.cesta_k_exportum.replace("\\","/");

            // The stream is closed by the try-with-resources on the reader that wraps it.
            InputStream in = new FileInputStream(new File(absolutni_cesta + "/" + files.getName()));  

            StringBuilder out = new StringBuilder();
            String line;
            // readLine drops line breaks, and the lines are appended with no separator. This
            // matches the save side, which writes the marker and the Sifruj output as one string
            // with no line break of its own.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            while ((line = reader.readLine()) != null) {
                out.append(line);
            }                                                                                                                 
            }
            String obsah_datsouboru = out.toString();

            // Built with the same constructor arguments (mode 1 and
            // ParametryAplikace.VratKlucek()) as the Sifrator in both save methods. Keep them
            // identical on both sides, or records written by one side cannot be read back by the
            // other.
            Sifrator desifr = new Sifrator(1, ParametryAplikace.VratKlucek());
            // The save writes the plain marker "benchunidatafile#" ahead of the cipher text, so it is
            // cut off before decrypting.
            obsah_datsouboru = desifr.Desifruj(String.valueOf(obsah_datsouboru).replaceFirst("^benchunidatafile#", ""));                                                                           
            
           Pomucky.PocetVyskytuZnakuVeStringu(obsah_datsouboru, ',');                                 

           // A record is '#'-separated and needs 16 fields: name, six numeric scores, then nine
           // text fields. The limit -1 keeps trailing empty fields, so "x#1#...#note##" still
           // gives 16 elements.
           String[] obsah_datsouboru_pole = obsah_datsouboru.split("#", -1);               
               
            try {
             // A record with fewer than 16 fields makes an array index fail, and a non-numeric
             // score makes Long.parseLong throw. Both go to the catch below, which shows "chyba1"
             // and skips only this record.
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
               // A failure while opening, reading or running Desifruj on one file is shown as
               // "Chyba2", and the next file is tried.
               JOptionPane.showMessageDialog(null, String.valueOf(e),"Chyba2",JOptionPane.ERROR_MESSAGE);                          
            }
            
           }
           
           }
           catch (Exception e) {
              
           }                      
           
           // FXCollections.observableList wraps the list instead of copying it, so a removal made
           // through data also removes the item from list.
           ObservableList<DS_Pocitac> data = FXCollections.observableList(list);                                                     
          
           TableView<DS_Pocitac> table = new TableView<>();

           table.setId("tabulkaVysledku");
           // The table shows data itself. The add and remove buttons receive the same data object,
           // so their changes appear at once.
           table.setItems(data);                                                                                                                  
        
           TableColumn oznaceni_pcCol = new TableColumn("PC/Zařízení");
           // PropertyValueFactory looks up Oznaceni_pcProperty() or getOznaceni_pc() on DS_Pocitac
           // by reflection. Each name string here must therefore match a getter; a mismatch leaves
           // the column's cells empty instead of raising an exception.
           oznaceni_pcCol.setCellValueFactory(new PropertyValueFactory("Oznaceni_pc"));
           // The label column gets a wider minimum, 100, than the score columns, which get 25
           // each.
           oznaceni_pcCol.setMinWidth(100);
           oznaceni_pcCol.setStyle("-fx-alignment: CENTER-LEFT;");
       
        
           // Score columns bind by name in the same way: "Cpu_test" maps to getCpu_test(), and so
           // on for the other scores.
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
           
           // 450x300 is the normal preferred size. The context menu's enlarge and shrink actions
           // change only the minimum size.
           table.setPrefWidth(450);
           table.setPrefHeight(300);
            
           // With the constrained policy the columns share the table's width, so there is no
           // horizontal scroll bar.
           table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);                                                             
            
           // The table shows the label and the six scores. Mainboard, processor and the other
           // descriptions reach the user through the row hover tip and the double-click dialog
           // built in vytvorRadek.
           table.getColumns().setAll(oznaceni_pcCol,cpu_testCol,
                cpu_vice_testCol,ram_testCol,hdd_testCol,grafika_2d_testCol,celkem_testCol);                                        
                   
            // The total column's comparator is reversed and the column is put into the sort order,
            // so the table opens sorted from the highest total down. Ascending order on a reversed
            // comparator gives 16013 before 9851 before 9046 before 6521.
            celkem_testCol.setComparator(celkem_testCol.getComparator().reversed());
            table.getSortOrder().add(celkem_testCol);     
            
            // The add button appends the current results as a new row of data only. Nothing is
            // written to disk, so the row lasts until the next rebuild.
            Button addButton = new Button("Přidej nový");                        
            addButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Přidá nový záznam s aktuálně provedeným testem do porovnávací tabulky.");}});            
            // The lambda passes data, the list the table shows, so the new row appears in the
            // table at once.
            addButton.setOnAction((event) -> pridatAktualniPC(data, event)); 
            
            // The remove button takes rows out of data only. Their files stay on disk, as the
            // button's tip says, and the rows come back at the next rebuild.
            Button removeButton = new Button("Vyhoď vybraný");
            removeButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Odstraní záznam z porovnávací tabulky. Lokální záznam ani demozáznam nebude odstraněn z disku.");}});
            removeButton.setOnAction((event) -> odstranitVybrane(table, data, event));

            // The reload button rebuilds the whole table from disk through obnovitZobrazeni, which
            // calls ZobrazDataGrid(false).
            Button reloadButton = new Button("Obnov výpis");
            reloadButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Obnoví porovnávací tabulku lokálními daty (z disku). Demodata lze přidat zaškrtnutím políčka Nahrát demodata.");}});
            reloadButton.setOnAction((event) -> obnovitZobrazeni(event));
            
            // kontextové menu k tabulce
            final ContextMenu menu_tablecontext = new ContextMenu();
            // Enlarge and shrink change only the table's minimum size, so the layout can still
            // make the table bigger than that.
            MenuItem item_zvetsittabulku = new MenuItem("Zvětšit tabulku");
            MenuItem item_zmensittabulku = new MenuItem("Zmenšit tabulku");
            
            item_zvetsittabulku.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // Enlarge takes the width of whichever window is shown, minus 30 pixels, and hides
                // the tip label to make room for the table. For a 1000-pixel-wide window, the
                // table's minimum width becomes 970.
                int sirka_formulare = 0;
                if (VelraLio.applet_boolean == false) {
                sirka_formulare = (int) VelraLio.form1.getWidth() - 30;
                }
                else{           
                sirka_formulare = (int) VelraLio.applet.getWidth() - 30;
                }   
          
            label_tipy.setVisible(false);
          
            // The wider minimum goes with a minimum height of 220, compared with 160 when shrunk.
            table.setMinWidth(sirka_formulare);
            table.setMinHeight(220);
            }
            });
        
            item_zmensittabulku.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {        
            // Shrink shows the tip label again and returns the table to a 430x160 minimum.
            label_tipy.setVisible(true);     
          
            table.setMinWidth(430);
            table.setMinHeight(160);
            }
            });
        
            // Both actions appear in the table's right-click menu.
            menu_tablecontext.getItems().add(item_zvetsittabulku);
            menu_tablecontext.getItems().add(item_zmensittabulku);
                       
            table.setContextMenu(menu_tablecontext);
            // kontextové menu k tabulce - konec
           
            Button export_tabulkaButton = new Button("Exportuj tabulku");                        
            // Exports all rows of the table, after selecting them all, to one HTML or TXT file.
            export_tabulkaButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Export dat z porovnávací tabulky do jiného formátu (HTML, TXT...)");}});            
            // The export handlers receive the table itself, because they read its selection model.
            export_tabulkaButton.setOnAction((event) -> exportVsechnyRadky(table, event));
                                
            // Exports each selected row on its own. For every row the user chooses among hall of
            // fame, own cloud, another user's cloud, HTML and TXT.
            Button export_radekButton = new Button("Exportuj řádek");                        
            export_radekButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Export řádku tabulky do jiného formátu (Síň slávy, CLOUD, HTML, TXT...)");}});            
            export_radekButton.setOnAction((event) -> exportVybraneRadky(table, event));  
                    
            // Deletes the .datajn files of the selected rows from disk after confirmation, and
            // then rebuilds the table from the files that remain.
            Button vymaz_zaznamButton = new Button("Vymaž záznam(y)");            
            vymaz_zaznamButton.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {label_tipy.setText("Definitivní výmaz záznamu z lokálního úložiště (disku).");}});
            vymaz_zaznamButton.setOnAction((event) -> potvrditVymazani(table, event));      

            // A TableView starts in SINGLE selection mode, and the first click in the table
            // switches it to MULTIPLE. exportVsechnyRadky depends on this: selectAll does nothing
            // in SINGLE mode, so before any click it finds no rows and asks the user to click into
            // the table first.
            table.setOnMouseClicked(new EventHandler<MouseEvent>() {
               @Override public void handle(MouseEvent event) {
                   table.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);   
               }
            });
                                 
            // Each row is created by vytvorRadek, which adds the double-click and hover behaviour.
            table.setRowFactory(tv -> vytvorRadek(tv));

            vbox_vypis_dat.setSpacing(5);
        
            Label label = new Label("Books");
            label.setTextFill(Color.DARKBLUE);
            label.setFont(Font.font("Calibri", FontWeight.BOLD, 36));
                                        
           // First row of buttons: add, remove from view, reload and delete from disk.
           HBox hbox_vypis_dat = new HBox();
           hbox_vypis_dat.setAlignment(Pos.CENTER);
           hbox_vypis_dat.getChildren().addAll(addButton, removeButton, reloadButton, vymaz_zaznamButton);
        
           // Second row of buttons: export of the whole table and export of the selected rows.
           HBox hbox_vypis_dat_2 = new HBox();
           hbox_vypis_dat_2.setAlignment(Pos.CENTER);
           hbox_vypis_dat_2.getChildren().addAll(export_tabulkaButton, export_radekButton);
                   
           // Clearing first makes each call replace the old table instead of adding a second one
           // below it.
           vbox_vypis_dat.getChildren().clear();
           vbox_vypis_dat.getChildren().addAll(table, hbox_vypis_dat, hbox_vypis_dat_2);                        
           
        }
        else {
           // With no export directory and no demo request nothing is shown, not even the buttons.
           vbox_vypis_dat.getChildren().clear();
        }
        
        // Shows the tip label again in case the enlarge action hid it, because the new table
        // starts at its normal size.
        label_tipy.setVisible(true);

    }    
    
    /**
     * Writes every record in the given list to one file, benchmark_table.html or
     * benchmark_table.txt, in the stored export directory, or in the user directory when none is
     * stored. No directory chooser appears, and an existing file with the same name is replaced.
     * The format comes from an HTML/TXT choice dialog, and cancelling that dialog writes nothing.
     */
    private void ExportTabulkaHtmlTxt(ArrayList<DS_Pocitac> tabulecka) {
       
            String export_html = "";
            String export_txt = "";   
          
            String[] arrayData = {"HTML", "TXT"};    
            List<String> dialogData = Arrays.asList(arrayData);            
              
            // HTML is preselected. Cancel leaves the Optional empty, so selected keeps the
            // "cancelled." marker and the export is skipped.
            ChoiceDialog dialog = new ChoiceDialog(dialogData.get(0), dialogData);
            dialog.setTitle("Vyberte typ exportu");
            dialog.setHeaderText("Zvolit export:");
            
            Optional<String> result = dialog.showAndWait();
             String selected = "cancelled.";
             if (result.isPresent()){
                selected = result.get();
             }          
          
           if (selected != null && selected != "cancelled.") {
           if (selected.equals("HTML")) {                   
           }
           else if (selected.equals("TXT")) {

           }              
                                  
           // pripona becomes the file extension and always matches the chosen format.
           String pripona = "";
          
           if (selected.equals("HTML")) {
              
            pripona = "html";    
            // zaznamy
            export_html = export_html + "<html><head><meta charset=\"utf-8\"></head><body>";
            export_html = export_html + "<table border='1' style='font: 10px Verdana,Helvetica,sans-serif;'>";
            // In both export formats the columns run: label, CPU, CPU all threads, HDD, RAM, 2D,
            // total, then the descriptions. Here HDD comes before RAM, while the table and the
            // data files put RAM first.
            export_html = export_html + "<tr><td>Označení PC</td><td>Test CPU</td><td>Test CPU vše</td><td>Test HDD</td><td>Test RAM</td><td>Test Grafika 2D</td><td>Test celkem body</td><td>Základní deska</td><td>Procesor</td><td>Pevný disk</td><td>RAM</td><td>Monitor</td><td>Ostatní hardware</td><td>Ostatní software</td><td>Poznámka</td></tr>";                       
            for (DS_Pocitac clen: tabulecka) {
            export_html = export_html + "<tr><td>" + clen.getOznaceni_pc() + "</td><td>" + clen.getCpu_test() + "</td><td>" + clen.getCpu_vice_test() + "</td><td>" + clen.getHdd_test() + "</td><td>" + clen.getRam_test() + "</td><td>" + clen.getGrafika_2d_test() + "</td><td>" + clen.getCelkem_test() + "</td><td>" + clen.getZakladni_deska() + "</td><td>" + clen.getProcesor() + "</td><td>" + clen.getPevny_disk() + "</td><td>" + clen.getOperacni_pamet() + "</td><td>" + clen.getMonitor() + "</td><td>" + clen.getHardware_jiny() + "</td><td>" + clen.getSoftware_jiny() + "</td><td>" + clen.getPoznamka() + "</td></tr>";
            }
            export_html = export_html + "</table>";
            // zaznamy - konec
            export_html = export_html + "</body></html>";
           }
           else if (selected.equals("TXT")) {

            // The TXT header separates names with " | ", while the rows use a bare "|". Every line
            // ends in CRLF.
            pripona = "txt";    

            export_txt = export_txt + "Označení PC | Test CPU | Test CPU vše | Test HDD | Test RAM | Test Grafika 2D | Test celkem body | Základní deska | Procesor | Pevný disk | RAM | Monitor | Ostatní hardware | Ostatní software | Poznámka\r\n";    
            for (DS_Pocitac clen: tabulecka) {
            export_txt = export_txt + clen.getOznaceni_pc() + "|" + clen.getCpu_test() + "|" + clen.getCpu_vice_test() + "|" + clen.getHdd_test() + "|" + clen.getRam_test() + "|" + clen.getGrafika_2d_test() + "|" + clen.getCelkem_test() + "|" + clen.getZakladni_deska() + "|" + clen.getProcesor() + "|" + clen.getPevny_disk() + "|" + clen.getOperacni_pamet() + "|" + clen.getMonitor() + "|" + clen.getHardware_jiny() + "|" + clen.getSoftware_jiny() + "|" + clen.getPoznamka() + "\r\n";
            }

           }             
          
            // Only the string for the chosen format was filled, so joining the two gives just that
            // content. export_html then holds the file body in either case.
            export_html = export_html + export_txt;            
                   
            String path = "";                               
            try {
                 
            String adresar = "";               
               
            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
               adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
            }
            else {
               adresar = ParametryAplikace.cesta_k_exportum;     
            }

                // The directory is only read here; unlike the result exports, this export does not
                // store a new export directory.
                path = adresar;
                // The bytes are UTF-8, which matches the meta charset in the HTML head.
                Files.write(Paths.get(path + "/benchmark_table." + pripona), export_html.getBytes(StandardCharsets.UTF_8));              
                JOptionPane.showMessageDialog(null, "Export souboru s tabulkou výsledků úspěšně vytvořen.","Zpráva o exportu",JOptionPane.INFORMATION_MESSAGE);              
            } catch (Exception e) {
                 
                JOptionPane.showMessageDialog(null, "Nelze vytvořit export tabulky výsledků. Chyba: " + String.valueOf(e),"Zpráva o exportu",JOptionPane.ERROR_MESSAGE);              
            }       
          }       
    }
      
    
    /**
     * Deletes the data file of one record after a NEMAZAT/VYMAZAT choice that starts on NEMAZAT,
     * so nothing is deleted unless the user switches the choice and confirms. The file name is the
     * record label plus .datajn, the same name both save methods write. It is looked up in the
     * stored export directory, or in the user directory when none is stored.
     */
    private void VymazZaznamy(DS_Pocitac test_rowData) {
        String[] arrayData = {"NEMAZAT", "VYMAZAT"};
        List<String> dialogData = Arrays.asList(arrayData);
        
        //*********************************************************************
        //Dialog pro výběr opravdového smazání záznamu
        //*********************************************************************
        ChoiceDialog dialog = new ChoiceDialog(dialogData.get(0), dialogData);
        dialog.setTitle("Opravdu vymazat záznam?");
        dialog.setHeaderText("");
        
        Optional<String> result = dialog.showAndWait();
        
        // Cancel leaves the "cancelled." marker, which is not VYMAZAT, so nothing is deleted.
        String selected = "cancelled.";
        if (result.isPresent()) {
            selected = result.get();
        }
        if (selected != null) {
            if (selected.equals("VYMAZAT")) {
                String nazev_souboru = test_rowData.getOznaceni_pc() + ".datajn";
                String adresar = "";
                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                    adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
                } else {
                    adresar = ParametryAplikace.cesta_k_exportum;
                }
                File file = new File(adresar + "/" + nazev_souboru);
                // delete returns false instead of throwing when the file is missing, for example
                // for a demo row, and the error message below is then shown.
                boolean success = file.delete();
                if (success) {
                    JOptionPane.showMessageDialog(null, "Soubor: " + adresar + "/" + nazev_souboru + " byl vymazán.", "Zpráva o výmazu", JOptionPane.INFORMATION_MESSAGE);
                    // The grid is rebuilt after each deleted file. With several rows selected,
                    // each row gets its own choice dialog and its own rebuild.
                    ZobrazDataGrid(false);
                } else {
                    JOptionPane.showMessageDialog(null, "Soubor: " + adresar + "/" + nazev_souboru + " NEBYL vymazán.", "Zpráva o výmazu", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
    
    /**
     * Exports one table row. For all five choices the row's label, scores and descriptions are
     * first copied into ParametryAplikace and BenchmarkVysledky, replacing the current test
     * results, and the total texts and the report are emptied. HTML and TXT then rebuild the
     * headers and the report through the silent PC form and the all-tests handler, and write a
     * file. The three online choices send the values as URL parameters to a remote page and may
     * then open a page in the browser.
     */
    private void ExportRadekTabulkyHtmlTxt(DS_Pocitac test_rowData) {
        // Five targets are offered; the first, the hall of fame, is preselected.
        String[] arrayData = {"SÍŇ SLÁVY", "CLOUD", "CIZÍ CLOUD", "HTML", "TXT"};
        List<String> dialogData = Arrays.asList(arrayData);
        
        //*********************************************************************
        //Dialog pro výběr typu exportu
        //*********************************************************************
        ChoiceDialog dialog = new ChoiceDialog(dialogData.get(0), dialogData);
        dialog.setTitle("Vyberte typ exportu");
        dialog.setHeaderText("Zvolit export:");
        
        Optional<String> result = dialog.showAndWait();
        
        String selected = "cancelled.";
        if (result.isPresent()) {
            selected = result.get();
        }
        
        if (selected != null) {
            //Nastav data z tabulky, aby je bylo možno ve formě vnitřních výsledků exportovat
            if (selected.equals("HTML") || selected.equals("TXT") || selected.equals("SÍŇ SLÁVY") || selected.equals("CLOUD") || selected.equals("CIZÍ CLOUD")) {
                // The total texts and the full report are emptied, so the report rebuilt below
                // starts from nothing.
                BenchmarkVysledky.celkem_test_html = "";
                BenchmarkVysledky.celkem_test_txt = "";
                
                BenchmarkVysledky.komplet_test_html = "";
                
                // The row label becomes the current PC label, which the file exports use as the
                // first part of the file name.
                ParametryAplikace.oznaceni_pc = test_rowData.getOznaceni_pc();
                // The six scores are copied as stored. On the HTML and TXT paths the all-tests
                // handler writes them into the summary without running any test.
                BenchmarkVysledky.cpu_test = test_rowData.getCpu_test();
                BenchmarkVysledky.cpu_vice_test = test_rowData.getCpu_vice_test();
                BenchmarkVysledky.ram_test = test_rowData.getRam_test();
                BenchmarkVysledky.hdd_test = test_rowData.getHdd_test();
                BenchmarkVysledky.grafika_2d_test = test_rowData.getGrafika_2d_test();
                BenchmarkVysledky.celkem_test = test_rowData.getCelkem_test();
                
                BenchmarkVysledky.zakladni_deska = test_rowData.getZakladni_deska();
                BenchmarkVysledky.procesor = test_rowData.getProcesor();
                BenchmarkVysledky.operacni_pamet = test_rowData.getOperacni_pamet();
                BenchmarkVysledky.pevny_disk = test_rowData.getPevny_disk();
                BenchmarkVysledky.monitor = test_rowData.getMonitor();
                BenchmarkVysledky.operacni_system = test_rowData.getOperacni_system();
                BenchmarkVysledky.software_jiny = test_rowData.getSoftware_jiny();
                BenchmarkVysledky.hardware_jiny = test_rowData.getHardware_jiny();
                BenchmarkVysledky.poznamka = test_rowData.getPoznamka();
            }
            
            // HTML and TXT take three steps. The silent PC form rebuilds the system headers from
            // the copied values. The all-tests handler, with delej_test false, rebuilds the
            // summary and appends it to the report. The export handler then writes the file
            // without showing the PC form, because export_potichu is true.
            if (selected.equals("HTML")) {
                //Nejdříve doplň identifikaci PC
                formularZjisteniInformaci_k_PC(true, new DS_Pocitac(), false);
                // delej_test must be false before this call; otherwise all five tests would run
                // and replace the row's scores with new ones.
                delej_test = false;
                // A null event is passed on only to the individual tests, which ignore it. This
                // call also rates the row's total, so the default tip afterwards describes this
                // row.
                udalost_button_vsechny_testy_Action(null);
                // export_potichu is read only by the export handlers, so setting it after the
                // all-tests call is early enough. The directory chooser for the target still
                // appears.
                export_potichu = true;
                
                //Potichu vyexportuj HTML soubor
                udalost_export_vysledku_testu_html_Action(null);
            } else if (selected.equals("TXT")) {
                //Nejdříve doplň identifikaci PC
                formularZjisteniInformaci_k_PC(true, new DS_Pocitac(), false);
                delej_test = false;
                udalost_button_vsechny_testy_Action(null);
                export_potichu = true;
                
                //Potichu vyexportuj TXT soubor
                udalost_export_vysledku_testu_txt_Action(null);
            } else if (selected.equals("SÍŇ SLÁVY")) {
                // Each value is passed, with a length limit, to Pomucky.KontrolaURLparametru and
                // then URL-encoded as UTF-8. The limit is 50 for most values, 100 for the note and
                // 80 for the e-mail. The stored e-mail goes through Desifruj first.
                URL url = null;
                try {
                    // Here Sifrator is needed only to run Desifruj on the stored e-mail for the
                    // e-mail parameter.
                    Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                    url = new URL("http://velralio-server.example/download/velralio/index.php"
                            + "?oznacenipc=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(ParametryAplikace.oznaceni_pc, 50), "UTF-8")
                            + "&cputest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_test), 50), "UTF-8")
                            + "&cpuvicetest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_vice_test), 50), "UTF-8")
                            + "&ramtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.ram_test), 50), "UTF-8")
                            + "&hddtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hdd_test), 50), "UTF-8")
                            + "&grafika2dtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.grafika_2d_test), 50), "UTF-8")
                            + "&celkemtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.celkem_test), 50), "UTF-8")
                            + "&zakladnideska=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.zakladni_deska), 50), "UTF-8")
                            + "&procesor=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.procesor), 50), "UTF-8")
                            + "&operacnipamet=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_pamet), 50), "UTF-8")
                            + "&pevnydisk=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.pevny_disk), 50), "UTF-8")
                            + "&monitor=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.monitor), 50), "UTF-8")
                            + "&operacnisystem=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_system), 50), "UTF-8")
                            + "&softwarejiny=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.software_jiny), 50), "UTF-8")
                            + "&hardwarejiny=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hardware_jiny), 50), "UTF-8")
                            + "&poznamka=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.poznamka), 100), "UTF-8")
                            + "&email=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(sifrovani.Desifruj(ParametryAplikace.uzivatel_email)), 80), "UTF-8")
                    );
                    
                    // Opening the connection's input stream sends the GET request, and the reply
                    // is then read to its end.
                    String s = null;
                    StringBuilder bldr = new StringBuilder();
                    
                    //Přečti odpověď serveru
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()))) {
                    while ((s = reader.readLine()) != null) {
                        bldr.append(s);
                        if (bldr.length() > 0) {
                        }
                    }
                    }
                    
                    //Dialog pro výběr zobrazení Síně slávy
                    String[] arrayData_sin_slavy = {"OTEVŘÍT SÍŇ SLÁVY", "SÍŇ SLÁVY, POUZE MŮJ ZÁZNAM"};
                    // After sending, the user may open the whole hall of fame or a view filtered
                    // to their own e-mail. Cancel opens nothing.
                    List<String> dialogData_sin_slavy = Arrays.asList(arrayData_sin_slavy);
        
                    //*********************************************************************
                    //Dialog pro výběr zobrazení záznamů hromadně či pouze uživatele 
                    //*********************************************************************
                    ChoiceDialog dialog_sin_slavy = new ChoiceDialog(dialogData_sin_slavy.get(0), dialogData_sin_slavy);
                    dialog_sin_slavy.setTitle("Síň slávy");
                    dialog_sin_slavy.setHeaderText("Stiskem 'OK' se podíváte do Síně slávy testovaných PC/zařízení.");
                    
                    Optional<String> result_sin_slavy = dialog_sin_slavy.showAndWait();
                    
                    String selected_sin_slavy = "cancelled.";
                    if (result_sin_slavy.isPresent()) {
                        selected_sin_slavy = result_sin_slavy.get();
                    }
                    if (selected_sin_slavy.equals("OTEVŘÍT SÍŇ SLÁVY")) {
                        // Both follow-up handlers open the page from their own thread, so this
                        // dialog returns at once.
                        udalost_sin_slavy_vsechny_zaznamy_Action(null);
                    } else if (selected_sin_slavy.equals("SÍŇ SLÁVY, POUZE MŮJ ZÁZNAM")) {
                        udalost_sin_slavy_muj_zaznam_Action(null);
                    }
                } catch (MalformedURLException e) {
                    // A malformed URL, a network failure and any other exception each get a
                    // separate error box. The network box suggests a broken internet connection.
                    JOptionPane.showMessageDialog(null,
                            String.valueOf(e), "Chybka1", javax.swing.JOptionPane.ERROR_MESSAGE);
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(null,
                            "Pravděpodobně je nefunkční internetové připojiení "
                            + String.valueOf(e), "Problém", javax.swing.JOptionPane.ERROR_MESSAGE);
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null,
                            String.valueOf(e), "Chybka3", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
                
            } else if (selected.equals("CLOUD")) {
                // Sends the same request as the hall of fame choice with cloud=ano added, after
                // which the user may open their cloud page.
                URL url = null;
                try {
                    
                    Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                    url = new URL("http://velralio-server.example/download/velralio/index.php"
                            + "?oznacenipc=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(ParametryAplikace.oznaceni_pc, 50), "UTF-8")
                            + "&cputest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_test), 50), "UTF-8")
                            + "&cpuvicetest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_vice_test), 50), "UTF-8")
                            + "&ramtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.ram_test), 50), "UTF-8")
                            + "&hddtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hdd_test), 50), "UTF-8")
                            + "&grafika2dtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.grafika_2d_test), 50), "UTF-8")
                            + "&celkemtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.celkem_test), 50), "UTF-8")
                            + "&zakladnideska=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.zakladni_deska), 50), "UTF-8")
                            + "&procesor=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.procesor), 50), "UTF-8")
                            + "&operacnipamet=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_pamet), 50), "UTF-8")
                            + "&pevnydisk=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.pevny_disk), 50), "UTF-8")
                            + "&monitor=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.monitor), 50), "UTF-8")
                            + "&operacnisystem=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_system), 50), "UTF-8")
                            + "&softwarejiny=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.software_jiny), 50), "UTF-8")
                            + "&hardwarejiny=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hardware_jiny), 50), "UTF-8")
                            + "&poznamka=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.poznamka), 100), "UTF-8")
                            + "&email=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(sifrovani.Desifruj(ParametryAplikace.uzivatel_email)), 80), "UTF-8")
                            + "&cloud=" + URLEncoder.encode(Pomucky.KontrolaURLparametru("ano", 80), "UTF-8")
                    );
                    
                    String s = null;
                    StringBuilder bldr = new StringBuilder();
                    
                    //Přečti odpověď serveru
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()))) {
                    while ((s = reader.readLine()) != null) {
                        bldr.append(s);
                        if (bldr.length() > 0) {
                        }
                    }
                    }
                    
                    //Dialog pro otevření cloudu
                    String[] arrayData_sin_slavy = {"OTEVŘÍT CLOUD"};
                    List<String> dialogData_sin_slavy = Arrays.asList(arrayData_sin_slavy);
        
                    ChoiceDialog dialog_sin_slavy = new ChoiceDialog(dialogData_sin_slavy.get(0), dialogData_sin_slavy);
                    dialog_sin_slavy.setTitle("Síň slávy");
                    dialog_sin_slavy.setHeaderText("Stiskem 'OK' se podíváte do Síně slávy testovaných PC/zařízení.");
                    
                    Optional<String> result_sin_slavy = dialog_sin_slavy.showAndWait();
                    
                    String selected_sin_slavy = "cancelled.";
                    if (result_sin_slavy.isPresent()) {
                        selected_sin_slavy = result_sin_slavy.get();
                    }
                    if (selected_sin_slavy.equals("OTEVŘÍT CLOUD")) {
                        // The cloud handler checks the licence itself and opens the page from a
                        // new thread.
                        udalost_otevrit_cloud_Action(null);
                    }
                } catch (MalformedURLException e) {
                    JOptionPane.showMessageDialog(null,
                            String.valueOf(e), "Chybka1", javax.swing.JOptionPane.ERROR_MESSAGE);
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(null,
                            "Pravděpodobně je nefunkční internetové připojiení "
                            + String.valueOf(e), "Problém", javax.swing.JOptionPane.ERROR_MESSAGE);
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null,
                            String.valueOf(e), "Chybka3", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            } else if (selected.equals("CIZÍ CLOUD")) {
                // The loop keeps asking until the entered address is not blank after trimming.
                String zadany_cizi_email = "";
                
                //Opakuj dialog, dokud není zadán cílový e-mail
                do {
                    JDialog dialog_cizi_cloud = new JDialog();
                    dialog_cizi_cloud.setAlwaysOnTop(true);
                    // This is the AWT TextField imported at the top, not the JavaFX one, so it can
                    // sit inside a Swing JOptionPane.
                    TextField textField = new TextField();
                    textField.setText("");
                    // Cancelling or closing the prompt ends the export to the foreign cloud.
                    if (JOptionPane.showConfirmDialog(dialog_cizi_cloud, textField, "Zadejte cílový e-mail:", JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE) != JOptionPane.OK_OPTION) return;
                    zadany_cizi_email = textField.getText().trim();
                } while (zadany_cizi_email.trim().equals(""));
                
                URL url = null;
                try {
                    
                    Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                    // Here the e-mail parameter is the address entered above. The note is prefixed
                    // with "Zdroj:", the user's own decrypted e-mail and "|" before the limit of
                    // 100 is applied.
                    url = new URL("http://velralio-server.example/download/velralio/index.php"
                            + "?oznacenipc=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(ParametryAplikace.oznaceni_pc, 50), "UTF-8")
                            + "&cputest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_test), 50), "UTF-8")
                            + "&cpuvicetest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_vice_test), 50), "UTF-8")
                            + "&ramtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.ram_test), 50), "UTF-8")
                            + "&hddtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hdd_test), 50), "UTF-8")
                            + "&grafika2dtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.grafika_2d_test), 50), "UTF-8")
                            + "&celkemtest=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.celkem_test), 50), "UTF-8")
                            + "&zakladnideska=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.zakladni_deska), 50), "UTF-8")
                            + "&procesor=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.procesor), 50), "UTF-8")
                            + "&operacnipamet=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_pamet), 50), "UTF-8")
                            + "&pevnydisk=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.pevny_disk), 50), "UTF-8")
                            + "&monitor=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.monitor), 50), "UTF-8")
                            + "&operacnisystem=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_system), 50), "UTF-8")
                            + "&softwarejiny=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.software_jiny), 50), "UTF-8")
                            + "&hardwarejiny=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hardware_jiny), 50), "UTF-8")
                            + "&poznamka=" + URLEncoder.encode(Pomucky.KontrolaURLparametru("Zdroj:" + sifrovani.Desifruj(ParametryAplikace.uzivatel_email) + "|" + BenchmarkVysledky.poznamka, 100), "UTF-8")
                            + "&email=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(zadany_cizi_email, 80), "UTF-8")
                            + "&cloud=" + URLEncoder.encode(Pomucky.KontrolaURLparametru("ano", 80), "UTF-8")
                    );
                    
                    String s = null;
                    StringBuilder bldr = new StringBuilder();
                    
                    //Přečti odpověď serveru
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()))) {
                    while ((s = reader.readLine()) != null) {
                        bldr.append(s);
                        if (bldr.length() > 0) {
                        }
                    }
                    }
                    // The confirmation names the target address.
                    JOptionPane.showMessageDialog(null, "Data byla odeslána do cizího cloudu: " + zadany_cizi_email, "Informace o odeslání", JOptionPane.INFORMATION_MESSAGE);
                } catch (MalformedURLException e) {
                    JOptionPane.showMessageDialog(null,
                            String.valueOf(e), "Chybka1", javax.swing.JOptionPane.ERROR_MESSAGE);
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(null,
                            "Pravděpodobně je nefunkční internetové připojiení "
                            + String.valueOf(e), "Problém", javax.swing.JOptionPane.ERROR_MESSAGE);
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null,
                            String.valueOf(e), "Chybka3", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            }
            // Both flags go back to their defaults after every choice. The CIZÍ CLOUD branch can
            // return before this point, which does no harm because that branch never changes
            // either flag.
            delej_test = true;
            export_potichu = false;
        }
    }
    /**
     * Writes <label>_benchmark.html containing the HTML system header followed by the full test
     * report. Unless export_potichu is set, the PC form is shown first, which also rebuilds the
     * header with the current time. The file goes into a directory picked in a chooser, and that
     * directory becomes the stored export directory.
     */
    @FXML
    private void udalost_export_vysledku_testu_html_Action(ActionEvent event) {
          if(!ParametryAplikace.VratPlatnostLicence()){
              FunkceJeOmezenaHlaska();
          }
          else{
        if(export_potichu==false){
            // The PC form rebuilds informace_o_systemu_html with a fresh timestamp, so the header
            // written below reflects this export.
            formularZjisteniInformaci_k_PC(false,new DS_Pocitac(),false);
        }
        String obsah_souboru="";
        obsah_souboru+="<html><head><meta charset=\"utf-8\"></head><body>";
        // The header comes first and the accumulated report second, inside one html and body pair
        // with a utf-8 meta tag.
        obsah_souboru+=BenchmarkVysledky.informace_o_systemu_html;
        obsah_souboru+=BenchmarkVysledky.komplet_test_html;
        obsah_souboru+="</body></html>";
        String path="";
        try{
           DirectoryChooser directoryChooser = new DirectoryChooser();
           String adresar="";
           // With no earlier export directory, the chooser starts in the user directory. The chosen
           // one is stored below, and the HTML and TXT exports share it.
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
           
    // A cancelled chooser writes nothing and leaves the stored directory unchanged.
    if(selectedDirectory == null){
        JOptionPane.showMessageDialog(null,"Neuloženo. Nebyl vybrán žádný adresář.","Zpráva o uložení výsledku testu",JOptionPane.ERROR_MESSAGE); 
    }else{
       // A blank PC label stops the export with a message, because the label is the first part of
       // the file name.
       if(ParametryAplikace.oznaceni_pc.trim().equals(""))
       {
           JOptionPane.showMessageDialog(null,"Neuloženo. Nebyl zadán název souboru/PC.","Zpráva o uložení výsledku testu",JOptionPane.ERROR_MESSAGE); 
       }
       else
       {
        path=selectedDirectory.getAbsolutePath();
        // The directory is stored before writing, so even a failed write changes where later
        // choosers start.
        ParametryAplikace.cesta_k_exportum=path;
        // An existing export for the same label is overwritten.
        Files.write(Paths.get(path+"/"+ParametryAplikace.oznaceni_pc+"_benchmark.html"), obsah_souboru.getBytes(StandardCharsets.UTF_8));   
        JOptionPane.showMessageDialog(null,"Export html souboru s výsledky testu úspěšně vytvořen.","Zpráva o exportu",JOptionPane.INFORMATION_MESSAGE); 
       }
    }  
        }catch(Exception exc){
          JOptionPane.showMessageDialog(null,"Nelze vytvořit export HTML. Chyba: "+String.valueOf(exc),"Zpráva o exportu",JOptionPane.ERROR_MESSAGE);   
        }
        
    }
    }

    /**
     * Writes <label>_benchmark.txt containing the TXT system header and six test sections, in the
     * order single-thread CPU, all-thread CPU, HDD, RAM, 2D and total. The steps (licence check,
     * optional PC form, chooser, label check) are the same as in the HTML export.
     */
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
        // Each section is a starred heading followed by that test's stored TXT text, which already
        // ends in CRLF.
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
        // getBytes() with no argument encodes in the platform default charset, whereas the HTML
        // export always writes UTF-8.
        Files.write(Paths.get(path+"/"+ParametryAplikace.oznaceni_pc+"_benchmark.txt"), obsah_souboru.getBytes());   
        JOptionPane.showMessageDialog(null,"Export txt souboru s výsledky testu úspěšně vytvořen.","Zpráva o exportu",JOptionPane.INFORMATION_MESSAGE); 
       }
    }  
        }catch(Exception exc){
          JOptionPane.showMessageDialog(null,"Nelze vytvořit export HTML. Chyba: "+String.valueOf(exc),"Zpráva o exportu",JOptionPane.ERROR_MESSAGE);   
        }
          }
        
    }

    @FXML
    private void udalost_export_vysledku_testu_data_Action(ActionEvent event) {
         // The data-file menu item and the save button share one handler. It shows the PC form,
         // lets the user choose a directory and writes <label>.datajn there.
         udalost_button_ulozit_vysledek_testu_pro_porovnani_Action(event);
    }

       
/**
 * Collects the tested PC's description and rebuilds the system-info headers. With tichy_chod true,
 * no dialog appears and only the headers are rebuilt from the stored values. Otherwise a row's
 * values are copied into the stored fields first, and the dialog opens with the stored values, or
 * with detected ones when vyplnit_identifikaci_komponent is true. Uložit stores the fields, and
 * "Vyplnit automaticky" reopens the dialog with detected values through a recursive call. The
 * header rebuild at the end runs on every path, Cancel included.
 */
private void formularZjisteniInformaci_k_PC(boolean tichy_chod,DS_Pocitac rowData,boolean vyplnit_identifikaci_komponent){
    // tichy_chod true skips the whole dialog block, including the row copy, and goes straight to
    // the header rebuild.
    if(tichy_chod==false){
    // A table row's scores, label and descriptions replace the current ones here, so the dialog
    // opens with that row's data and later saves write that row's scores.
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
ButtonType ulozitButtonType = new ButtonType("Uložit", ButtonBar.ButtonData.OK_DONE);
// A third button next to Uložit and Cancel. Pressing it closes this dialog and opens a new one
// filled with detected component names.
ButtonType vyplnitButtonType = new ButtonType("Vyplnit automaticky", ButtonBar.ButtonData.HELP);
// Cancel is the stock button type, and its result matches neither custom button below.
dialog.getButtonTypes().setAll(ulozitButtonType,vyplnitButtonType, ButtonType.CANCEL);
// Create the labels and fields.
GridPane grid = new GridPane();
grid.setHgap(10);
grid.setVgap(10);
// The padding keeps 150 pixels free on the right, and every field has a 500-pixel minimum width,
// so the dialog opens wide.
grid.setPadding(new Insets(20, 150, 10, 10));
// The JavaFX TextField is written out in full, because the short name TextField refers to the
// imported AWT class.
javafx.scene.control.TextField textField_oznaceni_pc = new javafx.scene.control.TextField();
textField_oznaceni_pc.setMinWidth(500);
// The label field starts with the stored PC label in both fill modes.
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
// Normally the stored descriptions are used. With auto-fill, the mainboard, processor, memory,
// disk, monitor, operating system and note come from SystemoveInformace, while other software and
// other hardware keep their stored text, since no detection call covers them here.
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
  // Detected names reach the stored fields only if the user presses Uložit in this second dialog.
  textField_zakladni_deska.setText(SystemoveInformace.VratZakladniDeskaNazevInfo());
  textField_procesor.setText(SystemoveInformace.VratCPUNazevInfo());
  textField_operacni_pamet.setText(SystemoveInformace.VratOperacniPametNazevInfo());
  textField_pevny_disk.setText(SystemoveInformace.VratHDDNazevInfo());
  textField_monitor.setText(SystemoveInformace.VratMonitorNazevInfo());
  textField_operacni_system.setText(SystemoveInformace.VratOperacniSystemNazevInfo());
  textField_software_jiny.setText(BenchmarkVysledky.software_jiny);
  textField_hardware_jiny.setText(BenchmarkVysledky.hardware_jiny);
  textField_poznamka.setText(SystemoveInformace.VratPoznamkaInfo());  
}
// Labels go in grid column 0 and fields in column 1, one grid row per item from 0 to 9.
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
// showAndWait blocks until a button is pressed. Cancel matches neither custom button, so nothing
// is stored.
Optional<ButtonType> result = dialog.showAndWait();
if(result.get()==ulozitButtonType){
        // Only Uložit copies the fields back: the label goes to ParametryAplikace and everything
        // else to BenchmarkVysledky.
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
       // The inner call shows a second dialog with detected values and handles its buttons itself.
       // Afterwards this outer call continues to the note check and rebuilds the headers a second
       // time.
       formularZjisteniInformaci_k_PC(false,new DS_Pocitac(),true);
    }
}
// An empty note becomes a single space, so the stored note, and the note in saved records and
// headers, is never an empty string.
if(BenchmarkVysledky.poznamka.equals("")){
    BenchmarkVysledky.poznamka=" ";
}

 }   
    
// One timestamp is used for both headers. LocalDateTime's toString gives the ISO-8601 form: date,
// then hours and minutes, then seconds and fractions only when they are not zero.
LocalDateTime datetime_local = LocalDateTime.now();
// The HTML header is a one-column table of bold rows: export time, PC label, and then for each
// component a starred heading followed by the stored text. It ends in a horizontal rule, and the
// HTML export puts it before the report.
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

 // The TXT header lists the same items, one per CRLF line. Each value follows its heading line and
 // starts with a space.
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
    
    
   
    /**
     * Saves the current record to <label>.datajn in the stored export directory, or in the user
     * directory when none is stored, without any dialog, replacing a file with the same label. The
     * row double-click in vytvorRadek uses this after the PC form, so an edited row is written
     * back to its file. Afterwards it shows the scores through label_vysledky_testu and rebuilds
     * the grid.
     */
    private void ulozit_vysledek_testu_pro_porovnani()
    {
     // An invalid licence skips everything, the grid rebuild included.
     if (!ParametryAplikace.VratPlatnostLicence()) {FunkceJeOmezenaHlaska();}  
     else
        {           
        // This plain marker is written in front of the Sifruj output, and ZobrazDataGrid removes
        // it with replaceFirst before calling Desifruj. Both strings must stay identical.
        String identifikace_datoveho_souboru = "benchunidatafile#";
                
        // The field order must match the indexes ZobrazDataGrid reads: label, CPU, CPU all
        // threads, RAM, HDD, 2D, total, then nine descriptions. A '#' inside the label or any
        // description adds a field when the record is read back and shifts every later field.
        String obsah_datoveho_souboru = ParametryAplikace.oznaceni_pc+"#"+
                                               String.valueOf(BenchmarkVysledky.cpu_test)+"#"+String.valueOf(BenchmarkVysledky.cpu_vice_test)+"#"+
                                               String.valueOf(BenchmarkVysledky.ram_test)+"#"+String.valueOf(BenchmarkVysledky.hdd_test)+"#"+
                                               String.valueOf(BenchmarkVysledky.grafika_2d_test)+"#"+String.valueOf(BenchmarkVysledky.celkem_test)+"#"+
                                               String.valueOf(BenchmarkVysledky.zakladni_deska)+"#"+String.valueOf(BenchmarkVysledky.procesor)+"#"+
                                               String.valueOf(BenchmarkVysledky.operacni_pamet)+"#"+String.valueOf(BenchmarkVysledky.pevny_disk)+"#"+
                                               String.valueOf(BenchmarkVysledky.monitor)+"#"+String.valueOf(BenchmarkVysledky.operacni_system)+"#"+
                                               String.valueOf(BenchmarkVysledky.software_jiny)+"#"+String.valueOf(BenchmarkVysledky.hardware_jiny)+"#"+
                                               String.valueOf(BenchmarkVysledky.poznamka);
                
        
        Sifrator sifra = new Sifrator(1,ParametryAplikace.VratKlucek());
        
        // Only the record is passed to Sifruj; the marker in front of it stays readable.
        String obsah_datoveho_souboru_sifrovany = sifra.Sifruj(obsah_datoveho_souboru);
                
        String path="";  
        try    
           {        
                String adresar = "";
                // No chooser is shown: the target is the stored directory, or the user directory
                // when none is stored yet.
                if (ParametryAplikace.cesta_k_exportum.trim().equals("")){adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();}
                                                                  else{adresar = ParametryAplikace.cesta_k_exportum;}
                
                File file = new File(adresar);
                
                File selectedDirectory;
               
                // bez dialogu - uklada se primo do posledniho adresare exportu
                selectedDirectory = file;

                if (selectedDirectory == null){JOptionPane.showMessageDialog(null ,"Neuloženo. Nebyl vybrán žádný adresář.","Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);}
                else
                 {
                     if (ParametryAplikace.oznaceni_pc.trim().equals("")){JOptionPane.showMessageDialog(null ,"Neuloženo. Nebyl zadán název souboru/PC.","Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);}
                     else
                        {
                           // getAbsolutePath turns a relative stored path into an absolute one
                           // before it is stored again.
                           path = selectedDirectory.getAbsolutePath();
                           ParametryAplikace.cesta_k_exportum = path;
                           // This write and the reader in ZobrazDataGrid both use the platform
                           // default charset.
                           Files.write(Paths.get(path+"/"+ParametryAplikace.oznaceni_pc+".datajn"), (identifikace_datoveho_souboru+obsah_datoveho_souboru_sifrovany).getBytes());                            
                           // The main result area is refreshed with the six stored scores.
                           label_vysledky_testu();
                        }
                 }
           }

         catch (Exception e)
                  {                   
                    JOptionPane.showMessageDialog(null ,"Nelze vytvořit export HTML. Chyba: "+String.valueOf(e),"Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
                  }
        
        
         // The grid is rebuilt even after a failed save, so it shows whatever files are on disk
         // now.
         ZobrazDataGrid(false);
        }  
     
        
    } 
  
    /**
     * Handler for the save button and the data-export menu item. After the licence check it shows
     * the PC form, builds the record the same way as ulozit_vysledek_testu_pro_porovnani, asks for
     * the target directory, writes <label>.datajn there and then rebuilds the grid.
     */
    @FXML
    private void udalost_button_ulozit_vysledek_testu_pro_porovnani_Action(ActionEvent event) {
          
     if (!ParametryAplikace.VratPlatnostLicence()) {FunkceJeOmezenaHlaska();}  
     else
        {
         
           // The form runs before the record is built, so the saved label and descriptions are the
           // ones just entered. Cancel keeps the previous values, and the save still continues.
           formularZjisteniInformaci_k_PC(false,new DS_Pocitac(),false);
           
        // Same marker and field layout as in ulozit_vysledek_testu_pro_porovnani. A change to
        // either must also be made in the other and in ZobrazDataGrid.
        String identifikace_datoveho_souboru = "benchunidatafile#";
                
        String obsah_datoveho_souboru = ParametryAplikace.oznaceni_pc+"#"+
                                               String.valueOf(BenchmarkVysledky.cpu_test)+"#"+String.valueOf(BenchmarkVysledky.cpu_vice_test)+"#"+
                                               String.valueOf(BenchmarkVysledky.ram_test)+"#"+String.valueOf(BenchmarkVysledky.hdd_test)+"#"+
                                               String.valueOf(BenchmarkVysledky.grafika_2d_test)+"#"+String.valueOf(BenchmarkVysledky.celkem_test)+"#"+
                                               String.valueOf(BenchmarkVysledky.zakladni_deska)+"#"+String.valueOf(BenchmarkVysledky.procesor)+"#"+
                                               String.valueOf(BenchmarkVysledky.operacni_pamet)+"#"+String.valueOf(BenchmarkVysledky.pevny_disk)+"#"+
                                               String.valueOf(BenchmarkVysledky.monitor)+"#"+String.valueOf(BenchmarkVysledky.operacni_system)+"#"+
                                               String.valueOf(BenchmarkVysledky.software_jiny)+"#"+String.valueOf(BenchmarkVysledky.hardware_jiny)+"#"+
                                               String.valueOf(BenchmarkVysledky.poznamka);
                
        
        Sifrator sifra = new Sifrator(1,ParametryAplikace.VratKlucek());
        
        String obsah_datoveho_souboru_sifrovany = sifra.Sifruj(obsah_datoveho_souboru);
                
        String path="";  
        try    
           {        
               DirectoryChooser directoryChooser = new DirectoryChooser();
            
                
                String adresar = "";
                if (ParametryAplikace.cesta_k_exportum.trim().equals("")){adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();}
                                                                  else{adresar = ParametryAplikace.cesta_k_exportum;}
                
                File file = new File(adresar);
                
                directoryChooser.setInitialDirectory(file);
                
                File selectedDirectory;
                if(!VelraLio.applet_boolean){
                selectedDirectory = directoryChooser.showDialog(VelraLio.form1);}
                                        else{
                                                   selectedDirectory = directoryChooser.showDialog(VelraLio.applet);}
                                                                      

                // A cancelled chooser or a blank PC label writes nothing; the grid is still
                // rebuilt below.
                if (selectedDirectory == null){JOptionPane.showMessageDialog(null ,"Neuloženo. Nebyl vybrán žádný adresář.","Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);}
                else
                 {
                     if (ParametryAplikace.oznaceni_pc.trim().equals("")){JOptionPane.showMessageDialog(null ,"Neuloženo. Nebyl zadán název souboru/PC.","Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);}
                     else
                        {
                           path = selectedDirectory.getAbsolutePath();
                           ParametryAplikace.cesta_k_exportum = path;
                           // Same file name as the silent save, so saving under an existing label
                           // overwrites that record.
                           Files.write(Paths.get(path+"/"+ParametryAplikace.oznaceni_pc+".datajn"), (identifikace_datoveho_souboru+obsah_datoveho_souboru_sifrovany).getBytes());                            
                           JOptionPane.showMessageDialog(null ,"Export datového souboru s výsledky testu úspěšně vytvořen.","Zpráva o exportu", JOptionPane.INFORMATION_MESSAGE);
                        }
                 }
           }

                catch (Exception e)
                  {                   
                    JOptionPane.showMessageDialog(null ,"Nelze vytvořit export HTML. Chyba: "+String.valueOf(e),"Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
                  }
        
        
         ZobrazDataGrid(false);
        }  
     
    
        
    }

    /**
     * One pass of the 2D test on the given canvas context. It draws three loops of 1000 random
     * open arcs in three stroke colours, then 1000 repetitions of a fixed set of lines, ovals,
     * rounded rectangles, arcs and polygons, with three random arcs per repetition. It returns the
     * milliseconds spent. The calls record drawing commands on the calling thread; JavaFX draws
     * the canvas content on a later pulse.
     */
    private long ProvedGrafickyTest2D(GraphicsContext gc){
        long time = System.currentTimeMillis();
        int pocatekosa = 0;
        // Random arc corners fall between 0 and 973 across and between 0 and 717 down, which
        // places the shapes on the 1024x768 canvas that the 2D test sets up.
        int osax      = 974;
        int osay      = 718;
        // 1000 iterations per loop. Three loops of one arc plus 1000 repetitions with three arcs
        // each give 6000 random arcs per pass.
        int cyklus    = 1000; 
        
        gc.setFill(Color.GREEN);
        gc.setStroke(Color.BLUE);
        gc.setLineWidth(1); 
        for (int i = 0; i < cyklus; i = i + 1) {
                                                    // Each random arc has an 80x100 bounding box, starts
                                                    // at 100 degrees and sweeps 500 degrees. strokeArc
                                                    // draws with the stroke colour only.
                                                    gc.strokeArc(pocatekosa+(int)(Math.random()*osax), 
                                                                 pocatekosa+(int)(Math.random()*osay),
                                                                 80,
                                                                 100,
                                                                 100,
                                                                 500,
                                                                 ArcType.OPEN);
                                              }
        
        gc.setFill(Color.BLACK);
        gc.setStroke(Color.GREEN);
        for (int i = 0; i < cyklus; i = i + 1) {
                                                    gc.strokeArc(   pocatekosa+(int)(Math.random()*osax), 
                                                                    pocatekosa+(int)(Math.random()*osay),
                                                                    80,
                                                                    100,
                                                                    100,
                                                                    500,
                                                                    ArcType.OPEN);
                                               }

        gc.setFill(Color.BLACK);
        gc.setStroke(Color.PURPLE);
        for (int i = 0; i < cyklus; i = i + 1) {
                                                    gc.strokeArc(pocatekosa+(int)(Math.random()*osax), 
                                                                 pocatekosa+(int)(Math.random()*osay),
                                                                 80,
                                                                 100,
                                                                 100,
                                                                 500,
                                                                 ArcType.OPEN);
                                              }

     
     // The fixed shapes sit in the top-left corner and use the same coordinates in every
     // repetition, so they cover each other exactly and only the drawing cost adds up.
     for (int i = 0; i < cyklus; i = i + 1) {

        // Fill, stroke and line width are set again inside the loop, so every repetition uses
        // green fill, blue stroke and width 1.
        gc.setFill(Color.GREEN);
        gc.setStroke(Color.BLUE);
        gc.setLineWidth(1);
                                      
        gc.strokeLine(40, 10, 10, 40); 
        
        // A filled circle and an outlined circle, each 30x30, side by side.
        gc.fillOval(10, 60, 30, 30);
        gc.strokeOval(60, 60, 30, 30);

        //uhel, zaobleny roh pro x, y 
        gc.fillRoundRect(110, 60, 30, 30, 10, 10);
        gc.strokeRoundRect(160, 60, 30, 30, 10, 10);


        //dilci kolecko spojene se stredem
        gc.fillArc(10, 110, 30, 30, 45, 240, ArcType.OPEN);  
        // The same arc in three closure types: OPEN leaves the ends apart, CHORD joins them with a
        // straight line and ROUND joins them through the centre.
        gc.fillArc(60, 110, 30, 30, 45, 240, ArcType.CHORD);     
        gc.fillArc(110, 110, 30, 30, 45, 240, ArcType.ROUND);   


        //nahodna kolecka
        gc.strokeArc(pocatekosa+(int)(Math.random()*osax), 
                     pocatekosa+(int)(Math.random()*osay),
                     30,
                     30,
                     45,
                     240,
                     ArcType.OPEN);
        gc.strokeArc(pocatekosa+(int)(Math.random()*osax), 
                     pocatekosa+(int)(Math.random()*osay),
                     30,
                     30,
                     45,
                     240,
                     ArcType.CHORD);
        gc.strokeArc(pocatekosa+(int)(Math.random()*osax),  
                     pocatekosa+(int)(Math.random()*osay),
                     30,
                     30,
                     45,
                     240,
                     ArcType.ROUND);


        //vykresleni obrazcu
        gc.fillPolygon(new double[]{10, 40, 10, 40},
                new double[]{210, 210, 240, 240}, 4);         

        // The four points go left, right, back to the left and right again, so the closed outline
        // crosses itself into two triangles. strokePolyline draws the same points without the
        // closing edge.
        gc.strokePolygon(new double[]{60, 90, 60, 90},
                new double[]{210, 210, 240, 240}, 4);         

        gc.strokePolyline(new double[]{110, 140, 110, 140},
                new double[]{210, 210, 240, 240}, 4);
      }            
        
       // The elapsed time is wall-clock time from System.currentTimeMillis, so its resolution is
       // that of the system clock.
       return System.currentTimeMillis() - time; 
   }
    
    
    
    
    
    
    

   

    /**
     * Runs the five tests in the order single-thread CPU, all-thread CPU, HDD, RAM, 2D; adds up
     * their points, stores the scores and writes the total reports. With delej_test false it only
     * rebuilds the total reports from the stored scores. Both paths append a combined section to
     * komplet_test_html, choose a rating text for tip_default_hlaska from the total and show the
     * scores. The rating bands are below 2500, 5000, 10000, 15000, 20000 and 25000, with a top
     * text above that; a total of 9046 lands in the third band.
     */
    @FXML
    private void udalost_button_vsechny_testy_Action(ActionEvent event) {
        
        long body_cpu=0;
        long body_cpu_vice=0;
        long body_hdd=0;
        long body_ram=0;
        long body_2d_grafika=0;
        long body_test_global=0;
        
        if (delej_test) {
            
            
        // CELKEM TEST  
        BenchmarkVysledky.celkem_test=0;
        BenchmarkVysledky.celkem_test_txt="";
        BenchmarkVysledky.celkem_test_html="";
        
        // Set before the first test because each test reads it as it starts; it stays set until
        // all five have returned.
        tichy_rezim=true;
        
        // One warning for the whole run takes the place of the warnings each test would show on
        // its own.
        JOptionPane.showMessageDialog(null,"Nehýbejte myší, nezatěžujte počítač.","Příprava k testu",javax.swing.JOptionPane.INFORMATION_MESSAGE);
        
        // The timing covers all five tests, including the time the 2D test's instruction box stays
        // open, since that box appears in silent mode too.
        long start=System.nanoTime();
        
        
        // Each test also stores its own score in BenchmarkVysledky. The returned values are kept
        // here for the sum and written again below.
        body_cpu= udalost_button_test_cpu_jedno_vlakno_Action(event);
        
        body_cpu_vice= udalost_button_test_cpu_vsechna_vlakna_Action(event);
        
        body_hdd=udalost_button_test_hdd_Action(event);
        
        // RAM runs after the disk test and before the 2D test; the 2D test comes last because its
        // window stays open until the user clicks it.
        body_ram=udalost_button_test_ram_Action(event);
        
        
        
        //STEJNA PROCEDURA JAKO UDALOST 2D GRAFIKY, JE TŘEBA ZAVOLAT
        body_2d_grafika=udalost_button_test_2d_grafiky_Action(event);
        // Tests run on their own afterwards show their dialogs again.
        tichy_rezim=false;
        
        // For example 1372 + 2273 + 8627 + 910 + 2831 = 16013, a total in the 15000 to 20000 band.
        body_test_global=body_cpu+body_cpu_vice+body_hdd+body_ram+body_2d_grafika;
        
        BenchmarkVysledky.cpu_test=body_cpu;
        BenchmarkVysledky.cpu_vice_test=body_cpu_vice;
        BenchmarkVysledky.ram_test=body_ram;
        BenchmarkVysledky.hdd_test=body_hdd;
        BenchmarkVysledky.grafika_2d_test=body_2d_grafika;
        BenchmarkVysledky.celkem_test=body_test_global;
           
        // Nanoseconds; dividing by 1000000f below gives milliseconds as a float, so 52345000000 ns
        // prints as 52345.0ms.
        long time_t1=System.nanoTime()-start;
        
        //VYTVORENI TISKU S VYSLEDKY A ZAUROVEN I PRO CELKOVY TEST
        
        BenchmarkVysledky.celkem_test_txt="Všechny testy.\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "Délka všech testů: " + time_t1/1000000f + "ms\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "CPU - jedno vlákno: " + body_cpu + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "CPU - všechna vlákna: " + body_cpu_vice + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "HDD: " + body_hdd + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "RAM: " + body_ram + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "2D grafika: " + body_2d_grafika + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "Celkem pracovní stanice: " + body_test_global + " bodů"+"\r\n";
        
        
        //VYTVORENI HTML HLASENI PRO CELKOVY TEST S VYSLEDKY A ZAUROVEN I PRO CELKOVY TEST
        
        BenchmarkVysledky.celkem_test_html="Všechny testy.<br />";
        // The HTML summary has the same lines as the TXT one, with <br /> instead of CRLF.
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "Délka všech testů: " + time_t1/1000000f + "ms<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "CPU - jedno vlákno: " + body_cpu + " bodů"+"<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "CPU - všechna vlákna: " + body_cpu_vice + " bodů"+"<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "HDD: " + body_hdd + " bodů"+"<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "RAM: " + body_ram + " bodů"+"<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "2D grafika: " + body_2d_grafika + " bodů"+"<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "Celkem pracovní stanice: " + body_test_global + " bodů"+"<br />";
        
         
        }//**********KONEC IF (DELEJTEST)
        else
        {
        
        // The stored total is used here so that the rating below describes the stored row.
        body_test_global=BenchmarkVysledky.celkem_test;
        
        //VYTVORENI TISKU S VYSLEDKY A ZAUROVEN I PRO CELKOVY TEST
        
        BenchmarkVysledky.celkem_test_txt="Všechny testy.\r\n";
        // No test ran, so the duration is unknown and the summary shows ??? instead.
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "Délka všech testů: ???ms\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "CPU - jedno vlákno: " + BenchmarkVysledky.cpu_test + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "CPU - všechna vlákna: " + BenchmarkVysledky.cpu_vice_test + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "HDD: " + BenchmarkVysledky.hdd_test + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "RAM: " + BenchmarkVysledky.ram_test + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "2D grafika: " + BenchmarkVysledky.grafika_2d_test + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "Celkem pracovní stanice: " + BenchmarkVysledky.celkem_test + " bodů"+"\r\n";
        
        
        //VYTVORENI HTML HLASENI PRO CELKOVY TEST S VYSLEDKY A ZAUROVEN I PRO CELKOVY TEST
        
        BenchmarkVysledky.celkem_test_html="Všechny testy.<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "Délka všech testů: ???ms<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "CPU - jedno vlákno: " + BenchmarkVysledky.cpu_test + " bodů"+"<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "CPU - všechna vlákna: " + BenchmarkVysledky.cpu_vice_test + " bodů"+"<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "HDD: " + BenchmarkVysledky.hdd_test + " bodů"+"<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "RAM: " + BenchmarkVysledky.ram_test + " bodů"+"<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "2D grafika: " + BenchmarkVysledky.grafika_2d_test + " bodů"+"<br />";
        BenchmarkVysledky.celkem_test_html=BenchmarkVysledky.celkem_test_html+ "Celkem pracovní stanice: " + BenchmarkVysledky.celkem_test + " bodů"+"<br />";
        
        
            
        }
        
        
        // After a full run the report holds the five sections the tests appended themselves,
        // followed by this combined table, which repeats their HTML texts as stored in
        // BenchmarkVysledky and adds the summary.
        BenchmarkVysledky.komplet_test_html=BenchmarkVysledky.komplet_test_html  + 
                
                                              "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test CPU - jedno vlákno************</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.cpu_test_html+"</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"+
                                              
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test CPU - všechna vlákna**********</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.cpu_vice_test_html + "</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"+
                                              
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test HDD (pevný disk)**************</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.hdd_test_html+ "</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"+
                                              
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test RAM (operační paměť***********</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.ram_test_html+"</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"+
                                              
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test 2D grafika********************</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+ BenchmarkVysledky.grafika_2d_test_html + "</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"+
                                              
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Celkový test***********************</td></tr>"+
                                              "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.celkem_test_html+"</td></tr>"+

                                              
                                              "</table>"+
                                              
                                              
                                              "<hr />";
                                              
      
      
        //HODNOCENI CELKEM
        
        
        if (body_test_global<2500) {tip_default_hlaska="Poslední celkové testy nedopadly dobře. Testovaný počítač byl pěkná šunka. Vyměnit, vyhodit, recyklovat!";}
        
        else if (body_test_global<5000) {tip_default_hlaska="Počítač, který byl testován, je vhodný pro malé dítě. Jako hračka.";}
        
        else if (body_test_global<10000) {tip_default_hlaska="Podle výkonnosti to bude nějaký slabší kus, ne? Lze na něm kancelářsky pracovat, ale víc od něj nechtějte...";}
     
        else if (body_test_global<15000) {tip_default_hlaska="Výkon je poměrně solidní. Pro kancelářské práce super, na náročnější projekty nebo hry je podprůměrně výkonný.";}
        
        else if (body_test_global<20000) {tip_default_hlaska="Slušný výkon testovaného počítače! Vhodný na náročnější projekty a hry!";}
        
        else if (body_test_global<25000) {tip_default_hlaska="Parádní výkon testovaného počítače! Vhodný snad úplně na všechno!";}
        
        else {tip_default_hlaska="Superiorní výkon testovaného počítače! To je ale mašina! Jsem hrdý na to, otestovat takový stroj!";}

       
        // TISK VÝSLEDKŮ 

        label_vysledky_testu();
    


    }
    
    /**
     * Shows the six stored scores, one per line, in the main result area. The all-tests handler
     * and the silent save call it.
     */
    private void label_vysledky_testu() {

        
        String text_label; 
        // Built from the stored values, so it also shows the right figures after a row export or a
        // silent save.
        text_label="CPU - jedno vlákno: " + BenchmarkVysledky.cpu_test + " bodů" + "\n" +
        "CPU - všechna vlákna: " + BenchmarkVysledky.cpu_vice_test + " bodů" + "\n" +
        "HDD: " + BenchmarkVysledky.hdd_test + " bodů" + "\n" +
        "RAM: " + BenchmarkVysledky.ram_test + " bodů" + "\n" +
        "2D grafika: " + BenchmarkVysledky.grafika_2d_test + " bodů" + "\n" +
        "Celkem pracovní stanice: " + BenchmarkVysledky.celkem_test + " bodů";
        
        
        
        vysledky_testu_scrollpane(text_label);
        

    }
    
    
    

    
    
    
    
    /**
     * Shows instructions, moves the canvas into the VelraLio.test_grafiky window at 1024x768,
     * draws ten times with ProvedGrafickyTest2D and scores 3000 minus the summed time. For
     * example, ten draws of 120 ms give 1200 ms and 1800 points, rated "(DOBRÉ)". Nothing stops
     * the score going negative once the ten draws take longer than 3000 ms.
     */
    @FXML
    private long udalost_button_test_2d_grafiky_Action(ActionEvent event) {
        
        String systemove_informace="";
        // The previous 2D result is cleared before this run starts.
        BenchmarkVysledky.grafika_2d_test=0;
        BenchmarkVysledky.grafika_2d_test_txt="";
        BenchmarkVysledky.grafika_2d_test_html="";
        long milisekundy=0;
        
        if(tichy_rezim) {
            systemove_informace="Za chvíli se vykreslí plocha. Uzavřete ji klikem myši.";
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(JLabel.LEFT);
        messageLabel.setVerticalAlignment(JLabel.TOP);
        // Each box is owned by a throwaway always-on-top JDialog, which is disposed as soon as the
        // box closes.
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog,messageLabel,"Pokyn",javax.swing.JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
            
        }
        else
        {
         systemove_informace="Nehýbejte myší, nezatěžujte počítač. Pokud sešedne plocha, nic se neděje, vyčkejte. Vykreslenou plochu uzavřete poklikem myši..";
         
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(JLabel.LEFT);
        messageLabel.setVerticalAlignment(JLabel.TOP);
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog,messageLabel,"Příprava k testu",javax.swing.JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
         
         
        systemove_informace="Za chvíli se vykreslí plocha. Uzavřete ji klikem myši.";
        messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(JLabel.LEFT);
        messageLabel.setVerticalAlignment(JLabel.TOP);
        dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog,messageLabel,"Pokyn",javax.swing.JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
         
         
        }
        
        
        
        // A new Group is created for each run. Adding the canvas to it takes the canvas out of its
        // previous parent, because a JavaFX node can have only one parent.
        Group root = new Group();

        GraphicsContext gc;
        
        
        gc=canvas_grafika_test.getGraphicsContext2D();
        


        
        // The canvas is resized to 1024x768 before drawing, which matches the coordinate ranges
        // used in ProvedGrafickyTest2D.
        canvas_grafika_test.setHeight(768);
        canvas_grafika_test.setWidth(1024);
        canvas_grafika_test.setVisible(true);
        
        root.getChildren().add(canvas_grafika_test);


        // A new Scene wraps the Group on each run. The canvas's mouse-press handler set up in
        // initialize closes this stage again.
        VelraLio.test_grafiky.setScene(new Scene(root));
        // show returns at once, so the drawing below runs while the window is already open.
        VelraLio.test_grafiky.show();
        
        // Always-on-top is turned off for all three windows so the test window is not hidden
        // behind them.
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        VelraLio.test_grafiky.setAlwaysOnTop(false);


        // Ten passes, each timed on its own, are added together; the sum feeds the score formula
        // below.
        milisekundy += ProvedGrafickyTest2D(gc);
        milisekundy += ProvedGrafickyTest2D(gc);
        milisekundy += ProvedGrafickyTest2D(gc);
        milisekundy += ProvedGrafickyTest2D(gc);
        milisekundy += ProvedGrafickyTest2D(gc);
        milisekundy += ProvedGrafickyTest2D(gc);
        milisekundy += ProvedGrafickyTest2D(gc);
        milisekundy += ProvedGrafickyTest2D(gc);
        milisekundy += ProvedGrafickyTest2D(gc);
        milisekundy += ProvedGrafickyTest2D(gc);
       

        // body = 3000 minus celková doba deseti vykreslení v ms
        long body = 3000 - milisekundy;

    


        String hodnoceni_vykonu = "";

        // Rating bands on the score are below 500, 1600, 2400, 2800 and 2950, with EXCELENTNÍ
        // above. Ten passes of 20 ms give 200 ms, 2800 points and VÝBORNÉ.
        if (body < 500) {
            hodnoceni_vykonu = "(SLABÉ)";
        } else if (body < 1600) {
            hodnoceni_vykonu = "(DOSTATEČNÉ)";
        } else if (body < 2400) {
            hodnoceni_vykonu = "(DOBRÉ)";
        } else if (body < 2800) {
            hodnoceni_vykonu = "(SLUŠNÉ)";
        } else if (body < 2950) {
            hodnoceni_vykonu = "(VÝBORNÉ)";
        } else {
            hodnoceni_vykonu = "(EXCELENTNÍ)";
        }



        // The main result area shows the rating first, then the points.
        vysledky_testu_scrollpane(hodnoceni_vykonu + " Výsledky testu 2D grafiky:\n" + body + " bodů");
        
        if (VelraLio.vzdy_navrchu_boolean==true){
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(true);
        }
        
        // The score is stored for the all-tests sum and the exports, together with the duration
        // and points as TXT and HTML lines.
        BenchmarkVysledky.grafika_2d_test=body;
        BenchmarkVysledky.grafika_2d_test_txt=BenchmarkVysledky.grafika_2d_test_txt+ "Vykreslení obrázku u geometrických obrazců.\r\n";
        BenchmarkVysledky.grafika_2d_test_txt=BenchmarkVysledky.grafika_2d_test_txt+ "Délka testu: " + milisekundy + "ms\r\n";
        BenchmarkVysledky.grafika_2d_test_txt=BenchmarkVysledky.grafika_2d_test_txt+ "Počet bodů: " + String.valueOf(body)+"\r\n";
        
        
        BenchmarkVysledky.grafika_2d_test_html=BenchmarkVysledky.grafika_2d_test_html+ "Vykreslení obrázku u geometrických obrazců.<br />";
        BenchmarkVysledky.grafika_2d_test_html=BenchmarkVysledky.grafika_2d_test_html+ "Délka testu: " + milisekundy + "ms<br />";
        BenchmarkVysledky.grafika_2d_test_html=BenchmarkVysledky.grafika_2d_test_html+ "Počet bodů: " + String.valueOf(body)+"<br />";
        
        // Appends this test's section to the accumulated report.
        BenchmarkVysledky.komplet_test_html=BenchmarkVysledky.komplet_test_html  + 
                
                                              "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"+
                                              
                                              "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test 2D grafika********************</td></tr>"+
                                              "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.grafika_2d_test_html+"</td></tr>"+
                                              "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"+
                                              
                                              
                                              "</table>"+
                                              
                                              
                                              "<hr />";
        
        
        
        // The returned score is what the all-tests handler adds to the total.
        return body;

    }

    
    
    
    /**
     * RAM test: calls TestRAM.Testuj repeatedly for 10 seconds on the calling thread and uses the
     * number of rounds, unscaled, as the score.
     */
    @FXML
    private long udalost_button_test_ram_Action(ActionEvent event) {
        
        //Resetovani vysledku testu aby se nevalcovaly s cizimi pripadnymi
        BenchmarkVysledky.ram_test = 0;
        BenchmarkVysledky.ram_test_txt = "";
        BenchmarkVysledky.ram_test_html = "";
        // TestRAM is created once with 50 and reused for every round.
        TestRAM testram = new TestRAM(50); //Vytvoreni objektu TestRAM
        
        //Vypnuti "vzdy navrchu" pro umozneni uzivateli vyresit dialogy
        VelraLio.form1.setAlwaysOnTop(false);
        // Always-on-top is dropped so the warning box can come to the front, and restored
        // afterwards if the user has it switched on.
        VelraLio.applet.setAlwaysOnTop(false);
        //Informovani uzivatele o cekajicim procesu testu RAM
        if ( tichy_rezim == false ) JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
        //Vraceni formularu po volbe uzivatele do puvodniho stavu
        if ( (VelraLio.vzdy_navrchu_boolean) == true ) {  VelraLio.form1.setAlwaysOnTop(true); VelraLio.applet.setAlwaysOnTop(true); }
        
        // The deadline is checked before each round, so the round running when the deadline passes
        // finishes and is counted.
        long t = System.currentTimeMillis();
        long end = t+10000; //milisekundy
        long kolo_lokal = 0;
        
            while(System.currentTimeMillis() < end) { //opakuj po dobu deseti vterin
                kolo_lokal++;
                testram.Testuj();
            }
            
            
        String hodnoceni_vykonu = "";
        // Bands on the round count are below 250, 500, 1000, 2000 and 4000, with EXCELENTNÍ above;
        // 1500 rounds rate SLUŠNÉ.
        if (kolo_lokal < 250) hodnoceni_vykonu = "(SLABÉ)";
        else if (kolo_lokal < 500) hodnoceni_vykonu = "(DOSTATEČNÉ)";
        else if (kolo_lokal < 1000) hodnoceni_vykonu = "(DOBRÉ)";
        else if (kolo_lokal < 2000) hodnoceni_vykonu = "(SLUŠNÉ)";
        else if (kolo_lokal < 4000) hodnoceni_vykonu = "(VÝBORNÉ)";
        else hodnoceni_vykonu = "(EXCELENTNÍ)";
        
        vysledky_testu_scrollpane (hodnoceni_vykonu + " Výsledky testu RAM:\n" + kolo_lokal);
        // The raw round count is both the stored score and the number shown.
        BenchmarkVysledky.ram_test = kolo_lokal;    //zapis do globalni promenny
        BenchmarkVysledky.ram_test_txt = BenchmarkVysledky.ram_test_txt + "Zaplnění operační paměti a vyprázdnění v několika cyklech.\r\n";
        // This text must match the 10000 ms deadline set above.
        BenchmarkVysledky.ram_test_txt = BenchmarkVysledky.ram_test_txt + "Délka testu (milisekundy): 10000\r\n";
        BenchmarkVysledky.ram_test_txt = BenchmarkVysledky.ram_test_txt + "Počet bodů: " + String.valueOf(kolo_lokal) + "\r\n";
        BenchmarkVysledky.ram_test_html = BenchmarkVysledky.ram_test_html + "Zaplnění operační paměti a vyprázdnění v několika cyklech.<br />";
        BenchmarkVysledky.ram_test_html = BenchmarkVysledky.ram_test_html + "Délka testu (milisekundy): 10000<br />";
        BenchmarkVysledky.ram_test_html = BenchmarkVysledky.ram_test_html + "Počet bodů: " + String.valueOf(kolo_lokal) + "<br />";
        // Appends the RAM section to the accumulated report.
        BenchmarkVysledky.komplet_test_html = BenchmarkVysledky.komplet_test_html
                + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test RAM (operační paměť***********</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"
                + BenchmarkVysledky.ram_test_html + "</td></tr>"
                + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "</table>" + "<hr />";
        
        return kolo_lokal;
        
    }
    
    /**
     * Disk test. In normal mode the user picks the test directory; in silent mode TestHDD's
     * constructor chooses it. It then calls testuj(false, 0, "txt") for 10 seconds and uses the
     * number of rounds as the score. Afterwards testuj(true, rounds, format) supplies the report
     * text: once for the screen, and once each for TXT and HTML.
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
        // The chosen path gets a trailing "/" before it is passed to TestHDD.
        String adresar_k_testu = Pomucky.vyber_adresar("Zvolte disk k testu a testovací adresář s povolením k zápisu a čtení.") + "/";
        
        //Informovani uzivatele o cekajicim procesu testu HDD
        JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
        // Both constructors get 10; only this one also gets the test directory.
        testhdd = new TestHDD(10, adresar_k_testu); //Vytvoreni objektu TestHDD
        }
        else testhdd = new TestHDD(10); //Vytvoreni objektu TestHDD tichý režim
        
        //Vraceni formularu po volbe uzivatele do puvodniho stavu
        if ( (VelraLio.vzdy_navrchu_boolean) == true ) {  VelraLio.form1.setAlwaysOnTop(true); VelraLio.applet.setAlwaysOnTop(true); }
        
        long t = System.currentTimeMillis();
        long end = t+10000; //milisekundy
        long kolo_lokal = 0;
        
            while(System.currentTimeMillis() < end) { //opakuj po dobu deseti vterin
                // A round that reports "chyba" ends the loop early. That round has already been
                // counted, so a disk error gives a low score rather than an exception.
                kolo_lokal++;
                //Manipulace s chybami pri zapisovani a cteni z disku
                if ( testhdd.testuj(false, 0, "txt") == "chyba" ) {break;}
            }
            
            
            
        String hodnoceni_vykonu = "";
        // Bands on the round count are below 500, 1000, 2000, 4000 and 8000, with EXCELENTNÍ
        // above; 3000 rounds rate SLUŠNÉ.
        if (kolo_lokal < 500) hodnoceni_vykonu = "(SLABÉ, starší ntb.?)";
        else if (kolo_lokal < 1000) hodnoceni_vykonu = "(DOSTATEČNÉ)";
        else if (kolo_lokal < 2000) hodnoceni_vykonu = "(DOBRÉ)";
        else if (kolo_lokal < 4000) hodnoceni_vykonu = "(SLUŠNÉ, Sata III?)";
        else if (kolo_lokal < 8000) hodnoceni_vykonu = "(VÝBORNÉ)";
        else hodnoceni_vykonu = "(EXCELENTNÍ)";
        
        
        // testuj is called three times with true, one call per output, each with the final round
        // count.
        vysledky_testu_scrollpane(hodnoceni_vykonu + " Výsledky testu HDD:" + kolo_lokal + "\n" + testhdd.testuj(true, kolo_lokal, "txt") );
        BenchmarkVysledky.hdd_test = kolo_lokal;    //zapis do globalni promenny
        BenchmarkVysledky.hdd_test_txt = BenchmarkVysledky.hdd_test_txt + testhdd.testuj(true, kolo_lokal, "txt");
        BenchmarkVysledky.hdd_test_html = BenchmarkVysledky.hdd_test_html + testhdd.testuj(true, kolo_lokal, "html");
        // Appends the HDD section to the accumulated report.
        BenchmarkVysledky.komplet_test_html = BenchmarkVysledky.komplet_test_html
                + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test HDD (pevný disk)**************</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"
                + BenchmarkVysledky.hdd_test_html + "</td></tr>"
                + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "</table>" + "<hr />";
        
        return kolo_lokal;
    }
/**
 * Test CPU na všech dostupných vláknech: sečte počty kol jednotlivých vláken a uloží výsledky.
 * Runs a 10-second CPU test on up to 8 threads and returns the points, which are also stored in
 * BenchmarkVysledky. It blocks the calling thread for at least 15 seconds.
 */
@FXML
private long udalost_button_test_cpu_vsechna_vlakna_Action(ActionEvent event) {
    // Fibonacci is the default. It stays in silent mode and when the choice dialog is cancelled.
    String typ_testu="fibonacci";
    BenchmarkVysledky.cpu_vice_test = 0;
    BenchmarkVysledky.cpu_vice_test_txt = "";
    BenchmarkVysledky.cpu_vice_test_html = "";
    // The thread count arrives as text and is parsed here; no more than eight threads are ever
    // created below.
    int pocet_vlaken = Integer.parseInt(SystemoveInformace.VratJavaDostupneVlaknaProcesoruInfo());
    //spouští se nejvýš 8 vláken, bariéra musí počítat jen s nimi a s hlavním vláknem
    final CyclicBarrier gate = new CyclicBarrier(Math.min(pocet_vlaken, 8) + 1);
    //okna nesmí překrývat dialogy před testem
    VelraLio.form1.setAlwaysOnTop(false);
    VelraLio.applet.setAlwaysOnTop(false);

    // The choice dialog and the warning appear only outside silent mode. A cancelled choice
    // matches neither entry and keeps fibonacci.
    if (tichy_rezim == false) {
    String[] arrayData_cpu_test = { "Hlavní test (Fibonacciho posloupnost)", "Hledání prvočísel" };
    List<String> dialogData_cpu_test = Arrays.asList(arrayData_cpu_test);
    ChoiceDialog<String> dialog_cpu_test = new ChoiceDialog<>(dialogData_cpu_test.get(0), dialogData_cpu_test);
    dialog_cpu_test.setTitle("Zvolit typ testu CPU");
    dialog_cpu_test.setHeaderText("");
    Optional<String> result_cpu_test = dialog_cpu_test.showAndWait();
    String selected_cpu_test = "cancelled.";
    if (result_cpu_test.isPresent()) {
        selected_cpu_test = result_cpu_test.get();
    }
    if (selected_cpu_test.equals("Hlavní test (Fibonacciho posloupnost)")) {
        typ_testu="fibonacci";
    }
    else
        {
        if (selected_cpu_test.equals("Hledání prvočísel")) {
        typ_testu="prvocisla";
        }
    }
     
    JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
       }
    // Always-on-top is restored after the dialogs and before the timed part starts.
    if (VelraLio.vzdy_navrchu_boolean == true) {
        VelraLio.form1.setAlwaysOnTop(true);
        VelraLio.applet.setAlwaysOnTop(true);
        }
        
     // Stays 0 if the sleep below is interrupted before the sum is taken.
     long celkovy_pocet_bodu = 0; 
     StringBuilder vysledky_testu_text = new StringBuilder();
     
     //každé vlákno čeká na bariéře, aby všechna začala počítat současně
     if (typ_testu == "prvocisla") {
    // One Prvocisla instance is shared by every worker thread, and each round calls
    // prvocisla_hledej(50) on it.
    final Prvocisla prv=new Prvocisla();
    long t = System.currentTimeMillis();
    // The deadline is fixed before the threads are created, so the time spent starting them and
    // waiting at the barrier counts against the 10 seconds.
    final long end = t + (10 * 1000);
    // Thread k starts only when more than k-1 threads are reported. With 4, threads t1 to t4
    // start, the barrier waits for those four plus the main thread, and kolo5 to kolo8 stay 0.
    if (pocet_vlaken>0) {
    Thread t1 =new Thread(){
          public void run(){
              // An exception from await, such as a broken barrier, is ignored, and the worker
              // starts counting anyway.
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          // The round is counted before its work runs, so a round that starts just before the
          // deadline counts even though it ends after it.
          kolo1++;
                  prv.prvocisla_hledej(50);
              }
          }
      };
      t1.start();
    }
    if (pocet_vlaken>1) {
    Thread t2 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo2++;
                  prv.prvocisla_hledej(50);
              }
          }
      };
      t2.start();
    }
    if (pocet_vlaken>2) {
    Thread t3 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo3++;
                  prv.prvocisla_hledej(50);
              }
          }
      };
      t3.start();
    }
    if (pocet_vlaken>3) {
    Thread t4 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo4++;
                  prv.prvocisla_hledej(50);
              }
          }
      };
      t4.start();
    }
    if (pocet_vlaken>4) {
    Thread t5 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo5++;
                  prv.prvocisla_hledej(50);
              }
          }
      };
      t5.start();
    }
    if (pocet_vlaken>5) {
    Thread t6 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo6++;
                  prv.prvocisla_hledej(50);
              }
          }
      };
      t6.start();
    }
    if (pocet_vlaken>6) {
    Thread t7 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo7++;
                  prv.prvocisla_hledej(50);
              }
          }
      };
      t7.start();
    }
    // The eighth worker is the last one; a machine that reports 16 threads still runs only t1 to
    // t8.
    if (pocet_vlaken>7) {
    Thread t8 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo8++;
                  prv.prvocisla_hledej(50);
              }
          }
      };
      t8.start();
        }
     }
     
     if (typ_testu == "fibonacci") {
    // The Fibonacci variant has the same structure, with one shared Fibonacci instance and one
    // fibonacci_rekurze(10) call per round.
    final Fibonacci fib=new Fibonacci();
    
    long t = System.currentTimeMillis();
    final long end = t + (10 * 1000);
    if (pocet_vlaken>0) {
    Thread t1 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo1++;
                  fib.fibonacci_rekurze(10);
              }
          }
      };
      t1.start();
    }
    if (pocet_vlaken>1) {
    Thread t2 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo2++;
                  fib.fibonacci_rekurze(10);
              }
          }
      };
      t2.start();
    }
    if (pocet_vlaken>2) {
    Thread t3 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo3++;
                  fib.fibonacci_rekurze(10);
              }
          }
      };
      t3.start();
    }
    if (pocet_vlaken>3) {
    Thread t4 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo4++;
                  fib.fibonacci_rekurze(10);
              }
          }
      };
      t4.start();
    }
    if (pocet_vlaken>4) {
    Thread t5 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo5++;
                  fib.fibonacci_rekurze(10);
              }
          }
      };
      t5.start();
    }
    if (pocet_vlaken>5) {
    Thread t6 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo6++;
                  fib.fibonacci_rekurze(10);
              }
          }
      };
      t6.start();
    }
    if (pocet_vlaken>6) {
    Thread t7 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo7++;
                  fib.fibonacci_rekurze(10);
              }
          }
      };
      t7.start();
    }
    if (pocet_vlaken>7) {
    Thread t8 =new Thread(){
          public void run(){
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo8++;
                  fib.fibonacci_rekurze(10);
              }
          }
      };
      t8.start();
        }
     }

     try {
            // The main thread is the final party of the barrier, so its arrival releases all
            // workers at the same moment.
            gate.await();
    } catch (Exception e) {
        //this is OK
    } finally {
            // The workers are not joined. The 15-second sleep gives them their 10-second window
            // plus 5 seconds before the counters are read.
            try {
            //počká, až vlákna doběhnou svých 10 sekund
            Thread.sleep(15 * 1000);
            
            // Integer division by 10000 over the sum of all eight slots. Eight threads at
            // 2,500,000 rounds each give 20,000,000, which is 2000 points and rates DOBRÉ.
            celkovy_pocet_bodu=(kolo1+kolo2+kolo3+kolo4+kolo5+kolo6+kolo7+kolo8)/10000;

    String hodnoceni_vykonu = "";
    // The bands are below 1000, 2000, 4000, 8000 and 16000, then EXCELENTNÍ: twice the
    // single-thread bands.
    if (celkovy_pocet_bodu < 1000) {
    hodnoceni_vykonu = "(SLABÉ)";
    }
    else if (celkovy_pocet_bodu < 2000) {
    hodnoceni_vykonu = "(DOSTATEČNÉ)";
    }
    else if (celkovy_pocet_bodu < 4000) {
    hodnoceni_vykonu = "(DOBRÉ)";
    }
    else if (celkovy_pocet_bodu < 8000) {
    hodnoceni_vykonu = "(SLUŠNÉ)";
    }
    else if (celkovy_pocet_bodu < 16000) {
    hodnoceni_vykonu = "(VÝBORNÉ)";
    }
    else {
    hodnoceni_vykonu = "(EXCELENTNÍ)";        
    }
    
     // The shown text has the rating and heading on one line, then for example "2000 bodů
     // (fibonacci)." on the next.
     vysledky_testu_text.append(hodnoceni_vykonu).append(" Výkon procesoru (všechna vlákna):");
     vysledky_testu_text.append("\n").append(celkovy_pocet_bodu).append(" bodů (").append(typ_testu).append(").");
     vysledky_testu_scrollpane(vysledky_testu_text.toString());
      } catch(InterruptedException ex) {
            // Restores the interrupt flag. The score stays 0, and the report lines below are still
            // written.
            Thread.currentThread().interrupt();
        }
    }
     
    BenchmarkVysledky.cpu_vice_test = celkovy_pocet_bodu;
    // At most 8 threads run, whatever count the system reports.
    BenchmarkVysledky.cpu_vice_test_txt = BenchmarkVysledky.cpu_vice_test_txt + "Počet testovaných vláken: " + Math.min(pocet_vlaken, 8) + "\r\n";
    // The TXT line uses the internal value fibonacci or prvocisla; the HTML line below names the
    // method in words.
    BenchmarkVysledky.cpu_vice_test_txt = BenchmarkVysledky.cpu_vice_test_txt + "Metoda testu: " + typ_testu + " na všechna dostupná vlákna\r\n";
    BenchmarkVysledky.cpu_vice_test_txt = BenchmarkVysledky.cpu_vice_test_txt + "Počet kol: " + kolo1 + "|" + kolo2 + "|" + kolo3 + "|" + kolo4 + "|" + kolo5 + "|" + kolo6 + "|" + kolo7 + "|" + kolo8 + "\r\n";
    BenchmarkVysledky.cpu_vice_test_txt = BenchmarkVysledky.cpu_vice_test_txt + "Délka testu (milisekundy): 10000\r\n";
    BenchmarkVysledky.cpu_vice_test_txt = BenchmarkVysledky.cpu_vice_test_txt + "Počet bodů: " + String.valueOf(celkovy_pocet_bodu) + "\r\n";
    BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + "Počet testovaných vláken: " + Math.min(pocet_vlaken, 8) + "<br />";
    BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + "Metoda testu: " + (typ_testu == "prvocisla" ? "hledání prvočísel" : "neoptimalizovaný Fibonacci") + " na všechna dostupná vlákna<br />";
    BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + "Počet kol: " + kolo1 + "|" + kolo2 + "|" + kolo3 + "|" + kolo4 + "|" + kolo5 + "|" + kolo6 + "|" + kolo7 + "|" + kolo8 + "<br />";
    BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + "Délka testu (milisekundy): 10000<br />";
    BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + "Počet bodů: " + String.valueOf(celkovy_pocet_bodu) + "<br />";
    
    //reset pro další testy
    kolo1 = 0; kolo2 = 0; kolo3 = 0; kolo4 = 0; kolo5 = 0; kolo6 = 0; kolo7 = 0; kolo8 = 0;

    // Appends the all-threads section to the accumulated report.
    BenchmarkVysledky.komplet_test_html = BenchmarkVysledky.komplet_test_html + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test CPU - všechna vlákna**********</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.cpu_vice_test_html + "</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr></table><hr />";

    return celkovy_pocet_bodu;
}

    /**
     * Single-thread CPU test. It may let the user choose between the Fibonacci and the
     * prime-number variant, runs the chosen one for 10 seconds on the calling thread and scores
     * rounds/10000 with integer division. It stores the score, the detail texts and a report
     * section in BenchmarkVysledky, and returns the score for the all-tests sum.
     */
    @FXML
    private long udalost_button_test_cpu_jedno_vlakno_Action(ActionEvent event) {
                
        String typ_testu = "fibonacci";
        BenchmarkVysledky.cpu_test = 0;
        BenchmarkVysledky.cpu_test_txt = "";
        BenchmarkVysledky.cpu_test_html = "";
                
        // Always-on-top is dropped so the choice dialog and warning can come to the front.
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
            String selected_cpu_test = "cancelled.";
            if (result_cpu_test.isPresent()){
                selected_cpu_test = result_cpu_test.get();
            }
            
            // The selection is compared with the array entries themselves, so renaming an entry
            // keeps the comparison in step.
            if (selected_cpu_test.equals(arrayData_cpu_test[0])) {
                typ_testu = "fibonacci";
            }
            else {
                if (selected_cpu_test.equals(arrayData_cpu_test[1])) {
                        typ_testu = "prvocisla";  
                }
                else {
                    // Cancel and any other value both fall back to fibonacci.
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
     
        // Always-on-top comes back before the timed loop if the user has it switched on.
        if (VelraLio.vzdy_navrchu_boolean==true) {
            VelraLio.form1.setAlwaysOnTop(true);
            VelraLio.applet.setAlwaysOnTop(true);
        }
        

        // Declared outside the branches so the report can print the raw round count.
        long kolo_lokal = 0;
        long celkovy_pocet_bodu = 0;                

        if (typ_testu=="fibonacci") {
        
            //CPU test 
            Fibonacci fib  = new Fibonacci();

            long t   = System.currentTimeMillis();
            long end = t + 10000;

            while (System.currentTimeMillis() < end) {

                kolo_lokal++;
                // Each round is one fibonacci_rekurze(10L) call, counted before it runs.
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
                    // Each round of the prime-number variant is one prvocisla_hledej(50L) call,
                    // timed and scored the same way.
                    prv.prvocisla_hledej(50L);
                }

                //Uložit výsledek celkového počtu bodů.
                celkovy_pocet_bodu = kolo_lokal / 10000;
            }
        }
        
        // The bands are below 500, 1000, 2000, 4000 and 8000, then EXCELENTNÍ. 12,340,000 rounds
        // give 1234 points and rate DOBRÉ.
        String hodnoceni_vykonu = "";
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
        vysledky_testu_scrollpane(hodnoceni_vykonu + " Výkon procesoru (jedno vlákno):\n" + celkovy_pocet_bodu + " bodů (" + typ_testu + ").");
                        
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
        BenchmarkVysledky.cpu_test_html = BenchmarkVysledky.cpu_test_html + "Metoda testu: " + (typ_testu == "prvocisla" ? "hledání prvočísel" : "neoptimalizovaný Fibonacci") + "<br />";
 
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
        return celkovy_pocet_bodu;
    }
    
    /**
     * Service tool in two rounds. The user types text, and the same field comes back holding
     * sifrovani.Sifruj of it; then a new field takes text and comes back holding
     * sifrovani.Desifruj of it. The servis menu item is made visible only by ZprovozneniFunkci.
     */
    @FXML
    private void udalost_servis_Action(ActionEvent event) {
             
        Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek()); 
        
        //Šifrování zde:
        
        final TextField textField_nesifrovany_text = new TextField();
        textField_nesifrovany_text.setText("");
            
        JDialog dialog_sifrovani = new JDialog();
        dialog_sifrovani.setAlwaysOnTop(true);        
        // The box has only an OK button, and whatever is in the field when it closes is used, an
        // empty field included.
        JOptionPane.showMessageDialog(dialog_sifrovani, textField_nesifrovany_text, "Zašifrovat text", JOptionPane.INFORMATION_MESSAGE); 
        
        // The result replaces the input in the same field, so the next box shows it ready to copy.
        textField_nesifrovany_text.setText(sifrovani.Sifruj(textField_nesifrovany_text.getText()));
        
        JOptionPane.showMessageDialog(dialog_sifrovani, textField_nesifrovany_text, "Zašifrovat text", JOptionPane.INFORMATION_MESSAGE); 
        // The owner dialog is disposed only after the result has been shown.
        dialog_sifrovani.dispose();
        
        //Dešifrování zde:
        
        final TextField textField_sifrovany_text = new TextField();
        textField_sifrovany_text.setText("");
            
        JDialog dialog_desifrovani = new JDialog();
        dialog_desifrovani.setAlwaysOnTop(true);        
        JOptionPane.showMessageDialog(dialog_desifrovani, textField_sifrovany_text, "Dešifrovat text", JOptionPane.INFORMATION_MESSAGE); 
        
        // Decoding goes through the same Sifrator instance as encoding above.
        textField_sifrovany_text.setText(sifrovani.Desifruj(textField_sifrovany_text.getText()));
        
        JOptionPane.showMessageDialog(dialog_desifrovani, textField_sifrovany_text, "Dešifrovat text", JOptionPane.INFORMATION_MESSAGE); 
        dialog_desifrovani.dispose();
                    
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
            
        // The entered code is stored as typed and then checked. When accepted,
        // OvereniLicenceGlobal also writes it to config.properties.
        JOptionPane.showMessageDialog(dialog, textField_sifrovany_text, "Zadejte licenční kód:", JOptionPane.INFORMATION_MESSAGE); 
        
        ParametryAplikace.licence = textField_sifrovany_text.getText();

        // true makes the check report its result in a dialog in both cases.
        OvereniLicenceGlobal(true);            
    }         
    
    @FXML
    private void udalost_menu_informace_o_sitovem_pripojeni_Action(ActionEvent event) {
        // HTML for a JLabel with two label and value rows: host name and all active IP addresses.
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
        scrollPane.setPreferredSize(new Dimension(800, 400));
        scrollPane.setAlignmentX(JScrollPane.LEFT_ALIGNMENT);
        
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);      
        
        // Owned by an always-on-top JDialog that is disposed when the box closes, like the other
        // information boxes.
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE); 
        dialog.dispose();              

        } 
    /**
     * Shows the BIOS details from SystemoveInformace.VratBIOSInfo in a JavaFX alert, whose
     * expandable area holds a read-only, wrapping text area.
     */
    @FXML
    private void udalost_menu_informace_o_biosu_Action(ActionEvent event) {
        String systemove_informace = SystemoveInformace.VratBIOSInfo();
        
        // The same text also replaces the content of the main result area.
        zprava.setEditable(false);
        zprava.setText(systemove_informace);                

        // The content text is left empty. The details sit in the expandable area, which is opened
        // by default below.
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setTitle("Informace o systému: BIOS");
        alert.setHeaderText("Podrobné informace o BIOSu:");
        alert.setContentText("");
    
        Label label = new Label("Podrobný výpis:");
        TextArea textArea = new TextArea(systemove_informace);
        textArea.setEditable(false);
        textArea.setWrapText(true);
        
        // The maximum sizes and ALWAYS grow priorities let the text area fill the expandable area
        // when the alert is resized.
        textArea.setMaxWidth(Double.MAX_VALUE);
        textArea.setMaxHeight(Double.MAX_VALUE);
        GridPane.setVgrow(textArea, Priority.ALWAYS);
        GridPane.setHgrow(textArea, Priority.ALWAYS);
        
        GridPane expContent = new GridPane();
        expContent.setMaxWidth(Double.MAX_VALUE);
        expContent.add(label, 0, 0);
        expContent.add(textArea, 0, 1);
        
        alert.getDialogPane().setExpandableContent(expContent);
        // Expanded from the start, so the details show without an extra click.
        alert.getDialogPane().setExpanded(true);
        alert.showAndWait();                        
        
    }
    /**
     * Operating-system details as label and value rows: user, graphical and desktop environment,
     * architecture, name and version, the two character encodings, user and working directory,
     * time zone, language and region.
     */
    @FXML
    private void udalost_menu_informace_o_operacnim_systemu_Action(ActionEvent event) {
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
        
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);        
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE); 
        dialog.dispose();     
    }
    /**
     * Same alert layout as the BIOS dialog, filled with the file-system listing.
     */
    @FXML
    private void udalost_menu_informace_o_discich_Action(ActionEvent event) {
        String systemove_informace = SystemoveInformace.VratFileSystemyInfo();
        
        zprava.setEditable(false);
        zprava.setText(systemove_informace);
        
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
    /**
     * Same alert layout as the BIOS dialog, filled with the memory details.
     */
    @FXML
    private void udalost_menu_informace_o_ram_Action(ActionEvent event) {
        String systemove_informace = SystemoveInformace.VratOperacniPametInfo();
        
        zprava.setEditable(false);
        zprava.setText(systemove_informace);        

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
    /**
     * Same alert layout as the BIOS dialog, filled with the mainboard details.
     */
    @FXML
    private void udalost_menu_informace_o_mainboard_Action(ActionEvent event) {
        
        String systemove_informace = SystemoveInformace.VratZakladniDeskaInfo();        
        
        zprava.setEditable(false);
        zprava.setText(systemove_informace);        
        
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
        // The identification text comes first, followed by four labelled lines separated by CRLF:
        // byte order, instruction-set list, thread count and architecture.
        String systemove_informace = SystemoveInformace.VratCPUidentifikaceInfo() 
                      + "Způsob uložení bajtů (endianita): " + SystemoveInformace.VratCPUzpusobUlozeniBajtuInfo() + "\r\n"
                      + "CPU kompatibilita: " + SystemoveInformace.VratCPUisalistInfo() + "\r\n"
                      + "CPU počet vláken (threads): " + SystemoveInformace.VratCPUthreadsInfo() + "\r\n"
                      + "CPU architektura: " + SystemoveInformace.VratCPUarchitekturaInfo();
        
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
    /**
     * FX zobrazení systémových informací o Javě
     * @param event Javafx událost akce - provede po kliku na řadek menu
     */
    @FXML
    private void udalost_menu_informace_o_jave_Action(ActionEvent event) {
        
        // Label and value rows for the Java runtime. Each of the four memory rows shows the
        // results of the same call with the arguments 0 to 3, separated by "|".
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
        
        // Like the other information boxes, owned by a throwaway always-on-top JDialog.
        JDialog dialog = new JDialog();
           dialog.setAlwaysOnTop(true);
           JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE );
           dialog.dispose();
           
    }
    
    /**
     * Hides the active window and places a tray icon instead. Clicking the icon removes it and
     * shows the window again.
     */
    @FXML
    private void udalost_schovat_do_systemove_listy_Action(ActionEvent event) {
        // Without tray support only an error box appears, and the window stays visible.
        if (!SystemTray.isSupported()) {
            JOptionPane.showMessageDialog(null, "Systémová lišta není v tomto prostředí dostupná.", "Schovat do systémové lišty", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The window to hide is picked from the applet flag at this moment, and the click handler
        // later shows that same window.
        final Stage okno = VelraLio.applet_boolean ? VelraLio.applet : VelraLio.form1;
        // A blank 16x16 image with the application name as its tooltip; setImageAutoSize lets the
        // tray scale it.
        final TrayIcon ikona = new TrayIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), ParametryAplikace.VratNazevAplikace());
        ikona.setImageAutoSize(true);
        // klik na ikonu vrátí okno a ikonu odstraní
        ikona.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent e) {
                SystemTray.getSystemTray().remove(ikona);
                // The mouse listener runs on the AWT event thread, so showing the JavaFX window is
                // passed to the FX thread with runLater.
                Platform.runLater(() -> okno.show());
            }
        });
        try {
            SystemTray.getSystemTray().add(ikona);
            // bez viditelného okna musí JavaFX běžet dál
            Platform.setImplicitExit(false);
            // The window is hidden only after the icon was added successfully, so a failed add
            // leaves the window visible.
            okno.hide();
        } catch (AWTException e) {
            JOptionPane.showMessageDialog(null, "Nelze schovat do systémové lišty. Chyba: " + String.valueOf(e), "Schovat do systémové lišty", JOptionPane.ERROR_MESSAGE);
        }
    }

/**
 * FX minimalizace hlavního okna aplikace
 * @param event Javafx událost akce - provede po kliku na řadek menu
*/
@FXML
private void udalost_minimalizovat_Action(ActionEvent event) {        
        // Switches to normal mode: the shared scene1 goes onto form1, closing form1 ends the
        // program, the applet window is hidden, and form1 is shown and then iconified.
        VelraLio.applet_boolean = false;
        VelraLio.form1.setScene(VelraLio.scene1);
        VelraLio.form1.setOnCloseRequest(
                (WindowEvent we) -> {
                    // System.exit ends the program even when the tray action has turned off
                    // JavaFX's implicit exit.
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
        
        // Toggles between the main form and the small applet window. The single scene1 is moved to
        // the window being shown, that window's close request ends the program, and the other
        // window is hidden.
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
        // Flips VelraLio.vzdy_navrchu_boolean and applies it to both windows. The tests read the
        // flag to restore always-on-top after their dialogs.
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
        // The browser is opened from a new thread so the FX thread is not blocked. Nothing happens
        // when Desktop is not supported.
        new Thread() {

            @Override
            public void run() {

                if (Desktop.isDesktopSupported()) {

                    // When URLOtevri.browse returns false, the link is shown as text so the user
                    // can open it by hand.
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
        
       // Deletes one or all of the user's cloud records, identified by the decrypted e-mail, and
       // then opens the cloud listing in the browser. The request and the browser launch run on a
       // new thread.
       if (ParametryAplikace.VratPlatnostLicence()==false){
                FunkceJeOmezenaHlaska(); //hláška o omezené verzi
        } else{
                    
            String[] arrayData = {"VYMAZAT JEDEN ZÁZNAM","VYMAZAT VŠECHNY ZÁZNAMY"};

            List<String> dialogData = Arrays.asList(arrayData);
            ChoiceDialog dialog = new ChoiceDialog(dialogData.get(0), dialogData);
            dialog.setTitle("Operace na Cloudu");
            dialog.setHeaderText("");

            // Cancel leaves the "cancelled." marker, which matches neither action, so nothing
            // happens.
            Optional<String> result = dialog.showAndWait();
            String selected = "cancelled.";
            if (result.isPresent()) {
                selected = result.get();
            }

          if (selected!=null){

            // For a single record the user types its PC label as it appears on the cloud; an empty
            // entry is still sent.
            if (selected.equals("VYMAZAT JEDEN ZÁZNAM")) {
                JDialog dialog_zaznam = new JDialog();
                   dialog_zaznam.setAlwaysOnTop(true);                           
                // AWT TextField that is 80 columns wide.
                TextField textField_zaznam_k_vymazu = new TextField("", 80);
                textField_zaznam_k_vymazu.setText("");
                JOptionPane.showMessageDialog(dialog_zaznam, textField_zaznam_k_vymazu, "Zadejte označení PC/zařízení na cloudu", JOptionPane.INFORMATION_MESSAGE );
                // Read into a local before the thread starts, because the anonymous Thread below
                // captures it as an effectively final value.
                String zaznam_k_vymazu = textField_zaznam_k_vymazu.getText().trim();
                new Thread() {
                    @Override
                    public void run() {
                        String url_sin_slavy_string;
                        if (Desktop.isDesktopSupported()) {

                            try {
                                Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                                // The listing URL is built first; it is what the browser opens
                                // after the deletion.
                                url_sin_slavy_string = "http://benchweb.example/download/velralio/index.php?vypiscloud=ano&email=" + URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8");
                                // The thread checks the licence_platnost field that
                                // OvereniLicenceGlobal sets. When it is false, no request is sent
                                // and the general page opens instead.
                                if (ParametryAplikace.licence_platnost == true) {
                                    
                                    URL url_sin_slavy = null;
                                    // zaznam_k_vymazu names the record to delete. The request is
                                    // sent when its reply is read below.
                                    url_sin_slavy = new URL("http://benchweb.example/download/velralio/index.php?vypiscloud=ano&zaznam_k_vymazu=" + URLEncoder.encode(zaznam_k_vymazu, "UTF-8") + "&email=" + URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8"));
                                    String s = null;
                                    StringBuilder bldr = new StringBuilder();
                                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url_sin_slavy.openConnection().getInputStream()))) {
                                    while ((s = reader.readLine()) != null) {
                                        bldr.append(s);
                                        if (bldr.length() > 0) {
                                        }
                                    }
                                    }

                                } else {                               

                                    url_sin_slavy_string = "http://benchweb.example/download/velralio/index.php";
                                }                           
                                
                                

                                // The listing page opens only after the deletion reply has been
                                // read to its end.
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
                
                // Same steps with smaz_vsechny_zaznamy=ano in place of a record name.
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
                                    String s = null;
                                    StringBuilder bldr = new StringBuilder();
                                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url_sin_slavy.openConnection().getInputStream()))) {
                                    while ((s = reader.readLine()) != null) {
                                        bldr.append(s);
                                        if (bldr.length() > 0) {
                                        }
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
        
       // Opens the user's cloud listing, addressed by the decrypted e-mail, in the browser from a
       // new thread. When the licence_platnost field is false, the general page opens instead.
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
        
        
        // No licence check here. Licensed users get the page with their e-mail as the highlight
        // parameter; others get the plain page.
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
    /**
     * Licence-gated view of the hall of fame, filtered to the user's own decrypted e-mail.
     */
    @FXML
    private void udalost_sin_slavy_muj_zaznam_Action(ActionEvent event) {
        if (!ParametryAplikace.VratPlatnostLicence()) { 
            FunkceJeOmezenaHlaska(); }
        else
        {
        new Thread()
            {
                @Override
                public void run()
                {
                if (Desktop.isDesktopSupported())
                    {
                    try
                    {
                    // e-mail uzivatele je ulozen zasifrovany
                    Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                    if (!URLOtevri.browse("http://downloads.example/download/velralio/index.php?filtrovatemail="+URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email),"UTF-8")))
                       {JOptionPane.showMessageDialog(null,"Omlouvám se, nelze Sín slávy. Přímý odkaz je: "+"http://downloads.example/download/velralio/index.php","Problém s přístupem na Síň slávy",JOptionPane.ERROR_MESSAGE); }
                    }
                    catch (Exception e)
                       {
                        JOptionPane.showMessageDialog(null,"Omlouvám se, nelze Sín slávy. Přímý odkaz je: "+"http://downloads.example/download/velralio/index.php","Problém s přístupem na Síň slávy",JOptionPane.ERROR_MESSAGE); 
                       }
                    }
                }
            }.start(); }
    }

    @FXML
    private void udalost_aktualizovat_Action(ActionEvent event) {
        
        // Runs the same update check as at startup; its return value is not used here.
        UpdateKontroler();
    }

    /**
     * Opens the version history page in the browser from a new thread.
     */
    @FXML
    private void udalost_verzovnik_Action(ActionEvent event) {
        
        new Thread()
            {
                @Override
                public void run()
                {
                if (Desktop.isDesktopSupported())
                    {
                    if (!URLOtevri.browse("http://downloads.example/benchmark-universal-verzovnik-201512301234.php"))
                       {JOptionPane.showMessageDialog(null,"Omlouvám se, nelze otevřít verzovník. Odkaz na verzovník k aplikaci je: "+"http://downloads.example/benchmark-universal-verzovnik-201512301234.php","Problém s verzovníkem",JOptionPane.ERROR_MESSAGE); }
                    }
                }
            }.start();
    }
    
    @FXML
    private void udalost_licencni_podminky_Action(ActionEvent event) {
        
        int rok = LocalDate.now().getYear();

        // The licence terms as an HTML table of twelve numbered rows, shown in a scrollable
        // 650x400 JLabel.
        final String systemove_informace =
            "<html>"
            + "<body>"
            + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
            + "<tr>"
            + "<td></td><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;'>LICENČNÍ PODMÍNKY</td>"
            + "</tr>"
            
            + "<tr><td valign='top' style='text-align:right;'>1. </td><td style='text-align:left;'>Tento software je poskytován bez jakékoliv záruky.</td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>2. </td><td style='text-align:left;'>Neposkytuji žádné záruky ani prohlášení co do vhodnosti programu pro konkrétní<br />účel, použití ani zda funkce, které obsahuje software, budou<br />vyhovovat požadavkům nebo zda software je bezchybný a bezvadný.</td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>3. </td><td style='text-align:left;'>Dále neposkytuji žádné záruky, že se software shoduje nebo zda je v souladu<br />s požadavky určenými zákony, nařízeními, všeobecně závaznými<br />právními předpisy anebo požadavky jakéhokoliv orgánu veřejné správy.</td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>4. </td><td style='text-align:left;'>Nezodpovídám za jakýkoliv ušlý zisk, příjem nebo prodej, za ztráty dat či<br />za jakékoliv další náklady vynaložené v souvislostí s poruchou<br />funkčnosti nebo špatným nastavením poskytnutého software. </td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>5. </td><td style='text-align:left;'>Poskytuji software \"jak stojí a leží\" a jeho vlastní další aplikování je<br />na vlastní odpovědnost a riziko.</td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>6. </td><td style='text-align:left;'>S udělením licence poskytnu uživateli (oproti přijaté úhradě) licenční údaje,<br />které jsou nezbytné k provozování programu v plně funkční<br />verzi. Licenční údaje nesmí uživatel přenechat třetí osobě.<br />Se souhlasem autora je možné převést licenční práva na jinou osobu nebo firmu.</td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>7. </td><td style='text-align:left;'>Program je distribuován v elektronické podobě. Zákazník po připsání platby na účet<br />obdrží elektronickou poštou licenční klíč k programu a<br />instrukce k instalaci. Daňový doklad zasílám v elektronické podobě.</td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>8. </td><td style='text-align:left;'>Softwarový produkt může uživatel instalovat, otevírat, zobrazovat, spouštět či jinak<br />užívat pouze na tolika počítačích, které jsou uvedeny v licenci.<br />Standardně platí jedna licence = jeden počítač.</td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>9. </td><td style='text-align:left;'>Počítačem se rozumí počítač, pracovní stanice, terminál, příruční PC, zařízení typu<br />pager, inteligentní telefon nebo jiné elektronické digitální zařízení,<br />na kterém je možné přistupovat k softwarovému  produktu.</td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>10. </td><td style='text-align:left;'>Licence opravňuje spouštět jednu kopii softwarového produktu an jednom počítači.<br />V případě spouštění programu po síti (ze serveru či sdíleného disku)<br />se výsledná licence násobí počtem přistupujících počítačů + licence hostitelského<br />počítače.</td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>11. </td><td style='text-align:left;'>Na softwarový produkt je standardně poskytována pouze e-mailová technická podpora<br />na adrese info@support.example.</td></tr>"
            + "<tr><td valign='top' style='text-align:right;'>12. </td><td style='text-align:left;'>Obsah těchto licenčních podmínek může být změněn. Uživateli, který si uhradil licenci,<br />bude poslána informace na kontaktní údaje uvedené při nákupu licence.<br />Ostatní uživatelé, kteří provozují SHAREWARE verzi nebudou upozornění<br />na změnu licenčních podmínek.</td></tr>"
           
            + "</td></tr>"
            + "</table>"
            + "</body>"
            + "</html>";

        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);

        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(650, 400));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
        
    }

    @FXML
    private void udalost_o_aplikaci_Action(ActionEvent event) {
        int rok = LocalDate.now().getYear();
        Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
        final String systemove_informace =
            "<html>"
            + "<body>"
            + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
            + "<tr>"
            + "<td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;'>O APLIKACI</td>"
            + "</tr>"
            
            + "<tr>"
            + "<td style='text-align:left;'>Výrobce aplikace: <strong>Jan Novák, Česká republika</strong></td>"
            + "</tr>"
            
            + "<tr>"
            + "<td style='text-align:left;'>Podpora produktu: info@shop.example</td>"
            + "</tr>"
            
            + "<tr>"
            + "<td style='text-align:left;'>Produkt v plné verzi lze poptat/objednat: info@shop.example</td>"
            + "</tr>"
            + "<tr>"
            + "<td style='text-align:left;'></td>"
            + "</tr>"
            
            + "<tr>"
            + "<td style='text-align:left;'>"
            + ParametryAplikace.uzivatel_funkce+" <strong>"+ParametryAplikace.uzivatel_jmeno+"</strong><br /> (" + sifrovani.Desifruj(ParametryAplikace.uzivatel_email) + ")</td>"
            + "</tr>"
            + "<tr>"
            + "<td style='text-align:left;'></td>"
            + "</tr>"
            
            + "<tr>"
            + "<td style='text-align:left;'>Verze aplikace: <strong>" + ParametryAplikace.VratNazevAplikace() + "</strong></td>"
            + "</tr>"
            
            + "<tr>"
            + "<td style='text-align:left;'></td>"
            + "</tr>"
            
            + "<tr>"
            + "<td style='text-align:left;'><i>Autor neručí za škody, které mohou vzniknout používáním tohoto programu.<br />Přečtěte si prosím licenční podmínky.</i></td>"
            + "</tr>"
            
            + "<tr>"
            + "<td style='text-align:left;'><i>Nelegální šíření programu v plné verzi bez souhlasu autora je zakázáno. </i></td>"
            + "</tr>"
             + "<tr>"
            + "<td style='text-align:left;'></td>"
            + "</tr>"
            + "<tr>"
            + "<td style='text-align:left;'>Tento program je komerční produkt. </td>"
            + "</tr>"
            + "<tr>"
            + "<td style='text-align:left;'>Copyright " + rok + " Jan Novák </td>"
            + "</tr>"
            + "<tr>"
            + "<td style='text-align:left;'><br /><a href='" + ParametryAplikace.reklamni_sdeleni_url +"'>"+ ParametryAplikace.reklamni_sdeleni_text +"</a><br /></td>"
            + "</tr>"
            + "</td>"
            + "</tr>"
            + "</table>"
            + "</body>"
            + "</html>";

        // Unlike a JLabel, a JEditorPane renders the anchor as a clickable link. setOpaque(false)
        // lets the dialog background show through.
        JEditorPane messageJeditorPane = new JEditorPane("text/html", systemove_informace);
        messageJeditorPane.setEditable(false);
        messageJeditorPane.setOpaque(false);
        messageJeditorPane.addHyperlinkListener(new HyperlinkListener()
        {
          @Override
          public void hyperlinkUpdate(HyperlinkEvent hle)
          {
            if (HyperlinkEvent.EventType.ACTIVATED.equals(hle.getEventType()))
            {
              // Activating the link prints its URL to standard output.
              System.out.println(hle.getURL());
            }
          }
        });

        JScrollPane scrollPane = new JScrollPane(messageJeditorPane);
        scrollPane.setPreferredSize(new Dimension(600, 450));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }
    
    /**
     * Writes all system information as HTML into a chosen directory, naming the file
     * <label>_systemove_informace.html, or systemove_informace.html when the stored label is
     * empty. The chosen directory becomes the stored export directory.
     */
    @FXML
    private void udalost_export_informaci_o_systemu_html_Action(ActionEvent event) {
        String path = "";
        try
            {
            DirectoryChooser directoryChooser = new DirectoryChooser();
            String adresar = "";
            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
              } 
            else {
                adresar = ParametryAplikace.cesta_k_exportum;
              } 
            File file = new File(adresar);
            directoryChooser.setInitialDirectory(file);
            File selectedDirectory;
            if (!VelraLio.applet_boolean) {
            selectedDirectory =   directoryChooser.showDialog(VelraLio.form1);} else {
            selectedDirectory =   directoryChooser.showDialog(VelraLio.applet);   
            }
            if (selectedDirectory == null) {
                 JOptionPane.showMessageDialog(null,"Nebyl vybrán žádný adresář.","Zpráva o exportu",JOptionPane.ERROR_MESSAGE);
            } else {
                String oznaceni_pc = "";  
                // The label and an underscore are put in front of the name only when a label is
                // stored.
                if (!"".equals(ParametryAplikace.oznaceni_pc)) {
                    oznaceni_pc = ParametryAplikace.oznaceni_pc+"_";
                    }
                path = selectedDirectory.getAbsolutePath();
                ParametryAplikace.cesta_k_exportum = path;
                // Files.write with no options creates the file or truncates an existing one.
                // The bytes are encoded in the charset that the page's meta tag declares.
                Files.write(Paths.get(path+"/"+oznaceni_pc+"systemove_informace.html"), SystemoveInformace.VratVsechnoSystemoveHTMLInfo().getBytes(SystemoveInformace.VratOperacniSystemTypInfo() == "windows" ? Charset.forName("windows-1250") : StandardCharsets.UTF_8));
                JOptionPane.showMessageDialog(null,"Export HTML úspěšně vytvořen.","Zpráva o exportu",JOptionPane.INFORMATION_MESSAGE);
            }
        }
        catch (Exception e)
            {
                JOptionPane.showMessageDialog(null,"Nelze vytvořit export HTML. Chyba: "+String.valueOf(e),"Zpráva o exportu",JOptionPane.ERROR_MESSAGE);
            }
    }
    
    /**
     * TXT counterpart of the HTML system-information export. It uses the same chooser and file
     * naming, and writes in the platform default charset.
     */
    @FXML
    private void udalost_export_informaci_o_systemu_txt_Action(ActionEvent event) {
        String path = "";
        try
            {
            DirectoryChooser directoryChooser = new DirectoryChooser();
            String adresar = "";
            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
              } 
            else {
                adresar = ParametryAplikace.cesta_k_exportum;
              } 
            File file = new File(adresar);
            directoryChooser.setInitialDirectory(file);
            File selectedDirectory;
            if (!VelraLio.applet_boolean) {
            selectedDirectory =   directoryChooser.showDialog(VelraLio.form1);} else {
            selectedDirectory =   directoryChooser.showDialog(VelraLio.applet);   
            }
            if (selectedDirectory == null) {
                 JOptionPane.showMessageDialog(null,"Nebyl vybrán žádný adresář.","Zpráva o exportu",JOptionPane.ERROR_MESSAGE);
            } else {
                String oznaceni_pc = "";
                if (!"".equals(ParametryAplikace.oznaceni_pc)) {
                    oznaceni_pc = ParametryAplikace.oznaceni_pc+"_";
                  }
                path = selectedDirectory.getAbsolutePath();
                ParametryAplikace.cesta_k_exportum = path;
                Files.write(Paths.get(path+"/"+oznaceni_pc+"systemove_informace.txt"), SystemoveInformace.VratVsechnoSystemoveTXTInfo().getBytes());
                JOptionPane.showMessageDialog(null,"Export TXT úspěšně vytvořen.","Zpráva o exportu",JOptionPane.INFORMATION_MESSAGE);    
            }
        }
        catch (Exception e)
            {
                JOptionPane.showMessageDialog(null,"Nelze vytvořit export TXT. Chyba: "+String.valueOf(e),"Zpráva o exportu",JOptionPane.ERROR_MESSAGE);
            }
    }
    
    
    
    /**
     * Loads the settings from config.properties next to the application jar. If that file is
     * missing or fails to load, the copy on the class path is tried. Missing keys come back as
     * null and are turned into empty strings at the end, so every field is non-null afterwards.
     */
    private void NactiNastaveni() {
        Properties properties = new Properties();
        String file_name = "config.properties";
        FileInputStream filestream = null;
        InputStream stream = null;
        try {
                String absolutni_cesta = "";
                // The jar name is cut out of the application path and backslashes become slashes.
                // An application path C:\apps\bench.jar with the jar name bench.jar gives
                // C:/apps/, so the file looked for is C:/apps/config.properties.
                absolutni_cesta =
                    SystemoveInformace.VratCestaKAplikaciInfo().replace(ParametryAplikace.VratNazevJaruAplikace(),
                                                                        "").replace("\\", "/");
                File f = new File(absolutni_cesta + file_name);
                // filestream stays null when the file does not exist, and the catch sets it to
                // null after a failure; in both cases the class-path copy is tried below.
                if (f.exists()) {
                    filestream = new FileInputStream(f);
                    properties.load(filestream);
                    filestream.close();
                    // getProperty returns null for a key that the file does not contain.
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
                filestream = null;
            }
                
            // externí soubor nebyl načten, zkusí se výchozí soubor z aplikace
            if (filestream == null) {
                try {
                    // Resource lookup through the class loader. A missing resource gives null and
                    // leads to the message below instead of an exception.
                    stream = this.getClass().getClassLoader().getResourceAsStream(file_name);
                    if (stream != null) {
                        properties.load(stream);
                        stream.close();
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
                            "Konfigurační soubor config.properties je prázdný nebo neexistuje.",
                            "Problém s načtením parametrů. ", JOptionPane.ERROR_MESSAGE);
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null,
                        "Konfigurační soubor config.properties nebyl nalezen.",
                        "Problém s načtením parametrů. ", JOptionPane.ERROR_MESSAGE);
                }
            }
                
            //kontrola obsahu, pokud je null tak inicializace
            if (ParametryAplikace.licence == null) {
                // Empty strings keep later trim() and equals() calls from failing, and let
                // ZapisNastaveni store every key, since Properties.setProperty rejects a null
                // value.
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
    


    /**
     * Writes the licence, PC label, export directory and stored descriptions to config.properties
     * next to the jar. When that fails it reports the problem in two boxes and then tries
     * src/config.properties instead.
     */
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
            // store writes the given text as a # comment line, then a timestamp comment, then the
            // key=value pairs, escaped as the properties format requires.
            properties.store(out, "This is an optional header comment string");
            out.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                "Nelze uložit nastavení do externího souboru " + "config.properties.",
                "Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);
            JOptionPane.showMessageDialog(null,
                "Pravděpodobně nemám práva na uložení do externího souboru: " + absolutni_cesta +
                               file_name, "Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);
            try {
                // A relative path, so it resolves against the directory the program was started
                // from.
                File f = new File("src/config.properties");
                OutputStream out = new FileOutputStream(f);
                properties.store(out, "This is an optional header comment string");
                out.close();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null,
                    "Nelze uložit nastavení do výchozího souboru " + "config.properties.",
                    "Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);
            }
        }
    }


    private
    boolean
    OverLicenci() {
        // Licence.OverLicenci makes the decision; OvereniLicenceGlobal stores its result.
        Licence licence = new Licence();
        return licence.OverLicenci();
    }


    /**
     * Notice shown by the licence-gated actions when the licence is invalid. The price comes from
     * ParametryAplikace.licence_cena.
     */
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
        // Opaque so the label paints its own background inside the scroll pane.
        messageLabel.setOpaque(true);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(630, 400));
        scrollPane.setAlignmentX(JScrollPane.LEFT_ALIGNMENT);
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), javax.swing.JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }


/**
 * Shareware notice shown by OmezeniFunkci, with the same layout as the limited-function notice.
 */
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
        // OvereniLicenceGlobal calls this at startup as well, so every start with an invalid
        // licence shows the notice.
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


    /**
     * Checks the licence and stores the result in licence_platnost. With an invalid licence it
     * shows a rejection box when called at runtime, then hides the service menu and shows the
     * shareware notice. With a valid licence it sets the service menu's visibility by user role
     * and, at runtime, confirms and writes config.properties so the code is kept. initialize calls
     * it with false, the licence dialog with true.
     */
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
                // Writing the settings is what keeps a newly entered licence code for the next
                // start.
                ZapisNastaveni();
            }
        }
    }


    /**
     * Compares the build stamp in ParametryAplikace.UPDATERETEZEC with the first line of a remote
     * stamp file, both parsed as yyyyMMdd, and offers an update when the remote stamp is later.
     * Accepting starts Updater.jar and ends this program. The method always returns false.
     */
    public
    boolean
    UpdateKontroler() {
        // Stamps have day precision, so two builds made on the same day compare equal and no
        // update is offered.
        SimpleDateFormat formatData = new SimpleDateFormat("yyyyMMdd");
        try {
            Calendar casoverazitko_local = Calendar.getInstance();
            Calendar casoverazitko_net = Calendar.getInstance();
            // A local stamp that does not parse reaches the outer catch and shows the cannot-check
            // message.
            casoverazitko_local.setTime(formatData.parse(ParametryAplikace.UPDATERETEZEC));
            try {
                URL url = new URL("https://aktualizace.example/download/velralio/nova_verze/update_razitko");
                String netdatum = "20000101";
                String md5_kontrola = "";
                // The remote file must have four lines: stamp, checksum, promotional text and
                // promotional URL. With fewer lines nextLine throws, the generic catch below
                // swallows it, and the fields assigned so far keep their new values.
                try (Scanner s = new Scanner(url.openStream(), "UTF-8")) {
                netdatum = s.nextLine();
                md5_kontrola = s.nextLine();
                ParametryAplikace.reklamni_sdeleni_text = s.nextLine();
                ParametryAplikace.reklamni_sdeleni_url = s.nextLine();
                // The promotional text also becomes the default tip, which every MOUSE_EXITED
                // handler puts back into label_tipy.
                tip_default_hlaska = ParametryAplikace.reklamni_sdeleni_text;
                }
                casoverazitko_net.setTime(formatData.parse(netdatum));
                // Calendar.compareTo returns -1 when the local stamp is earlier, which is the case
                // this equality test catches.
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
                            // The argument array goes to the new process without a shell. The
                            // updater gets the stamp and download locations, the temporary and
                            // target jar names, the checksum from the stamp file and the stored
                            // licence.
                            Runtime.getRuntime()
                                   .exec(new String[] {
                                         "java", "-jar", absolutni_cesta + "Updater.jar",
                                         "https://aktualizace.example/download/velralio/nova_verze/update_razitko",
                                         "https://aktualizace.example/download/velralio/nova_verze/VelraLio",
                                         "VelraLio_update.jar", "VelraLio.jar",
                                         md5_kontrola, ParametryAplikace.licence });
                            // The program exits right after starting the updater, without waiting
                            // for it.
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
            // Reached when the local stamp cannot be parsed.
            JOptionPane.showMessageDialog(null,
                                          "Nemohu zkontrolovat aktualizace (problém s internetem nebo chybí zdroj pro příjem dat aktualizace).",
                                          "Kontrola update/aktualizace",
                                          JOptionPane.ERROR_MESSAGE);
        }
        return false;
    }
   
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Order matters: the settings must be loaded before the licence check and the grid,
        // because those read the licence, the export directory and the stored descriptions.
        NactiNastaveni();
        OvereniLicenceGlobal(false);
        // Shows the default tip as it is now. UpdateKontroler at the end may replace
        // tip_default_hlaska, and the label shows the new text after the next MOUSE_EXITED.
        label_tipy.setText(tip_default_hlaska);
        // First table build, using the export directory just loaded.
        ZobrazDataGrid(false);

        /*Mouse lift notes*/
        button_test_cpu_jedno_vlakno.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                // Shown while the pointer is over the button; the MOUSE_EXITED handler registered
                // next restores the default tip.
                label_tipy.setText("Test jednoho vlákna procesoru za pomocí neoptimalizované Fibonachiho posloupnosti. ");
            }
        });
        /*Vratime tip na puvodni hlasku*/
        button_test_cpu_jedno_vlakno.addEventHandler(MouseEvent.MOUSE_EXITED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText(tip_default_hlaska);
            }
        });

        /*Mouse lift notes*/
        button_test_cpu_vsechna_vlakna.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText("Test všech dostupných vláken procesoru za pomocí neoptimalizované Fibonachiho posloupnosti. Sčítají se body za všechna vlákna. ");
            }
        });
        /*Vratime tip na puvodni hlasku*/
        button_test_cpu_vsechna_vlakna.addEventHandler(MouseEvent.MOUSE_EXITED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText(tip_default_hlaska);
            }
        });

        /*Mouse lift notes*/
        button_test_hdd.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText("Test pevného disku. Náhodně se generují soubory, vytvořené soubory se plní daty a mažou. Na SSD discích neopakujte tento test mnohokrát po sobě, zbytečně si tím snižujete životnost disku (kapacitu). Jedná se o vlastnost SSD disku, nikoli o nějakou ničivost testu.");
            }
        });
        /*Vratime tip na puvodni hlasku*/
        button_test_hdd.addEventHandler(MouseEvent.MOUSE_EXITED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText(tip_default_hlaska);
            }
        });

        /*Mouse lift notes*/
        button_test_2d_grafiky.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText("Test grafiky. Vykreslení velkého množství 2D objektů. Na konci se objeví vykreslené objekty v okně, které zavřete KLIKNUTÍM MYŠI do obrázku.");
            }
        });
        /*Vratime tip na puvodni hlasku*/
        button_test_2d_grafiky.addEventHandler(MouseEvent.MOUSE_EXITED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText(tip_default_hlaska);
            }
        });

        /*Mouse lift notes*/
        button_test_ram_vlakno.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText("Test operační paměti (RAM). Zaplnění dostupné operační paměti a uvolnění. Toto mnohokrát opakujeme. ");
            }
        });
        /*Vratime tip na puvodni hlasku*/
        button_test_ram_vlakno.addEventHandler(MouseEvent.MOUSE_EXITED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText(tip_default_hlaska);
            }
        });

        /*Mouse lift notes*/
        button_vsechny_testy.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText("Provedou se všechny testy za sebou. Na konci se objeví vykreslené objekty v okně, které zavřete KLIKNUTÍM MYŠI do obrázku.");
            }
        });
        /*Vratime tip na puvodni hlasku*/
        button_vsechny_testy.addEventHandler(MouseEvent.MOUSE_EXITED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText(tip_default_hlaska);
            }
        });

        /*Mouse lift notes*/
        button_prohlednout_vysledek_testu.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText("Zobrazí se podrobnější informace o již provedených testech.");
            }
        });
        /*Vratime tip na puvodni hlasku*/
        button_prohlednout_vysledek_testu.addEventHandler(MouseEvent.MOUSE_EXITED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText(tip_default_hlaska);
            }
        });

        /*Mouse lift notes*/
        button_ulozit_vysledek_testu_pro_porovnani.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText("Výsledek testu/testů se uloží pro porovnání do datového souboru.");
            }
        });
        /*Vratime tip na puvodni hlasku*/
        button_ulozit_vysledek_testu_pro_porovnani.addEventHandler(MouseEvent.MOUSE_EXITED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText(tip_default_hlaska);
            }
        });

        /*Mouse lift notes*/
        label_tipy.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                // The tip label has its own hover text and puts the default tip back when the
                // pointer leaves.
                label_tipy.setText("Aha, překvapivě jste objevili místo, kde se zobrazují tipy a nápovědné informace :-).");
            }
        });
        /*Vratime tip na puvodni hlasku*/
        label_tipy.addEventHandler(MouseEvent.MOUSE_EXITED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText(tip_default_hlaska);
            }
        });
        /*Zavřeni obrazovky s grafikou testu*/
        canvas_grafika_test.setOnMousePressed(event -> {
            // The first press already closes the test window, so in practice case 1 is the one
            // that runs.
            switch (event.getClickCount()) {
                case 1:
                    // The canvas is hidden but stays in the Group; the next 2D run moves it into a
                    // new Group and makes it visible again.
                    canvas_grafika_test.setVisible(false);
                    VelraLio.test_grafiky.close();
                    break;
                case 2:
                    canvas_grafika_test.setVisible(false);
                    VelraLio.test_grafiky.close();
                    break;
                case 3:
                    canvas_grafika_test.setVisible(false);
                    VelraLio.test_grafiky.close();
                    break;
            }
        });

        /*Nastavení akce po kliku na testovací data*/
        checkbox_demodata.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                // ZobrazDataGrid reads the checkbox itself to decide on demo rows; the argument
                // only decides whether the table appears when no export directory is stored.
                if (checkbox_demodata.isSelected()) {
                    //zobraz testovaci data
                    ZobrazDataGrid(true);
                } //zobraz porovnavaci tabulku
                else {
                    ZobrazDataGrid(false);
                }
            }
        });

        /*Nastavení tipů po najetí na test demodata*/
        checkbox_demodata.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
                label_tipy.setText("Do porovnávací tabulky budou přidána demodata.");
            }
        });

        // Update check at startup. Network failures inside it are swallowed, so an offline start
        // just continues.
        UpdateKontroler();
        // zprava is added to the results box last, after the rest of the setup.
        vbox_vysledky_testu.getChildren().addAll(zprava);

    } //konec initialize

    /* ************************************************************************
    DATAGRID ŘÁDEK A EXPORT
    ***************************************************************************
     */
    private TableRow vytvorRadek(TableView tableView) {
        // Row factory for the comparison table. A double-click on a filled row either edits and
        // re-saves the record or shows a quick summary, and hovering writes the row's details into
        // label_tipy.
        final TableRow<DS_Pocitac> row = new TableRow<>();
        row.setOnMouseClicked(event -> {
            // Only a double-click on a row that holds an item reacts.
            if (event.getClickCount() == 2 && (!row.isEmpty())) {
                DS_Pocitac rowData = row.getItem();
                if (rowData != null) {

                    //zjisti, zda soubor existuje a lze zobrazit detailni info -> pouze jestlize MAM LICENCI
                    String absolutni_cesta = "";

                    absolutni_cesta = ParametryAplikace.cesta_k_exportum.replace("\\", "/");
                    // The file is looked for in the stored export directory as <label>.datajn, the
                    // name both saves use; demo rows and rows added in memory have no such file.
                    // With a valid licence and the file present, the form opens with the row's
                    // values, the record is saved again without a chooser and the table is
                    // rebuilt. If the label is changed in the form, the record is saved under the
                    // new name and the old file stays. Otherwise a read-only summary appears.
                    File f = new File(absolutni_cesta + "/" + rowData.getOznaceni_pc() + ".datajn");
                    //jestli licence platna a soubor.datajn existuje
                    if (ParametryAplikace.VratPlatnostLicence() && f.exists()) {
                        //byl clicked double na polozku tabulky 
                        //zobrazit formular a zaroven export dat o PC
                        formularZjisteniInformaci_k_PC(false, rowData, false);
                        //zároveň uložit výsledek testu (s neměnným označením PC)
                        ulozit_vysledek_testu_pro_porovnani();
                        //obnovit tabulku
                        ZobrazDataGrid(false);
                    } //jinak
                    else {
                        //zobrazime rychlý vypis o PC
                        String systemove_informace
                                = "<html><body ><table border='0' style='font: 11px Verdana,Helvetica,sans-serif;'>"
                                + "<tr><td style='text-align:left;'>Označení PC: "
                                + rowData.getOznaceni_pc()
                                + "</td></tr>"
                                + "<tr><td style='text-align:left;'>Procesor: "
                                + rowData.getProcesor()
                                + "</td></tr>"
                                + "<tr><td style='text-align:left;'>Operační paměť: "
                                + rowData.getOperacni_pamet()
                                + "</td></tr>"
                                + "<tr><td style='text-align:left;'>Pevný disk: "
                                + rowData.getPevny_disk()
                                + "</td></tr>"
                                + "<tr><td style='text-align:left;'>Monitor: "
                                + rowData.getMonitor()
                                + "</td></tr>"
                                + "<tr><td style='text-align:left;'>Operační systém: "
                                + rowData.getOperacni_system()
                                + "</td></tr>"
                                + "<tr><td style='text-align:left;'>Hardware: "
                                + rowData.getHardware_jiny()
                                + "</td></tr>"
                                + "<tr><td style='text-align:left;'>Poznámka: "
                                + rowData.getPoznamka()
                                + "</td></tr>"
                                + "</td></tr></table>"
                                + "</body></html>";

                        //výpis v posuvném panelu v dialogu, který je vždy navrchu
                        JLabel messageLabel = new JLabel(systemove_informace);
                        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
                        messageLabel.setVerticalAlignment(SwingConstants.TOP);
                        messageLabel.setOpaque(true);
                        JScrollPane scrollPane = new JScrollPane(messageLabel);
                        scrollPane.setPreferredSize(new Dimension(630, 400));
                        scrollPane.setAlignmentX(JLabel.LEFT_ALIGNMENT);
                        JDialog dialog = new JDialog();
                        dialog.setAlwaysOnTop(true);
                        // The summary shows label, processor, memory, disk, monitor, operating
                        // system, hardware and note; the mainboard and software are left out.
                        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
                        dialog.dispose();
                    }
                }
            }
        });

        // The listener fires on every hover change. Entering a filled row writes its details;
        // leaving it, or hovering an empty row, writes ---nemám údaje--- rather than the default
        // tip.
        row.hoverProperty().addListener((observable) -> {

            final DS_Pocitac pocitac = row.getItem();

            if (row.isHover() && pocitac != null) {

                //vypsat údaje o PC do oblasti tipů
                label_tipy.setText(
                        "Označení PC: " + pocitac.getOznaceni_pc() + "\n"
                        + "Základní deska: " + pocitac.getZakladni_deska() + "\n"
                        + "Procesor: " + pocitac.getProcesor() + "\n"
                        + "Operační paměť: " + pocitac.getOperacni_pamet() + "\n"
                        + "Pevný disk: " + pocitac.getPevny_disk() + "\n"
                        + "Monitor: " + pocitac.getMonitor() + "\n"
                        + "Operační systém: " + pocitac.getOperacni_system() + "\n"
                        + "Software: " + pocitac.getSoftware_jiny() + "\n"
                        + "Hardware: " + pocitac.getHardware_jiny() + "\n"
                        + "Poznámka: " + pocitac.getPoznamka() + "\n"
                );
            } else {

                label_tipy.setText("---nemám údaje---");

            }

        });

        return row;
    }

    private void potvrditVymazani(TableView table, ActionEvent e) {
        // The selection is copied first, because each deletion rebuilds the grid, which replaces
        // this table and its selection.
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());

        /*Jestli licence neplatna, oznam omezeni funkce*/
        if (! ParametryAplikace.VratPlatnostLicence()) {
            FunkceJeOmezenaHlaska();
        }
        else {

        Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
        alert.setTitle("Opravdu definitivně odstranit záznam?");
        alert.setHeaderText("");
        alert.setContentText("Záznam bude zcela vymazán.");

        // One confirmation covers the whole selection, and VymazZaznamy then asks again for each
        // record.
        Optional<ButtonType> result = alert.showAndWait();
        if (result.get() == ButtonType.OK) {

            for (Object clen : items) {
                //nazev prohrameho DS
                // The table must hold DS_Pocitac items. Any other type throws ClassCastException
                // here.
                DS_Pocitac ds = (DS_Pocitac) clen;
                //vymaž jeden záznam
                VymazZaznamy(ds);

            }

        }
        /*Konec kontroly licence*/}
    }

    /*Export pouze vybraných řádků*/
    private void exportVybraneRadky(TableView table, ActionEvent e) {
        // Each selected row runs its own export dialog in turn. Every export copies its row into
        // the shared fields, so after several exports those fields hold the last row.
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());

        /*Jestli licence neplatna, oznam omezeni funkce*/
        if (!ParametryAplikace.VratPlatnostLicence()) {
            FunkceJeOmezenaHlaska();
        } else {

            for (Object clen : items) {
                //nazev prohrameho DS
                DS_Pocitac ds = (DS_Pocitac) clen;
                //exportuj jeden záznam
                ExportRadekTabulkyHtmlTxt(ds);

            }

        }//konec nelicencni kontroly
    }

    private void exportVsechnyRadky(TableView table, ActionEvent e) {
        // selectAll works only in MULTIPLE mode, which the table enters on its first click. Before
        // that click the list stays empty, and the message below asks the user to click.
        table.getSelectionModel().selectAll(); //Nejdříve označíme všechny řádky
        List items = new ArrayList(table.getSelectionModel().getSelectedItems()); //pak si všechny vybrané řádky uložíme

        //převést do seznamu pro export tabulky
        ArrayList<DS_Pocitac> tabulecka = new ArrayList<>();

        for (Object clen : items) {
            DS_Pocitac ds = (DS_Pocitac) clen;
            tabulecka.add(ds);
        }

        // The licence is checked only when there are rows to export.
        if (tabulecka.size() > 0) {
            if (!ParametryAplikace.VratPlatnostLicence()) {
                FunkceJeOmezenaHlaska();
            } else {
                //exportuj i tabulku tabulecka  
                ExportTabulkaHtmlTxt(tabulecka);
            }
        } //jinak
        else {
            JOptionPane.showMessageDialog(null, "Prosím, klikni do tabulky a dej znovu export.", "Pořebuji pomoc", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    private void obnovitZobrazeni(ActionEvent e) {
        //datagrid tabulka
        ZobrazDataGrid(false);
    }

    private static void odstranitVybrane(TableView table, ObservableList data, ActionEvent e) {
        // The selection is copied before removal, because removing items changes the live
        // selection list.
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());
        // Removes the rows from the observable list, and through it from the backing list; the
        // files on disk stay.
        data.removeAll(items);
        table.getSelectionModel().clearSelection();
    }

    /**
     * Adds the current results as a new in-memory row after the PC form. The row is built from the
     * stored label, scores and descriptions whether the form was saved or cancelled. It is not
     * written to disk, so the next grid rebuild drops it.
     */
    private void pridatAktualniPC(ObservableList data, ActionEvent e) {
        //zobraz formularek a doplnuj informace.

        formularZjisteniInformaci_k_PC(false, new DS_Pocitac(), false);
        //a na tom aktualnim zaznamu pokracuj
        data.add(new DS_Pocitac(ParametryAplikace.oznaceni_pc, Long.valueOf(BenchmarkVysledky.cpu_test),
                Long.valueOf(BenchmarkVysledky.cpu_vice_test), Long.valueOf(BenchmarkVysledky.ram_test),
                Long.valueOf(BenchmarkVysledky.hdd_test), Long.valueOf(BenchmarkVysledky.grafika_2d_test),
                Long.valueOf(BenchmarkVysledky.celkem_test), BenchmarkVysledky.zakladni_deska,
                BenchmarkVysledky.procesor, BenchmarkVysledky.operacni_pamet, BenchmarkVysledky.pevny_disk,
                BenchmarkVysledky.monitor, BenchmarkVysledky.operacni_system, BenchmarkVysledky.software_jiny,
                BenchmarkVysledky.hardware_jiny, BenchmarkVysledky.poznamka));
    }

}
