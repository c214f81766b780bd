/*
 * Builds identifiers for TSM instances from the entity's simple class name and its owner
 * reference, preferring the inventory reference, then SFC, then SFC assembly.
 */
package com.sap.me.inventory.impl;

import com.sap.me.inventory.domain.TsmInstanceDO;
import com.sap.me.inventory.domain.TsmProductionContextGbo;
import com.zaltero.frame.service.IDGeneratorInterface;

public class TsmInstanceHandleGenerator implements IDGeneratorInterface {


    public Object generateID() {
        return "";
    }

    /**
     * Example: a TsmInstanceDO owned by inventory reference R yields "TsmInstanceDO:R". The prefix
     * comes from the runtime class, so a subclass gives its own name. Any other entity type, or an
     * owner with none of the three references, yields null.
     */
    public Object generateID(Object entity) {
        if (!(entity instanceof TsmInstanceDO)) {
            return null;
        }

        TsmProductionContextGbo tsmProdContext = ((TsmInstanceDO) entity).getOwnerRef();
        String className = entity.getClass().getName();
        String pre = className.substring(className.lastIndexOf('.') + 1);

        if (tsmProdContext.getInventoryRef() != null) {
            return pre + ':' + tsmProdContext.getInventoryRef();
        } else if (tsmProdContext.getSfcRef() != null) {
            return pre + ':' + tsmProdContext.getSfcRef();
        } else if (tsmProdContext.getSfcAssyRef() != null) {
            return pre + ':' + tsmProdContext.getSfcAssyRef();
        }
        return null;
    }
}
