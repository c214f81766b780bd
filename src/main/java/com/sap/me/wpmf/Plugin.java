package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.util.ExceptionHandler;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.me.wpmf.util.MessageHandler;
import com.sap.tc.ls.internal.faces.component.UIInputField;
import com.sap.ui.faces.component.sap.UICommandInputText;
import com.sap.ui.faces.event.sap.TypedActionEvent;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.util.Collections;
import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Plugin classes should extend this base class
 *
 */
public abstract class Plugin extends BaseManagedBean implements PluginInterface
{
    private static final long serialVersionUID = 1L; 
    private NumberGlobalizationServiceInterface numberService = null;
    private boolean notifyExecutionManager = false;
    private boolean terminateProcessing = false;
    private Boolean defaultPlugin = null;
    private String activityID = null;
    private String defaultUrl = null;
    private String smallUrl = null;
    private String mediumUrl = null;
    private String largeUrl = null;
    private String extraLargeUrl = null;
    private String touchSmallUrl = null;
    private String touchMediumUrl = null;
    private String touchLargeUrl = null;
    private String touchExtraLargeUrl = null;
    private String pluginUrl = null;
    private String pluginId = null;
    private String description = null;
    private BrowseRequestData browseRequestData = null;
    protected String browseInvokedField = "";
    protected UIComponent browseInvokedIpField = null;
    protected String fullBrowseInputFieldId = null;
    /**
     * Transient, so it is null after deserialization; the getter then falls back to the backing
     * bean's layout.
     */
    private transient UIComponent pluginMessageLayout;
    
    public Plugin()
    {
        super();
        this.pluginMessageLayout = null;
    }
    
    /**
     * Overriding super
     */
    public void dispose()
    {
        // This resets the state of one use. Owned components are disposed before they are dropped.
        // The activity id, URLs, plugin id and description are kept.
        super.dispose();
        this.notifyExecutionManager = false;
        this.terminateProcessing = false;
        this.defaultPlugin = null;
        this.browseRequestData = null;
        this.browseInvokedField = "";
        if (this.browseInvokedIpField != null)
        {
            disposeComponent(this.browseInvokedIpField);
            this.browseInvokedIpField = null;
        }
        this.fullBrowseInputFieldId = null;
        if (this.pluginMessageLayout != null)
        {
            disposeComponent(this.pluginMessageLayout);
            this.pluginMessageLayout = null;
        }
    }

    private BrowseRequestData getBrowseRequestData()
    {
        // The data is created lazily, and dispose drops it, so the next use starts with an empty
        // instance.
        if (browseRequestData == null)
        {
            browseRequestData = new BrowseRequestData();
        }
        return browseRequestData;
    }

    /**
     * To be implemented by concrete classes that manages listeners
     * @return set of classes that are managed by this plugin
     */
    public Set<Class> getManagedListeners()
    {
        return null;
    }

    /**
     * Returns the delta map for this plugin
     * 
     * @return Map 
     */
    public Map<String, String> getPluginDeltaMap()
    {
        // Returns null for a blank container id, otherwise an immutable map with a single entry.
        Map<String, String> deltaMap = null;
        String id = getContainerId();
        if (!Utils.isBlank(id))
        {
            deltaMap = Collections.singletonMap("sap-delta-id", id);
        }
        return deltaMap;
    }

    protected PluginBackingBean getPluginBackingBean()
    {
        BaseBackingBean backingBean = getBaseBackingBean();
        // Returns null when the backing bean is missing or is not a PluginBackingBean.
        if (backingBean != null && backingBean instanceof PluginBackingBean)
        {
            return (PluginBackingBean)backingBean;
        }
        return null;
    }

    /**
     * Method to show the plugin help
     */
    public void showPluginHelp()
    {
        postHelpWindow();
        return;
    }

    /**
     * To be overridden by subclasses so that the resulting key
     * denotes the correct help content to show to the user
     * 
     * @return The resource key of the content file containing the
     * help content to display for this plugin
     */
    @Override
    protected String getHelpResourceKey()
    {
        // The activity id is trimmed, for example " X1 " gives "X1.default.HELP". A blank id gives
        // null.
        String aid = this.getActivityID();
        if (!Utils.isBlank( aid ) )
        {
            return aid.trim() + ".default.HELP";
        }
        return null;
    }

    /**
     * To be overridden by plugins that need an initial focus
     * @return Client ID of UIComponent which should have initial focus, null by default
     */
    public String getInitialFocusId()
    {
        return null;
    }

    /**
     * To be overriden if needed by the plugins to specify which specific 
     * component of the UIData should get the focus
     * @param tableComponent The UIData component on the page
     * @return Client ID of the component that should get the focus
     */
    protected String getTableFocusId(UIData tableComponent)
    {
        // A null table gives a null focus id.
        if (tableComponent == null)
        {
            return null;
        }
        return tableComponent.getClientId(FacesContext.getCurrentInstance());
    }

    /**
     * @param activityID The activityID to set.
     */
    public void setActivityID(String activityID)
    {
        this.activityID = activityID;
    }

    /**
     * @return Returns the activityID.
     */
    public String getActivityID()
    {
        // Lookup order: the area for the class name, then the area for the bean name. If neither
        // gives an area, the layout manager's activity id for the class name is tried, and the
        // bean name is tried only when that lookup returns null. An area's current plugin activity
        // id wins when it is not blank. The value from setActivityID is the last fallback, and it
        // is returned unchanged when there is no layout manager.
        String retVal = this.activityID;
        LayoutManagerInterface lman = getLayoutManager();
        if (lman == null)
        {
            return retVal;
        }
        PodLayoutAreaEnum area = lman
            .getCurrentAreaForPlugin(this.getClass().getName());
        if (area == null)
        {
            if (!Utils.isBlank(getBeanName()))
            {
                area = lman
                    .getCurrentAreaForPlugin(getBeanName());
            }
            if (area == null)
            {
                retVal = lman.getActivityIdForPlugin(this.getClass().getName());
                if (retVal == null && !Utils.isBlank(getBeanName()))
                {
                    retVal = lman.getActivityIdForPlugin(getBeanName());
                    if (!Utils.isBlank(retVal))
                    {
                        return retVal;
                    }
                    else
                    {
                        return this.activityID;
                    }
                }
                return Utils.isBlank(retVal) ? this.activityID : retVal;
            }
        }
        retVal = lman.getCurrentPluginActivityIdForArea(area);
        if (!Utils.isBlank(retVal))
        {
            return retVal;
        }
        return this.activityID;
    }

