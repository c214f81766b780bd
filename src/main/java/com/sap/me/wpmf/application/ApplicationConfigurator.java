/*
 * Builds a PodConfiguration for a named POD from configuration beans looked up by name.
 * getPodConfiguration reads the POD bean and resolves rendering mode, device type and size, theme,
 * layout and timeout. It then calls getPlugins, getButtons and the head script and stylesheet
 * hooks to fill plugin areas, button zones and page resources. While getPlugins runs it records
 * panel activity names in a field, so that createActivityConfiguration with validation can skip an
 * activity already placed in an earlier panel. Bean lookup and theme failures are collected
 * through addException rather than thrown, and the finally block removes the configuration beans
 * from the session after each build.
 */
package com.sap.me.wpmf.application;

import com.sap.me.frame.Utils;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.wpmf.ButtonImagePositionEnum;
import com.sap.me.wpmf.DeviceConfigurationInterface;
import com.sap.me.wpmf.EmptyPlugin;
import com.sap.me.wpmf.PluginActivityConfiguration;
import com.sap.me.wpmf.PluginActivityTypeEnum;
import com.sap.me.wpmf.PluginAreaBasicConfiguration;
import com.sap.me.wpmf.PluginOption;
import com.sap.me.wpmf.PodButton;
import com.sap.me.wpmf.PodButtonLocationEnum;
import com.sap.me.wpmf.PodButtonZone;
import com.sap.me.wpmf.PodConfiguration;
import com.sap.me.wpmf.PodDeviceSizeEnum;
import com.sap.me.wpmf.PodDeviceTypeEnum;
import com.sap.me.wpmf.PodLayoutAreaEnum;
import com.sap.me.wpmf.PodLayoutConfiguration;
import com.sap.me.wpmf.PodLayoutTypeEnum;
import com.sap.me.wpmf.PodPanelTypeEnum;
import com.sap.me.wpmf.PodRenderingModeEnum;
import com.sap.me.wpmf.PodTypeEnum;
import com.sap.me.wpmf.util.FacesUtility;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.awt.Dimension;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.faces.context.FacesContext;

/**
 * This application configuration class is used during
 * startup of a POD session to create the POD configuration from 
 * backing bean objects.  Subclasses may override the protected
 * methods to customize the configuration.
 */
public class ApplicationConfigurator extends BaseConfigurator {
    
    /**
     * Names of activities placed in panels during the current getPlugins call. It is created at
     * the start of that call and set back to null at its end, so it is null at any other time, and
     * createActivityConfiguration may only validate while getPlugins runs.
     */
    private List<String> loadedPanelPluginActivityList=null;    
    /**
     * Stays null until addException records the first non-null exception. getPodConfiguration
     * never resets it, so exceptions from several builds on the same instance accumulate here.
     */
    private List<Throwable> initializationExceptions=null;
    
    /**
     * Override this to enable an application specific top toolbar in custom configurations.
     */
    protected String getTopToolbarClassName()
    {
        // All five toolbar class hooks return the same plugin class by default. Only the activity
        // id, area and JSP url that getPlugins passes alongside each one tell the toolbars apart.
        return "com.sap.me.wpmf.impl.ToolBarPlugin";
    }
    /**
     * Override this to enable an application specific bottom toolbar in custom configurations.
     */
    protected String getBottomToolbarClassName()
    {
        return "com.sap.me.wpmf.impl.ToolBarPlugin";
    }
    /**
     * Override this to enable an application specific page bottom toolbar in custom configurations.
     */
    protected String getPageBottomToolbarClassName()
    {
        return "com.sap.me.wpmf.impl.ToolBarPlugin";
    }
    /**
     * Override this to enable an application specific left toolbar in custom configurations.
     */
    protected String getLeftToolbarClassName()
    {
        return "com.sap.me.wpmf.impl.ToolBarPlugin";
    }
    /**
     * Override this to enable an application specific right toolbar in custom configurations.
     */
    protected String getRightToolbarClassName()
    {
        return "com.sap.me.wpmf.impl.ToolBarPlugin";
    }    
    
    /**
     * Source page for the top toolbar zone. getPlugins pairs each url hook with the matching class
     * name hook when it calls createLayoutZone.
     */
    protected String getTopToolbarUrl()
    {
        return "/com/sap/me/wpmf/client/toolbar_top.jsp";        
    }
    
    protected String getBottomToolbarUrl()
    {
        return "/com/sap/me/wpmf/client/toolbar_bottom.jsp";        
    }
    protected String getPageBottomToolbarUrl()
    {
        return "/com/sap/me/wpmf/client/toolbar_page_bottom.jsp";        
    }
    protected String getLeftToolbarUrl()
    {
        return "/com/sap/me/wpmf/client/toolbar_left.jsp";        
    }
    
    protected String getRightToolbarUrl()
    {
        return "/com/sap/me/wpmf/client/toolbar_right.jsp";        
    }

    protected List<PluginOption> getPodOptions(PodConfigurationBean podConf) {
        // Returns null by default, and getPodConfiguration passes that null straight to
        // setPodOptionList; override this to supply POD options.
        return null;
    }

