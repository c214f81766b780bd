package com.sap.me.messaging.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProcessWfContextGbo complex type.</p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWfContextGbo", propOrder = { "messageRef" })
public class ProcessWfContextGbo implements Serializable, FactoryServiceInterface{
    // Fixed so that previously serialized instances still deserialize; changing it makes them
    // unreadable.
    private final static long serialVersionUID = 1001L;
    // The length limit is declared as metadata only; neither the constructor nor the setter checks
    // it.
    @MaxLength(412)
    protected String messageRef;

    /**
     * Default Constructor
     * 
     */
    public ProcessWfContextGbo() {
    }

    public ProcessWfContextGbo(String messageRef) {
        this.messageRef = messageRef;
    }

    /**
     * Gets the value of the messageRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageRef() {
        return messageRef;
    }

    /**
     * Sets the value of the messageRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageRef(String value) {
        this.messageRef = value;
    }


    /**
     * Provides equality checking of primary key values.  Does not equal null.
     */
    @Override
    public boolean equals(Object value)
    {
       if(value == null)
       {
          return false;
       }


       if( !( value instanceof ProcessWfContextGbo) )
       {
          return false;
       }

       ProcessWfContextGbo compareValue = (ProcessWfContextGbo)value;

       // Equality rests on messageRef alone, so two instances with null messageRef are equal.
       if (messageRef != null)
       {
          if (!messageRef.equals(compareValue.getMessageRef())) return false;
       }
       else
       if (compareValue.getMessageRef() != null) return false;

       return true;
   }

    @Override
    public int hashCode() 	{
       int result = 0;
       // Yields 0 when messageRef is null, matching equals for the null case.
       if (messageRef != null) result += messageRef.hashCode();
       return result;
   }

    @Override
    public Object getService() throws ServiceConfigurationException {

        // The service object is the messageRef string itself, or null when unset.
        if( null != messageRef) {
            return messageRef;
        }

        return null;
    }
}
