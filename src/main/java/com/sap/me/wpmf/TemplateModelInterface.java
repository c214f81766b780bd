package com.sap.me.wpmf;

/**
 * The model interface for a POD template model. A POD template model must be implemented by a model 
 * class extended the AbstractTemplateModel class and the extended model class 
 * must implement this interface in addition to the abstract template model class. This interface is to
 * handle the changes from the user when the POD is customized by the POD customization plugin.
 * There are a group of the main active plugins including the POD customization plugin in the template. 
 * Those plugins in the same group are movable to another group or position on the POD in edit mode. 
 * Among them, any two can be configured swappable or splitable. Swappable means that the two can 
 * exchange their relative positions on the POD.
 * Splitable means that any two from the group can split the surface with a bar: horizontal or vertical.
 */
public interface TemplateModelInterface {

    /**
     * The movable type.
     */
    public static final String MOVABLE = "movable";
    
    /**
     * The invisible type.
     */
    public static final String INVISIBLE = "invisible";
    
    /**
     * Get the position of group 1.
     * @return
     */
    public String getPosition1();

    /**
     * Set the current position of group 1.
     * 
     * @param position
     */
    public void setPosition1(String position);

    /**
     * Get the position of group 2.
     * @return
     */
    public String getPosition2();
    
    /**
     * Set the current position of group 2.
     * 
     * @param position
     */
    public void setPosition2(String position);
    
    /**
     * Get the type of the sash starting from group 1.
     * @return
     */
    public String getSashType1();
    
    /**
     * Set the type of the sash starting from group 1. 
     * 
     * @param type
     */
    public void setSashType1(String type);

    /**
     * Get the type of the sash starting from group 2.
     * @return
     */
    public String getSashType2();
    
    /**
     * Set the type of the sash starting from group 2. 
     * 
     * @param type
     */
    public void setSashType2(String type);
}
