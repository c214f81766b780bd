package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.reference;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The item-group jobs, run through the program's XML entry. */
public class ItemGroupConfigurationServiceTest {

    private static String create(String group) throws Exception {
        return call("ItemGroupConfigurationService", "createItemGroup", requests("ItemGroupConfiguration",
                "<productdefinition:itemGroup>" + group + "</productdefinition:itemGroup><me:description>" + group + " group</me:description>"));
    }

    private static String add(String group, String... items) throws Exception {
        StringBuilder content = new StringBuilder("<productdefinition:itemGroupRef>ItemGroupBO:1000," + group + "</productdefinition:itemGroupRef>");
        for (String item : items) {
            content.append("<productdefinition:itemRefList>").append(item).append("</productdefinition:itemRefList>");
        }
        return call("ItemGroupConfigurationService", "addItemsToItemGroup", requests("AddItemsToItemGroupRequest", content.toString()));
    }

    @Test
    public void itemsAddedToGroupsAreMembersOfEachAndFoundByItem() throws Exception {
        assertTrue(create("IG_PUMPS").startsWith("200 "));
        create("IG_SPARES");
        String added = add("IG_PUMPS", "ItemBO:1000,IG_PUMP,A", "ItemBO:1000,IG_VALVE,A");
        assertTrue(added, added.contains("<ns3:ref>ItemGroupBO:1000,IG_PUMPS</ns3:ref>") && added.contains("<ns3:itemRef>ItemBO:1000,IG_VALVE,A</ns3:itemRef>"));
        add("IG_SPARES", "ItemBO:1000,IG_VALVE,A");
        assertEquals(Arrays.asList("ItemGroupBO:1000,IG_PUMPS", "ItemGroupBO:1000,IG_SPARES"),
                query("SELECT ITEM_GROUP_BO FROM ITEM_GROUP_MEMBER WHERE ITEM_BO = 'ItemBO:1000,IG_VALVE,A' ORDER BY ITEM_GROUP_BO"));
        String found = call("ItemGroupConfigurationService", "findItemGroupsForItemRef",
                requests("FindItemGroupsForItemRefRequest", "<productdefinition:itemRef>ItemBO:1000,IG_VALVE,A</productdefinition:itemRef>"));
        assertTrue(found, found.contains("ItemGroupBO:1000,IG_PUMPS") && found.contains("ItemGroupBO:1000,IG_SPARES"));
        String read = call("ItemGroupConfigurationService", "readItemGroup", reference("ItemGroupBO:1000,IG_SPARES"));
        assertTrue(read, read.contains("<ns3:itemGroup>IG_SPARES</ns3:itemGroup>") && read.contains("<ns3:itemGroupMembers><ns3:itemRef>ItemBO:1000,IG_VALVE,A</ns3:itemRef>"));
    }

    @Test
    public void addingToAnUnknownGroupIsRefused() throws Exception {
        String answer = add("IG_NONE", "ItemBO:1000,IG_PUMP,A");
        assertTrue(answer, answer.contains("InvalidItemGroupException"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM ITEM_GROUP_MEMBER WHERE ITEM_GROUP_BO = 'ItemGroupBO:1000,IG_NONE'"));
    }
}
