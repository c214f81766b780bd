package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NcGroupBasicConfiguration complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcGroupBasicConfiguration", propOrder = {
    "validAtAllOperations",
    "priority",
    "description"
})
public class NcGroupBasicConfiguration
    extends NcGroupKeyData
    implements Serializable
{

    // Group settings written after the inherited ref and ncGroup elements, in the propOrder above.
    // All three may be null.
    private final static long serialVersionUID = 1001L;
    protected Boolean validAtAllOperations;
    // The metadata gives 1 to 999 as the priority range, which the setter does not enforce.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 999)
    @MinLength(value = 1)
    protected BigDecimal priority;
    // Placed in the common namespace, and limited to 40 characters in the metadata.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 40)
    protected String description;

    /**
     * Constructs a new NcGroupBasicConfiguration instance.
     * 
     */
    public NcGroupBasicConfiguration() {
        super();
    }

    /**
     * Constructs a new NcGroupBasicConfiguration instance.
     * 
     * @param ncGroup the nc group.
     */
    public NcGroupBasicConfiguration(
        String ncGroup) {
        // Sets only ncGroup through the key type; ref, priority, description and the flag stay
        // null.
        super(ncGroup);
    }

    /**
     * Gets the value of the validAtAllOperations property.
     * 
     * @return the valid at all operations.
     */
    public Boolean isValidAtAllOperations() {
        return validAtAllOperations;
    }

    /**
     * Sets the value of the validAtAllOperations property.
     * 
     * @param value the valid at all operations to set.
     */
    public void setValidAtAllOperations(Boolean value) {
        this.validAtAllOperations = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return the priority.
     */
    public BigDecimal getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value the priority to set.
     */
    public void setPriority(BigDecimal value) {
        this.priority = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value the description to set.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the validAtAllOperations property.
     * 
     * @return the valid at all operations.
     */
    public Boolean getValidAtAllOperations() {
        // get- form of the Boolean property, for bean introspection; it returns the same field as
        // isValidAtAllOperations.
        return validAtAllOperations;
    }

}
