package com.sap.me.productdefinition.wserpimpl.dataComparator;

/**
 * The routing types the routing comparison names: the attachment types of a routing step are the
 * web service's attachment types (W work instruction, D data collection group).
 */
final class RouterTypeDefinitions {

    private RouterTypeDefinitions() {
    }

    interface AttachmentType {
        com.sap.xi.me.AttachmentType W = com.sap.xi.me.AttachmentType.W;
        com.sap.xi.me.AttachmentType D = com.sap.xi.me.AttachmentType.D;
    }
}
