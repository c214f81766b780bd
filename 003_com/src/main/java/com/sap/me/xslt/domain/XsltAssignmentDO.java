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
 * <p>Java class for XsltAssignmentDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XsltAssignmentDO", propOrder = {
    "xsltRef",
    "userRef",
    "name"
})
@DataObject(name="XSLTAssigmentBO", allowNonUnique=false, 
	interfaceClass="com.sap.me.xslt.XSLTAssigmentBO", custom=false,
	dateValidity=false, prefix="XSLTAssigmentBO")
@Table(name="XSLT_ASSIGNMENT")
public class XsltAssignmentDO extends LockableObject implements Serializable {
	
	/**
	 * Generated serialVersionUID
	 */
	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
	@Generated
	@Column(name = "XSLT_BO",cascade = true,crudType = "HANDLE",globalConstraintName = "Handle") 
    protected String xsltRef;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "USER_BO",cascade = true,crudType = "USER_BO",globalConstraintName = "Handle") 
    protected String userRef;
	@XmlElement(required = true)
	@MaxLength(40)
	@Column(name = "NAME",keyOrder = 1,crudType = "NAME",globalConstraintName = "string") 
    protected String name;
	

	/**
	* Default constructor
	*/
	public XsltAssignmentDO() {
		super();
	}
	
	/**
	* Constructor with the required fields
	*/

	public XsltAssignmentDO(String userRef, String name) {
		this.userRef = userRef;
		this.name = name;
	}
	
	/**
	* Gets the value of the field
	*
	* @return the value of the field
	*/
	public String getXsltRef() {
		return xsltRef;
	}
	
	/**
	* Sets the value of the field
	*
	* @param value
	*/
	public void setXsltRef(final String value) {
		this.xsltRef = value;
	}
	
	/**
	* Gets the value of the field
	*
	* @return the value of the field
	*/
	public String getUserRef() {
		return userRef;
	}
	
	/**
	* Sets the value of the field
	*
	* @param value
	*/
	public void setUserRef(final String value) {
		this.userRef = value;
	}
	
	/**
	* Gets the value of the field
	*
	* @return the value of the field
	*/
	public String getName() {
		return name;
	}
	
	/**
	* Sets the value of the field
	*
	* @param value
	*/
	public void setName(final String value) {
		this.name = value;
	}
	
	/**
	* Equals on key attribute(s)
	*
	* @param value
	*/
	@Override
	public boolean equals(Object value) {
		if (value == null) {
		return false;
		}
		if (!(value instanceof XsltAssignmentDO)) {
			return false;
		}
		XsltAssignmentDO compareValue = (XsltAssignmentDO) value;
		if (name != null) {
			if (!name.equals(compareValue.getName())) {
				return false;
			}
		} else if (compareValue.getName() != null) {
			return false;
		}
		return true;
	}
	
	/**
	* Returns the hashCode of the key attribute(s)
	*
	* @return the hashCode of the key attribute(s)
	*/
	@Override
	public int hashCode() {
		int result = 0;
		if (name != null) {
			result += name.hashCode();
		}
		return result;
	}

}
