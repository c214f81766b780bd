package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProfileBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProfileBasicConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ProfileKeyData"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileBasicConfiguration")
public class ProfileBasicConfiguration
    extends ProfileKeyData
    implements Serializable
{

    /**
     * Adds no fields over ProfileKeyData. It serves as the XML type between the key data and
     * ProfileConfiguration. Changing serialVersionUID breaks reading of instances serialized
     * earlier.
     */
    private final static long serialVersionUID = 1001L;

    /**
     * Default constructor
     * 
     */
    public ProfileBasicConfiguration() {
        super();
    }

    /**
     * Convenience constructor to set all mandatory primitives
     *
     */
    public ProfileBasicConfiguration(final String profile) {
        // The profile name is passed straight to ProfileKeyData without checks.
        super(profile);
    }

}
