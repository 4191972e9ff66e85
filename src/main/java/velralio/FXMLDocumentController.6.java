package velralio;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class FXMLDocumentController implements Initializable {
    
    @FXML//javafx canvas pro vykreslování testu 2D grafiky
    private Canvas canvas_grafika_test;
    
    
    /**
     * Set to true by the all-tests handler; when true the 2D test shows only the short instruction
     * dialog, since the all-tests handler has already shown the preparation warning.
     */
    boolean tichy_rezim=false;
    /**
     * When false, the all-tests handler runs no tests and rebuilds the reports from the values
     * already stored in BenchmarkVysledky.
     */
    boolean delej_test=true;
    
    /**
     * Overwritten with a rating message after each all-tests run.
     */
    public String tip_default_hlaska="Oblast tipů... Pozorně sledujte... Právě zde... ";
    
    

   

    /**
     * Runs the five tests in a fixed order, sums their points, stores everything in
     * BenchmarkVysledky and builds text and HTML reports. It then picks a rating tip by total:
     * below 2500, 5000, 10000, 15000, 20000 or 25000, and a top message from 25000 up.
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
        
        // Must be set before the 2D test is called, so that test skips its own preparation dialog;
        // the warning on the next line replaces it.
        tichy_rezim=true;
        
        JOptionPane.showMessageDialog(null,"Nehýbejte myší, nezatěžujte počítač.","Příprava k testu",javax.swing.JOptionPane.INFORMATION_MESSAGE);
        
        // The timer starts after the warning is dismissed, but it still includes the time the user
        // takes to close the 2D test's instruction dialog.
        long start=System.nanoTime();
        
        
        body_cpu= udalost_button_test_cpu_jedno_vlakno_Action(event);
        
        body_cpu_vice= udalost_button_test_cpu_vsechna_vlakna_Action(event);
        
        body_hdd=udalost_button_test_hdd_Action(event);
        
        body_ram=udalost_button_test_ram_Action(event);
        
        
        
        //STEJNA PROCEDURA JAKO UDALOST 2D GRAFIKY, JE TŘEBA ZAVOLAT
        body_2d_grafika=udalost_button_test_2d_grafiky_Action(event);
        
        // The total is a plain sum of the five scores, e.g. 3000 + 9000 + 2000 + 1500 + 1800 =
        // 17300, which falls in the band below 20000.
        body_test_global=body_cpu+body_cpu_vice+body_hdd+body_ram+body_2d_grafika;
        
        BenchmarkVysledky.cpu_test=body_cpu;
        BenchmarkVysledky.cpu_vice_test=body_cpu_vice;
        BenchmarkVysledky.ram_test=body_ram;
        BenchmarkVysledky.hdd_test=body_hdd;
        BenchmarkVysledky.grafika_2d_test=body_2d_grafika;
        BenchmarkVysledky.celkem_test=body_test_global;
           
        long time_t1=System.nanoTime()-start;
        
        //VYTVORENI TISKU S VYSLEDKY A ZAUROVEN I PRO CELKOVY TEST
        
        BenchmarkVysledky.celkem_test_txt="Všechny testy.\r\n";
        // Dividing nanoseconds by 1000000f gives milliseconds as a float; for example, 2500000000
        // ns prints as 2500.0ms.
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "Délka všech testů: " + time_t1/1000000f + "ms\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "CPU - jedno vlákno: " + body_cpu + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "CPU - všechna vlákna: " + body_cpu_vice + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "HDD: " + body_hdd + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "RAM: " + body_ram + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "2D grafika: " + body_2d_grafika + " bodů"+"\r\n";
        BenchmarkVysledky.celkem_test_txt=BenchmarkVysledky.celkem_test_txt+ "Celkem pracovní stanice: " + body_test_global + " bodů"+"\r\n";
        
        
        //VYTVORENI HTML HLASENI PRO CELKOVY TEST S VYSLEDKY A ZAUROVEN I PRO CELKOVY TEST
        
        BenchmarkVysledky.celkem_test_html="Všechny testy.<br />";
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
        
        // No tests run in this branch, so the stored total is used, which keeps the rating below
        // working. The duration is unknown and printed as "???".
        body_test_global=BenchmarkVysledky.celkem_test;
        
        //VYTVORENI TISKU S VYSLEDKY A ZAUROVEN I PRO CELKOVY TEST
        
        BenchmarkVysledky.celkem_test_txt="Všechny testy.\r\n";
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
        
        
        // komplet_test_html is appended to and never cleared here, so each run adds another table.
        // The per-test html fields come from the test methods, or from earlier runs when
        // delej_test is false.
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
     * Builds the summary from the stored BenchmarkVysledky fields, not from local values, so it
     * also shows stored results when no test was run.
     */
    private void label_vysledky_testu() {

        
        String text_label; 
        text_label=String.valueOf("CPU - jedno vlákno: " + BenchmarkVysledky.cpu_test + " bodů") + "\n" +
        String.valueOf("CPU - všechna vlákna: " + BenchmarkVysledky.cpu_vice_test + " bodů") + "\n" +
        String.valueOf("HDD: " + BenchmarkVysledky.hdd_test + " bodů") + "\n" +
        String.valueOf("RAM: " + BenchmarkVysledky.ram_test + " bodů") + "\n" +
        String.valueOf("2D grafika: " + BenchmarkVysledky.grafika_2d_test + " bodů") + "\n" +
        String.valueOf("Celkem pracovní stanice: " + BenchmarkVysledky.celkem_test + " bodů");
        
        
        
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
        // These fields are cleared because the lines below append to them; without the reset a
        // second run would carry the previous report.
        BenchmarkVysledky.grafika_2d_test=0;
        BenchmarkVysledky.grafika_2d_test_txt="";
        BenchmarkVysledky.grafika_2d_test_html="";
        long milisekundy=0;
        
        if(tichy_rezim) {
            systemove_informace="Za chvíli se vykreslí plocha. Uzavřete ji klikem myši.";
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(JLabel.LEFT);
        messageLabel.setVerticalAlignment(JLabel.TOP);
        // A throwaway always-on-top JDialog is used as the parent so the message appears above the
        // other windows; it is disposed as soon as the message is closed.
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
        
        
        
        Group root = new Group();

        GraphicsContext gc;
        
        
        gc=canvas_grafika_test.getGraphicsContext2D();
        


        
        // The drawing area is fixed at 1024x768 regardless of the screen size.
        canvas_grafika_test.setHeight(768);
        canvas_grafika_test.setWidth(1024);
        canvas_grafika_test.setVisible(true);
        
        // Adding the canvas to this new Group detaches it from whatever parent it had before,
        // because a JavaFX node can only have one parent; the canvas therefore leaves the main
        // form each time the 2D test runs.
        root.getChildren().add(canvas_grafika_test);


        VelraLio.test_grafiky.setScene(new Scene(root));
        VelraLio.test_grafiky.show();
        
        // Always-on-top is switched off for all three windows so none of them covers the drawing
        // while it is being timed.
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        VelraLio.test_grafiky.setAlwaysOnTop(false);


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

        // Rating bands on the score: below 500, 1600, 2400, 2800, 2950, and 2950 or more, which
        // means ten draws in at most 50 ms.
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



        vysledky_testu_scrollpane(String.valueOf(hodnoceni_vykonu + " Výsledky testu 2D grafiky:\n" + String.valueOf(body) + " bodů"));
        
        // Always-on-top is restored only for the applet and only when the user setting asks for
        // it; form1 stays off top.
        if (VelraLio.vzdy_navrchu_boolean==true){
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(true);
        }
        
        BenchmarkVysledky.grafika_2d_test=body;
        BenchmarkVysledky.grafika_2d_test_txt=BenchmarkVysledky.grafika_2d_test_txt+ "Vykreslení obrázku u geometrických obrazců.\r\n";
        BenchmarkVysledky.grafika_2d_test_txt=BenchmarkVysledky.grafika_2d_test_txt+ "Délka testu: " + milisekundy + "ms\r\n";
        BenchmarkVysledky.grafika_2d_test_txt=BenchmarkVysledky.grafika_2d_test_txt+ "Počet bodů: " + String.valueOf(body)+"\r\n";
        
        
        BenchmarkVysledky.grafika_2d_test_html=BenchmarkVysledky.grafika_2d_test_html+ "Vykreslení obrázku u geometrických obrazců.<br />";
        BenchmarkVysledky.grafika_2d_test_html=BenchmarkVysledky.grafika_2d_test_html+ "Délka testu: " + milisekundy + "ms<br />";
        BenchmarkVysledky.grafika_2d_test_html=BenchmarkVysledky.grafika_2d_test_html+ "Počet bodů: " + String.valueOf(body)+"<br />";
        
        // This adds a standalone 2D section on every call. During an all-tests run the all-tests
        // handler later appends its own table that contains grafika_2d_test_html again.
        BenchmarkVysledky.komplet_test_html=BenchmarkVysledky.komplet_test_html  + 
                
                                              "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"+
                                              
                                              "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test 2D grafika********************</td></tr>"+
                                              "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.grafika_2d_test_html+"</td></tr>"+
                                              "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"+
                                              
                                              
                                              "</table>"+
                                              
                                              
                                              "<hr />";
        
        
        
        // The same score is stored in grafika_2d_test and returned, so the all-tests sum uses it
        // directly.
        return body;

    }

    
}
