package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * NC Retest data for untagged components.
 * 
 * 
 * <p>Java class for NCRetestData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NCRetestData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ncDataRef" type="{}SfcRefText" minOccurs="0"/>
 *         &lt;element name="failureId" type="{}NcFailureId" minOccurs="0"/>
 *         &lt;element name="ncCodeRef" type="{}SfcRefText" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "NCRetestData", propOrder = {
    "ncDataRef",
    "failureId",
    "ncCodeRef"
} )
public class NCRetestData
		implements Serializable {
	// Fixed version id. Changing it breaks deserialization of instances already serialized.
	private static final long serialVersionUID = 1001L;

	/**
	 * The reference of the NC data whose incident is a tagged component that will be reporting retest data.
	 */
	@MaxLength( 412 )
	protected String ncDataRef;
	/**
	 * Failure Id for the replaced retest component data.
	 */
	@MaxLength( 40 )
	protected String failureId;
	/**
	 * New untagged defect component Nonconformance reference.  Required if component Nonconformance repair is
	 * setup to track untagged defect components.
	 */
	@MaxLength( 412 )
	protected String ncCodeRef;

	/**
	 * @return	NC data reference.
	 */
	public String getNcDataRef() {
		return ncDataRef;
	}

	/**
	 * Set NC data reference.
	 * @param	value	NC data reference.
	 */
	public void setNcDataRef( String value ) {
		// The field comment says this references NC data whose incident is a tagged component
		// reporting retest data. No lookup or format check is made here.
		ncDataRef = value;
	}

	/**
	 * @return	failure Id.
	 */
	public String getFailureId() {
		return failureId;
	}

	/**
	 * Set failure Id.
	 * @param	value	failure Id.
	 */
	public void setFailureId( String value ) {
		failureId = value;
	}

	/**
	 * @return	Untagged defect component Nonconformance reference.
	 */
	public String getNcCodeRef() {
		return ncCodeRef;
	}

	/**
	 * Set untagged defect component Nonconformance reference.
	 * @param	value	Untagged defect component Nonconformance reference.
	 */
	public void setNcCodeRef( String value ) {
		// Needed only when component repair tracks untagged defect components. Null is accepted
		// here, and that requirement is not enforced.
		ncCodeRef = value;
	}

}
