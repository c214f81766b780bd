package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * ListIcons - Flags that show or hide the icons of a list
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListIcons", propOrder = {
    "showBuyOff",
    "showCollectParentNumber",
    "showComponent",
    "showDataCollection",
    "showTool",
    "showWorkInstruction",
    "showQualityInspection"
})
public class ListIcons
    implements Serializable
{

    // Changing this value makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Every icon flag is a primitive boolean defaulting to false, so a default-constructed
    // ListIcons has all seven flags off. With field access, each field name is also its XML
    // element name and appears in propOrder, so renaming a field changes the XML and must be
    // mirrored in propOrder.
    protected boolean showBuyOff;
    protected boolean showCollectParentNumber;
    protected boolean showComponent;
    protected boolean showDataCollection;
    protected boolean showTool;
    protected boolean showWorkInstruction;
    protected boolean showQualityInspection;
    
    /**
     * Default constructor
     * 
     */
    public ListIcons() {
        super();
    }
    
    /**
     * Constructor with initial values for the list icons
     * 
     * @param showBuyOff is the flag that shows or hides the related icon
     * @param showCollectParentNumber is the flag that shows or hides the related icon
     * @param showComponent is the flag that shows or hides the related icon
     * @param showDataCollection is the flag that shows or hides the related icon
     * @param showTool is the flag that shows or hides the related icon
     * @param showWorkInstruction is the flag that shows or hides the related icon
     * @param showQualityInspection is the flag that shows or hides the related icon
     */
    public ListIcons(final boolean showBuyOff, final boolean showCollectParentNumber,
        final boolean showComponent, final boolean showDataCollection, final boolean showTool,
        final boolean showWorkInstruction, final boolean showQualityInspection) {
        super();
        // Arguments are taken in propOrder sequence: buy off, collect parent number, component,
        // data collection, tool, work instruction, quality inspection. All seven are booleans, so
        // an argument in the wrong position compiles without error and sets the wrong icon.
        this.showBuyOff = showBuyOff;
        this.showCollectParentNumber = showCollectParentNumber;
        this.showComponent = showComponent;
        this.showDataCollection = showDataCollection;
        this.showTool = showTool;
        this.showWorkInstruction = showWorkInstruction;
        this.showQualityInspection = showQualityInspection;
    }

    /**
     * Gets the value of the showBuyOff property.
     * 
     */
    public boolean isShowBuyOff() {
        return showBuyOff;
    }

    /**
     * Sets the value of the showBuyOff property.
     * 
     */
    public void setShowBuyOff(boolean value) {
        this.showBuyOff = value;
    }

    /**
     * Gets the value of the showCollectParentNumber property.
     * 
     */
    public boolean isShowCollectParentNumber() {
        return showCollectParentNumber;
    }

    /**
     * Sets the value of the showCollectParentNumber property.
     * 
     */
    public void setShowCollectParentNumber(boolean value) {
        this.showCollectParentNumber = value;
    }

    /**
     * Gets the value of the showComponent property.
     * 
     */
    public boolean isShowComponent() {
        return showComponent;
    }

    /**
     * Sets the value of the showComponent property.
     * 
     */
    public void setShowComponent(boolean value) {
        this.showComponent = value;
    }

    /**
     * Gets the value of the showDataCollection property.
     * 
     */
    public boolean isShowDataCollection() {
        return showDataCollection;
    }

    /**
     * Sets the value of the showDataCollection property.
     * 
     */
    public void setShowDataCollection(boolean value) {
        this.showDataCollection = value;
    }

    /**
     * Gets the value of the showTool property.
     * 
     */
    public boolean isShowTool() {
        return showTool;
    }

    /**
     * Sets the value of the showTool property.
     * 
     */
    public void setShowTool(boolean value) {
        this.showTool = value;
    }

    /**
     * Gets the value of the showWorkInstruction property.
     * 
     */
    public boolean isShowWorkInstruction() {
        return showWorkInstruction;
    }

    /**
     * Sets the value of the showWorkInstruction property.
     * 
     */
    public void setShowWorkInstruction(boolean value) {
        this.showWorkInstruction = value;
    }

    /**
     * Gets the value of the showQualityInspection property.
     * 
     */
    public boolean isShowQualityInspection() {
        return showQualityInspection;
    }

    /**
     * Sets the value of the showQualityInspection property.
     * 
     */
    public void setShowQualityInspection(boolean value) {
        this.showQualityInspection = value;
    }

}
