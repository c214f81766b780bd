/*
 * Declares the split and serialize service contract. Callers pass request objects such as
 * SplitSfcRequest, whose newSfcList holds one SplitSfcDetail quantity per new SFC, and receive a
 * collection of responses such as SplitSfcResponse, each pairing a new SFC reference with its
 * quantity. The interface holds no state and the shown declarations impose no call order. Every
 * operation reports failure through checked exceptions, and BusinessException appears in every
 * throws clause. The split and serialize operations share a long exception list, and autoSplitSfc
 * adds NotEnoughQuantityInWorkByOwnerException to it.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidInputException;
import com.sap.me.productdefinition.InvalidRouterOperationException;
import com.sap.me.productdefinition.SingleQuantityRestrictionException;
import com.sap.me.productdefinition.WholeQuantityRestrictionException;
import com.sap.me.production.exception.InvalidChildSfcForCollectParentSerialException;
import com.sap.me.production.exception.InvalidParentShopOrderForCollectParentSerialException;
import com.sap.me.production.exception.InvalidShopOrderForCollectParentSerialException;
import com.sap.me.production.exception.ParentSerialAlreadyCollectedException;

import java.util.Collection;

/**
 * An implementing class may declare only these checked exceptions or subsets of them. Adding a new
 * checked exception to an implementation therefore requires adding it to the matching declaration
 * here, and that change makes every caller handle it or declare it too.
 */
public interface SplitSerializeServiceInterface {

     /**
     *Split a SFC into multiple SFCs using a list of  the specified quantities.
     */
    public Collection<SplitSfcResponse> splitSfc(SplitSfcRequest splitSfcRequest)
            throws InvalidSfcOwnerShipException, NonUniqueSfcException,
            InvalidSfcException, InvalidQuantityValueException,
            SfcDisabledException, InvalidSfcRoutingException,
            InvalidRouterOperationException, NotEnoughQuantityException,
            SingleQuantityRestrictionException,
            WholeQuantityRestrictionException,
            InvalidQuantityForNewSfcWithLocationException,
            InvalidInputException, SfcLocationOnHoldException,
            SfcLocationSerializedException, SfcLocationScrappedException,
            MissingSfcLocationToSerializeException, BusinessException;

    /**
     * Split a SFC automatically into multiple SFCs.
     */
    public Collection<SplitSfcResponse> autoSplitSfc(
            SplitSfcRequest autoSplitRequest)
            throws InvalidSfcOwnerShipException, NonUniqueSfcException,
            InvalidSfcException, InvalidQuantityValueException,
            SfcDisabledException, InvalidSfcRoutingException,
            InvalidRouterOperationException, NotEnoughQuantityException,
            SingleQuantityRestrictionException,
            WholeQuantityRestrictionException,
            InvalidQuantityForNewSfcWithLocationException,
            InvalidInputException, SfcLocationOnHoldException,
            SfcLocationSerializedException, SfcLocationScrappedException,
            MissingSfcLocationToSerializeException,
            NotEnoughQuantityInWorkByOwnerException, BusinessException;

    /**
     * Serialize a SFC.
     */
    public Collection<SerializeSfcResponse> serializeSfc(
            SerializeSfcRequest serializeSfcRequest)
            throws InvalidSfcOwnerShipException, NonUniqueSfcException,
            InvalidSfcException, InvalidQuantityValueException,
            SfcDisabledException, InvalidSfcRoutingException,
            InvalidRouterOperationException, NotEnoughQuantityException,
            SingleQuantityRestrictionException,
            WholeQuantityRestrictionException,
            InvalidQuantityForNewSfcWithLocationException,
            InvalidInputException, SfcLocationOnHoldException,
            SfcLocationSerializedException, SfcLocationScrappedException,
            MissingSfcLocationToSerializeException, BusinessException;
    
    /**
     * API similar to the serializeSfc, but for a collection of requests.
     */
    public Collection<SerializeSfcResponse> serializeSfcs(
            Collection<SerializeSfcRequest> serializeSfcRequest)
            throws InvalidSfcOwnerShipException, NonUniqueSfcException,
            InvalidSfcException, InvalidQuantityValueException,
            SfcDisabledException, InvalidSfcRoutingException,
            InvalidRouterOperationException, NotEnoughQuantityException,
            SingleQuantityRestrictionException,
            WholeQuantityRestrictionException,
            InvalidQuantityForNewSfcWithLocationException,
            InvalidInputException, SfcLocationOnHoldException,
            SfcLocationSerializedException, SfcLocationScrappedException,
            MissingSfcLocationToSerializeException, BusinessException;

    /**
     * Collect parent serial numbers into a child.
     */
    public void collectParentSerialNumber(
            CollectParentSerialNumberRequest collectParentSerialNumberRequest)
            throws InvalidChildSfcForCollectParentSerialException,
            InvalidShopOrderForCollectParentSerialException,
            InvalidParentShopOrderForCollectParentSerialException,
            ParentSerialAlreadyCollectedException, BusinessException;

    /**
     * Declared without the public modifier, but interface methods are implicitly public, so it is
     * as accessible as the others. Unlike the split and serialize operations, it declares only
     * InvalidSfcException, NotAPanelException and BusinessException. It also returns a single
     * response object rather than a collection.
     */
    ReserveSerialNumbersForPanelResponse reserveSerialNumbersForPanel(
            ReserveSerialNumbersForPanelRequest reserveSerialNumbersForPanelRequest)
            throws InvalidSfcException, NotAPanelException, BusinessException ;
}
