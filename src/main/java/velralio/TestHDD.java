/*
 * Measures file-system speed with six timed steps per round: create empty files, list the
 * directory, delete them, write a fixed buffer into each file, list again, and delete those files.
 * All state is static. A constructor resets every timer and the error flag, fixes the file list
 * and fills the shared buffer. Each later call to testuj runs one round and adds its times to the
 * running totals. testuj then turns the last round's times and the totals into a text or HTML
 * report, deriving rates from the file count and the elapsed nanoseconds.
 */
package velralio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Instances hold no state of their own, so constructing a new one overwrites the static fields
 * that every other instance and all static methods read.
 */
public class TestHDD{
 
    /**
     * Number of files per round; it is also the numerator of every rate computed in testuj.
     */
    private static int file_count;
    /**
     * Size in bytes of buffer, so each data file written by test4 holds exactly this many bytes,
     * and 1000 files count as roughly one megabyte in the rate formulas.
     */
    private static final int BYTE_COUNT = 1024;
 
    /**
     * Nanosecond durations of tests 1 to 6 in the latest round only; each test overwrites its own
     * field.
     */
    private static long time_t1=0;
    private static long time_t2=0;
    private static long time_t3=0;
    private static long time_t4=0;
    private static long time_t5=0;
    private static long time_t6=0;
    /**
     * Shared start timestamp; the tests run one after another, and each sets it before its own
     * measurement.
     */
    private static long start;
    
    /**
     * Running sums of the per-round times since the last constructor call; testuj divides them by
     * file_count times pocet_kol.
     */
    private static long time_t1_celkem=0;
    private static long time_t2_celkem=0;
    private static long time_t3_celkem=0;
    private static long time_t4_celkem=0;
    private static long time_t5_celkem=0;
    private static long time_t6_celkem=0;
    
    /**
     * Directory listed by test2 and test5; with the second constructor it is the given path
     * followed by ".".
     */
    private static File DIRECTORY ;
    private static File[] filenames ;
    /**
     * Written whole into every data file by test4; each constructor fills it with random bytes.
     */
    private static byte[] buffer = new byte[BYTE_COUNT];
    private static String cesta_k_adresari = "";
    /**
     * Set when a round throws and cleared only by a constructor, so after one failure every testuj
     * call reports "chyba" until a new instance is made.
     */
    private static boolean test_error = false;
 
    /**
     * Uses the working directory: files are named relative to it, e.g. a count of 3 gives f0.test,
     * f1.test and f2.test.
     */
    TestHDD(int file_count) {
         test_error = false;
         time_t1 = 0;
         time_t2 = 0;
         time_t3 = 0;
         time_t4 = 0;
         time_t5 = 0;
         time_t6 = 0;
         time_t1_celkem = 0;
         time_t2_celkem = 0;
         time_t3_celkem = 0;
         time_t4_celkem = 0;
         time_t5_celkem = 0;
         time_t6_celkem = 0;
        DIRECTORY = new File(".");
        TestHDD.file_count = file_count;
        filenames = new File[file_count];
        for(int i=0;i<file_count;i++)
            filenames[i] = new File("f" + i + ".test");
        for(int i=0;i<BYTE_COUNT;i++)
            buffer[i]= (byte)(-128+(int)(128*Math.random()));
    }
    // Konstruktor
    TestHDD(int file_count, String cesta_k_adresari) {
        // Resets the same state as the other constructor. The path is put directly before the file
        // names, so it must end with a separator: "/tmp/t/" yields "/tmp/t/f0.test", while
        // "/tmp/t" would yield "/tmp/tf0.test" in the parent directory.
        test_error = false;
        time_t1 = 0;
        time_t2 = 0;
        time_t3 = 0;
        time_t4 = 0;
        time_t5 = 0;
        time_t6 = 0;
        time_t1_celkem = 0;
        time_t2_celkem = 0;
        time_t3_celkem = 0;
        time_t4_celkem = 0;
        time_t5_celkem = 0;
        time_t6_celkem = 0;
        DIRECTORY = new File(cesta_k_adresari+".");
        TestHDD.cesta_k_adresari = cesta_k_adresari;
        TestHDD.file_count = file_count;
        filenames = new File[file_count];
        for(int i=0;i<file_count;i++)
            filenames[i] = new File( cesta_k_adresari + "f" + i + ".test");
        for(int i=0;i<BYTE_COUNT;i++){
            buffer[i]= (byte)(-128+(int)(128*Math.random()));
        }
   }
      
