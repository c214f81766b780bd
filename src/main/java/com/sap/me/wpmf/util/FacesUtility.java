package com.sap.me.wpmf.util;

import com.sap.me.frame.Utils;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.ClassLoaderRegistry;
import com.sap.me.wpmf.MessageType;
import com.sap.me.wpmf.PluginInterface;
import com.sap.tc.ls.api.base.IUCFEventInfo;
import com.sap.tc.ls.ucf.event.UCFEvent;
import com.sap.tc.ls.ucf.event.UCFEventQueue;
import com.sap.tc.ls.ucf.event.controls.UCFForm;
import com.sap.ui.faces.component.html.HtmlForm;
import com.sap.ui.faces.convert.IdentifierConverter;
import com.sap.ui.faces.render.AJAXUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.application.NavigationHandler;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Contains methods that investigate or manipulate the JSF
 * objects at a lower level (like a context, ui component structure, etc.).
 *
 */
public class FacesUtility {

	/**
	 * Trace levels accepted by log. Any other value is traced as ERRORTRACE.
	 */
	public static final int ERRORTRACE   = 1;
	public static final int WARNINGTRACE = 2;
	public static final int GENERAL      = 10;
	public static final int DEBUGGING    = 99;
	
	/**
	 * Screen DPI settings. This is to let us convert between pixels and points. The defined
     * font sizes and dimensions are in points, so we need to ensure our resulting calculated
	 * pixels match the font sizes. A fixed setting of 96 DPI is used.
	 */
	public static final float SCREEN_DPI = 96.0f;

	
	private static final String ICON_LIBRARY = "/themes/sap_me/icons/";

	public static Object getApplicationMapValue(String key) {
		ExternalContext eContext = getExternalContext();
		if (eContext == null)
			return null;
		Map<String, Object> map = eContext.getApplicationMap();
		if (map == null)
			return null;
		return map.get(key);
	}

	public static void setApplicationMapValue(String key, Object value) {
		ExternalContext eContext = getExternalContext();
		if (eContext == null)
			return;
		Map<String, Object> map = eContext.getApplicationMap();
		if (map == null)
			return;
		map.put(key, value);
	}

	public static HttpSession getHttpSession() {
		ExternalContext eContext = getExternalContext();
		if (eContext == null)
			return null;
		return (HttpSession)eContext.getSession(false); // Make sure we don't create a session if it does not exist
	}
	
	public static Object getSessionMapValue(String key) {
		ExternalContext eContext = getExternalContext();
		if (eContext == null)
			return null;
		Map<String, Object> map = eContext.getSessionMap();
		if (map == null)
			return null;
		return map.get(key);
	}

	public static void setSessionMapValue(String key, Object value) {
		ExternalContext eContext = getExternalContext();
		if (eContext == null)
			return;
		Map<String, Object> map = eContext.getSessionMap();
		if (map == null)
			return;
		map.put(key, value);
	}

	public static Object removeSessionMapValue(String key) {
		ExternalContext eContext = getExternalContext();
		if (eContext == null)
			return null;
		Map<String, Object> map = eContext.getSessionMap();
		if (map == null)
			return null;
		return map.remove(key);
	}

	public static Object getRequestMapValue(String key) {
		ExternalContext eContext = getExternalContext();
		if (eContext == null)
			return null;
		Map<String, Object> map = eContext.getRequestMap();
		if (map == null)
			return null;
		return map.get(key);
	}

	public static void setRequestMapValue(String key, Object value) {
		ExternalContext eContext = getExternalContext();
		if (eContext == null)
			return;
		Map<String, Object> map = eContext.getRequestMap();
		if (map == null)
			return;
		map.put(key, value);
	}

	/**
	 * <p>This method returns the value for the given parameter name found on the
	 * FaceContext.</p>
	 *
	 * @param param Name of parameter to retrieve
	 *
	 * @return Value of the parameter name
	 */
	public static String getRequestParameterValue(String param) {
		// The parameter name is placed into the EL text as given. A missing parameter resolves to
		// null.
		String valueExpr = "#{param." + param + "}";
		return (String)resolveExpression(valueExpr); // We know we have a String ... and error here if we were wrong
	}

	/**
	 * This gets the context path for the application. This is used when forwarding
	 * to internal URLs as a starting point. An example return would be:
	 *     "/commonWeb"
	 *
	 * @return Context Path
	 */
	public static String getContextPath() {
		ExternalContext ec = getExternalContext();
		if (ec == null)
			return null;

		HttpServletRequest httpRequest = (HttpServletRequest)ec.getRequest();
		if (httpRequest == null)
			return null;

		String contextPath = httpRequest.getContextPath();
		// A blank context path, which includes the root context, is reported as null rather than
		// "".
		if (Utils.isBlank(contextPath))
			return null;
		else
			return contextPath;
	}

	
	/**
	 * This takes a partial url (relative to context path starting with '/') and makes
	 * it into an absolute URL.
	 * 
	 * @param partialUrl URL (starting with '/') that is relative to the context path
	 * @return Absolute URL
	 */
	public static String getAbsoluteUrl(String partialUrl) {
		ExternalContext ec = getExternalContext();
		if (ec == null)
			return partialUrl;
		
		HttpServletRequest httpRequest = (HttpServletRequest)ec.getRequest();
		if (httpRequest == null)
			return partialUrl;
		
	    String contextPath = httpRequest.getContextPath();
		// A root context (blank path) leaves partialUrl unchanged, as does any missing context or
		// request.
		if (Utils.isBlank(contextPath))
			return partialUrl;

		String requestUrl = httpRequest.getRequestURL().toString();
		if (Utils.isBlank(requestUrl))
			return partialUrl;

		String requestUrlFirstPart = requestUrl.split(contextPath)[0];
		if (Utils.isBlank(requestUrlFirstPart))
			return partialUrl;

		StringBuffer urlbuf = new StringBuffer(requestUrlFirstPart);
		urlbuf.append(contextPath);
		urlbuf.append( partialUrl);

		return urlbuf.toString();
	}
	
	
	/**
	 * Check if the passed component is in the current UIViewRoot.
	 *
	 * @param component Component in question
	 *
	 * @return true if we are in the view
	 */
	public static boolean isInCurrentView(UIComponent component) {
		FacesContext ctx = FacesContext.getCurrentInstance();
		UIViewRoot viewRoot = ctx.getViewRoot();
		if (viewRoot == null)
			return false;

		// Compare the view id of the component's root with the current view id
		UIViewRoot cViewRoot = getViewRoot(component);
		if (cViewRoot == null)
			return false;
			
		String viewId = viewRoot.getViewId();		
		if (viewId == null)
			return false;
		
		String cViewId = cViewRoot.getViewId();
		if (cViewId == null)
			return false;
			
		// Views are compared by view id, not by instance. A component whose root has the same view
		// id counts as being in the current view. A component with no UIViewRoot ancestor never
		// does.
		if (!viewId.equals(cViewId))
			return false;

		return true;
	}

