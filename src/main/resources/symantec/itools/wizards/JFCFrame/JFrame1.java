/*
 * Application frame template using com.sun.java.swing names. The frame has a toolbar of seven icon
 * buttons, a File menu whose Exit item ends the JVM, and a Help menu. One shared listener opens
 * the modal JAboutDialog. Closing the window also calls System.exit, so the process ends together
 * with the frame.
 */
import java.awt.*;
import java.awt.event.*;
import com.sun.java.swing.*;

public class JFrame1 extends JFrame
{
	public JFrame1()
	{
		setTitle("JFrame1");
		getContentPane().setLayout(new BorderLayout());

		// Shared by the toolbar's about button and Help > About..., so both open the same kind of
		// dialog.
		ActionListener about = new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new JAboutDialog(JFrame1.this).setVisible(true);
			}
		};

		JToolBar toolBar = new JToolBar();
		String[] images = { "new", "open", "save", "cut", "copy", "paste", "about" };
		for (int i = 0; i < images.length; i++)
		{
			// Loads each icon by a name relative to the class's location, under images. The same
			// word serves as the tooltip.
			JButton button = new JButton(new ImageIcon(getClass().getResource("images/" + images[i] + ".gif")));
			button.setToolTipText(images[i]);
			// Only the about button gets an action; the other six show an icon and a tooltip only.
			if (images[i].equals("about"))
				button.addActionListener(about);
			toolBar.add(button);
		}
		getContentPane().add(toolBar, BorderLayout.NORTH);

		JMenuBar menuBar = new JMenuBar();
		JMenu fileMenu = new JMenu("File");
		JMenuItem exitItem = new JMenuItem("Exit");
		exitItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				System.exit(0);
			}
		});
		fileMenu.add(exitItem);
		menuBar.add(fileMenu);
		JMenu helpMenu = new JMenu("Help");
		JMenuItem aboutItem = new JMenuItem("About...");
		aboutItem.addActionListener(about);
		helpMenu.add(aboutItem);
		menuBar.add(helpMenu);
		setJMenuBar(menuBar);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		setSize(400, 300);
	}

	public static void main(String[] args)
	{
		new JFrame1().setVisible(true);
	}
}
