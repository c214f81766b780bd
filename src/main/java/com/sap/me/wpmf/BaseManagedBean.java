package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.tc.ls.api.controls.ILSScriptCall;
import com.sap.tc.ls.api.controls.LSPage;
import com.sap.ui.faces.component.sap.HtmlCommandBooleanCheckbox;
import com.sap.ui.faces.component.sap.HtmlCommandOneMenu;
import com.sap.ui.faces.component.sap.HtmlInputDate;
import com.sap.ui.faces.component.sap.UICommandButton;
import com.sap.ui.faces.component.sap.UICommandButtonLarge;
import com.sap.ui.faces.component.sap.UICommandButtonLargeMenu;
import com.sap.ui.faces.component.sap.UICommandButtonMenu;
import com.sap.ui.faces.component.sap.UIInputText;
import com.sap.ui.faces.render.AJAXUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;

/**
 * Base class for all managed beans used within the pod framework.
 * 
 */
public abstract class BaseManagedBean implements BaseManagedBeanInterface, Serializable {

	/**
	 * container and textService are transient and are recovered lazily after deserialization. The
	 * manager references are serialized with the bean.
	 */
	private static final long serialVersionUID = 1L;
	
	private String beanName = null;
	private String backingBeanName = null;
	private LayoutManagerInterface layoutManager = null;
	private FrameworkManagerInterface frameworkManager = null;
	private PluginEventManagerInterface pluginEventManager = null;
	private BrowserDialogManagerInterface browserDialogManager = null;
	private ToolBarStateHandlerInterface toolBarStateHandler = null;
	
	// It has to be transient - shouldn't self-store, because attached to the UIComponent model stored in the view.
	private transient UIComponent container = null;

	// releases most facelets/component related stuff
	@Override
	public void dispose() {
		// lets release our reference to the managers
		layoutManager = null;
		// Each manager is looked up again by its getter on next use.
		frameworkManager = null;
		pluginEventManager = null;
		browserDialogManager = null;
		
		// lets dispose of our entire component tree
		if (container != null) {
			// The whole component tree is emptied before the reference is dropped.
			disposeComponent(container);
			container = null;
		}
	}
	
	/**
	 * Called on a plugin bean when we want to notify
	 * it to back up datamodel. Does nothing by default.
	 */
	@Override
	public void backup() {}
	
	/**
	 * Counterpart to backup(); does nothing by default.
	 */
	@Override
	public void restore() {}
	
	protected void disposeComponent(UIComponent comp) {
		if (comp == null)
			return;

		List<UIComponent> children = comp.getChildren();
		if (children != null) {
			// Depth-first: each child's subtree is emptied before this list is cleared, and the
			// clear comes after the loop so the index walk never sees a shrinking list. The
			// component itself stays attached to its parent.
			for (int i=0; i < children.size(); i++) {
				disposeComponent(children.get(i));
			}
			children.clear();
		}
	}
	
	@Override
	public String getBeanName() {
		return beanName;
	}

	public void setBeanName(String beanName) {
		this.beanName = beanName;
	}
	
	public String getBackingBeanName() {
		return backingBeanName;
	}

	public void setBackingBeanName(String backingBeanName) {
		this.backingBeanName = backingBeanName;
	}
	  
	protected BaseBackingBean getBaseBackingBean() {

		// lookup the backing bean
		BaseBackingBean backingBean = null;
		if (getBackingBeanName() != null) {
			// first try the request, then the session
			backingBean = (BaseBackingBean)FacesUtility.getRequestMapValue(getBackingBeanName());
			// Lookup order is request map, then session map, then an expression resolved through
			// EL as the last resort.
			if (backingBean == null){
			backingBean = (BaseBackingBean)FacesUtility.getSessionMapValue(getBackingBeanName());
			}
			if (backingBean == null) {
				// try to find the backing bean using the expression lookup
				StringBuffer expr = new StringBuffer();
				expr.append("#{");
				expr.append(getBackingBeanName());
				expr.append("}");
				backingBean = (BaseBackingBean)FacesUtility.resolveExpression(expr.toString());
			}
		}
		return backingBean;
	}
	
