// Stand-in for the ad service's AdSize (an ad service is not rebuilt here): the banner size AdView takes.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
