package com.sap.me.dataformat.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
 * <p>
 * Java class for DataFormatMemberDO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 *  &lt;complexType name=&quot;DataFormatMemberDO&quot;&gt;
 *  
 *    &lt;complexContent&gt;
 *    
 *      &lt;extension base=&quot;{http://www.sap.com/me/common/domain}DomainObject&quot;&gt;
 *      
 *        &lt;sequence&gt;
 *        
 *          &lt;element name=&quot;dataField&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; /&gt;
 *          &lt;element name=&quot;dataQualifier&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; /&gt;
 *          &lt;element name=&quot;description&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; minOccurs=&quot;0&quot; /&gt;
 *          &lt;element name=&quot;sequence&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}decimal&quot; minOccurs=&quot;0&quot; /&gt;
 *          &lt;element name=&quot;formatRef&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; /&gt;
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
@XmlType(name = "DataFormatMemberDO", propOrder = { "dataField",
		"dataQualifier", "description", "sequence", "formatRef" })
@DataObject(name = "DataFormatBO", allowNonUnique = false, interfaceClass = "com.sap.me.dataformat.DataFormatBO", custom = false, dateValidity = false, prefix = "DataFormatBO")
@Table(name = "DATA_FORMAT_MEMBER")
public class DataFormatMemberDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 60)
	@Column(name = "DATA_FIELD", crudType = "DATA_FIELD", globalConstraintName = "DataField")
	protected String dataField;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 26)
	@Column(name = "DATA_QUALIFIER", crudType = "DATA_QUALIFIER", globalConstraintName = "DataQualifier")
	protected String dataQualifier;

	@MaxLength(value = 40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(value = 1215752191)
	@MinLength(value = 0)
	@Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;

	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Generated
	@Column(name = "DATA_FORMAT_BO", parent = "DataFormatDO", cascade = true, keyOrder = 1, crudType = "DATA_FORMAT_BO", globalConstraintName = "Handle")
	protected String formatRef;

	/**
	 * Default constructor
	 * 
	 */
	public DataFormatMemberDO() {
		super();
	}

	public DataFormatMemberDO(String dataField, String dataQualifier,
			String formatRef) {
		super();
		this.dataField = dataField;
		this.dataQualifier = dataQualifier;
		this.formatRef = formatRef;
	}

	/**
	 * Gets the value of the dataField property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataField() {
		return dataField;
	}

	/**
	 * Sets the value of the dataField property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataField(String value) {
		this.dataField = value;
	}

	/**
	 * Gets the value of the dataQualifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataQualifier() {
		return dataQualifier;
	}

	/**
	 * Sets the value of the dataQualifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataQualifier(String value) {
		this.dataQualifier = value;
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
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Gets the value of the formatRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormatRef() {
		return formatRef;
	}

	/**
	 * Sets the value of the formatRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFormatRef(String value) {
		this.formatRef = value;
	}

	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		if (!(value instanceof DataFormatMemberDO)) {
			return false;
		}
		DataFormatMemberDO compareValue = (DataFormatMemberDO) value;

		if (this.sequence != null
				&& !this.sequence.equals(compareValue.getSequence())) {
			return false;
		}
		if (this.sequence == null && compareValue.getSequence() != null) {
			return false;
		}
		if (this.formatRef != null
				&& !this.formatRef.equals(compareValue.getFormatRef())) {
			return false;
		}
		if (this.formatRef == null && compareValue.getFormatRef() != null) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int result = 0;

		if (this.sequence != null) {
			result += this.sequence.hashCode();
		}
		if (this.formatRef != null) {
			result += this.formatRef.hashCode();
		}
		return result;
	}

}