	public static UIViewRoot getViewRoot(UIComponent component) {
		if (component == null)
			return null;

		if (component instanceof UIViewRoot)
			return (UIViewRoot)component;

		UIComponent parent = component.getParent();
		if (parent == null)
			return null;

		if (parent instanceof UIViewRoot)
			return (UIViewRoot)parent;

		// Walks up the parent chain. A subtree that is not attached under a UIViewRoot yields
		// null.
		return getViewRoot(parent);
	}


	/**
	 * Get a reference to the current Form in the current UIViewRoot.
	 *
	 * @param formId (Optional) Id of the form you expect to retrieve
	 *
	 * @return Current HtmlForm
	 */
	public static HtmlForm getForm(String formId) {
		FacesContext ctx = FacesContext.getCurrentInstance();
		UIViewRoot viewRoot = ctx.getViewRoot();
		List<UIComponent> childComponents = viewRoot.getChildren();
		Iterator<UIComponent> iter = childComponents.iterator();
		while (iter.hasNext()) {
			UIComponent comp = iter.next();
			// The view is searched depth first, and the first form that matches wins.
			HtmlForm form = findForm(comp, formId);
			if (form != null)
				return form;
		}
		return null;
	}

	private static HtmlForm findForm(UIComponent comp, String formId) {
		if (comp instanceof HtmlForm) {
			// Check id
			if (Utils.isBlank(formId))
				return (HtmlForm)comp;
			String id = comp.getId();
			// The form id is matched case-insensitively against the component id, not the client
			// id. A blank formId matches the first form found.
			if (id != null && id.equalsIgnoreCase(formId))
				return (HtmlForm)comp;
		}

		List<UIComponent> childComponents = comp.getChildren();
		Iterator<UIComponent> iter = childComponents.iterator();
		while (iter.hasNext()) {
			UIComponent childComp = iter.next();
			HtmlForm form = findForm(childComp, formId);
			if (form != null)
				return form;
		}
		return null;
	}


	/**
	 * Get the form request event of the given HtmlForm from the UCF event
	 * queue built from the current request parameters.
	 *
	 * @param form HtmlForm in question
	 *
	 * @return first form request event submitted on the given form or null if none
	 */
	private static UCFEvent getFormSubmitEvent(HtmlForm form) {
		if (form == null)
			return null;

		FacesContext context=FacesContext.getCurrentInstance();
		Map<String,String> paramMap = context.getExternalContext().getRequestParameterMap();
		if (paramMap == null)
			return null;

		// The UCF queue is rebuilt from the request parameters on each call. Events are looked up
		// by the form's component id.
		UCFEventQueue ucfQ = new UCFEventQueue(paramMap);
		Map<String,UCFEvent.Events> eventQMap = ucfQ.getEventQueueMap();
		if (eventQMap == null)
			return null;

		UCFEvent.Events events = eventQMap.get(form.getId());
		if (events == null)
			return null;

		UCFEventQueue.EventList<UCFEvent> eventList = events.get(UCFForm.Request);
		if (eventList == null)
			return null;

		// Only the first Request event of the form is returned, even when several were queued.
		return eventList.first();
	}

	/**
	 * Get the framework parameters of the form submit event of the given
	 * HtmlForm.
	 *
	 * @param form HtmlForm in question
	 *
	 * @return map of all parameters submitted on the given form
	 */
	private static Map<String,String> getFormSubmitParameterMap(HtmlForm form) {
		if (form == null)
			return null;

		UCFEvent event = getFormSubmitEvent(form);
		if (event == null)
			return null;
		Map<String,String> params = event.getFrameworkParameters();
		return params;
	}

	/**
	 * Get component that was focused on when the form was last submitted.
	 *
	 * @return focused component (can be null if not found)
	 */
	public static UIComponent getFormSubmitFocusedComponent() {
		HtmlForm form = getForm(null);
		if (form == null)
			return null;

		UCFEvent event = getFormSubmitEvent(form);
		if (event == null)
			return null;

		Map<String,String> params = event.getControlParameters();
		if (params == null || params.isEmpty())
			return null;
		String focusInfo = params.get("FocusInfo");
		if (Utils.isBlank(focusInfo))
			return null;

		// The focus info is cut three times: from "sFocussedId" onward, then from the form's
		// client id onward, then up to the next double quote. The control id handed to
		// findComponent therefore always starts with the form's client id.
		int idx = focusInfo.indexOf("sFocussedId");
		if (idx < 0)
			return null;
		String sFocusedId = focusInfo.substring(idx);
		String formId = form.getClientId(FacesContext.getCurrentInstance() );
		idx = sFocusedId.indexOf(formId);
		if (idx < 0)
			return null;
		sFocusedId = sFocusedId.substring(idx);
		idx = sFocusedId.indexOf("\"");
		if (idx < 0)
			return null;
        String sControlId = sFocusedId.substring(0, idx);
		if (Utils.isBlank(sControlId))
			return null;
		UIComponent comp = getFacesContext().getViewRoot().findComponent(sControlId);
		return comp;
	}

