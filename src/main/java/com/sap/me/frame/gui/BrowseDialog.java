package com.sap.me.frame.gui;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.gui.clm.Align;
import com.sap.me.frame.gui.clm.ConstraintLayout;
import com.sap.me.frame.gui.clm.Constraints;
import com.sap.me.frame.gui.clm.ParseException;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.common.resource.PmfResourceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.MissingResourceException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * This is used for the browse dialog.
 */
public class BrowseDialog extends JDialog implements FocusListener, KeyListener, ActionListener,MouseListener {
	public static final String _classRevision_ = "$Revision: #1 $";

	//display gap between each control
	protected static final String gap = "10";
	protected BrowseClientInterface browseClient = null;
	
	protected BrowseSpec spec = null;
	TableDataModel tableModel = null;
	JLabel statusLabel = null;
	JTable table = null;

	/**
	 * Constructs defaults
	 * 
	 * @param browseClient The BrowseClient to handle callbacks
	 * @param spec The BrowseSpec spec
	 * @param parentFrame The owner of this modal dialog
	 */
	public BrowseDialog(BrowseClientInterface browseClient, BrowseSpec spec, JFrame parentFrame) {
		super(parentFrame, true);
		this.spec = spec;
		this.browseClient = browseClient;
		if (browseClient.getKeyListener() != null) {
			this.addKeyListener(browseClient.getKeyListener());
		}
		if (browseClient.getMouseListener() != null) {
			this.addMouseListener(browseClient.getMouseListener());
		}

		// init reads spec.getTitle and spec.getColumns, so spec and browseClient must be assigned
		// before this call.
		init();
	}
	
	public void init() {
		//default size 800 x 600, centered on the screen
		final Dimension d = new Dimension(800, 600);
		this.setSize(d);
		Dimension screenSize= Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the 800x600 dialog; on a 1920x1080 screen it is placed at (560, 240).
		Point dialogLocation=new Point(screenSize.width /2 - d.width/2, screenSize.height /2 - d.height/2);
		this.setLocation(dialogLocation);				

		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)
		GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		// The dialog itself handles Escape and Enter through keyPressed.
		addKeyListener(this);

		this.setTitle(service.getString("browse.default.LABEL"));
		try {
			//contentPanel contains everything
			final JPanel contentPanel = new JPanel();
			//titlePanel is mostly a band 

			JPanel titlePanel = null;
			// When AppUtils.isHCM() is true, a plain colored panel replaces the image band.
			if ( AppUtils.isHCM() )
			{
				titlePanel = new JPanel();
				titlePanel.setLayout( new BorderLayout() );
				titlePanel.setBackground( AppUtils.getBackgroundColor() );
			}
			else
			{
				titlePanel = new ImagePanel(AppUtils.getIcon("title_area_bg.gif"));
			}

			final ConstraintLayout clm = new ConstraintLayout();
			contentPanel.setLayout(clm);
			this.getContentPane().add("Center", contentPanel);
			contentPanel.setBackground(AppUtils.getBackgroundColor());


			final String title = Utils.replaceParameters(new Data("BROWSE_FIELD", spec.getTitle()), 
				service.getString("browsefor.default.TEXT"));
			final JLabel titleLabel = new JLabel("   "+title);
			titleLabel.setFont(AppUtils.getTitleFont());
			titlePanel.add("West", titleLabel);
			contentPanel.add(titlePanel, new Constraints("titlePanel", "W-1", "W-1,14",Align.RC));

			//add extra controls to the panel.  Returns the 
			//name of the last field added
			String lastHeaderName = "titlePanel";
			// Subclasses may add fields here. The table is positioned relative to the returned
			// name, so it must be a name already used in the panel's Constraints. A null return
			// keeps the table anchored to titlePanel.
			final String s = addHeaderFields(contentPanel, lastHeaderName);
			if (s != null) {
				lastHeaderName = s;
			}


			final JScrollPane tablePane = buildTable();
			tablePane.getVerticalScrollBar().addMouseListener(browseClient.getMouseListener());
			tablePane.getHorizontalScrollBar().addMouseListener(browseClient.getMouseListener());
			contentPanel.add(tablePane, new Constraints("table", "W-4,h-80", "2,5+"+lastHeaderName+".b", Align.LT));
			// This message stays visible until loadChoices replaces it.
			statusLabel = new JLabel(service.getString("browse.retrieving.MESSAGE"));
			statusLabel.setForeground(AppUtils.getErrorColor());
			contentPanel.add(statusLabel, new Constraints("statusLabel",",", "10,H-5", Align.LB));
			//buttons
			final JButton okButton = makeButton("ok.default.BUTTON", "OK");
			// Replaces the name makeButton set ("BrowseDialog_OKButton").
			okButton.setName("BrowseDialog_okButton");
			okButton.addActionListener(this);
			okButton.setDefaultCapable(true);
			okButton.addMouseListener(browseClient.getMouseListener());
			// Makes Enter anywhere in the dialog trigger OK.
			this.getRootPane().setDefaultButton(okButton);
			contentPanel.add(okButton, new Constraints("ok", ",18", "W/2-40,h-2*"+gap+"" ,Align.CB));
			final JButton cancelButton = makeButton("cancel.default.BUTTON", "CANCEL");
			cancelButton.setName("BrowseDialog_cancelButton");
			cancelButton.addActionListener(this);
			cancelButton.addMouseListener(browseClient.getMouseListener());
			contentPanel.add(cancelButton, new Constraints("cancel", ",18", "W/2+15,ok.b", Align.CB));
			
		} catch (ParseException e) {
			Utils.traceMsg(e);
		}
		