        /**
         * With pouze_vysledek true no test runs and the report is built from the stored times, so
         * that mode only makes sense after at least one measured round. pocet_kol must equal the
         * number of measured rounds since the constructor, because the totals are treated as
         * covering file_count*pocet_kol files.
         */
        public static String testuj(boolean pouze_vysledek, long pocet_kol, String typ_vystupu){
        if (pouze_vysledek == false) {
            try{
                // The order matters: test3 removes the empty files so that test4 creates fresh
                // data files, and test6 removes those. If any step throws, the later steps,
                // including the deletions, are skipped and test files can stay on disk.
                test1();
                test2();
                test3();
                test4();
                test5();
                test6();
            } catch (Exception e) {
                test_error = true;
            }
        }
        // Zpracování výsledků
        
        // A failed round is reported as "chyba", not with the timings of earlier rounds.
        if (pocet_kol > 0 && test_error == false) {
            // aktuální benchmark
            double test_4_rychlost;
            double test_5_rychlost;
            double test_6_rychlost;
            // Sum of the six latest durations in milliseconds, from nanoseconds divided by 10^6.
            double celkem_milisekund_kolo = ((time_t1/1000000F)+(time_t2/1000000F)+(time_t3/1000000F)+(time_t4/1000000F)+(time_t5/1000000F)+(time_t6/1000000F));
            // celkem
            double test_4_rychlost_celkem;
            double test_5_rychlost_celkem;
            double test_6_rychlost_celkem;
            double celkem_milisekund = ((time_t1_celkem/1000000F)+(time_t2_celkem/1000000F)+(time_t3_celkem/1000000F)+(time_t4_celkem/1000000F)+(time_t5_celkem/1000000F)+(time_t6_celkem/1000000F));
            // aktuální rychlosti
            test_4_rychlost = ((file_count/1000.0)/((time_t4/1E6)/1000.0))*100.0;
            test_5_rychlost = ((file_count/1000.0)/((time_t5/1E6)/1000.0))*100.0;
            test_6_rychlost = ((file_count/1000.0)/((time_t6/1E6)/1000.0))*100.0;
            // celkové rychlost
            test_4_rychlost_celkem = (( ((double) file_count*pocet_kol)/1000.0)/((time_t4_celkem/1E6)/1000.0))*100.0;
            test_5_rychlost_celkem = (((double) file_count*pocet_kol/1000.0)/((time_t5_celkem/1E6)/1000.0))*100.0;
            test_6_rychlost_celkem = ( (((double) file_count*pocet_kol)/1000.0)/((time_t6_celkem/1E6)/1000.0))*100.0;
            
            // výstup
                  
            if ("txt".equals(typ_vystupu)){
                // Plain-text report with CRLF line ends; each Mb/s value is the rounded MB/s value
                // times 8.
                String vystup = "===============================\r\n"
                        +"Podrobné výsledky z posledního kola:\r\n"
                        +"-------------------------------\r\n"
                        +"Test 1 [Vytvoření "+file_count+" prázdných souborů:]"  +(time_t1/1E6F)+"ms\r\n"
                        +"Test 2 [Načtení "+file_count+" prázdných souborů:]"    +(time_t2/1E6F)+"ms\r\n"
                        +"Test 3 [Výmaz "+file_count+" prázdných souborů:]"      +(time_t3/1E6F)+"ms\r\n"
                        +"Test 4 [Vytvoření "+file_count+" datových souborů:]"   +(time_t4/1E6F)+"ms ("+(((Math.round(test_4_rychlost)/100.0)))+" MB/s = "+(Math.round(test_4_rychlost)/100.0)*8+" Mb/s)\r\n"
                        +"Test 5 [Načtení "+file_count+" datových souborů:]"     +(time_t5/1E6F)+"ms ("+(((Math.round(test_5_rychlost)/100.0)))+" MB/s= "+(Math.round(test_5_rychlost)/100.0)*8+" Mb/s)\r\n"
                        +"Test 6 [Výmaz "+file_count+" datových souborů:]"       +(time_t6/1E6F)+"ms ("+(((Math.round(test_6_rychlost)/100.0)))+" MB/s= "+(Math.round(test_6_rychlost)/100.0)*8+" Mb/s)\r\n"
                        +"Celkem milisekund:"+String.valueOf(Math.round(celkem_milisekund_kolo))+"\r\n"
                        +"===============================\r\n"
                        +"Podrobné výsledky z celého testu:\r\n"
                        +"-------------------------------\r\n"
                        +"Test 1 [Vytvoření "+Long.valueOf(file_count)*pocet_kol+" prázdných souborů:]"  +(time_t1_celkem/1E6F)+"ms\r\n"
                        +"Test 2 [Načtení "+Long.valueOf(file_count)*pocet_kol+" prázdných souborů:]"    +(time_t2_celkem/1E6F)+"ms\r\n"
                        +"Test 3 [Výmaz "+Long.valueOf(file_count)*pocet_kol+" prázdných souborů:]"      +(time_t3_celkem/1E6F)+"ms\r\n"
                        +"Test 4 [Vytvoření "+Long.valueOf(file_count)*pocet_kol+" datových souborů:]"   +(time_t4_celkem/1E6F)+"ms ("+(((Math.round(test_4_rychlost_celkem)/100.0)))+" MB/s= "+(Math.round(test_4_rychlost_celkem)/100.0)*8+" Mb/s)\r\n"
                        +"Test 5 [Načtení "+Long.valueOf(file_count)*pocet_kol+" datových souborů:]"     +(time_t5_celkem/1E6F)+"ms ("+(((Math.round(test_5_rychlost_celkem)/100.0)))+" MB/s= "+(Math.round(test_5_rychlost_celkem)/100.0)*8+" Mb/s)\r\n"
                        +"Test 6 [Výmaz "+Long.valueOf(file_count)*pocet_kol+" datových souborů:]"       +(time_t6_celkem/1E6F)+"ms ("+(((Math.round(test_6_rychlost_celkem)/100.0)))+" MB/s= "+(Math.round(test_6_rychlost_celkem)/100.0)*8+" Mb/s)\r\n"
                        +"Celkem milisekund:"+String.valueOf(Math.round(celkem_milisekund))+"\r\n"                
                ;
                return vystup;
            } else {
                // Same report with <br /> in place of CRLF, chosen for any typ_vystupu other than
                // "txt", including null.
                String vystup = "===============================<br />"
                        +"Podrobné výsledky z posledního kola:<br />"
                        +"-------------------------------<br />"
                        +"Test 1 [Vytvoření "+file_count+" prázdných souborů:]"  +(time_t1/1E6F)+"ms<br />"
                        +"Test 2 [Načtení "+file_count+" prázdných souborů:]"    +(time_t2/1E6F)+"ms<br />"
                        +"Test 3 [Výmaz "+file_count+" prázdných souborů:]"      +(time_t3/1E6F)+"ms<br />"
                        +"Test 4 [Vytvoření "+file_count+" datových souborů:]"   +(time_t4/1E6F)+"ms ("+(((Math.round(test_4_rychlost)/100.0)))+" MB/s = "+(Math.round(test_4_rychlost)/100.0)*8+" Mb/s)<br />"
                        +"Test 5 [Načtení "+file_count+" datových souborů:]"     +(time_t5/1E6F)+"ms ("+(((Math.round(test_5_rychlost)/100.0)))+" MB/s= "+(Math.round(test_5_rychlost)/100.0)*8+" Mb/s)<br />"
                        +"Test 6 [Výmaz "+file_count+" datových souborů:]"       +(time_t6/1E6F)+"ms ("+(((Math.round(test_6_rychlost)/100.0)))+" MB/s= "+(Math.round(test_6_rychlost)/100.0)*8+" Mb/s)<br />"
                        +"Celkem milisekund:"+String.valueOf(Math.round(celkem_milisekund_kolo))+"<br />"
                        +"===============================<br />"
                        +"Podrobné výsledky z celého testu:<br />"
                        +"-------------------------------<br />"
                        +"Test 1 [Vytvoření "+Long.valueOf(file_count)*pocet_kol+" prázdných souborů:]"  +(time_t1_celkem/1E6F)+"ms<br />"
                        +"Test 2 [Načtení "+Long.valueOf(file_count)*pocet_kol+" prázdných souborů:]"    +(time_t2_celkem/1E6F)+"ms<br />"
                        +"Test 3 [Výmaz "+Long.valueOf(file_count)*pocet_kol+" prázdných souborů:]"      +(time_t3_celkem/1E6F)+"ms<br />"
                        +"Test 4 [Vytvoření "+Long.valueOf(file_count)*pocet_kol+" datových souborů:]"   +(time_t4_celkem/1E6F)+"ms ("+(((Math.round(test_4_rychlost_celkem)/100.0)))+" MB/s= "+(Math.round(test_4_rychlost_celkem)/100.0)*8+" Mb/s)<br />"
                        +"Test 5 [Načtení "+Long.valueOf(file_count)*pocet_kol+" datových souborů:]"     +(time_t5_celkem/1E6F)+"ms ("+(((Math.round(test_5_rychlost_celkem)/100.0)))+" MB/s= "+(Math.round(test_5_rychlost_celkem)/100.0)*8+" Mb/s)<br />"
                        +"Test 6 [Výmaz "+Long.valueOf(file_count)*pocet_kol+" datových souborů:]"       +(time_t6_celkem/1E6F)+"ms ("+(((Math.round(test_6_rychlost_celkem)/100.0)))+" MB/s= "+(Math.round(test_6_rychlost_celkem)/100.0)*8+" Mb/s)<br />"
                        +"Celkem milisekund:"+String.valueOf(Math.round(celkem_milisekund))+"<br />"
                ;
                return vystup;
            }
        } else {
            // Reached when pocet_kol <= 0 or a run threw. "chyba" is returned only if a run threw.
            if (test_error == true) {
                return "chyba"; 
            } else return "Pevný disk nedokázal zpracovat jediný megabyte dat za časový limit. Někde se stala chyba v konfiguraci nebo se jedná o vadný kus.";
        }
    }
 