	/**
	 * Get the Request Parameter value of the given HtmlForm for the given
	 * parameter name, taken from the framework parameters of the form
	 * submit event.
	 *
	 * @param form HtmlForm in question
	 * @param paramName Parameter name used to lookup its value on the form
	 *
	 * @return value of the given parameter name from the given form submit or
	 *         null if it was not found.
	 */
	public static String getFormSubmitParameter(HtmlForm form, String paramName) {
		if (form == null || paramName == null)
			return null;
		Map<String,String> params = getFormSubmitParameterMap(form);
		if (params == null)
			return null;
		String paramValue = params.get(paramName);
		return paramValue;
	}

	/**
	 * Create a unique ID to help ensure non-duplicate IDs
	 *
	 * @param token String incorporated into the generated ID.
	 * @return Generated ID
	 */
	public static String generateUniqueId(String token) {
		StringBuffer buf = new StringBuffer();
		buf.append(token);
		buf.append("-");
		// The id is the token, a '-', and the current epoch time in milliseconds: "grid" gives
		// "grid-" followed by that number.
		buf.append(Calendar.getInstance().getTimeInMillis());
		return buf.toString();
	}

	/**
	 * Get a Localized text message.
	 *
	 * @param key translation key of text to be converted
	 *
	 * @return localized text or given key if no translation was found
	 */
	public static String getLocaleSpecificText(String key) {
		return getMessageFromJSFBundle(null, key);
	}

	/**
	 * Get the localized text from a properties bundle (via its JSF message
	 * bundle reference). A default of 'localeSpecificText' will be used if the
	 * bundle reference is not given.
	 *
	 * @param bundleReference JSF bundle reference
	 * @param key key used to access the message within the given bundle
	 *
	 * @return localized text or the key value if not found.
	 */
	public static String getMessageFromJSFBundle(String bundleReference, String key) {
		String msgTxt = null;
		try {
			// A blank reference or "localeSpecificText" goes through I18nUtility. Any other
			// reference is resolved as the EL map lookup #{bundle['key']}.
			if (Utils.isBlank(bundleReference) || bundleReference.equalsIgnoreCase("localeSpecificText"))
				msgTxt = I18nUtility.i18nizeMessageText(key, null, null);
			else {
				String valueExpr = "#{" + bundleReference + "['" + key + "']}";
				msgTxt = (String)resolveExpression(valueExpr);
				if (msgTxt == null)
					msgTxt = key;
			}
		}
		catch (MissingResourceException mrE) {
			// A missing resource falls back to the key itself.
			msgTxt = key;
		}
		return msgTxt;
	}

	/**
	 * Convert pixels to ems (the base used for font size). This is based on
	 * the given font size setting (in points), which is used to grab a pixels
	 * per em figure. If the given pixels is 0 or less, then no calculations
	 * are done and return 0.
	 *
	 * @param pixels Number of pixels
	 * @param fontSize Size of font (in points) used for the conversion of the 'em'
	 *
	 * @return Number of ems representing the given pixels
	 */
	public static float getEM(int pixels, int fontSize) {
		if (pixels <= 0)
			return 0.0f;

		int ppem = getPixelsPerEm(fontSize);
		if (ppem <= 0)
			return 0.0f;

		float fpixels = Integer.valueOf(pixels).floatValue();
		// The result is float division. 26 pixels at 10pt gives 26 / 13 = 2.0 em.
		float em = fpixels / ppem;
		return em;
	}

	/**
	 * Convert ems to pixels (the base used for font size). This is based on
	 * the given font size setting (in points), which is used to grab a pixels
	 * per em figure. If the given em is 0 or less, then no calculations
	 * are done and return 0.
	 *
	 * @param em Number of em
	 * @param fontSize Size of font (in points) used for the conversion of the 'em'
	 *
	 * @return Number of pixels representing the given em
	 */
	public static int getPixels(float em, int fontSize) {
		if (em <= 0.0f)
			return 0;

		int ppem = getPixelsPerEm(fontSize);
		// 1.5 em at 12pt gives round(16 * 1.5) = 24 pixels.
		int val = Math.round(ppem * em);
		return val;
	}

	/**
	 * Get the number of pixels per 'em' for the given font size, using a
	 * ratio of SCREEN_DPI / 72 pixels per point (1.3333334), rounded to the
	 * nearest pixel.
	 *
	 * @param fontPointsize Font size to be used in calculating conversion
	 *
	 * @return number of pixels per em
	 */
	public static int getPixelsPerEm(int fontPointsize) {
		float fFontSize = Integer.valueOf(fontPointsize).floatValue();
		// The factor is 96 / 72 = 1.3333 pixels per point. A 10pt font gives round(13.33) = 13
		// pixels per em, and a 12pt font gives 16.
		int ppem = Math.round( SCREEN_DPI / 72.0f * fFontSize);
		return ppem;
	}

	/**
	 * Get the number of points for the given number of ems and font point size
	 * (em multiplied by the font point size).
	 *
	 * @param em Size of 'em' (can be generated using getEM)
	 * @param fontPointsize Size of font in points that we have decided to set
	 *
	 * @return equivalent number of points
	 */
	public static float getPointsPerEm(float em, float fontPointsize) {
		// This equals em * fontPointsize, so 2.0 em at 10pt gives 20 points. A font size of 0
		// divides by Infinity and yields 0.
		return em / (1/fontPointsize);
	}

