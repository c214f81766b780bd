/*
 * Handles a field-help press on an input component by reading browse settings from the component's
 * attributes, querying a browse service, and preparing a browse plugin before firing a dialog-open
 * event. processAction drives the flow: it resolves the requesting plugin, then gets search
 * criteria and an optional dialog size through EL method expressions. It calls the service and
 * loads a text bundle into the request map under browseBundle. The helper methods turn the
 * response into column names, column-to-header bindings and row maps whose keys all use
 * underscores in place of dots, so columns, header expressions and row data line up. BundleMap
 * exposes the bundle to EL as a read-only map.
 */
package com.sap.me.wpmf.browse;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.BrowseItem;
import com.sap.me.common.BrowseRequest;
import com.sap.me.common.BrowseResponse;
import com.sap.me.common.BrowseServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.BrowseOpenEvent;
import com.sap.me.wpmf.FrameworkManagerInterface;
import com.sap.me.wpmf.GlobalDialogOpenListenerInterface;
import com.sap.me.wpmf.Plugin;
import com.sap.me.wpmf.PluginEventManagerInterface;
import com.sap.me.wpmf.TableConfigurator;
import com.sap.me.wpmf.util.ExceptionHandler;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.me.wpmf.util.MessageHandler;
import com.sap.tc.ls.internal.faces.component.UIInputField;
import com.sap.ui.faces.component.sap.UICommandInputText;
import com.sap.ui.faces.event.sap.TypedActionEvent;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.awt.Dimension;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.el.ELContext;
import javax.el.MethodExpression;
import javax.faces.application.FacesMessage;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * This action listener invokes the core browse query service and sets all the
 * metadata for rendering the browse data.
 */

public class BrowseListener implements ActionListener, Serializable {

	/**
	 * serialVersionUID - Version identifier for Serializable class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Return type required of the search-criteria method expression; its result becomes the browse
	 * request criteria.
	 */
	private static final Class<?> returnType = List.class;

	/**
	 * Single parameter type for both the search and size method expressions; the event's component
	 * is passed as that argument.
	 */
	private static final Class<?> argument = EditableValueHolder.class;
	
	/**
	 * EL expression used to find the browse plugin when the component names none.
	 */
	private static final String defaultBrowsePluginExpr = "#{defaultCoreBrowsePlugin}";

	/**
	 * Return type passed when creating the dialog-size method expression.
	 */
	private static final Class<?> winSizeReturnType = Dimension.class;
	
	/**
	 * Request-map key under which loadBundle stores the text bundle; the header expressions built
	 * in getColumnBindings refer to the same name, so both must change together.
	 */
	public static final String bundleVarName = "browseBundle";
	
