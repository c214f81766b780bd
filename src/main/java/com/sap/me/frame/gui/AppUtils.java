package com.sap.me.frame.gui;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Enumeration;
import java.util.MissingResourceException;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableColumn;

/**
 * <b>Application Programming Interface</b></br>
 * This class has an assortment of gui utility methods.
 */
public class AppUtils {
    /** Version string to be used for tracking check-ins. */
    protected static String _classRevision_ = "$Revision: #1 $";

    /**
     * When true, textLookup wraps every found text in tildes, except for calls that pass
     * disableDebug.
     */
    private static boolean showItalics = false; //boolean for italic flag
    private static Color backgroundColor;
    private static Color mediumBackgroundColor;
    private static Color darkBackgroundColor;

    private static Color shadowColor = new Color(25, 70, 105); //dark blue

    private static Color toolBarColor = new Color(206, 219, 239); //light blue

    /**
     * Built once at class initialization, so it keeps the background color of that moment and does
     * not follow later high contrast changes, unlike getTextFieldBorder.
     */
    private static BevelBorder bevelBorder = new BevelBorder(BevelBorder.LOWERED,
            getBackgroundColor(), shadowColor);
    private static BevelBorder textFieldBevelBorder = new BevelBorder(BevelBorder.LOWERED,
            new Color(192, 192, 192), new Color(90, 90, 90));
    private static Font buttonFont = null;
    private static Font labelFont = null;
    private static Font titleFont = null;
    private static Font requiredFlagFont = null;
    private static Font inputFieldFont = null;
    private static Color requiredFlagColor = new Color(0xcc0000);
    private static Color errorColor = new Color(0xcc0000);
    private static String currentRevisionFlag = "#"; //String to appear in front of current revision

    private static Data stepHookPointData = null;

    public static Color controlBackground;
    /**
     * Look up a message or text field data key from the global app properties.
     *
     * @param key - the message or text field data key.
     * @return the lookup value
     */
    private static String i18NTextLookup(String key) {
        // Only keys of the form I18N[...] are translated. Example: I18N[router.ncRouter.LABEL]
        // looks up router.ncRouter.LABEL. Any other text is returned unchanged. A null key throws
        // NullPointerException.
        if (key.matches("^I18N\\[.+\\]$")) {
            int start = key.indexOf("[") + 1;
            // lastIndexOf keeps inner brackets, so I18N[a[b]] looks up a[b].
            int end = key.lastIndexOf("]");

            key = key.substring(start, end).trim();
            return textLookup(key, false);
        }

        return key;
    }

    /**
     * Look up a message or text field data key from the global app properties.
     *
     * @param key - the message or text field data key.
     * @return the lookup value
     */
    public static String textLookup(String key) {
        return textLookup(key, false);
    }

    /**
     * Look up a message or text field data key from the global app properties.
     *
     * @param key - the message or text field data key.
     * @param disableDebug - a boolean switch to enable/disable debug mode (italics flag)
     * @return the lookup value
     */
    private static String textLookup(String key, boolean disableDebug) {
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
            .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        String res = null;

        try {
            // A missing key returns the key itself, without the tilde markers.
            res = service.getString(key);

            if (showItalics && !disableDebug) {
                res = "~" + res + "~";
            }
        }
        catch (MissingResourceException e) {
            res = key;
        }

        return res;
    }

    private static int getFieldLength(String key) {
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
            .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        String s = null;
        int res = 0;

        // Unlike textLookup, no MissingResourceException is caught here.
        res = service.getInteger(key);

        return res;
    }

    public static void setShowItalics(boolean showItalicsFlag) {
        showItalics = showItalicsFlag;
    }

    public static Color getBackgroundColor() {
        // In high contrast mode the desktop property may be absent. The cache then stays null and
        // the color is looked up again on every call.
        if(backgroundColor == null){
            backgroundColor = getSystemColor("win.desktop.backgroundColor", new Color(234, 241, 246));
        }
        return backgroundColor;
    }

    public static Color getDialogBackgroundColor() {
        return Color.white;
    }
    
