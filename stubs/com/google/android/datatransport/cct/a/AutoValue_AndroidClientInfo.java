// Stand-in for a class of Google's transport-backend-cct, whose served version names its members
// differently: the Android client info record that AndroidClientInfoEncoder encodes, built from its
// values.
package com.google.android.datatransport.cct.a;

/**
 * Has no equals or hashCode, unlike an AutoValue class, so two records with the same values
 * compare unequal.
 */
public final class AutoValue_AndroidClientInfo extends AndroidClientInfo {

  public final String device;
  public final String fingerprint;
  public final String hardware;
  public final String manufacturer;
  public final String model;
  public final String osBuild;
  public final String product;
  public final int sdkVersion;

  public AutoValue_AndroidClientInfo(String device, String fingerprint, String hardware, String manufacturer, String model,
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

  public String getDevice() {
    return device;
  }

  public String getFingerprint() {
    return fingerprint;
  }

  public String getHardware() {
    return hardware;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getModel() {
    return model;
  }

  public String getOsBuild() {
    return osBuild;
  }

  public String getProduct() {
    return product;
  }

  public int getSdkVersion() {
    return sdkVersion;
  }
}
