/*
 * These tests drive the applet the way a user would. Each test instance builds and starts its own
 * applet and finds its address field and HTML pane by type. The tests then enter addresses, fire
 * link events and check the pane's text.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JEditorPane;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;

import org.junit.Test;

public class BrowserCoolTest {
    private final BrowserCool applet = new BrowserCool();
    { applet.init(); applet.start(); }
    /**
     * Field initializers and the instance block run in textual order, so init() and start() have
     * already built the component tree before these lookups search it.
     */
    private final JTextField tf = find(applet, JTextField.class);
    private final JEditorPane ta = find(applet, JEditorPane.class);

    @Test
    public void loadsTypedAddressThenFollowsLink() throws Exception {
        Path dir = Files.createTempDirectory("pages");
        Files.writeString(dir.resolve("a.html"), "<a href=\"b.html\">to b</a>");
        Files.writeString(dir.resolve("b.html"), "<p>page b</p>");
        URL b = dir.resolve("b.html").toUri().toURL();
        tf.setText(dir.resolve("a.html").toUri().toString());
        tf.postActionEvent();
        waitFor("to b");
        // An ACTIVATED event stands in for a click on the link. The address field is checked
        // straight away, but the page itself is awaited.
        ta.fireHyperlinkUpdate(new HyperlinkEvent(ta, HyperlinkEvent.EventType.ACTIVATED, b));
        assertEquals(b.toString(), tf.getText());
        waitFor("page b");
    }

    @Test
    public void emptyAddressShowsError() {
        tf.setText("");
        tf.postActionEvent();
        assertTrue(ta.getText(), ta.getText().startsWith("Error: java.net.MalformedURLException"));
    }

    @Test
    public void restartAddsNothingTwice() {
        // A stop/start cycle must leave exactly one listener on each component and still two
        // components, so start() may not add them again.
        applet.stop();
        applet.start();
        assertEquals(1, tf.getActionListeners().length);
        assertEquals(1, ta.getHyperlinkListeners().length);
        assertEquals(2, applet.getContentPane().getComponentCount());
    }

    // HTML-sidor laddas asynkront.
    private void waitFor(String text) throws InterruptedException {
        // Polls at most 100 times at 50 ms intervals, which is about five seconds, before the
        // assertion below reports the pane's text.
        for (int i = 0; i < 100 && !ta.getText().contains(text); i++) Thread.sleep(50);
        assertTrue(ta.getText(), ta.getText().contains(text));
    }

    private static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            // Depth-first search that returns the first component of the given type, or null if
            // none is found.
            T t = type.isInstance(k) ? type.cast(k) : find((Container) k, type);
            if (t != null) return t;
        }
        return null;
    }
}
