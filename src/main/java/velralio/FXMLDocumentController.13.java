package velralio;
import java.awt.Dimension;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.ResourceBundle;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.canvas.Canvas;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableRow;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;
import javafx.stage.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * FXML Controller pro hlavní obrazovku
 */
public class FXMLDocumentController implements Initializable {

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        NactiNastaveni();
        OvereniLicenceGlobal(false);
        label_tipy.setText(tip_default_hlaska);
        ZobrazDataGrid(false);

        /*Mouse lift notes*/
        button_test_cpu_jedno_vlakno.addEventHandler(MouseEvent.MOUSE_ENTERED, new EventHandler<MouseEvent>() {

            @Override
            public void handle(MouseEvent e) {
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
            // Click counts 1 to 3 all close the graphics view in the same way. A fourth or later
            // rapid click gets no matching case and leaves the canvas as it is.
            switch (event.getClickCount()) {
                case 1:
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
                // MOUSE_CLICKED arrives after the checkbox has toggled, so isSelected() already
                // holds the new state. Toggling from the keyboard fires no mouse event and leaves
                // the grid unchanged.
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
                // No MOUSE_EXITED handler is added for this checkbox, so this text stays until
                // another control replaces it.
                label_tipy.setText("Do porovnávací tabulky budou přidána demodata.");
            }
        });

        // The shared TextArea is added to the results box only after UpdateKontroler has run.
        UpdateKontroler();
        vbox_vysledky_testu.getChildren().addAll(zprava);

    } //konec initialize
    /*Proměnné*/

    @FXML
    private Canvas canvas_grafika_test; //plátno pro test grafiky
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

    /**
     * Every MOUSE_EXITED handler above restores this text.
     */
    public String tip_default_hlaska = "Oblast tipů... Pozorně sledujte... Právě zde... ";

    @FXML
    private VBox vbox_vysledky_testu;
    /**
     * One TextArea for the whole controller. initialize adds it to the results box once.
     */
    private TextArea zprava = new TextArea();

    private static void ukoncitAplikaci1(WindowEvent e) {
        System.exit(0);
    }

    private static void ukoncitAplikaci2(WindowEvent e) {
        System.exit(0);
    }

    private static void ukoncitAplikaci3(WindowEvent e) {
        System.exit(0);
    }

    /* ************************************************************************
    DATAGRID ŘÁDEK A EXPORT
    ***************************************************************************
     */
    private TableRow vytvorRadek(TableView tableView) {
        // Row factory for the comparison table. Each row gets its own click and hover handlers, so
        // they always act on whatever item the row shows at that moment.
        final TableRow<DS_Pocitac> row = new TableRow<>();
        row.setOnMouseClicked(event -> {
            // Only a double-click on a row that holds an item reacts. Empty filler rows are
            // ignored.
            if (event.getClickCount() == 2 && (!row.isEmpty())) {
                DS_Pocitac rowData = row.getItem();
                if (rowData != null) {

                    //zjisti, zda soubor existuje a lze zobrazit detailni info -> pouze jestlize MAM LICENCI
                    String absolutni_cesta = "";

                    // Backslashes become forward slashes so that joining with "/" gives one
                    // separator style. For example, C:\exp and PC1 give C:/exp/PC1.datajn, which
                    // java.io.File also accepts on Windows.
                    absolutni_cesta = ParametryAplikace.cesta_k_exportum.replace("\\", "/");
                    // The detail form opens only when the licence is valid and this PC's .datajn
                    // file exists. The result is saved after the form closes, and the grid is
                    // reloaded after the save so the table shows the stored record. In every other
                    // case a read-only summary is shown.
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
                        // The PC values are placed inside the HTML as they are.
                        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
                        messageLabel.setVerticalAlignment(SwingConstants.TOP);
                        messageLabel.setOpaque(true);
                        JScrollPane scrollPane = new JScrollPane(messageLabel);
                        // Fixed 630x400 viewport, so long texts scroll instead of growing the
                        // dialog.
                        scrollPane.setPreferredSize(new Dimension(630, 400));
                        scrollPane.setAlignmentX(JLabel.LEFT_ALIGNMENT);
                        JDialog dialog = new JDialog();
                        // An always-on-top owner keeps the Swing message from opening behind the
                        // JavaFX window.
                        dialog.setAlwaysOnTop(true);
                        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
                        // showMessageDialog is modal, so disposing here runs only after the user
                        // closes the message.
                        dialog.dispose();
                    }
                }
            }
        });

