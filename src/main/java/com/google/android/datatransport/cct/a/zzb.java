package com.google.android.datatransport.cct.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes each property under its key and skips any null value. The value must be a zzd and the
 * context an ObjectEncoderContext, or the casts throw.
 */
public final class zzb implements ObjectEncoder {
  @Override
  public void encode(@Nullable Object value, @NonNull Object objectEncoderContext)
      throws EncodingException, IOException {
    zzd clientInfo = (zzd) value;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    // sdkVersion is an int and can't be null, so Integer.MIN_VALUE is treated as absent and left
    // out.
    if (clientInfo.h() != Integer.MIN_VALUE) {
      context.add("sdkVersion", clientInfo.h());
    }
    if (clientInfo.e() != null) {
      context.add("model", clientInfo.e());
    }
    if (clientInfo.c() != null) {
      context.add("hardware", clientInfo.c());
    }
    if (clientInfo.a() != null) {
      context.add("device", clientInfo.a());
    }
    if (clientInfo.g() != null) {
      context.add("product", clientInfo.g());
    }
    if (clientInfo.f() != null) {
      context.add("osBuild", clientInfo.f());
    }
    if (clientInfo.d() != null) {
      context.add("manufacturer", clientInfo.d());
    }
    if (clientInfo.b() != null) {
      context.add("fingerprint", clientInfo.b());
    }
  }
}
