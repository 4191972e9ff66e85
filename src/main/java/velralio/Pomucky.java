package velralio;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javafx.stage.DirectoryChooser;

import javax.swing.JOptionPane;

public class Pomucky {
    
    private Pomucky(){
    }
    
    
    /* ---- Metoda pro spuštění systémového procesu, vrací řádky standardního a chybového výstupu ---- */
     public static ArrayList<String> SpustExterniProces(String proces, String uvozeni_radku, String radkovaci_syntaxe) {
        String s = null;
        ArrayList<String> info = new ArrayList<String>();
        try {
            // This String overload splits the command on whitespace, so arguments containing
            // spaces need the array variant below.
            Process proc = Runtime.getRuntime().exec(proces);
            // Creating a BufferedReader for getting the command output informations line by line.
            BufferedReader stdInput = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            BufferedReader stdError = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
            // The error lines are read on their own thread, so a full error pipe cannot block the process.
            CompletableFuture<List<String>> chyby = CompletableFuture.supplyAsync(() -> stdError.lines().collect(Collectors.toList()));
        
            // Reading output lines, until have no more line recurrent it.
            while ((s = stdInput.readLine()) != null) {
                info.add(uvozeni_radku+s.trim()+radkovaci_syntaxe);
            }
            // Adding the error output lines after them.
            for (String chyba : chyby.get()) {
                info.add(chyba.trim()+radkovaci_syntaxe);
            }
            stdInput.close();
            stdError.close();
        } catch (Exception e) {
            // Any failure becomes a "chyba:" line in the result, so callers never see an
            // exception. If the process prints nothing, the list is empty.
            info.add("chyba:"+e+radkovaci_syntaxe);
        }
        return info;
     }
     /* ---- Metoda pro spuštění systémového procesu - Varianta se vstupem pole ---- */
     public static ArrayList<String> SpustExterniProces_pole(String[] proces, String uvozeni_radku, String radkovaci_syntaxe) {
        String s = null;
        ArrayList<String> info = new ArrayList<String>();
        try {
            // Each array element reaches the process as one argument, without whitespace
            // splitting.
            Process proc = Runtime.getRuntime().exec(proces);
            // Creating a BufferedReader for getting the command output informations line by line.
            BufferedReader stdInput = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            BufferedReader stdError = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
            // The error lines are read on their own thread, so a full error pipe cannot block the process.
            CompletableFuture<List<String>> chyby = CompletableFuture.supplyAsync(() -> stdError.lines().collect(Collectors.toList()));
        
            // Reading output lines, until have no more line recurrent it.
            while ((s = stdInput.readLine()) != null) {
                info.add(uvozeni_radku+s.trim()+radkovaci_syntaxe);
            }
            // Adding the error output lines after them.
            for (String chyba : chyby.get()) {
                info.add(chyba.trim()+radkovaci_syntaxe);
            }
            stdInput.close();
            stdError.close();
        } catch (Exception e) {
            info.add("chyba:"+e+radkovaci_syntaxe);
        }
        return info;
     }
    
