package com.zaltero.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.numbering.impl.NumberingService;
import com.zaltero.common.ServiceRequest;
import com.zaltero.common.exception.ServiceRequestException;

import host.RunningProgram;

import java.io.File;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.junit.Test;

/** Serialized service requests to the controller servlet, sent as a client of the program does. */
public class ControllerServletTest {

    static Object send(Object request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) RunningProgram.url("/controller/serviceRequest").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-java-serialized-object");
        try (ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream())) {
            out.writeObject(request);
        }
        try (ObjectInputStream in = new ObjectInputStream(connection.getInputStream())) {
            return in.readObject();
        }
    }

    @Test
    public void unknownMethodAnswersAServiceRequestExceptionWithItsText() throws Exception {
        Object answer = send(new ServiceRequest(String.class.getName(), "noSuchMethod", new Object[0]));
        assertTrue(String.valueOf(answer), answer instanceof ServiceRequestException);
        assertEquals("Unknown service method: noSuchMethod", ((ServiceRequestException) answer).getLocalizedMessage());
    }

    /** A body of a class no service request carries is not read, and the client is told so. */
    @Test
    public void aBodyOfAnotherClassIsRefusedWithAnAnswer() throws Exception {
        Object answer = send(new File("orders.txt"));
        assertTrue(String.valueOf(answer), answer instanceof ServiceRequestException);
        assertTrue(String.valueOf(((ServiceRequestException) answer).getCause()), ((ServiceRequestException) answer).getCause() instanceof InvalidClassException);
    }

    /** A request calls a public API service; another class on the class path is refused. */
    @Test
    public void onlyAPublicApiServiceIsCalled() throws Exception {
        Object answer = send(new ServiceRequest(ArrayList.class.getName(), "size", new Object[0]));
        assertTrue(String.valueOf(answer), answer instanceof ServiceRequestException);
        assertEquals("Invalid service class name: java.util.ArrayList", ((ServiceRequestException) answer).getLocalizedMessage());
        assertTrue(String.valueOf(send(new ServiceRequest(NumberingService.class.getName(), "toString", new Object[0])))
                .startsWith(NumberingService.class.getName() + "@"));
    }
}
