package velralio;
import java.awt.TextField;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import javafx.fxml.Initializable;
import javafx.scene.control.ChoiceDialog;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class FXMLDocumentController implements Initializable {
    boolean delej_test = true;
    boolean export_potichu = false;
    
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
                boolean success = file.delete();
                if (success) {
                    JOptionPane.showMessageDialog(null, "Soubor: " + adresar + "/" + nazev_souboru + " byl vymazán.", "Zpráva o výmazu", JOptionPane.INFORMATION_MESSAGE);
                    ZobrazDataGrid(false);
                } else {
                    JOptionPane.showMessageDialog(null, "Soubor: " + adresar + "/" + nazev_souboru + " NEBYL vymazán.", "Zpráva o výmazu", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
    
    private void ExportRadekTabulkyHtmlTxt(DS_Pocitac test_rowData) {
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
                BenchmarkVysledky.celkem_test_html = "";
                BenchmarkVysledky.celkem_test_txt = "";
                
                BenchmarkVysledky.komplet_test_html = "";
                
                ParametryAplikace.oznaceni_pc = test_rowData.getOznaceni_pc();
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
            
            if (selected.equals("HTML")) {
                //Nejdříve doplň identifikaci PC
                formularZjisteniInformaci_k_PC(true, new DS_Pocitac(), false);
                delej_test = false;
                udalost_button_vsechny_testy_Action(null);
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
                    );
                    
                    BufferedReader reader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()));
                    
                    String s = null;
                    StringBuilder bldr = new StringBuilder();
                    
                    //Přečti odpověď serveru
                    while ((s = reader.readLine()) != null) {
                        bldr.append(s);
                        if (bldr.length() > 0) {
                        }
                    }
                    
                    //Dialog pro výběr zobrazení Síně slávy
                    String[] arrayData_sin_slavy = {"OTEVŘÍT SÍŇ SLÁVY", "SÍŇ SLÁVY, POUZE MŮJ ZÁZNAM"};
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
                        udalost_sin_slavy_vsechny_zaznamy_Action(null);
                    } else if (selected_sin_slavy.equals("SÍŇ SLÁVY, POUZE MŮJ ZÁZNAM")) {
                        udalost_sin_slavy_muj_zaznam_Action(null);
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
                
            } else if (selected.equals("CLOUD")) {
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
                            + "&cloud=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf("ano"), 80), "UTF-8")
                    );
                    
                    BufferedReader reader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()));
                    
                    String s = null;
                    StringBuilder bldr = new StringBuilder();
                    
                    //Přečti odpověď serveru
                    while ((s = reader.readLine()) != null) {
                        bldr.append(s);
                        if (bldr.length() > 0) {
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
                String zadany_cizi_email = "";
                
                //Opakuj dialog, dokud není zadán cílový e-mail
                do {
                    JDialog dialog_cizi_cloud = new JDialog();
                    dialog_cizi_cloud.setAlwaysOnTop(true);
                    TextField textField = new TextField();
                    textField.setText("");
                    JOptionPane.showMessageDialog(dialog_cizi_cloud, textField, "Zadejte cílový e-mail:", JOptionPane.INFORMATION_MESSAGE);
                    zadany_cizi_email = textField.getText().trim();
                } while (zadany_cizi_email.trim().equals(""));
                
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
                            + "&poznamka=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf("Zdroj:" + ParametryAplikace.uzivatel_email + "|" + BenchmarkVysledky.poznamka), 100), "UTF-8")
                            + "&email=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(zadany_cizi_email, 80), "UTF-8")
                            + "&cloud=" + URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf("ano"), 80), "UTF-8")
                    );
                    
                    BufferedReader reader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()));
                    
                    String s = null;
                    StringBuilder bldr = new StringBuilder();
                    
                    //Přečti odpověď serveru
                    while ((s = reader.readLine()) != null) {
                        bldr.append(s);
                        if (bldr.length() > 0) {
                        }
                    }
                    JOptionPane.showMessageDialog(null, String.valueOf("Data byla odeslána do cizího cloudu: " + zadany_cizi_email), "Informace o odeslání", JOptionPane.INFORMATION_MESSAGE);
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
            delej_test = true;
            export_potichu = false;
        }
    }
}
