/*
 * Contract for removing a resource shift given its reference string.
 */
package com.sap.me.plant.impl;

public interface ResourceShiftDomainServiceInterface {

    void delete(String resourceShiftRef);

}
