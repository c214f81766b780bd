/*
 * Event kinds; DefaultDomainService passes CREATE, UPDATE or DELETE to validate.
 */
package com.sap.me.frame.domain;

    public enum DomainObjectEvent {
        CREATE,
        UPDATE,
        SAVE,
        DELETE,
        LOAD,
        CUSTOM;
    }
