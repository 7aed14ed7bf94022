// Stand-in for the Flutter engine's kinds of text-input client (the engine is a host, not rebuilt here).
package io.flutter.plugin.editing;

public enum h_2 {
    FRAMEWORK_CLIENT, VIRTUAL_DISPLAY_PLATFORM_VIEW, PHYSICAL_DISPLAY_PLATFORM_VIEW
}
