package com.sap.me.xslt.domain;

import com.sap.me.common.domain.LockableObject;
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

/**
 * XSLT_ASSIGNMENT table holds information of xslt assignments to user
 * 
 * <p>Java class for XsltAssignmentDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XsltAssignmentDO", propOrder = {
    "xsltRef",
    "userRef",
    "name"
})
@DataObject(name="XSLTAssigmentBO", interfaceClass="com.sap.me.xslt.XSLTAssigmentBO", prefix="XSLTAssigmentBO", allowNonUnique=false, dateValidity=false, custom=false)
@Table(name="XSLT_ASSIGNMENT")
public class XsltAssignmentDO
    extends LockableObject
    implements Serializable
{
	private static final long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    @Generated
    @Column(name="XSLT_BO", parent="XsltDO", globalConstraintName="Handle", cascade=true, crudType="HANDLE")
    protected String xsltRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name="USER_BO", parent="UserDO", globalConstraintName="Handle", cascade=true, crudType="USER_BO")
    protected String userRef;
    @XmlElement(required = true)
    @MaxLength(value = 40)
    @Column(name="NAME", keyOrder=1, globalConstraintName = "string", crudType="NAME")
    protected String name;

    /**
     * Default constructor
     * 
     */
    public XsltAssignmentDO() {
    }

    /**
     * Value constructor
     * 
     * @param userRef
     * @param name
     */
    public XsltAssignmentDO(String userRef, String name) {
        this.userRef = userRef;
        this.name = name;
    }

    /**
     * Gets the value of the xsltRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXsltRef() {
        return xsltRef;
    }

    /**
     * Sets the value of the xsltRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXsltRef(String value) {
        this.xsltRef = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }
    
    @Override
    public boolean equals(Object value) {
		boolean equal = true;
		if (value == null) {
			equal = false;
		}
		else if (!(value instanceof XsltAssignmentDO)) {
			equal = false;
		}
		else {
			XsltAssignmentDO compareValue = (XsltAssignmentDO)value;
			/* Check the name by natural key */
			if ((this.name == null) || !(this.name.equals(compareValue.getName()))) {
				if ((this.name != null) || (compareValue.getName() != null)) {
					equal = false;
				}
			}
		}

		return equal;
	}
    
    @Override
	public int hashCode() {
    	int hash = 0;
		
		if (this.name != null) {
			hash += this.name.hashCode();			
		}
		
		return hash;
	}

}
