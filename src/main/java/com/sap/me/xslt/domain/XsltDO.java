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
 * XSLT table holds information of uploaded xslt templates
 * 
 * <p>Java class for XsltDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XsltDO", propOrder = {
    "userRef",
    "fileContent",
    "fileSize",
    "fileName"
})
@DataObject(name="XSLTBO", interfaceClass="com.sap.me.xslt.XSLTBO", prefix="XSLTBO", allowNonUnique=false, dateValidity=false, custom=false)
@Table(name="XSLT")
public class XsltDO
    extends LockableObject
    implements Serializable
{
	private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name="USER_BO", parent="UserDO", globalConstraintName="Handle", cascade=true, crudType="USER_BO")
    protected String userRef;
    @MaxLength(value = 4000)
    @Column(name="FILE_CONTENT", globalConstraintName = "string", crudType="FILE_CONTENT")
    protected String fileContent;
    @XmlElement(required = true)
    @Column(name="FILE_SIZE", globalConstraintName = "decimal", crudType="FILE_SIZE")
    protected BigDecimal fileSize;
    @XmlElement(required = true)
    @MaxLength(value = 256)
    @Column(name="FILE_NAME", keyOrder=1, globalConstraintName = "string", crudType="FILE_NAME")
    protected String fileName;

    /**
     * Default constructor
     * 
     */
    public XsltDO() {
    }

    /**
     * Value constructor
     * 
     * @param userRef
     * @param fileSize
     * @param fileName
     */
    public XsltDO(String userRef, BigDecimal fileSize, String fileName) {
        this.userRef = userRef;
        this.fileSize = fileSize;
        this.fileName = fileName;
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
     * Gets the value of the fileContent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileContent() {
        return fileContent;
    }

    /**
     * Sets the value of the fileContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileContent(String value) {
        this.fileContent = value;
    }

    /**
     * Gets the value of the fileSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getFileSize() {
        return fileSize;
    }

    /**
     * Sets the value of the fileSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setFileSize(BigDecimal value) {
        this.fileSize = value;
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    @Override
    public boolean equals(Object value) {
		boolean equal = true;
		if (value == null) {
			equal = false;
		}
		else if (!(value instanceof XsltDO)) {
			equal = false;
		}
		else {
			XsltDO compareValue = (XsltDO)value;
			/* Check filename by natural key */
			if ((this.fileName == null) || !(this.fileName.equals(compareValue.getFileName()))) {
				if ((this.fileName != null) || (compareValue.getFileName() != null)) {
					equal = false;
				}
			}
		}

		return equal;
	}
    
    @Override
	public int hashCode() {
    	int hash = 0;
		
		if (this.fileName != null) {
			hash += this.fileName.hashCode();			
		}
		
		return hash;
	}

}
