package com.sap.me.productdefinition.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The RouterCompGbo entity object references an RouterStepGroupDO, RouterHoldStepDO, RouterPostOperationLinkDO, RouterDoneStepDO, RouterReturnStepDO, RouterScrapStepDO or RouterOperationDO.
 *
 *
 * <p>
 * Java class for RouterCompGbo complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="RouterCompGbo">
 *   &lt;complexContent>
 *     &lt;sequence>
 *         &lt;element name="routerHoldStepRef" type="{http://www.sap.com/me/common/domain}BaseGBO"/>
 *         &lt;element name="routerScrapStepRef" type="{http://www.sap.com/me/common/domain}BaseGBO"/>
 *         &lt;element name="routerReturnStepRef" type="{http://www.sap.com/me/common/domain}BaseGBO"/>
 *         &lt;element name="routerOperationRef" type="{http://www.sap.com/me/common/domain}BaseGBO"/>
 *          &lt;element name="routerLinkRef" type="{http://www.sap.com/me/common/domain}BaseGBO"/ >
 *          &lt;element name="routerDoneStepRef" type="{http://www.sap.com/me/common/domain}BaseGBO"/ >
 *          &lt;element name="routerStepGroupRef" type="{http://www.sap.com/me/common/domain}BaseGBO"/>
 *       &lt;/sequence>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterCompGbo", propOrder = {
                                              "routerHoldStepRef",
                                              "routerScrapStepRef",
                                              "routerReturnStepRef",
                                              "routerOperationRef",
                                              "routerLinkRef",
                                              "routerDoneStepRef",
                                              "routerStepGroupRef"
                                              })

public class RouterCompGbo implements Serializable,FactoryServiceInterface{
    
    // Fixed version ID; changing it stops earlier serialized instances from deserializing.
    private static final long serialVersionUID = 1001L;

    // Each reference is a string of at most 412 characters, the same bound OperationDO uses for
    // its Handle fields.
    @MaxLength(value=412)
    protected String routerHoldStepRef;

    @MaxLength(value=412)
    protected String routerScrapStepRef;
    
    @MaxLength(value=412)
    protected String routerReturnStepRef;
    

    @MaxLength(value=412)
    protected String routerOperationRef;

    @MaxLength(value=412)
    protected String routerLinkRef;

    @MaxLength(value=412)
    protected String routerDoneStepRef;

    @MaxLength(value=412)
    protected String routerStepGroupRef;
    
    /**
     * Creates an empty RouterCompGbo.
     */
    public RouterCompGbo() {
        // JAXB needs a no-argument constructor. All seven references start null, so getService
        // returns null until one is set.
        super();
    }   
    
