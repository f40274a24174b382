// Stand-in for the ad service's Ad (an ad service is not rebuilt here): what its listeners are told about.
package com.facebook.ads;

public interface Ad {
}
