/*
 * Shows a calling app's use of the key holder and device collection. A byte key is printed as
 * URL-safe text and read back, and a JSON key document is printed and then wiped. Device
 * parameters are then gathered with the model restricted and one warning passed through.
 */
package example;

import android.app.Application;
import atd.am.ChallengeResultCancelled;
import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.DeviceInformationFactory;
import com.adyen.threeds2.parameters.ConfigParameters;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A calling app's part, run under Robolectric: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // Bytes 01 02 fe ff split into six-bit groups 0, 16, 11, 62, 63 and 48, giving "AQL-_w"
        // with no padding.
        ChallengeResultCancelled key = new ChallengeResultCancelled(new byte[]{1, 2, (byte) 0xfe, (byte) 0xff});
        String text = key.toBase64Url();
        System.out.println("Key as text: " + text);
        // The text constructor is given a null context here.
        System.out.println("Read back: " + Arrays.toString(new ChallengeResultCancelled(text, null).getBytes()));

        ChallengeResultCancelled document = new ChallengeResultCancelled(
                "{\"kty\":\"oct\",\"use\":\"enc\"}".getBytes(StandardCharsets.UTF_8));
        System.out.println("JSON: " + document.toJson());
        document.wipe();
        // After the wipe, the printed array is expected to be all zeros at the same length.
        System.out.println("Wiped: " + Arrays.toString(document.getBytes()));

        Application application = RuntimeEnvironment.getApplication();
        ConfigParameters parameters = new ConfigParameters();
        // Restricting C002 means the printed map has no model entry.
        parameters.addParam(null, "restrictedParameters", "C002");
        List<Warning> warnings = List.of(new Warning("SW02", "An emulator is being used."));
        DeviceInformation information = DeviceInformationFactory.INSTANCE.create(application, parameters, warnings);
        System.out.println("Device parameters (" + information.getDataVersion() + "): " + information.getDeviceParameters());
        for (Warning warning : information.getWarnings()) {
            System.out.println("Warning " + warning.getId() + ": " + warning.getMessage());
        }
    }
}