    /**
     * Creates a RouterCompGbo with all component references.
     */
    public RouterCompGbo(String routerHoldStepRef, String routerScrapStepRef, String routerReturnStepRef,
                         String routerOperationRef, String routerLinkRef, String routerDoneStepRef, String routerStepGroupRef) {
        // Arguments follow the XML propOrder. Nothing stops more than one being non-null; in that
        // case getService returns the first one in its fixed check order.
        super();
        this.routerHoldStepRef = routerHoldStepRef;
        this.routerScrapStepRef = routerScrapStepRef;
        this.routerReturnStepRef = routerReturnStepRef;
        this.routerOperationRef = routerOperationRef;
        this.routerLinkRef = routerLinkRef;
        this.routerDoneStepRef = routerDoneStepRef;
        this.routerStepGroupRef = routerStepGroupRef;
    }
    /**
     * Gets the value of the routerHoldStepRef property.
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouterHoldStepRef(){
        return routerHoldStepRef;
    }
    
    /**
     * Sets the value of the routerHoldStepRef property.
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouterHoldStepRef(String value){
        this.routerHoldStepRef = value;
    }

    /**
     * Gets the value of the routerScrapStepRef property.
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouterScrapStepRef(){
        return routerScrapStepRef;
    }
    
    /**
     * Sets the value of the routerScrapStepRef property.
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouterScrapStepRef(String value){
        this.routerScrapStepRef= value;
    }

    /**
     * Gets the value of the routerReturnStepRef property.
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouterReturnStepRef(){
        return routerReturnStepRef;
    }
    
    /**
     * Sets the value of the routerReturnStepRef property.
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouterReturnStepRef(String value){
        this.routerReturnStepRef = value;
    }

    /**
     * Gets the value of the routerOperationRef property.
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouterOperationRef(){
        return routerOperationRef;
    }

    /**
     * Sets the value of the routerOperationRef property.
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouterOperationRef(String value){
        this.routerOperationRef = value;
    }

    /**
     * Gets the value of the routerLinkRef property.
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouterLinkRef(){
        return routerLinkRef;
    }

    /**
     * Sets the value of the routerLinkRef property.
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouterLinkRef(String value){
        this.routerLinkRef = value;
    }

    /**
     * Gets the value of the routerDoneStepRef property.
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouterDoneStepRef(){
        return routerDoneStepRef;
    }

    /**
     * Sets the value of the routerDoneStepRef property.
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouterDoneStepRef(String value){
        this.routerDoneStepRef = value;
    }


    /**
     * Gets the value of the routerStepGroupRef property.
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouterStepGroupRef(){
        return routerStepGroupRef;
    }

    /**
     * Sets the value of the routerStepGroupRef property.
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouterStepGroupRef(String value){
        this.routerStepGroupRef = value;
    }

    // All seven references take part, each null matching only null. There is no superclass state
    // to compare, unlike OperationDO.
    @Override
    public boolean equals(Object value){
        if(value == null){
            return false;
        }
        if(!(value instanceof RouterCompGbo)){
            return false;
        }
        RouterCompGbo compareValue = (RouterCompGbo)value;
        
        if(routerHoldStepRef != null && !routerHoldStepRef.equals(compareValue.getRouterHoldStepRef())){
            return false;
        }
        if(routerHoldStepRef == null && compareValue.getRouterHoldStepRef() != null){
            return false;
        }
        if(routerScrapStepRef != null && !routerScrapStepRef.equals(compareValue.getRouterScrapStepRef())){
            return false;
        }
        if(routerScrapStepRef == null && compareValue.getRouterScrapStepRef() != null){
            return false;
        }
        if(routerReturnStepRef != null && !routerReturnStepRef.equals(compareValue.getRouterReturnStepRef())){
            return false;
        }
        if(routerReturnStepRef == null && compareValue.getRouterReturnStepRef() != null){
            return false;
        }
        if(routerOperationRef != null && !routerOperationRef.equals(compareValue.getRouterOperationRef())){
            return false;
        }
        if(routerOperationRef == null && compareValue.getRouterOperationRef() != null){
            return false;
        }
        if(routerLinkRef != null && !routerLinkRef.equals(compareValue.getRouterLinkRef())){
            return false;
        }
        if(routerLinkRef == null && compareValue.getRouterLinkRef() != null){
            return false;
        }
        if(routerDoneStepRef != null && !routerDoneStepRef.equals(compareValue.getRouterDoneStepRef())){
            return false;
        }
        if(routerDoneStepRef == null && compareValue.getRouterDoneStepRef() != null){
            return false;
        }
        if(routerStepGroupRef != null && !routerStepGroupRef.equals(compareValue.getRouterStepGroupRef())){
            return false;
        }
        if(routerStepGroupRef == null && compareValue.getRouterStepGroupRef() != null){
            return false;
        }

        return true;
    }
    
    /**
     * Generate a hashCode on the top level properties
     */
    @Override
    public int hashCode(){
        // Sum of the non-null reference hashes, using the same fields as equals; all null gives 0.
        // Addition ignores position, so a hold-step ref "X" alone and a scrap-step ref "X" alone
        // hash alike though they are not equal.
        int result = 0;
        if(routerHoldStepRef != null){
            result += routerHoldStepRef.hashCode();
        }
        if(routerScrapStepRef != null){
            result += routerScrapStepRef.hashCode();
        }
        if(routerReturnStepRef != null){
            result += routerReturnStepRef.hashCode();
        }
        if(routerOperationRef != null){
            result += routerOperationRef.hashCode();
        }
        if(routerLinkRef != null){
            result += routerLinkRef.hashCode();
        }
        if(routerDoneStepRef != null){
            result += routerDoneStepRef.hashCode();
        }
        if(routerStepGroupRef != null){
            result += routerStepGroupRef.hashCode();
        }
        return result;
    }
    
    /**
     * Returns the first component reference that is set.
     * 
     * @return the first non-null component reference, or null if none is set
     */
    @Override
    public Object getService() throws ServiceConfigurationException{
        
        // Checks in the order hold, scrap, return, operation, link, done, step group, which
        // matches the XML propOrder. Reordering these checks changes which reference is returned
        // when several are set. The result is the reference String itself. The declared
        // ServiceConfigurationException is never thrown here.
        if (null != this.routerHoldStepRef){
            return this.routerHoldStepRef;
        }
        else if (null != this.routerScrapStepRef){
            return this.routerScrapStepRef;
        }
        else if (null != this.routerReturnStepRef){
            return this.routerReturnStepRef;
        }
        else if (null != this.routerOperationRef){
            return this.routerOperationRef;
        }
        else if (null != this.routerLinkRef){
            return this.routerLinkRef;
        }
        else if (null != this.routerDoneStepRef){
            return this.routerDoneStepRef;
        }
        else if (null != this.routerStepGroupRef){
            return this.routerStepGroupRef;
        }
        else{
            // Reached only when every reference is null; callers get null rather than an
            // exception.
            return null;
        }
    }

}
