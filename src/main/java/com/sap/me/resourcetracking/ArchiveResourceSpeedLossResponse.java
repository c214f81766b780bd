package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns the number of old resource speed loss data records that have
 *  been archived.
 *  
 * <p>Java class for ArchiveResourceSpeedLossResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchiveResourceSpeedLossResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ArchiveCount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveResourceSpeedLossResponse", propOrder = {
    "archiveCount"
})
public class ArchiveResourceSpeedLossResponse implements Serializable {
    private static final long serialVersionUID = 1001L;
    
    /**
     * Number of speed loss data records archived.
     * <dl><dt>ID:</dt><dd><em>A.24: ArchiveCount <span style="color:#FF0000;">[required]</span></em><br/></dd>
     * <dt>In:</dt><dd><code>MinLength: Value=&quot;0&quot;</code><br/>
     */
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal archiveCount;

    /**
     * <!-- begin-xdoclet-definition -->
     * Java class for ArchiveResourceSpeedLossResponse complex type.
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * <pre>
     * &lt;complexType name="ArchiveResourceSpeedLossResponse">
     *    &lt;complexContent>
     *      &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *        &lt;sequence>
     *            &lt;element name="ArchiveCount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *        &lt;/sequence>
     *      &lt;/restriction>
     *    &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <!-- end-xdoclet-definition -->
     * @generated
     */
    public ArchiveResourceSpeedLossResponse() {
        super();
    }

    /**
     * Parameterized constructor
     *
     * @param archiveCount Number of speed loss data records archived.
     */
    public ArchiveResourceSpeedLossResponse(final BigDecimal archiveCount) {
        super();
        this.archiveCount = archiveCount;
    }

    /**
     * Gets the value of the archiveCount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getArchiveCount() {
        return archiveCount;
    }

    /**
     * Sets the value of the archiveCount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setArchiveCount(final BigDecimal value) {
        this.archiveCount = value;
    }

}
