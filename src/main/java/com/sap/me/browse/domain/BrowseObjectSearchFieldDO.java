package com.sap.me.browse.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseObjectSearchFieldDO", propOrder = {
    "browseObjectRef",
    "fieldName",
    "label",
    "dataType",
    "controlType",
    "sequence"
})
@DataObject(name="browseObjectSearchFieldDO", allowNonUnique = false,
    interfaceClass = "com.sap.me.productdefinition.BrowseObjectSearchFieldBO", custom = false, dateValidity = false,
    prefix = "BrowseObjectfSearchFieldBO" )
@Table(name="BROWSE_DEF_SEARCH_FIELD")
public class BrowseObjectSearchFieldDO extends DomainObject implements Serializable {
    
    private final static long serialVersionUID = 1001L;
    /**
     * Reference (handle) to the parent browse object business object
     */
    @XmlElement(required = true)
    @Generated
    @MaxLength(412)
    @Column(name = "BROWSE_OBJECT_BO", parent = "BrowseObjectDO", keyOrder = 1,
            cascade = true, crudType = "BROWSE_OBJECT_BO",
            globalConstraintName = "Handle")
    protected String browseObjectRef;
    /**
     * Attribute: The Name of the Field
     */
    @MaxLength(60)
    @Column(name = "FIELD_NAME", crudType = "FIELD_NAME", globalConstraintName = "string")
    protected String fieldName;
    /**
     * Attribute: Name which is used to replace the Field Name on the UI
     */
    @MaxLength(32)
    @Column(name = "LABEL", crudType = "LABEL", globalConstraintName = "string")
    protected String label;
    /**
     * Attribute: Datatype of the SearchField
     */
    @MaxLength(10)
    @Column(name = "DATA_TYPE", crudType = "DATA_TYPE", globalConstraintName = "string")
    protected String dataType;
    /**
     * Attribute: Controltype that needs to be displayed on the screen
     */
    @MaxLength(10)
    @Column(name = "CONTROL_TYPE", crudType = "CONTROL_TYPE", globalConstraintName = "string")
    protected String controlType;
    /**
     * Attribute: Sequence of the SearchField
     */
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "anyType")
    protected Object sequence;
    
    /** Empty Constructor */
    public BrowseObjectSearchFieldDO() {
    }

    /** Valued Constructor */
    public BrowseObjectSearchFieldDO(String browseObjectRef) {
        super();
        this.browseObjectRef = browseObjectRef;
    }

    /**
     * Reference (handle) to the parent browse object business object
     */
    public String getBrowseObjectRef() {
        return this.browseObjectRef;
    }
  
    /**
     * Reference (handle) to the parent browse object business object
     */
    public void setBrowseObjectRef(String value) {
        this.browseObjectRef = value;
    }

    /**
     * Attribute: The Name of the Field
     */
    public String getFieldName() {
        return this.fieldName;
    }
  
    /**
     * Attribute: The Name of the Field
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * Attribute: Name which is used to replace the Field Name on the UI
     */
    public String getLabel() {
        return this.label;
    }
  
    /**
     * Attribute: Name which is used to replace the Field Name on the UI
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Attribute: Datatype of the SearchField
     */
    public String getDataType() {
        return this.dataType;
    }
  
    /**
     * Attribute: Datatype of the SearchField
     */
    public void setDataType(String value) {
        this.dataType = value;
    }

    /**
     * Attribute: Controltype that needs to be displayed on the screen
     */
    public String getControlType() {
        return this.controlType;
    }
  
    /**
     * Attribute: Controltype that needs to be displayed on the screen
     */
    public void setControlType(String value) {
        this.controlType = value;
    }

    /**
     * Attribute: Sequence of the SearchField
     */
    public Object getSequence() {
        return this.sequence;
    }
  
    /**
     * Attribute: Sequence of the SearchField
     */
    public void setSequence(Object value) {
        this.sequence = value;
    }

    @Override
    public boolean equals(Object value) {
        //
        // NULL check
        //
        if (value == null) {
            return false;
        }
        //
        // Type check (and cast)
        //
        if (!(value instanceof BrowseObjectSearchFieldDO)) {
            return false;
        }
        BrowseObjectSearchFieldDO compareValue = (BrowseObjectSearchFieldDO)value;
        //
        // Key Field check
        //
            if (this.browseObjectRef != null) {
                if (!this.browseObjectRef.equals(compareValue.getBrowseObjectRef())) {
                    return false;
                }
            } else if (compareValue.getBrowseObjectRef() != null) {
                return false;
            }
        //
        // No differences found
        //
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
            if (this.browseObjectRef != null) {
                result += this.browseObjectRef.hashCode();
            }
        return result;
    }
}
