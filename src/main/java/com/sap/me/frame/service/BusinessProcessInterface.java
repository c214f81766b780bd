package com.sap.me.frame.service;

import com.sap.me.frame.domain.BusinessException;

/**
 * A business process step that takes one input and gives one result.
 *
 * @param <I> input type
 * @param <O> result type
 */
public interface BusinessProcessInterface<I, O> {

    /**
     * Runs the process for the given input.
     */
    O execute(I input) throws BusinessException;
}