    public Map<String, Object> getBrowseParamMap()
    {
        return getBrowseRequestData().getBrowseParameterMap();
    }

    public void initializeBrowseParamMap()
    {
        getBrowseRequestData().clearBrowseParameters();
    }

    /**
     * @param event EventObject for this specific event
     * @param listenerType Class object containing the listener type
     * @param listenerMethodName Name of listener method to be invoked
     */
    public void fireEvent(EventObject event, Class listenerType,
        String listenerMethodName)
    {
        getPluginEventManager().fireEvent(event, listenerType, listenerMethodName, null, false);
    }

    public void fireEvents(List<CompositeEventObject> pluginEventObjectList)
    {
        getPluginEventManager().fireEvents(pluginEventObjectList);
    }

    /**
     * Method to fire GlobalDialogOpenEvent
     * 
     * @param dialogOpenEvent
     */
    protected void openDialog(GlobalDialogOpenEvent dialogOpenEvent)
    {
        fireEvent(dialogOpenEvent, GlobalDialogOpenListenerInterface.class,
            "processDialogOpen");
    }

    /**
     * @return Current area this instance is loaded into
     */
    public PodLayoutAreaEnum getCurrentArea()
    {
        // The area is looked up by class name only, not by bean name as in getActivityID.
        LayoutManagerInterface lman = getLayoutManager();
        return lman.getCurrentAreaForPlugin(getClass().getName());
    }

    /**
     * @return String describing the function of this plugin instance.
     */
    public String getDescription()
    {
        return description;
    }
    
    /**
     * @param description to set.
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @return String for default menu path
     */
    public String getDefaultUrl()
    {
        return defaultUrl;
    }
    
    /**
     * @param url to set for default menu path
     */
    public void setDefaultUrl(String url)
    {
        this.defaultUrl = url;
    }

    /**
     * @return String for the URL to view this plugin in the small area.
     */
    public String getSmallUrl()
    {
        return smallUrl;
    }
    
    /**
     * @param url to set.  This is the URL to view this plugin in the
     *  small area.
     */
    public void setSmallUrl(String url)
    {
        this.smallUrl = url;
    }

    /**
     * @return String for the URL to view this plugin in the medium area.
     */
    public String getMediumUrl()
    {
        return mediumUrl;
    }
    
    /**
     * @param url to set.  This is the URL to view this plugin in the
     *  medium area.
     */
    public void setMediumUrl(String url)
    {
        this.mediumUrl = url;
    }

    /**
     * @return String for the URL to view this plugin in the large area.
     */
    public String getLargeUrl()
    {
        return largeUrl;
    }
    
    /**
     * @param url to set.  This is the URL to view this plugin in the
     *  large area.
     */
    public void setLargeUrl(String url)
    {
        this.largeUrl = url;
    }

    /**
     * @return String for the URL to view this plugin in the extra large area.
     */
    public String getExtraLargeUrl()
    {
        return extraLargeUrl;
    }
    
    /**
     * @param url to set.  This is the URL to view this plugin in the
     *  extra large area.
     */
    public void setExtraLargeUrl(String url)
    {
        this.extraLargeUrl = url;
    }
    
    public String getTouchSmallUrl()
    {
        return touchSmallUrl;
    }

    public void setTouchSmallUrl(String url)
    {
        this.touchSmallUrl = url;
    }

    public String getTouchMediumUrl()
    {
        return touchMediumUrl;
    }

    public void setTouchMediumUrl(String url)
    {
        this.touchMediumUrl = url;
    }

    public String getTouchLargeUrl()
    {
        return touchLargeUrl;
    }

    public void setTouchLargeUrl(String url)
    {
        this.touchLargeUrl = url;
    }

    public String getTouchExtraLargeUrl()
    {
        return touchExtraLargeUrl;
    }

    public void setTouchExtraLargeUrl(String url)
    {
        this.touchExtraLargeUrl = url;
    }

    /**
     * @return String URL this plugin instance is loaded from
     */
    public String getUrl()
    {
        // The area's URL wins over the set URL. The set URL is used when there is no area or the
        // area URL is blank. Only the class name is used to find the area.
        LayoutManagerInterface lman = getLayoutManager();
        PodLayoutAreaEnum area = lman
            .getCurrentAreaForPlugin(this.getClass().getName());
        if (area == null)
        {
            return pluginUrl;
        }
        String url = lman.getCurrentAreaUrl(area);
        if (Utils.isBlank(url))
        {
            return pluginUrl;
        }
        return url;
    }

    /**
     * @param pluginUrl URL this plugin instance is loaded from
     */
    public void setUrl(String pluginUrl)
    {
        this.pluginUrl = pluginUrl;
    }

    /**
     * @return String ID identifying this instance of plugin
     */
    public String getPluginId()
    {
        // A blank id, not only a null one, falls back to the activity id.
        if (Utils.isBlank(pluginId))
        {
            return getActivityID();
        }
        return pluginId;
    }

    /**
     * @param pluginId ID identifying this instance of plugin
     */
    public void setPluginId(String pluginId)
    {
        this.pluginId = pluginId;
    }