        // Fires on both enter and exit. On exit, or over an empty row, the tip area shows the
        // no-data text, not the default tip.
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
        // The selected items are copied first because the selection list is live. Removing records
        // while iterating over it would change the list under the loop.
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());

        /*Jestli licence neplatna, oznam omezeni funkce*/
        if (! ParametryAplikace.VratPlatnostLicence()) {
            // Without a valid licence nothing is deleted and only the restriction message is
            // shown.
            FunkceJeOmezenaHlaska();
        }
        else {

        Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
        alert.setTitle("Opravdu definitivně odstranit záznam?");
        alert.setHeaderText("");
        alert.setContentText("Záznam bude zcela vymazán.");

        Optional<ButtonType> result = alert.showAndWait();
        // Only OK deletes. Any other button leaves the records as they are.
        if (result.get() == ButtonType.OK) {

            for (Object clen : items) {
                //nazev prohrameho DS
                DS_Pocitac ds = new DS_Pocitac();

                // The table must hold DS_Pocitac items. Any other type throws ClassCastException
                // here.
                ds = (DS_Pocitac) clen;
                //vymaž jeden záznam
                VymazZaznamy(ds);

            }

        }
        /*Konec kontroly licence*/}
    }

    /*Export pouze vybraných řádků*/
    private void exportVybraneRadky(TableView table, ActionEvent e) {
        // A snapshot of the selection is taken. The export runs once per selected row, and an
        // empty selection exports nothing.
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());

        /*Jestli licence neplatna, oznam omezeni funkce*/
        if (!ParametryAplikace.VratPlatnostLicence()) {
            FunkceJeOmezenaHlaska();
        } else {

            for (Object clen : items) {
                //nazev prohrameho DS
                DS_Pocitac ds = new DS_Pocitac();

                ds = (DS_Pocitac) clen;
                //exportuj jeden záznam
                ExportRadekTabulkyHtmlTxt(ds);

            }

        }//konec nelicencni kontroly
    }

    private void exportVsechnyRadky(TableView table, ActionEvent e) {
        // selectAll changes the user's visible selection, and it stays selected after the export.
        // In SINGLE selection mode selectAll does nothing, so only the current row, if any, is
        // collected.
        table.getSelectionModel().selectAll(); //Nejdříve označíme všechny řádky
        List items = new ArrayList(table.getSelectionModel().getSelectedItems()); //pak si všechny vybrané řádky uložíme

        //převést do seznamu pro export tabulky
        ArrayList<DS_Pocitac> tabulecka = new ArrayList<>();

        for (Object clen : items) {
            DS_Pocitac ds = new DS_Pocitac();
            ds = (DS_Pocitac) clen;
            tabulecka.add(ds);
        }

        // The licence is checked only when there are rows. An empty table gets the hint message
        // instead.
        if (tabulecka.size() > 0) {
            if (!ParametryAplikace.VratPlatnostLicence()) {
                FunkceJeOmezenaHlaska();
            } else {
                //exportuj i tabulku tabulecka  
                ExportTabulkaHtmlTxt(tabulecka);
            }
        } //jinak
        else {
            // A null parent makes the dialog centre on the screen rather than over a window.
            JOptionPane.showMessageDialog(null, "Prosím, klikni do tabulky a dej znovu export.", "Pořebuji pomoc", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    private void obnovitZobrazeni(ActionEvent e) {
        //datagrid tabulka
        ZobrazDataGrid(false);
    }

    /**
     * This removes rows only from the given in-memory list and does not call VymazZaznamy.
     * Clearing the selection afterwards stops removed items from staying selected.
     */
    private static void odstranitVybrane(TableView table, ObservableList data, ActionEvent e) {
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());
        data.removeAll(items);
        table.getSelectionModel().clearSelection();
    }

    /**
     * The form call returns before the new row is built. The row therefore reads the
     * BenchmarkVysledky and ParametryAplikace statics as they stand after the form, and
     * Long.valueOf boxes the scores for the DS_Pocitac constructor.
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
                BenchmarkVysledky.monitor, BenchmarkVysledky.operacni_pamet, BenchmarkVysledky.software_jiny,
                BenchmarkVysledky.hardware_jiny, BenchmarkVysledky.poznamka));
    }

}//konec controlleru
