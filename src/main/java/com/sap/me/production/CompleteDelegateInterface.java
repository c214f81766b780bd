package com.sap.me.production;

import com.zaltero.common.exception.BaseClientException;

/**
 * Delegate that insulates clients from the complete and buyoff services.
 */
public interface CompleteDelegateInterface
{
  /**
   * Service errors reach the caller as BaseClientException.
   */
  public CompleteResultDTO[] complete(CompleteDTO completeRequestDTO) throws BaseClientException;

  /**
   * Takes the same CompleteDTO request type as complete.
   */
  public BuyoffResultDTO[] acceptBuyoffs(CompleteDTO completeRequestDTO) throws BaseClientException;
}