	@Override
	public UIComponent getContainer() {
		// The bean's own container wins. Otherwise the backing bean's container is used, which is
		// also the path taken after deserialization because the field is transient.
		if (container != null) {
			return container;
		}
		
		BaseBackingBean backingBean = getBaseBackingBean();
		if (backingBean != null) {
			return backingBean.getContainer();
		}
		return null;
	}
	
	public void setContainer(UIComponent container) {
		this.container = container;
	}
	
	@Override
	public String getContainerId() {
		// Each getContainer call may repeat the backing bean lookup when no container is set here.
		if (getContainer() != null) {
			return getContainer().getClientId(FacesUtility.getFacesContext());
		}
		return null;
	}
	
	protected String getSite() {
		return CommonMethods.getSite();
	}
	
	protected String getUser() {
		return CommonMethods.getUserId();
	}
	
	/**
	 * Same as the user id unless a subclass overrides it.
	 */
	protected String getDbUserId() {
		return getUser();
	}

	@Override
	public LayoutManagerInterface getLayoutManager() {

		// make sure the layout manager is set
		if (layoutManager == null) {
			// we try to get the bean out of session scope.
			layoutManager = (LayoutManagerInterface)FacesUtility.getSessionMapValue("layoutManagerBean");
		}
    	return layoutManager;
	}

	@Override
	public void setLayoutManager(LayoutManagerInterface layoutManager) {
		this.layoutManager = layoutManager;
	}
	
	@Override
	public FrameworkManagerInterface getFrameworkManager() {

		// make sure the framework manager is set
		if (frameworkManager == null) {
			// we try to get the bean out of session scope.
			frameworkManager = (FrameworkManagerInterface)FacesUtility.getSessionMapValue("frameworkManagerBean");
		}
    	return frameworkManager;
	}
	
	@Override
	public PluginEventManagerInterface getPluginEventManager() {
		// make sure the plugin event manager is set
		if (pluginEventManager == null) {
			// we try to resolve the bean by expression.
			pluginEventManager = (PluginEventManagerInterface)FacesUtility.resolveExpression("#{pluginEventManagerBean}");
		}
    	return pluginEventManager;
	}

	@Override
	public BrowserDialogManagerInterface getBrowserDialogManager()
	{
		if (browserDialogManager == null) {
			// we try to resolve the bean by expression.
			browserDialogManager = (BrowserDialogManagerInterface)FacesUtility.resolveExpression("#{browserDialogManager}");
		}
    	return browserDialogManager;
	}
	
	@Override
	public PluginExecutionManagerInterface getPluginExecutionManager() {
		// Not cached: it is resolved on every call. A failed lookup is logged and yields null.
		PluginExecutionManagerInterface exemgr = null;
		try {
			exemgr = (PluginExecutionManagerInterface)FacesUtility.resolveExpression("#{pluginExecutionManager}");
		} catch(Exception ex) {FacesUtility.log("pluginExecutionManager not found", ex);}

		return exemgr;
	}
	
	public void setPluginEventManager(PluginEventManagerInterface manager) {
		pluginEventManager = manager;
	}
	
	
	/**
	 * Retrieves the current tool bar state handler object set in pod configuration as a managed bean instance.
	 * 
	 * @return the tool bar state handler or null if it does not exist
	 */
	protected ToolBarStateHandlerInterface getToolBarStateHandler() {
		// The handler is cached only once it resolves. Any missing link, a blank name or a failed
		// lookup returns null without caching, so the next call tries again.
		if (toolBarStateHandler == null) {
			// get the pod configuration so that we can find out the toolbar state handler object
			LayoutManagerInterface lm = getLayoutManager();
			if (lm == null)
				return null;
			PodConfigurationInterface pci = lm.getPodConfiguration();
			if (pci == null)
				return null;
			PodConfiguration pc = pci.getPodConfiguration();
			if (pc == null)
				return null;
			
			String stateHandler = pc.getToolbarStateHandlerName();
			if (Utils.isBlank(stateHandler))
				return null;
			
			try {
				// A handler name such as "stateHandler" becomes the expression "#{stateHandler}".
				toolBarStateHandler = (ToolBarStateHandlerInterface)FacesUtility.resolveExpression("#{" + stateHandler + "}");
			}
			catch (Exception ex) {
				FacesUtility.log("Error resolving managed bean called '" + stateHandler + "'", ex);
			}
		}
		return toolBarStateHandler;
	}
	

