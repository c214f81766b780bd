package com.sap.me.wpmf;

import com.sap.me.browse.BrowseDefDTO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.util.ExceptionHandler;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.ui.faces.component.sap.UICommandInputText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;

/**
 * Base class of a Browse Plugin
 */
public abstract class AbstractBrowsePlugin extends Plugin implements BrowsePluginInterface
{

	private static final long serialVersionUID = 1L;

	// Resource bundle key for browse dialog title
	protected static final String BROWSE_TITLE = "BrowsePlugin.Browse.Title";

	// Resource bundle key for message when browse popup opened
	protected static final String BROWSE_OPEN_EVENT = "BrowsePlugin.BrowseOpenEvent";
	
	/**
	 * Setting this through setConfigBean builds the browse table, at most once per browse open
	 * event.
	 */
	protected TableConfigurator configBean = null;

	protected List<String> listColumnNames = null;

	protected boolean multiSelect = false;

	private String beanName = null;

	/***************************
	 * Variable for callback *
	 ****************************/
	protected String browseCallbackMethodExpr = null;

	// Callback method expression to be called when the dialog is closed
	protected String dialogCloseMethodExpr = null;

	protected Collection<BrowseResultDTO> browseList = null;

	protected String browseTitle = null;
	
	protected String sPrimaryResultColumn = null;

	@Override
	public String getBeanName()
	{
		return beanName;
	}

	@Override
	public void setBeanName(String beanName)
	{
		this.beanName = beanName;
	}

	/**
	 * @return the configBean
	 */
	public TableConfigurator getConfigBean()
	{
		return configBean;
	}

	/**
	 * @param configBean
	 *            the configBean to set
	 */
	public void setConfigBean(TableConfigurator configBean)
	{
		// The field is assigned before the null check, so passing null clears the current
		// configurator.
		this.configBean = configBean;

		if (configBean == null)
		{
			return;
		}

		// Column names already present mean the table was configured earlier, so the lookup and
		// table rebuild below are skipped.
		String[] cNames = configBean.getListColumnNames();

		// try to lookup config details just once here
		if (cNames == null || cNames.length == 0)
		{

			BrowseOpenEvent browseOpenEvent = null;

			// See if the event is for us
			GlobalDialogOpenEvent event = getFrameworkManager().getGlobalDialogEvent();

			// Only a BrowseOpenEvent carries the attribute map and the finished flag. For any
			// other event the table is still rebuilt, but nothing is marked finished.
			if (event != null && event instanceof BrowseOpenEvent)
			{
				browseOpenEvent = (BrowseOpenEvent) getFrameworkManager().getGlobalDialogEvent();

				// sanity check
				if ((browseOpenEvent == null) || browseOpenEvent.isConfigurationFinished())
				{
					// Returning here keeps a second setter call for the same open event from
					// clearing and rebuilding the columns.
					return;
				}

				// Get the field that launched browse
				browseInvokedIpField = ((Plugin) (browseOpenEvent.getSource())).browseInvokedIpField;

				// Base class to read attribute map and store 
				// various dialog caller property settings from the browse map
				// to a local variable.
				try
				{
					// A failure here is reported as a dialog message, and table configuration
					// still goes ahead with whatever was read.
					prepareBrowse(browseOpenEvent.getAttributeMap());
				}
				catch (Exception ex)
				{
					MessageEvent msgEvent = ExceptionHandler.generateMessageEvent(ex, this);
					getBrowserDialogManager().addMessage(msgEvent);
				}
			}

			// Cleanup existing colunm definitions in case
			// a new browse list is being loaded
			clearTableDefinition(configBean);

			// Call the method here to allow table configuration
			// derived from list names and other attributes
			// if needed
			try
			{
				// The table is still created below even if configuration failed, so the dialog
				// opens with whatever columns were set.
				configureTable(configBean);
			}
			catch (Exception ex)
			{
				MessageEvent msgEvent = ExceptionHandler.generateMessageEvent(ex, this);
				getBrowserDialogManager().addMessage(msgEvent);
			}

			// Now create the data table with the configuration
			// set above
			createTable(configBean);

			if (browseOpenEvent != null){
				// Later setConfigBean calls for this same open event return early because of this
				// flag.
				browseOpenEvent.setConfigurationFinished(true);
			}
		}
	}

