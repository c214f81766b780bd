package com.sap.me.nonconformance;

import com.sap.me.common.BasicStatusEnum;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * NC code basic configuration.
 * 
 * <p>Java class for NcCodeBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NcCodeBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{}NcCodeKeyData">
 *       &lt;sequence>
 *         &lt;element name="ncCategory" type="{}NCCategory" minOccurs="0"/>
 *         &lt;element name="description" minOccurs="0"/>
 *         &lt;element name="dpmoCategoryRef" type="{}SfcRefText" minOccurs="0"/>
 *         &lt;element name="status" type="{}BasicStatus"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "NcCodeBasicConfiguration", propOrder = {
    "ncCategory",
    "description",
    "dpmoCategoryRef",
    "status"
} )
public class NcCodeBasicConfiguration
		extends NcCodeKeyData
		implements Serializable {
	// Fixed version id. Changing it breaks deserialization of instances already serialized.
	private static final long serialVersionUID = 1001L;

	/**
	 * NC code category.
	 */
	protected NCCategory ncCategory;

	/**
	 * Brief description of the Nonconformance code.
	 */
	@XmlElement( namespace = "http://www.sap.com/me/common" )
	@MaxLength( 40 )
	protected String description;

	/**
	 * Existing DPMO category object reference.  Optional.
	 */
	@MaxLength( 412 )
	protected String dpmoCategoryRef;

	/**
	 * NC Code status.  Status of Inactive may not be used for a new NC Code.
	 */
	@XmlElement( required = true )
	protected BasicStatusEnum status;

	// JAXB needs a no-argument constructor to unmarshal. The status stays null here although the
	// element is required.
	public NcCodeBasicConfiguration() {
	}

	// The NC code goes to the NcCodeKeyData constructor. Category, description and DPMO reference
	// are left null.
	public NcCodeBasicConfiguration( String ncCode, BasicStatusEnum status ) {
		super( ncCode );
		this.status = status;
	}

	/**
	 * @return	NC code category.
	 */
	public NCCategory getNcCategory() {
		return ncCategory;
	}

	/**
	 * Set NC code category.
	 * @param	value	NC code category.
	 */
	public void setNcCategory( NCCategory value ) {
		ncCategory = value;
	}

	/**
	 * @return	Brief description of the Nonconformance code.
	 */
	public String getDescription() {
		// The description element is in the common namespace, so XML must qualify it to bind.
		return description;
	}

	/**
	 * Set brief description of the Nonconformance code.
	 * @param	value	Brief description of the Nonconformance code.
	 */
	public void setDescription( String value ) {
		description = value;
	}

	/**
	 * Necessary object reference to select existing DPMO category for a NC Code.
	 * @return	DPMO Category reference.
	 */
	public String getDpmoCategoryRef() {
		return dpmoCategoryRef;
	}

	/**
	 * Set existing DPMO category object reference.  Optional.
	 * @param	value	DPMO Category reference.
	 */
	public void setDpmoCategoryRef( String value ) {
		dpmoCategoryRef = value;
	}

	/**
	 * @return	NC Code status.
	 */
	public BasicStatusEnum getStatus() {
		return status;
	}

	/**
	 * NC Code status.  Status of Inactive may not be used for a new NC Code.
	 * @param	value	NC Code status.
	 */
	public void setStatus( BasicStatusEnum value ) {
		// Stored as given. The rule that Inactive may not be used for a new NC code is not checked
		// in this setter.
		status = value;
	}
}
