package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the Google Play services measurement value that stops an evaluation (a return or
 * break carrying a value).
 */
public class ControlValue implements ScriptValue {
    public final ScriptValue value;

    public ControlValue(ScriptValue value) {
        this.value = value;
    }
}
