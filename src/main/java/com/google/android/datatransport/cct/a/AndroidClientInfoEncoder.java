/*
 * encode reads the eight getters of AutoValue_AndroidClientInfo one after another and passes each
 * present value to ObjectEncoderContext.add under a fixed key. The keys therefore appear in the
 * output in the order written here. The class keeps no state between calls, so one instance can
 * serve any number of them.
 */
package com.google.android.datatransport.cct.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes each property under its key and skips any null value. The value must be an
 * AutoValue_AndroidClientInfo and the context an ObjectEncoderContext, or the casts throw.
 */
public final class AndroidClientInfoEncoder implements ObjectEncoder {
  @Override
  public void encode(@Nullable Object value, @NonNull Object objectEncoderContext)
      throws EncodingException, IOException {
    // A null value passes this cast and then throws NullPointerException at the first getter.
    AutoValue_AndroidClientInfo androidClientInfo = (AutoValue_AndroidClientInfo) value;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    // sdkVersion is an int and can't be null, so Integer.MIN_VALUE is treated as absent and left
    // out.
    if (androidClientInfo.getSdkVersion() != Integer.MIN_VALUE) {
      context.add("sdkVersion", androidClientInfo.getSdkVersion());
    }
    if (androidClientInfo.getModel() != null) {
      // Key names are plain strings, so renaming one changes the encoded output.
      context.add("model", androidClientInfo.getModel());
    }
    if (androidClientInfo.getHardware() != null) {
      context.add("hardware", androidClientInfo.getHardware());
    }
    if (androidClientInfo.getDevice() != null) {
      context.add("device", androidClientInfo.getDevice());
    }
    if (androidClientInfo.getProduct() != null) {
      context.add("product", androidClientInfo.getProduct());
    }
    if (androidClientInfo.getOsBuild() != null) {
      context.add("osBuild", androidClientInfo.getOsBuild());
    }
    if (androidClientInfo.getManufacturer() != null) {
      context.add("manufacturer", androidClientInfo.getManufacturer());
    }
    if (androidClientInfo.getFingerprint() != null) {
      context.add("fingerprint", androidClientInfo.getFingerprint());
    }
  }
}