    protected List<String> getCustomHeadScripts(PodConfigurationBean podConf) {
        // The defaults hand back the bean's own list unchanged, including null if the bean holds
        // none.
        return podConf.getCustomHeadScripts();
    }

    /**
    * Custom applications may override this to supply separate
    * popup head scripts.
    */
    protected List<String> getCustomPopupHeadScripts(PodConfigurationBean podConf) {
        return podConf.getCustomPopupHeadScripts();
    }    
        
    protected List<String> getCustomHeadStylesheets(PodConfigurationBean podConf) {
        return podConf.getCustomHeadStylesheets();
    }
    
    /**
     * 
     * @return list of exceptions that occurred during initialization, or null if none occurred.
     */
    @Override
    public List<Throwable> getExceptions() {
        return initializationExceptions;
    }
    
    /**
     * Null arguments are ignored, so callers can pass a caught exception without checking it. The
     * list is created lazily on the first real exception, which keeps getExceptions returning null
     * when nothing failed.
     */
    public void addException(Throwable e) {
        if (e==null)
            return;
        if (initializationExceptions==null)
            initializationExceptions=new ArrayList<Throwable>();
        initializationExceptions.add(e);
    }    
    
    /**
     * The methods getPlugins(podConf), getButtons(podConf), etc. may be overridden
     * instead of this method.
     * @param podName name of the POD configuration bean
     * @return PodConfiguration instance created from defaults (and/or custom methods) 
     */
    public PodConfiguration getPodConfiguration(String podName) {
        PodConfiguration podConfiguration=null;
                
        try {
            // A bean that is missing or fails to load yields null here, with the failure recorded
            // through addException, and the method then returns null. The finally block still runs
            // clearResources and clearSessionData on that early return.
            PodConfigurationBean podConf=(PodConfigurationBean) getManagedBeanObject(podName);    
            if (podConf==null)
                return null;
            
            // -1 means no override size. loadTheme receives -1 unless the localized property or
            // the request parameter supplies a positive integer.
            int scrollbarSize=-1;
            
            // The localized property sets the base size only when it parses to a positive integer.
            // Non-numeric text is logged and ignored, and zero or negative values are dropped
            // without a log entry.
            String value = FacesUtility.getLocaleSpecificText("wpmf.scrollbar.SIZE");
            if (!Utils.isBlank(value)) {
                try {
                    int ival = Integer.valueOf(value).intValue();
                    if (ival > 0)
                        scrollbarSize = ival;                    
                } catch (Exception ex) {
                    // Invalid property value - do not use                    
                    FacesUtility.log("Invalid value defined for 'wpmf.scrollbar.SIZE'",ex);
                }
            }
            
            // Check if the scrollbar size is being defined as a request parameter;
            // use this only if it is larger than the default....
            value = FacesUtility.getRequestParameterValue("SCROLLBAR_SIZE");
            // The request value can only raise the size. With the property at 16, a parameter of
            // 12 leaves 16 while 20 gives 20; with no usable property (-1), any positive parameter
            // is taken.
            if (!Utils.isBlank(value)) {
                try {
                    int ival = Integer.valueOf(value).intValue();
                    if (ival > 0)
                        if (ival > scrollbarSize)
                            scrollbarSize = ival;                    
                } catch (Exception ex) {
                    // Invalid property value - do not use                    
                    FacesUtility.log("Invalid value defined for 'SCROLLBAR_SIZE'",ex);
                }
            }
            
            // The activity id is the POD name upper-cased with the English locale, so the result
            // does not depend on the server locale, then cut to its first 20 characters; for
            // example "my_custom_operation_pod" becomes "MY_CUSTOM_OPERATION_".
            String activityId=podName.toUpperCase(Locale.ENGLISH);
            if (activityId.length() > 20)
                activityId = activityId.substring(0,20);
            
            podConfiguration = new PodConfiguration();
            // Starts disabled and is switched on only after theme, layout and timeout have been
            // applied. An unchecked exception before that point leaves the method without
            // returning the configuration at all.
            podConfiguration.setEnabled(false);
            podConfiguration.setSoundOnError(podConf.isSoundOnError());
            podConfiguration.setSoundOnErrorPath(podConf.getSoundOnErrorPath());
            podConfiguration.setSoftKeyboardEnabled(podConf.isSoftKeyboardEnabled());
            podConfiguration.setExpandableMessageArea(podConf.isMessageAreaExpandable());
            podConfiguration.setPodRef(podName);
            podConfiguration.setPodName(podName);
            podConfiguration.setPodType(PodTypeEnum.CUSTOM);
            podConfiguration.setDescription(getLocalizedText(podConf.getDescription()));
            podConfiguration.setPodActivityId(activityId);
            // The browse plugin class is fixed here and is not read from the bean.
            podConfiguration.setBrowsePluginClassName("com.sap.me.production.podclient.impl.BrowsePlugin");

            podConfiguration.setToolbarStateHandlerName(podConf.getToolbarStateHandlerName());
            podConfiguration.setMainInputHotkey(podConf.getMainInputHotkey());

            // Set the rendering mode to QUIRKS as default...            
            PodRenderingModeEnum rMode=PodRenderingModeEnum.QUIRKS;
            
            // QUIRKS is the default. STANDARDS is chosen when the bean asks for it, and otherwise
            // when the session attribute RENDERING_MODE holds STANDARDS; both comparisons ignore
            // case.
            if ("STANDARDS".equalsIgnoreCase(podConf.getRenderingMode()))
                rMode = PodRenderingModeEnum.STANDARDS;
            else {
                String mode = (String) FacesUtility.getSessionMapValue("RENDERING_MODE");
                if (!Utils.isBlank(mode) && "STANDARDS".equalsIgnoreCase(mode))
                    rMode = PodRenderingModeEnum.STANDARDS;
            }
            podConfiguration.setPodRenderingMode(rMode);
            
            PodDeviceTypeEnum podDeviceType=PodDeviceTypeEnum.STANDARD;            
            String deviceType=podConf.getDeviceType();
               // Only the text TOUCH, in any case, selects TOUCH; a blank or any other value keeps
               // STANDARD.
               if (!Utils.isBlank(deviceType) && deviceType.equalsIgnoreCase("TOUCH")) {
                   podDeviceType=PodDeviceTypeEnum.TOUCH;
                   // Device type is the default "STANDARD" unless 'TOUCH' is specified
                }
            podConfiguration.setDeviceType(podDeviceType);
               
            PodDeviceSizeEnum podDeviceSize=PodDeviceSizeEnum.EXTRA_LARGE;            
            String deviceSize=podConf.getDeviceSize();
            // Blank or unrecognized sizes keep EXTRA_LARGE, so a value such as "XL" yields the
            // largest size.
            if (!Utils.isBlank(deviceSize)) {
                if (deviceSize.equalsIgnoreCase("EXTRA_LARGE"))
                    podDeviceSize=PodDeviceSizeEnum.EXTRA_LARGE;  
                else if (deviceSize.equalsIgnoreCase("LARGE"))
                    podDeviceSize=PodDeviceSizeEnum.LARGE;              
                else if (deviceSize.equalsIgnoreCase("MEDIUM"))
                    podDeviceSize=PodDeviceSizeEnum.MEDIUM;
                else if (deviceSize.equalsIgnoreCase("SMALL"))
                    podDeviceSize=PodDeviceSizeEnum.SMALL;
            }
            podConfiguration.setDeviceSize(podDeviceSize);           
            
            try {            
                // The theme is loaded from the resolved device type, device size and scrollbar
                // size. A business exception here is recorded, and the build continues.
                loadTheme(podDeviceType,podDeviceSize,null,scrollbarSize);
            } catch (Exceptions.LegacyBusinessException bE) {
                addException(bE);
            }
            
            PodLayoutTypeEnum podLayoutType=PodLayoutTypeEnum.CUSTOM;            
            String layoutType=podConf.getLayoutType();
            // A null layout type or CUSTOM keeps CUSTOM, and a value that fromValue rejects also
            // falls back to CUSTOM instead of propagating the exception.
            if (layoutType!=null && !layoutType.equalsIgnoreCase("CUSTOM")) {
                try {
                    podLayoutType=PodLayoutTypeEnum.fromValue(layoutType);
                } catch (Exception ex) {
                    podLayoutType=PodLayoutTypeEnum.CUSTOM;
                }                
            }
            String layoutAreaUrl=podConf.getLayoutUrl();
            String layoutModelName=podConf.getLayoutModelName();            
            // Layout type, layout url and model name go into the constructor; the header, hidden
            // and toolbar hidden area urls are copied from the bean as given.
            PodLayoutConfiguration layoutConf=new PodLayoutConfiguration(podLayoutType,layoutAreaUrl,layoutModelName);
            layoutConf.setHeaderAreaUrl(podConf.getHeaderAreaUrl());
            layoutConf.setHiddenAreaUrl(podConf.getHiddenAreaUrl());
            layoutConf.setToolbarHiddenAreaUrl(podConf.getToolbarHiddenAreaUrl());
            podConfiguration.setLayoutConfiguration(layoutConf);
            
            Long timeout=podConf.getSessionTimeout();
            // Only a positive timeout is applied, multiplied by 60, so 30 becomes 1800. A null or
            // non-positive value leaves the configuration's timeout unset.
            if (timeout!=null && timeout.longValue() > 0L) {
                long sessionTimeout=timeout.longValue() * 60L;
                podConfiguration.setSessionTimeout(BigDecimal.valueOf(sessionTimeout));
            }
            
            podConfiguration.setEnabled(true);
                        
            // Load the default plugin definitions
            podConfiguration.setPluginList(getPlugins(podConf));
                    
            // Load the default button definitions
            podConfiguration.setButtonZoneList(getButtons(podConf));

            // Load the POD options (if any)
            podConfiguration.setPodOptionList(getPodOptions(podConf));

            // Load the custom html head scripts
            podConfiguration.setCustomHeadScriptList(getCustomHeadScripts(podConf));
            
            // Load the popup custom html head scripts
            podConfiguration.setCustomPopupHeadScriptList(getCustomPopupHeadScripts(podConf));
            
            // Load the custom html head stylesheets
            podConfiguration.setCustomHeadStyleList(getCustomHeadStylesheets(podConf));
            
            // Logout is switched off for every configuration built here, whatever the bean holds.
            podConfiguration.setShowLogout(false);
            
            // The refresh rate is copied only when the bean has one; it is converted with
            // longValue before being wrapped in a BigDecimal.
            if (podConf.getRefreshRate()!=null)
                podConfiguration.setRefreshRate(BigDecimal.valueOf(podConf.getRefreshRate().longValue()));
            
        } finally {
            // Runs on every exit from the try block, including the early null return and any
            // exception, so the session configuration beans are dropped whether or not the build
            // succeeded.
            clearResources();
            clearSessionData();            
        }
        return podConfiguration;
    }

    
    /**
     * Scans every session attribute and removes only those that hold a button, panel or POD
     * configuration bean. Blank keys, the frameworkSessionModel entry and device configuration
     * objects are skipped before the type test, so shared framework state survives the cleanup.
     */
    private void clearSessionData() {
        Set<String> keys=FacesContext.getCurrentInstance().getExternalContext().getSessionMap().keySet();
        Iterator<String> it=keys.iterator();
        while (it.hasNext()) {
            String key=it.next();
            if (!Utils.isBlank(key) && !"frameworkSessionModel".equals(key)) {
                Object obj=FacesUtility.getSessionMapValue(key);
                if (obj!=null && (!(obj instanceof DeviceConfigurationInterface))) {
                    // Remove only the configuration beans; keep all other objects
                    if (obj instanceof ButtonConfigurationBean || obj instanceof PanelConfigurationBean || obj instanceof PodConfigurationBean)
                        FacesUtility.removeSessionMapValue(key);
                }
            }                
        }                
    }    
    
