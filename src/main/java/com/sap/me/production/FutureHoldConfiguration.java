/*
 * Carries the data for a hold with three extra references, for the SFC, the SFC step and the
 * reason code, added to the four values that the parent HoldConfiguration constructor takes. JAXB
 * binds it by field and writes the three added references in the order sfcRef, sfcStepRef,
 * reasonCodeRef, each as a required element. It is a plain mutable holder: build it empty and fill
 * it through setters, or pass all seven values at once to the full constructor.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FutureHoldConfiguration", propOrder = {
    "sfcRef",
    "sfcStepRef",
    "reasonCodeRef"
})
public class FutureHoldConfiguration
    extends HoldConfiguration
    implements Serializable
{

    // Fixed serial version; keep it unchanged while the serialized field layout stays compatible,
    // or earlier serialized instances will no longer deserialize.
    private final static long serialVersionUID = 1001L;
    // MaxLength caps the value at 412 characters; required only shapes the XML schema, and nothing
    // in this class rejects null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcStepRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String reasonCodeRef;

    /**
     * Standard constructor.
     */
    public FutureHoldConfiguration() {
        super();
    }

    public FutureHoldConfiguration(String holdLogRef,
        BigDecimal holdId,
        DateTimeInterface holdDateTime,
        String userRef,
        String sfcRef,
        String sfcStepRef,
        String reasonCodeRef) {
        // The first four arguments go to the parent unchanged; only the last three are stored in
        // this class.
        super(holdLogRef, holdId, holdDateTime, userRef);
        this.sfcRef = sfcRef;
        this.sfcStepRef = sfcStepRef;
        this.reasonCodeRef = reasonCodeRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    public String getSfcStepRef() {
        return sfcStepRef;
    }

    public void setSfcStepRef(String value) {
        this.sfcStepRef = value;
    }

    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    public void setReasonCodeRef(String value) {
        this.reasonCodeRef = value;
    }

}
