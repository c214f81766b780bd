package com.sap.me.productdefinition.domain;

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
@XmlType(name = "WorkInstructionTDO", propOrder = {
    "workInstructionRef",
    "locale",
    "description"
})
@DataObject(name = "", allowNonUnique = false, interfaceClass = "", custom = false, dateValidity = false, prefix = "WorkInstructionTBO")
@Table(name="WORK_INSTRUCTION_T")
public class WorkInstructionTDO extends DomainObject implements Serializable {
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(keyOrder=1, name = "WORK_INSTRUCTION_BO", crudType="WORK_INSTRUCTION_BO", parent="WorkInstructionDO", globalConstraintName="Handle", cascade=true)
    @Generated
    protected String workInstructionRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(7)
    @Column(name = "LOCALE", keyOrder = 2, crudType = "LOCALE", globalConstraintName = "Locale")
    protected String locale;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    /**
     * Default Constructor
     * 
     */
    public WorkInstructionTDO() {
    }

    /**
     * Instantiates a new <code>WorkInstructionTDO</code>.
     * 
     */
    public WorkInstructionTDO(String workInstructionRef, String locale, String description) {
        this.workInstructionRef = workInstructionRef;
        this.locale = locale;
        this.description = description;
    }

    /**
     * Gets the value of the workInstructionRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkInstructionRef() {
        return workInstructionRef;
    }

    /**
     * Sets the value of the workInstructionRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkInstructionRef(String value) {
        this.workInstructionRef = value;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    @Override
    public boolean equals(Object value) {
    	if(value==null){
    		return false;
    	}else if(!(value instanceof WorkInstructionTDO)){
    		return false;
    		}
    	WorkInstructionTDO compareValue = (WorkInstructionTDO) value;
    	if (workInstructionRef!=null&&!workInstructionRef.equals(compareValue.getWorkInstructionRef())) {
    		return false;
    	}else if(workInstructionRef==null&&compareValue.getWorkInstructionRef()!=null){
    		return false;
    		}
    	if (locale!=null&&!locale.equals(compareValue.getLocale())) {
    		return false;
    	}else if(locale==null&&compareValue.getLocale()!=null){
    		return false;
    		}
    	    	return true;
    	}
    
    @Override
    public int hashCode(){
    	int result=0;
    	if (workInstructionRef!=null){
    		result+=workInstructionRef.hashCode();
    	}
    	if (locale!=null){
    		result+=locale.hashCode();
    	}
    	return result;
    }
}