	//==========================================================================
	/**
	 * Helper method which uppercases the passed in String using the
	 * text globalization service.
	 * 
	 * @param inputString the String to uppercase
	 * @return a new uppercased version of the String, or the passed in
	 * String itself if it was blank.
	 */
	protected String toUpperCaseUsingGAPI(String inputString) {
		// Null and blank input are returned unchanged, without touching the service.
		if (Utils.isBlank(inputString))
			return inputString;
		
		// The service is fetched on first use and held in a transient field, so it is fetched
		// again after deserialization.
		if (textService == null)
			textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		return textService.toUpperCase(inputString);
	}
	
	private transient TextGlobalizationServiceInterface textService = null;

	protected boolean validateUserPermissions(WActivityConfiguration activityConfig) {
	    // activityConfig must not be null. Visibility to the user is checked only when the config
	    // demands a permission check.
	    if (!activityConfig.getUserPermCheckRequired())
	    	return true;
	    return activityConfig.isViewableByUser();
	}

	/**
	 * Perform recursive search of specified  UIComponent
	 * tree in order to find first component whose clientId
	 * contains substring as input parameter.
	 */
	protected UIComponent findComponent(UIComponent comp, String id) {
		return findComponent(comp, id, null);
	}

	protected UIComponent findComponent(UIComponent comp, String id, List<String> excludeIds) {
		if (comp == null || id == null)
			return null;

		// Matching is by substring of the client id, not equality, so id "btn" matches
		// "form:btn1". The component is tested before its descendants, and the first match in
		// facet-and-child order wins.
		String cid = comp.getClientId(FacesContext.getCurrentInstance());
		if (cid != null && cid.indexOf(id) >= 0) {
			boolean exclude = false;
			if (excludeIds != null) {
				for (String excludeId : excludeIds) {
					if (cid.indexOf(excludeId) >= 0) exclude = true;
				}
			}
			if (!exclude) return comp;
		}

		Iterator i = comp.getFacetsAndChildren();
		while (i.hasNext()) {
			UIComponent kid = (UIComponent)i.next();
			UIComponent c = findComponent(kid, id, excludeIds);
			if (c != null) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Traverses the hierarchy of passed in component
	 * to find the actionable component, either a child 
	 * or the component itself, which can be used to set
	 * focus onto. The first actionable component found
	 * is returned and traversal stopped. This method is
	 * unable to handle components which use anchor tags (ex.
	 * custom component splitList). These types of components
	 * should handle setting focus properly for accessibility
	 * themselves.
	 */
	protected UIComponent findFocusableComponent(UIComponent component,
			List<String> excludeIds) {
		if (component == null)
			return null;

		boolean excludeComponent = false;
		String componentId = component.getId();
		if (!Utils.isBlank(componentId) && excludeIds != null) {
			for (String excludeId : excludeIds) {
				// Unlike findComponent, exclusion here compares the plain component id for exact
				// equality. An excluded component's descendants are still searched.
				if (componentId.equals(excludeId)) {
					excludeComponent = true;
					break;
				}
			}
		}

		if (!excludeComponent && isFocusableComponent(component)) {
			return component;
		}

		Iterator i = component.getFacetsAndChildren();
		while (i.hasNext()) {
			UIComponent kid = (UIComponent) i.next();
			UIComponent c = findFocusableComponent(kid, excludeIds);
			if (c != null)
				return c;
		}

		return null;
	}

	/**
	 * Determines if specified component can be focused on
	 * using focus.js methods and that it does not use
	 * anchors to do it. This should be used only for
	 * components inside document body.
	 */
	protected boolean isFocusableComponent(UIComponent comp) {
		if (comp == null)
			return false;

		// Unrendered components are rejected here, before any type-specific check.
		if (!comp.isRendered())
			return false;

		if (comp instanceof UIInputText) {
			UIInputText component = (UIInputText) comp;

			if (component.isReadonly()) return false;
			if (component.isDisabled()) return false;
			if (!component.isRendered())  return false;

			return true;
		}
		else if (comp instanceof HtmlCommandOneMenu) {
			HtmlCommandOneMenu component = (HtmlCommandOneMenu) comp;

			if (component.isReadonly()) return false;
			if (component.isDisabled()) return false;
			if (!component.isRendered())  return false;

			return true;
		}
		else if (comp instanceof HtmlCommandBooleanCheckbox) {
			HtmlCommandBooleanCheckbox component = (HtmlCommandBooleanCheckbox) comp;

			if (component.isReadonly()) return false;
			if (component.isDisabled()) return false;
			if (!component.isRendered())  return false;
			
			return true;
		}
		else if (comp instanceof HtmlInputDate) {
			HtmlInputDate component = (HtmlInputDate) comp;

			if (component.isReadonly()) return false;
			if (component.isDisabled()) return false;
			if (!component.isRendered())  return false;

			return true;
		}
		else if (comp instanceof UICommandButtonLarge) {
			UICommandButtonLarge component = (UICommandButtonLarge) comp;

			// The disabled flag is a Boolean; null counts as enabled. An unrendered button falls
			// through to the final false.
			if (component.getIsDisabled() != null && component.getIsDisabled()) return false;
			if (component.isRendered()) return true;
		}
		else if (comp instanceof UICommandButton) {
			UICommandButton component = (UICommandButton) comp;

			if (component.getIsDisabled() != null && component.getIsDisabled()) return false;
			if (component.isRendered()) return true;
		}
		else if (comp instanceof UICommandButtonLargeMenu) {
			UICommandButtonLargeMenu component = (UICommandButtonLargeMenu) comp;

			if (component.getIsDisabled() != null && component.getIsDisabled()) return false;
			if (component.isRendered()) return true;
		}
		else if (comp instanceof UICommandButtonMenu) {
			UICommandButtonMenu component = (UICommandButtonMenu) comp;

			if (component.getIsDisabled() != null && component.getIsDisabled()) return false;
			if (component.isRendered()) return true;
		}
		else if (comp instanceof com.sap.tc.ls.internal.faces.component.UILargeButton) {
			com.sap.tc.ls.internal.faces.component.UILargeButton component = (com.sap.tc.ls.internal.faces.component.UILargeButton) comp;

			// These component types need enabled, rendered and VISIBLE visibility; the input types
			// must also not be read-only.
			if (component.getEnabled() && component.isRendered() &&  component.getVisibility().equals(com.sap.tc.ls.api.enumerations.LSVisibility.VISIBLE)) return true;
		}

		else if (comp instanceof com.sap.tc.ls.internal.faces.component.UIInputField) {
			com.sap.tc.ls.internal.faces.component.UIInputField component = (com.sap.tc.ls.internal.faces.component.UIInputField) comp;

			if (!component.getReadonly() && component.getEnabled() && component.isRendered() &&  component.getVisibility().equals(com.sap.tc.ls.api.enumerations.LSVisibility.VISIBLE)) return true;
		}
		else if (comp instanceof com.sap.tc.ls.internal.faces.component.UITextEdit) {
			com.sap.tc.ls.internal.faces.component.UITextEdit component = (com.sap.tc.ls.internal.faces.component.UITextEdit) comp;

			if (!component.getReadonly() && component.getEnabled() && component.isRendered() &&  component.getVisibility().equals(com.sap.tc.ls.api.enumerations.LSVisibility.VISIBLE)) return true;
		}
		else if (comp instanceof com.sap.tc.ls.internal.faces.component.UICheckBox) {
			com.sap.tc.ls.internal.faces.component.UICheckBox component = (com.sap.tc.ls.internal.faces.component.UICheckBox) comp;

			if (!component.getReadonly() && component.getEnabled() && component.isRendered() &&  component.getVisibility().equals(com.sap.tc.ls.api.enumerations.LSVisibility.VISIBLE)) return true;
		}
		else if (comp instanceof com.sap.tc.ls.internal.faces.component.UIButton) {
			com.sap.tc.ls.internal.faces.component.UIButton component = (com.sap.tc.ls.internal.faces.component.UIButton) comp;

			if (component.getEnabled() && component.isRendered() &&  component.getVisibility().equals(com.sap.tc.ls.api.enumerations.LSVisibility.VISIBLE)) return true;
		}
		else if (comp instanceof com.sap.tc.ls.internal.faces.component.UILargeButton) {
			com.sap.tc.ls.internal.faces.component.UILargeButton component = (com.sap.tc.ls.internal.faces.component.UILargeButton) comp;

			if (component.getEnabled() && component.isRendered() &&  component.getVisibility().equals(com.sap.tc.ls.api.enumerations.LSVisibility.VISIBLE)) return true;
		}
		return false;
	}

	/**
	 * Adds a script command to set focus on the specified component by its client id.
	 */
	protected void setComponentFocus(UIComponent comp) {
		if (comp != null)
			setComponentFocus(comp.getClientId(FacesContext.getCurrentInstance()));
	}

	/**
	 * Adds a script command to set focus on the specified component by its client id.
	 */
	protected void setComponentFocus(UIComponent comp, Integer timeout) {
		if (comp != null)
			setComponentFocus(comp.getClientId(FacesContext.getCurrentInstance()), timeout);
	}

	/**
	 * Adds a script command to set focus on the specified component by its client id.
	 */
	protected void setComponentFocus(String clientId, Integer timeout) {
		if (!Utils.isBlank(clientId)) {
		    // A null timeout falls back to 125, the same value the other script helpers below
		    // pass.
		    FacesUtility.addScriptCommand(getComponentFocusScript(clientId) ,timeout != null ? timeout.intValue() : 125);	
		}	
	}
	
	/**
	 * Adds a script command to set focus on the specified component by its client id.
	 */
	protected void setComponentFocus(String clientId) {
		// 125 is the default delay.
		setComponentFocus(clientId, Integer.valueOf(125));
	}
	
	protected String getComponentFocusScript(String clientId) {
		// clientId "f:name" yields "window.setControlFocus('f:name');".
		StringBuffer buf = new StringBuffer("window.setControlFocus('");
		buf.append(clientId);
		buf.append("');");
		return buf.toString();
	}
	

	/**
	 * Sets the cursor position in an editbox located by clientId.
	 */
	protected void setCursorPosition(String clientId, int position)	{
		if (!Utils.isBlank(clientId)) {
			// clientId "f:in", position 4 yields "window.setCursorPosition('f:in', 4);".
			StringBuffer buf = new StringBuffer("window.setCursorPosition('");
			buf.append(clientId);
			buf.append("', ");
			buf.append(position);
			buf.append(");");			
			FacesUtility.addScriptCommand(buf.toString() ,125);
		}
	}

	/**
	 * Adds a script command to set focus on a particular table row number.
	 */
	protected void setTableRowFocus(UIData comp, int row) {
		if (comp != null)
			setTableRowFocus(comp.getClientId(FacesContext.getCurrentInstance()), row);
	}

	/**
	 * Adds a script command to set focus on a particular table row number.
	 */
	protected void setTableRowFocus(String clientId, int row)	{
		if (!Utils.isBlank(clientId)) {
			FacesUtility.addScriptCommand(getTableRowFocusScript(clientId, row) ,125);
		}
	}

	/**
	 * clientId "f:tbl", row 3 yields "window.setTableControlFocus('f:tbl',3);".
	 */
	protected String getTableRowFocusScript(String clientId, int row) {
		StringBuffer buf = new StringBuffer();
		buf.append("window.setTableControlFocus('");
		buf.append(clientId);
		buf.append("',");
		buf.append(row);
		buf.append(");");
		return buf.toString();
	}

	/**
	 * Sets focus on the first focusable button in the toolbar 
	 * specified by the param.
	 */
	protected void setToolbarButtonFocus(PodButtonLocationEnum toolbar) {
		if (toolbar == null)
			return;

		BaseBackingBean tbBean = null;
		// Only the four locations map to a toolbar bean. Any other value leaves tbBean null and
		// nothing is focused.
		if (toolbar.equals(PodButtonLocationEnum.BOTTOM)) {
			tbBean = (BaseBackingBean)FacesUtility.resolveExpression("#{bottomToolBarBackingBean}");
		}
		else if (toolbar.equals(PodButtonLocationEnum.TOP)) {
			tbBean = (BaseBackingBean)FacesUtility.resolveExpression("#{topToolBarBackingBean}");
		}
		else if (toolbar.equals(PodButtonLocationEnum.LEFT)) {
			tbBean = (BaseBackingBean)FacesUtility.resolveExpression("#{leftToolBarBackingBean}");
		}
		else if (toolbar.equals(PodButtonLocationEnum.RIGHT)) {
			tbBean = (BaseBackingBean)FacesUtility.resolveExpression("#{rightToolBarBackingBean}");
		}

		if (tbBean != null) {
			// The first focusable component in the toolbar is focused, with nothing excluded.
			UIComponent firstButton = findFocusableComponent(tbBean.getContainer(), null);
			if (firstButton != null)
				setComponentFocus(firstButton);
		}
	}

	protected void setToolbarButtonFocus(String activityId) {
		if (Utils.isBlank(activityId))
			return;

		// find activities on TOP toolbar
		UIComponent comp = findToolbarButton(PodLayoutAreaEnum.TOP_TOOLBAR, activityId);
		if (comp != null) {
			setComponentFocus(comp);
			return;
		}
		// find activities on BOTTOM toolbar
		comp = findToolbarButton(PodLayoutAreaEnum.BOTTOM_TOOLBAR,activityId);
		if (comp != null) {
			setComponentFocus(comp);
			return;
		}

		// find activities on LEFT and RIGHT toolbars
		comp = findToolbarButton(PodLayoutAreaEnum.LEFT_TOOLBAR, activityId);
		if (comp != null) {
			setComponentFocus(comp);
			return;
		}
		comp = findToolbarButton(PodLayoutAreaEnum.RIGHT_TOOLBAR, activityId);
		if (comp != null) {
			setComponentFocus(comp);
			return;
		}
	}

	protected UIComponent findToolbarButton(
			PodLayoutAreaEnum toolbarArea, String activityId) {
		// The button is located by its configured button id, matched as a substring of client ids
		// within that toolbar's container.
		PodButton pConfig = findButtonConfig(toolbarArea, activityId);
		if (pConfig != null) {
			String toolBarBackingBeanName = null;
			if (toolbarArea.equals(PodLayoutAreaEnum.TOP_TOOLBAR)) {
				toolBarBackingBeanName = "topToolBarBackingBean";
			} else if (toolbarArea.equals(PodLayoutAreaEnum.BOTTOM_TOOLBAR)) {
				toolBarBackingBeanName = "bottomToolBarBackingBean";
			} else if (toolbarArea.equals(PodLayoutAreaEnum.LEFT_TOOLBAR)) {
				toolBarBackingBeanName = "leftToolBarBackingBean";
			} else if (toolbarArea.equals(PodLayoutAreaEnum.RIGHT_TOOLBAR)) {
				toolBarBackingBeanName = "rightToolBarBackingBean";
			}
			
			BaseBackingBean tbBean = (BaseBackingBean) FacesUtility
					.resolveExpression("#{" + toolBarBackingBeanName + "}");

			return findComponent(tbBean.getContainer(), pConfig.getButtonId());
		}
		return null;
	}

	private PodButton findButtonConfig(PodLayoutAreaEnum area, String activityId) {
		LayoutManagerInterface lman = getLayoutManager();
		if (lman == null) {
			return null;
		}
		PodButtonZone zone = lman.getPodButtonZone(area);
		if (zone != null
				&& zone.getButtonList() != null
				&& !zone.getButtonList().isEmpty()) {
			// Null buttons are skipped and blank activities never match. The first button listing
			// the activity is returned.
			for (PodButton bConfig : zone.getButtonList()) {
				if (bConfig == null)
					continue;

				List<PluginActivityConfiguration> activities = bConfig.getActivityList();
				if (activities != null && activities.size() > 0) {
					for (int i = 0; i < activities.size(); i++) {
						String act = (activities.get(i)).getActivity();
						if (!Utils.isBlank(act) && act.equals(activityId)) {
							return bConfig;
						}
					}
				}
			}
		}
		
		return null;
	}

	/**
	 * No-op by default.
	 */
	protected void addtoAjaxUtils(){
		
	}
	
	protected void addtoAjaxUtils(PluginInterface plugin) {
		
		// plugin must not be null. Only a plugin that has a container is queued for a control
		// update.
		if (plugin.getContainer()!= null){
			FacesUtility.addControlUpdate(plugin.getContainer());
		}
		
	}
	
	// Builds an activity configuration for the external URL plugin; the plugin url
	// is chosen depending on whether the IFRAME display is used.
	protected WActivityConfiguration createExternalActivityPluginConfiguration(
			boolean useIframeDisplay, String externalUrl) 
	{
		PluginActivityConfiguration res = new PluginActivityConfiguration();
		
	    // The fixed activity id identifies the external URL activity. It is hidden and bypasses
	    // the user permission check.
	    res.setActivity("WPMF_EXTERNAL_URL_ACTIVITY_12344321");
	    res.setDescription("External URL Support");
	    res.setClassOrProgram("com.sap.me.wpmf.impl.ExternalActivityPlugin");
	    res.setActivityType(PluginActivityTypeEnum.WPMF_PLUGIN);
	    res.setEnabled(true);
	    res.setVisible(false);
	    res.setUserPermissionCheckRequired(false);
	    
	    List<PluginOption>  options = new ArrayList<PluginOption>();
	    
	    // The same page is stored both as the PLUGIN_URL option and as the plugin url, so the two
	    // must stay identical.
	    if (useIframeDisplay) {
	    	// add plugin url 
		    options.add(new PluginOption("PLUGIN_URL", "/com/sap/me/wpmf/client/externalactivityplugin.jsp"));
		    res.setPluginUrl("/com/sap/me/wpmf/client/externalactivityplugin.jsp");
	    }
	    else {
	    	// add plugin url 
		    options.add(new PluginOption("PLUGIN_URL", "/com/sap/me/wpmf/client/externalNoFrame.jsp"));
		    res.setPluginUrl("/com/sap/me/wpmf/client/externalNoFrame.jsp");
	    }
	    
	    // add external url
	    if (externalUrl == null) {
	    	// A null URL becomes "", so the EXTERNAL_URL option always carries a string.
	    	externalUrl = "";
	    }
	    PluginOption externalUrlOption = new PluginOption("EXTERNAL_URL", externalUrl);
	    options.add(externalUrlOption);	    
	    res.setPluginOptionList(options);
	    
	    return new WActivityConfiguration(res);
	}
	
	protected WActivityConfiguration createExternalActivityPluginConfiguration(
			boolean useIframeDisplay, String windowId, String externalUrl, boolean useDefaultBrowserSizeAndCoordinates, int top,
			int left, int width, int height) 
	{
		WActivityConfiguration wActivityConfiguration = createExternalActivityPluginConfiguration(useIframeDisplay, externalUrl);
		
		// Post the external URL in a new window if we don't use the IFRAME display
		if (!useIframeDisplay) {
			
			// Use Defaults for Height/Width and Top/Left
			if (useDefaultBrowserSizeAndCoordinates)
			{
				// The defaults 60/65 and 1000x500 replace whatever was passed in.
				top = 60;
				left = 65;
				width = 1000;
				height = 500;
			}
			
			// The external window shows the menu, status, tool and address bars.
			postWindow(externalUrl, windowId, top, left, width, height, true,true,true,true);			
		}
		
		return wActivityConfiguration;
	}
	
	protected void postHelpWindow() {
		// getHelpResourceKey() returns null here, so this does nothing unless a subclass supplies
		// a key. The size defaults are 20/200 and 600x600.
		postHelpWindow(getHelpResourceKey(), getHelpTop(), getHelpLeft(), getHelpWidth(), getHelpHeight());
	}
	
	protected void postHelpWindow(String helpResourceKey, int top, int left, int width, int height)
	{
		if (Utils.isBlank(helpResourceKey) )
			return;

		ResourceBundleGlobalizationServiceInterface bundle =	
				(ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService");

		String helpUrl = null;
		try {
			// The key is trimmed before lookup. A failed lookup is logged and no window opens.
			helpUrl = bundle.getString(helpResourceKey.trim());
		}
		catch (Exception ex) {
			StringBuffer buf = new StringBuffer();
			buf.append("Help URL does not exist for key = '");
			buf.append(helpResourceKey.trim());
			buf.append('\'');
			FacesUtility.log(buf.toString(), ex);
			return;
		}
		
		if (Utils.isBlank(helpUrl))
			return;
		
		// A root-relative help URL is made absolute; any other URL is passed as is.
		if (helpUrl.startsWith("/")) {
			helpUrl = FacesUtility.getAbsoluteUrl(helpUrl);
		}
		
		// Help window: no menu bar or address bar, but status and tool bars are shown. The null id
		// becomes "newWindow".
		postWindow(helpUrl, null, top, left, width, height, false, true, true, false);
	}
	
	protected void postWindow(String url, String windowId, int top, int left, int width, int height, boolean hasMenuBar, boolean hasStatusBar, boolean hasToolBar, boolean hasAddressBar)
	{
		LayoutManagerInterface lm = getLayoutManager();
		// No window is opened unless a layout manager and a pod configuration are both available.
		if (lm == null)
			return;
		
		PodConfigurationInterface pci = lm.getPodConfiguration();
		if (pci == null)
			return;
		
		String newId = windowId;
		if (Utils.isBlank(windowId)) {
			// Every call without a window id uses the same id, "newWindow".
			newId = "newWindow";
		}
		
			ILSScriptCall scriptcall = LSPage.openExternalWindow("templatePage",
					newId, 
					url, 
					top, 
					left, 
					width, 
					height, 
					hasMenuBar, 
					hasStatusBar, 
					hasToolBar, 
					hasAddressBar);
			AJAXUtils.add(scriptcall);
		
	}
	
	protected String getHelpResourceKey() {
		return (String)null;
	}
	
	protected int getHelpTop() {
		return 20;
	}
	
	protected int getHelpLeft() {
		return 200;
	}
	
	protected int getHelpWidth() {
		return 600;
	}
	
	protected int getHelpHeight() {
		return 600;
	}
	
	protected PodDeviceTypeEnum getPodDeviceType() {
		
		DeviceConfigurationInterface dci = getDeviceConfiguration();
		// Null when no device configuration bean is in the session.
		if (dci == null) return null;

		return dci.getDeviceType();
	}
	
	protected PodDeviceSizeEnum getPodDeviceSize() {
		DeviceConfigurationInterface dci = getDeviceConfiguration();
		if (dci == null) return null;

		return dci.getDeviceSize();	
	}
	
	protected DeviceConfigurationInterface getDeviceConfiguration() {
	    // Read from the session on every call; nothing is cached.
	    return (DeviceConfigurationInterface)FacesUtility.getSessionMapValue("deviceConfigurationBean");
	}
}
