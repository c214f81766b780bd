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
@XmlType(name = "CompTimeLocationDO", propOrder = {
    "compTimeLogRef",
    "location"
})
@DataObject(name="CompTimeLogBO", allowNonUnique=false, interfaceClass="com.sap.me.production.CompTimeLogBO", custom=false, dateValidity=false, prefix="CompTimeLogBO")
@Table(name="COMP_TIME_LOCATION")
public class CompTimeLocationDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value=412)
    @Generated
    @Column(name="COMP_TIME_LOG_BO", parent="CompTimeLogDO", cascade=true, keyOrder=1, crudType="COMP_TIME_LOG_BO", globalConstraintName="Handle")
    protected String compTimeLogRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=256)
    @Column(name="LOCATION", keyOrder=2, crudType="LOCATION", globalConstraintName="Location")
    protected String location;

    /**
     * Default Constructor
     * 
     */
    public CompTimeLocationDO() {
    }

    /**
     * Constructor with key fields as arguments.
     * 
     * @param location
     * @param compTimeLogRef
     */
    public CompTimeLocationDO(String compTimeLogRef, String location) {
        this.compTimeLogRef = compTimeLogRef;     
 
        this.location = location;     
  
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
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Compares this CompTimeLocationDO to another <code>Object</code>.
     * 
     * @param value the <code>Object</code> to compare.
     * @return <code>true</code> if the objects were equal,
     *         <code>false</code> otherwise.
     */
    public boolean equals(Object value) {
        if (value == null)
            return false;
        if (!(value instanceof CompTimeLocationDO))
            return false;
        CompTimeLocationDO compareValue = (CompTimeLocationDO) value;
        if (this.compTimeLogRef != null) {
            if (!this.compTimeLogRef.equals(compareValue.getCompTimeLogRef()))
                return false;
        } else if (compareValue.getCompTimeLogRef() != null)
            return false;
        if (this.location != null) {
            if (!this.location.equals(compareValue.getLocation()))
                return false;
        } else if (compareValue.getLocation() != null)
            return false;
        return true;
    }

    /**
     * Returns a hashcode for this <code>CompTimeLocationDO</code>.
     * 
     * @return a hashcode for this value object suitable for use in hashtables,
     *         etc.
     */
    public int hashCode() {
        int result = 0;
        if (this.compTimeLogRef != null)
            result += this.compTimeLogRef.hashCode();
        if (this.location != null)
            result += this.location.hashCode();
        return result;
    }

}