    /**
     * @return PodPanelTypeEnum for current type of area the instance is loaded into
     */
    public PodPanelTypeEnum getAreaType()
    {
        LayoutManagerInterface lman = getLayoutManager();
        PodLayoutAreaEnum area = lman
            .getCurrentAreaForPlugin(this.getClass().getName());
        if (area != null)
        {
            return lman.getAreaType(area);
        }
        return null;
    }

    /**
     * @return true if this is the default plugin for some area
     */
    public boolean isDefaultPlugin()
    {
        // The result is cached after the first full computation, and dispose resets it to null.
        // Without a layout manager, false is returned but not cached, so a later call tries again.
        // FALSE is stored before the scan. The loop does not stop at a match, so every area is
        // checked. Only the class name is compared with the default activity's class or program;
        // the bean name is not.
        if (this.defaultPlugin == null)
        {
            LayoutManagerInterface lman = getLayoutManager();
            if (lman == null)
            {
                return false;
            }
            this.defaultPlugin = Boolean.FALSE;
            PodLayoutAreaEnum[] areas = PodLayoutAreaEnum.values();
            for (int i = 0; i < areas.length; i++)
            {
                PluginAreaConfiguration pConfig = lman
                    .getPluginAreaConfiguration(areas[i]);
                if (pConfig != null)
                {
                    WActivityConfiguration activity = pConfig
                        .getDefaultActivity();
                    if (activity != null
                        && this.getClass().getName().equals(
                            activity.getClassOrProgram()))
                    {
                        this.defaultPlugin = Boolean.TRUE;
                    }
                }
            }
        }
        return defaultPlugin;
    }

    /**
     * @return true if this is a popup plugin instance
     */
    public boolean isPopupPlugin()
    {
        LayoutManagerInterface lman = getLayoutManager();
        PodLayoutAreaEnum area = lman
            .getCurrentAreaForPlugin(this.getClass().getName());
        if (area != null
            && PodPanelTypeEnum.POPUP.equals(lman.getAreaType(area)))
        {
            return true;
        }
        return false;
    }

    /**
     * To be implemented by concrete classes
     * @return true if plugin should participate in execution order, false otherwise
     */
    public Boolean isExecutionPlugin()
    {
        return null;
    }

    public boolean isUserPermissionsRequired()
    {
        return true;
    }

    /**
     * To be implemented by concrete classes
     * @return true if plugin is runnable by the user
     */
    public Boolean isRunnableByUser()
    {
        return null;
    }

    /**
     * perform business logic if required 
     *
     * @throws Exception
     */
    public void execute() throws Exception
    {
        ;
    }

    /**
     * Complete execution and fire next action 
     */
    protected void complete()
    {
        complete(false);
    }

    /**
     * Complete execution and fire next action
     * @param terminateProcessing set execution order should be terminated
     */
    protected void complete(boolean terminateProcessing)
    {
        // Non-blocking plugins return here without touching any flag. With the base
        // isBlockingEnabled returning false, this method does nothing unless a subclass overrides
        // it.
        if (!this.isBlockingEnabled())
        {
            return;
        }
        this.notifyExecutionManager = true;
        this.terminateProcessing = terminateProcessing;
        processNextActivity();
    }

    /**
     * To be implemented by concrete classes
     * @return true if execution order is blocked by this plugin, false otherwise
     */
    public boolean isBlockingEnabled()
    {
        return false;
    }

    /**
     * return the WActivityConfiguration of the activity that is
     * currently executing 
     * @return the WActivityConfiguration
     */
    public WActivityConfiguration getCurrentExecutingActivity()
    {
        // Returns null when the session has no index, the list is missing or empty, or the index
        // is past the end of the list.
        int index = this.getCurrentExecutingActivityIndex();
        if (index >= 0)
        {
            List<WActivityConfiguration> activities = this.getCurrentExecutingActivities();
            if (activities != null && activities.size() > 0 && (index < activities.size()))
            {
                return activities.get(index);
            }
        }
        return null;
    }

    /**
     * @return list of activities that this plugin implementation defines
     * and is executing
     */
    public List<WActivityConfiguration> getCurrentExecutingActivities()
    {
        return (List)FacesUtility.getSessionMapValue("CURRENT_EXECUTION_ACTIVITIES");
    }

    /**
     * Get the index of the current executing activity
     * @return index
     */
    public int getCurrentExecutingActivityIndex()
    {
        // -1 stands for no index stored in the session.
        Integer index = (Integer)FacesUtility.getSessionMapValue("CURRENT_EXECUTION_ACTIVITY_INDEX");
        if (index != null)
        {
            return index.intValue();
        }
        return -1;
    }

    /**
     * called when user invokes activity 
     */
    public void initializePluginActivity()
    {
        ;
    }

    /**
     * called when plugin is about to be REloaded
     */
    public void beforeLoad() throws Exception
    {
        ;
    }

    /**
     * @return true if plugin should be updated after the given event
     */
    public boolean isPluginUpdatedAfterEvent(Object event)
    {
        return true;
    }

    /**
     * @return true if plugin can be REloaded.
     */
    public boolean isPluginReloadingAllowed()
    {
        return true;
    }

    /**
     * Retrieves the browse attribute 
     * @param component UIComponent to get the attribute of
     * @param attr an enum represented by BrowseAttribute
     * @return Attribute value as String
     */
    protected String getBrowseAttribute(UIComponent component,
        BrowseAttribute attr)
    {
        // Any exception while reading the attribute is logged and treated as a missing value. A
        // missing value gives the attribute's default; any other value is turned into a String
        // with toString.
        Object value = null;
        try
        {
            value = component.getAttributes().get(attr.getAttribute());
        }
        catch (Exception ex)
        {
            FacesUtility.log(ex.getMessage(), ex);
        }
        String result = null;
        if (value != null)
        {
            result = value.toString();
        }
        if (result == null)
        {
            result = attr.getDefaultValue();
        }
        return result;
    }

