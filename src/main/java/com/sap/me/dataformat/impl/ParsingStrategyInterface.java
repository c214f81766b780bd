/*
 * Common contract for format-type parsers; DataFormatService looks one up by the format type name
 * followed by "ParsingStrategy".
 */
package com.sap.me.dataformat.impl;

import com.sap.me.dataformat.DataFormatFullConfiguration;
import com.sap.me.dataformat.DataFormatParseResponse;

/** 
 * Interface for different parsing strategy
 */
public interface ParsingStrategyInterface {
    public DataFormatParseResponse parse(String data, DataFormatFullConfiguration dataFormatFullConfiguration) throws Exception;
}