	/**
	 * Runs the whole browse in one pass: criteria, service call, plugin setup, dialog event, then
	 * user messages. Any abort or business error before plugin setup leaves the plugin's earlier
	 * data and selections untouched.
	 */
	public void processAction(ActionEvent event)
			throws AbortProcessingException {

		// Other action events pass through untouched, so this listener can sit on components that
		// also fire non-help actions.
		if (!(event instanceof UIInputField.FieldHelpPressActionEvent || event instanceof TypedActionEvent<?>)  ) {
					return;
				}
		
		if (event instanceof TypedActionEvent<?>){
			TypedActionEvent<?> e = (TypedActionEvent<?>)event;
			// A TypedActionEvent of any other type is ignored; only the field-help type continues.
			if (e.getEventType() != UICommandInputText.EventType.FIELD_HELP)
					return;
			
		}
		// Clears global messages before any new ones are added for this browse.
		MessageHandler.clear();
		UIComponent comp = event.getComponent();

		Plugin requestingPlugin = null;
		String requestingPluginName = (String) comp.getAttributes().get(
				BrowseConstants.REQUESTING_PLUGIN_NAME.name());
		// The requesting plugin is optional; when it is absent or unresolved, requestingPlugin
		// stays null and later error handling and the open event go without it.
		if (!Utils.isBlank(requestingPluginName)) {
			requestingPlugin = (Plugin) FacesUtility
					.resolveExpression("#{" + requestingPluginName + "}");

			if (requestingPlugin != null) {
				MessageHandler.clear(requestingPlugin);
				// Set before the browse service is called, so the service runs with the requesting
				// plugin's activity ID in the shared service context.
				ServiceContext.instance().setProperty(
						"ACTIVITY_ID",
						requestingPlugin.getActivityID());
			} else {
				FacesUtility
						.log("Failed to obtain the refrence to requesting plugin: "
								+ requestingPluginName);
			}
		}

		String searchMethodName = (String) comp.getAttributes().get(
				BrowseConstants.SEARCH_METHOD_NAME.name());

		List<AttributeValue> attValList = new ArrayList<AttributeValue>();
		// Without a search method the criteria list stays empty and the service receives no
		// criteria.
		if (!Utils.isBlank(searchMethodName)) {
			Class<?>[] args = new Class[1];
			args[0] = argument;
			try {
				MethodExpression methodExpr = FacesUtility
						.createMethodExpression("#{" + searchMethodName + "}",
								returnType, args);
				ELContext ctx = FacesUtility.getFacesContext().getELContext();
				Object[] params = new Object[1];
				// The component is passed as an EditableValueHolder, matching the parameter type
				// the expression was created with.
				params[0] = (EditableValueHolder) event.getComponent();
				attValList = (List<AttributeValue>) (methodExpr
						.invoke(ctx, params));

			} catch (Exception e) {
				FacesUtility.log(
						"Failed to invoke the methodExpression: "
								+ searchMethodName, e);
				// A failed criteria lookup stops the browse, unlike a failed size lookup below.
				throw new AbortProcessingException(e);
			}
		}
		
		String winSizeMethodName = (String) comp.getAttributes().get(BrowseConstants.SIZE_METHOD_NAME.name());
		BrowseDimension winSize = null;
		// Optional; when the size method fails it is only logged, and the dialog falls back to the
		// height and width attributes.
		if (!Utils.isBlank(winSizeMethodName)) {
			Class<?>[] args = new Class[1];
			args[0] = argument;
			try {
				MethodExpression methodExpr = FacesUtility
						.createMethodExpression("#{" + winSizeMethodName + "}",
								winSizeReturnType, args);
				ELContext ctx = FacesUtility.getFacesContext().getELContext();
				Object[] params = new Object[1];
				params[0] = (EditableValueHolder) event.getComponent();
				winSize = (BrowseDimension) (methodExpr
						.invoke(ctx, params));

			} catch (Exception e) {
				FacesUtility.log(
						"Failed to invoke the methodExpression: "
								+ winSizeMethodName, e);
			}
		}

		BrowseRequest browseRequest = new BrowseRequest();
		browseRequest.setCriteria(attValList);

		BrowseResponse response = null;
		String moduleId = (String) comp.getAttributes().get(
				BrowseConstants.SERVICE_MODULE.name());
		String serviceName = (String) comp.getAttributes().get(
				BrowseConstants.SERVICE_NAME.name());

		// Looked up by the module and service names held in the component attributes.
		BrowseServiceInterface browseService = (BrowseServiceInterface) ServiceLocator
				.getService(moduleId, serviceName);
		try {
			response = browseService.browse(browseRequest);

		} catch (BusinessException e) {

			// Business errors are reported against the requesting plugin, which may be null, and
			// no dialog is opened.
			ExceptionHandler.handle(e, requestingPlugin);
			return;
		}

		String browsePluginName = (String) comp.getAttributes()
				.get(BrowseConstants.BROWSE_PLUGIN_NAME.name());

		String browsePluginExpr = null;
		// A blank name selects the default plugin expression; otherwise the name is wrapped, e.g.
		// "myBrowse" becomes "#{myBrowse}".
		if (Utils.isBlank(browsePluginName)) {
			browsePluginExpr = defaultBrowsePluginExpr;
		} else {
			browsePluginExpr = "#{" + browsePluginName + "}";
		}
		
		// Resolved before any plugin or table state changes, so a missing plugin aborts without
		// touching them.
		Object dummy = FacesUtility.resolveExpression(browsePluginExpr);
		if (dummy == null) {
			FacesUtility
					.log("Failed to obtain the specified browse plugin:  "
							+ browsePluginExpr);
			throw new AbortProcessingException(
					"Failed to obtain the specified browse plugin:  "
							+ browsePluginExpr);

		}

		// An absent attribute or anything other than "true" (ignoring case) yields single
		// selection.
		boolean multiSelect = Boolean.parseBoolean((String) comp
				.getAttributes().get(BrowseConstants.IS_MULTI_SELECT.name()));

		String windowHeight = (String) comp.getAttributes().get(
				BrowseConstants.BROWSE_DIALOG_HEIGHT.name());
		String windowWidth = (String) comp.getAttributes().get(
				BrowseConstants.BROWSE_DIALOG_WIDTH.name());
		// A size from the method wins over the attributes: height 400, width 600 and unit "px"
		// give "400px" and "600px".
		if (winSize != null){
			windowHeight = Integer.valueOf(winSize.getHeight()).toString() + winSize.getUnitOfMeasure();
			windowWidth = Integer.valueOf(winSize.getWidth()).toString() + winSize.getUnitOfMeasure();
		}
		
		String browseCallback = (String) comp.getAttributes().get(
				BrowseConstants.BROWSE_CALLBACK.name());

		String browseCancelCallback = (String) comp.getAttributes().get(
				BrowseConstants.BROWSE_CANCEL_CALLBACK.name());

		// The response may name its own text bundle service for the column headers.
		String bundleServiceRefName = response.getBundleServiceRefName();
		if (Utils.isBlank(bundleServiceRefName)) // fall back to the default text bundle service
			bundleServiceRefName = "com.sap.me.common.client$LocaleSpecificTextBundleService";

		// Puts the bundle into the request map so the header expressions built below can resolve;
		// a missing bundle aborts here, before the plugin is changed.
		loadBundle(bundleServiceRefName);

		CoreBrowsePluginInterface browsePlugin = (CoreBrowsePluginInterface) dummy;
		TableConfigurator tableConfig = browsePlugin.getConfigBean();
		tableConfig.setMultiSelectType(multiSelect);
		// Names and bindings come from the same column list with the same skipping and renaming
		// rules, so each listed column has a binding.
		tableConfig.setListColumnNames(getColumnNames(response));
		tableConfig.setColumnBindings(getColumnBindings(response));
		// Earlier selections are cleared in the table, the plugin and the framework's BROWSE_LIST
		// model, so nothing from a previous browse carries over.
		tableConfig.clearSelectedRows();
		// configureTable is only called once a table component exists.
		if (tableConfig.getTable() != null)
			tableConfig.configureTable();

		browsePlugin.getSelections().clear();
		
		FrameworkManagerInterface frameworkManager = (FrameworkManagerInterface)FacesUtility.getSessionMapValue("frameworkManagerBean");
		if (frameworkManager != null)
			frameworkManager.getBrowseSelectionModel().removeSelections("BROWSE_LIST");

		// Row map keys use the same dot-to-underscore form as the column names.
		browsePlugin.setData(getData(response));
		browsePlugin.setRequestingUIComponent((EditableValueHolder) comp);
		browsePlugin.setRequestingPlugin(requestingPlugin);
		browsePlugin.setHeader(response.getHeader());
		browsePlugin.setUserDefinedCallBackMethod(browseCallback);
		

		// The event carries the browse plugin's class and the response; the requesting plugin is
		// added only when it was resolved.
		BrowseOpenEvent browseOpenEvent = new BrowseOpenEvent(this,
				"browse.default.LABEL", (Class) dummy.getClass(), "", null);
		browseOpenEvent.setWidth(windowWidth);
		browseOpenEvent.setHeight(windowHeight);

		browseOpenEvent.getAttributeMap().put(
				BrowseConstants.BROWSE_RESPONSE.name(), response);
		if (requestingPlugin != null) {
			browseOpenEvent.getAttributeMap().put(
					BrowseConstants.REQUESTING_PLUGIN_NAME.name(),
					requestingPlugin);
		}

		PluginEventManagerInterface eventManager = (PluginEventManagerInterface) FacesUtility
				.resolveExpression("#{pluginEventManagerBean}");
		// Listeners implementing GlobalDialogOpenListenerInterface receive processDialogOpen with
		// this event.
		eventManager.fireEvent(browseOpenEvent,
				GlobalDialogOpenListenerInterface.class,
				"processDialogOpen", null, false);
		
		// Checked after the dialog-open event, so the dialog is requested even when the service
		// returned no rows; the messages below are added alongside it.
		boolean rowsFound = false;

        if ((response != null) && (response.getBrowseItems() != null) && (!response.getBrowseItems().isEmpty())) {
            rowsFound = true;
        }
        
        // No rows posts an informational message and skips the max-rows check.
        if (!rowsFound) {

            String text = I18nUtility.i18nizeMessageText("browse.noRecords.MESSAGE", null, "INFORMATION_MESSAGE");
            FacesMessage fmsg = new FacesMessage(FacesMessage.SEVERITY_INFO, text, text);
            FacesUtility.getFacesContext().addMessage(null, fmsg);
            return;
        }           
                         
        // A null flag is treated as not exceeded.
        if(response.getMaxRowsExceeded() != null  && response.getMaxRowsExceeded()) {
        	String text = I18nUtility.i18nizeMessageText("maxrowsreached.title.TEXT", null, "INFORMATION_MESSAGE");
            FacesMessage fmsg = new FacesMessage(FacesMessage.SEVERITY_INFO, text, text);
            FacesUtility.getFacesContext().addMessage(null, fmsg);
        }

	}