    /**
     * Sets the browse attribute
     * @param component UIComponent to set the attribute on
     * @param attr an enum represented by BrowseAttribute
     * @param value for the attribute
     */
    protected void setBrowseAttribute(UIComponent component, BrowseAttribute attr,
        String value)
    {
        // This does nothing when the component has no attribute map.
        if (component.getAttributes() == null)
        {
            return;
        }
        component.getAttributes().put(attr.getAttribute(), value);
    }

    /**
     * To be overridden by concrete classes 
     * @param comp 
     * @return true if browse setup complete, false otherwise
     */
    protected boolean preBrowseSetup(EditableValueHolder comp)
    {
        return true;
    }

    /**
     * To be overridden by concrete classes 
     * @param comp 
     * @return true if browse setup complete, false otherwise
     */
    protected boolean postBrowseSetup(EditableValueHolder comp)
    {
        return true;
    }

    /**
     * To be overridden by concrete classes 
     * @param comp 
     * @return true if browse setup complete, false otherwise
     */
    protected boolean preBrowseSetup(HtmlCommandLink comp)
    {
        return true;
    }

    /**
     * To be overridden by concrete classes 
     * @param comp 
     * @return true if browse setup complete, false otherwise
     */
    protected boolean postBrowseSetup(HtmlCommandLink comp)
    {
        return true;
    }

    /**
     * Browse open listener
     * @param event
     */
    public void browseActionListener(ActionEvent event)
    {
        // The component is stored before any check. Only command links, or field-help press events
        // and typed events of type FIELD_HELP, go further. Every other event returns here.
        browseInvokedIpField = event.getComponent();
        if (browseInvokedIpField == null)
        {
            return;
        }
        
        if (!(browseInvokedIpField instanceof HtmlCommandLink))
        {
            if (!(event instanceof UIInputField.FieldHelpPressActionEvent)
            &&  !(event instanceof TypedActionEvent))
            {
                return;
            }
            if (event instanceof TypedActionEvent)
            {           
              TypedActionEvent typedEvent = (TypedActionEvent)event;
              if (typedEvent.getEventType() != UICommandInputText.EventType.FIELD_HELP)
              {           
                return;
              }
            }
        }
        
        FacesContext context = FacesContext.getCurrentInstance();
        // The client id and the short id are recorded before pre-setup, so overrides can read
        // getBrowseInputFieldId.
        String browseInputFieldId = browseInvokedIpField.getClientId(context);
        setBrowseInputFieldId(browseInputFieldId);
        browseInvokedField = browseInvokedIpField.getId();

        // The activity id is put into the service context, and the parameter map is emptied so
        // nothing from an earlier browse is carried over.
        ServiceContext.instance().setProperty("ACTIVITY_ID", this.getActivityID());
        initializeBrowseParamMap();
        if (browseInvokedIpField instanceof EditableValueHolder)
        {
            // A pre-setup or post-setup returning false cancels the browse, and no dialog is
            // opened.
            if (!preBrowseSetup((EditableValueHolder)browseInvokedIpField))
            {
                return;
            }
        }
        else if (browseInvokedIpField instanceof HtmlCommandLink)
        {
            if (!preBrowseSetup((HtmlCommandLink)browseInvokedIpField))
            {
                return;
            }
        }
        
        //Load the paramMap with all the browse parameters
        try
        {
            // A failure while loading parameters is reported through ExceptionHandler and stops
            // the browse before any dialog opens.
            getBrowseRequestData().loadBrowseParameters(browseInvokedIpField);
        }
        catch (Exception ex)
        {
            ExceptionHandler.handle(ex, this);
            return;
        }
        
        if (browseInvokedIpField instanceof EditableValueHolder)
        {
            if (!postBrowseSetup((EditableValueHolder)browseInvokedIpField))
            {
                return;
            }
        }
        else if (browseInvokedIpField instanceof HtmlCommandLink)
        {
            if (!postBrowseSetup((HtmlCommandLink)browseInvokedIpField))
            {
                return;
            }
        }
        
        Class<PluginInterface> pluginClass = null;
        // The attribute holds a bean name that is wrapped as an expression, for example "myBrowse"
        // becomes "#{myBrowse}". The resolved object's class is used only when it implements
        // BrowsePluginInterface. Otherwise the generic browse open event without a plugin class is
        // fired.
        String browsePlugin = getBrowseAttribute(browseInvokedIpField,
            BrowseAttribute.BROWSE_PLUGIN);
        if (!Utils.isBlank(browsePlugin))
        {
            Object plugin = FacesUtility.resolveExpression("#{" + browsePlugin
                + "}");
            if ((plugin != null)
                && BrowsePluginInterface.class.isAssignableFrom(plugin.getClass()))
            {
                pluginClass = (Class)plugin.getClass();
            }
        }
        //  BrowseOpenEvent is an instance of a Global Dialog Open event
        BrowseOpenEvent browseOpenEvent = null;
        if (pluginClass == null)
        {
            browseOpenEvent = new BrowseOpenEvent(this,
                null,
                "",
                getBrowseRequestData().getBrowseParameterMap());
        }
        else
        {
            browseOpenEvent = new BrowseOpenEvent(this,
                null,
                pluginClass,
                "",
                getBrowseRequestData().getBrowseParameterMap());
        }
        
        openDialog(browseOpenEvent);
    }

    /**
     * @param id to set this is invoked if browse has been opened
     * on an input field
     */
    protected void setBrowseInputFieldId(String id)
    {
        this.fullBrowseInputFieldId = id;
    }

    /**
     * @return the browse input field identifier
     */
    protected String getBrowseInputFieldId()
    {
        return this.fullBrowseInputFieldId;
    }

    /**
     * Sets the last value selected in browse 
     * (provides backward compatibility for browse plugins)
     * @param value
     */
    protected void setLastBrowseFieldValue(Object value)
    {
        FacesUtility.setSessionMapValue("LastBrowseFieldValue", value);
    }

