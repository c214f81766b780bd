package com.sap.me.globalization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.GlobalizationServiceProviderInterface;
import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;

/** Localized texts and formats: the user's locale context, kept in the service context, chooses them. */
public class GlobalizationServiceProviderTest {

    private static final String NUMBERS = "com.zaltero.globalization.NumberGlobalizationService";

    @After
    public void clearContext() {
        ServiceContext.instance().clear();
    }

    private static String text(String key) {
        return ((ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService(KnownProductGlobalizationServices.LOCALE_SPECIFIC_TEXT)).getString(key);
    }

    private static String number(double value) {
        return ((NumberGlobalizationServiceInterface) GlobalizationService.getUserService(NUMBERS)).format(value);
    }

    @Test
    public void anErrorAnswerOfTheXmlEntryCarriesTheBundlesTextAndErrorLabel() throws Exception {
        String answer = host.RunningProgram.post(host.RunningProgram.request("com.sap.me.common", "ObjectResolverService",
                "resolveObjectReferenceByKeys", "<requests xsi:type='me:ResolveObjectReferenceByKeysRequest'><keyFieldList><attribute>"
                        + "erpInternalUom</attribute><value>QQ</value></keyFieldList><revisionEnum>ANY</revisionEnum><tableEnum>UOM</tableEnum></requests>"));
        assertTrue(answer, answer.contains("<message>No object of UOM matches the key fields given (Error 18606)</message>"));
    }

    @Test
    public void theUserContextIsKeptInTheServiceContextOfTheThread() throws Exception {
        assertSame(GlobalizationServiceProvider.class, GlobalizationService.getProvider().getClass());
        GlobalizationService.createUserContext(null, "de", "Europe/Berlin");
        LocaleContextInterface stored = (LocaleContextInterface) ServiceContext.instance().getProperty(GlobalizationServiceConstants.LOCALE_CONTEXT);
        assertEquals("de|Europe/Berlin", stored.getAcceptedLocales() + "|" + stored.getTimezoneId());
        assertSame(stored, GlobalizationService.getProvider().getUserLocaleContext());

        AtomicReference<LocaleContextInterface> elsewhere = new AtomicReference<LocaleContextInterface>();
        Thread other = new Thread(() -> elsewhere.set(GlobalizationService.getProvider().getUserLocaleContext()));
        other.start();
        other.join();
        assertSame(GlobalizationService.getProvider().getAdminLocaleContext(), elsewhere.get());

        GlobalizationService.getProvider().storeUserContext(null);
        assertNull(ServiceContext.instance().getProperty(GlobalizationServiceConstants.LOCALE_CONTEXT));
    }

    /** Numbers are written without grouping; the decimal separator is the locale's. */
    @Test
    public void theUserContextChoosesTheBundleAndTheNumberFormat() {
        GlobalizationService.createUserContext(null, "de", null);
        assertEquals("Fertigungssteuerung", text("application.name.TEXT"));
        assertEquals("1234,5", number(1234.5));

        GlobalizationService.createUserContext(null, "fr;q=0.9,en;q=0.8", null);
        assertEquals("Manufacturing Execution", text("application.name.TEXT"));
        assertEquals("1234,5", number(1234.5));

        // a preferred locale comes before the accepted ones
        GlobalizationService.createUserContext("en", "de", null);
        assertEquals("1234.5", number(1234.5));
    }

    @Test
    public void aLocaleNoSiteCanHaveResolvesToTheAdminLocale() {
        String admin = ((NumberGlobalizationServiceInterface) GlobalizationService.getAdminService(NUMBERS)).format(1234.5);
        GlobalizationService.createUserContext(null, "sw", null);
        assertEquals(admin, number(1234.5));
    }

    /** A serialized context is read back; a string holding another object is refused before that object is built. */
    @Test
    public void aSerializedContextIsReadBackAndNothingElse() {
        GlobalizationServiceProviderInterface provider = GlobalizationService.getProvider();
        GlobalizationService.createUserContext(null, "de", "Europe/Berlin");
        LocaleContextInterface read = provider.deserializeContext(provider.serializeContext(provider.getUserLocaleContext()));
        assertEquals("de|Europe/Berlin", read.getAcceptedLocales() + "|" + read.getTimezoneId());
        try {
            provider.deserializeContext("<java><object class='java.util.Date'/></java>");
            fail("read as a locale context");
        } catch (IllegalArgumentException refused) {
        }
    }
}