	/**
	 * Builds the visible column names: null entries and any HANDLE column (in any case) are
	 * dropped, and each run of dots becomes one underscore, e.g. "ITEM..BO.REF" becomes
	 * "ITEM_BO_REF".
	 */
	private List<String> getColumnNames(BrowseResponse response) {

		ArrayList<String> res = new ArrayList<String>();
		for (String col : response.getColumns()) {

			if (col == null)
				continue;
			String column = col.replaceAll("[.]+", "_");
			if ("HANDLE".equalsIgnoreCase(
					column))
				continue;

			res.add(column);
		}
		return res;
	}

	/**
	 * Maps each visible column to "column;@{browseBundle['key']}", pairing columns with header
	 * keys by position; e.g. column "ITEM.NAME" with key "I18N[item.LABEL]" gives
	 * "ITEM_NAME;@{browseBundle['item.LABEL']}". A later column that normalizes to the same name
	 * replaces the earlier binding.
	 */
	private Map<String, String> getColumnBindings(BrowseResponse response) {
		List<String> columns = response.getColumns();
		List<String> columnKeys = response.getColumnHeaderBundleKeys();
		Map<String, String> bindings = new HashMap<String, String>();
		int i = 0;
		for (String column : columns) {

			if (column == null) {
				// keep the header key index aligned with the column list
				i++;
				continue;
			}
			String key = getCleanKey(columnKeys.get(i));
			StringBuilder builder = new StringBuilder();
			column = column.replaceAll("[.]+", "_");
			if ("HANDLE".equalsIgnoreCase(
					column)) {
				// keep the header key index aligned with the column list
				i++;
				continue;
			}
			
			builder.append(column);
			builder.append(";");
			builder.append("@{");
			builder.append(bundleVarName);
			builder.append("['");
			builder.append(key);
			builder.append("']}");
			bindings.put(
					column,
					builder.toString());
			i++;
		}
		return bindings;
	}
	
