package com.sap.me.numbering.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Next-number definitions created, changed by their keys and found through the next-number web service. */
public class NextNumberServiceHandlerTest {

    private static String update(String type, String prefix, int current) {
        return "<updateNextNumber><nextNumberType>" + type + "</nextNumberType><siteRef><site>1000</site></siteRef><prefix>" + prefix
                + "</prefix><incrementBy>1</incrementBy><minSequence>1</minSequence><maxSequence>999</maxSequence>"
                + "<sequenceBase>10</sequenceBase><currentSequence>" + current + "</currentSequence></updateNextNumber>";
    }

    @Test
    public void definitionsAreCreatedChangedAndFound() throws Exception {
        assertTrue(call("NextNumberWebService", update("Q", "PL", 5)).contains(">CREATE<"));
        assertTrue(call("NextNumberWebService", update("O", "LOT", 1)).contains(">CREATE<"));
        assertTrue(call("NextNumberWebService", update("Q", "PLOT", 7)).contains(">UPDATE<"));
        assertEquals(List.of("NextNumberBO:1000,O,ItemBO:1000,*,*,ShopOrderTypeBO:1000,*|LOT|1",
                "NextNumberBO:1000,Q,ItemBO:1000,*,*,ShopOrderTypeBO:1000,*|PLOT|7"),
                query("SELECT HANDLE, PREFIX, CURRENT_SEQUENCE FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE IN ('Q', 'O') ORDER BY 1"));

        String found = call("NextNumberWebService", "<findNextNumberByBasicData><nextNumberType>Q</nextNumberType><siteRef><site>1000</site></siteRef></findNextNumberByBasicData>");
        assertTrue(found, found.contains("<prefix>PLOT</prefix>") && found.contains("<currentSequence>7</currentSequence>"));
    }

    @Test
    public void aCurrentSequenceBelowTheMinimumIsRejected() throws Exception {
        String answer = call("NextNumberWebService", update("V", "VP", 0));
        assertTrue(answer, answer.startsWith("500") && answer.contains("<errorCode>15044</errorCode>"));
        assertEquals(List.of(), query("SELECT HANDLE FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE = 'V'"));
    }
}
