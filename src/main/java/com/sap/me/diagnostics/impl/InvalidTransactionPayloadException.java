package com.sap.me.diagnostics.impl;

/**
 * Payload is invalid exception.
 * 
 */
public class InvalidTransactionPayloadException extends IllegalArgumentException {
}
