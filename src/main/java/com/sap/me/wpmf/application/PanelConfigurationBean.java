package com.sap.me.wpmf.application;

import java.util.List;

/**********************************************************************
 * 
 * A PanelConfigurationBean holds the configuration of a panel:
 *  its type, area, default activity and list of activities.  
 *      
 */

public class PanelConfigurationBean   {

  private static final long serialVersionUID = 1L;
  /**
   * All fields start null and the setters store values as given, so the area is not checked
   * against the listed zones.
   */
  private String panelType = null;
  private String area = null;
  private String defaultActivity = null;
  private List<String> activities = null;
  
 
  /**
    * The panelType of the Panel.
    * 
    * @return  The panel type of the panelType.
    */

  public String getPanelType() {
      return this.panelType;
  }
    
   /**
    * Sets the panelType of the panel.
    * 
    * @param pType the panelType of the panel. 
    */
  
  public void setPanelType( String pType ) {
      this.panelType = pType;
  }
    
  /**
    * The area of the Panel: top, left, bottom, right, or center.
    * 
    * @return  The area of the panel.
    */

  public String getArea() {
      return this.area;
  }
    
  /**
    * Sets the zone of the panel: top, left, bottom, right, or center.
    * 
    * @param pZone the zone (top, left, right, bottom, center)
    */

  public void setArea( String pZone ) {
      this.area = pZone;
  }

  /**
    * The default activity for the panel.
    * 
    * @return  The default activity for the panel.
    */

  public String getDefaultActivity() { 
      return this.defaultActivity;
  }
    
  /**
    * Sets the defaultActivity on the panel.
    * 
    * @param pActivity the defaultActivity of the panel. 
    */

  public void setDefaultActivity( String pActivity ) {
      // The default activity is not checked against the activities list.
      this.defaultActivity = pActivity;
  }

  /**
    * Returns the list of activities for this Panel.
    * 
    * @return  The list of activity names.
    */
  
  public List<String> getActivities() {
      return this.activities;
  }
  
  /**
    * Sets the List of activities for the Panel.
    * 
    * @param pActivities the List of activity names. 
    */
    public void setActivities(List<String> pActivities) {
      // The list is stored by reference, not copied, so the caller and this bean share it.
      this.activities = pActivities;
  }
}
