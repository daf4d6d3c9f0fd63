// Stand-in for Meizu push's SubTagsStatus so the app's code runs (only named in the receiver's callbacks; the
// stand-in never sends it).
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