	/**
	 * Generates the viewID that is compatible with server side
	 * routine resolveviewid generation, for use in client
	 * route id matching.
	 * 
	 * @param context The FacesContext
	 * @param root The UIViewRoot to use to determine id
	 * @return the view id
	 */
	public static String getViewID(FacesContext context, UIViewRoot root) {
		UIViewRoot vroot = root;
		// A null root falls back to the context's view root. When there is none, the result is ""
		// rather than null.
		if (root == null) {
			vroot = context.getViewRoot();
			if (vroot == null) return "";
		}
		// First determine the default View id using the viewId converter.
		Converter converter = IdentifierConverter.getInstance();
		// The converter's id is preferred so that the result lines up with the server-side view
		// id. The view root's client id is used only when the converter gives null.
		String defaultView = converter.getAsString(context, vroot, vroot);
		// If we have no default view, fall back to the client id of the view root.
		if (defaultView == null)
		{
			FacesContext facesContext = (context != null) ? context : FacesContext.getCurrentInstance();
			defaultView = vroot.getClientId(facesContext ); 
		}
		return defaultView;
	}

	/**
	 * Find an Object stored on the current request map with the identical class
	 * as the passed class name
	 *
	 * @param objectClass Class of the object to find on the map
	 */
	public static Object findObjectOnRequestMap(Class objectClass) {
		if (objectClass == null)
			return null;

		String name = objectClass.getName();
		Map<String, Object> scopeMap = FacesContext.getCurrentInstance().getExternalContext().getRequestMap();
		Iterator<String> keyIter = scopeMap.keySet().iterator();
		while (keyIter.hasNext()) {
			Object scopeObj = scopeMap.get(keyIter.next());
			// The class name must match exactly, so subclasses are not found. When several entries
			// match, the map's iteration order decides which one is returned.
			if (scopeObj != null && scopeObj.getClass().getName().equals(name))
				return scopeObj;
		}
		return null;
	}


	/**
	 * Find the key of an Object stored on the current session map with the
	 * identical class as the passed class name
	 *
	 * @param objectClass Class of the object to find on the map
	 *
	 */
	public static String findObjectKeyOnSessionMap(Class objectClass) {
		if (objectClass == null)
			return null;

		String name = objectClass.getName();
		Map<String, Object> scopeMap = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
        for (Map.Entry<String, Object> entry : scopeMap.entrySet()) {
            // Returns the key of the first value whose class name matches exactly, in the session
            // map's iteration order.
            if (entry.getValue() != null && entry.getValue().getClass().getName().equals(name))
                return entry.getKey();
		}
		return null;
	}

	/**
	 * Find an Object stored on the current session map with the identical class
	 * as the passed class name
	 *
	 * @param objectClass Class of the object to find on the map
	 *
	 */
	public static Object findObjectOnSessionMap(Class objectClass) {
		if (objectClass == null)
			return null;

		String name = objectClass.getName();
		Map<String, Object> scopeMap = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		Iterator<String> keyIter = scopeMap.keySet().iterator();
		while (keyIter.hasNext()) {
			Object scopeObj = scopeMap.get(keyIter.next());
			if (scopeObj != null && scopeObj.getClass().getName().equals(name))
				return scopeObj;
		}
		return null;
	}

	/**
	 * Find an Object stored on the current request or session map with the
	 * identical class as the passed class name
	 *
	 * @param objectClass Class of the object to find on the map
	 *
	 * @return Object on either the request or session map with the same Class or null if not found
	 */
	public static Object findObjectOnRequestOrSessionMap(Class objectClass) {
		// The request map is searched before the session map, so a request-scoped instance hides a
		// session-scoped one.
		Object obj = findObjectOnRequestMap(objectClass);
		if (obj != null)
			return obj;
		obj = findObjectOnSessionMap(objectClass);
		if (obj != null)
			return obj;
		return null;
	}

	/**
	 * see if an update is already registered.  This is useful for usage in
	 * controlupdates
	 */
	public static boolean containsControlUpdate(Object component) {
		if (component == null)
			return false;

		try {
			return AJAXUtils.contains(component);
		}
		catch (Exception ex) {
			log("Exception checking if control update exists", ex);
		}

		return false;
	}

	/**
	 * Add an Object ( usually UIComponent ) directly to the controlupdate
	 * element of the current AJAXResponse
	 *
	 * @param component Object (usually an instance of UIComponent) representing
	 *                  the Component we want to update
	 *
	 * @return true if the update was successful meaning all criteria passed
	 */
	public static boolean addControlUpdate(Object component) {
		if (component == null)
			return false;
		if (component instanceof UIComponent)
		{
			UIComponent uic = (UIComponent)component;
			// UIComponents outside the current view are rejected. Other objects are passed to
			// AJAXUtils without a view check.
			if (!FacesUtility.isInCurrentView(uic))
				return false;
		}

		// See if this is already updated
		if (AJAXUtils.containsAll(new Object[]{component}))
			return false;

		// just add it
		return AJAXUtils.add(component);
	}

	/**
	 * add literal script to the ajax response to the current screen
	 *
	 * @param script Script that we would like to have executed when the
	 *               browser is done handling the ajaxResponse
	 *
	 * @return true if the update was successful meaning a Script was added
	 */
	public static boolean addScriptCommand(String script) {
		if (Utils.isBlank(script))
			return false;

		return AJAXUtils.add(script);
	}