		// Loading starts only after the whole layout exists, because loadChoices writes to
		// tableModel, statusLabel and table.
		new GUIWorker() {
			public Object work() {
				loadChoices();
				return null;
			}
		};
	}

	/**
	 * Used to add header fields.  Returns the name for the last added field
	 * @param contentPanel The panel
	 * @param lastHeaderName The field name to anchor to
	 * @return The name of the last added field, or null if none was added
	 */
	protected String addHeaderFields(JPanel contentPanel, String lastHeaderName) {
		// By default no header fields are added, so the table anchors to titlePanel.
		return null;
	}
	
	/**
	 * A quickie method to add fields with labels
	 * @param panel The panel to pick up the field and label
	 * @param name The unique name for the panel (for layout)
	 * @param comp The component to add
	 * @param position The relatively position (passed into Constraints)
	 * @param label The label to display for the component
	 * @param required If true, this component will be flagged as a mandatory field
	 * @exception ParseException If a problem occurs parsing the layout constraints
	 */	
	protected void addField(JPanel panel, String name, JComponent comp, String position, String label, boolean required) throws ParseException {
		// The label sits gap pixels left of the component and the required star gap pixels left of
		// the label. name must be unique in the panel because name+"Label" and name+"rLabel" are
		// derived from it for layout references.
		panel.add(comp, new Constraints(name, ",", position, Align.LT)); 
		
		
		label = i18NTextLookup(label);
		final JLabel compLabel = new JLabel(label+":");
		final String labelName = name + "Label";
		panel.add(compLabel, new Constraints(labelName, ",", name + ".l-" + gap + "," + name + ".y", Align.RC)); 
		if (required) {
			final JLabel req = new JLabel("*");
			req.setFont(AppUtils.getRequiredFlagFont());
			req.setForeground(AppUtils.getRequiredFlagColor());
			panel.add(req, new Constraints(name+"rLabel", ",", labelName + ".l-" + gap + "," + labelName + ".y", Align.RC)); 
		}
	}
	
	/**
	 * Translates texts of the form I18N[key] to texts in the local language.
	 * Other texts are returned unchanged.
	 * @param key The text, possibly of the form I18N[key]
	 * @return The text in the local language or the original text passed in
	 */
	private String i18NTextLookup(String key) {
		// The pattern needs at least one character between the brackets. "I18N[ a.b ]" looks up
		// "a.b". When the key is missing, the bare key is returned rather than the original text.
		// A null text throws NullPointerException.
		if (key.matches("^I18N\\[.+\\]$")) {
			final int start = key.indexOf("[") + 1;
			final int end = key.lastIndexOf("]");
			key = key.substring(start, end).trim();
			final ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)
					GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			String res = null;
			try {
				res = service.getString(key);
			} catch (final MissingResourceException e) {
				res = key;
			}
			return res;
		}

		return key;
	}
	
	/**
	 * Does the actual data retrieval
	 */
	protected void loadChoices() {
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)
		GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		try {
			Data results = spec.getData(browseClient);
			// The model receives the result even when it is null, which clears any previous rows.
			tableModel.setData( results );
			if ( results == null )
			{
				statusLabel.setText(service.getString("browse.noRecords.MESSAGE"));
			}
			else
			{
				
				// When a column's return field is a TranslatedComboModel, the stored values in
				// results are replaced in place by their display values, row by row. The table
				// therefore shows display text, and doOk later hands that same display text to
				// setSelectedItem. A value with no display value (null) is left unchanged. With a
				// fixed-data spec, results is the spec's own Data object, so this rewrite changes
				// it too.
				for ( int col = 0; col < spec.getColumns().size(); col++ )
				{
					Object o = spec.getColumns().get( "RETURN_FIELD", col );
					if ( o instanceof TranslatedComboModel )
					{
						String name = (String)spec.getColumns().get( "COLUMN_NAME", col );
						TranslatedComboModel tcm = (TranslatedComboModel)o;
						for ( int row = 0; row < results.size(); row++ )
						{
							String s = (String)results.get( name, row );
							if ( s != null )
							{
								s = tcm.getDisplayValue( s );
								if ( s != null )
									results.put( name, s, row );
							}
						}
					}
				}
			
				// BrowseSpec sets this flag when the row count equals maxRows; it is read from row
				// 0.
				if ( results.getBoolean("_MAX_ROWS_EXCEEDED_", 0, Boolean.FALSE) )
				{
					statusLabel.setText(service.getString("maxrowsreached.title.TEXT"));

				}
				else
				{
					statusLabel.setText("");
				}
				// Preselects the first row so that Enter or OK returns it without a click.
				table.setRowSelectionInterval(0,0);
			}
		} catch (BasicBOBeanException e) {
			Exception baseException = e;
			//convert session expired exception to BaseClientException
			if(e.getError()==10001)
			{
				final PmfResourceLocator res = PmfResourceLocator.getInstance();
				final String general = res.pmfMessageLookup("16703",true);
				final String detail = res.pmfMessageLookup("16703",false);
				String[] sessExpText =  (detail == null) ? new String[] { general } : new String[] { general, detail };
				String exText = null;
				boolean itIsSessionExpiredException = true;
				
				final Data exData = e.getData();
				if (exData != null)
					exText = (String)exData.get("EXCEPTION");
				
				if (exText != null && sessExpText != null && sessExpText.length >= 2) {
					for (int i = 0; i < sessExpText.length; i++) {
						if (exText.indexOf(sessExpText[i]) == -1)
							itIsSessionExpiredException = false;
					} 
				} else {
					itIsSessionExpiredException = false;
				}
				
				if (itIsSessionExpiredException)
					baseException = new BaseClientException("16703");
			}
			AppUtils.displayError(baseException);
		}
	}
	
	/**
	 * shorthand way to make a JButton
	 * @param labelID The label key in com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService
	 * @param action The command to set for the button
	 * @return The constructed JButton
	 */	
	protected JButton makeButton(String labelID, String action) {
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)
			GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		final JButton b = new JButton(service.getString(labelID));
		b.setName("BrowseDialog_"+action+"Button");
		b.setActionCommand(action);
		b.setFont(AppUtils.getButtonFont());
		return b;
	}

	/**
	 * Builds the table
	 * @return The JScrollPane (which contains the table)
	 */	
	public JScrollPane buildTable() {	
		tableModel = new TableDataModel();
		Data colData = spec.getColumns();
		// One table column is created per spec column, in the order the columns were added. The
		// spec needs at least one addColumn call, or getColumns returns null.
		for (int i = 0 ; i < colData.size(); i++) {
			String label = (String)colData.get("COLUMN_LABEL", i);
			String colName = (String)colData.get("COLUMN_NAME", i);
			tableModel.addColumn(label, colName);
		}
		table = new JTable(tableModel);

		//left align column headers.
		//create a renderer which delegates to the default one (which is what we want from the default to minimize impact of change)
		final JTableHeader tHeader = table.getTableHeader();
		// Delegates to the default header renderer and changes only the alignment; a component
		// that is not a JLabel is returned untouched.
		final TableCellRenderer parentRenderer = tHeader.getDefaultRenderer();
	    table.getTableHeader().setDefaultRenderer( new TableCellRenderer() {
	        public Component getTableCellRendererComponent( JTable table,
	                Object value, boolean isSelected, boolean hasFocus,
	                int row, int column) {
	            final Component c = parentRenderer.getTableCellRendererComponent(table, value,
	            		isSelected, hasFocus, row, column );
	            if ( c instanceof JLabel )
	            {
	            	JLabel label = (JLabel)c;
	            	label.setHorizontalAlignment( SwingConstants.LEFT );
	            }
	            return c;
	        }
	      } );

		table.setIntercellSpacing(new Dimension(2, 0));
		if (browseClient.getMouseListener() != null) {
			table.addMouseListener(browseClient.getMouseListener());
		}
		if (browseClient.getKeyListener() != null) {
			table.addKeyListener(browseClient.getKeyListener());
		}

		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION );

		final Action enterAction = new AbstractAction("ENTER") {
                public void actionPerformed( ActionEvent event) 
                {
                    doOk();
                }
            };
        // This binding in the table's focused input map takes precedence over JTable's own Enter
        // handling. Enter therefore accepts the selected row instead of moving the selection down.
        table.getInputMap().put( KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 ), "ENTER" );
        table.getActionMap().put( "ENTER", enterAction );

		final Action escAction = new AbstractAction("ESCAPE") {
                public void actionPerformed( ActionEvent event) 
                {
                    dispose();
                }
            };
        table.getInputMap().put( KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ), "ESCAPE" );
        table.getActionMap().put( "ESCAPE", escAction );

		table.addMouseListener(this);
		table.setBackground(AppUtils.getMediumBackgroundColor());
		final JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setBackground(AppUtils.getMediumBackgroundColor());
		scrollPane.getViewport().setBackground(AppUtils.getMediumBackgroundColor());
		return scrollPane;
	}
	
	/**
	 * Grabs the selected data (highlighted in the table)
	 */
	public void doOk() {
		// With no selected row nothing is copied, but BROWSE_OK is still fired and the dialog is
		// disposed.
		int row = table.getSelectedRow();
		if (row >= 0) {
			Data d = tableModel.getData();
			Data colData = spec.getColumns();
			for (int i = 0; i < colData.size(); i++) {
				Object comp = colData.get("RETURN_FIELD", i);
				String colName = (String)colData.get("COLUMN_NAME", i);
				Object value = d.get(colName, row);
				// A component destination is used only when both the return field and the value
				// are non-null. Otherwise a configured table-model destination receives the value,
				// even a null one, at the cell stored with the spec. Return fields of any other
				// type are ignored.
				if (comp != null && value != null) {
					if (comp instanceof JTextField) {
						((JTextField)comp).setText(value.toString());
					} else if (comp instanceof TranslatedComboModel) {
						TranslatedComboModel tcm = (TranslatedComboModel)comp;
						tcm.setSelectedItem(value);
					}
				} else {
					TableModel dataModel = (TableModel)colData.get("COLUMN_TABLE_MODEL", i);
					if ( dataModel != null )
					{
						BigDecimal tableRow = (BigDecimal)colData.get("COLUMN_TABLE_ROW", i);
						BigDecimal tableColumn = (BigDecimal)colData.get("COLUMN_TABLE_COLUMN", i);
						dataModel.setValueAt(value, tableRow.intValue(), tableColumn.intValue() );
					}
				}
			}
		}
		
		// Listeners are notified before the dialog is disposed.
		fireActionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "BROWSE_OK"));
		dispose();
	
	}

	/**
	 * Handle ActionEvents, only OK and Cancel
	 * @param event The ActionEvent
	 */
	public void actionPerformed(ActionEvent event) {
		// Commands come from makeButton: "OK" and "CANCEL".
		if ("OK".equals(event.getActionCommand())) {
			doOk();
		} else if ("CANCEL".equals(event.getActionCommand())) {
			this.dispose();
		}
	}
	
	/**
	 * Handle focus events to select all text in a text field
	 * @param event The FocusEvent
	 */
	public void focusGained(FocusEvent event) {
		Component comp = event.getComponent();
		if (comp instanceof JTextField) {
			JTextField field = (JTextField)comp;
			field.selectAll();
		}
	}

	/**
	 * Just a skeleton implementation
	 * @param event The FocusEvent
	 */
	public void focusLost(FocusEvent event) {
	}

	/**
	 * Just a skeleton implementation
	 * @param event The KeyEvent
	 */
	public void keyReleased(KeyEvent event) {
	}

	/**
	 * Handles key events for ENTER/ESC
	 * @param event The KeyEvent
	 */
	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			this.dispose();
		} else if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			doOk();
		}
	}

	/**
	 * Just a skeleton implementation
	 * @param event The KeyEvent
	 */
	public void keyTyped(KeyEvent event) {
	}
	
	/**
	 * Accepts the selection on a double click
	 * @param event The MouseEvent
	 */
	public void mouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			doOk();
		}
	}

	/**
	 * Just a skeleton implementation
	 * @param event The MouseEvent
	 */
	public void mousePressed(MouseEvent event) {
	}

	/**
	 * Just a skeleton implementation
	 * @param event The MouseEvent
	 */
	public void mouseExited(MouseEvent event) {
	}

	/**
	 * Just a skeleton implementation
	 * @param event The MouseEvent
	 */
	public void mouseEntered(MouseEvent event) {
	}

	/**
	 * Just a skeleton implementation
	 * @param event The MouseEvent
	 */
	public void mouseReleased(MouseEvent event) {
	}
	
	/**
	 * Only ActionListeners are registered here, through addActionListener.
	 */
	protected EventListenerList listenerList = new EventListenerList();
	public void addActionListener(ActionListener l) {
		listenerList.add(ActionListener.class, l);
	}

	protected void fireActionPerformed(ActionEvent event) {
		Object[] listeners = listenerList.getListenerList();
		ActionEvent e=null;
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length-2; i>=0; i-=2) {
			if (listeners[i]==ActionListener.class) {
				if(e == null)
				{
					String actionCommand = event.getActionCommand();
					e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand, event.getModifiers());
				}
				((ActionListener)listeners[i+1]).actionPerformed(e);
			}
		}
	}

}
