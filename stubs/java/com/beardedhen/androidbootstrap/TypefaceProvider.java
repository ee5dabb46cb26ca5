// Stand-in for Android-Bootstrap's TypefaceProvider (com.beardedhen.androidbootstrap), whose
// served AAR needs support libraries that no registry serves. The icon font sets it registers
// are read only by Bootstrap views, and the app uses none, so registering is a no-op here.
package com.beardedhen.androidbootstrap;

public class TypefaceProvider {

    public static void registerDefaultIconSets() {
    }
}
