/*
 * Declares the operations for ERP reservations tied to shop order BOM components: processing,
 * finding, copying, verifying, archiving, and mapping reservation items to BOM operations. Each
 * operation takes one request object and may throw BusinessException.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public interface ShopOrderBomComponentServiceInterface {

    abstract void processErpReservation(final CreateUpdateErpReservationRequest request) throws BusinessException;

    abstract FindErpReservationResponse findErpReservation(final FindErpReservationRequest request) throws BusinessException;

    abstract void copyErpReservation(final CopyErpReservationRequest request) throws BusinessException;

    /**
     * The three verification methods share one response type but take different inputs: this one
     * and verifyErpReservationForBom take the same request type, while
     * verifyErpReservationByKeyFields takes an ErpReservationRequest.
     */
    abstract VerifyErpReservationResponse verifyErpReservationForBomAndShopOrder(final FindErpReservationByBomShopOrderRequest request) throws BusinessException;

    abstract VerifyErpReservationResponse verifyErpReservationForBom(final FindErpReservationByBomShopOrderRequest request) throws BusinessException;

    abstract VerifyErpReservationResponse verifyErpReservationByKeyFields(final ErpReservationRequest request) throws BusinessException;

    abstract ArchiveErpReservationResponse archive(final ArchiveErpReservationRequest request) throws BusinessException;

    abstract FindBomOperationRelatedToReservationItemNumberResponse findBomOperationRelatedToReservationItemNumber(final FindBomOperationRelatedToReservationItemNumberRequest request)
            throws BusinessException;
}
