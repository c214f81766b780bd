/*
 * Builds and reads handle strings of the form ResourceSetupBO:<resource handle>,<setup
 * handle>,<sequence>. The first constructor and buildSetupHandle produce the same text, one as
 * this subclass and one as a plain BOHandle. convert turns a handle with that prefix back into
 * this type, and extractSlotConfigBO cuts an embedded slot configuration handle out of the value.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;

import java.util.StringTokenizer;

public class ResourceSetupBOHandle extends BOHandle {
    public static String _classRevision_ = "$Revision: #1 $";

    public ResourceSetupBOHandle(BOHandle resourceBO, BOHandle setupBO, String sequence) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ResourceSetupBO").append(":").append(resourceBO).append(",");
        buffer.append(setupBO).append(",");
        buffer.append(sequence);
        this.setValue(buffer.toString());
    }

    public ResourceSetupBOHandle(String handle) {
        super(handle);
    }

    /**
     * Returns the embedded SlotConfigBO handle, made of its first three comma-separated parts.
     */
    public String extractSlotConfigBO() {
        String value = this.getValue();
        // Finds the first SlotConfigBO: marker and keeps the first three comma-separated pieces
        // from there. For example, ...,SlotConfigBO:S1,C1,A,P gives SlotConfigBO:S1,C1,A. With
        // fewer than three pieces, nextToken throws NoSuchElementException.
        int start = value.indexOf("SlotConfigBO:");
        if (start < 0) {
            throw new ClassCastException(value);
        }
        value = value.substring(start);
        StringTokenizer tokenizer = new StringTokenizer(value, ",");
        String first = tokenizer.nextToken();
        String second = tokenizer.nextToken();
        String third = tokenizer.nextToken();
        return first + "," + second + "," + third;
    }

    public static BOHandle buildSetupHandle(BOHandle resourceBO, BOHandle setupBO, String sequence) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ResourceSetupBO").append(":").append(resourceBO).append(",");
        buffer.append(setupBO).append(",");
        buffer.append(sequence);
        return new BOHandle(buffer.toString());
    }

    public static ResourceSetupBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }
        if (handle instanceof ResourceSetupBOHandle) {
            return (ResourceSetupBOHandle) handle;
        }
        // Any other handle is rebuilt from its value text and accepted only if its first component
        // is ResourceSetupBO. A handle that is already this type is returned as the same object.
        ResourceSetupBOHandle converted = new ResourceSetupBOHandle(handle.getValue());
        if (!"ResourceSetupBO".equals(converted.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }
        return converted;
    }

    public static BOHandle buildSetupRelationshipHandle(BOHandle resourceSetupBO, String sequence) {
        return new BOHandle("ResourceSetupRelationshipBO:" + resourceSetupBO + "," + sequence);
    }
}
