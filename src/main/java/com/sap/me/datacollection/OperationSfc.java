package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationSfc complex type.</p> The following schema
 * fragment specifies the expected content contained within this class.
 * <pre>
 * <complexType name="OperationSfc">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationSfc", propOrder = { "sfcRef" })
public class OperationSfc implements Serializable {

    // Bumping this value makes instances serialized under the old value fail to deserialize.
    // Change it only when the serialized form really changes.
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;

    public OperationSfc() {
    }

    public OperationSfc(String aSfcRef) {
        // A null or overlong reference is accepted as given. No length or presence check happens
        // here.
        this.sfcRef = aSfcRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

}
