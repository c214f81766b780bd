/*
 * Holds the settings for opening a plugin-driven global dialog (title key, plugin class, size,
 * position and a toolbar of OK, Cancel and custom buttons) and builds that toolbar as faces
 * components. Both constructors record the plugin class, reset the toolbar defaults through init
 * and then clear the messages of a matching plugin already held in the session. Callers then
 * configure buttons and hotkeys through the setters and addButton, with hotKeyList keeping each
 * hotkey owned by a single button. createToolbarButtons creates the components, records their
 * generated ids for getVisibleDefaultButtonId and returns a map of component id to hotkey name.
 * getDisplayHeight and getDisplayWidth turn the string sizes into em-based integers.
 */
package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.me.wpmf.util.IconFunctions;
import com.sap.tc.ls.api.base.IUCFEventInfo;
import com.sap.tc.ls.api.enumerations.LSHotkeyValue;
import com.sap.tc.ls.api.enumerations.LSInfoType;
import com.sap.ui.faces.component.UIComponentBase;
import com.sap.ui.faces.component.sap.UICommandButton;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.MethodExpressionActionListener;

/**
 * Event that opens a global dialog handled by a plugin.
 */
public class GlobalDialogOpenEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    /**
     * Layout area of the pod the request came from; only stored and returned here.
     */
    private PodLayoutAreaEnum sourceLayoutArea;
    /**
     * Bundle key for the dialog title, not translated text.
     */
    private String titleKey;
    private Class<PluginInterface> pluginClass; // the plugin
    private String pluginActivityId = null; // the name of the plugin activity
    private String pluginUrl = null; // url of the plugin activity
    private String height = null; // string value of the dialog height for display
    private String width = null; // string value of the dialog width for display
    private String xPos; // string value indicating the initial x coordinate position of the dialog
    private String yPos; // string value indicating the initial y coordinate position of the dialog
    private LSInfoType infoType; // type of dialog
    private Map<String, Object> attributeMap; // map of other dialog attribute values
    private boolean resizable = true; // indicates whether the dialog is resizable (default true)
    private boolean okButtonRendered = false;
    private boolean okIsDefault = false;
    /**
     * Generated component id of the OK button, filled by createToolbarButtons; stays null until
     * that runs.
     */
    private String okButtonId = null;
    private String okButtonText = null;
    private String okButtonIconId = "success";
    private String okButtonTooltip = null;
    private LSHotkeyValue okButtonHotkey = null;
    private boolean cancelButtonRendered = false;
    private boolean cancelIsDefault = false;
    /**
     * Generated component id of the Cancel button once createToolbarButtons has run; before that
     * it holds the plain value "cancel".
     */
    private String cancelButtonId = "cancel";
    private String cancelButtonText = null;
    private String cancelButtonIconId = null;
    private String cancelButtonTooltip = null;
    private LSHotkeyValue cancelButtonHotkey = null;
    private boolean buttonsAppendedToEnd = false;
    private List<DialogButton> dialogButtons = null;
    private PluginInterface parentPlugin = null;
    private boolean exceptionMessageSuppressed = false;
    private NumberGlobalizationServiceInterface numberService = null;
    /**
     * Every hotkey currently claimed by the OK, Cancel or custom buttons; the hotkey setters
     * consult it to refuse a key another button already holds.
     */
    private List<LSHotkeyValue> hotKeyList = new ArrayList<LSHotkeyValue>();
    /**
     * Component id to hotkey name, rebuilt on each createToolbarButtons call and filled by
     * createButton.
     */
    private Map<String, String> hotKeyButtonMap = null;
    /**
     * Chooses which manager's action listener createButton binds and whether it adds the render
     * expression; set from the createToolbarButtons argument.
     */
    private boolean usingNativeDialogs = true;
    private boolean removedFromSessionOnClose = false;
    /**
     * Attribute key built from the nested class name of IUCFEventInfo; createButton stores the
     * response mode "delta" under it for non-native dialogs.
     */
    private static final String EVENT_INFO_RESPONSE_MAP =
            IUCFEventInfo.class.getName() + "$UCFResponseData";

    /*
     * The constructors, setters and getters.
     */
    /**
     * Constructor for dialog events.
     * 
     * @param source - the calling class instance
     * @param titleKey - key bundle text for the title of the dialog
     * @param pluginClass - the class to be instantiated to handle the dialog processing
     */
    public GlobalDialogOpenEvent(Object source, String titleKey, Class<PluginInterface> pluginClass)
    {
        // init must follow the field assignments, and cleanUpPluginMessageArea must follow
        // pluginClass being set, because it compares session objects against that class.
        super(source);
        this.titleKey = titleKey;
        this.pluginClass = pluginClass;
        init();
        cleanUpPluginMessageArea();
    }

    /**
     * Constructor for dialog events. The plugin class is taken from the bean resolved by name.
     * 
     * @param source - the calling class instance
     * @param titleKey - key bundle text for the dialog title
     * @param pluginName - the bean name of the plugin that will process the dialog
     */
    public GlobalDialogOpenEvent(Object source, String titleKey, String pluginName)
    {
        super(source);
        this.titleKey = titleKey;

        // The name is wrapped as an EL expression, so "myPlugin" becomes "#{myPlugin}"; the
        // resolved bean's runtime class becomes the plugin class.
        String pluginExpr = "#{" + pluginName + "}";
        // A name that resolves to nothing would make obj null, and obj.getClass() on the next line
        // would throw.
        PluginInterface obj = (PluginInterface) FacesUtility.resolveExpression(pluginExpr);
        pluginClass = (Class<PluginInterface>) obj.getClass();
        init();
        cleanUpPluginMessageArea();
    }

    public PodLayoutAreaEnum getSourceLayoutArea()
    {
        return sourceLayoutArea;
    }

    public void setSourceLayoutArea(PodLayoutAreaEnum sourceLayoutArea)
    {
        this.sourceLayoutArea = sourceLayoutArea;
    }

    public String getTitleKey()
    {
        return titleKey;
    }

    public void setTitleKey(String title)
    {
        this.titleKey = title;
    }

    public boolean isExceptionMessageSuppressed()
    {
        return exceptionMessageSuppressed;
    }

    public void setExceptionMessageSuppressed(boolean exceptionMessageSuppressed)
    {
        this.exceptionMessageSuppressed = exceptionMessageSuppressed;
    }

    public boolean isRemovedFromSessionOnClose()
    {
        return removedFromSessionOnClose;
    }

    public void setRemovedFromSessionOnClose(boolean removedFromSessionOnClose)
    {
        this.removedFromSessionOnClose = removedFromSessionOnClose;
    }

    public PluginInterface getParentPlugin()
    {
        return parentPlugin;
    }

    public void setParentPlugin(PluginInterface parentPlugin)
    {
        this.parentPlugin = parentPlugin;
    }

    public Class<PluginInterface> getPluginClass()
    {
        return pluginClass;
    }

    public void setPluginClass(Class<PluginInterface> pluginClass)
    {
        this.pluginClass = pluginClass;
    }

    public String getPluginActivityId()
    {
        return pluginActivityId;
    }

    public void setPluginActivityId(String pluginActivityId)
    {
        this.pluginActivityId = pluginActivityId;
    }

    public String getPluginUrl()
    {
        return pluginUrl;
    }

    public void setPluginUrl(String pluginUrl)
    {
        this.pluginUrl = pluginUrl;
    }

    /**
     * Returns the height in em units, using the configured default when no height is set or the
     * parsed value is 0.
     */
    public int getDisplayHeight()
    {
        TextGlobalizationServiceInterface textService =
                (TextGlobalizationServiceInterface) GlobalizationService
                        .getUserService("com.zaltero.globalization.TextGlobalizationService");
        // Start from the default so a blank height returns it unchanged.
        int hvalue = getDefaultHeight();

        String localHeight = getHeight();
        if (!Utils.isBlank(localHeight))
        {
            // Flag characters and the key bundle are stripped before parsing so only the size text
            // is examined.
            localHeight = FacesUtility.removeQaGlobalizationFlagCharsAndKeyBundle(localHeight);
            // The check is > 0, not >= 0, so a unit must follow at least one character; "em" alone
            // falls through to the plain-number branch.
            if (textService.toLowerCase(localHeight).indexOf("em") > 0)
            {
                // The number before the unit is taken as em directly, so "30em" gives 30.
                String value =
                        localHeight.substring(0,
                                textService.toLowerCase(localHeight).indexOf("em"));
                hvalue = Integer.valueOf(value).intValue();
            }
            else if (textService.toLowerCase(localHeight).indexOf("px") > 0)
            {
                String value =
                        localHeight.substring(0, textService.toLowerCase(localHeight).indexOf("px"));
                hvalue = Integer.valueOf(value).intValue();
                // Pixels become em at 16 px per em with integer division, so "330px" gives 20 and
                // "10px" gives 0, which the zero check below turns into the default.
                hvalue = hvalue / 16;
            }
            else
            {
                // A unitless value is taken as em; a non-numeric value makes Integer.valueOf throw
                // NumberFormatException, which is not caught here.
                hvalue = Integer.valueOf(localHeight).intValue();
            }
            if (hvalue == 0)
            {
                hvalue = getDefaultHeight();
            }
        }

        return hvalue;
    }

    /**
     * Works like getDisplayHeight for the width string: "em" taken as is, "px" divided by 16, a
     * bare number taken as em, and 0 or blank replaced by getDefaultWidth.
     */
    public int getDisplayWidth()
    {
        int wvalue = getDefaultWidth();
        TextGlobalizationServiceInterface textService =
                (TextGlobalizationServiceInterface) GlobalizationService
                        .getUserService("com.zaltero.globalization.TextGlobalizationService");
        String localWidth = getWidth();
        if (!Utils.isBlank(localWidth))
        {
            localWidth = FacesUtility.removeQaGlobalizationFlagCharsAndKeyBundle(localWidth);
            if (textService.toLowerCase(localWidth).indexOf("em") > 0)
            {
                String value =
                        localWidth.substring(0,
                                textService.toLowerCase(localWidth).indexOf("em"));
                wvalue = Integer.valueOf(value).intValue();
            }
            else if (textService.toLowerCase(localWidth).indexOf("px") > 0)
            {
                String value =
                        localWidth.substring(0, textService.toLowerCase(localWidth).indexOf("px"));
                wvalue = Integer.valueOf(value).intValue();
                // For example, "640px" gives 40 em.
                wvalue = wvalue / 16;
            }
            else
            {
                wvalue = Integer.valueOf(localWidth).intValue();
            }
            if (wvalue == 0)
            {
                wvalue = getDefaultWidth();
            }
        }

        return wvalue;
    }

    /**
     * Reads the default from the message bundle key so it can differ per locale, parsing it with
     * the user's number service.
     */
    protected int getDefaultHeight()
    {
        String i18nizedHeight =
                I18nUtility.i18nizeMessageText("wpmf.default.dialog.HEIGHT", null, null);
        if (!Utils.isBlank(i18nizedHeight))
        {
            try
            {
                // Only NumberFormatException is caught; any other failure of the parse propagates.
                return getNumberService().parse(i18nizedHeight).intValue();
            }
            catch (NumberFormatException nfe)
            {
                // fall back to the built-in default height
            }
        }

        // Used when the bundle text is blank or cannot be parsed.
        return 25;
    }

    protected int getDefaultWidth()
    {
        String i18nizedWidth =
                I18nUtility.i18nizeMessageText("wpmf.default.dialog.WIDTH", null, null);
        if (!Utils.isBlank(i18nizedWidth))
        {
            try
            {
                return getNumberService().parse(i18nizedWidth).intValue();
            }
            catch (NumberFormatException nfe)
            {
                // fall back to the built-in default width
            }
        }

        // Used when the bundle text is blank or cannot be parsed.
        return 38;
    }

    public String getHeight()
    {
        return height;
    }

    public void setHeight(String height)
    {
        this.height = height;
    }

    public String getWidth()
    {
        return width;
    }

    public void setWidth(String width)
    {
        this.width = width;
    }

    public String getXPos()
    {
        return xPos;
    }

    public void setXPos(String pos)
    {
        this.xPos = pos;
    }

    public String getYPos()
    {
        return yPos;
    }

    public void setYPos(String pos)
    {
        this.yPos = pos;
    }

    public LSInfoType getInfoType()
    {
        return infoType;
    }

    public void setInfoType(LSInfoType infoType)
    {
        this.infoType = infoType;
    }

    public boolean isResizable()
    {
        return resizable;
    }

    public void setResizable(boolean resizable)
    {
        this.resizable = resizable;
    }

    public boolean isOkButtonRendered()
    {
        return okButtonRendered;
    }

    public void setOkButtonRendered(boolean okButtonRendered)
    {
        this.okButtonRendered = okButtonRendered;
    }

    public boolean isCancelButtonRendered()
    {
        return cancelButtonRendered;
    }

    public void setCancelButtonRendered(boolean cancelButtonRendered)
    {
        this.cancelButtonRendered = cancelButtonRendered;
    }

    public boolean isOkButtonDefault()
    {
        return okIsDefault;
    }

    /**
     * Turning the default on also claims ENTER as hotkey if the OK button has none; when ENTER
     * already belongs to another button, setOkButtonHotkey refuses it and the hotkey stays null.
     */
    public void setOkButtonDefault(boolean okIsDefault)
    {
        this.okIsDefault = okIsDefault;
        if (okIsDefault == true)
        {
            if (getOkButtonHotkey() == null)
            {
                setOkButtonHotkey(LSHotkeyValue.ENTER);
            }
        }
    }

    public boolean isCancelButtonDefault()
    {
        return cancelIsDefault;
    }

    /**
     * Same as setOkButtonDefault for the Cancel button, including the ENTER fallback and its
     * refusal when ENTER is already taken.
     */
    public void setCancelButtonDefault(boolean cancelIsDefault)
    {
        this.cancelIsDefault = cancelIsDefault;
        if (cancelIsDefault == true)
        {
            if (getCancelButtonHotkey() == null)
            {
                setCancelButtonHotkey(LSHotkeyValue.ENTER);
            }
        }
    }

    public String getOkButtonText()
    {
        return okButtonText;
    }

    public void setOkButtonText(String okButtonText)
    {
        this.okButtonText = okButtonText;
    }

    public String getOkButtonTooltip()
    {
        return okButtonTooltip;
    }

    public void setOkButtonTooltip(String okButtonTooltip)
    {
        this.okButtonTooltip = okButtonTooltip;
    }

    public String getOkButtonIconId()
    {
        return okButtonIconId;
    }

    public void setOkButtonIconId(String okButtonIconId)
    {
        this.okButtonIconId = okButtonIconId;
    }

    public LSHotkeyValue getOkButtonHotkey()
    {
        return okButtonHotkey;
    }

    /**
     * A key already in hotKeyList is ignored, even one this button already holds. Otherwise the
     * old key is released and the new one claimed, so passing null clears the hotkey, since null
     * is never put in the list.
     */
    public void setOkButtonHotkey(LSHotkeyValue hotKey)
    {
        if (!hotKeyList.contains(hotKey))
        {
            hotKeyList.remove(this.okButtonHotkey);
            this.okButtonHotkey = hotKey;
            if (hotKey != null)
            {
                hotKeyList.add(hotKey);
            }
        }
    }

    public String getCancelButtonText()
    {
        return cancelButtonText;
    }

    public void setCancelButtonText(String cancelButtonText)
    {
        this.cancelButtonText = cancelButtonText;
    }

    public String getCancelButtonTooltip()
    {
        return cancelButtonTooltip;
    }

    public void setCancelButtonTooltip(String cancelButtonTooltip)
    {
        this.cancelButtonTooltip = cancelButtonTooltip;
    }

    public String getCancelButtonIconId()
    {
        return cancelButtonIconId;
    }

    public void setCancelButtonIconId(String cancelButtonIconId)
    {
        this.cancelButtonIconId = cancelButtonIconId;
    }

    public LSHotkeyValue getCancelButtonHotkey()
    {
        return cancelButtonHotkey;
    }

    /**
     * Same claiming rules as setOkButtonHotkey: a taken key is ignored, and null releases the
     * current key.
     */
    public void setCancelButtonHotkey(LSHotkeyValue hotKey)
    {
        if (!hotKeyList.contains(hotKey))
        {
            hotKeyList.remove(this.cancelButtonHotkey);
            this.cancelButtonHotkey = hotKey;
            if (hotKey != null)
            {
                hotKeyList.add(hotKey);
            }
        }
    }

    /**
     * The toolbar is needed when OK or Cancel is rendered, or when at least one custom button was
     * added.
     */
    public boolean isToolBarRendered()
    {
        if (isOkButtonRendered() || isCancelButtonRendered())
        {
            return true;
        }
        else if ((dialogButtons != null) && (dialogButtons.size() > 0))
        {
            return true;
        }
        return false;
    }

    /**
     * Created on first access, so callers can put values without a null check;
     * setAttributeMap(null) makes the next get create a new empty map.
     */
    public Map<String, Object> getAttributeMap()
    {
        if (this.attributeMap == null)
        {
            this.attributeMap = new HashMap<String, Object>();
        }
        return attributeMap;
    }

    public void setAttributeMap(Map<String, Object> attributeMap)
    {
        this.attributeMap = attributeMap;
    }

    public boolean isButtonsAppendedToEnd()
    {
        return buttonsAppendedToEnd;
    }

    public void setButtonsAppendedToEnd(boolean buttonsAppendedToEnd)
    {
        this.buttonsAppendedToEnd = buttonsAppendedToEnd;
    }

    /**
     * Adds a custom button with no icon and no hotkey.
     */
    public void addButton(String buttonId, String buttonText, String tooltip)
    {
        addButton(buttonId, buttonText, tooltip, null, null);
    }

    /**
     * Adds a custom button with a hotkey but no icon.
     */
    public void addButton(String buttonId, String buttonText, String tooltip, LSHotkeyValue hotKey)
    {
        addButton(buttonId, buttonText, tooltip, null, hotKey);
    }

    /**
     * A blank id or blank text silently drops the button. Label and tooltip are translated now, at
     * add time, unlike OK and Cancel, which are translated in createToolbarButtons.
     */
    public void addButton(String buttonId, String buttonText, String tooltip, String iconId,
            LSHotkeyValue hotKey)
    {
        if (Utils.isBlank(buttonId))
        {
            return;
        }
        if (Utils.isBlank(buttonText))
        {
            return;
        }
        String label = FacesUtility.getLocaleSpecificText(buttonText);

        String tip = null;
        if (!Utils.isBlank(tooltip))
        {
            tip = FacesUtility.getLocaleSpecificText(tooltip);
        }
        DialogButton db = new DialogButton(buttonId, label, tip, iconId, hotKey, false);
        // dialogButtons is created by init in both constructors, so it is non-null here.
        this.dialogButtons.add(db);
        if (hotKey != null)
        {
            // The key is claimed so the OK, Cancel and setButtonHotkey setters will later refuse
            // it; this method itself does not check whether the key is already in the list.
            hotKeyList.add(hotKey);
        }
    }

    /**
     * Looks up a custom button by the id given to addButton, not the generated component id. It
     * does nothing for a blank id, a null key, no custom buttons, a key already claimed or an
     * unknown id.
     */
    public void setButtonHotkey(String buttonId, LSHotkeyValue hotKey)
    {
        if (Utils.isBlank(buttonId))
        {
            return;
        }
        if (hotKey == null)
        {
            return;
        }
        if ((dialogButtons == null) || (dialogButtons.size() == 0))
        {
            return;
        }
        if (hotKeyList.contains(hotKey))
        {
            return;
        }

        for (int i = 0; i < dialogButtons.size(); i++)
        {
            DialogButton db = dialogButtons.get(i);

            if (db.getId().equals(buttonId))
            {
                // Releases the button's previous key before claiming the new one, so the old key
                // becomes available to other buttons.
                hotKeyList.remove(db.getHotkeyValue());
                db.setHotkeyValue(hotKey);
                hotKeyList.add(hotKey);
                break;
            }
        }
    }

    /**
     * Affects custom buttons only; the OK and Cancel default flags are set separately.
     */
    public void setDefaultButton(String buttonId, boolean defaultButton)
    {
        if (Utils.isBlank(buttonId))
        {
            return;
        }
        if ((dialogButtons == null) || (dialogButtons.size() == 0))
        {
            return;
        }

        // Setting a default first clears every custom default, so at most one custom button is
        // default. Passing false only clears the named button.
        if (defaultButton)
        {
            for (int i = 0; i < dialogButtons.size(); i++)
            {
                DialogButton db = dialogButtons.get(i);

                // Only one default button is allowed
                if ((db.isDefaultButton()))
                {
                    db.setDefaultButton(false);
                }
            }
        }

        for (int i = 0; i < dialogButtons.size(); i++)
        {
            DialogButton db = dialogButtons.get(i);

            if (db.getId().equals(buttonId))
            {
                db.setDefaultButton(defaultButton);
                break;
            }
        }
    }

    /**
     * Returns a logical id: a custom default wins, then "submit" for a rendered default OK, then
     * "cancel" for a rendered default Cancel, else null.
     */
    public String getDefaultButtonId()
    {
        if ((dialogButtons != null) && (dialogButtons.size() > 0))
        {
            for (int i = 0; i < dialogButtons.size(); i++)
            {
                DialogButton db = dialogButtons.get(i);
                if (db.isDefaultButton())
                {
                    return db.getId();
                }
            }
        }
        if (isOkButtonRendered() && isOkButtonDefault())
        {
            return "submit";
        }
        if (isCancelButtonRendered() && isCancelButtonDefault())
        {
            return "cancel";
        }
        return null;
    }

    /**
     * Same precedence as getDefaultButtonId but returns generated component ids, which
     * createToolbarButtons assigns; called before that, OK and custom buttons yield null.
     */
    public String getVisibleDefaultButtonId()
    {
        if ((dialogButtons != null) && (dialogButtons.size() > 0))
        {
            for (int i = 0; i < dialogButtons.size(); i++)
            {
                DialogButton db = dialogButtons.get(i);
                if (db.isDefaultButton())
                {
                    return db.getButtonId();
                }
            }
        }
        if (isOkButtonRendered() && isOkButtonDefault())
        {
            return okButtonId;
        }
        if (isCancelButtonRendered() && isCancelButtonDefault())
        {
            return cancelButtonId;
        }
        return null;
    }

    /**
     * Adds the components to the toolbar and returns component id to hotkey name, or null for a
     * null toolbar. Custom buttons normally go before OK and Cancel. With OK, Cancel and custom A
     * and B, the children become A, separator, B, separator, OK, separator, Cancel.
     */
    public Map<String, String> createToolbarButtons(UIComponent toolBar, String formAreaId,
            String formId, boolean usingNativeDialogs)
    {
        if (toolBar == null)
        {
            return null;
        }
        // Stored before any createButton call because createButton reads it to choose the
        // listener.
        this.usingNativeDialogs = usingNativeDialogs;
        // A fresh map per call, so hotkeys from an earlier build do not carry over.
        hotKeyButtonMap = new HashMap<String, String>();
        // Counts buttons and separators together and feeds each button's id suffix, so ids are not
        // consecutive: in the example above, Cancel gets index 1, A gets 3 and B gets 4.
        int ncontrols = 0;
        // The first OK or Cancel button; the separator placed between custom buttons and that
        // button is named after it.
        String appendBtnId = null;

        // add "OK" and "Cancel" buttons if they are rendered

        if (isOkButtonRendered())
        {
            String label = this.getOkButtonText();
            if (!Utils.isBlank(label))
            {
                label = FacesUtility.getLocaleSpecificText(label);
            }
            else
            {
                // A blank text falls back to the default OK label from the bundle.
                label =
                        FacesUtility.getLocaleSpecificText("ok.default.BUTTON");

            }
            String tooltip = this.getOkButtonTooltip();
            if (!Utils.isBlank(tooltip))
            {
                tooltip = FacesUtility.getLocaleSpecificText(tooltip);
            }
            else
            {
                tooltip =
                        FacesUtility.getLocaleSpecificText("toolTip.ok.TEXT");
            }
            UIComponent btn =
                    createButton(formId, formAreaId, ncontrols, "submit", label, tooltip,
                            getOkButtonIconId(), getOkButtonHotkey());
            // Recorded so getVisibleDefaultButtonId can return the generated component id.
            okButtonId = btn.getId();
            toolBar.getChildren().add(btn);
            ncontrols++;
            appendBtnId = btn.getId();
        }
        if (isCancelButtonRendered())
        {
            String label = this.getCancelButtonText();
            if (!Utils.isBlank(label))
            {
                label = FacesUtility.getLocaleSpecificText(label);
            }
            else
            {
                label =
                        FacesUtility
                                .getLocaleSpecificText("cancel.default.BUTTON");
            }
            String tooltip = getCancelButtonTooltip();
            if (!Utils.isBlank(tooltip))
            {
                tooltip = FacesUtility.getLocaleSpecificText(tooltip);
            }
            else
            {
                tooltip =
                        FacesUtility
                                .getLocaleSpecificText("toolTip.closeDialog.TEXT");
            }
            UIComponent btn =
                    createButton(formId, formAreaId, ncontrols, "cancel", label, tooltip,
                            getCancelButtonIconId(), getCancelButtonHotkey());
            cancelButtonId = btn.getId();

            // A separator goes between OK and Cancel only when OK was added first.
            if (ncontrols > 0)
            {
                toolBar.getChildren().add(createSeparator(btn.getId()));
                ncontrols++;
            }
            else if (appendBtnId == null)
            {
                appendBtnId = btn.getId();
            }
            toolBar.getChildren().add(btn);
            ncontrols++;
        }

        // add buttons that were added using addButton

        if ((dialogButtons != null) && (dialogButtons.size() > 0))
        {
            boolean appendSeparator = false;
            // A separator between the custom buttons and OK/Cancel is needed only when those were
            // added and the custom buttons go in front of them.
            if ((ncontrols > 0) && (appendBtnId != null) && !isButtonsAppendedToEnd())
            {
                appendSeparator = true;
            }
            // Insert position at the front of the toolbar, advanced after each inserted component
            // so custom buttons keep their added order.
            int start = 0;

            for (int i = 0; i < dialogButtons.size(); i++)
            {
                DialogButton db = dialogButtons.get(i);

                UIComponent btn =
                        createButton(formId, formAreaId, ncontrols, db.getId(), db.getText(),
                                db.getTooltip(), db.getIconId(), db.getHotkeyValue());
                // Stores the generated id in the button so getVisibleDefaultButtonId can return
                // it.
                db.setButtonId(btn.getId());

                if (isButtonsAppendedToEnd())
                {
                    // In append mode every custom button after the first toolbar item gets a
                    // separator in front.
                    if (ncontrols > 0)
                    {
                        toolBar.getChildren().add(createSeparator(btn.getId()));
                        ncontrols++;
                    }
                    toolBar.getChildren().add(btn);
                    ncontrols++;
                }
                else
                {
                    if (start > 0)
                    {
                        toolBar.getChildren().add(start, createSeparator(btn.getId()));
                        ncontrols++;
                        start++;
                    }
                    toolBar.getChildren().add(start, btn);
                    ncontrols++;
                    start++;
                }
            }
            if (appendSeparator)
            {
                // Placed after the last custom button, right before OK or Cancel.
                toolBar.getChildren().add(start, createSeparator(appendBtnId));
            }
        }

        return hotKeyButtonMap;
    }

    /**
     * An 8px-wide label with a single space serves as spacing; its id is the button id plus
     * "_padding", so it is unique per button.
     */
    protected UIComponent createSeparator(String buttonId)
    {
        HtmlOutputLabel label = new HtmlOutputLabel();
        label.setId(buttonId + "_padding");
        label.setValue(" ");
        label.setStyle("width: 8px;");
        return label;
    }

    /**
     * Builds one command button whose id is formAreaId, buttonId and index joined by underscores,
     * for example "area_submit_0", and wires it to the dialog manager's action method.
     */
    @SuppressWarnings("unchecked")
    protected UIComponent createButton(String formId, String formAreaId, int index, String buttonId,
            String buttonText, String tooltip, String iconId, LSHotkeyValue hotkeyValue)
    {
        UICommandButton btn = new UICommandButton();
        if (!Utils.isBlank(tooltip))
        {
            btn.setTitle(tooltip);
        }
        if (!Utils.isBlank(iconId))
        {
            btn.setImage(IconFunctions.getDeviceDependantIconUrl(iconId));
        }
        String btnid = formAreaId + "_" + buttonId + "_" + String.valueOf(index);
        btn.setId(btnid);
        btn.setValue(buttonText);
        // Hotkeys are only recorded while createToolbarButtons has a map in place.
        if ((hotkeyValue != null) && (hotKeyButtonMap != null))
        {
            hotKeyButtonMap.put(btnid, hotkeyValue.name());
        }

        // Native dialogs route clicks to browserDialogManager; otherwise they go to popupManager.
        String listener = "#{browserDialogManager.processDialogButtonAction}";

        if (!usingNativeDialogs)
        {
            listener = "#{popupManager.processDialogButtonAction}";
        }

        // The listener method takes a single ActionEvent parameter.
        Class[] clazz = new Class[1];
        clazz[0] = ActionEvent.class;

        MethodExpression methodExpr = FacesUtility.createMethodExpression(listener, null, clazz);
        MethodExpressionActionListener actionListener =
                new MethodExpressionActionListener(methodExpr);

        btn.addActionListener(actionListener);

        // For non-native dialogs the button is bound to render the form "templateForm:" plus
        // formId and marked with the "delta" response mode, unless either is already set.
        if (!usingNativeDialogs)
        {
            if (!(btn.getValueExpression(UIComponentBase.ATTRIBUTE.RENDER.getName()) != null))
            {
                ValueExpression render =
                        FacesUtility.createValueExpression("templateForm:" + formId, String.class);
                btn.setValueExpression(UIComponentBase.ATTRIBUTE.RENDER.getName(), render);

                if (btn.getAttributes().get(EVENT_INFO_RESPONSE_MAP) == null)
                {
                    btn.getAttributes().put(EVENT_INFO_RESPONSE_MAP, "delta");
                }
            }
        }

        return btn;
    }

    protected LayoutManagerInterface getLayoutManager()
    {
        // Reads the session attribute "layoutManagerBean" and casts it.
        return (LayoutManagerInterface) FacesUtility.getSessionMapValue("layoutManagerBean");
    }

    protected DeviceConfigurationInterface getDeviceConfiguration()
    {
        // Reads the session attribute "deviceConfigurationBean" and casts it.
        return (DeviceConfigurationInterface) FacesUtility
                .getSessionMapValue("deviceConfigurationBean");
    }

    /**
     * Looked up once and cached for this event, so later default-size parses reuse it.
     */
    protected NumberGlobalizationServiceInterface getNumberService()
    {
        if (numberService == null)
        {
            numberService =
                    (NumberGlobalizationServiceInterface) GlobalizationService
                            .getUserService("com.zaltero.globalization.NumberGlobalizationService");
        }
        return numberService;
    }

    /**
     * Clears the messages of the session plug-in of this dialog's plug-in class when the
     * event is created.
     */
    private void cleanUpPluginMessageArea()
    {
        Map<String, Object> scopeMap = null;
        // Needs a current FacesContext, so both constructors must run inside a faces request.
        scopeMap = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
        Iterator<String> keyIter = scopeMap.keySet().iterator();
        while (keyIter != null && keyIter.hasNext())
        {
            Object scopeObj = scopeMap.get(keyIter.next());
            // Matches on the exact runtime class name, so subclasses of the plugin class are not
            // cleared; the search stops after the first match.
            if (scopeObj.getClass().getName().equals(pluginClass.getName())
                    && scopeObj instanceof PluginInterface)
            {
                ((PluginInterface) scopeObj).clearPluginMessages();
                break;
            }
        }
    }

    /**
     * Runs after the field initializers, so its values win; Cancel therefore starts with icon
     * "cancel", not null. It also creates the dialogButtons list that addButton relies on.
     */
    private void init()
    {
        // Initialize possible toolbar items.
        resizable = true;
        okButtonRendered = false;
        cancelButtonRendered = false;
        okIsDefault = false;
        cancelIsDefault = false;
        okButtonText = null;
        cancelButtonText = null;
        okButtonTooltip = null;
        cancelButtonTooltip = null;
        okButtonIconId = "success";
        cancelButtonIconId = "cancel";
        okButtonHotkey = null;
        cancelButtonHotkey = null;
        dialogButtons = new ArrayList<DialogButton>();
    }

    /**
     * A custom toolbar button: id is the logical id passed to addButton, and buttonId is the
     * generated component id set by createToolbarButtons.
     */
    public class DialogButton
    {
        private String id = null;
        private String buttonId = null;
        private String text = null;
        private String tooltip = null;
        private String iconId = null;
        private LSHotkeyValue hotkeyValue = null;
        private boolean defaultButton = false;

        public DialogButton(String id, String text, String tooltip, String iconId,
                LSHotkeyValue hotkeyValue, boolean defaultButton)
        {
            this.id = id;
            this.text = text;
            this.tooltip = tooltip;
            this.iconId = iconId;
            this.hotkeyValue = hotkeyValue;
            this.defaultButton = defaultButton;
        }

        public String getId()
        {
            return id;
        }

        /**
         * Null until createToolbarButtons has built this button.
         */
        public String getButtonId()
        {
            return buttonId;
        }

        public void setButtonId(String buttonId)
        {
            this.buttonId = buttonId;
        }

        public String getText()
        {
            return text;
        }

        public String getTooltip()
        {
            return tooltip;
        }

        public String getIconId()
        {
            return iconId;
        }

        public LSHotkeyValue getHotkeyValue()
        {
            return hotkeyValue;
        }

        public void setHotkeyValue(LSHotkeyValue hotkeyValue)
        {
            this.hotkeyValue = hotkeyValue;
        }

        public boolean isDefaultButton()
        {
            return defaultButton;
        }

        public void setDefaultButton(boolean defaultButton)
        {
            this.defaultButton = defaultButton;
        }

    }

}
