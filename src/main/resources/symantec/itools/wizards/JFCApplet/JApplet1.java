/*
 * Applet template using com.sun.java.swing names; init centres one label in the content pane.
 */
import java.awt.*;
import com.sun.java.swing.*;

public class JApplet1 extends JApplet
{
	public void init()
	{
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JLabel("JApplet1", SwingConstants.CENTER), BorderLayout.CENTER);
	}
}