	/**
	 * add literal script to the ajax response to the current screen wrapped
	 * in a setTimeout call
	 *
	 * @param script Script that we would like to have executed when the
	 *               browser is done handling the ajaxResponse
	 *
	 * @param milliseconds Time to wait after UI processing to invoke the script.
	 *
	 * @return true if the update was successful meaning a Script was added
	 */
	public static boolean addScriptCommand(String script, int milliseconds) {
		if (Utils.isBlank(script))
			return false;

		// A script that already contains setTimeout is added unwrapped, and milliseconds is
		// ignored.
		if (script.indexOf("setTimeout") >= 0)
			return AJAXUtils.add(script);

		// "foo()" with 200 becomes "setTimeout(function(){foo()},200);".
		StringBuilder buf = new StringBuilder();
		buf.append("setTimeout(function(){");
		buf.append(script);
		buf.append("},");
		buf.append(milliseconds);
		buf.append(");");

		return AJAXUtils.add(buf.toString());
	}

	/**
	 * Remove the control update associated with the given component.
	 * this method helps to clear control updates for operations
	 * that need to update the parent.
	 *
	 * e.g a container of a virtual table may want to suppress updates to
	 * the children
	 *
	 * @param component Object (usually an instance of UIComponent) representing
	 *                  the Component we want to remove as an update element.
	 *
	 * @return true if the update was successfully removed
	 */
	public static boolean removeControlUpdate(Object component) {
		if (component == null)
			return false;

		return AJAXUtils.remove(component);
	}

	/**
	 * Used to recursively remove an element and its children from ajax response.
	 *
	 * @param component Usually of type UIComponent
	 */
	public static void removeAllControlUpdates(Object component)
	{
		// Objects that are not UIComponents are ignored entirely, including the object itself. For
		// components, the facets and children are removed recursively.
		if (component != null && (component instanceof UIComponent))
		{
			AJAXUtils.remove(component);
			Iterator i = ((UIComponent)component).getFacetsAndChildren();
			while (i.hasNext())
			{
				UIComponent kid = (UIComponent)i.next();
				removeAllControlUpdates(kid);
			}		
		}
	}

	/**
	 * Marks the component for a delta AJAX response.
	 *
	 * @param component component to be updated
	 * @param clientId (Optional) expression set as the "sap-delta-id" of the component
	 * @param onEvent (Optional) expression for the prepare script of the component
	 */
	public static void addAjaxUpdate(UIComponent component, String clientId, String onEvent)
	{
		// The attribute keys are the IUCFEventInfo class name followed by "$UCFResponseData" or
		// "$PrepareScript", the same form the JVM uses for nested class names.
		String EVENT_INFO_RESPONSE_MAP = IUCFEventInfo.class.getName() + "$UCFResponseData";
		component.getAttributes().put(EVENT_INFO_RESPONSE_MAP,	IUCFEventInfo.UCFResponseData.delta.name());

		if (!Utils.isBlank(onEvent))
		{
			String EVENT_INFO_PREPARE_SCRIPT = IUCFEventInfo.class.getName() +
						"$PrepareScript";
			// onEvent and clientId are parsed as EL value expressions, so a plain string is taken
			// literally and "#{...}" is evaluated later.
			ValueExpression onEventExpr = createValueExpression(onEvent, String.class);
			component.setValueExpression(EVENT_INFO_PREPARE_SCRIPT, onEventExpr);
		}

		if (!Utils.isBlank(clientId))
		{
			ValueExpression renderExpr = createValueExpression(clientId, String.class);
			component.setValueExpression("sap-delta-id", renderExpr);
		}
	}

	public static ExternalContext getExternalContext() {
		FacesContext context = FacesContext.getCurrentInstance();
		if (context == null)
			return null;
		return context.getExternalContext();
	}

	public static FacesContext getFacesContext() {

	   FacesContext fctx = FacesContext.getCurrentInstance();
	   return fctx;

	}

	public static Application getApplication() {

	   FacesContext fctx = FacesContext.getCurrentInstance();

       return fctx.getApplication();

	}

	public static ValueExpression createValueExpression(String bindingString, Class returnType) {

		FacesContext fctx = getFacesContext();
		ELContext    elctx = fctx.getELContext();

		Application thisApp = getApplication();

		ExpressionFactory exprFactory = thisApp.getExpressionFactory();

		ValueExpression expression =
		exprFactory.createValueExpression(	elctx, bindingString, returnType);
		return expression;

	}

	public static MethodExpression createMethodExpression(String bindingString, Class returnType, Class[] args) {
		
		FacesContext fctx = getFacesContext();
		ELContext    elctx = fctx.getELContext();

		Application thisApp = getApplication();

		ExpressionFactory exprFactory = thisApp.getExpressionFactory();

		MethodExpression methodExpr = exprFactory.createMethodExpression(elctx, bindingString, returnType, args);
		return methodExpr;

	}
	
	// ---------------------------------------------------------- public methods

	/** Resolves the value for the specified EL expression string.
	 * @param expression the EL or string
	 * @return Object resolved expression
	*/
	public static Object resolveExpression(String expression) {
	   FacesContext facesContext = FacesContext.getCurrentInstance();
	   // Null is returned both when any JSF or EL piece is missing and when evaluation throws.
	   // Callers cannot tell a failure from a null value.
	   if (facesContext == null) {
	       return null;
	   }
	   Application app = facesContext.getApplication();
	   if (app == null) {
	       return null;
	   }
	   ExpressionFactory elFactory = app.getExpressionFactory();
	   if ( elFactory == null) {
	       return null;
	   }
	   ELContext elContext = facesContext.getELContext();
	   if (elContext == null) {
	       return null;
	   }
	   ValueExpression valueExp =
	       elFactory.createValueExpression(elContext, expression, Object.class);
	   if (valueExp == null) {
	       return null;
	   }
	   Object value = null;
	   try {
		   value = valueExp.getValue(elContext);
	   }
	   catch (Exception ex) {
		   log("FacesUtility.resolveExpression: Exception resolving '" + expression + "'", ex);
		   // swallow value expression exceptions
	   }
	   return value;
	}

