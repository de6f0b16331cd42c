/*
 * Packs two zero-argument actions on one CompoundButton into a single Function0 class; the caller
 * picks the action when it builds the object and runs it later through invoke(). The result is
 * typed Object because one action gives Unit and the other a Boolean.
 */
package ui.listeners;

import android.widget.CompoundButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckedChangeFunction extends Lambda<Object> implements Function0<Object> {
    /**
     * Fixed at construction; only 0 is special, so any other number, such as 1 or 7, takes the
     * same branch.
     */
    public final int selector;
    public final CompoundButton button;

    public CheckedChangeFunction(CompoundButton compoundButton, int selector) {
        super(0);
        this.selector = selector;
        this.button = compoundButton;
    }

    @Override
    public final Object invoke() {
        // Selector 0 detaches the listener; any other value reads the checked state
        switch (this.selector) {
            case 0:
                this.button.setOnCheckedChangeListener(null);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(this.button.isChecked());
        }
    }
}
