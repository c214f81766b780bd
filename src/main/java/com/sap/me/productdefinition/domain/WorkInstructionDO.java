package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WorkInstructionDO.
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionDO", propOrder = {
    "instructionData",
    "workInstruction",
    "newWindow",
    "site",
    "statusRef",
    "trackViewing",
    "changeAlert",
    "simpleInstruction",
    "required",
    "url",
    "erpWI",
    "erpFilename",
    "workInstructionTranslationList"
})
@DataObject(name = "WorkInstructionBO",
allowNonUnique = false, dateValidity = false, interfaceClass = "com.sap.me.productdefinition.WorkInstructionBO",
custom = true,
prefix = "WorkInstructionBO")
@Table(name = "WORK_INSTRUCTION")

public class WorkInstructionDO
    extends RevisionableObject
    implements Serializable
{

    // Changing this breaks deserialization of instances serialized under the current value.
    private final static long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 1024)
    @Column(name = "INSTRUCTION_DATA",
    	crudType = "INSTRUCTION_DATA", globalConstraintName = "InstructionData")
    protected String instructionData;
    // workInstruction and site form the key (keyOrder 2 and 1). Together with the superclass state
    // they decide equals and hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 128)
    @Column(name = "WORK_INSTRUCTION", keyOrder = 2,
    	crudType = "WORK_INSTRUCTION", globalConstraintName = "WorkInstruction")
    protected String workInstruction;
    // The Boolean flags in this class may be null when unset, and unboxing a null into a boolean
    // throws NullPointerException. Each flag has both an is and a get accessor reading the same
    // field.
    @Column(name = "NEW_WINDOW",
    	crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean newWindow;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1,
    	crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // Up to 412 characters, referring to a StatusDO as its parent.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "STATUS_BO", parent = "StatusDO",
    	crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    @Column(name = "TRACK_VIEWING",
    	crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean trackViewing;
    @Column(name = "CHANGE_ALERT",
    	crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean changeAlert;
    @Column(name = "SIMPLE_INSTRUCTION",
    	crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean simpleInstruction;
    @Column(name = "REQUIRED",
    	crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean required;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 1024)
    @Column(name = "URL",
    	crudType = "URL", globalConstraintName = "Url")
    protected String url;
    @Column(name = "ERP_WI",
    	crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean erpWI;
    @MaxLength(value = 256)
    @Column(name = "ERP_FILENAME",
    	crudType = "ERP_FILENAME", globalConstraintName = "string")
    protected String erpFilename;
    // This is marked required in XML, but the constructor leaves it null. JAXB reads the field
    // directly, so the list is written only if it was set or already created by its getter.
    @XmlElement(required = true)
    @CollectionElementType(WorkInstructionTDO.class)
    protected List<WorkInstructionTDO> workInstructionTranslationList;

    public WorkInstructionDO() {
        super();
    }

    // Sets the three fields marked required for XML except the list, which the getter creates on
    // demand.
    public WorkInstructionDO(String workInstruction, String site, String statusRef) {
        super();
        this.workInstruction = workInstruction;
        this.site = site;
        this.statusRef = statusRef;
    }

    /**
     * Gets the value of the instructionData property.
     *
     */
    public String getInstructionData() {
        return instructionData;
    }

    /**
     * Sets the value of the instructionData property.
     *
     */
    public void setInstructionData(String value) {
        this.instructionData = value;
    }

    /**
     * Gets the value of the workInstruction property.
     *
     */
    public String getWorkInstruction() {
        return workInstruction;
    }

    /**
     * Sets the value of the workInstruction property.
     *
     */
    public void setWorkInstruction(String value) {
        this.workInstruction = value;
    }

    /**
     * Gets the value of the newWindow property.
     *
     */
    public Boolean isNewWindow() {
        return newWindow;
    }

    /**
     * Sets the value of the newWindow property.
     *
     */
    public void setNewWindow(Boolean value) {
        this.newWindow = value;
    }

    /**
     * Gets the value of the site property.
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the statusRef property.
     *
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     *
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the trackViewing property.
     *
     */
    public Boolean isTrackViewing() {
        return trackViewing;
    }

    /**
     * Sets the value of the trackViewing property.
     *
     */
    public void setTrackViewing(Boolean value) {
        this.trackViewing = value;
    }

    /**
     * Gets the value of the changeAlert property.
     *
     */
    public Boolean isChangeAlert() {
        return changeAlert;
    }

    /**
     * Sets the value of the changeAlert property.
     *
     */
    public void setChangeAlert(Boolean value) {
        this.changeAlert = value;
    }

    /**
     * Gets the value of the simpleInstruction property.
     *
     */
    public Boolean isSimpleInstruction() {
        return simpleInstruction;
    }

    /**
     * Sets the value of the simpleInstruction property.
     *
     */
    public void setSimpleInstruction(Boolean value) {
        this.simpleInstruction = value;
    }

    /**
     * Gets the value of the required property.
     *
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     *
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the url property.
     *
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     *
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the erpWI property.
     *
     */
    public Boolean isErpWI() {
        return erpWI;
    }

    /**
     * Sets the value of the erpWI property.
     *
     */
    public void setErpWI(Boolean value) {
        this.erpWI = value;
    }

    /**
     * Gets the value of the erpFilename property.
     *
     */
    public String getErpFilename() {
        return erpFilename;
    }

    /**
     * Sets the value of the erpFilename property.
     *
     */
    public void setErpFilename(String value) {
        this.erpFilename = value;
    }

    /**
     * Gets the value of the workInstructionTranslationList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkInstructionTranslationList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.productdefinition.domain.WorkInstructionTDO WorkInstructionTDO}
     *
     *
     */
    @CollectionElementType(WorkInstructionTDO.class)
    public List<WorkInstructionTDO> getWorkInstructionTranslationList() {
        // Creates the list on first access, so this getter never returns null. After
        // setWorkInstructionTranslationList(null), the next call creates a fresh empty list.
        if (workInstructionTranslationList == null) {
            workInstructionTranslationList = new ArrayList<WorkInstructionTDO>();
        }
        return this.workInstructionTranslationList;
    }

    // This and the get accessors below return the same fields as the matching is accessors above.
    // Renaming or retyping a field must update both.
    public Boolean getNewWindow() {
        return newWindow;
    }

    public Boolean getTrackViewing() {
        return trackViewing;
    }

    public Boolean getChangeAlert() {
        return changeAlert;
    }

    public Boolean getSimpleInstruction() {
        return simpleInstruction;
    }

    public Boolean getRequired() {
        return required;
    }

    public Boolean getErpWI() {
        return erpWI;
    }

    /**
     * <p>Determines if two <code>WorkInstructionDO</code> objects are equal
     *
     * @return true if the superclass values and the key values are equal
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) { return false; }
        if (!(value instanceof WorkInstructionDO)) { return false; }
        // The superclass state must also match, so two objects with the same key can still be
        // unequal.
        if (!super.equals(value)) { return false;}

        WorkInstructionDO compareValue = (WorkInstructionDO) value;

        // This is a null-safe comparison. A non-null value must equal the other's, and null
        // matches only null. site below follows the same rule.
        if ((workInstruction != null) && (!workInstruction.equals(compareValue.getWorkInstruction()))) {
            return false;
        }
        if ((workInstruction == null) && (compareValue.getWorkInstruction() != null)) {
            return false;
        }

        if ((site != null) && (!site.equals(compareValue.getSite()))) {
            return false;
        }
        if ((site == null) && (compareValue.getSite() != null)) {
            return false;
        }

        return true;
    }

    /**
     * <p>Gets the hashCode value from the superclass and the key values
     *
     */
    @Override
    public int hashCode() {
        // Adds the superclass hash and the key hashes, with a null key adding 0. It uses the same
        // fields as equals, so keep the two methods in step if the key changes.
        int result = 0;

        result += super.hashCode();
        // Addition is order-free, so workInstruction "A" at site "B" hashes like workInstruction
        // "B" at site "A", even though equals tells them apart.
        if (workInstruction != null) { result += workInstruction.hashCode(); }
        if (site != null) { result += site.hashCode(); }

        return result;
    }

    // Stores the given reference rather than a copy, so later changes to the caller's list show up
    // here.
    public void setWorkInstructionTranslationList(List<WorkInstructionTDO> workInstructionTranslationList) {
        this.workInstructionTranslationList = workInstructionTranslationList;
    }
}
