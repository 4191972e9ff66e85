package velralio;

import java.awt.Desktop;
import java.net.URI;

public class URLOtevri {

    private URLOtevri(){
    }

    // Otevře adresu v systémovém prohlížeči. Vrací false, pokud to nejde.
    public static boolean browse(String url) {
        try {
            Desktop.getDesktop().browse(new URI(url));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