	/**
	 * Sets parameter map returned from Browse Caller
	 * This method allows a new dialogCloseCallback that 
	 * is specified in the new browse attribute map if a browse 
	 * is launched from an existing active browse dialog 
	 */
	protected void prepareBrowse(Map<String, Object> browseParamMap)
	{
		// A null or empty map keeps the close callback and primary column left from the previous
		// browse.
		if (browseParamMap == null || browseParamMap.isEmpty())
		{
			return;
		}

		// take the close callback from the new map
		dialogCloseMethodExpr = (String) browseParamMap.get(BrowseAttribute.BROWSE_DIALOG_CLOSE_CALLBACK_KEY
				.getAttribute());
		if (!Utils.isBlank(dialogCloseMethodExpr))
		{
			// The key is removed from the caller's map, so a close callback is consumed the first
			// time it is read.
			browseParamMap.remove(BrowseAttribute.BROWSE_DIALOG_CLOSE_CALLBACK_KEY.getAttribute());
		}
		
		// see if the developer set sPrimaryResultColumn
		sPrimaryResultColumn = (String) browseParamMap.get(BrowseAttribute.BROWSE_RESULT_PRIMARY_COLUMN
				.getAttribute());
		if (!Utils.isBlank(sPrimaryResultColumn)){
			// This uses the English locale so the result does not depend on the default locale.
			// Entries in the column sequence list must be upper case to match it in
			// processDialogClosed.
			sPrimaryResultColumn = sPrimaryResultColumn.toUpperCase(Locale.ENGLISH);
		}
		
		
	}

	/**
	 * Removes existing column definitions from a table, if any
	 * 
	 * @param configBean
	 */
	protected void clearTableDefinition(TableConfigurator configBean)
	{
		if (configBean == null)
		{
			return;
		}

		UIData table = configBean.getTable();
		if (table != null)
		{
			if (table.getChildren() != null && table.getChildren().size() > 0)
			{
				// All child columns are removed so columns from a previous list do not stay next
				// to the new ones.
				table.getChildren().clear();
			}
		}
	}

	/**
	 * Configures the table attributes
	 * 
	 * @param configBean
	 */
	protected void configureTable(TableConfigurator configBean)
	{
		List<String> columnNames = getListColumnNames();

		// Adds headers as passed
		if (columnNames != null && columnNames.size() > 0)
		{
			configBean.setListColumnNames(columnNames);
			// And now append the column bindings
			Iterator<String> browseListArrIt = columnNames.iterator();
			HashMap<String, String> browseListMap = new HashMap<String, String>();
			// Each header is bound to BrowseResultDTO.resultValue plus its position. For example,
			// the third header gets index 2. With duplicate header names the HashMap keeps only
			// the last index.
			int valIndex = 0;

			while (browseListArrIt != null && browseListArrIt.hasNext())
			{
				String headerKey = browseListArrIt.next();
				browseListMap.put(headerKey, BrowseResultDTO.resultValue + valIndex);
				valIndex++;
			}

			configBean.appendColumnBindings(browseListMap);
		}
		// else Assume exprs were pre-configured and just go with it

		// set to multiselect
		configBean.setMultiSelectType(isMultiSelect());

		// Set table selection behavior to client
		// for sending back selected array
		configBean.setSelectionBehavior("client");
	}

	/**
	 * Creates the table with the specified config params
	 * 
	 * @param configBean
	 */
	protected void createTable(TableConfigurator configBean)
	{
		if (configBean != null)
		{
			configBean.configureTable();
		}
	}

	/**
	 * @param listColumnNames
	 *            the listColumnNames to set
	 */
	protected void setListColumnNames(List<String> listColumnNames)
	{
		this.listColumnNames = listColumnNames;
	}

	/**
	 * @return the listColumnNames
	 */
	protected List<String> getListColumnNames()
	{
		return listColumnNames;
	}

	/**
	 * @param multiSelect
	 *            the multiSelect to set
	 */
	protected void setMultiSelect(boolean multiSelect)
	{
		this.multiSelect = multiSelect;
	}

	/**
	 * @return the multiSelect
	 */
	protected boolean isMultiSelect()
	{
		return multiSelect;
	}

	public String getBrowsingMode()
	{
		// Touch devices get paging instead of a scrollbar.
		if (isTouchDevice())
			return "pager";
		else
			return "scrollbar";
	}

	/**
	 * Get resource bundle message key from the event
	 */
	public String getMessage()
	{
		// Precondition: the current global dialog event must be a non-null BrowseOpenEvent.
		// Otherwise the cast or the getMessageKey call throws.
		BrowseOpenEvent dialogEvent = (BrowseOpenEvent) getFrameworkManager().getGlobalDialogEvent();

		String messageKey = dialogEvent.getMessageKey();
		String message = I18nUtility.i18nizeMessageText(messageKey, null, null);

		return message;
	}

