package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             There are two types of data transfer objects: groups and objects.
 * 			  It is possible to define either:
 * 				1) a list of objects or group references which will be transfered from automatically, or
 * 				2) a list of objects or group references which will be excluded from transfer
 * 			  (depending on the purpose of configuration and the purposes of group(-s) involved in the configuration)
 * 			  
 * 		
 * 
 * <p>Java class for DataTransferMember complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataTransferMember">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/datatransfer}Sequence_Number"/>
 *         &lt;element name="groupRef" type="{http://www.sap.com/me/datatransfer}Group"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferMember", propOrder = {
    "sequence",
    "groupRef"
})
public class DataTransferMember
    implements Serializable
{

    // Changing this value makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // Required in the XML, but neither the constructor nor the setter checks it. A null sequence
    // is caught only where the XML or metadata limits are enforced.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // Also required. The 412 length limit is left to whatever reads the metadata annotations.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String groupRef;


    public DataTransferMember() {}
    
    // Stores both values as given, without any validation.
    public DataTransferMember(BigDecimal sequence, String groupRef) {
        this.sequence = sequence;
        this.groupRef = groupRef;
    }
    /**
     * @return the sequence
     */
    public BigDecimal getSequence() {
        return sequence;
    }
    /**
     * @param value the sequence to set
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }
    /**
     * @return the groupRef
     */
    public String getGroupRef() {
        return groupRef;
    }
    /**
     * @param value the groupRef to set
     */
    public void setGroupRef(String value) {
        this.groupRef = value;
    }

}
