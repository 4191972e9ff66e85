package velralio;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Color;
import javafx.scene.shape.ArcType;
import javafx.stage.DirectoryChooser;
import javax.swing.JOptionPane;

public class FXMLDocumentController implements Initializable
{
   
    /**
     * Saves the result without asking for a directory, into the last export directory or the user
     * directory, then refreshes the result label.
     */
    private void ulozit_vysledek_testu_pro_porovnani()
    {
     // Without a valid licence only the restriction message is shown, and the grid is not
     // refreshed either.
     if (!ParametryAplikace.VratPlatnostLicence()) {FunkceJeOmezenaHlaska();}  
     else
        {           
        String identifikace_datoveho_souboru = "benchunidatafile#";
                
        // The field order and the '#' separators make up the saved record. The button handler
        // builds the same string, so both must change together. Values are not escaped, so a '#'
        // inside any value adds an extra field.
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
                String adresar = "";
                // A blank or whitespace-only export path falls back to the user directory.
                if (ParametryAplikace.cesta_k_exportum.trim().equals("")){adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();}
                                                                  else{adresar = ParametryAplikace.cesta_k_exportum;}
                
                File file = new File(adresar);
                
                File selectedDirectory;
               
                // bez dialogu - uklada se primo do posledniho adresare exportu
                selectedDirectory = file;

                if (selectedDirectory == null){JOptionPane.showMessageDialog(null ,"Neuloženo. Nebyl vybrán žádný adresář.","Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);}
                else
                 {
                     // The PC name is also the file name, so a blank name stops the save before
                     // anything is written.
                     if (ParametryAplikace.oznaceni_pc.trim().equals("")){JOptionPane.showMessageDialog(null ,"Neuloženo. Nebyl zadán název souboru/PC.","Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);}
                     else
                        {
                           path = selectedDirectory.getAbsolutePath();
                           // Remembers the directory, so the next save of either kind starts
                           // there.
                           ParametryAplikace.cesta_k_exportum = path;
                           // The marker prefix is written in plain text ahead of the encrypted
                           // part. Files.write with no options creates the file or truncates an
                           // existing one, so a second save under the same PC name replaces the
                           // first.
                           Files.write(Paths.get(path+"/"+ParametryAplikace.oznaceni_pc+".datajn"), (identifikace_datoveho_souboru+obsah_datoveho_souboru_sifrovany).getBytes());                            
                           // Only reached after a successful write.
                           label_vysledky_testu();
                        }
                 }
           }

         catch (Exception e)
                  {                   
                    // Any exception from building the path or writing the file ends up here, and
                    // nothing is rethrown.
                    JOptionPane.showMessageDialog(null ,"Nelze vytvořit export HTML. Chyba: "+String.valueOf(e),"Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
                  }
        
        
         // Runs whether the save succeeded, was refused or threw.
         ZobrazDataGrid(false);
        }  
     
        
    } 
  
    /**
     * Same save as above, but the user picks the directory and gets a confirmation message.
     */
    @FXML
    private void udalost_button_ulozit_vysledek_testu_pro_porovnani_Action(ActionEvent event) {
          
     if (!ParametryAplikace.VratPlatnostLicence()) {FunkceJeOmezenaHlaska();}  
     else
        {
         
           // The record is built only after this call, so any values it sets end up in the file.
           formularZjisteniInformaci_k_PC(false,new DS_Pocitac(),false);
           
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
                // The dialog owner depends on whether the app runs as a window or as an applet.
                if(!VelraLio.applet_boolean){
                selectedDirectory = directoryChooser.showDialog(VelraLio.form1);}
                                        else{
                                                   selectedDirectory = directoryChooser.showDialog(VelraLio.applet);}
                                                                      

                // showDialog returns null when the user cancels.
                if (selectedDirectory == null){JOptionPane.showMessageDialog(null ,"Neuloženo. Nebyl vybrán žádný adresář.","Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);}
                else
                 {
                     if (ParametryAplikace.oznaceni_pc.trim().equals("")){JOptionPane.showMessageDialog(null ,"Neuloženo. Nebyl zadán název souboru/PC.","Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);}
                     else
                        {
                           path = selectedDirectory.getAbsolutePath();
                           // The chosen directory becomes the default for the next save.
                           ParametryAplikace.cesta_k_exportum = path;
                           // Overwrites an existing file of the same name, and uses the platform
                           // default charset for getBytes, as the automatic save does.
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
     * Returns elapsed wall-clock milliseconds for issuing the draw calls on this thread. JavaFX
     * renders a canvas on a later pulse, so the value does not include that rasterisation.
     */
    private long ProvedGrafickyTest2D(GraphicsContext gc){
        long time = System.currentTimeMillis();
        int pocatekosa = 0;
        // Math.random() is in [0,1) and the cast truncates, so random x is 0..973 and random y is
        // 0..717.
        int osax      = 974;
        int osay      = 718;
        int cyklus    = 1000; 
        
        gc.setFill(Color.GREEN);
        gc.setStroke(Color.BLUE);
        gc.setLineWidth(1); 
        // Three loops of 1000 open arcs each, differing only in stroke colour. The positions
        // change on every run, so timings are not exactly repeatable.
        for (int i = 0; i < cyklus; i = i + 1) {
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

     
     // Each of these 1000 passes issues 14 draw calls, 11 at fixed spots and 3 at random ones, so
     // the whole test issues 3000 + 14000 = 17000 draw calls.
     for (int i = 0; i < cyklus; i = i + 1) {

        gc.setFill(Color.GREEN);
        gc.setStroke(Color.BLUE);
        gc.setLineWidth(1);
                                      
        gc.strokeLine(40, 10, 10, 40); 
        
        gc.fillOval(10, 60, 30, 30);
        gc.strokeOval(60, 60, 30, 30);

        //uhel, zaobleny roh pro x, y 
        gc.fillRoundRect(110, 60, 30, 30, 10, 10);
        gc.strokeRoundRect(160, 60, 30, 30, 10, 10);


        //dilci kolecko spojene se stredem
        gc.fillArc(10, 110, 30, 30, 45, 240, ArcType.OPEN);  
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

        gc.strokePolygon(new double[]{60, 90, 60, 90},
                new double[]{210, 210, 240, 240}, 4);         

        // Same four points as the polygons above, but a polyline leaves the last point unjoined to
        // the first.
        gc.strokePolyline(new double[]{110, 140, 110, 140},
                new double[]{210, 210, 240, 240}, 4);
      }            
        
       // currentTimeMillis has millisecond granularity and follows system clock changes.
       return System.currentTimeMillis() - time; 
   }
    
}