	@Override
	public void okAction()
	{
		BrowseSelectionEvent evt = null;

		// Clear previous selections
		getFrameworkManager().getBrowseSelectionModel().removeSelections("BROWSE_LIST");

		// Save for later - could be a list cause of multiSelect
		// Assume uses only wants data from some subset of columns,
		// so we will only show/store needed columns
		List<BrowseResultDTO> browseSelections = new ArrayList<BrowseResultDTO>();

		// get selections, add to non-generic collection and driver
		// to do lots of work later
		List<Object> selections = (List<Object>) configBean.getSelectedItems();
		// Only BrowseResultDTO selections are kept. Null or other row objects are dropped without
		// notice.
		if (selections != null && selections.size() > 0)
		{
			for (int i = 0; i < selections.size(); i++)
			{
				Object obj = selections.get(i);
				if (obj != null && obj instanceof BrowseResultDTO)
				{
					browseSelections.add((BrowseResultDTO) obj);
				}
			}
		}

		// With nothing usable selected, an error is shown and the dialog stays open.
		if (browseSelections != null && browseSelections.size() > 0)
		{
			// Current selection put in current model and refresh tables
			getFrameworkManager().getBrowseSelectionModel().putSelections("BROWSE_LIST", browseSelections);

			// create instance
			evt = new BrowseSelectionEvent(this);

			BrowseOpenEvent browseOpenEvent = ((BrowseOpenEvent) getFrameworkManager().getGlobalDialogEvent());

			if (browseOpenEvent != null)
			{
				// Here we get the plugin that opened this dialog and
				// set it on the source event to use in callback
				evt.setBrowseSourcePlugin((PluginInterface) (browseOpenEvent.getSource()));
			}

			if (evt != null)
			{
				// Listeners are fired before the callback handling below, so they see the
				// selections stored above.
				fireEvent(evt, BrowseSelectionEventListener.class, "processBrowseSelectionEvent");
			}

			// See if there's a callback
			// Do this after evt is fired to allow developer
			// to override in a listener
			if (browseCallbackMethodExpr != null)
			{
				// Create a dialog close event here so we
				// don't lose data that was passed
				// in the dialog open event
				GlobalDialogCloseEvent dialogCloseEvent = new GlobalDialogCloseEvent(this,
						(BrowseOpenEvent) getFrameworkManager().getGlobalDialogEvent());

				// fill the attribute map with the callback
				Map<String, Object> attributeMap = dialogCloseEvent.getAttributeMap();
				if (attributeMap == null)
					attributeMap = new HashMap<String, Object>();

				attributeMap.put("refreshAction", browseCallbackMethodExpr);
				dialogCloseEvent.setAttributeMap(attributeMap);

				// null this out so the dialog closes without it next time
				browseCallbackMethodExpr = null;

				// close this dialog with the callback
				closeDialog(dialogCloseEvent);
			}
			else
			{
				// close this dialog
				closeDialog();
			}
		}
		else
		{
			// Check for multi-select
			if (configBean.isMultiSelectType())
				ExceptionHandler.handle(new BusinessException(12212), this);
			else
				ExceptionHandler.handle(new BusinessException(12950), this);
		}

	}

	@Override
	public void cancelAction()
	{
		closeDialog();
	}

