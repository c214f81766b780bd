package com.sap.me.xslt.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XsltDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XsltDO", propOrder = {
    "userRef",
    "fileContent",
    "fileSize",
    "fileName"
})
@DataObject(name="XSLTBO", allowNonUnique=false, 
	interfaceClass="com.sap.me.xslt.XSLTBO", custom=false,
	dateValidity=false, prefix="XSLTBO")
@Table(name="XSLT")
public class XsltDO extends LockableObject implements Serializable {
	
	/**
	 * Generated serialVersionUID
	 */
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "USER_BO",cascade = true,crudType = "USER_BO",globalConstraintName = "Handle") 
    protected String userRef;
	@MaxLength(4000)
	@Column(name = "FILE_CONTENT",crudType = "FILE_CONTENT",globalConstraintName = "string") 
    protected String fileContent;
	@XmlElement(required = true)
	@Column(name = "FILE_SIZE",crudType = "FILE_SIZE",globalConstraintName = "decimal") 
    protected BigDecimal fileSize;
	@XmlElement(required = true)
	@MaxLength(256)
	@Column(name = "FILE_NAME",keyOrder = 1,crudType = "FILE_NAME",globalConstraintName = "string") 
    protected String fileName;
	

	/**
	* Default constructor
	*/
	public XsltDO() {
		super();
	}
	
	/**
	* Constructor with the required fields
	*/

	public XsltDO(String userRef, BigDecimal fileSize, String fileName) {
		this.userRef = userRef;
		this.fileSize = fileSize;
		this.fileName = fileName;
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
	public String getFileContent() {
		return fileContent;
	}
	
	/**
	* Sets the value of the field
	*
	* @param value
	*/
	public void setFileContent(final String value) {
		this.fileContent = value;
	}
	
	/**
	* Gets the value of the field
	*
	* @return the value of the field
	*/
	public BigDecimal getFileSize() {
		return fileSize;
	}
	
	/**
	* Sets the value of the field
	*
	* @param value
	*/
	public void setFileSize(final BigDecimal value) {
		this.fileSize = value;
	}
	
	/**
	* Gets the value of the field
	*
	* @return the value of the field
	*/
	public String getFileName() {
		return fileName;
	}
	
	/**
	* Sets the value of the field
	*
	* @param value
	*/
	public void setFileName(final String value) {
		this.fileName = value;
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
		if (!(value instanceof XsltDO)) {
			return false;
		}
		XsltDO compareValue = (XsltDO) value;
		if (fileName != null) {
			if (!fileName.equals(compareValue.getFileName())) {
				return false;
			}
		} else if (compareValue.getFileName() != null) {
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
		if (fileName != null) {
			result += fileName.hashCode();
		}
		return result;
	}

}
