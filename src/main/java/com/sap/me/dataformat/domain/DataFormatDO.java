package com.sap.me.dataformat.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataFormatDO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 *  &lt;complexType name=&quot;DataFormatDO&quot;&gt;
 *  
 *    &lt;complexContent&gt;
 *    
 *      &lt;extension base=&quot;{http://www.sap.com/me/common/domain}LockableObject&quot;&gt;
 *      
 *        &lt;sequence&gt;
 *        
 *          &lt;element name=&quot;format&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; /&gt;
 *          &lt;element name=&quot;site&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; /&gt;
 *          &lt;element name=&quot;formatType&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; /&gt;
 *          &lt;element name=&quot;description&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; minOccurs=&quot;0&quot; /&gt;
 *          &lt;element name=&quot;dataFormatMemberList&quot; type=&quot;{http://www.sap.com/me/dataformat/domain}DataFormatMemberDO&quot; maxOccurs=&quot;unbounded&quot; /&gt;
 *          
 *        &lt;/sequence&gt;
 *        
 *      &lt;/extension&gt;
 *      
 *    &lt;/complexContent&gt;
 *    
 *  &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFormatDO", propOrder = { "format", "site", "formatType",
		"description", "dataFormatMemberList" })
@DataObject(name = "DataFormatBO", allowNonUnique = false, interfaceClass = "com.sap.me.dataformat.DataFormatBO", custom = false, dateValidity = false, prefix = "DataFormatBO")
@Table(name = "DATA_FORMAT")
public class DataFormatDO extends LockableObject implements Serializable {

	// Changing this value makes previously serialized instances unreadable.
	private static final long serialVersionUID = 1001L;

	// Format is the second key column, at most 36 characters.
	@XmlElement(required = true)
	@MaxLength(value = 36)
	@Column(name = "FORMAT", keyOrder = 2, crudType = "DATA_FORMAT", globalConstraintName = "DataFormat")
	protected String format;

	// Site is the first key column, at most 6 characters, and unlike the other elements is written
	// in the common domain namespace.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	@XmlElement(required = true)
	@MaxLength(value = 50)
	@Column(name = "FORMAT_TYPE", crudType = "FORMAT_TYPE", globalConstraintName = "FormatType")
	protected String formatType;

	@MaxLength(value = 40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	@XmlElement(required = true)
	@CollectionElementType(DataFormatMemberDO.class)
	protected List<DataFormatMemberDO> dataFormatMemberList;

	/**
	 * Default constructor
	 * 
	 */
	public DataFormatDO() {
		// JAXB needs this no-argument constructor to build instances when unmarshalling.
		super();
	}

	// Sets only the key and the required type; description stays null and the member list is
	// created on first get.
	public DataFormatDO(String format, String site, String formatType) {
		super();
		this.format = format;
		this.site = site;
		this.formatType = formatType;
	}

	/**
	 * Gets the value of the format property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * Sets the value of the format property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFormat(String value) {
		this.format = value;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the formatType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormatType() {
		return formatType;
	}

	/**
	 * Sets the value of the formatType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFormatType(String value) {
		this.formatType = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the dataFormatMemberList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDataFormatMemberList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DataFormatMemberDO }
	 * 
	 * 
	 */
    @CollectionElementType(DataFormatMemberDO.class)
	public List<DataFormatMemberDO> getDataFormatMemberList() {
		// Created on first access, so this getter never returns null even after the setter stored
		// null; callers add to the returned live list.
		if (dataFormatMemberList == null) {
			dataFormatMemberList = new ArrayList<DataFormatMemberDO>();
		}
		return this.dataFormatMemberList;
	}

	// Two data formats are equal when format and site match, two nulls counting as a match; these
	// are the key columns, so format type, description and members are ignored.
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		if (!(value instanceof DataFormatDO)) {
			return false;
		}
		DataFormatDO compareValue = (DataFormatDO) value;

		if (this.format != null && !this.format.equals(compareValue.getFormat())) {
			return false;
		}
		if (this.format == null && compareValue.getFormat() != null) {
			return false;
		}
		if (this.site != null && !this.site.equals(compareValue.getSite())) {
			return false;
		}
		if (this.site == null && compareValue.getSite() != null) {
			return false;
		}
		return true;
	}

	// Must stay consistent with equals, so it uses only format and site; their string hashes are
	// summed, a null adds 0, and both null gives 0.
	public int hashCode() {
		int result = 0;

		if (this.format != null) {
			result += this.format.hashCode();
		}
		if (this.site != null) {
			result += this.site.hashCode();
		}
		return result;
	}

	// Stores the caller's list as given, so later changes to it show here; null is allowed and is
	// replaced by an empty list on the next get.
	public void setDataFormatMemberList(List<DataFormatMemberDO> dataFormatMemberList) {
		this.dataFormatMemberList = dataFormatMemberList;
	}

}
