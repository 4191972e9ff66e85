package velralio;
import java.awt.Component;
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

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Obslouží Grafické uživatelské rozhraní hlavního okna.
 */
public class FXMLDocumentController implements Initializable {
    
    @FXML
    private MenuItem vzdy_navrchu;
    
    @FXML
    private MenuItem export_informaci_o_systemu;
    @FXML
    private MenuItem export_informaci_o_systemu_html;
    @FXML
    private MenuItem export_informaci_o_systemu_txt;
    
    @FXML
    private Canvas canvas_grafika_test;
  
    @FXML
    private Button button_test_cpu_jedno_vlakno;
    @FXML
    private Button button_test_cpu_vsechna_vlakna;
    @FXML
    private Button button_test_hdd;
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
    
    @FXML
    private CheckBox checkbox_demodata;
    
    @FXML
    private Label label_tipy;
    
    @FXML
    private MenuItem export_vysledku_testu_data;
    @FXML
    private MenuItem servis;
    
    @FXML
    private VBox vbox_vysledky_testu;
    
    private TextArea zprava= new TextArea();
    
    private long kolo1=0L;
    private long kolo2=0L;
    private long kolo3=0L;
    private long kolo4=0L;
    private long kolo5=0L;
    private long kolo6=0L;
    private long kolo7=0L;
    private long kolo8=0L;
    
    boolean tichy_rezim=false;
    boolean delej_test=true;
    boolean export_potichu=false;
    
    @FXML
    VBox vbox_vypis_dat;
    
    public String tip_default_hlaska="Oblast tipů... Pozorně sledujte... Právě zde... ";
    
    List seznam_datovych_souboru=new ArrayList();
    
    private void vysledky_testu_scrollpane(String text)
    {
         // The text area is read-only, so it only displays results.
         zprava.setEditable(false);
         zprava.setText(text);
    }
    
   
    
    /**
     * Zobrazí dialog s detailními výsledky testů.
     */
    @FXML
    private void udalost_prohlednout_vysledek_testu_Action(ActionEvent event)
    {
        // JLabel renders its text as HTML only when it starts with "<html>", so the result markup
        // must stay wrapped like this or it shows as raw tags.
        String systemove_informace="<html><head></head><body>"+BenchmarkVysledky.komplet_test_html+"</body></html>";
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        // A fixed 800x400 size makes long results scroll instead of stretching the dialog past the
        // screen.
        scrollPane.setPreferredSize(new Dimension(800, 400));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        // The hidden owner dialog is kept always on top so the message is not buried behind other
        // windows, including a main window that is itself set on top.
        JDialog dialog=new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, "Detailní výsledky testu", JOptionPane.INFORMATION_MESSAGE);
        // showMessageDialog blocks until the user closes it, so the owner is released only
        // afterwards.
        dialog.dispose();
    }
    
    @FXML
    private void udalost_oznaceni_pc_Action(ActionEvent event)
    {
        formularZjisteniInformaci_k_PC(false, (new DS_Pocitac()), false);
    }
    
    /**
     * Kliknutím na položku menu uložiště se zobrazí dialogové okno
     * pro nastavení adresáře pro ukládání exportů.
     */
    @FXML
    private void udalost_uloziste_Action(ActionEvent event) 
    {
        // Without a valid licence only the restriction notice appears and the storage path stays
        // untouched.
        if(ParametryAplikace.VratPlatnostLicence()==false)
        {
            FunkceJeOmezenaHlaska();
        }
        else
        {
        String path = "";
        try 
        {
            DirectoryChooser directoryChooser = new DirectoryChooser();
            File file,selectedDirectory;
            String adresar="";
            // An empty or whitespace-only stored path falls back to the user's home directory.
            if(ParametryAplikace.cesta_k_exportum.trim().equals(""))
                adresar=SystemoveInformace.VratUzivatelskyAdresarInfo();
            else
                adresar=ParametryAplikace.cesta_k_exportum;
            file =new File(adresar);
            directoryChooser.setInitialDirectory(file);
            
            // The chooser's owner window depends on whether the program runs as an applet.
            if(VelraLio.applet_boolean==false)
                selectedDirectory=directoryChooser.showDialog(VelraLio.form1);
            else
                selectedDirectory=directoryChooser.showDialog(VelraLio.applet);
            
            // A null result means the user cancelled, so the previous storage path is kept.
            if (selectedDirectory == null) 
                JOptionPane.showMessageDialog(null, "Nebyl vybrán žádný adresář.", "Zpráva o výběru úložiště", JOptionPane.YES_NO_OPTION);
            else 
            {
                path = selectedDirectory.getAbsolutePath();
                // The new path is stored before the grid is redrawn, so the redraw reads data from
                // the new storage.
                ParametryAplikace.cesta_k_exportum=path;
                JOptionPane.showMessageDialog(null, "Nové úložiště bylo nastaveno.", "Zpráva o výběru úložiště", JOptionPane.INFORMATION_MESSAGE);
                ZobrazDataGrid(false);
                
            }    
        } 
        catch ( java.lang.IllegalArgumentException e) 
        {
            // neplatný výchozí adresář: dialog se otevře bez něj
            DirectoryChooser directoryChooser = new DirectoryChooser();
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
            // Any other failure is only reported, and nothing is rethrown to the caller.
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
        // Non-null values come back unchanged. For example, (null, "cislo") gives "0" and (null,
        // "retezec") gives "". A null with any other type stays null.
        if (hodnota == null) 
        {
            // typ_hodnoty must not be null when hodnota is null, or equals throws a
            // NullPointerException.
            if (typ_hodnoty.equals("retezec"))
                hodnota = "";
             else if (typ_hodnoty.equals("cislo"))
                 hodnota = "0";
            
        }
        return hodnota;
    }
    

}