    /**
     * @return the last browse input  field value
     */
    protected Object getLastBrowseFieldValue()
    {
        return FacesUtility.getSessionMapValue("LastBrowseFieldValue");
    }

    /**
     * Method to close the dialog
     * 
     * 
     */
    protected void closeDialog()
    {
        GlobalDialogOpenEvent dialogOpenEvent = getFrameworkManager()
            .getGlobalDialogEvent();
        // A close event is fired only when the framework manager holds an open global dialog
        // event.
        if (dialogOpenEvent != null)
        {
            GlobalDialogCloseEvent dialogCloseEvent = new GlobalDialogCloseEvent(this, dialogOpenEvent);
            fireEvent(dialogCloseEvent, GlobalDialogCloseListenerInterface.class,
                "processDialogClose");
        }
    }

    /**
     * Method to close the dialog with the given event
     * 
     * @param dialogCloseEvent
     */
    protected void closeDialog(GlobalDialogCloseEvent dialogCloseEvent)
    {
        fireEvent(dialogCloseEvent, GlobalDialogCloseListenerInterface.class,
            "processDialogClose");
    }

    /**
     * completes plugin and executes a given event
     * @param executionPlugin
     */
    protected void closeDialogAndExecute(PluginInterface executionPlugin)
    {
        // The event queue is switched on so the dialog close event is queued while the plugin
        // executes. The finally block switches it off at exit, also after an exception, when this
        // method switched it on. Exceptions are passed to ExceptionHandler and not rethrown.
        PluginEventManagerInterface emgr = super.getPluginEventManager();
        boolean queueEnabledHere = false;
        try
        {
            if (emgr != null && !emgr.isEventQueueEnabled())
            {
                emgr.setEventQueueEnabled(true);
                queueEnabledHere = true;
            }
            closeDialog();
            executionPlugin.execute();
        }
        catch (Exception ex)
        {
            ExceptionHandler.handle(ex);
            return;
        }
        finally
        {
            if (queueEnabledHere && emgr.isEventQueueEnabled())
            {
                emgr.setEventQueueEnabled(false);
            }
        }
    }

    /**
     * Is invoked when plugin is disposed; closes the plugin
     * without clearing messages
     */
    public void disposePlugin()
    {
        // Messages are kept and processing is not terminated.
        closeCurrentPlugin(false,false);
    }

    /**
     * Closes the current plugin from its main area and fires the next activity
     */
    protected void closeCurrentPlugin()
    {
        closeCurrentPlugin(true,false);
    }

    /**
     * Closes the current plugin from its main area and fires the next activity
     * @param clearMessages to also clear local messages
     */
    protected void closeCurrentPlugin(boolean clearMessages)
    {
        closeCurrentPlugin(clearMessages, false);
    }

    /**
     * Closes the current plugin from its main area and fires the next activity
     * @param clearMessages to also clear local messages
     */
    protected void closeCurrentPlugin(boolean clearMessages, boolean terminateProcessing)
    {
        if (getContainer() != null)
        {
            getContainer().setRendered(false);
        }
        if (clearMessages)
        {
            ExceptionHandler.clear();
        }
        PodLayoutAreaEnum area = getLayoutManager()
            .getCurrentAreaForPlugin(this.getClass().getName());
        if (area != null)
        {
            // The plugin's area is put in the request map under the enum's class name only around
            // the layout manager call. Afterwards the previous value, possibly null, is put back,
            // so the rest of the request sees the map unchanged.
            String oldArea = (String)FacesUtility
                .getRequestMapValue(PodLayoutAreaEnum.class.getName());
            FacesUtility.setRequestMapValue(PodLayoutAreaEnum.class
                .getName(), area.toString());
            getLayoutManager().closeCurrentPlugin();
            FacesUtility.setRequestMapValue(PodLayoutAreaEnum.class
                .getName(), oldArea);
        }
        // The completion flags are set even when no area was found. Only areas other than Z report
        // the completion here and drop the container. For Z, or for no area, the flags stay set
        // and the container is kept, so a later processNextActivity call (for example from
        // processDialogClosed) reports the completion.
        this.notifyExecutionManager = true;
        this.terminateProcessing = terminateProcessing;
        if (area != null && !area.equals(PodLayoutAreaEnum.Z))
        {
            processNextActivity();
            this.setContainer(null);
        }
    }

    private void processNextActivity()
    {
        // The flags work as a one-shot signal. When nothing is pending, a stray
        // terminateProcessing is dropped. After a report both flags are reset, even when there is
        // no execution manager, so one completion is never reported twice.
        if (!notifyExecutionManager)
        {
            terminateProcessing = false;
            return;
        }
        PluginExecutionManagerInterface exemgr = getPluginExecutionManager();
        if (exemgr != null)
        {
            exemgr.activityComplete(this, terminateProcessing);
        }
        notifyExecutionManager = false;
        terminateProcessing = false;
    }

    public UIComponent getPluginMessageMatrixLayout()
    {
        return getPluginMessageLayout();
    }

    public void setPluginMessageMatrixLayout(UIComponent pluginMessageLayout)
    {
        setPluginMessageLayout(pluginMessageLayout);
    }

    public UIComponent getPluginMessageLayout()
    {
        // A layout set on this plugin takes precedence over the backing bean's layout.
        if (this.pluginMessageLayout != null)
        {
            return this.pluginMessageLayout;
        }
        PluginBackingBean backingBean = getPluginBackingBean();
        if (backingBean != null)
        {
            return backingBean.getPluginMessageLayout();
        }
        return null;
    }

    public void setPluginMessageLayout(UIComponent pluginMessageLayout)
    {
        // A non-null layout immediately receives the queued message events. Null only clears the
        // local layout.
        this.pluginMessageLayout = pluginMessageLayout;
        if (pluginMessageLayout != null)
        {
            notifyMessageLayoutDefined(pluginMessageLayout);
        }
    }
    
