package com.sap.me.plant;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * The button information for a workstation
 *       
 * 
 * <p>Java class for WorkstationButton complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationButton", propOrder = {
    "sequence",
    "buttonType",
    "buttonId",
    "buttonLabel",
    "buttonSize",
    "imageIcon",
    "hotKey",
    "buttonLocation",
    "startNewRow",
    "activityList"
})
public class WorkstationButton
    implements Serializable
{

    // Changing this fixed serialVersionUID makes instances serialized under the old value fail to
    // deserialize.
    private final static long serialVersionUID = 1001L;
    /**
     * The sequence (position) of that button
     * 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    /**
     * The button type used for this button
     * 
     */
    @XmlElement(required = true)
    protected ButtonTypeEnum buttonType;
    /**
     * The button id
     * 
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String buttonId;
    /**
     * A text label to display on the button face
     * 
     */
    @MaxLength(value = 80)
    protected String buttonLabel;
    /**
     * The relative size of this button
     * 
     */
    @MaxLength(value = 999)
    @MinLength(value = 1)
    protected BigDecimal buttonSize;
    /**
     * An image to display on the button face
     * 
     */
    @MaxLength(value = 256)
    protected String imageIcon;
    /**
     * The keyboard hot key associated with this button
     * 
     */
    @MaxLength(value = 26)
    protected String hotKey;
    /**
     * The relative position of the button on this workstation
     * 
     */
    @XmlElement(required = true)
    protected ButtonLocationEnum buttonLocation;
    /**
     * Start a new button row for this button configuration
     * 
     */
    protected boolean startNewRow;
    /**
     * The list of the activities on the button
     * 
     */
    @XmlElement(required = true)
    @CollectionElementType(WorkstationButtonActivity.class)
    protected List<WorkstationButtonActivity> activityList;

    /**
     * Do nothing constructor for WorkstationButton.
     * 
     */
    public WorkstationButton() {
        super();
    }

    /**
     * Minimal constructor for WorkstationButton.
     * 
     */
    public WorkstationButton(BigDecimal sequence, ButtonTypeEnum buttonType, String buttonId, ButtonLocationEnum buttonLocation, boolean startNewRow) {
        // This covers the required scalar elements. buttonLabel, buttonSize, imageIcon and hotKey
        // stay null, and activityList is created lazily by getActivityList. None of the arguments
        // are checked.
        super();
        this.sequence = sequence;
        this.buttonType = buttonType;
        this.buttonId = buttonId;
        this.buttonLocation = buttonLocation;
        // startNewRow is a primitive, so it always has a value. The no-arg constructor leaves it
        // false.
        this.startNewRow = startNewRow;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is BigDecimal
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the buttonType property.
     * 
     * @return possible object is ButtonTypeEnum
     * 
     */
    public ButtonTypeEnum getButtonType() {
        return buttonType;
    }

    /**
     * Sets the value of the buttonType property.
     * 
     */
    public void setButtonType(ButtonTypeEnum value) {
        this.buttonType = value;
    }

    /**
     * Gets the value of the buttonId property.
     * 
     * @return possible object is String
     * 
     */
    public String getButtonId() {
        return buttonId;
    }

    /**
     * Sets the value of the buttonId property.
     * 
     */
    public void setButtonId(String value) {
        // The value is stored without checking the key pattern or the 20-character limit. The
        // pattern admits only uppercase letters, digits, space and the listed punctuation.
        // "START_1" fits, but "start" does not because it is lowercase.
        this.buttonId = value;
    }

    /**
     * Gets the value of the buttonLabel property.
     * 
     * @return possible object is String
     * 
     */
    public String getButtonLabel() {
        return buttonLabel;
    }

    /**
     * Sets the value of the buttonLabel property.
     * 
     */
    public void setButtonLabel(String value) {
        this.buttonLabel = value;
    }

    /**
     * Gets the value of the buttonSize property.
     * 
     * @return possible object is BigDecimal
     * 
     */
    public BigDecimal getButtonSize() {
        return buttonSize;
    }

    /**
     * Sets the value of the buttonSize property.
     * 
     */
    public void setButtonSize(BigDecimal value) {
        // buttonSize is optional, so null is allowed. When present, the annotations bound it to 1
        // through 999, but that is not checked here.
        this.buttonSize = value;
    }

    /**
     * Gets the value of the imageIcon property.
     * 
     * @return possible object is String
     * 
     */
    public String getImageIcon() {
        return imageIcon;
    }

    /**
     * Sets the value of the imageIcon property.
     * 
     */
    public void setImageIcon(String value) {
        this.imageIcon = value;
    }

    /**
     * Gets the value of the hotKey property.
     * 
     * @return possible object is String
     * 
     */
    public String getHotKey() {
        return hotKey;
    }

    /**
     * Sets the value of the hotKey property.
     * 
     */
    public void setHotKey(String value) {
        this.hotKey = value;
    }

    /**
     * Gets the value of the buttonLocation property.
     * 
     * @return possible object is ButtonLocationEnum
     * 
     */
    public ButtonLocationEnum getButtonLocation() {
        return buttonLocation;
    }

    /**
     * Sets the value of the buttonLocation property.
     * 
     */
    public void setButtonLocation(ButtonLocationEnum value) {
        this.buttonLocation = value;
    }

    /**
     * Gets the value of the startNewRow property.
     * 
     */
    public boolean isStartNewRow() {
        return startNewRow;
    }

    /**
     * Sets the value of the startNewRow property.
     * 
     */
    public void setStartNewRow(boolean value) {
        this.startNewRow = value;
    }

    /**
     * The list of the activities on the button Gets the value of the activityList property.
     * 
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivityList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WorkstationButtonActivity }
     * 
     * 
     */
    @CollectionElementType(WorkstationButtonActivity.class)
    public List<WorkstationButtonActivity> getActivityList() {
        // This never returns null. The first call on an object whose list is unset creates an
        // empty list, so callers can add to it directly. Because of FIELD access, JAXB reads the
        // field itself, and a list never requested stays null there.
        if (activityList == null) {
            activityList = new ArrayList<WorkstationButtonActivity>();
        }
        return this.activityList;
    }

    /**
     * Sets the value of the activityList property.
     * 
     */
    public void setActivityList(List<WorkstationButtonActivity> activityList) {
        // The caller's list object itself is stored, so later changes made through either
        // reference are shared. Passing null clears the list, and the next getActivityList call
        // replaces it with a fresh empty list.
        this.activityList = activityList;
    }

}
