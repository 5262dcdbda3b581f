/*
 * Checks device collection under Robolectric. Through the factory, it expects the restricted model
 * to be left out, the other values to come from the platform, and the warnings list and version
 * 1.6 to pass through. It also checks that a blank device name is dropped and how the restricted
 * ids are read from settings.
 */
package com.adyen.threeds2.internal.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import com.adyen.threeds2.Warning;
import com.adyen.threeds2.parameters.ConfigParameters;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInformationFactoryTest {

    @Test
    public void collectsTheUnrestrictedParameters() {
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric's settings store lets the test choose the name that C009 reads.
        Settings.Global.putString(application.getContentResolver(), Settings.Global.DEVICE_NAME, "Test phone");
        ConfigParameters parameters = new ConfigParameters();
        // The value goes under the null group, the only group the helper reads.
        parameters.addParam(null, "restrictedParameters", "C002");
        List<Warning> warnings = Collections.singletonList(new Warning("SW01", "The device is rooted."));

        DeviceInformation information = DeviceInformationFactory.INSTANCE.create(application, parameters, warnings);

        Map<String, String> values = information.getDeviceParameters();
        assertEquals("Android", values.get("C001"));
        // A restricted id must be absent from the map, not present with an empty value.
        assertFalse(values.containsKey("C002"));
        assertEquals(Build.VERSION.RELEASE, values.get("C004"));
        assertEquals(Locale.getDefault().toLanguageTag(), values.get("C005"));
        assertEquals(TimeZone.getDefault().getDisplayName(), values.get("C006"));
        assertEquals("Test phone", values.get("C009"));
        // assertSame expects the very list passed in, not a copy.
        assertSame(warnings, information.getWarnings());
        assertEquals(DataVersion.V1_6, information.getDataVersion());
    }

    @Test
    public void leavesOutABlankValue() {
        Application application = RuntimeEnvironment.getApplication();
        // A single space counts as blank, so C009 is expected to be missing even though the
        // setting exists.
        Settings.Global.putString(application.getContentResolver(), Settings.Global.DEVICE_NAME, " ");

        assertFalse(new DeviceParametersDataVersion16(Collections.emptySet()).get(application).containsKey("C009"));
    }

    @Test
    public void readsTheRestrictedParameters() {
        ConfigParameters parameters = new ConfigParameters();
        // With nothing set, the lookup yields null and the helper falls back to an empty set.
        assertTrue(DeviceInformationKtHelper.INSTANCE.getRestrictedParameters(parameters).isEmpty());

        parameters.addParam("group", "restrictedParameters", "C001");
        // A value under the group "group" is not read, so the set stays empty.
        assertTrue(DeviceInformationKtHelper.INSTANCE.getRestrictedParameters(parameters).isEmpty());

        // " C002 ,C005" splits into " C002 " and "C005", and trimming gives {C002, C005}.
        parameters.addParam(null, "restrictedParameters", " C002 ,C005");
        assertEquals(new HashSet<>(List.of("C002", "C005")),
                DeviceInformationKtHelper.INSTANCE.getRestrictedParameters(parameters));
    }
}