	/**
	 * For values starting with "I18N" after trimming, returns the trimmed text between the first
	 * '[' and the last ']', e.g. " I18N[ a.b ]" gives "a.b". A blank value gives an empty string;
	 * other values, or brackets with nothing between them such as "I18N[]", come back unchanged.
	 */
	private String getCleanKey(String value){
		String actualkey = value;
		if (Utils.isBlank(value))
			actualkey = "";
		else if (value.trim().startsWith(
				"I18N")) {
			int start = value.indexOf('[');
			int end = value.lastIndexOf(']');
			if (start != -1 && end != -1 && start + 1 < end)
				actualkey = value.substring(start + 1, end)
						.trim();

		}
		return actualkey;
	}

	/**
	 * Converts each non-null browse item into a row map from normalized attribute name to value; a
	 * null response or no items gives an immutable empty list. Attributes with null names are
	 * skipped, and when two names normalize to the same key the later value wins.
	 */
	private List<Map<String, String>> getData(BrowseResponse response) {
		if (response == null)
			return Collections.<Map<String, String>> emptyList();
		
		List<BrowseItem> items = response.getBrowseItems(); 
		if (items == null || items.isEmpty()){
			return  Collections.<Map<String, String>> emptyList();
		}
		
		ArrayList<Map<String, String>> res = new ArrayList<Map<String, String>>();
		for (BrowseItem item : items) {

			if (item == null)
				continue;
			HashMap<String, String> row = new HashMap<String, String>();
			List<AttributeValue> attValList = item.getItemRow();
			for (AttributeValue attVal : attValList) {
				String key = attVal.getAttribute();
                if (key == null)
					continue;
				key = key.replaceAll("[.]+", "_");

				String value = attVal.getValue();
				
				row.put(key, value);
			}
			res.add(row);
		}
		return res;
	}


	/**
	 * Resolves the bundle service from its fully qualified reference name and stores it, wrapped
	 * in a BundleMap, in the request map, so each browse request gets its own entry.
	 */
	private void loadBundle(String bundleServiceRefName) {
		ServiceReference serviceRef = ServiceReference
				.fromFQName(bundleServiceRefName);

		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) ServiceLocator
				.getService(serviceRef);

		if (null == bundle) {
			// Can't find the requested bundle
			throw new AbortProcessingException("Can not find bundle: "
					+ bundleServiceRefName);
		}