    /**
     * Override this method to construct list of plugins in custom code.  
     * @param podConf POD configuration bean
     * @return List of PluginAreaBasicConfiguration objects built from the
     * configured panels or using a custom method.
     */
    protected List<PluginAreaBasicConfiguration> getPlugins(PodConfigurationBean podConf) {
        // A fresh list for each call backs the duplicate check in createActivityConfiguration, so
        // it must exist before any panel is processed.
        loadedPanelPluginActivityList = new ArrayList<String>();
        
        // Start by adding the RESERVED area
        List<PluginAreaBasicConfiguration> pluginAreaConfigs=new ArrayList<PluginAreaBasicConfiguration>();
        // The reserved area comes first. When the bean names a reserved panel, that single
        // activity is both current and default; it is created without validation and not recorded,
        // so a panel may still use the same plugin name.
        PluginAreaBasicConfiguration zone=new PluginAreaBasicConfiguration(PodLayoutAreaEnum.RESERVED,PodPanelTypeEnum.FIXED);
        String reservedPanelName = podConf.getReservedPanelName();        
        if (!Utils.isBlank(reservedPanelName)) {
            PluginActivityConfiguration wactConf = createActivityConfiguration(reservedPanelName, false);
            zone.getPluginActivityList().add(wactConf);
            zone.setCurrentActivity(wactConf);
            zone.setDefaultActivity(wactConf);                               
        } 
        
        pluginAreaConfigs.add(zone);   // Add the reserved plugin area
        
        
        // Add the toolbar plugins at ID's defined for the zones so they can be accessed
        // in the jsf templates.

        // Activity, class, description, source page, area, panel type
        zone=createLayoutZone("WPMF_PBTM_TBAR",getPageBottomToolbarClassName(),"Page Bottom Toolbar",getPageBottomToolbarUrl(),"PAGE_BOTTOM_TOOLBAR","TOOLBAR");
        pluginAreaConfigs.add(zone);
        zone=createLayoutZone("WPMF_BTM_TBAR",getBottomToolbarClassName(),"Bottom Toolbar",getBottomToolbarUrl(),"BOTTOM_TOOLBAR","TOOLBAR");
        pluginAreaConfigs.add(zone);
        zone=createLayoutZone("WPMF_TOP_TBAR",getTopToolbarClassName(),"Top Toolbar",getTopToolbarUrl(),"TOP_TOOLBAR","TOOLBAR");
        pluginAreaConfigs.add(zone);
        zone=createLayoutZone("WPMF_LEFT_TBAR",getLeftToolbarClassName(),"Left Toolbar",getLeftToolbarUrl(),"LEFT_TOOLBAR","TOOLBAR");
        pluginAreaConfigs.add(zone);
        zone=createLayoutZone("WPMF_RIGHT_TBAR",getRightToolbarClassName(),"Right Toolbar",getRightToolbarUrl(),"RIGHT_TOOLBAR","TOOLBAR");
        pluginAreaConfigs.add(zone);
        
        // Panels are processed in list order. Null names, and names whose bean cannot be loaded,
        // are skipped without adding a zone; the area and panel type strings are converted with
        // fromValue, with no fallback here.
        List<String> panelList=podConf.getPanels();
        if (panelList != null) {
            for (int i=0; i < panelList.size(); i++) {
                String panelName=panelList.get(i);
                if (panelName!=null) {
                    PanelConfigurationBean panel=(PanelConfigurationBean) getManagedBeanObject(panelName);
                    if (panel!=null) {
                        String panelType=panel.getPanelType();
                        String area=panel.getArea();
                        String defaultPluginName=panel.getDefaultActivity();                        
                        zone=new PluginAreaBasicConfiguration(PodLayoutAreaEnum.fromValue(area),PodPanelTypeEnum.fromValue(panelType));                                                
                        PluginActivityConfiguration wactConf=null;
                        PluginActivityConfiguration defaultActivityConf=null;
                        // Because validation is on, a default activity already placed in an
                        // earlier panel comes back null. For example, if panels A and B both
                        // default to WORKLIST, B gets the empty plugin as its current and default
                        // activity.
                        if (!Utils.isBlank(defaultPluginName)) {
                            defaultActivityConf=createActivityConfiguration(defaultPluginName,true);
                	    }
                        if (defaultActivityConf!=null) {
                            zone.getPluginActivityList().add(defaultActivityConf);
                            zone.setCurrentActivity(defaultActivityConf);
                            zone.setDefaultActivity(defaultActivityConf);
                            loadedPanelPluginActivityList.add(defaultActivityConf.getActivity());
                        } else {
                            // No default activity available; use the empty plugin
                            wactConf = getEmptyPluginActivity();

                            if (zone.getPluginActivityList()==null)
                                zone.setPluginActivityList(new ArrayList<PluginActivityConfiguration>());
                            zone.getPluginActivityList().add(wactConf);
                            zone.setCurrentActivity(wactConf);
                            zone.setDefaultActivity(wactConf);
                        }
                        // Extra activities are appended after the default in list order. Each is
                        // validated, so one already used in this panel or an earlier one is
                        // skipped, and each added name is recorded for the panels that follow.
                        List<String> otherActivities=panel.getActivities();
                        if (otherActivities!=null && otherActivities.size() > 0) {                            
                            for (int j=0; j < otherActivities.size(); j++) {
                                String pluginName=otherActivities.get(j);
                                if (!Utils.isBlank(pluginName)) {
                                    PluginActivityConfiguration activityConf=createActivityConfiguration(pluginName,true);                                
                                    if (activityConf!=null) {
                                        if (zone.getPluginActivityList()==null)
                                            zone.setPluginActivityList(new ArrayList<PluginActivityConfiguration>());
                                        zone.getPluginActivityList().add(activityConf);
                                        loadedPanelPluginActivityList.add(activityConf.getActivity());
                                    }
                                }
                            } 
                        }
                        pluginAreaConfigs.add(zone);    
                    }
                }                
            }
            
        }
        
        // After this, createActivityConfiguration must not be called with validation until
        // getPlugins sets up a new list.
        loadedPanelPluginActivityList.clear();
        loadedPanelPluginActivityList=null;
        
        return pluginAreaConfigs;    
    }
   
    
    /**
     * Override this to construct button zones in custom code.
     * @param podConf POD configuration bean
     * @return List of PodButtonZone objects constructed from the configured buttons or custom methods.
     */
    protected List<PodButtonZone> getButtons(PodConfigurationBean podConf) {
                        
        // Each zone starts with an empty button list, so the isEmpty checks below work even when
        // the bean's list for that zone is null or empty.
        List<PodButtonZone> buttonZones=new ArrayList<PodButtonZone>();
        
        List<String> leftButtons=podConf.getLeftButtons();
        List<String> rightButtons=podConf.getRightButtons();
        List<String> topButtons=podConf.getTopButtons();
        List<String> bottomButtons=podConf.getBottomButtons();
        List<String> pageBottomButtons=podConf.getPageBottomButtons();
        
        PodButtonZone left=new PodButtonZone(PodLayoutAreaEnum.LEFT_TOOLBAR);
        left.setButtonList(new ArrayList<PodButton>());
        PodButtonZone right=new PodButtonZone(PodLayoutAreaEnum.RIGHT_TOOLBAR);
        right.setButtonList(new ArrayList<PodButton>());
        PodButtonZone pageBottom=new PodButtonZone(PodLayoutAreaEnum.PAGE_BOTTOM_TOOLBAR);
        pageBottom.setButtonList(new ArrayList<PodButton>());        
        PodButtonZone bottom=new PodButtonZone(PodLayoutAreaEnum.BOTTOM_TOOLBAR);
        bottom.setButtonList(new ArrayList<PodButton>());        
        PodButtonZone top=new PodButtonZone(PodLayoutAreaEnum.TOP_TOOLBAR);
        top.setButtonList(new ArrayList<PodButton>());        
            
        boolean labelOnButtons=podConf.isLabelOnButtons();

        if (leftButtons!= null && leftButtons.size() > 0)   
            loadButtonZone(leftButtons,left,PodButtonLocationEnum.LEFT,labelOnButtons);
        if (rightButtons!=null && rightButtons.size() > 0)
            loadButtonZone(rightButtons,right,PodButtonLocationEnum.RIGHT,labelOnButtons);        
        if (topButtons!=null && topButtons.size() > 0)
            loadButtonZone(topButtons,top,PodButtonLocationEnum.TOP,labelOnButtons);
        if (bottomButtons!=null && bottomButtons.size() > 0)
            loadButtonZone(bottomButtons,bottom,PodButtonLocationEnum.BOTTOM,labelOnButtons);
        if (pageBottomButtons!=null && pageBottomButtons.size() > 0)
            loadButtonZone(pageBottomButtons,pageBottom,PodButtonLocationEnum.PAGE_BOTTOM,labelOnButtons);
        
        // Only zones that received buttons are returned, in the order left, right, page bottom,
        // bottom. The top zone is added only when the bottom zone has no buttons.
        if (!left.getButtonList().isEmpty())
            buttonZones.add(left);    
        if (!right.getButtonList().isEmpty())
            buttonZones.add(right);    
        if (!pageBottom.getButtonList().isEmpty())
            buttonZones.add(pageBottom);    
        if (!bottom.getButtonList().isEmpty())
            buttonZones.add(bottom);
        else if (!top.getButtonList().isEmpty())
            buttonZones.add(top);
        
        return buttonZones;
            
    }
    
