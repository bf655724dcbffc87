/*
 * Opens ConnectWifi from the editor and checks that each control writes to the "main"
 * SharedPreferences as it changes, and that a reopened screen shows what was stored. wifi_net_id
 * tracks the mode: 1 on a fresh start, 3 after net_comt (wired with broadcast), and 2 once
 * broadcast is unchecked. Field names are turned into view ids at run time, so the octet and MAC
 * arrays can drive the loops.
 */
package com.pelrerio.configure;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.pelrerio.R;
import com.pelrerio.activity.EditProActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The connection settings, opened from the editor's button. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionSettingsTest {

    /**
     * Sixteen octet fields, each stored as an int under its own id name.
     */
    private static final String[] OCTETS = {"et_ip_one", "et_ip_two", "et_ip_three", "et_ip_four", "et_subnet_one",
            "et_subnet_two", "et_subnet_three", "et_subnet_four", "et_gateway_one", "et_gateway_two", "et_gateway_three",
            "et_gateway_four", "et_service_one", "et_service_two", "et_service_three", "et_service_four"};
    /**
     * Six MAC fields, each stored as the string typed.
     */
    private static final String[] MAC = {"et_mac_one", "et_mac_two", "et_mac_three", "et_mac_four", "et_mac_five",
            "et_mac_six"};

    @Test
    public void eachFieldIsStoredAndABadOctetIsReset() {
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        ConnectWifi settings = open(editor);
        SharedPreferences main = settings.getSharedPreferences("main", Context.MODE_PRIVATE);
        assertEquals(1, main.getInt("wifi_net_id", 0));
        settings.findViewById(R.id.net_comt).performClick();
        assertEquals(3, main.getInt("wifi_net_id", 0));
        settings.findViewById(R.id.cb_broadcast).performClick();
        assertEquals(2, main.getInt("wifi_net_id", 0));
        settings.findViewById(R.id.cb_start_service).performClick();
        assertTrue(main.getBoolean("ll_service_show", false));

        for (int i = 0; i < OCTETS.length; i++) {
            // Values 10 to 25 are all different, so a field writing under another field's key
            // would show.
            field(settings, OCTETS[i]).setText(String.valueOf(10 + i));
            assertEquals(10 + i, main.getInt(OCTETS[i], -1));
        }
        for (int i = 0; i < MAC.length; i++) {
            field(settings, MAC[i]).setText("a" + i);
            assertEquals("a" + i, main.getString(MAC[i], null));
        }
        field(settings, "et_ip_port").setText("4613");
        field(settings, "et_service_port").setText("6001");
        assertEquals(4613, main.getInt("et_ip_port", -1));
        assertEquals(6001, main.getInt("et_service_port", -1));

        // 256 is out of range. The toast names 255, and the field and its stored value become 168,
        // not the 19 typed there before.
        field(settings, "et_gateway_two").setText("256");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("255"));
        assertEquals("168", field(settings, "et_gateway_two").getText().toString());
        assertEquals(168, main.getInt("et_gateway_two", -1));

        settings.findViewById(R.id.btn_wifi_back).performClick();
        assertTrue(settings.isFinishing());
        ConnectWifi again = open(editor);
        assertTrue(((CompoundButton) again.findViewById(R.id.net_comt)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.cb_broadcast)).isChecked());
        // et_ip_four is entry 3 of OCTETS, so it was set to 13.
        assertEquals("13", field(again, "et_ip_four").getText().toString());
        // Reopening the screen leaves the stored mode at 2.
        assertEquals(2, main.getInt("wifi_net_id", 0));
    }

    private static ConnectWifi open(EditProActivity editor) {
        editor.findViewById(R.id.xun_wifi).performClick();
        return Robolectric.buildActivity(ConnectWifi.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    private static EditText field(ConnectWifi settings, String name) {
        // getIdentifier turns the id name into its R.id value in the app's package.
        return (EditText) settings.findViewById(settings.getResources().getIdentifier(name, "id", settings.getPackageName()));
    }
}
