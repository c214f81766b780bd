package com.sap.me.document.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentOptionDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentOptionDO", propOrder = {
		"label",
		"optionId"
})
@DataObject(name = "DocumentOptionBO", allowNonUnique = false, interfaceClass = "com.sap.me.document.DocumentOptionBO", custom = false, dateValidity = false, prefix = "DocumentOptionBO")
@Table(name = "DOCUMENT_OPTION")
public class DocumentOptionDO
    extends LockableObject
    implements Serializable
{

    // The only key column; equals and hashCode use nothing else, so set it before the object goes
    // into a hash set or map and don't change it while it is there.
    private final static long serialVersionUID = 1001L;
    @MaxLength(50)
    @Column(name = "LABEL", crudType = "LABEL", globalConstraintName = "string")
    protected String label;
    @XmlElement(required = true)
    @MaxLength(40)
    @Column(name = "OPTION_ID", keyOrder = 1, crudType = "OPTION_ID", globalConstraintName = "string")
    protected String optionId;

    public DocumentOptionDO() {

    }

    // Sets only the key, so the object can already be compared; label stays null.
    public DocumentOptionDO(String optionId) {
        this.optionId = optionId;
    }

    /**
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the optionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOptionId() {
        return optionId;
    }

    /**
     * Sets the value of the optionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOptionId(String value) {
        this.optionId = value;
    }

    // Two options are equal when their optionId values are equal or both null; label is ignored,
    // so objects that differ only in label count as the same.
    public boolean equals(Object value) {
        if ((value == null)||(!(value instanceof DocumentOptionDO))) {
            return false;
        }
        DocumentOptionDO compareValue = ((DocumentOptionDO) value);
        if (this.optionId!= null) {
            if (this.optionId.equals(compareValue.getOptionId())==false) {
                return false;
            }
        } else {
            if (compareValue.getOptionId()!= null) {
                return false;
            }
        }
        return true;
    }

    // Agrees with equals by hashing optionId alone; a null optionId hashes to 0.
    public int hashCode() {
        int result = 0;
        if (this.optionId!= null) {
            result += this.optionId.hashCode();
        }
        return result;
    }

}