    /**
     * Builds one PodButton for each loadable button bean in the zone's list, working out its id,
     * hotkey, icon, font size and em dimensions through the inherited sizing methods. For LEFT and
     * RIGHT zones it then gives every button the widest width found, so the column edges line up.
     */
    private void loadButtonZone(List<String> buttons,PodButtonZone zone,PodButtonLocationEnum location,boolean labelOnButtons) {

        // The text service is used only to upper-case hotkeys.
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)
            GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");        
    
        if (buttons ==null || buttons.size()==0)
            return;
         // Running maxima across the zone: the largest default point font size and the widest left
         // or right button in pixels. They start at -1, so any first non-negative value replaces
         // them.
         int maxBtnFontSize=-1;
    
        int maxLeftButtonWidth=-1;
        int maxRightButtonWidth=-1;
    
            // The button sequence grows by 10 for each bean actually loaded, giving 10, 20, 30.
            // Blank names and missing beans consume no number.
            BigDecimal sequence=BigDecimal.valueOf(0L);
            for (int i=0;i<buttons.size();i++) {
                String btnBeanName=buttons.get(i);
                if (!Utils.isBlank(btnBeanName)) {
                    ButtonConfigurationBean buttonBean=(ButtonConfigurationBean) getManagedBeanObject(btnBeanName);        
                    if (buttonBean!=null) {
                        String buttonId=buttonBean.getButtonId();
                        String buttonType = buttonBean.getButtonType();
                        boolean group=false;
                        if (buttonType != null) {
                            // A button type of group, in any case, marks the button as a group; a
                            // null or any other type does not.
                            if (buttonType.equalsIgnoreCase("group"))
                                group=true;
                        }                
                        String label = getLocalizedText(buttonBean.getLabel());
                        String tooltip = getLocalizedText(buttonBean.getTooltip());
                        // The tooltip falls back to the localized label when it is blank.
                        if (Utils.isBlank(tooltip))
                            tooltip=label;
                        
                        String iconPath = buttonBean.getIconPath();
                        
                        String hotkey = buttonBean.getHotkey();

                        boolean startNewRow=false;

                        // startNewRow is true only for the text true, ignoring case.
                        if (buttonBean.getStartNewRow()!=null)
                            if (buttonBean.getStartNewRow().equalsIgnoreCase("true"))
                                startNewRow=true;

                        sequence = sequence.add(BigDecimal.valueOf(10L));
                
                        // The id is trimmed, inner spaces become underscores, and a leading '_' is
                        // added when the first character is neither a letter nor an underscore;
                        // for example " 1 Start " becomes "1_Start" and then "_1_Start".
                        if (!Utils.isBlank(buttonId)) {
                            buttonId = buttonId.trim();
                            if (buttonId.indexOf(" ") > 0)
                                buttonId = buttonId.replace(" ","_");
                            char c=buttonId.charAt(0);
                            if (!Character.isLetter(c) && c != '_') {
                                buttonId = "_" + buttonId;
                                FacesUtility.log("Button id's cannot start with numeric value.  Prepending '_' to id.");
                            }
                        }
                        // Hotkeys are trimmed, upper-cased through the text service and have
                        // hyphens turned into underscores, so "ctrl-s" becomes "CTRL_S". The
                        // replacement only happens when a hyphen appears after the first
                        // character.
                        if (!Utils.isBlank(hotkey)) {
                hotkey = textService.toUpperCase(hotkey.trim());
                            if (hotkey.indexOf("-") > 0)
                                hotkey = hotkey.replace("-","_");
                        }
                        
                        if (!Utils.isBlank(iconPath))
                            iconPath = FacesUtility.getRealIconPath(iconPath);
                        
                        // The image sits on top unless the bean's position is start, in any case.
                        ButtonImagePositionEnum imagePosition=ButtonImagePositionEnum.TOP;
                        
                        String position=buttonBean.getImagePosition();
                        if (!Utils.isBlank(position) && position.equalsIgnoreCase("start"))
                            imagePosition=ButtonImagePositionEnum.START;
                        
                        // Size is a percentage string with any % suffix cut off, and it also
                        // drives the font size. A blank size gives 100 for both, while "150%"
                        // gives 150 for both; only a size other than 100 turns on the explicit
                        // button height, so "100%" leaves it off.
                        String size=buttonBean.getSize();
                        String fontSize="100";
                        if (Utils.isBlank(size))
                            size="100";
                        else {
                            if (size.indexOf("%") > 0)
                                size = size.substring(0,size.indexOf("%"));
                            fontSize = size;
                        }
                        
                        boolean useButtonHeight=false;
                        if (!Utils.isBlank(fontSize) && !size.trim().equals("100"))
                            useButtonHeight=true;
                        
                        float fontSizeInEms=getFontSizeInEms(fontSize);
                        
                        // Decide whether or not to place the label on the button
                        
                        boolean lblOnBtn=true;
                        // A button without an icon gets its label on the button; with an icon, the
                        // zone-wide labelOnButtons flag decides. calculateButtonDefaultValues runs
                        // with this choice before the label width, point font size and label font
                        // height are read for the button.
                        if (!Utils.isBlank(iconPath))
                            lblOnBtn=labelOnButtons;

                        // Do the base class calculations for the desired font size
                        calculateButtonDefaultValues(fontSizeInEms,lblOnBtn);
                      
                        // Convert the font size to an em string
                        StringBuffer buf=new StringBuffer();
                        // Produces the CSS font size; a float of 1.5, for example, becomes
                        // "1.5em".
                        buf.append(fontSizeInEms);
                        buf.append("em");
                        String buttonFontSizeInEms=buf.toString();
                      
                        // Dimensions come back in pixels and are truncated to ints. They are then
                        // converted to ems against the button's point font size.
                        Dimension btndim = getButtonDimensions(label,iconPath,size,labelOnButtons,imagePosition);
                        int iwidth=(int)btndim.getWidth();
                        int iheight=(int)btndim.getHeight();

                        int labelWidth=getLabelWidth();
                        
                        // % font size of the button => in points.                      
                        int buttonFontSize= getDefaultPointFontSize();
                            
                        if (buttonFontSize > maxBtnFontSize)
                            maxBtnFontSize=buttonFontSize;
                        
                        int labelFontHeight = getLabelFontHeight();
                      
                        buf=new StringBuffer();
                        
                        // The button width/height are calculated in pixels;
                        // convert to the proper em units to use in the customer button CSS
                        // styles based on the font size of the button
                      
                        buf.append(FacesUtility.getEM(iwidth,buttonFontSize));
                        buf.append("em");
                        String width = buf.toString();                    
                        
                        buf=new StringBuffer();
                        buf.append(FacesUtility.getEM(iheight,buttonFontSize));
                        buf.append("em");
                        String height = buf.toString();                      
                        
                        // Only side zones track the widest pixel width; top and bottom buttons
                        // keep their own widths.
                        if (PodButtonLocationEnum.LEFT.equals(location)) {
                            if (iwidth > maxLeftButtonWidth)                            
                                maxLeftButtonWidth=iwidth;
                        } else if (PodButtonLocationEnum.RIGHT.equals(location)) {
                            if (iwidth > maxRightButtonWidth)
                                maxRightButtonWidth=iwidth;
                        }
                        
                        List<PluginActivityConfiguration> activities=new ArrayList<PluginActivityConfiguration>();
                        List<String> buttonActivities=buttonBean.getActivities();
                        
                        // If there are any activities specified for the button, add them to the activity list
                        if (buttonActivities!=null && buttonActivities.size() > 0) {
                            // Each button numbers its own activities from 10 in steps of 10,
                            // skipping blank names. They are created without validation, so the
                            // same plugin may appear on several buttons and in panels; each is
                            // tagged with this button's id, and its clears-SFC flag is set to
                            // false.
                            BigDecimal activitySequence=BigDecimal.valueOf(0L);
                            for (int j=0; j < buttonActivities.size(); j++) {
                                String pluginName=buttonActivities.get(j);
                                if (!Utils.isBlank(pluginName)) {
                                    activitySequence = activitySequence.add(BigDecimal.valueOf(10L));
                                    PluginActivityConfiguration wactConf=createActivityConfiguration(pluginName,false);
                                    wactConf.setButtonId(buttonId);   
                                    wactConf.setClearsSfc(Boolean.FALSE);
                                    wactConf.setSequence(activitySequence);                
                                    activities.add(wactConf);
                                }
                            }
                        }
                                                   
                        PodButton bc = new PodButton();
                        bc.setButtonId(buttonId);
                        bc.setButtonLabel(label);
                        bc.setButtonToolTip(tooltip);
                        bc.setSequence(sequence);
                        bc.setStartNewRow(startNewRow);
                        bc.setHotKey(hotkey);
                        bc.setButtonLocation(location);
                        bc.setImageIcon(iconPath);
                        bc.setImagePosition(imagePosition);
                        bc.setLabelOnButton(labelOnButtons);
                        
                        bc.setButtonWidth(width);
                        bc.setButtonHeight(height);                    
                        bc.setUseButtonHeight(useButtonHeight);
                        bc.setLabelWidth(String.valueOf(labelWidth));
                        bc.setButtonFontSize(buttonFontSizeInEms);
                        
                        // The int label font height is stored as a BigDecimal built from its
                        // double value, so 14 becomes 14.0.
                        bc.setLabelFontHeight(BigDecimal.valueOf(Integer.valueOf(labelFontHeight).doubleValue()));
                        
                        bc.setActivityList(activities);
                        bc.setGroup(group);
                        zone.getButtonList().add(bc);
                    }
                }
            }
            // Once all the buttons are loaded, if the location is a side location,
            // set the max button width in the object for all buttons to ensure all
            // buttons in a side list are centered with the edges in alignment.
            if (PodButtonLocationEnum.LEFT.equals(location)) {
                // Every button in a non-empty left zone gets the widest width, converted with the
                // largest font size. For example, buttons 80 and 120 pixels wide both receive the
                // em value computed for 120.
                if (!zone.getButtonList().isEmpty()) {
                    StringBuffer buf=new StringBuffer();
                    buf.append(FacesUtility.getEM(maxLeftButtonWidth,maxBtnFontSize));
                    buf.append("em");
                    String maxwidth=buf.toString();   
                    List<PodButton> btns=zone.getButtonList();
                    for (int i=0; i < btns.size(); i++) {
                        PodButton btn=btns.get(i);
                        btn.setButtonWidth(maxwidth);
                    }
                }
            } else if (PodButtonLocationEnum.RIGHT.equals(location)) {
                // The same alignment pass is applied to the right zone.
                if (!zone.getButtonList().isEmpty()) {
                    StringBuffer buf=new StringBuffer();
                    buf.append(FacesUtility.getEM(maxRightButtonWidth,maxBtnFontSize));
                    buf.append("em");
                    String maxwidth=buf.toString();                   
                    List<PodButton> btns=zone.getButtonList();
                    for (int i=0; i < btns.size(); i++) {
                        PodButton btn=btns.get(i);
                        btn.setButtonWidth(maxwidth);
                    }
                }
            }            

    }

    /**
     * Placeholder activity for panels that have no usable default: the activity EMPTY_PLUGIN,
     * backed by the EmptyPlugin class and its JSP, with no managed bean.
     */
    private PluginActivityConfiguration getEmptyPluginActivity() {                
        String url="/com/sap/me/wpmf/client/emptyplugin.jsp";
        return createActivityConfig("EMPTY_PLUGIN",EmptyPlugin.class.getName(),"Empty Plugin",url,null);
    }

    /**
     * Builds a zone that holds one activity, which is both current and default. The area and panel
     * type are converted from strings with fromValue, and the new zone's activity list is used
     * directly, as for the reserved zone.
     */
    private PluginAreaBasicConfiguration createLayoutZone(String activity,String pluginClassName,String description,String url,String panelName,String displayType) {
        PluginAreaBasicConfiguration zone=new PluginAreaBasicConfiguration(PodLayoutAreaEnum.fromValue(panelName),PodPanelTypeEnum.fromValue(displayType));
        PluginActivityConfiguration wactConf=createActivityConfig(activity,pluginClassName,description,url,null);                    
        zone.getPluginActivityList().add(wactConf);
        zone.setCurrentActivity(wactConf);
        zone.setDefaultActivity(wactConf);                                    
        return zone;
    }

    /**
     * With validate true, returns null for a name that, once trimmed, is already recorded in
     * loadedPanelPluginActivityList. Otherwise it returns an activity whose id and managed bean
     * name are both the plugin name, with no class, url or description.
     */
    private PluginActivityConfiguration createActivityConfiguration(String pluginName, boolean validate) {
        if (validate && loadedPanelPluginActivityList.contains(pluginName.trim()))
            return null;     // Activity is already loaded in a panel

        return createActivityConfig(pluginName,null,null,null,pluginName);
    }
            
    /**
     * Fills every activity the same way: WPMF plugin type, visible, enabled, viewable, no
     * permission check and an empty option list. The description is localized only when it is
     * non-blank, so a blank one stays unset.
     */
    private PluginActivityConfiguration createActivityConfig(String activity, String pluginClassName,String description, String pluginUrl, String beanName) {
        PluginActivityConfiguration wactConf=new PluginActivityConfiguration();
        wactConf.setButtonId(null);    
        wactConf.setActivity(activity);
        wactConf.setClassOrProgram(pluginClassName);
        wactConf.setActivityType(PluginActivityTypeEnum.WPMF_PLUGIN);
        if (!Utils.isBlank(description))  {                
            wactConf.setDescription(getLocalizedText(description));
        }
        wactConf.setVisible(true);
        wactConf.setEnabled(true);
        wactConf.setUserPermissionCheckRequired(false);
        wactConf.setViewableByUser(true);
        wactConf.setPluginOptionList(new ArrayList<PluginOption>());
        wactConf.setPluginUrl(pluginUrl);
        wactConf.setManagedBeanName(beanName);
        
        return wactConf;
    }    

    /**
     * Turns a business exception from getManagedBean into a recorded exception and a null result,
     * so callers skip the bean instead of aborting the build. Other exceptions still propagate.
     */
    private Object getManagedBeanObject(String name) {        
        Object bean=null;
        
        try {
            bean=getManagedBean(name);
            return bean;
        } catch (Exceptions.LegacyBusinessException ex) {
            addException(ex);
            return null;
        }
        
    }
    
}
