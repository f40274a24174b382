/*
 * Checks AndroidClientInfoEncoder through a JSON DataEncoder, and checks how the value classes
 * compare and hash. The first test shows that the encoder fixes the key order, not the
 * constructor's argument order, and that it drops null strings and an sdkVersion of
 * Integer.MIN_VALUE. The second builds ClientInfo with setters called in both orders and compares
 * batched requests over equal lists of different list types.
 */
package com.google.android.datatransport.cct.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * AndroidClientInfoEncoder encodes the client-info record; AutoValue_ClientInfo and
 * AutoValue_BatchedLogRequest are value classes.
 */
@RunWith(RobolectricTestRunner.class)
public class EncodersTest {

    @Test
    @SuppressWarnings("unchecked")
    public void clientInfoLeavesOutNullFieldsAndUnsetSdkVersion() throws Exception {
        DataEncoder encoder = new JsonDataEncoderBuilder()
                .registerEncoder(AutoValue_AndroidClientInfo.class, new AndroidClientInfoEncoder()).build();
        // Keys come out as sdkVersion, model, hardware, device, product, osBuild, manufacturer,
        // fingerprint, while the constructor takes device first.
        assertEquals("{\"sdkVersion\":29,\"model\":\"Pixel\",\"hardware\":\"hw\",\"device\":\"dev\",\"product\":\"prod\","
                        + "\"osBuild\":\"os\",\"manufacturer\":\"Google\",\"fingerprint\":\"fp\"}",
                encoder.encode(new AutoValue_AndroidClientInfo("dev", "fp", "hw", "Google", "Pixel", "os", "prod", 29)));
        assertEquals("{\"model\":\"Pixel\"}",
                encoder.encode(new AutoValue_AndroidClientInfo(null, null, null, null, "Pixel", null, null,
                        Integer.MIN_VALUE)));
    }

    @Test
    public void valueClassesEqualByTheirValues() {
        AutoValue_AndroidClientInfo info =
                new AutoValue_AndroidClientInfo("dev", "fp", "hw", "Google", "Pixel", "os", "prod", 29);
        ClientInfo one = new AutoValue_ClientInfo.Builder().setClientType(ClientInfo.ClientType.ANDROID)
                .setAndroidClientInfo(info).build();
        // Setter order does not matter, and both values share one info instance.
        ClientInfo same = new AutoValue_ClientInfo.Builder().setAndroidClientInfo(info)
                .setClientType(ClientInfo.ClientType.ANDROID).build();
        assertEquals(one, same);
        assertEquals(one.hashCode(), same.hashCode());
        // Leaving the client type unset makes the value unequal.
        assertNotEquals(one, new AutoValue_ClientInfo.Builder().setAndroidClientInfo(info).build());
        // Pins the hash of a ClientInfo with both fields unset to a fixed number, so any change to
        // how it is hashed fails here.
        assertEquals(-721379959, new AutoValue_ClientInfo.Builder().build().hashCode());

        LogRequest request = new LogRequest() { };
        // Equal because the lists hold the same element, even though one is a fixed-size Arrays
        // list and the other an ArrayList.
        assertEquals(new AutoValue_BatchedLogRequest(Arrays.asList(request)),
                new AutoValue_BatchedLogRequest(new ArrayList<>(Arrays.asList(request))));
        assertNotEquals(new AutoValue_BatchedLogRequest(Arrays.asList(request)),
                new AutoValue_BatchedLogRequest(Collections.<LogRequest>emptyList()));
        // Pins the hash of a batch over an empty list.
        assertEquals(1000002, new AutoValue_BatchedLogRequest(Collections.<LogRequest>emptyList()).hashCode());
    }
}
