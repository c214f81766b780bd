package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ScrappedSfc complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ScrappedSfc">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entireSfcScrapped" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrappedSfc", propOrder = {
    "sfcRef",
    "entireSfcScrapped"
})
public class ScrappedSfc implements Serializable {
    // JAXB binds the fields in propOrder order. This id is 1001, like the other types in this
    // package.
    private static final long serialVersionUID = 1001L;
    // The schema requires sfcRef, but the no-arg constructor leaves it null until setSfcRef is
    // called.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // This element is optional. Null means it was absent, which is not the same as false.
    protected Boolean entireSfcScrapped;

    /**
     * Instantiates a new scrapped sfc.
     */
    public ScrappedSfc() {
        super();
    }

    /**
     * Instantiates a new scrapped sfc.
     *
     * @param sfcRef the sfc ref
     */
    public ScrappedSfc(String sfcRef) {
        super();
        this.sfcRef = sfcRef;
    }

	/**
	 * Gets the value of the sfcRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSfcRef() {
		return sfcRef;
	}

    /**
     * Sets the value of the sfcRef property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

	/**
	 * Gets the value of the entireSfcScrapped property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isEntireSfcScrapped() {
		// The is- and get- forms return the same field, and either may return null.
		return entireSfcScrapped;
	}

	/**
	 * Sets the value of the entireSfcScrapped property.
	 *
	 * @param value allowed object is {@link Boolean }
	 */
	public void setEntireSfcScrapped(Boolean value) {
		this.entireSfcScrapped = value;
	}

	/**
	 * Gets the value of the entireSfcScrapped property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean getEntireSfcScrapped() {
		return entireSfcScrapped;
	}

}