    //Create empty files
    public static void test1() throws IOException{
        // createNewFile does nothing and returns false for a file that already exists, so
        // leftovers from an aborted round are not recreated but are still timed.
        start = System.nanoTime();
        for(File file:filenames)
            file.createNewFile();
        time_t1 = System.nanoTime() - start;
        time_t1_celkem += time_t1;
    }
 
    //List directory
    public static void test2() throws IOException{
        start = System.nanoTime();
        // Only the listing time is measured and the returned names are discarded. With the first
        // constructor this lists the working directory, which may also hold files other than the
        // test files.
        DIRECTORY.list();
        time_t2 = System.nanoTime() - start;
        time_t2_celkem += time_t2;
    }
 
    //Delete empty files
    public static void test3() throws IOException{
        // The result of delete is ignored, so a file that cannot be removed raises no error.
        start = System.nanoTime();
        for(File file:filenames)
            file.delete();
        time_t3 = System.nanoTime() - start;
        time_t3_celkem += time_t3;
    }
 
   //Create data files
    public static void test4() throws IOException{
       start = System.nanoTime();
        for(File file:filenames){
            // try-with-resources closes each stream inside the timed loop, so the measured time
            // includes opening, writing 1024 bytes and closing every file.
            try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(buffer);
            }
        }
       time_t4 = System.nanoTime() - start;
       time_t4_celkem += time_t4;
    }
    
    //List directory with data files
    public static void test5() throws IOException{
        start = System.nanoTime();
        // Lists names only and reads no file content; testuj applies the same file-count-over-time
        // rate formula to this duration.
        DIRECTORY.list();
        time_t5 = System.nanoTime() - start;
        time_t5_celkem += time_t5;
    }
 
    //Delete data files
    public static void test6() throws IOException{
        // Removes the files written by test4; as in test3, a failed delete is ignored.
        start = System.nanoTime();
        for(File file:filenames)
            file.delete();
        time_t6 = System.nanoTime() - start;
        time_t6_celkem += time_t6;
    }
 
    /**
     * Prints the latest round's six durations in milliseconds to standard output; the running
     * totals are not shown.
     */
    public static void printTests(){
            System.out.println("Test 1 [Create Empty Files]" + time_t1/1e6F + "ms");
            System.out.println("Test 2 [List Empty Files]" + time_t2/1e6F + "ms");
            System.out.println("Test 3 [Delete Empty Files]" + time_t3/1e6F + "ms");
            System.out.println("Test 4 [Create data Files]" + time_t4/1e6F + "ms");
            System.out.println("Test 5 [List data Files]" + time_t5/1e6F + "ms");
            System.out.println("Test 6 [Delete data Files]" + time_t6/1e6F + "ms");
    }
}
