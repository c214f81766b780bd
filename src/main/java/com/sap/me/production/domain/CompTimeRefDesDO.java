package com.sap.me.production.domain;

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
@XmlType(name = "CompTimeRefDesDO", propOrder = {
    "compTimeLogRef",
    "refDes"
})
@DataObject(name="CompTimeLogBO", allowNonUnique=false, interfaceClass="com.sap.me.production.CompTimeLogBO", custom=false, dateValidity=false, prefix="CompTimeLogBO")
@Table(name="COMP_TIME_REF_DES")
public class CompTimeRefDesDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(value=412)
    @Generated
    @Column(name="COMP_TIME_LOG_BO", parent="CompTimeLogDO", cascade=true, keyOrder=1, crudType="COMP_TIME_LOG_BO", globalConstraintName="Handle")
    protected String compTimeLogRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=36)
    @Column(name="REF_DES", keyOrder=2, crudType="REF_DES", globalConstraintName="RefDes")
    protected String refDes;

    /**
     * Default Constructor
     * 
     */
    public CompTimeRefDesDO() {
    }

    /**
     * Constructor with required fields as arguments.
     * 
     * @param refDes
     */
    public CompTimeRefDesDO(String refDes) {
        this.refDes = refDes;     
  
    }

    /**
     * Gets the value of the compTimeLogRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompTimeLogRef() {
        return compTimeLogRef;
    }

    /**
     * Sets the value of the compTimeLogRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompTimeLogRef(String value) {
        this.compTimeLogRef = value;
    }

    /**
     * Gets the value of the refDes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefDes(String value) {
        this.refDes = value;
    }

    /**
     * Compares this CompTimeRefDesDO to another <code>Object</code>.
     * 
     * @param value the <code>Object</code> to compare.
     * @return <code>true</code> if the objects were equal,
     *         <code>false</code> otherwise.
     */
    public boolean equals(Object value) {
        if (value == null)
            return false;
        if (!(value instanceof CompTimeRefDesDO))
            return false;
        CompTimeRefDesDO compareValue = (CompTimeRefDesDO) value;
        if (this.compTimeLogRef != null) {
            if (!this.compTimeLogRef.equals(compareValue.getCompTimeLogRef()))
                return false;
        } else if (compareValue.getCompTimeLogRef() != null)
            return false;
        if (this.refDes != null) {
            if (!this.refDes.equals(compareValue.getRefDes()))
                return false;
        } else if (compareValue.getRefDes() != null)
            return false;
        return true;
    }

    /**
     * Returns a hashcode for this <code>CompTimeRefDesDO</code>.
     * 
     * @return a hashcode for this value object suitable for use in hashtables,
     *         etc.
     */
    public int hashCode() {
        int result = 0;
        if (this.compTimeLogRef != null)
            result += this.compTimeLogRef.hashCode();
        if (this.refDes != null)
            result += this.refDes.hashCode();
        return result;
    }

}
