package velralio;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Spuštění aplikace: hlavní okno z FXMLDocument.fxml, malé okno pro applet mód a okno testu 2D grafiky.
 */
public class VelraLio extends Application {

    public static Stage form1;          // hlavní okno
    public static Stage applet;         // malé okno (applet mód), do něj se přesouvá scene1
    public static Stage test_grafiky;   // okno, do kterého kreslí test 2D grafiky
    public static Scene scene1;         // scéna z FXML, přesouvá se mezi form1 a applet
    public static boolean applet_boolean = false;
    public static boolean vzdy_navrchu_boolean = false;

    @Override
    public void start(Stage stage) throws Exception {
        form1 = stage;
        applet = new Stage();
        applet.setTitle(ParametryAplikace.VratNazevAplikace());
        applet.setWidth(480);
        applet.setHeight(360);
        test_grafiky = new Stage();

        Parent root = FXMLLoader.load(getClass().getResource("FXMLDocument.fxml"));
        scene1 = new Scene(root);

        form1.setTitle(ParametryAplikace.VratNazevAplikace());
        form1.setScene(scene1);
        form1.setOnCloseRequest(e -> System.exit(0));
        form1.show();
    }

    public static void main(String[] args) {
        launch(args);
    }
}
