package velralio;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.stage.DirectoryChooser;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * FXML controller whose handlers open web pages, show the licence and about dialogs, and export
 * system information to a chosen directory.
 */
public class FXMLDocumentController implements Initializable
{
    /**
     * Opens the hall-of-fame page filtered to the current user's e-mail. Without a valid licence
     * it shows only the restriction notice.
     */
    @FXML
    private void udalost_sin_slavy_muj_zaznam_Action(ActionEvent event) {
        if (!ParametryAplikace.VratPlatnostLicence()) { 
            FunkceJeOmezenaHlaska(); }
        else
        {
        // Opening the browser runs on its own thread so the FX application thread is not held
        // while the desktop launches it.
        new Thread()
            {
                @Override
                public void run()
                {
                // When Desktop is unsupported, nothing happens and no message is shown.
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
                        // Failures in decryption, encoding or browse all end in the same message
                        // as a refused browse.
                        JOptionPane.showMessageDialog(null,"Omlouvám se, nelze Sín slávy. Přímý odkaz je: "+"http://downloads.example/download/velralio/index.php","Problém s přístupem na Síň slávy",JOptionPane.ERROR_MESSAGE); 
                       }
                    }
                }
            }.start(); }
    }

    @FXML
    private void udalost_aktualizovat_Action(ActionEvent event) {
        
        UpdateKontroler();
    }

    /**
     * Opens the version-history page on a separate thread. Only a false return from browse
     * produces the error dialog.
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
    
    /**
     * Shows the licence terms as HTML in a scrollable modal dialog.
     */
    @FXML
    private void udalost_licencni_podminky_Action(ActionEvent event) {
        
        int rok = LocalDate.now().getYear();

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

        // JLabel renders the text as HTML because it starts with "<html>".
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);

        JScrollPane scrollPane = new JScrollPane(messageLabel);
        // A fixed preferred size makes the long terms scroll instead of stretching the dialog.
        scrollPane.setPreferredSize(new Dimension(650, 400));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

        // An invisible always-on-top JDialog serves as the parent so the message appears above the
        // FX window.
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
        // showMessageDialog blocks until closed, so the helper dialog can be disposed right after.
        dialog.dispose();
        
    }

    /**
     * Shows application, user and version details, with the decrypted user e-mail and a clickable
     * promotional link.
     */
    @FXML
    private void udalost_o_aplikaci_Action(ActionEvent event) {
        int rok = LocalDate.now().getYear();
        // The e-mail is stored encrypted and is decrypted here only for display, using the same
        // key as the hall-of-fame link.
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

        // JEditorPane is used instead of a JLabel because only it delivers hyperlink events.
        JEditorPane messageJeditorPane = new JEditorPane("text/html", systemove_informace);
        messageJeditorPane.setEditable(false);
        // Non-opaque, so the pane takes the dialog's background like a plain label.
        messageJeditorPane.setOpaque(false);
        messageJeditorPane.addHyperlinkListener(new HyperlinkListener()
        {
          @Override
          public void hyperlinkUpdate(HyperlinkEvent hle)
          {
            // Only clicks pass through; hover enter and exit events are ignored.
            if (HyperlinkEvent.EventType.ACTIVATED.equals(hle.getEventType()))
            {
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
     * Exports system information as an HTML file to a directory the user picks, and remembers that
     * directory for the next export.
     */
    @FXML
    private void udalost_export_informaci_o_systemu_html_Action(ActionEvent event) {
        String path = "";
        try
            {
            DirectoryChooser directoryChooser = new DirectoryChooser();
            String adresar = "";
            // An empty or whitespace-only remembered path falls back to the user directory. A null
            // path would throw here and end in the error dialog.
            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
              } 
            else {
                adresar = ParametryAplikace.cesta_k_exportum;
              } 
            File file = new File(adresar);
            directoryChooser.setInitialDirectory(file);
            File selectedDirectory;
            // The chooser's owner depends on whether the program runs as an applet or as a window,
            // so the dialog is modal to the right one.
            if (!VelraLio.applet_boolean) {
            selectedDirectory =   directoryChooser.showDialog(VelraLio.form1);} else {
            selectedDirectory =   directoryChooser.showDialog(VelraLio.applet);   
            }
            // Cancelling returns null. The remembered export path then stays unchanged.
            if (selectedDirectory == null) {
                 JOptionPane.showMessageDialog(null,"Nebyl vybrán žádný adresář.","Zpráva o exportu",JOptionPane.ERROR_MESSAGE);
            } else {
                String oznaceni_pc = "";  
                // A non-empty PC label prefixes the file name with an underscore, e.g. "PC1" gives
                // "PC1_systemove_informace.html". With no label the name is just
                // "systemove_informace.html".
                if (!"".equals(ParametryAplikace.oznaceni_pc)) {
                    oznaceni_pc = ParametryAplikace.oznaceni_pc+"_";
                    }
                path = selectedDirectory.getAbsolutePath();
                // Stored before writing, so a failed write still makes this directory the next
                // starting point.
                ParametryAplikace.cesta_k_exportum = path;
                // Files.write with no options creates the file or truncates an existing one.
                // getBytes() encodes with the platform default charset.
                Files.write(Paths.get(path+"/"+oznaceni_pc+"systemove_informace.html"), SystemoveInformace.VratVsechnoSystemoveHTMLInfo().getBytes());
                JOptionPane.showMessageDialog(null,"Export HTML úspěšně vytvořen.","Zpráva o exportu",JOptionPane.INFORMATION_MESSAGE);
            }
        }
        catch (Exception e)
            {
                // Any failure, including I/O errors from the write, is shown with the exception's
                // text.
                JOptionPane.showMessageDialog(null,"Nelze vytvořit export HTML. Chyba: "+String.valueOf(e),"Zpráva o exportu",JOptionPane.ERROR_MESSAGE);
            }
    }
    
    /**
     * Same flow as the HTML export, writing systemove_informace.txt from the plain-text report.
     */
    @FXML
    private void udalost_export_informaci_o_systemu_txt_Action(ActionEvent event) {
        String path = "";
        try
            {
            DirectoryChooser directoryChooser = new DirectoryChooser();
            String adresar = "";
            // An empty or whitespace-only remembered path falls back to the user directory.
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
            // Cancelling leaves the remembered export path unchanged.
            if (selectedDirectory == null) {
                 JOptionPane.showMessageDialog(null,"Nebyl vybrán žádný adresář.","Zpráva o exportu",JOptionPane.ERROR_MESSAGE);
            } else {
                String oznaceni_pc = "";
                if (!"".equals(ParametryAplikace.oznaceni_pc)) {
                    oznaceni_pc = ParametryAplikace.oznaceni_pc+"_";
                  }
                path = selectedDirectory.getAbsolutePath();
                // Stored before writing, so a failed write still changes the next starting
                // directory.
                ParametryAplikace.cesta_k_exportum = path;
                // Overwrites an existing file of the same name. Bytes use the platform default
                // charset.
                Files.write(Paths.get(path+"/"+oznaceni_pc+"systemove_informace.txt"), SystemoveInformace.VratVsechnoSystemoveTXTInfo().getBytes());
                JOptionPane.showMessageDialog(null,"Export TXT úspěšně vytvořen.","Zpráva o exportu",JOptionPane.INFORMATION_MESSAGE);    
            }
        }
        catch (Exception e)
            {
                JOptionPane.showMessageDialog(null,"Nelze vytvořit export TXT. Chyba: "+String.valueOf(e),"Zpráva o exportu",JOptionPane.ERROR_MESSAGE);
            }
    }
}