    public static Color getDarkBackgroundColor()
    {
         if(darkBackgroundColor == null)
            {
                // All background getters read win.desktop.backgroundColor in high contrast mode,
                // so they differ only through their default colors.
                darkBackgroundColor = getSystemColor(
                                           "win.desktop.backgroundColor",
                                           new Color(49, 141, 210));
            }
        return darkBackgroundColor;
    }

    public static Color getControlBackgroundColor()
    {
         if(controlBackground == null)
            {
                controlBackground = getSystemColor(
                                           "win.desktop.backgroundColor",
                                           new Color(140, 178, 222));
            }
           
        return controlBackground;
        
    }

    public static Color getControlForegroundColor(){
        // Checked on every call, so a switch into high contrast mode takes effect without
        // restarting.
        if(isHCM()){
            return getSystemColor("win.frame.textColor", Color.black);
        }
        
        return Color.black;
    }
    
    public static Color getShadowColor() {
        return  shadowColor;
    }

    public static Color getMediumBackgroundColor() {
        if(mediumBackgroundColor == null) {
            mediumBackgroundColor = getSystemColor("win.desktop.backgroundColor", new Color(222, 235, 247));
        }
        return mediumBackgroundColor;
    }

    public static BevelBorder getBevelBorder() {
        return bevelBorder;
    }

    public static BevelBorder getTextFieldBorder() {
        if(isHCM()){
            // A new border is created each call in high contrast mode. Both edges use the frame
            // text color, and the gray values apply only when the property is missing.
            BevelBorder border = new BevelBorder(BevelBorder.LOWERED,
                    getSystemColor("win.frame.textColor", new Color(192, 192, 192)),
                    getSystemColor("win.frame.textColor", new Color(90, 90, 90)));
            return border;
        }
        
        return textFieldBevelBorder;
    }

    public static Font getButtonFont() {
        return buttonFont;
    }

    public static void setButtonFont(Font buttonFont) {
        AppUtils.buttonFont = buttonFont;
    }

    public static Font getLabelFont() {
        return labelFont;
    }

    public static Font getTitleFont() {
        return titleFont;
    }

    public static void setTitleFont(Font titleFont) {
        AppUtils.titleFont = titleFont;
    }

    public static void setLabelFont(Font labelFont) {
        AppUtils.labelFont = labelFont;
    }

    public static Font getRequiredFlagFont() {
        return requiredFlagFont;
    }

    public static void setRequiredFlagFont(Font requiredFlagFont) {
        AppUtils.requiredFlagFont = requiredFlagFont;
    }

    public static Color getRequiredFlagColor() {
        return requiredFlagColor;
    }

    public static Color getErrorColor() {
        return errorColor;
    }

    public static TranslatedComboModel getRouterTypeModel() {
        TranslatedComboModel routerTypeModel = new TranslatedComboModel();
        // Each label is an I18N[...] key, paired with a one-letter code.
        routerTypeModel.add("I18N[router.prodRouter.LABEL]", "U");
        routerTypeModel.add("I18N[router.ncRouter.LABEL]", "N");
        routerTypeModel.add("I18N[router.specialRouter.LABEL]", "C");
        routerTypeModel.add("I18N[router.dispFuncRouter.LABEL]", "D");
        routerTypeModel.add("I18N[router.sfcRouter.LABEL]", "S");
        routerTypeModel.add("I18N[router.shopOrderRouter.LABEL]", "H");
        routerTypeModel.add("I18N[router.samplingRouter.LABEL]", "M");

        return routerTypeModel;
    }

    /**
     * Creates a browse button.
     *
     * @param action - the button action
     * @param title - the tool tip text
     *
     * @return the browse button
     */
    public static JButton makeBrowseButton(String action, String title) {
        Icon icon = getIcon("icon_browse");
        // The button is kept out of focus traversal and does not take focus on click, so keyboard
        // focus stays in the field being browsed.
        JButton button = new JButton(icon) {
            @Override
            public boolean isFocusTraversable() {
                return false;
            }
        };

        
        button.setPressedIcon(icon);
        // Zero margin and no border keep the button the size of its icon. getIcon may return null,
        // which leaves the button without an icon.
        button.setMargin(new Insets(0, 0, 0, 0));
        button.setBackground(Color.white);

        button.setBorder(null);
        button.setActionCommand(action);

        button.setRequestFocusEnabled(false);

        // title may be plain text or an I18N[...] key, e.g. the browse text, a space, then the
        // resolved title.
        String toolTip = textLookup("browse.default.TEXT") + " " + i18NTextLookup(title);

        button.setToolTipText(toolTip);
        button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        return button;
    }
    
