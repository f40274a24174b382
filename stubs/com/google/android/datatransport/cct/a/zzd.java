// Stand-in for a class of Google's transport-backend-cct, whose served version names its members
// differently: the Android client info record that zzb encodes, built from its values.
package com.google.android.datatransport.cct.a;

public final class zzd extends zza {

  public final String device;
  public final String fingerprint;
  public final String hardware;
  public final String manufacturer;
  public final String model;
  public final String osBuild;
  public final String product;
  public final int sdkVersion;

  public zzd(String device, String fingerprint, String hardware, String manufacturer, String model,
      String osBuild, String product, int sdkVersion) {
    this.device = device;
    this.fingerprint = fingerprint;
    this.hardware = hardware;
    this.manufacturer = manufacturer;
    this.model = model;
    this.osBuild = osBuild;
    this.product = product;
    this.sdkVersion = sdkVersion;
  }

  public String a() {
    return device;
  }

  public String b() {
    return fingerprint;
  }

  public String c() {
    return hardware;
  }

  public String d() {
    return manufacturer;
  }

  public String e() {
    return model;
  }

  public String f() {
    return osBuild;
  }

  public String g() {
    return product;
  }

  public int h() {
    return sdkVersion;
  }
}
