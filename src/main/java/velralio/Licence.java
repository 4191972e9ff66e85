package velralio;

/**
 * STAND-IN: the maker's licence check is not part of these sources and is not rebuilt here.
 * This stand-in refuses every licence code, so the program always runs as shareware and the
 * licensed functions show FunkceJeOmezenaHlaska().
 */
public class Licence {

    // Ověření licence: náhrada vždy odmítne.
    public boolean OverLicenci() {
        return false;
    }
}