    // Metoda pro výběr adresáře
    public static String vyber_adresar(String titulky) {
        String path = "";
        try{
            DirectoryChooser directoryChooser = new DirectoryChooser();
            File selectedDirectory;
            directoryChooser.setTitle(titulky);

            // Výchozí adresář pro výběr
            String adresar = ParametryAplikace.cesta_k_exportum;
            if (adresar.trim().equals("")) adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
            File file = new File(adresar);
            directoryChooser.setInitialDirectory(file);

            // Pokud nejde o applet
            if (VelraLio.applet_boolean == false) selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
            // Pokud jde o applet
            else selectedDirectory = directoryChooser.showDialog(VelraLio.applet);

            // ošetřena nulová hodnota pokud vybraní adresáře bylo přerušeno cancel tlačítkem.
            if (selectedDirectory == null) {
                JOptionPane.showMessageDialog(null,"Nebyl vybrán žádný adresář.","Zpráva o výběru adresáře", javax.swing.JOptionPane.ERROR_MESSAGE);
            } else {
                path = selectedDirectory.getAbsolutePath();
            }
        } catch (Exception e) {
            // hlášení chyby při výběru adresáře
            JOptionPane.showMessageDialog(null,"Nelze vybrat adresář. Chyba: "+e,"Zpráva o problému", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        return path;
     }
    
    // Metoda pro přejmenování souboru. Vrací false, pokud přejmenování selhalo.
    public static boolean SouborPrejmenuj(String puvodni_cesta_jmeno, String nova_cesta_jmeno) {
        boolean preklop = true;
        File oldName = new File(puvodni_cesta_jmeno);
        File newName = new File(nova_cesta_jmeno);
        if (oldName.renameTo(newName)) {
        } else {
            preklop = false;
        }
        return preklop;
    }
    
    /* ---- Metoda pro výpočet kontrolního součtu souboru zvoleným algoritmem, při chybě vrací prázdný řetězec ---- */
    public static String MD5_soubor(String cesta, String nazev_souboru, String typ_hash){
        try {
            // Plain concatenation, so cesta must already end with a path separator.
            String datafile = cesta + nazev_souboru;
            MessageDigest md = MessageDigest.getInstance(typ_hash);
            FileInputStream fis = new FileInputStream(datafile);
            byte[] dataBytes = new byte[1024];

            int nread = 0;

            while ((nread = fis.read(dataBytes)) != -1) {
                md.update(dataBytes, 0, nread);
            };
            fis.close();

            byte[] mdbytes = md.digest();

            //convert the byte to hex format
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < mdbytes.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) keeps the last two, which
                // preserves leading zeros. Example: byte 0x0a → 0x10a → "10a" → "0a".
                sb.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1));
            }
            return String.valueOf(sb);
         } catch (Exception e){
             return "";
         }
    }
    
    /* ---- Metoda pro ořezání parametru ve správné délce z url ---- */
    public static String KontrolaURLparametru(String url_parametr, int max_delka){
        String vratka = "";
        // Truncates to at most max_delka characters, e.g. ("abcdef", 3) → "abc". A null input or
        // negative limit throws.
        if (url_parametr.length() <= max_delka) {
            vratka = url_parametr;
        } else {
            vratka = url_parametr.substring(0, max_delka);
        }
        return vratka;
    }


    // Metoda pro detekci kolikrát se znak vyskytuje ve stringu.
    public static int PocetVyskytuZnakuVeStringu(String s, char c) {
        int counter = 0;
        for(int i=0; i < s.length(); i++)
          if( s.charAt(i) == c )
            counter++;
    return counter;
    }
    
    // šifrování základní operací and, or, rotace bitů
    public static int rotateRight(int bits, int k) {
        return (bits >>> k) | (bits << (32 - k));
    }
    public static int rotateLeft(int bits, int k) {
        return (bits << k) | (bits >>> (32 - k));
    }
    
    // Metoda LongToPoleBitu - převod dlouhého intu na pole bitů
    public static BitSet LongtoPoleBitu(long value) {
        BitSet bits = new BitSet();
        int index = 0;
        while (value != 0L) {
          // A negative value gives remainder -1 here, which still counts as a set bit.
          if (value % 2L != 0) {
            bits.set(index);
          }
          ++index;
          // The unsigned shift shifts in zeros, so negative values terminate after 64 steps, with
          // bit 63 set.
          value = value >>> 1;
        }
        return bits;
    }
    
    // Metoda PoleBituToLong - převod pole bitů na dlohý int
     public static long PoleBituToLong(BitSet bits) {
        long value = 0L;
        for (int i = 0; i < bits.length(); ++i) {
           // Inverse of LongtoPoleBitu. A set bit 63 becomes the sign bit via 1L << 63.
           value += bits.get(i) ? (1L << i) : 0L;
        }
        return value;
     }
}