    public static String getSessionMapInfo()
    {
        Map m = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();

        Iterator it = m.entrySet().iterator();
        StringBuffer buf = new StringBuffer();
        while (it.hasNext()) {
            Map.Entry pairs = (Map.Entry)it.next();
            // Each entry becomes one "key = value" line, using the value's toString.
            buf
                    .append(pairs.getKey())
                     .append(" = ")
                        .append(pairs.getValue());
            buf.append('\n');
        }
        return buf.toString();
    }

    /** Determines whether a public method of the given object with the same name and
	return type as the given <code>Method</code> accepts the given arguments.

	@return true if a matching method accepts the given arguments; otherwise, false.
	*/
	public static boolean isInvokable(Object obj, Method method, Object[] args)
	{
		String methodName = method.getName();
		Method[] allMethods = obj.getClass().getMethods();
		for (int i = 0; i < allMethods.length; i++)
		{

			if (allMethods[i].getName().equals(methodName) && allMethods[i].getReturnType().equals(method.getReturnType())
					&& !allMethods[i].isBridge())
			{
				Type[] gpType = allMethods[i].getGenericParameterTypes();

				// A method with no parameters matches only when no args are given, whether args is
				// null or empty.
				if ((gpType == null || gpType.length == 0) && (args == null || args.length == 0)) return true;

				// Among methods with the same name and return type, the first one with the same
				// number of parameters decides the result. Any argument it cannot accept returns
				// false, even if another overload would accept it.
				if (gpType.length == args.length)
				{
					for (int j = 0; j < gpType.length; j++)
					{
						// Generic parameters are compared through their raw classes. List<String>
						// is checked as List.
						Class clazz = getRealClass(gpType[j]);
						if (clazz.isPrimitive())
							clazz = Array.get(Array.newInstance(clazz, 1), 0).getClass();
						if (!clazz.isAssignableFrom(args[j].getClass()))
						{
							return false;
						}
					}
					return true;
				}
			}
		}
		return false;
	}


	public static Class getRealClass(Type typearg)
	{

		// Returns the raw class for a ParameterizedType and the array class for a
		// GenericArrayType. List<String>[] gives the class of List[]. Type variables and wildcards
		// give null.
		if (typearg instanceof Class)
		{
			return (Class)typearg;
		}
		else if (typearg instanceof ParameterizedType)
		{
			return getRealClass(((ParameterizedType)typearg).getRawType());
		}
		else if (typearg instanceof GenericArrayType)
		{
			Type componentType = ((GenericArrayType)typearg).getGenericComponentType();
			Class<?> componentClass = getRealClass(componentType);
			if (componentClass != null)
				return Array.newInstance(componentClass, 0).getClass();
			else
				return null;
		}
		else
		{

			return null;
		}
	}
	public static void log(String message)
	{
		log(ERRORTRACE, message, null);
	}
	
	public static void log(String message, Throwable throwable)
	{
		log(ERRORTRACE, message, throwable);
	}
	
	public static void log(int level, String message, Throwable throwable)
	{
	    int traceLevel = level;
	    // Any level other than 1, 2, 10 or 99 is traced as ERRORTRACE.
	    if ( ( level != FacesUtility.ERRORTRACE ) &&
	         ( level != FacesUtility.WARNINGTRACE ) &&
	           ( level != FacesUtility.GENERAL ) ) {
	        if ( level != FacesUtility.DEBUGGING ) {
	            traceLevel = FacesUtility.ERRORTRACE;    
	        }
	    }
		boolean useAppServerLogger = true;
		FacesContext ctx = getFacesContext();
		if (ctx != null)
		{
			// The app-server logger is switched off only by the init parameter "false", in any
			// case. The setting is reapplied on every log call.
			String appServerName = ctx.getExternalContext().getInitParameter("USE_APPSERVER_LOGGER");
			if (!Utils.isBlank(appServerName))
			{
				if (appServerName.equalsIgnoreCase("false"))
				{
					useAppServerLogger = false;
				}
			}
		}
		Utils.setUseAppServerLogFile(useAppServerLogger);
		boolean traceEnabled = Utils.isTraceEnabled(traceLevel);
		// When the "medebug" system property is true, tracing is switched on just for this
		// message. The earlier state is restored after the message is written.
		if (!traceEnabled) // if tracing is off then only turn it on if the medebug system property is set to true.
		{
			String medebugProperty = System.getProperty("medebug");
			if ((medebugProperty != null) && (medebugProperty.trim().equalsIgnoreCase("true")))
			{
				Utils.setTraceEnabled(traceLevel, true);
			}
		}
		
		Utils.traceMsg(message, traceLevel);
		if (throwable != null)
		{
			Utils.traceMsg(throwable, traceLevel);
		}
		
		// Restore the previous trace setting
		Utils.setTraceEnabled(traceLevel, traceEnabled);
	}

	public static void invokeMethodExpression(String methodExprStr)
	{
		// The method expression is built with no parameter types and a null expected return type,
		// and it is invoked with no arguments. Invocation errors are logged, not rethrown.
		Class<?>[] clazz = new Class<?>[]{};
		MethodExpression methodExpr = createMethodExpression(methodExprStr, null, clazz);  
	    ELContext ctx = getFacesContext().getELContext();
	    Object[] params = new Object[]{};                                                                           
	    try
	    {
	    	methodExpr.invoke(ctx, params);
	    }
		catch (Exception ex)
		{
			log("Exception invoking MethodExpression '" + methodExprStr + "'.", ex);
		}

	}
	
