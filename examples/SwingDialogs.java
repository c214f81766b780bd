// The Swing dialogs (browse, error) opened on the running program's data, as a client program
// would open them; see README "Swing dialogs":
//   xvfb-run java --add-opens java.base/java.lang=ALL-UNNAMED -cp target/classes:$(cat target/cp.txt) examples/SwingDialogs.java
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.gui.BrowseClientInterface;
import com.sap.me.frame.gui.BrowseDialog;
import com.sap.me.frame.gui.BrowseSpec;
import com.sap.me.frame.gui.ErrorDialog;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import javax.swing.SwingUtilities;

public class SwingDialogs {
    static final String DB = "jdbc:h2:mem:dialogs;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

    public static void main(String[] args) throws Exception {
        host.AppServer.start(0, DB);
        BrowseClientInterface client = new BrowseClientInterface() {
            public Data executeSQLQuery(String sql) throws BasicBOBeanException {
                Data rows = new Data();
                try (Connection c = DriverManager.getConnection(DB, "sa", ""); ResultSet rs = c.createStatement().executeQuery(sql)) {
                    for (int row = 0; rs.next(); row++)
                        for (int col = 1; col <= rs.getMetaData().getColumnCount(); col++)
                            rows.put(rs.getMetaData().getColumnName(col), rs.getString(col), row);
                } catch (Exception e) {
                    throw new BasicBOBeanException(1, e.getMessage());
                }
                return rows;
            }
            public KeyListener getKeyListener() { return new KeyAdapter() {}; }
            public MouseListener getMouseListener() { return new MouseAdapter() {}; }
        };
        BrowseSpec spec = new BrowseSpec("SELECT SITE, DESCRIPTION FROM SITE ORDER BY SITE", "Site", 100);
        spec.addColumn("Site", "SITE");
        spec.addColumn("Description", "DESCRIPTION");
        SwingUtilities.invokeLater(() -> new BrowseDialog(client, spec, null).setVisible(true));
        Thread.sleep(3000);
        try (Connection c = DriverManager.getConnection(DB, "sa", "")) {
            c.createStatement().executeQuery("SELECT NO_SUCH_COLUMN FROM SITE");
        } catch (Exception e) {
            SwingUtilities.invokeLater(() -> new ErrorDialog(e, null, false).setVisible(true));
        }
    }
}