    public UIComponent getMessageRefreshContainer()
    {
        // The plugin container takes precedence over the message layout.
        if (getContainer()!=null)
        {
            return getContainer();
        }
        else  if (getPluginMessageLayout()!=null)
        {
            return getPluginMessageLayout();
        }
        else
        {
            return null;
        }
    }

    /**
     * @param layout UIComponent used for plugin messages
     */
    protected void notifyMessageLayoutDefined(UIComponent layout)
    {
        if (layout == null)
        {
            return;
        }
        MessageHandler
            .processMessageEventQueue(this, layout, false);
    }

    public void clearPluginMessages()
    {
        // Messages are cleared only when there is a layout that could show them.
        if (getPluginMessageLayout() != null)
        {
            MessageHandler.clear(this);
        }
    }

    /**
     * @param useIframeDisplay if true opens in native popup window, false opens in browser window
     * @param externalUrl to open
     * @param useDefaultBrowserSizeAndCoordinates 
     * @param top coordinate
     * @param left coordinate
     * @param width of window, applies only when displaying in native popup
     * @param height of window, applies only when displaying in native popup
     */
    public void openExternalUrl(boolean useIframeDisplay, String externalUrl,
        boolean useDefaultBrowserSizeAndCoordinates, int top, int left, int width, int height)
    {
        openExternalUrl(useIframeDisplay, null, externalUrl, useDefaultBrowserSizeAndCoordinates, top, left, width, height);
    }

    /**
     * @param useIframeDisplay if true opens in native popup window, false opens in browser window
     * Uses the given window Id to obtain the instance of the borwser window for displying the content.
     * 
     * @param externalUrl to open
     * @param useDefaultBrowserSizeAndCoordinates 
     * @param top coordinate
     * @param left coordinate
     * @param width of window, applies only when displaying in native popup
     * @param height of window, applies only when displaying in native popup
     */
    public void openExternalUrl(boolean useIframeDisplay, String windowId, String externalUrl,
        boolean useDefaultBrowserSizeAndCoordinates, int top, int left, int width, int height)
    {
        WActivityConfiguration wActivityConfiguration =
            createExternalActivityPluginConfiguration(
                useIframeDisplay,
                windowId,
                externalUrl,
                useDefaultBrowserSizeAndCoordinates,
                top,
                left,
                width,
                height);

        // Only the iframe display runs the activity, after clearing the execution manager. An
        // abort is turned into a message event instead of being thrown. When false, only the
        // configuration is built here.
        if (useIframeDisplay)
        {
            PluginExecutionManagerInterface plExeMgr = this.getPluginExecutionManager();
            if (plExeMgr != null && wActivityConfiguration != null)
            {
                try
                {
                    plExeMgr.clear();
                    plExeMgr.processGroupExecution(wActivityConfiguration);
                }
                catch (AbortProcessingException AbpEx)
                {
                    MessageEvent msgEvent = ExceptionHandler.generateMessageEvent(AbpEx);
                    this.fireEvent(msgEvent, MessagesListenerInterface.class, "processMessage");
                }
            }
        }
    }

    /**
     * Execute a synchronous plugin activity (non-Javadoc)
     */
    protected void executePluginButtonActivity(WActivityConfiguration wActivityConfiguration)
    {
        // Unlike the feedback variant, this neither clears the execution manager nor lets an abort
        // reach the caller.
        PluginExecutionManagerInterface plExeMgr = this.getPluginExecutionManager();
        if (plExeMgr != null && wActivityConfiguration != null)
        {
            try
            {
                plExeMgr.processGroupExecution(wActivityConfiguration);
            }
            catch (AbortProcessingException AbpEx)
            {
                MessageEvent msgEvent = ExceptionHandler.generateMessageEvent(AbpEx);
                this.fireEvent(msgEvent, MessagesListenerInterface.class, "processMessage");
            }
        }
    }

