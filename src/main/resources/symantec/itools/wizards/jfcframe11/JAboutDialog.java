/*
 * Modal About dialog template using javax.swing. Because it is modal, the caller's
 * setVisible(true) blocks until OK disposes the dialog or the dialog is closed.
 */
import java.awt.*;
import java.awt.event.*;
import javax.swing.*;

public class JAboutDialog extends JDialog
{
	public JAboutDialog(Frame parent)
	{
		super(parent, "About", true);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JLabel("A simple JFC application.", SwingConstants.CENTER), BorderLayout.CENTER);

		JButton okButton = new JButton("OK");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(okButton);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// The size is fixed here with no pack call.
		setSize(250, 120);
	}
}
