package com.sap.me.user;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTypeKeyData", propOrder = {
    "ref",
    "userType"
})
public class UserTypeKeyData
    extends KeyFieldData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // ref is optional, while userType is required and limited to one character, which matches the
    // single-letter UserTypeEnum codes.
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(1)
    protected String userType;

    /**
     * Default no-arg constructor
     * 
     */
    public UserTypeKeyData() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public UserTypeKeyData(final String userType) {
        super();
        this.userType = userType;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the userType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserType() {
        return userType;
    }

    /**
     * Sets the value of the userType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserType(String value) {
        this.userType = value;
    }
    
    
    /**
    * Two key data objects are equal when their refs match.
    */
   public boolean equals( final Object compareObj ) {
       // null fails
       if ( compareObj == null ) {
           return( false );
       }

       // differing classes fails
       if ( !(compareObj instanceof UserTypeKeyData ) ){
           return( false );
       }

       // match on ref
       final UserTypeKeyData compareValue = (UserTypeKeyData)compareObj;
       if (( ref != null ) && (!ref.equals(compareValue.getRef())))
       {
    	   return false;
       }
       if (( ref == null ) && (compareValue.getRef() != null))
       {
    	   return false;
       }

       return true;
   }
   // The hash uses only ref, which keeps it consistent with equals. A null ref hashes to 0.
   public int hashCode() {
       int result = 0;
       if ( ref != null ) {
           result += ref.hashCode();
       }
       return result;
   }


}