	@Override
	public void processDialogClosed()
	{
		// transfer last selected value from browse to the text field
		// that launched the browse
		if (browseInvokedIpField != null)
		{
			// Index 0, the first result column, is used when no primary column is given, when it
			// is "PRIMARY", or when no match is found.
			int iBrowseResultIndex = 0;
			
			// see if the developer decided to specify a column because 
			// there may be different field types associated with the 
			// selections of multiple columns
			if (!Utils.isBlank(sPrimaryResultColumn) && !"PRIMARY".equals(sPrimaryResultColumn)){
				List<BrowseDefDTO> blist = (List<BrowseDefDTO>)getFrameworkManager().getBrowseSelectionModel().getSelections("BROWSE_DEF_DTO");
				// The lookup runs only when exactly one browse definition is stored. Otherwise
				// index 0 applies.
				if (blist != null && blist.size() == 1 ){
					BrowseDefDTO browseDefDTO = blist.get(0);
					if (browseDefDTO.getColumnSequenceList() != null){
						List<String> browseColumnList = browseDefDTO.getColumnSequenceList(); 
						for (int i = 0; i < browseColumnList.size(); i++){
							String browseColumn = browseColumnList.get(i);
							if (sPrimaryResultColumn.equals(browseColumn)){
								// The first matching column wins, and the comparison is
								// case-sensitive.
								iBrowseResultIndex = i;
								break;
							}
						}
					}
				}
			}
			
			
			List<BrowseResultDTO> browseSelections = (List<BrowseResultDTO>) getFrameworkManager()
					.getBrowseSelectionModel().getSelections("BROWSE_LIST");
			// If field that launched browse was of commandInputText type
			if (browseInvokedIpField instanceof UICommandInputText)
			{
				// if there is a selection in browse
				if (browseSelections != null && browseSelections.size() == 1)
				{
					// This is reached only with exactly one selection, so a multi-select result
					// leaves the field untouched.
					UICommandInputText field = (UICommandInputText) browseInvokedIpField;
					// A null field value is compared as "", so an empty result does not fire a
					// change.
					String oldValue = field.getValue() != null ? field.getValue().toString() : "";
					String newValue = browseSelections.get(0).getResultValue(iBrowseResultIndex);

					// a new value has been assigned to the field
					if (!oldValue.equals(newValue))
					{
						// fire a java.faces.valueChange event
						// only if there is a change
						ValueChangeEvent changeEvent = new ValueChangeEvent(browseInvokedIpField, oldValue, newValue);
						// Listeners are notified directly; the field's own value is not set here.
						ValueChangeListener[] listeners = field.getValueChangeListeners();
						
						for (ValueChangeListener listener : listeners)
						{
							changeEvent.processListener(listener);
						}
					}
				}
			}

			UIComponent parent = browseInvokedIpField.getParent();
			//from custom table type, the parent is a UIColumn
			//No need to set component focus in this case
			if(!(parent instanceof UIColumn)){
				this.setComponentFocus(browseInvokedIpField);
			}
		}

		// clear session data used by browse
		clearSessionData();

		// This must follow clearSessionData, which still uses configBean; removeBean sets it to
		// null.
		removeBean();

		// after cleanup of local browse page backing beans
		// call the method expr if provided when dialog launched
		if (!Utils.isBlank(dialogCloseMethodExpr))
		{
			// append #{ } characters to be a valid method expr
			StringBuffer buf = new StringBuffer();
			// A bare expression such as "bean.method" becomes "#{bean.method}". Text already
			// containing "#{" is used unchanged.
			if (dialogCloseMethodExpr.indexOf("#{") < 0)
			{
				buf.append("#{");
			}
			buf.append(dialogCloseMethodExpr);
			if (dialogCloseMethodExpr.indexOf("#{") < 0)
			{
				buf.append('}');
			}

			try
			{
				FacesUtility.invokeMethodExpression(buf.toString());
			}
			catch (Exception ex)
			{
				// Errors are only logged, so the selection model below is still cleared.
				FacesUtility.log("Error calling " + buf.toString(), ex);
			}

		}

		// clear the browse selection model so we can get a fresh state
		// for the next browse to be able to check last action
		getFrameworkManager().getBrowseSelectionModel().clearAll();

	}

	protected void clearSessionData()
	{
		browseList = null;
		browseTitle = null;

		if (configBean != null)
		{
			// Clear the selected values
			configBean.clearSelectedRows();

			configBean.setListName(null);
			configBean.setListType(null);
			configBean.setListColumnNames((String[]) null);
			configBean.setColumnBindings((Map) null);
		}
	}

	/**
	 * Both beans are removed from the session so the next browse starts with fresh instances.
	 */
	private void removeBean()
	{
		if (getBeanName() != null)
		{
			FacesUtility.removeSessionMapValue(getBeanName());
			setBeanName(null);
		}

		if (configBean != null)
		{
			// clean up table config bean
			String configBeanName = configBean.getBeanName();
			if (configBeanName != null)
			{
				FacesUtility.removeSessionMapValue(configBeanName);
			}

			configBean.dispose();
			configBean = null;
		}
	}

	/**
	 * the list of BrowseResultDTOs
	 */
	@Override
	public Collection<BrowseResultDTO> getBrowseList()
	{
		return browseList;
	}

	/**
	 * the list of BrowseResultDTOs
	 */
	@Override
	public void setBrowseList(Collection<BrowseResultDTO> browseList)
	{
		this.browseList = browseList;
	}

	/**
	 * Title of this browse popup
	 */
	public void setBrowseTitle(String browseTitle)
	{
		this.browseTitle = browseTitle;
	}

	/**
	 * Title of this browse popup
	 */
	@Override
	public String getBrowseTitle()
	{
		return browseTitle;
	}
	
       
        public void preselectBrowseRow(BrowseResultDTO browseResultDTO ) {
            if(configBean!=null) {
                // This does nothing when no configurator is set.
                configBean.getSelectedRows().put(browseResultDTO, Boolean.TRUE);
            }
        }
        
}
