package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when no SFC plan holds the given serial number; the message is the localized label.
 */
public class SerialNumberDoesNotExist extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 13952;
    private String serialNumber;

    public SerialNumberDoesNotExist() {
        super(errorCode, SerialNumberDoesNotExist.class.getName());
    }

    public SerialNumberDoesNotExist(String message, String serialNumber) {
        super(errorCode, message);
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
