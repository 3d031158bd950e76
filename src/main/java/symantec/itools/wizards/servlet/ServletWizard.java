/*
 * Builds a card-based wizard panel whose pages are numbered in the order they are added, so page 0
 * is the welcome page only when the constructor asks for one. Back and Next move between cards,
 * Add and Remove edit the parameter table, and the kind radio buttons enable or disable the method
 * boxes. Finish, once a name is present, and Cancel both record the outcome in bFinish and dispose
 * the enclosing window. The caller then reads getFinish, getShowWelcome and getChoices, which
 * copies the current inputs into a Hashtable keyed by option names.
 */
package symantec.itools.wizards.servlet;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 The servlet wizard: an optional welcome page, a page for the servlet itself and one for its
 methods and parameters. Finish or Cancel closes the window that holds it; getChoices() then
 gives the options that ServletCodeGenerator reads.
 */
class ServletWizard extends JPanel implements ActionListener
{
	/**
	 * Created directly instead of through ResourceBundle.getBundle, so no locale lookup happens,
	 * and every label field below reads it as it is initialised.
	 */
	private static ResourceBundle resourceBundle = new ServletWizardResourceBundle();
	// The order of ServletCodeGenerator's METHODS array.
	private final static String[] METHOD_NAMES = { "init", "destroy", "service", "doGet", "doPost", "doPut", "doDelete" };
	/**
	 * Offered in the parameter table's Method column: the METHOD_NAMES entries without destroy.
	 */
	private final static String[] PARAMETER_METHODS = { "init", "service", "doGet", "doPost", "doPut", "doDelete" };
	/**
	 * Choices for the parameter table's Type column.
	 */
	private final static String[] TYPES = { "String", "boolean", "int", "short", "long", "float", "double" };

	/**
	 * pagePanel shows one card at a time, and each card is keyed by the string form of its index.
	 */
	private CardLayout      pages = new CardLayout();
	private JPanel          pagePanel = new JPanel(pages);
	/**
	 * page is the index of the card shown, and pageCount is the number of cards added so far.
	 */
	private int             page = 0;
	private int             pageCount = 0;
	/**
	 * Assigned only in close, so it stays false unless close(true) runs.
	 */
	private boolean         bFinish = false;

	private JCheckBox       showWelcome = new JCheckBox(resourceBundle.getString("show_welcome"));
	private JTextField      name = new JTextField("Servlet1", 20);
	private JTextField      packageName = new JTextField(20);
	private JTextField      description = new JTextField(20);
	private JRadioButton    httpServlet = new JRadioButton("HttpServlet", true);
	private JRadioButton    genericServlet = new JRadioButton("GenericServlet");
	private JRadioButton    customServlet = new JRadioButton("Servlet");
	private JCheckBox       singleThreadModel = new JCheckBox(resourceBundle.getString("single_thread"));
	private JCheckBox       generateHtml = new JCheckBox(resourceBundle.getString("generate_html"), true);
	private JCheckBox       initProperties = new JCheckBox(resourceBundle.getString("init_properties"));
	/**
	 * One box for each METHOD_NAMES entry at the same index, so methods[2] is service and
	 * methods[3] onward are doGet through doDelete.
	 */
	private JCheckBox[]     methods = new JCheckBox[METHOD_NAMES.length];
	/**
	 * Four columns (name, type, default, method) and no rows at the start. getChoices reads column
	 * 0 as the name.
	 */
	private DefaultTableModel parameters = new DefaultTableModel(new Object[] {
		resourceBundle.getString("param_name"), resourceBundle.getString("param_type"),
		resourceBundle.getString("param_default"), resourceBundle.getString("param_method") }, 0);
	private JTable          parameterTable = new JTable(parameters);

	private JButton         add = new JButton(resourceBundle.getString("add"));
	private JButton         remove = new JButton(resourceBundle.getString("remove"));
	private JButton         back = new JButton(resourceBundle.getString("back"));
	private JButton         next = new JButton(resourceBundle.getString("next"));
	private JButton         finish = new JButton(resourceBundle.getString("finish"));
	private JButton         cancel = new JButton(resourceBundle.getString("cancel"));
	private JLabel          message = new JLabel(" ");

