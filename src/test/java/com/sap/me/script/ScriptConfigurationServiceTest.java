package com.sap.me.script;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/** Predefined scripts. */
public class ScriptConfigurationServiceTest {

    private static String script(String context, String id, String type, String description) {
        return "('ScriptBO:" + context + "," + id + ",1', '" + context + "', '" + id + "', 1, '" + type + "', '" + description + "', 'return true;')";
    }

    /** The scripts of the system (context ScriptGBO:NONE) of type R, by script ID; embedded and other scripts are left out. */
    @Test
    public void thePredefinedScriptsAreListed() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SCRIPT (HANDLE, SCRIPT_CONTEXT_GBO, SCRIPT_ID, SEQUENCE, SCRIPT_TYPE, DESCRIPTION, SCRIPT) VALUES "
                    + script("ScriptGBO:NONE", "REWORK", "R", "Go to rework") + ", " + script("ScriptGBO:NONE", "LOOP3", "R", "Third pass") + ", "
                    + script("ScriptGBO:NONE", "EMBEDDED", "E", "Embedded") + ", " + script("RouterNextStepBO:X", "LOCAL", "R", "Local"));
        }
        String answer = post(request("com.sap.me.script", "ScriptConfigurationService", "findPredefinedScripts", "<requests xsi:type='me:VoidType'/>"));
        int loop = answer.indexOf("<ns3:scriptId>LOOP3</ns3:scriptId>");
        int rework = answer.indexOf("<ns3:scriptId>REWORK</ns3:scriptId>");
        assertTrue(answer, loop > 0 && rework > loop && answer.contains(">Go to rework</ns2:description>"));
        assertTrue(answer, answer.split("<ns3:scriptType>PREDEFINED</ns3:scriptType>", -1).length == 3
                && !answer.contains("EMBEDDED") && !answer.contains("LOCAL"));
    }
}