  	public static FacesMessage addMessageToContext(MessageType type, PluginInterface plugin, String summary, String detail)
  	{
  		FacesContext ctx = getFacesContext();
  		if (ctx == null)
  		{
  			return null;
  		}
  		FacesMessage.Severity severity = null;
  		if (type == null)
  		{
  			severity = FacesMessage.SEVERITY_INFO;
  		}
  		else 
  		{
  	  		switch (type)
  	  		{
  	  		case SUCCESS:
  	  			// FacesMessage has no success severity, so SUCCESS is shown as INFO. A null type
  	  			// is also INFO.
  	  			severity = FacesMessage.SEVERITY_INFO;
  	  			break;
  	  		case INFO:
  	  			severity = FacesMessage.SEVERITY_INFO;
  	  			break;
  	  		case ERROR:
  	  			severity = FacesMessage.SEVERITY_ERROR;
  	  			break;
  	  		case WARNING:
  	  			severity = FacesMessage.SEVERITY_WARN;
  	  			break;
  	  		}
  		}
  		FacesMessage fmsg = new FacesMessage(severity, summary, detail);
  		// Without a plugin the client id is null, which makes the message global in JSF.
  		String id = (plugin != null) ? plugin.getPluginId(): null;
  		ctx.addMessage(id, fmsg);
  		return fmsg;
  	}
  

  	public static Class<?> loadClass(String className) throws ClassNotFoundException
  	{
  		Class<?> res = null;
  		StringBuffer errmsg = null;
  		try
  		{
  			res = Class.forName(className);
  		}
  		catch (ClassNotFoundException cex)
  		{
  			errmsg = new StringBuffer();
  			errmsg.append(cex.getMessage());
  		}
  		if (null == res)
  		{
			// Try each registered class loader in turn
			List<ClassLoader> ldrs = ClassLoaderRegistry.getInstance().getClassLoaders();
			for (ClassLoader ldr : ldrs)
			{
				if (null == ldr) continue;
				try
				{
					res = ldr.loadClass(className);
				}
				catch (ClassNotFoundException e)
				{
					// errmsg is always set here, because this loop is reached only after
					// Class.forName threw ClassNotFoundException.
					errmsg.append("\n Class Not found in: " ).append(ldr.getClass().getSimpleName());
					// continue, perhaps will find in other loaders.
				}
				if (res != null)
				{
					// A later loader's success discards the failure text gathered so far, and the
					// search stops at the first loader that finds the class.
					errmsg = null;
					break;
				}
			}
  		}
  		if (res == null)
  		{
			// The message lists the Class.forName failure, followed by one "Class Not found in"
			// line for each registered loader that was tried.
			throw new ClassNotFoundException(errmsg.toString());
  		}
  		return res;
  	}

  	public static void navigateTo(String outcome)
  	{
  		FacesContext context = FacesContext.getCurrentInstance();
  		NavigationHandler nh = context.getApplication().getNavigationHandler();
  		// A null from-action is passed, so only the outcome drives the navigation rules.
  		nh.handleNavigation(context, null, outcome);
  	}
  	
	// When e.g. an icon name begins with '*[', the user is allowed globalization for the icon name - see
	//    i18nizeMessageText() in I18nUtility.java
  	public static String removeQaGlobalizationFlagCharsAndKeyBundle(String property) {
  		String propName = property;
  		if(propName != null) {
  			// The flag characters are stripped, then everything up to the first '=' is dropped.
  			// "*[key=forward.png]*" becomes "forward.png". Text without '=' only loses the flags.
  			propName = propName.replace("*[", "").replace("]*", "");
  			if(propName.indexOf('=') != -1) {
  				propName = propName.substring(propName.indexOf('=') + 1);
  				propName = propName.trim();
  			}
  		}
  		
  		return propName;
  	}


	/**
	 * The icon definition is first localized (see i18nizeMessageText() in I18nUtility.java).
	 * 
	 * A definition of the form "collection/icon" (e.g. "SAP-icons/forward") is resolved through
	 * 	the icon library of the collection.
	 * Paths starting with '/' are returned as they are: e.g. "/themes/sap_me/icons/mynewicon.png"
	 * A url to an image is returned as it is: e.g. "http://images.example/mynewicon.png"
	 * Anything else is taken as relative to "/themes/sap_me/icons/".
	 * 
 	 * @param iconDef The definition of the icon---usually a key in a text file or raw text (/themes/sap_me/icons/forward.png)
 	 * @return A compliant url to an image based on the iconDef---could be null or raw text too perhaps.
 	 */
  	public static String getRealIconPath(String iconDef) {
		String realPath = iconDef;
		if(!Utils.isBlank(iconDef)) {
			realPath = getLocaleSpecificText(iconDef);

			// Lower case using the globalization text service
			TextGlobalizationServiceInterface textSrv = (TextGlobalizationServiceInterface) 
		    		GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		    String lowerCasePath = textSrv.toLowerCase(realPath.trim());
			// The checks for '/' and "http" run on a trimmed, lower-cased copy, so "HTTP..." is
			// also returned unchanged. realPath itself stays untrimmed.
			if(!(lowerCasePath.startsWith("/") || lowerCasePath.startsWith("http"))) {
			    String url = null;
			    // A slash must appear after the first character for a collection/icon split.
			    // "SAP-icons/forward.png" gives collection "SAP-icons" and icon "forward", because
			    // the extension is dropped before the library lookup.
			    if (realPath.indexOf("/") > 0) {
				    String collectionId = realPath.substring(0,realPath.indexOf("/"));
				    String iconId = realPath.substring(realPath.indexOf("/") + 1);
				    
				    if (!Utils.isBlank(collectionId) && !Utils.isBlank(iconId)) {
				        // An icon id that contains a further '/' skips the library lookup and
				        // falls through to the icons folder.
				        if (iconId.indexOf("/") < 0) {
				            if (iconId.indexOf(".") > 0) {
				                iconId = iconId.substring(0,iconId.indexOf("."));
				            }
				            url = com.sap.ui.icons.el.IconFunctions.getIconUrl(collectionId, iconId);
				            if (!Utils.isBlank(url)) {
				            	// A library URL ending in '/' is discarded, so the path falls back
				            	// to the icons folder. A URL without a leading '/' gets one.
				            	if (url.endsWith("/")) {
				            		url = null;
				            	}
				            	else if (!url.startsWith("/")) {
				            		url = "/" + url;
				            	}
				            }
				        }
				    }
			    }
			    if (Utils.isBlank(url)) {
					// Anything unresolved is prefixed with the icons folder: "forward.png" becomes
					// "/themes/sap_me/icons/forward.png".
					realPath = ICON_LIBRARY + realPath;
			    }
			    else {
			    	realPath = url;
			    }
			}
		}

		return realPath;
  	}