		Map curBundle = new BundleMap(bundle);
		FacesUtility.getExternalContext().getRequestMap()
				.put(bundleVarName, curBundle);


	}

	/**
	 * This method returns the current {@link ClassLoader} to be used for the
	 * given object
	 * 
	 * @param fallbackClass
	 *            The object whose class loader is used as fallback if the
	 *            current thread's context loader can not be found.
	 * @return The class loader to be used for objects of the given class
	 */
	private ClassLoader getCurrentLoader(Object fallbackClass) {

		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = fallbackClass.getClass().getClassLoader();
		return loader;
	}

	/**
	 * Read-only Map view over a bundle service so EL expressions such as browseBundle['key'] can
	 * look up texts; only get, containsKey, equals, hashCode and toString work, and every other
	 * method throws UnsupportedOperationException.
	 */
	private class BundleMap implements Map {

		/*
		 * Bundle service backing this map
		 */
		private ResourceBundleGlobalizationServiceInterface bundleRef;

		public BundleMap(ResourceBundleGlobalizationServiceInterface bundelRef) {
			bundleRef = bundelRef;
		}

		/**
		 * Returns a string representation of this resource bundle.
		 * 
		 * @return a string representation of this resource bundle.
		 */
		public String toString() {

			return bundleRef.toString();
		}

		/**
		 * @throws UnsupportedOperationException
		 *             Always in this implementation
		 */
		public void clear() {

			throw new UnsupportedOperationException();
		}

		/**
		 * See interface spec of {@link Map#containsKey(Object)}
		 */
		public boolean containsKey(Object key) {

			boolean result = false;

			if (null != key) {
				// A key counts as present only when the service returns a non-null string for it.
				result = null != bundleRef.getString(key.toString());
			}

			return result;
		}

		/**
		 * @throws UnsupportedOperationException
		 *             Always in this implementation
		 */
		public boolean containsValue(Object value) {

			throw new UnsupportedOperationException();
		}

		/**
		 * @throws UnsupportedOperationException
		 *             Always in this implementation
		 */
		@SuppressWarnings("unchecked")
		public Set<Map.Entry<String, Object>> entrySet() {

			throw new UnsupportedOperationException();
		}

		/**
		 * See interface spec of {@link Object#equals(Object)}
		 */
		public boolean equals(Object obj) {

			if ((obj != null) && (obj instanceof BundleMap)) {
				// Two maps are equal when they wrap equal bundle services; hashCode uses the same
				// service, so the two stay consistent.
				return bundleRef.equals(((BundleMap) obj).getBundleRef());
			}

			return false;
		}

		/**
		 * See interface spec of {@link Map#get(Object)}
		 */
		public Object get(Object key) {

			if (null == key) {
				return null;
			}

			try {
				// key.toString() lets non-string keys be looked up by their text.
				return bundleRef.getString(key.toString());
			} catch (MissingResourceException e) {

				Logger catalogLogger = Logger
						.getLogger(LoggingCategory.LOCALIZATION.getName());

				catalogLogger.log(Level.INFO, "\"" + key
						+ "\" is not defined in the bundle.", e);
				
				// A missing key renders as the key between question marks, e.g. "?item.LABEL?",
				// instead of failing the page.
				return "?" + key + "?";
			}
		}

		/**
		 * See interface spec of {@link Object#hashCode()}
		 */
		public int hashCode() {

			return bundleRef.hashCode();
		}

		/**
		 * @throws UnsupportedOperationException
		 *             Always in this implementation
		 */
		public boolean isEmpty() {

			throw new UnsupportedOperationException();
		}

		/**
		 * @throws UnsupportedOperationException
		 *             Always in this implementation
		 */
		@SuppressWarnings("unchecked")
		public Set keySet() {

			throw new UnsupportedOperationException();
		}

		/**
		 * @throws UnsupportedOperationException
		 *             Always in this implementation
		 */
		public int size() {

			throw new UnsupportedOperationException();
		}

		/**
		 * @throws UnsupportedOperationException
		 *             Always in this implementation
		 */
		public Object put(Object key, Object value) {

			throw new UnsupportedOperationException();
		}

		/**
		 * @throws UnsupportedOperationException
		 *             Always in this implementation
		 */
		public Object remove(Object key) {

			throw new UnsupportedOperationException();
		}

		/**
		 * @throws UnsupportedOperationException
		 *             Always in this implementation
		 */
		@SuppressWarnings("unchecked")
		public void putAll(Map m) {

			throw new UnsupportedOperationException();
		}

		/**
		 * @throws UnsupportedOperationException
		 *             Always in this implementation
		 */
		@SuppressWarnings("unchecked")
		public Collection values() {

			throw new UnsupportedOperationException();
		}

		/**
		 * Returns the wrapped bundle service
		 * 
		 * @return Returns the bundle service.
		 */
		public ResourceBundleGlobalizationServiceInterface getBundleRef() {

			return bundleRef;
		}
	}
}
