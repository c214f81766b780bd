package com.sap.me.demand;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InsertShopOrderSfcPlanInformationRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InsertShopOrderSfcPlanInformationRequest", propOrder = {
    "shopOrderSfcPlanConfigurationList"
})
public class InsertShopOrderSfcPlanInformationRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // With no required flag, an absent element leaves this null until the getter is called.
    @CollectionElementType(ShopOrderSfcPlanConfiguration.class)
    protected List<ShopOrderSfcPlanConfiguration> shopOrderSfcPlanConfigurationList;

    /**
     * Gets the value of the shopOrderSfcPlanConfigurationList property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderSfcPlanConfigurationList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSfcPlanConfiguration }
     *
     *
     * @return
     *         The value of the shopOrderSfcPlanConfigurationList property.
     */
    @CollectionElementType(ShopOrderSfcPlanConfiguration.class)
    public List<ShopOrderSfcPlanConfiguration> getShopOrderSfcPlanConfigurationList()
    {
        // Created lazily, so the getter never returns null. The list is live, and items added to
        // it are sent with the request.
        if (shopOrderSfcPlanConfigurationList == null)
        {
            shopOrderSfcPlanConfigurationList = new ArrayList<ShopOrderSfcPlanConfiguration>();
        }
        return this.shopOrderSfcPlanConfigurationList;
    }

    // Stores the caller's list reference without copying it, so later changes by the caller show
    // up here. Setting null is allowed; the next get call starts an empty list.
    public void setShopOrderSfcPlanConfigurationList(List<ShopOrderSfcPlanConfiguration> shopOrderSfcPlanConfigurationList)
    {
        this.shopOrderSfcPlanConfigurationList = shopOrderSfcPlanConfigurationList;
    }

}