 	/**
 	 * Post to the browser the url for the modeless window.  The call which
 	 * does this happens on the response sent from jsf.
 	 *
 	 * @param url URL of jsp or servlet that represents the window the the user would see
 	 * @param name (Optional) name/id to be associated with the replicated browser window
 	 * @param title Title of the browser window.
 	 * @param width Width of the browser in pixels
 	 * @param height Height of the browser in pixels
 	 * @param top Location from the top of the screen in pixels
 	 * @param left Location from the left of the screen in pixels
 	 * @param resizable Whether the window can be resized by the user.
 	 */
 	public static void postModelessWindow(String url,
 			                              String name,
 			                              String title,
			                              int width,
 			                              int height,
			                              int top,
			                              int left,
			                              boolean resizable) {

 		if (Utils.isBlank(url))
 			return;

 		StringBuffer buf = new StringBuffer();

 		// Fields are joined with ';' in the fixed order title, name, url, width, height, yes/no,
 		// top, left. A null title or name is appended as the text "null".
 		buf.append(escapeScriptText(title));buf.append(';');
 		buf.append(escapeScriptText(name)) ;buf.append(';');
 		buf.append(escapeScriptText(url)) ;buf.append(';');
 		buf.append(width) ;buf.append(';');
 		buf.append(height) ;buf.append(';');
 		if (resizable)
 			buf.append("yes");
 		else
 			buf.append("no");
 		buf.append(';');
 		buf.append(top) ;buf.append(';');
 		buf.append(left);

 		String command = "window.openModelessBrowserDialog('" +
 			              buf.toString() + "');";

 		addScriptCommand(command);
 	}

 	private static String escapeScriptText(String text) {
 		if (text == null)
 			return null;
 		return text.replace("\\", "\\\\").replace("'", "\\'")
 		           .replace("\r", "\\r").replace("\n", "\\n");
 	}

 	/**
 	 * Checks to see if the passed in file or directory (relative to the web context)
 	 *  exists.
 	 *
 	 * @param relativePath Path relative to the web context
 	 *
 	 * @return true if the file or directory exists
 	 */
 	public static boolean isValidFileOrDirectory(String relativePath) 
 	{
	 	ServletContext servletContext = (ServletContext) getExternalContext().getContext(); 
		String fileName = servletContext.getRealPath(relativePath);
		if (fileName == null)
			return false;
		File f = new File(fileName);
		boolean valid = f.exists();
		return valid;
 	}

 	/**
 	 * Returns the browser's name & version, detected from the User-Agent header.
 	 * 
 	 * @param request HTTP request
 	 * @return {browser name, version}
 	 */
 	public static String[] getBrowserInfo(HttpServletRequest request) {
 		final String UNKNOWN = "unknown", VER = "0.0";
 		String[] info = new String[] { UNKNOWN, VER };
 		if(request == null) {
 		    return info;
 		}

		// get the agent value
		String userAgent = request.getHeader("User-Agent");
		if(Utils.isBlank(userAgent)) {
		    return info;
		}
		else {
		    // The agent is lower-cased with a fixed English locale, so casing cannot vary with the
		    // server's default locale.
		    userAgent = userAgent.toLowerCase(Locale.ENGLISH);
		}

		// IE11: mozilla/5.0 (windows nt 6.1; wow64; trident/7.0; rv:11.0) like gecko
		// Edge12: mozilla/5.0 (windows nt 10.0; win64; x64) applewebkit/537.36 (khtml, like gecko) chrome/46.0.2486.0 safari/537.36 edge/12.10586
		Pattern pattern = Pattern.compile("(?i)(opera|chrome|safari|firefox|msie|trident|x64)(\\s|\\/)(\\d+\\.\\d+)");
		Matcher matcher = pattern.matcher(userAgent);
		// Only the first token found, reading from the left, is used. For a Chrome agent,
		// "chrome/46.0" comes before "safari/537.36", so the result is {"chrome", "46.0"}.
		while (matcher.find()) {
			int groupCount = matcher.groupCount();
			if (groupCount < 3) {
				continue;
			}
			info[0] = matcher.group(1);
			info[1] = matcher.group(3);
			if ("trident".equals(info[0])) {
				info[0] = "msie";
				// Trident agents report the real version after "rv:". For "...; rv:11.0) like
				// gecko" the text between "rv:" and the next ")" gives "11.0", and the name
				// becomes "msie".
				int x = userAgent.indexOf("rv:");
				if(x > 0) {
					int y = userAgent.indexOf(")", x);
					if(y > x) {
						info[1] = userAgent.substring(x + 3, y);
					}
				}
			}
			break;
		}
		// The Edge fallback fires only when no browser token matched at all. For the Edge sample
		// above, "chrome/46.0" matches first, so that agent is reported as chrome.
		if (UNKNOWN.equals(info[0]) && userAgent.indexOf("windows nt 10.0") > 0) {
			info[0] = "edge";
		}
		
		return info;

 	}

}
