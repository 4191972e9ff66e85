/*
 * Runs the real program inside the test JVM and gives tests blocking helpers to drive it. spust
 * launches VelraLio once on a daemon thread, answers the first Swing notice and waits for the main
 * window. After that, fx runs code on the JavaFX thread and waits for the result, klikni and menu
 * fire controls without waiting, and swing, fxDialog and cekej poll every 100 to 300 ms until a
 * dialog or condition appears, failing the test on timeout. Swing dialogs are found by scanning
 * all AWT windows for an unanswered JOptionPane, while the native directory chooser and tray
 * clicks go through the xdotool command.
 */
package velralio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Robot;
import java.awt.TextField;
import java.awt.event.InputEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextArea;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program through VelraLio as a user does, drives its buttons and menus,
 * and answers its dialogs (Swing JOptionPane, JavaFX Alert/ChoiceDialog, the native directory
 * chooser through xdotool).
 */
@SuppressWarnings("unchecked")
final class Program {

    /**
     * Stays null until the first spust, so it also marks whether the program is already running.
     */
    private static String sharewareHlaska;

    private Program() {
    }

    /** Starts the program once per JVM and returns the text of the shareware notice it shows first. */
    static synchronized String spust() throws Exception {
        // synchronized together with this null check keeps Application.launch to a single call,
        // since JavaFX throws IllegalStateException on a second launch in one JVM.
        if (sharewareHlaska == null) {
            Thread t = new Thread(() -> Application.launch(VelraLio.class));
            // A daemon thread, so the launch thread does not keep the JVM alive after the tests
            // end.
            t.setDaemon(true);
            t.start();
            // The notice is answered before the window wait below, and its text is kept for later
            // callers of spust.
            sharewareHlaska = swing().ok();
            long konec = System.currentTimeMillis() + 30000;
            // form1 stays null until start() runs, so the null check must come first or the fx
            // call would throw.
            while (VelraLio.form1 == null || !fx(() -> VelraLio.form1.isShowing())) {
                if (System.currentTimeMillis() > konec) throw new AssertionError("hlavní okno se neukázalo");
                Thread.sleep(100);
            }
        }
        return sharewareHlaska;
    }

    static <T> T fx(Callable<T> c) throws Exception {
        // On the FX thread the callable runs at once, because queuing it with runLater and then
        // waiting would block that thread forever.
        if (Platform.isFxApplicationThread()) return c.call();
        FutureTask<T> f = new FutureTask<>(c);
        Platform.runLater(f);
        // An exception thrown inside the callable comes back wrapped in ExecutionException, and a
        // result missing after 30 s raises TimeoutException.
        return f.get(30, TimeUnit.SECONDS);
    }

    /** Fires a button or checkbox of the window, as a click does; returns at once. */
    static void klikni(String fxId) {
        // Queued without waiting, so a handler that opens a modal dialog does not block the test
        // thread; the test then waits for that dialog with swing() or fxDialog().
        Platform.runLater(() -> ((ButtonBase) VelraLio.scene1.lookup("#" + fxId)).fire());
    }

    /** Fires the menu item with this text; returns at once. */
    static void menu(String text) throws Exception {
        MenuItem polozka = menuPolozka(text);
        if (polozka == null) throw new AssertionError("v menu není " + text);
        Platform.runLater(polozka::fire);
    }

    static MenuItem menuPolozka(String text) throws Exception {
        // Expects the root to be a BorderPane with the MenuBar at its top; any other layout fails
        // with ClassCastException.
        return fx(() -> najdi(((MenuBar) ((BorderPane) VelraLio.scene1.getRoot()).getTop()).getMenus(), text));
    }

    /**
     * Searches depth first, looking inside each submenu before its later siblings; the first item
     * whose text matches exactly wins, and Menu entries themselves are never returned.
     */
    private static MenuItem najdi(List<? extends MenuItem> polozky, String text) {
        for (MenuItem m : polozky) {
            if (m instanceof Menu) {
                MenuItem v = najdi(((Menu) m).getItems(), text);
                if (v != null) return v;
            } else if (text.equals(m.getText())) {
                return m;
            }
        }
        return null;
    }

    /** A shown JOptionPane. */
    static final class Hlaska {
        final String titulek;
        final String text;
        final JOptionPane pane;

        Hlaska(String titulek, String text, JOptionPane pane) {
            this.titulek = titulek;
            this.text = text;
            this.pane = pane;
        }

        String ok() throws Exception {
            // Setting the value on the event dispatch thread is what makes the JOptionPane's
            // dialog close. The returned text was captured when the pane was found.
            SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
            return text;
        }

