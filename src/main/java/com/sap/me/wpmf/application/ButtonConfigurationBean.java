package com.sap.me.wpmf.application;

import java.util.List;

/**********************************************************************
 * A ButtonConfigurationBean contains all the information required to 
 * launch an Activity when a Button is clicked.  
 *      
 */

public class ButtonConfigurationBean  {
    
 private static final long serialVersionUID = 1L;
 /**
  * All fields start null, and the setters store values as given without trimming or validation, so
  * readers must handle null.
  */
 private String buttonId = null;
 private String buttonType = null;
 private String label = null;
 private String tooltip = null;
 private String hotkey = null;
 private String startNewRow = null;
 private String iconPath = null;
 /**
  * Size, image position and start-new-row are plain strings here, so parsing and handling of bad
  * values are left to the code that reads them.
  */
 private String size = null;
 private String imagePosition = null;
 private List<String> activities = null;

  /**
    * The unique identifier of the button.
    * 
    * @return  The String value of the buttonId setting.
    */

    public String getButtonId() {
        // This bean does not check that the id is unique.
        return buttonId;
    }
    
  /**
    * Sets the button id of the button.
    * 
    * @param  pString The buttonId to set.
    */

    public void setButtonId( String pString ) {
        this.buttonId = pString;
    }

   /**
    * The button type for the button.
    * 
    * @return  The String value of the buttonType setting.
    */

    public String getButtonType() {
        return buttonType;
    }
    
  /**
    * Sets the button type of the button.
    * 
    * @param  pString The buttonType to set.
    */

    public void setButtonType(String pString) {
        this.buttonType = pString;
    }

   /**
    * The String label of the button
    * 
    * @return  The String value of the label.
    */

    public String getLabel() {
        return label;
    }
    
  /**
    * Sets the label for the button.
    * 
    * @param  pLabel The label to set.
    */

    public void setLabel( String pLabel ) {
        this.label = pLabel;
    }

   /**
    * The tooltip text of the button.
    * 
    * @return  The String value of the tooltips.
    */

    public String getTooltip() {
        return tooltip;
    }
    
  /**
    * Sets the tooltip text for the button.
    * 
    * @param  pTooltip The tooltip to set.
    */

    public void setTooltip( String pTooltip ) {
        this.tooltip = pTooltip;
    }
    
  /**
    * The hotkey for the button.
    * 
    * @return  The String value of the hotkey.
    */

    public String getHotkey() {
        return hotkey;
    }
    
  /**
    * Sets the hotkey of the button.
    * 
    * @param  pHotkey The hotkey to set. 
    */

    public void setHotkey(String pHotkey) {
        this.hotkey = pHotkey;
    }
    
  /**
    * The StartNewRow setting of the button.
    * 
    * @return  The String value of the startNewRow setting.
    */

    public String getStartNewRow() { 
        return startNewRow;
    }
    
  /**
    * Sets the startNewRow setting of the button placement.
    * 
    * @param  pStartNewRow The startNewRow setting to set. 
    */

    public void setStartNewRow(String pStartNewRow) {
        this.startNewRow = pStartNewRow;
    }
    
  /**
    * The path to the icon used in the button image.
    * 
    * @return  The String value of the iconPath.
    */

    public String getIconPath() {
        return iconPath;
    }
    
  /**
    * Sets the icon path of the image on the button.
    * 
    * @param  pIconPath The icon path of the image on the button. 
    */

    public void setIconPath(String pIconPath) {
        this.iconPath = pIconPath;
    }
    
  /**
    * The size of the button.
    * 
    * @return  The String value of the size of the button.
    */

    public String getSize() {
        return size;
    }
    
  /**
    * Sets the size of the button.
    * 
    * @param  pSize The size of the button. 
    */

    public void setSize( String pSize) {
        this.size = pSize;
    }
    
  /**
    * The position of the image of the button,
    *    either in the top or left of the button.
    * 
    * @return  The String value of the position of the button.
    */

    public String getImagePosition()
    {
        return this.imagePosition;
    }

  /**
    * Sets the position of the image of the button.
    * 
    * @param  pPosition The position of the button. 
    */

    public void setImagePosition(String pPosition) {
        this.imagePosition = pPosition;
    }

  /**
    * The list of activities defined for the button.
    * 
    * @return  The List of string activities.
    */

    public List<String> getActivities() {
        return activities;
    }
    
  /**
    * Sets the list of activities.
    * 
    * @param  pActivities The list of activities. 
    */

    public void setActivities( List<String> pActivities) {
        // The list is kept by reference, not copied, so later changes by the caller show through
        // getActivities.
        this.activities = pActivities;
    } 
}
