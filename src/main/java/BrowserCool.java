import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

// En web-browser.

// Vi har lagt in listners som gör att man kan klicka på länkar
// och byta sida.

public class BrowserCool extends JApplet  {
    private JTextField tf = new JTextField(
       "http://home.example/");
    private JEditorPane ta = new JEditorPane();

    public void init(){
        tf.setColumns(40);
        tf.addActionListener(new EnterListener());
        // Hyperlink events fire only while the pane is not editable.
        ta.setEditable(false);

        ta.addHyperlinkListener(new LinkListener());

        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout());
        panel.add(tf);

        getContentPane().add("North", panel);
        getContentPane().add("Center",new JScrollPane(ta));
        setSize(640,480);
    }

    class EnterListener implements ActionListener {
        public void actionPerformed(ActionEvent event){
            try {
                ta.setPage( tf.getText() );
            } catch (Exception e){
                ta.setText("Error: " + e);
            }
            // Beeps after success and failure alike.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    // Hyperlänkar blir klickbara.
    class LinkListener implements HyperlinkListener {
      public void hyperlinkUpdate(HyperlinkEvent event) {
          // Se till att det ska aktiveras
          if(event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
              try {
                  //Byt sida.
                  tf.setText(event.getURL().toString());
                  ta.setPage(event.getURL());

              } catch (Exception e) {
                  ta.setText("Error: " + e);
              }
          Toolkit.getDefaultToolkit().beep();
          }
      }
    }
}