        /** Types into the message's text field, then confirms. */
        void zadej(String vstup) throws Exception {
            SwingUtilities.invokeAndWait(() -> {
                // Only java.awt.TextField is filled; fields of any other class, Swing JTextField
                // included, are left empty.
                for (Component c : komponenty(pane)) if (c instanceof TextField) ((TextField) c).setText(vstup);
            });
            ok();
        }
    }

    /** Waits for the next JOptionPane (60 s at most). */
    static Hlaska swing() throws Exception {
        return swing(60000);
    }

    static Hlaska swing(long ms) throws Exception {
        long konec = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < konec) {
            // A one-element array lets the lambda on the event thread hand back its result,
            // because locals captured by a lambda must be effectively final.
            Hlaska[] nalez = new Hlaska[1];
            SwingUtilities.invokeAndWait(() -> {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (!(w instanceof Dialog) || !w.isShowing()) continue;
                    for (Component c : komponenty(w)) {
                        // Only panes still at UNINITIALIZED_VALUE count, so a pane already
                        // answered by ok() but not yet closed is not returned a second time.
                        if (c instanceof JOptionPane && ((JOptionPane) c).getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                            List<String> t = new ArrayList<>();
                            for (Component k : komponenty((Container) c)) {
                                String text = k instanceof JLabel ? ((JLabel) k).getText()
                                        : k instanceof JEditorPane ? text((JEditorPane) k)
                                        : k instanceof TextField ? ((TextField) k).getText() : null;
                                if (text != null) t.add(text);
                            }
                            // The text joins labels, editor panes and text fields in component
                            // order, one per line, under the dialog's title.
                            nalez[0] = new Hlaska(((Dialog) w).getTitle(), String.join("\n", t), (JOptionPane) c);
                            return;
                        }
                    }
                }
            });
            if (nalez[0] != null) return nalez[0];
            Thread.sleep(100);
        }
        throw new AssertionError("žádná hláška se neukázala");
    }

    private static String text(JEditorPane pane) {
        try {
            return pane.getDocument().getText(0, pane.getDocument().getLength());
        } catch (javax.swing.text.BadLocationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lists every descendant depth first; every Swing JComponent is a Container, so nested Swing
     * parts are descended too.
     */
    static List<Component> komponenty(Container c) {
        List<Component> vse = new ArrayList<>();
        for (Component k : c.getComponents()) {
            vse.add(k);
            if (k instanceof Container) vse.addAll(komponenty((Container) k));
        }
        return vse;
    }

    /** Waits for the next JavaFX dialog (Alert, ChoiceDialog) and returns its pane. */
    static DialogPane fxDialog() throws Exception {
        long konec = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < konec) {
            DialogPane pane = fx(() -> {
                for (javafx.stage.Window w : javafx.stage.Window.getWindows()) {
                    // Returns the first showing window whose scene root is a DialogPane, which
                    // covers both Alerts and ChoiceDialogs.
                    if (w.isShowing() && w.getScene() != null && w.getScene().getRoot() instanceof DialogPane) {
                        return (DialogPane) w.getScene().getRoot();
                    }
                }
                return null;
            });
            if (pane != null) return pane;
            Thread.sleep(100);
        }
        throw new AssertionError("žádný dialog se neukázal");
    }

    /**
     * Chooses an item of a ChoiceDialog (null: keeps the default), then presses the button with this
     * text or button data name (null: OK).
     */
    static void potvrd(DialogPane pane, String polozka, String tlacitko) throws Exception {
        fx(() -> {
            if (polozka != null) {
                // Sets every combo box found in the pane, which for a ChoiceDialog is its single
                // choice box.
                for (javafx.scene.Node n : pane.lookupAll(".combo-box")) ((ComboBox<String>) n).setValue(polozka);
            }
            for (ButtonType b : pane.getButtonTypes()) {
                // A null button name picks the OK_DONE button. Otherwise the button's text or its
                // ButtonData name, such as "CANCEL_CLOSE", must match.
                if (tlacitko == null ? b.getButtonData() == ButtonBar.ButtonData.OK_DONE
                        : b.getText().equals(tlacitko) || b.getButtonData().name().equals(tlacitko)) {
                    // fire is queued rather than called here, so a handler that opens the next
                    // modal dialog cannot keep fx's FutureTask waiting until its 30 s timeout.
                    Platform.runLater(((ButtonBase) pane.lookupButton(b))::fire);
                    return null;
                }
            }
            // Reached only when no button of the pane matched.
            throw new AssertionError("dialog nemá tlačítko " + tlacitko);
        });
    }

    /** Answers the native directory chooser: types the path into its location field and confirms. */
    static void adresar(File adresar) throws Exception {
        long konec = System.currentTimeMillis() + 60000;
        String okno = "";
        while (okno.isEmpty()) {
            if (System.currentTimeMillis() > konec) throw new AssertionError("výběr adresáře se neukázal");
            Thread.sleep(300);
            // the GTK chooser is the only visible window of class "java"
            okno = xdotool("search", "--onlyvisible", "--classname", "^java$").trim();
        }
        // xdotool can print several window ids, one per line; only the first is used.
        okno = okno.split("\\s+")[0];
        xdotool("windowfocus", "--sync", okno);
        // ctrl+L opens the chooser's location field, so the path can be typed rather than browsed
        // to.
        xdotool("key", "--clearmodifiers", "ctrl+l");
        // The pauses give the chooser time to react before the next keystrokes arrive.
        Thread.sleep(300);
        xdotool("type", "--delay", "20", adresar.getAbsolutePath() + "/");
        Thread.sleep(300);
        xdotool("key", "Return");
    }

    static String xdotool(String... argumenty) throws Exception {
        List<String> prikaz = new ArrayList<>();
        prikaz.add("xdotool");
        for (String a : argumenty) prikaz.add(a);
        Process p = new ProcessBuilder(prikaz).redirectErrorStream(true).start();
        // Reads all output, with stderr merged in, before waitFor, so a full pipe cannot stall the
        // child process.
        String vystup = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return vystup;
    }

    /** Waits (2 minutes at most) until the condition, checked on the JavaFX thread, holds. */
    static void cekej(Callable<Boolean> podminka) throws Exception {
        // Polls every 200 ms for up to 2 minutes. Because the condition runs on the FX thread, it
        // can read JavaFX state as well as the static results.
        long konec = System.currentTimeMillis() + 120000;
        while (!fx(podminka)) {
            if (System.currentTimeMillis() > konec) throw new AssertionError("podmínka nenastala");
            Thread.sleep(200);
        }
    }

    /** Waits until the JavaFX dialog of this pane has closed. */
    static void cekejNaZavreni(DialogPane pane) throws Exception {
        // A pane removed from its scene counts as closed too, which avoids a NullPointerException
        // on getScene().
        cekej(() -> pane.getScene() == null || !pane.getScene().getWindow().isShowing());
    }

    /** The text of the results area. */
    static String vysledky() throws Exception {
        // Expects the TextArea to be the first child of the results VBox.
        return fx(() -> ((TextArea) ((VBox) VelraLio.scene1.lookup("#vbox_vysledky_testu")).getChildren().get(0)).getText());
    }

    static <T extends Node> T uzel(String fxId) {
        // The cast is unchecked, so a node of the wrong type fails only where the caller uses it,
        // not here.
        return (T) VelraLio.scene1.lookup("#" + fxId);
    }

    /** A real mouse click (java.awt.Robot) in the middle of the node. */
    static void klikMysi(Node uzel, int pocet) throws Exception {
        // The node's centre in screen coordinates; localToScreen gives null when the node is not
        // in a showing window, and bod.getX() then throws.
        Point2D bod = fx(() -> uzel.localToScreen(uzel.getBoundsInLocal().getWidth() / 2, uzel.getBoundsInLocal().getHeight() / 2));
        Robot robot = new Robot();
        robot.mouseMove((int) bod.getX(), (int) bod.getY());
        // The delays let the window register the pointer move before the clicks and handle them
        // before the method returns.
        robot.delay(300);
        for (int i = 0; i < pocet; i++) {
            robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        }
        robot.delay(300);
    }

    /** The mouse leaves the node: the tips line shows the default tip again. */
    static void opustMysi(String fxId) throws Exception {
        fx(() -> {
            // A synthetic MOUSE_EXITED event is delivered straight to the node's handlers, with
            // zero coordinates and no real pointer movement.
            uzel(fxId).fireEvent(new MouseEvent(MouseEvent.MOUSE_EXITED, 0, 0, 0, 0, null, 0, false, false, false, false,
                    false, false, false, false, false, false, null));
            return null;
        });
    }

    static void najedMysi(Node uzel) throws Exception {
        // Moves the real pointer to the node's centre without clicking, so the node receives real
        // hover events.
        Point2D bod = fx(() -> uzel.localToScreen(uzel.getBoundsInLocal().getWidth() / 2, uzel.getBoundsInLocal().getHeight() / 2));
        new Robot().mouseMove((int) bod.getX(), (int) bod.getY());
    }
}
