import javax.swing.JFrame;

// Står i appletvisarens ställe: anropar init() och start() och visar appleten i ett fönster.
public class BrowserCoolViewer {
    public static void main(String[] args) {
        BrowserCool applet = new BrowserCool();
        applet.init();
        applet.start();
        applet.setPreferredSize(applet.getSize());
        JFrame frame = new JFrame("BrowserCool");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(applet);
        frame.pack();
        frame.setVisible(true);
    }
}