    /**
     * Execute a synchronous plugin activity (non-Javadoc) and
     * include errors to any supplied message layout by abort
     * processing, cancel processing and business exceptions
     * @param wActivityConfiguration to be executed as a pipeline
     * @throws AbortProcessingException
     * @throws CancelProcessingException
     * @throws BusinessException
     */
    protected void executePluginButtonActivityWithFeedback(WActivityConfiguration wActivityConfiguration)
        throws AbortProcessingException, CancelProcessingException, BusinessException
    {
        // The execution manager is cleared first, and all declared exceptions reach the caller.
        PluginExecutionManagerInterface plExeMgr = this.getPluginExecutionManager();
        if (plExeMgr != null && wActivityConfiguration != null)
        {
            plExeMgr.clear();
            plExeMgr.processGroupExecutionWithFeedback(wActivityConfiguration);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.sap.me.wpmf.PluginInterface#getPopupPosition()
     */
    public String getPopupPosition()
    {
        return "";
    }

    /*
     * (non-Javadoc)
     * @see com.sap.me.wpmf.PluginInterface#getPopupTitle()
     */
    public String getPopupTitle()
    {
        return "";
    }

    /*
     * (non-Javadoc)
     * @see com.sap.me.wpmf.PluginInterface#getPopupWidth()
     */
    public int getPopupWidth()
    {
        // The text is parsed with the user's number service, so it follows the user's number
        // format. intValue drops any fraction, for example "40.7" gives 40. Blank text gives 38.
        String i18nizedWidth =
            I18nUtility.i18nizeMessageText(
                "wpmf.default.popup.WIDTH",
                null,
                (String)null);

        if (!Utils.isBlank(i18nizedWidth))
        {
            return this.getNumberService().parse(i18nizedWidth).intValue();
        }
        return 38;
    }

    /*
     * (non-Javadoc)
     * @see com.sap.me.wpmf.PluginInterface#getPopupHeight()
     */
    public int getPopupHeight()
    {
        // This is parsed like the width. Blank text gives 25.
        String i18nizedHeight =
            I18nUtility.i18nizeMessageText(
                "wpmf.default.popup.HEIGHT",
                null,
                (String)null);

        if (!Utils.isBlank(i18nizedHeight))
        {
            return this.getNumberService().parse(i18nizedHeight).intValue();
        }
        return 25;
    }

    /* (non-Javadoc)
     * @see com.sap.me.wpmf.PluginInterface#isPopupResizable()
     */
    public boolean isPopupResizable()
    {
        return true;
    }

    /* (non-Javadoc)
     * @see com.sap.me.wpmf.PluginInterface#isPopupModal()
     */
    public boolean isPopupModal()
    {
        return true;
    }

    public boolean isNativeModelessPopup()
    {
        return false;
    }

    /**
     * @return true if application is running on a TOUCH device
     * 
     * BASEPLUGINBEHAVIOR
     */
    public boolean isTouchDevice()
    {
        PodDeviceTypeEnum deviceType = this.getPodDeviceType();
        // A null device type counts as not touch.
        if (deviceType != null && deviceType.equals(PodDeviceTypeEnum.TOUCH))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Refreshes the plugin container of the given form.
     */
    public void processModelessPopupFocused(UIComponent form)
    {
        if (form != null)
        {
            // Nothing is refreshed when the form has no "plugincontainer" component.
            UIComponent pluginsOuterContainer = this.findComponent(form, "plugincontainer");
            if (pluginsOuterContainer != null)
            {
                FacesUtility.addControlUpdate(pluginsOuterContainer);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.sap.me.wpmf.PluginInterface#processPluginLoaded()
     */
    public void processPluginLoaded()
    {
        return;
    }

    /* (non-Javadoc)
     * @see com.sap.me.wpmf.PluginInterface#processDialogClosed()
     */
    public void processDialogClosed()
    {
        // The container is dropped first, then any completion left pending by closeCurrentPlugin
        // is reported.
        this.setContainer(null);
        processNextActivity();
    }

    /*
     * BASEPLUGINBEHAVIOR
     */
    public void processConfirmDialogCallBack()
    {
        // The dialog is closed before the plugin, and closing the plugin also clears the messages.
        this.closeDialog();
        this.closeCurrentPlugin();
    }

    /*
     * BASEPLUGINBEHAVIOR.
     */
    public void processConfirmDialogCancelCallBack()
    {
        return;
    }

    /*
     * BASEPLUGINBEHAVIOR.
     */
    protected boolean checkForUnsavedData(String methodExper, Object event,
        Class<?> returnType)
    {
        return checkForUnsavedData(
            methodExper,
            event,
            returnType,
            null,
            null,
            null);
    }

    /**
     * BASEPLUGINBEHAVIOR.
     *
     * Variant with the additional parameters cancelMethodExper, cancelEvent and cancelReturnType.
     */
    protected boolean checkForUnsavedData(String methodExper, Object event,
        Class<?> returnType, String cancelMethodExper, Object cancelEvent, Class<?> cancelReturnType)
    {
        // Returns false and opens nothing when no edit lock is held or no method expression is
        // given. True means the unsaved data dialog was opened in place of the action. The dialog
        // is given the action, the optional cancel action and this plugin, after the current
        // messages are cleared.
        if (!isEditLock())
        {
            return false;
        }
        
        if (methodExper == null)
        {
            return false;
        }
        ExceptionHandler.clear();
        this.clearPluginMessages();
        UnsavedDataDialogPlugin dialog = (UnsavedDataDialogPlugin)FacesUtility
            .resolveExpression("#{unsavedDataDialogPlugin}");
        dialog.setEvent(event);
        dialog.setMethodExpression(methodExper);
        dialog.setReturnType(returnType);
        dialog.setCancelEvent(cancelEvent);
        dialog.setCancelMethodExpression(cancelMethodExper);
        dialog.setCancelReturnType(cancelReturnType);
        dialog.setCallingPlugin(this);
        dialog.setMessageKey(getUnsavedDataMessageKey());
        Class clazz = dialog.getClass();
        GlobalDialogOpenEvent dialogEvent = new GlobalDialogOpenEvent(
            this, getUnsavedDataDialogTitleKey(), clazz);
        dialogEvent.setHeight(getUnsavedDialogHeight());
        dialogEvent.setWidth(getUnsavedDialogWidth());
        dialogEvent.setCancelButtonRendered(true);
        dialogEvent.setOkButtonRendered(true);
        dialogEvent.setOkButtonDefault(true);
        openDialog(dialogEvent);
        return true;
    }

    /*
    BASEPLUGINBEHAVIOR.
    width of the unsaved data dialog for the current device size
    */
    private String getUnsavedDialogWidth()
    {
        // A text counts as missing when it is blank or equals its own key. The default falls back
        // to "21em". Standard devices and a missing device configuration always get the default.
        // Large and extra large share one key. A size without its own key also gets the default;
        // for example, a medium touch device with no medium key gets "21em" unless a default width
        // is set.
        String defaultValue = FacesUtility
            .getLocaleSpecificText("wpmf.unsaved.default.WIDTH");
        if (Utils.isBlank(defaultValue)
            || defaultValue.equals("wpmf.unsaved.default.WIDTH"))
        {
            defaultValue = "21em";
        }
        DeviceConfigurationInterface dci = getDeviceConfiguration();
        if (dci == null || dci.getDeviceType().equals(PodDeviceTypeEnum.STANDARD))
        {
            return defaultValue;
        }
        if (dci.getDeviceSize().equals(PodDeviceSizeEnum.LARGE)
            || dci.getDeviceSize().equals(PodDeviceSizeEnum.EXTRA_LARGE))
        {
            String value = FacesUtility
                .getLocaleSpecificText("wpmf.unsaved.large.WIDTH");
            if (!Utils.isBlank(value)
                && !value.equals("wpmf.unsaved.large.WIDTH"))
            {
                return value;
            }
        }
        if (dci.getDeviceSize().equals(PodDeviceSizeEnum.MEDIUM))
        {
            String value = FacesUtility
                .getLocaleSpecificText("wpmf.unsaved.medium.WIDTH");
            if (!Utils.isBlank(value)
                && !value.equals("wpmf.unsaved.medium.WIDTH"))
            {
                return value;
            }
        }
        if (dci.getDeviceSize().equals(PodDeviceSizeEnum.SMALL))
        {
            String value = FacesUtility
                .getLocaleSpecificText("wpmf.unsaved.small.WIDTH");
            if (!Utils.isBlank(value)
                && !value.equals("wpmf.unsaved.small.WIDTH"))
            {
                return value;
            }
        }
        return defaultValue;
    }

    /*
    BASEPLUGINBEHAVIOR.
    height of the unsaved data dialog for the current device size
    */
    private String getUnsavedDialogHeight()
    {
        // This follows the same rules as the width, with "4em" as the fallback. There is no
        // STANDARD check, so standard devices also get the size-specific height.
        String defaultValue = FacesUtility
            .getLocaleSpecificText("wpmf.unsaved.default.HEIGHT");
        if (Utils.isBlank(defaultValue)
            || defaultValue.equals("wpmf.unsaved.default.HEIGHT"))
        {
            defaultValue = "4em";
        }
        DeviceConfigurationInterface dci = getDeviceConfiguration();
        if (dci == null)
        {
            return defaultValue;
        }
        if (dci.getDeviceSize().equals(PodDeviceSizeEnum.LARGE)
            || dci.getDeviceSize().equals(PodDeviceSizeEnum.EXTRA_LARGE))
        {
            String value = FacesUtility
                .getLocaleSpecificText("wpmf.unsaved.large.HEIGHT");
            if (!Utils.isBlank(value)
                && !value.equals("wpmf.unsaved.large.HEIGHT"))
            {
                return value;
            }
        }
        if (dci.getDeviceSize().equals(PodDeviceSizeEnum.MEDIUM))
        {
            String value = FacesUtility
                .getLocaleSpecificText("wpmf.unsaved.medium.HEIGHT");
            if (!Utils.isBlank(value)
                && !value.equals("wpmf.unsaved.medium.HEIGHT"))
            {
                return value;
            }
        }
        if (dci.getDeviceSize().equals(PodDeviceSizeEnum.SMALL))
        {
            String value = FacesUtility
                .getLocaleSpecificText("wpmf.unsaved.small.HEIGHT");
            if (!Utils.isBlank(value)
                && !value.equals("wpmf.unsaved.small.HEIGHT"))
            {
                return value;
            }
        }
        return defaultValue;
    }

    /*
    BASEPLUGINBEHAVIOR.
    message key of the unsaved data dialog
    */
    protected String getUnsavedDataMessageKey()
    {
        return "wpmf.unsavedData.LABEL";
    }

    /*
    BASEPLUGINBEHAVIOR.
    title key of the unsaved data dialog
    */
    protected String getUnsavedDataDialogTitleKey()
    {
        return "wpmf.unsavedData.TITLE";
    }

    /*
    BASEPLUGINBEHAVIOR.
    */
    protected boolean isEditLock()
    {
        // A present edit lock is what makes checkForUnsavedData open its dialog.
        return (getFrameworkManager().getEditLock() != null);
    }

    /**
     * BASEPLUGINBEHAVIOR.
     *
     * @param optionKey of current option for transaction plugin
     * @return true if plugin supports the given option key
     */
    public boolean supportsCurrentTransaction(String optionKey)
    {
        return false;
    }

    public String getCurrentTransactionOptionKey()
    {
        return null;
    }

    protected void addtoAjaxUtils()
    {
        addtoAjaxUtils(this);
    }

    /**
     * BASEEDITPLUGIN.
     * 
     * Activate the modeless popup in the modeless popup manager bean
     *    
     */
    protected void activateModelessPopup()
    {
        if (getBrowserDialogManager() != null)
            getBrowserDialogManager().activateModelessPopup();
    }

    /**
     * BASEEDITPLUGIN.
     * Activate the Mainwindow in the modeless poup manager bean 
     *    
     */
    protected void activateMainWindow()
    {
        if (getBrowserDialogManager() != null)
            getBrowserDialogManager().activateMainWindow();
    }

    /**
     * BASEEDITPLUGIN.
     * 
     * @return numberService
     */
    protected NumberGlobalizationServiceInterface getNumberService()
    {
        // The service is looked up once per instance and then reused.
        if (this.numberService == null)
        {
            this.numberService = (NumberGlobalizationServiceInterface)GlobalizationService
                .getUserService("com.zaltero.globalization.NumberGlobalizationService");
        }
        return this.numberService;
    }

    @Override
    public int hashCode()
    {
        // This matches equals. A null id gives 31, otherwise 31 plus the id's hash.
        final int prime = 31;
        int result = 1;
        result = prime * result
            + ((getPluginId() == null) ? 0 : getPluginId().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PluginInterface other = (PluginInterface)obj;
        // Equal means the same runtime class and equal plugin ids, and two null ids are equal.
        // getPluginId falls back to the activity id, so instances without an explicit id compare
        // by activity id.
        if (getPluginId() == null)
        {
            if (other.getPluginId() != null)
                return false;
        }
        else if (!getPluginId().equals(other.getPluginId()))
            return false;
        return true;
    }
    
    public void highlightIncorrectInputValue( UIComponent source)
    {
        String clientId = source.getClientId(FacesContext.getCurrentInstance()); 
        String script = "document.getElementById('"+clientId +"').select();";
        FacesUtility.addScriptCommand(script,200);//Adding a delay of 0.2 seconds
    }
    
    public void highlightIncorrectInputValue( String clientId)
    {
        String script = "document.getElementById('"+clientId +"').select();";
        FacesUtility.addScriptCommand(script,200);//Adding a delay of 0.2 seconds
    }
}
