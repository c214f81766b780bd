package com.zaltero.frame.service;

/**
 * A configurable step that turns an input into a result, such as formatting a value or filling in
 * defaults.
 *
 * @param <T> the type of the input
 */
public interface StrategyInterface<T> {

    /**
     * @param input the input
     * @return the result; strategies used only for their effect on the input may return null
     * @throws Exception any failure of the strategy
     */
    Object execute(T input) throws Exception;
}
