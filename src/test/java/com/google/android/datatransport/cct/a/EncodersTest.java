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
 * Job 13: zzb encodes the client-info record, zzg and zze are value classes.
 */
@RunWith(RobolectricTestRunner.class)
public class EncodersTest {

    @Test
    @SuppressWarnings("unchecked")
    public void clientInfoLeavesOutNullFieldsAndUnsetSdkVersion() throws Exception {
        DataEncoder encoder = new JsonDataEncoderBuilder().registerEncoder(zzd.class, new zzb()).build();
        assertEquals("{\"sdkVersion\":29,\"model\":\"Pixel\",\"hardware\":\"hw\",\"device\":\"dev\",\"product\":\"prod\","
                        + "\"osBuild\":\"os\",\"manufacturer\":\"Google\",\"fingerprint\":\"fp\"}",
                encoder.encode(new zzd("dev", "fp", "hw", "Google", "Pixel", "os", "prod", 29)));
        assertEquals("{\"model\":\"Pixel\"}",
                encoder.encode(new zzd(null, null, null, null, "Pixel", null, null, Integer.MIN_VALUE)));
    }

    @Test
    public void valueClassesEqualByTheirValues() {
        zzd info = new zzd("dev", "fp", "hw", "Google", "Pixel", "os", "prod", 29);
        zzq one = new zzg.zza().zza(zzq.zzb.ANDROID).zza(info).zza();
        zzq same = new zzg.zza().zza(info).zza(zzq.zzb.ANDROID).zza();
        assertEquals(one, same);
        assertEquals(one.hashCode(), same.hashCode());
        assertNotEquals(one, new zzg.zza().zza(info).zza());
        assertEquals(-721379959, new zzg.zza().zza().hashCode());

        zzv request = new zzv() { };
        assertEquals(new zze(Arrays.asList(request)), new zze(new ArrayList<>(Arrays.asList(request))));
        assertNotEquals(new zze(Arrays.asList(request)), new zze(Collections.<zzv>emptyList()));
        assertEquals(1000002, new zze(Collections.<zzv>emptyList()).hashCode());
    }
}