	/**
	 * The argument decides whether a welcome card is added and also presets that card's checkbox.
	 */
	public ServletWizard(boolean showWelcome)
	{
		super(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		// Without its page the box stays unchecked, so getShowWelcome() keeps the page off.
		this.showWelcome.setSelected(showWelcome);
		if (showWelcome) {
			JPanel welcome = new JPanel(new BorderLayout());
			welcome.add(new JLabel(resourceBundle.getString("welcome_text")), BorderLayout.CENTER);
			welcome.add(this.showWelcome, BorderLayout.SOUTH);
			addPage(welcome);
		}

		JPanel servlet = new JPanel(new GridLayout(0, 2));
		servlet.add(new JLabel(resourceBundle.getString("servlet_name")));
		servlet.add(name);
		servlet.add(new JLabel(resourceBundle.getString("package")));
		servlet.add(packageName);
		servlet.add(new JLabel(resourceBundle.getString("servlet_description")));
		servlet.add(description);
		servlet.add(new JLabel(resourceBundle.getString("kind")));
		JPanel kinds = new JPanel(new GridLayout(1, 0));
		ButtonGroup kindGroup = new ButtonGroup();
		JRadioButton[] kindButtons = { httpServlet, genericServlet, customServlet };
		for (int i = 0; i < kindButtons.length; i++) {
			kindGroup.add(kindButtons[i]);
			kinds.add(kindButtons[i]);
			// Each kind button reports to actionPerformed, whose last branch updates the method
			// boxes.
			kindButtons[i].addActionListener(this);
		}
		servlet.add(kinds);
		servlet.add(singleThreadModel);
		servlet.add(generateHtml);
		servlet.add(initProperties);
		JPanel servletPage = new JPanel(new BorderLayout());
		servletPage.add(servlet, BorderLayout.NORTH);
		addPage(servletPage);

		JPanel methodPanel = new JPanel(new GridLayout(0, 4));
		methodPanel.setBorder(BorderFactory.createTitledBorder(resourceBundle.getString("methods")));
		for (int i = 0; i < METHOD_NAMES.length; i++) {
			// Only doGet starts selected, which matches HttpServlet as the default kind.
			methods[i] = new JCheckBox(METHOD_NAMES[i], METHOD_NAMES[i].equals("doGet"));
			methodPanel.add(methods[i]);
		}
		// Columns 1 and 3 edit through combo boxes, so type and method come from the fixed lists,
		// while name and default are free text.
		parameterTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(TYPES)));
		parameterTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(new JComboBox(PARAMETER_METHODS)));
		parameterTable.setPreferredScrollableViewportSize(new Dimension(400, 100));
		JPanel parameterPanel = new JPanel(new BorderLayout());
		parameterPanel.setBorder(BorderFactory.createTitledBorder(resourceBundle.getString("parameters")));
		parameterPanel.add(new JScrollPane(parameterTable), BorderLayout.CENTER);
		JPanel tableButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		tableButtons.add(add);
		tableButtons.add(remove);
		parameterPanel.add(tableButtons, BorderLayout.SOUTH);
		JPanel methodsAndParameters = new JPanel(new BorderLayout());
		methodsAndParameters.add(methodPanel, BorderLayout.NORTH);
		methodsAndParameters.add(parameterPanel, BorderLayout.CENTER);
		addPage(methodsAndParameters);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton[] buttonList = { back, next, finish, cancel };
		for (int i = 0; i < buttonList.length; i++) {
			buttonList[i].addActionListener(this);
			buttons.add(buttonList[i]);
		}
		add.addActionListener(this);
		remove.addActionListener(this);
		JPanel south = new JPanel(new BorderLayout());
		south.add(message, BorderLayout.WEST);
		south.add(buttons, BorderLayout.EAST);
		add(pagePanel, BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
		// Shows card 0 and sets Back and Next. With two cards, Back starts disabled and Next
		// enabled.
		showPage(0);
	}

	private void addPage(Component component)
	{
		// The post-increment gives the first card the key "0", which matches showPage's
		// String.valueOf(page).
		pagePanel.add(component, String.valueOf(pageCount++));
	}

	/**
	 * Callers stay within 0..pageCount-1 because Back and Next are disabled at the ends. With
	 * three cards, page 2 disables Next and page 0 disables Back.
	 */
	private void showPage(int newPage)
	{
		page = newPage;
		pages.show(pagePanel, String.valueOf(page));
		back.setEnabled(page > 0);
		next.setEnabled(page < pageCount - 1);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		// Commits a cell that is still being edited before any button acts, so Add, Remove, Finish
		// and later getChoices see the typed value.
		if (parameterTable.isEditing())
			parameterTable.getCellEditor().stopCellEditing();
		// Each branch matches one control, and any other source is a kind radio button. Add
		// creates a row typed String, with method doGet for an HttpServlet or service otherwise.
		if (source == back)
			showPage(page - 1);
		else if (source == next)
			showPage(page + 1);
		else if (source == add)
			parameters.addRow(new Object[] { "", "String", "", httpServlet.isSelected() ? "doGet" : "service" });
		else if (source == remove) {
			int row = parameterTable.getSelectedRow();
			// With no row selected, getSelectedRow gives -1 and nothing is removed.
			if (row >= 0)
				parameters.removeRow(row);
		}
		else if (source == finish) {
			// A blank or whitespace-only name keeps the wizard open with a message. No other field
			// is checked here.
			if (name.getText().trim().length() == 0) {
				message.setText(resourceBundle.getString("name_needed"));
				return;
			}
			close(true);
		}
		else if (source == cancel)
			close(false);
		else {
			// A servlet kind was chosen: only an HttpServlet may leave out service() and has the doXxx
			// methods.
			methods[2].setEnabled(httpServlet.isSelected());
			// Forces service on for the GenericServlet and Servlet kinds, so it stays selected
			// while its box is disabled.
			if (!httpServlet.isSelected())
				methods[2].setSelected(true);
			// Indexes 3 to 6 are doGet to doDelete, which are enabled only for an HttpServlet.
			for (int i = 3; i < methods.length; i++)
				methods[i].setEnabled(httpServlet.isSelected());
		}
	}

	private void close(boolean finished)
	{
		bFinish = finished;
		// Finds the dialog or frame that holds the panel. If the panel is not in a window, only
		// the flag is set.
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window != null)
			window.dispose();
	}

	/**
	 * True only after a Finish that passed the name check.
	 */
	public boolean getFinish()
	{
		return bFinish;
	}

	public boolean getShowWelcome()
	{
		return showWelcome.isSelected();
	}

	/**
	 * Takes a snapshot of the current inputs, with texts trimmed. The three kind flags come from
	 * one ButtonGroup that starts with HttpServlet selected, so exactly one of them is true.
	 */
	public Hashtable getChoices()
	{
		Hashtable choices = new Hashtable();
		choices.put("NAME", name.getText().trim());
		choices.put("PACKAGE", packageName.getText().trim());
		choices.put("DESCRIPTION", description.getText().trim());
		choices.put("HTTP_SERVLET", Boolean.valueOf(httpServlet.isSelected()));
		choices.put("GENERIC_SERVLET", Boolean.valueOf(genericServlet.isSelected()));
		choices.put("CUSTOM_SERVLET", Boolean.valueOf(customServlet.isSelected()));
		choices.put("SINGLETHREADMODEL", Boolean.valueOf(singleThreadModel.isSelected()));
		choices.put("GENERATE_HTML", Boolean.valueOf(generateHtml.isSelected()));
		choices.put("INIT_PROPERTIES", Boolean.valueOf(initProperties.isSelected()));
		// Indexed like METHOD_NAMES. With the defaults, only element 3, doGet, is true.
		boolean[] chosenMethods = new boolean[methods.length];
		for (int i = 0; i < methods.length; i++)
			chosenMethods[i] = methods[i].isSelected();
		choices.put("METHODS", chosenMethods);
		Vector rows = new Vector();
		for (int i = 0; i < parameters.getRowCount(); i++) {
			Vector row = new Vector();
			for (int j = 0; j < parameters.getColumnCount(); j++)
				row.addElement(String.valueOf(parameters.getValueAt(i, j)).trim());
			// Drops rows with an empty name: {" count ", "int", "0", "doGet"} is kept as {"count",
			// "int", "0", "doGet"}, while a row that was added and left unnamed disappears.
			if (((String)row.elementAt(0)).length() > 0)
				rows.addElement(row);
		}
		choices.put("PARAMETERS", rows);
		return choices;
	}
}