    /**
     * Creates an dialog to display the error
     *
     * @param exception - the error
     */
    public static void displayError(Throwable exception) {
        // Show the nested BasicBOBeanException if the error wraps one.
        BasicBOBeanException b = null;
        // Only the exception itself and its direct cause are checked. Deeper causes are not
        // unwrapped.
        if(exception instanceof BasicBOBeanException)
            b = (BasicBOBeanException)exception;
        else if(exception.getCause() instanceof BasicBOBeanException)
            b = (BasicBOBeanException)exception.getCause();
        
        if(b!=null)
        {

			// Replace handles in the exception data with handles rebuilt from their string form.
		    Data d = b.getData();
		    if(d!=null && d.size()>0)
		    {
		        Enumeration keys = d.getElementNames(0);
		        while(keys.hasMoreElements()){
		            String key = (String)keys.nextElement();
		            if(key!=null){
		                Object o = d.get(key);
		                if(o instanceof BOHandle)
		                    d.put(key,new BOHandle(o.toString()));
		            }
		        }
		    }
		    // All errors routed through here are shown as non-fatal.
		    displayError(b, false);
        }
        else
        {
            displayError(exception, false);
        }
    }

    /**
     * Creates an dialog to display the error
     *
     * @param exception - the error
     */
    public static void displayError(final Throwable exception, final boolean fatal) {
        // Traced at level 99 before display.
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.traceMsg(exception.toString(), Utils.DEBUGGING);
        }

