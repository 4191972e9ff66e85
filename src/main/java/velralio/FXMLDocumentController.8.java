package velralio;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CyclicBarrier;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.ChoiceDialog;
import javax.swing.JOptionPane;

/**
 * Test CPU na všech dostupných vláknech: sečte počty kol jednotlivých vláken a uloží výsledky.
 */
public class FXMLDocumentController implements Initializable {

/**
 * Each thread has its own counter. Slots above the thread count stay 0 and still appear as zeros
 * in the round list.
 */
private long kolo1 = 0;
private long kolo2 = 0;
private long kolo3 = 0;
private long kolo4 = 0;
private long kolo5 = 0;
private long kolo6 = 0;
private long kolo7 = 0;
private long kolo8 = 0;

/**
 * When true, no dialogs are shown and the test type stays "fibonacci".
 */
boolean tichy_rezim = false;

/**
 * Runs a 10-second CPU test on up to 8 threads and returns the points, which are also stored in
 * BenchmarkVysledky. It blocks the calling thread for at least 15 seconds.
 */
@FXML
private long udalost_button_test_cpu_vsechna_vlakna_Action(ActionEvent event) {
    String typ_testu="fibonacci";
    // The per-test results are cleared here. komplet_test_html is not cleared, so each run appends
    // another table to it.
    BenchmarkVysledky.cpu_vice_test = 0;
    BenchmarkVysledky.cpu_vice_test_txt = "";
    BenchmarkVysledky.cpu_vice_test_html = "";
    // Integer.parseInt throws NumberFormatException if the reported value is not a plain integer.
    int pocet_vlaken = Integer.parseInt(SystemoveInformace.VratJavaDostupneVlaknaProcesoruInfo());
    //spouští se nejvýš 8 vláken, bariéra musí počítat jen s nimi a s hlavním vláknem
    final CyclicBarrier gate = new CyclicBarrier(Math.min(pocet_vlaken, 8) + 1);
    //okna nesmí překrývat dialogy před testem
    VelraLio.form1.setAlwaysOnTop(false);
    VelraLio.applet.setAlwaysOnTop(false);

    if (tichy_rezim == false) {
    String[] arrayData_cpu_test = { "Hlavní test (Fibonacciho posloupnost)", "Hledání prvočísel" };
    List<String> dialogData_cpu_test = Arrays.asList(arrayData_cpu_test);
    ChoiceDialog<String> dialog_cpu_test = new ChoiceDialog<>(dialogData_cpu_test.get(0), dialogData_cpu_test);
    dialog_cpu_test.setTitle("Zvolit typ testu CPU");
    dialog_cpu_test.setHeaderText("");
    Optional<String> result_cpu_test = dialog_cpu_test.showAndWait();
    // A closed or cancelled dialog matches neither option, so the type stays "fibonacci".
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
    // Always-on-top is restored only if the user's setting asks for it.
    if (VelraLio.vzdy_navrchu_boolean == true) {
        VelraLio.form1.setAlwaysOnTop(true);
        VelraLio.applet.setAlwaysOnTop(true);
        }
        
     long celkovy_pocet_bodu = 0; 
     StringBuilder vysledky_testu_text = new StringBuilder();
     
     //každé vlákno čeká na bariéře, aby všechna začala počítat současně
     if (typ_testu == "prvocisla") {
    final Prvocisla prv=new Prvocisla();
    long t = System.currentTimeMillis();
    // The deadline is fixed before the threads start. Time spent waiting at the barrier counts
    // against the 10 seconds.
    final long end = t + (10 * 1000);
    if (pocet_vlaken>0) {
    Thread t1 =new Thread(){
          public void run(){
              // If the barrier wait fails, the thread still runs its loop until the deadline.
              try { gate.await(); } catch (Exception e){}
              while(System.currentTimeMillis() < end){
          kolo1++;
                  // All threads share one Prvocisla instance.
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
     
     // Only one of the two blocks runs, depending on typ_testu.
     if (typ_testu == "fibonacci") {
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
            // The main thread is the extra barrier party. Its arrival releases all worker threads
            // at once.
            gate.await();
    } catch (Exception e) {
        //this is OK
    } finally {
            try {
            //počká, až vlákna doběhnou svých 10 sekund
            Thread.sleep(15 * 1000);
            
            // Integer division by 10000. For example, 8 threads × 25,000,000 rounds = 200,000,000
            // rounds, which gives 20000 points. Fewer than 10000 rounds in total gives 0.
            celkovy_pocet_bodu=(kolo1+kolo2+kolo3+kolo4+kolo5+kolo6+kolo7+kolo8)/10000;

    String hodnoceni_vykonu = "";
    // The rating bands double in width: under 1000, under 2000, under 4000, under 8000, under
    // 16000, and 16000 or more.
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
    
     vysledky_testu_text.append(hodnoceni_vykonu).append(" Výkon procesoru (všechna vlákna):");
     vysledky_testu_text.append("\n").append(celkovy_pocet_bodu).append(" bodů (").append(typ_testu).append(").");
     vysledky_testu_scrollpane(vysledky_testu_text.toString());
      } catch(InterruptedException ex) {
            // If the sleep is interrupted, the points are never computed and 0 is stored below.
            // The interrupt flag is set again for the caller.
            Thread.currentThread().interrupt();
        }
    }
     
    // The results are written even when the sleep was interrupted.
    BenchmarkVysledky.cpu_vice_test = celkovy_pocet_bodu;
    // pocet_vlaken is the reported count, which can be above the 8 threads actually run.
    BenchmarkVysledky.cpu_vice_test_txt = BenchmarkVysledky.cpu_vice_test_txt + "Počet testovaných vláken: " + pocet_vlaken + "\r\n";
    BenchmarkVysledky.cpu_vice_test_txt = BenchmarkVysledky.cpu_vice_test_txt + "Metoda testu: " + typ_testu + " na všechna dostupná vlákna\r\n";
    BenchmarkVysledky.cpu_vice_test_txt = BenchmarkVysledky.cpu_vice_test_txt + "Počet kol: " + kolo1 + "|" + kolo2 + "|" + kolo3 + "|" + kolo4 + "|" + kolo5 + "|" + kolo6 + "|" + kolo7 + "|" + kolo8 + "\r\n";
    BenchmarkVysledky.cpu_vice_test_txt = BenchmarkVysledky.cpu_vice_test_txt + "Délka testu (milisekundy): 10000\r\n";
    BenchmarkVysledky.cpu_vice_test_txt = BenchmarkVysledky.cpu_vice_test_txt + "Počet bodů: " + String.valueOf(celkovy_pocet_bodu) + "\r\n";
    BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + "Počet testovaných vláken: " + pocet_vlaken + "<br />";
    BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + "Metoda testu: neoptimalizovaný Fibonacci na všechna dostupná vlákna<br />";
    BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + "Počet kol: " + kolo1 + "|" + kolo2 + "|" + kolo3 + "|" + kolo4 + "|" + kolo5 + "|" + kolo6 + "|" + kolo7 + "|" + kolo8 + "<br />";
    BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + "Délka testu (milisekundy): 10000<br />";
    BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + "Počet bodů: " + String.valueOf(celkovy_pocet_bodu) + "<br />";
    
    //reset pro další testy
    kolo1 = 0; kolo2 = 0; kolo3 = 0; kolo4 = 0; kolo5 = 0; kolo6 = 0; kolo7 = 0; kolo8 = 0;

    // The HTML is appended to the combined report, which collects results across tests.
    BenchmarkVysledky.komplet_test_html = BenchmarkVysledky.komplet_test_html + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test CPU - všechna vlákna**********</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.cpu_vice_test_html + "</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr></table><hr />";

    return celkovy_pocet_bodu;
}

}