        // The dialog is built on the event dispatch thread, so this can be called from any thread.
        // The beep sounds before the dialog appears.
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    ErrorDialog dialog = new ErrorDialog(exception, null, fatal);
                    dialog.setVisible(true);
                }
            });

        beep();
    }

    /**
     * Creates an dialog to display the error
     *
     * @param inData - the Data container
     */
    public static void displayError(final Data inData) {
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    ErrorDialog dialog = new ErrorDialog(inData, null);
                    dialog.setVisible(true);
                }
            });

        beep();
    }

    /**
     * Creates an dialog to display the error
     *
     * @param message - the error message
     */
    public static void displayError(final String message) {
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // The title is looked up on the event dispatch thread at display time.
                    ErrorDialog dialog = new ErrorDialog(AppUtils.textLookup("error.title.TEXT"), null, message);
                    dialog.setVisible(true);
                }
            });

        beep();
    }

    public static void beep() {
        Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Sets the cell editor for a column to a text field.
     *
     * @param table - the jtable to be modified
     * @param columnName - the column name
     * @param lengthKey - the key value associated with the number of allowed characters (found in global app properties)
     * @param uppercaseOnly - restrict to uppercase only
     *
     * @return the text field assigned to the column
     */
    public static JTextField setStandardCellEditor(JTable table, String columnName, String lengthKey, boolean uppercaseOnly) {
        TableColumn col = table.getColumn(columnName);
        JTextField field = new JTextField("");
        // The maximum length comes from the integer resource named by lengthKey.
        field.setDocument(new TextFieldDocument(getFieldLength(lengthKey), uppercaseOnly));

        DefaultCellEditor stepCellEditor = new DefaultCellEditor(field);
        // A single click starts editing.
        stepCellEditor.setClickCountToStart(1);
        col.setCellEditor(stepCellEditor);

        return field;
    }

    public static void displayMsg(final String msg) {
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        // Looked up on the calling thread. A missing key throws here, unlike textLookup, and no
        // dialog is shown.
        final String title = service.getString("errorPopup.default.LABEL");

        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    JOptionPane.showMessageDialog(null, msg, title, JOptionPane.ERROR_MESSAGE);
                }
            });
    }

    /**
     * Displays a dialog box asking for user confirmation.
     *
     * @param parentFrame - the parent JFrame object that calls this method
     * @param questionKey - the key of the confirmation message to be displayed to the client
     * @param titleKey - the key of the title of the confirmation popup
     *
     * @return True if the user clicked 'OK', False otherwise.
     */
    public static boolean showConfirmationDialog(JFrame parentFrame, String questionKey, String titleKey) {
        // The dialog is modal and runs on the calling thread, unlike displayError. Swing expects
        // this call on the event dispatch thread.
        beep();

        Object[] options = new Object[] { textLookup("ok.default.BUTTON"), textLookup("cancel.default.BUTTON") };

        int answer = JOptionPane.showOptionDialog(parentFrame, 
                                            textLookup(questionKey), 
                                            textLookup(titleKey),
                                            JOptionPane.YES_NO_OPTION, 
                                            JOptionPane.QUESTION_MESSAGE, 
                                            null, 
                                            options,
                                            options[0]);
        // OK is option index 0, which equals YES_OPTION. Cancel or closing the dialog returns
        // false.
        if(answer != JOptionPane.YES_OPTION) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Retrieves the icon for a particular resource. If the URL for the resource cannot
     * be found, then null is returned.
     *
     * @param iconName - the icon name, ".gif" is appended if missing
     *
     * @return the icon, or null if not found
     */
    public static ImageIcon getIcon(String iconName) {
        String path = "/com/sap/me/system/common/client/images/" + iconName;

        // .gif is appended only if the path contains no .gif anywhere. Example: icon_browse
        // becomes .../images/icon_browse.gif.
        if (path.indexOf(".gif") < 0) {
            path += ".gif";
        }

        URL url = AppUtils.class.getResource(path);

        if (url == null) {
            return null;
        }

        ImageIcon i = new ImageIcon(url);

        return i;
    }

    public static int compareStrings(String s1, String s2) {
        // Nulls sort before any non-null string. Non-null strings are compared by the user's
        // locale-aware text service.
        if ((s1 == null) && (s2 == null)) {
            return 0;
        }
        if (s1 == null) {
            return -1;
        }
        if (s2 == null) {
            return 1;
        }
        LocalizedServiceInterface service = GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) service;

        return textService.compare(s1, s2);
    }

    public static String markFieldAsRequired(String fieldName) {
        // Rendered as HTML, so fieldName is also interpreted as HTML. Example: Name shows as a red
        // "* " followed by Name.
        return "<html><span style=\"color:red\">"+"* "+"</span>" + fieldName + "</html>";
    }

    public static Data getStepHookPointData() {
        return stepHookPointData;
    }

    public static void setStepHookPointData(Data stepHookData) {
        stepHookPointData = stepHookData;
    }

    public static Font getInputFieldFont() {
        return inputFieldFont;
    }

    public static void setInputFieldFont(Font inputFieldFont) {
        AppUtils.inputFieldFont = inputFieldFont;
    }

    public static String getCurrentRevisionFlag() {
        return currentRevisionFlag;
    }

    public static void setCurrentRevisionFlag(String currentRevisionFlag) {
        AppUtils.currentRevisionFlag = currentRevisionFlag;
    }

    public static Color getToolBarColor() {
        return toolBarColor;
    }

    /**
     * Utility method to obtain from the Toolkit whether or not the high
     * contrast mode is activated.
     *
     * @return a <b>boolean</b> value that is <b>true</b> if the high contrast
     *         mode is active, <b>false</b> otherwise.
     *
     */
    public static boolean isHCM(){
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Boolean highContrastMode = (Boolean) toolkit.getDesktopProperty("win.highContrast.on");

        // The property is absent where the toolkit does not report it, and absence counts as off.
        return (highContrastMode != null ? highContrastMode.booleanValue() : false);
    }

    /**
     * Returns the desktop color for the given property in high contrast mode,
     * otherwise the default color.
     * @param systemProperty - the desktop property name
     * @param defaultColor - the color used outside high contrast mode
     * @return the color
     */
    public static Color getSystemColor (String systemProperty, Color defaultColor )
    {
        Color returnColor = null;
        // In high contrast mode defaultColor is ignored, and a missing desktop property returns
        // null.
        if( isHCM() )
        {
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            returnColor = (Color)toolkit.getDesktopProperty( systemProperty );
        }
        else
        {
            returnColor = defaultColor;
        }
        return returnColor;
    }
}
